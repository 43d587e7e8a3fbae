/*
 * Tests the personal details screen, where each row opens a screen that changes one detail at the
 * server. Most tests sign in, open personal details, wait for the member's email to show, tap a
 * row and launch the screen that row starts. After the submit, the test waits for that screen to
 * finish and checks the change with a direct request to the stub server. The name and email tests
 * then hand the finished screen's result back to personal details and check the shown value. The
 * password tests check the server through a fresh login, and the photo test sends a picked image
 * file.
 */
package com.mirarel.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.google.android.material.textfield.TextInputLayout
import com.mirarel.AppRun
import com.mirarel.R
import com.mirarel.features.account.settings.personal_details.PersonalDetailsActivity
import com.mirarel.settings.AccountScreens.click
import com.mirarel.settings.AccountScreens.currentUser
import com.mirarel.settings.AccountScreens.logInCode
import com.mirarel.settings.AccountScreens.started
import com.mirarel.settings.AccountScreens.text
import com.mirarel.settings.AccountScreens.type
import com.mirarel.settings.AccountScreens.waitFor
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubserver.StubServer

/** Changing name, email, password and photo from the personal details screen, each saved at the server. */
@RunWith(RobolectricTestRunner::class)
class PersonalDetailsTest {

    /**
     * Started when the test instance is built, so each test method has a fresh server.
     */
    private val server: StubServer = AppRun.startServer()

    @After
    fun stopServer() = server.stop()

    /**
     * Set by openFromDetails or by the photo test; returnResult needs it, so it runs only after
     * one of them.
     */
    private lateinit var details: Activity

    /** Opens the row's screen from personal details; returns the request and the opened screen. */
    private fun openFromDetails(row: Int): Pair<Intent, Activity> {
        AppRun.signIn(server)
        details = AppRun.launch(Intent(AppRun.context, PersonalDetailsActivity::class.java))
        // Waiting for the email means the member's details have loaded, so the row taps open
        // screens that already have data.
        waitFor { text(details, R.id.personal_details_email_edit_text) == "user@example.com" }
        click(details, row)
        // The test keeps the started intent so that the result can later be delivered against this
        // same request.
        val request = started(details)
        return request to AppRun.launch(request)
    }

    /** Hands the finished screen's result back to personal details, as Android does. */
    private fun returnResult(request: Intent, screen: Activity, field: Int, shows: String) {
        // Robolectric records the code and intent the screen passed to setResult; passing them on
        // plays the part of Android returning to personal details.
        shadowOf(details).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        waitFor { text(details, field) == shows }
        assertEquals(shows, text(details, field))
    }

    @Test
    fun changeNameReachesServer() {
        val (request, screen) = openFromDetails(R.id.personal_details_name_edit_text)
        assertEquals("Alex", text(screen, R.id.change_name_first_name_edit_text))
        type(screen, R.id.change_name_first_name_edit_text, "Alexandra")
        type(screen, R.id.change_name_last_name_edit_text, "Smith")
        click(screen, R.id.change_name_submit)

        // The screen finishes only after its submit is handled, so the server check that follows
        // sees the saved name.
        waitFor { screen.isFinishing }
        assertEquals("Alexandra", currentUser(server)["first_name"])
        // Personal details joins first and last name with a space, giving "Alexandra Smith".
        returnResult(request, screen, R.id.personal_details_name_edit_text, "Alexandra Smith")
    }

    @Test
    fun changeEmailReachesServer() {
        val (request, screen) = openFromDetails(R.id.personal_details_email_edit_text)
        type(screen, R.id.email_edit_text, "alex@example.com")
        type(screen, R.id.confirm_edit_text, "alex@example.com")
        type(screen, R.id.password_edit_text, "Password1")
        click(screen, R.id.change_email_submit)

        waitFor { screen.isFinishing }
        assertEquals("alex@example.com", currentUser(server)["email"])
        returnResult(request, screen, R.id.personal_details_email_edit_text, "alex@example.com")
    }

    @Test
    fun changePasswordReachesServer() {
        // A password change hands nothing back to personal details, so the request intent is not
        // kept.
        val (_, screen) = openFromDetails(R.id.personal_details_password_edit_text)
        type(screen, R.id.current_password_edit_text, "Password1")
        type(screen, R.id.new_password_edit_text, "NewPassword9")
        type(screen, R.id.confirm_password_edit_text, "NewPassword9")
        click(screen, R.id.change_password_submit)

        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // A fresh login with the new password must succeed, with code 0, which shows that the
        // server stored it.
        assertEquals(0, logInCode(server, "user@example.com", "NewPassword9"))
    }

    @Test
    fun wrongCurrentPasswordShowsAppMessage() {
        val (_, screen) = openFromDetails(R.id.personal_details_password_edit_text)
        type(screen, R.id.current_password_edit_text, "Wrong123")
        type(screen, R.id.new_password_edit_text, "NewPassword9")
        type(screen, R.id.confirm_password_edit_text, "NewPassword9")
        click(screen, R.id.change_password_submit)

        val current = screen.requireViewById<TextInputLayout>(R.id.change_password_current_input_layout)
        waitFor { current.error != null }
        // The error is shown on the current-password field's layout, using the app's own string.
        assertEquals(screen.getString(R.string.change_password__incorrect_password), current.error.toString())
        // The old password still logs in, so the server did not change it.
        assertEquals(0, logInCode(server, "user@example.com", "Password1"))
    }

    @Test
    fun newPhotoReachesServer() {
        AppRun.signIn(server)
        details = AppRun.launch(Intent(AppRun.context, PersonalDetailsActivity::class.java))
        click(details, R.id.personal_details_avatar_image_view)
        // The picker asks camera or gallery; the gallery's pick comes back as the picker's result.
        ShadowAlertDialog.getLatestAlertDialog().listView.performItemClick(null, 1, 1)
        AppRun.idle()
        val picker = started(details)
        // A real 40 by 40 PNG in a temp file gives the app an image it can read from the file URI.
        val photo = File.createTempFile("avatar", ".png")
        photo.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(details).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // Nothing on screen marks the upload, so the test polls the server; each check sends one
        // request.
        waitFor { currentUser(server)["avatar"] != null }

        assertNotNull(currentUser(server)["avatar"])
    }
}
