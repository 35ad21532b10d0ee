/*
 * Configures the app's Glide setup. SVG data is decoded and shown as PictureDrawable, GlideUrl
 * loads go through HttpGlideUrl.Factory, and plain strings that are neither local nor absolute
 * URLs are resolved against EasyHttp's base URL. registerComponents runs when Glide initializes,
 * and its registry changes apply to every later request.
 */
package com.business.opportunities.glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.module.AppGlideModule;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.svg.SvgDecoder;
import com.caverock.androidsvg.SVG;
import com.zhouyou.http.EasyHttp;

import java.io.InputStream;

import okhttp3.HttpUrl;

public class CustomModule extends AppGlideModule {

    private static final String TAG = "CustomModule";

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
    }

    @SuppressLint("CheckResult")
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        super.registerComponents(context, glide, registry);

        // The decoder turns an InputStream into SVG and the transcoder turns SVG into
        // PictureDrawable. Both are added alongside the existing components rather than replacing
        // them.
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgDecoder());

        // replace drops the default GlideUrl-to-InputStream loaders, so every GlideUrl load goes
        // through this factory.
        registry.replace(GlideUrl.class, InputStream.class, new HttpGlideUrl.Factory());
        // 非本地且不是完整地址的字符串拼接上服务器地址再加载
        registry.append(String.class, InputStream.class, new StringLoader.StreamFactory() {
            @Override
            public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiModelLoaderFactory) {
                // The rewritten string is handed on to the Uri-to-InputStream loader.
                return new StringLoader<InputStream>(multiModelLoaderFactory.build(Uri.class, InputStream.class)) {
                    @Override
                    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull String model, int width, int height, @NonNull Options options) {
                        if (!checkLocalResource(model)) {
                            if (HttpUrl.parse(model) == null) {
                                model = EasyHttp.getBaseUrl() + model;
                            }
                        }
                        LLog.d("Svg头像地址" + model);
                        return super.buildLoadData(model, width, height, options);
                    }
                };
            }
        });
    }
    /**
     * 判断是否为本地资源
     *
     * @param model
     * @return
     */
    private boolean checkLocalResource(String model) {
        // Null or empty strings count as local and are never prefixed. Otherwise any of the four
        // substrings, anywhere in the string, marks it as local.
        if (TextUtils.isEmpty(model))
            return true;
        return model.contains("file://") ||
                model.contains("android.resource://") ||
                model.contains("content://") ||
                model.contains("/storage/");
    }
}
