/*
 * Shows a shared public form's statistics as a list of up to three sections, by date, by channel
 * and by source, all in one FormAllAdapter. The form id comes from the arguments set by
 * newInstance. Loading is a chain of requests run one after another: the date result triggers the
 * channel request, and the channel result triggers the source request. Because each section is
 * added when its response arrives, the sections appear in that order. Each section is tagged
 * "header", "channel" or "ranking" so the adapter can tell them apart.
 */
package com.business.opportunities.fragment.form;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.FormAllAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentShareFormStatisticalBinding;
import com.business.opportunities.entity.FormStatisticalAllEntity;
import com.business.opportunities.entity.FormSummaryChannelEntity;
import com.business.opportunities.entity.FormSummarySourceEntity;
import com.business.opportunities.entity.FormSummaryStatisticsEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 分享公开表单  表单统计
 */
public class ShareFormStatisticalFragment extends Fragment {
    /**
     * Receives the sections through addDatas, one per finished request, in chain order.
     */
    FormAllAdapter mAllAdapter;
    private String mFormId;
    FragmentShareFormStatisticalBinding binding;
    /**
     * These three lists start empty so an error can still add a section with no rows. A successful
     * response replaces the list.
     */
    private List<FormSummaryStatisticsEntity.DataBean.ListBean> mFormStatisticsList = new ArrayList<>();
    private List<FormSummaryChannelEntity.DataBean.ListBean> mChannelList = new ArrayList<>();
    private List<FormSummarySourceEntity.DataBean.ListBean> mSourceList = new ArrayList<>();

    /**
     * This is the only place that puts "formId" into the arguments, so initView needs the fragment
     * to be built through this method.
     */
    public static ShareFormStatisticalFragment newInstance(String formId) {
        Bundle bundle = new Bundle();
        bundle.putString("formId", formId);
        ShareFormStatisticalFragment fragment = new ShareFormStatisticalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_form_statistical, container, false);
        binding = DataBindingUtil.bind(view);
        initView();
        return view;
    }

    private void initView() {
        // getArguments() is only non-null if the fragment came from newInstance.
        mFormId = getArguments().getString("formId");
        mAllAdapter = new FormAllAdapter(getContext());
        binding.RvForm.setAdapter(mAllAdapter);

        // With an empty or null id, the adapter stays attached but empty and no request is made.
        if (TextUtils.isEmpty(mFormId)) {
            return;
        }

        getDataByDate();
    }

    // 按日期
    public void getDataByDate() {
        // bindLife(this) ties the request to this fragment's lifecycle. The form id is sent as a
        // JSON body here, while the other two requests send it as a query parameter.
        EasyHttp.post("/api/common/findFormStatByDate").json("formId", mFormId).bindLife(this).execute(new ExSimpleCallBack<FormSummaryStatisticsEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                // On failure the date section is still added from the list already held (empty on
                // a first load), and the chain goes on so the other sections still load.
                mAllAdapter.addDatas(new FormStatisticalAllEntity("header", mFormStatisticsList));
                getDataByChannel();
            }


            @Override
            public void onSuccess(FormSummaryStatisticsEntity entity) {
                // If the server reports no success, no date section is added, but getDataByChannel
                // below still runs.
                if (entity.isSuccess()) {
                    mFormStatisticsList = entity.getData().getList();
                    if (mFormStatisticsList.size() > 0) {
                        // The conversion rate is one value for the whole form, so it is stored
                        // only on the first row for the adapter to read.
                        mFormStatisticsList.get(0).setConversionRate(String.valueOf(entity.getData().getConversionRate()));
                    }
                    mAllAdapter.addDatas(new FormStatisticalAllEntity("header", mFormStatisticsList));
                }
                getDataByChannel();
            }
        });
    }


    // 按渠道
    public void getDataByChannel() {
        EasyHttp.get("/api/common/findFormChannelStats").params("formId", mFormId).bindLife(this).execute(new ExSimpleCallBack<FormSummaryChannelEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                // Same as the date step: an empty channel section is added and the chain moves on
                // to the source request.
                mAllAdapter.addDatas(new FormStatisticalAllEntity("channel", mChannelList));
                getDataBySource();
            }

            @Override
            public void onSuccess(FormSummaryChannelEntity entity) {
                if (entity.isSuccess()) {
                    mChannelList = entity.getData().getList();
                    mAllAdapter.addDatas(new FormStatisticalAllEntity("channel", mChannelList));
                }
                getDataBySource();
            }
        });
    }


    // 按来源
    public void getDataBySource() {
        EasyHttp.get("/api/common/findFormSourceStats").params("formId", mFormId).bindLife(this).execute(new ExSimpleCallBack<FormSummarySourceEntity>(getActivity()) {
            @Override
            public void onError(ApiException e) {
                // This is the last link in the chain, so nothing is started after it on either
                // path.
                mAllAdapter.addDatas(new FormStatisticalAllEntity("ranking", mSourceList));
            }

            @Override
            public void onSuccess(FormSummarySourceEntity entity) {
                // On a failed response no source section is added.
                if (entity.isSuccess()) {
                    mSourceList = entity.getData().getList();
                    mAllAdapter.addDatas(new FormStatisticalAllEntity("ranking", mSourceList));
                }
            }
        });
    }
}
