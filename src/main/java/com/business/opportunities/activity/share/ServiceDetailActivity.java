/*
 * Builds the chat from the visitor in the "bean" extra and keeps it in mBean; every request and
 * frame takes the visitorId and card id from it. History comes from getChatList, with the
 * timestamp of the first shown message as the cursor for each older page. Live frames arrive
 * through LiveEventBus and are shown only when they are "msg" frames for this visitor. Outgoing
 * text, goods and VIP cards all go through send, which posts a JSON frame on WsSend and shows the
 * same frame through showMessage. The adapter therefore holds history and live messages in one
 * list.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.activity.share.coupon.CouponRangeActivity;
import com.business.opportunities.activity.shopmanager.SelectGoodsToLoadActivity;
import com.business.opportunities.adapter.ServiceDetailChatAdapter;
import com.business.opportunities.adapter.ServiceDetailMoreAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.entity.CouponGoodsBean;
import com.business.opportunities.entity.CustomerServiceChatListEntity;
import com.business.opportunities.entity.CustomerServiceDetailRecordEntity;
import com.business.opportunities.entity.CustomerServiceMsgEntity;
import com.business.opportunities.entity.DataHeaderResourceEntity;
import com.business.opportunities.entity.MerketOrderListEntity;
import com.business.opportunities.entity.ShopManagerOrderVipListEntity;
import com.business.opportunities.entity.ws.servicetalk.ServiceTalkGoodsMessageEntity;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.setting.Interface;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The chat with one visitor (customer service): the messages between the visitor and the card,
 * newest page first, older pages by pulling down. Opened from the message list, pushes, orders
 * and marketing notices with the visitor in "bean". The visitor's frames on the main screen's
 * socket (WsMessage) show as they come; a reply, or goods or a VIP card from the "more" panel,
 * goes out as a frame of the same form (WsSend), marked sent by its dType.
 */
public class ServiceDetailActivity extends BaseEyeActivity {

    /**
     * Never null after onCreate. When the extra is missing an empty bean is used, and getChatList
     * then skips loading because there is no visitorId.
     */
    CustomerServiceChatListEntity.DataBean mBean;
    ServiceDetailChatAdapter mChatAdapter;
    SmartRefreshLayout mRefresh;
    RecyclerView mRvData;
    EditText mEtMsg;
    /**
     * One Gson instance turns frames into adapter items and chosen goods into goods messages.
     */
    private final Gson mGson = new Gson();

    public static void start(Context context, CustomerServiceChatListEntity.DataBean bean) {
        Intent starter = new Intent(context, ServiceDetailActivity.class);
        starter.putExtra("bean", bean);
        context.startActivity(starter);
    }

