// Stand-in for Transferee (com.hitomi.tilibrary, full-screen image viewer library): what the viewer shows: the image URLs, the page to start on,
// placeholders, background, indicators, loader and long-press listener. Options for the open and close
// animations of the original library are taken and not used.
package com.hitomi.tilibrary.transfer;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.hitomi.tilibrary.loader.ImageLoader;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;

import java.util.ArrayList;
import java.util.List;

public class TransferConfig {
    List<String> sourceUrlList = new ArrayList<>();
    int nowThumbnailIndex;
    int missPlaceHolder;
    int errorPlaceHolder;
    int backgroundColor = 0xFF000000;
    int offscreenPageLimit = 1;
    NumberIndexIndicator indexIndicator;
    ImageLoader imageLoader;
    Transferee.OnTransfereeLongClickListener longClickListener;

    public static Builder build() {
        return new Builder();
    }

    public static class Builder {
        private final TransferConfig config = new TransferConfig();

        public Builder setSourceUrlList(List<String> sourceUrlList) {
            config.sourceUrlList = sourceUrlList;
            return this;
        }

        public Builder setNowThumbnailIndex(int index) {
            config.nowThumbnailIndex = index;
            return this;
        }

        public Builder setMissPlaceHolder(int drawableRes) {
            config.missPlaceHolder = drawableRes;
            return this;
        }

        public Builder setErrorPlaceHolder(int drawableRes) {
            config.errorPlaceHolder = drawableRes;
            return this;
        }

        /**
         * The indicator is dropped in this stub, so nothing marks the progress of a loading image;
         * in Transferee the progress indicator is drawn over the page while its image loads.
         */
        public Builder setProgressIndicator(ProgressPieIndicator indicator) {
            return this;
        }

        public Builder setIndexIndicator(NumberIndexIndicator indicator) {
            config.indexIndicator = indicator;
            return this;
        }

        public Builder setImageLoader(ImageLoader imageLoader) {
            config.imageLoader = imageLoader;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            config.backgroundColor = color;
            return this;
        }

        public Builder setDuration(long duration) {
            return this;
        }

        public Builder setOffscreenPageLimit(int limit) {
            config.offscreenPageLimit = limit;
            return this;
        }

        public Builder enableJustLoadHitPage(boolean enable) {
            return this;
        }

        public Builder enableDragClose(boolean enable) {
            return this;
        }

        public Builder enableDragHide(boolean enable) {
            return this;
        }

        public Builder enableDragPause(boolean enable) {
            return this;
        }

        public Builder enableHideThumb(boolean enable) {
            return this;
        }

        public Builder enableScrollingWithPageChange(boolean enable) {
            return this;
        }

        public Builder setOnLongClickListener(Transferee.OnTransfereeLongClickListener listener) {
            config.longClickListener = listener;
            return this;
        }

        /** The thumbnails are in a list; the viewer opens at the page set by setNowThumbnailIndex. */
        public TransferConfig bindRecyclerView(RecyclerView recyclerView, int imageId) {
            return config;
        }

        public TransferConfig bindImageView(ImageView imageView) {
            return config;
        }
    }
}
