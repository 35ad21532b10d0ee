/*
 * Centred dialog for adding, editing or deleting a labelled point on an AMap map. The host
 * supplies the marker with setMarker, then calls setDialog with the coordinates and any existing
 * text, which fills the form and shows the dialog. Picking a picture is handed to
 * OnDialogImgListener, and the host answers with setImg. Done validates the form, posts it to the
 * save or edit endpoint and reports the resulting ListBean back through the listener, while Delete
 * posts the id and removes the marker from the map. The picture state is the pair mSourceId and
 * mPath, where a source id of "0" means no picture.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.DialogMapLabelBinding;
import com.business.opportunities.entity.EditAddressLocationEntity;
import com.business.opportunities.entity.ListAddressLocationEntity;
import com.business.opportunities.entity.SaveAddressLocationResultEntity;
import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class MapLabelDialog extends Dialog implements View.OnClickListener{

    Context context;
    private View customView;
    DialogMapLabelBinding binding;


    OnDialogImgListener mOnDialogImgListener;
    /**
     * Set by setDialog. True posts to saveAddressLocation and hides Delete; false posts to
     * editAddressLocation along with mId.
     */
    private boolean mIsAdd;
    private String mId;
    AMap mAMap;
    Marker mMarker;
    private double mLatitude;
    private double mLongitude;
    /**
     * "0" means no picture; any other value is sent together with mPath.
     */
    private String mSourceId = "0";
    private String mPath = "";

    public MapLabelDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_map_label, null);
        binding = DataBindingUtil.bind(customView);
        setView();
        // All four clickable views share the one onClick below, which switches on the view id.
        binding.ImgDel.setOnClickListener(this);
        binding.ImgCover.setOnClickListener(this);
        binding.TvDone.setOnClickListener(this);
        binding.TvDel.setOnClickListener(this);

    }

    public void setAMap(AMap aMap) {
        this.mAMap = aMap;
    }
    /**
     * Must be called before setDialog whenever an image path is given, because setDialog reads the
     * picture id from the marker's object. It is also needed before a save or delete that should
     * update the map.
     */
    public void setMarker(Marker marker) {
        this.mMarker = marker;
    }

    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottomDialog);
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;

        // Full width and centred on both axes; the height is left to the window's existing
        // attributes.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        window.setAttributes(layoutParams);


    }

    /**
     * Stores the coordinates, mode and id, fills only the fields whose text is non-null, and then
     * shows the dialog. A field passed as null keeps whatever text an earlier call left in it.
     */
    public void setDialog(double latitude, double longitude, boolean isAdd, String id, String title, String detailaddress, String introduce, String imgPath) {
        mLatitude = latitude;
        mId = id;
        mIsAdd = isAdd;
        mLongitude = longitude;
        if (isAdd) {
            binding.TvDialogTitle.setText("添加标注");
            binding.TvDel.setVisibility(View.GONE);
        } else {
            binding.TvDialogTitle.setText("修改标注");
            binding.TvDel.setVisibility(View.VISIBLE);
        }
        if (title != null) {
            binding.EtTitle.setText(title);
        }
        if (detailaddress != null) {
            binding.EtDetail.setText(detailaddress);
        }
        if (introduce != null) {
            binding.EtIntro.setText(introduce);
        }

        // An empty path shows the add-picture placeholder and clears the picture id; a marker's
        // picture keeps its id and path, so a save without a new choice sends them again.
        if (TextUtils.isEmpty(imgPath)) {
            mSourceId = "0";
            binding.ImgDel.setVisibility(View.GONE);
            binding.ImgCover.setImageResource(R.drawable.icon_createalbum_pic_add);
        } else {
            // Casts the marker's object to ListBean, so whenever imgPath is non-empty a marker
            // must be set and must carry that type.
            mSourceId = ((ListAddressLocationEntity.DataBean.ListBean) mMarker.getObject()).getComputerPicPath().getCommonSourceId();
            mPath = imgPath;
            binding.ImgDel.setVisibility(View.VISIBLE);
            GlideUtils.loadHttpPic(context, imgPath, binding.ImgCover);
        }

        show();

    }

    /**
     * Called by the host after a picture is chosen; it replaces the picture state and shows the
     * delete icon.
     */
    public void setImg(String path, String sourceId) {
        mSourceId = sourceId;
        mPath = path;
        binding.ImgDel.setVisibility(View.VISIBLE);
        GlideUtils.loadHttpPic(context, path, binding.ImgCover);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.Img_del:
                // Clears only the id. mPath keeps its old value but is not sent while the id is
                // "0".
                mSourceId = "0";
                binding.ImgDel.setVisibility(View.GONE);
                binding.ImgCover.setImageResource(R.drawable.icon_createalbum_pic_add);
                break;
            case R.id.Img_cover:
                if (mOnDialogImgListener != null) {
                    mOnDialogImgListener.onDialogImg();
                }
                break;
            case R.id.Tv_done:
                saveAddressLocation();
                break;
            case R.id.Tv_del:
                removeMarker();
                break;
        }
    }


    public interface OnDialogImgListener {
        void onDialogImg();

        void succsessResult(ListAddressLocationEntity.DataBean.ListBean resultMapAddressEntity);

        void editSuccsessResult(Marker marker,ListAddressLocationEntity.DataBean.ListBean mapAddressEntity);

        void showTip();
        void dismissTip();

    }

    public void setOnDialogImgListener(OnDialogImgListener onDialogImgListener) {
        mOnDialogImgListener = onDialogImgListener;
    }



    /**
     * The title must have at least 2 characters after trimming, the detail must be non-empty, and
     * the introduction may be empty. For example, a title of " A " trims to "A", so it is rejected
     * with a toast and no request is sent.
     */
    public void saveAddressLocation() {
        String title = binding.EtTitle.getText().toString().trim();
        String detail = binding.EtDetail.getText().toString().trim();
        String intro = binding.EtIntro.getText().toString().trim();
        if (TextUtils.isEmpty(title) || title.length() < 2) {
            ToastMySystem.makeText(context, "请输入2-20字标题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            ToastMySystem.makeText(context, "请输入详细地址", Toast.LENGTH_SHORT).show();
            return;
        }

        EditAddressLocationEntity editAddressLocationEntity = new EditAddressLocationEntity();
        editAddressLocationEntity.setIntroduce(intro);
        editAddressLocationEntity.setName(title);
        editAddressLocationEntity.setAddress(detail);
        editAddressLocationEntity.setLongitude(mLongitude);
        editAddressLocationEntity.setLatitude(mLatitude);

        EditAddressLocationEntity.ComputerPicPath computerPicPath = new EditAddressLocationEntity.ComputerPicPath();
        computerPicPath.setCommonSourceId(mSourceId);
        // With id "0" the source path is left unset.
        if (!"0".equals(mSourceId)) {
            computerPicPath.setSourcePath(mPath);
        }
        editAddressLocationEntity.setComputerPicPath(computerPicPath);
        if (mOnDialogImgListener != null) {
            mOnDialogImgListener.showTip();
        }

        try {
            // The entity is serialised with Gson and parsed back into a JSONObject so it can be
            // posted as the JSON body. A JSONException is only printed, and no request is sent.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(editAddressLocationEntity));
            PostRequest request = EasyHttp.post(mIsAdd ? "/api/common/saveAddressLocation" : "/api/common/editAddressLocation")
                    .json(jsonObject);
            // The edit request carries the id as an extra JSON field, and an empty mId is left
            // out.
            if (!mIsAdd) {
                if (!TextUtils.isEmpty(mId)) {
                    request.json("id", mId);
                }

            }
            request.execute(new SimpleCallBack<SaveAddressLocationResultEntity>() {
                // On failure the dialog closes, the error message is shown and the host's tip is
                // dismissed.
                @Override
                public void onError(ApiException e) {
                    dismiss();
                    ToastMySystem.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    if (mOnDialogImgListener != null) {
                        mOnDialogImgListener.dismissTip();
                    }

                }

                // Rebuilds the point on the client from the submitted values rather than from the
                // reply. An edit with a marker reuses the marker's own ListBean when the object
                // has that type, so the marker's object is updated in place; otherwise a new
                // ListBean is filled.
                @Override
                public void onSuccess(SaveAddressLocationResultEntity saveAddressLocationResultEntity) {
                    dismiss();
                    if (null == mOnDialogImgListener) return;
                    ListAddressLocationEntity.DataBean.ListBean mapAddressEntity;
                    if (!mIsAdd && mMarker!=null) {
                            if (mMarker.getObject() instanceof ListAddressLocationEntity.DataBean.ListBean){
                                mapAddressEntity = (ListAddressLocationEntity.DataBean.ListBean) mMarker.getObject();
                            }else {
                                mapAddressEntity = new ListAddressLocationEntity.DataBean.ListBean();
                            }
                    }else {
                        mapAddressEntity = new ListAddressLocationEntity.DataBean.ListBean();
                    }
                    mapAddressEntity.setName(title);
                    mapAddressEntity.setAddress(detail);
                    mapAddressEntity.setIntroduce(intro);
                    ListAddressLocationEntity.DataBean.ListBean.ComputerPicPath computerPicPath1
                            = new ListAddressLocationEntity.DataBean.ListBean.ComputerPicPath();
                    computerPicPath1.setCommonSourceId(mSourceId);
                    if (!"0".equals(mSourceId)) {
                        computerPicPath1.setSourcePath(mPath);
                    }
                    mapAddressEntity.setComputerPicPath(computerPicPath1);


                    mapAddressEntity.setLatitude(mLatitude);
                    mapAddressEntity.setLongitude(mLongitude);

                    dismiss();
                    if (!mIsAdd && mMarker!=null){

                        mOnDialogImgListener.editSuccsessResult(mMarker,mapAddressEntity);
                    }else {
                        // For an add, the reply's data becomes the new point's id through
                        // String.valueOf.
                        mapAddressEntity.setId(String.valueOf(saveAddressLocationResultEntity.getData()));
                        mOnDialogImgListener.succsessResult(mapAddressEntity);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Needs a non-empty mId, so it works only for a point opened with an id. The server delete
     * comes first, and the map marker is removed only on success and only if setMarker supplied
     * one.
     */
    public void removeMarker(){
        if (TextUtils.isEmpty(mId)){
            ToastMySystem.makeText(context, "标注ID为空", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mOnDialogImgListener != null) mOnDialogImgListener.showTip();
        EasyHttp.post("/api/common/delAddressLocation")
                .json("id",mId)
                .execute(new SimpleCallBack<Object>() {
                    @Override
                    public void onError(ApiException e) {
                        if (mOnDialogImgListener != null) mOnDialogImgListener.dismissTip();
                        ToastMySystem.makeText(context, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        if (mOnDialogImgListener != null) mOnDialogImgListener.dismissTip();
                        dismiss();
                        if (mMarker == null){
                            ToastMySystem.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
                        }else {
                            mMarker.remove();
                        }
                    }
                });
    }
}
