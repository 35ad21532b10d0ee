/*
 * Shows course attachments in a window sized to 90% of the screen. onCreate either shows the one
 * attachment passed in or fetches the courseware's attachment list. Both paths go through
 * setVisible, which hides every content area and pauses playback, so only the area chosen next is
 * visible. showAttachment picks a viewer by file suffix, and fullUrl turns server-relative paths
 * into absolute ones for each viewer. The back image either returns from a shown attachment to the
 * fetched list or closes the window, and onDestroy releases the player.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.entity.CourseWareAttachListEntity;
import com.business.opportunities.employees.ijkplayer.control.AttachmentVideoController;
import com.business.opportunities.employees.ui.adapter.CommomSourceAdapter;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 课件附件的对话框: with "attachEntity" it shows that attachment; with "cwid" (the attachment
 * button of a course, or an attachment the teacher pushed) it lists the courseware's attachments
 * and shows the one tapped. Audio and video play, images show, documents open in their preview
 * page, and anything else offers its download.
 */
public class LiveDialogAttachmentActivity extends Activity implements View.OnClickListener {

    ImageView iv_attachment_rec_back;
    ListView listView_attachment;
    ImageView iv_no_content;
    ImageView iv_pictures;
    FrameLayout multi_media_container;
    WebView web_ppt_container;
    TextView tv_document_name;
    Button bt_document_download;
    View ll_cant_look_container;
    TextView title;

