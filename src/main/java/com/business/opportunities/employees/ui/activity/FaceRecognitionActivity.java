/*
 * Runs one face step in one of three modes chosen by two intent flags, with the delete flag taking
 * precedence over the registered flag in both onCreate and onActivityResult. The start button
 * opens CameraActivity, which writes a photo to mPath. onActivityResult reads that file back,
 * Base64-encodes it, and either hands it to FillCodeActivity (collection) or posts it through
 * sendFace (verify or delete). sendFace's callbacks own the waiting dialog and decide which other
 * registered screens to close. The mode flags are fixed in onCreate and read again in every later
 * callback.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.FileIOUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.CheckFaceUtils;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.constant.Params;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.im.activity.CameraActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.io.File;

/**
 * Takes a photo of the face and, by mode, sends it on: collection (not registered) goes on to the
 * SMS code screen that binds it, verification checks it against the registered face and enters the
 * school, and deletion checks it and unbinds the registered face.
 */
public class FaceRecognitionActivity extends BaseEyeActivity {

    /**
     * Request code that ties CameraActivity's result back to this screen; onActivityResult ignores
     * results carrying any other code.
     */
    private static final int REQUEST_CODE_FACE = 31;

    BaseTitle_Layout mTbTitleBar;
    TextView mTvTips;
    TextView mTvStart;

    /**
     * Read once from the intent in onCreate; it is consulted only when mIsDel is false.
     */
    private boolean mIsRegisted;
    private boolean mIsDel;
    /**
     * Single file path shared by the camera and the reader, so every new photo overwrites the
     * previous face.jpg.
     */
    private String mPath;
    private Dialog_waiting dialog_waiting;

    /**
     * Always opens in a non-delete mode; only startToActivityDel can set the delete flag.
     */
    public static void startToActivity(Context context, boolean isRegisted) {
        startToActivityDel(context, isRegisted, false);
    }

    public static void startToActivityDel(Context context, boolean isRegisted, boolean isDel) {
        Intent intent = new Intent(context, FaceRecognitionActivity.class);
        intent.putExtra("isRegisted", isRegisted);
        intent.putExtra("isDel", isDel);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_recognition);
        // Registered under its simple class name, the same kind of key that sendFace uses to close
        // other screens by name.
        ActivityManager.addDestoryActivity(this, FaceRecognitionActivity.class.getSimpleName());
        CrashHandler.getInstance().addActivity(this);
        mIsRegisted = getIntent().getBooleanExtra("isRegisted", false);
        mIsDel = getIntent().getBooleanExtra("isDel", false);
        // Uses the external cache directory when it exists and falls back to the internal cache
        // when getExternalCacheDir returns null.
        mPath = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "face.jpg").getPath();
        dialog_waiting = new Dialog_waiting.Builder(this).create();
        // The dialog cannot be dismissed by touching outside it, so it stays up until one of
        // sendFace's callbacks dismisses it.
        dialog_waiting.setCanceledOnTouchOutside(false);

        mTbTitleBar = findViewById(R.id.tb_title_bar);
        mTvTips = findViewById(R.id.Tv_tips);
        mTvStart = findViewById(R.id.Tv_start);
        if (mIsDel) {
            mTbTitleBar.setTitle("删除人脸");
            mTvTips.setText("验证人脸后删除已录入的人脸信息");
        } else if (mIsRegisted) {
            mTbTitleBar.setTitle("人脸验证");
            mTvTips.setText("请正对手机拍摄人脸进行验证");
        } else {
            mTbTitleBar.setTitle("人脸采集");
            mTvTips.setText("请正对手机拍摄人脸进行采集");
        }
        mTbTitleBar.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String operation) {
                if ("back".equals(operation)) {
                    finish();
                }
            }
        });
        mTvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera gets mPath as its output file; onActivityResult later reads the image
                // from that same path.
                CameraActivity.startForResult(FaceRecognitionActivity.this, mPath, REQUEST_CODE_FACE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, or any result that is not this screen's, returns before anything is
        // read or sent.
        if (requestCode != REQUEST_CODE_FACE || resultCode != RESULT_OK) {
            return;
        }
        byte[] img = FileIOUtils.readFile2BytesByStream(mPath);
        // A missing or zero-length file only shows a toast; no request is made and the screen
        // stays open for another try.
        if (img == null || img.length == 0) {
            ToastMySystem.makeText(this, "人脸识别图像为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // NO_WRAP keeps the encoded image on one line, so it goes into the JSON body as a single
        // string value.
        String imgBase64 = Base64.encodeToString(img, Base64.NO_WRAP);
        if (mIsDel) {
            sendFace(Params.BaiduFace.DELBAIDUFACE, imgBase64);
        } else if (mIsRegisted) {
            sendFace(Params.BaiduFace.FaceValidatePATH, imgBase64);
        } else {
            // In collection mode nothing is sent from here: the image and the stored phone number
            // go to FillCodeActivity, and this screen finishes so that Back does not return to it.
            FillCodeActivity.startToActivity(this, SharePreUtil.getStringData("USERPHONE"), imgBase64);
            finish();
        }
    }

    /**
     * Sends the photo to the check (or the unbinding); both answer a success flag and a boolean.
     */
    private void sendFace(String path, String imgBase64) {
        // Shown before the request; each callback dismisses it before showing anything else.
        dialog_waiting.show();
        EasyHttp.post(path)
                .headers("token", SharePreUtil.getData(this, AppConstant.TOKEN, ""))
                .json(Params.BaiduFace.image, imgBase64)
                .json(Params.BaiduFace.imageType, "BASE64")
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        dialog_waiting.dismiss();
                        ToastMySystem.makeText(FaceRecognitionActivity.this, mIsDel ? "人脸删除失败" : "人脸验证失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        dialog_waiting.dismiss();
                        // Both the success flag and the boolean data must be true; if either is
                        // false the user gets the same toast as a network error.
                        if (!baseEntity.isSuccess() || !baseEntity.isData()) {
                            ToastMySystem.makeText(FaceRecognitionActivity.this, mIsDel ? "人脸删除失败" : "人脸验证失败", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (mIsDel) {
                            // In delete mode the static registered flag is cleared, the face-state
                            // screen is closed by name, the result screen opens, and this screen
                            // finishes.
                            BaiduFaceActivity.mIsRegisted = false;
                            ActivityManager.destoryActivity(BaiduFaceStateActivity.class.getSimpleName());
                            BaiduResultActivity.startToActivity(FaceRecognitionActivity.this, true, false);
                            finish();
                        } else {
                            // In verify mode BaiduFaceActivity is closed by name and the flow
                            // moves on to CheckFaceUtils.getAppVertion; this screen itself is not
                            // finished here.
                            ActivityManager.destoryActivity(BaiduFaceActivity.class.getSimpleName());
                            new CheckFaceUtils(FaceRecognitionActivity.this).getAppVertion();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregistered from CrashHandler before super.onDestroy, mirroring the registration in
        // onCreate.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
