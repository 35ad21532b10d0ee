/*
 * Stores push-notification extras from the launch intent into static AppConstant fields, then
 * decides where the user goes next. On a fresh launch as task root, it either shows a
 * non-cancelable agreement dialog (the SPUtils flag is unset) or, once the agreement is accepted,
 * posts a delayed message. The handler for that message picks the face check, MainActivity or
 * LoginActivity from the saved token and identity. When the activity is not the task root, or a
 * running instance gets a new intent, it finishes at once; the new-intent path may first open the
 * customer-service chat.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.Util.CheckFaceUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.activity.share.ServiceDetailActivity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.dialog.UserServiceDialog;
import com.business.opportunities.entity.CustomerServiceChatListEntity;
import com.business.opportunities.myapplication.InitUtils;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;

public class WelcomeActivity extends BaseEyeActivity {
    private static final String TAG = "WelcomeActivity";
    private boolean mNeedValidate = false;
    private boolean mRegistered = false;
    /**
     * Set only by dialoginit, on the first-run path, so dialog_userservice stays null whenever the
     * agreement flag was already stored.
     */
    UserServiceDialog.Builder dialog_userservicebuilder;
    UserServiceDialog dialog_userservice;
    TextView dialog_tv_user_not;
    TextView dialog_tv_user_true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the system is recreating this screen. Instead of running the
        // launch logic again, it finishes the stack through WelcomeActivity itself and returns
        // before any extras are read.
        if (savedInstanceState != null) {
            //之前已经有activity存在所以我们直接退出
            ActivityUtils.finishToActivity(WelcomeActivity.class, true);
            return;
        }
        Intent intent = getIntent();
        Log.d("获取到的ClassNameWel", getIntent().getComponent().getClassName());
        AppConstant.appLogoClassNameDefault = getIntent().getComponent().getClassName();
        String isPublic = intent.getStringExtra("isPublic");
        String busType = intent.getStringExtra("busType");
        String actionType = intent.getStringExtra("actionType");
        String newsTitle = intent.getStringExtra("newsTitle");
        String type = intent.getStringExtra("type");
        String busId = intent.getStringExtra("busId");
        String visitorId = intent.getStringExtra("visitorId");
        String toCardId = intent.getStringExtra("toCardId");
        String name = intent.getStringExtra("name");
        String avatar = intent.getStringExtra("avatar");
        String visitorUserId = intent.getStringExtra("visitorUserId");
        // These statics are written before the task-root check, so push extras are kept even when
        // this instance finishes immediately; a missing extra stores null.
        AppConstant.pushBusType = busType;
        AppConstant.pushIsPublish = isPublic;
        AppConstant.pushActionType = actionType;
        AppConstant.ServiceType = type;
        AppConstant.newsTitle = newsTitle;
        AppConstant.busId = busId;
        AppConstant.visitorId = visitorId;
        AppConstant.toCardId = toCardId;
        AppConstant.name = name;
        AppConstant.avatar = avatar;
        AppConstant.visitorUserId = visitorUserId;

        LLog.d("WelcomeActivityIntent " + isPublic + " " + busType + " " + actionType + " " + type + " " + visitorId + " " + toCardId + "  " + visitorUserId);
        //判断当前Activity是否为任务栈的根Activity
        if (!isTaskRoot()) {
            finish();
        } else {
            // The flag defaults to false, so a first install sees the dialog; only the accept
            // handler writes it true.
            if (!SPUtils.getInstance().getBoolean(AppConstant.USERSERVER, false)) {
                dialoginit();
                dialog_userservice.show();
            } else {
                initpermission();
            }
        }
    }

    /**
     * Unlike onCreate, this updates only the three push fields and leaves the other AppConstant
     * values from the previous launch in place. It always finishes, whether or not a chat screen
     * was opened.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String isPublic = intent.getStringExtra("isPublic");
        String busType = intent.getStringExtra("busType");
        String actionType = intent.getStringExtra("actionType");
        String type = intent.getStringExtra("type");
        String visitorId = intent.getStringExtra("visitorId");
        String toCardId = intent.getStringExtra("toCardId");
        String name = intent.getStringExtra("name");
        String avatar = intent.getStringExtra("avatar");
        String visitorUserId = intent.getStringExtra("visitorUserId");

        AppConstant.pushBusType = busType;
        AppConstant.pushIsPublish = isPublic;
        AppConstant.pushActionType = actionType;

        LLog.d("WelcomeActivityIntent " + isPublic + " " + busType + " " + actionType + " " + type + " " + visitorId + " " + toCardId + "   " + visitorUserId);

        //客服推送跳转到客服聊天界面
        if ("cService".equals(type)) {
            // Student accounts get no chat screen here. For others, the extras are copied into a
            // chat-list bean so ServiceDetailActivity opens for that visitor and card.
            if (!AppConstant.isStudent()) {
                //如果type正确就继续判断后面的类型是是不是学生用户登录 如果不是学生端就跳到客服聊天页面
                CustomerServiceChatListEntity.DataBean bean = new CustomerServiceChatListEntity.DataBean();
                bean.setCardIdStr(toCardId);
                bean.setVisitorId(visitorId);
                bean.setAvatar(avatar);
                bean.setName(name);
                bean.setVisitorUserId(visitorUserId);
                ServiceDetailActivity.start(this, bean);
            }
        }
        finish();
    }

    private void dialoginit() {
        dialog_userservicebuilder = new UserServiceDialog.Builder(this);
        dialog_userservice = dialog_userservicebuilder.create();
        dialog_userservice.setCancelable(false);
        dialog_tv_user_not = dialog_userservicebuilder.getTv_user_not();
        dialog_tv_user_true = dialog_userservicebuilder.getTv_user_true();
        dialog_tv_user_not.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining does not store the flag, so the dialog shows again on the next cold
                // start.
                startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                dialog_userservice.dismiss();
                finish();
            }
        });
        dialog_tv_user_true.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.getInstance().put(AppConstant.USERSERVER, true);
                dialog_userservice.dismiss();
                initpermission();

            }
        });
    }

    private void initpermission() {
        init();
    }

    private void init() {
        // The what value 291 must match the check in handleMessage, or the message is ignored and
        // no routing happens.
        handler.sendEmptyMessageDelayed(291, 500);
    }

    /**
     * Non-static Handler bound to the main looper. A delayed message keeps a reference to this
     * activity until it runs; one still pending at onDestroy is dropped there.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 291) {

                LLog.w("dev", "欢迎页的token: " + MyApplication.getInstance().getToken() + " " + AppConstant.isStudent());
                // An in-memory token goes straight to the face check. Otherwise the token saved
                // under SP_TOKEN is restored into MyApplication; students then get the face check,
                // others with a stored SP_IDentity reach MainActivity after new InitUtils, and the
                // rest reach LoginActivity. Example: empty memory token, non-empty saved token,
                // non-student and empty SP_IDentity leads to LoginActivity.
                if (!TextUtils.isEmpty(MyApplication.getInstance().getToken())) {
                    // 检查百度人脸识别
                    new CheckFaceUtils(WelcomeActivity.this).BaiduFace();
                } else {
                    if (!TextUtils.isEmpty(MyApplication.getInstance().getPref().getString(AppConstant.SP_TOKEN, ""))) {
                        MyApplication.getInstance().setToken(MyApplication.getInstance().getPref().getString
                                (AppConstant.SP_TOKEN, ""));

                        if (AppConstant.isStudent()) {
                            // 检查百度人脸识别
                            new CheckFaceUtils(WelcomeActivity.this).BaiduFace();
                        } else if (!TextUtils.isEmpty(MyApplication.getInstance().getPref().getString(AppConstant.SP_IDentity, ""))) {
                            new InitUtils();
                            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                        } else {
                            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                        }
                    } else {
                        startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
                    }
                    // Reached only from the outer else branch, so the activity is not finished
                    // here when an in-memory token already existed.
                    finish();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
