/*
 * Holds an order message: a title, a cover, a long id and several status fields, all read-only.
 */
package com.business.opportunities.entity.ws.servicetalk;

import java.io.Serializable;

public class OrderMsgEntity implements Serializable {
    private String title;
    private String cover;
    private String orderType;
    private String refundStatus;
    /**
     * Only id is numeric; orderType, refundStatus, activityType, groupState and state are all
     * strings, so callers compare them as text.
     */
    private long id;
    private String activityType;
    private String remark;
    private String groupState;
    private String state;

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public long getId() {
        return id;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getRemark() {
        return remark;
    }

    public String getGroupState() {
        return groupState;
    }

    public String getState() {
        return state;
    }
}
