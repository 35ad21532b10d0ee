/*
 * Shows and stores the radar reminder settings through SPUtils: the mode as the string "0" or "1"
 * under RadarNotificationMode, and the end of the quiet time as a millisecond timestamp under
 * RadarMuteUntil. Choosing a mode writes it and moves the tick at once; the mute dialog's row
 * index is turned into an end time by muteUntil and saved. The shield list is managed on another
 * screen.
 */
package com.business.opportunities.activity.marketing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.business.opportunities.R;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityRadarNotificationSettingBinding;
import com.business.opportunities.dialog.SelectMuteModeDialog;

import java.util.Calendar;

/**
 * 雷达通知设置: how the visitor radar reminds: the default mode (every interaction) or the smart
 * mode (the notable ones), a quiet time from the mute dialog, and the list of users whose
 * interactions are shielded. The choice is kept on this device.
 */
public class RadarNotificationSettingActivity extends BaseEyeActivity implements View.OnClickListener {
    /** "0" default mode, "1" smart mode. */
    public static final String RadarNotificationMode = "radarNotificationMode";
    /** The time (ms) until which reminders are muted; 0 when not muted. */
    public static final String RadarMuteUntil = "radarMuteUntil";

    ActivityRadarNotificationSettingBinding binding;

    public static void start(Context context) {
        Intent starter = new Intent(context, RadarNotificationSettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_radar_notification_setting);
        binding.LLDefaultMode.setOnClickListener(this);
        binding.LLSmartMode.setOnClickListener(this);
        binding.LLMuteMode.setOnClickListener(this);
        binding.LLShieldManager.setOnClickListener(this);
        // A mode never saved reads as "0", the default mode.
        showMode(SPUtils.getInstance().getString(RadarNotificationMode, "0"));
    }

    private void showMode(String mode) {
        // Only "1" selects smart mode; any other stored value ticks the default row.
        binding.ImgDefaultMode.setVisibility("1".equals(mode) ? View.INVISIBLE : View.VISIBLE);
        binding.ImgSmartMode.setVisibility("1".equals(mode) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LL_default_mode:
                SPUtils.getInstance().put(RadarNotificationMode, "0");
                showMode("0");
                break;
            case R.id.LL_smart_mode:
                SPUtils.getInstance().put(RadarNotificationMode, "1");
                showMode("1");
                break;
            case R.id.LL_mute_mode:
                SelectMuteModeDialog dialog = new SelectMuteModeDialog(this);
                dialog.setOnItemClickListener(new SelectMuteModeDialog.OnItemClickListener() {
                    @Override
                    public void OnItemClick(int position) {
                        // The end is measured from the moment of the click: row 1 picked at 10:00
                        // saves 10:15 of that day, in milliseconds.
                        long until = muteUntil(position, System.currentTimeMillis());
                        // Saving 0 turns the quiet time off, and the toast tells which of the two
                        // happened.
                        SPUtils.getInstance().put(RadarMuteUntil, until);
                        ToastMySystem.makeText(RadarNotificationSettingActivity.this, until == 0 ? "已关闭免打扰" : "已开启免打扰", Toast.LENGTH_SHORT).show();
                    }
                });
                dialog.show();
                break;
            case R.id.LL_shieldManager:
                // The shielded users are chosen among the clues' visitors.
                AddShieldClueActivity.start(this, "1");
                break;
        }
    }

    /**
     * The end of the quiet time for the dialog's rows: 0 off, then 15 minutes, 1, 4 and 8 hours,
     * and 8:00 tomorrow.
     */
    public static long muteUntil(int position, long now) {
        // Offsets are milliseconds with a long factor, so 8 hours adds 28,800,000 to now.
        switch (position) {
            case 1:
                return now + 15 * 60 * 1000L;
            case 2:
                return now + 60 * 60 * 1000L;
            case 3:
                return now + 4 * 60 * 60 * 1000L;
            case 4:
                return now + 8 * 60 * 60 * 1000L;
            case 5:
                // Row 5 always lands on the next calendar day at 08:00:00.000 local time, even in
                // the small hours: picked at 01:00 it gives 08:00 of the following day, 31 hours
                // later, not seven.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(now);
                // Adding a day to DAY_OF_MONTH carries into the next month or year, so the last
                // day of a month moves to the 1st.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 8);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                return calendar.getTimeInMillis();
            // Row 0 and any index outside 1 to 5 switch muting off.
            default:
                return 0;
        }
    }
}
