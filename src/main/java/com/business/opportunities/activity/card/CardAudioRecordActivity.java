/*
 * Records a voice clip as MP3, plays it back, and uploads it as the card's voice attachment.
 * Tapping start asks for permissions and then starts a one-second Timer. Its ticks go through
 * myHandler to the UI thread, which moves the clock and the ring. Tapping the ring, once about
 * three seconds have passed, or reaching 60 seconds stops the MP3Recorder and shows the playback
 * controls. audioPath carries the file from recording to playback and upload, and an empty
 * audioPath means there is nothing to save. Saving uploads the file, then sends the returned
 * source id in a second request to attach it, and closes the screen only after that succeeds.
 */
package com.business.opportunities.activity.card;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.FileSizeUtil;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.UploadCardEntity;
import com.business.opportunities.setting.AppConstant;
import com.czt.mp3recorder.AudioRecordBean;
import com.czt.mp3recorder.MP3Recorder;
import com.czt.mp3recorder.util.FileUtils;
import com.czt.mp3recorder.util.TimeUtils;
import com.github.lzyzsd.circleprogress.DonutProgress;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.HttpHeaders;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

public class CardAudioRecordActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView left_back;
    TextView tv_save;
    TextView tv_text, tv_second;
    ImageView iv_delete,iv_finishaudio;
    ImageView iv_audio_start;
    ImageView iv_audio_blueback;
    Animation animation_blueback;
    RelativeLayout rl_audio_ing;
    RelativeLayout rl_audio_finish;
    DonutProgress donut_progress;
    /**
     * Non-null only while a recording runs. requestRecord starts a new one only when this is null,
     * and every stop path sets it back to null.
     */
    private AudioRecordBean mRecorder;
    Timer mTimer;
    TimerTask mTimerTask;
    MediaPlayer mmediaPlayer;
    private LiveHelper liveHelper;
    /**
     * Set by startAudio. The delete action and a failed start clear it, and the save button uses
     * the empty value to mean "close without uploading".
     */
    private String audioPath="";

    /**
     * True only from onPrepared until the player is paused by a tap, by completion or by delete.
     */
    boolean isplayaudio;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting dialog_waiting;
    ImageView iv_audio_play;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_audio_record);
        StatusBarUtil.setImmersiveStatusBar(this, true); //设置状态栏背景为透明
        StatusBarUtil.setStatusBarColor(this, Color.WHITE); //设置状态栏颜色为白色
        initview();
        dialoginit();

    }

    private void initview() {
        left_back = findViewById(R.id.left_back);
        tv_save = findViewById(R.id.tv_save);
        tv_second = findViewById(R.id.tv_second);
        iv_delete = findViewById(R.id.iv_delete);
        iv_finishaudio = findViewById(R.id.iv_finishaudio);
        tv_text = findViewById(R.id.tv_text);
        iv_audio_blueback = findViewById(R.id.iv_audio_blueback);
        iv_audio_start = findViewById(R.id.iv_audio_start);
        rl_audio_ing = findViewById(R.id.rl_audio_ing);
        donut_progress = findViewById(R.id.donut_progress);
        rl_audio_finish = findViewById(R.id.rl_audio_finish);
        iv_audio_play = findViewById(R.id.iv_audio_play);
        liveHelper = new LiveHelper(CardAudioRecordActivity.this);
        // One player is reused for every playback: each play tap resets it before loading the
        // file, and onDestroy releases it.
        mmediaPlayer = new MediaPlayer();
        animation_blueback = AnimationUtils.loadAnimation(this, R.anim.anim_audioback);
        left_back.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        iv_audio_start.setOnClickListener(this);
        donut_progress.setOnClickListener(this);
        iv_delete.setOnClickListener(this);
        iv_audio_play.setOnClickListener(this);
        // prepareAsync returns at once, so playback starts here. isplayaudio turns true only at
        // this point, not when the play button is tapped.
        mmediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.i("CardAudio", "视频准备好l: ");
                isplayaudio = true;
                mmediaPlayer.start();
            }
        });
        mmediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                isplayaudio = false;
                mmediaPlayer.pause();
                iv_audio_play.setImageResource(R.drawable.ic_card_audio_play);
            }
        });

    }

    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        // The waiting dialog cannot be closed by an outside tap. It stays up until an upload
        // callback dismisses it.
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_back:
                finish();
                break;
            case R.id.tv_save://保存
                // With no recorded file, save simply closes the screen without any network call.
                if (!"".equals(audioPath)) {
                    uploadfile();
                } else
                    finish();
                break;
            case R.id.iv_audio_start:
                // Save stays disabled from here until a recording stops, reaches 60 seconds or
                // fails to start, and each of those paths enables it again.
                tv_save.setEnabled(false);
                requestRecord();

                break;
            case R.id.donut_progress:
                // The timer's first tick fires at once, so secondnum is 1 right after the start
                // and reaches 4 about three seconds later. A tap before that only shows the toast,
                // and recording goes on.
                if (secondnum < 4){
                    ToastMySystem.makeText(CardAudioRecordActivity.this,"录音时间不得少于3秒",Toast.LENGTH_SHORT).show();
                } else {
                    tv_save.setEnabled(true);
                    iv_audio_blueback.clearAnimation();
                    stopTimer();
                    tv_text.setText("点击播放");
                    iv_delete.setVisibility(View.VISIBLE);
                    rl_audio_ing.setVisibility(View.GONE);
                    rl_audio_finish.setVisibility(View.VISIBLE);
                    // 释放
                    if (mRecorder != null) {
                        // Stopping the recorder closes the MP3 file at audioPath. Setting the
                        // field to null lets the next start tap begin a fresh recording.
                        mRecorder.getmRecorder().stopRecording();
                        mRecorder = null;
                    }
                }
                break;
            case R.id.iv_delete:
                // Returns the screen to the idle layout. Clearing audioPath makes a later save
                // close without uploading, and pausing the player stops any playback in progress.
                iv_audio_start.setVisibility(View.VISIBLE);
                rl_audio_ing.setVisibility(View.GONE);
                iv_delete.setVisibility(View.GONE);
                rl_audio_ing.setVisibility(View.GONE);
                rl_audio_finish.setVisibility(View.GONE);
                tv_text.setText("点击录音");
                tv_second.setText("00:00");
                donut_progress.setProgress(0);
                audioPath = "";
                isplayaudio = false;
                if (mmediaPlayer != null) {
                    mmediaPlayer.pause();
                }
                iv_audio_play.setImageResource(R.drawable.ic_card_audio_play);

                break;
            case R.id.iv_audio_play:
                Log.i("CardAudio", "音频文件大小: "+FileSizeUtil.getFileOrFilesSize(audioPath,3));
                // Not playing: the button shows the animated GIF while the file is loaded
                // asynchronously. Playing: it pauses and shows the static icon.
                if (!isplayaudio) {
                    Log.i("CardAudio", "开始播放: ");
                    Glide.with(CardAudioRecordActivity.this)
                            .asGif()
                            .load(R.drawable.gif_card_audio_play)
                            .into(iv_audio_play);
                    try {
                        // reset puts the player back into the idle state. setDataSource is only
                        // allowed there, including after an earlier playback or a completed one.
                        mmediaPlayer.reset();
                        mmediaPlayer.setDataSource(CardAudioRecordActivity.this, Uri.fromFile(new File(audioPath)));
                        mmediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.i("CardAudio", "onCompletion:语音播放 " + e.getMessage());
                    }
                } else {
                    Log.i("CardAudio", "停止播放: ");
                    iv_audio_play.setImageResource(R.drawable.ic_card_audio_play);
                    isplayaudio = false;
                    mmediaPlayer.pause();
                }

                break;
            default:
                break;


        }
    }

    private void uploadfile() {
        dialog_waiting.show();
        HttpHeaders headers = new HttpHeaders();
        SharedPreferences sharedPreferences = getSharedPreferences(AppConstant.SP_NAME, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String token = sharedPreferences.getString(AppConstant.SP_TOKEN, "");
        if (!"".equals(token)) {
            headers.put("token", token);
        }

        // A multipart POST with busType "voice" and the recorded file as the "file" part under its
        // own file name. The token is also sent as a header.
        PostRequest request = EasyHttp.post("/api/vcard/upload")
                .params("busType", "voice").params("file", new File(audioPath), new File(audioPath).getName(), null).headers("token", token);
        request.execute(new SimpleCallBack<UploadCardEntity>() {
            @Override
            public void onError(ApiException e) {
                HttpLog.e("###############　ApiException message: " + e.getCode());
                Toast.makeText(CardAudioRecordActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                dialog_waiting.dismiss();
            }

            @Override
            public void onSuccess(UploadCardEntity cardEntity) {
                dialog_waiting.dismiss();
                // When the server reports failure, the dialog is already gone and the screen
                // simply stays open with the recording kept.
                if (cardEntity.isSuccess()) {
                    int id = cardEntity.getData().getVcardSourceId();
                    addaudio(id);
                }
            }
        });


    }

    private void addaudio(int id) {
        // The new source id is sent as a one-element list, for example [42], with attachType 1.
        JSONArray array = new JSONArray();
        array.put(id);

        PostRequest request3 = EasyHttp.post("/api/vcard/updateAttachment").json("attachType", 1)
                .json("sourceIdList", array);
        request3.execute(new SimpleCallBack<BaseEntity>() {
            @Override
            public void onError(ApiException e) {
                // A failure here is only logged, so the screen stays open with no message.
                HttpLog.e("###############　ApiException message: " + e.getMessage());

            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // The screen closes only after this second request reports success.
                if (baseEntity.isSuccess()) {
                    Toast.makeText(CardAudioRecordActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }
        });
    }
    public void startAudio() {

       // The folder sits under the external storage root and is created if needed. Each recording
       // gets a new file named by the current millisecond time with an .mp3 extension.
       String  filePath = Environment.getExternalStorageDirectory().getPath() + "//CardAudioRecord";
        FileUtils.createFolder(filePath);
        audioPath=filePath + "/" + TimeUtils.getCurrentMillis() + ".mp3";
        try {

            String path = audioPath;
            // The path was just built, so it is never empty here. This removes any file that
            // already has the same name before recording starts.
            if (!TextUtils.isEmpty(path)) {
                FileUtils.deleteFile(audioPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String beginTime = TimeUtils.getCurrentTimeInString("yyyy/MM/dd HH:mm:ss");
        try {

            // On IllegalStateException or IOException, the timer and animation stop and the screen
            // returns to the idle state.
            mRecorder = new AudioRecordBean();
            // The recorder writes straight to audioPath. startRecording can throw either of the
            // two exceptions caught below.
            mRecorder.setmRecorder(new MP3Recorder(new File(audioPath)));
            mRecorder.setFilePath(audioPath);
            mRecorder.setRecordSeconds(0);
            mRecorder.setBeginTime(beginTime);
            mRecorder.getmRecorder().startRecording();
        } catch (IllegalStateException e) {
            Log.i("CardAudio", "录音a: "+e.getMessage());
            e.printStackTrace();
            resetAfterStartFailure();
        } catch (IOException e) {
            Log.i("CardAudio", "录音b: "+e.getMessage());
            e.printStackTrace();
            resetAfterStartFailure();
        }
    }

    /**
     * Undoes what requestRecord set up before startAudio failed. Removing queued 0x123 messages
     * matters because the immediate first tick may already be waiting and would otherwise update
     * the cleared clock. Clearing audioPath makes save close without uploading.
     */
    private void resetAfterStartFailure() {
        iv_audio_blueback.clearAnimation();
        stopTimer();
        myHandler.removeMessages(0x123);
        iv_audio_start.setVisibility(View.VISIBLE);
        rl_audio_ing.setVisibility(View.GONE);
        tv_text.setText("点击录音");
        tv_second.setText("00:00");
        donut_progress.setProgress(0);
        tv_save.setEnabled(true);
        mRecorder = null;
        audioPath = "";
    }

    public void requestRecord() {
        // Asks for the microphone and storage permissions in one request.
        XXPermissions.with(this)
                .permission(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is true only when every requested permission was granted. A partial
                        // grant takes this branch as false and only shows the failure toast.
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            // Views are changed and the recorder is started on the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Ignores a second start tap while a recording is running.
                                    if (mRecorder == null) {
                                        //控件动画及状态
                                        iv_audio_blueback.startAnimation(animation_blueback);
                                        // The timer starts before startAudio, so when the start
                                        // fails, resetAfterStartFailure has to stop it again.
                                        starttimer();
                                        iv_audio_start.setVisibility(View.GONE);
                                        rl_audio_ing.setVisibility(View.VISIBLE);
                                        tv_text.setText("录音中");

                                        // 停止录音
                                        if (mRecorder != null) {
                                            mRecorder.getmRecorder().stopRecording();
                                            mRecorder = null;

                                        }
                                        //开始录音
                                        startAudio();

                                    }
                                }
                            });

                        } else {
                            Toast.makeText(CardAudioRecordActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Number of timer ticks since the recording started. stopTimer resets it to 0, so each
     * recording counts from zero.
     */
    int secondnum = 0;


    /**
     * Built on the main thread, so this Handler uses the main looper. Ticks sent from the Timer's
     * background thread are handled here on the UI thread, where views may be changed.
     */
    private Handler myHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0x123) {
                secondnum++;
                // Clock text: 7 gives "00:07", 25 gives "00:25" and 60 gives "01:00".
                if (secondnum < 10) {
                    tv_second.setText("00:0" + secondnum);
                } else if (secondnum == 60) {
                    tv_second.setText("01:00");
                    iv_audio_blueback.clearAnimation();
                    tv_save.setEnabled(true);
                    stopTimer();
                    tv_text.setText("点击播放");
                    iv_delete.setVisibility(View.VISIBLE);
                    rl_audio_ing.setVisibility(View.GONE);
                    rl_audio_finish.setVisibility(View.VISIBLE);
                    // 释放
                    if (mRecorder != null) {
                        mRecorder.getmRecorder().stopRecording();
                        mRecorder = null;
                    }
                } else
                    tv_second.setText("00:" + secondnum);
                // Integer percent of the 60-second limit: 30 gives 50, 45 gives 75 and 59 gives
                // 98.
                donut_progress.setProgress(secondnum * 100 / 60);
            }
        }
    };

    private void starttimer() {
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                myHandler.sendEmptyMessage(0x123);
            }
        };
        // Delay 0 and period 1000 ms, so tick 1 arrives at once and tick n about n−1 seconds
        // later.
        mTimer.schedule(mTimerTask, 0,1000); // 立即执行，1000ms执行一次

    }

    /**
     * Cancels the Timer and its task and resets the count. Ticks already queued on myHandler are
     * left in place.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        secondnum = 0;
    }

    /**
     * Cancels the timer, stops an unfinished recording so its file is closed, and releases the
     * player before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mRecorder != null) {
            mRecorder.getmRecorder().stopRecording();
            mRecorder = null;
        }
        if (mmediaPlayer != null) {
            mmediaPlayer.stop();
            mmediaPlayer.release();
            mmediaPlayer = null;
        }
        super.onDestroy();
    }
}
