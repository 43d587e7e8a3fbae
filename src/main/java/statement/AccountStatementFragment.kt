/*
 * Shows an account statement screen with a paged list of entries, the user's balance,
 * pull-to-refresh, and cancellation of pending withdrawals through a confirmation dialog.
 * onViewCreated sets up the RecyclerView and its footer first, then observes three LiveData
 * streams from StatementViewModel and subscribes to Rx event streams tied to the view lifecycle.
 * Full-load states replace the adapter items or show the empty view, while page-load states append
 * items and toggle only the footer spinner. After a confirmed deletion succeeds, the fragment asks
 * the view model to reload.
 */
package statement

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.injection.HeaderItemDecoration
import app.injection.UiResult
import app.list.PaginationScrollListener
import app.list.gone
import app.list.visible
import app.recycler.HeaderFooterAdapter
import app.statements.AccountStatementAdapter
import app.ui.binding.AccountStatementBinding
import app.util.FormatUtils
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.jakewharton.rxbinding4.swiperefreshlayout.refreshes
import com.mirarel.R
import com.mirarel.data.model.AccountBalance
import com.mirarel.data.model.AccountStatement

class AccountStatementFragment : BaseGameFragment<AccountStatementBinding>() {

    /**
     * Created lazily through viewModels with the base class's viewModelFactory, so it is scoped to
     * this fragment and survives view recreation.
     */
    private val viewModel: StatementViewModel by viewModels { viewModelFactory }

    override val checkScreen: String
        get() = "statement"
    override fun getContentLayoutId(): Int = R.layout.fragment_account_statement
    override fun initBinding(view: View) = AccountStatementBinding.bind(view)


    private val accountStatementAdapter = AccountStatementAdapter()
    /**
     * Assigned only in setupFooterAdapter, so calling showNextPageLoading before setupRecycleView
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var pagingFooter: View
    /**
     * Attached to the list in setupRecycleView, and its page-end events are routed to
     * handleFetchNext.
     */
    private val pagingScrollListener = PaginationScrollListener()

    private fun appendAccountStatements(accountStatementList: List<AccountStatement>) {
        accountStatementAdapter.appendItems(accountStatementList)
    }

    /**
     * An empty result hides the whole swipe layout, including the list, but does not clear the
     * adapter, so earlier items stay in it while hidden.
     */
    private fun displayAccountStatements(accountStatementList: List<AccountStatement>) {
        if (accountStatementList.isNotEmpty()) {
            binding.swipeRefreshLayout.visible()
            binding.accountStatementEmptyList.gone()
            accountStatementAdapter.setItems(accountStatementList)
        } else {
            binding.swipeRefreshLayout.gone()
            binding.accountStatementEmptyList.visible()
        }
    }

