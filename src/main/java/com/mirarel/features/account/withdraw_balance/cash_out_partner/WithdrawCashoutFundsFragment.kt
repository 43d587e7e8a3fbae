/*
 * Shows the confirmation screen for cashing out a balance to a partner gift card, and implements
 * the presenter's View so the presenter can call it. onAttach reads the amount, partner details
 * and texts from the host activity's intent extras and computes the amount including the partner's
 * bonus rate. onCreateView binds the views and only then attaches the presenter, which is detached
 * again in onDestroyView. The presenter receives the confirm and terms clicks as observables and
 * calls back into the show methods, which either fill in the views or start the success or terms
 * screens.
 */
package com.mirarel.features.account.withdraw_balance.cash_out_partner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import butterknife.BindView
import butterknife.ButterKnife
import com.jakewharton.rxbinding3.view.clicks
import com.mirarel.R
import com.mirarel.base.LoadingAndErrorBaseFragment
import com.mirarel.data.c.UserDetails
import com.mirarel.data.remote.model.b.CashOutResult
import com.mirarel.features.account.withdraw_balance.cash_out_partner.terms_and_conditions.CashOutTermsAndConditionsActivity
import com.mirarel.features.account.withdraw_balance.withdraw_funds.WithdrawFundsFragment
import com.mirarel.features.account.withdraw_balance.withdraw_success.WithdrawSuccessActivity
import com.mirarel.features.home.NavigationBase
import com.mirarel.utils.StringUtils
import com.mirarel.utils.a.ImageLoader
import com.mirarel.utils.a.MoneyFormatter
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import io.reactivex.Observable

class WithdrawCashoutFundsFragment : LoadingAndErrorBaseFragment(), WithdrawCashoutFundsPresenter.View {

    /**
     * Never assigned here, so it must be set before onCreateView runs, or the attach call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var withdrawCashoutFundsPresenter: WithdrawCashoutFundsPresenter

    @BindView(R.id.merchantName) lateinit var merchantName: TextView
    @BindView(R.id.account_balance_top_up_label) lateinit var accountBalanceTopUpLabel: TextView
    @BindView(R.id.account_balance) lateinit var mAccountBalance: TextView
    @BindView(R.id.merchantLogo) lateinit var merchantLogo: ImageView
    @BindView(R.id.userEmail) lateinit var userEmail: TextView
    @BindView(R.id.card_view) lateinit var cardView: CardView
    @BindView(R.id.confirm_button) lateinit var confirmButton: Button

    private lateinit var mImageLoader: ImageLoader

    private var partnerRate = ""
    private lateinit var partnerName: String
    private lateinit var termsAndConditions: String
    private var howToUseGiftCardText: String? = null
    var amountToWithdraw : Double = 0.0
    var amountPlusTopUp : Double = 0.0

    lateinit var logoImageUrl: String
    lateinit var giftCard: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setViewStub(view, R.layout.fragment_cashout_withdraw)
        ButterKnife.bind(this, view)
        // The loader exists only when a context is present, and showMerchantDetails depends on it.
        context?.let { mImageLoader = ImageLoader(it) }
        showLoading(false)
        // Attaching after ButterKnife.bind means any view callback made during attach finds its
        // views already bound.
        withdrawCashoutFundsPresenter.attach(this)
        return view
    }

    override fun onAttach(context: Context?) {
        // Extras are read before onCreateView, so the presenter's callbacks can use them; if there
        // is no activity, the lateinit strings stay unset.
        activity?.let {
            giftCard = it.intent?.getSerializableExtra(EXTRA_PAYMENT_TYPE) as String? ?: ""
            logoImageUrl = it.intent?.getSerializableExtra(EXTRA_LOGO_IMAGE_URL) as String? ?: ""
            partnerName = it.intent?.getSerializableExtra(WithdrawFundsFragment.EXTRA_PARTNER_NAME) as String? ?: ""
            termsAndConditions = it.intent?.getSerializableExtra(EXTRA_TERMS_AND_CONDITIONS) as String? ?: ""
            partnerRate = it.intent?.getSerializableExtra(WithdrawFundsFragment.EXTRA_PARTNER_RATE) as String
            amountToWithdraw = it.intent?.getDoubleExtra(EXTRA_AMOUNT_TO_WITHDRAW,0.0) ?: 0.0
            howToUseGiftCardText = it.intent?.getSerializableExtra(EXTRA_GIFT_CARD_USE) as String? ?: ""

            addTopUpBonusToTotalBalance(partnerRate)
            val properties = Properties().apply {
                put(getString(R.string.segment_payment_method), getString(R.string.segment_cashout_label))
            }
            Analytics.with(it).screen(getString(R.string.segment_withdraw_funds), properties)
        }
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        view?.let {
            // The cast needs the host activity to be a NavigationBase, otherwise it throws
            // ClassCastException.
            val amountBox = it.findViewById<View>(R.id.layout_withdraw_amount)
            (activity as NavigationBase).moveThisViewInsideToolbar(amountBox)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        withdrawCashoutFundsPresenter.detach()
    }

    override fun onSubmitClicked(): Observable<Unit> = confirmButton.clicks()

    override fun onTermsAndConditionsClicked(): Observable<Unit> = cardView.clicks()

    /**
     * The host activity is finished before the success screen starts, so going back does not
     * return here.
     */
    override fun showConfirmation(response: List<CashOutResult>?) {
        activity?.finish()
        val intent = Intent(activity, WithdrawSuccessActivity::class.java)
        Bundle().apply {
            response?.apply {
                // The amount is passed on only for a non-empty result list, and it is taken from
                // the first entry.
                if(isNotEmpty()) {
                    putDouble(EXTRA_AMOUNT_TO_WITHDRAW, response[0].amount)
                }
            }
            putString(EXTRA_PAYMENT_TYPE, giftCard)
        }.also {
            intent.putExtras(it)
        }
        startActivity(intent)
    }

