/*
 * Shows the user's wallet: a balance summary from /api/user/getTotalById and a paged income list
 * from /api/user/listAllInCome, shown in Rv_data inside the Srf refresh layout. Each onResume
 * resets the list to page 1 and refetches both, so the screen reloads whenever it comes back to
 * the foreground. Pull-to-refresh and load-more share getMyWallet, which uses mPage and the
 * layout's footer state to decide whether to replace or append rows. getTotalById stores the
 * balance that onClick later checks before opening the withdrawal screen.
 */
package com.business.opportunities.activity.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.business.opportunities.R
import com.business.opportunities.Util.Utils
import com.business.opportunities.adapter.MyWalletAdapter
import com.business.opportunities.base.BaseEyeActivity
import com.business.opportunities.callback.ExSimpleCallBack
import com.business.opportunities.customview.ToastMySystem
import com.business.opportunities.employees.entity.GFetTotalByIdEntity
import com.business.opportunities.entity.MyWalletAllIncomeEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.utils.HttpLog
import kotlinx.android.synthetic.main.activity_my_wallet.*

class MyWalletActivity : BaseEyeActivity(), View.OnClickListener {

    // Opens this screen from any Context with no extras, since all data is fetched on resume.
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MyWalletActivity::class.java)
            context.startActivity(intent)
        }
    }

    // Page requested next; set to 1 by refresh and onResume, raised by load-more, and lowered
    // again when a load-more request fails.
    var mPage = 1
    lateinit var myWalletAdapter: MyWalletAdapter
    // Last newBalance from getTotalById, read by the withdrawal check and passed on as the
    // "balance" extra; it stays 0.0 until the first successful response, so withdrawal is refused
    // before then.
    var balance = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_wallet)
        initView()
    }

    private fun initView() {
        myWalletAdapter = MyWalletAdapter(this)
        Rv_data.adapter = myWalletAdapter
        Rv_data.setEmptyView(Img_empty)
        Srf.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                getMyWallet()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mPage++
                getMyWallet()
            }

        })
        Tv_withdrawal.setOnClickListener(this)
        Tv_record.setOnClickListener(this)
    }

    // Reloading here rather than only in onCreate shows fresh totals after returning from the
    // withdrawal or record screens.
    override fun onResume() {
        super.onResume()
        mPage = 1
        getMyWallet()
        getTotalById()
    }

    fun getTotalById() {
      EasyHttp.get("/api/user/getTotalById")
              .params("projectid","39")
              .execute(object : SimpleCallBack<GFetTotalByIdEntity>() {
                  override fun onError(e: ApiException) {
                      HttpLog.e("###############　ApiException message: ${e.message}")
                  }

                  override fun onSuccess(t: GFetTotalByIdEntity?) {
                      balance = t?.data?.newBalance!!
                      val freezingAmount = t?.data?.freezingAmount
                      val unfreezeTip = t?.data?.unfreezeTip
                      val drawTip = t?.data?.drawTip

                     // Hidden first on every response so a tip from an earlier response does not
                     // linger when the new one has none.
                     Tv_unfreezeTip.visibility = View.GONE

                      Tv_balance.text = Utils.formatData(balance,100)
                      // The frozen amount label is only filled and shown when the value is present
                      // and above zero.
                      if(freezingAmount != null && freezingAmount > 0){
                          Tv_freezingAmount.text = "冻结${Utils.formatData(freezingAmount,100)}元"
                          Tv_freezingAmount.visibility = View.VISIBLE
                      }
                      // The draw tip is hidden for both null and empty text, unlike the unfreeze
                      // tip, which is shown for any non-null value.
                      if(drawTip.isNullOrEmpty()){
                          Tv_drawTip.visibility = View.GONE
                      }else{
                          Tv_drawTip.visibility = View.VISIBLE
                          Tv_drawTip.text = drawTip
                      }

                      if(unfreezeTip != null){
                          Tv_unfreezeTip.text = unfreezeTip
                          Tv_unfreezeTip.visibility = View.VISIBLE
                      }

                  }
              })
    }


    fun getMyWallet() {
        EasyHttp.get("/api/user/listAllInCome")
                .params("pageSize","50")
                .params("currentPage","$mPage")
                .bindLife(this)
                .execute(object : ExSimpleCallBack<MyWalletAllIncomeEntity>(this){
                    override fun onSuccess(t: MyWalletAllIncomeEntity?) {
                        if(t!!.isSuccess){
                            // Footer state means this response answers a load-more, so rows are
                            // appended; a pull refresh or the onResume load replaces the list.
                            if(Srf.state.isFooter){
                                myWalletAdapter.addLists(t.data?.list)
                            }else{
                                myWalletAdapter.setLists(t.data?.list)
                            }
                        }

                        Srf.apply {
                            // A page shorter than the 50 requested marks the end: 50 rows
                            // re-enable load-more, while 12 rows, or a null list counted as 0,
                            // disable it.
                            if((t.data?.list?.size ?: 0) < 50){
                                finishLoadMoreWithNoMoreData()
                            }else{
                                resetNoMoreData()
                            }
                            finishLoadMore()
                            finishRefresh()
                        }
                    }

                    override fun onError(e: ApiException?) {
                        super.onError(e)
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again; page 1 is never lowered.
                        if(Srf.state.isFooter && mPage > 1){
                            mPage--
                        }
                        Srf.apply {
                            finishLoadMore()
                            finishRefresh()
                        }
                    }

                })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.Tv_withdrawal ->{
                // A balance under 1000 shows a toast and returns without opening the withdrawal
                // screen.
                if(balance < 1000){
                    ToastMySystem.makeText(this,"可用正常余额不足10元", Toast.LENGTH_SHORT).show()
                    return
                }

                val intent = Intent(this, PayBalanceWithdrawalActivity::class.java)
                intent.putExtra("balance",balance)
                startActivity(intent)
            }

            R.id.Tv_record ->{
                startActivity(Intent(this,MyWalletRecordActivity::class.java))
            }
        }
    }
}
