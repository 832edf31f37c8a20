/*
 * Builds Glide image requests for ImageView targets, many of them exposed as data-binding
 * attributes, plus a helper that clears Glide's disk cache. Each loader first normalizes its url:
 * getSize can insert a size suffix before the extension, then checkUrl sends relative paths
 * through Constants.getImageURL, and the result goes to a request built on the application
 * context. The loaders differ in placeholder and error drawables, listener, decoding (bitmap or
 * GIF) and transformations (center-crop with rounded corners, or blur). clearCache clears the disk
 * cache off the main thread and reports back on it, with a progress dialog of the given activity
 * shown meanwhile.
 */
package com.dorrivex.reslibrary.utils;

import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorrivex.baselibrary.BaseApplication;
import com.dorrivex.baselibrary.base.databinding.DataBindingActivity;
import com.dorrivex.baselibrary.utils.GlideRoundTransform;
import com.dorrivex.reslibrary.Constants;
import com.dorrivex.reslibrary.R;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 图片加载工具类
 */
public class ImageUtil {
    /**
     * 加上默认前缀
     */
    public static String checkUrl(String url) {
        // A null url, or one without an http prefix, is handed to Constants.getImageURL and
        // replaced by its result; an https address also starts with http, so it is returned as is,
        // as is any full http address.
        if (url == null || !url.startsWith("http")) {
            url = Constants.getImageURL(url);
        }
        return url;
    }

    /**
     * 根据标记获取指定后缀的图片URL
     */
    public static String getSize(String url, int size) {
        // Size 0, a null url or a url with no dot leaves the url untouched, so callers such as
        // loadSize can pass 0 to load the original image.
        if (size != 0 && url != null && url.contains(".")) {
            String str = "";
            // 1, 2 and 3 map to _s, _m and _src. Any other nonzero size keeps the empty suffix, so
            // the insert below changes nothing.
            switch (size) {
                case 1:
                    str = "_s";
                    break;
                case 2:
                    str = "_m";
                    break;
                case 3:
                    str = "_src";
                    break;
            }

            // The suffix goes just before the last dot, so dots earlier in the path do not matter;
            // e.g. pic/a.jpg with size 2 becomes pic/a_m.jpg.
            int index = url.lastIndexOf(".");
            url = new StringBuilder(url).insert(index, str).toString();
        }
        return url;
    }

