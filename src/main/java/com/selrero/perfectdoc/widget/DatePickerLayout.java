/*
 * Combines three wrap-around NumberPicker wheels into a year, month and day selector, and keeps
 * the day wheel's length matched to the chosen month. The date is held in three fields. The month
 * is zero-based, as in Calendar, while the month wheel shows 1 to 12. setDate and setYearRange
 * push the fields onto the wheels through setSelection, which notifies nobody. Wheel scrolls come
 * back through onDataChanged, which clamps the day and forwards the date to the
 * DateChangedListener.
 */
package com.selrero.perfectdoc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.selrero.perfectdoc.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DatePickerLayout extends LinearLayout implements
		NumberPicker.OnDataChangeListener {

	private NumberPicker yearPicker;
	private NumberPicker monthPicker;
	private NumberPicker dayPicker;

	/**
	 * Length of the day list currently shown. It starts at 0, so the first updateDays call always
	 * returns a list, which setList needs.
	 */
	private int daysInMonth;

	private int selectedYear;
	private int selectedMonth;
	private int selectedDay;

	private int startYear;
	private int endYear;

	private final int minYear = 1900;
	private final int maxYear = 2100;

	private DateChangedListener dateListener;

	public DatePickerLayout(Context context) {
		super(context);
		initViews(context);
	}

	public DatePickerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	private void initViews(Context context) {

		View view = LayoutInflater.from(context).inflate(
				R.layout.view_data_picker_layout, this);

		yearPicker = (NumberPicker) view.findViewById(R.id.numberpicker_year);
		monthPicker = (NumberPicker) view.findViewById(R.id.numberpicker_month);
		dayPicker = (NumberPicker) view.findViewById(R.id.numberpicker_day);

		dayPicker.setOnDataChangeListener(this);
		monthPicker.setOnDataChangeListener(this);
		yearPicker.setOnDataChangeListener(this);

		Calendar calendar = Calendar.getInstance();
		selectedYear = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so selectedMonth runs from 0 to 11 throughout this class.
		selectedMonth = calendar.get(Calendar.MONTH);
		selectedDay = calendar.get(Calendar.DAY_OF_MONTH);

		startYear = minYear;
		endYear = maxYear;

		yearPicker.setList(createRange(startYear, endYear));
		monthPicker.setList(createRange(1, 12));
		dayPicker.setList(updateDays(selectedYear, selectedMonth));

		setDate(selectedYear, selectedMonth, selectedDay);
	}

	/**
	 * Replaces the year list and re-applies the current date, so the year index is measured from
	 * the new start.
	 */
	public void setYearRange(int start, int end) {
		startYear = start;
		endYear = end;
		yearPicker.updateItems(createRange(start, end));
		monthPicker.updateItems(createRange(1, 12));
		dayPicker.updateItems(updateDays(selectedYear, selectedMonth));
		setDate(selectedYear, selectedMonth, selectedDay);
	}

	public void setDate(int year, int month, int day) {

		selectedYear = year;
		selectedMonth = month;
		selectedDay = day;
		dayPicker.updateItems(updateDays(year, month));

		// Each adapter repeats its list three times, and setSelection puts the given position on
		// the top row, with the centre row middle positions below it. Adding one list length lands
		// the value in the middle copy. With 1900–2100, year 2000 and middle 2, the position is
		// 100 + 201 - 2 = 299, and the centre shows item 301, which is index 100, "2000".
		yearPicker.setSelection((year - startYear + (endYear - startYear + 1))
				- yearPicker.getMiddlePosition());
		monthPicker.setSelection(month + 12 - monthPicker.getMiddlePosition());
		// daysInMonth is the length of one copy of the day list. The updateDays call above makes it
		// match year and month.
		dayPicker.setSelection(day - 1 + daysInMonth
				- dayPicker.getMiddlePosition());
	}

	@Override
	public void onDataChanged(View view, String newValue) {

		switch (view.getId()) {
		case R.id.numberpicker_year:
			selectedYear = Integer.parseInt(newValue);
			dayPicker.updateItems(updateDays(selectedYear, selectedMonth));
			// Clamps when the new month is shorter. Moving 31 March to a 28-day February selects
			// index 27 of the middle copy and stores day 28.
			if (selectedDay > daysInMonth) {
				dayPicker
						.setSelection(daysInMonth - 1 + daysInMonth
								- dayPicker.getMiddlePosition());
				selectedDay = daysInMonth;
			} else {
				dayPicker.setSelection(selectedDay - 1 + daysInMonth
						- dayPicker.getMiddlePosition());
			}
			break;
		case R.id.numberpicker_month:
			// The wheel shows 1 to 12, so subtracting 1 restores the zero-based month that the
			// listener also receives.
			selectedMonth = Integer.parseInt(newValue) - 1;
			dayPicker.updateItems(updateDays(selectedYear, selectedMonth));
			if (selectedDay > daysInMonth) {
				dayPicker
						.setSelection(daysInMonth - 1 + daysInMonth
								- dayPicker.getMiddlePosition());
				selectedDay = daysInMonth;
			} else {
				dayPicker.setSelection(selectedDay - 1 + daysInMonth
						- dayPicker.getMiddlePosition());
			}
			break;
		case R.id.numberpicker_day:
			selectedDay = Integer.parseInt(newValue);
			break;
		}

		if (dateListener != null) {
			dateListener.onDateChanged(selectedYear, selectedMonth,
					selectedDay);
		}
	}

	/**
	 * Returns day labels only when the month's length differs from the list already shown, and
	 * null otherwise. updateItems ignores null, so the day wheel is rebuilt only when the count
	 * changes. It also updates daysInMonth.
	 */
	private List<String> updateDays(int year, int month) {

		Calendar calendar = Calendar.getInstance();
		// Clearing drops today's day of month, so asking about February on the 31st cannot roll
		// over into March.
		calendar.clear();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		final int days = calendar.getActualMaximum(Calendar.DATE);
		List<String> items = null;

		if (daysInMonth != days) {
			daysInMonth = days;
			items = createRange(1, daysInMonth);
		}

		return items;
	}

	private List<String> createRange(int start, int end) {

		List<String> items = new ArrayList<String>();
		for (int i = start; i <= end; i++) {
			items.add(String.valueOf(i));
		}

		return items;
	}

	public interface DateChangedListener {

		public void onDateChanged(int year, int month, int day);
	}

	public void setDateChangedListener(DateChangedListener dateListener) {
		this.dateListener = dateListener;
	}
}
