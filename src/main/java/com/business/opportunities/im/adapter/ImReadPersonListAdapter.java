package com.business.opportunities.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.customview.NoFastClickListener;
import com.business.opportunities.customview.RoundImageView;
import com.business.opportunities.entity.UnReadUserBean;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Row list for people who have read a message. Each row shows an avatar and a real name, and a row
 * tap reports its index through OnClickListener.
 */
public class ImReadPersonListAdapter extends RecyclerView.Adapter<ImReadPersonListAdapter.ViewHolder> {
    private  Context context;
    protected List<UnReadUserBean> datas = new ArrayList<>();
    private LayoutInflater inflater;
    public void setSearchtextstr(String searchtextstr) {
        this.searchtextstr = searchtextstr;
    }
    private String searchtextstr;
    public class ViewHolder extends Baseviewholder {
        RelativeLayout all_item;
        RoundImageView  riv_avatar;
        TextView tv_realname;
        TextView tv_signature;
        TextView tv_nickname;


        public ViewHolder(View itemView ) {
            super(itemView);
    all_item = itemView.findViewById(R.id.all_item);
            riv_avatar = itemView.findViewById(R.id.riv_avatar);
            tv_realname = itemView.findViewById(R.id.tv_realname);
            tv_signature = itemView.findViewById(R.id.tv_signature);
            tv_nickname = itemView.findViewById(R.id.tv_nickname);
        }
    }
    public ImReadPersonListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View itemView = getInflater().inflate(R.layout.item_imreadperson,null);
        return new ViewHolder(itemView);
    }
    public List<UnReadUserBean> getDatas() {
        return datas;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list show up after the
     * next notify.
     */
    public void setDatas(List<UnReadUserBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    /**
     * Appends in place to the current list, which is the caller's own list once setDatas has run.
     */
    public void addDatas(List<UnReadUserBean> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        String headPortrait = datas.get(position).getHeadPortrait();

        GlideUtils.loadHeaderIcon(context, headPortrait, holder.riv_avatar);
        holder.tv_realname.setText(datas.get(position).getRealName());
        // Set on every bind because rows are recycled, so the nickname stays hidden in this list.
        holder.tv_nickname.setVisibility(View.GONE);
        holder.all_item.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                // The position is the one captured at bind time.
                onClickListener.onClickListener(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is drawn.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }
    public interface OnClickListener{
        void onClickListener(int postion);
    }
    private OnClickListener onClickListener;

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);


        }


    }        public String getFromUrl(String strUrl) throws Exception {
        // This is a blocking network read, so on Android it must run off the main thread. Each
        // line gets a "\n", so the body "a\r\nb" returns "a\nb\n".
        URL url = new URL(strUrl);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        InputStream inputStream = connection.getInputStream();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuilder response = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            response.append(line).append("\n");
        }
        return response.toString();
    }
}
