/*
 * Groups a list of TagBean tags under one tag type string.
 */
package com.business.opportunities.activity.card.bean;

import java.util.List;

public class TagsBean {
    public String tagType;
    public List<TagBean> mTags;
}
