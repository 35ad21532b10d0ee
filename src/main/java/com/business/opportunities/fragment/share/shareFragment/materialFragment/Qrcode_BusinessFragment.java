/*
 * Shows a filterable, paged list of homepage items for one business type and turns a tap on an
 * item into a different action depending on the screen that opened it. The business type and
 * caller code arrive in the arguments. initFragmentView loads the first page and the category
 * list, then wires up the list, the category drawer, the search dialog and the refresh layout. The
 * category filter (infoTypeId), search text (keywords) and page cursor (mPage) are shared fields,
 * so every reload, including pull-to-refresh and load-more, sends the current filters. Taps are
 * passed on through LiveEventBus events or a QR-code popup.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.business.opportunities.R;
import com.business.opportunities.activity.card.bean.SelectLinkBean;
import com.business.opportunities.adapter.InformationClassIficationAdapter;
import com.business.opportunities.adapter.MorningQrcode_BusinessAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentMorningqrcodeBusinessBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.EnterpriseListEntity;
import com.business.opportunities.entity.HomePageSettingEntity;
import com.business.opportunities.entity.PromoteChooseBean;
import com.business.opportunities.entity.QrcodeSettingBean;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.popupwindows.PopupWindowChooseErCode;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class Qrcode_BusinessFragment extends BaseFragment<FragmentMorningqrcodeBusinessBinding> implements View.OnClickListener {
   /**
    * Search dialog, created once in initView and reused; the text it returns becomes the keywords
    * filter.
    */
   DefaultSearchDialog mKeywordsPopup;
   MorningQrcode_BusinessAdapter morningQrcode_businessAdapter;
   InformationClassIficationAdapter mIficationAdapter1;
   private List<SettingChildrenBean> mDataBeans = new ArrayList<>();
   /**
    * fromType selects what a tap on an item does, and busType is sent as infoType to the list
    * endpoint and as busType to the category endpoint.
    */
   public static Qrcode_BusinessFragment newInstance(String mBusType, int fromType) {
         Bundle args = new Bundle();
         args.putString("busType", mBusType);
         args.putInt("fromType", fromType);
         Qrcode_BusinessFragment fragment = new Qrcode_BusinessFragment();
         fragment.setArguments(args);
         return fragment;
   }
   private String mBusType = "";
   @Override
   public int getLayout() {
         return R.layout.fragment_morningqrcode_business;
   }

   @Override
   public void initFragmentView() {

         Bundle arguments = getArguments();
         // Without arguments neither request is sent here; the views are still set up, with
         // busType left empty and fromType 0.
         if (arguments!=null){
             fromType = arguments.getInt("fromType",0);
             mBusType = arguments.getString("busType","");
             mPage = 1;
             // These requests start before initView creates the adapters, and their callbacks use
             // those adapters, so the callbacks rely on the replies arriving after initView has
             // run.
             getData(mPage);
             getHomepageSetting();
         }
         initView();
   }
    public void getHomepageSetting() {
        GetRequest post = EasyHttp.get("/api/common/listHomepageSetting");
        post.params("busType", mBusType);
        post.execute(new ExSimpleCallBack<HomePageSettingEntity>(getActivity()) {
            @Override
            public void onSuccess(HomePageSettingEntity homePageSettingEntity) {
                if (homePageSettingEntity.isSuccess()){
                    // An "all" entry (label 全部) with otherwise default fields goes first, but only
                    // when the server returned at least one category; an empty list is passed on
                    // as it is.
                    if (!homePageSettingEntity.getData().isEmpty()){
                        SettingChildrenBean bean = new SettingChildrenBean();
                        bean.setTypeName("全部");
                        homePageSettingEntity.getData().add(0,bean);
                    }
                    mIficationAdapter1.setLists(homePageSettingEntity.getData());
                }
            }

            // A failed category load is ignored, and the drawer keeps whatever it showed before.
            @Override
            public void onError(ApiException e) {

            }
        });

    }
    private void initView() {

      morningQrcode_businessAdapter = new MorningQrcode_BusinessAdapter(getActivity(),mBusType);

      binding.RvData.setAdapter(morningQrcode_businessAdapter);
        binding.RvData.setEmptyView(binding.ImgNodata);

        morningQrcode_businessAdapter.setMyonitemclicklistener(new MorningQrcode_BusinessAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(EnterpriseListEntity.DataBean.ListBean bean, String idStr) {
                // Callers 2, 7 and 10 receive a promote choice with the id, the title and the
                // first picture as cover when there is one. Its choose type is 10 for busType "6"
                // and 9 for "7"; any other bus type leaves the bean's default.
                if (2 ==fromType||7 == fromType||10==fromType){
                    PromoteChooseBean chooseBean = new PromoteChooseBean();
                    chooseBean.setChooseId(bean.getCommonHomepageInfoId());
                    chooseBean.setChooseTitle(bean.getTitle());
                    if ("6".equals(mBusType)){
                        chooseBean.setChooseType(10);
                    }else if ("7".equals(mBusType)){
                        chooseBean.setChooseType(9);
                    }
                    if(!bean.getComputerPicPaths().isEmpty())chooseBean.setCoverPath(bean.getComputerPicPaths().get(0).getSourcePath());
                    LiveEventBus.get(AppConstant.PromoteChoose).post(chooseBean);
                }else if (4 == fromType){
                   // Caller 4 receives the item's idStr, title, bus type and id for card settings.
                   QrcodeSettingBean settingBean = new QrcodeSettingBean(idStr,bean.getTitle(),mBusType,bean.getCommonHomepageInfoId());
                   LiveEventBus.get(AppConstant.CardSettingChoose).post(settingBean);
               }else{
                   if (99 == fromType){
                       // Caller 99 receives a link choice that uses the item id for both of its
                       // first two values and is tagged "product" for busType "6", otherwise
                       // "example".
                       SelectLinkBean selectLinkBean = new SelectLinkBean(bean.getCommonHomepageInfoId()+"",bean.getCommonHomepageInfoId()+"","6".equals(mBusType)?"product":"example");
                       selectLinkBean.setTitle(bean.getTitle());
                       LiveEventBus.get(AppConstant.SelectLink).post(selectLinkBean);
                   }else {
                       // Every other caller gets a QR-code popup with the title, the first picture
                       // path (or "" when there is none) and a flag that is true only when
                       // fromType is 1.
                       XPopup.Builder builder = new XPopup.Builder(getActivity());
                       PopupWindowChooseErCode code = new PopupWindowChooseErCode(getActivity(), bean.getTitle(), bean.getComputerPicPaths().size() > 0 ? bean.getComputerPicPaths().get(0).getSourcePath() : "", idStr
                               , fromType == 1
                       );
                       builder.asCustom(code).show();
                   }
               }
            }
        });

      mIficationAdapter1 = new InformationClassIficationAdapter(getActivity(), "children1");
      binding.RvClassify1.setAdapter(mIficationAdapter1);
      mIficationAdapter1.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
          @Override
          public void OnItem(SettingChildrenBean beans, boolean isSecond) {

           // Picking a category stores its type id as the filter and restarts at page 1; the
           // keywords filter is kept.
           infoTypeId = String.valueOf(beans.getCommonHomepageInfoTypeId());
           mPage = 1;
           getData(mPage);
          }
      });


      mKeywordsPopup = new DefaultSearchDialog(getActivity());
      mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
          @Override
          public void OnValues(String s) {
              // The entered text replaces the previous keywords and the list restarts at page 1
              // with the current category.
              keywords = s;
              mKeywordsPopup.dismiss();
              mPage = 1;
              getData(mPage);
          }
      });

      binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                  // Page number advances only when the next page has loaded, so a failed load-more
                  // retries the same page.
                  getData(mPage + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                  // mPage is reset before the request so page 1 is asked for; it is set again when
                  // the reply succeeds.
                  mPage = 1;
                  getData(mPage);
            }
      });
      binding.ImgSearch.setOnClickListener(this);
      binding.ImgFilter.setOnClickListener(this);

   }
   /**
    * Both filters start empty, so the first loads send empty strings for them.
    */
   String infoTypeId="",keywords="";
   int mPage = 1;
    int fromType = 0;
   public void getData(int page) {
      // Every load sends the current bus type, keywords and category, with 50 items per page.
      GetRequest infoType = EasyHttp.get("/api/common/getHomepageList")
              .params("currentPage", String.valueOf(page))
              .params("pageSize", "50")
              .params("infoType", mBusType)
              .params("keywords", keywords)
              .params("infoTypeId", infoTypeId);

      infoType.execute(new ExSimpleCallBack<EnterpriseListEntity>(getActivity()) {
         @Override
         public void onError(ApiException e) {
            // Only the spinners are stopped; the list contents and mPage stay as they were.
            binding.Srf.finishRefresh();
            binding.Srf.finishLoadMore();
         }

         @Override
         public void onSuccess(EnterpriseListEntity enterpriseListEntity) {
            if (enterpriseListEntity.isSuccess()) {
               // With mPage at 2, for example, a load-more asks for 3, and mPage becomes 3 only
               // when that reply succeeds.
               mPage = page;

               // Append when the reply belongs to a load-more, otherwise replace the list, judged
               // by the refresh layout's state when the reply arrives.
               if (binding.Srf.getState().isFooter)
                  morningQrcode_businessAdapter.addDatas(enterpriseListEntity.getData().getList());
               else
                  morningQrcode_businessAdapter.setDatas(enterpriseListEntity.getData().getList());
               // Fewer than 50 items, such as 12, marks the last page and disables load-more; a
               // full page turns it back on.
               if (enterpriseListEntity.getData().getList().size() < 50) {
                  binding.Srf.finishLoadMoreWithNoMoreData();
               } else {
                  binding.Srf.resetNoMoreData();
               }
            }
            // Both finish calls run on every reply, including one that reports no success, so
            // neither spinner is left running.
            binding.Srf.finishRefresh();
            binding.Srf.finishLoadMore();

         }
      });

   }


   @Override
   public void onClick(View v) {
      // The search icon opens the keywords dialog, and the filter icon slides out the category
      // drawer.
      switch (v.getId()) {
         case R.id.Img_search:
            mKeywordsPopup.show();
            break;
         case R.id.Img_filter:
            binding.drawer.openDrawer(binding.LLRight);
            break;
      }
   }

}
