// Stand-in for XPopup (com.lxj.xpopup): the base of every popup. The popup is a full-window layer
// shown in a translucent Dialog; it holds a container with the caller's layout (getImplLayoutId),
// dims what lies behind when hasShadowBg is set, and dismisses on a tap outside or on back
// as the Builder's settings say, calling the XPopupCallback at each step. Shown or dismissed from
// another thread, it does so on the main thread.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;
    private boolean showing;
    private Runnable afterDismiss;
    private FrameLayout popupContentView;
    private View popupImplView;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupInfo.isDismissOnTouchOutside) {
                    dismiss();
                }
            }
        });
    }

    /** The caller's layout shown inside the popup; 0 when the popup builds its own views. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo.popupHeight;
    }

    /** Where the container sits in the window; each kind of popup places it its own way. */
    protected FrameLayout.LayoutParams getContainerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Builds the container and puts the caller's layout in it. */
    protected void initPopupContent() {
        popupContentView = new SizeLimitedLayout(getContext());
        popupContentView.setClickable(true);
        if (getImplLayoutId() != 0) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, false);
            popupContentView.addView(popupImplView);
        }
        addView(popupContentView, getContainerLayoutParams());
    }

    protected void init() {
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        // The dim is set at once here, while XPopup fades the shadow in and out.
        setBackgroundColor(popupInfo.hasShadowBg ? Color.argb(127, 0, 0, 0) : Color.TRANSPARENT);
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Called once a popup built with isDestroyOnDismiss is dismissed and let go. */
    protected void onDestroy() {
    }

    protected void doAfterShow() {
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        if (popupInfo.autoFocusEditText) {
            EditText editText = findFirstEditText(this);
            if (editText != null) {
                KeyboardUtils.showSoftInput(editText);
            }
        }
    }

    protected void doAfterDismiss() {
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss && dialog != null) {
            dialog.setContentView(new View(getContext()));
            dialog = null;
            onDestroy();
        }
        Runnable runnable = afterDismiss;
        afterDismiss = null;
        if (runnable != null) {
            runnable.run();
        }
    }

    /** Runs the action on the main thread, at once when already there. */
    protected boolean runOnMainThread(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(action);
        return true;
    }

    public BasePopupView show() {
        if (runOnMainThread(new Runnable() {
            @Override
            public void run() {
                show();
            }
        })) {
            return this;
        }
        if (showing) {
            return this;
        }
        if (dialog == null) {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface d) {
                    if (popupInfo.xPopupCallback != null) {
                        popupInfo.xPopupCallback.beforeDismiss(BasePopupView.this);
                    }
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (showing) {
                        showing = false;
                        doAfterDismiss();
                    }
                }
            });
        }
        dialog.setCancelable(popupInfo.isDismissOnBackPressed);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(popupInfo.isMoveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        init();
        showing = true;
        dialog.show();
        // The show callbacks run as soon as the dialog appears, because there is no show animation
        // here to wait for; in XPopup they follow the end of that animation.
        doAfterShow();
        return this;
    }

    public void dismiss() {
        if (runOnMainThread(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        })) {
            return;
        }
        if (!showing || dialog == null) {
            return;
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        KeyboardUtils.hideSoftInput(this);
        dialog.dismiss();
    }

    public void dismissWith(Runnable runnable) {
        afterDismiss = runnable;
        if (showing) {
            dismiss();
        } else if (runnable != null) {
            afterDismiss = null;
            runnable.run();
        }
    }

    public void delayDismiss(long delay) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, delay);
    }

    public void delayDismissWith(long delay, final Runnable runnable) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissWith(runnable);
            }
        }, delay);
    }

    public void toggle() {
        if (showing) {
            dismiss();
        } else {
            show();
        }
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    /** The container that holds the popup's own views. */
    public FrameLayout getPopupContentView() {
        return popupContentView;
    }

    /** The view inflated from getImplLayoutId. */
    public View getPopupImplView() {
        return popupImplView;
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A container that takes the popup's fixed width/height and keeps within its maximum size. */
    private class SizeLimitedLayout extends FrameLayout {
        SizeLimitedLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()), limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
        }

        private int limit(int spec, int fixed, int max) {
            if (fixed > 0) {
                return MeasureSpec.makeMeasureSpec(fixed, MeasureSpec.EXACTLY);
            }
            if (max > 0) {
                int size = MeasureSpec.getSize(spec);
                if (MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED || size > max) {
                    return MeasureSpec.makeMeasureSpec(max, MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                }
            }
            return spec;
        }
    }
}
