/*
 * Shows the shop's category list from /api/shop/getShopClassifyList in two modes set by the
 * "select" extra. In select mode the new-category button is hidden and a tapped category is posted
 * on GoodsClassifyCreate for the create screen's parent picker. Otherwise a tap posts it on
 * GoodsClassify, the title button opens GoodsClassifyCreateActivity, and the list reloads whenever
 * GoodsClassifyUpdate fires. In both modes a tap closes the screen.
 */
package com.business.opportunities.activity.shopmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.adapter.GoodsClassifySelectAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.databinding.ActivityGoodsClassifySelectBinding;
import com.business.opportunities.entity.DressClassifyCourseEntity;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

/**
 * 选择产品分类
 */
public class GoodsClassifySelectActivity extends BaseEyeActivity {
    private ActivityGoodsClassifySelectBinding mBinding;
    private GoodsClassifySelectAdapter mSelectAdapter;
    /**
     * Read once in onCreate; false when the extra is missing, as with start(Context).
     */
    private boolean select = false;

    public static void start(Context context) {
        start(context, false);
    }

    public static void start(Context context, boolean select) {
        Intent intent = new Intent(context, GoodsClassifySelectActivity.class);
        intent.putExtra("select", select);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_goods_classify_select);
        // select must be set before initView, which uses it to hide the button and to decide
        // whether to observe updates.
        select = getIntent().getBooleanExtra("select", false);
        initView();
        getData();
    }

    //绑定控件
    private void initView() {
        mBinding.backLl.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String TitleName) {
                // Title clicks arrive as names: "back" closes the screen and "tvoperation1" is the
                // right-hand new-category button; other names do nothing.
                switch (TitleName) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1":
                        //点击右侧的新建类目按钮
                        GoodsClassifyCreateActivity.start(GoodsClassifySelectActivity.this);
                        break;
                }
            }
        });
        if (select) {
            mBinding.backLl.setRightTitleVisiable(View.GONE);
        }
        mSelectAdapter = new GoodsClassifySelectAdapter();
        mSelectAdapter.setSelect(select);
        mSelectAdapter.setLevel(0);
        mSelectAdapter.setShow(true);
        mBinding.recyclerView.setAdapter(mSelectAdapter);
        // Only the management mode listens for GoodsClassifyUpdate, which the create screen posts
        // after a successful add or edit, so the change appears without reopening this screen.
        if (!select) {

            LiveEventBus.get(AppConstant.GoodsClassifyUpdate, Boolean.class).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean
                                              classify) {
                    getData();
                }
            });
        }
    }

    //请求数据
    private void getData() {
        // bindLife ties the request to this activity, and needShare is sent as 1.
        EasyHttp.get("/api/shop/getShopClassifyList")
                .bindLife(this)
                .params("needShare", 1)
                .execute(new ExSimpleCallBack<DressClassifyCourseEntity>(this){
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(DressClassifyCourseEntity entity) {
                        // The click listener is attached again after every successful load; it
                        // routes the tapped category by select and then finishes, so one tap
                        // returns one category.
                        mSelectAdapter.setData(entity.data);
                        mSelectAdapter.setOnItemClickListener(new OnItemClickListener<DressClassifyCourseEntity.ClassifyCourse>() {
                            @Override
                            public void onClick(int position, DressClassifyCourseEntity.ClassifyCourse classifyCourse) {
                                if (select) {
                                    LiveEventBus.get(AppConstant.GoodsClassifyCreate).post(classifyCourse);
                                } else {
                                    LiveEventBus.get(AppConstant.GoodsClassify).post(classifyCourse);
                                }
                                finish();
                            }
                        });
                        mSelectAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the data binding once the activity is destroyed.
        mBinding.unbind();
    }
}
