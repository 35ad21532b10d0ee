/*
 * Shows the chat history between a visitor and one of the visiting cards tied to a traffic record.
 * The MarketDataBaseEntity from the arguments carries the traffic and visitor ids. setVisitor
 * fills in the visitor id; getVcardList then fills the card strip and loads the first card's chat.
 * Tapping another card clears the chat and loads that card's history. Pull-to-refresh requests
 * more messages using the timestamp of the first message shown. mVisitingCardIdStr is the selected
 * card id shared by these paths, and the host activity must be a BaseEyeActivity because the
 * loading tip casts to it.
 */
package com.business.opportunities.fragment.marketing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.RadarDetailCommunicationUserAdapter;
import com.business.opportunities.adapter.ServiceDetailChatAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentRadarDetailCommunicationBinding;
import com.business.opportunities.entity.CustomerServiceDetailRecordEntity;
import com.business.opportunities.entity.MarketDataBaseEntity;
import com.business.opportunities.entity.VCardListByTrafficIdEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;

public class RadarDetailCommunicationFragment extends Fragment {
    FragmentRadarDetailCommunicationBinding binding;

    /**
     * Read from the arguments in initView; setVisitor writes the visitor id into this same object.
     */
    private MarketDataBaseEntity mMarketDataBaseEntity; //客户
    ServiceDetailChatAdapter mDetailChatAdapter;
    RadarDetailCommunicationUserAdapter mDetailCommunicationUserAdapter;
    /**
     * Id of the selected card, sent as the "from" parameter. While it is empty, chat requests are
     * skipped.
     */
    private String mVisitingCardIdStr;
    /**
     * Index of the last tapped card; it is only stored.
     */
    private int mOperaIndex;
    public static RadarDetailCommunicationFragment newInstance(@androidx.annotation.NonNull MarketDataBaseEntity entity) {
        Bundle args = new Bundle();
        args.putSerializable("bean", entity);
        RadarDetailCommunicationFragment fragment = new RadarDetailCommunicationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_radar_detail_communication,container,false);
        // bind attaches a binding to the already inflated view. initView runs before returning, so
        // until onCreateView the entity and adapters are null and setVisitor does nothing.
        binding =   DataBindingUtil.bind(view);
        initView();
        return view;
    }

    private void initView() {

        // Requires the "bean" argument put by newInstance; the cast fails for any other
        // Serializable.
        mMarketDataBaseEntity = (MarketDataBaseEntity)getArguments().getSerializable("bean");

        mDetailChatAdapter = new ServiceDetailChatAdapter(getContext());
        mDetailCommunicationUserAdapter = new RadarDetailCommunicationUserAdapter(getContext());
        binding.RvData.setAdapter(mDetailChatAdapter);
        binding.RvUser.setAdapter(mDetailCommunicationUserAdapter);
        mDetailCommunicationUserAdapter.setOnItemClickListener(new RadarDetailCommunicationUserAdapter.OnItemClickListener() {
            @Override
            public void OnItem(int index, VCardListByTrafficIdEntity.DataBean.ListBean bean) {
                mOperaIndex = index;
                // Shows the host's loading tip; it is dismissed in both chat callbacks.
                if (getActivity() != null) {
                    ((BaseEyeActivity) getActivity()).showTip();
                }
                mDetailChatAdapter.setRightAvatar(bean.getAvatar());
                mVisitingCardIdStr = bean.getVisitingCardIdStr();
                // The chat callback appends with addLists, so the old card's messages must be
                // cleared first or both cards' chats would mix.
                mDetailChatAdapter.setList(new ArrayList<>());
                // A timestamp of 0 sends no timestamp parameter, requesting the card's first page.
                getCustomerServiceList(0);
            }
        });

        binding.RvData.setEmptyView(binding.ImgEmpty);
        binding.Srf.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                // The timestamp of the first shown message is the paging cursor. With no messages
                // there is nothing to page from, so the spinner is simply stopped.
                if (mDetailChatAdapter != null && mDetailChatAdapter.getLists().size() > 0) {
                    getCustomerServiceList(mDetailChatAdapter.getLists().get(0).getTimestamp());
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        });


    }


    /**
     * Takes effect only while the card strip is empty; once cards are loaded, later calls return
     * at once and keep the current visitor.
     */
    public void setVisitor(String visitorId,String avatar) {
        if (mDetailCommunicationUserAdapter != null && mDetailCommunicationUserAdapter.getItemCount() > 0) {
            return;
        }
        if (mMarketDataBaseEntity != null) {
            mMarketDataBaseEntity.setVisitorId(visitorId);
            if (mDetailChatAdapter != null)
                mDetailChatAdapter.setAvatar(avatar);

            // getVcardList only proceeds because the visitor id was just set.
            getVcardList();
        }
    }


    //获取名片列表
    public void getVcardList() {
        // Needs a visitor id, so before setVisitor this does nothing unless the entity already
        // carried one.
        if (mMarketDataBaseEntity != null && !TextUtils.isEmpty(mMarketDataBaseEntity.getVisitorId())) {
            EasyHttp.get("/api/operate/getVCardListByTrafficId")
                    .params("trafficId", mMarketDataBaseEntity.getTrafficId())
                    .execute(new ExSimpleCallBack<VCardListByTrafficIdEntity>(getActivity()) {
                        @Override
                        public void onSuccess(VCardListByTrafficIdEntity response) {
                            if (response.isSuccess()) {
                                // No cards hides the strip, and no chat is loaded.
                                if (response.getData().getList().isEmpty()) {
                                    binding.RvUser.setVisibility(View.GONE);
                                } else {
                                    binding.RvUser.setVisibility(View.VISIBLE);
                                    mDetailCommunicationUserAdapter.setLists(response.getData().getList());
                                    //获取第一个名片的聊天记录
                                    mVisitingCardIdStr = response.getData().getList().get(0).getVisitingCardIdStr();
                                    getCustomerServiceList(0);
                                }

                            }
                        }
                    });
        }
    }

    public void  getCustomerServiceList(long timestamp) {
        // All three values are required; if any is missing, no request is made.
        if (mMarketDataBaseEntity != null && !TextUtils.isEmpty(mVisitingCardIdStr) && !TextUtils.isEmpty(mMarketDataBaseEntity.getVisitorId())) {
            GetRequest request = EasyHttp.get("/api/operate/CustomerService/chatList");
            // Zero means no cursor; any other value is passed as the timestamp parameter.
            if (timestamp != 0) {
                request.params("timestamp", String.valueOf(timestamp));
            }
            request.params("from", mVisitingCardIdStr)
                    .params("visitorId", mMarketDataBaseEntity.getVisitorId())
                    .execute(new ExSimpleCallBack<CustomerServiceDetailRecordEntity>(getActivity()) {
                @Override
                public void onSuccess(CustomerServiceDetailRecordEntity response) {

                    // The tip is dismissed before the result is checked, so it closes even on an
                    // unsuccessful response.
                    if (getActivity() != null && getActivity() != null) {
                        ((BaseEyeActivity) getActivity()).dismissTip();
                    }
                    if (response.isSuccess()) {

                        // An empty page turns pull-to-refresh off, since there is nothing further
                        // to fetch; any rows keep it on.
                        binding.Srf.setEnableRefresh(response.getData().size() != 0);
                        // Rows are always appended, both for a card's first load after clearing
                        // and for later pages.
                        mDetailChatAdapter.addLists(response.getData());
                    }
                    binding.Srf.finishRefresh();


                }

                @Override
                public void onError(ApiException e) {

                    if (getActivity() != null && getActivity() != null) {
                        ((BaseEyeActivity) getActivity()).dismissTip();
                    }
                    super.onError(e);
                    // Stops the spinner after a failure, as the success path does.
                    binding.Srf.finishRefresh();

                }
            });
        }
    }


}
