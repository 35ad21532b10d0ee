/*
 * Wraps a playerbase RelationAssist in a reusable player controller. Subclasses create mAssist,
 * the ReceiverGroup and the covers in init(), and then route their abstract lifecycle calls (play,
 * resume, pause, destroy, setDataSource) through the protected helpers here. mAssist is null until
 * init() runs. So every call on it needs init() first, though only some methods check for null.
 * Full-screen switching works through the hosting Activity, which is reached by casting mContext,
 * so the context must be an Activity.
 */
package com.business.opportunities.employees.ijkplayer.control;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.business.opportunities.employees.ijkplayer.cover.ControllerCover;
import com.business.opportunities.employees.utils.LLog;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;

public abstract class MediaController  {
    public RelationAssist mAssist;
    protected Context mContext;
    protected ReceiverGroup mReceiverGroup;
    /**
     * Subclasses set this, either from the orientation they are given or in their configuration
     * handling; enterFullScreen and quitFullScreen never change it themselves.
     */
    protected boolean isLandScape;
    public FrameLayout mVideoContainer;
    public ControllerCover mControllerCover;

    /**
     * Both stay 0 until a subclass's init() fills them in a posted runnable after layout. The
     * portrait layout uses the height to restore the container's original size.
     */
    public int  mVideoContainerW;
    public int  mVideoContainerH;//视频高度

    public boolean isLandScape() {
        return isLandScape;
    }

    /**
     * Only requests fullscreen and landscape from the Activity. isLandScape changes later, when
     * the resulting configuration change reaches a subclass.
     */
    public void enterFullScreen() {
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void quitFullScreen() {
        getActivity().getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * The unchecked cast throws ClassCastException if the controller was built with a non-Activity
     * context.
     */
    protected Activity getActivity() {
        return (Activity) mContext;
    }

    /**
     * A new DataSource is built on every call. The assist must already exist, so subclasses call
     * this only after init().
     */
    protected void setDataSource(String url, RelationAssist assist) {
        DataSource dataSource = new DataSource();
        dataSource.setData(url);
        assist.setDataSource(dataSource);
    }

    protected void setDataSource(String url,String title, RelationAssist assist) {
        DataSource dataSource = new DataSource();
        dataSource.setData(url);
        dataSource.setTitle(title);
        assist.setDataSource(dataSource);
    }

    protected void play(RelationAssist assist) {
        assist.play();
    }

    /**
     * An assist that is not in a playback state cannot resume, so playback restarts from position
     * 0 instead.
     */
    protected void resume(RelationAssist assist) {
        if (assist.isInPlaybackState()) {
            assist.resume();
        } else {
            assist.rePlay(0);
        }
    }

    /**
     * An assist that is not in a playback state is stopped rather than paused.
     */
    protected void pause(RelationAssist assist) {
        if (assist.isInPlaybackState()) {
            assist.pause();
        } else {
            assist.stop();
        }
    }

    /**
     * Any exception from the assist's teardown is printed and swallowed, so destroy() never
     * propagates it to the caller's lifecycle code.
     */
    protected void destroy(RelationAssist assist) {
        try {
            assist.destroy();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Uses mAssist directly, so init() must have run first.
     */
    public void setAspectRatio(AspectRatio aspectRatio) {
        mAssist.setAspectRatio(aspectRatio);
    }


    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        if (mAssist != null) {
            mAssist.setOnPlayerEventListener(listener);
        }
    }
    /*******************下面提供回调******************************************/
    /***
     * 初始化请放在此方法
     */
    public abstract void init();

    /***
     * 播放请放在此方法
     */
    public abstract void play();

    /***
     * 重新播放请放在此方法
     */
    public abstract void resume();

    /*****
     * 暂停播放请放在此方法
     */
    public abstract void pause();

    /***
     * 屏幕方向切换请放在此方法
     */
    public abstract void configurationChanged(Configuration newConfig);

    /***
     * 设置地址请放在此方法
     */
    public abstract void setDataSource(final String url);

    /***
     * 返回按钮请放在此方法
     */
    public abstract boolean backPressed();

    /***
     * 销毁请放在此方法
     */
    public abstract void destroy();

    public abstract void setDataSource(String url, String title);

    /**
     * Mutes both channels. Before init() the call does nothing.
     */
    public void setNoAudio(){
        if (mAssist != null) {
            mAssist.setVolume(0, 0);
        }
    }

    /**
     * Puts the same value on the left and right channels. For example, 5 gives setVolume(5, 5).
     */
    public void resumeAudio(int currentVolume){
        if (mAssist != null) {
            LLog.w("----currentVolume  "+ currentVolume);
            mAssist.setVolume(currentVolume, currentVolume);
        }
    }

    public void seekTo(int position) {
        if (mAssist != null) {
            mAssist.seekTo(position);
        }
    }
}
