/*
 * Lists users to pick for a group. Each row shows an avatar, a nickname, an optional role label
 * and a state icon taken from a parallel list of state codes. Avatar paths that contain "svg" are
 * drawn with Sharp, either from text cached in MyApplication or from a download on a new thread;
 * all other paths go to Glide. setDatas sets the users and their states together, and
 * setChooseOneData changes one state and redraws. A tap reaches the OnClickListener unless the
 * row's state is 2, and the signed-in user's own row is hidden.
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

import cn.jpush.im.android.api.JMessageClient;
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

public class IM_GroupManagerAddAdapter extends RecyclerView.Adapter<IM_GroupManagerAddAdapter.ViewHolder> {

    /**
     * 数据源
     */
    protected List<UserInfo> datas = new ArrayList<>();

    // 每项的勾选状态：1 已选中，2 不可选，其余为未选中
    protected List<Integer> choosetype = new ArrayList<>();

    private String searchtextstr;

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
    public IM_GroupManagerAddAdapter(Context mContext) {
        this.context = mContext;

        // 获取打气筒对象
        inflater = LayoutInflater.from(mContext);

    }

    public void setSearchtextstr(String searchtextstr) {
        this.searchtextstr = searchtextstr;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so attributes on the row root that need a parent are not
        // applied.
        View view = getInflater().inflate(R.layout.item_im_chooseperson, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public List<UserInfo> getDatas() {
        return datas;
    }

    /**
     * Both lists are kept by reference and must line up by index. choosetype needs at least as
     * many entries as datas, because every bind reads choosetype.get(position).
     */
    public void setDatas(List<UserInfo> datas, List<Integer> chooseType) {
        this.datas = datas;
        this.choosetype = chooseType;
        notifyDataSetChanged();
    }

    /**
     * Appends users but leaves choosetype unchanged, so the caller must add matching entries to
     * the list from getChooseDatas before these rows are bound.
     */
    public void addDatas(List<UserInfo> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Returns the live state list, so edits made through it take effect at the next bind.
     */
    public List<Integer> getChooseDatas() {
        return choosetype;
    }

    /**
     * Example: setChooseOneData(3, 1) turns row 3's icon blue. The call redraws the whole list,
     * not just that row.
     */
    public void setChooseOneData(int position, int newvalue) {
        choosetype.set(position, newvalue);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // hd holds a path relative to the domain stored under SP_ALLDOMAIN, and each branch below
        // puts that domain in front of it.
        String hurl = datas.get(position).getExtra("hd");
        // Paths that contain "svg" go to Sharp; all other paths go to Glide, which shows the
        // default portrait if the load fails.
        if (hurl != null && !hurl.equals("") && hurl.contains("svg")) {
            // A non-null entry under the full URL means getdownloadsvgstr already stored this SVG
            // text, so it is drawn at once with no download.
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

        // Matches the signed-in user by user name and hides that row, so users cannot pick
        // themselves. The hidden row still counts in getItemCount.
        if (datas.get(position).getUserName().equals(JMessageClient.getMyInfo().getUserName())) {
            holder.all_item.setVisibility(View.GONE);
        } else {
            holder.all_item.setVisibility(View.VISIBLE);
        }

        holder.tv_realname.setText(datas.get(position).getNickname());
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

        // State 1 draws the blue circle, 2 the gray one, and anything else the empty one; for
        // example, state 0 shows as not chosen.
        if (choosetype.get(position) == 1) {
            holder.iv_choosestate.setImageResource(R.drawable.ic_im_circle_blue);
        } else if (choosetype.get(position) == 2) {
            holder.iv_choosestate.setImageResource(R.drawable.ic_im_circle_gray);
        } else {
            holder.iv_choosestate.setImageResource(R.drawable.ic_im_circle_no);
        }

        // The state is read when the row is tapped, not when it was bound, so a setChooseOneData
        // call made after binding decides whether the tap goes through. State 2 ignores the tap.
        holder.all_item.setOnClickListener(new NoFastClickListener() {

            @Override
            protected void onSingleClick() {
                if (choosetype.get(position) == 1) {
                    onClickListener.onClickListener(position);
                } else if (choosetype.get(position) == 2) {

                } else {
                    onClickListener.onClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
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
        ImageView iv_choosestate;
        RoundImageView riv_avatar;
        TextView tv_realname;
        TextView tv_signature;
        TextView tv_nickname;

        public ViewHolder(View itemView) {
            super(itemView);
            all_item = itemView.findViewById(R.id.all_item);
            iv_choosestate = itemView.findViewById(R.id.iv_choosestate);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_realname = itemView.findViewById(R.id.tv_realname);
            tv_signature = itemView.findViewById(R.id.tv_signature);
            tv_nickname = itemView.findViewById(R.id.tv_nickname);

        }
    }

    /**
     * Runs the fetch on its own thread, because Android rejects network I/O on the main thread.
     * The text is cached under the full URL so that later binds of the same avatar skip the
     * download.
     */
    private void getdownloadsvgstr(final String svgpath, final RoundImageView mImageView) {
        Runnable putDatarun = new Runnable() {
            @Override
            public void run() {
                try {
                    String jsonString = getFromUrl(svgpath);
                    MyApplication.getInstance();
                    // Stored before drawing, so the next bind of any row with this URL takes the
                    // cached branch above.
                    MyApplication.putData(svgpath, jsonString);

                    // Posted to the main thread; draws into a view that may have been recycled
                    // for another row by then.
                    final Sharp sharp = Sharp.loadString(jsonString);
                    mImageView.post(new Runnable() {
                        @Override
                        public void run() {
                            sharp.into(mImageView);
                        }
                    });
                } catch (Exception e) {
                    // Every failure, from opening the URL to parsing the SVG, is only logged, and
                    // the avatar keeps whatever it showed before.
                    e.printStackTrace();
                    Log.i("Avatar", "我的叠加头像下载: " + e.getMessage());
                }
            }
        };
        Thread thread3 = new Thread(putDatarun);
        thread3.start();

    }

    /**
     * Reads the response body as lines in the platform default charset and adds "\n" after each
     * line. An HTTP error status makes getInputStream throw, and the caller catches that.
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
