/*
 * Holds a school's profile response: a code, message, success and time stamp envelope with a
 * DataBean of school details. Most DataBean getters return their fields unchanged. Hits,
 * trafficSum, memoryUsed and the teacher-plus-student total come back as Strings built with
 * String.format, so the types read differ from the float or long types written. Formatting uses
 * the default locale, so the decimal separator can differ by device settings.
 */
package com.business.opportunities.entity;

public class SchoolInfoEntity {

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

        private String address;
        private long gmtExpire;
        private int platformId;
        private String shoolName;
        /**
         * The field is a float although its setter takes a long, so a long above 16,777,216 (2^24)
         * is rounded to the nearest float on assignment.
         */
        private float memoryUsed=0; //已使用容量
        private int personNumLimit;
        /**
         * Stored as a float; a fractional count appears rounded in getTeacherStudentCount.
         */
        private float studentCount;
        private float teacherCount;
        private float hits=0;
        private float trafficSum=0;
        private String topLevelDomain;
        private String contactNumber;
        private String logo;
        private int classCount;
        private String secondLevelDomain;
        private String introduction;

        /**
         * getMemoryLength returns this value unscaled, whereas getMemoryUsed divides by 1024, so
         * the two getters do not report in the same scaled form.
         */
        private long memoryLength=0; //实际总容量

        /**
         * Rounds to a whole number: 12.6 gives "13" and 12.4 gives "12".
         */
        public String getHits() {
            return String.format("%.0f",hits);
        }

        public void setHits(float hits) {
            this.hits = hits;
        }

        /**
         * Formats to two decimals: 3.14159 gives "3.14", and the default 0 gives "0.00".
         */
        public String getTrafficSum() {
            return String.format("%.2f",trafficSum);
        }

        public void setTrafficSum(float trafficSum) {
            this.trafficSum = trafficSum;
        }

        public float getStudentCount() {
            return studentCount;
        }

        public void setStudentCount(float studentCount) {
            this.studentCount = studentCount;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public long getGmtExpire() {
            return gmtExpire;
        }

        public void setGmtExpire(long gmtExpire) {
            this.gmtExpire = gmtExpire;
        }

        public int getPlatformId() {
            return platformId;
        }

        public void setPlatformId(int platformId) {
            this.platformId = platformId;
        }


        /**
         * Divides the float by 1024 and keeps two decimals: a stored 1536 gives "1.50", and 500
         * gives "0.49".
         */
        public String getMemoryUsed() {
            return String.format("%.2f",memoryUsed / 1024);
        }

        /**
         * The long parameter is widened to the float field implicitly, with the rounding noted on
         * the field.
         */
        public void setMemoryUsed(long memory) {
            this.memoryUsed = memory;
        }

        public int getPersonNumLimit() {
            return personNumLimit;
        }

        public void setPersonNumLimit(int personNumLimit) {
            this.personNumLimit = personNumLimit;
        }

        public float getTeacherCount() {
            return teacherCount;
        }

        /**
         * Adds the two float counts and rounds the sum to a whole number: 30 teachers and 400
         * students give "430".
         */
        public String getTeacherStudentCount(){
            return String.format("%.0f",teacherCount+studentCount);
        }

        public void setTeacherCount(float teacherCount) {
            this.teacherCount = teacherCount;
        }

        public String getShoolName() {
            return shoolName;
        }

        public void setShoolName(String shoolName) {
            this.shoolName = shoolName;
        }

        public int getClassCount() {
            return classCount;
        }

        public void setClassCount(int classCount) {
            this.classCount = classCount;
        }

        public String getTopLevelDomain() {
            return topLevelDomain;
        }

        public void setTopLevelDomain(String topLevelDomain) {
            this.topLevelDomain = topLevelDomain;
        }

        public String getContactNumber() {
            return contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public long getMemoryLength() {
            return memoryLength;
        }

        public void setMemoryLength(long memoryLength) {
            this.memoryLength = memoryLength;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getSecondLevelDomain() {
            return secondLevelDomain;
        }

        public void setSecondLevelDomain(String secondLevelDomain) {
            this.secondLevelDomain = secondLevelDomain;
        }
    }
}
