package com.business.opportunities;

import com.business.opportunities.entity.ShareTaskDetailEntity;

import java.util.List;

/**
 * The reply of /api/operate/task/queryPageForProgress: the task's type (2 = an order task) and a page of the
 * users' progress rows, the rows of the task detail.
 */
public class ShareTaskDetailOtherEntity {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private List<ShareTaskDetailEntity.DataBean.ListBean> list;

        public int getType() {
            return type;
        }

        public List<ShareTaskDetailEntity.DataBean.ListBean> getList() {
            return list;
        }
    }
}
