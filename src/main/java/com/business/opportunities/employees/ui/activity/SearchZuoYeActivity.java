/*
 * Search entry screen for assignments: it takes a title from the launching intent, lets the user
 * type a query, and returns that query to the caller as an activity result. ButterKnife binds
 * right after setContentView, because the bound views are used immediately afterwards. Both search
 * and back close the screen. Only a non-empty query sets RESULT_OK with the search_key extra;
 * otherwise the caller receives the default canceled result.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.customview.Search_Linear;
import com.example.com.statusbarutil.StatusBarUtil;

/**
 * 搜索作业
 */

public class SearchZuoYeActivity extends BaseEyeActivity {

    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout tb_title_bar;
    @BindView(R.id.LL_search)
    Search_Linear mLLSearch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_search);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            String main_title = intent.getStringExtra("title");
            // The title and hint are replaced only when a non-empty title is supplied; otherwise
            // both keep their layout values.
            if (!TextUtils.isEmpty(main_title)) {
                tb_title_bar.setTitle(main_title);
                mLLSearch.setHint("搜索作业");
            }
        }
        mLLSearch.setOnSearchListener(new Search_Linear.OnSearchListener() {
            @Override
            public void onSearch(String result) {
                if (!TextUtils.isEmpty(result)) {
                    // An empty query skips setResult, so the caller cannot tell an empty search
                    // from pressing back.
                    setResult(RESULT_OK, new Intent().putExtra("search_key", result));
                }
                finish();
            }

            @Override
            public void back() {
                finish();
            }

            @Override
            public void clearedit() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Pairs with the addActivity call in onCreate.
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }



}
