/*
 * Wraps Glide in extension functions on ImageView and Context that load remote, relative,
 * device-file, resource, GIF and base64 images into views, or pass bitmaps and files to callbacks.
 * Most loaders resolve a source string the same way: a string starting with "http" is kept, and
 * any other non-empty string is appended to ApiUrlConfig.instance.fileDownloadUrl. Each loader
 * handles empty input in its own way before Glide is called. The ImageView loaders build a
 * RequestOptions for rounding or circle cropping and then chain it onto a request ending in
 * into(), while the Context loaders use custom targets or listeners and report through a block.
 * loadImageWithCache, loadImage and loadImageNoCache all pass their arguments to
 * loadImageInternal, and those three differ only in whether a disk cache strategy is set.
 */
@file:JvmName("KGlideExtKt")

package com.brivarex.fintechapp.journey.common.extension

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Size
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.audio.ApiUrlConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.brivarex.fintechapp.journey.R
import com.brivarex.fintechapp.journey.common.utils.BitmapUtils
import com.brivarex.fintechapp.journey.common.utils.Logger2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.codec.binary.Base64
import java.io.File

/**
 * Cached entry point: forwards every argument to loadImageInternal with cacheEnable true, so
 * DiskCacheStrategy.ALL is set on the request.
 */
fun ImageView.loadImageWithCache(
    url: String?,
    placeholder: Int = R.drawable.bg_color_f6f7fa,
    error: Int = R.drawable.bg_color_f6f7fa,
    circleCrop: Boolean = false,
    cornerRadius: Int = 0
) {
    loadImageInternal(url, placeholder, error, circleCrop, cornerRadius, true)
}

/** Loads [url] (cached) with the given placeholder and error images; [isCircle] crops to a circle. */
fun ImageView.loadImage(
    url: String?,
    placeholder: Int = R.drawable.bg_color_f6f7fa,
    errorRes: Int = R.drawable.bg_color_f6f7fa,
    isCircle: Boolean = false
) {
    // cornerRadius keeps its default of 0 here, so no RoundedCorners transform is added.
    loadImageWithCache(url, placeholder, errorRes, isCircle)
}

/**
 * Builds the same request as loadImageWithCache but with cacheEnable false, so diskCacheStrategy
 * is never called and Glide's default disk strategy applies.
 */
@SuppressLint("CheckResult")
fun ImageView.loadImageNoCache(
    url: String?,
    placeholder: Int = R.drawable.bg_color_f6f7fa,
    error: Int = R.drawable.bg_color_f6f7fa,
    circleCrop: Boolean = false,
    cornerRadius: Int = 0
) {
    loadImageInternal(url, placeholder, error, circleCrop, cornerRadius, false)
}

@SuppressLint("CheckResult")
private fun ImageView.loadImageInternal(
    url: String?,
    placeholder: Int,
    error: Int,
    circleCrop: Boolean,
    cornerRadius: Int,
    cacheEnable: Boolean,
) {
    // The transform calls below mutate this RequestOptions in place and their return values are
    // ignored, which is why the CheckResult lint is suppressed.
    val requestOptions = RequestOptions()

    // Only a non-zero radius adds RoundedCorners.
    if (cornerRadius != 0) requestOptions.transform(RoundedCorners(cornerRadius))
    // If both a radius and circleCrop are given, circleCrop is applied second and replaces the
    // rounded-corner transform, because Glide keeps one transformation per resource class.
    if (circleCrop) requestOptions.circleCrop()

    // requestBuilder is the RequestManager, and load() on it already starts a Drawable request.
    val requestBuilder = Glide.with(context)
    // A null or empty url skips the network entirely and loads the error resource directly. The
    // options are still applied, so a circular or rounded error image keeps its shape.
    if (url == null || url.isEmpty()) {
        if (cacheEnable) {
            requestBuilder.asDrawable()
        }
        requestBuilder.load(error)
            .apply(requestOptions)
            .dontAnimate()
            .into(this)
        return
    }
    // Any source beginning with "http" (https too) is used as is; anything else is treated as a
    // relative path, e.g. "a/b.png" becomes fileDownloadUrl + "a/b.png". The other loaders follow
    // the same rule.
    // A file of the device ("/...", such as an unpacked medal icon) is loaded as it is too.
    val fillUrl = if (url?.startsWith("http") == true || url?.startsWith("/") == true) url else ApiUrlConfig.instance.fileDownloadUrl + url
    if (cacheEnable) {
        requestBuilder.asDrawable()
    }
    // Example: with url "a/b.png", placeholder P and error E, the view shows P while
    // fileDownloadUrl + "a/b.png" loads and E if that load fails. dontAnimate turns off the fade
    // from P to the image.
    val requestBuilderLoad = requestBuilder
        .load(fillUrl)
        .apply(requestOptions)
        .dontAnimate()
        .error(error)
        .placeholder(placeholder)
    // ALL stores both the downloaded data and the decoded, transformed result, so a repeat load
    // with the same options can skip the download and the transform.
    if (cacheEnable) {
        requestBuilderLoad.diskCacheStrategy(DiskCacheStrategy.ALL)
    }
    requestBuilderLoad.into(this)
}

