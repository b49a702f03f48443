package com.selrero.perfectdoc.me.adapter;

import android.content.Context;

import com.selrero.perfectdoc.questions.bean.Doctor;

import java.util.List;

/**
 * Rows of the user's own doctors, drawn as the other doctor lists draw theirs.
 */
public class MyDoctorAdapter extends DoctorAdapter {

    public MyDoctorAdapter(Context context, List<Doctor> doctors) {
        super(context, doctors);
    }
}
