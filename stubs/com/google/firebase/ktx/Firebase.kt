// Stand-in for Firebase Common KTX (not served here): the receiver of the Firebase Kotlin extensions.
package com.google.firebase.ktx

object Firebase
