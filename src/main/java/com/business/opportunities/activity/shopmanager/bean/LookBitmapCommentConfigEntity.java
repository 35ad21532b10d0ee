/*
 * Wraps a single boolean, blackListFlag, inside a data object; callers read it through
 * getData().isBlackListFlag().
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;

public class LookBitmapCommentConfigEntity implements Serializable {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private boolean blackListFlag;

        public boolean isBlackListFlag() {
            return blackListFlag;
        }
    }
}
