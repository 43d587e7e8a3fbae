/*
 * Shows the user's name, email, gender and avatar, and turns taps on those fields into Rx streams
 * for a presenter that is attached in onCreateView and detached in onDestroyView. The presenter
 * sends data back through displayUserDetails and asks the fragment to open the name, email or
 * password screens for a result, or to pick a new avatar. Avatar picking first checks storage and
 * camera permissions, then opens a square crop screen. The cropped file path comes back through
 * onActivityResult and is emitted on the onImageSelected stream. The avatar URL is cached in
 * preferences so it can be drawn before fresh details arrive.
 */
package com.mirarel.features.account.settings.personal_details

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar

import androidx.core.app.ActivityCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.itemClicks
import com.mirarel.R
import com.mirarel.base.AlertDialogs
import com.mirarel.base.LoadingAndErrorBaseFragment
import com.mirarel.data.a.MirarelPreferences
import com.mirarel.data.c.ApiError
import com.mirarel.data.c.GenderUpdate
import com.mirarel.data.c.UserDetails
import com.mirarel.features.account.settings.personal_details.change_email.ChangeEmailActivity
import com.mirarel.features.account.settings.personal_details.change_name.ChangeNameActivity
import com.mirarel.features.account.settings.personal_details.change_password.ChangePasswordActivity
import com.mirarel.utils.StringUtils
import com.mirarel.utils.a.ImageLoader
import com.mirarel.utils.a.MessageDisplayer
import com.mirarel.utils.a.NameFormatter
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Acts as the View side of PersonalDetailsPresenter: click streams flow out to the presenter, and
 * display or navigation calls flow back in.
 */
class PersonalDetailsFragment : LoadingAndErrorBaseFragment(), PersonalDetailsPresenter.View {

    // ==========================================================================================
    // Presenter

    lateinit var presenter: PersonalDetailsPresenter

    // ==========================================================================================
    // Utilities

    private lateinit var messageDisplayer: MessageDisplayer

    /**
     * Only created when a context is available in onCreateView; both showAvatarPhoto overloads use
     * it, so they must not run before then.
     */
    private lateinit var mImageLoader: ImageLoader

    // ==========================================================================================
    // Views

    @BindView(R.id.account_settings_progress_bar)
    lateinit var progressBar: ProgressBar

    /**
     * Tapping this field opens the change-name screen, so it works as a button rather than as a
     * typed input.
     */
    @BindView(R.id.personal_details_name_edit_text)
    lateinit var editTextFirstLastName: EditText

    @BindView(R.id.personal_details_email_edit_text)
    lateinit var emailEditText: EditText

    @BindView(R.id.personal_details_gender_edittext)
    lateinit var editTextGender: EditText

    /**
     * An EditText used as a button; its text is masked in onCreateView so it looks like a hidden
     * password.
     */
    @BindView(R.id.personal_details_password_edit_text)
    lateinit var changePasswordButton: EditText

    @BindView(R.id.personal_details_avatar_image_view)
    lateinit var avatarPhoto: ImageView

    /**
     * Must be assigned before onViewCreated, because showAvatarPhoto() reads the cached avatar URL
     * from it there.
     */
    lateinit var mirarelPreferences: MirarelPreferences

    /**
     * Set by displayUserDetails and inserted into the confirmation dialog after a successful email
     * change.
     */
    private var previousEmail: String? = null
    /**
     * The first and last names are kept unshortened so the change-name screen gets the full
     * values, not the ellipsized text shown in the field.
     */
    private var firstName: String? = null
    private var lastName: String? = null
    /**
     * Holds the title of the last item picked from the gender popup.
     */
    private var gender: String? = null

