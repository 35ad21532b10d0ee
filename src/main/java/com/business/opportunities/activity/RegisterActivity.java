/*
 * Collects and checks account registration input for the school picked on the previous screen.
 * onCreate reads that school's platform settings and chosen list row from the launching Intent.
 * initview then binds the views, hides each optional row whose flag in those settings is 0, and
 * records this in the IsRegister* booleans. onClick is the single listener for the gender toggle,
 * the two agreement links, the code request and the submit button. Submit copies the form into the
 * string fields and calls register() only after the account and password checks pass. The
 * countdown timer field is cancelled when the screen is destroyed.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.entity.ListSchoolAllBySearchEntity;
import com.business.opportunities.entity.SchoolPlatformInfo;
import com.business.opportunities.myapplication.MyApplication;

/**
 * @Describe 账号注册
 **/
public class RegisterActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * 标题
     */
    BaseTitle_Layout mBaseTitleLayout;
    /**
     * 登陆区的外层
     */
    LinearLayout ll_register_loginname, ll_register_input_pwd, ll_register_pwd, ll_register_realname, ll_register_school,
            ll_register_grade, ll_register_class, ll_register_phone, ll_register_input;
    /**
     * 账号 输入框
     */
    EditText et_register_loginname;
    /**
     * 登录密码 输入框
     */
    EditText et_register_input_pwd;
    /**
     * 确认密码 输入框
     */
    EditText et_register_pwd;
    /**
     * 姓名 输入框
     */
    EditText et_register_realname;
    /**
     * 学校 输入框
     */
    EditText et_register_school;
    /**
     * 年级 输入框
     */
    EditText et_register_grade;
    /**
     * 班级 输入框
     */
    EditText et_register_class;
    /**
     * 手机号 输入框
     */
    EditText et_register_phone;
    /**
     * 验证码 输入框
     */
    EditText et_register_input;
    /**
     * 注册
     */
    TextView tv_phone_register;
    /**
     * 用户协议
     */
    TextView tv_user_agreement;
    /**
     * 隐私政策
     */
    TextView tv_privacy_policy;
    /**
     * 获取手机验证码
     */
    TextView tv_register_validate;
    /**
     * 倒计时
     */
    TextView tv_et_register_second;
    /**
     * 男士
     */
    TextView tv_register_man;
    /**
     * 女士
     */
    TextView tv_register_nv;
    /**
     * 选择的学校
     */
    private ListSchoolAllBySearchEntity.DataBean.ListBean allBySearchEntity;
    /**
     * Platform settings of the chosen school, taken from the "schoolPlatformInfo" extra; initview
     * reads it without a null check, so this activity must be started with that extra, as
     * RegisterSearchSchoolActivity.chooseone does.
     */
    private SchoolPlatformInfo schoolPlatformInfo;
    /**
     * 姓名是否显示
     */
    private boolean IsRegisterRealName = true;
    /**
     * 学校是否显示
     */
    private boolean IsRegisterSourceSchool = true;
    /**
     * 年级是否显示
     */
    private boolean IsRegisterSourceGrade = true;
    /**
     * 班级是否显示
     */
    private boolean IsRegisterSourceClass = true;
    /**
     * 手机号码是否显示
     */
    private boolean IsRegisterPhone = true;
    /**
     * 倒计时
     */
    private CountDownTimer countDownTimer;
    /**
     * 注册信息
     */
    private String loginName, password, password2, realName, sourceSchoolName, sourceGradeName, sourceClassName,
            mobilePhone, smsCode;
    /**
     * 0 女 1男 性别
     */
    private int sex = 1;


    /**
     * Order matters here: getintentdata must run before initview, because initview reads
     * schoolPlatformInfo to decide which rows to show and to build the title.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Adds this screen to the application's activity list; onDestroy removes it again with
        // closeactivity.
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        getintentdata();
        initview();
    }

    /**
     * Reads the two Serializable extras that RegisterSearchSchoolActivity.chooseone puts under the
     * keys "schoolPlatformInfo" and "ListSchoolAllBySearchEntity", so the keys must match on both
     * sides; a missing extra leaves its field null.
     */
    private void getintentdata() {
        Intent intent = getIntent();
        if (intent != null) {
            schoolPlatformInfo = (SchoolPlatformInfo) intent.getSerializableExtra("schoolPlatformInfo");
            allBySearchEntity = (ListSchoolAllBySearchEntity.DataBean.ListBean) intent.getSerializableExtra("ListSchoolAllBySearchEntity");
            if (schoolPlatformInfo != null && allBySearchEntity == null) {

            }
        }
    }

    /**
     * Binds every view by id and then applies the school's registration flags. A flag equal to 0
     * hides its row and sets the matching IsRegister* field to false; any other value leaves the
     * row visible and the field true. Listeners are attached last, so every click goes to onClick.
     */
    private void initview() {
        mBaseTitleLayout = findViewById(R.id.LL_title);
        ll_register_loginname = findViewById(R.id.ll_register_loginname);
        et_register_loginname = findViewById(R.id.et_register_loginname);
        ll_register_input_pwd = findViewById(R.id.ll_register_input_pwd);
        et_register_input_pwd = findViewById(R.id.et_register_input_pwd);
        ll_register_pwd = findViewById(R.id.ll_register_pwd);
        et_register_pwd = findViewById(R.id.et_register_pwd);
        ll_register_realname = findViewById(R.id.ll_register_realname);
        et_register_realname = findViewById(R.id.et_register_realname);
        ll_register_school = findViewById(R.id.ll_register_school);
        et_register_school = findViewById(R.id.et_register_school);
        ll_register_grade = findViewById(R.id.ll_register_grade);
        et_register_grade = findViewById(R.id.et_register_grade);
        ll_register_class = findViewById(R.id.ll_register_class);
        et_register_class = findViewById(R.id.et_register_class);
        ll_register_phone = findViewById(R.id.ll_register_phone);
        et_register_phone = findViewById(R.id.et_register_phone);
        ll_register_input = findViewById(R.id.ll_register_input);
        et_register_input = findViewById(R.id.et_register_input);
        tv_register_validate = findViewById(R.id.tv_register_validate);
        tv_et_register_second = findViewById(R.id.tv_et_register_second);
        tv_register_man = findViewById(R.id.tv_register_man);
        tv_register_nv = findViewById(R.id.tv_register_nv);
        tv_phone_register = findViewById(R.id.tv_phone_register);
        tv_user_agreement = findViewById(R.id.tv_user_agreement);
        tv_privacy_policy = findViewById(R.id.tv_privacy_policy);

        /**
         * 判断是否显示学校
         */
        if (schoolPlatformInfo.getData().getIsRegisterSourceSchool() == 0) {
            IsRegisterSourceSchool = false;
            ll_register_school.setVisibility(View.GONE);
        }
        /**
         * 判断是否显示年级
         */
        if (schoolPlatformInfo.getData().getIsRegisterSourceGrade() == 0) {
            IsRegisterSourceGrade = false;
            ll_register_grade.setVisibility(View.GONE);
        }
        /**
         * 判断是否显示班级
         */
        if (schoolPlatformInfo.getData().getIsRegisterSourceClass() == 0) {
            IsRegisterSourceClass = false;
            ll_register_class.setVisibility(View.GONE);
        }
        /**
         * 判断是否显示手机号码
         */
        if (schoolPlatformInfo.getData().getIsRegisterPhone() == 0) {
            // A phone flag of 0 hides two rows at once: the phone number row and the verification
            // code row.
            IsRegisterPhone = false;
            ll_register_phone.setVisibility(View.GONE);
            ll_register_input.setVisibility(View.GONE);
        }

        /**
         * 动态显示标题
         */
        mBaseTitleLayout.setTitle(schoolPlatformInfo.getData().getSchoolName() + "注册");

        // This activity is the one listener for all six clickable views, and onClick tells them
        // apart by view id.
        tv_phone_register.setOnClickListener(this);
        tv_user_agreement.setOnClickListener(this);
        tv_privacy_policy.setOnClickListener(this);
        tv_register_validate.setOnClickListener(this);
        tv_register_man.setOnClickListener(this);
        tv_register_nv.setOnClickListener(this);
    }

    /**
     * Removes the screen from the application's list, then cancels and clears any countdown so
     * that it does not keep ticking after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        MyApplication.getInstance().closeactivity(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_register_man:/**选择男性*/
                // Male is stored as 1. The two tabs swap styles: the male tab gets the blue left
                // background with Color_fff text, and the female tab gets the white right
                // background with textColor_666 text.
                sex = 1;
                tv_register_man.setBackground(getResources().getDrawable(R.drawable.cor_register_blue_left));
                tv_register_nv.setBackground(getResources().getDrawable(R.drawable.cor_register_white_right));

                tv_register_man.setTextColor(getResources().getColor(R.color.Color_fff));
                tv_register_nv.setTextColor(getResources().getColor(R.color.textColor_666));
                break;
            case R.id.tv_register_nv:/**选择女性*/
                // Female is stored as 0; this mirrors the male case, moving the blue background
                // and white text to the right-hand tab.
                sex = 0;
                tv_register_man.setBackground(getResources().getDrawable(R.drawable.cor_register_while_left));
                tv_register_nv.setBackground(getResources().getDrawable(R.drawable.cor_register_blue_right));
                tv_register_nv.setTextColor(getResources().getColor(R.color.Color_fff));
                tv_register_man.setTextColor(getResources().getColor(R.color.textColor_666));
                break;
            case R.id.tv_user_agreement:/**查看用户协议*/
                // Both agreement links open H5AgreementActivity, and the int extra "type" picks
                // the page: 1 here for the user agreement, 2 below for the privacy policy.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                startActivity(new Intent(this, H5AgreementActivity.class).putExtras(bundle));
                break;
            case R.id.tv_privacy_policy:/**查看隐私政策*/
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", 2);
                startActivity(new Intent(this, H5AgreementActivity.class).putExtras(bundle2));
                break;
            case R.id.tv_register_validate:/**获取注册验证码*/
                // Only the phone field is read before a code is requested; its trimmed value is
                // left in mobilePhone for sendRegisterVerify, and no check is made on it here.
                mobilePhone = et_register_phone.getText().toString().trim();
                sendRegisterVerify();
                break;
            case R.id.tv_phone_register:/**注册*/
                // Checks run in order and stop at the first failure, which shows a toast. The
                // order is: account non-empty, account length 6 to 20, password non-empty,
                // password length 5 to 22, confirmation non-empty, confirmation equal to the
                // password. Lengths are taken after trim. For example, "  abcde  " counts as 5
                // characters, so it fails the account check but passes the password length check.
                loginName = et_register_loginname.getText().toString().trim();
                if (TextUtils.isEmpty(loginName)) {
                    ToastMySystem.makeText(RegisterActivity.this, "请输入您的账号", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    /**判断账号格式是否正确*/
                    if (loginName.length() >= 6 && loginName.length() <= 20) {
                        password = et_register_input_pwd.getText().toString().trim();
                        if (TextUtils.isEmpty(password)) {
                            ToastMySystem.makeText(RegisterActivity.this, "请输入您的密码", Toast.LENGTH_LONG).show();
                            return;
                        } else {
                            /**判断密码格式是否正确*/
                            if (password.length() >= 5 && password.length() <= 22) {
                                password2 = et_register_pwd.getText().toString().trim();
                                if (TextUtils.isEmpty(password2)) {
                                    ToastMySystem.makeText(RegisterActivity.this, "请再次确认您的密码", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                    /**判断两次密码是否一致*/
                                    if (!password.equals(password2)) {
                                        ToastMySystem.makeText(RegisterActivity.this, "两次密码不一致", Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    // These six fields are read whatever the IsRegister* flags
                                    // say, and none of them is checked here; an untouched field
                                    // simply gives an empty string.
                                    realName = et_register_realname.getText().toString().trim();
                                    sourceSchoolName = et_register_school.getText().toString().trim();
                                    sourceGradeName = et_register_grade.getText().toString().trim();
                                    sourceClassName = et_register_class.getText().toString().trim();
                                    mobilePhone = et_register_phone.getText().toString().trim();
                                    smsCode = et_register_input.getText().toString().trim();
                                    register();
                                }
                            } else {
                                ToastMySystem.makeText(RegisterActivity.this, "密码格式不正确", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }

                    } else {
                        ToastMySystem.makeText(RegisterActivity.this, "账号格式不正确", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                break;
        }
    }

    /**
     * 注册
     */
    private void register() {

    }

    /**
     * 发送注册手机验证码
     */
    private void sendRegisterVerify() {
    }


    /**
     * 倒计时
     */
    private void begnning_countDownTimer() {

    }
}
