/*
 * A merchant profile screen. Its Fragment binds its views with Butter Knife and receives its
 * collaborators from Dagger. It then attaches to the injected presenter, which drives it through
 * the overridden view methods: loading, preview, full profile, errors, and which button is
 * visible. User input flows back to the presenter as RxJava click streams exposed by the
 * on…Clicked methods. Most of those streams are debounced and moved to the main thread. Click-outs
 * go either through the Button purchase-path SDK or through a plain ACTION_VIEW intent, and each
 * click-out, favourite toggle and terms view is reported to the analytics calls here.
 */
package com.mirarel.features.merchant_profile

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.jakewharton.rxbinding3.view.clicks
import com.google.android.material.appbar.AppBarLayout
import com.newrelic.agent.android.NewRelic
import com.mirarel.R
import com.mirarel.data.c.ao
import com.mirarel.data.c.aw
import com.mirarel.data.c.ax
import com.mirarel.data.c.bl
import com.mirarel.data.c.g
import com.mirarel.data.c.p
import com.mirarel.features.merchant_profile.view.AboutMerchantView
import com.mirarel.features.merchant_profile.view.offers.WaysToEarnView
import com.mirarel.features.merchant_profile.view.rates.RatesView
import com.mirarel.features.sign_join.entry.EntryActivity
import com.mirarel.features.sign_join.entry.EntryFragment
import com.mirarel.features.support.feedback.SendAppFeedbackActivity
import com.mirarel.utils.n
import com.mirarel.utils.view.gone
import com.mirarel.utils.view.visible
import com.usebutton.sdk.purchasepath.PurchasePath
import com.usebutton.sdk.purchasepath.PurchasePathListener
import com.usebutton.sdk.purchasepath.PurchasePathRequest

import kotlin.Unit

import io.reactivex.Observable

import java.util.HashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.xml.sax.XMLReader

/**
 * The presenter is attached in onCreateView and detached in onDestroyView. The overridden view
 * methods may only be called between those two calls, when every bound view is live.
 */
class MerchantProfileFragment : androidx.fragment.app.Fragment(), AppBarLayout.OnOffsetChangedListener, h.f, com.mirarel.utils.l {

    @Inject
    lateinit var presenter: h
    @Inject
    lateinit var userModule: com.mirarel.data.a.f
    @Inject
    lateinit var tokenModule: com.mirarel.data.a.d
    @JvmField
    @BindView(R.id.app_bar_layout)
    var appBar: AppBarLayout? = null

    @BindView(R.id.cover_image_view)
    lateinit var coverImageView: ImageView
    @BindView(R.id.logo_image_view)
    lateinit var logoImageView: ImageView
    @BindView(R.id.title_text_view)
    lateinit var titleTextView: TextView
    @BindView(R.id.heart_icon)
    lateinit var heartIcon: ImageView
    @BindView(R.id.offerAndRatesContainer)
    lateinit var offerAndRatesContainer: LinearLayout
    @BindView(R.id.contentFrame)
    lateinit var contentFrame: View
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(R.id.progress_layout)
    lateinit var progressLayout: FrameLayout
    @BindView(R.id.no_available_content)
    lateinit var noAvailableContent: TextView

    @BindView(R.id.merchant_cashback)
    lateinit var merchantCashback: TextView

    @BindView(R.id.stopEarnCashback)
    lateinit var stopEarnCashback: Button

    @BindView(R.id.warningGroup)
    lateinit var noTrackWarningView: View
    @BindView(R.id.warningMessage)
    lateinit var warningMessageText: TextView

    @BindView(R.id.payInfoGroup)
    lateinit var payInfoGroup: Group
    @BindView(R.id.tracksInValue)
    lateinit var tracksInValue: TextView
    @BindView(R.id.reliabilityValue)
    lateinit var reliabilityValue: TextView
    @BindView(R.id.paysWithinValue)
    lateinit var paysWithinValue: TextView
    @JvmField
    @BindView(R.id.scrollLayout)
    var scrollView: NestedScrollView? = null
    private lateinit var ratesView: RatesView
    private lateinit var aboutMerchantView: AboutMerchantView

    @BindView(R.id.error_retry) lateinit var retryButton: Button
    @BindView(R.id.sign_in_button) lateinit var signInButton: Button
    @BindView(R.id.error_view) lateinit var errorView: View
    @BindView(R.id.error_sign_in) lateinit var errorSignInButton: Button
    @BindView(R.id.error_contact_support) lateinit var errorContactButton: Button
    @BindView(R.id.error_title) lateinit var errorTitleTextview: TextView
    @BindView(R.id.error_message) lateinit var errorMessageTextview: TextView

