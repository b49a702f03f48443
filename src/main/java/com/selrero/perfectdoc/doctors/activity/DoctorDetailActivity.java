/*
 * Hosts a DoctorDetailFragment in the detail container. The fragment is added only on a fresh
 * start: when savedInstanceState is non-null, the fragment manager restores the existing fragment
 * instead.
 */
package com.selrero.perfectdoc.doctors.activity;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.doctors.fragment.DoctorDetailFragment;

/**
 * 医生详情
 */
public class DoctorDetailActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_detail_layout);

        if (savedInstanceState == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.activity_doctor_detail_rl_content, new DoctorDetailFragment());
            ft.commit();
        }

    }

}
