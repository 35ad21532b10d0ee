/*
 * Shows shared albums in three tabs, each a ShareAlbumFragment, and filters them by a search
 * keyword and by a classification tree of up to three levels in a side drawer. The top level of
 * the tree is loaded from the server in getSetting. Clicking a level fills and shows the next
 * level from the clicked item's children. Both the search dialog and every level's click push the
 * chosen keyword or type id into all three fragments at once. onCreate must run initView before
 * initAdapter, and getSetting is called from initView.
 */
package com.business.opportunities.activity.share.album;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.adapter.InformationClassIficationAdapter;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityShareAlbumBinding;
import com.business.opportunities.dialog.DefaultSearchDialog;
import com.business.opportunities.entity.HomePageSettingEntity;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.fragment.share.ShareAlbumFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:共享专辑首页
 */
public class ShareAlbumActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * Data binding for activity_share_album; it is set in onCreate and used by every other method
     * and listener.
     */
    ActivityShareAlbumBinding binding;
    /**
     * Adapters for the first, second and third classification levels; they are created in
     * initAdapter, which runs after initView has started getSetting.
     */
    InformationClassIficationAdapter mIficationAdapter1;
    InformationClassIficationAdapter mIficationAdapter2;
    InformationClassIficationAdapter mIficationAdapter3;
    /**
     * Keyword search dialog; it is built in initView and rebuilt in onClick only if it is null.
     */
    DefaultSearchDialog mKeywordsPopup;
    /**
     * The fragment fields stay null until initView creates them, so each listener checks them
     * before forwarding a filter.
     */
    private ShareAlbumFragment mAllShareAlbumFragment;//全部共享专辑
    private ShareAlbumFragment mEnterpriseAlbumFragment;//企业共享专辑
    private ShareAlbumFragment mMyAlbumFragment;//我的共享专辑
    /**
     * Opens this screen; the title extra is shown in the title bar by initView.
     */
    public static void start(Context context, String title) {
        Intent starter = new Intent(context, ShareAlbumActivity.class);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_album);
        initView();
        initAdapter();
    }

    private void initView() {
        String mTitle = getIntent().getStringExtra("title");
        binding.LLTitle.setTitle(mTitle);
        binding.ImgFilter.setOnClickListener(this);
        binding.ImgAdd.setOnClickListener(this);
        binding.ImgSearch.setOnClickListener(this);
        binding.ImgCreate.setOnClickListener(this);
        mKeywordsPopup = new DefaultSearchDialog(this);
        // Sends the entered keyword to all three tabs, not only the visible one, so switching tabs
        // keeps the same search, then closes the dialog.
        mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
            @Override
            public void OnValues(String mValue) {
                if (mAllShareAlbumFragment != null) {
                    mAllShareAlbumFragment.setKeyword(mValue);
                }
                if (mEnterpriseAlbumFragment != null) {
                    mEnterpriseAlbumFragment.setKeyword(mValue);

                }
                if (mMyAlbumFragment != null) {
                    mMyAlbumFragment.setKeyword(mValue);
                }
                mKeywordsPopup.dismiss();
            }
        });
        // The newInstance arguments 0, 2 and 1 pair with the tab labels in list order, so the
        // second tab gets 2 and the third gets 1; reordering either array breaks that pairing.
        List<Fragment> mList = new ArrayList<>();
        mAllShareAlbumFragment = ShareAlbumFragment.newInstance(0);
        mEnterpriseAlbumFragment = ShareAlbumFragment.newInstance(2);
        mMyAlbumFragment = ShareAlbumFragment.newInstance(1);
        mList.add(mAllShareAlbumFragment);
        mList.add(mEnterpriseAlbumFragment);
        mList.add(mMyAlbumFragment);
        String[] mTab = new String[]{"全部", AppConstant.getText("企业"), "我的"};
        binding.Vp.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), mList, mTab));
        binding.Tab.setupWithViewPager(binding.Vp);
        // Runs once after the first layout pass, then removes itself, and pads the top of the
        // first-level list by the height from ScreenUtils.getBarHeight.
        binding.RvClassify1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //布局完成后移除监听
                binding.RvClassify1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(binding.RvClassify1.getLayoutParams());
                int real_top = ScreenUtils.getBarHeight(ShareAlbumActivity.this);
                binding.RvClassify1.setPadding(0, real_top, 0, 0);
            }
        });
        // Partner users cannot create albums, so the create button is hidden for them.
        if (MyApplication.getInstance().isIspartner()) {
            binding.ImgCreate.setVisibility(View.GONE);
        }
        // The adapters are assigned in initAdapter, after this call, so they exist only because
        // the response arrives later.
        getSetting();
    }

    /**
     * 获取分类设置
     */

    public void getSetting() {
        // Fetches the top-level categories for the busType given in params; they fill the
        // first-level list.
        EasyHttp.get("/api/common/listHomepageSetting")
                .params("busType", "14")
                .execute(new SimpleCallBack<HomePageSettingEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    dismissTip();
                    }

                    @Override
                    public void onSuccess(HomePageSettingEntity homePageSettingEntity) {
                    dismissTip();
                        if (homePageSettingEntity.isSuccess()) {
                            // An "全部" (all) entry is put at the head only when categories exist,
                            // so an empty result shows an empty list with no header.
                            if (!homePageSettingEntity.getData().isEmpty()) {
                                SettingChildrenBean settingBean = new SettingChildrenBean();
                                settingBean.setTypeName("全部");
                                homePageSettingEntity.getData().add(0, settingBean);
                            }
                            mIficationAdapter1.setLists(homePageSettingEntity.getData());
                        }

                    }
                });
    }

    private void initAdapter() {
        mIficationAdapter1 = new InformationClassIficationAdapter(this, "children1");
        binding.RvClassify1.setAdapter(mIficationAdapter1);
        mIficationAdapter2 = new InformationClassIficationAdapter(this, "children2");
        binding.RvClassify2.setAdapter(mIficationAdapter2);
        mIficationAdapter3 = new InformationClassIficationAdapter(this, "children3");
        binding.RvClassify3.setAdapter(mIficationAdapter3);
        // Level-one click: levels two and three are hidden first, so a stale deeper level never
        // stays on screen. The next level is shown only when the adapter reports mIsShow.
        mIficationAdapter1.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean mBean, boolean mIsShow) {
                binding.RvClassify2.setVisibility(View.GONE);
                binding.RvClassify3.setVisibility(View.GONE);
                if (mIsShow) {
                    List<SettingChildrenBean> children2 = mBean.getChildren();
                    // An "全部" entry is added only if index 0 does not already carry the parent's
                    // id. The added entry carries that id, so it passes this check when the same
                    // list comes back on a later click, and picking it filters by the parent
                    // category. An empty children list gets no entry and shows as an empty level.
                    if (children2.size() > 0) {
                        if (children2.get(0).getCommonHomepageInfoTypeId() == mBean.getCommonHomepageInfoTypeId()) {

                        } else {
                            SettingChildrenBean body = new SettingChildrenBean();
                            body.setTypeName("全部");
                            body.setCommonHomepageInfoTypeId(mBean.getCommonHomepageInfoTypeId());
                            children2.add(0, body);
                        }
                    }
                    mIficationAdapter2.setLists(children2);
                    binding.RvClassify2.setVisibility(View.VISIBLE);
                }
                // Every tab gets the clicked category's id as a string, whether or not it has
                // children.
                if (mAllShareAlbumFragment != null) {
                    mAllShareAlbumFragment.setInfoTypeId(String.valueOf(mBean.getCommonHomepageInfoTypeId()));

                }
                if (mEnterpriseAlbumFragment != null) {
                    mEnterpriseAlbumFragment.setInfoTypeId(String.valueOf(mBean.getCommonHomepageInfoTypeId()));

                }
                if (mMyAlbumFragment != null) {
                    mMyAlbumFragment.setInfoTypeId(String.valueOf(mBean.getCommonHomepageInfoTypeId()));
                }

            }
        });
        // Level-two click works like level one, one level down: only level three is reset, and the
        // clicked item's children, led by an "全部" entry with its id, fill level three.
        mIficationAdapter2.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean mBean, boolean mIsShow) {
                binding.RvClassify3.setVisibility(View.GONE);
                if (mIsShow) {
                    List<SettingChildrenBean> children2 = mBean.getChildren();
                    if (children2.size() > 0) {
                        if (children2.get(0).getCommonHomepageInfoTypeId() == mBean.getCommonHomepageInfoTypeId()) {

                        } else {
                            SettingChildrenBean body = new SettingChildrenBean();
                            body.setCommonHomepageInfoTypeId(mBean.getCommonHomepageInfoTypeId());
                            body.setTypeName("全部");
                            children2.add(0, body);
                        }
                    }
                    mIficationAdapter3.setLists(children2);
                    binding.RvClassify3.setVisibility(View.VISIBLE);
                }
                if (mAllShareAlbumFragment != null) {
                    mAllShareAlbumFragment.setInfoTypeId(String.valueOf(mBean.getCommonHomepageInfoTypeId()));

                }
                if (mEnterpriseAlbumFragment != null) {
                    mEnterpriseAlbumFragment.setInfoTypeId(String.valueOf(mBean.getCommonHomepageInfoTypeId()));

                }
                if (mMyAlbumFragment != null) {
                    mMyAlbumFragment.setInfoTypeId(String.valueOf(mBean.getCommonHomepageInfoTypeId()));

                }
            }
        });
        // Level three is the deepest, so a click only applies its category id to the three tabs.
        mIficationAdapter3.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean mBean, boolean mIsShow) {
                if (mAllShareAlbumFragment != null) {
                    mAllShareAlbumFragment.setInfoTypeId(String.valueOf(mBean.getCommonHomepageInfoTypeId()));

                }
                if (mEnterpriseAlbumFragment != null) {
                    mEnterpriseAlbumFragment.setInfoTypeId(String.valueOf(mBean.getCommonHomepageInfoTypeId()));

                }
                if (mMyAlbumFragment != null) {
                    mMyAlbumFragment.setInfoTypeId(String.valueOf(mBean.getCommonHomepageInfoTypeId()));

                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The filter icon opens the right-hand drawer that holds the classification lists.
            case R.id.Img_filter:
                binding.drawer.openDrawer(binding.LLRight);
                break;
            case R.id.Img_search:
                // Builds the dialog only if it is absent. This listener forwards the keyword to
                // the tabs like the one in initView, but does not dismiss the dialog.
                if (mKeywordsPopup == null) {
                    mKeywordsPopup = new DefaultSearchDialog(this);
                    mKeywordsPopup.setOnValueListener(new DefaultSearchDialog.OnValueListener() {
                        @Override
                        public void OnValues(String mValue) {
                            if (mAllShareAlbumFragment != null) {
                                mAllShareAlbumFragment.setKeyword(mValue);

                            }
                            if (mEnterpriseAlbumFragment != null) {
                                mEnterpriseAlbumFragment.setKeyword(mValue);

                            }
                            if (mMyAlbumFragment != null) {
                                mMyAlbumFragment.setKeyword(mValue);

                            }
                        }
                    });
                }
                mKeywordsPopup.show();
                break;
            // Album creation opens in a separate screen; nothing here refreshes the tabs when it
            // returns.
            case R.id.Img_create:
                CreateAlbumActivity.start(this);
                break;

            default:
        }
    }


}
