/*
 * Edits one introduction as a vertical stack of text, picture and video blocks and saves it back
 * to the server. The "entertype" extra picks the source: 1 and 2 read the enterprise or business
 * list of a CardIntroEntity, and 3 reads the card list of a CardMyResumeEntity. Each stored item
 * of content type 0, 1 or 2 is rebuilt through addedittext, addpic or addvideo. Those methods keep
 * the child views of ll_alllayout and the beans in cardcompanytypebeanlist in the same order, and
 * each bean holds an Mtype (1 text, 2 picture, 3 video) and a viewnum equal to its position.
 * Pictures and videos come from permission-gated pickers, with mSelectType telling
 * onActivityResult which upload to run, or from a video library as an EventBus event. Submitting
 * turns the bean list into a JSON item list and posts it to one of two endpoints.
 */
package com.business.opportunities.activity.card;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.ChooseUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.StatusBarUtil;
import com.business.opportunities.Util.UploadFileNewUtils;
import com.business.opportunities.Util.UploadOnePicNewUtils;
import com.business.opportunities.activity.marketing.DynamicVideoShowActivity;
import com.business.opportunities.activity.marketing.MyGlideImageLoader;
import com.business.opportunities.activity.share.InformationVideoListActivity;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.customview.RollTextView;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CardCompanyTypeBean;
import com.business.opportunities.entity.CardIntroEntity;
import com.business.opportunities.entity.CardIntroduceBean;
import com.business.opportunities.entity.CardMyResumeEntity;
import com.business.opportunities.entity.UploadCardCompanyInfoBean;
import com.business.opportunities.eventbus.OnChooseCardCompanyVdeioEvent;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupCardCompanyIntro;
import com.business.opportunities.popupwindows.PopupCompanyVideoPic;
import com.business.opportunities.setting.AppConstant;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.wj.uikit.adapter.OnItemClickListener;
import com.wj.uikit.pop.SelectPop;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens for clicks on its own back button, add button and submit button, and dispatches them in
 * onClick by view id.
 */
