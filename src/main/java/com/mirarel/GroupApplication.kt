/*
 * Sets up the process when the app starts. It builds the Dagger component that injects this
 * class's own fields, then in onCreate starts the Facebook, Intercom and Button SDKs and sends the
 * stored user id to analytics. It also creates the notification channels, registers a process-wide
 * lifecycle observer, registers the user with Intercom as identified or anonymous depending on the
 * stored token, and adds a search shortcut. The injected fields can only be used after
 * super.onCreate, because DaggerApplication calls applicationInjector and injects this object
 * during that call.
 */
package com.mirarel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

import androidx.lifecycle.ProcessLifecycleOwner

import app.di.AppComponent
import app.di.ApplicationComponent

import com.mirarel.base.AppLifeCycleObserver

import com.usebutton.sdk.Button

import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.identity.Registration

import app.analytics.AnalyticsTracker2

import app.prefs.TokenPrefs
import app.prefs.UserPrefsStore

import app.shortcuts.AppShortcuts

import com.facebook.appevents.AppEventsLogger

import javax.inject.Inject

class GroupApplication : DaggerApplication() {

  @Inject lateinit var mirarelAnalytics: AnalyticsTracker2
  @Inject lateinit var tokenStorage: TokenPrefs
  @Inject lateinit var userStorage: UserPrefsStore

  var userId: Long = 0

  lateinit var appLifeCycleObserver: AppLifeCycleObserver

  /**
   * Only applicationInjector assigns this, so reading it before injection has run throws
   * UninitializedPropertyAccessException.
   */
  lateinit var applicationComponent: AppComponent
    private set

  /**
   * DaggerApplication calls this and injects this object with the returned component; the
   * component is also kept so other code can reach it later.
   */
  override fun applicationInjector(): AndroidInjector<out GroupApplication> {
    applicationComponent = ApplicationComponent
        .builder()
        .application(this)
        .build()
    return applicationComponent
  }

  override fun onCreate() {
    // This must come first, since it runs the injection; the lateinit fields read below would
    // throw without it.
    super.onCreate()
    with(AppEventsLogger){
      activateApp(this@GroupApplication)
    }
    Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID")
    Intercom.client().setInAppMessageVisibility(Intercom.Visibility.GONE)
    Button.configure(this, "YOUR_BUTTON_APP_ID")

    // This local string, and not the userId property, is what both analytics and the Intercom
    // registration below receive.
    val userId = userStorage.userId.toString()
    mirarelAnalytics.identify(userId)

    createMirarelNotificationsChannels()

    // Set up application level listener
    appLifeCycleObserver = AppLifeCycleObserver(this)
    ProcessLifecycleOwner.get().lifecycle.addObserver(appLifeCycleObserver)

    // With a valid token, the stored id ties Intercom conversations to this user; otherwise
    // Intercom treats the session as anonymous.
    if (tokenStorage.hasValidToken()) {
      Intercom.client().registerIdentifiedUser(Registration.create().withUserId(userId))
    } else {
      Intercom.client().registerUnidentifiedUser()
    }

    AppShortcuts.init(this)
    AppShortcuts.addSearchShortcut()
  }

  private fun createMirarelNotificationsChannels() {
    // Notification channels exist only from API 26, so older devices skip this step and post
    // without channels.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val notificationManager = getSystemService(NotificationManager::class.java)!!
      val generalChannel =
          NotificationChannel(
              "111",
              getString(R.string.notifications_channel__general),
              NotificationManager.IMPORTANCE_HIGH
          )
      val promotionsChannel =
          NotificationChannel(
              "222",
              getString(R.string.notifications_channel__promotions),
              NotificationManager.IMPORTANCE_HIGH
          )
      // Creating a channel whose id already exists only updates its name, so running this on every
      // launch keeps a single channel per id.
      notificationManager.createNotificationChannel(generalChannel)
      notificationManager.createNotificationChannel(promotionsChannel)
    }
  }
}
