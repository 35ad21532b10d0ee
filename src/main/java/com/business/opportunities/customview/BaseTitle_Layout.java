/*
 * A reusable title bar that inflates a fixed layout holding a title, a back image, two operation
 * images and an operation text, then uses XML attributes to size, tint, fill and show those
 * children. Clicks on the four children all arrive at one onClick. It reports them to an optional
 * OnTitleClickListener as a short string key, or finishes the hosting Activity for the back image
 * when no listener is set. The public setters change the children afterwards, and each returns
 * early when its child field is null.
 */
package com.business.opportunities.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.business.opportunities.R;

/**
 * Serves as the click listener for its own children, registered in initView.
 */
public class BaseTitle_Layout extends RelativeLayout implements View.OnClickListener{
    View mView;
    TextView mTitle;
    ImageView mImgBack;
    ImageView mImgOperation1;
    ImageView mImgOperation2;
    TextView mtvoperation1;
    /**
     * Receives clicks from all four children; when it is null, only the back image does anything,
     * by finishing an Activity context.
     */
    OnTitleClickListener mOnTitleClickListener;

    Context mContext;
    public BaseTitle_Layout(Context context) {
        this(context,null);
    }

    public BaseTitle_Layout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The other two constructors delegate here with null attributes and style 0, so all setup
     * happens in this one.
     */
    public BaseTitle_Layout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        mContext = context;
        String title,operation1,operation2,tvoperation1,operation2bg,operation1bg,tvoperationbg,bgcolor,txtcolor;
        float titlewidth,operation1width,operation2width;
        int  color1,color2,resid1,resid2,tvoperrationcolor;

        // Inflating with attachToRoot true adds the layout under this view; the children must
        // exist before initView runs and before the attribute values below are applied to them.
        mView = LayoutInflater.from(context).inflate(R.layout.layout_base_title,this,true);
        initView();

        // -1 marks each value as not given. Each block below acts only when its value differs from
        // -1 or, for strings, is non-empty.
        titlewidth = -1;
        operation1width = -1;
        operation2width = -1;
        bgcolor = "";
        color1 = -1;
        color2 = -1;
        operation2bg = "";
        operation1bg = "";
        tvoperationbg = "";
        title = "";
        tvoperation1 = "";
        tvoperrationcolor = -1;
        txtcolor = "";

