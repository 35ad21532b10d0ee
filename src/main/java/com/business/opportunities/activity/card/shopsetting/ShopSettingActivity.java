/*
 * Edits the block layout of one module page and saves it. getSetting loads the module's
 * settingList into ShoppingMallSettingAdapter, which holds the list from then on. Editor screens
 * started from a block's buttons return their results to onActivityResult, which writes them into
 * the block whose position edit saved before the launch. Sorting mode attaches an ItemTouchHelper
 * for dragging and deleting, and saving posts the adapter's whole list under the module code.
 */
package com.business.opportunities.activity.card.shopsetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.activity.shopmanager.ShopSettingDefaultColorActivity;
import com.business.opportunities.adapter.ShoppingMallSettingAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ItemTouchCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityShopSettingBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.SchoolModuleColorSettingEntity;
import com.business.opportunities.entity.ShoppingMallSetting;
import com.business.opportunities.setting.Interface;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置: the page of one module of the mini-program ("type", as the display settings number them:
 * "2" the shop, "6" news, "7" products, "10" cases, ...; "title" its name), block by block as the
 * module's setting holds it: banners and icon grids open their editors, whose results stand in the
 * block until 保存 sends the page. The title's 样式设置 opens the module's look (colours, text, cover).
 */
public class ShopSettingActivity extends BaseEyeActivity {
    /**
     * Request codes for the two editor screens; onActivityResult tells their results apart by
     * these.
     */
    static final int EDIT_BANNER = 1, EDIT_ICON = 2;
    /** The module codes of the types, as the module's look names them. */
    static final Map<String, String> MODULES = new HashMap<>();

    static {
        // Read in type-then-code pairs, so the array must keep an even length or pairs[i + 1] runs
        // past the end. For example, i = 8 maps "10" to "case".
        String[] pairs = {"2", "shop", "6", "news", "7", "product", "9", "course", "10", "case", "15", "vip", "18", "video", "19", "urlNews"};
        for (int i = 0; i < pairs.length; i += 2) {
            MODULES.put(pairs[i], pairs[i + 1]);
        }
    }

    ActivityShopSettingBinding binding;
    String mType;
    ShoppingMallSettingAdapter mAdapter;
    ItemTouchHelper mSortHelper;
    /** The block, and the banner or icon in it (-1: a new icon), that an editor was opened for. */
    int mBlock, mIndex, mViewType;

    /**
     * Entry point: type selects the module code and title appears in the title bar.
     */
    public static void start(Context context, String type, String title) {
        Intent intent = new Intent(context, ShopSettingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_setting);
        mType = getIntent().getStringExtra("type");
        binding.LLTitle.setTitle(getIntent().getStringExtra("title"));
        binding.LLTitle.setRightTitle("样式设置");
        binding.LLTitle.setRightTitleVisiable(View.VISIBLE);
        binding.LLTitle.setOnTitleClickListener(key -> {
            if ("back".equals(key)) {
                finish();
            } else if ("tvoperation1".equals(key)) {
                // The look screen receives only the type.
                ShopSettingDefaultColorActivity.start(this, mType);
            }
        });
        mAdapter = new ShoppingMallSettingAdapter(this);
        // Only type "9" switches the adapter to course blocks; other types keep the adapter's
        // default.
        if ("9".equals(mType)) {
            mAdapter.setType("course");
        }
        binding.RvData.setLayoutManager(new LinearLayoutManager(this));
        binding.RvData.setAdapter(mAdapter);
        binding.RvData.setEmptyView(binding.ImgEmpty);
        mAdapter.setOnMallSettingListener(new ShoppingMallSettingAdapter.OnMallSettingListener() {
            @Override
            public void onBannerClick(int parentIndex, int currentIndex, ShoppingMallSetting listBean, List<ShoppingMallSetting.BannerList> bannerList, int viewType) {
                // The position is recorded first because the result arrives later in
                // onActivityResult, which needs it. The block's current banners travel as JSON,
                // and a block whose screenType is 2 also gets widthScale 3 and heightScale 4.
                edit(parentIndex, currentIndex, viewType);
                Intent intent = new Intent(ShopSettingActivity.this, AddShopSettingBannerActivity.class)
                        .putExtra("type", mType).putExtra("bannerBeans", new Gson().toJson(bannerList));
                if (listBean.getScreenType() == 2) {
                    intent.putExtra("widthScale", 3).putExtra("heightScale", 4);
                }
                startActivityForResult(intent, EDIT_BANNER);
            }

            @Override
            public void onIconClick(int parentIndex, int currentIndex, ShoppingMallSetting.BannerList listBean, int viewType) {
                edit(parentIndex, currentIndex, viewType);
                // The icon bean is sent whole, and a whole bean comes back in its place.
                startActivityForResult(new Intent(ShopSettingActivity.this, AddShopSettingVajraIconActivity.class)
                        .putExtra("type", mType).putExtra("iconBean", listBean), EDIT_ICON);
            }

            @Override
            public void onRecommendGoodsClick(int parentIndex, int currentIndex, List<ShoppingMallSetting.BannerList> listBean, int viewType) {
                // goods and free-course blocks show what the module holds; they are picked elsewhere
            }

            @Override
            public void onRecommendFreeCourseClick(int parentIndex, int currentIndex, List<ShoppingMallSetting.BannerList> listBean, int viewType) {
            }

            @Override
            public void onRecommendVideoClick(int parentIndex, int currentIndex, boolean isClearVideo, int viewType) {
                // Only a clear request does anything; other taps on the video block change nothing
                // here.
                if (isClearVideo) {
                    mAdapter.clearVideo(parentIndex, currentIndex);
                }
            }

            @Override
            public void onRemoveItem(int parentIndex) {
                mAdapter.removeItem(parentIndex);
            }

            @Override
            public void onItemClearClick(int parentIndex, int currentIndex, int viewType) {
                // Recorded like an editor launch so setBanners can reuse its dispatch: an empty
                // list empties a banner block, and a video block is cleared instead.
                edit(parentIndex, currentIndex, viewType);
                setBanners(new ArrayList<>());
            }
        });
        binding.ImgSort.setOnClickListener(v -> sort(true));
        binding.TvDoneSort.setOnClickListener(v -> sort(false));
        binding.TvSave.setOnClickListener(v -> save());
        // Starts outside sorting. mSortHelper is still null, so nothing is detached and only the
        // buttons are set.
        sort(false);
        // Runs after the adapter is attached, so the loaded list lands in it.
        getSetting();
    }

