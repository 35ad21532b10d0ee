/*
 * Video controller that can go full screen. After init, which must come before any playback call,
 * a RelationAssist shows the video with a single controller cover, and screen switching is
 * enabled. Rotation follows a cycle: event -104 or a back press calls enterFullScreen or
 * quitFullScreen. The activity then forwards the new Configuration to configurationChanged, which
 * resizes the container, records isLandScape and publishes it to the covers. The speed, mapping,
 * share and collect controls of the cover are exposed for the activity to wire up. Each getter
 * returns null before init.
 */
package com.business.opportunities.ijkplayer.control;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.business.opportunities.activity.CloudVideoCourseActivity;
import com.business.opportunities.activity.VideoCourseActivity;
import com.business.opportunities.ijkplayer.cover.ControllerCover;
import com.business.opportunities.ijkplayer.cover.GestureCover;
import com.business.opportunities.ijkplayer.listener.CollectToggleListener;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

public class DynamicVideoController extends MediaController {

    /**
     * Null when built with the two-argument constructor; the cover then gets null.
     */
    private CollectToggleListener collectToggleListener;

    public DynamicVideoController(FrameLayout mVideoContainer, Context mContext, CollectToggleListener collectToggleListener) {
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
        this.collectToggleListener = collectToggleListener;
    }

    public DynamicVideoController(FrameLayout mVideoContainer, Context mContext) {
        this.mVideoContainer = mVideoContainer;
        this.mContext = mContext;
    }

    @Override
    public void setDataSource(String dataSource) {
        setDataSource(dataSource, mAssist);
    }

    @Override
    public void setDataSource(String dataSource, String title) {
        setDataSource(dataSource, title, mAssist);
    }

    @Override
    public void init() {
        // Captures the laid-out portrait height, which configurationChanged restores later; before
        // the runnable runs it is 0.
        mVideoContainer.post(new Runnable() {
            @Override
            public void run() {
                mVideoContainerH = mVideoContainer.getHeight();
                mVideoContainerW = mVideoContainer.getWidth();
            }
        });
        mAssist = new RelationAssist(mContext);
        mAssist.setEventAssistHandler(eventHandler);

        mControllerCover = new ControllerCover(mContext);
        mControllerCover.setCollectToggleListener(collectToggleListener);
        mReceiverGroup = new ReceiverGroup(null);
        mReceiverGroup.addReceiver("controller_cover", mControllerCover);
        new GestureCover(mContext);

        mReceiverGroup.getGroupValue().putBoolean("network_resource", true);
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);
        // Enabled here, unlike the attachment and audio controllers.
        mReceiverGroup.getGroupValue().putBoolean("screen_switch_enable", true);
        mAssist.setReceiverGroup(mReceiverGroup);
        mAssist.attachContainer(mVideoContainer);
        // Hides the mapping and top-right controls right after attaching; the activity can reveal
        // them through the getters.
        mControllerCover.hiddenAllMapping(true);
        mControllerCover.hiddenRightTopAll(true);
    }

    /**
     * Both overloads attach the listener to the same speed view and need init to have created the
     * cover.
     */
    public void setOnSpeedListener(VideoCourseActivity.OnClickListener listener) {
        mControllerCover.getmSpeed().setOnClickListener(listener);
    }

    public void setOnSpeedListener(CloudVideoCourseActivity.OnClickListener listener) {
        mControllerCover.getmSpeed().setOnClickListener(listener);
    }

    @Override
    public void play() {
        play(mAssist);
    }

    @Override
    public void resume() {
        resume(mAssist);
    }

    @Override
    public void pause() {
        pause(mAssist);
    }

    @Override
    public void configurationChanged(Configuration newConfig) {
        Log.i("Tester","横竖屏切换: ");
        // isLandScape changes only here; backPressed and the -104 event both read it.
        isLandScape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        ViewGroup.LayoutParams params = mVideoContainer.getLayoutParams();
        // Landscape makes the container fill its parent.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 设置手机屏幕横屏全屏播放
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            if (mControllerCover != null)
                mControllerCover.getmSpeed().setVisibility(View.GONE);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 设置手机屏幕竖屏正常播放
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Portrait restores the height captured in init. Example: a 600 px container goes
            // MATCH_PARENT in landscape and back to 600 in portrait.
            params.height = mVideoContainerH;
            if (mControllerCover != null)
                mControllerCover.getmSpeed().setVisibility(View.GONE);
        }
        mVideoContainer.setLayoutParams(params);
        // Lets covers in the group react to the new orientation.
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandScape);
        // The speed button ends up hidden after any orientation change, including orientations
        // other than the two handled above.
        if (mControllerCover != null)
            mControllerCover.getmSpeed().setVisibility(View.GONE);
    }

    @Override
    public boolean backPressed() {
        // In landscape, back only leaves full screen and reports the press as consumed, so the
        // activity stays open.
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

    /**
     * 设置收藏状态
     *
     * @param collect
     */
    public void setCollectSrc(boolean collect) {
        if (mControllerCover != null) {
            mControllerCover.setCollectSrc(collect);
        }
    }

    @Override
    public void seekTo(int pos) {
        super.seekTo(pos);
    }


    private OnAssistPlayEventHandler eventHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            switch (eventCode) {
                case -100:
                    // 返回
                    getActivity().onBackPressed();
                    break;
                case -111:
                    // 停止播放
                    mAssist.stop();
                    break;
                // Toggles by the current flag; the flag itself is updated only when
                // configurationChanged later receives the new orientation.
                case -104:
                    // 横竖屏切换
                    if (isLandScape)
                        quitFullScreen();
                    else enterFullScreen();
                    break;
            }
        }
    };

    /**
     * 获取映射按钮
     */
    public ImageView getMapping() {
        if (mControllerCover != null)
            return mControllerCover.getMapping();
        return null;
    }

    /**
     * 获取分享按钮
     */
    public ImageView getShape() {
        // Returns the cover's share button.
        if (mControllerCover != null)
            return mControllerCover.getmShare();

        return null;
    }

    /**
     * 获取收藏按钮
     */
    public ImageView getCollect() {
        if (mControllerCover != null)
            return mControllerCover.getmCollect();

        return null;
    }

    /**
     * 隐藏所有按钮
     */
    public void hiddenAll() {
        // Hides both the top controls and the bottom bar.
        if (mControllerCover != null) {
            mControllerCover.hiddenAll(true);
            mControllerCover.hiddenbottomall();
        }
    }
}
