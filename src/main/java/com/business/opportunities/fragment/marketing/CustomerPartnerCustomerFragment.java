/*
 * Shows one partner's customers from /api/operate/getCustomerPageList in pages of 50, filtered by
 * a keyword from the LiveEventBus customer channel and by an intent level picked in a radio group.
 * Paging matches the clue list: mPage resets to 1 on resume, refresh or filter change, grows on
 * load-more and rolls back when that load fails. The row "more" menu and the add-customer dialog
 * act on the row stored last in mCustomerParentBean and mCustomerIndex. Renames from the popup and
 * renames or deletions returned by the detail screen under request code 18 patch the adapter row
 * by index instead of reloading. Each response clears AppConstant.refreshCustomerList and closes
 * the host activity's loading tip.
 */
package com.business.opportunities.fragment.marketing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.AddCustomerInfoActivity;
import com.business.opportunities.activity.marketing.ClueCustomerDistributionActivity;
import com.business.opportunities.activity.marketing.CustomerDetailsManagerActivity;
import com.business.opportunities.activity.marketing.PreviewCardActivity;
import com.business.opportunities.activity.marketing.TheAddressBookActivity;
import com.business.opportunities.adapter.CustomerParentAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentCustomerPartnerCustomerBinding;
import com.business.opportunities.dialog.BaseBottomCheckDialog;
import com.business.opportunities.entity.CustomerParentListEntity;
import com.business.opportunities.entity.DefaultBottomTxtEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupChangeCustomerInfo;
import com.business.opportunities.popupwindows.PopupOperateCustomer;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 合作伙伴 客户
 */

public class CustomerPartnerCustomerFragment extends BaseFragment<FragmentCustomerPartnerCustomerBinding> {

    //页数
    int mPage = 1;//当前页数
    //关键字
    String mKeyword = "";
    //意向级别
    String mClueLevel = "-1";
    //合作伙伴id
    int getPartnerId;

    //客户
    CustomerParentAdapter mCustomerParentAdapter;
    /**
     * Position of the row last opened or whose menu was last shown; the rename popup's callback
     * renames the row at this index, and it starts at 0.
     */
    private int mCustomerIndex = 0;
    PopupOperateCustomer mPopupOperateCustomer;
    /**
     * Row whose "more" menu was opened last; it is null until then, and the edit popup and the
     * add-customer options read its trafficId.
     */
    private CustomerParentListEntity.DataBean.ListBean mCustomerParentBean;
    /**
     * Built once in initpopdialog and reused for every "add" choice from the row menu.
     */
    BaseBottomCheckDialog mAddCustomerDialog;

    /**
     * Same argument contract as the clue list: the id is stored under "mPartnerId", and 0 means no
     * shareUserId filter.
     */
    public static CustomerPartnerCustomerFragment newInstance(int PartnerId) {
        Bundle bundle = new Bundle();
        bundle.putInt("mPartnerId", PartnerId);
        CustomerPartnerCustomerFragment fragment = new CustomerPartnerCustomerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_customer_partner_customer;
    }

