/*
 * Edits a shared clue's customer record: name, company, position, avatar, a list of typed contact
 * rows, and a front and back card photo. start() passes the record as an Intent extra. onCreate
 * reads it, fills the views and the contact adapter, and wires the click handlers. Picking an
 * image stores the target slot in mType; the picker result then uploads the file, and the upload
 * callback writes the returned path and id into the slot's fields. Saving reads those fields plus
 * the adapter rows, builds a PostSubmitClueEntity, and posts it as JSON.
 */
package com.business.opportunities.activity.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.adapter.shareclue.ShareClueEditContentInfoAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityShareClueEditBinding;
import com.business.opportunities.dialog.SelectAddContactInfoTypeDialog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.EditClueConnectInfoEntity;
import com.business.opportunities.entity.PostSubmitClueEntity;
import com.business.opportunities.entity.ShareClueDetailEntity;
import com.business.opportunities.employees.entity.UploadEntity;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.ProgressDialogCallBack;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareClueEditActivity extends BaseEyeActivity implements View.OnClickListener {
    ActivityShareClueEditBinding binding;
    ShareClueEditContentInfoAdapter mEditContentInfoAdapter;
    /**
     * Null until initIntent runs. When it stays null, onCreate stops before any code that reads
     * it.
     */
    private ShareClueDetailEntity.DataBean.CustInfoBean mCustInfoBean;
    List<LocalMedia> mLocalMedia;
    UploadEntity.DataBean uploadEntity;
    /**
     * Slot of the pending image pick: "icon", "zm" or "bm". It is set in chooseImage and read
     * twice later: in onActivityResult to pick the upload busType, and in the upload callback to
     * decide which view and fields get the result.
     */
    private String mType;
    SelectAddContactInfoTypeDialog mInfoTypeDialog;
    /**
     * Type of the previous row while initData walks the contact list. It starts as "" so the first
     * row always counts as a change of type.
     */
    private String mContactType = "";
    /**
     * Path and id pairs for the avatar, front card (zm) and back card (bm); "" means no image.
     * They are filled from the loaded record or an upload, and submit sends them unchanged.
     */
    String iconPath = "", iconId = "";
    String zmPath = "", zmId = "";
    String bmPath = "", bmId = "";

    /**
     * The extra is read back with getSerializableExtra under the same "bean" key, so the bean must
     * be Serializable and both keys must match.
     */
    public static void start(Context context, ShareClueDetailEntity.DataBean.CustInfoBean custInfoBean) {
        Intent intent = new Intent(context, ShareClueEditActivity.class);
        intent.putExtra("bean", custInfoBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_clue_edit);
        initIntent();
        // initIntent has already called finish() here; initView would dereference the null record,
        // so it is skipped.
        if (mCustInfoBean == null) {
            return;
        }
        initView();
    }

    /**
     * When the extra is missing, this shows a toast and calls finish(). onCreate then returns
     * before initView.
     */
    private void initIntent() {
        mCustInfoBean = (ShareClueDetailEntity.DataBean.CustInfoBean) getIntent().getSerializableExtra("bean");
        if (mCustInfoBean == null) {
            ToastMySystem.makeText(this, "数据为空", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void initView() {
        // Labels and hints are built by formatting AppConstant.getText lookups into %s templates
        // instead of using fixed text.
        binding.TvCompanyTitleName.setText(String.format("%s信息", AppConstant.getText("公司")));
        binding.EtCompany.setHint(String.format("请输入%s名称", AppConstant.getText("公司")));
        binding.EtPost.setHint(String.format("请输入%s名称", AppConstant.getText("职位")));
        binding.TvCompanyName.setText(AppConstant.getText("公司"));
        binding.TvPosition.setText(AppConstant.getText("职位"));
        //添加联系信息
        mEditContentInfoAdapter = new ShareClueEditContentInfoAdapter(this);
        binding.RvClueInfo.setAdapter(mEditContentInfoAdapter);
        // Taps on a row do nothing. The remove button deletes the row at the adapter position it
        // reports.
        mEditContentInfoAdapter.setOnItemClickListener(new ShareClueEditContentInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, EditClueConnectInfoEntity item) {
            }

            @Override
            public void onItemRemove(int position, EditClueConnectInfoEntity item) {
                mEditContentInfoAdapter.delItem(position);
            }

        });
        // Must run after the adapter is set, because initData calls setDatas and addInfo on it.
        initData();
        binding.ImgAddInfo.setOnClickListener(this);
        binding.LLAvatar.setOnClickListener(this);
        binding.FlCardZm.setOnClickListener(this);
        binding.FlCardBm.setOnClickListener(this);
        binding.ImgBmDel.setOnClickListener(this);
        binding.ImgZmDel.setOnClickListener(this);
        binding.TvSave.setOnClickListener(this);
    }

    private void initData() {
        GlideUtils.loadHeaderIcon(this, mCustInfoBean.getClueAvatar(), binding.ImgAvatar);
        // Starts from the stored avatar so that saving without picking a new one sends the
        // existing path back.
        iconPath = mCustInfoBean.getClueAvatar();

        binding.EtName.setText(mCustInfoBean.getClueName());
        binding.EtCompany.setText(mCustInfoBean.getClueEnterprise());
        binding.EtPost.setText(mCustInfoBean.getCluePosition());
        ArrayList<EditClueConnectInfoEntity> mClueConnectInfoEntities = new ArrayList<>();
        boolean isHavaMobile = false;
        boolean isHavaPhone = false;
        boolean isHavaEmail = false;
        boolean isHavaWebChat = false;
        boolean isHavaAddress = false;
        // For each stored contact, marks its type as present and adds a row. The third argument is
        // true when the type differs from the previous row. Example: mobile, mobile, email gives
        // true, false, true.
        for (int i = 0; i < mCustInfoBean.getContactList().size(); i++) {
            switch (mCustInfoBean.getContactList().get(i).getContactType()) {
                case "mobile":
                    isHavaMobile = true;
                    break;
                case "phone":
                    isHavaPhone = true;
                    break;
                case "email":
                    isHavaEmail = true;
                    break;
                case "webchat":
                    isHavaWebChat = true;
                    break;
                case "address":
                    isHavaAddress = true;
                    break;

            }

            mClueConnectInfoEntities.add(new EditClueConnectInfoEntity(mCustInfoBean.getContactList().get(i).getContactType(), mCustInfoBean.getContactList().get(i).getContactVal(), !mContactType.equals(mCustInfoBean.getContactList().get(i).getContactType())));
            mContactType = mCustInfoBean.getContactList().get(i).getContactType();
        }
        Log.d("ContactListBean", " isHavaMobile=" + isHavaMobile + " isHavaPhone=" + isHavaPhone + " isHavaEmail=" + isHavaEmail + " isHavaWebChat=" + isHavaWebChat + " isHavaAddress=" + isHavaAddress);
        mEditContentInfoAdapter.setDatas(mClueConnectInfoEntities);

        // Adds one empty row for each missing type, in reverse display order. address is appended
        // first, and every later type is inserted before the type after it, which by then already
        // exists. Example: stored [mobile] becomes [mobile, address], then webchat, email and
        // phone go in before it, giving [mobile, phone, email, webchat, address].
        if (!isHavaAddress) {
            addInfo("address", true);
        }
        if (!isHavaWebChat) {
            addInfo("webchat", true);
        }
        if (!isHavaEmail) {
            addInfo("email", true);
        }
        if (!isHavaPhone) {
            addInfo("phone", true);
        }
        if (!isHavaMobile) {
            addInfo("mobile", true);
        }
        //名片
        if (mCustInfoBean.getPhotoImageList().size() > 0) {
            binding.ImgZmDel.setVisibility(View.VISIBLE);
            binding.ImgCardZm.setVisibility(View.VISIBLE);
            zmPath = mCustInfoBean.getPhotoImageList().get(0).getPhotoPath();
            GlideUtils.load(this, EasyHttp.getBaseUrl() + zmPath)
                    .dontAnimate()
                    .into(binding.ImgCardZm);
            zmId = String.valueOf(mCustInfoBean.getPhotoImageList().get(0).getPhotoId());

        }
        if (mCustInfoBean.getPhotoImageList().size() > 1) {
            binding.ImgBmDel.setVisibility(View.VISIBLE);
            binding.ImgCardBm.setVisibility(View.VISIBLE);
            bmPath = mCustInfoBean.getPhotoImageList().get(1).getPhotoPath();
            GlideUtils.load(this, EasyHttp.getBaseUrl() + bmPath)
                    .dontAnimate()
                    .into(binding.ImgCardBm);
            bmId = String.valueOf(mCustInfoBean.getPhotoImageList().get(1).getPhotoId());
        }
    }

    // Inserts a new contact row before the first row of the type that follows it (mobile, phone, email, webchat, address)
    public void addInfo(String str_infoType, boolean isNew) {
        if (!isNew || !"address".equals(str_infoType)) {
            if (mEditContentInfoAdapter == null || mEditContentInfoAdapter.getDatas() == null) {
                return;
            } else {
                for (int i = 0; i < mEditContentInfoAdapter.getDatas().size(); i++) {
                    if ("mobile".equals(str_infoType)) {
                        if ("phone".equals(mEditContentInfoAdapter.getDatas().get(i).getInfoType())) {
                            mEditContentInfoAdapter.addDatas(i, new EditClueConnectInfoEntity(str_infoType, isNew));
                            return;
                        }
                    } else if ("phone".equals(str_infoType)) {
                        if ("email".equals(mEditContentInfoAdapter.getDatas().get(i).getInfoType())) {
                            mEditContentInfoAdapter.addDatas(i, new EditClueConnectInfoEntity(str_infoType, isNew));
                            return;
                        }
                    } else if ("email".equals(str_infoType)) {
                        if ("webchat".equals(mEditContentInfoAdapter.getDatas().get(i).getInfoType())) {
                            mEditContentInfoAdapter.addDatas(i, new EditClueConnectInfoEntity(str_infoType, isNew));
                            return;
                        }
                    } else if ("webchat".equals(str_infoType)) {
                        if ("address".equals(mEditContentInfoAdapter.getDatas().get(i).getInfoType())) {
                            mEditContentInfoAdapter.addDatas(i, new EditClueConnectInfoEntity(str_infoType, isNew));
                            return;
                        }
                    } else {
                        mEditContentInfoAdapter.addLast(new EditClueConnectInfoEntity("address", isNew));
                        return;
                    }
                }
            }

        } else {
            // New address rows from initData skip the datas null check and are appended straight
            // to the end.
            if (mEditContentInfoAdapter != null) {
                mEditContentInfoAdapter.addLast(new EditClueConnectInfoEntity("address", isNew));
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Img_addInfo:
                // The dialog and its listener are created once and reused on later taps.
                if (mInfoTypeDialog == null) {
                    mInfoTypeDialog = new SelectAddContactInfoTypeDialog(this);
                    mInfoTypeDialog.goneFax();
                    mInfoTypeDialog.setOnSubmitClickListener(new SelectAddContactInfoTypeDialog.OnSubmitClickListener() {
                        @Override
                        public void OnClick(String infoType) {
                            // Counts existing rows of the chosen type; the long condition matches
                            // only the five known types. A fifth row is allowed, because 4 rows
                            // gives count 4, which is not above 4. A sixth is refused with a
                            // toast.
                            int count = 0;
                            for (EditClueConnectInfoEntity item : mEditContentInfoAdapter.getDatas()) {
                                if (("mobile".equals(infoType) && "mobile".equals(item.getInfoType())) || ("phone".equals(infoType) && "phone".equals(item.getInfoType())) || ("email".equals(infoType) && "email".equals(item.getInfoType())) || ("webchat".equals(infoType) && "webchat".equals(item.getInfoType())) || ("address".equals(infoType) && "address".equals(item.getInfoType()))) {
                                    count++;
                                }
                            }
                            if (count > 4) {
                                ToastMySystem.makeText(ShareClueEditActivity.this, "数量已达上限,请勿重复添加", Toast.LENGTH_SHORT).show();
                            } else {
                                addInfo(infoType, false);
                            }


                        }
                    });
                }
                mInfoTypeDialog.show();
                break;
            // The avatar, front and back areas all open the same picker; only the stored slot name
            // differs.
            case R.id.LL_avatar:
                chooseImage("icon");
                break;
            case R.id.Fl_card_zm:
                chooseImage("zm");
                break;
            case R.id.Fl_card_bm:
                chooseImage("bm");
                break;
            // Removing a card hides it and clears its fields. submit still sends an entry for the
            // slot, with empty id and path.
            case R.id.Img_bm_del:
                binding.ImgBmDel.setVisibility(View.GONE);
                binding.ImgCardBm.setVisibility(View.GONE);
                bmPath = "";
                bmId = "";
                break;
            case R.id.Img_zm_del:
                binding.ImgZmDel.setVisibility(View.GONE);
                binding.ImgCardZm.setVisibility(View.GONE);
                zmPath = "";
                zmId = "";
                break;
            case R.id.Tv_save:
                submit();
                break;

        }
    }

    /**
     * Collects the trimmed text fields and every contact row with non-empty content, so blank
     * placeholder rows are dropped. It always sends two photo entries, front then back.
     */
    public void submit() {
        PostSubmitClueEntity yy = new PostSubmitClueEntity();
        yy.setClueName(binding.EtName.getText().toString().trim());
        yy.setAvatar(iconPath);
        yy.setClueId(String.valueOf(mCustInfoBean.getClueId()));
        yy.setClueEnterprise(binding.EtCompany.getText().toString().trim());
        yy.setCluePosition(binding.EtPost.getText().toString().trim());
        ArrayList<PostSubmitClueEntity.ContactList> cards = new ArrayList<>();
        for (EditClueConnectInfoEntity item : mEditContentInfoAdapter.getDatas()) {
            if (!TextUtils.isEmpty(item.getInfoContent())) {
                cards.add(new PostSubmitClueEntity.ContactList(item.getInfoType(), item.getInfoContent()));
            }
        }
        yy.setContactList(cards);
        ArrayList<PostSubmitClueEntity.PhotoImageList> photoImageLists = new ArrayList<>();
        photoImageLists.add(new PostSubmitClueEntity.PhotoImageList(zmId, zmPath));
        photoImageLists.add(new PostSubmitClueEntity.PhotoImageList(bmId, bmPath));
        yy.setPhotoImageList(photoImageLists);
        showTip();
        try {
            // The entity goes through Gson to a string and then into a JSONObject. A JSONException
            // can only come from that parse; it is printed and no request is sent.
            PostRequest post = EasyHttp.post("/api/common/modifyClueCustInfo")
                    .json(new JSONObject(new Gson().toJson(yy)));
            post.execute(new SimpleCallBack<BaseEntity>() {
                @Override
                public void onError(ApiException e) {
                    dismissTip();
                    Toast.makeText(ShareClueEditActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(BaseEntity baseBean) {
                    dismissTip();
                    // The screen closes only when the response reports success; otherwise the tip
                    // is dismissed and the user stays on the form.
                    if (baseBean.isSuccess()) {
                        ToastMySystem.makeText(ShareClueEditActivity.this, "编辑成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads one file as multipart, with busType naming its purpose. The response returns the
     * stored relative path (getSourcePath) and an id (getCommonSourceId).
     */
    private void postImageFile(File file, String type) {
        showTip();
        PostRequest post = EasyHttp.post("/api/common/upload").params("busType", type).params("file", file, file.getName(), null).timeStamp(true);
        post.execute(new ProgressDialogCallBack<UploadEntity>(null, false, false) {
            @Override
            public void onError(ApiException e) {
                dismissTip();
                Toast.makeText(ShareClueEditActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                super.onError(e);
            }

            @Override
            public void onSuccess(UploadEntity response) {
                // Dispatch uses mType as it is when the response arrives, so the result lands in
                // the slot that was picked last.
                uploadEntity = response.getData();
                dismissTip();
                switch (mType) {
                    case "icon":
                        GlideUtils.load(ShareClueEditActivity.this, EasyHttp.getBaseUrl() + uploadEntity.getSourcePath())
                                .dontAnimate()
                                .centerCrop()
                                .placeholder(R.drawable.default_portrait_icon)
                                .error(R.drawable.default_portrait_icon)
                                .into(binding.ImgAvatar);
                        // Only the path is kept for the avatar; submit has no avatar id to send.
                        iconPath = response.getData().getSourcePath();
                        break;
                    case "zm":
                        binding.ImgZmDel.setVisibility(View.VISIBLE);
                        binding.ImgCardZm.setVisibility(View.VISIBLE);
                        zmPath = uploadEntity.getSourcePath();
                        GlideUtils.load(ShareClueEditActivity.this, EasyHttp.getBaseUrl() + uploadEntity.getSourcePath())
                                .dontAnimate()
                                .into(binding.ImgCardZm);
                        zmPath = response.getData().getSourcePath();
                        // The upload's id is used as the card's photo id, replacing any id from
                        // the stored record.
                        zmId = String.valueOf(response.getData().getCommonSourceId());
                        break;
                    case "bm":
                        binding.ImgBmDel.setVisibility(View.VISIBLE);
                        binding.ImgCardBm.setVisibility(View.VISIBLE);
                        bmPath = uploadEntity.getSourcePath();
                        GlideUtils.load(ShareClueEditActivity.this, EasyHttp.getBaseUrl() + uploadEntity.getSourcePath())
                                .dontAnimate()
                                .into(binding.ImgCardBm);
                        bmPath = response.getData().getSourcePath();
                        bmId = String.valueOf(response.getData().getCommonSourceId());
                        break;
                }
            }
        });
    }

    /**
     * The slot is kept in a field because the picker result comes back later through
     * onActivityResult, which has no other way to know which area was tapped.
     */
    private void chooseImage(String type) {
        mType = type;
        ChooseUtils.ChooseConfigActivity(ShareClueEditActivity.this, PictureMimeType.ofImage(), 1, true, new ArrayList<>(), 4);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker request is handled. Cancelled picks leave all
        // fields unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                // 图片选择结果回调
                mLocalMedia = PictureSelector.obtainMultipleResult(data);
                if (mLocalMedia.size() > 0) {
                    switch (mType) {
                        case "icon":
                            // Only the first selected item is used, uploaded from its compressed
                            // copy. The avatar uses busType "clue_avatar"; both card sides share
                            // "clue_card_face".
                            postImageFile(new File(mLocalMedia.get(0).getCompressPath()), "clue_avatar");
                            break;
                        case "bm":
                        case "zm":
                            postImageFile(new File(mLocalMedia.get(0).getCompressPath()), "clue_card_face");
                            break;
                    }
                }
            }
        }
    }
}
