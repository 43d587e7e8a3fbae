/*
 * Shows a bottom sheet of one merchant's transactions, loaded through a presenter, and reports the
 * transaction the user taps. The view is built by a LoadingAndErrorBaseFragment instance that is
 * used only as a helper: its root view is returned, and the chooser layout is set in its view
 * stub. The presenter, built from the fragment arguments, calls showLoading, showError and
 * showActivities. Transactions are sorted newest first and split into year sections by a
 * SectionedAdapter that wraps the item adapter. Each tap is emitted from
 * observeSelectedTransaction and dismisses the sheet.
 */
package com.mirarel.features.account.claims.create_new.step_2.select_transaction

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mirarel.R
import com.mirarel.a.NetworkModule
import com.mirarel.base.LoadingAndErrorBaseFragment
import com.mirarel.data.c.ApiError
import com.mirarel.data.remote.model.responses.Transaction
import com.mirarel.features.account.activity.adapter.TransactionsAdapter
import com.mirarel.utils.a.StringUtils
import com.mirarel.utils.view.SectionedAdapter

import io.reactivex.Observable

import java.util.Date

class SelectTransactionFragment : BottomSheetDialogFragment(), SelectTransactionPresenter.View {
    val TAG: String = SelectTransactionFragment::class.java.simpleName
    /**
     * Created once per fragment instance, so the click stream from observeSelectedTransaction
     * stays the same when showActivities swaps the wrapping adapter.
     */
    private val adapter: TransactionsAdapter = TransactionsAdapter()
    /**
     * Assigned in onCreateView and detached in onDestroyView.
     */
    private lateinit var presenter: SelectTransactionPresenter
    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.text_view_title)
    lateinit var dialotTitleView: TextView
    @BindView(R.id.text_view_no_items_title)
    lateinit var noActivitiesTitle: TextView
    @BindView(R.id.text_view_no_items_message)
    lateinit var noActivitiesMessage: TextView

    /**
     * This instance is never added through a fragment manager; its methods are only called
     * directly to build the view and to show loading and errors.
     */
    private val wrappedErrorLoadingView = LoadingAndErrorBaseFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val superView = wrappedErrorLoadingView.onCreateView(inflater, container, savedInstanceState)
        // superView is the helper's root, which is the view returned, and view is the chooser
        // layout in its stub; each is bound to the object whose fields refer into it.
        val view = wrappedErrorLoadingView.setViewStub(superView, R.layout.fragment_raise_claim_step_2_bottom_sheet_chooser)
        ButterKnife.bind(wrappedErrorLoadingView, superView)
        ButterKnife.bind(this, view)

        setupRecyclerView()

        val title = getString(R.string.title_transactions)
        // A missing name becomes an empty string, which is put into the title format string.
        val merchantName = arguments?.getString("EXTRA_MERCHANT_NAME") ?: ""
        dialotTitleView.text = String.format(title, merchantName)

        val type = arguments?.getString("EXTRA_TYPE") ?: ""
        // A missing merchant id gives 0L. The presenter is attached only after all views are
        // bound, so any call it makes back into the fragment finds them ready.
        presenter = SelectTransactionPresenter(SelectTransactionInteractor(NetworkModule.provideNetworkManager(), arguments?.getLong("EXTRA_MERCHANT_ID") ?: 0L, type)).apply {
            attach(this@SelectTransactionFragment)
        }

        // The adapter gets the same claim type string that the interactor gets.
        adapter.setClaimType(type)

        return superView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehaviour.peekHeight = resources.getDimensionPixelSize(R.dimen.grid_30x)
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // No adapter is set here; showActivities sets one on each call.
        recyclerView.isNestedScrollingEnabled = false
    }

    override fun showLoading(showLoading: Boolean) {
        wrappedErrorLoadingView.showLoading(showLoading)
    }

    override fun showError(apiError: ApiError) {
        wrappedErrorLoadingView.showError(apiError)
    }

    override fun showActivities(activities: List<Transaction>) {
        updateVisibility(activities.isEmpty())
        // The timestamps are sorted newest first, and a new SectionedAdapter wrapper replaces the
        // previous one on every call.
        val sorted = activities.sortedWith(TimestampComparator())
        adapter.setItems(sorted)
        val wrapper = SectionedAdapter(activity, R.layout.divider_list_header, 0, adapter)
        wrapper.setSections(makeTheSections(sorted))
        recyclerView.adapter = wrapper
    }

    /**
     * The second argument is compared with the first, which gives descending order: timestamp 200
     * comes before 100. compareValues treats null as smallest, so transactions without a timestamp
     * go last. The cast throws for anything that is not a Transaction.
     */
    class TimestampComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val trans1 = o1 as Transaction
            val trans2 = o2 as Transaction
            return compareValues(trans2.timestamp, trans1.timestamp)
        }
    }

    // Groups items by year into section headers; the first section gets no header
    private fun makeTheSections(items: List<Transaction>): Array<SectionedAdapter.Section> {
        // A LinkedHashMap keeps years in first-seen order, which follows the newest-first sort of
        // the items passed in.
        val sectionsMap: MutableMap<String, Int> = LinkedHashMap()
        // The timestamp is in seconds, so it is multiplied by 1000 to get milliseconds. Date.year
        // counts from 1900. For example, 1600000000 gives year 120, which becomes "2020". A null
        // timestamp is treated as 0.
        items.map { (Date((it.timestamp ?: 0L) * 1000).year + 1900).toString() }
                .forEach {
                    if (sectionsMap.containsKey(it)) {
                        sectionsMap[it] = sectionsMap[it]!! + 1
                    } else {
                        sectionsMap[it] = 1
                    }
                }

        val sections: MutableList<SectionedAdapter.Section> = ArrayList()
        var currentSize = 0
        // A section starts at the running item count. Counts of 2024:3 and 2023:2 give (0,"2024")
        // and (3,"2023").
        for ((key, value) in sectionsMap) {
            sections.add(SectionedAdapter.Section(currentSize, StringUtils.makeOnlyFirstCharCapital(key)))
            currentSize += value
        }

        // In the example above, only (3,"2023") is kept; an empty list gives an empty array.
        return sections.drop(1).toTypedArray()
    }

    private fun updateVisibility(empty: Boolean) {
        if (empty) {
            recyclerView.visibility = View.GONE
            dialotTitleView.visibility = View.GONE
            noActivitiesTitle.visibility = View.VISIBLE
            noActivitiesMessage.visibility = View.VISIBLE
            // Unlike the list title, the empty-state texts are set from string resources here.
            noActivitiesTitle.text = getString(R.string.no_transactions_title)
            noActivitiesMessage.text = getString(R.string.no_transactions_text)

        } else {
            recyclerView.visibility = View.VISIBLE
            dialotTitleView.visibility = View.VISIBLE
            noActivitiesTitle.visibility = View.GONE
            noActivitiesMessage.visibility = View.GONE
        }
    }

    fun observeSelectedTransaction(): Observable<Transaction> {
        // doOnNext runs dismiss before the tapped transaction reaches downstream subscribers.
        return adapter.observeItemClicks().doOnNext { dismiss() }
    }
}
