/*
 * Models a classification tree reply with public fields. data holds the top nodes, each
 * ClassifyCourse can nest children and list its courses in courseSubList, and show flags mark
 * visibility. The outer show starts true, while each node's show starts false.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class DressClassifyCourseEntity implements Serializable {

    public boolean success;
    public String message;
    public String code;
    public List<ClassifyCourse> data;
    public boolean show = true;

    public static class ClassifyCourse implements Serializable {
        public boolean show;
        public String shopClassifyId;
        public String classifyName;
        public String parentId;
        public String url;
        public List<ClassifyCourse> children;
        /**
         * Link back to the enclosing node. When children also point at their parent the graph
         * contains cycles, which Java serialization follows without looping.
         */
        public ClassifyCourse parent;
        public List<CourseSub> courseSubList;
        public int shopCount;
        public String classifyImage;
        public String parentClassifyId;
        public String courseClassifyId;
        public String classifyImageId;
        public String classifyType;

    }

    public static class CourseSub implements Serializable {

        public String cover;
        public String courseId;
        public String childClassify;
        public String mainClassify;
        public String courseName;
        public String courseType;
    }
}