/**
 * Takes a path on the device rather than a URL: the string is wrapped in a File, so
 * fileDownloadUrl is never prepended. A null or empty path shows the error resource with the shape
 * options applied.
 */
@SuppressLint("CheckResult")
fun ImageView.loadLocalImage(url: String?, placeholder: Int = R.color.color_F6F7FA, error: Int = R.color.color_F6F7FA, circleCrop: Boolean = false, cornerRadius: Int = 0) {

    val requestOptions = RequestOptions()
    if (cornerRadius != 0) {
        requestOptions.transform(RoundedCorners(cornerRadius))
    }
    if (circleCrop) {
        requestOptions.circleCrop()
    }
    val requestManager = Glide.with(context)
    if (url.isNullOrEmpty()) {
        requestManager.load(error).apply(requestOptions).dontAnimate().into(this)
    } else {
        requestManager.load(File(url)).apply(requestOptions).dontAnimate().error(error).placeholder(placeholder).into(this)
    }
}


/**
 * Bitmap form of the remote loader that also reports to an optional RequestListener; with null,
 * only Glide's default handling runs.
 */
@SuppressLint("CheckResult")
fun ImageView.loadBitmapWithListener(
    url: String?,
    placeholder: Int = R.color.color_F6F7FA,
    error: Int = R.color.color_F6F7FA,
    circleCrop: Boolean = false,
    cornerRadius: Int = 0,
    listener: RequestListener<Bitmap>? = null
) {

    val requestOptions = RequestOptions()
    if (cornerRadius != 0) {
        requestOptions.transform(RoundedCorners(cornerRadius))
    }
    if (circleCrop) {
        requestOptions.circleCrop()
    }
    val requestManager = Glide.with(context)
    if (url.isNullOrEmpty()) {
        // Even with no url, the listener is attached to the load of the error resource, so the
        // caller still gets a callback for that request.
        requestManager.asBitmap().load(error).apply(requestOptions).dontAnimate().listener(listener).into(this@loadBitmapWithListener)
    } else {
        // Unlike loadImageInternal, only an "http" prefix is kept here; a string starting with "/"
        // is also prefixed with fileDownloadUrl.
        val fillUrl = if (url.startsWith("http")) url else ApiUrlConfig.instance.fileDownloadUrl + url
        requestManager.asBitmap().load(fillUrl).apply(requestOptions).dontAnimate().error(error).placeholder(placeholder).listener(listener).into(this)
    }
}

// 是否横图
fun isWider(width: Int, height: Int) = width > height


