/*
 * Shows an updated-terms screen in which two labels each get a blue, tappable span over a label
 * word, and tapping a span opens TermsUpdateActivity with a fixed key string. The agree button
 * sends the checkbox state to the view model. The fragment then renders each TermsUpdateState it
 * observes: it toggles the progress bar, shows or clears the inline error, shows a dialog, or
 * finishes the host activity.
 */
package app.home

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import app.injection.AlertDialogs
import app.injection.BaseConsentFragment
import app.list.clickWithThrottle
import app.list.gone
import app.list.hide
import app.list.visible
import app.ui.binding.FragmentTermsUpdateRegisteredUsersBinding
import com.mirarel.R
import com.mirarel.features.sign_join.join_us.TermsUpdateActivity

class TermsUpdateFragment : BaseConsentFragment<FragmentTermsUpdateRegisteredUsersBinding>() {

    override val needToCheckConsent: Boolean = false

    /**
     * Scoped to this fragment and built through viewModelFactory, which the base class provides.
     */
    private val viewModel: ConsentViewModel by viewModels { viewModelFactory }

    private fun clearTermsAndConditionsError() {
        binding.errorMessage.hide()
    }

    private fun finishActivity() {
        lifecycleActivity?.finish()
    }

    /**
     * Colors the range from startIndex up to endIndex and makes it clickable, changing the passed
     * SpannableString in place, then sets it on view. The range must lie within the text, because
     * setSpan rejects out-of-bounds ranges. If there is no activity, nothing is set and the view
     * keeps its layout text.
     */
    private fun setUpTextView(text: SpannableString, view: TextView, url: String, startIndex: Int, endIndex: Int = text.length) {
        val builder = SpannableStringBuilder()
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The activity is resolved at tap time, not when the span is built, so a detached
                // fragment ignores the tap.
                lifecycleActivity?.let {
                    TermsUpdateActivity.start(it, url)
                }
            }
        }

        lifecycleActivity?.let {
            text.apply {
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(it, R.color.primary_blue)),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            builder.append(text)
            view.apply {
                setText(builder, TextView.BufferType.SPANNABLE)
                // Without LinkMovementMethod, taps never reach the ClickableSpan.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    private fun showError() {
        AlertDialogs.show(
            context = requireContext(),
            title = getString(R.string.general_error__default_title),
            message = getString(R.string.general_error__default_description),
            positiveText = getString(R.string.general__alert_positive_btn)
        )
    }

    private fun showLoading(loading: Boolean) {
        if (loading) {
            binding.progressBar.visible()
        } else {
            binding.progressBar.gone()
        }
    }

    private fun showTermsAndConditionsError() {
        binding.errorMessage.visible()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val termsAndConditionLabel = getString(R.string.updated_terms__terms_label)
        val policyLabel = getString(R.string.updated_terms__policy_label)
        val termsAndConditionText = getString(
            R.string.updated_terms__terms_label_description,
            termsAndConditionLabel
        )
        val policyText = getString(R.string.updated_terms__policy_description, policyLabel)
        // Locates the label inside the formatted sentence. For example, "Read the Terms" with the
        // label "Terms" gives index 9, so the span covers 9 to 14. If the format string drops the
        // label, indexOf returns -1 and setSpan fails.
        val httpsIndex = termsAndConditionText.indexOf(termsAndConditionLabel)
        val policyLabelIndex = policyText.indexOf(policyLabel)

        val spannableForTermsAndConditions = SpannableString(termsAndConditionText)
        setUpTextView(
            spannableForTermsAndConditions,
            binding.termsAndConditionsCheckBox,
            "account_holder_agreement",
            httpsIndex,
            httpsIndex + termsAndConditionLabel.length
        )

        val spannableForPolicy = SpannableString(policyText)
        setUpTextView(
            spannableForPolicy,
            binding.policyTextView,
            "privacy_policy",
            policyLabelIndex,
            policyLabelIndex + policyLabel.length
        )

        // Only the raw checkbox state is sent; the view model decides which state follows.
        binding.iAgreeButton.clickWithThrottle {
            viewModel.agreeTermsAndConditions(binding.termsAndConditionsCheckBox.isChecked)
        }

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. Each non-Loading
        // branch hides the progress bar first, so no outcome leaves the spinner showing.
        viewModel.agreeTsAndCs.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TermsUpdateState.Loading -> showLoading(true)
                is TermsUpdateState.Success -> {
                    showLoading(false)
                    clearTermsAndConditionsError()
                }
                is TermsUpdateState.TermsError -> {
                    showLoading(false)
                    // TermsError keeps the screen open with the inline message, while GeneralError
                    // uses a dialog.
                    showTermsAndConditionsError()
                }
                is TermsUpdateState.GeneralError -> {
                    showLoading(false)
                    showError()
                }
                is TermsUpdateState.Finished -> {
                    showLoading(false)
                    // Finished closes the whole host activity, not just this fragment.
                    finishActivity()
                }
            }
        }
    }

    /**
     * Called by the base class to attach the binding to the inflated layout.
     */
    override fun initBinding(view: View): FragmentTermsUpdateRegisteredUsersBinding =
        FragmentTermsUpdateRegisteredUsersBinding.bind(view)

    override fun getContentLayoutId(): Int =
        R.layout.fragment_terms_update_registered_users
}
