/*
 * Shows a blocking layer with a message and one button in two cases. A player error sets status 2
 * and offers a retry. A network source set while on mobile data sets status 1, pauses playback and
 * offers to go on. The last position from timer updates is kept in mCurrPosition, and either
 * button action resumes or retries from there. Visibility goes through setErrorState, which also
 * writes error_show into the group value for other covers to read.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.business.opportunities.R;
import com.business.opportunities.myapplication.MyApplication;
import com.kk.taurus.playerbase.event.BundlePool;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;
import com.kk.taurus.playerbase.utils.NetworkUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * 错误层: shown when playback fails (status 2, "retry") or when a network stream is about to play on
 * mobile data (status 1, "go on"); the button resumes or retries from the position where playback
 * stopped. The back arrow asks the screen to go back.
 */
public class ErrorCover extends BaseCover {

    /**
     * handleStatus acts only on STATUS_MOBILE and STATUS_NETWORK_ERROR; for any other status the
     * button does nothing.
     */
    protected static final int STATUS_ERROR = -1;
    protected static final int STATUS_UNDEFINE = 0;
    protected static final int STATUS_MOBILE = 1;
    protected static final int STATUS_NETWORK_ERROR = 2;

    @BindView(R.id.tv_error_info)
    TextView mInfo;
    @BindView(R.id.tv_retry)
    TextView mRetry;
    @BindView(R.id.iv_back_white)
    ImageView iv_back_white;

    protected int mStatus = STATUS_UNDEFINE;
    /** The position in milliseconds where playback stood when the cover was shown. */
    protected int mCurrPosition;
    private Unbinder unbinder;

    public ErrorCover(Context context) {
        super(context);
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_error_cover, null);
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        unbinder = ButterKnife.bind(this, getView());
        setErrorState(false);
    }

    @Override
    public void onReceiverUnBind() {
        super.onReceiverUnBind();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @OnClick({R.id.tv_retry, R.id.iv_back_white})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_retry) {
            handleStatus();
        } else if (view.getId() == R.id.iv_back_white) {
            notifyReceiverEvent(-100, null);
        }
    }

    /** Resumes (mobile data accepted for the rest of the run) or retries from the saved position. */
    protected void handleStatus() {
        Bundle bundle = BundlePool.obtain();
        // The saved position goes under int_data in both cases; for example, a failure at 42000 ms
        // retries from 42000.
        bundle.putInt("int_data", mCurrPosition);
        switch (mStatus) {
            case STATUS_MOBILE:
                // A static flag on the application, so once accepted the mobile prompt is skipped
                // for every later source in this process.
                MyApplication.ignoreMobile = true;
                setErrorState(false);
                requestResume(bundle);
                break;
            case STATUS_NETWORK_ERROR:
                setErrorState(false);
                requestRetry(bundle);
                break;
            default:
                break;
        }
    }

    /** Shows or hides the cover; the group value error_show says whether it is up. */
    protected void setErrorState(boolean state) {
        setCoverVisibility(state ? View.VISIBLE : View.GONE);
        if (getGroupValue() != null) {
            getGroupValue().putBoolean("error_show", state);
        }
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
                // A new source starts from zero, so a retry before the first timer update restarts
                // from the beginning.
                mCurrPosition = 0;
                // All of these must hold: the prompt was not accepted before, the group marks the
                // source as network_resource (a missing group counts as false), and the device is
                // on mobile data.
                if (!MyApplication.ignoreMobile && getGroupValue() != null && getGroupValue().getBoolean("network_resource")
                        && NetworkUtils.getNetworkState(getContext()) == NetworkUtils.NETWORK_MOBILE) {
                    mStatus = STATUS_MOBILE;
                    mInfo.setText("您正在使用移动网络！");
                    mRetry.setText("继续");
                    setErrorState(true);
                    // Pausing here keeps the stream from playing until go on is tapped, which then
                    // resumes from mCurrPosition, still zero at this point.
                    requestPause(null);
                }
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE:
                if (bundle != null) {
                    mCurrPosition = bundle.getInt("int_arg1");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        // Every error code lands here, so any failure offers a retry.
        mStatus = STATUS_NETWORK_ERROR;
        mInfo.setText("出错了！");
        mRetry.setText("重试");
        setErrorState(true);
    }

    @Override
    public int getCoverLevel() {
        return levelHigh(0);
    }
}
