/*
 * A dialog that streams one of ten fixed MP3 tracks from a URL prefix and offers play/pause, a
 * seek bar and elapsed/total time labels. The constructor inflates the layout, wires the buttons,
 * builds the URL list and starts asynchronous preparation of the first track. The controls stay
 * disabled until the track is prepared. Once it is prepared, a Timer asks the main-thread Handler
 * to tick every second while playing. Each tick advances mp3playingtime and the seek bar, and near
 * the end it switches to a different random track, which starts itself when ready. The handler,
 * the seek bar listener and the play button all share isplaying, mp3playingtime and mp3duration.
 */
package com.business.opportunities.employees.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.widget.ScreenUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MusicDialog extends Dialog {

    /**
     * Prefix joined with each entry of urlSuffix in initMusicList to form the stream URLs.
     */
    private static final String musicUrlHead= AppConstant.CDN +"/static/chatroom/music/";
    private ImageView cancelIv,startIv,changeIv;
    private TextView currTimeTv,totalTimeTv;
    private SeekBar seekBar;
    private Timer mTimer;
    private TimerTask mTimerTask;

    private boolean isplaying = false;
    private MediaPlayer mediaPlayer;// 创建媒体播放器对象

    /**
     * Set by changeOtherMusic so that the next onPrepared starts playback on its own; it is never
     * cleared afterwards.
     */
    private boolean isPlayAuto = false;
    private int mp3duration;// mp3的总时长

    /**
     * Counted in whole seconds (multiples of 1000 ms) by the handler tick and the seek bar
     * listener rather than read from the player.
     */
    private int mp3playingtime = 0;// mp3的播放时长

    private String[] urlSuffix = { "ABrighterHeart.mp3", "AcousticGuitar1.mp3",
            "Alison.mp3", "CryinInMyBeer.mp3", "GoNotGently.mp3",
            "HappyStrummin.mp3", "InterestingPerson.mp3", "Juillet.mp3",
            "Limosine.mp3", "OneFineDay.mp3" };

    private List<String> musicUrlList= new ArrayList<>();
    private int musicIndex= 0;

    /**
     * Created on the thread that builds the dialog, so ticks posted from the Timer thread update
     * views on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // 更新播放滑块进度
            if (msg.what == 0x123) {
                // Each 0x123 message stands for one elapsed second.
                mp3playingtime = mp3playingtime + 1000;
                seekBar.setProgress(mp3playingtime);

                // Switches once under one second would remain: with a duration of 183000, the tick
                // that reaches 183000 gives 184000 > 183000 and triggers the change.
                if (mp3playingtime+1000>mp3duration){
                    pauseMusic();
                    changeOtherMusic();
                }

                // Zero-pads minutes and seconds: 75000 ms gives m = "01", s = "15", shown as
                // "01:15".
                String m = mp3playingtime / 1000 / 60 < 10 ? "0"
                        + mp3playingtime / 1000 / 60
                        : "" + mp3playingtime / 1000 / 60;
                String s = mp3playingtime / 1000 % 60 < 10 ? "0"
                        + mp3playingtime / 1000 % 60 : ""
                        + mp3playingtime / 1000 % 60;
                String playTime = m + ":" + s;
                currTimeTv.setText(playTime);

            }
        }
    };

    public MusicDialog(@NonNull Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_music,null);
        initView(view);
        initClistener();
        setContentView(view);

        // Fixes the width at 500 dp and lets the height follow the content.
        getWindow().setLayout(ScreenUtils.dp2px(getContext(), 500), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // pauseMusic does nothing when not playing, so dismissing an idle dialog is harmless.
        pauseMusic();
    }

    private void initClistener() {

        // The controls stay off until onPrepared re-enables them, so nothing can call start on an
        // unprepared player; the cancel button is never disabled.
        setEnable(false);

        cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        startIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isplaying){
                    // If under one second remains, the track is rewound to 0 before playing again.
                    if(mp3playingtime+1000>mp3duration){
                        mp3playingtime = 0;
                        mediaPlayer.seekTo(mp3playingtime);
                    }
                    startMusic();
                }else{
                    pauseMusic();
                }
            }
        });

        initMusicList();
    }

    private void initView(View view) {

        cancelIv = view.findViewById(R.id.cancel);
        startIv = view.findViewById(R.id.start);
        changeIv = view.findViewById(R.id.change);
        currTimeTv = view.findViewById(R.id.curr_time);
        totalTimeTv = view.findViewById(R.id.total_time);
        seekBar = view.findViewById(R.id.seek_bar_time);
    }

    /**
     * Toggles every control except cancel, so the dialog can always be closed.
     */
    private void setEnable(boolean mboolean){
        startIv.setEnabled(mboolean);
        seekBar.setEnabled(mboolean);

        changeIv.setEnabled(mboolean);
    }

    private void initMusicList() {

        for (int x = 0; x < urlSuffix.length; x++) {
            musicUrlList.add(musicUrlHead+urlSuffix[x]);
        }
        initMediaPlayer();
        initSeekBar();
    }

    /**
     * 初始化播放器
     */
    private void initMediaPlayer() {
        // Reuses the existing player if present; the listener set below also serves tracks loaded
        // later by changeOtherMusic.
        if (mediaPlayer == null)
            mediaPlayer = new MediaPlayer();

        try {
            mediaPlayer.setDataSource(musicUrlList.get(musicIndex));
            // Prepares without blocking the UI; the duration and the timer are set up in
            // onPrepared.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // mp3文件加载完成的监听
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer arg0) {
                mp3duration = mediaPlayer.getDuration();

                // A zero duration skips the seek bar range and total label. Otherwise the duration
                // is truncated to whole seconds, e.g. 183456 becomes 183000, shown as "03:03".
                if(mp3duration!=0) {
                    mp3duration = mp3duration / 1000 * 1000;
                    seekBar.setMax(mp3duration);
                    int s = mp3duration / 1000;
                    String m = s / 60 < 10 ? "0" + s / 60 : "" + s / 60;
                    String ms = s % 60 < 10 ? "0" + s % 60 : "" + s % 60;
                    String d = m + ":" + ms;
                    totalTimeTv.setText(d);
                }

                // A fresh Timer is made for each prepared track because changeOtherMusic cancels
                // the previous one.
                mTimer = new Timer();
                mTimerTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (isplaying) {
                            handler.sendEmptyMessage(0x123);
                        }
                    }
                };
                mTimer.schedule(mTimerTask, 1000, 1000);

                if (isPlayAuto)
                {
                    startMusic();
                }

                setEnable(true);
            }
        });
    }

    /**
     * 初始化滑动条
     */
    private void initSeekBar() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Also fires for the handler's setProgress, whose values are already whole
                // seconds, so mp3playingtime is unchanged there; on user drags it follows the
                // thumb.
                progress = progress / 1000 * 1000;
                int s = progress / 1000;
                String m = s / 60 < 10 ? "0" + s / 60 : "" + s / 60;
                String ms = s % 60 < 10 ? "0" + s % 60 : "" + s % 60;
                String d = m + ":" + ms;
                currTimeTv.setText(d);
                mp3playingtime = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The drag is applied to the player only while playing.
                if (isplaying) {
                    mediaPlayer.seekTo(mp3playingtime);
                    mediaPlayer.start();
                }
            }
        });
    }

    private void startMusic() {
        isplaying = true;
        mediaPlayer.start();
        startIv.setImageResource(R.drawable.ic_music_pause);
    }

    private void pauseMusic() {
        if(isplaying) {
            isplaying = false;
            mediaPlayer.pause();
            startIv.setImageResource(R.drawable.ic_music_start);
        }
    }

    private void stopMusic() {
        // Pending ticks are removed first so no queued message touches the views after teardown.
        handler.removeCallbacksAndMessages(null);
        if (mTimerTask != null)
        {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null)
        {
            mTimer.cancel(); // 将原任务从队列中移除
            mTimer.purge();  //清空空间
            mTimer = null;
        }

        if (mediaPlayer != null)
        {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }


    /**
     * 切换到其他随机音乐
     */
    private void changeOtherMusic()
    {
        // Picked before the reset so the new URL differs from the track just played.
        musicIndex = getOther();

        try
        {
            setEnable(false);

            mTimer.cancel();
            mediaPlayer.stop();
            seekBar.setProgress(0);
            mp3playingtime = 0;
            // Returns the player to the idle state, which setDataSource requires.
            mediaPlayer.reset();

            mediaPlayer.setDataSource(musicUrlList.get(musicIndex));
            mediaPlayer.prepareAsync();
            isPlayAuto = true;
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // Re-enables the controls because onPrepared, which normally does it, will not run
            // after a failed setDataSource.
            setEnable(true);
        }
    }

    /**
     * 获取随机播放的音乐
     */
    private int getOther()
    {
        int index;
        Random random = new Random();
        // Random index in [0, length); it recurses until it differs from musicIndex, so the list
        // needs at least two entries for this to return.
        index = random.nextInt(urlSuffix.length);
        if (index == musicIndex)
            index = getOther();
        return index;
    }
}
