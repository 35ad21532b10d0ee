/*
 * Shows a paged list of script entries with infoType 12 that are fetched from the server, and lets
 * the user filter them, add new ones, edit them, copy them and delete them. The list can be
 * filtered by an all/mine tab and by a three-level category drawer. onCreate wires the views,
 * adapters, dialogs and popup, then loads the categories and page 1. Three fields feed every
 * getData call: mPage, mIsOnly and mInfoTypeId. A filter change, delete or save resets mPage to 1
 * so the reply replaces the list, while load-more raises it so the reply is appended. A long press
 * stores the entry in popbean, which the copy, edit and delete handlers and the save button read;
 * the add button clears it so a save creates a new entry.
 */
package com.business.opportunities.activity.share;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.business.opportunities.R;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.ScreenUtils;
import com.business.opportunities.adapter.InformationClassIficationAdapter;
import com.business.opportunities.adapter.WordAdapter;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.EmptyRecyclerView;
import com.business.opportunities.dialog.Dialog_deletedynamic;
import com.business.opportunities.dialog.Dialog_waiting;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.HomePageSettingEntity;
import com.business.opportunities.entity.SettingChildrenBean;
import com.business.opportunities.entity.WordsEditListEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.popupwindows.PopUpWordEdit;
import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.utils.HttpLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the click listener for the six views registered in initview; onClick dispatches on the
 * view id.
 */
public class WordsTechniqueActivity extends BaseEyeActivity implements View.OnClickListener {

    DrawerLayout drawer;
    ImageView Img_classify;
    SpringView myspringview;
    RecyclerView recyc_word;
    BaseTitle_Layout mBaseTitleLayout;
    ImageView Img_add;
    ImageView middletitle_search;
    RelativeLayout rl_type_one;
    TextView tv_type_one;
    View view_type_one;
    RelativeLayout rl_type_two;
    TextView tv_type_two;
    View view_type_two;
    NestedScrollView LL_right;
    EmptyRecyclerView Rv_classify1;
    EmptyRecyclerView Rv_classify2;
    EmptyRecyclerView Rv_classify3;
    WordAdapter wordAdapter;
    PopUpWordEdit popUpWordEdit;
    RelativeLayout rl_dialogaddedit;
    private EditText edt_word;
    private TextView tv_wordnum;
    ImageView iv_nodata;
    TextView tv_copy;
    TextView tv_edit;
    TextView tv_delete;
    private Dialog_deletedynamic.Builder dialog_deletedynamicbuilder;
    private Dialog_deletedynamic dialog_deletedynamic;
    private TextView btn_one;
    private TextView btn_two;
    private TextView dialog_title;

    private LinearLayout ll_type;
    private TextView tv_typename;
    private TextView tv_ensure;
    /**
     * Rebuilt by initpicker for each category level, so it always refers to the picker of the
     * level built most recently.
     */
    private OptionsPickerView pvOptions;
    /**
     * Category id sent on save; 0 until set, either from a leaf picked in the picker or from
     * popbean when editing, and reset to 0 by the add button.
     */
    int choosetypeId;
    private Dialog_waiting.Builder dialog_waitingbuilder;
    private Dialog_waiting dialog_waiting;
    InformationClassIficationAdapter mIficationAdapter1;
    InformationClassIficationAdapter mIficationAdapter2;
    InformationClassIficationAdapter mIficationAdapter3;
    LinearLayoutManager linearLayoutManager;
    /**
     * Last category response; the category picker opens only when this is non-null and successful.
     */
    HomePageSettingEntity typebean;
    /**
     * Entry last long-pressed; its id marks a save as an edit and is the target of copy and
     * delete. It is null after tapping add.
     */
    WordsEditListEntity.DataBean.ListBean popbean;
    int popheight;
    /**
     * One-based page index; getData's success handler replaces the list when it is 1 and appends
     * otherwise.
     */
    private int mPage = 1;
    private String mInfoType = "12";//话术
    private String mIsOnly = "";//空为全部，否则为当前用户id
    /**
     * Sent as infoTypeId; the drawer's category clicks set it to the clicked category's id.
     */
    private String mInfoTypeId = "";//默认为全部



