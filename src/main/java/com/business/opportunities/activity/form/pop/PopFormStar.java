/*
 * Shows a full-screen popup for configuring a star-rating field: title, description, icon, maximum
 * score, default score and required flag, held in a FormBean and its ScoringConfig. onCreate binds
 * the layout, makes sure both the bean and the scoring config exist, attaches text watchers and
 * click handlers, and only then fills the views, so the watchers set the plus and minus button
 * states from the loaded numbers. The step buttons rewrite the number fields, which runs
 * changeBtnState again through the watchers. Submit validates the numbers, copies every value into
 * the bean and calls editItem() before dismissing.
 */
package com.business.opportunities.activity.form.pop;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.activity.form.CreateFormActivity;
import com.business.opportunities.activity.form.abs.FormBean;
import com.business.opportunities.customview.BaseTitle_Layout;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.PopFormAddStarBinding;
import com.business.opportunities.dialog.ChooseFormIconDialog;
import com.business.opportunities.entity.ShareTopResEntity;

/**
 * 表单属性-星级评分属性
 */
public class PopFormStar extends BaseFullScreenPopupView implements View.OnClickListener {
    PopFormAddStarBinding binding;
    ChooseFormIconDialog mChooseFormIconDialog;
    /**
     * Holds the icon number as text. initView fills it from scoringConfig.iconNum, the icon dialog
     * replaces it with the chosen entity's name, and submit parses it back to an int.
     */
    private String mIconNum = "";  //图标编号
    public PopFormStar(@NonNull Context context) {
        super(context);
    }

    public PopFormStar(@NonNull Context mContext, FormBean mFormBean,int position){
        super(mContext);
        this.mContext = mContext;
        this.mFormBean = mFormBean;
        this.position = position;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        if (mFormBean == null){
            mFormBean = new FormBean("08");
        }
        // initView and submit read scoringConfig fields directly, so a bean passed without a
        // config gets an empty one here.
        if (mFormBean.scoringConfig == null)mFormBean.scoringConfig = new FormBean.ScoringConfig();
        // Order matters: setOnClickListener makes each step button clickable again, so listeners
        // are attached first. initView's setText then fires the watchers, which may turn
        // clickability off; e.g. a stored maxVal of 10 leaves the max plus button unclickable.
        setListener();
        initView();
    }
    private void initView(){
        binding.LLTitle.setRightTitleVisiable(CreateFormActivity.isEdit()?View.VISIBLE:View.GONE);
        if (!TextUtils.isEmpty(mFormBean.title))binding.EtTitle.setText(mFormBean.title);//标题
        if (!TextUtils.isEmpty(mFormBean.description))binding.EtDescription.setText(mFormBean.description);//描述
        mIconNum = String.valueOf(mFormBean.scoringConfig.iconNum);
        // Only icon numbers 1 and 2 change the image; any other value keeps the layout's image
        // while mIconNum still holds that number.
        switch (mFormBean.scoringConfig.iconNum){
            case 1:
                binding.ImgIcon.setImageResource(R.drawable.icon_share_collect_true);
                break;
            case 2:
                binding.ImgIcon.setImageResource(R.drawable.ic_audio_like_little_on);
                break;
        }
        //最大分数
        binding.EtMaxStar.setText(String.valueOf(mFormBean.scoringConfig.maxVal));
        //默认分数
        binding.EtDefaultStar.setText(String.valueOf(mFormBean.scoringConfig.defaultVal));
        // Puts the cursor after the loaded default value, e.g. "3" gets its selection at 1.
        if (!TextUtils.isEmpty(binding.EtDefaultStar.getText().toString().trim())){
            binding.EtDefaultStar.setSelection(binding.EtDefaultStar.getText().toString().trim().length());
        }
        binding.SwNecessary.setChecked(mFormBean.isNecessary==1);
        binding.LLTitle.setOnTitleClickListener(new BaseTitle_Layout.OnTitleClickListener() {
            @Override
            public void OnTitleClick(String tag) {
                if ("back".equals(tag)){
                    dismiss();
                }else if ("tvoperation1".equals(tag)){
                    // A position below zero skips remove(), so only the dismiss runs.
                    if (position>=0)remove();
                    dismiss();
                }
            }
        });
    }
    private void setListener(){
        //监听文字变化
        TvListener(binding.EtDescription);
        TvListener(binding.EtMaxStar);
        TvListener(binding.EtDefaultStar);
        binding.TvSubmit.setOnClickListener(this);
        binding.LLIcon.setOnClickListener(this);
        binding.ImgDefaultSub.setOnClickListener(this);
        binding.ImgDefaultAdd.setOnClickListener(this);
        binding.ImgMaxSub.setOnClickListener(this);
        binding.ImgMaxAdd.setOnClickListener(this);
    }

