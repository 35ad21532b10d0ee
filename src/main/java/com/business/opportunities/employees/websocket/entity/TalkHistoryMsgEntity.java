/*
 * Wraps a type string and a list of TalkMsgEntity records. toString hands the list to its own
 * toString, which prints each message through TalkMsgEntity's override.
 */
package com.business.opportunities.employees.websocket.entity;

import java.util.List;

public class TalkHistoryMsgEntity {

    private String type;
    /**
     * Never initialized here, so it stays null until setChatlist runs, and toString then prints
     * the text null.
     */
    private List<TalkMsgEntity> chatlist;

    @Override
    public String toString() {
        return "TalkHistoryMsgEntity{" +
                "type='" + type + '\'' +
                ", chatlist=" + chatlist +
                '}';
    }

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
