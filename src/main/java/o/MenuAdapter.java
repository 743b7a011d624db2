/*
 * Binds a list of order service types to RecyclerView rows. Each row is styled by whether its type
 * is the selected one and by whether its position is even, odd or even and last. Clicking an
 * unselected Catering row opens catering details. Clicking any other unselected type inside a
 * MenuActivity clears stored basket and catering values, makes two reflective static calls, stores
 * the new type and notifies the activity. Vertical padding is derived from the screen height in
 * the constructor and applied to each holder's title, which is also handed to a reflectively
 * resolved helper. Checked exceptions from reflection are rethrown unwrapped.
 */
package o;

import app.CateringDetailsActivity;
import app.MenuActivity;
import app.Store;
import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import common.ClassResolver;

public class MenuAdapter extends RecyclerView.Adapter {
	
	@Override
	public int getItemCount() {
		return items.size();
	}
	
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder,
			int position) {
		bindItem((ItemViewHolder) holder, position);
	}
	
	@Override
	public int getItemViewType(int position) {
		// Every position is its own view type, so a holder is only ever reused for the same
		// position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	private Activity activity;
	List<OrderOption> items = new ArrayList<OrderOption>();
	Store store;
	private int screenHeight;
	private int screenWidth;
	private String selectedType = "";
	PreferenceStore helper;
	
	// Layout Params
	private int horizontalPadding = 0;
	private int verticalPadding = 0;

	public MenuAdapter(Activity activity, List<OrderOption> items,
			String selectedType, Store store, int screenWidth, int screenHeight) {
		super();
		this.activity = activity;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		this.items = items;
		this.selectedType = selectedType;
		this.store = store;
		helper = new PreferenceStore(activity);
		
		// Must run before any holder is built, because ItemViewHolder reads verticalPadding.
		calculatePadding();
		
	}

	public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.service_type_item,
				parent, false);
		ItemViewHolder itemViewHolder = new ItemViewHolder(view);
		return itemViewHolder;
	}

	public void bindItem(ItemViewHolder holder, int position) {
		
		OrderOption menuItem = items.get(position);
		if(menuItem != null){
		
			// Binding Data with view	
			
			String serviceType = menuItem.getOrderServiceType();
			holder.titleView.setText(serviceType);
			
			// The match ignores case; a null service type throws NullPointerException here.
			if(serviceType.equalsIgnoreCase(selectedType)){
				
				// Only an even last row gets the last-row background. With 5 items, position 4
				// uses the even-last drawable, positions 0 and 2 the even one, and 1 and 3 the odd
				// one. With 4 items the last row, position 3, is odd and uses the odd drawable.
				if(position % 2 == 0 && position == (getItemCount()-1)){
					holder.contentView.setBackground(activity.getResources().getDrawable(R.drawable.selected_even_last_bg));
				}else if(position % 2 == 0){
					holder.contentView.setBackground(activity.getResources().getDrawable(R.drawable.selected_even_bg));
				}else{
					holder.contentView.setBackground(activity.getResources().getDrawable(R.drawable.selected_odd_bg));
				}
				
				holder.titleView.setTextColor(activity.getResources().getColor(R.color.selected_text));
				
				
			}else{
				if(position % 2 == 0 && position == (getItemCount()-1)){
					holder.contentView.setBackground(activity.getResources().getDrawable(R.drawable.even_last_bg));
				}else if(position % 2 == 0){
					holder.contentView.setBackground(activity.getResources().getDrawable(R.drawable.even_bg));
				}else{
					holder.contentView.setBackground(activity.getResources().getDrawable(R.drawable.odd_bg));
				}
				
				holder.titleView.setTextColor(activity.getResources().getColor(R.color.normal_text));
				
			}
			
			// The listener needs a final copy of the position; the same value is also kept as the
			// row's tag.
			final int position2 = position;	
			holder.contentView.setTag(position2);
			holder.contentView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						// The item is looked up again when the click happens, so it reflects
						// whatever the list holds at that position then.
						OrderOption item = items.get(position2);
						if(item != null){
							
							String serviceType = item.getOrderServiceType();
							// Clicking the type that is already selected does nothing.
							if (!selectedType.equalsIgnoreCase(serviceType)){
								
								// Catering opens CateringDetailsActivity with the store and a flag
								// saying it came from the menu screen. The stored selection is
								// left unchanged.
								if(serviceType.equalsIgnoreCase("Catering")){
									Intent intent = new Intent(activity, CateringDetailsActivity.class);
									intent.putExtra("store", store);
									intent.putExtra("navigate_from_menu_screen", true);
									activity.startActivity(intent);
								}else{
									
									// Other types change the selection only when the adapter
									// belongs to a MenuActivity; otherwise the click has no
									// effect.
									if(activity instanceof MenuActivity){
		
										helper.putString("BasketID", "");
										
										// The catering request is reset only when one is stored.
										if(helper.getString("catering_item_request") != null){
											helper.putString("catering_item_request", "");
										}
										
										// Both calls go to a class resolved through the encoded lookup
										int result;
										// Resolves a class through ClassResolver from a char key
										// and two ints computed from platform calls. It then
										// invokes that class's static read(Context) with the
										// activity, and the returned Integer decides whether the
										// second call runs.
										try {
											char key = (char) (38760 - View.combineMeasuredStates(0, 0));
											float length = PointF.length(0.0F, 0.0F);
											result = (Integer) ((Class<?>) ClassResolver.resolve(key,
													(length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 131,
													KeyEvent.normalizeMetaState(0) + 20))
													.getMethod("read", Context.class)
													.invoke(null, new Object[] {activity});
										} catch (Throwable e) {
											// Reflection wraps exceptions thrown by the invoked
											// method. The cause is rethrown when present so the
											// original exception surfaces; any other failure is
											// rethrown as is.
											Throwable cause = e.getCause();
											if (cause != null) {
												throw cause;
											}
											throw e;
										}
										
										// Only a positive result leads to the second static call,
										// which receives the activity and 0.
										if(result > 0){
											try {
												((Class<?>) ClassResolver.resolve((char) (Color.red(0) + 38760),
														View.resolveSizeAndState(0, 0, 0) + 131,
														TextUtils.getOffsetAfter("", 0) + 20))
														.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class)
														.invoke(null, new Object[] {activity, 0});
											} catch (Throwable e) {
												Throwable cause = e.getCause();
												if (cause != null) {
													throw cause;
												}
												throw e;
											}
										}		
										
										// The new type is stored first, so MenuActivity can read
										// it when it is told of the change.
										helper.putString("selected_order_service_type", serviceType);
										
										((MenuActivity)activity).onServiceTypeChanged();
									}					
								}
							}					
						}
					} catch (Throwable t) {
						// Lets any Throwable, checked ones included, leave onClick unwrapped.
						// sneakyThrow itself throws, so this outer throw is never reached.
						throw sneakyThrow(t);
					}
				}

				// The cast to the type parameter is unchecked at run time, so a checked Throwable
				// escapes a method that declares none.
				@SuppressWarnings("unchecked")
				private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			});		
		}	
	}
	
	public void calculatePadding(){
		double relativePadding = 0.01;
		// Paddings are truncated fractions of the screen size. A 1080x1920 screen gives 10
		// horizontally (1% of 1080 is 10.8) and 29 vertically (1.55% of 1920 is 29.76).
		horizontalPadding = (int) (relativePadding * screenWidth);
		relativePadding = 0.0155;
		verticalPadding = (int) (relativePadding * screenHeight);
	}
	
	/**
	 * An inner class, so its constructor can read the adapter's verticalPadding and activity.
	 */
	public class ItemViewHolder extends RecyclerView.ViewHolder {
		private LinearLayout address2View;
		private LinearLayout contentView;
		private TextView titleView;
		
		
		public ItemViewHolder(View itemView) {
			super(itemView);
			try {
				address2View = (LinearLayout) itemView.findViewById(R.id.address2_layout);
				contentView = (LinearLayout) itemView.findViewById(R.id.content_layout);
				titleView = (TextView) itemView.findViewById(R.id.title);
				
				// Every title gets the same top and bottom padding from calculatePadding.
				titleView.setPadding(0, verticalPadding, 0, verticalPadding);
				
				// The address row is hidden and only the content layout shows.
				address2View.setVisibility(View.GONE);
				contentView.setVisibility(View.VISIBLE);
				
				// The title view is handed to a class resolved through the encoded lookup
				char key = (char) (android.text.AndroidCharacter.getMirror('0') + 38712);
				long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
				// Reads a static field from a class resolved through ClassResolver. That value,
				// the activity and a one-element view array are then passed to a static method of
				// a class resolved the same way.
				Object value = ((Class<?>) ClassResolver.resolve(key,
						132 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
						20 - View.MeasureSpec.getMode(0))).getField("RemoteActionCompatParcelizer").get(null);
				View[] views = {titleView};
				try {
					((Class<?>) ClassResolver.resolve((char) (KeyEvent.keyCodeFromString("") + 38760),
							ExpandableListView.getPackedPositionChild(0L) + 132,
							20 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
							.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
							.invoke(null, new Object[] {activity, value, views});
				} catch (Throwable e) {
					// Unwraps the invocation's cause, as in the click handler.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} catch (Throwable t) {
				// Any failure, checked or not, leaves the constructor unwrapped, so no holder is
				// created.
				throw sneakyThrow(t);
			}
		}

		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
		
	}

}
