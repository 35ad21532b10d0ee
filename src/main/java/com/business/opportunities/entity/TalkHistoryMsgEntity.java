/*
 * Holds a type string and a list of TalkMsgEntity items; toString prints the list through the
 * list's own toString, and the getter returns the stored list itself, which is null until set.
 */
package com.business.opportunities.entity;

import java.util.List;

public class TalkHistoryMsgEntity {
    @Override
    public String toString() {
        return "TalkHistoryMsgEntity{" +
                "type='" + type + '\'' +
                ", chatlist=" + chatlist +
                '}';
    }

    private String type;
    private List<TalkMsgEntity> chatlist;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<TalkMsgEntity> getChatlist() {
        return chatlist;
    }

    public void setChatlist(List<TalkMsgEntity> chatlist) {
        this.chatlist = chatlist;
    }


}
