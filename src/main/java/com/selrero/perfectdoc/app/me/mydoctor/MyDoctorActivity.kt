/*
 * Hosts either a doctor list or a consultation list in fl_content, chosen by the my_doctor_type
 * extra (1 or 2), under a title bar whose back button finishes the activity. The doctor fragment
 * is built from this activity's MyDoctorViewModel, so the two share its state, and that view
 * model's loadingState is turned into showing or dismissing the loading dialog. The consultation
 * fragment gets the my_doctor_from extra as its "from" argument.
 */
package com.selrero.perfectdoc.app.me.mydoctor

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.app.me.mydoctor.myconsultation.MyConsulationFragment
import com.selrero.perfectdoc.app.me.mydoctor.mydoctor.MyDoctorFragment
import com.selrero.perfectdoc.ui.BaseActivity

@Route(path = "/my_doctor/my_doctor")
class MyDoctorActivity : BaseActivity() {

    private var viewModel: MyDoctorViewModel? = null
    private var doctorFragment: MyDoctorFragment? = null
    private var consulationFragment: MyConsulationFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBase(R.layout.activity_my_doctor)
        viewModel = ViewModelProvider(this).get(MyDoctorViewModel::class.java)
        setStatusBarColor(R.color.color_ffffff, true)

        setTitleLeft("", R.drawable.ic_top_left_back)
        setTitleClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.title_left_tv -> {
                        finish()
                    }
                }
            }
        })

        // Defaults to 1 (doctor list) when absent; any value other than 1 or 2 sets no title and
        // adds no fragment.
        val type = intent.getIntExtra("my_doctor_type", 1)
        // Falls back to "4" when the extra is missing or null, and is handed on unchanged to the
        // consultation fragment.
        val from = intent.getStringExtra("my_doctor_from") ?: "4"

        // The view model is passed in, so the fragment and this activity work on the same
        // instance.
        doctorFragment = viewModel?.let { MyDoctorFragment.create(it) }
        consulationFragment = MyConsulationFragment()
        val bundle = Bundle()
        bundle.putString("from", from)
        consulationFragment?.arguments = bundle

        // loadingState starts as false, so the first value delivered here dismisses the loading
        // dialog.
        viewModel?.loadingState?.observe(this, Observer {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        })

        if (type == 1) {
            setTitle("我的医生")
            // Runs only on a fresh start: after recreation the fragment manager restores the
            // fragment that was added before, and the new instances built above stay unattached.
            if (savedInstanceState == null && consulationFragment != null && doctorFragment != null) {
                val manager = supportFragmentManager
                val transaction = manager.beginTransaction()
                // Both fragments were just constructed, so on this path isAdded is false and the
                // doctor fragment is added; the hide and show branches act only on instances that
                // are already attached.
                if (consulationFragment!!.isAdded) {
                    transaction.hide(consulationFragment!!)
                }
                if (doctorFragment!!.isAdded) {
                    transaction.show(doctorFragment!!)
                } else {
                    transaction.add(R.id.fl_content, doctorFragment!!)
                }
                transaction.commit()
            }
        } else if (type == 2) {
            setTitle("我的咨询")
            if (savedInstanceState == null && consulationFragment != null && doctorFragment != null) {
                val manager = supportFragmentManager
                val transaction = manager.beginTransaction()
                if (doctorFragment!!.isAdded) {
                    transaction.hide(doctorFragment!!)
                }
                if (consulationFragment!!.isAdded) {
                    transaction.show(consulationFragment!!)
                } else {
                    transaction.add(R.id.fl_content, consulationFragment!!)
                }
                transaction.commit()
            }
        }
    }

}
