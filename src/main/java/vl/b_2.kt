package vl

import java.util.Random

/**
 * Uses a separate [Random] for each thread.
 */
class b_2 : a_2() {
    /**
     * Each thread gets its own Random on first use, so no state is shared.
     */
    private val implStorage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override val impl: Random
        get() = implStorage.get()
}
