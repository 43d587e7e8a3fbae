package app.feedback

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.mirarel.R
import com.mirarel.features.deep_link_dispatcher.DeepLinkDispatcherActivity

/**
 * Opens URLs in a Custom Tab when a browser offering the Custom Tabs service is found, and
 * otherwise falls back to a plain VIEW intent.
 */
class CustomTabsLauncher(private val context: Context) {

    companion object {
        /**
         * Local Chrome package name.
         */
        val LOCAL_PACKAGE = "com.google.android.apps.chrome"

        /**
         * Stable package name for regular Chrome package.
         */
        val STABLE_PACKAGE = "com.android.chrome"

        /**
         * Cached package name of the browser used for Custom Tabs, shared by all instances.
         */
        var packageNameToUse: String? = null
    }

    /**
     * Disables [DeepLinkDispatcherActivity] and opens the link with a plain VIEW intent.
     */
    private fun cannotHandleCustomTabs(uri: Uri, context: Activity) {
        // This state is stored by PackageManager and stays in effect after this call until
        // something enables the component again. DONT_KILL_APP keeps the app's process running
        // through the change.
        context.packageManager.setComponentEnabledSetting(
            ComponentName(
                this.context, DeepLinkDispatcherActivity::class.java
            ), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
        )

        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.data = uri
        context.startActivity(intent)
    }

    /**
     * Goes through all apps that handle VIEW intents
     * and provide the Custom Tabs service. Picks the only one,
     * or the default handler if it has no specialized handlers,
     * or otherwise stable or local Chrome. The result is cached.
     */
    private fun getPackageNameToUse(context: Context, url: String): String? {
        // Only a non-null result is cached, so when no browser qualifies the package queries run
        // again on every call.
        if (packageNameToUse != null) return packageNameToUse

        val pm = context.packageManager
        // Get default VIEW intent handler.
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Null when no activity resolves the URL, which leaves the default handler out of the
        // choice below.
        val defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0)
        var defaultViewHandlerPackageName: String? = null
        if (defaultViewHandlerInfo != null) {
            defaultViewHandlerPackageName = defaultViewHandlerInfo.activityInfo.packageName
        }

        // Get all apps that can handle VIEW intents.
        val resolvedActivityList = pm.queryIntentActivities(activityIntent, 0)
        val packagesSupportingCustomTabs: MutableList<String> = ArrayList()
        for (info in resolvedActivityList) {
            val serviceIntent = Intent()
            // This action string must match the one browsers declare for their Custom Tabs
            // service, or no package is found.
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(info.activityInfo.packageName)
            // Check if this package also resolves the Custom Tabs service.
            if (pm.resolveService(serviceIntent, 0) != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
            }
        }

        // With two or more candidates and none of the branches below matching, packageNameToUse
        // keeps its previous value, which is null here.
        if (packagesSupportingCustomTabs.isEmpty()) {
            packageNameToUse = null
        } else if (packagesSupportingCustomTabs.size == 1) {
            packageNameToUse = packagesSupportingCustomTabs[0]
        } else if (!TextUtils.isEmpty(defaultViewHandlerPackageName)
            && !hasSpecializedHandlerIntents(context, activityIntent)
            && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName)
        ) {
            packageNameToUse = defaultViewHandlerPackageName
        } else if (packagesSupportingCustomTabs.contains(STABLE_PACKAGE)) {
            packageNameToUse = STABLE_PACKAGE
        } else if (packagesSupportingCustomTabs.contains(LOCAL_PACKAGE)) {
            packageNameToUse = LOCAL_PACKAGE
        }

        return packageNameToUse
    }

    /**
     * Used to check whether there is a specialized handler for a given intent.
     *
     * @param intent The intent to check with.
     * @return
     * Whether there is a specialized handler for the given intent.
     */
    private fun hasSpecializedHandlerIntents(context: Context, intent: Intent): Boolean {
        try {
            val pm = context.packageManager
            val handlers = pm.queryIntentActivities(
                intent, PackageManager.GET_RESOLVED_FILTER
            )
            // An empty query result means no handler at all, so none can be specialized.
            if (handlers.size == 0) {
                return false
            }
            for (resolveInfo in handlers) {
                val filter = resolveInfo.filter ?: continue
                // A filter with only a scheme, or without paths, is treated as generic. Both
                // authorities and paths are needed to count as specialized.
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) continue
                if (resolveInfo.activityInfo == null) continue
                return true
            }
        } catch (e: RuntimeException) {
            // Treated as having no specialized handler.
        }

        return false
    }

    fun launchUrl(url: String, currentActivity: Activity) {
        val packageName = getPackageNameToUse(context, url)
        if (packageName != null) {
            val builder = CustomTabsIntent.Builder()
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.primary_blue))
            val customTabsIntent = builder.build()
            customTabsIntent.intent.setPackage(packageName)
            // Needed because the intent is started from the constructor's context, which need not
            // be an Activity.
            customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // The launch uses the stored context. currentActivity is used only on the fallback
            // path.
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } else {
            val uri = Uri.parse(url)
            cannotHandleCustomTabs(uri, currentActivity)
        }
    }
}
