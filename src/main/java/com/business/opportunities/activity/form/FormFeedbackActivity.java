/*
 * Shows the form feedback screen by binding its layout; the static start method launches it from
 * any Context with a plain Intent that carries no extras, and the activity reads no input.
 */
package com.business.opportunities.activity.form;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.databinding.ActivityFormFeedbackBinding;

public class FormFeedbackActivity extends BaseEyeActivity {
    ActivityFormFeedbackBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, FormFeedbackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_form_feedback);
    }
}
