/*
 * Dialog-sized, full-screen-flagged activity that shows one course-ware document. onCreate reads
 * the CourseWareInfoEntity extra and calls getAttachSource. That method hides the other panels,
 * puts a TbsReaderView into doc_container and builds a preview URL. downloadFile saves the file
 * under external storage, updates a progress bar, and passes the saved path to openFile. openFile
 * hands the path to the reader, or shows the "can't look" panel if the download fails. onDestroy
 * stops and removes the reader, and openFile checks for that.
 */
package com.business.opportunities.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.entity.CourseWareInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.tencent.smtt.sdk.TbsReaderView;
import com.zhouyou.http.EasyHttp;

import java.io.File;

/**
 * 文档附件Activity
 */
public class DocCourDialogActivity2 extends Activity implements View.OnClickListener, TbsReaderView.ReaderCallback {

    ImageView iv_attachment_rec_back;
    TextView title;
    RelativeLayout ll_top_contianer;
    ListView listView_attachment;
    ImageView iv_no_content;
    ImageView iv_pictures;//图片控件

    //播放器容器
    FrameLayout multi_media_container;

    //文档控件
    ImageView iv_document_type;
    TextView tv_document_name;
    Button bt_document_download;

    private CourseWareInfoEntity mCourseDetailEntity;
    LinearLayout ll_cant_look_container;
    FrameLayout fl_child_container;
    FrameLayout doc_container;

    ProgressBar cp_progress;

    public TbsReaderView mTbsReaderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers with the application's activity list; onDestroy removes it with closeactivity.
        MyApplication.getInstance().addactivity(this);

        // Window features must be requested before setContentView below, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_live_dialog_attachment);

        //返回
        iv_attachment_rec_back = (ImageView) findViewById(R.id.iv_attachment_rec_back);

        //标题
        title = (TextView) findViewById(R.id.title);
        //顶部容器
        ll_top_contianer = (RelativeLayout) findViewById(R.id.ll_top_contianer);
        //讲义列表
        listView_attachment = (ListView) findViewById(R.id.listView_attachment);
        //没有内容
        iv_no_content = (ImageView) findViewById(R.id.iv_no_content);


        //图片
        iv_pictures = (ImageView) findViewById(R.id.iv_pictures);
        //播放器容器
        multi_media_container =  (FrameLayout) findViewById(R.id.multi_media_container);
        //文档相关UI
        iv_document_type = (ImageView) findViewById(R.id.iv_document_type);
        tv_document_name = (TextView) findViewById(R.id.tv_document_name);
        bt_document_download = (Button) findViewById(R.id.bt_document_download);
        ll_cant_look_container = (LinearLayout) findViewById(R.id.ll_cant_look_container);
        fl_child_container = (FrameLayout) findViewById(R.id.fl_child_container);
        doc_container = (FrameLayout) findViewById(R.id.doc_container);
        cp_progress = (ProgressBar) findViewById(R.id.cp_progress);
        title.setText("");

        // Sizes the window before content is loaded; see requestLayoutWindow.
        requestLayoutWindow();

