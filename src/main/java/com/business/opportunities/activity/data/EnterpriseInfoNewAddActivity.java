/*
 * Adds a new company member or edits an existing one, depending on whether a ColleaguesBean extra
 * was passed in. onCreate reads that extra, binds the views and fills them in edit mode, builds
 * the role popup, and then requests the role list, marking roles already held in roleIdlist as
 * chosen. Departments come back from EnterpriseInfoNewDepartmentActivity through onActivityResult
 * and are kept as id strings in classIdlist. Roles come from the popup's confirm button into
 * roleIdlist and rolenamelist. On save, the mode and the member type pick one of four
 * validate-then-POST methods. Each joins these lists into comma-separated strings and finishes the
 * screen when the response reports success.
 */
package com.business.opportunities.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.blankj.utilcode.util.RegexUtils;
import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.ColleaguesBean;
import com.business.opportunities.adapter.EnterpriseRoleAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.ToastOnlyOneUtil;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.EnterpriseRoleListEntity;
import com.business.opportunities.entity.LittleClassBean;
import com.business.opportunities.entity.LittleRoleBean;
import com.business.opportunities.popupwindows.PopupEnterpriseRole;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 功能描述：添加或编辑企业成员
 */
public class EnterpriseInfoNewAddActivity extends BaseEyeActivity implements View.OnClickListener {

    TextView tv_back, tv_title, tv_save;
    EditText edt_account, edt_truename, edt_tele, edt_passward, edt_ensure_passward;
    LinearLayout ll_account, ll_sex_man, ll_sex_woman, ll_role, ll_juese, ll_password, ll_ensure_password, ll_department;
    TextView tv_role, tv_juese, Tv_departmentName,tv_department;
    View view_line;
    EditText mEtPosition;

    ImageView iv_sex_man, iv_sex_woman;
    RecyclerView recyc_role;
    TextView tv_cancel, tv_ensure;
    PopupEnterpriseRole popupEnterpriseRole;//角色弹窗
    EnterpriseRoleAdapter enterpriseRoleAdapter;//适配
    LinearLayoutManager linearLayoutManager;//弹窗列表布局
    /**
     * Null means add mode; non-null means edit mode. It decides the title, which rows are hidden,
     * and which save method tv_save calls.
     */
    ColleaguesBean colleaguesBean;

    /**
     * Department beans last returned by the department picker. When non-empty they are sent back
     * to the picker so it reopens with the same selection, and they take precedence over the
     * bean's own departments.
     */
    List<LittleClassBean> getchooseIdlist = new ArrayList<>();
    /**
     * Department ids as strings. Every save method refuses to send while this is empty. It is
     * filled from the bean in edit mode and replaced in place by onActivityResult.
     */
    List<String> classIdlist = new ArrayList<>();

    /**
     * 1 for the man row, 0 for the woman row, sent as the string "sex". It starts at 1, so add
     * mode sends 1 unless the woman row is tapped.
     */
    int getsex = 1;//1 男 

    private OptionsPickerView pvOptions;
    /**
     * The two entries of the type picker. The picker's selected index is looked up in this list.
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Parallel with rolenamelist: index i of both lists describes the same role. roleIdlist is
     * also read by getrolelist to pre-mark chosen roles, and is joined into "roleIds" on promoter
     * saves.
     */
    List<String> roleIdlist = new ArrayList<>();
    List<String> rolenamelist = new ArrayList<>();


