/*
 * Runs a tabbed picker screen where the user chooses one piece of content, such as an article,
 * video, product, form or live stream. The integer extra "fromtype", stored in formchoosetype,
 * selects two things in initView: a list of tab labels for the adapter strip and a fragment list
 * of the same length and order for the ViewPager. Tapping a tab moves the pager, and swiping the
 * pager moves the tab highlight. gettitlenum fetches item counts from the server when the screen
 * resumes and when a refresh event arrives, then writes each count into its tab label by position.
 * The screen closes itself as soon as any of several LiveEventBus selection or back events is
 * posted.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.activity.share.nationalplan.NationalPromotionPlanCreateActivity;
import com.business.opportunities.activity.shopmanager.fragment.ShopManageAppletFragment;
import com.business.opportunities.adapter.ArticleFocusOnLabelAdapter;
import com.business.opportunities.adapter.MorningQrcode_InfoAdapter;
import com.business.opportunities.adapter.MyViewPagerAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.databinding.ActivityMorningchooseqrcodeBinding;
import com.business.opportunities.entity.CardDisplaySettingEntity;
import com.business.opportunities.entity.CircleTypeListBean;
import com.business.opportunities.entity.GoodsAllNumEntity;
import com.business.opportunities.entity.PromoteChooseBean;
import com.business.opportunities.entity.QrcodeSettingBean;
import com.business.opportunities.entity.SchoolModuleCountEntity;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.GoodsCourseFragment;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.Qrcode_BusinessFragment;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.Qrcode_CardFragment;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.Qrcode_ClassifyFragment;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.Qrcode_CourseFragment;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.Qrcode_FolderFragment;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.Qrcode_FormFragment;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.Qrcode_GoodsFragment;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.Qrcode_InfoVideoListFragement;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.Qrcode_ShareWebFragment;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.Qrcode_liveFragment;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

/**
 * The only lifecycle entry points are onCreate, onResume and onBackPressed. Every other behaviour
 * is wired up in initView.
 */
public class MorningChooseQrcodeActivity extends BaseEyeActivity  {

    ActivityMorningchooseqrcodeBinding binding;

    MyViewPagerAdapter myViewPagerTitleAdapter;

    /**
     * Static and shared by every launch. Each start overload overwrites it with the caller's
     * context, and initView only uses it to test whether that caller was a
     * NationalPromotionPlanCreateActivity. If the activity is started without going through start,
     * the value is whatever the last start call left, or null, which fails the instanceof test.
     */
    private static Context mContext;


    int formchoosetype = 0;//跳转不同的fragment
    int currentpage = 1;
    String mTransport = "";
    private String mInfoType = "0";
    private String mInfoTypeId = "";
    private String keyword = "";

    ArticleFocusOnLabelAdapter mOnLabelAdapter;
    LinearLayoutManager linearLayoutManager;

    MorningQrcode_InfoAdapter morningQrcode_infoAdapter;


    /**
     * Created in every initView call but never placed in the pager list here. Its only other use
     * is receiving the shop and course totals through setnum after both count requests succeed.
     */
    GoodsCourseFragment goodsCourseFragment;

    /**
     * Launches without a "fromtype" extra, so onCreate reads the default 0 and the screen uses the
     * full twelve-tab layout.
     */
    public static void start(Context context){
        mContext=context;
        Intent intent = new Intent(context,MorningChooseQrcodeActivity.class);
        context.startActivity(intent);
    }

    /**
     * fromtype picks the tab and page set. Values handled are 0, 1, 2, 3, 4, 6, 7, 10, 18 and 19.
     * Any other value leaves both lists empty, so the screen shows no tabs and no pages.
     */
    public static void start(Context context,int fromtype){

        mContext=context;
        Intent intent = new Intent(context,MorningChooseQrcodeActivity.class);
        intent.putExtra("fromtype",fromtype);
        context.startActivity(intent);
    }
    /**
     * Read from the "dataBean" extra. It is non-null only when the three-argument start was used,
     * and it is only consulted for fromtype 4, to pass an app id and URL to the mini-program page.
     */
    private CardDisplaySettingEntity.DataBean mDataBean;


