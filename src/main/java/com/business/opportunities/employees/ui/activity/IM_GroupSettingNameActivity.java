/*
 * Screen for editing a group name. It reads the current name from the starting Intent's
 * "GroupName" extra and puts it in a text field. Back closes the screen. Save logs the text in the
 * field and closes the screen.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.business.opportunities.R;
import com.business.opportunities.employees.utils.IMCacheActivityListUtil;
import com.example.com.statusbarutil.StatusBarUtil;

public class IM_GroupSettingNameActivity extends AppCompatActivity {
    ImageView iv_back;
    TextView   tv_save;
    EditText   et_name;
    String getGroupName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_groupsettingname);
        StatusBarUtil.setImmersiveStatusBar(this, true);
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        // The contains check keeps this instance from being registered twice in the shared
        // activity list.
        if (!IMCacheActivityListUtil.activityList.contains(this)) {
            IMCacheActivityListUtil.addActivity(this);
        }
        // Must run before initview, because initview copies getGroupName into the text field.
        getintentdata();
        initview();
    }

    private void getintentdata(){
        Intent mIntent = getIntent();
        getGroupName = mIntent.getStringExtra("GroupName");
    }
    private void initview() {
        iv_back = findViewById(R.id.iv_back);
        tv_save = findViewById(R.id.tv_save);
        et_name = findViewById(R.id.et_name);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If the "GroupName" extra was absent, getStringExtra gives null, and TextView treats
        // setText(null) as empty text.
        et_name.setText(getGroupName);
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getText is checked for null, so an empty string is logged instead of throwing.
                Log.i("Dev","群名称: "+(et_name.getText() != null ? et_name.getText().toString() : ""));
                finish();
            }
        });
    }
}
