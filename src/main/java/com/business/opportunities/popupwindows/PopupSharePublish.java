/*
 * Shows a drop-down publish menu whose entries open web editors, native create screens, a poster
 * screen or a card callback, and closes itself after any tap. Each time it is shown, three
 * permission flags for the live, video and meeting entries are reset and then filled, either all
 * at once for students or from an asynchronous menu request. A gated tap records the requested
 * type in mType and calls checkState. For one school type, checkState first fetches the remaining
 * quota and then either opens the create screen or shows a shortage dialog; otherwise it opens the
 * screen directly.
 */
package com.business.opportunities.popupwindows;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.marketing.DynamicAddActivity;
import com.business.opportunities.activity.share.PosterActivity;
import com.business.opportunities.activity.share.ShareCreateCouresLiveActivity;
import com.business.opportunities.activity.share.ShareCreateCouresVideoActivity;
import com.business.opportunities.databinding.PopupPublishBinding;
import com.business.opportunities.dialog.DialogTipCreateShare;
import com.business.opportunities.entity.CheckBalanceHintEntity;
import com.business.opportunities.entity.LoginMenuEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class PopupSharePublish extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private LayoutInflater mInflater;
    private View mView;
    PopupPublishBinding binding;
    /**
     * Permission flags read by onClick; only showAsDropDown clears them, and only getLoginMenu's
     * callback or the student branch sets them.
     */
    boolean isFastLive=false,isVideoShare=false,isMeeting=false;
    /**
     * Type chosen by the last gated tap (5 live, 6 video, 7 meeting); checkState and its
     * asynchronous callback branch on it, so it must be set before checkState is called.
     */
    int mType=0;
    public PopupSharePublish(Context context) {
        super(context);
        this.mContext=context;
        initView();
    }

    private void  initView(){
        mInflater = LayoutInflater.from(mContext);
        mView = mInflater.inflate(R.layout.popup_publish, null);
        binding= DataBindingUtil.bind(mView);
        initView(mView);
        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景颜色，防止点击antond键没有效果
        setFocusable(true);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(colorDrawable);
    }

    /**
     * Every menu entry routes to this class's onClick, which dispatches on the view id.
     */
    private void initView(View view) {
        binding.TvInformation.setOnClickListener(this);
        binding.TvDynamic.setOnClickListener(this);
        binding.TvVideo.setOnClickListener(this);
        binding.TvLink.setOnClickListener(this);
        binding.TvCreateLive.setOnClickListener(this);
        binding.TvUploadVideo.setOnClickListener(this);
        binding.TvMeeting.setOnClickListener(this);
        binding.TvCard.setOnClickListener(this);
        binding.TvPoster.setOnClickListener(this);
    }

    /**
     * Asks the server for the menus available to the stored token and turns on each flag whose
     * rights URL appears in the list. Both code "200" and the success flag are required, a failure
     * is only logged, and flags are never switched off here.
     */
    public void getLoginMenu(){
        EasyHttp.get("/api/right/getLoginMenuList")
                .params("token",MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""))
                .execute(new SimpleCallBack<LoginMenuEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                    }
                    @Override
                    public void onSuccess(LoginMenuEntity entity) {
                        if("200".equals(entity.getCode())){
                            if(entity.isSuccess()){
                                List<LoginMenuEntity.DataBean> data = entity.getData();
                                // Flags for rights URLs missing from the list keep the false value
                                // set by showAsDropDown.
                                for(LoginMenuEntity.DataBean bean:data){
                                    if("createlive".equals(bean.getRightsUrl())){
                                        isFastLive=true;
                                    }
                                    if("cloudvideo".equals(bean.getRightsUrl())){
                                        isVideoShare=true;
                                    }
                                    if("teammeeting".equals(bean.getRightsUrl())){
                                        isMeeting=true;
                                    }
                                }
                            }
                        }
                    }
                });
    }
    /**
     * Every branch, including the no-permission toasts and the card callback, reaches dismiss, so
     * the menu closes on any tap.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.Tv_information:
                // The three web entries share one page and differ only in addtype: 0, 1 and 99.
                MyWebViewActivity.startToActivity(mContext,EasyHttp.getBaseUrl()+ "/business/addinfo.html?aid=0&addtype=0","发布资讯");
                break;
            case R.id.Tv_dynamic:
                mContext.startActivity(new Intent(mContext,DynamicAddActivity.class));
                break;
            case R.id.Tv_video:
                MyWebViewActivity.startToActivity(mContext,EasyHttp.getBaseUrl()+ "/business/addinfo.html?aid=0&addtype=1","发布短视频");
                break;
            case R.id.Tv_link:
                MyWebViewActivity.startToActivity(mContext,EasyHttp.getBaseUrl()+ "/business/addinfo.html?aid=0&addtype=99","发链接");
                break;
            case R.id.Tv_createLive:
                //创建直播
                mType=5;
                if(isFastLive){
                    checkState();
                }else{
                    Toast.makeText(mContext,"暂无权限",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.Tv_uploadVideo:
                //视频
                mType=6;
                if(isVideoShare) {
                    checkState();
                }else{
                    Toast.makeText(mContext,"暂无权限",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.Tv_meeting:
                //会议
                mType=7;
                if(isMeeting) {
                    checkState();
                }else{
                    Toast.makeText(mContext,"暂无权限",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.Tv_card:
                // The card entry only notifies the registered listener; without one, the tap just
                // closes the menu.
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.card();
                }
                break;
            case R.id.Tv_poster:
                // As the last case it needs no break; the poster title is looked up under key 12
                // in the application's function-name map.
                PosterActivity.startToActivity(mContext, MyApplication.getInstance().getTopfunctionnameMap().get("12"));
        }
        dismiss();
    }
    PopupSharePublish.OnItemClickListener mOnItemClickListener;
    public void setOnItemClickListener( PopupSharePublish.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener{
        void card();
    }

    /**
     * On API 24 the height is set to the space below the anchor, e.g. 1920 − 500 = 1420 px.
     */
    public void showAsDropDown(View anchor) {
        //7.0兼容
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        // Flags are cleared on every show so permissions reflect the newest response; for
        // non-students they stay false until the menu request returns, and a gated tap before then
        // shows the no-permission toast.
        isFastLive=false;
        isVideoShare=false;
        isMeeting=false;
        if(!AppConstant.isStudent())
        {
            getLoginMenu();
        }
        else
        {
            // Students skip the request and get all three gated entries.
            isFastLive=true;
            isVideoShare=true;
            isMeeting=true;
        }
        super.showAsDropDown(anchor);
    }

    /**
     * A quota request is made before opening a screen only when SchoolType is "2"; any other
     * school type opens the screen for mType at once, and an mType outside 5 to 7 does nothing in
     * either path.
     */
    public void checkState() {
        if("2".equals(AppConstant.SchoolType)){
            EasyHttp.get("/api/school/getflowBalanceHint").execute(new SimpleCallBack<CheckBalanceHintEntity>() {
                @Override
                public void onError(ApiException e) {
                    // A request failure shows its message and opens nothing.
                    Toast.makeText(mContext,""+e.getMessage(),Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(CheckBalanceHintEntity entity) {
                    if (entity.isSuccess()) {
                        switch (mType) {
                            case 5: //直播
                                // Live needs at least 50*1024 = 51200 flow units; a value of 51199
                                // shows the shortage dialog instead of the create screen.
                                if (entity.getData().getLiveFlow() < 50*1024L){
                                    //流量不足
                                    new XPopup.Builder(mContext)
                                            .asCustom(new DialogTipCreateShare(mContext, entity,mType,entity.getData().getLiveFlow()))
                                            .show();
                                }else{
                                    ShareCreateCouresLiveActivity.startToActivity(mContext,"1");
                                }
                                break;
                            case 6: //视频
                                // The same 51200 threshold applies to CDN flow, which is cast to
                                // long for the dialog constructor.
                                if (entity.getData().getCdnFlow() < 50*1024){
                                    //流量不足
                                    new XPopup.Builder(mContext)
                                            .asCustom(new DialogTipCreateShare(mContext, entity,mType,(long) entity.getData().getCdnFlow()))
                                            .show();
                                }else{
                                    ShareCreateCouresVideoActivity.startToActivity(mContext,"0");
                                }
                                break;
                            case 7: //会议
                                // Meeting needs at least 20*60*10 = 12000 of small-class time;
                                // below that, the dialog receives the current time value.
                                if (entity.getData().getSmallClassTime() < (20*60*10)){
                                    //时长不足
                                    new XPopup.Builder(mContext)
                                            .asCustom(new DialogTipCreateShare(mContext, entity,mType,entity.getData().getSmallClassTime()))
                                            .show();
                                }else{
                                    ShareCreateCouresLiveActivity.startToActivity(mContext,"2");
                                }
                                break;
                        }
                    } else {
                        // An unsuccessful response shows the server message and opens nothing.
                        Toast.makeText(mContext,""+entity.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else{
            switch (mType) {
                case 5: //直播
                    ShareCreateCouresLiveActivity.startToActivity(mContext,"1");
                    break;
                case 6: //视频
                    ShareCreateCouresVideoActivity.startToActivity(mContext, "0");
                    break;
                case 7: //会议
                    ShareCreateCouresLiveActivity.startToActivity(mContext,"2");
                    break;
            }
        }
    }

}
