/*
 * Builds one row in code: a stretching column with the title and time, plus a state label, while
 * the time line and dot are drawn in onDraw. setDataBean fills in the texts, works out the state
 * from the current clock, colours it, then redraws with the new first and last flags. state()
 * depends only on its arguments.
 */
package com.business.opportunities.customview.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.business.opportunities.R;
import com.business.opportunities.entity.SignRecordEntity;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One sign-in record of the day on the teaching home: a point on a vertical time line (the line is cut above
 * the first record and below the last), the rule's name and time window, and its state; "待签到" can be tapped
 * to sign in.
 */
public class MainSignItemView extends LinearLayout {

    /** Sign times are stored as UTC offsets of the day; the school is on Beijing time. */
    static final long BEIJING_OFFSET = 8 * 3600 * 1000L;

    private final TextView titleView;
    private final TextView timeView;
    private final TextView stateView;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineX;
    private boolean first;
    private boolean last;
    private OnClickListener signClickListener;

    public MainSignItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // LinearLayout skips onDraw by default, and the line and dot need it.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // The line sits 12 dp from the left, inside the 28 dp left padding that keeps the texts
        // clear of it.
        lineX = 12 * density;
        linePaint.setColor(0xFF1890FF);
        linePaint.setStrokeWidth(density);
        setPadding((int) (28 * density), (int) (8 * density), (int) (12 * density), (int) (8 * density));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(0xFF333333);
        timeView = new TextView(context);
        timeView.setTextColor(0xFF999999);
        texts.addView(titleView);
        texts.addView(timeView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        stateView = new TextView(context);
        addView(stateView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        stateView.setOnClickListener(v -> {
            // Only a label reading 待签到 forwards the tap; other states ignore it, as does a row
            // with no listener set.
            if ("待签到".contentEquals(stateView.getText()) && signClickListener != null) {
                signClickListener.onClick(v);
            }
        });
    }

    public void setSignClickListener(OnClickListener signClickListener) {
        this.signClickListener = signClickListener;
    }

    /** Shows the record; first and last say where it stands in the day's list; isToday whether the day is today. */
    public void setDataBean(SignRecordEntity.DataBean bean, boolean first, boolean last, boolean isToday) {
        this.first = first;
        this.last = last;
        titleView.setText(bean.getRuleName());
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.CHINA);
        timeView.setText("签到时间 " + hm.format(bean.getTimeStart()) + " ～ " + hm.format(bean.getTimeEnd()));
        // The state is read from the clock once, here, and does not update by itself later.
        String state = state(System.currentTimeMillis(), bean.getTimeStart(), bean.getTimeEnd(), bean.getSignDate(), bean.getIsSign());
        stateView.setText(state);
        int color;
        switch (state) {
            case "已签到":
                color = R.color.sign_yes;
                break;
            case "待签到":
                color = R.color.sign_nowait;
                break;
            case "未签到":
                color = R.color.sign_no;
                break;
            // Any other state, which from state() can only be 未开始, uses sign_nostart.
            default:
                color = R.color.sign_nostart;
                break;
        }
        stateView.setTextColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    /**
     * The state of a record at the time now: "未开始" before its window opens, inside it "已签到" or "待签到",
     * after it "已签到" or "未签到" (isSign 1 = signed).
     */
    static String state(long now, long timeStart, long timeEnd, long signDate, int isSign) {
        // Bounds are signDate plus the time plus the offset, in milliseconds: timeStart 3 600 000
        // and timeEnd 7 200 000 give a window from signDate + 32 400 000 to signDate + 36 000 000,
        // where now equal to the start counts as inside and now equal to the end counts as after.
        if (now < timeStart + signDate + BEIJING_OFFSET) {
            return "未开始";
        }
        if (now < timeEnd + signDate + BEIJING_OFFSET) {
            return isSign == 1 ? "已签到" : "待签到";
        }
        return isSign == 1 ? "已签到" : "未签到";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        // Starts at the centre for the first row and ends at the centre for the last, so stacked
        // rows join into one line; a row that is both gets just the dot.
        canvas.drawLine(lineX, first ? centerY : 0, lineX, last ? centerY : getHeight(), linePaint);
        // linePaint keeps the default fill style, so this draws a solid dot with a 4 dp radius.
        canvas.drawCircle(lineX, centerY, 4 * getResources().getDisplayMetrics().density, linePaint);
    }
}
