/*
 * Shows a student's own submitted answer in a bottom panel covering 60% of the screen height: the
 * answer text plus a grid of attached images and files. onCreate reads the ExamUserBean from the
 * "ExamUserBean" extra and flattens its image list and file list into one list, images first. It
 * hands that same list to both the grid adapter and the item click handler, so grid positions and
 * list indices match. Tapping an image opens a full-screen viewer. Tapping the change row asks the
 * server whether the answer may still be edited, then opens the edit dialog on success or an alert
 * on error.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.employees.entity.ExamUserBean;
import com.business.opportunities.employees.entity.ReflashZuoYeEvent;
import com.business.opportunities.employees.entity.ZuoYeFileAndImageBean;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.widget.ConfirmAlertDialog;
import com.business.opportunities.employees.widget.enlarge.EnlargeImageDetailActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/** 概述 :学员答题后的我的作答弹窗 */
public class SubmitJobMyAnswerDialogActivity extends AppCompatActivity {
    /**
     * Supplies the answer text, the attachments and the exam id used by the editability request.
     * It is null when the extra is absent.
     */
    private ExamUserBean examUserBean;
    @BindView(R.id.et_submit_content)
    TextView et_submit_content;
    /**
     * Tapping this row starts the editability check; its listener is attached only when a bean was
     * passed.
     */
    @BindView(R.id.ll_zuoye_change)
    LinearLayout ll_zuoye_change;
    @BindView(R.id.gv_zuoye_imgs)
    GridView gv_zuoye_imgs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submitjob_myanswer_dialog);
        ButterKnife.bind(SubmitJobMyAnswerDialogActivity.this);
        Intent intent = getIntent();
        if (intent != null) {
            // The key is capitalised here, unlike the lowercase key the check dialog reads, so
            // callers must match it exactly.
            examUserBean = (ExamUserBean) intent.getSerializableExtra("ExamUserBean");
        }
        //调用布局大小
        requestLayoutWindow();
        //设置为ture,点击弹窗外消失
        setFinishOnTouchOutside(true);
        // Returning early leaves the grid without an adapter and the change row without a
        // listener, so nothing can later reach examUserBean.
        if (examUserBean == null) {
            return;
        }
        et_submit_content.setText(examUserBean.getDetail());
        // Declared final because the click listener indexes the same list the adapter shows.
        final List<ZuoYeFileAndImageBean> beans = new ArrayList<>();
        if (examUserBean != null) {
            // Image entries carry imageId and imageUrl, while file entries carry fileId and
            // fileUrl. The adapter and click handler rely on which URL is set to tell them apart.
            // For example, with 2 images and 1 file, positions 0 and 1 are images and position 2
            // is the file.
            if (examUserBean.getImageList() != null && examUserBean.getImageList().size() != 0) {
                for (int i = 0; i < examUserBean.getImageList().size(); i++) {
                    ZuoYeFileAndImageBean zuoYeFileAndImageBean = new ZuoYeFileAndImageBean();
                    zuoYeFileAndImageBean.fileSize = examUserBean.getImageList().get(i).getFileSize();
                    zuoYeFileAndImageBean.imageId = examUserBean.getImageList().get(i).getImageId();
                    zuoYeFileAndImageBean.imageUrl = examUserBean.getImageList().get(i).getImageUrl();
                    zuoYeFileAndImageBean.sourceName = examUserBean.getImageList().get(i).getSourceName();
                    beans.add(zuoYeFileAndImageBean);
                }
            }
            if (examUserBean.getFileList() != null && examUserBean.getFileList().size() != 0) {
                for (int i = 0; i < examUserBean.getFileList().size(); i++) {
                    ZuoYeFileAndImageBean zuoYeFileAndImageBean = new ZuoYeFileAndImageBean();
                    zuoYeFileAndImageBean.fileSize = examUserBean.getFileList().get(i).getFileSize();
                    zuoYeFileAndImageBean.fileId = examUserBean.getFileList().get(i).getFileId();
                    zuoYeFileAndImageBean.fileUrl = examUserBean.getFileList().get(i).getFileUrl();
                    zuoYeFileAndImageBean.sourceName = examUserBean.getFileList().get(i).getSourceName();
                    beans.add(zuoYeFileAndImageBean);
                }
            }
        }
        //初始化图片和文件
        MyAdapter2 adapter = new MyAdapter2(SubmitJobMyAnswerDialogActivity.this, beans);
        gv_zuoye_imgs.setAdapter(adapter);
        //条目点击事件
        gv_zuoye_imgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Only image entries respond, and taps on file entries do nothing. The stored
                // image path is prefixed with the EasyHttp base URL before it goes to the viewer.
                if (!TextUtils.isEmpty(beans.get(position).getImageUrl())) {
                    Intent intent = new Intent(SubmitJobMyAnswerDialogActivity.this, EnlargeImageDetailActivity.class);
                    intent.putExtra("imageUrl", EasyHttp.getBaseUrl() + beans.get(position).getImageUrl());
                    // The array is freshly created, so locationX and locationY are both sent as 0.
                    // Width and height are 100 dp and 160 dp converted to pixels.
                    int[] location = new int[2];
                    intent.putExtra("locationX", location[0]);
                    intent.putExtra("locationY", location[1]);
                    intent.putExtra("width", PUtil.dip2px(SubmitJobMyAnswerDialogActivity.this, 100));
                    intent.putExtra("height", PUtil.dip2px(SubmitJobMyAnswerDialogActivity.this, 160));
                    startActivity(intent);
                    //去过度动画
                    overridePendingTransition(0, 0);
                }
            }
        });

        ll_zuoye_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findExamPageListForStu();
            }
        });
    }

    /**
     * 访问网络判断是否可以更改作业答案
     */
    private void findExamPageListForStu() {
        // Sends the exam id and a fixed projectid of "16" as query parameters. examUserBean is
        // non-null here because this is reached only through the listener set after the null
        // check.
        GetRequest params = EasyHttp.get("/api/homework/findExamEditableForStu")
                .params("examId", "" + examUserBean.getExamId())
                .params("projectid", "16");
        params.execute(new ExSimpleCallBack<String>(this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                // The server's error code and message go straight into the alert, and the code
                // decides its button.
                showExitIOSDiaglog(e.getCode(), SubmitJobMyAnswerDialogActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                // The response body is only logged and is not inspected. Any success opens the
                // edit dialog with the same bean under the same "ExamUserBean" key.
                LLog.w("findExamEditableForStu  response: " + response);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ExamUserBean", examUserBean);
                AppTools.startForwardActivity(SubmitJobMyAnswerDialogActivity.this, SubmitJobChange2DialogActivity.class, bundle, true);
            }
        });
    }

    /**
     * 退出的对话框
     */
    public void showExitIOSDiaglog(final int code, final Activity context, String msg) {
        // Builds an alert titled "提示" showing msg. For code 722, the button is relabelled and
        // tapping it posts a ReflashZuoYeEvent with an empty string before closing. For any other
        // code it only closes. finish() acts on this activity, and the context argument is used
        // only to build the dialog.
        ConfirmAlertDialog confirmAlertDialog =
                new ConfirmAlertDialog(context).builder()
                        .setTitle("提示")
                        .setMsg(msg)
                        .setPositiveButton(code == 722 ? "重新加载" : "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (code == 722) {
                                    EventBus.getDefault().post(new ReflashZuoYeEvent(""));
                                }
                                finish();
                            }
                        });
        // These styles are applied to the dialog's exposed views after it is built and before
        // show, overriding its defaults.
        confirmAlertDialog.txt_title.setTextColor(getResources().getColor(R.color.textColor_333));
        confirmAlertDialog.txt_msg.setTextColor(getResources().getColor(R.color.textColor_666));
        confirmAlertDialog.btn_pos.setTextSize(16);
        confirmAlertDialog.show();
    }

    /**
     * 调整界面布局
     */
    private void requestLayoutWindow() {
        // Sizes use display pixels. On a 720 x 1280 display the window is 720 wide and (int)(1280
        // * 0.6) = 768 tall, anchored to the bottom edge.
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height = (int) (d.getHeight() * 0.6F);
        p.width = (int) (d.getWidth() * 1.0);
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.BOTTOM);
    }


    /**
     * 自定义适配器(适配附件列表)
     */
    public class MyAdapter2 extends BaseAdapter {
        private LayoutInflater layoutInflater;
        /**
         * The adapter shares this list with the click handler in onCreate, so index positions
         * agree. A null list yields zero cells.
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
            return arg0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // A new cell is inflated on every call and the incoming convertView is discarded, so
            // no state carries over between positions.
            convertView = layoutInflater.inflate(
                    R.layout.item_zuoye_img_container, null);
            ImageView iv_gridView_item = (ImageView) convertView
                    .findViewById(R.id.iv_gridView_item);

            FrameLayout fl_gridView_onther = (FrameLayout) convertView
                    .findViewById(R.id.fl_gridView_onther);
            ImageView iv_gridView_onther = (ImageView) convertView
                    .findViewById(R.id.iv_gridView_onther);
            // An image entry hides the file overlay and loads its picture center-cropped without a
            // fade animation.
            if (!TextUtils.isEmpty(zuoYeDetailEntity.get(position).getImageUrl())) {
                fl_gridView_onther.setVisibility(View.GONE);
                GlideUtils.load(context,
                        zuoYeDetailEntity.get(position).getImageUrl()).dontAnimate()
                        .centerCrop()
                        .into(iv_gridView_item);
            } else {
                fl_gridView_onther.setVisibility(View.VISIBLE);
                // Suffixes are matched as substrings anywhere in the file URL, and the first
                // matching branch decides. For example, "notes.xlsx" shows the spreadsheet icon. A
                // URL with none of the listed suffixes keeps the layout's own overlay image.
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
