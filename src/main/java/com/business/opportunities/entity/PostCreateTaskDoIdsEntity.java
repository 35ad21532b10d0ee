/*
 * Carries a list of task doer IDs; the list starts as an empty ArrayList and is public, so callers
 * can add to it directly or replace it.
 */
package com.business.opportunities.entity;

import java.util.ArrayList;
import java.util.List;

public class PostCreateTaskDoIdsEntity {
    public List<Long> taskDoerIds = new ArrayList<>();

    public List<Long> getTaskDoerIds() {
        return taskDoerIds;
    }

    public void setTaskDoerIds(List<Long> taskDoerIds) {
        this.taskDoerIds = taskDoerIds;
    }
}
