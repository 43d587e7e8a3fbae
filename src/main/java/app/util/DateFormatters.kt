/*
 * Builds DateTimeFormatters from the API patterns in DateFormatType, creating a new instance on
 * each access.
 */
package app.util

import java.time.format.DateTimeFormatter

object DateFormatters {
val apiDateTimeFormatter: DateTimeFormatter get() {
    return DateTimeFormatter.ofPattern(DateFormatType.API_DATE_FORMAT.format)
}

fun getApiDateTimeFormatterIso8601(): DateTimeFormatter {
    return DateTimeFormatter.ofPattern(DateFormatType.API_DATE_FORMAT_ISO8601.format)
}
}
