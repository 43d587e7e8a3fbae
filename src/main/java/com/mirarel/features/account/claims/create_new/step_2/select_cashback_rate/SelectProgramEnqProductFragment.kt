/*
 * A bottom sheet that lists ProgramEnqProduct items and reports which one the user taps. The
 * caller hands over the list with setProgramEnqProducts; the list is read when a runnable posted
 * from onCreateView runs. That runnable fills the adapter, then swaps between the list and a
 * no-items message depending on whether the list is empty. observeSelectedRate relays the
 * adapter's item clicks and closes the sheet on each one. The dialog sets a fixed peek height when
 * it is shown.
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
import com.mirarel.data.remote.model.responses.ProgramEnqProduct
import com.mirarel.features.account.activity.adapter.ProgramEnqProductAdapter
import com.mirarel.utils.view.gone
import com.mirarel.utils.view.visible

import io.reactivex.Observable

class SelectProgramEnqProductFragment : BottomSheetDialogFragment() {

    val TAG = SelectProgramEnqProductFragment::class.java.simpleName

    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.text_view_title)
    lateinit var dialotTitleView: TextView

    @BindView(R.id.text_view_no_items_message)
    lateinit var noProductsMessage: TextView

    @BindView(R.id.text_view_no_items_title)
    lateinit var noProductsTitle: TextView

    /**
     * Created once per fragment instance, so with retainInstance it outlives each view. Each new
     * RecyclerView is given this same adapter.
     */
    private val adapter = ProgramEnqProductAdapter()
    /**
     * Null until setProgramEnqProducts is called. A null list is shown the same way as an empty
     * one.
     */
    private var claimFormProgramEnqProducts: List<ProgramEnqProduct>? = null
    private var unbinder: Unbinder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_raise_claim_step_2_bottom_sheet_chooser, container, false)
        retainInstance = true
        unbinder = ButterKnife.bind(this, view)
        setupRecyclerView()
        showProgramEnqProducts()
        return view
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached from the RecyclerView before the view
        // is released.
        recyclerView.adapter = null
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { dialog ->
                val dialogInternal = dialog as BottomSheetDialog
                // If the sheet container is not found, the default peek height remains.
                val bottomSheet = dialogInternal.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val bottomSheetBehaviour = BottomSheetBehavior.from<View>(bottomSheet as View)
                    bottomSheetBehaviour.peekHeight = resources.getDimensionPixelSize(R.dimen.grid_30x)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.isNestedScrollingEnabled = false
    }

    private fun showProgramEnqProducts() {
        dialotTitleView.text = getString(R.string.select_program_enq_product_dialog_title)
        // The list is read inside the posted runnable, not at this point. A list set before the
        // runnable runs is therefore still shown.
        recyclerView.post({
            adapter.setItems(claimFormProgramEnqProducts)
            // An empty or null list both give true, which hides the list and title and shows the
            // no-items title and message.
            updateVisibility(claimFormProgramEnqProducts?.isEmpty() ?: true)
        })
    }

    private fun updateVisibility(isEmpty: Boolean) {
        if (isEmpty) {
            recyclerView.gone()
            dialotTitleView.gone()
            noProductsTitle.visible()
            noProductsMessage.visible()
        } else {
            recyclerView.visible()
            dialotTitleView.visible()
            noProductsTitle.gone()
            noProductsMessage.gone()
        }
    }

    /**
     * Only stores the list. A list set after the posted runnable has already run shows up only
     * when the view is next created.
     */
    fun setProgramEnqProducts(claimFormProgramEnqProducts: List<ProgramEnqProduct>) {
        this.claimFormProgramEnqProducts = claimFormProgramEnqProducts
    }

    /**
     * @return the clicked [ProgramEnqProduct] items; the sheet is dismissed on each click.
     */
    fun observeSelectedRate(): Observable<ProgramEnqProduct> {
        // doOnNext runs before the item reaches the subscriber, so the sheet is already dismissing
        // when the subscriber gets the product.
        return adapter.observeItemClicks()
                .doOnNext({ productEnqProgram -> dismiss() })
    }
}
