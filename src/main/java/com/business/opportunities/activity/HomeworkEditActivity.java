/*
 * Lets the user draw over a list of homework images, one image at a time, and returns the edited
 * images to the caller. The intent carries the image list, the starting index and an optional exam
 * id, and a thumbnail adapter shows the list. Picking a thumbnail saves the current canvas into
 * the previously shown slot, then builds a fresh DoodleView for the picked image. Tool buttons and
 * two pen popups change the current doodle's pen, shape, colour and size; colour and size carry
 * into each new canvas through mColor and mSize. Tapping done sets isLastSave and saves, and the
 * save callback stores the final bitmap, hands every entry with an edited image to
 * ZuoyeDaiPiGaiDetailActivity through its static setter, and finishes with RESULT_OK.
 */
package com.business.opportunities.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.forward.androids.utils.ImageUtils;
import cn.forward.androids.utils.StatusBarUtil;
import cn.hzw.doodle.DoodleBitmap;
import cn.hzw.doodle.DoodleColor;
import cn.hzw.doodle.DoodleOnTouchGestureListener;
import cn.hzw.doodle.DoodleParams;
import cn.hzw.doodle.DoodlePen;
import cn.hzw.doodle.DoodleShape;
import cn.hzw.doodle.DoodleText;
import cn.hzw.doodle.DoodleTouchDetector;
import cn.hzw.doodle.DoodleView;
import cn.hzw.doodle.IDoodleListener;
import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodleItemListener;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;
import cn.hzw.doodle.core.IDoodleShape;
import cn.hzw.doodle.dialog.DialogController;
import cn.hzw.doodle.imagepicker.ImageSelectorView;

