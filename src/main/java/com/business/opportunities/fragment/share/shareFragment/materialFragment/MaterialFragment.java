/*
 * Shows a material library as a row of ten title tabs over a ten-page pager. Position i in the
 * title list and position i in the fragment list always refer to the same section. Tab taps and
 * page changes clear red-dot flags kept in the application object, then ask the hosting activity
 * and EventBus listeners to refresh their counts. Section counts come from a server request and
 * are written into the tab labels. The form count is also cached, so a local event can lower it
 * without another request, and red dots are re-read from the application object whenever a
 * title-refresh event arrives.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.activity.MainActivity;
import com.business.opportunities.adapter.MaterialMineTitleAdapter;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.databinding.FragmentMaterialBinding;
import com.business.opportunities.entity.CircleTypeListBean;
import com.business.opportunities.entity.SchoolModuleCountEntity;
import com.business.opportunities.eventbus.ReflashMaterialNumEvent;
import com.business.opportunities.eventbus.ReflashMaterialTitleNumEvent;
import com.business.opportunities.fragment.share.ShareWebFragment;
import com.business.opportunities.fragment.share.shareFragment.articleFragment.ArticleCircleFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class MaterialFragment extends BaseFragment<FragmentMaterialBinding> {

    @Override
    public int getLayout() {
        return R.layout.fragment_material;
    }

    public static MaterialFragment newInstance() {
        Bundle args = new Bundle();
        MaterialFragment fragment = new MaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Title adapter, created in initFragmentView and used by every callback registered there, so
     * those callbacks assume initFragmentView has already run.
     */
    MaterialMineTitleAdapter materialMineTitleAdapter;
    /**
     * Tab models in display order; positions 0, 1 and 2 carry the red-dot flags that the tap, page
     * and event handlers toggle.
     */
    List<CircleTypeListBean> mLists;
    /**
     * Last form count from the server, kept so subFormCount can lower the label of position 8
     * without a new request; it never goes below zero.
     */
    private int mFormCount = 0;
    @Override
    public void initFragmentView() {


        materialMineTitleAdapter = new MaterialMineTitleAdapter(mActivity);
        binding.recycTab.setAdapter(materialMineTitleAdapter);
        // The listener reads mLists only when a tab is tapped, which can happen only after the
        // list below is built and handed to the adapter.
        materialMineTitleAdapter.setOnItemClickListener(new MaterialMineTitleAdapter.OnItemClickListener() {
            @Override
            public void onItem(int postion, CircleTypeListBean itemBean) {
                // The pager moves for every tab. Positions 0 to 2 then also clear their stored
                // red-dot time, redraw only that tab, and notify the activity and EventBus so
                // badge counts shown elsewhere are recomputed.
                binding.Vp.setCurrentItem(postion);
                if (postion == 0) {
                    // Zero means no pending red dot; the same test is used below and in
                    // onEventMainThread.
                    MyApplication.getInstance().setRedpoint_newsStartTime(0);
                    mLists.get(0).setHaveRedPoint(false);
                    materialMineTitleAdapter.notifyItemChanged(0);
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).reflashPromote();
                    }
                    EventBus.getDefault().post(new ReflashMaterialNumEvent());
                } else if (1 == postion) {
                    MyApplication.getInstance().setRedpoint_videoStartTime(0);
                    mLists.get(1).setHaveRedPoint(false);
                    materialMineTitleAdapter.notifyItemChanged(1);
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).reflashPromote();
                    }
                    EventBus.getDefault().post(new ReflashMaterialNumEvent());
                } else if (2 == postion) {
                    MyApplication.getInstance().setRedpoint_poster(0);
                    mLists.get(2).setHaveRedPoint(false);
                    materialMineTitleAdapter.notifyItemChanged(2);
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).reflashPromote();
                    }
                    EventBus.getDefault().post(new ReflashMaterialNumEvent());
                }

            }
        });

        // The first argument of each bean does not match its position: for example, the tab with
        // id 11 sits at position 3. The pager, the label updates and the red dots all work by
        // position, not by this id.
        mLists = new ArrayList<>();
        mLists.add (new CircleTypeListBean(0,"资讯",true));
        mLists.add (new CircleTypeListBean(1,"视频"));
        mLists.add (new CircleTypeListBean(2,"海报"));

        mLists.add (new CircleTypeListBean(11,"发图"));
        mLists.add (new CircleTypeListBean(3,"发圈"));
        mLists.add (new CircleTypeListBean(4,"产品"));
        mLists.add (new CircleTypeListBean(7,"案例"));
        mLists.add (new CircleTypeListBean(8,"网站"));
        mLists.add (new CircleTypeListBean(9,"表单"));
        mLists.add (new CircleTypeListBean(10,"文件夹"));

        // A nonzero stored time marks unseen content, so the matching tab starts with a red dot;
        // the first tab is also built as selected.
        if (MyApplication.getInstance().getRedpoint_newsStartTime() != 0) {
            mLists.get(0).setHaveRedPoint(true);
        }
        if (MyApplication.getInstance().getRedpoint_videoStartTime() != 0) {
            mLists.get(1).setHaveRedPoint(true);
        }
        if (MyApplication.getInstance().getRedpoint_poster() != 0) {
            mLists.get(2).setHaveRedPoint(true);
        }
        materialMineTitleAdapter.setLists(mLists);

        // Runs after the titles are set, because the pages are matched to title positions one for
        // one.
        setVpAdapter();

        binding.Vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the title highlight in step with the page. Only the pages at positions 1
                // and 2 clear their red dot here; the dot at position 0 is cleared by the tap
                // handler.
                materialMineTitleAdapter.changeCheck(position);
                if (1 == position) {
                    MyApplication.getInstance().setRedpoint_videoStartTime(0);
                    mLists.get(1).setHaveRedPoint(false);
                    materialMineTitleAdapter.notifyItemChanged(1);
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).reflashPromote();
                    }
                    EventBus.getDefault().post(new ReflashMaterialNumEvent());

                } else if (2 == position) {
                    MyApplication.getInstance().setRedpoint_poster(0);
                    mLists.get(2).setHaveRedPoint(false);
                    materialMineTitleAdapter.notifyItemChanged(2);
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).reflashPromote();
                    }
                    EventBus.getDefault().post(new ReflashMaterialNumEvent());
                }
                Log.i("Mei", "onPageSelected: 物料库位置"+position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Each observer is bound to this fragment's lifecycle, so it stops receiving once the
        // fragment is destroyed.
        LiveEventBus.get(AppConstant.ChooseSchoolRefresh,
                Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                gettitlenum();
            }
        });

        //数量角标
        LiveEventBus.get(AppConstant.refreshFormCount,
                Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // A form was handled elsewhere, so the cached count drops by one instead of
                // reloading all counts.
                subFormCount();
            }
        });
        //数量角标
        LiveEventBus.get("updatePictureCount",Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The picture count changed, so every section count is reloaded from the server.
                gettitlenum();
            }
        });
    }

    private void setVpAdapter() {
        // Ten pages, one per title in mLists and in the same order. Adding or moving a page means
        // changing both lists and the fixed positions used for labels and red dots.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add (InformationVideoListFragment.newInstance("0","0"));
        fragments.add (InformationVideoListFragment.newInstance("1","0"));
        fragments.add (PosterMyFragment.newInstance());
        fragments.add (SendPictureFragment.Companion.newInstance());
        fragments.add (ArticleCircleFragment.newInstance("material"));
        fragments.add (BusinessEncyclopediaFragment.newInstance("6"));
        fragments.add (BusinessEncyclopediaFragment.newInstance("7"));
        fragments.add (ShareWebFragment.newInstance());
        fragments.add (MaterialFormFragment.newInstance());
        fragments.add(IFolderFragment.newInstance());
        binding.Vp.setOffscreenPageLimit(0);
        binding.Vp.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(),fragments));
        // Swiping is turned off, so pages change through tab taps, which also run the red-dot
        // clearing above.
        binding.Vp.setCanSwipe(false);

    }
    /**
     * Example: with mFormCount at 3, the label becomes 表单(2); from 1 it drops to the bare 表单. At
     * zero the method returns early, so the count never turns negative.
     */
    public void subFormCount(){
        if (mFormCount == 0){
            return;
        }
        mFormCount--;
        // The adapter is null only before initFragmentView has run; the cached count is still
        // lowered in that case.
        if (materialMineTitleAdapter!=null){
            materialMineTitleAdapter.changeItemName(8,mFormCount == 0?"表单":
                    String.format("表单(%d)",mFormCount));
        }

    }
    @Override
    public void onResume() {
        // Counts are reloaded on resume only while the fragment is marked visible to the user, so
        // a page that is not shown in its parent pager does not send the request.
        if (getUserVisibleHint()){
            gettitlenum();
        }
        super.onResume();
    }

    private void gettitlenum() {
        // Each ...Return=true parameter asks the server for one section count; the response fields
        // read below map to fixed tab positions.
        EasyHttp.get("/api/operate/getSchoolModuleCount")
                .params("newsReturn","true")
                .params("videoReturn","true")
                .params("productReturn","true")
                .params("caseShowReturn","true")
                .params("brochureReturn","true")
                .params("posterReturn","true")
                .params("materialReturn","true")
                .params("formReturn","true")
                .params("lookReturn","true")
                .params("schoolFileReturn","true")
                .execute (new ExSimpleCallBack<SchoolModuleCountEntity> (mActivity) {
            @Override
            public void onSuccess(SchoolModuleCountEntity entity) {
                // On a failed call or an unsuccessful response the labels stay as they were.
                // Otherwise each label is the bare name at zero, or name(count): a news count of 5
                // gives 资讯(5). Position 7 gets no count here and keeps its plain label.
                if (entity.isSuccess ()) {
                    materialMineTitleAdapter.changeItemName(0,entity.getData().getNewsCount() == 0?"资讯":
                            String.format("资讯(%d)",entity.getData().getNewsCount()));
                    materialMineTitleAdapter.changeItemName(1,entity.getData().getVideoCount() == 0?"视频":
                            String.format("视频(%d)",entity.getData().getVideoCount()));
                    materialMineTitleAdapter.changeItemName(2,entity.getData().getPosterCount() == 0?"海报":
                            String.format("海报(%d)",entity.getData().getPosterCount()));
                    materialMineTitleAdapter.changeItemName(3,entity.getData().getLookCount() == 0?"发图":
                            String.format("发图(%d)",entity.getData().getLookCount()));
                    materialMineTitleAdapter.changeItemName(4,entity.getData().getMaterialCount() == 0?"发圈":
                            String.format("发圈(%d)",entity.getData().getMaterialCount()));
                    materialMineTitleAdapter.changeItemName(5,entity.getData().getProductCount() == 0?"产品":
                            String.format("产品(%d)",entity.getData().getProductCount()));
                    materialMineTitleAdapter.changeItemName(6,entity.getData().getCaseShowCount() == 0?"案例":
                            String.format("案例(%d)",entity.getData().getCaseShowCount()));
                    // Cached before the label update, so later subFormCount calls count down from
                    // the server value.
                    mFormCount = entity.getData().getFormCount();
                    materialMineTitleAdapter.changeItemName(8,entity.getData().getFormCount() == 0?"表单":
                            String.format("表单(%d)",mFormCount));
                    materialMineTitleAdapter.changeItemName(9,entity.getData().getSchoolFileCount() == 0?"文件夹":
                            String.format("文件夹(%d)",entity.getData().getSchoolFileCount()));

                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }



    /**
     * Runs on the main thread only while this fragment is registered with EventBus. It rebuilds
     * the first three red dots from the stored times, both setting and clearing them, then redraws
     * the whole tab row.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(ReflashMaterialTitleNumEvent event) {
        if (MyApplication.getInstance().getRedpoint_newsStartTime() != 0) {
            mLists.get(0).setHaveRedPoint(true);
        } else {
            mLists.get(0).setHaveRedPoint(false);
        }
        if (MyApplication.getInstance().getRedpoint_videoStartTime() != 0) {
            mLists.get(1).setHaveRedPoint(true);
        } else {
            mLists.get(1).setHaveRedPoint(false);
        }
        if (MyApplication.getInstance().getRedpoint_poster() != 0) {
            mLists.get(2).setHaveRedPoint(true);
        } else {
            mLists.get(2).setHaveRedPoint(false);
        }

        materialMineTitleAdapter.notifyDataSetChanged();
    }
    @Override
    public void onDestroy() {
        // The isRegistered check means unregister runs only for a fragment that is actually
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
