/*
 * Binds the voucher game fragment layout, whose root is a SwipeRefreshLayout containing a
 * background, a close control, header, info and voucher sections, three squid images and a scroll
 * view. inflate produces the root without attaching it, adds it to the parent only on request,
 * then calls bind. bind resolves sixteen child views in a fixed order, breaks out at the first
 * absent one to throw a NullPointerException naming it, and builds the binding only when every
 * lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirarel.R;

public final class VoucherGameBinding implements ViewBinding {
  /**
   * This is the same object as the public swipeRefreshLayout field, since bind derives both from
   * rootView, so getRoot and swipeRefreshLayout always give one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView closeBtn;

  /**
   * copy_button is bound as a TextView, so a Button or any other TextView subclass in the layout
   * satisfies it.
   */
  @NonNull
  public final TextView copyButton;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView imageSquid1;

  @NonNull
  public final ImageView imageSquid2;

  @NonNull
  public final ImageView imageSquid3;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView prizeText;

  @NonNull
  public final ScrollView scrollviewVoucher;

  @NonNull
  public final TextView subtitle;

  /**
   * Not looked up by id: it is the root itself, exposed under a second name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView voucherCode;

  @NonNull
  public final LinearLayout voucherLayout;

  @NonNull
  public final ImageView voucherLogo;

  private VoucherGameBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView background,
      @NonNull ImageView closeBtn, @NonNull TextView copyButton,
      @NonNull LinearLayout headerLayout, @NonNull ImageView imageSquid1,
      @NonNull ImageView imageSquid2, @NonNull ImageView imageSquid3, @NonNull TextView info,
      @NonNull LinearLayout infoLayout, @NonNull TextView name, @NonNull TextView prizeText,
      @NonNull ScrollView scrollviewVoucher, @NonNull TextView subtitle,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView voucherCode,
      @NonNull LinearLayout voucherLayout, @NonNull ImageView voucherLogo) {
    this.rootView = rootView;
    this.background = background;
    this.closeBtn = closeBtn;
    this.copyButton = copyButton;
    this.headerLayout = headerLayout;
    this.imageSquid1 = imageSquid1;
    this.imageSquid2 = imageSquid2;
    this.imageSquid3 = imageSquid3;
    this.info = info;
    this.infoLayout = infoLayout;
    this.name = name;
    this.prizeText = prizeText;
    this.scrollviewVoucher = scrollviewVoucher;
    this.subtitle = subtitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.voucherCode = voucherCode;
    this.voucherLayout = voucherLayout;
    this.voucherLogo = voucherLogo;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoucherGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a parent's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the SwipeRefreshLayout; if the inflater attached it, the
    // returned view would be the parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.fragment_voucher_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherGameBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.copy_button;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The three squid images are separate required ids; if image_squid2 is absent, the message
      // names image_squid2 even though image_squid1 was found.
      id = R.id.image_squid1;
      ImageView imageSquid1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSquid1 == null) {
        break missingId;
      }

      id = R.id.image_squid2;
      ImageView imageSquid2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSquid2 == null) {
        break missingId;
      }

      id = R.id.image_squid3;
      ImageView imageSquid3 = ViewBindings.findChildViewById(rootView, id);
      if (imageSquid3 == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.prize_text;
      TextView prizeText = ViewBindings.findChildViewById(rootView, id);
      if (prizeText == null) {
        break missingId;
      }

      id = R.id.scrollview_voucher;
      ScrollView scrollviewVoucher = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewVoucher == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast comes early, between the subtitle and voucher_code lookups, so a root of another
      // type throws ClassCastException here, before voucher_code, voucher_layout and voucher_logo
      // are checked.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.voucher_code;
      TextView voucherCode = ViewBindings.findChildViewById(rootView, id);
      if (voucherCode == null) {
        break missingId;
      }

      id = R.id.voucher_layout;
      LinearLayout voucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherLayout == null) {
        break missingId;
      }

      id = R.id.voucher_logo;
      ImageView voucherLogo = ViewBindings.findChildViewById(rootView, id);
      if (voucherLogo == null) {
        break missingId;
      }

      // rootView is cast a second time for the root argument; it is the same object as
      // swipeRefreshLayout.
      return new VoucherGameBinding((SwipeRefreshLayout) rootView, background, closeBtn,
          copyButton, headerLayout, imageSquid1, imageSquid2, imageSquid3, info, infoLayout, name,
          prizeText, scrollviewVoucher, subtitle, swipeRefreshLayout, voucherCode, voucherLayout,
          voucherLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, so a caller that wants to handle a layout
    // lacking one of the sixteen ids must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
