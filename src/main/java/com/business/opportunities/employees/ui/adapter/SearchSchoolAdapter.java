package com.business.opportunities.employees.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.entity.SchoolDetailBean;
import com.business.opportunities.employees.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchSchoolAdapter extends RecyclerView.Adapter
{

    private Context mContext;
    private final LayoutInflater inflater;

    /**
     * The constructor replaces this empty list with its argument, which may be null; getItemCount
     * then reports zero rows.
     */
    private List<SchoolDetailBean> schoolDetailBeanList = new ArrayList<>();

    private  OnItemClickListener onItemClickListener;

    public SearchSchoolAdapter(Context context, List<SchoolDetailBean> schoolDetailBeanList) {
        this.mContext = context;
        this.schoolDetailBeanList = schoolDetailBeanList;
        this.inflater = LayoutInflater.from(context);

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout parameters from the
        // RecyclerView and leaves attaching it to the RecyclerView.
        View view = inflater.inflate(R.layout.item_reselect_school, parent, false);
        return new SelectSchoolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        SelectSchoolViewHolder viewHolder = (SelectSchoolViewHolder) holder;

        SchoolDetailBean itemData = schoolDetailBeanList.get(position);

        // No separator is added between the domain and the paths appended below, so cover and
        // head-portrait values are joined to the host exactly as stored.
        String host = "https://"+itemData.getSecondLevelDomain();
        // The cover image goes into the ivSchoolFace view, and the default school drawable
        // replaces it there if the load fails.
        GlideUtils.load(mContext,host+itemData.getCover())
                .dontAnimate()
                .error(R.drawable.ic_defaulit_school)
                .into(viewHolder.ivSchoolFace);

        // Unlike the cover, the head portrait has no error drawable set.
        GlideUtils.load(mContext, host + itemData.getHeadPortrait())
                .dontAnimate()
                .into(viewHolder.iv_select_school_headportrait);
        viewHolder.tvSchool.setText(itemData.getSchoolName());

        Long times = itemData.getGmtCreate();
        String date = StringUtils.timeStamTodate_(times);
        viewHolder.iv_select_school_time.setText(date);


        String introduce = itemData.getIntroduce();
        viewHolder.tvProfit.setText(introduce);

        // The listener field is read at tap time, so a listener set after binding still gets taps,
        // and the position reported is the one captured at bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListener != null){
                    onItemClickListener.onItemClickListener(position);
                }
            }
        });
    }

    /**
     * Returns the very list object the adapter binds from, not a copy.
     */
    public List<SchoolDetailBean> getdata(){
        return schoolDetailBeanList;
    }
    @Override
    public int getItemCount() {
        return schoolDetailBeanList == null ? 0 : schoolDetailBeanList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class SelectSchoolViewHolder extends RecyclerView.ViewHolder{

        private ImageView ivSchoolFace;
        private ImageView iv_select_school_headportrait;
        private ImageView iv_select_school_cover;
        private TextView tvSchool;
        private TextView tvProfit;
        private TextView iv_select_school_time;

        public SelectSchoolViewHolder(@NonNull View itemView) {
            super(itemView);
            ivSchoolFace = itemView.findViewById(R.id.iv_select_school_face);

            iv_select_school_headportrait = itemView.findViewById(R.id.iv_select_school_headportrait);

            iv_select_school_cover = itemView.findViewById(R.id.iv_select_school_cover);
            tvSchool = itemView.findViewById(R.id.tv_school);
            tvProfit = itemView.findViewById(R.id.tv_profit);

            iv_select_school_time = itemView.findViewById(R.id.iv_select_school_time);
        }
    }

    public interface OnItemClickListener{
        void onItemClickListener(int pos);
    }



}
