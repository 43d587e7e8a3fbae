/*
 * Turns an incoming link into an in-app destination and starts it. processLink picks the URI
 * through obtainUri and reduces it to a routing key with getLinkAction. It then does one of three
 * things: it starts MainActivity on a home tab, it builds a task stack through
 * goToScreenWithBackStack, or it opens a URL in a custom tab. processLink writes the uri and
 * fromApp fields before any helper reads them, so the helpers see the link of the current call.
 * LinkNames holds the routing keys, a blackList of keys, and mapAppLink, which maps keys to
 * custom-scheme URIs.
 */
package app.deeplink2

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.mirarel.features.account.activity.AccountActivityActivity
import com.mirarel.features.account.claims.create_new.NewClaimActivity
import com.mirarel.features.account.refer_a_friend.ReferAFriendActivity
import com.mirarel.features.account.settings.AccountSettingsActivity
import com.mirarel.features.account.settings.manage_membership.ManageMembershipActivity
import com.mirarel.features.account.settings.personal_details.PersonalDetailsActivity
import com.mirarel.features.account.statement.AccountStatementActivity
import com.mirarel.features.account.withdraw_balance.PaymentActivity
import com.mirarel.features.categories.CategoriesActivity
import com.mirarel.features.categories.single_category.SingleCategoryActivity
import com.mirarel.features.favourites.FavouritesActivity
import com.mirarel.features.game.main.CollectionsGameActivity
import com.mirarel.features.home.HomeTab
import com.mirarel.features.incentives.UserCashbackPromotionsActivity
import com.mirarel.features.incentives.landpage.CashbackBonusLandingPageActivity
import com.mirarel.features.main.MainActivity
import com.mirarel.features.merchant_profile.MerchantProfileActivity
import com.mirarel.features.monthly_bonus.BrabeRioActivity
import com.mirarel.features.promotions.PromotionsActivity
import com.mirarel.features.promotions.compare.product.CompareProductActivity
import com.mirarel.features.search.SearchActivity
import com.mirarel.features.seasonal_boost.EltaRelActivity
import com.mirarel.features.sign_join.entry.JoinUsOrSignInActivity
import com.mirarel.features.sign_join.join_us.JoinActivity
import com.mirarel.features.support.feedback.SendAppFeedbackActivity
import com.mirarel.features.support.terms_and_conditions.TermsAndConditionsActivity
import app.feedback.CustomTabsLauncher
import app.monitoring.CrashlyticsReporter
import app.monitoring.RemoteConfigRepository
import app.prefs.ReviewPromptPrefs
import app.prefs.UserPrefsStore
import usecase.AuthLinkUseCase
import app.util.Logger2

/**
 * Keeps the link being handled in the uri and fromApp fields. Each processLink call overwrites
 * both before routing, and the helpers and intent-modifier lambdas read the fields rather than
 * parameters.
 */
class DeepLinkHandler {

    /**
     * All collaborators are assigned from outside as lateinit properties. processLink reaches
     * mirarelCrashlytics on every call, so it must be set before the first call or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mirarelCrashlytics: CrashlyticsReporter
    lateinit var userStorage: UserPrefsStore
    lateinit var reviewPromptStorage: ReviewPromptPrefs
    lateinit var customTabHelper: CustomTabsLauncher
    lateinit var getAuthLinkUseCase: AuthLinkUseCase
    lateinit var mirarelRemoteConfig: RemoteConfigRepository
    lateinit var loggerProvider: Logger2

    /**
     * Starts as the parsed empty string and is replaced at the start of every processLink call.
     * Callbacks that run later, such as the GAME subscription, read whatever value it holds at
     * that moment.
     */
    private var uri: Uri = Uri.parse("")
    /**
     * Chooses the launch style in goToScreenWithBackStack. True starts the target screen over the
     * current stack; false rebuilds a stack with MainActivity beneath it.
     */
    private var fromApp = false

