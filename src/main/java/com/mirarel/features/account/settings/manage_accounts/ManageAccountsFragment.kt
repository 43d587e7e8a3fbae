/*
 * Lets the user see, add, replace and remove a bank account and a PayPal account for withdrawals.
 * The view model's payment state LiveData drives the screen, and each state is rendered into the
 * two account rows. Taps, popup menus and the confirm dialog become Rx streams, which
 * setClickListeners wires to view-model calls and ties to the view lifecycle. PayPal sign-in runs
 * in a separate activity. Its result is pushed into two PublishSubjects, which are subscribed in
 * the same place, so the token reaches createPayPalAccount.
 */
package com.mirarel.features.account.settings.manage_accounts

import io.reactivex.rxjava3.subjects.PublishSubject
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import app.account2.ApiError
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.itemClicks
import com.mirarel.R
import com.mirarel.data.model.AccountProvider
import com.mirarel.data.model.ExternalLoginDetails
import com.mirarel.data.model.PaymentMethods
import com.mirarel.features.account.settings.manage_accounts.add_bacs.AddBACSActivity
import com.mirarel.features.sign_join.sign_in.PayPalLoginActivity
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.ui.binding.ManageAccountsBinding
import app.list.gone
import app.list.visible
import app.feedback.ErrorMessagePresenter
import io.reactivex.rxjava3.core.Observable
import app.withdraw.PaymentViewModel
import app.withdraw.PaymentViewState

class ManageAccountsFragment : BaseGameFragment<ManageAccountsBinding>() {

    /**
     * Hot subject with no replay: a PayPal token emitted while no view-lifecycle subscription is
     * active is dropped, not queued.
     */
    private val payPalLoginSuccessSubject = PublishSubject.create<ExternalLoginDetails>()

    /**
     * Carries the failure text that the PayPal activity returns on a cancelled result, so it can
     * be shown as an error.
     */
    private val payPalFailureSubject = PublishSubject.create<String>()

    private val viewModel: PaymentViewModel by viewModels { viewModelFactory }

    override fun getContentLayoutId() = R.layout.fragment_manage_accounts

    override fun initBinding(view: View): ManageAccountsBinding = ManageAccountsBinding.bind(view)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The !! assumes the base class always inflates a layout; a null there throws here instead
        // of failing later.
        val layout = super.onCreateView(inflater, container, savedInstanceState)!!
        lifecycleActivity?.let {
            // The presenter is only assigned when lifecycleActivity is non-null, and every error
            // path below reads it.
            messageDisplayer = ErrorMessagePresenter(layout)
        }
        mirarelAnalytics.trackScreen("Bank account and PayPal")
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.screenAttribute = mapOf("label" to "settings")
        // Pull-to-refresh and the stream from onRetryClicked share one handler, so either one
        // reloads the payment methods the same way as doRefresh.
        binding.manageAccountsSwipeRefreshLayout.refreshes()
            .mergeWith(onRetryClicked())
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe {
                viewModel.updateBACS()
            }

