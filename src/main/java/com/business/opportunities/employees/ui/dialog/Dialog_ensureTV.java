/*
 * Creates a full-screen confirmation dialog from its layout. The window drops the status bar and
 * the content is sized to the screen, then the builder looks up a container, an image, a title and
 * three text buttons for the caller to fill and wire. Unlike the other builders here, it uses the
 * EnsureTVDialog style and installs its content with a single setContentView call that carries an
 * explicit size. The getters return null until create() runs.
 */
package com.business.opportunities.employees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.widget.ScreenUtils;

/** 全屏确认 */
public class Dialog_ensureTV extends Dialog {

    public Dialog_ensureTV(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Each create() builds a new dialog and repoints all six view fields at its views.
     */
    public static class Builder {
        private Context context;
        private ImageView iv_ensuretv;
        private TextView tv_title;
        private TextView tv_close;
        private TextView tv_ensure;
        private TextView tv_cancel;
        private RelativeLayout dialog_allitem;

        public Builder(Context context) {
            this.context = context;
        }

        public RelativeLayout getDialog_allitem() {
            return dialog_allitem;
        }

        public void setDialog_allitem(RelativeLayout dialog_allitem) {
            this.dialog_allitem = dialog_allitem;
        }

        public TextView getTv_close() {
            return tv_close;
        }

        public void setTv_close(TextView tv_close) {
            this.tv_close = tv_close;
        }

        public TextView getTv_ensure() {
            return tv_ensure;
        }

        public void setTv_ensure(TextView tv_ensure) {
            this.tv_ensure = tv_ensure;
        }

        public TextView getTv_cancel() {
            return tv_cancel;
        }

        public void setTv_cancel(TextView tv_cancel) {
            this.tv_cancel = tv_cancel;
        }

        public ImageView getIv_ensuretv() {
            return iv_ensuretv;
        }

        public void setIv_ensuretv(ImageView iv_ensuretv) {
            this.iv_ensuretv = iv_ensuretv;
        }

        public TextView getTv_title() {
            return tv_title;
        }

        public void setTv_title(TextView tv_title) {
            this.tv_title = tv_title;
        }

        public Dialog_ensureTV create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final Dialog_ensureTV dialog = new Dialog_ensureTV(context, R.style.EnsureTVDialog);
            View layout = inflater.inflate(R.layout.dialog_ensuretv, null);
            //去掉顶部的状态栏
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN); //设置窗口标记
            // This is a fixed pixel size taken from ScreenUtils for this context. For example, a
            // reported 1080 by 1920 screen makes the content exactly 1080x1920 rather than
            // wrapping its views.
            int width = ScreenUtils.getScreenW(context);
            int height = ScreenUtils.getScreenH(context);
            // One call installs the layout with these params, so the window content gets the
            // explicit screen size.
            dialog.setContentView(layout, new ViewGroup.LayoutParams(width, height));
            // Lookups run after the layout is installed; any id missing from the layout leaves its
            // field null.
            dialog_allitem = (RelativeLayout) layout.findViewById(R.id.dialog_allitem);
            iv_ensuretv = (ImageView) layout.findViewById(R.id.iv_ensuretv);
            tv_title = (TextView) layout.findViewById(R.id.tv_title);
            tv_close = (TextView) layout.findViewById(R.id.tv_close);
            tv_ensure = (TextView) layout.findViewById(R.id.tv_ensure);
            tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
            return dialog;
        }
    }
}
