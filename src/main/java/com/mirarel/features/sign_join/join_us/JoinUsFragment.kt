/*
 * Runs the sign-up screen. It collects an e-mail, a password, an optional referral link and a
 * marketing-consent choice, and hands them to JoinViewModel, which does the checking and the
 * network work. Two LiveData streams come back from the view model. One is the overall join state
 * (loading, error, joined, premium joined); the other is a per-field validation error shown on the
 * matching TextInputLayout. Once the account is created, loginSuccess reads extras from the
 * hosting activity's intent to pick the next screen, and then finishes that activity. Editing a
 * field clears its error, and a premium join detours through an enrolment activity before the same
 * routing runs.
 */
package com.mirarel.features.sign_join.join_us

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.account2.ApiError
import app.consent.JoinViewModel
import app.consent.JoinViewState
import app.consent.RegisterFieldError
import app.feedback.ActivityUtils
import app.feedback.ErrorMessagePresenter
import app.injection.BaseGameFragment
import app.list.gone
import app.list.visible
import app.ui.binding.FragmentJoinBinding
import com.google.android.material.textfield.TextInputLayout
import com.mirarel.R
import com.mirarel.features.game.main.CollectionsGameActivity
import com.mirarel.features.home.HomeTab
import com.mirarel.features.main.MainActivity
import com.mirarel.features.merchant_profile.MerchantProfileActivity
import com.mirarel.features.promotions.compare.product.CompareProductActivity
import com.mirarel.features.sign_join.join_us.premium_enrolment.PremiumEnrolmentActivity

class JoinUsFragment : BaseGameFragment<FragmentJoinBinding>() {

    /**
     * Built in onCreateView from the root view and used by showError, so showError must not run
     * before onCreateView.
     */
    private lateinit var messageDisplayer: ErrorMessagePresenter

    private val viewModel: JoinViewModel by viewModels { viewModelFactory }
    /**
     * The referral link passed in the fragment arguments under RAF_LINK_ARG. It is read once on
     * first access and is empty when there are no arguments or no such key, and onViewCreated uses
     * that emptiness to decide whether to pre-fill the referral field.
     */
    private val rafLink: String by lazy {
        arguments?.getString(RAF_LINK_ARG).orEmpty()
    }

    /**
     * Keys for getInputLayout, so a text watcher can clear the error of exactly the layout it
     * belongs to.
     */
    enum class JoinField {
        EMAIL_ADDRESS,
        PASSWORD,
        REFERRAL_LINK
    }

    companion object {
        const val RAF_LINK_ARG = "rafLink"
        /**
         * Character offsets into the two consent strings where the clickable part starts. They
         * must match the string resources, because setSpan throws when a start offset is past the
         * end of the text.
         */
        private const val START_TERMS_CLICKABLE = 38
        private const val START_POLICY_CLICKABLE = 4
    }

    override fun getContentLayoutId(): Int {
        return R.layout.fragment_join
    }

    override fun initBinding(view: View): FragmentJoinBinding {
        return FragmentJoinBinding.bind(view)
    }

