/*
 * Runs a place search on every change of the search box, in the city from the launching intent,
 * and fills the list with the first page of up to 30 results. Replies arrive asynchronously, and
 * each is shown only when its query words equal the last words typed. Tapping a place returns it
 * to the caller and closes the screen.
 */
package com.business.opportunities.activity.marketing;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.business.opportunities.R;
import com.business.opportunities.adapter.LocationAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;

import java.util.ArrayList;

/**
 * 搜索地址: places of the city ("city") matching the words typed, from the map's place search.
 * Choosing one returns it as "PoiItem" with result code 1002.
 */
public class SeekAddressActivity extends BaseEyeActivity implements PoiSearch.OnPoiSearchListener {
    public static final int RESULT_SEEK = 1002;

    LocationAdapter mAdapter;
    String mCity;
    /**
     * The trimmed words of the latest edit, checked against each reply; empty until the first
     * edit.
     */
    String mKeyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seek_address);
        mCity = getIntent().getStringExtra("city");
        BaseTitle_Layout title = findViewById(R.id.LL_title);
        title.setTitle("搜索地址");
        title.setOnTitleClickListener(clicked -> {
            if ("back".equals(clicked)) {
                finish();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.Rv_address);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LocationAdapter(this);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new LocationAdapter.onItemClickListener() {
            @Override
            public void onItem(PoiItem item, boolean isFirst) {
                // The result code is RESULT_SEEK, not RESULT_OK, so the caller must test for 1002;
                // isFirst is not used.
                setResult(RESULT_SEEK, new Intent().putExtra("PoiItem", item));
                finish();
            }
        });
        EditText search = findViewById(R.id.Et_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed first, so "park " and "park" are the same search, and spaces alone clear
                // the list.
                search(s.toString().trim());
            }
        });
    }

    void search(String keyword) {
        // Stored before the empty check, so clearing the box makes any reply still on its way
        // mismatch and be dropped.
        mKeyword = keyword;
        if (TextUtils.isEmpty(keyword)) {
            mAdapter.setList(new ArrayList<>());
            return;
        }
        // Page numbers start at 0, so this asks for the first 30 places only; no further page is
        // ever requested.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", mCity);
        query.setPageSize(30);
        query.setPageNum(0);
        // A new PoiSearch is made per keystroke; earlier ones are not cancelled, only their
        // replies filtered.
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // 1000 is the search's success code; a reply for older words than the box holds is dropped.
        if (code == 1000 && poiResult != null && poiResult.getQuery() != null
                && mKeyword.equals(poiResult.getQuery().getQueryString())) {
            mAdapter.setList(poiResult.getPois(), -1);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {
    }
}
