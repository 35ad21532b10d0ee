/*
 * Shows one homework item in two parts, the assignment as the teacher set it and the current
 * user's submitted answer, and lets the user open images and attachments or go on to submit.
 * onCreate reads the selected list item from the intent, sets the title, starts
 * findExamDetailForStu and wires the submit button. The request's success callback parses the
 * examInfo and examUser parts of the JSON reply with Gson, fills the text views, and gives each
 * grid and list its adapter and click handler. examUserBean is the state shared between that
 * callback and onClick, which forwards it to the submit check dialog. The two inner adapters turn
 * an image list into grid cells loaded through GlideUtils.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.entity.ExamInfoBean;
import com.business.opportunities.employees.entity.ExamUserBean;
import com.business.opportunities.employees.entity.ListZuoyeEntity;
import com.business.opportunities.employees.ui.adapter.ZuoyeDocList2Adapter;
import com.business.opportunities.employees.ui.adapter.ZuoyeDocListMy2Adapter;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.widget.enlarge.EnlargeImageDetailActivity;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 作业提交页详情
 */
public class ZuoyeLookDetailActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * ButterKnife.bind in onCreate fills these fields, so they must stay non-private and must not
     * be read before bind runs.
     */
    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout tb_title_bar;

    @BindView(R.id.tv_zuoye_detail_teacher)
    TextView tv_zuoye_detail_teacher;
    @BindView(R.id.tv_zuoye_detail_time)
    TextView tv_zuoye_detail_time;

    @BindView(R.id.tv_zuoye_detail_title)
    TextView tv_zuoye_detail_title;
    @BindView(R.id.tv_zuoye_detail_detail)
    TextView tv_zuoye_detail_detail;

    @BindView(R.id.gv_zuoye_imgs)
    GridView gv_zuoye_imgs;
    @BindView(R.id.lv_zuoye_docs)
    ListView lv_zuoye_docs;
    @BindView(R.id.tv_submit_job)
    TextView tv_submit_job;

    //当前点击的作业详情
    private ListZuoyeEntity.DataBean.ListBean listZuoyeEntity;

    /**
     * This is set only when a reply contains examUser; until then it is null, and onClick forwards
     * whatever value it holds.
     */
    private ExamUserBean examUserBean;

    /**
     * The three views below show the user's own answer and are filled from examUserBean.
     */
    @BindView(R.id.tv_zuoye_my_answer)
    TextView tv_zuoye_my_answer;
    @BindView(R.id.gv_zuoye_my_imgs)
    GridView gv_zuoye_my_imgs;
    @BindView(R.id.lv_zuoye_my_docs)
    ListView lv_zuoye_my_docs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind searches the window for the
        // bound ids.
        setContentView(R.layout.activity_zuoye_look_detail);
        CrashHandler.getInstance().addActivity(this);
        // 设置沉浸式状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            // The caller passes the tapped list item as a Serializable under the key
            // ListZuoyeEntity; if the extra is absent, the field stays null.
            listZuoyeEntity = (ListZuoyeEntity.DataBean.ListBean) intent.getSerializableExtra("ListZuoyeEntity");
        }
        // Without an item there is no examId to request, so the screen stays empty and the submit
        // button gets no listener.
        if (listZuoyeEntity == null) {
            return;
        }
        tb_title_bar.setTitle(listZuoyeEntity.getTitle());

        // The request is asynchronous, so the detail views stay blank until its success callback
        // runs.
        findExamDetailForStu();

        tv_submit_job.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // The submit button is the only view registered with this listener.
        if (view.getId() == R.id.tv_submit_job) {
            //提交前的提醒对话框
            Bundle bundle = new Bundle();
            bundle.putSerializable("examUserBean", examUserBean);
            // The dialog receives the user's submission bean under examUserBean, not the list
            // item.
            AppTools.startForwardActivity(this, SubmitJobCheckDialogActivity.class, bundle, false);


        }
    }

    //获取答案详情
    private void findExamDetailForStu() {
        // examId is turned into a String by appending an empty string; projectid is always sent as
        // the same fixed value.
        EasyHttp.get("/api/homework/findExamDetailForStu")
                .params("examId", listZuoyeEntity.getExamId() + "")
                .params("projectid", "42")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Failures are only logged; no view changes, so the screen keeps whatever
                        // it already showed.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        Gson gson = new Gson();
                        try {
                            // Each part of the reply is optional: if a key is absent, that half of
                            // the screen is simply not filled.
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.has("examInfo")) {//作业布置情况
                                String examInfo = jsonObject.getString("examInfo");
                                Type type = new TypeToken<ExamInfoBean>() {
                                }.getType();
                                // This is declared final so the click listeners below can still
                                // read it after this callback has returned.
                                final ExamInfoBean examInfoBean = gson.fromJson(examInfo, type);

                                String teacherName = examInfoBean.getTeacherRealName();
                                // A null or empty real name falls back to the nickname; for
                                // example, real name "" with nickname "T1" shows "T1".
                                if (TextUtils.isEmpty(teacherName))
                                    teacherName = examInfoBean.getTeacherNickName();

                                //教师姓名
                                tv_zuoye_detail_teacher.setText(teacherName);
                                //标题
                                tv_zuoye_detail_title.setText(examInfoBean.getTitle());
                                //详情
                                tv_zuoye_detail_detail.setText(examInfoBean.getDetail());
                                //时间
                                tv_zuoye_detail_time.setText("布置于 " + DateTimeUtils.format(examInfoBean.getGmtStart(), "MM-dd HH:mm"));

                                //作业图片
                                MyAdapter adapter = new MyAdapter(ZuoyeLookDetailActivity.this, examInfoBean);
                                // MyAdapter reads the same examInfoBean, so grid position p
                                // matches getImageList().get(p) in the click handler below.
                                gv_zuoye_imgs.setAdapter(adapter);
                                gv_zuoye_imgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Intent intent = new Intent(ZuoyeLookDetailActivity.this, EnlargeImageDetailActivity.class);
                                        int[] location = new int[2];
                                        // The enlarged view receives the image path prefixed with
                                        // EasyHttp's base URL.
                                        String imageUrl = EasyHttp.getBaseUrl() + examInfoBean.getImageList().get(position).getImageUrl();
                                        intent.putExtra("imageUrl", imageUrl);
                                        intent.putExtra("locationX", location[0]);
                                        intent.putExtra("locationY", location[1]);
                                        intent.putExtra("width", PUtil.dip2px(ZuoyeLookDetailActivity.this, 100f));
                                        intent.putExtra("height", PUtil.dip2px(ZuoyeLookDetailActivity.this, 160f));
                                        startActivity(intent);
                                        // Passing 0 for both animation resources turns off the
                                        // default activity transition.
                                        ZuoyeLookDetailActivity.this.overridePendingTransition(0, 0);
                                    }
                                });

                                //作业附件
                                ZuoyeDocList2Adapter adapter2 = new ZuoyeDocList2Adapter(ZuoyeLookDetailActivity.this, examInfoBean);
                                // The click handler indexes getFileList() by the tapped position,
                                // so it relies on the adapter listing the files in that same
                                // order.
                                lv_zuoye_docs.setAdapter(adapter2);
                                lv_zuoye_docs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Bundle bundle = new Bundle();
                                        String fileUrl = examInfoBean.getFileList().get(position).getFileUrl();
                                        String sourceName = examInfoBean.getFileList().get(position).getSourceName();
                                        bundle.putString("fileUrl", fileUrl);
                                        bundle.putString("sourceName", sourceName);
                                        // The attachment screen gets only the file URL and its
                                        // display name in a bundle, not the whole bean.
                                        AppTools.startForwardActivity(ZuoyeLookDetailActivity.this, ZuoYeAttachmentActivity.class, bundle, false);
                                    }
                                });

                                LLog.w("examInfoBean: " + examInfoBean);
                            }

                            if (jsonObject.has("examUser")) {//我的作业情况
                                String examUser = jsonObject.getString("examUser");
                                Type type = new TypeToken<ExamUserBean>() {
                                }.getType();
                                // This is assigned to the field rather than a local so that
                                // onClick can later pass it to the submit dialog.
                                examUserBean = gson.fromJson(examUser, type);
                                LLog.w("examUserBean: " + examUserBean);

                                //作业内容
                                tv_zuoye_my_answer.setText(examUserBean.getDetail());
                                //作业图片
                                MyAdapter2 adapter = new MyAdapter2(ZuoyeLookDetailActivity.this, examUserBean);
                                // This uses the same cell layout as the assignment grid, but
                                // MyAdapter2 also returns zero cells when the image list is null.
                                gv_zuoye_my_imgs.setAdapter(adapter);
                                gv_zuoye_my_imgs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Intent intent = new Intent(ZuoyeLookDetailActivity.this, EnlargeImageDetailActivity.class);
                                        int[] location = new int[2];
                                        // The field examUserBean is read at tap time, so the
                                        // handler uses whatever the latest reply stored.
                                        String imageUrl = EasyHttp.getBaseUrl() + examUserBean.getImageList().get(position).getImageUrl();
                                        intent.putExtra("imageUrl", imageUrl);
                                        intent.putExtra("locationX", location[0]);
                                        intent.putExtra("locationY", location[1]);
                                        intent.putExtra("width", PUtil.dip2px(ZuoyeLookDetailActivity.this, 100f));
                                        intent.putExtra("height", PUtil.dip2px(ZuoyeLookDetailActivity.this, 160f));
                                        startActivity(intent);
                                        ZuoyeLookDetailActivity.this.overridePendingTransition(0, 0);
                                    }
                                });

                                //学生附件
                                ZuoyeDocListMy2Adapter adapter2 = new ZuoyeDocListMy2Adapter(ZuoyeLookDetailActivity.this, examUserBean);
                                // As with the assignment files, the tapped position indexes
                                // getFileList() directly.
                                lv_zuoye_my_docs.setAdapter(adapter2);
                                lv_zuoye_my_docs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        Bundle bundle = new Bundle();
                                        String fileUrl = examUserBean.getFileList().get(position).getFileUrl();
                                        String sourceName = examUserBean.getFileList().get(position).getSourceName();
                                        bundle.putString("fileUrl", fileUrl);
                                        bundle.putString("sourceName", sourceName);
                                        AppTools.startForwardActivity(ZuoyeLookDetailActivity.this, ZuoYeAttachmentActivity.class, bundle, false);
                                    }
                                });

                            }


                        } catch (JSONException e) {
                            // A JSONException stops the rest of the parsing, and any views already
                            // filled keep their values.
                            e.printStackTrace();
                        }


                    }
                });
    }


    /**
     * Grid adapter over ExamInfoBean's image list, where each cell shows one image identified by
     * its position.
     */
    public class MyAdapter extends BaseAdapter {

        private final Context context;
        private LayoutInflater layoutInflater;
        private ExamInfoBean zuoYeDetailEntity;

        public MyAdapter(Context context, ExamInfoBean zuoYeDetailEntity) {
            this.context = context;
            this.zuoYeDetailEntity = zuoYeDetailEntity;
            this.layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null bean yields zero cells and an empty grid.
            return zuoYeDetailEntity == null ? 0 : zuoYeDetailEntity.getImageList().size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id, so ids stay stable only while the image list is
            // unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh cell without using convertView; inflating with a null
            // parent means the item layout's root layout parameters are not applied.
            View itemView = layoutInflater.inflate(R.layout.item_zuoye_img_container, null);
            ImageView iv_gridView_item = itemView.findViewById(R.id.iv_gridView_item);

            // dontAnimate skips the fade-in, and centerCrop scales the image to fill the cell,
            // cropping whatever overflows.
            GlideUtils.load(context, zuoYeDetailEntity.getImageList().get(position).getImageUrl())
                    .dontAnimate()
                    .centerCrop()
                    .into(iv_gridView_item);

            return itemView;
        }
    }

    /**
     * Same cell logic as MyAdapter, but over the user's submitted images held in ExamUserBean.
     */
    public class MyAdapter2 extends BaseAdapter {

        private final Context context;
        private LayoutInflater layoutInflater;
        private ExamUserBean zuoYeDetailEntity;

        public MyAdapter2(Context context, ExamUserBean zuoYeDetailEntity) {
            this.context = context;
            this.zuoYeDetailEntity = zuoYeDetailEntity;
            this.layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A missing bean or a missing image list both give zero cells, so a submission without
            // images shows an empty grid.
            if (zuoYeDetailEntity == null) return 0;
            if (zuoYeDetailEntity.getImageList() == null) return 0;
            return zuoYeDetailEntity.getImageList().size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Like MyAdapter, this builds a new cell on each call and loads the stored image URL
            // into it unchanged.
            View itemView = layoutInflater.inflate(R.layout.item_zuoye_img_container, null);
            ImageView iv_gridView_item = itemView.findViewById(R.id.iv_gridView_item);
            GlideUtils.load(context, zuoYeDetailEntity.getImageList().get(position).getImageUrl())
                    .dontAnimate()
                    .centerCrop()
                    .into(iv_gridView_item);
            return itemView;
        }
    }


}