public class CardCompanyIntroActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * Img_back closes the screen without saving, and iv_add opens the popup that offers a new
     * text, picture or video block.
     */
    ImageView Img_back, iv_add;
    RollTextView title;
    ScrollView mscroll_view;
    /**
     * Holds the block views in display order. A child's index here must equal its bean's index in
     * cardcompanytypebeanlist, because the move handlers use a bean's viewnum as the index into
     * both.
     */
    LinearLayout ll_alllayout;
    LayoutInflater inflater;

    SuperTextView stv_submit;

    //弹窗
    PopupCardCompanyIntro popupCardCompanyIntro;
    //视频选择弹窗
    SelectPop videoselectPop;
    //视频编辑选择弹窗
    SelectPop videoeditselectPop;
    /**
     * Names the picker launched last: "video", "changevideo", "img" or "cover". onActivityResult
     * checks only PictureConfig.CHOOSE_REQUEST, so this field is the only thing that tells the
     * four pickers' results apart.
     */
    String mSelectType;
    //点击视频的实体类
    CardCompanyTypeBean choosevideocardCompanyTypeBean;
    /**
     * Cover view of the video block being edited, paired with choosevideocardCompanyTypeBean. A
     * video block's edit action sets both. uploadpic, uploadvideo and onEventMainThread read them
     * without a check, so their change paths run only after edit() has set them.
     */
    ImageView choosevideo_iv_pic;


    //查看大图
    Transferee transferee;

    /**
     * 1企业简介
     * 2业务简介
     * 3详细介绍
     */
    int mentertype;

    //图文数据集合
    List<CardCompanyTypeBean> cardcompanytypebeanlist;

    /**
     * Intro data passed in by the caller. When the entity for the current type is null or its list
     * is empty, the screen starts with a single empty text block.
     */
    CardIntroEntity getcardIntroEntity;
    CardMyResumeEntity getcardMyResumeEntity;


    /**
     * Registers with EventBus before the views are built, so a selection from the video library
     * reaches onEventMainThread. The isRegistered guard prevents a second registration of the same
     * instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardcompanyintro);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The extras must be read before initview, which branches on mentertype and fills the
        // blocks from the entities.
        getintentdata();
        initview();
    }

    private void getintentdata() {
        // Defaults to 0 when the extra is absent. That falls through to the last branch of
        // initview, which adds one empty text block.
        mentertype = getIntent().getIntExtra("entertype", 0);
        getcardIntroEntity = (CardIntroEntity) getIntent().getSerializableExtra("cardintroentity");
        getcardMyResumeEntity = (CardMyResumeEntity) getIntent().getSerializableExtra("cardmyresumeentity");
    }

    /**
     * Binds the views and creates the shared helpers and popups. It then rebuilds the stored
     * blocks for the current type and wires the add popup and the full-size viewer. Every add call
     * made here appends at the end, so the blocks appear in server order.
     */
    private void initview() {

        //获取控件和实例化
        Img_back = findViewById(R.id.Img_back);
        title = findViewById(R.id.title);
        iv_add = findViewById(R.id.iv_add);
        mscroll_view = findViewById(R.id.mscroll_view);
        ll_alllayout = findViewById(R.id.ll_alllayout);

        stv_submit = findViewById(R.id.stv_submit);

        //添加布局生成器
        inflater = LayoutInflater.from(this);

        //查看原图
        transferee = Transferee.getDefault(this);

        //设置选中数据集合
        cardcompanytypebeanlist = new ArrayList<>();
        //添加视频弹窗
        videoselectPop = new SelectPop(this, "本地视频", "视频库");
        //编辑视频弹窗
        videoeditselectPop = new SelectPop(this, "重新选择", "更换视频封面");

        //设置点击监听
        Img_back.setOnClickListener(this);
        iv_add.setOnClickListener(this);
        stv_submit.setOnClickListener(this);

        // Server content types 0, 1 and 2 become local blocks with Mtype 1, 2 and 3. An item with
        // any other content type is skipped silently.
        if (1 == mentertype) {
            title.setText(String.format("%s简介", AppConstant.getText("企业")));

            //有网络数据
            if (getcardIntroEntity != null && getcardIntroEntity.getData() != null && getcardIntroEntity.getData().getEnterpriseIntroduce() != null && getcardIntroEntity.getData().getEnterpriseIntroduce().size() > 0) {
                Log.i("孙", "公司简介: ");
                // Each iteration appends one view and one bean. Each bean's viewnum therefore
                // equals its list index without any renumbering.
                for (int i = 0; i < getcardIntroEntity.getData().getEnterpriseIntroduce().size(); i++) {
                    CardIntroduceBean cardIntroduceBean = getcardIntroEntity.getData().getEnterpriseIntroduce().get(i);
                    // Text items are added as filled boxes. Because the text is not empty,
                    // addedittext does not move focus to them.
                    if (cardIntroduceBean.getContentType() == 0) {
                        addedittext(cardIntroduceBean.getTextContent(), false);
                    } else if (1 == cardIntroduceBean.getContentType()) {
                        // The picture's sourcePath is stored as given. It gets EasyHttp's base URL
                        // prepended only when it is opened full size in initonetransferee.
                        addpic(cardIntroduceBean.getSourcePath(), cardIntroduceBean.getSourceId(), false);
                    } else if (2 == cardIntroduceBean.getContentType()) {
                        // A video item carries its relative URL in videoUrl or, when that is
                        // empty, in sourcePath. Either one gets EasyHttp's base URL prepended and
                        // then goes through AppConstant.getCdnUrl.
                        String videourl = cardIntroduceBean.getVideoUrl();
                        if (TextUtils.isEmpty(cardIntroduceBean.getVideoUrl())) {
                            videourl = cardIntroduceBean.getSourcePath();
                        }
                        // The name is passed empty and islocal false, so the cover loads through
                        // GlideUtils. The stored coverId is kept so that commitinfo sends the same
                        // custom cover back.
                        addvideo(AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + videourl), "", cardIntroduceBean.getThumb(), cardIntroduceBean.getCoverId(), cardIntroduceBean.getSourceId(), false, false);
                    }
                }
            } else {
                // With no stored items, one empty text box is added so the user has somewhere to
                // start typing.
                addedittext("", false);
            }
        } else if (2 == mentertype) {
            // The business branch repeats the enterprise rebuild but reads getBusinessIntroduce
            // from the same entity.
            title.setText(String.format("业务简介"));

            //有网络数据
            if (getcardIntroEntity != null && getcardIntroEntity.getData() != null && getcardIntroEntity.getData().getBusinessIntroduce() != null && getcardIntroEntity.getData().getBusinessIntroduce().size() > 0) {
                Log.i("孙", "业务简介: ");
                // Same per-item mapping as above: text, picture or video, with the same videoUrl
                // to sourcePath fallback.
                for (int i = 0; i < getcardIntroEntity.getData().getBusinessIntroduce().size(); i++) {
                    CardIntroduceBean cardIntroduceBean = getcardIntroEntity.getData().getBusinessIntroduce().get(i);
                    if (cardIntroduceBean.getContentType() == 0) {
                        addedittext(cardIntroduceBean.getTextContent(), false);
                    } else if (1 == cardIntroduceBean.getContentType()) {
                        addpic(cardIntroduceBean.getSourcePath(), cardIntroduceBean.getSourceId(), false);
                    } else if (2 == cardIntroduceBean.getContentType()) {
                        String videourl = cardIntroduceBean.getVideoUrl();
                        if (TextUtils.isEmpty(cardIntroduceBean.getVideoUrl())) {
                            videourl = cardIntroduceBean.getSourcePath();
                        }
                        addvideo(AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + videourl), "", cardIntroduceBean.getThumb(), cardIntroduceBean.getCoverId(), cardIntroduceBean.getSourceId(), false, false);
                    }
                }
            } else {
                addedittext("", false);
            }

        } else if (3 == mentertype) {
            // The detailed intro reads from the resume entity instead of the intro entity.
            // mentertype 3 also changes the picker flow, the upload business types and the submit
            // endpoint.
            title.setText("详细介绍");

            //有网络数据
            if (getcardMyResumeEntity != null && getcardMyResumeEntity.getData() != null && getcardMyResumeEntity.getData().getCardIntroduce() != null && getcardMyResumeEntity.getData().getCardIntroduce().size() > 0) {
                Log.i("孙", "详细介绍: ");
                // Same per-item mapping again, this time over getCardIntroduce.
                for (int i = 0; i < getcardMyResumeEntity.getData().getCardIntroduce().size(); i++) {
                    CardIntroduceBean cardIntroduceBean = getcardMyResumeEntity.getData().getCardIntroduce().get(i);
                    if (cardIntroduceBean.getContentType() == 0) {
                        addedittext(cardIntroduceBean.getTextContent(), false);
                    } else if (1 == cardIntroduceBean.getContentType()) {
                        addpic(cardIntroduceBean.getSourcePath(), cardIntroduceBean.getSourceId(), false);
                    } else if (2 == cardIntroduceBean.getContentType()) {
                        String videourl = cardIntroduceBean.getVideoUrl();
                        if (TextUtils.isEmpty(cardIntroduceBean.getVideoUrl())) {
                            videourl = cardIntroduceBean.getSourcePath();
                        }
                        addvideo(AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + videourl), "", cardIntroduceBean.getThumb(), cardIntroduceBean.getCoverId(), cardIntroduceBean.getSourceId(), false, false);
                    }
                }
            } else {
                addedittext("", false);
            }


        } else {
            // Any other entertype, including the default 0, gets one empty text box. Later,
            // addedittext shows the detailed-intro hint for it, while uploads and commitinfo take
            // the non-3 path.
            Log.i("孙", "无: ");
            addedittext("", false);
        }


        //添加各种信息弹窗
        popupCardCompanyIntro = new PopupCardCompanyIntro(this);
        // The three options of the add popup. Each one ends by appending a block, directly or
        // after a picker and upload.
        popupCardCompanyIntro.setOnItemClickListener(new PopupCardCompanyIntro.OnItemClickListener() {
            @Override
            public void text() {
                boolean istext=true;
                // A new text block is added only when the list is empty or its last bean is not an
                // empty text block, so repeated taps do not stack empty boxes. Example: [picture,
                // empty text] adds nothing, while [picture] gets a new empty box.
                if((cardcompanytypebeanlist.size()>0&&cardcompanytypebeanlist.get(cardcompanytypebeanlist.size()-1).getMtype()==1&&TextUtils.isEmpty(cardcompanytypebeanlist.get(cardcompanytypebeanlist.size()-1).getTextstr()))){
                    istext=true;
                }else {
                    istext=false;
                }

                if(!istext){
                    addedittext("", true);
                }

            }

            @Override
            public void pic() {
                // Picture flow: the permission check, then the picker tagged "img", then
                // uploadpic, then addpic with the returned path and id.
                chooseImage();
            }

            @Override
            public void video() {
                // Attaches the shared source-choice popup to XPopup before it may be shown below.
                new XPopup.Builder(CardCompanyIntroActivity.this)
                        .asCustom(videoselectPop);

                // For the detailed intro the source choice is skipped and the local album opens
                // directly. Other types choose between a local video and the video library.
                if (3 == mentertype) {
                    chooseAlbums();
                } else {
                    // The listener is set again on every call because the video edit path reuses
                    // the same videoselectPop with a different action for each option.
                    videoselectPop.setListener(new OnItemClickListener<String>() {
                        @Override
                        public void onClick(String data, int position) {
                            if (position == 0) {
                                chooseAlbums();
                            } else if (position == 1) {
                                // Opens the video library, and the pick comes back as an
                                // OnChooseCardCompanyVdeioEvent. This add path passes 2 as the
                                // last argument, while the edit path passes 3.
                                InformationVideoListActivity.start(CardCompanyIntroActivity.this, MyApplication.getInstance().getTopfunctionnameMap().get("4"), "1", 2);
                            }
                        }
                    });
                    videoselectPop.show();
                }

            }
        });


        //查看原图监听
        transferee.setOnTransfereeStateChangeListener(new Transferee.OnTransfereeStateChangeListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onDismiss() {
                // Closing the full-size viewer restores the immersive status bar with color 0.
                StatusBarUtil.setImmersiveStatusBar(CardCompanyIntroActivity.this, true);
                StatusBarUtil.setStatusBarColor(CardCompanyIntroActivity.this, 0);
            }
        });


    }


    /**
     * 添加文字描述方法
     */
    private void addedittext(String text, boolean isshowKey) {
        // Builds one text block with the given text and appends it. It counts the existing text
        // beans first; because the check is addnum < 9, a new box is refused with a toast once 9
        // text blocks exist.
        int addnum = 0;
        if (cardcompanytypebeanlist != null && cardcompanytypebeanlist.size() > 0) {
            for (int i = 0; i < cardcompanytypebeanlist.size(); i++) {
                if (cardcompanytypebeanlist.get(i).getMtype() == 1) {
                    addnum++;
                }
            }
        }

        if (addnum < 9) {
            // Inflated with a null parent, so the root's layout_ attributes are not applied.
            // addView then supplies default LinearLayout params.
            View cardcompanyedittextview = inflater.inflate(R.layout.layout_cardcompanyedittext, null);
            //获取控件并设置属性
            EditText et_cardcompany = cardcompanyedittextview.findViewById(R.id.et_cardcompany);

            //点击输入框获取焦点
            if (ll_alllayout.getChildCount() > 0) {
                // Only an empty box added after other blocks takes focus. The first block on the
                // screen and boxes filled with server text do not grab focus.
                if (TextUtils.isEmpty(text)) {
                    et_cardcompany.setFocusable(true);
                    et_cardcompany.setFocusableInTouchMode(true);
                    et_cardcompany.requestFocus();
                }
            }

            et_cardcompany.setText(text);
            // The hint follows the intro type. Every type other than 1 and 2, including 0, gets
            // the detailed-intro hint.
            if (1 == mentertype) {
                et_cardcompany.setHint(String.format("请输入%s介绍...        ", AppConstant.getText("企业")));
            } else if (2 == mentertype) {
                et_cardcompany.setHint("请输入业务介绍...          ");
            } else {
                et_cardcompany.setHint("请输入详细介绍...          ");
            }


            CardCompanyTypeBean cardCompanyTypeBean = new CardCompanyTypeBean();
            cardCompanyTypeBean.setMtype(1);
            cardCompanyTypeBean.setTextstr(text);
            // viewnum is the child count before the view is added, which is the index the view
            // will get at the end. Example: with two blocks present, the new bean gets viewnum 2.
            cardCompanyTypeBean.setViewnum(ll_alllayout.getChildCount());
            // Every edit is copied into the bean, so the list always holds the current text and
            // commitinfo never reads the views.
            et_cardcompany.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                    Log.i("孙", "editable.toString(): " + editable.toString());
                    cardCompanyTypeBean.setTextstr(editable.toString());
                }
            });

            // Pressing delete in an already empty box removes the whole block, unless it is the
            // only view left. The list is then renumbered so that each viewnum matches its
            // position again.
            et_cardcompany.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (TextUtils.isEmpty(et_cardcompany.getText().toString())) {
                            if (ll_alllayout.getChildCount() > 1) {
                                // The keyboard is hidden first because the focused EditText is
                                // about to leave the layout.
                                closeKeybord(et_cardcompany, CardCompanyIntroActivity.this);
                                cardcompanytypebeanlist.remove(cardCompanyTypeBean);
                                ll_alllayout.removeView(cardcompanyedittextview);

                                for (int i = 0; i < cardcompanytypebeanlist.size(); i++) {
                                    cardcompanytypebeanlist.get(i).setViewnum(i);
                                }
                            }
                        }
                    }
                    // Returning false does not consume the key, so the EditText still gets the
                    // delete key event.
                    return false;
                }
            });


            // The bean and its view are appended together, so list index and child index stay
            // aligned.
            cardcompanytypebeanlist.add(cardCompanyTypeBean);
            ll_alllayout.addView(cardcompanyedittextview);

            // Posted so the scroll runs after the new child is laid out. Scrolling at once would
            // measure the old content height and stop short of the new block.
            mscroll_view.post(new Runnable()  {
                @Override
                public void run() {
                    mscroll_view.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });


        } else {
            // Reached only when 9 text blocks already exist.
            Toast.makeText(CardCompanyIntroActivity.this, "文字最多展示9个", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Appends a picture block for a path and file id, taken from server data or from a finished
     * upload. At most 9 picture blocks are allowed. The same path goes to GlideUtils.load for the
     * thumbnail and to piconetobig for full-size viewing.
     */
    private void addpic(String internetpic, int fileId, boolean showsanfangmenu) {
        int addnum = 0;
        if (cardcompanytypebeanlist != null && cardcompanytypebeanlist.size() > 0) {
            for (int i = 0; i < cardcompanytypebeanlist.size(); i++) {
                if (cardcompanytypebeanlist.get(i).getMtype() == 2) {
                    addnum++;
                }
            }
        }

        if (addnum < 9) {
            View cardcompanypicview = inflater.inflate(R.layout.layout_cardcompanypic, null);
            //获取控件并设置相关属性
            ImageView iv_pic = cardcompanypicview.findViewById(R.id.iv_pic);
            ImageView iv_button = cardcompanypicview.findViewById(R.id.iv_button);


            // Picture beans are never marked local. fileId is the value commitinfo sends as
            // sourceId.
            CardCompanyTypeBean cardCompanyTypeBean = new CardCompanyTypeBean();
            cardCompanyTypeBean.setMtype(2);
            cardCompanyTypeBean.setIslocal(false);
            cardCompanyTypeBean.setFilepath(internetpic);
            cardCompanyTypeBean.setFileId(fileId);

            //更多弹窗
            PopupCompanyVideoPic popupCompanyVideoPic = new PopupCompanyVideoPic(this, false);
            // Each block gets its own popup, and its callbacks hold this bean and this view. The
            // picture variant's edit action does nothing.
            popupCompanyVideoPic.setOnItemClickListener(new PopupCompanyVideoPic.OnItemClickListener() {
                @Override
                public void totop() {
                    // Moving to the top puts the bean at index 0 and the view at child 0. Every
                    // bean is then renumbered and the view scrolls up to show the moved block.
                    cardcompanytypebeanlist.remove(cardCompanyTypeBean);
                    cardcompanytypebeanlist.add(0, cardCompanyTypeBean);

                    ll_alllayout.removeView(cardcompanypicview);
                    ll_alllayout.addView(cardcompanypicview, 0);


                    for (int i = 0; i < cardcompanytypebeanlist.size(); i++) {
                        cardcompanytypebeanlist.get(i).setViewnum(i);
                    }

                    mscroll_view.post(new Runnable()  {
                        @Override
                        public void run() {
                            mscroll_view.fullScroll(ScrollView.FOCUS_UP);
                        }
                    });
                }

                @Override
                public void move_up() {
                    // Index 0 cannot move up. Every other index swaps with the block just above
                    // it.
                    if (cardCompanyTypeBean.getViewnum() != 0) {
                        // The swap and the insert both use the old viewnum, which is still current
                        // because renumbering runs only afterwards. Example: for viewnum 3, list
                        // items 3 and 2 swap, the view is added back at child 2, and the loop then
                        // sets this bean's viewnum to 2.
                        Collections.swap(cardcompanytypebeanlist, cardCompanyTypeBean.getViewnum(), cardCompanyTypeBean.getViewnum() - 1);

                        ll_alllayout.removeView(cardcompanypicview);
                        ll_alllayout.addView(cardcompanypicview, cardCompanyTypeBean.getViewnum() - 1);

                        for (int i = 0; i < cardcompanytypebeanlist.size(); i++) {
                            cardcompanytypebeanlist.get(i).setViewnum(i);
                        }
                    }
                }

                @Override
                public void move_down() {
                    // The last index cannot move down. For example, with 5 beans a block at
                    // viewnum 4 stays where it is.
                    if (cardCompanyTypeBean.getViewnum() < cardcompanytypebeanlist.size() - 1) {
                        Collections.swap(cardcompanytypebeanlist, cardCompanyTypeBean.getViewnum(), cardCompanyTypeBean.getViewnum() + 1);

                        ll_alllayout.removeView(cardcompanypicview);
                        // Removing the view first shortens the child list by one, so index
                        // viewnum+1 places it directly after the block that was below. Example:
                        // [A,B,C] with B moving down becomes [A,C] and then [A,C,B].
                        ll_alllayout.addView(cardcompanypicview, cardCompanyTypeBean.getViewnum() + 1);

                        for (int i = 0; i < cardcompanytypebeanlist.size(); i++) {
                            cardcompanytypebeanlist.get(i).setViewnum(i);
                        }
                    }
                }

                @Override
                public void edit() {

                }

                @Override
                public void delete() {
                    // Delete removes both the bean and the view. Renumbering then closes the gap
                    // so that the later move actions index correctly.
                    cardcompanytypebeanlist.remove(cardCompanyTypeBean);
                    ll_alllayout.removeView(cardcompanypicview);

                    for (int i = 0; i < cardcompanytypebeanlist.size(); i++) {
                        cardcompanytypebeanlist.get(i).setViewnum(i);
                    }
                }
            });

            GlideUtils.load(CardCompanyIntroActivity.this, internetpic).error(R.drawable.ic_dynamic_pic_error).into(iv_pic);

            iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap opens the image full size after a storage permission check.
                    piconetobig(internetpic, iv_pic);
                }
            });

            iv_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // showAsDropDown is skipped while this block's popup is already open.
                    if (!popupCompanyVideoPic.isShowing()) {
                        popupCompanyVideoPic.showAsDropDown(iv_button);
                    }
                }
            });


            //添加到数组集合，末尾是空文本框时插到它前面
            if(cardcompanytypebeanlist.size()>0&&cardcompanytypebeanlist.get(cardcompanytypebeanlist.size() - 1).getMtype() == 1&&TextUtils.isEmpty(cardcompanytypebeanlist.get(cardcompanytypebeanlist.size() - 1).getTextstr())){
                //排序
                cardCompanyTypeBean.setViewnum(ll_alllayout.getChildCount() - 1);
                // When the list ends with an empty text box, the new picture takes that box's
                // slot: the empty bean and its view are dropped, the picture is appended, and
                // addedittext adds a fresh empty box after it. Example: [text "a", empty] gives
                // the picture viewnum 1, and the new box gets viewnum 2.
                cardcompanytypebeanlist.remove(cardcompanytypebeanlist.size() - 1);
                cardcompanytypebeanlist.add(cardCompanyTypeBean);

                //布局
                ll_alllayout.removeViewAt(ll_alllayout.getChildCount() - 1);
                ll_alllayout.addView(cardcompanypicview);
                addedittext("", true);
            }else {
                // Otherwise the picture is appended at the end, with viewnum equal to the current
                // child count.
                cardCompanyTypeBean.setViewnum(ll_alllayout.getChildCount());
                cardcompanytypebeanlist.add(cardCompanyTypeBean);
                ll_alllayout.addView(cardcompanypicview);
            }

            // Posted for the same reason as in addedittext: the scroll must run after layout to
            // reach the new block.
            mscroll_view.post(new Runnable()  {
                @Override
                public void run() {
                    mscroll_view.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });

        } else {
            // Reached only when 9 picture blocks already exist.
            Toast.makeText(CardCompanyIntroActivity.this, "图片最多展示9张", Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * Appends a video block. Callers pass either a local file path or a URL already built with
     * getCdnUrl as getvideopath, a cover path, a custom cover id or 0, and the server file id. At
     * most 9 video blocks are allowed, and the tail handling matches addpic.
     */
    private void addvideo(String getvideopath, String getvideoname, String videocover, int coverid, int fileId, boolean islocal, boolean ischoosechange) {
        int addnum = 0;
        if (cardcompanytypebeanlist != null && cardcompanytypebeanlist.size() > 0) {
            for (int i = 0; i < cardcompanytypebeanlist.size(); i++) {
                if (cardcompanytypebeanlist.get(i).getMtype() == 3) {
                    addnum++;
                }
            }
        }

        if (addnum < 9) {
            View cardcompanypicview = inflater.inflate(R.layout.layout_cardcompanyvideo, null);
            //获取控件并设置相关属性
            ImageView iv_pic = cardcompanypicview.findViewById(R.id.iv_pic);
            ImageView iv_button = cardcompanypicview.findViewById(R.id.iv_button);


            CardCompanyTypeBean cardCompanyTypeBean = new CardCompanyTypeBean();
            cardCompanyTypeBean.setMtype(3);
            // islocal decides how the cover is loaded further down: local covers go straight to
            // Glide, and the rest go through GlideUtils.
            if (islocal) {
                cardCompanyTypeBean.setIslocal(true);
            } else {
                cardCompanyTypeBean.setIslocal(false);
            }
            cardCompanyTypeBean.setFilepath(getvideopath);
            cardCompanyTypeBean.setVideocover(videocover);
            cardCompanyTypeBean.setFileId(fileId);
            // A cover id of 0 means no custom cover. In that case commitinfo omits coverId, and
            // replacing the video also replaces the cover image.
            cardCompanyTypeBean.setVideoCoverId(coverid);

            //更多弹窗
            PopupCompanyVideoPic popupCompanyVideoPic = new PopupCompanyVideoPic(this, true);
            // The reorder and delete handlers match the picture block's and keep list and layout
            // aligned the same way. Only edit differs.
            popupCompanyVideoPic.setOnItemClickListener(new PopupCompanyVideoPic.OnItemClickListener() {
                @Override
                public void totop() {
                    cardcompanytypebeanlist.remove(cardCompanyTypeBean);
                    cardcompanytypebeanlist.add(0, cardCompanyTypeBean);

                    ll_alllayout.removeView(cardcompanypicview);
                    ll_alllayout.addView(cardcompanypicview, 0);


                    for (int i = 0; i < cardcompanytypebeanlist.size(); i++) {
                        cardcompanytypebeanlist.get(i).setViewnum(i);
                    }

                    mscroll_view.post(new Runnable()  {
                        @Override
                        public void run() {
                            mscroll_view.fullScroll(ScrollView.FOCUS_UP);
                        }
                    });
                }

                @Override
                public void move_up() {
                    if (cardCompanyTypeBean.getViewnum() != 0) {
                        Collections.swap(cardcompanytypebeanlist, cardCompanyTypeBean.getViewnum(), cardCompanyTypeBean.getViewnum() - 1);

                        ll_alllayout.removeView(cardcompanypicview);
                        ll_alllayout.addView(cardcompanypicview, cardCompanyTypeBean.getViewnum() - 1);

                        for (int i = 0; i < cardcompanytypebeanlist.size(); i++) {
                            cardcompanytypebeanlist.get(i).setViewnum(i);
                        }
                    }
                }

                @Override
                public void move_down() {
                    if (cardCompanyTypeBean.getViewnum() < cardcompanytypebeanlist.size() - 1) {
                        Collections.swap(cardcompanytypebeanlist, cardCompanyTypeBean.getViewnum(), cardCompanyTypeBean.getViewnum() + 1);

                        ll_alllayout.removeView(cardcompanypicview);
                        ll_alllayout.addView(cardcompanypicview, cardCompanyTypeBean.getViewnum() + 1);

                        for (int i = 0; i < cardcompanytypebeanlist.size(); i++) {
                            cardcompanytypebeanlist.get(i).setViewnum(i);
                        }
                    }
                }

                @Override
                public void edit() {
                    // Remembers which block is being edited. uploadpic, uploadvideo and
                    // onEventMainThread later write the new video or cover into these two fields.
                    choosevideocardCompanyTypeBean = cardCompanyTypeBean;
                    choosevideo_iv_pic = iv_pic;
                    new XPopup.Builder(CardCompanyIntroActivity.this)
                            .asCustom(videoeditselectPop);
                    // Option 0 replaces the video, either from the local album (tagged
                    // "changevideo") or from the library. Option 1 picks a new cover image (tagged
                    // "cover").
                    videoeditselectPop.setListener(new OnItemClickListener<String>() {
                        @Override
                        public void onClick(String data, int position) {
                            if (position == 0) {
                                new XPopup.Builder(CardCompanyIntroActivity.this)
                                        .asCustom(videoselectPop);

                                // The shared source popup gets new actions here, so a pick made
                                // through it replaces this video instead of adding a block.
                                videoselectPop.setListener(new OnItemClickListener<String>() {
                                    @Override
                                    public void onClick(String data, int position) {
                                        if (position == 0) {
                                            changeAlbums();
                                        } else if (position == 1) {
                                            // Same library call as the add path, but with 3 as the
                                            // last argument.
                                            InformationVideoListActivity.start(CardCompanyIntroActivity.this, MyApplication.getInstance().getTopfunctionnameMap().get("4"), "1", 3);
                                        }
                                    }
                                });
                                videoselectPop.show();

                            } else if (position == 1) {
                                //更换封面
                                changeCover();
                            }
                        }
                    });
                    videoeditselectPop.show();
                }

                @Override
                public void delete() {
                    cardcompanytypebeanlist.remove(cardCompanyTypeBean);
                    ll_alllayout.removeView(cardcompanypicview);

                    for (int i = 0; i < cardcompanytypebeanlist.size(); i++) {
                        cardcompanytypebeanlist.get(i).setViewnum(i);
                    }
                }
            });

            // A new local video from uploadvideo passes its file path as the cover, and a library
            // pick passes a full cover URL. Both come in with islocal true.
            if (islocal) {
                Glide.with(CardCompanyIntroActivity.this).load(videocover).error(R.drawable.ic_dynamic_pic_error).into(iv_pic);
            } else {
                GlideUtils.load(CardCompanyIntroActivity.this, videocover).error(R.drawable.ic_dynamic_pic_error).into(iv_pic);
            }


            iv_pic.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // A tap plays the video in DynamicVideoShowActivity with the path and name
                    // captured when the block was built. Replacing the video puts a new listener
                    // on this same view.
                    Intent intentdetail = new Intent(CardCompanyIntroActivity.this, DynamicVideoShowActivity.class);
                    intentdetail.putExtra("videopath", getvideopath);
                    intentdetail.putExtra("videoname", getvideoname);
                    startActivity(intentdetail);
                }
            });

            iv_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!popupCompanyVideoPic.isShowing()) {
                        popupCompanyVideoPic.showAsDropDown(iv_button);
                    }
                }
            });


            // Same tail handling as addpic: an empty trailing text box is dropped, the video takes
            // its slot, and a fresh empty box follows.
            if(cardcompanytypebeanlist.size()>0&&cardcompanytypebeanlist.get(cardcompanytypebeanlist.size() - 1).getMtype() == 1&&TextUtils.isEmpty(cardcompanytypebeanlist.get(cardcompanytypebeanlist.size() - 1).getTextstr())){
                //排序
                cardCompanyTypeBean.setViewnum(ll_alllayout.getChildCount() - 1);
                cardcompanytypebeanlist.remove(cardcompanytypebeanlist.size() - 1);
                cardcompanytypebeanlist.add(cardCompanyTypeBean);

                //布局
                ll_alllayout.removeViewAt(ll_alllayout.getChildCount() - 1);
                ll_alllayout.addView(cardcompanypicview);
                addedittext("", true);
            }else {
                // Otherwise the video is appended at the end, with viewnum equal to the current
                // child count.
                cardCompanyTypeBean.setViewnum(ll_alllayout.getChildCount());
                cardcompanytypebeanlist.add(cardCompanyTypeBean);
                ll_alllayout.addView(cardcompanypicview);
            }

            // The scroll is posted until after layout so the new video block is fully visible.
            mscroll_view.post(new Runnable()  {
                @Override
                public void run() {
                    mscroll_view.fullScroll(ScrollView.FOCUS_DOWN);
                }
            });

        } else {
            // Reached only when 9 video blocks already exist.
            Toast.makeText(CardCompanyIntroActivity.this, "视频最多展示9个", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * 上传图片
     */
    private void uploadpic(String picpath, boolean ischangecover) {

        // Builds and launches a single-image upload. The business type and upload type depend on
        // whether this is the detailed intro (3) or any other type. ischangecover decides whether
        // the result becomes a video's cover or a new picture block.
        UploadOnePicNewUtils.Builder uploadOnePicNewUtils=UploadOnePicNewUtils.with(this).loadPic(picpath).setBustype(3 == mentertype?"introduce_cover":"enterprise_cover").setUploadtype(3 == mentertype?1:0).setUpLoadListener(new UploadOnePicNewUtils.OnUpLoadListener() {
            @Override
            public void start() {
                showTip("上传中..");
            }

            @Override
            public void onComplete(int imgid, String imgviewpath) {
                // The progress tip is dismissed first on both completion and failure, so the
                // screen never stays blocked after an upload ends.
                dismissTip();

                //ischangecover为true说明是更换视频封面
                //ischangecover为false说明是添加图片操作
                if (ischangecover) {
                    // A non-zero id here marks the cover as custom. commitinfo then sends it, and
                    // later video replacements keep it.
                    choosevideocardCompanyTypeBean.setVideoCoverId(imgid);
                    choosevideocardCompanyTypeBean.setVideocover(imgviewpath);
                    GlideUtils.load(CardCompanyIntroActivity.this, imgviewpath).error(R.drawable.ic_dynamic_pic_error).into(choosevideo_iv_pic);
                } else {
                    // The new block stores the returned path and id rather than the local file.
                    // Thumbnails and the full-size viewer therefore read the uploaded copy.
                    addpic(imgviewpath, imgid, true);
                }
            }

            @Override
            public void onUploadFailed(String tip) {
                dismissTip();
                // On failure nothing is added or changed; only a toast is shown.
                ToastMySystem.makeText(CardCompanyIntroActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }
        });

        uploadOnePicNewUtils.launch();
    }

    /**
     * 上传视频
     */
    private void uploadvideo(String videopath, String videoname, boolean isChange) {
        // Uploads a local video file, with the upload bound to this activity's lifetime. Its
        // business type and upload type follow the same 3-or-not rule as pictures. isChange
        // decides between a new block and replacing the video in the block under edit.
        UploadFileNewUtils.with(this).loadFile(videopath, videoname).setBustype(3 == mentertype?"introduce_video":"enterprise_video").setUploadtype(3 == mentertype?1:0).bindLife(this).setUpLoadListener(new UploadFileNewUtils.OnUpLoadListener() {
            @Override
            public void start() {
                showTip("上传中");
            }

            @Override
            public void onUpload(int progress, int total) {
                // Progress is shown as a whole percentage. Example: 512 of 2048 gives 512*100/2048
                // = 25.
                showTip(String.format("%s%d%s", "上传", progress * 100 / total, "%"));
            }

            @Override
            public void onComplete(int id, String url) {
                dismissTip();

                if (!isChange) {
                    // A new block uses the local file path as both the video and the cover, with
                    // cover id 0 and the returned server id, and is marked local.
                    addvideo(videopath, videoname, videopath, 0, id, true, true);
                } else {

                    // Replacing updates the edited block in place, so its position and viewnum do
                    // not change. Only its path, server id and local flag are rewritten.
                    choosevideocardCompanyTypeBean.setIslocal(true);
                    choosevideocardCompanyTypeBean.setFilepath(videopath);
                    choosevideocardCompanyTypeBean.setFileId(id);
                    // Overrides the listener set in addvideo, so a tap now plays the newly chosen
                    // file.
                    choosevideo_iv_pic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intentdetail = new Intent(CardCompanyIntroActivity.this, DynamicVideoShowActivity.class);
                            intentdetail.putExtra("videopath", videopath);
                            intentdetail.putExtra("videoname", videoname);
                            startActivity(intentdetail);
                        }
                    });
                    // The cover follows the new video only when there is no custom cover (id 0). A
                    // custom cover chosen earlier is kept.
                    if (choosevideocardCompanyTypeBean.getVideoCoverId() == 0) {
                        choosevideocardCompanyTypeBean.setVideocover(videopath);
                        choosevideocardCompanyTypeBean.setVideoCoverId(0);
                        Glide.with(CardCompanyIntroActivity.this).load(videopath).error(R.drawable.ic_dynamic_pic_error).into(choosevideo_iv_pic);
                    }
                }
            }

            @Override
            public void onUploadFailed(String tip) {
                dismissTip();
                // On failure the edited block keeps its previous video.
                ToastMySystem.makeText(CardCompanyIntroActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
            }
        }).launch();
    }


    /**
     * 相册选择
     */
    private void chooseAlbums() {
        // Asks for both storage permissions and opens the video picker only when all of them are
        // granted; otherwise it shows a toast. mSelectType is set just before the picker opens, so
        // the result starts a new-video upload.
        XXPermissions.with(this)
                // 申请存储权限
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            mSelectType = "video";
                            ChooseUtils.ChooseCompanyIntroVideo(CardCompanyIntroActivity.this, new ArrayList<LocalMedia>(), 3);
                        } else {
                            ToastMySystem.makeText(CardCompanyIntroActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Same as chooseAlbums, but the result is tagged "changevideo", so the upload replaces the
     * video of the block under edit.
     */
    private void changeAlbums() {
        XXPermissions.with(this)
                // 申请存储权限
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            mSelectType = "changevideo";
                            ChooseUtils.ChooseCompanyIntroVideo(CardCompanyIntroActivity.this, new ArrayList<LocalMedia>(), 3);
                        } else {
                            ToastMySystem.makeText(CardCompanyIntroActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Opens the image picker limited to one image and tags it "img", so the result becomes a new
     * picture block.
     */
    private void chooseImage() {
        XXPermissions.with(this)
                // 申请存储权限
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            mSelectType = "img";
                            ChooseUtils.ChooseConfigActivity(CardCompanyIntroActivity.this, PictureMimeType.ofImage(), 1, false, new ArrayList<LocalMedia>(), 3);
                        } else {
                            ToastMySystem.makeText(CardCompanyIntroActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Same single-image picker, tagged "cover", so the uploaded image becomes the edited video's
     * cover.
     */
    private void changeCover() {
        XXPermissions.with(this)
                // 申请存储权限
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {

                            mSelectType = "cover";
                            ChooseUtils.ChooseConfigActivity(CardCompanyIntroActivity.this, PictureMimeType.ofImage(), 1, false, new ArrayList<LocalMedia>(), 3);
                        } else {
                            ToastMySystem.makeText(CardCompanyIntroActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Routes picker results by mSelectType. A cancelled pick or an empty selection does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                if ("video".equals(mSelectType)) {
                    // 视频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    if (selectList != null && selectList.size() > 0) {
                        // Prefers the media's real path and falls back to getPath when it is
                        // empty. Only the first selected item is used.
                        uploadvideo(!TextUtils.isEmpty(selectList.get(0).getRealPath())?selectList.get(0).getRealPath():selectList.get(0).getPath(), selectList.get(0).getFileName(), false);
                    }
                } else if ("changevideo".equals(mSelectType)) {
                    // 视频选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    if (selectList != null && selectList.size() > 0) {
                        // Same path choice, but the upload replaces the edited block's video.
                        uploadvideo(!TextUtils.isEmpty(selectList.get(0).getRealPath())?selectList.get(0).getRealPath():selectList.get(0).getPath(), selectList.get(0).getFileName(), true);
                    }
                } else if ("img".equals(mSelectType)) {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    if (selectList != null && selectList.size() > 0) {
                        // Same path choice; the uploaded image becomes a new picture block.
                        uploadpic(!TextUtils.isEmpty(selectList.get(0).getRealPath())?selectList.get(0).getRealPath():selectList.get(0).getPath(), false);
                    }
                } else if ("cover".equals(mSelectType)) {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);

                    if (selectList != null && selectList.size() > 0) {
                        // Same path choice; the uploaded image becomes the edited video's cover.
                        uploadpic(!TextUtils.isEmpty(selectList.get(0).getRealPath())?selectList.get(0).getRealPath():selectList.get(0).getPath(), true);
                    }
                }

            }
        }

    }


    /**
     * 查看照片
     */
    public void piconetobig(String internetpic, ImageView iv_pic) {
        // Opening the full-size view also requires both storage permissions. If either one is
        // denied, a toast is shown and the viewer does not open.
        XXPermissions.with(this)
                // 申请存储权限
                .permission(Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LLog.w("++++++++++++++++++++++++++++++++");
                            initonetransferee(internetpic, iv_pic);
                        } else {
                            Toast.makeText(CardCompanyIntroActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * 加载图片
     *
     * @param picpath 图片相对路径
     */
    private void initonetransferee(String picpath, ImageView imageView) {
        // The source list has a single entry: the stored path with EasyHttp's base URL prepended,
        // passed through AppConstant.getCdnUrl.
        List<String> mSourceUrlList = new ArrayList<>();
        mSourceUrlList.add(AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + picpath));

        ProgressPieIndicator mProgressPieIndicator = new ProgressPieIndicator();
        NumberIndexIndicator mNumberIndexIndicator = new NumberIndexIndicator();
        // bindImageView ties the viewer to the tapped thumbnail, and dragging closes it. Both
        // placeholders use the same error image.
        TransferConfig config = TransferConfig.build()
                .setSourceUrlList(mSourceUrlList)
                .setMissPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setErrorPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setProgressIndicator(mProgressPieIndicator)
                .setIndexIndicator(mNumberIndexIndicator)
                .setImageLoader(MyGlideImageLoader.with(getApplicationContext()))
                .setBackgroundColor(Color.parseColor("#000000"))
                .setDuration(300L)
                .setOffscreenPageLimit(2)
                .enableJustLoadHitPage(true)
                .enableDragClose(true)
                .enableDragHide(false)
                .enableDragPause(false)
                .enableHideThumb(false)
                .enableScrollingWithPageChange(false)
                .bindImageView(imageView);

        // The shared transferee instance is reused for each view and is released in onDestroy.
        transferee.apply(config).show();
    }


    /**
     * 提交数据
     */
    private void commitinfo() {
        // Collects every block into one item list and posts it. The screen closes only on a
        // successful response.
        showTip("上传中");
        // Items are serialized in list order. The saved order therefore matches the screen as long
        // as the add, move and delete paths kept list and layout aligned.
        JSONArray jsonArray = new JSONArray();
        if (cardcompanytypebeanlist != null && cardcompanytypebeanlist.size() > 0) {
            for (CardCompanyTypeBean cardCompanyTypeBean : cardcompanytypebeanlist) {
                UploadCardCompanyInfoBean uploadCardCompanyInfoBean = new UploadCardCompanyInfoBean();
                // contu says whether this bean produces an item. Empty text blocks are dropped,
                // and picture and video beans are always included.
                boolean contu = false;

                //类型（0：文本  1:图片  2：视频）
                //文本
                if (1 == cardCompanyTypeBean.getMtype()) {
                    // Local text (Mtype 1) is sent as type 0 with its current text.
                    if (!TextUtils.isEmpty(cardCompanyTypeBean.getTextstr())) {
                        uploadCardCompanyInfoBean.setText(cardCompanyTypeBean.getTextstr());
                        uploadCardCompanyInfoBean.setType(0);
                        contu = true;
                    } else {
                        contu = false;
                    }
                } else {
                    //图片
                    if (2 == cardCompanyTypeBean.getMtype()) {
                        // Local Mtype 2 is sent as type 1 and Mtype 3 as type 2, the reverse of
                        // the mapping used while loading.
                        uploadCardCompanyInfoBean.setSourceId(cardCompanyTypeBean.getFileId());
                        uploadCardCompanyInfoBean.setType(1);
                    } else
                        //视频
                        if (3 == cardCompanyTypeBean.getMtype()) {
                            uploadCardCompanyInfoBean.setSourceId(cardCompanyTypeBean.getFileId());
                            // A cover id of 0 means no custom cover, so the field is left unset.
                            if (cardCompanyTypeBean.getVideoCoverId() != 0) {
                                uploadCardCompanyInfoBean.setCoverId(cardCompanyTypeBean.getVideoCoverId());
                            }
                            uploadCardCompanyInfoBean.setType(2);
                        }
                    contu = true;
                }
                if (contu) {
                    try {
                        Gson gson = new Gson();
                        // The Gson output is parsed again into a JSONObject so it fits the
                        // org.json array. A parse failure drops only that one item.
                        JSONObject jsonObject1 = new JSONObject(gson.toJson(uploadCardCompanyInfoBean));
                        jsonArray.put(jsonObject1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        PostRequest postRequest;
        // Every type other than 3 goes to the enterprise endpoint with type = mentertype, and type
        // 3 goes to the card endpoint without a type field. Example: entertype 2 posts to
        // editEnterpriseIntroduce with type 2.
        if (3 != mentertype) {
            postRequest = EasyHttp.post("/api/school/editEnterpriseIntroduce").json("type", mentertype);
        } else {
            postRequest = EasyHttp.post("/api/vcard/editCardIntroduce");
        }
        // The request is bound to this activity's lifetime, as the original inline comment on the
        // next line notes.
        postRequest.json("itemList", jsonArray)
                .bindLife(this)   //和Activity 销毁
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        // On error only the tip is dismissed. The user stays on the screen with
                        // all edits intact.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        dismissTip();
                    }

                    @Override
                    public void onSuccess(BaseEntity beanDemo) {
                        dismissTip();
                        // A response whose isSuccess is false also leaves the screen open, with no
                        // message.
                        if (beanDemo.isSuccess()) {
                            Toast.makeText(CardCompanyIntroActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.Img_back:
                finish();
                break;
            //右上角三个点
            case R.id.iv_add:
                // Opens the add popup under the button; its three options were wired in initview.
                popupCardCompanyIntro.showAsDropDown(iv_add);
                break;

            case R.id.stv_submit:
                // Logs each bean's type, viewnum and file path before submitting.
                for (int i = 0; i < cardcompanytypebeanlist.size(); i++) {
                    Log.i("孙", "第" + i + "项:类别:" + cardcompanytypebeanlist.get(i).getMtype() + ":序号:" + cardcompanytypebeanlist.get(i).getViewnum() + ":内容:" + cardcompanytypebeanlist.get(i).getFilepath());
                }
                commitinfo();
                break;
        }
    }


    /**
     * 消息订阅
     */
    @Subscribe(threadMode = ThreadMode.MainThread) //在 UI 线程中执行
    public void onEventMainThread(OnChooseCardCompanyVdeioEvent onChooseCardCompanyVdeioEvent) {
        // Events with video id 0 are ignored. The event's relative video URL and thumb become full
        // URLs through the base URL and getCdnUrl.
        if (onChooseCardCompanyVdeioEvent.getVideoId() != 0) {
            Log.i("孙", "点击视频url: " + AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + onChooseCardCompanyVdeioEvent.getBean().getData().getVideoUrl()));
            Log.i("孙", "点击视频id: " + onChooseCardCompanyVdeioEvent.getVideoId());
            Log.i("孙", "event.isIschange(): " + onChooseCardCompanyVdeioEvent.isIschange());
            // When the change flag is set, the event updates the block under edit, which needs the
            // two fields set by that block's edit action. When it is not set, a new block is
            // added.
            if (onChooseCardCompanyVdeioEvent.isIschange()) {
                // A library video is marked non-local, and its full URL and id replace the block's
                // path and server id.
                choosevideocardCompanyTypeBean.setIslocal(false);
                choosevideocardCompanyTypeBean.setFilepath(AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + onChooseCardCompanyVdeioEvent.getBean().getData().getVideoUrl()));
                choosevideocardCompanyTypeBean.setFileId(onChooseCardCompanyVdeioEvent.getVideoId());
                // Replaces the listener from addvideo so a tap plays the library URL, with the
                // item's introduce text passed as the name.
                choosevideo_iv_pic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intentdetail = new Intent(CardCompanyIntroActivity.this, DynamicVideoShowActivity.class);
                        intentdetail.putExtra("videopath", AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + onChooseCardCompanyVdeioEvent.getBean().getData().getVideoUrl()));
                        intentdetail.putExtra("videoname", onChooseCardCompanyVdeioEvent.getBean() != null ? onChooseCardCompanyVdeioEvent.getBean().getData().getIntroduce() : "");
                        startActivity(intentdetail);
                    }
                });
                // As with uploads, the cover follows the new video only when no custom cover was
                // chosen (id 0).
                if (choosevideocardCompanyTypeBean.getVideoCoverId() == 0) {
                    choosevideocardCompanyTypeBean.setVideocover(AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + onChooseCardCompanyVdeioEvent.getBean().getData().getThumb()));
                    choosevideocardCompanyTypeBean.setVideoCoverId(0);
                    Glide.with(CardCompanyIntroActivity.this).load(AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + onChooseCardCompanyVdeioEvent.getBean().getData().getThumb())).error(R.drawable.ic_dynamic_pic_error).into(choosevideo_iv_pic);
                }
            } else {
                // A new block uses the library title as its name, the library thumb as its cover,
                // cover id 0 and islocal true, so its cover URL loads directly with Glide.
                addvideo(AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + onChooseCardCompanyVdeioEvent.getBean().getData().getVideoUrl()), onChooseCardCompanyVdeioEvent.getBean().getData().getTitle(), AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + onChooseCardCompanyVdeioEvent.getBean().getData().getThumb()), 0, onChooseCardCompanyVdeioEvent.getVideoId(), true, true);
            }
        }
    }


    /**
     * 强制显示软键盘
     *
     * @param activity 上下文
     * @param editText 需要获取焦点的EditText
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Hides the soft keyboard for the window that holds mEditText. It is called before an empty
     * text block is removed.
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }


    @Override
    protected void onDestroy() {
        // Unregisters so EventBus keeps no reference to the finished activity. It then releases
        // the image viewer created in initview.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        transferee.destroy();
        super.onDestroy();
    }

}
