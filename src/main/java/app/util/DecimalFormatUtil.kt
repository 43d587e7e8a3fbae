package app.util

import java.text.DecimalFormat
import java.util.Locale

object DecimalFormatUtil {

    fun formatDouble1DigitAfterDecimal(variable: String?): String? {
        //rounds the value to one decimal place and then converts a value to a double
        var retVal: String? = null
        try {
            val doubleEquivalent = variable?.toDouble()

            doubleEquivalent?.let {
                retVal = String.format(Locale.UK,"%.1f", doubleEquivalent)
                .toDouble().let { roundedDouble ->
                    val decimalFormat = DecimalFormat()
                    decimalFormat.isDecimalSeparatorAlwaysShown = false
                    decimalFormat.format(roundedDouble)
                }
            }

        } catch (ex: NumberFormatException) {

        }

        // Null or non-numeric input returns null.
        return retVal
    }
}
