/*
 * Lists schools from a search result, reading rows straight out of the ListSchoolAllBySearchEntity
 * given at construction. That reference is final, so new results need a new adapter or changes
 * made inside the same entity object. Each row loads a cover, a face image and a head portrait
 * over HTTPS from the school's second-level domain, and shows the name, creation date and
 * introduction. Taps on the register button go, by position, to the registered
 * OnItemClickListener.
 */
package com.business.opportunities.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.StringUtils;
import com.business.opportunities.entity.ListSchoolAllBySearchEntity;

public class RegisterSearchSchoolAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private final ListSchoolAllBySearchEntity mSchoolsEntity;
    private final LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;

    public RegisterSearchSchoolAdapter(Context mContext, ListSchoolAllBySearchEntity schoolsEntity) {
        this.mContext = mContext;
        this.mSchoolsEntity = schoolsEntity;
        // The inflater is built once here from the context and reused for every row.
        this.inflater = LayoutInflater.from(mContext);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.recycitem_register_reselect_school, parent, false);
        return new RegisterSearchSchoolAdapter.SelectSchoolViewHolder(view);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) int position) {
        RegisterSearchSchoolAdapter.SelectSchoolViewHolder viewHolder = (RegisterSearchSchoolAdapter.SelectSchoolViewHolder) holder;
        // Rows index directly into data.list. getItemCount has already checked each level of that
        // chain for null, so binding only runs for positions that exist.
        ListSchoolAllBySearchEntity.DataBean.ListBean schoolBean = this.mSchoolsEntity.getData().getList().get(position);
        String schoolUrl = "https://" + schoolBean.getSecondLevelDomain() + "" + schoolBean.getCover();
        // The same cover address fills two views: the cover image is center-cropped, and the face
        // image falls back to ic_defaulit_school if loading fails.
        GlideUtils.load(mContext, schoolUrl).dontAnimate().centerCrop().into(viewHolder.iv_select_school_cover);
        GlideUtils.load(this.mContext, schoolUrl)
                .dontAnimate()
                .error(R.drawable.ic_defaulit_school)
                .into(viewHolder.ivSchoolFace);
        GlideUtils.load(this.mContext, "https://" + schoolBean.getSecondLevelDomain() + schoolBean.getHeadPortrait())
                .dontAnimate()
                .into(viewHolder.iv_select_school_headportrait);
        viewHolder.tvSchool.setText(schoolBean.getSchoolName());
        String timeStamTodate = StringUtils.timeStamTodate_(schoolBean.getCreateTimeStamp());
        viewHolder.iv_select_school_time.setText(timeStamTodate);
        String introduce = schoolBean.getIntroduce();
        viewHolder.tvProfit.setText(introduce);
        viewHolder.tv_school_search_register.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Taps do nothing until a listener is set; the position reported is the value
                // captured when the row was bound.
                if (RegisterSearchSchoolAdapter.this.onItemClickListener != null) {
                    RegisterSearchSchoolAdapter.this.onItemClickListener.onItemClickListener(position);
                }

            }
        });
    }

    public int getItemCount() {
        // The entity, its data and its list are checked in turn, and a null at any level gives
        // zero rows.
        if (this.mSchoolsEntity == null) {
            return 0;
        } else if (this.mSchoolsEntity.getData() == null) {
            return 0;
        } else if (this.mSchoolsEntity.getData().getList() == null) {
            return 0;
        } else {
            return this.mSchoolsEntity.getData().getList().size();
        }
    }

    public void setOnItemClickListener(RegisterSearchSchoolAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position);
    }

    class SelectSchoolViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivSchoolFace;
        private TextView tvSchool;
        private TextView tvProfit;
        private TextView tv_school_search_register;
        private TextView iv_select_school_time;
        private ImageView iv_select_school_cover;
        private ImageView iv_select_school_headportrait;

        public SelectSchoolViewHolder(View itemView) {
            super(itemView);
            this.ivSchoolFace = (ImageView) itemView.findViewById(R.id.iv_select_school_face);
            this.iv_select_school_headportrait = (ImageView) itemView.findViewById(R.id.iv_select_school_headportrait);
            this.iv_select_school_cover = (ImageView) itemView.findViewById(R.id.iv_select_school_cover);
            this.tvSchool = (TextView) itemView.findViewById(R.id.tv_school);
            this.tvProfit = (TextView) itemView.findViewById(R.id.tv_profit);
            this.tv_school_search_register = (TextView) itemView.findViewById(R.id.tv_school_search_register);
            this.iv_select_school_time = (TextView) itemView.findViewById(R.id.iv_select_school_time);
        }
    }
}
