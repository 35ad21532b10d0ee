/*
 * Static helpers that load images into an ImageView through GlideUtils, using the view's own
 * context. The int overload loads a resource id and shows bg_default_portrait while loading and on
 * failure.
 */
package com.business.opportunities.Util.mvvmutils;

import android.widget.ImageView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;

public class ImageLoadViewModel {

    public static void loadIconUrl(ImageView iv, String url){
        GlideUtils.loadHeaderIcon(iv.getContext(), url, iv);
    }

    public static void loadIconUrl(ImageView iv, int resId){
        GlideUtils.load(iv.getContext(), resId)
                .placeholder(R.drawable.bg_default_portrait)
                .error(R.drawable.bg_default_portrait)
                .into(iv);

    }

    public static void loadImgUrl(ImageView iv, String imgUrl){
        GlideUtils.loadHttpPic(iv.getContext(), imgUrl, iv);
    }
}
