/*
 * Shows one notice, fetched by the id passed in the "noticeId" extra, and lets the user mark it as
 * received. onCreate registers the activity in the shared IM activity list, binds the views and
 * then requests the notice. The success callback stores the data and posts a message; its handler
 * fills in the title, the author line, the body, an image grid and a document list. Tapping the
 * receive button calls a second endpoint and, on success, reloads the notice, so the handler can
 * grey out and disable the button once the current user appears in the read list. The image grid
 * adapter reads the shared piclist field and the document list reads filelist, and both are
 * refilled on every reload.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.IM_NoticeDetailEntity;
import com.business.opportunities.entity.NoticeFileBean;
import com.business.opportunities.entity.UnReadUserBean;
import com.business.opportunities.employees.ui.adapter.IM_NoticeDocListAdapter;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.DateTimeUtils;
import com.business.opportunities.employees.utils.GlideUtils;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.business.opportunities.employees.utils.ToastUtils;
import com.business.opportunities.employees.widget.ScrollListView;
import com.business.opportunities.employees.widget.WrapGridView;
import com.business.opportunities.employees.widget.enlarge.EnlargeImageDetailActivity;
import com.business.opportunities.widget.ScreenUtils;
import com.example.com.statusbarutil.StatusBarUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class IM_NoticeDetailActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView iv_back;
    TextView tv_notice_title,tv_name_time,tv_text_content,tv_getinfo;
    ScrollListView lv_notice_docs;
    WrapGridView gv_notice_imgs;
    RelativeLayout all_layout;
    LinearLayout ll_get;

    /**
     * Set by the fetch callback and read by the handler; it is null until the first successful
     * response.
     */
    IM_NoticeDetailEntity.DataBean im_noticeDetailEntity;
    private IM_NoticeDocListAdapter im_noticeDocListAdapter;
    private MyAdapter myAdapter;

    UserInfo myuserinfo;

    /**
     * Holds image paths relative to AppConstant.BASE_URL. MyAdapter reads this list directly, so
     * it must be refilled before the adapter is notified.
     */
    List<String> piclist=new ArrayList<>();
    List<NoticeFileBean> filelist=new ArrayList<>();
    /**
     * Replaced as a whole by the notice's read-user list on each load.
     */
    List<UnReadUserBean> getlist=new ArrayList<>();

    /**
     * Becomes 0 when the starting intent carries no "noticeId" extra.
     */
    int getnoticeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.employees_activity_im_noticedetail);

        StatusBarUtil.setImmersiveStatusBar(this, false);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#188AF3"));

        // The contains check keeps a single entry for this instance in the shared list.
        if (!IMCacheActivityListUtil.activityList.contains(this)){
            IMCacheActivityListUtil.addActivity(this);
        }

        // The order matters: the request needs the id, and the handler that runs after the request
        // writes to the views and reads myuserinfo, both set in initview.
        getintentdata();
        initview();
        getnoticedetail();
    }

    private void getintentdata() {
        getnoticeId=getIntent().getIntExtra("noticeId",0);
    }

    private void initview() {
        all_layout = findViewById(R.id.all_layout);
        iv_back=findViewById(R.id.iv_back);
        tv_notice_title = findViewById(R.id.tv_notice_title);
        tv_name_time = findViewById(R.id.tv_name_time);
        tv_text_content = findViewById(R.id.tv_text_content);
        gv_notice_imgs = findViewById(R.id.gv_notice_imgs);
        lv_notice_docs = findViewById(R.id.lv_notice_docs);
        ll_get = findViewById(R.id.ll_get);
        tv_getinfo = findViewById(R.id.tv_getinfo);

        myuserinfo= JMessageClient.getMyInfo();
        // The receive row is shown only when the current IM user's "ut" extra is "1"; "2" and any
        // other value hide it.
        if (myuserinfo.getExtra("ut").equals("1")){
            ll_get.setVisibility(View.VISIBLE);
        }else if (myuserinfo.getExtra("ut").equals("2")){
            ll_get.setVisibility(View.GONE);
        }else {
            ll_get.setVisibility(View.GONE);
        }

        myAdapter=new MyAdapter(this);
        gv_notice_imgs.setAdapter(myAdapter);

        iv_back.setOnClickListener(this);
        tv_getinfo.setOnClickListener(this);

    }


    /**
     * Used both on first open and after receipt is confirmed; each response replaces
     * im_noticeDetailEntity.
     */
    private void getnoticedetail(){
        EasyHttp.get("/api/common/getImNotice")
                .params("commonNoticeId",""+getnoticeId)
                .execute(new SimpleCallBack<IM_NoticeDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        // On error the message is shown as a toast, and the views keep whatever
                        // they showed before.
                        ToastUtils.makeText(IM_NoticeDetailActivity.this,e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(IM_NoticeDetailEntity response) {
                        im_noticeDetailEntity=response.getData();
                        // The view updates are handed to the handler so that they run on the
                        // handler's looper.
                        handler.sendEmptyMessage(0x123);
                    }
                });
    }

    /**
     * Marks the notice for the current user on the server. Nothing changes locally here; the
     * reloaded detail decides the button state.
     */
    private void getensuregetinfo(){
        EasyHttp.get("/api/common/editNoticeState")
                .params("commonNoticeId",""+getnoticeId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        com.business.opportunities.employees.utils.ToastUtils.makeText(IM_NoticeDetailActivity.this,e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        getnoticedetail();
                    }
                });
    }

    /**
     * A Handler built with the no-arg constructor binds to the looper of the thread that creates
     * the activity, which is the main thread.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0x123:
                    Log.i("Lin","im_noticeDetailEntity.getTitle() "+im_noticeDetailEntity.getTitle());
                    tv_notice_title.setText(im_noticeDetailEntity.getTitle());

                    String username="";
                    // The real name is preferred; when it is null or empty, the nickname is used
                    // instead.
                    if (im_noticeDetailEntity.getRealName()!=null&&!im_noticeDetailEntity.getRealName().equals("")){
                        username=im_noticeDetailEntity.getRealName();
                    }else {
                        username=im_noticeDetailEntity.getNickname();
                    }

                    tv_name_time.setText(username+" "+ DateTimeUtils.convertTimeToFormat(im_noticeDetailEntity.getGmtCreate()));
                    tv_text_content.setText(im_noticeDetailEntity.getDetail());

                    // Both lists are cleared before sorting again, so a reload does not duplicate
                    // entries.
                    piclist.clear();
                    filelist.clear();
                    if (im_noticeDetailEntity.getList()!=null&&im_noticeDetailEntity.getList().size()>0){
                        for (int i=0;i<im_noticeDetailEntity.getList().size();i++){
                            // The split is made by a substring match on the file name. "a.png"
                            // goes to the image grid, and "a.pdf" goes to the document list. Only
                            // .jpg, .jpeg, .png and .gif count as images.
                            if (im_noticeDetailEntity.getList().get(i).getSourceName().contains(".jpg")||im_noticeDetailEntity.getList().get(i).getSourceName().contains(".jpeg")||im_noticeDetailEntity.getList().get(i).getSourceName().contains(".png")||im_noticeDetailEntity.getList().get(i).getSourceName().contains(".gif")){
                                piclist.add(im_noticeDetailEntity.getList().get(i).getSourcePath());
                            }else {
                                filelist.add(im_noticeDetailEntity.getList().get(i));
                            }
                        }
                        myAdapter.setDatas();

                        // A new adapter is built on each load over the same filelist instance.
                        im_noticeDocListAdapter=new IM_NoticeDocListAdapter(IM_NoticeDetailActivity.this,filelist);
                        lv_notice_docs.setAdapter(im_noticeDocListAdapter);
                        lv_notice_docs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Bundle bundle=new Bundle();
                                // The position indexes filelist, the same list the adapter shows,
                                // so the tapped row and the opened file match.
                                String filePath=filelist.get(position).getSourcePath();
                                String sourceName=filelist.get(position).getSourceName();
                                bundle.putString("fileUrl",filePath);
                                bundle.putString("sourceName",sourceName);
                                AppTools.startForwardActivity(IM_NoticeDetailActivity.this,ZuoYeAttachmentActivity.class,bundle,false);
                            }
                        });
                    }

                    getlist=im_noticeDetailEntity.getReadUser();
                    if (getlist!=null&&getlist.size()>0){
                        // The IM user name is split at its first underscore. For "abc_1024",
                        // mytrueimname is "abc" and studentid is "1024", which is then compared
                        // with each read user's numeric id turned into text.
                        String mytrueimname=myuserinfo.getUserName().substring(0,myuserinfo.getUserName().indexOf("_"));
                        String studentid=myuserinfo.getUserName().substring(mytrueimname.length()+1,myuserinfo.getUserName().length());
                        for (int i=0;i<getlist.size();i++){
                            // A match disables the button, and nothing here enables it again, so
                            // it stays disabled for the rest of this activity's life.
                            if (studentid.equals(""+getlist.get(i).getUserId())){
                                tv_getinfo.setBackground(getResources().getDrawable(R.drawable.bg_im_chooseperson_gray));
                                tv_getinfo.setEnabled(false);
                            }
                        }
                    }

                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_getinfo:
                getensuregetinfo();
                break;
        }
    }

    /**
     * Adapter for the image grid. Its count follows the outer piclist size, or 0 when that list is
     * null.
     */
    public class MyAdapter extends BaseAdapter {
        private LayoutInflater layoutInflater;
        private final Context context;

        public MyAdapter(Context mContext){
            this.context=mContext;
            layoutInflater=LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
                return piclist==null?0:piclist.size();
        }

        @Override
        public Object getItem(int position) {
            // Items are looked up by position in piclist instead of through this method.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new item view is inflated on every call, and the passed convertView is not reused.
            convertView=layoutInflater.inflate(R.layout.item_zuoye_img_container,null);
            GifImageView imageView = convertView.findViewById(R.id.iv_gridView_item);
            ImageView iv_gridView_onther=convertView.findViewById(R.id.iv_gridView_onther);
            FrameLayout fl_gridView_onther=convertView.findViewById(R.id.fl_gridView_onther);

            // The extra overlay and the close button are hidden, so grid cells only display
            // images.
            fl_gridView_onther.setVisibility(View.GONE);
            ImageView iv_submit_photo_close=convertView.findViewById(R.id.iv_submit_photo_close);
            iv_submit_photo_close.setVisibility(View.GONE);
            fl_gridView_onther.setVisibility(View.GONE);

            // The stored path is appended to BASE_URL; for example, "/up/a.png" loads BASE_URL +
            // "/up/a.png".
            GlideUtils.load(context, AppConstant.BASE_URL + piclist.get(position))
                    .dontAnimate()
                    .centerCrop().into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(IM_NoticeDetailActivity.this, EnlargeImageDetailActivity.class);
                    // The enlarged view is told to start from the screen centre: locationX and
                    // locationY are half the screen width and height.
                    intent.putExtra("imageUrl", AppConstant.BASE_URL + piclist.get(position));
                    intent.putExtra("locationX", ScreenUtils.getScreenW(IM_NoticeDetailActivity.this) / 2);
                    intent.putExtra("locationY", ScreenUtils.getScreenH(IM_NoticeDetailActivity.this) / 2);
                    startActivity(intent);

                    // Turns off the default window transition for the activity just started.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
                        overridePendingTransition(0, 0);
                    }
                }
            });

            return convertView;
        }

        /**
         * Only notifies the adapter; the data itself lives in the outer piclist.
         */
        public void setDatas() {
            notifyDataSetChanged();
        }
    }
}
