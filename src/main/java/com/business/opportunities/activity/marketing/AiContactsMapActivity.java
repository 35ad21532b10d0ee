/*
 * Shows one visitor's profile header (avatar, name, sex icon, interaction index, last visit) above
 * a three-page ViewPager with tabs. Callers use one of the two start overloads, which put the
 * visitor under the extra "bean" or "listBean". initView reads whichever extra is present. For a
 * list entry of type "1" it builds the profile locally and renders it at once. In every other case
 * it fetches the profile by traffic id in getUserInfo, whose success callback renders it. Both
 * paths end in setUser and then setPageData, which read the shared mVisitorInfoBean field.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.adapter.MyViewPagerTitleAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityAiContactsMapBinding;
import com.business.opportunities.entity.ItemTrafficPageListEntity;
import com.business.opportunities.entity.RadarVisitorInfoEntity;
import com.business.opportunities.fragment.marketing.AiContactsMapFragment;
import com.business.opportunities.fragment.marketing.AiContactsPicFragment;
import com.business.opportunities.fragment.share.ai.AiContactsPicNewFragment;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;

import java.util.ArrayList;

public class AiContactsMapActivity extends BaseEyeActivity {
    private static final String TAG = "AiContactsMapActivity";

    ActivityAiContactsMapBinding binding;
    /**
     * Set only when started through the list-entry overload; its type "1" selects local rendering
     * and the newer first-page fragment.
     */
    private ItemTrafficPageListEntity.DataBean.ListBean mListBean;
    /**
     * The profile the header and every page are built from; getUserInfo replaces it with the
     * server's copy, so setUser and setPageData must run after that.
     */
    private RadarVisitorInfoEntity.DataBean.VisitorInfoBean mVisitorInfoBean;

    /**
     * Only the bean's traffic id is used; initView sends it to getUserInfo, which loads the full
     * profile from the server.
     */
    public static void start (Context context, RadarVisitorInfoEntity.DataBean.VisitorInfoBean bean) {
        Intent intent = new Intent(context, AiContactsMapActivity.class);
        intent.putExtra("bean",bean);
        context.startActivity(intent);
    }

    public static void start (Context context, ItemTrafficPageListEntity.DataBean.ListBean bean) {
        Intent intent = new Intent(context, AiContactsMapActivity.class);
        intent.putExtra("listBean",bean);
        context.startActivity(intent);
    }

    /**
     * Loads the full profile for mVisitorInfoBean's traffic id and renders it; the loading tip is
     * shown before the request and dismissed in both callbacks.
     */
    public void getUserInfo() {
        GetRequest request = EasyHttp.get("/api/operate/getTrafficInfoById");
        request.params("trafficId",mVisitorInfoBean.getTrafficId());
        showTip();
        request.execute(new ExSimpleCallBack<RadarVisitorInfoEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastMySystem.makeText(AiContactsMapActivity.this,""+e.getMessage(), Toast.LENGTH_SHORT).show();
                // The screen is closed on failure because there is no profile to show.
                finish();
                dismissTip();
            }

            @Override
            public void onSuccess(RadarVisitorInfoEntity entity) {
                dismissTip();
                // An unsuccessful response only dismisses the tip, which leaves the header and
                // pager empty.
                if (entity.isSuccess()) {
                    mVisitorInfoBean = entity.getData().getVisitorInfo();
                    setUser();
                    setPageData();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_ai_contacts_map);
        binding.LLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so the height grows only once; left in place,
                // every later layout pass would add the bar height again.
                binding.LLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(binding.LLTop.getLayoutParams());
                params.height = params.height + ScreenUtils.getBarHeight(AiContactsMapActivity.this);
                binding.LLTop.setLayoutParams(params);
            }
        });
        initView(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The activity's own intent is not replaced here, so initView is given the new intent
        // directly rather than reading getIntent().
        initView(intent);
        super.onNewIntent(intent);
    }

    private void initView(Intent intent){
        // Whichever extra the caller did not set comes back null; the "listBean" branch below
        // overwrites mVisitorInfoBean either way.
        mListBean = (ItemTrafficPageListEntity.DataBean.ListBean) intent.getSerializableExtra("listBean");
        mVisitorInfoBean = (RadarVisitorInfoEntity.DataBean.VisitorInfoBean)intent.getSerializableExtra("bean");
        if (null != mListBean) {
            if ("1".equals(mListBean.getType())) {
                binding.FrIndex.setVisibility(View.GONE);
                binding.TvTime.setVisibility(View.GONE);
                // Type "1" entries carry everything the header needs, so no request is made and no
                // traffic id is set; index and time are hidden because these fields are not
                // copied.
                mVisitorInfoBean = new RadarVisitorInfoEntity.DataBean.VisitorInfoBean();
                mVisitorInfoBean.setVisitorAvatar(mListBean.getVisitorAvatar());
                mVisitorInfoBean.setVisitorName(mListBean.getVisitorName());
                mVisitorInfoBean.setType(mListBean.getType());
                mVisitorInfoBean.setUserId(String.valueOf(mListBean.getUserId()));
                mVisitorInfoBean.setSex(mListBean.getSex());
                setUser();
                setPageData();
            }else {
                binding.FrIndex.setVisibility(View.VISIBLE);
                binding.TvTime.setVisibility(View.VISIBLE);
                // Only the traffic id is copied; getUserInfo fetches the rest and then renders.
                mVisitorInfoBean = new RadarVisitorInfoEntity.DataBean.VisitorInfoBean();
                mVisitorInfoBean.setTrafficId(mListBean.getTrafficId());
                getUserInfo();
            }
        }else {
            // Started through the "bean" overload, so the traffic id comes from that extra.
            getUserInfo();
        }
    }

    public void setPageData() {
        // Page order is fixed: one picture fragment first, then two map fragments, matching the
        // three titles below.
        ArrayList<Fragment> list = new ArrayList<>();
        if (null != mListBean && "1".equals(mListBean.getType())) {
            list.add(AiContactsPicNewFragment.newInstance(mVisitorInfoBean));
        }else {
            list.add(AiContactsPicFragment.newInstance(mVisitorInfoBean));
        }
        // Page 0 is the one shown first, so swiping starts disabled and the listener enables it on
        // the other pages.
        binding.Vp.setCanSwipe(false);
        binding.Vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // swiping is disabled on the first page only
                if (0 == position) {
                    binding.Vp.setCanSwipe(false);
                }else {
                    binding.Vp.setCanSwipe(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The same visitor is passed to pages 1 and 2, which differ only in the second argument, 0
        // or 1.
        list.add(AiContactsMapFragment.newInstance(mVisitorInfoBean,0));
        list.add(AiContactsMapFragment.newInstance(mVisitorInfoBean,1));
        String[] strings = new String[]{"AI人脉图谱","推广路径","线索流量"};
        // A limit of 2 keeps the other two pages alive around any selected page, so all three
        // fragments stay created.
        binding.Vp.setOffscreenPageLimit(2);
        binding.Vp.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(),list,strings));
        binding.xTab.setViewPager(binding.Vp);
        binding.xTab.setCurrentTab(0);
    }

    private void setUser() {
        GlideUtils.loadHeaderIcon(this,mVisitorInfoBean.getVisitorAvatar(),binding.ImgAvatar);
        // Name rule: no clue name shows the visitor name, an equal clue name shows once, otherwise
        // "clue(visitor)", e.g. clue "Li" and visitor "Lee" give "Li(Lee)".
        if (TextUtils.isEmpty(mVisitorInfoBean.getClueName())) {
            binding.TvName.setText(mVisitorInfoBean.getVisitorName());
        }else if (mVisitorInfoBean.getClueName().equals(mVisitorInfoBean.getVisitorName())) {
            binding.TvName.setText(mVisitorInfoBean.getClueName());
        }else {
            binding.TvName.setText(String.format("%s(%s)",mVisitorInfoBean.getClueName(),mVisitorInfoBean.getVisitorName()));
        }
        // Sex "0" shows the woman icon, "1" the man icon, and any other value, null included,
        // hides the icon.
        if ("0".equals(mVisitorInfoBean.getSex())) {
            binding.ImgSex.setVisibility(View.VISIBLE);
            binding.ImgSex.setImageResource(R.drawable.icon_woman);
        }else if ("1".equals(mVisitorInfoBean.getSex())) {
            binding.ImgSex.setVisibility(View.VISIBLE);
            binding.ImgSex.setImageResource(R.drawable.icon_man);
        }else {
            binding.ImgSex.setVisibility(View.GONE);
        }
        // The rate is scaled down by 100 before display, e.g. a rate of 4520 gives 45.2, shown as
        // "互动指数45%".
        float index = mVisitorInfoBean.getInteractionRate()/100F;
        binding.TvIndex.setText(String.format("互动指数%.0f%%", index));
        // Five color bands with upper bounds 20, 40, 60 and 80; the 45.2 example falls in the
        // third band and uses the same color for text, stroke and icon.
        if (index < 20) {
            binding.TvIndex.setTextColor(Color.parseColor("#CCCCCC"));
            binding.TvIndex.setStrokeColor(Color.parseColor("#CCCCCC"));
            binding.ImgIndex.setColorFilter(Color.parseColor("#CCCCCC"));
        }else if (index < 40) {
            binding.TvIndex.setTextColor(Color.parseColor("#FEC130"));
            binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"));
            binding.ImgIndex.setColorFilter(Color.parseColor("#FEC130"));
        }else if (index < 60) {
            binding.TvIndex.setTextColor(Color.parseColor("#FFA82B"));
            binding.TvIndex.setStrokeColor(Color.parseColor("#FFA82B"));
            binding.ImgIndex.setColorFilter(Color.parseColor("#FFA82B"));
        }else if (index < 80) {
            binding.TvIndex.setTextColor(Color.parseColor("#FB8342"));
            binding.TvIndex.setStrokeColor(Color.parseColor("#FB8342"));
            binding.ImgIndex.setColorFilter(Color.parseColor("#FB8342"));
        }else {
            binding.TvIndex.setTextColor(Color.parseColor("#FF2A14"));
            binding.TvIndex.setStrokeColor(Color.parseColor("#FB5342"));
            binding.ImgIndex.setColorFilter(Color.parseColor("#FB4242"));
        }
        // Shows the last visit formatted as year/month/day hour:minute followed by the visit
        // count.
        binding.TvTime.setText(String.format("最近访问时间 %s 共%s次", DateTimeUtils.format(mVisitorInfoBean.getGmtVisit(),"yyyy/MM/dd HH:mm"),
                mVisitorInfoBean.getVisitCount()));
    }
}
