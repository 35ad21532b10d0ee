// Part of the stand-in for JMessage (cn.jpush.im): the messaging server can't be had, so its
// users, groups, conversations and messages are kept in this process. The app never logs in to
// it (no caller of the app signs up, logs in or creates a group), so getMyInfo stays null and the
// lists stay empty, as for an IM account that never signed in. A message sent to a user lands in
// that user's conversation (unread) and, when that user is the one logged in, reaches the
// registered receivers as a MessageEvent (onEvent on a background thread, onEventMainThread on
// the main thread). Callbacks run on the main thread.
package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetReceiptDetailsCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.content.EventNotificationContent;
import cn.jpush.im.android.api.content.EventNotificationContent.EventNotificationType;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.MessageReceiptStatusChangeEvent;
import cn.jpush.im.android.api.event.MessageRetractEvent;
import cn.jpush.im.api.BasicCallback;

public final class InProcessServer {
    /** How long after sending a message its sender may take it back. */
    static final long RETRACT_MILLIS = 3 * 60 * 1000;
    static final int NOT_LOGGED_IN = 1;
    static final int NOT_FOUND = 2;
    static final int NOT_ALLOWED = 3;
    static final int OUT_OF_TIME = 4;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService EVENTS = Executors.newSingleThreadExecutor();
    private static final Map<String, UserInfo> USERS = new LinkedHashMap<>();
    private static final Map<Long, GroupInfo> GROUPS = new LinkedHashMap<>();
    /** Each user's conversations, by "single:" + user name or "group:" + group id. */
    private static final Map<String, Map<String, Conversation>> CONVERSATIONS = new HashMap<>();
    /** Each user's silenced conversations, by the same keys. */
    private static final Map<String, Map<String, Integer>> NO_DISTURB = new HashMap<>();
    private static final List<Object> RECEIVERS = new CopyOnWriteArrayList<>();
    private static volatile UserInfo me;
    private static int nextMessageId = 1;

    private InProcessServer() {
    }

    static void onMain(Runnable runnable) {
        MAIN.post(runnable);
    }

    static void answer(BasicCallback callback, int code, String message) {
        if (callback != null) {
            onMain(() -> callback.gotResult(code, message));
        }
    }

    static String myName() {
        UserInfo user = me;
        return user == null ? null : user.userName;
    }

    // Accounts

    public static void logout() {
        me = null;
    }

    public static UserInfo getMyInfo() {
        return me;
    }

    /**
     * Looks only among users held in this process rather than asking a server as JMessage does,
     * and nothing shown here ever adds to USERS, so every lookup answers NOT_FOUND with a null
     * user.
     */
    public static synchronized void getUserInfo(String userName, GetUserInfoCallback callback) {
        UserInfo user = USERS.get(userName);
        onMain(() -> callback.gotResult(user != null ? 0 : NOT_FOUND, user != null ? "Success" : "No such user", user));
    }

    static synchronized List<UserInfo> users(Collection<String> names) {
        List<UserInfo> users = new ArrayList<>();
        for (String name : names) {
            if (USERS.containsKey(name)) {
                users.add(USERS.get(name));
            }
        }
        return users;
    }

    static boolean contains(List<UserInfo> users, String userName) {
        for (UserInfo user : users) {
            if (user.getUserName() != null && user.getUserName().equals(userName)) {
                return true;
            }
        }
        return false;
    }

    static synchronized Object target(ConversationType type, String targetId) {
        if (type == ConversationType.single) {
            return USERS.get(targetId);
        }
        return type == ConversationType.group ? GROUPS.get(Long.valueOf(targetId)) : null;
    }

    static synchronized int getNoDisturb(String key) {
        Map<String, Integer> silenced = NO_DISTURB.get(myName());
        Integer value = silenced == null ? null : silenced.get(key);
        return value == null ? 0 : value;
    }

    static synchronized void setNoDisturb(String key, int noDisturb, BasicCallback callback) {
        String name = myName();
        if (name == null) {
            answer(callback, NOT_LOGGED_IN, "Not logged in");
            return;
        }
        NO_DISTURB.computeIfAbsent(name, k -> new HashMap<>()).put(key, noDisturb);
        answer(callback, 0, "Success");
    }

    // Groups

    public static synchronized void getGroupInfo(long groupId, GetGroupInfoCallback callback) {
        GroupInfo group = GROUPS.get(groupId);
        onMain(() -> callback.gotResult(group != null ? 0 : NOT_FOUND, group != null ? "Success" : "No such group", group));
    }

