/*
 * Holds a detail record as nested beans, each implementing Android's Parcelable so it can be
 * passed between components. The root wraps one DataBean, which pairs an ExamInfoBean (title,
 * detail, teacher names, start and end times, file and image attachments) with an ExamUserBean
 * (user id, state, submit, correct and check times, comment, remark and the user's own
 * attachments). The user bean's files and images are FileListBeanX and ImageListBeanX items. Each
 * bean that parcels its fields does so through a protected Parcel constructor and writeToParcel,
 * which must handle those fields in the same order.
 */
package com.business.opportunities.employees.entity;

import com.business.opportunities.entity.HomeworkFilesEntity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Root bean. Callers normally fill it with setData and read it back through getData, then walk
 * down into the nested beans.
 */
public class ZuoYeDetailEntity implements Parcelable {

    /**
     * Single payload object; stays null until setData is called.
     */
    private DataBean data;

    public ZuoYeDetailEntity() {
    }

    protected ZuoYeDetailEntity(Parcel in) {
    }

    /**
     * Android looks up a public static final field named exactly CREATOR to rebuild Parcelable
     * objects, so this field must keep its name and modifiers.
     */
    public static final Creator<ZuoYeDetailEntity> CREATOR = new Creator<ZuoYeDetailEntity>() {
        @Override
        public ZuoYeDetailEntity createFromParcel(Parcel in) {
            return new ZuoYeDetailEntity(in);
        }

        @Override
        public ZuoYeDetailEntity[] newArray(int size) {
            // Only allocates the array; its slots stay null until the framework fills them.
            return new ZuoYeDetailEntity[size];
        }
    };

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Zero means no file descriptors are written into the parcel; the same holds for every nested
     * bean here.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Groups the exam's own information with one user's record for that exam. Either field may be
     * null when it was never set.
     */
    public static class DataBean implements Parcelable{

        private ExamInfoBean examInfo;
        private ExamUserBean examUser;

        public DataBean() {
        }

        protected DataBean(Parcel in) {
        }

        /**
         * Lets Android rebuild a DataBean from a parcel, following the same CREATOR lookup rule as
         * the root class.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public ExamInfoBean getExamInfo() {
            return examInfo;
        }

        public void setExamInfo(ExamInfoBean examInfo) {
            this.examInfo = examInfo;
        }

        public ExamUserBean getExamUser() {
            return examUser;
        }

        public void setExamUser(ExamUserBean examUser) {
            this.examUser = examUser;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }

        /**
         * Exam-side information, such as title, description, teacher names, time window, and
         * attached files and images.
         */
        public static class ExamInfoBean implements Parcelable{

            private String detail;
            /**
             * Plain int, so a missing value reads as 0 rather than null.
             */
            private int examId;
            private String fileIds;
            /**
             * The end and start times are stored as long, and the parcel code uses writeLong and
             * readLong, so the full 64-bit value survives a round trip.
             */
            private long gmtEnd;
            private long gmtStart;
            /**
             * The id strings are kept alongside the matching object lists; nothing in this class
             * parses them or checks them against those lists.
             */
            private String imageIds;
            private String state;
            private String teacherNickName;
            private String teacherRealName;
            private String title;
            /**
             * The file list uses HomeworkFilesEntity from the shared entity package rather than a
             * nested type. Setters store the list reference itself, so later changes to that list
             * show through the getter.
             */
            private ArrayList<HomeworkFilesEntity> fileList;
            private ArrayList<HomeworkImgEntity> imageList;

            public ExamInfoBean() {
            }

