/*
 * Shows the shop's group-buy activities in a pull-to-refresh list and starts goods selection for a
 * new activity. getGoodList fetches the activities with one request and no page parameter. It runs
 * on each resume, each pull and each time the fragment becomes visible. add passes the hour count
 * typed in EtHour, or 24 when that field is blank, to GoodsSelectActivity.
 */
package com.business.opportunities.fragment.shopmanager

import android.os.Bundle
import android.view.View
import com.business.opportunities.R
import com.business.opportunities.activity.shopmanager.GoodsSelectActivity
import com.business.opportunities.activity.shopmanager.adapter.GoodsGroupBuyDetailAdapter
import com.business.opportunities.activity.shopmanager.bean.GroupBuyDetailEntity
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.databinding.FragmentShopManagerGroupBuySettingBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class ShopManagerGroupBuySettingFragment : BaseFragment<FragmentShopManagerGroupBuySettingBinding>()  {
    private var mAdapter: GoodsGroupBuyDetailAdapter? = null

    companion object {
        fun newInstance(): ShopManagerGroupBuySettingFragment {
            val args = Bundle()
            val fragment = ShopManagerGroupBuySettingFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
    override fun getLayout(): Int = R.layout.fragment_shop_manager_group_buy_setting

    override fun initFragmentView() {
        mAdapter = GoodsGroupBuyDetailAdapter()
        binding.recyclerView.setEmptyView(binding.LLNodata);
        binding.recyclerView.setAdapter(mAdapter)
        // The request has no page parameter, so only pull-to-refresh is enabled.
        binding.srl.setEnableLoadMore(false)
        binding.srl.setOnRefreshListener { refreshLayout: RefreshLayout -> getGoodList() }
    }

    override fun onResume() {
        // The list is fetched again on every resume, for example on return from another activity.
        getGoodList()
        super.onResume()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            getGoodList()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    fun add() {
        // Blank input falls back to 24. Otherwise the trimmed text is parsed as an Int, so " 12 "
        // gives 12.
        if(binding.EtHour.getText().toString().trim().length>0){
            GoodsSelectActivity.start(mActivity, 0,Integer.parseInt(binding.EtHour.getText().toString().trim()))
        }else{
            GoodsSelectActivity.start(mActivity, 0,24)
        }
    }

    /*
        获取团购商品列表
         */
    fun getGoodList() {
        EasyHttp.get("/api/shop/allGroupActivity")
            .bindLife(this)
            .execute(object : ExSimpleCallBack<GroupBuyDetailEntity?>(mActivity) {
                // This callback shows a toast and finishes the refresh, so the pull
                // indicator is hidden after an error.
                override fun onError(e: ApiException) {
                    ToastMySystem.showToast(mActivity, e.message)
                    binding.srl.finishRefresh()
                }

                override fun onSuccess(t: GroupBuyDetailEntity?) {
                    // The adapter gets the response data as is, which is null when t is null, and
                    // then the whole list is redrawn.
                    mAdapter?.setData(t?.getData())
                    mAdapter?.notifyDataSetChanged()
                    binding.srl.finishRefresh()
                    binding.srl.finishLoadMore()
                    // llHint is hidden while the list is empty and shown once it has at least one
                    // activity.
                    if (mAdapter?.getItemCount() == 0) {
                        binding.llHint.setVisibility(View.GONE)
                    } else {
                        binding.llHint.setVisibility( View.VISIBLE)
                    }
                }
            })
    }
}
