/*
 * Shows one homework's submissions as three swipeable fragment pages under a tab bar, each tab
 * titled with a count fetched from the server. onCreate reads the homework id and name from the
 * launching intent, builds the fragment list, then requests the counts. The response callback
 * fills the title list and only then attaches the pager adapter and links the tab bar. When a
 * later screen returns result code 999, the titles are cleared and fetched again and each fragment
 * is told to reload. The id and name stay available through two public getters.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.entity.TestPaperTypeNumEntity;
import com.business.opportunities.fragment.TestPaper_examinesFragment;
import com.business.opportunities.fragment.TestPaper_nocommitFragment;
import com.business.opportunities.fragment.TestPaper_noexaminesFragment;
import com.business.opportunities.myapplication.MyApplication;
import com.google.android.material.tabs.TabLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

public class TestPaperExaminesListActivity extends BaseEyeActivity {
    TabLayout mytablayout;
    ViewPager myviewpager;
    TestPaper_noexaminesFragment testPaper_noexaminesFragment;
    TestPaper_examinesFragment testPaper_examinesFragment;
    TestPaper_nocommitFragment testPaper_nocommitFragment;
    /**
     * Tab titles, filled only by the count callback. Index i titles the page at index i of
     * mFragment, so both lists must keep the same order.
     */
    List<String> mTitle;
    List<Fragment> mFragment;
    int homeworkId;
    String homeworkname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testpaperexamineslist);
        MyApplication.getInstance().addactivity(this);
        //状态栏相关设置
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this,0x00000000);

        // Order matters: the id must be read before the count request uses it, and initview must
        // create mTitle and mFragment before the callback appends to them.
        getintentdata();
        initview();
        getpapertypenum();
    }



    /**
     * @description 获取intent数据
     */
    private void getintentdata() {
        // A missing extra yields 0, which is then sent as the homeworkId query value.
        homeworkId=getIntent().getIntExtra("homeworkId",0);
        homeworkname=getIntent().getStringExtra("homeworkname");
    }

    private void initview() {
        mytablayout=findViewById(R.id.mytablayout);
        myviewpager=findViewById(R.id.myviewpager);

        testPaper_noexaminesFragment=new TestPaper_noexaminesFragment();
        testPaper_examinesFragment=new TestPaper_examinesFragment();
        testPaper_nocommitFragment=new TestPaper_nocommitFragment();

        mTitle=new ArrayList<>();
        mFragment=new ArrayList<>();
        mFragment.add(testPaper_noexaminesFragment);
        mFragment.add(testPaper_examinesFragment);
        mFragment.add(testPaper_nocommitFragment);
    }

    /**
     * @description 获取试卷的各类型的数量
     */
    private void getpapertypenum() {
        // Both callback branches build the same three-page adapter, so the tabs appear whether or
        // not the counts arrive.
        EasyHttp.get("/api/homework/findHomeworkUserStateCount")
                .params("homeworkId", homeworkId+"")
                .execute(new ExSimpleCallBack<TestPaperTypeNumEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e(  "###############　ApiException message: " + e.getMessage());
                        // On failure the tabs still get titles, each with a count of 0, so the
                        // pager is usable without the server figures.
                        mTitle.add("未批阅(0)");
                        mTitle.add("已批阅(0)");
                        mTitle.add("未提交(0)");
                        myviewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                            @Override                      //通过适配器的方法将对应的界面作为父类形参传到返回值
                            public Fragment getItem(int position) {//下标
                                return mFragment.get(position);//返回一个对应下标的界面
                            }
                            @Override
                            public int getCount() {//l多少个界面，有多少页
                                return mFragment.size(); // 返回界面数量三个，
                            }
                            //返回每个界面的标题，用于顶部tabLayout展示标题
                            public CharSequence getPageTitle(int position) {
                                return mTitle.get(position);
                            }
                        });
                        // With three pages, a limit of 2 keeps every page within reach of the
                        // current one, so none of the three fragments is torn down while swiping
                        // between them.
                        myviewpager.setOffscreenPageLimit(2);
                        // Called after setAdapter so the tab bar builds its tabs from the
                        // adapter's getPageTitle values.
                        mytablayout.setupWithViewPager(myviewpager);
                    }
                    @Override
                    public void onSuccess(TestPaperTypeNumEntity myworklistEntity) {

                        // Titles are appended in the same order as the fragments in mFragment:
                        // unchecked, checked, then unsubmitted counts, one per getter.
                        mTitle.add("未批阅("+myworklistEntity.getData().getUnCheckedCount()+")");
                        mTitle.add("已批阅("+myworklistEntity.getData().getCheckedCount()+")");
                        mTitle.add("未提交("+myworklistEntity.getData().getUnSubmittedCount()+")");
                        myviewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                            @Override                      //通过适配器的方法将对应的界面作为父类形参传到返回值
                            public Fragment getItem(int position) {//下标
                                return mFragment.get(position);//返回一个对应下标的界面
                            }
                            @Override
                            public int getCount() {//l多少个界面，有多少页
                                return mFragment.size(); // 返回界面数量三个，
                            }
                            //返回每个界面的标题，用于顶部tabLayout展示标题
                            public CharSequence getPageTitle(int position) {
                                return mTitle.get(position);
                            }
                        });
                        myviewpager.setOffscreenPageLimit(2);
                        mytablayout.setupWithViewPager(myviewpager);
                    }
                });
    }

    /**
     * 结果码为999时刷新标题数量和各列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 999) {// onActivityResult:刷新了
            Log.i("Dev", "onActivityResult:刷新了 ");
            // The callback appends three titles each time. Without clearing, a refresh would leave
            // six entries, and positions 0 to 2 would still show the old counts.
            mTitle.clear();
            getpapertypenum();
            // The fragments reload their own lists at once, independently of the asynchronous
            // count request.
            testPaper_noexaminesFragment.reflashdata();
            testPaper_examinesFragment.reflashdata();
            testPaper_nocommitFragment.reflashdata();
        }
    }


    public int gethomeworkid(){
        return homeworkId;
    }

    public String gethomeworkname(){
        return homeworkname;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the addactivity call in onCreate. closeactivity runs before the base class
        // teardown.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
