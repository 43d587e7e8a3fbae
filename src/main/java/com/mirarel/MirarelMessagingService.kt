/*
 * Routes incoming Firebase messages and token refreshes to two push providers. A message whose
 * data map Intercom recognises goes to Intercom, and every other message goes to the Optimove
 * handler. A refreshed token is sent to both providers.
 */
package com.mirarel

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.push.IntercomPushClient

import com.optimove.sdk.optimove_sdk.optipush.messaging.OptipushMessagingHandler

import com.optimove.sdk.optimove_sdk.main.Optimove

class MirarelMessagingService : FirebaseMessagingService() {

  private val intercomPushClient = IntercomPushClient()
  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    val intercomPush = remoteMessage.data

    if (intercomPushClient.isIntercomPush(intercomPush)) {
      intercomPushClient.handlePush(application, intercomPush)
      Intercom.client().handlePushMessage()
    } else {
      // The Optimove handler receives the whole RemoteMessage, not just its data map.
      OptipushMessagingHandler(this).onMessageReceived(remoteMessage)
    }
  }

  override fun onNewToken(token: String) {
    intercomPushClient.sendTokenToIntercom(application, token)
    Optimove.getInstance().fcmTokenRefreshed()
  }
}
