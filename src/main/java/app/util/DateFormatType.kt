/*
 * Pairs each date format with a numeric id and a pattern string for DateTimeFormatter.ofPattern,
 * as DateFormatters uses them.
 */
package app.util

enum class DateFormatType(val value: Int,
                          val format: String) {
    SHORT_DATE(1, "dd/MM/yyyy"),
    LONG_DATE(2, "d MMMM yyyy"),
    SHORT_DATE_TIME(3, "dd MM yyyy HH:mm"),
    LONG_DATE_TIME(4, "dd MMMM yyyy HH:mm"),
    API_DATE_FORMAT(5, "yyyy-MM-dd HH:mm:ss"),
    DAY_LONG_MONTH(6, "d MMM"),
    API_DATE_FORMAT_II(7, "yyyy-MM-dd'T'HH:mm:ss"),
    DAY_LONG_MONTH_YEAR(8, "d MMM yyyy"),
    WEEK_DAY_LONG_MONTH(9, "EEEE, dd MMMM"),
    DAY_MONTH_LONG(10, "d MMMM"),
    API_DATE_FORMAT_MORE_DETAILED(11, "yyyy-MM-dd HH:mm:ss.SSSSSS"),
    MEDIUM_MONTH_LONG_YEAR(12, "MMM, yyyy"),
    LONG_DATE_WITH_COMMA(13, "dd MMMM, yyyy"),
    /**
     * Six fraction digits, then XX prints the zone offset without a colon, such as +0100, or Z for
     * UTC.
     */
    API_DATE_FORMAT_ISO8601(14, "yyyy-MM-dd'T'HH:mm:ss.SSSSSSXX"),
    API_SHORT_DATE(15, "yyyy-MM-dd"),
    MONTH_LONG(16, "MM")
}
