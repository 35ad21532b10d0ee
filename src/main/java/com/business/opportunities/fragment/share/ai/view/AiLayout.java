/*
 * Draws a tree of MyRect nodes on a canvas that can be zoomed and panned. Each node in mRectList
 * gets a connector line to its parent's centre, a round-cornered avatar and a name label under it.
 * onDraw works out the visible area and the content offset from scale and the accumulated drag,
 * then drawLine collects the visible nodes into mList, and drawBitmap and drawText draw only
 * those. Avatars are fetched with Glide, rounded and cached by URL, and a timer started on attach
 * redraws once a second so late images appear. The overloads taking fx and fy draw a whole list at
 * a fixed offset onto a given canvas and wait for the avatars before returning.
 */
package com.business.opportunities.fragment.share.ai.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.PictureDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.business.opportunities.R;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@SuppressLint("NewApi")
public class AiLayout extends FrameLayout implements GestureDetector.OnGestureListener, ScaleGestureDetector.OnScaleGestureListener {

    private static final String TAG = "AiLayout";
    /**
     * Paint used for every avatar bitmap draw.
     */
    Paint paint = new Paint();
    /**
     * Holds rounded avatars keyed by their full URL. It is cleared on detach and by release.
     */
    private AiBitmapCache mBitmapCache = new AiBitmapCache();
    /**
     * The full node list. onDraw draws nothing while it is null.
     */
    public List<MyRect> mRectList;
    private OnAiClickListener mOnAiClickListener;
    Paint txtPaint, linePaint;
    /**
     * The visible extent in unscaled content units, recalculated in each onDraw as defRight /
     * scale and used as the clip and culling bounds. For example, defRight 1080 at scale 0.4 gives
     * right 2700.
     */
    int right = 1080;
    int bottom = 2300;
    /**
     * The content shift applied to every node in the current frame, derived in onDraw.
     * onSingleTapUp reuses the last values so hit-testing matches what was drawn.
     */
    int offsetX, offsetY;
    /**
     * Total finger drag in screen pixels, built up by ACTION_MOVE.
     */
    int finalOffsetX, finalOffsetY;
    /**
     * The previous touch position, so each move adds only its delta.
     */
    int lastX, lastY;
    /**
     * Default avatar loaded once in initView at 60x60 and rounded. Until Glide delivers it, nodes
     * with no avatar URL draw no image.
     */
    private Bitmap mBitmap;
    /**
     * Used as the source rectangle for avatar draws, as the Glide target size in the fixed-offset
     * pass, and as the size in pictureDrawable2Bitmap. Both are 0 until the setters run.
     */
    public int width, height;
    private CountDownTimer mCountDownTimer;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;
    /**
     * The view size at scale 1. Dividing it by scale gives right and bottom.
     */
    private int defRight = 1080;
    private int defBottom = 2300;

    public void setOnAiClickListener(OnAiClickListener listen) {
        this.mOnAiClickListener = listen;
    }

    private OnAiLongClickListener mOnAiLongClickListener;

    public void setOnAiLongClickListener(OnAiLongClickListener listen) {
        this.mOnAiLongClickListener = listen;
    }

    public AiLayout(Context context) {
        super(context);
        initView();
    }

    public AiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AiLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // paint
        paint.setColor(Color.parseColor("#0094ff"));
        txtPaint = new Paint();
        txtPaint.setTextSize(15f);
        txtPaint.setTextAlign(Paint.Align.CENTER);
        txtPaint.setColor(Color.BLACK);

