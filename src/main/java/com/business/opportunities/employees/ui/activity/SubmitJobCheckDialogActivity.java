/*
 * Shows a reviewer's comment in a panel that spans the full screen width, takes 60% of its height,
 * sits at the bottom edge and closes when the user taps outside it. onCreate binds the text view,
 * reads the ExamUserBean passed under the "examUserBean" extra, sizes the window and then writes
 * the bean's comment into the text view. The inner grid adapter turns a list of image-or-file
 * entries into cells. It loads a picture for entries that have an image URL and picks a file-type
 * icon from the file URL for the rest.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.entity.ExamUserBean;
import com.business.opportunities.employees.entity.ZuoYeFileAndImageBean;

import java.util.List;

/** 概述 :批阅评语弹窗 */
public class SubmitJobCheckDialogActivity extends AppCompatActivity {
    /**
     * Read from the launching intent in onCreate. It stays null when the intent carries no bean
     * under that exact key.
     */
    private ExamUserBean examUserBean;
    /**
     * Assigned by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.et_submit_content)
    TextView et_submit_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitjob_check_dialog);
        // Must come after setContentView so that the bound id exists in the inflated layout.
        ButterKnife.bind(SubmitJobCheckDialogActivity.this);
        Intent intent = getIntent();
        if (intent != null) {
            // The key is case sensitive, and another screen in this package reads "ExamUserBean".
            // A caller using the wrong spelling leaves examUserBean null and the text view
            // unchanged.
            examUserBean = (ExamUserBean) intent.getSerializableExtra("examUserBean");
        }
        //设置为ture,点击弹窗外消失
        setFinishOnTouchOutside(true);
        //调用布局大小
        requestLayoutWindow();
        // Window sizing and outside-tap dismissal are set before this check, so the panel looks
        // and behaves the same even when no bean arrived.
        if (examUserBean == null) {
            return;
        }
        et_submit_content.setText(examUserBean.getComment());
    }

    /**
     * 调整界面布局
     */
    private void requestLayoutWindow() {
        // Both sizes come from the default display in pixels. On a 1080 x 2340 display the window
        // becomes 1080 wide and (int)(2340 * 0.6) = 1404 tall, and the bottom gravity pins it to
        // the lower edge.
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height = (int) (d.getHeight() * 0.6F);
        p.width = (int) (d.getWidth() * 1.0);
        // The edited attributes are passed back to the window so the new size takes effect.
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * 自定义适配器(适配附件列表)
     */
    public class MyAdapter2 extends BaseAdapter {
        private LayoutInflater layoutInflater;
        /**
         * Held by reference rather than copied, and a null list yields zero cells.
         */
        private List<ZuoYeFileAndImageBean> zuoYeDetailEntity;
        private final Context context;

        public MyAdapter2(Context context, List<ZuoYeFileAndImageBean> list) {
            super();
            this.context = context;
            this.zuoYeDetailEntity = list;
            this.layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return zuoYeDetailEntity == null ? 0 : zuoYeDetailEntity.size();
        }

        @Override
        public Object getItem(int arg0) {
            return null;
        }

        @Override
        public long getItemId(int arg0) {
            // The id is simply the position, so ids are not stable if the list is reordered.
            return arg0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new cell is inflated on every call and the incoming convertView is not reused, so
            // no state carries over from a previous position.
            convertView = layoutInflater.inflate(
                    R.layout.item_zuoye_img_container, null);
            ImageView iv_gridView_item = (ImageView) convertView
                    .findViewById(R.id.iv_gridView_item);

            FrameLayout fl_gridView_onther = (FrameLayout) convertView
                    .findViewById(R.id.fl_gridView_onther);
            ImageView iv_gridView_onther = (ImageView) convertView
                    .findViewById(R.id.iv_gridView_onther);
            // A non-empty image URL marks the entry as an image. The file overlay is hidden and
            // the picture is loaded center-cropped with no fade.
            if (!TextUtils.isEmpty(zuoYeDetailEntity.get(position).getImageUrl())) {
                fl_gridView_onther.setVisibility(View.GONE);
                GlideUtils.load(context,
                        zuoYeDetailEntity.get(position).getImageUrl()).dontAnimate()
                        .centerCrop()
                        .into(iv_gridView_item);
            } else {
                fl_gridView_onther.setVisibility(View.VISIBLE);
                // Suffixes are matched as substrings anywhere in the URL, and the first matching
                // branch wins. For example, "a/report.pdf" gets the PDF icon. A URL matching no
                // listed suffix keeps whatever image the layout gives the overlay.
                if (zuoYeDetailEntity.get(position).fileUrl.contains(".doc")
                        || zuoYeDetailEntity.get(position).fileUrl.contains(".docx")) {
                    iv_gridView_onther
                            .setImageResource(R.drawable.ic_zuoye_doc);
                } else if (zuoYeDetailEntity.get(position).fileUrl.contains(".xls")
                        || zuoYeDetailEntity.get(position).fileUrl.contains(".xlsx")) {
                    iv_gridView_onther
                            .setImageResource(R.drawable.ic_zuoye_excel);
                } else if (zuoYeDetailEntity.get(position).fileUrl.contains(".ppt")
                        || zuoYeDetailEntity.get(position).fileUrl.contains(".pptx")
                        || zuoYeDetailEntity.get(position).fileUrl.contains(".pps")) {
                    iv_gridView_onther
                            .setImageResource(R.drawable.ic_zuoye_ppt);
                } else if (zuoYeDetailEntity.get(position).fileUrl.contains(".pdf")) {
                    iv_gridView_onther
                            .setImageResource(R.drawable.ic_zuoye_pdf);
                } else if (zuoYeDetailEntity.get(position).fileUrl.contains(".flv")
                        || zuoYeDetailEntity.get(position).fileUrl.contains(".mp4")
                        || zuoYeDetailEntity.get(position).fileUrl.contains(".swf")
                        || zuoYeDetailEntity.get(position).fileUrl.contains(".mov")
                        || zuoYeDetailEntity.get(position).fileUrl.contains(".wmv")
                        || zuoYeDetailEntity.get(position).fileUrl.contains(".mpg")
                        || zuoYeDetailEntity.get(position).fileUrl.contains(".avi")
                        || zuoYeDetailEntity.get(position).fileUrl
                        .contains(".rmvb")) {
                    iv_gridView_onther
                            .setImageResource(R.drawable.ic_zuoye_video);
                } else if (zuoYeDetailEntity.get(position).fileUrl.contains(".mp3")) {
                    iv_gridView_onther
                            .setImageResource(R.drawable.ic_zuoye_mp3);
                }
            }

            return convertView;
        }
    }
}
