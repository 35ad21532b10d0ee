/*
 * Hosts four fragment pages in a non-swipeable pager, driven by a custom tab strip: clue list,
 * customer deals, distribution and radar. Tab positions are the pager indexes. Every switch and
 * click handler uses these indexes, with values 0 to 3, to pick the fragment, the toolbar icons
 * and the actions. A tab click moves the pager and saves the position in SPUtils. changeBtnState
 * then shows only the toolbar icons that apply to that page. The add, search and filter icons act
 * on the fragment of the current page. The filter popup's department choice leaves through
 * startActivityForResult with request code 17. onActivityResult then forwards the returned
 * shareUserId to the fragment that is current at that moment. Launching with clueIndex -1 restores
 * the last saved tab.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.activity.TheDepartmentOfSelectActivity;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityMarketingNewCustomerBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.fragment.marketing.newCustomer.MarketingCluesFragment;
import com.business.opportunities.fragment.marketing.newCustomer.MarketingCustomerDealFragment;
import com.business.opportunities.fragment.marketing.newCustomer.MarketingDistributionFragment;
import com.business.opportunities.fragment.marketing.newCustomer.MarketingRadarFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupAddCustomer;
import com.business.opportunities.popupwindows.PopupFilterCustomerClue;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class MarketingNewCustomerActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityMarketingNewCustomerBinding binding;
    /**
     * Tab titles, kept in the same order as the fragment list built in initAdapter, so a tab
     * position doubles as a pager index.
     */
    List<CustomTitleBean> titlelist = new ArrayList<>();
    MyCustomArticleTitleAdapter myCustomTitleAdapter;
    PopupAddCustomer mAddCustomer;
    PopupFilterCustomerClue mPopupFilterCustomerClue;
    /**
     * 线索
     */
    private MarketingCluesFragment mMarketingCluesFragment;
    /**
     * 客户
     */
    private MarketingCustomerDealFragment mMarketingCustomerDealFragment;
    /**
     * 分布
     */
    private MarketingDistributionFragment mMarketingDistributionFragment;

    /**
     * clueIndex is handed to the clue fragment. The value -1 also makes initAdapter restore the
     * saved tab, and any other value leaves tab 0 selected.
     */
    public static void start(Context context, int clueIndex) {
        Intent intent = new Intent(context, MarketingNewCustomerActivity.class);
        intent.putExtra("clueIndex", clueIndex);
        context.startActivity(intent);
    }

    private int mClueIndex;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_marketing_new_customer);
        initView();
    }

    private void initView() {
        // Defaults to 0 when the extra is missing, which shows the first tab.
        mClueIndex=getIntent().getIntExtra("clueIndex",0);
        binding.LLTitle.setTitle(AppConstant.getText("线索"));
        // Runs after the first layout pass. It adds the value from ScreenUtils.getBarHeight to the
        // top bar's height, and removes itself first so the height is raised only once.
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                        params.height +=ScreenUtils.getBarHeight(MarketingNewCustomerActivity.this);
                        binding.LLTop.setLayoutParams(params);
                    }
                });
        initAdapter();
        initDialog();
        binding.ImgAddCustomer.setOnClickListener(this);
        binding.ImgSearch.setOnClickListener(this);
        binding.ImgRecord.setOnClickListener(this);
        binding.ImgFilter.setOnClickListener(this);
        binding.ImgNoticeSetting.setOnClickListener(this);
    }

    private void initAdapter() {
        myCustomTitleAdapter = new MyCustomArticleTitleAdapter(this);
        myCustomTitleAdapter.setColor_pointBg(0);
        myCustomTitleAdapter.setColor_pointTv(Color.parseColor("#f9250f"));
        binding.recycTab.setAdapter(myCustomTitleAdapter);
        titlelist.clear();
        // Only the first tab is created checked, matching the pager's default item 0. The
        // red-point counts come from MyApplication.
        titlelist.add(new CustomTitleBean(AppConstant.getText("线索"), true,MyApplication.getInstance().getRedpoint_clues()));
        titlelist.add(new CustomTitleBean(AppConstant.getText("客户"),MyApplication.getInstance().getRedpoint_customer()));
        titlelist.add(new CustomTitleBean("分布"));
        titlelist.add(new CustomTitleBean("雷达", MyApplication.getInstance().getRedpoint_traffic()));
        myCustomTitleAdapter.setDatas(titlelist);

        // The order of this list (clues, customers, distribution, radar) fixes the page indexes
        // that every switch in this class relies on.
        ArrayList<Fragment> list = new ArrayList<>();

        mMarketingCluesFragment = MarketingCluesFragment.newInstance(mClueIndex);
        mMarketingCustomerDealFragment = MarketingCustomerDealFragment.newInstance("");
        mMarketingDistributionFragment = MarketingDistributionFragment.newInstance();

        list.add(mMarketingCluesFragment);
        list.add(mMarketingCustomerDealFragment);
        list.add(mMarketingDistributionFragment);
        list.add(MarketingRadarFragment.newInstance());
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), list);
        myViewPagerAdapter.setFinishPage(false);
        binding.Vp.setAdapter(myViewPagerAdapter);
        // Swiping is off, so a page can only change through a tab click. This keeps the tab
        // highlight, the toolbar icons and the saved index in step with the pager.
        binding.Vp.setCanSwipe(false);
        binding.Vp.setOffscreenPageLimit(1);

        myCustomTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View v, int position) {
                binding.Vp.setCurrentItem(position, false);
                myCustomTitleAdapter.changeCheck(position);
                // The saved position is read back only when the activity is launched with
                // clueIndex -1.
                SPUtils.getInstance().put(AppConstant.marketingCustomerIndex,position);
                changeBtnState(position);
            }
        });
        // Stays 0 unless clueIndex is -1, so the tab highlight and icons default to the first
        // page, which the pager already shows.
        int index=0;
        if(mClueIndex==-1){
            index = SPUtils.getInstance().getInt(AppConstant.marketingCustomerIndex, 0);
            // Saved values above 3 fall back to 0 because there are only four pages.
            if (index > 3) {
                index = 0;
            }
            binding.Vp.setCurrentItem(index, false);
        }
        // Runs on both launch paths so the tab highlight and the icons match the page shown.
        myCustomTitleAdapter.changeCheck(index);
        changeBtnState(index);
    }

    /**
     * Hides all five toolbar icons, then shows the ones for the given page. Partner users never
     * get the record and filter icons on pages 0 and 1. For a non-partner on page 1, filter,
     * search and add become visible while record stays hidden. Page 3 shows only the
     * notice-setting icon. A position outside 0 to 3 leaves every icon hidden and the title
     * unchanged.
     */
    public void changeBtnState(int clickPosition) {
        binding.ImgRecord.setVisibility(View.GONE);
        binding.ImgFilter.setVisibility(View.GONE);
        binding.ImgSearch.setVisibility(View.GONE);
        binding.ImgAddCustomer.setVisibility(View.GONE);
        binding.ImgNoticeSetting.setVisibility(View.GONE);
        switch (clickPosition) {
            case 0:
                binding.LLTitle.setTitle(AppConstant.getText("线索"));
                if(!MyApplication.getInstance().isIspartner()){
                    binding.ImgRecord.setVisibility(View.VISIBLE);
                    binding.ImgFilter.setVisibility(View.VISIBLE);
                }
                binding.ImgSearch.setVisibility(View.VISIBLE);
                binding.ImgAddCustomer.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.LLTitle.setTitle(AppConstant.getText("客户"));
                if(!MyApplication.getInstance().isIspartner()){
                    binding.ImgRecord.setVisibility(View.GONE);
                    binding.ImgFilter.setVisibility(View.VISIBLE);
                }
                binding.ImgSearch.setVisibility(View.VISIBLE);
                binding.ImgAddCustomer.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.LLTitle.setTitle("分布");
                binding.ImgFilter.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.LLTitle.setTitle("雷达");
                binding.ImgNoticeSetting.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void initDialog() {
        // The three popup actions dispatch on the current page. Only pages 0 and 1 open a screen;
        // "1" is passed for the clue page and "2" for the customer page.
        mAddCustomer = new PopupAddCustomer(this);
        mAddCustomer.setOnItemClickListener(new PopupAddCustomer.OnItemClickListener() {
            @Override
            public void camera() {
                int currentItem = binding.Vp.getCurrentItem();
                switch (currentItem) {
                    case 0:
                        PreviewCardActivity.start(MarketingNewCustomerActivity.this, "1");
                        break;
                    case 1:
                        PreviewCardActivity.start(MarketingNewCustomerActivity.this, "2");
                        break;
                }
            }

            @Override
            public void add() {
                int currentItem = binding.Vp.getCurrentItem();
                switch (currentItem) {
                    case 0:
                        AddCustomerClueActivity.start(MarketingNewCustomerActivity.this, "1", "0");
                        break;
                    case 1:
                        AddCustomerInfoActivity.start(MarketingNewCustomerActivity.this, "1", "2", "0", null);
                        break;
                }
            }

            @Override
            public void addressBook() {
                int currentItem = binding.Vp.getCurrentItem();
                switch (currentItem) {
                    case 0:
                        TheAddressBookActivity.start(MarketingNewCustomerActivity.this, "1");
                        break;
                    case 1:
                        TheAddressBookActivity.start(MarketingNewCustomerActivity.this, "2");
                        break;
                }
            }
        });
        // The filter popup is created only once, and its "all" label is updated before each show
        // in onClick.
        if (mPopupFilterCustomerClue == null) {
            mPopupFilterCustomerClue = new PopupFilterCustomerClue(this);
            mPopupFilterCustomerClue.setAllName(String.format("全部%s", AppConstant.getText("客户")));
            mPopupFilterCustomerClue.setOnItemClickListener(new PopupFilterCustomerClue.OnItemClickListener() {
                @Override
                public void my() {
                    // "Only mine" clears the share user id on the current page's fragment with an
                    // empty string. On page 3 only the title changes.
                    binding.LLTitle.setTitle("只看我的");
                    int currentItem = binding.Vp.getCurrentItem();
                    switch (currentItem) {
                        case 0:
                            if (mMarketingCluesFragment != null) {
                                mMarketingCluesFragment.setShareUserId("");
                            }
                            break;
                        case 1:
                            if (mMarketingCustomerDealFragment != null) {
                                mMarketingCustomerDealFragment.setShareUserId("");
                            }
                            break;
                        case 2:
                            if (mMarketingDistributionFragment != null) {
                                mMarketingDistributionFragment.setShareUserId("");
                            }
                            break;
                    }
                }

                @Override
                public void all() {
                    // "All" sets the share user id to "-1" on the current page's fragment. Pages
                    // outside 0 to 2 are ignored.
                    binding.LLTitle.setTitle("全部客户");
                    int currentItem = binding.Vp.getCurrentItem();
                    switch (currentItem) {
                        case 0:
                            if (mMarketingCluesFragment != null) {
                                mMarketingCluesFragment.setShareUserId("-1");
                            }
                            break;
                        case 1:
                            if (mMarketingCustomerDealFragment != null) {
                                mMarketingCustomerDealFragment.setShareUserId("-1");
                            }
                            break;
                        case 2:
                            if (mMarketingDistributionFragment != null) {
                                mMarketingDistributionFragment.setShareUserId("-1");
                            }
                            break;
                    }
                }
                @Override
                public void select() {
                    // Opens department selection for a result under request code 17. On the
                    // distribution page it also adds userType "2".
                    Intent intent = new Intent(MarketingNewCustomerActivity.this,TheDepartmentOfSelectActivity.class);
                    if(2==binding.Vp.getCurrentItem()){
                        intent.putExtra("userType","2");
                    }
                    startActivityForResult(intent,17);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 17 with RESULT_OK is handled, and missing data is ignored without a
        // message.
        if(requestCode==17&&resultCode==RESULT_OK){
            if(data==null){
                return;
            }
            String userId= data.getStringExtra("shareUserId");
            // The result goes to the fragment of the page that is current when the result arrives.
            int currentItem = binding.Vp.getCurrentItem();
            switch (currentItem) {
                case 0:
                    if (mMarketingCluesFragment != null) {
                        mMarketingCluesFragment.setShareUserId(userId);
                    }
                    break;
                case 1:
                    if (mMarketingCustomerDealFragment != null) {
                        mMarketingCustomerDealFragment.setShareUserId(userId);
                    }
                    break;
                case 2:
                    if (mMarketingDistributionFragment != null) {
                        mMarketingDistributionFragment.setShareUserId(userId);
                    }
                    break;
            }
        }
    }

    /**
     * Search dialog for the customer page, created on the first search there and then reused.
     */
    DefaultSearchDialog mKeywordsPopup;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_addCustomer:
                // A partner on the customer page gets a no-permission toast instead of the add
                // popup. The break leaves the outer switch.
                if(binding.Vp.getCurrentItem()==1&&MyApplication.getInstance().isIspartner()){
                    ToastMySystem.makeText(this,"暂无权限",Toast.LENGTH_SHORT).show();
                    break;
                }
                mAddCustomer.showAsDropDown(binding.ImgAddCustomer);
                break;
            case R.id.Img_search:
                // Search behaves differently on each page. Page 0 passes an empty keyword to the
                // clue fragment, page 1 opens a keyword dialog, and page 3 opens a separate search
                // screen. Page 2 does nothing; its search icon is hidden by changeBtnState.
                int currentItem = binding.Vp.getCurrentItem();
                switch (currentItem) {
                    case 0:
                        if (mMarketingCluesFragment != null) {
                            mMarketingCluesFragment.setKeywords("");
                        }
                        break;
                    case 1:
                        if (mKeywordsPopup == null) {
                            mKeywordsPopup = new DefaultSearchDialog(this);
                            mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                                @Override
                                public void OnValues(String keyword) {
                                    // The keyword from the dialog goes straight to the customer
                                    // fragment on every confirmation.
                                    if (mMarketingCustomerDealFragment != null) {
                                        mMarketingCustomerDealFragment.setKeywords(keyword);
                                    }
                                }
                            });
                        }
                        mKeywordsPopup.show();
                        break;
                    case 3:
                        MarketingOrderSearchActivity.start(this);
                        break;
                }
                break;
            case R.id.Img_record:
                // Opens the history-record screen with two empty arguments.
                CustomerCluesHistoryRecordActivity.start(this, "", "");
                break;
            case R.id.Img_filter:
                if (mPopupFilterCustomerClue != null) {
                    // Relabels the popup's "all" entry for the current page. Pages 1 and 2 share
                    // the customer label, and page 3 keeps whatever label was set last.
                    int currentItem2 = binding.Vp.getCurrentItem();
                    switch (currentItem2) {
                        case 0:
                            mPopupFilterCustomerClue.setAllName(String.format("全部%s", AppConstant.getText("线索")));
                            break;
                        case 1:
                        case 2:
                            mPopupFilterCustomerClue.setAllName(String.format("全部%s", AppConstant.getText("客户")));
                            break;
                    }

                    mPopupFilterCustomerClue.showAsDropDown(binding.ImgFilter);
                }
                break;
            case R.id.Img_notice_setting:
                // Opens the radar notification settings; this icon is shown only on page 3.
                RadarNotificationSettingActivity.start(this);
                break;

        }
    }
}
