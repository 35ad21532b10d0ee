/*
 * Lets the user set a group size and a group price for each good picked in GoodsSelectActivity,
 * then saves them as one group-buy activity. start() passes a GroupBuyGoodsBean as a Serializable
 * extra, and initView() reads it back, feeds its list to the adapter and wires the submit button.
 * Submitting first checks every item, then builds a GroupBuyGoodsEditBean with one entry per spec,
 * serialises it with Gson and posts it. On success it closes both this screen and the selection
 * screen and posts on the "selectGroupBuy" event key.
 */
package com.business.opportunities.activity.shopmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.adapter.GoodsSelectGroupBuyDetailAdapter;
import com.business.opportunities.activity.shopmanager.bean.GoodsEntity;
import com.business.opportunities.activity.shopmanager.bean.GroupBuyGoodsBean;
import com.business.opportunities.activity.shopmanager.bean.GroupBuyGoodsEditBean;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivitySelectGroupBuyDetailBinding;
import com.business.opportunities.entity.BaseEntity;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.wj.editimg.uitl.DPUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodsSelectGroupBuyDetailActivity extends BaseEyeActivity {

    private ActivitySelectGroupBuyDetailBinding mBinding;
    private GoodsSelectGroupBuyDetailAdapter mAdapter;
    /**
     * Goods list and duration handed over by the selection screen; duration is sent as timeLimit.
     */
    private GroupBuyGoodsBean mData;
    public static void start(Context context, GroupBuyGoodsBean mData) {

        Intent intent = new Intent(context, GoodsSelectGroupBuyDetailActivity.class);
        // The bean travels as a Serializable extra and is read back in initView() with
        // getSerializableExtra.
        intent.putExtra("data", mData);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_group_buy_detail);
        initView();
    }

    private void initView() {
        // Spaces the rows: the first row gets a top gap, and every row gets a bottom gap of the
        // same computed size.
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        if (parent.getChildAdapterPosition(view)==0){
                            outRect.top=DPUtil.dip2px(parent.getContext(),getResources().getDimension(R.dimen.dp_4));
                        }
                        outRect.bottom=DPUtil.dip2px(parent.getContext(),getResources().getDimension(R.dimen.dp_4));
                    }
                });
        // Requires the "data" extra set by start(), because mData.mList is read right after.
        mData = (GroupBuyGoodsBean) getIntent().getSerializableExtra("data");

        mAdapter = new GoodsSelectGroupBuyDetailAdapter();
        mAdapter.setData(mData.mList);
        mBinding.recyclerView.setAdapter(mAdapter);

        mBinding.stvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<GoodsEntity.DataDTO.ListDTO> data = mAdapter.getAllData();

                if (data.size()>0){

                    // Every item is checked before anything is built, so a single missing group
                    // size or price stops the whole submit with a toast and sends no request.
                    for (GoodsEntity.DataDTO.ListDTO item:data){
                        // An empty group size or the exact string "0" is refused.
                        if (TextUtils.isEmpty(item.groupNumber)||"0".equals(item.groupNumber)){
                            ToastMySystem.makeText(v.getContext(),"请设置成团人数",Toast.LENGTH_LONG).show();
                            return;
                        }
                        // A price of 0 is accepted and only negative values are rejected. A
                        // non-numeric string is rejected as well.
                        boolean badPrice;
                        try {
                            badPrice=TextUtils.isEmpty(item.groupBuyPrice)||Double.parseDouble(item.groupBuyPrice)<0;
                        } catch (NumberFormatException e) {
                            badPrice=true;
                        }
                        if (badPrice){
                            ToastMySystem.makeText(v.getContext(),"请输入成团价",Toast.LENGTH_LONG).show();
                            return;
                        }
                    }
                   GroupBuyGoodsEditBean bean=new GroupBuyGoodsEditBean();
                    for (GoodsEntity.DataDTO.ListDTO item:data){
                        GroupBuyGoodsEditBean.GoodsDetail goods=new GroupBuyGoodsEditBean.GoodsDetail();
                        goods.shopId=item.getShopId();
                        // The group size string is parsed here only after it has passed the checks
                        // above.
                        goods.groupLimit=Integer.parseInt(item.groupNumber);

                        // every spec gets the goods' single group price, in cents
                        for (GoodsEntity.DataDTO.ListDTO.GoodsSpec children:item.children){
                        GroupBuyGoodsEditBean.GoodsDetail.ShopDetail shopDetail=new GroupBuyGoodsEditBean.GoodsDetail.ShopDetail();
                        // Rounding avoids floating-point error: "0.29" times 100.0 gives
                        // 28.999999999999996, which round() turns into 29, where a plain int cast
                        // would give 28.
                        shopDetail.price=(int)Math.round(Double.parseDouble(item.groupBuyPrice)*100.0);
                        shopDetail.shopDetailId=Integer.parseInt(children.shopDetailId);
                        goods.shopDetailList.add(shopDetail);
                        }
                        bean.shopList.add(goods);
                    }
                    // The duration carried from the selection screen becomes the activity's time
                    // limit.
                    bean.timeLimit=mData.duration;
                    try {
                        // Gson serialises the bean's fields to a JSON string, which is wrapped in
                        // a JSONObject for the request body.
                        JSONObject jsonObject=new JSONObject(new Gson().toJson(bean));
                        EasyHttp.post("api/shop/saveGroupActivity").json(jsonObject)
                                .bindLife(GoodsSelectGroupBuyDetailActivity.this)
                                .execute(new SimpleCallBack<BaseEntity>() {
                            @Override
                            public void onError(ApiException e) {
                                ToastMySystem.makeText(v.getContext(),e.getMessage(),Toast.LENGTH_LONG).show();
                            }

                            @Override
                            public void onSuccess(BaseEntity action) {
                                // A null response, or one that reports failure, shows a failure
                                // toast and closes nothing.
                                if (action == null || !action.isSuccess()) {
                                    ToastMySystem.makeText(v.getContext(),"操作失败",Toast.LENGTH_LONG).show();
                                    return;
                                }
                                ToastMySystem.makeText(v.getContext(),"操作成功",Toast.LENGTH_LONG).show();
                                // Closes the selection screen by the key it registered under in
                                // its onCreate, so leaving this screen does not land back on it.
                                ActivityManager.destoryActivity(GoodsSelectActivity.class.getName());
                                finish();
                                LiveEventBus.get("selectGroupBuy").post(true);
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }else
                    ToastMySystem.makeText(v.getContext(),"没有可提交商品",Toast.LENGTH_LONG).show();
            }
        });




    }
}
