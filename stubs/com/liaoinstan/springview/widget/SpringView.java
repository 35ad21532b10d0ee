// Stand-in for SpringView (com.liaoinstan.springview): a pull-to-refresh container around one content
// view. Pulled down when the content is at its top, it shows the header and, released past the
// header's height, calls OnFreshListener.onRefresh(); pulled up at the content's end, the footer and
// onLoadmore(). onFinishFreshAndLoad() closes the header or footer again.
package com.liaoinstan.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SpringView extends ViewGroup {

    public enum Type {
        OVERLAP, FOLLOW
    }

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** A header or footer: its view, and how it shows each stage of a pull. */
    public interface DragHander {
        /**
         * This interface lacks SpringView's getDragLimitHeight, getDragMaxHeight,
         * getDragSpringHeight, onPreDrag and onDropAnim, so here the refresh limit is always the
         * view's measured height, a pull has no maximum, and the header or footer gets no pre-drag
         * or drop calls.
         */
        View getView(LayoutInflater inflater, ViewGroup viewGroup);

        /** Called when the pull crosses the height that starts a refresh, with whether it is past it. */
        void onLimitDes(View rootView, boolean pastLimit);

        void onStartAnim();

        void onFinishAnim();
    }

    private OnFreshListener listener;
    private DragHander header;
    private DragHander footer;
    private View headerView;
    private View footerView;
    private View contentView;
    private Type type = Type.FOLLOW;
    private boolean enableHeader = true;
    private boolean enableFooter = true;
    private boolean pastLimit;
    private boolean busy;
    private float downY;
    private int startScrollY;
    private final int touchSlop;
    private ValueAnimator animator;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        if (contentView == null && child != headerView && child != footerView) {
            contentView = child;
        }
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setType(Type type) {
        // The type is only stored and never changes how a pull looks here, unlike SpringView,
        // where OVERLAP and FOLLOW place the header and footer differently.
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public void setEnableHeader(boolean enableHeader) {
        this.enableHeader = enableHeader;
    }

    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
    }

    public void setHeader(DragHander header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        headerView = header == null ? null : header.getView(LayoutInflater.from(getContext()), this);
        if (headerView != null) {
            addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setFooter(DragHander footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        this.footer = footer;
        footerView = footer == null ? null : footer.getView(LayoutInflater.from(getContext()), this);
        if (footerView != null) {
            addView(footerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Closes the header or footer after a refresh or a load. */
    public void onFinishFreshAndLoad() {
        if (!busy && getScrollY() == 0) {
            return;
        }
        DragHander hander = getScrollY() < 0 ? header : footer;
        busy = false;
        animateTo(0);
        if (hander != null) {
            hander.onFinishAnim();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (contentView != null) {
            measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = contentView.getMeasuredHeight();
            }
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = contentView.getMeasuredWidth();
            }
        }
        int childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (headerView != null) {
            headerView.measure(childWidth, childHeight);
        }
        if (footerView != null) {
            footerView.measure(childWidth, childHeight);
        }
        if (contentView != null) {
            contentView.measure(childWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (contentView != null) {
            contentView.layout(0, 0, width, height);
        }
        if (headerView != null) {
            headerView.layout(0, -headerView.getMeasuredHeight(), width, 0);
        }
        if (footerView != null) {
            footerView.layout(0, height, width, height + footerView.getMeasuredHeight());
        }
    }

    private boolean canPullDown() {
        return enableHeader && headerView != null && contentView != null && !contentView.canScrollVertically(-1);
    }

    private boolean canPullUp() {
        return enableFooter && footerView != null && contentView != null && !contentView.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (busy) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                startScrollY = getScrollY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (Math.abs(dy) > touchSlop && ((dy > 0 && canPullDown()) || (dy < 0 && canPullUp()))) {
                    downY = event.getY();
                    startScrollY = getScrollY();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (busy) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                startScrollY = getScrollY();
                return canPullDown() || canPullUp();
            case MotionEvent.ACTION_MOVE:
                int scroll = startScrollY - (int) ((event.getY() - downY) / 2);
                if (scroll < 0 && !canPullDown()) {
                    scroll = 0;
                } else if (scroll > 0 && !canPullUp()) {
                    scroll = 0;
                }
                scrollTo(0, scroll);
                boolean past = scroll < 0 ? -scroll >= headerView.getMeasuredHeight() : scroll > 0 && scroll >= footerView.getMeasuredHeight();
                if (past != pastLimit) {
                    pastLimit = past;
                    DragHander hander = scroll < 0 ? header : footer;
                    if (hander != null) {
                        hander.onLimitDes(scroll < 0 ? headerView : footerView, past);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        int scroll = getScrollY();
        pastLimit = false;
        if (scroll < 0 && headerView != null && -scroll >= headerView.getMeasuredHeight()) {
            busy = true;
            animateTo(-headerView.getMeasuredHeight());
            header.onStartAnim();
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (scroll > 0 && footerView != null && scroll >= footerView.getMeasuredHeight()) {
            busy = true;
            animateTo(footerView.getMeasuredHeight());
            footer.onStartAnim();
            if (listener != null) {
                listener.onLoadmore();
            }
        } else {
            animateTo(0);
        }
    }

    private void animateTo(int target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(getScrollY(), target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
