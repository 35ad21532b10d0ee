package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class IM_NoticeDetailEntity implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private long gmtCreate;
        private String title;
        private String realName;
        private String unReadUser;
        private String nickname;
        private int detail;
        private List<UnReadUserBean> readUser;
        private List<DataBean.ListBean> list;
        private int isNeedConfirm;

        public long getGmtCreate() {
            return gmtCreate;
        }

        public String getTitle() {
            return title;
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

        public List<UnReadUserBean> getReadUser() {
            return readUser;
        }

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public int getIsNeedConfirm() {
            return isNeedConfirm;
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
