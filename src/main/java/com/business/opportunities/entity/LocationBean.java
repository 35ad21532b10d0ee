/*
 * Holds a location that can be changed through setters: its administrative parts (province, city,
 * district, township), coordinates, a title, and building, neighborhood and formatted-address
 * strings. Values are written through setters and read back through getters. building,
 * neighborhood and formatAddress have setters but no getters in this class, so code here can write
 * them but cannot read them back. Coordinates are primitives, so they are never null.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class LocationBean implements Serializable {
    private String city;
    private String province;
    private String township;
    /**
     * Defaults to 0.0 when never set. That is itself a valid coordinate, so an unset position
     * can't be told apart from the point 0,0 by value alone.
     */
    private double latitude;
    private double longitude;
    private String title;
    private String district;
    private String building;
    private String neighborhood;
    private String formatAddress;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getTownship() {
        return township;
    }

    public void setTownship(String township) {
        this.township = township;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }
}
