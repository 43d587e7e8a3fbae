/*
 * Runs the sign-up screen as the view half of JoinPresenter. onCreateView binds the views, injects
 * dependencies, attaches the presenter and builds the clickable terms text. The presenter
 * subscribes to the Observables this fragment exposes: text changes for each field, changes to the
 * two checkboxes, and registration requests. It then calls back to toggle the join button, show
 * progress, mark field or server errors, and navigate after success. The presenter stays attached
 * from onCreateView until onDestroyView detaches it.
 */
package com.mirarel.features.sign_join.join_in

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.material.textfield.TextInputLayout
import com.newrelic.agent.android.NewRelic
import com.mirarel.R
import com.mirarel.features.home.GroupHomeActivity
import com.mirarel.features.sign_join.entry.EntryActivity
import com.mirarel.features.support.terms_and_conditions.TermsAndConditionsActivity

import com.d.a.n as Properties
import com.d.a.a_2 as Analytics
import com.mirarel.utils.a.e_2 as MessageDisplayer
import com.mirarel.data.a.a_2 as MirarelPreferences
import com.mirarel.data.a.f_2 as UserModule
import com.mirarel.utils.c_2 as RxUtils
import com.mirarel.utils.a.b_2 as ViewUtils
import com.mirarel.utils.g as AppEvents
import com.mirarel.data.c.g as ApiError
import com.mirarel.features.sign_join.join_in.c_2 as JoinPresenter
import com.mirarel.features.sign_join.join_in.c_2.a_2 as Field
import com.mirarel.features.sign_join.join_in.c_2.b_2 as JoinView
import com.jakewharton.rxbinding3.view.clicks
import androidx.fragment.app.Fragment
import androidx.core.content.ContextCompat
import dagger.android.support.AndroidSupportInjection
import io.branch.referral.Branch
import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.HashMap
import javax.inject.Inject

/**
 * Implements JoinView so the presenter can read input as streams and drive the UI without touching
 * widgets directly.
 */
class JoinFragment() : Fragment(), JoinView {

    /**
     * ButterKnife fills these view fields in onCreateView, so none of them may be read before that
     * call.
     */
    @BindView(R.id.join_first_name_input_layout) lateinit var mFirstNameInputLayout: TextInputLayout
    @BindView(R.id.join_last_name_input_layout) lateinit var mLastNameInputLayout: TextInputLayout
    @BindView(R.id.join_email_address_input_layout) lateinit var mEmailInputLayout: TextInputLayout
    @BindView(R.id.join_password_input_layout) lateinit var mPasswordInputLayout: TextInputLayout
    /**
     * There are two join buttons and only one is visible at a time; registrationRequests listens
     * to clicks on this enabled one only.
     */
    @BindView(R.id.join_button_enabled) lateinit var mJoinButton: Button
    @BindView(R.id.join_button_disabled) lateinit var mJoinButtonDisabled: Button
    @BindView(R.id.progress_bar) lateinit var mProgressBar: ProgressBar
    @BindView(R.id.terms_and_conditions_check_box) lateinit var termsAndConditionsCheckBox: CheckBox
    @BindView(R.id.terms_and_conditions_error) lateinit var termsAndConditionsError: TextView
    @BindView(R.id.terms_and_conditions_text_view) lateinit var termsAndConditionsTextView: TextView
    @BindView(R.id.marketing_consent_check_box) lateinit var marketingConsentsCheckBox: CheckBox

    @BindView(R.id.marketing_consent_text_view) lateinit var marketingConsentTextView: TextView


    /**
     * AndroidSupportInjection.inject in onCreateView supplies these three fields, and it runs
     * before presenter.attach uses them.
     */
    @Inject lateinit var presenter: JoinPresenter
    @Inject lateinit var userModule: UserModule
    @Inject lateinit var mirarelPreferences: MirarelPreferences


    /**
     * Built from the inflated root view, so it exists only after onCreateView has run.
     */
    private lateinit var messageDisplayer: MessageDisplayer


