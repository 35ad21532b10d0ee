/*
 * Dialog-sized, full-screen-flagged activity that downloads a course document into the app cache
 * and previews it in a TbsReaderView. onCreate sizes the window to 90% of the current display,
 * reads the entity from the intent and, if present, starts getAttachSource. That method puts a new
 * reader view in doc_container and builds a preview URL with the stored token. downloadFile
 * fetches it with OkGo, updates the progress bar and, on success, hands the saved path to
 * openFile. onDestroy stops and removes the reader.
 */
package com.business.opportunities.employees.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.entity.CourseWareInfoEntity;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.TbsReaderView;
import com.zhouyou.http.EasyHttp;

import java.io.File;

/**
 * Dialog-style activity that downloads a course document and previews it with TbsReaderView.
 */
public class DocCourDialogActivity2 extends Activity implements View.OnClickListener, TbsReaderView.ReaderCallback{

    @BindView(R.id.iv_attachment_rec_back)
    ImageView iv_attachment_rec_back;//返回
    @BindView(R.id.title)
    TextView title;//title
    @BindView(R.id.ll_top_contianer)
    RelativeLayout ll_top_contianer;
    @BindView(R.id.listView_attachment)
    ListView listView_attachment;//attachment
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;//no attachments
    @BindView(R.id.iv_pictures)
    ImageView iv_pictures;// pictures
    @BindView(R.id.multi_media_container)
    FrameLayout multi_media_container;
    @BindView(R.id.iv_document_type)
    ImageView iv_document_type;
    @BindView(R.id.tv_document_name)
    TextView tv_document_name;//文档名称
    @BindView(R.id.bt_document_download)
    Button bt_document_download;//文档下载
    @BindView(R.id.ll_cant_look_container)
    LinearLayout ll_cant_look_container;
    @BindView(R.id.fl_child_container)
    FrameLayout fl_child_container;
    @BindView(R.id.doc_container)
    FrameLayout doc_container;//文档容器
    @BindView(R.id.cp_progress)
    ProgressBar cp_progress;

    //文档显示控件
    public TbsReaderView mTbsReaderView;

    /**
     * Supplies the course ware id, the common source id and the file name used for the URL and the
     * cache file.
     */
    private CourseWareInfoEntity mCourseDetailEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hide the title bar and show full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_live_dialog_attachment);
        ButterKnife.bind(this);

        title.setText("");

        // The window is sized before the entity check, so it is dialog-sized even when the
        // activity returns early.
        requestLayoutWindow();

        Intent intent = getIntent();
        if(intent != null){
            mCourseDetailEntity = (CourseWareInfoEntity) intent.getSerializableExtra("courseDetailEntity");
        }
        // Returning here leaves the back button without a listener and nothing loaded.
        if(mCourseDetailEntity==null){
            return;
        }


        //clicking on back
        iv_attachment_rec_back.setOnClickListener(this);


        getAttachSource();
    }

    private void getAttachSource() {
        setVisible();
        // The activity is passed as the ReaderCallback, and its onCallBackAction ignores every
        // event.
        mTbsReaderView = new TbsReaderView(this, this);
        doc_container.addView(mTbsReaderView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        doc_container.setVisibility(View.VISIBLE);
        // A missing token reads as the default empty value, so the URL is still built with an
        // empty token parameter.
        String token = SharePreUtil.getData(this, AppConstant.TOKEN,"");
        // token is appended last
        String loadAttachmentFileURL = EasyHttp.getBaseUrl() +"/api/common/previewAttachment?busType=doc&busId="+mCourseDetailEntity.getData().getCourseWareId()+"&sourceId="+mCourseDetailEntity.getData().getCommonSourceId() + "&token=" + token;
        downloadFile(loadAttachmentFileURL);
    }

    /**
     * file下载
     */
    private void downloadFile(String loadAttachmentFileURL) {
        // The entity's name may carry directories; "docs/report.pdf" becomes "report.pdf", saved
        // as cacheDir/report.pdf.
        File file = new File(mCourseDetailEntity.getData().getFileName());
        //keep only the file name
        String fileName = file.getName();
        String filePath = getCacheDir().getAbsolutePath()+"/"+fileName;
        LLog.w("localFileName:  "+filePath);
        File file1 = new File(filePath);
        //delete an old copy with the same name
        if(file1.exists()){
            file1.delete();
        }
        cp_progress.setVisibility(View.VISIBLE);
        OkGo.<File>get(loadAttachmentFileURL)
                .tag(this)
                .execute(new FileCallback(getCacheDir().getAbsolutePath(), fileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        // file download complete
                        if(response.body().exists()){
                            // Opening goes through the UI thread because it touches the reader
                            // view.
                            DocCourDialogActivity2.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    openFile(response.body().getAbsolutePath());
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        LLog.e("onError:downloadProgress ---"+progress.currentSize);
                        // totalSize 0 means the length is unknown, so no percentage is computed
                        // and division by zero is avoided. Example: 512 of 2048 bytes is 0.25*100
                        // = 25.
                        if(progress.totalSize!=0){
                            int downloadPercent = (int) ((float) progress.currentSize / (float) progress.totalSize*100);
                            // At 100% the bar is hidden instead of set, so it never shows full.
                            if(downloadPercent>=100){
                                onLoadFinished();
                            }else {
                                cp_progress.setProgress(downloadPercent);
                            }
                        }
                    }
                });
    }
    /**
     * Only the progress callback calls this; onSuccess does not hide the bar itself.
     */
    private void onLoadFinished() {
        cp_progress.setVisibility(View.GONE);
    }
    /**
     * Open the document with the Tencent X5 document preview
     * @param filePath
     */
    private void openFile(String filePath)
    {
        File file = new File(filePath);
        LLog.w("file:  "+file.length());
        if (!file.exists() || mTbsReaderView == null)
        {
            return;
        }

        Bundle localBundle = new Bundle();
        localBundle.putString("filePath", filePath);
        // Gives the reader the external storage root as its temporary path.
        localBundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        String strExtName = parseFormat(filePath);
        // preOpen is asked whether the extension can be shown. When it returns false, nothing is
        // opened and no message appears.
        boolean bRet = mTbsReaderView.preOpen(strExtName, false);
        LLog.e(file.getName()+"文件格式:"+strExtName+"预加载结果"+bRet);
        if (bRet)
        {
            mTbsReaderView.openFile(localBundle);
        }

    }

    private String parseFormat(String fileName)
    {
        // "/cache/report.pdf" gives "pdf"; a name without a dot gives the whole string back, since
        // lastIndexOf returns -1 and substring(0) follows.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }
    /**
     * Hide all content containers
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
     * Size the dialog to 90% of the screen, centered
     */
    private void requestLayoutWindow(){
        Display display = getWindowManager().getDefaultDisplay();
        // Uses the display's current width and height as they are, so the window keeps the shape
        // the screen has now: 1080x2340 gives 972 wide by 2106 high.
        WindowManager.LayoutParams params = getWindow().getAttributes();// 取得当前会话的布局参数
        params.height = (int) (display.getHeight()*0.9f);
        params.width = (int) (display.getWidth()*0.9f);
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
    }
    @Override
    public void onClick(View v) {
        // Any click finishes; only the back button is given this listener.
        finish();
    }
    @Override
    protected void onDestroy()
    {
        // The reader is stopped and removed before super.onDestroy, and the field is nulled so
        // openFile becomes a no-op for late downloads.
        if (mTbsReaderView != null)
        {
            mTbsReaderView.onStop();
            doc_container.removeView(mTbsReaderView);
            mTbsReaderView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }
}
