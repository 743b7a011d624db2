package o;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * WheelDatePicker enables users to select a month, day, and year.
 */
public class WheelDatePicker extends LinearLayout {
	/**
	 * Year bounds of the year wheel; its item index is the year minus minYear, so every year read
	 * or set is offset by this value.
	 */
	private int minYear;
	private int maxYear;

	private WheelView dayWheel;
	private WheelView monthWheel;
	private WheelView yearWheel;

	/**
	 * Set while adjustDayWheel moves the day wheel itself, so the day listener skips that change
	 * and neither reports it nor overwrites currentDay.
	 */
	private boolean updating;
	private List<OnDateChangedListener> listeners = new ArrayList<>();
	/**
	 * Last day the user picked (1-based), kept so that moving back to a longer month can restore
	 * it, e.g. 31 survives a pass through February.
	 */
	private int currentDay;

	public WheelDatePicker(Context context) {
		super(context);
		initView(context);
	}

	public WheelDatePicker(Context context, AttributeSet attrs){
		super(context, attrs);
		initView(context);

	}
	public WheelDatePicker(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}


	/**
	 * Adds the listener.
	 *
	 * @param listener
	 *            The callback class
	 */
	public void addOnDateChangedListener(OnDateChangedListener listener) {
		if (listener == null) {
			throw new IllegalArgumentException("listener is null");
		}
		// Each listener may be added only once; a second add of the same instance fails the check
		// instead of causing double notifications.
		Preconditions.checkArgument(!listeners.contains(listener));
		listeners.add(listener);
	}

	/**
	 * Notifies listeners about the user changed the date.
	 *
	 * @param oldDay Previous day
	 * @param oldMonth Previous month
	 * @param oldYear Previous year
	 * @param day Current day
	 * @param month Current month
	 * @param year Current year
	 */
	private void notifyListeners(int oldDay, int oldMonth, int oldYear, int day, int month, int year) {
		if (listeners.isEmpty()) {
			return;
		}
		// Iterates over a copy so a listener may add listeners during the callback without
		// disturbing this loop.
		for (OnDateChangedListener listener : new ArrayList<>(listeners)) {
			listener.onDateChanged(WheelDatePicker.this, oldDay, oldMonth, oldYear, day, month, year);
		}
	}

	/**
	 * Sets minimum and maximum values to be displayed by picker.
	 * <p/>
	 * <b>Note: Minimum value should be <= maximum value, else an exception will be thrown.</b>
	 *
	 * @param minValue Minimum value in range
	 * @param maxValue Maximum value in range
	 */
	public void setMinMaxYears(int minValue, int maxValue) {
		if (minValue < 0) {
			throw new IllegalArgumentException("minYear");
		}
		if (maxValue < 0) {
			throw new IllegalArgumentException("maxYear");
		}
		if (minValue > maxValue) {
			throw new IllegalArgumentException("minYear should be <= maxYear");
		}
		// Unchanged bounds return early, so the adapter is not rebuilt and the current selection
		// is left as is.
		if (minYear == minValue && maxYear == maxValue) {
			return;
		}
		// Read before minYear changes, because getYear depends on minYear; reading it afterwards
		// would shift the year by the difference.
		int currYear = getYear();
		minYear = minValue;
		maxYear = maxValue;
		yearWheel.setViewAdapter(new NumericWheelAdapter(getContext(), minYear, maxYear));
		// Keeps the selected year when it lies in the new range; otherwise falls back to the new
		// minimum, e.g. 1995 with range 2000-2050 becomes 2000.
		if (currYear >= minValue && currYear <= maxValue) {
			setYear(currYear);
		} else {
			setYear(minYear);
		}
	}

	/**
	 * Returns the currently selected day
	 */
	public int getDay() {
		return dayWheel.getCurrentItem() + 1;
	}

	/**
	 * Returns the currently selected month (1-12)
	 */
	public int getMonth() {
		return monthWheel.getCurrentItem() + 1;
	}

	/**
	 * Returns the currently selected year
	 */
	public int getYear() {
		return yearWheel.getCurrentItem() + minYear;
	}

