// Stand-in for JMessage's EventNotificationContent (cn.jpush.im): a change to a group, told in
// its conversation.
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

public class EventNotificationContent extends MessageContent {
    private final EventNotificationType eventNotificationType;
    private final String eventText;

    public EventNotificationContent(EventNotificationType eventNotificationType, String eventText) {
        super(ContentType.eventNotification);
        this.eventNotificationType = eventNotificationType;
        this.eventText = eventText;
    }

    public EventNotificationType getEventNotificationType() {
        return eventNotificationType;
    }

    public String getEventText() {
        return eventText;
    }

    public enum EventNotificationType {
        group_member_added, group_member_removed, group_member_exit, group_info_updated,
        group_keeper_added, group_keeper_removed
    }
}