    @BindingAdapter("img_load")
    public static void load(ImageView imageView, String url) {
        // Glide is bound to the application context, so the request follows the application's
        // lifetime rather than an activity's. DiskCacheStrategy.ALL keeps both the downloaded data
        // and the resized result on disk.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(checkUrl(url)).dontAnimate()
                .placeholder(R.mipmap.def_img)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false for an IOException lets Glide put error_img on the view.
                        // Any other exception, or a null one, returns true, which tells Glide the
                        // failure was handled, so the target is not given the error drawable.
                        return !(e instanceof IOException); // 处理异常
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Returning false lets Glide set the loaded drawable on the view as usual.
                        return false; // 处理成功
                    }
                })
                .error(R.mipmap.error_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 裁剪 圆角
     */
    @BindingAdapter("img_load_round")
    public static void loadRound(ImageView imageView, String url) {
        // Radius 3 goes through DisplayUtil.dip2px; img_load_round2 passes 2 and img_load_round3
        // passes 1, so a higher attribute number means smaller corners.
        loadRound(imageView, url, 3);
    }

    /**
     * 裁剪 圆角2
     */
    @BindingAdapter("img_load_round2")
    public static void loadRound2(ImageView imageView, String url) {
        loadRound(imageView, url, 2);
    }

    /**
     * 裁剪 圆角3
     */
    @BindingAdapter("img_load_round3")
    public static void loadRound3(ImageView imageView, String url) {
        loadRound(imageView, url, 1);
    }

    /**
     * 裁剪 圆角
     */
    public static void loadRound(ImageView imageView, String url, int round) {
        // CenterCrop runs before GlideRoundTransform, so the image is first cropped to fill the
        // view and the corners are then rounded on that cropped bitmap. round is the value before
        // dip2px conversion, and errors are handled as in load.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(checkUrl(url))
                .transform(new CenterCrop(BaseApplication.getInstance().getApplicationContext()), new GlideRoundTransform(BaseApplication.getInstance().getApplicationContext(), DisplayUtil.dip2px(BaseApplication.getInstance().getApplicationContext(), round)))
                .dontAnimate()
                .placeholder(R.mipmap.def_img)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return !(e instanceof IOException); // 处理异常
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false; // 处理成功
                    }
                })
                .error(R.mipmap.error_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @BindingAdapter("img_load2")
    public static void load2(ImageView imageView, String url) {
        // The same request as load, except that an IOException failure shows error_img2 instead of
        // error_img.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(checkUrl(url)).dontAnimate()
                .placeholder(R.mipmap.def_img)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return !(e instanceof IOException); // 处理异常
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false; // 处理成功
                    }
                })
                .error(R.mipmap.error_img2)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 转换成bitmap
     */
    @BindingAdapter("img_load_bitmap")
    public static void loadAsBitmap(ImageView imageView, String url) {
        // asBitmap decodes a static Bitmap, so an animated GIF shows only its first frame, and the
        // listener is typed on Bitmap instead of GlideDrawable.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(checkUrl(url))
                .asBitmap()
                .dontAnimate()
                .placeholder(R.mipmap.def_img)
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        return !(e instanceof IOException); // 处理异常
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false; // 处理成功
                    }
                })
                .error(R.mipmap.error_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 裁剪 圆角
     */
    public static void loadAsBitmapByRound(ImageView imageView, String url) {
        // Bitmap counterpart of loadRound with a fixed value of 2 passed to dip2px. This one uses
        // the baselibrary DisplayUtil, while loadRound uses the DisplayUtil of this package.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(checkUrl(url)).asBitmap()
                .transform(new CenterCrop(BaseApplication.getInstance().getApplicationContext()), new GlideRoundTransform(BaseApplication.getInstance().getApplicationContext(), com.dorrivex.baselibrary.utils.DisplayUtil.dip2px(BaseApplication.getInstance().getApplicationContext(), 2)))
                .dontAnimate()
                .placeholder(R.mipmap.def_img)
                .listener(new RequestListener<String, Bitmap>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        return !(e instanceof IOException); // 处理异常
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false; // 处理成功
                    }
                })
                .error(R.mipmap.error_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @BindingAdapter("img_loadHeader")
    public static void loadHeader(ImageView imageView, String url) {
        // With no listener, every failure shows def_img, the same drawable as the placeholder.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(checkUrl(url)).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.def_img)
                .error(R.mipmap.def_img)
                .into(imageView);
    }

    @BindingAdapter("img_load_middle")
    public static void loadMiddle(ImageView imageView, String url) {
        // getSize runs before checkUrl, so the _m suffix is inserted into the path as given and
        // the prefix is added afterwards.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(checkUrl(getSize(url, 2))).dontAnimate()
                .placeholder(R.mipmap.def_img)
                .error(R.mipmap.def_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @BindingAdapter("img_load_middle_header")
    public static void loadMiddleHeader(ImageView imageView, String url) {
        // The same medium-size load as loadMiddle, but the logo drawable is shown both while
        // loading and on failure.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(checkUrl(getSize(url, 2))).dontAnimate()
                .placeholder(R.mipmap.logo)
                .error(R.mipmap.logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadSize(ImageView imageView, String url, int size) {
        // size follows getSize: 1, 2 or 3 pick the _s, _m or _src variant and 0 loads the url
        // unchanged. Errors behave as in load.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(checkUrl(getSize(url, size))).dontAnimate()
                .placeholder(R.mipmap.def_img)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return !(e instanceof IOException); // 处理异常
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false; // 处理成功
                    }
                })
                .error(R.mipmap.error_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadSizeByRound(ImageView imageView, String url, int size) {
        // Combines loadSize's suffix choice with the center-crop and radius-2 rounding of
        // loadAsBitmapByRound, but decodes to a GlideDrawable.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(checkUrl(getSize(url, size)))
                .transform(new CenterCrop(BaseApplication.getInstance().getApplicationContext()), new GlideRoundTransform(BaseApplication.getInstance().getApplicationContext(), com.dorrivex.baselibrary.utils.DisplayUtil.dip2px(BaseApplication.getInstance().getApplicationContext(), 2)))
                .dontAnimate()
                .placeholder(R.mipmap.def_img)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return !(e instanceof IOException); // 处理异常
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false; // 处理成功
                    }
                })
                .error(R.mipmap.error_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @BindingAdapter("img_load_middle_blur")
    public static void loadMiddleBlur(ImageView imageView, String url) {
        // BlurTransformation gets 1 and 3, which sit in the radius and sampling positions of the
        // four-argument loadBlur below.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(checkUrl(getSize(url, 2))).dontAnimate()
                .bitmapTransform(new BlurTransformation(BaseApplication.getInstance().getApplicationContext(), 1, 3))
                .placeholder(R.mipmap.def_img)
                .error(R.mipmap.def_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @BindingAdapter("img_loadBlur")
    public static void loadBlur(ImageView imageView, String url) {
        // Full-size counterpart of loadMiddleBlur, with the same blur settings.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(checkUrl(url)).dontAnimate()
                .placeholder(R.mipmap.def_img)
                .bitmapTransform(new BlurTransformation(BaseApplication.getInstance().getApplicationContext(), 1, 3))
                .error(R.mipmap.def_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadBlur(ImageView imageView, String url, int radius, int sampling) {
        // Unlike the other blur loaders it sets no placeholder, and it falls back to def_img on
        // any error.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(checkUrl(url)).dontAnimate()
                .bitmapTransform(new BlurTransformation(BaseApplication.getInstance().getApplicationContext(), radius, sampling))
                .error(R.mipmap.def_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    public static void loadHeader(ImageView imageView, String url, final RequestListener<String, GlideDrawable> listener) {
        // The caller's listener decides how errors are handled: if its onException returns true,
        // def_img is not shown.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(checkUrl(url)).dontAnimate()
                .listener(listener)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.def_img)
                .error(R.mipmap.def_img)
                .into(imageView);
    }

    public static void load(ImageView imageView, String url, final RequestListener<String, GlideDrawable> listener) {
        // Unlike load(ImageView, String), failures show def_img rather than error_img, and the
        // caller's listener replaces the IOException rule.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(checkUrl(url))
                .listener(listener)
                .dontAnimate()
                .placeholder(R.mipmap.def_img)
                .error(R.mipmap.def_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * 加载GIF
     */
    public static void loadAsGif(ImageView imageView, String url) {
        // asGif makes the request fail when the data is not a GIF. thumbnail(0.5f) first shows a
        // copy at half size until the full animation is ready.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(checkUrl(url)).asGif().thumbnail(0.5f).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE) // 只缓存原图,而不缓存修改过将大小之后的图片
                .placeholder(R.mipmap.def_img)

                .listener(new RequestListener<String, GifDrawable>() {
                    @Override
                    public boolean onResourceReady(GifDrawable resource, String model, Target<GifDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e, String model, Target<GifDrawable> target, boolean isFirstResource) {
                        return !(e instanceof IOException); // 处理异常
                    }
                })

                .error(R.mipmap.error_img)
                .into(imageView);
    }

    public static void loadAsGif(ImageView imageView, String url, RequestListener<String, GifDrawable> listener) {
        // Unlike the overload above, it omits dontAnimate, so Glide's default animation applies.
        // It also caches with ALL, shows def_img on error and leaves failure handling to the
        // caller's listener.
        Glide.with(BaseApplication.getInstance().getApplicationContext()).load(checkUrl(url)).asGif().thumbnail(0.5f)
                .placeholder(R.mipmap.def_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.def_img)
                .listener(listener)
                .into(imageView);
    }

    // 清除图片缓存
    public static Observable<Boolean> clearCache(DataBindingActivity context) {
        // Nothing runs until the Observable is subscribed. subscribeOn(Schedulers.newThread())
        // puts clearDiskCache on a new thread, and observeOn delivers the value and completion on
        // the main thread. doOnTerminate hides the dialog on completion or error.
        // bindUntilEvent(DESTROY) disposes the chain if the activity is destroyed first, and
        // disposal does not trigger doOnTerminate.
        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            // This method must be called on a background thread.
            Glide.get(context).clearDiskCache();

            // Emits a single true followed by completion; if clearDiskCache throws,
            // ObservableCreate passes the exception to subscribers as onError instead.
            emitter.onNext(true);
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> context.showProgressDialog())
                .doOnTerminate(() -> context.hideProgressDialog())
                .compose(context.<Boolean>bindUntilEvent(ActivityEvent.DESTROY));
    }
}
