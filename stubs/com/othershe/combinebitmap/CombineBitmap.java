// Stand-in for CombineBitmap (com.othershe.combinebitmap): combines pictures into one through a
// layout manager and hands the result to the progress listener.
package com.othershe.combinebitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.othershe.combinebitmap.layout.ILayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;
import com.othershe.combinebitmap.listener.OnSubItemClickListener;

/**
 * The combining runs at once on the calling thread and the picture goes only to the progress
 * listener, whereas the library loads the pictures off the main thread and puts the result into an
 * ImageView, for which this stub has no setter.
 */
public class CombineBitmap {

    public static Builder init(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private ILayoutManager layoutManager;
        private int size;
        private int gap;
        private int gapColor;
        private int placeholder;
        private Bitmap[] bitmaps = new Bitmap[0];
        private OnSubItemClickListener subItemClickListener;
        private OnProgressListener progressListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setLayoutManager(ILayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            return this;
        }

        /** The width and height of the result, in dp; 0 or less takes the first picture's width. */
        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        /** The gap between the pictures, in dp. */
        public Builder setGap(int gap) {
            this.gap = gap;
            return this;
        }

        public Builder setGapColor(int gapColor) {
            this.gapColor = gapColor;
            return this;
        }

        /** The picture drawn where one is missing. */
        public Builder setPlaceholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder setBitmaps(Bitmap... bitmaps) {
            this.bitmaps = bitmaps == null ? new Bitmap[0] : bitmaps;
            return this;
        }

        /**
         * The listener is stored but never called here, whereas in the library it is told which
         * sub-picture was tapped.
         */
        public Builder setOnSubItemClickListener(OnSubItemClickListener listener) {
            this.subItemClickListener = listener;
            return this;
        }

        public Builder setOnProgressListener(OnProgressListener listener) {
            this.progressListener = listener;
            return this;
        }

        public void build() {
            if (progressListener != null) {
                progressListener.onStart();
            }
            Bitmap placeholderBitmap = placeholder == 0 ? null : BitmapFactory.decodeResource(context.getResources(), placeholder);
            Bitmap[] pictures = new Bitmap[bitmaps.length == 0 ? 1 : bitmaps.length];
            for (int i = 0; i < pictures.length; i++) {
                pictures[i] = i < bitmaps.length && bitmaps[i] != null ? bitmaps[i] : placeholderBitmap;
            }
            float density = context.getResources().getDisplayMetrics().density;
            int sizePx = size > 0 ? (int) (size * density) : (pictures[0] != null ? pictures[0].getWidth() : (int) (48 * density));
            ILayoutManager manager = layoutManager != null ? layoutManager : new com.othershe.combinebitmap.layout.DingLayoutManager();
            Bitmap result = manager.combineBitmap(sizePx, (int) (gap * density), gapColor, pictures);
            if (progressListener != null) {
                progressListener.onComplete(result);
            }
        }
    }
}
