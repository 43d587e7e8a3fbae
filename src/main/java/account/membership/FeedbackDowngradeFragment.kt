/*
 * Shows the downgrade feedback form, where the user either picks a reason radio button or types a
 * free-text reason and then submits it through DowngradeReasonViewModel. Four view streams, all
 * disposed with the view lifecycle, write the shared reasonEntered field and set whether the
 * submit button is enabled. A submit click sends the current reasonEntered to the view model. The
 * view model's UiResult drives the loading indicator and then either finishes the activity with
 * RESULT_OK or shows an error dialog. Toolbar navigation hides the keyboard and goes back.
 */
package account.membership

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.feedback.ActivityUtils
import app.injection.AlertDialogs
import app.injection.BaseGameFragment
import app.injection.UiResult
import app.ui.binding.FeedbackDowngradeBinding
import autodispose2.androidx.lifecycle.autoDispose
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxbinding4.widget.textChanges
import com.mirarel.R
import com.mirarel.data.remote.model.requests.PlanChangeType
import com.mirarel.features.account.settings.manage_membership.ManageMembershipActivity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit

internal class FeedbackDowngradeFragment: BaseGameFragment<FeedbackDowngradeBinding>() {

    private val viewModel: DowngradeReasonViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Holds the latest reason text, written by both the radio-group stream and the free-text
     * stream, and submit sends whatever was written last.
     */
    private var reasonEntered = ""

    private var colorGrey: Int = 0
    private var colorRed: Int = 0

    override fun getContentLayoutId(): Int =
        R.layout.fragment_feedback_downgrade

    //<editor-fold desc="Fragment Life Cycle">
    override fun initBinding(view: View): FeedbackDowngradeBinding {
        return FeedbackDowngradeBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            colorRed = ContextCompat.getColor(it, R.color.error_red)
            colorGrey = ContextCompat.getColor(it, R.color.body_text_grey)
        }

        // The form starts with the loading indicator hidden and the free-text field disabled until
        // option rb5 is chosen.
        lifecycleActivity?.let {
            showLoading(false)
            binding.editLayout.isEnabled = false
        }

        mirarelAnalytics.trackScreen("Account type")

        onOptionSelected().autoDispose(viewLifecycleOwner).subscribe(::onReasonEnteredChanged)
        onCloseFeedbackScreen().autoDispose(viewLifecycleOwner).subscribe(::onCancelRequested)
        onOtherReasonEntered().autoDispose(viewLifecycleOwner).subscribe(::onOtherReasonChanged)
        onFeedbackSubmitted().autoDispose(viewLifecycleOwner).subscribe(::onSubmitRequested)

