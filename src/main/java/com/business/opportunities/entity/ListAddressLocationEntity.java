/*
 * Holds a response made of a success flag and a data object. The data object carries a list of
 * named places, each with text, an address, a latitude and longitude pair and an optional picture
 * record. The outer and middle types expose only getters, while each place and its picture have
 * setters, so entries can be built or changed after the response is read. Every nested type is
 * Serializable, so a whole response can go through Java serialization as long as its list can.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class ListAddressLocationEntity implements Serializable {
    /**
     * False until something assigns it, and nothing in this class does, so an unfilled response
     * reads as failed.
     */
    private boolean success;
    /**
     * Null when the response carries no data object, so callers check it before calling getList.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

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
             * Null until set, so readers must check it before asking for its path or id.
             */
            private DataBean.ListBean.ComputerPicPath computerPicPath;
            private String id;
            private String introduce;
            private String address;
            private String name;
            /**
             * Latitude and longitude are primitives, so an entry with no coordinates reads as 0.0
             * and 0.0 rather than null, and a missing point cannot be told by value from one at
             * 0,0.
             */
            private double latitude;
            private double longitude;

            public DataBean.ListBean.ComputerPicPath getComputerPicPath() {
                return computerPicPath;
            }

            public void setComputerPicPath(DataBean.ListBean.ComputerPicPath computerPicPath) {
                this.computerPicPath = computerPicPath;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIntroduce() {
                return introduce;
            }

            public void setIntroduce(String introduce) {
                this.introduce = introduce;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public static class ComputerPicPath implements Serializable {
                private String commonSourceId;
                private String sourcePath;

                public String getCommonSourceId() {
                    return commonSourceId;
                }

                public void setCommonSourceId(String commonSourceId) {
                    this.commonSourceId = commonSourceId;
                }

                public String getSourcePath() {
                    return sourcePath;
                }

                public void setSourcePath(String sourcePath) {
                    this.sourcePath = sourcePath;
                }
            }
        }
    }
}
