/*
 * Read-only holder for a success flag and a DataBean listing submissions, each with the
 * submitter's head portrait, real name, a creation time held as a long and an AnswerInfoBean. The
 * answer part has a text answer, a single filePath and a list of FileListBean entries, each with
 * its own fileName and filePath.
 */
package com.business.opportunities.entity;

import java.io.Serializable;
import java.util.List;

public class FormSubmitItemDetailEntity implements Serializable {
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
            private String headPortrait;
            private String realName;
            private long gmtCreate;
            /**
             * A nested answer object that is null on an entry never filled, so callers reach the
             * answer text only after a null check.
             */
            private DataBean.ListBean.AnswerInfoBean answerInfo;

            public String getHeadPortrait() {
                return headPortrait;
            }

            public String getRealName() {
                return realName;
            }

            public long getGmtCreate() {
                return gmtCreate;
            }

            public DataBean.ListBean.AnswerInfoBean getAnswerInfo() {
                return answerInfo;
            }

            public static class AnswerInfoBean implements Serializable {
                private String answer;
                /**
                 * This single filePath sits beside fileList, whose entries each carry their own
                 * filePath; the class does not tie the two together or keep them consistent.
                 */
                private String filePath;
                private List<DataBean.ListBean.AnswerInfoBean.FileListBean> fileList;

                public String getAnswer() {
                    return answer;
                }

                public String getFilePath() {
                    return filePath;
                }

                public List<DataBean.ListBean.AnswerInfoBean.FileListBean> getFileList() {
                    return fileList;
                }

                public static class FileListBean implements Serializable {
                    private String fileName;
                    private String filePath;

                    public String getFileName() {
                        return fileName;
                    }

                    public String getFilePath() {
                        return filePath;
                    }
                }
            }
        }
    }
}
