/*
 * Overlays a replay button that appears when playback completes. It hides whenever playback
 * starts, resumes, seeks or gets a new source.
 */
package com.business.opportunities.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.business.opportunities.R;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

/** What shows when a video has played to its end: "重播", which plays it again from the start. */
public class CompleteCover extends BaseCover {

    public CompleteCover(Context context) {
        super(context);
        // Starts hidden; only PLAYER_EVENT_ON_PLAY_COMPLETE makes it visible.
        setCoverVisibility(View.GONE);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        View view = View.inflate(context, R.layout.layout_complete_cover, null);
        view.findViewById(R.id.tv_replay).setOnClickListener(v -> {
            // The cover hides itself before asking the player to replay, so it is already gone
            // before the start event arrives.
            setCoverVisibility(View.GONE);
            requestReplay(null);
        });
        return view;
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                setCoverVisibility(View.VISIBLE);
                break;
            // Each of these means the video is playing or about to, so the cover must not stay
            // over it; a seek after the end clears it as well.
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
            case OnPlayerEventListener.PLAYER_EVENT_ON_START:
            case OnPlayerEventListener.PLAYER_EVENT_ON_RESUME:
            case OnPlayerEventListener.PLAYER_EVENT_ON_SEEK_TO:
                setCoverVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }
}
