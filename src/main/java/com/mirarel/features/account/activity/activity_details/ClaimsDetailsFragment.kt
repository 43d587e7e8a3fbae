/*
 * Shows the details of one claim passed in through the fragment arguments. On creation the
 * fragment reads the Claim, fills a ViewStub with the claim field layout, binds the views, and
 * wires copy-on-tap handlers. When the view is ready it attaches to ClaimsPresenter as its View.
 * The presenter drives the screen through showClaimDetails and displayContactSupportPage, and gets
 * support-button taps as an Observable. The fragment detaches from the presenter when its view is
 * destroyed, so attach and detach follow the view's lifecycle rather than the fragment's.
 */
package com.mirarel.features.account.activity.activity_details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import dagger.android.support.AndroidSupportInjection
import butterknife.BindView
import butterknife.ButterKnife
import com.jakewharton.rxbinding3.view.RxView
import com.d.a.Analytics
import com.d.a.ScreenEvent
import com.mirarel.R
import com.mirarel.data.c.Claim
import com.mirarel.features.account.claims.a.ClaimsPresenter
import com.mirarel.utils.DateStyle
import com.mirarel.utils.a.ChromeTabDisplayer
import com.mirarel.utils.a.FormatUtils
import com.mirarel.utils.a.ImageLoader
import io.reactivex.Observable
import javax.inject.Inject

class ClaimsDetailsFragment : Fragment(), ClaimsPresenter.View {

    /**
     * Injected in onCreateView by AndroidSupportInjection and used only after that, from
     * onViewCreated onward.
     */
    @Inject
    lateinit var presenter: ClaimsPresenter

    /**
     * Created in onViewCreated only when the fragment has an activity. It is warmed up there so
     * that a later displayContactSupportPage opens the same support page faster.
     */
    private lateinit var chromeTabDisplayer: ChromeTabDisplayer
    /**
     * Created from the context in onViewCreated, before the presenter is attached.
     * showClaimDetails relies on it to load the retailer logo.
     */
    private lateinit var imageLoader: ImageLoader

    /**
     * Set in onCreateView from the arguments and never reassigned afterwards.
     */
    lateinit var claim: Claim

    @BindView(R.id.text_view_purchase_id)
    lateinit var purchaseId: TextView

    @BindView(R.id.text_view_purchase_amount)
    lateinit var purchaseAmount: TextView

    @BindView(R.id.text_view_cashback)
    lateinit var cashback: TextView

    @BindView(R.id.text_view_claim_created)
    lateinit var claimCreated: TextView

    @BindView(R.id.text_view_claim_status)
    lateinit var claimStatus: TextView

    @BindView(R.id.text_view_claim_type)
    lateinit var claimType: TextView

    /**
     * Support taps come from this view through onContactSupportClicked, not through a click
     * listener.
     */
    @BindView(R.id.account_activity_detail_contact_customer_support_button)
    lateinit var contactSupportButton: TextView

    @BindView(R.id.layout_header)
    lateinit var headerLayout: android.view.View

    @BindView(R.id.image_view_icon)
    lateinit var headerLogo: ImageView

    @BindView(R.id.account_activity_item_name)
    lateinit var headerTitle: TextView

    @BindView(R.id.text_view_update_date_subheader)
    lateinit var subheaderUpdateDate: TextView

    @BindView(R.id.account_activity_item_date)
    lateinit var headerDate: TextView

    @BindView(R.id.account_activity_item_user_commission)
    lateinit var headerCommission: TextView

    @BindView(R.id.account_activity_item_status)
    lateinit var headerStatus: TextView

    @BindView(R.id.text_view_description)
    lateinit var description: TextView

    @BindView(R.id.text_view_reason)
    lateinit var reason: TextView

