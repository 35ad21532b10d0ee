/*
 * Entry screen for face capture or face verification, chosen by the static mIsRegisted flag from
 * the intent: onResume sets title, button and tip texts for one mode or the other. Tapping start
 * asks for camera and storage permissions and, only when all are granted, opens
 * FaceRecognitionActivity with the same flag. Back, from the title bar or the hardware key, goes
 * to LoginActivity instead of simply closing. Each onResume also fetches the user profile and
 * stores in shared preferences which social accounts and phone are bound.
 */
package com.business.opportunities.employees.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.entity.UserInfoEntity;
import com.business.opportunities.employees.ui.dialog.BaiduFaceImgDialog;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.LiveHelper;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.List;

public class BaiduFaceActivity extends BaseEyeActivity {

    String baiduUrl = "https://aip.baidubce.com/rest/2.0/face/v3/detect";

    /**
     * This is static, so it is shared by every instance. It is set from the intent in onCreate and
     * reset in onDestroy of the most recently created instance.
     */
    public static boolean mIsRegisted;

    /**
     * Counter raised in every onCreate; the instance whose id equals it is the most recently
     * created one.
     */
    private static int sLatestInstanceId;
    /**
     * Only when this equals sLatestInstanceId does onDestroy clear mIsRegisted, so destroying an
     * older instance cannot reset the flag a newer one set.
     */
    private int mInstanceId;

    String token = "";

    private String mPath;

    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout mTbTitleBar;
    @BindView(R.id.Tv_tips)
    TextView mTvTips;
    @BindView(R.id.Tv_start)
    TextView mTvStart;




    private Dialog_waiting dialog_waiting;
    private Dialog_waiting.Builder dialog_waitingbuilder;

    BaiduFaceImgDialog mFaceImgDialog;

    private LiveHelper liveHelper;

    /**
     * The "isRegisted" extra is read back in onCreate; without it the flag is false and the
     * collection texts are shown.
     */
    public static void startToActivity(Context context, boolean isRegisted) {
        Intent intent = new Intent(context, BaiduFaceActivity.class);
        intent.putExtra("isRegisted", isRegisted);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu_face);
        ButterKnife.bind(this);
        liveHelper=new LiveHelper(this);
        //注册sActivity
        ActivityManager.addDestoryActivity(this, BaiduFaceActivity.class.getSimpleName());
        // Written before the instance id is taken, so the newest instance both owns and sets the
        // shared flag.
        mIsRegisted = getIntent().getBooleanExtra("isRegisted", false);
        mInstanceId = ++sLatestInstanceId;
        dialoginit();
        mTbTitleBar.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String operation) {

                switch (operation) {
                    case "back":
                        AppTools.startForwardActivity(BaiduFaceActivity.this
                                , LoginActivity.class, true);
                        break;
                    default:
                        break;
                }
            }
        });
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true so the default finish does not run; other
        // keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
                AppTools.startForwardActivity(BaiduFaceActivity.this
                        , LoginActivity.class, true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends the token stored under AppConstant.TOKEN as a header; on success each flag is true
     * when the matching profile field is non-empty, and the phone number is stored as received.
     */
    private void getUserInfo() { //获取用户个人信息接口
        Log.i("dev", "onSuccess我的接口: ");
        EasyHttp.get("/api/user/getUserInfo")
                .headers("token", SharePreUtil.getData(BaiduFaceActivity.this,
                        AppConstant.TOKEN, ""))//需要加入头部token
                .execute(new SimpleCallBack<UserInfoEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(UserInfoEntity userInfoEntity) {
                        LLog.w("###############　userInfoEntity " + userInfoEntity);

                        SharePreUtil.saveBooleanData("ISQQ",
                                !TextUtils.isEmpty(userInfoEntity.getData().getQq()));//qq
                        SharePreUtil.saveBooleanData("ISWX",
                                !TextUtils.isEmpty(userInfoEntity.getData().getWechat()));//wechat
                        SharePreUtil.saveBooleanData("ISWB",
                                !TextUtils.isEmpty(userInfoEntity.getData().getWeibo()));//weibo
                        SharePreUtil.saveBooleanData("ISPHONE",
                                !TextUtils.isEmpty(userInfoEntity.getData().getMobilePhone()));
                        SharePreUtil.saveStringData("USERPHONE",
                                userInfoEntity.getData().getMobilePhone());
                    }
                });


    }


    @Override
    protected void onResume() {
        // Texts are set before getUserInfo and super.onResume, so they are already correct when
        // the screen becomes visible.
        if (mIsRegisted) {
            mTbTitleBar.setTitle("人脸验证");
            mTvStart.setText("开 始 验 证");
            mTvTips.setText("人脸验证通过后才能进入网校");
        } else {
            mTbTitleBar.setTitle("人脸采集");
            mTvStart.setText("开 始 采 集");
            mTvTips.setText("第一次进入网校需录入人脸信息");
        }
        getUserInfo();
        super.onResume();
    }


    @OnClick(R.id.Tv_start)
    public void onViewClicked() {
        requestPhonePermisstion();
    }

    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(BaiduFaceActivity.this);
        dialog_waiting = dialog_waitingbuilder.create();
        // Outside taps cannot dismiss the waiting dialog.
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    public void requestPhonePermisstion() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Opens face recognition only when all three permissions are granted; a
                        // partial grant just shows a failure toast.
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            FaceRecognitionActivity.startToActivity(BaiduFaceActivity.this, mIsRegisted);
                            dismissTip();
                        } else {
                            ToastMySystem.makeText(BaiduFaceActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        if (mInstanceId == sLatestInstanceId) {
            mIsRegisted = false;
        }
        super.onDestroy();
    }
}
