/*
 * Shows a searchable, paged list of homepage picture entries and reports the tapped entry as a
 * link selection. Search, pull-to-refresh and load-more all go through getData, which sends a GET
 * with the keyword and page number. Page 1 replaces the adapter's list and later pages append to
 * it. The fields page and mKeyword are shared state: search and refresh reset page to 1, load-more
 * advances it, and a failed load-more moves it back. A tap posts a SelectLinkBean on LiveEventBus
 * under AppConstant.SelectLink.
 */
package com.business.opportunities.activity.shopmanager.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.business.opportunities.R
import com.business.opportunities.activity.card.bean.SelectLinkBean
import com.business.opportunities.activity.shopmanager.adapter.SendPictureLinkAdapter
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.databinding.FragmentShopManagerSendPictureBinding
import com.business.opportunities.dialog.DefaultSearchDialog
import com.business.opportunities.entity.ShareDataHomePageEntity
import com.business.opportunities.setting.AppConstant
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.request.GetRequest

class ShopManagerSendPictureFragment : BaseFragment<FragmentShopManagerSendPictureBinding>() {
    companion object {
        /**
         * The Bundle carries no values.
         */
        fun newInstance(): ShopManagerSendPictureFragment {
            val args = Bundle()
            val fragment = ShopManagerSendPictureFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var mDefaultSearchDialog: DefaultSearchDialog? = null
    var mKeyword: String? = null
    override fun getLayout(): Int {
        return R.layout.fragment_shop_manager_send_picture
    }

    override fun initFragmentView() {
        binding.recyclerView.setEmptyView(binding.ivNodata)
        binding.recyclerView.setAdapter(adapter)
        binding.ImgSearch.setOnClickListener { view: View? ->
            if (mDefaultSearchDialog == null) {
                if (context != null) {
                    mDefaultSearchDialog = DefaultSearchDialog(context!!)
                    mDefaultSearchDialog!!.setOnValueListener { keyword ->
                        mKeyword = keyword
                        // A new keyword restarts paging, so the next load-more asks for page 2 of
                        // the new results.
                        page = 1
                        getData(1)
                        mDefaultSearchDialog!!.dismiss()
                    }
                }
            }
            if (mDefaultSearchDialog != null) {
                mDefaultSearchDialog!!.show()
            }
        }
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter moves ahead before the request and steps back if the request fails.
                page++
                getData(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getData(page)
            }

        })
        // Both first arguments take the entry's commonHomepageInfoId as a string, and
        // "lookPicture" is the third.
        adapter.setOnItemClickListener { position, v ->
            val data: SelectLinkBean = SelectLinkBean(
                "" + v.commonHomepageInfoId,
                "" + v.commonHomepageInfoId,
                "lookPicture"
            )
            data.title = v.title
            LiveEventBus.get<SelectLinkBean>(AppConstant.SelectLink).post(data)
        }
        getData(page)
    }
    /**
     * Holds the last page requested. Load-more increments it before calling getData.
     */
    var page = 1

    var adapter = SendPictureLinkAdapter()

    fun getData(p: Int) {
        val request: GetRequest = EasyHttp.get("/api/common/getHomepageList")
        if (!TextUtils.isEmpty(mKeyword)) {
            // A null or empty keyword leaves this parameter out, so results are unfiltered until a
            // search supplies one.
            request.params("keywords", mKeyword)
        }
        request.params("currentPage", p.toString())
            .params("pageSize", "50")
            .params("infoType", "23")
            .execute(object : SimpleCallBack<ShareDataHomePageEntity>() {
                override fun onError(e: ApiException?) {
                    binding.srl.finishRefresh()
                    binding.srl.finishLoadMore()
                    // Only a load-more whose page is still current is rolled back. If page 3
                    // fails, page returns to 2 and the next load-more retries 3. If a refresh has
                    // reset page to 1 in the meantime, the stale failure leaves it alone.
                    if (p > 1 && page == p) {
                        page = p - 1
                    }
                }

                override fun onSuccess(t: ShareDataHomePageEntity) {
                    // A response for page 1 replaces the list, whether it came from the first
                    // load, a refresh or a search.
                    if (p == 1) {
                        adapter.setData(t.data.list)
                    } else {
                        adapter.addData(t.data.list)
                    }
                    adapter.notifyDataSetChanged()
                    binding.srl.finishRefresh()
                    binding.srl.finishLoadMore()
                }
            })

    }
}
