package com.business.opportunities.entity;

import com.business.opportunities.employees.entity.HomeworkDetailBean;

import java.io.Serializable;
import java.util.List;

public class MediaInteractiveByDateListEntity implements Serializable {
    private boolean success;
    private long data;

    public boolean isSuccess() {
        return success;
    }

    public long getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<HomeworkDetailBean> list;
        private int collectCount;
        private int transmitCount;
        private int interactCount;
        private int barrageCount;
        private int praiseCount;
        private int shareCount;
        private int commentCount;
        private String name;

        public List<HomeworkDetailBean> getList() {
            return list;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public int getTransmitCount() {
            return transmitCount;
        }

        public int getInteractCount() {
            return interactCount;
        }

        public int getBarrageCount() {
            return barrageCount;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public String getName() {
            return name;
        }

        public static class ListBean implements Serializable {
            private int date;
            private int interactCount;

            public int getDate() {
                return date;
            }

            public int getInteractCount() {
                return interactCount;
            }
        }
    }
}
