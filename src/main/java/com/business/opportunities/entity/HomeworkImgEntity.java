/*
 * Carries one homework image between Android components: its remote id, URL, local path, file size
 * and up to three bitmaps (a resource bitmap, the original and an edited one), plus a selection
 * flag and two type strings. Instances are made in one of two ways: empty through the public
 * constructor and then filled by setters, or rebuilt from a Parcel through CREATOR, which calls
 * the protected constructor. writeToParcel and that constructor must write and read the fields in
 * the same sequence.
 */
package com.business.opportunities.entity;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class HomeworkImgEntity implements Parcelable {
    /**
     * Selection flag; starts false and travels through the parcel as a single byte.
     */
    private boolean checkPic = false;
    private long fileSize;
    private long imageId;  //图片ID
    private String imageUrl;  //影像地址
    /**
     * Starts as an empty string rather than null, so a default-built instance prints and parcels
     * "" for it.
     */
    private String imgType = "";
    private String sourceName; //源文件名

    private Bitmap resource; //图片的resource
    private String path; //图片路径

    /**
     * Defaults to "1" for objects made with the no-argument constructor; a parceled copy takes
     * whatever was written instead.
     */
    private String type = "1";

    private Bitmap bitmapEdit;  //编辑后生成的Bitmap
    private Bitmap originalBitmap;  //原始图片的Bitmap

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

    /**
     * Lets Parcel-based code rebuild instances; newArray only allocates an array of nulls of the
     * requested size.
     */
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

    /**
     * Reads in exactly the writeToParcel order: the flag byte, two longs, three strings, three
     * bitmaps, then path and type. A field added to one method but not the other shifts every
     * later read.
     */
    protected HomeworkImgEntity(Parcel in) {
        checkPic = in.readByte() != 0;
        fileSize = in.readLong();
        imageId = in.readLong();
        imageUrl = in.readString();
        imgType = in.readString();
        sourceName = in.readString();
        // Bitmap's class loader is passed so the nested Parcelable can be instantiated while
        // reading.
        resource = in.readParcelable(Bitmap.class.getClassLoader());
        originalBitmap = in.readParcelable(Bitmap.class.getClassLoader());
        bitmapEdit = in.readParcelable(Bitmap.class.getClassLoader());
        path = in.readString();
        type = in.readString();
    }

    /**
     * Leaves the field defaults in place: checkPic false, imgType "", type "1", everything else
     * null or 0.
     */
    public HomeworkImgEntity() {

    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans have no direct write here, so checkPic goes out as 1 or 0 and is read back as
        // "not 0".
        dest.writeByte((byte) (checkPic ? 1 : 0));
        dest.writeLong(fileSize);
        dest.writeLong(imageId);
        dest.writeString(imageUrl);
        dest.writeString(imgType);
        dest.writeString(sourceName);
        // The three bitmaps are written in resource, original, edited order; the reading
        // constructor relies on the same order.
        dest.writeParcelable(resource, flags);
        dest.writeParcelable(originalBitmap, flags);
        dest.writeParcelable(bitmapEdit, flags);
        dest.writeString(path);
        dest.writeString(type);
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
        // Bitmaps appear through their own toString, not their pixel data.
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
