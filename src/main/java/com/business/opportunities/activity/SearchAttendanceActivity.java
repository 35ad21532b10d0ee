/*
 * Shows a search bar and returns the entered text to the caller as the "search_key" result extra,
 * then closes; an optional "hintText" extra sets the bar's hint.
 */
package com.business.opportunities.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.employees.customview.Search_Linear;

public class SearchAttendanceActivity extends BaseEyeActivity {
    @BindView(R.id.LL_search)
    Search_Linear mLLSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_attendance);
        ButterKnife.bind(this);
        mLLSearch.setOnSearchListener(new Search_Linear.OnSearchListener() {
            @Override
            public void clearedit() {

            }

            @Override
            public void onSearch(String etString) {
                // A search always reports RESULT_OK. A null or empty query is sent back as an
                // empty string rather than left out, so callers can read the extra without
                // checking for it.
                if (!TextUtils.isEmpty(etString)) {
                    setResult(RESULT_OK, new Intent().putExtra("search_key", etString));
                } else {
                    setResult(RESULT_OK, new Intent().putExtra("search_key", ""));
                }
                finish();

            }

            @Override
            public void back() {
                // Back finishes without calling setResult, so the caller gets the default
                // cancelled result.
                finish();
            }
        });
        String intentExtra = getIntent().getStringExtra("hintText");
        if (!TextUtils.isEmpty(intentExtra)) {
            mLLSearch.setHint(intentExtra);
        }

    }
}
