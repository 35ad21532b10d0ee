/*
 * Video controller that can mirror its lifecycle into a RecordingCameraController. When
 * needRecoding is true, play, resume, pause, destroy and every assist event are forwarded to the
 * camera controller after, or alongside, the player's own handling. The orientation comes from the
 * constructor and is not read from the configuration. The layout is switched through the
 * no-argument configurationChanged(), which sizes the container from isLandScape and also hides or
 * shows the player bar. A PlayStatusCover lets callers show status and error states through
 * handleStatus.
 */
package com.business.opportunities.employees.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.business.opportunities.employees.ijkplayer.cover.CompleteCover;
import com.business.opportunities.employees.ijkplayer.cover.GestureCover;
import com.business.opportunities.employees.ijkplayer.cover.LoadingCover;
import com.business.opportunities.employees.ijkplayer.cover.PlayStatusCover;
import com.business.opportunities.employees.ijkplayer.cover.ReconddingControllerCover;
import com.business.opportunities.employees.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.employees.ui.activity.LittleTalkActivity;
import com.business.opportunities.employees.ui.activity.Live2CourseActivity;
import com.business.opportunities.employees.ui.activity.ShamCourseActivity;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.PUtil;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

public class Recording2Controller extends MediaController {
    /**
     * Used only when needRecoding is true, so it may go unused by a controller that never turns
     * recording on.
     */
    private final RecordingCameraController recordingCameraController;
    private final CollectToggleListener collectToggleListener;
    /**
     * False unless set by the six-argument constructor or setNeedRecoding. Each forwarding check
     * reads it at the time of the call.
     */
    private boolean needRecoding = false ;
    /**
     * isLandScape is taken from the caller here. Nothing in this class changes it afterwards.
     */
    public Recording2Controller(FrameLayout videoContainer, RecordingCameraController recordingCameraController, boolean isLandScape, Context context, CollectToggleListener collectToggleListener) {
        this.isLandScape= isLandScape;
        mVideoContainer = videoContainer;
        mContext = context;
        this.recordingCameraController= recordingCameraController;
        this.collectToggleListener= collectToggleListener;
    }
    public Recording2Controller(FrameLayout videoContainer, RecordingCameraController recordingCameraController, boolean isLandScape, Context context, CollectToggleListener collectToggleListener,boolean needRecoding) {
        this.isLandScape= isLandScape;
        mVideoContainer = videoContainer;
        mContext = context;
        this.recordingCameraController= recordingCameraController;
        this.collectToggleListener= collectToggleListener;
        this.needRecoding= needRecoding;
        }
    /**
     * mAssist exists only after init(), so call that first.
     */
    @Override
    public void setDataSource(String url) {
        setDataSource(url,mAssist);
    }


    @Override
    public void setDataSource(String url,String title) {
        setDataSource(url,title,mAssist);
    }

    /**
     * Created in init(). handleStatus does nothing until then.
     */
    private PlayStatusCover playStatusCover;
    @Override
    public void init() {
        // On a first call both sizes are 0, so the runnable is posted. It fixes the portrait
        // height at 220 dp converted with PUtil.dip2px, rather than the measured height, and takes
        // the measured width after layout.
        if (mVideoContainerW == 0 || mVideoContainerH == 0) {
            mVideoContainer.post(new Runnable() {
                @Override
                public void run() {
                    mVideoContainerH = PUtil.dip2px(mContext,220);
                    mVideoContainerW = mVideoContainer.getWidth();
                    LLog.w("mVideoContainerH  " + mVideoContainerH);
                    LLog.w("mVideoContainerW  " + mVideoContainerW);
                }
            });
        }
        // The cover and the group are configured before setReceiverGroup and attachContainer. The
        // visibility changes come after the assist is attached to the container.
        mAssist = new RelationAssist(mContext);
        mAssist.getSuperContainer().setBackgroundColor(0xFF000000);
        mAssist.setEventAssistHandler(eventHandler);
        mControllerCover = new ReconddingControllerCover(mContext);
        mControllerCover.setCollectToggleListener(collectToggleListener);
        playStatusCover = new PlayStatusCover(mContext);
        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.addReceiver("loading_cover",new LoadingCover(mContext));
        mReceiverGroup.addReceiver("controller_cover",mControllerCover);
        mReceiverGroup.addReceiver("complete_cover",new CompleteCover(mContext));
        mReceiverGroup.addReceiver("play_status_cover",playStatusCover);
        mReceiverGroup.addReceiver("gesture_cover",new GestureCover(mContext));

        mReceiverGroup.getGroupValue().putBoolean("network_resource",true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable",true);
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable",true);
        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);
        // Hides the cover's screen-switch control and shows the speed control from the start,
        // whatever the orientation.
        mControllerCover.hiddenSwitchScreen();
        if (mControllerCover!=null){
            mControllerCover.getmSpeed().setVisibility(View.VISIBLE);
        }
    }

