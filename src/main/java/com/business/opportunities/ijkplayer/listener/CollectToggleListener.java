package com.business.opportunities.ijkplayer.listener;

//收藏
public interface CollectToggleListener {
    /**
     * toggle collect
     */
    void onTogglecollect();
}