    /**
     * Produces the key that processLink switches on, in one of three ways. A link whose applaunch
     * value is not true gives UNHANDLED. A web-page link gives its whole URI string. Any other
     * link gives the first LinkNames constant found by substring, or else its last path segment,
     * or else its host.
     */
    private fun getLinkAction(uri: Uri?): String {
        // A null uri becomes the text "null". That text matches none of the patterns below, so the
        // else branch yields an empty string, which processLink then routes to its final else
        // branch.
        var uriString = uri.toString()
        // A link carrying applaunch=false is not meant to be handled in the app
        val isAppLaunchDisabled = uri?.getQueryParameter("applaunch")
            ?.let { appLaunchParams -> !appLaunchParams.toBoolean() } ?: false

        // toBoolean accepts only "true" in any case. So applaunch=false, applaunch=0 or
        // applaunch=yes all disable routing, while a missing parameter gives null, which falls
        // back to false and keeps routing enabled.
        if (isAppLaunchDisabled) {
            uriString = LinkNames.UNHANDLED
        } else {
            // Only links on this host whose first path segment is the pages segment keep the full
            // string as their key. No branch in processLink equals a whole URI, so these links
            // reach the final else branch and open as-is in a custom tab.
            if (uriString.contains("https://www.cashback.example/")) {
                if (uri?.pathSegments?.isNotEmpty() == true &&
                    uri.pathSegments[0] == WEB_PAGES_PATH_SEGMENT
                )
                    return uriString
            }

            // The checks are ordered substring tests, so order decides ties. COMPARE_ITEM is
            // tested before COMPARE because "/compare_item" also contains "/compare". The host
            // counts too: in a custom-scheme link with host merchant, the double slash supplies
            // the leading slash. Keys absent from this list, such as statement, arrive only
            // through the fallback; a custom-scheme link with host statement has no path, so its
            // host becomes the key.
            uriString = when {
                uriString.linkContains(LinkNames.MERCHANT) -> LinkNames.MERCHANT
                uriString.linkContains(LinkNames.WEB_LINK) -> LinkNames.WEB_LINK
                uriString.linkContains(LinkNames.PROMOTIONS) -> LinkNames.PROMOTIONS
                uriString.linkContains(LinkNames.DISCOVER) -> LinkNames.DISCOVER
                uriString.linkContains(LinkNames.SINGLE_CATEGORY) -> LinkNames.SINGLE_CATEGORY
                uriString.linkContains(LinkNames.CAMPAIGN) -> LinkNames.CAMPAIGN
                uriString.linkContains(LinkNames.SETTINGS) -> LinkNames.SETTINGS
                uriString.linkContains(LinkNames.RAF) -> LinkNames.RAF
                uriString.linkContains(LinkNames.COMPARE_ITEM) -> LinkNames.COMPARE_ITEM
                uriString.linkContains(LinkNames.REWARDS) -> LinkNames.REWARDS
                uriString.linkContains(LinkNames.COMPARE) -> LinkNames.COMPARE
                uriString.linkContains(LinkNames.SEASONAL_BOOST_BONANZA) -> LinkNames.SEASONAL_BOOST_BONANZA
                else -> uri?.lastPathSegment ?: uri?.host ?: ""
            }
        }
        return uriString
    }

    /**
     * Requires a leading slash, so a key matches only where a path or host segment starts. There
     * is no check on the trailing side, so a segment that merely begins with a key also matches.
     */
    private fun String.linkContains(relativePath: String) = contains("/$relativePath")


