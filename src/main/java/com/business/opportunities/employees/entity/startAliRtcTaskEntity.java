/*
 * Data holder for a start-task result: a DataBean carrying a request ID string and an int task id,
 * with a toString that prints both for logging.
 */
package com.business.opportunities.employees.entity;

public class startAliRtcTaskEntity {
    public startAliRtcTaskEntity() {
    }

    @Override
    public String toString() {
        // The printed label is "startAliRtcTask", without the Entity suffix used in the class
        // name.
        return "startAliRtcTask{" +
                "data=" + data +
                '}';
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    private DataBean data;

    /**
     * Its int taskId defaults to 0 when never set, while requestID defaults to null.
     */
    public static class DataBean {

        private String requestID;

        @Override
        public String toString() {
            return "DataBean{" +
                    "requestID='" + requestID + '\'' +
                    ", taskId=" + taskId +
                    '}';
        }

        public String getRequestID() {
            return requestID;
        }

        public void setRequestID(String requestID) {
            this.requestID = requestID;
        }

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        private int taskId;
    }
}
