/*
 * Wraps a notice list: data holds a list of NoticeDetailBean from the shared entity package. The
 * nested ListBean separately describes a notice with detail text, notice and questionnaire ids, a
 * file name and path, a long send time, a state, a title, and the sender's portrait and real name,
 * and it is a type distinct from NoticeDetailBean.
 */
package com.business.opportunities.employees.entity;

import com.business.opportunities.entity.NoticeDetailBean;

import java.io.Serializable;
import java.util.List;

public class ListNoticeEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Typed to NoticeDetailBean, so treating entries as ListBean would need a conversion,
         * because the two classes are unrelated here.
         */
        private List<NoticeDetailBean> list;

        public List<NoticeDetailBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            private String detail;
            private int commonNoticeId;
            private String fileName;
            /**
             * An int id, so an unassigned value reads as 0 and cannot by itself be told apart from
             * a questionnaire whose id is 0.
             */
            private int questionnaireId;
            private long gmtSend;
            private String state;
            private String title;
            private String headPortrait;
            private String realName;
            private String filePath;

            public String getDetail() {
                return detail;
            }

            public int getCommonNoticeId() {
                return commonNoticeId;
            }

            public String getFileName() {
                return fileName;
            }

            public int getQuestionnaireId() {
                return questionnaireId;
            }

            public long getGmtSend() {
                return gmtSend;
            }

            public String getState() {
                return state;
            }

            public String getTitle() {
                return title;
            }

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getRealName() {
                return realName;
            }

            public String getFilePath() {
                return filePath;
            }
        }
    }
}
