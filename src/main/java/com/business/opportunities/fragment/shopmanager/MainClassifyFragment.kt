/*
 * Shows shop goods categories as two linked lists, a left index list and a right list whose column
 * count comes from the arguments. Both adapters get the one category list fetched from the server,
 * so a position in one list names the same category in the other. Tapping a left row scrolls the
 * right list there, and on API 23+ scrolling the right list moves and selects the matching left
 * row. Right-list taps are posted on the "classifyBean" channel only when no "type" argument was
 * given.
 */
package com.business.opportunities.fragment.shopmanager

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.business.opportunities.R
import com.business.opportunities.adapter.LeftClassifyAdapter
import com.business.opportunities.adapter.RightClassifyAdapter
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.databinding.FragmentMainClassifyBinding
import com.business.opportunities.entity.GoodsClassifyEntity
import com.business.opportunities.setting.AppConstant
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class MainClassifyFragment : BaseFragment<FragmentMainClassifyBinding>() {
    companion object {
        /**
         * Stores spanCount and no "type", so classType stays null: the fragment adds the leading
         * synthetic entry and posts right-list taps.
         */
        fun newInstance(spanCount: Int = 3): MainClassifyFragment {
            val bundle = Bundle()
            bundle.putInt("spanCount", spanCount)
            val exchangeFdgFragment = MainClassifyFragment()
            exchangeFdgFragment.arguments = bundle
            return exchangeFdgFragment
        }

        /**
         * Stores only "type", so classType is non-null: the extra leading entry and the tap
         * broadcast are suppressed, and the column count falls back to 3.
         */
        fun newInstance(type: String): MainClassifyFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            val exchangeFdgFragment = MainClassifyFragment()
            exchangeFdgFragment.arguments = bundle
            return exchangeFdgFragment
        }
    }

    private val TAG = "MainClassifyFragment"
    var rightClassifyAdapter: RightClassifyAdapter? = null
    var leftClassifyAdapter: LeftClassifyAdapter? = null
    var classType: String? = null
    override fun getLayout(): Int {
        return R.layout.fragment_main_classify
    }

    /**
     * Adapters are created and attached before getClassify runs, because its callback fills them
     * through these nullable fields.
     */
    override fun initFragmentView() {
        classType = arguments?.getString("type")
        val spanCount = arguments?.getInt("spanCount", 3 ?: 3)
        leftClassifyAdapter = LeftClassifyAdapter()
        rightClassifyAdapter = RightClassifyAdapter()
        rightClassifyAdapter?.defaultSpanCount = spanCount ?: 3
        binding.leftRecyclerview.adapter = leftClassifyAdapter

        binding.rightRecyclerview.adapter = rightClassifyAdapter

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The casts below need both RecyclerViews to use a LinearLayoutManager, or they throw
            // ClassCastException.
            binding.rightRecyclerview.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (oldScrollY == 0) {
                    return@setOnScrollChangeListener
                }
                // If the first visible right item is at position 4, the left list scrolls position
                // 4 to its top and marks it selected.
                val findFirstVisibleItemPosition =
                    (binding.rightRecyclerview.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                (binding.leftRecyclerview.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    findFirstVisibleItemPosition,
                    0
                )
                leftClassifyAdapter?.setSelect1(findFirstVisibleItemPosition)
            }
        }
        leftClassifyAdapter?.setOnItemClickListener { position, item ->
            (binding.rightRecyclerview.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position,
                0
            )
        }

        rightClassifyAdapter?.setOnItemClickListener { position, item ->
            if (classType == null) {
                // Sends the tapped category to every observer of "classifyBean".
                LiveEventBus.get<GoodsClassifyEntity.ClassifyData>("classifyBean").post(item)
            }
        }

        getClassify()
    }


    /*******************************选择类别开始******************************************************/

    private fun getClassify() {
        EasyHttp.get("/api/shop/getClassifyList").params("shopType", 1)
            .params("needCount", 0)
            .execute(object :
                SimpleCallBack<GoodsClassifyEntity>() {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(t: GoodsClassifyEntity?) {
                    // The synthetic entry, with id "-1", goes in at index 0 before either adapter
                    // sees the list. Every server category moves down one place in both lists
                    // alike, so their positions stay aligned. If t or its data is null, nothing is
                    // added.
                    if (classType == null) {
                        val all = GoodsClassifyEntity.ClassifyData()
                        all.classifyName = "全部"
                        all.shopClassifyId = "-1"
                        all.classifyImage = AppConstant.vCardInfo.logo
                        t?.data?.add(0, all)
                    }

                    // Both adapters get the same list object, which keeps the left and right
                    // positions matched.
                    leftClassifyAdapter?.setLists(t?.data)
                    rightClassifyAdapter?.setLists(t?.data)
                }
            })


    }
    /*******************************选择类别结束******************************************************/
}
