/*
 * Binds a list of MenuItem objects into RecyclerView rows that show a name, a formatted price or
 * price label, an optional calorie range, an image and a sold-out marker, and sends a row tap to
 * the activity's showOptions. The constructor derives every pixel size from the screen width and
 * height through calculateSizes, and each ItemHolder constructor applies those sizes to its
 * inflated row, so the sizes must exist before the first holder is built. Row views live in
 * adapter fields that both the holder constructor and onBindViewHolder overwrite. Helper calls go
 * to classes returned by ClassResolver and are invoked reflectively, with any failure rethrown
 * unchecked.
 */
package o;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.IllegalFormatConversionException;
import java.util.List;
import common.ClassResolver;

/**
 * Adapter for menu rows. It works with the view fields held on the adapter, which each ItemHolder
 * constructor reassigns to the views of the row it inflates, and each bind points at the bound row.
 */
public class MenuRowAdapter extends RecyclerView.Adapter<MenuRowAdapter.ItemHolder>
{
	/**
	 * Used for resources, the inflater, image loading and preferences; onClick casts it to
	 * ProductActivity, so taps throw ClassCastException for any other activity type.
	 */
	private Activity            activity;
	LinearLayout                contentLayout;
	RelativeLayout              rootLayout;
	LinearLayout                textLayout;
	LinearLayout                imageContainer;
	TextView                    nameText;
	TextView                    caloriesText;
	TextView                    priceText;

	ImageView                   itemImage;
	TextView soldOutText;

	/**
	 * Screen size in pixels, the only input to calculateSizes; every derived size below stays 0
	 * until that runs.
	 */
	int                         screenWidth     = 0;
	int                         screenHeight    = 0;
	/**
	 * Joined directly with each item's image suffix; when empty or the text "null", the list or
	 * placeholder branch is used instead.
	 */
	String                      imageUrlPrefix  = "";
	int                         imageWidth      = 0;
	int                         imageHeight     = 0;
	int                         horizontalMargin= 0;
	int                         rightMargin		= 0;
	int                         textMargin      = 0;
	int                         topMargin       = 0;
	int							iconWidth		= 0;
	/**
	 * Set to the same value as iconWidth, so the icon view is sized as a square.
	 */
	int rootHeight = 0;

	private List<MenuItem>      items;
	private LayoutInflater      inflater        = null;
	ImageHelper                 imageHelper;
	/**
	 * Only consulted when the menu_item_variant resource is false; in variant mode calories are
	 * never touched.
	 */
	private boolean showCalories;

	/**
	 * calculateSizes runs last, after the screen size is stored, because it reads screenWidth and
	 * screenHeight.
	 */
	public MenuRowAdapter(Activity activity, List<MenuItem> items, boolean showCalories, int screenWidth, int screenHeight, String imageUrlPrefix)
	{
		this.activity = activity;
		this.items              = items;
		this.screenHeight       = screenHeight;
		this.screenWidth        = screenWidth;
		this.imageUrlPrefix		= imageUrlPrefix;
		inflater                = ( LayoutInflater )activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
		imageHelper				= new ImageHelper( this.activity.getApplicationContext() );
		this.showCalories = showCalories;
		calculateSizes();
	}
	
