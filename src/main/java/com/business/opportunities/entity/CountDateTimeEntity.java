package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class CountDateTimeEntity implements Serializable {
    private List<CreditOrScoreRankEntity.DataBean> data;

    public List<CreditOrScoreRankEntity.DataBean> getData() {
        return data;
    }
}
