/*
 * Shows one notice attachment inside a window sized to 90% of the screen. The attachment
 * description arrives as a serialized extra, and nothing loads until both storage permissions are
 * granted. Then dealType builds a preview URL carrying the stored token and picks a panel by file
 * extension. Office and text files are downloaded into the cache directory and opened in a
 * TbsReaderView. Audio and video go to the player controller, and jpg, jpeg, gif and png go to
 * Glide. setVisible resets the panels before each choice, and onDestroy releases the player and
 * the reader.
 */
package com.business.opportunities.activity;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.AppTools;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.entity.NoticeDetailBean;
import com.business.opportunities.ijkplayer.control.AttachmentVideoController;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.TbsReaderView;
import com.zhouyou.http.EasyHttp;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class LiveDialogNoticeAttachmentActivity extends Activity implements View.OnClickListener, TbsReaderView.ReaderCallback {

    TextView title;

    ImageView iv_attachment_rec_back;

    /**
     * Tag used for the download and error log lines below.
     */
    private final String TAG = "FileDisplayActivity";

    /**
     * Stays null when the intent has no "noticedetailbean" extra, and then onCreate never starts
     * permission or loading work.
     */
    private NoticeDetailBean noticeDetailBean;
    /**
     * 附件内容主容器
     */
    RelativeLayout ll_top_contianer;

    /**
     * 附件列表
     */
    ListView listView_attachment;

    /**
     * 无内容占位符
     */
    ImageView iv_no_content;

    /**
     * 图片
     */
    ImageView iv_pictures;

    /**
     * 音频 视频 子容器
     */
    FrameLayout multi_media_container;

    /**
     * 视频播放器
     */
    private AttachmentVideoController videoController;

    /**
     * 无法预览文件
     */
    LinearLayout ll_cant_look_container;

    /**
     * 无法预览展示文件类型
     */
    ImageView iv_document_type;

    /**
     * 无法预览下载显示文件名城
     */
    TextView tv_document_name;

    /**
     * 无法预览文件下载按钮
     */
    Button bt_document_download;

    FrameLayout fl_child_container;

    FrameLayout doc_container;

    /**
     * Exists only while a document is shown: created in dealType, then stopped, detached and
     * nulled by setVisible and onDestroy; openFile checks it for null.
     */
    public TbsReaderView mTbsReaderView;




    /**
     * Views must be bound before the controller is built on multi_media_container, and loading
     * starts last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_dialog_attachment);
        getintentdata();
        initview();
        iv_attachment_rec_back.setOnClickListener(this);
        // Needs multi_media_container from initview, so this must come after that call.
        videoController = new AttachmentVideoController(multi_media_container, this);
        videoController.init();
        requestLayoutWindow();

        // Without a bean the window opens sized but with no panel chosen.
        if (noticeDetailBean != null)
            requestExternalStorage();
    }

    private void getintentdata() {
        noticeDetailBean = (NoticeDetailBean) getIntent().getSerializableExtra("noticedetailbean");

    }


    private void initview() {
        iv_attachment_rec_back = findViewById(R.id.iv_attachment_rec_back);
        title = findViewById(R.id.title);
        ll_top_contianer = findViewById(R.id.ll_top_contianer);
        listView_attachment = findViewById(R.id.listView_attachment);
        iv_no_content = findViewById(R.id.iv_no_content);
        iv_pictures = findViewById(R.id.iv_pictures);
        multi_media_container = findViewById(R.id.multi_media_container);
        iv_document_type = findViewById(R.id.iv_document_type);
        tv_document_name = findViewById(R.id.tv_document_name);
        bt_document_download = findViewById(R.id.bt_document_download);
        ll_cant_look_container = findViewById(R.id.ll_cant_look_container);
        fl_child_container = findViewById(R.id.fl_child_container);
        doc_container=findViewById(R.id.doc_container);
    }



    /**
     * Hides every content panel, pauses the player and tears down any open reader, so each
     * dealType call starts from a blank state with at most one reader attached.
     */
    private void setVisible() {
        listView_attachment.setVisibility(View.GONE);
        iv_pictures.setVisibility(View.GONE);
        multi_media_container.setVisibility(View.GONE);
        ll_cant_look_container.setVisibility(View.GONE);
        iv_no_content.setVisibility(View.GONE);
        doc_container.setVisibility(View.GONE);
        if (null != videoController){
            videoController.pause();
        }
        // The reader is detached here so a later dealType can add a fresh one to doc_container.
        if (null != mTbsReaderView){
            mTbsReaderView.onStop();
            doc_container.removeView(mTbsReaderView);
            mTbsReaderView = null;
        }


    }




    /**
     * 重设窗口大小
     */
    private void requestLayoutWindow() {
        WindowManager wm = getWindowManager();
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams lay = getWindow().getAttributes();
        // A 1080 by 1920 display gives 972 by 1728, truncated to int.
        lay.height = (int) (d.getHeight() * 0.9f);
        lay.width = (int) (d.getWidth() * 0.9f);
        getWindow().setAttributes(lay);
        getWindow().setGravity(Gravity.CENTER);
    }




    /**
     * 请求外部存储读写权限
     */
    public void requestExternalStorage() {
        // dealType runs only from this callback, and only when both read and write permissions are
        // granted.
        XXPermissions.with(this).permission(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only some permissions were granted; the user gets a
                        // short toast and the app's settings page instead of content.
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            dealType();
                        } else {
                            Toast.makeText(LiveDialogNoticeAttachmentActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                            AppTools.getAppDetailSettingIntent(LiveDialogNoticeAttachmentActivity.this);
                        }
                    }
                });
    }

    /**
     * 处理文件类型
     */
    private void dealType() {
        //获取用户token
        String token = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
        /**
         * 文件附件下载地址
         */
        String url = EasyHttp.getBaseUrl() + "/api/common/previewAttachment?busType=notice_attachment&busId=" + noticeDetailBean.getCommonNoticeId() + "&token=" + token;

        /**
         * 获取文件类型与扩展名
         */
        String[] split = noticeDetailBean.getFileName().split("\\.");
        /**
         * 全部隐藏 重新处理显示
         */
        setVisible();
        // The text after the last dot is used in lower case, so "a.b.PDF" switches on "pdf", and a
        // name with no dot falls to the default panel.
        switch (parseFormat(noticeDetailBean.getFileName()).toLowerCase(Locale.ROOT)) {
            // These extensions are shown by the document reader after the file has been fully
            // downloaded, because openFile works on a local path.
            case "txt":
            case "doc":
            case "docx":
            case "pps":
            case "ppt":
            case "pptx":
            case "pdf":
            case "xls":
            case "xlsx":
                LLog.w("----------------------------------------------");
                doc_container.setVisibility(View.VISIBLE);
                // This activity is the reader's callback, but onCallBackAction ignores every
                // action.
                mTbsReaderView = new TbsReaderView(this,this);
                doc_container.addView(mTbsReaderView,new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                // Asynchronous: openFile runs later from the download callback, once the file is
                // in the cache directory.
                downloadFile(url);
                break;
            // Media is streamed straight from the URL without a download, and mp3 uses the same
            // video controller.
            case "mp4":
            case "mov":
            case "swf":
            case "flv":
            case "avi":
            case "wmv":
            case "mpg":
            case "rmvb":
            case "mp3":
                multi_media_container.setVisibility(View.VISIBLE);
                videoController.setDataSource(url);
                videoController.play();
                break;
            case "jpg":
            case "jpeg":
                iv_pictures.setVisibility(View.VISIBLE);
                // The URL already holds the token, so Glide loads the image directly without a
                // separate download.
                GlideUtils.load(this, url)
                        .dontAnimate()
                        .fitCenter()
                        .into(iv_pictures);
                break;
            // Unlike the jpg and png cases, dontAnimate is not applied here, so the gif can
            // animate.
            case "gif":
                iv_pictures.setVisibility(View.VISIBLE);
                GlideUtils.load(this, url)
                        .fitCenter()
                        .into(iv_pictures);
                break;
            case "png":
                iv_pictures.setVisibility(View.VISIBLE);
                GlideUtils.load(this, url)
                        .dontAnimate()
                        .fitCenter()
                        .into(iv_pictures);
                break;
            // Any other extension, including a name without a dot, shows only the file name in the
            // "cannot preview" panel.
            default:
                ll_cant_look_container.setVisibility(View.VISIBLE);
                tv_document_name.setText(noticeDetailBean.getFileName());
                break;
        }
    }

    /**
     * Saves to the cache directory under the file name's last path segment. A copy left there from
     * an earlier run is deleted first, so the callback writes a fresh file.
     */
    private void downloadFile(String url) {
        File file = new File(noticeDetailBean.getFileName());
        String name = file.getName();
        String lujing = getCacheDir().getAbsolutePath() + File.separator + name;
        File lujingfile = new File(lujing);
        if (lujingfile.exists()) {
            lujingfile.delete();
        }
        // Tagging the request with this activity ties it to this screen in OkGo's request
        // registry.
        OkGo.<File>get(url)//
                .tag(this)//
                .execute(new FileCallback(getCacheDir().getAbsolutePath(), name) {
                    @Override
                    public void onSuccess(final Response<File> response) {
                        Log.e(TAG, "onSuccess: 下载成功");
                        // The reader is opened on the UI thread and only when the downloaded file
                        // actually exists.
                        if (response.body().exists()) {
                            /**
                             * 下载文件使用tbs打开
                             */
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    openFile(response.body().getAbsolutePath());
                                }
                            });
                        }
                    }

                    // Only logs. The document panel stays visible but empty.
                    @Override
                    public void onError(Response<File> response) {
                        Log.e(TAG, "onError:downloadProgress ---" + response.getException().getMessage());
                        Log.e(TAG, "onError: 下载失败");
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        Log.e(TAG, "onError:downloadProgress ---" + progress.currentSize);
                    }
                });
    }

    /**
     * 打开下载文件
     * @param filePath
     */
    private void openFile(String filePath) {

        // The reader is null if setVisible or onDestroy ran before the download finished;
        // returning here avoids opening into a detached view.
        File file = new File(filePath);
        if (!file.exists() || null == mTbsReaderView) return ;

        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        // The reader is given external storage as its temporary directory.
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // Taken from the saved path, whose name matches the original file name, so the extension
        // equals the one dealType switched on.
        String fileExt = parseFormat(filePath);
        // openFile is called only if preOpen reports that the reader can handle this extension.
        boolean result = mTbsReaderView.preOpen(fileExt, false);
        LLog.e(file.getName()+"文件格式:"+fileExt+"预加载结果"+result);
        if (result) {
            mTbsReaderView.openFile(bundle);
        }

    }

    /**
     * Returns the text after the last dot, so "report.final.docx" gives "docx". With no dot,
     * lastIndexOf is -1 and substring(0) returns the whole string, so "README" gives "README".
     */
    private String parseFormat(String fileStr) {
        return fileStr.substring(fileStr.lastIndexOf(".") + 1);
    }

    @Override
    protected void onDestroy() {

        // Teardown errors are printed rather than thrown, so super.onDestroy still runs.
        try {
            if (null != videoController) {
                videoController.destroy();
                videoController = null;
            }
            if (null != mTbsReaderView){
                mTbsReaderView.onStop();
                doc_container.removeView(mTbsReaderView);
                mTbsReaderView = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * Empty implementation; pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Reader callback actions are all ignored.
     */
    @Override
    public void onCallBackAction(Integer actionType, Object args, Object obj2) {

    }

    /**
     * Only the back icon registers this listener in the shown code, so any click here closes the
     * activity.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
