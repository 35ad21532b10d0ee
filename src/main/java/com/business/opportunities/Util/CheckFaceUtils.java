/*
 * Runs the launch flow after login, starting at BaiduFace. It first prepares the face SDK and asks
 * the server whether face validation is needed. If not, it fetches app version data, loads the
 * partner display flag when none is cached, and then opens MainActivity. If validation is needed,
 * it loads the user profile and opens either the phone-binding screen or the face activity. A 401
 * response triggers a silent re-login with stored credentials, and a successful re-login restarts
 * the flow from BaiduFace. Both boolean fields are written by the first request and read later by
 * getUserInfo.
 */
package com.business.opportunities.Util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.activity.LoginActivity;
import com.business.opportunities.activity.MainActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.entity.BaiduFaceVilidate;
import com.business.opportunities.entity.UserInfoEntity;
import com.business.opportunities.employees.ui.activity.BaiduFaceActivity;
import com.business.opportunities.employees.ui.activity.BindPhoneActivity;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.BaiduConfig;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.entity.AppVersionFetchForAppEntity;
import com.business.opportunities.entity.LoginEntity;
import com.business.opportunities.entity.PartnerCentConfigEntity;
import com.business.opportunities.myapplication.InitUtils;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.setting.Interface;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

public class CheckFaceUtils {

    /**
     * Context for every request callback and toast, and the screen that launches the next
     * activity; getUserInfo finishes it after opening the face activity.
     */
    Activity mActivity;
    /**
     * Both flags change only when the validation response reports success; otherwise they keep
     * false (or values from an earlier run on this instance), so a failed check continues to the
     * version fetch.
     */
    private boolean mNeedValidate = false;
    private boolean mRegistered = false;


    public CheckFaceUtils(Activity activity) {
        mActivity = activity;
    }

    /**
     * Entry point. The face SDK is configured on every call, before the request, so it is ready if
     * the flow ends at the face activity.
     */
    public void BaiduFace(){
        setFaceConfig();
        GetRequest getRequest = EasyHttp.get("/api/user/needFaceValidate");
        // Only non-student builds add the isZDB parameter to the validation request.
        if (!AppConstant.isStudent()) {
            getRequest.params("isZDB", "true");
        }
        getRequest.execute(new ExSimpleCallBack<BaiduFaceVilidate>(mActivity) {
            @Override
            public void onError(ApiException e) {
                // On 401, reLogin retries and, on success, calls BaiduFace again; any other error
                // skips validation and continues to the version fetch.
                if (e.getCode() == 401) {
                    reLogin();
                } else {
                    getAppVertion();
                }

            }

            @Override
            public void onSuccess(BaiduFaceVilidate baiduFaceVilidate) {
                if (baiduFaceVilidate.isSuccess()) {
                    mNeedValidate = baiduFaceVilidate.getData().isNeedValidate();
                    mRegistered = baiduFaceVilidate.getData().isRegistered();

                }

                // When the response was unsuccessful, mNeedValidate keeps its earlier value, so a
                // fresh instance proceeds to the version fetch.
                if (!mNeedValidate) {
                    getAppVertion();
                } else {
                    getUserInfo();
                }
            }
        });
    }

