/*
 * Shows a paged, sortable and filterable list of question-and-answer entries fetched from
 * /api/common/listCCWithPage, and lets each entry be shielded, unshielded or deleted through
 * /api/common/updateState. The sort headers, the filter popup, pull-to-refresh, search results and
 * returns from child screens all change the shared query fields, then reset currentPage to 1 and
 * listCCWithPageEntity to null before calling getListCCWithPage. That null is the signal in
 * onSuccess that the response replaces the list rather than being appended to it. Scrolling to the
 * end only increments currentPage and repeats the last title, so the new page is appended to the
 * held list.
 */
package com.business.opportunities.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.MyClickUtil;
import com.business.opportunities.adapter.ListCCWithPageAdapter;
import com.business.opportunities.adapter.TestpaperClassifyTwoAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.LoadMoreListView;
import com.business.opportunities.entity.ClassifyDetailBean;
import com.business.opportunities.entity.ListCCWithPageEntity;
import com.business.opportunities.popupwindows.PopUpWindowAnswer;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PutRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

public class AnswerListActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * Both grids lay out the popup's option lists four cells per row.
     */
    GridLayoutManager gridLayoutManagerone;
    GridLayoutManager gridLayoutManagertwo;

    private SpringView sv_fresh_answer_list;
    private ImageView iv_answer_search;
    private FrameLayout iv_answer_plus;
    private ImageView iv_answer_black;
    private ImageView iv_nodata;
    private LoadMoreListView lv_ccwithpage_list;
    private LinearLayout ll_classify;
    private LinearLayout ll_classify2;
    private LinearLayout ll_classify3;
    private LinearLayout ll_classify4;
    private ImageView iv_classify;
    private TextView tv_classify;
    private ImageView iv_classify2;
    private TextView tv_classify2;
    private ImageView iv_classify3;
    private TextView tv_classify3;
    private ImageView iv_classify4;
    private TextView tv_classify4;
    /**
     * popupwindow
     */
    private RelativeLayout rl_content;
    private LinearLayout ll_type;
    private RecyclerView recyc_classifyone;
    private RecyclerView recyc_classifytwo;
    /**
     * Owns the filter popup window, its two RecyclerViews and its two buttons; popupinit pulls
     * those views out of it and wires them.
     */
    PopUpWindowAnswer popUpWindowAnswer;
    private TextView btn_one;
    private TextView btn_two;
    TestpaperClassifyTwoAdapter testpaperClassifyAdapterone;
    TestpaperClassifyTwoAdapter testpaperClassifyAdaptertwo;
    /**
     * Five first-row filter options; the index of the one marked chosen is mapped to
     * questionClassification when btn_two is pressed.
     */
    List<ClassifyDetailBean> classifydataone = new ArrayList<>();
    /**
     * Four second-row filter options; the chosen index becomes questionState directly (0 to 3).
     */
    List<ClassifyDetailBean> classifydatatwo = new ArrayList<>();

    private ListCCWithPageAdapter adapter;
    /**
     * Data currently shown. When null, the next successful response replaces it; when it is
     * non-null and has a list, the next response's items are appended to that list.
     */
    private ListCCWithPageEntity.DataBean listCCWithPageEntity;
    /**
     * Page number sent with every query. Load-more increments it, and every fresh query resets it
     * to 1.
     */
    private int currentPage = 1;

    /**
     * Title sent with the last query, reused when further pages are requested.
     */
    private String currentTitle = "";
    /**
     * Current filter and sort parameters sent with each query; questionState 0 means the parameter
     * is left out of the request.
     */
    private String questionClassification = "1";
    private String sortField = "1";
    private int questionState = 0;
    /**
     * Only ever 6 or 7: the sort headers set 6 with the down-arrow icon and toggle to 7 with the
     * up-arrow icon.
     */
    private int descOrAse = 6;

    /**
     * Request codes for child screens; the blocked-list screen also reuses ANSWER_ADD_CODE, so
     * both trigger the same refresh.
     */
    private static final int ANSWER_SEARCH_CODE = 0x183;
    private static final int ANSWER_ADD_CODE = 0x184;
    /**
     * Selections confirmed with btn_two, restored when the popup reopens; the typeone/typetwo
     * positions below hold taps not yet confirmed.
     */
    private int mSelectIndexOne = 0;
    private int mSelectIndexTwo = 0;

    private int typeone_position;
    private int typetwo_position;

    /**
     * Starts this screen from any Context without extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AnswerListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_list);
        // Views must be found before popupinit and the adapter wiring below use them.
        initView();
        popupinit();
        /**
         * 适配5.0以下系统
         */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
        } else {
            // The refresh listener is only registered on Lollipop and above, so pull-to-refresh
            // triggers no reload on older systems.
            sv_fresh_answer_list.setType(SpringView.Type.FOLLOW);
            sv_fresh_answer_list.setListener(new OnFreshListener());
        }
        sv_fresh_answer_list.setHeader(new DefaultHeader(this));
        // The adapter's row actions send a state update for the row's commonCommentId; the
        // position indexes listCCWithPageEntity's list, which is the same DataBean handed to
        // adapter.setData and extended in place on load-more.
        adapter = new ListCCWithPageAdapter(this, true, new ListCCWithPageAdapter.UpdateState() {
            @Override
            public void onShield(int position) {
                if (listCCWithPageEntity != null && listCCWithPageEntity.getList() != null) {
                    // Sends state "8" for this row; putUserInfo then reloads the list from page 1.
                    putUserInfo(listCCWithPageEntity.getList().get(position).getCommonCommentId(), "8");
                }
            }

            @Override
            public void onCancleShield(int position) {
                if (listCCWithPageEntity != null && listCCWithPageEntity.getList() != null) {
                    // Sends state "1" for this row.
                    putUserInfo(listCCWithPageEntity.getList().get(position).getCommonCommentId(), "1");
                }
            }

            @Override
            public void onDelete(int position) {
                if (listCCWithPageEntity != null && listCCWithPageEntity.getList() != null) {
                    // Sends state "3" for this row; onSuccess drops entries whose state is "3"
                    // from every response.
                    putUserInfo(listCCWithPageEntity.getList().get(position).getCommonCommentId(), "3");
                }
            }
        });
        lv_ccwithpage_list.setAdapter(adapter);
        lv_ccwithpage_list.setOnItemClickListener(new OnItemClickListener());
        lv_ccwithpage_list.setOnLoadMoreListener(new OnLoadMoreListener());
        // Resets paging so the first response replaces the list, then loads with an empty title.
        currentPage = 1;
        listCCWithPageEntity = null;
        getListCCWithPage("");
    }

    /**
     * Looks up the list, toolbar and sort-header views and routes their clicks to onClick.
     */
    private void initView() {
        iv_answer_search = findViewById(R.id.iv_answer_search);
        iv_nodata = findViewById(R.id.iv_nodata);
        lv_ccwithpage_list = findViewById(R.id.lv_ccwithpage_list);
        sv_fresh_answer_list = findViewById(R.id.sv_fresh_answer_list);
        iv_answer_plus = findViewById(R.id.iv_answer_plus);
        iv_answer_black = findViewById(R.id.iv_answer_black);

        //popupWindow
        rl_content = findViewById(R.id.rl_content);
        ll_type = findViewById(R.id.ll_type);
        ll_classify = findViewById(R.id.ll_classify);
        tv_classify = findViewById(R.id.tv_classify);
        iv_classify = findViewById(R.id.iv_classify);
        ll_classify2 = findViewById(R.id.ll_classify2);
        tv_classify2 = findViewById(R.id.tv_classify2);
        iv_classify2 = findViewById(R.id.iv_classify2);
        ll_classify3 = findViewById(R.id.ll_classify3);
        tv_classify3 = findViewById(R.id.tv_classify3);
        iv_classify3 = findViewById(R.id.iv_classify3);
        ll_classify4 = findViewById(R.id.ll_classify4);
        tv_classify4 = findViewById(R.id.tv_classify4);
        iv_classify4 = findViewById(R.id.iv_classify4);

        iv_answer_search.setOnClickListener(this);
        iv_answer_plus.setOnClickListener(this);
        iv_answer_black.setOnClickListener(this);
        ll_classify.setOnClickListener(this);
        ll_classify2.setOnClickListener(this);
        ll_classify3.setOnClickListener(this);
        ll_classify4.setOnClickListener(this);
    }

    /**
     * Builds the filter popup: two four-column option grids, a reset button and a confirm button.
     */
    private void popupinit() {
        popUpWindowAnswer = new PopUpWindowAnswer(this, 4);
        recyc_classifyone = popUpWindowAnswer.getRecyc_classifyone();
        recyc_classifytwo = popUpWindowAnswer.getRecyc_classifytwo();

        btn_one = popUpWindowAnswer.getBtn_one();
        btn_two = popUpWindowAnswer.getBtn_two();
        //第一个recyc
        gridLayoutManagerone = new GridLayoutManager(this, 4);
        //设置排列方式（竖向）
        gridLayoutManagerone.setOrientation(OrientationHelper.VERTICAL);
        testpaperClassifyAdapterone = new TestpaperClassifyTwoAdapter(this);
        recyc_classifyone.setAdapter(testpaperClassifyAdapterone);
        recyc_classifyone.setLayoutManager(gridLayoutManagerone);
        //第二个recyc
        gridLayoutManagertwo = new GridLayoutManager(this, 4);
        //设置排列方式（竖向）
        gridLayoutManagertwo.setOrientation(OrientationHelper.VERTICAL);
        testpaperClassifyAdaptertwo = new TestpaperClassifyTwoAdapter(this);
        recyc_classifytwo.setAdapter(testpaperClassifyAdaptertwo);
        recyc_classifytwo.setLayoutManager(gridLayoutManagertwo);

        // The first entry of each option list starts chosen, matching the defaults
        // questionClassification "1" and questionState 0.
        ClassifyDetailBean classifyDetailBean = new ClassifyDetailBean();
        classifyDetailBean.setClassifyName("全部");
        classifyDetailBean.setChoosen(true);
        ClassifyDetailBean classifyDetailBean2 = new ClassifyDetailBean();
        classifyDetailBean2.setClassifyName("提给我的");
        ClassifyDetailBean classifyDetailBean3 = new ClassifyDetailBean();
        classifyDetailBean3.setClassifyName("关注");
        ClassifyDetailBean classifyDetailBean4 = new ClassifyDetailBean();
        classifyDetailBean4.setClassifyName("提问");
        ClassifyDetailBean classifyDetailBean5 = new ClassifyDetailBean();
        classifyDetailBean5.setClassifyName("回答");
        classifydataone.add(classifyDetailBean);
        classifydataone.add(classifyDetailBean2);
        classifydataone.add(classifyDetailBean3);
        classifydataone.add(classifyDetailBean4);
        classifydataone.add(classifyDetailBean5);
        testpaperClassifyAdapterone.setDatas(classifydataone);


        ClassifyDetailBean classifyDetailBean6 = new ClassifyDetailBean();
        classifyDetailBean6.setClassifyName("全部");
        classifyDetailBean6.setChoosen(true);
        ClassifyDetailBean classifyDetailBean7 = new ClassifyDetailBean();
        classifyDetailBean7.setClassifyName("待回复");
        ClassifyDetailBean classifyDetailBean8 = new ClassifyDetailBean();
        classifyDetailBean8.setClassifyName("待解决");
        ClassifyDetailBean classifyDetailBean9 = new ClassifyDetailBean();
        classifyDetailBean9.setClassifyName("已解决");
        classifydatatwo.add(classifyDetailBean6);
        classifydatatwo.add(classifyDetailBean7);
        classifydatatwo.add(classifyDetailBean8);
        classifydatatwo.add(classifyDetailBean9);
        testpaperClassifyAdaptertwo.setDatas(classifydatatwo);

        // Tapping an option only moves the highlight and records typeone_position; nothing is
        // queried until btn_two is pressed.
        testpaperClassifyAdapterone.setMyonitemclicklistener(new TestpaperClassifyTwoAdapter.myOnItemClickListener() {
            @Override

            public void itemClickListener(View view, int position) {
                for (int i = 0; i < classifydataone.size(); i++) {
                    classifydataone.get(i).setChoosen(false);
                }
                typeone_position = position;
                classifydataone.get(position).setChoosen(true);
                testpaperClassifyAdapterone.setDatas(classifydataone);
            }
        });
        // Same single-choice highlighting for the second row, recorded in typetwo_position.
        testpaperClassifyAdaptertwo.setMyonitemclicklistener(new TestpaperClassifyTwoAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int position) {
                for (int i = 0; i < classifydatatwo.size(); i++) {
                    classifydatatwo.get(i).setChoosen(false);
                }
                typetwo_position = position;
                classifydatatwo.get(position).setChoosen(true);
                testpaperClassifyAdaptertwo.setDatas(classifydatatwo);
            }
        });
        // Reset button: re-selects the first option in both rows, restores the default filter
        // values and the grey filter header, then reloads page 1. mSelectIndexOne and
        // mSelectIndexTwo keep their old values, so reopening the popup shows the last confirmed
        // selection again.
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUpWindowAnswer.getPopupWindow().dismiss();
                for (int i = 0; i < classifydataone.size(); i++) {
                    classifydataone.get(i).setChoosen(false);
                }
                classifydataone.get(0).setChoosen(true);
                testpaperClassifyAdapterone.setDatas(classifydataone);
                for (int i = 0; i < classifydatatwo.size(); i++) {
                    classifydatatwo.get(i).setChoosen(false);
                }
                classifydatatwo.get(0).setChoosen(true);
                testpaperClassifyAdaptertwo.setDatas(classifydatatwo);
                typeone_position = 0;
                typetwo_position = 0;
                questionClassification = "1";
                questionState = 0;
                tv_classify4.setTextColor(getResources().getColor(R.color.textColor_666));
                iv_classify4.setImageResource(R.drawable.ic_screening);
                listCCWithPageEntity = null;
                currentPage = 1;
                getListCCWithPage("");
            }
        });
        // Confirm button: stores the pending choices as the applied ones, colours the filter
        // header blue unless both rows are on their first option, translates the positions into
        // query values and reloads page 1.
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSelectIndexOne = typeone_position;
                mSelectIndexTwo = typetwo_position;
                popUpWindowAnswer.getPopupWindow().dismiss();
                if (typeone_position == 0 && typetwo_position == 0) {
                    tv_classify4.setTextColor(getResources().getColor(R.color.textColor_666));
                    iv_classify4.setImageResource(R.drawable.ic_screening);
                } else {
                    tv_classify4.setTextColor(getResources().getColor(R.color.mysystem_blue));
                    iv_classify4.setImageResource(R.drawable.ic_screening_blue);
                }
                // Positions map to classification values out of order; for example, position 2
                // sends "5" and position 4 sends "4".
                if (typeone_position == 0) {
                    questionClassification = "1";
                } else if (typeone_position == 1) {
                    questionClassification = "2";
                } else if (typeone_position == 2) {
                    questionClassification = "5";
                } else if (typeone_position == 3) {
                    questionClassification = "3";
                } else if (typeone_position == 4) {
                    questionClassification = "4";
                }
                // For example, typetwo_position 3 sets questionState to 3, and getListCCWithPage
                // then adds questionState=3 to the request.
                if (typetwo_position == 0) {
                    questionState = 0;
                } else if (typetwo_position == 1) {
                    questionState = 1;
                } else if (typetwo_position == 2) {
                    questionState = 2;
                } else if (typetwo_position == 3) {
                    questionState = 3;
                }
                listCCWithPageEntity = null;
                currentPage = 1;
                getListCCWithPage("");
            }
        });
        // Removes the dimming foreground that ll_classify4 puts on rl_content before showing the
        // popup.
        popUpWindowAnswer.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rl_content.setForeground(null);
            }
        });
    }

    /**
     * 翻页+排序
     *
     * @param title
     */
    private void getListCCWithPage(String title) {
        // Remembers the title so load-more can repeat the same search on the next page.
        currentTitle = title;
        // Sends all current query fields; numeric fields are turned into strings by prefixing "".
        GetRequest request = EasyHttp.get("/api/common/listCCWithPage")
                .params("currentPage", "" + currentPage)
                .params("descOrAse", "" + descOrAse)
                .params("questionClassification", questionClassification)
                .params("sortField", sortField)
                .params("title", title);
        // The state filter is sent only when a specific state was chosen; 0 means no filter.
        if (questionState != 0) {
            request.params("questionState", "" + questionState);
        }
        request.execute(new ExSimpleCallBack<ListCCWithPageEntity>(this) {

            @Override
            public void onError(ApiException e) {
                // On failure, stops the refresh or loading animation and shows the empty image
                // only if nothing is displayed yet; a failed load-more keeps the rows already
                // shown.
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                try {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    } else {
                        sv_fresh_answer_list.onFinishFreshAndLoad();
                    }
                    if (listCCWithPageEntity == null) {
                        sv_fresh_answer_list.setVisibility(View.GONE);
                        iv_nodata.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onSuccess(ListCCWithPageEntity response) {
                LLog.w("ListCCWithPage  response: " + response);
                try {
                    // Strips entries with state "3" from the response before it is displayed or
                    // appended.
                    if (null != response && null != response.getData()
                            && null != response.getData().getList()) {
                        for (int i = 0; i < response.getData().getList().size(); i++) {
                            // The index is decremented after each removal so the element that
                            // moved into slot i is also checked. Example: states [1,3,3,2] remove
                            // index 1, recheck index 1 (now 3), remove it, leaving [1,2].
                            if ("3".equals(response.getData().getList().get(i).getState())) {
                                response.getData().getList().remove(i);
                                i--;
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                } else {
                    sv_fresh_answer_list.onFinishFreshAndLoad();
                }
                // A non-null list means this response is a later page, so its items are appended.
                // A fresh query set the field to null first and takes the else branch.
                if (listCCWithPageEntity != null && listCCWithPageEntity.getList() != null) {
                    LLog.w("-- loadMore --");
                    // An empty or missing page appends nothing but still completes the load-more
                    // below.
                    if (null != response.getData() && null != response.getData().getList() && response.getData().getList().size() > 0) {
                        listCCWithPageEntity.getList().addAll(response.getData().getList());
                        adapter.notifyDataSetChanged();
                    }

                    /**
                     * listview回调加载完毕
                     */
                    try {
                        // Tells the list that loading is finished; this is only called on the
                        // append path.
                        lv_ccwithpage_list.setLoadCompleted();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Replaces the held data with this response, which may be null, and hands the
                    // same object to the adapter.
                    listCCWithPageEntity = response.getData();
                    adapter.setData(response.getData());
                }
                // Chooses between the list and the empty image from the data now held, so an empty
                // first page shows the empty image.
                if (listCCWithPageEntity == null || listCCWithPageEntity.getList() == null || listCCWithPageEntity.getList().size() == 0) {
                    sv_fresh_answer_list.setVisibility(View.GONE);
                    iv_nodata.setVisibility(View.VISIBLE);
                } else {
                    sv_fresh_answer_list.setVisibility(View.VISIBLE);
                    iv_nodata.setVisibility(View.GONE);
                }
            }

        });
    }

    /**
     * 更新问答状态，成功后刷新列表
     */
    private void putUserInfo(int commonCommentId, String boole) {
        // Sends the new state for one entry as JSON; on success the whole list is reloaded from
        // page 1 with an empty title, dropping any search title.
        PutRequest request = EasyHttp.put("/api/common/updateState")
                .json("commonCommentId", commonCommentId + "")
                .json("state", boole);
        request.execute(new ExSimpleCallBack<String>(this) {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                LLog.w("updateState  response: " + response);
                currentPage = 1;
                listCCWithPageEntity = null;
                getListCCWithPage("");
            }

        });
    }

    /**
     * Opens the detail page for the tapped row and waits for its result under
     * ANSWER_SEARCH_CODE_ITEM.
     */
    private class OnItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Proceeds only when MyClickUtil.isFastClick() returns true, which filters repeated
            // taps.
            if (MyClickUtil.isFastClick()) {
                if (listCCWithPageEntity != null && listCCWithPageEntity.getList() != null) {
                    Intent intent = new Intent(AnswerListActivity.this, H5AnswerActivity.class);
                    // Passes the entry id, its collection flag and title, plus entertype 1, to the
                    // detail screen.
                    intent.putExtra("commonCommentId", listCCWithPageEntity.getList().get(position).getCommonCommentId());
                    intent.putExtra("booleancare", listCCWithPageEntity.getList().get(position).isCollection());
                    intent.putExtra("courseWareName", listCCWithPageEntity.getList().get(position).getTitle());
                    intent.putExtra("entertype", 1);
                    startActivityForResult(intent, ANSWER_SEARCH_CODE_ITEM);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private class OnFreshListener implements SpringView.OnFreshListener {
        @Override
        public void onRefresh() {
            // Pull-to-refresh restarts from page 1 with an empty title, dropping any search title.
            listCCWithPageEntity = null;
            currentPage = 1;
            getListCCWithPage("");
        }

        /**
         * The pull-up load callback does nothing; further pages come from the list view's own
         * load-more listener.
         */
        @Override
        public void onLoadmore() {
        }
    }

    private class OnLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
        @Override
        public void onloadMore() {
            // Moves to the next page and repeats the last title; because listCCWithPageEntity is
            // still set, the response is appended.
            currentPage++;
            getListCCWithPage(currentTitle);
        }
    }

    @Override
    public void onClick(View v) {
        // Toolbar buttons open child screens for a result; the three sort headers and the filter
        // header change the query.
        switch (v.getId()) {
            case R.id.iv_answer_search:
                Intent searchintent = new Intent(this, AnswerSearchActivity.class);
                startActivityForResult(searchintent, ANSWER_SEARCH_CODE);
                break;
            case R.id.iv_answer_plus:
                Intent intent = new Intent(this, AnswerPutQuestionActivity.class);
                startActivityForResult(intent, ANSWER_ADD_CODE);
                break;
            case R.id.iv_answer_black:
                Intent blackintent = new Intent(this, AnswerBlackActivity.class);
                startActivityForResult(blackintent, ANSWER_ADD_CODE);
                break;
            case R.id.ll_classify:
                // Tapping the active sort header flips the direction: with sortField "1",
                // descOrAse 6 becomes 7 with the up icon, and the next tap returns it to 6.
                if ("1".equals(sortField)) {
                    if (descOrAse == 6) {
                        descOrAse = 7;
                        tv_classify.setTextColor(getResources().getColor(R.color.mysystem_blue));
                        iv_classify.setImageResource(R.drawable.ic_menu_up_on);
                    } else {
                        descOrAse = 6;
                        tv_classify.setTextColor(getResources().getColor(R.color.mysystem_blue));
                        iv_classify.setImageResource(R.drawable.ic_menu_down_on);
                    }
                } else {
                    // Switching to this header always starts at 6 with the down icon.
                    sortField = "1";
                    descOrAse = 6;
                    tv_classify.setTextColor(getResources().getColor(R.color.mysystem_blue));
                    iv_classify.setImageResource(R.drawable.ic_menu_down_on);
                }
                // The other two sort headers are greyed out so only the active one looks selected.
                tv_classify2.setTextColor(getResources().getColor(R.color.textColor_666));
                iv_classify2.setImageResource(R.drawable.ic_menu_down_off);
                tv_classify3.setTextColor(getResources().getColor(R.color.textColor_666));
                iv_classify3.setImageResource(R.drawable.ic_menu_down_off);
                // Every sort change reloads page 1 with an empty title, dropping any search title.
                listCCWithPageEntity = null;
                currentPage = 1;
                getListCCWithPage("");
                break;
            case R.id.ll_classify2:
                if ("2".equals(sortField)) {
                    if (descOrAse == 6) {
                        descOrAse = 7;
                        tv_classify2.setTextColor(getResources().getColor(R.color.mysystem_blue));
                        iv_classify2.setImageResource(R.drawable.ic_menu_up_on);
                    } else {
                        descOrAse = 6;
                        tv_classify2.setTextColor(getResources().getColor(R.color.mysystem_blue));
                        iv_classify2.setImageResource(R.drawable.ic_menu_down_on);
                    }
                } else {
                    sortField = "2";
                    descOrAse = 6;
                    tv_classify2.setTextColor(getResources().getColor(R.color.mysystem_blue));
                    iv_classify2.setImageResource(R.drawable.ic_menu_down_on);
                }
                tv_classify.setTextColor(getResources().getColor(R.color.textColor_666));
                iv_classify.setImageResource(R.drawable.ic_menu_down_off);
                tv_classify3.setTextColor(getResources().getColor(R.color.textColor_666));
                iv_classify3.setImageResource(R.drawable.ic_menu_down_off);
                listCCWithPageEntity = null;
                currentPage = 1;
                getListCCWithPage("");
                break;
            case R.id.ll_classify3:
                if ("3".equals(sortField)) {
                    if (descOrAse == 6) {
                        descOrAse = 7;
                        tv_classify3.setTextColor(getResources().getColor(R.color.mysystem_blue));
                        iv_classify3.setImageResource(R.drawable.ic_menu_up_on);
                    } else {
                        descOrAse = 6;
                        tv_classify3.setTextColor(getResources().getColor(R.color.mysystem_blue));
                        iv_classify3.setImageResource(R.drawable.ic_menu_down_on);
                    }
                } else {
                    sortField = "3";
                    descOrAse = 6;
                    tv_classify3.setTextColor(getResources().getColor(R.color.mysystem_blue));
                    iv_classify3.setImageResource(R.drawable.ic_menu_down_on);
                }
                tv_classify2.setTextColor(getResources().getColor(R.color.textColor_666));
                iv_classify2.setImageResource(R.drawable.ic_menu_down_off);
                tv_classify.setTextColor(getResources().getColor(R.color.textColor_666));
                iv_classify.setImageResource(R.drawable.ic_menu_down_off);
                listCCWithPageEntity = null;
                currentPage = 1;
                getListCCWithPage("");
                break;
            case R.id.ll_classify4:
                // Dims the content behind the popup; the popup's dismiss listener removes this
                // again.
                rl_content.setForeground(getResources().getDrawable(R.color.menu_pop_foregruond));
                popUpWindowAnswer.PopUpWindowAnswer(ll_type);
                for (int n = 0; n < classifydataone.size(); n++) {
                    classifydataone.get(n).setChoosen(false);
                }
                // Reopening discards unconfirmed taps by restoring the last confirmed selections
                // as both the highlight and the pending positions.
                typeone_position = mSelectIndexOne;
                classifydataone.get(mSelectIndexOne).setChoosen(true);
                testpaperClassifyAdapterone.setDatas(classifydataone);
                for (int j = 0; j < classifydatatwo.size(); j++) {
                    classifydatatwo.get(j).setChoosen(false);
                }
                typetwo_position = mSelectIndexTwo;
                classifydatatwo.get(mSelectIndexTwo).setChoosen(true);
                testpaperClassifyAdaptertwo.setDatas(classifydatatwo);
                break;
            default:
                break;
        }
    }

    /**
     * Set to 0 on some returns; nothing shown here reads it.
     */
    private int currentPosition = 1;
    /**
     * Request code for the detail screen, handled separately from the other codes.
     */
    private static final int ANSWER_SEARCH_CODE_ITEM = 999;

    /**
     * 自定义返回接收器
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Search and add results only reload when the child returned RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // A search result resets paging, questionClassification and sortField, then
                // queries with the returned key, or with an empty title when none came back.
                // questionState and descOrAse keep their values.
                case ANSWER_SEARCH_CODE:
                    //刷新数据
                    currentPage = 1;
                    listCCWithPageEntity = null;
                    questionClassification = "1";
                    sortField = "1";
                    if (null != data && !TextUtils.isEmpty(data.getStringExtra("search_key"))) {
                        getListCCWithPage(data.getStringExtra("search_key"));
                    } else {
                        getListCCWithPage("");
                    }
                    break;
                // A return from the add or blocked-list screens reloads page 1 with the default
                // classification and sort field.
                case ANSWER_ADD_CODE:
                    LLog.w("-------------0x184----------------");
                    currentPage = 1;
                    listCCWithPageEntity = null;
                    questionClassification = "1";
                    sortField = "1";
                    currentPosition = 0;
                    Log.i("Dev", "删除列表刷新: ");
                    getListCCWithPage("");
                    break;
            }
        }
        // Returning from the detail screen reloads page 1 whatever the result code, keeping the
        // current filters and sort but dropping any search title.
        if (requestCode == ANSWER_SEARCH_CODE_ITEM) {
            LLog.w("-------------0x184----------------");
            currentPage = 1;
            listCCWithPageEntity = null;
            currentPosition = 0;
            Log.i("Dev", "删除列表刷新: ");
            getListCCWithPage("");
        }
    }

}
