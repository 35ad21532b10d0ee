/*
 * Shows a list of UserInfo video views as fixed-size tiles in a RecyclerView. The adapter keeps
 * its own list, filled in the constructor and refilled by update. onCreateViewHolder inflates a
 * FrameLayout tile sized from the screen width. onBindViewHolder moves the user's existing
 * SurfaceView out of its old parent and into the tile, so each SurfaceView sits in at most one
 * container.
 */
package com.business.opportunities.employees.entity;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.business.opportunities.R;

import java.util.ArrayList;

public class SmallAdapter extends RecyclerView.Adapter<SmallAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Callers' elements are copied into this list, so later changes to a caller's list show up
     * only after update.
     */
    private ArrayList<UserInfo> mUsers;

    public SmallAdapter(Context context, ArrayList<UserInfo> users) {
        mContext = context;
        if (mUsers == null) {
            mUsers = new ArrayList<>();
        }
        mUsers.clear();
        mUsers.addAll(users);
    }

    /**
     * Replaces the contents and calls notifyDataSetChanged, so every visible tile is rebound.
     */
    public void update(ArrayList<UserInfo> users) {
        if (mUsers == null) {
            mUsers = new ArrayList<>();
        }
        mUsers.clear();
        mUsers.addAll(users);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup root = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.small_view, parent, false);
        SmallAdapter.ViewHolder viewHolder = new SmallAdapter.ViewHolder(root);
        // One third of the screen width becomes the tile height, and the width is that times 4 /
        // 3; on a 1080 px screen a tile is 360 px high and 480 px wide.
        int screenWidth = getScreenWidth(mContext) / 3;
        int paddingDp = 8;
        int padding = dpToPx(mContext, paddingDp);
        int height = 4;
        int width = 3;
        root.getLayoutParams().width = screenWidth * height / width;
        root.getLayoutParams().height = screenWidth;
        root.setPadding(padding, padding, padding, padding);
        return viewHolder;
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context mContext) {
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        // getMetrics fills localDisplayMetrics only when a WindowManager is found.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(localDisplayMetrics);
        }
        return localDisplayMetrics.widthPixels;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dpToPx(Context context, int dp) {
        // applyDimension returns a float and the cast truncates it, e.g. 8 dp at density 1.33
        // gives 10.64, which becomes 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SurfaceView videoView = mUsers.get(position).view;

        // A view can have only one parent and addView throws if the child already has one, so the
        // SurfaceView is detached from wherever it was first.
        if (videoView.getParent() != null) {
            ((ViewManager) videoView.getParent()).removeView(videoView);
        }
        videoView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        // Recycled holders are emptied of older video views first, so a reused tile shows only
        // the new one.
        for (int i = holder.root.getChildCount() - 1; i >= 0; i--) {
            if (holder.root.getChildAt(i) instanceof SurfaceView) {
                holder.root.removeViewAt(i);
            }
        }
        holder.root.addView(videoView);
    }


    @Override
    public int getItemCount() {
        return null == mUsers ? 0 : mUsers.size();
    }

    /**
     * Holds the inflated tile; the small_view layout's root must be a FrameLayout or the cast
     * throws.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout root;

        public ViewHolder(View itemView) {
            super(itemView);
            root = (FrameLayout) itemView;
            root.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT));
        }
    }
}
