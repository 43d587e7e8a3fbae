/*
 * Shows the details of one AccountActivity handed over in the fragment arguments. The upper part
 * is a header with the retailer logo, merchant name, date, commission and a status label coloured
 * by status. The lower part is a block of detail fields inflated from a ViewStub. newInstance
 * stores the activity as a Serializable, and the lazy property reads it back. onViewCreated
 * inflates and binds the fields first, then fills the header and then the fields. onDestroyView
 * drops the field binding again, and mirarelAnalytics must be assigned before onCreateView runs.
 */
package app.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import app.analytics.AnalyticsTracker2
import app.feedback.ImageLoader
import app.injection.BaseConsentFragment
import app.list.gone
import app.list.visible
import app.ui.binding.AccountActivityDetailsBinding
import app.ui.binding.ActivityDetailsFieldsBinding
import androidx.core.content.res.ResourcesCompat
import app.util.DateFormatType
import app.util.FormatUtils
import com.mirarel.R
import com.mirarel.data.model.AccountActivity

class AccountActivityDetailsFragment : BaseConsentFragment<AccountActivityDetailsBinding>() {

  /**
   * Read in onCreateView to report the screen, so it must be set before then or the lateinit
   * access throws.
   */
  lateinit var mirarelAnalytics: AnalyticsTracker2

  private val accountActivity: AccountActivity? by lazy {
    // With no arguments Bundle the whole expression is null, and onViewCreated then renders
    // nothing.
    arguments?.getSerializable("EXTRA_USER_ACTIVITY") as AccountActivity
  }

  private var _layoutDetailFields: ActivityDetailsFieldsBinding? = null
  /**
   * Valid only between inflateTheDetailsFields and onDestroyView; outside that window the !!
   * throws.
   */
  private val layoutDetailFields: ActivityDetailsFieldsBinding get() = _layoutDetailFields!!
  private lateinit var imageLoader: ImageLoader

  private fun displayAccountActivityDetails(activity: AccountActivity) {
    layoutDetailFields.textViewPurchaseId.text = activity.transactionId.toString()
    // A null amount is formatted as 0.0 but its whole row is then hidden, so the placeholder is
    // never seen.
    layoutDetailFields.textViewPurchaseAmount.text = FormatUtils.getFormattedMoney(activity.amount ?: 0.0)
    if (activity.amount == null) {
      (layoutDetailFields.textViewPurchaseAmount.parent as View).visibility = View.GONE
    }

    layoutDetailFields.textViewCashback.text = FormatUtils.getFormattedMoney(activity.userCommission ?: 0.0)
    if (activity.userCommission == null) {
      (layoutDetailFields.textViewCashback.parent as View).visibility = View.GONE
    }

    // An empty date string leaves the layout's default text in place.
    if (!activity.date.isNullOrEmpty()) {
      layoutDetailFields.textViewPurchaseDate.text =
        activity.date?.let { FormatUtils.getDateFormatted(it, typeTarget = DateFormatType.LONG_DATE) }
    }

    // Hides the row when the date is null or the formatter returns null for it.
    if (activity.date?.let { FormatUtils.getDateFormatted(it, typeTarget = DateFormatType.LONG_DATE) } == null) {
      (layoutDetailFields.textViewPurchaseDate.parent as View).visibility = View.GONE
    }

    // Falls back to the payment date when no estimate date is given
    val paymentDate = if (activity.estimateDate == null) {
      activity.paymentDate
    } else {
      activity.estimateDate
    }

    // The estimate row shows only when the chosen date is non-blank and the raw status matches the
    // localized tracked label, ignoring case; every other case hides it.
    if (!paymentDate.isNullOrBlank() &&
      activity.status.equals(
        getString(R.string.activity_details__tracked), true,
      )
    ) {
      layoutDetailFields.textViewEstimatePaymentDate.run {
        text = FormatUtils.getDateFormatted(paymentDate, typeTarget = DateFormatType.LONG_DATE)
        (parent as View).visible()
      }
    } else {
      (layoutDetailFields.textViewEstimatePaymentDate.parent as View).gone()
    }
  }

