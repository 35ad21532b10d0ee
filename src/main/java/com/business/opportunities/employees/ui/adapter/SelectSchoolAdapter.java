/*
 * Lists the schools in a LoginForSchoolsEntity as item_reselect_school rows; its getData() yields
 * SchoolDetailBean items. The entity is kept by reference and indexed on every bind, so its list
 * must stay non-null and match what the RecyclerView was last told. Each bind loads the cover and
 * logo over https from the school's second-level domain, then fills the name, creation date and
 * introduction. Row taps go to the optional OnItemClickListener.
 */
package com.business.opportunities.employees.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.employees.entity.LoginForSchoolsEntity;
import com.business.opportunities.employees.entity.SchoolDetailBean;
import com.business.opportunities.employees.utils.StringUtils;

public class SelectSchoolAdapter extends RecyclerView.Adapter
{


    private Context mContext;

    private final LayoutInflater inflater;
    private final LoginForSchoolsEntity mSchoolsEntity;

    private  OnItemClickListener onItemClickListener;

    public SelectSchoolAdapter(Context context, LoginForSchoolsEntity schoolsEntity) {
        this.mContext = context;
        this.mSchoolsEntity = schoolsEntity;
        this.inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_reselect_school, parent, false);
        return new SelectSchoolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        SelectSchoolViewHolder viewHolder = (SelectSchoolViewHolder) holder;

        // position ranges from 0 to getItemCount() - 1, and both read the same getData() list.
        SchoolDetailBean itemData = mSchoolsEntity.getData().get(position);

        String host = "https://"+itemData.getSecondLevelDomain();
        // Only the cover and the logo are loaded here. The head-portrait view found by the holder
        // keeps what the layout inflated.
        GlideUtils.load(mContext,host+itemData.getCover())
                .dontAnimate()
                .centerCrop()
                .into(viewHolder.iv_select_school_cover);
        // Logo
        GlideUtils.load(mContext, host + itemData.getLogo())
                .dontAnimate()
                .error(R.drawable.ic_defaulit_school)
                .into(viewHolder.ivSchoolFace);

        viewHolder.tvSchool.setText(itemData.getSchoolName());

        Long times = itemData.getGmtCreate();
        // Logs the raw creation time at info level under the tag "Dev" on every bind, including
        // rebinds while scrolling.
        Log.i("Dev", "列表时间: "+itemData.getGmtCreate() );
        String date = StringUtils.timeStamTodate_(times);
        viewHolder.iv_select_school_time.setText(date);


        String introduce = itemData.getIntroduce();
            // A null introduction clears the text, since TextView.setText shows null as empty.
            viewHolder.tvProfit.setText(introduce);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets rows bind and be tapped before any listener is set; such
                // taps do nothing.
                if(onItemClickListener != null){
                    onItemClickListener.onItemClickListener(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // There is no null guard here, so getData() must return a list whenever the RecyclerView
        // asks for the count.
        return mSchoolsEntity.getData().size();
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
