/*
 * Shows one user activity record, with its header, status, purchase rows and payment date, and
 * lets the user copy some fields or open a support page. onCreateView injects dependencies,
 * inflates the layout and its stubbed details section, then binds views. onViewCreated wires the
 * copy listeners, creates the image loader and tab displayer, warms the support URL and attaches
 * to the presenter. The presenter drives the screen through displayAccountActivityDetails and
 * displayContactSupportPage, and reads support-button clicks from onContactSupportClicked;
 * onDestroyView detaches it.
 */
package com.mirarel.features.account.activity.activity_details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife

import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.mirarel.R
import com.mirarel.utils.p as StringUtils
import com.mirarel.utils.a.a_2 as ChromeTabDisplayer
import com.mirarel.utils.a.b_2 as Formatters
import com.mirarel.utils.a.d_2 as ImageLoader
import com.mirarel.utils.e_2 as DateStyles
import com.mirarel.data.c.b_2 as UserActivity
import com.mirarel.data.c.b_2.b_3 as ActivityStatus

import com.jakewharton.rxbinding3.view.clicks
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import io.reactivex.Observable

class AccountActivityDetailsFragment : Fragment(), AccountActivityDetailsPresenter.View {

    /**
     * Filled by AndroidSupportInjection in onCreateView, before onViewCreated calls attach on it.
     */
    @Inject
    lateinit var presenter: AccountActivityDetailsPresenter

    /**
     * Assigned only in onViewCreated when an activity is present; warmUp and launchUrl both use
     * the same support URL.
     */
    private lateinit var chromeTabDisplayer: ChromeTabDisplayer
    /**
     * Assigned in onViewCreated only when a context is available; displayAccountActivityDetails
     * uses it to load the retailer logo.
     */
    private lateinit var imageLoader: ImageLoader

    // View bindings
    @BindView(R.id.layout_header)
    lateinit var headerLayout: View
    @BindView(R.id.image_view_icon)
    lateinit var headerLogo: ImageView
    @BindView(R.id.account_activity_item_name)
    lateinit var headerTitle: TextView
    @BindView(R.id.account_activity_item_date)
    lateinit var headerDate: TextView
    @BindView(R.id.account_activity_item_user_commission)
    lateinit var headerCommission: TextView
    @BindView(R.id.account_activity_item_status)
    lateinit var headerStatus: TextView

    @BindView(R.id.text_view_update_date_subheader)
    lateinit var subheaderUpdateDate: TextView

    @BindView(R.id.text_view_description)
    lateinit var description: TextView
    @BindView(R.id.text_view_reason)
    lateinit var reason: TextView
    @BindView(R.id.text_view_purchase_id)
    lateinit var purchaseId: TextView
    @BindView(R.id.text_view_purchase_amount)
    lateinit var purchaseAmount: TextView
    @BindView(R.id.text_view_cashback)
    lateinit var cashback: TextView
    @BindView(R.id.text_view_purchase_date)
    lateinit var purchaseDate: TextView
    @BindView(R.id.text_view_estimate_payment_date)
    lateinit var estimatePaymentDate: TextView
    @BindView(R.id.text_view_purchase_status)
    lateinit var purchaseStatus: TextView

    @BindView(R.id.account_activity_detail_contact_customer_support_button)
    lateinit var contactSupportButton: TextView


    // Methods
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        val fragmentView = inflater.inflate(R.layout.fragment_account_activity_details, container,
                false)

        // Injection runs before any presenter use, since the presenter is first touched in
        // onViewCreated.
        AndroidSupportInjection.inject(this)

        // The stub must be inflated before ButterKnife.bind, so that views from the details fields
        // layout exist when binding looks them up.
        inflateTheDetailsFields(fragmentView)

        ButterKnife.bind(this, fragmentView)

        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners are set here because the bound views exist only after onCreateView returns.
        hookUpListenersToClickableTextViews()

        context?.let { imageLoader = ImageLoader(it) }

