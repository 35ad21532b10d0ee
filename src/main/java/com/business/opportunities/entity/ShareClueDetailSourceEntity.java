/*
 * Lists the source trail of a shared clue. Each ListBean row records an IP, an address, a business
 * type and id, an operation, a channel type, a start time, referee and sharer names, and a nested
 * BusDescriptionBean with a url, service id and title. All access is through getters.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ShareClueDetailSourceEntity implements Serializable {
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
            private String ip;
            private String busType;
            private String address;
            private String refereeUserName;
            private String shareUserName;
            private String operate;
            private String channelType;
            /**
             * gmtStart is a long timestamp that defaults to 0.
             */
            private long gmtStart;
            /**
             * busId is a String here, so comparing it with a numeric id needs conversion.
             */
            private String busId;
            /**
             * busDescription is null when the payload omits it, so read its url or title only
             * after a null check.
             */
            private DataBean.ListBean.BusDescriptionBean busDescription;

            public String getIp() {
                return ip;
            }

            public String getBusType() {
                return busType;
            }

            public String getAddress() {
                return address;
            }

            public String getRefereeUserName() {
                return refereeUserName;
            }

            public String getShareUserName() {
                return shareUserName;
            }

            public String getOperate() {
                return operate;
            }

            public String getChannelType() {
                return channelType;
            }

            public long getGmtStart() {
                return gmtStart;
            }

            public String getBusId() {
                return busId;
            }

            public DataBean.ListBean.BusDescriptionBean getBusDescription() {
                return busDescription;
            }

            /**
             * BusDescriptionBean has to be Serializable, because ListBean holds it as a field and
             * serializing a row serializes it too.
             */
            public static class BusDescriptionBean implements Serializable {
                private String url;
                private String serviceId;
                private String title;

                public String getUrl() {
                    return url;
                }

                public String getServiceId() {
                    return serviceId;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
