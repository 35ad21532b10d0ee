/*
 * Holds a list of image id strings, which stays null until something fills it.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class PostWriteFollowUpImg implements Serializable {
    private List<String> imageIdList;

    public List<String> getImageIdList() {
        return imageIdList;
    }
}
