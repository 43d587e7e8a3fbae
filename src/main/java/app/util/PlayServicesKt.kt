/*
 * Checks whether Google Play services are usable, and counts any result other than SUCCESS as an
 * HMS device.
 */
package app.util

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

fun Context.isGmsAvailable(): Boolean {
    return GoogleApiAvailability.getInstance()
        .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
}

fun Context.isHMSDevice() = !isGmsAvailable()
