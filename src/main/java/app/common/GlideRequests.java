/*
 * Narrows the image loader's request manager so that its builders are typed as the app's
 * RequestBuilder and its default-option setters return GlideRequests, letting callers chain typed
 * calls without casting. as is overridden to construct the app's RequestBuilder; the other
 * overrides only call the superclass and downcast its result, so those casts hold as long as the
 * superclass creates builders through as and returns this manager from its option setters.
 * setRequestOptions converts incoming options to ImageRequestOptions before storing them.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.net.URL;

import com.mirarel.ImageRequestOptions;
import com.mirarel.RequestBuilder;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestTracker;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Request manager whose builders and options are the app's own typed subclasses.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(Glide glide, RequestTracker requestTracker, Lifecycle lifecycle, Context context) {
        super(glide, requestTracker, lifecycle, context);
    }

    @Override
    public <ResourceType> RequestBuilder<ResourceType> as(Class<ResourceType> désiréClass) {
        // Builds the app's RequestBuilder from the inherited glide and context fields, with this
        // manager as owner and the requested resource class.
        return new RequestBuilder<>(glide, this, désiréClass, context);
    }

    @Override
    public RequestBuilder<Bitmap> asBitmap() {
        return (RequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public RequestBuilder<GifDrawable> asGif() {
        return (RequestBuilder<GifDrawable>) super.asGif();
    }

    @Override
    @SuppressWarnings("deprecation")
    public RequestBuilder<Drawable> asDrawable() {
        return (RequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public RequestBuilder<File> asFile() {
        return (RequestBuilder<File>) super.asFile();
    }

    @Override
    public GlideRequests applyDefaultRequestOptions(BaseRequestOptions requestOptions) {
        // The downcast assumes the superclass returns the receiver, which is this GlideRequests.
        return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequests setDefaultRequestOptions(BaseRequestOptions defaultRequestOptions) {
        return (GlideRequests) super.setDefaultRequestOptions(defaultRequestOptions);
    }

    @Override
    public void setRequestOptions(BaseRequestOptions requestOptions) {
        // Options that already are ImageRequestOptions are stored unchanged; any other
        // BaseRequestOptions are applied onto a fresh ImageRequestOptions, so the stored defaults
        // carry the app's options type in both branches.
        if (requestOptions instanceof ImageRequestOptions) {
            super.setRequestOptions(requestOptions);
        }
        else {
            super.setRequestOptions(new ImageRequestOptions().apply(requestOptions));
        }
    }

    @Override
    public RequestBuilder<File> downloadOnly() {
        // The download builders are typed for File, like the superclass's.
        return (RequestBuilder<File>) super.downloadOnly();
    }

    @Override
    public RequestBuilder<File> download(Object model) {
        return (RequestBuilder<File>) super.download(model);
    }

    @Override
    public RequestBuilder<Drawable> load(String string) {
        // Each load overload passes the model to the superclass unchanged and only narrows the
        // returned builder to RequestBuilder<Drawable>.
        return (RequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public RequestBuilder<Drawable> load(Uri uri) {
        return (RequestBuilder<Drawable>) super.load(uri);
    }

    @Override
    public RequestBuilder<Drawable> load(File file) {
        return (RequestBuilder<Drawable>) super.load(file);
    }

    @Override
    @SuppressWarnings("deprecation")
    public RequestBuilder<Drawable> load(Integer resourceId) {
        return (RequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    @Deprecated
    public RequestBuilder<Drawable> load(URL url) {
        return (RequestBuilder<Drawable>) super.load(url);
    }

    @Override
    public RequestBuilder<Drawable> load(byte[] model) {
        return (RequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public RequestBuilder<Drawable> load(Drawable drawable) {
        return (RequestBuilder<Drawable>) super.load(drawable);
    }

    @Override
    public RequestBuilder<Drawable> load(Bitmap bitmap) {
        return (RequestBuilder<Drawable>) super.load(bitmap);
    }

    @Override
    public RequestBuilder<Drawable> load(Object model) {
        // Catches any model without a more specific overload here; Java picks the overload at
        // compile time from the argument's static type.
        return (RequestBuilder<Drawable>) super.load(model);
    }
}
