/*
 * Shows the mini-program navigation items in a list. It fetches them from /api/vcard/showItemNav
 * when the view is set up and again on each pull-to-refresh. Items the server marks as shown are
 * placed before hidden ones, and each group keeps the server's order. The reordered list then goes
 * to the adapter. Success and error both stop the refresh animation, so the indicator never stays
 * spinning. The adapter must exist before getSetting is first called, because the success callback
 * uses it.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment

import android.os.Bundle

import com.business.opportunities.R
import com.business.opportunities.adapter.MiniNavigationBarItemAdapter
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.databinding.FragmentMiniNavigationBarBinding
import com.business.opportunities.entity.CardDisplaySettingEntity
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

/**
 * 微场景管理 - 小程序导航栏
 */
class MiniNavigationBarFragment : BaseFragment<FragmentMiniNavigationBarBinding>() {
    /**
     * Set in initFragmentView. If getSetting ran before that, reading this would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var miniNavigationBarItemAdapter: MiniNavigationBarItemAdapter
    override fun getLayout(): Int {
        return R.layout.fragment_mini_navigation_bar
    }

    override fun initFragmentView() {
        miniNavigationBarItemAdapter = MiniNavigationBarItemAdapter(mActivity)
        binding.RvData.adapter = miniNavigationBarItemAdapter
        binding.RvData.setEmptyView(binding.ImgEmpty)

        // A pull-to-refresh repeats the same request. The request callbacks end the refresh
        // animation.
        binding.Srf.setOnRefreshListener { getSetting() }
        // This initial load runs after the adapter and refresh listener are in place.
        getSetting()
    }

    fun getSetting() {
        EasyHttp.get("/api/vcard/showItemNav").execute(object : SimpleCallBack<CardDisplaySettingEntity>() {
            override fun onSuccess(t: CardDisplaySettingEntity) {
                val list: MutableList<CardDisplaySettingEntity.DataBean> = ArrayList()
                val listAdd: MutableList<CardDisplaySettingEntity.DataBean> = ArrayList()

                // 显示的项排在前面，隐藏的项排在后面
                for (bean in t.data) {
                    // Example: server order A(shown), B(hidden), C(shown), D(hidden) ends up as A,
                    // C, B, D.
                    if (bean.isShow) {
                        list.add(bean)
                    } else {
                        listAdd.add(bean)
                    }
                }

                list.addAll(listAdd)
                // Replaces the adapter's contents with the reordered list on every load, so a
                // refresh does not add duplicates.
                miniNavigationBarItemAdapter.setLists(list)
                binding.Srf.finishRefresh()
            }

            // On failure the previously shown list stays as it is.
            override fun onError(e: ApiException) {
                binding.Srf.finishRefresh()
            }
        })
    }

    companion object {
        /**
         * Passes an empty bundle, so the fragment takes no arguments.
         */
        fun newInstance(): MiniNavigationBarFragment {
            val bundle = Bundle()
            val fragment = MiniNavigationBarFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
