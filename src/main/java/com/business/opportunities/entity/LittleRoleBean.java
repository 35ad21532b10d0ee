/*
 * Holds one role's id, name, open flag, person count and modification times plus a havechoose
 * flag, as a plain Serializable bean with no logic and no toString.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class LittleRoleBean implements Serializable {

    private long gmtModified;
    /**
     * An int flag rather than a boolean; no setter restricts its values and it defaults to 0.
     */
    private int isOpen;
    private long modifiedTimeStamp;
    private int personCount;
    private int roleId;
    private String roleName;
    /**
     * Defaults to false; its getter is isHavechoose() under the JavaBean boolean convention, so
     * the bean property name stays havechoose.
     */
    private boolean havechoose;


    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public long getModifiedTimeStamp() {
        return modifiedTimeStamp;
    }

    public void setModifiedTimeStamp(long modifiedTimeStamp) {
        this.modifiedTimeStamp = modifiedTimeStamp;
    }

    public int getPersonCount() {
        return personCount;
    }

    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public boolean isHavechoose() {
        return havechoose;
    }

    public void setHavechoose(boolean havechoose) {
        this.havechoose = havechoose;
    }
}