    /**
     * Launches the screen with the given text as the "title" extra, which initview puts in the
     * title bar.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, WordsTechniqueActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_words_technique);
        // Order matters: dialoginit must run before getData because getData shows dialog_waiting,
        // and initAdapter before getSetting because its success callback fills mIficationAdapter1.
        initview();
        initAdapter();
        dialoginit();
        popupinit();
        getSetting();
        getData(mPage);
    }

    private void initview() {
        drawer = findViewById(R.id.drawer);
        Img_classify = findViewById(R.id.Img_classify);
        middletitle_search = findViewById(R.id.middletitle_search);
        Img_add = findViewById(R.id.Img_add);
        rl_type_one = findViewById(R.id.rl_type_one);
        tv_type_one = findViewById(R.id.tv_type_one);
        view_type_one = findViewById(R.id.view_type_one);
        rl_type_two = findViewById(R.id.rl_type_two);
        tv_type_two = findViewById(R.id.tv_type_two);
        view_type_two = findViewById(R.id.view_type_two);
        myspringview = findViewById(R.id.myspringview);
        recyc_word = findViewById(R.id.recyc_word);
        iv_nodata = findViewById(R.id.iv_nodata);
        LL_right = findViewById(R.id.LL_right);
        Rv_classify1 = findViewById(R.id.Rv_classify1);
        Rv_classify2 = findViewById(R.id.Rv_classify2);
        Rv_classify3 = findViewById(R.id.Rv_classify3);
        rl_dialogaddedit = findViewById(R.id.rl_dialogaddedit);
        edt_word = findViewById(R.id.edt_word);
        tv_wordnum = findViewById(R.id.tv_wordnum);
        ll_type = findViewById(R.id.ll_type);
        tv_typename = findViewById(R.id.tv_typename);
        tv_ensure = findViewById(R.id.tv_ensure);
        mBaseTitleLayout = findViewById(R.id.LL_title);

        // These six views route to this activity's onClick, which handles the drawer, the add
        // form, closing the form and the two filter tabs.
        Img_classify.setOnClickListener(this);
        middletitle_search.setOnClickListener(this);
        Img_add.setOnClickListener(this);
        rl_type_one.setOnClickListener(this);
        rl_type_two.setOnClickListener(this);
        rl_dialogaddedit.setOnClickListener(this);

        String title = getIntent().getStringExtra("title");
        mBaseTitleLayout.setTitle(title);

        // The search icon in the title is hidden on this screen.
        middletitle_search.setVisibility(View.GONE);

        myspringview.setHeader(new DefaultHeader(this));
        myspringview.setFooter(new DefaultFooter(this));
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        wordAdapter = new WordAdapter(this);
        recyc_word.setAdapter(wordAdapter);
        recyc_word.setLayoutManager(linearLayoutManager);

        //如果是合伙人
        if (MyApplication.getInstance().isIspartner()) {
            Img_add.setVisibility(View.GONE);
        }

        // Pull-down resets to page 1, while pull-up raises mPage before fetching; getData then
        // sees mPage > 1 and appends the reply instead of replacing the list.
        myspringview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                getData(mPage);
            }

            @Override
            public void onLoadmore() {
                mPage++;
                getData(mPage);
            }
        });

        // A long press records the entry in popbean, shows its text length in the counter and
        // opens the copy/edit/delete popup over the whole window.
        wordAdapter.setMyonitemclicklistener(new WordAdapter.myOnItemClickListener() {
            @Override
            public void itemLongClickListener(int position, WordsEditListEntity.DataBean.ListBean bean) {
                popbean = bean;
                if (popbean.getIntroduce()!=null) {
                    tv_wordnum.setText(popbean.getIntroduce().length() + "/300字");
                }
                popUpWordEdit.show(getWindow().getDecorView());
            }
        });

        // 分类选择
        ll_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first so it does not cover the picker; the picker opens
                // only once the categories have loaded successfully.
                closeKeybord(edt_word, WordsTechniqueActivity.this);
                if (typebean != null && typebean.isSuccess()) {
                    initpicker("请选择分类", typebean.getData());
                    pvOptions.show();
                }
            }
        });
        // 确认
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Editable text = edt_word.getText();
                // The trim only decides whether anything was typed; the untrimmed text is what
                // gets sent, so "  hi " is saved with its spaces.
                if (text != null && !TextUtils.isEmpty(edt_word.getText().toString().trim())) {
                    // A value of 0 tells commitaddwords to leave the entry id out; a long-pressed
                    // entry supplies its own id so the save edits that entry.
                    int commonHomepageInfoId = 0;
                    if (popbean!=null) {
                        commonHomepageInfoId = popbean.getCommonHomepageInfoId();
                    }
                    // choosetypeId stays 0 until a leaf category is picked; the edit path sets it
                    // from popbean, so an edit saved without a new pick keeps its category.
                    commitaddwords(commonHomepageInfoId,choosetypeId, edt_word.getText().toString());
                } else {
                    Toast.makeText(WordsTechniqueActivity.this, "请填写话术", Toast.LENGTH_SHORT).show();
                }
            }
        });

        edt_word.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Updates the counter after every change; for example, 12 typed characters
                    // show "12/2000字".
                    tv_wordnum.setText(s.length() + "/2000字");
                } else {
                    tv_wordnum.setText("0/2000字");
                }
            }
        });
        LL_right.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so the padding is applied
                // only once.
                LL_right.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Pads the drawer content down by the height from ScreenUtils.getBarHeight so it
                // starts below the top bar.
                LL_right.setPadding(0, ScreenUtils.getBarHeight(WordsTechniqueActivity.this), 0, 0);
            }
        });
    }

    private void initAdapter() {
        // There is one adapter per category level, each tagged with its own string; clicks on one
        // level fill the next level and refetch the list with the clicked category.
        mIficationAdapter1 = new InformationClassIficationAdapter(this, "children1");
        Rv_classify1.setAdapter(mIficationAdapter1);
        mIficationAdapter2 = new InformationClassIficationAdapter(this, "children2");
        Rv_classify2.setAdapter(mIficationAdapter2);
        mIficationAdapter3 = new InformationClassIficationAdapter(this, "children3");
        Rv_classify3.setAdapter(mIficationAdapter3);

        //点击item
        mIficationAdapter1.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean bean, boolean flag) {
                // Both deeper levels are hidden first so lists from a previously chosen branch do
                // not stay on screen.
                Rv_classify2.setVisibility(View.GONE);
                Rv_classify3.setVisibility(View.GONE);
                // The children are shown only when flag is true; the list is refetched for the
                // clicked category either way.
                if (flag) {
                    List<SettingChildrenBean> list = bean.getChildren();
                    if (list.size() > 0) {
                        // Prepends an "全部" entry carrying the parent's id, so choosing it filters
                        // by the whole parent. For example, parent 5 with children 8 and 9 becomes
                        // 全部(5), 8, 9. If the first child already has the parent's id, which is
                        // the case for a list that was given its "全部" entry on an earlier click,
                        // nothing is added again.
                        if (list.get(0).getCommonHomepageInfoTypeId() != bean.getCommonHomepageInfoTypeId()) {
                            SettingChildrenBean model = new SettingChildrenBean();
                            model.setTypeName("全部");
                            model.setCommonHomepageInfoTypeId(bean.getCommonHomepageInfoTypeId());
                            list.add(0, model);
                        }
                    }
                    mIficationAdapter2.setLists(list);
                    Rv_classify2.setVisibility(View.VISIBLE);
                }
                // The filter switches to the clicked category even when that category also opens a
                // sub-level, and paging restarts at 1.
                mInfoTypeId = String.valueOf(bean.getCommonHomepageInfoTypeId());
                mPage = 1;
                getData(mPage);
            }
        });
        mIficationAdapter2.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean bean, boolean flag) {
                // A second-level click only resets the third level; the second-level list stays
                // visible.
                Rv_classify3.setVisibility(View.GONE);
                if (flag) {
                    List<SettingChildrenBean> list = bean.getChildren();
                    if (list.size() > 0) {
                        if (list.get(0).getCommonHomepageInfoTypeId() != bean.getCommonHomepageInfoTypeId()) {
                            SettingChildrenBean model = new SettingChildrenBean();
                            model.setCommonHomepageInfoTypeId(bean.getCommonHomepageInfoTypeId());
                            model.setTypeName("全部");
                            list.add(0, model);
                        }
                    }
                    mIficationAdapter3.setLists(list);
                    Rv_classify3.setVisibility(View.VISIBLE);
                }
                mInfoTypeId = String.valueOf(bean.getCommonHomepageInfoTypeId());
                mPage = 1;
                getData(mPage);
            }
        });
        mIficationAdapter3.setOnItemClickListener(new InformationClassIficationAdapter.OnItemClickListener() {
            @Override
            public void OnItem(SettingChildrenBean bean, boolean flag) {
                // Third-level categories open nothing further and only change the filter and
                // reload.
                mInfoTypeId = String.valueOf(bean.getCommonHomepageInfoTypeId());
                mPage = 1;
                getData(mPage);
            }
        });
    }
    private void popupinit() {
        popUpWordEdit = new PopUpWordEdit(this);
        // The popup's three buttons all act on popbean, so they depend on a long press having set
        // it, and each dismisses the popup when done.
        tv_copy = popUpWordEdit.getTv_copy();
        tv_edit = popUpWordEdit.getTv_edit();
        tv_delete = popUpWordEdit.getTv_delete();
        popheight=popUpWordEdit.getPopupWindow().getContentView().getMeasuredHeight();
        //复制
        tv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the entry's full text on the system clipboard, then confirms with a toast.
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                String s = popbean.getIntroduce();
                cmb.setText(s);
                Toast.makeText(WordsTechniqueActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                popUpWordEdit.getPopupWindow().dismiss();
            }
        });
        //编辑
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor prefilled with the entry; popbean stays set, so the save button
                // sends this entry's id and updates it.
                edt_word.setText(popbean.getIntroduce());
                choosetypeId = popbean.getCommonHomepageInfoTypeId();
                tv_typename.setTextColor(getResources().getColor(R.color.textColor333));
                tv_typename.setText(popbean.getTypeName());
                rl_dialogaddedit.setVisibility(View.VISIBLE);
                popUpWordEdit.getPopupWindow().dismiss();
            }
        });
        //删除
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only asks for confirmation; the actual delete runs from btn_two in
                // dialoginit.
                dialog_deletedynamic.show();
                popUpWordEdit.getPopupWindow().dismiss();
            }
        });
    }

    private void dialoginit() {
        // Builds the delete confirmation and the loading dialog once; neither can be dismissed by
        // touching outside it.
        dialog_deletedynamicbuilder = new Dialog_deletedynamic.Builder(this);
        dialog_deletedynamic = dialog_deletedynamicbuilder.create();
        dialog_deletedynamic.setCanceledOnTouchOutside(false);
        btn_one = dialog_deletedynamicbuilder.getBtn_one();
        btn_two = dialog_deletedynamicbuilder.getBtn_two();
        dialog_title = dialog_deletedynamicbuilder.getDialog_title();
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first button cancels the delete by closing the dialog.
                dialog_deletedynamic.dismiss();
            }
        });
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popbean is read when the user confirms, so the delete targets the entry last
                // long-pressed.
                deletewords(popbean.getCommonHomepageInfoId());
                dialog_deletedynamic.dismiss();
            }
        });
        dialog_waitingbuilder = new Dialog_waiting.Builder(this);
        dialog_waiting = dialog_waitingbuilder.create();
        dialog_waiting.setCanceledOnTouchOutside(false);
    }

    /**
     * Labels for the picker level being shown; rebuilt on each initpicker call, so the selection
     * callback reads the labels of the level it was built with.
     */
    private ArrayList<String> options1Items = new ArrayList<>();//选项1

