/*
 * Runs server calls for visit codes, sale configuration, price, sale execution and card creation
 * off the main thread and hands each result back through a Callback. A single shared instance
 * keeps the first Context it is given in a static field, so getInstance must run before any task
 * starts. Each task looks up an ApiService object held in a public static field of a class that
 * ClassResolver returns, calls one method on it in doInBackground, and writes the reply into the
 * outer result field. Three of the tasks first choose a server key entry in onPreExecute, from the
 * "server_key" preference and the serverKeyValues and serverKeyChoices arrays.
 */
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
	/**
	 * Set only when the singleton is first created; every task reads it for preferences, resources
	 * and the API calls.
	 */
	public static Context context;
	/**
	 * Shared by all tasks: each one writes its reply here, and each onPostExecute reads it from
	 * here.
	 */
	private String result;

	private static ServerKeyLoader instance;
	
	/**
	 * The first call creates the instance and stores its context; later calls return that same
	 * instance and leave the stored context as it was.
	 */
	public static ServerKeyLoader getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new ServerKeyLoader();
	        ServerKeyLoader.context = context;
		}
		return instance;
	}
	
	/**
	 * Each fetch method builds a new task, because an AsyncTask instance can be executed only
	 * once.
	 */
	public void fetch(String cardNumber, String visitCode, Callback call)
	{
		new KeyTask(cardNumber, visitCode, call).execute();
	}
	
	public void fetchSaleConfig(String input, Callback call)
	{
		new SaleConfigTask(input, call).execute();
	}
	
	public void fetchPrice(Sale sale, Callback call)
	{
		new PriceTask(sale, call).execute();
	}
	
	public void fetchSale(RangeResponse rangeResponse, Callback call)
	{
		new SaleTask(rangeResponse, call).execute();
	}
	
	public void fetchCreditCard(CardVerification verification, Callback call)
	{
		new CreditCardTask(verification, call).execute();
	}

	// Rethrows any throwable unchanged, checked or not.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	class KeyTask extends AsyncTask<Void, Void, Object> {	
		String cardNumber;
		String visitCode;
		String resultValue = null;
		Callback callback;

		public KeyTask(String cardNumber, String visitCode, Callback call) {
			super();
			this.cardNumber = cardNumber;
			this.visitCode = visitCode;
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
				// The ApiService object is the static value of this public field, so get is called
				// with a null receiver.
				Field field = clazz.getField("setHideOnContentScrollEnabled");
				Object api = field.get(null);
				// Writes the reply both to this task's field and to the outer shared field that
				// onPostExecute reads.
				result = resultValue = ((ApiService)api).applyVisitCode(context, cardNumber, visitCode);
				return resultValue;
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// Sends the outer shared field rather than the result argument, so the callback gets
			// the value most recently written by any task.
			callback.onResult(ServerKeyLoader.this.result);
		}
	}
	
	class SaleConfigTask extends AsyncTask<Void, Void, Object> {
		
		/**
		 * Neither the key byte nor counter is reassigned anywhere in this class, so every counter
		 * expression below always gives the same value.
		 */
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
	        byte[] decrypted = new byte[decoded.length];
	        for (int i = 0; i < decoded.length; i++) {
	            // Output position i takes input position length-1-i, so decoded bytes {a, b}
	            // become {b^0x12, a^0x12}.
	            decrypted[i] = (byte) (decoded[decoded.length - i - 1] ^ KEY_BYTE);
	        }
	        return new String(decrypted, StandardCharsets.UTF_8);
	    }
		
		public SaleConfigTask(String input, Callback call) {
			super();
			callback = call;
			this.input = input;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			String preValue = context.getString(R.string.errorColor);
			// A resource value that starts with the four-character marker has its remainder
			// decoded; any other value is used as it is.
			String serverKey = preValue.startsWith("'(+,") ? decode(preValue.substring(4)).intern() : preValue;
			// A stored "server_key" preference wins over the resource default.
			String defaultValue = prefs.getString("server_key", serverKey);
			String[] serverKeyChoices = context.getResources().getStringArray(R.array.serverKeyChoices);
			String[] serverKeyStarredTranslatables = context.getResources().getStringArray(R.array.serverKeyValues);
			// The first three entries of serverKeyValues map to the entries at the same index in
			// serverKeyChoices; if none match, selected stays null.
			if (defaultValue.equals(serverKeyStarredTranslatables[0]))
			{
				selected = serverKeyChoices[0];
			}
			else if (defaultValue.equals(serverKeyStarredTranslatables[1]))
			{
				// Only counterMod changes here; it has no effect on which choice is selected.
				int mod = (counter + 117);
				counterMod = mod % 128;
				selected = serverKeyChoices[1];
			}
			else if (defaultValue.equals(serverKeyStarredTranslatables[2]))
			{
				selected = serverKeyChoices[2];
			}
			// With counter at 1, mod is 36 and counterMod becomes 36.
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
				Object api = field.get(null);
				// Sends the input together with the choice picked in onPreExecute, which runs on
				// the main thread before this method.
				ServerKeyLoader.this.result = result = ((ApiService)api).saleConfigGuest(context, input, selected);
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
	
	class PriceTask extends AsyncTask<Void, Void, Object> {
		
		private static byte KEY_BYTE = 0x12;
		private static int counter = 1;
		private static int counterMod = 0;
		Sale sale;
		private String selected;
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
		
		public PriceTask(Sale sale, Callback call) {
			super();
			this.sale = sale;
			callback = call;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			String serverKey = context.getString(R.string.errorColor);
			// The resource text is decoded only when it carries the marker; otherwise it is used
			// directly as the default key.
			if (serverKey.startsWith("'(+,"))
			{
				int mod = (counter + 11);
				counterMod = mod % 128;
				mod %= 2;
				serverKey = decode(serverKey.substring(4)).intern();
			}
			// A saved preference value takes priority over the resource default.
			String defaultValue = prefs.getString("server_key", serverKey);
			String[] serverKeyChoices = context.getResources().getStringArray(R.array.serverKeyChoices);
			String[] serverKeyStarredTranslatables = context.getResources().getStringArray(R.array.serverKeyValues);
			if (defaultValue.equals(serverKeyStarredTranslatables[0]))
			{
				selected = serverKeyChoices[0];
			}
			else if (defaultValue.equals(serverKeyStarredTranslatables[1]))
			{
				int mod = (counter + 3);
				counterMod = mod % 128;
				mod %= 2;
				selected = serverKeyChoices[1];
			}
			else if ((defaultValue.equals(serverKeyStarredTranslatables[2]))? KEY_BYTE == 0x12 : KEY_BYTE == 0x48)
			{
				// With counter at 1, counterMod becomes 6, which does not affect the selection.
				int mod = (counter + 5);
				counterMod = mod % 128;
				selected = serverKeyChoices[2];
			}
		}

		@Override
		protected Object doInBackground(Void... unused) {
			try {
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				// The resolved class must expose the same public static field as in the other
				// tasks, or getField throws and the error is rethrown.
				Class<?> clazz = (Class<?>) ClassResolver.resolve((char)(TextUtils.getOffsetAfter("", 0) + 15617), 150 - Long.compare(packedPositionForChild, 0L), 25 - Long.compare(globalActionKeyTimeout, 0L));
				Field field = clazz.getField("setHideOnContentScrollEnabled");
				Object api = field.get(null);
				// selected stays null when no preference value matches, and calculatePrice then
				// receives null.
				result = resultValue = ((ApiService)api).calculatePrice(context, sale, selected);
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
	
	class SaleTask extends AsyncTask<Void, Void, Object> {
		
		/**
		 * As in the other tasks, counter stays at 1, so each parity test below gives a fixed
		 * answer.
		 */
		private static byte KEY_BYTE = 0x12;
		private static int counter = 1;
		private static int counterMod = 0;
		RangeResponse rangeResponse;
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
		
		public SaleTask(RangeResponse rangeResponse, Callback call) {
			super();
			this.rangeResponse = rangeResponse;
			callback = call;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			String preValue = context.getString(R.string.errorColor);
			String defaultKey = preValue.startsWith("'(+,") ? decode(preValue.substring(4)).intern() : preValue;
			// The stored preference overrides the default worked out from the resource string.
			String serverKey = prefs.getString("server_key", defaultKey);
			String[] serverKeyChoices = context.getResources().getStringArray(R.array.serverKeyChoices);
			String[] serverKeyStarredTranslatables = context.getResources().getStringArray(R.array.serverKeyValues);
			if (serverKey.equals(serverKeyStarredTranslatables[0]))
			{
				// counter + 89 is 90, which is even, so the first choice is always picked for the
				// first value.
				int mod = (counter + 89);
				counterMod = mod % 128;
				selected = (mod % 2 == 0) ? serverKeyChoices[0] : serverKeyChoices[1];
			}
			else if (serverKey.equals(serverKeyStarredTranslatables[1]))
			{
				selected = serverKeyChoices[1];
				// selected is set before the counter arithmetic, which does not change it.
				int mod = (counter + 61);
				counterMod = mod % 128;
				mod %= 2;
			}
			else if (serverKey.equals(serverKeyStarredTranslatables[2]))
			{
				// counter + 17 is 18, which is even, so the test picks serverKeyChoices[2] and
				// index 4 is never read.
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
				Object api = field.get(null);
				// The range response goes to executeSale with the choice picked in onPreExecute,
				// which may be null if no value matched.
				ServerKeyLoader.this.result = this.result = ((ApiService)api).executeSale(context, rangeResponse, selected);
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
	
	/**
	 * Unlike the sale and price tasks, this task does no server key selection and passes only the
	 * verification object.
	 */
	class CreditCardTask extends AsyncTask<Void, Void, Object> {
		
		CardVerification verification;
		String resultValue = null;
		Callback callback;
		
		public CreditCardTask(CardVerification verification, Callback call) {
			super();
			this.verification = verification;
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
				Object api = field.get(null);
				// Stores the reply in the outer shared field that onPostExecute hands to the
				// callback.
				result = resultValue = ((ApiService)api).createCreditCard(context, verification);
				return resultValue;
			} catch (Throwable e) {
				throw rethrow(e);
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			// Reads the outer field, so a task that finishes later overwrites what an earlier
			// callback would see.
			callback.onResult(ServerKeyLoader.this.result);
		}
	}
	
	 /**
     * An interface to provide a callback.
     */
    public interface Callback
    {
        /**
         * AsyncTask calls onPostExecute on the main thread, so implementations receive the result
         * there; the result may be null if the API returned null.
         */
        void onResult(String result);
    }
}
