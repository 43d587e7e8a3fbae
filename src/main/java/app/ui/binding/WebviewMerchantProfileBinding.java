/*
 * Gives typed access to the fragment_webview_merchant_profile layout: an app bar with toolbar, a
 * title, a WebView description and two text views. inflate builds the layout detached and passes
 * its root to bind. bind looks up all six children in a fixed order and then casts the
 * CoordinatorLayout root. It returns a complete binding or throws, naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarel.R;

public final class WebviewMerchantProfileBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the WebView found during binding; this class loads nothing into it.
   */
  @NonNull
  public final WebView descriptionWebView;

  @NonNull
  public final TextView importantThings;

  @NonNull
  public final TextView importantThingsTitle;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  private WebviewMerchantProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull WebView descriptionWebView,
      @NonNull TextView importantThings, @NonNull TextView importantThingsTitle,
      @NonNull TextView titleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.descriptionWebView = descriptionWebView;
    this.importantThings = importantThings;
    this.importantThingsTitle = importantThingsTitle;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewMerchantProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout root for bind's cast; asking to attach
   * needs a non-null parent.
   */
  @NonNull
  public static WebviewMerchantProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview_merchant_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewMerchantProfileBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    // Lookups run from app_bar_layout to toolbar; if importantThingsTitle and toolbar are both
    // absent, the message names importantThingsTitle.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.description_web_view;
      WebView descriptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionWebView == null) {
        break missingId;
      }

      id = R.id.importantThings;
      TextView importantThings = ViewBindings.findChildViewById(rootView, id);
      if (importantThings == null) {
        break missingId;
      }

      id = R.id.importantThingsTitle;
      TextView importantThingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (importantThingsTitle == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Unlike the profile screen binding, the root here is cast only after every child is found,
      // so a missing child is reported before a wrong root type would throw ClassCastException.
      return new WebviewMerchantProfileBinding((CoordinatorLayout) rootView, appBarLayout,
          descriptionWebView, importantThings, importantThingsTitle, titleTextView, toolbar);
    }
    // The kept id becomes a name of the form package:id/importantThingsTitle in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
