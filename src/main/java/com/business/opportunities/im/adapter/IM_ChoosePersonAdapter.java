/*
 * Lists JPush UserInfo users for selection, with an avatar, nickname, role label and selection
 * circle per row; taps are reported by position. Selection flags live in booleanchoose, parallel
 * to datas, and addDatas appends unselected flags to keep the lengths equal. Avatar paths come
 * from each user's "hd" extra, prefixed with the stored domain. SVG avatars are first looked up
 * through MyApplication.getDate by full URL and drawn with Sharp at once; on a miss they are
 * fetched on a new thread that hands the text to MyApplication.putData. Other images go to Glide.
 */
package com.business.opportunities.im.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.pixplicity.sharp.Sharp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class IM_ChoosePersonAdapter extends RecyclerView.Adapter<IM_ChoosePersonAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * A row's position indexes both this list and booleanchoose, so setDatas needs at least as
     * many flags as users.
     */
    protected List<UserInfo> datas = new ArrayList<>();
    protected List<Boolean> booleanchoose = new ArrayList<>();
    private String searchtextstr;

    public void setSearchtextstr(String str){
        this.searchtextstr = str;
    }

    private OnClickListener onClickListener;

    public IM_ChoosePersonAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup p1, int p2) {
        View view = getInflater().inflate(R.layout.item_im_chooseperson, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public List<UserInfo> getDatas() {
        return datas;
    }

    /**
     * Both lists are kept as given rather than copied, so the caller can flip flags in its own
     * list and refresh.
     */
    public void setDatas(List<UserInfo> datas, List<Boolean> booleanchoose) {
        this.datas = datas;
        this.booleanchoose = booleanchoose;
        notifyDataSetChanged();
    }

    /**
     * Adds users with an unselected flag each, so booleanchoose stays as long as datas.
     */
    public void addDatas(List<UserInfo> datas) {
        this.datas.addAll(datas);
        for (int i = 0; i < datas.size(); i++) {
            this.booleanchoose.add(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The "hd" extra holds a path relative to the stored domain and may be null; concatenation
        // below then yields the domain followed by "null".
        String head_portrait = datas.get(position).getExtra("hd");
        // The tag carries the full URL, the same string used as the getDate key and as the
        // download target, so the download thread can compare against it.
        holder.riv_avatar.setTag(R.id.riv_avatar, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + head_portrait);
        // The svg test looks only at the relative path, while IM_AddPersonAdapter tests the full
        // URL.
        if(head_portrait != null && !head_portrait.equals("") && head_portrait.contains("svg")){
            // A non-null result from getDate is treated as SVG text for this URL and drawn
            // synchronously on the main thread; null counts as a miss.
            String allstr = ((String) MyApplication.getDate(false,MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + head_portrait));
            if(allstr != null){
                String resultsvgcodestr = (String) MyApplication.getDate(false, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + head_portrait);
                Sharp.loadString(resultsvgcodestr).into(holder.riv_avatar);
            }else{
                //获取svgcode字符串并解析
                String svgpath = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + head_portrait;
                // On a miss, the download thread passes the text to putData under this same URL,
                // the key getDate is queried with above.
                getdownloadsvgstr(svgpath,holder.riv_avatar);
            }
        }else{
            // Non-SVG paths, including null or empty ones, go to Glide with the full URL; a failed
            // load shows default_portrait_icon.
            GlideUtils.load(context,MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + head_portrait).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
        }
        holder.tv_realname.setText(datas.get(position).getNickname());
        //显示用户类型
        if(datas.get(position).getExtra("ut") != null){
            if(datas.get(position).getExtra("ut").equals("1")){
                holder.tv_nickname.setVisibility(View.GONE);
            }else if(datas.get(position).getExtra("ut").equals("2")){
                holder.tv_nickname.setVisibility(View.VISIBLE);
                holder.tv_nickname.setText("老师");
            }else{
                holder.tv_nickname.setVisibility(View.VISIBLE);
                holder.tv_nickname.setText("管理员");
            }
        }else{
            holder.tv_nickname.setVisibility(View.GONE);
        }

        // The flag at this position picks the circle: blue for true, empty for false.
        if(booleanchoose.get(position)){
            holder.iv_choosestate.setImageResource(R.drawable.ic_im_circle_blue);
        }else{
            holder.iv_choosestate.setImageResource(R.drawable.ic_im_circle_no);
        }

        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Toggling the flag is left to the listener, which must be set before any tap
                // because it is called without a null check.
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    /**
     * BaseViewHolder
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        ImageView iv_choosestate;
        RoundImageView riv_avatar;
        TextView tv_realname;
        TextView tv_signature;
        TextView tv_nickname;
        public ViewHolder(View view) {
            super(view);
            all_item = view.findViewById(R.id.all_item);
            iv_choosestate = view.findViewById(R.id.iv_choosestate);
            riv_avatar = view.findViewById(R.id.riv_avatar);
            tv_realname = view.findViewById(R.id.tv_realname);
            tv_signature = view.findViewById(R.id.tv_signature);
            tv_nickname = view.findViewById(R.id.tv_nickname);
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public interface OnClickListener {
        void onClickListener(int position);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * 下载svg头像并显示
     */
    private void getdownloadsvgstr(final String svgpath, final RoundImageView mImageView){

        // Worker thread. The cached key is the full URL, matching the lookup in onBindViewHolder.
        // The drawing call is posted to the main thread, and skipped if the view was rebound to
        // another user's avatar.
        Runnable apkRunnable = new Runnable(){
            @Override
            public void run(){
                try{
                    String resultsvgcodestr = getFromUrl(svgpath);
                    MyApplication.getInstance();
                    MyApplication.putData(svgpath, resultsvgcodestr);
                    final Sharp sharp = Sharp.loadString(resultsvgcodestr);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (svgpath.equals(mImageView.getTag(R.id.riv_avatar))) {
                                sharp.into(mImageView);
                            }
                        }
                    });
                } catch (Exception e){
                    e.printStackTrace();
                    // Failures are printed and logged under the "Dev" tag. If the download itself
                    // throws, putData is never reached.
                    Log.i("Dev", "我的叠加头像下载: " + e.getMessage());
                }
            }};
        final Thread apkThread = new Thread(apkRunnable);
        apkThread.start();
    }

    /**
     * Works like IM_AddPersonAdapter.getFromUrl: the body is rebuilt line by line in the default
     * charset with "\n" after each line. HTTP error codes surface as exceptions from
     * getInputStream.
     */
    public String getFromUrl(String url) throws Exception {
        URL httpUrl = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) httpUrl.openConnection();
        InputStream inputStream = connection.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder sb = new StringBuilder();
        String line = null;
        while ((line = reader.readLine()) !=null) {
            sb.append(line).append("\n");
        }
        return sb.toString();
    }
}