// 异步下载
fun Context.downloadBitmap(
    imgSource: String,
    @DrawableRes placeholder: Int = R.drawable.bg_home_feeds_placeholder,
    @DrawableRes error: Int = R.drawable.bg_home_feeds_placeholder,
    size: Size? = null,
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    block: (Bitmap?) -> Unit,
) {
    // An empty source calls block(null) synchronously on the caller's thread and starts no
    // request.
    if (TextUtils.isEmpty(imgSource)) {
        block(null)
        return
    }
    val fillUrl = if (imgSource.startsWith("http")) imgSource else ApiUrlConfig.instance.fileDownloadUrl + imgSource
    // download() fetches the source into Glide's disk cache and hands back the cached File, so the
    // decoding below is done here rather than by Glide.
    Glide.with(this)
        .download(fillUrl)
        .placeholder(placeholder)
        .error(error)
        .into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                var options: BitmapFactory.Options? = null
                // Subsampling is computed only when a size with positive width and height is
                // given; otherwise options stays null and the file is decoded at full size.
                if (size != null && size.width > 0 && size.height > 0) {
                    options = BitmapFactory.Options()
                    // A bounds-only decode fills outWidth and outHeight without allocating pixels.
                    options.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(resource.path, options)
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    val reqWidth = size.width
                    val reqHeight = size.height
                    // The sample size is the larger of the two ratios, truncated. Example: a
                    // 4000x3000 file for a 1000x1000 size gives ratios 4.0 and 3.0, so
                    // inSampleSize is 4. An image smaller than the size gives 0, which
                    // BitmapFactory treats as 1.
                    var sampleSize = 1
                    val widthRatio = outWidth / reqWidth.toFloat() // 图片实际宽度 / 控件测量宽度
                    val heightRatio = outHeight / reqHeight.toFloat() // 图片实际高度 / 指定高度
                    if (widthRatio > heightRatio) {
                        sampleSize = widthRatio.toInt()
                    } else {
                        sampleSize = heightRatio.toInt()
                    }
                    options.inSampleSize = sampleSize
                    // This must go back to false, or the second decode would again return only
                    // bounds and no bitmap.
                    options.inJustDecodeBounds = false
                    Logger2.logInfo("sample_img", sampleSize.toString())
                }
                // The full decode runs on ioDispatcher, and block is then called on
                // mainDispatcher. Both dispatchers are parameters with defaults.
                val ioScope = CoroutineScope(ioDispatcher)
                ioScope.launch {
                    // decodeFile returns null for a file it cannot decode, and that null is passed
                    // on to block.
                    val bitmap = if (options == null) {
                        BitmapFactory.decodeFile(resource.path)
                    } else {
                        BitmapFactory.decodeFile(resource.path, options)
                    }
                    withContext(mainDispatcher) {
                        block(bitmap)
                    }
                }
            }

            // Runs when Glide clears the target; block is called with null here.
            override fun onLoadCleared(placeholder: Drawable?) {
                block(null)
            }
        })
}

/**
 * Overload without size, placeholder or dispatchers: the whole file is decoded on the thread that
 * delivers onResourceReady, which for Glide targets is the main thread.
 */
fun Context.downloadBitmap(
    imgSource: String,
    block: (Bitmap?) -> Unit,
) {
    if (TextUtils.isEmpty(imgSource)) {
        block(null)
        return
    }
    val fillUrl = if (imgSource.startsWith("http")) imgSource else ApiUrlConfig.instance.fileDownloadUrl + imgSource
    Glide.with(this)
        .download(fillUrl)
        .into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                val bitmap = BitmapFactory.decodeFile(resource.path)
                block(bitmap)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                block(null)
            }
        })
}

/**
 * Hands the cached File itself to block instead of a bitmap. Exceptions thrown by block are caught
 * and logged, so they do not reach Glide's callback.
 */
fun Context.downloadFile(
    imgSource: String,
    block: (File?) -> Unit,
) {
    if (TextUtils.isEmpty(imgSource)) {
        block(null)
        return
    }
    val fillUrl = if (imgSource.startsWith("http")) imgSource else ApiUrlConfig.instance.fileDownloadUrl + imgSource
    Glide.with(this)
        .download(fillUrl)
        .into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                try {
                    block(resource)
                } catch (e: Exception) {
                    Logger2.logException(e)
                }
            }

            // Unlike the bitmap loaders, clearing does not call block here.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}

/**
 * Loads into a plain CustomTarget rather than the ImageView, so Glide does not measure the view;
 * width and height go to override() as the decode size.
 */
@SuppressLint("CheckResult")
fun Context.loadImageWithScale(
    url: String?,
    width: Int,
    height: Int,
    scaleType: ImageView.ScaleType,
    target: ImageView
) {
    // A null or empty url returns without touching target, so it keeps whatever it showed before.
    if (TextUtils.isEmpty(url)) {
        return
    }
    // After the emptiness check above, url is non-null and non-empty, so the !! on the next line
    // cannot throw.
    var fillUrl = url.let { if (it.isNullOrEmpty()) null else it }
    fillUrl = if (fillUrl!!.startsWith("http")) fillUrl else ApiUrlConfig.instance.fileDownloadUrl + fillUrl
    // Any scale type other than CENTER_CROP or CENTER_INSIDE adds no transform, so the image is
    // only resized by override().
    val drawableRequestBuilder = Glide.with(this).asDrawable()
    // 可以设置缩放类型，总是填满，或者原尺寸
    if (scaleType == ImageView.ScaleType.CENTER_CROP) {
        drawableRequestBuilder.centerCrop()
    } else if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
        drawableRequestBuilder.centerInside()
    }
    // load, apply and into are chained on the same builder, so the crop chosen above is part of
    // this request.
    with(drawableRequestBuilder) {
        load(fillUrl)
        apply(RequestOptions().override(width, height))
        into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                target.setImageDrawable(resource)
            }

            // When Glide clears the request, the image is removed from target.
            override fun onLoadCleared(placeholder: Drawable?) {
                target.setImageDrawable(null)
            }
        })
    }
}