    /**
     * The order matters. getintentdata must run before initview, which branches on colleaguesBean
     * and fills roleIdlist. popupinit creates the adapter that getrolelist's response handler
     * fills.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterpriseinfonewadd);
        getintentdata();
        initview();
        popupinit();
        getrolelist();
    }

    //上个页面传来的值
    private void getintentdata() {
        // Stays null when the previous screen sent no bean, which puts the screen in add mode.
        colleaguesBean = (ColleaguesBean) getIntent().getSerializableExtra("ColleaguesBean");
    }


    private void initview() {
        tv_back = (TextView) findViewById(R.id.tv_back);
        // The title id is resolved through the com.wj.editimg R class, not this app's R.
        tv_title = (TextView) findViewById(com.wj.editimg.R.id.tv_title);
        tv_save = (TextView) findViewById(R.id.tv_save);
        ll_role = (LinearLayout) findViewById(R.id.ll_role);
        tv_role = (TextView) findViewById(R.id.tv_role);

        ll_account = (LinearLayout) findViewById(R.id.ll_account);
        edt_account = (EditText) findViewById(R.id.edt_account);

        edt_truename = (EditText) findViewById(R.id.edt_truename);
        edt_tele = (EditText) findViewById(R.id.edt_tele);

        ll_sex_man = (LinearLayout) findViewById(R.id.ll_sex_man);
        iv_sex_man = (ImageView) findViewById(R.id.iv_sex_man);
        ll_sex_woman = (LinearLayout) findViewById(R.id.ll_sex_woman);
        iv_sex_woman = (ImageView) findViewById(R.id.iv_sex_woman);

        ll_juese = (LinearLayout) findViewById(R.id.ll_juese);
        tv_juese = (TextView) findViewById(R.id.tv_juese);

        ll_password = (LinearLayout) findViewById(R.id.ll_password);
        edt_passward = (EditText) findViewById(R.id.edt_passward);
        ll_ensure_password = (LinearLayout) findViewById(R.id.ll_ensure_password);
        edt_ensure_passward = (EditText) findViewById(R.id.edt_ensure_passward);
        view_line = findViewById(R.id.view_line);

        ll_department = (LinearLayout) findViewById(R.id.ll_department);
        tv_department = (TextView) findViewById(R.id.tv_department);

        Tv_departmentName = (TextView) findViewById(R.id.Tv_departmentName);
        mEtPosition = findViewById(R.id.Et_position);

        tv_back.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        ll_role.setOnClickListener(this);
        ll_sex_man.setOnClickListener(this);
        ll_sex_woman.setOnClickListener(this);
        ll_juese.setOnClickListener(this);
        ll_department.setOnClickListener(this);

        // The department label text is looked up through AppConstant.getText with the same key
        // that the save methods use in their "please choose" toast.
        Tv_departmentName.setText(AppConstant.getText("部门"));

        // Edit mode hides the type, account and password rows, because neither edit request sends
        // those fields.
        if (colleaguesBean != null) {
            tv_title.setText("编辑成员");
            ll_role.setVisibility(View.GONE);//类型隐藏
            ll_account.setVisibility(View.GONE);//账号隐藏
            ll_password.setVisibility(View.GONE);//密码隐藏
            ll_ensure_password.setVisibility(View.GONE);//确认密码隐藏
            view_line.setVisibility(View.GONE);//分割线隐藏
            //赋初值
            edt_truename.setText(colleaguesBean.getRealName());
            edt_tele.setText(colleaguesBean.getMobilePhone());
            mEtPosition.setText(colleaguesBean.getCardShowPosition());
            // Only the exact string "1" selects the man option. Any other value, including null,
            // selects the woman option and sets getsex to 0.
            if ("1".equals(colleaguesBean.getSex())) {
                iv_sex_man.setImageResource(R.drawable.ic_sex_choose_yes);
                iv_sex_woman.setImageResource(R.drawable.ic_sex_choose_no);
                getsex=1;
            } else {
                iv_sex_man.setImageResource(R.drawable.ic_sex_choose_no);
                iv_sex_woman.setImageResource(R.drawable.ic_sex_choose_yes);
                getsex=0;
            }
            tv_department.setText(colleaguesBean.getClassNames());
            // Splits the comma-separated ids, for example "3,7" into ["3","7"]. The result is
            // copied into an ArrayList because Arrays.asList is fixed-size, and onActivityResult
            // calls clear() on classIdlist.
            if (!TextUtils.isEmpty(colleaguesBean.getClassIds())) {
                classIdlist = new ArrayList<>(Arrays.asList(colleaguesBean.getClassIds().split(",")));
            }

            // User type "1" hides the role row. tv_save also routes this type to editemployee;
            // every other type goes to editpromoter, which sends roleIds.
            if ("1".equals(colleaguesBean.getUserType())) {
                ll_juese.setVisibility(View.GONE);
            } else {
                ll_juese.setVisibility(View.VISIBLE);
                // Role ids and names are split into parallel lists, copied into ArrayLists so the
                // popup's confirm button can clear() them. The joined names become the label text
                // as received.
                if (!TextUtils.isEmpty(colleaguesBean.getRoleIds())) {
                    roleIdlist = new ArrayList<>(Arrays.asList(colleaguesBean.getRoleIds().split(",")));
                    rolenamelist = new ArrayList<>(Arrays.asList(colleaguesBean.getRoleNames().split(",")));
                    tv_juese.setText(colleaguesBean.getRoleNames());
                }
            }
        } else {
            tv_title.setText("添加成员");
        }

        //类型选择
        options1Items.add("员工");
        options1Items.add("推广员");
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes options1Items, so 0 gives the first type and 1 the second.
                String tx = options1Items.get(options1);
                tv_role.setText(tx);
                if ("员工".equals(tv_role.getText())) {
                    ll_juese.setVisibility(View.GONE);//角色隐藏
                } else {
                    ll_juese.setVisibility(View.VISIBLE);
                }
            }
        }).setTitleText("选择类型").build();
        //绑定数据
        pvOptions.setPicker(options1Items);
    }

    /**
     * Wires the role popup: a vertical list backed by enterpriseRoleAdapter, whose rows toggle a
     * chosen flag. Cancel only dismisses and leaves the lists alone. Flags toggled before a cancel
     * stay in the adapter, so they show again, and a later confirm picks them up.
     */
    private void popupinit() {
        popupEnterpriseRole = new PopupEnterpriseRole(this);
        recyc_role = popupEnterpriseRole.getRecyc_role();
        tv_cancel = popupEnterpriseRole.getTv_cancel();
        tv_ensure = popupEnterpriseRole.getTv_ensure();
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        enterpriseRoleAdapter = new EnterpriseRoleAdapter(this);
        recyc_role.setLayoutManager(linearLayoutManager);
        recyc_role.setAdapter(enterpriseRoleAdapter);
        enterpriseRoleAdapter.setOnClickListener(new EnterpriseRoleAdapter.OnClickListener() {
            @Override
            public void onDeleteClickListener(LittleRoleBean littleRoleBean, int postion) {
                // Flips the havechoose flag of the tapped row and rebinds only that row. Nothing
                // is copied into roleIdlist until confirm is pressed.
                enterpriseRoleAdapter.getDatas().get(postion).setHavechoose(!enterpriseRoleAdapter.getDatas().get(postion).isHavechoose());
                enterpriseRoleAdapter.notifyItemChanged(postion);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupEnterpriseRole.getPopupWindow().dismiss();
            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确定
                roleIdlist.clear();
                rolenamelist.clear();
                for (int i = 0; i < enterpriseRoleAdapter.getDatas().size(); i++) {
                    if (enterpriseRoleAdapter.getDatas().get(i).isHavechoose()) {
                        roleIdlist.add(enterpriseRoleAdapter.getDatas().get(i).getRoleId() + "");
                        rolenamelist.add(enterpriseRoleAdapter.getDatas().get(i).getRoleName());
                    }
                }
                // With nothing chosen the label is blanked, and roleIdlist stays empty, so
                // promoter saves send an empty roleIds.
                if (rolenamelist != null && rolenamelist.size() > 0) {
                    tv_juese.setText(rolenamelist.toString().replace("[", "").replace("]", ""));
                } else {
                    tv_juese.setText("");
                }
                popupEnterpriseRole.getPopupWindow().dismiss();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Every clickable row registered in initview is routed here by view id.
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // Hands the current department selection to the picker under "classIds". The picker's
            // last result is used first. Otherwise LittleClassBean objects are rebuilt from the
            // bean's comma-separated ids and names, one for each entry in getClassIdList. For
            // example, ids "3,7" and names "Sales,Ops" give (3,Sales) and (7,Ops). In add mode
            // with no earlier pick, no extra is sent.
            case R.id.ll_department:
                Intent intent = new Intent(this, EnterpriseInfoNewDepartmentActivity.class);
                if (getchooseIdlist != null && getchooseIdlist.size() > 0) {
                    intent.putExtra("classIds", (Serializable) getchooseIdlist);
                } else if (colleaguesBean != null && colleaguesBean.getClassIdList() != null && colleaguesBean.getClassIdList().size() > 0 && !TextUtils.isEmpty(colleaguesBean.getClassIds()) && !TextUtils.isEmpty(colleaguesBean.getClassNames())) {
                    List<String> split = Arrays.asList(colleaguesBean.getClassIds().split(","));
                    List<String> names = Arrays.asList(colleaguesBean.getClassNames().split(","));
                    List<LittleClassBean> classBeans = new ArrayList<>();
                    for (int i = 0; i < colleaguesBean.getClassIdList().size(); i++) {
                        LittleClassBean classBean=new LittleClassBean();
                        classBean.setClassName(names.get(i));
                        // Each id string is parsed to an int for the bean.
                        classBean.setClassId(Integer.parseInt(split.get(i)));
                        classBeans.add(classBean);
                    }
                    intent.putExtra("classIds", (Serializable) classBeans);
                }
                // Request code 99. onActivityResult checks only the result code, not this request
                // code.
                startActivityForResult(intent, 99);
                break;
            // Tapping either sex row swaps both check images and sets getsex, so exactly one
            // option appears chosen.
            case R.id.ll_sex_man:
                iv_sex_man.setImageResource(R.drawable.ic_sex_choose_yes);
                iv_sex_woman.setImageResource(R.drawable.ic_sex_choose_no);
                getsex=1;
                break;
            case R.id.ll_sex_woman:
                iv_sex_man.setImageResource(R.drawable.ic_sex_choose_no);
                iv_sex_woman.setImageResource(R.drawable.ic_sex_choose_yes);
                getsex=0;
                break;
            case R.id.ll_juese:
                // Hides the soft keyboard of each text field before the popup opens, anchored to
                // the window's decor view.
                closeKeybord(edt_account, this);
                closeKeybord(edt_truename, this);
                closeKeybord(edt_tele, this);
                closeKeybord(edt_passward, this);
                closeKeybord(edt_ensure_passward, this);
                popupEnterpriseRole.show(getWindow().getDecorView());
                break;
            case R.id.ll_role:
                // Hides the keyboard the same way before showing the type picker anchored to the
                // tapped row.
                closeKeybord(edt_account, this);
                closeKeybord(edt_truename, this);
                closeKeybord(edt_tele, this);
                closeKeybord(edt_passward, this);
                closeKeybord(edt_ensure_passward, this);
                pvOptions.show(v);
                break;
            case R.id.tv_save:
                // Edit mode routes by the bean's user type. Add mode routes by the picked type
                // text. For example, an edit bean with user type "2" goes to editpromoter. An
                // empty type text in add mode only shows a toast.
                if (colleaguesBean != null) {
                    //编辑
                    if ("1".equals(colleaguesBean.getUserType())) {
                        editemployee();//编辑员工
                    } else {
                        editpromoter();//编辑推广员
                    }
                } else {
                    if (!TextUtils.isEmpty(tv_role.getText())) {
                        if ("员工".equals(tv_role.getText())) {
                            addemployee();//添加员工
                        } else {
                            addpromoter();//添加推广员
                        }
                    } else {
                        ToastOnlyOneUtil.showText(this, "请选择类型");
                    }
                }
                break;
        }
    }

    //添加员工
    private void addemployee() {
        if (TextUtils.isEmpty(edt_account.getText())) {
            ToastOnlyOneUtil.showText(this, "请填写账号");
            return;
        }
        if (TextUtils.isEmpty(edt_truename.getText())) {
            ToastOnlyOneUtil.showText(this, "请填写真实姓名");
            return;
        }
        if (!TextUtils.isEmpty(edt_tele.getText())) {
            if (!RegexUtils.isMobileSimple(edt_tele.getText().toString())) {
                ToastOnlyOneUtil.showText(this, "请输入正确的手机号");
                return;
            }
        }
        if (TextUtils.isEmpty(edt_passward.getText())) {
            ToastOnlyOneUtil.showText(this, "请填写密码");
            return;
        }
        if (TextUtils.isEmpty(edt_ensure_passward.getText())) {
            ToastOnlyOneUtil.showText(this, "请填写确认密码");
            return;
        }
        // The two password fields must be equal as exact strings, with no trimming.
        if (!edt_ensure_passward.getText().toString().equals(edt_passward.getText().toString())) {
            ToastOnlyOneUtil.showText(this, "两次密码输入不一致");
            return;
        }
        if (classIdlist == null || classIdlist.size() <= 0) {
            ToastOnlyOneUtil.showText(this, String.format("请选择%s",AppConstant.getText("部门")));
            return;
        }
        // Joins the ids without spaces. ["3","7"].toString() is "[3, 7]", which becomes "3,7".
        String classIds = classIdlist.toString().replace("[", "").replace("]", "").replace(" ", "");
       // The position is trimmed, so whitespace alone counts as empty and blocks the save.
       String position = mEtPosition.getText().toString().trim();
        if (TextUtils.isEmpty(position)) {
            ToastMySystem.makeText(this, "请输入职务", Toast.LENGTH_SHORT).show();
            return;
        }
        // showTip is paired with dismissTip in both callbacks, so the tip closes whether the
        // request fails or returns.
        showTip();
        // Posts the fields as a JSON body. The phone is sent under "mobilePhone" even when it is
        // empty, and sex is sent as "1" or "0".
        EasyHttp.post("/api/user/addSchoolStudent")
                .json("classIds", classIds)
                .json("loginName", edt_account.getText().toString())
                .json("mobilePhone", edt_tele.getText().toString())
                .json("password", edt_passward.getText().toString())
                .json("realName", edt_truename.getText().toString())
                .json("cardShowPosition", position)
                .json("sex", getsex + "")
                .execute(new ExSimpleCallBack<BaseEntity>(EnterpriseInfoNewAddActivity.this) {

                    @Override
                    public void onError(ApiException e) {
                        // The base callback's error handling runs first, then the tip is closed
                        // and the exception message is shown.
                        super.onError(e);
                        dismissTip();
                        ToastOnlyOneUtil.showText(EnterpriseInfoNewAddActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dismissTip();
                        // The screen finishes only when the entity reports success. Otherwise the
                        // tip closes and the form stays open with its input.
                        if (entity.isSuccess()) {
                            ToastOnlyOneUtil.showText(EnterpriseInfoNewAddActivity.this, "添加成功");
                            finish();
                        }
                    }
                });
    }

    //添加推广员
    private void addpromoter() {
        if (TextUtils.isEmpty(edt_account.getText())) {
            ToastOnlyOneUtil.showText(this, "请填写账号");
            return;
        }
        if (TextUtils.isEmpty(edt_truename.getText())) {
            ToastOnlyOneUtil.showText(this, "请填写真实姓名");
            return;
        }
        if (!TextUtils.isEmpty(edt_tele.getText())) {
            if (!RegexUtils.isMobileSimple(edt_tele.getText().toString())) {
                ToastOnlyOneUtil.showText(this, "请输入正确的手机号");
                return;
            }
        }
        if (TextUtils.isEmpty(edt_passward.getText())) {
            ToastOnlyOneUtil.showText(this, "请填写密码");
            return;
        }
        if (TextUtils.isEmpty(edt_ensure_passward.getText())) {
            ToastOnlyOneUtil.showText(this, "请填写确认密码");
            return;
        }
        if (!edt_ensure_passward.getText().toString().equals(edt_passward.getText().toString())) {
            ToastOnlyOneUtil.showText(this, "两次密码输入不一致");
            return;
        }
        if (classIdlist == null || classIdlist.size() <= 0) {
            ToastOnlyOneUtil.showText(this, String.format("请选择%s", AppConstant.getText("部门")));
            return;
        }
        String classIds = classIdlist.toString().replace("[", "").replace("]", "").replace(" ", "");
        String position = mEtPosition.getText().toString().trim();
        if (TextUtils.isEmpty(position)) {
            ToastMySystem.makeText(this, "请输入职务", Toast.LENGTH_SHORT).show();
            return;
        }
        // Empty by default. When roles are chosen they are joined like the department ids, for
        // example "2,5".
        String roleId = "";
        if (roleIdlist != null && roleIdlist.size() > 0) {
            roleId = roleIdlist.toString().replace("[", "").replace("]", "").replace(" ", "");
        }
        showTip();
        EasyHttp.post("/api/user/addSchoolTeacher")
                .json("classIds", classIds)
                .json("loginName", edt_account.getText().toString())
                .json("mobilePhone", edt_tele.getText().toString())
                .json("password", edt_passward.getText().toString())
                .json("realName", edt_truename.getText().toString())
                .json("cardShowPosition", position)
                .json("sex", getsex + "")
                .json("roleIds", roleId)
                .execute(new ExSimpleCallBack<BaseEntity>(EnterpriseInfoNewAddActivity.this) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                        ToastOnlyOneUtil.showText(EnterpriseInfoNewAddActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {
                            ToastOnlyOneUtil.showText(EnterpriseInfoNewAddActivity.this, "添加成功");
                            finish();
                        }
                    }
                });
    }

    //编辑员工
    private void editemployee() {
        if (TextUtils.isEmpty(edt_truename.getText())) {
            ToastOnlyOneUtil.showText(this, "请填写真实姓名");
            return;
        }
        if (!TextUtils.isEmpty(edt_tele.getText())) {
            if (!RegexUtils.isMobileSimple(edt_tele.getText().toString())) {
                ToastOnlyOneUtil.showText(this, "请输入正确的手机号");
                return;
            }
        }
        if (classIdlist == null || classIdlist.size() <= 0) {
            ToastOnlyOneUtil.showText(this, String.format("请选择%s",AppConstant.getText("部门")));
            return;
        }
        String classIds = classIdlist.toString().replace("[", "").replace("]", "").replace(" ", "");
       String position = mEtPosition.getText().toString().trim();
        if (TextUtils.isEmpty(position)) {
            ToastMySystem.makeText(this, "请输入职务", Toast.LENGTH_SHORT).show();
            return;
        }
        showTip();
        // PostRequest is kept in a variable so the phone field can be added conditionally before
        // the remaining fields are chained.
        PostRequest postRequest = EasyHttp.post("/api/user/editSchoolStudent")
                .json("classIds", classIds)
                .json("realName", edt_truename.getText().toString())
                .json("sex", getsex + "");
        // "mobile" is sent only when the field differs from the bean's phone. An unchanged number
        // is left out, and a cleared field is sent as an empty string.
        if (!colleaguesBean.getMobilePhone().equals(edt_tele.getText().toString())) {
            postRequest.json("mobile", edt_tele.getText().toString());
        }
        postRequest.json("userId", colleaguesBean.getUserId())
                .json("cardShowPosition", position)
                .execute(new ExSimpleCallBack<BaseEntity>(EnterpriseInfoNewAddActivity.this) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                        ToastOnlyOneUtil.showText(EnterpriseInfoNewAddActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {
                            ToastOnlyOneUtil.showText(EnterpriseInfoNewAddActivity.this, "编辑成功");
                            // On success, result code 99 is set for the calling screen before
                            // finishing. The add paths finish without setting a result.
                            setResult(99, new Intent(EnterpriseInfoNewAddActivity.this, EnterpriseInfoNewActivity.class));
                            finish();
                        }
                    }
                });
    }

    //编辑推广员
    private void editpromoter() {
        if (TextUtils.isEmpty(edt_truename.getText())) {
            ToastOnlyOneUtil.showText(this, "请填写真实姓名");
            return;
        }
        if (!TextUtils.isEmpty(edt_tele.getText())) {
            if (!RegexUtils.isMobileSimple(edt_tele.getText().toString())) {
                ToastOnlyOneUtil.showText(this, "请输入正确的手机号");
                return;
            }
        }
        if (classIdlist == null || classIdlist.size() <= 0) {
            ToastOnlyOneUtil.showText(this, String.format("请选择%s",AppConstant.getText("部门")));
            return;
        }
        String classIds = classIdlist.toString().replace("[", "").replace("]", "").replace(" ", "");
        // Roles are joined before the position check, but a blank position still stops the save
        // before any request is sent.
        String roleId = "";
        if (roleIdlist != null && roleIdlist.size() > 0) {
            roleId = roleIdlist.toString().replace("[", "").replace("]", "").replace(" ", "");
        }
        String position = mEtPosition.getText().toString().trim();
        if (TextUtils.isEmpty(position)) {
            ToastMySystem.makeText(this, "请输入职务", Toast.LENGTH_SHORT).show();
            return;
        }
        showTip();
        PostRequest postRequest = EasyHttp.post("/api/user/editSchoolTeacher")
                .json("classIds", classIds);
        // As in editemployee, the phone is sent under "mobile" only when it changed from the
        // bean's value.
        if (!colleaguesBean.getMobilePhone().equals(edt_tele.getText().toString())) {
            postRequest.json("mobile", edt_tele.getText().toString());
        }
        postRequest.json("realName", edt_truename.getText().toString())
                .json("sex", getsex + "")
                .json("roleIds", roleId)
                .json("cardShowPosition", position)
                .json("userId", colleaguesBean.getUserId())
                .execute(new ExSimpleCallBack<BaseEntity>(EnterpriseInfoNewAddActivity.this) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                        ToastOnlyOneUtil.showText(EnterpriseInfoNewAddActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {
                            ToastOnlyOneUtil.showText(EnterpriseInfoNewAddActivity.this, "编辑成功");
                            setResult(99, new Intent(EnterpriseInfoNewAddActivity.this, EnterpriseInfoNewActivity.class));
                            finish();
                        }
                    }
                });
    }

