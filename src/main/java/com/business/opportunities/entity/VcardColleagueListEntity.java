/*
 * Holds a colleague card list: data wraps an inner list, so callers reach each entry through
 * getData().getList(), one level deeper than VCardListEntity.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class VcardColleagueListEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each ListBean carries a card account id kept as a string, plus an avatar, name and position,
     * all strings with getters only.
     */
    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String cardAccountIdStr;
            private String avatar;
            private String cardName;
            private String position;

            public String getCardAccountIdStr() {
                return cardAccountIdStr;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCardName() {
                return cardName;
            }

            public String getPosition() {
                return position;
            }
        }

        public static class LIST implements Serializable {
        }
    }
}