    override fun showLoading(showLoading: Boolean) {
        binding.progressBar.visibility = if (showLoading) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Rewrites the error's message before showing it. Known codes get a localised string, and any
     * other code has its message set to null, so the presenter decides what to show for it.
     */
    override fun showError(apiError: ApiError) {
        // 1005: e-mail already in use, 2007: invalid referral link
        when (apiError.responseCode) {
            1005 -> apiError.errorMessage =
                    getString(R.string.join__email_taken)
            2007 -> apiError.errorMessage =
                    getString(R.string.join__invalid_referral_link)
            else -> apiError.errorMessage = null
        }
        messageDisplayer.showError(apiError)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val createView = super.onCreateView(inflater, container, savedInstanceState)

        // The presenter needs a real root view, so a null from the base class fails here with an
        // exception rather than later.
        messageDisplayer = ErrorMessagePresenter(createView!!)
        return createView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calls the base class implementation, not this class's override of showLoading, which
        // only toggles progressBar.
        super.showLoading(false)
        // Runs before transformationMethod is set below, so the field is both typed as a password
        // and masked.
        hidePassword(binding.joinPasswordInputLayout.editText)
        val termsSpannable = SpannableString(getString(R.string.join__agree_terms))
        val policySpannable = SpannableString(getString(R.string.join__agree_policy))
        val termsAndConditionsTextView = binding.termsAndConditionsTextView
        setUpTermsOrConsentView(termsSpannable, policySpannable, termsAndConditionsTextView)
        // showVisibility flips the referral section, so a deep-linked referral opens the section
        // only if it starts out GONE; the link is then written into the field.
        if (rafLink.isNotEmpty()) {
            showVisibility()
            binding.rafLayout.editText?.setText(rafLink)
        }
        binding.apply {
            // Keeps error space reserved on these layouts so that setting and clearing error
            // messages does not make the form jump.
            joinEmailAddressInputLayout.isErrorEnabled = true
            joinPasswordInputLayout.isErrorEnabled = true
            joinPasswordInputLayout.editText?.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            joinReferralLinkView.setOnClickListener { showVisibility() }
            joinButtonEnabled.setOnClickListener { onJoinButtonClick(it) }
            // Each of the three watchers clears its field's error once the user edits it; the
            // other two callbacks do nothing.
            joinEmailAddress.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    clearError(JoinField.EMAIL_ADDRESS)
                }
                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit
                override fun onTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })
            joinPassword.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    clearError(JoinField.PASSWORD)
                }
                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit
                override fun onTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })
            joinReferralLink.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    clearError(JoinField.REFERRAL_LINK)
                }
                override fun beforeTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit
                override fun onTextChanged(
                    sequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit
            })

            // Observers use viewLifecycleOwner, so they stop with the view and are added again if
            // the view is recreated.
            observeJoinViewState(viewModel)
            observeRegisterFiledError(viewModel)
        }
    }

    /**
     * Setting error to null removes the message shown by ActivityUtils.showInputLayoutError.
     */
    private fun clearError(field: JoinField) {
        val inputLayout = getInputLayout(field)
        inputLayout.error = null
    }

    private fun getInputLayout(field: JoinField): TextInputLayout {
        return when (field) {
            JoinField.EMAIL_ADDRESS -> {
                binding.joinEmailAddressInputLayout
            }
            JoinField.PASSWORD -> {
                binding.joinPasswordInputLayout
            }
            // The referral field's errors live on rafLayout, the collapsible wrapper that
            // showVisibility shows and hides.
            JoinField.REFERRAL_LINK -> {
                binding.rafLayout
            }
        }
    }

    /**
     * Keeps the current typeface, because switching the input type to a password variation can
     * replace it; the saved one is put back afterwards. A null EditText makes every step a no-op.
     */
    private fun hidePassword(text: EditText?) {
        val typeface = text?.typeface
        text?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        text?.typeface = typeface
    }

    private fun showIncompatiblePasswordError() {
        // Unlike the other field-error helpers, this one uses requireActivity, so it throws when
        // the fragment is detached instead of quietly skipping.
        val activity = requireActivity()
        ActivityUtils.showInputLayoutError(
                binding.joinPasswordInputLayout,
                resources.getString(R.string.join__password_character_requirement))
        ActivityUtils.shakeFieldWhenHasError(
                activity, binding.joinPasswordInputLayout)
    }

    private fun showInvalidEmailError() {
        activity?.let {
            ActivityUtils.showInputLayoutError(
                    binding.joinEmailAddressInputLayout,
                    resources.getString(R.string.join__email_invalid))
            ActivityUtils.shakeFieldWhenHasError(it, binding.joinEmailAddressInputLayout)
        }
    }

    private fun showEmptyEmailFieldError() {
        activity?.let {
            ActivityUtils.showInputLayoutError(
                    binding.joinEmailAddressInputLayout,
                    resources.getString(R.string.join__email_required))
            ActivityUtils.shakeFieldWhenHasError(it, binding.joinEmailAddressInputLayout)
        }
    }

    private fun showInvalidReferralLinkError() {
        activity?.let {
            ActivityUtils.showInputLayoutError(
                    binding.rafLayout,
                    getString(R.string.join__invalid_referral_link))
            ActivityUtils.shakeFieldWhenHasError(it, binding.rafLayout)
        }
    }

    /**
     * Joins the two consent strings into one spannable text. In each string the text before its
     * offset is black and the rest is blue and clickable. For a 50-character terms string,
     * characters 0 to 37 are black and 38 to 49 are the terms link; in the policy string,
     * everything from index 4 to the end is the policy link.
     */
    private fun setUpTermsOrConsentView(
        termsSpannable: SpannableString,
        policySpannable: SpannableString,
        view: TextView
    ) {
        val spannableBuilder = SpannableStringBuilder()
        // Both spans capture the TextView so they can start activities from its context.
        val termsLinkSpan = TermsLinkSpan(view)
        val policyLinkSpan = PolicyLinkSpan(view)
        termsSpannable.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(view.context, R.color.body_text_black)
                ),
                0,
                START_TERMS_CLICKABLE,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        termsSpannable.setSpan(
                termsLinkSpan,
                START_TERMS_CLICKABLE,
                termsSpannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        termsSpannable.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(view.context, R.color.primary_blue)
                ),
                START_TERMS_CLICKABLE,
                termsSpannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        policySpannable.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(view.context, R.color.body_text_black)
                ),
                0,
                START_POLICY_CLICKABLE,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        policySpannable.setSpan(
                policyLinkSpan,
                START_POLICY_CLICKABLE,
                policySpannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        policySpannable.setSpan(
                ForegroundColorSpan(
                        ContextCompat.getColor(view.context, R.color.primary_blue)
                ),
                START_POLICY_CLICKABLE,
                policySpannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The policy text follows the terms text directly, and each string keeps its own spans
        // when appended.
        spannableBuilder.append(termsSpannable)
        spannableBuilder.append(policySpannable)
        view.setText(spannableBuilder, TextView.BufferType.SPANNABLE)
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Sends the raw field texts with no local checks; the view model reports any problems through
     * registerFiledError. The referral text is sent whether or not its section is expanded.
     */
    fun onJoinButtonClick(view: View) {
        // Hides the keyboard first so that field errors and the progress bar are not covered.
        lifecycleActivity?.let { ActivityUtils.hideKeyboard(it) }
        viewModel.registerAccount(
                binding.joinEmailAddress.text.toString(),
                binding.joinPassword.text.toString(),
                (binding.joinReferralLink.text.toString()),
                binding.marketingConsentCheckBox.isChecked
        )
    }

    private fun observeJoinViewState(viewModel: JoinViewModel) {
        viewModel.joinViewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is JoinViewState.PremiumJoined -> {
                    showLoading(false)
                    showPremiumEnrolmentBanner()
                }
                is JoinViewState.Error -> {
                    showLoading(false)
                    showError(state.error)
                }
                JoinViewState.Loading -> showLoading(true)
                JoinViewState.Joined -> {
                    showLoading(false)
                    loginSuccess()
                }
            }
        }
    }

    private fun observeRegisterFiledError(viewModel: JoinViewModel) {
        // Each field error sets a message on its layout and shakes it; the message stays until
        // that field is edited.
        viewModel.registerFiledError.observe(viewLifecycleOwner) { error ->
            when (error) {
                RegisterFieldError.EmptyEmail -> showEmptyEmailFieldError()
                RegisterFieldError.InvalidPassword -> showIncompatiblePasswordError()
                RegisterFieldError.InvalidEmail -> showInvalidEmailError()
                RegisterFieldError.InvalidReferralLink -> showInvalidReferralLinkError()
            }
        }
    }

    /**
     * Toggles the referral section. When it is hidden, it is shown with the long label and an up
     * chevron; otherwise it is hidden with the short label and a down chevron.
     */
    private fun showVisibility() {
        if (binding.rafLayout.visibility == View.GONE) {
            binding.rafLayout.visible()
            binding.joinReferralLinkLabel.text = getString(R.string.join__referral_link_complete)
            binding.iconExpandable.setImageResource(R.drawable.ic_chevron_up)
        } else {
            binding.rafLayout.gone()
            binding.joinReferralLinkLabel.text = getString(R.string.join__referral_link_short)
            binding.iconExpandable.setImageResource(R.drawable.ic_chevron_down)
        }
    }

    private fun showPremiumEnrolmentBanner() {
        premiumEnrolmentLauncher.launch(
                Intent(requireContext(), PremiumEnrolmentActivity::class.java)
        )
    }

    /**
     * Registered in a property initializer, so it exists before the fragment is created, which
     * registerForActivityResult requires. Whatever result comes back, login routing continues.
     */
    private val premiumEnrolmentLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                loginSuccess()
            }

    class TermsLinkSpan(
        private val view: TextView
    ) : ClickableSpan() {

        /**
         * Opens the agreement from the captured TextView's context and ignores the view passed to
         * the click.
         */
        override fun onClick(textView: View) {
            TermsUpdateActivity.start(
                    view.context, "account_holder_agreement")
        }

        /**
         * Skips the default drawing state, so there is no underline and the colour comes from the
         * ForegroundColorSpan set over the same range.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    class PolicyLinkSpan(
        private val view: TextView
    ) : ClickableSpan() {

        override fun onClick(textView: View) {
            TermsUpdateActivity.start(
                    view.context,
                    "privacy_policy"
            )
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Picks the post-join destination from the hosting activity's intent, testing the checks in
     * order so that the first match wins. If the activity has no intent, it returns early without
     * finishing.
     */
    private fun loginSuccess() {
        val intent: Intent = requireActivity().intent ?: return
        val sendTo = intent.getStringExtra("screen")
        // A game-originated sign-in goes to the collections game, ahead of all other routes.
        if (intent.getBooleanExtra("sign_in_game", false) ||
            intent.getBooleanExtra("game_screen", false)
        ) {
            startActivity(Intent(requireContext(), CollectionsGameActivity::class.java))
        } else if (intent.getBooleanExtra("sign_in_compare_product", false)) {
            val activity = lifecycleActivity
            if (activity != null) {
                val compareProductIntent = Intent(activity, CompareProductActivity::class.java)
                // Copies every extra of the current intent so the compare screen gets the data it
                // was opened with.
                compareProductIntent.putExtras(activity.intent)
                startActivity(compareProductIntent)
            }
        } else if (!sendTo.isNullOrEmpty()) {
            val nextIntent = Intent(lifecycleActivity, MainActivity::class.java)
                    .putExtra("screen", sendTo)
            if (sendTo == HomeTab.COMPARE_TAB.value) {
                nextIntent.putExtra("sign_in_compare", true)
            }
            startActivity(nextIntent)
        } else if (intent.getBooleanExtra("sign_in_favourites", false)) {
            // Reports success to the caller that started this activity for a result, without
            // opening another screen.
            lifecycleActivity?.setResult(android.app.Activity.RESULT_OK)
        } else if (intent.getBooleanExtra("sign_in_merchant", false)) {
            val activity = lifecycleActivity
            if (activity != null) {
                val merchantProfileIntent = Intent(activity, MerchantProfileActivity::class.java)
                merchantProfileIntent.putExtras(activity.intent)
                startActivity(merchantProfileIntent)
            }
        } else {
            // When TRANSIENT is present, the caller just gets RESULT_OK. Otherwise MainActivity
            // opens in a new task that clears the current back stack.
            if (intent.hasExtra("TRANSIENT")) {
                lifecycleActivity?.setResult(android.app.Activity.RESULT_OK)
            } else {
                startActivity(
                        Intent(lifecycleActivity, MainActivity::class.java)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
        }

        // Runs after every branch, including those that only set a result, so the join screen
        // never stays on the back stack.
        requireActivity().finish()
    }
}
