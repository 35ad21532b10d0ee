/*
 * Shows website traffic statistics as three chart series and three totals, filtered by the
 * selected client tab. onCreateView binds the layout and runs initView, which sets up the chart
 * adapter, the tab listener and the tip row, then loads the unfiltered data. Each tab selection
 * updates the explanatory tip and fetches again with that tab's client type. getSchoolData shows a
 * loading indicator on the host activity and hides it when the request ends with either success or
 * error.
 */
package com.business.opportunities.fragment.share;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.adapter.DataDetailDataAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentShareWebsiteBinding;
import com.business.opportunities.entity.ListDataBeanEntity;
import com.business.opportunities.entity.WebsiteSchoolDataEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;

/**
 * 统计
 */
public class ShareWebsiteFragment extends Fragment implements View.OnClickListener {
    /**
     * Bound in onCreateView before initView runs, so the listeners and callbacks can use it.
     */
    FragmentShareWebsiteBinding binding;
    DataDetailDataAdapter mDetailDataAdapter;
    public ShareWebsiteFragment() {
        // Required empty public constructor
    }

    /**
     * 创建实列
     *
     * @return
     */
    public static ShareWebsiteFragment newInstance() {
        Bundle args = new Bundle();
        ShareWebsiteFragment fragment = new ShareWebsiteFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root=inflater.inflate(R.layout.fragment_share_website, container, false);
        // Binds to a view inflated normally instead of inflating through DataBindingUtil.
        binding = DataBindingUtil.bind(root);
        initView();
        return root;
    }

    private void initView() {
        mDetailDataAdapter=new DataDetailDataAdapter(getContext());
        binding.RvChart.setAdapter(mDetailDataAdapter);
        //初始化Tab
        binding.xTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        binding.LLTip.setTip("数据统计：展示所有网站的累计数据");
                        break;
                    case 1:
                        binding.LLTip.setTip("数据统计：展示通过电脑端浏览器访问官网的累计数据");
                        break;
                    case 2:
                        binding.LLTip.setTip("数据统计：展示通过手机等移动设备访问官网的累计数据");
                        break;
                    case 3:
                        binding.LLTip.setTip("数据统计：展示通过微信小程序访问官网的累计数据");
                        break;
                }
                // The tab position itself is sent as the client type, e.g. tab 2 requests "2".
                getSchoolData(String.valueOf(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            // Reselecting the current tab does not fetch again.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

        binding.LLDataTip.setOnClickListener(this);


        // First load uses "0", the same as the first tab, so no client filter is sent.
        getSchoolData("0");
    }

    /**
     * 学校数据統計
     */
    public void getSchoolData(String clientType) {
        // The host activity must be a BaseEyeActivity, or this cast throws.
        if(getActivity()!=null){
            ((BaseEyeActivity)getActivity()).showTip();
        }
        GetRequest getRequest = EasyHttp.get("/api/school/getDataListByDate");
        // An empty value or "0" omits the parameter, so the server gets an unfiltered request.
        if (!TextUtils.isEmpty(clientType) && !"0".equals(clientType)) {
            getRequest.params("clientType", clientType);
        }
        //发送数据统计请求
        getRequest.execute(new ExSimpleCallBack<WebsiteSchoolDataEntity>(getActivity()) {

            @Override
            public void onError(ApiException e) {
                // On error only the loading indicator is hidden; the chart and totals keep their
                // previous values.
                if(getActivity()!=null){
                    ((BaseEyeActivity)getActivity()).dismissTip();
                }
            }

            @Override
            public void onSuccess(WebsiteSchoolDataEntity data) {
                if(getActivity()!=null){
                    ((BaseEyeActivity)getActivity()).dismissTip();
                }
                if (data.isSuccess()) {
                    // Series order is fixed: page views, then visitors, then IP count.
                    ArrayList<ListDataBeanEntity> lists = new ArrayList<>();
                    lists.add(new ListDataBeanEntity("浏览量(PV)", data.getData().getPvList()));
                    lists.add(new ListDataBeanEntity("访客量(UV)", data.getData().getUvList()));
                    lists.add(new ListDataBeanEntity("IP数", data.getData().getIpList()));
                    mDetailDataAdapter.setLists(lists);
                    // Totals are set as text, so the response supplies them as strings.
                    binding.TvIpTotal.setText(data.getData().getIpTotal());
                    binding.TvPvTotal.setText(data.getData().getPvTotal());
                    binding.TvUvTotal.setText(data.getData().getUvTotal());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        // Tapping the data tip row shows the explanation for the current tab.
        if(id==R.id.LL_data_tip){
            binding.LLTip.show();
        }
    }
}
