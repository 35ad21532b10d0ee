/*
 * Lists traffic records of one visitor type in pages of 50 and lets the user shield a record from
 * interaction reminders. Tapping a row asks for confirmation in a reused dialog, and confirming
 * posts the row's trafficId with shieldState 1. Any reply reaching onSuccess of that post raises
 * the shared AppConstant.refreshRadar flag, whatever the reported result. Refresh reloads page 1
 * and replaces the rows, while load-more fetches the next page and appends.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.adapter.ShieldManagerAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityAddShieldClueBinding;
import com.business.opportunities.dialog.BaseTipDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.ShielduserManagerListEntity;
import com.business.opportunities.setting.AppConstant;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

/**
 * @descript: 新增屏蔽线索
 */
public class AddShieldClueActivity extends BaseEyeActivity {
    ActivityAddShieldClueBinding binding;
    ShieldManagerAdapter mManagerAdapter;
    BaseTipDialog mShieldDialog;
    private String mVisitorType;
    private int mIndex = 0;
    /**
     * Page most recently requested; load-more increments it before the request is sent.
     */
    int mPage = 1;
    /**
     * visitorType is forwarded unchanged as the list query's visitorType parameter.
     */
    public static void start(Context context, String visitorType){
        Intent intent = new Intent(context, AddShieldClueActivity.class);
        intent.putExtra("visitorType", visitorType);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(AddShieldClueActivity.this, R.layout.activity_add_shield_clue);
        initView();
    }

    /**
     * Posts shieldState 1 for one traffic id; the tip shown first is dismissed on both the error
     * and the success path.
     */
    public void trafficShield(String id){
        showTip();
        EasyHttp.post("/api/operate/modifyTrafficShieldState")
                .json("shieldState","1")
                .json("trafficId",id)
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        ToastMySystem.makeText(AddShieldClueActivity.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        // Set before isSuccess is checked, so even a reply reporting failure
                        // raises the shared refresh flag.
                        AppConstant.refreshRadar = true;
                        if (entity.isSuccess()){
                            ToastMySystem.makeText(AddShieldClueActivity.this, "屏蔽成功", Toast.LENGTH_SHORT).show();
                        }else {
                            ToastMySystem.makeText(AddShieldClueActivity.this, "屏蔽失败", Toast.LENGTH_SHORT).show();
                        }
                        dismissTip();
                    }
                });
    }
    private void initView(){
        mVisitorType = getIntent().getStringExtra("visitorType");
        mManagerAdapter = new ShieldManagerAdapter(AddShieldClueActivity.this);
        binding.RvData.setAdapter(mManagerAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        mManagerAdapter.setOnItemClickListener(new ShieldManagerAdapter.OnItemClickListener() {
            @Override
            public void OnItem(int index, ShielduserManagerListEntity.DataBean.ListBean item) {
                mIndex = index;
                // The dialog and its tip text are built once and reused for later taps.
                if (mShieldDialog==null){
                    mShieldDialog = new BaseTipDialog(AddShieldClueActivity.this);
                    mShieldDialog.setTip("确认屏蔽该用户的互动提醒?");
                }
                // The done action is replaced on every tap, so confirming shields the row tapped
                // last rather than the one captured when the dialog was first built.
                mShieldDialog.setDone("屏蔽", Color.parseColor("#4F91FF"), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShieldDialog.dismiss();
                        trafficShield(item.getTrafficId());
                    }
                });
                mShieldDialog.show();
            }
        });
        binding.Srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is advanced before the request, so it counts requested pages rather
                // than loaded ones.
                getTrafficPage(++mPage);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                getTrafficPage(mPage);
            }
        });
        mPage = 1;
        getTrafficPage(mPage);
    }

    /**
     * Fetches one page of 50 for the visitor type given at launch.
     */
    public void getTrafficPage(int pages){
        EasyHttp.get("/api/operate/getTrafficPageList")
                .params("currentPage",String.valueOf(pages))
                .params("pageSize","50")
                .params("visitorType",mVisitorType)
                .execute(new ExSimpleCallBack<ShielduserManagerListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // On a failed request both indicators are stopped, so the layout can
                        // accept another pull.
                        ToastMySystem.makeText(AddShieldClueActivity.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(ShielduserManagerListEntity entity) {
                        if (entity.isSuccess()){
                            // Footer state means a load-more, so the rows are appended; a refresh
                            // or the first load replaces them.
                            if (binding.Srf.getState().isFooter){
                                mManagerAdapter.addLists(entity.getData().getList());
                            }else {
                                mManagerAdapter.setLists(entity.getData().getList());
                            }
                            // Fewer than 50 rows ends paging. For example, 70 records come back as
                            // 50 and then 20, and the second page disables load-more. A full page
                            // re-enables it.
                            if (entity.getData().getList().size()<50){
                                binding.Srf.finishLoadMoreWithNoMoreData();
                            }else {
                                binding.Srf.resetNoMoreData();
                            }
                        }
                        // Both indicators are stopped even when isSuccess is false, so neither
                        // spinner stays on.
                        binding.Srf.finishRefresh();
                        binding.Srf.finishLoadMore();
                    }
                });
    }
}