	/**
	 * Sets the selected day (1-31)
	 */
	public void setDay(int day) {
		if (day < 1 || day > 31) {
			throw new IllegalArgumentException("day should be between 1 and 31");
		}
		int month = getMonth();
		// Clamped to the current month's length, so setDay(31) in April selects 30 and February of
		// a leap year caps at 29.
		day = Math.min(day, getDaysInMonth(getYear(), month));
		dayWheel.setCurrentItem(day - 1);
	}

	/**
	 * Sets the selected month (1-12)
	 */
	public void setMonth(int month) {
		if (month < 1 || month > 12) {
			throw new IllegalArgumentException("month should be between 1 and 12");
		}
		monthWheel.setCurrentItem(month - 1);
	}

	/**
	 * Sets the selected year
	 */
	public void setYear(int year) {
		if (year < minYear || year > maxYear) {
			throw new IllegalArgumentException("year should be between minYear and maxYear");
		}
		yearWheel.setCurrentItem(year - minYear);
	}

	/**
	 * Sets how many items are visible on the wheels.
	 *
	 * @param count Number of visible items
	 */
	public void setVisibleItems(int count) {
		dayWheel.setVisibleItems(count);
		monthWheel.setVisibleItems(count);
		yearWheel.setVisibleItems(count);
		requestLayout();
	}


	/**
	 * Sets the locale.
	 * Only English and Russian locales are supported.
	 *
	 * @param locale Locale to switch to, must not be null.
	 */
	public void setLocale(Locale locale) {
		if (locale == null) {
			throw new IllegalArgumentException("locale is null");
		}
		if (!MonthAdapter.isSupported(locale)) {
			throw new IllegalArgumentException("Specified locale is not supported yet.");
		}
		((MonthAdapter) monthWheel.getViewAdapter()).setLocale(locale);
		monthWheel.invalidate();
	}

	/**
	 * Initializes the given picker.
	 * <p/>
	 * <b>Note that prior setting the current year, it must be ensured that minimum and maximum
	 * years are properly set.</b>
	 * <p/>
	 * If you want to change the default locale, use {@link #setLocale(java.util.Locale)}.
	 */
	private void initView(final Context context) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		layoutInflater.inflate(ResourceIds.layout.wheel_date_picker, this, true);

