/*
 * Shows a list of IM users as rows with an avatar, a role tag and a display name, and passes each
 * row tap to an outside listener by position. setDatas copies the users into a list the adapter
 * owns and rebinds every row. onBindViewHolder builds each avatar URL from a stored domain prefix
 * plus the user's "hd" extra. SVG avatars are drawn with Sharp, either from an app-wide cache
 * keyed by full URL or after a worker-thread download that fills that cache, and other avatars go
 * through GlideUtils. setMyuserinfo should be called before binding so the current user's row can
 * be labelled as self.
 */
package com.business.opportunities.im.adapter;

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

public class ImFriendListAdapter extends RecyclerView.Adapter<ImFriendListAdapter.ViewHolder> {

    /**
     * Current user; when set, the row with the same user ID is shown as 我(nickname).
     */
    private UserInfo myuserinfo;

    private String searchtextstr;

    public void setSearchtextstr(String searchtextstr) {
        this.searchtextstr = searchtextstr;
    }

    //子项单击事件
    public interface OnClickListener {
        public void onClickListener(int position);
    }

    private Context context;
    private LayoutInflater inflater;
    /**
     * Owned by the adapter: setDatas copies into it, so later changes to the caller's list do not
     * reach the rows.
     */
    protected List<UserInfo> datas = new ArrayList<>();
    private OnClickListener onClickListener;

    public ImFriendListAdapter(Context ctx) {
        context = ctx;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_imfriendlist, null);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    /*****************************
     * start 重复使用方法
     *****************/
    //获取数据集合
    public List<UserInfo> getDatas() {
        return datas;
    }

    //置入数据集合
    public void setDatas(List<UserInfo> datas) {
        // Clearing first and skipping null means setDatas(null) leaves an empty list, and
        // getItemCount then returns 0.
        this.datas.clear();
        if (datas != null) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public void addDatas(List<UserInfo> addlist) {
        // New users go after the current rows; notifyDataSetChanged rebinds every row, not just
        // the added ones.
        this.datas.addAll(addlist);
        notifyDataSetChanged();
    }

    public void setMyuserinfo(UserInfo myuserinfo) {
        this.myuserinfo = myuserinfo;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Relative avatar path. The stored SP_ALLDOMAIN prefix, which is empty when unset, is put
        // in front of it, so prefix P with path a/b.svg gives the URL Pa/b.svg.
        String henderstr = datas.get(position).getExtra("hd");

        //头像
        if (henderstr != null && !henderstr.equals("") && henderstr.contains("svg")) {
            // Any path containing "svg" is treated as vector text; a non-null cache entry for the
            // full URL is drawn at once, otherwise it is fetched in the background.
            if (MyApplication.getDate(false, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + henderstr) != null) {
                Sharp.loadString((String) MyApplication.getDate(false, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + henderstr)).into(holder.riv_avatar);
            } else {
                getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + henderstr, holder.riv_avatar);
            }
        } else {
            // Non-SVG paths load through Glide with no animation and fall back to the default
            // portrait if loading fails.
            GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + henderstr).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
        }

        //老师标识
        if (datas.get(position).getExtra("ut").equals("1")) {
            holder.tv_nickname.setVisibility(View.GONE);
        } else if (datas.get(position).getExtra("ut").equals("2")) {
            holder.tv_nickname.setVisibility(View.VISIBLE);
            holder.tv_nickname.setText("老师");
        } else {
            holder.tv_nickname.setVisibility(View.VISIBLE);
            holder.tv_nickname.setText("管理员");
        }
        //用户名
        if(myuserinfo!=null){
            if(datas.get(position).getUserID()==myuserinfo.getUserID()){
                holder.tv_realname.setText("我(" + datas.get(position).getNickname() + ")");
            }else{
                holder.tv_realname.setText(datas.get(position).getNickname());
            }
        }else{
            holder.tv_realname.setText(datas.get(position).getNickname());
        }

        //点击事件
        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // Reports the position captured when the row was bound; the listener must be set
                // with setOnClickListener first, as it is called without a null check.
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null or empty.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    /*****************************
     * start 重复使用方法
     *****************/

    public LayoutInflater getInflater() {
        return inflater;
    }

    public ImFriendListAdapter.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(ImFriendListAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }


    public class ViewHolder extends Baseviewholder {

        RelativeLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_realname;
        TextView tv_signature;
        TextView tv_nickname;

        public ViewHolder(View view) {
            super(view);
            all_item = (RelativeLayout) view.findViewById(R.id.all_item);
            riv_avatar = (RoundImageView) view.findViewById(R.id.riv_avatar);
            tv_realname = (TextView) view.findViewById(R.id.tv_realname);
            tv_signature = (TextView) view.findViewById(R.id.tv_signature);
            tv_nickname = (TextView) view.findViewById(R.id.tv_nickname);
        }
    }


    /**
     * Starts a new thread for each call. The thread fetches the SVG text, stores it in the app
     * cache under the full URL so later binds skip the download, and parses it off the main
     * thread.
     */
    private void getdownloadsvgstr(final String svgpath, final RoundImageView mImageView) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // run()在新的线程中运行
                try {
                    String svgstr = getFromUrl(svgpath);
                    MyApplication.putData(svgpath, svgstr);
                    final Sharp sharp = Sharp.loadString(svgstr);
                    // Drawing is posted to the view's thread because views may only be changed on
                    // the main thread.
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            sharp.into(mImageView);
                        }
                    });
                } catch (Exception e) {
                    // Any failure is only logged, and the view keeps whatever it showed before.
                    e.printStackTrace();
                    Log.i("李", "我的叠加头像下载: " + e.getMessage());
                }
            }
        };
        new Thread(runnable).start();
    }


    /**
     * Blocking HTTP GET that reads the body line by line and appends \n after each line, so two
     * lines "x" and "y" come back as "x\ny\n". It must run off the main thread.
     */
    public String getFromUrl(String address) throws Exception {

        URL url = new URL(address);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        InputStream inputStream = connection.getInputStream();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder response = new StringBuilder();
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            response.append(line);
            response.append("\n");
        }
        return response.toString();
    }

}
