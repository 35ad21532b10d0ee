/*
 * A two-level list: each top entry has a sequence and child entries, and each child has a name, an
 * alias and its own sequence.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class AppVersionFetchForAppEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * Stored as a String at both levels, so a text comparison places "10" before "9";
             * nothing here sorts by it.
             */
            private String sequence;
            /**
             * Has no initializer, so getChildren returns null rather than an empty list when no
             * children were assigned.
             */
            private List<DataBean.ListBean.ChildrenBean> children;

            public String getSequence() {
                return sequence;
            }

            public List<DataBean.ListBean.ChildrenBean> getChildren() {
                return children;
            }

            public static class ChildrenBean implements Serializable {
                private String name;
                private String alias;
                private String sequence;

                public String getName() {
                    return name;
                }

                public String getAlias() {
                    return alias;
                }

                public String getSequence() {
                    return sequence;
                }
            }
        }
    }
}
