/*
 * Shares one RelationAssist through get(), and play attaches it to whatever container it is given.
 * Callers register player, error and receiver listeners in three lists. Internal forwarders,
 * attached to the assist on every play call, pass each event to every registered listener in order
 * of registration. play stores the data source, clears the group's completion flag, attaches the
 * container and starts playback unless the group reports an error; pause, resume, stop and reset
 * pass straight through. destroy empties the lists, destroys the assist and discards the singleton
 * so the next get builds a new one.
 */
package com.business.opportunities.employees.ijkplayer.play;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import com.business.opportunities.myapplication.MyApplication;
import com.kk.taurus.playerbase.assist.AssistPlay;
import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.log.PLog;
import com.kk.taurus.playerbase.provider.IDataProvider;
import com.kk.taurus.playerbase.receiver.IReceiverGroup;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

import java.util.ArrayList;
import java.util.List;

public class AssistPlayer {
    /**
     * Created lazily by get and cleared by destroy; while it is set, every caller shares the same
     * assist, listener lists and data source.
     */
    private static AssistPlayer instance;
    private DataSource mDataSource;

    /**
     * Forwarders handed to the assist; there is one of each per instance, so repeated
     * attachListener calls register the same objects.
     */
    private OnPlayerEventListener mInternalPlayerEventListener = new OnPlayerEventListener() {
        @Override
        public void onPlayerEvent(int eventCode, Bundle bundle) {
            callBackPlayerEventListeners(eventCode, bundle);
        }
    };
    private OnErrorEventListener mInternalErrorEventListener = new OnErrorEventListener() {
        @Override
        public void onErrorEvent(int eventCode, Bundle bundle) {
            callBackErrorEventListeners(eventCode, bundle);
        }
    };
    private OnReceiverEventListener mInternalReceiverEventListener = new OnReceiverEventListener() {
        @Override
        public void onReceiverEvent(int eventCode, Bundle bundle) {
            callBackReceiverEventListeners(eventCode, bundle);
        }
    };
    /**
     * Runs the library's default handling first, then also resets the assist for this one event
     * code; any other code gets only the default handling.
     */
    private OnAssistPlayEventHandler mInternalEventAssistHandler = new OnAssistPlayEventHandler() {
        @Override
        public void onAssistHandle(AssistPlay assistPlay, int eventCode, Bundle bundle) {
            super.onAssistHandle(assistPlay, eventCode, bundle);
            // error shown: reset the player
            if (eventCode == -111) {
                reset();
            }

        }
    };

    private Context mAppContext;
    private RelationAssist mRelationAssist;

    private List<OnPlayerEventListener> mOnPlayerEventListeners;
    private List<OnErrorEventListener> mOnErrorEventListeners;
    private List<OnReceiverEventListener> mOnReceiverEventListeners;

