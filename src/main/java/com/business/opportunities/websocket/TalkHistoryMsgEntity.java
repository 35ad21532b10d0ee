/*
 * Pairs a type string with a list of TalkMsgEntity chat messages. The list is stored and returned
 * as the same object, so changes made through getChatlist affect this entity; it stays null until
 * setChatlist is called.
 */
package com.business.opportunities.websocket;

import com.business.opportunities.entity.TalkMsgEntity;

import java.util.List;

/**
 * 历史消息
 */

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
