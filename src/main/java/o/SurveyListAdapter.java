/*
 * Binds inbox messages to rows that show a date, a message whose first <...> segment is tinted and
 * underlined, and a checkbox whose state lives in a parallel flag list. Tapping a message either
 * opens the bracketed text as an address in WebViewActivity or, for context type SURVEY_CODE,
 * starts SurveyLoadTask. That task shows a dialog, loads survey details on a worker thread through
 * helpers resolved at runtime, then compares the survey's start and expiration times with now to
 * open SurveyActivity or SurveyFormActivity. The task shares the dialog fields, the two choice
 * flags and the loaded details with the adapter.
 */
package o;

import app.ApiService;
import app.SurveyDetails;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import common.ClassResolver;

public class SurveyListAdapter extends BaseAdapter
{
	Context context;
	LayoutInflater inflater;
	Activity activity;
	/**
	 * This flag is set together with activityChecked in onPreExecute. Both must be true to use
	 * dialog rather than progressDialog, and onCancelled and onPostExecute repeat the same test to
	 * dismiss whichever one was shown.
	 */
	boolean configDialog;
	boolean activityChecked;
	/**
	 * This list is index-aligned with checked, and setSurveys is the only method that replaces
	 * either of them.
	 */
	List<InboxMessage> surveys;
	List<Boolean> checked;
	CheckBox checkBox;
	ProgressDialog progressDialog;
	String url;
	Dialog dialog;
	/**
	 * These fields are overwritten on every getView call, so they hold the last bound row's
	 * values, not the tapped row's.
	 */
	String message;
	TextView textView;
	/**
	 * SurveyLoadTask writes this on its worker thread, and onPostExecute reads it after the load
	 * finishes.
	 */
	private SurveyDetails surveyDetails;
	/**
	 * Holds the running SurveyLoadTask and is reset to null when it finishes or is cancelled.
	 */
	private AsyncTask<?, ?, ?> task = null;

