/*
 * Shows the client list from a TalkInitEntity in a RecyclerView. The adapter is created in
 * onCreateView, and the host pushes data in afterwards through setStudents.
 */
package com.business.opportunities.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.business.opportunities.R;
import com.business.opportunities.adapter.LittleTalkStudentAdapter;
import com.business.opportunities.entity.TalkInitEntity;

public class LittleTalkStudentFragment extends Fragment {


    @BindView(R.id.Rv_littleStudent)
    RecyclerView mRvLittleStudent;

    LittleTalkStudentAdapter mStudentAdapter;

    public LittleTalkStudentFragment() {
        // Required empty public constructor
    }


    public static LittleTalkStudentFragment newInstance() {

        Bundle args = new Bundle();

        LittleTalkStudentFragment fragment = new LittleTalkStudentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This must be called after onCreateView, because the adapter is created there and is not
     * checked for null.
     */
    public void setStudents(TalkInitEntity entity) {
        mStudentAdapter.setList(entity.getClient_list());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_little_talk_student, container, false);
        ButterKnife.bind(this,view);
        // The adapter starts empty and gets rows only from setStudents.
        mStudentAdapter = new LittleTalkStudentAdapter(getContext());
        mRvLittleStudent.setAdapter(mStudentAdapter);
        return view;
    }
}
