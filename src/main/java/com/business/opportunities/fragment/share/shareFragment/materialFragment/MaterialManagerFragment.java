/*
 * Hosts two pages under a two-item title bar: the material library fragment and a video list
 * fragment built with arguments "1" and "1". Tab taps move the pager without animation. Page
 * changes move the title highlight and save the index in shared preferences, and that index is
 * restored during setup so the last chosen page reopens. A LiveEventBus message can also jump
 * straight to the second page.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.databinding.FragmentMaterialManagerBinding;
import com.business.opportunities.entity.CustomTitleBean;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class MaterialManagerFragment extends BaseFragment<FragmentMaterialManagerBinding> {

    @Override
    public int getLayout() {
        return R.layout.fragment_material_manager;
    }

    public static MaterialManagerFragment newInstance() {
        Bundle args = new Bundle();
        MaterialManagerFragment fragment = new MaterialManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    MyCustomArticleTitleAdapter mMyCustomArticleTitleAdapter;
    /**
     * Cleared before filling, so a rebuilt view does not add the two titles to this list a second
     * time.
     */
    List<CustomTitleBean> titlelist = new ArrayList<>();
    @Override
    public void initFragmentView() {
        mMyCustomArticleTitleAdapter = new MyCustomArticleTitleAdapter(mActivity);
        binding.recycTab.setAdapter(mMyCustomArticleTitleAdapter);
        titlelist.clear();
        // The first title is built as checked, which matches the pager's initial page 0.
        titlelist.add(new CustomTitleBean("我们的",true));

        titlelist.add(new CustomTitleBean("转载的"));
        mMyCustomArticleTitleAdapter.setDatas(titlelist);
        ArrayList<Fragment> fragments = new ArrayList<>();
        MaterialFragment fragment = MaterialFragment.newInstance();

        InformationVideoListFragment videoFragment = InformationVideoListFragment.newInstance("1","1");
        fragments.add(fragment);
        fragments.add(videoFragment);

        // A limit of 1 keeps both pages in memory, so switching pages does not recreate the
        // material fragment.
        binding.Vp.setOffscreenPageLimit(1);
        binding.Vp.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(),fragments));
        mMyCustomArticleTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int pos) {
                binding.Vp.setCurrentItem(pos,false);
            }
        });
        binding.Vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Saved on every selection, including a selection caused by the restore at the end
                // of setup.
                SPUtils.getInstance().put("chooseMaterialIndex", position);

                binding.LLOperation.setVisibility(View.GONE);
                if (2==position) {
                    binding.LLOperation.setVisibility(View.VISIBLE);
                }
                mMyCustomArticleTitleAdapter.changeCheck(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        LiveEventBus.get("jumpCreateArticle", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Jumps to the second page without animation; the page listener then saves that
                // index and highlights its title.
                binding.Vp.setCurrentItem(1,false);

            }
        });
        // Runs after the listener is set, so a restored index other than 0 fires onPageSelected
        // and moves the title highlight. Index 0 needs no callback because the first title starts
        // checked.
        binding.Vp.setCurrentItem(SPUtils.getInstance().getInt("chooseMaterialIndex", 0));
    }

}
