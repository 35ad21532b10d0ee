package com.business.opportunities.entity;

import com.business.opportunities.employees.entity.HomeworkDetailBean;

import java.io.Serializable;
import java.util.List;

public class IM_NoticeDetailEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int isNeedConfirm;
        private List<UnReadUserBean> readUser;
        private long gmtCreate;
        private String title;
        private List<HomeworkDetailBean> list;
        private String realName;
        private String unReadUser;
        private String nickname;
        private int detail;

        public int getIsNeedConfirm() {
            return isNeedConfirm;
        }

        public List<UnReadUserBean> getReadUser() {
            return readUser;
        }

        public long getGmtCreate() {
            return gmtCreate;
        }

        public String getTitle() {
            return title;
        }

        public List<HomeworkDetailBean> getList() {
            return list;
        }

        public String getRealName() {
            return realName;
        }

        public String getUnReadUser() {
            return unReadUser;
        }

        public String getNickname() {
            return nickname;
        }

        public int getDetail() {
            return detail;
        }

        public static class ListBean implements Serializable {
            private String sourceName;
            private String sourcePath;

            public String getSourceName() {
                return sourceName;
            }

            public String getSourcePath() {
                return sourcePath;
            }
        }
    }
}
