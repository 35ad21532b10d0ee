/*
 * Drives a RelationAssist video player inside a given container and, when needRecoding is set,
 * passes play, resume, pause, destroy and every player event on to a RecordingCameraController.
 * init must run before the other calls. It builds the assist and the controller, complete, status
 * and gesture covers, registers them in a ReceiverGroup and attaches the view to the container.
 * Orientation handling switches the container between full screen and a fixed portrait height,
 * stores the flag in the group's shared values and shows the controller. The back key and event
 * code -104 both leave full screen when isLandScape is true.
 */
package com.business.opportunities.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.employees.ijkplayer.control.RecordingCameraController;
import com.business.opportunities.ijkplayer.cover.CompleteCover;
import com.business.opportunities.ijkplayer.cover.ControllerCover;
import com.business.opportunities.ijkplayer.cover.GestureCover;
import com.business.opportunities.employees.ijkplayer.cover.PlayStatusCover;
import com.business.opportunities.ijkplayer.listener.CollectToggleListener;
import com.business.opportunities.ijkplayer.listener.SpeedRateListener;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

public class RecordingController extends MediaController{

    /**
     * Called only while needRecoding is true, so a null value is only reached when that flag is
     * set.
     */
    private final RecordingCameraController recordingCameraController;

    private CollectToggleListener collectToggleListener;
    //是否有录制的方法
    private boolean needRecoding = false;
    /**
     * Kept as a field, unlike the other covers, so handleStatus can reach it later; it is null
     * until init runs.
     */
    private PlayStatusCover playStatusCover;

    /**
     * Leaves needRecoding false, so the camera controller gets no calls unless
     * setNeedRecoding(true) is called later.
     */
    public RecordingController(FrameLayout mVideoContainer, RecordingCameraController recordingCameraController, boolean isLandScape, Context context, CollectToggleListener collectToggleListener) {
        this.isLandScape = isLandScape;
        this.mVideoContainer = mVideoContainer;
        mContext = context;
        this.recordingCameraController = recordingCameraController;
        this.collectToggleListener = collectToggleListener;
    }

    public RecordingController(FrameLayout mVideoContainer, RecordingCameraController recordingCameraController, boolean isLandScape, Context context, CollectToggleListener collectToggleListener, boolean needRecoding) {
        this.isLandScape = isLandScape;
        this.mVideoContainer = mVideoContainer;
        mContext = context;
        this.recordingCameraController = recordingCameraController;
        this.collectToggleListener = collectToggleListener;
        this.needRecoding = needRecoding;
    }

    @Override
    public void setDataSource(String dataSource) {
        setDataSource(dataSource, mAssist);
    }

    @Override
    public void setDataSource(String dataSource, String token) {
        setDataSource(dataSource, token, mAssist);
    }

    @Override
    public void init() {
        // The sizes are filled in only while one of them is still zero. The post defers reading
        // the width until the container has been laid out. The height is a fixed 200 dp converted
        // to pixels rather than the measured height, and configurationChanged uses it as the
        // portrait height.
        if (mVideoContainerW == 0 || mVideoContainerH == 0) {
            mVideoContainer.post(new Runnable() {
                @Override
                public void run() {
                    mVideoContainerH = PUtil.dip2px(mContext, 200.0F);
                    mVideoContainerW = mVideoContainer.getWidth();
                    LLog.w("mVideoContainerH  " + mVideoContainerH);
                    LLog.w("mVideoContainerW  " + mVideoContainerW);
                }
            });
        }
        // A new assist is created on every call, so calling init again replaces the one that
        // earlier setDataSource and play calls used.
        mAssist = new RelationAssist(mContext);
        mAssist.getSuperContainer().setBackgroundColor(Color.BLACK);
        //监听事件
        mAssist.setEventAssistHandler(eventHandler);
        //开启控制按钮和手势
        mControllerCover = new ControllerCover(mContext);
        mControllerCover.setCollectToggleListener(collectToggleListener);
        mControllerCover.setSpeedRateListener(new SpeedRateListener() {
            @Override
            public void onToggleSpeed(double speed) {
                Log.i("Player", "点击速度: ");
            }
        });
        playStatusCover = new PlayStatusCover(mContext);

        //播放状态
        mReceiverGroup = new ReceiverGroup(null);
        // Each key names a cover inside the receiver group, and all four covers share the group
        // values set below.
        mReceiverGroup.addReceiver("controller_cover", mControllerCover);
        mReceiverGroup.addReceiver("complete_cover", new CompleteCover(mContext));
        mReceiverGroup.addReceiver("play_status_cover", playStatusCover);
        mReceiverGroup.addReceiver("gesture_cover", new GestureCover(mContext));
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        //监听旋转
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);