        linePaint = new Paint();
        linePaint.setTextSize(20f);
        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.GRAY);
        linePaint.setPathEffect(new DashPathEffect(new float[]{6, 4}, 0));
        Glide.with(getContext()).asBitmap().load(R.mipmap.ic_launcher_icon).into(new SimpleTarget<Bitmap>(60, 60) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mBitmap = makeRoundCorner(resource);
            }
        });
        mGestureDetector = new GestureDetector(getContext(), this);
        mScaleGestureDetector = new ScaleGestureDetector(getContext(), this);
    }

    public void putCache(String src, Bitmap bitmap) {
        mBitmapCache.put(src, bitmap);
    }

    public Bitmap getCache(String src) {
        return mBitmapCache.get(src);
    }

    /**
     * Only stores the values. They take effect at the next onDraw, since no invalidate is issued
     * here.
     */
    public void setDefRT(int width, int height) {
        this.defRight = width;
        this.defBottom = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;

    }

    /**
     * Nodes found visible in the last onDraw, rebuilt by drawLine. drawBitmap, drawText and tap
     * hit-testing iterate only this list.
     */
    public List<MyRect> mList = new ArrayList<>();

    /**
     * The order matters: drawLine is the only step that fills mList, so it must run before
     * drawBitmap and drawText consume it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRectList == null) {
            return;
        }
        mList.clear();
        // Dividing by scale turns the view size into content units, because canvas.scale below
        // multiplies them back. At scale 2, a 1080-wide view shows 540 content units.
        right = (int) (defRight / scale);
        bottom = (int) (defBottom / scale);
        // Shifts content so zoom stays centred on the view. With defRight 1080 and scale 2,
        // offsetX = 270 + finalOffsetX / 2 - 540 = finalOffsetX / 2 - 270; with scale 1 it is just
        // finalOffsetX.
        offsetX = (right / 2 + (int) (finalOffsetX / scale) - (defRight / 2));
        offsetY = (bottom / 2 + (int) (finalOffsetY / scale) - (defBottom / 2));
        canvas.scale(scale, scale);
        // Applied after scale, so the clip is in content units and covers exactly the view.
        canvas.clipRect(0, 0, right, bottom, Region.Op.INTERSECT);
        drawLine(mRectList, canvas);
        drawBitmap(mList, canvas);
        drawText(mList, canvas);
        canvas.save();
    }

    public List<MyRect> getRectList() {
        return mRectList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts periodic redraws so avatars cached by asynchronous loads become visible.
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the redraw timer and drops cached bitmaps while the view is off screen.
        cancel();
        if (mBitmapCache != null) {
            mBitmapCache.clear();
        }
    }

    /**
     * A timer is created only when the field is null, so repeated calls don't stack timers. It
     * runs for 1000*60*60*60 ms (216,000,000 ms) and invalidates on each one-second tick. onFinish
     * does nothing, and a finished timer is not recreated unless cancel has first cleared the
     * field.
     */
    public void start() {
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDownTimer(1000 * 60 * 60 * 60, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    invalidate();
                }

                @Override
                public void onFinish() {

                }
            };
            mCountDownTimer.start();
        }
    }

    public void cancel() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            // Clearing the field lets a later start create a fresh timer.
            mCountDownTimer = null;
        }
    }


    /**
     * Draws a line from each node's parent centre to its own centre, both shifted by fx and fy.
     * There is no visibility test, and mList is left untouched. Nodes with a null parentData get
     * no line.
     */
    public void drawLine(List<MyRect> list, Canvas canvas, int fx, int fy) {
        for (MyRect rect : list) {
            RectF r = new RectF();
            r.left = rect.left + fx;
            r.top = rect.top + fy;
            r.right = rect.right + fx;
            r.bottom = rect.bottom + fy;
            if (rect.parentData == null) {
                continue;
            }
            // Line colour is chosen by level: below 2 is gray, 2 red, 3 blue, 4 yellow, 5 cyan,
            // anything higher magenta.
            if (rect.data.getLevel() < 2) {
                linePaint.setColor(Color.GRAY);
            } else if (rect.data.getLevel() == 2) {
                linePaint.setColor(Color.RED);
            } else if (rect.data.getLevel() == 3) {
                linePaint.setColor(Color.BLUE);
            } else if (rect.data.getLevel() == 4) {
                linePaint.setColor(Color.YELLOW);
            } else if (rect.data.getLevel() == 5) {
                linePaint.setColor(Color.CYAN);
            } else {
                linePaint.setColor(Color.MAGENTA);
            }
            int ll = rect.parentData.left + (rect.parentData.right - rect.parentData.left) / 2 + fx;
            int tt = rect.parentData.top + (rect.parentData.bottom - rect.parentData.top) / 2 + fy;
            canvas.drawLine(ll, tt, r.left + (r.right - r.left) / 2, r.top + (r.bottom - r.top) / 2, linePaint);
        }
    }

    /**
     * Besides drawing connectors, this is the culling pass for the frame. Every node whose shifted
     * box overlaps the visible area is added to mList, including root nodes, before the parent
     * check skips drawing their line.
     */
    public void drawLine(List<MyRect> list, Canvas canvas) {
        canvas.clipRect(0, 0, right, bottom, Region.Op.INTERSECT);
        for (MyRect rect : list) {
            RectF r = new RectF();
            r.left = rect.left + offsetX;
            r.top = rect.top + offsetY;
            r.right = rect.right + offsetX;
            r.bottom = rect.bottom + offsetY;
            // A box is dropped only when it lies wholly left of, above, right of or below the
            // area, so partial overlap counts as visible. With right 1080, a node whose shifted
            // left is 1100 is dropped.
            if (r.right < 0 || r.bottom < 0 || r.left > right || r.top > bottom) {
                continue;
            }
            mList.add(rect);
            if (rect.parentData == null) {
                continue;
            }
            // Uses the same level-to-colour mapping as the fixed-offset overload, so changes must
            // be made in both.
            if (rect.data.getLevel() < 2) {
                linePaint.setColor(Color.GRAY);
            } else if (rect.data.getLevel() == 2) {
                linePaint.setColor(Color.RED);
            } else if (rect.data.getLevel() == 3) {
                linePaint.setColor(Color.BLUE);
            } else if (rect.data.getLevel() == 4) {
                linePaint.setColor(Color.YELLOW);
            } else if (rect.data.getLevel() == 5) {
                linePaint.setColor(Color.CYAN);
            } else {
                linePaint.setColor(Color.MAGENTA);
            }
            // The parent centre is computed unshifted and offset in the drawLine call. The child
            // centre comes from r, which already includes the offset.
            int ll = rect.parentData.left + (rect.parentData.right - rect.parentData.left) / 2;
            int tt = rect.parentData.top + (rect.parentData.bottom - rect.parentData.top) / 2;
            canvas.drawLine(ll + offsetX, tt + offsetY, r.left + (r.right - r.left) / 2, r.top + (r.bottom - r.top) / 2, linePaint);
        }
    }

    /**
     * Draws avatars for ListDTO nodes at a fixed offset, painting straight from the Glide
     * callbacks rather than through the cache. Each node with an empty URL, a failed load or a
     * delivered image reports to checkDrawBitmap with the list size. flag turns true after as many
     * reports as entries; otherwise the loop below ends on the timeout. Nodes that are not ListDTO
     * send no report.
     */
    public void drawBitmap(List<MyRect> list, Canvas canvas, int fx, int fy) {
        // Resets the counters so the wait below measures only this call.
        time = System.currentTimeMillis();
        loadedBitmapCount = 0;
        flag = false;
        for (MyRect rect : list) {
            RectF r = new RectF();
            r.left = rect.left + fx;
            r.top = rect.top + fy;
            r.right = rect.right + fx;
            r.bottom = rect.bottom + fy;
            if (!(rect.data instanceof AiDataBean.DataDTO.ListDTO)) {
                continue;
            }
            String src = rect.data.getVisitorAvatar();
            if (TextUtils.isEmpty(src)) {
                if (mBitmap != null) {
                    canvas.drawBitmap(mBitmap, new Rect(0, 0, width, height), r, paint);
                }
                checkDrawBitmap(list.size());
                continue;
            }
            // Relative avatar paths get AppConstant.CDN prepended, and any path containing "http"
            // is used unchanged.
            if (!src.contains("http")) {
                src = AppConstant.CDN + src;
            }
            Bitmap b = getCache(src);
            // A cached image is drawn at once, but the URL is still requested below, and its
            // callback draws over the same box.
            if (b != null) {
                canvas.drawBitmap(b, new Rect(0, 0, width, height), r, paint);
            }
            // Paths containing ".svg" load as PictureDrawable and are rasterised by
            // pictureDrawable2Bitmap; all other paths load as Bitmap. Both listeners return false,
            // so Glide still delivers to the target after a success.
            if (src.contains(".svg")) {
                Glide.with(getContext()).as(PictureDrawable.class).load(src).listener(new RequestListener<PictureDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
                        checkDrawBitmap(list.size());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(new SimpleTarget<PictureDrawable>(width, height) {
                    @Override
                    public void onResourceReady(@NonNull PictureDrawable resource, @Nullable Transition<? super PictureDrawable> transition) {
                        Bitmap bitmap = pictureDrawable2Bitmap(resource);
                        canvas.drawBitmap(makeRoundCorner(bitmap), new Rect(0, 0, width, height), r, paint);
                        checkDrawBitmap(list.size());
                    }
                });
            } else {
                Glide.with(getContext()).asBitmap().load(src).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        checkDrawBitmap(list.size());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(new SimpleTarget<Bitmap>(width, height) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        canvas.drawBitmap(makeRoundCorner(resource), new Rect(0, 0, width, height), r, paint);
                        checkDrawBitmap(list.size());
                    }
                });
            }
        }
        // wait until every avatar is drawn or no load has reported for 2 seconds
        while (!flag) {
            if (System.currentTimeMillis() - time > 2000) {
                flag = true;
            }
        }
    }

    /**
     * Counts the reports in the current fixed-offset pass.
     */
    private int loadedBitmapCount;
    /**
     * The time of the last avatar report. onTouchEvent also uses it as the time of the last drag
     * redraw.
     */
    private long time;
    public boolean flag = false;

    /**
     * Each report refreshes time, so the 2-second limit counts from the latest report. With a list
     * of 3, the third call makes the count 3, which is at least 3, and sets flag.
     */
    private void checkDrawBitmap(int size) {
        loadedBitmapCount += 1;
        if (loadedBitmapCount >= size) {
            flag = true;
        }
        time = System.currentTimeMillis();
    }

    /**
     * Draws avatars for visible ListDTO nodes using only cached images. On a cache miss it starts
     * a Glide load whose result is rounded and stored under the URL, and the image shows on a
     * later redraw, such as the timer's next tick. Until then, each frame requests the same URL
     * again.
     */
    public void drawBitmap(List<MyRect> list, Canvas canvas) {
        for (MyRect rect : list) {
            RectF r = new RectF();
            r.left = rect.left + offsetX;
            r.top = rect.top + offsetY;
            r.right = rect.right + offsetX;
            r.bottom = rect.bottom + offsetY;
            if (r.right < 0 || r.bottom < 0 || r.left > right || r.top > bottom) {
                continue;
            }
            if (!(rect.data instanceof AiDataBean.DataDTO.ListDTO)) {
                continue;
            }
            String src = rect.data.getVisitorAvatar();
            if (TextUtils.isEmpty(src)) {
                if (mBitmap != null) {
                    canvas.drawBitmap(mBitmap, new Rect(0, 0, width, height), r, paint);
                }
                continue;
            }
            if (!src.contains("http")) {
                src = AppConstant.CDN + src;
            }
            Bitmap b = getCache(src);
            if (b != null) {
                // The source is the largest top-left square of the cached bitmap, the only area
                // makeRoundCorner fills.
                int min = Math.min(b.getWidth(), b.getHeight());
                canvas.drawBitmap(b, new Rect(0, 0, min, min), r, paint);
                continue;
            }

            if (src.contains(".svg")) {
                // An effectively final copy, since src was reassigned and the anonymous target
                // needs it.
                String finalSrc = src;
                // The target is sized to the node's own w and h instead of the view-wide width and
                // height.
                Glide.with(getContext()).as(PictureDrawable.class).load(src).into(new SimpleTarget<PictureDrawable>(rect.w, rect.h) {
                    @Override
                    public void onResourceReady(@NonNull PictureDrawable resource, @Nullable Transition<? super PictureDrawable> transition) {
                        putCache(finalSrc, makeRoundCorner(pictureDrawable2Bitmap(resource)));
                    }
                });
            } else {
                String finalSrc = src;
                Glide.with(getContext()).asBitmap().load(src).into(new SimpleTarget<Bitmap>(rect.w, rect.h) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        putCache(finalSrc, makeRoundCorner(resource));
                    }
                });
            }
        }
    }

    /**
     * Draws each node's label centred horizontally, with no visibility test. Nodes that are not
     * ListDTO get an empty label.
     */
    public void drawText(List<MyRect> list, Canvas canvas, int fx, int fy) {
        for (MyRect rect : list) {
            RectF r = new RectF();
            r.left = rect.left + fx;
            r.top = rect.top + fy;
            r.right = rect.right + fx;
            r.bottom = rect.bottom + fy;
            String text = "";
            if (rect.data instanceof AiDataBean.DataDTO.ListDTO) {
                text = rect.data.getVisitorName();
            }
            // r.top plus the box height equals r.bottom, so the baseline sits 15 units below the
            // box. A box bottom of 200 puts the text at y 215.
            canvas.drawText(text + "", r.left + (r.right - r.left) / 2, r.top + (r.bottom - r.top) + 15, txtPaint);
        }
    }

    /**
     * Same as the fixed-offset overload, but shifted by offsetX and offsetY and culled with
     * drawLine's bounds test.
     */
    public void drawText(List<MyRect> list, Canvas canvas) {
        for (MyRect rect : list) {
            RectF r = new RectF();
            r.left = rect.left + offsetX;
            r.top = rect.top + offsetY;
            r.right = rect.right + offsetX;
            r.bottom = rect.bottom + offsetY;
            if (r.right < 0 || r.bottom < 0 || r.left > right || r.top > bottom) {
                continue;
            }
            String text = "";
            if (rect.data instanceof AiDataBean.DataDTO.ListDTO) {
                text = rect.data.getVisitorName();
            }
            canvas.drawText(text + "", r.left + (r.right - r.left) / 2, r.top + (r.bottom - r.top) + 15, txtPaint);
        }
    }


    /**
     * 将PictureDrawable转换为Bitmap
     */
    @SuppressLint("NewApi")
    private Bitmap pictureDrawable2Bitmap(PictureDrawable pictureDrawable) {
        // Scales the picture into a width by height bitmap. RGB_565 stores no alpha, and
        // Bitmap.createBitmap throws unless both sizes are above 0.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawPicture(pictureDrawable.getPicture(), new Rect(0, 0, width, height));
        return bitmap;
    }

    /**
     * Masks the bitmap with a rounded square whose side is the shorter dimension and whose corner
     * radius is half that side, giving a circle. An opaque shape is drawn first; SRC_IN then keeps
     * source pixels only where that shape is. A 120x80 input yields an 80x80 circle at the top
     * left, with the right 40 columns transparent.
     */
    protected Bitmap makeRoundCorner(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 取最小边长，其一半作为圆角半径
        int radius = Math.min(width, height);
        int i = radius / 2;
        // 创建一个背景是透明 ，宽是width 高是height的bitmap
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(output);

        // Only the mask's alpha matters under SRC_IN, so the colour just needs to be opaque.
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, radius, radius);
        final RectF rectF = new RectF(rect);
        paint.setAntiAlias(true);
        paint.setColor(color);

        canvas.drawRoundRect(rectF, i, i, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }


    /**
     * Replaces the node list and requests a draw, which rebuilds mList.
     */
    public void setRectList(List<MyRect> mRectList) {
        this.mRectList = mRectList;
        invalidate();
    }

    /**
     * The most pointers seen in the current gesture. It stays at 2 or more until up or cancel
     * resets it to 1, so fingers left down after a pinch do not pan.
     */
    private int pointerCount = 1;
    private float SCALE_MAX = 2.0f;
    private float SCALE_MIN = 0.4f;//缩放的范围
    /**
     * Current zoom, kept within SCALE_MIN and SCALE_MAX by add.
     */
    private float scale = 1.0f;


    /**
     * Both detectors see every event first, so pinch and tap handling run even while panning is
     * skipped. Returning true keeps the rest of the gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleGestureDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);

        pointerCount = Math.max(pointerCount, event.getPointerCount());
        if (pointerCount >= 2) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    pointerCount = 1;
                    break;
            }
            return true;
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Stored in screen pixels; onDraw divides the value by scale.
                finalOffsetX += x - lastX;
                finalOffsetY += y - lastY;
                lastX = x;
                lastY = y;
                // Limits drag redraws to at most one per 66 ms, sharing the time field with the
                // fixed-offset avatar pass.
                if (System.currentTimeMillis() - time > 66) {
                    invalidate();
                    time = System.currentTimeMillis();
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pointerCount = 1;
                break;
        }
        return true;
    }

    /**
     * Adds dis to the zoom and clamps the result to the range. For example, 1.9 plus 0.3 becomes
     * 2.0. A redraw is requested only when the value actually changed.
     */
    public void add(float dis) {
        float scale = this.scale;
        scale = scale + dis;
        if (scale >= SCALE_MAX) {
            scale = SCALE_MAX;
        } else if (scale <= SCALE_MIN) {
            scale = SCALE_MIN;
        }
        if (this.scale != scale) {
            this.scale = scale;
            invalidate();
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Divides the tap position by scale to get content units, then tests it against the mList
        // boxes shifted by the last frame's offsets. Edges count as hits, and only the first
        // matching node in list order is reported. Returns false in every case.
        if (mOnAiClickListener == null || mList == null) {
            return false;
        }
        float x = e.getX();
        float y = e.getY();
        x /= scale;
        y /= scale;
        for (MyRect rect : mList) {
            Rect r = new Rect();
            r.left = rect.left + offsetX;
            r.right = rect.right + offsetX;
            r.top = rect.top + offsetY;
            r.bottom = rect.bottom + offsetY;
            if (x >= r.left && x <= r.right) {
                if (y >= r.top && y <= r.bottom) {
                    mOnAiClickListener.onClick(rect);
                    break;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Long presses during a multi-finger gesture are ignored. The listener receives this view,
        // not a node.
        if (pointerCount > 1) {
            return;
        }
        if (mOnAiLongClickListener != null) {
            mOnAiLongClickListener.onClick(this);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // The change is additive per event: a factor of 1.1 adds 0.1 to scale.
        add(detector.getScaleFactor() - 1);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    /**
     * Clears only the cache; the redraw timer keeps running until cancel or detach.
     */
    public void release() {
        if (this.mBitmapCache != null) {
            mBitmapCache.clear();
        }
    }
}
