/*
 * Shows the profile of one lead or customer, fetched by clueId from the client info endpoint.
 * Without a clueId the screen closes at once. Otherwise it enlarges the header by the status bar
 * height, attaches the contacts adapter and wires the title bar to close the screen. getClueInfo
 * then fills the avatar, name, birthday, sex, key-person flag and contacts, plus up to two
 * notebook photos.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.adapter.CustomerInfoContactsAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.databinding.ActivityCustomerInfoBinding;
import com.business.opportunities.entity.ShareClueDetailEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

/**
 * 客户信息
 */
public class CustomerInfoActivity extends BaseEyeActivity {
    ActivityCustomerInfoBinding binding;
    private String mClueId;
    private boolean mIsClue;
    CustomerInfoContactsAdapter mContactsAdapter;

    /**
     * isClue is stored as a boolean extra and read back with false as the default.
     */
    public static void start(Context context, String clueId, boolean isClue) {
        Intent intent = new Intent(context, CustomerInfoActivity.class);
        intent.putExtra("clueId", clueId);
        intent.putExtra("isClue", isClue);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_info);
        initView();
    }

    private void initView() {
        mClueId = getIntent().getStringExtra("clueId");
        mIsClue = getIntent().getBooleanExtra("isClue", false);

        // An empty or missing id closes the screen before any listener is set or request sent.
        if (TextUtils.isEmpty(mClueId)) {
            finish();
            return;
        }

        // The listener removes itself before resizing, so the status bar height is added only
        // once.
        binding.FlTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.FlTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(binding.FlTop.getLayoutParams());
                params.height = params.height + ScreenUtils.getBarHeight(CustomerInfoActivity.this);
                binding.FlTop.setLayoutParams(params);
            }
        });

        mContactsAdapter = new CustomerInfoContactsAdapter(this);
        binding.RvContact.setAdapter(mContactsAdapter);

        // The "tvoperation1" and "back" title events both close the screen; other event types are
        // ignored.
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String type) {

                switch (type) {
                    case "tvoperation1":
                        finish();
                        break;
                    case "back":
                        finish();
                        break;
                }
            }
        });

        getClueInfo();
    }

    public void getClueInfo() {
        GetRequest request = EasyHttp.get("/api/common/findClueCustInfo").params("clueId", mClueId);
        request.execute(new ExSimpleCallBack<ShareClueDetailEntity>(this) {
            // Errors are ignored, so the views keep their layout defaults.
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(ShareClueDetailEntity entity) {
                if (entity.isSuccess()) {
                    ShareClueDetailEntity.DataBean.CustInfoBean bean = entity.getData().getCustInfo();
                    //头像
                    GlideUtils.loadHeaderIcon(CustomerInfoActivity.this, bean.getClueAvatar(), binding.ImgClueAvatar);
                    //名字
                    binding.TvClueName.setText(bean.getClueName());
                    //生日
                    if (bean.getBirthday() > 0) {
                        // Only a birthday above 0 is formatted as yyyy/MM/dd; 0 or below shows
                        // "暂无".
                        binding.TvBirthday.setText(DateTimeUtils.format(bean.getBirthday(), "yyyy/MM/dd"));
                    } else {
                        binding.TvBirthday.setText("暂无");
                    }
                    //性别
                    if ("0".equals(bean.getSex()))
                        binding.TvSex.setText("女");
                    else if ("1".equals(bean.getSex())) {
                        // A sex value other than "0" or "1", null included, shows "未知".
                        binding.TvSex.setText("男");
                    } else
                        binding.TvSex.setText("未知");
                    //是否关键人
                    binding.TvIsKeyman.setText(1 == bean.getIsKeyman() ? "是" : "否");
                    //联系方式
                    mContactsAdapter.setLists(bean.getContactList());
                    //记录本
                    if (bean.getPhotoImageList().size() > 0) {
                        ShareClueDetailEntity.DataBean.CustInfoBean.PhotoImageListBean bean1 = bean.getPhotoImageList().get(0);
                        //0表示没有图片
                        if (bean1.getPhotoId() == 0) {
                            // The empty image shows only when the first entry has id 0. With an
                            // empty list it keeps its layout state.
                            binding.ImgEmpty.setVisibility(View.VISIBLE);
                            // Returning here skips the second photo; the contact list is
                            // already filled.
                            return;
                        } else {
                            binding.ImgEmpty.setVisibility(View.GONE);
                            // A path starting with "http" is used as is; otherwise the base URL is
                            // prefixed, e.g. "/upload/a.jpg" becomes the base URL plus
                            // "/upload/a.jpg".
                            GlideUtils.load(CustomerInfoActivity.this, bean1.getPhotoPath().startsWith("http") ? bean1.getPhotoPath() : (EasyHttp.getBaseUrl() + bean1.getPhotoPath())).centerCrop().into(binding.ImgPhoto1);
                        }
                    }
                    // Reached with a second entry only when the first photo was a real image.
                    if (bean.getPhotoImageList().size() > 1) {
                        ShareClueDetailEntity.DataBean.CustInfoBean.PhotoImageListBean bean1 = bean.getPhotoImageList().get(1);
                        //0表示没有图片
                        if (bean1.getPhotoId() == 0) {
                            // The first photo shows, so the notebook is not empty.
                            binding.ImgEmpty.setVisibility(View.GONE);
                            // Same early return; the contact list is already filled.
                            return;
                        } else {
                            binding.ImgEmpty.setVisibility(View.GONE);
                            // The second photo goes into its own view with the same path rule as
                            // the first.
                            GlideUtils.load(CustomerInfoActivity.this, bean1.getPhotoPath().startsWith("http") ? bean1.getPhotoPath() : (EasyHttp.getBaseUrl() + bean1.getPhotoPath())).centerCrop().into(binding.ImgPhoto2);
                        }
                    }
                }
            }
        });
    }
}
