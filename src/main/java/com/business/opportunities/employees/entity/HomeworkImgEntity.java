package com.business.opportunities.employees.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class HomeworkImgEntity implements Parcelable {
    private boolean checkPic = false;
    private long fileSize;
    private long imageId;
    private String imageUrl;
    private String imgType = "";
    private String sourceName;
    private Bitmap resource;
    private String path;
    private String type = "1";
    //编辑之后的图
    private Bitmap bitmapEdit;
    //原图
    private Bitmap originalBitmap;

    public HomeworkImgEntity() {
    }

    protected HomeworkImgEntity(Parcel in) {
        checkPic = in.readByte() != 0;
        fileSize = in.readLong();
        imageId = in.readLong();
        imageUrl = in.readString();
        imgType = in.readString();
        sourceName = in.readString();
        resource = in.readParcelable(Bitmap.class.getClassLoader());
        originalBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        bitmapEdit = in.readParcelable(Bitmap.class.getClassLoader());
        path = in.readString();
        type = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (checkPic ? 1 : 0));
        dest.writeLong(fileSize);
        dest.writeLong(imageId);
        dest.writeString(imageUrl);
        dest.writeString(imgType);
        dest.writeString(sourceName);
        dest.writeParcelable(resource, flags);
        dest.writeParcelable(originalBitmap, flags);
        dest.writeParcelable(bitmapEdit, flags);
        dest.writeString(path);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomeworkImgEntity> CREATOR = new Creator<HomeworkImgEntity>() {
        @Override
        public HomeworkImgEntity createFromParcel(Parcel in) {
            return new HomeworkImgEntity(in);
        }

        @Override
        public HomeworkImgEntity[] newArray(int size) {
            return new HomeworkImgEntity[size];
        }
    };

    public Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    public void setOriginalBitmap(Bitmap originalBitmap) {
        this.originalBitmap = originalBitmap;
    }

    public Bitmap getBitmapEdit() {
        return bitmapEdit;
    }

    public void setBitmapEdit(Bitmap bitmapEdit) {
        this.bitmapEdit = bitmapEdit;
    }

    public String getImgType() {
        return imgType;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Bitmap getResource() {
        return resource;
    }

    public void setResource(Bitmap resource) {
        this.resource = resource;
    }

    public boolean isCheckPic() {
        return checkPic;
    }

    public void setCheckPic(boolean checkPic) {
        this.checkPic = checkPic;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getImageId() {
        return imageId;
    }

    public void setImageId(long imageId) {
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

    @Override
    public String toString() {
        return "HomeworkImgEntity{" +
                "checkPic=" + checkPic +
                ", fileSize=" + fileSize +
                ", imageId=" + imageId +
                ", imageUrl='" + imageUrl + '\'' +
                ", imgType='" + imgType + '\'' +
                ", sourceName='" + sourceName + '\'' +
                ", resource=" + resource +
                ", path='" + path + '\'' +
                ", type='" + type + '\'' +
                ", bitmapEdit='" + bitmapEdit + '\'' +
                ", originalBitmap='" + originalBitmap + '\'' +
                '}';
    }
}
