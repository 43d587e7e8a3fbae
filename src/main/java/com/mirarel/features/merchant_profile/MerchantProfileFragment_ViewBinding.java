/*
 * Connects a MerchantProfileFragment to the views of its inflated layout. The constructor fills
 * twenty-nine view fields from the source view and routes taps on the two error-screen buttons to
 * the fragment's signInAgain and showContactEmail methods; unbind undoes both. Most lookups are
 * required and throw when a view is missing or has the wrong type. scrollView, appBar and
 * logoLayout, however, can end up null, so code that uses them must allow for layouts that lack
 * those views. Besides target, the only state kept is the two clickable views, which are held so
 * that their listeners can be removed later.
 */
package com.mirarel.features.merchant_profile;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.mirarel.R;

public final class MerchantProfileFragment_ViewBinding implements Unbinder {
  private MerchantProfileFragment target;

  private View view7f08015e;

  private View view7f08015b;

  public MerchantProfileFragment_ViewBinding(final MerchantProfileFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null instead of throwing when the id is not in this layout. A view
    // that is present but of another type still fails the cast check.
    target.scrollView = Utils.findOptionalViewAsType(source, R.id.scrollLayout, "field 'scrollView'", NestedScrollView.class);
    target.appBar = Utils.findOptionalViewAsType(source, R.id.app_bar_layout, "field 'appBar'", AppBarLayout.class);
    target.heartIcon = Utils.findRequiredViewAsType(source, R.id.heart_icon, "field 'heartIcon'", ImageView.class);
    target.coverImageView = Utils.findRequiredViewAsType(source, R.id.cover_image_view, "field 'coverImageView'", ImageView.class);
    // A plain findViewById call with no description: logoLayout is null whenever the layout has no
    // such id, and it is stored as whatever View is found.
    target.logoLayout = source.findViewById(R.id.layout_logo);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.logo_image_view, "field 'logoImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.visitButton = Utils.findRequiredViewAsType(source, R.id.visit_button, "field 'visitButton'", Button.class);
    target.signInButton = Utils.findRequiredViewAsType(source, R.id.sign_in_button, "field 'signInButton'", Button.class);
    target.offerAndRatesContainer = Utils.findRequiredViewAsType(source, R.id.offerAndRatesContainer, "field 'offerAndRatesContainer'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", FrameLayout.class);
    // findRequiredView checks only that the view exists, so errorView is held as a plain View,
    // which is enough to toggle its visibility.
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.error_retry, "field 'retryButton'", Button.class);
    // The same view serves both a field and a click method, which is why the description names
    // both. The lookup happens once, and the result is then cast and given a listener.
    view = Utils.findRequiredView(source, R.id.error_sign_in, "field 'errorSignInButton' and method 'signInAgain'");
    // castView checks that the view already found is a Button and reports the field by name if it
    // is not.
    target.errorSignInButton = Utils.castView(view, R.id.error_sign_in, "field 'errorSignInButton'", Button.class);
    // This reference is kept because unbind runs after the target's fields are nulled, and it
    // still needs this view to detach the listener.
    view7f08015e = view;
    // A DebouncingOnClickListener swallows rapid repeat taps, so a quick double tap on the error
    // screen does not start signInAgain twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the constructor's final target parameter rather than the field, so the
        // listener keeps working even though unbind nulls this.target. Only removing the listener
        // ends that reference.
        target.signInAgain();
      }
    });
    view = Utils.findRequiredView(source, R.id.error_contact_support, "field 'errorContactButton' and method 'showContactEmail'");
    target.errorContactButton = Utils.castView(view, R.id.error_contact_support, "field 'errorContactButton'", Button.class);
    view7f08015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showContactEmail();
      }
    });
    target.errorMessageTextview = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessageTextview'", TextView.class);
    target.errorTitleTextview = Utils.findRequiredViewAsType(source, R.id.error_title, "field 'errorTitleTextview'", TextView.class);
    // warningGroup is bound as a plain View because only its presence is required here.
    target.noTrackWarningView = Utils.findRequiredView(source, R.id.warningGroup, "field 'noTrackWarningView'");
    target.warningMessageText = Utils.findRequiredViewAsType(source, R.id.warningMessage, "field 'warningMessageText'", TextView.class);
    target.merchantCashback = Utils.findRequiredViewAsType(source, R.id.merchant_cashback, "field 'merchantCashback'", TextView.class);
    target.stopEarnCashback = Utils.findRequiredViewAsType(source, R.id.stopEarnCashback, "field 'stopEarnCashback'", Button.class);
    target.contentFrame = Utils.findRequiredView(source, R.id.contentFrame, "field 'contentFrame'");
    target.payInfoGroup = Utils.findRequiredViewAsType(source, R.id.payInfoGroup, "field 'payInfoGroup'", Group.class);
    target.tracksInValue = Utils.findRequiredViewAsType(source, R.id.tracksInValue, "field 'tracksInValue'", TextView.class);
    target.paysWithinValue = Utils.findRequiredViewAsType(source, R.id.paysWithinValue, "field 'paysWithinValue'", TextView.class);
    target.reliabilityValue = Utils.findRequiredViewAsType(source, R.id.reliabilityValue, "field 'reliabilityValue'", TextView.class);
    target.noAvailableContent = Utils.findRequiredViewAsType(source, R.id.no_available_content, "field 'noAvailableContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means any later unbind call hits the guard above instead of
    // repeating the cleanup.
    this.target = null;

    target.scrollView = null;
    target.appBar = null;
    target.heartIcon = null;
    target.coverImageView = null;
    target.logoLayout = null;
    target.logoImageView = null;
    target.titleTextView = null;
    target.toolbar = null;
    target.visitButton = null;
    target.signInButton = null;
    target.offerAndRatesContainer = null;
    target.progressBar = null;
    target.progressLayout = null;
    target.errorView = null;
    target.retryButton = null;
    target.errorSignInButton = null;
    target.errorContactButton = null;
    target.errorMessageTextview = null;
    target.errorTitleTextview = null;
    target.noTrackWarningView = null;
    target.warningMessageText = null;
    target.merchantCashback = null;
    target.stopEarnCashback = null;
    target.contentFrame = null;
    target.payInfoGroup = null;
    target.tracksInValue = null;
    target.paysWithinValue = null;
    target.reliabilityValue = null;
    target.noAvailableContent = null;

    // Removes both click listeners, which still hold the fragment through the captured constructor
    // parameter. Without this, the views could keep calling into the fragment and keep it alive
    // after unbind. Each saved view field is then nulled too.
    view7f08015e.setOnClickListener(null);
    view7f08015e = null;
    view7f08015b.setOnClickListener(null);
    view7f08015b = null;
  }
}
