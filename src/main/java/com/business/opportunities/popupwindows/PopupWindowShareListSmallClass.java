/*
 * Shows a bottom sheet of share targets for one course ware item and sends a share link to WeChat
 * chat or timeline, DingTalk, the clipboard or the system share chooser. On creation it binds the
 * layout, creates the DingTalk API, wires each button to onClick and starts two background
 * requests whose results are kept in mSreId and mRouteId. link() reads mRouteId, so links built
 * before that response arrives have no routeId parameter. addShareLog sends the same IDs, the
 * action and the link to a logging endpoint. Every button tap closes the popup.
 */
package com.business.opportunities.popupwindows;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.business.opportunities.R;
import com.business.opportunities.Util.Base64;
import com.business.opportunities.databinding.PopSharePosterListBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.entity.LogRouteIdEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.wxapi.WXAPI;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.ByteArrayOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PopupWindowShareListSmallClass extends BottomPopupView implements View.OnClickListener {

    /**
     * Set in onCreate, so it is null until the popup has been created; onClick relies on it having
     * run first.
     */
    PopSharePosterListBinding binding;
    /**
     * The item being shared. requestSreId tolerates null, but link(), onClick and addShareLog
     * dereference it without a check.
     */
    private CourseWareInfoEntity.DataBean mData;
    private IDDShareApi iddShareApi;
    /**
     * App ID passed to the DingTalk factory in onCreate.
     */
    String APP_ID = AppConstant.DD_APPID;

    public PopupWindowShareListSmallClass(Context context, CourseWareInfoEntity.DataBean info) {
        super(context);
        mData = info;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_poster_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the view that the parent class inflated from getImplLayoutId, so this must come
        // after super.onCreate().
        binding = DataBindingUtil.bind(getPopupImplView());
        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), APP_ID, true);


        binding.shareCopyLink.setOnClickListener(this);
        // Takes the poster-creation button out of its layout, so that option is not offered in
        // this popup.
        binding.GdLayout.removeView(binding.shareImgCreate);
        binding.shareWx.setOnClickListener(this);
        binding.sharePyq.setOnClickListener(this);
        binding.shareDingding.setOnClickListener(this);
        binding.shareMore.setOnClickListener(this);
        binding.shareSina.setOnClickListener(this);

        // Started at creation so the IDs are likely in place before the user taps a target. Until
        // they arrive, links and logs are built without them.
        requestSreId();

    }
    /**
     * Both IDs stay null until their requests succeed. A failed request leaves them null, and
     * onError ignores it.
     */
    private String mSreId;
    private String mRouteId;
    /**
     * Sends two requests that run at the same time. The link sent to requestSreId is built before
     * getLogRouteId has answered, so it usually has no routeId.
     */
    public void requestSreId() {
        if (mData==null) return;
        EasyHttp.post("/api/vcard/requestSreId")
                .json("busId", mData.getCourseId())
                .json("busType", "15")
                .json("url",link())
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(BaseEntity ddBaseResponse) {
                        if (ddBaseResponse.isSuccess()){
                            mSreId = ddBaseResponse.getData();
                        }
                    }
                });
        EasyHttp.get("/api/vcard/getLogRouteId")
                .params("busId", String.valueOf(mData.getCourseId()))
                .params("busType", "15")
                .execute(new SimpleCallBack<LogRouteIdEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }
                    @Override
                    public void onSuccess(LogRouteIdEntity ddBaseResponse) {
                        if (ddBaseResponse.isSuccess()){
                            // Stored as text so that link() and addShareLog can test it with
                            // TextUtils.isEmpty.
                            mRouteId = String.valueOf(ddBaseResponse.getData().getRouteId());
                        }
                    }
                });
    }

    /**
     * Adds routeId and sreId only when they are non-empty, so a log sent before the ID requests
     * finish leaves those keys out.
     */
    public void addShareLog(String act){
        PostRequest postRequest = EasyHttp.post("/api/common/addShareLog");

        if (!TextUtils.isEmpty(mRouteId)) {
            postRequest.json("routeId",mRouteId);
        }
        if (!TextUtils.isEmpty(mSreId)) {
            postRequest.json("sreId",mSreId);
        }
        postRequest.json("action",act)
                .json("busId", mData.getCourseId())
                .json("busType", "15")
                .json("clientType", "7")
                .json("title", mData.getCourseWareName())
                .json("url", link())
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {

                    }
                    @Override
                    public void onSuccess(Object ddBaseResponse) {


                    }
                });
    }

    @Override
    public void onClick(View view) {
        // The sina case does nothing, but it still reaches dismiss() below, so tapping it just
        // closes the popup.
        switch (view.getId()) {
            case R.id.share_sina:
                break;
            case R.id.share_wx:
                // When the cover path comes back empty, the app icon resource is used as the
                // thumbnail. The vs value appended to the link is 1 here and 2 for the timeline,
                // which tells the two WeChat targets apart.
                if (TextUtils.isEmpty(getPath())){
                    WXAPI.webWx(link()+"&vs=1",mData.getCourseWareName(),mData.getIntroduce(),getPathRes());
                }else {
                    WXAPI.webWx(link()+"&vs=1",mData.getCourseWareName(),mData.getIntroduce(),getPath());
                }
                break;
            case R.id.share_pyq:
                if (TextUtils.isEmpty(getPath())){
                    WXAPI.webTimeline(link()+"&vs=2",mData.getCourseWareName(),mData.getIntroduce(),getPathRes());
                }else {
                    WXAPI.webTimeline(link()+"&vs=2",mData.getCourseWareName(),mData.getIntroduce(),getPath());
                }
                break;
            case R.id.share_dingding:
                // DingTalk sharing needs the DingTalk app, so without it the user only gets a
                // toast.
                if (iddShareApi.isDDAppInstalled()){
                    sendWebPageMessage();
                }else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_copy_link:
                // Copies the same link the other targets use, with no vs parameter.
                String link = link();
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", link);
                cmb.setPrimaryClip(clip);
                Toast.makeText(getContext(), "复制成功", Toast.LENGTH_LONG).show();
                break;
            case R.id.share_more:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, String.format("《%s》%s",mData.getCourseWareName(),link()));
                // Opens a chooser titled with the app name instead of going straight to a default
                // app.
                getContext().startActivity(Intent.createChooser(intent, AppConstant.appName()));
                break;
        }
        dismiss();
    }
    private void sendWebPageMessage() {
        // 初始化一个 DDWebpageMessage 并填充网页链接地址
        DDWebpageMessage webPageMessage = new DDWebpageMessage();
        webPageMessage.mUrl = link();

        // 构造一个 DDMediaMessage 对象
        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webPageMessage;
        mediaMessage.mTitle = mData.getCourseWareName();
        mediaMessage.mContent = mData.getIntroduce();
        // A non-empty cover is passed as a thumbnail URL after going through getCdnUrl again.
        // Otherwise the icon resource is decoded and sent inline as PNG bytes.
        if (!TextUtils.isEmpty(getPath())){
            mediaMessage.mThumbUrl = AppConstant.getCdnUrl(getPath());
        }else {
            Bitmap bmp = BitmapFactory.decodeResource(getContext().getResources(), getPathRes());
            mediaMessage.mThumbData = Bitmap2Bytes(bmp);
        }
        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);
    }

    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so Android ignores the quality value of 100. The whole bitmap is held
        // in memory as bytes.
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    private int getPathRes(){
        return AppConstant.getIconRes();
    }
    private String getPath(){
        return AppConstant.getCdnUrl(mData.getCover());
    }

    private String link(){
        String link = "";
        // The user ID feeds two parameters: diliater carries its AES-encrypted form and shareId
        // its plain Base64 form.
        String userId = String.valueOf(MyApplication.getInstance().getMyUserId());
        String logId = userId;
        String encode = encrypt(logId);
        String shareid = Base64.encode(logId.getBytes());
        // Picks the page from the course ware type. For example, type "0" with course ware ID 42
        // gives base/views/wap/course_wap.html?cwid=42&courseId=0&diliater=…&shareId=…
        switch (mData.getCourseWareType()){
            case "1":
                link = String.format("%s/views/wap/livecourse_wap.html?cwid=%d&courseId=0&diliater=%s&shareId=%s",
                        EasyHttp.getBaseUrl(), mData.getCourseWareId(),encode,shareid
                );
                break;
            case "0":
                link = String.format("%s/views/wap/course_wap.html?cwid=%d&courseId=0&diliater=%s&shareId=%s",
                        EasyHttp.getBaseUrl(), mData.getCourseWareId(),encode,shareid
                );
                break;
            case "2":
                link = String.format("%s/views/common/smallclass.html?cwid=%d&courseId=0&diliater=%s&shareId=%s",
                        EasyHttp.getBaseUrl(), mData.getCourseWareId(),encode,shareid
                );
                break;
        }
        // Any other type falls back to the live course page
        if (TextUtils.isEmpty(link)) {
            link = String.format("%s/views/wap/livecourse_wap.html?cwid=%d&courseId=0&diliater=%s&shareId=%s",
                    EasyHttp.getBaseUrl(), mData.getCourseWareId(),encode,shareid
            );
        }
        // Every template above already contains "?", so a routeId of 7 is added as "&routeId=7".
        // The "?" branch is only used if the link has no query part.
        if (!TextUtils.isEmpty(mRouteId)){
            link+= String.format("%srouteId=%s",link.contains("?")?"&":"?", mRouteId);
        }
        return link;
    }
    /**
     * Encrypts UTF-8 text with AES in ECB mode and PKCS7 padding, using the UTF-8 bytes of a fixed
     * key string, and returns the result as Base64.
     */
    private static String encrypt(String data) {
        String key = "YOUR_AES_KEY_16B";
        try {
            byte[] bytesOfKey = key.getBytes("utf-8");
            SecretKeySpec theKey = new SecretKeySpec(bytesOfKey, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, theKey);
            byte[] bytes = cipher.doFinal(data.getBytes("utf-8"));
            String s = Base64.encode(bytes);
            return s;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a missing cipher provider or a bad key length, returns null.
            // String.format then writes the text "null" into the diliater parameter.
            return null;
        }
    }

}
