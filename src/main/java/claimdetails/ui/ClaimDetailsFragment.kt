/*
 * Shows one claim taken from the fragment arguments: a header with retailer logo, merchant name,
 * dates and commission, a status label coloured by the mapped status, and a block of detail fields
 * inflated from a stub. onViewCreated sets the order: inflate and bind the fields, attach click
 * listeners, create the image loader, then fill every view from the claim. The field binding lives
 * from inflation until onDestroyView clears it. Tapping a detail field copies its text to the
 * clipboard.
 */
package claimdetails.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import android.widget.Toast
import app.feedback.ImageLoader
import app.injection.BaseGameFragment
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.AccountActivityDetailsBinding
import app.ui.binding.LayoutClaimDetailsFieldsBinding
import app.util.DateFormatType
import app.util.FormatUtils
import app.util.firstCap
import com.mirarel.R
import com.mirarel.data.model.Claim
import com.mirarel.features.account.claims.details.ClaimsDetailsActivity
import javax.inject.Inject

class ClaimDetailsFragment : BaseGameFragment<AccountActivityDetailsBinding>(){

    /**
     * Nullable backing field, set in inflateTheDetailsFields and cleared in onDestroyView, so the
     * binding does not outlive the view.
     */
    private var _layoutDetailFields: LayoutClaimDetailsFieldsBinding? = null
    /**
     * Throws NullPointerException if read before the stub is inflated or after onDestroyView.
     */
    private val layoutDetailFields: LayoutClaimDetailsFieldsBinding
        get() = _layoutDetailFields!!

    /**
     * Read by copyToClipBoard whenever a detail field is tapped.
     */
    @Inject
    lateinit var clipboardManager: ClipboardManager

    /**
     * Assigned in onViewCreated from the host activity, before showClaimDetails loads the logo
     * through it.
     */
    private lateinit var imageLoader: ImageLoader

    override fun initBinding(view: View) = AccountActivityDetailsBinding.bind(view)

    override fun getContentLayoutId() = R.layout.fragment_account_activity_details

    override fun onDestroyView() {
        // Cleared before calling super, so the field binding is already released when the view is
        // torn down.
        _layoutDetailFields = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The claim comes straight from the arguments with no fetch, so the loading state is
        // turned off at once.
        showLoading(false)

        // Inflate the claims/cashbacks set of fields
        inflateTheDetailsFields(view)

        // Listeners for what should happen when you tap on a field eg clipboard
        hookUpListenersToClickableTextViews()

        // Must run before showClaimDetails, which reads imageLoader.
        lifecycleActivity?.let { imageLoader = ImageLoader(it) }
        mirarelAnalytics.trackScreen("Claim details screen")
        // The claim must be in the arguments under EXTRA_CLAIM; the cast to non-null Claim throws
        // if it is absent or of another type.
        val claim = arguments?.getSerializable(ClaimsDetailsActivity.EXTRA_CLAIM) as Claim
        showClaimDetails(claim)
    }


    /**
     * Relies on layoutDetailFields, so it must run after inflateTheDetailsFields.
     */
    private fun hookUpListenersToClickableTextViews() {
        with(layoutDetailFields){
            textViewClaimCreated.setOnClickListener { copyToClipBoard(textViewClaimCreated) }
            textViewPurchaseId.setOnClickListener { copyToClipBoard(textViewPurchaseId) }
            textViewClaimType.setOnClickListener { copyToClipBoard(textViewClaimType) }
            textViewClaimStatus.setOnClickListener { copyToClipBoard(textViewClaimStatus) }
        }
    }

    private fun inflateTheDetailsFields(view: View) {

        // The stub gets its layout at runtime and replaces itself when inflated, so a second call
        // on the same view finds no stub and the !! throws.
        with(view.findViewById<ViewStub>(R.id.layout_fields)!!) {
            layoutResource = R.layout.layout_claim_details_fields
            inflate()
        }
        // The field views are bound through binding.topLayOut rather than the view returned by
        // inflate().
        _layoutDetailFields = LayoutClaimDetailsFieldsBinding.bind(binding.topLayOut)
    }

