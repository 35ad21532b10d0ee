/*
 * Holds a mini program code response: a success flag and one data entry whose only field is the
 * image path codeImgPath.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class WxMiniCodeEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String codeImgPath;

        public String getCodeImgPath() {
            return codeImgPath;
        }
    }
}