// 播放一次清空不暂停
fun ImageView.imageLoadGifSinglePlayEx(source: Any?) {
    // The loop count is set in the listener before Glide hands the GifDrawable to the view, so
    // playback ends after a single pass.
    val gifLooper = Glide.with(context).asGif().load(source).listener(object : RequestListener<GifDrawable> {
        override fun onResourceReady(
            resource: GifDrawable, model: Any, target: Target<GifDrawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            resource.setLoopCount(1)
            // The callback unregisters itself when the animation ends, so it is not left attached
            // to the drawable after that one play.
            resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationStart(drawable: Drawable) {
                    super.onAnimationStart(drawable)
                }

                override fun onAnimationEnd(drawable: Drawable) {
                    super.onAnimationEnd(drawable)
                    resource.unregisterAnimationCallback(this)
                }
            })
            // Returning false in both callbacks lets Glide go on and set the resource or error on
            // the target as usual.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any,
            target: Target<GifDrawable>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    })
    gifLooper.into(this)
}

/**
 * Resizes the view to fit the image: height = getScreenWidth() × intrinsicHeight / intrinsicWidth.
 * Example: a 750x1500 image with getScreenWidth() of 1080 gives a height of 2160. A null url
 * returns at once, but an empty string is still prefixed and loaded.
 */
fun ImageView.loadImageFitWidth(url: String?) {
    if (url == null) return
    Glide.with(context)
        .load(if (url.startsWith("http")) url else ApiUrlConfig.instance.fileDownloadUrl + url)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // FIT_XY stretches the drawable to the new bounds; because the height comes from
                // the aspect ratio, the proportions are kept.
                if (this@loadImageFitWidth.scaleType != ImageView.ScaleType.FIT_XY) this@loadImageFitWidth.scaleType = ImageView.ScaleType.FIT_XY
                // The view must already have layout params. The changed object is assigned back,
                // so the view requests a new layout.
                val layoutParams = layoutParams
                layoutParams.height = getScreenWidth() * resource.intrinsicHeight / resource.intrinsicWidth
                this@loadImageFitWidth.layoutParams = layoutParams
                setImageDrawable(resource)
            }
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}


/**
 * Null and empty urls become a null model, which Glide handles as a failed load, so only
 * onLoadFailed runs.
 */
fun ImageView.loadBitmapCallback(
    url: String?,
    block: (Bitmap?) -> Unit,
) {
    val fillUrl: String? = url.let { if (it.isNullOrEmpty()) null else it }?.let { if (it.startsWith("http")) it else ApiUrlConfig.instance.fileDownloadUrl + it }
    Glide.with(context)
        .asBitmap().load(fillUrl)
        .into(object : CustomViewTarget<ImageView, Bitmap>(this) {
            // Clearing first empties the view, then shows the placeholder if the request has one.
            override fun onResourceCleared(placeholder: Drawable?) {
                view.setImageDrawable(null)
                if (placeholder != null) {
                    view.setImageDrawable(placeholder)
                }
            }

            // block gets the bitmap before it is shown, and the view receives the same Bitmap
            // instance.
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                block(resource)
                this@loadBitmapCallback.setImageBitmap(resource)
            }

            // block is not called on failure; only the view is updated, and only when an error
            // drawable exists.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (errorDrawable != null) {
                    view.setImageDrawable(errorDrawable)
                }
            }
        })
}

// 预加载Bitmap，获取到Bitmap时回调
fun Context.preloadBitmapOrRes(
    url: String?,
    @DrawableRes placeholder: Int,
    block: (Bitmap?) -> Unit,
) {
    // A null or empty url becomes null, and the elvis below then loads the placeholder resource
    // instead, so block still gets a bitmap of the placeholder.
    val fillUrl: Any? = url.let { if (it.isNullOrEmpty()) null else it }?.let { if (it.startsWith("http")) it else ApiUrlConfig.instance.fileDownloadUrl + it }
    // preload() fetches and decodes into Glide's memory cache without any view, so the listener is
    // the only way the result reaches the caller.
    Glide.with(this).load(fillUrl ?: placeholder)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                block(null)
                return false
            }

            override fun onResourceReady(
                resource: Drawable?, model: Any?, target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                if (resource == null) {
                    block(null)
                } else {
                    // The loaded Drawable is turned into a Bitmap by BitmapUtils.drawableToBitmap
                    // before block receives it.
                    val bitmap = BitmapUtils.drawableToBitmap(resource)
                    block(bitmap)
                }
                return false
            }
        })
        .preload()
}

