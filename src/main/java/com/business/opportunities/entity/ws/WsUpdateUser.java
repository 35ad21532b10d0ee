/*
 * Holds a user update message with an int uid and a mic flag, both read-only.
 */
package com.business.opportunities.entity.ws;

import java.io.Serializable;

public class WsUpdateUser implements Serializable {
    private boolean mic;
    private int uid;

    public boolean isMic() {
        return mic;
    }

    public int getUid() {
        return uid;
    }
}