    @JvmField
    @BindView(R.id.layout_logo)
    var logoLayout: View? = null
    @BindView(R.id.visit_button)
    lateinit var visitButton: Button
    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar

    private lateinit var messageDisplayer: com.mirarel.utils.a.e
    private lateinit var waysToEarnView: WaysToEarnView
    private lateinit var imageLoader: com.mirarel.utils.a.d

    lateinit var merchantName: String
    /**
     * Total scroll range of the app bar in pixels. It stays 0 until the app bar has been laid out,
     * and onOffsetChanged re-reads it while it is still 0.
     */
    private var maxScrollSize: Int = 0
    /**
     * Tracks whether the logo was last animated in or out, so each animation starts only once per
     * threshold crossing. It starts false, so the first offset callback near the top fades the
     * logo in.
     */
    private var isLogoShown: Boolean = false
    /**
     * Collapse threshold in percent of maxScrollSize. At or above it the logo fades out; at or
     * below it the logo fades back in.
     */
    private val PERCENTAGE_TO_ANIMATE_LOGO = 20
    private var shouldTrackRowBeVisible: Boolean = false
    private var shouldMerchantCashbackBeVisible: Boolean = false
    private val UP_TO = "Up to"
    private val NEW_RELIC_MERCHANT_ID = "Merchant ID"
    /**
     * Set only when showMerchantProfile takes its has-content branch. Until then, favourite, terms
     * and null-URL reports carry 0.
     */
    private var merchantId: Long = 0
    lateinit var urlName: String
    private var heartSelected = false
    /**
     * Exposed read-only through the view interface. Only this class can change it, through the
     * private setter that writes heartSelected.
     */
    override var isHeartSelected: Boolean
        get() = heartSelected
        private set(isSelected) {
            heartSelected = isSelected
        }
    var userId: Long = 0

    /**
     * Adds nothing and forwards to the inherited implementation. The terms, click-out and
     * favourite methods here all send their attribute maps through it.
     */
    override fun trackCustomEvent(eventType: String, eventProperties: Map<String, String>) {
        super.trackCustomEvent(eventType, eventProperties)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val root: View
        root = inflater.inflate(R.layout.fragment_merchant_profile, group, false)
        // Binding must come first, because every bound view below is used by setupSections,
        // setupToolbar and the presenter.
        ButterKnife.bind(this, root)
        merchantName = arguments?.getString(MerchantProfileActivity.MERCHANT_NAME) ?: ""
        urlName = arguments?.getString(MerchantProfileActivity.URL_NAME) ?: ""
        // Injection must happen before setupToolbar, which reads tokenModule, and before
        // presenter.attach.
        dagger.android.support.AndroidSupportInjection.inject(this)

        // The section views must exist before the presenter is attached, because the click streams
        // it subscribes to read waysToEarnView and ratesView.
        setupSections()
        setupToolbar(root)
        messageDisplayer = com.mirarel.utils.a.e(root)
        context?.let {
            imageLoader = com.mirarel.utils.a.d(it)
        }
        // Attaching only with a host activity lets the presenter call back into methods that use
        // activity, resources and imageLoader.
        if (activity != null) {
            presenter.attach(this)
        }

        appBar?.let { appBar ->
            appBar.addOnOffsetChangedListener(this)
            appBar.setExpanded(true)
            // Read right after setExpanded. This can still be 0 before layout, and onOffsetChanged
            // covers that case.
            maxScrollSize = appBar.totalScrollRange
        }
        return root
    }

    override fun onResume() {
        super.onResume()
        // Posting defers the scroll until after pending layout passes. Without it, the list of
        // content can reopen part-way down when the user returns to the screen.
        scrollView?.post {
            scrollView?.scrollTo(0, 0)
        }
    }

    /**
     * Inflates the three sections without attaching them, keeps a reference to each for the click
     * streams and showMerchantProfile, and then adds them in display order: ways to earn, rates,
     * about.
     */
    private fun setupSections() {
        val waysToEarnView = LayoutInflater.from(offerAndRatesContainer.context)
                .inflate(R.layout.view_ways_to_earn, offerAndRatesContainer, false) as WaysToEarnView
        this.waysToEarnView = waysToEarnView

        val ratesView = LayoutInflater.from(offerAndRatesContainer.context)
                .inflate(R.layout.view_rates, offerAndRatesContainer, false) as RatesView
        this.ratesView = ratesView

        val aboutMerchantView = LayoutInflater.from(offerAndRatesContainer.context)
                .inflate(R.layout.view_about_merchant, offerAndRatesContainer, false) as AboutMerchantView
        this.aboutMerchantView = aboutMerchantView

        offerAndRatesContainer.addView(waysToEarnView)
        offerAndRatesContainer.addView(ratesView)
        offerAndRatesContainer.addView(aboutMerchantView)
    }

