/*
 * Describes a purchase-path card that asks the user to save, or with the update flag to update,
 * autofill details. A Builder collects optional Text values, fills each missing title, subtitle
 * and button label with a resource string in a light, dark or white color, and builds a
 * CallToAction from the CTA label and primary color before handing itself to the private
 * constructor. onCreateView inflates one of two layouts and onBindView fills it, showing the name,
 * email and address rows only when their values are present and routing the two buttons to the
 * Listener.
 */
package com.usebutton.sdk.internal.purchasepath.autofill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.usebutton.sdk.R;
import com.usebutton.sdk.internal.models.Text;
import com.usebutton.sdk.purchasepath.CallToAction;
import com.usebutton.sdk.purchasepath.Card;

public class AutofillSaveCard extends Card {

    public static final String CARD_TYPE_SAVE = "save";
    public static final String CARD_TYPE_UPDATE = "update";

    /**
     * Receives the accept and decline taps; set once from the Builder constructor and called from
     * the click handlers in onBindView.
     */
    private Listener listener;
    /**
     * Chooses the layout in onCreateView; true selects the update variant.
     */
    protected boolean isUpdateCard;
    /**
     * Paints both the top bar and the accept button; after build it is never 0, because build
     * swaps 0 for a default color.
     */
    protected int primaryColor;
    protected Text displayTitle;
    protected Text displaySubTitle;
    protected Text nameSubtitle;
    protected Text name;
    protected Text emailSubtitle;
    protected Text email;
    protected Text shippingAddressSubtitle;
    protected Text shippingAddress;
    protected Text saveButtonLabel;
    protected Text declineButtonLabel;

    public interface Listener {
        void onAutofillSaveAccepted();
        void onAutofillSaveDeclined();
    }

    /**
     * Only reachable through Builder.build, which has already replaced every null title, subtitle
     * and button label with a default, so onBindView calls applyTo on those without checks; name,
     * email and shippingAddress get no default and may be null.
     */
    private AutofillSaveCard(Builder builder) {
        super(builder.cta);

        isUpdateCard = builder.isUpdateCard;
        displayTitle = builder.displayTitle;
        displaySubTitle = builder.displaySubTitle;
        nameSubtitle = builder.nameSubtitle;
        name = builder.name;
        emailSubtitle = builder.emailSubtitle;
        email = builder.email;
        shippingAddressSubtitle = builder.shippingAddressSubtitle;
        shippingAddress = builder.shippingAddress;
        saveButtonLabel = builder.saveButtonLabel;
        declineButtonLabel = builder.declineButtonLabel;
        primaryColor = builder.primaryColor;
        listener = builder.clickListener;

    }

    @Override
    protected View onCreateView(ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Whichever layout is chosen must contain every id that onBindView looks up, since that
        // method makes the same lookups for both variants.
        if (isUpdateCard) {
            return inflater.inflate(R.layout.btn_view_autofill_savecard_update, parent, false);
        }
        else {
            return inflater.inflate(R.layout.btn_view_autofill_savecard, parent, false);
        }
    }