	public SurveyListAdapter(Context con)
	{
		context = con;
		// The context must be an Activity, because any other Context fails this cast.
		activity = (Activity) context;
		inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	public void setSurveys(List<InboxMessage> data)
	{
		// Null or empty input is ignored, so the previous list and its check flags stay in place.
		if(data == null || data.size() == 0)
		{
			return;
		}
		surveys = data;
		// Each accepted call builds a fresh flag list, so every row starts unchecked, with one
		// flag per item.
		checked = new ArrayList<Boolean>();
		for(int i=0;i < surveys.size();i++)
		{
			checked.add(Boolean.FALSE);
		}
	}
	/**
	 * Returns the live flag list itself, where index i holds row i's checkbox state.
	 */
	public List<Boolean> getChecked()
	{
		return checked;
	}

	@Override
	public int getCount()
	{
		if(surveys == null)
		{
			return 0;
		}
		return surveys.size();
	}

	@Override
	public Object getItem(int arg0)
	{
		if(surveys == null)
		{
			return null;
		}
		return surveys.get(arg0);
	}

	@Override
	public long getItemId(int arg0)
	{
		if(surveys == null)
		{
			return 0;
		}
		// The row position doubles as its id.
		return arg0;
	}

	@Override
	public View getView(int pos, View view, ViewGroup group)
	{
		View v =view;
		if(v == null)
		{
			// Inflated rows come back later as convertView, which is why every child below is
			// rebound on each call.
			v = inflater.inflate(R.layout.surveyItem, group,false);
		}
		InboxMessage item = (InboxMessage) getItem(pos);
		// This needs setSurveys to have accepted data first, because checked is null until then.
		Boolean check = checked.get(pos);
		TextView tv = (TextView) v.findViewById(R.id.dateText);
		tv.setText(item.getDate().toString());
		textView = (TextView) v.findViewById(R.id.message);
		try
		{
			textView.setTag(pos);
			message = item.getMessage();
			// Only the first '<' and the first '>' are used. For "Go <abc> now", start is 3 and
			// end is 7, so the span runs from 3 up to 8 and covers all of "<abc>".
			int start = message.indexOf("<");
			int end = message.indexOf(">");
			Spannable span = new SpannableString(message);
			if (start >= 0 && end >= 0) {
				span.setSpan(new ForegroundColorSpan(Color.BLUE),start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				span.setSpan(new UnderlineSpan(), start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
			// The handler captures pos, so it acts on the message bound in this call rather than
			// on the shared message field.
			textView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if (surveys.get(pos).getContextType() == null) {
						// The address is read back from the displayed text. If that text has no
						// '>', substring throws and the empty catch turns the tap into a no-op.
						String temp = ((TextView) view).getText().toString().trim();
						String temp1;
						try {
							temp1 = temp
									.substring(temp.indexOf("<") + 1, temp.indexOf(">"));
							url = temp1.trim();
							if (!temp.contains("http")) {
								url = "https://" + url;
							}
							Intent intent = new Intent(context,
									WebViewActivity.class);
							intent.putExtra("url", url);
							intent.putExtra("title", context.getResources().getString(R.string.webTitle));
							context.startActivity(intent);
						} catch (Exception e) {
						}
					} else if (surveys.get(pos).getContextType().equals("SURVEY_CODE")) {
						// Only the exact context type SURVEY_CODE loads a survey; any other
						// non-null type gets the same link handling as a null type.
						String contextCode = surveys.get(pos)
								.getContextCode();
						task = new SurveyLoadTask(contextCode,surveys.get(pos)).execute();

					} else {
						String temp = ((TextView) view).getText().toString().trim();
						String temp1;
						try {
							temp1 = temp.substring(temp.indexOf("<") + 1, temp.indexOf(">"));
							url = temp1.trim();
							if (!temp.contains("http")) {
								url = "https://" + url;
							}
							Intent intent = new Intent(context,WebViewActivity.class);
							intent.putExtra("url", url);
							intent.putExtra("title", context.getResources().getString(R.string.webTitle));
							context.startActivity(intent);
						} catch (Exception e) {
						}
					}
				}
			});

			textView.setText(span);
		}
		catch(Exception ex)
		{

		}
		checkBox = (CheckBox) v.findViewById(R.id.checkBox);
		// The listener is attached and the tag is set before setChecked. That way, the callback
		// fired by setChecked on a recycled row writes this row's own flag back to itself instead
		// of overwriting the previous row's flag.
		checkBox.setOnCheckedChangeListener(checkedListener);
		checkBox.setTag(pos);
		checkBox.setChecked(check);
		return v;
	}
	CheckBox.OnCheckedChangeListener checkedListener = new CheckBox.OnCheckedChangeListener()
	{
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// The tag holds the row position set in getView.
			int pos1 = (Integer) buttonView.getTag();
			checked.set(pos1, isChecked);
		}
	};
	/**
	 * Round-trips dateString through the given format after setting that format's time zone to the
	 * device default, which normalizes the text. On a parse failure it returns an empty string,
	 * which makes the caller's next parse throw ParseException.
	 */
	private String formatDate(String dateString,SimpleDateFormat originalFormat)
	{
		originalFormat.setTimeZone(TimeZone.getDefault());
		String formattedDate = "";
		try
		{
			formattedDate = originalFormat.format(originalFormat.parse(dateString));
		}
		catch (ParseException e)
		{
			e.printStackTrace();
		}
		return formattedDate;
	}
	/**
	 * Loads one survey's details for the tapped message and routes to the matching screen.
	 * onPreExecute, onCancelled and onPostExecute run on the main thread, and doInBackground runs
	 * on a worker thread.
	 */
	class SurveyLoadTask extends AsyncTask<Void, Void, Object> {

