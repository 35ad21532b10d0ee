/*
 * Renders the options of one form question as a list; each row shows its content text, a selection
 * icon and an optional picture. The owning question's type decides the icon set, and each option's
 * isDefault flag decides the selected state. Taps are forwarded, with the option and its row
 * index, to a listener set by the caller; FormMultipleChoiceAdapter uses it to open its editor.
 */
package com.business.opportunities.activity.form.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.activity.form.abs.FormBean;
import com.wj.uikit.adapter.BaseRecyclerViewAdapter;
import com.wj.uikit.adapter.OnItemClickListener;
import com.business.opportunities.adapter.ViewHolder;
import com.zhouyou.http.EasyHttp;

public class FormOptionAdapter extends BaseRecyclerViewAdapter<FormBean.Option> {
    private static final String TAG = "FormOptionAdapter";
    /**
     * Public and possibly null; a tap with no listener set does nothing.
     */
    public OnItemClickListener<FormBean.Option> mOnItemClickListener;
    /**
     * The question these options belong to. If it is not set before binding, every row shows the
     * neutral icon.
     */
    public FormBean mFormBean;

    public void setFormBean(FormBean formBean) {
        this.mFormBean = formBean;
    }

    public FormBean getFormBean() {
        return mFormBean;
    }

    public void setOnItemClickListener(OnItemClickListener<FormBean.Option> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public OnItemClickListener<FormBean.Option> getOnItemClickListener() {
        return mOnItemClickListener;
    }

    @Override
    public int inflaterLayout(int position) {
        return R.layout.form_option_item;
    }


    @Override
    public void convert(ViewHolder holder, FormBean.Option baseParam, int position) {
        // Prefixing "" turns a null content into the text "null".
        holder.setText(R.id.tv, "" + baseParam.content);


        //是否选中
        ImageView imageView = (ImageView) holder.getView(R.id.iv_bg);

        // Without a bean, one neutral icon is used regardless of isDefault. With a bean, type "04"
        // picks one icon pair and every other type picks another, and isDefault equal to 1 chooses
        // the selected image of the pair.
        if (getFormBean() == null) {
            imageView.setImageResource(R.mipmap.form_select_2);
        } else {
            if ("04".equals(getFormBean().type)) {
                //是否选中
                if (baseParam.isDefault == 1) {
                    imageView.setImageResource(R.drawable.ic_ensure_face_on);
                } else {
                    imageView.setImageResource(R.drawable.ic_ensure_face_off);
                }
            } else {
                //是否选中
                if (baseParam.isDefault == 1) {
                    imageView.setImageResource(R.drawable.ic_blackname_choose_yes);
                } else {
                    imageView.setImageResource(R.drawable.ic_blackname_choose_no);

                }
            }

        }

        // option image view
        if (TextUtils.isEmpty(baseParam.imagePath)) {
            holder.getView(R.id.iv).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.iv).setVisibility(View.VISIBLE);
        }

        String url = baseParam.imagePath;
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("http") || url.contains("images.example") || url.contains("images-test.example")) {
                String imageUrl = url.contains("://") ? url : url.replace("//", "");
                if (!imageUrl.contains("https://") && !imageUrl.contains("http://")) {
                    imageUrl = "https://" + imageUrl;
                }
                Glide.with(holder.getContext()).load(imageUrl).into((ImageView) holder.getView(R.id.iv));
            } else {
                GlideUtils.load(holder.getContext(), EasyHttp.getBaseUrl() + baseParam.imagePath).into(((ImageView) holder.getView(R.id.iv)));
            }

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() != null) {
                    // The position passed is the one captured when this row was bound.
                    getOnItemClickListener().onClick(baseParam, position);
                }
            }
        });
    }
}
