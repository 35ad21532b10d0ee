/*
 * Lays out post images as grid cells in a RecyclerView and loads a "!medium" variant of each path
 * through Glide, prefixed with EasyHttp's base URL. Each cell's height is fixed to one third of
 * the screen width minus margins, computed once in the constructor. setDatas keeps the paths for
 * binding and also copies them into mImgPath. A tap passes that whole copied list, the tapped
 * position, its raw path and its ImageView to the listener.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.GlideUtils;
import com.business.opportunities.Util.PUtil;
import com.business.opportunities.customview.NoFastClickListener;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

public class DynamicPicAdapter extends RecyclerView.Adapter<DynamicPicAdapter.ViewHolder> {

    protected List<String> datas = new ArrayList<>();
    /**
     * Holds the same paths as datas, without the thumbnail suffix, typed as Object for the
     * listener's signature.
     */
    protected List<Object> mImgPath = new ArrayList<>();

    private Context context;

    //九宫格每张图片的宽
    private int dynamicpicwidth;

    /**
     * Example: on a 1080px-wide screen at density 3, 88dp is 264px, so each cell is (1080 - 264) /
     * 3 = 272px high; integer division drops any remainder.
     */
    public DynamicPicAdapter(Context context) {
        super();
        this.context = context;

        //屏幕宽度减去边距后三等分
        this.dynamicpicwidth = (PUtil.getScreenW(this.context) - PUtil.dip2px(this.context, 88f)) / 3;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_dynamicpic, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        // mImgPath is rebuilt from the new list each time this is called.
        this.datas = datas;
        //保存原图地址供大图查看
        mImgPath.clear();
        // Copies element by element into the adapter's own list, so later changes to the caller's
        // list show up in datas but not in mImgPath.
        for (String path : datas) {
            mImgPath.add(path);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final String paths = datas.get(position);
        // The height is the precomputed cell size while the width fills the cell; the 1.5dp side
        // margins and 3dp bottom margin form the gaps between images.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.dynamicpicwidth);
        //边距单位DP
        params.bottomMargin = PUtil.dip2px(this.context, 3f);
        params.leftMargin = PUtil.dip2px(this.context, 1.5f);
        params.rightMargin = PUtil.dip2px(this.context, 1.5f);
        holder.iv_dynamicpic.setLayoutParams(params);

        Log.i("DynamicPic", "我的多图url: " + EasyHttp.getBaseUrl() + changetothumbnailpic(paths));
        // The URL is the base URL plus the suffixed path. The same drawable serves as placeholder
        // and error image, and dontAnimate disables Glide's transition when the image appears.
        GlideUtils.load(
                this.context,
                EasyHttp.getBaseUrl() + changetothumbnailpic(paths))
                .dontAnimate()
                .placeholder(R.drawable.ic_dynamic_pic_error)
                .error(R.drawable.ic_dynamic_pic_error)
                .into(holder.iv_dynamicpic);

        // The listener is checked for null only at click time, and it receives the raw path rather
        // than the thumbnail URL.
        holder.iv_dynamicpic.setOnClickListener(new NoFastClickListener() {
            @Override
            protected void onSingleClick() {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.OnLittkeItemClick(position,paths,holder.iv_dynamicpic,mImgPath);
                }
            }
        });
    }

    OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void OnLittkeItemClick(int position, String paths,ImageView imageView,List<Object> mImgPath);
    }

    @Override
    public int getItemCount() {
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_dynamicpic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.iv_dynamicpic = itemView.findViewById(R.id.iv_dynamicpic);
        }
    }

    /**
     * Inserts "!medium" before the last dot, so "upload/a.jpg" becomes "upload/a!medium.jpg". A
     * null or empty path, or one with no dot, is returned as given.
     */
    private String changetothumbnailpic(String paths) {
        if (!TextUtils.isEmpty(paths) && paths.contains(".")) {
            int index = paths.lastIndexOf(".");
            String tpaths = paths.substring(0, index) + "!medium" + paths.substring(index, paths.length());
            return tpaths;
        } else {
            return paths;
        }
    }
}
