package com.business.opportunities.employees.ui.listener;

/**
 * 添加或删除会话
 */

public class IM_ToAddDeleteConvtEvent {
    private String GetUserName;


    public IM_ToAddDeleteConvtEvent(String getUserName) {
        GetUserName = getUserName;
    }

    public String getUserName() {
        return GetUserName;
    }
}
