/*
 * Shows a paged, filterable list of shop goods to pick for one of the activity kinds chosen by the
 * "type" extra, then passes the picked goods on. type picks both the list endpoint in getData()
 * and the submit path. Type 0 bundles the selection with the "duration" extra and opens
 * GoodsSelectGroupBuyDetailActivity, while type 1 collects bargain values in a popup and posts
 * them directly. The category lists, the keyword dialog and the refresh layout all write the
 * shared classify, keyword and currentPage fields and then call getData(), which reads them to
 * build each request. onCreate runs initView() before the first requests because their callbacks
 * fill the adapters it creates.
 */
package com.business.opportunities.activity.shopmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.adapter.GoodsSelectAdapter;
import com.business.opportunities.activity.shopmanager.bean.GoodsEntity;
import com.business.opportunities.activity.shopmanager.bean.GroupBuyGoodsBean;
import com.business.opportunities.activity.shopmanager.pop.PopBargainEdit;
import com.business.opportunities.adapter.GoodsClassIficationAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityGoodsSelectBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.GoodsChildrenFilter;
import com.business.opportunities.entity.GoodsFilterResponse;
import com.business.opportunities.entity.SettingChildrenBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:选择商品
 */
public class GoodsSelectActivity extends BaseEyeActivity {


    private ActivityGoodsSelectBinding mBinding;
    /**
     * Holds the top-level categories loaded by getFilter(); its click listener fills
     * mClassIficationAdapter2 with the chosen category's children.
     */
    GoodsClassIficationAdapter mClassIficationAdapter1;
    GoodsClassIficationAdapter mClassIficationAdapter2;
    private int type;
    private GoodsSelectAdapter mGoodsSelectAdapter;

    private DefaultSearchDialog mMKeywordsPopup;
    /**
     * Category filter for the list request; while it is null, no shopClassifyId parameter is sent.
     */
    private GoodsChildrenFilter classify;
    /**
     * Keyword from the search dialog; null or empty means the request carries no keyword
     * parameter.
     */
    private String keyword;
    /**
     * 1-based page of the list: 1 makes the next response replace the adapter rows, and any higher
     * value makes it append them.
     */
    private int currentPage=1;
    private int pageSize=30;
    private List<SettingChildrenBean> mData;
    /**
     * Mirrors the label state of the select-all button and flips on each click.
     */
    private boolean selectAll=false;