    /**
     * Uses the application context, so the assist never holds an activity; the black background of
     * the super container is set once here.
     */
    private AssistPlayer() {
        mAppContext = MyApplication.getAppContext();
        mRelationAssist = new RelationAssist(mAppContext);
        mRelationAssist.setEventAssistHandler(this.mInternalEventAssistHandler);
        mRelationAssist.getSuperContainer().setBackgroundColor(Color.BLACK);

        mOnPlayerEventListeners = new ArrayList<>();
        mOnErrorEventListeners = new ArrayList<>();
        mOnReceiverEventListeners = new ArrayList<>();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building an assist.
     */
    public static AssistPlayer get() {
        if (instance == null) {
            synchronized (AssistPlayer.class) {
                if (instance == null) {
                    instance = new AssistPlayer();
                }
            }
        }
        return instance;
    }

    //add listener
    public void addOnPlayerEventListener(OnPlayerEventListener eventListener) {
        // Duplicates, judged by equals, are ignored, so adding the same listener twice still
        // delivers each event to it once.
        if (mOnPlayerEventListeners.contains(eventListener)) {
            return;
        }
        mOnPlayerEventListeners.add(eventListener);
    }

    //remove listener
    public boolean removePlayerEventListener(OnPlayerEventListener eventListener) {
        // Returns false when the listener was not registered; removing it twice just returns false
        // the second time.
        boolean remove = mOnPlayerEventListeners.remove(eventListener);
        return remove;
    }

    //add listener
    public void addOnErrorEventListener(OnErrorEventListener eventListener) {
        if (mOnErrorEventListeners.contains(eventListener)) {
            return;
        }
        mOnErrorEventListeners.add(eventListener);
    }

    //remove listener
    public boolean removeErrorEventListener(OnErrorEventListener eventListener) {
        boolean remove = mOnErrorEventListeners.remove(eventListener);
        return remove;
    }

    //add listener
    public void addOnReceiverEventListener(OnReceiverEventListener eventListener) {
        if (mOnReceiverEventListeners.contains(eventListener)) {
            return;
        }
        mOnReceiverEventListeners.add(eventListener);
    }

    //remove listener
    public boolean removeReceiverEventListener(OnReceiverEventListener eventListener) {
        boolean remove = mOnReceiverEventListeners.remove(eventListener);
        return remove;
    }

    /**
     * Calls listeners in registration order on the calling thread; a listener that adds or removes
     * a listener of the same kind inside its callback makes this loop throw
     * ConcurrentModificationException.
     */
    private void callBackPlayerEventListeners(int eventCode, Bundle bundle) {
        for (OnPlayerEventListener mOnPlayerEventListener : mOnPlayerEventListeners) {
            mOnPlayerEventListener.onPlayerEvent(eventCode, bundle);
        }
    }

    private void callBackErrorEventListeners(int eventCode, Bundle bundle) {
        for (OnErrorEventListener mOnErrorEventListener : mOnErrorEventListeners) {
            mOnErrorEventListener.onErrorEvent(eventCode, bundle);
        }
    }

    private void callBackReceiverEventListeners(int eventCode, Bundle bundle) {
        for (OnReceiverEventListener mOnReceiverEventListener : mOnReceiverEventListeners) {
            mOnReceiverEventListener.onReceiverEvent(eventCode, bundle);
        }
    }

    //attach listener
    private void attachListener() {
        // Called from play rather than the constructor, so forwarding to the lists starts only
        // once play has run.
        mRelationAssist.setOnPlayerEventListener(mInternalPlayerEventListener);
        mRelationAssist.setOnErrorEventListener(mInternalErrorEventListener);
        mRelationAssist.setOnReceiverEventListener(mInternalReceiverEventListener);
    }

    public void setReceiverGroup(ReceiverGroup receiverGroup) {
        mRelationAssist.setReceiverGroup(receiverGroup);
    }

    public IReceiverGroup getReceiverGroup() {
        return mRelationAssist.getReceiverGroup();
    }

    public DataSource getDataSource() {
        return mDataSource;
    }

    /**
     * With dataSource null, the previous source is kept, the container is still attached and
     * nothing new is started. With a source while error_show is true, the source is set but
     * playback does not start.
     */
    public void play(ViewGroup container, DataSource dataSource) {
        if (dataSource != null) {
            this.mDataSource = dataSource;
        }
        attachListener();
        IReceiverGroup receiverGroup = getReceiverGroup();
        if (receiverGroup != null && dataSource != null) {
            //here reset the complete status, use the next video,
            // otherwise you can't replay certain videos
            receiverGroup.getGroupValue().putBoolean("complete_show", false);
        }
        mRelationAssist.attachContainer(container, false);

        if (dataSource != null) {
            mRelationAssist.setDataSource(dataSource);
        }
        // This check comes after setDataSource, so a group showing an error still receives the new
        // source and only the auto start is skipped.
        if (receiverGroup != null) {
            //if the error is displayed ,you can not auto start .
            if (receiverGroup.getGroupValue().getBoolean("error_show")) {
                return;
            }
        }
        if (dataSource != null) {
            mRelationAssist.play(true);
        }
    }

    //Set data for the data provider.
    public void setDataProvider(IDataProvider dataProvider) {
        mRelationAssist.setDataProvider(dataProvider);
    }

    /**
     * Returns true for any state outside the six listed; for example, state 3 gives true and state
     * 5 gives false. The state is logged on every call.
     */
    public boolean isInPlaybackState() {
        int state = getState();
        PLog.d("AssistPlayer", "isInPlaybackState : state = " + state);
        // states -2, -1, 0, 1, 6 and 5 are not in playback
        return state != -2
                && state != -1
                && state != 0
                && state != 1
                && state != 6
                && state != 5;
    }

    public boolean isPlaying() {
        return mRelationAssist.isPlaying();
    }

    public int getState() {
        return mRelationAssist.getState();
    }

    /**
     * MUST CALL WHEN PAUSE
     */
    public void pause() {
        mRelationAssist.pause();
    }

    /**
     * MUST CALL WHEN RESUME
     */
    public void resume() {
        mRelationAssist.resume();
    }

    /**
     * MUST CALL WHEN STOP
     */
    public void stop() {
        mRelationAssist.stop();
    }

    /**
     * MUST CALL WHEN RELEASE
     */
    public void reset() {
        mRelationAssist.reset();
    }

    /**
     * MUST CALL WHEN DESTROY
     */
    public void destroy() {
        // The lists are emptied before the assist is destroyed, so events emitted during teardown
        // reach no outside listener.
        mOnPlayerEventListeners.clear();
        mOnErrorEventListeners.clear();
        mOnReceiverEventListeners.clear();
        mRelationAssist.destroy();
        // Dropping the singleton makes the next get create a fresh assist; references to this
        // instance kept elsewhere still point at the destroyed one.
        instance = null;
    }
}
