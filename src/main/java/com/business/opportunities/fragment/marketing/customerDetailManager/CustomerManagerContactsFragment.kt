/*
 * Shows the child contacts of one customer. The fragment reads a traffic id from its arguments and
 * fetches the customer detail with its children. It then fills the adapter with the child list and
 * reports how many there are through mChangeCountListener. The list is fetched again on
 * pull-to-refresh and on every resume. The add button opens a bottom sheet whose three choices
 * start card capture, manual entry or address-book import, each passing the same traffic id.
 */
package com.business.opportunities.fragment.marketing.customerDetailManager

import android.os.Bundle

import com.business.opportunities.R
import com.business.opportunities.activity.marketing.AddCustomerInfoActivity
import com.business.opportunities.activity.marketing.PreviewCardActivity
import com.business.opportunities.activity.marketing.TheAddressBookActivity
import com.business.opportunities.adapter.CustomerManagerContactsAdapter
import com.business.opportunities.base.BaseFragment
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.databinding.FragmentCustomerManagerContactsBinding
import com.business.opportunities.entity.CustomerInfoDetailEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.exception.ApiException

class CustomerManagerContactsFragment : BaseFragment<FragmentCustomerManagerContactsBinding>() {
    var mUserId: Int = 0
    var mPage: Int = 1
    /**
     * Empty until initFragmentView copies it from the arguments; it is sent as the trafficId query
     * and handed to every add screen.
     */
    var mTrafficId: String = ""

    lateinit var customerManagerContactsAdapter: CustomerManagerContactsAdapter

    companion object {
        /**
         * The keys written here must match the ones initFragmentView reads back.
         */
        fun newInstance(mUserId: Int, trafficId: String): CustomerManagerContactsFragment {
            val args = Bundle()
            args.putInt("mUserId", mUserId)
            args.putString("trafficId", trafficId)
            val fragment = CustomerManagerContactsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    interface ChangeCountListener {
        fun countValue(count: Long);
    }

    /**
     * lateinit, so the host must assign it before the first successful response arrives, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var mChangeCountListener: ChangeCountListener;
    override fun initFragmentView() {
        mUserId = arguments!!.getInt("mUserId")
        // getString returns null when the key is absent, and toString() on null yields the text
        // "null", not an empty string.
        mTrafficId = arguments!!.getString("trafficId").toString()
        customerManagerContactsAdapter = CustomerManagerContactsAdapter(mActivity)
        binding.RvData.setAdapter(customerManagerContactsAdapter)
        binding.RvData.setEmptyView(binding.ImgEmpty)
        // There is no paging here, so a refresh simply reloads the whole child list.
        binding.Srf.setOnRefreshListener { refreshLayout -> getCustomerInfo() }
        // Positions 0, 1 and 2 of the bottom list map to the three branches below; the empty
        // intArrayOf() supplies no icons.
        binding.TvAdd.setOnClickListener { view ->
            XPopup.Builder(activity)
                .asBottomList("", arrayOf("拍名片", "手动添加", "通讯录导入"), intArrayOf()
                ) { position, text ->
                    when(position){
                        0->{
                            PreviewCardActivity.start(mActivity, "2", mTrafficId)
                        }
                        1->{
                            AddCustomerInfoActivity.start(mActivity, "2", "2", "0", mTrafficId)
                        }
                        2->{
                            TheAddressBookActivity.start(mActivity, "2", mTrafficId)
                        }
                    }
                }
                .show();

        }
        getCustomerInfo()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume lets the list pick up contacts added in the launched screens
        // once they close.
        getCustomerInfo()
    }

    /**
     * Sends includeChild=true so the response carries childList, and bindLife(this) ties the
     * request to this fragment's lifecycle.
     */
    private fun getCustomerInfo() {
        EasyHttp.get("/api/operate/getCustomerDetail")
            .params("includeChild", true)
            .params("trafficId", mTrafficId)
            .bindLife(this)
            .execute(object : ExSimpleCallBack<CustomerInfoDetailEntity>(mActivity) {
                override fun onSuccess(customerInfoDetailEntity: CustomerInfoDetailEntity?) {
                    // The spinner is stopped before the result is checked, so it ends even when
                    // isSuccess is false.
                    binding.Srf.finishRefresh()
                    if (customerInfoDetailEntity!!.isSuccess) {
                        // The count is the size of the returned child list, e.g. 3 children report
                        // 3.
                        mChangeCountListener.countValue(customerInfoDetailEntity.data.customerInfo.childList.size.toLong())
                    }
                    // The adapter's rows are replaced wholesale each time, never appended.
                    customerManagerContactsAdapter.setLists(customerInfoDetailEntity.data.customerInfo.childList)
                }

                override fun onError(e: ApiException) {
                    super.onError(e)
                    // On error the spinner stops and the rows already shown stay as they were.
                    binding.Srf.finishRefresh()
                }
            })
    }

    override fun getLayout(): Int  = R.layout.fragment_customer_manager_contacts

}
