/*
 * Displays one attachment whose location comes from the fileUrl extra. onCreate resolves the full
 * URL and a display name. dealType then picks a view from typeOf applied to that name: the
 * AttachmentVideoController for audio and video, a TbsReaderView fed by a download into the cache
 * for documents, Glide for pictures, and otherwise the name with a download button. The
 * controller, the reader and the OkGo request belong to this activity. They are paused in onPause
 * and released in onDestroy.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.ijkplayer.control.AttachmentVideoController;
import com.business.opportunities.employees.utils.DownloadUtil;
import com.business.opportunities.employees.utils.LLog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.TbsReaderView;
import com.zhouyou.http.EasyHttp;

import java.io.File;
import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 附件: one attachment of a homework or course (extras fileUrl, sourceName), shown by the kind its
 * name's ending tells: audio and video in the player, documents in the reader once downloaded,
 * pictures as they are; anything else by its name with a button to download it.
 */
public class ZuoYeAttachmentActivity extends Activity implements TbsReaderView.ReaderCallback {

    @BindView(R.id.iv_attachment_rec_back)
    ImageView iv_attachment_rec_back;
    @BindView(R.id.title)
    TextView title;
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
    @BindView(R.id.iv_document_type)
    ImageView iv_document_type;
    @BindView(R.id.tv_document_name)
    TextView tv_document_name;
    @BindView(R.id.bt_document_download)
    Button bt_document_download;
    @BindView(R.id.ll_cant_look_container)
    LinearLayout ll_cant_look_container;
    @BindView(R.id.fl_child_container)
    FrameLayout fl_child_container;
    @BindView(R.id.doc_container)
    FrameLayout doc_container;
    @BindView(R.id.ps_attach_loadding)
    ProgressBar ps_attach_loadding;
    @BindView(R.id.btn_attach_switch)
    Button btn_attach_switch;
    @BindView(R.id.iv_music)
    FrameLayout iv_music;
    @BindView(R.id.tv_num_left)
    TextView tv_num_left;
    @BindView(R.id.tv_num_left_page)
    TextView tv_num_left_page;
    @BindView(R.id.tv_num_right)
    TextView tv_num_right;
    @BindView(R.id.tv_num_right_page)
    TextView tv_num_right_page;
    @BindView(R.id.doc_img_contianer)
    ImageView doc_img_contianer;
    @BindView(R.id.ll_attach_container)
    FrameLayout ll_attach_container;
    @BindView(R.id.web_ppt_container)
    WebView web_ppt_container;
    @BindView(R.id.ll_num_container)
    LinearLayout ll_num_container;

