/*
 * Shows a paged list of the user's customers under a header of summary counts, with filters for
 * sign state, customer level, account and keyword. initView wires every listener. Each filter
 * change writes its field (mSignState, mClueLevel, mShareUserId, keywords), resets mPage to 1 and
 * calls getTrafficPage, which builds the query from those fields. The sign-state and level choices
 * are saved through SPUtils and restored the next time initView runs.
 * AppConstant.refreshCustomerList is set in initFragmentView and cleared by every list response,
 * and onResume reloads only while it is set.
 */
package com.business.opportunities.fragment.marketing.newCustomer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.AddCustomerInfoActivity;
import com.business.opportunities.activity.marketing.ClientEditActivity;
import com.business.opportunities.activity.marketing.ClueCustomerDistributionActivity;
import com.business.opportunities.activity.marketing.CustomerDetailsManagerActivity;
import com.business.opportunities.activity.marketing.PreviewCardActivity;
import com.business.opportunities.activity.marketing.TheAddressBookActivity;
import com.business.opportunities.activity.marketing.TheCustomerPoolActivity;
import com.business.opportunities.adapter.CustomerParentAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.PartnerNoPermissionToast;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentMarketingCustomerBinding;
import com.business.opportunities.dialog.BaseBottomCheckDialog;
import com.business.opportunities.entity.CustomerParentListEntity;
import com.business.opportunities.entity.DefaultBottomTxtEntity;
import com.business.opportunities.entity.OwnRadarSummaryEntity;
import com.business.opportunities.entity.RadarHighSeaSummaryEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupAddCustomer;
import com.business.opportunities.popupwindows.PopupChangeCustomerInfo;
import com.business.opportunities.popupwindows.PopupCustomerLevel;
import com.business.opportunities.popupwindows.PopupOperateCustomer;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的客户
 */
