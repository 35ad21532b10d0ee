/*
 * Loads one list from the getItemTriggerCountList endpoint with module code 1 into a
 * TriggeringEventAdapter, once, when the screen is created.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.TriggeringEventAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.ActivityTriggeringEventBinding;
import com.business.opportunities.entity.TriggeringEventEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

/**
 * 触发事项
 */

public class TriggeringEventActivity extends BaseEyeActivity {

    ActivityTriggeringEventBinding binding;
    TriggeringEventAdapter mEventAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, TriggeringEventActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_triggering_event);
        initView();
    }

    private void initView() {

        mEventAdapter = new TriggeringEventAdapter(this);
        binding.RvEvent.setAdapter(mEventAdapter);
        // ImgEmpty is bound as the list's empty view before any data arrives.
        binding.RvEvent.setEmptyView(binding.ImgEmpty);

        getaction();
    }

    private void getaction() {
        GetRequest getRequest = EasyHttp.get("/api/operate/getItemTriggerCountList");
        getRequest.params("moduleCode", "1");

        // ExSimpleCallBack receives the activity; its onError runs before the message is logged
        // through HttpLog.
        getRequest.execute(new ExSimpleCallBack<TriggeringEventEntity>(TriggeringEventActivity.this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(TriggeringEventEntity response) {
                // Only a successful response replaces the adapter data; otherwise the list keeps
                // what it had, which on first load is nothing.
                if (response.isSuccess()) {
                    mEventAdapter.setLists(response.getData().getList());
                }
            }

        });
    }
}
