/*
 * Holds one attachment in public fields; fileSize is an int, and only imageUrl also has a getter.
 */
package com.business.opportunities.employees.entity;

import java.io.Serializable;

public class ZuoYeFileAndImageBean implements Serializable {
    public String fileUrl;
    public String sourceName;
    public int fileId;
    public int fileSize;
    public String imageUrl;
    public int imageId;

    public String getImageUrl() {
        return imageUrl;
    }
}
