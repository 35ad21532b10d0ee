/*
 * Builds a create request for an event with a title, introduction, address, city code, map point
 * and name, start and end times, and two image lists. Every field is set through a setter and none
 * is read back here, so the object only carries values outward. Image entries are
 * ComputerPicPathBean objects made from an int id and a path.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class PostCreatePicLiveEntity implements Serializable {
    private long endTime;
    private String commonHomepageInfoId;
    private String address;
    private String cityCode;
    /**
     * mapLatitude and mapLongitude default to 0.0, a real coordinate, so leaving them unset cannot
     * be told apart from sending that point.
     */
    private double mapLatitude;
    private String title;
    private String mapName;
    private long startTime;
    private String introduce;
    /**
     * computerPicPath and computerPicPathVertical are separate lists of the same entry type;
     * setting one leaves the other null unless it is set too.
     */
    private List<ComputerPicPathBean> computerPicPath;
    private double mapLongitude;
    private List<ComputerPicPathBean> computerPicPathVertical;

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setCommonHomepageInfoId(String commonHomepageInfoId) {
        this.commonHomepageInfoId = commonHomepageInfoId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setMapLatitude(double mapLatitude) {
        this.mapLatitude = mapLatitude;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setComputerPicPath(List<ComputerPicPathBean> computerPicPath) {
        this.computerPicPath = computerPicPath;
    }

    public void setMapLongitude(double mapLongitude) {
        this.mapLongitude = mapLongitude;
    }

    public void setComputerPicPathVertical(List<ComputerPicPathBean> computerPicPathVertical) {
        this.computerPicPathVertical = computerPicPathVertical;
    }

    public static class ComputerPicPathBean implements Serializable {
        private String commonSourceId;
        private String sourcePath;

        public ComputerPicPathBean(int commonSourceId, String sourcePath) {
            // Turns the int id into its decimal text, so 42 becomes "42" and -1 becomes "-1";
            // after this the id is kept only as a String.
            this.commonSourceId = String.valueOf(commonSourceId);
            this.sourcePath = sourcePath;
        }

        public String getCommonSourceId() {
            return commonSourceId;
        }

        public String getSourcePath() {
            return sourcePath;
        }
    }
}
