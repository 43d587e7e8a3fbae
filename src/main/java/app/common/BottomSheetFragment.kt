/*
 * Base class for view-bound bottom sheet dialogs. It keeps a subclass-supplied bottomView pinned
 * to the bottom of the screen while the sheet moves. The subclass creates the binding in
 * initBinding, which is called from onCreateView and released in onDestroyView. onViewCreated sets
 * the window animation, opens the sheet fully expanded and attaches a slide callback that
 * repositions bottomView. After the first layout, showBottomView runs that same callback once to
 * place it.
 */
package app.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.injection.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirarel.R

abstract class BottomSheetFragment<T : ViewBinding> : BaseBottomSheetFragment() {

    private var _binding: T? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding: T get() = _binding!!

    abstract val bottomView: View

    private val bottomSheetCallback: BottomSheetCallback = object : BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) = Unit
        // Sets y to parent height minus sheet top minus view height. For a parent of 2000, sheet
        // top 800 and view height 150, y is 1050, so the view's bottom edge sits 1200 below the
        // sheet's top, at the bottom of the parent.
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            bottomView.y =
                ((bottomSheet.parent as View).height -
                        bottomSheet.top - bottomView.height).toFloat()
        }
    }

    fun hideBottomView() {
        bottomView.visibility = View.GONE
    }

    abstract fun initBinding(): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = initBinding()
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the destroyed view hierarchy be freed while the fragment
        // itself lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.attributes?.windowAnimations =
            R.style.BottomSheetDialogFragmentAnimation
        (dialog as BottomSheetDialog).behavior.apply {
            addBottomSheetCallback(bottomSheetCallback)
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        showBottomView()
    }

    fun showBottomView() {
        bottomView.visibility = View.VISIBLE
        // Posting waits for layout so the heights read in onSlide are measured. The slide offset
        // passed in is not used.
        binding.root.post {
            bottomSheetCallback.onSlide((binding.root.parent as View), 0f)
        }
    }
}
