/*
 * Lets the user choose students to add to a blacklist. It first fetches the users already
 * blacklisted, builds the student list adapter from that result, and only then pages through the
 * school student list 20 rows at a time. A class filter popup, a keyword search box,
 * pull-to-refresh and load-more each reset or advance the shared paging state (currentPage,
 * listCCWithPageEntity, classid, getkeyword) and then call getSchoolStudentList again. The add
 * button sends the user IDs collected by the adapter in a PUT request and closes the screen on
 * success.
 */
package com.business.opportunities.activity;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.KeyBoardUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.adapter.AnswerBlackNameScreenAdapter;
import com.business.opportunities.adapter.SchoolStudentListdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.LoadMoreListView;
import com.business.opportunities.entity.ClassListByCourseIdEntity;
import com.business.opportunities.entity.ListUserBlackByCommomEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopUpWindowBlackName;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class AnswerBlackActivity extends BaseEyeActivity implements View.OnClickListener {
    private LoadMoreListView lv_ccwithpage_list;
    private SpringView sv_fresh_answer_list;
    private TextView tv_answer_black_add, tv_cancle_select;
    private ImageView lefttitle_back, iv_answer_black, iv_nodata, iv_blackname_search;
    private LinearLayout ll_no_search, ll_title, ll_search;
    private EditText ed_blackname;
    private RecyclerView recyc_blackname;

    /**
     * Page number sent with the student request; reset to 1 for each new query and incremented
     * only by load-more.
     */
    private int currentPage = 1;
    private SchoolStudentListdapter adapter;
    /**
     * Accumulated student data shared with the adapter; null means the next response starts a
     * fresh list instead of being appended.
     */
    private SchoolStudentListEntity.DataBean listCCWithPageEntity;
    LinearLayoutManager linearLayoutManager;
    AnswerBlackNameScreenAdapter answerBlackNameScreenAdapter;
    PopUpWindowBlackName popUpWindowBlackName;
    /**
     * Entries shown in the class filter popup; index 0 is the local "全部" entry added in
     * getClassListByCourseId.
     */
    List<ClassListByCourseIdEntity.DataBean> answerBlackNameScreen = new ArrayList<>();
    /**
     * Keyword sent with the student request; an empty string sends no search text.
     */
    private String getkeyword = "";
    /**
     * Class filter sent as a string; stays empty until a popup entry is picked, then holds that
     * entry's classId, e.g. "0" for an entry whose classId is 0.
     */
    private String classid = "";


    /**
     * 黑名单管理
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_black);
        MyApplication.getInstance().addactivity(this);
        /**
         * 修改状态栏布局模式
         **/
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        //空间初始化
        initView();

        initpop();//初始化popupwindow
        /**
         * 下拉刷新时候的logo和动画等 监听
         * */
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // The refresh listener is attached only on API 21 and up, so on older versions pulling
            // the list does not reload it.
            sv_fresh_answer_list.setType(SpringView.Type.FOLLOW);
            sv_fresh_answer_list.setListener(new OnFreshListener());
        }
        sv_fresh_answer_list.setHeader(new DefaultHeader(this));
        // The student list is requested from this call's success handler because its adapter needs
        // the blacklist first; the class list request below runs independently.
        listUserBlackByCommon();//获取已经拉黑的用户ID

        getClassListByCourseId();

    }

    private void initView() {
        ll_title = findViewById(R.id.ll_title);
        ll_no_search = findViewById(R.id.ll_no_search);
        iv_blackname_search = findViewById(R.id.iv_blackname_search);
        ll_search = findViewById(R.id.ll_search);
        ed_blackname = findViewById(R.id.ed_blackname);
        tv_cancle_select = findViewById(R.id.tv_cancle_select);
        lefttitle_back = findViewById(R.id.lefttitle_back);
        iv_nodata = findViewById(R.id.iv_nodata);
        lv_ccwithpage_list = findViewById(R.id.lv_ccwithpage_list);
        sv_fresh_answer_list = findViewById(R.id.sv_fresh_answer_list);
        tv_answer_black_add = findViewById(R.id.tv_answer_black_add);
        iv_answer_black = findViewById(R.id.iv_answer_black);
        lefttitle_back.setOnClickListener(this);
        iv_blackname_search.setOnClickListener(this);
        tv_cancle_select.setOnClickListener(this);
        tv_answer_black_add.setOnClickListener(this);
        iv_answer_black.setOnClickListener(this);


    /**输入框按键盘搜索***/
        ed_blackname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The keyboard is closed for every editor action, not only for search.
                KeyBoardUtils.closeKeybord(ed_blackname,AnswerBlackActivity.this);

                // 搜索键或回车键码
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == 66) {
                    Log.i("王","onEditorAction: 搜索1");
                    Log.i("王","onEditorAction: 搜索22"+(v.getText().toString()!=null == true));
                    // Empty text still consumes the action but sends nothing, so the previous
                    // keyword stays in effect; clearing a search goes through the cancel button.
                    if(v.getText().toString()!=null&&!"".equals(v.getText().toString())) {
                        getkeyword = v.getText().toString();
                        // Only the page is reset here, not listCCWithPageEntity, so the response
                        // takes the append branch first and is then swapped in by the
                        // page-1-with-keyword check in getSchoolStudentList.
                        currentPage = 1;
                        Log.i("王","onEditorAction: 搜索 "+getkeyword);
                        getSchoolStudentList();
                    }
                    return true;
                }
                return false;
            }
        });



    }

    //初始化popuwindow
    private void initpop() {


        popUpWindowBlackName = new PopUpWindowBlackName(this, 4);

        // The RecyclerView belongs to the popup; this activity only supplies its layout manager
        // and adapter.
        recyc_blackname = popUpWindowBlackName.getRecyc_blackname();
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        answerBlackNameScreenAdapter = new AnswerBlackNameScreenAdapter(this);

        recyc_blackname.setLayoutManager(linearLayoutManager);
        recyc_blackname.setAdapter(answerBlackNameScreenAdapter);

        answerBlackNameScreenAdapter.setMyonitemclicklistener(new AnswerBlackNameScreenAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int index) {
                // Choosing a class starts a fresh query: the page reset and the dropped
                // accumulated data make the next response replace the list.
                currentPage = 1;
                listCCWithPageEntity = null;
                // Selection is exclusive: every flag is cleared before at most one entry is
                // marked.
                for (int i = 0; i < answerBlackNameScreen.size(); i++) {
                    answerBlackNameScreen.get(i).setIschoose(false);
                }


                // An entry with classId 0 shows the plain filter icon and stays unmarked; any
                // other class shows the blue icon and is marked chosen.
                if (answerBlackNameScreen.get(index).getClassId() == 0) {
                    iv_answer_black.setImageResource(R.drawable.ic_screening);
                } else {
                    iv_answer_black.setImageResource(R.drawable.ic_screening_blue);
                    answerBlackNameScreen.get(index).setIschoose(true);
                }
                answerBlackNameScreenAdapter.setDatas(answerBlackNameScreen);
                // The keyword is not cleared, so the class filter and search combine.
                classid = answerBlackNameScreen.get(index).getClassId() + "";
                getSchoolStudentList();

                popUpWindowBlackName.getPopupWindow().dismiss();
            }
        });

        popUpWindowBlackName.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Removes the dimming foreground set on the list when the popup was opened from
                // onClick.
                sv_fresh_answer_list.setForeground(null);

            }
        });

    }

    /**
     * 获取学生列表
     */

    private void getSchoolStudentList() {
        // Parameters are read from the shared fields when the request is built, so callers must
        // set currentPage, classid and getkeyword before calling.
        EasyHttp.get("/api/user/getSchoolStudentList")
                //请求方式和请求url
                .params("classId", classid)
                .params("currentPage", currentPage + "")
                .params("keyword", getkeyword)
                .params("platformId", "")
                .params("pageSize", "20")
                .params("schoolId", "")
                .params("sortType", "")
                .params("usState", "1")
                .execute(new ExSimpleCallBack<SchoolStudentListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        try {
                            // The refresh animation is stopped only on API 21 and up, matching
                            // where the refresh listener is attached.
                            if (android.os.Build.VERSION.SDK_INT >= 21) {
                                sv_fresh_answer_list.onFinishFreshAndLoad();
                            }
                            // The no-data view replaces the list only if nothing has loaded yet; a
                            // failed later page keeps the rows already shown.
                            if (listCCWithPageEntity == null) {
                                sv_fresh_answer_list.setVisibility(View.GONE);
                                tv_answer_black_add.setVisibility(View.GONE);
                                iv_nodata.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onSuccess(SchoolStudentListEntity response) {
                        LLog.w("ListCCWithPage  response: " + response);

                        if (android.os.Build.VERSION.SDK_INT >= 21) {
                            sv_fresh_answer_list.onFinishFreshAndLoad();
                        }

                        // Without the student adapter there is nowhere to show the rows yet.
                        if (adapter == null) {
                            return;
                        }

                        // Non-null accumulated data marks a follow-up page: its rows are appended
                        // to the list object the adapter already holds, then notifyDataSetChanged
                        // redraws it; an empty page appends nothing.
                        if (listCCWithPageEntity != null && listCCWithPageEntity.getList() != null) {
                            LLog.w("-- loadMore --");
                            if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                                listCCWithPageEntity.getList().addAll(response.getData().getList());
                                adapter.notifyDataSetChanged();
                            }
                            // Any exception from setLoadCompleted is caught, so the visibility
                            // update below still runs.
                            try {
                                lv_ccwithpage_list.setLoadCompleted();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A first page: the response data becomes the accumulated list and is
                            // handed to the adapter.
                            listCCWithPageEntity = response.getData();
                            adapter.setData(listCCWithPageEntity);
                        }

                        // A first page fetched with a non-empty keyword replaces the list even if
                        // the append branch ran, which is the case for a keyboard search since it
                        // resets only currentPage.
                        if (currentPage == 1 && !"".equals(getkeyword) != false) {
                            listCCWithPageEntity = response.getData();
                            adapter.setData(listCCWithPageEntity);
                        }

                        // Example: a search that returns zero rows hides the list and the add
                        // button and shows the no-data image.
                        if (listCCWithPageEntity == null || listCCWithPageEntity.getList() == null || listCCWithPageEntity.getList().size() == 0) {
                            sv_fresh_answer_list.setVisibility(View.GONE);
                            tv_answer_black_add.setVisibility(View.GONE);
                            iv_nodata.setVisibility(View.VISIBLE);
                        } else {
                            sv_fresh_answer_list.setVisibility(View.VISIBLE);
                            tv_answer_black_add.setVisibility(View.VISIBLE);
                            iv_nodata.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 获取已经拉黑的用户ID
     */
    private void listUserBlackByCommon() {
        EasyHttp.get("/api/common/listUserBlackByCommon")
                //请求方式和请求url
                .params("currentPage", currentPage + "")
                .params("pageSize", "9999")
                .execute(new ExSimpleCallBack<ListUserBlackByCommomEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(ListUserBlackByCommomEntity response) {
                        LLog.w("listUserBlackByCommon  response: " + response);


                        // The adapter is built from the blacklist response, so it exists only
                        // after this request succeeds; until then getSchoolStudentList returns
                        // early.
                        adapter = new SchoolStudentListdapter(AnswerBlackActivity.this, response);
                        lv_ccwithpage_list.setAdapter(adapter);
                        // Load-more is hooked up only once the adapter exists, so paging cannot
                        // start before the blacklist is known.
                        lv_ccwithpage_list.setOnLoadMoreListener(new OnLoadMoreListener());
                        // Resets paging so the first student page replaces any earlier list
                        // instead of being appended.
                        currentPage = 1;
                        listCCWithPageEntity = null;
                        getSchoolStudentList();
                    }
                });

    }
    /**
     * 获取班级列表
     */
    private void getClassListByCourseId() {
        EasyHttp.get("/api/homework/getClassListByCourseId")
                //请求方式和请求url
                .execute(new ExSimpleCallBack<ClassListByCourseIdEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(ClassListByCourseIdEntity response) {
                        LLog.w("getClassListByCourseId  response: " + response);


                        // Clearing first keeps repeated successes from duplicating entries; the
                        // locally built "全部" entry is always placed before the server's classes.
                        answerBlackNameScreen.clear();
                        ClassListByCourseIdEntity.DataBean dataBean = new ClassListByCourseIdEntity.DataBean();
                        dataBean.setClassName("全部");
                        answerBlackNameScreen.add(dataBean);
                        answerBlackNameScreen.addAll(response.getData());


                        answerBlackNameScreenAdapter.setDatas(answerBlackNameScreen);

                    }
                });

    }


    /**
     * 添加黑明单
     */
    private void updateUserBlack() {

        // Copies the IDs the adapter has gathered in userIds; with no adapter or no IDs an empty
        // array is sent.
        JSONArray jsonArray = new JSONArray();
        if (adapter != null && adapter.userIds != null) {
            for (int i = 0; i < adapter.userIds.size(); i++) {
                jsonArray.put(adapter.userIds.get(i));
            }
        }

        EasyHttp.put("/api/common/UpdateUserBlack")
                //请求方式和请求url
                .json("userIdList", jsonArray)
                .execute(new ExSimpleCallBack<String>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                        LLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {

                        LLog.w("###############　onSuccess " + s);

                        // The screen closes only after the server accepts the list; on error it
                        // stays open.
                        finish();

                    }
                });
    }


    /**
     * Refresh drops the accumulated data and reloads page 1 with the current class and keyword
     * filters; the SpringView load-more does nothing, since paging comes from the list view's own
     * listener.
     */
    private class OnFreshListener implements SpringView.OnFreshListener {
        @Override
        public void onRefresh() {
            listCCWithPageEntity = null;
            currentPage = 1;

            getSchoolStudentList();
        }

        @Override
        public void onLoadmore() {

        }
    }

    /**
     * Advances the page and requests the next 20 rows, which the append branch in
     * getSchoolStudentList adds to the existing list.
     */
    private class OnLoadMoreListener implements LoadMoreListView.OnLoadMoreListener {
        @Override
        public void onloadMore() {
            currentPage++;

            getSchoolStudentList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lefttitle_back:
                finish();
                break;
            case R.id.iv_answer_black:
                // Dims the list behind the popup; the popup's dismiss listener removes it again.
                sv_fresh_answer_list.setForeground(getResources().getDrawable(R.color.menu_pop_foregruond));
                popUpWindowBlackName.PopUpWindowBlackName(ll_title);
                break;
            case R.id.tv_answer_black_add:
                LLog.w("tv_answer_black_add");
                updateUserBlack();
                break;
            case R.id.iv_blackname_search:
                // Swaps the title row for the search row; no request is made until a search is
                // submitted from the keyboard.
                ll_no_search.setVisibility(View.GONE);
                ll_search.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_cancle_select:
                // Cancelling clears the keyword and accumulated data, reloads page 1 with the
                // current class filter, then restores the title row.
                getkeyword = "";
                currentPage = 1;
                listCCWithPageEntity = null;
                ed_blackname.setText("");
                getSchoolStudentList();
                ll_no_search.setVisibility(View.VISIBLE);
                ll_search.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from the application's list that onCreate added it to.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }

}
