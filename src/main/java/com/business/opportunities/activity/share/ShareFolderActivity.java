/*
 * Shows the shared folder pages inside a titled page whose back button closes it. The page holds
 * one folder fragment, which is added only on first creation. Requests to open a folder go to the
 * callback that IFolderFragment keeps in a static field, so they reach whichever folder fragment
 * has set it.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.FolderCallback;
import com.business.opportunities.fragment.share.shareFragment.materialFragment.IFolderFragment;

/**
 * The school's shared files and folders.
 */
public class ShareFolderActivity extends BaseEyeActivity implements FolderCallback {
    public static void start(Context context) {
        context.startActivity(new Intent(context, ShareFolderActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        ((TextView) findViewById(R.id.tv_title)).setText("文件");
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, IFolderFragment.newInstance())
                    .commit();
        }
    }

    /** A folder opened in a page goes onto the hosted folder stack. */
    @Override
    public void newFramgnet(String id, String fragname) {
        // The callback is static and may be unset, and then the open request is dropped.
        if (IFolderFragment.mFolderCallback != null) {
            IFolderFragment.mFolderCallback.newFramgnet(id, fragname);
        }
    }

    /** The hosted pages have no selection bar to close. */
    public void folderSelectChange(boolean select) {
    }
}
