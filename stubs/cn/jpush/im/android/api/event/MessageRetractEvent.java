// Stand-in for JMessage's MessageRetractEvent (cn.jpush.im): a message to the user was taken back.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

public class MessageRetractEvent {
    private final Message retractedMessage;

    public MessageRetractEvent(Message retractedMessage) {
        this.retractedMessage = retractedMessage;
    }

    public Message getRetractedMessage() {
        return retractedMessage;
    }
}
