/*
 * Lets the user pick a staff member from an organization tree and a paged user list, and either
 * hands the choice back to the caller or transfers a clue or customer to that person. initView
 * reads the intent extras, wires the adapters, dialogs and listeners, then requests the top-level
 * class list and the first page of users. Tapping a class stores its sequence and loads its
 * sub-classes; after that reply, the user list is reloaded from page 1 using that sequence. mPage,
 * mSequence, mKeyword and mAdapterIndex are shared by every callback that calls getUser. A null
 * visitorType selects picker mode; otherwise a confirmed tap sends a transfer request and finishes
 * with RESULT_OK.
 */
package com.business.opportunities.activity.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.activity.card.bean.ColleaguesBean;
import com.business.opportunities.activity.card.bean.OrganizationBean;
import com.business.opportunities.adapter.TheClassFilterAdapter;
import com.business.opportunities.adapter.TheCluePersonFilterStudentAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityTheCluePersonnelFilterBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.ClassInfoListEntity;
import com.business.opportunities.entity.ClassTreeStudentListEntity;
import com.business.opportunities.entity.SignInByClass;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

public class TheCluePersonnelFilterActivity extends BaseEyeActivity {

    ActivityTheCluePersonnelFilterBinding binding;

    /**
     * Sent as classSequence by getUser; stays empty until a class item is tapped, so the first
     * user request carries an empty sequence.
     */
    private String mSequence = "";
    private String mClassSequence = "";
    private String mClassId = "";
    /**
     * Current user-list page: reset to 1 by search, refresh and class selection, and increased by
     * one on each load-more.
     */
    int mPage = 1;
    private String mKeyword = "";
    private String mSchoolName;
    private String mSchoolLogo;
    private String mVisitorType; //线索或客户操作类型
    private String mTrafficId; //线索或客户id
    private String mUserType;   //员工选择
    /**
     * Passed through as the stateList filter, but only when non-empty.
     */
    private String mStateList;
    /**
     * Built only in transfer mode (non-null mVisitorType); stays null in picker mode.
     */
    BaseTipDialog mTransferDialog;
    /**
     * Id of the user picked for a transfer; it is set before the confirm dialog is shown so both
     * transfer requests send it as userId.
     */
    private String mUserId;


    TheClassFilterAdapter mFilterAdapter;
    TheCluePersonFilterStudentAdapter mFilterStudentAdapter;
    DefaultSearchDialog mKeywordsPopup;

