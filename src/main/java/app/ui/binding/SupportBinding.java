/*
 * Binds the fragment_support layout, rooted at a RelativeLayout, into one object with a public
 * final field for each of its 14 required child views. inflate inflates the layout and passes the
 * root to bind, which looks up each id in a fixed order. The first id not found stops the lookups
 * and is reported by name in a NullPointerException; only when all are found is the constructor
 * called, so no field of a built binding is null. The root must be a RelativeLayout, or the final
 * cast throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class SupportBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; it is the same view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerRowLiveChat;

  @NonNull
  public final ImageView liveChatImage;

  @NonNull
  public final TextView liveChatText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout submitAClaim;

  @NonNull
  public final LinearLayout supportAcknowledgementsCard;

  @NonNull
  public final TextView supportAppVersion;

  @NonNull
  public final LinearLayout supportContactCustomerSupportLayoutCard;

  @NonNull
  public final LinearLayout supportLiveCard;

  @NonNull
  public final LinearLayout supportOnlineHelpLayoutCard;

  @NonNull
  public final TextView supportSendAppFeedback;

  @NonNull
  public final LinearLayout supportSendAppFeedbackLayoutCard;

  @NonNull
  public final ImageView supportTermsPrivacyPolicyIcon;

  @NonNull
  public final LinearLayout supportTermsPrivacyPolicyLayoutCard;

  /**
   * Private, so a binding exists only after bind has found every argument.
   */
  private SupportBinding(@NonNull RelativeLayout rootView, @NonNull View dividerRowLiveChat,
      @NonNull ImageView liveChatImage, @NonNull TextView liveChatText,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout submitAClaim,
      @NonNull LinearLayout supportAcknowledgementsCard, @NonNull TextView supportAppVersion,
      @NonNull LinearLayout supportContactCustomerSupportLayoutCard,
      @NonNull LinearLayout supportLiveCard, @NonNull LinearLayout supportOnlineHelpLayoutCard,
      @NonNull TextView supportSendAppFeedback,
      @NonNull LinearLayout supportSendAppFeedbackLayoutCard,
      @NonNull ImageView supportTermsPrivacyPolicyIcon,
      @NonNull LinearLayout supportTermsPrivacyPolicyLayoutCard) {
    this.rootView = rootView;
    this.dividerRowLiveChat = dividerRowLiveChat;
    this.liveChatImage = liveChatImage;
    this.liveChatText = liveChatText;
    this.progressBar = progressBar;
    this.submitAClaim = submitAClaim;
    this.supportAcknowledgementsCard = supportAcknowledgementsCard;
    this.supportAppVersion = supportAppVersion;
    this.supportContactCustomerSupportLayoutCard = supportContactCustomerSupportLayoutCard;
    this.supportLiveCard = supportLiveCard;
    this.supportOnlineHelpLayoutCard = supportOnlineHelpLayoutCard;
    this.supportSendAppFeedback = supportSendAppFeedback;
    this.supportSendAppFeedbackLayoutCard = supportSendAppFeedbackLayoutCard;
    this.supportTermsPrivacyPolicyIcon = supportTermsPrivacyPolicyIcon;
    this.supportTermsPrivacyPolicyLayoutCard = supportTermsPrivacyPolicyLayoutCard;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers get the concrete root class
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not turned into LayoutParams; use
    // the three-argument form to get them from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attaching off lets the inflater size the root for that parent while
    // still returning the root itself, which bind requires.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    // attachToParent set to true needs a non-null parent; the root is appended as the parent's
    // last child before bind runs, so it is already attached if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing child view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: for
      // example, if both live_chat_text and progress_bar are missing, id holds R.id.live_chat_text
      // at the break and progress_bar is never checked.
      id = R.id.divider_row_live_chat;
      View dividerRowLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (dividerRowLiveChat == null) {
        break missingId;
      }

      id = R.id.live_chat_image;
      ImageView liveChatImage = ViewBindings.findChildViewById(rootView, id);
      if (liveChatImage == null) {
        break missingId;
      }

      id = R.id.live_chat_text;
      TextView liveChatText = ViewBindings.findChildViewById(rootView, id);
      if (liveChatText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Because findChildViewById is generic, a view under this id that is not a ProgressBar fails
      // with ClassCastException on assignment, not with the missing-id error.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submit_a_claim;
      LinearLayout submitAClaim = ViewBindings.findChildViewById(rootView, id);
      if (submitAClaim == null) {
        break missingId;
      }

      id = R.id.support_acknowledgements_card;
      LinearLayout supportAcknowledgementsCard = ViewBindings.findChildViewById(rootView, id);
      if (supportAcknowledgementsCard == null) {
        break missingId;
      }

      id = R.id.support_app_version;
      TextView supportAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (supportAppVersion == null) {
        break missingId;
      }

      id = R.id.support_contact_customer_support_layout_card;
      // The lookup is the same as the others; only the line is wrapped, and id still names this
      // card if it is absent.
      LinearLayout supportContactCustomerSupportLayoutCard =
          ViewBindings.findChildViewById(rootView, id);
      if (supportContactCustomerSupportLayoutCard == null) {
        break missingId;
      }

      id = R.id.support_live_card;
      LinearLayout supportLiveCard = ViewBindings.findChildViewById(rootView, id);
      if (supportLiveCard == null) {
        break missingId;
      }

      id = R.id.support_online_help_layout_card;
      LinearLayout supportOnlineHelpLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (supportOnlineHelpLayoutCard == null) {
        break missingId;
      }

      id = R.id.support_send_app_feedback;
      TextView supportSendAppFeedback = ViewBindings.findChildViewById(rootView, id);
      if (supportSendAppFeedback == null) {
        break missingId;
      }

      id = R.id.support_send_app_feedback_layout_card;
      LinearLayout supportSendAppFeedbackLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (supportSendAppFeedbackLayoutCard == null) {
        break missingId;
      }

      id = R.id.support_terms_privacy_policy_icon;
      ImageView supportTermsPrivacyPolicyIcon = ViewBindings.findChildViewById(rootView, id);
      if (supportTermsPrivacyPolicyIcon == null) {
        break missingId;
      }

      id = R.id.support_terms_privacy_policy_layout_card;
      LinearLayout supportTermsPrivacyPolicyLayoutCard =
          ViewBindings.findChildViewById(rootView, id);
      if (supportTermsPrivacyPolicyLayoutCard == null) {
        break missingId;
      }

      // Reached only after all 14 lookups returned non-null; the cast throws ClassCastException
      // when the layout's top view is not a RelativeLayout.
      return new SupportBinding((RelativeLayout) rootView, dividerRowLiveChat, liveChatImage,
          liveChatText, progressBar, submitAClaim, supportAcknowledgementsCard, supportAppVersion,
          supportContactCustomerSupportLayoutCard, supportLiveCard, supportOnlineHelpLayoutCard,
          supportSendAppFeedback, supportSendAppFeedbackLayoutCard, supportTermsPrivacyPolicyIcon,
          supportTermsPrivacyPolicyLayoutCard);
    }
    // id holds the last id assigned before the break, which is the one whose lookup failed, and is
    // turned into its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers can use every field without null checks once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