    /**
     * Filled and made visible only for the unsuccessful status in showClaimDetails.
     */
    @BindView(R.id.text_view_description_unsuccessful)
    lateinit var unsuccessfulDescription: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): android.view.View {
        val view = inflater.inflate(R.layout.fragment_account_activity_details, container, false)
        val args = arguments
        // The arguments must hold a Claim under EXTRA_CLAIM. If there are no arguments, or the
        // value is missing, the cast to the non-null Claim type throws.
        claim = args?.getSerializable(ClaimsDetailsActivity.EXTRA_CLAIM) as Claim
        AndroidSupportInjection.inject(this)
        // The stub is inflated before ButterKnife.bind, so any bound view that lives in the stub's
        // layout exists when bind looks it up.
        inflateTheDetailsFields(view)
        ButterKnife.bind(this, view)
        return view
    }

    private fun inflateTheDetailsFields(view: android.view.View) {
        val fields = view.findViewById<ViewStub>(R.id.layout_fields)
        fields.layoutResource = R.layout.layout_claim_details_fields
        fields.inflate()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        // This is safe here because onCreateView has already bound the lateinit views.
        hookUpListenersToClickableTextViews()

        context?.let {
            imageLoader = ImageLoader(it)
        }

        activity?.let {
            chromeTabDisplayer = ChromeTabDisplayer(it)
            chromeTabDisplayer.warmUp("http://support.cashback.example/contact/")
            // Attaching comes after imageLoader and chromeTabDisplayer are created, so any View
            // callback the presenter makes on attach finds them set.
            presenter.attach(this)
            val event = ScreenEvent()
            Analytics.with(it).screen(getString(R.string.segment_claim_details), event)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attach in onViewCreated, so the presenter stops calling into views that
        // are being torn down.
        presenter.detach()
    }

    override fun onContactSupportClicked(): Observable<Unit> {
        // Each tap on the support button emits Unit. Whoever subscribes decides what happens, for
        // example calling displayContactSupportPage.
        return RxView.clicks(contactSupportButton)
    }

    override fun showClaimDetails(claim: Claim) {
        headerLayout.elevation = 0f

        with(headerLogo) {
            val logoUrl = claim.retailerLogoUrl
            imageLoader.loadImage(logoUrl, this)
        }

        headerTitle.text = claim.merchantName
        // The update date falls back from lastModified to date, then to an empty string. For
        // example, a claim with lastModified null and a date set shows "Updated" plus the created
        // date.
        subheaderUpdateDate.text = getString(R.string.updated_label) + FormatUtils.getDateFormatted(
            claim.lastModified ?: claim.date ?: "",
            DateStyle.LONG_DATE
        )
        headerDate.text = FormatUtils.getDateFormatted(claim.date ?: "", DateStyle.LONG_DATE)

        val commission = claim.userCommission
        // If the commission is null, headerCommission keeps whatever text the layout already gave
        // it.
        if (commission != null) {
            headerCommission.text = FormatUtils.getFormattedMoney(
                claim.userCommission ?: 0.0,
                null,
                false
            )
        }

        // The six pending or closed statuses share the on-hold colour. Successful uses the
        // confirmed colour, and unsuccessful uses the declined colour and also reveals the extra
        // explanation. UNKNOWN clears the description, and any other value leaves the header
        // status untouched.
        when (claim.statusMapped) {
            Claim.Status.CLAIM_STATUS_CLAIM_PROCESSING -> {
                setStatusTextAndColors(
                    ResourcesCompat.getColor(resources, R.color.activity_on_hold, null),
                    getString(R.string.on_hold), claim.statusProgressDescription
                )
            }
            Claim.Status.CLAIM_STATUS_CLAIM_CLOSED -> {
                setStatusTextAndColors(
                    ResourcesCompat.getColor(resources, R.color.activity_on_hold, null),
                    getString(R.string.claims_claim_closed), claim.statusProgressDescription
                )
            }
            Claim.Status.CLAIM_STATUS_CLAIM_DELETED -> {
                setStatusTextAndColors(
                    ResourcesCompat.getColor(resources, R.color.activity_on_hold, null),
                    getString(R.string.claims_claim_deleted), claim.statusProgressDescription
                )
            }
            Claim.Status.CLAIM_STATUS_INFO_REQUIRED -> {
                setStatusTextAndColors(
                    ResourcesCompat.getColor(resources, R.color.activity_on_hold, null),
                    getString(R.string.Information_required), claim.statusProgressDescription
                )
            }
            Claim.Status.CLAIM_STATUS_SENT_TO_RETAILER -> {
                setStatusTextAndColors(
                    ResourcesCompat.getColor(resources, R.color.activity_on_hold, null),
                    getString(R.string.claims_sent_to_retailer_status_msg),
                    claim.statusProgressDescription
                )
            }
            Claim.Status.CLAIM_STATUS_AWAITING_PROCESSING -> {
                setStatusTextAndColors(
                    ResourcesCompat.getColor(resources, R.color.activity_on_hold, null),
                    getString(R.string.claims_awaiting_processing), claim.statusProgressDescription
                )
            }
            Claim.Status.CLAIM_STATUS_SUCCESSFUL -> {
                setStatusTextAndColors(
                    ResourcesCompat.getColor(resources, R.color.activity_confirmed, null),
                    getString(R.string.claims_successful), claim.statusProgressDescription
                )
            }
            Claim.Status.CLAIM_STATUS_UNSUCCESSFUL -> {
                setStatusTextAndColors(
                    ResourcesCompat.getColor(resources, R.color.activity_declined, null),
                    getString(R.string.claims_details_status_unsuccessful),
                    claim.statusProgressDescription
                )
                unsuccessfulDescription.visibility = android.view.View.VISIBLE
                unsuccessfulDescription.text = getString(R.string.claims_unsuccessful_description)
            }
            Claim.Status.UNKNOWN -> {
                setStatusTextAndColors(
                    ResourcesCompat.getColor(resources, R.color.textColorPrimary, null),
                    getString(R.string.unknown), ""
                )
            }
            else -> {}
        }

        purchaseId.text = claim.claimId.toString()

        // When userCommission is null, the whole row (the TextView's parent) is hidden. Otherwise
        // the purchase amount is shown, and a null amount is formatted as 0.0.
        if (claim.userCommission == null) {
            (purchaseAmount.parent as android.view.View).visibility = android.view.View.GONE
        } else {
            purchaseAmount.text = FormatUtils.getFormattedMoney(claim.amount ?: 0.0)
        }

        if (claim.userCommission == null) {
            (cashback.parent as android.view.View).visibility = android.view.View.GONE
        } else {
            cashback.text = FormatUtils.getFormattedMoney(claim.userCommission ?: 0.0)
        }

        // The text is set before the null check, so the row stays visible whenever formatting
        // succeeds and is hidden only when the formatter returns null.
        claimCreated.text = FormatUtils.getDateFormatted(claim.date ?: "", DateStyle.LONG_DATE)

        // Hide the created row when the date can't be formatted
        if (FormatUtils.getDateFormatted(
                claim.date ?: "",
                DateStyle.LONG_DATE
            ) == null
        ) {
            (claimCreated.parent as android.view.View).visibility = android.view.View.GONE
        }

        // The raw status and type strings are shown in the table with only their first letter
        // capitalised, separate from the mapped header status above.
        claimStatus.text = FormatUtils.makeOnlyFirstCharCapital(claim.status)
        claimType.text = FormatUtils.makeOnlyFirstCharCapital(claim.type)
    }

    /**
     * color is an already resolved colour int, as ResourcesCompat.getColor returns, not a resource
     * id. The same call updates the header status and the description text together.
     */
    private fun setStatusTextAndColors(
        color: Int,
        statusText: String,
        statusDescription: String,
    ) {
        headerStatus.setTextColor(color)
        headerStatus.text = statusText
        description.text = statusDescription
    }

    override fun displayContactSupportPage() {
        chromeTabDisplayer.launchUrl("http://support.cashback.example/contact/")
    }

    /**
     * Registered in onViewCreated. Each of these four fields copies its own current text when
     * tapped.
     */
    private fun hookUpListenersToClickableTextViews() {
        claimCreated.setOnClickListener { copyToClipBoard(claimCreated) }
        purchaseId.setOnClickListener { copyToClipBoard(purchaseId) }
        claimType.setOnClickListener { copyToClipBoard(claimType) }
        claimStatus.setOnClickListener { copyToClipBoard(claimStatus) }
    }

    private fun copyToClipBoard(view: TextView) {
        // The clipboard comes from the application context, not the activity itself.
        val clipboard =
            activity?.applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip gets an empty label, and only the view's visible text is copied.
        val clip = ClipData.newPlainText("", view.text)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(activity, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }
}
