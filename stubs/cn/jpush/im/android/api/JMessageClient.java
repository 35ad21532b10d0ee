// Stand-in for JMessage's JMessageClient (cn.jpush.im): hands each call to the in-process
// messaging server (InProcessServer), which keeps users, groups and conversations in the app's
// process.
package cn.jpush.im.android.api;

import java.io.File;
import java.io.FileNotFoundException;

import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.content.FileContent;
import cn.jpush.im.android.api.content.ImageContent;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.exceptions.JMFileSizeExceedException;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.InProcessServer;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {

    public static void logout() {
        InProcessServer.logout();
    }

    /** The logged-in user, or null. */
    public static UserInfo getMyInfo() {
        return InProcessServer.getMyInfo();
    }

    /**
     * The appKey is ignored in this stub, so a user is found by name alone; JMessage uses the key
     * to look in that app's users.
     */
    public static void getUserInfo(String userName, String appKey, GetUserInfoCallback callback) {
        InProcessServer.getUserInfo(userName, callback);
    }

    public static void getGroupInfo(long groupId, GetGroupInfoCallback callback) {
        InProcessServer.getGroupInfo(groupId, callback);
    }

    public static void getGroupIDList(GetGroupIDListCallback callback) {
        InProcessServer.getGroupIDList(callback);
    }

    public static void exitGroup(long groupId, BasicCallback callback) {
        InProcessServer.exitGroup(groupId, callback);
    }

    public static void adminDissolveGroup(long groupId, BasicCallback callback) {
        InProcessServer.dissolveGroup(groupId, callback);
    }

    private static Message single(String userName, String appKey, MessageContent content) {
        return InProcessServer.createMessage(Conversation.createSingleConversation(userName, appKey), content, null, false);
    }

    private static Message group(long groupId, MessageContent content) {
        return InProcessServer.createMessage(Conversation.createGroupConversation(groupId), content, null, false);
    }

    public static Message createSingleTextMessage(String userName, String appKey, String text) {
        return single(userName, appKey, new TextContent(text));
    }

    public static Message createSingleImageMessage(String userName, String appKey, File image) throws FileNotFoundException {
        return single(userName, appKey, new ImageContent(image));
    }

    public static Message createSingleVoiceMessage(String userName, String appKey, File voice, int duration) throws FileNotFoundException {
        return single(userName, appKey, new VoiceContent(voice, duration));
    }

    public static Message createSingleFileMessage(String userName, String appKey, File file, String fileName)
            throws FileNotFoundException, JMFileSizeExceedException {
        return single(userName, appKey, new FileContent(file, fileName));
    }

    public static Message createGroupTextMessage(long groupId, String text) {
        return group(groupId, new TextContent(text));
    }

    public static Message createGroupImageMessage(long groupId, File image) throws FileNotFoundException {
        return group(groupId, new ImageContent(image));
    }

    public static Message createGroupVoiceMessage(long groupId, File voice, int duration) throws FileNotFoundException {
        return group(groupId, new VoiceContent(voice, duration));
    }

    public static Message createGroupFileMessage(long groupId, File file, String fileName)
            throws FileNotFoundException, JMFileSizeExceedException {
        return group(groupId, new FileContent(file, fileName));
    }

    /** Every message here keeps read receipts, so the options change nothing. */
    public static void sendMessage(Message message, MessageSendingOptions options) {
        InProcessServer.send(message);
    }

    /**
     * The options are ignored here too, as in sendMessage.
     */
    public static void forwardMessage(Message message, Conversation conversation, MessageSendingOptions options, BasicCallback callback) {
        InProcessServer.forward(message, conversation, callback);
    }

    public static void registerEventReceiver(Object receiver) {
        InProcessServer.registerEventReceiver(receiver);
    }

    public static void unRegisterEventReceiver(Object receiver) {
        InProcessServer.unRegisterEventReceiver(receiver);
    }
}
