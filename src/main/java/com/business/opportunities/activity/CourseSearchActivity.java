/*
 * Searches courses by name and shows the matches in a two-column grid. The button beside the
 * search box reads "取消" and closes the screen while the box is empty. Once text is typed it reads
 * "搜索" and runs the search. Typing alone never sends a request. A tapped result opens either a web
 * page or CoursewareListActivity, depending on the jumpWeb flag passed through start.
 */
package com.business.opportunities.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.KeyBoardUtils;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.adapter.SearchCourseAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.entity.SearchCourseListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

public class CourseSearchActivity extends BaseEyeActivity {
    ImageView ic_back;
    EditText et_search;
    TextView ic_cancel;
    RecyclerView recyc_searchresult;
    ImageView iv_nodata;

    GridLayoutManager gridLayoutManager;
    SearchCourseAdapter searchCourseAdapter;

    /**
     * Read from the intent in initview. It defaults to false when the activity is launched without
     * start.
     */
    private boolean mJumpWeb;

    /**
     * Puts the jumpWeb flag into the intent that initview reads. Any other way of launching leaves
     * it false.
     */
    public static void start(Context context, boolean jumpWeb) {
        Intent starter = new Intent(context, CourseSearchActivity.class);
        starter.putExtra("jumpWeb", jumpWeb);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coursesearch);
        MyApplication.getInstance().addactivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, 0);
        initview();
    }

    private void initview() {
        ic_back = findViewById(R.id.ic_back);
        et_search = findViewById(R.id.et_search);
        ic_cancel = findViewById(R.id.ic_cancel);
        iv_nodata = findViewById(R.id.iv_nodata);
        recyc_searchresult = findViewById(R.id.recyc_searchresult);
        mJumpWeb = getIntent().getBooleanExtra("jumpWeb", false);
        // The grid has two columns and scrolls vertically.
        gridLayoutManager = new GridLayoutManager(this,2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        searchCourseAdapter = new SearchCourseAdapter(this);
        recyc_searchresult.setAdapter(searchCourseAdapter);
        recyc_searchresult.setLayoutManager(gridLayoutManager);

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ic_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One button serves two roles, chosen by the current text. Empty text closes the
                // screen; otherwise the keyboard is hidden first and then the search runs.
                if (et_search.getText() == null || "".equals(et_search.getText().toString())){
                    finish();
                }else {
                    KeyBoardUtils.closeKeybord(et_search, CourseSearchActivity.this);
                    getCourseSearchList();
                }
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only changes the button's label and colour; it sends no request.
                if (s.toString() == null || "".equals(s.toString())){
                    ic_cancel.setText("取消");
                    ic_cancel.setTextColor(getResources().getColor(R.color.textColor_333));
                }else {
                    ic_cancel.setText("搜索");
                    ic_cancel.setTextColor(getResources().getColor(R.color.mysystem_blue));
                }

            }
        });
        searchCourseAdapter.setMyonitemclicklistener(new SearchCourseAdapter.myOnItemClickListener() {
            @Override
            public void itemClickListener(View view, int pos) {
                // In web mode the cover goes into the static AppConstant.goodsImg before opening
                // the page. The URL is built from EasyHttp's current base URL, so it follows
                // whichever company domain is active. For courseId 12 it becomes
                // "<base>/pages/wap/info.html?cid=12".
                if (mJumpWeb) {
                    AppConstant.goodsImg = searchCourseAdapter.getDatas().get(pos).getCover();
                    MyWebViewActivity.startToActivity(CourseSearchActivity.this, String.format("%s/pages/wap/info.html?cid=%s", EasyHttp.getBaseUrl(), String.valueOf(searchCourseAdapter.getDatas().get(pos).getCourseId())));
                } else {
                    // Passes the course name, id and cover as extras, keyed by the names
                    // CoursewareListActivity reads.
                    startActivity(new Intent(CourseSearchActivity.this, CoursewareListActivity.class)
                            .putExtra("classname", searchCourseAdapter.getDatas().get(pos).getCourseName())
                            .putExtra("courseId", searchCourseAdapter.getDatas().get(pos).getCourseId())
                            .putExtra("courseCover", searchCourseAdapter.getDatas().get(pos).getCover()));
                }
            }
        });
    }

    /**
     * Sends the box's text as the condition with sortType "1" and no paging. A null or empty
     * result list shows the no-data image, and the adapter data is always replaced by the result.
     * getData() must not be null. On error the grid and placeholder keep their previous state.
     */
    private void getCourseSearchList() {
        EasyHttp.get("/api/course/getCourseList")
                .params("condition", et_search.getText().toString())
                .params("sortType", "1")
                .execute(new ExSimpleCallBack<SearchCourseListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.i("Dev", "搜索失败: "+e.getMessage());
                    }

                    @Override
                    public void onSuccess(SearchCourseListEntity searchCourseListEntity) {
                        if (searchCourseListEntity.getData().getList() != null && searchCourseListEntity.getData().getList().size() > 0){
                            iv_nodata.setVisibility(View.GONE);
                        }else {
                            iv_nodata.setVisibility(View.VISIBLE);
                        }
                        searchCourseAdapter.setDatas(searchCourseListEntity.getData().getList());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Removes this activity from MyApplication's tracked activities before the framework
        // teardown.
        MyApplication.getInstance().closeactivity(this);
        super.onDestroy();
    }
}
