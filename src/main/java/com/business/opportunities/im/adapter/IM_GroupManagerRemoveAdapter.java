/*
 * Lists group members who can be removed, each row showing an avatar, nickname and optional role
 * label. Avatars load the same way as in the other member lists: SVG paths through a MyApplication
 * cache or a background download drawn with Sharp, and all other paths through Glide. A tap passes
 * through NoFastClickListener to the registered OnClickListener with the row's position, and the
 * caller can then drop that row with removeonedata. No row is hidden in this list.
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

public class IM_GroupManagerRemoveAdapter extends RecyclerView.Adapter<IM_GroupManagerRemoveAdapter.ViewHolder> {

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
    public IM_GroupManagerRemoveAdapter(Context mContext) {
        this.context = mContext;
        // 获取打气筒对象
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so attributes on the row root that need a parent are not
        // applied.
        View view = getInflater().inflate(R.layout.item_im_managerremove, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public List<UserInfo> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list by reference, so removeonedata and addDatas change the caller's list
     * too.
     */
    public void setDatas(List<UserInfo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<UserInfo> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 删除单个元素
     * @param position
     */
    public void removeonedata(int position) {
        // Removing by index shifts later rows down by one. The full refresh rebinds every row, so
        // each listener captures its new position; for example, after removing index 2 from five
        // rows, the old row 3 binds as row 2. An index outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        this.datas.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // hd is a path relative to the domain stored under SP_ALLDOMAIN, and each branch below
        // puts that domain in front of it.
        String hurl = datas.get(position).getExtra("hd");
        if (hurl != null && !hurl.equals("") && hurl.contains("svg")) {
            // A non-null cache entry under the full URL means the SVG text was already fetched, so
            // it is drawn without a download.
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
        // The role label is hidden for a null or "1" ut, shows the first label for "2", and shows
        // the second label for any other value.
        if (datas.get(position).getExtra("ut") == null) {
            holder.tv_nickname.setVisibility(View.GONE);
        } else if (datas.get(position).getExtra("ut").equals("1")) {
            holder.tv_nickname.setVisibility(View.GONE);
        } else if (datas.get(position).getExtra("ut").equals("2")) {
            holder.tv_nickname.setVisibility(View.VISIBLE);
            holder.tv_nickname.setText("老师");
        } else {
            holder.tv_nickname.setVisibility(View.VISIBLE);
            holder.tv_nickname.setText("管理员");
        }

        // The listener captures this bind's position, which stays correct after removals because
        // removeonedata rebinds all rows.
        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                onClickListener.onClickListener(position);
            }
        });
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
        RelativeLayout all_item;
        RoundImageView riv_avatar;
        TextView tv_realname;
        TextView tv_nickname;
        TextView tv_remove;

        public ViewHolder(View itemView) {
            super(itemView);
            all_item = itemView.findViewById(R.id.all_item);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_realname = itemView.findViewById(R.id.tv_realname);
            tv_nickname = itemView.findViewById(R.id.tv_nickname);
            tv_remove = itemView.findViewById(R.id.tv_remove);

        }
    }

    /**
     * Fetches on a separate thread, because Android rejects network I/O on the main thread.
     */
    private void getdownloadsvgstr(final String svgpath, final RoundImageView mImageView) {
        Runnable putDatarun = new Runnable() {
            @Override
            public void run() {
                try {
                    String jsonString = getFromUrl(svgpath);
                    MyApplication.getInstance();
                    // Cached before drawing, so the next bind of this URL skips the download even
                    // if this draw lands on a reused view.
                    MyApplication.putData(svgpath, jsonString);

                    // Posted to the main thread; may draw into a view since reused by another
                    // row.
                    final Sharp sharp = Sharp.loadString(jsonString);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            sharp.into(mImageView);
                        }
                    });
                } catch (Exception e) {
                    // Any failure, whether in the network fetch or the SVG parse, is only logged,
                    // and the avatar stays as it was.
                    e.printStackTrace();
                    Log.i("Avatar", "我的叠加头像下载: " + e.getMessage());
                }
            }
        };
        Thread thread3 = new Thread(putDatarun);
        thread3.start();

    }

    /**
     * Joins the response lines with "\n", adding one after the last line, and decodes them with
     * the platform default charset. An HTTP error status makes getInputStream throw.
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
}