        resid1 = -1;
        resid2 = -1;
        TypedArray mTypedArray = mContext.obtainStyledAttributes(attrs, R.styleable.BaseTitle_Layout, defStyleAttr, 0);
        // Iterates only the attributes present in the XML; each case number is an index into
        // R.styleable.BaseTitle_Layout, and any index not listed is ignored.
        for(int i = 0;i<mTypedArray.getIndexCount();i++){
            int attru = mTypedArray.getIndex(i);
            switch (attru){
                // Some attributes are read twice, once as a color int and once as a string; the
                // string form is applied later, so it replaces the int when both are set.
                case 0:
                    color1 = mTypedArray.getColor(attru,-1);
                    bgcolor = mTypedArray.getString(attru);
                    break;
                case 11:
                    color2 = mTypedArray.getColor(attru,-1);
                    txtcolor = mTypedArray.getString(attru);
                    break;
                case 3:
                    resid1 = mTypedArray.getResourceId(attru,-1);
                    break;
                case 5:
                    resid2 = mTypedArray.getResourceId(attru,-1);
                    break;
                case 10:
                    title = mTypedArray.getString(attru);
                    break;
                case 12:
                    titlewidth = mTypedArray.getDimension(attru,-1);
                    break;
                case 2:
                    operation2width = mTypedArray.getDimension(attru,-1);
                    break;
                case 1:
                    operation1width = mTypedArray.getDimension(attru,-1);
                    break;
                case 6:
                    operation2bg = mTypedArray.getString(attru);
                    break;
                case 4:
                    operation1bg = mTypedArray.getString(attru);
                    break;
                case 7:
                    tvoperation1 = mTypedArray.getString(attru);
                    break;
                case 8:
                    tvoperrationcolor = mTypedArray.getColor(attru,-1);
                    tvoperationbg = mTypedArray.getString(attru);
                    break;
            }
        }
        mTypedArray.recycle();
        // A title width of -2 equals LayoutParams.WRAP_CONTENT, so the title wraps its text and
        // gets no gravity; any other width is a fixed pixel size, truncated to int and centered.
        // Heights in these blocks match the parent.
        if(titlewidth != -1){
            if(titlewidth == -2){
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
                mTitle.setLayoutParams(params);
            }else{
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) titlewidth,LinearLayout.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.CENTER;
                mTitle.setLayoutParams(params);
            }
        }
        if(operation1width != -1){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) operation1width,LinearLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            mImgOperation1.setLayoutParams(params);
        }
        if(operation2width != -1){
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) operation2width,LinearLayout.LayoutParams.MATCH_PARENT);

            params.gravity = Gravity.CENTER;
            mImgOperation2.setLayoutParams(params);
        }
        // Tints the back image with setColorFilter; a non-empty string from the same attribute,
        // parsed next, replaces this filter.
        if(color1 != -1){
            mImgBack.setColorFilter(color1);
        }
        if(!TextUtils.isEmpty(bgcolor)){
            mImgBack.setColorFilter(Color.parseColor(bgcolor));
        }
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so these
        // string attributes must hold a color such as #RRGGBB.
        if(!TextUtils.isEmpty(operation2bg)){
            mImgOperation2.setColorFilter(Color.parseColor(operation2bg));
        }
        if(!TextUtils.isEmpty(operation1bg)){
            mImgOperation1.setColorFilter(Color.parseColor(operation1bg));
        }
        if(color2 != -1){
            mTitle.setTextColor(color2);
        }
        if(!TextUtils.isEmpty(txtcolor)){
            mTitle.setTextColor(Color.parseColor(txtcolor));
        }
        // Operation images are made visible here only when an image resource is given; otherwise
        // they keep the visibility set in the layout.
        if(resid1 != -1){
            mImgOperation1.setVisibility(View.VISIBLE);
            mImgOperation1.setImageResource(resid1);
        }
        if(resid2 != -1){
            mImgOperation2.setVisibility(View.VISIBLE);
            mImgOperation2.setImageResource(resid2);
        }
        // An empty title leaves the layout's default text in place.
        if(!TextUtils.isEmpty(title)){
            setTitle(title);
        }
        // The text operation becomes visible only when text is supplied.
        if(!TextUtils.isEmpty(tvoperation1)){
            mtvoperation1.setVisibility(View.VISIBLE);
            mtvoperation1.setText(tvoperation1);
        }
        if(tvoperrationcolor != -1){
            mtvoperation1.setTextColor(tvoperrationcolor);
        }
        if(!TextUtils.isEmpty(tvoperationbg)){
            mtvoperation1.setTextColor(Color.parseColor(tvoperationbg));
        }
    }

    public TextView getTitle() {
        return mTitle;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // By default, back finishes the host Activity, which happens only when the view was
            // created with an Activity context; a set listener replaces that default.
            case R.id.Img_back:
                if(mOnTitleClickListener != null){
                    mOnTitleClickListener.OnTitleClick("back");
                }else if(mContext instanceof Activity){
                    ((Activity)mContext).finish();
                }
                break;
            case R.id.Img_operation1:
                if(mOnTitleClickListener != null){
                    mOnTitleClickListener.OnTitleClick("operation1");
                }
                break;
            case R.id.Img_operation2:
                if(mOnTitleClickListener != null){
                    mOnTitleClickListener.OnTitleClick("operation2");
                }
                break;
            case R.id.tv_operation1:
                if(mOnTitleClickListener != null){
                    mOnTitleClickListener.OnTitleClick("tvoperation1");
                }
                break;
        }
    }

    /**
     * Callback for title bar clicks; vindex is one of back, operation1, operation2 or
     * tvoperation1.
     */
    public interface OnTitleClickListener{
        void OnTitleClick(String vindex);
    }

    /**
     * Can be called at any time; passing null restores the default back behaviour.
     */
    public void setOnTitleClickListener(OnTitleClickListener titleClickListener){
        mOnTitleClickListener = titleClickListener;
    }

    /**
     * Looks up the children inside the inflated view and registers this layout as their shared
     * click listener, which onClick relies on.
     */
    private void initView(){
        mTitle = (TextView) mView.findViewById(R.id.title);
        mImgBack = (ImageView) mView.findViewById(R.id.Img_back);
        mImgOperation1 = (ImageView) mView.findViewById(R.id.Img_operation1);
        mImgOperation2 = (ImageView) mView.findViewById(R.id.Img_operation2);
        mtvoperation1 = (TextView) mView.findViewById(R.id.tv_operation1);
        mImgBack.setOnClickListener(this);
        mImgOperation1.setOnClickListener(this);
        mImgOperation2.setOnClickListener(this);
        mtvoperation1.setOnClickListener(this);
    }

    /**
     * Null or empty titles are ignored, so this method cannot clear the title text.
     */
    public void setTitle(String title){
        if(mTitle == null){
            return;
        }
        if(!TextUtils.isEmpty(title)){
            mTitle.setText(title);
        }
    }

    public void setRightTitle(String title){
        if(mtvoperation1 == null){
            return;
        }
        if(!TextUtils.isEmpty(title)){
            mtvoperation1.setText(title);
        }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and passes it straight
     * through.
     */
    public void setRightTitleVisiable(int visiable){
        if(mtvoperation1 == null){
            return;
        }
        mtvoperation1.setVisibility(visiable);
    }

    public void setRightTitleColor(int color){
        if(mtvoperation1 == null){
            return;
        }
        mtvoperation1.setTextColor(color);
    }

    public void setRightImg1Visiable(int visiable){
        if(mImgOperation1 == null){
            return;
        }
        mImgOperation1.setVisibility(visiable);
    }

    /**
     * Replaces the image but leaves visibility unchanged; call setRightImg1Visiable as well if the
     * image is hidden.
     */
    public void setRightImg1Res(int resid){
        if(mImgOperation1 == null){
            return;
        }
        mImgOperation1.setImageResource(resid);
    }

    public void setRightImg2Visiable(int visiable){
        if(mImgOperation2 == null){
            return;
        }
        mImgOperation2.setVisibility(visiable);
    }

    public void setRightImg2Res(int resid){
        if(mImgOperation2 == null){
            return;
        }
        mImgOperation2.setImageResource(resid);
    }
}