    private fun setupToolbar(rootView: View) {
        (activity as androidx.appcompat.app.AppCompatActivity).run {
            setSupportActionBar(toolbar)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeButtonEnabled(true)
                title = null
            }
        }
        // The favourite heart is offered only to a user with a valid token.
        if (tokenModule.hasValidToken()) {
            heartIcon.visibility = View.VISIBLE
        } else {
            heartIcon.visibility = View.GONE
        }
        // In portrait the error view is sized after the first layout pass, when measured heights
        // are known. In landscape it keeps its XML height.
        if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
            errorView.post {
                adjustErrorViewHeight(rootView)
            }
        }
    }

    /**
     * Makes the error view fill the space below the app bar. For example, a root 1920 px tall with
     * a 600 px app bar gives an error view 1320 px tall.
     */
    private fun adjustErrorViewHeight(view: View) {
        val rootHeight = view.measuredHeight
        val appBar = view.findViewById<View>(R.id.app_bar_layout)
        val appBarHeight = appBar.measuredHeight
        val lp = errorView.layoutParams
        lp.height = rootHeight - appBarHeight
        errorView.layoutParams = lp
    }

    /**
     * Detaching here stops the presenter from calling view methods after the views are destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    /**
     * Not debounced, unlike the visit, retry, offer and rate streams, so every tap on the heart
     * reaches the presenter.
     */
    override fun onFavouriteClicked(): Observable<Unit> = heartIcon.clicks()

    /**
     * debounce emits only after 500 ms with no further taps, so a burst of taps yields one item,
     * the last one. It emits on a background scheduler, which is why observeOn brings the item
     * back to the main thread for view work.
     */
    override fun onVisitClicked() = visitButton.clicks().debounce(500, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    override fun onRetryClicked() = retryButton.clicks().debounce(500, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    override fun onSignInClicked(): Observable<Unit> = signInButton.clicks()

    /**
     * Same debounce and main-thread hop as onVisitClicked, applied to the item emitted by the
     * ways-to-earn section.
     */
    override fun onOfferClicked(): Observable<aw> = waysToEarnView.onOfferClicked().debounce(500, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    override fun onRateClicked(): Observable<bl> = ratesView.onRateClicked().debounce(500, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    override fun onButtonRateClicked(): Observable<p> = ratesView.onButtonRateClicked().debounce(500, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    override fun showLoading(isLoading: Boolean) {
        progressLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Shown before the full profile arrives. It uses only the name and urlName passed to the
     * screen, deriving the logo from urlName.
     */
    override fun showMerchantPreview(merchantName: String, urlName: String) {
        titleTextView.text = merchantName
        val logoUrl = com.mirarel.utils.a.b.getSquareLogoUrl(urlName)
        imageLoader.loadImage(logoUrl, logoImageView)
    }

    /**
     * Resets the error view first, so a successful retry after showError hides the error again.
     */
    override fun showMerchantProfile(merchantProfile: ax) {
        errorView.visibility = View.INVISIBLE
        setUpToolbarAndIconografyForMerchant(merchantProfile)
        // The button colour and label follow tracksOnWebsite, while the warning banner below
        // follows isTracksOnAndroid. The two flags are read independently, so the button and the
        // banner can disagree.
        val tracksOnAndroid = merchantProfile.tracksOnWebsite
        if (tracksOnAndroid) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(visitButton.background, androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.light_green, activity?.theme))
            if (merchantProfile.hasButton() || merchantProfile.rates.isNotEmpty()) {
                visitButton.text = getString(R.string.visit_retailer_and_get_cashback)
            } else {
                visitButton.text = getString(R.string.visit_retailer)
            }
            noTrackWarningView.gone()
        } else {
            visitButton.text = getString(R.string.not_tracking_on_mobile)
            androidx.core.graphics.drawable.DrawableCompat.setTint(visitButton.background, androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.textColorClaimsDisabled, activity?.theme))
            // setOnClickListener replaces the listener installed by visitButton.clicks(). From
            // then on, taps show the not-on-mobile dialog instead of reaching the onVisitClicked
            // stream.
            visitButton.setOnClickListener {
                displayNotAvailableInMobileDialog()
            }
        }

        // Shows the warning banner whose text is picked by the experiment variation in
        // addABTrackMessage.
        if (!merchantProfile.isTracksOnAndroid) {
            addABTrackMessage(merchantProfile)
            noTrackWarningView.visible()
        }

        // A count above 0 shows the formatted userRatesSummary line. Otherwise the summary and the
        // pay-info row are hidden.
        val totalLiveRates = merchantProfile.totalLiveRates
        if (totalLiveRates > 0) {
            shouldMerchantCashbackBeVisible = true
            merchantCashback.text = getString(R.string.merchant_profle_formatted_rate_summary, merchantProfile.userRatesSummary)
            merchantCashback.visible()
        } else {
            payInfoGroup.gone()
            merchantCashback.gone()
        }

        // Runs after the rate check and sets payInfoGroup to visible or gone in both of its
        // branches, so it decides the row's final visibility even when there are no live rates.
        checkToShowTrackingRow(merchantProfile)

        // Empty state applies only when there are no rates, no offers and no Button integration.
        // In that case merchantId is not stored and no screen event is sent.
        if (merchantProfile.rates.isEmpty() && merchantProfile.offers.isEmpty() && !merchantProfile.hasButton()) {
            contentFrame.gone()
            noAvailableContent.text = getString(R.string.no_raters_or_offers, merchantProfile.name)
            noAvailableContent.visible()
        } else {
            contentFrame.visible()
            offerAndRatesContainer.visibility = View.VISIBLE
            // The rates section is filled when there is a Button integration or at least one rate.
            // The terms link appears only if defaultWarningText is non-empty.
            if (merchantProfile.hasButton() || merchantProfile.rates.isNotEmpty()) {
                ratesView.showMerchantProfile(merchantProfile)
                if (merchantProfile.defaultWarningText.isNotEmpty()) {
                    stopEarnCashback.visible()
                    stopEarnCashback.setOnClickListener {
                        val attrs = mutableMapOf<String, String>()
                        attrs[getString(R.string.segment_event_source_label)] = getString(R.string.segment_event_source)
                        attrs[getString(R.string.segment_category_label)] = getString(R.string.segment_category)
                        attrs[getString(R.string.segment_label_label)] = getString(R.string.segment_label)
                        attrs[getString(R.string.segment_merchant_id_label)] = "$merchantId"
                        attrs[getString(R.string.segment_merchant_name_label)] = merchantName
                        // The dialog's result is ignored. The tap is reported with the attributes
                        // built above, including the merchantId stored by the last full profile
                        // shown.
                        activity?.let { com.mirarel.base.d.show(it, getString(R.string.t_and_c_title), buildTermsAndConditionsString(merchantProfile), R.string.ok).subscribe() }
                        trackCustomEvent("Merchant Cashback Terms and conditions", attrs)
                    }
                }
            }
            if (merchantProfile.hasOffers()) {
                waysToEarnView.showMerchantProfile(merchantProfile)
            }
            aboutMerchantView.showMerchantProfile(merchantProfile)

            NewRelic.setAttribute(NEW_RELIC_MERCHANT_ID, merchantProfile.merchantId)
            // Stored for the later analytics calls. NewRelic receives the same id as a session
            // attribute under the "Merchant ID" key.
            merchantId = merchantProfile.merchantId
            trackMerchantProfile(merchantProfile.merchantId, merchantProfile.name)
        }
    }

    /**
     * Activates the experiment for the current user id. Variations text2 to text5 pick their own
     * string, and any other variation, or no client, falls back to warning 1 formatted with the
     * merchant name.
     */
    private fun addABTrackMessage(merchantProfile: ax) {
        val optimizelyClient = n.optimizelyClient
        val variation = optimizelyClient?.activate("message_merchant_profile", userModule.getUserId().toString())
        val message = when {
            variation?.`is`("text2") == true -> getString(R.string.merchant_not_tracking_mobile_warning2)
            variation?.`is`("text3") == true -> getString(R.string.merchant_not_tracking_mobile_warning3)
            variation?.`is`("text4") == true -> getString(R.string.merchant_not_tracking_mobile_warning4)
            variation?.`is`("text5") == true -> getString(R.string.merchant_not_tracking_mobile_warning5)
            else -> getString(R.string.merchant_not_tracking_mobile_warning1, merchantProfile.name)
        }
        warningMessageText.text = message
    }

    /**
     * Reports the click-out to n.track under the current user id.
     */
    override fun trackGetCashbackPressed() {
        n.track("merchant_click_out", userModule.getUserId().toString())
    }

    /**
     * The row shows only if trackingReliability, trackingSpeed and paysWithin are all non-blank.
     * Reliability gets a percent sign, so "95" is shown as "95%".
     */
    private fun checkToShowTrackingRow(merchantProfile: ax) {
        if (!merchantProfile.trackingReliability.isNullOrBlank() && !merchantProfile.trackingSpeed.isNullOrBlank() && !merchantProfile.paysWithin.isNullOrBlank()) {
            payInfoGroup.visible()
            tracksInValue.text = merchantProfile.trackingSpeed
            reliabilityValue.text = "${merchantProfile.trackingReliability}%"
            paysWithinValue.text = merchantProfile.paysWithin
            shouldTrackRowBeVisible = true
        } else {
            payInfoGroup.gone()
            shouldTrackRowBeVisible = false
        }
    }

    /**
     * Syncs isHeartSelected with the profile's isFavourite and swaps the heart drawable to match,
     * so the next heart tap starts from the server state.
     */
    private fun setUpToolbarAndIconografyForMerchant(merchantProfile: ax) {
        titleTextView.text = merchantProfile.name
        isHeartSelected = if (merchantProfile.isFavourite) {
           heartIcon.setImageResource(R.drawable.ic_heart_white)
           true
        } else {
            heartIcon.setImageResource(R.drawable.ic_heart_white_empty)
            false
        }
        // Nothing is loaded if the fragment has no activity. Each placeholder is created with the
        // theme of the ImageView it goes into.
        activity?.resources?.let { resources ->
            val theme =  coverImageView.context
            val coverPlaceHolder = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(resources, R.drawable.ic_place_holder_responsive_images, theme.theme)
            val theme2 =  logoImageView.context
            val logoPlaceHolder = androidx.vectordrawable.graphics.drawable.VectorDrawableCompat.create(resources, R.drawable.ic_image_place_holder_loading, theme2.theme)

            // Version parameter for the cover image: the first 14 digits of the last-modified date
            val dateModified: String = (merchantProfile.lastModified ?: "").replace("[^0-9]".toRegex(), "").take(14)
            // For example, a lastModified of "ab12-34" leaves "1234", and a null or digit-free
            // value leaves an empty v parameter. Once the cover loads, the callback scrolls back
            // to the top.
            imageLoader
                .loadImage("${merchantProfile.coverPhotoUrl}?v=$dateModified", coverImageView, coverPlaceHolder, coverPlaceHolder) {
                    scrollView?.scrollTo(0, 0)
                }
            // A null urlName is passed as an empty string. The logo load has no completion
            // callback.
            imageLoader.loadImage(com.mirarel.utils.a.b.getSquareLogoUrl(merchantProfile.urlName
                ?: ""), logoImageView, logoPlaceHolder, logoPlaceHolder, null)
        }
    }

    /**
     * Sends a screen event labelled with the merchant profile string, carrying the merchant id and
     * name.
     */
    private fun trackMerchantProfile(merchantId: Long?, name: String) {
        val properties = com.d.a.n().apply {
            putValue(getString(R.string.segment_merchant_id_label), merchantId)
            putValue(getString(R.string.segment_merchant_name), name)
        }
        com.d.a.a.with(activity)
            .screen(getString(R.string.merchant_profile), properties)
    }

    /**
     * The ao case gets a sign-in and contact layout with fixed texts. Every other error is handed
     * to messageDisplayer.
     */
    override fun showError(apiError: g) {
        if (apiError is ao) {
            errorSignInButton.visibility = View.VISIBLE
            errorContactButton.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the retry button's space, so the error layout does
            // not shift.
            retryButton.visibility = View.INVISIBLE

            errorTitleTextview.text = getString(R.string.error_2007_title)
            errorMessageTextview.text = getString(R.string.error_2007)
        }
        else {
            messageDisplayer.showError(null)
            messageDisplayer.showError(apiError)
        }
        // The container is made INVISIBLE, not GONE, so it keeps its size. showMerchantProfile
        // sets it visible again.
        errorView.visibility = View.VISIBLE
        offerAndRatesContainer.visibility = View.INVISIBLE
    }

    /**
     * The visit and sign-in buttons are shown mutually exclusively; the other is always GONE.
     */
    override fun showVisitButton() {
        visitButton.visibility = View.VISIBLE
        signInButton.visibility = View.GONE
    }

    override fun showSignInButton() {
        visitButton.visibility = View.GONE
        signInButton.visibility = View.VISIBLE
    }

    /**
     * Uses the Button SDK when there is a URL and a positive shopId; otherwise shows an alert. The
     * progress overlay is shown first and hidden on every path.
     */
    override fun openButtonMerchantSiteOrApp(shopId: Long, whichButtonIsClicked: String, buttonMerchantId: Long, position: Int, url: String?, clickState: e) {
        // The publisher reference joins the user id and shop id with an "x". For example, user 42
        // and shop 7 give "42x7".
        val clickRef = "${userModule.getUserId()}x$shopId"
        progressLayout.visibility = View.VISIBLE
        if (!url.isNullOrEmpty() && shopId > 0) {
            val request = PurchasePathRequest(url)
            request.setPubRef(clickRef)
            com.usebutton.sdk.Button.purchasePath().fetch(request, object : PurchasePathListener {
                override fun onComplete(result: PurchasePath?, e: Throwable?) {
                    // On success the purchase path starts and the presenter's processing flag is
                    // cleared. The click is then tracked by matching the lowercased button label
                    // against each string resource in order.
                    if (result != null) {
                        result.start(context)
                        presenter.setProcessingButtonRequest(false)
                        when (whichButtonIsClicked.toLowerCase()) {
                            getString(R.string.main_button).toLowerCase() -> {
                                trackEvent(buttonMerchantId, getString(R.string.segment_component_main_button), position)
                            }
                            getString(R.string.offer_button).toLowerCase() -> {
                                trackEvent(buttonMerchantId, getString(R.string.segment_component_offer_shop_button), position)
                            }
                            getString(R.string.voucher_button).toLowerCase() -> {
                                trackEvent(buttonMerchantId, getString(R.string.voucher_button), position)

                            }
                            // trackEvent has no branch for the app rate label, so this click
                            // carries only the common fields added after its when.
                            getString(R.string.app_rate_button).toLowerCase() -> {
                                trackEvent(buttonMerchantId, getString(R.string.app_rate_button), position)
                            }
                            else -> { Log.d("Unknown", "Unknown Button Clicked") }
                        }
                    } else {
                        // A null result, with or without an error, is reported to the presenter as
                        // not handled, and the processing flag is still cleared.
                        presenter.onButtonDidNotHandle()
                        presenter.setProcessingButtonRequest(false)
                    }
                    progressLayout.visibility = View.GONE
                }
            })
        } else {
            progressLayout.visibility = View.GONE
            activity?.let {
                val errorMessage = getString(R.string.empty_visit_link_error_message)
                com.mirarel.utils.a.b.showAlertDialog(it, R.string.empty_visit_link_error_title, errorMessage, false, null)
            }
        }
    }

    /**
     * Opens the URL only if some activity can handle ACTION_VIEW for it. Any exception from
     * resolving or starting is caught and dropped, and a null packageManager opens nothing.
     */
    override fun openMerchantSite(url: String?, whichButtonIsClicked: String, position: Int) {
        if (url.isNullOrEmpty()) {
            reportMerchantUrlNull()
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            val packageManager = activity?.packageManager
            if (packageManager != null) {
                try {
                    if (intent.resolveActivity(packageManager) != null) {
                        startActivity(intent)
                    }
                } catch (e: Exception) {
                }

            }
        }
        // Runs on every call, including when the URL was null or empty, so those clicks are still
        // tracked. It uses the stored merchantId.
        when (whichButtonIsClicked.toLowerCase()) {
            getString(R.string.main_button).toLowerCase() -> {
                trackEvent(merchantId, getString(R.string.segment_component_main_button), position)
            }
            getString(R.string.offer_button).toLowerCase() -> {
                trackEvent(merchantId, getString(R.string.segment_component_offer_shop_button), position)
            }
            getString(R.string.voucher_button).toLowerCase() -> {
                trackEvent(merchantId, getString(R.string.voucher_button), position)
            }
            // The rate shop component has no branch in trackEvent, so this event gets only the
            // common fields.
            getString(R.string.rate_button).toLowerCase() -> {
                trackEvent(merchantId, getString(R.string.segment_component_rate_shop_button), position)
            }
            else -> { }
        }
    }

    /**
     * Builds two parallel maps with the same keys: properties for the screen call (position as a
     * number) and attrs for trackCustomEvent (position as a string). Components not matched by the
     * when get no component, category or position fields.
     */
    private fun trackEvent(merchantId: Long?, component: String, position: Int) {
        val properties = com.d.a.n()
        val attrs = mutableMapOf<String, String>()
        properties.putValue(getString(R.string.segment_event_source_label), getString(R.string.segment_event_source))
        attrs[getString(R.string.segment_event_source_label)] = getString(R.string.segment_event_source)
        when(component.toLowerCase()) {
            getString(R.string.segment_component_main_button).toLowerCase() -> {
                properties.apply {
                    putValue(getString(R.string.segment_component_label), getString(R.string.segment_component_main_button))
                    putValue(getString(R.string.segment_category_label), getString(R.string.segment_category))
                    putValue(getString(R.string.segment_position_label), position)
                }
                attrs[getString(R.string.segment_component_label)] = getString(R.string.segment_component_main_button)
                attrs[getString(R.string.segment_category_label)] = getString(R.string.segment_category)
                attrs[getString(R.string.segment_position_label)] = "$position"
            }
            getString(R.string.segment_component_offer_shop_button).toLowerCase()-> {
                properties.apply {
                    putValue(getString(R.string.segment_component_label), getString(R.string.segment_component_offer_shop_button))
                    putValue(getString(R.string.segment_category_label), getString(R.string.segment_category))
                    putValue(getString(R.string.segment_position_label), position)
                }
                attrs[getString(R.string.segment_component_label)] = getString(R.string.segment_component_offer_shop_button)
                attrs[getString(R.string.segment_category_label)] = getString(R.string.segment_category)
                attrs[getString(R.string.segment_position_label)] = "$position"
            }
            // Voucher clicks reuse the offer-shop component value but use the voucher category
            // label.
            getString(R.string.voucher_button).toLowerCase() -> {
                properties.apply {
                    putValue(getString(R.string.segment_component_label), getString(R.string.segment_component_offer_shop_button))
                    putValue(getString(R.string.segment_category_label), getString(R.string.voucher_label))
                    putValue(getString(R.string.segment_position_label), position)
                }
                attrs[getString(R.string.segment_component_label)] = getString(R.string.segment_component_offer_shop_button)
                attrs[getString(R.string.segment_category_label)] = getString(R.string.voucher_label)
                attrs[getString(R.string.segment_position_label)] = "$position"
            }
        }
        // Every click-out gets these fields whatever its component. A null merchantId is written
        // as "null" in attrs.
        properties.putValue(getString(R.string.segment_label_label), getString(R.string.segment_label))
        properties.putValue(getString(R.string.segment_merchant_id_label), merchantId)
        properties.putValue(getString(R.string.segment_merchant_name_label), merchantName)
        attrs[getString(R.string.segment_label_label)] = getString(R.string.segment_label)
        attrs[getString(R.string.segment_merchant_id_label)] = "$merchantId"
        attrs[getString(R.string.segment_merchant_name_label)] = merchantName
        com.d.a.a.with(activity)
            .screen(getString(R.string.segment_event_merchant_click_out_label), properties)
        trackCustomEvent("Merchant Clickout", attrs)
    }

    /**
     * Delegates with the voucher label, so the click is tracked under trackEvent's voucher branch.
     * The title and ref arguments are not passed on.
     */
    override fun launchVoucherWebPage(url: String?, title: String?, position: Int, ref: String?) {
        if (url.isNullOrEmpty()) {
            reportMerchantUrlNull()
        } else {
            openMerchantSite(url,getString(R.string.voucher_button), position )
        }
    }

    /**
     * Records the event with the merchantId currently stored, which is 0 if no full profile has
     * been shown yet.
     */
    private fun reportMerchantUrlNull() {
        val attributes = HashMap<String, Any>()
        attributes[NEW_RELIC_MERCHANT_ID] = merchantId
        NewRelic.recordCustomEvent("MobileQMerchantUrlNull", attributes)
    }

    override fun showNoCashbackAvailableMessage() {
        displayNotAvailableInMobileDialog()
    }

    private fun displayNotAvailableInMobileDialog() {
        activity?.let {
            com.mirarel.base.d.show(it, getString(R.string.not_tracking_on_mobile),
                getString(R.string.not_available_on_mobile_message),
                R.string.ok).subscribe()
        }
    }

    /**
     * The TRANSIENT flag goes to the entry screen, which is started for a result so that
     * onActivityResult can react to a successful sign-in.
     */
    override fun launchEntryScreen() {
        val intent = Intent(activity, EntryActivity::class.java)
        intent.putExtra(EntryActivity.TRANSIENT, true)
        startActivityForResult(intent, EntryFragment.REQUEST_CODE_ENTRY)
    }

    override fun showVisitError(errorWithMessage: g) {
        messageDisplayer.showError(errorWithMessage)
    }

    override fun addFavouriteHeartIcon() {
        heartIcon.setImageResource(R.drawable.ic_heart_white)
        isHeartSelected = true
        trackFavoriteEvent(true)
    }

    override fun deleteFavouriteHeartIcon() {
        heartIcon.setImageResource(R.drawable.ic_heart_white_empty)
        isHeartSelected = false
        trackFavoriteEvent(false)
    }

    private fun trackFavoriteEvent(isFavourite: Boolean) {
        val attrs = mutableMapOf<String,String>()
        attrs[getString(R.string.segment_event_source_label)] = getString(R.string.segment_event_source)
        attrs[getString(R.string.segment_category_label)] = getString(R.string.segment_category)
        attrs[getString(R.string.segment_label_label)] = getString(R.string.segment_label)
        attrs[getString(R.string.segment_merchant_id_label)] = "$merchantId"
        attrs[getString(R.string.segment_merchant_name_label)] = merchantName
        attrs[getString(R.string.segment_merchant_is_favorited)] = "$isFavourite"
        trackCustomEvent("Merchant Favourite", attrs)
    }

    /**
     * After a successful sign-in from launchEntryScreen, the host activity is restarted with its
     * own intent and the current instance finished, so the profile reloads for the signed-in user.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == EntryFragment.REQUEST_CODE_ENTRY && resultCode == Activity.RESULT_OK) {
            startActivity(activity?.intent)
            activity?.finish()
        }
    }

    /**
     * Started without a result, unlike launchEntryScreen, so this screen is not reloaded
     * afterwards.
     */
    @OnClick(R.id.error_sign_in)
    fun signInAgain() {
        val intent = Intent(activity, EntryActivity::class.java)
        startActivity(intent)
    }

    @OnClick(R.id.error_contact_support)
    fun showContactEmail() {
        val intent = Intent(activity, SendAppFeedbackActivity::class.java)
        startActivity(intent)
    }

    /**
     * Fades the logo out as the app bar collapses and back in near the top. With maxScrollSize
     * 500, an offset of -150 gives 150 * 100 / 500 = 30, which hides the logo, and an offset of
     * -50 gives 10, which shows it.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
            if (maxScrollSize == 0) {
                maxScrollSize = appBarLayout.totalScrollRange
            }

            // Integer percentage of the collapse; offset is 0 or negative, hence the abs.
            val currentScrollPercentage = Math.abs(offset) * 100 / maxScrollSize

            // Hiding also shifts the logo up by 150 px. The showing branch uses translationY(0) to
            // put it back exactly, not a relative move.
            if (currentScrollPercentage >= PERCENTAGE_TO_ANIMATE_LOGO && isLogoShown) {
                isLogoShown = false
                logoLayout?.animate()
                        ?.alpha(0.0f)
                        ?.translationYBy(-150.0f)
                        ?.setDuration(100)
                        ?.start()
            }

            if (currentScrollPercentage <= PERCENTAGE_TO_ANIMATE_LOGO) {
                if (!isLogoShown) {
                    isLogoShown = true
                    logoLayout?.animate()
                            ?.alpha(1.0f)
                            ?.translationY(0.0f)
                            ?.setDuration(100)
                            ?.start()
                }
            }
    }

    /**
     * termsAndConditions is HTML. The warning text is appended with a bullet, and the VAT line
     * follows after two breaks when isShowVatInfo is set. The result is parsed with
     * ListItemTagHandler and returned as plain text for the dialog.
     */
    private fun buildTermsAndConditionsString(merchantProfile: ax): String {
        var terms = merchantProfile.termsAndConditions
        terms += "\u2022 " + merchantProfile.defaultWarningText
        if (merchantProfile.isShowVatInfo) {
            terms += "<br/><br/>" +
                "\u2022 Cashback may not be paid on VAT, delivery, card payment fees, taxes or any other additional charges"
        }
        return com.mirarel.utils.a.c.fromHtml(terms, null, ListItemTagHandler()).toString()
    }

    /**
     * Handles the li tags that the standard HTML parser passes to a custom handler. For example,
     * "<li>A</li>" becomes "• A" followed by two newlines, and every other unhandled tag is left
     * out.
     */
    private class ListItemTagHandler : Html.TagHandler {

        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
            if (tag == "li") {
                output.append( if (opening) "\u2022 " else "\n\n")
            }
        }
    }
}
