/*
 * Edits a form's settings and hands the changed form back to the caller. onCreate reads the form
 * from the intent, wires the switches, pickers and save button, then calls showSettings to copy
 * the form's values into the views. The open and close times live in mGmtOpen and mGmtClose, and
 * the one-or-many choice lives in mIsMultiSubmit, because no view holds them as a value. The
 * picker callbacks and showSettings both write these fields, and submit reads them back. submit
 * checks the inputs, writes them into the same FormInfoBean it was given, returns the form with
 * result code 99 and finishes.
 */
package com.business.opportunities.activity.form;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityFormsettingBinding;
import com.business.opportunities.entity.FormDetailEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The settings of a form being edited: page title and description for search engines, one or many answers each,
 * a cap on answers, the open period, SMS notice of answers and a price. 保存 writes them into the form given as
 * "formDetailEntity" and hands it back with result code 99; the form screen saves it with the form.
 */
public class FormSettingActivity extends BaseEyeActivity {
    /**
     * Formats epoch milliseconds to the minute in the device's time zone, e.g. a value at 9:05 on
     * the first of March 2024 shows as "2024-03-01 09:05".
     */
    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private ActivityFormsettingBinding binding;
    private FormDetailEntity mFormDetailEntity;
    /**
     * 0 means one answer per person and 1 means many. Only showMultiSubmit sets it, and submit
     * copies it into the form.
     */
    private int mIsMultiSubmit;
    /**
     * Epoch milliseconds, where 0 means no time has been chosen. The value is kept while the
     * open-time switch is off, so switching it back on shows the earlier choice, but submit writes
     * 0 for an off switch.
     */
    private long mGmtOpen;
    private long mGmtClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_formsetting);
        // May be null when no form is passed; showSettings and submit both check for that before
        // reading it.
        mFormDetailEntity = (FormDetailEntity) getIntent().getSerializableExtra("formDetailEntity");
        binding.LLTitle.setTitle("表单设置");
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String vindex) {
                if ("back".equals(vindex)) {
                    finish();
                }
            }
        });
        binding.EtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the description's length in characters, e.g. typing "abc" shows "3".
                // Because the listener is added before showSettings runs, loading a saved
                // description also updates the count.
                binding.TvDescription.setText(s.length() + "");
            }
        });
        // The two rows work as a radio pair, since showMultiSubmit marks one icon as chosen and
        // the other as not.
        binding.rlOneTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMultiSubmit(0);
            }
        });
        binding.rlMoreTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMultiSubmit(1);
            }
        });
        // Hiding a pane does not clear its fields. submit ignores a hidden pane's input because it
        // checks the switch, not the view.
        binding.SwUserMax.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.LLMaxUserEdit.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        binding.SwOpentime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.llChooseTime.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        binding.SwNote.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.EtNote.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        // The price pane and its divider line are shown and hidden together.
        binding.SwPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.llPay.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                binding.viewPayLine.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        binding.llChooseStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTime(true);
            }
        });
        binding.llChooseEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseTime(false);
            }
        });
        binding.stvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Runs after every listener is attached, so that setText and setChecked here also update
        // the count and the panes.
        showSettings();
    }

    /**
     * Copies the form's settings into the views, or sets every switch off with one answer per
     * person when there is no form info.
     */
    private void showSettings() {
        FormDetailEntity.DataBean.FormInfoBean info = mFormDetailEntity == null || mFormDetailEntity.getData() == null
                ? null : mFormDetailEntity.getData().getFormInfo();
        if (info == null) {
            showMultiSubmit(0);
            binding.SwUserMax.setChecked(false);
            binding.SwOpentime.setChecked(false);
            binding.SwNote.setChecked(false);
            binding.SwPay.setChecked(false);
            // Visibility is set directly as well as through setChecked. A switch that is already
            // unchecked does not fire its listener, so its pane would otherwise keep the layout's
            // visibility.
            binding.LLMaxUserEdit.setVisibility(View.GONE);
            binding.llChooseTime.setVisibility(View.GONE);
            binding.EtNote.setVisibility(View.GONE);
            binding.llPay.setVisibility(View.GONE);
            binding.viewPayLine.setVisibility(View.GONE);
            return;
        }
        binding.EtTitle.setText(info.getSeoKeyword());
        binding.EtContent.setText(info.getSeoDescription());
        showMultiSubmit(info.getIsMultiSubmit());
        // A limit of 0 or less means no cap, so the switch is off and the field stays empty.
        binding.SwUserMax.setChecked(info.getAnonymousLimit() > 0);
        binding.LLMaxUserEdit.setVisibility(info.getAnonymousLimit() > 0 ? View.VISIBLE : View.GONE);
        if (info.getAnonymousLimit() > 0) {
            binding.EtMaxUser.setText(String.valueOf(info.getAnonymousLimit()));
        }
        // Both times are loaded even when the time limit is off, so they are ready if the user
        // switches it on; showTime shows a blank for 0.
        mGmtOpen = info.getGmtOpen();
        mGmtClose = info.getGmtClose();
        binding.SwOpentime.setChecked(info.getIsTimeLimit() == 1);
        binding.llChooseTime.setVisibility(info.getIsTimeLimit() == 1 ? View.VISIBLE : View.GONE);
        showTime(binding.tvChooseStartTime, mGmtOpen);
        showTime(binding.tvChooseEndTime, mGmtClose);
        binding.SwNote.setChecked(info.getOpenMobileNotify() == 1);
        binding.EtNote.setVisibility(info.getOpenMobileNotify() == 1 ? View.VISIBLE : View.GONE);
        binding.EtNote.setText(info.getNotifyMobiles());
        // Any positive price counts as a paid form, e.g. 5 turns the switch on and fills "5" into
        // the price field.
        binding.SwPay.setChecked(info.getPrice() > 0);
        binding.llPay.setVisibility(info.getPrice() > 0 ? View.VISIBLE : View.GONE);
        binding.viewPayLine.setVisibility(info.getPrice() > 0 ? View.VISIBLE : View.GONE);
        if (info.getPrice() > 0) {
            binding.EtPayNum.setText(String.valueOf(info.getPrice()));
        }
    }

    /**
     * Stores the choice and swaps the chosen and not-chosen icons on the two rows.
     */
    private void showMultiSubmit(int isMultiSubmit) {
        mIsMultiSubmit = isMultiSubmit;
        binding.ivOneTime.setImageResource(isMultiSubmit == 0 ? R.drawable.ic_blackname_choose_yes : R.drawable.ic_blackname_choose_no);
        binding.ivMoreTime.setImageResource(isMultiSubmit == 1 ? R.drawable.ic_blackname_choose_yes : R.drawable.ic_blackname_choose_no);
    }

    private static void showTime(TextView textView, long time) {
        // A value of 0 or below means unset and is shown as an empty text.
        textView.setText(time > 0 ? TIME_FORMAT.format(new Date(time)) : "");
    }

    /** A day, then a time of that day; the start or the end of the open period. */
    private void chooseTime(final boolean start) {
        // The pickers open on the stored time if there is one, or on the current time otherwise.
        final Calendar calendar = Calendar.getInstance();
        long current = start ? mGmtOpen : mGmtClose;
        if (current > 0) {
            calendar.setTimeInMillis(current);
        }
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only the date is replaced here, so the time picker opens on the stored hour and
                // minute, or on the current ones.
                calendar.set(year, month, dayOfMonth);
                new TimePickerDialog(FormSettingActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        // Seconds and milliseconds are cleared so each stored time is a whole
                        // minute. This means an open and close time picked in the same minute
                        // compare as equal.
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        // The field changes only once both dialogs are confirmed; cancelling
                        // either one keeps the old value.
                        if (start) {
                            mGmtOpen = calendar.getTimeInMillis();
                            showTime(binding.tvChooseStartTime, mGmtOpen);
                        } else {
                            mGmtClose = calendar.getTimeInMillis();
                            showTime(binding.tvChooseEndTime, mGmtClose);
                        }
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void submit() {
        // The close time must be strictly later than the open time, e.g. open 10:00 and close
        // 10:00 is rejected, and so is an open time that was never picked.
        if (binding.SwOpentime.isChecked() && (mGmtOpen <= 0 || mGmtClose <= mGmtOpen)) {
            ToastMySystem.makeText(this, "请选择开始时间和晚于它的结束时间", Toast.LENGTH_SHORT).show();
            return;
        }
        // The cap and the price are required only while their switch is on.
        if (binding.SwUserMax.isChecked() && TextUtils.isEmpty(binding.EtMaxUser.getText().toString().trim())) {
            ToastMySystem.makeText(this, "请输入人数", Toast.LENGTH_SHORT).show();
            return;
        }
        if (binding.SwPay.isChecked() && TextUtils.isEmpty(binding.EtPayNum.getText().toString().trim())) {
            ToastMySystem.makeText(this, "请输入金额", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without form info nothing is written, but the result below is still returned with the
        // same object.
        if (mFormDetailEntity != null && mFormDetailEntity.getData() != null && mFormDetailEntity.getData().getFormInfo() != null) {
            FormDetailEntity.DataBean.FormInfoBean info = mFormDetailEntity.getData().getFormInfo();
            info.setSeoKeyword(binding.EtTitle.getText().toString().trim());
            info.setSeoDescription(binding.EtContent.getText().toString().trim());
            info.setIsMultiSubmit(mIsMultiSubmit);
            // A switched-off setting is written as 0 or an empty text, so the form keeps no stale
            // value.
            info.setAnonymousLimit(binding.SwUserMax.isChecked() ? Integer.parseInt(binding.EtMaxUser.getText().toString().trim()) : 0);
            info.setIsTimeLimit(binding.SwOpentime.isChecked() ? 1 : 0);
            info.setGmtOpen(binding.SwOpentime.isChecked() ? mGmtOpen : 0);
            info.setGmtClose(binding.SwOpentime.isChecked() ? mGmtClose : 0);
            info.setOpenMobileNotify(binding.SwNote.isChecked() ? 1 : 0);
            info.setNotifyMobiles(binding.SwNote.isChecked() ? binding.EtNote.getText().toString().trim() : "");
            info.setPrice(binding.SwPay.isChecked() ? Integer.parseInt(binding.EtPayNum.getText().toString().trim()) : 0);
        }
        // The receiver reads the changed form from the "formDetailEntity" extra under result code
        // 99.
        setResult(99, new Intent().putExtra("formDetailEntity", mFormDetailEntity));
        finish();
    }
}
