/*
 * RecyclerView adapter that shows a list of strings, one per row, in the string_list_item layout.
 * onCreateViewHolder and onBindViewHolder delegate to public typed methods, so those can also be
 * called directly with a StringViewHolder. Row text comes from the list passed to the constructor,
 * which is stored without copying, and the separator is hidden on the last row only. Building a
 * holder also hands its text view to a static method on a class resolved at runtime, along with
 * the adapter's Context and a static field value from another resolved class.
 */
package o;

import android.content.Context;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import common.ClassResolver;

public class StringListAdapter extends RecyclerView.Adapter {
	
	private Context context;
	private LayoutInflater inflater;
	private List<String> items;
	
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		  return createStringViewHolder(parent, viewType);
	}

	  @Override
	  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
	      // The cast holds because onCreateViewHolder only creates StringViewHolder instances; a
	      // holder of another type would throw ClassCastException.
	      bindViewHolder((StringViewHolder) holder, position);
	  }

	
	public StringListAdapter(Context context, List<String> addresses) {
		this.context = context;
		  this.inflater = LayoutInflater.from(context);
		  this.items = addresses;
	}
	
	public StringViewHolder createStringViewHolder(ViewGroup parent, int viewType) {
		  View v = this.inflater.inflate(R.layout.string_list_item, parent, false);
		  StringViewHolder holder = new StringViewHolder(v);
		  return holder;
	  }
	
	public void bindViewHolder(StringViewHolder holder, int position) {
		String address = this.items.get(position);
		holder.addressView.setText(address);
		// Bound rows are reused, so the separator visibility must be set both ways; with three
		// items only position 2 hides it.
		if(position == this.items.size() - 1) {
			// INVISIBLE keeps the separator's space, so the last row keeps the same height as the
			// others.
			holder.separatorView.setVisibility(View.INVISIBLE);
		}
		else {
			holder.separatorView.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
    public int getItemCount() {
        return this.items.size();
    }
	
	public class StringViewHolder extends RecyclerView.ViewHolder {

		View separatorView;
		TextView addressView;
		LinearLayout layout;
		
		StringViewHolder(View itemView) {
			super(itemView);
			try {
				this.separatorView = itemView
						.findViewById(R.id.separator);
			
				this.layout = itemView.findViewById(R.id.item_layout);
				this.addressView = itemView
						.<TextView>findViewById(android.R.id.text1);

				// Hands the text view and a static value to a helper class resolved at runtime
				Context context = StringListAdapter.this.context;
				float minVolume = AudioTrack.getMinVolume();
				Object value = ((Class) ClassResolver.resolve((char) ((minVolume
						> 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 38760),
						(ViewConfiguration.getKeyRepeatDelay() >> 16) + 131, KeyEvent.getDeadChar(0, 0) + 20))
						.getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
				View[] views = { this.addressView };
				try {
					Object[] args = { context, value, views };
					char key = (char) (38759 - ExpandableListView.getPackedPositionChild(0L));
					int offset = 131 - TextUtils.indexOf("", "");
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					((Class) ClassResolver.resolve(key, offset,
							21 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
							.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
							.invoke(null, args);
				} catch (Throwable e) {
					// Unwraps InvocationTargetException so the helper's own exception is what
					// escapes the constructor.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} catch (Throwable thrown) {
				// Lets checked throwables leave the constructor, which declares none.
				throw rethrow(thrown);
			}
		}

		/**
		 * Rethrows any throwable without declaring it.
		 */
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

}
