/*
 * Pairs a path string with a property code string; the only constructor takes both, so there is no
 * no-arg constructor and code that needs one cannot create this type.
 */
package com.business.opportunities.entity;

public class MallGoodsDetailBean {

    public MallGoodsDetailBean(String mPath, String mPropertyCode) {
        this.mPath = mPath;
        this.mPropertyCode = mPropertyCode;
    }

    private String mPath;
    private String mPropertyCode;

    public String getmPath() {
        return mPath;
    }

    public void setmPath(String mPath) {
        this.mPath = mPath;
    }

    public String getmPropertyCode() {
        return mPropertyCode;
    }

    public void setmPropertyCode(String mPropertyCode) {
        this.mPropertyCode = mPropertyCode;
    }
}
