/*
 * Hosts three list fragments in a pager that cannot be swiped and keeps the counts above them
 * current. The staff id starts as "-1" or the one passed in. It is pushed into every fragment at
 * creation and again whenever the filter screen returns a new one; the sort field reaches all
 * three the same way on each toggle. The tab counts and pool counts are fetched on every resume,
 * and again whenever a fragment reports that an entry was removed or moved to the high seas. Tab
 * clicks and the starting type all go through checkIndex, which selects the page and restyles the
 * tab row.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.business.opportunities.R;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.PartnerNoPermissionToast;
import com.business.opportunities.databinding.ActivityTheClueBinding;
import com.business.opportunities.entity.OwnRadarSummaryEntity;
import com.business.opportunities.entity.RadarHighSeaSummaryEntity;
import com.business.opportunities.fragment.marketing.CustomerCluesFollowUpFragment;
import com.business.opportunities.fragment.marketing.CustomerCluesFragment;
import com.business.opportunities.fragment.marketing.CustomerTrafficFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;

/**
 * 线索: one staff member's (or, with "-1", everyone's) traffic, clues and clues waiting for a
 * follow-up, one tab each, under the counts of the clue and traffic pools. Opened on the traffic
 * tab with 0 and on the clue tab with 1. The filter picks another staff member, the sorting icon
 * toggles sorting by visits, the record icon shows the member's history.
 */
public class TheClueActivity extends BaseEyeActivity implements View.OnClickListener {
    /**
     * Request code for the staff filter screen; onActivityResult acts only on a result with this
     * code, RESULT_OK and non-null data.
     */
    private static final int REQUEST_PERSON = 101;

    ActivityTheClueBinding binding;
    /**
     * Kept as fields because the sort toggle and the filter result must reach the same instances
     * that sit in the pager.
     */
    CustomerTrafficFragment mTrafficFragment;
    CustomerCluesFragment mCluesFragment;
    CustomerCluesFollowUpFragment mCluesFollowUpFragment;
    /**
     * Sent as shareUserId to the header request and to every fragment; stays "-1" when the intent
     * carries no id or an empty one.
     */
    String mShareUserId = "-1";
    String mUserName = "";
    /**
     * Empty means no sort and "visitCount" means sort by visits; the sorting icon flips between
     * exactly these two values.
     */
    String mSortField = "";

    /**
     * Opens the screen for all staff with an empty name, so the title falls back to the default
     * heading.
     */
    public static void start(Context context, int type) {
        start(context, type, "-1", "");
    }

