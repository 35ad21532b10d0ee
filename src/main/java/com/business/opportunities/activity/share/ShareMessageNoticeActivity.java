/*
 * Shows the customer-service visitor chat list and keeps it current. Every load goes through
 * getChatList: a timestamp of 0 fetches the first page and replaces the list, while any other
 * value sends that timestamp and appends the result. Reloads come from onResume, pull-to-refresh,
 * a tap on the new-message tip and incoming "msg" events on the WsMessage channel. A load-more
 * sends the last row's timestamp. Error code "2" on that channel shows a non-cancelable dialog
 * whose button finishes the screen, or finishes it at once when it is not on top. onResume also
 * posts a restart request on the WsRestart channel whenever AppConstant.isConnect is false.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.adapter.ShareMessageNoticeAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityShareMessageNoticeBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.entity.CustomerServiceChatListEntity;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ShareMessageNoticeActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityShareMessageNoticeBinding binding;
    /**
     * Created on the first code "2" error and reused for later ones, so repeated errors show the
     * same dialog instance.
     */
    BaseTipDialog mLoginDialog;
    ShareMessageNoticeAdapter mMessageNoticeAdapter;
    private Gson mGson;
    /**
     * Set back to 0 on every replace load in getChatList.
     */
    int mUnReadCount = 0;
   /**
    * Keyed by visitor id and refilled from every page that loads, so a visitor seen again
    * overwrites its earlier entry. It is cleared only on a replace load.
    */
   Map mUserMap = new HashMap();
    public static void start(Context context)
    {
        Intent starter = new Intent(context, ShareMessageNoticeActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, because initView reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_message_notice);
        initView();
        initLiveEventBus();

    }

    private void initLiveEventBus() {
        // The observer is tied to this activity's lifecycle, so it is dropped when the activity is
        // destroyed.
        LiveEventBus.get(AppConstant.WsMessage, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                try {
                    // A payload that is not JSON, or lacks a "type" or "code" key, throws. The
                    // catch below only logs it, so that message is ignored.
                    JSONObject jo = new JSONObject(s);
                    switch ((String) jo.get("type")) {
                        case "msg":
                            // Reloads only while this screen is on top. A covered screen catches
                            // up through the getChatList(0) call in onResume.
                            if (ActivityUtils.getTopActivity() instanceof ShareMessageNoticeActivity) {
                                getChatList(0);
                            }
                            break;
                        case "error":
                            switch ((String) jo.get("code")) {
                                case "1":
                                    break;
                                case "2":
                                    if (ActivityUtils.getTopActivity() instanceof ShareMessageNoticeActivity) {
                                        if (mLoginDialog == null) {
                                            mLoginDialog = new BaseTipDialog(ShareMessageNoticeActivity.this);
                                            mLoginDialog.setCanceledOnTouchOutside(false);
                                            // With both cancel routes off, the confirm button is
                                            // the only way to dismiss the dialog, and that button
                                            // finishes the activity.
                                            mLoginDialog.setCancelable(false);
                                            mLoginDialog.setTip("由于您已在其他终端登录，本次会话自动退出");
                                            mLoginDialog.goneCancel();
                                            mLoginDialog.setDone("确认", 0, new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    finish();
                                                }
                                            });
                                        }
                                        mLoginDialog.show();
                                    } else {
                                        finish();
                                    }


                                    break;
                                case "3":
                                    break;
                                case "4":
                                    break;
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initView() {
        // This Gson leaves characters such as < and = as they are in its output, instead of
        // escaping them.
        mGson = new GsonBuilder().disableHtmlEscaping().create();

        mMessageNoticeAdapter = new ShareMessageNoticeAdapter(this);
        binding.RvData.setAdapter(mMessageNoticeAdapter);
        // The RecyclerView shows ImgEmpty in place of rows while the adapter holds none.
        binding.RvData.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The last row's timestamp serves as the paging cursor. For example, with 100 rows
                // whose last timestamp is T, the request carries timestamp=T and the reply is
                // appended. An empty list has no cursor, so the spinner is stopped straight away.
                if (mMessageNoticeAdapter.getItemCount() > 0) {
                    getChatList(mMessageNoticeAdapter.getLists().get(mMessageNoticeAdapter.getItemCount() - 1).getTimestamp());
                } else {
                    binding.Srf.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 0L leaves out the timestamp parameter, so the first page is fetched and replaces
                // the list.
                getChatList(0L);
            }
        });
        binding.TvNewMsgTip.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        // The loading tip is dismissed in both the success and the error callback of getChatList.
        showTip();
        getChatList(0L);

        if(!AppConstant.isConnect)
        {
            LiveEventBus.get(AppConstant.WsRestart).post(true);
        }

        super.onResume();
    }

    /**
     * One method serves both paging directions. The caller chooses between them with the
     * timestamp, and the callback stops both the refresh and the load-more spinners, because
     * either one may have started the call.
     */
    public void getChatList(final long timestamp) {
        GetRequest mPublicKeyRequest = EasyHttp.get("/api/operate/CustomerService/chatVisitorList");
        // The parameter is sent only for a non-zero cursor, which is what makes 0 mean the first
        // page.
        if (0 != timestamp) {
            mPublicKeyRequest.params("timestamp", String.valueOf(timestamp));
        }

        mPublicKeyRequest
                .bindLife(this)
                .execute(new ExSimpleCallBack<CustomerServiceChatListEntity>(this) {

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(CustomerServiceChatListEntity customerServiceChatListEntity) {
                        dismissTip();

                        // When isSuccess is false the list stays as it was, but the spinners below
                        // still stop.
                        if (customerServiceChatListEntity.isSuccess()) {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.RvData.getLayoutManager();
                            LLog.d("客服的显示条目==" +  linearLayoutManager.findFirstCompletelyVisibleItemPosition() + " " + linearLayoutManager.findFirstVisibleItemPosition() + " ");

                            // The requested timestamp tells a load-more (append) from a refresh
                            // or resume (replace). The unread counter, the new-message tip and the
                            // visitor map are reset only on replace.
                            if (0 != timestamp) {
                                mMessageNoticeAdapter.addLists(customerServiceChatListEntity.getData());
                            } else {
                                mUserMap.clear();
                                mUnReadCount =0;
                                binding.TvNewMsgTip.setVisibility(View.GONE);
                                mMessageNoticeAdapter.setLists(customerServiceChatListEntity.getData());
                                // Jumps to the top only when the first row was already fully
                                // visible, so a user who has scrolled down is not moved.
                                if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                                    binding.RvData.scrollToPosition(0);
                                }

                            }
                            // Fewer than 100 rows marks the last page. For example, 37 rows
                            // disable further load-more, while exactly 100 re-enable it. A later
                            // empty page then stops it.
                            if (customerServiceChatListEntity.getData().size() < 100) {
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.Srf.resetNoMoreData();
                            }
                            for (CustomerServiceChatListEntity.DataBean data: customerServiceChatListEntity.getData())
                            {
                                mUserMap.put(data.getVisitorId() , data);
                            }
                        }
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // autoRefresh runs onRefresh, which calls getChatList(0L). That replace load hides
            // this tip again.
            case R.id.Tv_newMsgTip:
                binding.Srf.autoRefresh();
                break;
        }
    }

}
