/*
 * Hosts a single ArticleManagerFragment under the title from the "title" extra, with a back button
 * that finishes the screen.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.fragment.share.shareFragment.articleFragment.ArticleManagerFragment;

/**
 * The library of material to share (articles, videos, posters), under the name the menu gives it.
 */
public class LibraryActivity extends BaseEyeActivity {
    /** @param title the name the server menu gives the library */
    public static void start(Context context, String title) {
        context.startActivity(new Intent(context, LibraryActivity.class).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, ArticleManagerFragment.newInstance())
                    .commit();
        }
    }
}
