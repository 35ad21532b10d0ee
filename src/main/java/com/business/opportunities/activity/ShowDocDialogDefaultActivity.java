/*
 * Shows a remote document inside a window sized to 90% of the screen by downloading it to external
 * storage and opening the local copy in a TBS reader view. The static start method passes the URL
 * and name as extras; onCreate asks for storage permissions, and once they are granted
 * getAttachSource builds the reader view and calls downloadFile. OkGo callbacks drive the progress
 * bar, and on success openFile checks the format with preOpen before opening it. mDocFile doubles
 * as the "loading has started" marker read by onResume, and onDestroy cancels the tagged request,
 * deletes the download and stops the reader.
 */
package com.business.opportunities.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityLiveDialogAttachmentBinding;
import com.business.opportunities.myapplication.MyApplication;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.util.List;

public class ShowDocDialogDefaultActivity extends BaseEyeActivity implements View.OnClickListener,TbsReaderView.ReaderCallback {

    ActivityLiveDialogAttachmentBinding binding;
    private String mDocName;//  文件名
    private String mDocPath; //文件路径

    /**
     * Created in getAttachSource and set back to null in onDestroy; openFile returns early while
     * it is null.
     */
    public TbsReaderView mTbsReaderView;
    /**
     * Local download target, assigned at the start of downloadFile and deleted again in onDestroy.
     */
    private File mDocFile;

