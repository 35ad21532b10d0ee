/*
 * Shows the phone number passed in the "mobilephone" extra, and tapping the unbind text opens
 * UnbindPhoneAuthcodeActivity with the same number. On create it registers itself with
 * ActivityManager and CrashHandler.
 */
package com.business.opportunities.employees.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.business.opportunities.R;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.customview.ActivityManager;
import com.example.com.statusbarutil.StatusBarUtil;

public class UnbindPhoneActivity extends AppCompatActivity {

	String getmobilephone;
	TextView tv_telephone,tv_unbindphone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_unbindphone);
		ActivityManager.addDestoryActivity(this, UnbindPhoneActivity.class.getSimpleName());
		CrashHandler.getInstance().addActivity(this);
		StatusBarUtil.setImmersiveStatusBar(this,true);
		StatusBarUtil.setStatusBarColor(this,-1);
		// Must run before initview, which puts getmobilephone on screen; the value is null if the
		// extra was not passed.
		getintentdata();
		initview();
	}
	private void getintentdata(){
		getmobilephone = getIntent().getStringExtra("mobilephone");
	}
	private void initview(){
		tv_telephone=findViewById(R.id.tv_telephone);
		tv_unbindphone=findViewById(R.id.tv_unbindphone);
		tv_telephone.setText(getmobilephone);
		tv_unbindphone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the number on under the same "mobilephone" key this screen read it from.
				startActivity(new Intent(UnbindPhoneActivity.this,UnbindPhoneAuthcodeActivity.class)
						.putExtra("mobilephone",getmobilephone));
			}
		});
	}

}