    public static void start(Context context, int type, String shareUserId, String userName) {
        Intent starter = new Intent(context, TheClueActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("shareUserId", shareUserId);
        starter.putExtra("userName", userName);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_the_clue);
        // A missing or empty extra keeps the "-1" default, so a caller passing "" still gets
        // everyone.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("shareUserId"))) {
            mShareUserId = getIntent().getStringExtra("shareUserId");
        }
        mUserName = getIntent().getStringExtra("userName");
        binding.LLTitle.setTitle(TextUtils.isEmpty(mUserName) ? AppConstant.getText("线索") : mUserName);
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String title) {
                if ("back".equals(title)) {
                    finish();
                }
            }
        });
        // mSortField is still empty here, so the traffic tab starts unsorted; later changes arrive
        // through setSortField.
        mTrafficFragment = CustomerTrafficFragment.newInstance(mSortField);
        mCluesFragment = CustomerCluesFragment.newInstance();
        mCluesFollowUpFragment = CustomerCluesFollowUpFragment.newInstance();
        mTrafficFragment.setShareUserId(mShareUserId);
        mCluesFragment.setShareUserId(mShareUserId);
        mCluesFollowUpFragment.setShareUserId(mShareUserId);
        // Each of these callbacks refreshes both summaries, because a removed or moved entry shows
        // in the tab counts and in the pool counts alike.
        mTrafficFragment.setOnTrafficListener(new CustomerTrafficFragment.OnTrafficListener() {
            @Override
            public void remove() {
                getHeader();
                getSeaSummary();
            }
        });
        mCluesFragment.setOnRemoveOneClueListener(new CustomerCluesFragment.OnRemoveOneClueListener() {
            @Override
            public void remove() {
                getHeader();
                getSeaSummary();
            }

            @Override
            public void intoHighSeas() {
                getHeader();
                getSeaSummary();
            }
        });
        mCluesFollowUpFragment.setOnRemoveOneClueListener(new CustomerCluesFollowUpFragment.OnRemoveOneClueListener() {
            @Override
            public void remove() {
                getHeader();
                getSeaSummary();
            }

            @Override
            public void intoHighSeas() {
                getHeader();
                getSeaSummary();
            }
        });
        // The order here fixes the page indexes that checkIndex uses: 0 traffic, 1 clues, 2
        // follow-up.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(mTrafficFragment);
        fragments.add(mCluesFragment);
        fragments.add(mCluesFollowUpFragment);
        binding.Vp.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager(), fragments));
        // With swiping off, the page changes only through checkIndex, which also keeps the tab
        // highlight in step with the page.
        binding.Vp.setCanSwipe(false);
        binding.LLTraffic.setOnClickListener(this);
        binding.LLClue.setOnClickListener(this);
        binding.LLFollowUp.setOnClickListener(this);
        binding.ImgFilter.setOnClickListener(this);
        binding.ImgSearch.setOnClickListener(this);
        binding.ImgSorting.setOnClickListener(this);
        binding.ImgRecord.setOnClickListener(this);
        binding.ImgAddClue.setOnClickListener(this);
        binding.layout.LLTrafficPool.setOnClickListener(this);
        binding.layout.LLCluePool.setOnClickListener(this);
        // Any type other than 0, including a missing extra that defaults to 1, opens the clue tab;
        // for example type 2 still lands on index 1.
        checkIndex(getIntent().getIntExtra("type", 1) == 0 ? 0 : 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so counts changed in a pool, search or add screen
        // show up without a manual refresh.
        getHeader();
        getSeaSummary();
    }

    /**
     * Shows the underline only under the chosen tab and colours its title, greying the other two,
     * so exactly one tab looks selected after each call.
     */
    private void checkIndex(int index) {
        binding.Vp.setCurrentItem(index);
        View[] lines = {binding.viewTab1, binding.viewTab2, binding.viewTab3};
        android.widget.TextView[] tabs = {binding.TvTab1, binding.TvTab2, binding.TvTab3};
        for (int i = 0; i < lines.length; i++) {
            lines[i].setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
            tabs[i].setTextColor(i == index ? getResources().getColor(R.color.default_color) : Color.parseColor("#333333"));
        }
    }

    /**
     * Fetches the counts for the current staff member and writes them into the tab titles, e.g. 12
     * traffic entries give 精准流量(12); the follow-up count goes into its own badge while that tab
     * keeps a plain title.
     */
    public void getHeader() {
        GetRequest request = EasyHttp.get("/api/operate/getOwnRadarSummary");
        // getStringExtra can return null, and a filter result without an id would leave this
        // empty; the request then goes out without the parameter.
        if (!TextUtils.isEmpty(mShareUserId)) {
            request.params("shareUserId", mShareUserId);
        }
        request.bindLife(this).execute(new SimpleCallBack<OwnRadarSummaryEntity>() {
            // Failures are silent, and the tabs keep whatever counts they showed before.
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(OwnRadarSummaryEntity entity) {
                // A reply whose success flag is false is ignored in the same way.
                if (entity.isSuccess()) {
                    OwnRadarSummaryEntity.DataBean.SummaryInfoBean info = entity.getData().getSummaryInfo();
                    binding.TvTab1.setText(String.format("%s(%s)", AppConstant.getText("精准流量"), info.getTrafficCount()));
                    binding.TvTab2.setText(String.format("%s(%s)", AppConstant.getText("线索"), info.getClueCount()));
                    binding.TvTab3.setText("待跟进");
                    binding.TvCount.setText(String.valueOf(info.getToBeFollowedUpCount()));
                }
            }
        });
    }

    /**
     * No shareUserId is sent, so these pool counts stay the same whichever staff member is picked
     * in the filter.
     */
    public void getSeaSummary() {
        EasyHttp.get("/api/operate/getRadarHighSeaSummary").bindLife(this)
                .execute(new SimpleCallBack<RadarHighSeaSummaryEntity>() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(RadarHighSeaSummaryEntity entity) {
                        if (entity.isSuccess()) {
                            binding.layout.TvAllclueCount.setText(entity.getData().getSummaryInfo().getClueCount());
                            // Each pool shows its total, plus a second line made of the pool name,
                            // "+" and the count of new entries.
                            binding.layout.TvNewClueCount.setText(String.format("%s池+%s", AppConstant.getText("线索"), entity.getData().getSummaryInfo().getNewClueCount()));
                            binding.layout.TvHighSeaCount.setText(entity.getData().getSummaryInfo().getHighSeaCount());
                            binding.layout.TvNewHighSeaCount.setText(String.format("流量池+%s", entity.getData().getSummaryInfo().getNewHighSeaCount()));
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LL_traffic:
                checkIndex(0);
                break;
            case R.id.LL_clue:
                checkIndex(1);
                break;
            case R.id.LL_followUp:
                checkIndex(2);
                break;
            case R.id.LL_traffic_pool:
            case R.id.LL_clue_pool:
                // Partners get a no-permission toast for both pools; everyone else goes to the
                // pool that matches the clicked view.
                if (MyApplication.getInstance().isIspartner()) {
                    PartnerNoPermissionToast.makeText(this).show();
                } else if (v.getId() == R.id.LL_traffic_pool) {
                    TheTrafficPoolActivity.start(this);
                } else {
                    TheCluePoolActivity.start(this);
                }
                break;
            case R.id.Img_filter:
                // The picked staff member comes back through onActivityResult under
                // REQUEST_PERSON.
                startActivityForResult(new Intent(this, TheCluePersonnelFilterActivity.class), REQUEST_PERSON);
                break;
            case R.id.Img_search:
                CustomerSearchActivity.start(this, "0");
                break;
            case R.id.Img_record:
                CustomerCluesHistoryRecordActivity.start(this, mShareUserId, mUserName);
                break;
            case R.id.Img_addClue:
                AddCustomerClueActivity.start(this, "1", "0");
                break;
            case R.id.Img_sorting:
                // Toggles between no sort and visits: empty becomes "visitCount" and "visitCount"
                // becomes empty. The icon takes the theme colour while sorting is on and grey when
                // it is off.
                mSortField = TextUtils.isEmpty(mSortField) ? "visitCount" : "";
                if (TextUtils.isEmpty(mSortField)) {
                    binding.ImgSorting.setColorFilter(Color.parseColor("#535353"));
                } else {
                    binding.ImgSorting.setColorFilter(getResources().getColor(R.color.default_color));
                }
                showTip();
                // All three fragments receive the same value, whichever tab is showing.
                mTrafficFragment.setSortField(mSortField);
                mCluesFragment.setSortField(mSortField);
                mCluesFollowUpFragment.setSortField(mSortField);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with data changes anything; backing out of the filter keeps the
        // current member.
        if (requestCode == REQUEST_PERSON && resultCode == RESULT_OK && data != null) {
            mShareUserId = data.getStringExtra("shareUserId");
            mUserName = data.getStringExtra("userName");
            // The picked name is used as the title directly, without the default-heading fallback
            // used in onCreate.
            binding.LLTitle.setTitle(mUserName);
            mTrafficFragment.setShareUserId(mShareUserId);
            mCluesFragment.setShareUserId(mShareUserId);
            mCluesFollowUpFragment.setShareUserId(mShareUserId);
            // Only the member-dependent header is reloaded here; getSeaSummary takes no member and
            // is left as it is.
            getHeader();
        }
    }
}
