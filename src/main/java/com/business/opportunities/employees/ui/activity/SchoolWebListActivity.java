/*
 * Shows the application-wide list of school web pages as a horizontal strip, with an indicator
 * that follows scrolling. onCreate sets the layout, registers with the crash handler and styles
 * the status bar, and then initview wires up the list, adapter and indicator. The adapter's data
 * and the indicator's range both come from the list held by MyApplication. Deleting an entry
 * removes it through the adapter and resets the indicator. Tapping an entry opens the intro page
 * for that entry's URL and closes this screen.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.ui.adapter.SchoolWebNewAdapter;
import com.business.opportunities.employees.widget.WebListIndicatorView;
import com.business.opportunities.myapplication.MyApplication;
import com.example.com.statusbarutil.StatusBarUtil;

public class SchoolWebListActivity extends AppCompatActivity {

    RecyclerView vp_webview;
    WebListIndicatorView myindicatorview;
    SchoolWebNewAdapter schoolWebNewAdapter;
    LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schoolweblist);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#cfcfcf"));
        initview();
    }

    private void initview() {
        vp_webview = (RecyclerView) findViewById(R.id.vp_webview);
        myindicatorview = (WebListIndicatorView) findViewById(R.id.myindicatorview);
        schoolWebNewAdapter = new SchoolWebNewAdapter(SchoolWebListActivity.this);
        linearLayoutManager = new LinearLayoutManager(SchoolWebListActivity.this);
        // Horizontal orientation makes the entries page sideways, matching the indicator.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        vp_webview.setAdapter(schoolWebNewAdapter);
        vp_webview.setLayoutManager(linearLayoutManager);
        schoolWebNewAdapter.setDatas(MyApplication.getInstance().getSchoolweblist());
        // The indicator range equals the entry count, so with 3 entries the valid indices run from
        // 0 to 2.
        myindicatorview.setMaxSize(MyApplication.getInstance().getSchoolweblist().size());

        vp_webview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // findFirstVisibleItemPosition gives the leftmost item that is at least partly
                // shown, or -1 (NO_POSITION) when nothing is laid out. That value reaches the
                // indicator unchanged, and this runs on every scroll step.
                int curIndex = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                myindicatorview.setCurIndex(curIndex);
            }
        });
        schoolWebNewAdapter.setOnClickListener(new SchoolWebNewAdapter.OnClickListener() {
            @Override
            public void onDeleteClickListener(int position) {
                schoolWebNewAdapter.removeData(position);
                // The new range is read from the application's list rather than from the adapter,
                // so it reflects whatever that list holds after removeData.
                myindicatorview.setMaxSize(MyApplication.getInstance().getSchoolweblist().size());
                // Always jumps back to the first entry, whichever entry was deleted and wherever
                // the strip was scrolled.
                myindicatorview.setCurIndex(0);
            }

            @Override
            public void onAllClickListener(int position) {
                // The clicked position indexes the application's list directly, and the URL found
                // there is passed under the extra key schoolurl.
                startActivity(new Intent(SchoolWebListActivity.this, SchoolIntroWebActivity.class).putExtra("schoolurl", MyApplication.getInstance().getSchoolweblist().get(position)));
                // Finishing means Back from the intro page does not return to this list.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
