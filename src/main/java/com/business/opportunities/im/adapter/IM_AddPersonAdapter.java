/*
 * Shows friend-request entries, each with an avatar, a name, a reason line and an action label,
 * and reports taps on the label by position through OnClickListener. The screen fills the list
 * with setDatas or addDatas. onBindViewHolder builds each avatar URL from the stored domain
 * preference plus the entry's path. URLs containing "svg" are fetched as text on a new thread and
 * drawn with Sharp; all others go to Glide. The avatar view's tag holds the URL it should show,
 * and the SVG thread checks it before drawing.
 */
package com.business.opportunities.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.entity.IM_FriendAddEntity;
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

public class IM_AddPersonAdapter extends RecyclerView.Adapter<IM_AddPersonAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts as an empty list, so addDatas works before any setDatas. setDatas keeps the caller's
     * list itself rather than a copy, and later appends go into that list.
     */
    protected List<IM_FriendAddEntity.DataBean.ListBean> datas = new ArrayList<>();
    private OnClickListener onClickListener;
    private String searchtextstr;

    public void setSearchtextstr(String str){
        this.searchtextstr = str;
    }

    public IM_AddPersonAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup p1, int p2) {
        View view = getInflater().inflate(R.layout.item_im_addperson, p1, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public List<IM_FriendAddEntity.DataBean.ListBean> getDatas() {
        return datas;
    }

    public void setDatas(List<IM_FriendAddEntity.DataBean.ListBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<IM_FriendAddEntity.DataBean.ListBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        String head_portrait = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + datas.get(position).getHeadPortrait();
        // The full URL is stored on the view under the riv_avatar id. After its download, the SVG
        // thread uses it to tell whether this recycled view still belongs to the same avatar.
        holder.riv_avatar.setTag(R.id.riv_avatar, head_portrait);
        // This is a plain substring test on the whole URL, so "svg" anywhere in it picks the Sharp
        // path.
        if(head_portrait != null && !head_portrait.equals("") && head_portrait.contains("svg")){
            getdownloadsvgstr(head_portrait,holder.riv_avatar);
        }else{
            // If the load fails, Glide shows default_portrait_icon; dontAnimate drops the
            // transition.
            GlideUtils.load(context,head_portrait).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.riv_avatar);
        }
        holder.tv_realname.setText(datas.get(position).getRealName());
        holder.tv_role.setText(datas.get(position).getReason());

        // A dealresult of 0 shows "接受" on the button background. Any other value shows "已添加" and
        // clears the background with resource id 0.
        if(datas.get(position).getDealresult() == 0){
            holder.tv_add.setText("接受");
            holder.tv_add.setBackgroundResource(R.drawable.bg_addperson_btn);
        }else{
            holder.tv_add.setText("已添加");
            holder.tv_add.setBackgroundResource(0);
        }
        // The tap passes the position captured at bind time to onClickListener, which must be set
        // before any tap because it is called without a null check.
        holder.tv_add.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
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
        RoundImageView riv_avatar;
        TextView tv_realname;
        TextView tv_role;
        TextView tv_add;

        public ViewHolder(View view) {
            super(view);
            all_item = view.findViewById(R.id.all_item);
            riv_avatar = view.findViewById(R.id.riv_avatar);
            tv_realname = view.findViewById(R.id.tv_realname);
            tv_role = view.findViewById(R.id.tv_role);
            tv_add = view.findViewById(R.id.tv_add);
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

        // Runs the download off the main thread. The Sharp call is then posted to the view's main
        // thread and skipped if the holder has since been bound to another avatar.
        Runnable apkRunnable = new Runnable(){
            @Override
            public void run(){
                try{
                    String resultsvgcodestr = getFromUrl(svgpath);
                    MyApplication.getInstance();
                    // The text goes to MyApplication.putData keyed by the full URL, the same key
                    // IM_ChoosePersonAdapter queries with getDate. This adapter downloads on every
                    // SVG bind.
                    MyApplication.putData(svgpath, resultsvgcodestr);
                    // Parsing runs here on the worker thread; only the drawing is posted to the
                    // view.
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
                    // A failed download or parse is only printed, and the view keeps whatever it
                    // showed before.
                    e.printStackTrace();
                }
            }};
        final Thread apkThread = new Thread(apkRunnable);
        apkThread.start();
    }

    /**
     * Reads the whole body line by line in the platform default charset and puts "\n" after each
     * line, so "a\r\nb" comes back as "a\nb\n". HTTP error status codes surface as exceptions from
     * getInputStream, which the caller's catch absorbs.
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
