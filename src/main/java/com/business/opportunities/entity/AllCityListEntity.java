/*
 * A flat list of areas, each with a name, its own code and the code of its parent area. Any
 * hierarchy has to be built by matching parentAreaCode against areaCode, because nothing here
 * links the entries.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class AllCityListEntity implements Serializable {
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
            private String areaName;
            /**
             * A String, so parent lookups compare it with areaCode as text.
             */
            private String parentAreaCode;
            private String areaCode;

            public String getAreaName() {
                return areaName;
            }

            public String getParentAreaCode() {
                return parentAreaCode;
            }

            public String getAreaCode() {
                return areaCode;
            }
        }
    }
}
