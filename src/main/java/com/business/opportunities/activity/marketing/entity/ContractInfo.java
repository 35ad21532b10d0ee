package com.business.opportunities.activity.marketing.entity;

import java.io.Serializable;

public class ContractInfo implements Serializable {
    private DataDTO data;
    private String gmtStart;
    private String gmtEnd;
    private boolean isPayment;

    public DataDTO getData() {
        return data;
    }

    public String getGmtStart() {
        return gmtStart;
    }

    public String getGmtEnd() {
        return gmtEnd;
    }

    public boolean isPayment() {
        return isPayment;
    }

    public static class DataDTO implements Serializable {
        private String clueName;
        private String source;
        private int clueId;

        public String getClueName() {
            return clueName;
        }

        public String getSource() {
            return source;
        }

        public int getClueId() {
            return clueId;
        }
    }
}
