/*
 * Makes Glide fetch every GlideUrl through a custom OkHttp client. Before each request is sent, an
 * interceptor strips one header and sets an Accept header.
 */
package app.common

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.module.AppGlideModule
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.io.InputStream

/**
 * Glide setup that removes the Content-Type header and accepts PNG or JPEG images
 */

@GlideModule
internal class ImageGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val okHttpClient = OkHttpClient.Builder().also {
            // As a network interceptor, it sees the request as it is about to be sent, after
            // OkHttp has added its own headers. It runs again for each redirect hop.
            it.networkInterceptors().add(Interceptor { chain ->
                val newRequest = chain.request().newBuilder().apply {
                    removeHeader("Content-Type")
                    addHeader("Accept", "image/png,image/jpeg")
                }

                chain.proceed(newRequest.build())
            })
        }.build()
        val factory: ModelLoaderFactory<GlideUrl, InputStream> =
            OkHttpUrlLoader.Factory(okHttpClient)
        // Replace rather than append, so this loader is used for all GlideUrl-to-stream loads
        // instead of a default one.
        registry.replace(GlideUrl::class.java, InputStream::class.java, factory)
    }
}