    /**
     * Routes one link. Branches either replace intent and fall through to the single startActivity
     * at the end, or start navigation themselves and return early. Login-gated branches open the
     * target screen when logged in and otherwise the account tab, except where noted. An empty
     * optimoveUrl or appLink means "not supplied" to obtainUri.
     */
    fun processLink(
        currentActivity: Activity,
        isLoggedIn: Boolean,
        fromApp: Boolean = false,
        optimoveUrl: Uri = Uri.parse(""),
        appLink: Uri = Uri.parse("")
    ) {
        // The fallback destination. It is used when a branch leaves intent alone, as COMPARE does
        // when it finds no name.
        var intent: Intent = goToNavigationTab(currentActivity, HomeTab.HOME_TAB)
        // Each call gets a fresh CompositeDisposable. Only the WEB_LINK and GAME branches add to
        // it, and they dispose it from their own callbacks because the method has already returned
        // by then.
        val subscriptionDisposable = CompositeDisposable()
        // Must be set before any goToScreenWithBackStack call in this method, including those made
        // later from the GAME callback.
        this.fromApp = fromApp
        // Assigned before classification, because getLinkAction is given this value and later
        // branches read the field directly.
        uri = obtainUri(currentActivity, optimoveUrl, appLink)

        // Logged before routing, so a crash in any branch still has the link recorded.
        mirarelCrashlytics.log("Deeplink Uri: $uri")
        when (getLinkAction(uri)) {
            LinkNames.STATEMENT -> {
                // When logged in, the if branch starts the screen and returns, so the assignment
                // only ever receives the else value. Logged-out users reach the account tab
                // through the final startActivity.
                intent = if (isLoggedIn) {
                    goToScreenWithBackStack(
                        currentActivity,
                        HomeTab.ACCOUNT_TAB,
                        AccountStatementActivity::class.java
                    )
                    return
                } else {
                    goToNavigationTab(currentActivity, HomeTab.ACCOUNT_TAB)
                }
            }

            // Both keys share one branch. mapAppLink also maps HELP and SUPPORT to the same help
            // URI.
            LinkNames.SUPPORT,
            LinkNames.HELP -> {
                intent = goToNavigationTab(currentActivity, HomeTab.SUPPORT_TAB)
            }

            LinkNames.ACTIVITY -> {
                intent = if (isLoggedIn) {
                    goToScreenWithBackStack(
                        currentActivity,
                        HomeTab.ACCOUNT_TAB,
                        AccountActivityActivity::class.java
                    )
                    return
                } else {
                    goToNavigationTab(currentActivity, HomeTab.ACCOUNT_TAB)
                }
            }

            // Opens regardless of login state.
            LinkNames.CATEGORIES -> {
                goToScreenWithBackStack(
                    currentActivity,
                    HomeTab.HOME_TAB,
                    CategoriesActivity::class.java
                )
                return
            }

            LinkNames.ACCOUNT -> {
                intent = goToNavigationTab(currentActivity, HomeTab.ACCOUNT_TAB)
            }

            // The payments and withdraw keys lead to the same PaymentActivity, gated on login.
            LinkNames.PAYMENT,
            LinkNames.WITHDRAW_BALANCE -> {
                intent = if (isLoggedIn) {
                    goToScreenWithBackStack(
                        currentActivity,
                        HomeTab.ACCOUNT_TAB,
                        PaymentActivity::class.java
                    )
                    return
                } else {
                    goToNavigationTab(currentActivity, HomeTab.ACCOUNT_TAB)
                }
            }

            LinkNames.REFERRALS -> {
                intent = goToNavigationTab(currentActivity, HomeTab.RAF_TAB)
            }

            // Rejoins the decoded path segments without a leading slash. For example, segments
            // web-link and offers give "web-link/offers". The use case's emitted value is opened
            // in a custom tab and errors go to the logger; the method returns before either
            // happens.
            LinkNames.WEB_LINK -> {
                val path = TextUtils.join("/", uri.pathSegments)

                subscriptionDisposable.add(
                    getAuthLinkUseCase
                        .invoke(path)
                        .doFinally { subscriptionDisposable.dispose() }
                        .subscribe({ customTabHelper.launchUrl(it, currentActivity) }, { loggerProvider.error(it) })
                )
                return
            }

            // The merchant's last path segment is passed as the URL_NAME extra.
            LinkNames.MERCHANT -> {
                goToScreenWithBackStack(
                    currentActivity,
                    HomeTab.HOME_TAB,
                    MerchantProfileActivity::class.java
                ) {
                    putExtra(MerchantProfileActivity.URL_NAME, uri.lastPathSegment)
                }
                return
            }

            // Opens the terms screen under the support tab with no extra, the same as the account
            // holder agreement branch.
            LinkNames.PRIVACY_POLICY -> {
                goToScreenWithBackStack(
                    currentActivity,
                    HomeTab.SUPPORT_TAB,
                    TermsAndConditionsActivity::class.java
                )
                return
            }

            LinkNames.PERSONAL_DETAILS -> {
                intent = if (isLoggedIn) {
                    goToScreenWithBackStack(
                        currentActivity,
                        HomeTab.ACCOUNT_TAB,
                        PersonalDetailsActivity::class.java
                    )
                    return
                } else {
                    goToNavigationTab(currentActivity, HomeTab.ACCOUNT_TAB)
                }
            }

            // The modifier lambda runs synchronously inside goToScreenWithBackStack, so the
            // membership type and renewal date are read from userStorage at launch time.
            LinkNames.PREMIUM -> {
                intent = if (isLoggedIn) {
                    goToScreenWithBackStack(
                        currentActivity,
                        HomeTab.ACCOUNT_TAB,
                        ManageMembershipActivity::class.java
                    ) {
                        putExtra("CURRENT_MEMBERSHIP_EXTRA", userStorage.userType)
                        putExtra("RENEWAL_DATE_EXTRA", userStorage.renewalDate)
                    }
                    return
                } else {
                    goToNavigationTab(currentActivity, HomeTab.ACCOUNT_TAB)
                }
            }

            LinkNames.SEASONAL_BOOST_BONANZA -> {
                intent = if (isLoggedIn) {
                    goToScreenWithBackStack(
                        currentActivity,
                        HomeTab.HOME_TAB,
                        EltaRelActivity::class.java
                    )
                    return
                } else {
                    goToNavigationTab(currentActivity, HomeTab.HOME_TAB)
                }
            }
            // The last path segment is passed as the campaign extra. The screen opens regardless
            // of login state.
            LinkNames.CAMPAIGN -> {
                goToScreenWithBackStack(
                    currentActivity,
                    HomeTab.HOME_TAB,
                    CashbackBonusLandingPageActivity::class.java
                ) {
                    putExtra(" campaign_id", uri.lastPathSegment)
                }

                return
            }
            LinkNames.SEARCH -> {
                goToScreenWithBackStack(
                    currentActivity,
                    HomeTab.HOME_TAB,
                    SearchActivity::class.java
                )
                return
            }
            "app" -> {
                // Reached when a link's last segment or host is app, which opens the home tab.
                intent = goToNavigationTab(currentActivity, HomeTab.HOME_TAB)
            }

            // Logged-in users get the refer-a-friend screen under the account tab. Logged-out
            // users get JoinActivity, with a rafLink rebuilt from the web base and the last path
            // segment. Both paths return without using intent.
            LinkNames.RAF -> {
                if (isLoggedIn) {
                    goToScreenWithBackStack(
                        currentActivity,
                        HomeTab.ACCOUNT_TAB,
                        ReferAFriendActivity::class.java
                    )
                } else {
                    goToScreenWithBackStack(
                        currentActivity,
                        HomeTab.HOME_TAB,
                        JoinActivity::class.java
                    ) {
                        putExtra("rafLink", "https://www.cashback.example/raf/" + uri.lastPathSegment)
                    }
                }
                return
            }
            LinkNames.HOME -> {
                intent = goToNavigationTab(currentActivity, HomeTab.HOME_TAB)
            }

            // Reads a remote-config value asynchronously, so the method returns before a
            // destination is chosen. Enabled and logged in opens the game. Enabled and logged out
            // opens sign-in with a game_screen flag. Anything else opens the home tab.
            LinkNames.GAME -> {
                subscriptionDisposable.add(
                    mirarelRemoteConfig.getConfigJson("enable_game_calls", "")
                        .subscribe({ enableGameCalls ->
                            val isGameEnabled = enableGameCalls as Boolean
                            when {
                                isLoggedIn && isGameEnabled -> {
                                    goToScreenWithBackStack(
                                        currentActivity,
                                        HomeTab.HOME_TAB,
                                        CollectionsGameActivity::class.java
                                    )
                                    subscriptionDisposable.dispose()
                                }

                                !isLoggedIn && isGameEnabled -> {
                                    goToScreenWithBackStack(
                                        currentActivity,
                                        HomeTab.HOME_TAB,
                                        JoinUsOrSignInActivity::class.java
                                    ) {
                                        putExtra("game_screen", true)
                                    }
                                    subscriptionDisposable.dispose()
                                }

                                else -> {
                                    // Started here because processLink returned at the end of this
                                    // branch long before this callback runs, so the final
                                    // startActivity will not pick up this intent.
                                    intent = goToNavigationTab(currentActivity, HomeTab.HOME_TAB)
                                    currentActivity.startActivity(intent)
                                    subscriptionDisposable.dispose()
                                }
                            }
                        }, { loggerProvider.error(it) })
                )
                return
            }

            LinkNames.SEND_FEEDBACK -> {
                goToScreenWithBackStack(
                    currentActivity,
                    HomeTab.SUPPORT_TAB,
                    SendAppFeedbackActivity::class.java
                )
                return
            }

            LinkNames.BONUS -> {
                intent = if (isLoggedIn) {
                    goToScreenWithBackStack(
                        currentActivity,
                        HomeTab.ACCOUNT_TAB,
                        UserCashbackPromotionsActivity::class.java
                    )
                    return
                } else {
                    goToNavigationTab(currentActivity, HomeTab.ACCOUNT_TAB)
                }
            }

            // Builds a URL on the discover host from the joined path segments. For example,
            // segments discover and deals give that host followed by discover/deals.
            LinkNames.DISCOVER -> {
                val path = TextUtils.join("/", uri.pathSegments)
                customTabHelper.launchUrl("https://discover.cashback.example/" + path, currentActivity)
                return
            }

            // Sets isDeepLink on the review prompt store before opening the home tab, then returns
            // directly.
            LinkNames.REVIEW_APP -> {
                reviewPromptStorage.isDeepLink = true
                currentActivity.startActivity(goToNavigationTab(currentActivity, HomeTab.HOME_TAB))
                return
            }

            LinkNames.FAVOURITES -> {
                goToScreenWithBackStack(
                    currentActivity,
                    HomeTab.HOME_TAB,
                    FavouritesActivity::class.java
                )
                return
            }

            LinkNames.NEW_ENQUIRY -> {
                goToScreenWithBackStack(
                    currentActivity,
                    HomeTab.ACCOUNT_TAB,
                    NewClaimActivity::class.java
                )
                return
            }

            // Delegated to openPlayStore, which has its own fallback.
            LinkNames.GOOGLE_STORE -> {
                openPlayStore(currentActivity)
                return
            }

            // The name comes from the last path segment, or from the host when there is no path. A
            // custom-scheme link with host compare equals the key and opens the compare tab. A
            // path ending in energy opens the product screen for that name. If no name is found,
            // the default home-tab intent is started.
            LinkNames.COMPARE -> {
                val compareName = uri.lastPathSegment ?: uri.host.orEmpty()
                if (compareName.isNotEmpty()) {
                    if (!compareName.equals(LinkNames.COMPARE, ignoreCase = false)) {
                        launchCompareProductScreen(currentActivity, compareName)
                        return
                    }
                    intent = goToNavigationTab(currentActivity, HomeTab.COMPARE_TAB)
                }
            }

            LinkNames.MIRAREL_COMPARE -> {
                intent = goToNavigationTab(currentActivity, HomeTab.COMPARE_TAB)
            }

            // Passes the last segment as the category URL name, together with the fixed RETAILERS
            // label.
            LinkNames.SINGLE_CATEGORY -> {
                goToScreenWithBackStack(
                    currentActivity,
                    HomeTab.HOME_TAB,
                    SingleCategoryActivity::class.java
                ) {
                    putExtra("EXTRA_CATEGORY_URL_NAME", uri.lastPathSegment)
                    putExtra("EXTRA_CATEGORY_NAME", RETAILERS)
                }
                return
            }

            // The last segment names the promotions page to show.
            LinkNames.PROMOTIONS -> {
                goToScreenWithBackStack(
                    currentActivity,
                    HomeTab.HOME_TAB,
                    PromotionsActivity::class.java
                ) {
                    putExtra("EXTRA_PROMOTIONS_PAGE_NAME", uri.lastPathSegment)
                }
                return
            }

            // Logged-in users open BrabeRioActivity over the home tab; logged-out users fall
            // through to the account tab.
            LinkNames.REWARDS -> {
                intent = if (isLoggedIn) {
                    goToScreenWithBackStack(
                        currentActivity,
                        HomeTab.HOME_TAB,
                        BrabeRioActivity::class.java
                    )
                    return
                } else {
                    goToNavigationTab(currentActivity, HomeTab.ACCOUNT_TAB)
                }
            }

            LinkNames.MIRAREL_ACCOUNT_HOLDER_AGREEMENT -> {
                goToScreenWithBackStack(
                    currentActivity,
                    HomeTab.SUPPORT_TAB,
                    TermsAndConditionsActivity::class.java
                )
                return
            }

            // A non-numeric last segment gives null from toLongOrNull, and that null is what goes
            // into MERCHANT_ID.
            LinkNames.COMPARE_ITEM -> {
                goToScreenWithBackStack(
                    currentActivity,
                    HomeTab.HOME_TAB,
                    CompareProductActivity::class.java
                ) {
                    putExtra(CompareProductActivity.MERCHANT_ID, uri.lastPathSegment?.toLongOrNull())
                }
                return
            }

            // The settings screen sits under the support tab, but logged-out users are sent to the
            // account tab.
            LinkNames.SETTINGS -> {
                intent = if (isLoggedIn) {
                    goToScreenWithBackStack(
                        currentActivity,
                        HomeTab.SUPPORT_TAB,
                        AccountSettingsActivity::class.java
                    )
                    return
                } else {
                    goToNavigationTab(currentActivity, HomeTab.ACCOUNT_TAB)
                }
            }

            LinkNames.REFER_A_FRIEND -> {
                intent = goToNavigationTab(currentActivity, HomeTab.RAF_TAB)
            }

            else -> {
                // Catches UNHANDLED, whole web-page URIs and any unrecognised key. A custom-scheme
                // link is rewritten to the web base plus its host, so host opinions opens the
                // opinions page. Any other URI opens unchanged.
                if (uri.scheme == MIRAREL_DEEP_LINK_SCHEME) {
                    customTabHelper.launchUrl(
                        "https://www.cashback.example/" + uri.host,
                        currentActivity
                    )
                } else {
                    val url = uri.toString()
                    customTabHelper.launchUrl(url, currentActivity)
                }
                return
            }
        }

        // The one launch point for branches that only assign intent.
        currentActivity.startActivity(intent)
    }

