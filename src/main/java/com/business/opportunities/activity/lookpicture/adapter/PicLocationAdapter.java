/*
 * Lists AMap points of interest for choosing a picture's location, showing each item's title and
 * snippet. A point with an empty id is shown as the fixed no-location label with its address line
 * hidden. A row tap calls the listener with the item and a flag that is true only for the first
 * row. setDatas swaps in a new list and redraws, while addDatas appends and announces only the new
 * range.
 */
package com.business.opportunities.activity.lookpicture.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.business.opportunities.R;
import com.business.opportunities.databinding.ItemPicLocationBinding;

import java.util.ArrayList;
import java.util.List;

public class PicLocationAdapter extends RecyclerView.Adapter<PicLocationAdapter.ViewHolder> {
    /**
     * The points in display order; bind and click read items from this list by position.
     */
    protected List<PoiItem> datas = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private myOnItemClickListener myonitemclicklistener;


    public LayoutInflater getInflater() {
        return inflater;
    }

    public PicLocationAdapter(Context context) {
        this.context = context;

        inflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("onCreateViewHolder", "onCreateViewHolder: ");
        // Inflated against the parent without attaching, so the root's layout params from XML are applied.
        View itemView = inflater.inflate(R.layout.item_pic_location, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Log.d("onViewAttachedToWindow", holder.getPosition() + " ");
    }

    public List<PoiItem> getDatas() {
        return datas;
    }

    public void setDatas(List<PoiItem> datas) {
        // Keeps the given list itself and redraws every row.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void addDatas(List<PoiItem> datas) {
        this.datas.addAll(datas);
        // The inserted range starts at the old size, e.g. 10 existing plus 10 more notifies
        // positions 10 to 19.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            if (myonitemclicklistener!=null) {
                // The flag compares the position captured at bind time with 0, so it is true only
                // for the first row.
                if (position == 0) {
                    myonitemclicklistener.itemClickListener(datas.get(position),true);

                } else {
                    myonitemclicklistener.itemClickListener(datas.get(position),false);
                }
            }
            }


        });
       // An empty id marks the no-location entry; setting the address back to VISIBLE in the other
       // branch undoes this on recycled rows.
       if (TextUtils.isEmpty(datas.get(position).getPoiId())){
           holder.binding.tvLocationName.setText("不显示位置");
           holder.binding.tvLocationAddress.setVisibility(View.GONE);
       }else{
           holder.binding.tvLocationName.setText(datas.get(position).getTitle());
           holder.binding.tvLocationAddress.setText(datas.get(position).getSnippet());
           holder.binding.tvLocationAddress.setVisibility(View.VISIBLE);
       }

    }


    @Override
    public int getItemCount() {
        // A null or empty list gives no rows.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        } else {
            return 0;
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ViewHolder extends Baseviewholder {
        ItemPicLocationBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the generated data-binding class for the row layout, so views are reached
            // through binding.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface myOnItemClickListener {
        /**
         * The flag is true for the first row and false for any other row.
         */
        void itemClickListener( PoiItem poiItem,boolean pd);

    }
}
