/*
 * Full-screen, non-cancelable dialog that confirms a claim was received, showing the retailer logo
 * and a message built from the retailer name passed in its arguments. It observes ClaimViewModel
 * for the user's first claim: Done is enabled only once one exists, and See detail passes it to
 * the registered ClaimDialogListener.
 */
package app.claim3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import app.feedback.ImageLoader
import app.ui.binding.FragmentClaimSubmittedBinding
import com.mirarel.R
import com.mirarel.data.model.Claim
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Dialog confirming the receipt of the claim.
 */
class ClaimSubmittedDialog : BaseFragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var imageLoader: ImageLoader

    private val viewModel: ClaimViewModel by viewModels { viewModelFactory }

    private var _binding: FragmentClaimSubmittedBinding? = null
    private val binding get() = _binding!!

    private val retailerName: String
        get() = arguments?.getString(EXTRA_RETAILER_NAME) ?: ""

    private val logoUrl: String
        get() = arguments?.getString(EXTRA_RETAILER_LOGO) ?: ""

    /**
     * Held weakly so the dialog does not keep the caller alive; if the listener has been
     * collected, Done only dismisses.
     */
    private var clickListener = WeakReference<ClaimDialogListener>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentClaimSubmittedBinding.inflate(inflater, container, false)
        // Back press and outside touches cannot close it, so the buttons are the only way out.
        isCancelable = false

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared here because the view is gone; any later read of binding throws.
        _binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            imageLoader.loadImage(
                logoUrl,
                retailerLogo
            )
            message.text = getString(R.string.claim_submitted__message, retailerName)
            seeDetailBtn.setOnClickListener(::handleSeeDetailClick)
            doneBtn.setOnClickListener(::handleDoneClick)
        }

        // Observed with the fragment as owner; each emission, including the initial null, toggles
        // Done.
        viewModel.claimLiveData.observe(
            this,
            ::updateDoneButton
        )
    }

    fun setClickListener(listener: ClaimDialogListener) {
        clickListener = WeakReference(listener)
    }

    private fun handleDoneClick(view: View) {
        clickListener.get()?.onDoneClicked()
        dismiss()
    }

    /**
     * Does nothing, not even dismiss, until the view model holds a claim, since this button is
     * never disabled.
     */
    private fun handleSeeDetailClick(view: View) {
        viewModel.claimLiveData.value?.let { claim ->
            clickListener.get()?.onSeeDetailClicked(claim)
            dismiss()
        }
    }

    /**
     * For example, an empty claims list gives null, which leaves Done disabled.
     */
    private fun updateDoneButton(claim: Claim?) {
        binding.doneBtn.isEnabled = claim != null
    }

    companion object {
        const val EXTRA_RETAILER_NAME = "EXTRA_RETAILER_NAME"
        const val EXTRA_RETAILER_LOGO = "EXTRA_RETAILER_LOGO"

        /**
         * Arguments go in a Bundle, which the fragment keeps when it is recreated.
         */
        fun newInstance(retailerName: String, logoUrl: String) =
            ClaimSubmittedDialog().apply {
                val bundle = Bundle()
                bundle.putString(EXTRA_RETAILER_NAME, retailerName)
                bundle.putString(EXTRA_RETAILER_LOGO, logoUrl)
                arguments = bundle
            }
    }
}