            /**
             * A Parcel has no field names, only a sequence of values, so these reads must run in
             * exactly the order writeToParcel writes them: detail, examId, fileIds, gmtEnd,
             * gmtStart, imageIds, state, teacherNickName, teacherRealName, title, then imageList.
             * Adding a field means adding it at the same position on both sides.
             */
            protected ExamInfoBean(Parcel in) {
                detail = in.readString();
                examId = in.readInt();
                fileIds = in.readString();
                gmtEnd = in.readLong();
                gmtStart = in.readLong();
                imageIds = in.readString();
                state = in.readString();
                teacherNickName = in.readString();
                teacherRealName = in.readString();
                title = in.readString();
                // Rebuilds the list one item at a time through HomeworkImgEntity.CREATOR. If
                // writeTypedList was given a null list, this returns null, not an empty list.
                imageList = in.createTypedArrayList(HomeworkImgEntity.CREATOR);
            }

            public static final Creator<ExamInfoBean> CREATOR = new Creator<ExamInfoBean>() {
                @Override
                public ExamInfoBean createFromParcel(Parcel in) {
                    return new ExamInfoBean(in);
                }

                @Override
                public ExamInfoBean[] newArray(int size) {
                    return new ExamInfoBean[size];
                }
            };

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public int getExamId() {
                return examId;
            }

            public void setExamId(int examId) {
                this.examId = examId;
            }

            public String getFileIds() {
                return fileIds;
            }

            public void setFileIds(String fileIds) {
                this.fileIds = fileIds;
            }

            public long getGmtEnd() {
                return gmtEnd;
            }

            public void setGmtEnd(long gmtEnd) {
                this.gmtEnd = gmtEnd;
            }

            public long getGmtStart() {
                return gmtStart;
            }

            public void setGmtStart(long gmtStart) {
                this.gmtStart = gmtStart;
            }

            public String getImageIds() {
                return imageIds;
            }