		String contextCode;
		/**
		 * The constructor replaces this default instance with its argument.
		 */
		InboxMessage surveyItem = new InboxMessage();
		public SurveyLoadTask(String contextCode,InboxMessage surveyItem) {
			this.contextCode = contextCode;
			this.surveyItem = surveyItem;
		}

		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();
				// Helper classes and their members are resolved at runtime by name
				boolean supported;
				try {
					Object[] args = {context};
					double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					// Resolves a class through ClassResolver from three computed arguments and
					// invokes its static method "MediaSessionCompat$Token" with the context. The
					// Boolean result decides whether the load goes ahead.
					supported = (Boolean) ((Class) ClassResolver.resolve((char) ((convertQuartSecToDecDegrees
							> 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 15617),
							151 - (ViewConfiguration.getFadingEdgeLength() >> 16),
							(ViewConfiguration.getLongPressTimeout() >> 16) + 24))
							.getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
				} catch (Throwable e) {
					// Reflection wraps the target method's exception, so rethrowing the cause
					// surfaces the exception itself, and the outer catch then passes it on
					// unchecked.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if(!supported)
				{
					// When the check fails, the static "write" method of another resolved class
					// receives the activity, this message and true.
					String notSupported = context.getResources().getString(R.string.notSupported);
					try {
						Object[] args = {activity, notSupported, true};
						((Class) ClassResolver.resolve((char) (15617 - (KeyEvent.getMaxKeyCode() >> 16)),
								199 - android.text.AndroidCharacter.getMirror('0'),
								View.MeasureSpec.getMode(0) + 24))
								.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// Execution continues past cancel, so a dialog is still created and shown.
					// onCancelled then runs instead of onPostExecute and dismisses it, and
					// doInBackground does not run for a task cancelled before it starts.
					cancel(true);
				}

				try {
					Object[] args = {activity};
					char c = (char) (15617 - View.MeasureSpec.makeMeasureSpec(0, 0));
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					// The Boolean result of "MediaBrowserCompat$CustomActionResultReceiver",
					// combined with the useDialogs resource, chooses between the resolved dialog
					// and a ProgressDialog.
					activityChecked = (Boolean) ((Class) ClassResolver.resolve(c,
							152 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
							23 - TextUtils.indexOf("", '0', 0, 0)))
							.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				configDialog = activity.getResources().getBoolean(R.bool.useDialogs);
				try {
					Object[] args = {activity};
					// The dialog comes from the static "PlaybackStateCompat" method, which is
					// called with the activity, and it is built even when it will not be shown.
					dialog = (Dialog) ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getWindowTouchSlop()
							>> 8) + 15617), TextUtils.lastIndexOf("", '0', 0) + 152,
							(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24))
							.getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				if (configDialog && activityChecked) {
					dialog.show();
				} else {
					// The user cannot cancel this fallback, so it stays up until onCancelled or
					// onPostExecute dismisses it.
					progressDialog = new ProgressDialog(context);
					progressDialog.setTitle("Please Wait");
					progressDialog.setMessage("Loading..");
					progressDialog.setCancelable(false);
					progressDialog.show();
				}
			} catch (Throwable t) {
				// onPreExecute cannot declare Throwable, so sneakyThrow rethrows it unchecked.
				throw sneakyThrow(t);
			}
		}

		/**
		 * Failures come back as the result instead of being thrown across threads, and
		 * onPostExecute tells them apart by type.
		 */
		protected Object loadSurvey(Void... params) {
			try
			{
				// The ApiService instance is read from the static field
				// "setHideOnContentScrollEnabled" of a resolved class, so a missing field ends up
				// in the general Exception catch.
				ApiService surveyManager = (ApiService) ((Class) ClassResolver.resolve((char) (KeyEvent.normalizeMetaState(0)
						+ 15617), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 151,
						TextUtils.indexOf("", '0', 0) + 25)).getField("setHideOnContentScrollEnabled").get(null);
				// The details go into the adapter's surveyDetails field, which onPostExecute
				// reads, and the same object is returned below.
				surveyDetails = surveyManager.getSurveyDetails(context.getApplicationContext(), contextCode);
			}
			catch(IOException e)
			{
				e.printStackTrace();
				return e;
			}
			catch(ApiException ex)
			{
				ex.printStackTrace();
				return ex;
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
				return ex;
			}
			return surveyDetails;
		}