    /**
     * onActivityResult uses these codes to tell which child screen returned; the setters are
     * private, so other classes can read them but not change them.
     */
    companion object {
        var REQUEST_CODE_EMAIL_CHANGE = 105
            private set
        var REQUEST_CODE_PASSWORD_CHANGE = 106
            private set
        var REQUEST_CODE_NAME_CHANGE = 107
            private set
        /**
         * Intent extra key under which the current email text is handed to the change-email
         * screen.
         */
        var PREVIOUS_EMAIL_KEY = "previous_email"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The layout is put in place before ButterKnife.bind so the @BindView fields find their
        // views.
        setViewStub(view, R.layout.fragment_personal_details)
        ButterKnife.bind(this, view)
        messageDisplayer = MessageDisplayer(view)
        setHasOptionsMenu(true)
        val context = context
        if (context != null) {
            mImageLoader = ImageLoader(context)
        }
        val activity = activity
        if (activity != null) {
            // Binding happens first, so the views behind the click streams exist by the time the
            // presenter is attached.
            presenter.attach(this)

            changePasswordButton.transformationMethod = PasswordTransformationMethod.getInstance()

            val customAttributes = Properties()
            Analytics.with(activity).screen(getString(com.mirarel.R.string.personal_details), customAttributes)

            // Hides the loading indicator right after setup.
            showLoading(false)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Draws any avatar URL cached in preferences so a picture shows before displayUserDetails
        // runs.
        showAvatarPhoto()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with attach in onCreateView, so the presenter does not outlive the view
        // hierarchy.
        presenter.detach()
    }

    // ==========================================================================================

    private fun showAndObservePopupMenu(view: View, menuId: Int): Observable<MenuItem> {
        // Anchors a new popup to the given view, and the returned stream emits each menu item the
        // user taps.
        val popupMenu = PopupMenu(view.context, view)
        popupMenu.menuInflater.inflate(menuId, popupMenu.menu)
        popupMenu.show()
        return popupMenu.itemClicks()
    }

    override fun showErrorMsg(apiError: ApiError) {
        super.showError(apiError)
    }

    override fun showErrorUpdatingGender(apiError: ApiError) {
        // Replaces the message on the passed error object with a generic gender-update text before
        // showing it.
        apiError.errorMessage = getString(R.string.update_user_gender_something_wrong)
        messageDisplayer.showError(apiError)
    }

    override fun showErrorUploadingAvatar(apiError: ApiError) {
        // Same pattern as the gender error: a fixed avatar-upload message replaces the server
        // message.
        apiError.errorMessage = getString(R.string.update_user_avatar_something_wrong)
        messageDisplayer.showError(apiError)
    }

    override fun showChangePassword() {
        showChangePasswordActivity()
    }

    override fun showChangeEmailAddress() {
        showChangeEmailAddressActivity()
    }

    override fun showChangeName() {
        showChangeNameActivity()
    }

    override fun changeEmailClicked(): Observable<Unit> = emailEditText.clicks()

    override fun changePasswordClicked(): Observable<Unit> = changePasswordButton.clicks()

    override fun changeNameClicked(): Observable<Unit> = editTextFirstLastName.clicks()

    override fun changeAvatarClicked(): Observable<Unit> = avatarPhoto.clicks()

    /**
     * Each tap inflates and shows a new popup, and switchMap keeps item clicks only from the
     * latest popup shown. Mapping also stores the chosen title in gender.
     */
    override fun changeGenderClicked(): Observable<GenderUpdate> =
            editTextGender.clicks()
                    .switchMap { showAndObservePopupMenu(editTextGender, R.menu.menu_gender) }
                    .map { showAndObserveUpdateGender(it) }

    /**
     * The title string is never null after toString(), so the empty-string fallback is not reached
     * in practice.
     */
    private fun showAndObserveUpdateGender(itemMenu: MenuItem): GenderUpdate {
        gender = itemMenu.title.toString()
        return GenderUpdate(gender ?: "")
    }

    private fun showChangePasswordActivity() {
        activity.let {
            startActivityForResult(Intent(it, ChangePasswordActivity::class.java),
                    REQUEST_CODE_PASSWORD_CHANGE)
        }
    }

    private fun showChangeEmailAddressActivity() {
        activity.let {
            with(Intent(it, ChangeEmailActivity::class.java)) {
                // Sends the email text currently shown in the field, not the previousEmail field.
                putExtra(PREVIOUS_EMAIL_KEY, emailEditText.text)
                startActivityForResult(this, REQUEST_CODE_EMAIL_CHANGE)
            }
        }
    }

    private fun showChangeNameActivity() {
        activity.let {
            with(Intent(it, ChangeNameActivity::class.java)) {
                putExtra(ChangeNameActivity.EXTRA_ACCOUNT_FIRST_NAME, firstName)
                putExtra(ChangeNameActivity.EXTRA_ACCOUNT_LAST_NAME, lastName)
                startActivityForResult(this, REQUEST_CODE_NAME_CHANGE)
            }
        }
    }

    /**
     * Each branch needs both a matching request code and RESULT_OK, so cancelled screens fall
     * through and nothing is shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_EMAIL_CHANGE && resultCode == Activity.RESULT_OK) {
            activity?.let {
                AlertDialogs.show(it, getString(R.string.email_change_confirmation_title),
                        getString(R.string.email_change_confirmation_message, previousEmail), R.string.ok)
                showSuccessMessage()
            }
        } else if (requestCode == REQUEST_CODE_PASSWORD_CHANGE && resultCode == Activity.RESULT_OK) {
            showSuccessMessage()

        } else if (requestCode == REQUEST_CODE_NAME_CHANGE && resultCode == Activity.RESULT_OK) {
            showSuccessMessage()

        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE
                && resultCode == Activity.RESULT_OK) {

            // A cropped file's URI path, for example a path ending in cropped.jpg, is pushed to
            // the presenter only when it is non-null and non-empty.
            val result = CropImage.getActivityResult(data)
            val userChosenTask = result.uri
            if (userChosenTask != null) {
                val path = userChosenTask.path
                if (path != null && path.isNotEmpty()) {
                    avatarImageSelectedIntentEmitter.onNext(userChosenTask.path ?: "")
                }
            }
        }
    }

    /**
     * Stores the raw names and email for the child screens, then fills the fields. Each name is
     * shortened separately with a limit of 18 and the two parts are joined by one space.
     */
    override fun displayUserDetails(userDetails: UserDetails) {
        previousEmail = userDetails.email
        firstName = userDetails.firstName
        lastName = userDetails.lastName
        editTextFirstLastName.setText(NameFormatter.makeNameEllipsizeAfterNChars(userDetails.firstName, 18)
                + " " + NameFormatter.makeNameEllipsizeAfterNChars(userDetails.lastName, 18))
        emailEditText.setText(userDetails.email)
        // When the gender is null or empty, a "select your gender" prompt is shown instead.
        if (!StringUtils.isNullOrEmpty(userDetails.gender)) {
            editTextGender.setText(userDetails.gender)
        } else {
            editTextGender.setText(getString(R.string.select_your_gender))
        }
        if (userDetails.avatarUrl != null) {
            // Writes under the same key that the no-argument showAvatarPhoto reads, so the next
            // time the view opens it draws this URL immediately.
            mirarelPreferences.writePreference("PREFERENCE_KEY_AVATAR_PHOTO", userDetails.avatarUrl ?: "")
            showAvatarPhoto(userDetails.avatarUrl)
        }
    }

    private fun showAvatarPhoto(imageUrl: String?) {
        if (imageUrl != null) {
            // Clears the placeholder padding so the loaded circle image fills the view.
            avatarPhoto.setPadding(0, 0, 0, 0)
            mImageLoader.loadCircleImage(Uri.parse(imageUrl), avatarPhoto, true)
        }
    }

    private fun showAvatarPhoto() {
        // The empty default means that when nothing is cached, the image load is skipped.
        val avatarUrl = mirarelPreferences.readPreference("PREFERENCE_KEY_AVATAR_PHOTO", "")
        if (!StringUtils.isNullOrEmpty(avatarUrl)) {
            avatarPhoto.setPadding(0, 0, 0, 0)
            mImageLoader.loadCircleImage(Uri.parse(mirarelPreferences.readPreference("PREFERENCE_KEY_AVATAR_PHOTO", "")),
                    avatarPhoto,
                    false)
        }
    }

    override fun showSuccessMessage() {
        messageDisplayer.showPositiveMessage(getString(R.string.saved_successfully))
    }

    /**
     * Returns true only when both storage and camera are already granted. Otherwise, on Android M
     * and above, it requests both with request code 0 and returns false, and the picker opens
     * later from onRequestPermissionsResult. Below M it just returns false, and it also returns
     * false when there is no activity.
     */
    private fun checkPermission(): Boolean {
        val activity = activity
        if (activity != null) {
            if (ActivityCompat.checkSelfPermission(activity as Context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), 0)
                }
            } else {
                return true
            }
        }
        return false
    }

    /**
     * A PublishSubject sends only to current subscribers, so a path emitted while the presenter is
     * not subscribed is lost.
     */
    private val avatarImageSelectedIntentEmitter = PublishSubject.create<String>()

    override fun onImageSelected(): Observable<String> = avatarImageSelectedIntentEmitter

    /**
     * Opens the picker at once only if both permissions are already held; otherwise it waits for
     * the permission callback.
     */
    override fun selectAvatarImage() {
        if (checkPermission()) {
            showImagePicker()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Index 0 is storage and index 1 is camera, matching the order requested in
        // checkPermission. Both must be granted. The request code is not checked.
        if (grantResults.size > 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            showImagePicker()
        }
    }

    private fun showImagePicker() {
        val activity = activity
        if (activity != null) {
            // Forces a 1:1 crop of at least 500 by 500 pixels. Starting it with this fragment
            // sends the result to this fragment's onActivityResult under
            // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            CropImage.activity()
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .setAspectRatio(1, 1)
                    .setFixAspectRatio(true)
                    .setMinCropResultSize(500, 500)
                    .start(activity as Context, this)
        }
    }
}
