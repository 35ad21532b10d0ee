/*
 * Lets the user pick and arrange tag chips in a draggable flow layout, either from preset groups
 * in a list or from free text typed into a bottom dialog. The intent's clue id selects the mode.
 * Without it, chips are edited locally, user additions are capped at 10, and the whole list is
 * posted once when the title's save action fires. With it, each add or remove the user makes goes
 * to the server at once, and the chip changes only when the request succeeds. ClueLabels holds the
 * server records behind the chips in clue mode, and a visitor bean, when passed, shows a header
 * with a dialable number and hides the save action.
 */
package com.business.opportunities.activity.card;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.activity.card.adapter.CardTagAdapter;
import com.business.opportunities.activity.card.adapter.CardTagSaveAdapter;
import com.business.opportunities.activity.card.bean.TagBean;
import com.business.opportunities.activity.card.bean.TagsBean;
import com.business.opportunities.activity.cloud.adapter.OnItemClickListener;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.customview.myround.RoundImageView;
import com.business.opportunities.dialog.CustomTagEditDialog;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.dialog.EdittextDialog;
import com.business.opportunities.entity.AddClueLabelEntity;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.ClueLabelEntity;
import com.business.opportunities.entity.RadarVisitorInfoEntity;
import com.coorchice.library.SuperTextView;
import com.heaven7.android.dragflowlayout.DragFlowLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;

public class CardTagActivity extends BaseEyeActivity implements View.OnClickListener {

    private CardTagAdapter mCardTagAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Preset tag groups shown by mCardTagAdapter, one TagsBean per group, built in initData in the
     * order the groups are added.
     */
    private ArrayList<TagsBean> mTagsBeans;
    private BaseTitle_Layout mLLTitle;
    /**
     * Used only by savetag; the clue label requests use showTip and dismissTip instead.
     */
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting dialog_waiting;

    /**
     * Null unless the launching intent carried "visitorBean"; when set, getIntentdata shows the
     * user header and hides the title's right action, so savetag cannot be reached.
     */
    RadarVisitorInfoEntity.DataBean.VisitorInfoBean mVisitorBean;
    RoundImageView mImgAvatar;
    TextView mTvName;
    SuperTextView mTvMobile;
    LinearLayout mLLUser;

    /**
     * The initializer is replaced in getIntentdata by the "labellist" extra, so this can become
     * null and initData checks for that.
     */
    List<String> labellist = new ArrayList<>();
    /**
     * Position in ClueLabels of the record last matched by the chip close handler in initData.
     */
    int removeIndex = 0;

    /**
     * Server label records for clue mode, holding the id needed for removal; chips are mapped back
     * to entries by label text or by id.
     */
    ArrayList<ClueLabelEntity.DataBean.ListBean> ClueLabels;
    TextView mTvTopLabelName;
    TextView mTvLabelTip;
    /**
     * Empty or null means local mode (presets for oneself, 10-chip cap, save through savetag); any
     * other value means each change is sent for this clue.
     */
    private String mClueId;


    /**
     * Puts no "labellist" extra, so a launch through here reaches initData with labellist null
     * and, when clueId is non-empty, loads chips from the server.
     */
    public static void start(Context context, ArrayList<ClueLabelEntity.DataBean.ListBean> ClueLabel, String clueId, RadarVisitorInfoEntity.DataBean.VisitorInfoBean visitorInfoBean) {
        Intent intent = new Intent(context, CardTagActivity.class);
        intent.putParcelableArrayListExtra("clueLabel", ClueLabel);
        intent.putExtra("visitorBean", visitorInfoBean);
        intent.putExtra("clueId", clueId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_tag);
        // initView must run first because getIntentdata writes into the header and title views it
        // looks up.
        initView();
        getIntentdata();
        // initData runs after getIntentdata because it branches on mClueId and labellist.
        initData();
        // The waiting dialog is created last; only savetag uses it, and that runs on a later user
        // action.
        dialoginit();
    }