    /**
     * Overwritten at every launch, so only the most recently opened editor's result can be matched
     * to its block.
     */
    private void edit(int block, int index, int viewType) {
        mBlock = block;
        mIndex = index;
        mViewType = viewType;
    }

    /** The banners of the block, or of the banner at the index in a block of two or three. */
    private void setBanners(List<ShoppingMallSetting.BannerList> banners) {
        // A BANNER1_TYPE block holds one banner list for the whole block, while other non-video
        // blocks hold a list per index. For example, block 2 with index 1 replaces only the second
        // banner's list.
        if (mViewType == ShoppingMallSettingAdapter.BANNER1_TYPE) {
            mAdapter.refreshBanner(mBlock, banners);
        } else if (mViewType == ShoppingMallSettingAdapter.RECOMMEND_VIDEO_TYPE) {
            mAdapter.clearVideo(mBlock, mIndex);
        } else {
            mAdapter.refreshBanner2_3(mBlock, mIndex, banners);
        }
    }

    /** In sorting the blocks are dragged to their places and can be deleted. */
    private void sort(boolean sorting) {
        mAdapter.setCanEdit(sorting);
        binding.ImgSort.setVisibility(sorting ? View.GONE : View.VISIBLE);
        binding.TvSave.setVisibility(sorting ? View.GONE : View.VISIBLE);
        binding.TvDoneSort.setVisibility(sorting ? View.VISIBLE : View.GONE);
        if (sorting) {
            // A new helper is built each time sorting starts, with the adapter as the listener
            // that ItemTouchCallBack reports moves to.
            ItemTouchCallBack callBack = new ItemTouchCallBack();
            callBack.setOnItemTouchListener(mAdapter);
            mSortHelper = new ItemTouchHelper(callBack);
            mSortHelper.attachToRecyclerView(binding.RvData);
        } else if (mSortHelper != null) {
            // Detaching with null stops dragging, and the blocks keep the order they were dragged
            // into.
            mSortHelper.attachToRecyclerView(null);
        }
    }

    private String moduleCode() {
        // A type that is not in MODULES gives "", and that empty code is what gets sent.
        String code = MODULES.get(mType);
        return code == null ? "" : code;
    }

    private void getSetting() {
        EasyHttp.get(Interface.ShopManagerInterface.SchoolModuleSettingPATH)
                .params("moduleCode", moduleCode())
                .execute(new ExSimpleCallBack<SchoolModuleColorSettingEntity>(this) {
                    @Override
                    public void onSuccess(SchoolModuleColorSettingEntity entity) {
                        // The list is replaced only when every level of the response is present;
                        // otherwise the adapter keeps what it had, which is empty on the first
                        // load.
                        if (entity.getData() != null && entity.getData().getModuleConfig() != null
                                && entity.getData().getModuleConfig().getSettingList() != null) {
                            mAdapter.setLists(entity.getData().getModuleConfig().getSettingList());
                        }
                    }
                });
    }

    /**
     * Sends the adapter's list as it stands, in display order, including any editor results
     * written into it. Success only shows a toast, and the screen stays open.
     */
    private void save() {
        showTip();
        EasyHttp.post(Interface.ShopManagerInterface.SchoolModifyModuleSettingPATH)
                .json("moduleCode", moduleCode())
                .json("settingList", mAdapter.getLists())
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        dismissTip();
                        ToastMySystem.showToast(ShopSettingActivity.this, "保存成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError lets ExSimpleCallBack run its own error handling before
                        // the tip is closed.
                        super.onError(e);
                        dismissTip();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor, or one that returns no data, leaves the block as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == EDIT_BANNER) {
            // The TypeToken keeps the element type; without it Gson would lose the type to erasure
            // and return plain maps instead of BannerList objects.
            setBanners(new Gson().fromJson(data.getStringExtra("bannerBeans"),
                    new TypeToken<List<ShoppingMallSetting.BannerList>>() {
                    }.getType()));
        } else if (requestCode == EDIT_ICON) {
            // Written at the remembered block and index; the cast needs the editor to return a
            // BannerList under "iconBean".
            mAdapter.refreshIcon(mBlock, mIndex, (ShoppingMallSetting.BannerList) data.getSerializableExtra("iconBean"));
        }
    }
}
