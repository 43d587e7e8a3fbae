/*
 * Lets the user pick a feedback topic from a radio group and opens an email app with a prefilled
 * message for that topic. Each change of the checked button becomes that button's text, empty text
 * is dropped, and the rest goes to the view model's onOptionSelected. The view model replies
 * through optionSelectedEvent with the option and a user id. Only then are the mailto address,
 * subject and body built and sent as an ACTION_SENDTO intent.
 */
package app.feedback2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import autodispose2.AutoDispose
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import app.ui.binding.FragmentSendAppFeedbackBinding
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.mirarel.R
import app.injection.BaseGameFragment
import app.injection.EventObserver
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber
import app.util.AppInfo
import app.util.DeviceInfo

class FeedbackFragment: BaseGameFragment<FragmentSendAppFeedbackBinding>() {

    private val viewModel by viewModels<FeedbackViewModel> { viewModelFactory }

    override val checkScreen: String = "sendfeedback"

    @LayoutRes override fun getContentLayoutId(): Int = R.layout.fragment_send_app_feedback

    /**
     * Builds the percent-encoded mail body: the feedback text, then a warning string filled with
     * the user line, device model, OS name and app version and build. A userId of 0 or below
     * selects the not-authenticated line instead of the id.
     */
    private fun getBody(userId: Long): String {
        return requireContext().run {
            val userIdMessage = if (userId > 0) {
                getString(R.string.send_app_feedback__user_id, userId.toString())
            } else {
                getString(R.string.send_app_feedback__mail_user_not_authenticated)
            }
            val model = getString(R.string.send_app_feedback__model, Build.MODEL)
            val osName = getString(R.string.send_app_feedback__system, DeviceInfo.getOsName())
            val versionBuild = getString(R.string.send_app_feedback__version_build, AppInfo.appVersion, AppInfo.appBuild)

            Uri.encode(getString(R.string.send_app_feedback__feedback_body) + getString(R.string.send_app_feedback__feedback_warning, userIdMessage, model, osName, versionBuild))
        }
    }

    /**
     * Maps the option text back to an address by comparing it with each localized option string in
     * order. The first match wins, and text that matches none of the seven options falls back to
     * the eighth address.
     */
    private fun getEmail(option: String): String {
        return requireContext().let {
            when (option) {
                it.getString(R.string.send_app_feedback__option1) -> it.getString(R.string.send_app_feedback__email1)
                it.getString(R.string.send_app_feedback__option2) -> it.getString(R.string.send_app_feedback__email2)
                it.getString(R.string.send_app_feedback__option3) -> it.getString(R.string.send_app_feedback__email3)
                it.getString(R.string.send_app_feedback__option4) -> it.getString(R.string.send_app_feedback__email4)
                it.getString(R.string.send_app_feedback__option5) -> it.getString(R.string.send_app_feedback__email5)
                it.getString(R.string.send_app_feedback__option6) -> it.getString(R.string.send_app_feedback__email6)
                it.getString(R.string.send_app_feedback__option7) -> it.getString(R.string.send_app_feedback__email7)
                else -> it.getString(R.string.send_app_feedback__email8)
            }
        }
    }

    /**
     * Assembles the mailto URI from the address, a subject formatted with the option text, and the
     * encoded body from getBody.
     */
    private fun getReadyForFeedback(option: String, userId: Long): String {
        return requireActivity().run {
            val emailOption = getEmail(option)
            "mailto:$emailOption?subject=${getString(R.string.send_app_feedback__title_email, option)}&body=${getBody(userId)}"
        }
    }

    /**
     * checkedChanges emits the current checked id on subscribe and then each change. A group with
     * nothing checked therefore first yields NO_ID, which becomes an empty string.
     */
    private fun onOptionSelected(): Observable<String> {
        return binding.optionsGroup.checkedChanges()
                .map(this::selectedOptionText)
    }

    // Text of the checked radio button; empty when nothing is checked
    private fun selectedOptionText(@IdRes id: Int): String {
        return id.takeIf { it != View.NO_ID }
                ?.let { view?.findViewById<RadioButton>(it)?.text.toString() } ?: ""
    }

    private fun onSendEmail(option: String, userId: Long) {
        openSendFeedbackEmail(option, userId)
    }

    private fun isNotEmptyOption(option: String) = option.isNotEmpty()

    private fun onOptionChosen(option: String) = viewModel.onOptionSelected(option)

    /**
     * ACTION_SENDTO with a mailto URI offers only apps that handle mail. When no app can handle
     * it, the exception is just logged.
     */
    private fun openSendFeedbackEmail(option: String, userId: Long) {
        try {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse(getReadyForFeedback(option, userId))
            }
            requireActivity().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e("%s%s", "SendAppFeedbackException", e.message)
        }
    }

    override fun initBinding(view: View): FragmentSendAppFeedbackBinding {
        return FragmentSendAppFeedbackBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showLoading(false)

        // The reply carries a pair that is destructured into option and userId. The email is
        // opened only from this event, not directly from the radio selection.
        viewModel.optionSelectedEvent.observe(viewLifecycleOwner, EventObserver { (option, userId) ->
            onSendEmail(option, userId)
        })

        // The selection stream is tied to the view lifecycle so it does not outlive the view.
        // Empty text from an unchecked group is filtered out before it reaches the view model.
        onOptionSelected()
                .filter(this::isNotEmptyOption)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(viewLifecycleOwner)))
                .subscribe(this::onOptionChosen)
    }
}
