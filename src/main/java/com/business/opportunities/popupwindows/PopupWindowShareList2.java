/*
 * Shows a bottom sheet for sharing one courseware item through WeChat chat or Moments, DingTalk, a
 * copied link, the system share chooser, or a poster callback. The content comes either from a
 * CourseWaresBean or from loose fields passed to the second constructor, and every lookup prefers
 * the bean when it is non-null. link() builds the page URL from the type and id, and getPath()
 * builds the cover URL. Each share path reports itself through addShareLog, and onClick then
 * dismisses the sheet.
 */
package com.business.opportunities.popupwindows;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.business.opportunities.R;
import com.business.opportunities.entity.ShareCreateListEntity;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.wxapi.WXAPI;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

@SuppressLint("ViewConstructor")
public class PopupWindowShareList2 extends BottomPopupView implements View.OnClickListener {

    /**
     * DingTalk app id that onCreate passes when it creates the share API.
     */
    String APP_ID = AppConstant.DD_APPID;
    private IDDShareApi iddShareApi;
    private ShareCreateListEntity.DataBean.ListBean.CourseWaresBean mData;
    onCreatePoster mOnCreatePoster;
    /**
     * Defaults for the field-based constructor; they are read only while mData is null.
     */
    String courseWareName = "";
    String introduce = "";
    String cover = "";
    String courseWareType = "";
    int courseWareId = 0;

    /**
     * Callback for the poster button: the two-argument form receives the bean, and the
     * one-argument form receives only the link when no bean was given.
     */
    public interface onCreatePoster {
        void onCreatePoster(ShareCreateListEntity.DataBean.ListBean.CourseWaresBean data, String link);

        void onCreatePoster(String link);
    }

    public PopupWindowShareList2(@NonNull Context context, ShareCreateListEntity.DataBean.ListBean.CourseWaresBean data) {
        super(context);
        mData = data;
    }

    public PopupWindowShareList2(@NonNull Context context, String courseWareName, String introduce, String cover, String courseWareType, int courseWareId) {
        super(context);
        this.courseWareName = courseWareName;
        this.introduce = introduce;
        this.cover = cover;
        this.courseWareType = courseWareType;
        this.courseWareId = courseWareId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Created here rather than in a constructor, so iddShareApi stays null until the popup is
        // created; the DingTalk branch of onClick depends on it being set.
        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), APP_ID, true);
        findViewById(R.id.share_copy_link).setOnClickListener(this);
        findViewById(R.id.share_wx).setOnClickListener(this);
        findViewById(R.id.share_img_create).setOnClickListener(this);
        findViewById(R.id.share_dingding).setOnClickListener(this);
        findViewById(R.id.share_pyq).setOnClickListener(this);
        findViewById(R.id.shape_cancel).setOnClickListener(this);
        findViewById(R.id.share_more).setOnClickListener(this);
    }

    public void setOnCreatePoster(onCreatePoster _onCreatePoster) {
        mOnCreatePoster = _onCreatePoster;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_wx://微信
                // The title and description fall back to the constructor fields when no bean was
                // supplied; the share is logged with action "3".
                WXAPI.webWx(link(), mData != null ? mData.getCourseWareName() : courseWareName, mData != null ? mData.getIntroduce() : introduce, getPath());
                addShareLog("3");
                break;
            case R.id.share_dingding://钉钉
                // Sends, and logs action "5", only when DingTalk is installed; otherwise a toast
                // tells the user and nothing is logged.
                if (iddShareApi.isDDAppInstalled()) {
                    sendWebPageMessage();
                    addShareLog("5");
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_pyq://微信朋友圈
                WXAPI.webTimeline(link(), mData != null ? mData.getCourseWareName() : courseWareName, mData != null ? mData.getIntroduce() : introduce, getPath());
                addShareLog("4");
                break;
            case R.id.share_copy_link://复制链接
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData primaryClip = ClipData.newPlainText("Label", link());
                cmb.setPrimaryClip(primaryClip);
                Toast.makeText(getContext(), "复制成功", Toast.LENGTH_LONG).show();
                addShareLog("1");
                break;
            case R.id.share_img_create://创建图片
                if (mOnCreatePoster != null) {
                    // Without a bean only the link is passed on and no share log is written; with
                    // no listener set, the click just closes the sheet.
                    if (mData == null) {
                        mOnCreatePoster.onCreatePoster(link());
                    } else {
                        mOnCreatePoster.onCreatePoster(mData, link());
                        addShareLog("2");
                    }
                }
                break;
            case R.id.share_more://更多分享
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String title = mData != null ? mData.getCourseWareName() : courseWareName;
                String url = link();
                // Puts the title in book-title marks before the URL, so a title of Intro gives
                // 《Intro》 followed directly by the link.
                shareIntent.putExtra(Intent.EXTRA_TEXT, String.format("《%s》%s", title, url));
                getContext().startActivity(Intent.createChooser(shareIntent, "无限商机"));
                addShareLog("0");
                break;
        }
        // Runs after every branch, including cancel and ids with no case, so each click closes the
        // sheet.
        dismiss();
    }

    /**
     * Fire-and-forget report of a share, and both callbacks are empty. busId is the bean's course
     * id or the string "0", and title is empty without a bean. Action codes used here are "0"
     * more, "1" copy, "2" poster, "3" WeChat, "4" Moments and "5" DingTalk.
     */
    public void addShareLog(String action) {
        EasyHttp.post("/api/common/addShareLog")
                .json("action", action)
                .json("busId", mData != null ? (Object) Integer.valueOf(mData.getCourseId()) : "0")
                .json("busType", "1")
                .json("clientType", "7")
                .json("title", mData != null ? mData.getCourseWareName() : "")
                .json("url", link())
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(Object o) {


                    }
                });
    }

    private void sendWebPageMessage() {
        DDWebpageMessage webpage = new DDWebpageMessage();
        webpage.mUrl = link();
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webpage;
        mediaMessage.mTitle = mData != null ? mData.getCourseWareName() : courseWareName;
        mediaMessage.mContent = mData != null ? mData.getIntroduce() : introduce;
        mediaMessage.mThumbUrl = getPath();
        SendMessageToDD.Req webpageReq = new SendMessageToDD.Req();
        webpageReq.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(webpageReq);
    }

    private String getPath() {
        // The cover value is appended directly to the base URL, so it has to be a path relative to
        // that base.
        return EasyHttp.getBaseUrl() + (mData != null ? mData.getCover() : cover);
    }

    private String link() {
        String type = mData != null ? mData.getCourseWareType() : courseWareType;
        // Type "0" maps to the course page, "2" to the small-class page, and "1" or any other
        // value to the live-course page; a null type throws in the switch. For example, type "2"
        // with id 15 yields the base URL followed by
        // /views/common/smallclass.html?cwid=15&courseId=0.
        switch (type) {
            case "0":
                return String.format("%s/views/wap/course_wap.html?cwid=%d&courseId=0",
                        EasyHttp.getBaseUrl(), mData != null ? mData.getCourseWareId() : courseWareId);
            case "2":
                return String.format("%s/views/common/smallclass.html?cwid=%d&courseId=0",
                        EasyHttp.getBaseUrl(), mData != null ? mData.getCourseWareId() : courseWareId);
            case "1":
            default:
                return String.format("%s/views/wap/livecourse_wap.html?cwid=%d&courseId=0",
                        EasyHttp.getBaseUrl(), mData != null ? mData.getCourseWareId() : courseWareId);
        }

    }

    @Override
    protected int getImplLayoutId() {
        // Supplies the content layout whose share buttons onCreate looks up by id.
        return R.layout.pop_share_poster_list;
    }
}
