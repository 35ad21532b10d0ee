package com.business.opportunities.entity;

import java.io.Serializable;

public class StudyRankListBean implements Serializable {
    private String studyTimeLength;
    private int rank;
    private String headPortrait;
    private String realName;
    private String nickName;

    public String getStudyTimeLength() {
        return studyTimeLength;
    }

    public int getRank() {
        return rank;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getRealName() {
        return realName;
    }

    public String getNickName() {
        return nickName;
    }
}
