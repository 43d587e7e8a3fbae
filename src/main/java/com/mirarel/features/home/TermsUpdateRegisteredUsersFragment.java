/*
 * Shows a terms-update screen to a user who already has an account: it inflates the layout, binds
 * its views, injects a presenter and hands itself to that presenter as the view. The presenter
 * drives the screen through the View methods below. It reads checkbox changes and join clicks as
 * observables, and calls back to swap the two join buttons, toggle the error label, hide the
 * marketing section or show an error dialog. Whether marketing consents appear comes from the
 * fragment arguments and is kept in one field the presenter can query. The terms text is built
 * from two string resources into one spannable with two links that open TermsUpdateActivity.
 */
package com.mirarel.features.home;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding3.view.RxView;
import com.mirarel.R;
import com.mirarel.features.sign_join.join_in.TermsUpdateActivity;
import com.mirarel.utils.RxUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Terms update screen for registered users
 */
public final class TermsUpdateRegisteredUsersFragment extends Fragment implements TermsUpdatePresenter.View {

    /**
     * Shown or hidden by the presenter through showTermsAndConditionsError and
     * clearTermsAndConditionsError.
     */
    @BindView(R.id.terms_and_conditions_error)
    public TextView termsAndConditionsError;

    @BindView(R.id.terms_and_conditions_check_box)
    public CheckBox termsAndConditionsCheckBox;

    @BindView(R.id.terms_and_conditions_text_view)
    public TextView termsAndConditionsTextView;

    /**
     * Only this button's clicks feed iAgreeButtonClicked; enableJoinButton and disableJoinButton
     * toggle it against mJoinButtonDisabled so that just one of the two is visible.
     */
    @BindView(R.id.join_button_enabled)
    public Button mJoinButton;

    @BindView(R.id.marketing_consent_text_view)
    public TextView marketingConsentTextView;

    /**
     * Separate view shown in place of mJoinButton while joining is not allowed; no click stream is
     * read from it here.
     */
    @BindView(R.id.join_button_disabled)
    public Button mJoinButtonDisabled;

    @BindView(R.id.marketing_consent_check_box)
    public CheckBox marketingConsentsCheckBox;

    /**
     * Filled by AndroidSupportInjection in onCreateView, so it is null before that call.
     */
    @Inject
    public TermsUpdatePresenter presenter;

    /**
     * Read once from the arguments in onCreateView; false both when the flag is absent and when
     * there are no arguments at all.
     */
    private boolean showMarketingConsents;

    /**
     * Accessors for the bound views and presenter; the fields themselves are public and are
     * written directly by TermsUpdateRegisteredUsersFragment_ViewBinding.
     */
    public final TextView getTermsAndConditionsError() {
        return termsAndConditionsError;
    }

    public final void setTermsAndConditionsError(TextView termsAndConditionsError) {
        this.termsAndConditionsError = termsAndConditionsError;
    }

    public final CheckBox getTermsAndConditionsCheckBox() {
        return termsAndConditionsCheckBox;
    }

    public final void setTermsAndConditionsCheckBox(CheckBox termsAndConditionsCheckBox) {
        this.termsAndConditionsCheckBox = termsAndConditionsCheckBox;
    }

    public final TextView getTermsAndConditionsTextView() {
        return termsAndConditionsTextView;
    }

    public final void setTermsAndConditionsTextView(TextView termsAndConditionsTextView) {
        this.termsAndConditionsTextView = termsAndConditionsTextView;
    }

    public final Button getMJoinButton() {
        return mJoinButton;
    }

    public final void setMJoinButton(Button mJoinButton) {
        this.mJoinButton = mJoinButton;
    }

    public final TextView getMarketingConsentTextView() {
        return marketingConsentTextView;
    }

    public final void setMarketingConsentTextView(TextView marketingConsentTextView) {
        this.marketingConsentTextView = marketingConsentTextView;
    }

    public final Button getMJoinButtonDisabled() {
        return mJoinButtonDisabled;
    }

    public final void setMJoinButtonDisabled(Button mJoinButtonDisabled) {
        this.mJoinButtonDisabled = mJoinButtonDisabled;
    }

    public final CheckBox getMarketingConsentsCheckBox() {
        return marketingConsentsCheckBox;
    }

    public final void setMarketingConsentsCheckBox(CheckBox marketingConsentsCheckBox) {
        this.marketingConsentsCheckBox = marketingConsentsCheckBox;
    }

    public final TermsUpdatePresenter getPresenter() {
        return presenter;
    }

    public final void setPresenter(TermsUpdatePresenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_terms_update_registered_users, container, false);
        // Binding must come before hideMarketingConsents and the spannable setup, which use the
        // bound fields and would hit null references otherwise.
        ButterKnife.bind(this, view);
        // Injection must precede presenter.attach, since presenter is null until this runs.
        AndroidSupportInjection.inject(this);
        // Example: arguments with show_marketing=true keep the marketing checkbox and text
        // visible; a missing key or null arguments give false and hide them.
        showMarketingConsents = getArguments() != null && getArguments().getBoolean("show_marketing", false);
        if (!showMarketingConsents) {
            hideMarketingConsents();
        }
        // The presenter is attached only when the fragment has an activity; otherwise no View
        // callbacks arrive, while onDestroyView still calls detach.
        if (getActivity() != null) {
            presenter.attach(this);
        }

