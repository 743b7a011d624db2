/*
 * Builds a ModifierOption from one JSON object. Before reading any field, it resolves two classes
 * through ClassResolver from computed arguments and invokes a static method on each; the second
 * returns the Boolean that picks one of two field layouts. In one layout it reads name, price, the
 * default and disabled flags and size, and sets checked, doubling and always-on availability
 * itself. In the other it reads id, calories, cost, name and flags, and hands nested modifiers,
 * menu item labels and availability to their own parsers.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import common.ClassResolver;

/**
 * Turns one JSON option into a ModifierOption, reading one of two field layouts.
 */
public class OptionParser {

	public static ModifierOption parse(JSONObject data, String defaultOption) {

		ModifierOption option = new ModifierOption();
		// The method is invoked only for its side effects; any failure is rethrown unchecked,
		// unwrapped to its cause when a reflective wrapper carries one.
		try {
			Class<?> lookup = (Class<?>) ClassResolver.resolve((char) TextUtils.indexOf("", ""),
					18 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
					16 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L));
			lookup.getMethod("IconCompatParcelizer").invoke(null);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			throw rethrow(cause != null ? cause : e);
		}
		boolean isOrderPickerOption;
		try {
			float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			Class<?> lookup = (Class<?>) ClassResolver.resolve((char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
					19 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()),
					(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15);
			// This result decides which of the two field layouts is read below.
			isOrderPickerOption = (Boolean) lookup.getMethod("read").invoke(null);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			throw rethrow(cause != null ? cause : e);
		}
		if (isOrderPickerOption) {
			option.setName(JsonUtils.getString(data,"name"));

			// Price and is_default are set only when present, so a missing key leaves whatever
			// ModifierOption already holds; is_disabled instead falls back to false explicitly.
			if (JsonUtils.getDouble(data,"price")!=null) {
				option.setPrice(JsonUtils.getDouble(data,"price"));
			}

			if (JsonUtils.getBoolean(data,"is_default")!=null) {
				option.setDefault(JsonUtils.getBoolean(data,"is_default"));
			}

			if (JsonUtils.getBoolean(data,"is_disabled")!=null) {
				option.setIsDisabled(JsonUtils.getBoolean(data,"is_disabled"));
			} else {
				option.setIsDisabled(false);
			}

			// checked is stored as the string "true" or "false", and a default option is also
			// marked whole when defaultOption is pizzaCustomisation; defaultOption must be
			// non-null here, or equalsIgnoreCase throws.
			if (option.isDefault()) {
				option.setChecked("true");
				if(defaultOption.equalsIgnoreCase("pizzaCustomisation")){
				option.setPizzaCustomizationSide("whole");}
			} else {
				option.setChecked("false");
			}
			option.setDoublingOption("normal");
			Availability availability = new Availability();
			availability.setAlways(true);
			option.setAvailability(availability);
			option.setSize(JsonUtils.getString(data,"size"));
		} else {
			option.setId(JsonUtils.getLong(data,"id"));
			option.setAdjustsParentPrice(JsonUtils.getBoolean(data,"adjustsparentprice"));
			if(JsonUtils.getString(data,"basecalories")!=null){
			option.setBaseCalories(JsonUtils.getString(data,"basecalories"));}
			option.setCaloriesSeparator("-");
			// A missing modifiers array yields an empty list rather than null, and each element
			// goes to ModifierParser in order.
			JSONArray array = data.optJSONArray("modifiers");
			List<OptionItem> modifiers = new ArrayList<OptionItem>();
			if (array != null) {
				for (int i = 0; i < array.length(); i++) {
					modifiers.add(ModifierParser.parse(array.optJSONObject(i)));
				}
			}
			option.setModifiers(modifiers);

			option.setChildren(JsonUtils.getBoolean(data,"children"));

			NumberFormat nf = NumberFormat.getInstance();
			nf.setMaximumFractionDigits(2);
			// Rounds cost to at most two decimals while keeping every integer digit. For example,
			// 123.456 becomes "123.46" and then 123.46. A missing cost reads as 0.
			DecimalFormat newFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
			double cost = data.optDouble("cost");
			option.setCost(Double.isNaN(cost) ? 0 : Double.parseDouble(newFormat.format(cost)));

			// Unlike the other layout, a non-default option here gets no checked value at all
			// instead of "false".
			option.setDefault(JsonUtils.getBoolean(data,"isdefault"));
			if (option.isDefault()) {
				option.setChecked("true");
			}
			if(JsonUtils.getString(data,"displayid")!=null){
			option.setDisplayId(JsonUtils.getString(data,"displayid"));}
			if(JsonUtils.getString(data,"maxcalories")!=null){
				option.setMaxCalories(JsonUtils.getString(data,"maxcalories"));
			}
			array = data.optJSONArray("menuitemlabels");
			List<MenuItemLabel> menuitemlables = new ArrayList<MenuItemLabel>();
			if (array != null) {
				for (int i = 0; i < array.length(); i++) {
					MenuItemLabel tempLabels = MenuItemLabelParser.parse(array.optJSONObject(i));
					menuitemlables.add(tempLabels);
				}
			}
			option.setMenuItemLabels(menuitemlables);
			option.setName(JsonUtils.getString(data,"name"));
			array = data.optJSONArray("fields");
			List<OptionField> userProvidedFields = new ArrayList<OptionField>();
			if (array != null) {
				int i=0;
				// the field entries are not parsed
				for (i = 0; i < array.length(); i++) {
				}
			}
			option.setFields(userProvidedFields);
			option.setAdjustParentCalories(JsonUtils.getBoolean(data,"adjustsparentcalories"));
			option.setAvailability(AvailabilityParser.parse(data
					.optJSONObject("availability")));
		}
		return option;
	}

	/**
	 * Casting to the inferred type parameter lets a checked Throwable escape without a throws
	 * clause; it never returns, and the RuntimeException return type only lets callers write throw
	 * rethrow(...) so the compiler sees the branch end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
