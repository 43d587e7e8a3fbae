/*
 * Shows one account-activity entry in a list row: merchant logo, merchant name, formatted date,
 * formatted user commission and a coloured status label. The constructor binds the row's views
 * with Butter Knife and resolves all status colours and strings from resources once. That way
 * bind(), which runs for every item shown in the row, only picks among ready values. bind() fills
 * each view from the data item, replacing null URL name, date and commission with empty or zero
 * defaults. It then maps the item's mapped status onto one of five colour and text pairs.
 */
package com.mirarel.features.account.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarel.R;
import com.mirarel.utils.e_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The click subject passed to the constructor goes straight to the base holder; this class only
 * binds and displays data.
 */
public final class AccountActivityViewHolder extends com.mirarel.base.a.b_2<com.mirarel.data.c.b_2> {
  @BindView(R.id.image_view_icon)
  public ImageView merchantLogoView;
  @BindView(R.id.account_activity_item_name)
  public TextView titleView;
  @BindView(R.id.account_activity_item_status)
  public TextView statusView;
  @BindView(R.id.account_activity_item_date)
  public TextView dateView;
  @BindView(R.id.account_activity_item_user_commission)
  public TextView userCommissionView;

  /**
   * Created from the row's context in the constructor and reused for every bind.
   */
  private final com.mirarel.utils.a.d_2 imageLoader;

  /**
   * Resolved against the context theme at construction, so later theme changes do not reach an
   * existing holder.
   */
  private final int colorTracked;
  private final int colorConfirmed;
  private final int colorDeclined;
  private final int colorOnHold;
  private final int colorUnknown;

  /**
   * Status labels read once from resources, each matched to the colour of the same status.
   */
  private final String textStatusTracked;
  private final String textStatusConfirmed;
  private final String textStatusDeclined;
  private final String textStatusOnHold;
  private final String textStatusUnknown;

  public AccountActivityViewHolder(View itemView, io.reactivex.subjects.PublishSubject<com.mirarel.data.c.b_2> itemClickedSubject) {
    super(itemView, itemClickedSubject);

    Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    Intrinsics.checkParameterIsNotNull(itemClickedSubject, "itemClickedSubject");

    // Must run before bind(); it fills the @BindView fields, which are null until then.
    ButterKnife.bind(this, itemView);

    colorTracked = ResourcesCompat.getColor(itemView.getResources(),
        R.color.activity_tracked, itemView.getContext().getTheme());
    colorConfirmed = ResourcesCompat.getColor(itemView.getResources(),
        R.color.activity_confirmed, itemView.getContext().getTheme());
    colorDeclined = ResourcesCompat.getColor(itemView.getResources(),
        R.color.activity_declined, itemView.getContext().getTheme());
    colorOnHold = ResourcesCompat.getColor(itemView.getResources(),
        R.color.activity_on_hold, itemView.getContext().getTheme());
    // Unknown status uses the theme's primary text colour instead of a status colour.
    colorUnknown = ResourcesCompat.getColor(itemView.getResources(),
        R.color.textColorPrimary, itemView.getContext().getTheme());

    textStatusTracked = itemView.getResources().getString(R.string.tracked);
    textStatusConfirmed = itemView.getResources().getString(R.string.confirmed);
    textStatusDeclined = itemView.getResources().getString(R.string.declined);
    textStatusOnHold = itemView.getResources().getString(R.string.on_hold);
    textStatusUnknown = itemView.getResources().getString(R.string.unknown);

    imageLoader = new com.mirarel.utils.a.d_2(itemView.getContext());
  }

  public final ImageView getMerchantLogoView() {
    return merchantLogoView;
  }

  public final void setMerchantLogoView(ImageView merchantLogoView) {
    this.merchantLogoView = merchantLogoView;
  }

  public final TextView getTitleView() {
    return titleView;
  }

  public final void setTitleView(TextView titleView) {
    this.titleView = titleView;
  }

  public final TextView getStatusView() {
    return statusView;
  }

  public final void setStatusView(TextView statusView) {
    this.statusView = statusView;
  }

  public final TextView getDateView() {
    return dateView;
  }

  public final void setDateView(TextView dateView) {
    this.dateView = dateView;
  }

  public final TextView getUserCommissionView() {
    return userCommissionView;
  }

  public final void setUserCommissionView(TextView userCommissionView) {
    this.userCommissionView = userCommissionView;
  }

  /**
   * Row holders are reused, so each call overwrites every bound view; the statusView text and
   * colour are set only inside the switch.
   */
  @Override
  public void bind(final com.mirarel.data.c.b_2 data) {
    Intrinsics.checkParameterIsNotNull(data, "data");

    // A null URL name becomes an empty string before the square-logo URL is built, so the loader
    // still gets a value.
    imageLoader.loadImage(com.mirarel.utils.a.b_2.INSTANCE.getSquareLogoUrl(data.getUrlName() != null ? data.getUrlName() : ""), merchantLogoView);
    titleView.setText(data.getMerchantName());
    // Null date becomes an empty string before it is formatted in the LONG_DATE style.
    dateView.setText(com.mirarel.utils.a.b_2.INSTANCE.getDateFormatted(data.getDate() != null ? data.getDate() : "", e_2.LONG_DATE));
    // Null commission is shown as 0.0, so a row with no commission still shows a formatted amount.
    userCommissionView.setText(com.mirarel.utils.a.b_2.INSTANCE.getFormattedMoney((data.getUserCommission() != null ? data.getUserCommission() : 0.0d), null, false));

    // Several raw statuses share one display: all four tracked variants show as tracked, and
    // ON_HOLD and AWAITING_PROCESSING both show as on hold.
    switch (data.getStatusMapped()) {
      case TRACKED:
      case TRACKED_2:
      case TRACKED_3:
      case TRACKED_4:
        statusView.setTextColor(colorTracked);
        statusView.setText(textStatusTracked);
        break;
      case CONFIRMED:
        statusView.setTextColor(colorConfirmed);
        statusView.setText(textStatusConfirmed);
        break;
      case DECLINED:
        statusView.setTextColor(colorDeclined);
        statusView.setText(textStatusDeclined);
        break;
      case ON_HOLD:
      case AWAITING_PROCESSING:
        statusView.setTextColor(colorOnHold);
        statusView.setText(textStatusOnHold);
        break;
      case UNKNOWN:
        statusView.setTextColor(colorUnknown);
        statusView.setText(textStatusUnknown);
        break;
    }
  }

}