public class MarketingCustomerFragment extends BaseFragment<FragmentMarketingCustomerBinding> implements View.OnClickListener {
    /**
     * Add-customer popup. Its camera, add and addressBook callbacks open the add screens without a
     * traffic id.
     */
    PopupAddCustomer mAddCustomer;
    /**
     * Bottom dialog with three add options for the row picked through the "more" popup. It is
     * built once and reused.
     */
    BaseBottomCheckDialog mAddCustomerDialog;
    CustomerParentAdapter mCustomerParentAdapter;
    PopupOperateCustomer mPopupOperateCustomer;
    PopupCustomerLevel mPopupCustomerLevel;
    /**
     * Current 1-based page. Load-more raises it before the request, and a failed load-more lowers
     * it again. Refreshes and filter changes set it back to 1.
     */
    int mPage = 1;
    /**
     * Index of the row last opened through moreClick or toCustomerInfo. The rename callback uses
     * it to update the right adapter row.
     */
    private int mCustomerIndex = 0;
    /**
     * Filled from the shareUserId picker result (request code 17).
     */
    private String mUserName = "";
    /**
     * 账号id
     */
    String mShareUserId = "-1";
    /**
     * 搜索关键字
     */
    String keywords = "";
    /**
     * 标签关键字
     */
    String labelKeyword = "";
    /**
     * 客户等级
     */
    String mClueLevel = "-1";
    /**
     * 签约状态
     */
    String mSignState = "";
    /**
     * Row last chosen through moreClick. It stays null until a row's "more" button is tapped, and
     * the add dialog and the edit action read its traffic id.
     */
    private CustomerParentListEntity.DataBean.ListBean mCustomerParentBean;

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static MarketingCustomerFragment newInstance() {
        Bundle args = new Bundle();
        MarketingCustomerFragment fragment = new MarketingCustomerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentView() {
        // Setting the flag makes the first onResume load the header, the sea summary and page 1.
        AppConstant.refreshCustomerList = true;
        initView();
    }

    /**
     * Builds the popups and the adapter, registers every listener, and restores the saved filters
     * before any request runs.
     */
    private void initView() {
        // Header labels go through AppConstant.getText, so their wording can change without
        // editing this layout.
        binding.layout.TvTrafficName.setText(AppConstant.getText("精准流量"));
        binding.layout.TvClueName.setText(AppConstant.getText("线索") + "数");
        binding.layout.TvCustomerName.setText(AppConstant.getText("客户") + "数");
        binding.layout.TvCustomerPoolName.setText(String.format("%s公海池", AppConstant.getText("客户")));
        // Built only once, so calling initView again does not rebuild this dialog or its listener.
        if (null == mAddCustomerDialog) {
            mAddCustomerDialog = new BaseBottomCheckDialog(mActivity);
            ArrayList<DefaultBottomTxtEntity> list = new ArrayList<>();
            list.add(new DefaultBottomTxtEntity("拍名片", Color.parseColor("#333333")));
            list.add(new DefaultBottomTxtEntity("手动添加", Color.parseColor("#333333")));
            list.add(new DefaultBottomTxtEntity("通讯录导入", Color.parseColor("#333333")));
            // The position follows the list order above: 0 is business card, 1 is manual entry, 2
            // is contact import. Each option passes the traffic id of the selected row.
            mAddCustomerDialog.setOnItemClickListener(new BaseBottomCheckDialog.OnItemClickListener() {
                @Override
                public void OnItemClick(int position, String txt) {
                    // The dialog is dismissed before the next screen starts, so it is not left
                    // open behind that screen.
                    mAddCustomerDialog.dismiss();
                    switch (position) {
                        case 0:
                            PreviewCardActivity.start(mActivity, "2", mCustomerParentBean.getTrafficId());
                            break;
                        case 1:
                            // Only the manual-entry branch checks for a missing selected row
                            // before reading its traffic id.
                            if (mCustomerParentBean != null) {
                                AddCustomerInfoActivity.start(mActivity, "2", "2", "0", mCustomerParentBean.getTrafficId());
                            }
                            break;
                        case 2:
                            TheAddressBookActivity.start(mActivity, "2", mCustomerParentBean.getTrafficId());
                            break;
                    }
                }
            });
            mAddCustomerDialog.setList(list);
            mAddCustomerDialog.goneCancel();
        }
        mAddCustomer = new PopupAddCustomer(mActivity);
        mAddCustomer.setOnItemClickListener(new PopupAddCustomer.OnItemClickListener() {
            @Override
            public void camera() {
                PreviewCardActivity.start(mActivity, "2");
            }

            @Override
            public void add() {
                AddCustomerInfoActivity.start(mActivity, "1", "2", "0", null);
            }

            @Override
            public void addressBook() {
                TheAddressBookActivity.start(mActivity, "2");
            }
        });
        mPopupOperateCustomer = new PopupOperateCustomer(mActivity);
        // Local popup. Its success callback renames the adapter row at mCustomerIndex in place,
        // without reloading the list.
        PopupChangeCustomerInfo mPopupChangeCustomerInfo = new PopupChangeCustomerInfo(mActivity);
        mPopupChangeCustomerInfo.setOnStateListener(new PopupChangeCustomerInfo.OnStateListener() {
            @Override
            public void onSuccess(String customerName) {
                mCustomerParentAdapter.changeCustomerName(mCustomerIndex, customerName);
            }
        });
        // "add" opens the bottom dialog for the selected row, and "change" opens the edit screen
        // for that row's traffic id.
        mPopupOperateCustomer.setOnItemClickListener(new PopupOperateCustomer.OnItemClickListener() {
            @Override
            public void add() {
                if (mAddCustomerDialog != null) {
                    mAddCustomerDialog.show();
                }
            }

            @Override
            public void change() {
                if (mCustomerParentBean != null) {
                    ClientEditActivity.start(getContext(), mCustomerParentBean.getTrafficId());
                }
            }
        });

        // The list adapter. Its callbacks below update the selection fields and the filters.
        mCustomerParentAdapter = new CustomerParentAdapter(mActivity, false);
        binding.RvData.setAdapter(mCustomerParentAdapter);
        mCustomerParentAdapter.setOnItemClickListenr(new CustomerParentAdapter.OnItemClickListenr() {
            @Override
            public void onFollowUp(int index, int position, String trafficId) {

            }

            @Override
            public void moreClick(int index, CustomerParentListEntity.DataBean.ListBean item, View view) {
                // The index and item are stored before the popup shows, so the popup's callbacks
                // act on this row.
                mCustomerIndex = index;
                mCustomerParentBean = item;
                mPopupOperateCustomer.showAsDropDown(view);
            }

            @Override
            public void onFilterPerson(int filterSign, int userType, int shareUserId) {
                // Switching account also reloads the header, because the summary counts depend on
                // shareUserId. filterSign and userType are not used.
                mShareUserId = String.valueOf(shareUserId);
                if (mActivity != null) {
                    ((BaseEyeActivity) mActivity).showTip();
                }
                getHeader();
                mPage = 1;
                getTrafficPage(mPage);
            }

            @Override
            public void toCustomerInfo(int index, CustomerParentListEntity.DataBean.ListBean item) {
                mCustomerIndex = index;
                // Started with request code 18. The details screen sends back operateIndex, and
                // onActivityResult uses it to rename or remove this row.
                Intent intent = new Intent(mActivity, CustomerDetailsManagerActivity.class);
                intent.putExtra("operateIndex", index);
                intent.putExtra("userId", item.getShareUserId());
                intent.putExtra("trafficId", item.getTrafficId());
                startActivityForResult(intent, 18);
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. onError lowers it again, so a failed
                // load-more retries the same page.
                mPage++;
                getTrafficPage(mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always starts from page 1. onSuccess then replaces the list,
                // because the layout is not in footer state.
                mPage = 1;
                getTrafficPage(mPage);
            }
        });


       // Restores the saved sign-state tab. For example, a saved value of "签约" gives mSignState
       // "1" and checks Rb2. An empty or unknown value keeps "" (all). This runs before the
       // listener is registered, so restoring the tab does not start an extra request.
       String customerStyle= SPUtils.getInstance().getString(AppConstant.marketingCustomerOwnStyle,"");
       if (!TextUtils.isEmpty(customerStyle)){
           switch (customerStyle){
               case "all":
                   mSignState = "";
                   binding.RbAll.setChecked(true);
                   break;
               case "潜在":
                   mSignState = "0";
                   binding.Rb1.setChecked(true);
                   break;
               case "签约":
                   mSignState = "1";
                   binding.Rb2.setChecked(true);
                   break;
               case "复购":
                   mSignState = "2";
                   binding.Rb3.setChecked(true);
                   break;
               case "失效":
                   mSignState = "3";
                   binding.Rb4.setChecked(true);
                   break;
           }
       }
        // Maps the checked tab to a signState code ("" for all, "0" to "3" otherwise), saves the
        // matching label, then shows the loading tip and reloads page 1.
        binding.Rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.Rb_all:
                        mSignState = "";
                        SPUtils.getInstance().put(AppConstant.marketingCustomerOwnStyle,"all");
                        break;
                    case R.id.Rb_1:
                        mSignState = "0";
                        SPUtils.getInstance().put(AppConstant.marketingCustomerOwnStyle,"潜在");
                        break;
                    case R.id.Rb_2:
                        mSignState = "1";
                        SPUtils.getInstance().put(AppConstant.marketingCustomerOwnStyle,"签约");
                        break;
                    case R.id.Rb_3:
                        mSignState = "2";
                        SPUtils.getInstance().put(AppConstant.marketingCustomerOwnStyle,"复购");
                        break;
                    case R.id.Rb_4:
                        mSignState = "3";
                        SPUtils.getInstance().put(AppConstant.marketingCustomerOwnStyle,"失效");
                        break;
                }
                if (mActivity != null) {
                    ((BaseEyeActivity) mActivity).showTip();
                }
                mPage = 1;
                getTrafficPage(mPage);
            }
        });
        // Built once. The saved level is restored in two steps, letter to type and type to code.
        // For example, "C" becomes type 2, then mClueLevel "2" with the label "C类". An unknown
        // value leaves type at -1, so no branch runs and mClueLevel stays "-1" (all).
        if (null == mPopupCustomerLevel) {
            mPopupCustomerLevel = new PopupCustomerLevel(getActivity());
            String customerLevel = SPUtils.getInstance().getString(AppConstant.marketingCustomerStyleABCD, "");
            int type = -1;
            if (!TextUtils.isEmpty(customerLevel)) {
                switch (customerLevel) {
                    case "A":
                        type = 0;
                        break;
                    case "B":
                        type = 1;
                        break;
                    case "C":
                        type = 2;
                        break;
                    case "D":
                        type = 3;
                        break;
                    case "all":
                        type = 4;
                        break;
                }

                switch (type) {
                    case 0:
                        mClueLevel = "0";
                        binding.tvLevel.setText("A类");
                        break;
                    case 1:
                        mClueLevel = "1";
                        binding.tvLevel.setText("B类");
                        break;
                    case 2:
                        mClueLevel = "2";
                        binding.tvLevel.setText("C类");
                        break;
                    case 3:
                        mClueLevel = "3";
                        binding.tvLevel.setText("D类");
                        break;
                    case 4:
                        mClueLevel = "-1";
                        binding.tvLevel.setText("全部");
                        break;
                }
            }
            // Every level choice follows the same steps: save the letter or "all", set the
            // clueLevel code ("-1" for all, "0" to "3" for A to D), update the label, show the tip
            // and reload page 1.
            mPopupCustomerLevel.setOnItemClickListener(new PopupCustomerLevel.OnItemClickListener() {
                @Override
                public void all() {
                    SPUtils.getInstance().put(AppConstant.marketingCustomerStyleABCD, "all");
                    mClueLevel = "-1";
                    binding.tvLevel.setText("全部");
                    if (mActivity != null) {
                        ((BaseEyeActivity) mActivity).showTip();
                    }
                    mPage = 1;
                    getTrafficPage(mPage);
                }

                @Override
                public void selectA() {
                    SPUtils.getInstance().put(AppConstant.marketingCustomerStyleABCD, "A");
                    mClueLevel = "0";
                    binding.tvLevel.setText("A类");
                    if (mActivity != null) {
                        ((BaseEyeActivity) mActivity).showTip();
                    }
                    mPage = 1;
                    getTrafficPage(mPage);

                }

                @Override
                public void selectB() {
                    SPUtils.getInstance().put(AppConstant.marketingCustomerStyleABCD, "B");
                    mClueLevel = "1";
                    binding.tvLevel.setText("B类");
                    if (mActivity != null) {
                        ((BaseEyeActivity) mActivity).showTip();
                    }
                    mPage = 1;
                    getTrafficPage(mPage);
                }

                @Override
                public void selectC() {
                    SPUtils.getInstance().put(AppConstant.marketingCustomerStyleABCD, "C");
                    mClueLevel = "2";
                    binding.tvLevel.setText("C类");
                    if (mActivity != null) {
                        ((BaseEyeActivity) mActivity).showTip();
                    }
                    mPage = 1;
                    getTrafficPage(mPage);

                }

                @Override
                public void selectD() {
                    SPUtils.getInstance().put(AppConstant.marketingCustomerStyleABCD, "D");
                    mClueLevel = "3";
                    binding.tvLevel.setText("D类");
                    if (mActivity != null) {
                        ((BaseEyeActivity) mActivity).showTip();
                    }
                    mPage = 1;
                    getTrafficPage(mPage);
                }
            });
        }
        // Both bus observers are tied to this fragment's lifecycle. A post to either key reloads
        // page 1 of the list but does not reload the header counts.
        LiveEventBus.get(AppConstant.ReflashCustomerList, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String refresh) {
                mPage = 1;
                getTrafficPage(mPage);
            }
        });
        LiveEventBus.get("changeCustomerInfo", boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                mPage = 1;
                getTrafficPage(mPage);
            }
        });
        // The customer pool, the level-distribution icon and the level selector are all handled in
        // onClick.
        binding.layout.LLCustomerPool.setOnClickListener(this);
        binding.ImgLevelCount.setOnClickListener(this);
        binding.llLevel.setOnClickListener(this);
    }

    /**
     * 根据账号id搜索客户
     *
     * @param shareUserId
     */
    public void setShareUserId(String shareUserId) {
        // Unlike setKeywords, this also reloads the header, because the summary counts are per
        // account.
        this.mShareUserId = shareUserId;
        if (mActivity != null) {
            ((BaseEyeActivity) mActivity).showTip();
        }
        getHeader();
        mPage = 1;
        getTrafficPage(mPage);
    }

    public void setKeywords(String keywords) {
        // The keyword is sent on every later list request until it is changed again. Only the list
        // is reloaded.
        this.keywords = keywords;
        if (mActivity != null) {
            ((BaseEyeActivity) mActivity).showTip();
        }
        mPage = 1;
        getTrafficPage(mPage);
    }

    @Override
    public void onResume() {
        // Reloads only while the flag is set. Each list response clears it, so coming back to this
        // screen does not reload unless something sets the flag again. super.onResume is called
        // after the requests start.
        if (AppConstant.refreshCustomerList) {
            getHeader();
            getSeaSummary();
            mPage = 1;
            getTrafficPage(mPage);
        }
        super.onResume();
    }

    public void getHeader() {
        // Loads the four summary counts. shareUserId is sent whenever it is not empty, so the
        // default "-1" is also sent. Errors are ignored and the old counts stay on screen.
        GetRequest request = EasyHttp.get("/api/operate/getOwnRadarSummary");
        if (!TextUtils.isEmpty(mShareUserId)) {
            request.params("shareUserId", mShareUserId);
        }
        request.execute(new ExSimpleCallBack<OwnRadarSummaryEntity>(mActivity) {
            @Override
            public void onSuccess(OwnRadarSummaryEntity gsonModel) {
                if (gsonModel.isSuccess()) {
                    String trafficCount = gsonModel.getData().getSummaryInfo().getTrafficCount();
                    String clueCount = gsonModel.getData().getSummaryInfo().getClueCount();
                    String customerCount = gsonModel.getData().getSummaryInfo().getCustomerCount();
                    String doneCustomerCount = gsonModel.getData().getSummaryInfo().getDoneCustomerCount();
                    // The view binding may be gone by the time the response arrives, so the text
                    // is set only while the binding and its header layout exist.
                    if (binding != null && binding.layout != null) {
                        binding.layout.TvClueCount.setText(clueCount);
                        binding.layout.TvTrafficCount.setText(trafficCount);
                        binding.layout.TvCustomerCount.setText(customerCount);
                        binding.layout.TvDoneCustomerCount.setText(doneCustomerCount);
                    }

                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });

    }

    public void getSeaSummary() {
        // Sends the fixed dataCode "001". bindLife ties the request to this fragment, and only the
        // customer pool count from the reply is shown.
        GetRequest request = EasyHttp.get("/api/operate/getRadarHighSeaSummary")
                .params("dataCode", "001")
                .bindLife(this);
        request.execute(new SimpleCallBack<RadarHighSeaSummaryEntity>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(RadarHighSeaSummaryEntity response) {
                if (response.isSuccess()) {
                    binding.layout.TvHighSeaCount.setText(response.getData().getSummaryInfo().getCustomerSeaCount());
                }
            }
        });
    }

    public void getTrafficPage(int page) {
        // Page size is fixed at 50. The list-end check in onSuccess uses the same number, so the
        // two values must change together.
        GetRequest request = EasyHttp.get("/api/operate/getCustomerPageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50");
        // Optional filters are left out when at their "all" values: shareUserId when empty,
        // clueLevel when "-1", signState when empty.
        if (!TextUtils.isEmpty(mShareUserId)) {
            request.params("shareUserId", mShareUserId);
        }
        if (!"-1".equals(mClueLevel)) {
            request.params("clueLevel", String.valueOf(mClueLevel));
        }
        if (!TextUtils.isEmpty(mSignState)) {
            request.params("signState", mSignState);
        }
        // keyword and labelKeyword are always sent, even when empty. labelKeyword is never changed
        // here, so it keeps its initial value.
        request.bindLife(this)
                .params("keyword", keywords)
                .params("labelKeyword", labelKeyword)
                .execute(new SimpleCallBack<CustomerParentListEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        if (mActivity != null) {
                            ((BaseEyeActivity) mActivity).dismissTip();
                        }
                        // The flag is also cleared on failure, so a failed load is not retried
                        // automatically by onResume.
                        AppConstant.refreshCustomerList = false;
                        // The page is rolled back only for a failed load-more. For example, if
                        // page 3 fails while the footer is loading, mPage goes back to 2 and the
                        // next pull asks for page 3 again.
                        if (binding.Srf.getState().isFooter && mPage > 1) {
                            mPage--;
                        }
                        ToastMySystem.makeText(mActivity, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                        // Both the refresh and the load-more indicators are stopped, because the
                        // failed call could have come from either gesture.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(CustomerParentListEntity response) {
                        AppConstant.refreshCustomerList = false;
                        if (response.isSuccess()) {
                            // A null list is treated as an empty one, so the adapter and the size
                            // check below never get null.
                            List<CustomerParentListEntity.DataBean.ListBean> list = response.getData().getList() == null ? new ArrayList<>() : response.getData().getList();
                            // Append or replace is chosen by the layout's footer state, not by
                            // mPage. A filter reload that starts during a load-more would
                            // therefore append.
                            if (binding.Srf.getState().isFooter) {
                                mCustomerParentAdapter.addLists(list);
                            } else {
                                mCustomerParentAdapter.setLists(list);
                            }
                            // Fewer than 50 rows marks the end of the data. Exactly 50 rows keeps
                            // load-more on, and the next page may come back empty, which then ends
                            // it.
                            if (list.size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }

                            // The empty image shows only when page 1 has no rows. An empty later
                            // page keeps the rows already loaded on screen.
                            if (1 == mPage && (response.getData().getList() == null || (response.getData().getList() != null && response.getData().getList().size() == 0))) {
                                binding.ImgEmpty.setVisibility(View.VISIBLE);
                            } else {
                                binding.ImgEmpty.setVisibility(View.GONE);
                            }
                        }
                        // These run even when isSuccess is false, so the spinners always stop
                        // after a reply.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                        if (mActivity != null) {
                            ((BaseEyeActivity) mActivity).dismissTip();
                        }
                    }
                });
    }

    @Override
    public int getLayout() {
        // Layout resource that backs the view binding.
        return R.layout.fragment_marketing_customer;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 17 returns a chosen account and reloads the header and list. Request code
        // 18 returns an edit from the details screen, which is applied to the adapter without a
        // reload.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The picked account replaces mShareUserId. A missing extra gives null, and
                // TextUtils.isEmpty then leaves shareUserId out of the requests.
                mShareUserId = data.getStringExtra("shareUserId");
                mUserName = data.getStringExtra("userName");
                getHeader();
                mPage = 1;
                getTrafficPage(mPage);
            }
        } else if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String operateType = data.getStringExtra("operateType");
                if ("changeName".equals(operateType)) {
                    String customerName = data.getStringExtra("customerName");
                    // A missing operateIndex defaults to -1, which is passed to the adapter
                    // unchanged.
                    int operateIndex = data.getIntExtra("operateIndex", -1);
                    mCustomerParentAdapter.changeCustomerName(operateIndex, customerName);
                } else if ("deleteCustomer".equals(operateType)) {
                    int operateIndex = data.getIntExtra("operateIndex", -1);
                    // The deleted row is removed locally. The header counts are not reloaded here.
                    mCustomerParentAdapter.removeItem(operateIndex);
                }

            }
        }
    }

    @Override
    public void onClick(View view) {
        // The customer pool opens only for non-partners, and partners see a no-permission toast
        // instead. The distribution screen uses the partner's own user id, or the currently
        // selected mShareUserId for everyone else.
        switch (view.getId()) {
            case R.id.LL_customer_pool:
                //客户公海池
                if (!MyApplication.getInstance().isIspartner()) {
                    TheCustomerPoolActivity.start(mActivity);
                } else {
                    PartnerNoPermissionToast.makeText(getActivity()).show();
                }
                break;
            case R.id.Img_levelCount:
                if (MyApplication.getInstance().isIspartner()) {
                    ClueCustomerDistributionActivity.start(mActivity, "2", String.valueOf(MyApplication.getInstance().getMyUserId()));
                } else {
                    ClueCustomerDistributionActivity.start(mActivity, "2", mShareUserId);
                }

                break;
            case R.id.ll_level:
                if (mPopupCustomerLevel != null) {
                    // The level popup drops down anchored to the level selector.
                    mPopupCustomerLevel.showAsDropDown(binding.llLevel);
                }

                break;

        }
    }
}