    private fun showClaimDetails(claim: Claim) {
        binding.layoutHeader.root.elevation = 0.0f

        val logoUrl = claim.retailerLogoUrl
        imageLoader.loadImage(logoUrl, binding.layoutHeader.imageViewIcon)

        binding.layoutHeader.accountActivityItemName.text = claim.merchantName

        // Prefers lastModified, then date, then an empty string; a claim with no lastModified but
        // a date shows its creation date here.
        binding.textViewUpdateDateSubheader.text =
            getString(R.string.claim_details__update) +
                    FormatUtils.getDateFormatted(claim.lastModified ?: claim.date ?: "", typeTarget = DateFormatType.LONG_DATE)

        binding.layoutHeader.accountActivityItemDate.text =
            FormatUtils.getDateFormatted(claim.date ?: "", typeTarget = DateFormatType.LONG_DATE)

        // The header commission is written only when present; otherwise it keeps its layout value.
        if (claim.userCommission != null) {
            binding.layoutHeader.accountActivityItemUserCommission.text = FormatUtils.getFormattedMoney(claim.userCommission ?: 0.0, null, false)
        }

        // Update status
        when (claim.statusMapped) {
            Claim.Status2.CLAIM_STATUS_AWAITING_PROCESSING -> setStatusTextAndColors(
                    ResourcesCompat.getColor(resources,R.color.body_text_black_55,null),
                    getString(R.string.claim_details__status_awaiting),
                    claim.statusProgressDescription)
            Claim.Status2.CLAIM_STATUS_SENT_TO_RETAILER -> setStatusTextAndColors(
                    ResourcesCompat.getColor(resources,R.color.body_text_black_55,null),
                    getString(R.string.claim_details__status_msg_to_retailer),
                    claim.statusProgressDescription)
            Claim.Status2.CLAIM_STATUS_INFO_REQUIRED -> setStatusTextAndColors(
                    ResourcesCompat.getColor(resources,R.color.body_text_black_55,null),
                    getString(R.string.claim_details__status_info_required),
                    claim.statusProgressDescription)
            Claim.Status2.CLAIM_STATUS_SUCCESSFUL -> setStatusTextAndColors(
                    ResourcesCompat.getColor(resources,R.color.success_green,null),
                    getString(R.string.claim_details__status_successful),
                    claim.statusProgressDescription)
            Claim.Status2.CLAIM_STATUS_UNSUCCESSFUL -> {
                setStatusTextAndColors(
                        ResourcesCompat.getColor(resources,R.color.error_red,null),
                        getString(R.string.claim_details__status_unsuccessful),
                        claim.statusProgressDescription)

                // This view is made visible only in the unsuccessful case.
                with(binding.textViewDescriptionUnsuccessful){
                    visibility=View.VISIBLE
                    text = getString(R.string.claim_details__unsuccessful_text)
                }
            }
            Claim.Status2.CLAIM_STATUS_CLAIM_DELETED -> setStatusTextAndColors(
                    ResourcesCompat.getColor(resources,R.color.body_text_black_55,null),
                    getString(R.string.claim_details__status_deleted),
                    claim.statusProgressDescription)
            Claim.Status2.CLAIM_STATUS_CLAIM_PROCESSING -> setStatusTextAndColors(
                    ResourcesCompat.getColor(resources,R.color.body_text_black_55,null),
                    getString(R.string.claim_details__status_processing),
                    claim.statusProgressDescription)
            Claim.Status2.CLAIM_STATUS_CLAIM_CLOSED -> setStatusTextAndColors(
                    ResourcesCompat.getColor(resources,R.color.body_text_black_55,null),
                    getString(R.string.claim_details__status_closed),
                    claim.statusProgressDescription)
            Claim.Status2.UNKNOWN -> setStatusTextAndColors(
                    ResourcesCompat.getColor(resources,R.color.body_text_black_85,null),
                    getString(R.string.claim_details__unknown),
                    "")
        }

        // claimId is shown through toString().
        layoutDetailFields.textViewPurchaseId.text = claim.claimId.toString()


        // The purchase amount row is hidden based on userCommission, not amount; when shown, a
        // null amount is formatted as 0.0.
        if (claim.userCommission == null) {
            (layoutDetailFields.textViewPurchaseAmount.parent as View).visibility = View.GONE
        } else {
            layoutDetailFields.textViewPurchaseAmount.text =
                FormatUtils.getFormattedMoney(claim.amount ?: 0.0)
        }

        // Hides the whole cashback row (the parent view) when there is no commission.
        if (claim.userCommission == null) {
            (layoutDetailFields.textViewCashback.parent as View).visibility = View.GONE
        } else {
            layoutDetailFields.textViewCashback.text = FormatUtils.getFormattedMoney(claim.userCommission ?: 0.0)
        }

        layoutDetailFields.textViewClaimCreated.text = FormatUtils.getDateFormatted(claim.date ?: "", typeTarget = DateFormatType.LONG_DATE)
        // The same date is formatted a second time to check for null, and the created row is
        // hidden when the formatter returns null.
        val claimCreatedString: String? = FormatUtils.getDateFormatted(claim.date ?: "", typeTarget = DateFormatType.LONG_DATE)

        if (claimCreatedString == null) {
            (layoutDetailFields.textViewClaimCreated.parent as View).visibility = View.GONE
        }
        // Status and type show the raw values with the first letter capitalised, or blank when
        // null.
        layoutDetailFields.textViewClaimStatus.text = claim.status?.firstCap() ?: ""
        layoutDetailFields.textViewClaimType.text = claim.type?.firstCap() ?: ""

    }


    //status
    private fun setStatusTextAndColors(colour : Int , succesfulText : String, desc : String?) {
        // A null desc clears the description text.
        binding.layoutHeader.accountActivityItemStatus.setTextColor(colour)
        binding.layoutHeader.accountActivityItemStatus.text = succesfulText
        binding.textViewDescription.text = desc
    }

    private fun copyToClipBoard(view: TextView) {
        // The clip gets an empty label and holds the text the view shows at tap time.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", view.text))
        // Uses the host activity as context; the message is a fixed string, not a resource.
        Toast.makeText(lifecycleActivity, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }

}