    /**
     * Created once in onCreate and set to null in onDestroy, which is why setVisible and onDestroy
     * check it for null.
     */
    private AttachmentVideoController videoController;
    /**
     * A non-null value means single-attachment mode. onClick reads null here as "a list may exist
     * to go back to".
     */
    private CourseWareAttachListEntity.DataBean attachEntity;
    /**
     * Defaults to 0 when the extra is absent, and is then sent to the server as courseWareId "0".
     */
    private int cwid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Only an explicit landscape extra changes the orientation; any other value leaves the
        // activity's default orientation untouched.
        if (intent.getIntExtra("intOrientation", Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setContentView(R.layout.activity_live_dialog_attachment);
        // Paired with removeActivity in onDestroy.
        CrashHandler.getInstance().addActivity(this);
        iv_attachment_rec_back = findViewById(R.id.iv_attachment_rec_back);
        listView_attachment = findViewById(R.id.listView_attachment);
        iv_no_content = findViewById(R.id.iv_no_content);
        iv_pictures = findViewById(R.id.iv_pictures);
        multi_media_container = findViewById(R.id.multi_media_container);
        web_ppt_container = findViewById(R.id.web_ppt_container);
        tv_document_name = findViewById(R.id.tv_document_name);
        bt_document_download = findViewById(R.id.bt_document_download);
        ll_cant_look_container = findViewById(R.id.ll_cant_look_container);
        title = findViewById(R.id.title);
        iv_attachment_rec_back.setOnClickListener(this);
        attachEntity = (CourseWareAttachListEntity.DataBean) intent.getSerializableExtra("attachEntity");
        cwid = intent.getIntExtra("cwid", 0);

        // The controller must exist before showAttachment runs below, because the media branch
        // uses it directly.
        videoController = new AttachmentVideoController(multi_media_container, this);
        videoController.init();
        requestLayoutWindow();

        if (attachEntity != null) {
            showAttachment(attachEntity);
        } else {
            getWareAttachList();
        }
    }

    private void requestLayoutWindow() {
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Each side is 90% of the display, so a 1080x1920 display gives a 972x1728 window.
        p.height = (int) (d.getHeight() * 0.9f);
        p.width = (int) (d.getWidth() * 0.9f);
        getWindow().setAttributes(p);
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * Resets to "nothing shown" but keeps the title and the list's adapter, so onClick can bring
     * the list back without another request. Pausing stops audio from playing on behind an image
     * or page.
     */
    private void setVisible() {
        listView_attachment.setVisibility(View.GONE);
        iv_pictures.setVisibility(View.GONE);
        multi_media_container.setVisibility(View.GONE);
        web_ppt_container.setVisibility(View.GONE);
        ll_cant_look_container.setVisibility(View.GONE);
        iv_no_content.setVisibility(View.GONE);
        if (videoController != null) {
            videoController.pause();
        }
    }

    private void getWareAttachList() {
        // Nothing is visible while the request runs; the callback decides between the list and the
        // empty image.
        setVisible();
        EasyHttp.get("/api/common/getWareAttachList")
                .params("courseWareId", cwid + "")
                .params("projectid", "14")
                .execute(new SimpleCallBack<CourseWareAttachListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        iv_no_content.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(final CourseWareAttachListEntity listEntity) {
                        // If the window is closing, or the data is null or empty, the empty image
                        // is shown and the list is left hidden.
                        if (isFinishing() || listEntity.getData() == null || listEntity.getData().size() == 0) {
                            iv_no_content.setVisibility(View.VISIBLE);
                            return;
                        }
                        listView_attachment.setVisibility(View.VISIBLE);
                        listView_attachment.setAdapter(new CommomSourceAdapter(LiveDialogAttachmentActivity.this, listEntity.getData()));
                        // The listener captures listEntity, so position indexes the same list that
                        // the adapter shows.
                        listView_attachment.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                showAttachment(listEntity.getData().get(position));
                            }
                        });
                    }
                });
    }

    /**
     * Shows one attachment by its suffix.
     */
    private void showAttachment(final CourseWareAttachListEntity.DataBean entity) {
        setVisible();
        title.setText(entity.getSourceName());
        // Lowercasing lets "MP4" match. A null suffix becomes "" and falls to the default branch.
        String suffix = entity.getSourceSuffix() == null ? "" : entity.getSourceSuffix().toLowerCase();
        switch (suffix) {
            // Audio (mp3) and the video formats all play through the same controller.
            case "mp3":
            case "avi":
            case "rmvb":
            case "mpg":
            case "wmv":
            case "flv":
            case "mov":
            case "mp4":
                multi_media_container.setVisibility(View.VISIBLE);
                videoController.setDataSource(fullUrl(entity.getDownloadUrl()));
                videoController.play();
                break;
            case "gif":
            case "png":
            case "jpg":
            case "jpeg":
                iv_pictures.setVisibility(View.VISIBLE);
                GlideUtils.load(this, fullUrl(entity.getDownloadUrl())).fitCenter().into(iv_pictures);
                break;
            default:
                // The PPT preview address takes precedence over the general preview address.
                String preview = entity.getPptPreviewUrl() != null ? entity.getPptPreviewUrl() : entity.getPreviewUrl();
                // A page is shown only when isPreview is exactly 1 and some preview address
                // exists; otherwise the download panel is shown.
                if (entity.getIsPreview() == 1 && preview != null) {
                    web_ppt_container.setVisibility(View.VISIBLE);
                    web_ppt_container.getSettings().setJavaScriptEnabled(true);
                    web_ppt_container.loadUrl(fullUrl(preview));
                } else {
                    ll_cant_look_container.setVisibility(View.VISIBLE);
                    tv_document_name.setText(entity.getSourceName());
                    // The listener is replaced on each call, so the button always downloads the
                    // attachment most recently shown.
                    bt_document_download.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ACTION_VIEW hands the absolute URL to whatever app handles it,
                            // outside this window.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl(entity.getDownloadUrl()))));
                        }
                    });
                }
                break;
        }
    }

    /**
     * The server answers paths of its own; they are read from the server the app talks to.
     */
    static String fullUrl(String url) {
        // Null and absolute addresses come back unchanged; the "http" prefix also covers "https".
        // For example, "/upload/a.mp4" becomes the EasyHttp base URL followed by "/upload/a.mp4".
        if (url == null || url.startsWith("http")) {
            return url;
        }
        return EasyHttp.getBaseUrl() + url;
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        // The player is released before super.onDestroy, and the field is cleared so later null
        // checks skip it.
        if (videoController != null) {
            videoController.destroy();
            videoController = null;
        }
        super.onDestroy();
    }

    /**
     * Back from a shown attachment returns to the list it came from; else the dialog closes.
     */
    @Override
    public void onClick(View v) {
        // Returns to the list only in list mode (attachEntity null), once the list has loaded
        // (adapter set) and while it is hidden behind an attachment; setVisible also pauses any
        // media. In every other case the window finishes.
        if (attachEntity == null && listView_attachment.getAdapter() != null && listView_attachment.getVisibility() != View.VISIBLE) {
            setVisible();
            listView_attachment.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }
}
