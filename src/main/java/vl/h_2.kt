/*
 * Holds five words of shifting state plus a running addend, and nextInt advances them all in one
 * step. nextBits consumes one nextInt per call. Because the class is Serializable, a restored
 * engine continues from its saved state.
 */
package vl

import java.io.Serializable

/**
 * Implements the xorwow PRNG engine: a xorshift generator with an added counter.
 */
class h_2 internal constructor(
    private var x: Int,
    private var y: Int,
    private var z: Int,
    private var w: Int,
    private var v: Int,
    private var addend: Int
) : f_2(), Serializable {

    /**
     * With x, y, z, w and v all zero, every step would keep them zero; addend is not checked. The
     * two-seed constructor always passes, since its x and v are bitwise complements. The first 64
     * outputs are then discarded.
     */
    init {
        val seedAllZero =
            x or y or z or w or v == 0
        require(!seedAllZero) { "Initial state must have at least one non-zero element." }
        repeat(64) { nextInt() }
    }

    private companion object {
        private const val serialVersionUID: Long = 0
    }

    /**
     * Creates the engine from two seed values.
     */
    constructor(seed1: Int, seed2: Int) : this(seed1, seed2, 0, 0, seed1.inv(), (seed1 shl 10) xor (seed2 ushr 4))

    override fun nextBits(bitCount: Int): Int = g_2.takeUpperBits(nextInt(), bitCount)

    override fun nextInt(): Int {
        var t = x
        t = t xor (t ushr 2)
        x = y
        y = z
        z = w
        // Saves the old v before it is replaced; because this local shadows the field, the new
        // value is stored through this.v.
        val v = v
        w = v
        t = t xor (t shl 1) xor v xor (v shl 4)
        this.v = t
        // addend grows by a fixed step on every call, wrapping on Int overflow, and is added to
        // the new v to form the output.
        addend += 362437
        return t + addend
    }
}
