/*
 * Shows a paged list of homepage content items fetched from "/api/common/getHomepageList" and lets
 * the user narrow it by tab (all, company, mine), by keyword, by up to three levels of categories
 * or, when mInfoType is "0,1,19,20", by a row of article labels. Every filter change stores its
 * value in a field and calls getData with page 1, so getData always reads the current mInfoType,
 * mTransport, mIsOnly, mInfoTypeId and keyword. The list rows come through
 * ShareFragmentListAdapter, whose callbacks open edit pages, rename, delete or approve an item;
 * the matching request callbacks then update the row at the shared mPosition. The create button
 * and createInformation open web pages or activities for new content. A static flag in
 * AppConstant, cleared by a successful load and set again when the view or fragment is destroyed,
 * decides whether onResume reloads.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ConcatAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.cloud.pop.CloudEditPop;
import com.business.opportunities.activity.marketing.DynamicAddActivity;
import com.business.opportunities.activity.marketing.DynamicSquareActivity;
import com.business.opportunities.activity.share.ColumnFileUploadActivity;
import com.business.opportunities.activity.share.SendMaterialToCircleActivity;
import com.business.opportunities.adapter.ArticleCircleLabelAdapter;
import com.business.opportunities.adapter.InformationClassIficationAdapter;
import com.business.opportunities.adapter.ShareFragmentListAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.SpacesItemDecoration;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentInformationvideolistBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.dialog.InformationCheckDialog;
import com.business.opportunities.dialog.SelectStartEndTimeDialog;
import com.business.opportunities.entity.ArticleCircleLabelDataItemEntity;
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
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * MARK  信息、视频  分类下面
 */
public class InformationVideoListFragment extends BaseFragment<FragmentInformationvideolistBinding> implements View.OnClickListener {

    //子分类适配器
    InformationClassIficationAdapter mIficationAdapter1;
    /**
     * Second and third category levels; their lists are filled only from the children of the item
     * clicked one level up in initAdapter.
     */
    InformationClassIficationAdapter mIficationAdapter2;
    InformationClassIficationAdapter mIficationAdapter3;
    /**
     * In article-label mode this holds the label adapter followed by mShareListAdapter; otherwise
     * it holds mShareListAdapter alone.
     */
    ConcatAdapter  mConcatAdapter;
    ArticleCircleLabelAdapter mCircleLabelAdapter;
    /**
     * Created in initView, which has to run before checkInfoType adds it to mConcatAdapter.
     */
    ShareFragmentListAdapter mShareListAdapter;

    LiveHelper mLiveHelper;
    InformationCheckDialog mInformationCheckDialog; //审批
    /**
     * Item picked for approval; verifyHomePageInfo reads it when the dialog answers, so it must be
     * set before the dialog is shown.
     */
    ShareDataHomePageEntity.DataBean.ListBean mOperaBean;

    SelectStartEndTimeDialog mTimeDialog;
    BaseTipDialog mTipDialog;

    /**
     * Compared in this class against "0", "1" and the combined string "0,1,19,20", which switches
     * the fragment into article-label mode.
     */
    private String mInfoType;  //0:资讯 1:视频
    private String mTransport; //是否是转载文章
    private String mIsOnly="" ;   //"" 全部 1 我 2公司
    /**
     * Category filter sent as infoTypeId; empty until a category or label is picked, and set to
     * "0" each time findUrlNewsTypeList succeeds.
     */
    private String mInfoTypeId ="" ;

    private String keyword = "";
    /**
     * Row index shared by the rename, delete and approval flows; each response uses whatever value
     * the last started flow left here.
     */
    private int mPosition;
    private int mIndex;
    /**
     * Page last requested; load-more increments it before the request and getData's onError rolls
     * it back.
     */
    private int mPage = 1;
    DefaultSearchDialog mKeywordsPopup; //搜索弹窗

