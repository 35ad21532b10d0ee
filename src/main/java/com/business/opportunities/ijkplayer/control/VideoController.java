/*
 * Drives a RelationAssist video player inside a given container with controller, complete and
 * gesture covers and with screen switching turned on. init must run before the other calls. It
 * reads the container size after layout, builds the assist and covers, hides the controller's
 * mapping and top-right views, and attaches the view. Orientation changes switch the container
 * between full screen and its measured height and store the flag in the group values. The back key
 * leaves full screen in landscape, and event code -104 toggles full screen based on the same flag.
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

import com.business.opportunities.activity.CloudVideoCourseActivity;
import com.business.opportunities.activity.VideoCourseActivity;
import com.business.opportunities.ijkplayer.cover.CompleteCover;
import com.business.opportunities.ijkplayer.cover.ControllerCover;
import com.business.opportunities.ijkplayer.cover.GestureCover;
import com.business.opportunities.ijkplayer.listener.CollectToggleListener;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

public class VideoController extends MediaController {

    /**
     * Stays null when the two-argument constructor is used, and is passed to the controller cover
     * in init either way.
     */
    private CollectToggleListener collectToggleListener;

    public VideoController(FrameLayout mVideoContainer, Context context,CollectToggleListener collectToggleListener) {
        this.mVideoContainer = mVideoContainer;
        mContext = context;
        this.collectToggleListener=collectToggleListener;
    }
    public VideoController(FrameLayout mVideoContainer, Context context) {
        this.mVideoContainer = mVideoContainer;
        mContext = context;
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
        // Deferred until the container has been laid out; the measured height becomes the portrait
        // height that configurationChanged uses.
        mVideoContainer.post(new Runnable() {
            @Override
            public void run() {
                mVideoContainerH = mVideoContainer.getHeight();
                mVideoContainerW = mVideoContainer.getWidth();
            }
        });
        mAssist = new RelationAssist(mContext);
        mAssist.getSuperContainer().setBackgroundColor(Color.BLACK);
        //监听事件
        mAssist.setEventAssistHandler(eventHandler);

        //开启控制按钮和手势
        mControllerCover = new ControllerCover(mContext);
        mControllerCover.setCollectToggleListener(collectToggleListener);
        //播放状态
        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.addReceiver("controller_cover", mControllerCover);
        mReceiverGroup.addReceiver("complete_cover", new CompleteCover(mContext));
        GestureCover gestureCover = new GestureCover(mContext);
        mReceiverGroup.addReceiver("gesture_cover", gestureCover);
        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);

        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);
        // Hides these views once at setup; hiddenAll can hide more of the controller later.
        mControllerCover.hiddenAllMapping(true);
        mControllerCover.hiddenRightTopAll(true);
    }
    /**
     * Both overloads replace the speed button's click listener, and both need init first because
     * mControllerCover is used without a null check.
     */
    public void setOnSpeedListener(VideoCourseActivity.OnClickListener onClickListener){
        mControllerCover.getmSpeed().setOnClickListener(onClickListener);
    }

    public void setOnSpeedListener(CloudVideoCourseActivity.OnClickListener onClickListener){
        mControllerCover.getmSpeed().setOnClickListener(onClickListener);
    }

    @Override
    public void play() {
        play(mAssist);
    }

    @Override
    public void resume() {
        // In a playback state the assist resumes; otherwise it restarts from 0 ms through rePlay.
        if (mAssist.isInPlaybackState()) {
            mAssist.resume();
        } else {
            mAssist.rePlay(0);
        }
    }

    @Override
    public void pause() {
        if (mAssist.isInPlaybackState()) {
            mAssist.pause();
        } else {
            mAssist.stop();
        }
    }

    @Override
    public void configurationChanged(Configuration newConfig) {
        Log.i("Player", "横竖屏切换: ");
        // Any orientation other than landscape sets the flag to false, even if it is not portrait.
        isLandScape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        ViewGroup.LayoutParams layoutParams = mVideoContainer.getLayoutParams();

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (mControllerCover != null) {
                //隐藏速度切换
                mControllerCover.getmSpeed().setVisibility(View.GONE);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = mVideoContainerH;
            if (mControllerCover != null) {
                //隐藏速度切换
                mControllerCover.getmSpeed().setVisibility(View.GONE);
            }
        }
        // Orientations other than landscape and portrait leave the params unchanged but still
        // reapply them. This needs init, because mReceiverGroup is used without a null check.
        mVideoContainer.setLayoutParams(layoutParams);
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandScape);
        // Hides the speed button whatever the orientation is.
        if (mControllerCover != null) {
            //隐藏速度切换
            mControllerCover.getmSpeed().setVisibility(View.GONE);
        }
    }

    @Override
    public boolean backPressed() {
        // Returns true when the key was used to leave full screen, and false in portrait so the
        // caller handles back.
        if (isLandScape) {
            quitFullScreen();
            return true;
        }
        return false;
    }

    @Override
    public void destroy() {
        destroy(mAssist);
    }

    public void setCollectSrc(boolean b) {
        if (mControllerCover != null) {
            mControllerCover.setCollectSrc(b);
        }
    }

    @Override
    public void seekTo(int msec) {
        // Ignored before init creates the assist.
        if (mAssist != null) {
            mAssist.seekTo(msec);
        }
    }

    public ImageView getMapping() {
        // This getter and the two below return controller views for callers to wire up, or null
        // before init.
        if (mControllerCover != null) {
            return mControllerCover.getMapping();
        }
        return null;
    }

    public ImageView getShape() {
        if (mControllerCover != null) {
            return mControllerCover.getmShare();
        }
        return null;
    }

    public ImageView getCollect() {
        if (mControllerCover != null) {
            return mControllerCover.getmCollect();
        }
        return null;
    }

    public void hiddenAll(){
        // Hides both the top and bottom controller views; it has no effect before init.
        if (mControllerCover != null) {
            mControllerCover.hiddenAll(true);
            mControllerCover.hiddenbottomall();
        }
    }

    /**
     * -104 toggles full screen from the stored orientation flag; other unlisted codes get only the
     * base handling from the super call.
     */
    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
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
