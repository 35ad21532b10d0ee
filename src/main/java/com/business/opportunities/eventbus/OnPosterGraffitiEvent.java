/*
 * Hands over one Bitmap by reference; the event neither copies nor recycles it, so sender and
 * receiver share the same pixel data.
 */
package com.business.opportunities.eventbus;

import android.graphics.Bitmap;

/**
 * 涂鸦完之后返回的bitmap，需要在一些地方上显示出来用于预览
 */

public class OnPosterGraffitiEvent {
    private Bitmap graffitiBitmap;

    public OnPosterGraffitiEvent(Bitmap bitmap) {
     graffitiBitmap = bitmap;
    }

    public Bitmap getGraffitiBitmap() {
        return graffitiBitmap;
    }

    public void setGraffitiBitmap(Bitmap graffitiBitmap) {
        this.graffitiBitmap = graffitiBitmap;
    }
}
