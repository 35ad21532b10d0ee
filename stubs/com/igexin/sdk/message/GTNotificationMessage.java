// Stand-in for Getui's GTNotificationMessage (com.igexin.sdk): a pushed notification.
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private final String title;

    public GTNotificationMessage(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
