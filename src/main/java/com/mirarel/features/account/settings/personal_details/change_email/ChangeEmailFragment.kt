/*
 * Collects a new email, its confirmation and the current password for ChangeEmailPresenter, which
 * drives the screen. The fragment exposes each field as an observable of text changes, plus a
 * merged stream of save requests. The presenter calls back into the show, clear, success and
 * refresh methods. The views must be bound before presenter.attach in onCreateView, because the
 * observable getters read the bound layouts; onDestroyView detaches it.
 * ChangeEmailActivity.isEmailEdited is shared state: it is cleared on view creation, set when the
 * save button appears, and read when the up button is pressed.
 */
package com.mirarel.features.account.settings.personal_details.change_email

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
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.textfield.TextInputLayout
import com.mirarel.R
import com.mirarel.base.ErrorDialog
import com.mirarel.base.LoadingAndErrorBaseFragment
import com.mirarel.data.c.ApiError
import com.mirarel.utils.RxViews
import com.mirarel.utils.a.ChromeTabDisplayer
import com.mirarel.utils.a.MessageDisplayer
import com.mirarel.utils.a.UiUtils
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ChangeEmailFragment : LoadingAndErrorBaseFragment(), ChangeEmailPresenter.View {

    @BindView(R.id.change_email_confirm_input_layout)lateinit var confirmInputLayout:TextInputLayout
    @BindView(R.id.change_email_confirm_password_input_layout)lateinit var confirmPasswordInputLayout:TextInputLayout
    @BindView(R.id.change_email_new_input_layout)lateinit var newInputLayout:TextInputLayout
    @BindView(R.id.change_email_progress_bar)lateinit var progressBar:ProgressBar
    /**
     * Holds the inflated options menu so showSaveButtons can reveal the done item later; until
     * onCreateOptionsMenu runs it is null and showSaveButtons does nothing.
     */
    private var menu:Menu? = null
    /**
     * Turns done-menu taps into stream items; as a PublishSubject it only delivers taps made while
     * the presenter is subscribed through saveChangeRequest.
     */
    private val mItemClickSubject:PublishSubject<Unit> = PublishSubject.create<Unit>()

    @Inject lateinit var presenter:ChangeEmailPresenter
    private lateinit var messageDisplayer:MessageDisplayer

    private lateinit var chromeTabDisplayer:ChromeTabDisplayer

    override fun onCreateView(inflater:LayoutInflater, container:ViewGroup?, savedInstanceState:Bundle?):android.view.View?{
        val v = super.onCreateView(inflater, container, savedInstanceState)
        // The screen layout goes into the base view before ButterKnife.bind, so the @BindView
        // fields resolve against it.
        setViewStub(v, R.layout.fragment_change_email)
        ButterKnife.bind(this, v)
        setHasOptionsMenu(true)
        messageDisplayer = MessageDisplayer(v)
        // The setup below, including presenter.attach, runs only when an activity is present.
        activity?.let {
            chromeTabDisplayer = ChromeTabDisplayer(it)
            chromeTabDisplayer.warmUp(getString(R.string.desktop_site_url), "http://support.cashback.example/contact/")
            // A freshly built screen starts with no unsaved edits; showSaveButtons sets the flag
            // again once the presenter reports a change.
            ChangeEmailActivity.isEmailEdited = false
            // Enabling error display up front reserves room under each field, so later error text
            // does not shift the layout.
            newInputLayout.setErrorEnabled(true)
            confirmInputLayout.setErrorEnabled(true)
            confirmPasswordInputLayout.setErrorEnabled(true)
            // Attach comes after binding, because the presenter subscribes to the text and save
            // observables, which read the bound edit texts.
            presenter.attach(this@ChangeEmailFragment)
            val defaultScreenEventBuilder = Properties()
            Analytics.with(it).screen(getString(R.string.segment_change_email), defaultScreenEventBuilder)
            showLoading(false)
            confirmPasswordInputLayout.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        return v
    }


    override fun onCreateOptionsMenu(menu:Menu, inflater:MenuInflater){
        inflater.inflate(R.menu.menu_personal_details, menu)
        this.menu = menu
    }

    override fun onOptionsItemSelected(item:MenuItem):Boolean{
        when {
            // When up is pressed and isEmailEdited is false, no branch matches before else, so
            // super handles navigation without a dialog.
            item.itemId==R.id.menu_personal_details_done     -> mItemClickSubject.onNext(Unit)
            // Ask before leaving when the email has unsaved edits
            item.itemId==android.R.id.home && ChangeEmailActivity.isEmailEdited ->
                activity?.let {
                    val message = getString(R.string.unsaved_changes_message)
                    // Only the dialog's confirming button leaves the screen, through
                    // onBackPressed.
                    UiUtils.showAlertDialog(it, R.string.unsaved_changes, message, true,
                        DialogInterface.OnClickListener { _, _ -> activity?.onBackPressed() })
                }
            else                                        -> return super.onOptionsItemSelected(item)
        }
        // Both handled branches consume the event; the else branch has already returned.
        return true
    }

    override fun onDestroyView(){
        super.onDestroyView()
        // Pairs with attach in onCreateView.
        presenter.detach()
    }

    @OnClick(R.id.change_email_contact_customer_support) fun showContactSupport(){
        chromeTabDisplayer.launchUrl("http://support.cashback.example/contact/")
    }

    /**
     * Each call wraps the current edit text, so it must run after binding.
     */
    override fun newEmailChanges():Observable<String> = RxViews.textChangesAsString(newInputLayout.editText)

    override fun confirmEmailChanges():Observable<String> = RxViews.textChangesAsString(confirmInputLayout.editText)

    override fun confirmPasswordChanges():Observable<String> = RxViews.textChangesAsString(confirmPasswordInputLayout.editText)

    private fun observeItemClicks():Observable<Unit> {
        return mItemClickSubject
    }

    override fun saveChangeRequest():Observable<Unit> {
        // A save comes either from the done menu item or from the keyboard done action on the
        // password field. The keyboard is hidden before the presenter receives each request.
        return observeItemClicks().mergeWith(RxViews.doneButtonClicks(confirmPasswordInputLayout.editText)).doOnNext { activity?.let { UiUtils.hideKeyboard(it) } }
    }

    override fun savedSuccess(){
        activity?.run {
            // RESULT_OK tells the calling activity that the email was changed before this screen
            // closes.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Each show method below puts a message on one field and shakes that field; nothing happens
     * without an activity.
     */
    override fun showEmptyNewEmailError(){
        activity?.let {
            val error = resources.getString(R.string.email_required)
            UiUtils.showInputLayoutError(newInputLayout, error)
            UiUtils.shakeFieldWhenHasError(it, newInputLayout)
        }
    }

    override fun showEmptyConfirmEmailError(){
        activity?.let {
            val error = resources.getString(R.string.email_required)
            UiUtils.showInputLayoutError(confirmInputLayout, error)
            UiUtils.shakeFieldWhenHasError(it, confirmInputLayout)
        }
    }

    override fun showNewEmailInvalidError(){
        activity?.let {
            val error = resources.getString(R.string.email_invalid)
            UiUtils.showInputLayoutError(newInputLayout, error)
            UiUtils.shakeFieldWhenHasError(it, newInputLayout)
        }
    }

    override fun showConfirmEmailInvalidError(){
        activity?.let {
            val error = resources.getString(R.string.email_invalid)
            UiUtils.showInputLayoutError(confirmInputLayout, error)
            UiUtils.shakeFieldWhenHasError(it, confirmInputLayout)
        }
    }

    override fun showEmptyConfirmPasswordError(){
        activity?.let {
            val error = resources.getString(R.string.password_required)
            UiUtils.showInputLayoutError(confirmPasswordInputLayout, error)
            UiUtils.shakeFieldWhenHasError(it, confirmPasswordInputLayout)
        }
    }

    /**
     * A mismatch is reported on the confirmation field, leaving the new email field unmarked.
     */
    override fun showEmailsDoNotMatchError(){
        activity?.let {
            val error = resources.getString(R.string.new_email_confirm_email_not_match)
            UiUtils.showInputLayoutError(confirmInputLayout, error)
            UiUtils.shakeFieldWhenHasError(it, confirmInputLayout)
        }
    }

    override fun showPasswordLengthError(){
        activity?.let {
            val error = resources.getString(R.string.password_too_short)
            UiUtils.showInputLayoutError(confirmPasswordInputLayout, error)
            UiUtils.shakeFieldWhenHasError(it, confirmPasswordInputLayout)
        }
    }

    override fun clearNewEmailError(){
        // Setting the error to null removes the message, while the space reserved by
        // setErrorEnabled stays.
        newInputLayout.error = null
    }

    override fun clearConfirmEmailError(){
        confirmInputLayout.error = null
    }

    override fun clearConfirmPasswordError(){
        confirmPasswordInputLayout.error = null
    }

    override fun showErrorMsg(error:ApiError){
        // The API error's message is replaced with a fixed string before the base fragment
        // displays it.
        error.setErrorMessage(getString(R.string.update_user_email_something_wrong))
        super.showError(error)
    }

    override fun refreshScreen(){
        // Finishing and then starting the same intent rebuilds the screen from scratch.
        activity?.finish()
        startActivity(activity?.intent)
    }

    override fun showSaveButtons(){
        menu?.let {
            // The flag and the done item change only once the menu exists; the up icon becomes a
            // close icon to signal unsaved changes.
            ChangeEmailActivity.isEmailEdited = true
            it.findItem(R.id.menu_personal_details_done).isVisible = true
            (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }
    }

    override fun showInvalidPasswordError(){
        activity?.let{
            ErrorDialog.show(it,
                getString(R.string.change_email_incorrect_password_title),
                getString(R.string.change_email_incorrect_password_message),
                R.string.ok).subscribe()
        }
    }

}