    /**
     * docPath is used as the download URL and docName as the local file name, whose text after the
     * last dot becomes the format given to preOpen.
     */
    public static void start(Context context, String docPath, String docName){
        Intent intent = new Intent(context, ShowDocDialogDefaultActivity.class);
        intent.putExtra("docPath", docPath);
        intent.putExtra("docName", docName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        MyApplication.getInstance().addactivity(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_live_dialog_attachment);
        binding.title.setText("");
        // Runs after setContentView so the 90% size applies to the window that now holds the
        // layout.
        requestLayoutWindow();

        mDocName = getIntent().getStringExtra("docName");
        mDocPath = getIntent().getStringExtra("docPath");
        binding.ivAttachmentRecBack.setOnClickListener(this);
        // Loading starts only when both permissions are granted; otherwise the user is sent to the
        // settings screen, and onResume retries on return.
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            getAttachSource();
                        } else {
                            ToastMySystem.showToast(ShowDocDialogDefaultActivity.this,"请打开存储权限");
                            XXPermissions.startPermissionActivity(ShowDocDialogDefaultActivity.this);
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        // On return from the settings screen, loading is retried only if nothing has been loaded
        // yet and the permissions are now granted.
        if (mDocFile == null
                && XXPermissions.isGranted(ShowDocDialogDefaultActivity.this, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)) {
            getAttachSource();
        }
        super.onResume();
    }


    /**
     * 显示文档容器并开始下载附件
     */
    private void getAttachSource() {
        // Hides every panel, including docContainer, which is made visible again below once the
        // reader view is attached.
        setVisible();
        mTbsReaderView = new TbsReaderView(this, this);
        binding.docContainer.addView(mTbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.docContainer.setVisibility(View.VISIBLE);
        downloadFile(mDocPath);
    }

    private void downloadFile(String documentUrl) {

        try {
            // The file is saved as mDocName inside this folder at the root of external storage.
            String targetFileDir = Environment.getExternalStorageDirectory() + "/APP文档";
            File destDir = new File(targetFileDir);
            mDocFile = new File(destDir,mDocName);
            String localFileName = mDocFile.getName();
            LLog.w("localFileName:  "+localFileName);
            // Any earlier copy with the same name is removed first so the download writes a fresh
            // file.
            if (mDocFile.exists()){
                mDocFile.delete();
            }
            binding.cpProgress.setVisibility(View.VISIBLE);
            // Tagging with this activity lets onDestroy cancel the request through cancelTag.
            OkGo.<File>get(documentUrl)
                    .tag(this)
                    .execute(new FileCallback(destDir.getAbsolutePath(), localFileName) {
                        @Override
                        public void onSuccess(final Response<File> response) {
                            Log.e("onSuccess","onSuccess: 下载成功");
                            // openFile touches the reader view, so it is posted to the UI thread.
                            if (response.body().exists()) {
                                ShowDocDialogDefaultActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        openFile(response.body().getAbsolutePath());
                                    }
                                });
                            }

                        }

                        @Override
                        public void onError(Response<File> response) {
                            // A failed download is only logged; the progress bar stays visible and
                            // no document is opened.
                            Log.e("onError","onError:downloadProgress ---"+response.getException().getMessage());
                        }

                        @Override
                        public void downloadProgress(Progress progress) {
                            LLog.e("onError:downloadProgress ---"+progress.currentSize);
                            // totalSize is 0 when the size is unknown, and the bar is then left
                            // unchanged instead of dividing by zero. For example, 512 of 2048
                            // bytes gives 25.
                            if (progress.totalSize != 0){
                                int loadProgress = (int) (((float) progress.currentSize / progress.totalSize) * 100);
                                // At 100% the bar is hidden rather than filled.
                                if (loadProgress >= 100) {
                                    ShowDocDialogDefaultActivity.this.onLoadFinished();
                                } else {
                                    binding.cpProgress.setProgress(loadProgress);
                                }
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private void onLoadFinished() {
        binding.cpProgress.setVisibility(View.GONE);
    }


    private void openFile( String filePath) {
        File file = new File(filePath);
        LLog.w("file:  "+file.length());
        // Both checks return silently, leaving the window open with an empty container.
        if (!file.exists()) return;

        if (mTbsReaderView == null) return;
        Bundle localBundle = new Bundle();
        localBundle.putString("filePath", filePath);
        // The reader is given the external storage root as its working folder.
        localBundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        String fileFormat = parseFormat(filePath);
        // preOpen reports whether the reader can handle this format; if not, a toast is shown and
        // the activity closes.
        boolean open = mTbsReaderView.preOpen(fileFormat, false);
        LLog.e(file.getName() + "文件格式:"+fileFormat+"预加载结果" + open);
        if (open) {
            mTbsReaderView.openFile(localBundle);
        } else {
            ToastMySystem.makeText(this, "文档预览失败", Toast.LENGTH_SHORT).show();
            ShowDocDialogDefaultActivity.this.finish();

        }
    }

    private String parseFormat(String fileName) {
        // For "/APP文档/report.pdf" this gives "pdf"; a name without a dot makes lastIndexOf return
        // -1, so the whole string is returned.
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    private void setVisible() {
        binding.listViewAttachment.setVisibility(View.GONE);
        binding.ivPictures.setVisibility(View.GONE);
        binding.multiMediaContainer.setVisibility(View.GONE);
        binding.llCantLookContainer.setVisibility(View.GONE);
        binding.ivNoContent.setVisibility(View.GONE);
        binding.docContainer.setVisibility(View.GONE);
    }



    private void requestLayoutWindow() {
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // On a 1080 by 1920 display the window becomes 972 wide and 1728 high.
        lp.height = (int) (display.getHeight() * 0.9f); // 设置窗体高度为屏幕高度的90%
        lp.width = (int) (display.getWidth() * 0.9f); // 设置窗体宽度为屏幕宽度的90%
        getWindow().setAttributes(lp); // 设置生效
        getWindow().setGravity(Gravity.CENTER); //居中显示
    }

    @Override
    protected void onDestroy() {
        // Cancelled first so no callback tries to open or update views while the activity is torn
        // down.
        OkGo.getInstance().cancelTag(this);
        try {
            // The downloaded copy is removed so it is not left on external storage after the
            // window closes.
            if (mDocFile != null) FileUtils.delete(mDocFile);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The reader is stopped and detached before the reference is cleared.
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
            binding.docContainer.removeView(mTbsReaderView);
            mTbsReaderView = null;
        }
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }

    /**
     * Reader actions are received but ignored.
     */
    @Override
    public void onCallBackAction(Integer actionType, Object arg1, Object arg2) {

    }

    @Override
    public void onClick(View v) {
        // Only the back icon registers this listener, so any click here closes the window.
        finish();
    }
}
