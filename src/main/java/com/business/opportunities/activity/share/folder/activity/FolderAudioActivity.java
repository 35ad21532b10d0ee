/*
 * Plays one audio file whose path and title arrive as intent extras, with a rotating cover, a
 * needle animation, elapsed and total time labels and a seek bar. onCreate reads the extras, binds
 * the views, builds the animations, starts asynchronous preparation of the MediaPlayer and sets up
 * the speed popup. When preparation completes, playback starts and a one-second Timer begins
 * feeding ticks to the main-thread handler. The position is tracked in mp3playingtime, which each
 * tick advances by 1000 * playspeed, and every seek, skip and resume uses that field; isplaying
 * decides whether ticks count and whether a skip moves the player or only the UI.
 */
package com.business.opportunities.activity.share.folder.activity;

import android.animation.ObjectAnimator;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.CrashHandler;
import com.business.opportunities.employees.base.BaseEyeActivity;
import com.business.opportunities.employees.ui.popupwindows.PopupMediaSpeed;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.widget.RoundImageView;
import com.example.com.statusbarutil.StatusBarUtil;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/*
 * 音频播放页面
 * */
public class FolderAudioActivity extends BaseEyeActivity implements View.OnClickListener {

    ImageView iv_back;
    TextView tv_coursetitle, tv_play_time, tv_all_time;
    ImageView iv_audio_hand, iv_audio_back15, iv_audio_foreword15, iv_play_state;
    RoundImageView iv_audio_image;
    RelativeLayout rl_play_state;
    LinearLayout ll_speed;
    SeekBar seekBar_time;
    Animation animation_hand_on, animation_hand_off;

    Timer mTimer;
    TimerTask mTimerTask;
    MediaPlayer mediaPlayer;
    /**
     * Total length in milliseconds, truncated to whole seconds in onPrepared; stays 0 until
     * preparation completes.
     */
    int mp3duration;
    boolean isplaying = false;
    /**
     * Estimated position in milliseconds, kept by this class rather than read back from the
     * player; labels, seek bar and seek targets all use it.
     */
    int mp3playingtime = 0;
    /**
     * Multiplier applied to each one-second tick, so at 1.5 the position grows by 1500 ms per
     * tick.
     */
    float playspeed = 1f;
    boolean isstopped = false;//页面是否已不可见
    PopupMediaSpeed popupMediaSpeed;//音频倍速弹窗
    private ObjectAnimator mCircleAnimator;
    String getaudiopath = "", getaudioname = "";//音频文件路径、音频名称

