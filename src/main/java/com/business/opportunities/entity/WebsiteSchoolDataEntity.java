/*
 * Holds site traffic data: a success flag and one data entry with IP, UV and PV totals, each
 * beside a list of ListDataBean entries for the same measure.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class WebsiteSchoolDataEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The three totals are Strings rather than numbers, so a caller parses them before doing
         * any arithmetic, while the lists keep their own entries.
         */
        private String ipTotal;
        private String uvTotal;
        private String pvTotal;
        private List<ListDataBean> uvList;
        private List<ListDataBean> pvList;
        private List<ListDataBean> ipList;

        public String getIpTotal() {
            return ipTotal;
        }

        public String getUvTotal() {
            return uvTotal;
        }

        public String getPvTotal() {
            return pvTotal;
        }

        public List<ListDataBean> getUvList() {
            return uvList;
        }

        public List<ListDataBean> getPvList() {
            return pvList;
        }

        public List<ListDataBean> getIpList() {
            return ipList;
        }
    }
}
