/*
 * Opens the system gallery to pick an image, asking for storage permission first when it is
 * needed. startIntent checks the permissions and either launches the gallery intent through the
 * injected launcher or requests them. The host then passes the permission outcome to
 * onRequestPermissionsResult and the activity result to handleResult. A returned URI is handed to
 * the activity, and a denial, empty result or cancel is reported through setError or
 * setResultCancel.
 */
package app.imagepicker2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.core.app.ActivityCompat
import com.mirarel.R
import app.permission.GalleryIntents
import app.permission.PermissionChecker
import com.github.drjacky.imagepicker.ImagePickerActivity

public class GalleryPicker(
    activity: ImagePickerActivity,
    private val launcher: (Intent) -> Unit
) : BaseImagePicker(activity) {

    /**
     * Falls back to an empty array when the launching intent has no such extra.
     */
    private val mimeTypes: Array<String> =
        activity.intent.extras?.getStringArray("extra.mime_types") ?: emptyArray()

    public companion object {

        private const val PERMISSION_INTENT_REQ_CODE = 4262

        // On Android 9 and below, write access is requested along with read access; newer versions
        // ask only for read.
        private val REQUIRED_PERMISSIONS: Array<String> =
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                )
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                )
            }
    }

    private fun checkPermission() {
        if (isPermissionGranted(this)) {
            startGalleryIntent()
        } else {
            requestPermission()
        }
    }

    /**
     * Keeps only permissions declared in the manifest. If none are declared, the check below
     * passes and the gallery opens with no request.
     */
    private fun getRequiredPermission(context: Context) =
        REQUIRED_PERMISSIONS
            .filter { PermissionChecker.isPermissionInManifest(context, it) }
            .toTypedArray()

    private fun isPermissionGranted(context: Context): Boolean =
        getRequiredPermission(context).all {
            PermissionChecker.isPermissionGranted(context, it)
        }

    private fun requestPermission() {
        // The answer arrives at the activity, which must forward it to onRequestPermissionsResult
        // with this request code.
        ActivityCompat.requestPermissions(
            activity,
            getRequiredPermission(activity),
            PERMISSION_INTENT_REQ_CODE
        )
    }

    private fun startGalleryIntent() {
        launcher(GalleryIntents.getGalleryIntent(activity, mimeTypes))
    }

    public fun startIntent() {
        checkPermission()
    }

    public fun handleResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            handleResult(result.data)
        } else {
            setResultCancel()
        }
    }

    @Suppress("SameParameterValue")
    public fun onRequestPermissionsResult(requestCode: Int) {
        if (requestCode == PERMISSION_INTENT_REQ_CODE) {
            if (isPermissionGranted(this)) {
                startGalleryIntent()
            } else {
                val resId = R.string.permission_gallery_denied
                setError(getString(resId))
            }
        }
    }

    /**
     * A result without a data URI is treated as a failed pick.
     */
    private fun handleResult(data: Intent?) {
        val uri = data?.data
        if (uri != null) {
            activity.setImage(uri, false)
        } else {
            setError(R.string.error_failed_pick_gallery_image)
        }
    }
}
