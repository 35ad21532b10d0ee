/*
 * Hosts two tabs, courses and course orders, in a ViewPager with a toolbar for search, category
 * filter and a create hint. The tab strip and the pager are kept in step both ways: a tab tap
 * moves the pager, and a page change updates the strip's check state, the toolbar buttons and
 * chooseposition. Search text and category choices go to the child fragments as LiveEventBus
 * posts, not as direct calls, and chooseposition decides which search channel gets the text. The
 * category popup exists only after the classify request succeeds, so until then the filter button
 * does nothing.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentCoursecenterallBinding;
import com.business.opportunities.dialog.BaseTitleTipDialog;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.entity.DressClassifyCourseEntity;
import com.business.opportunities.popupwindows.PopupCourseCenterClassify;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

public class CourseCenterAllFragment extends BaseFragment<FragmentCoursecenterallBinding> {


    /**
     * Tab strip adapter; a tab's position in it is used directly as the ViewPager page index.
     */
    MyCustomArticleTitleAdapter mMyCustomArticleTitleAdapter;

    /**
     * Built on the first tap of the create button and reused after that.
     */
    BaseTitleTipDialog mManagerDialog;

    /**
     * Cleared before it is filled so that running initFragmentView again does not add duplicate
     * tabs.
     */
    List<CustomTitleBean> titlelist = new ArrayList<>();

    /**
     * Stays null until getCourseClassify succeeds with data; one instance is reused for every
     * showing.
     */
    PopupCourseCenterClassify popupView;
    /**
     * Last category picked; a null pick posts an empty string and leaves this field unchanged.
     */
    DressClassifyCourseEntity.ClassifyCourse classifybean;
    DefaultSearchDialog mKeywordsPopup;
    public static CourseCenterAllFragment newInstance() {
        Bundle args = new Bundle();
        CourseCenterAllFragment fragment = new CourseCenterAllFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_coursecenterall;
    }

    @Override
    public void initFragmentView() {
        mMyCustomArticleTitleAdapter = new MyCustomArticleTitleAdapter(mActivity);
        binding.recycTab.setAdapter(mMyCustomArticleTitleAdapter);
        titlelist.clear();
        // The first tab starts checked, which matches the pager's initial page 0.
        titlelist.add(new CustomTitleBean("课程",true));
        titlelist.add(new CustomTitleBean("订单"));
        mMyCustomArticleTitleAdapter.setDatas(titlelist );

        // The fragments must be added in the same order as titlelist, because tab positions are
        // used as page indexes.
        List<Fragment> mFragments=new ArrayList<Fragment>();
        CourseCenterFragment mCourseCenterFragment = CourseCenterFragment.newInstance();
        CourseCenterOrderFragment mCourseCenterOrderFragment = CourseCenterOrderFragment.newInstance();
        mFragments.add(mCourseCenterFragment);
        mFragments.add(mCourseCenterOrderFragment);
        // With only two pages, a limit of 1 keeps the page not being shown alive.
        binding.Vp.setOffscreenPageLimit(1);
        binding.Vp.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(),mFragments));
        mMyCustomArticleTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // Passing false switches pages without the smooth scroll animation.
                binding.Vp.setCurrentItem(position,false);
            }
        });
        binding.Vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                chooseposition = position;
                // Create and category buttons are shown only on the course page, position 0.
                binding.ImgCreate.setVisibility(position == 0?View.VISIBLE:View.GONE);
                binding.ImgClassification.setVisibility(position == 0?View.VISIBLE:View.GONE);
                mMyCustomArticleTitleAdapter.changeCheck(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }
        });

        // The lambdas route every button to the private onClick below, since the fragment does not
        // implement View.OnClickListener.
        binding.ImgCreate.setOnClickListener(view -> onClick(view));
        binding.ImgSearch.setOnClickListener(view -> onClick(view));
        binding.ImgClassification.setOnClickListener(view -> onClick(view));

        getCourseClassify();
    }

    private void getCourseClassify() {
        // bindLife(this) ties the request to this fragment's lifecycle.
        EasyHttp.get("/api/course/getDressClassifyCourseList")
                .params("needShare", false)
                .params("shopCourseType", 1)
                .bindLife(this)
                .execute(new ExSimpleCallBack<DressClassifyCourseEntity>(getActivity()) {
                    @Override
                    public void onSuccess(DressClassifyCourseEntity data) {
                        // When data is null, popupView stays null and the category button keeps
                        // doing nothing.
                        if (data.data != null) {
                            popupView = new PopupCourseCenterClassify(getActivity());
                            popupView.setList(data.data);
                            popupView.setListener(new OnItemClickListener<DressClassifyCourseEntity.ClassifyCourse>() {
                                @Override
                                public void onClick(int position, DressClassifyCourseEntity.ClassifyCourse bean) {
                                    // A null pick posts an empty string instead of a category id.
                                    if (bean != null) {
                                        classifybean = bean;
                                        LiveEventBus.get(AppConstant.CourseCenterClassification).post(classifybean.courseClassifyId);
                                    } else {
                                        LiveEventBus.get(AppConstant.CourseCenterClassification).post("");
                                    }
                                }
                            });
                        }
                    }

                });
    }
    private void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_search://搜素
                // The dialog is created once, but its listener reads chooseposition when text is
                // submitted, so the search goes to whichever page is shown at that time.
                if (mKeywordsPopup == null){
                    mKeywordsPopup=new DefaultSearchDialog(mActivity);
                    mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String data) {
                            if (chooseposition == 0){
                                LiveEventBus.get(AppConstant.CourseCenterSearch).post(data);
                            }else {
                                LiveEventBus.get(AppConstant.CourseCenterOrderSearch).post(data);
                            }
                            mKeywordsPopup.dismiss();
                        }
                    });
                }
                mKeywordsPopup.show();
                break;
            case R.id.Img_classification: //类型
                if (popupView!=null){
                    // The same popupView instance is passed each time, so it is kept alive after
                    // dismiss.
                    new XPopup.Builder(getActivity())
                            .hasShadowBg(true)
                            .isDestroyOnDismiss(false)
                            .asCustom(popupView)
                            .show();
                }
                break;
            case R.id.Img_create: //创建
                if (mManagerDialog == null) {
                    mManagerDialog = new BaseTitleTipDialog(mActivity);
                    // The tip is built from the base URL only when the dialog is first created,
                    // because the same dialog is reused afterwards.
                    mManagerDialog.setTip("请前往"+ EasyHttp.getBaseUrl() + "/aroom创建课程");
                    mManagerDialog.setDone("复制", 0, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板里。
                            cm.setPrimaryClip(ClipData.newPlainText("aroom", String.format("%s/aroom", EasyHttp.getBaseUrl())));
                            ToastMySystem.showToast(getActivity(),"复制成功");
                        }
                    });
                }
                mManagerDialog.show();
                break;
        }
    }

    /**
     * Starts at 0, matching the initial course page, since onPageSelected does not fire until the
     * page changes.
     */
    int chooseposition;
}
