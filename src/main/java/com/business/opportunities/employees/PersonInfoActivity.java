/*
 * Shows the current user's profile and lets the user change gender and signature, or open a photo
 * editor. Each onResume fetches the profile over HTTP, keeps it in userInfoEntity and fills the
 * views from it. Gender is chosen in an action sheet and sent right away with a PUT. The signature
 * is edited in PersonSignActivity, whose result comes back through onActivityResult under request
 * code 260 and is then sent with a PUT. userInfoEntity stays null until the first fetch succeeds,
 * so the click and update paths either check for null or need that fetch to have finished.
 */
package com.business.opportunities.employees;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.entity.UserInfoEntity;
import com.business.opportunities.employees.ui.activity.EditPersionPhotoActivity;
import com.business.opportunities.employees.ui.activity.PersonSignActivity;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.widget.RoundImageView;
import com.example.com.statusbarutil.StatusBarUtil;
import com.hb.dialog.myDialog.ActionSheetDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity-个人信息详情
 *
 */
public class PersonInfoActivity extends BaseEyeActivity {


    @BindView(R.id.iv_fg_photo)
    RoundImageView iv_fg_photo;
    @BindView(R.id.rl_person_phopto)
    LinearLayout rl_person_phopto;

    @BindView(R.id.tv_fg_username)
    TextView tv_fg_username;

    @BindView(R.id.rl_person_username)
    LinearLayout rl_person_username;


    @BindView(R.id.tv_fg_name)
    TextView tv_fg_name;
    @BindView(R.id.rl_person_name)
    LinearLayout rl_person_name;

    @BindView(R.id.tv_person_gender)
    TextView tv_person_gender;

    @BindView(R.id.tv_face_login)
    TextView tv_face_login;


    @BindView(R.id.rl_person_gender)
    LinearLayout rl_person_gender;

    @BindView(R.id.tv_person_mysign)
    TextView tv_person_mysign;


    @BindView(R.id.rl_person_mysign)
    LinearLayout rl_person_mysign;


    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout tb_title_bar;