        // The tab displayer, presenter attach and screen tracking all run only when the fragment
        // has a host activity.
        activity?.let {
            chromeTabDisplayer = ChromeTabDisplayer(it)

            // Preloads the support page so the later launch in displayContactSupportPage can open
            // faster.
            chromeTabDisplayer.warmUp(CUSTOMER_SUPPORT_URL)

            presenter.attach(this)

            val properties = Properties()
            Analytics.with(it).screen(getString(R.string.segment_account_activity_details),
                    properties)
        }
    }

    private fun inflateTheDetailsFields(fragmentView: View) {
        // Swaps the placeholder stub for the shared details fields layout
        val viewStub: ViewStub = fragmentView.findViewById(R.id.layout_fields)
        viewStub.layoutResource = R.layout.layout_activity_details_fields
        viewStub.inflate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with attach in onViewCreated.
        presenter.detach()
    }

    override fun onContactSupportClicked(): Observable<Unit> {
        // Each tap on the support button emits Unit on the returned Observable.
        return contactSupportButton.clicks()
    }

    override fun displayAccountActivityDetails(userActivity: UserActivity) {
        // Header
        headerLayout.elevation = 0f

        val logoUrl = userActivity.retailerLogoUrl
        imageLoader.loadImage(logoUrl, headerLogo)

        headerTitle.text = userActivity.merchantName

        // The update subheader is filled only for a non-empty statusUpdate; it reads as the
        // updated label followed by the long-form date.
        if (!userActivity.statusUpdate.isNullOrEmpty()) {
            subheaderUpdateDate.text = getString(R.string.updated_label) +
                    userActivity.statusUpdate?.let { Formatters.getDateFormatted(it, DateStyles.LONG_DATE) }
        }

        if (!userActivity.date.isNullOrEmpty()) {
            headerDate.text = userActivity.date?.let { Formatters.getDateFormatted(it, DateStyles.LONG_DATE) }
        }

        // A null commission is shown as formatted 0.0 in the header.
        headerCommission.text = Formatters.getFormattedMoney(userActivity.userCommission ?: 0.0,
                null,
                false)

        // Status and reason
        when (userActivity.statusMapped) {
            ActivityStatus.CONFIRMED -> {
                setStatusTextAndColors(
                        ResourcesCompat.getColor(resources, R.color.activity_confirmed, null),
                        getString(R.string.confirmed),
                        getString(R.string.activity_detail_status_confirmed_message))
                purchaseStatus.text = getString(R.string.confirmed)
            }
            ActivityStatus.DECLINED -> {
                setStatusTextAndColors(
                        ResourcesCompat.getColor(resources, R.color.activity_declined, null),
                        getString(R.string.declined),
                        getString(R.string.activity_detail_status_declined_message))
                // Only the declined case makes the reason view visible.
                reason.visibility = View.VISIBLE

                purchaseStatus.text = getString(R.string.declined)
            }
            // All four tracked variants share one label, color and message.
            ActivityStatus.TRACKED, ActivityStatus.TRACKED_2, ActivityStatus.TRACKED_3, ActivityStatus.TRACKED_4 -> {
                setStatusTextAndColors(
                        ResourcesCompat.getColor(resources, R.color.activity_tracked, null),
                        getString(R.string.tracked),
                        getString(R.string.activity_detail_status_tracked_message))
                purchaseStatus.text = getString(R.string.tracked)
            }
            ActivityStatus.ON_HOLD, ActivityStatus.AWAITING_PROCESSING -> {
                setStatusTextAndColors(
                        ResourcesCompat.getColor(resources, R.color.activity_on_hold, null),
                        getString(R.string.on_hold),
                        getString(R.string.activity_detail_status_on_hold_message))
                purchaseStatus.text = getString(R.string.on_hold)
            }
            ActivityStatus.UNKNOWN -> {
                setStatusTextAndColors(
                        ResourcesCompat
                                .getColor(resources, R.color.textColorPrimary, null),
                        getString(R.string.unknown),
                        getString(R.string.activity_detail_status_unknown_message))
                purchaseStatus.text = getString(R.string.unknown)
            }
            else -> {
            }
        }

        // Purchase details
        purchaseId.text = userActivity.transactionId.toString()

        // A null amount still gets formatted 0.0 as text, but the whole row (the view's parent) is
        // then hidden.
        purchaseAmount.text = Formatters.getFormattedMoney(userActivity.amount ?: 0.0)
        if (userActivity.amount == null) {
            (purchaseAmount.parent as View).visibility = View.GONE
        }

        // Same rule as the amount: a null commission gives 0.0 text and hides the cashback row.
        cashback.text = Formatters.getFormattedMoney(userActivity.userCommission ?: 0.0)
        if (userActivity.userCommission == null) {
            (cashback.parent as View).visibility = View.GONE
        }

        if (!userActivity.date.isNullOrEmpty()) {
            purchaseDate.text = userActivity.date?.let { Formatters.getDateFormatted(it, DateStyles.LONG_DATE) }
        }

        // Hides the purchase date row when the date is null or formatting it returns null.
        if (userActivity.date
                        ?.let { Formatters.getDateFormatted(it, DateStyles.LONG_DATE) } == null) {
            (purchaseDate.parent as View).visibility = View.GONE
        }

        // estimateDate wins; paymentDate is used only when estimateDate is null, not when it is
        // empty. The raw status is compared, ignoring case, with the localized tracked string.
        // Both sides of the non-short-circuit `and` are evaluated. Example: estimateDate null,
        // paymentDate set and status "Tracked" shows the formatted paymentDate. Any other status
        // hides the row.
        if (!StringUtils.isNullOrEmpty(
                userActivity.estimateDate ?: userActivity.paymentDate) and
            userActivity.status.equals(
                    getString(R.string.tracked), ignoreCase = true)) {

            estimatePaymentDate.text = Formatters.getDateFormatted(
                    userActivity.estimateDate ?: userActivity.paymentDate ?: "", DateStyles.LONG_DATE)
            (estimatePaymentDate.parent as View).visibility = View.VISIBLE

        } else {
            (estimatePaymentDate.parent as View).visibility = View.GONE
        }
    }

    /**
     * The color applies only to the header status text; the message goes into the description
     * view.
     */
    private fun setStatusTextAndColors(@ColorInt color: Int, status: String, message: String) {
        headerStatus.setTextColor(color)
        headerStatus.text = status
        description.text = message
    }

    /**
     * Returns null when there is no activity, intent, extras or extra under that key. A value of
     * another type makes the cast throw.
     */
    fun getUserActivityFromIntent(): UserActivity? {
        return activity?.intent?.extras?.getSerializable(
                AccountActivityDetailsActivity.EXTRA_USER_ACTIVITY) as UserActivity?
    }

    override fun displayContactSupportPage() {
        chromeTabDisplayer.launchUrl(CUSTOMER_SUPPORT_URL)
    }

    /**
     * Tapping the purchase date, ID, estimated payment date or status copies its text.
     */
    private fun hookUpListenersToClickableTextViews() {
        purchaseDate.setOnClickListener { copyToClipBoard(purchaseDate) }
        purchaseId.setOnClickListener { copyToClipBoard(purchaseId) }
        estimatePaymentDate.setOnClickListener { copyToClipBoard(estimatePaymentDate) }
        purchaseStatus.setOnClickListener { copyToClipBoard(purchaseStatus) }
    }

    /**
     * Copies the view's current text as plain text with an empty label, then shows a short toast.
     */
    private fun copyToClipBoard(textView: TextView) {
        (activity?.applicationContext?.getSystemService(Context.CLIPBOARD_SERVICE)
                as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText("", textView.text))

        Toast.makeText(activity, "Copied to clipboard", Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Used by both warmUp in onViewCreated and launchUrl in displayContactSupportPage.
         */
        private const val CUSTOMER_SUPPORT_URL = "http://support.shop.example/contact/"
    }
}
