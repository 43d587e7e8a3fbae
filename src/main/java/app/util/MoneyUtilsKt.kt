/*
 * Double extensions for rounding, adding or removing a percentage rate, and formatting UK currency
 * text.
 */
package app.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

fun Double.roundDecimal(scale: Int, roundingMode: RoundingMode = RoundingMode.HALF_UP): Double {
    // Building from toString rounds the printed value, so 2.675 gives 2.68 rather than 2.67 from
    // its binary form.
    val bigDecimal = BigDecimal(this.toString())
    return bigDecimal.setScale(scale, roundingMode).toDouble()
}

fun Double.minusRate(rate: Double): Double {
    // Undoes plusRate: 120.0 with rate 20 gives about 100.0, and zero or negative rates leave the
    // value unchanged.
    return if (rate > 0) this / (1 + rate / 100) else this
}

fun Double.plusRate(rate: Double): Double {
    return if (rate > 0) {
        this + (rate * this / 100)
    } else
        this
}

fun Double.getFormattedMoney(currency: String? = null, addPlusWhenPositive: Boolean = false): String {
    val format = NumberFormat.getCurrencyInstance(Locale.UK)
    val formatted = format.format(this)
    val prefix = if (addPlusWhenPositive && this > 0) {
        "+ "
    } else ""
    // Grouping commas are dropped, so £1,234.50 becomes £1234.50.
    return prefix + formatted.replace(",", "")
}

/**
 * DOWN truncates toward zero, so 2.79 with one digit gives "2.7".
 */
fun Double.doubleToString(roundDigits: Int = 0) = BigDecimal(this.toString())
        .setScale(roundDigits, RoundingMode.DOWN).toString()
