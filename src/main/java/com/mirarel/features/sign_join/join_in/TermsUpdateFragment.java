/*
 * Displays a terms or policy document in a WebView, driven by an injected presenter. onCreateView
 * binds the WebView, injects the presenter and passes it the flag from the arguments before
 * attaching it. This way the presenter has the flag before it calls back displayTermsAndConditions
 * and setTheTitle. The supplied text has its HTML tags stripped, is wrapped in a fixed page that
 * sets its fonts, and is loaded into the WebView. onDestroyView detaches the presenter.
 */
package com.mirarel.features.sign_join.join_in;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.android.support.AndroidSupportInjection;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarel.R;
import com.mirarel.utils.a.HtmlUtils;

import javax.inject.Inject;

public final class TermsUpdateFragment extends Fragment implements TermsUpdatePresenter.TermsUpdateView {

    @BindView(R.id.terms_Update_text_view)
    public WebView termsUpdate;

    @Inject
    public TermsUpdatePresenter presenter;

    public final WebView getTermsUpdate() {
        return termsUpdate;
    }

    public final void setTermsUpdate(WebView termsUpdate) {
        this.termsUpdate = termsUpdate;
    }

    public final TermsUpdatePresenter getPresenter() {
        return presenter;
    }

    public final void setPresenter(TermsUpdatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_terms_update, container, false);
        ButterKnife.bind(this, view);
        AndroidSupportInjection.inject(this);
        Bundle arguments = getArguments();
        // With no arguments the presenter receives null instead of the code throwing here.
        presenter.setFlag(arguments != null ? arguments.getString(TermsUpdateActivity.FLAG_KEY) : null);
        // Attach comes last, so both the bound WebView and the flag are in place before any
        // callback.
        presenter.attach(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detach();
    }

    /**
     * Page head that declares two font faces from the app's assets, regular for body text and bold
     * for h4 headings, and sets a small base size for the body.
     */
    private final String FIRST_PART_STYLING = "<html><head><style> @font-face {\n" +
            "       font-family: RalewayRegular;\n" +
            "       src: url(\"file:///android_asset/fonts/Raleway-Regular.ttf\")\n" +
            "   }\n" +
            "   @font-face {\n" +
            "       font-family: RalewayBold;\n" +
            "       src: url(\"file:///android_asset/fonts/Raleway-Bold.ttf\")\n" +
            "   }\n" +
            "   body {\n" +
            "       font-size: small;\n" +
            "       font-family: RalewayRegular;\n" +
            "   }\n" +
            "   h4 {\n" +
            "       font-family: RalewayBold;\n" +
            "   }\n" +
            "   </style></head><body>";
    private final String SECOND_PART_STYLING = "</body></html>";

    @Override
    public void displayTermsAndConditions(String termsAndConditions) {
        // Text is wrapped between the two styling parts before loading. The encoding is given so
        // the HTML is read as UTF-8, and the text is taken as is.
        termsUpdate.loadDataWithBaseURL(null, getFormattedString(termsAndConditions), "text/html", "UTF-8", null);
        // Text below size 16 is raised to 16, which limits how far the small body size from the
        // styling can shrink it.
        termsUpdate.getSettings().setMinimumFontSize(16);
    }

    private String getFormattedString(String string) {
        // Tags in the supplied text are removed first, so the page markup comes only from the two
        // styling strings.
        String result = HtmlUtils.INSTANCE.removeHtmlTags(string);
        return FIRST_PART_STYLING + result + SECOND_PART_STYLING;
    }

    @Override
    public void setTheTitle(String title) {
        FragmentActivity activity = getActivity();
        // Only the exact lower-case strings "privacy policy" and "terms" change the activity
        // title; any other value keeps the title TermsUpdateActivity set. A null title makes this
        // String switch throw NullPointerException.
        switch (title) {
            case "privacy policy":
                if (activity != null) activity.setTitle(getString(R.string.policy_title));
                break;
            case "terms":
                if (activity != null) activity.setTitle(getString(R.string.terms_title));
                break;
        }
    }

}
