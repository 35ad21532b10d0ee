/*
 * Loads an existing form or starts a blank one, lets the user add, reorder and preview components,
 * and saves the result to the server. With a form id, getFormDetail fetches the form info, then
 * getItemList downloads the item JSON that fills mFormAdapter and the title and description
 * styles. Each add button opens a popup whose completion callback appends a FormBean; sorting
 * swaps in a drag-enabled adapter and copies the order back on confirm. modifyForm numbers the
 * items and posts them with the form info in mFormDetailEntity. Settings, title and media screens
 * report back through onActivityResult; onDestroy resets the static answerCount and picker
 * listener.
 */
package com.business.opportunities.activity.form;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.LLog;
import com.business.opportunities.Util.UploadOnePicNewUtils;
import com.business.opportunities.activity.MyWebViewActivity;
import com.business.opportunities.activity.form.abs.FormAdapterImpl;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.activity.form.adapter.FormSortAdapter;
import com.business.opportunities.activity.form.formBean.FormDetailItemListEntity;
import com.business.opportunities.activity.form.formBean.ModifyFormBean;
import com.business.opportunities.activity.form.pop.BaseFullScreenPopupView;
import com.business.opportunities.activity.form.pop.PopFormDate;
import com.business.opportunities.activity.form.pop.PopFormMobile;
import com.business.opportunities.activity.form.pop.PopFormNumber;
import com.business.opportunities.activity.form.pop.PopFormRadio;
import com.business.opportunities.activity.form.pop.PopFormSignNature;
import com.business.opportunities.activity.form.pop.PopFormStar;
import com.business.opportunities.activity.form.pop.PopFormText;
import com.business.opportunities.activity.form.pop.PopImageDescribe;
import com.business.opportunities.activity.form.pop.PopUpload;
import com.business.opportunities.activity.form.pop.PopVideoUpload;
import com.business.opportunities.activity.form.popupwindows.PopFormAddFunction;
import com.business.opportunities.activity.form.popupwindows.PopFormAddPic;
import com.business.opportunities.activity.form.util.MatisseUtil;
import com.business.opportunities.activity.ocr.adapter.SimpleItemTouchHelperCallback;
import com.business.opportunities.activity.share.folder.FileUriUtils;
import com.business.opportunities.base.BaseEyeActivity;
import com.business.opportunities.callback.ExSimpleCallBack;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ActivityCreateFormBinding;
import com.business.opportunities.employees.utils.PUtil;
import com.business.opportunities.employees.utils.SharePreUtil;
import com.business.opportunities.entity.BaseEntity;
import com.business.opportunities.entity.CreateFormEntity;
import com.business.opportunities.entity.FormDetailEntity;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.readystatesoftware.chuck.ChuckInterceptor;
import com.wj.uikit.adapter.OnItemClickListener;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

// 创建表单
public class CreateFormActivity extends BaseEyeActivity implements View.OnClickListener {

    /**
     * Data-binding handle to the inflated layout; every view reference in this class goes through
     * it, so it must be set in onCreate before initView runs.
     */
    ActivityCreateFormBinding binding;

    /**
     * Adapter shown in normal mode; its list is the one modifyForm numbers and saves, and the one
     * the settings screen receives as JSON.
     */
    private FormAdapterImpl mFormAdapter;

    /**
     * Adapter shown only while sorting; it receives the list in openSort and hands the reordered
     * list back in closeSort.
     */
    private FormSortAdapter mFormSortAdapter;

    /**
     * Drag callback bound to mFormSortAdapter; its long-press-drag flag also serves as the marker
     * for whether sort mode is active.
     */
    private SimpleItemTouchHelperCallback mSimpleItemTouchHelperCallback;

    /**
     * Id of the form being edited; null or empty for a new form until a successful save sets it
     * from the response.
     */
    private String mFormId;

    /**
     * When true the next save sends form id "0" instead of the source form's id; a successful save
     * clears it so later saves keep the returned id.
     */
    private boolean mIsCopy;

    /**
     * Form-level data (title, description, cover, status, form id) sent as the clone in
     * modifyForm; for an existing form it stays null until getFormDetail succeeds, which is why
     * several handlers check it for null.
     */
    private FormDetailEntity mFormDetailEntity;

    /**
     * Parsed item JSON; supplies the header and background images and mirrors the title and
     * description text edited on the title screen.
     */
    private FormDetailItemListEntity mFormDetailItemListEntity;

    PopFormAddFunction popFormAddFunction;

    /**
     * Static so isEdit can be called without an instance; filled from the server in getFormDetail
     * and reset in onDestroy so a later blank form starts editable.
     */
    public static int answerCount = 0;// 作答数量  = 0可编辑，其它不能编辑

    /**
     * Style beans passed to and returned from the title editor and written into the saved item
     * JSON; a blank form starts with font sizes 20 and 18, an existing form gets them from
     * getItemList.
     */
    private FormDetailItemListEntity.StyleBean mTitleStyleBean;
    private FormDetailItemListEntity.StyleBean mDescStyleBean;

    /**
     * Opens a blank editor: with no formId extra, initView builds an empty form.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CreateFormActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the editor on an existing form; initView reads the "formId" extra and starts the
     * network load.
     */
    public static void start(Context context, String formId) {
        Intent intent = new Intent(context, CreateFormActivity.class);
        intent.putExtra("formId", formId);
        context.startActivity(intent);
    }

    /**
     * True while no answers are recorded; because the test is <= 0, a negative count also counts
     * as editable.
     */
    public static boolean isEdit() {
        boolean b = answerCount <= 0;
        return b;
    }

