/*
 * Gives every call in a fluent image-request chain the ImageRequestBuilder type, so loading,
 * listener and image-option calls can be mixed freely. Calls the parent already offers (load,
 * listener, thumbnail, transition, error with a builder, apply, clone) call super and cast the
 * result back. Option methods work on the inherited requestOptions field. If getMutableOptions()
 * is an ImageRequestOptions, they call the same-named method on it; otherwise they apply the
 * current requestOptions to a new ImageRequestOptions and call it there. Either way the result is
 * stored back into requestOptions and this same builder is returned.
 */
package com.mirarel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.net.URL;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.Glide;
import com.mirarel.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;

/**
 * TranscodeType is the type the finished request delivers; it is fixed at construction and carried
 * through every method here, except getDownloadOnlyRequest, which starts a separate builder typed
 * to File.
 */
public class ImageRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType>
{

    /**
     * Starts a builder for a new result class from an existing RequestBuilder;
     * getDownloadOnlyRequest calls it with File.class and this, so whatever the parent constructor
     * takes from requestbuilder is what the download request begins with.
     */
    public ImageRequestBuilder(Class<TranscodeType> transcodeClass, RequestBuilder<?> requestbuilder)
    {
        super(transcodeClass, requestbuilder);
    }

    /**
     * Takes the Glide instance, the RequestManager for the request, the result class and a
     * Context, and passes all four to the parent unchanged; nothing is checked or stored in this
     * class.
     */
    public ImageRequestBuilder(Glide glide, RequestManager requestmanager, Class<TranscodeType> transcodeClass, Context context)
    {
        super(glide, requestmanager, transcodeClass, context);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestlistener)
    {
        // The raw cast turns the parent's return type back into ImageRequestBuilder so the chain
        // can go on into the option methods; it holds only while super hands back an
        // ImageRequestBuilder, otherwise it throws ClassCastException at runtime.
        return (ImageRequestBuilder)super.addListener(requestlistener);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> apply(BaseRequestOptions baserequestoptions)
    {
        // getDownloadOnlyRequest relies on this override: because apply is typed to return
        // ImageRequestBuilder, that method can return its result directly as
        // ImageRequestBuilder<File>.
        return (ImageRequestBuilder)super.apply(baserequestoptions);
    }

    public ImageRequestBuilder<TranscodeType> centerCrop()
    {
        // getMutableOptions() is called twice, once for the type test and once for the call, and
        // whatever the option method returns is what ends up in requestOptions, not necessarily
        // the object that was tested.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).centerCrop();
        } else
        {
            // Reached when the mutable options are another BaseRequestOptions type: apply runs
            // before centerCrop, so the crop is added to an object that has already been given the
            // current requestOptions, instead of to a bare new ImageRequestOptions.
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).centerCrop();
        }
        // Returns this, not a copy, so the builder is changed in place and every holder of this
        // reference sees the new crop setting.
        return this;
    }

    public ImageRequestBuilder<TranscodeType> centerInside()
    {
        // Same two-branch update as centerCrop; only the called method differs, here centerInside
        // on whichever ImageRequestOptions the branch picks.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).centerInside();
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).centerInside();
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> circleCrop()
    {
        // Circle crop follows the identical pattern; neither branch reads or changes anything
        // outside requestOptions.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).circleCrop();
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).circleCrop();
        }
        return this;
    }

    @Override
    public ImageRequestBuilder<TranscodeType> clone()
    {
        // Typed clone: because the option methods mutate this builder rather than returning new
        // ones, cloning first gives a separate builder that can take further options without a
        // cast.
        return (ImageRequestBuilder)super.clone();
    }

    public ImageRequestBuilder<TranscodeType> decode(Class<?> resourceClass)
    {
        // resourceClass is passed on as given; no null check or type check happens in this class.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).decode(resourceClass);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).decode(resourceClass);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> disallowHardwareConfig()
    {
        // No argument; the request is simply marked through
        // ImageRequestOptions.disallowHardwareConfig on whichever options object the branch
        // selects.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).disallowHardwareConfig();
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).disallowHardwareConfig();
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskcachestrategy)
    {
        // The DiskCacheStrategy value reaches ImageRequestOptions unchanged, null included, since
        // nothing here inspects it.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).diskCacheStrategy(diskcachestrategy);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).diskCacheStrategy(diskcachestrategy);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> dontAnimate()
    {
        // dontAnimate lives in the request options, unlike transition, which goes through the
        // parent builder.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).dontAnimate();
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).dontAnimate();
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> dontTransform()
    {
        // Removes transformation through the options object; a later centerCrop, fitCenter or
        // transform call in the chain runs after it, so call order decides which one is recorded
        // last.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).dontTransform();
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).dontTransform();
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsamplestrategy)
    {
        // The strategy type is written fully qualified in the signature because it is not among
        // the imports.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).downsample(downsamplestrategy);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).downsample(downsamplestrategy);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> encodeFormat(Bitmap.CompressFormat compressformat)
    {
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).encodeFormat(compressformat);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).encodeFormat(compressformat);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> encodeQuality(int i)
    {
        // i reaches ImageRequestOptions.encodeQuality unchanged; no range is enforced here, so a
        // value such as 150 or -1 is rejected only if that method rejects it.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).encodeQuality(i);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).encodeQuality(i);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> error(int i)
    {
        // First of three error overloads; this int one and the Drawable one change requestOptions,
        // while the RequestBuilder one delegates to the parent.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).error(i);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).error(i);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> error(Drawable drawable)
    {
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).error(drawable);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).error(drawable);
        }
        return this;
    }

    @Override
    public ImageRequestBuilder<TranscodeType> error(RequestBuilder<TranscodeType> requestbuilder)
    {
        // Unlike the int and Drawable overloads, this one leaves requestOptions alone and gives
        // the parent a whole second builder, returned as this type by the cast.
        return (ImageRequestBuilder)super.error(requestbuilder);
    }

    public ImageRequestBuilder<TranscodeType> fallback(int i)
    {
        // The int is handed on as-is; with the Drawable overload beside it, a call like
        // fallback(0) picks this one because 0 is an int.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).fallback(i);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).fallback(i);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> fallback(Drawable drawable)
    {
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).fallback(drawable);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).fallback(drawable);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> fitCenter()
    {
        // Same pattern as centerCrop, with fitCenter as the transformation applied to the selected
        // options object.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).fitCenter();
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).fitCenter();
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> format(com.bumptech.glide.load.DecodeFormat decodeformat)
    {
        // DecodeFormat is also fully qualified, as it is not imported.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).format(decodeformat);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).format(decodeformat);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> frame(long l)
    {
        // The long l is passed through without conversion, so a value too large for an int is not
        // narrowed here.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).frame(l);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).frame(l);
        }
        return this;
    }

    @Override
    public ImageRequestBuilder<File> getDownloadOnlyRequest()
    {
        // Two steps in order: the constructor starts a File-typed builder from this one, then
        // apply adds DOWNLOAD_ONLY_OPTIONS to that new builder; the apply call goes to the new
        // builder, not to this one.
        return (new ImageRequestBuilder<>(File.class, this)).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestlistener)
    {
        // listener, unlike addListener, keeps the parent's meaning; both are cast the same way for
        // chaining.
        return (ImageRequestBuilder)super.listener(requestlistener);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Object model)
    {
        // Java picks the overload at compile time, so a String argument goes to load(String), not
        // here; a bare load(null) does not compile because the several reference overloads are
        // equally specific.
        return (ImageRequestBuilder)super.load(model);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Bitmap bitmap)
    {
        return (ImageRequestBuilder)super.load(bitmap);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Drawable drawable)
    {
        return (ImageRequestBuilder)super.load(drawable);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(String s)
    {
        // Each typed load overload only forwards to the matching parent overload and casts the
        // result back.
        return (ImageRequestBuilder)super.load(s);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Uri uri)
    {
        return (ImageRequestBuilder)super.load(uri);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(File file)
    {
        return (ImageRequestBuilder)super.load(file);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(Integer resourceId)
    {
        // An int literal such as load(5) boxes to this Integer overload, since there is no int
        // overload and Integer is more specific than Object.
        return (ImageRequestBuilder)super.load(resourceId);
    }

    @Override
    @Deprecated
    public ImageRequestBuilder<TranscodeType> load(URL url)
    {
        // Kept deprecated to match the parent; it forwards exactly like the other load overloads.
        return (ImageRequestBuilder)super.load(url);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> load(byte[] bytes)
    {
        // The byte array reference is passed to the parent as is.
        return (ImageRequestBuilder)super.load(bytes);
    }

    public ImageRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag)
    {
        // flag goes straight to ImageRequestOptions; both true and false take the same path
        // through this method.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).onlyRetrieveFromCache(flag);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).onlyRetrieveFromCache(flag);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> optionalCenterCrop()
    {
        // Each optional transformation method uses the same branch test as its non-optional
        // counterpart and differs only in the called method name.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).optionalCenterCrop();
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).optionalCenterCrop();
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> optionalCenterInside()
    {
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).optionalCenterInside();
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).optionalCenterInside();
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> optionalCircleCrop()
    {
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).optionalCircleCrop();
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).optionalCircleCrop();
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> optionalFitCenter()
    {
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).optionalFitCenter();
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).optionalFitCenter();
        }
        return this;
    }

    /**
     * This overload is fixed to Bitmap; the generic one below lets the caller choose the resource
     * class.
     */
    public ImageRequestBuilder<TranscodeType> optionalTransform(Transformation<Bitmap> transformation)
    {
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).optionalTransform(transformation);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).optionalTransform(transformation);
        }
        return this;
    }

    /**
     * Class<T> and Transformation<T> share T, so a transformation for one resource type cannot be
     * paired with the class of another at compile time.
     */
    public <T> ImageRequestBuilder<TranscodeType> optionalTransform(Class<T> resourceClass, Transformation<T> transformation)
    {
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).optionalTransform(resourceClass, transformation);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).optionalTransform(resourceClass, transformation);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> override(int i)
    {
        // The single int is passed alone, and no check on its sign or size is made here.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).override(i);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).override(i);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> override(int i, int j)
    {
        // i and j go through in this order, e.g. override(300, 200) hands 300 then 200 to
        // ImageRequestOptions.override.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).override(i, j);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).override(i, j);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> placeholder(int i)
    {
        // Resource-id placeholder; the Drawable overload below is chosen for Drawable arguments at
        // compile time.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).placeholder(i);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).placeholder(i);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> placeholder(Drawable drawable)
    {
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).placeholder(drawable);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).placeholder(drawable);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority priority)
    {
        // Priority is fully qualified in the signature, as it is not among the imports.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).priority(priority);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).priority(priority);
        }
        return this;
    }

    public <T> ImageRequestBuilder<TranscodeType> set(Option<T> option, T obj)
    {
        // Option<T> and obj share T, so a value of the wrong type for the option fails to compile
        // rather than failing later.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).set(option, obj);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).set(option, obj);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> signature(Key key)
    {
        // The Key is forwarded unchanged; this class does not compute or combine keys.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).signature(key);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).signature(key);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> sizeMultiplier(float f)
    {
        // f is passed on without a range check, so 0, negative or above-one values reach
        // ImageRequestOptions.sizeMultiplier as given.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).sizeMultiplier(f);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).sizeMultiplier(f);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> skipMemoryCache(boolean flag)
    {
        // flag is forwarded unchanged through the same two branches as onlyRetrieveFromCache.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).skipMemoryCache(flag);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).skipMemoryCache(flag);
        }
        return this;
    }

    @Override
    public ImageRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> requestbuilder)
    {
        // Thumbnail overloads go through the parent, not requestOptions.
        return (ImageRequestBuilder)super.thumbnail(requestbuilder);
    }

    @Override
    public ImageRequestBuilder<TranscodeType> thumbnail(float f)
    {
        // The float overload forwards f unchanged, with no range check in this class.
        return (ImageRequestBuilder)super.thumbnail(f);
    }

    @Override
    @SafeVarargs
    public final ImageRequestBuilder thumbnail(RequestBuilder... requestbuilders)
    {
        return (ImageRequestBuilder)super.thumbnail(requestbuilders);
    }

    public ImageRequestBuilder<TranscodeType> theme(Resources.Theme theme)
    {
        // The Theme is forwarded by reference through the usual two branches.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).theme(theme);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).theme(theme);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> timeout(int i)
    {
        // The int i reaches ImageRequestOptions.timeout unchanged, zero and negative values
        // included.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).timeout(i);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).timeout(i);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation)
    {
        // Bitmap-only transform; the generic overload below ties the transformation to a chosen
        // resource class.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).transform(transformation);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).transform(transformation);
        }
        return this;
    }

    public <T> ImageRequestBuilder<TranscodeType> transform(Class<T> resourceClass, Transformation<T> transformation)
    {
        // As with optionalTransform, resourceClass and transformation must agree on T at compile
        // time.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).transform(resourceClass, transformation);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).transform(resourceClass, transformation);
        }
        return this;
    }

    /**
     * transformations arrives as an array; calling with no arguments passes an empty array, not
     * null. Returns the raw ImageRequestBuilder type.
     */
    public ImageRequestBuilder transforms(Transformation... transformations)
    {
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).transforms(transformations);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).transforms(transformations);
        }
        return this;
    }

    @Override
    public ImageRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionoptions)
    {
        // The bound ? super TranscodeType accepts transition options written for TranscodeType or
        // any of its supertypes.
        return (ImageRequestBuilder)super.transition(transitionoptions);
    }

    public ImageRequestBuilder<TranscodeType> useAnimationPool(boolean flag)
    {
        // flag is handed to ImageRequestOptions.useAnimationPool unchanged; this class keeps no
        // copy of it.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).useAnimationPool(flag);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).useAnimationPool(flag);
        }
        return this;
    }

    public ImageRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag)
    {
        // Last option method; it follows the same rule as the rest, writing the result into
        // requestOptions and returning this builder.
        if(getMutableOptions() instanceof ImageRequestOptions)
        {
            super.requestOptions = ((ImageRequestOptions)getMutableOptions()).useUnlimitedSourceGeneratorsPool(flag);
        } else
        {
            super.requestOptions = (new ImageRequestOptions()).apply(super.requestOptions).useUnlimitedSourceGeneratorsPool(flag);
        }
        return this;
    }
}
