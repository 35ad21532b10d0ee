/*
 * Shows a drop-down of four preset time ranges as radio buttons. Checking one builds a start and
 * end in epoch milliseconds with Calendar, passes a label and the range to the listener, then
 * closes the popup. Any range except "today" ends at 23:59:59 yesterday and starts at midnight the
 * given number of days back.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.databinding.PopupCluesBusinessTimeBinding;

import java.util.Calendar;

public class PopupCheckCluesBusinessTime extends PopupWindow implements CompoundButton.OnCheckedChangeListener {

    private Context mContext;
    private LayoutInflater mInflater;

    PopupCluesBusinessTimeBinding binding;

    OnTimeCheckListener mOnTimeCheckListener;

    public PopupCheckCluesBusinessTime(Context context) {
        initView(context);
    }

    private void initView(Context context) {

        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);

        View view = mInflater.inflate(R.layout.popup_clues_business_time, null);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable();
        this.setBackgroundDrawable(dw);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setContentView(view);

        binding = DataBindingUtil.bind(view);

        initV();

    }

    private void initV() {
        binding.Rb1.setOnCheckedChangeListener(this);
        binding.Rb2.setOnCheckedChangeListener(this);
        binding.Rb3.setOnCheckedChangeListener(this);
        binding.Rb4.setOnCheckedChangeListener(this);

        binding.FrContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public void setOnTimeCheckListener(OnTimeCheckListener mOnTimeCheckListener) {
        this.mOnTimeCheckListener = mOnTimeCheckListener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking a button also calls this method; only the newly checked button should report
        // a range.
        if (!isChecked) {
            return;
        }

        // With no listener the popup is not dismissed and stays open after the pick.
        if (mOnTimeCheckListener == null) {
            return;
        }

        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();

        switch (buttonView.getId()) {
            case R.id.Rb_1:
                // For today the range runs from 00:00:00 of the current day to the moment of the
                // tap.
                long time = startTime.getTimeInMillis();
                startTime.set(Calendar.HOUR_OF_DAY, 0);
                startTime.set(Calendar.MINUTE, 0);
                startTime.set(Calendar.SECOND, 0);
                mOnTimeCheckListener.OnTimeCheckListener("今天", startTime.getTimeInMillis(), time);

                break;
            case R.id.Rb_2:
                // Here the variable named startTime becomes the range end (yesterday 23:59:59) and
                // endTime becomes the range start, which is the order the listener call below
                // uses.
                startTime.add(Calendar.DAY_OF_MONTH, -1);
                startTime.set(Calendar.HOUR_OF_DAY, 23);
                startTime.set(Calendar.MINUTE, 59);
                startTime.set(Calendar.SECOND, 59);

                endTime.add(Calendar.DAY_OF_MONTH, -3);
                endTime.set(Calendar.HOUR_OF_DAY, 0);
                endTime.set(Calendar.MINUTE, 0);
                endTime.set(Calendar.SECOND, 0);
                // Arguments are passed as (start, end): if now is day D, the range is day D-3
                // 00:00:00 through day D-1 23:59:59, so today is left out.
                mOnTimeCheckListener.OnTimeCheckListener("最近3天", endTime.getTimeInMillis(), startTime.getTimeInMillis());

                break;
            case R.id.Rb_3:
                startTime.add(Calendar.DAY_OF_MONTH, -1);
                startTime.set(Calendar.HOUR_OF_DAY, 23);
                startTime.set(Calendar.MINUTE, 59);
                startTime.set(Calendar.SECOND, 59);

                // Same shape as the three-day case with 30 days back: day D-30 00:00:00 through
                // day D-1 23:59:59.
                endTime.add(Calendar.DAY_OF_MONTH, -30);
                endTime.set(Calendar.HOUR_OF_DAY, 0);
                endTime.set(Calendar.MINUTE, 0);
                endTime.set(Calendar.SECOND, 0);
                mOnTimeCheckListener.OnTimeCheckListener("最近30天", endTime.getTimeInMillis(), startTime.getTimeInMillis());
                break;

            case R.id.Rb_4:
                startTime.add(Calendar.DAY_OF_MONTH, -1);
                startTime.set(Calendar.HOUR_OF_DAY, 23);
                startTime.set(Calendar.MINUTE, 59);
                startTime.set(Calendar.SECOND, 59);

                // A year is counted as 365 days back from today, not one calendar year.
                endTime.add(Calendar.DAY_OF_MONTH, -365);
                endTime.set(Calendar.HOUR_OF_DAY, 0);
                endTime.set(Calendar.MINUTE, 0);
                endTime.set(Calendar.SECOND, 0);
                mOnTimeCheckListener.OnTimeCheckListener("最近1年", endTime.getTimeInMillis(), startTime.getTimeInMillis());
                break;
        }

        // Runs for any checked button, including an id no case handles, once a listener is set.
        dismiss();

    }

    public interface OnTimeCheckListener {
        void OnTimeCheckListener(String name, long startTime, long endTime);
    }

}