    /**
     * Index reported by the class adapter's last click; getClassInfoList and getChild both pass it
     * to addItem, so results land at the level that was tapped. It starts at 0 for the root list.
     */
    private int mAdapterIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_the_clue_personnel_filter);
        initView();
    }

    private void initView() {

        // These extras decide the mode for the whole screen: a null visitorType means a tapped
        // user is simply returned to the caller.
        mVisitorType = getIntent().getStringExtra("visitorType");
        mTrafficId = getIntent().getStringExtra("trafficId");
        mUserType = getIntent().getStringExtra("userType");
        mStateList = getIntent().getStringExtra("stateList");

        // The listener removes itself on its first call, so the top padding from
        // ScreenUtils.getBarHeight is applied only once.
        binding.LLRight.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.LLRight.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.LLRight.setPadding(0, ScreenUtils.getBarHeight(TheCluePersonnelFilterActivity.this), 0, 0);
            }
        });

        mKeywordsPopup = new DefaultSearchDialog(this);
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String values) {
                // A new keyword restarts from page 1, and the refresh layout is not in its footer
                // state, so getUser replaces the list rather than appending.
                mKeyword = values;
                mKeywordsPopup.dismiss();
                mPage = 1;
                getUser(1);
            }
        });

        mSchoolName = MyApplication.getInstance().getPref().getString(AppConstant.SP_SCHOOLNAME, "");
        mSchoolLogo = MyApplication.getInstance().getPref().getString(AppConstant.SP_SchoolLogo, "");
        binding.LLTitle.setTitle(mSchoolName);


        mFilterAdapter = new TheClassFilterAdapter(this);
        binding.RvClass.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(new TheClassFilterAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int index, int position, OrganizationBean item) {
                // Index and sequence are stored before getChild, because getChild's callbacks and
                // the following getUser read them.
                mAdapterIndex = index;
                mSequence = item.getClassSequence();
                LLog.d("OnItemClick " + index + " " + position);
                getChild(String.valueOf(item.getClassId()));
            }
        });

        if (mVisitorType != null) {
            mTransferDialog = new BaseTipDialog(this);
            mTransferDialog.setTip("确认转让？");
            mTransferDialog.setDone("确认", 0, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Values other than "1" and "2" leave the confirm button with no action.
                    switch (mVisitorType) {
                        case "1"://线索转让
                            transferClue();
                            break;
                        case "2"://客户转让
                            transferCustomer();
                            break;
                    }
                }
            });
        }

        mFilterStudentAdapter = new TheCluePersonFilterStudentAdapter(this);
        binding.RvPerson.setAdapter(mFilterStudentAdapter);
        binding.RvPerson.setEmptyView(binding.ImgEmpty);
        mFilterStudentAdapter.setOnItemClickListener(new TheCluePersonFilterStudentAdapter.OnItemClickListener() {
            @Override
            public void onUserItemListener(int position, ColleaguesBean item) {
                // Picker mode returns shareUserId and a display name, falling back to the nickname
                // when the real name is empty.
                if (mVisitorType == null) {
                    Intent intent = new Intent();
                    intent.putExtra("shareUserId", String.valueOf(item.getUserId()));
                    intent.putExtra("userName", TextUtils.isEmpty(item.getRealName()) ? item.getNickname() : item.getRealName());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    if (item.getUserId() == -1) {//员工默认全部是-1
                        ToastMySystem.makeText(TheCluePersonnelFilterActivity.this, "请选择用户", Toast.LENGTH_SHORT).show();
                    } else {
                        // Converted to String because the transfer requests send it as a request
                        // parameter.
                        mUserId = String.valueOf(item.getUserId());
                        if (mTransferDialog != null) {
                            mTransferDialog.show();
                        }
                    }
                }
            }
        });

        // Load-more moves to the next page before requesting it; refresh goes back to page 1.
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                getUser(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                getUser(mPage);
            }
        });

        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String title) {
                // "operation1" opens the side drawer that holds the class tree, and "operation2"
                // opens the keyword search dialog.
                switch (title) {
                    case "back":
                        finish();
                        break;
                    case "operation1":
                        binding.drawer.openDrawer(binding.LLRight);
                        break;
                    case "operation2":
                        if (mKeywordsPopup != null) {
                            mKeywordsPopup.show();
                        }
                        break;
                }
            }
        });

        // Both requests start together at launch: the class list fills the drawer and the first
        // user page loads with an empty classSequence.
        getClassInfoList();
        mPage = 1;
        getUser(mPage);
    }

    //转让线索
    public void transferClue() {
        // showTip is matched by dismissTip in both callbacks, so the indicator closes whether the
        // transfer succeeds or fails.
        showTip();
        EasyHttp.get("/api/operate/transferClue")
                .params("trafficId", mTrafficId)
                .params("userId", mUserId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        Toast.makeText(TheCluePersonnelFilterActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // On success the caller gets RESULT_OK with an empty intent and this
                        // screen closes.
                        dismissTip();
                        Toast.makeText(TheCluePersonnelFilterActivity.this, "线索转让成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    //客户转让
    public void transferCustomer() {
        showTip();
        EasyHttp.get("/api/operate/transferCustomer")
                .params("trafficId", mTrafficId)
                .params("userId", mUserId)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(TheCluePersonnelFilterActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // Unlike the clue transfer, a customer transfer also sets
                        // AppConstant.refreshRadar before finishing.
                        dismissTip();
                        //刷新首页
                        AppConstant.refreshRadar = true;
                        ToastMySystem.makeText(TheCluePersonnelFilterActivity.this, "客户转让成功", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    public void getClassInfoList() {
        showTip();
        // Loads the top-level classes with sortType "0". At startup mAdapterIndex is 0, so they
        // fill the root level; on failure the indicator is simply dismissed.
        EasyHttp.get("/api/user/getClassInfoList")
                .params("sortType", "0")
                .execute(new SimpleCallBack<ClassInfoListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(ClassInfoListEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {
                            mFilterAdapter.addItem(mAdapterIndex, entity.getData());
                        }
                    }
                });
    }

    public void getUser(int page) {
        // pageSize 50 must match the size check in onSuccess that detects the last page.
        GetRequest getRequest = EasyHttp.get("/api/user/getSchoolUserPageList")
                .params("classSequence", mSequence)
                .params("keyword", mKeyword)
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50");

        if (!TextUtils.isEmpty(mUserType)) {
            // Whenever mUserType is non-empty, the fixed value "2" is sent, not mUserType itself.
            getRequest.params("userType", "2");   //员工不包含系统管理员
        }
        if (!TextUtils.isEmpty(mStateList)) {
            getRequest.params("stateList", mStateList);
        }
        getRequest.params("moduleCode", "traffic").bindLife(this)
                .execute(new ExSimpleCallBack<ClassTreeStudentListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ClassTreeStudentListEntity entity) {
                        dismissTip();
                        if (entity.isSuccess()) {

                            // Append or replace depends on the refresh layout's footer state, not
                            // on the page number. A load-more request for page 2 appends, while
                            // getUser(1) from search, refresh or class selection replaces the
                            // list.
                            if (binding.Srf.getState().isFooter) {
                                mFilterStudentAdapter.addLists(entity.getData().getList());
                            } else {
                                mFilterStudentAdapter.setLists(entity.getData().getList());
                            }
                            // A short page marks the end: 37 rows stops further load-more, while
                            // exactly 50 re-enables it.
                            if (entity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }

                        // Both refresh states are closed on success, as they are in onError.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });
    }

    /**
     * Loads the sub-classes of superiorId with classType "1" into the tapped level. On success and
     * on failure alike, the user list then reloads from page 1 with the stored mSequence.
     */
    public void getChild(String superId) {
        showTip();
        EasyHttp.get("/api/user/getSubClassList")
                .params("superiorId", superId)
                .params("classType", "1")
                .execute(new SimpleCallBack<SignInByClass>() {
                    @Override
                    public void onError(ApiException e) {
                    	// On failure addItem receives null for the tapped index before the error
                    	// toast and the user reload.
                    	mFilterAdapter.addItem(mAdapterIndex, null);
                        ToastMySystem.makeText(TheCluePersonnelFilterActivity.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        mPage = 1;
                        getUser(mPage);
                    }

                    @Override
                    public void onSuccess(SignInByClass entity) {

                        if (entity.isSuccess()) {
                            mFilterAdapter.addItem(mAdapterIndex, entity.getData());
                        }
                        mPage = 1;
                        getUser(mPage);
                    }
                });
    }
}