    @Override
    public void initFragmentView() {
        // Needs arguments set by newInstance, because getArguments() is used without a null check.
        getPartnerId = getArguments().getInt("mPartnerId");
        //客户
        mCustomerParentAdapter = new CustomerParentAdapter(mActivity, 1);
        binding.RvData.setAdapter(mCustomerParentAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        // This key differs from the clue list's key, so a keyword posted for customers filters
        // only this list and restarts it at page 1.
        LiveEventBus.get(AppConstant.PartnerClueKeyword_customer, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                mKeyword = s;
                mPage = 1;
                getTrafficPage(1);
            }
        });
        initview();
        // moreClick calls mPopupOperateCustomer, which is created in initpopdialog, so the menu
        // works only after this call has run.
        initpopdialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment returns to the foreground, including the first
        // display.
        mPage = 1;
        getTrafficPage(1);
    }

    private void initview() {
        //客户
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is incremented before the request and is restored if the
                // request fails.
                getTrafficPage(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                getTrafficPage(1);
            }
        });
        mCustomerParentAdapter.setOnItemClickListenr(new CustomerParentAdapter.OnItemClickListenr() {
            @Override
            public void onFollowUp(int position, int bean, String customerphone) {

            }

            @Override
            public void toCustomerInfo(int position, CustomerParentListEntity.DataBean.ListBean bean) {
                // The detail screen gets operateIndex and sends it back in its result, which lets
                // onActivityResult patch the same row; request code 18 is the one checked there.
                mCustomerIndex = position;
                Intent intent = new Intent(mActivity, CustomerDetailsManagerActivity.class);
                intent.putExtra("operateIndex", position);
                intent.putExtra("userId", bean.getShareUserId());
                intent.putExtra("trafficId", bean.getTrafficId());
                startActivityForResult(intent, 18);
            }

            @Override
            public void moreClick(int position, CustomerParentListEntity.DataBean.ListBean bean, View view) {
                mCustomerIndex = position;
                mCustomerParentBean = bean;
                // Remembers the row before showing the menu, because the menu's add and change
                // callbacks have no row argument of their own.
                mPopupOperateCustomer.showAsDropDown(view);
            }

            @Override
            public void onFilterPerson(int start, int end, int AB) {

            }
        });
        //意向级别
        binding.Rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the radio ids to clueLevel strings: "all" becomes "-1", which
                // getTrafficPage treats as no filter, and A to D become "0" to "3"; any change
                // reloads from page 1.
                switch (checkedId) {
                    case R.id.Rb_all:
                        mClueLevel = "-1";
                        break;
                    case R.id.Rb_a:
                        mClueLevel = "0";
                        break;
                    case R.id.Rb_b:
                        mClueLevel = "1";
                        break;
                    case R.id.Rb_c:
                        mClueLevel = "2";
                        break;
                    case R.id.Rb_d:
                        mClueLevel = "3";
                        break;
                }
                mPage = 1;
                getTrafficPage(1);
            }
        });
        //意向级别分布
        binding.ImgLevelCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A partner user sees the distribution for their own id, and anyone else sees it
                // for the partner shown here; "2" is passed in both cases.
                if (MyApplication.getInstance().isIspartner()) {
                    ClueCustomerDistributionActivity.start(getActivity(), "2", String.valueOf(MyApplication.getInstance().getMyUserId()));
                } else {
                    ClueCustomerDistributionActivity.start(getActivity(), "2", String.valueOf(getPartnerId));
                }
            }
        });
    }

    private void initpopdialog() {
        //客户
        mPopupOperateCustomer = new PopupOperateCustomer(getActivity());
        // One rename popup is reused; on success it renames the row at mCustomerIndex in the
        // adapter without fetching again.
        PopupChangeCustomerInfo popupChangeCustomerInfo = new PopupChangeCustomerInfo(getActivity());
        popupChangeCustomerInfo.setOnStateListener(new PopupChangeCustomerInfo.OnStateListener() {
            @Override
            public void onSuccess(String name) {
                mCustomerParentAdapter.changeCustomerName(mCustomerIndex, name);
            }
        });
        mPopupOperateCustomer.setOnItemClickListener(new PopupOperateCustomer.OnItemClickListener() {
            @Override
            public void add() {
                // The dialog is created further down in this same method, so the null check only
                // matters if this callback fires before that.
                if (mAddCustomerDialog != null)
                    mAddCustomerDialog.show();
            }

            @Override
            public void change() {
                // Editing opens only after a row menu has stored a row, and the popup is pointed
                // at that row's trafficId each time.
                if (mCustomerParentBean != null) {
                    popupChangeCustomerInfo.setTrafficId(mCustomerParentBean.getTrafficId());
                    new XPopup.Builder(getActivity())
                            .asCustom(popupChangeCustomerInfo)
                            .show();
                }
            }
        });
        // Makes sure the three-option dialog and its listener are built only once, even if this
        // method runs again.
        if (mAddCustomerDialog == null) {
            mAddCustomerDialog = new BaseBottomCheckDialog(getActivity());
            ArrayList<DefaultBottomTxtEntity> list = new ArrayList<>();
            list.add(new DefaultBottomTxtEntity("拍名片", Color.parseColor("#333333")));
            list.add(new DefaultBottomTxtEntity("手动添加", Color.parseColor("#333333")));
            list.add(new DefaultBottomTxtEntity("通讯录导入", Color.parseColor("#333333")));
            mAddCustomerDialog.setOnItemClickListener(new BaseBottomCheckDialog.OnItemClickListener() {
                @Override
                public void OnItemClick(int position, String content) {
                    // Closes the sheet before starting the next screen; positions 0, 1 and 2
                    // follow the order of the list above.
                    mAddCustomerDialog.dismiss();
                    switch (position) {
                        case 0:
                            PreviewCardActivity.start(getActivity(), "2", mCustomerParentBean.getTrafficId());
                            break;
                        case 1:
                            if (mCustomerParentBean != null) {
                                AddCustomerInfoActivity.start(getActivity(), "2", "2", "0", mCustomerParentBean.getTrafficId());
                            }
                            break;
                        case 2:
                            TheAddressBookActivity.start(getActivity(), "2", mCustomerParentBean.getTrafficId());
                            break;
                    }
                }
            });
            mAddCustomerDialog.setList(list);
            mAddCustomerDialog.goneCancel();
        }
    }

    //获取客户列表
    public void getTrafficPage(int page) {
        // Unlike the clue list, this request shows no loading tip of its own and sends no
        // sortField or visitorType.
        GetRequest getRequest = EasyHttp.get("/api/operate/getCustomerPageList")
                .params("currentPage", String.valueOf(page))
                .params("pageSize", "50");
        if (getPartnerId != 0) {
            getRequest.params("shareUserId", String.valueOf(getPartnerId));
        }
        // "-1" is the "all levels" sentinel set by the radio group, so the level parameter is left
        // out for it.
        if (!"-1".equals(mClueLevel)) {
            getRequest.params("clueLevel", mClueLevel);
        }
        if (!"".equals(mKeyword)) {
            getRequest.params("keyword", mKeyword);
        }
        getRequest.execute(new SimpleCallBack<CustomerParentListEntity>() {
            @Override
            public void onError(ApiException e) {
                // The cast requires the host activity to be a BaseEyeActivity, and the null check
                // skips it when the fragment has no activity.
                if (mActivity != null) {
                    ((BaseEyeActivity) mActivity).dismissTip();//关闭加载框
                }
                // The refresh flag is cleared whether the request fails or succeeds.
                AppConstant.refreshCustomerList = false;
                // Same rollback rule as the clue list: only a failed load-more for the current
                // mPage lowers the counter.
                if (page > 1 && mPage == page) {
                    mPage--;
                }
                ToastMySystem.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }

            @Override
            public void onSuccess(CustomerParentListEntity response) {
                AppConstant.refreshCustomerList = false;
                if (mActivity != null) {
                    ((BaseEyeActivity) mActivity).dismissTip();//关闭加载框
                }
                if (response.isSuccess()) {
                    // A null list counts as empty, so a refresh clears the rows and 0 < 50 ends
                    // paging.
                    List<CustomerParentListEntity.DataBean.ListBean> list = response.getData().getList() == null ? new ArrayList<>() : response.getData().getList();
                    // Footer state means load-more, so rows are appended; otherwise the adapter's
                    // list is replaced.
                    if (binding.Srf.getState().isFooter) {
                        mCustomerParentAdapter.addLists(list);
                    } else {
                        mCustomerParentAdapter.setLists(list);
                    }
                    if (list.size() < 50) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                } else if (page > 1 && mPage == page) {
                    mPage--;
                }
                binding.Srf.finishRefresh();
                binding.Srf.finishLoadMore();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the detail screen started in toCustomerInfo are handled; other request
        // codes stop after the super call.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String operateType = data.getStringExtra("operateType");
                if ("changeName".equals(operateType)) {
                    String custoerName = data.getStringExtra("customerName");
                    // If the extra is missing, the -1 default goes to the adapter unchanged.
                    int operateIndex = data.getIntExtra("operateIndex", -1);
                    mCustomerParentAdapter.changeCustomerName(operateIndex, custoerName);
                } else if ("deleteCustomer".equals(operateType)) {
                    int operateIndex = data.getIntExtra("operateIndex", -1);
                    // Deletes the row locally from the returned index instead of reloading the
                    // page.
                    mCustomerParentAdapter.removeItem(operateIndex);
                }
            }

        }
    }
}
