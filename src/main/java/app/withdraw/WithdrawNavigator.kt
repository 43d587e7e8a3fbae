/*
 * Starts the withdraw-flow screens from a given context and builds the HTML list of a partner's
 * bullet points. onOpenWithdrawScreen either opens the partner payment screen with the balance and
 * partner as extras or shows an error dialog. showConfirmation opens the success screen with the
 * first payment request's amount and id. The companion holds the keys under which these extras are
 * stored.
 */
package app.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.account2.CashOutPartners.CashOutPartner
import app.injection.AlertDialogs
import com.mirarel.R
import com.mirarel.data.remote.model.requests.UserPaymentRequest
import com.mirarel.features.account.withdraw_balance.cash_out_partner.CashOutPartnerPaymentActivity
import com.mirarel.features.account.withdraw_balance.withdraw_success.WithdrawSuccessActivity

class WithdrawNavigator(private val context: Context) {

    /**
     * A null partner or a null bullet list yields just "<ul></ul>". Bullets with contents A and B
     * give "<ul><li>A</li><li>B</li></ul>".
     */
    fun getGiftBulletPoints(cashOutPartner: CashOutPartner?): String {
        var listTable = "<ul>"
        cashOutPartner?.bulletPoints?.forEach {
            listTable += "<li>${it.content}</li>"
        }
        listTable += "</ul>"
        return listTable
    }

    fun onOpenWithdrawScreen(cashOutPartner: CashOutPartner, availableBalance: Double) {
        // The check is on the string form of rate. When that string is empty, an error alert with
        // one positive button is shown instead of navigating.
        if (cashOutPartner.rate.toString().isNotEmpty()) {
            context.startActivity(Intent(context, CashOutPartnerPaymentActivity::class.java).run {
                putExtra(EXTRA_AVAILABLE_BALANCE, availableBalance)
                putExtra(GIFTCARD_MERCHANT, cashOutPartner)
            })
        } else {
            context.run {
                AlertDialogs.show(
                        context,
                        getString(R.string.withdraw_balance__alert_title_error),
                        getString(R.string.withdraw_balance__alert_description_error),
                        positiveText = getString(R.string.withdraw_balance__alert_positive_btn)
                )
            }
        }
    }

    fun showConfirmation(list: List<UserPaymentRequest>?, giftCard: String) {
        val intent = Intent(context, WithdrawSuccessActivity::class.java).apply {
            val itemsBundle = Bundle()
            // Only the first request is read. With a null or empty list, the amount and id extras
            // are left out and only the payment type is sent.
            if (!list.isNullOrEmpty()) {
                itemsBundle.putDouble(EXTRA_AMOUNT_TO_WITHDRAW, list[0].amount)
                itemsBundle.putInt(EXTRA_WITHDRAW_ID, list[0].id)
            }
            itemsBundle.putString(EXTRA_PAYMENT_TYPE, giftCard)
            putExtras(itemsBundle)
        }
        context.startActivity(intent)
    }

    companion object {
        const val EXTRA_AVAILABLE_BALANCE = "EXTRA_AVAILABLE_BALANCE"
        const val EXTRA_PAYMENT_ACCOUNT = "EXTRA_PAYMENT_ACCOUNT"
        const val EXTRA_PAYMENT_TYPE = "EXTRA_PAYMENT_TYPE"
        const val EXTRA_AMOUNT_TO_WITHDRAW = "EXTRA_AMOUNT_TO_WITHDRAW"
        const val EXTRA_WITHDRAW_ID = "EXTRA_WITHDRAW_ID"
        const val GIFTCARD_MERCHANT = "cashout_partner"
        const val AMOUNT_SELECTED = "giftcard_value"
        const val BULLET_POINTS = "BULLET_POINTS"
        const val EXTRA_TERMS_AND_CONDITIONS = "EXTRA_TERMS_AND_CONDITIONS"
    }
}
