// Stand-in for playerbase (com.kk.taurus.playerbase, video player library): a view laid over the video that receives the player's
// events and sends play requests and its own events back to the player.
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.kk.taurus.playerbase.assist.OnAssistPlayEventHandler;
import com.kk.taurus.playerbase.config.AppContextAttach;

/**
 * Builds the cover's view once, in the constructor, and turns that view's window attach and detach
 * into the two cover hooks. Each request method sends one fixed event code through
 * notifyReceiverEvent to the group that bound this cover, so before binding every request is
 * dropped without error. getTag falls back to the class's simple name until a key is bound, and
 * the level helpers add 32 for medium or 64 for high to the priority given.
 */
public abstract class BaseCover {
    /** Asks the player to send timer updates again, or to stop sending them. */
    public static final int REQUEST_NOTIFY_TIMER = -66015;
    public static final int REQUEST_STOP_TIMER = -66016;

    private final Context context;
    private final View view;
    private String key;
    private ReceiverGroup group;

    public BaseCover(Context context) {
        this.context = context;
        AppContextAttach.attach(context);
        this.view = onCreateCoverView(context);
        this.view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                onCoverAttachedToWindow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                onCoverDetachedToWindow();
            }
        });
    }

    void bindGroup(String key, ReceiverGroup group) {
        this.key = key;
        this.group = group;
    }

    protected abstract View onCreateCoverView(Context context);

    public abstract void onReceiverEvent(int eventCode, Bundle bundle);

    public abstract void onPlayerEvent(int eventCode, Bundle bundle);

    public abstract void onErrorEvent(int eventCode, Bundle bundle);

    public void onReceiverBind() {
    }

    public void onReceiverUnBind() {
    }

    protected void onCoverAttachedToWindow() {
    }

    protected void onCoverDetachedToWindow() {
    }

    public final View getView() {
        return view;
    }

    public final Context getContext() {
        return context;
    }

    public Object getTag() {
        return key != null ? key : getClass().getSimpleName();
    }

    public final GroupValue getGroupValue() {
        return group != null ? group.getGroupValue() : null;
    }

    public final void setCoverVisibility(int visibility) {
        view.setVisibility(visibility);
    }

    /** Covers are stacked by level: low under medium under high. */
    public int getCoverLevel() {
        return levelLow(0);
    }

    protected final int levelLow(int priority) {
        return priority;
    }

    protected final int levelMedium(int priority) {
        return 32 + priority;
    }

    protected final int levelHigh(int priority) {
        return 64 + priority;
    }

    protected final void notifyReceiverEvent(int eventCode, Bundle bundle) {
        if (group != null) {
            group.sendReceiverEvent(eventCode, bundle);
        }
    }

    protected final void requestPause(Bundle bundle) {
        notifyReceiverEvent(OnAssistPlayEventHandler.REQUEST_PAUSE, bundle);
    }

    protected final void requestResume(Bundle bundle) {
        notifyReceiverEvent(OnAssistPlayEventHandler.REQUEST_RESUME, bundle);
    }

    protected final void requestSeek(Bundle bundle) {
        notifyReceiverEvent(OnAssistPlayEventHandler.REQUEST_SEEK, bundle);
    }

    protected final void requestStop(Bundle bundle) {
        notifyReceiverEvent(OnAssistPlayEventHandler.REQUEST_STOP, bundle);
    }

    protected final void requestRetry(Bundle bundle) {
        notifyReceiverEvent(OnAssistPlayEventHandler.REQUEST_RETRY, bundle);
    }

    protected final void requestReplay(Bundle bundle) {
        notifyReceiverEvent(OnAssistPlayEventHandler.REQUEST_REPLAY, bundle);
    }

    protected final void requestNotifyTimer() {
        notifyReceiverEvent(REQUEST_NOTIFY_TIMER, null);
    }

    protected final void requestStopTimer() {
        notifyReceiverEvent(REQUEST_STOP_TIMER, null);
    }
}