    /**
     * Builds a one-column picker for one category level. Picking an entry that has children builds
     * and shows the next level, titled with the picked name. Picking a leaf writes its name to the
     * form and its id to choosetypeId. For example, picking A with children A1 and A2 opens a
     * picker titled "A"; picking A2 there sets the label to "A2" and choosetypeId to A2's id.
     */
    private void initpicker(String title, final List<SettingChildrenBean> typechildbean) {

        options1Items.clear();
        for (int i = 0; i < typechildbean.size(); i++) {
            options1Items.add(typechildbean.get(i).getTypeName());
        }

        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                //如果子列表不为空
                if (typechildbean.get(options1).getChildren() != null && typechildbean.get(options1).getChildren().size() > 0) {
                    initpicker(tx, typechildbean.get(options1).getChildren());
                    pvOptions.show();
                } else {
                    tv_typename.setTextColor(getResources().getColor(R.color.textColor333));
                    tv_typename.setText(tx);
                    choosetypeId = typechildbean.get(options1).getCommonHomepageInfoTypeId();
                }
            }
        }).setTitleText(title).build();

        // Only a first-level list is given, so the callback reads just options1.
        pvOptions.setPicker(options1Items);
    }



    /**
     * 获取分类
     */
    public void getSetting() {
        // Loads the category tree with busType 12, matching mInfoType. Errors are ignored, which
        // leaves typebean null, so the form's category picker stays closed.
        EasyHttp.get("/api/common/listHomepageSetting")
                .params("busType", "12")
                .execute(new ExSimpleCallBack<HomePageSettingEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(HomePageSettingEntity typebean) {
                        // The response is kept even when unsuccessful; the picker checks isSuccess
                        // before using it.
                        WordsTechniqueActivity.this.typebean = typebean;
                        if (typebean.isSuccess()) {
                            List<SettingChildrenBean> list = typebean.getData();
                            if (!list.isEmpty()) {
                                // A leading "全部" entry is added only when the top level is
                                // non-empty. No type id is set on it here.
                                SettingChildrenBean model = new SettingChildrenBean();
                                model.setTypeName("全部");
                                list.add(0, model);
                            }
                            mIficationAdapter1.setLists(list);
                        }
                    }
                });
    }

    /**
     * 获取列表数据
     */
    public void getData(int currentPage) {
        // The loading dialog covers each request and is dismissed in both onError and onSuccess.
        // Each call asks for 50 entries of infoType 12 with the current user and category filters.
        dialog_waiting.show();

        EasyHttp.get("/api/common/listHomepageInfo")
                .params("currentPage", String.valueOf(currentPage))
                .params("infoType", mInfoType)
                .params("userId", mIsOnly)
                .params("infoTypeId", mInfoTypeId)
                .params("pageSize", "50")
                .execute(new ExSimpleCallBack<WordsEditListEntity>(this) {
                    @Override
                    public void onError(ApiException e) {
                        LLog.d(e.getMessage());
                        myspringview.onFinishFreshAndLoad();
                        dialog_waiting.dismiss();
                    }
                    @Override
                    public void onSuccess(WordsEditListEntity entity) {
                        dialog_waiting.dismiss();
                        if (entity.isSuccess()) {
                            // This branch checks the field mPage, not the currentPage argument;
                            // every caller passes mPage, so the two agree.
                            if (mPage == 1) {
                                // A null or empty first page shows the no-data image; otherwise
                                // the image is hidden and the list replaced.
                                if (entity.getData().getList() == null || entity.getData().getList().size() <= 0) {
                                    iv_nodata.setVisibility(View.VISIBLE);
                                } else {
                                    iv_nodata.setVisibility(View.GONE);
                                }
                                wordAdapter.setDatas(entity.getData().getList());
                            } else {
                                wordAdapter.addDatas(entity.getData().getList());
                            }
                        }
                        // Stops the pull-to-refresh header or footer animation. The error path
                        // does the same, so neither stays spinning.
                        myspringview.onFinishFreshAndLoad();
                    }
                });
    }

    /**
     * 删除
     */
    private void deletewords(int id) {
        HashMap<String, Object> map = new HashMap<>();
        // The DELETE request carries a JSON body with the entry id and a "state" of "0".
        map.put("commonHomepageInfoId", id);
        map.put("state", "0");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        EasyHttp.delete("/api/common/delCommonPageInfo")
                .requestBody(requestBody)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (entity.isSuccess()) {
                            // After a delete or save the list is rebuilt from page 1.
                            mPage = 1;
                            getData(mPage);
                        } else {
                            // On an unsuccessful reply the server's message is shown and the list
                            // is left as it is.
                            Toast.makeText(WordsTechniqueActivity.this, entity.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 添加编辑
     */
    private void commitaddwords(int commonHomepageInfoId,int id,String text) {
        // Saves an entry. A commonHomepageInfoId of 0 leaves that field out of the JSON, so only
        // an entry chosen by long press sends its id. infoType is always 12.
        PostRequest postRequest = EasyHttp.post("/api/common/saveOtherHomepageInfo");
        if (commonHomepageInfoId != 0) {
            postRequest.json("commonHomepageInfoId", commonHomepageInfoId);
        }
        postRequest.json("commonHomepageInfoTypeId", id)
                .json("infoType", 12)
                .json("introduce", text)
                .execute(new SimpleCallBack<BaseEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        HttpLog.e("###############　ApiException message: " + e.getMessage());
                    }

                    @Override
                    public void onSuccess(BaseEntity entity) {

                        if (entity.isSuccess()) {
                            // On success the form closes and the list reloads from page 1. An
                            // unsuccessful reply leaves the form open with its text.
                            rl_dialogaddedit.setVisibility(View.GONE);
                            mPage = 1;
                            getData(mPage);
                        }
                    }
                });
    }
    /**
     * 关闭软键盘
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        // Hides the soft keyboard for the window that holds the given EditText.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the category drawer.
            case R.id.Img_classify:
                drawer.openDrawer(LL_right);
                break;
            case R.id.Img_add:
                // 新增时不沿用上次长按的条目
                popbean = null;
                // The form is reset: the text is cleared, the category label goes back to its
                // prompt and choosetypeId to 0, so a save creates a new entry.
                edt_word.getText().clear();
                tv_typename.setTextColor(getResources().getColor(R.color.textColor666));
                tv_typename.setText("请选择分类");
                choosetypeId = 0;
                rl_dialogaddedit.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_dialogaddedit:
                // Tapping the form's overlay only hides it. The typed text stays until add or edit
                // overwrites it.
                rl_dialogaddedit.setVisibility(View.GONE);
                break;
            case R.id.rl_type_one:
                //全部
                mIsOnly = "";
                tv_type_one.setTextColor(getResources().getColor(R.color.card_add));
                tv_type_one.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view_type_one.setVisibility(View.VISIBLE);
                tv_type_two.setTextColor(getResources().getColor(R.color.textColor333));
                tv_type_two.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                view_type_two.setVisibility(View.GONE);

                mPage=1;
                getData(mPage);
                break;
            case R.id.rl_type_two:
                //我的
                mIsOnly = String.valueOf(MyApplication.getInstance().getMyUserId());
                tv_type_one.setTextColor(getResources().getColor(R.color.textColor333));
                tv_type_one.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                view_type_one.setVisibility(View.GONE);
                tv_type_two.setTextColor(getResources().getColor(R.color.card_add));
                tv_type_two.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view_type_two.setVisibility(View.VISIBLE);

                mPage=1;
                getData(mPage);
                break;

        }
    }
}
