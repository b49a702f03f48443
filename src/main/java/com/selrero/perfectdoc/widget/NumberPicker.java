/*
 * Implements a wrap-around value wheel. A ListView whose adapter repeats the items three times
 * sits under a TextView overlay on the middle row, which shows the chosen value. onScroll records
 * the top row and how much of it shows, and jumps near either end so scrolling seems endless. When
 * scrolling stops, onScrollStateChanged snaps to a whole row and sends the centre value to the
 * overlay and the OnDataChangeListener. A GestureDetector blanks the overlay during drags. setList
 * must run before updateItems, because it creates the adapter.
 */
package com.selrero.perfectdoc.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrero.perfectdoc.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class NumberPicker extends RelativeLayout implements View.OnTouchListener,
		AbsListView.OnScrollListener {

	private Context context;
	private ListView listView;
	private TextView centerText;
	/**
	 * The one list shared with the adapter. setList appends to it and updateItems replaces its
	 * contents.
	 */
	private List<String> items;

	private int itemHeight;
	private int itemTextColor;
	private float itemTextSize;
	private int selectedTextColor;
	private int selectedBackground;

	private int visibleItemCount;
	/**
	 * Index of the centre row within the window, (visibleItemCount - 1) / 2. For five rows it is
	 * 2.
	 */
	private int middlePosition;

	private int firstVisible;
	private int scrollOffset;

	private NumberAdapter adapter;
	private RelativeLayout firstChild;

	private OnDataChangeListener dataChangeListener;

	public final int DEFAULT_ITEM_HEIGHT = 50;
	public final int DEFAULT_ITEM_COUNT = 5;

	public NumberPicker(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		TypedArray a = context.obtainStyledAttributes(attrs,
				ResourceIds.Styleable.NumberPicker);

		// Indices follow ResourceIds.Styleable.NumberPicker: 0 row height, 1 row count, 2 text
		// size, 3 text colour, 4 centre colour, 5 centre background.
		itemHeight = a.getDimensionPixelSize(0, DEFAULT_ITEM_HEIGHT);
		visibleItemCount = a.getInteger(1, DEFAULT_ITEM_COUNT);

		itemTextColor = a.getColor(3, 0xFF888888);

		itemTextSize = a.getDimension(2, itemHeight / 2);

		selectedTextColor = a.getColor(4, 0xFF000000);
		selectedBackground = a.getResourceId(5, android.R.color.transparent);

		// Only odd counts of at least three are accepted, so exactly one row is centred.
		if (visibleItemCount < 3 || visibleItemCount % 2 == 0) {
			throw new UnsupportedOperationException("设置的行数必须大于等于三");
		}
		a.recycle();
		initViews(context);
	}

	public NumberPicker(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
		this.context = context;
	}

	public NumberPicker(Context context) {
		super(context);
		itemHeight = DEFAULT_ITEM_HEIGHT;
		visibleItemCount = DEFAULT_ITEM_COUNT;
		itemTextColor = 0xFF888888;
		itemTextSize = itemHeight / 2;
		selectedTextColor = 0xFF000000;
		selectedBackground = android.R.color.transparent;
		this.context = context;
		initViews(context);
	}

	public void setOnDataChangeListener(OnDataChangeListener dataChangeListener) {
		this.dataChangeListener = dataChangeListener;
	}

	private void initViews(Context context) {

		middlePosition = (visibleItemCount - 1) / 2;

		gestureDetector = new GestureDetector(context, new GestureListener());

		items = new ArrayList<String>();
		listView = new ListView(context);

		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
				itemHeight * visibleItemCount);
		listView.setLayoutParams(params);
		listView.setDividerHeight(0);
		listView.setSelector(android.R.color.white);
		listView.setBackgroundResource(android.R.color.white);
		listView.setVerticalScrollBarEnabled(false);
		listView.setCacheColorHint(context.getResources().getColor(
				android.R.color.transparent));
		addView(listView);

		RelativeLayout rl = new RelativeLayout(context);
		centerText = new TextView(context);

		centerText.setBackgroundResource(selectedBackground);
		centerText.setGravity(Gravity.CENTER);
		centerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
		centerText.setTextColor(selectedTextColor);

		params = new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight);
		// Pushes the overlay down middlePosition rows to cover the centre row.
		params.topMargin = itemHeight * middlePosition;
		centerText.setLayoutParams(params);

		rl.addView(centerText);
		addView(rl, new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));

		listView.setOnTouchListener(this);
	}

	public int getMiddlePosition() {
		return middlePosition;
	}

	public void setList(List<String> items) {
		this.items.addAll(items);
		adapter = new NumberAdapter(this.items, context);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(this);

	}

	/**
	 * Null means unchanged and is ignored.
	 */
	public void updateItems(List<String> items) {
		if (items != null) {
			this.items.clear();
			adapter.notifyDataSetChanged();
			this.items.addAll(items);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Snapping waits for a fling to end, and any other state snaps at once.
		if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING) {
			return;
		}

		// If more than half the top row still shows, it stays the top row. Otherwise the next row
		// becomes the top. With 50-px rows, a bottom edge at 30 keeps firstVisible and 20 moves to
		// firstVisible + 1. The value reported is the one middlePosition rows lower.
		if (scrollOffset > itemHeight / 2) {
			listView.setSelection(firstVisible);
			final String newValue = String.valueOf(adapter
					.getItem(firstVisible + middlePosition));
			centerText.setText(newValue);
			if (dataChangeListener != null) {
				dataChangeListener.onDataChanged(this, newValue);
			}
		} else {
			listView.setSelection(firstVisible + 1);
			final String newValue = String.valueOf(adapter.getItem(firstVisible
					+ 1 + middlePosition));
			centerText.setText(newValue);
			if (dataChangeListener != null) {
				dataChangeListener.onDataChanged(this, newValue);
			}
		}
	}

	/**
	 * Positions outside the three copies are ignored, and no listener is called.
	 */
	public void setSelection(int position) {
		if (listView.getCount() > position && position >= 0) {
			listView.setSelection(position);
			final String newValue = String.valueOf(adapter.getItem(middlePosition + position));
			centerText.setText(newValue);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.firstVisible = firstVisibleItem;
		// The cast relies on every row being the RelativeLayout built in NumberAdapter.getView.
		firstChild = (RelativeLayout) listView.getChildAt(0);
		if (firstChild != null) {
			scrollOffset = firstChild.getBottom();
		}

		// Near the start, the list jumps to items.size() + middlePosition. Near the end, it steps
		// back one list length, which keeps the same values because positions map modulo the list
		// size. With 12 items and 5 rows, top row 30 becomes 18, both index 6.
		if (firstVisibleItem <= 2) {
			listView.setSelection(items.size() + middlePosition);
		} else if (firstVisibleItem + visibleItemCount > adapter.getCount() - 2) {
			listView.setSelection(firstVisibleItem - items.size());
		}
	}

	GestureDetector gestureDetector = null;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Every callback below returns false, so the ListView still scrolls itself.
		return gestureDetector.onTouchEvent(event);
	}

	class GestureListener implements GestureDetector.OnGestureListener {

		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}

		@Override
		public void onShowPress(MotionEvent e) {

		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return false;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2,
				float distanceX, float distanceY) {
			// Blanks the overlay once a drag moves more than 10 px in one step, so no stale value
			// shows while rows pass.
			if (Math.abs(distanceY) > 10) {
				centerText.setText("");
			}

			return false;
		}

		@Override
		public void onLongPress(MotionEvent e) {
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) {
			return false;
		}
	}

	class NumberAdapter extends BaseAdapter {

		private Context context;
		private List<String> items;

		/**
		 * List size, refreshed by each getCount call and used as the modulo divisor in getItem,
		 * getItemId and getView.
		 */
		private int itemCount;

		public NumberAdapter(List<String> items, Context context) {
			this.items = items;
			this.context = context;
		}

		@Override
		public int getCount() {
			if (items != null) {
				itemCount = items.size();
				// Three copies give room to scroll past either end before onScroll jumps back.
				return items.size() * 3;
			}
			return 0;
		}

		@Override
		public Object getItem(int position) {
			return items.get(position % itemCount);
		}

		@Override
		public long getItemId(int position) {
			return position % itemCount;
		}

		@Override
		public View getView(int position, View conertView,
				final ViewGroup parent) {

			ViewHolder holder;
			if (conertView == null) {
				holder = new ViewHolder();
				holder.container = new RelativeLayout(context);
				holder.label = new TextView(context);
				holder.label.setGravity(Gravity.CENTER);
				holder.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
				holder.label.setTextColor(itemTextColor);

				LayoutParams params = new LayoutParams(
						LayoutParams.MATCH_PARENT, itemHeight);
				holder.label.setLayoutParams(params);
				holder.container.addView(holder.label);
				conertView = holder.container;
				conertView.setTag(holder);
			} else {
				holder = (ViewHolder) conertView.getTag();
			}

			holder.label.setText(items.get(position % itemCount));

			return conertView;
		}

		class ViewHolder {
			RelativeLayout container;
			TextView label;
		}
	}

	public interface OnDataChangeListener {

		public void onDataChanged(View view, String newValue);
	}

}
