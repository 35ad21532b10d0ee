/*
 * Edits a form header's title, description, their font sizes and colors, and a cover image, then
 * returns the edited values to the caller as an activity result. onCreate attaches the text and
 * click listeners, reads the launching Intent's extras into the views and the two style beans, and
 * builds the color dialog. One side drawer with a single size field and one color swatch serves
 * both texts, and the `type` field decides which bean the size watcher, color listener and preview
 * updates write to. Cover images are picked through MatisseUtil, uploaded, and the returned URL is
 * kept in mHeadImg until saveSetting puts it in the result.
 */
package com.business.opportunities.activity.form;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.UploadOnePicNewUtils;
import com.business.opportunities.activity.form.formBean.FormDetailItemListEntity;
import com.business.opportunities.activity.form.util.MatisseUtil;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityCreateFormTitleBinding;
import com.business.opportunities.dialog.FormSelectColorDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class CreateFormTitleActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityCreateFormTitleBinding binding;
    /**
     * Both beans must arrive in the Intent, or initView finishes the activity; they are changed in
     * place by the drawer and sent back unchanged in type by saveSetting.
     */
    private FormDetailItemListEntity.StyleBean mTitleStyleBean, mDescStyleBean;
    /**
     * Cover image URL; the close button sets it to an empty string, and it stays null if the
     * Intent carried none.
     */
    private String mHeadImg;
    FormSelectColorDialog mFormSelectColorDialog;

    /**
     * Color shown in the drawer swatch; each drawer opening reloads it from the active bean, so it
     * never carries over between title and description.
     */
    private String mColorHex = "#333333";

    /**
     * Either "title" or "desc"; it must be set before etSize changes, because the size watcher
     * reads it to pick the bean it writes.
     */
    String type = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_form_title);
        // Runs before initView so the description watcher is already attached when the preset
        // description is inserted, which makes the "n/500字" counter match the starting text.
        setListener();
        initView();
        initClick();
    }

    private void initView() {
        mTitleStyleBean = (FormDetailItemListEntity.StyleBean) getIntent().getSerializableExtra("titleStyleBean");
        mDescStyleBean = (FormDetailItemListEntity.StyleBean) getIntent().getSerializableExtra("descStyleBean");

        String title = getIntent().getStringExtra("title");
        String desc = getIntent().getStringExtra("desc");
        mHeadImg = getIntent().getStringExtra("headImg");
        // Protocol-relative URL: prepend a scheme
        if (!TextUtils.isEmpty(mHeadImg) && mHeadImg.startsWith("//")) {
            mHeadImg = "https:" + mHeadImg;
        }
        if (!TextUtils.isEmpty(title)) {
            binding.EtTitle.setText(title);
        }
        if (!TextUtils.isEmpty(desc)) {
            binding.EtDesc.setText(desc);
        }
        if (!TextUtils.isEmpty(mHeadImg)) {
            binding.ImgCloseCover.setVisibility(View.VISIBLE);
            GlideUtils.load(this, mHeadImg).into(binding.ImgCover);
        } else {
            binding.ImgCloseCover.setVisibility(View.GONE);
        }

        // The color dialog is created only in this branch; the swatch click handler relies on it
        // existing.
        if (mTitleStyleBean != null && mDescStyleBean != null) {
            // A malformed size or color string makes parseFloat or parseColor throw; the catch
            // skips the remaining style lines but still builds the dialog.
            try {
                binding.EtTitle.setTextSize(Float.parseFloat(mTitleStyleBean.getFontSize().toString()));
                binding.EtTitle.setTextColor(Color.parseColor(mTitleStyleBean.getColor()));
                binding.EtDesc.setTextSize(Float.parseFloat(mDescStyleBean.getFontSize().toString()));
                binding.EtDesc.setTextColor(Color.parseColor(mDescStyleBean.getColor()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            mFormSelectColorDialog = new FormSelectColorDialog(this);
            mFormSelectColorDialog.setOnColorChangedListener(new FormSelectColorDialog.OnColorChangedListener() {
                @Override
                public void onColorChanged(View view, String colorCode) {
                    mColorHex = colorCode;
                    binding.viewTextColor.setBackgroundColor(Color.parseColor(colorCode));
                    // The picked color is applied to the text the drawer is editing and stored in
                    // that bean so saveSetting returns it.
                    switch (type) {
                        case "title":
                            binding.EtTitle.setTextColor(Color.parseColor(mColorHex));
                            mTitleStyleBean.setColor(mColorHex);
                            break;
                        case "desc":
                            binding.EtDesc.setTextColor(Color.parseColor(mColorHex));
                            mDescStyleBean.setColor(mColorHex);
                            break;
                    }


                }
            });
        } else {
            ToastMySystem.makeText(this, "数据为空", Toast.LENGTH_SHORT).show();
            // finish() does not stop onCreate, so initClick still runs after this returns.
            finish();
        }

    }

    private void initClick() {
        binding.ImgTitleMore.setOnClickListener(view -> {
            // Setting type before setText matters: setText fires the etSize watcher, which writes
            // the same size back into the title bean and refreshes the buttons and the preview.
            type = "title";
            binding.etSize.setText(String.valueOf(mTitleStyleBean.getFontSize()));
            mColorHex = mTitleStyleBean.getColor();
            // The bean's color string may not parse; on failure the swatch keeps its previous
            // color while the drawer still opens.
            try {
                binding.viewTextColor.setBackgroundColor(Color.parseColor(mColorHex));
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.drawer.openDrawer(binding.LLRight);
        });
        binding.ImgDescMore.setOnClickListener(view -> {
            type = "desc";
            binding.etSize.setText(String.valueOf(mDescStyleBean.getFontSize()));
            mColorHex = mDescStyleBean.getColor();
            try {
                binding.viewTextColor.setBackgroundColor(Color.parseColor(mColorHex));
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.drawer.openDrawer(binding.LLRight);
        });
        binding.LLCover.setOnClickListener(view -> {
            chooseCoverImg();
        });
        binding.TvOk.setOnClickListener(view -> {
            saveSetting();
        });
        binding.viewTextColor.setOnClickListener(view -> {
            // Preselects the current swatch color so the dialog opens on the active text's color.
            mFormSelectColorDialog.setMSelectColor(mColorHex);
            mFormSelectColorDialog.show();
        });
    }


    private void setListener() {
        TvListener(binding.etSize);
        TvListener(binding.EtDesc);
        binding.ImgMaxAddSize.setOnClickListener(this);
        binding.ImgMaxSubSize.setOnClickListener(this);
        binding.ImgCloseCover.setOnClickListener(this);

    }

    /**
     * One watcher shared by etSize and EtDesc; it branches on the view id so each field updates
     * only its own state.
     */
    public void TvListener(TextView tv) {
        tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                switch (tv.getId()) {
                    case R.id.et_size:
                        switch (type) {
                            case "title":
                                // An empty size field stores a default of 20 for the title (18 for
                                // the description) in the bean without changing the field or the
                                // preview.
                                int size = TextUtils.isEmpty(s) ? 20 : Integer.parseInt(s.toString());
                                mTitleStyleBean.setFontSize(size);
                                break;
                            case "desc":
                                int size1 = TextUtils.isEmpty(s) ? 18 : Integer.parseInt(s.toString());
                                mDescStyleBean.setFontSize(size1);
                                break;
                        }
                        // Button states and preview size change only for non-empty input; after
                        // clearing the field they keep their last state.
                        if (!TextUtils.isEmpty(s)) {
                            changeBtnState(tv, s.toString());
                        }
                        break;
                    case R.id.Et_desc:
                        if (TextUtils.isEmpty(s)) {
                            binding.TvDescNum.setText("0/500字");
                        } else {
                            // Example: a 37-character description shows "37/500字".
                            binding.TvDescNum.setText(String.format("%d/500字", s.length()));
                        }
                        break;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * Grays out and disables minus at 12 or below and plus at 99 or above, then applies the size
     * to the active preview text. Example: "12" disables minus and enables plus; "99" disables
     * plus. A typed value such as 5 is still applied, because only the buttons are limited.
     */
    public void changeBtnState(TextView tv, String num) {
        switch (tv.getId()) {
            case R.id.et_size:
                if (12 >= Integer.parseInt(num)) {
                    binding.ImgMaxSubSize.setImageResource(R.drawable.icon_subtract_unable);
                    binding.ImgMaxSubSize.setClickable(false);
                } else {
                    binding.ImgMaxSubSize.setImageResource(R.drawable.icon_subtract_enable);
                    binding.ImgMaxSubSize.setClickable(true);
                }
                if (99 <= Integer.parseInt(num)) {
                    binding.ImgMaxAddSize.setImageResource(R.drawable.icon_add_default_unable);
                    binding.ImgMaxAddSize.setClickable(false);
                } else {
                    binding.ImgMaxAddSize.setImageResource(R.drawable.icon_add_default_enable);
                    binding.ImgMaxAddSize.setClickable(true);
                }
                switch (type) {

                    case "title":
                        binding.EtTitle.setTextSize(Float.parseFloat(num));
                        break;
                    case "desc":
                        binding.EtDesc.setTextSize(Float.parseFloat(num));
                        break;
                }
                break;


        }
    }


    /**
     * Opens the picker for one image and uploads the first chosen path under bustype "form_image".
     * On success the URL replaces mHeadImg and the close button appears; on failure only the
     * loading popup is dismissed, so the previous cover stays.
     */
    public void chooseCoverImg() {
        MatisseUtil.ofImage(this, new OnSelectedListener() {
            @Override
            public void onSelected(List<Uri> uriList, List<String> pathList) {
                if (pathList == null) return;
                String path = pathList.get(0);
                UploadOnePicNewUtils.with(CreateFormTitleActivity.this).loadPic(path).setBustype("form_image").setUpLoadListener(new UploadOnePicNewUtils.OnUpLoadListener() {
                    // Each upload listener creates its own loading popup, which start shows and
                    // both outcomes dismiss.
                    LoadingPopupView loadingPopupView = new XPopup.Builder(CreateFormTitleActivity.this).asLoading();

                    @Override
                    public void start() {
                        loadingPopupView.show();
                    }

                    @Override
                    public void onComplete(int code, String imgurl) {
                        loadingPopupView.dismiss();
                        mHeadImg = imgurl;
                        binding.ImgCloseCover.setVisibility(View.VISIBLE);
                        GlideUtils.load(CreateFormTitleActivity.this, mHeadImg).into(binding.ImgCover);
                    }

                    @Override
                    public void onUploadFailed(String tip) {
                        loadingPopupView.dismiss();
                    }
                }).launch();
                // Clears the shared static listener so a later picker result cannot run this
                // upload again.
                MatisseUtil.mOnSelectedListener = null;
            }
        }, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MatisseUtil.REQUEST_CODE_CHOOSE) {
            if (resultCode == RESULT_OK) {
                if (MatisseUtil.mOnSelectedListener == null) return;
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                List<String> pathList = new ArrayList<>();
                for (LocalMedia media : localMedia) {
                    if (!TextUtils.isEmpty(media.getCutPath())) {
                        pathList.add(media.getCutPath());
                    } else {
                        pathList.add(media.getRealPath());
                    }
                }
                if (MatisseUtil.mOnSelectedListener != null) {
                    MatisseUtil.mOnSelectedListener.onSelected(null, pathList);
                    // Cleared after the call so each selection is delivered once.
                    MatisseUtil.mOnSelectedListener = null;
                }
            }
        }
    }

    /**
     * A title that is empty or only whitespace is rejected with a toast. Otherwise the untrimmed
     * title and description, both beans and mHeadImg are returned under the same extra keys the
     * activity read on entry, and the activity closes.
     */
    public void saveSetting() {
        String title = binding.EtTitle.getText().toString();
        String desc = binding.EtDesc.getText().toString();
        if (TextUtils.isEmpty(title.trim())) {
            ToastMySystem.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("titleStyleBean", mTitleStyleBean);
        intent.putExtra("descStyleBean", mDescStyleBean);
        intent.putExtra("title", title);
        intent.putExtra("desc", desc);
        intent.putExtra("headImg", mHeadImg);
        setResult(RESULT_OK, intent);
        finish();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // An empty field becomes 12; otherwise the value rises by one, e.g. 19 to 20. The
            // setText call triggers the size watcher, which updates the bean, the buttons and the
            // preview.
            case R.id.Img_max_add_size:
                try {
                    if (TextUtils.isEmpty(binding.etSize.getText().toString().trim())) {
                        binding.etSize.setText("12");
                    } else {
                        int size = Integer.parseInt(binding.etSize.getText().toString().trim());
                        binding.etSize.setText(String.valueOf(size + 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.Img_max_sub_size:
                try {
                    // With an empty field minus does nothing; otherwise it lowers the value by
                    // one, so 13 becomes 12, which then disables minus.
                    if (TextUtils.isEmpty(binding.etSize.getText().toString().trim())) {
                        return;
                    } else {
                        int size = Integer.parseInt(binding.etSize.getText().toString().trim());
                        binding.etSize.setText(String.valueOf(size - 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.Img_closeCover:
                // An empty string marks the cover as removed in the result, and the default header
                // drawable is shown in its place.
                mHeadImg = "";
                binding.ImgCloseCover.setVisibility(View.GONE);
                GlideUtils.load(this, R.drawable.bg_create_form_title_top).into(binding.ImgCover);
                break;
        }
    }
}
