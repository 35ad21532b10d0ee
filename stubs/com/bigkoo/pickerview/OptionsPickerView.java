// Stand-in for PickerView 3.x (com.bigkoo.pickerview): picks one item of a list on a wheel and
// reports its index to OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();
    private NumberPicker wheel;
    private int selected;

    OptionsPickerView(Builder builder) {
        super(builder.context);
        this.listener = builder.listener;
        this.titleText = builder.titleText;
    }

    public void setPicker(List<T> items) {
        this.items = items == null ? new ArrayList<T>() : items;
        selected = 0;
        if (wheel != null) {
            fill();
        }
    }

    public void setSelectOptions(int option1) {
        selected = option1;
        if (wheel != null) {
            fill();
        }
    }

    @Override
    protected View createWheels() {
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        fill();
        return wheel;
    }

    private void fill() {
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        wheel.setWrapSelectorWheel(false);
    }

    @Override
    public void returnData() {
        returnData(clickView);
    }

    @Override
    protected void returnData(View clickView) {
        if (wheel != null) {
            selected = wheel.getValue();
        }
        if (listener != null && !items.isEmpty()) {
            listener.onOptionsSelect(selected, 0, 0, clickView);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String titleText;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<T>(this);
        }
    }
}