    private void getIntentdata() {
        // getStringArrayListExtra returns null when the extra is absent, which is the case for a
        // launch through start.
        labellist = getIntent().getStringArrayListExtra("labellist");
        ClueLabels = getIntent().getParcelableArrayListExtra("clueLabel");
        mVisitorBean = (RadarVisitorInfoEntity.DataBean.VisitorInfoBean) getIntent().getSerializableExtra("visitorBean");
        mClueId = getIntent().getStringExtra("clueId");
        if (mVisitorBean != null) {
            mLLUser.setVisibility(View.VISIBLE);
            mLLTitle.setRightTitleVisiable(View.GONE);
            mLLTitle.setTitle("手动标签管理");
            mTvTopLabelName.setText("TA的手动标签");
            mTvLabelTip.setText("");
            mTvMobile.setOnClickListener(this);
            GlideUtils.loadHeaderIcon(this, mVisitorBean.getVisitorAvatar(), mImgAvatar);
            // Name rule, for example: clue name "Ann" and visitor name "Bob" show "Ann(Bob)";
            // equal names show "Ann" once; an empty clue name shows only the visitor name.
            if (TextUtils.isEmpty(mVisitorBean.getClueName())) {
                mTvName.setText(mVisitorBean.getVisitorName());
            } else {
                if (mVisitorBean.getClueName().equals(mVisitorBean.getVisitorName())) {
                    mTvName.setText(mVisitorBean.getClueName());
                } else {
                    mTvName.setText(String.format("%s(%s)", mVisitorBean.getClueName(), mVisitorBean.getVisitorName()));
                }
            }
            // The same number is dialled from onClick, whose Tv_mobile case is reachable only
            // because the listener is attached in this branch.
            mTvMobile.setText(mVisitorBean.getMobile());
        } else {
            mLLUser.setVisibility(View.GONE);
        }

    }

