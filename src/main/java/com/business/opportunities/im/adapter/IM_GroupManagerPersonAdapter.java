/*
 * Lists group members, each row showing an avatar, nickname, signature and an optional role label;
 * the signed-in user's row is hidden, matched by user id. Avatar paths that contain "svg" are
 * drawn with Sharp, either from text cached in MyApplication or from text fetched on a new thread
 * by getdownloadsvgstr; all other paths go to Glide. Each tap goes straight to the registered
 * OnClickListener with the bound position through a plain View.OnClickListener, so every rapid
 * repeat tap reaches it.
 */
package com.business.opportunities.im.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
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

public class IM_GroupManagerPersonAdapter extends RecyclerView.Adapter<IM_GroupManagerPersonAdapter.ViewHolder> {
    /**
     * 数据源
     */
    protected List<UserInfo> datas = new ArrayList<>();

    /**
     * 点击事件的监听器
     */
    private OnClickListener onClickListener;

    /**
     * 上下文对象
     **/
    private Context context;
    /**
     * 打气筒对象
     **/
    private LayoutInflater inflater;

    /**
     * 构造函数
     */
    public IM_GroupManagerPersonAdapter(Context mContext) {
        this.context = mContext;

        // 获取打气筒对象
        inflater = LayoutInflater.from(mContext);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so attributes on the row root that need a parent are not
        // applied.
        View view = getInflater().inflate(R.layout.item_groupmanagerperson, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public List<UserInfo> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list by reference, so the caller's later edits appear at the next bind.
     */
    public void setDatas(List<UserInfo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list held now, which after setDatas is the caller's own list.
     */
    public void addDatas(List<UserInfo> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // hd is a path relative to the domain stored under SP_ALLDOMAIN, and each branch below
        // puts that domain in front of it.
        String hurl = datas.get(position).getExtra("hd");
        // Paths that contain "svg" go to Sharp; all other paths go to Glide, which falls back to
        // the default portrait if the load fails.
        if (hurl != null && !hurl.equals("") && hurl.contains("svg")) {
            // A non-null cache entry under the full URL holds SVG text that getdownloadsvgstr
            // stored earlier, so the avatar is drawn without downloading.
            if (MyApplication.getDate(false, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + hurl) != null) {
                Sharp.loadString((String) MyApplication.getDate(false, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + hurl)).into(holder.riv_avatar);
            } else {
                getdownloadsvgstr(MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + hurl, holder.riv_avatar);
            }
        } else {
            GlideUtils.load(context, MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + hurl)
                    .dontAnimate()
                    .error(R.drawable.default_portrait_icon)
                    .into(holder.riv_avatar);
        }

        holder.tv_realname.setText(datas.get(position).getNickname());
        holder.tv_signature.setText(datas.get(position).getSignature());

        // ut chooses the role label: null or "1" hides it, "2" shows the first label, and any
        // other value shows the second.
        if (datas.get(position).getExtra("ut") != null) {
            if (datas.get(position).getExtra("ut").equals("1")) {
                holder.tv_nickname.setVisibility(View.GONE);
            } else if (datas.get(position).getExtra("ut").equals("2")) {
                holder.tv_nickname.setVisibility(View.VISIBLE);
                holder.tv_nickname.setText("老师");
            } else {
                holder.tv_nickname.setVisibility(View.VISIBLE);
                holder.tv_nickname.setText("管理员");
            }
        } else {
            holder.tv_nickname.setVisibility(View.GONE);
        }

        // Matches the signed-in user by user id here; the picking list matches by user name. The
        // hidden row still counts in getItemCount.
        if (datas.get(position).getUserID()== JMessageClient.getMyInfo().getUserID()) {
            holder.all_item.setVisibility(View.GONE);
        }else{
            holder.all_item.setVisibility(View.VISIBLE);
        }

        // Each bind sets a fresh listener that captures this bind's position, so a recycled row
        // reports its current index.
        holder.all_item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onClickListener.onClickListener(position);
            }
        });
    }

    /**
     * Downloads on a separate thread, because Android rejects network I/O on the main thread; each
     * call starts a new thread.
     */
    private void getdownloadsvgstr(final String svgpath, final RoundImageView mImageView) {
        Runnable putDatarun = new Runnable() {
            @Override
            public void run() {
                try {
                    String jsonString = getFromUrl(svgpath);
                    MyApplication.getInstance();
                    // Cached under the full URL before drawing, so later binds of this avatar take
                    // the cached branch.
                    MyApplication.putData(svgpath, jsonString);

                    // Parsing runs on the background thread, and only the draw is posted to the
                    // main thread, since views may only be changed there.
                    final Sharp sharp = Sharp.loadString(jsonString);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            sharp.into(mImageView);
                        }
                    });
                } catch (Exception e) {
                    // Any failure is only logged, and the avatar keeps its previous image.
                    e.printStackTrace();
                    Log.i("Avatar", "我的叠加头像下载: " + e.getMessage());
                }
            }
        };
        Thread thread3 = new Thread(putDatarun);
        thread3.start();

    }

    /**
     * Returns the body as lines joined by "\n", with a trailing "\n" after the last line, decoded
     * with the platform default charset. An HTTP error status makes getInputStream throw.
     */
    public String getFromUrl(String urlPath) throws Exception {
        URL url = new URL(urlPath);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        InputStream inputStream = conn.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

        StringBuilder stringBuilder = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            stringBuilder.append(line).append("\n");
        }
        return stringBuilder.toString();
    }

    @Override
    public int getItemCount() {
        // Returns 0 for both a null list and an empty one.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    /**
     * 返回打气筒对象
     */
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
     * 点击事件的监听器的接口
     */
    public interface OnClickListener {
        void onClickListener(int position);
    }

    /**
     * 基础的viewholder
     */
    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 列表项的viewholder
     */
    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_realname;
        TextView tv_signature;
        TextView tv_nickname;

        public ViewHolder(View itemView) {
            super(itemView);
            all_item = itemView.findViewById(R.id.all_item);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_realname = itemView.findViewById(R.id.tv_realname);
            tv_signature = itemView.findViewById(R.id.tv_signature);
            tv_nickname = itemView.findViewById(R.id.tv_nickname);
        }
    }
}
