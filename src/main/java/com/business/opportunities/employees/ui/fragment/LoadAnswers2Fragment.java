/*
 * Shows a paged list of question-and-answer entries loaded from "/api/common/listCCByCentre",
 * filtered by a tab value (questionClass) and, after a search, by a title. onCreateView binds the
 * views, installs the adapter and a load-more listener, then loads the first page through
 * getListCCWithPage. That method appends to the held data when some is already held and replaces
 * it when none is, so each reset path sets or replaces listCCWithPageEntity before loading. Tab
 * clicks reset the page, search key and tab styling and fetch page 1 directly. The plus and search
 * icons open screens whose OK results reload the list in onActivityResult.
 */
package com.business.opportunities.employees.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.employees.entity.ListCCWithPageEntity;
import com.business.opportunities.employees.ui.activity.AnswerPutQuestionActivity;
import com.business.opportunities.employees.ui.activity.AnswerSearchActivity;
import com.business.opportunities.employees.ui.activity.H5AnswerActivity;
import com.business.opportunities.employees.ui.adapter.ListCCWithPageAdapter;
import com.business.opportunities.employees.utils.AppTools;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.widget.LoadMoreListView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.utils.HttpLog;

/**
 * 问答的fragment
 */
public class LoadAnswers2Fragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Loading overlay. It is made visible before a fresh first-page load and hidden in every
     * success and error callback.
     */
    @BindView(R.id.fl_lodding)
    FrameLayout fl_lodding;
    /**
     * Image shown in place of the list when the held data is empty or a first load failed.
     */
    @BindView(R.id.iv_no_content)
    ImageView iv_no_content;
    /**
     * Host activity, set in onAttach and cleared in onDestroy. It serves as the context for the
     * adapter, intents, resources and item navigation.
     */
    private Activity mCtx;

    /**
     * Value read from the arguments or saved state under "/bundle/key", and written back under the
     * same key in onSaveInstanceState.
     */
    private String mValue;

    @BindView(R.id.lv_ccwithpage_list)
    LoadMoreListView lv_ccwithpage_list;

    @BindView(R.id.btn_answer_all)
    Button btn_answer_all;

    @BindView(R.id.btn_answer_question)
    Button btn_answer_question;

    @BindView(R.id.btn_answer_answer)
    Button btn_answer_answer;

    @BindView(R.id.line_answer_all)
    View line_answer_all;

    @BindView(R.id.line_answer_question)
    View line_answer_question;

    @BindView(R.id.line_answer_answer)
    View line_answer_answer;

    @BindView(R.id.line_answer_hot)
    View line_answer_hot;

    @BindView(R.id.line_answer_recommend)
    View line_answer_recommend;

    @BindView(R.id.line_answer_wait)
    View line_answer_wait;

    @BindView(R.id.btn_answer_hot_s)
    Button btn_answer_hot_s;

    @BindView(R.id.btn_answer_recommend_s)
    Button btn_answer_recommend_s;

    @BindView(R.id.btn_answer_wait_answer_s)
    Button btn_answer_wait_answer_s;

    @BindView(R.id.line_answer_praise)
    View line_answer_praise;

    @BindView(R.id.line_answer_focus)
    View line_answer_focus;

    @BindView(R.id.btn_answer_focus_s)
    Button btn_answer_focus_s;

    /**
     * Tab filter sent as "questionClass": all 1, question 2, answer 3, hot 4, recommend 5, waiting
     * 6, focus 7, praise 9. The default "1" matches the all tab. It is kept in a field so that
     * load-more requests reuse the current tab.
     */
    private String questionClass = "1";
    /**
     * One-based page number. Load-more increments it and a failed load-more decrements it again.
     * Tab clicks, search results and new questions reset it to 1.
     */
    private int currentPage = 1;

    /**
     * Search term of the list being shown, or null when the list is not a search result.
     */
    private String searchKey;


    /**
     * Data currently shown. Null means no page is held, so the next getListCCWithPage response
     * replaces it. Non-null means later pages are appended to its list. onItemClick indexes into
     * this list.
     */
    private ListCCWithPageEntity.DataBean listCCWithPageEntity;
    private ListCCWithPageAdapter adapter;

    /**
     * Stores the value in the arguments under "/bundle/key", which init reads back when there is
     * no saved state.
     */
    public static LoadAnswers2Fragment newInstance(String value) {
        Bundle args = new Bundle();
        args.putString("/bundle/key", value);
        LoadAnswers2Fragment fragment = new LoadAnswers2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_lazy_answer, container, false);
        // Binding must come before the adapter and listener setup, because the @BindView fields
        // are null until this call. It also wires the @OnClick handler.
        ButterKnife.bind(this, view);


        // mCtx is available here because onAttach runs before onCreateView.
        adapter = new ListCCWithPageAdapter(mCtx);
        lv_ccwithpage_list.setAdapter(adapter);

        lv_ccwithpage_list.setOnItemClickListener(this);

        try {
            lv_ccwithpage_list.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
                @Override
                public void onloadMore() {
                    // The page is advanced before the request is sent. For example, reaching the
                    // end of page 1 sends page 2, and if that request fails onError steps back to
                    // 1 so the next scroll retries page 2.
                    currentPage++;
                    getListCCWithPage();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // In a freshly created fragment listCCWithPageEntity is still null, so this first response
        // replaces the data instead of appending to it.
        getListCCWithPage();

        return view;
    }

    /**
     * Prefers the saved-state bundle and falls back to the arguments. If both are null, mValue
     * keeps its current value.
     */
    protected void init(Bundle bundle) {
        if (bundle == null) {
            bundle = getArguments();
        }
        if (null != bundle) {
            mValue = bundle.getString("/bundle/key");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("/bundle/key", mValue);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // savedInstanceState is null on first creation, so init then reads the value from the
        // arguments.
        init(savedInstanceState);
    }

    /**
     * 加载问题
     */
    private void getListCCWithPage() {

        // projectid is always "37". The title parameter is added only while searchKey is set, so
        // load-more pages after a search keep the same filter.
        GetRequest request = EasyHttp.get("/api/common/listCCByCentre")
                .params("questionClass", questionClass)
                .params("currentPage", "" + currentPage)
                .params("projectid", "37");
        if (searchKey != null) {
            request.params("title", searchKey);
        }
        request.execute(new SimpleCallBack<ListCCWithPageEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        fl_lodding.setVisibility(View.GONE);
                        // Data already held means this was a later page. The increment is undone
                        // and the load-more footer is ended, while the existing list stays
                        // visible. With no data held, the first load failed and the empty image is
                        // shown.
                        if (listCCWithPageEntity != null) {
                            currentPage--;
                            try {
                                lv_ccwithpage_list.setLoadCompleted();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            return;
                        }
                        lv_ccwithpage_list.setVisibility(View.GONE);
                        iv_no_content.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess(ListCCWithPageEntity response) {
                        LLog.w("ListCCWithPage  response: " + response);

                        fl_lodding.setVisibility(View.GONE);

                        if (listCCWithPageEntity != null) {
                            LLog.w("-- loadMore --");

                            // Appends the new page's items in place to the held list and refreshes
                            // the adapter. For example, 10 held items plus a 10-item page 2 gives
                            // 20 rows. An empty or missing page adds nothing, but the footer is
                            // still completed below.
                            if (response.getData() != null && response.getData().getList() != null && response.getData().getList().size() > 0) {
                                listCCWithPageEntity.getList().addAll(response.getData().getList());
                                adapter.notifyDataSetChanged();
                            }

                            try {
                                lv_ccwithpage_list.setLoadCompleted();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {

                            // No data is held, so the response data becomes both the held data and
                            // the adapter data, even if it is null.
                            listCCWithPageEntity = response.getData();
                            adapter.setData(response.getData());
                        }

                        // Visibility is judged on the held data after merging, so an empty later
                        // page leaves a non-empty list on screen.
                        if (listCCWithPageEntity == null || listCCWithPageEntity.getList() == null || listCCWithPageEntity.getList().size() == 0) {
                            lv_ccwithpage_list.setVisibility(View.GONE);
                            iv_no_content.setVisibility(View.VISIBLE);

                        } else {
                            lv_ccwithpage_list.setVisibility(View.VISIBLE);
                            iv_no_content.setVisibility(View.GONE);
                        }

                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Bundle bundle = new Bundle();
        // The position indexes the held list, which is the same list the adapter was given through
        // setData or the in-place append.
        bundle.putInt("commonCommentId", listCCWithPageEntity.getList().get(position).getCommonCommentId());
        AppTools.startForwardActivity(mCtx, H5AnswerActivity.class, bundle, false);
    }

    @OnClick({R.id.iv_answer_plus, R.id.iv_answer_search,
            R.id.btn_answer_all, R.id.btn_answer_answer, R.id.btn_answer_question,
            R.id.btn_answer_hot_s, R.id.btn_answer_recommend_s, R.id.btn_answer_wait_answer_s,
            R.id.btn_answer_praise_s, R.id.btn_answer_focus_s})
    public void onViewClicked(View view) {

        // Every tab button here restarts from page 1. The request is built before the switch so each
        // case only has to add its questionClass.
        boolean opensScreen = view.getId() == R.id.iv_answer_plus || view.getId() == R.id.iv_answer_search;
        // Clearing the search key means tab lists, and later load-more pages of them, are
        // requested without a title filter.
        if (!opensScreen) {
            currentPage = 1;
            searchKey = null;
        }

        // For tab clicks currentPage is already 1 here. The held data is not cleared on this path,
        // because onSuccess below replaces it outright.
        GetRequest getRequest = EasyHttp.get("/api/common/listCCByCentre").params("currentPage", "" + currentPage)
                .params("projectid", "37");

        if (!opensScreen) {
            fl_lodding.setVisibility(View.VISIBLE);
            lv_ccwithpage_list.setVisibility(View.GONE);
            iv_no_content.setVisibility(View.GONE);
        }

        switch (view.getId()) {
            // The two icon buttons open another screen and return without running the shared
            // request below.
            case R.id.iv_answer_plus: // 我要提问
                // Request codes 388 and 387 are matched in onActivityResult, which reloads the
                // list only on RESULT_OK.
                startActivityForResult(new Intent(mCtx, AnswerPutQuestionActivity.class), 388);
                return;

            case R.id.iv_answer_search://搜索跳转页面
                startActivityForResult(new Intent(mCtx,AnswerSearchActivity.class),387);
                return;

            case R.id.btn_answer_all:
                questionClass = "1";
                getRequest.params("questionClass", questionClass);

                changeViewState(line_answer_all);
                changeTextViewColor(btn_answer_all);
                break;
            case R.id.btn_answer_question:
                questionClass = "2";
                getRequest.params("questionClass", questionClass);

                changeTextViewColor(btn_answer_question);
                changeViewState(line_answer_question);
                break;
            case R.id.btn_answer_answer:
                questionClass = "3";
                getRequest.params("questionClass", questionClass);

                changeTextViewColor(btn_answer_answer);
                changeViewState(line_answer_answer);
                break;
            case R.id.btn_answer_hot_s:
                questionClass = "4";
                getRequest.params("questionClass", questionClass);

                changeTextViewColor_S(btn_answer_hot_s);
                changeViewState(line_answer_hot);
                break;
            case R.id.btn_answer_recommend_s:
                questionClass = "5";
                getRequest.params("questionClass", questionClass);

                changeTextViewColor_S(btn_answer_recommend_s);
                changeViewState(line_answer_recommend);
                break;
            case R.id.btn_answer_wait_answer_s:
                questionClass = "6";
                getRequest.params("questionClass", questionClass);

                changeTextViewColor_S(btn_answer_wait_answer_s);
                changeViewState(line_answer_wait);
                break;
            // The praise tab passes null, so all tab texts are reset and none is highlighted. Only
            // the praise underline marks the selection.
            case R.id.btn_answer_praise_s:
                questionClass = "9";
                getRequest.params("questionClass", questionClass);

                changeViewState(line_answer_praise);
                changeTextViewColor_S(null);
                break;
            case R.id.btn_answer_focus_s:
                questionClass = "7";
                getRequest.params("questionClass", questionClass);

                changeTextViewColor_S(btn_answer_focus_s);
                changeViewState(line_answer_focus);
                break;
        }


        // Unlike getListCCWithPage, this success callback always replaces the held data and the
        // adapter data. On error, the held data is left untouched and only the empty image is
        // shown.
        getRequest.execute(new SimpleCallBack<ListCCWithPageEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getMessage());
                fl_lodding.setVisibility(View.GONE);
                lv_ccwithpage_list.setVisibility(View.GONE);
                iv_no_content.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(ListCCWithPageEntity response) {
                LLog.w("ListCCWithPage  response: " + response);

                listCCWithPageEntity = response.getData();
                adapter.setData(response.getData());
                fl_lodding.setVisibility(View.GONE);

                if (listCCWithPageEntity == null || listCCWithPageEntity.getList() == null || listCCWithPageEntity.getList().size() == 0) {

                    lv_ccwithpage_list.setVisibility(View.GONE);
                    iv_no_content.setVisibility(View.VISIBLE);

                } else {

                    lv_ccwithpage_list.setVisibility(View.VISIBLE);
                    iv_no_content.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Resets the secondary-row buttons to textColor_333 and the primary-row buttons to
     * "#662696f0", the "#2696f0" colour with alpha 0x66. It then colours the given button
     * textColor_269 if one is passed. A null argument leaves every button reset.
     */
    private void changeTextViewColor_S(Button clickView) {
        btn_answer_hot_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));
        btn_answer_recommend_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));
        btn_answer_hot_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));
        btn_answer_wait_answer_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));
        btn_answer_focus_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));

        btn_answer_all.setTextColor(Color.parseColor("#662696f0"));
        btn_answer_question.setTextColor(Color.parseColor("#662696f0"));
        btn_answer_answer.setTextColor(Color.parseColor("#662696f0"));

        if (clickView != null) {
            clickView.setTextColor(mCtx.getResources().getColor(R.color.textColor_269));
        }
    }

    /**
     * Applies the same reset as changeTextViewColor_S, then gives the chosen primary button the
     * fully opaque "#2696f0". The argument must be non-null.
     */
    private void changeTextViewColor(Button clickView) {
        btn_answer_hot_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));
        btn_answer_recommend_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));
        btn_answer_hot_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));
        btn_answer_wait_answer_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));
        btn_answer_focus_s.setTextColor(mCtx.getResources().getColor(R.color.textColor_333));

        btn_answer_all.setTextColor(Color.parseColor("#662696f0"));
        btn_answer_question.setTextColor(Color.parseColor("#662696f0"));
        btn_answer_answer.setTextColor(Color.parseColor("#662696f0"));

        clickView.setTextColor(Color.parseColor("#2696f0"));
    }

    /**
     * Hides every underline with INVISIBLE, which keeps its layout space so the tab row does not
     * shift. It then shows the given one unless it belongs to the all, question or answer tab.
     * Those three stay hidden because their selection is marked by text colour alone.
     */
    private void changeViewState(View clickView) {

        line_answer_all.setVisibility(View.INVISIBLE);
        line_answer_question.setVisibility(View.INVISIBLE);
        line_answer_answer.setVisibility(View.INVISIBLE);
        line_answer_hot.setVisibility(View.INVISIBLE);
        line_answer_recommend.setVisibility(View.INVISIBLE);
        line_answer_wait.setVisibility(View.INVISIBLE);
        line_answer_focus.setVisibility(View.INVISIBLE);
        line_answer_praise.setVisibility(View.INVISIBLE);

        if(clickView == line_answer_all){
            return;
        }
        if(clickView == line_answer_question){
            return;
        }
        if(clickView == line_answer_answer){
            return;
        }
        clickView.setVisibility(View.VISIBLE);
    }

    /**
     *
     * @param requestCode 请求意图请求码
     * @param resultCode  回调值
     * @param data        回调携带的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, including cancellations, leave the list as it is.
        if(resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // A search result switches back to the all tab and page 1, then loads the list
                // filtered by the returned "search_key" extra. With RESULT_OK this path reads
                // data, so the search screen must return an intent.
                case 387:
                    // 按搜索关键字重新加载
                    fl_lodding.setVisibility(View.VISIBLE);
                    lv_ccwithpage_list.setVisibility(View.GONE);
                    iv_no_content.setVisibility(View.GONE);
                    questionClass = "1";
                    changeViewState(line_answer_all);
                    changeTextViewColor(btn_answer_all);

                    currentPage = 1;
                    questionClass = "1";
                    // searchKey stays set after this request, so getListCCWithPage keeps sending
                    // it as the title on load-more until a tab click or a new question clears it.
                    searchKey = data.getStringExtra("search_key");
                    EasyHttp.get("/api/common/listCCByCentre")
                            .params("questionClass", questionClass)
                            .params("currentPage", "" + currentPage)
                            .params("title", searchKey)
                            .params("projectid", "37")
                            .execute(new SimpleCallBack<ListCCWithPageEntity>() {
                                @Override
                                public void onError(ApiException e) {
                                    HttpLog.e("###############　ApiException message: " + e.getMessage());
                                    fl_lodding.setVisibility(View.GONE);
                                    lv_ccwithpage_list.setVisibility(View.GONE);
                                    iv_no_content.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onSuccess(ListCCWithPageEntity response) {
                                    LLog.w("ListCCWithPage  response: " + response);

                                    // The search result replaces the held list, so a following
                                    // load-more appends further pages of the same search to it.
                                    listCCWithPageEntity = response.getData();
                                    adapter.setData(response.getData());
                                    fl_lodding.setVisibility(View.GONE);

                                    if (listCCWithPageEntity == null || listCCWithPageEntity.getList() == null || listCCWithPageEntity.getList().size() == 0) {

                                        lv_ccwithpage_list.setVisibility(View.GONE);
                                        iv_no_content.setVisibility(View.VISIBLE);

                                    } else {

                                        lv_ccwithpage_list.setVisibility(View.VISIBLE);
                                        iv_no_content.setVisibility(View.GONE);

                                    }
                                }
                            });


                    break;

                // A question was posted: the screen returns to the unfiltered all tab and reloads
                // page 1.
                case 388 :
                    LLog.w("-------------0x184----------------");
                    changeViewState(line_answer_all);
                    // Clearing the held data is required so that getListCCWithPage replaces the
                    // list. Without it, page 1 would be appended to the old entries.
                    listCCWithPageEntity = null;
                    searchKey = null;
                    changeTextViewColor(btn_answer_all);
                    questionClass = "1";
                    currentPage = 1;
                    fl_lodding.setVisibility(View.VISIBLE);
                    lv_ccwithpage_list.setVisibility(View.GONE);
                    iv_no_content.setVisibility(View.GONE);
                    getListCCWithPage();
                    break;
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Keeps the activity as the context used throughout the fragment.
        this.mCtx = activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the activity reference when the fragment is destroyed.
        this.mCtx = null;
    }
}
