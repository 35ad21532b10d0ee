/*
 * Shows an organization picker beside a paged user list, and returns the tapped user to the caller
 * as an activity result. A breadcrumb trail (mTitleList) starts with the school name as its root.
 * Drilling into a unit appends a crumb and loads that unit's sub-units, and tapping an earlier
 * crumb cuts the trail back to it. Each navigation step, search, state filter, refresh or
 * load-more updates mSequence, keyword, mStateList or mPage, then calls getUser, which sends all
 * of them as query parameters. Page 1 replaces the user list and later pages append to it; a full
 * page of 200 rows means more may follow.
 */
package com.business.opportunities.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.ColleaguesBean;
import com.business.opportunities.activity.card.bean.OrganizationBean;
import com.business.opportunities.adapter.DepartmentListOfSelectAdapter;
import com.business.opportunities.adapter.DepartmentTitleAdapter;
import com.business.opportunities.adapter.TheCluePersonFilterStudentAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityTheDepartmentOfSelectBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.ClassInfoListEntity;
import com.business.opportunities.entity.ClassTreeStudentListEntity;
import com.business.opportunities.entity.DepartmentLittleBean;
import com.business.opportunities.entity.SignInByClass;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupHistoryFilterUser;
import com.business.opportunities.setting.AppConstant;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择用户
 */
public class TheDepartmentOfSelectActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityTheDepartmentOfSelectBinding binding;
    //大的组织结构适配器
    DepartmentListOfSelectAdapter mDepartmentListOfSelectAdapter;
    //部门标题
    DepartmentTitleAdapter departmentTitleAdapter;
    //用户的适配器
    TheCluePersonFilterStudentAdapter mFilterStudentAdapter;

    //关键词搜索
    DefaultSearchDialog mKeywordsPopup;

    //在线等的筛选
    PopupHistoryFilterUser mPopupHistoryFilterUser;

    //上级的classid
    String mSequence = "";
    //学校名称
    String mSchoolName;
    //上一个页面带来的筛选结果 1 在线  7离线
    String mStateList = "";

    //搜索关键词
    String keyword = "";

    /**
     * Breadcrumb trail of the units the user has entered. Index 0 is the school root with id -1.
     * Later entries are units reached through lowerLevel.
     */
    List<DepartmentLittleBean> mTitleList;
    /**
     * Page number sent as currentPage. It is reset to 1 on every navigation or filter change and
     * incremented on load-more. A failed load-more decrements it again.
     */
    int mPage = 1;
    /**
     * Optional moduleCode extra. When it is empty, getUser sends "callOn" instead.
     */
    private String mModuleCode;

    /**
     * Starts the screen without the moduleCode or stateList extras, so the filter button stays
     * visible and getUser falls back to moduleCode "callOn".
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TheDepartmentOfSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_the_department_of_select);
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        //上一个页面带来的筛选结果 1 在线  7离线
        mModuleCode = getIntent().getStringExtra("moduleCode");
        // An absent or empty stateList means no preset filter: the filter button is shown and
        // getUser does not send stateList.
        mStateList = getIntent().getStringExtra("stateList");

        //如果有 状态筛选 就不展示 筛选栏
        binding.ImgFilter.setVisibility(TextUtils.isEmpty(mStateList) ? View.VISIBLE : View.GONE);

        // The root crumb's label comes from the school name stored in preferences, or "" if none
        // is stored.
        mSchoolName = MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, "");

        /*===================== 组织结构  和  逐层剥笋===================*/

        mTitleList = new ArrayList<>();
        DepartmentLittleBean departmentLittleBean = new DepartmentLittleBean();
        departmentLittleBean.setDepartmentname(mSchoolName);
        // Id -1 marks the root crumb. Clicking it reloads the top-level list instead of querying
        // sub-units by this id.
        departmentLittleBean.setDepartmentId(-1);
        mTitleList.add(departmentLittleBean);
        departmentTitleAdapter = new DepartmentTitleAdapter(TheDepartmentOfSelectActivity.this);
        binding.recycTitle.setAdapter(departmentTitleAdapter);
        departmentTitleAdapter.setDatas(mTitleList);
        departmentTitleAdapter.setOnClickListener(new DepartmentTitleAdapter.OnClickListener() {
            @Override
            public void onClickListener(DepartmentLittleBean bean, int position) {
                // Root crumb: reload the top-level units, cut the trail to just the root, and
                // clear the class filter so users from the whole school are listed.
                if (position == 0) {
                    getBigDepartment();

                    mTitleList = mTitleList.subList(0, 1);
                    departmentTitleAdapter.setDatas(mTitleList);
                    mSequence = "";

                    mPage = 1;
                    getUser(mPage);
                } else if (position != mTitleList.size() - 1) {
                    mTitleList = mTitleList.subList(0, position + 1);
                    departmentTitleAdapter.setDatas(mTitleList);

                    getlittledepartment(bean.getDepartmentId());
                    mSequence = String.valueOf(bean.getDepartmentId());
                    mPage = 1;
                    getUser(mPage);
                }
            }
        });

        mDepartmentListOfSelectAdapter = new DepartmentListOfSelectAdapter(TheDepartmentOfSelectActivity.this);
        binding.RvData.setAdapter(mDepartmentListOfSelectAdapter);
        mDepartmentListOfSelectAdapter.setOnItemClickListener(new DepartmentListOfSelectAdapter.OnItemClickListener() {
            @Override
            public void lowerLevel(OrganizationBean bean) {

                // Drilling down pushes the tapped unit as a new crumb, lists its sub-units and
                // filters users by its classId, starting again at page 1.
                DepartmentLittleBean departmentLittles = new DepartmentLittleBean();
                departmentLittles.setDepartmentId(bean.getClassId());
                departmentLittles.setDepartmentname(bean.getClassName());
                departmentLittles.setClickclassseque(bean.getClassSequence());
                mTitleList.add(departmentLittles);
                departmentTitleAdapter.setDatas(mTitleList);
                getlittledepartment(bean.getClassId());
                mSequence = String.valueOf(bean.getClassId());
                mPage = 1;
                getUser(mPage);
            }

            // Tapping a unit row itself has no effect; only lowerLevel navigates.
            @Override
            public void itemClick(OrganizationBean bean) {

            }
        });

        /*======================  展示 选择的用户=================*/
        mFilterStudentAdapter = new TheCluePersonFilterStudentAdapter(TheDepartmentOfSelectActivity.this);
        binding.RvUser.setAdapter(mFilterStudentAdapter);
        mFilterStudentAdapter.setOnItemClickListener(new TheCluePersonFilterStudentAdapter.OnItemClickListener() {
            @Override
            public void onUserItemListener(int position, ColleaguesBean data) {
                // Returns the chosen user with RESULT_OK. The user id is sent as a string, the
                // display name prefers realName over nickname, and the whole bean goes under
                // "ColleaguesBean".
                Intent intent = new Intent();
                intent.putExtra("shareUserId", String.valueOf(data.getUserId()));
                intent.putExtra("userName", TextUtils.isEmpty(data.getRealName()) ? data.getNickname() : data.getRealName());
                Bundle bundle = new Bundle();
                bundle.putSerializable("ColleaguesBean", data);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        binding.ImgFilter.setOnClickListener(this);
        binding.ImgSearch.setOnClickListener(this);

        //刷新用户的栏位
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Request the next page. If this request fails, the error path in getUser rolls
                // the increment back.
                mPage += 1;
                getUser(mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getUser(mPage);
            }
        });
        // Initial load: top-level units plus the first page of users, with no class filter and the
        // stateList passed in.
        getBigDepartment();
        mPage = 1;
        getUser(mPage);
    }

    /**
     * ---------- 接口返回来的数据---------getClassInfoList///api/user/getClassInfoList
     */
    public void getBigDepartment() {
        showTip();
        GetRequest getRequest = EasyHttp.get("/api/user/getClassInfoList");
        getRequest.params("sortType", "0");

        getRequest.bindLife(TheDepartmentOfSelectActivity.this).execute(new ExSimpleCallBack<ClassInfoListEntity>(this) {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                ToastMySystem.makeText(TheDepartmentOfSelectActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ClassInfoListEntity baseMvpBean) {
                dismissTip();
                // Only a successful response replaces the unit list; otherwise the previous units
                // stay on screen.
                if (baseMvpBean.isSuccess()) {
                    mDepartmentListOfSelectAdapter.setDatas(baseMvpBean.getData());
                }
            }
        });
    }

    /**
     * ----------------- 下一个组织结构------------getSubClassList///api/user/getSubClassList
     *
     * @param classiid
     */
    public void getlittledepartment(int classiid) {
        showTip();
        GetRequest getRequest = EasyHttp.get("/api/user/getSubClassList");
        getRequest.params("superiorId", classiid + "");
        getRequest.params("classType", "1");

        getRequest.bindLife(TheDepartmentOfSelectActivity.this).execute(new ExSimpleCallBack<SignInByClass>(this) {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                // A failed sub-unit request clears the list, so the previous level's units are not
                // shown under the new crumb.
                mDepartmentListOfSelectAdapter.setDatas(new ArrayList<>());

            }

            @Override
            public void onSuccess(SignInByClass data) {
                dismissTip();
                if (data.isSuccess()) {
                    mDepartmentListOfSelectAdapter.setDatas(data.getData());
                }
            }
        });
    }

    /**
     * 分页获取用户列表
     */
    public void getUser(int page) {
        showTip();
        GetRequest getRequest = EasyHttp.get("/api/user/getSchoolUserPageList");
        getRequest.params("currentPage", String.valueOf(page));
        getRequest.params("keyword", keyword);
        getRequest.params("authLimit", true);
        // Page size 200 is also the threshold onSuccess uses to decide whether another page
        // exists.
        getRequest.params("pageSize", "200");

        getRequest.params("userType", "2");

        //classId 不等于空的时 添加这个classID这个参数
        if (!TextUtils.isEmpty(mSequence))
            getRequest.params("classId", mSequence);
        if (!TextUtils.isEmpty(mStateList))
            getRequest.params("stateList", mStateList);

        // moduleCode from the intent wins; otherwise "callOn" is always sent.
        if (!TextUtils.isEmpty(mModuleCode))
            getRequest.params("moduleCode", mModuleCode);
        else
            getRequest.params("moduleCode", "callOn");

        getRequest.bindLife(TheDepartmentOfSelectActivity.this).execute(new ExSimpleCallBack<ClassTreeStudentListEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                dismissTip();
                // isFooter is true while a load-more is running, so only a failed load-more undoes
                // the page increment. E.g. if page 3 fails, mPage returns to 2 and the next pull
                // asks for page 3 again.
                if (binding.Srf.getState().isFooter) {
                    mPage -= 1;
                }
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onSuccess(ClassTreeStudentListEntity data) {
                dismissTip();
                if (data.isSuccess()) {
                    // A load-more appends its rows. Refreshes and filter changes replace the whole
                    // list.
                    if (binding.Srf.getState().isFooter) {
                        mFilterStudentAdapter.addLists(data.getData().getList());
                    } else {
                        mFilterStudentAdapter.setLists(data.getData().getList());
                    }
                    // A page shorter than 200 rows is taken as the last one: e.g. 150 rows
                    // disables further load-more, while exactly 200 re-enables it.
                    if (data.getData().getList().size() < 200) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }

                }
                // Both finish calls run after success or failure, so whichever indicator is active
                // stops.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Img_search:
                // The search dialog is created once and reused, keeping its listener across
                // openings.
                if (mKeywordsPopup == null) {
                    mKeywordsPopup = new DefaultSearchDialog(this);
                    mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String Filter) {
                            // The keyword persists for later refreshes, pages and navigation until
                            // another search replaces it.
                            keyword = Filter;
                            mPage = 1;
                            getUser(mPage);
                            mKeywordsPopup.dismiss();
                        }
                    });
                }
                mKeywordsPopup.show();
                break;
            case R.id.Img_filter:

                // The filter popup is created once. Its three choices map mStateList to "" (no
                // filter), "1" (online) or "7" (offline), then reload page 1.
                if (mPopupHistoryFilterUser == null) {
                    mPopupHistoryFilterUser = new PopupHistoryFilterUser(TheDepartmentOfSelectActivity.this);
                    mPopupHistoryFilterUser.setOnItemClickListener(new PopupHistoryFilterUser.OnItemClickListener() {
                        @Override
                        public void all() {
                            mStateList = "";
                            mPage = 1;
                            getUser(mPage);
                        }

                        @Override
                        public void online() {
                            mStateList = "1";
                            mPage = 1;
                            getUser(mPage);
                        }

                        @Override
                        public void offline() {
                            mStateList = "7";
                            mPage = 1;
                            getUser(mPage);
                        }
                    });
                }
                mPopupHistoryFilterUser.showAsDropDown(binding.ImgFilter);
                break;
        }
    }
}