    /**
     * From an order: the buyer is the visitor to talk to.
     */
    public static void start(Context context, MerketOrderListEntity.DataBean.ListBean order) {
        // Only visitorId and name are copied. The bean has no avatar or card id, so requests go
        // out without "from".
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
        // Older history comes from pulling down (refresh), so load-more at the bottom is turned
        // off.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshListener(refreshLayout -> {
            // The first message shown is the cursor for the older page.
            if (mChatAdapter.getLists().size() > 0) {
                // If the oldest shown message has timestamp T, the request is sent with T and the
                // reply is added in front of it.
                getChatList(mChatAdapter.getLists().get(0).getTimestamp());
            } else {
                // With nothing shown, a pull reloads the newest page, like the first load.
                getChatList(0);
            }
        });
        getChatList(0);
        mEtMsg = findViewById(R.id.Et_msg);
        findViewById(R.id.Tv_send).setOnClickListener(v -> {
            // Input that is empty after trimming sends nothing and leaves the text box as it is.
            String text = mEtMsg.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                // Type "0" marks plain text.
                send("0", text);
                mEtMsg.setText("");
            }
        });
        initMore();
        // Observed with this activity as lifecycle owner, so frames stop arriving once it is
        // destroyed.
        LiveEventBus.get(AppConstant.WsMessage, String.class).observe(this, text -> {
            try {
                JSONObject frame = new JSONObject(text);
                // Frames of other types or for other visitors are dropped.
                if ("msg".equals(frame.optString("type")) && TextUtils.equals(mBean.getVisitorId(), frame.optString("visitorId"))) {
                    // Setting dType to "msg" lets the adapter tell received frames from sent ones,
                    // which send marks "msgSent".
                    showMessage(frame.put("dType", "msg"));
                }
            } catch (JSONException e) {
                // A frame that is not valid JSON is only logged.
                e.printStackTrace();
            }
        });
    }

    /** The "more" panel: goods (message type 4) and VIP cards (6), each picked in its chooser. */
    private void initMore() {
        RecyclerView more = findViewById(R.id.Rv_more);
        // Each tap toggles the panel between shown and hidden.
        findViewById(R.id.Tv_more).setOnClickListener(v -> more.setVisibility(more.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        ServiceDetailMoreAdapter adapter = new ServiceDetailMoreAdapter(this);
        adapter.setLists(new ArrayList<>(Arrays.asList(new DataHeaderResourceEntity("商品", R.drawable.icon_display_setting_goods),
                new DataHeaderResourceEntity("会员卡", R.drawable.icon_display_setting_vipcard))));
        // Each entry opens a chooser. The picks come back through the LiveEventBus observers
        // below, not through an activity result.
        adapter.setOnItemClickListener((position, item) -> {
            if (position == 0) {
                CouponRangeActivity.start(this, new ArrayList<>(), null, 1);
            } else {
                startActivity(new Intent(this, SelectGoodsToLoadActivity.class).putExtra("selectType", "4"));
            }
        });
        more.setAdapter(adapter);
        LiveEventBus.get(AppConstant.ChooseGoodsList, ArrayList.class).observe(this, goods -> {
            // Every chosen goods item becomes its own message, so picking three goods sends three
            // frames.
            for (Object chosen : goods) {
                CouponGoodsBean bean = (CouponGoodsBean) chosen;
                // The bean is turned into JSON and back to copy the fields whose names match. id
                // and title are then set from the shop id and shop name, whose names differ.
                ServiceTalkGoodsMessageEntity entity = mGson.fromJson(mGson.toJson(bean), ServiceTalkGoodsMessageEntity.class);
                entity.setId(bean.getShopId());
                entity.setTitle(bean.getShopName());
                send("4", mGson.toJson(entity));
            }
        });
        LiveEventBus.get(AppConstant.VipCard, ShopManagerOrderVipListEntity.DataBean.ListBean.class).observe(this, card -> {
            try {
                // The card goes out as a small JSON object in the message text, with messageType
                // 6.
                send("6", new JSONObject().put("id", card.getVipId()).put("title", card.getVipName())
                        .put("cover", card.getCover()).put("price", card.getPrice()).toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /** Sends a message to the visitor in the form of the frames received, and shows it as sent. */
    private void send(String messageType, String message) {
        try {
            // from is the card id string, and timestamp is the local send time.
            JSONObject frame = new JSONObject().put("type", "msg").put("visitorId", mBean.getVisitorId())
                    .put("from", mBean.getCardIdStr()).put("messageType", messageType).put("message", message)
                    .put("timestamp", System.currentTimeMillis()).put("dType", "msgSent");
            // Posting only hands the frame to whoever holds the socket. The message is shown at
            // once, without waiting for delivery.
            LiveEventBus.get(AppConstant.WsSend).post(frame.toString());
            showMessage(frame);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showMessage(JSONObject frame) {
        // The frame is mapped by field name to a message item and appended at the end, and the
        // list then scrolls to it.
        mChatAdapter.addItem(mGson.fromJson(frame.toString(), CustomerServiceMsgEntity.DataBean.class));
        mRvData.scrollToPosition(mChatAdapter.getItemCount() - 1);
    }

    /**
     * A timestamp of 0 asks for the newest page; the answer goes in front of what is shown.
     */
    public void getChatList(long timestamp) {
        // Without a visitor nothing can be fetched, so the pull spinner is stopped here.
        if (TextUtils.isEmpty(mBean.getVisitorId())) {
            mRefresh.finishRefresh();
            return;
        }
        GetRequest request = EasyHttp.get(Interface.CustomerServiceInterface.ChatCustomerServiceListPATH);
        // A timestamp of 0 sends no cursor.
        if (timestamp != 0) {
            request.params("timestamp", String.valueOf(timestamp));
        }
        // from is sent only when the bean carries a card id.
        if (!TextUtils.isEmpty(mBean.getCardIdStr())) {
            request.params("from", mBean.getCardIdStr());
        }
        request.params("visitorId", mBean.getVisitorId())
                .execute(new ExSimpleCallBack<CustomerServiceDetailRecordEntity>(this) {
                    @Override
                    public void onSuccess(CustomerServiceDetailRecordEntity response) {
                        mRefresh.finishRefresh();
                        if (response.isSuccess() && response.getData() != null) {
                            // An empty page turns pull-down off, so an empty first load disables
                            // it at once.
                            mRefresh.setEnableRefresh(response.getData().size() != 0);
                            mChatAdapter.addLists(response.getData());
                            // Only the first load jumps to the newest message; older pages keep
                            // the current scroll position.
                            if (timestamp == 0 && mChatAdapter.getItemCount() > 0) {
                                mRvData.scrollToPosition(mChatAdapter.getItemCount() - 1);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The spinner is stopped before the default error handling runs.
                        mRefresh.finishRefresh();
                        super.onError(e);
                    }
                });
    }
}
