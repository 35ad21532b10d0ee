/*
 * Lists sent broadcast messages, with one row per IM_LaunchMuchInfoEntity. Each row shows a send
 * time, the target classes parsed from a JSON array string, and one content body. The content JSON
 * is parsed into an IM_InfoContentEntity whose type selects which view is visible: 0 shows text, 1
 * an image and 2 a voice clip. For voice rows a throwaway MediaPlayer is prepared only to read the
 * clip length. Playback is left to the listener, which gets a fresh MediaPlayer, the URL and the
 * row's isplayaudio flag. changeOneReadState swaps in an updated entity so the play icon redraws,
 * and setOnClickListener must be called before the first tap.
 */
package com.business.opportunities.im.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.DateTimeUtils;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.entity.IM_ClassNameAndIdEntity;
import com.business.opportunities.entity.IM_InfoContentEntity;
import com.business.opportunities.entity.IM_LaunchMuchInfoEntity;
import com.business.opportunities.myapplication.MyApplication;
import com.business.opportunities.setting.AppConstant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 群发消息列表
 */

public class IM_LaunchMuchInfoListAdapter extends RecyclerView.Adapter<IM_LaunchMuchInfoListAdapter.ViewHolder> {

    /**
     * setDatas stores the caller's list itself, so later addDatas or changeOneReadState calls
     * modify that caller-owned list.
     */
    protected List<IM_LaunchMuchInfoEntity> datas = new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;

    private OnClickListener onClickListener;


