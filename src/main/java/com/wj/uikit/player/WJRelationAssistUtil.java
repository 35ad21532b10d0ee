/*
 * One instance is created eagerly when the class loads, and it builds its RelationAssist lazily on
 * the first getRelationAssist call. Every later caller gets that same player until destroy()
 * releases it and clears the field, after which the next call builds a fresh one.
 */
package com.wj.uikit.player;

import android.content.Context;

import com.kk.taurus.playerbase.assist.RelationAssist;

/**
 * Holds the one player that the device screens share, so that a picture can move from one
 * container to another without being loaded again; destroy() releases it.
 */
public class WJRelationAssistUtil {
    private static final WJRelationAssistUtil sInstance = new WJRelationAssistUtil();
    private RelationAssist mRelationAssist;

    public static WJRelationAssistUtil getInstance() {
        return sInstance;
    }

    public RelationAssist getRelationAssist(Context context) {
        if (mRelationAssist == null) {
            // The application context is kept rather than the caller's, so the long-lived shared
            // player does not hold a finished activity.
            mRelationAssist = new RelationAssist(context.getApplicationContext());
        }
        return mRelationAssist;
    }

    public void destroy() {
        if (mRelationAssist != null) {
            mRelationAssist.destroy();
            mRelationAssist = null;
        }
    }
}
