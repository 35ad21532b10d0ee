/*
 * Holds a list of directory entries, each pairing an int courseDirectoryId with its directoryName.
 * Both are read-only through getters.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;
import java.util.List;

public class LiveClassifyBean implements Serializable {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private int courseDirectoryId;
        private String directoryName;

        public int getCourseDirectoryId() {
            return courseDirectoryId;
        }

        public String getDirectoryName() {
            return directoryName;
        }
    }
}
