package com.selrero.perfectdoc.me.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.me.activity.SelectSortActivity;
import com.selrero.perfectdoc.me.adapter.HospitalAdapter;
import com.selrero.perfectdoc.me.model.DepartmentItem;
import com.selrero.perfectdoc.me.presenter.SortListPresenter;
import com.selrero.perfectdoc.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of SelectSortActivity: the rows its presenter loads; a tapped row goes to the
 * activity's resultHandler (what 0), which returns it.
 */
public class SortListFragment extends Fragment {
    private SortListPresenter presenter;
    private final List<DepartmentItem> items = new ArrayList<>();
    private HospitalAdapter adapter;

    public void setPresenter(SortListPresenter presenter) {
        this.presenter = presenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        adapter = new HospitalAdapter(getContext(), items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((SelectSortActivity) getActivity()).resultHandler.obtainMessage(0, items.get(position)).sendToTarget();
            }
        });
        presenter.loadItems();
        return listView;
    }

    public void showItems(List<DepartmentItem> loaded) {
        items.clear();
        items.addAll(loaded);
        adapter.notifyDataSetChanged();
    }

    public void showError() {
        ToastUtils.show(R.string.tips_not_responding);
    }
}
