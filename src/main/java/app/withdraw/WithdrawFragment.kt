/*
 * Shows the withdraw screen: the user's balance, a header with bank and PayPal account cards, and
 * a searchable list of cash-out partners. PaymentViewModel publishes PaymentViewState values
 * through LiveData, and onPaymentStateChanged renders them into the header cards and the partner
 * adapter. User actions either go back to the view model (refresh, link, delete, tracking) or
 * start other activities, passing the balance read once from the host activity's intent. The
 * header binding exists only between onViewCreated and onDestroyView, so every card accessor below
 * is valid only in that window. RxBinding streams, scoped with AutoDispose, drive refresh, partner
 * clicks and the popup-menu-then-confirm-dialog chains that unlink accounts.
 */
package app.withdraw

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.account2.ApiError
import app.account2.CashOutPartners
import app.account2.CashOutPartners.CashOutPartner
import app.account2.SerializableModel
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.list.clickWithThrottle
import app.list.gone
import app.list.visible
import app.ui.binding.PaymentBinding
import app.ui.binding.PaymentsAccountItemBinding
import app.ui.binding.PaymentsScreenHeaderBinding
import app.util.DecimalFormatUtil
import app.util.FormatUtils
import app.feedback.ActivityUtils
import app.feedback.ErrorMessagePresenter
import autodispose2.AutoDispose
import autodispose2.android.ViewScopeProvider
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.itemClicks
import com.mirarel.R
import com.mirarel.data.model.BankAccount
import com.mirarel.data.model.PayPalAccount
import com.mirarel.data.model.PaymentMethods
import com.mirarel.features.account.settings.manage_accounts.ManageAccountsFragment.BankAccountMethod
import com.mirarel.features.account.settings.manage_accounts.add_bacs.AddBACSActivity
import com.mirarel.features.account.withdraw_balance.PaymentActivity
import com.mirarel.features.account.withdraw_balance.giftcards.GiftCardsActivity
import com.mirarel.features.account.withdraw_balance.withdraw_funds.WithdrawFundsActivity
import com.mirarel.features.sign_join.sign_in.PayPalLoginActivity
import io.reactivex.rxjava3.core.Observable
import java.util.Locale
import ralvotor.PartnerAdapter

/**
 * Acts as its own expand listener and query listener for the toolbar search item, so searching
 * hides the header and filters the partner list.
 */
