/*
 * Shows a paged list of information or video items, fetched 50 at a time from
 * /api/common/getHomepageList, and hands a tapped item on according to fromType. Each request
 * reads its filters from fields: mIsOnly from the three type tabs, mInfoTypeId from up to three
 * levels of classification lists that getSetting starts filling, and keyword from the search
 * dialog. Any filter change restarts paging with getData(mPage = 1), the refresh layout's
 * load-more calls getData(++mPage), and onResume reloads page 1. Loading page 1 also stores a
 * start time for the current info type and posts refresh signals. initFragmentView must run first,
 * since it reads the arguments and wires every listener.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.activity.MainActivity;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.adapter.InformationClassIficationAdapter;
import com.business.opportunities.adapter.MorningQrcode_InfoAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.SpacesItemDecoration;
import com.business.opportunities.databinding.FragmentQrcodeInfovideolistBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.dialog.InformationCheckDialog;
import com.business.opportunities.dialog.SelectStartEndTimeDialog;
import com.business.opportunities.entity.HomePageSettingEntity;
import com.business.opportunities.entity.PromoteChooseBean;
import com.business.opportunities.entity.QrcodeSettingBean;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.entity.ShareDataHomePageEntity;
import com.business.opportunities.eventbus.ReflashMaterialNumEvent;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupWindowChooseErCode;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Implements View.OnClickListener only for the search, tip and filter icons; every other view gets
 * an anonymous listener in initView or initAdapter.
 */
public class Qrcode_InfoVideoListFragement extends BaseFragment<FragmentQrcodeInfovideolistBinding> implements View.OnClickListener{

    /**
     * Main list adapter; getData replaces its items on a refresh and appends them on a load-more.
     */
    MorningQrcode_InfoAdapter morningQrcode_infoAdapter;
    private static final String TAG = "Qrcode_InfoVideoListFra";
    /**
     * Classification adapters for three levels: level 1 is filled by getSetting, and levels 2 and
     * 3 get the children of the item picked one level up.
     */
    InformationClassIficationAdapter mIficationAdapter1, mIficationAdapter2, mIficationAdapter3;

    /**
     * "0" means information items (chooseType 1, newsStartTime); getData treats any other value,
     * null included, as video.
     */
    private String mInfoType;
    /**
     * When "1", requests always send infoType "0"; it is also sent as the transport param and
     * picks the link type when fromType is 99.
     */
    private String mTransport;

    private String mIsOnly = ""; //是否只看我的 传空全部 1我自己的2行业的
    /**
     * Type id of the last classification picked at any level; it is sent as infoTypeId.
     */
    private String mInfoTypeId = "";
    private String keyword = ""; //关键字

    /**
     * Current 1-based page: reset to 1 on every filter change, raised by load-more, and lowered
     * again by onError when a load-more fails.
     */
    private int mPage = 1;
    LiveHelper mLiveHelper;
    SelectStartEndTimeDialog mTimeDialog;



    InformationCheckDialog mInformationCheckDialog;
    ShareDataHomePageEntity.DataBean.ListBean mOperaBean;



    DefaultSearchDialog mKeywordsPopup;

    private int mPosition;

    private int mIndex;

    /**
     * Chooses what an item tap does: 2, 6, 7, 10, 18 and 19 post a promote choice, 4 posts a card
     * setting, 99 posts a link, and any other value opens the QR popup, with true passed to it
     * only for 1. It stays 0 when there are no arguments.
     */
    int fromType = 0;

