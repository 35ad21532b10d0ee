// Stand-in for JMessage's Conversation (cn.jpush.im): the logged-in user's talk with a person or
// a group on the in-process messaging server (see InProcessServer), oldest message first.
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.api.BasicCallback;

public class Conversation {
    final String owner;
    final ConversationType type;
    final String targetId;
    final String targetAppKey;
    final List<Message> messages = new ArrayList<>();
    int unreadCount;

    Conversation(String owner, ConversationType type, String targetId, String targetAppKey) {
        this.owner = owner;
        this.type = type;
        this.targetId = targetId;
        this.targetAppKey = targetAppKey;
    }

    /** The logged-in user's conversation with this user; null when no one is logged in or no such user. */
    public static Conversation createSingleConversation(String userName, String appKey) {
        return InProcessServer.conversation(InProcessServer.myName(), ConversationType.single, userName, appKey);
    }

    /** The logged-in user's conversation in this group; null when no one is logged in or no such group. */
    public static Conversation createGroupConversation(long groupId) {
        return InProcessServer.conversation(InProcessServer.myName(), ConversationType.group, String.valueOf(groupId), null);
    }

    public String getTargetId() {
        return targetId;
    }

    /** The UserInfo or GroupInfo of the other side. */
    public Object getTargetInfo() {
        return InProcessServer.target(type, targetId);
    }

    public List<Message> getAllMessage() {
        synchronized (InProcessServer.class) {
            return new ArrayList<>(messages);
        }
    }

    /** Up to limit messages, newest first, skipping the offset newest ones. */
    public List<Message> getMessagesFromNewest(int offset, int limit) {
        synchronized (InProcessServer.class) {
            List<Message> newest = new ArrayList<>(messages);
            Collections.reverse(newest);
            int from = Math.min(Math.max(offset, 0), newest.size());
            int to = Math.min(from + Math.max(limit, 0), newest.size());
            return new ArrayList<>(newest.subList(from, to));
        }
    }

    public boolean setUnReadMessageCnt(int count) {
        synchronized (InProcessServer.class) {
            unreadCount = Math.max(count, 0);
            return true;
        }
    }

    /** A message that names the given members; the custom sender name is not kept. */
    public Message createSendMessage(MessageContent content, List<UserInfo> atList, String customFromName) {
        return InProcessServer.createMessage(this, content, atList, false);
    }

    public Message createSendMessageAtAllMember(MessageContent content, String customFromName) {
        // customFromName is ignored here too, so the message shows its sender under the sender's
        // own display name, whereas in JMessage this argument sets the sender name shown on this
        // message.
        return InProcessServer.createMessage(this, content, null, true);
    }

    /** Takes back the logged-in user's own message, within RETRACT_MILLIS of sending it. */
    public void retractMessage(Message message, BasicCallback callback) {
        InProcessServer.retract(this, message, callback);
    }
}
