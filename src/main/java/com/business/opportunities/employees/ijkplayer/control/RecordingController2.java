/*
 * Controls the main player in live mode using a ReconddingControllerCover, and can mirror playback
 * to a LiveCameraController. init() builds the RelationAssist and a ReceiverGroup of loading,
 * controller, completion, play-status and gesture covers, then hides the switch-screen button and
 * shows the speed view. play, pause, resume and destroy act on the main assist. They also act on
 * the camera controller when needRecoding is true and one was supplied, and the event handler
 * forwards events under the same condition. Layout follows orientation only through the
 * no-argument configurationChanged(), because the framework callback is empty.
 */
package com.business.opportunities.employees.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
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
import com.business.opportunities.employees.ijkplayer.listener.LiveHideEditTextListener;
import com.business.opportunities.employees.ui.activity.LittleTalkActivity;
import com.business.opportunities.employees.ui.activity.Live2CourseActivity;
import com.business.opportunities.employees.ui.activity.ShamCourseActivity;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.PUtil;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

/**
 * 直播模式控制器
 */

public class RecordingController2 extends MediaController {
    /**
     * This declaration hides the inherited mControllerCover with a field of a different type. All
     * code in this class uses this one, and it is public so outside code can reach the cover.
     */
    public ReconddingControllerCover mControllerCover;
    /**
     * Set in init(); handleStatus checks it for null so it can be called earlier.
     */
    private PlayStatusCover playStatusCover;
    private OnAssistPlayEventHandler eventHandler;
    /**
     * May be null; every use checks it together with needRecoding.
     */
    private final LiveCameraController recordingCameraController;
    private final CollectToggleListener collectToggleListener;
    /**
     * Read at the moment of each call or event, so setNeedRecoding changes behaviour at once.
     */
    private boolean needRecoding = false;
    //输入框隐藏
    private LiveHideEditTextListener hideEditTextListener;

