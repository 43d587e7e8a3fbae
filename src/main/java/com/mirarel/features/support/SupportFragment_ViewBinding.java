/*
 * Connects a SupportFragment to its layout. The constructor stores six views in fragment fields
 * and puts a debounced click listener on six cards, each calling one fragment method: online help,
 * customer support, app feedback, terms and privacy, acknowledgements or video tutorial. Each card
 * is also kept in a private field so unbind can detach its listener. unbind nulls the six view
 * fields, clears all six listeners and throws IllegalStateException if it already ran.
 */
package com.mirarel.features.support;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mirarel.R;

public final class SupportFragment_ViewBinding implements Unbinder {
  private SupportFragment target;

  /**
   * Card views are held only so unbind can clear their click listeners; each is set once in the
   * constructor.
   */
  private View view7f080383;

  private View view7f080381;

  private View view7f080385;

  private View view7f080387;

  private View view7f08037f;

  private View view7f080388;

  public SupportFragment_ViewBinding(final SupportFragment target, View source) {
    this.target = target;

    View view;
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.support_app_version, "field 'appVersion'", TextView.class);
    target.liveChatCard = Utils.findRequiredViewAsType(source, R.id.support_live_card, "field 'liveChatCard'", LinearLayout.class);
    // Looked up without a type argument, so it stays a plain View and needs no cast.
    target.liveChatCardDivider = Utils.findRequiredView(source, R.id.divider_row_live_chat, "field 'liveChatCardDivider'");
    target.liveChatImage = Utils.findRequiredViewAsType(source, R.id.live_chat_image, "field 'liveChatImage'", ImageView.class);
    target.liveChatText = Utils.findRequiredViewAsType(source, R.id.live_chat_text, "field 'liveChatText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The view variable is reused for every card, so each card is copied to its own field before
    // the next lookup replaces it; without that copy its listener could not be detached later.
    view = Utils.findRequiredView(source, R.id.support_online_help_layout_card, "method 'startOnlineHelpActivity'");
    view7f080383 = view;
    // Each anonymous listener captures the final target, so every card keeps the fragment
    // reachable until unbind removes the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startOnlineHelpActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.support_contact_customer_support_layout_card, "method 'startContactCustomerSupportActivity'");
    view7f080381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startContactCustomerSupportActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.support_send_app_feedback_layout_card, "method 'startSendAppFeedbackActivity'");
    view7f080385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startSendAppFeedbackActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.support_terms_privacy_policy_layout_card, "method 'startTermsAndPrivacyPolicyActivity'");
    view7f080387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startTermsAndPrivacyPolicyActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.support_acknowledgements_card, "method 'showAcknowledgements'");
    view7f08037f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showAcknowledgements();
      }
    });
    view = Utils.findRequiredView(source, R.id.support_watch_video_card, "method 'showVideoTutorial'");
    view7f080388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showVideoTutorial();
      }
    });
  }

  @Override
  public void unbind() {
    SupportFragment target = this.target;
    // A null target shows unbind already ran; this check comes before any field is touched, so a
    // second call changes nothing before throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appVersion = null;
    target.liveChatCard = null;
    target.liveChatCardDivider = null;
    target.liveChatImage = null;
    target.liveChatText = null;
    target.progressBar = null;

    // Each card first loses its listener and then its field is set to null, dropping both the view
    // and, through the listener, the fragment.
    view7f080383.setOnClickListener(null);
    view7f080383 = null;
    view7f080381.setOnClickListener(null);
    view7f080381 = null;
    view7f080385.setOnClickListener(null);
    view7f080385 = null;
    view7f080387.setOnClickListener(null);
    view7f080387 = null;
    view7f08037f.setOnClickListener(null);
    view7f08037f = null;
    view7f080388.setOnClickListener(null);
    view7f080388 = null;
  }
}
