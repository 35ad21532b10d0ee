/*
 * Shows an exam web page in one web view shared across the whole application, and passes the
 * page's file-upload requests to a document picker or the camera. onCreate moves the shared view
 * into fl_webContainer, registers a page callback and a new chrome client, then loads urlStr with
 * headers. When a page finishes loading, the screen either closes with RESULT_OK or, on a login
 * redirect, clears the token and goes to login. An upload request stores its pending
 * ValueCallback, opens a bottom sheet, and onActivityResult or takePictureFromCamera returns a URI
 * and clears the field.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.MainActivity;
import com.business.opportunities.employees.WelcomeActivity;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.employees.web.X5Util;
import com.business.opportunities.employees.web.ZpImageUtils;
import com.business.opportunities.employees.web.ZpWebChromeClient;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.util.List;

public class H5Exam2DetailActivity extends BaseEyeActivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    @BindView(R.id.fl_webContainer)
   FrameLayout fl_webContainer;
    private LiveHelper liveHelper;
    /**
     * Pending single-URI upload callback set by openFileChooserCallBack; answered and cleared in
     * the REQUEST_FILE_CHOOSER_CODE branch or in takePictureFromCamera.
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * Pending array upload callback set by showFileChooserCallBack; it is answered with null when
     * a newer request replaces it or when the dialog is dismissed while it is still set.
     */
    private ValueCallback<Uri[]> mUploadMsgs;
    /**
     * The three request codes tell onActivityResult which picker produced the result and therefore
     * which callback to answer.
     */
    public static final int REQUEST_SELECT_FILE_CODE = 100;//5.0以上
    private static final int REQUEST_FILE_CHOOSER_CODE = 101;//5.0以下
    private static final int REQUEST_FILE_CAMERA_CODE = 102;
    /**
     * Read from the "urlStr" extra; stays null if the extra is absent.
     */
    private String urlStr;
    /**
     * Replaced by a new dialog on every upload request; kept so onActivityResult can dismiss it.
     */
    private BottomSheetDialog selectPicDialog;
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_h5_exams_detail );
        // Registered with CrashHandler here and removed again in onDestroy.
        CrashHandler.getInstance().addActivity( this );
        // Must run before iv_back and the frame layouts are used, since it fills those fields.
        ButterKnife.bind( this );
        StatusBarUtil.setImmersiveStatusBar( this, true );
        liveHelper = new LiveHelper( this );
        Intent intent = getIntent();
        if( intent != null ){
            urlStr = intent.getStringExtra( "urlStr" );
  }
        LLog.w( "urlStr:  "+urlStr );
        iv_back.setOnClickListener( this );
        if( MyApplication.getInstance().webViewIsEmpty() ){
            MyApplication.getInstance().InitGloableWebview();
        }
        // A view can have only one parent, so the shared web view is detached from any earlier
        // container before being attached here.
        MyApplication.getInstance().detachSuperContainer();
        MyApplication.getInstance().attachContainer( fl_webContainer );
        // Page events from the shared view now go to this screen's WebViewCallback.
        MyApplication.getInstance().setCurrentActivity( this, new WebViewCallback(),H5Exam2DetailActivity.class.getSimpleName() );
        ZpWebChromeClient zpWebChromeClient=new ZpWebChromeClient();
        zpWebChromeClient.setOpenFileChooserCallBack(new OpenFileChooserCallBack());
        // A new chrome client per screen makes file-chooser requests reach this instance's
        // OpenFileChooserCallBack.
        MyApplication.getInstance().setWebChromeClient( zpWebChromeClient );
        MyApplication.getInstance().loadUrl( urlStr, X5Util.setHeaders( H5Exam2DetailActivity.this ) );
        // The loading overlay stays visible until onPageFinished hides it.
        fl_lodding.setVisibility( View.VISIBLE );
    }

    @Override
    public void onClick( View v ) {
        // Only iv_back is given this listener, so any click here closes the screen.
        finish();
    }

    private class WebViewCallback implements MyApplication.WebViewCallback {
        @Override
        public boolean onPageFinished( String url ) {
            fl_lodding.setVisibility( View.GONE );
            if( url.contains( "myroom/#/mypapers/papers" )){
                setResult( RESULT_OK );
                finish();
                return true;
            }
            // A URL containing "redirectUrl=/myroom" counts as a failed session. The token is
            // blanked, a server logout is sent, open login, welcome and main screens are closed by
            // name, and the login screen is started.
            if( url.contains( "redirectUrl=/myroom" ) ){
                SharePreUtil.saveData( H5Exam2DetailActivity.this, AppConstant.TOKEN, "" );
                onExitLogin();
                ActivityManager.destoryActivity( LoginActivity.class.getSimpleName() );
                ActivityManager.destoryActivity( WelcomeActivity.class.getSimpleName() );
                ActivityManager.destoryActivity( MainActivity.class.getSimpleName() );
                ToastMySystem.makeText( H5Exam2DetailActivity.this, "账号信息验证失败", Toast.LENGTH_SHORT ).show();
                AppTools.startForwardActivity( H5Exam2DetailActivity.this, LoginActivity.class, true );
                return true;
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading( String url ) {
            // Returning false lets the web view load every URL itself.
            return false;
        }
    }

    /**
     * Sends the logout request without waiting. Success and error are only logged, so the login
     * navigation goes ahead either way.
     */
    private void onExitLogin() {
        EasyHttp.get( "/api/jwt/logout" )
                .execute( new SimpleCallBack<String>() {
                    @Override
                    public void onError( ApiException e ) {
                        HttpLog.e(
                                "###############　ApiException message: " + e.getMessage() );
                    }
                    @Override
                    public void onSuccess( String message ) {
                        HttpLog.i( "###############　message " + message );
                    }
                } );
    }

    private  class OpenFileChooserCallBack implements ZpWebChromeClient.OpenFileChooserCallBack{
        @Override
        public void openFileChooserCallBack( ValueCallback<Uri> uploadMsg, String acceptType ) {
           mUploadMsg = uploadMsg;
            // Tag 0 selects the generic content picker and the single-URI result path.
            showSelectPictrueDialog( 0, null );
        }
        @Override
        public  void showFileChooserCallBack( ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams ) {
            // An unanswered earlier request is completed with null before the new callback
            // replaces it.
            if (mUploadMsgs != null) {
                mUploadMsgs.onReceiveValue(null);
            }
            mUploadMsgs = filePathCallback;
            showSelectPictrueDialog( 1, fileChooserParams );
        }
    }
    private void showSelectPictrueDialog( int tag,WebChromeClient.FileChooserParams fileChooserParams ) {
        selectPicDialog = new BottomSheetDialog( this, R.style.Dialog_NoTitle );
        // Dismissal by cancel, back or after a result answers a still-pending array callback with
        // null. After a delivered result the field is already null, so nothing is sent twice.
        selectPicDialog.setOnDismissListener( new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss( DialogInterface dialog ) {
                if( mUploadMsgs != null ){
                    mUploadMsgs.onReceiveValue(null);
                    mUploadMsgs = null;
                }
            }
        } );
        View view = LayoutInflater.from( this ).inflate( R.layout.dialog_bottom_select_pictrue, null );
        TextView tv_select_pictrue_album = view.findViewById( R.id.tv_select_pictrue_album );
        TextView tv_select_pictrue_camera = view.findViewById( R.id.tv_select_pictrue_camera );
        TextView tv_select_pictrue_cancel = view.findViewById( R.id.tv_select_pictrue_cancel );
        tv_select_pictrue_album.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                if (tag==0){
                    Intent camera = new Intent(Intent.ACTION_GET_CONTENT);
                    camera.addCategory(Intent.CATEGORY_OPENABLE);
                    camera.setType("*/*");
                    H5Exam2DetailActivity.this.startActivityForResult(
                            Intent.createChooser(camera, "File Browser"),
                            REQUEST_FILE_CHOOSER_CODE);
                }else{
                    try{
                        // fileChooserParams is only non-null for tag 1; createIntent builds the
                        // picker intent from the page's accept settings.
                        Intent cintent = fileChooserParams.createIntent();
                        H5Exam2DetailActivity.this.startActivityForResult(cintent,REQUEST_SELECT_FILE_CODE);
                    }catch (ActivityNotFoundException e){
                        mUploadMsgs = null;
                    }
                }
            }
        } );
        tv_select_pictrue_camera.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View view ) {
                // The camera path serves both tags; the photo goes to whichever callback is
                // pending.
                requestCamera();
            }
        } );
        tv_select_pictrue_cancel.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                selectPicDialog.dismiss();
            }
        } );
        selectPicDialog.setContentView( view );
        selectPicDialog.show();
    }
    /**
     * Storage permissions are requested with the camera permission because the photo is written to
     * the public DCIM folder. The photo is taken only when all three permissions are granted; a
     * partial grant shows a failure toast.
     */
    public void requestCamera() {
        XXPermissions.with( this )
                .permission( Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request( new OnPermissionCallback() {
                    @Override
                    public void onGranted( List<String> permissions, boolean all) {
                        if ( all ) {
                            LLog.w( "++++++++++++++++++++++++++++++++" );
                            takeCameraPhoto();
                        } else {
                            ToastMySystem.makeText( H5Exam2DetailActivity.this, "权限申请失败", Toast.LENGTH_SHORT ).show();
                        }
                    }
                } );
    }
    /**
     * 开启摄像头
     */
    public void takeCameraPhoto() {
        //判断是否有相机
        try{
            // If this query throws, the error is printed and capture continues.
            boolean systemFeature = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
            if(!systemFeature){
                ToastMySystem.makeText( H5Exam2DetailActivity.this, "设备无摄像头", Toast.LENGTH_SHORT ).show();
                return;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        //照片路径
        String imageFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        //照片全局变量类，方便其他事件获取
        mFileFromCamera = new File(imageFilePath, System.nanoTime()+".jpg");
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = null;
        if (getApplicationInfo().targetSdkVersion > 23) {
            uri = FileProvider.getUriForFile(this,"com.business.opportunities.UploadFileProvider", mFileFromCamera);
        } else {
            uri = Uri.fromFile(mFileFromCamera);
        }
        // With EXTRA_OUTPUT the camera writes the full image to mFileFromCamera instead of
        // returning a thumbnail in the result intent.
        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        this.startActivityForResult(pictureIntent, REQUEST_FILE_CAMERA_CODE);
    }
    /**
     * Set by takeCameraPhoto and read by takePictureFromCamera after the camera returns.
     */
    private File mFileFromCamera;
    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        switch( requestCode ){
            case  REQUEST_SELECT_FILE_CODE:
                // parseResult returns null when the picker was cancelled, so the page receives
                // null in that case.
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                    if (mUploadMsgs==null){
                        return;
                    }
                    Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                    mUploadMsgs.onReceiveValue(results);
                    mUploadMsgs = null;
                }
                if( selectPicDialog != null ){
                    selectPicDialog.dismiss();
                }
                break;
            case   REQUEST_FILE_CAMERA_CODE:
                    // Runs whatever the resultCode is; takePictureFromCamera returns early when no
                    // photo file exists.
                    takePictureFromCamera();
                if( selectPicDialog != null ){
                    selectPicDialog.dismiss();
                }
                    break;
            case  REQUEST_FILE_CHOOSER_CODE:
                if (mUploadMsg==null){
                    return;
                }
                Uri result = null;
                // Cancelling, or a result without data, sends null to the page.
                if (data != null && resultCode == RESULT_OK) {
                    result = data.getData();
                }
                mUploadMsg.onReceiveValue(result);
                mUploadMsg = null;
                if( selectPicDialog != null ){
                    selectPicDialog.dismiss();
                }
                break;
            default:

                break;
        }

    }
    private void takePictureFromCamera() {
        // Returns when the camera wrote no file, leaving any pending callback to the dialog's
        // dismiss handling.
        if (mFileFromCamera == null || !mFileFromCamera.exists()) {
            return;
        }
        String mPhotoPath = mFileFromCamera.getAbsolutePath();
        // Compresses the captured photo with the three constants below and returns another file,
        // which is the one sent to the page.
        File newfile = ZpImageUtils.compressImage(
                H5Exam2DetailActivity.this,mPhotoPath,
                COMPRESS_MIN_WIDTH,COMPRESS_MIN_HEIGHT,IMAGE_COMPRESS_SIZE_DEFAULT
        );
        Uri newUri = Uri.fromFile(newfile);
        //广播更新
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,newUri));
        //小于5.0
        Uri u = Uri.fromFile(newfile);
        if (mUploadMsg != null) {
            // The single-Uri callback gets the compressed file, as the array callback below does.
            mUploadMsg.onReceiveValue(u);
            mUploadMsg = null;
        }
        //大于5.0
        if (mUploadMsgs != null) {
            mUploadMsgs.onReceiveValue(new Uri[]{u});
            mUploadMsgs = null;
        }
    }
    //图片压缩
    public static final int COMPRESS_MIN_WIDTH = 675;
    public static final int COMPRESS_MIN_HEIGHT = 900;
    public static final int IMAGE_COMPRESS_SIZE_DEFAULT = 400;
    @Override
    protected void onDestroy() {
        // The shared web view outlives this screen, so the 404 page is loaded into it and it is
        // detached before the activity is destroyed, leaving it free for the next screen to
        // attach.
        MyApplication.getInstance().load404();
        MyApplication.getInstance().detachSuperContainer();
        CrashHandler.getInstance().removeActivity( H5Exam2DetailActivity.this );
        super.onDestroy();
    }
}
