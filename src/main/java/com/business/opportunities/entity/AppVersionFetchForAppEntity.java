package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class AppVersionFetchForAppEntity implements Serializable {
    private long data;

    public long getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        public static class ListBean implements Serializable {
            private String sequence;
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
