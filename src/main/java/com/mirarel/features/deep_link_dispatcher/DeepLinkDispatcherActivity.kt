/*
 * Routes an incoming link to the right in-app screen. onCreate strips a hash link off the raw URI
 * and caches it, then turns the query parameters of the rest into a custom-scheme fallback URI
 * held in optimoveUrl. Links on the two tracking hosts are first resolved to their redirect target
 * on an IO thread. The result then goes through the app-link resolver or straight to the deep-link
 * handler, and the activity finishes once the handler has been called. All pending work is kept in
 * one CompositeDisposable that onDestroy disposes.
 */
package com.mirarel.features.deep_link_dispatcher

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber
import app.di.factory.HashLinkHolder
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.mirarel.features.home.BaseDaggerActivity
import deeplink.DeepLinkCallback
import deeplink.DeepLinkError
import deeplink.DeepLinkExtractor
import java.net.HttpURLConnection
import java.net.URL
import javax.inject.Inject
import app.deeplink2.AppLinkResolver
import app.deeplink2.DeepLinkHandler
import app.monitoring.CrashlyticsReporter
import app.prefs.TokenPrefs
import io.reactivex.rxjava3.schedulers.Schedulers

class DeepLinkDispatcherActivity : BaseDaggerActivity(), DeepLinkCallback {

    @Inject lateinit var deepLinkProcessor: DeepLinkHandler
    @Inject lateinit var squidGameHashLinkCache: HashLinkHolder
    @Inject lateinit var appLinkProcessor: AppLinkResolver
    @Inject lateinit var mirarelCrashlytics: CrashlyticsReporter
    @Inject lateinit var tokenStorage: TokenPrefs
    private lateinit var subscription: CompositeDisposable
    private lateinit var optimoveUrl: Uri

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // This activity is passed in as the DeepLinkCallback, so anything extracted from the new
        // intent arrives through onDataExtracted or onErrorOccurred.
        val deepLinkExtractor = DeepLinkExtractor(intent)

        deepLinkExtractor.extractLinkData(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscription = CompositeDisposable()

        val appLinkRawData = intent?.data
        mirarelCrashlytics.log("deeplink: $appLinkRawData")

        // split hash link from rest of path
        val linkPair = getLinkHash(appLinkRawData.toString())

        // keep hash link in the cache
        squidGameHashLinkCache.hashLink = linkPair.first

        val uri = Uri.parse(linkPair.second)

        // This must run before the branches below: it sets optimoveUrl synchronously through
        // onDataExtracted, and the final branch reads that value.
        buildCarryOverData(this, uri)

        uri?.let {
            // replaced by the redirect target for links on the tracking hosts
            var appLinkUri: Uri = it

            // The host is taken from the raw link, but the request goes to the URI with the hash
            // part removed.
            if (appLinkRawData?.host == "link.mkt.cashback.example" ||
                appLinkRawData?.host == "link.sys.cashback.example"
            ) {
                subscription.add(
                    Observable.fromCallable<Unit> {
                        // read the redirect target without following it
                        val connection = FirebasePerfUrlConnection.instrument(
                            URL(appLinkUri.toString()).openConnection()
                        ) as HttpURLConnection
                        try {
                            // Without this the connection would follow the redirect, and the
                            // Location header of the first response would be lost.
                            connection.instanceFollowRedirects = false
                            val redirectUrl = connection.getHeaderField("Location")
                            if (redirectUrl != null) {
                                // A relative Location makes URL throw, which sends control to the
                                // error handler, and the unresolved URI is used.
                                appLinkUri = Uri.parse(URL(redirectUrl).toString())
                            }
                        } finally {
                            connection.disconnect()
                        }
                    }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ processWebLink(appLinkUri) }, { error ->
                            Timber.e(error)
                            // On any failure the link is still handled, using the URI as it was
                            // before the lookup.
                            processWebLink(appLinkUri)
                        })
                )
            } else if (appLinkProcessor.shouldProcessAppLink(appLinkUri)) {
                processWebLink(appLinkUri)
            } else {
                val isLoggedIn = tokenStorage.hasValidToken()
                deepLinkProcessor.processLink(this, isLoggedIn, optimoveUrl = optimoveUrl)
                finish()
            }
        }
    }

    private fun getLinkHash(link: String): Pair<String?, String> {
        val linkPair: Pair<String?, String>

        // the hash link follows the query parameter
        if (link.contains(HASH_LINK_QUERY_PARAMETER)) {
            val hashLink = link.substring(link.indexOf(HASH_LINK_QUERY_PARAMETER) + (HASH_LINK_QUERY_PARAMETER.length))
            val cleanUrl = link.substring(0, link.indexOf(HASH_LINK_QUERY_PARAMETER))

            linkPair = Pair(hashLink, cleanUrl)
        } else {
            linkPair = Pair(null, link)
        }

        return linkPair
    }

    private fun buildCarryOverData(callback: DeepLinkCallback, uri: Uri?) {
        val carryOverData = HashMap<String, String>()

        uri?.let {
            // A parameter present without a value is stored as an empty string.
            for (name in it.queryParameterNames) {
                carryOverData[name] = it.getQueryParameter(name) ?: ""
            }
            callback.onDataExtracted(it.lastPathSegment, carryOverData)
        }
    }

    private fun processWebLink(appLinkRawData: Uri) {
        subscription.add(appLinkProcessor.processAppLink(appLinkRawData)
            .subscribe { linkPair ->
                deepLinkProcessor.processLink(
                    this,
                    tokenStorage.hasValidToken(),
                    linkPair.second,
                    appLink = linkPair.first
                )

                // finish runs only after the resolver emits, so the activity stays open while the
                // lookup is pending.
                finish()
            })
    }

    override fun onDestroy() {
        // Disposing cancels any redirect lookup or resolver call still running, so their callbacks
        // cannot touch a destroyed activity.
        subscription.dispose()

        super.onDestroy()
    }

    companion object {
        private const val HASH_LINK_QUERY_PARAMETER = "?a="
    }

    override fun onDataExtracted(path: String?, carryOverData: Map<String, String>?) {
        optimoveUrl = path?.let {
            val deeplink = "cashbackapp://$path"

            if (carryOverData != null && carryOverData.values.toList().isNotEmpty()) {
                val lastParam = carryOverData.values.toList().first()

                Uri.parse("$deeplink/$lastParam")
            } else {
                Uri.parse(deeplink)
            }
        } ?: Uri.parse("")
    }

    override fun onErrorOccurred(error: DeepLinkError?) {
        Timber.e(error?.name)
        // The error name is wrapped in a new Throwable so that it is recorded as a non-fatal
        // exception.
        mirarelCrashlytics.recordException(Throwable("Error processing deeplink: ${error?.name}"))
    }
}
