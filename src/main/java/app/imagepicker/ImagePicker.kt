package app.imagepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.callback.ResultCallback
import app.permission.PermissionDialog
import app.provider.ImageProvider
import com.github.drjacky.imagepicker.ImagePickerActivity
import java.io.File

@Suppress("DEPRECATION")
class ImagePicker {
    /**
     * Keys and helpers shared by the builder and by code reading the picker's result intent. Extra
     * names must match on both sides.
     */
    companion object ImagePickerResults {
        const val EXTRA_IMAGE_PROVIDER = "extra.image_provider"
        const val EXTRA_MIME_TYPES = "extra.mime_types"
        const val EXTRA_CROP_X = "extra.crop_x"
        const val EXTRA_CROP_Y = "extra.crop_y"
        const val EXTRA_CROP_OVAL = "extra.crop_oval"
        const val EXTRA_CROP_FREE_STYLE = "extra.crop_free_style"
        const val EXTRA_CROP = "extra.crop"
        const val EXTRA_MAX_WIDTH = "extra.max_width"
        const val EXTRA_MAX_HEIGHT = "extra.max_height"
        const val EXTRA_KEEP_RATIO = "extra.keep_ratio"

        const val RESULT_ERROR = 64
        const val EXTRA_ERROR = "extra.error"
        const val EXTRA_FILE_PATH = "extra.file_path"

        /**
         * Falls back to a fixed message when the intent or its error extra is null, so callers
         * always get a non-null string.
         */
        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"

        @JvmStatic
        fun getFilePath(data: Intent?): String? = data?.getStringExtra(EXTRA_FILE_PATH)

        /**
         * Null when there is no intent or no path extra. The file's existence is not checked.
         */
        @JvmStatic
        fun getFile(data: Intent?): File? = getFilePath(data)?.let { File(it) }

        /**
         * @param activity Activity used to create the picker intent
         */
        @JvmStatic
        fun with(activity: Activity) = ImagePickerBuilder(activity)
    }

    /**
     * Mutable builder. Each setter returns this builder, and every setting is copied into the
     * extras that createIntent builds.
     */
    class ImagePickerBuilder(private val activity: Activity) {

        private var imageProvider = ImageProvider.BOTH
        private var imageProviderInterceptor: ((ImageProvider) -> Unit)? = null
        private var mimeTypes = arrayOf<String>()
        private var crop = false
        private var cropX = 0f
        private var cropY = 0f
        private var cropOval = false
        private var cropFreeStyle = false
        private var maxWidth = 0
        private var maxHeight = 0
        private var keepRatio = false

        /**
         * Sets the provider of the image location.
         * Select which provider whether it is camera or gallery (By default, both camera and gallery are shown).
         */
        fun provider(imageProvider: ImageProvider) = apply {
            this.imageProvider = imageProvider
        }

        /**
         * Interceptor for Provider Selection dialog click
         */
        fun setImageProviderInterceptor(interceptor: (imageProvider: ImageProvider) -> Unit) = apply {
            this.imageProviderInterceptor = interceptor
        }

        /**
         * Pick image only from Camera.
         */
        fun cameraOnly() = provider(ImageProvider.CAMERA)

        /**
         * Pick image only from Gallery.
         */
        fun galleryOnly() = provider(ImageProvider.GALLERY)

        /**
         * Supported mime types i.e image/png, image/jpg, image/gif ...
         */
        fun galleryMimeTypes(mimeTypes: Array<String>) = apply {
            this.mimeTypes = mimeTypes
        }

        /**
         * Provides the cropping feature with the given aspect ratio
         * @param cropX aspect ratio X of the crop frame
         * @param cropY aspect ratio Y of the crop frame
         */
        fun crop(cropX: Float, cropY: Float) = apply {
            // Giving an aspect ratio also turns cropping on. cropSquare relies on this with a 1:1
            // ratio.
            this.cropX = cropX
            this.cropY = cropY
            crop()
        }

        /**
         * Provides the oval cropping feature
         */
        fun cropOval() = apply {
            this.cropOval = true
        }

        /**
         * Provides the Square cropping feature
         */
        fun cropSquare() = apply {
            crop(1f, 1f)
        }

        /**
         * Provides the free style cropping feature
         */
        fun cropFreeStyle() = apply {
            this.cropFreeStyle = true
        }

        /**
         * Enables the cropping feature
         */
        fun crop() = apply {
            this.crop = true
        }

        /**
         * Maximum result size in pixels
         * @param keepRatio define if should keep the aspect ratio in resizing
         */
        fun maxResultSize(maxWidth: Int, maxHeight: Int, keepRatio: Boolean = false) = apply {
            this.maxWidth = maxWidth
            this.maxHeight = maxHeight
            this.keepRatio = keepRatio
        }

        /**
         * Every field is written, so unset options travel as their defaults: BOTH, an empty mime
         * array, false, or 0.
         */
        private fun getBundle() = Bundle().apply {
            putSerializable(EXTRA_IMAGE_PROVIDER, imageProvider)
            putStringArray(EXTRA_MIME_TYPES, mimeTypes)
            putBoolean(EXTRA_CROP_OVAL, cropOval)
            putBoolean(EXTRA_CROP_FREE_STYLE, cropFreeStyle)
            putBoolean(EXTRA_CROP, crop)
            putFloat(EXTRA_CROP_X, cropX)
            putFloat(EXTRA_CROP_Y, cropY)
            putInt(EXTRA_MAX_WIDTH, maxWidth)
            putInt(EXTRA_MAX_HEIGHT, maxHeight)
            putBoolean(EXTRA_KEEP_RATIO, keepRatio)
        }

        fun createIntent() = Intent(activity, ImagePickerActivity::class.java).apply {
            putExtras(getBundle())
        }

        fun createIntentFromDialog(onResult: (Intent) -> Unit) {
            // The chooser dialog is shown only while the provider is still BOTH.
            if (imageProvider == ImageProvider.BOTH) {
                PermissionDialog.showChooseAppDialog(activity, object : ResultCallback<ImageProvider?> {
                    override fun onResult(result: ImageProvider?) {
                        // A null result, meaning no choice was made, leaves the builder untouched
                        // and produces no intent.
                        result?.run {
                            // The choice replaces BOTH before the interceptor runs and before the
                            // intent is built, so both see the picked provider.
                            imageProvider = this
                            imageProviderInterceptor?.invoke(imageProvider)
                            onResult(createIntent())
                        }
                    }
                })
            }
        }
    }
}
