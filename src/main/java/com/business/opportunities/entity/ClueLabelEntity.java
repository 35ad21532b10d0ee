package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ClueLabelEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ClueCallOnEntity.DataBean.ListBean> list;

        public List<ClueCallOnEntity.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private int commonClueLabelId;
            private boolean add;
            private String label;

            public ListBean() {
            }

            public ListBean(int commonClueLabelId, java.lang.String label) {
                this.commonClueLabelId = commonClueLabelId;
                this.label = label;
            }

            public int getCommonClueLabelId() {
                return commonClueLabelId;
            }

            public void setCommonClueLabelId(int commonClueLabelId) {
                this.commonClueLabelId = commonClueLabelId;
            }

            public boolean isAdd() {
                return add;
            }

            public void setAdd(boolean add) {
                this.add = add;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }
    }
}
