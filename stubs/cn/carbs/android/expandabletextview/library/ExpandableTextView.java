// Stand-in for ExpandableTextView (cn.carbs.android): a TextView that shows a long text shrunk to
// a few lines ending in "...展开", and the whole text ending in "收起" once expanded; tapping the
// tail switches between the two and tells the OnExpandListener.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final int MAX_LINES_ON_SHRINK = 3;
    private static final String ELLIPSIS = "...";
    private static final String TO_EXPAND = "展开";
    private static final String TO_SHRINK = " 收起";

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    private CharSequence origText = "";
    private int layoutWidth;
    private int state = STATE_SHRINK;
    private OnExpandListener expandListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    /**
     * The library reads its own layout attributes here, such as the number of lines kept when
     * shrunk and the hint texts and colours. This stub ignores them, so the three lines, the hints
     * and the tail colour below always apply.
     */
    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    /** Shows the text shrunk, measuring its lines at the width it will have. */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth) {
        updateForRecyclerView(text, futureTextViewWidth, STATE_SHRINK);
    }

    /** Shows the text in the given state (STATE_SHRINK or STATE_EXPAND). */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        origText = text == null ? "" : text;
        layoutWidth = Math.max(1, futureTextViewWidth - getPaddingLeft() - getPaddingRight());
        state = expandState;
        showText();
    }

    private void toggle() {
        state = state == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
        showText();
        if (expandListener != null) {
            if (state == STATE_EXPAND) {
                expandListener.onExpand(this);
            } else {
                expandListener.onShrink(this);
            }
        }
    }

    private void showText() {
        TextPaint paint = getPaint();
        Layout layout = StaticLayout.Builder.obtain(origText, 0, origText.length(), paint, layoutWidth).build();
        if (layout.getLineCount() <= MAX_LINES_ON_SHRINK) {
            setText(origText);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (state == STATE_EXPAND) {
            builder.append(origText);
            appendTail(builder, TO_SHRINK);
        } else {
            int end = layout.getLineEnd(MAX_LINES_ON_SHRINK - 1);
            float tailWidth = paint.measureText(ELLIPSIS + TO_EXPAND);
            float lastLineStart = layout.getLineStart(MAX_LINES_ON_SHRINK - 1);
            while (end > lastLineStart && paint.measureText(origText, (int) lastLineStart, end) + tailWidth > layoutWidth) {
                end--;
            }
            while (end > 0 && origText.charAt(end - 1) == '\n') {
                end--;
            }
            builder.append(origText.subSequence(0, end));
            builder.append(ELLIPSIS);
            appendTail(builder, TO_EXPAND);
        }
        setText(builder);
    }

    private void appendTail(SpannableStringBuilder builder, String tail) {
        int start = builder.length();
        builder.append(tail);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toggle();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.rgb(0x4F, 0x91, 0xFF));
                ds.setUnderlineText(false);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
