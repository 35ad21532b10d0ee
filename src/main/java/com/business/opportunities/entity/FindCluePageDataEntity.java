/*
 * Read-only holder for a success flag and a DataBean with a list of ListBean entries, each
 * describing one clue: id, name, position, enterprise, avatar, description and a creation time
 * held as a long. Reaching an entry takes getData().getList().get(i). Either getData() or
 * getList() can return null on an instance whose fields were never filled, since the class assigns
 * nothing.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class FindCluePageDataEntity implements Serializable {
    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private long gmtCreate;
            private String clueEnterprise;
            private String clueAvatar;
            private String clueDescription;
            /**
             * The only numeric identifier of an entry; an unfilled entry reports 0.
             */
            private int clueId;
            private String clueName;
            private String cluePosition;

            public long getGmtCreate() {
                return gmtCreate;
            }

            public String getClueEnterprise() {
                return clueEnterprise;
            }

            public String getClueAvatar() {
                return clueAvatar;
            }

            public String getClueDescription() {
                return clueDescription;
            }

            public int getClueId() {
                return clueId;
            }

            public String getClueName() {
                return clueName;
            }

            public String getCluePosition() {
                return cluePosition;
            }
        }
    }
}