            public void setImageIds(String imageIds) {
                this.imageIds = imageIds;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getTeacherNickName() {
                return teacherNickName;
            }

            public void setTeacherNickName(String teacherNickName) {
                this.teacherNickName = teacherNickName;
            }

            public String getTeacherRealName() {
                return teacherRealName;
            }

            public void setTeacherRealName(String teacherRealName) {
                this.teacherRealName = teacherRealName;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public ArrayList<HomeworkFilesEntity> getFileList() {
                return fileList;
            }

            public void setFileList(ArrayList<HomeworkFilesEntity> fileList) {
                this.fileList = fileList;
            }

            public ArrayList<HomeworkImgEntity> getImageList() {
                return imageList;
            }

            public void setImageList(ArrayList<HomeworkImgEntity> imageList) {
                this.imageList = imageList;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Mirror of the Parcel constructor above. Any change to the order or the types here
             * must be made there too, or later fields will be read from the wrong bytes.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(detail);
                dest.writeInt(examId);
                dest.writeString(fileIds);
                dest.writeLong(gmtEnd);
                dest.writeLong(gmtStart);
                dest.writeString(imageIds);
                dest.writeString(state);
                dest.writeString(teacherNickName);
                dest.writeString(teacherRealName);
                dest.writeString(title);
                // Writes the element count, then each HomeworkImgEntity through its own
                // writeToParcel. A null list is written as a marker that reads back as null.
                dest.writeTypedList(imageList);
            }
        }

        /**
         * One user's record for an exam: submitted content, grading comment and remark, review
         * attachments, the timestamps for submit, correct and check, and the user's own file and
         * image lists.
         */
        public static class ExamUserBean implements Parcelable{

            private String checkFileIds;
            private String checkImageIds;
            private String checkRemark;
            private String comment;
            private String detail;
            private int examId;
            private String fileIds;
            private long gmtCheck;
            private long gmtCorrect;
            private long gmtSubmit;
            private String imageIds;
            private String state;
            private int userId;
            /**
             * The check-side lists hold plain strings, so they go through writeStringList and
             * createStringArrayList rather than a typed Creator.
             */
            private ArrayList<String> checkFileList;
            private ArrayList<String> checkImageList;
            /**
             * These lists hold the nested FileListBeanX and ImageListBeanX types declared below,
             * which carry ids, sizes, URLs and source names.
             */
            private ArrayList<FileListBeanX> fileList;
            private ArrayList<ImageListBeanX> imageList;
            public ExamUserBean() {
            }

            /**
             * Reads values in the same order writeToParcel writes them. The three long timestamps
             * are read as gmtCheck, gmtCorrect, then gmtSubmit, and userId comes after state.
             */
            protected ExamUserBean(Parcel in) {
                checkFileIds = in.readString();
                checkImageIds = in.readString();
                checkRemark = in.readString();
                comment = in.readString();
                detail = in.readString();
                examId = in.readInt();
                fileIds = in.readString();
                gmtCheck = in.readLong();
                gmtCorrect = in.readLong();
                gmtSubmit = in.readLong();
                imageIds = in.readString();
                state = in.readString();
                userId = in.readInt();
                // Each string list is written as a count followed by its entries. A null list
                // comes back null, and an empty list comes back as a new empty ArrayList.
                checkFileList = in.createStringArrayList();
                checkImageList = in.createStringArrayList();
            }

            public static final Creator<ExamUserBean> CREATOR = new Creator<ExamUserBean>() {
                @Override
                public ExamUserBean createFromParcel(Parcel in) {
                    return new ExamUserBean(in);
                }

                @Override
                public ExamUserBean[] newArray(int size) {
                    return new ExamUserBean[size];
                }
            };

            public String getCheckFileIds() {
                return checkFileIds;
            }

            public void setCheckFileIds(String checkFileIds) {
                this.checkFileIds = checkFileIds;
            }

            public String getCheckImageIds() {
                return checkImageIds;
            }

            public void setCheckImageIds(String checkImageIds) {
                this.checkImageIds = checkImageIds;
            }

            public String getCheckRemark() {
                return checkRemark;
            }

            public void setCheckRemark(String checkRemark) {
                this.checkRemark = checkRemark;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public int getExamId() {
                return examId;
            }

            public void setExamId(int examId) {
                this.examId = examId;
            }

            public String getFileIds() {
                return fileIds;
            }

            public void setFileIds(String fileIds) {
                this.fileIds = fileIds;
            }

            /**
             * Returns the value stored in the long field. The parcel code keeps all 64 bits of it.
             */
            public long getGmtCheck() {
                return gmtCheck;
            }

            public void setGmtCheck(int gmtCheck) {
                this.gmtCheck = gmtCheck;
            }

            public long getGmtCorrect() {
                return gmtCorrect;
            }

            public void setGmtCorrect(long gmtCorrect) {
                this.gmtCorrect = gmtCorrect;
            }

            public long getGmtSubmit() {
                return gmtSubmit;
            }

            public void setGmtSubmit(long gmtSubmit) {
                this.gmtSubmit = gmtSubmit;
            }

            public String getImageIds() {
                return imageIds;
            }

            public void setImageIds(String imageIds) {
                this.imageIds = imageIds;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public ArrayList<String> getCheckFileList() {
                return checkFileList;
            }

            public void setCheckFileList(ArrayList<String> checkFileList) {
                this.checkFileList = checkFileList;
            }

            public ArrayList<String> getCheckImageList() {
                return checkImageList;
            }

            public void setCheckImageList(ArrayList<String> checkImageList) {
                this.checkImageList = checkImageList;
            }

            /**
             * Declared to return List while the field is an ArrayList. The same stored object is
             * returned, not a copy, so changes a caller makes to it alter this bean.
             */
            public List<FileListBeanX> getFileList() {
                return fileList;
            }

            public void setFileList(ArrayList<FileListBeanX> fileList) {
                this.fileList = fileList;
            }

            public List<ImageListBeanX> getImageList() {
                return imageList;
            }

            public void setImageList(ArrayList<ImageListBeanX> imageList) {
                this.imageList = imageList;
            }

            /**
             * Write order here defines the parcel layout that the Parcel constructor reads back.
             * Both sides must change together.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(checkFileIds);
                dest.writeString(checkImageIds);
                dest.writeString(checkRemark);
                dest.writeString(comment);
                dest.writeString(detail);
                dest.writeInt(examId);
                dest.writeString(fileIds);
                dest.writeLong(gmtCheck);
                dest.writeLong(gmtCorrect);
                dest.writeLong(gmtSubmit);
                dest.writeString(imageIds);
                dest.writeString(state);
                dest.writeInt(userId);
                // The check file list is written before the check image list, and the constructor
                // reads them in that same order.
                dest.writeStringList(checkFileList);
                dest.writeStringList(checkImageList);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * One attachment entry in the user's file list: numeric id, size as an int, URL and
             * source name.
             */
            public static class FileListBeanX implements Parcelable {

                private int fileId;
                private int fileSize;
                private String fileUrl;
                private String sourceName;

                public FileListBeanX() {
                }

                /**
                 * Reads the id first and then the size, matching writeToParcel. Swapping them
                 * would silently exchange the two int values rather than fail.
                 */
                protected FileListBeanX(Parcel in) {
                    fileId = in.readInt();
                    fileSize = in.readInt();
                    fileUrl = in.readString();
                    sourceName = in.readString();
                }

                /**
                 * Needed by Android to rebuild list items of this type from a parcel.
                 */
                public static final Creator<FileListBeanX> CREATOR = new Creator<FileListBeanX>() {
                    @Override
                    public FileListBeanX createFromParcel(Parcel in) {
                        return new FileListBeanX(in);
                    }

                    @Override
                    public FileListBeanX[] newArray(int size) {
                        return new FileListBeanX[size];
                    }
                };

                public int getFileId() {
                    return fileId;
                }

                public void setFileId(int fileId) {
                    this.fileId = fileId;
                }

                public int getFileSize() {
                    return fileSize;
                }

                public void setFileSize(int fileSize) {
                    this.fileSize = fileSize;
                }

                public String getFileUrl() {
                    return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getSourceName() {
                    return sourceName;
                }

                public void setSourceName(String sourceName) {
                    this.sourceName = sourceName;
                }

                /**
                 * Writes two ints and then two strings, in the order the constructor reads them.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(fileId);
                    dest.writeInt(fileSize);
                    dest.writeString(fileUrl);
                    dest.writeString(sourceName);
                }

                @Override
                public int describeContents() {
                    return 0;
                }
            }

            /**
             * One entry in the user's image list. It has the same shape as FileListBeanX, but the
             * field order differs: size comes before id.
             */
            public static class ImageListBeanX implements Parcelable {

                private int fileSize;
                private int imageId;
                private String imageUrl;
                private String sourceName;

                public ImageListBeanX() {
                }

                /**
                 * Size is read before imageId here, the opposite of FileListBeanX, because this
                 * class's writeToParcel writes them in that order. Keep each class consistent with
                 * itself rather than copying the other's layout.
                 */
                protected ImageListBeanX(Parcel in) {
                    fileSize = in.readInt();
                    imageId = in.readInt();
                    imageUrl = in.readString();
                    sourceName = in.readString();
                }

                public static final Creator<ImageListBeanX> CREATOR = new Creator<ImageListBeanX>() {
                    @Override
                    public ImageListBeanX createFromParcel(Parcel in) {
                        return new ImageListBeanX(in);
                    }

                    @Override
                    public ImageListBeanX[] newArray(int size) {
                        return new ImageListBeanX[size];
                    }
                };

                public int getFileSize() {
                    return fileSize;
                }

                public void setFileSize(int fileSize) {
                    this.fileSize = fileSize;
                }

                public int getImageId() {
                    return imageId;
                }

                public void setImageId(int imageId) {
                    this.imageId = imageId;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public String getSourceName() {
                    return sourceName;
                }

                public void setSourceName(String sourceName) {
                    this.sourceName = sourceName;
                }

                /**
                 * Order must match the ImageListBeanX Parcel constructor: fileSize, imageId,
                 * imageUrl, sourceName.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(fileSize);
                    dest.writeInt(imageId);
                    dest.writeString(imageUrl);
                    dest.writeString(sourceName);
                }

                @Override
                public int describeContents() {
                    return 0;
                }
            }
        }
    }
}
