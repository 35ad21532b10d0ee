package com.business.opportunities.employees.entity;

public class JPushCount {
    /**
     * 极光推送参数
     */
    public static final String SP_PUSH_COUNT = "SP_PUSH_COUNT";
    private String push_homework_count;//作业推送消息计数
    private String push_exam_count;//考试推送消息计数
    private String push_question_count;//提问推送消息计数
    private String push_information_count;//通知推送消息计数

    public String getPush_homework_count() {
        return push_homework_count;
    }

    public void setPush_homework_count(String push_homework_count) {
        this.push_homework_count = push_homework_count;
    }

    public String getPush_exam_count() {
        return push_exam_count;
    }

    public void setPush_exam_count(String push_exam_count) {
        this.push_exam_count = push_exam_count;
    }

    public String getPush_question_count() {
        return push_question_count;
    }

    public void setPush_question_count(String push_question_count) {
        this.push_question_count = push_question_count;
    }

    public String getPush_information_count() {
        return push_information_count;
    }

    public void setPush_information_count(String push_information_count) {
        this.push_information_count = push_information_count;
    }
}
