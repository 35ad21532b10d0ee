/*
 * Serializable model of a two-level shop classification. data lists top-level categories, each
 * with a name, an id and a list of children. Each child carries its own id, its name and a parent
 * id. The classes expose only getters, and no field is set anywhere in the code here.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;
import java.util.List;

public class MainShopFilterResponse implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * children may be absent in a response, so callers should allow for a null list as well as
         * an empty one.
         */
        private List<DataBean.ChildrenBean> children;
        private String classifyName;
        private int shopClassifyId;

        public List<DataBean.ChildrenBean> getChildren() {
            return children;
        }

        public String getClassifyName() {
            return classifyName;
        }

        public int getShopClassifyId() {
            return shopClassifyId;
        }

        public static class ChildrenBean implements Serializable {
            private int parentClassifyId;
            private int shopClassifyId;
            private String classifyName;

            public int getParentClassifyId() {
                return parentClassifyId;
            }

            public int getShopClassifyId() {
                return shopClassifyId;
            }

            public String getClassifyName() {
                return classifyName;
            }
        }
    }
}
