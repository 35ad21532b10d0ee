/*
 * A builder that creates a calendar dialog with the SunDialog theme and hands out its views.
 * create inflates the layout and makes it the dialog's content. It then looks up the calendar, the
 * reissue and streak texts, the two arrow images and the title. Callers fetch these through the
 * getters after create and attach their own behaviour, because the builder adds no listeners.
 * Before create, every getter returns null.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.haibin.calendarview.CalendarView;

public class DialogGoodMorning extends Dialog {

    public DialogGoodMorning(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Each create inflates a fresh layout and overwrites these fields, so the getters always refer
     * to the views of the most recently created dialog.
     */
    public static class Builder {

        private Context context;

        /**
         * Set only by create or its setter; month navigation through iv_left and iv_right is left
         * entirely to the caller.
         */
        private CalendarView calendarView;
        private TextView tv_reissuecard;    //补签
        private TextView tv_lianxu_day;     //连续打卡天数
        private ImageView iv_left;      //上一月
        private ImageView iv_right;     //下一月
        private TextView tv_calendar_title;

        public Builder(Context context){
            this.context = context;
        }

        public CalendarView getCalendarView() {
            return calendarView;
        }

        /**
         * Setters replace only the builder's reference and never change a dialog's content; a
         * later create overwrites them.
         */
        public void setCalendarView(CalendarView calendarView) {
            this.calendarView = calendarView;
        }

        public TextView getTv_reissuecard() {
            return tv_reissuecard;
        }

        public void setTv_reissuecard(TextView tv_reissuecard) {
            this.tv_reissuecard = tv_reissuecard;
        }

        public TextView getTv_lianxu_day() {
            return tv_lianxu_day;
        }

        public void setTv_lianxu_day(TextView tv_lianxu_day) {
            this.tv_lianxu_day = tv_lianxu_day;
        }

        public ImageView getIv_left() {
            return iv_left;
        }

        public void setIv_left(ImageView iv_left) {
            this.iv_left = iv_left;
        }

        public ImageView getIv_right() {
            return iv_right;
        }

        public void setIv_right(ImageView iv_right) {
            this.iv_right = iv_right;
        }

        public TextView getTv_calendar_title() {
            return tv_calendar_title;
        }

        public void setTv_calendar_title(TextView tv_calendar_title) {
            this.tv_calendar_title = tv_calendar_title;
        }

        /**
         * The same layout goes through addContentView and then setContentView, and the second call
         * replaces the content with that single view. The lookups read from this layout, so the
         * views belong to the returned dialog.
         */
        public DialogGoodMorning create(){

            //获取LayoutInflater对象
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //创建DialogGoodMorning对象，并指定Dialog主题
            DialogGoodMorning dialog = new DialogGoodMorning(context,R.style.SunDialog);
            //加载dialog布局
            View layout = inflater.inflate(R.layout.dialog_goodmorning, null);
            //添加dialog布局和LayoutPrams
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            //初始化界面
            calendarView = layout.findViewById(R.id.calendarView);
            tv_reissuecard = layout.findViewById(R.id.tv_reissuecard);
            tv_lianxu_day = layout.findViewById(R.id.tv_lianxu_day);
            iv_left = layout.findViewById(R.id.iv_left);
            iv_right = layout.findViewById(R.id.iv_right);
            tv_calendar_title = layout.findViewById(R.id.tv_calendar_title);

            return dialog;
        }
    }
}