    //获取角色列表
    public void getrolelist() {
        EasyHttp.get("/api/user/getSchoolRoles")
                .execute(new ExSimpleCallBack<EnterpriseRoleListEntity>(EnterpriseInfoNewAddActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(EnterpriseRoleListEntity entity) {
                        if (entity.isSuccess()) {
                            if (entity.getData() != null && entity.getData().size() > 0) {
                                // Pre-marks roles the member already has by comparing each role
                                // id, turned into a string (5 becomes "5"), with every entry of
                                // roleIdlist. Each match sets havechoose, so confirm without any
                                // taps keeps the existing roles.
                                if (roleIdlist != null && roleIdlist.size() > 0) {
                                    for (int i = 0; i < entity.getData().size(); i++) {
                                        for (int j = 0; j < roleIdlist.size(); j++) {
                                            if (roleIdlist.get(j).equals(entity.getData().get(i).getRoleId() + "")) {
                                                entity.getData().get(i).setHavechoose(true);
                                            }
                                        }
                                    }
                                }
                            }
                            // The list is handed to the adapter whenever the response reports
                            // success, even when it is null or empty.
                            enterpriseRoleAdapter.setDatas(entity.getData());
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 99, from the department picker, is handled. A missing data intent
        // leaves the current selection untouched.
        if (resultCode == 99) {
            if (data == null) {
                return;
            } else {
                // Replaces the selection in place: classIdlist is cleared and refilled with id
                // strings, and getchooseIdlist is kept so the picker can reopen with it. For
                // example, beans (3,Sales) and (7,Ops) give ["3","7"] and the label "Sales, Ops".
                getchooseIdlist = (List<LittleClassBean>) data.getSerializableExtra("classIds");
                classIdlist.clear();
                List<String> stringList = new ArrayList<>();
                for (int i = 0; i < getchooseIdlist.size(); i++) {
                    stringList.add(getchooseIdlist.get(i).getClassName());
                    classIdlist.add(getchooseIdlist.get(i).getClassId() + "");
                }
                // An empty returned list blanks the label and empties classIdlist, so every save
                // method will then ask for a department.
                if (stringList.size() > 0) {
                    tv_department.setText(stringList.toString().replace("[", "").replace("]", ""));
                } else {
                    tv_department.setText("");
                }
            }

        }
    }

    /**
     * Hides the soft keyboard using the window token of the given field. The flag argument 0 sets
     * no extra hide conditions.
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

}