    /**
     * The subscription is auto-disposed when the view lifecycle ends, so a late dialog result
     * cannot touch a destroyed view.
     */
    private fun displayDialogToDelete(withdrawalId: Long) {
        AlertDialogs.show(
            context = requireContext(),
            title = getString(R.string.statement__alert_cancel_withdrawal_title),
            message = getString(R.string.statement__alert_cancel_withdrawal_description),
            positiveText = getString(R.string.statement__alert_cancel_withdrawal_positive_btn),
            positiveColor = ResourcesCompat.getColor(resources, R.color.error_red, null),
            negativeText = getString(R.string.statement__alert_cancel_withdrawal_negative_btn)
        ).to(AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(viewLifecycleOwner)
        )).subscribe {
            handleDeleteConfirmed(withdrawalId, it)
        }
    }

    private fun handleDeleteConfirmed(withdrawalId: Long, result: Int?) {
        // Only the positive button deletes; a negative button, any other button or a null result
        // is ignored.
        if (result != null && result == DialogInterface.BUTTON_POSITIVE) {
            viewModel.deleteStatement(withdrawalId)
        }
    }

    private fun displayUserBalance(userBalance: Double) {
        binding.textViewAccountBalance.text = FormatUtils.getFormattedMoney(userBalance, "0.0")
    }

    private fun observeDeleteStatement(viewModel: StatementViewModel) {
        viewModel.deleteStatement.observe(viewLifecycleOwner) { result ->
            handleDeleteState(result)
        }
    }

    /**
     * Success reloads through viewModel.onRetryClicked so the list and balance can reflect the
     * cancelled withdrawal.
     */
    private fun handleDeleteState(result: UiResult<*>) {
        when (result) {
            is UiResult.Success -> {
                showLoading(false, binding.swipeRefreshLayout)
                viewModel.onRetryClicked()
            }

            UiResult.Loading -> showLoading(true, binding.swipeRefreshLayout)
            is UiResult.Failure -> {
                showLoading(false, binding.swipeRefreshLayout)
                showError(result.error)
            }
        }
    }

    private fun observeGetBalance(viewModel: StatementViewModel) {
        viewModel.getBalance.observe(viewLifecycleOwner) { result -> handleBalanceState(result) }
    }

    private fun handleBalanceState(result: UiResult<AccountBalance>) {
        when (result) {
            is UiResult.Success -> {
                showLoading(false, binding.swipeRefreshLayout)
                displayUserBalance(result.data.balance)
            }

            UiResult.Loading -> showLoading(true, binding.swipeRefreshLayout)
            is UiResult.Failure -> {
                showLoading(false, binding.swipeRefreshLayout)
                showError(result.error)
            }
        }
    }

    private fun observeStatements(viewModel: StatementViewModel) {
        viewModel.showStatements.observe(viewLifecycleOwner) { handleStatements(it) }
    }

    /**
     * Loading, Success and Error drive the swipe spinner for full loads, while FootLoading and
     * AppendData drive only the footer. Error clears both spinners because it may follow either
     * kind of load.
     */
    private fun handleStatements(state: StatementViewState) {
        when (state) {
            StatementViewState.Loading -> {
                showLoading(true, binding.swipeRefreshLayout)
            }
            is StatementViewState.Success -> {
                showNextPageLoading(false)
                displayAccountStatements(state.statements)
                showLoading(false, binding.swipeRefreshLayout)
            }
            is StatementViewState.Error -> {
                showLoading(false, binding.swipeRefreshLayout)
                showNextPageLoading(false)
                showError(state.error)
            }
            is StatementViewState.AppendData -> {
                // No empty check here, so an empty page appends nothing and leaves the current
                // list visible.
                showNextPageLoading(false)
                appendAccountStatements(state.statements)
            }
            StatementViewState.FootLoading -> {
                showNextPageLoading(true)
            }
        }
    }

    private fun handleNavigationClick(view: View) {
        lifecycleActivity?.finish()
    }

    private fun setOnClickListeners() {
        val footerClick = onRetryClicked()
        // Pull-to-refresh events and the stream from the inherited onRetryClicked() are merged, so
        // both lead to the same reload in handleRefresh.
        val header = binding.swipeRefreshLayout.refreshes()
        header.mergeWith(footerClick)
            .to(AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(viewLifecycleOwner)
            ))
            .subscribe(::handleRefresh)


        // Each page end reported by the scroll listener requests the next page from the view
        // model.
        pagingScrollListener.observePageEnds()
            .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
            .subscribe(::handleFetchNext)

        accountStatementAdapter.observeItemClicks().to(
            AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner))
        ).subscribe(::handleStatementClick)
    }

    private fun handleRefresh(o: Unit) {
        // The swipe indicator is cleared at once, and the progress of the triggered reload is then
        // shown through showLoading instead.
        binding.swipeRefreshLayout.isRefreshing = false
        viewModel.onRetryClicked()
    }

    private fun handleFetchNext(o: Unit) {
        viewModel.fetchNextStatements()
    }

    // Only pending withdrawal requests can be cancelled from the list
    private fun handleStatementClick(item: AccountStatement) {
        // Entries without a requestId cannot be cancelled, so the method returns early. For
        // example, referenceCode "po" with pendingRequest true and requestId 42 opens the dialog
        // for 42, but pendingRequest false or null does nothing.
        val id = item.requestId ?: return
        if (item.referenceCode.equals(REFERENCE_CODE, ignoreCase = true) &&
            item.pendingRequest == true
        ) {
            displayDialogToDelete(id)
        }
    }

    private fun setupFooterAdapter(): HeaderFooterAdapter<RecyclerView.ViewHolder> {
        // The footer is inflated once with attachToRoot false, because the adapter attaches it
        // itself.
        pagingFooter =
            layoutInflater.inflate(R.layout.paging_footer, binding.accountStatementTransactionHistoryList, false)
        // providePagingFooter returns this same view on every request, so showNextPageLoading
        // toggles the footer that is actually on screen.
        return HeaderFooterAdapter.withFooter(accountStatementAdapter, ::providePagingFooter)
    }

    private fun providePagingFooter(viewGroup: ViewGroup): View = pagingFooter

    private fun setupRecycleView() {
        LinearLayoutManager(requireContext()).also {
            with(binding.accountStatementTransactionHistoryList) {
                layoutManager = it
                adapter = setupFooterAdapter()
                addOnScrollListener(pagingScrollListener)
                // The decoration asks the statement adapter which positions are headers.
                addItemDecoration(HeaderItemDecoration(this) { accountStatementAdapter.isHeader(it) })
            }
        }
    }

    private fun showNextPageLoading(isLoading: Boolean) {
        pagingFooter.isVisible = isLoading
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = super.onCreateView(inflater, container, savedInstanceState).also {
        // The toolbar is looked up in the host activity, not in this fragment's layout. If it is
        // absent, no listener is set, and a navigation tap otherwise finishes the whole activity.
        lifecycleActivity
            ?.findViewById<Toolbar>(R.id.toolbar)
            ?.setNavigationOnClickListener { handleNavigationClick(it) }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs before the observers are registered so that pagingFooter exists before any
        // statement state can call showNextPageLoading.
        setupRecycleView()
        observeStatements(viewModel)
        observeDeleteStatement(viewModel)
        observeGetBalance(viewModel)
        setOnClickListeners()
    }

    companion object  {

        /**
         * handleStatementClick compares this value to an entry's referenceCode, ignoring case.
         */
        const val REFERENCE_CODE = "PO"
    }

}
