/*
 * Shows a dialog in the MyDialog style whose only wired control is the cancel button, which closes
 * it. The view is inflated and bound in the constructor and attached in onCreate. The window keeps
 * the size and position set by the style.
 */
package com.business.opportunities.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.business.opportunities.R;
import com.business.opportunities.databinding.DialogRecursiveCardsBinding;

/**
 * The cards dialog that the share and mine pages keep a field of; it shows its title and closes.
 */
public class RecursiveCardDialog extends Dialog {
    private final View customView;

    public RecursiveCardDialog(Context context) {
        super(context, R.style.MyDialog);
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_recursive_cards, null);
        // The binding is kept only as a local variable, so after construction none of the layout's
        // other views can be changed through this class.
        DialogRecursiveCardsBinding binding = DataBindingUtil.bind(customView);
        binding.TvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same view is attached every time, so the cancel listener set in the constructor
        // stays in place for the life of the dialog.
        setContentView(customView);
    }
}
