/*
 * RecyclerView adapter that renders a list of FormBean rows, each drawn by a per-type FormAdapter
 * chosen by the row's type code. getItemViewType turns a row's type string into its hashCode, and
 * onCreateViewHolder looks that key up in the registry filled by register(). It then instantiates
 * the matching adapter by reflection and ties it to the holder, and onBindViewHolder hands each
 * bind to that holder's adapter. The row list is shared with the per-type adapters through the
 * holder, which call replace or remove and then refresh the whole list.
 */
package com.business.opportunities.activity.form.abs;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.activity.form.adapter.FormAudioDescribeAdapter;
import com.business.opportunities.activity.form.adapter.FormDateAdapter;
import com.business.opportunities.activity.form.adapter.FormDocAdapter;
import com.business.opportunities.activity.form.adapter.FormDocDescribeAdapter;
import com.business.opportunities.activity.form.adapter.FormImageDescribeAdapter;
import com.business.opportunities.activity.form.adapter.FormMobileAdapter;
import com.business.opportunities.activity.form.adapter.FormMultipleChoiceAdapter;
import com.business.opportunities.activity.form.adapter.FormNameAdapter;
import com.business.opportunities.activity.form.adapter.FormNumberAdapter;
import com.business.opportunities.activity.form.adapter.FormPicAdapter;
import com.business.opportunities.activity.form.adapter.FormProvinceAdapter;
import com.business.opportunities.activity.form.adapter.FormPullAdapter;
import com.business.opportunities.activity.form.adapter.FormRadioAdapter;
import com.business.opportunities.activity.form.adapter.FormSignNatureAdapter;
import com.business.opportunities.activity.form.adapter.FormStarAdapter;
import com.business.opportunities.activity.form.adapter.FormTextAdapter;
import com.business.opportunities.activity.form.adapter.FormTextDescribeAdapter;
import com.business.opportunities.activity.form.adapter.FormVideoDescribeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FormAdapterImpl extends RecyclerView.Adapter<FormViewHolder> {
    /**
     * Maps the hashCode of a type string to the FormAdapter class that draws it; registering the
     * same type again replaces the earlier class.
     */
    public HashMap<Integer, Class<? extends FormAdapter>> mFormAdapterHashMap = new HashMap<>();
    protected List<FormBean> mDatas = new ArrayList<>();
    /**
     * setData resets this to an array of nulls, one slot per row, and getFromAdapter returns it as
     * is.
     */
    public FormAdapter[] mFormAdapters = {};


    public FormAdapterImpl() {
        register();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the type string's hashCode, matching the keys register stores: for "02"
        // it is 48*31+50 = 1538, the key of FormTextAdapter. A null type throws here.
        return getData(position).getType().hashCode();
    }

    public void register(String type, Class<? extends FormAdapter> formAdapter) {
        mFormAdapterHashMap.put(type.hashCode(), formAdapter);
    }

    /**
     * Called from the constructor, so each instance knows these codes before its first holder is
     * created; call order does not matter since every code is its own key.
     */
    public void register() {
        register("02", FormTextAdapter.class);
        register("03", FormRadioAdapter.class);
        register("04", FormMultipleChoiceAdapter.class);
        register("05", FormPullAdapter.class);
        register("06", FormNumberAdapter.class);
        register("08", FormStarAdapter.class);
        register("11", FormProvinceAdapter.class);
        register("12", FormDateAdapter.class);
        register("34", FormNameAdapter.class);
        register("35", FormMobileAdapter.class);
        register("61", FormPicAdapter.class);
        register("62", FormDocAdapter.class);
        register("63", FormSignNatureAdapter.class);
        register("81", FormTextDescribeAdapter.class);
        register("84", FormImageDescribeAdapter.class);
        register("83", FormDocDescribeAdapter.class);
        register("85", FormVideoDescribeAdapter.class);
        register("86", FormAudioDescribeAdapter.class);
    }

    @Override
    public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the key from getItemViewType, so a type with no registered class, or a
        // failed reflective creation, falls through to the EmptyAdapter below.
        Class<? extends FormAdapter> item = mFormAdapterHashMap.get(viewType);
        if (item != null) {
            try {
                // Each created holder gets its own adapter instance, built through the class's
                // no-argument constructor.
                FormAdapter formAdapter = item.newInstance();
                FormViewHolder holder = formAdapter.onCreateViewHolder(parent, viewType);
                holder.bindAdapter(formAdapter, this);
                return holder;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        // The fallback keeps RecyclerView supplied with a holder, showing an unknown type as an
        // empty View.
        FormAdapter formAdapter = new EmptyAdapter();
        FormViewHolder holder = formAdapter.onCreateViewHolder(parent, viewType);
        holder.bindAdapter(formAdapter, this);
        return holder;
    }

    @Override
    public void onBindViewHolder(FormViewHolder holder, int position) {
        // Delegates the bind to whichever adapter onCreateViewHolder attached; a holder with none
        // is left as it is.
        FormAdapter formAdapter = holder.getFormAdapter();
        if (formAdapter != null) {
            formAdapter.convert(holder, getData(position), position);
        }
    }

    public FormBean getData(int position) {
        return mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setData(List<FormBean> datas) {


        // A null list throws on size() here, before any state changes.
        mFormAdapters = new FormAdapter[datas.size()];
        // The list is kept by reference, so later remove, replace and addData calls change the
        // caller's list too.
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void remove(int pos) {
        // Only a missing or empty list or a negative pos is screened; a pos at or past the size
        // throws from List.remove. No change is announced, so callers refresh the view themselves,
        // as the form adapters do with notifyDataSetChanged.
        if (mDatas == null || mDatas.size() == 0 || pos < 0) {
            return;
        }
        mDatas.remove(pos);
    }

    public void replace(FormBean bean, int pos) {
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }
        // pos is not range-checked here, so List.set throws for an index outside the list; like
        // remove, this does not notify the RecyclerView.
        mDatas.set(pos, bean);
    }

    /**
     * The item is appended, so the last index is reported as inserted.
     */
    public void addData(FormBean bean) {
        // A null list is replaced by a new one before the add.
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        }
        mDatas.add(bean);
        notifyItemInserted(mDatas.size() - 1);
    }

    public List<FormBean> getAllData() {
        return mDatas;
    }

    public FormAdapter[] getFromAdapter() {
        return mFormAdapters;
    }
}
