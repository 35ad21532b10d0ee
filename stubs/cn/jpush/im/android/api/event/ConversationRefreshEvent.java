// Stand-in for JMessage's ConversationRefreshEvent (cn.jpush.im): a conversation was filled
// from the server. The in-process stand-in keeps every message, so it never sends one.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Conversation;

public class ConversationRefreshEvent {
    private final Conversation conversation;
    private final Reason reason;

    public ConversationRefreshEvent(Conversation conversation, Reason reason) {
        this.conversation = conversation;
        this.reason = reason;
    }

    public Conversation getConversation() {
        return conversation;
    }

    public Reason getReason() {
        return reason;
    }

    public enum Reason {
        MSG_ROAMING_COMPLETE
    }
}
