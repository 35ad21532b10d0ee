/*
 * Wraps one user name string, fixed at construction since there is no setter; getUserName returns
 * it.
 */
package com.business.opportunities.eventbus;

public class IM_ToAddDeleteConvtEvent {
    private String GetUserName;
    public IM_ToAddDeleteConvtEvent(String userName) {
        super();
        GetUserName =   userName;
    }

    public String getUserName() {
        return GetUserName;
    }
}