    /**
     * param1 is stored as "infoType" and param2 as "transport"; initFragmentView copies them into
     * mInfoType and mTransport.
     */
    public static InformationVideoListFragment newInstance(String param1, String param2) {
        Bundle bundle = new Bundle();
        bundle.putString("infoType", param1);
        bundle.putString("transport", param2);
        InformationVideoListFragment fragment = new InformationVideoListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initFragmentView() {
        // Runs before the arguments are read because it creates mShareListAdapter, which
        // checkInfoType needs. mInfoType is still null during this call, including the getSetting
        // request made at its end.
        initView();
        Bundle args = getArguments();
        if (args != null) {
            mInfoType=args.getString("infoType");
            mTransport=args.getString("transport");
        }
        checkInfoType();

        mLiveHelper = new LiveHelper(getActivity());

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            mPage=1;
            getData(1);
        }
    }

    //判断 最上面分类的展示
    private void checkInfoType(){
        // A new ConcatAdapter is built here, so the label row (if any) always comes before the
        // list rows.
        mConcatAdapter = new ConcatAdapter();
        //文章分类
        if("0,1,19,20".equals(mInfoType)){
            ArrayList mArticleList = new ArrayList();
            // One entity is the single item of the label adapter; findUrlNewsTypeList later
            // replaces its labels in place rather than adding items.
            ArticleCircleLabelDataItemEntity entity = new ArticleCircleLabelDataItemEntity("5");
            mCircleLabelAdapter = new ArticleCircleLabelAdapter(mActivity);
            mArticleList.add(entity);
            mCircleLabelAdapter.setLists(mArticleList);
            mConcatAdapter.addAdapter(mCircleLabelAdapter);

            mCircleLabelAdapter.setOnItemClickListener(new ArticleCircleLabelAdapter.OnItemClickListener() {
                @Override
                public void onItem(int position,CircleTypeListBean entity) {
                    // The label id becomes the category filter: 0 for the "全部" label built in
                    // findUrlNewsTypeList, otherwise a server category id.
                    mInfoTypeId=String.valueOf(entity.getCommonHomepageInfoTypeId());
                    if(null != mActivity && mActivity instanceof BaseEyeActivity){
                        ((BaseEyeActivity) mActivity ).showTip();
                    }
                    // Assigning mPage inside the call resets paging and requests page 1 in one
                    // step.
                    getData(mPage=1);
                }
            });

            //隐藏操作栏
            binding.LLOperation.setVisibility(View.GONE);

            //刷新
            LiveEventBus.get(AppConstant.refreshMyInformationClassify, Boolean.class).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    if(aBoolean){
                        findUrlNewsTypeList();
                    }
                }
            });

            // First load of the labels; its success handler also triggers the first getData call
            // in this mode.
            findUrlNewsTypeList();

            //文件上传成功
            LiveEventBus.get(AppConstant.fileUpload, String.class).observeSticky(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    if("1".equals(s)){
                        findUrlNewsTypeList();
                    }
                }
            });
        }else {
            //展示筛选按钮
            binding.ImgFilter.setVisibility(View.VISIBLE);
        }
        // Added last so the list rows sit below the label row in the shared RecyclerView.
        mConcatAdapter.addAdapter(mShareListAdapter);
        binding.RvShare.setAdapter(mConcatAdapter);
    }

    //弹出创建弹窗
    public void createInformation(){
        // Options are handled by their index: 0 and 1 open web pages, 2 opens the image sending
        // screen, 3 opens the file upload screen.
        new XPopup.Builder(getActivity())
                .asBottomList("", new String[]{"发资讯", "发短视频", "图片上传","文件上传"},new int[]{}, new OnSelectListener() {
                    @Override
                    public void onSelect(int i, String position) {
                        switch (i){
                            case 0:
                                // The page address is built from the HTTP client's configured base
                                // URL.
                                MyWebViewActivity.startToActivity(getActivity(), EasyHttp.getBaseUrl()+"/business/addinfo.html?aid=0&addtype=0&rightFlag=0","发布资讯");
                                break;
                            case 1:
                                MyWebViewActivity.startToActivity(getActivity(),EasyHttp.getBaseUrl()+"/business/addinfo.html?aid=0&addtype=1&rightFlag=0" ,"发短视频");
                                break;
                            case 2:
                                SendMaterialToCircleActivity.start(mActivity, "19");
                                break;
                            case 3:
                                startActivity(new Intent(getContext(), ColumnFileUploadActivity.class));
                                break;
                        }
                    }
                })
                .show();
    }


    //搜索
    public void searchInformation(){
        // The search dialog is built once and reused; onClick's Img_search branch builds the same
        // dialog into the same field, so whichever runs first creates it.
        if(mKeywordsPopup == null){
            mKeywordsPopup = new DefaultSearchDialog(mActivity);
            mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                @Override
                public void OnValues(String value) {
                    keyword = value;
                    mKeywordsPopup.dismiss();
                    getData(mPage=1);
                }

            });
        }
        mKeywordsPopup.show();
    }

    /**
     * 分类数据
     */
    public void getSetting(){
        // Loads the first category level into mIficationAdapter1; busType is added only in
        // article-label mode.
        GetRequest request =  EasyHttp.get("/api/common/listAllSetting");
        if("0,1,19,20".equals(mInfoType)){
            request.params("busType", "19");
        }
        request.bindLife(this).execute(new ExSimpleCallBack<HomePageSettingEntity>(getActivity()) {
            @Override
            public void onSuccess(HomePageSettingEntity homePageSettingEntity) {
                // A "全部" entry with no id is put first only when the server returned at least one
                // category; an empty list is shown as it is.
                if(homePageSettingEntity.isSuccess()){
                    SettingChildrenBean firstBean;
                    if(!homePageSettingEntity.getData().isEmpty()){
                        firstBean = new SettingChildrenBean();
                        firstBean.setTypeName("全部");
                        homePageSettingEntity.getData().add(0,firstBean);
                    }

                    mIficationAdapter1.setLists(homePageSettingEntity.getData());
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    private void initView() {
        // The create button is shown only when the application reports the user is not a partner.
        if(!MyApplication.getInstance().isIspartner()){
            binding.ImgCreate.setVisibility(View.VISIBLE);
        }else {
            binding.ImgCreate.setVisibility(View.GONE);
        }

        // Each tab highlights itself, greys the other two, shows the refresh layout, hides
        // ScInformation and reloads page 1.
        binding.TvTypeAll.setOnClickListener(view -> {
            binding.TvTypeAll.setTextColor(getActivity().getResources().getColor(R.color.default_color));
            binding.TvTypeCompany.setTextColor(getActivity().getResources().getColor(R.color.textColor333));
            binding.TvTypeMy.setTextColor(getActivity().getResources().getColor(R.color.textColor333));
            binding.Srf.setVisibility(View.VISIBLE);
            binding.ScInformation.setVisibility(View.GONE);
            // mIsOnly follows the tabs: "" all, "2" company, "1" mine. getData sends it as isOnly,
            // with "0" for all.
            mIsOnly = "";
            getData(mPage=1);
        });
        binding.TvTypeCompany.setOnClickListener(view -> {
            binding.TvTypeAll.setTextColor(getActivity().getResources().getColor(R.color.textColor333));
            binding.TvTypeCompany.setTextColor(getActivity().getResources().getColor(R.color.default_color));
            binding.TvTypeMy.setTextColor(getActivity().getResources().getColor(R.color.textColor333));
            binding.Srf.setVisibility(View.VISIBLE);
            binding.ScInformation.setVisibility(View.GONE);
            mIsOnly = "2";
            getData(mPage=1);
        });
        binding.TvTypeMy.setOnClickListener(view -> {
            binding.TvTypeAll.setTextColor(getActivity().getResources().getColor(R.color.textColor333));
            binding.TvTypeCompany.setTextColor(getActivity().getResources().getColor(R.color.textColor333));
            binding.TvTypeMy.setTextColor(getActivity().getResources().getColor(R.color.default_color));
            binding.Srf.setVisibility(View.VISIBLE);
            binding.ScInformation.setVisibility(View.GONE);
            mIsOnly = "1";
            getData(mPage=1);
             });

        mShareListAdapter = new ShareFragmentListAdapter(getActivity());
        // Item spacing is added here once; initView is reached only through initFragmentView.
        binding.RvShare.addItemDecoration(new SpacesItemDecoration(2));
        // ImgEmpty is shown by the RecyclerView when it has no rows.
        binding.RvShare.setEmptyView(binding.ImgEmpty);

        // Category adapters are created and wired before getSetting at the end of this method
        // fills the first level.
        initAdapter();
        mShareListAdapter.setOnItemCliclListener(new ShareFragmentListAdapter.OnTopItemCliclListener() {
            @Override
            public void OnItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) { }

            @Override
            public void OnShareItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {

            }

            @Override
            public void OnVideoItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {

            }

            @Override
            public void OnEditItem(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
                // Items with infoType "1" open the short video editor (addtype=1), all others the
                // article editor (addtype=0); aid is the item id formatted with %d.
                if("1".equals(bean.getInfoType())){
                    MyWebViewActivity.startToActivity(getActivity(), String.format("%s/business/addinfo.html?aid=%d&addtype=1", EasyHttp.getBaseUrl(),bean.getCommonHomepageInfoId()),"编辑短视频");

                }else{
                    MyWebViewActivity.startToActivity(getActivity(), String.format("%s/business/addinfo.html?aid=%d&addtype=0", EasyHttp.getBaseUrl(),bean.getCommonHomepageInfoId()),"编辑资讯");
                }
            }

            @Override
            public void OnCheckInformation(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
                // Position and item are stored before the dialog opens because the verify callback
                // runs later and reads these fields.
                mPosition =position;
                mOperaBean = bean;
                // The dialog and its listener are created only once; later approvals reuse it and
                // the listener reads mOperaBean at answer time.
                if(mInformationCheckDialog  == null){
                    mInformationCheckDialog= new InformationCheckDialog(getActivity());
                    mInformationCheckDialog.setOnVerifyListener(new InformationCheckDialog.OnVerifyListener() {
                        @Override
                        public void listener(boolean value,String reason) {
                            verifyHomePageInfo(value,reason);
                        }
                    });
                }
                mInformationCheckDialog.show();
            }
        });

        mShareListAdapter.setOnFolderListener(new ShareFragmentListAdapter.OnFolderListener() {
            @Override
            public void onFolderReName(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
                mPosition = position;
                CloudEditPop cloudEditPop = new CloudEditPop(mActivity, "重命名", bean.getTitle());
                cloudEditPop.setOnItemClickListener(new OnItemClickListener<String>() {
                    @Override
                    public void itemClick(String arg, int pos) {
                        // arg is the text entered in the rename popup and becomes the new title.
                        renameFolder(String.valueOf(bean.getCommonHomepageInfoId()),arg);

                    }
                });
                new XPopup.Builder(mActivity).asCustom(cloudEditPop).show();
            }

            @Override
            public void onFolderDel(int position, ShareDataHomePageEntity.DataBean.ListBean bean) {
                mPosition = position;
                // The tip dialog is created once, but the confirm action is set again on every
                // delete so it always removes the item just chosen.
                if(mTipDialog==null){
                    mTipDialog =new BaseTipDialog(mActivity);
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

        binding.ImgCreate.setOnClickListener(view -> {
            // mTransport "1" opens the reprint page directly; otherwise mInfoType "0" shows a
            // menu, "1" opens the short video page and any other value, such as "0,1,19,20", does
            // nothing.
            if("1".equals(mTransport)){
                MyWebViewActivity.startToActivity(getActivity(),EasyHttp.getBaseUrl()+"/business/addinfo.html?aid=0&addtype=0&transport=1","转载文章");
            }else {

                switch (mInfoType){
                    case "0":
                        new XPopup.Builder(getActivity())
                                .asBottomList("", new String[]{"发资讯", "发链接", "发动态", "转载文章"},new int[]{}, new OnSelectListener() {
                                    @Override
                                    public void onSelect(int i, String position) {
                                        switch (i){
                                            case 0:
                                                MyWebViewActivity.startToActivity(getActivity(), EasyHttp.getBaseUrl()+"/business/addinfo.html?aid=0&addtype=0","发布资讯");
                                                break;
                                            case 1:
                                                MyWebViewActivity.startToActivity(getActivity(),EasyHttp.getBaseUrl()+"/business/addinfo.html?aid=0&addtype=99" ,"发链接");
                                                break;
                                            case 2:
                                                // Starts the dynamic square screen and then the add
                                                // screen, so the add screen opens on top.
                                                startActivity(new Intent(getActivity(), DynamicSquareActivity.class));
                                                getActivity().startActivity(new Intent(getActivity(), DynamicAddActivity.class));
                                                break;
                                            case 3:
                                                MyWebViewActivity.startToActivity(getActivity(),EasyHttp.getBaseUrl()+"/business/addinfo.html?aid=0&addtype=0&transport=1","转载文章");
                                                // Besides opening the reprint page, posts true on
                                                // the "jumpCreateArticle" event for any observers of
                                                // that key.
                                                LiveEventBus.get("jumpCreateArticle").post(true);
                                                break;
                                        }
                                    }
                                })
                                .show();
                        break;
                    case "1":
                        MyWebViewActivity.startToActivity(getActivity(),EasyHttp.getBaseUrl()+"/business/addinfo.html?aid=0&addtype=1" ,"发布短视频");
                        break;
                }
            }
        });

        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment: with mPage 2 this requests page 3 and leaves mPage at 3 unless
                // the request fails.
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(mPage=1);
            }
        });
        // Asks the refresh layout to begin loading more while up to 50 items remain below the
        // visible area.
        binding.Srf.setPreloadCount(50);

        if(mTimeDialog == null){
            mTimeDialog = new SelectStartEndTimeDialog(getActivity());
        }
        // Tip, search and filter icons all route through onClick, which switches on the view id.
        binding.ImgTip.setOnClickListener(this);
        binding.ImgSearch.setOnClickListener(this::onClick);
        binding.ImgFilter.setOnClickListener(this::onClick);

        getSetting();
    }



    /**
     *  修改资讯标题
     */
    public void renameFolder(String commonHomepageInfoId,String title){
        // Shows the waiting tip, sends the new title as JSON and, on success, updates only the
        // local row at mPosition without reloading the list.
        if(mActivity != null && mActivity instanceof BaseEyeActivity){
            ((BaseEyeActivity) mActivity).showTip();
        }
        EasyHttp.post("/api/common/modifyHomepageTitle").json("commonHomepageInfoId",commonHomepageInfoId).json("title",title).bindLife(this)
                .execute(new ExSimpleCallBack<BaseEntity>(mActivity) {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if(mActivity != null && mActivity instanceof BaseEyeActivity){
                            ((BaseEyeActivity) mActivity ).dismissTip();
                        }
                        if(entity.isSuccess()){
                            // mPosition is read when the response arrives, so it is the row of the
                            // last rename, delete or approval started.
                            mShareListAdapter.changeTitle(mPosition,title);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if(mActivity != null && mActivity instanceof BaseEyeActivity){
                            ((BaseEyeActivity) mActivity ).dismissTip();
                        }
                        ToastMySystem.makeText(mActivity,e.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     *  删除
     */
    public void delItem(String commonHomepageInfoId){
        if(mActivity != null && mActivity instanceof BaseEyeActivity){
            ((BaseEyeActivity) mActivity ).showTip();
        }
        // The JSON body is built by hand from a map with the item id and state "0" and sent with
        // the DELETE request.
        HashMap<String,String> mHashMap = new HashMap<>();
        mHashMap.put("commonHomepageInfoId",commonHomepageInfoId);
        mHashMap.put("state","0");

        RequestBody mRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(mHashMap));

        EasyHttp.delete("/api/common/delCommonPageInfo").requestBody(mRequestBody).
                execute(new SimpleCallBack<BaseEntity>() {
                               @Override
                               public void onError(ApiException e) {
                                   ToastMySystem.makeText(mActivity,e.getMessage(),Toast.LENGTH_SHORT).show();
                                   if(mActivity != null && mActivity instanceof BaseEyeActivity){
                                       ((BaseEyeActivity) mActivity ).dismissTip();
                                   }
                               }

                               @Override
                               public void onSuccess(BaseEntity entity) {
                                   if(mActivity != null && mActivity instanceof BaseEyeActivity){
                                       ((BaseEyeActivity) mActivity ).dismissTip();
                                   }
                                   if(entity.isSuccess()){
                                       // Removes the row at mPosition locally instead of reloading
                                       // the list.
                                       mShareListAdapter.removeItem(mPosition);
                                   }
                               }
                           }
                );
    }


    /**
     * 审批通过/审批不通过
     * @param flag 是否通过
     * @param reason 不通过的原因
     */
    public void verifyHomePageInfo(boolean flag,String reason){
        PostRequest request =  EasyHttp.post("/api/common/verifyHomepageInfo");
        // The item comes from mOperaBean, set in OnCheckInformation before the dialog was shown.
        request.json("commonHomepageInfoId",mOperaBean.getCommonHomepageInfoId());
        //true :1  false :5
        request.json("verifyState",flag);
        if(!flag){
            // A refusal reason is sent only when the item is rejected.
            request.json("refuseReason",reason);
        }
        request.execute(new ExSimpleCallBack<BaseEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                ToastMySystem.makeText(getActivity(),""+e.getMessage(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(BaseEntity entity) {
                if(mShareListAdapter !=null && entity.isSuccess()){
                    // The row's state becomes "1" on approval and "5" on rejection, matching the
                    // mapping noted above.
                    mShareListAdapter.changeState(mPosition,flag?"1":"5");
                }
            }
        });
    }

    private void initAdapter() {
        // The strings passed here are the identifiers each adapter is given for its level.
        mIficationAdapter1 = new InformationClassIficationAdapter(getActivity(),"children1");
        binding.RvClassify1.setAdapter(mIficationAdapter1);

        mIficationAdapter2 = new InformationClassIficationAdapter(getActivity(),"children2");
        binding.RvClassify2.setAdapter(mIficationAdapter2);

        mIficationAdapter3 = new InformationClassIficationAdapter(getActivity(),"children3");
        binding.RvClassify3.setAdapter(mIficationAdapter3);
        
        mIficationAdapter1.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean bean,boolean mCheck) {
                //隐藏
                binding.RvClassify2.setVisibility(View.GONE);
                binding.RvClassify3.setVisibility(View.GONE);
                if(mCheck){
                    List<SettingChildrenBean> typeList = bean.getChildren();
                    // Example: parent id 7 with children ids [12, 13] becomes [全部(7), 12, 13]. On
                    // the next click the first id is 7, so no second "全部" is added; the bean's own
                    // child list is changed in place.
                    if(typeList.size() > 0){
                        //第一个是全部  ID 是 父级ID
                        if(typeList.get(0).getCommonHomepageInfoTypeId() !=bean.getCommonHomepageInfoTypeId()){
                            SettingChildrenBean firstBean = new SettingChildrenBean();
                            firstBean.setTypeName("全部");
                            firstBean.setCommonHomepageInfoTypeId(bean.getCommonHomepageInfoTypeId());
                            typeList.add(0,firstBean);
                        }
                    }

                    // When mCheck is false the lower levels stay hidden, but the list is still
                    // filtered by the clicked item's id below.
                    mIficationAdapter2.setLists(typeList);
                    binding.RvClassify2.setVisibility(View.VISIBLE);
                }

                // Choosing the "全部" entry filters by the parent id, since that entry carries the
                // parent's id.
                mInfoTypeId =String.valueOf(bean.getCommonHomepageInfoTypeId());

                getData(mPage=1);
            }
        });

        mIficationAdapter2.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean bean,boolean mCheck) {
                // Works like the first level one step down: hides level three, may prepend "全部"
                // with this item's id, then filters by it.
                binding.RvClassify3.setVisibility(View.GONE);
                if(mCheck){
                    List<SettingChildrenBean> typeList = bean.getChildren();
                    if(typeList.size() > 0){
                        //第一个是全部  ID 是 父级ID
                        if(typeList.get(0).getCommonHomepageInfoTypeId() !=bean.getCommonHomepageInfoTypeId()){
                            SettingChildrenBean firstBean = new SettingChildrenBean();
                            firstBean.setCommonHomepageInfoTypeId(bean.getCommonHomepageInfoTypeId());
                            firstBean.setTypeName("全部");
                            typeList.add(0,firstBean);
                        }
                    }

                    mIficationAdapter3.setLists(typeList);
                    binding.RvClassify3.setVisibility(View.VISIBLE);
                }

                mInfoTypeId =String.valueOf(bean.getCommonHomepageInfoTypeId());
                getData(mPage=1);
            }
        });

        mIficationAdapter3.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean bean,boolean mCheck) {
                // The third level has no children to show; it only sets the filter and reloads
                // page 1.
                mInfoTypeId =String.valueOf(bean.getCommonHomepageInfoTypeId());
                getData(mPage=1);
            }

        });

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("hahahhaha", AppConstant.refreshInformationList +" ");
        if(!"0,1,19,20".equals(mInfoType)){
            if(AppConstant.refreshInformationList){
                mPage=1;
                getData(1);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Setting the static flag makes the next onResume reload; a successful getData clears it
        // again.
        AppConstant.refreshInformationList =true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppConstant.refreshInformationList =true;
    }

    /**
     * 我的 企业 全部 数据
     */
    public void getData(int page) {
        if(1 ==page){
            // On page 1 the current time is saved under the news key when mInfoType is "0" and
            // under the video key for every other value, article-label mode included.
            if("0".equals(mInfoType)){
                //记录资讯最后一次查看当前列表的时间
                SPUtils.getInstance().put(AppConstant.newsStartTime, System.currentTimeMillis());
            }else {
                //记录视频最后一次查看当前列表的时间
                SPUtils.getInstance().put(AppConstant.videoStartTime,System.currentTimeMillis());
            }
        }

        GetRequest request=EasyHttp.get("/api/common/getHomepageList")
                .params("currentPage", String.valueOf(page))
                ;

        // Reprint mode always asks for infoType "0"; otherwise the fragment's own type is sent,
        // with rightFlag "0" added only in article-label mode.
        if("1".equals(mTransport)){
            request.params("infoType","0");
        }else {
            //  0 资讯  1 视频  0,1,19,20
            if("0,1,19,20".equals(mInfoType)){
                request.params("rightFlag","0");
            }

            request.params("infoType",mInfoType);

        }

        if(!"0,1,19,20".equals(mInfoType)){
            request.params("transport",mTransport);
        }
        // The empty mIsOnly of the all tab goes out as "0". The page size of 200 must match the
        // row count checked in onSuccess.
        request.params("isOnly","".equals(mIsOnly)?"0":mIsOnly)
                .params("infoTypeId",mInfoTypeId)
                .params("pageSize","200")
                .params("isQueryStat","1")
                .params("keywords",keyword)
                .params("verifyMode","true")
                .bindLife(this).execute(new ExSimpleCallBack<ShareDataHomePageEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                if(mActivity != null && mActivity instanceof BaseEyeActivity){
                    ((BaseEyeActivity) mActivity ).dismissTip();
                }

                // Only a failed load-more rolls back, and only if no other call changed mPage
                // meanwhile; for example a failed page 3 sets mPage back to 2.
                if(1 !=page && mPage ==page){
                    mPage =page-1;
                }
                LLog.d(e.getMessage());
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }

            @Override
            public void onSuccess(ShareDataHomePageEntity entity) {
                // Any successful response clears the reload flag, even when the body reports
                // failure.
                AppConstant.refreshInformationList =false;
                if(mActivity != null && mActivity instanceof BaseEyeActivity){
                    ((BaseEyeActivity) mActivity ).dismissTip();
                }

                if(entity.isSuccess()){
                    if(1 !=page){
                        // Later pages are appended to the current rows; page 1 replaces them and
                        // scrolls back to the top.
                        mShareListAdapter.addDatas(entity.getData().getList());
                    }else {
                        mShareListAdapter.setDatas(entity.getData().getList());
                        binding.RvShare.smoothScrollToPosition(0);
                    }
                    // Example: 150 rows stops load-more; exactly 200 rows leaves it enabled, even
                    // if the next page turns out empty.
                    if (entity.getData().getList().size() < 200) {
                        binding.Srf.finishLoadMoreWithNoMoreData();
                    } else {
                        binding.Srf.resetNoMoreData();
                    }
                }
                // Both loading indicators are stopped on every success, whichever of refresh or
                // load-more started the request.
                binding.Srf.finishLoadMore();
                binding.Srf.finishRefresh();
            }
        });
    }

    /**
     * MARK 文章分类数据
     */
    public void findUrlNewsTypeList(){
        // Unlike getSetting, always asks for busType "19" and builds the article labels instead of
        // the category levels.
        EasyHttp.get("/api/common/listAllSetting").bindLife(this)
                .params("busType", "19")
                .execute(new SimpleCallBack<HomePageSettingEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        if(mActivity != null && mActivity instanceof BaseEyeActivity){
                            ((BaseEyeActivity) mActivity ).dismissTip();
                        }

                    }

                    @Override
                    public void onSuccess(HomePageSettingEntity entity) {
                        // Resets the filter to match the "全部" label that is marked checked below.
                        mInfoTypeId ="0";
                        if(entity.isSuccess()){
                            ArrayList<CircleTypeListBean> typeList = new ArrayList<>();

                            CircleTypeListBean allBean =new CircleTypeListBean();
                            allBean.setTypeName("全部");
                            allBean.setCheck(true);
                            allBean.setCommonHomepageInfoTypeId(0);

                            typeList.add(allBean);
                            // The list reload starts before the labels are filled in, using the
                            // filter value 0 set above.
                            getData(mPage=1);
                            CircleTypeListBean edtBean;
                            for(SettingChildrenBean bean:entity.getData()){
                                edtBean =new CircleTypeListBean();
                                edtBean.setTypeName(bean.getTypeName());
                                edtBean.setCommonHomepageInfoTypeId(bean.getCommonHomepageInfoTypeId());
                                typeList.add(edtBean);
                            }
                            //添加按钮，ID 为 -1
                            CircleTypeListBean moreBean =new CircleTypeListBean();
                            // A label with id -1 and no name is always appended last, after the
                            // server's categories.
                            moreBean.setCommonHomepageInfoTypeId(-1);
                            typeList.add(moreBean);

                            // Updates the label list of the one entity created in checkInfoType
                            // and refreshes it in place.
                            if((mCircleLabelAdapter.getItemCount() > 0)){
                                ArticleCircleLabelDataItemEntity entity1 = mCircleLabelAdapter.getLists().get(0);
                                entity1.setLabels(typeList);
                                mCircleLabelAdapter.refreshItem(entity1);
                            }
                        }
                    }
                });
    }




    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Img_tip:
                // Shows the tip view.
                binding.LLTip.show();
                break;
            case R.id.Img_search:
                if(mKeywordsPopup == null){
                    mKeywordsPopup = new DefaultSearchDialog(mActivity);
                    mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String value) {
                            keyword = value;
                            mKeywordsPopup.dismiss();
                            getData(mPage=1);
                        }
                    });
                }
                mKeywordsPopup.show();
                break;
            case R.id.Img_filter:
                // The filter icon, made visible only outside article-label mode, opens the
                // right-hand drawer.
                binding.drawer.openDrawer(binding.LLRight);
                break;
        }
    }

    @Override
    public int getLayout() {
        // Layout that the binding fields used throughout this class are bound to.
        return R.layout.fragment_informationvideolist;
    }
}
