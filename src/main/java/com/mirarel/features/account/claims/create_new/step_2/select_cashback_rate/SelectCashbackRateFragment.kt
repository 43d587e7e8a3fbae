/*
 * Shows a bottom sheet listing claim form rates and reports the rate the user taps. The caller
 * hands the rates in through setCashbackRates, and they are read into the list when the view is
 * created. Subscribers to observeSelectedRate get each tapped rate, and every tap also closes the
 * sheet. Because the adapter is a field that lives as long as the fragment, the click stream can
 * be subscribed to at any time.
 */
package com.mirarel.features.account.claims.create_new.step_2.select_cashback_rate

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
import butterknife.Unbinder

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mirarel.R
import com.mirarel.data.remote.model.responses.ClaimFormRate
import com.mirarel.features.account.activity.adapter.CashbackRatesAdapter

import io.reactivex.Observable

class SelectCashbackRateFragment : BottomSheetDialogFragment() {
    val TAG: String = SelectCashbackRateFragment::class.java.simpleName
    /**
     * Created once per fragment instance, so it outlives each view and keeps the same click stream
     * across view recreation.
     */
    private val adapter: CashbackRatesAdapter = CashbackRatesAdapter()
    /**
     * Stays null until setCashbackRates is called; a null list is shown the same way as an empty
     * one.
     */
    private var claimFormRates: List<ClaimFormRate>? = null
    private var unbinder: Unbinder? = null
    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.text_view_title)
    lateinit var dialotTitleView: TextView
    @BindView(R.id.text_view_no_items_title)
    lateinit var noRatesTitle: TextView
    @BindView(R.id.text_view_no_items_message)
    lateinit var noRatesMessage: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_raise_claim_step_2_bottom_sheet_chooser, container, false)

        // Setting this keeps the fragment instance, with its rates and adapter, across
        // configuration changes instead of creating a new one.
        retainInstance = true

        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view)

        setupRecyclerView()
        // The rates are read here, so a list passed to setCashbackRates after the view exists is
        // not shown unless showCashbackRates runs again.
        showCashbackRates()

        return view
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached from the RecyclerView that is being
        // destroyed before the bindings are released.
        recyclerView.adapter = null
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet container can only be looked up once the dialog is shown; the !! throws if
        // design_bottom_sheet is missing.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehaviour.peekHeight = resources.getDimensionPixelSize(R.dimen.grid_30x)
        }
        return dialog
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false
    }

    fun showCashbackRates() {
        dialotTitleView.text = getString(R.string.select_cashback_rate_dialog_title)

        // Filling the list is deferred to the RecyclerView's message queue. A null list gives null
        // from isEmpty, the ?: turns that into true, and the empty state is shown.
        recyclerView.post {
            adapter.setItems(claimFormRates)
            updateVisibility(claimFormRates?.isEmpty() ?: true)
        }
    }

    private fun updateVisibility(empty: Boolean) {
        // The no-rates texts keep whatever the layout gives them; only their visibility changes
        // here.
        if (empty) {
            recyclerView.visibility = View.GONE
            dialotTitleView.visibility = View.GONE
            noRatesTitle.visibility = View.VISIBLE
            noRatesMessage.visibility = View.VISIBLE

        } else {
            recyclerView.visibility = View.VISIBLE
            dialotTitleView.visibility = View.VISIBLE
            noRatesTitle.visibility = View.GONE
            noRatesMessage.visibility = View.GONE
        }
    }

    /**
     * This only stores the list, so it must be called before the view is created for the rates to
     * appear.
     */
    fun setCashbackRates(claimFormRates: List<ClaimFormRate>) {
        this.claimFormRates = claimFormRates
    }

    fun observeSelectedRate(): Observable<ClaimFormRate> {
        // doOnNext runs dismiss before the rate reaches downstream subscribers, so every tap
        // closes the sheet.
        return adapter.observeItemClicks().doOnNext { dismiss() }
    }
}
