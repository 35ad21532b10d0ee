/*
 * Response wrapper listing promotion activities. Each ListBean item carries activity and content
 * ids, a cover and title, two reward levels in both int and string form, bonus text, a visitor
 * total, a required duration, a state and an end time.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class NationalPromotionPlanListEntity implements Serializable {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * rewardSecondLevel and rewardFirstLevel are ints, while their S-suffixed twins are
             * strings. The two forms are separate fields, and nothing here keeps them in step.
             */
            private int rewardSecondLevel;
            private int activityId;
            private String coverPath;
            private int rewardFirstLevel;
            /**
             * bonusHas and bonusHasS are both strings, so unlike the reward pair they differ only
             * by name.
             */
            private String bonusHas;
            private String bonusHasS;
            /**
             * A String id, while activityId is an int, so the two ids cannot be compared directly.
             */
            private String contentId;
            private String rewardFirstLevelS;
            private String contentType;
            /**
             * Kept as a string rather than a count, so no arithmetic is done on it here.
             */
            private String visitorTotal;
            private int durationSecondRequired;
            /**
             * A string state, unlike the int state in the withdrawal record entity.
             */
            private String state;
            /**
             * A long, unlike the other numeric fields here, so it keeps values beyond the int
             * range.
             */
            private long endTime;
            private String rewardSecondLevelS;
            private String contentTitle;

            public int getRewardSecondLevel() {
                return rewardSecondLevel;
            }

            public int getActivityId() {
                return activityId;
            }

            public String getCoverPath() {
                return coverPath;
            }

            public int getRewardFirstLevel() {
                return rewardFirstLevel;
            }

            public String getBonusHas() {
                return bonusHas;
            }

            public String getBonusHasS() {
                return bonusHasS;
            }

            public String getContentId() {
                return contentId;
            }

            public String getRewardFirstLevelS() {
                return rewardFirstLevelS;
            }

            public String getContentType() {
                return contentType;
            }

            public String getVisitorTotal() {
                return visitorTotal;
            }

            public int getDurationSecondRequired() {
                return durationSecondRequired;
            }

            public String getState() {
                return state;
            }

            public long getEndTime() {
                return endTime;
            }

            public String getRewardSecondLevelS() {
                return rewardSecondLevelS;
            }

            public String getContentTitle() {
                return contentTitle;
            }
        }
    }
}
