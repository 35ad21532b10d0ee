/*
 * Hosts two SendPictureChildFragment pages in a tabbed ViewPager and keeps them in step. Page 0 is
 * titled "全部" and page 1 "我的". A like or a delete can be reported by the event bus keys
 * "infoPraise" and "delCommonPageInfo", or by either page's OnItemListener. Either way it is
 * applied to both pages by the item id. Every delete also posts "updatePictureCount". The search
 * and filter buttons act on whichever page is currently showing.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

import com.business.opportunities.R
import com.business.opportunities.activity.share.album.CreateAlbumActivity
import com.business.opportunities.adapter.MyViewPagerAdapter
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.databinding.FragmentSendPictureBinding
import com.business.opportunities.dialog.DefaultSearchDialog
import com.business.opportunities.entity.CustomTitleBean
import com.business.opportunities.entity.ShareDataHomePageEntity
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 分享 - 素材管理 - 发图文
 */
class SendPictureFragment : BaseFragment<FragmentSendPictureBinding>() {
    companion object {
        fun newInstance(): SendPictureFragment {
            val bundle = Bundle()
            val fragment = SendPictureFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_send_picture
    }

    /**
     * Created on the first search tap and reused for later taps, so its listener is registered
     * only once.
     */
    var mKeywordsPopup: DefaultSearchDialog? = null

    override fun initFragmentView() {


        val list: MutableList<SendPictureChildFragment> = ArrayList()
        val titles: MutableList<CustomTitleBean> = ArrayList()
        // Argument 0 builds the first page and 1 the second. Their positions in list must match,
        // because the search and filter branches choose a page by pager index.
        val mPicturesTextFragment = SendPictureChildFragment.newInstance(0)
        val mPictureFragment = SendPictureChildFragment.newInstance(1)



        //点赞
        LiveEventBus.get("infoPraise", Long::class.java).observe(this) { infoId: Long? ->
            //需要更新两个entity里的数据 userlike
            mPicturesTextFragment.onPraiseItemAdapter(infoId!!)
            // Both pages receive the id so their two lists stay consistent.
            mPictureFragment.onPraiseItemAdapter(infoId!!)
        }

        //删除
        LiveEventBus.get("delCommonPageInfo", Long::class.java).observe(this) { infoId: Long? ->
            LiveEventBus.get<Boolean>("updatePictureCount").post(true)

            //需要删除这条数据
            mPicturesTextFragment.onDelItemAdapter(infoId!!)
            // The count update is posted before either page removes the item.
            mPictureFragment.onDelItemAdapter(infoId!!)
        }

        // Both pages get the same listener, so a result on either page updates both lists.
        mPicturesTextFragment.mOnItemListener = object : SendPictureChildFragment.OnItemListener {
            override fun itemDelResult(bean: ShareDataHomePageEntity.DataBean.ListBean) {
                //删除成功
                LiveEventBus.get<Boolean>("updatePictureCount").post(true)
                mPicturesTextFragment.onDelItemAdapter(bean.commonHomepageInfoId)
                mPictureFragment.onDelItemAdapter(bean.commonHomepageInfoId)
            }

            override fun itemPraiseResult(bean: ShareDataHomePageEntity.DataBean.ListBean) {
                //点赞成功
                mPicturesTextFragment.onPraiseItemAdapter(bean.commonHomepageInfoId)
                mPictureFragment.onPraiseItemAdapter(bean.commonHomepageInfoId)
            }

        }

        // This mirrors the listener above. A change to one should be made to the other as well.
        mPictureFragment.mOnItemListener = object : SendPictureChildFragment.OnItemListener {
            override fun itemDelResult(bean: ShareDataHomePageEntity.DataBean.ListBean) {
                //删除成功
                LiveEventBus.get<Boolean>("updatePictureCount").post(true)
                mPicturesTextFragment.onDelItemAdapter(bean.commonHomepageInfoId)
                mPictureFragment.onDelItemAdapter(bean.commonHomepageInfoId)
            }

            override fun itemPraiseResult(bean: ShareDataHomePageEntity.DataBean.ListBean) {
                //点赞成功
                mPicturesTextFragment.onPraiseItemAdapter(bean.commonHomepageInfoId)
                mPictureFragment.onPraiseItemAdapter(bean.commonHomepageInfoId)
            }

        }


        // Adding order sets the pager positions: mPicturesTextFragment at 0 and mPictureFragment
        // at 1.
        list.add(mPicturesTextFragment)
        list.add(mPictureFragment)



        // The titles must follow the same order as list so each tab label matches its page.
        titles.add(CustomTitleBean("全部", true))
        titles.add(CustomTitleBean("我的"))

        binding.Tab.setData(titles)
        // The cast is needed because a MutableList<SendPictureChildFragment> is not a
        // MutableList<Fragment> in Kotlin's types. The adapter receives that same list object.
        binding.Vp.adapter = MyViewPagerAdapter(childFragmentManager, list as MutableList<Fragment>)
        binding.Tab.bind(binding.Vp)
        // Tapping a tab moves the pager to the tab's position.
        binding.Tab.setOnItemClickListener { position: Int, view: View? ->
            binding.Vp.currentItem = position
        }

        binding.ImgCreate.setOnClickListener {
            CreateAlbumActivity.start(mActivity, "sendPicture")
        }

        binding.ImgSearch.setOnClickListener {
            if (mKeywordsPopup == null) {
                mKeywordsPopup = DefaultSearchDialog(mActivity)
                // The value is sent to the page that is current when the user submits, not when
                // the dialog first opened. Pager indexes other than 0 and 1 are ignored.
                mKeywordsPopup!!.setOnValueListener { value: String ->
                    mKeywordsPopup!!.dismiss()

                    when (binding.Vp.currentItem) {
                        0 -> mPicturesTextFragment.setKeyword(value)
                        1 -> mPictureFragment.setKeyword(value)
                    }
                }
            }
            mKeywordsPopup!!.show()
        }

        binding.ImgFilter.setOnClickListener {
            // The filter drawer opens only on the page currently shown.
            when (binding.Vp.currentItem) {
                0 -> mPicturesTextFragment.openDraw()
                1 -> mPictureFragment.openDraw()
            }
        }
    }
}
