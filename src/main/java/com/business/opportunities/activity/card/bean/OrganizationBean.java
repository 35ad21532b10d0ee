/*
 * Carries one node of an organisation or classify tree, together with sign-in and homepage fields,
 * all filled from outside and read through getters. The tree goes two levels deep: children is a
 * list of ChildrenBean, and each child names its parent only by parentClassifyId. check,
 * havechoose and ispress can be set from outside, and the other fields are read-only here.
 */
package com.business.opportunities.activity.card.bean;

import java.io.Serializable;
import java.util.List;

public class OrganizationBean implements Serializable {
    private int classId;
    /**
     * hasChildren and children are separate fields that nothing here keeps in step, so check the
     * list for null even when hasChildren is true.
     */
    private boolean hasChildren;
    private String teacherCount;
    /**
     * The one flag with both a getter and a setter; it starts false.
     */
    private boolean check;
    private String classSequence;
    private String className;
    private int studentCount;
    private boolean havechoose;
    private int commonHomepageInfoTypeId;
    /**
     * date is a long while signDate, timeStart and timeEnd are Strings; this class does no
     * conversion between them.
     */
    private long date;
    private String userId;
    private int signDateId;
    private String timeStart;
    private int shopClassifyId;
    private int homeworkClassifyId;
    private String timeEnd;
    private String classifyName;
    private boolean ispress;
    private int sign;
    private int signTimeId;
    private String roleId;
    private String signDate;
    private String loginName;
    private int commentsClassifyId;
    private String cardAccountIdStr;
    /**
     * May be null when nothing was filled in. getChildren returns this same list, so changes made
     * through it change this bean.
     */
    private List<ChildrenBean> children;
    private String realName;
    private int isSign;

    public int getClassId() {
        return classId;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public String getTeacherCount() {
        return teacherCount;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getClassSequence() {
        return classSequence;
    }

    public String getClassName() {
        return className;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setHavechoose(boolean havechoose) {
        this.havechoose = havechoose;
    }

    public int getCommonHomepageInfoTypeId() {
        return commonHomepageInfoTypeId;
    }

    public long getDate() {
        return date;
    }

    public String getUserId() {
        return userId;
    }

    public int getSignDateId() {
        return signDateId;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public int getShopClassifyId() {
        return shopClassifyId;
    }

    public int getHomeworkClassifyId() {
        return homeworkClassifyId;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setIspress(boolean ispress) {
        this.ispress = ispress;
    }

    public int getSign() {
        return sign;
    }

    public int getSignTimeId() {
        return signTimeId;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getLoginName() {
        return loginName;
    }

    public int getCommentsClassifyId() {
        return commentsClassifyId;
    }

    public String getCardAccountIdStr() {
        return cardAccountIdStr;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public String getRealName() {
        return realName;
    }

    public int getIsSign() {
        return isSign;
    }

    /**
     * Static, so a child holds no hidden reference to an outer OrganizationBean and serializes on
     * its own; it is a leaf with no children of its own.
     */
    public static class ChildrenBean implements Serializable {
        private String classifyName;
        private int commonHomepageInfoTypeId;
        private int parentClassifyId;

        public String getClassifyName() {
            return classifyName;
        }

        public int getCommonHomepageInfoTypeId() {
            return commonHomepageInfoTypeId;
        }

        public int getParentClassifyId() {
            return parentClassifyId;
        }
    }
}
