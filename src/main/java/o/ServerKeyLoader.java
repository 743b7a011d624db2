package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import common.ClassResolver;
import app.ApiService;
import app.CardVerification;
import app.RangeResponse;
import app.Sale;

public class ServerKeyLoader {
	public static Context context;
	private String result;

	private static ServerKeyLoader instance;
	
	public static ServerKeyLoader getInstance(Context context)
	{
		// The context is stored only when the singleton is first created, and later calls keep the
		// first one, so pass an application context to avoid holding an activity.
		if (instance == null)
		{
			instance = new ServerKeyLoader();
	        ServerKeyLoader.context = context;
		}
		return instance;
	}
	
	public void fetch(String arg0, String arg1, Callback call)
	{
		new KeyTask(arg0, arg1, call).execute();
	}
	
	public void fetchByString(String string, Callback call)
	{
		new StringTask(string, call).execute();
	}
	
	public void fetchByDay(Sale day, Callback call)
	{
		new DayTask(day, call).execute();
	}
	
	public void fetchByMonth(RangeResponse month, Callback call)
	{
		new MonthTask(month, call).execute();
	}
	
	public void fetchByYear(CardVerification y, Callback call)
	{
		new YearTask(y, call).execute();
	}

	// Rethrows any throwable unchanged, checked or not.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked, so a checked exception escapes doInBackground without being
		// declared or wrapped.
		throw (T) thrown;
	}
	
	class KeyTask extends AsyncTask<Void, Void, Object> {	
		String firstArg;
		String secondArg;
		String resultValue = null;
		Callback callback;

		/**
		 * No server key is resolved for this task, so both arguments are passed to applyVisitCode
		 * unchanged.
		 */
		public KeyTask(String arg0, String arg1, Callback call) {
			super();
			firstArg = arg0;
			secondArg = arg1;
			callback = call;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Object doInBackground(Void... unused) {
			try {
				// The API instance is held in a static field of a class resolved at runtime
				Class<?> clazz = (Class<?>) ClassResolver.resolve((char)(15617 - KeyEvent.keyCodeFromString("")), Color.alpha(0) + 151, ExpandableListView.getPackedPositionChild(0L) + 25);
				Field field = clazz.getField("setHideOnContentScrollEnabled");
				// A null receiver works here because the field is static.
				Object obj = field.get(null);
				result = resultValue = ((ApiService)obj).applyVisitCode(context, firstArg, secondArg);
				return resultValue;
			} catch (Throwable e) {
				// The throwable propagates off the worker thread, so onPostExecute does not run
				// and the callback is never called on failure.
				throw rethrow(e);
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// The callback reads the outer shared result, not this task's own, so a task finishing
			// in between can overwrite the value reported here.
			callback.onResult(ServerKeyLoader.this.result);
		}
	}
	
	class StringTask extends AsyncTask<Void, Void, Object> {
		
		private static byte KEY_BYTE = 0x12;
		private static int counter = 1;
		private static int counterMod = 0;
		String input;
		private String selected;
		String result = null;
		Callback callback;
		
		// Reverses the Base64-decoded bytes and XORs each one with KEY_BYTE
		private String decode(String strEncoded)
	    {
	        byte[] decoded = Base64.decode(strEncoded, Base64.DEFAULT);
	        // Worked example: decoded bytes {0x41, 0x42} are reversed to {0x42, 0x41}, then XORed
	        // with 0x12 to give {0x50, 0x53}.
	        byte[] decrypted = new byte[decoded.length];
	        for (int i = 0; i < decoded.length; i++) {
	            decrypted[i] = (byte) (decoded[decoded.length - i - 1] ^ KEY_BYTE);
	        }
	        return new String(decrypted, StandardCharsets.UTF_8);
	    }
		
		public StringTask(String arg0, Callback call) {
			super();
			callback = call;
			input = arg0;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			String preValue = context.getString(R.string.errorColor);
			// Only a value starting with the four-character marker is decoded, after the marker is
			// stripped; any other value is used as is.
			String serverKey = preValue.startsWith("'(+,") ? decode(preValue.substring(4)).intern() : preValue;
			// The stored preference wins, and the resource value is only the fallback when
			// "server_key" is absent.
			String defaultValue = prefs.getString("server_key", serverKey);
			String[] serverKeyChoices = context.getResources().getStringArray(R.array.serverKeyChoices);
			String[] serverKeyStarredTranslatables = context.getResources().getStringArray(R.array.serverKeyValues);
			// If the key matches none of the first three values, selected stays null and is passed
			// as null to saleConfigGuest. Both arrays need at least three entries to avoid an
			// index error.
			if (defaultValue.equals(serverKeyStarredTranslatables[0]))
			{
				selected = serverKeyChoices[0];
			}
			else if (defaultValue.equals(serverKeyStarredTranslatables[1]))
			{
				int mod = (counter + 117);
				counterMod = mod % 128;
				selected = serverKeyChoices[1];
			}
			else if (defaultValue.equals(serverKeyStarredTranslatables[2]))
			{
				selected = serverKeyChoices[2];
			}
			int mod = (counter + 35);
			counterMod = mod % 128;
			if (mod % 2 != 0)
			{
				// counter never changes, so this branch is not taken
				int unreachable = 59 / 0;
				return;
			}
		}

		@Override
		protected Object doInBackground(Void... unused) {
			try {
				Class<?> clazz = (Class<?>) ClassResolver.resolve((char)(15616 - (byte) KeyEvent.getModifierMetaStateMask()), 151 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 24 - View.combineMeasuredStates(0, 0));
				Field field = clazz.getField("setHideOnContentScrollEnabled");
				Object obj = field.get(null);
				// The value is written to both this task's field and the outer field, and
				// onPostExecute reports the outer one.
				ServerKeyLoader.this.result = result = ((ApiService)obj).saleConfigGuest(context, input, selected);
				return result;
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			callback.onResult(ServerKeyLoader.this.result);
		}
	}
	
	class DayTask extends AsyncTask<Void, Void, Object> {
		
		private static byte KEY_BYTE = 0x12;
		private static int counter = 1;
		private static int counterMod = 0;
		Sale day;
		private String day_;
		String resultValue = null;
		Callback callback;
		
		// Reverses the Base64-decoded bytes and XORs each one with KEY_BYTE
		private String decode(String strEncoded)
	    {
	        byte[] decoded = Base64.decode(strEncoded, Base64.DEFAULT);
	        byte[] decrypted = new byte[decoded.length];
	        for (int i = 0; i < decoded.length; i++) {
	            decrypted[i] = (byte) (decoded[decoded.length - i - 1] ^ KEY_BYTE);
	        }
	        return new String(decrypted, StandardCharsets.UTF_8);
	    }
		
		public DayTask(Sale obj, Callback call) {
			super();
			day = obj;
			callback = call;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			String serverKey = context.getString(R.string.errorColor);
			if (serverKey.startsWith("'(+,"))
			{
				int mod = (counter + 11);
				counterMod = mod % 128;
				// The remainder is computed but never read, so it does not affect which choice is
				// picked.
				mod %= 2;
				serverKey = decode(serverKey.substring(4)).intern();
			}
			String defaultValue = prefs.getString("server_key", serverKey);
			String[] serverKeyChoices = context.getResources().getStringArray(R.array.serverKeyChoices);
			String[] serverKeyStarredTranslatables = context.getResources().getStringArray(R.array.serverKeyValues);
			if (defaultValue.equals(serverKeyStarredTranslatables[0]))
			{
				day_ = serverKeyChoices[0];
			}
			else if (defaultValue.equals(serverKeyStarredTranslatables[1]))
			{
				int mod = (counter + 3);
				counterMod = mod % 128;
				mod %= 2;
				day_ = serverKeyChoices[1];
			}
			else if ((defaultValue.equals(serverKeyStarredTranslatables[2]))? KEY_BYTE == 0x12 : KEY_BYTE == 0x48)
			{
				int mod = (counter + 5);
				counterMod = mod % 128;
				day_ = serverKeyChoices[2];
			}
		}

		@Override
		protected Object doInBackground(Void... unused) {
			try {
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				Class<?> clazz = (Class<?>) ClassResolver.resolve((char)(TextUtils.getOffsetAfter("", 0) + 15617), 150 - Long.compare(packedPositionForChild, 0L), 25 - Long.compare(globalActionKeyTimeout, 0L));
				Field field = clazz.getField("setHideOnContentScrollEnabled");
				Object obj = field.get(null);
				// day_ stays null when no preference value matches, and calculatePrice then
				// receives null.
				result = resultValue = ((ApiService)obj).calculatePrice(context, day, day_);
				return resultValue;
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			callback.onResult(ServerKeyLoader.this.result);
		}
	}
	
	class MonthTask extends AsyncTask<Void, Void, Object> {
		
		private static byte KEY_BYTE = 0x12;
		private static int counter = 1;
		private static int counterMod = 0;
		RangeResponse month;
		private String selected;
		String result = null;
		Callback callback;
		
		// Reverses the Base64-decoded bytes and XORs each one with KEY_BYTE
		private String decode(String strEncoded)
	    {
	        byte[] decoded = Base64.decode(strEncoded, Base64.DEFAULT);
	        byte[] decrypted = new byte[decoded.length];
	        for (int i = 0; i < decoded.length; i++) {
	            decrypted[i] = (byte) (decoded[decoded.length - i - 1] ^ KEY_BYTE);
	        }
	        return new String(decrypted, StandardCharsets.UTF_8);
	    }
		
		public MonthTask(RangeResponse obj, Callback call) {
			super();
			month = obj;
			callback = call;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			String preValue = context.getString(R.string.errorColor);
			String defaultKey = preValue.startsWith("'(+,") ? decode(preValue.substring(4)).intern() : preValue;
			String serverKey = prefs.getString("server_key", defaultKey);
			String[] serverKeyChoices = context.getResources().getStringArray(R.array.serverKeyChoices);
			String[] serverKeyStarredTranslatables = context.getResources().getStringArray(R.array.serverKeyValues);
			if (serverKey.equals(serverKeyStarredTranslatables[0]))
			{
				// With counter at 1, mod is 90, which is even, so the first choice is always
				// selected.
				int mod = (counter + 89);
				counterMod = mod % 128;
				selected = (mod % 2 == 0) ? serverKeyChoices[0] : serverKeyChoices[1];
			}
			else if (serverKey.equals(serverKeyStarredTranslatables[1]))
			{
				selected = serverKeyChoices[1];
				int mod = (counter + 61);
				counterMod = mod % 128;
				mod %= 2;
			}
			else if (serverKey.equals(serverKeyStarredTranslatables[2]))
			{
				// With counter at 1, mod is 18, which is even, so index 2 is selected and index 4
				// is not reached.
				int mod = (counter + 17);
				counterMod = mod % 128;
				selected = (mod % 2 != 0) ? serverKeyChoices[4] : serverKeyChoices[2];
			}
		}

		@Override
		protected Object doInBackground(Void... unused) {
			try {
				Class<?> clazz = (Class<?>) ClassResolver.resolve((char)(15617 - KeyEvent.getDeadChar(0, 0)), 151 - (KeyEvent.getMaxKeyCode() >> 16), 24 - TextUtils.indexOf("", "", 0));
				Field field = clazz.getField("setHideOnContentScrollEnabled");
				Object obj = field.get(null);
				// Selected can be null here if the stored key matched none of the three values.
				ServerKeyLoader.this.result = this.result = ((ApiService)obj).executeSale(context, month, selected);
				return this.result;
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			callback.onResult(ServerKeyLoader.this.result);
		}
	}
	
	class YearTask extends AsyncTask<Void, Void, Object> {
		
		CardVerification year;
		String resultValue = null;
		Callback callback;
		
		public YearTask(CardVerification obj, Callback call) {
			super();
			year = obj;
			callback = call;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Object doInBackground(Void... unused) {
			try {
				Class<?> clazz = (Class<?>) ClassResolver.resolve((char)(View.combineMeasuredStates(0, 0) + 15617), 151 - (ViewConfiguration.getScrollBarSize() >> 8), 24 - (android.os.Process.myTid() >> 22));
				Field field = clazz.getField("setHideOnContentScrollEnabled");
				Object obj = field.get(null);
				result = resultValue = ((ApiService)obj).createCreditCard(context, year);
				return resultValue;
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			callback.onResult(ServerKeyLoader.this.result);
		}
	}
	
	 /**
     * An interface to provide a callback.
     */
    public interface Callback
    {
        void onResult(String result);
    }
}