    /**
     * Only builds the intent. The tab travels as the "screen" extra, and callers decide when to
     * start it.
     */
    private fun goToNavigationTab(context: Context, homeTab: HomeTab): Intent =
        Intent(context, MainActivity::class.java)
            .putExtra("screen", homeTab.value)

    /**
     * With fromApp true, the target screen is simply started over the current stack. Otherwise
     * MainActivity on homeTab is placed beneath it, so Back from the target returns to that tab.
     * modifiers is applied only to the target intent and runs before the launch.
     */
    private fun <TA : Activity> goToScreenWithBackStack(
        activity: Activity,
        homeTab: HomeTab,
        targetScreen: Class<TA>,
        modifiers: (Intent.() -> Unit)? = null
    ) {

        if (fromApp) {
            val intent = Intent(activity, targetScreen)
            modifiers?.let(intent::apply)
            activity.startActivity(intent)

        } else {
            val builder = TaskStackBuilder.create(activity)

            val intent = goToNavigationTab(activity, homeTab)
            // Only the parent MainActivity intent gets ACTION_VIEW; the target intent keeps no
            // action.
            intent.action = Intent.ACTION_VIEW

            builder.addNextIntent(intent)

            val targetIntent = Intent(activity, targetScreen).apply {
                // Assigning flags replaces any earlier flags. modifiers runs afterwards, so it can
                // still add more.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            modifiers?.let(targetIntent::apply)

            builder.addNextIntent(targetIntent)
            // Starts both intents together, and the target ends up on top.
            builder.startActivities()
        }
    }

    /**
     * Adds the prefix unless it is already there: energy becomes mirarel-compare-energy, while
     * mirarel-compare-energy is left unchanged. The screen opens under the compare tab, and an
     * empty name starts nothing.
     */
    private fun launchCompareProductScreen(activity: Activity, compareName: String) {
        if (compareName.isNotEmpty()) {
            val name =
                if (compareName.startsWith(COMPARE_ITEM_PREFIX))
                    compareName
                else
                    COMPARE_ITEM_PREFIX + compareName
            goToScreenWithBackStack(
                activity,
                HomeTab.COMPARE_TAB,
                CompareProductActivity::class.java
            ) {
                putExtra("url_name", name)
            }
        }
    }

    /**
     * Priority runs in order. A non-empty appLink wins. Next, an optimoveUrl with an empty path
     * defers to the launching intent's data, or an empty URI if there is none. Otherwise
     * optimoveUrl is returned as-is, which includes one whose path is null.
     */
    private fun obtainUri(
        activity: Activity,
        optimoveUrl: Uri = Uri.parse(""),
        appLink: Uri = Uri.parse("")
    ): Uri {
        val intent = activity.intent


        return when {
            appLink.toString().isNotEmpty() -> appLink
            optimoveUrl.path?.isEmpty() == true -> intent.data ?: Uri.parse("")
            else -> optimoveUrl
        }
    }

    /**
     * The market-scheme link is tried first. The web store page is used only if launchUrl lets
     * ActivityNotFoundException escape.
     */
    private fun openPlayStore(activity: Activity) {
        try {
            customTabHelper.launchUrl("market://details?id=com.example.cashback", activity)
        } catch (exception: ActivityNotFoundException) {
            // no app from play store, launch web browser
            customTabHelper.launchUrl(
                "https://play.google.com/store/apps/details?id=com.example.cashback",
                activity
            )
        }
    }


    /**
     * Each value acts both as a path fragment for linkContains and as a key compared in
     * processLink's when.
     */
    object LinkNames {
        const val VISIT = "visit"
        const val API_VISIT = "api-visit"
        const val REF = "ref"
        const val USER = "user"
        const val AUTHENTICATE = "authenticate"
        const val MOBILE_VISIT = "mobile-visit"
        const val ACCOUNT = "account"
        const val PAYMENT = "payments"
        const val STATEMENT = "statement"

        const val SUPPORT = "support"
        const val HELP = "help"
        const val HOME = "home"
        const val REWARDS = "rewards"
        const val NUTZ_NUTS = "nutz-for-nuts"
        const val CATEGORIES = "browse"
        const val REMIND = "remind"
        const val SUPPORT_CONTACT = "support-contact-us"
        const val RAF = "raf"
        const val PAYING_RETAILERS = "faster-paying-retailers"
        const val NEW_ENQUIRY = "new-enquiry"
        const val REVIEW_APP = "reviewapp"
        const val REFER_A_FRIEND = "refer-mirarel"
        const val DISCOVER = "discover"
        const val WITHDRAW_BALANCE = "withdraw"
        const val CASHBACK_REMINDER = "cashback-reminder"
        const val REFERRALS = "referrals"
        const val FAVOURITES = "favourites"
        const val BONUS = "bonus-cashback"

        const val SEASONAL_BOOST_BONANZA = "seasonal-boost-bonanza"

        const val GAME = "squid-game"

        const val CAMPAIGN = "campaign"
        const val SEARCH = "a-z"
        const val SEND_FEEDBACK = "sendfeedback"
        const val STORE_FRAME = "in-store-iframe"
        const val MERCHANT = "merchant"
        const val GOOGLE_STORE = "appstore"
        const val PERSONAL_DETAILS = "personal-details"
        const val CLICKSNAP = "clicksnap"
        const val ACTIVITY = "activity"
        const val ACTIVITY_CLAIMS = "activity/claims"
        const val WEB_LINK = "web-link"

        const val UNHANDLED = "Unhandled"
        const val COMPARE = "compare"
        const val PROMOTIONS = "promotions"
        const val NOTIFICATIONS = "notifications"

        //Premium
        const val PREMIUM = "premium"

        const val COMPARE_ITEM = "compare_item"

        const val SIGN_IN = "sign-in"
        const val ONBOARDING = "onboarding"
        const val PRIVACY_POLICY = "privacy-policy"
        const val MIRAREL_ACCOUNT_HOLDER_AGREEMENT = "mirarel-account-holder-agreement"
        const val MIRAREL_COMPARE = "mirarel-compare"
        const val OPINIONS = "opinions"
        const val HIGH_STREET = "mirarel-high-street"
        const val SETTINGS = "settings"
        const val SINGLE_CATEGORY = "category"
        const val BUSINESS = "business"
        const val REFERRAL_ACTIVITY = "referral-activity"
        const val ENERGY_COMPARE = "energy-compare"
        const val DAILY_DEAL = "daily-deal"

        //Facebook
        const val FACEBOOK_AUTH = "facebook-auth"

        const val VISA_VISIT = "visa-visit"
        const val VISIT_BACS = "visit-bacs"

        //Accessibility
        const val ACCESSIBILITY = "accessibility"

        /**
         * Not read anywhere in this class. Some entries, such as REWARDS and PRIVACY_POLICY, also
         * have branches in processLink, so being listed here does not change routing.
         */
        val blackList =
            listOf(
                ACCESSIBILITY,
                ACTIVITY_CLAIMS,
                API_VISIT,
                AUTHENTICATE,
                BUSINESS,
                CASHBACK_REMINDER,
                CLICKSNAP,
                DAILY_DEAL,
                ENERGY_COMPARE,
                FACEBOOK_AUTH,
                PAYING_RETAILERS,
                STORE_FRAME,
                MOBILE_VISIT,
                NUTZ_NUTS,
                ONBOARDING,
                OPINIONS,
                PRIVACY_POLICY,
                MIRAREL_ACCOUNT_HOLDER_AGREEMENT,
                HIGH_STREET,
                REF,
                REMIND,
                REWARDS,
                SIGN_IN,
                SUPPORT_CONTACT,
                USER,
                VISA_VISIT,
                VISIT,
                VISIT_BACS,
                REFERRAL_ACTIVITY,
                NOTIFICATIONS
            )

        /**
         * Builds a new map on every call, from routing key to custom-scheme URI. The entries
         * ending in APP_LINK_LAST_SEGMENT still route by substring: the category, promotions,
         * campaign and raf keys match, and the appended value becomes the last segment those
         * branches read. SETTINGS points at settings/general, which matches "/settings".
         */
        fun mapAppLink(): Map<String, String> = mapOf(
            BONUS to "cashbackapp://bonus-cashback",
            MIRAREL_COMPARE to "cashbackapp://mirarel-compare",
            CATEGORIES to "cashbackapp://browse",
            GAME to "cashbackapp://squid-game",
            ACCOUNT to "cashbackapp://account",
            STATEMENT to "cashbackapp://statement",
            PERSONAL_DETAILS to "cashbackapp://personal-details",
            FAVOURITES to "cashbackapp://favourites",
            SINGLE_CATEGORY to "cashbackapp://category/" + AppLinkResolver.APP_LINK_LAST_SEGMENT,
            SEARCH to "cashbackapp://a-z",
            ACTIVITY to "cashbackapp://activity",
            PROMOTIONS to "cashbackapp://promotions/" + AppLinkResolver.APP_LINK_LAST_SEGMENT,
            WITHDRAW_BALANCE to "cashbackapp://withdraw",
            PAYMENT to "cashbackapp://payments",
            REFER_A_FRIEND to "cashbackapp://refer-mirarel",
            REFERRALS to "cashbackapp://referrals",
            SETTINGS to "cashbackapp://settings/general",
            HELP to "cashbackapp://help",
            SUPPORT to "cashbackapp://help",
            CAMPAIGN to "cashbackapp://campaign/" + AppLinkResolver.APP_LINK_LAST_SEGMENT,
            NEW_ENQUIRY to "cashbackapp://new-enquiry",
            PREMIUM to "cashbackapp://premium",
            RAF to "cashbackapp://raf/" + AppLinkResolver.APP_LINK_LAST_SEGMENT,
        )

    }

    /**
     * Private constants used by getLinkAction, by the single-category branch, by the final else
     * branch and by launchCompareProductScreen.
     */
    private companion object {
        @Deprecated("Deprecated")
        private const val RETAILERS = "Retailers"
        @Deprecated("Deprecated")
        private const val WEB_PAGES_PATH_SEGMENT = "pages"
        @Deprecated("Deprecated")
        private const val MIRAREL_DEEP_LINK_SCHEME = "cashbackapp"
        @Deprecated("Deprecated")
        private const val COMPARE_ITEM_PREFIX = "mirarel-compare-"
    }
}
