/*
 * Runs a tabbed settings screen in which a title strip and a ViewPager of fragments follow each
 * other, built at start from the user's role. Administrators get three pages (card display,
 * navigation bar, share cover); everyone else gets only the cover page. Saving reads the
 * fragments' current state, builds PostDisplaySettingEntity objects, turns them into JSON with
 * Gson and posts them. Both request callbacks share successIndex and compare it with the tab count
 * to decide when everything has been saved and the screen can close. Image-picker results are
 * passed on to the cover fragment.
 */
package com.business.opportunities.activity.card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.activity.form.util.MatisseUtil;
import com.business.opportunities.adapter.MyCustomArticleTitleAdapter;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityDisplaySettingsBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CardDisplaySettingEntity;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.entity.PostDisplaySettingEntity;
import com.business.opportunities.fragment.card.CustomBusinessCardLinkFragment;
import com.business.opportunities.fragment.card.DisplaySettingCoverFragment;
import com.business.opportunities.fragment.card.DisplaySettingFragment;
import com.business.opportunities.fragment.card.MiniDisplaySettingFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DisplaySettingsActivity extends BaseEyeActivity {

    /**
     * Tab titles for the strip, added in the same order as the fragments list so that a tab
     * position is also a page position.
     */
    List<CustomTitleBean> mLists;
    ActivityDisplaySettingsBinding binding;
    /**
     * Besides drawing the tabs, its item count tells the save callbacks how many requests to
     * expect: 3 tabs means two requests, 1 tab means one.
     */
    MyCustomArticleTitleAdapter materialMineTitleAdapter;
    /**
     * Reset to 0 before each save and raised only by a successful response; both save callbacks
     * write to it.
     */
    int successIndex = 0;//标记提交接口次数

    /**
     * Starts the screen without extras; the role is read from MyApplication in initView, not from
     * the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DisplaySettingsActivity.class);
        context.startActivity(intent);
    }

    private DisplaySettingFragment mDisplaySettingFragment;//名片显示设置Fragment
    private CustomBusinessCardLinkFragment mCustomBusinessCardLinkFragment;//自定义超链接页面
    private MiniDisplaySettingFragment mMiniDisplaySettingFragment;//小程序导航栏设置页面
    private DisplaySettingCoverFragment mSettingCoverFragment;//分享形象设置Fragment
    /**
     * Pages in ViewPager order; must line up index for index with mLists.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initView, which reaches every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_display_settings);
        initView();
    }
    /**
     * Save path for administrators. Each failed check dismisses the progress tip and returns
     * before any request is sent. It relies on mMiniDisplaySettingFragment, which initView creates
     * only for administrators.
     */
    public void saveSetting(){
        successIndex = 0;//初始化
        showTip();
        if(mDisplaySettingFragment.getDiaplayList()==null||mDisplaySettingFragment.getDiaplayList().size()==0){
            ToastMySystem.makeText(DisplaySettingsActivity.this, "名片显示数据为空", Toast.LENGTH_SHORT).show();
            dismissTip();
            return;
        }

        if(mMiniDisplaySettingFragment.getDiaplayList()==null||mMiniDisplaySettingFragment.getDiaplayList().size()==0){
            ToastMySystem.makeText(DisplaySettingsActivity.this, "名片导航栏数据为空", Toast.LENGTH_SHORT).show();
            dismissTip();
            return ;
        }

        List<CardDisplaySettingEntity.DataBean> mDataBeans=new ArrayList<>();
        int  select_count=0;//选择的数量
        // Walks every navigation item in order, collecting the shown ones into mDataBeans and
        // counting them.
        for (CardDisplaySettingEntity.DataBean dataBean : mMiniDisplaySettingFragment.getDiaplayList()) {
            switch (dataBean.getType())
            {
                case 91:
                case 92:
                case 93:
                case 94:
                case 95:
                    //过滤掉无效的自定义链接
                    if (TextUtils.isEmpty(dataBean.getUrl())&&TextUtils.isEmpty(dataBean.getAppId())){
                        // This changes the fragment's own bean, so saveMiniSetting later posts
                        // that item with show set to false.
                        dataBean.setShow(false);
                   }
                    break;
            }
            //统计选择的数量
            if ( dataBean.isShow()){
                select_count++;
                mDataBeans.add(dataBean);
            }
        }

        // Example: 8 shown items, or 0 after empty custom links were hidden, both end here and
        // nothing is posted.
        if (select_count<1||select_count>7){
            dismissTip();
            ToastMySystem.makeText(DisplaySettingsActivity.this, "小程序导航栏展示只能1-7个,请重新选择", Toast.LENGTH_SHORT).show();
            return;

        }
        // mDataBeans keeps list order, so index 0 is the first visible menu entry; that entry must
        // not be type 5.
        if (mDataBeans.size()>0){
            //不能是"网站"
            if (mDataBeans.get(0).getType()==5){
                dismissTip();
                ToastMySystem.makeText(DisplaySettingsActivity.this, "“网站”不能被设为首个菜单，请调整顺序", Toast.LENGTH_SHORT).show();
                return;
            }

        }

        if (mSettingCoverFragment == null) {
            return;
        }
        // Both requests are sent one after the other without waiting. Whichever succeeds second
        // brings successIndex to 2 and closes the screen.
        saveDiaplaySetting();//显示设置
        saveMiniSetting();//导航栏


    }


    /**
     * Used by both roles. When the mini-program section is visible and its switch is on, a chosen
     * colleague card is required before anything is posted.
     */
    public void saveDiaplaySetting() {
        if (mSettingCoverFragment.binding.LLMiniApp.getVisibility() ==View.VISIBLE ) {
            if(mSettingCoverFragment.binding.SwOpen.isChecked()){
                if (mSettingCoverFragment.mColleaguesBean == null) {
                    ToastMySystem.makeText(DisplaySettingsActivity.this, "请选择分享名片", Toast.LENGTH_SHORT).show();
                    dismissTip();
                    return;
                }

            }
        }

        PostDisplaySettingEntity mPostDisplaySettingEntity = new PostDisplaySettingEntity();
        PostDisplaySettingEntity.ShareImage mShareImage = new PostDisplaySettingEntity.ShareImage();
        // ShowCardId is attached only while that section is visible; otherwise the field stays
        // unset in the posted JSON.
        if (mSettingCoverFragment.binding.LLMiniApp.getVisibility() ==View.VISIBLE ) {
            PostDisplaySettingEntity.ShowCardId mShowCardId = new PostDisplaySettingEntity.ShowCardId();
            if (mSettingCoverFragment.mColleaguesBean != null) {
                mShowCardId.setAccountIdStr(mSettingCoverFragment.mColleaguesBean.getAccountIdStr());
            }

            mShowCardId.setOpen(mSettingCoverFragment.binding.SwOpen.isChecked());
            mPostDisplaySettingEntity.setShowCardId(mShowCardId);
        }

        mShareImage.setImage(mSettingCoverFragment.mImgPath);
        mShareImage.setText(mSettingCoverFragment.getShareText());
        mPostDisplaySettingEntity.setShareImage(mShareImage);

        mPostDisplaySettingEntity.setHeadFlag(mSettingCoverFragment.headFlag);
        mPostDisplaySettingEntity.setInteractiveFlag(mSettingCoverFragment.interactiveFlag);
        mPostDisplaySettingEntity.setContactFlag(mSettingCoverFragment.contactFlag);
        mPostDisplaySettingEntity.setAuthTopic(mSettingCoverFragment.getAuthText());

        List<PostDisplaySettingEntity.Display> mDatas = new ArrayList<>();
        // Every display item is posted, hidden ones included, with its show flag, mobile flag and
        // authentication value.
        for (CardDisplaySettingEntity.DataBean dataBean : mDisplaySettingFragment.getDiaplayList()) {
            PostDisplaySettingEntity.Display mDisplay = new PostDisplaySettingEntity.Display(dataBean.getType(), dataBean.isMobile(), dataBean.getTitle(), dataBean.isShow());
            mDisplay.setMobileAuthentication(dataBean.getMobileAuthentication());

            mDatas.add(mDisplay);
        }
        mPostDisplaySettingEntity.setShowItemList(mDatas);

        try {
            PostRequest mPostRequest = EasyHttp.post("/api/vcard/showItemSetting/set");
            // The entity goes through Gson to a string and then into a JSONObject; a JSONException
            // from that is caught below and only printed.
            mPostRequest.json(new JSONObject(new Gson().toJson(mPostDisplaySettingEntity)));
            mPostRequest
                    .execute(new ExSimpleCallBack<BaseEntity>(DisplaySettingsActivity.this) {
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            dismissTip();
                            ToastMySystem.makeText(DisplaySettingsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onSuccess(BaseEntity mBaseEntity) {
                            // Only a successful response counts toward the finish check.
                            if (mBaseEntity.isSuccess()) {
                                successIndex = successIndex + 1;
                                // Single tab (non-administrator): only this request runs, so its
                                // first success finishes the screen.
                                if( materialMineTitleAdapter.getItemCount()==1){
                                    ToastMySystem.makeText(DisplaySettingsActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                                    dismissTip();
                                    finish();
                                }else if (materialMineTitleAdapter.getItemCount()==successIndex + 1) {
                                    ToastMySystem.makeText(DisplaySettingsActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                                    dismissTip();
                                    finish();

                                }

                            } else {
                                // A rejected response shows a failure toast and the screen stays
                                // open; successIndex is left as it is.
                                dismissTip();
                                ToastMySystem.makeText(DisplaySettingsActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                            }


                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Posts the whole navigation list in its current order. Items hidden by saveSetting go out
     * with show set to false.
     */
    public void saveMiniSetting() {
        //设置小程序导航栏
        PostDisplaySettingEntity mPostDisplaySettingEntity = new PostDisplaySettingEntity();
        List<PostDisplaySettingEntity.Display> mDatas = new ArrayList<>();
        for (CardDisplaySettingEntity.DataBean dataBean : mMiniDisplaySettingFragment.getDiaplayList()) {
            PostDisplaySettingEntity.Display mDisplay1 = new PostDisplaySettingEntity.Display(dataBean.getType(), dataBean.getTitle(), dataBean.isShow());
            // Every item carries its appId; only types 91 to 95 also get a subtitle and URL below.
            mDisplay1.setAppId(dataBean.getAppId());
            switch (dataBean.getType())
            {
                case 91:
                case 92:
                case 93:
                case 94:
                case 95:
                    mDisplay1.setSubTitle(dataBean.getSubTitle());
                    mDisplay1.setUrl(dataBean.getUrl());
                    break;
            }
            mDatas.add(mDisplay1);
        }
        mPostDisplaySettingEntity.setShowItemList(mDatas);

        try {
            PostRequest mPostRequest = EasyHttp.post("/api/vcard/showItemNav/set");
            mPostRequest.json(new JSONObject(new Gson().toJson(mPostDisplaySettingEntity)));
            mPostRequest.execute(new ExSimpleCallBack<BaseEntity>(DisplaySettingsActivity.this) {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    dismissTip();
                    ToastMySystem.makeText(DisplaySettingsActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(BaseEntity mBaseEntity) {
                    if (mBaseEntity.isSuccess()) {
                        successIndex = successIndex + 1;
                        // No single-tab branch here, because only the administrator path (three
                        // tabs) sends this request.
                        if (materialMineTitleAdapter.getItemCount() == successIndex + 1) {
                            dismissTip();
                            ToastMySystem.makeText(DisplaySettingsActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }

                    } else {
                        dismissTip();
                        ToastMySystem.makeText(DisplaySettingsActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                    }



                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Links tabs and pages both ways: tapping a tab moves the pager, and a page change moves the
     * tab highlight.
     */
    private void initView() {
        materialMineTitleAdapter = new MyCustomArticleTitleAdapter(this);
        materialMineTitleAdapter.setColor_SelectTv(getResources().getColor(R.color.default_color));
        binding.recycTab.setAdapter(materialMineTitleAdapter);
        materialMineTitleAdapter.setMyonitemclicklistener(new MyCustomArticleTitleAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                binding.Vp.setCurrentItem(position);
            }
        });

        mLists = new ArrayList<CustomTitleBean>();

        binding.Vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                materialMineTitleAdapter.changeCheck(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With a limit of 3, all pages stay alive, so the save code can read each fragment's data
        // and bindings whichever tab is showing.
        binding.Vp.setOffscreenPageLimit(3);//预加载级数
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String key) {
                switch (key) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1"://保存
						// Administrators validate and post both settings. Others post only the
						// display/cover setting, so the reset and tip are done here instead of in
						// saveSetting.
						if (MyApplication.getInstance().isIsadministrator()) {
							saveSetting();
						}else {
							successIndex = 0;//初始化
							showTip();
							saveDiaplaySetting();//显示设置(分享形象跟随保存)
						}

                        break;
                }

            }
        });


        // These three are always created, but only administrators get mMiniDisplaySettingFragment;
        // for everyone else it stays null.
        mDisplaySettingFragment = DisplaySettingFragment.newInstance();
        mCustomBusinessCardLinkFragment = CustomBusinessCardLinkFragment.newInstance();
        mSettingCoverFragment = DisplaySettingCoverFragment.newInstance();
		if (MyApplication.getInstance().isIsadministrator()) {
			mMiniDisplaySettingFragment = MiniDisplaySettingFragment.newInstance();
			fragments.add(mDisplaySettingFragment);
			fragments.add(mMiniDisplaySettingFragment);
			fragments.add(mSettingCoverFragment);
			// The true flag marks the tab that starts selected, matching pager page 0.
			mLists.add(new CustomTitleBean("名片",true));
			mLists.add(new CustomTitleBean("导航栏"));
			mLists.add(new CustomTitleBean("设置"));

		}else {
			fragments.add(mSettingCoverFragment);//员工只有分享形象设置
			mLists.add(new CustomTitleBean("设置",true));
		}
        materialMineTitleAdapter.setDatas(mLists);
        // The adapter is set only after both lists are filled, so pages and tabs match from the
        // first draw.
        binding.Vp.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), fragments));

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on only for the picker request code, RESULT_OK and a registered
        // MatisseUtil listener; other results end with the super call.
        if (requestCode == MatisseUtil.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            if (MatisseUtil.mOnSelectedListener != null) {
                if (mSettingCoverFragment != null) {
                    mSettingCoverFragment.onActivityResult(requestCode, resultCode, data);

                }

            }
        }
    }
}
