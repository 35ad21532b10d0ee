/*
 * Holds a DataBean with a single userInfo and a list of StudyRankListBean rows. UserInfoBean and
 * StudyRankListBean have the same five fields by name, so the single user can be shown in the same
 * way as a list row.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class StudyRankEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private DataBean.UserInfoBean userInfo;
        private List<StudyRankListBean> list;

        public DataBean.UserInfoBean getUserInfo() {
            return userInfo;
        }

        public List<StudyRankListBean> getList() {
            return list;
        }

        public static class UserInfoBean implements Serializable {
            private String headPortrait;
            private String realName;
            private String nickName;
            private int rank;
            /**
             * studyTimeLength is an int here but a long in StudyRankListBean, so copying a row's
             * value into this field needs a narrowing cast.
             */
            private int studyTimeLength;

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getRealName() {
                return realName;
            }

            public String getNickName() {
                return nickName;
            }

            public int getRank() {
                return rank;
            }

            public int getStudyTimeLength() {
                return studyTimeLength;
            }
        }
    }
}
