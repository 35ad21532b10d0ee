/*
 * Shows contacts as rows with a name, an optional mobile number, an avatar label made from the
 * last character of the name, and an optional checkbox for multi-select. Tapping a row flips its
 * checkbox and stores the new state on the MyContacts bean. Through changeCheck, the tap also adds
 * the contact to mCheckContacts or removes it, capped at maxSelect. Each add or remove calls
 * OnCheckListener.check, and getCheckContacts hands out the live selection list.
 */
package com.business.opportunities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;
import com.business.opportunities.customview.ToastMySystem;
import com.business.opportunities.databinding.ItemAddressBookBinding;
import com.business.opportunities.entity.MyContacts;

import java.util.ArrayList;
import java.util.List;

public class TheAddressBookAdapter extends RecyclerView.Adapter<TheAddressBookAdapter.ViewHolder> {

    Context mContext;
    List<MyContacts> mLists = new ArrayList<>();
    /**
     * Holds the selected contacts in the order they were picked. Each one is tagged with its row
     * position at selection time, so that changeCheck can find it again on deselect.
     */
    List<MyContacts> mCheckContacts = new ArrayList<>();

    /**
     * Only hides or shows the checkbox. Tapping a row still toggles selection while the checkbox
     * is hidden.
     */
    boolean showCheck = true;
    /**
     * The selection cap. A tap that would select while this many are already picked shows a toast
     * and changes nothing.
     */
    int maxSelect = 20;

    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    public List<MyContacts> getLists() {
        return mLists;
    }

    public void setLists(List<MyContacts> lists) {
        mLists = lists;
        notifyDataSetChanged();
    }

    public List<MyContacts> getCheckContacts() {
        return mCheckContacts;
    }
    /**
     * Starts a fresh selection list. The check flag on each MyContacts bean is left as it is.
     */
    public void  emptyCheck(){
        mCheckContacts = new ArrayList<>();
    }
    public interface OnCheckListener {
        void check();
    }

    OnCheckListener mOnCheckListener;

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        mOnCheckListener = onCheckListener;
    }

    public TheAddressBookAdapter(Context context) {
        mContext = context;
    }

    /**
     * str is the row position as text. On select, it is stored as the contact's tag and the
     * contact is appended. On deselect, the first selected contact whose tag equals str is
     * removed. The listener fires only when something was added or removed.
     */
    public void changeCheck(MyContacts myContacts, boolean check, String str) {
        if (check) {
            myContacts.setTag(str);
            mCheckContacts.add(myContacts);
            if (mOnCheckListener != null) {
                mOnCheckListener.check();
            }
        } else {
            for (int i = 0; i < mCheckContacts.size(); i++) {
                if (mCheckContacts.get(i).getTag().equals(str)) {
                    mCheckContacts.remove(i);
                    if (mOnCheckListener != null) {
                        mOnCheckListener.check();
                    }
                    // Stops after the first match, so removing an entry mid-loop cannot skip an
                    // entry or remove a second one.
                    return;
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_address_book, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        MyContacts data = mLists.get(position);

        //是否显示多选
        holder.binding.CkAddressBook.setVisibility(showCheck ? View.VISIBLE : View.GONE);

        String name = data.getName();
        holder.binding.TvName.setText(name);

        // The checkbox mirrors the bean's own check field, so selection survives scrolling and
        // holder reuse.
        holder.binding.CkAddressBook.setChecked(data.check);

        if (TextUtils.isEmpty(data.getMobile())) {
            holder.binding.TvMobile.setVisibility(View.GONE);
        } else {
            holder.binding.TvMobile.setVisibility(View.VISIBLE);
            holder.binding.TvMobile.setText(data.getMobile());
        }


        if (!TextUtils.isEmpty(name) && name.length() > 0) {
            // Counts code points so that a character stored as a surrogate pair is not split. For
            // "abc" the count is 3, and substring(name, 2, 3) yields "c".
            int lengthx = name.codePointCount(0, name.length());
            String strx = TheAddressBookAdapter.substring(name, lengthx - 1, lengthx);
            holder.binding.ImgName.setText(strx);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is the inverse of what the checkbox shows, and onBindViewHolder
                // keeps the checkbox in step with data.check.
                boolean check = !holder.binding.CkAddressBook.isChecked();
                // Only selecting is blocked at the cap, and deselecting always goes through. With
                // maxSelect at 20 and 20 contacts picked, a 21st selecting tap only shows the
                // toast.
                if (check&&mCheckContacts.size()>=maxSelect){
                    ToastMySystem.makeText(mContext, String.format("最多选择%d个用户", maxSelect), Toast.LENGTH_SHORT).show();
                }else {
                    data.setCheck(check);
                    holder.binding.CkAddressBook.setChecked(check);
                    changeCheck(data, check, String.valueOf(position));
                }
            }
        });

    }

    //按码点截取子串，越界时返回空串
    public static String substring(String str, int f, int t) {
        // Returned unchanged when either code-point offset falls outside the string.
        String ss = "";
        try {
            ss = str.substring(str.offsetByCodePoints(0, f), str.offsetByCodePoints(0, t));
        } catch (Exception e) {

        }
        return ss;
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemAddressBookBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the inflated item_address_book view to its generated binding class, which
            // gives typed access to the row's views.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