    /** The groups that the logged-in user is a member of. */
    public static synchronized void getGroupIDList(GetGroupIDListCallback callback) {
        String name = myName();
        List<Long> ids = new ArrayList<>();
        for (GroupInfo group : GROUPS.values()) {
            if (group.members.contains(name)) {
                ids.add(group.groupId);
            }
        }
        onMain(() -> callback.gotResult(name != null ? 0 : NOT_LOGGED_IN, name != null ? "Success" : "Not logged in", ids));
    }

    /** A member leaves; the owner can't, and dissolves the group instead. */
    public static synchronized void exitGroup(long groupId, BasicCallback callback) {
        GroupInfo group = GROUPS.get(groupId);
        String name = myName();
        if (group == null || name == null || !group.members.contains(name) || group.owner.equals(name)) {
            answer(callback, NOT_ALLOWED, "Can't leave this group");
            return;
        }
        notifyGroup(group, name, EventNotificationType.group_member_exit, name);
        group.members.remove(name);
        group.keepers.remove(name);
        answer(callback, 0, "Success");
    }

    public static synchronized void dissolveGroup(long groupId, BasicCallback callback) {
        GroupInfo group = GROUPS.get(groupId);
        if (group == null || !group.owner.equals(myName())) {
            answer(callback, NOT_ALLOWED, "Only the owner dissolves a group");
            return;
        }
        notifyGroup(group, myName(), EventNotificationType.group_member_removed, group.groupName);
        GROUPS.remove(groupId);
        answer(callback, 0, "Success");
    }

    /** Makes a change to a group that the logged-in user may make, then tells its members. */
    static synchronized void changeGroup(GroupInfo group, boolean ownerOnly, BasicCallback callback,
                                         EventNotificationType type, String text, Runnable change) {
        String name = myName();
        boolean allowed = name != null && (group.owner.equals(name) || (!ownerOnly && group.keepers.contains(name)));
        if (!allowed) {
            answer(callback, name == null ? NOT_LOGGED_IN : NOT_ALLOWED, "Not allowed");
            return;
        }
        change.run();
        answer(callback, 0, "Success");
        notifyGroup(group, name, type, text);
    }

    private static void notifyGroup(GroupInfo group, String actor, EventNotificationType type, String text) {
        Message message = new Message();
        message.id = nextMessageId++;
        message.from = USERS.get(actor);
        message.targetType = ConversationType.group;
        message.targetId = String.valueOf(group.groupId);
        message.content = new EventNotificationContent(type, text);
        message.createTime = System.currentTimeMillis();
        message.status = MessageStatus.send_success;
        for (String member : new ArrayList<>(group.members)) {
            Conversation conversation = conversation(member, ConversationType.group, message.targetId, null);
            conversation.messages.add(message);
            if (!member.equals(actor)) {
                conversation.unreadCount++;
            }
            dispatch(member, new MessageEvent(message));
        }
    }

    // Conversations and messages