    /**
     * The order of the init calls matters: the title needs the extras, the animator needs
     * iv_audio_image, and the player setup attaches the seek bar listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folderaudio);
        CrashHandler.getInstance().addActivity(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        getintentdata();
        initview();
        animinit();
        mediaplayerinit();
        popupinit();
    }


    private void getintentdata() {
        getaudiopath = getIntent().getStringExtra("audiopath");
        getaudioname = getIntent().getStringExtra("audioname");
    }

    private void initview() {
        iv_back = findViewById(R.id.iv_back);
        tv_coursetitle = findViewById(R.id.tv_coursetitle);
        iv_audio_image = findViewById(R.id.iv_audio_image);
        iv_audio_hand = findViewById(R.id.iv_audio_hand);
        tv_play_time = findViewById(R.id.tv_play_time);
        seekBar_time = findViewById(R.id.seekBar_time);
        tv_all_time = findViewById(R.id.tv_all_time);
        iv_audio_back15 = findViewById(R.id.iv_audio_back15);
        rl_play_state = findViewById(R.id.rl_play_state);
        iv_play_state = findViewById(R.id.iv_play_state);
        iv_audio_foreword15 = findViewById(R.id.iv_audio_foreword15);
        ll_speed = findViewById(R.id.ll_speed);

        tv_coursetitle.setText(getaudioname);
        Glide.with(FolderAudioActivity.this)
                .load(R.drawable.ic_folderaudiopic)
                .into(iv_audio_image);

        //绑定监听
        iv_back.setOnClickListener(this);
        iv_audio_back15.setOnClickListener(this);
        iv_audio_foreword15.setOnClickListener(this);
        ll_speed.setOnClickListener(this);
        rl_play_state.setOnClickListener(this);
    }

    private void animinit() {
        //播放指针动画
        animation_hand_on = AnimationUtils.loadAnimation(this, R.anim.anim_audio_hand_rotate_on);
        animation_hand_off = AnimationUtils.loadAnimation(this, R.anim.anim_audio_hand_rotate_off);

        //中央封面 圆圈动画
        mCircleAnimator = ObjectAnimator.ofFloat(iv_audio_image, "rotation", 0f, 360f);
        mCircleAnimator.setDuration(30000);
        mCircleAnimator.setInterpolator(new LinearInterpolator());
        mCircleAnimator.setRepeatCount(Animation.INFINITE);
        mCircleAnimator.setRepeatMode(ObjectAnimator.RESTART);//设置动画重复模式：循环
    }

    private void mediaplayerinit() {

        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(getaudiopath);
            // prepareAsync returns at once; duration and playback are handled only in the
            // OnPreparedListener below.
            mediaPlayer.prepareAsync();//异步
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {//准备监听
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp3duration = mediaPlayer.getDuration();
                // With a zero duration the seek bar max and total label are left as they were.
                if (mp3duration != 0) {//如果总时长为0 则无法拖动进度条
                    // Integer division drops the milliseconds, e.g. 125789 becomes 125000, which
                    // formats below as 02:05 (125 s gives 2 minutes and 5 seconds).
                    mp3duration = mp3duration / 1000 * 1000;//去除毫秒部分
                    seekBar_time.setMax(mp3duration);
                    String cametime = mp3duration / 1000 / 60 < 10 ? "0" + mp3duration / 1000 / 60 : "" + mp3duration / 1000 / 60;
                    cametime += ":" + ((mp3duration / 1000) % 60 < 10 ? "0" + (mp3duration / 1000) % 60 : "" + (mp3duration / 1000) % 60);
                    tv_all_time.setText(cametime);
                }

                // Playback starts automatically as soon as the source is prepared, unless the page
                // has already left the screen.
                if (!isstopped) {
                    media_startplay();//开始播放
                }

                //下方seekbar进度计时
                mTimer = new Timer();
                mTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (isplaying) {
                            handler.sendEmptyMessage(291);
                        }
                    }
                };
                mTimer.schedule(mTimerTask, 1000, 1000);

            }
        });

        //拖动进度条监听
        seekBar_time.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Calls to setProgress from the tick and from seekbarjump report fromUser as
                // false, so they never overwrite mp3playingtime here. A drag to 73450 sets the
                // label to 01:13 and the position to 73000.
                if (fromUser) {//只有手动改变才会生效
                    String cametime = progress / 1000 / 60 < 10 ? "0" + progress / 1000 / 60 : "" + progress / 1000 / 60;
                    cametime += ":" + ((progress / 1000) % 60 < 10 ? "0" + (progress / 1000) % 60 : "" + (progress / 1000) % 60);
                    tv_play_time.setText(cametime);

                    mp3playingtime = (progress / 1000) * 1000;
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // While paused only mp3playingtime changes; the player seeks to it when play is
                // next pressed.
                if (isplaying) {
                    mediaPlayer.seekTo(mp3playingtime);
                    mediaPlayer.start();
                }
            }
        });

    }

    /**
     * All five popup choices do the same thing: store the speed for the tick arithmetic and apply
     * it to the player.
     */
    private void popupinit() {
        popupMediaSpeed = new PopupMediaSpeed(this);
        popupMediaSpeed.setOnMyClickListener(new PopupMediaSpeed.OnMyClickListener() {
            @Override
            public void onMyClick1(float speed) {
                playspeed = speed;
                setPlaySpeed(speed);
            }

            @Override
            public void onMyClick2(float speed) {
                playspeed = speed;
                setPlaySpeed(speed);
            }

            @Override
            public void onMyClick3(float speed) {
                playspeed = speed;
                setPlaySpeed(speed);
            }

            @Override
            public void onMyClick4(float speed) {
                playspeed = speed;
                setPlaySpeed(speed);
            }

            @Override
            public void onMyClick5(float speed) {
                playspeed = speed;
                setPlaySpeed(speed);
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                FolderAudioActivity.this.finish();
                break;
            case R.id.iv_audio_back15://回退15秒
                // Clamps at zero, e.g. 9000 goes to 0 rather than a negative position.
                if (mp3playingtime > 15000) {
                    mp3playingtime -= 15000;
                } else {
                    mp3playingtime = 0;
                }

                if (isplaying) {
                    mediaPlayer.seekTo(mp3playingtime);
                    mediaPlayer.start();
                } else {
                    // Paused: only the label and seek bar move; the next resume seeks the player
                    // to the new position.
                    seekbarjump();
                }
                break;
            case R.id.iv_audio_foreword15://前进15秒
                // The 16000 margin means that with a 60000 duration, 45000 jumps to the end and
                // pauses, while 44000 moves to 59000.
                if (mp3playingtime + 16000 > mp3duration) {//剩余时长不足15秒  则直接跳到最后时间点
                    mp3playingtime = mp3duration;
                    seekbarjump();
                    if (isplaying) {
                        media_stopplay();
                    }
                } else {
                    mp3playingtime += 15000;
                    if (isplaying) {
                        mediaPlayer.seekTo(mp3playingtime);
                        mediaPlayer.start();
                    } else {
                        seekbarjump();
                    }
                }
                break;
            case R.id.rl_play_state://播放状态变更
                if (isplaying) {
                    media_stopplay();
                } else {
                    isplaying = true;
                    // Within the last second counts as finished, so with a 60000 duration a press
                    // at 59500 restarts from 0.
                    if (mp3playingtime + 1000 > mp3duration) {//音频播放结束后 点击从头再播
                        mp3playingtime = 0;
                        mediaPlayer.seekTo(0);
                    } else {
                        mediaPlayer.seekTo(mp3playingtime);
                    }
                    mediaPlayer.start();
                    iv_play_state.setImageResource(R.drawable.ic_audio_play_on);
                    //播放指针动画开启
                    iv_audio_hand.startAnimation(animation_hand_on);
                    // Resuming a paused animator keeps the cover's current angle; start would
                    // begin again from 0 degrees.
                    if (mCircleAnimator.isPaused()) {
                        mCircleAnimator.resume();
                    } else {
                        mCircleAnimator.start();
                    }
                }
                break;
            case R.id.ll_speed://点击弹出倍速弹窗
                popupMediaSpeed.show(getWindow().getDecorView());
                break;
            default:
                break;
        }
    }

    //音频开始播放
    private void media_startplay() {
        // Called only from onPrepared. It always restarts the cover rotation from 0 degrees.
        isplaying = true;
        mediaPlayer.start();
        iv_play_state.setImageResource(R.drawable.ic_audio_play_on);
        //播放指针动画开启
        iv_audio_hand.startAnimation(animation_hand_on);
        mCircleAnimator.start();
    }

    //音频停止播放
    private void media_stopplay() {
        // Called whenever playback should halt, including from onStop whatever the current state,
        // so the off needle animation may replay on an already paused page.
        isplaying = false;
        mediaPlayer.pause();
        iv_play_state.setImageResource(R.drawable.ic_audio_play_off);
        //播放指针动画关闭
        iv_audio_hand.startAnimation(animation_hand_off);
        mCircleAnimator.pause();
    }

    /***
     * seekbar跳转至制定时长位置
     */
    private void seekbarjump() {
        // Minutes are not capped at 59, e.g. 3725000 ms shows as 62:05. setProgress here reports
        // fromUser false, so the seek bar listener leaves mp3playingtime alone.
        LLog.w("seek seekbarjump");
        String cametime = mp3playingtime / 1000 / 60 < 10 ? "0" + mp3playingtime / 1000 / 60 : "" + mp3playingtime / 1000 / 60;
        cametime += ":" + ((mp3playingtime / 1000) % 60 < 10 ? "0" + (mp3playingtime / 1000) % 60 : "" + (mp3playingtime / 1000) % 60);
        tv_play_time.setText(cametime);
        seekBar_time.setProgress(mp3playingtime);
    }

    //设置播放速度
    private void setPlaySpeed(float speed) {
        // PlaybackParams needs API 23. Setting a non-zero speed also starts a paused MediaPlayer,
        // so a paused page is paused again through media_stopplay to keep player and UI in step.
        if (Build.VERSION.SDK_INT >= 23) {
            PlaybackParams params = mediaPlayer.getPlaybackParams();
            params.setSpeed(speed);
            mediaPlayer.setPlaybackParams(params);
            if (!isplaying) {
                media_stopplay();
            }
        } else {
            ToastMySystem.makeText(this, "当前系统版本无法支持倍速", Toast.LENGTH_SHORT).show();
        }
    }

    //每秒推进播放进度
    private Handler handler = new Handler() {

        // Message 291 comes from the timer only while isplaying is true.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 291:
                    // The compound assignment narrows the float result to int, e.g. at 1.25 each
                    // tick adds 1250 ms.
                    mp3playingtime += 1000 * playspeed;
                    seekBar_time.setProgress(mp3playingtime);//设置拖动条位置
                    // Playback stops once less than a second remains; the label below still shows
                    // the final position.
                    if (mp3playingtime + 1000 > mp3duration) {
                        media_stopplay();
                    }
                    String cametime = mp3playingtime / 1000 / 60 < 10 ? "0" + mp3playingtime / 1000 / 60 : "" + mp3playingtime / 1000 / 60;
                    cametime += ":" + ((mp3playingtime / 1000) % 60 < 10 ? "0" + (mp3playingtime / 1000) % 60 : "" + (mp3playingtime / 1000) % 60);
                    tv_play_time.setText(cametime);//并显示正在播放进度
                    break;
            }
        }
    };


    @Override
    protected void onStart() {
        super.onStart();
        // Clearing the flag only re-enables autoplay for a preparation that has not finished yet;
        // playback already paused in onStop is not resumed.
        isstopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Setting the flag before pausing keeps a later onPrepared from starting playback while
        // the page is hidden.
        isstopped = true;
        media_stopplay();
    }

    @Override
    protected void onDestroy() {
        mCircleAnimator.cancel();
        // The timer and its task are cancelled before the player is released so no further ticks
        // are scheduled; the mediaPlayer field itself is not cleared.
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        super.onDestroy();
    }
}
