/*
 * Shows a bottom sheet, built on XPopup's BottomPopupView, for sharing one courseware item. The
 * share targets are copying its link, WeChat chat, WeChat moments, DingTalk, and the system share
 * chooser. `onCreate` binds the layout, creates the DingTalk API and wires the buttons, and
 * `onClick` dispatches by view id and then always dismisses. Every target uses the URL from
 * `link()`, which is built from the courseware type and id and the current user's Base64-encoded
 * id. For the thumbnail, `getPath()` gives the cover's CDN URL, and when that is empty the app
 * icon resource from `getPathRes()` is used.
 */
package com.business.opportunities.employees.ui.popupwindows;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.business.opportunities.R;
import com.business.opportunities.Util.Base64;
import com.business.opportunities.databinding.PopSharePosterListBinding;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.wxapi.WXAPI;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhouyou.http.EasyHttp;

import java.io.ByteArrayOutputStream;

public class PopupWindowShareListSmallMeetingClass extends BottomPopupView implements View.OnClickListener {
    /**
     * App id handed to the DingTalk API factory in `onCreate`.
     */
    String APP_ID = AppConstant.DD_APPID;
    PopSharePosterListBinding binding;
    private IDDShareApi iddShareApi;
    /**
     * Supplies the name, introduction, cover, type and id for every share. A null entity would
     * fail at the first click.
     */
    private CourseWareInfoEntity.DataBean mData;
    public PopupWindowShareListSmallMeetingClass(@NonNull Context context, CourseWareInfoEntity.DataBean dataBean) {
        super(context);
        mData = dataBean;
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_share_poster_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds to the view inflated from `getImplLayoutId`, so this must follow
        // `super.onCreate()`.
        binding = DataBindingUtil.bind(getPopupImplView());
        iddShareApi = DDShareApiFactory.createDDShareApi(getContext(), APP_ID, true);

        binding.shareCopyLink.setOnClickListener(this);
        // Removes the image-creation option from the grid, so this sheet never offers it.
        binding.GdLayout.removeView(binding.shareImgCreate);
        binding.shareWx.setOnClickListener(this);
        binding.sharePyq.setOnClickListener(this);
        binding.shareDingding.setOnClickListener(this);
        binding.shareMore.setOnClickListener(this);
        // The Sina button gets this listener but has no case in `onClick`, so tapping it only
        // dismisses the sheet.
        binding.shareSina.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_copy_link:
                // Holds the URL from `link()` for copying.
                String hhhh = link();
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", hhhh);
                cmb.setPrimaryClip(clip);
                Toast.makeText(getContext(), "复制成功", Toast.LENGTH_LONG).show();
                break;
            case R.id.share_wx:
                // An empty CDN path means there is no cover URL, so the icon resource id is passed
                // instead.
                if (TextUtils.isEmpty(getPath())) {
                    WXAPI.webWx(link(), mData.getCourseWareName(), mData.getIntroduce(), getPathRes());
                } else {
                    WXAPI.webWx(link(), mData.getCourseWareName(), mData.getIntroduce(), getPath());
                }
                break;
            case R.id.share_pyq:
                if (TextUtils.isEmpty(getPath())) {
                    WXAPI.webTimeline(link(), mData.getCourseWareName(), mData.getIntroduce(), getPathRes());
                } else {
                    WXAPI.webTimeline(link(), mData.getCourseWareName(), mData.getIntroduce(), getPath());
                }
                break;
            case R.id.share_dingding:
                // Checks for the DingTalk app before sending. If it is missing, only a toast is
                // shown.
                if (iddShareApi.isDDAppInstalled()) {
                    sendWebPageMessage();
                } else {
                    Toast.makeText(getContext(), "您还未安装钉钉", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.share_more:
                // Plain-text share. For a course named "A" the text is "《A》" followed by the link.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT,
                        String.format("《%s》%s", mData.getCourseWareName(), link()));
                getContext().startActivity(Intent.createChooser(intent, AppConstant.appName()));
                break;
        }

        // Runs after every branch, including ids without a case, so any tap closes the sheet.
        dismiss();
    }
    /**
     * Wraps the link in a DingTalk webpage message with the course name as title and the
     * introduction as content.
     */
    private void sendWebPageMessage() {
        DDWebpageMessage webPageMessage = new DDWebpageMessage();
        webPageMessage.mUrl = link();

        DDMediaMessage mediaMessage = new DDMediaMessage();
        mediaMessage.mMediaObject = webPageMessage;
        mediaMessage.mTitle = mData.getCourseWareName();
        mediaMessage.mContent = mData.getIntroduce();
        // Uses either the cover URL or the PNG bytes of the app icon as the thumbnail, never both.
        if (!TextUtils.isEmpty(getPath())) {
            mediaMessage.mThumbUrl = getPath();
        } else {
            mediaMessage.mThumbData = Bitmap2Bytes(BitmapFactory.decodeResource(getContext().getResources(), getPathRes()));
        }

        SendMessageToDD.Req req = new SendMessageToDD.Req();
        req.mMediaMessage = mediaMessage;
        iddShareApi.sendReq(req);
    }

    /**
     * 把Bitmap转Byte
     */
    public byte[] Bitmap2Bytes(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();

    }
    private int getPathRes() {
        return AppConstant.getIconRes();
    }

    private String getPath() {
        return AppConstant.getCdnUrl(mData.getCover());
    }
    private String link() {
        // The decimal user id string is turned into bytes and then Base64-encoded. For example,
        // user id 42 encodes the bytes of "42".
        String shareId = Base64.encode((String.valueOf(MyApplication.getInstance().getMyUserId()).getBytes()));
        String type = mData.getCourseWareType();
        String link;
        // Type "1" maps to the live page, "2" to the small-class page and "0" to the plain course
        // page. Any other value falls back to the live page. A null type throws, because a switch
        // on a String needs a non-null value.
        switch (type) {
            case "1":
                // The `%d` needs `getCourseWareId()` to be an integral number.
                link = String.format("%s/views/wap/livecourse_wap.html?cwid=%d&courseId=0&shareId=%s", EasyHttp.getBaseUrl(), mData.getCourseWareId(), shareId);
                break;
            case "2":
                link = String.format("%s/views/common/smallclass.html?cwid=%d&courseId=0&shareId=%s", EasyHttp.getBaseUrl(), mData.getCourseWareId(), shareId);
                break;
            case "0":
                link = String.format("%s/views/wap/course_wap.html?cwid=%d&courseId=0&shareId=%s", EasyHttp.getBaseUrl(), mData.getCourseWareId(), shareId);
                break;
            default:
                link = String.format("%s/views/wap/livecourse_wap.html?cwid=%d&courseId=0&shareId=%s", EasyHttp.getBaseUrl(), mData.getCourseWareId(), shareId);
                break;
        }
        return link;
    }

}