        Intent intent = getIntent();
        if(intent != null) {
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        }
        // Without an entity, no download starts and the back icon gets no listener.
        if(mCourseDetailEntity == null) {
            return;
        }
        iv_attachment_rec_back.setOnClickListener(this);
        getAttachSource();
    }

    /**
     * Reader callbacks are received but not acted on.
     */
    @Override
    public void onCallBackAction(Integer action, Object data, Object extra) {

    }

    /**
     * Hides all panels, then shows only doc_container with a reader that fills it. The preview URL
     * carries the course-ware id, the common source id and the stored token. The token is an empty
     * string when none is saved.
     */
    private void getAttachSource() {
            setVisible();
            mTbsReaderView = new TbsReaderView(this, this);
            doc_container.addView(mTbsReaderView, new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            doc_container.setVisibility(View.VISIBLE);
            String commonToken = MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, "");
            String url = EasyHttp.getBaseUrl() + "/api/common/previewAttachment?busType=doc&busId=" + mCourseDetailEntity.getData().getCourseWareId() + "&sourceId=" + mCourseDetailEntity.getData().getCommonSourceId()+"&token="+commonToken;
            downloadFile(url);


    }

    private void downloadFile(String path) {
        try {
            // Files go into the folder "APP文档" at the root of external storage.
            File download = new File(Environment.getExternalStorageDirectory(), "APP文档");

            // getName keeps only the last path part of the server's file name, so "a/b/report.pdf"
            // becomes "report.pdf".
            String localFileName = new File(mCourseDetailEntity.getData().getFileName()).getName();
            File file = new File(download, localFileName);
            // Stops quietly if the name would resolve outside the download folder. For example,
            // ".." resolves to the folder's parent, whose parent is not the folder.
            if (!download.getCanonicalPath().equals(file.getCanonicalFile().getParent())) {
                return;
            }
            LLog.w("localFileName:  "+localFileName);
            // Deletes any earlier copy so the saved file is the new download.
            if (file.exists()) {
                file.delete();
            }
            cp_progress.setVisibility(View.VISIBLE);
            // Tagging the request with this activity lets OkGo cancel it by tag.
            GetRequest<File> test = OkGo.<File>get(path).tag(this);
            test.execute(new FileCallback(download.getAbsolutePath(), localFileName) {




                @Override
                public void onSuccess(Response<File> response) {
                    // The reader is opened on the UI thread, and only when the saved file exists.
                    if (response.body().exists()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                openFile(response.body().getAbsolutePath());
                            }
                        });

                    }
                }

                // On failure, the progress bar and reader are hidden and the fallback panel is
                // shown.
                @Override
                public void onError(Response<File> response) {
                    onLoadFinished();
                    doc_container.setVisibility(View.GONE);
                    ll_cant_look_container.setVisibility(View.VISIBLE);
                }



                @Override
                public void downloadProgress(Progress progress) {
                    LLog.e("onError:" + "downloadProgress " + " ---" + progress.currentSize);
                    // A total of 0 means the size is unknown, so the bar is not updated. For
                    // example, 512 of 2048 bytes gives 0.25, which becomes 25. At 100 or more, the
                    // bar is hidden instead.
                    if (progress.totalSize != 0) {

                        float prog = (float) progress.currentSize / (float) progress.totalSize;
                        int p = (int)(prog*100);

                        if(p >= 100) {
                            onLoadFinished();
                        } else {
                            cp_progress.setProgress(p);
                        }

                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLoadFinished() {
        cp_progress.setVisibility(View.GONE);
    }

    /**
     * Returns early if the file is gone or the reader was released in onDestroy. The reader opens
     * the file only when preOpen accepts its suffix. tempPath points at the external storage root.
     */
    private void openFile(String filePath) {
        File file = new File(filePath);
        LLog.w("file:  "+file.length());
        if (!file.exists() || mTbsReaderView == null) return;
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        String suffix = parseFormat(filePath);
        boolean b = mTbsReaderView.preOpen(suffix, false);
        LLog.e(file.getName()+"文件格式:" + suffix + "预加载结果" + b);
        if (b) {

            mTbsReaderView.openFile(bundle);
        }
    }

    /**
     * Takes the text after the last dot, so "/x/report.PDF" gives "PDF". With no dot, lastIndexOf
     * gives -1, and the whole path is returned.
     */
    private String parseFormat(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Hides every content panel, doc_container included, which getAttachSource then shows again.
     */
    private void setVisible() {
        listView_attachment.setVisibility(View.GONE);
        iv_pictures.setVisibility(View.GONE);
        multi_media_container.setVisibility(View.GONE);
        ll_cant_look_container.setVisibility(View.GONE);
        iv_no_content.setVisibility(View.GONE);
        doc_container.setVisibility(View.GONE);
    }


    /**
     * Makes the window 90% of the display in both directions and centres it. For example,
     * 1080x1920 gives 972x1728. The cast drops fractions.
     */
    private void requestLayoutWindow() {
        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值

        p.height = (int) (d.getHeight() * 0.90); //高度设置为屏幕的0.9
        p.width = (int) (d.getWidth() * 0.90);    //宽度设置为屏幕的0.9
        getWindow().setAttributes(p);     //设置生效
        getWindow().setGravity(Gravity.CENTER);
    }

    /**
     * The reader is stopped and removed first. Nulling it makes a late openFile call return early.
     */
    @Override
    protected void onDestroy() {
        if(mTbsReaderView != null) {
            mTbsReaderView.onStop();
            doc_container.removeView(mTbsReaderView);
            mTbsReaderView = null;
        }
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }

    /**
     * Only the back icon registers this listener, so any click here closes the dialog.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
