/*
 * Edits and saves one group notice. onCreate reads the group id and the old text from the intent
 * and wires the back and save buttons. savenotice sends the text to the server, with one callback
 * shared by both requests. Which request goes out depends only on whether the intent carries
 * GroupNoticeId. The screen stays open after a failed request and closes with the text as its
 * result after a successful one.
 */
package com.business.opportunities.im.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.business.opportunities.R;
import com.business.opportunities.Util.IMCacheActivityListUtil;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.setting.Interface;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 群公告编辑: edits the notice of the group in "GroupId". With a "GroupNoticeId" the notice is
 * updated, else a new one is created; once the server takes it, the text goes back to the caller
 * as "GroupNotice".
 */
public class IM_GroupSettingNoticeActivity extends AppCompatActivity {
    ImageView iv_back;
    TextView tv_save;
    EditText et_notice;
    /**
     * Read from the "GroupId" extra, 0 when it is missing; sent as gid with either request.
     */
    long getGroupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_groupsettingnotice);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // The contains check keeps this screen from being added twice to the shared screen list.
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        getGroupId = getIntent().getLongExtra("GroupId", 0);
        iv_back = findViewById(R.id.iv_back);
        tv_save = findViewById(R.id.tv_save);
        et_notice = findViewById(R.id.et_notice);
        // A missing "GroupNotice" leaves the field empty.
        et_notice.setText(getIntent().getStringExtra("GroupNotice"));
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as typed, with no trimming and no check for an empty notice.
                savenotice(et_notice.getText().toString());
            }
        });
    }

    private void savenotice(final String content) {
        SimpleCallBack<String> callBack = new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Log.i("IM", "群公告: " + e.getMessage());
                // On failure the server's message is logged and shown, and the field keeps the
                // text so it can be saved again.
                Toast.makeText(IM_GroupSettingNoticeActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                // The result carries the text that was sent; the server's reply s is not read.
                setResult(RESULT_OK, new Intent().putExtra("GroupNotice", content));
                finish();
            }
        };
        // The presence of the key decides, not its value, so a GroupNoticeId of 0 still sends an
        // update for notice 0.
        if (getIntent().hasExtra("GroupNoticeId")) {
            EasyHttp.put(Interface.putIMupdateOneNotice.PATH)
                    .json(Interface.putIMupdateOneNotice.announcementId, getIntent().getIntExtra("GroupNoticeId", 0))
                    .json(Interface.putIMupdateOneNotice.content, content)
                    .json(Interface.putIMupdateOneNotice.gid, getGroupId)
                    .execute(callBack);
        } else {
            EasyHttp.post(Interface.postIMAddOneNotice.PATH)
                    .json(Interface.postIMAddOneNotice.content, content)
                    .json(Interface.postIMAddOneNotice.gid, getGroupId)
                    .execute(callBack);
        }
    }
}
