// Stand-in for XPopup (com.lxj.xpopup): lets the caller name the thumbnail of the page an image viewer shows.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
