/*
 * Shows the homework a teacher set, for the list entry passed in the intent extra
 * "ListZuoyeEntity". onCreate reads that entry, shows its title in the title bar, then asks the
 * server for the full homework by its exam id. When the answer arrives, showExamInfo fills the
 * texts, the picture grid and the attachment list. A tapped picture opens the enlarged view and a
 * tapped attachment opens the attachment page. The submit button opens one of two dialogs
 * depending on isRevision, which subclasses override; every path relies on listZuoyeEntity having
 * been read first.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.entity.ExamInfoBean;
import com.business.opportunities.employees.entity.ListZuoyeEntity;
import com.business.opportunities.employees.ui.adapter.ZuoyeDocList2Adapter;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.widget.enlarge.EnlargeImageDetailActivity;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 作业详情 (提醒作答): the homework a teacher set (extra ListZuoyeEntity): teacher, time, title, detail,
 * pictures and attachments; the submit button opens the answer dialog for this homework.
 */
public class ZuoyeDetailActivity extends BaseEyeActivity implements View.OnClickListener {

    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout tb_title_bar;
    @BindView(R.id.tv_zuoye_detail_title)
    TextView tv_zuoye_detail_title;
    @BindView(R.id.tv_zuoye_detail_teacher)
    TextView tv_zuoye_detail_teacher;
    @BindView(R.id.tv_zuoye_detail_time)
    TextView tv_zuoye_detail_time;
    @BindView(R.id.tv_zuoye_detail_detail)
    TextView tv_zuoye_detail_detail;
    @BindView(R.id.tv_submit_job)
    TextView tv_submit_job;
    @BindView(R.id.gv_zuoye_imgs)
    GridView gv_zuoye_imgs;
    @BindView(R.id.lv_zuoye_docs)
    ListView lv_zuoye_docs;

    /**
     * Set once in onCreate from the intent extra. When it is null, onCreate returns before the
     * request and before the click listener is attached, so no later method ever reads it as null.
     */
    private ListZuoyeEntity.DataBean.ListBean listZuoyeEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zuoye_detail);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Must follow setContentView so the bound views exist, and must precede the first use of
        // tb_title_bar below.
        ButterKnife.bind(this);
        listZuoyeEntity = (ListZuoyeEntity.DataBean.ListBean) getIntent().getSerializableExtra("ListZuoyeEntity");
        if (listZuoyeEntity == null) {
            return;
        }
        tb_title_bar.setTitle(listZuoyeEntity.getTitle());
        // The title bar already shows the list entry's title; every other view stays empty until
        // this request answers.
        findExamDetailForStu();
        tv_submit_job.setOnClickListener(this);
    }

    /** "1" when the answer handed in is a correction of a returned homework, else "0". */
    protected String isRevision() {
        return "0";
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit_job) {
            // A correction goes through the resubmit dialog (action 2); a first answer through the hand-in one (action 1).
            if ("1".equals(isRevision())) {
                // Both dialogs get the exam id as a string through concatenation, so exam id 57
                // becomes "57"; only the correction path also passes the revision flag.
                SubmitJobChangeDialogActivity.startToActivity(this, listZuoyeEntity.getExamId() + "", isRevision());
            } else {
                SubmitJobDialogActivity.startToAcitivity(this, listZuoyeEntity.getExamId() + "");
            }
        }
    }

    /** The homework as the teacher set it. */
    private void findExamDetailForStu() {
        // Failures are only logged, which leaves the screen showing just the title. The body is
        // taken as a raw string and parsed by hand below.
        EasyHttp.get("/api/homework/findExamDetailForStu")
                .params("examId", listZuoyeEntity.getExamId() + "")
                .params("projectid", "42")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A body without an "examInfo" key changes nothing on screen, and a
                            // body that is not JSON is caught and printed.
                            if (jsonObject.has("examInfo")) {
                                showExamInfo(new Gson().fromJson(jsonObject.getString("examInfo"), ExamInfoBean.class));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void showExamInfo(final ExamInfoBean examInfoBean) {
        // Falls back to the nickname when the real name is null or empty; an empty real name with
        // the nickname "Li" shows "Li".
        String teacherName = examInfoBean.getTeacherRealName();
        if (TextUtils.isEmpty(teacherName)) {
            teacherName = examInfoBean.getTeacherNickName();
        }
        tv_zuoye_detail_teacher.setText(teacherName);
        tv_zuoye_detail_title.setText(examInfoBean.getTitle());
        tv_zuoye_detail_detail.setText(examInfoBean.getDetail());
        tv_zuoye_detail_time.setText("布置于 " + DateTimeUtils.format(examInfoBean.getGmtStart(), "MM-dd HH:mm"));

        gv_zuoye_imgs.setAdapter(new ImagesAdapter(this, examInfoBean));
        gv_zuoye_imgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ZuoyeDetailActivity.this, EnlargeImageDetailActivity.class);
                // The enlarged view gets the base URL followed by the picture's path. The tapped
                // position indexes getImageList, the same list the grid adapter draws from, so it
                // points at the picture tapped. The start position and size sent are fixed values,
                // not the tapped cell's.
                intent.putExtra("imageUrl", EasyHttp.getBaseUrl() + examInfoBean.getImageList().get(position).getImageUrl());
                intent.putExtra("locationX", 0);
                intent.putExtra("locationY", 0);
                intent.putExtra("width", PUtil.dip2px(ZuoyeDetailActivity.this, 100f));
                intent.putExtra("height", PUtil.dip2px(ZuoyeDetailActivity.this, 160f));
                startActivity(intent);
                // Turns off the system transition between the two screens.
                overridePendingTransition(0, 0);
            }
        });

        lv_zuoye_docs.setAdapter(new ZuoyeDocList2Adapter(this, examInfoBean));
        lv_zuoye_docs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The tapped position is used directly as an index into getFileList for both the
                // URL and the name.
                bundle.putString("fileUrl", examInfoBean.getFileList().get(position).getFileUrl());
                bundle.putString("sourceName", examInfoBean.getFileList().get(position).getSourceName());
                AppTools.startForwardActivity(ZuoyeDetailActivity.this, ZuoYeAttachmentActivity.class, bundle, false);
            }
        });
    }

    /** The pictures of the homework, cropped to their cells. */
    private static class ImagesAdapter extends BaseAdapter {
        /**
         * A static nested class keeps no hidden reference to the activity; it only holds the
         * context it is given.
         */
        private final Context context;
        private final ExamInfoBean examInfoBean;

        ImagesAdapter(Context context, ExamInfoBean examInfoBean) {
            this.context = context;
            this.examInfoBean = examInfoBean;
        }

        @Override
        public int getCount() {
            // A null picture list counts as zero, so the grid stays empty and getItem and getView
            // are never called with a position.
            return examInfoBean.getImageList() == null ? 0 : examInfoBean.getImageList().size();
        }

        @Override
        public Object getItem(int position) {
            return examInfoBean.getImageList().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates only when there is no recycled cell to reuse. The image view is looked up
            // each time because no holder is kept.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_zuoye_img_container, parent, false);
            }
            ImageView image = convertView.findViewById(R.id.iv_gridView_item);
            // dontAnimate stops Glide from cross-fading into recycled cells, and centerCrop fills
            // each cell by cutting off the overflow.
            GlideUtils.load(context, examInfoBean.getImageList().get(position).getImageUrl()).dontAnimate().centerCrop().into(image);
            return convertView;
        }
    }
}
