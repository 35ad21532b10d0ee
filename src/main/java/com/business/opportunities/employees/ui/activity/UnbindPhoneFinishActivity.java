/*
 * Confirmation screen shown after a phone number is unbound. It sets an immersive status bar with
 * color 0, and its single control, Tv_right, just finishes the screen.
 */
package com.business.opportunities.employees.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.business.opportunities.R;
import com.example.com.statusbarutil.StatusBarUtil;

public class UnbindPhoneFinishActivity extends AppCompatActivity {

    TextView Tv_right;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unbindphonefinish);
        StatusBarUtil.setImmersiveStatusBar(this,true);
        StatusBarUtil.setStatusBarColor(this,0);
        Tv_right = (TextView) findViewById(R.id.Tv_right);
        Tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
