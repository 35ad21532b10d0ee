/*
 * A full-screen popup edits one choice-style form field from a FormBean: its title, description,
 * placeholder, required flag and ordered option list. It returns the edited bean through the
 * completion listener together with the stored position. onCreate runs initView, then fills
 * FormTabsAdapter with options copied from the bean, or with three numbered defaults. In edit mode
 * it also attaches drag reordering, and dispatchTouchEvent limits the long press that starts a
 * drag to the right edge. Option edits live only in the adapter's working list until submit
 * rebuilds optionList in the current row order. Type "04" allows several default options, other
 * types keep one selection at a time, and "05" adds preset lists and a hint field.
 */
package com.business.opportunities.activity.form.pop;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.Util.UploadOnePicNewUtils;
import com.business.opportunities.activity.form.CreateFormActivity;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.activity.form.config.FormSelectStringConfig;
import com.business.opportunities.activity.form.util.MatisseUtil;
import com.business.opportunities.activity.ocr.adapter.ItemTouchHelperAdapter;
import com.business.opportunities.activity.ocr.adapter.SimpleItemTouchHelperCallback;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.lxj.xpopup.XPopup;
import com.wj.editimg.R;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;
import com.wj.uikit.adapter.OnItemClickListener;
import com.business.opportunities.adapter.ViewHolder;
import com.wj.uikit.pop.SelectPop;
import com.zhihu.matisse.listener.OnSelectedListener;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PopFormRadio extends BaseFullScreenPopupView {

    private static final String TAG = "PopFormRadio";
    private EditText mEt_title, mEt_des;
    private EditText mEt_hint;
    /**
     * Character counters under the description and hint inputs, kept current by the watchers
     * installed in initEtitListener.
     */
    private TextView mTv_description;
    private TextView mTv_hint;
    private Switch mSwitch_form;
    private FormTabsAdapter mFormTabsAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Created only in edit mode; dispatchTouchEvent reads null here as "no drag support" and skips
     * its gating entirely.
     */
    private SimpleItemTouchHelperCallback mSimpleItemTouchHelperCallback;

    public PopFormRadio(Context context) {
        super(context);
    }

    /**
     * Stores the bean to edit and its index in the caller's list. The index is handed back
     * unchanged on submit, and a non-negative value lets the title bar's second action call
     * remove() before dismissing.
     */
    public PopFormRadio(Context context, FormBean formBean, int position) {
        super(context);
        this.mFormBean = formBean;
        this.position = position;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        mRecyclerView = findViewById(R.id.recyclerView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<FormTabsBean> formTabBeanList = new ArrayList<>();
        // With no bean or no options, three unselected placeholder options named 选项1, 选项2 and 选项3
        // are offered.
        if (mFormBean == null || mFormBean.optionList == null || mFormBean.optionList.size() == 0) {
            for (int i = 1; i <= 3; i++) {
                FormTabsBean formTabsBean = new FormTabsBean();
                formTabsBean.content = "选项" + i;
                formTabBeanList.add(formTabsBean);
            }
        } else {

            if (mFormBean.optionList == null) {
                mFormBean.optionList = new ArrayList<>();
            }
            // Each Option is copied into a FormTabsBean so edits stay off the bean until submit;
            // isDefault 1 maps to selected and any other value to unselected.
            for (FormBean.Option option : mFormBean.optionList) {
                FormTabsBean formTabsBean = new FormTabsBean();
                formTabsBean.content = option.content;
                formTabsBean.imageId = option.imageId;
                formTabsBean.imagePath = option.imagePath;
                formTabsBean.isSelect = option.isDefault == 1;
                formTabBeanList.add(formTabsBean);
            }

        }
        mFormTabsAdapter = new FormTabsAdapter();
        // For types other than "04", the first selected option becomes the adapter's tracked
        // selection, so that picking another option later can clear it. If the loaded data marks
        // several options as default, only the first one is tracked this way.
        if (!"04".equals(mFormBean.type)) {
            for (int i = 0; i < formTabBeanList.size(); i++) {
                FormTabsBean formTabsBean = formTabBeanList.get(i);
                if (formTabsBean.isSelect) {
                    mFormTabsAdapter.setUpFormTabBean(formTabsBean);
                    break;
                }
            }
        }
        mFormTabsAdapter.setData(formTabBeanList);

        // Drag reordering exists only in edit mode, and the same flag also blocks adding and
        // deleting options.
        if (isEdit()) {
            mSimpleItemTouchHelperCallback = new SimpleItemTouchHelperCallback(mFormTabsAdapter);
            ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mSimpleItemTouchHelperCallback);
            mItemTouchHelper.attachToRecyclerView(mRecyclerView);
        }
        mRecyclerView.setAdapter(mFormTabsAdapter);
        findViewById(com.business.opportunities.R.id.ll_add).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEdit()) {
                    Toast.makeText(getContext(), "当前状态不可添加选项", Toast.LENGTH_LONG).show();
                    return;
                }
                FormTabsBean formTabsBean = new FormTabsBean();
                // The name follows the current count, so with 3 rows the new one is 选项4. Names are
                // not checked against existing ones: after deleting 选项2 from three rows, the next
                // added row is named 选项3 again.
                formTabsBean.content = "选项" + (mFormTabsAdapter.getAllData().size() + 1);
                mFormTabsAdapter.addData(formTabsBean);
                mFormTabsAdapter.notifyDataSetChanged();
            }
        });
        initIvSelect();
    }

    private View mIv_select;

    //下拉类型可选用预设选项：恢复默认，所属行业，企业人数，年营业额
    private void initIvSelect() {
        mIv_select = findViewById(com.business.opportunities.R.id.iv_select);
        if ("05".equals(mFormBean.type)) {
            mIv_select.setVisibility(View.VISIBLE);
        } else {
            mIv_select.setVisibility(View.GONE);
            return;
        }
        mIv_select.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectPop selectPop = new SelectPop(getContext(), "恢复默认", "所属行业", "企业人数", "年营业额");
                selectPop.setListener(new OnItemClickListener<String>() {
                    @Override
                    public void onClick(String text, int position) {
                        // The chosen preset label replaces the title text, and its list replaces
                        // every current option, dropping any images and selections.
                        mEt_title.setText(text);
                        List<FormTabsBean> data = getData(position);
                        mFormTabsAdapter.setData(data);
                        mFormTabsAdapter.notifyDataSetChanged();
                    }
                });
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .asCustom(selectPop)
                        .show();
            }
        });
    }

    /**
     * Builds a fresh option list for a preset index, following the SelectPop order. Index 0 gives
     * the three numbered defaults. Indexes 1 to 3 read the industry, employee-count and turnover
     * arrays of FormSelectStringConfig, which is created on first use and then reused.
     */
    public List<FormTabsBean> getData(int position) {
        List<FormTabsBean> list = new ArrayList<>();
        if (position == 0) {
            for (int i = 1; i <= 3; i++) {
                FormTabsBean formTabsBean = new FormTabsBean();
                formTabsBean.content = "选项" + i;
                list.add(formTabsBean);
            }
            return list;
        }
        if (mFormSelectStringConfig == null) {
            mFormSelectStringConfig = new FormSelectStringConfig();
        }
        String[] select = null;
        if (position == 1) {
            select = mFormSelectStringConfig.industry;
        } else if (position == 2) {
            select = mFormSelectStringConfig.employees;
        } else if (position == 3) {
            select = mFormSelectStringConfig.turnover;
        }
        for (String string : select) {
            FormTabsBean formTabsBean = new FormTabsBean();
            formTabsBean.content = string;
            list.add(formTabsBean);
        }
        return list;
    }

    /**
     * Runs before the children see the event, so it can switch long-press dragging per gesture. A
     * press or move whose raw x falls within the rightmost 80dp enables dragging, a press or move
     * anywhere else disables it, and a release or any other action re-enables it. For example, on
     * a 1080px-wide view where 80dp converts to 240px, only touches at raw x 840 or more can start
     * a drag.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSimpleItemTouchHelperCallback == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                mSimpleItemTouchHelperCallback.setLongPressDragEnabled(true);
                mSimpleItemTouchHelperCallback.setLongPressDragEnabled(true);
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                //只有在右侧80dp区域内才允许长按拖动
                if (ev.getRawX() >= getWidth() - PUtil.dip2px(getContext(), 80)) {
                    mSimpleItemTouchHelperCallback.setLongPressDragEnabled(true);
                } else {
                    mSimpleItemTouchHelperCallback.setLongPressDragEnabled(false);
                }
                break;
            default:
                mSimpleItemTouchHelperCallback.setLongPressDragEnabled(true);
                break;
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Edit mode is read from CreateFormActivity on every call, so it follows the host's current
     * state rather than a value cached when the popup opened.
     */
    private boolean isEdit() {
        return CreateFormActivity.isEdit();
    }

    private FormSelectStringConfig mFormSelectStringConfig;

    /**
     * Needs the inflated layout. The counter watchers are installed before any text is set, so
     * prefilled description and hint text already update their counters.
     */
    private void initView() {
        mEt_title = findViewById(com.business.opportunities.R.id.tv_title);
        mEt_des = findViewById(com.business.opportunities.R.id.et_des);
        mEt_hint = findViewById(com.business.opportunities.R.id.et_hint);
        mSwitch_form = findViewById(com.business.opportunities.R.id.switch_form);
        mTv_description = findViewById(com.business.opportunities.R.id.tv_description);

        mTv_hint = findViewById(com.business.opportunities.R.id.tv_hint);
        initEtitListener();

        // A saved title wins. Otherwise the default title comes from the type code, and an unknown
        // code leaves the field empty.
        if (!TextUtils.isEmpty(mFormBean.title)) {
            mEt_title.setText(mFormBean.title);
        } else if ("03".equals(mFormBean.type)) {
            mEt_title.setText("单选");
        } else if ("04".equals(mFormBean.type)) {
            mEt_title.setText("多选");
        } else if ("05".equals(mFormBean.type)) {
            mEt_title.setText("下拉");
        }

        if (!TextUtils.isEmpty(mFormBean.description)) {
            mEt_des.setText(mFormBean.description);
        }
        if (!TextUtils.isEmpty(mFormBean.placeholder)) {
            mEt_hint.setText(mFormBean.placeholder);
        }

        // The switch is only ever turned on here, so any value other than 1 keeps the layout's
        // initial state.
        if (mFormBean.isNecessary == 1) {
            mSwitch_form.setChecked(true);
        }
        BaseTitle_Layout title_layout = findViewById(com.business.opportunities.R.id.title_layout);
        if ("03".equals(mFormBean.type)) {
            title_layout.setTitle("单选题");
        } else if ("04".equals(mFormBean.type)) {
            title_layout.setTitle("多选题");
        } else if ("05".equals(mFormBean.type)) {
            title_layout.setTitle("下拉");
            // The placeholder input is shown only for type "05"; for the other types its saved
            // value is still written back on submit.
            findViewById(com.business.opportunities.R.id.ll_hint).setVisibility(View.VISIBLE);
        }
        title_layout.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String string) {
                // The title bar reports clicks as strings. "back" just closes the popup;
                // "tvoperation1" removes the field when it has a valid position and then closes.
                if ("back".equals(string)) {
                    dismiss();
                } else if ("tvoperation1".equals(string)) {
                    if (position >= 0) {
                        remove();
                    }
                    dismiss();
                }
            }
        });
        findViewById(com.business.opportunities.R.id.stv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a completion listener, submit neither validates nor saves anything; it
                // only dismisses.
                if (getOnCompleteListener() != null) {

                    mFormBean.description = mEt_des.getText().toString();
                    mFormBean.title = mEt_title.getText().toString();

                    mFormBean.placeholder = mEt_hint.getText().toString();
                    // The texts are copied into the bean before validation, so a rejected submit
                    // still leaves the new texts in mFormBean. Lengths are checked on trimmed text
                    // while the untrimmed text is stored. A blank title or one of 51 characters
                    // stops submit with a toast and keeps the popup open.
                    if (TextUtils.isEmpty(mFormBean.title.trim()) || mFormBean.title.trim().length() <= 0 || mFormBean.title.trim().length() > 50) {
                        ToastMySystem.makeText(getContext(), "请输入标题 标题长度不超过50字", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Description is limited to 500 trimmed characters and placeholder to 50;
                    // empty values pass.
                    if (!TextUtils.isEmpty(mFormBean.description.trim()) && mFormBean.description.trim().length() > 500) {
                        ToastMySystem.makeText(getContext(), "请输入描述 描述度不超过500字", Toast.LENGTH_LONG).show();
                        return;
                    }

                    if (!TextUtils.isEmpty(mFormBean.placeholder.trim()) && mFormBean.placeholder.trim().length() > 50) {
                        ToastMySystem.makeText(getContext(), "请输入提示文字 提示文字长度不超过50字", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // optionList is rebuilt from the adapter in displayed order, so drag moves
                    // become the saved order. optionNum is a 1-based string, giving "1", "2" and
                    // "3" for three rows.
                    mFormBean.isNecessary = mSwitch_form.isChecked() ? 1 : 0;
                    List<FormTabsBean> data = mFormTabsAdapter.getAllData();
                    mFormBean.optionList = new ArrayList<>();
                    FormBean.Option option;
                    int i = 0;
                    for (FormTabsBean formTabsBean : data) {
                        i++;
                        option = new FormBean.Option();
                        option.content = formTabsBean.content;
                        option.imageId = formTabsBean.imageId;
                        option.imagePath = formTabsBean.imagePath;
                        option.optionNum = i + "";
                        option.isDefault = formTabsBean.isSelect ? 1 : 0;
                        mFormBean.optionList.add(option);
                    }


                    getOnCompleteListener().onClick(mFormBean, position);
                }
                // Reached both after a successful save and when no listener is set; validation
                // failures return before this.
                dismiss();
            }
        });
    }

    /**
     * Each counter shows the current untrimmed length against its limit, for example 12 characters
     * gives "12/500字". The limits themselves are enforced only at submit.
     */
    private void initEtitListener() {

        mEt_des.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence)) {
                    mTv_description.setText("0/500字");
                } else {
                    mTv_description.setText(String.format("%d/500字", charSequence.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mEt_hint.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (TextUtils.isEmpty(charSequence)) {
                    mTv_hint.setText("0/50字");
                } else {
                    mTv_hint.setText(String.format("%d/50字", charSequence.length()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * MatisseUtil keeps the selection listener in a static field; clearing it stops a late picker
     * result from reaching rows of this destroyed popup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MatisseUtil.mOnSelectedListener = null;
    }

    @Override
    protected int getImplLayoutId() {
        return com.business.opportunities.R.layout.pop_form_radio;
    }

    /**
     * Working copy of one option while the popup is open. imageId and imagePath describe the same
     * uploaded image and are always set or cleared together.
     */
    public class FormTabsBean {
        public String content;
        public String imageId;
        public String imagePath;
        public boolean isSelect = false;
    }

    class FormTabsAdapter extends BaseRecyclerViewAdapter<FormTabsBean> implements ItemTouchHelperAdapter {

        /**
         * Current selection for the non-"04" types, kept so that selecting a new option can clear
         * the old one without scanning the list.
         */
        private FormTabsBean mUpFormTabBean;

        public void setUpFormTabBean(FormTabsBean formTabsBean) {
            mUpFormTabBean = formTabsBean;
        }

        @Override
        public void onViewAttachedToWindow(ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            holder.getView(com.business.opportunities.R.id.et_content).setEnabled(false);
            holder.getView(com.business.opportunities.R.id.et_content).setEnabled(true);
        }

        /**
         * The "04" type uses one pair of icons and every other type uses a second pair, each
         * reflecting the bean's isSelect.
         */
        private void setSelect(ViewHolder holder, FormTabsBean formTabsBean) {
            ImageView ivSelect = holder.getView(com.business.opportunities.R.id.iv_select);

            if ("04".equals(mFormBean.type)) {
                if (formTabsBean.isSelect) {
                    ivSelect.setImageResource(com.business.opportunities.R.drawable.ic_ensure_face_on);
                } else {
                    ivSelect.setImageResource(com.business.opportunities.R.drawable.ic_ensure_face_off);
                }
            } else {
                if (formTabsBean.isSelect) {
                    ivSelect.setImageResource(com.business.opportunities.R.drawable.ic_blackname_choose_yes);
                } else {
                    ivSelect.setImageResource(com.business.opportunities.R.drawable.ic_blackname_choose_no);
                }
            }
        }

        /**
         * Partial rebinds, such as the "1" payload sent after a selection click, pass through
         * here, and the icon is refreshed from the bean in every case.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
            FormTabsBean formTabsBean = getData(position);
            setSelect(holder, formTabsBean);

        }

        @Override
        public void convert(ViewHolder holder, FormTabsBean formTabsBean, int position) {
            ImageView ivSelect = holder.getView(com.business.opportunities.R.id.iv_select);
            setSelect(holder, formTabsBean);

            ivSelect.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In "04" each click toggles the option on its own. Otherwise, with A
                    // selected, clicking B clears A, selects B and tracks B, while clicking B
                    // again clears B but leaves it tracked.
                    if ("04".equals(mFormBean.type)) {
                        formTabsBean.isSelect = !formTabsBean.isSelect;
                    } else {
                        if (formTabsBean.isSelect) {
                            formTabsBean.isSelect = false;
                        } else {
                            if (mUpFormTabBean != null) {
                                mUpFormTabBean.isSelect = false;

                            }
                            formTabsBean.isSelect = true;
                            mUpFormTabBean = formTabsBean;
                        }
                    }
                    // Every row is notified with a payload, because the option that lost its
                    // selection may be any row.
                    List<FormTabsBean> allData = getAllData();
                    for (int i = 0; i < allData.size(); i++) {
                        notifyItemChanged(i, "1");
                    }
                }
            });
            EditText editText = holder.getView(com.business.opportunities.R.id.et_content);
            // The tag holds the watcher from this view's previous bind. It is removed before
            // setText; otherwise the new text would be written into the old bean, and watchers
            // would pile up on recycled views.
            TextWatcher tag = (TextWatcher) editText.getTag();
            if (tag != null) {
                editText.removeTextChangedListener(tag);
            }

            ImageView imagePath = holder.getView(com.business.opportunities.R.id.iv_img);
            // Without an image the row shows the default picture and hides its delete button.
            if (TextUtils.isEmpty(formTabsBean.imagePath)) {
                imagePath.setImageResource(com.business.opportunities.R.mipmap.form_select_def);
                holder.getView(com.business.opportunities.R.id.iv_delete).setVisibility(View.GONE);
            } else {
                holder.getView(com.business.opportunities.R.id.iv_delete).setVisibility(View.VISIBLE);
            }
            String imagePathTemp = formTabsBean.imagePath;
            if (!TextUtils.isEmpty(imagePathTemp)) {
                if (imagePathTemp.contains("http") || imagePathTemp.contains("static.files-one.example") || imagePathTemp.contains("test-static.files-two.example")) {
                    if (!imagePathTemp.contains("https://") && !imagePathTemp.contains("http://")) {
                        imagePathTemp = imagePathTemp.replace("//", "");
                    }
                    if (imagePathTemp.contains("https://") || imagePathTemp.contains("http://")) {
                        Glide.with(holder.getContext()).load(imagePathTemp).into((ImageView) holder.getView(com.business.opportunities.R.id.iv_img));
                    } else {
                        imagePathTemp = "https://" + imagePathTemp;
                        Glide.with(holder.getContext()).load(imagePathTemp).into((ImageView) holder.getView(com.business.opportunities.R.id.iv_img));
                    }
                } else {
                    GlideUtils.load(holder.getContext(), EasyHttp.getBaseUrl() + formTabsBean.imagePath)
                            .into((ImageView) holder.getView(com.business.opportunities.R.id.iv_img));
                }
            }

            holder.getView(com.business.opportunities.R.id.iv_delete).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    formTabsBean.imageId = null;
                    formTabsBean.imagePath = null;
                    // Clearing the image falls back to the default placeholder on rebind, because
                    // imagePath becomes empty. The holder's current position is used, since drag
                    // moves do not rebind rows.
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });

            // The text is set before the new watcher is attached, so filling in the row does not
            // fire it.
            editText.setText(formTabsBean.content + "");
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the trimmed text, so spaces typed at either end are not saved but
                    // stay visible until the row is rebound.
                    formTabsBean.content = s.toString().trim();
                }
            };
            editText.addTextChangedListener(textWatcher);
            // Remembers this watcher so that the next bind of this view can detach it.
            editText.setTag(textWatcher);
            holder.getView(com.business.opportunities.R.id.iv_remove).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isEdit()) {
                        Toast.makeText(PopFormRadio.this.getContext(), "当前状态不可删除选项", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // At least one option must always remain, so deleting the last row is refused
                    // with a toast.
                    if (getAllData() == null || getAllData().size() <= 1) {
                        Toast.makeText(holder.getContext(), "至少保留一项", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // The holder's current position is used, since drag moves do not rebind rows,
                    // and notifyDataSetChanged then rebinds every row.
                    int currentPosition = holder.getAdapterPosition();
                    // NO_POSITION means the row is no longer bound to an adapter item, so the
                    // click is ignored.
                    if (currentPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    remove(currentPosition);
                    notifyDataSetChanged();
                }
            });

            // Dropdown options carry no images, so type "05" hides the image picker.
            if ("05".equals(mFormBean.type)) {
                holder.getView(com.business.opportunities.R.id.fl_img).setVisibility(View.GONE);
            }
            holder.getView(com.business.opportunities.R.id.fl_img).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Opens the image picker and uploads the first returned path with business
                    // type "form_image". On completion the row stores the numeric id as a string
                    // plus the returned path, then rebinds. The static listener is cleared as soon
                    // as the upload is launched.
                    MatisseUtil.ofImage((Activity) holder.getContext(), new OnSelectedListener() {
                        @Override
                        public void onSelected(List<Uri> uriList, List<String> pathList) {

                            String picPath = pathList.get(0);
                            UploadOnePicNewUtils.with(holder.getContext()).loadPic(picPath)
                                    .setBustype("form_image")
                                    .setUpLoadListener(new UploadOnePicNewUtils.OnUpLoadListener() {
                                        @Override
                                        public void onComplete(int imageId, String imagePath) {
                                            formTabsBean.imageId = imageId + "";
                                            formTabsBean.imagePath = imagePath;
                                            notifyItemChanged(position);
                                        }

                                        @Override
                                        public void start() {
                                        }

                                        @Override
                                        public void onUploadFailed(String desc) {
                                        }
                                    })
                                    .launch();
                            MatisseUtil.mOnSelectedListener = null;
                        }
                    }, false);
                }
            });

        }

        @Override
        public int inflaterLayout(int viewType) {
            return com.business.opportunities.R.layout.form_tabs_item;
        }

        /**
         * ItemTouchHelper reports each step of a drag, and swapping the two entries keeps the list
         * order matching the screen, which is the order submit saves.
         */
        @Override
        public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            int srcPosition = srcHolder.getAdapterPosition();
            int targetPosition = targetHolder.getAdapterPosition();
            if (srcPosition < getAllData().size() && targetPosition < getAllData().size()) {
                Collections.swap(getAllData(), srcPosition, targetPosition);
                //更新UI
                notifyItemMoved(srcPosition, targetPosition);
            }
        }

        /**
         * Swipe dismissal is not used, so this is left empty.
         */
        @Override
        public void onItemDissmiss(RecyclerView.ViewHolder viewHolder) {

        }

        /**
         * The dragged row is enlarged to 1.1 times its size while held, and onItemClear restores
         * it to normal scale.
         */
        @Override
        public void onItemSelect(RecyclerView.ViewHolder holder) {
            holder.itemView.setScaleX(1.1f);
            holder.itemView.setScaleY(1.1f);
        }

        @Override
        public void onItemClear(RecyclerView.ViewHolder holder) {
            holder.itemView.setScaleX(1f);
            holder.itemView.setScaleY(1f);

        }
    }


}
