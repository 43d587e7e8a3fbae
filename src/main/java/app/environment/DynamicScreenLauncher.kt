/*
 * Always reports that no dynamic screen was shown, returning false for any activity.
 */
package app.environment

import android.app.Activity

class DynamicScreenLauncher {

    fun showDynamicScreenIfApplicable(context: Activity): Boolean {
        return false
    }
}
