/*
 * Models a list of class entries as plain mutable objects: the outer class holds a List of
 * DataBean, and each DataBean carries one entry's id, name, level, type, order values and head
 * counts plus flags. Fields change only through their setters, which assign directly with no
 * checks, and toString gives one-line text for logging.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the list under "data". Both the outer class and the nested DataBean are Serializable.
 * An instance serializes whether its list is null, empty or holds DataBean elements.
 */
public class ClassListByCourseIdEntity implements Serializable {

    /**
     * Stays null until setData runs; the list is stored and returned by reference, not copied.
     */
    private List<DataBean> data;

    /**
     * Concatenation uses the list's own toString, which in turn calls each DataBean.toString, or
     * prints null when unset.
     */
    @Override
    public String toString() {
        return "ClassListByCourseIdEntity{" +
                "data=" + data +
                '}';
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, like the outer class. Its primitive fields read 0 or false when never
     * set.
     */
    public static class DataBean implements Serializable {
        /**
         * Covers every field but ischoose, so that flag never shows in this text; className,
         * classSequence and classType print in single quotes.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "allLevelLoop=" + allLevelLoop +
                    ", classId=" + classId +
                    ", classLevel=" + classLevel +
                    ", className='" + className + '\'' +
                    ", classSequence='" + classSequence + '\'' +
                    ", classType='" + classType + '\'' +
                    ", hasChildren=" + hasChildren +
                    ", sort=" + sort +
                    ", studentCount=" + studentCount +
                    ", studentSequenceCount=" + studentSequenceCount +
                    ", teacherCount=" + teacherCount +
                    '}';
        }

        private boolean allLevelLoop;
        /**
         * classId and classLevel are plain ints; sort is an int while classSequence is text, and
         * nothing here derives one from the other.
         */
        private int classId;
        private int classLevel;
        private String className;
        /**
         * Not among the fields named in toString; it is read and written only through isIschoose
         * and setIschoose.
         */
        private boolean ischoose;
        private String classSequence;
        private String classType;
        /**
         * Stored as given; no method here checks it against any list of child entries.
         */
        private boolean hasChildren;
        private int sort;
        private int studentCount;
        private int studentSequenceCount;
        private int teacherCount;

        public boolean isAllLevelLoop() {
            return allLevelLoop;
        }

        public void setAllLevelLoop(boolean allLevelLoop) {
            this.allLevelLoop = allLevelLoop;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public int getClassLevel() {
            return classLevel;
        }

        public void setClassLevel(int classLevel) {
            this.classLevel = classLevel;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        /**
         * The name follows the boolean getter pattern applied to ischoose, so the bean property is
         * ischoose.
         */
        public boolean isIschoose() {
            return ischoose;
        }

        public void setIschoose(boolean ischoose) {
            this.ischoose = ischoose;
        }

        public String getClassSequence() {
            return classSequence;
        }

        public void setClassSequence(String classSequence) {
            this.classSequence = classSequence;
        }

        public String getClassType() {
            return classType;
        }

        public void setClassType(String classType) {
            this.classType = classType;
        }

        public boolean isHasChildren() {
            return hasChildren;
        }

        public void setHasChildren(boolean hasChildren) {
            this.hasChildren = hasChildren;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStudentCount() {
            return studentCount;
        }

        public void setStudentCount(int studentCount) {
            this.studentCount = studentCount;
        }

        public int getStudentSequenceCount() {
            return studentSequenceCount;
        }

        public void setStudentSequenceCount(int studentSequenceCount) {
            this.studentSequenceCount = studentSequenceCount;
        }

        public int getTeacherCount() {
            return teacherCount;
        }

        public void setTeacherCount(int teacherCount) {
            this.teacherCount = teacherCount;
        }
    }
}
