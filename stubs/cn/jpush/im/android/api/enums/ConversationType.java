// Stand-in for JMessage's ConversationType (cn.jpush.im): a talk with one person or a group.
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single, group
}
