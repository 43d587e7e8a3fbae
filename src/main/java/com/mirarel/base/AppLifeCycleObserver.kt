/*
 * Process-wide observer that re-enables the deep link dispatcher activity in the package manager
 * whenever the whole app goes to the background. Because it is added to ProcessLifecycleOwner,
 * ON_STOP fires once the last activity stops, not for each activity.
 */
package com.mirarel.base

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.mirarel.features.deep_link_dispatcher.DeepLinkDispatcherActivity

class AppLifeCycleObserver(private val context: Context) : LifecycleObserver {
  // Re-enables the deep link dispatcher once the app goes to the background
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onEnterBackground() {
    // DONT_KILL_APP changes the component state without stopping the running process.
    context.packageManager.setComponentEnabledSetting(
        ComponentName(
            context,
            DeepLinkDispatcherActivity::class.java
        ),
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        PackageManager.DONT_KILL_APP)
  }
}