    /**
     * The bean goes into the Intent as a Serializable extra, so CardDisplaySettingEntity.DataBean
     * must stay Serializable for putExtra and getSerializableExtra to work.
     */
    public static void start(Context context, int fromtype, CardDisplaySettingEntity.DataBean appModuleOptBean){
        mContext = context;
        Intent intent = new Intent(context, MorningChooseQrcodeActivity.class);
        intent.putExtra("fromtype", fromtype);
        intent.putExtra("dataBean", appModuleOptBean);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reads LLTitle, recycTab and Vp from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_morningchooseqrcode);
        // A missing extra yields 0, which falls into the shared 0/1/3 branch of every switch
        // below.
        formchoosetype = getIntent().getIntExtra("fromtype",0);
        mDataBean = (CardDisplaySettingEntity.DataBean) getIntent().getSerializableExtra("dataBean");
        initView();

    }


    private void initView() {
        // Titles are applied in order. This caller check runs first, fromtype 4 then overrides it
        // with "选择", and fromtypes 6, 7, 10, 18 and 19 later set "选择链接" inside the first switch,
        // so the last matching rule wins.
        if (mContext instanceof NationalPromotionPlanCreateActivity) {
            binding.LLTitle.setTitle("选择推广内容");
        }
        if (4 == formchoosetype) {
            binding.LLTitle.setTitle("选择");
        }
        mOnLabelAdapter = new ArticleFocusOnLabelAdapter(this);
        binding.recycTab.setAdapter(mOnLabelAdapter);
        // The listener receives the tab's position in the list, not the id passed to
        // CircleTypeListBean. The pager is driven by position, so tab i must correspond to
        // fragment i.
        mOnLabelAdapter.setOnItemClickListener(new ArticleFocusOnLabelAdapter.OnItemClickListener() {
            @Override
            public void onItem(int position, CircleTypeListBean circleTypeListBean) {

                binding.Vp.setCurrentItem(position);

            }
        });


        // The title bar's back tag does not call finish directly. It posts Qrcode_Enterprise, and
        // the observer registered further down closes this screen.
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tag) {


                if ("back".equals(tag)) {
                    LiveEventBus.get(AppConstant.Qrcode_Enterprise).post("");
                }
            }
        });
        // Each case here must keep the same length and order as the matching case in the fragment
        // switch below. gettitlenum also rewrites labels by hard-coded index, so inserting or
        // reordering a tab means updating all three switches.
        List<CircleTypeListBean> list = new ArrayList<>();

        switch (formchoosetype) {
            // The first constructor argument is an id and is not always the position. For example,
            // 案例 has id 7 but sits at position 6, and gettitlenum addresses it as 6. The third
            // argument true marks the initially selected tab.
            case 0:
            case 1:
            case 3:
                list.add(new CircleTypeListBean(0, "资讯",true));
                list.add(new CircleTypeListBean(1, "转载"));
                list.add(new CircleTypeListBean(2, "视频"));
                list.add(new CircleTypeListBean(3, "商品"));
                list.add(new CircleTypeListBean(4, "课程"));
                list.add(new CircleTypeListBean(5, "产品"));
                list.add(new CircleTypeListBean(7, "案例"));
                list.add(new CircleTypeListBean(8, "网站"));
                list.add(new CircleTypeListBean(9, "名片(2)"));
                list.add(new CircleTypeListBean(10, "表单"));
                list.add(new CircleTypeListBean(11, "文件夹"));
                list.add(new CircleTypeListBean(12, "直播"));


                break;


            // Nine tabs with no 转载, 网站 or 名片, so every label after 资讯 shifts down. 视频 is at
            // position 1 and 直播 at 8, matching the indices gettitlenum uses for case 2.
            case 2://内容二维码
                list.add(new CircleTypeListBean(0, "资讯",true));
                list.add(new CircleTypeListBean(2, "视频"));
                list.add(new CircleTypeListBean(3, "商品"));
                list.add(new CircleTypeListBean(4, "课程"));
                list.add(new CircleTypeListBean(5, "产品"));
                list.add(new CircleTypeListBean(7, "案例"));
                list.add(new CircleTypeListBean(10, "表单"));
                list.add(new CircleTypeListBean(11, "文件夹"));
                list.add(new CircleTypeListBean(12, "直播"));

                break;


            // Eleven tabs. There is no 名片 or 文件夹, 表单 moves to position 8, 直播 to 9, and 小程序 is
            // appended at position 10 to match the applet fragment added last below.
            case 4://海报选择
                list.add(new CircleTypeListBean(0, "资讯",true));
                list.add(new CircleTypeListBean(1, "转载"));
                list.add(new CircleTypeListBean(2, "视频"));
                list.add(new CircleTypeListBean(3, "商品"));
                list.add(new CircleTypeListBean(4, "课程"));
                list.add(new CircleTypeListBean(5, "产品"));
                list.add(new CircleTypeListBean(7, "案例"));
                list.add(new CircleTypeListBean(8, "网站"));
                list.add(new CircleTypeListBean(9, "表单"));
                list.add(new CircleTypeListBean(10, "直播"));
                list.add(new CircleTypeListBean(11, "小程序"));

                break;

            // 视频 is at position 1 and 转载 at position 2, the reverse of the 0/1/3 layout. The
            // fragment list for case 6 swaps its second and third pages to match.
            case 6://早晚报海报选择(资讯)
                binding.LLTitle.setTitle("选择链接");
                list.add(new CircleTypeListBean(0, "资讯",true));
                list.add(new CircleTypeListBean(1, "视频"));
                list.add(new CircleTypeListBean(2, "转载"));
                list.add(new CircleTypeListBean(3, "分类"));
                break;
            case 7://早晚报海报选择(产品)
                binding.LLTitle.setTitle("选择链接");
                list.add(new CircleTypeListBean(0, "产品",true));
                list.add(new CircleTypeListBean(1, "分类"));
                break;
            case 10://早晚报设置的首页举例选择(案例)
                binding.LLTitle.setTitle("选择链接");
                list.add(new CircleTypeListBean(0, "案例",true));
                list.add(new CircleTypeListBean(1, "分类"));
                break;

            case 18://早晚报设置的首页举例选择(视频)
                binding.LLTitle.setTitle("选择链接");
                list.add(new CircleTypeListBean(0, "视频",true));
                list.add(new CircleTypeListBean(1, "分类"));
                break;

            case 19://早晚报设置的首页举例选择(资讯)
                binding.LLTitle.setTitle("选择链接");
                list.add(new CircleTypeListBean(0, "资讯",true));
                list.add(new CircleTypeListBean(1, "分类"));
                break;
        }
        // Labels are set before the pager exists, so the strip is populated even if the count
        // requests later fail. In that case the plain names stay.
        mOnLabelAdapter.setLists(list);
        ArrayList<Fragment> fragments = new ArrayList<>();
        goodsCourseFragment = GoodsCourseFragment.newInstance();
        // Same cases as the label switch. Pages are matched to tabs purely by list order.
        switch (formchoosetype) {
            case 0:
            case 1:
            case 3:
                // Across the cases, the argument pairs line up with the tab labels. ("0","0") sits
                // under 资讯, ("0","1") under 转载 and ("1","0") under 视频. Each fragment also receives
                // formchoosetype so it knows which flow launched it.
                fragments.add(Qrcode_InfoVideoListFragement.newInstance("0", "0", formchoosetype));
                fragments.add(Qrcode_InfoVideoListFragement.newInstance("0", "1",formchoosetype));
                fragments.add(Qrcode_InfoVideoListFragement.newInstance("1", "0",formchoosetype));
                fragments.add(Qrcode_GoodsFragment.newInstance(formchoosetype));
                fragments.add(Qrcode_CourseFragment.newInstance(formchoosetype));
                fragments.add(Qrcode_BusinessFragment.newInstance("6",formchoosetype));
                fragments.add(Qrcode_BusinessFragment.newInstance("7",formchoosetype));
                fragments.add(Qrcode_ShareWebFragment.newInstance(formchoosetype));
                fragments.add(Qrcode_CardFragment.newInstance(formchoosetype));
                fragments.add(Qrcode_FormFragment.newInstance(formchoosetype));
                fragments.add(Qrcode_FolderFragment.newInstance(formchoosetype));
                fragments.add(Qrcode_liveFragment.newInstance(formchoosetype));
                break;

            case 2://内容二维码
                // The 转载 page is omitted here, just as the 转载 label is omitted in the matching
                // label case.
                fragments.add(Qrcode_InfoVideoListFragement.newInstance("0", "0", formchoosetype));
                fragments.add(Qrcode_InfoVideoListFragement.newInstance("1", "0",formchoosetype));
                fragments.add(Qrcode_GoodsFragment.newInstance(formchoosetype));
                fragments.add(Qrcode_CourseFragment.newInstance(formchoosetype));
                fragments.add(Qrcode_BusinessFragment.newInstance("6",formchoosetype));
                fragments.add(Qrcode_BusinessFragment.newInstance("7",formchoosetype));
                fragments.add(Qrcode_FormFragment.newInstance(formchoosetype));
                fragments.add(Qrcode_FolderFragment.newInstance(formchoosetype));
                fragments.add(Qrcode_liveFragment.newInstance(formchoosetype));
                break;

            case 4://海报转载资讯
                fragments.add(Qrcode_InfoVideoListFragement.newInstance("0", "0",formchoosetype));
                fragments.add(Qrcode_InfoVideoListFragement.newInstance("0", "1",formchoosetype));
                fragments.add(Qrcode_InfoVideoListFragement.newInstance("1", "0", formchoosetype));
                fragments.add(Qrcode_GoodsFragment.newInstance(formchoosetype));
                fragments.add(Qrcode_CourseFragment.newInstance(formchoosetype));

                fragments.add(Qrcode_BusinessFragment.newInstance("6",formchoosetype));
                fragments.add(Qrcode_BusinessFragment.newInstance("7",formchoosetype));

                fragments.add(Qrcode_ShareWebFragment.newInstance(formchoosetype));
                fragments.add(Qrcode_FormFragment.newInstance(formchoosetype));
                fragments.add(Qrcode_liveFragment.newInstance(formchoosetype));
                // With the three-argument start, the mini-program page gets the bean's app id and
                // URL. Otherwise it is created with only the mode value 1.
                if (mDataBean != null) {
                    fragments.add(ShopManageAppletFragment.newInstance(1, mDataBean.getAppId(), mDataBean.getUrl()));
                } else {
                    fragments.add(ShopManageAppletFragment.newInstance(1));
                }
                break;
            // The pair order here is ("0","0"), ("1","0"), ("0","1"), which follows this case's
            // label order 资讯, 视频, 转载.
            case 6://早晚报海报(资讯)
                fragments.add(Qrcode_InfoVideoListFragement.newInstance("0", "0", formchoosetype));
                fragments.add(Qrcode_InfoVideoListFragement.newInstance("1", "0", formchoosetype));
                fragments.add(Qrcode_InfoVideoListFragement.newInstance("0", "1", formchoosetype));
                fragments.add(Qrcode_ClassifyFragment.newInstance(formchoosetype));


                break;
            case 7://早晚报海报(产品)
                fragments.add(Qrcode_BusinessFragment.newInstance("6", formchoosetype));
                fragments.add(Qrcode_ClassifyFragment.newInstance(formchoosetype));
                break;
            case 10://早晚报设置的首页举例选择(案例)
                fragments.add(Qrcode_BusinessFragment.newInstance("7", formchoosetype));
                fragments.add(Qrcode_ClassifyFragment.newInstance(formchoosetype));
                break;
            case 18://早晚报设置的首页举例选择(视频)
                fragments.add(Qrcode_InfoVideoListFragement.newInstance("1", "0", formchoosetype));
                fragments.add(Qrcode_ClassifyFragment.newInstance(formchoosetype));
                break;
            case 19://早晚报设置的首页举例选择(资讯)
                fragments.add(Qrcode_InfoVideoListFragement.newInstance("0", "0", formchoosetype));
                fragments.add(Qrcode_ClassifyFragment.newInstance(formchoosetype));
                break;
        }

        // The adapter takes the fragment list in order, so pager index i shows fragments.get(i).
        myViewPagerTitleAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragments);
        myViewPagerTitleAdapter.setFinishPage(true);
        binding.Vp.setAdapter(myViewPagerTitleAdapter);
        // Keeps two pages on each side of the current one alive. Pages further away may be
        // destroyed and recreated by ViewPager when the user returns to them.
        binding.Vp.setOffscreenPageLimit(2);
        binding.Vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the strip's highlighted tab in step when the user swipes, complementing
                // the tab-click listener that moves the pager.
                mOnLabelAdapter.changeCheck(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // An external refresh signal re-runs the count requests so the tab numbers update while
        // this screen stays open.
        LiveEventBus.get(AppConstant.ChooseSchoolRefresh, Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                gettitlenum();

            }
        });



        // Receives the event posted by the title-bar back tag and by onBackPressed. Because the
        // observer is bound to this activity as LifecycleOwner, it stops receiving once the
        // activity is destroyed.
        LiveEventBus.get(AppConstant.Qrcode_Enterprise,String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                finish();


            }
        });
        // This and every following observer ignore their payload and only finish the screen.
        // Whichever of these keys is posted while the screen is alive ends the selection.
        LiveEventBus.get(AppConstant.Qrcode_Morning,String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {

                finish();
            }
        });

        LiveEventBus.get(AppConstant.PromoteChoose, PromoteChooseBean.class).observe(this, new Observer<PromoteChooseBean>() {
            @Override
            public void onChanged(PromoteChooseBean promoteChooseBean) {
                finish();
            }
        });

        LiveEventBus.get(AppConstant.CardSettingChoose, QrcodeSettingBean.class).observe(this, new Observer<QrcodeSettingBean>() {
            @Override
            public void onChanged(QrcodeSettingBean qrcodeSettingBean) {
                finish();
            }
        });

        LiveEventBus.get(AppConstant.Qrcode_Morning_CardOne,Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                finish();
            }
        });

        LiveEventBus.get(AppConstant.Qrcode_Morning_CardTwo,Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                finish();
            }
        });

        LiveEventBus.get(AppConstant.Qrcode_CardOne,Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                finish();
            }
        });

        LiveEventBus.get(AppConstant.Qrcode_CardTwo,Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                finish();
            }
        });

    }



    /**
     * Posts Qrcode_Enterprise before the default back handling. That also reaches this activity's
     * own observer, which calls finish.
     */
    @Override
    public void onBackPressed() {
        LiveEventBus.get(AppConstant.Qrcode_Enterprise).post("");
        super.onBackPressed();

    }

    /**
     * Counts are refreshed on every resume, including the first showing after onCreate, so
     * returning from another screen picks up new totals.
     */
    @Override
    public void onResume() {
        gettitlenum();
        super.onResume();

    }

    //获取标题上面的数字  name(0)
    private void gettitlenum() {
        // All "…Return" flags are sent as true in every mode. Only the counts that match the
        // current fromtype's tabs are read in onSuccess, and positions other than those listed
        // keep their current label.
        EasyHttp.get("/api/operate/getSchoolModuleCount")
                .params("newsReturn","true")
                .params("transportReturn","true")
                .params("videoReturn","true")
                .params("productReturn","true")
                .params("caseShowReturn","true")
                .params("brochureReturn","true")//宣传册
                .params("posterReturn","true")
                .params("materialReturn","true")
                .params("formReturn","true")//表单
                .params("schoolFileReturn","true")
                .params("liveReturn","true")//直播
                .execute(new ExSimpleCallBack<SchoolModuleCountEntity>(this) {
                    @Override
                    public void onSuccess(SchoolModuleCountEntity schoolModuleCountEntity) {
                        // When isSuccess is false, no labels change.
                        if (schoolModuleCountEntity.isSuccess()) {
                            switch (formchoosetype) {
                                case 0:
                                case 1:
                                case 3:
                                    // A zero count shows the bare name, otherwise the name with
                                    // the count in brackets. For example, getNewsCount() of 5
                                    // gives "资讯(5)" at position 0, and 0 leaves "资讯". Positions 3
                                    // and 4 are filled by the shop and course requests below.
                                    mOnLabelAdapter.changeItemName(0,schoolModuleCountEntity.getData().getNewsCount() == 0 ? "资讯" : String.format("资讯(%d)", schoolModuleCountEntity.getData().getNewsCount()));
                                    mOnLabelAdapter.changeItemName(1,schoolModuleCountEntity.getData().getTransportCount() == 0 ? "转载" : String.format("转载(%d)", schoolModuleCountEntity.getData().getTransportCount()));
                                    mOnLabelAdapter.changeItemName(2,schoolModuleCountEntity.getData().getVideoCount() == 0 ? "视频" : String.format("视频(%d)", schoolModuleCountEntity.getData().getVideoCount()));

                                    mOnLabelAdapter.changeItemName(5,schoolModuleCountEntity.getData().getProductCount() == 0 ? "产品" : String.format("产品(%d)", schoolModuleCountEntity.getData().getProductCount()));
                                    // Position 6 is 案例 in this layout even though its tab id is 7.
                                    mOnLabelAdapter.changeItemName(6,schoolModuleCountEntity.getData().getCaseShowCount() == 0 ? "案例" : String.format("案例(%d)", schoolModuleCountEntity.getData().getCaseShowCount()));

                                    mOnLabelAdapter.changeItemName(9,schoolModuleCountEntity.getData().getFormCount() == 0 ? "表单" : String.format("表单(%d)", schoolModuleCountEntity.getData().getFormCount()));

                                    mOnLabelAdapter.changeItemName(10,schoolModuleCountEntity.getData().getSchoolFileCount() == 0 ? "文件夹" : String.format("文件夹(%d)", schoolModuleCountEntity.getData().getSchoolFileCount()));

                                    mOnLabelAdapter.changeItemName(11,schoolModuleCountEntity.getData().getLiveCount() == 0 ? "直播" : String.format("直播(%d)", schoolModuleCountEntity.getData().getLiveCount()));
                                    break;

                                // Indices follow the nine-tab layout: 视频 at 1, 产品 at 4 and 直播 at
                                // 8.
                                case 2://内容二维码
                                    mOnLabelAdapter.changeItemName(0,schoolModuleCountEntity.getData().getNewsCount() == 0 ? "资讯" : String.format("资讯(%d)", schoolModuleCountEntity.getData().getNewsCount()));
                                    mOnLabelAdapter.changeItemName(1,schoolModuleCountEntity.getData().getVideoCount() == 0 ? "视频" : String.format("视频(%d)", schoolModuleCountEntity.getData().getVideoCount()));
                                    mOnLabelAdapter.changeItemName(4,schoolModuleCountEntity.getData().getProductCount() == 0 ? "产品" : String.format("产品(%d)", schoolModuleCountEntity.getData().getProductCount()));
                                    mOnLabelAdapter.changeItemName(5,schoolModuleCountEntity.getData().getCaseShowCount() == 0 ? "案例" : String.format("案例(%d)", schoolModuleCountEntity.getData().getCaseShowCount()));
                                    mOnLabelAdapter.changeItemName(6,schoolModuleCountEntity.getData().getFormCount() == 0 ? "表单" : String.format("表单(%d)", schoolModuleCountEntity.getData().getFormCount()));
                                    mOnLabelAdapter.changeItemName(7,schoolModuleCountEntity.getData().getSchoolFileCount() == 0 ? "文件夹" : String.format("文件夹(%d)", schoolModuleCountEntity.getData().getSchoolFileCount()));

                                    mOnLabelAdapter.changeItemName(8,schoolModuleCountEntity.getData().getLiveCount() == 0 ? "直播" : String.format("直播(%d)", schoolModuleCountEntity.getData().getLiveCount()));
                                    break;


                                // In the poster layout 表单 is at position 8 and 直播 at 9. Nothing is
                                // written to 网站 at 7 or 小程序 at 10.
                                case 4://海报转载资讯
                                    mOnLabelAdapter.changeItemName(0,schoolModuleCountEntity.getData().getNewsCount() == 0 ? "资讯" : String.format("资讯(%d)", schoolModuleCountEntity.getData().getNewsCount()));
                                    mOnLabelAdapter.changeItemName(1,schoolModuleCountEntity.getData().getTransportCount() == 0 ? "转载" : String.format("转载(%d)", schoolModuleCountEntity.getData().getTransportCount()));
                                    mOnLabelAdapter.changeItemName(2,schoolModuleCountEntity.getData().getVideoCount() == 0 ? "视频" : String.format("视频(%d)", schoolModuleCountEntity.getData().getVideoCount()));
                                    mOnLabelAdapter.changeItemName(5,schoolModuleCountEntity.getData().getProductCount() == 0 ? "产品" : String.format("产品(%d)", schoolModuleCountEntity.getData().getProductCount()));
                                    mOnLabelAdapter.changeItemName(6,schoolModuleCountEntity.getData().getCaseShowCount() == 0 ? "案例" : String.format("案例(%d)", schoolModuleCountEntity.getData().getCaseShowCount()));
                                    mOnLabelAdapter.changeItemName(8,schoolModuleCountEntity.getData().getFormCount() == 0 ? "表单" : String.format("表单(%d)", schoolModuleCountEntity.getData().getFormCount()));
                                    mOnLabelAdapter.changeItemName(9,schoolModuleCountEntity.getData().getLiveCount() == 0 ? "直播" : String.format("直播(%d)", schoolModuleCountEntity.getData().getLiveCount()));
                                    break;
                                // Only the first three tabs get counts. The 分类 tab at position 3
                                // keeps its plain name.
                                case 6://早晚报海报选择(资讯)
                                    mOnLabelAdapter.changeItemName(0,schoolModuleCountEntity.getData().getNewsCount() == 0 ? "资讯" : String.format("资讯(%d)", schoolModuleCountEntity.getData().getNewsCount()));
                                    mOnLabelAdapter.changeItemName(1,schoolModuleCountEntity.getData().getVideoCount() == 0 ? "视频" : String.format("视频(%d)", schoolModuleCountEntity.getData().getVideoCount()));
                                    mOnLabelAdapter.changeItemName(2,schoolModuleCountEntity.getData().getTransportCount() == 0 ? "转载" : String.format("转载(%d)", schoolModuleCountEntity.getData().getTransportCount()));
                                    break;
                                case 7://早晚报海报选择(产品)
                                    mOnLabelAdapter.changeItemName(0,schoolModuleCountEntity.getData().getProductCount() == 0 ? "产品" : String.format("产品(%d)", schoolModuleCountEntity.getData().getProductCount()));
                                    break;
                                case 10://早晚报设置的首页举例选择(案例)
                                    mOnLabelAdapter.changeItemName(0,schoolModuleCountEntity.getData().getCaseShowCount() == 0 ? "案例" : String.format("案例(%d)", schoolModuleCountEntity.getData().getCaseShowCount()));
                                    break;
                                case 18://早晚报设置的首页举例选择(视频)
                                    mOnLabelAdapter.changeItemName(0,schoolModuleCountEntity.getData().getVideoCount() == 0 ? "视频" : String.format("视频(%d)", schoolModuleCountEntity.getData().getVideoCount()));

                                    break;
                                case 19://早晚报设置的首页举例选择(资讯)
                                    mOnLabelAdapter.changeItemName(0,schoolModuleCountEntity.getData().getNewsCount() == 0 ? "资讯" : String.format("资讯(%d)", schoolModuleCountEntity.getData().getNewsCount()));

                                    break;
                            }

                        }
                    }
                });

        // The link-selection modes 6, 7, 10, 18 and 19 have no 商品 or 课程 tab, so the shop and
        // course requests are skipped for them. Every other value, including unmatched ones, makes
        // both requests.
        if (6 == formchoosetype
                || 7 == formchoosetype
                || 10 == formchoosetype
                || 18 == formchoosetype
                || 19 == formchoosetype) {

        } else {
            //获取商品数量
            EasyHttp.get("/api/shop/getShopCount")
                    .execute(new ExSimpleCallBack<GoodsAllNumEntity>(this) {
                        // The course request is started only inside the shop request's success
                        // callback. The two totals are therefore available together, and a failed
                        // shop request means no course request and no change to those labels.
                        @Override
                        public void onSuccess(final GoodsAllNumEntity goodsbean) {
                            if (goodsbean.isSuccess()) {
                                //获取课程数量
                                EasyHttp.get("/api/course/getCourseCount")
                                        .execute(new ExSimpleCallBack<GoodsAllNumEntity>(MorningChooseQrcodeActivity.this) {
                                            @Override
                                            public void onSuccess(GoodsAllNumEntity goodsAllNumEntity) {
                                                if (goodsAllNumEntity.isSuccess()) {
                                                    // goodsbean is final so the inner callback can read
                                                    // the shop total. Both totals go to
                                                    // goodsCourseFragment before the labels are updated.
                                                    goodsCourseFragment.setnum(goodsbean.getData().getTotalCount(), goodsAllNumEntity.getData().getTotalCount());
                                                    // Only fromtype 2 places 商品 and 课程 at positions 2
                                                    // and 3.
                                                    switch (formchoosetype) {
                                                        case 2://内容二维码
                                                            mOnLabelAdapter.changeItemName(2,goodsbean.getData().getTotalCount() == 0 ? "商品" : String.format("商品(%d)", goodsbean.getData().getTotalCount()));
                                                            mOnLabelAdapter.changeItemName(3,goodsAllNumEntity.getData().getTotalCount() == 0 ? "课程" : String.format("课程(%d)", goodsAllNumEntity.getData().getTotalCount()));

                                                            break;
                                                        // Covers 0, 1, 3, 4 and any other value that reaches
                                                        // here, writing 商品 at position 3 and 课程 at position
                                                        // 4. For example, a shop total of 12 gives "商品(12)",
                                                        // and a course total of 0 leaves "课程".
                                                        default:
                                                            mOnLabelAdapter.changeItemName(3,goodsbean.getData().getTotalCount() == 0 ? "商品" : String.format("商品(%d)", goodsbean.getData().getTotalCount()));
                                                            mOnLabelAdapter.changeItemName(4,goodsAllNumEntity.getData().getTotalCount() == 0 ? "课程" : String.format("课程(%d)", goodsAllNumEntity.getData().getTotalCount()));
                                                            break;

                                                    }
                                                }
                                            }
                                        });

                            }
                        }
                    });

        }
    }


}