    /**
     * Puts all three values in the arguments Bundle, so they survive fragment recreation;
     * initFragmentView reads them back under the same keys.
     */
    public static Qrcode_InfoVideoListFragement newInstance(String newsType, String transport, int fromType) {
        Bundle args = new Bundle();
        args.putString("infoType", newsType);
        args.putString("transport", transport);
        args.putInt("fromType", fromType);
        Qrcode_InfoVideoListFragement fragment = new Qrcode_InfoVideoListFragement();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initFragmentView() {
        // With no arguments mInfoType and mTransport stay null, so getData takes its video branch
        // and omits nothing but sends null values.
        if(null != getArguments()){
            mInfoType = getArguments().getString("infoType");
            mTransport = getArguments().getString("transport");
            fromType = getArguments().getInt("fromType", 0);
        }
        mLiveHelper = new LiveHelper(getActivity());
        initView();
    }

    /**
     * Loads the first-level classifications. A non-empty list gets a "全部" entry with no type id
     * set at index 0, and the list goes to mIficationAdapter1 even when empty. Errors are ignored,
     * leaving the adapter as it was.
     */
    public void getSetting(){
        EasyHttp.get("/api/common/listHomepageSetting").
                execute(new ExSimpleCallBack<HomePageSettingEntity>(getActivity()) {
                    @Override
                    public void onSuccess(HomePageSettingEntity homePageSettingEntity) {
                        if (homePageSettingEntity.isSuccess()){
                            if (!homePageSettingEntity.getData().isEmpty()){
                                SettingChildrenBean bean = new SettingChildrenBean();
                                bean.setTypeName("全部");
                                homePageSettingEntity.getData().add(0,bean);
                            }
                            mIficationAdapter1.setLists(homePageSettingEntity.getData());
                        }
                    }
                    @Override
                    public void onError(ApiException e) { }
                });
    }


    private void initView() {
        // Each tab colours itself default_color and the other two textColor333, shows the list
        // (Srf), hides ScInformation, sets mIsOnly and reloads from page 1.
        binding.TvTypeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.TvTypeAll.setTextColor(getActivity().getResources().getColor(R.color.default_color));
                binding.TvTypeCompany.setTextColor(getActivity().getResources().getColor(R.color.textColor333));
                binding.TvTypeMy.setTextColor(getActivity().getResources().getColor(R.color.textColor333));
                binding.Srf.setVisibility(View.VISIBLE);
                binding.ScInformation.setVisibility(View.GONE);
                mIsOnly = "";
                // The assignment sets the field before the request, so a later load-more asks for
                // page 2.
                getData(mPage = 1);
            }
        });
        binding.TvTypeCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.TvTypeAll.setTextColor(getActivity().getResources().getColor(R.color.textColor333));
                binding.TvTypeCompany.setTextColor(getActivity().getResources().getColor(R.color.default_color));
                binding.TvTypeMy.setTextColor(getActivity().getResources().getColor(R.color.textColor333));
                binding.Srf.setVisibility(View.VISIBLE);
                binding.ScInformation.setVisibility(View.GONE);
                mIsOnly = "2";
                getData(mPage = 1);
            }
        });
        binding.TvTypeMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.TvTypeAll.setTextColor(getActivity().getResources().getColor(R.color.textColor333));
                binding.TvTypeCompany.setTextColor(getActivity().getResources().getColor(R.color.textColor333));
                binding.TvTypeMy.setTextColor(getActivity().getResources().getColor(R.color.default_color));
                binding.Srf.setVisibility(View.VISIBLE);
                binding.ScInformation.setVisibility(View.GONE);
                mIsOnly = "1";
                getData(mPage = 1);
            }
        });
        morningQrcode_infoAdapter = new MorningQrcode_InfoAdapter(getActivity());
        binding.RvShare.addItemDecoration(new SpacesItemDecoration(2));
        binding.RvShare.setAdapter(morningQrcode_infoAdapter);
        binding.RvShare.setEmptyView(binding.ImgEmpty);

        initAdapter();

        // Runs once, because the listener removes itself on the first layout pass. It then pads
        // the top of the first classification list by ScreenUtils.getBarHeight.
        binding.RvClassify1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                binding.RvClassify1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(binding.RvClassify1.getLayoutParams());
                binding.RvClassify1.setPadding(0, ScreenUtils.getBarHeight(getActivity()),0,0);
            }
        });

        morningQrcode_infoAdapter.setMyonitemclicklistener(new MorningQrcode_InfoAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(ShareDataHomePageEntity.DataBean.ListBean item, String qrcodePicPath) {
                // For these modes the item's id, title, type and first picture become a
                // PromoteChooseBean posted on the PromoteChoose channel.
                if(2 == fromType || 6 == fromType || 7 == fromType || 10 == fromType || 18 == fromType || 19 == fromType){
                    PromoteChooseBean promoteChooseBean = new PromoteChooseBean();
                    promoteChooseBean.setChooseId((int) item.getCommonHomepageInfoId());
                    promoteChooseBean.setChooseTitle(item.getTitle());
                    promoteChooseBean.setChooseType("0".equals(mInfoType) ? 1 : 2); //0是资讯
                    Log.i("devlog","发送fromType: " + fromType);
                    // The cover is set only when the item has at least one picture; otherwise the
                    // bean keeps its default.
                    if(!item.getComputerPicPaths().isEmpty()){
                        promoteChooseBean.setCoverPath(item.getComputerPicPaths().get(0).getSourcePath());
                    }
                    LiveEventBus.get(AppConstant.PromoteChoose).post(promoteChooseBean);

                }else  if (4 == fromType){
                    // The card setting receives the QR picture path, title, current info type and
                    // item id.
                    QrcodeSettingBean bean = new QrcodeSettingBean(qrcodePicPath, item.getTitle(), mInfoType, item.getCommonHomepageInfoId());
                    LiveEventBus.get(AppConstant.CardSettingChoose).post(bean);

                } else {
                    if(99 == fromType){ //添加外链
                        // The %s takes the item id, so id 123 gives the base URL followed by
                        // "/information/123.shtml".
                        String html = EasyHttp.getBaseUrl()+"/information/%s.shtml";
                        String typeStr = "info";
                        // "0"/"0" gives info, "0"/"1" gives transshipment, and "1"/"0" gives
                        // video; any other pair of mInfoType and mTransport keeps "info".
                        if("0".equals(mInfoType) && "0".equals(mTransport)) typeStr = "info";
                        else if("0".equals(mInfoType) && "1".equals(mTransport)) typeStr = "transshipment";
                        else if("1".equals(mInfoType) && "0".equals(mTransport)) typeStr = "video";
                        String urlStr = String.format(html, item.getCommonHomepageInfoId() + "");
                        SelectLinkBean bean = new SelectLinkBean(item.getCommonHomepageInfoId() + "", urlStr, typeStr);
                        bean.setTitle(item.getTitle());
                        LiveEventBus.get(AppConstant.SelectLink).post(bean);
                    }else {
                        // The popup gets the title, the first picture path or "" when there is
                        // none, the QR path, and whether fromType is 1.
                        BasePopupView popupView = new XPopup.Builder(getActivity())
                                .asCustom(new PopupWindowChooseErCode(getActivity(),item.getTitle(),
                                        item.getComputerPicPaths().size() > 0 ? item.getComputerPicPaths().get(0).getSourcePath() : "",qrcodePicPath,1 == fromType)
                                );
                        popupView.show();
                    }
                }
            }
        });

        // Load-more raises the page before requesting, and refresh resets it to 1; onError undoes
        // a failed raise.
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(mPage = 1);

            }
        });
        // The time dialog is created only if none exists yet.
        if(mTimeDialog == null)mTimeDialog = new SelectStartEndTimeDialog(getActivity());

        binding.ImgTip.setOnClickListener(this);

        binding.ImgSearch.setOnClickListener(this);
        binding.ImgFilter.setOnClickListener(this);


        // Runs last, after initAdapter, because its success callback writes into
        // mIficationAdapter1.
        getSetting();

    }

    /**
     * Builds the three classification adapters and chains them, so a pick on one level fills the
     * next one.
     */
    private void initAdapter() {
        //一级分类
        mIficationAdapter1 = new InformationClassIficationAdapter(getActivity(),"children1");
        binding.RvClassify1.setAdapter(mIficationAdapter1);
        mIficationAdapter2 = new InformationClassIficationAdapter(getActivity(),"children2");
        binding.RvClassify2.setAdapter(mIficationAdapter2);
        mIficationAdapter3 = new InformationClassIficationAdapter(getActivity(),"children3");
        binding.RvClassify3.setAdapter(mIficationAdapter3);

        mIficationAdapter1.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener()
        {
            @Override
            public void OnItem(SettingChildrenBean data,boolean isShowIcon)
            {
                // Any first-level pick hides both lower levels, so children of an earlier pick
                // never stay visible.
                binding.RvClassify2.setVisibility(View.GONE);
                binding.RvClassify3.setVisibility(View.GONE);
                // Only when the adapter reports isShowIcon do the picked item's children become
                // level 2.
                if(isShowIcon){
                    List<SettingChildrenBean> mChildList = data.getChildren();
                    // The inserted entry carries the parent's id, and that id is compared with the
                    // first child's. If parent 5 has children [7, 8], the list becomes [5 (全部), 7,
                    // 8]; when the same list comes back already starting with 5, nothing is added
                    // again.
                    if(mChildList.size() > 0 && mChildList.get(0).getCommonHomepageInfoTypeId() != data.getCommonHomepageInfoTypeId()){ //添加一个全部选项
                        SettingChildrenBean bean = new SettingChildrenBean();
                        bean.setTypeName("全部");
                        bean.setCommonHomepageInfoTypeId(data.getCommonHomepageInfoTypeId());
                        mChildList.add(0,bean);
                    }
                    mIficationAdapter2.setLists(mChildList);
                    binding.RvClassify2.setVisibility(View.VISIBLE);
                }
                // The type filter follows the picked item even when it has children, so choosing a
                // parent lists its whole branch.
                mInfoTypeId= String.valueOf(data.getCommonHomepageInfoTypeId());
                getData(mPage = 1);
            }
        });

        mIficationAdapter2.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener()
        {
            @Override
            public void OnItem(SettingChildrenBean data,boolean isShowIcon)
            {
                // A second-level pick hides only level 3 and leaves level 2 as it is.
                binding.RvClassify3.setVisibility(View.GONE);
                if(isShowIcon){
                    List<SettingChildrenBean> mChildList = data.getChildren();
                    if(mChildList.size() > 0 && mChildList.get(0).getCommonHomepageInfoTypeId() != data.getCommonHomepageInfoTypeId()){ //添加一个全部选项
                        SettingChildrenBean bean = new SettingChildrenBean();
                        bean.setCommonHomepageInfoTypeId(data.getCommonHomepageInfoTypeId());
                        bean.setTypeName("全部");
                        mChildList.add(0,bean);
                    }
                    mIficationAdapter3.setLists(mChildList);
                    binding.RvClassify3.setVisibility(View.VISIBLE);
                }
                mInfoTypeId= String.valueOf(data.getCommonHomepageInfoTypeId());
                getData(mPage = 1);
            }
        });

        mIficationAdapter3.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener()
        {
            @Override
            public void OnItem(SettingChildrenBean data,boolean isShowIcon)
            {
                // Level 3 is the last one: a pick only sets the type filter and reloads.
                mInfoTypeId= String.valueOf(data.getCommonHomepageInfoTypeId());
                getData(mPage = 1);
            }
        });
    }


    @Override
    public void onResume()
    {
        // Every resume reloads page 1, and with it repeats the page-1 side effects in getData.
        super.onResume();
        mPage = 1;
        getData(1);
    }

    /**
     * The parameter shadows the field: callers pass the page to fetch, and only onError reaches
     * the field, through Qrcode_InfoVideoListFragement.this.
     */
    public void getData(int mPage){
        // Page 1 stores the current time under newsStartTime or videoStartTime and zeroes the
        // matching red-point value. It asks MainActivity to refresh only when that is the host,
        // and posts ReflashMaterialNumEvent on greenrobot EventBus.
        if(1 == mPage){
            if ("0".equals(mInfoType)){
                SPUtils.getInstance().put(AppConstant.newsStartTime,System.currentTimeMillis());
                MyApplication.getInstance().setRedpoint_newsStartTime(0);
            }else {
                SPUtils.getInstance().put(AppConstant.videoStartTime,System.currentTimeMillis());
                MyApplication.getInstance().setRedpoint_videoStartTime(0);
            }

            if(getActivity() instanceof MainActivity){
                ((MainActivity) getActivity()).reflashPromote();
            }

            EventBus.getDefault().post(new ReflashMaterialNumEvent());
        }

        GetRequest request = EasyHttp.get("/api/common/getHomepageList").params("currentPage",String.valueOf(mPage));
        // In transport mode mInfoType still decides the start time and chooseType, but not the
        // query.
        if("1".equals(mTransport)) request.params("infoType", "0"); //只能转发资讯
        else request.params("infoType",mInfoType);
        // isOnly follows the three type tabs: "1" mine, "2" company, and "0" for all.
        request.params("isOnly","".equals(mIsOnly)?"0":mIsOnly);
        Log.i(TAG, "getData: " + mInfoTypeId + "=====" + mTransport + "======");
        // pageSize 50 must match the 50 that onSuccess compares against to detect the last page.
        request.params("infoTypeId",mInfoTypeId)
                .params("pageSize","50")
                .params("transport",mTransport) //是否关联转发
                .params("isQueryStat","1")
               .params("keywords",keyword)
               .params("verifyMode","false")
               .execute(new ExSimpleCallBack<ShareDataHomePageEntity>(getActivity()) {
                   @Override
                   public void onSuccess(ShareDataHomePageEntity listBeans) {
                       if (listBeans.isSuccess()){
                           // A footer state means the reply belongs to a load-more, so it is
                           // appended; otherwise the list is replaced and scrolled back to the
                           // top.
                           if (binding.Srf.getState().isFooter){
                               morningQrcode_infoAdapter.addDatas(listBeans.getData().getList());
                           }else {
                               morningQrcode_infoAdapter.setDatas(listBeans.getData().getList());
                               binding.RvShare.smoothScrollToPosition(0);
                           }

                           // A short page, e.g. 12 items, ends paging with no more data. A full
                           // page of 50 re-enables load-more, even if the next page turns out
                           // empty.
                           if (listBeans.getData().getList().size() < 50){
                               binding.Srf.finishLoadMoreWithNoMoreData();
                           }else {
                               binding.Srf.resetNoMoreData();
                           }

                       }

                       // Both finish calls run after every reply, so the spinners stop even when
                       // isSuccess is false and the list is left untouched.
                       binding.Srf.finishLoadMore();
                       binding.Srf.finishRefresh();
                   }

                   @Override
                   public void onError(ApiException e) {
                       LLog.d(e.getMessage());
                       // On error a load-more's page is rolled back, so the next load-more asks
                       // for the page that failed again.
                       if (1 != mPage && Qrcode_InfoVideoListFragement.this.mPage == mPage) Qrcode_InfoVideoListFragement.this.mPage = mPage - 1;
                       binding.Srf.finishLoadMore();
                       binding.Srf.finishRefresh();
                   }
               });
    }

    @Override
    public void onClick(View view)
    {
        // Dispatches only the three icons registered with this listener in initView; other ids
        // fall through.
        switch (view.getId())
        {
            case R.id.Img_search:
                // The search dialog is created once and reused. Its keyword stays in effect for
                // every later request until a new value replaces it.
                if(mKeywordsPopup == null){
                    mKeywordsPopup = new DefaultSearchDialog(mActivity);
                    mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener()
                    {
                        @Override
                        public void OnValues(String value)
                        {
                            keyword = value;
                            mKeywordsPopup.dismiss();
                            getData(mPage = 1);
                        }
                    });
                }
                mKeywordsPopup.show();


                break;
            case R.id.Img_tip:
                // The tip icon only shows LLTip; nothing is reloaded.
                binding.LLTip.show();
                break;
            case R.id.Img_filter:
                // The filter icon opens the drawer holding LLRight, where the classification lists
                // sit.
                binding.drawer.openDrawer(binding.LLRight);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_qrcode_infovideolist;
    }

}
