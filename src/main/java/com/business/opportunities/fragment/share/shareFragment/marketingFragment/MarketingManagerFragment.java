/*
 * Shows a fixed set of marketing tool entries and opens the matching screen or dialog when one is
 * tapped. initFragmentView creates the adapter, fills it with nine titled entries and installs a
 * click listener. The listener reads the tapped entry's title back and switches on that string, so
 * a title added to the list needs an identical case label before a tap on it does anything. The QR
 * code dialog is created on the first tap of its entry and reused after that.
 */
package com.business.opportunities.fragment.share.shareFragment.marketingFragment;

import android.content.Intent;
import android.os.Bundle;

import com.business.opportunities.R;
import com.business.opportunities.activity.marketing.piclive.CreatePicLiveListActivity;
import com.business.opportunities.activity.ocr.activity.OcrCameraActivity;
import com.business.opportunities.activity.share.MapLabelActivity;
import com.business.opportunities.activity.share.NationalPromotionActivity;
import com.business.opportunities.activity.share.ShareCreateCourseActivity;
import com.business.opportunities.activity.share.ShareFolderActivity;
import com.business.opportunities.activity.share.ShareTableActivity;
import com.business.opportunities.activity.share.WordsTechniqueActivity;
import com.business.opportunities.activity.share.album.ShareAlbumActivity;
import com.business.opportunities.activity.share.coupon.CouponsActivity;
import com.business.opportunities.adapter.ShareMarketingToolAdapter;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.databinding.FragmentMarketingManagerBinding;
import com.business.opportunities.dialog.CreateLinkQrCodeDialog;
import com.business.opportunities.entity.ShareMarketManagerEntity;

import java.util.ArrayList;
import java.util.List;

public class MarketingManagerFragment extends BaseFragment<FragmentMarketingManagerBinding> {

    /**
     * Created and attached to the RecyclerView in initFragmentView; it holds the list of tool
     * entries and reports taps by position.
     */
    ShareMarketingToolAdapter mMarketingToolAdapter;

    /**
     * Attaches an empty Bundle, so getArguments returns a bundle with no keys for this fragment.
     */
    public static MarketingManagerFragment newInstance() {
        Bundle args = new Bundle();
        MarketingManagerFragment fragment = new MarketingManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays null until the QR code entry is first tapped; the same dialog object is then shown on
     * every later tap.
     */
    CreateLinkQrCodeDialog mQrCodeDialog;

    @Override
    public int getLayout() {
        return R.layout.fragment_marketing_manager;
    }

    @Override
    public void initFragmentView() {

        mMarketingToolAdapter = new ShareMarketingToolAdapter(mActivity);
        binding.RvData.setAdapter(mMarketingToolAdapter);


        // The order of these adds sets both the display order and the positions that onItemClick
        // receives.
        List<ShareMarketManagerEntity> lists = new ArrayList<>();
        lists.add(new ShareMarketManagerEntity("创建直播"));
        lists.add(new ShareMarketManagerEntity("图片直播"));
        lists.add(new ShareMarketManagerEntity("获客相册"));
        lists.add(new ShareMarketManagerEntity("营销话术"));
        lists.add(new ShareMarketManagerEntity("优惠券"));
        lists.add(new ShareMarketManagerEntity("地图标注"));
        lists.add(new ShareMarketManagerEntity("二维码"));
        lists.add(new ShareMarketManagerEntity("扫描仪"));
        lists.add(new ShareMarketManagerEntity("全民推广"));


        mMarketingToolAdapter.setLists(lists);

        mMarketingToolAdapter.setOnItemClickListener(new ShareMarketingToolAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // A position at or past the end of the list is ignored rather than passed to
                // lists.get.
                if (lists.size() > pos) {
                    String templateName = lists.get(pos).getTitle();
                    Intent intent;
                    // Dispatch is by exact title text, so a title with no matching case falls
                    // through and the tap has no effect.
                    switch (templateName) {
                        case "优惠券":
                            CouponsActivity.start(mActivity, "优惠券");
                            break;
                        case "填写表单":
                            ShareTableActivity.startToActivity(mActivity, "表单");
                            break;
                        case "获客相册":
                            ShareAlbumActivity.start(mActivity, "获客相册");
                            break;
                        case "营销话术":
                            WordsTechniqueActivity.start(mActivity, "营销话术");
                            break;
                        case "扫描仪":
                            // The scanner opens OcrCameraActivity with an explicit Intent, unlike
                            // the other entries, which use each activity's static start helper.
                            intent = new Intent(mActivity, OcrCameraActivity.class);
                            startActivity(intent);
                            break;
                        case "图片直播":
                            CreatePicLiveListActivity.start(mActivity);
                            break;
                        case "文件夹":
                            ShareFolderActivity.start(mActivity);
                            break;
                        case "创建直播":
                            // Passes getActivity() instead of mActivity, together with the title
                            // and the integer 5.
                            ShareCreateCourseActivity.startToActivity(getActivity(), "创建直播", 5);
                            break;
                        case "二维码":
                            // The dialog is built lazily, so it is only created once this entry is
                            // used.
                            if (mQrCodeDialog == null)
                                mQrCodeDialog = new CreateLinkQrCodeDialog(mActivity);
                            mQrCodeDialog.show();
                            break;
                        case "地图标注":
                            MapLabelActivity.start(mActivity);
                            break;
                        case "全民推广":
                            NationalPromotionActivity.start(mActivity);
                            break;
                    }
                }
            }
        });


    }


}
