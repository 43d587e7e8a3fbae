/*
 * Shows a dismissible bottom sheet and opens EltaRelIntroActivity when it closes. newInstance
 * stores the display name and description in the fragment arguments; they are read lazily and
 * passed on as intent extras. onCreateDialog expands the sheet when it is shown on phones and
 * replaces its background on each state change. onViewCreated expands the sheet after a delay on
 * tablets and wires the Got it button, which logs an event and dismisses; the dismissal then
 * reaches the intro screen through onDismiss.
 */
package app.eltarel

import androidx.core.view.ViewCompat
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import app.analytics.AnalyticsTracker2
import app.injection.BaseBottomSheetFragment
import app.ui.binding.BrabeRioBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.mirarel.R
import com.mirarel.features.seasonal_boost.introduction.EltaRelIntroActivity
import javax.inject.Inject

class EltaRelBottomSheet : BaseBottomSheetFragment() {

    private var _binding: BrabeRioBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var mirarelAnalytics: AnalyticsTracker2

    /**
     * Missing arguments give an empty string rather than null.
     */
    private val displayName: String by lazy { arguments?.getString(ARG_DISPLAY_NAME) ?: "" }
    private val description: String by lazy { arguments?.getString(ARG_DESCRIPTION) ?: "" }

    /**
     * Builds a new background with the custom shape appearance and copies fill, tint, elevation
     * and stroke from the current background, so only the shape changes; after the first state
     * change the current background is one made here, so those values carry forward.
     */
    private fun createMaterialShapeDrawable(bottomSheet: View): MaterialShapeDrawable {
        val shapeAppearanceModel = ShapeAppearanceModel.builder(
            context, 0, R.style.CustomShapeAppearanceBottomSheetDialog
        ).build()
        val currentMaterialShapeDrawable = bottomSheet.background as MaterialShapeDrawable
        val newMaterialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel)
        newMaterialShapeDrawable.initializeElevationOverlay(context)
        newMaterialShapeDrawable.fillColor = currentMaterialShapeDrawable.fillColor
        newMaterialShapeDrawable.tintList = currentMaterialShapeDrawable.tintList
        newMaterialShapeDrawable.elevation = currentMaterialShapeDrawable.elevation
        newMaterialShapeDrawable.strokeWidth = currentMaterialShapeDrawable.strokeWidth
        newMaterialShapeDrawable.strokeColor = currentMaterialShapeDrawable.strokeColor
        return newMaterialShapeDrawable
    }

    private fun navigateToEltaRelIntroPage() {
        // The EXTRA_SBB_DISPLAY_NAME key matches the one EltaRelIntroFragment reads from its
        // arguments.
        startActivity(
            Intent(requireContext(), EltaRelIntroActivity::class.java)
                .putExtra("EXTRA_SBB_DESCRIPTION", description)
                .putExtra("EXTRA_SBB_DISPLAY_NAME",displayName)
        )
    }

    private fun onGotItClicked(view: View) {
        mirarelAnalytics.trackEvent("SBB_2021_Intro_Got_It")
        // dismiss leads to onDismiss, which opens the intro page, so this button both logs and
        // navigates.
        dismiss()
    }

    private fun expandSheet(){
        // Returns quietly if, when the delayed call runs, there is no dialog or it is not a
        // BottomSheetDialog.
        val dialog = dialog as? BottomSheetDialog ?: return
        val behavior = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // Tablets are skipped here; onViewCreated expands them after a delay instead.
            if (bottomSheet != null && !requireActivity().resources.getBoolean(R.bool.isTablet)) BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                ViewCompat.setBackground(bottomSheet, createMaterialShapeDrawable(bottomSheet))
            }
            // Required by BottomSheetCallback; dragging changes nothing.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BrabeRioBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal by the user, not only Got it, opens the intro activity.
        val host = activity
        // A missing host, a configuration change or a finishing activity starts no intro page.
        if (host != null && !host.isChangingConfigurations && !host.isFinishing) navigateToEltaRelIntroPage()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.gotItLayout.setOnClickListener { onGotItClicked(it) }

        val isTablet = requireActivity().resources.getBoolean(R.bool.isTablet)
        if (isTablet) {
            // Posted 200 ms later on the root view; expandSheet checks the dialog again when it
            // runs.
            binding.root.postDelayed({ expandSheet() }, 200)
        }

        val window: Window? = dialog?.window
        val windowParams: WindowManager.LayoutParams? = window?.attributes
        windowParams?.windowAnimations = R.style.BottomSheetDialogFragmentAnimation
    }

    companion object {
        private const val ARG_DISPLAY_NAME = "DISPLAY_VALUE"
        private const val ARG_DESCRIPTION = "DESCRIPTION_VALUE"

        /**
         * The values live in the arguments bundle, so they are still there when the framework
         * recreates the fragment.
         */
        fun newInstance(display: String, description: String): EltaRelBottomSheet =
            EltaRelBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_DISPLAY_NAME, display)
                    putString(ARG_DESCRIPTION, description)
                }
            }
    }
}
