/*
 * Lists courseware attendance rows: cover, course and courseware names, signed-in over expected
 * count, time range, and a progress bar with a percentage. setList replaces the list and redraws
 * everything, while addList appends and announces only the new range. A row tap reports its
 * position and bean to an optional OnItemClickListener. getFromUrl separately reads the full text
 * body of a URL.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.entity.AttendListEntity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AccordingCoursewareAdapter extends RecyclerView.Adapter<AccordingCoursewareAdapter.ViewHolder> {

    Context mContext;
    List<AttendListEntity.DataBean.ListBean>mList;
    OnItemClickListener mOnItemClickListener;

    public AccordingCoursewareAdapter(Context context) {
        mContext = context;
        mList=new ArrayList<>();
    }

    /**
     * The list must not be null, since getItemCount reads its size directly.
     */
    public void setList(List<AttendListEntity.DataBean.ListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }
    public void addList(List<AttendListEntity.DataBean.ListBean> list) {
        mList.addAll(list);
        // The inserted range starts at the old size, e.g. 4 existing rows plus 6 new gives start
        // 4, count 6.
        notifyItemRangeInserted(mList.size()-list.size(),list.size());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_according_courseware,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final AttendListEntity.DataBean.ListBean listBean = mList.get(position);

        String s = listBean.getCover();
        GlideUtils.loadHttpPic(mContext,s,holder.mImgCover);

        holder.mTvCourseName.setText(listBean.getCourseName());
        holder.mTvCourseWareName.setText(listBean.getCourseWareName());
        // The signed-in count carries a trailing slash and the expected count sits in a separate
        // view, so together they read "7/9".
        holder.mTvSignInNum.setText(String.format("%s/",listBean.getSignInNum()));
        holder.mTvSignNum.setText(String.valueOf(listBean.getSignNum()));


        // Start and end timestamps are in milliseconds and are formatted in the device's default
        // locale and time zone.
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("MM/dd HH:mm");
        holder.mTvTime.setText(String.format("%s ~ %s", simpleDateFormat.format(new Date(listBean.getGmtCourseStartTimestamp())),
                simpleDateFormat.format(new Date(listBean.getGmtCourseEndTimestamp()))));

        // A zero expected count sets progress 0 without dividing; otherwise the integer percent
        // truncates, e.g. 7 of 9 gives 77.
        if(listBean.getSignNum()==0){
            holder.mPb.setProgress(0);
        }else {
            int p = (listBean.getSignInNum()*100)/listBean.getSignNum();
            holder.mPb.setProgress(p);
        }
        // The label keeps one decimal while the bar truncates, e.g. 7 of 9 shows "77.8%" next to a
        // bar at 77.
        holder.mTvPercent.setText(String.format("%.1f%%",(float)listBean.getSignInNum()*100/(float)listBean.getSignNum()));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one, taps are ignored.
                if(mOnItemClickListener!=null){
                    mOnItemClickListener.OnItemClick(position,listBean);
                }
            }
        });
    }
    /**
     * Opens a connection, then reads the whole response as text using the platform default
     * charset. Network or HTTP errors come out as exceptions. On Android this must run off the
     * main thread, where network calls are rejected.
     */
    public String getFromUrl(String urlPath) throws Exception {

        URL url = new URL(urlPath);                               //创建URL对象

        HttpURLConnection conn =

                (HttpURLConnection) url.openConnection();     //得到网络链接对象,并且用httpurlconnection实例化（对象名为conn）

        InputStream is = conn.getInputStream();                 //获得网络数据输入流，准备读取

        BufferedReader reader = new BufferedReader

                (new InputStreamReader(is));       //得到一个缓存读取对象:获得从服务器传来的数据

        StringBuilder sBuilder = new StringBuilder();       //创建StringBuilder对象


        String line = null;
        //从左到右依次判断赋值，最后在与null比较



        while((line = reader.readLine()) != null){

            // Every line gets "\n" appended, so the result ends with a newline even when the body
            // did not.
            sBuilder.append(line+"\n");

        }            //通过循环读入网页内容

        return sBuilder.toString();

    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener{
        void OnItemClick(int position, AttendListEntity.DataBean.ListBean listBean);
    }


    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, through the
     * generated binding class.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Img_cover)
        ImageView mImgCover;
        @BindView(R.id.Tv_courseWareName)
        TextView mTvCourseWareName;
        @BindView(R.id.Tv_courseName)
        TextView mTvCourseName;
        @BindView(R.id.Tv_signInNum)
        TextView mTvSignInNum;
        @BindView(R.id.Tv_signNum)
        TextView mTvSignNum;
        @BindView(R.id.Tv_time)
        TextView mTvTime;
        @BindView(R.id.Tv_percent)
        TextView mTvPercent;
        @BindView(R.id.Pb)
        ProgressBar mPb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