    //有更新匡
    public void getAppVertion() {
        EasyHttp.get("/api/right/appVersion/fetch/forApp")
                .execute(new ExSimpleCallBack<AppVersionFetchForAppEntity>(mActivity) {
                    @Override
                    public void onSuccess(AppVersionFetchForAppEntity versionEntity) {
                        // Version data is kept in a global, and the error path sets it to null, so
                        // later code sees no update info after a failed fetch.
                        AppConstant.AppFetchBean = versionEntity.getData();
                        //获取合作类型 class别
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString(AppConstant.PartnerDisplayFlag))) {
                            // Reached only while the cached display flag is empty; once getConfig
                            // has saved a non-empty value, this request is skipped and the flow
                            // goes straight to startMain.
                            getConfig();
                        } else {
                            startMain();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Errors take the same branch as success, so a version failure never stops
                        // the flow.
                        AppConstant.AppFetchBean = null;
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString(AppConstant.PartnerDisplayFlag))) {
                            getConfig();
                        } else {
                            startMain();
                        }

                    }
                });
    }

    //获取合作类型 class别
    public void getConfig() {
        EasyHttp.get("/api/operate/getPartnerConfig")
                .execute(new ExSimpleCallBack<PartnerCentConfigEntity>(mActivity) {
                    @Override
                    public void onSuccess(PartnerCentConfigEntity partnerCentConfigEntity) {
                        if (partnerCentConfigEntity.isSuccess()) {
                            // Only a successful response overwrites the cached flag; an
                            // unsuccessful one leaves it as it was, and both still open the main
                            // screen.
                            SPUtils.getInstance().put(AppConstant.PartnerDisplayFlag, partnerCentConfigEntity.getData().getDisplayFlag());

                        }
                        //开始跳转到主界面
                        startMain();

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Writing an empty string keeps the flag empty, so the next getAppVertion
                        // call requests the config again.
                        SPUtils.getInstance().put(AppConstant.PartnerDisplayFlag, "");
                        startMain();
                    }
                });
    }
    public void startMain() {
        //主界面是否刷新数据
        AppConstant.refreshInformationList = true;
        // The refresh flag and the school-refresh event are set before MainActivity starts, so the
        // new screen and any listeners reload their data.
        LiveEventBus.get(AppConstant.ChooseSchoolRefresh).post(true);
        //网络框架初始化
        new InitUtils();
        // Any open LoginActivity and MainActivity are finished first, so only the freshly started
        // MainActivity remains.
        ActivityUtils.finishActivity(LoginActivity.class);
        ActivityUtils.finishActivity(MainActivity.class);
        AppTools.startForwardActivity(mActivity, MainActivity.class, true);

    }
    public void getUserInfo() {
        Log.i("林", "onSuccess我的接口: ");
        // Reached only when the server said face validation is needed.
        EasyHttp.get("/api/user/getUserInfo")
                .execute(new ExSimpleCallBack<UserInfoEntity>(mActivity) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A 401 starts reLogin but does not return, so the error message is still
                        // shown and logged.
                        if (e.getCode() == 401) {
                            reLogin();
                        }
                        ToastMySystem.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(UserInfoEntity userInfoEntity) {
                        LLog.w("###############　userInfoEntity " + userInfoEntity);
                        // Each flag is true when the matching profile field is non-empty; the
                        // phone number is stored as given, even when empty.
                        SharePreUtil.saveBooleanData("ISQQ", !TextUtils.isEmpty(userInfoEntity.getData().getQq()));
                        SharePreUtil.saveBooleanData("ISWX", !TextUtils.isEmpty(userInfoEntity.getData().getWechat()));
                        SharePreUtil.saveBooleanData("ISWB", !TextUtils.isEmpty(userInfoEntity.getData().getWeibo()));
                        SharePreUtil.saveBooleanData("ISPHONE", !TextUtils.isEmpty(userInfoEntity.getData().getMobilePhone()));
                        SharePreUtil.saveStringData("USERPHONE", userInfoEntity.getData().getMobilePhone());

                        // With no phone, the bind-phone screen opens and the current activity
                        // stays. Otherwise the face activity receives mRegistered from the
                        // validation response and the current activity is finished.
                        if (TextUtils.isEmpty(userInfoEntity.getData().getMobilePhone())) {
                            BindPhoneActivity.startToActivity(mActivity);
                        } else {
                            BaiduFaceActivity.startToActivity(mActivity, mRegistered);
                            mActivity.finish();

                        }
                    }
                });
    }
    /**
     * Initialises the SDK and reads its config. It sets a single non-random Eye liveness action
     * plus quality thresholds, then writes the config back to the singleton.
     */
    private void setFaceConfig() {
        List<LivenessTypeEnum> livenessList = new ArrayList<>();

        // SDK初始化
        FaceSDKManager.getInstance().initialize(MyApplication.getAppContext(),
                BaiduConfig.licenseID, BaiduConfig.licenseFileName);


        livenessList.add(LivenessTypeEnum.Eye);

        FaceConfig faceConfig = FaceSDKManager.getInstance().getFaceConfig();

        // 设置活体动作
        faceConfig.setLivenessTypeList(livenessList);
        // 活体动作不随机排序
        faceConfig.setLivenessRandom(false);
        // The local variables only label the literal values passed to each setter.
        float blur = 0.5f;
        // 设置模糊度阀值
        faceConfig.setBlurnessValue(blur);
        // 设置亮度阀值
        float brightness = 40;
        faceConfig.setBrightnessValue(brightness);
        // 设置裁剪图片宽高
        int cropFaceSizeWidth = 400;
        faceConfig.setCropFaceValue(cropFaceSizeWidth);
        // 设置人脸检测精度阀值
        int headPitch = 10;
        faceConfig.setHeadPitchValue(headPitch);
        int headRoll = 10;
        faceConfig.setHeadRollValue(headRoll);
        int headYaw = 10;
        faceConfig.setHeadYawValue(headYaw);
        // 设置可检测的最小人脸阀值
        int minFaceSize = 200;
        faceConfig.setMinFaceSize(minFaceSize);
        // 设置可检测到人脸的阀值
        float notFaceValue = 0.6f;
        faceConfig.setNotFaceValue(notFaceValue);
        // 设置人脸遮挡的阀值
        float illumination = 0.5f;
        // The value held in the variable named illumination is passed to the occlusion setter.
        faceConfig.setOcclusionValue(illumination);

        // 设置是否进行质量检测
        faceConfig.setCheckFaceQuality(true);

        // Face decoding runs on two threads.
        faceConfig.setFaceDecodeNumberOfThreads(2);
        FaceSDKManager.getInstance().setFaceConfig(faceConfig);
    }


    /**
     * Synchronization covers only reading the credentials and sending the request; the response is
     * handled later in the callbacks, outside the lock.
     */
    private synchronized void reLogin() {
        String username2 =  MyApplication.getInstance().getPref().getString(AppConstant.SP_ACCOUNT,"");
        String newpass2 = MyApplication.getInstance().getPref().getString(AppConstant.SP_PASSWORD,"");
        Log.i("林", "username2: " + username2);
        Log.i("林", "newpass2: ***");
        // If encryption throws, the method returns before any request is sent, so the flow stops
        // on the current screen.
        String encrypt = newpass2;
        try {
            encrypt = AESECBPKCS7Padding.Encrypt(newpass2);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The stored username and encrypted password are sent with the encrypted flag set, and the
        // request is retried up to three times.
        EasyHttp.post(Interface.LOGIN)
                .json("username", username2)
                .json("password", encrypt)
                .json("encrypted", true)
                .json("saveCookie", true)
                .json("allowPartner", "1")
                .params("projectid", "45")
                .headers("resolution", PUtil.getPhoneSize(mActivity))
                .retryCount(3)
                .execute(new ExSimpleCallBack<LoginEntity>(mActivity) {


                    @Override
                    public void onError(ApiException e) {
                        // A request error only shows its message; nothing is retried past the
                        // request's own retries, and the flow ends here.
                        ToastMySystem.showToast(mActivity, e.getMessage());
                        Log.i("林", "onError: 进入1" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginEntity loginEntity) {
                        Log.i("林", "onError: 进入2" + loginEntity.toString());
                        // Only this exact server message clears the stored token, domain, username
                        // and password in the employees preferences and opens LoginActivity; any
                        // other failure is just shown as a toast.
                        if (!loginEntity.isSuccess() && "账号或密码不正确".equals(loginEntity.getMessage())) {
                            ToastMySystem.showToast(mActivity, loginEntity.getMessage());
                            SharePreUtil.saveData(mActivity, com.business.opportunities.employees.constant.AppConstant.TOKEN, "");
                            SharePreUtil.saveData(mActivity, com.business.opportunities.employees.constant.AppConstant.DOMAIN, "");
                            SharePreUtil.saveData(mActivity, com.business.opportunities.employees.constant.AppConstant.USERNAME, "");
                            SharePreUtil.saveData(mActivity, com.business.opportunities.employees.constant.AppConstant.PASSWORD, "");
                            //跳转到登录界面
                            mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                            return;
                        }

                        if (!loginEntity.isSuccess()) {
                            ToastMySystem.showToast(mActivity, loginEntity.getMessage());
                            return;
                        }
                        // The unencrypted password read earlier is saved back, and the token is
                        // replaced only when the response carries a non-empty one.
                        MyApplication.getInstance().getEditor().putString(AppConstant.SP_PASSWORD, newpass2).commit();
                        if(!TextUtils.isEmpty(loginEntity.getData().getToken())){
                            //保存到SP
                            MyApplication.getInstance().getEditor().putString(AppConstant.SP_TOKEN, loginEntity.getData().getToken());
                            MyApplication.getInstance().getEditor().commit();
                        }



                        //设置新的token
                        HttpHeaders headers = new HttpHeaders();
                        // The header is read back from preferences, so when the response had no
                        // token, the previously stored token is sent. After the common headers are
                        // updated, the whole flow restarts from the face-validation check.
                        headers.put("token",  MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN,""));
                        EasyHttp.getInstance().addCommonHeaders(headers);

                        //重新登录后重新进行人脸验证
                        BaiduFace();

                    }


                });
    }
}
