/*
 * Builds the screen where a user reviews and edits their own business card. Every onResume it
 * fires four independent requests: card info with attachments, colleagues, the personal resume
 * intro, and the company plus business intro. Each callback redraws its own group of sections in
 * either an add state or an edit state. The fetched entities are kept in fields and handed to the
 * editor activities as intent extras when a section is tapped; most card taps return early until
 * the card-info response has arrived. Intro blocks are built as columns of text, picture and video
 * rows, and their estimated pixel height decides whether the block is clipped behind an
 * expand/collapse toggle.
 */
package com.business.opportunities.activity.card;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.MediaManager;
import com.business.opportunities.Util.ThreadUtils;
import com.business.opportunities.Util.enlarge.SavePictureUtil;
import com.business.opportunities.activity.card.adapter.CardEditTagAdapter;
import com.business.opportunities.activity.card.adapter.MyColleaguesAdapter;
import com.business.opportunities.activity.card.bean.TagBean;
import com.business.opportunities.activity.card.view.CardStyle;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.activity.marketing.DynamicVideoShowActivity;
import com.business.opportunities.activity.marketing.MyGlideImageLoader;
import com.business.opportunities.adapter.CardShowImageAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ConfirmAlertDialog;
import com.business.opportunities.customview.LiveHelper;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.databinding.ActivityCardEditBinding;
import com.business.opportunities.employees.utils.LLog;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CardIntroEntity;
import com.business.opportunities.entity.CardIntroduceBean;
import com.business.opportunities.entity.CardMyResumeEntity;
import com.business.opportunities.entity.ColleaguesListEntity;
import com.business.opportunities.entity.VCardInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopupCardEditVoice;
import com.business.opportunities.setting.AppConstant;
import com.business.opportunities.widget.CradProgress;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressPieIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zhihu.matisse.Matisse;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class CardEditActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * Request code that onActivityResult matches, together with RESULT_OK, to take a Matisse pick
     * and show its first path as the video thumbnail.
     */
    private final int REQUEST_CODE_CHOOSE = 20;
    /**
     * Second request code checked in onActivityResult, for a Matisse image pick.
     */
    private final int REQUEST_CODE_CHOOSE_IMG = 21;
    /**
     * Filled with the card's finish rate once getdata succeeds; mTv_crad_progress next to it shows
     * the beat rate.
     */
    private CradProgress mCrad_progress;
    private TextView mTv_crad_progress, tv_second;
    private LinearLayout LL_editCard, ll_add_audio, ll_audio, ll_add_description, ll_edit_tag;
    /**
     * Card preview that receives AppConstant.vCardInfo and is switched to one of its layouts by
     * the layout code in getdata.
     */
    private CardStyle mCradStyle;
    /**
     * Tag chips. getdata clears and refills this layout's item manager on every successful load,
     * so repeated resumes do not stack duplicate chips.
     */
    private DragFlowLayout mDragFlowLayout;
    /**
     * Three-column grid of card photos backed by cardShowImageAdapter; it is also the view handed
     * to the full-screen viewer through bindRecyclerView.
     */
    private RecyclerView mImg_recyclerView;
    /**
     * Avatar shown beside the voice clip, loaded from AppConstant.vCardInfo in getdata.
     */
    private RoundImageView riv_radio_avatar;
    private FrameLayout LL_card_setting, LL_privacy_setting;
    private ImageView iv_audio, iv_video;
    private FrameLayout fl_video;
    /**
     * Data binding for the layout. A few views are reached through it, while most are looked up
     * with findViewById in initView.
     */
    ActivityCardEditBinding binding;
    LiveHelper mLiveHelper;
    /**
     * Shared full-screen image viewer. It is created in initData during onCreate, so it exists
     * before any tap can reach piclisttobig or piconetobig.
     */
    Transferee transferee;
    /**
     * Opens this screen with no extras, because everything it shows is loaded from the server in
     * onResume. No new-task flag is added, so callers pass an Activity context.
     */
    static public void start(Context context) {
        Intent intent = new Intent(context, CardEditActivity.class);
        context.startActivity(intent);
    }

    /**
     * Section containers. Each section has an add-state row and an info area, and getdata or the
     * intro loaders set their visibility so that only one state shows at a time.
     */
    private LinearLayout btn_add_pic, ll_add_pic, ll_add_video, ll_video, ll_add_my_resume, LL_colleagues_edit, ll_my_resume_add, ll_add_company_intro,
            ll_company_video_add, ll_business_video_add, ll_add_business_intro, ll_company_change, ll_business_change, ll_my_resume_change, ll_my_resume_info, ll_business_intro_info, ll_company_intro_info;
    /**
     * Labels whose text switches between the add and edit wording, and whose colour switches
     * between card_add and card_edit, depending on whether the section has content.
     */
    private TextView tv_audio_text, tv_company_hint, tv_business_hint, tv_my_resume_hint, tv_tag_titletext, tv_add_audio, tv_description, text_add_description, tv_tag_add, tv_tag_text, text_add_my_resume, text_add_company_intro, text_add_business_intro, tv_business_change, tv_company_change, tv_my_resume_change,
            tv_colleagues_add, tv_colleagues_num;

    /**
     * Arrow icons on the three expand/collapse toggles, swapped between the down and up images in
     * onClick.
     */
    private ImageView iv_my_resume_change, iv_business_change, iv_company_change;
    private RecyclerView recyc_colleagues;
    private RelativeLayout rl_my_resume_info, rl_audio_layout, rl_company_intro_info, rl_business_intro_info;
    LinearLayoutManager linearLayoutManager;
    MyColleaguesAdapter myColleaguesAdapter;
    LayoutInflater inflater;
    /**
     * Expanded state of the three collapsible intro blocks. They live as long as the activity, so
     * a reload in onResume keeps a block expanded if the user had opened it.
     */
    boolean isMyResumeopen = false, isEnterpriseopen = false, isBusinessopen = false;
    /**
     * True while a voice clip is playing. onClick uses it to choose between starting and stopping,
     * and the completion callback clears it.
     */
    boolean isplayaudio;
    /**
     * Last company and business intro response. It is passed whole to the intro editor when the
     * relevant list has entries.
     */
    CardIntroEntity mcardIntroEntity;
    /**
     * Last resume intro response, passed to the editor under the cardmyresumeentity extra when it
     * holds entries.
     */
    CardMyResumeEntity mCardMyResumeEntity;
    /**
     * Last card-info response. It stays null until getdata succeeds, and most card-related taps
     * return early while it is null.
     */
    VCardInfoEntity mcardInfoEntity;
    /**
     * Subscription of the getdata request only, cancelled in onDestroy; the other requests rely on
     * bindLife alone.
     */
    private Disposable mDisposable;
    private CardShowImageAdapter cardShowImageAdapter;
    TextView tv_cancel, tv_button1, tv_button2;
    /**
     * Bottom menu shown when a voice clip already exists, offering re-record, delete and cancel.
     */
    PopupCardEditVoice popupCardEditVoice;

    /**
     * Order matters here. initView must look up the views before popupinit and initData use them,
     * and initData attaches adapters to views found there. No data is requested in this method;
     * onResume does that, so each return to the screen reloads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_card_edit);
        initView();
        popupinit();
        initData();
    }

    private void initData() {
        mLiveHelper = new LiveHelper(CardEditActivity.this);
        // One viewer instance is created here and reused by both the photo-grid preview and the
        // single-image preview.
        transferee = Transferee.getDefault(this);
        // Inflater used by addtext, addpic and addvideo to build intro rows.
        inflater = LayoutInflater.from(this);
        //初始化数据
        CardEditTagAdapter mDragAdapter = new CardEditTagAdapter();
        // The adapter must be set before getdata adds TagBean items through the drag item manager.
        mDragFlowLayout.setDragAdapter(mDragAdapter);
        //初始化recyclerview;
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(CardEditActivity.this, 3);
        mImg_recyclerView.setLayoutManager(mGridLayoutManager);
        cardShowImageAdapter = new CardShowImageAdapter();
        mImg_recyclerView.setAdapter(cardShowImageAdapter);
        // Horizontal orientation, so colleagues scroll sideways in a single row.
        linearLayoutManager = new LinearLayoutManager(CardEditActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        myColleaguesAdapter = new MyColleaguesAdapter(CardEditActivity.this);
        recyc_colleagues.setLayoutManager(linearLayoutManager);
        recyc_colleagues.setAdapter(myColleaguesAdapter);
        // A tap on a photo opens the full-screen viewer at that index over the adapter's current
        // URL list, after the storage permission request in piclisttobig.
        cardShowImageAdapter.setmOnShowpicClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(Object obj, int index) {
                piclisttobig(cardShowImageAdapter.getList(), mImg_recyclerView, index);
            }
        });
        myColleaguesAdapter.setMyonitemclicklistener(new MyColleaguesAdapter. myOnItemClickListener() {
            @Override
            public void itemClickListener(int position) {
            }
        });
    }

    /**
     * Sets the section texts, looks up every section view, routes their taps to onClick and hides
     * the admin-only entry points for ordinary users. It must run before popupinit and initData,
     * which depend on the fields it fills.
     */
    private void initView() {
        // Section titles and hints are built by substituting terms from AppConstant.getText into
        // fixed templates, so the wording follows whatever those terms return.
        binding.TvCompanyIntro.setText(String.format("%s简介", AppConstant.getText("企业")));
        binding.tvCompanyHint.setText(String.format("添加%s简介，让%s初步了解%s的基本情况", AppConstant.getText("企业"), AppConstant.getText("客户"), AppConstant.getText("企业")));
        binding.tvBusinessHint.setText(String.format("添加业务简介，让客户快速了解%s业务", AppConstant.getText("企业")));
        binding.tvColleaguesDefault.setText(String.format("添加相关业务的同事，更好地为%s服务", AppConstant.getText("客户")));
        mCrad_progress = findViewById(R.id.crad_progress);
        mTv_crad_progress = findViewById(R.id.tv_crad_progress);
        LL_editCard = findViewById(R.id.LL_editCard);
        mCradStyle = findViewById(R.id.crad_style);
        ll_add_audio = findViewById(R.id.ll_add_audio);
        tv_add_audio = findViewById(R.id.tv_add_audio);
        tv_audio_text = findViewById(R.id.tv_audio_text);
        ll_audio = findViewById(R.id.ll_audio);
        riv_radio_avatar = findViewById(R.id.riv_radio_avatar);
        rl_audio_layout = findViewById(R.id.rl_audio_layout);
        iv_audio = findViewById(R.id.iv_audio);
        tv_second = findViewById(R.id.tv_second);
        //添加描述
        ll_add_description = findViewById(R.id.ll_add_description);
        text_add_description = findViewById(R.id.text_add_description);
        tv_description = findViewById(R.id.tv_description);
        // 添加标签
        tv_tag_titletext = findViewById(R.id.tv_tag_titletext);
        ll_edit_tag = findViewById(R.id.ll_edit_tag);
        tv_tag_add = findViewById(R.id.tv_tag_add);
        tv_tag_text = findViewById(R.id.tv_tag_text);
        mDragFlowLayout = findViewById(R.id.flowlayout);
        //添加图片
        ll_add_pic = findViewById(R.id.ll_add_pic);
        btn_add_pic = findViewById(R.id.btn_add_pic);
        mImg_recyclerView = findViewById(R.id.img_recyclerView);
        // 添加视屏
        ll_add_video = findViewById(R.id.ll_add_video);
        ll_video = findViewById(R.id.ll_video);
        fl_video = findViewById(R.id.fl_video);
        iv_video = findViewById(R.id.iv_video);
        // 添加同事
        LL_colleagues_edit = findViewById(R.id.LL_colleagues_edit);
        tv_colleagues_add = findViewById(R.id.tv_colleagues_add);
        tv_colleagues_num = findViewById(R.id.tv_colleagues_num);
        recyc_colleagues = findViewById(R.id.recyc_colleagues);
        // 添加我的简历
        ll_add_my_resume = findViewById(R.id.ll_add_my_resume);
        text_add_my_resume = findViewById(R.id.text_add_my_resume);
        ll_my_resume_add = findViewById(R.id.ll_my_resume_add);
        tv_my_resume_hint = findViewById(R.id.tv_my_resume_hint);
        rl_my_resume_info = findViewById(R.id.rl_my_resume_info);
        ll_my_resume_info = findViewById(R.id.ll_my_resume_info);
        ll_my_resume_change = findViewById(R.id.ll_my_resume_change);
        tv_my_resume_change = findViewById(R.id.tv_my_resume_change);
        iv_my_resume_change = findViewById(R.id.iv_my_resume_change);
        // 企业简介
        ll_add_company_intro = findViewById(R.id.ll_add_company_intro);
        text_add_company_intro = findViewById(R.id.text_add_company_intro);
        ll_company_video_add = findViewById(R.id.ll_company_video_add);
        tv_company_hint = findViewById(R.id.tv_company_hint);
        rl_company_intro_info = findViewById(R.id.rl_company_intro_info);
        ll_company_intro_info = findViewById(R.id.ll_company_intro_info);
        ll_company_change = findViewById(R.id.ll_company_change);
        tv_company_change = findViewById(R.id.tv_company_change);
        iv_company_change = findViewById(R.id.iv_company_change);
        // 业务简介
        ll_add_business_intro = findViewById(R.id.ll_add_business_intro);
        text_add_business_intro = findViewById(R.id.text_add_business_intro);
        ll_business_video_add = findViewById(R.id.ll_business_video_add);
        tv_business_hint = findViewById(R.id.tv_business_hint);
        rl_business_intro_info = findViewById(R.id.rl_business_intro_info);
        ll_business_intro_info = findViewById(R.id.ll_business_intro_info);
        ll_business_change = findViewById(R.id.ll_business_change);
        tv_business_change = findViewById(R.id.tv_business_change);
        iv_business_change = findViewById(R.id.iv_business_change);

        //其他设置
        LL_card_setting = findViewById(R.id.LL_card_setting);
        LL_privacy_setting = findViewById(R.id.LL_privacy_setting);

        // Every section view shares this activity as its listener and onClick dispatches on the
        // view id, so a view added here also needs a matching case there.
        ll_edit_tag.setOnClickListener(this);
        ll_add_description.setOnClickListener(this);
        ll_add_audio.setOnClickListener(this);
        LL_card_setting.setOnClickListener(this);
        LL_privacy_setting.setOnClickListener(this);
        LL_editCard.setOnClickListener(this);
        ll_add_video.setOnClickListener(this);
        fl_video.setOnClickListener(this);
        ll_video.setOnClickListener(this);
        ll_my_resume_change.setOnClickListener(this);
        ll_company_change.setOnClickListener(this);
        ll_business_change.setOnClickListener(this);
        ll_add_pic.setOnClickListener(this);
        btn_add_pic.setOnClickListener(this);
        rl_audio_layout.setOnClickListener(this);
        LL_colleagues_edit.setOnClickListener(this);
        ll_add_my_resume.setOnClickListener(this);
        ll_my_resume_add.setOnClickListener(this);
        ll_add_company_intro.setOnClickListener(this);
        ll_company_video_add.setOnClickListener(this);
        ll_add_business_intro.setOnClickListener(this);
        ll_business_video_add.setOnClickListener(this);
        binding.textAddIdDescription.setOnClickListener(this);
        //根据管理员身份，部分业务信息添加模块的显示与隐藏
        if (MyApplication.getInstance().isIsadministrator()) {
            //管理员信息
            ll_add_company_intro.setVisibility(View.VISIBLE);
            ll_add_business_intro.setVisibility(View.VISIBLE);
            LL_card_setting.setVisibility(View.VISIBLE);

        } else {
            //普通用户信息
            ll_add_company_intro.setVisibility(View.GONE);
            ll_add_business_intro.setVisibility(View.GONE);
            LL_card_setting.setVisibility(View.GONE);

        }
    }

    //获取名片信息
    private void getdata() {
        // Loads card info with attachments and redraws the progress bar, card style, voice,
        // introduction, identity, tags, photos and video sections. The result is also published to
        // AppConstant.vCardInfo for the card preview and for later requests. The disposable is
        // kept so that onDestroy can cancel the request.
        mDisposable =EasyHttp.get("/api/vcard/getVCardInfo").params("getAttach", "true").bindLife(this)

                .execute(
                        new ExSimpleCallBack<VCardInfoEntity>(this) {

                            // The base handling runs first and the message is then logged; the
                            // sections keep whatever they showed before.
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                HttpLog.e("###############　ApiException message: " + e.getMessage());
                            }

                            @Override
                            public void onSuccess(VCardInfoEntity CardInfoEntity) {


                                Log.i("CardEdit", "我的json: " + CardInfoEntity);
                                // Stored before any view update, so click handlers can use it even
                                // if a later step in this callback throws.
                                mcardInfoEntity = CardInfoEntity;
                                // A percent sign is appended to the beat rate before it is
                                // inserted, so a value of 85 appears as 85% inside the sentence.
                                mTv_crad_progress.setText(String.format("(击败全国%s的用户)", mcardInfoEntity.getData().getVCardInfo().getBeatRate() + "%"));
                                mCrad_progress.setProgress(mcardInfoEntity.getData().getVCardInfo().getFinishRate());
                                // Published to the static so that CardStyle, and getmyresumeintro
                                // on later resumes, can read the current card.
                                AppConstant.vCardInfo = mcardInfoEntity.getData().getVCardInfo();
                                mCradStyle.setvCardInfo(AppConstant.vCardInfo);
                                // Maps the layout code string to a CardStyle method. Codes 0 and 6
                                // both use cardStyle1_1, code 4 uses cardStyle6 and code 5 uses
                                // cardStyle5. Any other value leaves the preview in the style it
                                // already had.
                                switch (mcardInfoEntity.getData().getVCardInfo().getLayout()) {
                                    case "0":
                                        mCradStyle.cardStyle1_1();
                                        break;
                                    case "1":
                                        mCradStyle.cardStyle2();
                                        break;
                                    case "2":
                                        mCradStyle.cardStyle3();
                                        break;
                                    case "3":
                                        mCradStyle.cardStyle4();
                                        break;
                                    case "4":
                                        mCradStyle.cardStyle6();
                                        break;
                                    case "5":
                                        mCradStyle.cardStyle5();
                                        break;
                                    case "6":
                                        mCradStyle.cardStyle1_1();
                                        break;
                                }
                                GlideUtils.loadHeaderIcon(CardEditActivity.this, AppConstant.vCardInfo.getAvatar(), riv_radio_avatar);
                                //音频信息的展示
                                if (mcardInfoEntity.getData().getAttachment().getVoice() != null && mcardInfoEntity.getData().getAttachment().getVoice().size() > 0) {
                                    tv_add_audio.setText("编辑");
                                    tv_add_audio.setTextColor(getResources().getColor(R.color.card_edit));
                                    tv_audio_text.setVisibility(View.GONE);
                                    ll_audio.setVisibility(View.VISIBLE);
                                    // Preparing a network source blocks, so the duration probe
                                    // runs on a cached pool thread and posts its text back through
                                    // tv_second.
                                    ThreadUtils.CachedThreadPool().execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            int duration = 0;
                                            try {
                                                MediaPlayer mediaPlayer = new MediaPlayer();
                                                mediaPlayer.reset();
                                                mediaPlayer.setDataSource(EasyHttp.getBaseUrl() + mcardInfoEntity.getData().getAttachment().getVoice().get(0).getSourcePath());
                                                mediaPlayer.prepare();
                                                // Milliseconds are converted to whole seconds by
                                                // integer division, which truncates, so 4999 ms
                                                // gives 4.
                                                duration = mediaPlayer.getDuration() / 1000;
                                                mediaPlayer.release();
                                                // The display is capped at 60 seconds: a 95000 ms
                                                // clip gives 95, which becomes 60 and shows as 60''.
                                                if (duration >= 60) {
                                                    duration = 60;
                                                }
                                                int finalDuration = duration;
                                                // post runs the text update on the UI thread,
                                                // because views may not be touched from the pool
                                                // thread.
                                                tv_second.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        try {
                                                            tv_second.setText(finalDuration + "''");
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                });

                                            } catch (Exception e) {
                                                // A failed prepare, for example with an unreachable
                                                // URL, only prints the stack trace and leaves the
                                                // previous seconds text in place.
                                                e.printStackTrace();
                                            }

                                        }
                                    });

                                } else {
                                    // With no voice clip, the section goes back to the add state,
                                    // showing the hint text and hiding the player row.
                                    tv_add_audio.setText("添加");
                                    tv_add_audio.setTextColor(getResources().getColor(R.color.card_add));
                                    tv_audio_text.setVisibility(View.VISIBLE);
                                    ll_audio.setVisibility(View.GONE);

                                }
                                //个人简介
                                if (!TextUtils.isEmpty(mcardInfoEntity.getData().getVCardInfo().getIntroduce())) {
                                    text_add_description.setText("编辑");
                                    text_add_description.setTextColor(getResources().getColor(R.color.card_edit));
                                    tv_description.setTextColor(getResources().getColor(R.color.textColor666));
                                    tv_description.setText(mcardInfoEntity.getData().getVCardInfo().getIntroduce());
                                } else {
                                    text_add_description.setText("添加");
                                    text_add_description.setTextColor(getResources().getColor(R.color.card_add));
                                    tv_description.setTextColor(getResources().getColor(R.color.textColor999));
                                    tv_description.setText("有助于加深他人对您的了解");
                                }
                                //身份描述信息
                                if (!TextUtils.isEmpty(mcardInfoEntity.getData().getVCardInfo().getIdentity())) {
                                    binding.textAddIdDescription.setText("编辑");
                                    binding.textAddIdDescription.setTextColor(getResources().getColor(R.color.card_edit));
                                    binding.tvIdDescription.setTextColor(getResources().getColor(R.color.textColor666));
                                    binding.tvIdDescription.setText(mcardInfoEntity.getData().getVCardInfo().getIdentity());
                                } else {
                                    binding.textAddIdDescription.setText("添加");
                                    binding.textAddIdDescription.setTextColor(getResources().getColor(R.color.card_add));
                                    binding.tvIdDescription.setTextColor(getResources().getColor(R.color.textColor999));
                                    binding.tvIdDescription.setText("添加一句口号，让大家快速了解您");
                                }
                                //标签信息
                                if (mcardInfoEntity.getData().getVCardInfo().getLabelList() != null && mcardInfoEntity.getData().getVCardInfo().getLabelList().size() > 0) {
                                    tv_tag_add.setText("编辑");
                                    tv_tag_add.setTextColor(getResources().getColor(R.color.card_edit));
                                    tv_tag_titletext.setVisibility(View.VISIBLE);
                                    tv_tag_text.setVisibility(View.GONE);
                                    // Clearing first keeps the chips equal to the server list;
                                    // without it, every resume would append another copy.
                                    mDragFlowLayout.getDragItemManager().clearItems();
                                    for (int i = 0; i < mcardInfoEntity.getData().getVCardInfo().getLabelList().size(); i++) {
                                        mDragFlowLayout.getDragItemManager().addItem(new TagBean(mcardInfoEntity.getData().getVCardInfo().getLabelList().get(i)));
                                    }
                                } else {
                                    tv_tag_add.setText("添加");
                                    tv_tag_add.setTextColor(getResources().getColor(R.color.card_add));
                                    tv_tag_titletext.setVisibility(View.GONE);
                                    tv_tag_text.setVisibility(View.VISIBLE);
                                    // The chips are also cleared in the empty case, so tags
                                    // removed in the tag editor disappear here.
                                    mDragFlowLayout.getDragItemManager().clearItems();
                                }
                                //图片信息
                                if (mcardInfoEntity.getData().getAttachment().getPhoto() != null && mcardInfoEntity.getData().getAttachment().getPhoto().size() > 0) {
                                    ll_add_pic.setVisibility(View.VISIBLE);
                                    btn_add_pic.setVisibility(View.GONE);
                                    mImg_recyclerView.setVisibility(View.VISIBLE);
                                    // Full URLs are built by prefixing EasyHttp's base URL to each
                                    // relative source path. This is the list the viewer receives
                                    // when a photo is tapped.
                                    List<String> list = new ArrayList<>();
                                    for (int i = 0; i < mcardInfoEntity.getData().getAttachment().getPhoto().size(); i++) {
                                        list.add(EasyHttp.getBaseUrl() + mcardInfoEntity.getData().getAttachment().getPhoto().get(i).getSourcePath());
                                    }
                                    cardShowImageAdapter.setList(list);
                                    cardShowImageAdapter.notifyDataSetChanged();
                                } else {
                                    ll_add_pic.setVisibility(View.GONE);
                                    btn_add_pic.setVisibility(View.VISIBLE);
                                    mImg_recyclerView.setVisibility(View.GONE);
                                }
                                //视屏信息
                                if (mcardInfoEntity.getData().getAttachment().getVideo() != null && mcardInfoEntity.getData().getAttachment().getVideo().size() > 0) {
                                    ll_add_video.setVisibility(View.VISIBLE);
                                    ll_video.setVisibility(View.GONE);
                                    fl_video.setVisibility(View.VISIBLE);
                                    Log.i("CardEdit", "我的视频返回: " + AppConstant.CDN + mcardInfoEntity.getData().getAttachment().getVideo().get(0).getCover());
                                    // The cover image is preferred. When it is empty, Glide is
                                    // pointed at the video source itself to obtain a frame.
                                    if (!TextUtils.isEmpty(mcardInfoEntity.getData().getAttachment().getVideo().get(0).getCover())) {

                                        GlideUtils.load(CardEditActivity.this, EasyHttp.getBaseUrl() + mcardInfoEntity.getData().getAttachment().getVideo().get(0).getCover()).centerCrop().into(iv_video);
                                    } else {
                                        GlideUtils.load(CardEditActivity.this, EasyHttp.getBaseUrl() + mcardInfoEntity.getData().getAttachment().getVideo().get(0).getSourcePath()).centerCrop().into(iv_video);

                                    }
                                } else {
                                    ll_add_video.setVisibility(View.GONE);
                                    ll_video.setVisibility(View.VISIBLE);
                                    fl_video.setVisibility(View.GONE);
                                }
                            }
                        });
    }

    /**
     * Loads the colleague list and switches the colleagues section between two states: edit, with
     * a count line and the horizontal list, and add. The request is not stored in mDisposable;
     * bindLife ties it to the activity.
     */
    private void getcolleagues() {

        EasyHttp.get("/api/vcard/getMyColleague").bindLife(this).execute(new ExSimpleCallBack<ColleaguesListEntity>(this) {
            // Overridden without calling super, so on failure nothing in this callback touches the
            // section.
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(ColleaguesListEntity collListEntity) {
                // Only a response flagged as success updates the UI; an unsuccessful one leaves
                // the section as it was.
                if (collListEntity.isSuccess()) {
                    if (collListEntity.getData() != null && collListEntity.getData().size() > 0) {
                        tv_colleagues_add.setText("编辑");
                        tv_colleagues_add.setTextColor(getResources().getColor(R.color.card_edit));
                        // The count line uses the list size, so three colleagues give a line
                        // containing the number 3.
                        tv_colleagues_num.setText("共添加" + collListEntity.getData().size() + "位同事");
                        myColleaguesAdapter.setDatas(collListEntity.getData());
                        tv_colleagues_num.setVisibility(View.VISIBLE);
                        recyc_colleagues.setVisibility(View.VISIBLE);
                    } else {
                        tv_colleagues_add.setText("添加");
                        tv_colleagues_add.setTextColor(getResources().getColor(R.color.card_add));
                        tv_colleagues_num.setVisibility(View.GONE);
                        recyc_colleagues.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Loads the personal resume intro and rebuilds its block from the entries. It then decides
     * from an estimated height whether the block is clipped to dp_250 behind the expand toggle.
     */
    private void getmyresumeintro() {
        // The card id is read from the static AppConstant.vCardInfo at call time. getdata sets
        // that static only when its own response arrives, so this request uses the value that was
        // stored before the current resume.
        EasyHttp.get("/api/vcard/getCardIntroduce").params("cardIdStr", AppConstant.vCardInfo.getVisitingCardIdStr()).bindLife(this).execute(new ExSimpleCallBack<CardMyResumeEntity>(this) {

            @Override
            public void onSuccess(CardMyResumeEntity CardentityInfo) {

                mCardMyResumeEntity = CardentityInfo;
                // Old rows are removed first, so a reload rebuilds the block rather than appending
                // to it.
                ll_my_resume_info.removeAllViews();
                if (mCardMyResumeEntity.isSuccess()) {
                    // At least one entry means the edit state: the add row and hint are hidden and
                    // the info block is shown.
                    if (mCardMyResumeEntity.getData().getCardIntroduce() != null && mCardMyResumeEntity.getData().getCardIntroduce().size() > 0) {
                        text_add_my_resume.setText("编辑");
                        text_add_my_resume.setTextColor(getResources().getColor(R.color.card_edit));
                        ll_my_resume_add.setVisibility(View.GONE);
                        tv_my_resume_hint.setVisibility(View.GONE);
                        rl_my_resume_info.setVisibility(View.VISIBLE);
                        // A running estimate, in pixels, of the block's full height. The rows have
                        // not been laid out yet when the clipping decision is made, so their
                        // heights are computed instead.
                        int height = 0;
                        for (int i = 0; i < mCardMyResumeEntity.getData().getCardIntroduce().size(); i++) {
                            // contentType 0 is a text row, 1 a picture and 2 a video. Other values
                            // add no row and count nothing.
                            if (mCardMyResumeEntity.getData().getCardIntroduce().get(i).getContentType() == 0) {
                                addtext(ll_my_resume_info, mCardMyResumeEntity.getData().getCardIntroduce().get(i).getTextContent());
                                // Text height is measured at the dp_14 size across the content
                                // width, which is the screen width minus the dp_13 and dp_12
                                // dimensions. The dp_15 spacing is then added.
                                height = height + getHeight(CardEditActivity.this, mCardMyResumeEntity.getData().getCardIntroduce().get(i).getTextContent(),
                                        (int) getResources().getDimension(R.dimen.dp_14), (int) (PUtil.getScreenW(CardEditActivity.this) - getResources().getDimension(R.dimen.dp_13) - getResources().getDimension(R.dimen.dp_12))) + (int) getResources().getDimension(R.dimen.dp_15);
                            } else if (1 == mCardMyResumeEntity.getData().getCardIntroduce().get(i).getContentType()) {
                                CardIntroduceBean cardIntroduceBean = mCardMyResumeEntity.getData().getCardIntroduce().get(i);
                                addpic(ll_my_resume_info, cardIntroduceBean);
                                //计算高度,添加内容
                                if (!TextUtils.isEmpty(cardIntroduceBean.getResolution()) && cardIntroduceBean.getResolution().contains("*") && 2 == cardIntroduceBean.getResolution().split("\\*").length) {
                                    float startx = Float.parseFloat(cardIntroduceBean.getResolution().substring(0, cardIntroduceBean.getResolution().indexOf("*")));
                                    float endx = Float.parseFloat(cardIntroduceBean.getResolution().substring(cardIntroduceBean.getResolution().indexOf("*") + 1));
                                    height = (int) (height + endx / startx * (PUtil.getScreenW(CardEditActivity.this) - getResources().getDimension(R.dimen.dp_13) - getResources().getDimension(R.dimen.dp_12)));
                                } else {
                                    // A missing or malformed resolution falls back to the fixed
                                    // dp_198 height, again matching addpic.
                                    height = (int) (height + getResources().getDimension(R.dimen.dp_198));
                                }
                                height = height + (int) getResources().getDimension(R.dimen.dp_15);
                            } else if (2 == mCardMyResumeEntity.getData().getCardIntroduce().get(i).getContentType()) {
                                // A video row plays videoUrl when it is set, and the entry's
                                // source path otherwise.
                                String videoUrl = mCardMyResumeEntity.getData().getCardIntroduce().get(i).getVideoUrl();
                                if (TextUtils.isEmpty(mCardMyResumeEntity.getData().getCardIntroduce().get(i).getVideoUrl())) {
                                    videoUrl = mCardMyResumeEntity.getData().getCardIntroduce().get(i).getSourcePath();
                                }
                                CardIntroduceBean cardIntroduceBean = mCardMyResumeEntity.getData().getCardIntroduce().get(i);
                                addvideo(ll_my_resume_info, videoUrl, cardIntroduceBean);

                                // addvideo gives video rows a fixed dp_198 height, so the estimate
                                // adds exactly that plus the gap.
                                height = (int) (height + getResources().getDimension(R.dimen.dp_198));
                                height = height + (int) getResources().getDimension(R.dimen.dp_15);

                            }
                        }
                        // If the block is taller than dp_250, the toggle is shown and the block
                        // either wraps (when the user had expanded it) or is clipped to dp_250.
                        // Otherwise the toggle is hidden and the block simply wraps.
                        if (height > (int) getResources().getDimension(R.dimen.dp_250)) {
                            ll_my_resume_change.setVisibility(View.VISIBLE);
                            if (isMyResumeopen) {
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                // This bottom margin matches the expanded layout that the toggle
                                // sets in onClick, so a reload does not shift the block.
                                params.bottomMargin = (int) getResources().getDimension(R.dimen.dp_15);
                                ll_my_resume_info.setLayoutParams(params);
                            } else {
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_250));
                                ll_my_resume_info.setLayoutParams(params);
                            }
                        } else {
                            ll_my_resume_change.setVisibility(View.GONE);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                            ll_my_resume_info.setLayoutParams(params);
                        }
                    } else {
                        // No entries: the add state with the hint is shown and the info block is
                        // hidden.
                        text_add_my_resume.setText("添加");
                        text_add_my_resume.setTextColor(getResources().getColor(R.color.card_add));
                        ll_my_resume_add.setVisibility(View.VISIBLE);
                        tv_my_resume_hint.setVisibility(View.VISIBLE);
                        rl_my_resume_info.setVisibility(View.GONE);
                    }
                }
            }

            // Failures are ignored here without calling super, and the block keeps its previous
            // state.
            @Override
            public void onError(ApiException e) {

            }
        });

    }

    /**
     * Loads the company and business intros from one request and rebuilds both blocks with the
     * same steps as the resume block. Each section keeps its own height counter and expanded flag.
     */
    private void getcompanyintro() {
        EasyHttp.get("/api/school/getEnterpriseSchool").params("onlyNewIntro", String.valueOf(true)).params("newIntroVer2", String.valueOf(true)).bindLife(this).execute(new ExSimpleCallBack<CardIntroEntity>(this) {
            @Override
            public void onSuccess(CardIntroEntity CardIntroEntity) {
                mcardIntroEntity = CardIntroEntity;
                // Both containers are emptied up front, so both sections are rebuilt from this
                // response together.
                ll_company_intro_info.removeAllViews();
                ll_business_intro_info.removeAllViews();
                // Nothing is redrawn when the response is not a success, even though both
                // containers have already been emptied.
                if (mcardIntroEntity.isSuccess()) {
                    // The company section follows the same add/edit and height-estimate steps as
                    // the resume block.
                    if (mcardIntroEntity.getData().getEnterpriseIntroduce() != null && mcardIntroEntity.getData().getEnterpriseIntroduce().size() > 0) {
                        text_add_company_intro.setText("编辑");
                        text_add_company_intro.setTextColor(getResources().getColor(R.color.card_edit));
                        ll_company_video_add.setVisibility(View.GONE);
                        tv_company_hint.setVisibility(View.GONE);
                        rl_company_intro_info.setVisibility(View.VISIBLE);
                        // The estimate restarts at zero for this section; the business section
                        // below starts its own counter.
                        int height = 0;
                        for (int i = 0; i < mcardIntroEntity.getData().getEnterpriseIntroduce().size(); i++) {
                            //文字
                            if (mcardIntroEntity.getData().getEnterpriseIntroduce().get(i).getContentType() == 0) {
                                addtext(ll_company_intro_info, mcardIntroEntity.getData().getEnterpriseIntroduce().get(i).getTextContent());
                                height = height + getHeight(CardEditActivity.this, mcardIntroEntity.getData().getEnterpriseIntroduce().get(i).getTextContent(),
                                        (int) getResources().getDimension(R.dimen.dp_14), (int) (PUtil.getScreenW(CardEditActivity.this) - getResources().getDimension(R.dimen.dp_13) - getResources().getDimension(R.dimen.dp_12))) + (int) getResources().getDimension(R.dimen.dp_15);
                            } else if (1 == mcardIntroEntity.getData().getEnterpriseIntroduce().get(i).getContentType()) {

                                CardIntroduceBean cardIntroduceBean = mcardIntroEntity.getData().getEnterpriseIntroduce().get(i);
                                addpic(ll_company_intro_info, cardIntroduceBean);
                                //计算高度,添加内容
                                if (!TextUtils.isEmpty(cardIntroduceBean.getResolution()) && cardIntroduceBean.getResolution().contains("*") && 2 == cardIntroduceBean.getResolution().split("\\*").length) {
                                    float startx = Float.parseFloat(cardIntroduceBean.getResolution().substring(0, cardIntroduceBean.getResolution().indexOf("*")));
                                    float endx = Float.parseFloat(cardIntroduceBean.getResolution().substring(cardIntroduceBean.getResolution().indexOf("*") + 1));
                                    height = (int) (height + endx / startx * (PUtil.getScreenW(CardEditActivity.this) - getResources().getDimension(R.dimen.dp_13) - getResources().getDimension(R.dimen.dp_12)));
                                } else {
                                    height = (int) (height + getResources().getDimension(R.dimen.dp_198));
                                }
                                height = height + (int) getResources().getDimension(R.dimen.dp_15);
                            } else if (2 == mcardIntroEntity.getData().getEnterpriseIntroduce().get(i).getContentType()) {
                                String videoUrl = mcardIntroEntity.getData().getEnterpriseIntroduce().get(i).getVideoUrl();
                                if (TextUtils.isEmpty(mcardIntroEntity.getData().getEnterpriseIntroduce().get(i).getVideoUrl())) {
                                    videoUrl = mcardIntroEntity.getData().getEnterpriseIntroduce().get(i).getSourcePath();
                                }
                                CardIntroduceBean cardIntroduceBean = mcardIntroEntity.getData().getEnterpriseIntroduce().get(i);
                                addvideo(ll_company_intro_info, videoUrl, cardIntroduceBean);

                                height = (int) (height + getResources().getDimension(R.dimen.dp_198));
                                height = height + (int) getResources().getDimension(R.dimen.dp_15);

                            }
                        }
                        // The collapse decision for the company block is made once, after all rows
                        // have been counted.
                        if (height > (int) getResources().getDimension(R.dimen.dp_250)) {
                            ll_company_change.setVisibility(View.VISIBLE);
                            if (isEnterpriseopen) {
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                params.bottomMargin = (int) getResources().getDimension(R.dimen.dp_15);
                                ll_company_intro_info.setLayoutParams(params);
                            } else {
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_250));
                                ll_company_intro_info.setLayoutParams(params);
                            }
                        } else {
                            ll_company_change.setVisibility(View.GONE);
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                            ll_company_intro_info.setLayoutParams(params);
                        }
                    } else {
                        text_add_company_intro.setText("添加");
                        text_add_company_intro.setTextColor(getResources().getColor(R.color.card_add));
                        ll_company_video_add.setVisibility(View.VISIBLE);
                        tv_company_hint.setVisibility(View.VISIBLE);
                        rl_company_intro_info.setVisibility(View.GONE);
                    }
                    // The business section reads its own list from the same response and uses
                    // isBusinessopen for its expanded state.
                    if (mcardIntroEntity.getData().getBusinessIntroduce() != null && mcardIntroEntity.getData().getBusinessIntroduce().size() > 0) {
                        text_add_business_intro.setText("编辑");
                        text_add_business_intro.setTextColor(getResources().getColor(R.color.card_edit));
                        ll_business_video_add.setVisibility(View.GONE);
                        tv_business_hint.setVisibility(View.GONE);
                        rl_business_intro_info.setVisibility(View.VISIBLE);
                        int height = 0;
                        for (int i = 0; i < mcardIntroEntity.getData().getBusinessIntroduce().size(); i++) {
                            if (mcardIntroEntity.getData().getBusinessIntroduce().get(i).getContentType() == 0) {
                                addtext(ll_business_intro_info, mcardIntroEntity.getData().getBusinessIntroduce().get(i).getTextContent());
                                height = height + getHeight(CardEditActivity.this, mcardIntroEntity.getData().getBusinessIntroduce().get(i).getTextContent(),
                                        (int) getResources().getDimension(R.dimen.dp_14), (int) (PUtil.getScreenW(CardEditActivity.this) - getResources().getDimension(R.dimen.dp_13) - getResources().getDimension(R.dimen.dp_12))) + (int) getResources().getDimension(R.dimen.dp_15);
                            } else if (1 == mcardIntroEntity.getData().getBusinessIntroduce().get(i).getContentType()) {
                                CardIntroduceBean cardIntroduceBean = mcardIntroEntity.getData().getBusinessIntroduce().get(i);
                                addpic(ll_business_intro_info, cardIntroduceBean);
                                //计算高度,添加内容
                                if (!TextUtils.isEmpty(cardIntroduceBean.getResolution()) && cardIntroduceBean.getResolution().contains("*") && 2 == cardIntroduceBean.getResolution().split("\\*").length) {
                                    float startx = Float.parseFloat(cardIntroduceBean.getResolution().substring(0, cardIntroduceBean.getResolution().indexOf("*")));
                                    float endx = Float.parseFloat(cardIntroduceBean.getResolution().substring(cardIntroduceBean.getResolution().indexOf("*") + 1));
                                    height = (int) (height + endx / startx * (PUtil.getScreenW(CardEditActivity.this) - getResources().getDimension(R.dimen.dp_13) - getResources().getDimension(R.dimen.dp_12)));
                                } else {
                                    height = (int) (height + getResources().getDimension(R.dimen.dp_198));
                                }
                                height = height + (int) getResources().getDimension(R.dimen.dp_15);
                            } else if (2 == mcardIntroEntity.getData().getBusinessIntroduce().get(i).getContentType()) {
                                String videoUrl = mcardIntroEntity.getData().getBusinessIntroduce().get(i).getVideoUrl();
                                if (TextUtils.isEmpty(mcardIntroEntity.getData().getBusinessIntroduce().get(i).getVideoUrl())) {
                                    videoUrl = mcardIntroEntity.getData().getBusinessIntroduce().get(i).getSourcePath();
                                }
                                CardIntroduceBean cardIntroduceBean = mcardIntroEntity.getData().getBusinessIntroduce().get(i);
                                addvideo(ll_business_intro_info, videoUrl, cardIntroduceBean);
                                height = (int) (height + getResources().getDimension(R.dimen.dp_198));
                                height = height + (int) getResources().getDimension(R.dimen.dp_15);

                            }


                            // In this section the threshold check sits inside the loop, so the
                            // toggle visibility and params are reapplied after each row. The
                            // values applied after the last row, which sees the full total, are
                            // the ones that remain.
                            if (height > (int) getResources().getDimension(R.dimen.dp_250)) {
                                ll_business_change.setVisibility(View.VISIBLE);
                                if (isBusinessopen) {
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                                    params.bottomMargin = (int) getResources().getDimension(R.dimen.dp_15);
                                    ll_business_intro_info.setLayoutParams(params);
                                } else {
                                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_250));
                                    ll_business_intro_info.setLayoutParams(params);
                                }
                            } else {
                                ll_business_change.setVisibility(View.GONE);
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                                ll_business_intro_info.setLayoutParams(params);
                            }

                        }
                    } else {
                        // No business entries: the add state is shown and the info block is
                        // hidden.
                        text_add_business_intro.setText("添加");
                        text_add_business_intro.setTextColor(getResources().getColor(R.color.card_add));
                        ll_business_video_add.setVisibility(View.VISIBLE);
                        tv_business_hint.setVisibility(View.VISIBLE);
                        rl_business_intro_info.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * Wires the voice menu buttons once; the same popup object is shown again each time onClick
     * needs it. Each choice dismisses the popup after acting.
     */
    private void popupinit() {
        popupCardEditVoice = new PopupCardEditVoice(CardEditActivity.this);
        tv_button1 = popupCardEditVoice.getTv_button1();
        tv_button2 = popupCardEditVoice.getTv_button2();
        tv_cancel = popupCardEditVoice.getTv_cancel();
        tv_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-record opens the recording screen. The new clip appears when onResume reloads
                // the card info after returning.
                startActivity(new Intent(CardEditActivity.this, CardAudioRecordActivity.class));
                popupCardEditVoice.getPopupWindow().dismiss();
            }
        });
        tv_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete sends the request and dismisses the popup at once, without waiting for
                // the response.
                deleteaudio();
                popupCardEditVoice.getPopupWindow().dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupCardEditVoice.getPopupWindow().dismiss();
            }
        });

    }

    /**
     * Sends an updateAttachment request with attachType 1 and an empty sourceIdList. On success it
     * shows a toast and reverts the audio section to the add state. mcardInfoEntity is not
     * refreshed here; the next onResume does that.
     */
    private void deleteaudio() {
        JSONArray jsonArray = new JSONArray();
        EasyHttp.post("/api/vcard/updateAttachment").json("attachType", 1).json("sourceIdList", jsonArray).bindLife(this).
                execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // Overridden without calling super, so a failure is only logged and the
                        // section keeps its edit state.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        // Only a success flag changes the UI; a failed response shows nothing.
                        if (baseEntity.isSuccess()) {
                            Toast.makeText(CardEditActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                            tv_add_audio.setText("添加");
                            tv_add_audio.setTextColor(getResources().getColor(R.color.card_add));
                            tv_audio_text.setVisibility(View.VISIBLE);
                            ll_audio.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Every return to the screen, including from each editor it opens, reloads all four sections.
     * The requests run in parallel, and their callbacks may land in any order.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getdata();
        getcolleagues();
        getmyresumeintro();
        getcompanyintro();
    }

    /**
     * Stops any voice playback when the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MediaManager.release();
    }

    /**
     * Dispatches every section tap by view id. The cases that use card info return early while
     * mcardInfoEntity is null, which is the case before the first successful getdata.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //编辑名片信息
            case R.id.LL_editCard:
                CardInfoEditActivity.start(CardEditActivity.this);
                break;
            case R.id.LL_privacy_setting:
                //隐私设置页面
                CardPrivacyDesensitizationActivity.start(CardEditActivity.this);
                break;
            case R.id.LL_card_setting:
                DisplaySettingsActivity.start(CardEditActivity.this);
                break;
            case R.id.ll_add_pic:
                if (mcardInfoEntity == null) {
                    return;
                }
                // The current photo list is passed as a Serializable extra only when it is
                // non-empty, so the editor receives no extra for a card without photos.
                Intent intent = new Intent(CardEditActivity.this, CardPicEditActivity.class);
                if (mcardInfoEntity.getData().getAttachment().getPhoto() != null && mcardInfoEntity.getData().getAttachment().getPhoto().size() > 0) {
                    intent.putExtra("cardpiclist", (Serializable) mcardInfoEntity.getData().getAttachment().getPhoto());
                }
                startActivity(intent);

                break;
            case R.id.btn_add_pic:
                if (mcardInfoEntity == null) {
                    return;
                }
                // Same as the ll_add_pic case; this add button is the entry point shown when there
                // are no photos.
                Intent intent1 = new Intent(CardEditActivity.this, CardPicEditActivity.class);
                if (mcardInfoEntity.getData().getAttachment().getPhoto() != null && mcardInfoEntity.getData().getAttachment().getPhoto().size() > 0) {
                    intent1.putExtra("cardpiclist", (Serializable) mcardInfoEntity.getData().getAttachment().getPhoto());
                }
                startActivity(intent1);
                break;
            //音频信息
            case R.id.ll_add_audio:
                // ll_audio is visible only while a clip exists. An existing clip therefore opens
                // the re-record/delete menu, and an empty section goes straight to recording.
                if (ll_audio.getVisibility() == View.VISIBLE) {
                    popupCardEditVoice.show(getWindow().getDecorView());
                } else {
                    startActivity(new Intent(CardEditActivity.this, CardAudioRecordActivity.class));
                }
                break;
            case R.id.rl_audio_layout:

                if (mcardInfoEntity == null) {
                    return;
                }
                // When nothing is playing, the animated icon is shown and the first voice clip
                // starts. When a clip is playing, this tap stops it.
                if (!isplayaudio) {
                    Glide.with(CardEditActivity.this).asGif().load(R.drawable.gif_card_audio_play_blue).listener(new RequestListener<GifDrawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            // 这里只需设置加载循环的次数就好了!
                            resource.setLoopCount(0);
                            return false;
                        }
                    }).into(iv_audio);
                    // Any previous player is released first, so only one clip plays at a time.
                    MediaManager.release();
                    isplayaudio = true;
                    // Plays the first voice attachment by its full URL. The layout tapped here is
                    // visible only when getdata found at least one voice attachment.
                    MediaManager.playSound(EasyHttp.getBaseUrl() + mcardInfoEntity.getData().getAttachment().getVoice().get(0).getSourcePath(), new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            // At the natural end of the clip, the player is freed, the flag is
                            // cleared and the static play icon is restored.
                            MediaManager.release();
                            isplayaudio = false;

                            GlideUtils.load(CardEditActivity.this, R.drawable.ic_card_audio_play_blue).into(iv_audio);
                        }
                    }, new MediaManager.OnVoiceReleaseListener() {
                        @Override
                        public void onSuccess() {
                            // The release listener also restores the static play icon.
                            GlideUtils.load(CardEditActivity.this, R.drawable.ic_card_audio_play_blue).into(iv_audio);

                        }
                    });
                } else {
                    // Stopping releases the player and clears the flag, so the next tap starts
                    // playback again.
                    MediaManager.release();
                    isplayaudio = false;
                }
                break;
            case R.id.ll_add_description://添加描述
                if (mcardInfoEntity == null) {
                    return;
                }
                // The current introduction is passed so that the editor starts from the existing
                // text.
                startActivity(new Intent(CardEditActivity.this, SelfDescriptionActivity.class).putExtra("description", mcardInfoEntity.getData().getVCardInfo().getIntroduce()));
                break;
            case R.id.ll_edit_tag://添加标签
                if (mcardInfoEntity == null) {
                    return;
                }
                Intent intent2 = new Intent(CardEditActivity.this, CardTagActivity.class);
                // Labels are passed only when present, as a string array list extra for the tag
                // editor.
                if (mcardInfoEntity.getData().getVCardInfo().getLabelList() != null && mcardInfoEntity.getData().getVCardInfo().getLabelList().size() > 0) {
                    intent2.putStringArrayListExtra("labellist", (ArrayList<String>) mcardInfoEntity.getData().getVCardInfo().getLabelList());
                }
                startActivity(intent2);
                break;
            case R.id.ll_add_video:
                if (mcardInfoEntity == null) {
                    return;
                }
                // Three entries, the edit row, the thumbnail frame and the add row, all open the
                // video editor with the current video list when one exists.
                Intent intent3 = new Intent(CardEditActivity.this, CardVideoEditActivity.class);
                if (mcardInfoEntity.getData().getAttachment().getVideo() != null && mcardInfoEntity.getData().getAttachment().getVideo().size() > 0) {
                    intent3.putExtra("cardvideo", (Serializable) mcardInfoEntity.getData().getAttachment().getVideo());
                }
                startActivity(intent3);
                break;
            case R.id.fl_video:
                if (mcardInfoEntity == null) {
                    return;
                }
                Intent intent4 = new Intent(CardEditActivity.this, CardVideoEditActivity.class);
                if (mcardInfoEntity.getData().getAttachment().getVideo() != null && mcardInfoEntity.getData().getAttachment().getVideo().size() > 0) {
                    intent4.putExtra("cardvideo", (Serializable) mcardInfoEntity.getData().getAttachment().getVideo());
                }
                startActivity(intent4);
                break;
            case R.id.ll_video:
                if (mcardInfoEntity == null) {
                    return;
                }
                Intent intent5 = new Intent(CardEditActivity.this, CardVideoEditActivity.class);
                if (mcardInfoEntity.getData().getAttachment().getVideo() != null && mcardInfoEntity.getData().getAttachment().getVideo().size() > 0) {
                    intent5.putExtra("cardvideo", (Serializable) mcardInfoEntity.getData().getAttachment().getVideo());
                }
                startActivity(intent5);
                break;
            case R.id.LL_colleagues_edit:
                //同事信息
                startActivity(new Intent(CardEditActivity.this, MyColleaguesListActivity.class));
                break;
            case R.id.ll_add_my_resume:
                //添加我的简历
                Intent intent6 = new Intent(CardEditActivity.this, CardCompanyIntroActivity.class).putExtra("entertype", 3);
                if (mCardMyResumeEntity != null && mCardMyResumeEntity.getData() != null && mCardMyResumeEntity.getData().getCardIntroduce() != null && mCardMyResumeEntity.getData().getCardIntroduce().size() > 0) {
                    intent6.putExtra("cardmyresumeentity", mCardMyResumeEntity);
                }

                startActivity(intent6);

                break;
            case R.id.ll_my_resume_add:
                //添加我的简历
                Intent intent7 = new Intent(CardEditActivity.this, CardCompanyIntroActivity.class).putExtra("entertype", 3);
                if (mCardMyResumeEntity != null && mCardMyResumeEntity.getData() != null && mCardMyResumeEntity.getData().getCardIntroduce() != null && mCardMyResumeEntity.getData().getCardIntroduce().size() > 0) {
                    intent7.putExtra("cardmyresumeentity", mCardMyResumeEntity);
                }
                startActivity(intent7);

                break;
            case R.id.ll_add_company_intro:
                //添加企业信息
                Intent intent9 = new Intent(CardEditActivity.this, CardCompanyIntroActivity.class).putExtra("entertype", 1);
                // entertype 1 is the company section. The whole intro entity travels with it when
                // the company list is non-empty.
                if (mcardIntroEntity != null && mcardIntroEntity.getData() != null && mcardIntroEntity.getData().getEnterpriseIntroduce() != null && mcardIntroEntity.getData().getEnterpriseIntroduce().size() > 0) {
                    intent9.putExtra("cardintroentity", mcardIntroEntity);
                }
                startActivity(intent9);

                break;
            case R.id.ll_company_video_add:
                //添加企业信息
                if (MyApplication.getInstance().isIsadministrator()) {
                    startActivity(new Intent(CardEditActivity.this, CardCompanyIntroActivity.class).putExtra("entertype", 1));
                } else {
                    Toast.makeText(CardEditActivity.this, "请联系管理员添加简介", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_add_business_intro:
                //添加业务信息
                Intent intent10 = new Intent(CardEditActivity.this, CardCompanyIntroActivity.class).putExtra("entertype", 2);
                // entertype 2 is the business section, handled like the company case.
                if (mcardIntroEntity != null && mcardIntroEntity.getData() != null && mcardIntroEntity.getData().getBusinessIntroduce() != null && mcardIntroEntity.getData().getBusinessIntroduce().size() > 0) {
                    intent10.putExtra("cardintroentity", mcardIntroEntity);
                }
                startActivity(intent10);
                break;
            case R.id.ll_business_video_add:
                //添加业务信息
                if (MyApplication.getInstance().isIsadministrator()) {
                    // The same admin gate as the company add row, here for the business section.
                    startActivity(new Intent(CardEditActivity.this, CardCompanyIntroActivity.class).putExtra("entertype", 2));
                } else {
                    Toast.makeText(CardEditActivity.this, "请联系管理员添加简介", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.ll_my_resume_change:
                //展开我的简历
                if (isMyResumeopen) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_250));
                    ll_my_resume_info.setLayoutParams(params);
                    tv_my_resume_change.setText("展开更多");
                    iv_my_resume_change.setImageResource(R.mipmap.ic_layout_down);
                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.bottomMargin = (int) getResources().getDimension(R.dimen.dp_15);
                    ll_my_resume_info.setLayoutParams(params);
                    tv_my_resume_change.setText("收起");
                    iv_my_resume_change.setImageResource(R.mipmap.ic_layout_up);
                }
                isMyResumeopen = !isMyResumeopen;
                break;
            case R.id.ll_company_change:
                //展开企业简介
                if (isEnterpriseopen) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_250));
                    ll_company_intro_info.setLayoutParams(params);
                    tv_company_change.setText("展开更多");
                    iv_company_change.setImageResource(R.mipmap.ic_layout_down);
                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.bottomMargin = (int) getResources().getDimension(R.dimen.dp_15);
                    ll_company_intro_info.setLayoutParams(params);
                    tv_company_change.setText("收起");
                    iv_company_change.setImageResource(R.mipmap.ic_layout_up);
                }
                isEnterpriseopen = !isEnterpriseopen;
                break;
            case R.id.ll_business_change:
                //展开业务简介
                if (isBusinessopen) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_250));
                    ll_business_intro_info.setLayoutParams(params);
                    tv_business_change.setText("展开更多");
                    iv_business_change.setImageResource(R.mipmap.ic_layout_down);

                } else {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.bottomMargin = (int) getResources().getDimension(R.dimen.dp_15);
                    ll_business_intro_info.setLayoutParams(params);
                    tv_business_change.setText("收起");
                    iv_business_change.setImageResource(R.mipmap.ic_layout_up);
                }
                isBusinessopen = !isBusinessopen;
                break;
            case R.id.text_add_idDescription://身份描述编辑
                if (mcardInfoEntity == null) {
                    return;
                }
                // The identity editor receives the current identity text to prefill.
                IdentityAuthenticationActivity.start(this,mcardInfoEntity.getData().getVCardInfo().getIdentity());
                break;


        }
    }

    //图片跳转大图
    public void piclisttobig(List<String> picurllist, RecyclerView mrecyclerView, int littleindex) {
        //获取权限
        XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            // The viewer opens only when every requested storage permission was granted; a partial
            // grant shows a toast instead.
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    LLog.w("++++++++++++++++++++++++++++++++");
                    // The tapped index and the grid view are forwarded so the viewer can start at
                    // that photo.
                    initlisttransferee(picurllist, mrecyclerView, littleindex);
                } else {
                    Toast.makeText(CardEditActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Configures the full-screen viewer for a list of photo URLs bound to the grid, starting at
     * the tapped index, and adds a long-press save dialog. Images load through MyGlideImageLoader,
     * with the error drawable for missing or failed images.
     */
    private void initlisttransferee(List<String> mpic_urllist, RecyclerView recyclerView, int littleindex) {
        // A separate copy of the URLs. The long-press handler indexes this copy by page position,
        // so it stays aligned with what the viewer was given.
        List<String> newpathlist = new ArrayList<>();
        for (int i = 0; i < mpic_urllist.size(); i++) {
            newpathlist.add(mpic_urllist.get(i));

        }
        TransferConfig config = TransferConfig.build()
                .setSourceUrlList(newpathlist)  //方式一：设置数据源(原始图片地址)
                .setMissPlaceHolder(R.drawable.ic_dynamic_pic_error)//占位图
                .setErrorPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setProgressIndicator(new ProgressPieIndicator())   //设置进度指示器样式
                .setIndexIndicator(new NumberIndexIndicator())   //设置页码指示器样式
                .setImageLoader(MyGlideImageLoader.with(getApplicationContext())) //图片加载器
                .setBackgroundColor(Color.parseColor("#000000"))    //设置背景色
                .setDuration(300)  //动画时间
                .setOffscreenPageLimit(2) // 预加载个数
                .enableJustLoadHitPage(true)
                .enableDragClose(true)//下拉关闭
                .enableDragHide(false)  //拖拽退出
                .enableDragPause(false)  //拖拽暂停
                .enableHideThumb(false) //动画完毕后是否隐藏 transferee 视图
                .enableScrollingWithPageChange(false) //滑动时是否允许切换原图
                .setNowThumbnailIndex(littleindex) //当前页
                .setOnLongClickListener(new Transferee.OnTransfereeLongClickListener() {
                    // A long press offers to save the image. The viewer's file for that URL is
                    // decoded at half size by fileToBitmap and written by SavePictureUtil into a
                    // fixed subfolder under a time-based name.
                    @Override
                    public void onLongClick(ImageView imageView, String imageUri, int position) {
                        ConfirmAlertDialog builder = new ConfirmAlertDialog(CardEditActivity.this).builder()
                                .setPositiveButton("保存图片", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        SavePictureUtil.getInstance().savePic(CardEditActivity.this, fileToBitmap(transferee.getImageFile(newpathlist.get(position)).getPath()), SavePictureUtil.getInstance().getFilePath("/videoulimt/chat"), SavePictureUtil.getInstance().getFileNameByTime());
                                    }
                                });
                        builder.isShowTop = false;
                        builder.show();
                    }
                })
                .bindRecyclerView(recyclerView, R.id.iv_pic);
        // The shared viewer is given this config and shown; the single-image path reuses the same
        // instance with its own config.
        transferee.apply(config).show();
    }

    //预览单图片
    public void piconetobig(String url, ImageView imageView) {
        //获取权限

        XXPermissions.with(this).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
            // The same permission gate as piclisttobig, here for a single picture from an intro
            // block.
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    LLog.w("++++++++++++++++++++++++++++++++");
                    initonetransferee(url, imageView);

                } else {
                    Toast.makeText(CardEditActivity.this, "权限申请失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * A single-image viewer bound to the tapped ImageView instead of a RecyclerView, with no start
     * index and no long-press save.
     */
    private void initonetransferee(String url, ImageView imageView) {
        List<String> newpathlist = new ArrayList<>();
        // The relative path is prefixed with the base URL and then passed through
        // AppConstant.getCdnUrl, whereas the grid list uses the base URL alone.
        newpathlist.add(AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + url));
        TransferConfig config = TransferConfig.build()
                .setSourceUrlList(newpathlist)  //方式一：设置数据源(原始图片地址)
                .setMissPlaceHolder(R.drawable.ic_dynamic_pic_error)//占位图
                .setErrorPlaceHolder(R.drawable.ic_dynamic_pic_error)
                .setProgressIndicator(new ProgressPieIndicator())   //设置进度指示器样式
                .setIndexIndicator(new NumberIndexIndicator())   //设置页码指示器样式
                .setImageLoader(MyGlideImageLoader.with(getApplicationContext())) //图片加载器
                .setBackgroundColor(Color.parseColor("#000000"))    //设置背景色
                .setDuration(300)  //动画时间
                .setOffscreenPageLimit(2) // 预加载个数
                .enableJustLoadHitPage(true)
                .enableDragClose(true)//下拉关闭
                .enableDragHide(false)  //拖拽退出
                .enableDragPause(false)  //拖拽暂停
                .enableHideThumb(false) //动画完毕后是否隐藏 transferee 视图
                .enableScrollingWithPageChange(false) //滑动时是否允许切换原图
                .bindImageView(imageView);
        transferee.apply(config).show();
    }

    /**
     * Adds one text row to an intro block. The view is inflated with a null parent, so its root
     * layout params from XML are dropped and the LinearLayout's defaults apply when it is added.
     */
    private void addtext(LinearLayout ll_contain, String textbody) {
        View view = inflater.inflate(R.layout.layout_cardshowintro_text, null);
        TextView tv_text = (TextView) view.findViewById(R.id.tv_text);
        tv_text.setText(textbody);
        ll_contain.addView(view);

    }

    /**
     * Adds one picture row sized to the image's aspect ratio at full content width, with a dp_15
     * bottom gap. getmyresumeintro and getcompanyintro repeat the same arithmetic to estimate
     * block height, so the two must change together. Tapping the row opens the single-image
     * viewer.
     */
    private void addpic(LinearLayout ll_contain, CardIntroduceBean cardIntroduceBean) {
        View view = inflater.inflate(R.layout.layout_cardshowintro_pic, null);
        ImageView iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
        int picheight = 0;
        // The resolution is expected as width*height. Anything else, including a string with more
        // than one '*', falls back to dp_198.
        if (!TextUtils.isEmpty(cardIntroduceBean.getResolution()) && cardIntroduceBean.getResolution().contains("*")) {
            String[] reslution = cardIntroduceBean.getResolution().split("\\*");
            if (2 == reslution.length) {
                float startx = Float.parseFloat(cardIntroduceBean.getResolution().substring(0, cardIntroduceBean.getResolution().indexOf("*")));
                float endx = Float.parseFloat(cardIntroduceBean.getResolution().substring(cardIntroduceBean.getResolution().indexOf("*") + 1));
                // The height is computed as height/width times the content width. Example: 800*600
                // with a 1000px content width gives 600/800*1000 = 750px.
                picheight = (int) (endx / startx * (PUtil.getScreenW(CardEditActivity.this) - getResources().getDimension(R.dimen.dp_13) - getResources().getDimension(R.dimen.dp_12)));

            } else {
                picheight = (int) getResources().getDimension(R.dimen.dp_198);
            }
        } else {
            picheight = (int) getResources().getDimension(R.dimen.dp_198);
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, picheight);
        params.bottomMargin = (int) getResources().getDimension(R.dimen.dp_15);
        iv_pic.setLayoutParams(params);
        // Images that fail to load are replaced by the error drawable.
        GlideUtils.load(CardEditActivity.this,EasyHttp.getBaseUrl() + cardIntroduceBean.getSourcePath()).error(R.drawable.ic_dynamic_pic_error).into(iv_pic);
        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The relative source path is passed on, and initonetransferee builds the full URL
                // from it.
                piconetobig(cardIntroduceBean.getSourcePath(), iv_pic);
            }
        });
        ll_contain.addView(view);
    }

    /**
     * Adds one video row of fixed dp_198 height that shows the entry's thumbnail. Tapping the
     * thumbnail opens the video player with the URL the caller resolved.
     */
    private void addvideo(LinearLayout ll_contain, String videoUrl, CardIntroduceBean cardIntroduceBean) {
        View view = inflater.inflate(R.layout.layout_cardshowintro_video, null);
        RelativeLayout rl_videolayout = (RelativeLayout) view.findViewById(R.id.rl_videolayout);
        ImageView iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_198));
        params.bottomMargin = (int) getResources().getDimension(R.dimen.dp_15);
        rl_videolayout.setLayoutParams(params);
        // The thumbnail comes from the entry's thumb path, independent of which URL is played.
        GlideUtils.load(CardEditActivity.this,EasyHttp.getBaseUrl() + cardIntroduceBean.getThumb()).error(R.drawable.ic_dynamic_pic_error).into(iv_pic);
        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CardEditActivity.this, DynamicVideoShowActivity.class);
                // The played URL is the videoUrl or source path chosen by the caller, prefixed
                // with the base URL and passed through getCdnUrl; the name extra is left empty.
                intent.putExtra("videopath", AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + videoUrl));
                intent.putExtra("videoname", "");
                startActivity(intent);
            }
        });
        // Debug log of the CDN form of the entry's own videoUrl. It can differ from the URL
        // actually played when videoUrl was empty and the source path was used.
        Log.i("CardEdit", "AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + introduceBean.getVideoUrl()): " + AppConstant.getCdnUrl(EasyHttp.getBaseUrl() + cardIntroduceBean.getVideoUrl()));
        ll_contain.addView(view);

    }

    /**
     * Decodes an image file for saving at half resolution in each dimension, so a 4000x3000 photo
     * becomes 2000x1500, a quarter of the pixels. BitmapFactory returns null when the file cannot
     * be decoded.
     */
    public Bitmap fileToBitmap(String path) {
        File file = null;
        file = new File(path);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inPurgeable为所有系统进行图片资源的回收
        options.inPurgeable = true;
        options.inSampleSize = 2;//这个数是的倍数，比如我们这填写2，返回的图片就是原来图片的1/2了
        Bitmap bmp = BitmapFactory.decodeFile(path, options);
        return bmp;
    }

    /**
     * Handles Matisse picker results for the two request codes. Any other request code, or a
     * result that is not RESULT_OK, is ignored here after the base class has seen it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {

            List<String> mSelectPath = Matisse.obtainPathResult(data);
            fl_video.setVisibility(View.VISIBLE);
            ll_video.setVisibility(View.GONE);
            // Only the first picked path is used, shown as the video thumbnail, and the add row is
            // hidden.
            GlideUtils.load(CardEditActivity.this,mSelectPath.get(0)).into(iv_video);

        } else if (requestCode == REQUEST_CODE_CHOOSE_IMG && resultCode == RESULT_OK) {
            Matisse.obtainPathResult(data);
        }
    }

    /**
     * Measures how tall a text would be when wrapped to a given width, by measuring an off-screen
     * TextView. textSize is in pixels because of COMPLEX_UNIT_PX, which is why callers pass
     * getDimension results. The width is an AT_MOST limit and the height is unspecified, so the
     * result is the natural wrapped height in pixels.
     */
    public static int getHeight(Context context, String text, int textSize, int deviceWidth) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(deviceWidth, View.MeasureSpec.AT_MOST);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
        return textView.getMeasuredHeight();
    }

    /**
     * Releases any voice player and cancels the getdata request if one was started, before the
     * base class tears down.
     */
    @Override
    protected void onDestroy() {

        MediaManager.release();
        if (mDisposable != null) {
            EasyHttp.cancelSubscription(mDisposable);
        }
        super.onDestroy();
    }

}
