/*
 * Builds Glide image requests from a Context and a string, resource id, File or Uri. For http
 * string URLs it may redirect the request to AppConstant.CDN and adds a referer header. The other
 * overloads pass their source straight to Glide.
 */
package com.business.opportunities.employees.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.myapplication.MyApplication;

import java.io.File;

public class GlideUtils {

    public static RequestBuilder<Drawable> load(Context context, String url) {
        //detect isDestroyed for if load in ui
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && context instanceof Activity
                && ((Activity) context).isDestroyed()) {
            // Glide rejects loads started for a destroyed Activity, so the application context is
            // used instead. isDestroyed only exists from API 17 onward.
            context = MyApplication.getInstance();
        }

        RequestBuilder<Drawable> request = null;
        // url must not be null. Strings that do not start with "http", such as local paths, are
        // loaded unchanged.
        if (url.startsWith("http")) {
            String surl = url;
            String[] split = surl.split("/");
            if (split.length > 3) {
                switch (split[3]) {
                    case "uploads":
                    case "static":
                        // Paths starting with uploads or static are served from the CDN; the
                        // example above becomes CDN + "/uploads/a.png".
                        surl = String.format("%s/%s", AppConstant.CDN, surl.substring(surl.indexOf(split[3]), surl.length()));
                        break;
                }
                Log.d("TAGRequestBuilder<Drawable>", surl + " " + split[3] + " " + AppConstant.getBaseUrl(context));

                GlideUrl glideUrl = new GlideUrl(surl, new LazyHeaders.Builder()
                        .addHeader("referer", String.format("%s/AndroidWXSJ/", AppConstant.getBaseUrl(context))).build());
                request = Glide.with(context)
                        .load(glideUrl);
            } else {
                request = Glide.with(context)
                        .load(surl);
            }


        } else {
            request = Glide.with(context)
                    .load(url);
        }
        return request;
    }


    public static RequestBuilder<Drawable> load(Context context, int resId) {
        return Glide.with(context)
                .load(resId);
    }

    public static RequestBuilder<Drawable> load(Context context, File file) {
        return Glide.with(context)
                .load(file);
    }

    public static RequestBuilder<Drawable> load(Context context, Uri uri) {
        return Glide.with(context)
                .load(uri);
    }
}
