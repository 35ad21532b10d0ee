/*
 * RecyclerView adapter that lists IM contacts (UserInfo) as item_imfriendlist rows, reading avatar
 * path and role from the user's "hd" and "ut" extras and marking the signed-in user's own row. An
 * SVG avatar is first looked up in the MyApplication cache and drawn straight away when present;
 * otherwise a background thread downloads it, caches it and posts the Sharp rendering back to the
 * UI thread. The avatarUrls map records the latest URL bound to each avatar view, and that record
 * decides whether a finished download may still be drawn. Taps pass through NoFastClickListener to
 * the listener set by setOnClickListener.
 */
package com.business.opportunities.employees.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.model.UserInfo;

import com.business.opportunities.R;
import com.business.opportunities.employees.constant.AppConstant;
import com.business.opportunities.employees.utils.GlideUtils;
import com.business.opportunities.employees.widget.NoFastClickListener;
import com.business.opportunities.employees.widget.RoundImageView;
import com.business.opportunities.myapplication.MyApplication;
import com.pixplicity.sharp.Sharp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类名：ImFriendListAdapter
 */
public class ImFriendListAdapter extends RecyclerView.Adapter<ImFriendListAdapter.ViewHolder> {
    /**
     * Contact rows; setDatas replaces the list reference and addDatas appends to the current list,
     * both followed by notifyDataSetChanged.
     */
    protected List<UserInfo> datas = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private OnClickListener onClickListener;
    private String searchtextstr;
    /**
     * Signed-in user used to label their own row; set it before data is bound, since rows bound
     * earlier keep the plain nickname until rebound.
     */
    private UserInfo myuserinfo;
    /**
     * Latest avatar URL per avatar view, written in onBindViewHolder and read in posted runnables,
     * so both accesses happen on the UI thread; there is one entry per holder view.
     */
    private final Map<RoundImageView, String> avatarUrls = new HashMap<>();

    public void setSearchtextstr(String searchtextstr) {
        this.searchtextstr = searchtextstr;
    }

    public ImFriendListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ImFriendListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_imfriendlist, null);
        ViewHolder viewholder = new ViewHolder(view);
        return viewholder;
    }


    public List<UserInfo> getDatas() {
        return datas;
    }

    public void setDatas(List<UserInfo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<UserInfo> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setMyuserinfo(UserInfo myuserinfo) {
        this.myuserinfo = myuserinfo;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


        // The "hd" extra holds the relative avatar path; the map entry is written before the null
        // check, so a null path records the base URL followed by "null".
        String str = datas.get(position).getExtra("hd");
        avatarUrls.put(holder.riv_avatar, AppConstant.BASE_URL + str);
        // Users without an "hd" extra have the whole row hidden, though they still count in
        // getItemCount.
        if (str != null){
            if (!str.equals("")&&str.contains("svg")){

                MyApplication.getInstance();
                // A cached SVG string for the same URL is drawn immediately with no network round
                // trip; only a cache miss starts a download.
                if (MyApplication.getDate(false,AppConstant.BASE_URL+str)!=null){
                    MyApplication.getInstance();
                    Sharp.loadString((String) MyApplication.getDate(false,AppConstant.BASE_URL+str)).into(holder.riv_avatar);
                }else {
                    getdownloadsvgstr(AppConstant.BASE_URL+str, holder.riv_avatar);
                }

            }else {
                // Non-SVG avatars go through Glide with the default portrait as the error image.
                GlideUtils.load(context, AppConstant.BASE_URL + str).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
            }
            holder.all_item.setVisibility(View.VISIBLE);
        }else {
            holder.all_item.setVisibility(View.GONE);
        }

        // "ut" is compared as a string: "1" hides the role label, "2" shows 老师 and any other value
        // shows 管理员; when "ut" is absent the label keeps the state left by this holder's previous
        // row.
        if (datas.get(position).getExtra("ut") != null){
            if (datas.get(position).getExtra("ut").equals("1")){
                holder.tv_nickname.setVisibility(View.GONE);
            }else if (datas.get(position).getExtra("ut").equals("2")){
                holder.tv_nickname.setVisibility(View.VISIBLE);
                holder.tv_nickname.setText("老师");
            }else {
                holder.tv_nickname.setVisibility(View.VISIBLE);
                holder.tv_nickname.setText("管理员");
            }
        }

        if (myuserinfo!=null){
            // User IDs are compared as primitive values; a match shows the nickname wrapped as
            // 我(nickname), e.g. nickname Li becomes 我(Li).
            if (datas.get(position).getUserID() == myuserinfo.getUserID()){
                holder.tv_realname.setText("我("+datas.get(position).getNickname()+")");
            }else {
                holder.tv_realname.setText(datas.get(position).getNickname());
            }
        }else {
            holder.tv_realname.setText(datas.get(position).getNickname());
        }
        // The position captured at bind time is passed to onClickListener from onSingleClick; a
        // listener must be set before rows are tapped.
        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                onClickListener.onClickListener(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Null or empty data gives 0 rows.
        int result = 0;
        if (datas != null && datas.size() > 0) {
            result = datas.size();
        }
        return result;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }


    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Starts a new thread per download; the SVG text is cached in MyApplication under its URL even
     * if the view has been rebound by the time it arrives.
     */
    private void getdownloadsvgstr(String svgpath, RoundImageView mImageView){
        Runnable networkTask =new Runnable() {
            @Override
            public void run() {

                try {
                    final String s = getFromUrl(svgpath);
                    MyApplication.getInstance();
                    MyApplication.putData(svgpath,s);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Draws only if avatarUrls still maps this view to the downloaded URL;
                            // e.g. if the view was rebound from URL A to URL B, A's result is
                            // skipped, and a parse or render error from Sharp is caught and
                            // logged.
                            if (svgpath.equals(avatarUrls.get(mImageView))) {
                                try {
                                    Sharp.loadString(s).into(mImageView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.i("周","我的叠加头像下载: "+e.getMessage());
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    // Download or caching failures are logged, leaving the view's current image
                    // unchanged.
                    e.printStackTrace();
                    Log.i("周","我的叠加头像下载: "+e.getMessage());
                }
            }
        };
        new Thread(networkTask).start();
    }

    /**
     * Reads the full response in the default charset, appending "\n" after every line, so "p\r\nq"
     * returns "p\nq\n"; any connection or read exception is thrown to the caller.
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
     * Looks up the row's views once per holder from item_imfriendlist.
     */
    public class ViewHolder extends Baseviewholder {
        RoundImageView riv_avatar;
        TextView tv_realname, tv_signature,tv_nickname;
        RelativeLayout all_item;

        public ViewHolder(View view) {
            super(view);
            riv_avatar = (RoundImageView) view.findViewById(R.id.riv_avatar);
            tv_realname = (TextView) view.findViewById(R.id.tv_realname);
            tv_signature = (TextView) view.findViewById(R.id.tv_signature);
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
     * Receives the adapter position of a tapped contact row.
     */
    public interface OnClickListener {

        public void onClickListener(int position);
    }
}
