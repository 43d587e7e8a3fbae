/*
 * Shows a paged, pull-to-refresh list of account statements and serves as the View for
 * AccountStatementPresenter. User actions (item clicks, swipe refreshes, reaching the list end,
 * delete confirmations) are handed to the presenter as Observables. The presenter pushes results
 * back through the display, append, loading and balance methods. The presenter must be assigned
 * before onViewCreated attaches it, and it is detached in onDestroyView. Items live in one
 * AccountStatementAdapter wrapped by a FooterAdapter whose footer signals next-page loading.
 */
package com.mirarel.features.account.statement

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.mirarel.R
import com.mirarel.base.LoadingAndErrorBaseFragment
import com.mirarel.base.adapter.BaseViewHolder
import com.mirarel.base.adapter.FooterAdapter
import com.mirarel.data.model.AccountStatement
import com.mirarel.features.account.statement.adapter.AccountStatementAdapter
import com.mirarel.features.account.withdraw_balance.PaymentActivity
import com.mirarel.utils.ui.UiUtils
import com.mirarel.utils.view.PagingScrollListener
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

class AccountStatementFragment : LoadingAndErrorBaseFragment(), AccountStatementPresenter.View {

    /**
     * Must be set from outside before onViewCreated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: AccountStatementPresenter

    @BindView(R.id.swipe_refresh_layout) lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.account_statement_empty_list) lateinit var emptyListMessage: TextView
    @BindView(R.id.account_statement_transaction_history_list) lateinit var paymentsHistoryList: RecyclerView

    /**
     * Inflated only in setupFooterAdapter, so showNextPageLoading must not be called before
     * setupRecycleView has run.
     */
    private lateinit var pagingFooter: View
    private val adapter: AccountStatementAdapter = AccountStatementAdapter()
    private val pagingScrollListener = PagingScrollListener()
    private var accountBalanceAmount: Double = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The screen layout is placed into the base fragment's stub first, so ButterKnife can then
        // find the bound ids inside it.
        setViewStub(view, R.layout.fragment_account_statement)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list, its footer and the scroll listener are set up before the presenter attaches,
        // so the Observables it subscribes to come from a ready list.
        setupRecycleView()
        if (activity != null) {
            presenter.attach(this)
            val builder = Properties()
            Analytics.with(activity).screen(getString(R.string.segment_statement_label), builder)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    private fun setupRecycleView() {
        val layoutManager = LinearLayoutManager(activity)
        with(paymentsHistoryList) {
            setLayoutManager(layoutManager)
            adapter = setupFooterAdapter()
            addOnScrollListener(pagingScrollListener)
        }
    }

    private fun setupFooterAdapter(): FooterAdapter<BaseViewHolder<AccountStatement>> {
        val inflater = LayoutInflater.from(activity)
        pagingFooter = inflater.inflate(R.layout.paging_footer, paymentsHistoryList, false)
        // The footer factory ignores its parent and returns the same pagingFooter view each time.
        return FooterAdapter.withFooter(adapter, Function<ViewGroup, View> { pagingFooter })
    }

    override fun onAccountStatementClicked(): Observable<AccountStatement> {
        return adapter.observeItemClicks()
    }

    override fun displayDialogToDelete(): Observable<Boolean> {
        // A new subject is made per call; it emits true only when the positive button is clicked.
        // Cancelling leaves it silent, and with no activity no dialog is shown and nothing is
        // emitted.
        val onDeleteEventEmitter = PublishSubject.create<Boolean>()
        if (activity != null) {
            val deleteMsg = getString(R.string.account_statement_delete_msg)
            UiUtils.showAlertDialog(activity, R.string.cancel_withdrawal_title,
                deleteMsg, true,
                DialogInterface.OnClickListener { _, _ ->
                    onDeleteEventEmitter.onNext(true)
                },
                DialogInterface.OnShowListener { dialog ->
                    val ad = dialog as AlertDialog
                    // Runs in the OnShowListener because the dialog's buttons exist only once it
                    // is shown. Negative becomes bold blue and positive bold red.
                    ad.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ResourcesCompat.getColor(resources,
                        R.color.btn_blue,
                        null))
                    ad.getButton(AlertDialog.BUTTON_NEGATIVE).setTypeface(null, Typeface.BOLD)
                    ad.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ResourcesCompat.getColor(resources,
                        R.color.red,
                        null))
                    ad.getButton(AlertDialog.BUTTON_POSITIVE).setTypeface(null, Typeface.BOLD)
                })
        }
        return onDeleteEventEmitter
    }

    override fun onRefresh(): Observable<Unit> {
        return swipeRefreshLayout.refreshes()
    }

    override fun onEndOfPageReached(): Observable<Unit> {
        return pagingScrollListener.observePageEnds()
    }

    override fun showLoading(loading: Boolean) {
        // The base class drives the loading indicator through the swipe layout's refresh spinner.
        super.showLoading(loading, swipeRefreshLayout)
    }

    override fun displayAccountStatements(payments: List<AccountStatement>) {
        // An empty result hides the whole swipe layout and shows the message instead. The
        // adapter's previous items are left in place but hidden.
        if (payments.isNotEmpty()) {
            swipeRefreshLayout.visibility = View.VISIBLE
            emptyListMessage.visibility = View.GONE
            adapter.setItems(payments)
        } else {
            swipeRefreshLayout.visibility = View.GONE
            emptyListMessage.visibility = View.VISIBLE
        }
    }

    override fun showNextPageLoading(visible: Boolean) {
        // GONE rather than INVISIBLE, so the footer takes no space when no page is loading.
        pagingFooter.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun appendAccountStatements(accountStatements: List<AccountStatement>) {
        // Adds to the current items, whereas displayAccountStatements replaces them through
        // setItems.
        adapter.appendItems(accountStatements)
    }

    private fun showPaymentActivity() {
        val intent = Intent(activity, PaymentActivity::class.java)
        // Sends the stored balance to PaymentActivity under this literal key.
        intent.putExtra("EXTRA_ACCOUNT_BALANCE", accountBalanceAmount)
        startActivity(intent)
    }

    override fun displayUserBalance(balanceAmount: Double) {
        // Both balance views are looked up in the host activity, not in this fragment's view, and
        // get the same formatted text. The safe calls skip any view that is missing.
        activity?.findViewById<TextView>(R.id.text_view_account_balance)
            ?.text = UiUtils.getFormattedMoney(balanceAmount, 0.0.toString())
        activity?.findViewById<TextView>(R.id.collapsedAccountBalance)
            ?.text = UiUtils.getFormattedMoney(balanceAmount, 0.0.toString())
    }
}
