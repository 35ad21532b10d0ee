/*
 * Full-screen image editor popup: it shows the bitmap from its Builder, lets the user place a
 * label on top through a SingleTouchView, style its text (shadow, bold, italic, color) and pick
 * label images from a horizontal list, then renders the container to a bitmap for the Builder's
 * confirm listener. The Builder creates and shows the popup; onCreate reads the Builder's bitmap,
 * sizes the image after the first layout, loads the labels and wires the controls. Every change to
 * the touch view is followed by build().
 */
package com.wj.editimg.pop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.wj.editimg.R;
import com.wj.editimg.adapter.LabelsAdapter;
import com.wj.editimg.adapter.OnItemClickListener;
import com.wj.editimg.bean.TextConfig;
import com.wj.editimg.bean.labels;
import com.wj.editimg.uitl.AssetsUitl;
import com.wj.editimg.uitl.DPUtil;
import com.wj.editimg.interfac.OnSingleClickListener;
import com.wj.editimg.view.SingleTouchView;
import com.wj.editimg.view.TouchColorSelectView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class WJEditImagePopup extends FullScreenPopupView {
    private static final String TAG = "WJEditImagePopup";
    /**
     * Supplies the source bitmap and the confirm listener; it must carry a non-null bitmap before
     * onCreate runs.
     */
    private Builder mBuilder;
    private RecyclerView mRecyclerView;
    private EditText et_poster;
    private LabelsAdapter mLabelsAdapter;
    private ImageView mImageView;

    @Override
    protected int getImplLayoutId() {
        return R.layout.wj_edit_iamge_popup;
    }

    public WJEditImagePopup(@NonNull Context context, Builder builder) {
        super(context);
        this.mBuilder = builder;
    }

    private SingleTouchView mStv;

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = (RecyclerView) findViewById(R.id.rv);
        et_poster = (EditText) findViewById(R.id.et_poster);
        mImageView = (ImageView) findViewById(R.id.iv);
        mStv = (SingleTouchView) findViewById(R.id.SingleTouchView);
        mFl_container = findViewById(R.id.fl_container);
        mTv_label = findViewById(R.id.tv_label);
        mTv_color = findViewById(R.id.tv_color);
        mFl_color = findViewById(R.id.fl_color);
        mColor_select_view = findViewById(R.id.color_select_view);
        mIv_cancel = findViewById(R.id.iv_cancel);
        mIv_confirm = findViewById(R.id.iv_confirm);
        mIv_b = findViewById(R.id.iv_b);
        mIv_t = findViewById(R.id.iv_t);
        mIv_a = findViewById(R.id.iv_a);
        mScrollview=findViewById(R.id.scrollview);
        mImageView = (ImageView) findViewById(R.id.iv);

        // The source bitmap's size is captured here for the layout listener below; a null bitmap
        // in the Builder throws at this point.
        int height = mBuilder.getBitmap().getHeight();
        int width = mBuilder.getBitmap().getWidth();
        int maxWidth = XPopupUtils.getWindowWidth(getContext());
        // A bitmap wider than the window is drawn from the top-left edge rather than centered.
        if (width > maxWidth) {
            mImageView.setScaleType(ImageView.ScaleType.FIT_START);
        }
        mImageView.setImageBitmap(mBuilder.getBitmap());
        // The image height is fixed only after the first layout pass, when the scroll view's
        // height is known.
        mImageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onGlobalLayout() {
                // Removed first so the resize runs once; setting the layout params below triggers
                // another layout that would otherwise call this listener again.
                mImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The scale is the width over the window width, rounded to two decimals; Locale.US
                // keeps the dot separator that Float.valueOf needs. Example: 2160 px wide on a
                // 1080 px window gives 2.00, so a 1440 px tall bitmap gets 720 px; 540 px wide
                // gives 0.50, and a 400 px height becomes 800.
                float scale = Float.valueOf(new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US)).format((float) width / maxWidth));
                float reHeight = height / scale;

                ViewGroup.LayoutParams params = mImageView.getLayoutParams();
                params.height = (int) reHeight;
                mImageView.setLayoutParams(params);
                // When the image is shorter than the scroll view, half the spare height becomes
                // top padding to center it; for example, a 1800 px view and a 720 px image give
                // 540 px.
                if (params.height < mScrollview.getHeight()) {
                    int h=(mScrollview.getHeight()-params.height)/2;
                    mScrollview.setPadding(0,h,0,0);
                }
            }
        });

        initLabels();
        initClick();
    }

    private NestedScrollView mScrollview;

    private void initClick() {
        // Each style button keeps its on/off state as a Boolean tag, set to false before the
        // listener so that the first unboxing cast does not meet null.
        mIv_a.setTag(false);
        mIv_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag, swaps the icon to match the new state, applies the flag to the
                // touch view and rebuilds it; the bold and italic buttons below follow the same
                // steps.
                boolean using = !(boolean) v.getTag();
                v.setTag(using);
                mIv_a.setImageResource(using ? R.drawable.a_2 : R.drawable.a_1);
                mStv.setShadow(using);
                mStv.build();
            }
        });
        mIv_b.setTag(false);
        mIv_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean using = !(boolean) v.getTag();
                v.setTag(using);
                mIv_b.setImageResource(using ? R.drawable.b_2 : R.drawable.b_1);
                mStv.setBold(using);
                mStv.build();
            }
        });
        mIv_t.setTag(false);
        mIv_t.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean using = !(boolean) v.getTag();
                v.setTag(using);
                mIv_t.setImageResource(using ? R.drawable.t_2 : R.drawable.t_1);
                mStv.setItalic(using);
                mStv.build();
            }
        });

        //输入文字点击事件
        mStv.setOnSingleClickListener(new OnSingleClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the touch view locks its measurement and opens a bottom text-entry
                // popup without a dimmed background; the entered text replaces the view's text and
                // triggers a rebuild.
                mStv.setLockMeasure(true);
                WJEditTextPopup wjEditTextPopup = new WJEditTextPopup(getContext());
                new XPopup.Builder(getContext())
                        .autoFocusEditText(true)
                        .hasShadowBg(false)
                        .asCustom(wjEditTextPopup)
                        .show();
                // Registered after show(), which is enough because the callback fires only on the
                // confirm tap.
                wjEditTextPopup.setOnConfirmListener(new OnItemClickListener<String>() {
                    @Override
                    public void onItemClick(String text, int position) {
                        mStv.setText(text);
                        mStv.build();
                    }
                });
            }
        });

        // The two tabs toggle exclusively: the label tab shows the label list and hides the color
        // panel, the color tab does the reverse, and the active tab is drawn in bold.
        mTv_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTv_label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTv_color.setTypeface(Typeface.DEFAULT);
                mFl_color.setVisibility(GONE);
                mRecyclerView.setVisibility(VISIBLE);
            }
        });

        mTv_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTv_label.setTypeface(Typeface.DEFAULT);
                mTv_color.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mFl_color.setVisibility(VISIBLE);
                mRecyclerView.setVisibility(GONE);
            }
        });
        mColor_select_view.setOnColorChangedListener(new TouchColorSelectView.OnColorChangedListener() {
            @Override
            public void onColorChanged(View view, String color) {
                // The color arrives from the picker as a String and is passed through unchanged.
                mStv.setTextColor(color);
                mStv.build();
            }
        });
        mIv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mIv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing is switched off on the touch view before the container is captured, and
                // AssetsUitl then renders fl_container into a single bitmap.
                mStv.setEditable(false);
                Log.i(TAG, "onClick: " + mFl_container.getTop());
                Log.i(TAG, "onClick: " + mImageView.getTop() + "    " + mImageView.getBottom());
                Bitmap bitmap = AssetsUitl.getInstance().getBitmapByView((ViewGroup) mFl_container);
                // If the capture is null or no confirm listener is set, nothing is delivered and
                // the popup stays open.
                if (bitmap != null) {
                    if (mBuilder.getConfirmListener() != null) {
                        mBuilder.getConfirmListener().onItemClick(bitmap, 0);
                        dismiss();
                    }
                }

            }
        });

    }

    private TouchColorSelectView mColor_select_view;
    private FrameLayout mFl_color;
    private TextView mTv_color;
    private TextView mTv_label;
    private ImageView mIv_cancel;
    private ImageView mIv_confirm;
    private ImageView mIv_b, mIv_t, mIv_a;
    private FrameLayout mFl_container;

    /**
     * Reads the label list from assets, fills the horizontal list and applies the first label; at
     * least one label is required, because get(0) below throws on an empty list.
     */
    private void initLabels() {


        labels labels = AssetsUitl.getInstance().getLabels(getContext());
        mLabelsAdapter = new LabelsAdapter(labels.labels);


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mLabelsAdapter);
        // Spacing: the first item gets 15dp on the left and 7dp on the right, every other item
        // only 7dp on the right.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DPUtil.dip2px(parent.getContext(), 15);
                    outRect.right = DPUtil.dip2px(parent.getContext(), 7);
                } else {
                    outRect.right = DPUtil.dip2px(parent.getContext(), 7);
                }
            }
        });
        mLabelsAdapter.setOnItemClickListener(new OnItemClickListener<TextConfig>() {
            @Override
            public void onItemClick(TextConfig text, int position) {
                // The bitmap is produced on an io thread and applied on the main thread, since
                // Android views may only be changed there.
                Observable.just(text).map(new Function<TextConfig, Bitmap>() {
                    @Override
                    public Bitmap apply(TextConfig textConfig) throws Throwable {



                        // Position 0 gets a blank 1000 x 500 ARGB_4444 bitmap instead of an asset
                        // image; other positions decode labels/<icon> from assets.
                        if (position==0){
                            return Bitmap.createBitmap(1000,500, Bitmap.Config.ARGB_4444);
                        }else {
                            InputStream open = getContext().getAssets().open("labels/" + textConfig.icon);
                            BufferedInputStream bufferedInputStream = new BufferedInputStream(open);
                            Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream);
                            open.close();
                            bufferedInputStream.close();
                            return bitmap;
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Throwable {
                        addLbabels(bitmap, text);
                        mStv.build();
                    }
                });

            }
        });
        // Initial state: the first label is applied with the same blank bitmap that a tap on
        // position 0 produces, so the touch view starts as if item 0 had been tapped.
        TextConfig textConfig = labels.labels.get(0);
        Observable.just(textConfig).map(new Function<TextConfig, Bitmap>() {
            @Override
            public Bitmap apply(TextConfig text) throws Throwable {

                return Bitmap.createBitmap(1000,500, Bitmap.Config.ARGB_4444);

            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Throwable {
                addLbabels(bitmap, textConfig);
                mStv.build();
            }
        });

    }

    /**
     * Resets the touch view before applying the label config and bitmap; it does not rebuild, so
     * callers call build() afterwards, as both callers here do.
     */
    public void addLbabels(Bitmap bitmap, TextConfig poster) {

        mStv.reset();
        mStv.setTextConfig(poster);
        mStv.setImageBitamp(bitmap);
    }

    /**
     * Collects the context, source bitmap and confirm listener; build() creates the popup and
     * shows it at once.
     */
    public static class Builder {
        Context mContext;
        Bitmap mBitmap;
        OnItemClickListener<Bitmap> mConfirmListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setBitmap(Bitmap bitmap) {
            this.mBitmap = bitmap;
            return this;
        }

        public Builder setConfirmListener(OnItemClickListener<Bitmap> listener) {
            this.mConfirmListener = listener;
            return this;
        }

        public Bitmap getBitmap() {
            return mBitmap;
        }

        public Context getContext() {
            return mContext;
        }

        public OnItemClickListener<Bitmap> getConfirmListener() {
            return mConfirmListener;
        }

        /**
         * The bitmap must be set before build(), because the popup's onCreate reads its size; the
         * view returned by show() is cast back to this popup type.
         */
        public WJEditImagePopup build() {
            WJEditImagePopup imagePopup = new WJEditImagePopup(mContext, this);
            BasePopupView show = new XPopup.Builder(mContext)
                    .asCustom(imagePopup)
                    .show();
            return (WJEditImagePopup) show;
        }
    }

}
