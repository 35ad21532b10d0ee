package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.entity.ListSchoolAllBySearchEntity;
import com.business.opportunities.employees.entity.SchoolDetailBean;
import com.business.opportunities.employees.utils.StringUtils;

public class SearchSchool2Adapter extends RecyclerView.Adapter{
    private Context mContext;
    private final LayoutInflater inflater;
    /**
     * Final with no setter, so showing new search results needs a new adapter instance.
     */
    private final ListSchoolAllBySearchEntity  mSchoolsEntity;

    public SearchSchool2Adapter(Context mContext, ListSchoolAllBySearchEntity  mschoolsEntity){
        this.mContext = mContext;
        this.mSchoolsEntity = mschoolsEntity;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_register_reselect_school, parent, false);
        return new SelectSchoolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        SelectSchoolViewHolder selectSchoolViewHolder = (SelectSchoolViewHolder) holder;

        String ip = "https://";

        // Binding only happens when getItemCount found data and a list, so this chain does not
        // meet a null there.
        ListSchoolAllBySearchEntity.DataBean.ListBean mSchool = mSchoolsEntity.getData().getList().get(position);

        // The domain and path are joined with no separator added, so a valid URL depends on the
        // path starting with a slash.
        GlideUtils.load(mContext, ip + mSchool.getSecondLevelDomain() + mSchool.getCover()) //图片地址
                .dontAnimate() //不使用glide的渐显效果
                .centerCrop()
                .into(selectSchoolViewHolder.iv_select_school_cover); //需要显示图片的imageView

        // The same cover URL also fills the face image, which falls back to the default school
        // drawable on failure; the cover image above has no fallback.
        GlideUtils.load(mContext, ip + mSchool.getSecondLevelDomain() + mSchool.getCover()) //图片地址
                .dontAnimate() //不使用glide的渐显效果
                .error(R.drawable.ic_defaulit_school)  //默认图片
                .into(selectSchoolViewHolder.ivSchoolFace); //需要显示图片的imageView

        GlideUtils.load(mContext, ip + mSchool.getSecondLevelDomain() + mSchool.getHeadPortrait()) //图片地址
                .dontAnimate() //不使用glide的渐显效果
                .into(selectSchoolViewHolder.iv_select_school_headportrait);

        selectSchoolViewHolder.tvSchool.setText(mSchool.getSchoolName());

        selectSchoolViewHolder.iv_select_school_time.setText(StringUtils.timeStamTodate_(mSchool.getCreateTimeStamp()));

        // The introduction text is what ends up in tvProfit, despite the variable's name.
        String userCount = mSchool.getIntroduce();

        selectSchoolViewHolder.tvProfit.setText(userCount);

        selectSchoolViewHolder.ll_allitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks do nothing until setOnItemClickListener has been called.
                if (onItemClickListener != null) {
                    onItemClickListener.onAllItemClickListener(position);
                }
            }
        });

        selectSchoolViewHolder.tv_school_search_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        // Each level of the entity may be null; any null along the chain yields an empty list
        // instead of an exception.
        if(mSchoolsEntity == null){
            return 0;
        }

        if(mSchoolsEntity.getData() == null){
            return  0;
        }

        if(mSchoolsEntity.getData().getList() == null){
            return 0;
        }

        return mSchoolsEntity.getData().getList().size();
    }

    private SearchSchool2Adapter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener{
        void onItemClickListener(int position);
        void onAllItemClickListener(int position);
    }

    public void setOnItemClickListener(SearchSchool2Adapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Finds the row views once, so each bind only sets images, text and click handlers.
     */
    class SelectSchoolViewHolder extends RecyclerView.ViewHolder{
        private ImageView ivSchoolFace;
        private ImageView iv_select_school_cover;
        private ImageView iv_select_school_headportrait;
        private TextView tvSchool;
        private TextView tvProfit;
        private LinearLayout ll_allitem;
        private TextView iv_select_school_time;
        private TextView tv_school_search_register;

        public SelectSchoolViewHolder(View itemView){
            super(itemView);
            ll_allitem = itemView.findViewById(R.id.ll_allitem);
            ivSchoolFace = itemView.findViewById(R.id.iv_select_school_face);
            iv_select_school_headportrait = itemView.findViewById(R.id.iv_select_school_headportrait);
            iv_select_school_cover = itemView.findViewById(R.id.iv_select_school_cover);
            tvSchool = itemView.findViewById(R.id.tv_school);
            tvProfit = itemView.findViewById(R.id.tv_profit);
            tv_school_search_register = itemView.findViewById(R.id.tv_school_search_register);
            iv_select_school_time = itemView.findViewById(R.id.iv_select_school_time);

        }

    }
}
