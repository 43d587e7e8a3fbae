/*
 * Runs the balance-withdrawal screen: a list of cash-out partners under a header with
 * bank-transfer and PayPal cards, each shown either as a linked account or as an "add" prompt. The
 * fragment is a passive view for PaymentPresenter. It exposes user actions as Rx Observables:
 * refresh, card clicks, popup-then-confirm delete chains, and PayPal login results that
 * onActivityResult feeds through PublishSubjects. The presenter calls back its display and
 * navigation methods. The balance read from the host activity's intent in onAttach goes to the
 * partner adapter and to the withdraw and cash-out screens. Call order matters: onAttach builds
 * the adapter, onCreateView builds the header and then attaches the presenter, and onDestroyView
 * detaches it.
 */
package com.mirarel.features.account.withdraw_balance

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.annotation.MenuRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.itemClicks
import com.mirarel.R
import com.mirarel.base.LoadingAndErrorBaseFragment
import com.mirarel.base.a.HeaderAdapter
import com.mirarel.data.c.ApiError
import com.mirarel.data.c.BankAccount
import com.mirarel.data.c.CashOutPartnerDetails
import com.mirarel.data.c.ExternalLoginDetails
import com.mirarel.data.c.PayPalAccount
import com.mirarel.data.c.PaymentAccount
import com.mirarel.data.c.PaymentMethods
import com.mirarel.features.account.settings.manage_accounts.add_bacs.AddBACSActivity
import com.mirarel.features.account.withdraw_balance.adapter.CashOutPartnersAdapter
import com.mirarel.features.account.withdraw_balance.cash_out_partner.CashOutPartnerPaymentActivity
import com.mirarel.features.account.withdraw_balance.cash_out_partner.WithdrawCashoutFundsFragment
import com.mirarel.features.account.withdraw_balance.withdraw_funds.WithdrawFundsActivity
import com.mirarel.features.account.withdraw_balance.withdraw_funds.WithdrawFundsFragment
import com.mirarel.features.sign_join.sign_in.PayPalLoginActivity
import com.mirarel.utils.NumberUtils
import com.mirarel.utils.a.MessageDisplayer
import com.mirarel.utils.a.MoneyUtils
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.io.Serializable
import javax.inject.Inject