import com.business.opportunities.R;
import com.business.opportunities.adapter.HomeWorkPicAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.MyRadioButton;
import com.business.opportunities.customview.SpacesItemDecoration;
import com.business.opportunities.customview.ToastCenter;
import com.business.opportunities.dialog.LandScapeBaseTipDialog;
import com.business.opportunities.entity.HomeworkImgEntity;
import com.business.opportunities.popupwindows.SelectPenColorPopup;
import com.business.opportunities.popupwindows.SelectPenPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeworkEditActivity extends BaseEyeActivity {
    public static final int RESULT_ERROR = -111;

    public static final String KEY_IMAGE_PATH = "key_image_path";

    public static final String KEY_PARAMS = "key_doodle_params";

    public static final String TAG = "Doodle";

    /**
     * Template parameters reused for every canvas; initDoodView sets the paint colour on it and
     * then aliases it as mDoodleParams.
     */
    DoodleParams params;
    private int mOperaIndex;         //操作过的图片的下标
    /**
     * Index of the image currently on the canvas; a save with isLastSave false writes the canvas
     * bitmap into this adapter slot, after which onSaved moves it to mOperaIndex.
     */
    private int mLastPosition;
    /**
     * 默认的仿制画笔大小
     */
    public static final int DEFAULT_COPY_SIZE = 20;

    /**
     * 默认的马赛克画笔大小
     */
    public static final int DEFAULT_MOSAIC_SIZE = 20;

    /**
     * 默认的文本大小
     */
    public static final int DEFAULT_TEXT_SIZE = 18;

    /**
     * 默认的图片大小
     */
    public static final int DEFAULT_BITMAP_SIZE = 80;

    @BindView(R.id.Rv_Imgs)
    RecyclerView mRvImgs;               //图片列表
    @BindView(R.id.Rb_area)
    MyRadioButton mRbArea;
    @BindView(R.id.Rb_rubber)
    MyRadioButton mRbRubber;
    @BindView(R.id.Rb_pen)
    MyRadioButton mRbPen;
    @BindView(R.id.Rb_colorpen)
    MyRadioButton mRbColorpen;
    @BindView(R.id.Rb_clear)
    MyRadioButton mRbClear;

    @BindView(R.id.doodle_container)
    FrameLayout mDoodleContainer;
    @BindView(R.id.Tv_done)
    TextView mTvDone;
    @BindView(R.id.LL_title)
    LinearLayout mLLTitle;


    @BindView(R.id.LL_close)
    LinearLayout mLLClose;
    @BindView(R.id.Rg)
    RadioGroup mRg;

    private ValueAnimator mRotateAnimator;

    private IDoodle mDoodle;
    private DoodleOnTouchGestureListener mTouchGestureListener;
    private DoodleView mDoodleView;
    /**
     * Starting size of each pen, filled in onReady from the doodle's size and unit size.
     */
    private Map<IDoodlePen, Float> mPenSizeMap = new HashMap<>();
    /**
     * Compared with the mosaic colour level in setColor; -1 matches none of the levels 5, 20 or 50
     * handled there.
     */
    private int mMosaicLevel = -1;
    HomeWorkPicAdapter mWorkPicAdapter;
    /**
     * True only after the done button is tapped, so the next onSaved writes to mOperaIndex and
     * finishes instead of just switching images.
     */
    private boolean isLastSave = false;
    LandScapeBaseTipDialog mCloseDialog;

    SelectPenPopup mPenPopup;
    SelectPenColorPopup mColorPenPopup;

    private String mExamId = "";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the doodle parameters across activity recreation under KEY_PARAMS.
        outState.putParcelable(KEY_PARAMS, mDoodleParams);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        // Reads back the parameters stored by onSaveInstanceState.
        mDoodleParams = savedInstanceState.getParcelable(KEY_PARAMS);
    }

    /**
     * Starts the editor with the image list, the index to open, an exam id and a first-save flag;
     * the result comes back only through the static list handed to ZuoyeDaiPiGaiDetailActivity.
     */
    public static void startToActivity(Context context, ArrayList<HomeworkImgEntity> lists, int index, String nbId, boolean firstSave) {
        Intent intent = new Intent(context, HomeworkEditActivity.class);
        intent.putExtra("position", index);
        intent.putExtra("examId", nbId);
        intent.putExtra("isFirst", firstSave);
        intent.putParcelableArrayListExtra("imgJson", lists);
        context.startActivity(intent);
    }

    /**
     * Opens the editor for a result with request code 136; examId and isFirst are not put, so
     * onCreate reads null and true for them.
     */
    public static void startToActivityForresult(Activity activity, ArrayList<HomeworkImgEntity> lists, int index) {
        Intent intent = new Intent(activity, HomeworkEditActivity.class);
        intent.putExtra("position", index);
        intent.putParcelableArrayListExtra("imgJson", lists);
        activity.startActivityForResult(intent, 136);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //设置为状态栏透明效果
        StatusBarUtil.setStatusBarTranslucent(this, true, false);
        // Fullscreen flag and title removal come before setContentView, because
        // requestWindowFeature must be called before content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //隐藏状态栏，沉浸式设置
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.doodle_layout2);
        ButterKnife.bind(this);

        // Fixed canvas settings: fullscreen image, a paint unit size of 6 and scalable items; the
        // image path is left empty because bitmaps come from the adapter.
        params = new DoodleParams();
        params.mIsFullScreen = true;
        params.mImagePath = "";
        params.mPaintUnitSize = 6.0F;
        params.mSupportScaleItem = true;
        // Missing extras fall back to index 0 and isFirst true.
        mLastPosition = getIntent().getIntExtra("position", 0);
        mExamId = getIntent().getStringExtra("examId");
        mIsFirst = getIntent().getBooleanExtra("isFirst", true);
        //初始化图片列表
        mWorkPicAdapter = new HomeWorkPicAdapter(this, mLastPosition);
        // The adapter is created with the starting index before its file list is set further down.
        mRvImgs.setAdapter(mWorkPicAdapter);
        mRvImgs.addItemDecoration(new SpacesItemDecoration(3));
        mWorkPicAdapter.setOnItemClickListener(new HomeWorkPicAdapter.OnItemClickListener() {
            @Override
            public void OnItemListener(int position, HomeworkImgEntity mlist, boolean isEdit) {
                // The clicked index becomes the target slot for the next save.
                mOperaIndex = position;
                if (isEdit) {
                    isLastSave = false;
                    //当前是数据为空的时候按钮切换直接切换
                    if (mDoodle != null && mDoodle.getAllItem() != null && mDoodle.getItemCount() != 0) {
                        // Saving routes through onSaved, which stores the canvas into slot
                        // mLastPosition and then moves mLastPosition to mOperaIndex.
                        mDoodle.save();
                    } else {
                        // An empty canvas has nothing to keep, so the index moves without a save.
                        mLastPosition = mOperaIndex;
                    }

                }
                // Rebuilds the canvas from the clicked entry's bitmap whether or not it was an
                // edit click.
                initDoodView(mlist.getResource());
            }

            @Override
            public void OnDelWhite(int position, HomeworkImgEntity mlist, boolean isEdit) {
                // The delete dialog is built once and reused, but its confirm action is set on
                // every call so it removes the position of the latest click.
                if (mDelDialog == null) {
                    mDelDialog = new LandScapeBaseTipDialog(HomeworkEditActivity.this);
                    mDelDialog.setTitle("确认删除？");
                    mDelDialog.setTip("白板中编辑的内容将丢失");
                }
                mDelDialog.setDone("确认", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mWorkPicAdapter.removeItem(position);
                    }
                });
                mDelDialog.show();
            }
        });

        // The list is read from the intent only after the click listener is set, so the adapter is
        // fully wired before it gets data.
        ArrayList<HomeworkImgEntity> lists = getIntent().getParcelableArrayListExtra("imgJson");
        mWorkPicAdapter.setFiles(lists);

        // Pen popups are created here, before any canvas exists; their listeners only store colour
        // and return while mDoodle is null.
        initView();
        //设置图层大小
        mDoodleContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the size is taken once,
                // after the container has real dimensions.
                mDoodleContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Log.d("宽高", mDoodleContainer.getWidth() + " " + mDoodleContainer.getHeight() + " "
                        + getWindowManager().getDefaultDisplay().getWidth() + " " + getWindowManager().getDefaultDisplay().getHeight());
                // Height is passed before width to the adapter.
                mWorkPicAdapter.setWhiteWidthAndHeight(mDoodleContainer.getHeight(), mDoodleContainer.getWidth());

            }
        });
    }


    /**
     * Builds a new doodle canvas over the given bitmap and replaces whatever canvas the container
     * held. A null bitmap finishes the activity without building anything.
     */
    public void initDoodView(Bitmap path) {
        // mColor stays 0 until a pen popup reports a colour, so the first canvas draws in red.
        if (mColor == 0) {
            params.mPaintColor = Color.RED;
        } else {
            params.mPaintColor = mColor;
        }
        mDoodleParams = params;
        if (path == null) {
            finish();
            return;
        }

        // References to the old canvas are dropped before the new one is built; the old view
        // leaves the container when removeAllViews runs below.
        if (mDoodle != null) {
            mDoodle = null;
        }
        if (mDoodleView != null) {
            mDoodleView = null;
        }
        //初始化涂鸦的View
        final DoodleView doodleView = new DoodleViewWrapper(this, path, mDoodleParams.mOptimizeDrawing, new IDoodleListener() {
            // Called when mDoodle.save() completes; bitmap is the flattened canvas.
            @Override
            public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback) {
                if (bitmap != null) {
                    // On the final save the bitmap goes to mOperaIndex, and only when the canvas
                    // holds at least one drawn item.
                    if (isLastSave) {
                        if (mDoodle != null && mDoodle.getAllItem() != null && mDoodle.getItemCount() != 0) {
                            mWorkPicAdapter.setBitmap(mOperaIndex, bitmap);
                        }
                    } else {
                        // While switching thumbnails the bitmap belongs to the image that was on
                        // the canvas, e.g. drawing on image 0 then tapping image 2 stores the
                        // result in slot 0.
                        mWorkPicAdapter.setBitmap(mLastPosition, bitmap);
                    }
                }
                // After any save the shown image and the target slot agree again.
                mLastPosition = mOperaIndex;
                ArrayList<HomeworkImgEntity> mLists = new ArrayList<>();
                List<HomeworkImgEntity> lists = mWorkPicAdapter.getLists();
                // Only entries that carry an edited image are collected; an edit value that is
                // null or the text "null" is skipped.
                for (HomeworkImgEntity item : lists) {
                    Log.d("编辑的数据", item.toString());
                    if (item.getBitmapEdit() == null || "null".equals(item.getBitmapEdit())) {
                        continue;
                    }
                    mLists.add(item);
                }
                if (isLastSave) {
                    //保存之后
                    initDoodView(bitmap);
                    // The intent carries no extras; the edited list travels through the static
                    // setter on the next line.
                    Intent intent = new Intent();
                    ZuoyeDaiPiGaiDetailActivity.setmLists(mLists);
                    //        共享变量
                    HomeworkEditActivity.this.setResult(RESULT_OK, intent);
                    // Finishing here ends the editor right after the final save has been stored.
                    finish();
                }
            }

            // Runs once the doodle view knows its size, so unit sizes are valid here.
            @Override
            public void onReady(IDoodle doodle) {
                float pixelSize = mDoodleParams.mPaintUnitSize > 0 ? (mDoodleParams.mPaintUnitSize * mDoodle.getUnitSize())
                        : (mDoodleParams.mPaintPixelSize > 0 ? mDoodleParams.mPaintPixelSize : mDoodle.getSize());
                if (pixelSize <= 0) {
                    pixelSize = mDoodle.getSize();
                }

                // The size actually applied is mSize, which the pen popups update, so a new canvas
                // keeps the stroke width chosen earlier.
                pixelSize = mSize;
                mDoodle.setSize(pixelSize);
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(new DoodleColor(mDoodleParams.mPaintColor));

                // A zoomer scale of zero or less hides the zoomer button.
                if (mDoodleParams.mZoomerScale <= 0) {
                    findViewById(R.id.btn_zoomer).setVisibility(View.GONE);
                }
                mDoodle.setZoomerScale(mDoodleParams.mZoomerScale);

                mTouchGestureListener.setSupportScaleItem(mDoodleParams.mSupportScaleItem);

                // 分别记录各个画笔下的大小
                mPenSizeMap.put(DoodlePen.BRUSH, mDoodle.getSize());
                // Unit-size based pens scale by their defaults, e.g. a unit size of 2 gives mosaic
                // 40, copy 40, text 36 and bitmap 160.
                mPenSizeMap.put(DoodlePen.MOSAIC, mDoodle.getUnitSize() * DEFAULT_MOSAIC_SIZE);
                mPenSizeMap.put(DoodlePen.COPY, mDoodle.getUnitSize() * DEFAULT_COPY_SIZE);
                mPenSizeMap.put(DoodlePen.ERASER, mDoodle.getSize());
                mPenSizeMap.put(DoodlePen.TEXT, mDoodle.getUnitSize() * DEFAULT_TEXT_SIZE);
                mPenSizeMap.put(DoodlePen.BITMAP, mDoodle.getUnitSize() * DEFAULT_BITMAP_SIZE);
            }
        });
        // The same object serves as both the view and the IDoodle interface.
        mDoodleView = doodleView;
        mDoodle = doodleView;
        mTouchGestureListener = new DoodleOnTouchGestureListener(doodleView, new DoodleOnTouchGestureListener.ISelectionListener() {
            // Tool state saved when an item is first selected and restored when the last selection
            // ends.
            IDoodlePen mLastPen = null;
            IDoodleColor mLastColor = null;
            Float mSize = null;

            IDoodleItemListener mIDoodleItemListener = new IDoodleItemListener() {
                @Override
                public void onPropertyChanged(int property) {
                    if (mTouchGestureListener.getSelectedItem() != null) {
                    }
                }
            };

            @Override
            public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
                // Saved values are taken only if not already set, so moving the selection between
                // items keeps the tool from before the first selection.
                if (selected) {
                    if (mLastPen == null) {
                        mLastPen = mDoodle.getPen();
                    }

                    if (mLastColor == null) {
                        mLastColor = mDoodle.getColor();
                    }

                    if (mSize == null) {
                        mSize = mDoodle.getSize();
                    }

                    // Entering edit mode also lets items be dragged past the image border, as set
                    // in setEditMode.
                    mDoodleView.setEditMode(true); // 选中item时进入编辑模式

                    // The toolbar takes on the selected item's pen, colour and size; through the
                    // wrapper's setters these are written back to that item.
                    mDoodle.setPen(selectableItem.getPen());
                    mDoodle.setColor(selectableItem.getColor());
                    mDoodle.setSize(selectableItem.getSize());
                    selectableItem.addItemListener(mIDoodleItemListener);
                } else {
                    selectableItem.removeItemListener(mIDoodleItemListener);

                    // Restoring waits until nothing is selected, so deselecting one item while
                    // another takes over does not reset the tool.
                    if (mTouchGestureListener.getSelectedItem() == null) {

                        if (mLastPen != null) {
                            mDoodle.setPen(mLastPen);
                            mLastPen = null;
                        }

                        if (mLastColor != null) {
                            mDoodle.setColor(mLastColor);
                            mLastColor = null;
                        }

                        if (mSize != null) {
                            mDoodle.setSize(mSize);
                            mSize = null;
                        }
                    }
                }
            }

            @Override
            public void onCreateSelectableItem(IDoodle doodle, float x, float y) {
                // Only the text and bitmap pens create items on a tap; other pens ignore it.
                if (mDoodle.getPen() == DoodlePen.TEXT) {
                    createDoodleText(null, x, y);
                } else if (mDoodle.getPen() == DoodlePen.BITMAP) {
                    createDoodleBitmap(null, x, y);
                }
            }

            @Override
            public void onScaleListener(float scaleFactor, float focusX, float focusY) {
            }
        }) {
            @Override
            public void setSupportScaleItem(boolean support) {
                super.setSupportScaleItem(support);
            }
        };
        // Must come after mTouchGestureListener is assigned, because DoodleViewWrapper.setSize
        // reads the listener's selected item.
        mDoodle.setSize(mSize);

        // The detector routes touch events on the canvas to the gesture listener.
        DoodleTouchDetector touchDetector = new DoodleTouchDetector(getApplicationContext(), mTouchGestureListener);
        mDoodleView.setDefaultTouchDetector(touchDetector);
        mDoodle.setIsDrawableOutside(mDoodleParams.mIsDrawableOutside);

        // The container holds one canvas at a time; the old one is removed before the new one is
        // added.
        if (mDoodleContainer.getChildCount() > 0) {
            mDoodleContainer.removeAllViews();
        }
        mDoodleContainer.addView(doodleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Scale limits come from the shared params and apply to each new canvas.
        mDoodle.setDoodleMinScale(mDoodleParams.mMinScale);
        mDoodle.setDoodleMaxScale(mDoodleParams.mMaxScale);
    }

    private boolean mIsFirst;

    private void initView() {
        mPenPopup = new SelectPenPopup(HomeworkEditActivity.this);
        // Stores the chosen colour even without a canvas, so the next initDoodView uses it; with a
        // canvas it switches to a freehand brush of the chosen colour and size.
        mPenPopup.setOnCheckListener(new SelectPenPopup.OnCheckListener() {
            @Override
            public void listener(int position, int size) {
                mColor = position;
                if (mDoodle == null) {
                    return;
                }
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setColor(new DoodleColor(mColor));
                // mSize is kept so later canvases and the popup progress reuse this width.
                mSize = size;
                mDoodle.setSize(mSize);
            }
        });
        mColorPenPopup = new SelectPenColorPopup(HomeworkEditActivity.this);
        // Same behaviour as the plain pen popup, driven by the colour pen popup.
        mColorPenPopup.setOnCheckListener(new SelectPenColorPopup.OnCheckListener() {
            @Override
            public void listener(int position, int size) {
                mColor = position;
                if (mDoodle == null) {
                    return;
                }
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setColor(new DoodleColor(mColor));
                mSize = size;
                mDoodle.setSize(mSize);
            }
        });
    }

    /**
     * Eraser, bitmap, copy and mosaic pens do not pass a colour on to the selected item.
     */
    private boolean canChangeColor(IDoodlePen pen) {
        return pen != DoodlePen.ERASER && pen != DoodlePen.BITMAP && pen != DoodlePen.COPY && pen != DoodlePen.MOSAIC;
    }

    /**
     * Shows a text input dialog; with a null item it adds a new text item at x, y, otherwise it
     * replaces the text of the given item.
     */
    private void createDoodleText(final DoodleText doodleText, final float x, final float y) {
        // No dialog is shown while the activity is closing.
        if (isFinishing()) {
            return;
        }
        final String text = doodleText == null ? null : doodleText.getText();
        DialogController.showInputTextDialog(this, text, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entered text arrives as the clicked view's tag; whitespace-only input is
                // ignored.
                String text = (v.getTag() + "").trim();
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                if (doodleText == null) {
                    // The new item uses the current size and a copy of the current colour, so
                    // later colour changes do not alter it, and it is selected right away.
                    DoodleText item = new DoodleText(mDoodle, text, mDoodle.getSize(), mDoodle.getColor().copy(), x, y);
                    mDoodle.addItem(item);
                    mTouchGestureListener.setSelectedItem(item);
                } else {
                    doodleText.setText(text);
                }
                mDoodle.refresh();
            }
        }, null);
    }

    /**
     * Shows an image picker and places the first chosen image at x, y, or swaps the bitmap of the
     * given item.
     */
    private void createDoodleBitmap(final DoodleBitmap doodleBitmap, final float x, final float y) {
        DialogController.showSelectImageDialog(this, new ImageSelectorView.ImageSelectorListener() {
            @Override
            public void onEnter(List<String> images) {
                // The image is decoded bounded to a quarter of the canvas width and height; the
                // picker must return at least one path.
                Bitmap bitmap = ImageUtils.createBitmapFromPath(images.get(0), mDoodleView.getWidth() / 4, mDoodleView.getHeight() / 4);
                if (doodleBitmap == null) {
                    DoodleBitmap item = new DoodleBitmap(mDoodle, bitmap, mDoodle.getSize(), x, y);
                    mDoodle.addItem(item);
                    mTouchGestureListener.setSelectedItem(item);
                } else {
                    doodleBitmap.setBitmap(bitmap);
                }
                mDoodle.refresh();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Empty body, so the system back action never closes the editor; leaving goes through the
     * close button's dialog.
     */
    @Override
    public void onBackPressed() {
    }

    // 处于编辑模式时退出编辑模式
    private boolean back() {
        // Returns true only when it has just turned edit mode off.
        if (mDoodleView != null) {
            if (mDoodleView.isEditMode()) {
                mDoodleView.setEditMode(false);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back first leaves edit mode; otherwise the key falls through to the default
                // handling, which ends at the empty onBackPressed.
                if (back()) {
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    LandScapeBaseTipDialog mDelDialog;

    @OnClick({R.id.Rb_area, R.id.Rb_rubber, R.id.Rb_pen, R.id.Rb_colorpen, R.id.Rb_clear, R.id.Tv_done, R.id.LL_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Area eraser erases with a filled rectangle shape.
            case R.id.Rb_area:          //区域橡皮擦
                mDoodle.setPen(DoodlePen.ERASER);
                mDoodle.setShape(DoodleShape.FILL_RECT);
                break;
            case R.id.Rb_rubber:        //笔擦
                // The rubber always uses size 30 and does not change mSize, so the pen popups
                // still show the last brush width.
                mDoodle.setSize(30);
                mDoodle.setPen(DoodlePen.ERASER);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                break;
            case R.id.Rb_pen:           //画笔
                if (mPenPopup != null) {
                    // The popup opens with the current width preselected, below the title bar.
                    mPenPopup.setProgress(mSize);
                    mPenPopup.showAsDropDown(mLLTitle);
                }
                break;
            case R.id.Rb_colorpen:         //色彩笔
                if (mColorPenPopup != null) {
                    mColorPenPopup.setProgress(mSize);
                    mColorPenPopup.showAsDropDown(mLLTitle);
                }
                break;
            case R.id.Rb_clear:        //复位
                // Resets the image at the last clicked index in the adapter.
                mWorkPicAdapter.refreshItem(mOperaIndex);
                break;
            case R.id.Tv_done:          //保存
                // The flag is set before save so onSaved takes the finishing path.
                isLastSave = true;
                mDoodle.save();
                break;
            case R.id.LL_close:
                // The close dialog is built once; confirming discards edits and finishes.
                if (mCloseDialog == null) {
                    mCloseDialog = new LandScapeBaseTipDialog(HomeworkEditActivity.this);
                    mCloseDialog.setTitle("确认离开?");
                    mCloseDialog.setTip("离开后编辑的内容不会保存");
                    mCloseDialog.setDone("确认", 0, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
                mCloseDialog.show();
                break;
        }
    }

    /**
     * Parameters of the current canvas, read by the save and ready callbacks and by enableZoomer.
     */
    private DoodleParams mDoodleParams;

    /**
     * Last colour from a pen popup; 0 means none chosen yet.
     */
    private int mColor;
    /**
     * Current brush width, default 10, shared by every canvas.
     */
    private int mSize = 10;

    @Override
    protected void onDestroy() {
        // Drops the popup references before the activity goes away.
        if (mColorPenPopup != null) {
            mColorPenPopup = null;
        }
        if (mPenPopup != null) {
            mPenPopup = null;
        }
        super.onDestroy();
    }

    /**
     * Doodle view that mirrors pen, size and colour changes onto the selected item and keeps the
     * edit-mode button and outside-drawing flag in step with edit mode.
     */
    private class DoodleViewWrapper extends DoodleView {

        /**
         * Looked up from the activity while the view is constructed; its selected state follows
         * edit mode.
         */
        View mBtnEditMode = HomeworkEditActivity.this.findViewById(R.id.doodle_btn_brush_edit);
        /**
         * Drawable-outside flag from before edit mode, restored on exit; null until edit mode is
         * first entered.
         */
        Boolean mLastIsDrawableOutside = null;

        public DoodleViewWrapper(Context context, Bitmap bitmap, boolean optimizeMode, IDoodleListener listener) {
            super(context, bitmap, optimizeMode, listener);
        }

        @Override
        public void setPen(IDoodlePen pen) {
            getPen();
            super.setPen(pen);
        }

        @Override
        public void setShape(IDoodleShape shape) {
            super.setShape(shape);
        }

        @Override
        public void setSize(float size) {
            super.setSize(size);
            // Size changes also resize the selected item, which is how a size picked while an item
            // is selected applies to it.
            if (mTouchGestureListener.getSelectedItem() != null) {
                // 修改选择的item的大小
                mTouchGestureListener.getSelectedItem().setSize(getSize());
            }
        }

        @Override
        public void setColor(IDoodleColor color) {
            // The pen is read before the colour changes and decides whether the colour may pass to
            // the selected item.
            IDoodlePen lastPen = getPen();
            super.setColor(color);

            DoodleColor doodleColor = null;
            if (color instanceof DoodleColor) {
                doodleColor = (DoodleColor) color;
            }
            // Only plain DoodleColor values are copied onto the selected item, and the copy keeps
            // the item independent of later changes.
            if (doodleColor != null && canChangeColor(lastPen)) {
                if (mTouchGestureListener.getSelectedItem() != null) {
                    // 修改选择的item的颜色
                    mTouchGestureListener.getSelectedItem().setColor(getColor().copy());
                }
            }

            // With the mosaic pen, a level of 50, 20 or 5 clicks the matching level button; other
            // levels do nothing.
            if (doodleColor != null && lastPen == DoodlePen.MOSAIC && doodleColor.getLevel() != mMosaicLevel) { // 修改了马赛克的级别
                switch (doodleColor.getLevel()) {
                    case 50:
                        HomeworkEditActivity.this.findViewById(R.id.btn_mosaic_level3).performClick();
                        break;
                    case 20:
                        HomeworkEditActivity.this.findViewById(R.id.btn_mosaic_level2).performClick();
                        break;
                    case 5:
                        HomeworkEditActivity.this.findViewById(R.id.btn_mosaic_level1).performClick();
                        break;
                }
            }
        }

        @Override
        public void enableZoomer(boolean enable) {
            super.enableZoomer(enable);
            // The zoomer button's selected state follows the zoomer; when enabled a toast shows
            // the scale, e.g. 2.5 shows "x2.5".
            HomeworkEditActivity.this.findViewById(R.id.btn_zoomer).setSelected(enable);

            if (enable) {
                ToastCenter.makeText(HomeworkEditActivity.this, "x" + mDoodleParams.mZoomerScale, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public boolean undo() {
            // Selection is cleared first so undo never leaves a removed item selected.
            mTouchGestureListener.setSelectedItem(null);
            return super.undo();
        }

        @Override
        public void clear() {
            super.clear();
            // Selection is cleared after the items are gone.
            mTouchGestureListener.setSelectedItem(null);
        }

        @Override
        public void addItem(IDoodleItem item) {
            super.addItem(item);
        }

        @Override
        public void setEditMode(boolean editMode) {
            // Repeated calls with the current mode do nothing, so the toast and saved flag are not
            // reapplied.
            if (editMode == isEditMode()) {
                return;
            }
            super.setEditMode(editMode);
            mBtnEditMode.setSelected(editMode);
            if (editMode) {
                ToastCenter.makeText(HomeworkEditActivity.this, "编辑模式", Toast.LENGTH_SHORT).show();
                // The current outside-drawing flag is saved before edit mode forces it on.
                mLastIsDrawableOutside = mDoodle.isDrawableOutside();
                mDoodle.setIsDrawableOutside(true); // 编辑时，图片可以拖动到边框外
            } else {
                if (mLastIsDrawableOutside != null) {
                    mDoodle.setIsDrawableOutside(mLastIsDrawableOutside);
                }
                // Leaving edit mode recentres the canvas.
                mTouchGestureListener.center();
                if (mTouchGestureListener.getSelectedItem() == null) {
                    // Reapplies the current pen when nothing is selected.
                    setPen(getPen()); // 重新设置一次当前画笔
                }
                // Any remaining selection is dropped after the mode ends.
                mTouchGestureListener.setSelectedItem(null);
            }
        }
    }

}
