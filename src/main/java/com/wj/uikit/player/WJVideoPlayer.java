/*
 * Wraps the shared RelationAssist, and init() must run first: it fetches the shared player,
 * installs a receiver group holding a WJControlCover and sets an error listener that the other
 * methods rely on. setData only stores an address, and play() turns it into a DataSource on the
 * shared player. On a player error the registered WJReconnectEvent looks up a new address, which
 * replaces the stored one and is played again. destroy() stops the player and removes its listener
 * and receivers but leaves the shared player itself alive.
 */
package com.wj.uikit.player;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.receiver.GroupValue;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.wj.uikit.player.cover.WJControlCover;
import com.wj.uikit.player.event.WJReconnectEvent;

/**
 * Plays a device's live picture in a container, on the shared player of
 * {@link WJRelationAssistUtil}, with its overlay; when the picture fails, the registered
 * reconnect event looks the address up again and plays it.
 */
public class WJVideoPlayer {
    private final Context mContext;
    private RelationAssist mAssist;
    private WJControlCover mWjControlCover;
    private WJReconnectEvent mReconnectEvent;
    private String mData;

    public WJVideoPlayer(Context context) {
        this.mContext = context;
    }

    public void init() {
        // Every WJVideoPlayer gets the same RelationAssist, so the receiver group and error
        // listener set below replace those of any other instance using it.
        mAssist = WJRelationAssistUtil.getInstance().getRelationAssist(mContext);
        mWjControlCover = new WJControlCover(mContext);
        ReceiverGroup group = new ReceiverGroup(new GroupValue());
        group.addReceiver("wj_control_cover", mWjControlCover);
        mAssist.setReceiverGroup(group);
        mAssist.setOnErrorEventListener(new OnErrorEventListener() {
            @Override
            public void onErrorEvent(int eventCode, Bundle bundle) {
                if (mReconnectEvent != null) {
                    // The callback arrives on the main thread; the fresh address overwrites mData
                    // before play(true) rebuilds the source from it.
                    mReconnectEvent.reconnect(address -> {
                        setData(address);
                        play(true);
                    });
                }
            }
        });
    }

    public void attachContainer(ViewGroup container) {
        // Needs init() first, because mAssist stays null until then.
        mAssist.attachContainer(container);
    }

    public WJControlCover getWjControlCover() {
        return mWjControlCover;
    }

    public void registerReconnect(WJReconnectEvent event) {
        this.mReconnectEvent = event;
    }

    public void setData(String url) {
        this.mData = url;
    }

    public void play(boolean updateRender) {
        // Before init(), or with no address or an empty one, play returns without touching the
        // player.
        if (mAssist == null || mData == null || mData.isEmpty()) {
            return;
        }
        DataSource dataSource = new DataSource();
        dataSource.setData(mData);
        mAssist.setDataSource(dataSource);
        mAssist.play(updateRender);
    }

    public boolean isPlaying() {
        return mAssist != null && mAssist.isPlaying();
    }

    public void stop() {
        if (mAssist != null) {
            mAssist.stop();
        }
    }

    public void setVolume(float left, float right) {
        if (mAssist != null) {
            mAssist.setVolume(left, right);
        }
    }

    public void destroy() {
        if (mAssist != null) {
            mAssist.stop();
            mAssist.setOnErrorEventListener(null);
            mAssist.setReceiverGroup(null);
            mAssist = null;
        }
        mReconnectEvent = null;
    }
}
