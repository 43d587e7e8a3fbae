package com.mirarel.features.account.settings.manage_accounts.add_bacs

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.clicks
import com.mirarel.R
import com.mirarel.data.c.NoConnectionError
import com.mirarel.data.c.ApiError
import com.mirarel.features.account.settings.manage_accounts.ManageAccountsActivity
import com.mirarel.features.account.withdraw_balance.PaymentActivity
import com.mirarel.utils.FormUtils
import com.mirarel.utils.MessageDisplayer
import com.mirarel.utils.RxUtils
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

import io.reactivex.Observable

/**
 * This class is responsible for displaying the BACS form.
 * On success it returns to the payment or manage accounts screen,
 * on failure it displays an error message or additional field validation
 */
class AddBACSFragment : Fragment(), AddBacsPresenter.View {

    /**
     * This responseCode is shown inline on the password field instead of as a dialog or message.
     */
    private val ERROR_RESPONSE_CODE_PASSWORD_INCORRECT: Int = 2001
    @BindView(R.id.payment_add_bacs_name)
    lateinit var mName: TextInputLayout
    @BindView(R.id.payment_add_bacs_account)
    lateinit var mAccount: TextInputLayout
    @BindView(R.id.payment_add_bacs_sort)
    lateinit var mSort: TextInputLayout
    @BindView(R.id.payment_add_bacs_password)
    lateinit var mPassword: TextInputLayout
    @BindView(R.id.payment_add_bacs_submit)
    lateinit var mSubmit: Button
    @BindView(R.id.payment_add_progress)
    lateinit var mProgressBar: ProgressBar
    @Inject
    lateinit var mPresenter: AddBacsPresenter

    private lateinit var screenName: String

