/*
 * Wires up a live-stream player. init builds a RelationAssist with a black container, registers
 * the status, controller, error and gesture covers in one ReceiverGroup, and attaches playback to
 * the portrait container. Orientation changes move that same assist between the portrait container
 * and one of two landscape containers, and the flag from setSwitch picks which one, so setSwitch
 * must be called before the change it should affect. Cover clicks come back as assist events
 * handled by eventHandler, while the other public methods forward to the covers or the assist.
 * Covers exist only after init, and the null-checked setters silently do nothing before it.
 */
package com.business.opportunities.ijkplayer.cover;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.business.opportunities.Util.LLog;
import com.business.opportunities.employees.ijkplayer.cover.LiveGestureCover;
import com.business.opportunities.employees.ijkplayer.cover.PlayStatusCover;
import com.business.opportunities.ijkplayer.control.MediaController;
import com.business.opportunities.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.ijkplayer.listener.LiveCameraPositionToggleListener;
import com.business.opportunities.employees.ijkplayer.listener.LiveDesktopStatusListener;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;

public class LiveController extends MediaController {

    //横屏画面容器
    private FrameLayout video_HorizontalContainer, video_HorizontalContainer_R;

    /**
     * Created in init and null before it; the null checks in the forwarding methods below rely on
     * that.
     */
    public LiveControllerCover mControllerCover;
    //点播没有网络图
    private LiveErrorCover liveErrorCover;

    //手势
    private LiveGestureCover liveGestureCover;

    //播放状态图
    private PlayStatusCover playStatusCover;

    /**
     * Handed to the play status cover in init; stays null when the two-argument constructor is
     * used.
     */
    private LiveDesktopStatusListener liveDesktopStatusListener;

    /**
     * Handed to the controller cover in init; stays null when the two-argument constructor is
     * used.
     */
    private CollectToggleListener collectToggleListener;

    /**
     * Full constructor; configurationChanged needs the two landscape containers set here to move
     * playback into landscape.
     */
    public LiveController(FrameLayout mVideoContainer, FrameLayout video_HorizontalContainer, FrameLayout video_HorizontalContainer_R, Context mContext, LiveDesktopStatusListener liveDesktopStatusListener,
                          CollectToggleListener collectToggleListener) {
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
        this.video_HorizontalContainer = video_HorizontalContainer;
        this.video_HorizontalContainer_R = video_HorizontalContainer_R;
        this.liveDesktopStatusListener = liveDesktopStatusListener;
        this.collectToggleListener = collectToggleListener;
    }

    /**
     * Portrait-only constructor: the landscape containers and both listeners stay null.
     */
    public LiveController(FrameLayout mVideoContainer, Context mContext) {
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
    }

    @Override
    public void setDataSource(String originalURL) {
        // Passes the assist built in init, so init has to run first.
        setDataSource(originalURL, mAssist);
    }

    @Override
    public void setDataSource(String playURL, String originalURL) {
        setDataSource(playURL, originalURL, mAssist);
    }

    @Override
    public void resume() {
    }

    @Override
    public void init() {
        // The size is read in a posted runnable because the container has no measured size until
        // layout has run, and reading it directly here could give 0.
        mVideoContainer.post(new Runnable() {
            @Override
            public void run() {
                mVideoContainerH = mVideoContainer.getHeight();
                mVideoContainerW = mVideoContainer.getWidth();
            }
        });
        mAssist = new RelationAssist(mContext);
        mAssist.getSuperContainer().setBackgroundColor(Color.BLACK);
        mAssist.setEventAssistHandler(eventHandler);

        mControllerCover = new LiveControllerCover(mContext);
        mControllerCover.setCollectToggleListener(collectToggleListener);
        playStatusCover = new PlayStatusCover(mContext);
        playStatusCover.setLiveDesktopStatusListener(liveDesktopStatusListener);
        // Every cover shares this group and its group value bundle, which is how the flags below
        // and "isLandscape" reach them.
        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.addReceiver("play_status_cover", playStatusCover);
        mReceiverGroup.addReceiver("live_controller_cover", mControllerCover);
        liveErrorCover = new LiveErrorCover(mContext);
        mReceiverGroup.addReceiver("live_error_cover", liveErrorCover);

        liveGestureCover = new LiveGestureCover(mContext);
        mReceiverGroup.addReceiver("live_gesture_cover", liveGestureCover);


        // Shared flags are stored before the group is handed to the assist, so they are already
        // present when the covers are attached.
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);

