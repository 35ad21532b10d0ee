/*
 * Edits card display settings: a share cover image, share and authorization texts, three on/off
 * flags and a chosen card user. initFragmentView wires the controls and calls getSetting, which
 * fills them from the showItemSetting response. Afterwards the public fields and
 * getShareText/getAuthText hold the current values for other code to read. Picking a cover goes
 * through MatisseUtil, whose static listener is invoked from onActivityResult and then uploads the
 * file. Picking a user starts an activity under request code 17 and reads a ColleaguesBean back.
 */
package com.business.opportunities.fragment.card;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.UploadOnePicNewUtils;
import com.business.opportunities.activity.card.bean.ColleaguesBean;
import com.business.opportunities.activity.data.EnterpriseInfoNewActivity;
import com.business.opportunities.activity.form.util.MatisseUtil;
import com.business.opportunities.base.BaseFragment;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.FragmentDisplaySettingCoverBinding;
import com.business.opportunities.entity.GetPostDisplaySettingEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class DisplaySettingCoverFragment extends BaseFragment<FragmentDisplaySettingCoverBinding> {

    /**
     * URL of the shown cover, set from the server's share image or from an upload result, and
     * emptied by the close button.
     */
    public String mImgPath = "";
    /**
     * Id returned by the upload. It stays unchanged when the cover comes from getSetting, which
     * reads only the image URL.
     */
    public String mImgId = "";
    /**
     * Each flag becomes "0" when its switch is checked and "1" when it is unchecked, matching the
     * server values read in getSetting.
     */
    public String headFlag = "1";
    public String interactiveFlag = "1";
    public String contactFlag = "1";
    /**
     * Null until getSetting finds an account id or the picker activity returns a user.
     */
    public ColleaguesBean mColleaguesBean;

    public static DisplaySettingCoverFragment newInstance() {
        Bundle args = new Bundle();
        DisplaySettingCoverFragment fragment = new DisplaySettingCoverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragmentView() {

        binding.LLNoCover.setOnClickListener(v -> {
            chooseCoverImg();
        });
        binding.ImgCover.setOnClickListener(v -> {
            chooseCoverImg();
        });

        binding.ImgAdd.setOnClickListener(v -> {
            selectUser();
        });

        binding.ImgUserIcon.setOnClickListener(v -> {
            selectUser();
        });


        // Clearing both fields and hiding both views leaves no cover until a new image is chosen.
        binding.ImgClose.setOnClickListener(v -> {
            mImgPath = "";
            mImgId = "";
            binding.ImgClose.setVisibility(View.GONE);
            binding.ImgCover.setVisibility(View.GONE);
            GlideUtils.load(mActivity, mImgPath).into(binding.ImgCover);
        });

        binding.SwHeadFlag.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // For example, turning this switch on sets headFlag to "0", and turning it off sets it
            // back to "1".
            headFlag = isChecked ? "0" : "1";
        });

        binding.SwInteractiveFlag.setOnCheckedChangeListener((buttonView, isChecked) -> {
            interactiveFlag = isChecked ? "0" : "1";
        });

        binding.SwContactFlag.setOnCheckedChangeListener((buttonView, isChecked) -> {
            contactFlag = isChecked ? "0" : "1";
        });
        // Runs last, so the listeners above are already attached when getSetting sets the
        // switches.
        getSetting();
    }

    public void selectUser(){
        Intent intent=new Intent(mActivity, EnterpriseInfoNewActivity.class);
        intent.putExtra("selectType","1");
        // Request code 17 is how onActivityResult recognises the returned user.
        startActivityForResult(intent,17);
    }

    public void getSetting() {
        // On error only a toast is shown, and every control keeps its current value.
        EasyHttp.get("/api/vcard/showItemSetting").params("withShareImage", true).execute(new SimpleCallBack<GetPostDisplaySettingEntity>() {
            @Override
            public void onError(ApiException e) {
                ToastMySystem.makeText(getActivity(),e.getMessage(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(GetPostDisplaySettingEntity entity) {
                if (entity.getData() != null) {
                    binding.EtAuthTx.setText(entity.getData().getAuthTopic());
                    // The cover is shown only when the share image has a non-empty URL; mImgId is
                    // not set from this response.
                    if (entity.getData().getShareImage() != null) {
                        binding.EtShareTx.setText(entity.getData().getShareImage().getText());
                        if (!TextUtils.isEmpty(entity.getData().getShareImage().getImage())) {
                            mImgPath = entity.getData().getShareImage().getImage();
                            binding.ImgClose.setVisibility(View.VISIBLE);
                            binding.ImgCover.setVisibility(View.VISIBLE);
                            GlideUtils.load(mActivity, mImgPath).into(binding.ImgCover);
                        }
                    }
                    if (entity.getData().getShowCardUser() != null) {
                        // The mini-app block is shown only when the card user has a mini app.
                        // Otherwise it is hidden and mColleaguesBean is left as it was.
                        if(entity.getData().getShowCardUser().isHasMiniApp()){
                            GlideUtils.load(mActivity, entity.getData().getShowCardUser().getAvatar()).into(binding.ImgUserIcon);
                            binding.SwOpen.setChecked(entity.getData().getShowCardUser().isOpen());
                            // Only the account id is copied into a new bean, so its other fields
                            // stay unset unless a user is picked later.
                            if(!TextUtils.isEmpty(entity.getData().getShowCardUser().getAccountIdStr())){
                                mColleaguesBean=new ColleaguesBean();
                                mColleaguesBean.setAccountIdStr(entity.getData().getShowCardUser().getAccountIdStr());
                            }
                            binding.LLMiniApp.setVisibility(View.VISIBLE);
                        }else{
                            binding.LLMiniApp.setVisibility(View.GONE);
                        }
                    }

                    // The server strings are stored as they are, but the switches below treat only
                    // "0" as checked, so any other value shows as unchecked.
                    headFlag = entity.getData().getHeadFlag();
                    interactiveFlag = entity.getData().getInteractiveFlag();
                    contactFlag = entity.getData().getContactFlag();

                    binding.SwHeadFlag.setChecked("0".equals(entity.getData().getHeadFlag()));
                    binding.SwInteractiveFlag.setChecked("0".equals(entity.getData().getInteractiveFlag()));
                    binding.SwContactFlag.setChecked("0".equals(entity.getData().getContactFlag()));

                }
            }
        });
    }

    public String getShareText(){
        // Returns the trimmed share text, so whitespace-only input comes back as an empty string.
        if (TextUtils.isEmpty(binding.EtShareTx.getText().toString().trim())) {
            return "";
        }else{
            return binding.EtShareTx.getText().toString().trim();
        }
    }

    public String getAuthText(){
        if (TextUtils.isEmpty(binding.EtAuthTx.getText().toString().trim())) {
            return "";
        }else{
            return binding.EtAuthTx.getText().toString().trim();
        }
    }

    public void chooseCoverImg() {
        MatisseUtil.ofImage(mActivity, new OnSelectedListener() {
            @Override
            public void onSelected(List<Uri> uriList, List<String> pathList) {
                // Only the first path is uploaded, even when several are returned.
                if (pathList != null && !pathList.isEmpty()) {
                    String path = pathList.get(0);
                    UploadOnePicNewUtils.with(mActivity)
                            .loadPic(path).setBustype("shop_attachment").setUpLoadListener(new UploadOnePicNewUtils.OnUpLoadListener() {
                        // The popup is created once for this listener, so start and both finishing
                        // callbacks show and dismiss the same instance.
                        LoadingPopupView loadingPopupView=new XPopup.Builder(mActivity).asLoading();
                        @Override
                        public void start() {
                            loadingPopupView.show();
                        }

                        @Override
                        public void onComplete(int id, String setUrl) {
                            loadingPopupView.dismiss();
                            mImgPath = setUrl;
                            // The numeric upload id is kept as a string next to the URL.
                            mImgId = String.valueOf(id);
                            binding.ImgClose.setVisibility(View.VISIBLE);
                            binding.ImgCover.setVisibility(View.VISIBLE);
                            GlideUtils.load(mActivity, mImgPath).into(binding.ImgCover);
                        }

                        @Override
                        public void onUploadFailed(String message) {
                            // On failure the previous cover and both fields are left unchanged.
                            loadingPopupView.dismiss();
                        }
                    }).launch();
                }

                // Clears the static listener so that a later picker result is not delivered to
                // this callback.
                MatisseUtil.mOnSelectedListener = null;

            }
        }, 5, 4);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are handled only while a listener is registered; the collected paths are
        // passed to it once, and then it is cleared.
        if (requestCode == MatisseUtil.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK && MatisseUtil.mOnSelectedListener != null) {
            List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
            List<String> realpath = new ArrayList<String>();//文件真实路径
            for (LocalMedia media : select) {
                // A cropped path is preferred over the real path whenever the picker produced one.
                if (!TextUtils.isEmpty(media.getCutPath())) {
                    realpath.add(media.getCutPath());
                } else {
                    realpath.add(media.getRealPath());
                }
            }
            if (MatisseUtil.mOnSelectedListener != null) {
                MatisseUtil.mOnSelectedListener.onSelected(null, realpath);
                MatisseUtil.mOnSelectedListener = null;
            }
        }else if (resultCode == RESULT_OK && requestCode == 17) {
            // The picker activity returns the chosen user as a serializable extra named
            // ColleaguesBean. It replaces any bean built in getSetting, and its head portrait
            // replaces the shown avatar.
            mColleaguesBean = (ColleaguesBean) data.getExtras().getSerializable("ColleaguesBean");
            Glide.with(this).load(mColleaguesBean.getHeadPortrait()).into(binding.ImgUserIcon);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_display_setting_cover;
    }
}
