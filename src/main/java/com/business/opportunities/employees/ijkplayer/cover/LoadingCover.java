/*
 * Shows a loading layer with a spinner and a tip line, driven only by player events. Events that
 * start opening, buffering or seeking show the layer. Render start, buffering end, seek complete,
 * stop, play complete and any error hide it. The constructors fix the tip text once from the type,
 * and screens can reach the tip view through getLoaddingTip to change it.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * 加载层: a spinner with a line of text, shown while the stream is being opened or buffers, hidden
 * once the picture renders or playback stops or fails. The type tells what is loading: 0 a video,
 * 1 a live class, 2 a teacher's camera; the screens may write their own text into the tip.
 */
public class LoadingCover extends BaseCover {

    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_LIVE = 1;
    public static final int TYPE_CAMERA = 2;

    /**
     * Looked up once in the constructor and shared by the getter and the visibility setting in the
     * boolean constructor.
     */
    private final TextView mTip;

    public LoadingCover(Context context) {
        this(context, TYPE_VIDEO);
    }

    public LoadingCover(Context context, int type) {
        super(context);
        // super(context) has already built the cover view through onCreateCoverView, so getView()
        // is not empty at this point.
        mTip = getView().findViewById(R.id.tv_loading_tip);
        // Any type other than 1 or 2 falls back to the video text; for example, type 5 shows
        // "加载中…".
        mTip.setText(type == TYPE_LIVE ? "直播连接中…" : type == TYPE_CAMERA ? "摄像头连接中…" : "加载中…");
    }

    /** With showTip false only the spinner shows, no text. */
    public LoadingCover(Context context, boolean showTip) {
        // Always uses the video type's text; only the tip's visibility changes.
        this(context, TYPE_VIDEO);
        mTip.setVisibility(showTip ? View.VISIBLE : View.GONE);
    }

    /** The text under the spinner. */
    public View getLoaddingTip() {
        return mTip;
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_loading_cover, null);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
            case OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START:
            // A seek shows the spinner until PLAYER_EVENT_ON_SEEK_COMPLETE hides it again.
            case OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO:
                setCoverVisibility(View.VISIBLE);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START:
            // Audio render start also hides it, so a stream with sound and no picture does not
            // keep spinning.
            case OnPlayerEventListener.PLAYER_EVENT_ON_AUDIO_RENDER_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END:
            case OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE:
            case OnPlayerEventListener.PLAYER_EVENT_ON_STOP:
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                setCoverVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        // Every error hides the layer, whatever the code, so a failed stream does not leave the
        // spinner turning.
        setCoverVisibility(View.GONE);
    }

    @Override
    public int getCoverLevel() {
        // A medium level, which puts it above covers at the low levels, such as
        // VideoControllerCover's levelLow(1).
        return levelMedium(1);
    }
}