    @Override
    protected void onBindView(View view) {
        View topBar = view.findViewById(R.id.view_topbar);
        TextView displayTitleTv = (TextView) view.findViewById(R.id.tv_display_title);
        TextView displaySubTitleTv = (TextView) view.findViewById(R.id.tv_display_subtitle);
        TextView nameTv = (TextView) view.findViewById(R.id.tv_name);
        TextView nameSubtitleTv = (TextView) view.findViewById(R.id.tv_subtitle_name);
        TextView emailTv = (TextView) view.findViewById(R.id.tv_email);
        TextView emailSubtitleTv = (TextView) view.findViewById(R.id.tv_subtitle_email);
        TextView shippingAddressTv = (TextView) view.findViewById(R.id.tv_shipping_address);
        TextView shippingAddressSubtitleTv = (TextView) view.findViewById(R.id.tv_subtitle_shipping_address);
        Button acceptButton = (Button)view.findViewById(R.id.bt_cta_accept);
        TextView declineTextView = (TextView)view.findViewById(R.id.tv_cta_decline);

        // The same color is set on the accept button below, so the card's accent is either the
        // Builder's color or its default.
        topBar.setBackgroundColor(primaryColor);
        displayTitle.applyTo(displayTitleTv);
        displaySubTitle.applyTo(displaySubTitleTv);

        // There are scenarios where some of these fields may be omitted.
        if(name != null && !name.getCopy().trim().isEmpty()){
            // Reached only for a non-null name whose copy is not blank after trimming; a name of
            // three spaces is skipped, and then both name views keep the visibility the layout
            // gives them.
            name.applyTo(nameTv);
            nameSubtitle.applyTo(nameSubtitleTv);
            nameTv.setVisibility(View.VISIBLE);
            nameSubtitleTv.setVisibility(View.VISIBLE);
        }

        // Unlike the name check this one does not trim, so only a null or empty copy hides the
        // email row; the email subtitle always has a default from build.
        if(email != null && !email.getCopy().isEmpty()){
            email.applyTo(emailTv);
            emailSubtitle.applyTo(emailSubtitleTv);
            emailTv.setVisibility(View.VISIBLE);
            emailSubtitleTv.setVisibility(View.VISIBLE);
        }

        // Same rule as the email row: a null or empty address leaves both address views as the
        // layout defines them.
        if(shippingAddress != null && !shippingAddress.getCopy().isEmpty()){
            shippingAddress.applyTo(shippingAddressTv);
            shippingAddressSubtitle.applyTo(shippingAddressSubtitleTv);
            shippingAddressTv.setVisibility(View.VISIBLE);
            shippingAddressSubtitleTv.setVisibility(View.VISIBLE);
        }

        //style the buttons
        saveButtonLabel.applyTo(acceptButton);
        // The accept button shares primaryColor with the top bar; its label defaults to white text
        // in build.
        acceptButton.setBackgroundColor(primaryColor);
        declineButtonLabel.applyTo(declineTextView);

        //wire up the clicks
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap calls the listener again; the card keeps no state between taps.
                listener.onAutofillSaveAccepted();
            }
        });

        declineTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAutofillSaveDeclined();
            }
        });
    }

    /**
     * Collects the card's content; the context is used only in build, to resolve default strings
     * and colors.
     */
    public static class Builder {
        private Context context;
        private boolean isUpdateCard;
        private Listener clickListener;
        private Text displayTitle;
        private Text displaySubTitle;
        private Text nameSubtitle;
        private Text name;
        private Text emailSubtitle;
        private Text email;
        private Text shippingAddressSubtitle;
        private Text shippingAddress;
        private Text saveButtonLabel;
        private Text declineButtonLabel;
        private Text ctaLabel;
        private CallToAction cta;
        private int primaryColor;

        /**
         * The update flag and listener are fixed up front; titles and labels left unset are filled
         * by build, while name, email and address stay null if never set.
         */
        public Builder(Context context, boolean isUpdateCard, Listener clickListener) {
            this.context = context;
            this.isUpdateCard = isUpdateCard;
            this.clickListener = clickListener;
        }

        public Builder setDisplayTitle(Text displayTitle) {
            this.displayTitle = displayTitle;
            return this;
        }

        public Builder setDisplaySubTitle(Text displaySubTitle) {
            this.displaySubTitle = displaySubTitle;
            return this;
        }

        public Builder setNameSubtitle(Text nameSubtitle) {
            this.nameSubtitle = nameSubtitle;
            return this;
        }

        public Builder setName(Text name) {
            this.name = name;
            return this;
        }

        public Builder setEmailSubtitle(Text emailSubtitle) {
            this.emailSubtitle = emailSubtitle;
            return this;
        }

        public Builder setEmail(Text email) {
            this.email = email;
            return this;
        }

        public Builder setShippingAddressSubtitle(Text shippingAddressSubtitle) {
            this.shippingAddressSubtitle = shippingAddressSubtitle;
            return this;
        }

        public Builder setShippingAddress(Text shippingAddress) {
            this.shippingAddress = shippingAddress;
            return this;
        }

        public Builder setSaveButtonLabel(Text saveButtonLabel) {
            this.saveButtonLabel = saveButtonLabel;
            return this;
        }

        public Builder setDeclineButtonLabel(Text declineButtonLabel) {
            this.declineButtonLabel = declineButtonLabel;
            return this;
        }

        public Builder setPrimaryColor(int primaryColor) {
            this.primaryColor = primaryColor;
            return this;
        }

        public Builder setCtaLabel(Text ctaLabel) {
            this.ctaLabel = ctaLabel;
            return this;
        }

        /**
         * Writes defaults into this Builder's own fields before constructing the card, so a second
         * build call reuses them. Titles and the decline and CTA labels take the dark color, the
         * three subtitles the light color, and the save label white.
         */
        public AutofillSaveCard build() {
            int lightCopyColor = ContextCompat.getColor(context, R.color.btn_autofill_light);
            int darkCopyColor = ContextCompat.getColor(context, R.color.btn_autofill_dark);

            if (displayTitle == null) {
                displayTitle = new Text(darkCopyColor, context.getString(R.string.btn_autofill_save_card_display_title));
            }

            if (displaySubTitle == null) {
                displaySubTitle = new Text(darkCopyColor, context.getString(R.string.btn_autofill_save_card_display_subtitle));
            }

            if (nameSubtitle == null) {
                nameSubtitle = new Text(lightCopyColor, context.getString(R.string.btn_autofill_card_subtitle_name));
            }

            if (emailSubtitle == null) {
                emailSubtitle = new Text(lightCopyColor, context.getString(R.string.btn_autofill_card_subtitle_email));
            }

            if (shippingAddressSubtitle == null) {
                shippingAddressSubtitle = new Text(lightCopyColor, context.getString(R.string.btn_autofill_card_subtitle_shipping));
            }

            if (saveButtonLabel == null) {
                saveButtonLabel = new Text(ContextCompat.getColor(context, R.color.btn_white), context.getString(R.string.btn_autofill_save_card_save));
            }

            if (declineButtonLabel == null) {
                declineButtonLabel = new Text(darkCopyColor, context.getString(R.string.btn_autofill_save_card_display_no_thanks));
            }

            if (ctaLabel == null) {
                ctaLabel = new Text(darkCopyColor, context.getString(R.string.btn_autofill_card_label_cta));
            }

            // Fall back to the default primary color if none was set
            if (primaryColor == 0) {
                // Zero counts as unset: both setPrimaryColor(0), which is fully transparent black,
                // and no call at all end with the default primary color.
                primaryColor = ContextCompat.getColor(context, R.color.btn_autofill_primary_default);
            }

            // The CallToAction takes only the label's copy, not its color, plus the icon and
            // primaryColor; the constructor passes it on to the Card base.
            cta = new CallToAction(R.drawable.btn_ic_autofill, ctaLabel.getCopy(), primaryColor);

            return new AutofillSaveCard(this);
        }
    }
}