        mAssist.setReceiverGroup(mReceiverGroup);
        // Puts the assist's view into mVideoContainer, the same container whose layout params
        // configurationChanged later resizes.
        mAssist.attachContainer(mVideoContainer);

        // Hides the mapping views and the collect button, even though a collect listener was set
        // above.
        mControllerCover.hiddenAllMapping(true);
        //隐藏收藏按钮
        mControllerCover.mCollect.setVisibility(View.GONE);
    }

    public void showScreenLarge() {
        // Only acts after init has created the controller cover; an earlier call does nothing.
        if (mControllerCover != null) {
            //显示旋转屏幕
            mControllerCover.showSwitchScreen();
        }
    }

    @Override
    public void play() {
        // The player starts first, then the camera controller if needRecoding is on; resume, pause
        // and destroy keep the same order.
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
    public void configurationChanged(Configuration newConfig) {
        // Any orientation other than landscape, including undefined, is treated as portrait here.
        isLandScape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        configurationChanged();
    }

    /**
     * Needs init to have run, because mReceiverGroup and mControllerCover are used at the end
     * without a null check. Landscape stretches the container to fill its parent. Portrait keeps
     * full width and restores the height that init's posted runnable stored. The speed button is
     * hidden in both cases, and the controller is shown again after the resize.
     */
    public void configurationChanged() {
        ViewGroup.LayoutParams layoutParams = mVideoContainer.getLayoutParams();
        if (isLandScape) {
            Log.i("Player", "我的横屏: ");
            //横屏
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (mControllerCover != null) {
                //隐藏速度切换
                mControllerCover.getmSpeed().setVisibility(View.GONE);
            }
        } else {
            Log.i("Player", "我的数屏: ");
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = mVideoContainerH;
            if (mControllerCover != null) {
                //隐藏速度切换
                mControllerCover.getmSpeed().setVisibility(View.GONE);
            }
        }
        mVideoContainer.setLayoutParams(layoutParams);
        // Stores the new orientation in the shared group values so the covers can read it.
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandScape);
        mControllerCover.setControllerState(true);
    }

    @Override
    public boolean backPressed() {
        LLog.w("backPressed");
        if (isLandScape) {
            LLog.w("isLandScape");
            quitFullScreen();
            return true;
        }
        return false;
    }

    @Override
    public void destroy() {
        destroy(mAssist);
        if (needRecoding) {
            recordingCameraController.destroy();
        }
    }

    public void handleStatus(boolean cdnControl, int width, String desc) {
        // Passes the status to the play status cover; a call before init is ignored.
        if (playStatusCover != null) {
            playStatusCover.handleStatus(cdnControl, width, desc);
        }
    }

    public void setCollectSrc(boolean b) {
        if (mControllerCover != null) {
            LLog.w("setCollectSrc:  " + b);
            mControllerCover.setCollectSrc(b);
        }
    }

    /**
     * Affects only later play, resume, pause, destroy and event calls; it does not start or stop
     * the camera controller by itself.
     */
    public void setNeedRecoding(boolean needRecoding) {
        this.needRecoding = needRecoding;
    }

    public ImageView getMapping() {
        // Returns null before init creates the controller cover.
        if (mControllerCover != null) {
            return mControllerCover.getMapping();
        }
        return null;
    }

    /**
     * Created along with the object, before init, so init can register it on the new assist.
     */
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            // Every event reaches the camera controller before the switch, including codes the
            // switch ignores.
            if (needRecoding) {
                recordingCameraController.onAssistHandle(eventCode, bundle);
            }
            switch (eventCode) {
                case -111:
                    //停止
                    mAssist.stop();
                    break;
                case -100:
                    //重写的activity中的返回键的方法
                    getActivity().onBackPressed();
                    break;
                case -104:
                    //切换横竖屏
                    if (isLandScape) {
                        quitFullScreen();
                    } else {
                        enterFullScreen();
                    }
                    break;
            }
        }
    };
}
