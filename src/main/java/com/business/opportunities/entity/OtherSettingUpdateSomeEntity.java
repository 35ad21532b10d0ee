/*
 * Builds a small settings-update object by hand: callers create a Cols, set app_logo_index on it
 * and pass it to setCols, or cols stays null.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class OtherSettingUpdateSomeEntity implements Serializable {
    private Cols cols;

    public Cols getCols() {
        return cols;
    }

    public void setCols(Cols cols) {
        this.cols = cols;
    }

    public static class Cols implements Serializable {
        /**
         * Defaults to 0 when never set, so an unset index looks identical to an explicit index 0.
         */
        private int app_logo_index;

        public int getApp_logo_index() {
            return app_logo_index;
        }

        public void setApp_logo_index(int app_logo_index) {
            this.app_logo_index = app_logo_index;
        }
    }
}
