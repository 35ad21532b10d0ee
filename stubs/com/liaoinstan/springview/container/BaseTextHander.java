// Stand-in for SpringView (com.liaoinstan.springview): the shared look of the default header and
// footer: a spinner and a line of text that follows the stage of the pull.
package com.liaoinstan.springview.container;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.liaoinstan.springview.widget.SpringView;

abstract class BaseTextHander implements SpringView.DragHander {
    private final Context context;
    private final String pullText;
    private final String releaseText;
    private final String busyText;
    private TextView textView;
    private ProgressBar progressBar;

    BaseTextHander(Context context, String pullText, String releaseText, String busyText) {
        this.context = context;
        this.pullText = pullText;
        this.releaseText = releaseText;
        this.busyText = busyText;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(View.GONE);
        root.addView(progressBar);
        textView = new TextView(context);
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(14);
        textView.setPadding(padding / 2, 0, 0, 0);
        textView.setText(pullText);
        root.addView(textView);
        return root;
    }

    @Override
    public void onLimitDes(View rootView, boolean pastLimit) {
        // Only the text changes when the pull crosses the limit; SpringView's default header also
        // turns an arrow, which this one does not have.
        textView.setText(pastLimit ? releaseText : pullText);
    }

    @Override
    public void onStartAnim() {
        textView.setText(busyText);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinishAnim() {
        textView.setText(pullText);
        progressBar.setVisibility(View.GONE);
    }
}
