/*
 * Reuses the new-customer contact rows for editing a shared clue, narrowing the listener to taps
 * and removals.
 */
package com.business.opportunities.adapter.shareclue;

import android.content.Context;

import com.business.opportunities.adapter.AddCustomerContentInfoAdapter;
import com.business.opportunities.entity.EditClueConnectInfoEntity;

/**
 * The contact rows of a shared clue being edited (mobiles, phones, e-mails, WeChat, addresses): the rows of
 * a new customer's contacts, whose listener hears a row tapped or removed.
 */
public class ShareClueEditContentInfoAdapter extends AddCustomerContentInfoAdapter {

    public ShareClueEditContentInfoAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(final OnItemClickListener listener) {
        // Wraps the caller's listener in the parent's three-method one: clicks and removals are
        // passed straight through, and text edits are dropped. The listener is called without a
        // null check, so it must not be null once rows can be tapped or removed.
        super.setOnItemClickListener(new AddCustomerContentInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, EditClueConnectInfoEntity entity) {
                listener.onItemClick(position, entity);
            }

            @Override
            public void onItemRemove(int position, EditClueConnectInfoEntity entity) {
                listener.onItemRemove(position, entity);
            }

            // Edits inside a row reach no one through this adapter.
            @Override
            public void onEditChange(EditClueConnectInfoEntity entity) {
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position, EditClueConnectInfoEntity entity);

        void onItemRemove(int position, EditClueConnectInfoEntity entity);
    }
}
