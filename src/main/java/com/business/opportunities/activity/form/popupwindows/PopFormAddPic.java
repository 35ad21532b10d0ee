/*
 * Shows a full-screen popup for editing one form item of kind pic, doc, text, province or name,
 * chosen by typestr. onCreate binds the layout and creates a default FormBean with a type code
 * when none was passed. It then wires text watchers and plus/minus buttons, and initView shows
 * only the rows for that kind and fills them from the bean. changeBtnState keeps the description
 * counter, the picture-count buttons and the font-size buttons in step with the typed text. On
 * submit the fields are checked and copied back into mFormBean by kind, and editItem() is called
 * before the popup closes.
 */
package com.business.opportunities.activity.form.popupwindows;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.Util.Utils;
import com.business.opportunities.activity.form.CreateFormActivity;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.activity.form.pop.BaseFullScreenPopupView;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopFormTextpicBinding;
import com.business.opportunities.dialog.FormSelectColorDialog;
import com.google.gson.Gson;

//编辑插入的图片，字体
public class PopFormAddPic extends BaseFullScreenPopupView implements View.OnClickListener {
    /**
     * These view fields stay null until initView looks them up, so they can only be used after
     * onCreate has run.
     */
    private BaseTitle_Layout title_layout;
    private EditText mEt_title;
    private View view_title_underline;
    private EditText mEt_des;
    private View view_underline;
    private RelativeLayout rl_picnum;
    private TextView et_picnum;
    private View view_underline_write;
    private RelativeLayout rl_ensure_write;
    private Switch Sw_necessary;
    private View view_underline_folder;
    private RelativeLayout rl_folder;
    private Switch Sw_text;
    /**
     * Looked up in initView, but the counter text is written through binding.TvDescription
     * instead.
     */
    private TextView mTvDescription;
    /**
     * pic:图片, doc:文档, text:文字, province:省市区, name:姓名
     */
    private String typestr = "pic";

    /**
     * Plain holder for a content string, an image id and an image path.
     */
    public class FormTabsBean {
        public String content;
        public String imageId;
        public String  imagePath;
    }
    public interface myOnItemClickListener {
        //完成编辑
        void itemcompleteClick(FormBean mFormBean, int position);
        //删除
        void itemdeleteClick(FormBean mFormBean, int position);
    }

    /**
     * typestr keeps its default "pic" here, so onCreate builds a picture item if mFormBean is not
     * set.
     */
    public PopFormAddPic(Context context) {
        super(context);
    }

    /**
     * position decides whether the delete action calls remove() (only when it is >= 0). typestr
     * should be one of the five kinds: with any other value and no bean, onCreate creates no
     * default bean.
     */
    public PopFormAddPic(Context mContext, FormBean mFormBean, int position, String typestr) {
        super(mContext);
        this.mContext = mContext;
        this.mFormBean = mFormBean;
        this.position = position;
        this.typestr = typestr;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_form_textpic;
    }

