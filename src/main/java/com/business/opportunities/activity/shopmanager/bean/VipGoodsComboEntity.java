/*
 * Holds a list of combos, each with an int coverId, a cover string, a comboName and an int
 * comboId, all read-only through getters.
 */
package com.business.opportunities.activity.shopmanager.bean;

import java.io.Serializable;
import java.util.List;

public class VipGoodsComboEntity implements Serializable {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        /**
         * The cover is carried twice, as an int id and as a String, with nothing here linking the
         * two.
         */
        private int coverId;
        private String cover;
        private String comboName;
        private int comboId;

        public int getCoverId() {
            return coverId;
        }

        public String getCover() {
            return cover;
        }

        public String getComboName() {
            return comboName;
        }

        public int getComboId() {
            return comboId;
        }
    }
}