  private fun displayHeaderDetails(activity: AccountActivity) {
    // imageLoader is created in onCreateView only when a context exists, and this call relies on
    // that.
    imageLoader.loadImage(activity.retailerLogoUrl, binding.layoutHeader.imageViewIcon)

    binding.layoutHeader.accountActivityItemName.text = activity.merchantName

    if (!activity.statusUpdate.isNullOrEmpty()) {
      // The formatted date is appended to the updated prefix; if formatting yields null, only the
      // prefix is shown.
      binding.textViewUpdateDateSubheader.text =
        getString(R.string.activity_details__updated) + activity.statusUpdate?.let {
          FormatUtils.getDateFormatted(it, typeTarget = DateFormatType.LONG_DATE)
        }.orEmpty()
    }

    if (!activity.date.isNullOrEmpty()) {
      binding.layoutHeader.accountActivityItemDate.text =
        activity.date?.let { FormatUtils.getDateFormatted(it, typeTarget = DateFormatType.LONG_DATE) }
    }

    binding.layoutHeader.accountActivityItemUserCommission.text = FormatUtils.getFormattedMoney(
      activity.userCommission ?: 0.0,
      null,
      false,
    )

    // Each branch sets the header label and its colour, the description message and the field
    // status text together. Statuses falling to else keep whatever the layouts define.
    when (activity.statusMapped) {
      AccountActivity.Status2.CONFIRMED -> {
        setStatusTextAndColors(
          ResourcesCompat.getColor(resources, R.color.success_green, null),
          getString(R.string.activity_details__confirmed),
          getString(R.string.activity_details__confirmed_msg),
        )
        layoutDetailFields.textViewPurchaseStatus.text =
          getString(R.string.activity_details__confirmed)
      }
      AccountActivity.Status2.TRACKED,
      AccountActivity.Status2.TRACKED_2,
      AccountActivity.Status2.TRACKED_3,
      AccountActivity.Status2.TRACKED_4,
      -> {
        setStatusTextAndColors(
          ResourcesCompat.getColor(resources, R.color.body_text_black_85, null),
          getString(R.string.activity_details__tracked),
          getString(R.string.activity_details__tracked_msg),
        )
        layoutDetailFields.textViewPurchaseStatus.text =
          getString(R.string.activity_details__tracked)
      }
      AccountActivity.Status2.AWAITING_PROCESSING,
      AccountActivity.Status2.ON_HOLD,
      -> {
        setStatusTextAndColors(
          ResourcesCompat.getColor(resources, R.color.body_text_black_55, null),
          getString(R.string.activity_details__onhold),
          getString(R.string.activity_details__onhold_msg),
        )
        layoutDetailFields.textViewPurchaseStatus.text = getString(R.string.activity_details__onhold)
      }
      AccountActivity.Status2.DECLINED -> {
        setStatusTextAndColors(
          ResourcesCompat.getColor(resources, R.color.error_red, null),
          getString(R.string.activity_details__declined),
          getString(R.string.activity_details__declined_msg),
        )
        // Only a declined activity reveals the reason view.
        binding.textViewReason.visible()
        layoutDetailFields.textViewPurchaseStatus.text =
          getString(R.string.activity_details__declined)
      }
      AccountActivity.Status2.UNKNOWN -> {
        setStatusTextAndColors(
          ResourcesCompat.getColor(resources, R.color.body_text_black_85, null),
          getString(R.string.activity_details__unknown),
          getString(R.string.activity_details__unknown_msg),
        )
        layoutDetailFields.textViewPurchaseStatus.text = getString(R.string.activity_details__unknown)
      }
      else -> {}
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    val view = super.onCreateView(inflater, container, savedInstanceState)
    // Runs after the superclass has created the view and binding.
    context?.let { imageLoader = ImageLoader(it) }
    mirarelAnalytics.trackScreen("Activity Details")
    return view
  }

  override fun onDestroyView() {
    // Cleared before super so no field binding outlives the view.
    _layoutDetailFields = null
    super.onDestroyView()
  }

  override fun initBinding(view: View) = AccountActivityDetailsBinding.bind(view)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must run before the display calls, which read layoutDetailFields.
    inflateTheDetailsFields(view)
    accountActivity?.let {
      displayHeaderDetails(it)
      displayAccountActivityDetails(it)
    }
  }

  private fun inflateTheDetailsFields(view: View) {
    // Once inflated, the stub is replaced in the hierarchy, so this lookup only works on the first
    // call for a given view.
    view.findViewById<ViewStub>(R.id.layout_fields)!!.run {
      layoutResource = R.layout.layout_activity_details_fields
      inflate()
    }
    // Binds against topLayOut, so the detail field views are looked up inside that container.
    _layoutDetailFields = ActivityDetailsFieldsBinding.bind(binding.topLayOut)
  }

  /**
   * Shared by every status branch to keep the header label, its colour and the description
   * consistent.
   */
  private fun setStatusTextAndColors(
    colour: Int,
    status: String,
    message: String,
  ) {
    binding.layoutHeader.run {
      accountActivityItemStatus.setTextColor(colour)
      accountActivityItemStatus.text = status
    }
    binding.textViewDescription.text = message
  }

  companion object {
    /**
     * The key written here must match the one the lazy accountActivity property reads.
     */
    fun newInstance(
      accountActivity: AccountActivity,
    ) = AccountActivityDetailsFragment().apply {
      val args = Bundle().apply {
        putSerializable("EXTRA_USER_ACTIVITY", accountActivity)
      }
      arguments = args
    }
  }

  override fun getContentLayoutId() = R.layout.fragment_account_activity_details
}
