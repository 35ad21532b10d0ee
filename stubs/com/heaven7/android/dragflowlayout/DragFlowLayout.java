// Stand-in for DragFlowLayout (com.heaven7.android.dragflowlayout): lays its item views in rows,
// wrapping to a new row when one is full. A tap on an item goes first to the OnItemClickListener;
// after beginDrag() an item can be dragged to another place in the order.
package com.heaven7.android.dragflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class DragFlowLayout extends ViewGroup {
    public static final int DRAG_STATE_IDLE = 1;
    public static final int DRAG_STATE_DRAGGING = 2;

    public interface OnItemClickListener {
        /** Returns true when the tap is handled, so the item view itself does not get it. */
        boolean performClick(DragFlowLayout dragFlowLayout, View child, MotionEvent event, int position);
    }

    private final DragItemManager itemManager = new DragItemManager(this);
    private final int touchSlop;
    private DragAdapter<?> dragAdapter;
    private OnItemClickListener itemClickListener;
    private int dragState = DRAG_STATE_IDLE;
    private View touchedChild;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private float grabX;
    private float grabY;
    private boolean dragging;

    public DragFlowLayout(Context context) {
        this(context, null);
    }

    public DragFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDragAdapter(DragAdapter<?> dragAdapter) {
        this.dragAdapter = dragAdapter;
    }

    public DragAdapter getDragAdapter() {
        return dragAdapter;
    }

    public DragItemManager getDragItemManager() {
        return itemManager;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    int getDragState() {
        return dragState;
    }

    /** From now on the items can be dragged into another order. */
    public void beginDrag() {
        dragState = DRAG_STATE_DRAGGING;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec);
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        int room = maxWidth - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            if (lineWidth > 0 && lineWidth + childWidth > room) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec) : usedWidth + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int room = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            if (x > getPaddingLeft() && x + childWidth > room) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + params.leftMargin;
            int top = y + params.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        if (dragging && touchedChild != null) {
            touchedChild.setTranslationX(lastX - grabX - touchedChild.getLeft());
            touchedChild.setTranslationY(lastY - grabY - touchedChild.getTop());
        }
    }

    private View childAt(float x, float y, View except) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != except && child.getVisibility() == VISIBLE
                    && x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                touchedChild = childAt(downX, downY, null);
                if (touchedChild != null) {
                    grabX = downX - touchedChild.getLeft();
                    grabY = downY - touchedChild.getTop();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                lastX = event.getX();
                lastY = event.getY();
                if (!dragging && dragState == DRAG_STATE_DRAGGING && touchedChild != null
                        && Math.hypot(lastX - downX, lastY - downY) > touchSlop) {
                    dragging = true;
                    cancelChildren(event);
                    getParent().requestDisallowInterceptTouchEvent(true);
                    touchedChild.bringToFront();
                }
                if (dragging) {
                    View target = childAt(lastX, lastY, touchedChild);
                    if (target != null) {
                        int index = indexOfChild(target);
                        removeViewInLayout(touchedChild);
                        addViewInLayout(touchedChild, index, touchedChild.getLayoutParams(), true);
                    }
                    requestLayout();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    touchedChild.setTranslationX(0);
                    touchedChild.setTranslationY(0);
                    requestLayout();
                    return true;
                }
                if (touchedChild != null && itemClickListener != null
                        && Math.hypot(event.getX() - downX, event.getY() - downY) <= touchSlop
                        && itemClickListener.performClick(this, touchedChild, event, indexOfChild(touchedChild))) {
                    cancelChildren(event);
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    touchedChild.setTranslationX(0);
                    touchedChild.setTranslationY(0);
                    requestLayout();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event) || touchedChild != null;
    }

    private void cancelChildren(MotionEvent event) {
        MotionEvent cancel = MotionEvent.obtain(event);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }
}
