// Stand-in for the Facebook SDK's app events (not served without an app id here): only the member this app calls.
package com.facebook.appevents

import android.app.Application
import android.util.Log

class AppEventsLogger private constructor() {
    companion object {
        /** Logs the activation to the device log; nothing is sent. */
        fun activateApp(application: Application) {
            Log.d("AppEventsLogger", "activateApp " + application.packageName)
        }
    }
}
