/*
 * Callback that takes an id and a fragment name, for opening a folder fragment.
 */
package com.business.opportunities.fragment.share.shareFragment.materialFragment;

public interface FolderCallback {
    void newFramgnet(String id, String fragname);
}
