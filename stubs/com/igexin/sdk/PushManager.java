// Stand-in for Getui's PushManager (com.igexin.sdk), a push service that can't be had: a plain
// stand-in that keeps the alias and badge it is given and sends nothing.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private String alias;
    private int badgeNum;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public boolean bindAlias(Context context, String alias) {
        this.alias = alias;
        return true;
    }

    /**
     * The isSelf flag is ignored in this stub, and the stored alias is cleared only when it
     * matches. In Getui, true unbinds only this client and false unbinds every client bound to the
     * alias.
     */
    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (alias != null && alias.equals(this.alias)) {
            this.alias = null;
        }
        return true;
    }

    public boolean setBadgeNum(Context context, int badgeNum) {
        this.badgeNum = badgeNum;
        return true;
    }
}
