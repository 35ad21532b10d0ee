// Stand-in for CombineBitmap (com.othershe.combinebitmap): told when the combining starts and handed the result.
package com.othershe.combinebitmap.listener;

import android.graphics.Bitmap;

public interface OnProgressListener {
    void onStart();

    void onComplete(Bitmap bitmap);
}
