/*
 * Runs the change-password screen as the view side of a presenter pair. The fragment exposes the
 * three password fields, the done menu item and the keyboard's done action as observables. The
 * presenter calls back into the show, clear and loading methods to mark fields, toggle the
 * progress bar or finish the activity. The presenter is attached at the end of view setup and
 * detached in onDestroyView, so its callbacks are expected only while the bound views exist. Once
 * showSaveButtons runs, the done item appears and the up button asks before leaving.
 */
package com.mirarel.features.account.settings.personal_details.change_password

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.material.textfield.TextInputLayout
import com.mirarel.R
import com.mirarel.data.model.ApiError
import com.mirarel.utils.ui.ChromeTabDisplayer
import com.mirarel.utils.ui.MessageDisplayer
import com.mirarel.utils.ui.UiUtils
import com.mirarel.utils.RxUtils
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ChangePasswordFragment : Fragment(), ChangePasswordPresenter.View {
    // Emits whenever the "done" menu item is tapped
    private val mItemClickSubject: PublishSubject<Unit>
            = PublishSubject.create<Unit>()
    /**
     * Kept from onCreateOptionsMenu so showSaveButtons can reveal the done item later. While it is
     * still null, showSaveButtons does nothing.
     */
    private var menu: Menu? = null
    /**
     * Set only by showSaveButtons and reset during view setup. While true, the up button opens a
     * discard prompt instead of navigating.
     */
    private var isPasswordEdited = false

    /**
     * Both displayers are created only inside the activity check in onCreateView. Touching them
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var messageDisplayer: MessageDisplayer
    private lateinit var chromeTabDisplayer: ChromeTabDisplayer

    @BindView(R.id.change_password_current_input_layout)
    lateinit var currentInputLayout: TextInputLayout

    @BindView(R.id.change_password_new_input_layout)
    lateinit var newInputLayout: TextInputLayout

    @BindView(R.id.change_password_confirm_input_layout)
    lateinit var confirmInputLayout: TextInputLayout

    @BindView(R.id.change_password_progress_bar)
    lateinit var progressBar: ProgressBar

    /**
     * Filled by the AndroidSupportInjection call in onCreateView.
     */
    @Inject
    lateinit var presenter: ChangePasswordPresenter

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_change_password, container, false)
        // Binds the annotated layout fields first, since every later step reads them.
        ButterKnife.bind(this, view)

        // Must run before presenter.attach below, or the lateinit presenter is unset.
        AndroidSupportInjection.inject(this)

        with(this) {
            // Without this, onCreateOptionsMenu never runs and menu stays null.
            setHasOptionsMenu(true)
            activity?.let {
                messageDisplayer = MessageDisplayer(view)
                chromeTabDisplayer = ChromeTabDisplayer(it)
                // Preloads both addresses. The second is the one showContactSupport opens.
                chromeTabDisplayer.warmUp(getString(R.string.desktop_site_url), "http://support.cashback-site.example/contact/")
                isPasswordEdited = false
                // Error display is turned on for each layout so the presenter's error text can
                // appear under the field.
                currentInputLayout.isErrorEnabled = true
                newInputLayout.isErrorEnabled = true
                confirmInputLayout.isErrorEnabled = true
                // Attached only after injection and error setup, so any callback it makes finds
                // the views ready. The progress bar is then hidden until the presenter asks for
                // it.
                presenter.attach(this)
                showLoading(false)
                val properties = Properties()
                Analytics.with(it).screen(getString(R.string.segment_change_password_label), properties)
                // Masks all three fields as password characters.
                currentInputLayout.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                newInputLayout.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                confirmInputLayout.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        return view
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_personal_details, menu)
        // Stored so showSaveButtons can find the done item.
        this.menu = menu
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_personal_details_done) {
            // Feeds the subject that saveChangeRequest merges with the keyboard action.
            mItemClickSubject.onNext(Unit)
            return true
        }

        // Ask before leaving when the password fields have unsaved edits
        if (item.itemId == android.R.id.home && isPasswordEdited) {
            // Confirming the dialog calls onBackPressed. Both branches return true, so the up
            // press itself never navigates here.
            activity?.let {
                UiUtils.showAlertDialog(
                        it,
                        R.string.unsaved_changes,
                        getString(R.string.unsaved_changes_message),
                        true,
                        DialogInterface.OnClickListener { _, _ -> activity?.onBackPressed() }
                )
            }
            return true
        }
        // All other items keep the default handling.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching here stops presenter callbacks from reaching views that are being torn down.
        presenter.detach()
    }

    @OnClick(R.id.contact_support)
    fun showContactSupport() {
        chromeTabDisplayer.launchUrl("http://support.cashback-site.example/contact/")
    }

    /**
     * Each stream emits the field's text as a String, built by RxUtils from the wrapped EditText.
     */
    override fun currentPasswordChanges() = RxUtils.textChangesAsString(currentInputLayout.editText)
    override fun newPasswordChanges() = RxUtils.textChangesAsString(newInputLayout.editText)
    override fun confirmPasswordChanges() = RxUtils.textChangesAsString(confirmInputLayout.editText)
    private fun observeItemClicks(): Observable<Unit> = mItemClickSubject

    // Save is requested by the menu item or by the keyboard's done action on the confirm field
    override fun saveChangeRequest(): Observable<Unit> = observeItemClicks()
            .mergeWith(RxUtils.doneButtonClicks(confirmInputLayout.editText))
            .doOnNext {
                // Closes the keyboard on every save request, from either source, before the
                // presenter receives it.
                activity?.let {
                    UiUtils.hideKeyboard(it)
                }
            }

    override fun savedSuccess() {
        // RESULT_OK tells the launching activity that the change went through.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    /**
     * All error methods follow one pattern: set text on the layout, then shake it. They do nothing
     * while the fragment has no activity.
     */
    override fun showEmptyCurrentPasswordError() {
        activity?.let {
            UiUtils.showInputLayoutError(currentInputLayout, resources.getString(R.string.password_required))
            UiUtils.shakeFieldWhenHasError(it, currentInputLayout)
        }

    }

    override fun showEmptyNewPasswordError() {
        activity?.let {
            UiUtils.showInputLayoutError(newInputLayout, resources.getString(R.string.password_required))
            UiUtils.shakeFieldWhenHasError(it, newInputLayout)
        }
    }

    override fun showIncompatibleNewPasswordError() {

        activity?.let {
            UiUtils.showInputLayoutError(newInputLayout, resources.getString(R.string.incompatible_password))
            UiUtils.shakeFieldWhenHasError(it, newInputLayout)
            // The incompatible-password errors also show a screen-level message, which the empty
            // and length errors do not.
            messageDisplayer.showErrorMessageChangePasswordScreen(resources.getString(R.string.password_error_msg))
        }
    }

    override fun showIncompatibleConfirmPasswordError() {
        activity?.let {
            UiUtils.showInputLayoutError(confirmInputLayout, resources.getString(R.string.incompatible_password))
            UiUtils.shakeFieldWhenHasError(it, confirmInputLayout)
            messageDisplayer.showErrorMessageChangePasswordScreen(resources.getString(R.string.password_error_msg))
        }
    }

    override fun showEmptyConfirmPasswordError() {
        activity?.let {
            UiUtils.showInputLayoutError(confirmInputLayout, resources.getString(R.string.password_required))
            UiUtils.shakeFieldWhenHasError(it, confirmInputLayout)
        }
    }

    override fun showPasswordsDoNotMatchError() {
        activity?.let {
            // The mismatch error is always placed on the confirm field, not on the new one.
            UiUtils.showInputLayoutError(confirmInputLayout, resources.getString(R.string.new_password_confirm_password_not_match))
            UiUtils.shakeFieldWhenHasError(it, confirmInputLayout)
        }
    }

    override fun showCurrentPasswordLengthError() {
        activity?.let {
            UiUtils.showInputLayoutError(currentInputLayout, resources.getString(R.string.password_too_short))
            UiUtils.shakeFieldWhenHasError(it, currentInputLayout)
        }
    }

    override fun showNewPasswordLengthError() {
        activity?.let {
            UiUtils.showInputLayoutError(newInputLayout, resources.getString(R.string.password_too_short))
            UiUtils.shakeFieldWhenHasError(it, newInputLayout)
        }
    }

    override fun showConfirmPasswordLengthError() {
        activity?.let {
            UiUtils.showInputLayoutError(confirmInputLayout, resources.getString(R.string.password_too_short))
            UiUtils.shakeFieldWhenHasError(it, confirmInputLayout)
        }
    }

    override fun clearCurrentPasswordError() {
        // A null error removes the text but leaves error display enabled, so later errors still
        // show.
        currentInputLayout.error = null
    }

    override fun clearNewPasswordError() {
        newInputLayout.error = null
    }

    override fun clearConfirmPasswordError() {
        confirmInputLayout.error = null
    }

    override fun showLoading(visible: Boolean) {
        // INVISIBLE, unlike GONE, keeps the bar's space, so the form does not shift when loading
        // toggles.
        progressBar.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun showError(error: ApiError) {
        // Replaces whatever message the ApiError carried with one fixed string before it is shown.
        error.setErrorMessage(getString(R.string.update_user_password_something_wrong))
        messageDisplayer.showError(error)
    }

    override fun showSaveButtons() {

        menu?.let {
            // The flag is set only when a menu exists, so a call before menu creation leaves the
            // up button unguarded.
            isPasswordEdited = true
            val item = it.findItem(R.id.menu_personal_details_done)
            item.isVisible = true
            val appCompatActivity = activity as AppCompatActivity
            // Swaps the up arrow for a close icon, matching the discard prompt that now guards it.
            appCompatActivity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }
    }

}
