/*
 * Shows the replay layer once playback completes and hides it when a new source is set or the
 * video starts rendering. Every show or hide goes through setCompleteState, which also records the
 * state as complete_show in the group value so other covers sharing the group can read it. The
 * replay button hides the layer before requesting a replay.
 */
package com.business.opportunities.employees.ijkplayer.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.business.opportunities.R;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * 播放完成层: shown when playback reaches the end, with a button to play again from the start; the
 * group value complete_show says whether it is up.
 */
public class CompleteCover extends BaseCover {

    public CompleteCover(Context context) {
        super(context);
        getView().findViewById(R.id.tv_replay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The layer is hidden before the replay request, so it is already gone when
                // playback restarts; the null bundle passes no extra arguments.
                setCompleteState(false);
                requestReplay(null);
            }
        });
    }

    @Override
    public View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_complete_cover, null);
    }

    @Override
    public void onReceiverBind() {
        super.onReceiverBind();
        // Starts hidden on every bind and resets complete_show to false, so a true left over from
        // an earlier binding doesn't stay in the group.
        setCompleteState(false);
    }

    private void setCompleteState(boolean state) {
        setCoverVisibility(state ? View.VISIBLE : View.GONE);
        // Without a group value only the view changes and the flag is skipped.
        if (getGroupValue() != null) {
            getGroupValue().putBoolean("complete_show", state);
        }
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        switch (eventCode) {
            case OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE:
                setCompleteState(true);
                break;
            case OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET:
            // A new source or the first rendered frame both clear the layer.
            case OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START:
                setCompleteState(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public int getCoverLevel() {
        return levelMedium(2);
    }
}
