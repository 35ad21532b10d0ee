/*
 * Shows an info line and one button over the video for network problems and player errors. mStatus
 * records what the button does, and mCurrPosition, kept up to date from timer updates, is where a
 * retry starts. handleStatusUI sets the text and status from the network state when a new source
 * is set, and onErrorEvent switches the cover to retry. handleStatus hides the cover and sends the
 * matching player request. The first rendered frame hides the cover.
 */
package com.business.opportunities.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.utils.NetworkUtils;

/**
 * What shows over a video that can't play: without a network "网络未连接" and "重试" (retry from where it
 * stopped), on a mobile network "正在使用移动网络" and "继续播放", after a player error "播放出错" and "重试".
 * The back arrow leaves the screen.
 */
public class ErrorCover extends BaseCover {

    /** What the button does: {@link #STATUS_RESUME} resumes, {@link #STATUS_RETRY} retries. */
    protected static final int STATUS_RESUME = 1;
    protected static final int STATUS_RETRY = 2;

    /**
     * Starts at 0, which handleStatus treats like STATUS_RETRY because only STATUS_RESUME resumes.
     */
    protected int mStatus;
    /** The position reached before the error, where a retry starts. */
    protected int mCurrPosition;

    private TextView mInfo;
    private TextView mRetry;

    public ErrorCover(Context context) {
        super(context);
        setCoverVisibility(View.GONE);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        View view = View.inflate(context, R.layout.layout_error_cover, null);
        // mInfo and mRetry are set only here; handleStatusUI and onErrorEvent write to them
        // afterwards.
        mInfo = view.findViewById(R.id.tv_error_info);
        mRetry = view.findViewById(R.id.tv_retry);
        mRetry.setOnClickListener(v -> handleStatus());
        view.findViewById(R.id.iv_back_white).setOnClickListener(v -> notifyReceiverEvent(-100, null));
        return view;
    }

    /** Shows or hides the cover. */
    protected void setErrorState(boolean show) {
        setCoverVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Shows what the network state asks for: nothing on Wi-Fi. */
    protected void handleStatusUI(int networkState) {
        if (networkState == NetworkUtils.NETWORK_NO) {
            mStatus = STATUS_RETRY;
            mInfo.setText("网络未连接，请检查网络设置");
            mRetry.setText("重试");
            setErrorState(true);
        } else if (networkState == NetworkUtils.NETWORK_MOBILE) {
            mStatus = STATUS_RESUME;
            mInfo.setText("正在使用移动网络，继续播放将消耗流量");
            mRetry.setText("继续播放");
            setErrorState(true);
        } else {
            setErrorState(false);
        }
    }

    /** The button: resume, or retry from the position reached. */
    protected void handleStatus() {
        Bundle bundle = BundlePool.obtain();
        // Both requests carry the position, so an error at 42,000 ms retries from 42,000 ms. The
        // cover hides before the request is sent.
        bundle.putInt("int_data", mCurrPosition);
        setErrorState(false);
        if (mStatus == STATUS_RESUME) {
            requestResume(bundle);
        } else {
            requestRetry(bundle);
        }
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE:
                // Keeps the position in ms from int_arg1, so a retry does not restart at 0.
                mCurrPosition = bundle.getInt("int_arg1");
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                // A new source starts from 0 and is checked against the current network, so no
                // network or a mobile network shows the cover before playback.
                mCurrPosition = 0;
                handleStatusUI(NetworkUtils.getNetworkState(getContext()));
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START:
                setErrorState(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        mStatus = STATUS_RETRY;
        mInfo.setText("播放出错，请重试");
        mRetry.setText("重试");
        setErrorState(true);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }
}