	@Override
	public ItemHolder onCreateViewHolder( ViewGroup parent, int position )
	{
		// The second parameter holds the view type, which getItemViewType makes equal to the
		// position; attachToRoot is false because RecyclerView attaches the row itself.
		View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.menu_item, parent, false );
		return new ItemHolder( view );
	}
	
	@Override
	public void onBindViewHolder( ItemHolder holder, @SuppressLint( "RecyclerView" ) final int position )
	{
		// Everything runs in one try so that checked throwables from the reflective calls leave
		// through sneakyThrow as unchecked ones, matching the overridden signature.
		try
		{
			// Views are looked up again from this holder because the shared fields may still point
			// at a row built or bound later.
			rootLayout = holder.itemView.findViewById( R.id.menu_item_root );
			contentLayout = ( LinearLayout )holder.itemView.findViewById( R.id.menu_item_content );
			nameText = ( TextView )holder.itemView.findViewById( R.id.menu_item_name );
			caloriesText = ( TextView )holder.itemView.findViewById( R.id.menu_item_calories );
			priceText = ( TextView )holder.itemView.findViewById( R.id.menu_item_price );
			itemImage = ( ImageView )holder.itemView.findViewById( R.id.menu_item_image );
			soldOutText = ( TextView )holder.itemView.findViewById( R.id.menu_item_sold_out );
			// A null item skips all text, image and description work but still gets the tap
			// listener below.
			MenuItem item               = items.get( position );
			if( item != null )
			{
				String itemName         = item.getName();
				double itemPrice        = item.getCost();
				String priceLabel       = item.getPrice();
				String imageSuffix      = item.getImageUrlSuffix();
				List<String> imageList	= item.getImages();

				//Kcal
				String lowValue = "";
				// A value containing the text "null" anywhere is treated as absent, the same as a
				// real null.
				if ( item.getBaseCalories() != null && !item.getBaseCalories().contains( "null" ) )
					lowValue = item.getBaseCalories() + " ";

				String highValue = "";
				if ( item.getMaxCalories() != null && !item.getMaxCalories().contains( "null" ) )
					highValue = item.getMaxCalories() + " ";

				// Example: base "200", max "450", separator "-" gives "200 - 450 "; only max gives
				// "450 "; both absent gives "" and the calories view is hidden.
				String totalCalories = lowValue;

				if ( !TextUtils.isEmpty( lowValue ) && !TextUtils.isEmpty( highValue ) && item.getCaloriesSeparator() != null && !item.getCaloriesSeparator().contains( "null" ) )
					totalCalories += item.getCaloriesSeparator() + " ";

				totalCalories += highValue;

				nameText.setText( itemName );

				// When the describe_menu_items resource is true, prefix, name and suffix are
				// joined with spaces and passed with contentLayout, an empty string and false to a
				// static write method.
				if( activity.getResources().getBoolean( R.bool.describe_menu_items ) )
				{
					String description = activity.getResources().getString( R.string.menu_item_prefix ) + " " + itemName + " " + activity.getResources().getString( R.string.menu_item_suffix );
					try
					{
						// The argument order must match the parameter types given to getMethod:
						// View, String, String, boolean.
						Object[] args = new Object[]{ contentLayout, description, "", false };
						( ( Class )ClassResolver.resolve( ( char )( 15616 - TextUtils.lastIndexOf( "", '0', 0 ) ),
								( ViewConfiguration.getJumpTapTimeout() >> 16 ) + 151,
								24 - ExpandableListView.getPackedPositionType( 0L ) ) )
								.getMethod( "write", View.class, String.class, String.class, boolean.class )
								.invoke( null, args );
					}
					catch( Throwable e )
					{
						// Method.invoke wraps an exception thrown by the target in one whose cause
						// is the original, so the cause is rethrown; lookup errors have no cause
						// and are rethrown as they are.
						Throwable cause = e.getCause();
						if( cause != null )
						{
							throw cause;
						}
						throw e;
					}
				}
				
				// The formatted cost is shown only for a cost above zero; otherwise priceText
				// keeps whatever visibility and text it already had.
				if( itemPrice > 0 )
				{
					priceText.setVisibility( View.VISIBLE );
					String formattedCost;
					try
					{
						Object[] args = new Object[]{ itemPrice };
						float scrollFriction = ViewConfiguration.getScrollFriction();
						float scrollFriction1 = ViewConfiguration.getScrollFriction();
						long uptimeMillis = android.os.SystemClock.uptimeMillis();
						// The static method receives the double cost and its String result is
						// wrapped, so a result of "45.00" shows as "($ 45.00)".
						formattedCost = ( String )( ( Class )ClassResolver.resolve( ( char )( ( scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1 ) + 38759 ),
								132 - ( scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1 ),
								( uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1 ) + 19 ) )
								.getMethod( "IconCompatParcelizer", double.class ).invoke( null, args );
					}
					catch( Throwable e )
					{
						Throwable cause = e.getCause();
						if( cause != null )
						{
							throw cause;
						}
						throw e;
					}
					String priceToPesos = "($ " + formattedCost + ")";
					priceText.setText( priceToPesos );
					
				}

				// Runs after the cost branch, so a non-empty price label replaces the formatted
				// cost text.
				if(priceLabel != null && !TextUtils.isEmpty( priceLabel )){
					priceText.setVisibility( View.VISIBLE );

					if( activity.getResources().getBoolean( R.bool.menu_item_variant ) ) {
						// In variant mode each comma becomes a line break before HTML parsing, so
						// "Small $10,Large $15" renders on two lines.
						String modifiedLabel = priceLabel.replace(",", "<br>");
						priceText.setText(Html.fromHtml(modifiedLabel));
					}else
					{
						priceText.setText( Html.fromHtml( priceLabel ) );
					}
				}

				// Outside variant mode calories are shown only when enabled and at least one value
				// survived the checks above; otherwise the view is set to GONE.
				if ( !activity.getResources().getBoolean( R.bool.menu_item_variant ) ){
					if ( showCalories && !totalCalories.isEmpty() )
					{
						caloriesText.setVisibility( View.VISIBLE );
						// If calories_format does not accept a string argument, the fallback shows
						// the format resource without arguments.
						try {
							caloriesText.setText( activity.getResources().getString( R.string.calories_format, totalCalories ) );
						} catch ( IllegalFormatConversionException e)
						{
							caloriesText.setText( activity.getResources().getString( R.string.calories_format ) );
						}
					}
					else caloriesText.setVisibility( View.GONE );
				}

				// Image choice order: the prefix plus suffix URL when both are usable, else every
				// URL in the item's image list in variant mode, else the placeholder drawable.
				if( !TextUtils.isEmpty( imageUrlPrefix ) && !TextUtils.isEmpty( imageSuffix ) && !imageUrlPrefix.equalsIgnoreCase( "null" ) && !imageSuffix.equalsIgnoreCase( "null" ) )
				{
					String imageUrl   = imageUrlPrefix + imageSuffix;
					try
					{
						Object[] args = new Object[]{ activity, imageUrl, itemImage };
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						float complexToFraction = TypedValue.complexToFraction( 0, 0.0F, 0.0F );
						( ( Class )ClassResolver.resolve( ( char )( 38761 - ( zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1 ) ),
								( complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1 ) + 131,
								20 - Gravity.getAbsoluteGravity( 0, 0 ) ) )
								.getMethod( "IconCompatParcelizer", Context.class, String.class, ImageView.class )
								.invoke( null, args );
					}
					catch( Throwable e )
					{
						Throwable cause = e.getCause();
						if( cause != null )
						{
							throw cause;
						}
						throw e;
					}
				}//If not, grab an image URL from the list if available
				else if( activity.getResources().getBoolean( R.bool.menu_item_variant ) && imageList != null ){
					// Each URL is handed in turn to the same loader with the same ImageView; an
					// empty list leaves the image as it was.
					for( String imageURL : imageList ) {
						try
						{
							Object[] args = new Object[]{ activity, imageURL, itemImage };
							char key = ( char )( ImageFormat.getBitsPerPixel( 0 ) + 38761 );
							long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
							long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
							( ( Class )ClassResolver.resolve( key,
									( elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1 ) + 130,
									( elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1 ) + 19 ) )
									.getMethod( "IconCompatParcelizer", Context.class, String.class, ImageView.class )
									.invoke( null, args );
						}
						catch( Throwable e )
						{
							Throwable cause = e.getCause();
							if( cause != null )
							{
								throw cause;
							}
							throw e;
						}
					}
				}
				else
				{
					itemImage.setImageDrawable( ContextCompat.getDrawable( activity, R.drawable.menu_item_placeholder ) );
				}

				// Shown only when the show_sold_out resource is true and the item is flagged; this
				// bind never hides the view for other items.
				if( activity.getResources().getBoolean( R.bool.show_sold_out ) && item.isSoldOut )
				{
					soldOutText.setVisibility( View.VISIBLE );
					String desc = "";
					// Joins the name, the literal "are", the raw price string and "Item is sold
					// out" with no spaces added, then passes it with contentLayout to a static
					// read method.
					desc += itemName + "are" + item.getPrice() + "Item is sold out";
					try
					{
						Object[] args = new Object[]{ contentLayout, desc };
						char key = ( char )( 15617 - Color.green( 0 ) );
						long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						float length = PointF.length( 0.0F, 0.0F );
						( ( Class )ClassResolver.resolve( key,
								( globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1 ) + 150,
								( length > 0.0F ? 1 : length == 0.0F ? 0 : -1 ) + 24 ) )
								.getMethod( "read", View.class, String.class ).invoke( null, args );
					}
					catch( Throwable e )
					{
						Throwable cause = e.getCause();
						if( cause != null )
						{
							throw cause;
						}
						throw e;
					}
				}


				// Same prefix and name as the content description but ends with
				// menu_item_root_suffix, and is applied to rootLayout instead.
				String rootDescription = activity.getResources().getString( R.string.menu_item_prefix ) + " " + itemName + " " + activity.getResources().getString( R.string.menu_item_root_suffix );
				try
				{
					Object[] args = new Object[]{ rootLayout, rootDescription, "", false };
					( ( Class )ClassResolver.resolve( ( char )( 15616 - TextUtils.lastIndexOf( "", '0', 0 ) ),
							151 - TextUtils.getOffsetBefore( "", 0 ),
							24 - KeyEvent.getDeadChar( 0, 0 ) ) )
							.getMethod( "write", View.class, String.class, String.class, boolean.class ).invoke( null, args );
				}
				catch( Throwable e )
				{
					Throwable cause = e.getCause();
					if( cause != null )
					{
						throw cause;
					}
					throw e;
				}
				if (item.getPrice() != null && !TextUtils.isEmpty( item.getPrice() ) ) {
					// Html.fromHtml(...).toString() strips markup from the price so the joined
					// text holds only its plain characters.
					String itemPrice1 = Html.fromHtml( item.getPrice() ).toString();
					String priceDescription = itemName + "is" + itemPrice1;
					try
					{
						Object[] args = new Object[]{ rootLayout, priceDescription };
						( ( Class )ClassResolver.resolve( ( char )( TextUtils.indexOf( "", "", 0 ) + 15617 ),
								TextUtils.indexOf( "", "" ) + 151,
								24 - ( ViewConfiguration.getPressedStateDuration() >> 16 ) ) )
								.getMethod( "read", View.class, String.class ).invoke( null, args );
					}
					catch( Throwable e )
					{
						Throwable cause = e.getCause();
						if( cause != null )
						{
							throw cause;
						}
						throw e;
					}
				}
			}
				
			// The position is stored as a tag so the listener reads it from the clicked view; each
			// bind replaces the previous listener.
			contentLayout.setTag( Integer.valueOf( position ) );
			contentLayout.setOnClickListener( new View.OnClickListener()
			{
				@Override
				public void onClick( View v )
				{
					// Order on tap: log the click, store the item id under "productid" in
					// PreferenceStore, then call showOptions with the item.
					int position = ( ( Integer )v.getTag() ).intValue();
					// A missing item name is logged as "Sub menu Item".
					logEvent( activity.getResources().getString( R.string.menu_item_click ), items.get( position ).getName() != null ? items.get( position ).getName() : "Sub menu Item" );
					String itemId = String.valueOf( items.get( position ).getId() );
					new PreferenceStore( activity ).putValue( "productid", itemId );
					( ( ProductActivity )activity ).showOptions( items.get( position ) );
				}
			});
		}
		catch( Throwable t )
		{
			// sneakyThrow never returns; its RuntimeException return type only lets this line be
			// written as a throw statement.
			throw sneakyThrow( t );
		}
	}
	
	// Logs a click event, using default values for a missing name or label
	public void logEvent( String eventName, String eventLabel )
	{
		// Example: logEvent(null, null) sends "clicked" and "label"; the activity, the number 3
		// and both strings go to a static write method in that order.
		try
		{
			if( eventName == null )
			{
				eventName = "clicked";
			}
			if( eventLabel == null )
			{
				eventLabel = "label";
			}
			try
			{
				Object[] args = new Object[]{ activity, 3, eventName, eventLabel };
				( ( Class )ClassResolver.resolve( ( char )( 15617 - Color.red( 0 ) ),
						151 - ExpandableListView.getPackedPositionGroup( 0L ),
						( byte )KeyEvent.getModifierMetaStateMask() + 25 ) )
						.getMethod( "write", Activity.class, int.class, String.class, String.class ).invoke( null, args );
			}
			catch( Throwable e )
			{
				Throwable cause = e.getCause();
				if( cause != null )
				{
					throw cause;
				}
				throw e;
			}
		}
		catch( Throwable t )
		{
			throw sneakyThrow( t );
		}
	}

	@Override
	public int getItemCount()
	{
		// Counts every entry, including null ones, which bind with no content.
		return items.size();
	}
	
	private void calculateSizes()
	{		
		// Example with 1080 by 1920: image 320 by 263, side margin 39, right margin 21, text
		// margin 43, top margin 14, icon 66; each cast truncates toward zero.
		imageWidth          = ( int )( screenWidth * 0.2963 );
		imageHeight         = ( int )( screenHeight * 0.1374 );
		horizontalMargin 	= (int)( screenWidth * 0.037 );
		rightMargin = ( int )( screenWidth * 0.0200 );
		textMargin          = ( int )( screenHeight * 0.0224 );
		topMargin           = ( int )( screenHeight * 0.0075 );
		rootHeight = iconWidth = (int)( screenWidth * 0.0617 );
	}
	
	@Override
	public int getItemViewType( int position )
	{
		// Each position gets its own view type, and RecyclerView reuses a holder only for the same
		// type, so holders are never shared between positions.
		return position;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
	{
		// The cast is unchecked and erased, and T is inferred as RuntimeException at call sites,
		// so the compiler asks for no throws clause while the original throwable is thrown as is.
		throw ( T )thrown;
	}
	
	public class ItemHolder extends RecyclerView.ViewHolder
	{
		/**
		 * The only view kept on the holder itself; it is sized from iconWidth and rootHeight
		 * below.
		 */
		ImageView iconView;

		public ItemHolder( View itemView )
		{
			super( itemView );
			try
			{
				// These assignments go to the adapter's fields, not to the holder, so each new
				// holder repoints them at its own row.
				rootLayout = itemView.findViewById( R.id.menu_item_root );
				rootLayout.setFocusable( true );
				rootLayout.setFocusableInTouchMode( true );
				contentLayout = ( LinearLayout )itemView.findViewById( R.id.menu_item_content );
				textLayout = ( LinearLayout )itemView.findViewById( R.id.menu_item_text );
				nameText = ( TextView )itemView.findViewById( R.id.menu_item_name );
				caloriesText = ( TextView )itemView.findViewById( R.id.menu_item_calories );
				priceText = ( TextView )itemView.findViewById( R.id.menu_item_price );
				itemImage = ( ImageView )itemView.findViewById( R.id.menu_item_image );
				imageContainer = ( LinearLayout )itemView.findViewById( R.id.menu_item_image_container );
				iconView = itemView.findViewById( R.id.menu_item_icon );
				soldOutText = (TextView) itemView.findViewById( R.id.menu_item_sold_out );

				// The casts require these views to sit inside a LinearLayout, and the icon inside
				// a RelativeLayout, in menu_item; another parent type throws ClassCastException.
				LinearLayout.LayoutParams textLayoutParameters = ( LinearLayout.LayoutParams )textLayout.getLayoutParams();
				textLayoutParameters.setMargins( 0, textMargin, 0, textMargin );
				textLayout.setLayoutParams( textLayoutParameters );

				LinearLayout.LayoutParams imageParams = ( LinearLayout.LayoutParams )itemImage.getLayoutParams();
				imageParams.width = imageWidth;
				imageParams.height = imageHeight;
				itemImage.setLayoutParams( imageParams );

				LinearLayout.LayoutParams imageContainerParams = ( LinearLayout.LayoutParams )imageContainer.getLayoutParams();
				imageContainerParams.setMargins( horizontalMargin, 0, horizontalMargin, 0 );
				imageContainer.setLayoutParams( imageContainerParams );

				LinearLayout.LayoutParams priceParams = ( LinearLayout.LayoutParams )priceText.getLayoutParams();
				priceParams.setMargins( 0, topMargin, rightMargin, 0 );
				priceText.setLayoutParams( priceParams );

				LinearLayout.LayoutParams kCalParams = ( LinearLayout.LayoutParams )caloriesText.getLayoutParams();
				kCalParams.setMargins( 0, topMargin, 0, 0 );
				caloriesText.setLayoutParams( kCalParams );

				RelativeLayout.LayoutParams iconViewLayoutParams = ( RelativeLayout.LayoutParams ) iconView.getLayoutParams();
				iconViewLayoutParams.height = rootHeight;
				iconViewLayoutParams.width = iconWidth;
				iconView.setLayoutParams( iconViewLayoutParams );

				char titleKey = ( char )( ( ViewConfiguration.getEdgeSlop() >> 16 ) + 38760 );
				long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
				// A style object read from a static field of a resolved class is passed, with the
				// name and sold-out views, to a static method that receives the activity and a
				// view array.
				Object titleStyle = ( ( Class )ClassResolver.resolve( titleKey,
						( elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1 ) + 130,
						19 - TextUtils.lastIndexOf( "", '0' ) ) ).getField( "IconCompatParcelizer" ).get( null );
				try
				{
					Object[] args = new Object[]{ activity, titleStyle, new View[]{ nameText, soldOutText } };
					char key = ( char )( 38760 - View.MeasureSpec.makeMeasureSpec( 0, 0 ) );
					long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup( 0 );
					( ( Class )ClassResolver.resolve( key,
							131 - ( packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1 ),
							( ViewConfiguration.getTouchSlop() >> 8 ) + 20 ) )
							.getMethod( "RemoteActionCompatParcelizer", Context.class, String.class, View[].class )
							.invoke( null, args );
				}
				catch( Throwable e )
				{
					Throwable cause = e.getCause();
					if( cause != null )
					{
						throw cause;
					}
					throw e;
				}

				// A second static field supplies the style that is applied in the same way to the
				// price and calories views.
				Object detailStyle = ( ( Class )ClassResolver.resolve( ( char )( View.MeasureSpec.getSize( 0 ) + 38760 ),
						( byte )KeyEvent.getModifierMetaStateMask() + 132,
						19 - TextUtils.lastIndexOf( "", '0', 0 ) ) )
						.getField( "MediaBrowserCompat$CustomActionResultReceiver" ).get( null );
				try
				{
					Object[] args = new Object[]{ activity, detailStyle, new View[]{ priceText, caloriesText } };
					char key = ( char )( android.os.Process.getGidForName( "" ) + 38761 );
					float complexToFraction = TypedValue.complexToFraction( 0, 0.0F, 0.0F );
					( ( Class )ClassResolver.resolve( key,
							131 - ( complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1 ),
							( ViewConfiguration.getMaximumDrawingCacheSize() >> 24 ) + 20 ) )
							.getMethod( "RemoteActionCompatParcelizer", Context.class, String.class, View[].class )
							.invoke( null, args );
				}
				catch( Throwable e )
				{
					Throwable cause = e.getCause();
					if( cause != null )
					{
						throw cause;
					}
					throw e;
				}
			}
			catch( Throwable t )
			{
				// Any failure while sizing or styling the row is rethrown unchecked, so the holder
				// is never returned half built.
				throw sneakyThrow( t );
			}
		}

		// Rethrows any throwable without declaring it
		private <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
		{
			throw ( T )thrown;
		}
	}
}
