/*
 * Holds the compare-product screen, rooted in a NestedScrollView, with references to nine child
 * views, including a WebView. inflate builds the view tree and passes its root to bind, which
 * looks up each child by id in a set order. If any lookup returns null, no binding is built and a
 * NullPointerException naming the first missing id is thrown, so every public field of a built
 * instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * A view binding for `@layout/fragment_compare_product.xml`
 */
public final class CompareProductBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final Button getQuote;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView offer;

    @NonNull
    public final TextView rate;

    @NonNull
    public final TextView retrieveAQuote;

    @NonNull
    public final TextView termsTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final WebView webview;

    /**
     * Private; bind is the only caller and passes only views it has found.
     */
    private CompareProductBinding(@NonNull NestedScrollView rootView, @NonNull ImageView bg,
                                  @NonNull Button getQuote, @NonNull ImageView logo,
                                  @NonNull TextView offer, @NonNull TextView rate,
                                  @NonNull TextView retrieveAQuote, @NonNull TextView termsTitle,
                                  @NonNull TextView title, @NonNull WebView webview) {
        this.rootView = rootView;
        this.bg = bg;
        this.getQuote = getQuote;
        this.logo = logo;
        this.offer = offer;
        this.rate = rate;
        this.retrieveAQuote = retrieveAQuote;
        this.termsTitle = termsTitle;
        this.title = title;
        this.webview = webview;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CompareProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment, so the caller adds getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CompareProductBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // parent, when given, is used only to derive layout params; attachment happens in the next
        // step and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_compare_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompareProductBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, and id then still holds the id that was
        // just looked up.
        missingId: {
            id = R.id.bg;
            // Lookups search the views under rootView by id; their order decides which view is
            // reported when more than one is absent.
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.get_quote;
            Button getQuote = ViewBindings.findChildViewById(rootView, id);
            if (getQuote == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.offer;
            TextView offer = ViewBindings.findChildViewById(rootView, id);
            if (offer == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.retrieve_a_quote;
            TextView retrieveAQuote = ViewBindings.findChildViewById(rootView, id);
            if (retrieveAQuote == null) {
                break missingId;
            }

            id = R.id.terms_title;
            TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
            if (termsTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Example: with every view present except the WebView, eight lookups succeed, id is
            // left at R.id.webview, and the error names that resource.
            id = R.id.webview;
            WebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a NestedScrollView.
            return new CompareProductBinding((NestedScrollView) rootView, bg, getQuote, logo, offer,
                    rate, retrieveAQuote, termsTitle, title, webview);
        }
        // getResourceName maps the id back to its package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
