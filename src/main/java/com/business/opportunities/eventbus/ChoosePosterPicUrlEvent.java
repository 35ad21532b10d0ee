/*
 * Bundles the chosen image paths with a name, both fixed at construction; the list reference is
 * stored as given, so later changes by the sender show through getPicpathlist.
 */
package com.business.opportunities.eventbus;

import java.util.List;

/**
 * 选择海报点击确定后回传的图片地址
 */

public class ChoosePosterPicUrlEvent {
    private List<String> picpathlist;
    private String picname;

    public ChoosePosterPicUrlEvent(List<String> picpathlist , String picname) {
        this.picpathlist = picpathlist;
        this.picname = picname;
    }

    public List<String> getPicpathlist() {
        return picpathlist;
    }

    public String getPicname() {
        return picname;
    }
}
