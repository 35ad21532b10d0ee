package com.business.opportunities;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

/**
 * What a user can touch: a view is tapped only when it is shown, has a size, lies on the phone's screen (scrolled to
 * as a user scrolls) and shows a word or an image. The runs use it with the phone size "w360dp-h640dp-xxhdpi".
 */
@org.junit.Ignore("helpers")
public class Touch {

    /** Lets the main looper run a frame: the windows are measured and laid out as on a phone. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Checks that a user sees the view (see {@link #see}) and taps it. */
    public static <V extends View> V tap(V view) {
        see(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** Types the text into the field, which a user must see (shown, with a size, on the screen) and be able to type in. */
    public static <V extends TextView> V type(V field, CharSequence text) {
        assertNotNull("no such field", field);
        bringIntoView(field);
        String problem = problem(field, false);
        if (problem == null && !(field.onCheckIsTextEditor() && field.isEnabled())) {
            problem = "a " + field.getClass().getSimpleName() + " a user cannot type in";
        }
        if (problem != null) {
            throw new AssertionError(name(field) + ": " + problem);
        }
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        return field;
    }

    /** Lays the view's window out and scrolls the view onto the screen, as a user scrolls to it. */
    public static void bringIntoView(View view) {
        view.getRootView().requestLayout();
        settle(view.getRootView());
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle(view.getRootView());
        View content = dialogContent(view);
        if (content != null) {
            // A dialog as a phone sizes it: its content at its own size, at most the screen (the host keeps a dialog's
            // window at the size of an earlier pass, which may cut the content off; a phone's window grows to it).
            DisplayMetrics screen = content.getResources().getDisplayMetrics();
            int width = content.getWidth() > 0 && content.getLayoutParams() != null
                    && content.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT
                    ? View.MeasureSpec.makeMeasureSpec(Math.max(content.getWidth(), screen.widthPixels * 65 / 100), View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.AT_MOST);
            content.measure(width, View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.AT_MOST));
            content.layout(content.getLeft(), content.getTop(), content.getLeft() + content.getMeasuredWidth(),
                    content.getTop() + content.getMeasuredHeight());
        }
    }

    /** Scrolls the view onto the screen and drags a finger up it, from y 900 to 100, as a user pulls a list for more. */
    public static void pullUp(View list) {
        bringIntoView(list);
        long now = android.os.SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, 900, 0));
        for (int y = 850; y >= 100; y -= 50) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 10, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20, android.view.MotionEvent.ACTION_UP, x, 100, 0));
    }

    /** The layout a dialog shows (the child of its window's content frame), or null if the view is not in a dialog. */
    public static View dialogContent(View view) {
        if (!floating(view.getRootView())) {
            return null;
        }
        View content = view;
        while (content.getParent() instanceof View && ((View) content.getParent()).getId() != android.R.id.content) {
            content = (View) content.getParent();
        }
        return content.getParent() instanceof View ? content : null;
    }

    /** Whether the root is a dialog's window sized by its content. */
    public static boolean floating(View root) {
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        return lp instanceof android.view.WindowManager.LayoutParams
                && ((android.view.WindowManager.LayoutParams) lp).type != android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION
                && lp.height == ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Lets half a second pass in frames, moving the window's scrolling views (pagers, lists) as a drawn screen moves them. */
    public static void settle(View root) {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            computeScroll(root);
        }
        frame();
    }

    private static void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                computeScroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** The view as a user sees it: shown, with a size, on the screen and with a word or an image; scrolled to first. */
    public static <V extends View> V see(V view) {
        assertNotNull("no such view", view);
        bringIntoView(view);
        String problem = problem(view);
        if (problem != null) {
            throw new AssertionError(name(view) + ": " + problem);
        }
        return view;
    }

    /** Why a user cannot see the view, or null if he can. */
    public static String problem(View view) {
        return problem(view, true);
    }

    /** As {@link #problem(View)}; a field to type in need not show a word. */
    public static String problem(View view, boolean word) {
        if (!view.isAttachedToWindow()) {
            return "not in a window";
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return (v == view ? "it is " : name(v) + " around it is ") + (v.getVisibility() == View.GONE ? "GONE" : "INVISIBLE");
            }
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return "its size is " + view.getWidth() + "x" + view.getHeight() + " px";
        }
        Rect shown = new Rect();
        View content = dialogContent(view);
        if (content instanceof ViewGroup || content == view) {
            // In a dialog: within the dialog's content as measured for the phone.
            shown.set(0, 0, view.getWidth(), view.getHeight());
            if (view != content) {
                ((ViewGroup) content).offsetDescendantRectToMyCoords(view, shown);
            }
            if (!shown.intersect(0, 0, content.getWidth(), content.getHeight())) {
                return "outside its dialog (at " + shown + ")";
            }
        } else if (!view.getGlobalVisibleRect(shown) || shown.width() == 0 || shown.height() == 0) {
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            return "off the screen (at " + at[0] + "," + at[1] + ")";
        }
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        if (!Rect.intersects(shown, new Rect(0, 0, screen.widthPixels, screen.heightPixels))) {
            return "outside the " + screen.widthPixels + "x" + screen.heightPixels + " screen at " + shown;
        }
        if (word && !showsSomething(view)) {
            return "shows no word or image";
        }
        return null;
    }

    /** Whether the view or a shown child of it shows a word or an image. */
    public static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                return true;
            }
            CharSequence hint = ((TextView) view).getHint();
            if ((text == null || text.length() == 0) && hint != null && hint.toString().trim().length() > 0) {
                return true;
            }
            for (android.graphics.drawable.Drawable d : ((TextView) view).getCompoundDrawables()) {
                if (d != null) {
                    return true;
                }
            }
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof android.widget.CompoundButton && ((android.widget.CompoundButton) view).getButtonDrawable() != null) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsSomething(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The view's id name and its text, for messages. */
    public static String name(View view) {
        String id = view.getClass().getSimpleName();
        try {
            if (view.getId() != View.NO_ID) {
                id = view.getResources().getResourceEntryName(view.getId());
            }
        } catch (RuntimeException ignored) {
            // no name
        }
        if (view instanceof TextView) {
            id += " '" + ((TextView) view).getText() + "'";
        }
        return id;
    }

    /** The first view under root showing the text, checked as {@link #see}, then tapped at the nearest clickable view holding it. */
    public static View tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows '" + text + "'");
        }
        see(view);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View
                && !(target.getParent() instanceof android.widget.AdapterView)) {
            target = (View) target.getParent();
        }
        if (target.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) target.getParent();
            int position = list.getPositionForView(target);
            list.performItemClick(target, position, list.getItemIdAtPosition(position));
        } else {
            target.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    public static TextView find(View view, String text) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }


    /** The row at the position of a list as the phone shows it: the list scrolled to it, the row checked as {@link #see}. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        return see(at(list, position));
    }

    /** The row at the position, the list scrolled to it as a user scrolls; not checked. */
    public static View at(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.getRootView().requestLayout();
        frame();
        list.scrollToPosition(position);
        frame();
        View row = list.getLayoutManager() == null ? null : list.getLayoutManager().findViewByPosition(position);
        if (row == null) {
            throw new AssertionError("row " + position + " of " + name(list) + " is not shown (the list is " + list.getWidth()
                    + "x" + list.getHeight() + " px, " + (list.getAdapter() == null ? "no adapter" : list.getAdapter().getItemCount() + " items")
                    + (list.getLayoutManager() == null ? ", no layout manager" : "") + "; " + problem(list, false) + ")");
        }
        return row;
    }

    /** Lists what a user cannot see of the views, one line each (empty if all are seen). */
    public static String unseen(View... views) {
        StringBuilder out = new StringBuilder();
        for (View view : views) {
            bringIntoView(view);
            String problem = problem(view);
            if (problem != null) {
                out.append(name(view)).append(": ").append(problem).append("; ");
            }
        }
        return out.toString();
    }
}
