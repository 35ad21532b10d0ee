/*
 * A success flag and a data object with one list of CardIntroduceBean items, the same item type
 * that CardIntroEntity uses.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CardMyResumeEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CardIntroduceBean> cardIntroduce;

        public List<CardIntroduceBean> getCardIntroduce() {
            return cardIntroduce;
        }
    }
}
