/*
 * Forwards each generator call to the Random that a subclass exposes as impl. Since impl is read
 * anew on every call, a subclass may return a different instance each time.
 */
package vl

import java.util.Random

/**
 * Base for random sources that delegate every call to a [Random].
 */
abstract class a_2 : f_2() {

    abstract val impl: Random

    override fun nextBits(bitCount: Int): Int = g_2.takeUpperBits(impl.nextInt(), bitCount)

    override fun nextBoolean(): Boolean = impl.nextBoolean()

    /**
     * Fills the caller's array in place and returns that same array, not a copy.
     */
    override fun nextBytes(array: ByteArray): ByteArray {
        impl.nextBytes(array)
        return array
    }

    override fun nextDouble(): Double = impl.nextDouble()

    override fun nextFloat(): Float = impl.nextFloat()

    override fun nextInt(): Int = impl.nextInt()

    override fun nextInt(until: Int): Int = impl.nextInt(until)

    override fun nextLong(): Long = impl.nextLong()
}
