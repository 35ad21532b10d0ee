/*
 * Loads images through Glide and returns a RequestBuilder the caller finishes with options and a
 * target view. The String overload rewrites paths relative to the EasyHttp base URL, then picks a
 * load route from the first path segment: API/avatar paths load directly, "data"/"storage" paths
 * load as local files, and all others go through the CDN with a referer header. The int, File and
 * Uri overloads only guard the context. The loadHttp helpers add default placeholder and error
 * drawables, and loadHeaderIcon sends SVG avatars to SvgUtils instead of Glide.
 */
package com.business.opportunities.Util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.business.opportunities.R;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;

import java.io.File;

/**
 * Glide 加载图片的工具类
 */
public class GlideUtils {

    /**
     * A destroyed Activity or a null context is swapped for the application context. These early
     * returns load the raw url as given, skipping the referer header and all the rewriting below.
     */
    public static RequestBuilder<Drawable> load(Context context, String url) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                context = MyApplication.getInstance().getApplicationContext();
                return Glide.with(context).load(url);
            }
        } else if (context == null) {
            context = MyApplication.getInstance().getApplicationContext();
            return Glide.with(context).load(url);
        }
        // A null or empty url becomes "", which takes the relative branch and resolves to the base
        // URL itself.
        url = TextUtils.isEmpty(url) ? "" : url;
        // Any absolute http or https URL is loaded unchanged except for the added referer header,
        // which is built from the base URL plus "/AndroidWXSJ/".
        if (url.startsWith("http")) {
            GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                    .addHeader("referer", String.format("%s/AndroidWXSJ/", EasyHttp.getBaseUrl()))
                    .build());
            return Glide.with(context).load(glideUrl);
        } else {
            url = EasyHttp.getBaseUrl() + url;
            if (url.length() > 7) {
                String key = "//";
                //去除协议头之后多余的 //
                String temp = url.substring(url.indexOf(key) + 2);
                if (temp.contains(key)) {
                    temp = temp.replaceAll(key, "/");
                    url = url.substring(0, url.indexOf(key) + 2) + temp;
                }
            }
            String[] urls = url.split("/");
            if (urls.length > 3) {
                switch (urls[3]) {
                    case "api":
                    case "mmopen":
                        return Glide.with(context).load(url);
                    case "data":
                    case "storage":
                        // The host prefix is dropped so Glide reads a device path. For example,
                        // ".../storage/emulated/0/x.jpg" becomes "/storage/emulated/0/x.jpg".
                        String localUrl = "/" + url.substring(url.indexOf(urls[3]), url.length());
                        return Glide.with(context).load(localUrl);
                    default:
                        // Unless the host is this one literal, or the url already contains
                        // AppConstant.CDN, the host is replaced by the CDN. In the example the url
                        // becomes CDN + "/img/a.png.done".
                        if (!"media-host.example".equals(urls[2])) {
                            if (!url.contains(AppConstant.CDN)) {
                                url = String.format("%s/%s", AppConstant.CDN, url.substring(url.indexOf(urls[3]), url.length()));
                            }
                        }
                        Log.d("TAGDrawableTypeRequest", url + " " + urls[3] + " " + EasyHttp.getBaseUrl());
                        // Every ".done" is removed before loading, so "a.png.done" is requested as
                        // "a.png".
                        url = url.replace(".done", "");
                        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                                .addHeader("referer", String.format("%s/AndroidWXSJ/", EasyHttp.getBaseUrl()))
                                .build());
                        return Glide.with(context).load(glideUrl);
                }

            } else {
                url = url.replace(".done", "");
                return Glide.with(context).load(url);
            }
        }
    }

    /**
     * Uses the same context guard as the String overload, but every path here loads the resource
     * id unchanged.
     */
    public static RequestBuilder<Drawable> load(Context context, int id) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                context = MyApplication.getInstance().getApplicationContext();
                return Glide.with(context).load(id);
            }
        } else if (context == null) {
            context = MyApplication.getInstance().getApplicationContext();
            return Glide.with(context).load(id);
        }
        return Glide.with(context).load(id);
    }

    public static RequestBuilder<Drawable> load(Context context, File file) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                context = MyApplication.getInstance().getApplicationContext();
                return Glide.with(context).load(file);
            }
        } else if (context == null) {
            context = MyApplication.getInstance().getApplicationContext();
            return Glide.with(context).load(file);
        }
        return Glide.with(context).load(file);
    }

    public static RequestBuilder<Drawable> load(Context context, Uri uri) {
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                context = MyApplication.getInstance().getApplicationContext();
                return Glide.with(context).load(uri);
            }
        } else if (context == null) {
            context = MyApplication.getInstance().getApplicationContext();
            return Glide.with(context).load(uri);
        }
        return Glide.with(context).load(uri);
    }

    /**
     * 加载头像：svg 格式交给 SvgUtils 处理，其他格式用 Glide 加载
     */
    public static void loadHeaderIcon(Context context, String nonascii_url, ImageView view) {
        // A null url is turned into "" so endsWith does not throw. Only a url ending in "svg"
        // takes the SvgUtils route, and it is first resolved through AppConstant.getCdnUrl.
        nonascii_url = TextUtils.isEmpty(nonascii_url) ? "" : nonascii_url;
        if (nonascii_url.endsWith("svg")) {
            SvgUtils.getdownloadsvgstr(AppConstant.getCdnUrl(nonascii_url), view);
        } else {
            loadHttpHeaderPic(context, nonascii_url, view);
        }
    }

    /**
     * 加载普通图片，加载中和加载失败时显示默认图片
     */
    public static void loadHttpPic(Context context, String url, ImageView view) {
        // Normalising to "" means load() always gets a non-null string. An empty url then resolves
        // to the base URL, and the default image shows if that load fails.
        url = TextUtils.isEmpty(url) ? "" : url;
        load(context, url)
                .dontAnimate()
                .error(R.drawable.icon_img_default)
                .placeholder(R.drawable.icon_img_default)
                .into(view);
    }

    /**
     * 加载头像，居中裁剪，加载中和加载失败时显示默认头像
     */
    public static void loadHttpHeaderPic(Context context, String url, ImageView view) {
        // Same flow as loadHttpPic, but the image is center-cropped and the placeholder and error
        // images are the default portrait.
        url = TextUtils.isEmpty(url) ? "" : url;
        load(context, url)
                .dontAnimate()
                .centerCrop()
                .placeholder(R.drawable.bg_default_portrait)
                .error(R.drawable.bg_default_portrait)
                .placeholder(R.drawable.bg_default_portrait)
                .into(view);
    }

}
