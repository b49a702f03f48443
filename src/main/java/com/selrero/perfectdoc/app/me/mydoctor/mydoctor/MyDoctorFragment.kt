/*
 * Shows the signed-in user's doctors in a pull-to-refresh list and opens a doctor's home page when
 * a row is tapped. All wiring happens in onActivityCreated. It first makes sure a view model
 * exists, then sets up the adapter and divider and hooks pull-to-refresh to refreshDoctorList. It
 * then observes doctorList to switch between the list and the empty text, observes loadingState to
 * stop the refresh animation, and finally starts a load through reloadDoctorList.
 */
package com.selrero.perfectdoc.app.me.mydoctor.mydoctor

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.selrero.perfectdoc.R
import com.selrero.perfectdoc.account.UserSession
import com.selrero.perfectdoc.app.doctor.activity.DoctorHomePageActivity
import com.selrero.perfectdoc.app.me.mydoctor.MyDoctorViewModel
import com.selrero.perfectdoc.widget.Divider

class MyDoctorFragment() : Fragment() {

    // Given by the activity; a fragment the system re-creates takes the activity's, the same one.
    private lateinit var viewModel: MyDoctorViewModel

    constructor(viewModel: MyDoctorViewModel) : this() {
        this.viewModel = viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A fragment built through the no-argument constructor has no view model yet, so it falls
        // back to the activity-scoped instance from ViewModelProvider.
        if (!this::viewModel.isInitialized) {
            viewModel = ViewModelProvider(requireActivity()).get(MyDoctorViewModel::class.java)
        }
        // The doctorList observer below casts the list's adapter to MyDoctorRecyclerViewAdapter,
        // so it depends on this block having installed one.
        context?.let {
            val adapter = MyDoctorRecyclerViewAdapter(it, emptyList())
            requireView().findViewById<RecyclerView>(R.id.list).adapter = adapter
            adapter.setOnItemClickListener(object :
                MyDoctorRecyclerViewAdapter.OnItemClickListener {
                // The id comes from the tapped row's tag and is sent to DoctorHomePageActivity
                // under the key "doctor_id".
                override fun onItemClick(id: String) {
                    val intent = Intent(
                        context,
                        DoctorHomePageActivity::class.java
                    )
                    intent.putExtra("doctor_id", id)
                    startActivity(intent)
                }
            })
            requireView().findViewById<RecyclerView>(R.id.list).addItemDecoration(
                Divider.builder()
                    .color(Color.parseColor("#eaeaea"))
                    .size(1).build()
            )
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    viewModel.refreshDoctorList(UserSession.getUserId())
                }
            })
        // This observer is bound to viewLifecycleOwner, so it stops when the view is destroyed. An
        // empty list only hides the RecyclerView and leaves the adapter's old rows in place. A
        // non-empty list replaces every row.
        viewModel.doctorList.observe(viewLifecycleOwner, Observer {
            if (it.isEmpty()) {
                requireView().findViewById<ViewGroup>(R.id.list).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.empty_tv).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ViewGroup>(R.id.list).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.empty_tv).visibility = View.GONE
                val adapter = requireView().findViewById<RecyclerView>(R.id.list).adapter as MyDoctorRecyclerViewAdapter
                adapter.updateValues(it)
            }
        })
        // Any emission ends the refresh animation, whatever value it carries.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        })
        // This runs each time the view is created, after both observers are registered.
        viewModel.reloadDoctorList(UserSession.getUserId())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_doctyor_item_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun create(viewModel: MyDoctorViewModel): MyDoctorFragment {
            return MyDoctorFragment(viewModel)
        }

    }
}
