// Stand-in for Doodle (cn.hzw.doodle, drawing on a picture): the settings of a drawing screen, kept across restarts.
package cn.hzw.doodle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only these settings are kept and parcelled in this stub, while the library's params carry more,
 * such as the path to save the drawing to.
 */
public class DoodleParams implements Parcelable {
    public boolean mIsFullScreen;
    public String mImagePath;
    public float mPaintUnitSize;
    public float mPaintPixelSize = -1;
    public int mPaintColor;
    public boolean mSupportScaleItem;
    public boolean mOptimizeDrawing = true;
    public float mZoomerScale;
    public boolean mIsDrawableOutside;
    public float mMinScale = 0.25f;
    public float mMaxScale = 5f;

    public DoodleParams() {
    }

    protected DoodleParams(Parcel in) {
        mIsFullScreen = in.readInt() == 1;
        mImagePath = in.readString();
        mPaintUnitSize = in.readFloat();
        mPaintPixelSize = in.readFloat();
        mPaintColor = in.readInt();
        mSupportScaleItem = in.readInt() == 1;
        mOptimizeDrawing = in.readInt() == 1;
        mZoomerScale = in.readFloat();
        mIsDrawableOutside = in.readInt() == 1;
        mMinScale = in.readFloat();
        mMaxScale = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mIsFullScreen ? 1 : 0);
        dest.writeString(mImagePath);
        dest.writeFloat(mPaintUnitSize);
        dest.writeFloat(mPaintPixelSize);
        dest.writeInt(mPaintColor);
        dest.writeInt(mSupportScaleItem ? 1 : 0);
        dest.writeInt(mOptimizeDrawing ? 1 : 0);
        dest.writeFloat(mZoomerScale);
        dest.writeInt(mIsDrawableOutside ? 1 : 0);
        dest.writeFloat(mMinScale);
        dest.writeFloat(mMaxScale);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DoodleParams> CREATOR = new Creator<DoodleParams>() {
        @Override
        public DoodleParams createFromParcel(Parcel in) {
            return new DoodleParams(in);
        }

        @Override
        public DoodleParams[] newArray(int size) {
            return new DoodleParams[size];
        }
    };
}