		minYear = 1970;
		maxYear = 2070;
		updating = false;
		currentDay = 15;
		//region Initializing year wheel
		yearWheel = (WheelView) findViewById(ResourceIds.id.wheel_year);
		yearWheel.setTag("wheelYear");
		yearWheel.setViewAdapter(new NumericWheelAdapter(context, minYear, maxYear));
		// Year 2000 is the initial selection, at index 2000 - 1970 = 30.
		yearWheel.setCurrentItem(2000 - minYear);
		yearWheel.setVisibleItems(3);
		yearWheel.setShadowsColors(getShadowColor(getResources().getColor(ResourceIds.color.wheel_shadow), 0.5f));
		yearWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				int oldDay = getDay();
				int oldYear = oldValue + minYear;
				int newYear = newValue + minYear;
				GregorianCalendar gc = new GregorianCalendar();
				// Check if year has leap property updated after the current change
				boolean prevYearLeapProperty = gc.isLeapYear(oldYear);
				// The day count only changes with the year when the leap status differs and
				// February is shown; otherwise the day wheel stays as it is.
				if ((gc.isLeapYear(newYear) != prevYearLeapProperty) && (2 == (monthWheel.getCurrentItem() + 1))) {
					int newDayItems = getDaysInMonth(newYear, 2);
					int oldDayItems = getDaysInMonth(oldYear, 2);
					int currentDayItem = dayWheel.getCurrentItem();
					// Remember previous item
					dayWheel.setViewAdapter(new NumericWheelAdapter(context, 1, newDayItems));
					adjustDayWheel(newDayItems, oldDayItems, currentDayItem + 1, currentDay);
				}
				int newDay = getDay();
				int newMonth = getMonth();
				// The month is passed as both old and new, since a year change never changes the
				// month.
				notifyListeners(oldDay, newMonth, oldYear, newDay, newMonth, newYear);
			}
		});
		//endregion
		//region Initializing month wheel
		monthWheel = (WheelView) findViewById(ResourceIds.id.wheel_month);
		monthWheel.setTag("wheelMonth");
		monthWheel.setViewAdapter(new MonthAdapter(context));
		// Index 6 is July; the day wheel below is built for July 2000 with day index 14 (the
		// 15th), matching currentDay = 15.
		monthWheel.setCurrentItem(6);
		monthWheel.setVisibleItems(3);
		monthWheel.setShadowsColors(getShadowColor(getResources().getColor(ResourceIds.color.wheel_shadow), 0.5f));
		monthWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				int oldDay = getDay();
				int year = yearWheel.getCurrentItem() + minYear;
				int oldMonth = oldValue + 1;
				int newMonth = newValue + 1;
				int newItems = getDaysInMonth(year, newMonth);
				int oldItems = getDaysInMonth(year, oldMonth);
				// The day adapter is rebuilt only when the two months differ in length, e.g. March
				// to April (31 to 30), and not for March to May.
				if (oldItems != newItems) {
					int currentDayItem = dayWheel.getCurrentItem();
					// Remember previous item
					dayWheel.setViewAdapter(new NumericWheelAdapter(context, 1, newItems));
					adjustDayWheel(newItems, oldItems, currentDayItem + 1, currentDay);
				}
				int newDay = getDay();
				notifyListeners(oldDay, oldMonth, year, newDay, newMonth, year);
			}
		});
		//endregion
		//region Initializing day wheel
		dayWheel = (WheelView) findViewById(ResourceIds.id.wheel_day);
		dayWheel.setTag("wheelDay");
		dayWheel.setViewAdapter(new NumericWheelAdapter(context, 1,
				getDaysInMonth(2000, 7)));
		dayWheel.setCurrentItem(14);
		dayWheel.setVisibleItems(3);
		dayWheel.setShadowsColors(getShadowColor(getResources().getColor(ResourceIds.color.wheel_shadow), 0.5f));
		dayWheel.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				if (updating) {
					return;
				}
				// Only user-driven day changes reach this line, so currentDay always holds the
				// user's own choice and not a clamped value.
				currentDay = newValue + 1;
				int year = getYear();
				int month = getMonth();
				int day = newValue + 1;
				notifyListeners(oldValue + 1, month, year, day, month, year);
			}
		});
		//endregion
	}

	/**
	 * Corrects the specified day wheel if necessary
	 *
	 * @param newItems New number of days
	 * @param oldItems Old number of days
	 * @param currentDayItem Previous day
	 * @param currentDay Day of month
	 */
	private void adjustDayWheel(int newItems, int oldItems, int currentDayItem, int currentDay) {
		// Need to change day to proper one
		if (oldItems > newItems) {
			// New month has fewer days
			// If current item is out of new range, we need to move it inside
			// If item remains inside the range, no correction is required
			if (currentDayItem > newItems) {
				// The selected day is past the shorter month's end, so it moves to the last day,
				// e.g. 31 to 30; updating suppresses the day listener meanwhile.
				updating = true;
				dayWheel.setCurrentItem(newItems - 1);
				updating = false;
			}
		} else if ((oldItems < newItems) && (currentDayItem != currentDay)) {
			// New month has more days than previous one
			updating = true;
			// The month grew and the shown day differs from the user's choice, so the wheel goes
			// back to currentDay, capped at the new length, e.g. 31 shown as 28 in February
			// returns to 31 in March.
			if (currentDay <= newItems) {
				dayWheel.setCurrentItem(currentDay - 1);
			} else {
				dayWheel.setCurrentItem(newItems - 1);
			}
			updating = false;
		}
	}

	/**
	 * Gets the year wheel.
	 */
	public WheelView getYearWheel() {
		return yearWheel;
	}

	//region Months adapter

	public static class MonthAdapter extends NumericWheelAdapter {
		private java.util.Locale locale;

		/**
		 * Constructor
		 *
		 * @param context The current context
		 */
		public MonthAdapter(Context context) {
			// The default locale is en_US.
			this(context, new java.util.Locale("en", "US"));
		}

		public static boolean isSupported(java.util.Locale locale) {
			// Only ru_RU and en_US are accepted; other variants of the same language, such as
			// en_GB, are refused.
			return (new java.util.Locale("ru", "RU")).equals(locale)
					|| (new java.util.Locale("en", "US")).equals(locale);
		}

		public void setLocale(java.util.Locale value) {
			if (!isSupported(value)) {
				throw new UnsupportedOperationException("Specified locale is not supported yet.");
			}
			locale = value;
		}

		public MonthAdapter(Context context, java.util.Locale locale) {
			super(context, 1, 12);
			setLocale(locale);
		}

		@Override
		public CharSequence getItemText(int index) {
			CharSequence result = null;
			// Indexes outside 0..11 return null rather than throwing.
			if ((index >= 0) && (index < getItemsCount())) {
				int month = index + 1;
				Preconditions.checkArgument((month >= 1) && (month <= 12));
				if (locale.equals(new java.util.Locale("ru", "RU"))) {
					switch (month) {
						case 1:
							result = "янв"+"арь";
							break;
						case 2:
                            result = "фе"+"вр"+"аль";
							break;
						case 3:
							result = "ма"+"рт";
							break;
						case 4:
							result = "апр"+"ель";
							break;
						case 5:
							result = "май";
							break;
						case 6:
							result = "и"+"юнь";
							break;
						case 7:
							result = "июль";
							break;
						case 8:
							result = "ав"+"густ";
							break;
						case 9:
							result = "с"+"ентябрь";
							break;
						case 10:
							result = "о"+"кт"+"я"+"брь";
							break;
						case 11:
							result = "но"+"яб"+"рь";
							break;
						case 12:
							result = "д"+"ек"+"абр"+"ь";
							break;
					}
				} else if (locale.equals(new java.util.Locale("en", "US"))) {
					switch (month) {
						case 1:
							result = "JAN";
							break;
						case 2:
							result = "FEB";
							break;
						case 3:
							result = "MAR";
							break;
						case 4:
							result = "APR";
							break;
						case 5:
							result = "MAY";
							break;
						case 6:
							result = "JUN";
							break;
						case 7:
							result = "JUL";
							break;
						case 8:
							result = "AUG";
							break;
						case 9:
							result = "SEP";
							break;
						case 10:
                            result = "OC"+"T";
                            break;
						case 11:
							result = "NOV";
							break;
						case 12:
							result = "DEC";
							break;
					}
				} else {
					Preconditions.checkArgument(false);
				}
			}
			return result;
		}
		//endregion
	}

	/**
	 * Returns full days count in the given month of the given year
	 *
	 * @param year Year
	 * @param month Month
	 * @return daysCount The number of days
	 */
	private static int getDaysInMonth(int year, int month) {
		// Any month other than 2, 4, 6, 9 or 11 falls to 31, so this method never rejects an
		// out-of-range month.
		int result = 0;
		
		GregorianCalendar gc = new GregorianCalendar();
		switch (month) {
			case 2:
				result = gc.isLeapYear(year) ? 29 : 28;
				break;
			case 4:
				result = 30;
				break;
			case 6:
				result = 30;
				break;
			case 9:
				result = 30;
				break;
			case 11:
				result = 30;
				break;
			default:
				result = 31;
				break;
		}
		return result;
	}

	/**
	 * Returns shadow color with specified alpha value. Allows implicit shadow color changing
	 * does not destroy shadow gradient.
	 *
	 * @param color Color
	 * @param alpha alpha value [0,1]
	 */
	private int getShadowColor(int color, float alpha) {
		// Only alpha is scaled, e.g. 0xFF with 0.5 gives round(127.5) = 128; RGB stays unchanged.
		return Color.argb(Math.round(Color.alpha(color) * alpha),
				Color.red(color),
				Color.green(color),
				Color.blue(color));
	}

	/**
	 * Interface for the callback about date changes.
	 */
	public interface OnDateChangedListener {
		/**
		 * Called whenever user changes the date
		 *
		 * @param dayPicker WheelDatePicker instance
		 * @param oldDay Old day value
		 * @param oldMonth Old month value
		 * @param oldYear Old year value
		 * @param newDay  New day value
		 * @param newMonth New Month value
		 * @param newYear New year value
		 */
		void onDateChanged(WheelDatePicker dayPicker, int oldDay, int oldMonth, int oldYear, int newDay, int newMonth, int newYear);
	}
}