    private lateinit var mMessageDisplayer: MessageDisplayer

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_payment_add_bacs, container, false)
        // This must run before mPresenter is read below, because reading an unset lateinit
        // property throws.
        AndroidSupportInjection.inject(this)
        // Binding must happen before any bound view is touched; hidePassword and the error setup
        // below read these fields.
        ButterKnife.bind(this, view)
        mMessageDisplayer = MessageDisplayer(view)

        // A missing extra becomes an empty string, so createSuccess then returns to
        // ManageAccountsActivity.
        screenName = activity?.intent?.getStringExtra("EXTRA_SCREEN_NAME") ?: ""

        hidePassword(mPassword.editText)

        // With no host activity, error mode is not enabled, the presenter is never attached and no
        // screen event is sent.
        activity?.apply {
            // Error mode is enabled up front so that later showInputLayoutError and error = null
            // calls act on ready layouts.
            mName.isErrorEnabled = true
            mAccount.isErrorEnabled = true
            mSort.isErrorEnabled = true
            mPassword.isErrorEnabled = true
            mPresenter.attach(this@AddBACSFragment)
            Analytics.with(this)
                .screen(getString(R.string.segment_add_bacs), Properties())
            // This masks the typed characters independently of the inputType set in hidePassword.
            mPassword.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        return view
    }


    override fun onDestroy() {
        super.onDestroy()
        // This matches the attach in onCreateView so the presenter stops calling into this view
        // once the fragment is gone.
        mPresenter.detach()
    }

    /**
     * @return an observable with any text/data changes contained within the name field
     */
    override fun nameChanges(): Observable<String> = RxUtils.textChangesAsString(mName.editText)

    /**
     * @return an observable with any text/data changes contained within the account field
     */
    override fun accountChanges(): Observable<String> =
        RxUtils.textChangesAsString(mAccount.editText)

    /**
     * @return an observable with any text/data changes contained within the sort field
     */
    override fun sortChanges(): Observable<String> = RxUtils.textChangesAsString(mSort.editText)

    /**
     * @return an observable with any text/data changes contained within the password field
     */
    override fun passwordChanges(): Observable<String> =
        RxUtils.textChangesAsString(mPassword.editText)

    /**
     * @return an observable that emits a new value each time the SUBMIT button is pressed,
     * or when the action key on the keyboard is pressed whilst the password field has focus
     */
    override fun submitRequests(): Observable<Unit> = mSubmit.clicks()
        .mergeWith(RxUtils.doneButtonClicks(mPassword.editText))
        .doOnNext { this.view?.apply { FormUtils.hideKeyboard(context, windowToken) } }


    /**
     * Render an error state if the name field is empty when it shouldn't be
     */
    override fun showEmptyNameError() {
        // This only renders while attached to an activity; otherwise the call does nothing.
        activity?.apply {
            val error = getString(R.string.payment_error_name_required)
            FormUtils.showInputLayoutError(mName, error)
            FormUtils.shakeFieldWhenHasError(this, mName)
        }
    }

    /**
     * Render an error state if the name field is not empty, but has invalid content
     */
    override fun showInvalidNameError() {
        activity?.apply {
            val error = getString(R.string.payment_error_name_invalid)
            FormUtils.showInputLayoutError(mName, error)
            FormUtils.shakeFieldWhenHasError(this, mName)
        }
    }

    /**
     * Render an error state if the account field is empty when it shouldn't be
     */
    override fun showEmptyAccountError() {
        activity?.apply {
            val error = getString(R.string.payment_error_account_required)
            FormUtils.showInputLayoutError(mAccount, error)
            FormUtils.shakeFieldWhenHasError(this, mAccount)
        }
    }

    /**
     * Render an error state if the account field is not empty, but has invalid content
     */
    override fun showInvalidAccountError() {
        activity?.apply {
            val error = getString(R.string.payment_error_account_invalid)
            FormUtils.showInputLayoutError(mAccount, error)
            FormUtils.shakeFieldWhenHasError(this, mAccount)
        }
    }

    /**
     * Render an error state if the sort field is empty when it shouldn't be
     */
    override fun showEmptySortError() {
        activity?.apply {
            val error = getString(R.string.payment_error_sort_required)
            FormUtils.showInputLayoutError(mSort, error)
            FormUtils.shakeFieldWhenHasError(this, mSort)
        }
    }

    /**
     * Render an error state if the sort field is not empty, but has invalid content
     */
    override fun showInvalidSortError() {
        activity?.apply {
            val error = getString(R.string.payment_error_sort_invalid)
            FormUtils.showInputLayoutError(mSort, error)
            FormUtils.shakeFieldWhenHasError(this, mSort)
        }
    }

    /**
     * Render an error state if the password field is empty when it shouldn't be
     */
    override fun showEmptyPasswordError() {
        activity?.apply {
            val error = getString(R.string.payment_error_password_required)
            FormUtils.showInputLayoutError(mPassword, error)
            FormUtils.shakeFieldWhenHasError(this, mPassword)
        }
    }

    /**
     * No error state is rendered for an invalid password
     */
    override fun showInvalidPasswordError() {
        activity?.apply {

        }
    }

    /**
     * Render or hide a progress bar
     */
    override fun showProgress(loading: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        mProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * This holds no state, so one shared instance serves every dialog's OK button.
     */
    private object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Render an API error: an incorrect password is shown on the password field,
     * other errors as a dialog or a message
     */
    override fun showError(error: ApiError) {
        var errorToDisplay = error
        // This returns early, so an incorrect password never reaches the dialog or message paths
        // below.
        if (ERROR_RESPONSE_CODE_PASSWORD_INCORRECT == errorToDisplay.responseCode) {
            activity?.apply {
                val password = resources.getString(R.string.error_2001)
                FormUtils.showInputLayoutError(mPassword, password)
                FormUtils.shakeFieldWhenHasError(this, mPassword)
            }
            return
        }
        // For this code the server's text is replaced by a fixed message, keeping the same
        // responseCode.
        if (10545 == error.responseCode) {
            errorToDisplay =
                ApiError(error.responseCode, resources.getString(R.string.error_cannot_add_account))
        }
        // A missing connection is checked first and always shows the fixed no_connection text,
        // whatever message it carries.
        if (errorToDisplay is NoConnectionError) {
            mMessageDisplayer.showError(
                ApiError(
                    errorToDisplay.responseCode,
                    resources.getString(R.string.no_connection)
                )
            )
        } else if (errorToDisplay.hasErrorMessage()) {
            val layoutInflater = LayoutInflater.from(activity)
            // A null root is used because the dialog supplies the parent. The cast requires the
            // layout's root to be a TextView, otherwise it throws ClassCastException.
            val messageView = layoutInflater.inflate(R.layout.alert_dialog, null, false) as TextView
            messageView.text = errorToDisplay.errorMessage
            val padding = resources.getDimension(R.dimen.grid_2_5x).toInt()
            messageView.setPadding(padding, padding, padding, 0)
            messageView.setTextColor(ResourcesCompat.getColor(resources, R.color.dark_grey, null))
            // The dialog is built from the inflated view's context, which comes from the
            // fragment's activity.
            val builder = AlertDialog.Builder(
                messageView.context
            ).setView(messageView).setPositiveButton(R.string.ok, DismissListener)
            builder.create().show()
        } else {
            mMessageDisplayer.showError(
                ApiError(
                    errorToDisplay.responseCode,
                    resources.getString(R.string.something_went_wrong)
                )
            )
        }
    }

    /**
     * Return to the screen the form was opened from
     */
    override fun createSuccess() {
        // The comparison ignores case. Any other value, including the empty fallback, leads to
        // ManageAccountsActivity.
        if (screenName.equals(resources.getString(R.string.withdraw_balance), true)) {
            val i = Intent(activity, PaymentActivity::class.java)
            // If the target is already in the back stack, everything above it, this form included,
            // is finished. The existing instance receives the intent instead of being recreated.
            i.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(i)
        } else {
            val i = Intent(activity, ManageAccountsActivity::class.java)
            i.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(i)
        }
    }

    /**
     * Clear any error being rendered on the name field
     */
    override fun clearNameError() {
        mName.error = null
    }

    /**
     * Clear any error being rendered on the account field
     */
    override fun clearAccountError() {
        mAccount.error = null
    }

    /**
     * Clear any error being rendered on the sort field
     */
    override fun clearSortError() {
        mSort.error = null
    }

    /**
     * Clear any error being rendered on the password field
     */
    override fun clearPasswordError() {
        mPassword.error = null
    }

    private fun hidePassword(text: EditText?) {
        text?.apply {
            // Changing inputType can reset the font, so the current typeface is saved here and
            // restored after the change.
            val typeface = typeface
            inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
            setTypeface(typeface)
        }
    }
}