    /**
     * With recording on, the camera controller sees every event code before the switch below acts
     * on it.
     */
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            if (needRecoding){
                recordingCameraController.onAssistHandle(eventCode, bundle);

            }
            switch (eventCode) {
                case -104: // switch screen
                    if (isLandScape){
                        quitFullScreen();
                    }else{
                        enterFullScreen();
                    }
                    break;
                case -111: // quit play
                    mAssist.stop();
                    break;
                case -100: // go back
                    getActivity().onBackPressed();
                    break;
            }
        }
    };

    /**
     * The player starts first, then the camera controller. The same player-then-camera order is
     * used for resume, pause and destroy.
     */
    @Override
    public void play() {
        play(mAssist);
        if (needRecoding) {
            recordingCameraController.play();
        }
    }

    @Override
    public void resume() {
        resume(mAssist);
        if (needRecoding) {
            recordingCameraController.resume();
        }
    }

    @Override
    public void pause() {
        pause(mAssist);
        if (needRecoding) {
            recordingCameraController.pause();
        }
    }

    @Override
    public boolean backPressed(){
        return false;
    }
    /**
     * Player teardown errors are swallowed by the base helper, so the camera controller is still
     * destroyed.
     */
    @Override
    public void destroy() {
        destroy(mAssist);
        if (needRecoding) {
        recordingCameraController.destroy();
        }
    }

    /**
     * Left empty. Layout changes go through the no-argument configurationChanged() instead.
     */
    @Override
    public void configurationChanged(Configuration newConfig) {


    }

    /**
     * Landscape sets both dimensions to MATCH_PARENT and shows the speed control. Otherwise the
     * width is MATCH_PARENT and the height is the 220 dp value from init(). If init()'s runnable
     * has not run yet, that height is 0. The orientation is published to the covers, and the
     * player bar is hidden in landscape.
     */
    public void configurationChanged() {
        ViewGroup.LayoutParams layoutParams = mVideoContainer.getLayoutParams();
        if (isLandScape) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (mControllerCover != null) {
                mControllerCover.getmSpeed().setVisibility(View.VISIBLE);
            }
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = mVideoContainerH;
            if (mControllerCover != null) {
                mControllerCover.getmSpeed().setVisibility(View.GONE);
            }
        }
        mVideoContainer.setLayoutParams(layoutParams);
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandScape);
        mControllerCover.hiddenPlayerBar(isLandScape);
    }

    /**
     * Forwards the status to the status cover. Before init() the call does nothing.
     */
    public void handleStatus(boolean isShow, int status, String errorStr) {
        if (playStatusCover!=null){
            playStatusCover.handleStatus(isShow,status,errorStr);
        }
    }

    public void setCollectSrc(boolean isCollect) {
        if (mControllerCover != null) {
            LLog.w("setCollectSrc:  " +isCollect );
            mControllerCover.setCollectSrc(isCollect);
        }
    }

    /**
     * Takes effect from the next lifecycle call or player event.
     */
    public void setNeedRecoding(boolean needRecoding) {
        this.needRecoding = needRecoding;
    }
    /**
     * Returns null before init(), so callers must handle null.
     */
    public ImageView getMapping(){
        if (mControllerCover!=null){
            return mControllerCover.getMapping();
        }
        return null;
    }
    /**
     * Has the same name as the base class field but is typed as ReconddingControllerCover, so this
     * class and outside callers of this type use this field, not the inherited one.
     */
    public ReconddingControllerCover mControllerCover;

    /**
     * The three overloads attach listeners of different Activity types to the same speed view.
     * Each needs init() first, because the cover is used directly.
     */
    public void setOnSpeedListener(ShamCourseActivity.OnClickListener listener) {
        mControllerCover.getmSpeed().setOnClickListener(listener);
    }
    public void setOnSpeedListener(Live2CourseActivity.OnClickListener listener) {
        mControllerCover.getmSpeed().setOnClickListener(listener);
    }
    public void setOnSpeedListener(LittleTalkActivity.OnClickListener listener) {
        mControllerCover.getmSpeed().setOnClickListener(listener);
    }
}