    static synchronized Map<String, Conversation> conversations(String owner) {
        return CONVERSATIONS.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    static synchronized Conversation conversation(String owner, ConversationType type, String targetId, String appKey) {
        if (owner == null || target(type, targetId) == null) {
            return null;
        }
        String key = type + ":" + targetId;
        Map<String, Conversation> conversations = conversations(owner);
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(owner, type, targetId, appKey);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    /** A message from the logged-in user, put in the conversation before it is sent. */
    public static synchronized Message createMessage(Conversation conversation, MessageContent content, List<UserInfo> atList, boolean atAll) {
        if (conversation == null || me == null) {
            return null;
        }
        Message message = new Message();
        message.id = nextMessageId++;
        message.from = me;
        message.targetType = conversation.type;
        message.targetId = conversation.targetId;
        message.targetAppKey = conversation.targetAppKey;
        message.content = content;
        message.createTime = System.currentTimeMillis();
        message.atAll = atAll;
        if (atList != null) {
            message.atUsers.addAll(atList);
        }
        conversation.messages.add(message);
        return message;
    }

    /** Gives the message to its receivers: the user, or the group's other members. */
    public static synchronized void send(Message message) {
        String name = myName();
        List<String> recipients = new ArrayList<>();
        Object target = message.from == null ? null : target(message.targetType, message.targetId);
        if (target instanceof UserInfo) {
            recipients.add(message.targetId);
        } else if (target instanceof GroupInfo && ((GroupInfo) target).members.contains(name)) {
            recipients.addAll(((GroupInfo) target).members);
            recipients.remove(name);
        }
        if (name == null || !name.equals(message.from.userName) || target == null || (target instanceof GroupInfo && !((GroupInfo) target).members.contains(name))) {
            message.status = MessageStatus.send_fail;
            answer(message.getSendCompleteCallback(), name == null ? NOT_LOGGED_IN : NOT_ALLOWED, "Can't send this message");
            return;
        }
        // The status is final before this method returns, with no in-between sending state such as
        // JMessage has while its server answers; only the callbacks and events come later, posted
        // to the main thread or the event thread.
        message.status = MessageStatus.send_success;
        message.recipients.addAll(recipients);
        message.unreceiptCnt = recipients.size();
        // Upload progress is reported once, straight at 1.0, because nothing is uploaded; JMessage
        // reports growing fractions while a file's content uploads.
        if (message.getContentUploadProgressCallback() != null) {
            onMain(() -> message.getContentUploadProgressCallback().onProgressUpdate(1.0));
        }
        answer(message.getSendCompleteCallback(), 0, "Success");
        for (String recipient : recipients) {
            String peer = message.targetType == ConversationType.single ? name : message.targetId;
            Conversation conversation = conversation(recipient, message.targetType, peer, message.from.appKey);
            if (!conversation.messages.contains(message)) {
                conversation.messages.add(message);
            }
            conversation.unreadCount++;
            dispatch(recipient, new MessageEvent(message));
        }
    }

    public static synchronized void forward(Message message, Conversation conversation, BasicCallback callback) {
        Message copy = createMessage(conversation, message.content, null, false);
        if (copy == null) {
            answer(callback, NOT_FOUND, "No conversation to forward to");
            return;
        }
        copy.setOnSendCompleteCallback(callback);
        send(copy);
    }

    static synchronized boolean haveRead(Message message) {
        String name = myName();
        return message.from != null && (message.from.userName.equals(name) || message.readers.contains(name));
    }

    /** The logged-in user has read a message sent to them; its sender is told. */
    static synchronized void markRead(Message message, BasicCallback callback) {
        String name = myName();
        if (name == null || !message.recipients.contains(name)) {
            answer(callback, NOT_ALLOWED, "Not a message to this user");
            return;
        }
        if (message.readers.add(name)) {
            message.unreceiptCnt = message.recipients.size() - message.readers.size();
            message.unreceiptMtime = System.currentTimeMillis();
            String peer = message.targetType == ConversationType.single ? message.targetId : message.targetId;
            Conversation senderConversation = conversation(message.from.userName, message.targetType, peer, null);
            if (senderConversation != null) {
                dispatch(message.from.userName, new MessageReceiptStatusChangeEvent(senderConversation));
            }
        }
        answer(callback, 0, "Success");
    }

    static synchronized void receiptDetails(Message message, GetReceiptDetailsCallback callback) {
        List<String> unread = new ArrayList<>(message.recipients);
        unread.removeAll(message.readers);
        List<GetReceiptDetailsCallback.ReceiptDetails> details = new ArrayList<>();
        details.add(new GetReceiptDetailsCallback.ReceiptDetails(users(message.readers), users(unread)));
        onMain(() -> callback.gotResult(0, "Success", details));
    }

    static synchronized void retract(Conversation conversation, Message message, BasicCallback callback) {
        String name = myName();
        if (name == null || message.from == null || !message.from.userName.equals(name)) {
            answer(callback, NOT_ALLOWED, "Not the sender");
            return;
        }
        if (System.currentTimeMillis() - message.createTime > RETRACT_MILLIS) {
            answer(callback, OUT_OF_TIME, "out of time");
            return;
        }
        message.content = new PromptContent(message.from.getDisplayName() + "撤回了一条消息");
        answer(callback, 0, "Success");
        for (String recipient : message.recipients) {
            dispatch(recipient, new MessageRetractEvent(message));
        }
    }

    // Events

    public static void registerEventReceiver(Object receiver) {
        if (!RECEIVERS.contains(receiver)) {
            RECEIVERS.add(receiver);
        }
    }

    public static void unRegisterEventReceiver(Object receiver) {
        RECEIVERS.remove(receiver);
    }

    /** Hands the event to the receivers' onEvent / onEventMainThread, when the user is logged in. */
    static void dispatch(String userName, Object event) {
        if (userName == null || !userName.equals(myName())) {
            return;
        }
        for (Object receiver : RECEIVERS) {
            for (Method method : receiver.getClass().getMethods()) {
                Class<?>[] parameters = method.getParameterTypes();
                if (parameters.length != 1 || !parameters[0].isInstance(event)) {
                    continue;
                }
                Runnable call = () -> {
                    try {
                        method.invoke(receiver, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                };
                if (method.getName().equals("onEvent")) {
                    EVENTS.execute(call);
                } else if (method.getName().equals("onEventMainThread")) {
                    MAIN.post(call);
                }
            }
        }
    }
}
