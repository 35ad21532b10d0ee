/*
 * Lets the user draw on a set of homework images and then hands the edited ones to a submit
 * screen. The images come from the launching intent and sit in a RecyclerView adapter. The image
 * picked there is loaded into a fresh DoodleViewWrapper inside the container, and the toolbar
 * buttons switch its pen, shape, color and size. Each save returns a rendered bitmap through
 * onSaved, which writes it back into the adapter at mLastPosition, or at mOperaIndex when the done
 * button set isLastSave. On done, the entities that hold an edited bitmap go to
 * SubmitJobDialogActivity or SubmitJobChangeDialogActivity, depending on mIsFirst, and the screen
 * finishes.
 */
package com.business.opportunities.employees.ui.activity;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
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
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.customview.MyRadioButton;
import com.business.opportunities.customview.SpacesItemDecoration;
import com.business.opportunities.employees.entity.HomeworkImgEntity;
import com.business.opportunities.employees.ui.adapter.HomeWorkPicAdapter;
import com.business.opportunities.employees.ui.dialog.LandScapeBaseTipDialog;
import com.business.opportunities.employees.ui.popupwindows.SelectPenColorPopup;
import com.business.opportunities.employees.ui.popupwindows.SelectPenPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeworkEditActivity extends BaseEyeActivity {
    /**
     * Multiplied by the doodle unit size in onReady to get the default mosaic pen size.
     */
    public static final int DEFAULT_MOSAIC_SIZE = 20; //马赛克默认为20
    /**
     * Multiplied by the doodle unit size in onReady to get the default copy pen size.
     */
    public static final int DEFAULT_COPY_SIZE = 20; //复制默认为20
    /**
     * Multiplied by the doodle unit size in onReady to get the default text pen size.
     */
    public static final int DEFAULT_TEXT_SIZE = 18; //默认文字大小
    /**
     * Multiplied by the doodle unit size in onReady to get the default bitmap pen size.
     */
    public static final int DEFAULT_BITMAP_SIZE = 80; //默认贴图大小
    public static final int RESULT_ERROR = -111;
    public static final String KEY_IMAGE_PATH = "key_image_path";
    public static final String KEY_PARAMS = "key_doodle_params";
    public static final String TAG = "Doodle";
    HomeWorkPicAdapter mWorkPicAdapter;
    SelectPenPopup mPenPopup;
    SelectPenColorPopup mColorPenPopup;
    /**
     * Built once in onCreate and reused for every image, so the paint color and flags set here
     * carry over each time initDoodView runs.
     */
    DoodleParams params;
    LandScapeBaseTipDialog mCloseDialog;
    LandScapeBaseTipDialog mDelDialog;
    private IDoodle mDoodle;
    private DoodleView mDoodleView;
    private DoodleParams mDoodleParams;
    /**
     * Default stroke size for each pen, filled in by onReady for the image that is loaded at the
     * time.
     */
    private Map<IDoodlePen, Float> mPenSizeMap = new HashMap<>();
    private DoodleOnTouchGestureListener mTouchGestureListener;
    /**
     * Starts at -1, which never equals the mosaic levels 5, 20 or 50 checked in
     * DoodleViewWrapper.setColor.
     */
    private int mMosaicLevel = -1;
    /**
     * Set true only by the done button; onSaved reads it to choose between a plain save of the
     * previous image and the final save that leads to submission.
     */
    private boolean isLastSave = false;
    /**
     * Passed on to the submit screens; stays null when the screen is started through
     * startToActivityForresult, which sends no examId.
     */
    private String mExamId = "";
    /**
     * Zero means no color has been picked in a pen popup yet, and initDoodView then falls back to
     * red.
     */
    private int mColor = 0;
    /**
     * Stroke size last picked in a pen popup; it is also preloaded into both popups when they
     * open.
     */
    private int mSize = 10;

    @BindView(R.id.LL_title)
    LinearLayout mLLTitle;

    @BindView(R.id.LL_close)
    LinearLayout mLLClose;
    @BindView(R.id.Rv_Imgs)
    RecyclerView mRvImgs;
    @BindView(R.id.Tv_done)
    TextView mTvDone;
    @BindView(R.id.Rb_pen)
    MyRadioButton mRbPen;
    @BindView(R.id.Rb_colorpen)
    MyRadioButton mRbColorpen;
    @BindView(R.id.Rb_clear)
    MyRadioButton mRbClear;
    @BindView(R.id.Rb_area)
    MyRadioButton mRbArea;
    @BindView(R.id.Rb_rubber)
    MyRadioButton mRbRubber;
    @BindView(R.id.doodle_container)
    FrameLayout mDoodleContainer;
    @BindView(R.id.Rg)
    RadioGroup mRg;

    /**
     * Index of the image the user last tapped in the adapter; onSaved moves it into mLastPosition
     * once a save completes.
     */
    private int mOperaIndex; //操作的序列
    /**
     * Index of the image now on the canvas, where a plain save stores its bitmap; it starts from
     * the intent's position extra.
     */
    private int mLastPosition; //上次选择的序列
    private boolean mIsFirst; //是否首次提交作业，否则为订正
    private ValueAnimator mRotateAnimator;

    /**
     * Stores the doodle parameters so they can be read back into mDoodleParams by
     * onRestoreInstanceState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存现场
        outState.putParcelable(KEY_PARAMS, mDoodleParams);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onRestoreInstanceState(savedInstanceState, persistentState);
        // 恢复现场
        mDoodleParams = savedInstanceState.getParcelable(KEY_PARAMS);
    }

    /**
     * Starts the editor with the images, the selected index, the exam id and whether this is a
     * first submission or a correction.
     */
    public static void startToActivity(Context context, ArrayList<HomeworkImgEntity> lists, int position, String examId, boolean isFirst) {
        Intent intent = new Intent(context, HomeworkEditActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("examId", examId);
        intent.putExtra("isFirst", isFirst);
        intent.putParcelableArrayListExtra("imgJson", lists);
        context.startActivity(intent);
    }

    /**
     * Starts the editor with request code 136 and sends neither examId nor isFirst, so the editor
     * reads a null exam id and defaults isFirst to true.
     */
    public static void startToActivityForresult(Activity activity, ArrayList<HomeworkImgEntity> lists, int position) {
        Intent intent = new Intent(activity, HomeworkEditActivity.class);
        intent.putExtra("position", position);
        intent.putParcelableArrayListExtra("imgJson", lists);
        activity.startActivityForResult(intent, 136);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window flags hide the status bar and title so the canvas can use the whole screen.
        super.onCreate(savedInstanceState);

        // 尽量减少主题的UI
        StatusBarUtil.setStatusBarTranslucent(this, true, false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.doodle_layout2);//手绘

        // Binding has to run before the RecyclerView and buttons below are used, since those
        // fields stay null until then.
        ButterKnife.bind(this);

        // 参数
        params = new DoodleParams();
        // 是否全屏
        params.mIsFullScreen = true;
        // 涂鸦图片路径
        params.mImagePath = "";

        // 画笔大小
        params.mPaintUnitSize = 6;
        // 初始画笔颜色
        params.mPaintColor = Color.RED;
        // 是否支持缩放item
        params.mSupportScaleItem = true;

        mLastPosition = getIntent().getIntExtra("position", 0);
        mExamId = getIntent().getStringExtra("examId");
        mIsFirst = getIntent().getBooleanExtra("isFirst", true);
        mWorkPicAdapter = new HomeWorkPicAdapter(this, mLastPosition);
        mRvImgs.setAdapter(mWorkPicAdapter);
        mRvImgs.addItemDecoration(new SpacesItemDecoration(3));
        // Tapping a thumbnail may first save the current drawing and then loads the tapped image.
        mWorkPicAdapter.setOnItemClickListener(new HomeWorkPicAdapter.OnItemClickListener() {
            @Override
            public void OnItemListener(int OperaIndex, HomeworkImgEntity entity, boolean isLastSave) {
                mOperaIndex = OperaIndex;
                // When the adapter reports a pending save, the activity flag is cleared so onSaved
                // takes the plain branch and stores the drawing at mLastPosition, the image being
                // left.
                if (isLastSave) {
                    HomeworkEditActivity.this.isLastSave = false;
                    // With no strokes there is nothing to save, so the canvas index moves straight
                    // to the new image; otherwise onSaved moves it once the bitmap arrives.
                    if (mDoodle != null && mDoodle.getAllItem() != null && mDoodle.getItemCount() != 0) {
                        mDoodle.save();
                    } else {
                        mLastPosition = mOperaIndex;
                    }
                }
                initDoodView(entity.getResource());

            }

            @Override
            public void OnDelWhite(int OperaIndex, HomeworkImgEntity item, boolean isLastSave) {
                if (mDelDialog == null) {
                    mDelDialog = new LandScapeBaseTipDialog(HomeworkEditActivity.this);
                    mDelDialog.setTitle("确认删除？");
                    mDelDialog.setTip("白板中编辑的内容将丢失");

                }
                mDelDialog.setDone("确认", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mWorkPicAdapter.removeItem(OperaIndex);
                    }
                });
                mDelDialog.show();

            }
        });
        ArrayList<HomeworkImgEntity> lists = getIntent().getParcelableArrayListExtra("imgJson");
        mWorkPicAdapter.setFiles(lists);
        initView();
        // The container's size is only known after the first layout pass, so the listener removes
        // itself and passes height then width to the adapter once.
        mDoodleContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mDoodleContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Log.d("宽高", mDoodleContainer.getWidth() + " " + mDoodleContainer.getHeight() + " " + getWindowManager().getDefaultDisplay().getWidth() + " " + getWindowManager().getDefaultDisplay().getHeight());
                mWorkPicAdapter.setWhiteWidthAndHeight(mDoodleContainer.getHeight(), mDoodleContainer.getWidth());
            }
        });


    }


    /**
     * Called for every image switch and again after the final save. It discards the old doodle
     * references and builds a new view, gesture listener and touch detector around the given
     * bitmap.
     */
    public void initDoodView(Bitmap bitmap) {
        // A popup color of 0 counts as unset, so picking a color whose int value is 0 would still
        // give red here.
        if (mColor == 0) {
            params.mPaintColor = Color.RED;
        } else {
            params.mPaintColor = mColor;
        }
        mDoodleParams = params;
        mRbPen.setChecked(true);
        // A null image ends the screen at once instead of building a canvas.
        if (bitmap == null) {
            finish();
            return;
        }
        if (mDoodle != null) {
            mDoodle = null;
        }
        if (mDoodleView != null) {
            mDoodleView = null;
        }
        // DoodleView
        DoodleViewWrapper doodleView = new DoodleViewWrapper(this, bitmap, mDoodleParams.mOptimizeDrawing, new IDoodleListener() {
            // The bitmap is the rendered drawing. Which adapter index gets it depends on
            // isLastSave, and the canvas index always moves on to mOperaIndex afterwards.
            @Override
            public void onSaved(IDoodle doodle, Bitmap bitmap, Runnable callback) {
                if (bitmap != null) {
                    if (isLastSave) {
                        if (mDoodle != null && mDoodle.getAllItem() != null && mDoodle.getItemCount() != 0) {
                            mWorkPicAdapter.setBitmap(mOperaIndex, bitmap);
                        }
                    } else {
                        mWorkPicAdapter.setBitmap(mLastPosition, bitmap);
                    }

                }
                mLastPosition = mOperaIndex;

                // Only entities whose edited bitmap is neither null nor the string "null" are kept
                // for submission.
                ArrayList<HomeworkImgEntity> lists=new ArrayList<>();
                for (HomeworkImgEntity entity : mWorkPicAdapter.getLists()) {
                    Log.d("编辑的数据", entity.toString());
                    if(entity.getBitmapEdit()!=null && !"null".equals(entity.getBitmapEdit())){
                        lists.add(entity);
                    }
                }
                if (isLastSave) {
                    initDoodView(bitmap);
                    // The filtered list reaches the next screen through a static setter rather
                    // than the intent, and then this screen finishes.
                    if (mIsFirst) {
                        SubmitJobDialogActivity.setmLists(lists);
                        SubmitJobDialogActivity.startToAcitivity(HomeworkEditActivity.this, mExamId);
                    } else {
                        SubmitJobChangeDialogActivity.setmLists(lists);
                        SubmitJobChangeDialogActivity.startToActivity(HomeworkEditActivity.this, mExamId, "1");
                    }
                    finish();
                }
            }

            @Override
            public void onReady(IDoodle doodle) {
                float unitSize = 0;
                if (mDoodleParams.mPaintUnitSize > 0) {
                    float size = mDoodle.getUnitSize();
                    unitSize = mDoodleParams.mPaintUnitSize * size;
                }
                if (unitSize <= 0) {
                    if (mDoodleParams.mPaintPixelSize > 0) {
                        unitSize = mDoodleParams.mPaintPixelSize;
                    } else {
                        unitSize = mDoodle.getSize();
                    }
                }
                // The starting stroke is a red-or-picked hand-drawn brush of size 10.
                mDoodle.setSize(10f);
                mDoodle.setPen(DoodlePen.BRUSH);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                mDoodle.setColor(new DoodleColor(mDoodleParams.mPaintColor));
                // A zoomer scale of zero or less hides the zoomer button.
                if (mDoodleParams.mZoomerScale <= 0) {
                    findViewById(R.id.btn_zoomer).setVisibility(View.GONE);
                }
                mDoodle.setZoomerScale(mDoodleParams.mZoomerScale);
                mTouchGestureListener.setSupportScaleItem(mDoodleParams.mSupportScaleItem);

                // Sizes scale with the doodle unit size; with a unit size of 2, mosaic and copy
                // get 40, text 36 and bitmap 160, while brush and eraser take the current size.
                mPenSizeMap.put(DoodlePen.BRUSH, mDoodle.getSize());
                mPenSizeMap.put(DoodlePen.MOSAIC, mDoodle.getUnitSize() * DEFAULT_MOSAIC_SIZE);
                mPenSizeMap.put(DoodlePen.COPY, mDoodle.getUnitSize() * DEFAULT_COPY_SIZE);
                mPenSizeMap.put(DoodlePen.ERASER, mDoodle.getSize());
                mPenSizeMap.put(DoodlePen.TEXT, mDoodle.getUnitSize() * DEFAULT_TEXT_SIZE);
                mPenSizeMap.put(DoodlePen.BITMAP, mDoodle.getUnitSize() * DEFAULT_BITMAP_SIZE);
            }
        });
        mDoodleView = doodleView;
        mDoodle = doodleView;

        // 手势控制
        mTouchGestureListener = new DoodleOnTouchGestureListener(doodleView, new DoodleOnTouchGestureListener.ISelectionListener() {
            IDoodlePen mLastPen = null;
            IDoodleColor mLastColor = null;
            Float mSize = null;
            IDoodleItemListener mIDoodleItemListener = new IDoodleItemListener() {
                @Override
                public void onPropertyChanged(int property) {
                    if (mTouchGestureListener.getSelectedItem() == null) return;
                }
            };

            @Override
            public void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected) {
                if (selected) {
                    // The null checks keep the settings from before the first selection when the
                    // user moves straight from one selected item to another.
                    if (mLastPen == null) {
                        mLastPen = mDoodle.getPen();
                    }
                    if (mLastColor == null) {
                        mLastColor = mDoodle.getColor();
                    }
                    if (mSize == null) {
                        mSize = mDoodle.getSize();
                    }

                    mDoodleView.setEditMode(true);

                    mDoodle.setPen(selectableItem.getPen());
                    mDoodle.setColor(selectableItem.getColor());
                    mDoodle.setSize(selectableItem.getSize());

                    // The item listener is added on select and removed on deselect, so each item
                    // carries it only while selected.
                    selectableItem.addItemListener(mIDoodleItemListener);
                } else {
                    selectableItem.removeItemListener(mIDoodleItemListener);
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
                // A tap that creates an item opens the text dialog for the text pen or the image
                // picker for the bitmap pen, and does nothing for other pens.
                if (mDoodle.getPen() == DoodlePen.TEXT) {
                    createDoodleText(null, x, y);
                } else if (mDoodle.getPen() == DoodlePen.BITMAP) {
                    createDoodleBitmap(null, x, y);
                }
            }

            @Override
            public void onScaleListener(float scale, float focusX, float focusY) {

            }

        }) {
            @Override
            public void setSupportScaleItem(boolean supportScaleItem) {
                super.setSupportScaleItem(supportScaleItem);
            }
        };
        // The brush is set to size 10 here as well, before onReady runs, so the new canvas starts
        // at that size.
        mDoodle.setSize(10f);
        // 涂鸦笔手势探测器
        DoodleTouchDetector detector = new DoodleTouchDetector(getApplicationContext(), mTouchGestureListener);
        mDoodleView.setDefaultTouchDetector(detector);

        // 设置硬笔模式下是否可以在屏幕外绘制
        mDoodle.setIsDrawableOutside(mDoodleParams.mIsDrawableOutside);


        // 增加到界面
        if (mDoodleContainer.getChildCount() > 0) {
            mDoodleContainer.removeAllViews();
        }
        mDoodleContainer.addView(mDoodleView,
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        // 缩放范围
        mDoodle.setDoodleMinScale(mDoodleParams.mMinScale);
        mDoodle.setDoodleMaxScale(mDoodleParams.mMaxScale);
    }

    /**
     * Both popups do the same thing: they switch to a hand-drawn brush with the chosen color and
     * size.
     */
    private void initView() {
        mPenPopup = new SelectPenPopup(this);
        mPenPopup.setOnCheckListener(new SelectPenPopup.OnCheckListener() {
            @Override
            public void listener(int color, int size) {
                // The color is stored even without a canvas, so initDoodView can use it when the
                // next image loads.
                mColor = color;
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
        mColorPenPopup = new SelectPenColorPopup(this);
        mColorPenPopup.setOnCheckListener(new SelectPenColorPopup.OnCheckListener() {
            @Override
            public void listener(int color, int size) {
                mColor = color;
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
     * Extends the library view so that changes of size and color also reach the selected item, and
     * so that edit mode saves and restores the draw-outside setting.
     */
    private class DoodleViewWrapper extends DoodleView {
        View mBtnEditMode = findViewById(R.id.doodle_btn_brush_edit);
        Boolean mLastIsDrawableOutside = null;

        public DoodleViewWrapper(Context context, Bitmap bitmap, boolean optimizeDrawing, IDoodleListener listener) {
            super(context, bitmap, optimizeDrawing, listener);
        }

        @Override
        public void setPen(IDoodlePen pen) {
            IDoodlePen oldPen = getPen();
            super.setPen(pen);
        }

        @Override
        public void setShape(IDoodleShape shape) {
            super.setShape(shape);
        }

        /**
         * After the canvas size changes, it is copied to any selected item, keeping the item and
         * the toolbar in step.
         */
        @Override
        public void setSize(float paintSize) {
            super.setSize(paintSize);
            if (mTouchGestureListener.getSelectedItem() != null) {
                mTouchGestureListener.getSelectedItem().setSize(DoodleViewWrapper.this.getSize());
            }
        }

        /**
         * The pen is read before the color changes. A DoodleColor is copied onto the selected item
         * only for pens that allow recoloring.
         */
        @Override
        public void setColor(IDoodleColor color) {
            IDoodlePen pen = getPen();
            super.setColor(color);

            DoodleColor doodleColor = null;
            if (color instanceof DoodleColor) {
                doodleColor = (DoodleColor) color;
            }

            if (doodleColor != null && canChangeColor(pen)) {
                if (mTouchGestureListener.getSelectedItem() != null) {
                    mTouchGestureListener.getSelectedItem().setColor(DoodleViewWrapper.this.getColor().copy());
                }
            }
            // For the mosaic pen, levels 5, 20 and 50 click the matching level button, and any
            // other level is ignored.
            if (doodleColor != null && pen == DoodlePen.MOSAIC) {
                if (doodleColor.getLevel() != mMosaicLevel) {
                    int level = doodleColor.getLevel();
                    switch (level) {
                        case 5:
                            findViewById(R.id.btn_mosaic_level1).performClick();
                            break;
                        case 20:
                            findViewById(R.id.btn_mosaic_level2).performClick();
                            break;
                        case 50:
                            findViewById(R.id.btn_mosaic_level3).performClick();
                            break;
                        default:
                            break;
                    }
                }
            }

        }

        @Override
        public void enableZoomer(boolean enable) {
            super.enableZoomer(enable);
            findViewById(R.id.btn_zoomer).setSelected(enable);
            if (enable) {
                ToastMySystem.makeText(HomeworkEditActivity.this, "x" + mDoodleParams.mZoomerScale, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public boolean undo() {
            mTouchGestureListener.setSelectedItem(null);
            return super.undo();
        }

        @Override
        public void clear() {
            // The selection is cleared after the canvas is wiped.
            super.clear();

            mTouchGestureListener.setSelectedItem(null);
        }

        @Override
        public void addItem(IDoodleItem item) {
            super.addItem(item);
        }

        @Override
        public void setEditMode(boolean editMode) {
            // Nothing happens if the mode does not change, so the saved draw-outside value is not
            // overwritten by a repeated call.
            if (editMode == DoodleViewWrapper.this.isEditMode()) return;

            super.setEditMode(editMode);

            mBtnEditMode.setSelected(editMode);

            // Entering edit mode records the draw-outside setting and forces it on. Leaving
            // restores it, re-centers the image, reapplies the pen when nothing is selected and
            // then clears the selection.
            if (editMode) {
                ToastMySystem.makeText(HomeworkEditActivity.this, getResources().getString(R.string.doodle_edit_mode), Toast.LENGTH_SHORT).show();
                mLastIsDrawableOutside = mDoodle.isDrawableOutside();
                mDoodle.setIsDrawableOutside(true);
            } else {
                if (mLastIsDrawableOutside != null) {
                    mDoodle.setIsDrawableOutside(mLastIsDrawableOutside);
                }
                mTouchGestureListener.center();

                if (mTouchGestureListener.getSelectedItem() == null) {
                    setPen(getPen());
                }
                mTouchGestureListener.setSelectedItem(null);
            }
        }

    }

    /**
     * Returns false for the eraser, bitmap, copy and mosaic pens, so a color change never reaches
     * an item drawn with them.
     */
    private boolean canChangeColor(IDoodlePen pen) {
        return pen != DoodlePen.ERASER && pen != DoodlePen.BITMAP && pen != DoodlePen.COPY && pen != DoodlePen.MOSAIC;
    }


    /**
     * With a null doodleText, a confirmed non-empty text becomes a new selected item at x, y using
     * the current size and a copy of the current color; otherwise the existing item's text is
     * replaced.
     */
    private void createDoodleText(final DoodleText doodleText, final float x, final float y) {
        if (isFinishing()) {
            return;
        }

        DialogController.showInputTextDialog(this, doodleText == null ? null : doodleText.getText(),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog returns its text through the clicked view's tag, which is
                        // trimmed, and blank input does nothing.
                        final String text = (v.getTag() + "").trim();
                        if (TextUtils.isEmpty(text)) return;

                        if (doodleText == null) {
                            final DoodleText item = new DoodleText(mDoodle, text, mDoodle.getSize(), mDoodle.getColor().copy(), x, y);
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
     * Only the first chosen image is used, decoded to fit a quarter of the canvas width and
     * height; it becomes a new selected item or replaces the given item's bitmap.
     */
    private void createDoodleBitmap(final DoodleBitmap doodleBitmap, final float x, final float y) {
        DialogController.showSelectImageDialog(this, new ImageSelectorView.ImageSelectorListener() {
            @Override
            public void onEnter(List<String> images) {
                Bitmap bitmap = ImageUtils.createBitmapFromPath(images.get(0), mDoodleView.getWidth() / 4, mDoodleView.getHeight() / 4
                );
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While in edit mode, back only leaves edit mode and consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDoodleView == null) {
                return super.onKeyDown(keyCode, event);
            }
            if (mDoodleView.isEditMode()) {
                mDoodleView.setEditMode(false);
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * Dispatches the toolbar buttons: close asks for confirmation, done starts the final save, and
     * the other buttons change pen, shape or size or act on the current image.
     */
    @OnClick({R.id.LL_close, R.id.Rb_pen, R.id.Rb_colorpen, R.id.Tv_done, R.id.Rb_clear, R.id.Rb_area, R.id.Rb_rubber})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LL_close:
                // The close dialog is built once; confirming it finishes without saving.
                if (mCloseDialog == null) {
                    mCloseDialog = new LandScapeBaseTipDialog(this);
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
            case R.id.Tv_done:
                // The flag must be set before save() so that onSaved takes the submission branch.
                isLastSave = true;
                mDoodle.save();
                break;
            case R.id.Rb_pen:
                // Each popup is preloaded with the last picked size before it opens under the
                // title bar.
                if (mPenPopup != null) {
                    mPenPopup.setProgress(mSize);
                    mPenPopup.showAsDropDown(mLLTitle);
                }
                break;
            case R.id.Rb_colorpen:
                if (mColorPenPopup != null) {
                    mColorPenPopup.setProgress(mSize);
                    mColorPenPopup.showAsDropDown(mLLTitle);
                }
                break;
            case R.id.Rb_clear:
                // Clearing works through the adapter on the tapped image index rather than through
                // the canvas.
                mWorkPicAdapter.refreshItem(mOperaIndex);
                break;
            case R.id.Rb_area:
                // The area eraser erases a filled rectangle, while the rubber erases freehand
                // strokes at size 30.
                mDoodle.setPen(DoodlePen.ERASER);
                mDoodle.setShape(DoodleShape.FILL_RECT);
                break;
            case R.id.Rb_rubber:
                mDoodle.setSize(30);
                mDoodle.setPen(DoodlePen.ERASER);
                mDoodle.setShape(DoodleShape.HAND_WRITE);
                break;
            default:
                break;
        }
    }

    /**
     * With this empty, the system back action never closes the screen, so the close button's
     * dialog is the way out.
     */
    @Override
    public void onBackPressed() {
        return;
    }

}
