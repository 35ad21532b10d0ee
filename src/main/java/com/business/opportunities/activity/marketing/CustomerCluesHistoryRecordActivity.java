/*
 * Shows the history of one user's leads in two pages: follow-up records and transfer records. Each
 * page is a fragment created from the userId extra. The filter icon depends on the current page.
 * On page 0 it opens a selection screen, and onActivityResult passes the chosen user id to both
 * fragments and updates the title. On page 1 it drops down a popup that changes only the transfer
 * fragment's user. A search dialog sends its keyword to both fragments, and finish releases
 * MediaManager before closing.
 */
package com.business.opportunities.activity.marketing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.Util.MediaManager;
import com.business.opportunities.activity.TheDepartmentOfSelectActivity;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityCustomerCluesHistoryRecordBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.fragment.marketing.FollowUpFragment;
import com.business.opportunities.fragment.marketing.TransferFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupFilterCustomerClue;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.widget.ZdbTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户线索的历史记录
 */
public class CustomerCluesHistoryRecordActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityCustomerCluesHistoryRecordBinding binding;
    DefaultSearchDialog mKeywordsPopup;
    PopupFilterCustomerClue mPopupFilterCustomerClue;
    private String mUserId;
    private String mUserName;
    private FollowUpFragment mFollowUpFragment;
    private TransferFragment mTransferFragment;

    public static void start(Context context, String userId, String userName) {
        Intent intent = new Intent(context, CustomerCluesHistoryRecordActivity.class);
        // Both extras are read back in initView; a null or empty userName keeps the layout's
        // title.
        intent.putExtra("userId", userId);
        intent.putExtra("userName", userName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_clues_history_record);
        initView();
    }

    private void initView() {
        mUserId = getIntent().getStringExtra("userId");
        mUserName = getIntent().getStringExtra("userName");
        if (!TextUtils.isEmpty(mUserName)) {
            binding.LLTitle.setTitle(String.format("%s的历史记录", mUserName));
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<CustomTitleBean> customTitleBeans = new ArrayList<>();
        // The follow-up fragment is given the "clue" type along with the user id.
        mFollowUpFragment = FollowUpFragment.newInstance(mUserId, "clue");
        mTransferFragment = TransferFragment.newInstance(mUserId);
        fragments.add(mFollowUpFragment);
        fragments.add(mTransferFragment);
        // Titles must follow the order of fragments: index 0 is follow-up and 1 is transfer. The
        // true flag marks the first title as selected.
        customTitleBeans.add(new CustomTitleBean("跟进记录", true));
        customTitleBeans.add(new CustomTitleBean("转让记录"));
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragments);
        binding.Vp.setAdapter(myViewPagerAdapter);
        binding.ImgFilter.setOnClickListener(this);
        binding.ImgSearch.setOnClickListener(this);
        binding.ImgDepartment.setOnClickListener(this);
        binding.Tab.setData(customTitleBeans);
        // Page 0 is selected before the tab bar is bound, so the screen opens on follow-up
        // records.
        binding.Vp.setCurrentItem(0);
        binding.Tab.setColor_SelectTv(getResources().getColor(R.color.default_color));
        binding.Tab.bind(binding.Vp);

        binding.Tab.setOnZdbPageChangeListener(new ZdbTabLayout.OnZdbPageChangeListener() {
            @Override
            public boolean onPageSelected(int position) {
                // For non-administrators the filter icon shows on page 0 and hides on page 1. For
                // administrators this listener leaves the icon's visibility as it is.
                if (!MyApplication.getInstance().isIsadministrator()) {
                    switch (position) {
                        case 0:
                            binding.ImgFilter.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            binding.ImgFilter.setVisibility(View.GONE);
                            break;
                    }
                }
                return false;
            }
        });
    }

    /**
     * The popup is created on first use and then reused. Its choices act only on the transfer
     * fragment: "my" sets the user id to "", "all" sets "-1", and "select" does nothing.
     */
    public void showFilter() {
        if (mPopupFilterCustomerClue == null) {
            mPopupFilterCustomerClue = new PopupFilterCustomerClue(this);
            mPopupFilterCustomerClue.setAllName(String.format("全部%s", AppConstant.getText("客户")));
            mPopupFilterCustomerClue.setHideSelect(true);
            mPopupFilterCustomerClue.setOnItemClickListener(new PopupFilterCustomerClue.OnItemClickListener() {
                @Override
                public void my() {
                    if (mTransferFragment != null) mTransferFragment.setUserId("");
                }

                @Override
                public void all() {
                    if (mTransferFragment != null) mTransferFragment.setUserId("-1");
                }

                @Override
                public void select() {

                }
            });
        }
        // Drops down anchored below the filter icon.
        mPopupFilterCustomerClue.showAsDropDown(binding.ImgFilter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_filter:
                // The same icon acts per page: page 0 asks the selection screen for a result under
                // request code 17, while other pages open the popup.
                if (binding.Vp.getCurrentItem() == 0) {
                    Intent intent = new Intent(CustomerCluesHistoryRecordActivity.this, TheDepartmentOfSelectActivity.class);
                    CustomerCluesHistoryRecordActivity.this.startActivityForResult(intent, 17);
                } else {
                    showFilter();
                }
                break;
            case R.id.Img_search:
                // Created once; each submitted keyword goes to both fragments before the dialog
                // closes.
                if (mKeywordsPopup == null) {
                    mKeywordsPopup = new DefaultSearchDialog(this);
                    mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String keywords) {
                            if (mFollowUpFragment != null) mFollowUpFragment.setKeyword(keywords);
                            if (mTransferFragment != null) mTransferFragment.setKeyword(keywords);
                            mKeywordsPopup.dismiss();
                        }
                    });
                }
                mKeywordsPopup.show();
                break;
        }
    }

    @Override
    public void finish() {
        // Releasing MediaManager here covers every close that goes through finish.
        MediaManager.release();
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request 17 with RESULT_OK and non-null data is used.
        if (requestCode == 17 && resultCode == Activity.RESULT_OK && null != data) {
            String userId = data.getStringExtra("shareUserId");
            String userName = data.getStringExtra("userName");

            // A "-1" id sets the plain title "历史记录". Any other non-empty id with a name sets
            // "<name>的历史记录". An empty id keeps the current title, but it is still passed to both
            // fragments below.
            if (!TextUtils.isEmpty(userId)) {
                if ("-1".equals(userId)) {
                    binding.LLTitle.setTitle("历史记录");
                } else if (!TextUtils.isEmpty(userName)) {
                    binding.LLTitle.setTitle(String.format("%s的历史记录", userName));
                }
            }

            if (mFollowUpFragment != null)
                mFollowUpFragment.setUserId(userId);

            if (mTransferFragment != null)
                mTransferFragment.setUserId(userId);
        }
    }
}
