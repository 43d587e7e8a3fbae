/*
 * Serves every random call from ThreadLocalRandom.current(), so each thread draws from its own
 * generator with no shared state.
 */
package randomsource

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : vl.a_2() {
    /**
     * The getter fetches on each access because a ThreadLocalRandom instance is meant to be used
     * only by the thread that fetched it.
     */
    override val impl: Random
        get() = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    /**
     * Throws IllegalArgumentException unless from is less than until; the result lies in from
     * inclusive to until exclusive.
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
}
