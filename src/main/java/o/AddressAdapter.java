/*
 * Binds a list of DeliveryAddress records into RecyclerView rows that show address line one, then
 * line two with the zip, plus delete, edit and select actions. Each action first calls a static
 * method that ClassResolver resolves at runtime, and goes on only when that method returns true;
 * otherwise it shows an unavailable toast. Confirmed actions go to the hosting Activity, which is
 * cast to AddressActionListener, so the activity passed in must implement that interface. Icon
 * sizes and margins are scaled from the screen width and height given to the constructor, and the
 * edit icon can be hidden for the whole list.
 */
package o;

import shared.DialogButtonListener;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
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
import android.widget.Toast;

import java.util.List;
import common.ClassResolver;
import androidx.recyclerview.widget.RecyclerView;
import app.DeliveryAddress;

public class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Backing list, read by position both at bind time and when a row is clicked; the adapter
     * keeps the reference it was given.
     */
    List<DeliveryAddress> addresses;
    Context context;
    /**
     * Screen dimensions that each view holder multiplies by fixed fractions to size the icons and
     * margins.
     */
    int screenWidth,screenHeight;
    Activity activity;
    /**
     * When true, every holder sets its edit icon to GONE at creation, so the setting applies to
     * the whole list.
     */
    private boolean hideSecondaryIcon;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates to the typed factory below, which inflates the row layout.
        return createAddressViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AddressViewHolder; the call
        // dispatches to the typed overload.
        onBindViewHolder((AddressViewHolder) holder, position);
    }

    public AddressAdapter(Activity activity,Context context, List<DeliveryAddress> addresses,int screenWidth,int screenHeight,boolean hideSecondaryIcon)
    {
        this.addresses=addresses;
        this.context=context;
        this.screenWidth= screenWidth;
        this.screenHeight= screenHeight;
        this.activity=activity;
        this.hideSecondaryIcon = hideSecondaryIcon;
    }

    public AddressViewHolder createAddressViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_address, null);


        return new AddressViewHolder(view);
    }

    public void onBindViewHolder(AddressViewHolder holder, final int position) {
        DeliveryAddress address= addresses.get(position);


        holder.addressText.setText(address.getAddress());
        // Joins line two and the zip with one space, e.g. "Suite 4" and "10001" give "Suite 4
        // 10001"; Java concatenation renders a null part as the text "null".
        holder.cityText.setText(address.getAddress_line_2()+" "+address.getZip());



        // Primary addresses get no delete action; INVISIBLE rather than GONE keeps the icon's
        // space, so primary and other rows lay out alike.
        if(address.isPrimary())
        {
            holder.deleteButton.setVisibility(View.INVISIBLE);
        }
        else
        {
            holder.deleteButton.setVisibility(View.VISIBLE);
        }


        bindEditClick(holder, position);


        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer try sends any Throwable, checked or not, through rethrow, so onClick,
                // which declares no exceptions, can still let it propagate.
                try {
                    boolean allowed;
                    // The check is resolved at runtime through an encoded class reference
                    try {
                        Object[] args = {context};
                        // Resolves a class through ClassResolver and invokes its static method
                        // taking a Context; the Boolean it returns decides whether the delete
                        // dialog opens.
                        allowed = (Boolean) ((Class) ClassResolver.resolve((char) (38760
                                - Drawable.resolveOpacity(0, 0)), ExpandableListView.getPackedPositionGroup(0L) + 131,
                                20 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        // invoke wraps exceptions from the called method, so throwing the cause
                        // surfaces the underlying error; a throwable without a cause is rethrown
                        // unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if(allowed) {
                        // Confirmation dialog: only the positive button deletes, using the id read
                        // at click time from the captured position, and both buttons dismiss the
                        // dialog.
                        DialogHelper.showDialog(activity,"", context.getResources().getString(R.string.delete_address_message), "YES", "NO", DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
                            @Override
                            public void onButtonClick(int buttonId, Dialog dialog, String text) {
                                if (buttonId == R.id.dialog_positive_button) {
                                    ((AddressActionListener)activity).deleteAddress(addresses.get(position).getId());
                                    dialog.dismiss();
                                } else if (buttonId == R.id.dialog_negative_button) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }else{
                        // Shown whenever the gate returns false; the application context keeps the
                        // toast from holding a reference to the activity.
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.unavailable_message ), Toast.LENGTH_SHORT).show();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }

            }

            // The cast to T is unchecked and erased, so any Throwable escapes without a throws
            // clause; the RuntimeException return type only lets callers write throw rethrow(...)
            // so the compiler treats that branch as ending.
            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });


      holder.selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    boolean allowed;
                    try {
                        Object[] args = {context};
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // Same runtime gate as delete, here deciding whether the row can be
                        // selected.
                        allowed = (Boolean) ((Class) ClassResolver.resolve((char) ((packedPositionForChild
                                < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 38761),
                                131 - KeyEvent.normalizeMetaState(0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 20))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if(allowed) {
                        String addressLine1=addresses.get(position).getAddress();
                        String addressLine2=addresses.get(position).getAddress_line_2();
                        String zipcode=addresses.get(position).getZip();

                        // Selection needs line one and the zip to be non-empty and not the literal
                        // text "null" in any case; line two is not checked. For example, zip
                        // "NULL" fails and leads to the incomplete-address call.
                        if((!TextUtils.isEmpty(addressLine1) && !TextUtils.isEmpty(zipcode)) && (!addressLine1.equalsIgnoreCase("null") && !zipcode.equalsIgnoreCase("null")))
                        {
                            // Builds a new DeliveryAddress holding id, both lines, zip and special
                            // instructions, so the listener gets a separate object; city and state
                            // are not copied.
                            final DeliveryAddress address = new DeliveryAddress();
                            address.setId( addresses.get(position).getId());
                            address.setAddress(addresses.get(position).getAddress());
                            address.setAddress_line_2(addresses.get(position).getAddress_line_2());
                            address.setZip(addresses.get(position).getZip());
                            address.setSpecial_instructions(addresses.get(position).getSpecial_instructions());
                            // The shared flag is set before selectAddress runs, so the listener
                            // can already read it as true.
                            SelectionFlags.addressSelected =true;
                            ((AddressActionListener)activity).selectAddress(address);



                        }
                        else{
                            Activity target = activity;
                            String message = activity.getString(R.string.incomplete_address_message);
                            // Resolved at runtime through an encoded class reference
                            try {
                                // The arguments follow the resolved method's parameter order,
                                // Context then String: the activity and the incomplete-address
                                // message.
                                Object[] args = new Object[2];
                                args[1] = message;
                                args[0] = target;
                                char keyChar = (char) (38759 - (byte) KeyEvent.getModifierMetaStateMask());
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class) ClassResolver.resolve(keyChar,
                                        131 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        20 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("MediaDescriptionCompat", Context.class, String.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }

                    }else{
                        // Same fallback toast as the other actions when the gate returns false.
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.unavailable_message ), Toast.LENGTH_SHORT).show();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Attaches the edit handler: the same runtime gate, then an AddressDialog prefilled with the
     * row's id, both lines, state, city, zip and instructions, whose result goes back to the
     * activity.
     */
    private void bindEditClick(AddressViewHolder holder, int position) {
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    boolean allowed;
                    try {
                        Object[] args = {context};
                        // Looks up a class through ClassResolver and calls its static Context
                        // method; its Boolean decides whether the edit dialog opens.
                        allowed = (Boolean) ((Class) ClassResolver.resolve((char) (TextUtils.getOffsetBefore("",
                                0) + 38760), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 131, 20 - Color.green(0)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if(allowed) {

                        AddressDialog.show(activity, addresses.get(position).getId(), addresses.get(position).getAddress(), addresses.get(position).getAddress_line_2(), addresses.get(position).getState(), addresses.get(position).getCity(), addresses.get(position).getZip(), addresses.get(position).getSpecial_instructions(), new EditAddressListener() {
                            @Override
                            public void onAddressEdited(int type, Dialog dialog, String responseObj, DeliveryAddress address) {
                                // Submit passes the dialog's response text and the edited address
                                // to the activity and then dismisses; cancel only dismisses.
                                if (type == R.id.submit_button) {
                                    ((AddressActionListener)activity).updateAddress(responseObj,address);
                                    dialog.dismiss();
                                } else if (type == R.id.cancel_button) {
                                    dialog.dismiss();
                                }
                            }
                        });

                    }else{
                        // Fallback when the gate refuses editing.
                        Toast.makeText(context.getApplicationContext(), context.getString(R.string.unavailable_message ), Toast.LENGTH_SHORT).show();
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }


    @Override
    public int getItemCount() {
        // Row count always matches the backing list, so changes to that list need a matching
        // notify call on the adapter to stay in step.
        return addresses.size();
    }

    /**
     * Non-static inner class, so it can read the adapter's screen sizes, context and
     * hideSecondaryIcon while it builds.
     */
    public class AddressViewHolder extends RecyclerView.ViewHolder {
        public TextView labelText,addressText,cityText;
        ImageView deleteButton, editButton;

        public RelativeLayout root;
        LinearLayout buttonsLayout, selectLayout;

        AddressViewHolder(View view) {
            super(view);
            root =  view.findViewById(R.id.address_root);
            addressText =  view.findViewById(R.id.address_text);
          cityText = view.findViewById(R.id.city_text);
            deleteButton =  view.findViewById(R.id.delete_button);
            editButton =  view.findViewById(R.id.edit_button);
            labelText =  view.findViewById(R.id.label_text);
            buttonsLayout =  view.findViewById(R.id.buttons_layout);
            selectLayout =  view.findViewById(R.id.select_layout);


            // Icon side and horizontal unit are 4.5% of screen width, vertical unit 0.89% of
            // height, truncated by the cast; e.g. width 1080 gives 48 and height 1920 gives 17.
            int marginDimen=(int)(screenWidth*0.045);
            int imageDimen=(int)(screenWidth*0.045);
            int marginVertical=(int)(screenHeight*0.0089);

            /** Delete btn and edit btn positions **/
            RelativeLayout.LayoutParams deleteRlp=(RelativeLayout.LayoutParams)deleteButton.getLayoutParams();
            deleteRlp.width=imageDimen;
            deleteRlp.height=imageDimen;
            // Both icons get a top margin of one vertical unit and a right margin of three, e.g.
            // 17 and 51 for a height of 1920.
            deleteRlp.setMargins(0,marginVertical,marginVertical*3,0);
            deleteButton.setLayoutParams(deleteRlp);

            RelativeLayout.LayoutParams editRlp=(RelativeLayout.LayoutParams)editButton.getLayoutParams();
            editRlp.width=imageDimen;
            editRlp.height=imageDimen;
            editRlp.setMargins(0,marginVertical,marginVertical*3,0);
            editButton.setLayoutParams(editRlp);


            /** Action layout position **/
            RelativeLayout.LayoutParams olRlp=(RelativeLayout.LayoutParams)buttonsLayout.getLayoutParams();
            // Three vertical units above the button row, e.g. 51 for a height of 1920.
            olRlp.setMargins(0,marginVertical*3,0,0);
            buttonsLayout.setLayoutParams(olRlp);

            /** Label text layout position **/
            RelativeLayout.LayoutParams ltRlp=(RelativeLayout.LayoutParams)labelText.getLayoutParams();
            // Two vertical units above the label, e.g. 34 for a height of 1920.
            ltRlp.setMargins(0,marginVertical*2,0,0);
            labelText.setLayoutParams(ltRlp);

            // Passes the address texts to a helper resolved at runtime through an encoded class reference
            try {
                char keyChar = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 38760);
                int keyOffset = TextUtils.getOffsetBefore("", 0) + 131;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // Reads a static field from a class resolved through ClassResolver; the value then
                // fills the String parameter of the method invoked below.
                Object fieldValue = ((Class) ClassResolver.resolve(keyChar, keyOffset,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The two address TextViews are handed over together as the View[] argument.
                View[] views = {addressText, cityText};
                try {
                    // Arguments follow the parameter order Context, String, View[] given to
                    // getMethod.
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = fieldValue;
                    args[0] = context;
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ClassResolver.resolve((char) ((elapsedRealtime
                            < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 38759),
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 132,
                            TextUtils.indexOf("", "", 0) + 20))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps the exception thrown inside the invoked method so the original error
                    // surfaces out of the constructor.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }

            // Applied after the layout setup above, so a hidden edit icon still had its size and
            // margins set.
            if(hideSecondaryIcon){
                editButton.setVisibility(View.GONE);
            }

        }

        /**
         * Same unchecked rethrow as in the click listeners, so the constructor can propagate
         * checked throwables without declaring them.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
