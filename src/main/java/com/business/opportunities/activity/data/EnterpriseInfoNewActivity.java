/*
 * Shows an organization's departments next to a paged list of their members, and lets the user
 * drill into departments and act on members. Start-up loads the top-level departments and the
 * first member page. Tapping a department with children fetches its sub-departments and adds a
 * breadcrumb; tapping one without children reloads members filtered by its class sequence. mPage,
 * clickclassseque and the breadcrumb list are shared state that getperson reads, so callers set
 * them before calling it. In select modes "1" and "2" a tapped member is returned to the caller;
 * otherwise administrators get a popup of member actions.
 */
package com.business.opportunities.activity.data;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.AppMiniUtils;
import com.business.opportunities.activity.card.bean.ColleaguesBean;
import com.business.opportunities.activity.card.bean.OrganizationBean;
import com.business.opportunities.activity.marketing.AIReportActivity;
import com.business.opportunities.activity.marketing.ViewRadarFilterActivity;
import com.business.opportunities.adapter.DepartmentListAdapter;
import com.business.opportunities.adapter.DepartmentPersonListAdapter;
import com.business.opportunities.adapter.DepartmentTitleAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.ToastOnlyOneUtil;
import com.business.opportunities.databinding.ActivityEnterpriseinfonewBinding;
import com.business.opportunities.dialog.Dialog_twobutton_notitle;
import com.business.opportunities.dialog.EditUserPwdDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CapablityRadarChartRankList;
import com.business.opportunities.entity.ClassInfoListEntity;
import com.business.opportunities.entity.ClassTreeStudentListEntity;
import com.business.opportunities.entity.DepartmentLittleBean;
import com.business.opportunities.entity.SignInByClass;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.OperateClassUserPop;
import com.business.opportunities.setting.AppConstant;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PutRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnterpriseInfoNewActivity extends BaseEyeActivity {
    ActivityEnterpriseinfonewBinding binding;
    /**
     * Breadcrumb entries shown by departmentTitleAdapter. Index 0 is the root entry, named from
     * the stored school name; each later entry holds the name, class sequence and id of a
     * department the user drilled into.
     */
    List<DepartmentLittleBean> titlstrlist = new ArrayList<>();
    DepartmentTitleAdapter departmentTitleAdapter;
    DepartmentListAdapter departmentListAdapter;
    DepartmentPersonListAdapter departmentPersonListAdapter;
    /**
     * Sub-departments held between getlittledepartment and getperson. They reach
     * departmentListAdapter only after the member request succeeds with flashdptlist true, so the
     * department list and member list change together.
     */
    List<OrganizationBean> departmentlist = new ArrayList<>();
    /**
     * Members currently shown. A first-page load replaces it with the server's list and hands that
     * list to the adapter; load-more appends to it. Member actions index it with
     * personclickposition.
     */
    List<ColleaguesBean> colleaguesBeanslist = new ArrayList<>();
    /**
     * 1-based page number sent as currentPage. Every change of department filter, deletion or
     * return from a child screen resets it to 1.
     */
    int mPage = 1;
    /**
     * Class sequence of the selected department. When it is empty, getperson sends no
     * classSequence parameter.
     */
    String clickclassseque = "";
    /**
     * Row of the member last tapped in default mode. Every popup action, the overlay buttons and
     * deleteperson read the member at this index.
     */
    int personclickposition = 0;
    /**
     * Index in departmentListAdapter of the department last tapped; getlittledepartment reads it
     * to build the new breadcrumb entry.
     */
    int departmentclickposition = 0;

    private Dialog_twobutton_notitle dialog_twobutton_notitle;
    private Dialog_twobutton_notitle.Builder dialog_twobutton_notitlebuilder;
    private TextView exit_dialog_title;
    private TextView exit_btn_one;
    private TextView exit_btn_two;
    /**
     * Selection mode from the "selectType" extra. "2" and "1" return a tapped member to the
     * caller; any other value opens the admin menu. The mode also adds request parameters in
     * getperson.
     */
    private String mSelectType = "0";
    EditUserPwdDialog mEditUserPwdDialog;
    OperateClassUserPop mOperateClassUserPop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_enterpriseinfonew);
        // initview wires every listener and starts the first member request. dialoginit must run
        // before any delete action, because the delete handlers call
        // dialog_twobutton_notitle.show().
        initview();
        dialoginit();
        getbigdepartment();
    }

    private void initview() {
        binding.LLTitle.setTitle("基本信息");
        // getStringExtra gives null when the extra is absent. The check below maps null or empty
        // to "", which keeps the switch on mSelectType in the member click handler from throwing.
        mSelectType = getIntent().getStringExtra("selectType");
        // Only administrators see the right title action, which opens the add-member screen.
        if (MyApplication.getInstance().isIsadministrator()) {
            binding.LLTitle.setRightTitleVisiable(View.VISIBLE);
        } else {
            binding.LLTitle.setRightTitleVisiable(View.GONE);
        }
        if (TextUtils.isEmpty(mSelectType)) {
            mSelectType = "";
        }
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String title) {
                if ("back".equals(title)) {
                    finish();
                } else if ("tvoperation1".equals(title)) {
                    // Request code 99 is shared by the add, edit and move screens.
                    // onActivityResult reloads members for it whatever the result code.
                    startActivityForResult(new Intent(EnterpriseInfoNewActivity.this, EnterpriseInfoNewAddActivity.class), 99);
                }
            }
        });
        // Seeds the breadcrumb with the root entry so position 0 in the title adapter always means
        // "back to top level".
        DepartmentLittleBean departmentLittleBean1 = new DepartmentLittleBean();
        departmentLittleBean1.setDepartmentname(MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, ""));
        titlstrlist.add(departmentLittleBean1);
        departmentTitleAdapter = new DepartmentTitleAdapter(this);
        binding.recycTitle.setAdapter(departmentTitleAdapter);

        departmentListAdapter = new DepartmentListAdapter(this);
        binding.RvClass.setAdapter(departmentListAdapter);
        binding.RvClass.setEmptyView(binding.EmptyClass);

        departmentPersonListAdapter = new DepartmentPersonListAdapter(this);
        binding.RvData.setAdapter(departmentPersonListAdapter);
        binding.RvData.setEmptyView(binding.Empty);

        binding.Srf.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is incremented before the request and rolled back in getperson's onError,
                // so a failed load-more retries that page on the next try.
                mPage++;
                getperson(mPage, false);
            }
        });
        // The popup is created once and reused. All its callbacks act on the member at
        // personclickposition, which is set just before the popup is shown.
        if (null == mOperateClassUserPop) {
            mOperateClassUserPop = new OperateClassUserPop(EnterpriseInfoNewActivity.this);
            mOperateClassUserPop.setOnItemClickListener(new OperateClassUserPop.OnItemClickListener() {
                @Override
                public void onAi() {
                    //TA的AI画像
                    if (colleaguesBeanslist.size() > personclickposition) {
                        ColleaguesBean colleaguesBean = colleaguesBeanslist.get(personclickposition);
                        CapablityRadarChartRankList.DataBean.ListBean listBean = new CapablityRadarChartRankList.DataBean.ListBean();
                        listBean.setUserId(colleaguesBean.getUserId());
                        // Shows the real name when present and falls back to the nickname; the
                        // same rule is used for the traffic screen and the popup title.
                        listBean.setName(TextUtils.isEmpty(colleaguesBean.getRealName()) ? colleaguesBean.getNickname() : colleaguesBean.getRealName());
                        listBean.setHeadPortrait(colleaguesBean.getHeadPortrait());
                        listBean.setVisitingCardIdStr(colleaguesBean.getCardIdStr());
                        AIReportActivity.start(EnterpriseInfoNewActivity.this, listBean);
                    }
                }

                @Override
                public void onCard() {
                    //TA的名片
                    if (colleaguesBeanslist.size() > personclickposition) {
                        ColleaguesBean colleaguesBean = colleaguesBeanslist.get(personclickposition);
                        // A member without a card id gets a toast; otherwise the card id is passed
                        // to AppMiniUtils.jumpMiniWx.
                        if (TextUtils.isEmpty(colleaguesBean.getCardIdStr())) {
                            ToastMySystem.makeText(EnterpriseInfoNewActivity.this, "TA还没有创建名片", Toast.LENGTH_LONG).show();
                        } else {
                            AppMiniUtils.jumpMiniWx("jump", EnterpriseInfoNewActivity.this, colleaguesBean.getCardIdStr());
                        }
                    }
                }

                @Override
                public void onTraffic() {
                    //TA的流量
                    if (colleaguesBeanslist.size() > personclickposition) {
                        ColleaguesBean colleaguesBean = colleaguesBeanslist.get(personclickposition);
                        ViewRadarFilterActivity.start(EnterpriseInfoNewActivity.this, String.valueOf(colleaguesBean.getUserId()),
                                TextUtils.isEmpty(colleaguesBean.getRealName()) ? colleaguesBean.getNickname() : colleaguesBean.getRealName());
                    }
                }

                @Override
                public void onChangePwd() {
                    //修改密码
                    if (mEditUserPwdDialog == null) {
                        mEditUserPwdDialog = new EditUserPwdDialog(EnterpriseInfoNewActivity.this);
                    }
                    if (colleaguesBeanslist.size() > personclickposition) {
                        ColleaguesBean colleaguesBean = colleaguesBeanslist.get(personclickposition);
                        mEditUserPwdDialog.setUserId(String.valueOf(colleaguesBean.getUserId()));
                        mEditUserPwdDialog.show();
                    }
                }

                @Override
                public void onUserInfo() {
                    //编辑信息
                    for (int i = 0; i < colleaguesBeanslist.size(); i++) {
                        if (colleaguesBeanslist.get(i).isHaveclick()) {
                            colleaguesBeanslist.get(i).setHaveclick(false);
                        }
                    }
                    departmentPersonListAdapter.notifyDataSetChanged();
                    // Passes the member as a Serializable extra to the add screen; the result
                    // comes back through request code 99 and triggers a reload.
                    startActivityForResult(new Intent(EnterpriseInfoNewActivity.this, EnterpriseInfoNewAddActivity.class).
                            putExtra("ColleaguesBean", (Serializable) departmentPersonListAdapter.getDatas().get(personclickposition)), 99);
                }

                @Override
                public void onChangeOranization() {
                    //转移部门
                    for (int i = 0; i < colleaguesBeanslist.size(); i++) {
                        if (colleaguesBeanslist.get(i).isHaveclick()) {
                            colleaguesBeanslist.get(i).setHaveclick(false);
                        }
                    }
                    departmentPersonListAdapter.notifyDataSetChanged();
                    // Sends the member's userId, userType and sex to the department transfer
                    // screen; a return with code 99 reloads the current page.
                    startActivityForResult(new Intent(EnterpriseInfoNewActivity.this, EnterpriseInfoNewDepartmentActivity.class).
                            putExtra("userId", departmentPersonListAdapter.getDatas().get(personclickposition).getUserId()).
                            putExtra("userType", departmentPersonListAdapter.getDatas().get(personclickposition).getUserType()).
                            putExtra("sex", departmentPersonListAdapter.getDatas().get(personclickposition).getSex()), 99);
                }

                @Override
                public void onDel() {
                    //删除成员
                    for (int i = 0; i < colleaguesBeanslist.size(); i++) {
                        if (colleaguesBeanslist.get(i).isHaveclick()) {
                            colleaguesBeanslist.get(i).setHaveclick(false);
                        }
                    }
                    departmentPersonListAdapter.notifyDataSetChanged();
                    // Deletion happens only after the confirmation dialog; its confirm button
                    // calls deleteperson, which deletes the member at personclickposition.
                    dialog_twobutton_notitle.show();
                }
            });

        }
        departmentTitleAdapter.setOnClickListener(new DepartmentTitleAdapter.OnClickListener() {
            @Override
            public void onClickListener(DepartmentLittleBean departmentLittleBean, int position) {
                // Any breadcrumb tap restarts paging from the first page.
                mPage = 1;
                // Root tap: hides the breadcrumb bar, rebuilds the list with only the root entry,
                // reloads top-level departments, clears the filter and fetches members from page
                // 1.
                if (position == 0) {
                    binding.recycTitle.setVisibility(View.GONE);
                    titlstrlist.clear();
                    DepartmentLittleBean departmentLittleBean1 = new DepartmentLittleBean();
                    departmentLittleBean1.setDepartmentname(MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, ""));
                    titlstrlist.add(departmentLittleBean1);
                    departmentTitleAdapter.notifyDataSetChanged();
                    getbigdepartment();
                    clickclassseque = "";
                    getperson(mPage, false);
                } else {
                    // Tapping the last, current crumb does nothing. Otherwise crumbs are cut back
                    // to the tapped one: with [root, A, B, C], tapping position 1 leaves [root,
                    // A]. The filter becomes A's sequence and A's children are fetched with
                    // flashtitle false, so no crumb is added again.
                    if (position != departmentTitleAdapter.getDatas().size() - 1) {
                        // The kept crumbs are copied into a new list first, because titlstrlist is
                        // cleared before being refilled.
                        List<DepartmentLittleBean> departmentLittleBeanlist = new ArrayList<>();
                        for (int i = 0; i < position + 1; i++) {
                            DepartmentLittleBean departmentLittleBean1 = new DepartmentLittleBean();
                            departmentLittleBean1.setDepartmentname(departmentTitleAdapter.getDatas().get(i).getDepartmentname());
                            departmentLittleBean1.setClickclassseque(departmentTitleAdapter.getDatas().get(i).getClickclassseque());
                            departmentLittleBean1.setDepartmentId(departmentTitleAdapter.getDatas().get(i).getDepartmentId());
                            departmentLittleBeanlist.add(departmentLittleBean1);
                            Log.i("Dev", "添加部门名称: " + departmentTitleAdapter.getDatas().get(i).getDepartmentname());
                        }
                        clickclassseque = departmentLittleBean.getClickclassseque();
                        getlittledepartment(departmentLittleBean.getDepartmentId(), false);
                        titlstrlist.clear();
                        titlstrlist.addAll(departmentLittleBeanlist);
                        departmentTitleAdapter.notifyDataSetChanged();
                    }
                }

            }
        });

        departmentListAdapter.setOnClickListener(new DepartmentListAdapter.OnClickListener() {
            @Override
            public void onClickListener(int position) {
                // Department tap: the filter becomes that department's class sequence. With
                // children, its sub-departments are fetched and a crumb is appended (flashtitle
                // true); without children, only members are reloaded.
                mPage = 1;
                departmentclickposition = position;
                clickclassseque = departmentListAdapter.getDatas().get(position).getClassSequence();
                if (departmentListAdapter.getDatas().size() > position) {
                    if (departmentListAdapter.getDatas().get(position).isHasChildren()) {
                        getlittledepartment(departmentListAdapter.getDatas().get(position).getClassId(), true);
                    } else {
                        getperson(mPage, false);
                    }
                }
            }
        });
        // 选择模式下返回所选成员,否则管理员可打开操作菜单
        departmentPersonListAdapter.setOnClickListener(new DepartmentPersonListAdapter.OnClickListener() {
            @Override
            public void onClickListener(View view, int position) {
                // Mode "2" returns any tapped member. Mode "1" also requires an account id. Any
                // other mode records the row and, for administrators only, opens the action popup
                // anchored at the tapped view.
                switch (mSelectType) {
                    case "2":
                        if (colleaguesBeanslist != null && colleaguesBeanslist.size() > position) {
                            Intent intent = new Intent();
                            intent.putExtra("ColleaguesBean", colleaguesBeanslist.get(position));
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                        break;
                    case "1":
                        if (colleaguesBeanslist != null && colleaguesBeanslist.size() > position) {
                            Intent intent = new Intent();
                            // Without an account id the member cannot be chosen: a toast is shown
                            // and the screen stays open.
                            if (TextUtils.isEmpty(colleaguesBeanslist.get(position).getAccountIdStr())) {
                                ToastMySystem.makeText(EnterpriseInfoNewActivity.this, "TA还没有创建名片", Toast.LENGTH_LONG).show();
                                return;
                            }
                            intent.putExtra("ColleaguesBean", colleaguesBeanslist.get(position));
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                        break;
                    default:
                        // The position is recorded even for non-administrators, but only
                        // administrators get the menu. The popup's name is set after show using
                        // the same real-name-or-nickname rule.
                        personclickposition = position;
                        if (MyApplication.getInstance().isIsadministrator()) {
                            new XPopup.Builder(EnterpriseInfoNewActivity.this).hasShadowBg(false).atView(view).
                                    asCustom(mOperateClassUserPop).show();
                            if (colleaguesBeanslist.size() > position) {
                                mOperateClassUserPop.setName(TextUtils.isEmpty(colleaguesBeanslist.get(position).getRealName()) ?
                                        colleaguesBeanslist.get(position).getNickname() : colleaguesBeanslist.get(position).getRealName());
                            }
                        }
                        break;
                }
            }
        });

        // Tapping the overlay hides it and clears row highlights. The edit, move and delete
        // buttons below do the same first, then mirror the popup's matching actions.
        binding.rlPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlPop.setVisibility(View.GONE);
                for (int i = 0; i < colleaguesBeanslist.size(); i++) {
                    if (colleaguesBeanslist.get(i).isHaveclick()) {
                        colleaguesBeanslist.get(i).setHaveclick(false);
                    }
                }
                departmentPersonListAdapter.notifyDataSetChanged();
            }
        });
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlPop.setVisibility(View.GONE);
                for (int i = 0; i < colleaguesBeanslist.size(); i++) {
                    if (colleaguesBeanslist.get(i).isHaveclick()) {
                        colleaguesBeanslist.get(i).setHaveclick(false);
                    }
                }
                departmentPersonListAdapter.notifyDataSetChanged();
                startActivityForResult(new Intent(EnterpriseInfoNewActivity.this, EnterpriseInfoNewAddActivity.class).
                        putExtra("ColleaguesBean", (Serializable) departmentPersonListAdapter.getDatas().get(personclickposition)), 99);
            }
        });
        binding.tvMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlPop.setVisibility(View.GONE);
                for (int i = 0; i < colleaguesBeanslist.size(); i++) {
                    if (colleaguesBeanslist.get(i).isHaveclick()) {
                        colleaguesBeanslist.get(i).setHaveclick(false);
                    }
                }
                departmentPersonListAdapter.notifyDataSetChanged();
                startActivityForResult(new Intent(EnterpriseInfoNewActivity.this, EnterpriseInfoNewDepartmentActivity.class).
                        putExtra("userId", departmentPersonListAdapter.getDatas().get(personclickposition).getUserId()).
                        putExtra("userType", departmentPersonListAdapter.getDatas().get(personclickposition).getUserType()).
                        putExtra("sex", departmentPersonListAdapter.getDatas().get(personclickposition).getSex()), 99);
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlPop.setVisibility(View.GONE);
                for (int i = 0; i < colleaguesBeanslist.size(); i++) {
                    if (colleaguesBeanslist.get(i).isHaveclick()) {
                        colleaguesBeanslist.get(i).setHaveclick(false);
                    }
                }
                departmentPersonListAdapter.notifyDataSetChanged();
                dialog_twobutton_notitle.show();
            }
        });

        // First member load with no department filter. onCreate then requests the top-level
        // departments; the two requests run independently.
        mPage = 1;
        getperson(1, false);
    }

    /**
     * Builds the delete confirmation dialog once. Cancel only dismisses; confirm calls
     * deleteperson and then dismisses without waiting for the request.
     */
    private void dialoginit() {
        dialog_twobutton_notitlebuilder = new Dialog_twobutton_notitle.Builder(this);
        dialog_twobutton_notitle = dialog_twobutton_notitlebuilder.create();
        exit_dialog_title = dialog_twobutton_notitlebuilder.getDialog_title();
        exit_btn_one = dialog_twobutton_notitlebuilder.getBtn_one();
        exit_btn_two = dialog_twobutton_notitlebuilder.getBtn_two();

        exit_dialog_title.setText("确认删除该用户吗?");
        exit_btn_one.setText("取消");
        exit_btn_two.setText("确认");
        exit_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_twobutton_notitle.dismiss();
            }
        });
        exit_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteperson();
                dialog_twobutton_notitle.dismiss();
            }
        });
    }


    /**
     * Fetches top-level departments with sortType 0 and replaces the department list on success.
     * Both paths dismiss the loading tip and finish load-more, so the footer is not left spinning.
     */
    public void getbigdepartment() {
        showTip();
        GetRequest getRequest = EasyHttp.get("/api/user/getClassInfoList");
        getRequest.params("sortType", "0");
        getRequest.execute(new SimpleCallBack<ClassInfoListEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastOnlyOneUtil.showText(EnterpriseInfoNewActivity.this, e.getMessage());
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onSuccess(ClassInfoListEntity classInfoListEntity) {
                dismissTip();
                if (classInfoListEntity.isSuccess()) {
                    departmentListAdapter.setDatas(classInfoListEntity.getData());
                }
                binding.Srf.finishLoadMore();
            }
        });
    }

    /**
     * Fetches sub-departments of superiorId. flashtitle is true only for a tap in the department
     * list; a breadcrumb tap passes false because it has already trimmed the crumbs.
     */
    public void getlittledepartment(int superiorId, boolean flashtitle) {
        showTip();
        GetRequest getRequest = EasyHttp.get("/api/user/getSubClassList");
        getRequest.params("superiorId", superiorId + "");
        getRequest.params("classType", "1");
        getRequest.execute(new SimpleCallBack<SignInByClass>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                // A 404 is treated as "no sub-departments". The breadcrumb is still shown (and
                // extended if flashtitle), departmentlist is emptied, and getperson then pushes
                // the empty list so the department list clears while the selected department's
                // members load. Other errors only toast.
                if (e.getCode() == 404) {
                    binding.recycTitle.setVisibility(View.VISIBLE);
                    if (flashtitle) {
                        DepartmentLittleBean departmentLittleBean = new DepartmentLittleBean();
                        departmentLittleBean.setDepartmentname(departmentListAdapter.getDatas().get(departmentclickposition).getClassName());
                        departmentLittleBean.setClickclassseque(departmentListAdapter.getDatas().get(departmentclickposition).getClassSequence());
                        departmentLittleBean.setDepartmentId(departmentListAdapter.getDatas().get(departmentclickposition).getClassId());
                        titlstrlist.add(departmentLittleBean);
                        departmentTitleAdapter.setDatas(titlstrlist);
                        if (titlstrlist.size() > 0) {
                            // Scrolls the breadcrumb bar to the newest crumb so the current
                            // department stays visible.
                            binding.recycTitle.scrollToPosition(titlstrlist.size() - 1);
                        }
                    }
                    departmentlist.clear();
                    getperson(mPage, true);
                } else {
                    ToastOnlyOneUtil.showText(EnterpriseInfoNewActivity.this, e.getMessage());
                }
            }

            @Override
            public void onSuccess(SignInByClass signInByClass) {
                dismissTip();
                if (signInByClass.isSuccess()) {
                    binding.recycTitle.setVisibility(View.VISIBLE);
                    if (flashtitle) {
                        DepartmentLittleBean departmentLittleBean = new DepartmentLittleBean();
                        departmentLittleBean.setDepartmentname(departmentListAdapter.getDatas().get(departmentclickposition).getClassName());
                        departmentLittleBean.setClickclassseque(departmentListAdapter.getDatas().get(departmentclickposition).getClassSequence());
                        departmentLittleBean.setDepartmentId(departmentListAdapter.getDatas().get(departmentclickposition).getClassId());
                        titlstrlist.add(departmentLittleBean);
                        departmentTitleAdapter.setDatas(titlstrlist);
                        if (titlstrlist.size() > 0) {
                            binding.recycTitle.scrollToPosition(titlstrlist.size() - 1);
                        }
                    }
                    // The new children are only stored here; getperson shows them after the member
                    // request succeeds.
                    departmentlist = signInByClass.getData();
                    getperson(mPage, true);
                }

            }
        });
    }

    /**
     * Fetches one page of 50 members, filtered by clickclassseque when set. flashdptlist asks it
     * to push departmentlist into the department adapter on success.
     */
    public void getperson(int page, boolean flashdptlist) {
        GetRequest getRequest = EasyHttp.get("/api/user/getClassTreeStudentList");
        getRequest.params("currentPage", String.valueOf(page));
        getRequest.params("pageSize", "50");
        getRequest.params("sortType", "0");
        getRequest.params("usState", "1");
        getRequest.params("userType", "2");
        getRequest.params("versionCode", "1001");
        if (!TextUtils.isEmpty(clickclassseque)) {
            getRequest.params("classSequence", clickclassseque);
        }
        // Mode "2" adds withoutUserType and extraType 0; mode "1" adds only extraType 0.
        if ("2".equals(mSelectType)) {
            getRequest.params("withoutUserType", true);
            getRequest.params("extraType", 0);
        }
        if ("1".equals(mSelectType)) {
            getRequest.params("extraType", 0);
        }
        getRequest.execute(new SimpleCallBack<ClassTreeStudentListEntity>() {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                // Rolls back the page only if this request is still the current one. Example:
                // mPage 3 fails, so mPage becomes 2 and the next load-more retries 3. If the user
                // reset to page 1 meanwhile, 3 != 1 and mPage is left alone.
                if (page > 1 && page == mPage) {
                    mPage = page - 1;
                }
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onSuccess(ClassTreeStudentListEntity classTreeStudentListEntity) {
                dismissTip();
                if (classTreeStudentListEntity.isSuccess()) {
                    // The footer state tells load-more apart from a fresh load: load-more appends,
                    // a fresh load replaces both the field and the adapter's data.
                    if (binding.Srf.getState().isFooter) {
                        colleaguesBeanslist.addAll(classTreeStudentListEntity.getData().getList());
                    } else {
                        colleaguesBeanslist = classTreeStudentListEntity.getData().getList();
                        departmentPersonListAdapter.setDatas(colleaguesBeanslist);
                    }
                    departmentPersonListAdapter.notifyDataSetChanged();
                }
                // A short page ends paging. Example: 37 rows turn off load-more. Exactly 50 keeps
                // it on, so the next page may come back empty before paging stops.
                if (classTreeStudentListEntity.isSuccess() && classTreeStudentListEntity.getData().getList().size() < 50) {
                    binding.Srf.finishLoadMoreWithNoMoreData();
                } else if (classTreeStudentListEntity.isSuccess()) {
                    binding.Srf.resetNoMoreData();
                }
                // Sub-departments are pushed only now, after members arrive, so both lists switch
                // to the new department together.
                if (flashdptlist) {
                    departmentListAdapter.setDatas(departmentlist);
                }
                binding.Srf.finishLoadMore();
            }
        });
    }

    /**
     * Marks the selected member with state 3 through a PUT to updateUserState. On success it
     * toasts and reloads members from page 1 under the current filter.
     */
    private void deleteperson() {
        PutRequest putRequest = EasyHttp.put("/api/user/updateUserState");
        putRequest.json("state", 3);
        putRequest.json("userId", departmentPersonListAdapter.getDatas().get(personclickposition).getUserId());
        putRequest.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                // The base callback's onError runs first, then the tip is dismissed and the server
                // message is shown.
                super.onError(e);
                dismissTip();
                ToastOnlyOneUtil.showText(EnterpriseInfoNewActivity.this, e.getMessage());
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissTip();
                if (baseEntity.isSuccess()) {
                    ToastOnlyOneUtil.showText(EnterpriseInfoNewActivity.this, "删除成功");
                    mPage = 1;
                    getperson(mPage, false);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every return with request code 99 reloads page 1 of members under the current filter,
        // whatever the result code. The department list is not reloaded.
        if (requestCode == 99) {
            Log.i("Dev", "返回刷新: ");
            mPage = 1;
            getperson(mPage, false);
        }
    }
}
