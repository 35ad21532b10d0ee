// Stand-in for playerbase (com.kk.taurus.playerbase, video player library): the covers attached to a player, by key, in the order added.
package com.kk.taurus.playerbase.receiver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReceiverGroup implements IReceiverGroup {
    private final GroupValue groupValue;
    private final Map<String, BaseCover> receivers = new LinkedHashMap<>();
    private OnReceiverEventListener eventSink;

    public ReceiverGroup(GroupValue groupValue) {
        this.groupValue = groupValue != null ? groupValue : new GroupValue();
    }

    public void addReceiver(String key, BaseCover receiver) {
        receiver.bindGroup(key, this);
        BaseCover old = receivers.put(key, receiver);
        if (old != null) {
            old.onReceiverUnBind();
        }
        receiver.onReceiverBind();
    }

    public List<BaseCover> getReceivers() {
        return new ArrayList<>(receivers.values());
    }

    /** Where the covers' events go: the player that the group is attached to. */
    public void setOnReceiverEventListener(OnReceiverEventListener eventSink) {
        this.eventSink = eventSink;
    }

    void sendReceiverEvent(int eventCode, android.os.Bundle bundle) {
        if (eventSink != null) {
            eventSink.onReceiverEvent(eventCode, bundle);
        }
    }

    @Override
    public GroupValue getGroupValue() {
        return groupValue;
    }
}
