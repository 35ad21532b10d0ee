/*
 * Lists users, each with an avatar, a nickname, a signature, a role badge taken from the "ut"
 * extra, and a remove button that reports the row position. Avatars come from the "hd" extra
 * prefixed by the domain stored under AppConstant.SP_ALLDOMAIN. SVGs are drawn with Sharp from a
 * cache keyed by full URL, or fetched on a background thread by getdownloadsvgstr. Other images go
 * through GlideUtils. Each avatar view is tagged with its expected URL before loading, and a
 * finished download compares against that tag, so it only draws if the view still expects that
 * URL.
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

/**
 * 被浏览人员列表
 */

public class IM_LookPersonListAdapter extends RecyclerView.Adapter<IM_LookPersonListAdapter.ViewHolder> {

    /**
     * setDatas adopts the caller's list itself, so addDatas later appends into that same object.
     */
    protected List<UserInfo> datas = new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;

    private OnClickListener onClickListener;


    public IM_LookPersonListAdapter(Context context) {
        super();
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the item root's layout_* attributes are not resolved
        // against the RecyclerView.
        View view = getInflater().inflate(R.layout.item_lookpersonlist, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }



    public List<UserInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<UserInfo> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    public void addDatas(List<UserInfo> datas) {
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
    }




    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        String extra = datas.get(position).getExtra("hd");
        // The tag is written before choosing a branch, so a Glide row also replaces an older SVG
        // URL. That stops a still-running download for the previous user from drawing over this
        // one. A null extra produces a tag ending in the text "null".
        holder.riv_avatar.setTag(R.id.riv_avatar, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + extra);
        if (extra != null && !extra.equals("") && extra.contains("svg")) {
            // The cache key is the same full URL that getdownloadsvgstr stores with putData, so a
            // repeat bind skips the download.
            if (MyApplication.getDate(false, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + extra) != null) {
                Sharp.loadString((String) MyApplication.getDate(false, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + extra)).into(holder.riv_avatar);
            } else {
                getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + extra, holder.riv_avatar);
            }
        } else {
            GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + extra).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
        }

        // The nickname is shown in tv_realname, and tv_nickname is reused below for the role
        // badge.
        holder.tv_realname.setText(datas.get(position).getNickname());
        holder.tv_signature.setText(datas.get(position).getSignature());

        // A null "ut" hides the badge, as does "1". "2" shows one fixed label. Any other value,
        // for example "3", shows the second label.
        if (datas.get(position).getExtra("ut")!=null) {
            if (datas.get(position).getExtra("ut").equals("1")) {
                holder.tv_nickname.setVisibility(View.GONE);
            } else {
                if (datas.get(position).getExtra("ut").equals("2")) {
                    holder.tv_nickname.setVisibility(View.VISIBLE);
                    holder.tv_nickname.setText("老师");
                } else {
                    holder.tv_nickname.setVisibility(View.VISIBLE);
                    holder.tv_nickname.setText("管理员");
                }
            }
        }else {
            holder.tv_nickname.setVisibility(View.GONE);
        }

        // Reports the bind-time position. The adapter does not remove the row itself, so the
        // listener has to update the data and call setDatas.
        holder.iv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onRemoveClickListener(position);
            }
        });
    }
    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows, so onBindViewHolder never runs on an empty list.
        return datas!=null&&datas.size()>0?datas.size():0;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder{

        public Baseviewholder(View itemView) {
            super(itemView);
        }

    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_realname;
        TextView tv_signature;
        TextView tv_nickname;
        ImageView iv_remove;
        public ViewHolder(View itemView) {
            super(itemView);
            all_item = itemView.findViewById(R.id.all_item);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_realname = itemView.findViewById(R.id.tv_realname);
            tv_signature = itemView.findViewById(R.id.tv_signature);
            tv_nickname = itemView.findViewById(R.id.tv_nickname);
            iv_remove =itemView.findViewById(R.id.iv_remove);
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    // 单击事件的回调接口

    public interface OnClickListener {

        void onRemoveClickListener(int position);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    /**
     * Fetches the SVG text off the main thread, caches it by URL, then draws it on the main thread
     * unless the holder was rebound to another avatar. Errors are only logged.
     */
    private void getdownloadsvgstr(final String svgpath,final RoundImageView mImageView ){
        Runnable r = new Runnable(){

            @Override
            public void run() {
                try{
                    String result = getFromUrl(svgpath);
                    MyApplication.getInstance();
                    // The text is cached before parsing, so later binds of this URL take the cache
                    // path even if parsing throws.
                    MyApplication.putData(svgpath, result);
                    final Sharp sharp = Sharp.loadString(result);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The tag is an Object and svgpath is a String. A tag that was never
                            // set or has been replaced by another URL fails equals, and the
                            // drawing is dropped.
                            if (svgpath.equals(mImageView.getTag(R.id.riv_avatar))) {
                                sharp.into(mImageView);
                            }
                        }
                    });

                }catch(Exception e){
                    // Failures are only logged, and the view keeps its previous image.
                    e.printStackTrace();
                    Log.i("Lin", "我的叠加头像下载: "+e.getMessage());
                }
            }

        };
        new Thread(r).start();
    }
    /**
     * Blocking network read, so it must run off the main thread. Every line gets a trailing "\n",
     * so a body of lines "a" and "b" returns "a\nb\n".
     */
    public String getFromUrl(String httpUrl) throws Exception {
        String strLine = "";
        StringBuilder ResultString = new StringBuilder();
        URL realUrl = new URL(httpUrl);
        HttpURLConnection conn = (HttpURLConnection) realUrl.openConnection();
        InputStream is = conn.getInputStream();
        BufferedReader in = new BufferedReader(new InputStreamReader(is));
        while ((strLine = in.readLine()) != null) {
            ResultString.append(strLine);
            ResultString.append("\n");
        }
        return ResultString.toString();
    }

}
