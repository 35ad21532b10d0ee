/*
 * Beauty controls for a live pusher: a radio group picks one of four beauty modes and three
 * sliders set grades, and every change is written to static fields on TxBeautyDialog and then sent
 * to the pusher through setBeauty. Keeping the values in those shared statics lets a new instance
 * of this fragment restore the last choices in initView. setPusher has to be called before any
 * control fires, because setBeauty uses mPusher without a null check.
 */
package com.business.opportunities.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.dialog.TxBeautyDialog;
import com.tencent.rtmp.TXLivePusher;

/**
 * 美颜fragment
 */
public class Beauty1Fragment extends Fragment implements SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.Rb_0)
    RadioButton mRb0;
    @BindView(R.id.Rb_1)
    RadioButton mRb1;
    @BindView(R.id.Rb_2)
    RadioButton mRb2;
    @BindView(R.id.Rb_3)
    RadioButton mRb3;
    @BindView(R.id.seekbarMP)
    SeekBar mSeekbarMP;
    @BindView(R.id.Tv_MP)
    TextView mTvMP;
    @BindView(R.id.seekbarMB)
    SeekBar mSeekbarMB;
    @BindView(R.id.Tv_MB)
    TextView mTvMB;
    @BindView(R.id.seekbarHR)
    SeekBar mSeekbarHR;
    @BindView(R.id.Tv_HR)
    TextView mTvHR;
    /**
     * The group's children at positions 0 to 3 are read by position in initView, so their order
     * has to match BeautyTypeIndex values 0 to 3.
     */
    @BindView(R.id.RadioGroup)
    RadioGroup mRadioGroup;

    /**
     * Set from outside through setPusher, never created here.
     */
    TXLivePusher mPusher;

    /**
     * The argument bundle is empty; all state comes from TxBeautyDialog's statics.
     */
    public static Beauty1Fragment newInstance() {
        Bundle bundle = new Bundle();
        Beauty1Fragment fragment = new Beauty1Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_beauty1, container, false);
        ButterKnife.bind(this, view);

        initView();
        return view;
    }

    public void setPusher(TXLivePusher mPusher) {
        this.mPusher = mPusher;
    }

    /**
     * The saved mode is checked before the group listener is attached, so restoring it does not
     * call setBeauty. The slider progress is set after the slider listener is attached, so any
     * progress that changes runs onProgressChanged, which fills in the value labels and pushes the
     * grades.
     */
    private void initView() {
        mSeekbarMP.setOnSeekBarChangeListener(this);
        mSeekbarHR.setOnSeekBarChangeListener(this);
        mSeekbarMB.setOnSeekBarChangeListener(this);

        ((RadioButton) mRadioGroup.getChildAt(TxBeautyDialog.BeautyTypeIndex)).setChecked(true);
        mSeekbarMB.setProgress(TxBeautyDialog.GradeMB);
        mSeekbarHR.setProgress(TxBeautyDialog.GradeHR);
        mSeekbarMP.setProgress(TxBeautyDialog.GradeMP);

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An unknown id leaves the index as it was, but setBeauty still runs and sends the
                // current settings again.
                switch (checkedId) {
                    case R.id.Rb_0:
                        TxBeautyDialog.BeautyTypeIndex = 0;
                        break;
                    case R.id.Rb_1:
                        TxBeautyDialog.BeautyTypeIndex = 1;
                        break;
                    case R.id.Rb_2:
                        TxBeautyDialog.BeautyTypeIndex = 2;
                        break;
                    case R.id.Rb_3:
                        TxBeautyDialog.BeautyTypeIndex = 3;
                        break;
                    default:
                        break;
                }
                setBeauty();
            }
        });
    }

    /**
     * Builds one setBeautyFilter call from the shared mode and grades, always passing the grades
     * in the order MP, MB, HR. For example, mode 2 with MP 5, MB 3 and HR 2 sends (1, 5, 3, 2).
     * Any index outside 0 to 3 sends nothing.
     */
    public void setBeauty() {

        switch (TxBeautyDialog.BeautyTypeIndex) {
            case 0:
                // Mode 0 sends zero for the style and for every grade, whatever the sliders hold.
                mPusher.setBeautyFilter(0, 0, 0, 0);
                break;
            case 1:
                mPusher.setBeautyFilter(0, TxBeautyDialog.GradeMP, TxBeautyDialog.GradeMB, TxBeautyDialog.GradeHR);
                break;
            case 2:
                mPusher.setBeautyFilter(1, TxBeautyDialog.GradeMP, TxBeautyDialog.GradeMB, TxBeautyDialog.GradeHR);
                break;
            // Mode 3 sends style value 3, not 2, so the mode index and the style value do not line
            // up one to one.
            case 3:
                mPusher.setBeautyFilter(3, TxBeautyDialog.GradeMP, TxBeautyDialog.GradeMB, TxBeautyDialog.GradeHR);
                break;
            default:
                break;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The slider is matched by view id, so this one listener serves all three sliders. Each
        // case saves the grade to its shared field and shows it as a plain integer.
        switch (seekBar.getId()) {
            case R.id.seekbarMB:
                TxBeautyDialog.GradeMB = progress;
                mTvMB.setText(String.format("%d", progress));
                break;
            case R.id.seekbarMP:
                TxBeautyDialog.GradeMP = progress;
                mTvMP.setText(String.format("%d", progress));
                break;
            case R.id.seekbarHR:
                TxBeautyDialog.GradeHR = progress;
                mTvHR.setText(String.format("%d", progress));
                break;
            default:break;
        }
        // Runs for every progress step, dragged or set in code, so the pusher follows the slider
        // as it moves.
        setBeauty();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
