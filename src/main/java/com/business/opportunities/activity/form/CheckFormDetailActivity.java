/*
 * Shows one shared form on a four-tab screen. The form entry given to start is read back in
 * initView, and its form id goes as a string to four fragments held by a pager that cannot be
 * swiped. Tab clicks set the pager page, and pager page changes move the tab highlight, so the two
 * stay in step through the index alone. A toggle button, shown only on the first tab, switches the
 * fill-detail fragment between list and grid layouts, and storage permissions must be granted
 * before grid mode is allowed.
 */
package com.business.opportunities.activity.form;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityCheckFormDetailBinding;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.entity.ShareTableListEntity;
import com.business.opportunities.fragment.form.FormAssociatedFragment;
import com.business.opportunities.fragment.form.FormFillDetailUserFragment;
import com.business.opportunities.fragment.form.FormFillUserStatisticalFragment;
import com.business.opportunities.fragment.form.ShareFormStatisticalFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

public class CheckFormDetailActivity extends BaseEyeActivity implements View.OnClickListener {


    ActivityCheckFormDetailBinding binding;

    MyCustomArticleTitleAdapter mMyCustomArticleTitleAdapter;

    List<CustomTitleBean> titlelist = new ArrayList<>();

    private ShareTableListEntity.DataBean.ListBean mListBean;

    private FormFillDetailUserFragment mFillDetailUserFragment;

    /**
     * Stores the entry under the "bean" key, which initView reads back with getSerializableExtra.
     */
    public static void start(Context mContext, ShareTableListEntity.DataBean.ListBean mListBean) {
        Intent mIntent = new Intent(mContext, CheckFormDetailActivity.class);
        mIntent.putExtra("bean", mListBean);
        mContext.startActivity(mIntent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_form_detail);
        initView();
    }

    private void initView() {
        mListBean = (ShareTableListEntity.DataBean.ListBean) getIntent().getSerializableExtra("bean");
        // Without the entry there is no form id for the fragments, so the screen closes before any
        // view is wired up.
        if (mListBean == null) {
            finish();
            return;
        }
        mMyCustomArticleTitleAdapter = new MyCustomArticleTitleAdapter(this);
        binding.recycTab.setAdapter(mMyCustomArticleTitleAdapter);
        // Only the first title is marked checked, so the tab list opens with the first page
        // highlighted, which matches the pager's default item 0.
        titlelist.clear();
        titlelist.add(new CustomTitleBean("填表", true));
        titlelist.add(new CustomTitleBean("概述"));
        titlelist.add(new CustomTitleBean("关联"));
        titlelist.add(new CustomTitleBean("统计"));
        mMyCustomArticleTitleAdapter.setDatas(titlelist);

        // The order here must match the title order above, because tab clicks and page changes
        // pass positions straight through. Position 0 is the fill-detail fragment, and it is also
        // kept in mFillDetailUserFragment for the mode toggle.
        ArrayList<Fragment> mFragmentList = new ArrayList<>();

        mFragmentList.add(mFillDetailUserFragment = FormFillDetailUserFragment.newInstance(String.valueOf(mListBean.getFormId())));
        mFragmentList.add(ShareFormStatisticalFragment.newInstance(String.valueOf(mListBean.getFormId())));
        mFragmentList.add(FormAssociatedFragment.newInstance(String.valueOf(mListBean.getFormId())));
        mFragmentList.add(FormFillUserStatisticalFragment.newInstance(String.valueOf(mListBean.getFormId())));

        MyViewPagerAdapter viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), mFragmentList);
        viewPagerAdapter.setFinishPage(false);
        // With swiping off, pages change only through the tab list's setCurrentItem calls.
        binding.Vp.setCanSwipe(false);

        binding.Vp.setAdapter(viewPagerAdapter);

        mMyCustomArticleTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // The mode toggle only acts on the fill-detail fragment at position 0, so it is
                // hidden on the other tabs.
                binding.ImgPageMode.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                binding.Vp.setCurrentItem(position, false);

            }
        });

        binding.Vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight on the page that is now shown.
                mMyCustomArticleTitleAdapter.changeCheck(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.ImgPageMode.setOnClickListener(this);
    }


    /**
     * 默认是list
     */
    String mode = "list";

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.Img_page_mode) {

            // mode holds the fill-detail fragment's current layout. The icon shows the layout that
            // the next tap switches to: in list mode it shows the grid icon.
            switch (mode) {
                case "grid":
                    // If the fragment reference is null, neither the mode nor the icon changes, so
                    // the toggle stays consistent with the fragment.
                    if (mFillDetailUserFragment != null) {
                        mFillDetailUserFragment.changeMode("list");
                        mode = "list";
                        binding.ImgPageMode.setImageResource(R.mipmap.folder_grid);

                    }
                    break;
                case "list":
                    // Switching to grid needs both storage permissions, and mode only changes
                    // inside the granted callback, after the request returns.
                    XXPermissions.with(CheckFormDetailActivity.this)
                            // 申请多个权限
                            .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // all is false when only some permissions were granted. In
                                    // that case the user is asked to allow storage and sent to the
                                    // app's permission settings, and the mode stays list.
                                    if (all) {
                                        if (mFillDetailUserFragment != null) {
                                            mFillDetailUserFragment.changeMode("grid");
                                            mode = "grid";
                                            binding.ImgPageMode.setImageResource(R.mipmap.folder_list);
                                        }

                                    }else {
                                        ToastMySystem.makeText(CheckFormDetailActivity.this, "请同意存储权限", Toast.LENGTH_SHORT).show();
                                        XXPermissions.startPermissionActivity(CheckFormDetailActivity.this);
                                    }
                                }
                            });

                    break;

            }

        }
    }


}