    /**
     * Bound in onCreate to the same inflated layout that initView searches with findViewById, so
     * both paths reach the same views.
     */
    PopFormTextpicBinding binding;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before setListener, because the watchers and click handlers all go through
        // binding.
        binding = DataBindingUtil.bind(getPopupImplView());
        // A bean passed to the constructor is edited in place. Only a missing one gets a fresh
        // FormBean carrying the numeric type code for its kind.
        if (mFormBean == null) {
            if ("pic".equals(typestr)) {
                mFormBean = new FormBean("61");//默认
            } else if ("doc".equals(typestr)) {
                mFormBean = new FormBean("62");//默认
            } else if ("text".equals(typestr)) {
                mFormBean = new FormBean("81");//默认
                binding.etDes.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5000)});
                binding.TvDescription.setText("0/5000字");
            } else if ("province".equals(typestr)) {
                mFormBean = new FormBean("11");
            } else if ("name".equals(typestr)) {
                mFormBean = new FormBean("34");
            }
        }
        // The text kind always needs a styleBean, even for a passed-in bean, because initView and
        // submit read and write font size and color through it.
        if ("text".equals(typestr)) {
            if (mFormBean.styleBean == null) {
                mFormBean.styleBean = new FormBean.StyleBean();
            }
            binding.etDes.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5000)});
            binding.TvDescription.setText("0/5000字");
        }
        // Listeners go on before initView so that its setText calls fire changeBtnState. For
        // example, maxNum 0 puts "9" in the count field, which disables plus and enables minus.
        setListener();
        initView();
    }

    private void setListener() {
        TvListener(binding.etPicnum);
        TvListener(binding.etDes);
        TvListener(binding.etSize);
        binding.ImgMaxSub.setOnClickListener(this);
        binding.ImgMaxAdd.setOnClickListener(this);
        binding.ImgMaxAddSize.setOnClickListener(this);
        binding.ImgMaxSubSize.setOnClickListener(this);
    }

    /**
     * Only onTextChanged is used. It hands the full new text and the source view to
     * changeBtnState.
     */
    public void TvListener(TextView tv) {
        tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeBtnState(tv, s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Dispatches on the id of the view whose text changed. Each case updates only the controls
     * tied to that field.
     */
    public void changeBtnState(TextView v, String s) {
        switch (v.getId()) {
            // The counter shows the character count against 5000 for the text kind and 500 for the
            // others. For example, 12 characters in a pic item show "12/500字".
            case R.id.et_des:
                if (TextUtils.isEmpty(s)) {
                    if ("text".equals(typestr)) {
                        binding.TvDescription.setText("0/5000字");
                    } else {
                        binding.TvDescription.setText("0/500字");
                    }
                } else {
                    if ("text".equals(typestr)) {
                        binding.TvDescription.setText(String.format("%d/5000字", s.length()));
                    } else {
                        binding.TvDescription.setText(String.format("%d/500字", s.length()));
                    }
                }
                break;
            case R.id.et_picnum:
                // An empty count disables minus and returns early, so plus keeps whatever state it
                // had.
                if (TextUtils.isEmpty(s)) {
                    binding.ImgMaxSub.setImageResource(R.drawable.icon_subtract_unable);
                    binding.ImgMaxSub.setClickable(false);
                    return;
                }
                // Minus is off at 1 or less and plus is off at 9 or more. "1" gives minus off and
                // plus on, "9" gives minus on and plus off, and 2 to 8 leave both on.
                if (1 >= Integer.parseInt(s)) {
                    binding.ImgMaxSub.setImageResource(R.drawable.icon_subtract_unable);
                    binding.ImgMaxSub.setClickable(false);
                } else {
                    binding.ImgMaxSub.setImageResource(R.drawable.icon_subtract_enable);
                    binding.ImgMaxSub.setClickable(true);
                }
                if (9 <= Integer.parseInt(s)) {
                    binding.ImgMaxAdd.setImageResource(R.drawable.icon_add_default_unable);
                    binding.ImgMaxAdd.setClickable(false);
                } else {
                    binding.ImgMaxAdd.setImageResource(R.drawable.icon_add_default_enable);
                    binding.ImgMaxAdd.setClickable(true);
                }
                break;
            // Font size works the same way over 12 to 99, parsed as a float. Each valid value is
            // also applied to etDes in sp, so "16" enables both buttons and draws the description
            // at 16sp.
            case R.id.et_size:
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                if (12 >= Float.parseFloat(s)) {
                    binding.ImgMaxSubSize.setImageResource(R.drawable.icon_subtract_unable);
                    binding.ImgMaxSubSize.setClickable(false);
                } else {
                    binding.ImgMaxSubSize.setImageResource(R.drawable.icon_subtract_enable);
                    binding.ImgMaxSubSize.setClickable(true);
                }
                if (99 <= Float.parseFloat(s)) {
                    binding.ImgMaxAddSize.setImageResource(R.drawable.icon_add_default_unable);
                    binding.ImgMaxAddSize.setClickable(false);
                } else {
                    binding.ImgMaxAddSize.setImageResource(R.drawable.icon_add_default_enable);
                    binding.ImgMaxAddSize.setClickable(true);
                }
                binding.etDes.setTextSize(Float.parseFloat(s));
                break;
        }
    }

    /**
     * Created on the first swatch click and reused after that.
     */
    FormSelectColorDialog mFormSelectColorDialog;
    /**
     * Holds the chosen text color between the swatch dialog and submit. In the text kind it is
     * replaced by the stored style color, and on submit it is written into styleBean.
     */
    String mColorHex = "#333333";//字体默认颜色

    private void initView() {
        // 标题栏
        title_layout =  findViewById(R.id.title_layout);
        // The right title action (the delete trigger handled below) shows only when
        // CreateFormActivity.isEdit() returns true.
        title_layout.setRightTitleVisiable(CreateFormActivity.isEdit()?View.VISIBLE:View.GONE);
        // 编辑内容
        mEt_title = findViewById(R.id.et_title);
        view_title_underline = findViewById(R.id.view_title_underline);
        mEt_des = findViewById(R.id.et_des);
        view_underline = findViewById(R.id.view_underline);
        rl_picnum = findViewById(R.id.rl_picnum);
        et_picnum = findViewById(R.id.et_picnum);
        view_underline_write = findViewById(R.id.view_underline_write);
        rl_ensure_write = findViewById(R.id.rl_ensure_write);
        Sw_necessary = findViewById(R.id.Sw_necessary);

        view_underline_folder = findViewById(R.id.view_underline_folder);
        rl_folder = findViewById(R.id.rl_folder);
        Sw_text = findViewById(R.id.Sw_text);
        mTvDescription = findViewById(R.id.Tv_description);
        // pic shows title, picture count and required switch. doc, province and name show title
        // and required but hide the count. text hides title and required and shows collapse, size
        // and color instead.
        if ("pic".equals(typestr)) {
            title_layout.setTitle("图片");
            mEt_title.setVisibility(View.VISIBLE);
            view_title_underline.setVisibility(View.VISIBLE);
            view_underline.setVisibility(View.VISIBLE);
            rl_picnum.setVisibility(View.VISIBLE);
            view_underline_write.setVisibility(View.VISIBLE);
            rl_ensure_write.setVisibility(View.VISIBLE);
            view_underline_folder.setVisibility(View.GONE);
            rl_folder.setVisibility(View.GONE);
        } else if ("doc".equals(typestr)) {
            title_layout.setTitle("文档");
            mEt_title.setVisibility(View.VISIBLE);
            view_title_underline.setVisibility(View.VISIBLE);
            view_underline.setVisibility(View.GONE);
            rl_picnum.setVisibility(View.GONE);
            view_underline_write.setVisibility(View.VISIBLE);
            rl_ensure_write.setVisibility(View.VISIBLE);
            view_underline_folder.setVisibility(View.GONE);
            rl_folder.setVisibility(View.GONE);
        } else if ("text".equals(typestr)) {
            title_layout.setTitle("文字");
            mEt_title.setVisibility(View.GONE);
            view_title_underline.setVisibility(View.GONE);
            view_underline.setVisibility(View.GONE);
            rl_picnum.setVisibility(View.GONE);
            view_underline_write.setVisibility(View.GONE);
            rl_ensure_write.setVisibility(View.GONE);
            view_underline_folder.setVisibility(View.VISIBLE);
            rl_folder.setVisibility(View.VISIBLE);
            // collapseFlag 1 turns the collapse switch on; any other value leaves it off.
            Sw_text.setChecked(mFormBean.collapseFlag == 1 ? true : false);
            binding.rlSize.setVisibility(View.VISIBLE);
            binding.viewUnderlineSize.setVisibility(View.VISIBLE);
            binding.rlColor.setVisibility(View.VISIBLE);
            binding.viewUnderlineColor.setVisibility(View.VISIBLE);
            //赋值
            try {
                Log.d("这个是不是这样子",mFormBean.style.toString());
                String objectString = mFormBean.style.toString();
                // Map-style text without quotes is quoted before parsing. "{color=#333333,
                // fontSize=16}" becomes {"color"="#333333", "fontSize"="16"}, which is then handed
                // to Gson.
                if (!objectString.contains("\"")) {
                    //转换成标准json字符串
                    objectString = objectString.replace("{", "{\"");
                    objectString = objectString.replace("}", "\"}");
                    objectString = objectString.replace("=", "\"=\"");
                    objectString = objectString.replace(", ", "\", \"");
                }
                Log.d("这个是不是这样子",objectString);
                FormBean.StyleBean bean = new Gson().fromJson(objectString, FormBean.StyleBean.class);
                // A null result keeps the existing styleBean, so later reads of font size and
                // color still have a bean.
                if(bean!=null){
                    mFormBean.styleBean = bean;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Setting the size field fires the watcher, which sets the size buttons and the
            // description size. The next line applies the same size directly from the bean's value
            // turned into text.
            binding.etSize.setText(Utils.formatData(mFormBean.styleBean.getFontSize(), 1));
            binding.etDes.setTextSize(Float.parseFloat(mFormBean.styleBean.getFontSize() + ""));
            mColorHex = mFormBean.styleBean.getColor();
            // The same stored color is applied to both the description text and the swatch, so
            // they start out matching.
            binding.etDes.setTextColor(Color.parseColor(mColorHex));
            binding.viewTextColor.setBackgroundColor(Color.parseColor(mColorHex));
            // Each click presets the dialog to the current color and replaces its listener. A pick
            // updates mColorHex, the swatch and the text right away, but styleBean only receives
            // it on submit.
            binding. viewTextColor.setOnClickListener((v) -> {
                if (mFormSelectColorDialog == null) {
                    mFormSelectColorDialog = new FormSelectColorDialog(mContext);
                }
                mFormSelectColorDialog.setMSelectColor(mColorHex);
                mFormSelectColorDialog.setOnColorChangedListener(new FormSelectColorDialog.OnColorChangedListener() {
                    @Override
                    public void onColorChanged(View view, String selectColor) {
                        mColorHex = selectColor;
                        v.setBackgroundColor(Color.parseColor(selectColor));
                        binding.etDes.setTextColor(Color.parseColor(mColorHex));
                    }
                });
                mFormSelectColorDialog.show();
            });
        } else if ("province".equals(typestr)) {
            title_layout.setTitle("省市区");
            mEt_title.setVisibility(View.VISIBLE);
            view_title_underline.setVisibility(View.VISIBLE);
            view_underline.setVisibility(View.GONE);
            rl_picnum.setVisibility(View.GONE);
            view_underline_write.setVisibility(View.VISIBLE);
            rl_ensure_write.setVisibility(View.VISIBLE);
            view_underline_folder.setVisibility(View.GONE);
            rl_folder.setVisibility(View.GONE);
        } else if ("name".equals(typestr)) {
            title_layout.setTitle("姓名");
            mEt_title.setVisibility(View.VISIBLE);
            view_title_underline.setVisibility(View.VISIBLE);
            view_underline.setVisibility(View.GONE);
            rl_picnum.setVisibility(View.GONE);
            view_underline_write.setVisibility(View.VISIBLE);
            rl_ensure_write.setVisibility(View.VISIBLE);
            view_underline_folder.setVisibility(View.GONE);
            rl_folder.setVisibility(View.GONE);
        }
        // Empty stored title or description leaves the fields blank instead of overwriting them.
        // Setting the description fires the counter watcher.
        if (!TextUtils.isEmpty(mFormBean.title)) {
            mEt_title.setText(mFormBean.title);
        }
        if (!TextUtils.isEmpty(mFormBean.description)) {
            mEt_des.setText(mFormBean.description);
        }
        // Only the value 1 turns the required switch on; other values leave it in its layout
        // state.
        if (mFormBean.isNecessary==1) {
            Sw_necessary.setChecked(true);
        }
        // maxNum 0 is treated as unset and shown as 9, the upper limit of the count buttons.
        if (mFormBean.maxNum == 0) {
            et_picnum.setText("9");
        } else {
            et_picnum.setText(String.valueOf(mFormBean.maxNum));
        }
        // 返回键、删除
        title_layout.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {

            @Override
            public void OnTitleClick(String content) {
                // "back" closes without touching the bean. "tvoperation1" calls remove() only when
                // position >= 0, then closes in either case.
                if ("back".equals(content)) {
                    dismiss();
                } else if ("tvoperation1".equals(content)) {
                    if (position >= 0) {
                        remove();
                    }
                    dismiss();
                }
            }

        });
        // 提交
        findViewById(R.id.stv_submit).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The title is required only while its field is visible, so text items skip this
                // check.
                if (mEt_title.getVisibility() == View.VISIBLE && TextUtils.isEmpty(mEt_title.getText().toString())) {
                    ToastMySystem.makeText(mContext, "请输入标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The description is copied for every kind before the kind checks. A rejected
                // picture count returns after this, leaving the new description already in the
                // bean.
                mFormBean.description = mEt_des.getText().toString();
                //图片
                if ("pic".equals(typestr)) {
                    mFormBean.title = mEt_title.getText().toString();
                    // An empty or "0" count is rejected and the popup stays open. "3" is stored as
                    // maxNum 3.
                    if (TextUtils.isEmpty(et_picnum.getText().toString()) || "0".equals(et_picnum.getText().toString().trim())) {
                        ToastMySystem.makeText(mContext, "请正确输入图片数量", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mFormBean.maxNum = Integer.parseInt(et_picnum.getText().toString().trim());
                    mFormBean.isNecessary = Sw_necessary.isChecked() ? 1 : 0;
                } //文档
                else if ("doc".equals(typestr)) {
                    mFormBean.title = mEt_title.getText().toString();
                    mFormBean.isNecessary = Sw_necessary.isChecked() ? 1 : 0;
                } //文字
                else if ("text".equals(typestr)) {
                    mFormBean.collapseFlag = Sw_text.isChecked() ? 1 : 0;

                    // Color is stored before the size parse. If the size text fails to parse, the
                    // exception is caught, style is not reassigned, and the popup still saves and
                    // closes.
                    mFormBean.styleBean.setColor(mColorHex);
                    try {
                        mFormBean.styleBean.setFontSize(Double.parseDouble(binding.etSize.getText().toString().trim()));
                        mFormBean.style = mFormBean.styleBean;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } //省市区
                else if ("province".equals(typestr)) {
                    mFormBean.title = mEt_title.getText().toString();
                    // Only the province kind sets inputMethod, and it uses the same code it was
                    // created with.
                    mFormBean.inputMethod = "11";
                    mFormBean.isNecessary = Sw_necessary.isChecked() ? 1 : 0;
                } //姓名
                else if ("name".equals(typestr)) {
                    mFormBean.title = mEt_title.getText().toString();
                    mFormBean.isNecessary = Sw_necessary.isChecked() ? 1 : 0;
                }
                // Runs for every kind once its fields are copied, and must come before dismiss so
                // the edited bean is handed on while the popup is still open.
                editItem();
                dismiss();
            }
        });
    }

    /**
     * Handles the four plus/minus buttons. Each rewrites its field's text, so the watcher then
     * refreshes button states and, for size, the description size.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // An empty count is left alone. The watcher makes minus unclickable at 1, which stops
            // this button from taking the count below 1.
            case R.id.Img_max_sub:
                try {
                    if (TextUtils.isEmpty(binding.etPicnum.getText().toString().trim())) {
                        return;
                    }
                    int d = Integer.parseInt(binding.etPicnum.getText().toString().trim());
                    d--;
                    binding.etPicnum.setText(String.valueOf(d));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // An empty count starts at 1 instead of incrementing.
            case R.id.Img_max_add:
                try {
                    if (TextUtils.isEmpty(binding.etPicnum.getText().toString().trim())) {
                        binding.etPicnum.setText("1");
                        return;
                    }
                    int d = Integer.parseInt(binding.etPicnum.getText().toString().trim());
                    d++;
                    binding.etPicnum.setText(String.valueOf(d));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // An empty size starts at 12, the bottom of the range. The text is parsed as an int,
            // so a value like "16.5" throws, is caught, and the size stays as it was.
            case R.id.Img_max_add_size:
                try {
                    if (TextUtils.isEmpty(binding.etSize.getText().toString().trim())) {
                        binding.etSize.setText("12");
                        return;
                    }
                    int d = Integer.parseInt(binding.etSize.getText().toString().trim());
                    d++;
                    binding.etSize.setText(String.valueOf(d));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // An empty size is left alone. Otherwise the value drops by one and the watcher
            // disables minus once it reaches 12.
            case R.id.Img_max_sub_size:
                try {
                    if (TextUtils.isEmpty(binding.etSize.getText().toString().trim())) {
                        return;
                    }
                    int d = Integer.parseInt(binding.etSize.getText().toString().trim());
                    d--;
                    binding.etSize.setText(String.valueOf(d));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