		@Override
		protected Object doInBackground(Void... voids) {
			return loadSurvey(voids);
		}
		@Override
		protected void onCancelled() {
			super.onCancelled();
			task = null;
			// This repeats the flag test from onPreExecute, so the dialog that was shown is the
			// one dismissed.
			if (configDialog && activityChecked) {
				dialog.dismiss();
			} else {
				progressDialog.dismiss();
			}
		}
		@Override
		protected void onPostExecute(Object result) {
			try {
				super.onPostExecute(result);
				task = null;
				if (configDialog && activityChecked) {
					dialog.dismiss();
				} else {
					progressDialog.dismiss();
				}
				// An ApiException still opens SurveyActivity, with the fixed title "Not
				// Available". Any other exception goes to the resolved "write" method along with
				// its message and false.
				if(result instanceof ApiException)
				{
					Intent intent = new Intent(context, app.SurveyActivity.class);
					intent.putExtra("surveyTitle", "Not Available");
					context.startActivity(intent);
				}
				else if(result instanceof Exception) {
					String errorMessage = ((Exception) result).getMessage();
					try {
						Object[] args = {activity, errorMessage, false};
						((Class) ClassResolver.resolve((char) (Gravity.getAbsoluteGravity(0,
								0) + 15617), 151 - Drawable.resolveOpacity(0, 0), 24 - TextUtils.indexOf("", "", 0, 0)))
								.getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}
				else {
					// If the service returned null, surveyDetails is null and nothing opens.
					if (surveyDetails != null) {
						SimpleDateFormat surveyDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
						if (surveyDetails.getExpirationDateTime() != null) {
							try {

								// Both times pass through formatDate and then parse again. A
								// malformed or missing value raises ParseException, which is only
								// logged and starts no activity.
								Date surveyExpirationDate = surveyDateFormat.parse(formatDate(surveyDetails.getExpirationDateTime(), surveyDateFormat));
								Date surveyStartDate = surveyDateFormat.parse(formatDate(surveyDetails.getStartDateTime(), surveyDateFormat));
								String todayString = surveyDateFormat.format(surveyExpirationDate);
								String toDayString = surveyDateFormat.format(surveyStartDate);
								String currentDateString = surveyDateFormat.format(new Date());
								// The survey is open only if its expiration is strictly after now,
								// compared to the millisecond. With the start an hour ahead and
								// the expiration a day ahead, SurveyActivity shows the title; with
								// the start an hour ago, SurveyFormActivity opens; once expired,
								// SurveyActivity shows the title.
								if (surveyDateFormat.parse(todayString)
										.after(surveyDateFormat.parse(currentDateString))) {
									// Not before now and not equal to now means the start is
									// strictly later than now.
									if (!surveyDateFormat
											.parse(toDayString)
											.before(surveyDateFormat
													.parse(currentDateString))
											&& !surveyDateFormat
											.parse(toDayString)
											.equals(surveyDateFormat
													.parse(currentDateString))) {
										Intent intent = new Intent(context,
												app.SurveyActivity.class);
										intent.putExtra("surveyTitle",
												surveyDetails.getTitle());
										context.startActivity(intent);
									} else {
										Intent intent = new Intent(context,
												SurveyFormActivity.class);
										intent.putExtra("surveyDetails",
												surveyDetails);
										intent.putExtra("surveyMessage",
												surveyItem);
										intent.putExtra("fromAccount", false);
										context.startActivity(intent);
									}
								} else {
									Intent intent = new Intent(context,
											app.SurveyActivity.class);
									intent.putExtra("surveyTitle",
											surveyDetails.getTitle());
									context.startActivity(intent);
								}
							} catch (ParseException e) {
								e.printStackTrace();
							}
						}
						else
						{
							// Without an expiration only the start matters: a start later than now
							// shows SurveyActivity, and a start at or before now opens the form.
							try
							{
								String todayDate = surveyDateFormat.format(surveyDateFormat.parse(formatDate(surveyDetails.getStartDateTime(),surveyDateFormat)));
								String currentDateTimeString = surveyDateFormat.format(new Date());

								if (!surveyDateFormat.parse(todayDate).before(surveyDateFormat.parse(currentDateTimeString))
										&&
										!surveyDateFormat.parse(todayDate).equals(surveyDateFormat.parse(currentDateTimeString)))
								{
									Intent intent = new Intent(context, app.SurveyActivity.class);
									intent.putExtra("surveyTitle", surveyDetails.getTitle());
									context.startActivity(intent);
								}
								else
								{
									Intent intent = new Intent(context,	SurveyFormActivity.class);
									intent.putExtra("surveyDetails",surveyDetails);
									intent.putExtra("surveyMessage",surveyItem);
									intent.putExtra("fromAccount",false);
									context.startActivity(intent);
								}
							}catch (ParseException e) {
								e.printStackTrace();
							}
						}
					}
				}
			} catch (Throwable t) {
				throw sneakyThrow(t);
			}
		}

		// Rethrows any throwable without declaring it
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
