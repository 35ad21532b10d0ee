/*
 * Shows a chat file attachment whose message and file content were placed in the application
 * singleton before this screen opened. The screen can download the file through the JPush IM
 * message, preview office and PDF documents in a TbsReaderView, and forward the message to a
 * chooser screen. onCreate reads the shared message and content and closes the screen if the
 * content is null. Otherwise initview binds the views, flags files that already have a local copy
 * through the handler, picks an icon and the labels, and calls showfile. showfile either opens the
 * local copy in the reader or downloads the file first. Two static helpers copy a file and test
 * whether a path exists.
 */
package com.business.opportunities.employees.ui.activity;

import com.business.opportunities.im.activity.IM_FowordChooseOneActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.im.android.api.callback.DownloadCompletionCallback;
import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.enums.ContentType;

import com.business.opportunities.R;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.ToastUtils;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class IM_FileDownloadActivity extends AppCompatActivity implements View.OnClickListener,TbsReaderView.ReaderCallback {
    ImageView iv_back;
    TextView tv_title,tv_forword;
    LinearLayout ll_alllayout,ll_noshow;
    /**
     * Attachment content taken from the singleton; a null value makes onCreate finish before any
     * view is bound.
     */
    FileContent fileContent;

    /**
     * Message that owns the attachment; it is passed to every downloadFile call and handed on when
     * forwarding.
     */
    cn.jpush.im.android.api.model.Message filemessage;
    /**
     * Created only for document extensions in showfile, so it stays null for other files;
     * onDestroy and openFile both check for that.
     */
    TbsReaderView mTbsReaderView;

    ImageView iv_filetype;
    TextView tv_filename,tv_download;
    DonutProgress donut_progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_filedownload);
        StatusBarUtil.setImmersiveStatusBar(IM_FileDownloadActivity.this,true);
        StatusBarUtil.setStatusBarColor(IM_FileDownloadActivity.this,0);
        // The contains check keeps this instance from being registered twice in the shared
        // activity list.
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        getintentdata();
        // initview and showfile call methods on fileContent without null checks, so the screen
        // must close here when it is missing.
        if (fileContent==null){
            finish();
            return;
        }
        initview();
    }

    private void getintentdata() {
        filemessage= MyApplication.getInstance().getFilemessage();
        fileContent= MyApplication.getInstance().getFilecontent();
    }

    private void initview() {
        iv_back=findViewById(R.id.iv_back);
        tv_title=findViewById(R.id.tv_title);
        ll_alllayout=findViewById(R.id.ll_alllayout);
        ll_noshow=findViewById(R.id.ll_noshow);
        iv_filetype=findViewById(R.id.iv_filetype);
        tv_filename=findViewById(R.id.tv_filename);
        tv_download=findViewById(R.id.tv_download);
        donut_progress=findViewById(R.id.donut_progress);
        tv_forword=findViewById(R.id.tv_forword);

        iv_back.setOnClickListener(this);
        tv_download.setOnClickListener(this);
        tv_forword.setOnClickListener(this);

        if (fileContent!=null&&fileContent.getLocalPath()!=null){
            // The handler processes message 291 only after onCreate returns, so its "downloaded"
            // label replaces the size label set further down.
            handler.sendEmptyMessage(291);
        }
        Log.i("张", "我的内容文件: " + fileContent.getFileName());
        //设置图片
        if (fileContent.getFileName().contains(".ppt")||fileContent.getFileName().contains(".pptx")){
            iv_filetype.setImageResource(R.drawable.ic_im_file_ppt);
        }else if (fileContent.getFileName().contains(".doc")||fileContent.getFileName().contains(".docx")){
            iv_filetype.setImageResource(R.drawable.ic_im_file_word);
        }else if (fileContent.getFileName().contains(".xls")||fileContent.getFileName().contains(".xlsx")){
            iv_filetype.setImageResource(R.drawable.ic_im_file_excel);
        }else if (fileContent.getFileName().contains(".pdf")){
            iv_filetype.setImageResource(R.drawable.ic_im_file_pdf);
        }else {
            iv_filetype.setImageResource(R.drawable.ic_im_file_no);
        }
        tv_title.setText(fileContent.getFileName());
        tv_filename.setText(fileContent.getFileName());
        // Sets the button text to "download (size)", with the byte count formatted by
        // FileSizeUtil.
        tv_download.setText("下载("+FileSizeUtil.FormetFileSize(fileContent.getFileSize())+")");

        showfile(fileContent,ll_alllayout);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.tv_download:{
                //下载
                ToastUtils.makeText(IM_FileDownloadActivity.this,"开始下载..",Toast.LENGTH_SHORT).show();
                donut_progress.setVisibility(View.VISIBLE);
                // A result code of 0 counts as success: the button is relabelled and disabled and
                // the progress ring is hidden. On any other code only a toast appears, and the
                // ring stays visible.
                fileContent.downloadFile(filemessage, new DownloadCompletionCallback() {
                    @Override
                    public void onComplete(int i, String s, File file) {
                        if (i==0){
                            ToastUtils.makeText(IM_FileDownloadActivity.this,"下载成功,文件保存到"+file.getPath(),Toast.LENGTH_SHORT).show();
                            tv_download.setText("已下载");
                            donut_progress.setVisibility(View.GONE);
                            tv_download.setEnabled(false);
                        }else {
                            ToastUtils.makeText(IM_FileDownloadActivity.this,"下载失败",Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                // Registered right after the download starts. The fraction v is scaled to a
                // percentage, so 0.37 becomes 37 on the donut.
                filemessage.setOnContentDownloadProgressCallback(new ProgressUpdateCallback() {
                    @Override
                    public void onProgressUpdate(double v) {
                        Log.i("张", "下载进度v: "+v);
                        donut_progress.setProgress((int) (v * 100.0F));
                    }
                });
                break;
            }
            case R.id.tv_forword:{
                // The forward chooser reads the message from the singleton. The chooser is started
                // with contenttype 3 only when the message really holds a file.
                MyApplication.getInstance().setFowordmessage(filemessage);
                if (ContentType.file==filemessage.getContentType()){
                    startActivity(new Intent(IM_FileDownloadActivity.this, IM_FowordChooseOneActivity.class).putExtra("contenttype", 3));
                }
                break;
            }
            default:
                break;
        }
    }

    private void showfile(final FileContent fileContent, LinearLayout ll_alllayout) {
        String filename=fileContent.getFileName();
        // Names with a video extension show the no-preview panel instead of a reader.
        if (filename.contains(".flv")||filename.contains(".mp4")||filename.contains(".avi")||filename.contains(".swf")||filename.contains(".mov")||filename.contains(".wmv")||filename.contains(".mpg")||filename.contains(".rmvb")){
            //视频不预览
            ll_noshow.setVisibility(View.VISIBLE);
        }else if (filename.contains(".ppt")||filename.contains(".pptx")||filename.contains(".doc")||filename.contains(".docx")||filename.contains(".xls")||filename.contains(".xlsx")||filename.contains(".pdf")||filename.contains(".pps")){
            // The activity acts as the reader's callback. The reader is added to fill
            // ll_alllayout, and the no-preview panel is hidden.
            mTbsReaderView = new TbsReaderView(this, this);
            ll_alllayout.addView(mTbsReaderView,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT));
            ll_noshow.setVisibility(View.GONE);
            //文档预览，如果已经下载则直接打开，没有下载则下载后打开
            if (fileContent.getLocalPath()!=null){
                //打开文件展示
                openFile(fileContent.getLocalPath(),mTbsReaderView);
            }else {
                // After a successful download the path is read again from fileContent rather than
                // from the callback's File. On a failed download nothing is opened.
                fileContent.downloadFile(filemessage, new DownloadCompletionCallback() {
                    @Override
                    public void onComplete(int i, String s, File file) {
                        if (i==0){
                            openFile(fileContent.getLocalPath(),mTbsReaderView);
                        }
                    }
                });
            }
        }else if (filename.contains(".mp3")){
            //音频
            ll_noshow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true only when the file exists, the reader is not null and preOpen accepts the
     * format. The bundle gives the reader the file path and the app cache directory as its temp
     * path.
     */
    private boolean openFile(String filePath, TbsReaderView mTbsReaderView) {
        File file=new File(filePath);
        boolean isbol=false;
        if (file.exists()){
            if (mTbsReaderView!=null){
                Bundle bundle = new Bundle();
                bundle.putString("filePath", filePath);
                bundle.putString("tempPath", getCacheDir().getAbsolutePath());
                Log.i("张", "absPath: "+filePath);
                Log.i("张", "getAbsolutePath: "+getCacheDir().getAbsolutePath());
                LLog.w("absPath: "+filePath);
                LLog.w("getAbsolutePath: "+getCacheDir().getAbsolutePath());
                // The format is the text after the last dot.
                String format=parseFormat(filePath);
                try {
                    // openFile runs only when preOpen reports the format as supported. An
                    // exception is printed, and the result stays false.
                    isbol = mTbsReaderView.preOpen(format,false);
                    Log.i("张", "openFile文件: " + file.getName()+"文件格式:"+format+"预加载结果"+isbol);
                    if (isbol){
                        mTbsReaderView.openFile(bundle);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        return isbol;
    }

    /**
     * For example, "/a/report.v2.pdf" gives "pdf". A path with no dot makes lastIndexOf return -1,
     * so the whole string comes back.
     */
    private String parseFormat(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Required by TbsReaderView.ReaderCallback; reader actions are ignored here.
     */
    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * handleMessage can touch views. Only code 291 has an effect.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what){
                case 291:
                    //已经下载了
                    tv_download.setText("已下载");
                    tv_download.setEnabled(false);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Returns false without creating anything when the source is missing. Otherwise the
     * destination is created or overwritten and filled with the source bytes.
     */
    public static boolean fileCopy(String src, String des) throws IOException {
        //判断原文件是否存在
        if (!fileExists(src)) {
            return false;
        }

        //读取文件（字节流）
        FileInputStream in = new FileInputStream(new File(src));
        //写入相应的文件
        FileOutputStream out =new FileOutputStream(new File(des));

        //定义缓冲区大小
        byte[] buff = new byte[1024];
        // Each read returns the number of bytes placed in buff, up to 1024, or -1 at end of file.
        // Only that count is written, so a short last chunk copies no stale bytes.
        int len = 0;
        //循环读取数据
        while((len=in.read(buff))!=-1){
            //写入文件
            out.write(buff, 0, len);
        }
        //关闭相关的流
        out.close();
        in.close();
        return true;

    }
    /**
     * Returns true when the path names an existing file or directory.
     */
    public static boolean fileExists(String strFile) {
        File file = new File(strFile);
        if(file.exists()){
            return true;
        }else{
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader only when showfile created one, which happens for document types only.
        if (mTbsReaderView!=null){
            mTbsReaderView.onStop();
        }
    }
}
