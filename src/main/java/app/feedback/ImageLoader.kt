/*
 * Wraps Glide calls that load a URL or Uri into an ImageView or a bitmap target with preset
 * options. Every request skips the disk cache and goes through one RequestManager built from the
 * application context, so requests are not tied to the caller's lifecycle. Placeholders fill the
 * view while loading and, where also set as error drawables, stay after a failure; loadImage can
 * also report when the image is ready.
 */
package app.feedback

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.mirarel.R

class ImageLoader(val context: Context) {

    /**
     * Glide listener that runs the optional callback once a drawable is ready; it never consumes
     * the event.
     */
    private class ReadyRequestListener(private val onReadyCallback: (() -> Unit)?) :
        RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
        ): Boolean {
            // False lets Glide go on to show the error drawable.
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            onReadyCallback?.invoke()
            // False lets Glide still set the drawable on the target after the callback runs.
            return false
        }
    }

    private val glide: RequestManager = Glide.with(context.applicationContext)

    fun imageCenterCrop(url: String, imageView: ImageView, placeholder: Drawable? = null) {
        glide.load(url)
            .apply(
                RequestOptions().placeholder(placeholder)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(placeholder)
            )
            .into(imageView)
    }

    fun loadCircleImage(url: Uri, imageView: ImageView, withPlaceholder: Boolean) {
        val requestOption =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().circleCrop()

        // The result of placeholder is not kept; this works because Glide's RequestOptions changes
        // itself in place.
        if (withPlaceholder) {
            requestOption.placeholder(R.drawable.ic_circle_image_place_holder_loading)
        }

        glide.load(url).apply(requestOption).into(imageView)
    }

    fun loadCircleImageAsBitmap(url: Uri, callback: Target<Bitmap>) {
        val requestOption =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().circleCrop()

        // The caller's target receives the circle-cropped bitmap instead of an ImageView.
        glide.asBitmap().load(url).apply(requestOption).into(callback)
    }

    fun loadImage(url: String, imageView: ImageView) {
        val defaultPlaceholderDrawable = VectorDrawableCompat.create(
            imageView.resources, R.drawable.ic_image_place_holder_loading, imageView.context.theme
        )
        // The same vector drawable serves while loading and after a failure.
        loadImage(url, imageView, defaultPlaceholderDrawable, defaultPlaceholderDrawable)
    }

    fun loadImageFit(url: String, imageView: ImageView, placeholderResId: Int) {
        // Resolves the resource id through AppCompat so vector placeholders work on older
        // platforms.
        loadImageFit(url, imageView, AppCompatResources.getDrawable(context, placeholderResId))
    }

    fun loadImageFit(
        url: String, imageView: ImageView, placeholder: Drawable? = null
    ) {
        glide.load(url).apply(
            RequestOptions().placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(placeholder)
        ).into(imageView)
    }

    fun loadImage(
        url: String,
        imageView: ImageView,
        placeholder: Drawable?,
        errorPlaceholder: Drawable?,
        onReadyCallback: (() -> Unit)? = null
    ) {
        // dontTransform leaves sizing to the view's scale type and dontAnimate shows the image
        // without a fade.
        glide.load(url).apply(
            RequestOptions().placeholder(placeholder).diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontTransform().dontAnimate().error(errorPlaceholder)
        ).listener(ReadyRequestListener(onReadyCallback)).into(imageView)
    }
}
