/*
 * Shows a paged server list of colleagues that the user ticks or unticks, and then sends the
 * ticked account ids to the server as a batch. The selection lives in getaccountIdStrlist, which
 * the list adapter and the search screen both read, and which each of them can hand back.
 * Pull-to-refresh, load-more and the two type tabs all change mcurrentPage or mchoosetype before
 * calling getchoosecolleagues, so every request reads those fields at call time. In single-choice
 * mode the first tap posts the chosen bean on LiveEventBus and closes the screen instead of
 * waiting for the done button.
 */
package com.business.opportunities.activity.card;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.activity.card.adapter.MyChooseColleaguesAdapter;
import com.business.opportunities.adapter.MyChooseTaskPersonAdapter;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ActivityManager;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastOnlyOneUtil;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CardColleaguesBean;
import com.business.opportunities.entity.CardColleaguesEntity;
import com.business.opportunities.entity.ClassTreeStudentListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ChooseColleaguesActivity extends AppCompatActivity {
    BaseTitle_Layout layout_title;
    LinearLayout ll_search;
    ImageView iv_nodata;
    SpringView myspringview;
    RecyclerView recyc_colleagues;
    LinearLayoutManager linearLayoutManager;
    MyChooseColleaguesAdapter myChooseColleaguesAdapter;
    MyChooseTaskPersonAdapter myChooseTaskPersonAdapter;
    /**
     * One-based page number sent with each request. It goes back to 1 on refresh or a tab switch,
     * and back down by one when a later page fails.
     */
    int mcurrentPage = 1;
    /**
     * Sent as the userType query parameter. The first tab sets it to 2 and the second tab sets it
     * to 1.
     */
    int mchoosetype = 2;
    /**
     * Ids already picked. It starts as the list passed in the intent and may be null until the
     * first tap creates it.
     */
    public List<String> getaccountIdStrlist = new ArrayList<>();
    LinearLayout ll_bottomlayout;
    TextView Tv_checkCount;
    TextView Tv_done;
    boolean mOnlyChooseOne;
    RelativeLayout rl_type_one;
    TextView tv_type_one;
    View view_type_one;
    RelativeLayout rl_type_two;
    TextView tv_type_two;
    View view_type_two;
    /**
     * Read from the intent, 0 when absent. A value of 1 switches the page size, the includeSelf
     * flag and the endpoint used to save; 0 enforces the nine-item cap.
     */
    private int mChooseType;


    /**
     * Multi-select entry with preselected ids. chooseType stays 0, so the nine-item limit and the
     * addColleague endpoint apply.
     */
    public static void start(Context context, ArrayList<String> colleaguesIdstrlist) {
        Intent intent = new Intent(context, ChooseColleaguesActivity.class);
        intent.putStringArrayListExtra("colleaguesIdstrlist", colleaguesIdstrlist);
        context.startActivity(intent);
    }


    /**
     * Same as the two-argument form, but also passes a mode that getchoosecolleagues and
     * choosecolleagues check against 1.
     */
    public static void start(Context context, ArrayList<String> colleaguesIdstrlist,int chooseType) {
        Intent intent = new Intent(context, ChooseColleaguesActivity.class);
        intent.putStringArrayListExtra("colleaguesIdstrlist", colleaguesIdstrlist);
        intent.putExtra("chooseType",chooseType);
        context.startActivity(intent);
    }


    /**
     * Single-choice entry that passes no id list, so getaccountIdStrlist starts as null.
     */
    public static void start(Context context, boolean onlyChooseOne) {
        Intent intent = new Intent(context, ChooseColleaguesActivity.class);
        intent.putExtra("onlyChooseOne", onlyChooseOne);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choosecolleagues);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        ActivityManager.addDestoryActivity(this, ChooseColleaguesActivity.class.getSimpleName());
        // The intent must be read before initview, because initview uses mOnlyChooseOne and the
        // preselected list to set up the bottom bar and the adapter.
        getintentdata();
        initview();
        getchoosecolleagues();
    }

    private void getintentdata(){
        // getStringArrayListExtra returns null when the extra is absent, which is why the later
        // code checks for null.
        getaccountIdStrlist =getIntent().getStringArrayListExtra("colleaguesIdstrlist");
        mOnlyChooseOne = getIntent().getBooleanExtra("onlyChooseOne",false);

        mChooseType = getIntent().getIntExtra("chooseType",0);
    }


    private void initview() {
        layout_title = findViewById(R.id.layout_title);
        ll_search = findViewById(R.id.ll_search);
        iv_nodata = findViewById(R.id.iv_nodata);
        myspringview = findViewById(R.id.myspringview);
        recyc_colleagues = findViewById(R.id.recyc_colleagues);
        ll_bottomlayout = findViewById(R.id.ll_bottomlayout);
        Tv_checkCount = findViewById(R.id.Tv_checkCount);
        Tv_done= findViewById(R.id.Tv_done);
        rl_type_one = findViewById(R.id.rl_type_one);
        tv_type_one= findViewById(R.id.tv_type_one);
        view_type_one= findViewById(R.id.view_type_one);
        rl_type_two= findViewById(R.id.rl_type_two);
        tv_type_two= findViewById(R.id.tv_type_two);
        view_type_two= findViewById(R.id.view_type_two);

        layout_title.setTitle("添加推荐");

        if (mOnlyChooseOne){
            ll_bottomlayout.setVisibility(View.GONE);
        }else {
            ll_bottomlayout.setVisibility(View.VISIBLE);
        }
        // With no preselection the counter keeps whatever text the layout gives it.
        if (getaccountIdStrlist!=null&&getaccountIdStrlist.size()>0) {
            Tv_checkCount.setText(String.format("已选择：%d",getaccountIdStrlist.size()));
        }
        myspringview.setHeader(new DefaultHeader(this));
        myspringview.setFooter(new DefaultFooter(this));
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mcurrentPage = 1;
                getchoosecolleagues();
            }

            @Override
            public void onLoadmore() {
                // Moves forward optimistically; the callbacks in getchoosecolleagues step back if
                // this page fails.
                mcurrentPage += 1;
                getchoosecolleagues();
            }
        });
        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 99 must match the check in onActivityResult. The current selection
                // is passed along so the search screen can start from it and return the edited
                // list.
                startActivityForResult(new Intent(ChooseColleaguesActivity.this, ColleaguesSearchActivity.class)
                        .putExtra("entertype", 0)
                        .putExtra("onlychooseone", mOnlyChooseOne)
                        .putStringArrayListExtra("colleaguesIdstrlist", (ArrayList<String>) getaccountIdStrlist)
                        ,99);
            }
        });
        rl_type_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tab switch restarts at page 1, so onSuccess replaces the list rather than
                // appending the other type's rows.
                mcurrentPage = 1;
                mchoosetype = 2;
                tv_type_one.setTextColor(ChooseColleaguesActivity.this.getResources().getColor(R.color.card_add));
                tv_type_one.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view_type_one.setVisibility(View.VISIBLE);
                tv_type_two.setTextColor(ChooseColleaguesActivity.this.getResources().getColor(R.color.textColor333));
                tv_type_two.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                view_type_two.setVisibility(View.GONE);
                getchoosecolleagues();

            }
        });
        rl_type_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mcurrentPage = 1;
                mchoosetype = 1;
                tv_type_one.setTextColor(ChooseColleaguesActivity.this.getResources().getColor(R.color.textColor333));
                tv_type_one.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                view_type_one.setVisibility(View.GONE);
                tv_type_two.setTextColor(ChooseColleaguesActivity.this.getResources().getColor(R.color.card_add));
                tv_type_two.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view_type_two.setVisibility(View.VISIBLE);
                getchoosecolleagues();
            }
        });
        Tv_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choosecolleagues();
            }
        });

        linearLayoutManager = new LinearLayoutManager(this);
        //设置RecyclerView的布局方式
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyc_colleagues.setLayoutManager(linearLayoutManager);
        myChooseColleaguesAdapter = new MyChooseColleaguesAdapter(this);
        // The adapter gets the selection so it can mark ticked rows. It is handed the list again
        // after every change.
        myChooseColleaguesAdapter.setGetaccountIdStrlist(getaccountIdStrlist);

        recyc_colleagues.setAdapter(myChooseColleaguesAdapter);
        myChooseColleaguesAdapter.setMyonitemclicklistener(new MyChooseColleaguesAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(int postion, CardColleaguesBean bean) {
                // Tapping a ticked row unticks it. Tapping an unticked row ticks it, unless
                // mChooseType is 0 and nine ids are already held: with size 9 the check 9 > 8
                // shows the limit toast and returns without changes.
                if (getaccountIdStrlist != null) {
                    if (getaccountIdStrlist.contains(bean.getCardAccountIdStr())) {
                        getaccountIdStrlist.remove(bean.getCardAccountIdStr());
                    } else {
                        if (mChooseType == 0) {
                            if (getaccountIdStrlist.size() > 8) {
                                ToastOnlyOneUtil.showText(ChooseColleaguesActivity.this,"最多选取9个");
                                return;
                            }
                        }
                        getaccountIdStrlist.add(bean.getCardAccountIdStr());
                    }
                } else if (getaccountIdStrlist == null) {
                    getaccountIdStrlist = new ArrayList<>();
                    getaccountIdStrlist.add(bean.getCardAccountIdStr());
                }
                myChooseColleaguesAdapter.setGetaccountIdStrlist(getaccountIdStrlist);
                // Passing a payload makes RecyclerView rebind only this row with that payload,
                // instead of redrawing the whole list.
                myChooseColleaguesAdapter.notifyItemChanged(postion,"onlychoose");
                if (getaccountIdStrlist!=null&&getaccountIdStrlist.size()>0){
                    Tv_checkCount.setText(String.format("已选择：%d",getaccountIdStrlist.size()));
                }else {
                    Tv_checkCount.setText(String.format("已选择：%d",0));
                }
                // In single-choice mode the list starts null, so the first tap leaves exactly one
                // id. The bean is posted and the screen closes without calling the save endpoint.
                if (mOnlyChooseOne&&getaccountIdStrlist!=null&&getaccountIdStrlist.size()==1){
                    LiveEventBus.get(AppConstant.ChooseOneColleague).post(bean);
                    ChooseColleaguesActivity.this.finish();
                }
            }
        });
    }


    public void getchoosecolleagues() {
        // Every request sends the current userType and page. Changing mchoosetype or mcurrentPage
        // before the call changes what is fetched.
        final GetRequest request = EasyHttp.get("/api/vcard/findUserForColleague").params("userType", mchoosetype + "").params("currentPage", String.valueOf(mcurrentPage));
        // Mode 1 asks for 100 rows per page and includes the current user; every other mode asks
        // for 30 rows and excludes the user.
        if (1==mChooseType) {
            request.params("includeSelf",true);
            request.params("pageSize","100");
        }else {
            request.params("includeSelf",String.valueOf(false));
            request.params("pageSize","30");
        }
        request.execute(new ExSimpleCallBack<CardColleaguesEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Ends the refresh or load-more animation whether the request was a refresh or a
                // load-more.
                myspringview.onFinishFreshAndLoad();
                // Undoes the increment from onLoadmore, so the next pull asks for the same page
                // again. For example, if loading page 3 fails, the counter returns to 2 and the
                // next load-more requests 3. Page 1 is never decremented.
                if (mcurrentPage > 1) {
                    mcurrentPage -= 1;
                }

            }

            @Override
            public void onSuccess(CardColleaguesEntity s) {
                myspringview.onFinishFreshAndLoad();
                if (s.isSuccess()) {
                    //第一页数据和数据刷新
                    if (mcurrentPage == 1) {
                        if (s.getData().getList()!=null&&s.getData().getList().size() > 0) {
                            iv_nodata.setVisibility(View.GONE);
                        } else {
                            iv_nodata.setVisibility(View.VISIBLE);
                        }
                        myChooseColleaguesAdapter.setDatas(s.getData().getList());
                    } else {
                        myChooseColleaguesAdapter.addDatas(s.getData().getList());
                    }
                } else if (mcurrentPage > 1) {
                    mcurrentPage -= 1;
                }
            }
        });
    }

    /**
     * Loads users from a different endpoint with fixed filters: userType 2, stateList 1, authLimit
     * and 30 rows per page. Unlike getchoosecolleagues, its error path and its
     * unsuccessful-response path do not step mcurrentPage back.
     */
    public void gettaskUser() {
        final GetRequest request = EasyHttp.get("/api/user/getSchoolUserPageList").params("currentPage", String.valueOf(mcurrentPage)).params("authLimit", true).params("pageSize", "30");
        request.params("userType", "2");
        request.params("stateList", "1");
        request.execute(new ExSimpleCallBack<ClassTreeStudentListEntity>(this) {
            @Override
            public void onError(ApiException e) {
                myspringview.onFinishFreshAndLoad();
            }

            @Override
            public void onSuccess(ClassTreeStudentListEntity s) {
                myspringview.onFinishFreshAndLoad();
                if (s.isSuccess()) {
                    //第一页数据和数据刷新
                    if (mcurrentPage == 1) {
                        if (s.getData().getList()!=null&&s.getData().getList().size() > 0) {
                            iv_nodata.setVisibility(View.GONE);
                        } else {
                            iv_nodata.setVisibility(View.VISIBLE);
                        }
                        myChooseTaskPersonAdapter.setDatas(s.getData().getList());
                    } else {
                        myChooseTaskPersonAdapter.addDatas(s.getData().getList());
                    }
                }
            }
        });
    }


    /**
     * Copies the selected ids into a JSON array. A null or empty selection sends an empty array
     * instead of skipping the request.
     */
    public void choosecolleagues(){
        JSONArray accountIdStrList = new JSONArray();
        if (getaccountIdStrlist!=null&&getaccountIdStrlist.size()>0) {
            for (String accountIdStr : getaccountIdStrlist) {
                accountIdStrList.put(accountIdStr);
            }
        }
        PostRequest request = EasyHttp.post("/api/vcard/addColleague");
        // Mode 1 saves to addShowColleague; every other mode saves to addColleague.
        if (1==mChooseType){
            request=  EasyHttp.post("/api/vcard/addShowColleague");
        }
        request.json("accountIdStrList",accountIdStrList).execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(BaseEntity entity) {
                // The screen closes only on a successful response. Otherwise it stays open with
                // the selection kept, so the user can retry.
                if (entity.isSuccess()){
                    Toast.makeText(ChooseColleaguesActivity.this,"添加成功",Toast.LENGTH_SHORT).show();
                    ChooseColleaguesActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when the search screen was started with code 99 and also returns 99, and only
        // when it sends data back.
        if (requestCode == 99 && resultCode == 99) {
            if (data != null) {
                // The returned list replaces the current selection entirely and may be null, so
                // the counter falls back to 0.
                getaccountIdStrlist = data.getStringArrayListExtra("colleaguesIdstrlist");
                if (getaccountIdStrlist!=null&&getaccountIdStrlist.size()>0) {
                Tv_checkCount.setText(String.format("已选择：%d",getaccountIdStrlist.size()));
                }else {
                Tv_checkCount.setText(String.format("已选择：%d",0));
                }

                myChooseColleaguesAdapter.setGetaccountIdStrlist(getaccountIdStrlist);
                // Any row may have changed state during the search, so the whole list is redrawn
                // rather than a single item.
                myChooseColleaguesAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    protected void onDestroy() {
        // Deregisters this activity from the application's list before the framework tears it
        // down.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
