// Stand-in for PickerView 3.x (com.bigkoo.pickerview): picks a date and time on number wheels
// (year, month, day, hour, minute, second, each shown or not as setType says) within the range
// given, and reports it to OnTimeSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private String[] labels = {"年", "月", "日", "时", "分", "秒"};
    private Calendar startDate;
    private Calendar endDate;
    private Calendar date = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];

    TimePickerView(Builder builder) {
        super(builder.context);
        this.listener = builder.listener;
        this.type = builder.type;
        this.labels = builder.labels;
        this.startDate = builder.startDate;
        this.endDate = builder.endDate;
        if (builder.date != null) {
            this.date = (Calendar) builder.date.clone();
        }
        this.titleText = builder.titleText;
        this.titleColor = builder.titleColor;
        this.submitColor = builder.submitColor;
        this.cancelColor = builder.cancelColor;
        this.titleSize = builder.titleSize;
        this.subCalSize = builder.subCalSize;
        this.backgroundColor = builder.backgroundColor;
        this.layoutRes = builder.layoutRes;
        this.customListener = builder.customListener;
    }

    /** The date the wheels show, kept within the range. */
    public void setDate(Calendar date) {
        this.date = date == null ? Calendar.getInstance() : (Calendar) date.clone();
        if (wheels[0] != null) {
            showDate();
        }
    }

    @Override
    protected View createWheels() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < wheels.length; i++) {
            final String label = labels != null && i < labels.length && labels[i] != null ? labels[i] : "";
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setFormatter(new NumberPicker.Formatter() {
                @Override
                public String format(int value) {
                    return (value < 10 ? "0" + value : String.valueOf(value)) + label;
                }
            });
            wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    date = readWheels();
                    showDate();
                }
            });
            wheel.setVisibility(type != null && i < type.length && type[i] ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        showDate();
        return row;
    }

    private Calendar readWheels() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        int year = wheels[0].getValue();
        int month = wheels[1].getValue() - 1;
        calendar.set(year, month, 1);
        int day = Math.min(wheels[2].getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        calendar.set(year, month, day, wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
        return calendar;
    }

    /** Sets each wheel's range from the range of dates and the wheels before it, then its value. */
    private void showDate() {
        if (startDate != null && date.before(startDate)) {
            date = (Calendar) startDate.clone();
        }
        if (endDate != null && date.after(endDate)) {
            date = (Calendar) endDate.clone();
        }
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
        boolean atStart = startDate != null;
        boolean atEnd = endDate != null;
        for (int i = 0; i < fields.length; i++) {
            int offset = i == 1 ? 1 : 0;
            int min = date.getActualMinimum(fields[i]) + offset;
            int max = date.getActualMaximum(fields[i]) + offset;
            if (i == 0) {
                min = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
                max = endDate != null ? endDate.get(Calendar.YEAR) : 2100;
            } else {
                if (atStart) {
                    min = startDate.get(fields[i]) + offset;
                }
                if (atEnd) {
                    max = endDate.get(fields[i]) + offset;
                }
            }
            int value = date.get(fields[i]) + offset;
            NumberPicker wheel = wheels[i];
            wheel.setMinValue(Math.min(min, max));
            wheel.setMaxValue(max);
            wheel.setValue(value);
            wheel.setWrapSelectorWheel(false);
            atStart = atStart && value == startDate.get(fields[i]) + offset;
            atEnd = atEnd && value == endDate.get(fields[i]) + offset;
        }
    }

    @Override
    public void returnData() {
        returnData(clickView);
    }

    @Override
    protected void returnData(View clickView) {
        if (wheels[0] != null) {
            date = readWheels();
        }
        if (listener != null) {
            listener.onTimeSelect(date.getTime(), clickView);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, false, false, false};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar startDate;
        private Calendar endDate;
        private Calendar date;
        private String titleText;
        private int titleColor = 0xFF000000;
        private int submitColor = 0xFF1E88E5;
        private int cancelColor = 0xFF1E88E5;
        private int titleSize = 18;
        private int subCalSize = 17;
        private int backgroundColor = 0x80000000;
        private int layoutRes;
        private CustomListener customListener;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        public Builder setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return this;
        }

        /** The wheels use the platform's number wheels, whose text size and divider are their own. */
        public Builder setContentSize(int contentSize) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        /** The colour of the mask over the screen behind the picker. */
        public Builder setBackgroundId(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /** The picker opens in its own window over the screen, whatever view is named here. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
