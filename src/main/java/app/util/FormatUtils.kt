/*
 * Formats dates, amounts, money and day ordinals as strings with SimpleDateFormat and
 * NumberFormat. Every function builds a new formatter on each call. Date conversion failures are
 * logged and turned into a null result.
 */
package app.util

import timber.log.Timber
import java.math.BigDecimal
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object FormatUtils {

    fun getTodaysDate(formatWanted: DateFormatType = DateFormatType.WEEK_DAY_LONG_MONTH): String {
        val c = Calendar.getInstance()
        val date = c.time
        val formatter = SimpleDateFormat(formatWanted.format, Locale.getDefault())
        return formatter.format(date)
    }

    fun formatDoubleAmount(amount: Double): String {
        // Whole values go through BigDecimal, so 5.0 gives "5" with no decimals. Other values get
        // two decimals in the default locale, so 5.456 gives "5.46".
        return if (Math.rint(amount) == amount) {
            BigDecimal(amount).toString()
        } else {
            String.format("%.2f", amount)
        }
    }

    fun getDayOfMonthSuffix(n: Int): String {
        val string = n.toString()
        // Days outside 1 to 31 get no suffix. The range 11 to 13 is checked before the last digit,
        // so 12 gives "12th" and not "12nd".
        val suffix = if (n < 1 || n > 31) {
            ""
        } else if (n in 11..13) {
            "th"
        } else
            when (n % 10) {
                1 -> "st"
                2 -> "nd"
                3 -> "rd"
                else -> "th"
            }

        return string + suffix
    }

    fun getDateFormatted(dateString: String,
                         typeOrigin: DateFormatType = DateFormatType.API_DATE_FORMAT,
                         typeTarget: DateFormatType = DateFormatType.LONG_DATE_TIME): String? {
        var parsed: String? = null

        // Returns null when the input doesn't match typeOrigin or a pattern is invalid; the three
        // caught exceptions are logged, not rethrown.
        try {
            val df_input = SimpleDateFormat(typeOrigin.format, Locale.getDefault())
            val df_output = SimpleDateFormat(typeTarget.format, Locale.getDefault())
            parsed = df_output.format(df_input.parse(dateString))

        } catch (pe: ParseException) {
            Timber.e(Throwable("Parse exception " + pe.message))
        } catch (npe: NullPointerException) {
            Timber.e(Throwable("Null pointer exception" + npe.message))
        } catch (iae: IllegalArgumentException) {
            Timber.e(Throwable("IllegalArgumentException" + iae.message))
        }
        return parsed
    }

    fun getFormattedMoney(cashbackBalance: Double, currency: String? = null, showPlus: Boolean = false): String {
        // The UK locale gives a pound sign and grouping commas, and the commas are then removed,
        // so 1234.5 gives "£1234.50". showPlus adds "+ " only above zero.
        val formatter = NumberFormat.getCurrencyInstance(Locale.UK)

        val formatedMoney = formatter.format(cashbackBalance)
        val s = if (showPlus && cashbackBalance > 0) "+ " else ""
        return s + formatedMoney.replace(",", "")
    }

    fun getFormattedMoneyWithAfterDecimal(cashbackBalance: Double, showPlus: Boolean): String {
        val formatter = NumberFormat.getCurrencyInstance(Locale.UK)

        // Unlike getFormattedMoney, this keeps the grouping commas and adds "+" with no space.
        return (if (showPlus && cashbackBalance > 0) "+" else "") + formatter.format(cashbackBalance)
    }
}
