// Stand-in for JMessage's GroupInfo (cn.jpush.im): a group of the in-process messaging server
// (see InProcessServer). Its owner and keepers may change it; each change is told to the
// members as an event notification in the group's conversation.
package cn.jpush.im.android.api.model;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import cn.jpush.im.android.api.content.EventNotificationContent.EventNotificationType;
import cn.jpush.im.api.BasicCallback;

public class GroupInfo {
    long groupId;
    String groupName;
    String groupDescription;
    String owner;
    String avatarPath;
    final Set<String> members = new LinkedHashSet<>();
    final Set<String> keepers = new LinkedHashSet<>();

    public long getGroupID() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    /** The user name of the owner. */
    public String getGroupOwner() {
        return owner;
    }

    /** 1 for a group that is not public: every group here is private. */
    public int getGroupFlag() {
        return 1;
    }

    public File getAvatarFile() {
        return avatarPath == null ? null : new File(avatarPath);
    }

    public List<UserInfo> getGroupMembers() {
        return InProcessServer.users(members);
    }

    public List<GroupMemberInfo> getGroupMemberInfos() {
        List<GroupMemberInfo> infos = new ArrayList<>();
        for (UserInfo user : InProcessServer.users(members)) {
            infos.add(new GroupMemberInfo(user));
        }
        return infos;
    }

    public List<UserInfo> getGroupKeepers() {
        return InProcessServer.users(keepers);
    }

    public int getNoDisturb() {
        return InProcessServer.getNoDisturb("group:" + groupId);
    }

    public void setNoDisturb(int noDisturb, BasicCallback callback) {
        InProcessServer.setNoDisturb("group:" + groupId, noDisturb, callback);
    }

    public void updateName(String name, BasicCallback callback) {
        InProcessServer.changeGroup(this, false, callback, EventNotificationType.group_info_updated, "name", () -> groupName = name);
    }

    public void updateDescription(String description, BasicCallback callback) {
        InProcessServer.changeGroup(this, false, callback, EventNotificationType.group_info_updated, "description",
                () -> groupDescription = description);
    }

    /**
     * The format argument is ignored and nothing is uploaded or copied: only the file's absolute
     * path is kept, so getAvatarFile later points at the caller's own file, whereas JMessage
     * uploads the image in the given format.
     */
    public void updateAvatar(File avatar, String format, BasicCallback callback) {
        InProcessServer.changeGroup(this, false, callback, EventNotificationType.group_info_updated, "avatar",
                () -> avatarPath = avatar.getAbsolutePath());
    }

    /** Only the owner names keepers, from the members. */
    public void addGroupKeeper(List<UserInfo> users, BasicCallback callback) {
        InProcessServer.changeGroup(this, true, callback, EventNotificationType.group_keeper_added, names(users), () -> {
            for (UserInfo user : users) {
                if (members.contains(user.getUserName())) {
                    keepers.add(user.getUserName());
                }
            }
        });
    }

    public void removeGroupKeeper(List<UserInfo> users, BasicCallback callback) {
        InProcessServer.changeGroup(this, true, callback, EventNotificationType.group_keeper_removed, names(users), () -> {
            for (UserInfo user : users) {
                keepers.remove(user.getUserName());
            }
        });
    }

    static String names(List<UserInfo> users) {
        StringBuilder text = new StringBuilder();
        for (UserInfo user : users) {
            text.append(text.length() == 0 ? "" : ",").append(user.getDisplayName());
        }
        return text.toString();
    }
}
