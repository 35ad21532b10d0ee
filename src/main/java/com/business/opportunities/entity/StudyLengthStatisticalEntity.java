/*
 * Wraps a study-time statistics reply: the outer object holds a code, message, success flag and
 * timestamp around a DataBean. DataBean stores lengths in seconds as floats, set through int
 * setters; docLength, smallLength, videoLength, wzbLength and zbLength each have a float getter
 * ending in L that returns the raw seconds and a String getter that converts to hours through
 * dataToW, while total has only the String form. Rate fields are stored and returned as doubles
 * untouched. StudyRankBean holds one ranked user and renders the summed study time as a short
 * string with a unit suffix.
 */
package com.business.opportunities.entity;

import java.util.List;

public class StudyLengthStatisticalEntity {

    private String code;
    private DataBean data;
    private String message;
    private boolean success;
    private long timeStamp;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public static class DataBean {

        private float docLength;
        private double docRate;
        private float smallLength;
        private double smallRate;
        private float total;
        private float videoLength;
        private double videoRate;
        private float wzbLength;
        private double wzbRate;
        private float zbLength;
        private double zbRate;
        private List<ListDataBean> studySumChart;
        private List<StudyRankBean> studySumMouthRank;
        private List<StudyRankBean> studySumWeekRank;

        /**
         * The month and week rank lists are stored and returned as the same references the caller
         * passes in, with no copy, and stay null until set.
         */
        public void setStudySumMouthRank(List<StudyRankBean> studySumMouthRank) {
            this.studySumMouthRank = studySumMouthRank;
        }

        public void setStudySumWeekRank(List<StudyRankBean> studySumWeekRank) {
            this.studySumWeekRank = studySumWeekRank;
        }

        public List<StudyRankBean> getStudySumMouthRank() {
            return studySumMouthRank;
        }

        public List<StudyRankBean> getStudySumWeekRank() {
            return studySumWeekRank;
        }

        public static class StudyRankBean {

            private String headPortrait;
            private String nickname;
            private String position;
            private int rank;
            private String realName;
            private String sex;
            private long studyTimeSum;
            private int userId;

            public String getHeadPortrait() {
                return headPortrait;
            }

            public void setHeadPortrait(String headPortrait) {
                this.headPortrait = headPortrait;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            /**
             * Picks the largest unit the value reaches and uses integer division, so fractions are
             * dropped: 5400 seconds gives 5400/3600 = 1 with the hour suffix, 90 seconds gives 1
             * with the minute suffix, and 59 seconds stays 59 with the second suffix. At 10000
             * hours or more the hour count is divided again by 10000 and marked with w; for
             * example 36000000 seconds is 10000 hours and prints as 1w plus the hour suffix.
             * Negative values fall through to the seconds branch unchanged.
             */
            public String getStudyTimeSum() {
                if (studyTimeSum >= 60*60) {
                    if ((studyTimeSum / 60 / 60) >= 10000) {
                        return studyTimeSum / 60 / 60 / 10000 + "w时";
                    } else {
                        return studyTimeSum / 60 / 60 + "时";
                    }
                } else if (studyTimeSum >= 60) {
                    if ((studyTimeSum / 60) >= 10000) {
                        return studyTimeSum / 60 / 10000 + "w分";
                    } else {
                        return studyTimeSum / 60 + "分";
                    }
                } else {
                    return studyTimeSum + "秒";
                }
            }

            /**
             * Takes seconds as a long, while the getter returns formatted text, so no getter here
             * returns the raw number.
             */
            public void setStudyTimeSum(long studyTimeSum) {
                this.studyTimeSum = studyTimeSum;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }
        }

        /**
         * Divides by 3600 and formats to one decimal, e.g. 5400 gives "1.5" and 100 gives "0.0";
         * unlike dataToW2 it never rescales large values. String.format uses the default locale,
         * so the decimal separator may be a comma on some devices.
         */
        public String dataToW(float data) {
            return String.format("%.1f", data / 3600.0F);
        }
        public String getWzbLength() {
            return dataToW(wzbLength);
        }

        public float getWzbLengthL() {
            return wzbLength;
        }

        /**
         * Takes an int but stores a float, which keeps only 24 bits of precision, so int values
         * above 16777216 may round on conversion; the other int length setters below do the same.
         */
        public void setWzbLength(int wzbLength) {
            this.wzbLength = wzbLength;
        }

        public double getZbRate() {
            return zbRate;
        }

        public void setZbRate(double zbRate) {
            this.zbRate = zbRate;
        }

        /**
         * Returns the total as hours text through dataToW; unlike the five other lengths, total
         * has no raw float getter.
         */
        public String getTotal() {
            return dataToW(total);
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public float getVideoLengthL() {
            return videoLength;
        }

        public String getVideoLength() {
            return dataToW(videoLength);
        }

        public void setVideoLength(int videoLength) {
            this.videoLength = videoLength;
        }

        public float getDocLengthL() {
            return docLength;
        }

        public String getDocLength() {
            return dataToW(docLength);
        }

        public void setDocLength(int docLength) {
            this.docLength = docLength;
        }

        public double getVideoRate() {
            return videoRate;
        }

        public void setVideoRate(double videoRate) {
            this.videoRate = videoRate;
        }

        public double getSmallRate() {
            return smallRate;
        }

        public void setSmallRate(double smallRate) {
            this.smallRate = smallRate;
        }

        public double getDocRate() {
            return docRate;
        }

        public void setDocRate(double docRate) {
            this.docRate = docRate;
        }

        public String getZbLength() {
            return dataToW(zbLength);
        }

        /**
         * Converts the zb, small and wzb lengths to hours separately with dataToW2, adds them and
         * formats to one decimal; for example 7200, 1800 and 0 seconds give 2.0 + 0.5 + 0.0 =
         * "2.5". videoLength and docLength are not part of this sum.
         */
        public String getZbTotalLength() {
            return String.format("%.1f",(dataToW2(zbLength) + dataToW2(smallLength) + dataToW2(wzbLength)));
        }

        public float getZbLengthL() {
            return zbLength;
        }

        public void setZbLength(int zbLength) {
            this.zbLength = zbLength;
        }

        public double getWzbRate() {
            return wzbRate;
        }

        public void setWzbRate(double wzbRate) {
            this.wzbRate = wzbRate;
        }

        public String getSmallLength() {
            return dataToW(smallLength);
        }

        public float getSmallLengthL() {
            return smallLength;
        }

        public void setSmallLength(int smallLength) {
            this.smallLength = smallLength;
        }

        public List<ListDataBean> getStudySumChart() {
            return studySumChart;
        }

        // Seconds to hours; values of 10000 hours or more are expressed in units of 10000 hours
        public float dataToW2(float data) {
            // Example: 36000000 seconds is 10000 hours, which meets the threshold and returns 1.0,
            // while 7200 seconds returns 2.0 unchanged.
            float length  = data / 3600.0F;
            if(length>=10000){
               length = length/10000;
            }
            return length;
        }

        public void setStudySumChart(List<ListDataBean> studySumChart) {
            this.studySumChart = studySumChart;
        }

    }
}
