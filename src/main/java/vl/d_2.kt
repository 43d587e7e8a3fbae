/*
 * Every call shares the state of the single Random passed in; the fixed serialVersionUID keeps the
 * serialized form stable.
 */
package vl

import java.io.Serializable
import java.util.Random

/**
 * Wraps the given [Random].
 */
class d_2(override val impl: Random) : a_2(), Serializable {

    private companion object {
        private const val serialVersionUID: Long = 0L
    }
}
