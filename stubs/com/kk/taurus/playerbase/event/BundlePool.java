// Stand-in for playerbase (com.kk.taurus.playerbase, video player library): hands out the Bundles that carry event arguments.
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

public class BundlePool {

    /**
     * Always a new Bundle here; the library hands out an empty Bundle from a small reused pool
     * when one is free.
     */
    public static Bundle obtain() {
        return new Bundle();
    }
}
