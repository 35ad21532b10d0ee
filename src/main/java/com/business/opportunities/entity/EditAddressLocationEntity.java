/*
 * Builds an address edit payload through setters only: introduction, address, name, latitude,
 * longitude and a nested ComputerPicPath holding a source path and a source id. No getters exist,
 * so the values can only be read out at field level, as serialization does.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class EditAddressLocationEntity implements Serializable {
    private String introduce;
    private String address;
    private String name;
    /**
     * Latitude and longitude are doubles with no range check, and an unset one stays 0.0.
     */
    private double latitude;
    private double longitude;
    /**
     * computerPicPath is null unless setComputerPicPath is called. ComputerPicPath must stay
     * Serializable, because Java serialization of this object throws when a non-null field's type
     * is not Serializable.
     */
    private ComputerPicPath computerPicPath;

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setComputerPicPath(ComputerPicPath computerPicPath) {
        this.computerPicPath = computerPicPath;
    }

    public static class ComputerPicPath implements Serializable {
        private String sourcePath;
        private String commonSourceId;

        public void setSourcePath(String sourcePath) {
            this.sourcePath = sourcePath;
        }

        public void setCommonSourceId(String commonSourceId) {
            this.commonSourceId = commonSourceId;
        }
    }
}
