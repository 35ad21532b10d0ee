/*
 * Shows the user's own shared homepage items in a paged, pull-to-refresh list, filtered by a row
 * of category labels and an optional keyword, and lets the user create, edit, rename, delete or
 * review items. initFragmentView builds the list adapter and its listeners in initView, reads the
 * arguments, then checkInfoType wires the label row and event-bus observers and asks the server
 * for the categories. Every list load goes through getData, which builds its query from the shared
 * fields mInfoType, mTransport, mInfoTypeId, keyword and the page number. mPosition and mOperaBean
 * remember which row an action targets until the server's reply comes back.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.cloud.pop.CloudEditPop;
import com.business.opportunities.activity.share.ColumnFileUploadActivity;
import com.business.opportunities.activity.share.SendMaterialToCircleActivity;
import com.business.opportunities.adapter.ArticleFocusOnLabelAdapter;
import com.business.opportunities.adapter.ShareFragmentListAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.SpacesItemDecoration;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentMyColumnBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.dialog.InformationCheckDialog;
import com.business.opportunities.dialog.SelectStartEndTimeDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CircleTypeListBean;
import com.business.opportunities.entity.HomePageSettingEntity;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Hosts the list, its label filter and the search, create, edit, rename, delete and review
 * actions, all reading and writing the shared fields below.
 */
public class MyColumnFragment extends BaseFragment<FragmentMyColumnBinding> implements View.OnClickListener {
    /**
     * Item type from the arguments; the exact value "0,1,19,20" changes which query parameters are
     * sent and whether onResume reloads.
     */
    private String mInfoType;
    /**
     * When "1", getData asks for infoType "0" whatever mInfoType holds.
     */
    private String mTransport;
    ShareFragmentListAdapter mShareListAdapter;
    /**
     * Row index of the item a rename, delete or review acts on; the reply callbacks read it when
     * they run, so it must still name that row then.
     */
    private int mPosition;
    /**
     * Item being reviewed; verifyHomePageInfo reads its id, so OnCheckInformation must set it
     * before the dialog can call back.
     */
    ShareDataHomePageEntity.DataBean.ListBean mOperaBean;
    private int mIndex;
    private String mIsOnly = "";
    LiveHelper mLiveHelper;
    ArticleFocusOnLabelAdapter mCircleLabelAdapter;
    /**
     * Category filter sent as infoTypeId; set to "0" when categories load and to the chosen
     * label's id on a label click.
     */
    private String mInfoTypeId = "";
    DefaultSearchDialog mKeywordsPopup;
    /**
     * Search text sent as keywords with every load; it stays in force for refreshes and later
     * pages until a new search replaces it.
     */
    private String keyword = "";
    /**
     * Page last requested; reset to 1 for a new filter, refresh or search and bumped by load-more.
     */
    private int mPage = 1;
    BaseTipDialog mTipDialog;
    SelectStartEndTimeDialog mTimeDialog;
    InformationCheckDialog mInformationCheckDialog;

    /**
     * Stores the arguments under "infoType" and "transport", the same keys initFragmentView reads
     * back.
     */
    public static MyColumnFragment newInstance(String infoType, String transport) {
        Bundle args = new Bundle();
        args.putString("infoType", infoType);
        args.putString("transport", transport);
        MyColumnFragment fragment = new MyColumnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_my_column;
    }

    @Override
    public void initFragmentView() {
        // Runs first because it creates mShareListAdapter, which checkInfoType then attaches to
        // RvShare.
        initView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            mInfoType = bundle.getString("infoType");
            mTransport = bundle.getString("transport");
        }
        checkInfoType();

