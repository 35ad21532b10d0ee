/*
 * Shows five tabbed pages, one fragment per title, and swaps them in the frame below the tabs as a
 * tab is tapped. Once any page posts on AppConstant.SelectLink, the observer set in onCreate
 * returns RESULT_OK without data and finishes.
 */
package com.business.opportunities.activity.shopmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.fragment.LiveClassifyFragment;
import com.business.opportunities.activity.shopmanager.fragment.ShopManageAppletFragment;
import com.business.opportunities.activity.shopmanager.fragment.ShopManagerCouponsLinkFragment;
import com.business.opportunities.activity.shopmanager.fragment.ShopManagerSendPictureFragment;
import com.business.opportunities.activity.shopmanager.fragment.ShopManagerVipLinkFragment;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.databinding.ActivityShopManagerLinkSelectBinding;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.entity.ShoppingMallSetting;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the link of a shop banner or icon among coupons, member cards, live classifies, mini
 * programs and pictures. Each page posts the pick on AppConstant.SelectLink, where the shop
 * setting screen takes it; this screen then closes.
 */
public class ShopManagerLinkSelectActivity extends BaseEyeActivity {
    /**
     * Order must match the fragments added in onCreate. Tab position N shows fragments.get(N), so
     * titles and pages are paired by index.
     */
    private static final String[] TITLES = {"优惠券", "会员卡", "直播分类", "小程序", "图片"};

    /**
     * Started for a result; once a link is picked, the caller gets RESULT_OK with no data under
     * this request code.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ShopManagerLinkSelectActivity.class), requestCode);
    }

    /** For a banner or icon that has a link already. */
    public static void start(Activity activity, int requestCode, ShoppingMallSetting.BannerList bean) {
        start(activity, requestCode);
    }

    /** For a banner row with the ids already picked for it. */
    public static void start(Activity activity, int requestCode, ShoppingMallSetting.BannerList bean, ArrayList<String> idList) {
        start(activity, requestCode);
    }

    /**
     * Filled once in onCreate; the same instances are reused each time a tab is shown again.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private ActivityShopManagerLinkSelectBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_manager_link_select);
        binding.LLTitle.setTitle("选择链接");
        fragments.add(ShopManagerCouponsLinkFragment.newInstance());
        fragments.add(ShopManagerVipLinkFragment.newInstance());
        fragments.add(LiveClassifyFragment.newInstance());
        fragments.add(ShopManageAppletFragment.newInstance());
        fragments.add(ShopManagerSendPictureFragment.Companion.newInstance());
        List<CustomTitleBean> titles = new ArrayList<>();
        for (String title : TITLES) {
            titles.add(new CustomTitleBean(title));
        }
        // setData must run before showPage(0), which goes through the tab adapter to mark the
        // first tab.
        binding.zdbTab.setData(titles);
        binding.zdbTab.setOnItemClickListener(new OnItemClickListener<View>() {
            @Override
            public void onClick(int position, View view) {
                showPage(position);
            }
        });
        // Opens on the coupon page, index 0.
        showPage(0);
        // Observed with this activity as owner, so the observer is tied to its lifecycle. The
        // posted value is not read, since the caller receives only the result code.
        LiveEventBus.get(AppConstant.SelectLink).observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object link) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /** Shows the page of the tab at this position in the frame under the tabs. */
    private void showPage(int position) {
        binding.zdbTab.getAdapter().changeCheck(position);
        // replace swaps out whichever page was shown, so only one page sits in fl at a time. A
        // position outside 0 to 4 would throw from fragments.get.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl, fragments.get(position)).commit();
    }
}
