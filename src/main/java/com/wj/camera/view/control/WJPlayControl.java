/*
 * Base frame for player overlays: the constructor inflates the layout that the subclass names,
 * adds it as a child and then calls onCreate, while holding an EZPlayer reference for subclasses.
 */
package com.wj.camera.view.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.videogo.openapi.EZPlayer;
import com.wj.camera.view.OnPlayStateListener;

public abstract class WJPlayControl extends FrameLayout implements OnPlayStateListener {
    public EZPlayer mEZPlayer;

    public EZPlayer getEZPlayer() {
        return mEZPlayer;
    }

    public void setEZPlayer(EZPlayer play) {
        this.mEZPlayer = play;
    }

    private View mView;

    public WJPlayControl(Context context) {
        super(context);
        initView();
    }

    public View getView() {
        return mView;
    }

    /**
     * Runs inside the constructor, so layoutId and onCreate execute before subclass field
     * initializers; a subclass field set in onCreate must have no initializer, or it is
     * overwritten afterwards.
     */
    public  void initView() {
        mView= LayoutInflater.from(getContext()).inflate(layoutId(),null);
        addView(mView);
        onCreate();
    }
    public abstract int layoutId();

    public void onCreate(){

    }
}
