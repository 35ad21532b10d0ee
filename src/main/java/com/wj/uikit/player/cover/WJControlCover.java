/*
 * An overlay cover that sits in the player's receiver group and shows one centred white text line
 * for the player's state. Player events and error events reach it from the player. Setting a data
 * source shows the loading text, and the start of playback clears it. Any error shows the failure
 * text until the next data source is set.
 */
package com.wj.uikit.player.cover;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * The device player's own overlay: tells the user while the picture loads and when it failed.
 */
public class WJControlCover extends BaseCover {
    private TextView mState;

    public WJControlCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        FrameLayout layout = new FrameLayout(context);
        mState = new TextView(context);
        mState.setTextColor(0xFFFFFFFF);
        layout.addView(mState, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    /**
     * Events from other receivers are ignored; only player and error events change the text.
     */
    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_DATA_SOURCE_SET) {
            mState.setText("加载中");
        } else if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_START) {
            mState.setText("");
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        mState.setText("连接设备失败");
    }
}
