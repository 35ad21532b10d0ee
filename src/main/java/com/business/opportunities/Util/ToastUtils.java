package com.business.opportunities.Util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 * Static toast helper. init must run before any show call, because every toast is built from the
 * stored context.
 */
public class ToastUtils {
    public static Context context;
    @SuppressLint("StaticFieldLeak")
    private static Toast sToast;
    private static Handler sHandler = new Handler(Looper.getMainLooper());
    private static WeakReference<View> sViewWeakReference;

    private static final int BGDEFAULT_COLOR = Color.parseColor("#4A4A4A");
    private static final int DEFAULT_COLOR = Color.parseColor("#ffffff");

    private static int gravity = Gravity.CENTER;
    private static int backgroundColor = BGDEFAULT_COLOR;
    private static int bgResource = -1;
    private static int messageColor = DEFAULT_COLOR;


    public static void init(Context ctx) {
        // Only the application context is kept so that no Activity is held by this static field.
        context = ctx.getApplicationContext();
    }

    // 公共显示 message 的吐司
    public static void showToastCenter(String msg){
         if (msg!=null) {
           // Null messages are ignored; the duration of 1000 is passed through as given rather
           // than as a LENGTH_ constant.
           show(msg, 1000);
         }
    }


    private ToastUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Set the custom view to Toast.
     *
     * @param view The view to show.
     */
    public static void setView(final View view) {
        // Passing null clears the custom view so later toasts fall back to plain text.
        sViewWeakReference = view == null ? null : new WeakReference<>(view);
    }

    /**
     * Return the custom view of Toast.
     *
     * @return the custom view of Toast
     */
    public static View getView() {
        // A custom view that is still alive wins; otherwise the view of the current toast, or null
        // when none is showing.
        if (sViewWeakReference != null) {
            final View view = sViewWeakReference.get();
            if (view != null) return view;
        }
        if (sToast != null) return sToast.getView();
        return null;
    }

    /**
     * Show the toast for a short period of time.
     *
     * @param text The text.
     */
    public static void showShortSafe(final CharSequence text) {
        // The Safe variants post to the main looper, so they may be called from any thread; the
        // plain variants must run on the main thread.
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                show(text, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Show the toast for a short period of time.
     *
     * @param format The format.
     * @param args   The args.
     */
    public static void showShortSafe(final String format, final Object... args) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                show(format, Toast.LENGTH_SHORT, args);
            }
        });
    }

    /**
     * Show the toast for a long period of time.
     *
     * @param text The text.
     */
    public static void showLongSafe(final CharSequence text) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                show(text, Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Show the toast for a long period of time.
     *
     * @param format The format.
     * @param args   The args.
     */
    public static void showLongSafe(final String format, final Object... args) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                show(format, Toast.LENGTH_LONG, args);
            }
        });
    }

    /**
     * Show the toast for a short period of time.
     *
     * @param text The text.
     */
    public static void showShort(final CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    /**
     * Show the toast for a short period of time.
     *
     * @param format The format.
     * @param args   The args.
     */
    public static void showShort(final String format, final Object... args) {
        show(format, Toast.LENGTH_SHORT, args);
    }

    /**
     * Show the toast for a long period of time.
     *
     * @param text The text.
     */
    public static void showLong(final CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    /**
     * Show the toast for a long period of time.
     *
     * @param format The format.
     * @param args   The args.
     */
    public static void showLong(final String format, final Object... args) {
        show(format, Toast.LENGTH_LONG, args);
    }

    /**
     * Show custom short toast for a short period of time.
     */
    public static void showCustomShortSafe() {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                // The empty text only matters when no custom view is set; with a custom view the
                // text is not used.
                show("", Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Show custom long toast for a long period of time.
     */
    public static void showCustomLongSafe() {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                show("", Toast.LENGTH_LONG);
            }
        });
    }

    /**
     * Show custom short toast for a short period of time.
     */
    public static void showCustomShort() {
        show("", Toast.LENGTH_SHORT);
    }

    /**
     * Show custom long toast for a long period of time.
     */
    public static void showCustomLong() {
        show("", Toast.LENGTH_LONG);
    }

    private static void show(final String format,
                             final int duration,
                             final Object... args) {
        // The format follows String.format rules, so a stray percent sign in user text throws
        // here.
        show(String.format(format, args), duration);
    }

    @SuppressLint("ShowToast")
    private static void show(final CharSequence text, final int duration) {
        // The previous toast is cancelled first so that quick calls replace rather than queue.
        cancel();
        boolean isSystemToast = false;
        final View view;
        // The view is read once into a local so it cannot be collected between the null check and
        // setView.
        if ((sViewWeakReference != null) && ((view = sViewWeakReference.get()) != null)) {
            sToast = Toast.makeText(context, null, duration);
            sToast.setView(view);
            sToast.setDuration(duration);
            isSystemToast = true;
        }

        if (!isSystemToast) {
            sToast = Toast.makeText(context, "", duration);
            sToast.setText(text);
        }

        // getView() on the toast can return null for text toasts on newer platforms, so the lookup
        // is skipped then.
        TextView messageView = null;
        final View toastView = sToast.getView();
        if (toastView != null) {
            messageView = toastView.findViewById(android.R.id.message);
        }

        // Every toast uses the stored gravity with zero offsets, centred by default.
        sToast.setGravity(gravity, 0, 0);

        sToast.show();

    }


    /**
     * Cancel the toast.
     */
    public static void cancel() {
        if (sToast != null) {
            sToast.cancel();
            sToast = null;
        }
    }
}
