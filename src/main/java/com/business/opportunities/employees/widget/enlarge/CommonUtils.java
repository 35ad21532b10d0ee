/*
 * Defines the Intent extra keys a caller uses to pass an image's URL, screen position and size.
 */
package com.business.opportunities.employees.widget.enlarge;

public class CommonUtils {



    /**
     * Keys read by EnlargeImageDetailActivity with getStringExtra and getIntExtra.
     */
    public static class SpaceImageDetail {//空间页面传过来的数据
        public final static String LOCATIONX = "locationX";
        public final static String LOCATIONY = "locationY";
        public final static String WIDTH = "width";
        public final static String HEIGHT = "height";
        public final static String IMAGEURL = "imageUrl";
        public final static String IMAGEURI = "imageUri";
    }

}
