/*
 * Callback interface with one method taking an id string and a name string.
 */
package com.business.opportunities.activity.cloud.interfaces;

public interface OnToNextFolderListener {
    void onNextFolder(String id, String name);
}