    /**
     * Opens an existing form as a copy: it loads the same way, but the first save goes out with
     * form id "0".
     */
    public static void start(Context context, String formId, boolean isCopy) {
        Intent intent = new Intent(context, CreateFormActivity.class);
        intent.putExtra("formId", formId);
        intent.putExtra("isCopy", isCopy);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and popupinit, which both reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_form);
        setClickHide(true);
        initView();
        popupinit();
    }

    private void initView() {
        mFormAdapter = new FormAdapterImpl();
        // An empty or missing formId picks the blank-form branch below; any other value triggers
        // getFormDetail.
        mFormId = getIntent().getStringExtra("formId");
        mIsCopy = getIntent().getBooleanExtra("isCopy", false);
        if (!TextUtils.isEmpty(mFormId)) {
            getFormDetail();
        } else {
            // Blank form: the info object starts with form id "0", the same value a copy sends,
            // and the style beans get default font sizes so the title editor can open right away.
            mFormDetailEntity = new FormDetailEntity();
            mFormDetailEntity.getData().getFormInfo().setFormId("0");
            mTitleStyleBean = new FormDetailItemListEntity.StyleBean();
            mTitleStyleBean.setFontSize(20);
            mDescStyleBean = new FormDetailItemListEntity.StyleBean();
            mDescStyleBean.setFontSize(18);
            mFormDetailItemListEntity = new FormDetailItemListEntity();
        }
        // Adds a 4 dp gap under each row, converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = PUtil.dip2px(CreateFormActivity.this, 4.0F);
            }
        });
        binding.recyclerView.setAdapter(mFormAdapter);

        binding.TvPublish.setOnClickListener(this);
        binding.ImgSetting.setOnClickListener(this);
        binding.ImgAdd.setOnClickListener(this);
        binding.ImgSort.setOnClickListener(this);
        binding.ImgPreview.setOnClickListener(this);
        binding.TvOk.setOnClickListener(this);
        binding.LLCover.setOnClickListener(this);
        binding.ImgCloseCover.setOnClickListener(this);

        mFormSortAdapter = new FormSortAdapter();
        // The helper is attached once; drag stays off until openSort enables it, so the normal
        // list cannot be dragged.
        mSimpleItemTouchHelperCallback = new SimpleItemTouchHelperCallback(mFormSortAdapter);
        mSimpleItemTouchHelperCallback.setLongPressDragEnabled(false);
        new ItemTouchHelper(mSimpleItemTouchHelperCallback).attachToRecyclerView(binding.recyclerView);

        // The title editor opens only when both style beans exist; for an existing form they stay
        // null until getItemList has parsed them, and for good if the form has no item JSON path.
        binding.LLTitleDesc.setOnClickListener(view -> {
            if (mTitleStyleBean != null && mDescStyleBean != null) {
                Intent intent = new Intent(this, CreateFormTitleActivity.class);
                intent.putExtra("titleStyleBean", mTitleStyleBean);
                intent.putExtra("descStyleBean", mDescStyleBean);
                // Current title, header image and description are passed so the editor starts from
                // them; the result comes back under request code 1005.
                if (mFormDetailItemListEntity != null) {
                    intent.putExtra("title", mFormDetailItemListEntity.getTitle().getValue());
                    intent.putExtra("headImg", mFormDetailItemListEntity.getTitle().getHeadImg());
                    intent.putExtra("desc", mFormDetailItemListEntity.getDesc().getValue());
                }
                startActivityForResult(intent, 1005);
            } else {
                ToastMySystem.makeText(this, "标题或描述样式为空", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies the current list into the sort adapter and shows it with drag enabled; the early
     * return stops a second tap from overwriting the order being edited.
     */
    private void openSort() {
        if (mSimpleItemTouchHelperCallback.isLongPressDragEnabled()) return;
        mSimpleItemTouchHelperCallback.setLongPressDragEnabled(true);
        mFormSortAdapter.setData(mFormAdapter.getAllData());
        binding.recyclerView.setAdapter(mFormSortAdapter);
    }

    /**
     * Writes the reordered list back to mFormAdapter and restores it; the early return keeps a
     * stray confirm from replacing the main list while not sorting.
     */
    private void closeSort() {
        if (!mSimpleItemTouchHelperCallback.isLongPressDragEnabled()) return;
        mFormAdapter.setData(mFormSortAdapter.getAllData());
        mSimpleItemTouchHelperCallback.setLongPressDragEnabled(false);
        binding.recyclerView.setAdapter(mFormAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Media picker result: each item contributes its cropped path when it has one, otherwise
        // its real path, and the list goes to the listener stored in MatisseUtil. Clearing the
        // static listener afterwards keeps one selection from being delivered twice and drops its
        // reference to this screen.
        if (requestCode == MatisseUtil.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK && MatisseUtil.mOnSelectedListener != null) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            List<String> pathList = new ArrayList<>();
            for (LocalMedia localMedia : result) {
                if (!TextUtils.isEmpty(localMedia.getCutPath())) pathList.add(localMedia.getCutPath());
                else pathList.add(localMedia.getRealPath());
            }
            if (MatisseUtil.mOnSelectedListener != null) {
                MatisseUtil.mOnSelectedListener.onSelected(null, pathList);
                MatisseUtil.mOnSelectedListener = null;
            }
        } else if (requestCode == 1004 && resultCode == RESULT_OK && MatisseUtil.mOnSelectedListener != null) {
            List<String> pathList = new ArrayList<>();
            pathList.add(FileUriUtils.getPath(this, data.getData()));
            if (MatisseUtil.mOnSelectedListener != null) {
                MatisseUtil.mOnSelectedListener.onSelected(null, pathList);
                MatisseUtil.mOnSelectedListener = null;
            }
        } else if (requestCode == 99 && resultCode == 99) {
            mFormDetailEntity = (FormDetailEntity) data.getSerializableExtra("formDetailEntity");
            Log.i("张", "获取设置页面返回数据: " + new Gson().toJson(mFormDetailEntity));
        } else if (requestCode == 1005 && resultCode == RESULT_OK) {
            // Title editor result: new style beans replace the old ones, the text goes into the
            // two edit fields, and the item entity is kept in sync so the next trip to the editor
            // and modifyForm's header image see the new values.
            if (null == data) return;
            mTitleStyleBean = (FormDetailItemListEntity.StyleBean) data.getSerializableExtra("titleStyleBean");
            mDescStyleBean = (FormDetailItemListEntity.StyleBean) data.getSerializableExtra("descStyleBean");
            String title = data.getStringExtra("title");
            String desc = data.getStringExtra("desc");
            String headImg = data.getStringExtra("headImg");
            binding.EtTitle.setText(title);
            binding.EtDescription.setText(desc);
            if (mFormDetailItemListEntity != null) {
                mFormDetailItemListEntity.getTitle().setHeadImg(headImg);
                mFormDetailItemListEntity.getTitle().setValue(title);
                mFormDetailItemListEntity.getDesc().setValue(desc);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Static state outlives the activity: resetting answerCount lets the next editor start
        // editable, and clearing the listener drops its reference to this activity.
        answerCount = 0;
        MatisseUtil.mOnSelectedListener = null;
    }

    //新增各种类型
    private void popupinit() {
        // Each add handler below follows one pattern: build a FormBean with a type code, open a
        // popup with position -1, and on completion append the bean to mFormAdapter. Popups are
        // built anew on every click because isDestroyOnDismiss frees them when closed.
        popFormAddFunction = (new PopFormAddFunction(this));
        /**
         *    点击事件
         */
        popFormAddFunction.setMyonitemclicklistener(new PopFormAddFunction.myOnItemClickListener() {

            //新增文本
            @Override
            public void itemtextClick() {
                FormBean formBean = new FormBean("02");
                PopFormText formText = new PopFormText(CreateFormActivity.this, formBean, -1);
                formText.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean data, int position) {
                        mFormAdapter.addData(data);
                        List<FormBean> allData = mFormAdapter.getAllData();

                        // After addData the new bean is the last element, so its index is size -
                        // 1; with three items already present the new one sits at index 3.
                        mFormAdapter.notifyItemChanged(allData.size()-1);
                    }
                });
                new XPopup.Builder(CreateFormActivity.this).isDestroyOnDismiss(true).asCustom(formText).show();
            }

            //新增数字

            @Override
            public void itemnumClick() {
                FormBean formBean = new FormBean("06");
                PopFormNumber popFormNumber = new PopFormNumber(CreateFormActivity.this, formBean, -1);
                popFormNumber.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean data, int position) {
                        mFormAdapter.addData(data);
                        List<FormBean> allData = mFormAdapter.getAllData();

                        mFormAdapter.notifyItemChanged(allData.size()-1);
                    }
                });
                new XPopup.Builder(CreateFormActivity.this).isDestroyOnDismiss(true).asCustom(popFormNumber).show();
            }

            //新增单选

            @Override
            public void itemsinglechooseClick() {
                showSelectPop("03");
            }

            //新增多选

            @Override
            public void itemmultiClick() {
                showSelectPop("04");
            }

            //新增下拉选框

            @Override
            public void itemdownopenClick() {
                showSelectPop("05");
            }

            //新增图片

            @Override
            public void itempicClick() {
                // The fourth argument differs per handler ("pic", "doc", "name", "province",
                // "text") while the same PopFormAddPic class is reused for all of them.
                FormBean formBean = new FormBean("61", "图片");
                PopFormAddPic popFormAddPic = new PopFormAddPic(CreateFormActivity.this, formBean, -1,"pic");
                popFormAddPic.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean data, int position) {
                        mFormAdapter.addData(data);
                        List<FormBean> allData = mFormAdapter.getAllData();

                        mFormAdapter.notifyItemChanged(allData.size()-1);
                        // Adding this type makes checkFile true, and modifyForm then sends an
                        // anonymous limit of 0; this toast is the notice for that.
                        ToastMySystem.showToast(CreateFormActivity.this,"上传组件仅支持登录后填写，已为您自动关闭未登录作答");
                    }
                });
                new XPopup.Builder(CreateFormActivity.this).isDestroyOnDismiss(true).asCustom(popFormAddPic).show();

            }

            //新增文档

            @Override
            public void itemdocClick() {
                FormBean doc = new FormBean("62","文档");
                PopFormAddPic popFormAddPic = new PopFormAddPic(CreateFormActivity.this,doc,-1,"doc");
                popFormAddPic.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean data, int position) {
                        mFormAdapter.addData(data);
                        List<FormBean> allData = mFormAdapter.getAllData();

                        mFormAdapter.notifyItemChanged(allData.size()-1);
                        ToastMySystem.showToast(CreateFormActivity.this,"上传组件仅支持登录后填写，已为您自动关闭未登录作答",Toast.LENGTH_LONG);
                    }
                });
                new XPopup.Builder(CreateFormActivity.this).isDestroyOnDismiss(true).asCustom(popFormAddPic).show();
            }

            //新增星评

            @Override
            public void itemstarClick() {
                FormBean formBean = new FormBean("08");
                PopFormStar popFormStar = new PopFormStar(CreateFormActivity.this, formBean, -1);
                popFormStar.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean data, int position) {
                        mFormAdapter.addData(data);
                        List<FormBean> allData = mFormAdapter.getAllData();

                        mFormAdapter.notifyItemChanged(allData.size()-1);
                    }
                });
                new XPopup.Builder(CreateFormActivity.this).isDestroyOnDismiss(true).asCustom(popFormStar).show();
            }

            //新增日期

            @Override
            public void itemdateClick() {
                FormBean formBean = new FormBean("12");
                PopFormDate popFormDate = new PopFormDate(CreateFormActivity.this, formBean, -1);
                popFormDate.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean data, int position) {
                        mFormAdapter.addData(data);
                        List<FormBean> allData = mFormAdapter.getAllData();

                        mFormAdapter.notifyItemChanged(allData.size()-1);
                    }
                });
                new XPopup.Builder(CreateFormActivity.this).isDestroyOnDismiss(true).asCustom(popFormDate).show();
            }

            //新增姓名

            @Override
            public void itemnameClick() {
                // Type "34" may appear only once: the scan stops at the first match and shows a
                // toast instead of opening the popup.
                if (mFormAdapter != null) {
                    List<FormBean> data = mFormAdapter.getAllData();
                    for (FormBean itemData : data) {
                        String type = itemData.getType();
                        if ("34".equals(type)) {
                            ToastMySystem.makeText(CreateFormActivity.this, "姓名组件只能添加一个", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    FormBean name = new FormBean("34", "姓名");
                    PopFormAddPic popFormAddPic = new PopFormAddPic(CreateFormActivity.this, name, -1, "name");
                    popFormAddPic.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                        @Override
                        public void onClick(FormBean data, int position) {
                            mFormAdapter.addData(data);
                            List<FormBean> allData = mFormAdapter.getAllData();
                            mFormAdapter.notifyItemChanged(allData.size() - 1);
                        }
                    });
                    new XPopup.Builder(CreateFormActivity.this).isDestroyOnDismiss(true).asCustom(popFormAddPic).show();
                }

            }

            //新增省市区

            @Override
            public void itemprovinceClick() {
                FormBean formBean = new FormBean("11", "省市区");
                PopFormAddPic popFormAddPic = new PopFormAddPic(CreateFormActivity.this, formBean, -1,"province");
                popFormAddPic.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean data, int position) {
                        mFormAdapter.addData(data);
                        List<FormBean> allData = mFormAdapter.getAllData();
                        mFormAdapter.notifyItemChanged(allData.size()-1);
                    }
                });
                new XPopup.Builder(CreateFormActivity.this).isDestroyOnDismiss(true).asCustom(popFormAddPic).show();
            }

            //新增手机号

            @Override
            public void itemteleClick() {
                // Same single-instance rule for type "35"; a duplicate is refused before any popup
                // is built.
                if (mFormAdapter != null) {
                    List<FormBean> data = mFormAdapter.getAllData();
                    for (FormBean itemData : data) {
                        String type = itemData.getType();
                        if ("35".equals(type)) {
                            ToastMySystem.makeText(CreateFormActivity.this, "手机号组件只能添加一个", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    FormBean formBean = new FormBean("35");
                    PopFormMobile popFormMobile = new PopFormMobile(CreateFormActivity.this, formBean, -1);
                    popFormMobile.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                        @Override
                        public void onClick(FormBean data, int position) {
                            mFormAdapter.addData(data);
                            List<FormBean> allData = mFormAdapter.getAllData();
                            mFormAdapter.notifyItemChanged(allData.size() - 1);
                        }
                    });
                    new XPopup.Builder(CreateFormActivity.this).isDestroyOnDismiss(true).asCustom(popFormMobile).show();
                }
            }

            //新增上传手写

            @Override
            public void itemwritetextClick() {
                FormBean doc = new FormBean("81");
                PopFormAddPic popFormAddPic = new PopFormAddPic(CreateFormActivity.this,doc,-1,"text");
                popFormAddPic.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean data, int position) {
                        mFormAdapter.addData(data);
                        List<FormBean> allData = mFormAdapter.getAllData();
                        mFormAdapter.notifyItemChanged(allData.size()-1);
                    }
                });
                new XPopup.Builder(CreateFormActivity.this).isDestroyOnDismiss(true).asCustom(popFormAddPic).show();
            }

            //新增上传图片和描述

            @Override
            public void itemaddpicClick() {
                // This component uses its own popup, PopImageDescribe, rather than the shared
                // PopFormAddPic.
                FormBean doc = new FormBean("84");
                PopImageDescribe popImageDescribe = new PopImageDescribe(CreateFormActivity.this,doc,-1);
                popImageDescribe.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean data, int position) {
                        mFormAdapter.addData(data);
                        List<FormBean> allData = mFormAdapter.getAllData();
                        mFormAdapter.notifyItemChanged(allData.size()-1);
                    }
                });
                new XPopup.Builder(CreateFormActivity.this).isDestroyOnDismiss(true).asCustom(popImageDescribe).show();
            }

            @Override
            public void itemvideoClick() {
                // Video, audio and attachment components share showFilePop, which picks the upload
                // popup by type.
                showFilePop("85");
            }

            @Override
            public void itemaudioClick() {
                showFilePop("86");
            }

            @Override
            public void itemattachmentClick() {
                showFilePop("83");
            }


            @Override
            public void itemSignature() {
                // The signature component is built with PopFormSignNature and appended the same
                // way as the others.
                FormBean Signature = new FormBean("63");
                PopFormSignNature popSignPicture = new PopFormSignNature(CreateFormActivity.this,Signature,-1);
                popSignPicture.setOnCompleteListener(new OnItemClickListener<FormBean>() {
                    @Override
                    public void onClick(FormBean data, int position) {
                        mFormAdapter.addData(data);
                        List<FormBean> allData = mFormAdapter.getAllData();
                        mFormAdapter.notifyItemChanged(allData.size()-1);
                    }
                });
                new XPopup.Builder(CreateFormActivity.this).isDestroyOnDismiss(true).asCustom(popSignPicture).show();
            }

        });
    }

    /**
     * Shared by the three choice-style components, which differ only by the type code given to
     * PopFormRadio.
     */
    private void showSelectPop(String type) {
        FormBean formBean =new FormBean(type);
        PopFormRadio popFormRadio = new PopFormRadio(this, formBean, -1);
        popFormRadio.setOnCompleteListener(new OnItemClickListener<FormBean>() {
            @Override
            public void onClick(FormBean data, int position) {
                mFormAdapter.addData(data);
                List<FormBean> allData = mFormAdapter.getAllData();
                mFormAdapter.notifyItemChanged(allData.size()-1);
            }
        });
        new XPopup.Builder(CreateFormActivity.this).isDestroyOnDismiss(true).asCustom(popFormRadio).show();
    }

    /**
     * Type "85" gets the video upload popup; every other code passed here, "86" and "83" from the
     * callers above, gets the generic upload popup.
     */
    private void showFilePop(String type) {
        FormBean formBean =new FormBean(type);
        BaseFullScreenPopupView popupView;
        if ("85".equals(type)) {
            popupView = new PopVideoUpload(this, formBean, -1);
        } else {
            popupView = new PopUpload(this, formBean, -1);
        }
        popupView.setOnCompleteListener(new OnItemClickListener<FormBean>() {
            @Override
            public void onClick(FormBean data, int position) {
                mFormAdapter.addData(data);
                List<FormBean> allData = mFormAdapter.getAllData();
                mFormAdapter.notifyItemChanged(allData.size()-1);
            }
        });
        new XPopup.Builder(CreateFormActivity.this).isDestroyOnDismiss(true).asCustom(popupView).show();
    }

    /**
     * Picks one image, uploads it with bus type "form_image", and stores the returned file id and
     * URL as the list cover. The listener is kept in MatisseUtil's static field and invoked from
     * onActivityResult.
     */
    public void chooseCoverImg() {
        MatisseUtil.ofImage(this, new OnSelectedListener() {
            @Override
            public void onSelected(List<Uri> uriList, List<String> pathList) {
                // Only the first selected path is uploaded.
                String s = pathList.get(0);
                UploadOnePicNewUtils.with(CreateFormActivity.this)
                        .loadPic(s)
                        .setBustype("form_image")
                        .setUpLoadListener(new UploadOnePicNewUtils.OnUpLoadListener() {
                            // The loading popup is created together with the listener, so start
                            // and both finish paths show and dismiss the same instance.
                            LoadingPopupView loadingPopupView = new XPopup.Builder(CreateFormActivity.this).asLoading();

                            @Override
                            public void start() {
                                loadingPopupView.show();
                            }

                            @Override
                            public void onComplete(int fileId, String busUrl) {
                                loadingPopupView.dismiss();
                                // The cover is stored only when form info exists; a failed upload
                                // changes nothing beyond hiding the loading popup.
                                if (mFormDetailEntity != null) {
                                    mFormDetailEntity.getData().getFormInfo().setListCoverId(fileId);
                                    mFormDetailEntity.getData().getFormInfo().setListCoverPath(busUrl);
                                    // 显示封面
                                    binding.ImgCloseCover.setVisibility(View.VISIBLE);
                                    GlideUtils.load(CreateFormActivity.this, busUrl).into(binding.ImgCover);
                                }
                            }

                            @Override
                            public void onUploadFailed(String errorMessage) {
                                loadingPopupView.dismiss();
                            }
                        }).launch();
                // Cleared as soon as the selection is handled; onActivityResult clears it as well
                // after the call returns.
                MatisseUtil.mOnSelectedListener = null;
            }
        }, 16, 9);
    }

    /**
     * First step of loading an existing form: fetches the form info, shows cover, title and
     * description, then hands the item JSON path to getItemList, which dismisses the loading tip.
     * A request error or an unsuccessful reply closes the screen.
     */
    public void getFormDetail() {
        showTip();
        GetRequest request = EasyHttp.get("/api/common/findForm");
        // bindLife ties the request to this activity's lifecycle.
        request.params("formId", mFormId)
                .bindLife(this)
                .execute(new SimpleCallBack<FormDetailEntity>() {
                    @Override
                    public void onError(ApiException e) {
                        dismissTip();
                        ToastMySystem.makeText(CreateFormActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        finish();
                    }

                    @Override
                    public void onSuccess(FormDetailEntity formDetailEntity) {
                        if (formDetailEntity.isSuccess()) {
                            // The answer count must be stored before isEdit is read; the add
                            // button hides once the form has answers.
                            answerCount = formDetailEntity.getData().getFormInfo().getAnswerCount();
                            binding.ImgAdd.setVisibility(isEdit() ? View.VISIBLE : View.GONE);
                            mFormDetailEntity = formDetailEntity;
                            // An empty cover path shows the default image and hides the clear
                            // button, matching the state Img_closeCover leaves behind.
                            if (!TextUtils.isEmpty(formDetailEntity.getData().getFormInfo().getListCoverPath())) {
                                binding.ImgCloseCover.setVisibility(View.VISIBLE);
                                GlideUtils.load(CreateFormActivity.this, formDetailEntity.getData().getFormInfo().getListCoverPath()).centerCrop().into(binding.ImgCover);
                            } else {
                                binding.ImgCloseCover.setVisibility(View.GONE);
                                binding.ImgCover.setImageResource(R.drawable.icon_form_item_default);
                            }
                            binding.EtTitle.setText(formDetailEntity.getData().getFormInfo().getTitle());
                            binding.EtDescription.setText(formDetailEntity.getData().getFormInfo().getDescription());
                            // The loading tip stays up across this second request; getItemList
                            // dismisses it.
                            getItemList(formDetailEntity.getData().getFormInfo().getItemJsonSavePath());
                        } else {
                            dismissTip();
                            ToastMySystem.makeText(CreateFormActivity.this, "获取表单详情失败", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }
                });
    }

    /**
     * Downloads the item JSON with a separate OkHttp client so the token header can be added by
     * hand, then parses items and styles on the UI thread. An empty path just ends loading and
     * leaves the style beans null.
     */
    public void getItemList(String itemJsonSavePath) {
        if (TextUtils.isEmpty(itemJsonSavePath)) {
            dismissTip();
            return;
        }
        // The saved token, or an empty string if none is stored, goes in a "token" header; the URL
        // is the EasyHttp base URL plus the relative path.
        String token = SharePreUtil.getData(this, AppConstant.SP_TOKEN, "");
        // 加入抓包工具
        ChuckInterceptor chuckInterceptor = new ChuckInterceptor(this);
        // A new client is built for each call, with the Chuck interceptor added so the request
        // shows up in its inspector.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .addInterceptor(chuckInterceptor)
                .build();
        final Request request = new Request.Builder()
                .url(EasyHttp.getBaseUrl() + itemJsonSavePath)
                .get()
                .addHeader("Content-Type", "application/json")
                .addHeader("token", token)
                .build();
        Call call = okHttpClient.newCall(request);
        //异步调用并设置回调函数
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run off the main thread, so every UI update is posted with
                // runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissTip();
                        ToastMySystem.makeText(CreateFormActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read here on the background thread, before switching threads,
                // because reading it may block on the network.
                final String json = response.body().string();
                LLog.d("表单item " + json);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            dismissTip();
                            Gson gson = new Gson();
                            // Title and description values are overwritten with the text already
                            // set from the form info, so the edit fields stay the source of truth.
                            mFormDetailItemListEntity = gson.fromJson(json, FormDetailItemListEntity.class);
                            mFormDetailItemListEntity.getTitle().setValue(binding.EtTitle.getText().toString());
                            mFormDetailItemListEntity.getDesc().setValue(binding.EtDescription.getText().toString());
                            // A missing or empty title style gets a default bean, written back as
                            // JSON. Otherwise the raw "title.style" value is reread from the JSON
                            // text with JSONObject and parsed on its own.
                            if (mFormDetailItemListEntity.getTitle().getStyle() == null || TextUtils.isEmpty(mFormDetailItemListEntity.getTitle().getStyle().toString())) {
                                mTitleStyleBean = new FormDetailItemListEntity.StyleBean();
                                mFormDetailItemListEntity.getTitle().setStyle(gson.toJson(mTitleStyleBean));
                            } else {
                                JSONObject jsonObject = new JSONObject(json);
                                jsonObject = new JSONObject(jsonObject.get("title").toString());
                                String style = jsonObject.get("style").toString();
                                android.util.Log.d("哈哈哈====", style + "");
                                if (!"{}".equals(style)) {
                                    // A style with no double quote is taken to be key=value text
                                    // and gets quotes added: {fontSize=20, color=red} becomes
                                    // {"fontSize"="20", "color"="red"}, which Gson's lenient
                                    // parser reads with "=" as the name separator.
                                    if (!style.contains("\"")) {
                                        style = style.replace("{", "{\"").replace("}", "\"}").replace("=", "\"=\"").replace(", ", "\", \"");
                                    }
                                    // Anything not wrapped in braces after that falls back to a
                                    // default bean instead of being parsed.
                                    if (style.startsWith("{") && style.endsWith("}")) {
                                        mTitleStyleBean = gson.fromJson(style, FormDetailItemListEntity.StyleBean.class);
                                    } else {
                                        mTitleStyleBean = new FormDetailItemListEntity.StyleBean();
                                    }
                                } else {
                                    mTitleStyleBean = new FormDetailItemListEntity.StyleBean();
                                }
                                // Values saved with a px suffix are reduced to the bare number, so
                                // "20px" becomes "20"; values without the suffix are left as they
                                // are.
                                Object fontWeight = mTitleStyleBean.getFontWeight();
                                if (fontWeight != null && fontWeight.toString().endsWith("px")) {
                                    mTitleStyleBean.setFontWeight(fontWeight.toString().replace("px", ""));
                                }
                                Object fontSize = mTitleStyleBean.getFontSize();
                                if (fontSize != null && fontSize.toString().endsWith("px")) {
                                    mTitleStyleBean.setFontSize(fontSize.toString().replace("px", ""));
                                }
                            }
                            // The description style goes through the same steps as the title
                            // style, reading "desc.style" instead.
                            if (mFormDetailItemListEntity.getDesc().getStyle() == null || TextUtils.isEmpty(mFormDetailItemListEntity.getDesc().getStyle().toString())) {
                                mDescStyleBean = new FormDetailItemListEntity.StyleBean();
                                mFormDetailItemListEntity.getDesc().setStyle(gson.toJson(mDescStyleBean));
                            } else {
                                JSONObject jsonObject = new JSONObject(json);
                                jsonObject = new JSONObject(jsonObject.get("desc").toString());
                                String style = jsonObject.get("style").toString();
                                if (!"{}".equals(style)) {
                                    if (!style.contains("\"")) {
                                        style = style.replace("{", "{\"").replace("}", "\"}").replace("=", "\"=\"").replace(", ", "\", \"");
                                    }
                                    if (style.startsWith("{") && style.endsWith("}")) {
                                        mDescStyleBean = gson.fromJson(style, FormDetailItemListEntity.StyleBean.class);
                                    } else {
                                        mDescStyleBean = new FormDetailItemListEntity.StyleBean();
                                    }
                                } else {
                                    mDescStyleBean = new FormDetailItemListEntity.StyleBean();
                                }
                                Object fontWeight = mDescStyleBean.getFontWeight();
                                if (fontWeight != null && fontWeight.toString().endsWith("px")) {
                                    mDescStyleBean.setFontWeight(fontWeight.toString().replace("px", ""));
                                }
                                Object fontSize = mDescStyleBean.getFontSize();
                                if (fontSize != null && fontSize.toString().endsWith("px")) {
                                    mDescStyleBean.setFontSize(fontSize.toString().replace("px", ""));
                                }
                            }
                            // A null item list leaves the adapter as it is; any exception during
                            // parsing ends loading and shows its message without closing the
                            // screen.
                            if (mFormDetailItemListEntity.getItemList() != null) {
                                mFormAdapter.setData(mFormDetailItemListEntity.getItemList());
                            }
                        } catch (Exception e) {
                            dismissTip();
                            e.printStackTrace();
                            ToastMySystem.makeText(CreateFormActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    /**
     * Switches collection on ("1") or off ("0") for mFormId; on success the publish button text
     * and the status in the form info follow, and the form list is flagged for refresh. Any other
     * state value still sets the flag but changes nothing else.
     */
    public void changeState(final String state) {
        showTip();
        GetRequest request = EasyHttp.get("/api/common/modifyCollectState");
        request.params("formId", mFormId)
                .params("collectState", state)
                .execute(new ExSimpleCallBack<BaseEntity>(this) {
                    @Override
                    public void onSuccess(BaseEntity response) {
                        dismissTip();
                        if (response.isSuccess()) {
                            AppConstant.refreshFormList = true;
                            switch (state) {
                                case "0":// 停止
                                    binding.TvPublish.setText("开启");
                                    mFormDetailEntity.getData().getFormInfo().setStatus("2");
                                    ToastMySystem.makeText(CreateFormActivity.this, "表单停止收集", Toast.LENGTH_SHORT).show();
                                    break;
                                case "1":// 开启
                                    mFormDetailEntity.getData().getFormInfo().setStatus("1");
                                    binding.TvPublish.setText("停止");
                                    ToastMySystem.makeText(CreateFormActivity.this, "表单开始收集", Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        dismissTip();
                        ToastMySystem.makeText(CreateFormActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Validates, numbers and serializes the component list, then posts the form; isSave chooses
     * between closing the screen and opening the web preview afterwards. Both callers in this
     * class pass state "0".
     */
    public void modifyForm(final String state, boolean isSave) {
        String title = binding.EtTitle.getText().toString();
        String description = binding.EtDescription.getText().toString();
        // Checks run before the loading tip: an empty title stops the save, and only state "1"
        // also requires at least one component.
        if (TextUtils.isEmpty(title)) {
            ToastMySystem.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
            return;
        }
        if ("1".equals(state) && mFormAdapter.getAllData().isEmpty()) {
            ToastMySystem.makeText(this, "不存在有效的组件，请先添加", Toast.LENGTH_SHORT).show();
            return;
        }
        // Without form info, as for an existing form whose detail has not loaded, nothing is sent.
        if (mFormDetailEntity == null) {
            return;
        }
        showTip();
        mFormDetailEntity.getData().getFormInfo().setTitle(title);
        mFormDetailEntity.getData().getFormInfo().setDescription(description);

        // New components have num 0 and get numbers above the current maximum, in list order: with
        // nums [3, 0, 5, 0], maxNum becomes 5 and the two new items get 6 and 7. Sort is set to
        // the list index, so the order left by sorting is what gets saved.
        int maxNum = 0;
        for (FormBean formBean : mFormAdapter.getAllData()) {
            if (formBean.num > maxNum) maxNum = formBean.num;
        }
        PostRequest request = EasyHttp.post("/api/common/modifyForm");
        ModifyFormBean modifyFormBean = new ModifyFormBean();
        modifyFormBean.setState(state);
        // The form info goes out as the clone field, after title and description were copied into
        // it above.
        modifyFormBean.setClone(mFormDetailEntity.getData().getFormInfo());
        // Any picture or document component forces the anonymous limit to 0.
        if (checkFile()) {
            modifyFormBean.setAnonymousLimit(0L);
        }
        // A copy goes out with form id "0" instead of the source form's id.
        if (mIsCopy) {
            modifyFormBean.setFormId("0");
        }
        ArrayList<FormBean> itemList = new ArrayList<>();
        for (int i = 0; i < mFormAdapter.getAllData().size(); i++) {
            FormBean allDatum = mFormAdapter.getAllData().get(i);
            if (allDatum.num == 0) {
                maxNum++;
                allDatum.num = maxNum;
            }
            allDatum.sort = i;
            itemList.add(allDatum);
        }
        Map<String, List<FormBean>> map = new HashMap<>();
        map.put("itemList", itemList);
        // ItemJsonBean is the item JSON layout: title and description with their styles, the body,
        // and the numbered items. Styles are assigned only when present, so a null bean leaves
        // that field null.
        ItemJsonBean bean = new ItemJsonBean();
        bean.desc.value = description;
        bean.title.value = title;
        if (mTitleStyleBean != null) {
            bean.title.style = mTitleStyleBean;
        }
        if (mDescStyleBean != null) {
            bean.desc.style = mDescStyleBean;
        }
        bean.itemList = itemList;
        // Header and background images come from the loaded item entity; if it or its parts are
        // missing, the exception is logged and the images keep their empty defaults.
        try {
            // 头图
            bean.body.bgImg = mFormDetailItemListEntity.getBody().bgImg;
            bean.title.headImg = mFormDetailItemListEntity.getTitle().headImg;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same item list is sent twice: inside the item JSON string and as a structured list.
        modifyFormBean.setItemJson(new Gson().toJson(bean));
        modifyFormBean.setItemList(itemList);
        try {
            // The bean is turned into JSON by Gson, then into a JSONObject for the request body.
            request.json(new JSONObject(new Gson().toJson(modifyFormBean)))
                    .execute(new ExSimpleCallBack<CreateFormEntity>(this) {
                        @Override
                        public void onSuccess(CreateFormEntity response) {
                            dismissTip();
                            if (response.isSuccess()) {
                                AppConstant.refreshFormList = true;
                                // A reply without data keeps the current id; otherwise the new id
                                // is stored in both places so the next save targets it.
                                if (response.getData() == null) {
                                    mFormId = mFormDetailEntity.getData().getFormInfo().getFormId();
                                } else {
                                    mFormId = response.getData().getFormId();
                                    mFormDetailEntity.getData().getFormInfo().setFormId(mFormId);
                                }
                                // After the first successful save a copy counts as an ordinary
                                // form, so later saves keep the returned id.
                                mIsCopy = false;
                                // Save closes the editor; otherwise the save was only a step
                                // before previewing.
                                if (isSave) {
                                    Log.i("张", "保存mformdetailentity: " + mFormDetailEntity.getData().getFormInfo().getPrice());
                                    ToastMySystem.makeText(CreateFormActivity.this, "表单保存成功", Toast.LENGTH_SHORT).show();
                                    finish();
                                } else {
                                    // 跳到预览页面
                                    String url = String.format("%s/portal/form/preview.html?formId=%s", EasyHttp.getBaseUrl(), mFormId);
                                    // Opens the portal preview page for the saved form id in the
                                    // in-app web view.
                                    MyWebViewActivity.startToActivity(CreateFormActivity.this, url);
                                }
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            dismissTip();
                            ToastMySystem.makeText(CreateFormActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from the toolbar, cover and sort controls all land in this switch on the view id.
        switch (v.getId()) {
            case R.id.Img_setting:// 设置
                Intent intent = new Intent(this, FormSettingActivity.class);
                // Settings receive the form info and the component list as JSON; the result comes
                // back under request 99 with result code 99.
                intent.putExtra("formDetailEntity", mFormDetailEntity);
                intent.putExtra("formId", mFormId);
                try {
                    String mformlistdetailbeanjson = new Gson().toJson(mFormAdapter.getAllData());
                    intent.putExtra("formListData", mformlistdetailbeanjson);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivityForResult(intent, 99);
                break;
            case R.id.LL_cover:
                chooseCoverImg();
                break;
            case R.id.Img_closeCover:// 清除封面
                // Clearing resets cover id 0 and an empty path, the state getFormDetail treats as
                // having no cover.
                if (mFormDetailEntity != null) {
                    mFormDetailEntity.getData().getFormInfo().setListCoverId(0);
                    mFormDetailEntity.getData().getFormInfo().setListCoverPath("");
                    binding.ImgCloseCover.setVisibility(View.GONE);
                    GlideUtils.load(CreateFormActivity.this, R.drawable.icon_form_item_default).into(binding.ImgCover);
                }
                break;
            case R.id.Img_add://新增
                if (popFormAddFunction != null) {
                    // The add menu is shown against the window's decor view.
                    popFormAddFunction.show(getWindow().getDecorView());
                }
                break;
            case R.id.Img_preview://预览
                if (mFormDetailEntity != null) {
                    // A form that is collecting (status "1") is previewed directly; otherwise it
                    // is saved first with state "0" and modifyForm opens the preview after
                    // success.
                    if ("1".equals(mFormDetailEntity.getData().getFormInfo().getStatus())) {
                        // 收集状态直接跳到预览页面
                        MyWebViewActivity.startToActivity(this, String.format("%s/portal/form/preview.html?formId=%s", EasyHttp.getBaseUrl(), mFormDetailEntity.getData().getFormInfo().getFormId()));
                    } else {
                        // 没有开启收集先保存
                        modifyForm("0", false);
                    }

                }
                break;
            case R.id.Img_sort://排序
                // Sort mode hides the normal toolbar and shows the confirm bar; Tv_ok reverses
                // both and copies the order back.
                binding.FrChangeSort.setVisibility(View.VISIBLE);
                binding.LLOperate.setVisibility(View.GONE);
                openSort();
                break;
            case R.id.Tv_ok:
                binding.FrChangeSort.setVisibility(View.GONE);
                binding.LLOperate.setVisibility(View.VISIBLE);
                closeSort();
                break;
            case R.id.Tv_publish:
                // Publishing saves with state "0" and closes the screen on success; nothing
                // happens until the form info exists.
                if (mFormDetailEntity != null) {
                    Log.i("张", "发布mFormDetailEntity: " + mFormDetailEntity.getData().getFormInfo().getPrice());
                    modifyForm("0", true);
                }
                break;
        }
    }

    /**
     * True as soon as any component has type "61" or "62", the types created by the picture and
     * document handlers.
     */
    public boolean checkFile() {
        for (FormBean allDatum : mFormAdapter.getAllData()) {
            if ("61".equals(allDatum.getType()) || "62".equals(allDatum.getType())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Shape of the item JSON that modifyForm builds and Gson serializes; Gson writes
     * package-private fields too, so value, headImg, bgImg and itemList appear in the output.
     */
    public static class ItemJsonBean {
        public Body body = new Body();
        public Title title = new Title();
        public Desc desc = new Desc();
        List<FormBean> itemList;

        public List<FormBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<FormBean> itemList) {
            this.itemList = itemList;
        }

        public static class Title {
            /**
             * Declared as Object so it can hold a StyleBean when saving; it stays null when no
             * style bean was available.
             */
            public Object style;
            String value = "";
            String headImg = "";
        }

        public static class Desc {
            public Object style;
            String value = "";
        }


        public static class Body {
            String value = "";
            String bgImg = "";//背景背景
        }

    }

}