    /**
     * This form leaves needRecoding false and hideEditTextListener null, so the cover gets a null
     * listener in init().
     */
    public RecordingController2(FrameLayout mVideoContainer,
                                LiveCameraController recordingCameraController,
                                boolean isLandScape, Context mContext, CollectToggleListener collectToggleListener) {
        eventHandler = new OnAssistPlayEventHandler() {
            @Override
            public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
                super.onAssistHandle(assist, eventCode, bundle);
                // Forwarding is skipped when no camera controller was supplied, so needRecoding
                // true with a null controller is tolerated.
                if (RecordingController2.this.needRecoding && RecordingController2.this.recordingCameraController != null) {
                    RecordingController2.this.recordingCameraController.onAssistHandle(eventCode, bundle);
                }

                switch (eventCode) {
                    case -111:
                        RecordingController2.this.mAssist.stop();
                        break;

                    case -104:
                        //切屏事件
                        if (RecordingController2.this.isLandScape) {
                            quitFullScreen();
                        } else {
                            enterFullScreen();
                        }
                        break;
                    case -100:
                        //返回事件
                        getActivity().onBackPressed();
                        break;
                }

            }
        };
        this.isLandScape = isLandScape;
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
        this.recordingCameraController = recordingCameraController;
        this.collectToggleListener = collectToggleListener;
    }

    /**
     * The listener passed here reaches the cover in init(). The handler reads needRecoding at
     * event time, so the order of assignment below does not matter.
     */
    public RecordingController2(FrameLayout mVideoContainer,
                                LiveCameraController recordingCameraController,
                                boolean isLandScape, Context mContext, CollectToggleListener collectToggleListener,
                                boolean needRecoding, LiveHideEditTextListener hideEditTextListener) {
        eventHandler = new OnAssistPlayEventHandler() {
            @Override
            public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
                super.onAssistHandle(assist, eventCode, bundle);
                if (RecordingController2.this.needRecoding && RecordingController2.this.recordingCameraController != null) {
                    RecordingController2.this.recordingCameraController.onAssistHandle(eventCode, bundle);
                }

                switch (eventCode) {
                    case -111:
                        RecordingController2.this.mAssist.stop();
                        break;

                    case -104:
                        //切屏事件
                        if (RecordingController2.this.isLandScape) {
                            quitFullScreen();
                        } else {
                            enterFullScreen();
                        }
                        break;
                    case -100:
                        //返回事件
                        getActivity().onBackPressed();
                        break;
                }

            }
        };
        this.isLandScape = isLandScape;
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
        this.recordingCameraController = recordingCameraController;
        this.collectToggleListener = collectToggleListener;
        this.needRecoding = needRecoding;
        this.hideEditTextListener = hideEditTextListener;
    }

    @Override
    public void setDataSource(String path) {
        setDataSource(path, mAssist);
    }

    @Override
    public void setDataSource(String path, String scheme) {
        setDataSource(path, scheme, mAssist);
    }

    @Override
    public void init() {
        // The size is cached once, after layout, through a posted task; the portrait height is a
        // fixed 220 dp in pixels, not a measured value.
        if (mVideoContainerH == 0 || mVideoContainerW == 0) {
            mVideoContainer.post(new Runnable() {
                @Override
                public void run() {
                    mVideoContainerH = PUtil.dip2px(mContext, 220);
                    mVideoContainerW = mVideoContainer.getWidth();
                    LLog.w("mVideoContainerH  " + mVideoContainerH);
                    LLog.w("mVideoContainerW  " + mVideoContainerW);
                }
            });
        }
        mAssist = new RelationAssist(mContext);
        mAssist.getSuperContainer().setBackgroundColor(Color.BLACK);
        mAssist.setEventAssistHandler(eventHandler);

        // The cover receives the edit-text hiding listener here.
        mControllerCover = new ReconddingControllerCover(mContext);
        mControllerCover.setHideEditTextListener(hideEditTextListener);
        playStatusCover = new PlayStatusCover(mContext);
        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.addReceiver("loading_cover", new LoadingCover(mContext));
        mReceiverGroup.addReceiver("controller_cover", mControllerCover);
        mReceiverGroup.addReceiver("complete_cover", new CompleteCover(mContext));
        mReceiverGroup.addReceiver("play_status_cover", playStatusCover);
        mReceiverGroup.addReceiver("gesture_cover", new GestureCover(mContext));

        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);
        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);
        // Called after attachContainer so the cover starts with its switch-screen button hidden
        // and its speed view shown.
        mControllerCover.hiddenSwitchScreen();

        if (mControllerCover != null)
            mControllerCover.getmSpeed().setVisibility(View.VISIBLE);
    }

    @Override
    public void play() {
        // Camera playback follows only when needRecoding is on and a controller exists.
        play(mAssist);
        if (needRecoding && recordingCameraController != null) {
            recordingCameraController.play();
        }
    }

    @Override
    public void resume() {
        resume(mAssist);
        if (needRecoding && recordingCameraController != null) {
            recordingCameraController.resume();
        }
    }

    @Override
    public void pause() {
        pause(mAssist);
        if (needRecoding && recordingCameraController != null) {
            recordingCameraController.pause();
        }
    }

    /**
     * Does nothing, so rotation neither updates isLandScape nor relays out the view; layout
     * changes come only from configurationChanged().
     */
    @Override
    public void configurationChanged(Configuration configuration) {

    }


    /**
     * Relays out from the current isLandScape: landscape fills the parent, and portrait keeps full
     * width with the cached 220 dp height. No cover is adjusted; only the isLandscape group value
     * is updated.
     */
    public void configurationChanged() {
        ViewGroup.LayoutParams layoutParams = mVideoContainer.getLayoutParams();
        if (isLandScape) {
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;

        } else {
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = mVideoContainerH;
        }

        mVideoContainer.setLayoutParams(layoutParams);
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandScape);
    }

    /**
     * Always returns false, so back presses are never consumed here and the host handles them even
     * in landscape.
     */
    @Override
    public boolean backPressed() {
        return false;
    }


    @Override
    public void destroy() {
        destroy(mAssist);
        // Follows the current flag, so the camera controller is released only while needRecoding
        // is still true.
        if (needRecoding && recordingCameraController != null) {
            recordingCameraController.destroy();
        }
    }


    /**
     * Safe to call before init(); calls made then are dropped.
     */
    public void handleStatus(boolean playState, int status, String msg) {
        if (playStatusCover != null)
            playStatusCover.handleStatus(playState, status, msg);
    }

    /**
     * No-op: the collect state reaches no cover in this controller.
     */
    public void setCollectSrc(boolean isCollect) {
    }

    /**
     * 设置当前模式为录音模式
     *
     * @param needRecoding if true will reveiving recording  event
     */
    public void setNeedRecoding(boolean needRecoding) {
        this.needRecoding = needRecoding;
    }

    /**
     * Always returns null, so callers must handle that.
     */
    public ImageView getMapping() {
        return null;
    }


    /**
     * Of the three overloads, only this one attaches its listener to the speed view. It needs
     * init() first because mControllerCover is set there.
     */
    public void setOnSpeedListener(Live2CourseActivity.OnClickListener shareListener) {
        mControllerCover.getmSpeed().setOnClickListener(shareListener);
    }

    /**
     * No-op: this listener type, like the ShamCourseActivity one below, is accepted but never
     * attached.
     */
    public void setOnSpeedListener(LittleTalkActivity.OnClickListener shareListener) {
    }

    public void setOnSpeedListener(ShamCourseActivity.OnClickListener clickListener) {
    }

}
