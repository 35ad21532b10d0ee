/*
 * Gets one image for a target folder, either by taking a photo with the camera view or by picking
 * one from the gallery. The image path and the "saveFolder" extra go to the crop screen, and this
 * activity then finishes, so Back from the crop screen does not return here. The camera view is
 * resumed and paused together with the activity.
 */
package com.business.opportunities.activity.ocr.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.activity.ocr.OcrCameraView;
import com.business.opportunities.activity.ocr.PBitmapUtils;
import com.business.opportunities.customview.GlideImageEngine;
import com.business.opportunities.customview.camera.CameraManager;
import com.business.opportunities.myapplication.MyApplication;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.List;

public class OcrPictureActivity extends AppCompatActivity implements View.OnClickListener {

    private OcrCameraView mOcr_cameraview;
    private String saveFolder;//存入模板文件夹
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocr_picture);
        //设置全屏显示、透明状态栏
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);

        // Passed on unchanged to the crop screen; it is null if the launcher gave no "saveFolder".
        saveFolder=getIntent().getStringExtra("saveFolder");
        initView();
    }



    private void initView() {
        mOcr_cameraview = (OcrCameraView) findViewById(R.id.ocr_cameraview);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.iv_start).setOnClickListener(this);
        findViewById(R.id.iv_photo).setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera view follows the activity's lifecycle through these two calls.
        mOcr_cameraview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mOcr_cameraview.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel: //取消
                this.finish();
                break;
            case R.id.iv_start: //拍照
                mOcr_cameraview.capture(new CameraManager.Callback<Bitmap>() {
                    @Override
                    public void onEvent(Bitmap bitmap) {
                        // A null bitmap leaves the screen unchanged. Otherwise the image is stored
                        // as a JPEG named after the current time in milliseconds, and its path is
                        // handed to the crop screen.
                        if(bitmap!=null){
                            String savePath= PBitmapUtils.saveBitmapToFile(OcrPictureActivity.this, bitmap,
                                    ""+System.currentTimeMillis(), Bitmap.CompressFormat.JPEG);
                            Intent intent=new Intent(v.getContext(),OcrCropActivity.class);
                            intent.putExtra("savePath",savePath);
                            intent.putExtra("saveFolder",saveFolder);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
                break;
                case R.id.iv_photo: //打开相册
                    choose();
                    break;


        }
    }
    public void choose() {
        // Both storage permissions must be granted before the picker opens. If only some are
        // granted, a toast asks for them and the app's permission settings page opens. The picker
        // allows a single image and returns under request code 1003.
        XXPermissions.with(this)
                // 申请多个权限
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            Matisse.from(OcrPictureActivity.this)
                                    .choose(MimeType.ofImage())
                                    .theme(R.style.Matisse_Dracula)
                                    .countable(false)
                                    .maxSelectable(1)
                                    .imageEngine(new GlideImageEngine())
                                    .forResult(1003);

                        } else {
                            Toast.makeText(OcrPictureActivity.this, "请同意储存权限", Toast.LENGTH_SHORT).show();
                            XXPermissions.startPermissionActivity(OcrPictureActivity.this);
                        }
                    }


                });
    }


    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从相册选择图片后返回
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            List<String> mSelectedImages = Matisse.obtainPathResult(data);
            //选择后使用剪切器
            Intent intent=new Intent(this,OcrCropActivity.class);
            intent.putExtra("savePath",mSelectedImages.get(0));
            intent.putExtra("saveFolder",saveFolder);
            startActivity(intent);
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.getInstance().closeactivity(this);
    }
}
