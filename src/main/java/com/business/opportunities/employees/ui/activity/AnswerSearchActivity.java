/*
 * Search screen that returns the typed key to the activity that started it and then closes. An
 * optional "title" extra renames the title bar and switches the hint to exam-paper search. A
 * search always returns RESULT_OK with a "search_key" extra. Backing out returns no result.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.customview.Search_Linear;

public class AnswerSearchActivity extends BaseEyeActivity {
    @BindView(R.id.tb_title_bar)
    BaseTitle_Layout tb_title_bar;
    @BindView(R.id.LL_search)
    Search_Linear mLLSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_search);
        //添加Activity到堆栈
        CrashHandler.getInstance().addActivity(this);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("title");
            // A missing or empty title keeps the layout's default title and hint.
            if (!TextUtils.isEmpty(title)) {
                tb_title_bar.setTitle(title);
                mLLSearch.setHint("搜索试卷");
            }
        }

        mLLSearch.setOnSearchListener(new Search_Linear.OnSearchListener() {
            @Override
            public void clearedit() {

            }

            @Override
            public void onSearch(String searchKey) {
                Intent intent = new Intent();
                // A null or empty key becomes "", so the caller always receives a non-null
                // search_key.
                if (TextUtils.isEmpty(searchKey)) {
                    intent.putExtra("search_key", "");
                } else {
                    intent.putExtra("search_key", searchKey);
                }
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void back() {
                // Finishing without setResult leaves the result as RESULT_CANCELED, which the
                // caller can tell apart from an empty search.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        CrashHandler.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