        SpannableString termsAndConditionsSpannableOne = new SpannableString(
            getString(R.string.terms_conditions_string_1));
        SpannableString termsAndConditionsSpannableTwo = new SpannableString(
            getString(R.string.terms_conditions_string_2));
        setUpTermsOrConsentView(termsAndConditionsSpannableOne, termsAndConditionsSpannableTwo,
            termsAndConditionsTextView);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attach in onCreateView so the presenter stops calling into views that are
        // being released.
        presenter.detach();
    }

    /**
     * Builds the consent text from two parts: the tail of the first part opens the account holder
     * agreement and a middle range of the second opens the privacy policy, each in the primary
     * colour while the rest is black. The parts are appended with no separator, so any spacing
     * must come from the string resources.
     */
    private void setUpTermsOrConsentView(SpannableString spannableStringOne, SpannableString spannableStringTwo,
                                         TextView consentTextView) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Each span checks getActivity at click time, because the fragment may have been detached
        // since the text was set.
        final ClickableSpan agreementTextView = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                if (getActivity() != null) {
                    TermsUpdateActivity.Companion
                        .start(getActivity(), "account_holder_agreement");
                }
            }
        };

        final ClickableSpan privacyPolicyTextView = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                if (getActivity() != null) {
                    TermsUpdateActivity.Companion.start(getActivity(), "privacy_policy");
                }
            }
        };

        // Without an activity no colours can be resolved, so the text view keeps whatever text the
        // layout gave it.
        if (getActivity() != null) {
            // The offsets are fixed character positions, so the string resources for every locale
            // must fit them; setSpan throws IndexOutOfBoundsException when a start passes its end,
            // e.g. a first string shorter than 47 characters.
            spannableStringOne
                .setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.black)), 0, 46,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringOne
                .setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.primary)), 47,
                    spannableStringOne.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The clickable range matches the primary-coloured range, so the link is exactly the
            // highlighted text.
            spannableStringOne
                    .setSpan(agreementTextView, 47, spannableStringOne.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Likewise the second string must be at least 25 characters long, since the last span
            // starts at 25.
            spannableStringTwo
                .setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.black)),
                    0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringTwo.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.primary)),
                9, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringTwo
                .setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.black)),
                    25, spannableStringTwo.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );

            spannableStringTwo
                    .setSpan(privacyPolicyTextView, 9, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableStringBuilder.append(spannableStringOne);
            spannableStringBuilder.append(spannableStringTwo);
            // LinkMovementMethod routes taps to the ClickableSpan objects; without it the links
            // would be drawn but would not respond.
            consentTextView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            consentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @NonNull
    @Override
    public Observable<Boolean> termsAndConditionChanges() {
        // The presenter subscribes to this to react to the terms checkbox; RxUtils turns the
        // checkbox into a stream of Boolean values.
        return RxUtils.INSTANCE.checkBoxChanges(termsAndConditionsCheckBox);
    }

    @NonNull
    @Override
    public Observable<Unit> iAgreeButtonClicked() {
        // Taps are emitted only while enableJoinButton has left this button visible, since a GONE
        // view receives no clicks.
        return RxView.clicks(mJoinButton);
    }

    @Override
    public void clearTermsAndConditionsError() {
        termsAndConditionsError.setVisibility(View.GONE);
    }

    @Override
    public void showTermsAndConditionsError() {
        termsAndConditionsError.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishActivity() {
        // The null check keeps a late presenter callback from failing after the fragment has left
        // its activity.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void enableJoinButton() {
        // The two buttons are swapped rather than one being restyled, so callers must go through
        // these methods to keep exactly one visible.
        mJoinButton.setEnabled(true);
        mJoinButton.setVisibility(View.VISIBLE);
        mJoinButtonDisabled.setVisibility(View.GONE);
    }

    @Override
    public void disableJoinButton() {
        mJoinButton.setEnabled(false);
        mJoinButton.setVisibility(View.GONE);
        mJoinButtonDisabled.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMarketingConsents() {
        marketingConsentTextView.setVisibility(View.GONE);
        marketingConsentsCheckBox.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldProcessMarketingConsents() {
        return showMarketingConsents;
    }

    @NonNull
    @Override
    public Observable<Boolean> marketingConsentChanges() {
        return RxUtils.INSTANCE.checkBoxChanges(marketingConsentsCheckBox);
    }

    @Override
    public void showError() {
        // The OK button's listener only dismisses the dialog; the screen itself stays open.
        new AlertDialog.Builder(getActivity())
                .setPositiveButton(getText(R.string.ok), TermsUpdateRegisteredUsersFragmentDismissListener.INSTANCE)
                .setTitle(getText(R.string.error_screen_title))
                .setMessage(R.string.something_went_wrong)
                .show();
    }
}