    /**
     * The order matters: views are bound first so hidePassword and MessageDisplayer can use them,
     * and injection comes before presenter.attach.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_join, container, false)
        ButterKnife.bind(this, view)
        AndroidSupportInjection.inject(this)
        // Masks the password field from the start.
        hidePassword(mPasswordInputLayout.editText)
        messageDisplayer = MessageDisplayer(view)
        // If there is no host activity, the method returns the bare view before the error areas,
        // presenter, terms text and screen analytics are set up.
        val activity = activity ?: return view

        // Turns on the error area of each layout ahead of time, so later showInputLayoutError
        // calls have a place to show their text.
        mFirstNameInputLayout.isErrorEnabled = true
        mLastNameInputLayout.isErrorEnabled = true
        mEmailInputLayout.isErrorEnabled = true
        mPasswordInputLayout.isErrorEnabled = true
        // Attaching here lets the presenter subscribe to the stream methods below, which need the
        // views bound above.
        presenter.attach(this)
        val termsMessagePart1 = SpannableString(getString(R.string.terms_conditions_string_1))
        val termsMessagePart2 = SpannableString(getString(R.string.terms_conditions_string_2))
        setUpTermsOrConsentView(termsMessagePart1, termsMessagePart2, termsAndConditionsTextView)


        Analytics.with(activity).screen(
                getString(com.mirarel.R.string.segment_join_label), Properties()
        )

        // Sets the masking transformation directly, on top of the password input type that
        // hidePassword already set.
        mPasswordInputLayout.getEditText()?.setTransformationMethod(PasswordTransformationMethod.getInstance())

        return view
    }

    /**
     * Colours both text parts and makes the agreement and privacy policy parts clickable
     */
    private fun setUpTermsOrConsentView(termsMessagePart1: SpannableString,
                                        termsMessagePart2: SpannableString,
                                        view: TextView) {
        // The spans set on each part stay with it when it is appended, so the combined text keeps
        // its colours and click targets.
        val termsAndConditionsCombined = SpannableStringBuilder()

        // Tapping the agreement text opens TermsUpdateActivity with the agreement key, using the
        // context of the target TextView.
        val agreementClick = object : ClickableSpan() {
            override fun onClick(textView: View) {
                TermsUpdateActivity.start(view.context, "account_holder_agreement")
            }
        }

        val privacyPolicyClick = object : ClickableSpan() {
            override fun onClick(textView: View) {
                TermsUpdateActivity.start(view.context, "privacy_policy")
            }
        }

        // The offsets are fixed, so the agreement string must be at least 47 characters long or
        // setSpan throws. Ends are exclusive, so 0..46 colours indices 0 to 45 black, and
        // 47..length makes the rest primary-coloured and clickable.
        termsMessagePart1.setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, com.mirarel.R.color.black)), 0, 46, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsMessagePart1.setSpan(agreementClick, 47, termsMessagePart1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsMessagePart1.setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, com.mirarel.R.color.primary)), 47, termsMessagePart1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Part two needs at least 25 characters. Indices 0 to 7 and 25 to the end are black, and
        // indices 9 to 23 become the primary-coloured privacy policy link.
        termsMessagePart2.setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, com.mirarel.R.color.black)), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsMessagePart2.setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, com.mirarel.R.color.black)), 25, termsMessagePart2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsMessagePart2.setSpan(privacyPolicyClick, 9, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsMessagePart2.setSpan(ForegroundColorSpan(ContextCompat.getColor(view.context, com.mirarel.R.color.primary)), 9, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        termsAndConditionsCombined.append(termsMessagePart1)
        termsAndConditionsCombined.append(termsMessagePart2)

        view.setText(termsAndConditionsCombined, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the ClickableSpans would never receive taps.
        view.setMovementMethod(LinkMovementMethod.getInstance())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching pairs with the attach in onCreateView so the presenter stops calling into
        // views that are being destroyed.
        presenter.detach()
    }

    /**
     * Maps a field to its layout. Any value not listed falls back to the password layout.
     */
    private fun getInputLayout(field: Field): TextInputLayout = when (field) {
        Field.FIRST_NAME -> mFirstNameInputLayout
        Field.LAST_NAME -> mLastNameInputLayout
        Field.EMAIL_ADDRESS -> mEmailInputLayout
        Field.PASSWORD -> mPasswordInputLayout
        else -> this.mPasswordInputLayout
    }

    /**
     * Picks the "required" message for a field, with the same password fallback as getInputLayout.
     */
    private fun getEmptyMessage(field: Field): Int = when (field) {
        Field.FIRST_NAME -> R.string.first_name_required
        Field.LAST_NAME -> R.string.last_name_required
        Field.EMAIL_ADDRESS -> R.string.email_required
        Field.PASSWORD -> R.string.password_required
        else -> R.string.password_required
    }

    /**
     * Each change stream emits the current text of its field as a String for the presenter to
     * validate.
     */
    override fun firstNameChanges(): Observable<String> {
        return RxUtils.textChangesAsString(this.mFirstNameInputLayout.getEditText() as TextView?)
    }

    override fun lastNameChanges(): Observable<String> {
        return RxUtils.textChangesAsString(this.mLastNameInputLayout.getEditText() as TextView?)
    }

    override fun emailAddressChanges(): Observable<String> {
        return RxUtils.textChangesAsString(this.mEmailInputLayout.getEditText() as TextView?)
    }

    override fun passwordChanges(): Observable<String> {
        return RxUtils.textChangesAsString(this.mPasswordInputLayout.getEditText() as TextView?)
    }

    /**
     * Emits the checked state of the terms box, and the presenter uses it to gate registration.
     */
    override fun termsAndConditionChanges(): Observable<Boolean> = RxUtils.checkBoxChanges(termsAndConditionsCheckBox)

    override fun marketingConsentsChanges(): Observable<Boolean> = RxUtils.checkBoxChanges(marketingConsentsCheckBox)

    /**
     * Swaps which button is showing rather than only changing isEnabled, so the visible button
     * reflects the form state.
     */
    override fun enableJoinButton() {
        mJoinButton.isEnabled = true
        mJoinButton.visibility = View.VISIBLE
        mJoinButtonDisabled.visibility = View.GONE
    }

    override fun disableJoinButton() {
        mJoinButton.isEnabled = false
        mJoinButton.visibility = View.GONE
        mJoinButtonDisabled.visibility = View.VISIBLE
    }

    /**
     * A registration request is either a click on the enabled join button or the done action on
     * the password keyboard, merged into one stream.
     */
    override fun registrationRequests(): Observable<Unit> {
        val joinButtonClick: Observable<Unit> = this.mJoinButton.clicks()
        return joinButtonClick.mergeWith(RxUtils.doneButtonClicks(this.mPasswordInputLayout.getEditText() as TextView?)).doOnNext(object : Consumer<Unit> {
            override fun accept(unit: Unit) {
                // Hides the keyboard on each request, but only while the fragment still has a host
                // activity.
                activity?.let { ViewUtils.hideKeyboard(it)  }
            }
        })
    }

    override fun showProgress(show: Boolean) {
        // Uses INVISIBLE rather than GONE, so the bar keeps its space and the layout does not
        // shift.
        mProgressBar.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Marks the field with its "required" text and shakes it. Nothing happens if the fragment has
     * no activity, because shaking needs one.
     */
    override fun showEmptyFieldError(field: Field) {
        val activity = activity ?: return
        ViewUtils.showInputLayoutError(getInputLayout(field), resources.getString(getEmptyMessage(field)))
        ViewUtils.shakeFieldWhenHasError(activity, getInputLayout(field))
    }

    /**
     * Names and password get their own too-short message. Any other field, which includes email,
     * shows the invalid-email error instead.
     */
    override fun showMinLengthError(field: Field) {
        val activity = activity ?: return
        when (field) {
            Field.FIRST_NAME -> {
                ViewUtils.showInputLayoutError(mFirstNameInputLayout, resources.getString(R.string.first_name_too_short))
                ViewUtils.shakeFieldWhenHasError(activity, mFirstNameInputLayout)
            }
            Field.LAST_NAME -> {
                ViewUtils.showInputLayoutError(mLastNameInputLayout, resources.getString(R.string.last_name_too_short))
                ViewUtils.shakeFieldWhenHasError(activity, mLastNameInputLayout)
            }
            Field.PASSWORD -> {
                ViewUtils.showInputLayoutError(mPasswordInputLayout, resources.getString(R.string.password_too_short))
                ViewUtils.shakeFieldWhenHasError(activity, mPasswordInputLayout)
            }
            else -> showInvalidEmailError()
        }
    }

    override fun showInvalidEmailError() {
        val activity = activity ?: return

        ViewUtils.showInputLayoutError(mEmailInputLayout, resources.getString(R.string.email_invalid))
        ViewUtils.shakeFieldWhenHasError(activity, mEmailInputLayout)
    }

    override fun showTermsAndConditionsError() {
        termsAndConditionsError.visibility = View.VISIBLE
    }

    override fun clearTermsAndConditionsError() {
        termsAndConditionsError.visibility = View.GONE
    }

    /**
     * Setting error to null removes the message from the field's layout.
     */
    override fun clearError(field: Field) {
        val inputLayout = getInputLayout(field)
        inputLayout.error = null

    }

    /**
     * Overwrites the message on the passed ApiError before displaying it. Code 1005 gets the
     * email-taken text and 2007 gets the invalid social credentials text. Any other code has its
     * message set to null, so text from the server is not shown as is.
     */
    override fun showError(apiError: ApiError) {
        when (apiError.responseCode) {
            1005 -> apiError.errorMessage = getString(R.string.register_email_taken)
            2007 ->
                apiError.errorMessage = getString(R.string.register_invalid_user_social_credentials)

            else -> apiError.errorMessage = null
        }

        messageDisplayer.showError(apiError)
    }

    /**
     * Marks the password field and also shows a separate message through messageDisplayer.
     */
    override fun showIncompatiblePasswordError() {
        val activity = activity ?: return
        ViewUtils.showInputLayoutError(mPasswordInputLayout, resources.getString(R.string.incompatible_password))
        ViewUtils.shakeFieldWhenHasError(activity, mPasswordInputLayout)
        messageDisplayer.showErrorMessageChangePasswordScreen(resources.getString(R.string.password_error_msg))
    }

    /**
     * If the launching intent has the EntryActivity.TRANSIENT extra, the fragment reports
     * RESULT_OK back to its caller. Otherwise it opens GroupHomeActivity in a fresh task, and the
     * clear-task flag empties the back stack so Back cannot return to this screen. In both cases
     * the host activity finishes.
     */
    override fun loginSuccess() {

        val whichActivity = activity?.intent
        if (whichActivity != null && whichActivity.hasExtra(EntryActivity.TRANSIENT)) {
            activity?.setResult(Activity.RESULT_OK)
        } else {
            startActivity(Intent(activity, GroupHomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        activity?.finish()
    }

    private fun showPassword(editText: EditText) {
        val old = editText.typeface
        editText.inputType = InputType.TYPE_CLASS_TEXT
        editText.setTypeface(old)
    }

    /**
     * Changing inputType can also change the typeface, so the current one is saved and then put
     * back.
     */
    private fun hidePassword(editText: EditText?) {
        val currentTypeface = editText?.typeface
        editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        editText?.typeface = currentTypeface
    }

    override fun showTermsAndConditions() {
        startActivity(Intent(activity, TermsAndConditionsActivity::class.java))
    }

    /**
     * Passes the new user's id as a String both to AppEvents.appLogin and to the Branch identity.
     */
    override fun notifyIdentity(identity: Long) {
        AppEvents.appLogin(2107, identity.toString())
        Branch.getInstance().setIdentity(identity.toString())
    }

    /**
     * Sends the registration event with a referral id if one is stored. The id is used once: for
     * example, a stored "abc" goes into the properties as referral_id=abc and the key is cleared,
     * so the next call sends empty properties.
     */
    override fun sendRegistrationEventToFragment() {
        var referral_id = mirarelPreferences.readPreference("referral_id", "")

        if (referral_id != null && referral_id.length > 0) {
            mirarelPreferences.clearPreferenceKey("referral_id")
        } else {
            // A missing or empty stored value becomes null, so no empty referral_id property is
            // sent.
            referral_id = null
        }

        val note = Properties()
        if (referral_id != null) {
            note.put("referral_id", referral_id)
        }

        Analytics.with(activity).track(getString(R.string.Join_event_segment_name), note)

        // Records a New Relic custom event with the same event name and an empty attribute map.
        NewRelic.recordCustomEvent(com.mirarel.R.string.Join_event_segment_name.let { resources.getString(it) }, HashMap())
    }

}
