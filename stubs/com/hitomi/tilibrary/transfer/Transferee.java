// Stand-in for Transferee (com.hitomi.tilibrary, full-screen image viewer library): shows the configured images full screen in a dialog,
// one page each with paging, the page number, and long press handed to the listener; reports show and dismiss.
package com.hitomi.tilibrary.transfer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.File;

public class Transferee {
    private final Context context;
    private TransferConfig config;
    private Dialog dialog;
    private OnTransfereeStateChangeListener stateChangeListener;

    private Transferee(Context context) {
        this.context = context;
    }

    public static Transferee getDefault(Context context) {
        return new Transferee(context);
    }

    public Transferee apply(TransferConfig config) {
        this.config = config;
        return this;
    }

    public void setOnTransfereeStateChangeListener(OnTransfereeStateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    public File getImageFile(String url) {
        return config != null && config.imageLoader != null ? config.imageLoader.getCache(url) : null;
    }

    public void show() {
        if (config == null || dialog != null) {
            return;
        }
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(config.backgroundColor);
        final ViewPager pager = new ViewPager(context);
        pager.setOffscreenPageLimit(Math.max(1, config.offscreenPageLimit));
        final TextView index = new TextView(context);
        index.setTextColor(0xFFFFFFFF);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return config.sourceUrlList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                final ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                final String url = config.sourceUrlList.get(position);
                if (config.imageLoader != null) {
                    config.imageLoader.showImage(url, imageView, drawable(config.missPlaceHolder),
                            drawable(config.errorPlaceHolder));
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (config.longClickListener != null) {
                            config.longClickListener.onLongClick(imageView, url, position);
                        }
                        return true;
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(index, position);
            }
        });
        int start = Math.max(0, Math.min(config.nowThumbnailIndex, config.sourceUrlList.size() - 1));
        pager.setCurrentItem(start, false);
        showIndex(index, start);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indexParams.bottomMargin = 48;
        root.addView(index, indexParams);
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> {
            dialog = null;
            if (stateChangeListener != null) {
                stateChangeListener.onDismiss();
            }
        });
        dialog.show();
        if (stateChangeListener != null) {
            stateChangeListener.onShow();
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void destroy() {
        dismiss();
    }

    private void showIndex(TextView index, int position) {
        int count = config.sourceUrlList.size();
        if (config.indexIndicator != null && count > 1) {
            index.setText(config.indexIndicator.text(position, count));
            index.setVisibility(View.VISIBLE);
        } else {
            index.setVisibility(View.GONE);
        }
    }

    private Drawable drawable(int res) {
        return res != 0 ? context.getResources().getDrawable(res, context.getTheme()) : null;
    }

    public interface OnTransfereeLongClickListener {
        void onLongClick(ImageView imageView, String imageUri, int pos);
    }

    public interface OnTransfereeStateChangeListener {
        void onShow();

        void onDismiss();
    }
}
