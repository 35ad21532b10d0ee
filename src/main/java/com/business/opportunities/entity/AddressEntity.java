/*
 * A list of address records, each with province, city, region, detail, contact name and phone, an
 * id and a default flag. All fields are read-only, and the list is returned as stored, without
 * copying.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class AddressEntity implements Serializable {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private String province;
        private String region;
        private String telPhone;
        /**
         * A primitive boolean, so a record whose flag was never set reports false from isDefaultX.
         */
        private boolean defaultX;
        private String detail;
        private String id;
        private String name;
        private String city;

        public String getProvince() {
            return province;
        }

        public String getRegion() {
            return region;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public boolean isDefaultX() {
            return defaultX;
        }

        public String getDetail() {
            return detail;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCity() {
            return city;
        }
    }
}
