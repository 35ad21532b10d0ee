/*
 * Hosts one AiThePathAiAnalyseFragment under a title bar, passing it the four launch extras
 * unchanged: whether to show the AI view, the share id, whether to use the new API and the visitor
 * record. The two start methods are the way to fill these extras.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.entity.RadarVisitorInfoEntity;
import com.business.opportunities.fragment.share.ai.AiThePathAiAnalyseFragment;

/**
 * How a share spread: the tree of who passed it on to whom, or the AI analysis of it for one
 * visitor.
 */
public class ShareThePathAnalyseActivity extends BaseEyeActivity {
    /** The path of a share by its new share id. */
    public static void start(Context context, String newShareId, boolean useNewApi) {
        // The spread tree for a share: not the AI view, and no visitor.
        start(context, false, newShareId, useNewApi, null);
    }

    /** The path, or the AI analysis (isAi) of a visitor, of a share. */
    public static void start(Context context, boolean isAi, String shareId, boolean useNewApi, RadarVisitorInfoEntity.DataBean.VisitorInfoBean visitorInfoBean) {
        Intent starter = new Intent(context, ShareThePathAnalyseActivity.class);
        starter.putExtra("isAi", isAi);
        starter.putExtra("shareId", shareId);
        starter.putExtra("useNewApi", useNewApi);
        starter.putExtra("visitorInfo", visitorInfoBean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        ((TextView) findViewById(R.id.tv_title)).setText("传播路径");
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // After recreation the fragment manager restores the fragment itself, so it is added only
        // on first creation; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // A missing useNewApi reads as true and a missing visitor as null; both start methods
            // always put the flag.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, AiThePathAiAnalyseFragment.newInstance(getIntent().getBooleanExtra("isAi", false), getIntent().getStringExtra("shareId"),
                            getIntent().getBooleanExtra("useNewApi", true),
                            (RadarVisitorInfoEntity.DataBean.VisitorInfoBean) getIntent().getSerializableExtra("visitorInfo")))
                    .commit();
        }
    }
}
