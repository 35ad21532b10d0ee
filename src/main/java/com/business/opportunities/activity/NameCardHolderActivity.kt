/*
 * Shows a paged list of colleague cards loaded from the vcard API, lets the user open a picker to
 * add more, and removes an entry when its row is clicked. Loading restarts at page 1 in onResume
 * and on pull-to-refresh, while load-more asks for the next page. getColleagues replaces the
 * adapter's list for page 1 and appends to it for later pages. The shared mPage counter ties these
 * paths together. Removal posts a DelColleague body and drops the row from the adapter only when
 * the server reports success.
 */
package com.business.opportunities.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.business.opportunities.R
import com.business.opportunities.activity.card.ChooseColleaguesActivity
import com.business.opportunities.adapter.NameCardHolderAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.ActivityNameCardHolderBinding
import com.business.opportunities.entity.BaseEntity
import com.business.opportunities.entity.VcardColleagueListEntity
import com.business.opportunities.myapplication.MyApplication
import com.business.opportunities.setting.AppConstant
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject

class NameCardHolderActivity : BaseEyeActivity() {

    companion object {

        /**
         * Starts this screen without extras, so all of its content comes from the network load in
         * onResume.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, NameCardHolderActivity::class.java)
            context.startActivity(intent)
        }

    }

    lateinit var binding: ActivityNameCardHolderBinding
    var myColleaguesCancelAdapter: NameCardHolderAdapter? = null
    var keyword = ""
    /**
     * Last page requested, starting at 1. Refresh, load-more and the error rollback in
     * getColleagues all share it.
     */
    var mPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_name_card_holder)
        initView()
    }

    private fun initView() {
        myColleaguesCancelAdapter = NameCardHolderAdapter(this)
        binding.RvData.adapter = myColleaguesCancelAdapter
        binding.RvData.setEmptyView(binding.ivNodata)

        // Collects the account ids already listed and passes them to the picker. Every listed item
        // must have a non-null id, or the !! throws.
        binding.TvAdd.setOnClickListener {
            val list = mutableListOf<String>()
            myColleaguesCancelAdapter!!.lists.forEach {
                list.add(it!!.cardAccountIdStr!!)
            }
            ChooseColleaguesActivity.start(this, list as ArrayList<String>, 1)
        }
        binding.Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(p0: RefreshLayout) {
                mPage = 1
                getColleagues(mPage)
            }

            override fun onLoadMore(p0: RefreshLayout) {
                // The page number is advanced before the request and is rolled back on error,
                // so a failed load-more retries that page on the next attempt.
                getColleagues(++mPage)

            }

        })
        // Clicking a row cancels that colleague. The row index is passed along so the adapter can
        // remove that same row after the server replies.
        myColleaguesCancelAdapter?.onItemClickListener = (object :
            NameCardHolderAdapter.OnItemClickListener {
            override fun onItem(
                index: Int,
                bean: VcardColleagueListEntity.DataBean.ListBean?
            ) {
                cancelColleagues(index, bean?.cardAccountIdStr!!)
            }
        })
    }

    /**
     * Reloading page 1 on every resume also refreshes the list after the user returns from the
     * picker.
     */
    override fun onResume() {
        mPage = 1
        getColleagues(mPage)
        super.onResume()
    }

    private fun getColleagues(page: Int) {
        EasyHttp.get("/api/vcard/getShowColleague")
            .params("currentPage", page.toString())
            .params("pageSize", "50")
            .params("schoolId", MyApplication.getInstance().pref.getInt(AppConstant.schoolId,0))
            .execute(object : ExSimpleCallBack<VcardColleagueListEntity>(this) {
                override fun onSuccess(t: VcardColleagueListEntity?) {
                    // A page-1 result replaces the adapter contents; any later page is appended to
                    // them.
                    if (1 == page) {
                        myColleaguesCancelAdapter?.lists = t!!.data.list
                    } else {
                        myColleaguesCancelAdapter?.addLists(t!!.data.list)
                    }
                    // This 50 must match pageSize. A full page of 50 items keeps load-more
                    // enabled, while a page of, for example, 37 items marks the end of the data.
                    if (t!!.data.list.size < 50)
                        binding.Srf.finishLoadMoreWithNoMoreData()
                    else
                        binding.Srf.resetNoMoreData()
                    // Both indicators are finished because refresh and load-more share this
                    // callback.
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()

                }

                // On failure the refresh and load-more indicators are finished and a failed
                // later page is given back so it is requested again.
                override fun onError(e: ApiException) {
                    if (page > 1 && mPage == page) mPage--
                    binding.Srf.finishLoadMore()
                    binding.Srf.finishRefresh()
                }
            })
    }

    private fun cancelColleagues(position: Int, accountIdStr: String) {
        showTip()
        // The body holds a single id with delete set to true. Gson turns it into JSON, which is
        // then posted.
        val colleague = DelColleague().apply {
            accountIdStrList = mutableListOf(accountIdStr)
        }
        EasyHttp.post("/api/vcard/addShowColleague").json(JSONObject(Gson().toJson(colleague)))
            .execute(object : SimpleCallBack<BaseEntity>() {
                // On failure only the progress tip is closed, so the row stays in the list.
                override fun onError(e: ApiException) {
                    e.printStackTrace()
                    dismissTip()
                }

                override fun onSuccess(baseEntity: BaseEntity?) {
                    dismissTip()
                    // The row is removed locally only after the server confirms, which keeps the
                    // list in step with the server.
                    if (baseEntity!!.isSuccess) {
                        myColleaguesCancelAdapter?.removeItem(position)
                    }
                }
            })
    }

    /**
     * Request body for cancelColleagues. Through Gson, its property names become the JSON keys.
     */
    class DelColleague {
        var accountIdStrList: MutableList<String> = mutableListOf()
        var delete: Boolean = true
    }
}
