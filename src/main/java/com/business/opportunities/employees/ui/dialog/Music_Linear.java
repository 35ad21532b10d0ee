/*
 * A bottom panel that streams one of a fixed list of tracks, whose URLs are built from
 * AppConstant.CDN, through one MediaPlayer and shows progress on a seek bar. Construction inflates
 * the layout, binds the views, builds the URL list and starts async preparation of the first track
 * with the controls disabled. onPrepared sets the bar maximum and total time, starts a one-second
 * Timer and re-enables the controls. Each tick goes to a Handler that advances a millisecond
 * counter and updates the bar and clock; near the end it pauses and switches to a random different
 * track, which plays once prepared. Hiding the panel pauses playback, and stopMusic tears down the
 * timer and player.
 */
package com.business.opportunities.employees.ui.dialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 类的描述：底部音乐
 */

public class Music_Linear extends LinearLayout{

    View mView;
    /**
     * Base URL; initMusicList appends each entry of urlSuffix to it to fill musicUrlList.
     */
    private static final String musicUrlHead = AppConstant.CDN + "/static/chatroom/music/";
    @BindView(R.id.cancel)
    ImageView mCancel;
    @BindView(R.id.start)
    ImageView mStart;
    @BindView(R.id.change)
    ImageView mChange;
    @BindView(R.id.curr_time)
    TextView mCurrTime;
    @BindView(R.id.seek_bar_time)
    SeekBar mSeekBarTime;
    @BindView(R.id.total_time)
    TextView mTotalTime;
    private MediaPlayer mediaPlayer;
    private TimerTask mTimerTask;
    private Timer mTimer;

    /**
     * isplaying gates both the timer ticks and the seek in onStopTrackingTouch; only startMusic
     * and pauseMusic change it.
     */
    private boolean isplaying = false;
    /**
     * Set by changeOtherMusic so the next onPrepared starts playback by itself; once set it stays
     * true, but the first track waits for the start button.
     */
    private boolean isPlayAuto = false;
    /**
     * Track length in ms, cut to whole seconds in onPrepared; it stays 0 until then.
     */
    private int mp3duration;
    /**
     * Position in ms kept by this view, not read from the player: +1000 per tick, or snapped from
     * the seek bar, so it is always a multiple of 1000.
     */
    private int mp3playingtime = 0;
    private String[] urlSuffix = {"ABrighterHeart.mp3", "AcousticGuitar1.mp3", "Alison.mp3", "CryinInMyBeer.mp3", "GoNotGently.mp3", "HappyStrummin.mp3", "InterestingPerson.mp3", "Juillet.mp3", "Limosine.mp3", "OneFineDay.mp3"};
    private List<String> musicUrlList = new ArrayList<>();
    /**
     * Index shared by urlSuffix and musicUrlList, which have the same length.
     */
    private int musicIndex = 0;
    private String Tag = "TAG_MUSIC";

    public Music_Linear(Context context) {
        this(context, null);
    }

