/*
 * Shows website visit statistics: IP, PV and UV totals plus a per-date series for each, all loaded
 * from one endpoint. A non-empty "title" extra sets the header and hides the client-type tabs,
 * leaving only the all-clients data loaded at start; otherwise the tabs let the user pick a client
 * type. Selecting a tab updates the explanatory tip and reloads the data for that type, and
 * tapping the data-tip row shows that tip.
 */
package com.business.opportunities.activity.data;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.androidkun.xtablayout.XTabLayout;
import com.business.opportunities.R;
import com.business.opportunities.adapter.DataDetailDataAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityWebsiteBinding;
import com.business.opportunities.entity.ListDataBeanEntity;
import com.business.opportunities.entity.WebsiteSchoolDataEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;

/**
 * @描述：网站（数据统计）
 */

public class WebsiteActivity extends BaseEyeActivity
        implements View.OnClickListener {
    /**
     * Created in onCreate before initView runs.
     */
    ActivityWebsiteBinding binding;
    DataDetailDataAdapter mDetailDataAdapter;

    /**
     * The title is optional; callers passing an empty or null title get the tabbed view.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, WebsiteActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_website);

        initView();
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        // TextUtils.isEmpty treats null and an empty string alike, so a missing extra also shows
        // the tabs.
        if (!TextUtils.isEmpty(title)) {
            binding.LLTitle.setTitle(title);
            binding.xTab.setVisibility(View.GONE);
        } else {
            binding.xTab.setVisibility(View.VISIBLE);
        }

        mDetailDataAdapter = new DataDetailDataAdapter(this);
        binding.RvChart.setAdapter(mDetailDataAdapter);

        binding.xTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab positions 0 to 3 map to all clients, desktop browser, mobile devices and
                // mini program; the same position is sent below as the client type.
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
                getSchoolData(String.valueOf(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        binding.LLDataTip.setOnClickListener(this);

        // The initial load uses type 0, all clients, whether or not the tabs are shown.
        getSchoolData("0");
    }

    /**
     * 网站访问数据
     *
     * @param clientType 终端类型 0所有终端数据，1电脑端浏览器，2移动设备，3小程序
     */
    public void getSchoolData(String clientType) {
        showTip();
        GetRequest request = EasyHttp.get("/api/school/getDataListByDate");
        // Type 0 means all clients and is sent as no parameter at all; for example, tab 2 adds
        // clientType=2, while tab 0 leaves the request unfiltered.
        if (!TextUtils.isEmpty(clientType) && !"0".equals(clientType)) {
            request.params("clientType", clientType);
        }
        request.execute(new ExSimpleCallBack<WebsiteSchoolDataEntity>(this) {
            @Override
            public void onError(ApiException e) {
                // Only hides the loading tip; the previous list and totals stay on screen.
                dismissTip();
            }

            @Override
            public void onSuccess(WebsiteSchoolDataEntity entity) {
                dismissTip();
                if (entity.isSuccess()) {
                    // Three series are built in the fixed order PV, UV, IP, and setLists replaces
                    // whatever the previous tab loaded.
                    ArrayList<ListDataBeanEntity> lists = new ArrayList<>();
                    lists.add(new ListDataBeanEntity("浏览量(PV)", entity.getData().getPvList()));
                    lists.add(new ListDataBeanEntity("访客量(UV)", entity.getData().getUvList()));
                    lists.add(new ListDataBeanEntity("IP数", entity.getData().getIpList()));
                    mDetailDataAdapter.setLists(lists);
                    // The totals are set straight from the response values.
                    binding.TvIpTotal.setText(entity.getData().getIpTotal());
                    binding.TvPvTotal.setText(entity.getData().getPvTotal());
                    binding.TvUvTotal.setText(entity.getData().getUvTotal());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LL_data_tip:
                // Shows the tip panel, whose text was set by the last selected tab.
                binding.LLTip.show();
                break;
        }
    }
}