    public static void start(Context context, int type) {

        Intent intent = new Intent(context, GoodsSelectActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    /**
     * Also passes "duration", which submit() reads for type 0; when it is absent, submit() uses
     * 24.
     */
    public static void start(Context context, int type,int time) {

        Intent intent = new Intent(context, GoodsSelectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("duration",time);
        context.startActivity(intent);
    }
    public boolean isAdd=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered under the full class name, the same key GoodsSelectGroupBuyDetailActivity
        // uses to close this screen after a successful group-buy save; onDestroy removes it.
        ActivityManager.addDestoryActivity(this, getClass().getName());
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_goods_select);
        // type
        //0商品活动-拼团商品，1商品活动-砍价商品，2商品活动-限时抢购商品
        type = getIntent().getIntExtra("type",0);
        ActivityManager.addDestoryActivity(this,GoodsSelectActivity.class.getSimpleName());
        initView();
        getFilter();
        getData();
    }
    /**
     * Maps type to its list endpoint; any other value sends no request, so the list stays empty.
     */
    private void getData(){
        if (type==0){
            getData("/api/shop/selectActivityShopList");
        }else if (type==1){
            getData("/api/shop/bargainActivity/validShop/pageQuery");
        }else if (type==2){
            getData("/api/shop/getSecKillShopList");
        }
    }
    /**
     * Builds one GET from the current filter fields: shopClassifyId only when a category is set,
     * keyword only when non-empty, and always the page and page size. Example: keyword "tea" on
     * page 2 sends keyword=tea, isOneDetail=1, currentPage=2, pageSize=30.
     */
    private void getData(String url){
        GetRequest request = EasyHttp.get(url);
        if (classify!=null)
            request.params("shopClassifyId",classify.getShopClassifyId());
        if (!TextUtils.isEmpty(keyword))
            request.params("keyword",keyword);
      request.params("isOneDetail",1)//过滤多规格商品
                .params("currentPage",currentPage)
                .params("pageSize",pageSize)
                .execute(new SimpleCallBack<GoodsEntity>() {
                     // Both finish calls run because this callback does not know whether a refresh
                     // or a load-more started the request. On error a load-more's currentPage is
                     // stepped back, since the page never arrived.
                     @Override
                     public void onError(ApiException e) {
                         if (currentPage > 1) currentPage--;
                         mBinding.srl.finishRefresh();
                         mBinding.srl.finishLoadMore();

                     }

                     @Override
                     public void onSuccess(GoodsEntity action) {

                         // Page 1 means a refresh or a new filter, so the old rows are replaced;
                         // later pages are appended to what is shown.
                         if (currentPage==1)
                         mGoodsSelectAdapter.setData(action.getData().getList());
                        else
                         mGoodsSelectAdapter.addData(action.getData().getList());
                         mGoodsSelectAdapter.notifyDataSetChanged();
                         mBinding.srl.finishRefresh();
                         mBinding.srl.finishLoadMore();
                     }
                 });
    }
    private void initView() {
        // The hint shown under the list depends on type: types 0 and 2 get one text, and every
        // other type gets the other.
        if (type==0||type==2)
            mBinding.tvHint.setText("仅支持单规格商品");
        else  mBinding.tvHint.setText("仅支持单规格或多规格价格一致的商品");
        mBinding.recyclerView.setEmptyView(mBinding.ivNodata);
        mGoodsSelectAdapter = new GoodsSelectAdapter(type);

        mBinding.recyclerView.setAdapter(mGoodsSelectAdapter);
        mClassIficationAdapter1=new GoodsClassIficationAdapter(this);
        mClassIficationAdapter2=new GoodsClassIficationAdapter(this);
        mBinding.RvClassify1.setAdapter(mClassIficationAdapter1);
        mBinding.RvClassify2.setAdapter(mClassIficationAdapter2);
        mClassIficationAdapter1.setOnItemClickListener(new GoodsClassIficationAdapter.OnItemClickListener() {
           @Override
           public void OnItem(GoodsChildrenFilter data, boolean check) {

           // The child list is hidden on every click and shown again only when check is true, so a
           // click with check false leaves only the top list visible.
           mBinding.RvClassify2.setVisibility(View.GONE);
           if (check) {
              List<GoodsChildrenFilter> children=data.getChildren();
               // A synthetic "all" child carrying the parent's id is put first, so the parent
               // category itself can be chosen from the child list. Because the children list
               // itself is modified, the id check stops a second copy from being inserted when the
               // same parent is clicked again.
               if (children.size()>0){
                   if (children.get(0).getShopClassifyId()!=data.getShopClassifyId()){
                       GoodsChildrenFilter temp=new GoodsChildrenFilter();
                       temp.setClassifyName("全部");
                       temp.setShopClassifyId(data.getShopClassifyId());
                       children.add(0,temp);
                   }
               }
              mClassIficationAdapter2.setLists(children);
              mBinding.RvClassify2.setVisibility(View.VISIBLE);
           }

           // The clicked top-level item becomes the filter whatever check is, and the list reloads
           // from page 1.
           classify=data;
           currentPage=1;
           getData();
           }
       });
        mClassIficationAdapter2.setOnItemClickListener(new GoodsClassIficationAdapter.OnItemClickListener() {
           @Override
           public void OnItem(GoodsChildrenFilter data, boolean check) {
           // Picking the inserted "all" child filters by the parent's id, since that entry carries
           // it.
           classify=data;
           currentPage=1;
           getData();
           }
       });
        mBinding.ivFilter.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 mBinding.drawer.openDrawer(mBinding.LLRight);
             }
         });

        mBinding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter is incremented before the request is sent and is rolled back
                // if the request fails.
                currentPage=currentPage+1;
                getData();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so the response replaces the rows.
                currentPage=1;
                getData();
            }
        });

        mBinding.tvSelect.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                // The flag and the button label flip together: after one click the flag is true
                // and the label offers to cancel the selection.
                selectAll=!selectAll;
                 if (selectAll)
                 mBinding.tvSelect.setText("取消全选");
                 else
                     mBinding.tvSelect.setText("全选");
                 // The adapter applies the flag to its rows, and notifyDataSetChanged redraws
                 // them.
                 mGoodsSelectAdapter.selectAll(selectAll);
                 mGoodsSelectAdapter.notifyDataSetChanged();

             }
         });
         mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                 search();
              }
          });

       mBinding.stvSubmit.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
           submit();
           }
       });

    }
    /**
     * Only types 0 and 1 have a submit path, and each first needs a non-empty selection from the
     * adapter; an empty one shows a toast.
     */
    private void submit(){
      if (type==0){
          HashMap<Integer, GoodsEntity.DataDTO.ListDTO> selectAll = mGoodsSelectAdapter.getSelectAll();
          if (selectAll.size()>0){
              GroupBuyGoodsBean goodsBean = new GroupBuyGoodsBean();
              goodsBean.mList=new ArrayList<>();
              // The goods are copied out of a HashMap, so their order follows the map's iteration
              // order, not the order in which they were picked.
              for (Map.Entry<Integer, GoodsEntity.DataDTO.ListDTO> entry : selectAll.entrySet()) {
                  goodsBean.mList.add(entry.getValue());
              }
              // Falls back to 24 when the screen was opened with the start overload that passes no
              // duration.
              int duration = getIntent().getIntExtra("duration", 24);
              goodsBean.duration= duration;
              GoodsSelectGroupBuyDetailActivity.start(this,goodsBean);
          }else
          ToastMySystem.makeText(this,"请选择商品",Toast.LENGTH_LONG).show();


      }else if (type==1){
        submitBargain();
      }

    }
    /**
     * Opens the bargain popup. When the popup reports its Integer[] values, the selected shop ids
     * and values 0, 1 and 2 are posted as lowestPrice, bargainLimit and timeLimit in one JSON
     * body.
     */
    private void submitBargain() {
        HashMap<Integer, GoodsEntity.DataDTO.ListDTO> selectAll = mGoodsSelectAdapter.getSelectAll();
        if (selectAll.size()>0){
            PopBargainEdit popBargainEdit = new PopBargainEdit(this);
            new XPopup.Builder(this).asCustom(popBargainEdit).show();
            popBargainEdit.setItemClickListener(new OnItemClickListener<Integer[]>() {
                @Override
                public void onClick(int position, Integer[] data) {

                    try {
                        JSONObject jsonObject = new JSONObject();
                        JSONArray jsonArray = new JSONArray();
                        for (Map.Entry<Integer, GoodsEntity.DataDTO.ListDTO> entry : selectAll.entrySet()) {
                        // Only the shop id of each selected good is sent; other fields of the
                        // entry are not used.
                        jsonArray.put(entry.getValue().getShopId());
                        }
                        jsonObject.put("shopIdList",jsonArray);
                        jsonObject.put("lowestPrice",data[0]);
                        jsonObject.put("bargainLimit",data[1]);
                        jsonObject.put("timeLimit",data[2]);
                        EasyHttp.post("/api/shop/bargainActivity/add")
                                .json(jsonObject)
                                .execute(new SimpleCallBack<BaseEntity>() {
                                    @Override
                                    public void onError(ApiException e) {
                                        ToastMySystem.makeText(GoodsSelectActivity.this,e.getMessage(),Toast.LENGTH_LONG).show();
                                    }

                                    @Override
                                    public void onSuccess(BaseEntity action) {
                                        ToastMySystem.makeText(GoodsSelectActivity.this,"操作成功",Toast.LENGTH_LONG).show();
                                        // Posts true on the "goodsSelect" event key before
                                        // closing, so any observer of that key learns that the
                                        // save succeeded.
                                        LiveEventBus.get("goodsSelect").post(true);
                                        finish();
                                    }
                                });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });
        }else
            ToastMySystem.makeText(this,"请选择商品",Toast.LENGTH_LONG).show();
    }

    /**
     * Loads the category tree with classifyType=1. When the list is non-empty, a synthetic "all"
     * entry with no id is put first. A response whose isSuccess() is false leaves the category
     * list unfilled.
     */
    private void getFilter() {

        EasyHttp.get("/api/shop/getClassifyList").params("classifyType","1")
                .execute(new ExSimpleCallBack<GoodsFilterResponse>(this){
                     @Override
                     public void onSuccess(GoodsFilterResponse data) {
                           if (data.isSuccess()){
                               if (!data.getData().isEmpty()){
                                   GoodsChildrenFilter temp=new GoodsChildrenFilter();
                                   temp.setClassifyName("全部");
                                    data.getData().add(0,temp);
                               }
                               mClassIficationAdapter1.setLists(data.getData());

                           }
                     }
                 });
    }
    private void search() {
        // The dialog and its listener are created once and reused on later searches.
        if (mMKeywordsPopup==null){
            mMKeywordsPopup=new DefaultSearchDialog(this);
            mMKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                      @Override
                      public void OnValues(String content) {
                          // An empty submission clears the keyword filter, because getData() skips
                          // empty keywords; the list then reloads from page 1.
                          keyword=content;
                          mMKeywordsPopup.dismiss();
                          currentPage=1;
                          getData();
                      }
                  });
        }
        mMKeywordsPopup.show();
    }
    @Override
    protected void onDestroy() {
            ActivityManager.destory(getClass().getName());
            super.onDestroy();

    }

}
