package com.selrero.perfectdoc.immune.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selrero.perfectdoc.immune.model.BabyInfo;

/**
 * One page of the baby vaccine page's header: a baby's name and birthday.
 */
public class BabyVaccineFragment extends Fragment {

    public static BabyVaccineFragment newInstance(BabyInfo baby, int count, int position) {
        BabyVaccineFragment fragment = new BabyVaccineFragment();
        Bundle args = new Bundle();
        args.putSerializable("baby", baby);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BabyInfo baby = (BabyInfo) getArguments().getSerializable("baby");
        TextView text = new TextView(getActivity());
        text.setGravity(Gravity.CENTER);
        text.setText(baby.getName() + "\n" + baby.getBirthday());
        return text;
    }
}
