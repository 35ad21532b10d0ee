// Stand-in for CombineBitmap (com.othershe.combinebitmap): draws several pictures into one square.
package com.othershe.combinebitmap.layout;

import android.graphics.Bitmap;

public interface ILayoutManager {
    Bitmap combineBitmap(int size, int gap, int gapColor, Bitmap[] bitmaps);
}
