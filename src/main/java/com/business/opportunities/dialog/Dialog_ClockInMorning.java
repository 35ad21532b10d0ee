/*
 * A builder that creates a SunDialog-themed dialog with a title, a content text and two buttons,
 * and hands them out through getters. create inflates the layout, sets it as the dialog's content
 * and looks up the four views. No text or listener is set here, so callers fill the texts and wire
 * both buttons after create.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.business.opportunities.R;

public class Dialog_ClockInMorning extends Dialog {

    public Dialog_ClockInMorning(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Before create every getter returns null. Each create inflates a new layout and replaces all
     * four references, so the getters track only the latest dialog.
     */
    public static class Builder {

        private Context context;

        private TextView dialog_morning_title;
        private TextView dialog_morning_content;
        private TextView btn_clockin_morning;
        private TextView btn_clockin_evening;

        public Builder(Context context) {
            this.context = context;
        }

        public TextView getDialog_morning_title() {
            return dialog_morning_title;
        }

        /**
         * Setters swap the builder's reference only; they neither change the dialog nor survive a
         * later create.
         */
        public void setDialog_morning_title(TextView dialog_morning_title) {
            this.dialog_morning_title = dialog_morning_title;
        }

        public TextView getDialog_morning_content() {
            return dialog_morning_content;
        }

        public void setDialog_morning_content(TextView dialog_morning_content) {
            this.dialog_morning_content = dialog_morning_content;
        }

        public TextView getBtn_clockin_morning() {
            return btn_clockin_morning;
        }

        public void setBtn_clockin_morning(TextView btn_clockin_morning) {
            this.btn_clockin_morning = btn_clockin_morning;
        }

        public TextView getBtn_clockin_evening() {
            return btn_clockin_evening;
        }

        public void setBtn_clockin_evening(TextView btn_clockin_evening) {
            this.btn_clockin_evening = btn_clockin_evening;
        }

        /**
         * addContentView is followed by setContentView with the same layout, which leaves that
         * layout as the only content. The views are then read from it, so wiring them affects the
         * dialog returned here.
         */
        public Dialog_ClockInMorning create() {

            //获取LayoutInflater对象
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            //创建Dialog_ClockInMorning对象，并指定Dialog主题
            Dialog_ClockInMorning dialog = new Dialog_ClockInMorning(context,R.style.SunDialog);
            //加载dialog布局
            View layout = inflater.inflate(R.layout.dialog_clockinmorning, null);
            //添加dialog布局和LayoutPrams
            dialog.addContentView(layout, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setContentView(layout);

            //初始化界面
            dialog_morning_title = layout.findViewById(R.id.dialog_morning_title);
            dialog_morning_content = layout.findViewById(R.id.dialog_morning_content);
            btn_clockin_morning = layout.findViewById(R.id.btn_clockin_morning);
            btn_clockin_evening = layout.findViewById(R.id.btn_clockin_evening);

            return dialog;
        }
    }
}
