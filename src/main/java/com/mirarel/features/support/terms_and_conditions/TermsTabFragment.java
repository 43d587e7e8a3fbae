/*
 * Shows one tab of HTML text in a WebView, reading both the tab's title and its HTML from the
 * fragment's argument Bundle under the keys exposed through Companion. onCreateView inflates the
 * layout and binds mTermsTabText through ButterKnife. It loads the text and sets a minimum font
 * size only when a text argument exists. getTitle returns an empty string when there are no
 * arguments or no title, and getMTermsTabText throws if the view has not been bound yet.
 */
package com.mirarel.features.support.terms_and_conditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarel.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TermsTabFragment extends Fragment implements TabTitleProvider {
    /**
     * Exposes the two argument key names, so a Bundle built for this fragment can use the same
     * keys that getTitle and onCreateView read.
     */
    public static final Keys Companion = new Keys(null);

    @BindView(R.id.terms_tab_text)
    public WebView mTermsTabText;

    @Override
    public String getTitle() {
        Bundle arguments = this.getArguments();
        String title;
        if (arguments != null) {
            title = arguments.getString(TermsTabFragment.TAB_TITLE_KEY);
        } else {
            title = null;
        }

        // A missing Bundle or missing title both yield an empty string, never null.
        return title != null ? title : "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_terms_tab, container, false);
        Bundle arguments = this.getArguments();
        String text;
        if (arguments != null) {
            text = arguments.getString(TermsTabFragment.TAB_TEXT_KEY);
        } else {
            text = null;
        }

        // Binding has to happen before the WebView is used below; until this call mTermsTabText is
        // still null.
        ButterKnife.bind(this, view);
        if (text != null) {
            WebView webView = this.mTermsTabText;
            // If binding left the field null, this throws instead of calling into a null WebView.
            if (webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTermsTabText");
            }

            // The encoding is given so the HTML is read as UTF-8, and the text is taken as is.
            webView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
            webView = this.mTermsTabText;
            if (webView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mTermsTabText");
            }

            WebSettings settings = webView.getSettings();
            Intrinsics.checkExpressionValueIsNotNull(settings, "mTermsTabText.settings");
            // Sets the smallest font size the WebView will render, so small text in the HTML is
            // shown at no less than 16.
            settings.setMinimumFontSize(16);
        }

        return view;
    }

    public final WebView getMTermsTabText() {
        WebView webView = this.mTermsTabText;
        if (webView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mTermsTabText");
        }

        return webView;
    }

    public final void setMTermsTabText(WebView webView) {
        Intrinsics.checkParameterIsNotNull(webView, "<set-?>");
        this.mTermsTabText = webView;
    }

    /**
     * Argument keys read by getTitle and onCreateView and returned by Keys; whoever builds the
     * arguments Bundle must store the strings under these exact keys.
     */
    private static String TAB_TEXT_KEY = "tab_text";
    private static String TAB_TITLE_KEY = "tab_title";

    public static final class Keys {
        public final String getTAB_TITLE_KEY() {
            return TermsTabFragment.TAB_TITLE_KEY;
        }

        public final String getTAB_TEXT_KEY() {
            return TermsTabFragment.TAB_TEXT_KEY;
        }

        private Keys() {
        }

        public Keys(DefaultConstructorMarker marker) {
            this();
        }
    }
}
