/*
 * Previews one notice attachment, passed in the launching Intent, inside a window sized to 90% of
 * the display. onCreate binds the views, reads the serialized notice, sets up the video controller
 * and sizes the window. When a notice is present it asks for storage permissions, and a viewer is
 * chosen in dealType only after every permission is granted. Video, images and documents all load
 * one preview URL built from the base URL, the notice id and the stored token. Documents are first
 * downloaded into the cache directory and then handed to the TBS reader on the UI thread;
 * setVisible and onDestroy release the reader and the player.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.ListNoticeEntity;
import com.business.opportunities.employees.ijkplayer.control.AttachmentVideoController;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.TbsReaderView;
import com.zhouyou.http.EasyHttp;

import java.io.File;
import java.util.List;

/**
 * 活动主页通告附件显示的对话框
 */

public class LiveDialogNoticeAttachmentActivity extends Activity implements View.OnClickListener, TbsReaderView.ReaderCallback {

    @BindView(R.id.iv_attachment_rec_back)
    ImageView iv_attachment_rec_back;
    @BindView(R.id.ll_top_contianer)
    RelativeLayout ll_top_contianer;
    @BindView(R.id.listView_attachment)
    ListView listView_attachment;
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    @BindView(R.id.iv_pictures)
    ImageView iv_pictures;
    @BindView(R.id.multi_media_container)
    FrameLayout multi_media_container;
    /*不能播放的文件转换布局*/
    @BindView(R.id.iv_document_type)
    ImageView iv_document_type;
    @BindView(R.id.tv_document_name)
    TextView tv_document_name;
    @BindView(R.id.bt_document_download)
    Button bt_document_download;
    @BindView(R.id.ll_cant_look_container)
    LinearLayout ll_cant_look_container;
    /*标题*/
    @BindView(R.id.title)
    TextView title;

    /*浏览控件*/
    @BindView(R.id.fl_child_container)
    FrameLayout fl_child_container;
    @BindView(R.id.doc_container)
    FrameLayout doc_container;

    /*播放视频*/
    private AttachmentVideoController videoController;

    /**
     * Notice read from the "ListNoticeEntity" extra; it supplies the id and file name used for the
     * URL, the type choice and the cache file name.
     */
    private ListNoticeEntity.DataBean.ListBean listNoticeEntity;

    /**
     * Created per document in dealType and removed and nulled by setVisible and onDestroy;
     * openFile checks it so that a download finishing after that opens nothing.
     */
    public TbsReaderView mTbsReaderView;
    private final String TAG = "FileDisplayActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_dialog_attachment);
        CrashHandler.getInstance().addActivity(this);

        ButterKnife.bind(this);

        Intent intent = getIntent();

        iv_attachment_rec_back.setOnClickListener(this);

        if (intent != null) {
            listNoticeEntity = (ListNoticeEntity.DataBean.ListBean) intent.getSerializableExtra("ListNoticeEntity");
            LLog.w("detail:  " + listNoticeEntity.getDetail());
        }

        // Built before any viewer is chosen, because dealType calls setDataSource and play on it
        // and setVisible pauses it.
        videoController = new AttachmentVideoController(multi_media_container, this);
        videoController.init();//初始化视频播放器

        requestLayoutWindow();