// 加载图片到ImageView, 直接回传ImageView
fun Context.loadImageInto(
    url: String?,
    imageView: ImageView,
) {
    // An empty url returns without loading anything, so imageView keeps its previous content.
    if (TextUtils.isEmpty(url)) {
        return
    }
    val fillUrl = url.let { if (it.isNullOrEmpty()) null else it }!!.let { if (it.startsWith("http")) it else ApiUrlConfig.instance.fileDownloadUrl + it }
    Glide.with(this)
        .load(fillUrl)
        .into(imageView)
}

// 预加载Bitmap
fun Context.preloadBitmap(
    url: String?,
    block: (Bitmap?) -> Unit,
) {
    // Unlike preloadBitmapOrRes, there is no fallback resource: an empty url calls block(null) at
    // once.
    if (TextUtils.isEmpty(url)) {
        block(null)
        return
    }
    val fillUrl = url.let { if (it.isNullOrEmpty()) null else it }!!.let { if (it.startsWith("http")) it else ApiUrlConfig.instance.fileDownloadUrl + it }
    // asBitmap() makes Glide decode straight to a Bitmap, so onResourceReady needs no conversion.
    Glide.with(this).asBitmap().load(fillUrl)
        .listener(object : RequestListener<Bitmap> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {
                // Failure reports null to block; returning false in both callbacks leaves Glide's
                // own handling unchanged.
                block(null)
                return false
            }

            override fun onResourceReady(
                resource: Bitmap?, model: Any?, target: Target<Bitmap>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                if (resource == null) {
                    block(null)
                } else {
                    block(resource)
                }
                return false
            }
        })
        .preload()
}


// 加载本地图片
fun ImageView.loadResourceImage(@DrawableRes @RawRes resId: Int) {
    // With a plain load, a GIF resource is decoded as an animated drawable and plays in the view.
    Glide.with(context).load(resId).into(this)
}

/** Plays a GIF resource in a loop. */
fun ImageView.loadGif(@DrawableRes @RawRes resId: Int) {
    // asGif() accepts GIF data only, so a resource that is not a GIF fails to load.
    Glide.with(context).asGif().load(resId).into(this)
}

// 加载默认占位图片, isGray为true时置灰显示
fun ImageView.loadImageDefault(isGray: Boolean = false) {
    // The color filter is set on the view, not on the request, so it stays on any image later
    // loaded into this view until it is reset.
    Glide.with(context).load(R.drawable.shape_place_holder_corner).into(this)
    colorFilter = if (isGray) {
        // A saturation of 0 turns the color matrix into a grayscale conversion.
        android.graphics.ColorMatrixColorFilter(android.graphics.ColorMatrix().apply { setSaturation(0f) })
    } else null
}

// 加载占位图片(带缓存)
fun ImageView.loadImagePlaceholder(
    imgSource: String,
    @DrawableRes placeholder: Int,
) {
    // No error drawable is set, so on failure Glide falls back to showing the placeholder.
    val fillUrl = if (imgSource.startsWith("http")) imgSource else ApiUrlConfig.instance.fileDownloadUrl + imgSource
    Glide.with(context).load(fillUrl).apply(RequestOptions().placeholder(placeholder)).dontAnimate().into(this)
}

// 自定义加载
@SuppressLint("CheckResult")
fun ImageView.loadImageWithOptions(url: String?, requestOptions: RequestOptions, @DrawableRes placeholder: Int = R.drawable.shape_place_holder_corner) {
    // The passed RequestOptions is changed in place, so a caller that reuses it keeps this
    // placeholder and error afterwards.
    requestOptions.placeholder(placeholder).error(placeholder)
    val fillUrl = if (TextUtils.isEmpty(url)) {
        ApiUrlConfig.instance.fileDownloadUrl + url
    } else {
        if (url?.startsWith("http") == true) url else ApiUrlConfig.instance.fileDownloadUrl + url
    }
    Glide.with(context).load(fillUrl).apply(requestOptions).dontAnimate().into(this)
}
// 加载正方形圆角图（带缓存）
fun ImageView.loadCornerImage(url: String?, withPlaceholder: Boolean = true) {
    // An empty url shows the placeholder shape directly, with no network request.
    if (TextUtils.isEmpty(url)) {
        Glide.with(context).load(R.drawable.shape_place_holder_corner).into(this)
        return
    }
    val fillUrl = url.let { if (it.isNullOrEmpty()) null else it }!!.let { if (it.startsWith("http")) it else ApiUrlConfig.instance.fileDownloadUrl + it }
    // withPlaceholder false only leaves out the placeholder while the image loads.
    if (withPlaceholder) {
        val requestOptions = RequestOptions().placeholder(R.drawable.shape_place_holder_corner)
        Glide.with(context).load(fillUrl).apply(requestOptions).into(this)
    } else {
        Glide.with(context).load(fillUrl).into(this)
    }
}

