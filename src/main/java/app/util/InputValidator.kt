/*
 * Checks user input such as bank details, amounts, passwords, emails and referral links against
 * fixed patterns. Every check calls matches(), so the whole string must fit the pattern.
 */
package app.util

import android.util.Patterns
import java.util.regex.Pattern

object InputValidator {

    private val PATTERN_ACCOUNT_NUMBER: Pattern = Pattern.compile("^[0-9]{8}$")
    private val PATTERN_SORT_CODE : Pattern = Pattern.compile("^[0-9]{6}$")
    /**
     * Needs at least two alphanumerics. Before each later character, one punctuation mark and then
     * one space may appear.
     */
    private val PATTERN_ACCOUNT_NAME : Pattern = Pattern.compile("[A-Za-z0-9]+([,.'-]?[ ]?[A-Za-z0-9]){1,}")
    /**
     * Requires a leading pound sign. The rest may be empty, digits, or digits with up to two
     * decimals, so "£" alone and "£12." both match.
     */
    private val PATTERN_AMOUNT = Pattern.compile("^\\£((\\d+(\\.?\\d{0,2}))|(\\d*))?$")
    /**
     * Lookaheads demand a digit, an upper-case letter and a lower-case letter somewhere, with at
     * least eight characters of any kind.
     */
    private val PATTERN_PASSWORD = Pattern.compile("^(?=.*[0-9].*)(?=.*[A-Z].*)(?=.*[a-z].*).{8,}$")

    private val PATTERN_OLD_REFERRAL_LINK = Pattern.compile("^https://www.shopreward.example/raf/[1-9]([0-9]+)?/?(facebook-email|twitter-email|banner|email|facebook|link|rummble-labs|twitter)?/?(\\?.*)?$")
    private val PATTERN_FIREBASE_DYNAMIC_RAF_LINK = Pattern.compile("^https://app.shopreward.example/raf/[0-9a-zA-Z]*")
    private val PATTERN_HMS_DYNAMIC_RAF_LINK = Pattern.compile("^https://shopreward.dre.agconnect.example/[0-9a-zA-Z]*")

    fun isValidAccountName(accountName: String) = PATTERN_ACCOUNT_NAME.matcher(accountName).matches()

    fun isValidAccountNumber(accountNumber: String) = PATTERN_ACCOUNT_NUMBER.matcher(accountNumber).matches()

    /**
     * Commas are removed first, so "£1,000" is checked as "£1000".
     */
    fun isValidAmount(amount: String) = PATTERN_AMOUNT.matcher(amount.replace(",","")).matches()

    fun isValidEmailAddress(emailAddress: String) = Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()

    fun isValidFirebaseDynamicRafLink(referralLnk: String) = PATTERN_FIREBASE_DYNAMIC_RAF_LINK.matcher(referralLnk).matches()

    fun isValidHMSDynamicRafLink(referralLnk: String) = PATTERN_HMS_DYNAMIC_RAF_LINK.matcher(referralLnk).matches()

    fun isValidNewPassword(password: String) = PATTERN_PASSWORD.matcher(password).matches()

    fun isValidReferralLink(referralLnk: String) = PATTERN_OLD_REFERRAL_LINK.matcher(referralLnk).matches()
                || isValidFirebaseDynamicRafLink(referralLnk)
                || isValidHMSDynamicRafLink(referralLnk)

    fun isValidSortCode(sortCode: String) = PATTERN_SORT_CODE.matcher(sortCode).matches()
}