        if (listNoticeEntity != null) {
            // Viewer selection runs only inside the permission callback, not directly here.
            requestExternalStorage();
        }
    }

    /**
     * Hides every panel, pauses the video and stops and detaches any reader, so dealType starts
     * from a blank state and old reader views do not pile up in doc_container.
     */
    private void setVisible() {
        listView_attachment.setVisibility(View.GONE);
        iv_pictures.setVisibility(View.GONE);
        multi_media_container.setVisibility(View.GONE);
        ll_cant_look_container.setVisibility(View.GONE);
        iv_no_content.setVisibility(View.GONE);
        doc_container.setVisibility(View.GONE);

        if (videoController != null) {
            videoController.pause();
        }

        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
            doc_container.removeView(mTbsReaderView);
            mTbsReaderView = null;
        }
    }

    /**
     * 智能调整弹窗大小
     */
    private void requestLayoutWindow() {
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The int cast truncates; for example, a 1080x1920 display gives a window 972 wide and
        // 1728 high.
        p.height = (int) (d.getHeight() * 0.9f);
        p.width = (int) (d.getWidth() * 0.9f);
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * 请求外部存储权限
     */

    public void requestExternalStorage() {
        XXPermissions.with(this)
                .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted; a partial
                        // grant shows the toast and no viewer is chosen.
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            dealType();
                        } else {
                            ToastMySystem.makeText(LiveDialogNoticeAttachmentActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }

    /**
     * Picks one viewer from the part of the file name after its last dot: the video player, the
     * document reader, the image view, or the name-only fallback.
     */
    private void dealType() {
        String token = SharePreUtil.getData(LiveDialogNoticeAttachmentActivity.this, AppConstant.TOKEN, "");//获取token

        // The same URL feeds the video player, the image loader and the document download; only
        // the handling differs by type.
        String vrlStr = EasyHttp.getBaseUrl() + "/api/common/previewAttachment?busType=notice_attachment&busId=" + listNoticeEntity.getCommonNoticeId() + "&token=" + token;


        // Only the last segment is used, so "a.b.pdf" gives "pdf". A name with no dot gives an
        // empty type, which falls to the default branch. The match is case-sensitive, so "PDF"
        // also goes to the default branch.
        String[] spiltStr = listNoticeEntity.getFileName().split("\\.");//按照.进行分割获取相应类型
        String fileType = spiltStr.length > 1 ? spiltStr[spiltStr.length - 1] : "";

        // Reset first so that only the panel chosen below ends up visible.
        setVisible();

        //获取相应类型处理
        switch (fileType) {
            case "mp3":
            case "avi":
            case "rmvb":
            case "mpg":
            case "swf":
            case "wmv":
            case "flv":
            case "mov":
            // mp3 is grouped with the video types and so plays through the same controller.
            case "mp4": //视频
                multi_media_container.setVisibility(View.VISIBLE);
                videoController.setDataSource(vrlStr);
                videoController.play();
                break;
            case "doc": //文档
            case "docx":
            case "xls":
            case "xlsx":
            case "ppt":
            case "pptx":
            case "pps":
            case "txt":
            case "pdf":
                LLog.w("----------------------------------------------");
                doc_container.setVisibility(View.VISIBLE);
                // The reader is created and attached before the download starts, so openFile can
                // find it when the file arrives; this activity is its callback.
                mTbsReaderView = new TbsReaderView(this, this);
                doc_container.addView(mTbsReaderView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                downloadFile(vrlStr);
                break;
            case "gif":
            case "png":
            case "jpg":
            case "jpeg": //图片
                iv_pictures.setVisibility(View.VISIBLE);
                // dontAnimate is left off only for gif; the other image types add it.
                if ("gif".equals(fileType)) {
                    GlideUtils.load(this, vrlStr)
                            .fitCenter()
                            .into(iv_pictures);
                } else {
                    GlideUtils.load(this, vrlStr)
                            .dontAnimate()
                            .fitCenter()
                            .into(iv_pictures);
                }
                break;
            default:  //其他类型
                // Any unlisted or uppercase extension lands here and shows only the file name.
                ll_cant_look_container.setVisibility(View.VISIBLE);
                tv_document_name.setText(listNoticeEntity.getFileName());
                break;
        }
    }

    private void downloadFile(String url) {
        // getName drops any directory part of the name, so "docs/a.pdf" becomes "a.pdf" and the
        // copy lands directly in the cache directory.
        File ff = new File(listNoticeEntity.getFileName());
        String fileName = ff.getName();
        String desFileName = this.getCacheDir().getAbsolutePath() + File.separator + fileName;
        // 先删除已存在的文件
        File desFile = new File(desFileName);
        // An earlier copy with the same name is deleted so the reader opens only the new download.
        if (desFile.exists()) {
            desFile.delete();
        }

        // Tagged with this activity; FileCallback writes the body to the cache directory under
        // fileName.
        OkGo.<File>get(url).tag(this)
                .execute(new FileCallback(this.getCacheDir().getAbsolutePath(), fileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        Log.e(TAG, "onSuccess: 下载成功");
                        // The file is opened only if it exists, and openFile runs on the UI thread
                        // because it works with the reader view.
                        if (response.body().exists()) {
                            LiveDialogNoticeAttachmentActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    openFile(response.body().getAbsolutePath());
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        // Failure is only logged; the document panel stays visible but empty.
                        Log.e(TAG, "onError:downloadProgress ---" + response.getException().getMessage());
                        Log.e(TAG, "onError: 下载失败");
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        // Logs the bytes received so far.
                        Log.e(TAG, "onError:downloadProgress ---" + progress.currentSize);
                    }
                });
    }

    private void openFile(String strFilePath) {
        File ff = new File(strFilePath);
        // Returns quietly if the file is gone or the reader was already removed by setVisible or
        // onDestroy.
        if (!ff.exists()) {
            return;
        }

        if (null == mTbsReaderView) {
            return;
        }

        Bundle bundleParam = new Bundle();
        // filePath：预览文件路径；tempPath：缓存目录
        bundleParam.putString("filePath", strFilePath);
        // The reader's temp path is the external storage root, not the cache directory used for
        // the download.
        bundleParam.putString("tempPath", Environment.getExternalStorageDirectory().getPath());

        // The format is taken after the last dot, as in dealType. For
        // example, "a.b.pdf" gives "pdf" here.
        String format = parseFormat(strFilePath);
        // openFile is called only when preOpen returns true; otherwise the log line is the only
        // record.
        boolean bool = mTbsReaderView.preOpen(format, false);
        LLog.e(ff.getName() + "文件格式:" + format + "预加载结果" + bool);

        if (bool) {
            mTbsReaderView.openFile(bundleParam);
        }
    }

    private String parseFormat(String fileName) {
        // With no dot, lastIndexOf gives -1, so the whole string is returned; a dot in a directory
        // name also counts, so "/c/x.y/readme" gives "y/readme".
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    @Override
    protected void onDestroy() {
        // Deregisters from CrashHandler before releasing the player and reader.
        CrashHandler.getInstance().removeActivity(this);
        // Release runs inside try so an exception still reaches super.onDestroy.
        try {
            if (videoController != null) {
                videoController.destroy();
                videoController = null;
            }
            if (mTbsReaderView != null) {
                mTbsReaderView.onStop();
                doc_container.removeView(mTbsReaderView);
                mTbsReaderView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the back icon gets this listener, so any click here closes the activity.
        finish();
    }

    @Override
    public void onCallBackAction(Integer actionType, Object arg1, Object arg2) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
