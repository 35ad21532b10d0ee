/*
 * Abstract base for the player controllers. It holds the state they share: the container, the
 * RelationAssist, the cover, the receiver group, the container size and the landscape flag. The
 * protected helpers take a RelationAssist, and each subclass passes its own mAssist to them. The
 * full-screen helpers and getActivity cast mContext to Activity, so a controller must be built
 * with an Activity context.
 */
package com.business.opportunities.ijkplayer.control;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.business.opportunities.Util.LLog;
import com.business.opportunities.ijkplayer.cover.ControllerCover;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;

public abstract class MediaController {

    public FrameLayout mVideoContainer;
    public RelationAssist mAssist;
    protected Context mContext;
    public ControllerCover mControllerCover;
    protected ReceiverGroup mReceiverGroup;

    /**
     * Written by each subclass's init after layout; 0 until then.
     */
    public int mVideoContainerH;
    public int mVideoContainerW;

    /**
     * Only subclasses that handle rotation update this; in the others it stays false.
     */
    protected boolean isLandScape = false;
    public boolean isLandScape() {
        return isLandScape;
    }

    public abstract void setDataSource(String url);

    /**
     * @param url   视频地址
     * @param title 视频文件名
     */
    public abstract void setDataSource(String url, String title);

    public abstract void init();

    public abstract void play();

    public abstract void resume();

    public abstract void pause();

    public abstract void destroy();

    public abstract void configurationChanged(Configuration newConfig);

    public abstract boolean backPressed();

    /**
     * 横屏
     */
    public void enterFullScreen() {
        // Sets the fullscreen window flag and asks for landscape; quitFullScreen below undoes
        // both.
        getActivity().getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * 竖屏
     */
    public void quitFullScreen() {
        getActivity().getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    protected Activity getActivity() {
        // Throws ClassCastException when the context is not an Activity, such as an application
        // context.
        return (Activity) mContext;
    }

    protected void setDataSource(String url, RelationAssist assist) {
        DataSource dataSource = new DataSource();
        dataSource.setData(url);
        assist.setDataSource(dataSource);
    }

    /**
     * Same as the two-argument form, but the title is also set on the data source.
     */
    protected void setDataSource(String url, String title, RelationAssist assist) {
        DataSource dataSource = new DataSource();
        dataSource.setData(url);
        dataSource.setTitle(title);
        assist.setDataSource(dataSource);
    }

    protected void play(RelationAssist assist) {
        assist.play();
    }

    protected void resume(RelationAssist assist) {
        // When the player has left its playback state, for example after pause stopped it,
        // playback restarts from position 0 instead of resuming.
        if (assist.isInPlaybackState())
            assist.resume();
        else assist.rePlay(0);

    }

    protected void pause(RelationAssist assist) {
        // Pausing is only possible in a playback state; otherwise the player is stopped.
        if (assist.isInPlaybackState()) {
            assist.pause();
        } else {
            assist.stop();
        }
    }

    protected void destroy(RelationAssist assist) {
        // Exceptions from destroy are printed and swallowed, so teardown never throws to the
        // caller.
        try {
            assist.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        // No null check here, unlike the methods below, so this must follow init.
        mAssist.setAspectRatio(aspectRatio);
    }

    public void setOnPlayerEventListener(OnPlayerEventListener onPlayerEventListener) {
        if (mAssist != null)
            mAssist.setOnPlayerEventListener(onPlayerEventListener);
    }

    /**
     * 取消声音
     */
    public void setNoAudio() {
        if (mAssist != null) {
            // Zero on both channels mutes while playback keeps running.
            mAssist.setVolume(0, 0);
        }
    }

    public void resumeAudio(int currentVolume) {
        if (mAssist != null) {
            LLog.w("----currentVolume  " + currentVolume);
            // The same volume is applied to the left and right channels.
            mAssist.setVolume(currentVolume,currentVolume);
        }
    }
    public void seekTo(int pos) {
        if (mAssist != null) {
            mAssist.seekTo(pos);
        }
    }
}