    /**
     * Created only for audio and video; null otherwise.
     */
    private AttachmentVideoController videoController;
    /**
     * Created only for documents. onDestroy clears it, and openFile checks it for null.
     */
    private TbsReaderView mTbsReaderView;
    /**
     * Full address of the attachment, set once in onCreate.
     */
    private String url;
    /**
     * Name used for the type, the title and the cached file. It comes from the sourceName extra,
     * or else from the last segment of fileUrl.
     */
    private String sourceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zuoye_attachment);
        ButterKnife.bind(this);
        CrashHandler.getInstance().addActivity(this);
        String fileUrl = getIntent().getStringExtra("fileUrl");
        sourceName = getIntent().getStringExtra("sourceName");
        if (fileUrl == null) {
            // Without a URL only the no-content image shows; the title and back button are left
            // unset.
            iv_no_content.setVisibility(View.VISIBLE);
            return;
        }
        // A value starting with http is used as is. Anything else is joined to the HTTP base URL.
        url = fileUrl.startsWith("http") ? fileUrl : EasyHttp.getBaseUrl() + fileUrl;
        if (sourceName == null) {
            // File.getName keeps the part after the last separator; for example,
            // "upload/hw/task.docx" gives "task.docx".
            sourceName = new File(fileUrl).getName();
        }
        title.setText(sourceName);
        iv_attachment_rec_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dealType();
    }

    /** The kind of the attachment from the ending of its name, case aside. */
    static String typeOf(String name) {
        // Takes what follows the last dot. With no dot, lastIndexOf gives -1, so the whole name is
        // used. Example: "Report.PDF" gives "pdf", a document. Locale.ROOT keeps lower-casing the
        // same in every device language.
        String suffix = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (suffix) {
            case "mp3":
            case "wav":
            case "aac":
            case "m4a":
                return "audio";
            case "mp4":
            case "avi":
            case "rmvb":
            case "mpg":
            case "swf":
            case "wmv":
            case "flv":
            case "mov":
                return "video";
            case "doc":
            case "docx":
            case "xls":
            case "xlsx":
            case "ppt":
            case "pptx":
            case "pps":
            case "txt":
            case "pdf":
                return "document";
            case "gif":
            case "png":
            case "jpg":
            case "jpeg":
            case "bmp":
                return "picture";
            default:
                return "other";
        }
    }

    private void dealType() {
        // Each case makes its own container visible; the others keep the visibility set in the
        // layout.
        switch (typeOf(sourceName)) {
            case "audio":
                // Audio uses the same player as video and also shows the music frame.
                iv_music.setVisibility(View.VISIBLE);
                playMedia();
                break;
            case "video":
                playMedia();
                break;
            case "document":
                doc_container.setVisibility(View.VISIBLE);
                ps_attach_loadding.setVisibility(View.VISIBLE);
                // The reader view is added at full size before the download starts, so openFile
                // has a view to render into.
                mTbsReaderView = new TbsReaderView(this, this);
                doc_container.addView(mTbsReaderView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                downloadFile();
                break;
            case "picture":
                iv_pictures.setVisibility(View.VISIBLE);
                // fitCenter scales the picture to fit the view without cropping.
                GlideUtils.load(this, url).fitCenter().into(iv_pictures);
                break;
            default:
                ll_cant_look_container.setVisibility(View.VISIBLE);
                tv_document_name.setText(sourceName);
                bt_document_download.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saving is left to DownloadUtil under sourceName.
                        DownloadUtil.downFiles(ZuoYeAttachmentActivity.this, url, sourceName);
                    }
                });
                break;
        }
    }

    private void playMedia() {
        multi_media_container.setVisibility(View.VISIBLE);
        // One controller serves audio and video; url becomes its source and playback starts at
        // once.
        videoController = new AttachmentVideoController(multi_media_container, this);
        videoController.init();
        videoController.setDataSource(url);
        videoController.play();
    }

    /** Downloads the document into the cache under its bare name, then opens it in the reader. */
    private void downloadFile() {
        // Only the last name segment is used, so the file lands directly in the cache directory.
        final String fileName = new File(sourceName).getName();
        File old = new File(getCacheDir(), fileName);
        // An older copy with the same name is removed first, so the download writes a fresh file.
        if (old.exists()) {
            old.delete();
        }
        // Tagging the request with the activity lets onDestroy cancel it through cancelTag.
        OkGo.<File>get(url).tag(this).execute(new FileCallback(getCacheDir().getAbsolutePath(), fileName) {
            @Override
            public void onSuccess(final Response<File> response) {
                // View changes from the callback are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ps_attach_loadding.setVisibility(View.GONE);
                        openFile(response.body());
                    }
                });
            }

            @Override
            public void onError(Response<File> response) {
                // On failure the loader and reader area are hidden, and the fallback panel shows
                // the name instead.
                super.onError(response);
                LLog.w("attachment download failed: " + url);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ps_attach_loadding.setVisibility(View.GONE);
                        doc_container.setVisibility(View.GONE);
                        ll_cant_look_container.setVisibility(View.VISIBLE);
                        tv_document_name.setText(sourceName);
                    }
                });
            }
        });
    }

    private void openFile(File file) {
        // Nothing opens if the download produced no file or the reader has already been released
        // in onDestroy.
        if (file == null || !file.exists() || mTbsReaderView == null) {
            return;
        }
        Bundle bundleParam = new Bundle();
        bundleParam.putString("filePath", file.getAbsolutePath());
        // tempPath points the reader at external storage for its temporary files.
        bundleParam.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        String path = file.getAbsolutePath();
        // The extension after the last dot tells preOpen the file type. The file opens only when
        // preOpen returns true; otherwise the reader area stays blank.
        if (mTbsReaderView.preOpen(path.substring(path.lastIndexOf('.') + 1), false)) {
            mTbsReaderView.openFile(bundleParam);
        }
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Media pauses whenever the screen leaves the foreground.
        if (videoController != null) {
            videoController.pause();
        }
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        // The player and reader are released and nulled. Then any download still running is
        // cancelled so that its callbacks stop touching the views.
        if (videoController != null) {
            videoController.destroy();
            videoController = null;
        }
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
            doc_container.removeView(mTbsReaderView);
            mTbsReaderView = null;
        }
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();
    }
}
