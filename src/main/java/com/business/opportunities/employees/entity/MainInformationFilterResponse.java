/*
 * Models a two-level tree of information types: each top-level entry has a type name, an id and
 * child entries with their own id and name. Children carry no further list, so the tree is exactly
 * two levels deep.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class MainInformationFilterResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String typeName;
        private List<DataBean.ChildrenBean> children;
        private int commonHomepageInfoTypeId;

        public String getTypeName() {
            return typeName;
        }

        public List<DataBean.ChildrenBean> getChildren() {
            return children;
        }

        public int getCommonHomepageInfoTypeId() {
            return commonHomepageInfoTypeId;
        }

        public static class ChildrenBean implements Serializable {
            /**
             * Shares its field name with the parent's id, yet nothing here links a child back to
             * its parent.
             */
            private int commonHomepageInfoTypeId;
            private String typeName;

            public int getCommonHomepageInfoTypeId() {
                return commonHomepageInfoTypeId;
            }

            public String getTypeName() {
                return typeName;
            }
        }
    }
}
