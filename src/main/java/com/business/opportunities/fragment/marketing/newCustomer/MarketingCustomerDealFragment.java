/*
 * Shows three child pages (customer list, follow-up and transfer) in a view pager that the user
 * can't swipe and that a horizontal title strip drives, and remembers the last chosen tab across
 * openings. initFragmentView builds the titles and the pages in the same order, so title position
 * i always selects page i. The user id read from the arguments goes only to the follow-up and
 * transfer pages. Later share-user and keyword updates from the host are routed into the child
 * fragments kept in the fields.
 */
package com.business.opportunities.fragment.marketing.newCustomer;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.adapter.MyCustomArticleTitleTwoAdapter;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.databinding.FragmentMarketingcustomerdealBinding;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.fragment.marketing.FollowUpFragment;
import com.business.opportunities.fragment.marketing.TransferFragment;
import com.business.opportunities.setting.AppConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户/跟进/转让 中转页
 */
public class MarketingCustomerDealFragment extends BaseFragment<FragmentMarketingcustomerdealBinding> {

    //通用adapter的方式
    MyCustomArticleTitleTwoAdapter myCustomTitleAdapter;
    /**
     * Title data for the strip; it is cleared before refilling so a repeated initFragmentView does
     * not append a second set of three titles.
     */
    List<CustomTitleBean> titlelist = new ArrayList<>();

    /**
     * Kept so setShareUserId and setKeywords can reach the pages after creation; they stay null
     * until initFragmentView runs, which is why both methods check for null.
     */
    private MarketingCustomerFragment mCustomerFragment;
    private FollowUpFragment mFollowUpFragment;
    private TransferFragment mTransferFragment;

    private String mUserId;

    /**
     * Sets only "shareUserId", which initFragmentView falls back to when no "userId" argument
     * exists; initFragmentView dereferences getArguments() without a check, so the arguments
     * bundle must be set.
     */
    public static MarketingCustomerDealFragment newInstance(String shareUserId) {
        Bundle args = new Bundle();
        MarketingCustomerDealFragment fragment = new MarketingCustomerDealFragment();
        args.putString("shareUserId", shareUserId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initFragmentView() {
        // Reads "userId" when the caller set it, otherwise the "shareUserId" stored by newInstance;
        // the value is then passed on to the follow-up and transfer pages.
        mUserId = getArguments().getString("userId", getArguments().getString("shareUserId"));
        myCustomTitleAdapter = new MyCustomArticleTitleTwoAdapter(getActivity());
        binding.recycTab.setAdapter(myCustomTitleAdapter);
        titlelist.clear();

        // Only the first title goes through AppConstant.getText; true marks it checked from the
        // start, matching page 0.
        titlelist.add(new CustomTitleBean(AppConstant.getText("客户"), true));
        titlelist.add(new CustomTitleBean("跟进"));
        titlelist.add(new CustomTitleBean("转让"));

        myCustomTitleAdapter.setDatas(titlelist);

        ArrayList<Fragment> list = new ArrayList<>();
        mCustomerFragment = MarketingCustomerFragment.newInstance();
        mFollowUpFragment = FollowUpFragment.newInstance(mUserId, "customer");
        mTransferFragment = TransferFragment.newInstance(mUserId);
        list.add(mCustomerFragment);
        list.add(mFollowUpFragment);
        list.add(mTransferFragment);
        // The add order gives page 0 customer, 1 follow-up and 2 transfer, which must match the
        // title order above and the cases in setShareUserId.
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getChildFragmentManager(), list);
        adapter.setFinishPage(false);
        binding.Vp.setAdapter(adapter);
        // Pages change only through title clicks, so the strip's checked title and the pager stay
        // in step.
        binding.Vp.setCanSwipe(false);
        binding.Vp.setOffscreenPageLimit(1);//不给加载更多

        //标签的点击事件
        myCustomTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleTwoAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // false jumps without the slide animation; the position saved below is what the
                // next initFragmentView restores.
                binding.Vp.setCurrentItem(position,false);
                myCustomTitleAdapter.changeCheck(position);

                //存入容器 - 意外冲洗打开保存内容
                SPUtils.getInstance().put(AppConstant.marketingCustomer_SunFragment,position);
            }
        });

        //取出容器 历史选择
        int pos = SPUtils.getInstance().getInt(AppConstant.marketingCustomer_SunFragment, 0);
        // The saved index defaults to 0 when nothing was stored; for example a stored 2 reopens on
        // the transfer page with its title checked.
        if (pos<=myCustomTitleAdapter.getItemCount()) {
            binding.Vp.setCurrentItem(pos,false);
            myCustomTitleAdapter.changeCheck(pos);
        }
    }

    public void setShareUserId(String shareUserId) {
        // The page now showing gets the id first, and then the customer page is updated regardless
        // of the page shown; with page 0 showing, it receives the same id twice, while pages 1 and
        // 2 are updated only when they are current.
        switch(binding.Vp.getCurrentItem()){
            case 0:
                if (mCustomerFragment != null) {
                    mCustomerFragment.setShareUserId(shareUserId);
                }
                break;
            case 1:
                if (mFollowUpFragment != null) {
                    mFollowUpFragment.setShareUserId(shareUserId);
                }
                break;
            case 2:
                if (mTransferFragment != null) {
                    mTransferFragment.setShareUserId(shareUserId);
                }
                break;
        }

        if (mCustomerFragment != null) {
            mCustomerFragment.setShareUserId(shareUserId);
        }
    }

    /**
     * Keywords go only to the customer page, whatever tab is showing.
     */
    public void setKeywords(String keywords) {
        if (mCustomerFragment != null) {
            mCustomerFragment.setKeywords(keywords);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_marketingcustomerdeal;
    }
}
