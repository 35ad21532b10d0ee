// Stand-in for JMessage's GroupMemberInfo (cn.jpush.im): a member of a group.
package cn.jpush.im.android.api.model;

public class GroupMemberInfo {
    private final UserInfo userInfo;

    GroupMemberInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
