/*
 * Plain holder for one chat mute message, with getters, setters and a toString that prints all
 * three fields.
 */
package com.business.opportunities.websocket;

/**
 * {"content":"type = <code>interactChat</code>, cmd = <code>friendGag</code>, content:用户新消息， friendGag=true禁言 friendGag=false解除禁言
 */
public class FriendGagEntity {
    /**
     * content : lalalla
     * friendGag : false
     * type : layin
     */

    private String content;
    /**
     * A primitive boolean, so an instance never given a value reports false, the same as an
     * explicit lift of the mute.
     */
    private boolean friendGag;
    private String type;

    @Override
    public String toString() {
        return "FriendGagEntity{" +
                "content='" + content + '\'' +
                ", friendGag=" + friendGag +
                ", type='" + type + '\'' +
                '}';
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isFriendGag() {
        return friendGag;
    }

    public void setFriendGag(boolean friendGag) {
        this.friendGag = friendGag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