        viewModel.onReasonSubmitted.observe(viewLifecycleOwner, Observer { onSubmitStateChanged(it) })
    }

    override fun onDestroyView() {
        ActivityUtils.hideKeyboard(requireActivity())
        // When hosted in ManageMembershipActivity, the action bar is shown again as this screen's
        // view goes away.
        if (requireActivity() is ManageMembershipActivity) {
            (requireActivity() as ManageMembershipActivity).supportActionBar?.show()
        }
        super.onDestroyView()
    }
    //</editor-fold>

    //<editor-fold desc="Observers">

    // reason entered
    private fun onReasonEnteredChanged(reason: String) {
        canSubmit(reason)
        reasonEntered = reason
    }

    private fun onOptionSelected(): Observable<String> {
        return binding.optionsGroup.checkedChanges().map(::onOptionLabelSelected)
    }

    // screen actions
    private fun onCloseFeedbackScreen(): Observable<Unit> {
        // throttleFirst drops any further clicks within DEBOUNCE_TIMEOUT milliseconds of the first
        // one, so a double tap does not go back twice.
        return binding.feedbackToolbar.navigationClicks()
            .throttleFirst(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun onCancelRequested(it: Unit) {
        onCancelDowngrade()
    }

    private fun onOtherReasonEntered(): Observable<CharSequence> {
        return binding.otherReason.textChanges()
    }

    private fun onOtherReasonChanged(text: CharSequence) {
        reasonEntered = binding.otherReason.text.toString()
        canSubmit(binding.otherReason.text)
        updateCharactersRemaining(binding.otherReason.text)
    }

    private fun onFeedbackSubmitted(): Observable<Unit> {
        return binding.submitBtn.clicks()
            .throttleFirst(DEBOUNCE_TIMEOUT, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun onSubmitRequested(it: Unit) {
        viewModel.submitChangeMembership(reasonEntered)
    }

    // reason submitted result
    private fun onSubmitStateChanged(uiResult: UiResult<Any?>?) {
        // A null value is ignored, so the form stays as it is.
        when (uiResult) {
            is UiResult.Success -> {
                showLoading(false)
                showSuccessMsg(PlanChangeType.DOWNGRADE.value)
            }
            is UiResult.Loading -> showLoading(true)
            is UiResult.Failure -> {
                showLoading(false)
                showError(PlanChangeType.DOWNGRADE.value)
            }
            null -> Unit
        }
    }

    private fun showError(change: String?) {
        AlertDialogs.show(
                context = requireContext(),
                title = getString(R.string.downgrade_feedback__alert_error_title),
                message = getString(R.string.downgrade_feedback__alert_error_description),
                positiveText = getString(R.string.downgrade_feedback__alert_error_positive_btn),
                negativeText = getString(R.string.downgrade_feedback__alert_error_negative_btn)
        ).subscribe(::onErrorDialogResult)
    }

    private fun onErrorDialogResult(dialogResult: Int?) {
        // Only the positive button navigates back, and any other result leaves the form open for
        // another try.
        if (dialogResult == DialogInterface.BUTTON_POSITIVE) {
            lifecycleActivity?.let {
                it.onBackPressed()
            }
        }
    }

    private fun showSuccessMsg(change: String?) {
        val intent = Intent()
        // The false extra tells the calling activity that the membership was not upgraded, and
        // then RESULT_OK and finish close this screen.
        intent.putExtra("MEMBERSHIP_UPGRADED", false)
        lifecycleActivity?.let {
            it.setResult(Activity.RESULT_OK, intent)
        }
        lifecycleActivity?.let {
            it.finish()
        }
    }
    //</editor-fold>

    //<editor-fold desc="UI Helpers">
    private fun onOptionLabelSelected(id: Int?): String {

        // rb5 is the free-text option, so it enables the field, focuses it, opens the keyboard and
        // scrolls to the bottom. The reason then becomes whatever text is already typed, and if
        // that is empty, submit stays disabled.
        return if(id == R.id.rb5) {
            binding.editLayout.isEnabled = true
            binding.editLayout.requestFocus()
            ActivityUtils.showKeyboard(binding.editLayout.context,
                binding.otherReason)
            binding.scrollview.fullScroll(View.FOCUS_DOWN)
            binding.otherReason.text.toString()

        } else {
            binding.editLayout.isEnabled = false
            // Clearing the field also runs onOtherReasonChanged through the text-change stream,
            // and the label returned next is stored afterwards by onReasonEnteredChanged, so the
            // label is what remains in reasonEntered.
            binding.otherReason.text.clear()
            view?.findViewById<RadioButton>(id!!)?.text.toString()
        }
    }

    private fun canSubmit(reasonEntered: CharSequence) {
        // Submit is enabled for any non-empty reason, and whitespace-only text counts as
        // non-empty.
        binding.submitBtn.isEnabled = reasonEntered.isNotEmpty()
    }

    private fun onCancelDowngrade() {
        lifecycleActivity?.let {
            ActivityUtils.hideKeyboard(it)
            it.onBackPressed()
        }
    }

    private fun updateCharactersRemaining(input: CharSequence) {
        // The limit is 128 characters, and once 123 are typed (five or fewer remaining) the count
        // turns red. For example, 120 typed shows 8 in grey and 124 typed shows 4 in red.
        binding.numCharacters.text = (128 - input.length).toString()
        if (input.length >= 123) {
            binding.numCharacters.setTextColor(colorRed)
        } else
            binding.numCharacters.setTextColor(colorGrey)
    }
    //</editor-fold>
}
