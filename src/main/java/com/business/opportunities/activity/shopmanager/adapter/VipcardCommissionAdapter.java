/*
 * Builds a column of percentage inputs, one per entry, and collects what the user types into
 * editmap keyed by row position. dataType picks the source: 1 reads names from datas and starts
 * rows blank, while 2 reads names and saved scales from editdatas and seeds editmap with them.
 * Each bind swaps in a fresh pair of watchers: one clamps the field to 99, and the other mirrors
 * the text into editmap, which getEditInfo returns live. dataType should be set before data
 * arrives, since setDataType does not refresh the list and getItemCount returns 0 for any other
 * value.
 */
package com.business.opportunities.activity.shopmanager.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.Util.filter.SingleTextWatcher;
import com.business.opportunities.activity.shopmanager.bean.LevelEntity;
import com.business.opportunities.activity.shopmanager.bean.LevelScaleListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VipcardCommissionAdapter extends RecyclerView.Adapter<VipcardCommissionAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    protected List<LevelEntity.DataDTO> datas;
    protected List<LevelScaleListBean> editdatas;

    /**
     * Maps row position to entered text. "" means a blank field, a lone dot, or a zero scale in
     * mode 2. Keys are positions, not entry ids.
     */
    private Map<Integer, String> editmap;
    private myOnItemClickListener myonitemclicklistener;

    /**
     * 1 selects datas and 2 selects editdatas; any other value shows no rows.
     */
    private int dataType;

    public VipcardCommissionAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        editmap = new HashMap<>();
    }

    public void setDataType(int datatype) {
        this.dataType = datatype;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_vipcardcommission, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public List<LevelEntity.DataDTO> getDatas() {
        return datas;
    }

    public void setDatas(List<LevelEntity.DataDTO> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setEditdatas(List<LevelScaleListBean> datas) {
        this.editdatas = datas;
        notifyDataSetChanged();
    }

    public List<LevelScaleListBean> getEditdatas() {
        return editdatas;
    }

    /**
     * Appends to the list given to setDatas, so setDatas must have supplied a non-null list first.
     */
    public void addDatas(List<LevelEntity.DataDTO> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Same precondition as addDatas, applied to the list from setEditdatas.
     */
    public void addEditdatas(List<LevelScaleListBean> datas) {
        this.editdatas.addAll(datas);
        notifyDataSetChanged();
    }

    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Old watchers must come off before setText below; otherwise a recycled row's watchers
        // would fire on the new text and store it under the previous position's key.
        if (holder.capWatcher != null) {
            holder.et_level.removeTextChangedListener(holder.capWatcher);
        }
        if (holder.mapWatcher != null) {
            holder.et_level.removeTextChangedListener(holder.mapWatcher);
        }

        // In mode 1 the field shows only text typed for this row, and editmap gets no entry until
        // the user types.
        if (1 == dataType) {
            holder.tv_level.setText(datas.get(position).getLevelName()+"(%)");
            holder.et_level.setText(editmap.containsKey(position) ? editmap.get(position) : "");
        } else if (2 == dataType) {
            holder.tv_level.setText(editdatas.get(position).getLevelName()+"(%)");
            // A scale of 0 clears the field and stores "", so zero and blank read the same
            // to callers.
            if (editdatas.get(position).getScale() != 0) {
                // A scale of 15 shows "15" and stores "15". The text is set while no watcher is
                // attached, so editmap is written here directly.
                holder.et_level.setText(String.valueOf(editdatas.get(position).getScale()));
                editmap.put(position, String.valueOf(editdatas.get(position).getScale()));
            } else {
                holder.et_level.setText("");
                editmap.put(position, "");
            }
        }

        // Caps the entered percentage at 99
        SingleTextWatcher textWatcher = new SingleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString())) {
                    if (Double.parseDouble(s.toString()) > 99) {
                        holder.et_level.setText("99");
                    }
                }
            }
        };
        // The holder's previous watchers are removed at the start of each bind, so only the
        // current position is written.
        holder.et_level.addTextChangedListener(holder.capWatcher = textWatcher);
        holder.et_level.addTextChangedListener(holder.mapWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A blank field or a lone "." stores "" and skips parsing, since
                // Double.parseDouble would fail on them.
                if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString())) {
                    // Caps on its own as well, so a typed "150" is stored as "99" whatever text
                    // this call receives.
                    if (Double.parseDouble(s.toString()) > 99) {
                        editmap.put(position, "99");
                    } else {
                        editmap.put(position, s.toString());
                    }
                } else {
                    editmap.put(position, "");
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give 0, so binding never runs before the matching list is set.
        if (1 == dataType) {
            if (datas != null && datas.size() > 0) {
                return this.datas.size();
            } else {
                return 0;
            }
        } else if (2 == dataType) {
            if (editdatas != null && editdatas.size() > 0) {
                return this.editdatas.size();
            } else {
                return 0;
            }
        }

        return 0;
    }

    /**
     * Returns the live map, not a copy. Reading it after edits gives the latest text for each
     * position, clamped to 99.
     */
    public Map<Integer, String> getEditInfo() {
        return editmap;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public interface myOnItemClickListener {
        public void itemClickListener(View view, int pos);
    }


    public class ViewHolder extends Baseviewholder {

        TextView tv_level;
        EditText et_level;
        /**
         * The two watchers attached by the latest bind, kept so the next bind can detach them.
         */
        TextWatcher capWatcher;
        TextWatcher mapWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_level = (TextView) itemView.findViewById(R.id.tv_level);
            et_level = (EditText) itemView.findViewById(R.id.et_level);
        }
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View itemView) {
            super(itemView);
        }
    }
}
