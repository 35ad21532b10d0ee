/*
 * Expandable action button: a centre button toggles a set of child views between a collapsed stack
 * at the button's position and each child's laid-out position. The first usable measure pass
 * records the button position and every child's home position, wires item clicks and collapses the
 * children at once with close(0). After that, each click on the button cancels running animations
 * and calls open or close. Both set crtState, spin the button between 0 and 45 degrees, start one
 * move-and-scale animation per child and report the new state through onOpen.
 */
package com.business.opportunities.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.business.opportunities.R;
import com.business.opportunities.customview.RippleView;

import java.util.HashMap;
import java.util.Map;

public class ActionView extends FrameLayout {
    private View mRightView;
    private RippleView mImgAdd;
    private ImageView mRight_iv;
    private FrameLayout mFLadd;

    /**
     * Button position captured in onMeasure and used as the collapse target for every child; it
     * stays null until that capture, so open and close must not run before it.
     */
    private float[] rightXY = null;
    /**
     * True while expanded; it is set before the animations are built because createAnimation reads
     * it to choose the scale direction.
     */
    private Boolean crtState = false;

    private OnItemClickListener mOnItemClickListener;

    //扩展动画持续时间
    private long defaultDuration = 200;
    //扩展菜单集合
    private HashMap<View, float[]> mViewHashMap = new HashMap<>();
    //扩展动画集合
    private HashMap<View, AnimatorSet> mAnimatorSetHashMap = new HashMap<>();

    /**
     * Makes the position capture in onMeasure run once; later measure passes leave the recorded
     * positions untouched.
     */
    private boolean isMeasureComplete = false;

    public ActionView(Context context) {
        super(context);
        init();
    }

    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.kzsk_action_view, this);
        mRight_iv = findViewById(R.id.right_iv);
        mFLadd = findViewById(R.id.Fl_add);
        mImgAdd = findViewById(R.id.Img_add);
        mRightView = findViewById(R.id.right_view);
        mImgAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Running animations are stopped first so two sets never drive the same view at
                // once; the new animation still starts from its fixed recorded start point, not
                // from where the child stopped.
                cancel();
                if (crtState)
                    close();
                else
                    open();
            }
        });

    }

    /**
     * 取消
     */
    private void cancel() {
        for (Map.Entry<View, AnimatorSet> m : mAnimatorSetHashMap.entrySet())
            m.getValue().cancel();
        mAnimatorSetHashMap.clear();
    }

    public void close() {
        close(defaultDuration);
    }

    /**
     * 关闭
     */
    public void close(long duration) {
        this.crtState = false;
        // The rotation always lasts 200 ms whatever duration is passed, so the initial close(0)
        // still spins the button from 45 back to 0 degrees.
        rotation(mImgAdd, 45, 0);
        //关闭
        for (Map.Entry<View, float[]> m : mViewHashMap.entrySet()) {
            View view = m.getKey();
            // Each child moves from its recorded home position back to rightXY; the set is kept in
            // the map so a later click can cancel it.
            AnimatorSet animatorSet = createAnimation(m.getValue(), rightXY, view, duration);
            mAnimatorSetHashMap.put(view, animatorSet);
        }
        // onOpen is also called on close, with false, including the close(0) made during the first
        // capture.
        if (mOnItemClickListener != null)
            mOnItemClickListener.onOpen(crtState);
        mRightView.setBackgroundResource(R.drawable.button_default);
    }
    public void open() {
        open(defaultDuration);
    }
    //打开
    public void open(long duration) {
        this.crtState = true;
        rotation(mImgAdd, 0, 45);
        for (Map.Entry<View, float[]> m : mViewHashMap.entrySet()) {
            View view = m.getKey();
            float[] offset = m.getValue();
            // Reverse of close: from rightXY out to the child's recorded home position.
            AnimatorSet animatorSet = createAnimation(rightXY, offset, view, duration);
            mAnimatorSetHashMap.put(view, animatorSet);
        }
        if (mOnItemClickListener != null)
            mOnItemClickListener.onOpen(crtState);
        mRightView.setBackgroundResource(R.drawable.button_ripple);
    }

    public Boolean getCrtState() {
        return crtState;
    }

    /**
     * 创建从original=>final位置的动画集合
     */
    private AnimatorSet createAnimation(float[] originalXY, float[] finalXY, View view, long duration) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(duration);
        // X and Y are interpolated separately and applied with setX and setY on every frame.
        ValueAnimator xAnimator = ValueAnimator.ofFloat(originalXY[0], finalXY[0]);
        xAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (Float) valueAnimator.getAnimatedValue();
                view.setX(value);
            }
        });
        ValueAnimator yAnimator = ValueAnimator.ofFloat(originalXY[1], finalXY[1]);
        yAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (Float) valueAnimator.getAnimatedValue();
                view.setY(value);
            }
        });
        //缩放动画
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(crtState ? (float) 0.6 : 1, crtState ? 1 : (float) 0.6);
        // Scale runs 0.6 to 1 when crtState is true (opening) and 1 to 0.6 when false, applied to
        // both axes.
        scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                view.setScaleX(value);
                view.setScaleY(value);
            }
        });
        // All three animators share the set's duration and start together; with duration 0 the
        // children jump straight to the end values.
        animatorSet.playTogether(xAnimator, yAnimator, scaleAnim);
        animatorSet.start();
        return animatorSet;
    }

    /**
     * 旋转角度
     */
    public void rotation(View target, int start, int end) {
        ObjectAnimator circleY = ObjectAnimator.ofFloat(target, "rotation", start, end); // 旋转
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playSequentially(circleY);
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup childe_fl = findViewById(R.id.childe_fl);
        // getWidth is only nonzero once the container has been laid out, so the capture waits for
        // a measure pass that follows a layout.
        if (childe_fl.getWidth() > 0 && !isMeasureComplete) {
            isMeasureComplete = true;
            rightXY = new float[]{
                    mFLadd.getX(), mFLadd.getY()
            };
            mViewHashMap.clear();
            int childCount = childe_fl.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = childe_fl.getChildAt(i);
                // Each child's current X and Y become its expanded home position, so the layout
                // must place children where they should appear when open.
                mViewHashMap.put(childAt, new float[]{
                        childAt.getX(), childAt.getY()
                });
                // The index passed to onItemClick is the child's order in the container, not the
                // HashMap's iteration order.
                int finalI = i;
                childAt.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null)
                            mOnItemClickListener.onItemClick(childAt,finalI);
                    }
                });
            }
            // Children are made visible only now, after their home positions are known.
            for (Map.Entry<View, float[]> m : mViewHashMap.entrySet())
                m.getKey().setVisibility(VISIBLE);
            // Collapse with no animation so the children start stacked at the button.
            close(0);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the toggle state (true when opened) and taps on a child together with its container
     * index.
     */
    public interface OnItemClickListener {
        void onOpen(Boolean state);

        void onItemClick(View view ,int position);
    }
}
