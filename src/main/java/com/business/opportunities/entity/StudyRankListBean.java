/*
 * Holds one ranked entry: a long studyTimeLength, an int rank, a head portrait and two names. It
 * is the element type of StudyRankEntity's list and has only getters.
 */
package com.business.opportunities.entity;

import java.io.Serializable;

public class StudyRankListBean implements Serializable {
    private long studyTimeLength;
    private int rank;
    private String headPortrait;
    private String realName;
    private String nickName;

    public long getStudyTimeLength() {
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
