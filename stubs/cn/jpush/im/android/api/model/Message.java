// Stand-in for JMessage's Message (cn.jpush.im): a message of the in-process messaging server
// (see InProcessServer); whether it has been read is seen from the logged-in user.
package cn.jpush.im.android.api.model;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import cn.jpush.im.android.api.callback.GetReceiptDetailsCallback;
import cn.jpush.im.android.api.callback.GetUserInfoListCallback;
import cn.jpush.im.android.api.callback.ProgressUpdateCallback;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.api.BasicCallback;

public class Message {
    int id;
    UserInfo from;
    ConversationType targetType;
    String targetId;
    String targetAppKey;
    MessageContent content;
    volatile MessageStatus status = MessageStatus.created;
    long createTime;
    boolean atAll;
    final List<UserInfo> atUsers = new ArrayList<>();
    final List<String> recipients = new ArrayList<>();
    final Set<String> readers = new LinkedHashSet<>();
    int unreceiptCnt;
    long unreceiptMtime;
    private BasicCallback sendCompleteCallback;
    private ProgressUpdateCallback uploadProgressCallback;
    private ProgressUpdateCallback downloadProgressCallback;

    public Message() {
    }

    public int getId() {
        return id;
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content == null ? null : content.getContentType();
    }

    public long getCreateTime() {
        return createTime;
    }

    public MessageStatus getStatus() {
        return status;
    }

    public UserInfo getFromUser() {
        return from;
    }

    public String getFromAppKey() {
        return from == null ? null : from.getAppKey();
    }

    public ConversationType getTargetType() {
        return targetType;
    }

    public String getTargetID() {
        return targetId;
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    /** The UserInfo or GroupInfo that the message was sent to. */
    public Object getTargetInfo() {
        return InProcessServer.target(targetType, targetId);
    }

    public String getTargetName() {
        Object target = getTargetInfo();
        if (target instanceof UserInfo) {
            return ((UserInfo) target).getDisplayName();
        }
        return target instanceof GroupInfo ? ((GroupInfo) target).getGroupName() : null;
    }

    /** How many receivers have not read the message yet. */
    public int getUnreceiptCnt() {
        return unreceiptCnt;
    }

    public void setUnreceiptCnt(int unreceiptCnt) {
        this.unreceiptCnt = unreceiptCnt;
    }

    public long getUnreceiptMtime() {
        return unreceiptMtime;
    }

    public void setUnreceiptMtime(long unreceiptMtime) {
        this.unreceiptMtime = unreceiptMtime;
    }

    /** True for the logged-in user's own messages and for those the user has read. */
    public boolean haveRead() {
        return InProcessServer.haveRead(this);
    }

    public void setHaveRead(BasicCallback callback) {
        InProcessServer.markRead(this, callback);
    }

    public void cancelSend() {
        // Only turns a never-sent message into a failed one, since send finishes within its call
        // and nothing is left in flight; JMessage can also stop a file upload that is under way.
        if (status == MessageStatus.created) {
            status = MessageStatus.send_fail;
        }
    }

    public boolean isAtMe() {
        return atAll || InProcessServer.contains(atUsers, InProcessServer.myName());
    }

    public boolean isAtAll() {
        return atAll;
    }

    public void getAtUserList(GetUserInfoListCallback callback) {
        List<UserInfo> users = new ArrayList<>(atUsers);
        InProcessServer.onMain(() -> callback.gotResult(0, "Success", users));
    }

    public void getReceiptDetails(GetReceiptDetailsCallback callback) {
        InProcessServer.receiptDetails(this, callback);
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        sendCompleteCallback = callback;
    }

    public boolean isSendCompleteCallbackExists() {
        return sendCompleteCallback != null;
    }

    BasicCallback getSendCompleteCallback() {
        return sendCompleteCallback;
    }

    public void setOnContentUploadProgressCallback(ProgressUpdateCallback callback) {
        uploadProgressCallback = callback;
    }

    public boolean isContentUploadProgressCallbackExists() {
        return uploadProgressCallback != null;
    }

    ProgressUpdateCallback getContentUploadProgressCallback() {
        return uploadProgressCallback;
    }

    public void setOnContentDownloadProgressCallback(ProgressUpdateCallback callback) {
        downloadProgressCallback = callback;
    }

    public boolean isContentDownloadProgressCallbackExists() {
        return downloadProgressCallback != null;
    }

    public ProgressUpdateCallback getContentDownloadProgressCallback() {
        return downloadProgressCallback;
    }
}