class PaymentFragment : LoadingAndErrorBaseFragment(),
    PaymentPresenter.PaymentView {

    /**
     * Built on the root view in onCreateView, so showing any error before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMessageDisplayer: MessageDisplayer

    @BindView(R.id.account_swipe_refresh_layout)
    lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.cashout_recycler_view)
    lateinit var partnesrsRecylerView: RecyclerView

    /**
     * These card views sit in the RecyclerView header, not in the bound root view, so ButterKnife
     * cannot bind them. createRecycleViewHeader assigns them, and the Observable getters below
     * fail if called before it runs.
     */
    lateinit var bankAccountCard: LinearLayout
    lateinit var addBankAccountCard: LinearLayout
    lateinit var bankAccountTextView: TextView
    lateinit var payPalTextView: TextView
    lateinit var payPalCard: LinearLayout
    lateinit var addPayPalCard: LinearLayout
    lateinit var bankMenuIcon: ImageView
    lateinit var payPalMenuIcon: ImageView

    @Inject
    lateinit var mPresenter: PaymentPresenter

    /**
     * PublishSubjects bridge onActivityResult to the presenter's streams, so a result emitted
     * while nothing is subscribed is dropped.
     */
    private val payPalLoginSuccessSubject = PublishSubject.create<ExternalLoginDetails>()
    private val payPalFailureSubject = PublishSubject.create<String>()

    private lateinit var cashOutPartnersAdapter: CashOutPartnersAdapter

    /**
     * Stays 0.0 unless onAttach finds the balance extra in the host activity's intent.
     */
    var mTotalBalance = 0.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base fragment supplies the loading/error shell. setViewStub must inflate
        // fragment_payment before ButterKnife.bind, or the bound ids would not be found.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        setViewStub(rootView, R.layout.fragment_payment)
        ButterKnife.bind(this, rootView!!)

        mMessageDisplayer = MessageDisplayer(rootView)

        val activity = activity

        // Without an activity, the header, analytics and presenter attachment are all skipped, so
        // the header card fields stay unassigned.
        if (activity != null) {
            setupPartnersRecyclerView()

            Analytics.with(activity)
                .screen(getString(R.string.segment_payment_methods), Properties())

            // Attached only after the header exists, so the click Observables the view exposes
            // have their card fields assigned by the time the presenter can ask for them.
            mPresenter.attach(this)
        }
        return rootView
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach and before onCreateView. The adapter must exist here because
        // setupPartnersRecyclerView and onCashOutPartnerClicked read it. A missing activity or
        // extra yields 0.0.
        mTotalBalance = activity?.intent?.getDoubleExtra("EXTRA_ACCOUNT_BALANCE", 0.0) ?: 0.0
        cashOutPartnersAdapter = CashOutPartnersAdapter(mTotalBalance)

        super.onAttach(context)
    }

    /**
     * The four cards share one item layout with the same child ids, so each lookup is scoped to
     * its card. The RecyclerView is passed only for layout params (attachToRoot false), since
     * HeaderAdapter places the view. Add cards hide their menu icon. Linked cards keep the icon
     * and their text view so displayPaymentMethods can fill in account details.
     */
    private fun createRecycleViewHeader(): View {

        val inflator = LayoutInflater.from(activity)
        val root = inflator.inflate(
            R.layout.payments_screen_recycle_view_header, partnesrsRecylerView, false)

        addBankAccountCard = root.findViewById(R.id.add_bank_account_card)
        val addAccountCardIcon: ImageView = addBankAccountCard.findViewById(R.id.image_view_payment_option_icon)
        addAccountCardIcon.setImageResource(R.drawable.icon_card)
        val addAccountCardTitle: TextView = addBankAccountCard.findViewById(R.id.text_view_payment_option_title)
        addAccountCardTitle.text = getString(R.string.transfer_to_bank)
        val addAccountCardText: TextView = addBankAccountCard.findViewById(R.id.text_view_payment_option_text)
        addAccountCardText.text = getString(R.string.payment_bacs_add_account)
        addBankAccountCard.findViewById<View>(R.id.manage_bank_menu_icon).visibility = View.GONE

        bankAccountCard = root.findViewById(R.id.bank_account_card)
        val bankCardIcon: ImageView = bankAccountCard.findViewById(R.id.image_view_payment_option_icon)
        bankCardIcon.setImageResource(R.drawable.icon_card)
        val bankTitle: TextView = bankAccountCard.findViewById(R.id.text_view_payment_option_title)
        bankTitle.text = getString(R.string.transfer_to_bank)
        bankAccountTextView = bankAccountCard.findViewById(R.id.text_view_payment_option_text)
        // Placeholder text until displayPaymentMethods replaces it with the account number.
        bankAccountTextView.text = getString(R.string.payment_bacs_add_account)
        bankMenuIcon = bankAccountCard.findViewById(R.id.manage_bank_menu_icon)

        addPayPalCard = root.findViewById(R.id.add_paypal_card)
        val addPayPalCardIcon: ImageView = addPayPalCard.findViewById(R.id.image_view_payment_option_icon)
        addPayPalCardIcon.setImageResource(R.drawable.icon_paypal)
        val addPayPalCardTitle: TextView = addPayPalCard.findViewById(R.id.text_view_payment_option_title)
        addPayPalCardTitle.text = getString(R.string.transfer_to_paypal)
        val addPayPalCardText: TextView = addPayPalCard.findViewById(R.id.text_view_payment_option_text)
        addPayPalCardText.text = getString(R.string.payment_paypal_add_account)
        addPayPalCard.findViewById<View>(R.id.manage_bank_menu_icon).visibility = View.GONE

        payPalCard = root.findViewById(R.id.paypal_card)
        val payPalCardIcon: ImageView = payPalCard.findViewById(R.id.image_view_payment_option_icon)
        payPalCardIcon.setImageResource(R.drawable.icon_paypal)
        val payPalTitle: TextView = payPalCard.findViewById(R.id.text_view_payment_option_title)
        payPalTitle.text = getString(R.string.transfer_to_paypal)
        payPalTextView = payPalCard.findViewById(R.id.text_view_payment_option_text)
        payPalTextView.text = getString(R.string.payment_paypal_add_account)
        payPalMenuIcon = payPalCard.findViewById(R.id.manage_bank_menu_icon)

        return root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the PayPal login request is handled; any other request code shows a generic error.
        when (requestCode) {
            REQUEST_CODE_PAYPAL_WEB_VIEW -> {

                when (resultCode) {
                    // A returned token is wrapped with the PAYPAL provider name, and
                    // onPaypalLoginSuccess unwraps it back to the token.
                    Activity.RESULT_OK -> if (data != null) {
                        val token = data.getStringExtra(ACCESS_TOKEN)
                        if (token != null) {
                            payPalLoginSuccessSubject.onNext(
                                ExternalLoginDetails(token, PAYPAL))
                        }
                    }

                    // A cancel with no data or no message emits nothing and shows nothing. Any
                    // result code other than OK or CANCELED shows paypal_auth_failed.
                    Activity.RESULT_CANCELED -> if (data != null) {
                        val errorMsg = data.getStringExtra(PAYPAL_FAILURE_MSG)
                        if (errorMsg != null) {
                            payPalFailureSubject.onNext(errorMsg)
                        }
                    }
                    else -> mMessageDisplayer.showErrorMessage(getString(R.string.paypal_auth_failed))
                }
            }
            else -> mMessageDisplayer.showErrorMessage(getString(R.string.something_went_wrong))
        }
    }

    /**
     * The header is built once, and the lambda hands that same view to HeaderAdapter on each
     * request.
     */
    private fun setupPartnersRecyclerView() {
        val recyclerViewLayoutManager = LinearLayoutManager(activity)
        partnesrsRecylerView.layoutManager = recyclerViewLayoutManager

        val headerView = createRecycleViewHeader()
        partnesrsRecylerView.adapter = HeaderAdapter.withHeader(cashOutPartnersAdapter) { headerView }
    }

    /**
     * Bank and PayPal withdrawals share one screen. The account must be Serializable for the cast
     * to succeed, otherwise it throws ClassCastException.
     */
    private fun showWithdrawScreen(paymentAccount: PaymentAccount) {
        val intent = Intent(activity, WithdrawFundsActivity::class.java)
        intent.putExtra(WithdrawFundsFragment.EXTRA_AMOUNT_TO_WITHDRAW, mTotalBalance)
        intent.putExtra(WithdrawFundsFragment.EXTRA_PAYMENT_ACCOUNT, paymentAccount as Serializable)
        startActivity(intent)
    }

    override fun showWithdrawToBankScreen(bankAccount: BankAccount) {
        showWithdrawScreen(bankAccount)
    }

    override fun showWithdrawToPayPalScreen(payPalAccount: PayPalAccount) {
        showWithdrawScreen(payPalAccount)
    }

    /**
     * isMinimalBalance chooses both the message and the title: below-minimum wording or
     * above-maximum wording, each with the formatted balance inserted. Nothing is shown when
     * detached.
     */
    override fun showInsufficientFundsDialog(availableBalance: Double, isMinimalBalance: Boolean) {
        val activity = activity

        if (activity != null) {
            val content = resources.getString(
                if (isMinimalBalance) R.string.Insufficient_fund_min_message else R.string.high_balance_max_message,
                MoneyUtils.getFormattedMoney(availableBalance, null, false))

            if (isMinimalBalance) {
                MoneyUtils.showAlertDialog(activity, R.string.Insufficient_fund_label, content, false, null)
            } else
                MoneyUtils.showAlertDialog(activity, R.string.upper_limit_fund_label, content, false, null)
        }
    }

    /**
     * Public trigger that delegates to the presenter's updateBACS.
     */
    fun doRefresh() {
        mPresenter.updateBACS()
    }

    override fun onCreate(savedInstance: Bundle?) {
        super.onCreate(savedInstance)
        setHasOptionsMenu(true)
    }

    /**
     * Passes the swipe layout so the base class can drive the pull-to-refresh spinner along with
     * its loading state.
     */
    override fun showLoading(isLoading: Boolean) {
        showLoading(isLoading, mSwipeRefreshLayout)
    }

    override fun onRefresh(): Observable<Unit> =
        mSwipeRefreshLayout.refreshes()

    override fun onBankAccountClicked(): Observable<Unit> =
        bankAccountCard.clicks()

    override fun onPayPalAccountClicked(): Observable<Unit> =
        payPalCard.clicks()

    override fun onCashOutPartnerClicked(): Observable<CashOutPartnerDetails.CashOutPartner> =
        cashOutPartnersAdapter.observeItemClicks()

    override fun onAddBankAccountClicked(): Observable<Unit> =
        addBankAccountCard.clicks()

    /**
     * Each icon click opens the bank menu. Any item click, with no id check, opens the confirm
     * dialog, and only its OK button emits. flatMap keeps every earlier popup and dialog stream
     * subscribed alongside new ones.
     */
    override fun onDeleteBankAccountClicked(): Observable<Any> =
        bankMenuIcon.clicks()
            .flatMap { showAndObservePopupMenu(bankMenuIcon, R.menu.menu_bank) }
            .flatMap { showAndObserveDeleteDialog() }

    override fun onAddPayPalClicked(): Observable<Unit> =
        addPayPalCard.clicks()

    /**
     * Same chain as the bank delete, using the PayPal menu resource.
     */
    override fun onDeletePayPalClicked(): Observable<Any> =
        payPalMenuIcon.clicks()
            .flatMap { showAndObservePopupMenu(payPalMenuIcon, R.menu.menu_paypal) }
            .flatMap { showAndObserveDeleteDialog() }

    override fun onPaypalLoginSuccess(): Observable<String> =
        payPalLoginSuccessSubject.map { it.accessToken }

    override fun onPaypalLoginFailure(): Observable<String> =
        payPalFailureSubject

    /**
     * For each method exactly one of its two cards becomes visible. Linked cards get the account
     * number or email formatted into their text.
     */
    override fun displayPaymentMethods(paymentMethods: PaymentMethods) {
        if (paymentMethods.hasBankAccount()) {
            showBankAccount(true)
            val bankAccount = paymentMethods.getBankAccount()
            bankAccountTextView.text = getString(R.string.payment_bacs_account, bankAccount?.accountNumber)
        } else
            showBankAccount(false)

        if (paymentMethods.hasPayPalAccount()) {
            showPayPal(true)
            val payPalAccount = paymentMethods.getPayPalAccount()
            payPalTextView.text = getString(R.string.paypal_account, payPalAccount?.email)
        } else
            showPayPal(false)
    }

    /**
     * Drops every partner whose rate, formatted by NumberUtils to one decimal, reads exactly "0".
     * Partners with other rates, including empty ones, reach the adapter and are handled in
     * showCashOutPartnerSummaryScreen.
     */
    override fun displayCashoutPartners(cashOutPartnerDetails: CashOutPartnerDetails) {
        val partnerList = cashOutPartnerDetails.cashOutPartnerList.filterNot {
            NumberUtils.formatDouble1DigitAfterDecimal(it.rate) == "0"
        }
        cashOutPartnersAdapter.setItems(partnerList)
    }

    /**
     * Keeps the linked and add cards mutually exclusive, so exactly one of them is visible.
     */
    private fun showBankAccount(shouldShow: Boolean) {
        bankAccountCard.visibility = if (shouldShow) View.VISIBLE else View.GONE
        addBankAccountCard.visibility = if (shouldShow) View.GONE else View.VISIBLE
    }

    private fun showPayPal(shouldShow: Boolean) {
        payPalCard.visibility = if (shouldShow) View.VISIBLE else View.GONE
        addPayPalCard.visibility = if (shouldShow) View.GONE else View.VISIBLE
    }

    /**
     * Clears errorMessage on the caller's ApiError before display, so MessageDisplayer works from
     * its other fields.
     */
    override fun showSubmitError(apiError: ApiError) {
        apiError.errorMessage = null
        mMessageDisplayer.showError(apiError)
    }

    /**
     * The withdraw_balance string is passed as the screen name extra to the add-bank screen.
     */
    override fun showAddBankAccountScreen() {
        val screenName = resources.getString(R.string.withdraw_balance)
        val intent = Intent(activity, AddBACSActivity::class.java)
        intent.putExtra(EXTRA_SCREEN_NAME, screenName)
        startActivity(intent)
    }

    /**
     * A null or empty rate opens a "not available" dialog instead of navigating. Otherwise the
     * balance, partner fields and joined bullet text go to the cash-out screen.
     */
    override fun showCashOutPartnerSummaryScreen(cashOutPartner: CashOutPartnerDetails.CashOutPartner) {
        val textPoints = getGiftBulletPoints(cashOutPartner)
        val rate = cashOutPartner.rate
        if (rate != null && rate.isNotEmpty()) {
            val intent = Intent(activity, CashOutPartnerPaymentActivity::class.java)
            intent.putExtra(WithdrawFundsFragment.EXTRA_AMOUNT_TO_WITHDRAW, mTotalBalance)
            intent.putExtra(WithdrawFundsFragment.EXTRA_PAYMENT_TYPE, cashOutPartner.endPoint)
            intent.putExtra(WithdrawFundsFragment.EXTRA_LOGO_IMAGE_URL, cashOutPartner.logoImageUrl)
            intent.putExtra(WithdrawFundsFragment.EXTRA_PARTNER_NAME, cashOutPartner.name)
            intent.putExtra(WithdrawFundsFragment.EXTRA_PARTNER_RATE, cashOutPartner.rate)
            intent.putExtra(WithdrawCashoutFundsFragment.EXTRA_TERMS_AND_CONDITIONS, cashOutPartner.termsAndConditions)
            intent.putExtra(WithdrawCashoutFundsFragment.EXTRA_GIFT_CARD_USE, textPoints)
            startActivity(intent)
        } else {
            // Show message to the user if the cashout partner does not have the exchange rate
            val title = LayoutInflater.from(activity).inflate(
                R.layout.alert_dialog_title, null, false) as TextView
            title.setText(R.string.not_available)
            val content = LayoutInflater.from(activity).inflate(
                R.layout.alert_dialog, null, false) as TextView
            content.setText(R.string.cashout_missing_rate_error_msg)

            AlertDialog.Builder(activity).setCustomTitle(title)
                .setView(content)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    /**
     * Appends each bullet's content followed by a blank line, so two points "A" and "B" give
     * "A\n\nB\n\n". A null point or null content becomes the text "null" through the template. A
     * null or empty list gives "".
     */
    private fun getGiftBulletPoints(cashOutPartner: CashOutPartnerDetails.CashOutPartner): String {
        val builder = StringBuilder()
        builder.append("")
        cashOutPartner.bulletPoints?.let { points ->
            points.forEach { point ->
                val bulletPoint = point?.content
                builder.append("$bulletPoint")
                builder.append("\n\n")
            }
        }

        return builder.toString()
    }

    /**
     * The formatted text must contain a '.'. It is split at the first dot and rejoined, so "12.50"
     * becomes "12" and "50", then "12.50". The result is shown only when the host is a
     * PaymentActivity.
     */
    override fun displayAccountBalance(accountBalance: Double) {
        val totalBalance =
            MoneyUtils.getFormattedMoney(accountBalance, null, false)

        val indexBeforeDecimal = totalBalance.indexOf('.')
        val firstPart = totalBalance.substring(0, indexBeforeDecimal)
        val secondPart = totalBalance.substring(indexBeforeDecimal + 1)

        (activity as? PaymentActivity)?.showTheAccountBalance("$firstPart.$secondPart")
    }

    /**
     * The result returns to onActivityResult under REQUEST_CODE_PAYPAL_WEB_VIEW.
     */
    override fun loginToPayPal() {
        val intent = Intent(activity, PayPalLoginActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_PAYPAL_WEB_VIEW)
    }

    override fun showPayPalLoginError(errorMessage: String) {
        mMessageDisplayer.showErrorMessage(errorMessage)
    }

    /**
     * Detaching here matches the attach in onCreateView, since the header views the presenter
     * observes die with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detach()
    }

    /**
     * The popup is shown as soon as this runs, once per icon click inside flatMap, and the
     * returned stream emits its item clicks.
     */
    private fun showAndObservePopupMenu(view: View, @MenuRes menuRes: Int): Observable<MenuItem> {
        val popupMenu = PopupMenu(view.context, view)
        popupMenu.menuInflater.inflate(menuRes, popupMenu.menu)
        popupMenu.show()

        return popupMenu.itemClicks()
    }

    /**
     * Returns a subject that emits once per OK press. Cancel emits nothing, and the subject never
     * completes.
     */
    private fun showAndObserveDeleteDialog(): Observable<Any> {
        val yesClickSubject = PublishSubject.create<Any>()

        val title = LayoutInflater.from(activity).inflate(
            R.layout.alert_dialog_title, null, false) as TextView
        title.setText(R.string.payment_menu_delete_confirm_title)
        val content = LayoutInflater.from(activity).inflate(
            R.layout.alert_dialog, null, false) as TextView
        content.setText(R.string.payment_menu_delete_confirm_content)

        val alertDialog = AlertDialog.Builder(activity).setCustomTitle(title)
            .setView(content)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                yesClickSubject.onNext(Any()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()

        // Colours are set after show() because AlertDialog.getButton returns null until the dialog
        // has been shown.
        val noButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        noButton.setTextColor(
            ResourcesCompat.getColor(resources, R.color.light_blue, activity?.theme))

        val yesButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        yesButton.setTextColor(
            ResourcesCompat.getColor(resources, R.color.light_blue, activity?.theme))

        return yesClickSubject
    }

    companion object {

        /**
         * The same request code ties loginToPayPal to its branch in onActivityResult. ACCESS_TOKEN
         * and PAYPAL_FAILURE_MSG are the result extra keys read there.
         */
        const val REQUEST_CODE_PAYPAL_WEB_VIEW = 4
        const val PAYPAL = "paypal"
        const val ACCESS_TOKEN = "access_token"
        const val PAYPAL_FAILURE_MSG = "pay_pal_failure_msg"
        const val EXTRA_SCREEN_NAME = "EXTRA_SCREEN_NAME"
    }
}