        observePaymentState(viewModel)
        setClickListeners()
    }

    override fun showLoading(show: Boolean) {
        showLoading(show, binding.manageAccountsSwipeRefreshLayout)
    }

    private fun displayPaymentMethods(paymentMethods: PaymentMethods) {
        // Each account row has two modes: if an account exists it shows its detail and the menu
        // icon; otherwise it shows a prompt and the add card.
        if (paymentMethods.hasBankAccount()) {
            showBankAccount(true)
            val bacs = paymentMethods.bankAccount
            binding.manageBankAccountTextView.text =
                getString(R.string.accounts__account_num, bacs?.accountNumber)
        } else {
            showBankAccount(false)
            binding.manageBankAccountTextView.text = getString(R.string.accounts__bank_description)
        }

        if (paymentMethods.hasPayPalAccount()) {
            showPayPal(true)
            val paypalEmail = paymentMethods.payPalAccount
            binding.managePaypalTextView.text =
                getString(R.string.accounts__paypal_account, paypalEmail?.email)
        } else {
            showPayPal(false)
            binding.managePaypalTextView.text = getString(R.string.withdraw_balance__withdraw_connect_paypal)
        }
    }

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created.
     */
    private val launcherPaypal: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onPayPalActivityResult(result) }

    private fun loginToPayPal() {
        val payPalLoginActivity = Intent(lifecycleActivity, PayPalLoginActivity::class.java)
        launcherPaypal.launch(payPalLoginActivity)
    }

    private fun onPayPalActivityResult(result: ActivityResult) {
        // RESULT_OK with an access_token extra emits a success, and RESULT_CANCELED with a failure
        // message emits that message. If either extra is missing, nothing is shown. Any other
        // result code shows the generic PayPal error instead.
        when (result.resultCode) {
            Activity.RESULT_OK -> result.data
                ?.getStringExtra(ACCESS_TOKEN)
                ?.let { payPalLoginSuccessSubject.onNext(ExternalLoginDetails(it, AccountProvider.PAYPAL)) }

            Activity.RESULT_CANCELED -> result.data
                ?.getStringExtra(PAYPAL_FAILURE_MSG)
                ?.let { payPalFailureSubject.onNext(it) }

            else -> {
                messageDisplayer.showErrorMessage(
                    requireContext()
                        .getString(R.string.accounts__error_paypal)
                )
            }
        }
    }

    private fun observePaymentState(viewModel: PaymentViewModel) {
        viewModel.paymentViewStateLiveData.observe(viewLifecycleOwner) {
            onPaymentStateChanged(it)
        }
    }

    private fun onPaymentStateChanged(state: PaymentViewState) {
        // Every state except Loading first clears the loading indicator. Success and
        // UserPaymentAccount render the same way but take their payment methods from different
        // places in the state.
        when (state) {
            is PaymentViewState.Success -> {
                showLoading(false)
                displayPaymentMethods(state.data.paymentMethods)
            }

            is PaymentViewState.UserPaymentAccount -> {
                showLoading(false)
                displayPaymentMethods(state.paymentMethods)
            }

            is PaymentViewState.Loading -> showLoading(true)
            is PaymentViewState.Error -> {
                showLoading(false)
                showError(state.error)
            }

            is PaymentViewState.SubmitError -> {
                showLoading(false)
                showSubmitError(state.error)
            }
        }
    }

    private fun onAddBankAccountClicked(): Observable<Unit> = binding.manageAddBankAccountCard.clicks()

    private fun onAddPayPalClicked(): Observable<Unit> = binding.manageAddPaypalCard.clicks()

    private fun onBankOptionsClicked(): Observable<MenuItem> =
        binding.manageBankMenuIcon.clicks().flatMap { showBankOptionsMenu() }

    private fun showBankOptionsMenu(): Observable<MenuItem> =
        binding.manageBankMenuIcon.showAndObservePopupMenu(R.menu.menu_bank)

    private fun onDeletePayPalClicked(): Observable<Unit> =
        binding.managePaypalMenuIcon.clicks()
            .flatMap { deleteAccountMenuClicks() }
            .flatMap { showAndObserveDeleteDialog() }

    private fun deleteAccountMenuClicks(): Observable<MenuItem> =
        binding.managePaypalMenuIcon.showAndObservePopupMenu(R.menu.menu_paypal)

    private fun onPaypalLoginFailure(): Observable<String> = payPalFailureSubject

    private fun onPaypalLoginSuccess(): Observable<String> =
        payPalLoginSuccessSubject.map(::accessTokenFrom)

    private fun accessTokenFrom(details: ExternalLoginDetails) = details.accessToken

    private fun setClickListeners() {
        // Every subscription here is bound to viewLifecycleOwner, so it is disposed with the view
        // and made again in the next onViewCreated.
        onAddBankAccountClicked()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { onAddBankAccountTapped() }

        onBankOptionsClicked()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { onBankMenuItemSelected(it) }

        onAddPayPalClicked()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { onAddPayPalTapped() }

        onDeletePayPalClicked()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { onDeletePayPalConfirmed() }

        onPaypalLoginSuccess()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { onPayPalTokenReceived(it) }

        onPaypalLoginFailure()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { onPayPalLoginFailed(it) }
    }

    private fun onAddBankAccountTapped() {
        viewModel.trackAddBACSClicked()
        showAddBankAccountScreen()
    }

    private fun onBankMenuItemSelected(item: MenuItem) {
        // Only replace_bank_account is checked by id; any other item in the bank menu is treated
        // as removal and goes through the confirm dialog.
        if (item.itemId == R.id.replace_bank_account) {
            viewModel.trackReplaceBACSClicked()
            showReplaceBankAccountScreen()
        } else {
            viewModel.trackRemoveBACSClicked()
            showAndObserveDeleteDialog().subscribe { onRemoveBankAccountConfirmed(it) }
        }
    }

    private fun onRemoveBankAccountConfirmed(unit: Unit) {
        viewModel.deleteBankAccount()
    }

    private fun onAddPayPalTapped() {
        viewModel.trackAddPaypalClicked()
        loginToPayPal()
    }

    private fun onDeletePayPalConfirmed() {
        viewModel.trackAddPaypalClicked()
        viewModel.deletePayPalAccount()
    }

    private fun onPayPalTokenReceived(token: String) {
        viewModel.createPayPalAccount(token)
    }

    private fun onPayPalLoginFailed(error: String) {
        showPayPalLoginError(error)
    }

    private fun showAddBankAccountScreen() {
        startAddBACSActivity(BankAccountMethod.ADD)
    }

    private fun showReplaceBankAccountScreen() {
        startAddBACSActivity(BankAccountMethod.REPLACE)
    }

    /**
     * Returns the subject at once, before the user answers. The dialog callback pushes into it
     * later, so a subscriber attached right after this call still gets the confirmation.
     */
    private fun showAndObserveDeleteDialog(): Observable<Unit> {
        val yesClickSubject = PublishSubject.create<Unit>()
        AlertDialogs.show(
            requireContext(),
            getString(R.string.accounts__alert_title),
            getString(R.string.accounts__alert_description),
            positiveText = getString(R.string.accounts__alert_positive_btn),
            negativeText = getString(R.string.accounts__alert_negative_btn),
            positiveColor = ResourcesCompat.getColor(resources, R.color.error_red, null)
        ).subscribe { emitDeleteConfirmation(yesClickSubject, it) }
        return yesClickSubject
    }

    private fun emitDeleteConfirmation(subject: PublishSubject<Unit>, integer: Int?) {
        // Negative presses, dismissals and null results emit nothing, so downstream deletion runs
        // only on the positive button.
        if (integer == DialogInterface.BUTTON_POSITIVE) {
            subject.onNext(Unit)
        }
    }

    /**
     * Inflates and shows the popup at once, anchored to this view. The returned stream emits each
     * item the user picks from that popup.
     */
    private fun View.showAndObservePopupMenu(menuId: Int): Observable<MenuItem> {
        val menu = PopupMenu(context, this)
        menu.menuInflater.inflate(menuId, menu.menu)
        menu.show()
        return menu.itemClicks()
    }

    private fun showBankAccount(show: Boolean) {
        // The two calls set opposite states, so for each account exactly one of the menu icon and
        // the add card is visible. For example, show = false hides the icon and shows the add
        // card.
        if (show) binding.manageBankMenuIcon.visible() else binding.manageBankMenuIcon.gone()
        if (show) binding.manageAddBankAccountCard.gone() else binding.manageAddBankAccountCard.visible()
    }

    private fun showPayPal(show: Boolean) {
        if (show) binding.managePaypalMenuIcon.visible() else binding.managePaypalMenuIcon.gone()
        if (show) binding.manageAddPaypalCard.gone() else binding.manageAddPaypalCard.visible()
    }

    private fun showPayPalLoginError(error: String) {
        messageDisplayer.showErrorMessage(error)
    }

    private fun showSubmitError(error: ApiError) {
        messageDisplayer.showError(error)
    }

    /**
     * The enum value goes in as a Serializable extra, since Kotlin enums are Serializable. It is
     * read back under BANK_ACCOUNT_METHOD together with the screen name.
     */
    private fun startAddBACSActivity(bankAccountMethod: BankAccountMethod) {
        val screenName = getString(R.string.accounts__screen)
        startActivity(
            Intent(lifecycleActivity, AddBACSActivity::class.java)
                .putExtra("EXTRA_SCREEN_NAME", screenName)
                .putExtra(BANK_ACCOUNT_METHOD, bankAccountMethod)
        )
    }

    enum class BankAccountMethod {
        ADD, REPLACE
    }

    /**
     * Public entry point that triggers the same reload as pull-to-refresh.
     */
    fun doRefresh() {
        viewModel.updateBACS()
    }

    companion object {
        private const val ACCESS_TOKEN = "access_token"
        private const val PAYPAL_FAILURE_MSG = "pay_pal_failure_msg"
        /**
         * Public, unlike the two keys above, so code outside this class can read the add/replace
         * mode under the same key.
         */
        const val BANK_ACCOUNT_METHOD = "bank_account_method"
    }

    /**
     * lateinit: reading it before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messageDisplayer: ErrorMessagePresenter
}
