/*
 * Wraps a chat record response as a success flag plus a list of message entries, reusing
 * CustomerServiceMsgEntity.DataBean as the element type.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CustomerServiceDetailRecordEntity implements Serializable {
    private boolean success;
    private List<CustomerServiceMsgEntity.DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<CustomerServiceMsgEntity.DataBean> getData() {
        return data;
    }
}
