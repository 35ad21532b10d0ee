/*
 * Draws a pannable, zoomable diagram of people as round avatars with names, joined to a parent
 * point or to the diagram centre by dashed lines. onDraw turns the drag offset and the zoom into
 * an offset and a visible extent in unscaled units, then draws lines, avatars and names in that
 * order, so avatars cover line ends. Avatars missing from the cache are fetched by Glide in the
 * background and placed in the cache. A one-second timer started on attach redraws the view, so
 * fetched avatars appear on a later frame. Touch input feeds dragging, pinch zoom through add,
 * taps hit-tested against node rects, and long presses, all sharing the offset, scale and
 * pointer-count fields.
 */
package com.business.opportunities.fragment.share.sunpic;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.business.opportunities.R;
import com.business.opportunities.fragment.share.ai.view.AiBitmapCache;
import com.business.opportunities.fragment.share.ai.view.AiDataBean;
import com.business.opportunities.fragment.share.ai.view.MyRect;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

public class SunLayout extends FrameLayout implements GestureDetector.OnGestureListener,
        ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Paint for every avatar bitmap; its colour plays no part when drawing bitmaps.
     */
    Paint paint = new Paint();
    /**
     * Shared dashed paint for connecting lines; the draw loops reset its colour from each node's
     * level before drawing that node's line.
     */
    Paint linePaint;
    /**
     * Names are centred on the x passed to drawText because of the CENTER alignment.
     */
    Paint txtPaint;
    /**
     * Used by drawpoint for its red markers.
     */
    Paint myPaint;
    private OkHttpClient mOkHttpClient;
    private final static String TAG = "AiLayout";
    /**
     * Rounded app icon used as the avatar for nodes with an empty avatar URL; it stays null until
     * the Glide load in initView finishes, and until then such nodes draw no avatar.
     */
    private Bitmap mBitmap;
    /**
     * Keyed by the full avatar URL after the CDN prefix is added; filled by Glide callbacks in the
     * two-argument drawBitmap, read on later frames, emptied by release.
     */
    private AiBitmapCache mBitmapCache = new AiBitmapCache();

    // 每页中心点的画布坐标的半径
    private int centerPointR = 80;
    // 第二层点距中心点的半径
    private int SecondPointR = 60;
    private int ThirdPointR = 45;
    // 第一层点距中心点的半径
    private int FirstLength = 140;
    // 第二层点距中心点的半径
    private int SecondLength = 110;
    // 第一个点起始角度
    private double secondAngle = 150;

    //图层显示的范围
    int offsetX;
    int offsetY;
    /**
     * Recomputed on every onDraw as defRight / scale, so these defaults only hold before the first
     * draw; they bound the clip and the culling tests.
     */
    int right = 1080;
    int bottom = 2300;
    //图层显示的实际上下左右坐标
    private int defRight = 1080;
    private int defBottom = 2300;

    /**
     * Size of the source rect when drawing any avatar and the target size requested from Glide; it
     * matches the 60×60 icon load in initView.
     */
    public int width = 60;
    public int height = 60;
    /**
     * Set by checkDrawBitmap or by the two-second timeout; the four-argument drawBitmap spins
     * until it is true.
     */
    public boolean flag = false;

    private CountDownTimer mCountDownTimer;
    private int loadedCount = 0;
    /**
     * Shared timestamp: the four-argument drawBitmap and checkDrawBitmap use it for the load
     * timeout, and onTouchEvent uses it to throttle redraws while dragging.
     */
    private long time = 0L;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleGestureDetector;
    private OnAiSunLongClickListener mOnAiLongClickListener;
    private OnAiSunClickListener onAiSunClickListener;
    /**
     * Each entry's MyRect gives its rectangle in unscaled canvas units before the drag offset is
     * added; setRectList replaces it and may set it to null.
     */
    public List<AiDataBean.DataDTO.ListDTO> mRectList = new ArrayList<>();

    /**
     * add clamps scale to the range from SCALE_MIN to SCALE_MAX; drawing starts at 1.2.
     */
    private float SCALE_MAX = 5f;
    private float SCALE_MIN = 0.5f;
    private float scale = 1.2f;
    /**
     * Largest pointer count seen in the current gesture; while it is 2 or more, drags and long
     * presses are ignored, and it returns to 1 on up or cancel.
     */
    private int pointerCount = 1;

    /**
     * Each constructor calls initView, so paints, the icon load and both gesture detectors are set
     * up whichever constructor is used.
     */
    public SunLayout(Context context) {
        super(context);
        initView();
    }

    public SunLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SunLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setOnAiSunClickListener(OnAiSunClickListener onAiSunClickListener) {
        this.onAiSunClickListener = onAiSunClickListener;
    }

    public void setmOnAiLongClickListener(OnAiSunLongClickListener mOnAiLongClickListener) {
        this.mOnAiLongClickListener = mOnAiLongClickListener;
    }

    //初始化
    private void initView() {
        mOkHttpClient = new OkHttpClient();
        paint.setColor(Color.parseColor("#0094ff"));

        // Text size is in canvas units and is scaled together with everything else by canvas.scale
        // in onDraw.
        txtPaint = new Paint();
        txtPaint.setTextSize(14);
        txtPaint.setTextAlign(Paint.Align.CENTER);
        txtPaint.setColor(Color.BLACK);

        linePaint = new Paint();
        linePaint.setTextSize(20);
        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.GRAY);
        //设置线的样式为虚线,6代表线条长度，4代表线条间隔距离
        linePaint.setPathEffect(new DashPathEffect(new float[]{6, 4}, 0));

        myPaint = new Paint();
        myPaint.setColor(Color.RED);

        // Loads asynchronously at 60×60; the callback stores a rounded copy in mBitmap, so frames
        // drawn before it finishes skip the icon.
        Glide.with(getContext())
                .asBitmap()
                .load(R.mipmap.ic_launcher_icon)
                .into(new SimpleTarget<Bitmap>(60, 60) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        mBitmap = makeRoundCorner(resource);
                    }
                });

        // This view is the listener for both detectors, and onTouchEvent passes each event to
        // them.
        mGestureDetector = new GestureDetector(getContext(), this);
        mScaleGestureDetector = new ScaleGestureDetector(getContext(), this);
    }

    public void putCache(String url, Bitmap bitmap) {
        mBitmapCache.put(url, bitmap);
    }

    public Bitmap getCache(String url) {
        return mBitmapCache.get(url);
    }

    /**
     * Sets the extent that defines the diagram centre and the visible bounds in onDraw; it does
     * not redraw by itself.
     */
    public void setDefRT(int with, int height) {
        defRight = with;
        defBottom = height;
    }

    /**
     * Affects only later draws and later Glide requests; bitmaps already in the cache keep the
     * size they were built at.
     */
    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // setRectList can store null, in which case nothing is drawn.
        if (mRectList == null) {
            return;
        }
        // After canvas.scale, 0..right in canvas units fills the full width: 1080 / 1.2 = 900, and
        // 900 × 1.2 = 1080 on screen.
        right = (int) (defRight / scale);
        bottom = (int) (defBottom / scale);
        // Keeps zoom centred on the view as well as applying the drag offset. With defRight 1080
        // and right 900, offsetX = finalOffsetX / scale + 450 - 540 = finalOffsetX / scale - 90,
        // shifting content left by 90 so its middle sits in the middle of the smaller canvas.
        offsetX = ((int) (finalOffsetX / scale) + right / 2) - defRight / 2;
        // Same centring for y: with defBottom 2300 and scale 1.2, bottom is 1916, so offsetY =
        // finalOffsetY / 1.2 + 958 - 1150 = finalOffsetY / 1.2 - 192.
        offsetY = ((int) (finalOffsetY / scale) + bottom / 2) - defBottom / 2;
        //scale
        canvas.scale(scale, scale);
        // The draw helpers test nodes against right and bottom, and this clip trims nodes that lie
        // partly outside.
        canvas.clipRect(0, 0, right, bottom, Region.Op.INTERSECT);
        // Lines go first so the avatars drawn next cover their ends; names come last so they sit
        // on top.
        drawLine(mRectList, canvas);
        drawBitmap(mRectList, canvas);
        drawText(mRectList, canvas);
        canvas.save();
    }

    public List<AiDataBean.DataDTO.ListDTO> getRectList() {
        return mRectList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the redraw timer whenever the view joins a window; onDetachedFromWindow stops it.
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks so no invalidate is issued after the view leaves its window.
        cancel();
    }

    /**
     * Creates a timer only when none is held, so repeated calls do not stack timers.
     */
    public void start() {
        if (mCountDownTimer == null) {
            // Ticks once per second; each tick redraws so avatars placed in the cache by Glide
            // after the last frame are shown within about a second.
            mCountDownTimer = new CountDownTimer(216000000, 1000) {
                @Override
                public void onTick(long l) {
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
     * Marks each node's startX/startY with a radius-20 circle in myPaint, with no drag offset
     * added; nodes without a MyRect are skipped.
     */
    public void drawpoint(List<AiDataBean.DataDTO.ListDTO> list, Canvas canvas) {
        for (AiDataBean.DataDTO.ListDTO data : list) {
            MyRect myRect = data.getMyRect();
            if (myRect != null) {
                canvas.drawCircle(myRect.startX, myRect.startY, 20, myPaint);
            }
        }
    }

    //父子关系线的中心点连接方式
    public void drawLine(List<AiDataBean.DataDTO.ListDTO> list, Canvas canvas, int offsetX, int offsetY) {
        for (AiDataBean.DataDTO.ListDTO data : list) {
            MyRect myRect = data.getMyRect();
            if (myRect != null) {
                RectF rectf = new RectF();
                rectf.left = myRect.left + offsetX;
                rectf.top = myRect.top + offsetY;
                rectf.right = myRect.right + offsetX;
                rectf.bottom = myRect.bottom + offsetY;
                // Parentless nodes hang from the diagram centre, half of the full extent.
                int startX = defRight / 2;
                int startY = defBottom / 2;
                if (myRect.parentData != null) {
                    // Otherwise the line starts at the parent's recorded point, shifted by the
                    // same offset as the child.
                    startX = (int) myRect.parentData.startX;
                    startY = (int) myRect.parentData.startY;
                }
                // Level below 2 draws grey, level 2 red, level 3 blue.
                if (data.getLevel() < 2) {
                    linePaint.setColor(Color.GRAY);
                } else if (data.getLevel() == 2) {
                    linePaint.setColor(Color.RED);
                } else if (data.getLevel() == 3) {
                    linePaint.setColor(Color.BLUE);
                }
                // Ends the line at the centre of the node's shifted rect, under where its avatar
                // is drawn.
                canvas.drawLine(startX + offsetX, startY + offsetY,
                        rectf.left + (rectf.right - rectf.left) / 2,
                        rectf.top + (rectf.bottom - rectf.top) / 2,
                        linePaint);
            }
        }
    }

    //父子关系线的中心点连接方式
    public void drawLine(List<AiDataBean.DataDTO.ListDTO> list, Canvas canvas) {
        // Repeats the clip set in onDraw.
        canvas.clipRect(0, 0, right, bottom, Region.Op.INTERSECT);
        for (AiDataBean.DataDTO.ListDTO data : list) {
            MyRect myRect = data.getMyRect();
            if (myRect != null) {
                RectF rectf = new RectF();
                rectf.left = myRect.left + offsetX;
                rectf.top = myRect.top + offsetY;
                rectf.right = myRect.right + offsetX;
                rectf.bottom = myRect.bottom + offsetY;
                // Culls nodes wholly left of or above the visible area: with offsetX -90, a rect
                // spanning 20..60 becomes -70..-30 and is skipped; the line is skipped too, even
                // when its parent point is visible.
                if (rectf.right < 0 || rectf.bottom < 0) {
                    continue;
                }
                // Culls nodes past the visible extent, which is measured in unscaled units.
                if (rectf.left > right || rectf.top > bottom) {
                    continue;
                }
                int startX = defRight / 2;
                int startY = defBottom / 2;
                if (myRect.parentData != null) {
                    startX = (int) myRect.parentData.startX;
                    startY = (int) myRect.parentData.startY;
                }
                if (data.getLevel() < 2) {
                    linePaint.setColor(Color.GRAY);
                } else if (data.getLevel() == 2) {
                    linePaint.setColor(Color.RED);
                } else if (data.getLevel() == 3) {
                    linePaint.setColor(Color.BLUE);
                }
                canvas.drawLine(startX + offsetX, startY + offsetY,
                        rectf.left + (rectf.right - rectf.left) / 2,
                        rectf.top + (rectf.bottom - rectf.top) / 2,
                        linePaint);
            }
        }
    }

    //显示头像
    public void drawBitmap(List<AiDataBean.DataDTO.ListDTO> list, Canvas canvas, int offsetX, int offsetY) {
        // Starts the timeout clock and clears the counters from any earlier call, since
        // checkDrawBitmap compares loadedCount with this list's size.
        time = System.currentTimeMillis();
        loadedCount = 0;
        flag = false;
        for (AiDataBean.DataDTO.ListDTO data : list) {
            MyRect myRect = data.getMyRect();
            // A node without a MyRect gets the centre square, so it still takes part in the count.
            if (myRect == null) {
                myRect = new MyRect();
                myRect.left = defRight / 2 - centerPointR / 2;
                myRect.right = defRight / 2 + centerPointR / 2;
                myRect.top = defBottom / 2 - centerPointR / 2;
                myRect.bottom = defBottom / 2 + centerPointR / 2;
            }
            if (myRect != null) {
                RectF rectf = new RectF();
                rectf.left = myRect.left + offsetX;
                rectf.top = myRect.top + offsetY;
                rectf.right = myRect.right + offsetX;
                rectf.bottom = myRect.bottom + offsetY;
                String url = data.getVisitorAvatar();
                // Empty URL: draws the fallback icon if it is ready and counts the node as done
                // straight away.
                if (TextUtils.isEmpty(url)) {
                    if (mBitmap != null) {
                        canvas.drawBitmap(mBitmap, new Rect(0, 0, width, height), rectf, paint);
                    }
                    checkDrawBitmap(list.size());
                    continue;
                }
                // Relative avatar paths are made absolute by putting AppConstant.CDN in front.
                if (!url.contains("http")) {
                    url = AppConstant.CDN + url;
                }

                // Any URL containing ".svg" is loaded as a PictureDrawable and rasterised before
                // rounding.
                if (url.contains(".svg")) {
                    Glide.with(getContext())
                            .as(PictureDrawable.class)
                            .load(url)
                            .listener(new RequestListener<PictureDrawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e,
                                                            Object model,
                                                            Target<PictureDrawable> target,
                                                            boolean isFirstResource) {
                                    // A failed load still counts, so the wait loop can end before
                                    // the timeout; returning false lets Glide carry on with its
                                    // normal failure handling.
                                    checkDrawBitmap(list.size());
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(PictureDrawable resource,
                                                               Object model,
                                                               Target<PictureDrawable> target,
                                                               DataSource dataSource,
                                                               boolean isFirstResource) {
                                    // Returning false lets Glide pass the resource on to the
                                    // target below.
                                    return false;
                                }
                            })
                            .into(new SimpleTarget<PictureDrawable>(width, height) {
                                @Override
                                public void onResourceReady(PictureDrawable resource,
                                                            Transition<? super PictureDrawable> transition) {
                                    // The rounded bitmap is drawn straight into the canvas
                                    // captured by this callback, using the rect computed for this
                                    // node.
                                    Bitmap bitmap = pictureDrawable2Bitmap(resource);
                                    canvas.drawBitmap(makeRoundCorner(bitmap),
                                            new Rect(0, 0, width, height), rectf, paint);
                                    checkDrawBitmap(list.size());
                                }
                            });
                } else {
                    Glide.with(getContext())
                            .asBitmap()
                            .load(url)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(GlideException e,
                                                            Object model,
                                                            Target<Bitmap> target,
                                                            boolean isFirstResource) {
                                    checkDrawBitmap(list.size());
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource,
                                                               Object model,
                                                               Target<Bitmap> target,
                                                               DataSource dataSource,
                                                               boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .into(new SimpleTarget<Bitmap>(width, height) {
                                @Override
                                public void onResourceReady(Bitmap resource,
                                                            Transition<? super Bitmap> transition) {
                                    canvas.drawBitmap(makeRoundCorner(resource),
                                            new Rect(0, 0, width, height), rectf, paint);
                                    checkDrawBitmap(list.size());
                                }
                            });
                }
            }
        }
        // Example: with three nodes, where two report and the third never does, the second report
        // resets time, and the loop exits 2000 ms after it.
        while (!flag) {
            if (System.currentTimeMillis() - time > 2000) {
                flag = true;
            }
        }
    }

    /**
     * Example: with size 3, the third call sets flag; each call also restarts the timeout measured
     * by the wait loop.
     */
    private void checkDrawBitmap(int size) {
        loadedCount++;
        if (loadedCount >= size) {
            flag = true;
        }
        time = System.currentTimeMillis();
    }

    //显示头像
    public void drawBitmap(List<AiDataBean.DataDTO.ListDTO> list, Canvas canvas) {
        // Used by onDraw and does not wait: each visible node gets the fallback icon or a cached
        // avatar, and a cache miss starts a load that only fills the cache, so the avatar appears
        // on a later frame.
        for (AiDataBean.DataDTO.ListDTO data : list) {
            //点
            MyRect myRect = data.getMyRect();
            // Same centre square as in the four-argument version, so nodes without a MyRect are
            // still drawn.
            if (myRect == null) {
                myRect = new MyRect();
                myRect.left = defRight / 2 - centerPointR / 2;
                myRect.right = defRight / 2 + centerPointR / 2;
                myRect.top = defBottom / 2 - centerPointR / 2;
                myRect.bottom = defBottom / 2 + centerPointR / 2;
            }
            RectF rectf = new RectF();
            rectf.left = myRect.left + offsetX;
            rectf.top = myRect.top + offsetY;
            rectf.right = myRect.right + offsetX;
            rectf.bottom = myRect.bottom + offsetY;
            // Same culling as drawLine, so no Glide request is started for off-screen nodes.
            if (rectf.right < 0 || rectf.bottom < 0) {
                continue;
            }
            if (rectf.left > right || rectf.top > bottom) {
                continue;
            }
            String url = data.getVisitorAvatar();
            if (TextUtils.isEmpty(url)) {
                if (mBitmap != null) {
                    canvas.drawBitmap(mBitmap, new Rect(0, 0, width, height), rectf, paint);
                }
                continue;
            }
            if (!url.contains("http")) {
                url = AppConstant.CDN + url;
            }
            // Cached entries are already rounded, so they are drawn directly.
            Bitmap bitmap = getCache(url);
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, new Rect(0, 0, width, height), rectf, paint);
                continue;
            }
            // Until the load finishes, each frame that misses the cache for this URL starts
            // another request for it.
            if (url.contains(".svg")) {
                // url was reassigned above, so it cannot be captured by the anonymous class; this
                // single-assignment copy can be.
                String bUrl = url;
                Glide.with(getContext())
                        .as(PictureDrawable.class)
                        .load(url)
                        .into(new SimpleTarget<PictureDrawable>(width, height) {
                            @Override
                            public void onResourceReady(PictureDrawable resource,
                                                        Transition<? super PictureDrawable> transition) {
                                Bitmap bitmap = pictureDrawable2Bitmap(resource);
                                // Stored under the prefixed URL so the lookup above finds it on
                                // the next frame.
                                putCache(bUrl, makeRoundCorner(bitmap));
                            }
                        });
            } else {
                String bUrl = url;
                Glide.with(getContext())
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>(width, height) {
                            @Override
                            public void onResourceReady(Bitmap resource,
                                                        Transition<? super Bitmap> transition) {
                                putCache(bUrl, makeRoundCorner(resource));
                            }
                        });
            }
        }
    }

    //显示文字
    public void drawText(List<AiDataBean.DataDTO.ListDTO> list, Canvas canvas, int offsetX, int offsetY) {
        // Same labels as the two-argument version, but with offsets supplied by the caller and no
        // culling.
        for (AiDataBean.DataDTO.ListDTO data : list) {
            MyRect myRect = data.getMyRect();
            if (myRect != null) {
                RectF rectf = new RectF();
                rectf.left = myRect.left + offsetX;
                rectf.top = myRect.top + offsetY;
                rectf.right = myRect.right + offsetX;
                rectf.bottom = myRect.bottom + offsetY;
                // Names are cut to six characters: "Alexander" becomes "Alexan"; a null or empty
                // name gives an empty label.
                String name = "";
                if (data.getVisitorName() != null && !TextUtils.isEmpty(data.getVisitorName())) {
                    if (data.getVisitorName().length() > 6) {
                        name = data.getVisitorName().substring(0, 6);
                    } else {
                        name = data.getVisitorName();
                    }
                }
                if (data.getLevel() == 0) {
                    // Centred on the rect's x-centre with its baseline at rect.top + height + 15,
                    // which equals 15 units below the rect's bottom.
                    canvas.drawText("" + name, rectf.left + (rectf.right - rectf.left) / 2, rectf.top + (rectf.bottom - rectf.top) + 15, txtPaint);
                } else {
                    canvas.drawText("" + name, rectf.left + (rectf.right - rectf.left) / 2, rectf.top + (rectf.bottom - rectf.top) + 15, txtPaint);
                }
            }
        }
    }

    //显示文字
    public void drawText(List<AiDataBean.DataDTO.ListDTO> list, Canvas canvas) {
        for (AiDataBean.DataDTO.ListDTO data : list) {
            MyRect myRect = data.getMyRect();
            if (myRect != null) {
                RectF rectf = new RectF();
                rectf.left = myRect.left + offsetX;
                rectf.top = myRect.top + offsetY;
                rectf.right = myRect.right + offsetX;
                rectf.bottom = myRect.bottom + offsetY;
                // Nodes wholly outside the visible area get no label, matching the culling of
                // their avatar and line.
                if (rectf.right < 0 || rectf.bottom < 0) {
                    continue;
                }
                if (rectf.left > right || rectf.top > bottom) {
                    continue;
                }
                String name = "";
                if (data.getVisitorName() != null && !TextUtils.isEmpty(data.getVisitorName())) {
                    // Same six-character limit as in the four-argument version.
                    if (data.getVisitorName().length() > 6) {
                        name = data.getVisitorName().substring(0, 6);
                    } else {
                        name = data.getVisitorName();
                    }
                }
                if (data.getLevel() == 0) {
                    // Baseline at the rect's bottom plus 15, centred horizontally on the avatar.
                    canvas.drawText("" + name, rectf.left + (rectf.right - rectf.left) / 2, rectf.top + (rectf.bottom - rectf.top) + 15, txtPaint);
                } else {
                    canvas.drawText("" + name, rectf.left + (rectf.right - rectf.left) / 2, rectf.top + (rectf.bottom - rectf.top) + 15, txtPaint);
                }
            }
        }
    }

    /**
     * 将PictureDrawable 转为 Bitmap
     */
    private Bitmap pictureDrawable2Bitmap(PictureDrawable pictureDrawable) {
        // The picture is stretched over the whole width×height rect; RGB_565 stores no alpha
        // channel.
        Bitmap bitmap = Bitmap.createBitmap(
                width,
                height,
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawPicture(pictureDrawable.getPicture(), new Rect(0, 0, width, height));
        return bitmap;
    }

    /**
     * 切图圆角
     *
     * @param bitmap 需要修改的图片
     * @return 圆角图片
     */
    protected Bitmap makeRoundCorner(Bitmap bitmap) {
        // Rounds the image by using an opaque circle, whose diameter is the shorter side, as a
        // mask: a 60×80 source gives a 60×80 output whose top-left 60×60 circle holds the image,
        // with the rest left transparent.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int length = 0;
        if (width < height) {
            length = width;
        } else {
            length = height;
        }
        // 构建一个bitmap
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        // new一个Canvas，在output上画
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, length, length);
        RectF rectF = new RectF(rect);
        // 设置圆角的弧度
        float roundPX = 0;
        float roundPY = 0;
        // Corner radii of half the side turn the square into a circle; integer division makes a
        // side of 61 give radius 30.
        roundPX = length / 2;
        roundPY = length / 2;
        paint.setAntiAlias(true);
        // 设置背景颜色
        paint.setColor(0xff424242);
        canvas.drawRoundRect(rectF, roundPX, roundPY, paint);
        // SRC_IN keeps the bitmap's pixels only inside the circle just drawn.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Copies only the top-left length×length part of the source, unscaled.
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Replaces the list reference and requests a redraw; null is accepted, and drawing and tap
     * handling then do nothing.
     */
    public void setRectList(List<AiDataBean.DataDTO.ListDTO> mRectList) {
        this.mRectList = mRectList;
        invalidate();
    }

    /**
     * lastX and lastY hold the previous touch point; finalOffsetX and finalOffsetY add up the drag
     * in screen pixels, which onDraw divides by scale.
     */
    int lastX;
    int lastY;
    int finalOffsetX;
    int finalOffsetY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event before the drag handling, so pinch, tap and long press
        // are recognised alongside dragging.
        mScaleGestureDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Once a second finger touches down the count stays at 2 or more for the rest of the
        // gesture, so lifting one finger does not make the drag offset jump.
        pointerCount = Math.max(pointerCount, event.getPointerCount());
        if (pointerCount >= 2) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Case with no break: the reset is the only statement, and the method returns
                    // true below either way.
                    pointerCount = 1;
            }
            return true;
        }
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down only sets the anchor, so a new drag does not jump by the distance from
                // where the last one ended.
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: lastX 100 and x 130 give dx 30, which adds 30 screen pixels to
                // finalOffsetX.
                int dx = x - lastX;
                int dy = y - lastY;
                finalOffsetX += dx;
                finalOffsetY += dy;
                lastX = x;
                lastY = y;
                // Redraws at most once every 22 ms or so while dragging; this shares time with the
                // avatar timeout.
                if (System.currentTimeMillis() - time > 22) {
                    invalidate();
                    time = System.currentTimeMillis();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                pointerCount = 1;
                break;
        }
        return true;
    }

    /**
     * 设置缩放大小
     */
    public void add(float value) {
        // Adds value and clamps the result: scale 4.8 plus 0.5 gives 5.3 and is set to 5; scale
        // 0.6 minus 0.2 gives 0.4 and is set to 0.5.
        float newScale = 0;
        if (scale + value >= SCALE_MAX) {
            newScale = SCALE_MAX;
        } else if (scale + value <= SCALE_MIN) {
            newScale = SCALE_MIN;
        } else {
            newScale = scale + value;
        }
        // A clamped value equals the limit exactly, so further pinching at a limit triggers no
        // redraw.
        if (scale == newScale) {
            return;
        }
        scale = newScale;
        invalidate();
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        // Taps do nothing without a click listener or a list.
        if (onAiSunClickListener == null || mRectList == null) {
            return false;
        }
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // Converts screen coordinates to canvas units to compare with the offset rects: a tap at
        // (540, 1200) with scale 1.2 becomes (450, 1000).
        x /= scale;
        y /= scale;
        for (AiDataBean.DataDTO.ListDTO data : mRectList) {
            MyRect myRect = data.getMyRect();
            if (myRect != null) {
                Rect rect = new Rect();
                // Uses the offsets from the last onDraw, so before the first draw the offsets are
                // zero.
                rect.left = myRect.left + offsetX;
                rect.right = myRect.right + offsetX;
                rect.top = myRect.top + offsetY;
                rect.bottom = myRect.bottom + offsetY;

                // Bounds are inclusive, and the first matching node in list order is reported.
                if (x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
                    onAiSunClickListener.onClick(data);
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        // Long presses during a pinch do not reach the listener.
        if (pointerCount > 1) {
            return;
        }
        if (mOnAiLongClickListener != null) {
            mOnAiLongClickListener.onClick();
        }
    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        // The detector's factor is the span ratio since the previous scale event, so 1.05 adds
        // 0.05 to scale.
        add(scaleGestureDetector.getScaleFactor() - 1);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Returning true keeps the detector sending onScale for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {

    }

    /**
     * Clears only the avatar cache; the fallback icon, the list and the timer are left as they
     * are.
     */
    public void release() {
        mBitmapCache.clear();
    }
}
