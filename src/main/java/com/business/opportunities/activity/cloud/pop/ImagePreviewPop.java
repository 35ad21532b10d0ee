/*
 * Full-screen popup that loads the image at the given URL into a PhotoView through GlideUtils.
 */
package com.business.opportunities.activity.cloud.pop;

import android.content.Context;

import com.bm.library.PhotoView;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.lxj.xpopup.impl.FullScreenPopupView;

/**
 * 全屏图片预览
 */
public class ImagePreviewPop extends FullScreenPopupView {
    public String url;

    public ImagePreviewPop(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        PhotoView photoView = findViewById(R.id.iv_icon);
        // Turns on the PhotoView's zoom gestures before the image is loaded into it.
        photoView.enable();
        GlideUtils.load(getContext(), url).into(photoView);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.iamge_preview_pop;
    }

}
