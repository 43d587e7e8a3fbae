package app.account2

/**
 * One cashback rate row on the merchant profile: a Rate or a ButtonRate.
 */
interface RateItem {
    val text: String
    val id: Long
    val ordinal: Int
}