    override fun showUserDetails(userDetails: UserDetails) {
        userEmail.text = userDetails.email
    }

    /**
     * Add the total amount to be withdrawn plus the current top up bonus
     */
    private fun addTopUpBonusToTotalBalance(partnerRate: String) {
        // Throws NumberFormatException for text that is not numeric, including an empty string.
        // Example: amount 50.0 with rate "10" gives 50 + 500/100 = 55.0.
        val rateAdded: Double = partnerRate.toDouble()
        amountPlusTopUp = amountToWithdraw + (amountToWithdraw * rateAdded) / 100
    }

    override fun showPaymentDetails(amountToWithdraw: Double, accountBalance: Double) {
        // The format uses the default locale, so the decimal separator can vary by device.
        val formattedAmountToBeWithdrawn = String.format("%.2f", amountToWithdraw)
        val positiveLabel = getString(R.string.positive_label)
            .plus(
                partnerRate.replace(Regex("\\.00$"), ""))
            .plus(getString(R.string.percentage_label)
            )

        accountBalanceTopUpLabel.text = String.format(
            getString(R.string.payment_cashout_balance_label),
            formattedAmountToBeWithdrawn,
            positiveLabel
        )

        val balance = MoneyFormatter.getFormattedMoney(accountBalance, null, false)
        mAccountBalance.text = balance

        // Names without the label tested here get a space and the gift card label; names with it
        // go through removeStringFromPartnerName, and no extra space is added.
        if (!partnerName.contains(resources.getString(R.string.amazon_label))) {
            merchantName.text = "$partnerName$SPACE${getString(R.string.gift_card_label)}"
        } else {
            merchantName.text = removeStringFromPartnerName(partnerName) + getString(R.string.gift_card_label)
        }
    }

    private fun removeStringFromPartnerName(partnerName: String): String {
        var mPartnerName = partnerName
        // Repeats the caller's check, so a name without the label comes back unchanged.
        if (!StringUtils.isNullOrEmpty(partnerName) && partnerName.contains(resources.getString(R.string.amazon_label))) {
            mPartnerName = partnerName.replace(
                (resources.getString(R.string.gift_certificate_label)),
                (resources.getString(R.string.no_space))
            )
            mPartnerName.trim()
            return mPartnerName
        }
        return mPartnerName
    }

    override fun showMerchantDetails(logoImageUrl: String) {
        // This also writes merchantName, so whichever of this method and showPaymentDetails runs
        // later decides the text shown.
        merchantName.text = activity?.getString(R.string.withdraw_to_label, partnerName)
        mImageLoader.loadImage(logoImageUrl, merchantLogo)
    }

    override fun showTermsAndConditionsScreen() {
        val intent = Intent(activity, CashOutTermsAndConditionsActivity::class.java)
        Bundle().apply {
            // The terms screen receives the how-to text, then a blank line, then the terms, all
            // under a single key.
            putString(EXTRA_TERMS_AND_CONDITIONS,
                StringBuilder().append(howToUseGiftCardText).append("\n").append("\n")
                    .toString()
                    .plus(termsAndConditions))
        }.also {
            intent.putExtras(it)
        }
        startActivity(intent)
    }

    companion object {
        /**
         * These key strings must match the ones the sending screens use; the stored values of the
         * logo and gift card keys differ from their constant names.
         */
        val EXTRA_AMOUNT_TO_WITHDRAW = "EXTRA_AMOUNT_TO_WITHDRAW"
        val EXTRA_PAYMENT_TYPE = "EXTRA_PAYMENT_TYPE"
        val EXTRA_LOGO_IMAGE_URL = "LOGO_IMAGE_URL"
        val EXTRA_TERMS_AND_CONDITIONS = "EXTRA_TERMS_AND_CONDITIONS"
        val EXTRA_GIFT_CARD_USE = "GIFT_CARD_USE"
        private val SPACE = " "
    }
}
