/*
 * Shows one notice opened from the chat module and, for notices that need confirmation, who has
 * and has not confirmed it. onCreate binds the views, then getnoticedetail fetches the notice by
 * the id passed in the intent. The success callback stores the data in im_noticeDetailEntity and
 * posts a message to handler, which fills the header, splits the attachments into an image grid
 * and a document list, and loads the unconfirmed users into the list. The tab clicks in onClick
 * later swap the list between the confirmed and unconfirmed users. getlist, ungetlist, piclist and
 * filelist are shared by the handler, onClick and the adapters.
 */
package com.business.opportunities.im.activity;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.employees.widget.enlarge.EnlargeImageDetailActivity;
import com.business.opportunities.employees.ui.activity.ZuoYeAttachmentActivity;
import com.business.opportunities.customview.ScrollListView;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.widget.WrapGridView;
import com.business.opportunities.entity.IM_NoticeDetailEntity;
import com.business.opportunities.entity.NoticeFileBean;
import com.business.opportunities.entity.UnReadUserBean;
import com.business.opportunities.im.adapter.IM_NoticeDocListAdapter;
import com.business.opportunities.im.adapter.ImReadPersonListAdapter;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.widget.ScreenUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * The header (title, author, body, attachments and confirmation tabs) scrolls as the first row of
 * xrecyc_notice, above the user rows supplied by imReadPersonListAdapter.
 */
public class IM_NoticeDetailActivity extends AppCompatActivity implements View.OnClickListener{
    RelativeLayout all_layout;
    ImageView iv_back;
    XRecyclerView xrecyc_notice;
    TextView tv_title;
    TextView tv_name_time;
    TextView tv_text_content;
    WrapGridView gv_notice_imgs;
    ScrollListView lv_notice_docs;
    LinearLayout ll_getlisttitle;
    RelativeLayout ll_noget_title;
    TextView tv_noget_title;
    TextView tv_noget_line;
    RelativeLayout ll_get_title;
    TextView tv_get_title;
    TextView tv_get_line;
    LinearLayout ll_get;
    TextView tv_get;
    RelativeLayout rl_nodata;
    ImageView iv_nodata;