        mAssist.setReceiverGroup(mReceiverGroup);
        // Playback starts in portrait; configurationChanged later reattaches this same assist
        // elsewhere instead of creating a new one.
        mAssist.attachContainer(mVideoContainer);
        mAssist.setAspectRatio(AspectRatio.AspectRatio_MATCH_PARENT);
        // The override in LiveControllerCover makes the state icon, both times and the seek bar
        // invisible, so the progress row stays hidden for this controller.
        mControllerCover.hiddenPlayerBar(true);
    }


    @Override
    public void play() {
        play(mAssist);
    }

    @Override
    public void pause() {
        pause(mAssist);
    }

    @Override
    public void destroy() {
        destroy(mAssist);
        if (liveErrorCover != null) {
            // Clears the error cover's pending messages so a delayed retry cannot fire after the
            // player is destroyed.
            liveErrorCover.destroy();
        }
    }

    @Override
    public void configurationChanged(Configuration newConfig) {
        // Orientation is kept both in the inherited flag, which backPressed and eventHandler read,
        // and in the group value that the covers see.
        isLandScape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandScape);
        LLog.w("isLandScape:  " + isLandScape);
        // The layout is re-shown on every change first. Example: with the switch flag false,
        // landscape shows and then hides it (GONE); returning to portrait shows it again because
        // only this line runs.
        setGestureEnable(true);
        if (isLandScape) {
            if (isNormal_switch) {
                mAssist.attachContainer(video_HorizontalContainer);
            } else {
                setGestureEnable(false);
                mAssist.attachContainer(video_HorizontalContainer_R);
            }
        } else {
            mAssist.attachContainer(mVideoContainer);
        }
        // Passing true (landscape) shows the right and bottom control icons, and passing false
        // hides them.
        mControllerCover.hiddenTopRightBottom(isLandScape);
    }

    @Override
    public boolean backPressed() {
        // In landscape the back press leaves full screen and is consumed; in portrait it returns
        // false so the caller handles it.
        if (isLandScape) {
            quitFullScreen();
            return true;
        }
        return false;
    }

    public void setLiveCameraPositionToggleListener(LiveCameraPositionToggleListener listener) {
        if (mControllerCover != null)
            mControllerCover.setLiveCameraPositionToggleListener(listener);
    }

    public void handleStatus(boolean isShow, int state, String msg) {
        if (playStatusCover != null)
            playStatusCover.handleStatus(isShow, state, msg);
    }


    public void setCollectSrc(boolean isCollec) {
        if (mControllerCover != null) {
            mControllerCover.setCollectSrc(isCollec);
        }
    }


    /**
     * Handles events that covers raise through the assist: the back icon in LiveControllerCover
     * sends -100, and its screen-switch icon sends -104.
     */
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assistPlay, int eventCode, Bundle bundle) {
            super.onAssistHandle(assistPlay, eventCode, bundle);
            switch (eventCode) {
                case -100:
                    getActivity().onBackPressed();
                    break;
                case -104:
                    // -104 toggles full screen according to the current orientation.
                    if (isLandScape) {
                        quitFullScreen();
                    } else {
                        enterFullScreen();
                    }
                    break;
                case -111:
                    // -111 stops playback through the assist without destroying it.
                    mAssist.stop();
                    break;
            }
        }
    };

    @Override
    public void seekTo(int mCurrPosition) {
        // Ignored before init, when no assist exists yet.
        if (mAssist != null) {
            mAssist.seekTo(mCurrPosition);
        }
    }

    public int getDuration() {
        // Reads straight from the assist, so init must have run.
        return mAssist.getDuration();
    }


    /**
     * Read only in configurationChanged, so a new value takes effect at the next orientation
     * change; the default true selects the first landscape container.
     */
    private boolean isNormal_switch = true;

    public void setNoVolume() {
        if (mAssist != null) {
            // Mutes both channels; resumeVolume restores them with one value for left and right.
            mAssist.setVolume(0, 0);
        }
    }

    public void resumeVolume(int currentVolume) {
        if (mAssist != null) {
            LLog.w("----currentVolume  " + currentVolume);
            mAssist.setVolume(currentVolume, currentVolume);
        }
    }


    public void setSwitch(boolean isNormal_switch) {
        this.isNormal_switch = isNormal_switch;
    }

    /**
     * Shows or hides the controller cover's whole layout through
     * LiveControllerCover.setGestureEnable; ignored before init.
     */
    public void setGestureEnable(boolean enable) {
        if (mControllerCover != null)
            mControllerCover.setGestureEnable(enable);
    }

    public ImageView getMapping() {

        // Returns null before init.
        if (mControllerCover != null)
            return mControllerCover.getMapping();
        else
            return null;
    }


    public void addLoadding() {
        // The group is created in init, so this must be called after it.
        mReceiverGroup.addReceiver("loading_cover", new LoadingCover(mContext, false));
    }
}
