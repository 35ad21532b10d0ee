/*
 * Hosts four fragment pages in a pager that cannot be swiped and is driven by a custom tab layout.
 * It reopens the tab saved in shared preferences and saves the index again on each selection. The
 * title bar text follows the selected tab through changeBtnState. Two listeners decide the search
 * icon: the first fragment's page callback, which updates mPage, and the tab selection callback.
 * Either one makes the icon visible only when the first tab is showing and mPage is nonzero.
 * Keywords from the search dialog go only to the first fragment.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.base.OnItemClickListener;
import com.business.opportunities.databinding.ActivityViewRadarFilterBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.CustomTitleBean;
import com.business.opportunities.fragment.marketing.ClairaudientFragment;
import com.business.opportunities.fragment.marketing.MarketShareRecordFragment;
import com.business.opportunities.fragment.marketing.PrivateHeatingPowerRankFragment;
import com.business.opportunities.fragment.marketing.PrivateSphereFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.widget.ZdbTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 千里眼筛选
 */

public class ViewRadarFilterActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityViewRadarFilterBinding binding;
    /**
     * Tab titles in the same order as the fragment list, so tab position i selects fragment i.
     */
    List<CustomTitleBean> titlelist = new ArrayList<>();
    //推广用户 id
    private String mShareUserId;
    //推广用户名字
    private String mUserName;
    /**
     * Taken from the "itemType" extra; it is null when the activity was launched through an
     * overload that does not set it.
     */
    private String mItemType;
    /**
     * Created on the first search click and reused on later clicks.
     */
    DefaultSearchDialog mKeywordsPopup;
    /**
     * Held so keywords can be forwarded to it after creation.
     */
    private ClairaudientFragment mClairaudientFragment;
    /**
     * Last page index reported by the first fragment; it starts at 0, so the search icon stays
     * hidden until the fragment reports a nonzero page.
     */
    private int mPage;

    /**
     * With no extras, the share user id, user name and item type all read as null in initView.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ViewRadarFilterActivity.class);
        context.startActivity(starter);
    }

    /**
     * Status_type：跳转至千里眼 status 细分查看
     */
    public static void start(Context context, String itemType) {
        Intent starter = new Intent(context, ViewRadarFilterActivity.class);
        starter.putExtra("itemType", itemType);
        context.startActivity(starter);
    }

    /**
     * shareUserId：推广累计 - 推广的流量 筛选查询状态；
     */
    public static void start(Context context, String shareUserId, String userName) {
        Intent starter = new Intent(context, ViewRadarFilterActivity.class);
        starter.putExtra("shareUserId", shareUserId);
        starter.putExtra("userName", userName);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reads every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_radar_filter);
        initView();

    }

    /**
     * Reads the launch extras, builds the fragments and tabs, wires their listeners, then restores
     * the saved tab.
     */
    private void initView() {

        mShareUserId = getIntent().getStringExtra("shareUserId");
        mUserName = getIntent().getStringExtra("userName");
        mItemType = getIntent().getStringExtra("itemType");
        binding.LLTitle.setTitle("千里眼");
        //状态栏的高度
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // The listener removes itself first so the bar height is added only once; without
                // this, every later layout pass would grow the top area again.
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                // Adds the bar height to the height already stored in the copied layout params.
                layoutParams.height += ScreenUtils.getBarHeight(ViewRadarFilterActivity.this);
                binding.LLTop.setLayoutParams(layoutParams);
            }
        });
        setClickHide(true);
        ArrayList<Fragment> list = new ArrayList<>();
        // The first and fourth fragments are built with the share user id; the third takes no
        // arguments.
        mClairaudientFragment =  ClairaudientFragment.newInstance(mShareUserId);
        mClairaudientFragment.setUserName(mUserName);
        mClairaudientFragment.setItemType(mItemType);
        mClairaudientFragment .setOnPageChangeListener(new ClairaudientFragment.OnPageChangeListener() {
            // Keeps mPage in sync, and shows the icon for a nonzero page only when the pager is on
            // the first tab.
            @Override
            public void onChangePage(int page) {
                mPage=page;
                if (mPage == 0) {
                    binding.ImgSearch.setVisibility(View.GONE);
                } else {
                    if(binding.Vp.getCurrentItem()==0){
                        binding.ImgSearch.setVisibility(View.VISIBLE);
                    }else {
                        binding.ImgSearch.setVisibility(View.GONE);
                    }
                }

            }


        });
        list.add(mClairaudientFragment);
        list.add(PrivateSphereFragment.newInstance(mShareUserId));
        list.add(MarketShareRecordFragment.newInstance());
        list.add(PrivateHeatingPowerRankFragment.newInstance(mShareUserId));
        binding.zdbTabLayout.setColor_pointBg(Color.TRANSPARENT);
        binding.zdbTabLayout.setColor_pointTv(Color.parseColor("#f9250f"));
        // Clearing first ensures the list holds exactly the four titles added below.
        titlelist.clear();
        // A tab click updates the title, then switches the page without animation.
        binding.zdbTabLayout.setOnItemClickListener(new OnItemClickListener<View>() {
            @Override
            public void onClick(int position, View view) {
                changeBtnState(position);
                binding.Vp.setCurrentItem(position, false);
            }
        });
        // The first and third tabs carry red-point counts read from the application object.
        titlelist.add(new CustomTitleBean("千里眼", true, MyApplication.getInstance().getRedpoint_viewPeronCount()));
        titlelist.add(new CustomTitleBean("人脉图谱"));
        titlelist.add(new CustomTitleBean("推广分析", MyApplication.getInstance().getRedpoint_shareCount()));
        titlelist.add(new CustomTitleBean("热力排名"));
        binding.zdbTabLayout.setData(titlelist);
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), list);
        myViewPagerAdapter.setFinishPage(false);
        binding.Vp.setAdapter(myViewPagerAdapter);
        binding.Vp.setOffscreenPageLimit(0);
        // With swiping off, pages change only through tab clicks or setCurrentItem.
        binding.Vp.setCanSwipe(false);

        binding.zdbTabLayout.bind(binding.Vp);
        binding.zdbTabLayout.setOnZdbPageChangeListener(new ZdbTabLayout.OnZdbPageChangeListener() {
            // The index is saved on every selection; any tab other than the first hides the icon,
            // and the first tab shows it only when mPage is nonzero.
            @Override
            public boolean onPageSelected(int i) {
                SPUtils.getInstance().put(AppConstant.marketingTrafficIndex, i);
                if (i != 0) {
                    binding.ImgSearch.setVisibility(View.GONE);
                } else {
                    if (mPage == 0) {
                        binding.ImgSearch.setVisibility(View.GONE);
                    } else {
                        binding.ImgSearch.setVisibility(View.VISIBLE);
                    }
                }
                return false;
            }
        });
        // Restores the last saved tab, defaulting to 0; e.g. a saved 2 opens the third page and
        // sets its title.
        int index = SPUtils.getInstance().getInt(AppConstant.marketingTrafficIndex, 0);
        binding.Vp.setCurrentItem(index, false);
        binding.ImgSearch.setOnClickListener(this);
        changeBtnState(index);
    }

    /**
     * Maps a tab index to the same text as its tab label; any index outside 0–3 leaves the title
     * unchanged.
     */
    private void changeBtnState(int index) {
        switch (index) {
            case 0:
                binding.LLTitle.setTitle("千里眼");
                break;
            case 1:
                binding.LLTitle.setTitle("人脉图谱");
                break;
            case 2:
                binding.LLTitle.setTitle("推广分析");
                break;
            case 3:
                binding.LLTitle.setTitle("热力排名");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Only the search icon is handled; the entered keyword is applied to the first fragment
        // and the dialog is closed.
        if (v.getId() == R.id.Img_search) {
            if (mKeywordsPopup == null) {
                mKeywordsPopup = new DefaultSearchDialog(this);
                mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                    @Override
                    public void OnValues(String mKeyword) {
                        if (mClairaudientFragment != null) {
                            mClairaudientFragment.setKeyword(mKeyword);
                        }
                        mKeywordsPopup.dismiss();
                    }
                });
            }
            mKeywordsPopup.show();
        }
    }
}