class WithdrawFragment :
    BaseGameFragment<PaymentBinding>(),
    MenuItem.OnActionExpandListener,
    SearchView.OnQueryTextListener {

    /**
     *  Header with the top-up subtitle and the bank account and PayPal cards,
     *  inflated into the transfer layout of the parent XML layout.
     */
    private var _paymentsRecyclerViewHeaderBinding: PaymentsScreenHeaderBinding? = null
    /**
     * Non-null view of the header binding; it throws if read before createRecycleViewHeader has
     * run or after onDestroyView has cleared the backing field.
     */
    private val paymentsRecyclerViewHeaderBinding: PaymentsScreenHeaderBinding
        get() = _paymentsRecyclerViewHeaderBinding!!

    /**
     * Assigned in onCreateView from the root view; the PayPal result handler and the error
     * renderers need it, so they must not run before the view exists.
     */
    private lateinit var messageDisplayer: ErrorMessagePresenter

    /**
     * Created once per fragment instance and reattached to the RecyclerView each time the view is
     * rebuilt.
     */
    private val cashOutPartnersAdapter: PartnerAdapter = PartnerAdapter()

    private val viewModel: PaymentViewModel by viewModels { viewModelFactory }

    /**
     * Full filtered partner list from the last Success state; search always filters this list, not
     * the adapter's current (possibly already filtered) items.
     */
    private var giftCardList: List<CashOutPartner> = emptyList()

    /**
     * Read on first access and cached for the fragment's lifetime; if there is no activity or no
     * extra at that moment, the value stays 0.0, which makes every minimum-amount check below
     * fail.
     */
    private val availableBalance: Double by lazy {

        lifecycleActivity?.intent?.getDoubleExtra(
            "EXTRA_AVAILABLE_BALANCE",
            0.0,
        ) ?: 0.0
    }

    /**
     * Registered in a property initializer because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    private val launcherPayPal: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            onPayPalLoginResult(it)
        }

    /*
        ---------------------- Lifecycle methods ----------------------
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is never invoked, so the search
        // item would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates the content layout; the result is asserted non-null because the
        // error presenter below needs a root view.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)!!

        messageDisplayer = ErrorMessagePresenter(rootView)

        mirarelAnalytics.trackScreen("Payment Methods")

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first: it inflates the header, which displayAccountBalance's sibling renderers
        // and every state rendered by the LiveData observer read through the non-null header
        // accessor.
        setupPartnersRecyclerView()

        // Shows the balance from the launching intent right away instead of waiting for the view
        // model.
        displayAccountBalance(availableBalance)

        viewModel.screenAttribute = (
            mapOf("label" to "withdraw_balance")
        )

        // Each swipe gesture asks the view model to reload; the subscription is disposed with the
        // view lifecycle, not the fragment's, so it does not outlive a rebuilt view.
        binding.accountSwipeRefreshLayout
            .refreshes()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe { viewModel.onRefresh() }

        cashOutPartnersAdapter.observeItemClicks()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe {
                // Partners the balance cannot cover get a dialog naming their minAmount; all
                // others open their withdraw flow.
                if (hasInsufficientFundsByCashOutPartner(it)) {
                    showInsufficientFundsDialog(it.minAmount)
                } else {
                    openCashOutPartnerScreen(it)
                }
            }

        // Bound to viewLifecycleOwner so states are delivered only while this view (and its header
        // binding) exists.
        viewModel.paymentViewStateLiveData.observe(viewLifecycleOwner) {
            onPaymentStateChanged(it)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the header views are released along with the fragment's view.
        _paymentsRecyclerViewHeaderBinding = null

        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_searchbar, menu)
        val searchItem = menu.findItem(R.id.action_search)

        // The cast assumes menu_searchbar declares a SearchView as the action view of
        // action_search.
        val searchView = searchItem.actionView as SearchView

        searchItem.setOnActionExpandListener(this)
        searchView.setOnQueryTextListener(this)
        // Lifts the default width limit so the expanded search field can span the whole toolbar.
        searchView.maxWidth = Int.MAX_VALUE
        searchView.queryHint =
            resources.getString(
                R.string.withdraw_balance__search_text_placeholder,
            )
    }

    /**
     * Returning true lets the collapse proceed; the header and transfer layout come back once
     * search closes.
     */
    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        setHeaderVisibility(true)
        return true
    }

    /**
     * Returning true lets the expand proceed while the header is hidden to give the results list
     * the screen.
     */
    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        setHeaderVisibility(false)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // A cleared field arrives as null or an empty string; both become "" which matches every
        // partner and restores the full list.
        searchGiftCard(newText ?: "")
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Filtering already happens on each text change, so submit only closes the keyboard; the
        // cast assumes the host is a PaymentActivity.
        ActivityUtils.hideKeyboard(lifecycleActivity as PaymentActivity)
        return true
    }

    fun doRefresh() {
        // Public entry point for the host to reload bank account data.
        viewModel.updateBACS()
    }

    /*
        ---------------------- TopUp methods for View & Navigation ----------------------
     */

    private fun createRecycleViewHeader() {
        // Attached directly to transferLayout (attachToRoot = true), so the header is part of the
        // fragment layout rather than an adapter item.
        _paymentsRecyclerViewHeaderBinding =
            PaymentsScreenHeaderBinding.inflate(layoutInflater, binding.transferLayout, true)

        paymentsRecyclerViewHeaderBinding.apply {
            // The add-account cards have no linked account to manage, so their overflow icon is
            // hidden.
            addBankAccountCard.apply {
                imageViewPaymentOptionIcon.setImageResource(R.drawable.icon_card)
                textViewPaymentOptionTitle.text =
                    getString(R.string.withdraw_balance__withdraw_to_bacs)
                textViewPaymentOptionText.text =
                    getString(R.string.withdraw_balance__withdraw_add_details)
                manageBankMenuIcon.gone()
            }

            // The linked-account cards start with the same placeholder text; showBankAccount and
            // showPayPal overwrite the second line with the account number or email.
            bankAccountCard.apply {
                imageViewPaymentOptionIcon.setImageResource(R.drawable.icon_card)
                textViewPaymentOptionTitle.text =
                    getString(R.string.withdraw_balance__withdraw_to_bacs)
                textViewPaymentOptionText.text =
                    getString(R.string.withdraw_balance__withdraw_add_details)
            }

            addPaypalCard.apply {
                imageViewPaymentOptionIcon.setImageResource(R.drawable.icon_paypal)
                textViewPaymentOptionTitle.text =
                    getString(R.string.withdraw_balance__withdraw_to_paypal)
                textViewPaymentOptionText.text =
                    getString(R.string.withdraw_balance__withdraw_connect_paypal)
                manageBankMenuIcon.gone()
            }

            paypalCard.apply {
                imageViewPaymentOptionIcon.setImageResource(R.drawable.icon_paypal)
                textViewPaymentOptionTitle.text =
                    getString(R.string.withdraw_balance__withdraw_to_paypal)
                textViewPaymentOptionText.text =
                    getString(R.string.withdraw_balance__withdraw_connect_paypal)
            }
        }
    }

    /**
     * Renders cash-out partner list
     */
    private fun displayCashOutPartners(cashOutPartnerDetails: CashOutPartners) {
        // Keeps a partner only if its rate formats to a non-null value and it can be paid out,
        // either through fixed denominations or a custom amount.
        val list = cashOutPartnerDetails.cashOutPartnerList.filter {
            val rate = DecimalFormatUtil.formatDouble1DigitAfterDecimal(it.rate.toString())
            val hasDenominations = it.denominations.isNullOrEmpty().not()
            rate != null && (hasDenominations || it.allowsCustomAmount)
        }

        cashOutPartnersAdapter.setItems(list)
        // Stored after the adapter update so a later search works on the same filtered set the
        // user first saw.
        giftCardList = list
    }

    private fun displayHighestRate(highestRate: Double) {
        // The highest rate is formatted to one decimal place before being placed into the
        // description string.
        paymentsRecyclerViewHeaderBinding.topUpSubtitle.text =
            getString(
                R.string.withdraw_balance__description,
                DecimalFormatUtil.formatDouble1DigitAfterDecimal(highestRate.toString()),
            )
    }

    // ---------------------- Bank account & PayPal account ---------------------- //

    /**
     * Renders both bank account & PayPal account
     */
    private fun displayPaymentMethods(paymentMethods: PaymentMethods) {
        showBankAccount(paymentMethods.bankAccount)
        showPayPal(paymentMethods.payPalAccount)
    }

    private fun displayAccountBalance(accountBalance: Double) {
        val formattedBalance = FormatUtils.getFormattedMoney(accountBalance, null, false)
        // Splits the formatted text at the first dot and joins it again; for a formatted value
        // such as "12.50", decimalIndex is 2, giving "12" and "50" and then "12.50".
        val decimalIndex = formattedBalance.indexOf('.')
        val poundsPart = formattedBalance.substring(startIndex = 0, endIndex = decimalIndex)
        val penceDotPart = formattedBalance.substring(startIndex = decimalIndex + 1)
        (lifecycleActivity as? PaymentActivity)?.showTheAccountBalance("$poundsPart.$penceDotPart")
    }

    /**
     * Insufficient only when the balance is below minAmount and also cannot buy the cheapest
     * denomination (or there are none); with balance 5, minAmount 10 and denominations [3, 20] the
     * smallest is 3, so the partner still opens.
     */
    private fun hasInsufficientFundsByCashOutPartner(cashOutPartner: CashOutPartner) =
        availableBalance < cashOutPartner.minAmount &&
            (
                cashOutPartner.denominations.isNullOrEmpty() ||
                    availableBalance < cashOutPartner.denominations.minOrNull() ?: 0.0
                )

    private fun showInsufficientFundsDialog(minimumAmount: Double) {
        // Skipped when the fragment is detached, since the dialog needs a context.
        if (lifecycleActivity != null) {
            val description =
                resources.getString(
                    R.string.withdraw_balance__insufficient_fund_alert_description,
                    FormatUtils.getFormattedMoney(minimumAmount, null, false),
                )

            AlertDialogs.show(
                context = requireContext(),
                title = getString(R.string.withdraw_balance__insufficient_fund_alert_title),
                message = description,
                positiveText = getString(R.string.withdraw_balance__premium_benefits_positive_btn),
            )
        }
    }

    /**
     * Every state except Loading first stops the refresh spinner; only Success refreshes the rate
     * and partner list, while UserPaymentAccount updates just the account cards.
     */
    private fun onPaymentStateChanged(paymentViewState: PaymentViewState) {
        when (paymentViewState) {
            is PaymentViewState.Success -> {
                showLoading(false)

                displayPaymentMethods(paymentViewState.data.paymentMethods)
                displayHighestRate(paymentViewState.data.highestRate)
                displayCashOutPartners(paymentViewState.data.cashOutPartnerDetails)
            }

            is PaymentViewState.UserPaymentAccount -> {
                showLoading(false)

                displayPaymentMethods(paymentViewState.paymentMethods)
            }

            is PaymentViewState.Loading -> {
                showLoading(true)
            }

            is PaymentViewState.Error -> {
                showLoading(false)

                showError(paymentViewState.error)
            }

            is PaymentViewState.SubmitError -> {
                showLoading(false)

                showSubmitError(paymentViewState.error)
            }
        }
    }

    private fun openCashOutPartnerScreen(cashOutPartner: CashOutPartner) {
        // Partners that take only a custom amount go straight to the withdraw flow; any partner
        // with denominations opens the gift card picker with the partner and balance as extras.
        if (cashOutPartner.allowsCustomAmount && cashOutPartner.denominations.isNullOrEmpty()) {
            context?.let { WithdrawNavigator(it).onOpenWithdrawScreen(cashOutPartner, availableBalance) }
        } else {
            startActivity(
                Intent(lifecycleActivity, GiftCardsActivity::class.java)
                    .putExtra("cashout_partner", cashOutPartner)
                    .putExtra("EXTRA_AVAILABLE_BALANCE", availableBalance),
            )
        }
    }

    private fun searchGiftCard(query: String) {
        val searchResults: List<CashOutPartner> =
            giftCardList.filter {
                // Case-insensitive substring match using the default locale; the query is trimmed
                // only for matching.
                it.name.lowercase(Locale.getDefault()).contains(query.trim().lowercase(Locale.getDefault()))
            }

        when {
            // The empty-state message uses the raw, untrimmed query text.
            searchResults.isEmpty() -> {
                binding.emptyList.text =
                    getString(R.string.withdraw_balance__search_no_results_for_query, query)
                binding.emptyList.visible()
            }

            else ->
                binding.emptyList.gone()
        }

        cashOutPartnersAdapter.setItems(searchResults)
    }

    private fun setHeaderVisibility(makeVisible: Boolean) {
        val activity = lifecycleActivity as? PaymentActivity
        activity?.apply {
            setToolbarListener(makeVisible)
            setHeaderVisibility(makeVisible)
        }
        // transferLayout holds the inflated header, so hiding it also hides the account cards
        // while searching.
        binding.transferLayout.visibility = if (makeVisible) View.VISIBLE else View.GONE
    }

    override fun showLoading(shouldShow: Boolean) {
        // Routes the base class's loading indicator to this screen's swipe refresh layout.
        super.showLoading(shouldShow, binding.accountSwipeRefreshLayout)
    }

    // ----------- PayPal action disposable ------------ //

    private fun onPayPalLoginResult(result: ActivityResult) {
        // RESULT_OK with a token links the PayPal account; OK without a token and CANCELED without
        // a message do nothing; any other result code shows the generic linking error.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val accessToken = result.data?.getStringExtra(ACCESS_TOKEN)
                if (accessToken != null) {
                    viewModel.createPayPalAccount(accessToken)
                }
            }

            Activity.RESULT_CANCELED -> {
                val errorMessage = result.data?.getStringExtra(PAYPAL_FAILURE_MSG)
                if (errorMessage != null) {
                    showPayPalLoginError(errorMessage)
                }
            }

            else -> {
                val networkMessage = requireContext().getString(R.string.paypal__linking_error)
                messageDisplayer.showErrorMessage(networkMessage)
            }
        }
    }

    private fun loginToPayPal() {
        val intent = Intent(lifecycleActivity, PayPalLoginActivity::class.java)
        // The outcome arrives later in onPayPalLoginResult through the launcher registered above.
        launcherPayPal.launch(intent)
    }

    private fun setupBankCardOptionMenu() {
        bankAccountCard.manageBankMenuIcon.apply {
            // Each tap opens a fresh popup through flatMap; the stream is disposed when the icon
            // view detaches.
            clicks()
                .flatMap { showBankMenu() }
                .to(AutoDispose.autoDisposable(ViewScopeProvider.from(this)))
                .subscribe {
                    onBankMenuItemSelected(it)
                }
        }
    }

    private fun setupPartnersRecyclerView() {
        binding.cashoutRecyclerView.apply {
            // Clears cached item views before the adapter is attached to the rebuilt RecyclerView.
            recycledViewPool.clear()
            createRecycleViewHeader()
            adapter = cashOutPartnersAdapter
        }
    }

    private fun setupPayPalCardOptionMenu() {
        paypalCard.manageBankMenuIcon.apply {
            // Tap, then popup, then any menu item opens the unlink confirmation; only a positive
            // answer reaches onPayPalUnlinkConfirmed.
            clicks()
                .flatMap { showPayPalMenu() }
                .flatMap { onPayPalMenuItemSelected(it) }
                .to(AutoDispose.autoDisposable(ViewScopeProvider.from(this)))
                .subscribe {
                    onPayPalUnlinkConfirmed()
                }
        }
    }

    private fun showPayPalLoginError(errorMessage: String) {
        messageDisplayer.showErrorMessage(errorMessage)
    }

    private fun showAddBankAccountScreen() {
        startAddBACSActivity(BankAccountMethod.ADD)
    }

    private fun showReplaceBankAccountScreen() {
        startAddBACSActivity(BankAccountMethod.REPLACE)
    }

    private fun showWithdrawToBankScreen(bankAccount: BankAccount) {
        showWithdrawScreen(bankAccount)
    }

    private fun showWithdrawToPayPalScreen(paypalAccount: PayPalAccount) {
        showWithdrawScreen(paypalAccount)
    }

    private fun showSubmitError(apiError: ApiError) {
        // Prefers the server's message text; when there is none, the presenter builds the message
        // from the whole error.
        val errorMessage = apiError.errorMessage
        if (errorMessage == null) {
            messageDisplayer.showError(apiError)
        } else {
            messageDisplayer.showErrorMessage(errorMessage)
        }
    }

    /**
     * The launched screen receives this screen's name and whether it should add or replace the
     * bank account.
     */
    private fun startAddBACSActivity(option: BankAccountMethod) {
        startActivity(
            Intent(
                lifecycleActivity,
                AddBACSActivity::class.java,
            )
                .putExtra(
                    EXTRA_SCREEN_NAME,
                    resources.getString(R.string.withdraw_balance__screen),
                )
                .putExtra("bank_account_method", option),
        )
    }

    /**
     * Bank and PayPal accounts share this path because both are passed as a SerializableModel
     * extra alongside the balance.
     */
    private fun showWithdrawScreen(paymentAccount: SerializableModel) {
        startActivity(
            Intent(lifecycleActivity, WithdrawFundsActivity::class.java)
                .putExtra("EXTRA_AVAILABLE_BALANCE", availableBalance)
                .putExtra("EXTRA_PAYMENT_ACCOUNT", paymentAccount),
        )
    }

    /*
        ---------------------- Observable methods for View ----------------------
     */

    // ----------- Bank disposable ------------ //

    private fun showBankMenu(): Observable<MenuItem> {
        // The popup appears as soon as this is called, so calling it inside flatMap shows it once
        // per tap.
        return showAndObservePopupMenu(
            bankAccountCard.manageBankMenuIcon,
            R.menu.menu_bank,
        )
    }

    /**
     * Replace opens the bank account screen in REPLACE mode; unlink asks for confirmation and
     * deletes only on the positive button.
     */
    private fun onBankMenuItemSelected(menuItem: MenuItem) {
        when (menuItem.itemId) {
            R.id.replace_bank_account -> {
                viewModel.trackReplaceBACSClicked()
                showReplaceBankAccountScreen()
            }

            R.id.unlink_bank_account -> {
                viewModel.trackRemoveBACSClicked()
                showAndObserveDeleteDialog().subscribe {
                    onBankDeleteConfirmed()
                }
            }
        }
    }

    private fun onBankDeleteConfirmed() {
        viewModel.deleteBankAccount()
    }

    // ----------- PayPal disposable ------------ //

    private fun showPayPalMenu(): Observable<MenuItem> {
        return showAndObservePopupMenu(
            paypalCard.manageBankMenuIcon,
            R.menu.menu_paypal,
        )
    }

    private fun onPayPalMenuItemSelected(menuItem: MenuItem): Observable<Unit> {
        return showAndObserveDeleteDialog()
    }

    private fun onPayPalUnlinkConfirmed() {
        viewModel.trackUnlinkPaypalClicked()
        viewModel.deletePayPalAccount()
    }

    // ----------- Other disposable ------------ //

    private fun showAndObserveDeleteDialog(): Observable<Unit> {
        // Emits Unit only when the positive (red) button is pressed; negative or other results are
        // filtered out and produce nothing.
        return AlertDialogs.show(
            context = requireContext(),
            title = getString(R.string.withdraw_balance__alert_unlink_title),
            message = getString(R.string.withdraw_balance__alert_unlink_description),
            positiveText = getString(R.string.withdraw_balance__alert_unlink_positive_btn),
            negativeText = getString(R.string.withdraw_balance__alert_unlink_negative_btn),
            positiveColor = ResourcesCompat.getColor(resources, R.color.error_red, null),
        ).filter {
            isDeleteConfirmed(it)
        }.map {
            toUnit(it)
        }
    }

    private fun showAndObservePopupMenu(
        menuIcon: View,
        menu: Int,
    ): Observable<MenuItem> {
        // The popup is anchored to the tapped icon and inflated from the given menu resource
        // before it is shown.
        val popup = PopupMenu(menuIcon.context, menuIcon)
        popup.menuInflater.inflate(menu, popup.menu)
        popup.show()
        // Emits each selected item for as long as the popup stream is subscribed.
        return popup.itemClicks()
    }

    /**
     * A null result, such as a dismissed dialog, counts as not confirmed.
     */
    private fun isDeleteConfirmed(buttonClicked: Int?) = buttonClicked == DialogInterface.BUTTON_POSITIVE

    /**
     * Turns the confirmed button code into a plain signal, since callers only need to know a
     * confirmation happened.
     */
    private fun toUnit(n: Int?) = Unit

    /*
        ---------------------- Account card helpers ----------------------
     */

    // ----------- Bank account -------------

    private val addBankAccountCard: PaymentsAccountItemBinding
        get() = paymentsRecyclerViewHeaderBinding.addBankAccountCard

    private val bankAccountCard: PaymentsAccountItemBinding
        get() = paymentsRecyclerViewHeaderBinding.bankAccountCard

    /**
     * A linked account shows its number and becomes tappable; without one, only the add card shows
     * and starts the add flow.
     */
    private fun showBankAccount(bankAccount: BankAccount?) {
        if (bankAccount != null) {
            bankAccountCard.root.isVisible = true
            addBankAccountCard.root.isVisible = false

            bankAccountCard.textViewPaymentOptionText.text =
                getString(R.string.withdraw_bacs__account_number, bankAccount.accountNumber)

            bankAccountCard.root.setOnClickListener {
                onBankCardClicked(bankAccount, it)
            }

            // Runs on every render that has a bank account, setting up the popup chain on the
            // card's overflow icon.
            setupBankCardOptionMenu()
        } else {
            bankAccountCard.root.isVisible = false
            addBankAccountCard.root.isVisible = true
            // Throttled so rapid taps don't open the add screen more than once.
            addBankAccountCard.root.clickWithThrottle {
                viewModel.trackAddBACSClicked()
                showAddBankAccountScreen()
            }
        }
    }

    private fun onBankCardClicked(
        bankAccount: BankAccount,
        view: View,
    ) {
        // Uses the account's own minimum; with a balance of 4.0 and a minimumAmount of 5.0 the
        // dialog names 5.0 instead of opening the withdraw screen.
        if (availableBalance < bankAccount.minimumAmount) {
            showInsufficientFundsDialog(bankAccount.minimumAmount)
        } else {
            showWithdrawToBankScreen(bankAccount)
        }
    }

    // ----------- PayPal account -------------

    private val addPaypalCard: PaymentsAccountItemBinding
        get() = paymentsRecyclerViewHeaderBinding.addPaypalCard

    private val paypalCard: PaymentsAccountItemBinding
        get() = paymentsRecyclerViewHeaderBinding.paypalCard

    /**
     * Mirrors showBankAccount: a linked account shows its email, while the add card starts the
     * PayPal login through the result launcher.
     */
    private fun showPayPal(payPalAccount: PayPalAccount?) {
        if (payPalAccount != null) {
            paypalCard.root.isVisible = true
            addPaypalCard.root.isVisible = false

            paypalCard.textViewPaymentOptionText.text =
                getString(R.string.withdraw_balance__account, payPalAccount.email)

            paypalCard.root.setOnClickListener {
                onPayPalCardClicked(payPalAccount, it)
            }

            setupPayPalCardOptionMenu()
        } else {
            paypalCard.root.isVisible = false
            addPaypalCard.root.isVisible = true
            addPaypalCard.root.clickWithThrottle {
                loginToPayPal()
                viewModel.trackAddPaypalClicked()
            }
        }
    }

    private fun onPayPalCardClicked(
        payPalAccount: PayPalAccount,
        view: View,
    ) {
        // PayPal uses a fixed minimum of 1.0; a balance of 0.5 shows the dialog with 1.0 formatted
        // as money.
        if (availableBalance < 1.0) {
            showInsufficientFundsDialog(1.0)
        } else {
            showWithdrawToPayPalScreen(payPalAccount)
        }
    }

    /*
        ---------------------- Base fragment setup ----------------------
     */

    override val checkScreen: String
        get() = "withdraw"

    /**
     * Layout the base class inflates for this fragment; initBinding below binds the same layout.
     */
    override fun getContentLayoutId(): Int =
        R.layout.fragment_payment

    override fun initBinding(view: View): PaymentBinding = PaymentBinding.bind(view)

    companion object {

        // Extra key that tells AddBACSActivity which screen opened it.
        const val EXTRA_SCREEN_NAME = "EXTRA_SCREEN_NAME"

        // Keys read from the PayPal login result intent: the access token on success and the
        // failure message on cancel.
        const val ACCESS_TOKEN = "access_token"
        const val PAYPAL_FAILURE_MSG = "pay_pal_failure_msg"
    }
}