    /**
     * Each field gets its own watcher, which passes the new text and the field itself to
     * changeBtnState; that method branches on the field's id.
     */
    public void TvListener(final TextView tv){
        tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                changeBtnState(tv,s.toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    /**
     * Sets the counter text or the step-button states from a field's current text. For the
     * maximum, minus is disabled at 1 or below and plus at 10 or above. For the default, minus is
     * disabled at 0 or below and plus at 10 or above. Empty text only disables minus and returns,
     * leaving plus as it was. E.g. max "1" turns minus off and plus on; default "10" turns minus
     * on and plus off.
     */
    public void changeBtnState(TextView tv,String s){
        switch (tv.getId()){
            case R.id.Et_description:
                if (TextUtils.isEmpty(s)) {
                    binding.TvDescription.setText("0/500字");
                } else {
                    binding.TvDescription.setText(String.format("%d/500字",s.length()));
                }
                break;
            case R.id.Et_maxStar:
                if (TextUtils.isEmpty(s)) {
                    binding.ImgMaxSub.setImageResource(R.drawable.icon_subtract_unable);
                    binding.ImgMaxSub.setClickable(false);
                    return;
                }
                // Parses the text as an int; these fields are filled by initView and by the step
                // buttons.
                if (1>=Integer.parseInt(s)){
                    binding.ImgMaxSub.setImageResource(R.drawable.icon_subtract_unable);
                    binding.ImgMaxSub.setClickable(false);
                }else {
                    binding.ImgMaxSub.setImageResource(R.drawable.icon_subtract_enable);
                    binding.ImgMaxSub.setClickable(true);
                }
                if (10<=Integer.parseInt(s)){
                    binding.ImgMaxAdd.setImageResource(R.drawable.icon_add_default_unable);
                    binding.ImgMaxAdd.setClickable(false);
                }else {
                    binding.ImgMaxAdd.setImageResource(R.drawable.icon_add_default_enable);
                    binding.ImgMaxAdd.setClickable(true);
                }
                break;
            case R.id.Et_defaultStar:
                if (TextUtils.isEmpty(s)) {
                    binding.ImgDefaultSub.setImageResource(R.drawable.icon_subtract_unable);
                    binding.ImgDefaultSub.setClickable(false);
                    return;
                }
                if (0>=Integer.parseInt(s)){
                    binding.ImgDefaultSub.setImageResource(R.drawable.icon_subtract_unable);
                    binding.ImgDefaultSub.setClickable(false);
                }else {
                    binding.ImgDefaultSub.setImageResource(R.drawable.icon_subtract_enable);
                    binding.ImgDefaultSub.setClickable(true);
                }
                if (10<=Integer.parseInt(s)){
                    binding.ImgDefaultAdd.setImageResource(R.drawable.icon_add_default_unable);
                    binding.ImgDefaultAdd.setClickable(false);
                }else {
                    binding.ImgDefaultAdd.setImageResource(R.drawable.icon_add_default_enable);
                    binding.ImgDefaultAdd.setClickable(true);
                }
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Each step handler reads the trimmed field. Minus returns on empty text and plus
            // writes "1" on empty text. The catch swallows parse failures, leaving the field
            // unchanged. E.g. default "4" with minus gives "3", and the watcher then updates both
            // buttons.
            case R.id.Img_default_sub:
                try {
                    if (TextUtils.isEmpty(binding.EtDefaultStar.getText().toString().trim()))return;
                    int jian = Integer.parseInt(binding.EtDefaultStar.getText().toString().trim());
                    binding.EtDefaultStar.setText(String.valueOf(jian-1));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.Img_default_add:
                try {
                    if (TextUtils.isEmpty(binding.EtDefaultStar.getText().toString().trim())){
                        binding.EtDefaultStar.setText("1");
                        return;
                    }else {
                        int jia = Integer.parseInt(binding.EtDefaultStar.getText().toString().trim());
                        binding.EtDefaultStar.setText(String.valueOf(jia+1));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.Img_max_sub:
                try {
                    if (TextUtils.isEmpty(binding.EtMaxStar.getText().toString().trim()))return;
                    int jian = Integer.parseInt(binding.EtMaxStar.getText().toString().trim());;
                    binding.EtMaxStar.setText(String.valueOf(jian-1));
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.Img_max_add:
                try {
                    if (TextUtils.isEmpty(binding.EtMaxStar.getText().toString().trim())){
                        binding.EtMaxStar.setText("1");
                        return;
                    }else {
                        int jia = Integer.parseInt(binding.EtMaxStar.getText().toString().trim());
                        binding.EtMaxStar.setText(String.valueOf(jia+1));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.LL_icon:
                // The dialog is built once with the "star" list and reused on later taps; its
                // listener updates both mIconNum and the shown image.
                if (mChooseFormIconDialog==null){
                    mChooseFormIconDialog = new ChooseFormIconDialog(mContext);
                    mChooseFormIconDialog.setLists("star");
                    mChooseFormIconDialog.setOnItemClickListener(new ChooseFormIconDialog.OnItemClickListener() {
                        @Override
                        public void onItem(int position, ShareTopResEntity entity) {
                            mIconNum = entity.getName();
                            binding.ImgIcon.setImageResource(entity.getRes());
                        }
                    });
                }
                mChooseFormIconDialog.show();
                break;
            case R.id.Tv_submit:
                //标题
                mFormBean.title = binding.EtTitle.getText().toString().trim();
                if (TextUtils.isEmpty(mFormBean.title)){
                    ToastMySystem.makeText(mContext,"请输入标题",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Validation runs in order: title, maximum, default, then default against maximum.
                // Each failure shows a toast and returns without calling editItem(), but values
                // checked earlier, such as title and maxVal, are already written into the bean.
                String max = binding.EtMaxStar.getText().toString().trim();
                String def = binding.EtDefaultStar.getText().toString().trim();
                // An empty maximum is stored as 0, so the default must then be empty or 0 to pass
                // the comparison below.
                if (TextUtils.isEmpty(max)){
                    mFormBean.scoringConfig.maxVal = 0;
                }else {
                  if (Integer.parseInt(max)>10||Integer.parseInt(max)<1){
                      ToastMySystem.makeText(mContext,"评分范围1-10",Toast.LENGTH_SHORT).show();
                      return;
                  }
                    mFormBean.scoringConfig.maxVal = Integer.parseInt(max);
                }
                if (TextUtils.isEmpty(def)){
                    mFormBean.scoringConfig.defaultVal = 0;
                }else {
                    // This check keeps the default within 0 to 10, the same range the buttons allow.
                    if (Integer.parseInt(def)>10||Integer.parseInt(def)<0){
                        ToastMySystem.makeText(mContext,"评分范围1-10",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    mFormBean.scoringConfig.defaultVal = Integer.parseInt(def);
                }
                //默认分数大于最大分数
                if (mFormBean.scoringConfig.defaultVal>mFormBean.scoringConfig.maxVal){
                    ToastMySystem.makeText(mContext,"默认分数不可大于最大分数",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only after every check passes; mIconNum must hold a numeric string,
                // since it is parsed to an int here.
                mFormBean.scoringConfig.iconNum = Integer.parseInt(mIconNum);
                //描述
                mFormBean.description = binding.EtDescription.getText().toString().trim();
                //是否必填
                mFormBean.isNecessary = binding.SwNecessary.isChecked()?1:0;
                // editItem() runs only after every field has been written, then the popup closes.
                editItem();
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Gives the layout whose root view onCreate binds through getPopupImplView.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_form_add_star;
    }
}