    /**
     * Last profile received from the server, or null before any fetch has succeeded. The update
     * and click paths read the nickname, signature and photo from it.
     */
    private UserInfoEntity userInfoEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_info);
        // Registered with CrashHandler here and removed in onDestroy, so the two calls stay paired
        // over the activity's life.
        CrashHandler.getInstance().addActivity(this);
        ActivityManager.addDestoryActivity(this, PersonInfoActivity.class.getSimpleName());
        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Binding must come after setContentView so the views exist, and before the next line,
        // which uses tb_title_bar.
        ButterKnife.bind(this);

        tb_title_bar.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String side) {
                // Only the "back" side is handled, and it reports RESULT_OK like onBackPressed
                // does. Any other side is ignored.
                switch (side) {
                    case "back":
                        /** 返回 */
                        setResult(RESULT_OK);
                        finish();
                        break;
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume makes the fields show changes made while another screen, such
        // as the photo editor, was in front.
        getUserInfo();
    }


    private void getUserInfo() {
        EasyHttp.get("/api/user/getUserInfo")
                .execute(new ExSimpleCallBack<UserInfoEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(UserInfoEntity userInfoEntity) {
                        LLog.w("###############　userInfoEntity " + userInfoEntity);
                        // The entity is stored before the views are filled, so later clicks and
                        // PUTs use the newest data.
                        PersonInfoActivity.this.userInfoEntity = userInfoEntity;
                        setUserInfo(userInfoEntity);
                    }
                });
    }


    private void setUserInfo(UserInfoEntity userInfoEntity) {
        tv_fg_name.setText(userInfoEntity.getData().getRealName());
        tv_fg_username.setText(userInfoEntity.getData().getLoginName());
        GlideUtils.loadHeaderIcon(this, userInfoEntity.getData().getHeadPortrait(), iv_fg_photo);

        // A sex of "1" shows the man string. Any other value, including null or "0", shows the
        // women string, which matches the codes setPersonGender sends.
        tv_person_gender.setText("1".equals(userInfoEntity.getData().getSex()) ? getResources().getString(R.string.person_man) :
                getResources().getString(R.string.person_women));

        tv_person_mysign.setText(userInfoEntity.getData().getUserDetail().getSign());

        // The labels read "enabled" when the face-register flag is true and "not enabled"
        // otherwise.
        tv_face_login.setText(userInfoEntity.getData().isFaceRegister() ? "已开启" : "未开启");


    }


    @OnClick({R.id.rl_person_phopto, R.id.rl_person_name, R.id.rl_person_gender, R.id.rl_person_mysign, R.id.ll_face_login})
    public void onViewClicked(View view) {
        // A fresh bundle on each click carries arguments to the screen being opened. The name row
        // is bound to this handler but matches no case, so its clicks do nothing, and the
        // face-login case does nothing either.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_person_gender:
                if (userInfoEntity != null) {
                    setPersonGender();
                }
                break;
            case R.id.rl_person_mysign:
                bundle.putString("sign", userInfoEntity != null ? userInfoEntity.getData().getUserDetail().getSign() : "");
                // Request code 260 has to match the case in onActivityResult, or the edited
                // signature is never saved. An empty string is passed when the profile is not yet
                // loaded.
                AppTools.startForResultActivity2(this, PersonSignActivity.class, 260, bundle, false);
                break;
            case R.id.rl_person_phopto:
                bundle.putString("headPortrait", userInfoEntity != null ? userInfoEntity.getData().getHeadPortrait() : "");
                AppTools.startForwardActivity(this, EditPersionPhotoActivity.class, bundle, false);
                break;
            case R.id.ll_face_login:
                break;
        }

    }

    /**
     * Choosing an item sends "1" or "0" and changes the label at once. The server reply is only
     * logged, so after a failed PUT the label keeps the new value until the next onResume fetch
     * replaces it.
     */
    private void setPersonGender() {
        new ActionSheetDialog(PersonInfoActivity.this)
                .builder()
                .addSheetItem("男", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        putUserInfo("sex", "1");
                        tv_person_gender.setText("男");

                    }
                })
                .addSheetItem("女", null, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        putUserInfo("sex", "0");
                        tv_person_gender.setText("女");
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 260 is handled. An empty or null signature leaves
        // both the server and the label unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 260:
                    String signature = data.getStringExtra("sign");
                    if (!TextUtils.isEmpty(signature)) {

                        putUserInfo("detail", signature, "sign");
                        tv_person_mysign.setText(signature);
                    }
                    break;
            }
        }
    }

    private void putUserInfo(String key, String value) {

        // Sends a JSON body holding the changed key plus the current nickname, so userInfoEntity
        // must already be loaded. projectid goes as a separate parameter, and errors are only
        // logged.
        EasyHttp.put("/api/user/setUserInfo")
                .json(key, value)
                .json("nickname", userInfoEntity.getData().getNickname())
                .params("projectid", "38")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        LLog.w("setUserInfo  response: " + s);
                    }
                });
    }

    /** 更新用户信息
     *
     * @param key 接口请求参数的主标签
     * @param value 接口请求参数的副标签对应的值
     * @param detailKey 接口请求参数的副标签
     */
    private void putUserInfo(String key, String value, String detailKey) {

        // Wraps the value in its own object and sends that object's text under key. For example,
        // ("detail", "hi", "sign") sends detail as the string {"sign":"hi"}, not as a nested
        // object. If put fails, "{}" is sent.
        JSONObject object = new JSONObject();
        try {
            object.put(detailKey, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EasyHttp.put("/api/user/setUserInfo")
                .json(key, object.toString())
                .params("projectid", "38")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        LLog.w("setUserInfo  response: " + s);
                    }
                });

    }


    @Override
    public void onBackPressed() {
        // The result is set before the default back handling finishes the activity, so the caller
        // sees RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }


}