    View header;
    LinearLayoutManager linearLayoutManager;
    ImReadPersonListAdapter imReadPersonListAdapter;
    IM_NoticeDetailEntity.DataBean im_noticeDetailEntity;
    UserInfo myuserinfo;
    View view_line;
    /**
     * getlist holds users who confirmed and ungetlist holds users who did not. Both start empty
     * but are replaced with the server's lists, which may be null.
     */
    List<UnReadUserBean> getlist=new ArrayList<>();
    List<UnReadUserBean> ungetlist=new ArrayList<>();
    /**
     * Relative image paths shown by MyAdapter; each is appended to a stored domain prefix when
     * loaded.
     */
    List<String> piclist = new ArrayList<>();
    List<NoticeFileBean> filelist = new ArrayList<>();
    private MyAdapter myAdapter;
    private IM_NoticeDocListAdapter im_noticeDocListAdapter;
    /**
     * Notice id from the intent; it is 0 when the caller passed no "noticeId" extra.
     */
    int getnoticeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);//顶起布局
        setContentView(R.layout.activity_im_noticedetail);
        /**特色浸入式状态栏模式*/
        StatusBarUtil.setImmersiveStatusBar(this, false);/**false显示沉浸式半透明阴影*/
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#188AF3"));
        // Registers this screen in the shared activity list only once, so the same instance is
        // never added twice.
        if(!IMCacheActivityListUtil.activityList.contains(this))
        {
            IMCacheActivityListUtil.addActivity(this);
        }
        // Order matters: initview must bind the views and adapters before getnoticedetail, because
        // the handler that runs after the response writes into them.
        getintentdata();
        initview();
        getnoticedetail();
    }

    private void getintentdata() {
        getnoticeId = getIntent().getIntExtra("noticeId",0);
    }

    private void initview() {
        all_layout=(RelativeLayout)findViewById(R.id.all_layout);
        iv_back=(ImageView) findViewById(R.id.iv_back);
        xrecyc_notice=(XRecyclerView)findViewById(R.id.xrecyc_notice);
        ll_get=(LinearLayout)findViewById(R.id.ll_get);
        tv_get=(TextView)findViewById(R.id.tv_get);
        rl_nodata=(RelativeLayout)findViewById(R.id.rl_nodata);
        iv_nodata=(ImageView)findViewById(R.id.iv_nodata);

        // The header is inflated and added only while header is null, so calling initview again
        // cannot stack a second header on the list.
        if (header==null) {
            // Inflating with all_layout as parent but attachToRoot false gives the header the
            // right layout params without adding it to all_layout itself.
            header= LayoutInflater.from(this).inflate(R.layout.header_noticedetail,all_layout,false);
            tv_title=(TextView)header.findViewById(R.id.tv_title);
            tv_name_time=(TextView)header.findViewById(R.id.tv_name_time);
            tv_text_content=(TextView) header.findViewById(R.id.tv_text_content);
            gv_notice_imgs=(WrapGridView)header.findViewById(R.id.gv_notice_imgs);
            lv_notice_docs=(ScrollListView)header.findViewById(R.id.lv_notice_docs);
            ll_getlisttitle=header.findViewById(R.id.ll_getlisttitle);
            ll_noget_title=(RelativeLayout) header.findViewById(R.id.ll_noget_title);
            tv_noget_title=(TextView) header.findViewById(R.id.tv_noget_title);
            tv_noget_line=(TextView) header.findViewById(R.id.tv_noget_line);
            ll_get_title=(RelativeLayout) header.findViewById(R.id.ll_get_title);
            tv_get_title=(TextView) header.findViewById(R.id.tv_get_title);
            tv_get_line=(TextView) header.findViewById(R.id.tv_get_line);
            view_line=header.findViewById(R.id.view_line);
            xrecyc_notice.addHeaderView(header);
        }
        // The "ut" extra of the logged-in IM user decides the ll_get bar: "1" shows it, and "2" or
        // any other value hides it.
        myuserinfo=JMessageClient.getMyInfo();
        if (myuserinfo.getExtra("ut").equals("1")) {
            ll_get.setVisibility(View.VISIBLE);
        } else if (myuserinfo.getExtra("ut").equals("2")){
            ll_get.setVisibility(View.GONE);
        } else {
            ll_get.setVisibility(View.GONE);
        }

        imReadPersonListAdapter=new ImReadPersonListAdapter(this);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(androidx.recyclerview.widget.LinearLayoutManager.VERTICAL);
        xrecyc_notice.setAdapter(imReadPersonListAdapter);
        xrecyc_notice.setLayoutManager(linearLayoutManager);
        // Pull-to-refresh and load-more are switched off because the whole notice arrives in a
        // single request.
        xrecyc_notice.setPullRefreshEnabled(false);
        xrecyc_notice.setLoadingMoreEnabled(false);

        myAdapter = new MyAdapter(this);
        gv_notice_imgs.setAdapter(myAdapter);
        iv_back.setOnClickListener(this);
        ll_noget_title.setOnClickListener(this);
        ll_get_title.setOnClickListener(this);
        imReadPersonListAdapter.setOnClickListener(new ImReadPersonListAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
            }
        });
    }
    // Fills the header views once the notice detail has been loaded
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // Handles only the code that getnoticedetail's success callback sends. Any other
            // message is ignored.
            if(msg.what==291){
                Log.i("Dev","im_noticeDetailEntity.getTitle() "+im_noticeDetailEntity.getTitle());
                tv_title.setText(im_noticeDetailEntity.getTitle());
                String nameS="";
                // The display name falls back to the nickname when the real name is null or empty.
                // For example, realName "" and nickname "Li" show "Li" followed by the formatted
                // creation time.
                if (im_noticeDetailEntity.getRealName()!=null && !im_noticeDetailEntity.getRealName().equals("")){
                    nameS=im_noticeDetailEntity.getRealName();
                } else {
                    nameS=im_noticeDetailEntity.getNickname();
                }
                tv_name_time.setText(nameS+" "+ DateTimeUtils.convertTimeToFormat(im_noticeDetailEntity.getGmtCreate()));
                tv_text_content.setText(im_noticeDetailEntity.getDetail());

                // Only when isNeedConfirm equals 1 are the tabs and divider shown and the user
                // list filled. For any other value the list keeps the empty data it started with.
                if(im_noticeDetailEntity.getIsNeedConfirm()==1) {
                    ll_getlisttitle.setVisibility(View.VISIBLE);
                    view_line.setVisibility(View.VISIBLE);
                    getlist=im_noticeDetailEntity.getReadUser();
                    ungetlist=im_noticeDetailEntity.getUnReadUser();
                    // A missing user list is counted as zero.
                    tv_noget_title.setText("未确认("+(ungetlist==null?0:ungetlist.size())+")");
                    tv_get_title.setText("已确认("+(getlist==null?0:getlist.size())+")");
                    // The unconfirmed tab is the default selection, so the empty-state view
                    // follows ungetlist here. For example, 0 unconfirmed and 5 confirmed users
                    // shows the empty state under the "(0)" tab.
                    if (ungetlist!=null && ungetlist.size()> 0){
                        rl_nodata.setVisibility(View.GONE);
                    } else {
                        rl_nodata.setVisibility(View.VISIBLE);
                    }
                    imReadPersonListAdapter.setDatas(ungetlist);
                } else {
                    ll_getlisttitle.setVisibility(View.GONE);
                    view_line.setVisibility(View.GONE);
                }

                if (im_noticeDetailEntity.getList()!=null && im_noticeDetailEntity.getList().size()>0){
                    for (int i = 0; i < im_noticeDetailEntity.getList().size(); i++) {
                        // Classification is by substring of the source name, not by suffix or MIME
                        // type: a name containing ".jpg", ".jpeg", ".png" or ".gif" anywhere goes
                        // to the image grid, and every other entry goes to the document list.
                        if (im_noticeDetailEntity.getList().get(i).getSourceName().contains(".jpg") || im_noticeDetailEntity.getList().get(i).getSourceName().contains(".jpeg") || im_noticeDetailEntity.getList().get(i).getSourceName().contains(".png")|| im_noticeDetailEntity.getList().get(i).getSourceName().contains(".gif")) {
                            // Only the path is kept for images, while documents keep the whole
                            // bean because the click handler needs both the path and the name.
                            piclist.add(im_noticeDetailEntity.getList().get(i).getSourcePath());
                        } else {
                            filelist.add(im_noticeDetailEntity.getList().get(i));
                        }
                    }
                    // Redraws the grid from piclist, which the loop above has just filled.
                    myAdapter.setDatas();
                    im_noticeDocListAdapter = new IM_NoticeDocListAdapter(IM_NoticeDetailActivity.this,filelist);
                    lv_notice_docs.setAdapter(im_noticeDocListAdapter);
                    lv_notice_docs.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Bundle toapkbundle=new Bundle();
                            // The position indexes filelist directly, which matches the rows
                            // because the adapter was built on that same list.
                            String urlS = filelist.get(position).getSourcePath();
                            String allname = filelist.get(position).getSourceName();
                            toapkbundle.putString("fileUrl", urlS);
                            toapkbundle.putString("sourceName", allname);
                            AppTools.startForwardActivity(IM_NoticeDetailActivity.this, ZuoYeAttachmentActivity.class, toapkbundle, false);
                        }
                    });
                }

            }
        }
    };
    /**
     * The notice id is sent as a string query parameter. No request is cancelled or repeated here,
     * so the screen shows whatever arrives first.
     */
    private void getnoticedetail() {
        EasyHttp.get("/api/common/getImNotice")
                .params("commonNoticeId",""+getnoticeId+"")
                .execute(new SimpleCallBack<IM_NoticeDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the error is logged and shown as a toast; the header keeps
                        // its layout defaults.
                        HttpLog.e("###############　ApiException message: "+e.getMessage());
                        ToastMySystem.makeText(IM_NoticeDetailActivity.this, IM_NoticeDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(IM_NoticeDetailEntity response) {
                        // Only the data part of the response is kept. The UI work is passed to the
                        // handler instead of being done here.
                        im_noticeDetailEntity=response.getData();
                        handler.sendEmptyMessage(291);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The two tab cases mirror each other. Each highlights its own title and underline, greys
        // out the other, and points the shared list adapter at its own list.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_get_title:
                tv_noget_title.setTextColor(getResources().getColor(R.color.textColor_333));
                tv_noget_line.setVisibility(View.INVISIBLE);
                tv_get_title.setTextColor(getResources().getColor(R.color.mystyle_blue));
                tv_get_line.setVisibility(View.VISIBLE);
                imReadPersonListAdapter.setDatas(getlist);
                // The empty-state image and visibility are changed only for notices that need
                // confirmation. The null check covers a tab tap before the response has arrived.
                if(im_noticeDetailEntity!=null && im_noticeDetailEntity.getIsNeedConfirm()==1) {
                    iv_nodata.setImageResource(R.drawable.ic_im_notice_noread);
                    if (getlist!=null && getlist.size()> 0){
                        rl_nodata.setVisibility(View.GONE);
                    } else {
                        rl_nodata.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.ll_noget_title:
                tv_noget_title.setTextColor(getResources().getColor(R.color.mystyle_blue));
                tv_noget_line.setVisibility(View.VISIBLE);
                tv_get_title.setTextColor(getResources().getColor(R.color.textColor_333));
                tv_get_line.setVisibility(View.INVISIBLE);
                imReadPersonListAdapter.setDatas(ungetlist);
                if(im_noticeDetailEntity!=null && im_noticeDetailEntity.getIsNeedConfirm()==1) {
                    iv_nodata.setImageResource(R.drawable.ic_im_notice_haveread);
                    if (ungetlist!=null && ungetlist.size()> 0){
                        rl_nodata.setVisibility(View.GONE);
                    } else {
                        rl_nodata.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Read-only image grid over piclist. The position is the item id and getItem returns null, so
     * callers must read piclist directly.
     */
    public class MyAdapter extends BaseAdapter {
        private LayoutInflater layoutInflater;
        private final Context context;

        public MyAdapter(Context context) {
            this.context = context;
            layoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A null list counts as zero cells, so the grid stays empty instead of failing.
            return piclist == null ? 0 : piclist.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A fresh cell is inflated on every call and convertView is not reused.
            View view = layoutInflater.inflate(R.layout.item_zuoye_img_container, null);
            GifImageView imageView = (GifImageView) view.findViewById(R.id.iv_gridView_item);
            ImageView toothercolorBack = (ImageView) view.findViewById(R.id.iv_gridView_onther);
            FrameLayout colorflbg=(FrameLayout) view.findViewById(R.id.fl_gridView_onther);
            // The coloured overlay and the delete button of the shared cell layout are hidden
            // because this grid only displays images.
            colorflbg.setVisibility(View.GONE);
            ImageView delete = (ImageView) view.findViewById(R.id.iv_submit_photo_close);
            delete.setVisibility(View.GONE);
            colorflbg.setVisibility(View.GONE);

            // The URL is the domain prefix from preferences followed by the stored path: a prefix
            // P and path "a.png" load P + "a.png". With no stored prefix the bare path is used.
            GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + piclist.get(position)).dontAnimate().centerCrop().into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {//点击查看大图
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(IM_NoticeDetailActivity.this, EnlargeImageDetailActivity.class);
                    intent.putExtra("imageUrl", MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + piclist.get(position));
                    // The screen centre is passed as the origin point for the enlarged-image view.
                    intent.putExtra("locationX", ScreenUtils.getScreenW(IM_NoticeDetailActivity.this) / 2);
                    intent.putExtra("locationY", ScreenUtils.getScreenH(IM_NoticeDetailActivity.this) / 2);

                    startActivity(intent);
                    if (Build.VERSION.SDK_INT >= 5) {
                        // Passing 0 for both animations turns off the default activity transition,
                        // so the enlarged view appears without it.
                        overridePendingTransition(0, 0);
                    }
                }
            });
            return view;
        }

        /**
         * Does not take a list. It only tells the grid to redraw from the current contents of
         * piclist.
         */
        public void setDatas() {
            notifyDataSetChanged();
        }
    }
}