    public Music_Linear(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Music_Linear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's children become children of this view and the
        // returned root is this view.
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_music, this, true);
        ButterKnife.bind(this , mView);
        // Must run after binding, because it disables the bound controls and starts loading the
        // first track.
        initClistener();
        //设置可点击，点击后隐藏
        this.setClickable(true);
        // Tapping the panel background hides it, and through the overridden setVisibility this
        // also pauses playback.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibility(GONE);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super still measures the children; the line below then replaces this view's size with
        // the raw sizes from the specs, passing the width spec through measureHeight too.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //测量
        this.setMeasuredDimension(measureHeight(widthMeasureSpec),
                measureHeight(heightMeasureSpec));
    }

    /**
     * 负责测量高度 和宽度
     *
     * @param measureSpec onMeasure再传进来的时候已经封装成了一个32位的 整形值
     */
    private int measureHeight(int measureSpec) {

        // 结果大小
        int specSize = 0;
        // 测量模式
        int specMode = MeasureSpec.getMode(measureSpec);
        // 实际大小
        specSize = MeasureSpec.getSize(measureSpec);

        // All three defined modes return the spec's size unchanged and only log which mode came
        // in; e.g. an AT_MOST spec of 600 px yields 600 even for wrap_content.
        switch (specMode) {// 根据测量模式计算view的宽高
            case MeasureSpec.UNSPECIFIED:// 未明确指定view宽/高
                Log.e(Tag, "\u7236\u5bb9\u5668\u5bf9\u4e8e\u5b50\u5bb9\u5668\u6ca1\u6709\u4efb\u4f55\u9650\u5236,\u5b50\u5bb9\u5668\u60f3\u8981\u591a\u5927\u5c31\u591a\u5927");
                Log.e(Tag, "\u5927\u5c0f\u4e3a:" + specSize);
                break;
            case MeasureSpec.AT_MOST:// root view的width/height为wrap_content,最大不能超过父控件指定的大小
                Log.e(Tag, "\u5b50\u5bb9\u5668\u53ef\u4ee5\u662f\u58f0\u660e\u5927\u5c0f\u5185\u7684\u4efb\u610f\u5927\u5c0f");
                // 当前大小为父控件声明的大小
                Log.e(Tag, "\u5927\u5c0f\u4e3a:" + specSize);
                break;
            case MeasureSpec.EXACTLY:// root view的width/height为明确大小
                Log.e(Tag, "\u7236\u5bb9\u5668\u5df2\u7ecf\u4e3a\u5b50\u5bb9\u5668\u8bbe\u7f6e\u4e86\u5c3a\u5bf8,\u5b50\u5bb9\u5668\u5e94\u5f53\u670d\u4ece\u8fd9\u4e9b\u8fb9\u754c,\u4e0d\u8bba\u5b50\u5bb9\u5668\u60f3\u8981\u591a\u5927\u7684\u7a7a\u95f4");
                Log.e(Tag, "\u5927\u5c0f\u4e3a:" + specSize);
                break;
            default:
                specSize = 0;
                break;
        }
        return specSize;
    }

    /**
     * Pending tick messages are dropped first, so none reach the Handler after the timer and
     * player are gone; once the player is released, the start, pause and track-change methods must
     * not run on it again.
     */
    public void stopMusic() {
        handler.removeCallbacksAndMessages(null);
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
    }

    /**
     * The start button, seek bar and change button are enabled together, only while a prepared
     * track is loaded.
     */
    private void setEnable(boolean enable) {
        mStart.setEnabled(enable);
        mSeekBarTime.setEnabled(enable);
        mChange.setEnabled(enable);
    }

    private void initClistener() {
        // The controls stay disabled until the first onPrepared calls setEnable(true).
        setEnable(false);
        mChange.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        initMusicList();
    }

    private void initMusicList() {
        // Fills the whole URL list before initMediaPlayer reads musicUrlList.get(musicIndex) with
        // index 0.
        for (int i = 0; i < urlSuffix.length; i++) {
            musicUrlList.add(musicUrlHead + urlSuffix[i]);
        }
        initMediaPlayer();
        initSeekBar();
    }

    @Override
    public void setVisibility(int visibility) {
        // Every path that hides the panel, including the cancel button and the background tap,
        // goes through here and pauses first.
        if (GONE == visibility){
            pauseMusic();
        }
        super.setVisibility(visibility);
    }

    /**
     * If setDataSource throws, prepareAsync is skipped and onPrepared never fires, so the controls
     * stay disabled. The prepared listener set here stays in place for every later track that
     * changeOtherMusic loads.
     */
    private void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            mediaPlayer.setDataSource(musicUrlList.get(musicIndex));
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // Example: a duration of 185432 ms becomes 185000, so the bar max is 185000 and
                // the total reads 03:05.
                mp3duration = mediaPlayer.getDuration();
                if (mp3duration != 0) {
                    mp3duration = mp3duration / 1000 * 1000;
                    mSeekBarTime.setMax(mp3duration);
                    String min_second = "";
                    // hour holds whole minutes and min holds the leftover seconds, each padded to
                    // two digits.
                    int hour = mp3duration / 1000 / 60;
                    if (hour < 10) {
                        min_second += "0" + hour;
                    } else {
                        min_second += hour;
                    }
                    min_second += ":";
                    int min = mp3duration / 1000 % 60;
                    if (min < 10) {
                        min_second += "0" + min;
                    } else {
                        min_second += min;
                    }
                    mTotalTime.setText(min_second);
                }
                // A new Timer is made on each prepare, after changeOtherMusic has cancelled the
                // old one. The task runs on the Timer's thread, so it posts to the handler instead
                // of touching views; ticks start after one second and repeat every second.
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
                // isPlayAuto is true only after a track change, so the first track waits for the
                // start button.
                if (isPlayAuto) {
                    startMusic();
                }
                setEnable(true);
            }
        });
    }

    private void initSeekBar() {
        mSeekBarTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Runs for user drags and for the handler's setProgress calls alike. Example:
                // progress 65400 shows 01:05 and stores 65000.
                String min_second = "";
                int min = i / 1000 / 60;
                if (min < 10) {
                    min_second += "0" + min;
                } else {
                    min_second += min;
                }
                min_second += ":";
                int s = i / 1000 % 60;
                if (s < 10) {
                    min_second += "0" + s;
                } else {
                    min_second += s;
                }

                mCurrTime.setText(min_second);
                mp3playingtime = i / 1000 * 1000;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // While paused, only mp3playingtime changes here; the player position is left as
                // it is.
                if (isplaying) {
                    mediaPlayer.seekTo(mp3playingtime);
                    mediaPlayer.start();
                }
            }
        });
    }

    /**
     * Expects a prepared player; it is reached only from onPrepared or from the start button,
     * which onPrepared enables.
     */
    private void startMusic() {
        isplaying = true;
        mediaPlayer.start();
        mStart.setImageResource(R.drawable.ic_music_pause);
    }

    private void pauseMusic() {
        // Does nothing when already paused, so hiding the panel more than once has no further
        // effect.
        if (isplaying) {
            isplaying = false;
            mediaPlayer.pause();
            mStart.setImageResource(R.drawable.ic_music_start);
        }
    }

    private void changeOtherMusic() {
        // Disables the controls, stops the tick timer and zeroes the counter before reloading, so
        // the new track starts from 0; isPlayAuto then makes the next onPrepared start it.
        musicIndex = getOther();
        try {
            setEnable(false);
            mTimer.cancel();
            mediaPlayer.stop();
            mSeekBarTime.setProgress(0);
            mp3playingtime = 0;
            mediaPlayer.seekTo(0);
            //重置后才能设置新的数据源
            mediaPlayer.reset();
            mediaPlayer.setDataSource(musicUrlList.get(musicIndex));
            mediaPlayer.prepareAsync();
            isPlayAuto = true;
        } catch (IOException e) {
            e.printStackTrace();
            setEnable(true);
        }
    }

    private int getOther() {
        // Draws again whenever the current index comes up, so the result always differs from
        // musicIndex; this needs at least two tracks, and urlSuffix has ten.
        Random r = new Random();
        int changeIndex = r.nextInt(urlSuffix.length);
        if (changeIndex == musicIndex) {
            changeIndex = getOther();
        }
        return changeIndex;
    }

    /**
     * Created with the view, so it runs on the view's thread and receives the tick messages that
     * the timer task posts.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0x123) {
                //修改时间
                mp3playingtime += 1000;
                mSeekBarTime.setProgress(mp3playingtime);
                // Example: with mp3duration 185000, the tick that brings the counter to 185000
                // triggers the switch because 186000 > 185000; at 184000 it does not.
                if (mp3playingtime + 1000 > mp3duration) {
                    pauseMusic();
                    changeOtherMusic();
                }
                String min_second = "";
                int min = mp3playingtime / 1000 / 60;
                if (min < 10) {
                    min_second += "0" + min;
                } else {
                    min_second += min;
                }
                min_second += ":";
                int s = mp3playingtime / 1000 % 60;
                if (s < 10) {
                    min_second += "0" + s;
                } else {
                    min_second += s;
                }
                mCurrTime.setText(min_second);
            }
        }
    };

    //在元素被用户操作触发时调用

    @OnClick({R.id.cancel, R.id.start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start:
                // Resumes from the counter's position, but within one second of the end it rewinds
                // to 0 first; e.g. 185000 of 185000 restarts the track.
                if (!isplaying) {
                    if (mp3playingtime + 1000 > mp3duration) {
                        mp3playingtime = 0;
                        mediaPlayer.seekTo(0);
                    }
                    startMusic();
                } else {
                    pauseMusic();
                }
                break;
            case R.id.cancel:
                setVisibility(View.GONE);
                break;
        }
    }
}
