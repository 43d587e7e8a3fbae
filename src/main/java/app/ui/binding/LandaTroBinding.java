/*
 * Binds the views of the fragment_cashback_details layout to typed final fields, so callers can
 * reach them without doing their own lookups. inflate builds the view tree and hands its root to
 * bind, and bind can also be called directly on a tree that already exists. bind looks up each
 * required child by id in a fixed order and wraps the two included sub-layouts in their own
 * bindings. It then either returns a fully filled instance or throws, naming the first id it could
 * not find. An instance holds only view references, and they never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

/**
 * Every public field is non-null once an instance exists, because the only constructor is private
 * and bind calls it only after all lookups have succeeded.
 */
public final class LandaTroBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a nested binding, not a view. It is built by MerchantInformationItemBinding.bind over
   * the child found under about_merchant, and helpfulInformation is built the same way.
   */
  @NonNull
  public final MerchantInformationItemBinding aboutMerchant;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final TextView dontsTitle;

  @NonNull
  public final TextView dosDontsTitle;

  @NonNull
  public final TextView dosTitle;

  @NonNull
  public final MerchantInformationItemBinding helpfulInformation;

  @NonNull
  public final TextView paymentMerchant;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView purchaseMerchant;

  @NonNull
  public final TextView purchaseTitle;

  @NonNull
  public final RecyclerView recyclerViewDonts;

  @NonNull
  public final RecyclerView recyclerViewDos;

  @NonNull
  public final TextView titleCashbackTime;

  @NonNull
  public final TextView trackMerchant;

  @NonNull
  public final TextView trackTitle;

  private LandaTroBinding(@NonNull FrameLayout rootView,
      @NonNull MerchantInformationItemBinding aboutMerchant, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull TextView dontsTitle, @NonNull TextView dosDontsTitle,
      @NonNull TextView dosTitle, @NonNull MerchantInformationItemBinding helpfulInformation,
      @NonNull TextView paymentMerchant, @NonNull TextView paymentTitle,
      @NonNull TextView purchaseMerchant, @NonNull TextView purchaseTitle,
      @NonNull RecyclerView recyclerViewDonts, @NonNull RecyclerView recyclerViewDos,
      @NonNull TextView titleCashbackTime, @NonNull TextView trackMerchant,
      @NonNull TextView trackTitle) {
    this.rootView = rootView;
    this.aboutMerchant = aboutMerchant;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.dontsTitle = dontsTitle;
    this.dosDontsTitle = dosDontsTitle;
    this.dosTitle = dosTitle;
    this.helpfulInformation = helpfulInformation;
    this.paymentMerchant = paymentMerchant;
    this.paymentTitle = paymentTitle;
    this.purchaseMerchant = purchaseMerchant;
    this.purchaseTitle = purchaseTitle;
    this.recyclerViewDonts = recyclerViewDonts;
    this.recyclerViewDos = recyclerViewDos;
    this.titleCashbackTime = titleCashbackTime;
    this.trackMerchant = trackMerchant;
    this.trackTitle = trackTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandaTroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false even when attaching is requested, so parent
   * only supplies layout parameters and the view is added afterwards by addView. parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static LandaTroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cashback_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view tree must come from this layout with a FrameLayout root.
   * ViewBindings.findChildViewById searches only the descendants of rootView, never rootView
   * itself.
   */
  @NonNull
  public static LandaTroBinding bind(@NonNull View rootView) {
    // id is set just before each lookup and left as it is on break, so after the block it holds
    // the id of the first missing view.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw. Lookups
    // run in declaration order, so if both arrow1 and dos_title are absent, only arrow1 is
    // reported.
    missingId: {
      id = R.id.about_merchant;
      View aboutMerchant = ViewBindings.findChildViewById(rootView, id);
      if (aboutMerchant == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so a view missing inside the included
      // sub-layout throws from there with that sub-layout's own id.
      MerchantInformationItemBinding binding_aboutMerchant = MerchantInformationItemBinding.bind(aboutMerchant);

      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.donts_title;
      TextView dontsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dontsTitle == null) {
        break missingId;
      }

      id = R.id.dos_donts_title;
      TextView dosDontsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dosDontsTitle == null) {
        break missingId;
      }

      id = R.id.dos_title;
      TextView dosTitle = ViewBindings.findChildViewById(rootView, id);
      if (dosTitle == null) {
        break missingId;
      }

      id = R.id.helpful_information;
      View helpfulInformation = ViewBindings.findChildViewById(rootView, id);
      if (helpfulInformation == null) {
        break missingId;
      }
      MerchantInformationItemBinding binding_helpfulInformation = MerchantInformationItemBinding.bind(helpfulInformation);

      id = R.id.payment_merchant;
      TextView paymentMerchant = ViewBindings.findChildViewById(rootView, id);
      if (paymentMerchant == null) {
        break missingId;
      }

      id = R.id.payment_title;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.purchase_merchant;
      TextView purchaseMerchant = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMerchant == null) {
        break missingId;
      }

      id = R.id.purchase_title;
      TextView purchaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchaseTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view_donts;
      RecyclerView recyclerViewDonts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDonts == null) {
        break missingId;
      }

      id = R.id.recycler_view_dos;
      RecyclerView recyclerViewDos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDos == null) {
        break missingId;
      }

      id = R.id.title_cashback_time;
      TextView titleCashbackTime = ViewBindings.findChildViewById(rootView, id);
      if (titleCashbackTime == null) {
        break missingId;
      }

      id = R.id.track_merchant;
      TextView trackMerchant = ViewBindings.findChildViewById(rootView, id);
      if (trackMerchant == null) {
        break missingId;
      }

      id = R.id.track_title;
      TextView trackTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // was found.
      return new LandaTroBinding((FrameLayout) rootView, binding_aboutMerchant, arrow1,
          arrow2, dontsTitle, dosDontsTitle, dosTitle, binding_helpfulInformation, paymentMerchant,
          paymentTitle, purchaseMerchant, purchaseTitle, recyclerViewDonts, recyclerViewDos,
          titleCashbackTime, trackMerchant, trackTitle);
    }
    // getResourceName turns the numeric id back into its full name, for example
    // "<package>:id/track_title" when track_title was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
