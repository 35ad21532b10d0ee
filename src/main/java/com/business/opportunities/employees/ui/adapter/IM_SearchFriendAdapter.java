/*
 * RecyclerView adapter that renders person search results as item_imfriendlist rows, with the
 * query highlighted in each name and a role label, registration marker and signature per person.
 * Avatars take one of two paths chosen by URL: Glide for ordinary images, or a background thread
 * that fetches SVG text, caches it in MyApplication and draws it with Sharp back on the UI thread.
 * The view tag written in onBindViewHolder and read when the download finishes keeps a late SVG
 * from landing on a recycled row. Taps are forwarded by position to the listener set through
 * setOnClickListener.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.entity.IMSearchPersonEntity;
import com.business.opportunities.Util.FindUtil;
import com.business.opportunities.employees.utils.GlideUtils;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.myapplication.MyApplication;
import com.pixplicity.sharp.Sharp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class IM_SearchFriendAdapter extends RecyclerView.Adapter<IM_SearchFriendAdapter.ViewHolder> {
    /**
     * Rows backing the list; setDatas replaces this reference outright and addDatas appends to
     * whichever list is current, and both then refresh everything with notifyDataSetChanged.
     */
    protected List<IMSearchPersonEntity.DataBean> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnClickListener onClickListener;
    /**
     * Query passed to FindUtil.findSearch when names are bound; set it before setDatas so the
     * refresh that setDatas triggers already highlights the new query.
     */
    private String searchtextstr;

    public void setSearchtextstr(String searchtextstr) {
        this.searchtextstr = searchtextstr;
    }

    public IM_SearchFriendAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public IM_SearchFriendAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_imfriendlist, null);
        IM_SearchFriendAdapter.ViewHolder viewholder = new IM_SearchFriendAdapter.ViewHolder(view);
        return viewholder;
    }


    public List<IMSearchPersonEntity.DataBean> getDatas() {
        return datas;
    }

    public void setDatas(List<IMSearchPersonEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<IMSearchPersonEntity.DataBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The avatar URL is the AppConstant base URL plus the relative path, stored as a tag keyed
        // by R.id.riv_avatar so a finished SVG download can check that this view still shows the
        // same person.
        String headPortrait = AppConstant.getBaseUrl(context) + datas.get(position).getHeadPortrait();
        holder.riv_avatar.setTag(R.id.riv_avatar, headPortrait);
        // Any URL containing "svg" goes to the SVG download and Sharp rendering; every other URL
        // goes through Glide, which shows the default portrait if loading fails.
        if (headPortrait!=null&&!headPortrait.equals("")&&headPortrait.contains("svg")){
            getdownloadsvgstr(headPortrait,holder.riv_avatar);
        }else {
            GlideUtils.load(context,headPortrait).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
        }

        // The real name is shown when non-empty, otherwise the nickname, with matches of
        // searchtextstr coloured #1890FF.
        if (!TextUtils.isEmpty(datas.get(position).getRealName())){
            holder.tv_realname.setText(FindUtil.findSearch(Color.parseColor("#1890FF"), datas.get(position).getRealName(), searchtextstr));
        }else {
            holder.tv_realname.setText(FindUtil.findSearch(Color.parseColor("#1890FF"), datas.get(position).getNickname(), searchtextstr));
        }

        // userType 1 hides the role label, 2 shows 老师 and any other value shows 管理员; each branch
        // sets visibility because a recycled holder keeps the previous row's state.
        if (datas.get(position).getUserType() == 1){
            holder.tv_nickname.setVisibility(View.GONE);
        }else if (datas.get(position).getUserType() == 2){
            holder.tv_nickname.setVisibility(View.VISIBLE);
            holder.tv_nickname.setText("老师");
        }else {
            holder.tv_nickname.setVisibility(View.VISIBLE);
            holder.tv_nickname.setText("管理员");
        }
        // The unregistered marker shows unless isImRegistered is exactly 1.
        if (datas.get(position).getIsImRegistered() == 1){
            holder.tv_registered.setVisibility(View.GONE);
        }else {
            holder.tv_registered.setVisibility(View.VISIBLE);
        }
        // A missing signature and the literal text "null" both render as empty.
        if (datas.get(position).getSign()==null||datas.get(position).getSign().equals("null")){
            holder.tv_signature.setText("");
        }else {
            holder.tv_signature.setText(datas.get(position).getSign());
        }
        // The position captured at bind time is handed to the listener, which must be set through
        // setOnClickListener before any row is tapped.
        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null or empty, so a null passed to setDatas still counts as
        // an empty list here.
        int result = 0;
        if (datas != null && datas.size() > 0) {
            result = datas.size();
        }
        return result;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public IM_SearchFriendAdapter.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(IM_SearchFriendAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Each SVG avatar gets its own thread; the downloaded text is cached in MyApplication under
     * its URL whether or not it ends up drawn.
     */
    private void getdownloadsvgstr(String svgpath, ImageView mImageView){
        Runnable networkTask =new Runnable() {
            @Override
            public void run() {

                try {
                    String s = getFromUrl(svgpath);
                    MyApplication.getInstance();
                    MyApplication.putData(svgpath,s);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the UI thread; if the holder was rebound meanwhile, e.g. URL
                            // A finishes after the view was rebound to URL B, the tag is B and A's
                            // SVG is dropped.
                            if (svgpath.equals(mImageView.getTag(R.id.riv_avatar))) {
                                Sharp.loadString(s).into(mImageView);
                            }
                        }
                    });
                } catch (Exception e) {
                    // A failed download or cache write only logs, so the view keeps whatever image
                    // it already had.
                    e.printStackTrace();
                    Log.i("周","我的叠加头像下载: "+e.getMessage());
                }
            }
        };
        new Thread(networkTask).start();
    }

    /**
     * Reads the whole response in the platform default charset and rejoins it line by line with
     * "\n", so each line ends in a newline, e.g. "a\r\nb" becomes "a\nb\n"; connection and read
     * errors propagate to the caller.
     */
    public String getFromUrl(String params) throws Exception {
        //新建一个URL对象
        URL url =new URL(params);
        //打开一个HttpURLConnection连接
        HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
        //得到输入流
        InputStream inputStream =urlConn.getInputStream();
        // 字符流转化为字符串
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        StringBuilder result = new StringBuilder();
        while ((line = reader.readLine()) != null) {
            result.append(line);
            result.append("\n");
        }
        return result.toString();
    }
    /**
     * Holds the row's views, looked up once when the holder is created from item_imfriendlist.
     */
    public class ViewHolder extends Baseviewholder {
        RoundImageView riv_avatar;
        TextView tv_realname, tv_signature,tv_registered,tv_nickname;
        RelativeLayout all_item;

        public ViewHolder(View view) {
            super(view);
            riv_avatar = (RoundImageView) view.findViewById(R.id.riv_avatar);
            tv_realname = (TextView) view.findViewById(R.id.tv_realname);
            tv_signature = (TextView) view.findViewById(R.id.tv_signature);
            tv_registered = (TextView) view.findViewById(R.id.tv_registered);
            tv_nickname = (TextView) view.findViewById(R.id.tv_nickname);
            all_item = (RelativeLayout) view.findViewById(R.id.all_item);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Callback that receives the adapter position of a tapped row.
     */
    public interface OnClickListener {

        public void onClickListener(int position);
    }
}
