/*
 * Runs the forgotten-password screen as the view half of a presenter pair, where the user enters
 * an email address to request a reset. onCreateView inflates the layout, injects dependencies,
 * binds the views, attaches the presenter, logs a screen event and prefills the email from the
 * host activity's intent. The presenter gets button clicks and text changes as observables and
 * calls back into the show methods for errors, progress and success. On success the email goes
 * back to the calling activity as its result and that activity finishes.
 */
package com.mirarel.features.sign_join.forgotten_password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding3.view.clicks
import com.mirarel.R
import com.mirarel.data.model.ApiError
import com.mirarel.utils.RxUtils
import com.mirarel.utils.ui.MessageDisplayer
import com.mirarel.utils.ui.ViewUtils
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import dagger.android.support.AndroidSupportInjection
import io.reactivex.Observable
import javax.inject.Inject

class ForgottenPasswordFragment : Fragment(), ForgottenPasswordPresenter.View {

    @Inject lateinit var mPresenter: ForgottenPasswordPresenter

    @BindView(R.id.progress_bar) lateinit var mProgressBar: ProgressBar
    @BindView(R.id.forgotten_password_email_address) lateinit var mForgottenPasswordEditText: EditText
    @BindView(R.id.forgotten_password_email_input_layout) lateinit var mForgottenPasswordInputLayout: TextInputLayout
    @BindView(R.id.forgotten_password_button) lateinit var mForgottenPasswordButton: Button

    private lateinit var mMessageDisplayer: MessageDisplayer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val v = inflater.inflate(R.layout.fragment_forgotten_password, container, false)
        // Injection must come before attach below, since reading the lateinit presenter earlier
        // throws.
        AndroidSupportInjection.inject(this)
        // Fills the @BindView fields, so it must run before setEmailField or any other view
        // access.
        ButterKnife.bind(this, v)

        mMessageDisplayer = MessageDisplayer(v)
        // Without an activity, the presenter is never attached. Inside the block, this is the
        // activity, hence the qualified this for attach.
        activity?.apply {
            mForgottenPasswordInputLayout.isErrorEnabled = true
            mPresenter.attach(this@ForgottenPasswordFragment)
            Analytics.with(this).screen(getString(R.string.segment_group_forgottten_password_label), Properties())

            setEmailField()
        }

        return v
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detach()
    }

    // Prefills the email passed by the calling screen and opens the keyboard
    private fun setEmailField() {
        // Null when the caller sent no extra, and setText(null) then leaves the field empty.
        val email = activity?.intent?.getStringExtra(EXTRA_EMAIL)
        mForgottenPasswordEditText.setText(email)
        mForgottenPasswordEditText.requestFocus()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun forgottenPasswordSubmittedObservable(): Observable<Unit> {
        return mForgottenPasswordButton.clicks()
    }

    override fun onEmailAddressChanged(): Observable<String> {
        return RxUtils.textChangesAsString(mForgottenPasswordEditText)
    }

    override fun showInvalidEmailError() {
        activity?.let {
            ViewUtils.showInputLayoutError(mForgottenPasswordInputLayout, getString(R.string.email_invalid))
            ViewUtils.shakeFieldWhenHasError(it, mForgottenPasswordInputLayout)
        }
    }

    override fun showEmptyFieldError() {
        activity?.let {
            ViewUtils.showInputLayoutError(mForgottenPasswordInputLayout, getString(R.string.email_required))
            ViewUtils.shakeFieldWhenHasError(it, mForgottenPasswordInputLayout)
        }
    }

    override fun showProgress(show: Boolean) {
        // INVISIBLE rather than GONE keeps the bar's space, so the layout does not shift.
        mProgressBar.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    override fun showSuccess(email: String?) {
        // The caller reads the email under EXTRA_EMAIL_ADDRESS, a different key from the incoming
        // USER_EMAIL extra.
        val resultData = Intent().putExtra(EXTRA_EMAIL_ADDRESS, email)
        activity?.apply {
            ViewUtils.hideKeyboard(this)
            setResult(Activity.RESULT_OK, resultData)
            finish()
        }
    }

    override fun clearError() {
        // Only the message is cleared. Error display stays enabled from onCreateView.
        mForgottenPasswordInputLayout.error = null
    }

    override fun showError(apiError: ApiError) {
        // apply changes the passed ApiError object itself, replacing any server message with the
        // fixed incorrect-email text.
        val newError = apiError.apply {
            errorMessage = getString(R.string.reset_password_incorrect_email)
        }
        mMessageDisplayer.showError(newError)
    }

    companion object {
        val EXTRA_EMAIL_ADDRESS = "EXTRA_EMAIL_ADDRESS"
        private val EXTRA_EMAIL = "USER_EMAIL"
    }
}
