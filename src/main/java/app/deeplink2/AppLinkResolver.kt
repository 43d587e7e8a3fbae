/*
 * Turns an incoming web link into an in-app deep link URI, paired with the caller's fromApp flag
 * and emitted through an Observable. processAppLink first stores the link's last path segment in a
 * companion field and logs an analytics event when "pt" is present. It then chooses a fixed target
 * by the first path segment, or hands off to a lookup chain. The chain tries the merchant profile,
 * then the promotion, then the campaign, then the category use case, and each one's error moves on
 * to the next. If the category lookup also fails, the original link is emitted unchanged.
 */
package app.deeplink2

import app.analytics.AnalyticsTracker2
import android.net.Uri
import io.reactivex.rxjava3.core.Observable
import app.category.factories.GetCategoryMerchantsUseCase
import app.category.factories.GetCategoryUseCaseParams
import com.mirarel.data.model.SortOption
import merchant.usecases.MerchantProfileUseCase
import usecase.CampaignUseCase
import usecase.GetPromotionUseCase

class AppLinkResolver(
    private val getCategoryUseCase: GetCategoryMerchantsUseCase,
    private val getCampaignUseCase: CampaignUseCase,
    private val getMerchantProfileUseCase: MerchantProfileUseCase,
    private val getPromotionUseCase: GetPromotionUseCase,
    private val mirarelAnalytics: AnalyticsTracker2
) {


    fun processAppLink(
        appLinkData: Uri,
        fromApp: Boolean = false
    ): Observable<Pair<Uri, Boolean>> {

        val pathSegments = appLinkData.pathSegments
        // This companion field is shared by all instances and overwritten on every call, so
        // readers see the most recent link's segment, or an empty string when the path has none.
        APP_LINK_LAST_SEGMENT = appLinkData.lastPathSegment ?: ""

        // The event fires before the applaunch check, so links that are passed through untouched
        // are still tracked.
        appLinkData.getQueryParameter("pt")?.also {
            mirarelAnalytics.trackEvent(
                "opened_app_share_link",
                mapOf("page_type" to it)
            )
        }

        //if applaunch is false we don't process the applink at all
        return appLinkData.getQueryParameter(APP_LAUNCH_QUERY_PARAM)
            ?.let { it.toBoolean() }
            .let {
                // A missing applaunch gives null, and null != false, so the link is processed.
                // Only "true", ignoring case, parses to true; any other value, such as "no",
                // becomes false and the link is returned as is.
                if (it != false) {

                    if (pathSegments.isNotEmpty()
                        && pathSegments[0] != HOME_PATH
                        && pathSegments[0] != APP_PATH
                    ) {
                        // The checks run in order. The activity/claims test comes before the
                        // blacklist and map lookups, so claims links are never rewritten.
                        if (pathSegments[0] == "activity"
                            && appLinkData.encodedPath?.contains("activity/claims") == true
                        ) {
                            return Observable.just(Pair(appLinkData, fromApp))
                        } else if (DeepLinkHandler.LinkNames.blackList.contains(pathSegments[0])) {
                            return Observable.just(Pair(appLinkData, fromApp))
                        } else if (pathSegments[0] == "compare") {
                            return Observable.just(Pair(appLinkData, fromApp))

                        } else if (pathSegments.size == 2 && pathSegments[0].equals("activity") && pathSegments[1].equals(
                                "bonus-cashback"
                            )
                        ) {
                            // Matches only when there are exactly two segments.
                            // /activity/bonus-cashback/x skips this branch and continues to the
                            // later checks.
                            return Observable.just(
                                Pair(
                                    Uri.parse("cashbackapp://activity/bonus-cashback"),
                                    fromApp
                                )
                            )
                        } else if (pathSegments.size == 2 && pathSegments[0].equals("payments") && pathSegments[1].equals(
                                "statement"
                            )
                        ) {
                            return Observable.just(
                                Pair(
                                    Uri.parse("cashbackapp://statement"),
                                    fromApp
                                )
                            )
                        } else if (DeepLinkHandler.LinkNames.mapAppLink().containsKey(pathSegments[0])) {
                            // The mapped value is parsed verbatim as the target URI.
                            return getAppLink(
                                DeepLinkHandler.LinkNames.mapAppLink().getValue(pathSegments[0]),
                                fromApp
                            )
                        } else {
                            // Any first segment not matched above goes through the use-case lookup
                            // chain.
                            return mapToMerchant(pathSegments, fromApp, appLinkData)
                        }
                    } else return Observable.just(
                        Pair(
                            Uri.parse("cashbackapp://home"),
                            fromApp
                        )
                    )
                } else {
                    return Observable.just(Pair(appLinkData, fromApp))
                }
            }
    }


    private fun mapToMerchant(
        pathSegments: List<String>,
        fromApp: Boolean,
        appLinkData: Uri
    ): Observable<Pair<Uri, Boolean>> {
        val pathSegment = pathSegments.first()
        // A profile with isCompare targets compare_item by merchantId instead of by the path
        // segment. Any error hands off to the promotion lookup.
        return getMerchantProfileUseCase.invoke(pathSegment).toObservable()
            .map {
                if (it.isCompare) {
                    Pair(
                        Uri.parse("cashbackapp://compare_item/${it.merchantId}"),
                        fromApp
                    )
                } else Pair(
                    Uri.parse("cashbackapp://merchant/${pathSegments.first()}"),
                    fromApp
                )
            }.onErrorResumeNext {
                return@onErrorResumeNext mapToPromotion(
                    pathSegments,
                    fromApp,
                    appLinkData
                )
            }
    }


    /**
     * In-case of error continue link mapping
     */
    private fun mapToPromotion(
        pathSegments: List<String>,
        fromApp: Boolean,
        appLinkData: Uri
    ): Observable<Pair<Uri, Boolean>> {
        val pathSegment = pathSegments.first()
        // The promotion's content is ignored; only a successful lookup decides the target.
        return getPromotionUseCase.invoke(pathSegment).toObservable()
            .map {
                Pair(
                    Uri.parse("cashbackapp://promotions/$pathSegment"),
                    fromApp
                )
            }.onErrorResumeNext {
                return@onErrorResumeNext mapToCampaign(pathSegments, fromApp, appLinkData)
            }
    }

    /**
     * In-case of error continue link mapping
     */
    private fun mapToCampaign(
        pathSegments: List<String>,
        fromApp: Boolean,
        appLinkData: Uri
    ): Observable<Pair<Uri, Boolean>> {
        // Campaign and category use the last segment, while merchant and promotion use the first.
        // For /foo/bar, merchant and promotion look up "foo", and campaign and category look up
        // "bar".
        val pathSegment = pathSegments.last()
        return getCampaignUseCase.invoke(pathSegment).toObservable()
            .map {
                Pair(
                    Uri.parse("cashbackapp://campaign/$pathSegment"),
                    fromApp
                )
            }.onErrorResumeNext {
                return@onErrorResumeNext mapToCategory(pathSegments, fromApp, appLinkData)
            }
    }

    /**
     * In-case of error continue link mapping
     */
    private fun mapToCategory(
        pathSegments: List<String>,
        fromApp: Boolean,
        appLinkData: Uri
    ): Observable<Pair<Uri, Boolean>> {
        val pathSegment = pathSegments.last()
        // Requests page 1 sorted by most popular. Only whether the call succeeds matters.
        return getCategoryUseCase.invoke(
            GetCategoryUseCaseParams(
                pathSegment,
                SortOption.MOST_POPULAR,
                1
            )
        )
            .map {
                Pair(
                    Uri.parse("cashbackapp://category/$pathSegment"),
                    fromApp
                )
            }
            .onErrorReturn { Pair(appLinkData, fromApp) }
            .toObservable()
    }

    /**
     * Substring test on the whole URI string, so a match in the query also counts. A null uri
     * returns false.
     */
    fun shouldProcessAppLink(uri: Uri?): Boolean {
        return uri?.toString()
            ?.contains("https://www.cashback.example/") ?: false
    }

    private fun getAppLink(
        matchedPath: String,
        fromApp: Boolean
    ): Observable<Pair<Uri, Boolean>> {
        return Observable.just(Pair(Uri.parse(matchedPath), fromApp))
    }

    companion object {
        const val HOME_PATH = "home"
        const val APP_PATH = "app"
        const val APP_LAUNCH_QUERY_PARAM = "applaunch"

        /**
         * Reading this before the first processAppLink call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var APP_LINK_LAST_SEGMENT: String
    }
}
