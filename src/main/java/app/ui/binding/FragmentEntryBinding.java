/*
 * Gives typed access to the nine child views of the entry screen layout: several text views, two
 * images, a relative layout and a button. Both inflate overloads load the layout and pass its root
 * to bind, which looks the children up one after another among the root's descendants. Every child
 * is required. The first one not found stops the lookups and makes bind throw a
 * NullPointerException whose message carries that view's resource name. The root itself is kept
 * privately and returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class FragmentEntryBinding implements ViewBinding {
  /**
   * The root ConstraintLayout of the layout, held privately and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountLoggedOutTv;

  @NonNull
  public final ImageView bgEntry;

  @NonNull
  public final TextView browseAsGuestBtn;

  @NonNull
  public final TextView entryDescription;

  @NonNull
  public final ImageView entryMirarelImage;

  @NonNull
  public final RelativeLayout entrySignIn;

  @NonNull
  public final TextView entryText;

  @NonNull
  public final Button joinUsBtn;

  @NonNull
  public final TextView signInBtn;

  private FragmentEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountLoggedOutTv, @NonNull ImageView bgEntry,
      @NonNull TextView browseAsGuestBtn, @NonNull TextView entryDescription,
      @NonNull ImageView entryMirarelImage, @NonNull RelativeLayout entrySignIn,
      @NonNull TextView entryText, @NonNull Button joinUsBtn, @NonNull TextView signInBtn) {
    this.rootView = rootView;
    this.accountLoggedOutTv = accountLoggedOutTv;
    this.bgEntry = bgEntry;
    this.browseAsGuestBtn = browseAsGuestBtn;
    this.entryDescription = entryDescription;
    this.entryMirarelImage = entryMirarelImage;
    this.entrySignIn = entrySignIn;
    this.entryText = entryText;
    this.joinUsBtn = joinUsBtn;
    this.signInBtn = signInBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_entry, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it is still readable after a break. It holds whichever
    // id was being looked up when the chain stopped.
    int id;
    missingId: {
      // Lookups run in field order. For example, if both entry_text and sign_in_btn were absent,
      // the error names entry_text because it is checked first.
      id = R.id.account_logged_out_tv;
      TextView accountLoggedOutTv = ViewBindings.findChildViewById(rootView, id);
      if (accountLoggedOutTv == null) {
        break missingId;
      }

      id = R.id.bg_entry;
      ImageView bgEntry = ViewBindings.findChildViewById(rootView, id);
      if (bgEntry == null) {
        break missingId;
      }

      id = R.id.browse_as_guest_btn;
      TextView browseAsGuestBtn = ViewBindings.findChildViewById(rootView, id);
      if (browseAsGuestBtn == null) {
        break missingId;
      }

      id = R.id.entry_description;
      TextView entryDescription = ViewBindings.findChildViewById(rootView, id);
      if (entryDescription == null) {
        break missingId;
      }

      id = R.id.entry_mirarel_image;
      ImageView entryMirarelImage = ViewBindings.findChildViewById(rootView, id);
      if (entryMirarelImage == null) {
        break missingId;
      }

      id = R.id.entry_sign_in;
      RelativeLayout entrySignIn = ViewBindings.findChildViewById(rootView, id);
      if (entrySignIn == null) {
        break missingId;
      }

      id = R.id.entry_text;
      TextView entryText = ViewBindings.findChildViewById(rootView, id);
      if (entryText == null) {
        break missingId;
      }

      id = R.id.join_us_btn;
      Button joinUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinUsBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      TextView signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentEntryBinding((ConstraintLayout) rootView, accountLoggedOutTv, bgEntry,
          browseAsGuestBtn, entryDescription, entryMirarelImage, entrySignIn, entryText, joinUsBtn,
          signInBtn);
    }
    // For a missing view the message reads "Missing required view with ID: " followed by the
    // resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
