/*
 * Shows and hides a loading layer over the player, driven by the player's own events. loadingFor
 * maps each event code to show, hide or leave as is, and onPlayerEvent applies that answer. Any
 * error hides the layer. The view and its tip text are built in onCreateCoverView before the
 * constructors change the tip. The layer starts hidden and appears only on the first event that
 * shows it.
 */
package com.business.opportunities.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.business.opportunities.R;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * The spinner over a video while it opens, buffers or seeks; it goes once the picture plays, stops or fails.
 * The tip under it can be left out (live streams), and a player of several videos says which one loads.
 */
public class LoadingCover extends BaseCover {

    /**
     * Set in onCreateCoverView; the constructors use it right after super, so they rely on the
     * base constructor having built the view by then.
     */
    private TextView mTip;

    public LoadingCover(Context context) {
        this(context, true);
    }

    public LoadingCover(Context context, boolean showTip) {
        super(context);
        // A left-out tip is GONE rather than INVISIBLE, so it takes no room in the layout.
        mTip.setVisibility(showTip ? View.VISIBLE : View.GONE);
        setCoverVisibility(View.GONE);
    }

    /** The loading mark of the index-th video of a player (from 0). */
    public LoadingCover(Context context, int index) {
        this(context, true);
        // Replaces the default tip. Example: index 0 gives 第1个视频加载中… and index 2 gives 第3个视频加载中….
        mTip.setText(String.format("第%d个视频加载中…", index + 1));
    }

    @Override
    protected View onCreateCoverView(Context context) {
        View view = View.inflate(context, R.layout.layout_loading_cover, null);
        mTip = view.findViewById(R.id.tv_loading_tip);
        // The default tip, kept by the two constructors that don't number the video.
        mTip.setText("加载中…");
        return view;
    }

    /** Whether the player event shows the spinner (true), hides it (false) or leaves it (null). */
    static Boolean loadingFor(int eventCode) {
        // Any code not listed here returns null, so the spinner keeps whatever state it had; a
        // newly set source shows it until rendering starts or buffering ends.
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
            case OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO:
                return true;
            case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_AUDIO_RENDER_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END:
            case OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_COMPLETE:
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
            case OnPlayerEventListener.PLAYER_EVENT_ON_STOP:
            case OnPlayerEventListener.PLAYER_EVENT_ON_RESET:
            case OnPlayerEventListener.PLAYER_EVENT_ON_DESTROY:
                return false;
            default:
                return null;
        }
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // Example: BUFFERING_START gives true and VISIBLE, BUFFERING_END gives false and GONE, and
        // an unlisted code gives null and the layer stays as it was.
        Boolean show = loadingFor(eventCode);
        if (show != null) {
            setCoverVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        // Every error code hides the layer, whatever it is, so a failed source doesn't leave the
        // spinner turning.
        setCoverVisibility(View.GONE);
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }
}
