/*
 * Lets the user type a doctor search keyword or pick a previous one, then opens DoctorListActivity
 * with it and closes itself. Past keywords are read once from the SearchHistory table through
 * xUtils DbUtils when the screen is built, in reversed order. Each non-empty typed keyword is
 * saved back before the screen finishes.
 */
package com.selrero.perfectdoc.me.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.exception.DbException;
import com.selrero.perfectdoc.MSApplication;
import com.selrero.perfectdoc.R;
import com.selrero.perfectdoc.me.bean.SearchHistory;
import com.selrero.perfectdoc.ui.BaseActivity2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DoctorSearchActivity extends BaseActivity2 implements AdapterView.OnItemClickListener
{
	private String keyword;
	private TextView backButton,searchButton,promptView;
	private EditText searchInput;
	private ListView historyList;
	private List<SearchHistory> history;
	private SearchHistoryAdapter historyAdapter;
	private DbUtils db;
	private final String historyKey="search_history";
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The action bar is hidden because the layout supplies its own back button, input field
		// and search button.
		getSupportActionBar().hide();
		setContentView(R.layout.activity_doctor_search_layout);
		initViews();		
	}
	
	private void initViews() 
	{
		history=new ArrayList<SearchHistory>();
		db=DbUtils.create(MSApplication.mContext);
		try
		{
			// The table is absent until the first keyword is saved, so the history stays the empty
			// list created above.
			if (db.tableIsExist(SearchHistory.class))
			{
				history=db.findAll(SearchHistory.class);
				// Reversed so rows appear in the opposite order to what findAll returns; with
				// insertion order that puts the latest keywords on top.
				Collections.reverse(history);
				
			}
		} catch (DbException e)
		{
			
			e.printStackTrace();
		}
		historyAdapter=new SearchHistoryAdapter(this, history);
		backButton=(TextView) findViewById(R.id.title_btn_left);
		searchButton=(TextView) findViewById(R.id.title_btn_right);
		searchInput=(EditText) findViewById(R.id.title_tv_text);
		promptView=(TextView) findViewById(R.id.activity_doctor_search_tv_prompt);
		historyList=(ListView) findViewById(R.id.activity_doctor_search_lv_content);

		historyList.setAdapter(historyAdapter);
		// The prompt above the list is shown only when there is at least one past keyword.
		if (history.size()==0)
		{
			promptView.setVisibility(View.GONE);
		} else
		{
			promptView.setVisibility(View.VISIBLE);
		}
		backButton.setOnClickListener(this);
		searchButton.setOnClickListener(this);
		historyList.setOnItemClickListener(this);
	}
	
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.title_btn_left:
		{
			finish();
			break;
		}
		case R.id.title_btn_right:
		{
			// The trimmed keyword is passed on even when it is empty, but only a non-empty one is
			// written to the history table.
			keyword=searchInput.getText().toString().trim();
			Intent intent = new Intent(this, DoctorListActivity.class);
			intent.putExtra(DoctorListActivity.searchKeyExtra, keyword);
			startActivity(intent);
			
			if (!TextUtils.isEmpty(keyword)){
				SearchHistory searchHistory =new SearchHistory();
				searchHistory.setKeyword(keyword);
				try
				{
					db.saveOrUpdate(searchHistory);
				} catch (DbException e)
				{
					e.printStackTrace();
				}
			}
			// Finishing here means Back from the results screen skips this search screen.
			finish();
			break;
		}
			
		default:
			break;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id)
	{
		Intent intent = new Intent(this, DoctorListActivity.class);
		// Uses the same list the adapter shows, so the tapped position maps to the keyword the
		// user sees.
		intent.putExtra(DoctorListActivity.searchKeyExtra, history.get(position).getKeyword());
		startActivity(intent);
		finish();
	}
	
	/*
	 * history adapter  
	 */
	private class SearchHistoryAdapter extends BaseAdapter
	{
		private Context context;
		
		private List<SearchHistory> history;
		
		public SearchHistoryAdapter(Context context, List<SearchHistory> history)
		{
			super();
			this.context=context;
			this.history=history;
		}
		
		
		public int getCount()
		{
			return history.size();
		}

		public Object getItem(int position)
		{
			return null;
		}

		public long getItemId(int position)
		{
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent)
		{
			// A new row is inflated on every call and convertView is never reused, so each bind
			// allocates a view.
			convertView=View.inflate(context, R.layout.adapter_popup_window_doctor_list_layout, null);
			TextView textView=(TextView) convertView.findViewById(R.id.adapter_popup_window_doctor_list_tv_name);
			textView.setText(history.get(position).getKeyword());
			return convertView;
		}
		
	}
}
