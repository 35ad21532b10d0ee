/*
 * Browses promoter lists level by level under a breadcrumb row. initFragmentView creates the
 * breadcrumb adapter and pushes the root level, which has no route id, account "0" and the label
 * "全部". Each addFragment call replaces the container with a new NationalPlanShareUserItemFragment,
 * records it on the back stack under its account id and appends a matching breadcrumb. Tapping a
 * list row pushes a deeper level, tapping a breadcrumb pops back to that level, and
 * setOnBackListener steps back one level or closes the activity at the root. mAccountName is
 * shared state: it is set just before each addFragment call, which reads it for the new breadcrumb
 * label.
 */
package com.business.opportunities.fragment.share.nationalPlan;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentTransaction;

import com.business.opportunities.R;
import com.business.opportunities.adapter.DefaultSupervisorAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.databinding.FragmentNationalPlanShareUserBinding;
import com.business.opportunities.entity.DefaultSupervisorEntity;
import com.business.opportunities.entity.PromoterListEntity;
import com.wj.uikit.adapter.OnItemClickListener;

/**
 * @Description 国助趴 分享裂变 - 拉新推广人 子类
 */
public class NationalPlanShareUserFragment extends BaseFragment<FragmentNationalPlanShareUserBinding> {

    private String mActivityId;
    /**
     * Breadcrumb adapter; addFragment adds one item per pushed level, alongside the back-stack
     * entry it creates.
     */
    DefaultSupervisorAdapter mDefaultSupervisorAdapter;

    public static NationalPlanShareUserFragment newInstance(String activityId) {
        Bundle args = new Bundle();
        args.putString("activityId", activityId);
        NationalPlanShareUserFragment fragment = new NationalPlanShareUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_national_plan_share_user;
    }

    @Override
    public void initFragmentView() {
        mActivityId = getArguments().getString("activityId");

        if (TextUtils.isEmpty(mActivityId)) {
            return;
        }

        // The adapter must exist before the first addFragment, which calls addItem on it without a
        // null check.
        mDefaultSupervisorAdapter = new DefaultSupervisorAdapter(mActivity);
        binding.RvTitle.setAdapter(mDefaultSupervisorAdapter);

        // Root label, set first because addFragment reads mAccountName when it adds the
        // breadcrumb.
        mAccountName = "全部";
        addFragment(null, "0");

        mDefaultSupervisorAdapter.setOnItemClickListener(new OnItemClickListener<DefaultSupervisorEntity>() {
            @Override
            public void onClick(DefaultSupervisorEntity item, int pos) {
                // Pops the back stack to the tapped level, then calls changeLast with the tapped
                // position.
                backFragment(item.getId());
                if (mDefaultSupervisorAdapter != null) {
                    mDefaultSupervisorAdapter.changeLast(pos);
                }
            }
        });
    }

    /**
     * Label for the next breadcrumb, assigned before each addFragment call.
     */
    String mAccountName = "";

    /**
     * With more than one entry, it drops the last breadcrumb and pops one level; at depth 3 this
     * leaves depth 2. At the root (a single entry) it finishes the activity rather than popping
     * the container empty.
     */
    public void setOnBackListener() {
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            if (mDefaultSupervisorAdapter != null) {
                mDefaultSupervisorAdapter.removeLast();
            }
            getFragmentManager().popBackStack();
        } else {
            mActivity.finish();
        }
    }

    /**
     * routId becomes the child's superior-route filter and is null at the root; accountId is both
     * the fragment tag and the back-stack name that backFragment later matches.
     */
    public void addFragment(String routId, String accountId) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        NationalPlanShareUserItemFragment item = NationalPlanShareUserItemFragment.newInstance(routId, mActivityId);
        item.setOnAddFragment(new NationalPlanShareUserItemFragment.onAddFragment() {
            @Override
            public void add(PromoterListEntity.DataBean.ListBean item) {
                if (mDefaultSupervisorAdapter != null) {
                    // The name is assigned before the recursive call, since addFragment labels the
                    // new breadcrumb from mAccountName.
                    mAccountName = item.getName();
                    addFragment(String.valueOf(item.getRouteId()), String.valueOf(item.getAccountId()));
                }
            }
        });
        fragmentTransaction.replace(R.id.Fr_shareUser, item, accountId);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.addToBackStack(accountId);
        fragmentTransaction.commitAllowingStateLoss();

        mDefaultSupervisorAdapter.addItem(new DefaultSupervisorEntity(accountId, mAccountName));
    }

    /**
     * popBackStack with a name and flags 0 pops every entry above the named one and keeps it. With
     * entries "0", "12" and "34", tapping "12" leaves "0" and "12". Nothing happens at the root,
     * and the breadcrumb adapter is not changed here.
     */
    public void backFragment(String accountId) {
        if (getFragmentManager().getBackStackEntryCount() > 1) {
            getFragmentManager().popBackStack(accountId, 0);
        }
    }
}
