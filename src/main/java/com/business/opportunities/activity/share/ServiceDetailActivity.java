package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.adapter.ServiceDetailChatAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.entity.CustomerServiceChatListEntity;
import com.business.opportunities.entity.CustomerServiceDetailRecordEntity;
import com.business.opportunities.entity.CustomerServiceMsgEntity;
import com.business.opportunities.entity.MerketOrderListEntity;
import com.business.opportunities.setting.Interface;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

/**
 * The chat with one visitor (customer service): the messages between the visitor and the card,
 * newest page first, older pages by pulling down. Opened from the message list, pushes, orders
 * and marketing notices with the visitor in "bean".
 */
public class ServiceDetailActivity extends BaseEyeActivity {

    CustomerServiceChatListEntity.DataBean mBean;
    ServiceDetailChatAdapter mChatAdapter;
    SmartRefreshLayout mRefresh;
    RecyclerView mRvData;

    public static void start(Context context, CustomerServiceChatListEntity.DataBean bean) {
        Intent starter = new Intent(context, ServiceDetailActivity.class);
        starter.putExtra("bean", bean);
        context.startActivity(starter);
    }

    /**
     * From an order: the buyer is the visitor to talk to.
     */
    public static void start(Context context, MerketOrderListEntity.DataBean.ListBean order) {
        CustomerServiceChatListEntity.DataBean bean = new CustomerServiceChatListEntity.DataBean();
        bean.setVisitorId(order.getVisitorId());
        bean.setName(order.getUserRealName());
        start(context, bean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_service_detail);
        mBean = (CustomerServiceChatListEntity.DataBean) getIntent().getSerializableExtra("bean");
        if (mBean == null) {
            mBean = new CustomerServiceChatListEntity.DataBean();
        }
        BaseTitle_Layout title = findViewById(R.id.LL_title);
        title.setTitle(mBean.getName());
        title.setOnTitleClickListener(clicked -> {
            if ("back".equals(clicked)) {
                finish();
            }
        });
        mChatAdapter = new ServiceDetailChatAdapter(this);
        mChatAdapter.setAvatar(mBean.getAvatar());
        mRvData = findViewById(R.id.RvData);
        mRvData.setLayoutManager(new LinearLayoutManager(this));
        mRvData.setAdapter(mChatAdapter);
        mRefresh = findViewById(R.id.Srf);
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshListener(refreshLayout -> {
            // The first message shown is the cursor for the older page.
            if (mChatAdapter.getLists().size() > 0) {
                getChatList(mChatAdapter.getLists().get(0).getTimestamp());
            } else {
                getChatList(0);
            }
        });
        getChatList(0);
    }

    /**
     * A timestamp of 0 asks for the newest page; the answer goes in front of what is shown.
     */
    public void getChatList(long timestamp) {
        if (TextUtils.isEmpty(mBean.getVisitorId())) {
            mRefresh.finishRefresh();
            return;
        }
        GetRequest request = EasyHttp.get(Interface.CustomerServiceInterface.ChatCustomerServiceListPATH);
        if (timestamp != 0) {
            request.params("timestamp", String.valueOf(timestamp));
        }
        if (!TextUtils.isEmpty(mBean.getCardIdStr())) {
            request.params("from", mBean.getCardIdStr());
        }
        request.params("visitorId", mBean.getVisitorId())
                .execute(new ExSimpleCallBack<CustomerServiceDetailRecordEntity>(this) {
                    @Override
                    public void onSuccess(CustomerServiceDetailRecordEntity response) {
                        mRefresh.finishRefresh();
                        if (response.isSuccess() && response.getData() != null) {
                            mRefresh.setEnableRefresh(response.getData().size() != 0);
                            mChatAdapter.addLists(response.getData());
                            if (timestamp == 0 && mChatAdapter.getItemCount() > 0) {
                                mRvData.scrollToPosition(mChatAdapter.getItemCount() - 1);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        mRefresh.finishRefresh();
                        super.onError(e);
                    }
                });
    }
}