        mLiveHelper = new LiveHelper(getActivity());
    }

    /**
     * Sets up the category label row, two event-bus observers that reload the categories, and the
     * first category request, then attaches the list adapter.
     */
    private void checkInfoType() {
        // The "5" argument is passed through to the adapter as given.
        mCircleLabelAdapter = new ArticleFocusOnLabelAdapter(mActivity, "5");
        mCircleLabelAdapter.setOnItemClickListener(new ArticleFocusOnLabelAdapter.OnItemClickListener() {
            @Override
            public void onItem(int postion, CircleTypeListBean mBean) {
                // A label click swaps the category filter and reloads from page 1, keeping the
                // current keyword.
                mInfoTypeId = String.valueOf(mBean.getCommonHomepageInfoTypeId());
                if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) mActivity).showTip();
                }
                mPage = 1;
                getData(mPage);
            }
        });
        binding.RvLabel.setAdapter(mCircleLabelAdapter);

        // Non-sticky observer: only a true posted after this point reloads the categories, and
        // with them page 1 of the list.
        LiveEventBus.get(AppConstant.refreshMyInformationClassify, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    findUrlNewsTypeList();
                }
            }
        });
        // Initial category load; its success resets the filter to "0" and triggers the first
        // getData.
        findUrlNewsTypeList();

        // Sticky observer, so a "1" posted earlier is delivered at once on registration and
        // triggers a further category reload.
        LiveEventBus.get(AppConstant.fileUpload, String.class).observeSticky(this, new Observer<String>() {
            @Override
            public void onChanged(String aBoolean) {
                if ("1".equals(aBoolean)) {
                    findUrlNewsTypeList();
                }
            }
        });
        binding.RvShare.setAdapter(mShareListAdapter);
    }

    /**
     * Bottom menu of four entries; positions 0 and 1 open the same web editor page with addtype=0
     * or addtype=1, position 2 opens the material sender with "19", and position 3 opens the file
     * upload screen.
     */
    public void createInformation() {
        new XPopup.Builder(getActivity())
                .asBottomList("", new String[]{"发资讯", "发短视频", "图片上传", "文件上传"},
                        new int[0],
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                switch (position) {
                                    case 0:
                                        MyWebViewActivity.startToActivity(getActivity(), EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=0&rightFlag=0", "发布资讯");
                                        break;
                                    case 1:
                                        MyWebViewActivity.startToActivity(getActivity(), EasyHttp.getBaseUrl() + "/business/addinfo.html?aid=0&addtype=1&rightFlag=0", "发短视频");
                                        break;
                                    case 2:
                                        SendMaterialToCircleActivity.start(mActivity, "19");
                                        break;
                                    case 3:
                                        startActivity(new Intent(getContext(), ColumnFileUploadActivity.class));
                                        break;
                                }
                            }
                        }).show();
    }

    /**
     * Builds the search dialog once and reuses it; entering a value stores it in keyword, closes
     * the dialog and reloads page 1. onClick holds the same logic for the search icon.
     */
    public void searchInformation() {
        if (mKeywordsPopup == null) {
            mKeywordsPopup = new DefaultSearchDialog(mActivity);
            mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                @Override
                public void OnValues(String value) {
                    keyword = value;
                    mKeywordsPopup.dismiss();
                    mPage = 1;
                    getData(mPage);
                }
            });
        }
        mKeywordsPopup.show();
    }


    /**
     * Creates the list adapter and binds its item, folder, delete and refresh callbacks; the
     * create button is shown only when the application does not report the user as a partner.
     */
    private void initView() {
        if (!MyApplication.getInstance().isIspartner()) {
            binding.ImgCreate.setVisibility(View.VISIBLE);
        } else {
            binding.ImgCreate.setVisibility(View.GONE);
        }
        mShareListAdapter = new ShareFragmentListAdapter(getActivity());
        binding.RvShare.addItemDecoration(new SpacesItemDecoration(2));
        // ImgEmpty is shown in place of the list when the adapter has no rows.
        binding.RvShare.setEmptyView(binding.ImgEmpty);
        binding.ImgCreate.setOnClickListener(this);
        mShareListAdapter.setOnItemCliclListener(new ShareFragmentListAdapter.OnTopItemCliclListener() {
            @Override
            public void OnItem(int postion, final ShareDataHomePageEntity.DataBean.ListBean mBean) {
            }

            @Override
            public void OnShareItem(int position, ShareDataHomePageEntity.DataBean.ListBean mBean) {

            }

            // Items whose infoType is "1" open the editor with addtype=1, all others with
            // addtype=0, both passing the item id as aid; e.g. id 42 of type "1" gives
            // ".../addinfo.html?aid=42&addtype=1".
            @Override
            public void OnEditItem(int position, ShareDataHomePageEntity.DataBean.ListBean mBean) {
                if ("1".equals(mBean.getInfoType())) {
                    MyWebViewActivity.startToActivity(getActivity(), String.format("%s/business/addinfo.html?aid=%d&addtype=1", EasyHttp.getBaseUrl(), mBean.getCommonHomepageInfoId()), "编辑短视频");
                } else {
                    MyWebViewActivity.startToActivity(getActivity(), String.format("%s/business/addinfo.html?aid=%d&addtype=0", EasyHttp.getBaseUrl(), mBean.getCommonHomepageInfoId()), "编辑资讯");
                }
            }

            @Override
            public void OnVideoItem(int position, ShareDataHomePageEntity.DataBean.ListBean mBean) {

            }

            // Saves the row and bean first, because the dialog's listener calls
            // verifyHomePageInfo, which reads them; the dialog is created once and reused.
            @Override
            public void OnCheckInformation(int position, ShareDataHomePageEntity.DataBean.ListBean mBean) {
                mPosition = position;
                mOperaBean = mBean;
                if (mInformationCheckDialog == null) {
                    mInformationCheckDialog = new InformationCheckDialog(getActivity());
                    mInformationCheckDialog.setOnVerifyListener(new InformationCheckDialog.OnVerifyListener() {
                        @Override
                        public void listener(boolean isPass, String Reason) {
                            verifyHomePageInfo(isPass, Reason);
                        }
                    });
                }
                mInformationCheckDialog.show();
            }
        });

        mShareListAdapter.setOnFolderListener(new ShareFragmentListAdapter.OnFolderListener() {
            @Override
            public void onFolderReName(int position, final ShareDataHomePageEntity.DataBean.ListBean mBean) {
                mPosition = position;
                CloudEditPop cloudDialog = new CloudEditPop(mActivity, "重命名", mBean.getTitle());

                cloudDialog.setOnItemClickListener(new OnItemClickListener<String>() {
                    @Override
                    public void itemClick(String data, int pos) {
                        renameFolder(String.valueOf(mBean.getCommonHomepageInfoId()), data);
                    }
                });
                new XPopup.Builder(mActivity)
                        .asCustom(cloudDialog)
                        .show();
            }

            @Override
            public void onFolderDel(int position, final ShareDataHomePageEntity.DataBean.ListBean mBean) {
                mPosition = position;
                // One confirmation dialog is shared by folder and item deletion and created
                // lazily; its tip text is set only on creation.
                if (mTipDialog == null) {
                    mTipDialog = new BaseTipDialog(mActivity);
                    mTipDialog.setTip("确认删除？");
                }

                // setDone is called on every show so the confirm button deletes the bean of this
                // click, not one captured by an earlier click.
                mTipDialog.setDone("", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delItem(String.valueOf(mBean.getCommonHomepageInfoId()));
                    }
                });
                mTipDialog.show();
            }
        });

        // Same confirm-then-delete flow as onFolderDel, reached from the item's own delete
        // control.
        mShareListAdapter.setOnDelItemListener(new ShareFragmentListAdapter.OnDelItemListener() {
            @Override
            public void OnDelItem(int Position, final ShareDataHomePageEntity.DataBean.ListBean bean) {
                mPosition = Position;
                if (mTipDialog == null) {
                    mTipDialog = new BaseTipDialog(mActivity);
                    mTipDialog.setTip("确认删除？");
                }

                mTipDialog.setDone("", 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delItem(String.valueOf(bean.getCommonHomepageInfoId()));
                    }
                });
                mTipDialog.show();
            }
        });
        // Load-more asks for the next page and refresh starts again at page 1; getData ends both
        // spinners when the reply arrives.
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                getData(mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getData(mPage);
            }
        });
        if (mTimeDialog == null) {
            mTimeDialog = new SelectStartEndTimeDialog(getActivity());

        }
        binding.ImgSearch.setOnClickListener(this::onClick);
    }

    /**
     * Posts the new title as JSON; on success the adapter retitles the row at mPosition without
     * reloading the list. Failure shows the server message.
     */
    public void renameFolder(String mainId, final String Name) {
        if (mActivity != null && mActivity instanceof BaseEyeActivity) {
            ((BaseEyeActivity) mActivity).showTip();
        }
        // bindLife ties the request to this fragment's lifecycle.
        PostRequest postRequest = EasyHttp.post("/api/common/modifyHomepageTitle").json("commonHomepageInfoId", mainId)
                .json("title", Name).bindLife(this);
        postRequest.execute(new ExSimpleCallBack<BaseEntity>(mActivity) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
                ToastMySystem.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity cloudEntity) {
                if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
                if (cloudEntity.isSuccess()) {
                    mShareListAdapter.changeTitle(mPosition, Name);
                }
            }
        });
    }

    /**
     * Sends commonHomepageInfoId with state "0" as a JSON body on a DELETE request; on success the
     * row at mPosition is removed locally.
     */
    public void delItem(String mainId) {
        if (mActivity != null && mActivity instanceof BaseEyeActivity) {
            ((BaseEyeActivity) mActivity).showTip();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("commonHomepageInfoId", mainId);
        params.put("state", "0");

        // Parameters are serialised by hand because they travel in the DELETE body, e.g.
        // {"commonHomepageInfoId":"42","state":"0"} with key order set by the HashMap.
        String strParams = new Gson().toJson(params);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strParams);

        DeleteRequest delete = EasyHttp.delete("/api/common/delCommonPageInfo").requestBody(body);
        delete.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                ToastMySystem.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
            }

            @Override
            public void onSuccess(BaseEntity pageEntity) {
                if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
                if (pageEntity.isSuccess()) {
                    mShareListAdapter.removeItem(mPosition);
                }
            }
        });
    }

    /**
     * Posts the review result for mOperaBean: verifyState as a boolean and, only on rejection,
     * refuseReason. On success the row at mPosition is marked "1" if passed or "5" if rejected.
     */
    public void verifyHomePageInfo(boolean isPass, String reason) {
        PostRequest postRequest = EasyHttp.post("/api/common/verifyHomepageInfo");
        postRequest.json("commonHomepageInfoId", mOperaBean.getCommonHomepageInfoId());
        postRequest.json("verifyState", isPass);
        if (!isPass) {
            postRequest.json("refuseReason", reason);
        }
        postRequest.execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                ToastMySystem.makeText(getActivity(), "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                if (mShareListAdapter != null && baseEntity.isSuccess())
                    mShareListAdapter.changeState(mPosition, isPass ? "1" : "5");
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every mInfoType except the literal "0,1,19,20" reloads page 1 each time the fragment
        // resumes; that one value is loaded only through the category request and user actions.
        if (!"0,1,19,20".equals(mInfoType)) {
            mPage = 1;
            getData(mPage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * The parameter shadows the field, so the callbacks below test the page this request was sent
     * for, not whatever the field holds when the reply arrives.
     */
    public void getData(int mPage) {
        // A first-page load records the current time under the news key when mInfoType is "0" and
        // under the video key for any other value, null included.
        if (1 == mPage) {
            if ("0".equals(mInfoType)) {
                SPUtils.getInstance().put(AppConstant.newsStartTime, System.currentTimeMillis());
            } else {
                SPUtils.getInstance().put(AppConstant.videoStartTime, System.currentTimeMillis());
            }
        }

        GetRequest getRequest = EasyHttp.get("/api/common/getHomepageList").params("currentPage", String.valueOf(mPage));

        // Example: mTransport "0" and mInfoType "0,1,19,20" send rightFlag=0 and
        // infoType=0,1,19,20 with no transport; mTransport "1" sends infoType=0 plus transport=1.
        if ("1".equals(mTransport)) {
            getRequest.params("infoType", "0");
        } else {
            if ("0,1,19,20".equals(mInfoType)) {
                getRequest.params("rightFlag", "0");
            }
            getRequest.params("infoType", mInfoType);
        }
        if (!"0,1,19,20".equals(mInfoType)) {
            getRequest.params("transport", mTransport);
        }
        getRequest.params("isOnly", "0");
        // Page size is fixed at 50, and the success branch relies on that number to detect the
        // last page.
        getRequest.params("infoTypeId", mInfoTypeId).params("pageSize", "50").params("isQueryStat", "1").params("keywords", keyword)
                .params("verifyMode", "true")
                .bindLife(this)
                .execute(new ExSimpleCallBack<ShareDataHomePageEntity>(getActivity()) {
                    @Override
                    public void onError(ApiException e) {
                        if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                            ((BaseEyeActivity) mActivity).dismissTip();
                        }
                        LLog.d(e.getMessage());
                        // Both finish calls are needed because the request may come from either a
                        // refresh or a load-more.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }

                    @Override
                    public void onSuccess(ShareDataHomePageEntity mShareDataEntity) {
                        if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                            ((BaseEyeActivity) mActivity).dismissTip();
                        }
                        if (mShareDataEntity.isSuccess()) {
                            // Pages after the first are appended; page 1 replaces the rows and
                            // scrolls back to the top.
                            if (1 != mPage) {
                                mShareListAdapter.addDatas(mShareDataEntity.getData().getList());
                            } else {
                                mShareListAdapter.setDatas(mShareDataEntity.getData().getList());
                                binding.RvShare.smoothScrollToPosition(0);
                            }
                            // A short page marks the end: 49 rows disables load-more, while
                            // exactly 50 keeps it on and the next, empty page then disables it.
                            if (mShareDataEntity.getData().getList().size() < 50) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // The spinners are stopped even when the server reports failure, so the
                        // list never stays in a loading state.
                        binding.Srf.finishLoadMore();
                        binding.Srf.finishRefresh();
                    }
                });


    }


    /**
     * Fetches the categories for busType "19" and rebuilds the label row; on error it only hides
     * the progress tip.
     */
    public void findUrlNewsTypeList() {
        GetRequest getRequest = EasyHttp.get("/api/common/listAllSetting").bindLife(this).params("busType", "19");
        getRequest.execute(new SimpleCallBack<HomePageSettingEntity>() {
            @Override
            public void onError(ApiException e) {
                if (mActivity != null && mActivity instanceof BaseEyeActivity) {
                    ((BaseEyeActivity) mActivity).dismissTip();
                }
            }

            @Override
            public void onSuccess(HomePageSettingEntity articleUrlFlushListEntity) {
                // Set before the success check, so any reply drops the user's chosen category back
                // to "0".
                mInfoTypeId = "0";
                if (articleUrlFlushListEntity.isSuccess()) {
                    ArrayList<CircleTypeListBean> lists = new ArrayList<>();
                    // The first label has id 0 and starts checked, matching the filter just set to
                    // "0".
                    CircleTypeListBean mBean = new CircleTypeListBean();
                    mBean.setTypeName("全部");
                    mBean.setCheck(true);
                    mBean.setCommonHomepageInfoTypeId(0);
                    lists.add(mBean);
                    mPage = 1;
                    // The list reload is requested before the labels are handed to the adapter, so
                    // both proceed together.
                    getData(mPage);
                    // One label per server setting follows the first; e.g. three settings give
                    // five labels counting the first and last.
                    for (int i = 0; i < articleUrlFlushListEntity.getData().size(); i++) {
                        SettingChildrenBean mTask = articleUrlFlushListEntity.getData().get(i);
                        CircleTypeListBean topBean = new CircleTypeListBean();
                        topBean.setTypeName(mTask.getTypeName());
                        topBean.setCommonHomepageInfoTypeId(mTask.getCommonHomepageInfoTypeId());
                        lists.add(topBean);
                    }
                    // A last label with id -1 and no name closes the row; the label adapter
                    // decides how to show it.
                    CircleTypeListBean msg = new CircleTypeListBean();
                    msg.setCommonHomepageInfoTypeId(-1);
                    lists.add(msg);
                    mCircleLabelAdapter.setLists(lists);
                }
            }
        });
    }


    /**
     * Routes the create icon to the menu and the search icon to the same lazily built search
     * dialog used by searchInformation.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Img_create:
                createInformation();
                break;
            case R.id.Img_search:
                if (mKeywordsPopup == null) {
                    mKeywordsPopup = new DefaultSearchDialog(mActivity);
                    mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String value) {
                            keyword = value;
                            mKeywordsPopup.dismiss();
                            mPage = 1;
                            getData(mPage);
                        }
                    });
                }
                mKeywordsPopup.show();
                break;
        }
    }
}