    public IM_LaunchMuchInfoListAdapter(Context context) {
        super();
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the item's layout_* attributes take
        // effect.
        View view = getInflater().inflate(R.layout.item_im_launchmuchinfolist, parent,false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }




    public List<IM_LaunchMuchInfoEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<IM_LaunchMuchInfoEntity> datas) {
        this.datas = datas;
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the entity in place, so position must be within 0..size-1, or List.set throws
     * IndexOutOfBoundsException. It redraws every row, not just the changed one.
     */
    public void changeOneReadState(int position,IM_LaunchMuchInfoEntity data) {
        this.datas.set(position,data);
        this.notifyDataSetChanged();
    }

    public void addDatas(List<IM_LaunchMuchInfoEntity> datas) {
        this.datas.addAll(datas);
        this.notifyDataSetChanged();
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        if (datas==null||datas.size()<=0){
            return;
        }





        // getGmtCreate is divided by 1000 before formatting, so a stored value of 90000 reaches
        // convertTimeToFormat as 90.
        holder.tv_time.setText(DateTimeUtils.convertTimeToFormat(datas.get(position).getGmtCreate()/1000L));

        // Both an empty string and "[]" mean there are no target groups. The title and names are
        // cleared in that case.
        if (datas.get(position).getTargetGroups()!=null&&!datas.get(position).getTargetGroups().equals("")&&!datas.get(position).getTargetGroups().equals("[]")){

            // Gson turns the JSON array into class entries. For two classes named A and B, the
            // title starts with "2" and the names text becomes "A B " with a trailing space. A
            // malformed string makes fromJson throw, and the bind fails.
            List<IM_ClassNameAndIdEntity> classlist = new Gson().fromJson(datas.get(position).getTargetGroups(),new TypeToken<List<IM_ClassNameAndIdEntity>>(){}.getType());
            holder.tv_title.setText(classlist.size()+"个收信班级：");
            String classnames="";
            for (int i=0;i<classlist.size();i++){
                classnames=classnames+classlist.get(i).getClassname()+" ";
            }
            holder.tv_personlist.setText(classnames);
        }else{
            holder.tv_title.setText("");
            holder.tv_personlist.setText("");
        }

        // Uses the same empty and "[]" test as the target groups. When the content is absent, this
        // block does not change the visibility of the three content views.
        if (datas.get(position).getContent()!=null&&!datas.get(position).getContent().equals("")&&!datas.get(position).getContent().equals("[]")) {
            Log.i("Lin", "datas.get(position).getContent(): " + datas.get(position).getContent());
            // Only types 0, 1 and 2 are handled. Each handled branch shows exactly one of the
            // three content views and hides the other two.
            final IM_InfoContentEntity im_infoContentEntity = new Gson().fromJson(datas.get(position).getContent(), IM_InfoContentEntity.class);
            if (im_infoContentEntity.getType()==0) {
                holder.tv_content_text.setVisibility(View.VISIBLE);
                holder.tv_content_voice.setVisibility(View.GONE);
                holder.tv_content_pic.setVisibility(View.GONE);
                holder.tv_content_text.setText(im_infoContentEntity.getInfocontent());
            }else if (im_infoContentEntity.getType()==1) {
                holder.tv_content_text.setVisibility(View.GONE);
                holder.tv_content_voice.setVisibility(View.GONE);
                holder.tv_content_pic.setVisibility(View.VISIBLE);
                // The image path, like the audio path below, is relative and gets the stored
                // domain prepended.
                String tempurl = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "") + im_infoContentEntity.getInfocontent();
                GlideUtils.load(context, tempurl).dontAnimate().error(R.drawable.default_portrait_icon).into(holder.tv_content_pic);
            }else if (im_infoContentEntity.getType()==2) {
                holder.tv_content_text.setVisibility(View.GONE);
                holder.tv_content_voice.setVisibility(View.VISIBLE);
                holder.tv_content_pic.setVisibility(View.GONE);
                final String audiotempurl = MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "")+im_infoContentEntity.getInfocontent();
                // The player is prepared asynchronously only to read the duration. It is
                // released once preparation finishes or fails.
                final MediaPlayer player = new MediaPlayer();
                try {
                    player.setDataSource(audiotempurl);
                    player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // getDuration is in milliseconds and is truncated to whole seconds.
                            // For example, 75000 gives s=75 and "1:15''", and 5000 gives "00:5''".
                            // Seconds are not zero-padded, so 65000 gives "1:5''".
                            int duration = mp.getDuration();
                            // The position check stops a late preparation from writing the length
                            // into a holder that was recycled for another row. A duration of 0
                            // leaves the text unchanged.
                            if (duration!=0 && holder.getAdapterPosition()==position){
                                int s = duration/1000;
                                String timestr="";
                                if (s>59){
                                    timestr = (s/60) +":" + (s%60) + "''";
                                }else{
                                    timestr = "00:" + (s%60) + "''";
                                }
                                holder.tv_record_durling.setText(timestr);
                            }
                            mp.release();
                        }
                    });
                    player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what, int extra) {
                            mp.release();
                            // Returning true marks the error as handled, so MediaPlayer does not
                            // go on to call a completion listener.
                            return true;
                        }
                    });
                    player.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    // setDataSource failed, so no callback will ever release this player, and it
                    // is released here instead.
                    player.release();
                }
                // The flag is read from the entity. After changeOneReadState stores a new entity,
                // the rebind switches between the animated and static icon.
                if (datas.get(position).isIsplayaudio()) {
                    holder.iv_audio.setImageResource(R.drawable.gif_im_audio);
                }else{
                    holder.iv_audio.setImageResource(R.drawable.ic_record_play_3_new);
                }
                holder.tv_content_voice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new player is created on every tap and handed to the listener. The
                        // adapter keeps no reference to it, so stopping and releasing it is up to
                        // the listener.
                        final MediaPlayer hmediaPlayer = new MediaPlayer();
                        if (datas.get(position).isIsplayaudio()) {
                            onClickListener.onAudioClickListener(position,true,hmediaPlayer,audiotempurl);
                        }else{
                            onClickListener.onAudioClickListener(position,false,hmediaPlayer,audiotempurl);
                        }
                    }
                });
            }
            // This is attached for every non-empty content, including text and voice rows where
            // the picture view is hidden. The full URL is rebuilt from the domain at tap time.
            holder.tv_content_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onPicClickListener(position,MyApplication.getInstance().getPref().getString(AppConstant.SP_ALLDOMAIN, "")+ im_infoContentEntity.getInfocontent());
                }
            });
        }

        holder.all_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onitemClickListener(position);
            }
        });

        holder.tv_onemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onOneMoreClickListener(position);
            }
        });





    }


    @Override
    public int getItemCount() {
        // Matches the guard at the top of onBindViewHolder: a null or empty list yields zero rows.
        return datas!=null&&datas.size()>0?datas.size():0;
    }

    public class Baseviewholder extends RecyclerView.ViewHolder{

        public Baseviewholder(View itemView) {
            super(itemView);
        }

    }

    public class ViewHolder extends Baseviewholder {
        LinearLayout all_item;
        TextView tv_time;
        TextView tv_title;
        TextView tv_personlist;
        TextView tv_content_text;
        LinearLayout tv_content_voice;
        GifImageView iv_audio;
        TextView tv_record_durling;
        ImageView tv_content_pic;
        TextView tv_onemore;
        public ViewHolder(View itemView) {
            super(itemView);
            all_item = itemView.findViewById(R.id.all_item);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_personlist = itemView.findViewById(R.id.tv_personlist);
            tv_content_text = itemView.findViewById(R.id.tv_content_text);
            tv_content_voice = itemView.findViewById(R.id.tv_content_voice);
            iv_audio=itemView.findViewById(R.id.iv_audio);
            tv_record_durling = itemView.findViewById(R.id.tv_record_durling);
            tv_content_pic = itemView.findViewById(R.id.tv_content_pic);
            tv_onemore = itemView.findViewById(R.id.tv_onemore);
        }
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    // 单击事件的回调接口

    public interface OnClickListener {

        void onitemClickListener(int position);

        void onOneMoreClickListener(int Position);

        void onPicClickListener(int Position,String picurl);

        /**
         * isplaying carries the entity's isplayaudio value at tap time, and mediaPlayer is an
         * unprepared instance the listener owns.
         */
        void onAudioClickListener(int position,boolean isplaying,MediaPlayer mediaPlayer,String url);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


}
