/*
 * Lets the user pick a business-card layout, preview it and save it to the server, using the
 * shared vCardInfo object as both source and target. initView turns the saved layout code into
 * mSelectIndex and maps it to a position in a six-item style list. Taps on that list map back the
 * other way. Codes 0, 3 and 5 are edited with a picture grid and a background grid; codes 1 and 2
 * with an avatar photo; code 4 with a separate layout image; code 1 also offers a logo choice.
 * Picked images return through onActivityResult and are uploaded by postImageFile, which keeps
 * their ids in fields for saveCardStyle. A successful save writes the layout code, numbers and
 * logo type back to vCardInfo and closes the screen, while uploads write image paths there
 * straight away.
 */
package com.business.opportunities.activity.card;

import static com.business.opportunities.setting.AppConstant.vCardInfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.form.util.MatisseUtil;
import com.business.opportunities.adapter.CardStyle1BGPicAdapter;
import com.business.opportunities.adapter.CardStyle1PicAdapter;
import com.business.opportunities.adapter.CardStyleAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityCardStyleBinding;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.SelectCardStyleEntity;
import com.business.opportunities.employees.entity.UploadEntity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CardStyleActivity extends BaseEyeActivity implements View.OnClickListener {

    ActivityCardStyleBinding binding;
    /**
     * True while the chosen layout edits layoutImage (code 4) and false while it edits
     * layoutImageAvatar (codes 1 and 2); the close button, the upload result and the photo preview
     * all branch on it.
     */
    boolean isAdd = false;

    CardStyleAdapter mCardStyleAdapter;
    CardStyle1PicAdapter mCardStyle1PicAdapter;
    CardStyle1BGPicAdapter mCardStyle1BGPicAdapter;
    String layout = "";
    /**
     * Source ids from uploads made on this screen; they stay empty until an upload succeeds, and
     * saveCardStyle sends only the non-empty ones.
     */
    String layoutImageAvatarId = "";
    String layoutImageId = "";
    /**
     * Sent unchanged as modifyBranch with every save.
     */
    boolean modifyBranch = true;

    private String layoutImage;
    private String layoutImageAvatar;
    /**
     * Selected item of the picture grid, sent as layoutNumber; it is -1 when the custom image item
     * is chosen.
     */
    private int mLayoutNumber;
    /**
     * Selected background, sent as layoutBackgroundNumber; it is -2 when none is selected, which a
     * second tap on the same background or a switch to a different picker layout sets.
     */
    private int mLayoutBackgroundNumber;
    /**
     * Path of the uploaded custom grid image, sent as customLayoutImage on save.
     */
    private String mCustomLayoutImage;

    /**
     * The one content frame that changeContentLocation moves between the inner and outer
     * containers.
     */
    private FrameLayout mFrContent;

    /**
     * Stored layout code (the value saved as layout), not the list position; the two switches in
     * initView and the item listener convert between them.
     */
    int mSelectIndex = 0;

    public static void start(Context context) {
        Intent intent = new Intent(context, CardStyleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_style);
        initView();
    }

    private void initView() {
        // Kept in a field so the same view can be detached and re-added by changeContentLocation.
        mFrContent = binding.FrContent;
        mCardStyleAdapter = new CardStyleAdapter(this);
        binding.RvCard.setAdapter(mCardStyleAdapter);
        mCardStyle1PicAdapter = new CardStyle1PicAdapter(this);
        binding.RvCardStyle1Pic.setAdapter(mCardStyle1PicAdapter);
        mCardStyle1BGPicAdapter = new CardStyle1BGPicAdapter(this);
        binding.RvCardStyle1Background.setAdapter(mCardStyle1BGPicAdapter);

        // Handles a tap on the style list: moves the content frame, marks the item, shows the logo
        // row only for position 3, then sets mSelectIndex, the editors and the preview for that
        // position.
        mCardStyleAdapter.setOnItemClickListener(new CardStyleAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int index) {
                changeContentLocation(index);
                mCardStyleAdapter.refreshItem(index);
                if (index == 3) {
                    binding.LLLogo.setVisibility(View.VISIBLE);
                } else {
                    binding.LLLogo.setVisibility(View.GONE);
                }

                // list position -> stored layout index
                switch (index) {
                    // Position 0 stores code 0 and uses grid variant 0.
                    case 0:
                        mSelectIndex = 0;
                        binding.LLPic.setVisibility(View.GONE);
                        binding.LLStyle1.setVisibility(View.VISIBLE);
                        binding.LLCardStyle.cardStyle1_1();

                        mCardStyle1PicAdapter.setLayoutNumber(0);
                        // If the saved layout is a different one, the grid restarts at item 0 with
                        // no background; the saved numbers are restored only when the tap returns
                        // to the saved layout. For example, with saved layout "0" and layoutNumber
                        // 7, tapping position 1 gives 0 and -2, and tapping position 0 again gives
                        // back 7.
                        if (!"0".equals(vCardInfo.getLayout())) {
                            mLayoutNumber = 0;
                            mLayoutBackgroundNumber = -2;
                            mCardStyle1BGPicAdapter.changeSelect(mLayoutBackgroundNumber);
                            mCardStyle1PicAdapter.changeSelect(0);
                        } else {
                            mLayoutNumber = vCardInfo.getLayoutNumber();
                            mLayoutBackgroundNumber = vCardInfo.getLayoutBackgroundNumber();
                            mCardStyle1PicAdapter.changeSelect(mLayoutNumber);
                        }

                        break;
                    // Position 1 stores code 3, grid variant 1; the same reset-or-restore rule is
                    // checked against "3".
                    case 1:
                        mSelectIndex = 3;
                        layoutImageAvatar = vCardInfo.getLayoutImageAvatar();
                        binding.LLPic.setVisibility(View.GONE);
                        binding.LLStyle1.setVisibility(View.VISIBLE);
                        binding.LLCardStyle.cardStyle4();

                        mCardStyle1PicAdapter.setLayoutNumber(1);
                        if (!"3".equals(vCardInfo.getLayout())) {
                            mLayoutNumber = 0;
                            mLayoutBackgroundNumber = -2;
                            mCardStyle1BGPicAdapter.changeSelect(mLayoutBackgroundNumber);
                            mCardStyle1PicAdapter.changeSelect(0);
                        } else {
                            mLayoutNumber = vCardInfo.getLayoutNumber();
                            mLayoutBackgroundNumber = vCardInfo.getLayoutBackgroundNumber();
                            mCardStyle1PicAdapter.changeSelect(mLayoutNumber);
                        }
                        break;
                    // Position 2 stores code 5, grid variant 2, checked against "5".
                    case 2:
                        mSelectIndex = 5;
                        binding.LLPic.setVisibility(View.GONE);
                        binding.LLStyle1.setVisibility(View.VISIBLE);
                        binding.LLCardStyle.cardStyle5();
                        mCardStyle1PicAdapter.setLayoutNumber(2);
                        if (!"5".equals(vCardInfo.getLayout())) {
                            mLayoutNumber = 0;
                            mLayoutBackgroundNumber = -2;
                            mCardStyle1BGPicAdapter.changeSelect(mLayoutBackgroundNumber);
                            mCardStyle1PicAdapter.changeSelect(0);
                        } else {
                            mLayoutNumber = vCardInfo.getLayoutNumber();
                            mLayoutBackgroundNumber = vCardInfo.getLayoutBackgroundNumber();
                            mCardStyle1PicAdapter.changeSelect(mLayoutNumber);
                        }

                        break;
                    // Positions 3 and 4 (codes 1 and 2) edit the avatar photo, so isAdd is false
                    // and the preview takes the saved avatar path.
                    case 3:
                        mSelectIndex = 1;
                        isAdd = false;
                        layoutImageAvatar = vCardInfo.getLayoutImageAvatar();
                        binding.LLCardStyle.setLayoutImage(isAdd, layoutImageAvatar);
                        binding.ImgClose.setVisibility(View.VISIBLE);
                        binding.LLPic.setVisibility(View.VISIBLE);
                        binding.LLStyle1.setVisibility(View.GONE);
                        binding.LLCardStyle.cardStyle2();
                        break;
                    case 4:
                        mSelectIndex = 2;
                        isAdd = false;
                        layoutImageAvatar = vCardInfo.getLayoutImageAvatar();
                        binding.LLCardStyle.setLayoutImage(isAdd, layoutImageAvatar);
                        binding.ImgClose.setVisibility(View.VISIBLE);
                        binding.LLPic.setVisibility(View.VISIBLE);
                        binding.LLStyle1.setVisibility(View.GONE);
                        binding.LLCardStyle.cardStyle3();
                        break;
                    // Position 5 (code 4) edits layoutImage instead, so isAdd is true.
                    case 5:
                        mSelectIndex = 4;
                        isAdd = true;
                        layoutImage = vCardInfo.getLayoutImage();
                        binding.LLCardStyle.setLayoutImage(isAdd, layoutImage);
                        binding.LLPic.setVisibility(View.VISIBLE);
                        binding.LLStyle1.setVisibility(View.GONE);
                        binding.LLCardStyle.cardStyle6();
                        break;
                }


                // Refreshes the photo preview for whichever image isAdd points to, with the server
                // base URL prepended, and shows the close button only when that path is non-empty.
                // Positions 0 to 2 do not set isAdd, so it keeps its earlier value.
                if (isAdd) {
                    binding.ImgClose.setVisibility(TextUtils.isEmpty(layoutImage) ? View.GONE : View.VISIBLE);
                    RequestBuilder<Drawable> load = GlideUtils.load(CardStyleActivity.this, EasyHttp.getBaseUrl() + layoutImage).dontAnimate();
                    load.centerCrop().into(binding.ImgAvatar);
                } else {
                    binding.ImgClose.setVisibility(TextUtils.isEmpty(layoutImageAvatar) ? View.GONE : View.VISIBLE);
                    RequestBuilder<Drawable> load = GlideUtils.load(CardStyleActivity.this, EasyHttp.getBaseUrl() + layoutImageAvatar).dontAnimate();
                    load.centerCrop().into(binding.ImgAvatar);
                }
            }
        });

        mCardStyle1PicAdapter.setOnItemClickListener(new CardStyle1PicAdapter.OnItemClickListener() {
            @Override
            public void OnItem(int index) {
                // 53 is the custom image item
                if (index == 53) {
                    // The index is stored as given; saveCardStyle sends -1 when the custom item
                    // was tapped.
                    mLayoutNumber = -1;
                } else {
                    mLayoutNumber = index;
                }

                // Copies the current custom path into vCardInfo before the preview is redrawn with
                // the new picture and the current background.
                vCardInfo.setCustomLayoutImage(mCustomLayoutImage);
                binding.LLCardStyle.setCardStyle6Bg(mLayoutNumber, mLayoutBackgroundNumber);
            }

            @Override
            public void OnAddPic(int index) {
                // The picked file comes back through onActivityResult; as mSelectIndex is then 0,
                // 3 or 5, postImageFile keeps it as the custom grid image rather than as a photo.
                ChooseUtils.ChooseActivityCutRatio(CardStyleActivity.this, PictureMimeType.ofImage(), 1, true, false, new ArrayList<>(), 4, 9, 5);
            }
        });

        mCardStyle1BGPicAdapter.setOnItemClickListener(new CardStyle1BGPicAdapter.OnItemClickListener() {
            @Override
            public void OnItem(int index) {
                // A second tap on the selected background clears it: with 4 selected, tapping 4
                // gives -2 and tapping 2 gives 2.
                if (mLayoutBackgroundNumber == index) {
                    mLayoutBackgroundNumber = -2;
                } else {
                    mLayoutBackgroundNumber = index;
                }

                binding.LLCardStyle.setCardStyle6Bg(mLayoutNumber, mLayoutBackgroundNumber);
            }
        });

        // Display order of the style list; these positions are what the item listener switches on,
        // not the stored layout codes.
        ArrayList<SelectCardStyleEntity> lists = new ArrayList<>();
        lists.add(new SelectCardStyleEntity("大气版", R.drawable.icon_card_style_1, false));
        lists.add(new SelectCardStyleEntity("简约版", R.drawable.icon_card_style_4, false));
        lists.add(new SelectCardStyleEntity("极简版", R.drawable.icon_card_style_5, false));
        lists.add(new SelectCardStyleEntity("商务版", R.drawable.icon_card_style_2, false));
        lists.add(new SelectCardStyleEntity("科技版", R.drawable.icon_card_style_3, false));
        lists.add(new SelectCardStyleEntity("自定义", R.drawable.icon_card_style_add, false));
        // Working values start from the saved card, so saving without changes sends the saved
        // numbers and images back.
        layoutImage = vCardInfo.getLayoutImage();
        mLayoutNumber = vCardInfo.getLayoutNumber();
        layoutImageAvatar = vCardInfo.getLayoutImageAvatar();
        mLayoutBackgroundNumber = vCardInfo.getLayoutBackgroundNumber();
        mCustomLayoutImage = vCardInfo.getCustomLayoutImage();
        // The content frame is detached here and re-added by changeContentLocation in the switch
        // below.
        binding.LLOut.removeView(mFrContent);
        binding.LLLogo.setVisibility(View.GONE);
        // Restores the editor for the saved layout code and sets mSelectIndex; codes "0" and "6"
        // both open the code 0 editor, so saving from a card stored as "6" sends 0.
        switch (vCardInfo.getLayout()) {
            case "0":
            case "6":{
                vCardInfo.setCustomLayoutImage(mCustomLayoutImage);
                binding.LLCardStyle.cardStyle1_1();
                binding.LLStyle1.setVisibility(View.VISIBLE);
                mSelectIndex = 0;
                // A saved background of -2 (none) leaves the background grid as the adapter set it
                // up.
                if(mLayoutBackgroundNumber >= 0){
                    mCardStyle1BGPicAdapter.changeSelect(mLayoutBackgroundNumber);
                }
                mCardStyle1PicAdapter.setLayoutNumber(0);
                mCardStyle1PicAdapter.setCustomLayoutImage(vCardInfo.getCustomLayoutImage());
                mCardStyle1PicAdapter.changeSelect(vCardInfo.getLayoutNumber());
                break;
            }
            case "1":{
                binding.LLPic.setVisibility(View.VISIBLE);
                binding.ImgClose.setVisibility(TextUtils.isEmpty(layoutImageAvatar) ? View.GONE : View.VISIBLE);
                RequestBuilder<Drawable> load = GlideUtils.load(CardStyleActivity.this, layoutImageAvatar).dontAnimate();
                load.centerCrop().into(binding.ImgAvatar);
                binding.LLCardStyle.cardStyle2();
                binding.LLLogo.setVisibility(View.VISIBLE);
                mSelectIndex = 1;
                break;
            }
            case "2":{
                binding.LLPic.setVisibility(View.VISIBLE);
                binding.ImgClose.setVisibility(TextUtils.isEmpty(layoutImageAvatar) ? View.GONE : View.VISIBLE);
                RequestBuilder<Drawable> load = GlideUtils.load(CardStyleActivity.this, layoutImageAvatar).dontAnimate();
                load.centerCrop().into(binding.ImgAvatar);
                binding.LLCardStyle.cardStyle3();
                mSelectIndex = 2;
                break;
            }
            case "3":{
                vCardInfo.setCustomLayoutImage(mCustomLayoutImage);
                binding.LLCardStyle.cardStyle4();
                binding.LLStyle1.setVisibility(View.VISIBLE);
                mSelectIndex = 3;
                mCardStyle1PicAdapter.setLayoutNumber(1);
                mCardStyle1PicAdapter.setCustomLayoutImage(vCardInfo.getCustomLayoutImage());
                mCardStyle1PicAdapter.changeSelect(vCardInfo.getLayoutNumber());
                if(mLayoutBackgroundNumber >= 0){
                    mCardStyle1BGPicAdapter.changeSelect(mLayoutBackgroundNumber);
                }

                break;
            }
            case "4":{
                // Code 4 edits layoutImage, so isAdd starts true here; every other saved code
                // leaves it false.
                isAdd = true;
                binding.LLPic.setVisibility(View.VISIBLE);
                binding.ImgClose.setVisibility(TextUtils.isEmpty(layoutImage) ? View.GONE : View.VISIBLE);
                RequestBuilder<Drawable> load = GlideUtils.load(CardStyleActivity.this, layoutImage).dontAnimate();
                load.centerCrop().into(binding.ImgAvatar);
                binding.LLCardStyle.cardStyle6();
                mSelectIndex = 4;
                break;
            }
            case "5":{
                vCardInfo.setCustomLayoutImage(mCustomLayoutImage);
                if(mLayoutBackgroundNumber >= 0){
                    mCardStyle1BGPicAdapter.changeSelect(mLayoutBackgroundNumber);
                }

                mCardStyle1PicAdapter.setLayoutNumber(2);
                mCardStyle1PicAdapter.setCustomLayoutImage(vCardInfo.getCustomLayoutImage());
                mCardStyle1PicAdapter.changeSelect(vCardInfo.getLayoutNumber());
                binding.LLCardStyle.cardStyle5();
                binding.LLStyle1.setVisibility(View.VISIBLE);
                mSelectIndex = 5;

                break;
            }
        }

        // stored layout index -> list position
        switch (mSelectIndex) {
            // Inverse of the item listener's mapping: for example, code 3 gives position 1 and
            // code 4 gives position 5, and that position both places the frame and marks the list
            // item.
            case 0:
                changeContentLocation(0);
                mCardStyleAdapter.setLists(lists, 0);
                break;
            case 1:
                changeContentLocation(3);
                mCardStyleAdapter.setLists(lists, 3);
                break;
            case 2:
                changeContentLocation(4);
                mCardStyleAdapter.setLists(lists, 4);
                break;
            case 3:
                changeContentLocation(1);
                mCardStyleAdapter.setLists(lists, 1);
                break;
            case 4:
                changeContentLocation(5);
                mCardStyleAdapter.setLists(lists, 5);
                break;
            case 5:
                changeContentLocation(2);
                mCardStyleAdapter.setLists(lists, 2);
                break;
            case 6:
                changeContentLocation(0);
                mCardStyleAdapter.setLists(lists, 0);
            default:
                break;
        }
        // Both clicks are handled in onClick: the image area opens the chooser and the close
        // button clears the current photo.
        binding.LLImg.setOnClickListener(this);
        binding.ImgClose.setOnClickListener(this);
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String clickStr) {
                // "back" closes without saving; "tvoperation1" saves.
                switch (clickStr) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1":
                        saveCardStyle();
                        break;
                }
            }
        });
        // Logo type "0" marks the first logo; any other value, null included, marks the second.
        if ("0".equals(vCardInfo.getLogoType())) {
            binding.ivSelect1.setSelected(true);
            binding.ivSelect2.setSelected(false);
        } else {
            binding.ivSelect1.setSelected(false);
            binding.ivSelect2.setSelected(true);
        }
        Glide.with(this).load(vCardInfo.getLogo()).into(binding.ivLogo1);
        // Without a logoCard the second logo is hidden, so only the first one can be chosen.
        if (TextUtils.isEmpty(vCardInfo.getLogoCard())) {
            binding.flLogo2.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(vCardInfo.getLogoCard()).into(binding.ivLogo2);
        }
        binding.flLogo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the card's forced config locks the logo, the choice is left as it is and a
                // toast says switching is locked.
                if (vCardInfo.getCardForceConfig().isLogoCardSwitch()) {
                    ToastMySystem.makeText(v.getContext(), "已锁定,暂不允许切换", Toast.LENGTH_LONG).show();
                    return;
                }
                binding.ivSelect1.setSelected(true);
                binding.ivSelect2.setSelected(false);
                // The preview switches at once; the choice is sent only by saveCardStyle, and only
                // for code 1.
                binding.LLCardStyle.loadLogo("0");
            }
        });
        binding.flLogo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vCardInfo.getCardForceConfig().isLogoCardSwitch()) {
                    ToastMySystem.makeText(v.getContext(), "已锁定,暂不允许切换", Toast.LENGTH_LONG).show();
                    return;
                }
                binding.ivSelect1.setSelected(false);
                binding.ivSelect2.setSelected(true);
                binding.LLCardStyle.loadLogo("1");
            }
        });
    }

    /**
     * Moves the content frame into the inner container for list position 3, otherwise into the outer one.
     */
    public void changeContentLocation(int position) {
        // Removing from both parents first means the frame has no parent when addView runs, which
        // Android requires; moving from position 3 to 0, for example, takes it out of LLIn and
        // puts it at index 1 of LLOut.
        binding.LLIn.removeView(mFrContent);
        binding.LLOut.removeView(mFrContent);
        if(position == 3){
            binding.LLIn.addView(mFrContent, 0);
        }else {
            binding.LLOut.addView(mFrContent, 1);
        }
    }

    /**
     * Checks the photo for the photo layouts, posts the layout code, grid numbers, custom image
     * and any new upload ids, and on success copies them into vCardInfo and closes.
     */
    public void saveCardStyle() {
        // isDigitsOnly is true for an empty path, so a cleared layout image (code 4) or avatar
        // (codes 1 and 2) stops the save with a prompt to upload a photo; a path made only of
        // digits is treated the same way.
        if (mSelectIndex == 4 && TextUtils.isDigitsOnly(layoutImage)) {
            ToastMySystem.makeText(this, "请上传形象照", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mSelectIndex == 2 || mSelectIndex == 1) {
            if (TextUtils.isDigitsOnly(layoutImageAvatar)) {
                ToastMySystem.makeText(this, "请上传形象照", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        PostRequest postRequest = EasyHttp.post("/api/vcard/modifyOwnVCard");
        postRequest.json("modifyBranch", modifyBranch);
        // layout carries the stored code, for example 3 when list position 1 is selected.
        postRequest.json("layout", mSelectIndex);
        // Upload ids go out only when an upload succeeded on this screen, so an unchanged image is
        // not sent again.
        if (!TextUtils.isEmpty(layoutImageId)) {
            postRequest.json("layoutImageId", layoutImageId);
        }
        if (!TextUtils.isEmpty(layoutImageAvatarId)) {
            postRequest.json("layoutImageAvatarId", layoutImageAvatarId);
        }

        postRequest.json("layoutNumber", mLayoutNumber);
        postRequest.json("layoutBackgroundNumber", mLayoutBackgroundNumber);
        postRequest.json("customLayoutImage", mCustomLayoutImage);
        // A custom image id of -1 is left out of the request; any other id is sent.
        if(-1 != vCardInfo.getCustomLayoutImageId()){
            postRequest.json("customLayoutImageId", vCardInfo.getCustomLayoutImageId());
        }
        // The logo type is sent only for code 1, the layout that shows the logo row.
        if (mSelectIndex == 1) {
            if (binding.ivSelect1.isSelected()) {
                postRequest.json("logoType", 0);
            } else {
                postRequest.json("logoType", 1);
            }
        }

        // showTip is matched by dismissTip in both the error and the success callback.
        showTip();
        postRequest.bindLife(this);
        postRequest.execute(new ExSimpleCallBack<BaseEntity>(this) {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                ToastMySystem.showToast(CardStyleActivity.this,e.getMessage()+"");
                dismissTip();
            }

            @Override
            public void onSuccess(BaseEntity baseEntity) {
                dismissTip();
                // vCardInfo is updated only after the server accepts the change, so a failed save
                // leaves the stored layout as it was; image paths were already written by
                // postImageFile.
                if (baseEntity.isSuccess()) {
                    ToastMySystem.makeText(CardStyleActivity.this, "名片样式更新成功", Toast.LENGTH_SHORT).show();
                    vCardInfo.setLayout(String.valueOf(mSelectIndex));
                    vCardInfo.setLayoutNumber(mLayoutNumber);
                    vCardInfo.setLayoutBackgroundNumber(mLayoutBackgroundNumber);
                    if (mSelectIndex == 1) {
                        vCardInfo.setLogoType(binding.ivSelect1.isSelected() ? "0" : "1");
                    }
                    finish();
                } else {
                    ToastMySystem.makeText(CardStyleActivity.this, "名片样式更新失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.LL_Img:
                chooseImage();
                break;
            case R.id.Img_close:
                // Clearing only empties the local path and the preview; the upload id fields keep
                // any earlier id, and for codes 1, 2 and 4 saveCardStyle then refuses the empty
                // path.
                if (isAdd) {
                    layoutImage = "";
                    binding.LLCardStyle.setLayoutImage(isAdd, layoutImage);
                    RequestBuilder<Drawable> load = GlideUtils.load(CardStyleActivity.this, layoutImage).dontAnimate();
                    load.into(binding.ImgAvatar);
                } else {
                    layoutImageAvatar = "";
                    binding.LLCardStyle.setLayoutImage(isAdd, layoutImageAvatar);
                    RequestBuilder<Drawable> load = GlideUtils.load(CardStyleActivity.this, layoutImageAvatar).dontAnimate();
                    load.into(binding.ImgAvatar);
                }

                binding.ImgClose.setVisibility(View.GONE);

                break;
        }

    }

    private void chooseImage() {
        // Layout 4 passes 16, 9 as the last two chooser arguments and every other layout passes 1,
        // 1; the result is handled in onActivityResult.
        if (4 == mSelectIndex) {
            ChooseUtils.ChooseActivityCutRatio(CardStyleActivity.this, PictureMimeType.ofImage(), 1, true, false, new ArrayList<>(), 4, 16, 9);
        } else {
            ChooseUtils.ChooseActivityCutRatio(CardStyleActivity.this, PictureMimeType.ofImage(), 1, true, false, new ArrayList<>(), 4, 1, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MatisseUtil sees every result first; the rest handles only a PictureSelector choose
        // request that returned RESULT_OK.
        MatisseUtil.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            mLocalMedia = PictureSelector.obtainMultipleResult(data);
            if (mLocalMedia != null && mLocalMedia.size() > 0) {
                // upload the cropped file when available
                if (mLocalMedia.get(0).isCut()) {
                    postImageFile(new File(mLocalMedia.get(0).getCutPath()), "layout_image");
                } else {
                    postImageFile(new File(mLocalMedia.get(0).getRealPath()), "layout_image");
                }
            }
        }
    }

    /**
     * Last chooser result; only its first item is uploaded.
     */
    List<LocalMedia> mLocalMedia = new ArrayList<>();

    /**
     * Uploads one file under busType and, by the current layout code, stores the returned path and
     * id either as the custom grid image or as the edited photo.
     */
    private void postImageFile(File file, String busType) {
        showTip();
        PostRequest post = EasyHttp.post("/api/vcard/upload");
        post.params("busType", busType);
        post.params("file", file, file.getName(), null);
        post.timeStamp(true);
        post.bindLife(this);
        // The callback is given no dialog, so progress is shown by showTip and hidden by
        // dismissTip on both paths.
        post.execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                Toast.makeText(CardStyleActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                super.onError(e);
            }

            @Override
            public void onSuccess(UploadEntity uploadEntity) {
                dismissTip();
                // A response that is not successful only hides the tip and changes nothing else.
                if (uploadEntity.isSuccess()) {
                    // Picker layouts 0, 3 and 5 keep the upload as the custom grid image in slot
                    // 53 and leave the photo preview alone.
                    if (mSelectIndex == 0 || 3 == mSelectIndex || 5 == mSelectIndex) {
                        mCustomLayoutImage = uploadEntity.getData().getSourcePath();
                        vCardInfo.setCustomLayoutImageId(uploadEntity.getData().getVcardSourceId());
                        mCardStyle1PicAdapter.setCustomLayoutImage(53, uploadEntity.getData().getSourcePath());
                        return;
                    }
                    // Photo layouts keep the id for the next save and write the path into
                    // vCardInfo at once, before any save.
                    if (isAdd) {
                        layoutImageId = String.valueOf(uploadEntity.getData().getVcardSourceId());
                        layoutImage = uploadEntity.getData().getSourcePath();
                        vCardInfo.setLayoutImage(layoutImage);
                    } else {
                        layoutImageAvatarId = String.valueOf(uploadEntity.getData().getVcardSourceId());
                        layoutImageAvatar = uploadEntity.getData().getSourcePath();
                        vCardInfo.setLayoutImageAvatar(layoutImageAvatar);
                    }
                    // The preview uses the base URL plus the returned path, while the card preview
                    // gets the bare path, and the close button appears so the new photo can be
                    // removed.
                    RequestBuilder<Drawable> load = GlideUtils.load(CardStyleActivity.this, EasyHttp.getBaseUrl() + uploadEntity.getData().getSourcePath()).dontAnimate();
                    load.centerCrop().into(binding.ImgAvatar);
                    binding.LLCardStyle.setLayoutImage(isAdd, uploadEntity.getData().getSourcePath());
                    binding.ImgClose.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
