// Stand-in for JMessage's ContentType (cn.jpush.im): the kind of a message's content.
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text, image, voice, file, video, custom, eventNotification, prompt
}