    private void dialoginit() {
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        // Keeps the dialog up while savetag's request runs; it is dismissed only from the request
        // callbacks.
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    /**
     * Deletes one clue label on the server and drops its chip only after the server accepts.
     * onSuccess removes the ClueLabels entry whose id matches, not a shared index.
     */
    public void removeLabel(String id, View child) {
        showTip();
        EasyHttp.get("/api/common/removeClueLabel").params("commonClueLabelId", id)
                .execute(new ExSimpleCallBack<BaseEntity>(CardTagActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(CardTagActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        dismissTip();
                        // The entry with the deleted id is removed if present. The chip view is
                        // removed either way.
                        if (ClueLabels != null) {
                            for (int i = 0; i < ClueLabels.size(); i++) {
                                // The id is turned into a string so it can be compared with the
                                // string passed in, for example 42 becomes "42".
                                if ((ClueLabels.get(i).getCommonClueLabelId() + "").equals(id)) {
                                    ClueLabels.remove(i);
                                    break;
                                }
                            }
                        }
                        mDragFlowLayout.removeView(child);
                    }
                });
    }

    /**
     * Filled from the tag dialog's builder on the first add-tag click and null before then.
     */
    TextView tv_ensure;
    EditText edit_custom;
    LinearLayout ll_allitem;

    /**
     * Posts the clue id and the label as JSON. On success, appends a record built from the
     * response's id and label to ClueLabels and adds a chip showing the string that was sent.
     * Callers run the duplicate and empty checks first.
     */
    public void addClueLabel(String string) {
        EasyHttp.post("/api/common/addClueLabel")
                .json("clueId", mClueId)
                .json("label", string)
                .execute(new ExSimpleCallBack<AddClueLabelEntity>(CardTagActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(CardTagActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(AddClueLabelEntity response) {
                        dismissTip();

                        ClueLabelEntity.DataBean.ListBean pageListBean = new ClueLabelEntity.DataBean.ListBean();
                        pageListBean.setAdd(true);
                        pageListBean.setCommonClueLabelId(response.getData().getCommonClueLabelId());
                        pageListBean.setLabel(response.getData().getLabel());
                        // Keeps ClueLabels in step with the chips, so the close handler can later
                        // find this new record's id by its label text.
                        ClueLabels.add(pageListBean);
                        mDragFlowLayout.getDragItemManager().addItem(new TagBean(string));
                    }
                });
    }

    /**
     * Builds one preset group titled title with one TagBean per string, in argument order, and
     * appends it to mTagsBeans.
     */
    private void add(String title, String... text) {
        TagsBean tagsBean = new TagsBean();
        tagsBean.tagType = title;
        tagsBean.mTags = new ArrayList<>();
        for (String s : text) {
            TagBean tagBean = new TagBean();
            tagBean.tag = s;
            tagsBean.mTags.add(tagBean);
        }
        mTagsBeans.add(tagsBean);
    }

    /**
     * Builds a group of random tags: a is 0..49, so b, the tag count, is 10..59, and each tag has
     * 2..6 random characters from getRandomHanZiNoSpace.
     */
    private void add(String title) {
        TagsBean tagsBean = new TagsBean();
        tagsBean.tagType = title;
        tagsBean.mTags = new ArrayList<>();
        Random random = new Random();
        int a = random.nextInt(50);
        int b = a + 10;
        for (int i = 0; i < b; i++) {
            TagBean tagBean = new TagBean();
            // nextInt(5) yields 0..4, so length is 2..6.
            int length = random.nextInt(5) + 2;
            tagBean.tag = getRandomHanZiNoSpace(length);
            tagsBean.mTags.add(tagBean);
        }
        mTagsBeans.add(tagsBean);
    }

    public char getRandomHanZi() {

        // 在 0x4E00 ~ 0x9FA5 的汉字范围内随机取一个
        return (char) (0x4E00 + (int) (Math.random() * (0X9FA5 - 0X4E00 + 1)));

    }

    public String getRandomHanZiNoSpace(int length) {
        // A zero or negative length is raised to 1, so the result always has at least one
        // character.
        if (length <= 0) {
            length = 1;
        }
        StringBuffer validCode = new StringBuffer();
        for (int i = 0; i < length; i++) {
            char temp = getRandomHanZi();
            validCode.append(temp);
        }
        return validCode.toString();
    }

    private void initData() {
        mTagsBeans = new ArrayList<>();
        // The mode picks which preset groups are offered: personal ones when no clue id is set,
        // customer-profile ones when it is.
        if (TextUtils.isEmpty(mClueId)) {
            add("常规标签", "企业家", "90后", "80后", "70后", "科技兴邦", "教育", "开发", "营销", "完美主义", "行业大咖", "互联网", "励志");
            add("个人能力", "超强自律", "执行力", "有趣", "个性", "时间管理", "计划管理", "适应能力", "领导", "团结");
            add("推荐", "团队精神", "抗压能力", "善于沟通", "先人后己", "工作", "跟进");
            add("语言", "英语", "粤语", "法语", "德语", "日语", "西班牙语", "葡萄牙语", "俄罗斯语", "阿拉伯语", "印尼语");
            add("办公", "PPT", "Excel", "Word办公软件", "PS", "AI", "Axure");
            add("爱好", "滑板", "跑步", "骑行", "高尔夫", "拳击", "舞蹈", "郊游", "跆拳道", "篮球", "乒乓球", "健身房", "滑雪", "骑马", "爬山");
        } else {
            add("爱好", "吸烟", "喝酒", "吃辣", "海鲜", "火锅", "麻将", "KTV", "音乐", "追剧", "画画", "摄影", "下棋", "旅游", "开车", "游泳", "健身", "运动", "篮球", "足球", "乒乓球", "台球", "高尔夫", "射击", "暴走", "跑步", "瑜伽", "郊游", "睡觉", "名车", "名表", "奢侈品");
            add("性格", "随性", "外向", "内向", "开朗", "热情", "豪爽", "乐观", "顽固", "好交际", "善组织", "受尊重", "激励性", "领导者", "好争吵", "易激动", "难预测", "不合群", "不灵活", "喜操纵", "情绪化", "大嗓门", "好表现", "强迫症", "双重人格");
            add("客户来源", "名片转发", "资讯分享", "自媒体分发", "电话开发", "陌生拜访", "精准邀约", "展会来访", "朋友推荐", "互联网推广", "系统注册");
            add("客户规模", "微型客户0~10人", "小型客户10~50人", "中型客户50~100人", "中大型客户100~500人", "大型客户500~1000人", "超大型客户1000~2000人", "集团型客户2000人以上");
        }
        // The adapter only sees the groups after they are built; notifyDataSetChanged redraws the
        // list with them.
        mCardTagAdapter.setTagsBeanList(mTagsBeans);
        mCardTagAdapter.notifyDataSetChanged();
        // Chip views come from CardTagSaveAdapter, and the close handler below expects each to
        // contain tv_tag and iv_close.
        mDragFlowLayout.setDragAdapter(new CardTagSaveAdapter());

        mDragFlowLayout.setOnItemClickListener(new DragFlowLayout.OnItemClickListener() {
            @Override
            public boolean performClick(DragFlowLayout parent, View child, MotionEvent event, int position) {
                // The close button's listener is set on a chip each time that chip is clicked, and
                // it keeps a reference to that chip view for removal.
                child.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(mClueId)) {
                            showTip();
                            String tagId = "";
                            TextView textView = child.findViewById(R.id.tv_tag);
                            // Looks up the record whose label equals the chip's trimmed text; the
                            // first match wins. If none matches, tagId stays "" and removeLabel
                            // still sends the request with it.
                            for (int i = 0; i < ClueLabels.size(); i++) {
                                if (ClueLabels.get(i).getLabel().equals(textView.getText().toString().trim())) {
                                    tagId = ClueLabels.get(i).getCommonClueLabelId() + "";
                                    removeIndex = i;
                                    break;
                                }
                            }
                            removeLabel(tagId, child);
                        } else {
                            // Local mode only drops the view; nothing is sent until savetag.
                            mDragFlowLayout.removeView(child);
                        }
                        dismissTip();
                    }
                });
                return false;
            }
        });
        // Puts the layout into drag mode so chips can be reordered; savetag later reads the items
        // in their current order.
        mDragFlowLayout.beginDrag();

        // Initial chips come from the intent's list when it has entries. Otherwise, in clue mode,
        // getClueLabel fetches them; in local mode with no list, the layout starts empty.
        if (labellist != null && labellist.size() > 0) {
            for (int i = 0; i < labellist.size(); i++)
                mDragFlowLayout.getDragItemManager().addItem(new TagBean(labellist.get(i)));
        } else {
            if (!TextUtils.isEmpty(mClueId))
                getClueLabel();
        }

        // Handles taps on preset tags, which are added as chips after the cap and duplicate
        // checks.
        mCardTagAdapter.setListener(new OnItemClickListener<TagBean>() {
            @Override
            public void itemClick(TagBean label, int index) {
                if (TextUtils.isEmpty(mClueId)) {
                    // The 10-chip cap applies only in local mode; in clue mode there is no limit
                    // here.
                    if (mDragFlowLayout.getDragItemManager().getItemCount() >= 10) {
                        ToastMySystem.makeText(CardTagActivity.this, "最多添加10个标签", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                int ret = 0;
                // The loop runs only when chips exist; with none, the else branch adds directly,
                // and both branches add in the same way.
                if (mDragFlowLayout.getDragItemManager().getItems() != null && mDragFlowLayout.getDragItemManager().getItemCount() > 0) {
                    for (int i = 0; i < mDragFlowLayout.getDragItemManager().getItemCount(); i++) {
                        // Exact, untrimmed comparison of tag strings: "PS" matches only "PS", not
                        // "ps" or " PS".
                        if (((TagBean) mDragFlowLayout.getDragItemManager().getItems().get(i)).tag.equals(label.tag)) {
                            ret = 1;
                            break;
                        }
                    }
                    if (ret == 1) {
                        ToastMySystem.makeText(CardTagActivity.this, "该标签已存在", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(mClueId)) {
                        // In local mode the adapter's own TagBean object is added as the chip
                        // item.
                        mDragFlowLayout.getDragItemManager().addItem(label);
                    } else {
                        // In clue mode the chip appears only after addClueLabel's request
                        // succeeds.
                        addClueLabel(label.tag);
                    }
                } else {
                    if (TextUtils.isEmpty(mClueId)) {
                        mDragFlowLayout.getDragItemManager().addItem(label);
                    } else {
                        addClueLabel(label.tag);
                    }
                }
            }
        });
    }

    private DragFlowLayout mDragFlowLayout;
    private TextView mTv_add_tag;

    private void initView() {
        mDragFlowLayout = findViewById(R.id.drag_flow_layout);
        mTv_add_tag = findViewById(R.id.tv_add_tag);
        mRecyclerView = findViewById(R.id.recyclerView);
        mImgAvatar = findViewById(R.id.Img_avatar);
        mTvName = findViewById(R.id.Tv_name);
        mTvMobile = findViewById(R.id.Tv_mobile);
        mLLUser = findViewById(R.id.LL_user);
        mTvTopLabelName = findViewById(R.id.Tv_top_labelName);
        mTvLabelTip = findViewById(R.id.Tv_labelTip);

        // Preset groups are stacked vertically, one group per row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCardTagAdapter = new CardTagAdapter();
        mRecyclerView.setAdapter(mCardTagAdapter);
        mTv_add_tag.setOnClickListener(this);
        mLLTitle = (BaseTitle_Layout) findViewById(R.id.LL_title);
        mLLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tag) {
                // "back" closes without saving; "tvoperation1" is the right title action, which
                // sends the chip list through savetag.
                switch (tag) {
                    case "back":
                        finish();
                        break;
                    case "tvoperation1":
                        savetag();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    CustomTagEditDialog.Builder edittextDialogbuilder;
    CustomTagEditDialog edittextDialog;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_tag:
                // Same local-mode 10-chip cap as the preset tap, checked before the dialog opens
                // so no text is typed past the limit.
                if (TextUtils.isEmpty(mClueId)) {
                    if (mDragFlowLayout.getDragItemManager().getItemCount() >= 10) {
                        ToastMySystem.makeText(CardTagActivity.this, "最多添加10个标签", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The dialog and its listeners are created once, on the first click, and reused
                // afterwards; later clicks only show it again.
                if (edittextDialogbuilder == null) {
                    edittextDialogbuilder = new CustomTagEditDialog.Builder(this);
                    edittextDialog = edittextDialogbuilder.create();
                    edittextDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                    ll_allitem = edittextDialogbuilder.getLl_allitem();
                    edit_custom = edittextDialogbuilder.getEdit_custom();
                    tv_ensure = edittextDialogbuilder.getTv_ensure();
                    // Sets the dialog's input row to the full screen width and 48dp high,
                    // converted to pixels for this device.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(PUtil.getScreenW(this), PUtil.dip2px(this, 48));
                    ll_allitem.setLayoutParams(layoutParams);

                    edit_custom.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            // Only the keyboard's done action is handled; other actions fall
                            // through to return false.
                            if (actionId == EditorInfo.IME_ACTION_DONE) {
                                // Blank or all-space input shows an "empty label" toast and closes
                                // the dialog without adding.
                                if (!TextUtils.isEmpty(v.getText().toString().trim())) {
                                    int ret = 0;
                                    if (mDragFlowLayout.getDragItemManager().getItems() != null && mDragFlowLayout.getDragItemManager().getItemCount() > 0) {
                                        for (int i = 0; i < mDragFlowLayout.getDragItemManager().getItemCount(); i++) {
                                            if (((TagBean) mDragFlowLayout.getDragItemManager().getItems().get(i)).tag.equals(v.getText().toString().trim())) {
                                                ret = 1;
                                                break;
                                            }
                                        }
                                        // A duplicate shows a "label already exists" toast and
                                        // closes the dialog without adding.
                                        if (ret == 1) {
                                            ToastMySystem.makeText(CardTagActivity.this, "该标签已存在", Toast.LENGTH_SHORT).show();
                                            edittextDialog.dismiss();
                                            return false;
                                        }
                                        if (TextUtils.isEmpty(mClueId)) {
                                            mDragFlowLayout.getDragItemManager().addItem(new TagBean(v.getText().toString()));
                                        } else {
                                            addClueLabel(v.getText().toString());
                                        }
                                    } else {
                                        if (TextUtils.isEmpty(mClueId)) {
                                            mDragFlowLayout.getDragItemManager().addItem(new TagBean(edit_custom.getText().toString()));
                                        } else {
                                            addClueLabel(edit_custom.getText().toString());
                                        }
                                    }
                                    edittextDialog.dismiss();
                                } else {
                                    ToastMySystem.makeText(CardTagActivity.this, "标签不能为空", Toast.LENGTH_SHORT).show();
                                    edittextDialog.dismiss();
                                }
                            }
                            // Returning false leaves the editor action unconsumed, so the input
                            // method's default handling still runs.
                            return false;
                        }
                    });

                    // The confirm button runs the same empty, duplicate and add steps as the done
                    // key, reading from edit_custom.
                    tv_ensure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!TextUtils.isEmpty(edit_custom.getText().toString().trim())) {
                                int ret = 0;
                                if (mDragFlowLayout.getDragItemManager().getItems() != null && mDragFlowLayout.getDragItemManager().getItemCount() > 0) {
                                    for (int i = 0; i < mDragFlowLayout.getDragItemManager().getItemCount(); i++) {
                                        if (((TagBean) mDragFlowLayout.getDragItemManager().getItems().get(i)).tag.equals(edit_custom.getText().toString().trim())) {
                                            ret = 1;
                                            break;
                                        }
                                    }
                                    if (ret == 1) {
                                        ToastMySystem.makeText(CardTagActivity.this, "该标签已存在", Toast.LENGTH_SHORT).show();
                                        edittextDialog.dismiss();
                                        return;
                                    }
                                    if (TextUtils.isEmpty(mClueId)) {
                                        mDragFlowLayout.getDragItemManager().addItem(new TagBean(edit_custom.getText().toString()));
                                    } else {
                                        addClueLabel(edit_custom.getText().toString());
                                    }
                                } else {
                                    if (TextUtils.isEmpty(mClueId)) {
                                        mDragFlowLayout.getDragItemManager().addItem(new TagBean(edit_custom.getText().toString()));
                                    } else {
                                        addClueLabel(edit_custom.getText().toString());
                                    }
                                }
                                edittextDialog.dismiss();
                            } else {
                                ToastMySystem.makeText(CardTagActivity.this, "标签不能为空", Toast.LENGTH_SHORT).show();
                                edittextDialog.dismiss();
                            }
                        }
                    });

                    // Runs on each dismiss: hides the keyboard and clears the field, so the next
                    // open starts empty.
                    edittextDialog.setMyDismissClickListener(new EdittextDialog.myDismissClickListener() {
                        @Override
                        public void dismissListener() {
                            closeKeybord(edit_custom, CardTagActivity.this);
                            edit_custom.getText().clear();
                        }
                    });

                }

                edittextDialog.show();
                // Called after show so the field is on screen when it takes focus and the keyboard
                // opens.
                openKeybord(edit_custom, CardTagActivity.this);

                break;
            // Reached only in visitor mode, since getIntentdata attaches this listener only when
            // mVisitorBean is set.
            case R.id.Tv_mobile:
                if (mVisitorBean != null) {
                    try {
                        // ACTION_DIAL opens the dialer with the number filled in; it does not
                        // place the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + mVisitorBean.getMobile());
                        intent.setData(data);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastMySystem.makeText(this, "拨打电话失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * Sends every chip's tag, in the current drag order, as labelList together with
     * modifyBranch=true. With no chips, an empty array is sent.
     */
    private void savetag() {
        dialog_waiting.show();
        JSONArray jsonArray = new JSONArray();
        if (mDragFlowLayout.getDragItemManager().getItemCount() > 0) {
            for (int i = 0; i < mDragFlowLayout.getDragItemManager().getItemCount(); i++) {
                Log.i("Chen", "标签: " + ((TagBean) mDragFlowLayout.getDragItemManager().getItems().get(i)).tag);
                jsonArray.put(((TagBean) mDragFlowLayout.getDragItemManager().getItems().get(i)).tag);
            }
        }

        // One request carries the whole list, so the server's label list is replaced by what the
        // layout shows now rather than changed chip by chip.
        EasyHttp.post("/api/vcard/modifyOwnVCard").json("modifyBranch", true).json("labelList", jsonArray)
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        // On error the dialog closes and the failure is only logged, so the screen
                        // stays open and the user can retry.
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                        dialog_waiting.dismiss();
                    }

                    @Override
                    public void onSuccess(BaseEntity response) {
                        dialog_waiting.dismiss();
                        // The screen closes only when the response reports success; otherwise the
                        // dialog closes and the user stays on the screen.
                        if (response.isSuccess()) {
                            ToastMySystem.makeText(CardTagActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    /**
     * Resets ClueLabels before loading, so its entries line up with the chips added here. Removal
     * looks entries up by id.
     */
    public void getClueLabel() {
        // A fresh list replaces any records from the intent before the response arrives, so
        // ClueLabels holds only the records loaded here.
        ClueLabels = new ArrayList<>();
        EasyHttp.get("/api/common/findClueLabelPageList").params("clueId", mClueId)
                .execute(new ExSimpleCallBack<ClueLabelEntity>(CardTagActivity.this) {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();

                    }

                    @Override
                    public void onSuccess(ClueLabelEntity response) {
                        dismissTip();
                        if (response.isSuccess()) {
                            for (ClueLabelEntity.DataBean.ListBean clueLabel : response.getData().getList()) {
                                // Entries with id -1 are skipped, so they get neither a record nor
                                // a chip.
                                if (clueLabel.getCommonClueLabelId() == -1) {
                                    continue;
                                }
                                ClueLabels.add(clueLabel);
                                // Each kept record gets a chip with its label, in response order,
                                // so the record and the chip carry the same text for later lookup.
                                mDragFlowLayout.getDragItemManager().addItem(new TagBean(clueLabel.getLabel()));
                            }
                        }
                    }
                });
    }

    //弹出键盘
    public static void openKeybord(EditText mEditText, Context context) {

        //设置可获得焦点
        mEditText.setFocusable(true);
        // Focus is requested before the input method is asked to show, because showSoftInput acts
        // on the focused view.
        mEditText.setFocusableInTouchMode(true);
        //请求获得焦点
        mEditText.requestFocus();
        //调用系统输入法
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks for the keyboard explicitly; the toggleSoftInput call after it asks the
        // input method again with the same flag.
        inputManager.showSoftInput(mEditText, InputMethodManager.SHOW_FORCED);
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

    }

    //关闭键盘
    public static void closeKeybord(EditText mEditText, Context context) {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the field's window token, with flags 0, so it works whichever
        // view in that window has focus.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);

    }
}
