/*
 * Lets the user pick live-stream items for one courseware and submit the picks: goods when the
 * intent's selecttype is 0, courses otherwise. Pages of candidates from selectWareLiveShopList
 * collect in LiveGoodsBeanlist and show in Rv_goods. Tapping a candidate flips its choose flag and
 * adds it to or removes it from haveselectLiveGoodsBeanlist, which Rv_have_goods shows. The
 * rl_select panel switches between the full list and the picked list. Confirm posts every chosen
 * entry of LiveGoodsBeanlist to setWareIsLiveShop and closes on success, while onResume reloads
 * page 1 and empties the picked list.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.adapter.SelectGoodsAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastOnlyOneUtil;
import com.business.opportunities.employees.entity.LiveGoodsBean;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.PushLiveGoodsEntity;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectGoodsActivity extends BaseEyeActivity {


    ImageView Tv_classify;
    ImageView tv_search;
    SpringView myspringview;
    RecyclerView Rv_goods;
    RecyclerView Rv_have_goods;
    LinearLayout LL_empty;
    TextView tv_nodata;
    TextView tv_ensure;
    RelativeLayout rl_select;
    LinearLayout ll_select_all;
    ImageView iv_select_all;
    LinearLayout ll_select_have;
    ImageView iv_select_have;

    BaseTitle_Layout mBaseTitleLayout;

    /**
     * Every candidate loaded so far, across all fetched pages; its choose flags decide what
     * selectgoods submits.
     */
    List<LiveGoodsBean> LiveGoodsBeanlist = new ArrayList<>();
    SelectGoodsAdapter selectGoodsAdapter;
    StaggeredGridLayoutManager staggeredGridLayoutManager;

    SelectGoodsAdapter haveselectGoodsAdapter;
    StaggeredGridLayoutManager havestaggeredGridLayoutManager;
    /**
     * Entries ticked in the full list, in tap order; unticking one in the picked view only clears
     * its flag, and it stays here until the user switches back to the full list.
     */
    List<LiveGoodsBean> haveselectLiveGoodsBeanlist = new ArrayList<>();
    /**
     * 1-based page number sent to the server; set to 1 on refresh and in onResume, raised by one
     * on load-more.
     */
    int currentpage;
    int getselecttype;//0商品 1课程
    /**
     * Sent as courseWareId on every request; it is 0 when the intent lacks the extra.
     */
    int getcoursewareId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectgoods);
        currentpage = 1;
        // Must run before initview, which reads getselecttype for the titles and forwards both
        // extras to the search screen.
        getintentdata();
        initview();

    }

    private void getintentdata() {
        getselecttype = getIntent().getIntExtra("selecttype", 0);
        getcoursewareId = getIntent().getIntExtra("coursewareId", 0);
    }

    private void initview() {
        Tv_classify = (ImageView) findViewById(R.id.Tv_classify);
        tv_search = (ImageView) findViewById(R.id.tv_search);
        myspringview = (SpringView) findViewById(R.id.myspringview);
        Rv_goods = (RecyclerView) findViewById(R.id.Rv_goods);
        Rv_have_goods = (RecyclerView) findViewById(R.id.Rv_have_goods);
        LL_empty = (LinearLayout) findViewById(R.id.LL_empty);
        tv_nodata = (TextView) findViewById(R.id.tv_nodata);
        tv_ensure = (TextView) findViewById(R.id.tv_ensure);
        rl_select = (RelativeLayout) findViewById(R.id.rl_select);
        ll_select_all = (LinearLayout) findViewById(R.id.ll_select_all);
        iv_select_all = (ImageView) findViewById(R.id.iv_select_all);
        ll_select_have = (LinearLayout) findViewById(R.id.ll_select_have);
        iv_select_have = (ImageView) findViewById(R.id.iv_select_have);
        mBaseTitleLayout = (BaseTitle_Layout) findViewById(R.id.LL_title);
        Tv_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_select.setVisibility(View.VISIBLE);
            }
        });
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search screen submits on its own; when the user comes back, onResume here
                // reloads page 1 and clears the picked list.
                startActivity(new Intent(SelectGoodsActivity.this, SelectGoodsSearchActivity.class)
                        .putExtra("selecttype", getselecttype)
                        .putExtra("coursewareId", getcoursewareId));
            }
        });
        if (getselecttype == 1) {
            mBaseTitleLayout.setTitle("课程");
            tv_nodata.setText("未添加课程");
        } else {
            mBaseTitleLayout.setTitle("商品");
            tv_nodata.setText("未添加商品");
        }
        myspringview.setHeader(new DefaultHeader(this));
        myspringview.setFooter(new DefaultHeader(this));
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down restarts from page 1, which getData treats as a full replace of the
                // list.
                currentpage = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                // Pull-up asks for the next page and getData appends it; with pageSize 50, going
                // from page 2 to page 3 adds items 101 to 150.
                currentpage++;
                getData();
            }
        });

        //直播商品
        staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        selectGoodsAdapter = new SelectGoodsAdapter(this);
        Rv_goods.setAdapter(selectGoodsAdapter);
        Rv_goods.setLayoutManager(staggeredGridLayoutManager);
        //已添加的直播商品
        havestaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        haveselectGoodsAdapter = new SelectGoodsAdapter(this);
        Rv_have_goods.setAdapter(haveselectGoodsAdapter);
        Rv_have_goods.setLayoutManager(havestaggeredGridLayoutManager);

        haveselectGoodsAdapter.setDatas(haveselectLiveGoodsBeanlist);

        selectGoodsAdapter.setOnClickListener(new SelectGoodsAdapter.OnClickListener() {
            @Override
            public void onSelectListener(LiveGoodsBean liveGoodsBean, int pos) {
                // Add or remove is decided from the flag before it is flipped below; remove finds
                // the entry through LiveGoodsBean equality.
                if (liveGoodsBean.isChoose()) {
                    haveselectLiveGoodsBeanlist.remove(liveGoodsBean);
                } else {
                    haveselectLiveGoodsBeanlist.add(liveGoodsBean);
                }
                // Confirm is shown only while at least one entry is in the picked list.
                if (haveselectLiveGoodsBeanlist != null && haveselectLiveGoodsBeanlist.size() > 0) {
                    tv_ensure.setVisibility(View.VISIBLE);
                } else {
                    tv_ensure.setVisibility(View.GONE);
                }
                // Flips the row at pos in the full list, then sends the "onlychoose" payload to
                // the adapter's payload bind for that row.
                LiveGoodsBeanlist.get(pos).setChoose(!LiveGoodsBeanlist.get(pos).isChoose());
                selectGoodsAdapter.notifyItemChanged(pos, "onlychoose");
            }

            @Override
            public void onClickListener(int pos) {

            }
        });
        haveselectGoodsAdapter.setOnClickListener(new SelectGoodsAdapter.OnClickListener() {
            @Override
            public void onSelectListener(LiveGoodsBean liveGoodsBean, int pos) {
                // The old flag is read once, so every write below sets the same value; when the
                // picked entry and a full-list entry are one object, writing it twice leaves it
                // set rather than flipping it back.
                boolean ischoose = liveGoodsBean.isChoose();
                // Matches by shopId, so every full-list row with that id follows the tick from the
                // picked view.
                for (int i = 0; i < LiveGoodsBeanlist.size(); i++) {
                    if (LiveGoodsBeanlist.get(i).getShopId() == liveGoodsBean.getShopId()) {
                        LiveGoodsBeanlist.get(i).setChoose(!ischoose);
                    }
                }
                haveselectLiveGoodsBeanlist.get(pos).setChoose(!ischoose);
                haveselectGoodsAdapter.notifyItemChanged(pos, "onlychoose");
                boolean ischooose = false;
                // Confirm stays visible while any picked entry is still ticked; with 3 picked and
                // 1 unticked it remains shown.
                for (int i = 0; i < haveselectLiveGoodsBeanlist.size(); i++) {
                    if (haveselectLiveGoodsBeanlist.get(i).isChoose()) {
                        ischooose = true;
                    }
                }
                if (ischooose) {
                    tv_ensure.setVisibility(View.VISIBLE);
                } else {
                    tv_ensure.setVisibility(View.GONE);
                }
            }

            @Override
            public void onClickListener(int pos) {

            }
        });

        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectgoods();
            }
        });
        rl_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_select.setVisibility(View.GONE);
            }
        });
        ll_select_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the full view the empty hint follows the size of the full list.
                if (LiveGoodsBeanlist != null && LiveGoodsBeanlist.size() > 0) {
                    LL_empty.setVisibility(View.GONE);
                } else {
                    LL_empty.setVisibility(View.VISIBLE);
                }
                Rv_goods.setVisibility(View.VISIBLE);
                Rv_have_goods.setVisibility(View.GONE);
                // Redraws the full list so that ticks changed in the picked view show up.
                selectGoodsAdapter.notifyDataSetChanged();

                // 倒序遍历，删除时不会跳过相邻元素
                for (int i = haveselectLiveGoodsBeanlist.size() - 1; i >= 0; i--) {
                    // Only entries unticked while in the picked view are dropped, so the next
                    // visit to the picked view lists only current picks.
                    if (!haveselectLiveGoodsBeanlist.get(i).isChoose()) {
                        haveselectLiveGoodsBeanlist.remove(i);
                    }
                }
                iv_select_all.setVisibility(View.VISIBLE);
                iv_select_have.setVisibility(View.GONE);
                // Paging is turned back on for the full list; the picked view turns it off because
                // that list is local, not paged from the server.
                myspringview.setEnableFooter(true);
                myspringview.setEnableHeader(true);
                rl_select.setVisibility(View.GONE);

            }
        });
        ll_select_have.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the picked view the empty hint follows the size of the picked list.
                if (haveselectLiveGoodsBeanlist != null && haveselectLiveGoodsBeanlist.size() > 0) {
                    LL_empty.setVisibility(View.GONE);
                } else {
                    LL_empty.setVisibility(View.VISIBLE);
                }
                Rv_goods.setVisibility(View.GONE);
                Rv_have_goods.setVisibility(View.VISIBLE);
                haveselectGoodsAdapter.notifyDataSetChanged();
                iv_select_all.setVisibility(View.GONE);
                iv_select_have.setVisibility(View.VISIBLE);
                myspringview.setEnableFooter(false);
                myspringview.setEnableHeader(false);
                rl_select.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page 1 makes getData replace the list rather than append to it; the picked list is
        // cleared at once, but the full list is replaced only when the response arrives.
        currentpage = 1;
        getData();
        haveselectLiveGoodsBeanlist.clear();
    }

    public void getData() {
        // Maps selecttype to the server's shopType: 0 gives 2, and any other value gives 1.
        int shopType = 1;
        if (getselecttype == 0) {
            shopType = 2;
        }
        // Requests one page of 50 candidates with state fixed at 2.
        EasyHttp.get("/api/course/selectWareLiveShopList")
                .params("courseWareId", "" + getcoursewareId)
                .params("currentPage", "" + currentpage)
                .params("pageSize", "50")
                .params("shopType", "" + shopType)
                .params("state","2")
                .execute(new ExSimpleCallBack<PushLiveGoodsEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                        // Stops the refresh or load-more spinner when the request fails; onSuccess
                        // stops it too.
                        myspringview.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onSuccess(PushLiveGoodsEntity pushLiveGoodsEntity) {
                        myspringview.onFinishFreshAndLoad();
                        // String.valueOf is used so a null body is logged before the null check on
                        // the next line.
                        LLog.d(String.valueOf(pushLiveGoodsEntity));
                        // A null body or an unsuccessful result leaves the list and the empty hint
                        // as they were.
                        if (pushLiveGoodsEntity == null || !pushLiveGoodsEntity.isSuccess()) {
                        } else {
                            // Page 1 replaces the list and sets the empty hint; later pages only
                            // append, so an empty later page keeps the current rows and the hint
                            // unchanged.
                            if (currentpage == 1) {
                                if (pushLiveGoodsEntity.getData().getList() != null && pushLiveGoodsEntity.getData().getList().size() > 0) {
                                    LL_empty.setVisibility(View.GONE);
                                } else {
                                    LL_empty.setVisibility(View.VISIBLE);
                                }
                                LiveGoodsBeanlist.clear();
                                if (pushLiveGoodsEntity.getData().getList() != null) {
                                    LiveGoodsBeanlist.addAll(pushLiveGoodsEntity.getData().getList());
                                }
                                selectGoodsAdapter.setDatas(LiveGoodsBeanlist);
                            } else {
                                if (pushLiveGoodsEntity.getData().getList() != null) {
                                    LiveGoodsBeanlist.addAll(pushLiveGoodsEntity.getData().getList());
                                }
                                selectGoodsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    public void selectgoods() {
        // Builds one object holding shopId and shopType for each chosen row of the full list
        // across all loaded pages; the picked list itself is not read.
        JSONArray jsonArray = new JSONArray();
        if (LiveGoodsBeanlist != null && LiveGoodsBeanlist.size() > 0) {
            for (int i = 0; i < LiveGoodsBeanlist.size(); i++) {
                if (LiveGoodsBeanlist.get(i).isChoose()) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("shopId", LiveGoodsBeanlist.get(i).getShopId());
                        jsonObject.put("shopType", LiveGoodsBeanlist.get(i).getShopType());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // If put throws, the object is still added with whatever fields were set
                    // before the exception.
                    jsonArray.put(jsonObject);
                }
            }
        }
        // Sends the courseware id as a string, the array and type 3; the request goes out even
        // when no row is chosen and the array is empty.
        EasyHttp.post("/api/course/setWareIsLiveShop")
                .json("courseWareId", "" + getcoursewareId)
                .json("liveShopList", jsonArray)
                .json("type", 3)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        LLog.e("ReadHomeworkEntity:   " + e);
                        ToastOnlyOneUtil.showText(SelectGoodsActivity.this, e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // Closes the screen only on a successful result; otherwise the server
                        // message is shown and the picks stay.
                        if (baseEntity.isSuccess()) {
                            Log.i("林", "成功: ");
                            finish();
                        } else {
                            Log.i("林", "失败: " + baseEntity.getMessage());
                            ToastOnlyOneUtil.showText(SelectGoodsActivity.this, baseEntity.getMessage());
                        }
                    }

                });
    }
}