// 加载GIF或者静态图圆角
fun ImageView.loadCircleImage(@DrawableRes @RawRes resId: Int) {
    // bitmapTransform builds options holding only a CircleCrop transform, which Glide applies to
    // both static images and GIF frames.
    Glide.with(context)
        .load(resId)
        .apply(RequestOptions.bitmapTransform(CircleCrop()))
        .into(this)
}

@SuppressLint("CheckResult")
fun ImageView.loadFittedImage(url: String?, withPlaceholder: Boolean = true) {
    if (TextUtils.isEmpty(url)) {
        Glide.with(context).load(R.drawable.shape_place_holder_corner).into(this)
        return
    }
    val fillUrl = if (url?.startsWith("http") == true) url else ApiUrlConfig.instance.fileDownloadUrl + url
    val requestBuilder = Glide.with(context)
        .asBitmap().load(fillUrl).override(this@loadFittedImage.width, this@loadFittedImage.height)
    if (withPlaceholder) {
        requestBuilder.apply(RequestOptions().placeholder(R.drawable.shape_place_holder_corner).error(R.drawable.shape_place_holder_corner))
    }
    requestBuilder.into(object : CustomViewTarget<ImageView, Bitmap>(this) {
        override fun onResourceCleared(placeholder: Drawable?) {
            view.setImageDrawable(null)
            if (placeholder != null) {
                view.setImageDrawable(placeholder)
            }
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Landscape bitmaps fill the view with CENTER_CROP, while square or portrait ones are
            // shown whole with FIT_CENTER. Example: 800x600 gives CENTER_CROP and 600x600 gives
            // FIT_CENTER.
            this@loadFittedImage.scaleType = isWider(
                resource.width,
                resource.height
            ).run { if (this) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER }
            this@loadFittedImage.setImageBitmap(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            if (errorDrawable != null) {
                view.setImageDrawable(errorDrawable)
            }
        }
    })
}

/**
 * Accepts either raw base64 or a data URI. Any string containing "data:image" is split on commas,
 * and only the part after the first comma is decoded. Glide then detects the image format from the
 * decoded bytes.
 */
fun <T : ImageView> T.loadBase64Image(
    base64: String?,
    defaultResId: Int
) {
    try {
        if (base64.isNullOrBlank()) {
            Glide.with(context)
                .load(defaultResId)
                .into(this)
        } else {
            val bytes = if (base64.contains("data:image")) {
                base64.split(",")[1].toByteArray()
            } else {
                base64.toByteArray()
            }
            // The commons-codec decoder skips characters outside the base64 alphabet instead of
            // throwing.
            val decodeBase64Bytes = Base64.decodeBase64(bytes)
            Glide.with(context)
                .load(decodeBase64Bytes)
                .into(this)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        Glide.with(context)
            .load(defaultResId)
            .into(this)
    }
}

/**
 * Maps an exact type label to an icon. "活期" and "定期" share one icon, as do "理财产品" and "现金". Any
 * other string leaves the current image unchanged.
 */
fun ImageView.setTypeIcon(typeStr: String) {
    when (typeStr) {
        "股票" -> setImageResource(R.drawable.icon_long_detail_stock)
        "基金" -> setImageResource(R.drawable.icon_long_detail_fund)
        "理财产品" -> setImageResource(R.drawable.icon_long_detail_lccp)
        "活期" -> setImageResource(R.drawable.icon_long_detail_hq)
        "定期" -> setImageResource(R.drawable.icon_long_detail_hq)
        "债券" -> setImageResource(R.drawable.icon_long_detail_bond)
        "现金" -> setImageResource(R.drawable.icon_long_detail_lccp)
        else -> {
        }
    }
}
