/*
 * Shows a simpler status overlay than PlayStatus2Cover: it has only a message line, and every
 * status, countdowns included, is shown as text in mRetry. Views are bound in onReceiverBind and
 * released in onReceiverUnBind. Each handled status ends with setErrorState, which shows or hides
 * the whole cover. Player callbacks report to an optional LiveDesktopStatusListener: false when
 * rendering starts and true on any error event.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.business.opportunities.R;
import com.business.opportunities.employees.ijkplayer.listener.LiveDesktopStatusListener;
import com.business.opportunities.employees.utils.LLog;
import com.kk.taurus.playerbase.receiver.BaseCover;

public class PlayStatusCover extends BaseCover {

    final int STATUS_ERROR = -1;
    final int STATUS_UNDEFINE = 0;
    final int STATUS_MOBILE = 1;
    final int STATUS_NETWORK_ERROR = 2;
    protected Unbinder unbinder;
    @BindView(R.id.tv_error_info)
    TextView mInfo;
    @BindView(R.id.tv_retry)
    TextView mRetry;
    private LiveDesktopStatusListener liveDesktopStatusListener;

    public PlayStatusCover(Context context) {
        super(context);
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // Must follow super.onReceiverBind() so that getView() returns the inflated layout;
        // tv_error_info and tv_retry are required in it.
        unbinder = ButterKnife.bind(this, getView());
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        // Fails with NullPointerException if the cover was never bound.
        unbinder.unbind();
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {

    }

    /**
     * text is the preformatted remainder: STATUS_ERROR and STATUS_NETWORK_ERROR append it to a
     * fixed prefix, STATUS_MOBILE shows it alone, and STATUS_UNDEFINE ignores it. Any other code
     * changes nothing, not even the visibility.
     */
    public void handleStatus(boolean flag, int status, String text) {
        switch (status) {
            case STATUS_UNDEFINE:
                mRetry.setText("资料准备中,请稍后...");
                setErrorState(flag);
                break;
            case STATUS_MOBILE:
                mRetry.setText(text);
                setErrorState(flag);
                break;
            case STATUS_ERROR:
                mRetry.setText("距离开课还有:" + text);
                setErrorState(flag);
                break;
            case STATUS_NETWORK_ERROR:
                mRetry.setText("距离回放还有:" + text);
                setErrorState(flag);
                break;
        }
    }

    protected void setErrorState(boolean state) {
        setCoverVisibility(state ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            // player started rendering the video stream
            case -99015:
                LLog.w("when player start render video stream");
                if (liveDesktopStatusListener != null) {
                    liveDesktopStatusListener.onDesktopStatus(false);
                }
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        if (liveDesktopStatusListener != null) {
            liveDesktopStatusListener.onDesktopStatus(true);
        }
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_play_status_cover, null);
    }

    @Override
    public int getCoverLevel() {
        // High band with priority 1, whereas PlayStatus2Cover sits in the medium band.
        return levelHigh(1);
    }

    public void setLiveDesktopStatusListener(LiveDesktopStatusListener liveDesktopStatusListener) {
        this.liveDesktopStatusListener = liveDesktopStatusListener;
    }
}
