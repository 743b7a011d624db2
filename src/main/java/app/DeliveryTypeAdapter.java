package app;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import o.PreferenceStore;

/**
 * Shows one button per distribution type (pick up or delivery). Tapping a button reconfigures the
 * shared static ScheduleForm views for that mode. The selected row is kept in PreferenceStore
 * under "value", not in a field.
 */
public class DeliveryTypeAdapter extends RecyclerView.Adapter {
    private List<DistributionType> distributionTypes;

    private int selectedIndex = -1;

    private Context context;
    PreferenceStore preferenceStore;
    ScheduleForm scheduleForm = new ScheduleForm();
    boolean usePositionLabels;
    int screenWidth;
    int screenHeight;

    @Override
    public int getItemCount() {
        // The list must not be null; an empty list shows no buttons.
        return distributionTypes.size();
    }

    /**
     * The list is stored as given, not copied. value selects position-based labels; mobile and
     * height are screen pixel sizes used later to scale input padding.
     */
    public DeliveryTypeAdapter(Context context, List<DistributionType> loginDetails, boolean value, int mobile, int height) {


        this.distributionTypes = loginDetails;
        this.context =context;
        this.preferenceStore = new PreferenceStore(context);
        this.usePositionLabels = value;
        this.screenWidth = mobile;
        this.screenHeight = height;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((DeliveryTypeViewHolder)holder, position);
    }

    public DeliveryTypeViewHolder createHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent means the layout params on the item's root element are not
        // applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_type, null);
        DeliveryTypeViewHolder viewHolder = new DeliveryTypeViewHolder(view);

        return viewHolder;

    }


    public void bindHolder(DeliveryTypeViewHolder holder, int position) {
        // A type id that matches neither resource id gets no text set here. A recycled holder
        // would then keep its previous label.
        String checkSupply = this.distributionTypes.get(position).getDistributionTypeId();
        AppPreferences.MediaBrowserCompat$SearchResultReceiver(context, "Pick Up");
        if(!this.usePositionLabels) {
            if (checkSupply.equals(context.getResources().getString(R.string.pickup_type_id))) {
                holder.typeButton.setText(this.context.getResources().getString(R.string.pick_up));
            }
            else if(checkSupply.equals(context.getResources().getString(R.string.delivery_type_id))) {
                holder.typeButton.setText(this.context.getResources().getString(R.string.delivery));
            }
        }
        else{
            // In position mode, row 0 is always Pick Up and row 1 is always Delivery. Rows from 2
            // on get no text.
            if(position == 0) {
                holder.typeButton.setText(this.context.getResources().getString(R.string.pick_up));
            }
            else if(position == 1) {
                holder.typeButton.setText(this.context.getResources().getString(R.string.delivery));
            }
        }
        String setDefaultPickuptime = AppPreferences.MediaBrowserCompat$SearchResultReceiver(context,"Pick Up");
        if(setDefaultPickuptime.equals("Pick Up")) {

                holder.typeButton.setBackgroundResource(R.drawable.button_selected);
            }

        ViewStyler.RemoteActionCompatParcelizer(context, ViewStyler.MediaBrowserCompat$CustomActionResultReceiver, new View[]{holder.typeButton});

        // Every bind first resets to the unselected style, because holders are recycled. Only the
        // stored position is restyled as selected below, so at most one button looks selected.
        holder.typeButton.setBackgroundResource(R.drawable.button_default);
        holder.typeButton.setTextColor(Color.BLACK);

        preferenceStore.getInt("value");

        // getInt on "value" returns the last tapped position. It persists across adapters because
        // it lives in PreferenceStore.
        if(position == preferenceStore.getInt("value")) {
                    holder.typeButton.setBackgroundResource(R.drawable.button_selected);
                    holder.typeButton.setTextColor(Color.WHITE);
                }


        holder.typeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                view.getTag();
                holder.getAdapterPosition();

                // This stores the position captured at bind time. notifyDataSetChanged() then
                // rebinds every row, so the old selection loses its highlight and the new one
                // gains it.
                preferenceStore.putInt("value",position);

                notifyDataSetChanged();


                // The mode is chosen by comparing the button's visible text with the string
                // resources. Any label change in bindHolder must keep these strings matching, or
                // neither branch runs.
                if(holder.typeButton.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.pick_up))) {
                    AppPreferences.IconCompatParcelizer(context,"changePickupTimeTime","changePickupTimeTime");
                    // selectedType is static, so every ScheduleForm sees the last choice.
                    ScheduleForm.selectedType = holder.typeButton.getText().toString();
                    // pickuptimevalue records the mode: 0 means pick up, 1 means delivery (see the
                    // delivery branch).
                    AppPreferences.IconCompatParcelizer(context ,"pickuptimevalue", 0);
                    AppPreferences.IconCompatParcelizer(context ,"Pick Up", "Pick Up");
                    String pickUpDate = distributionTypes.get(position).getDistributionTypeId();
                    AppPreferences.IconCompatParcelizer(context ,"PickUpDate_Title", "PickUpDate_Title");
                    // The order guide id always comes from index 0 here and from index 1 in the
                    // delivery branch, whatever row was tapped. The delivery branch therefore
                    // needs at least two entries.
                    String orderGuide = distributionTypes.get(0).getOrderGuideId();
                    AppPreferences.IconCompatParcelizer(context ,"OrderGuideID", orderGuide);

                    ScheduleForm.messageTitle.setVisibility(View.GONE);
                    ScheduleForm.messageText.setVisibility(View.GONE);
                    ScheduleForm.messageIcon.setVisibility(View.GONE);
                    ScheduleForm.messageIcon.setVisibility(View.GONE);
                    ScheduleForm.deliveryInput.setVisibility(View.GONE);
                    // Pick-up mode shows only the pickup input. It hides the delivery input and
                    // all address fields.
                    ScheduleForm.pickupInput.setVisibility(View.VISIBLE);
                    hideMessages();
                    ScheduleForm.dateInput.setHint(
                            context.getString(R.string.pickup_date_hint));
                    ScheduleForm.dateTitle.setText(context.getResources().getString(R.string.pickup_date_title));
                    ScheduleForm.addressTitle.setVisibility(View.GONE);
                    ScheduleForm.streetInput.setVisibility(View.GONE);
                    ScheduleForm.cityInput.setVisibility(View.GONE);
                    ScheduleForm.stateInput.setVisibility(View.GONE);
                    ScheduleForm.zipInput.setVisibility(View.GONE);
                    ScheduleForm.countryInput.setVisibility(View.GONE);
                    ScheduleForm.messageTitle.setText(context.getString(R.string.pickup_message));
                    ScheduleForm.pickupInput.setHint(context.getResources().getString(R.string.pickup_hint));
                    ScheduleForm.notice.setVisibility(View.GONE);
                    // Input backgrounds are reset to the normal drawable so that an earlier
                    // validation style does not carry over when the mode changes.
                    ScheduleForm.timeInput.setBackgroundResource(R.drawable.input_background);
                    ScheduleForm.dateInput.setBackgroundResource(R.drawable.input_background);
                    ScheduleForm.pickupInput.setBackgroundResource(R.drawable.input_background);
                    ScheduleForm.nameInput.setBackgroundResource(R.drawable.input_background);
                    ScheduleForm.phoneInput.setBackgroundResource(R.drawable.input_background);
                    ScheduleForm.emailInput.setBackgroundResource(R.drawable.input_background);
                    ScheduleForm.notesInput.setBackgroundResource(R.drawable.input_background);

                    // The two sections are mutually exclusive; each branch shows one and hides the
                    // other.
                    ScheduleForm.pickupSection.setVisibility(View.VISIBLE);
                    ScheduleForm.deliverySection.setVisibility(View.GONE);

                }
                else if(holder.typeButton.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.delivery))) {

                    AppPreferences.IconCompatParcelizer(context ,"pickuptimevalue", 1);
                    ScheduleForm.selectedType = holder.typeButton.getText().toString();
                    int getPickValue = AppPreferences.write(context ,"pickuptimevalue");
                    AppPreferences.IconCompatParcelizer(context ,"changeDeliveryTimeTime","changeDeliveryTimeTime");
                    AppPreferences.IconCompatParcelizer(context ,"DeliveryDate_Title", "PickUpDate_Title");
                    AppPreferences.IconCompatParcelizer(context ,"Pick Up", "Delivery");
                    String deliveryDate = distributionTypes.get(position).getDistributionTypeId();
                    // get(1) throws IndexOutOfBoundsException if the list holds fewer than two
                    // types.
                    String orderGuide = distributionTypes.get(1).getOrderGuideId();
                    AppPreferences.IconCompatParcelizer(context ,"OrderGuideID", orderGuide);

                    ScheduleForm.messageTitle.setVisibility(View.GONE);
                    ScheduleForm.messageText.setVisibility(View.GONE);
                    ScheduleForm.messageIcon.setVisibility(View.GONE);
                    ScheduleForm.dateInput.setHint(
                            context.getResources().getString(R.string.delivery_date_hint));
                    ScheduleForm.dateTitle.setText(context.getString(R.string.delivery_date_title));
                    ScheduleForm.streetError.setVisibility(View.GONE);
                    ScheduleForm.cityError.setVisibility(View.GONE);
                    ScheduleForm.stateError.setVisibility(View.GONE);
                    ScheduleForm.zipError.setVisibility(View.GONE);
                    ScheduleForm.pickupInput.setVisibility(View.GONE);

                    // The hint is only replaced when the field is empty, so any address the user
                    // typed is kept.
                    if(ScheduleForm.deliveryInput.getText().toString().length()==0)
                        ScheduleForm.deliveryInput.setHint(context.getResources().getString(R.string.delivery_hint));
                    ScheduleForm.deliveryInput.setVisibility(View.VISIBLE);
                    hideMessages();
                    // Delivery mode reveals the address fields that pick-up mode hides.
                    ScheduleForm.addressTitle.setVisibility(View.VISIBLE);
                    ScheduleForm.streetInput.setVisibility(View.VISIBLE);
                    ScheduleForm.cityInput.setVisibility(View.VISIBLE);
                    ScheduleForm.stateInput.setVisibility(View.VISIBLE);
                    ScheduleForm.zipInput.setVisibility(View.VISIBLE);
                    ScheduleForm.countryInput.setVisibility(View.VISIBLE);
                    ScheduleForm.messageTitle.setText(context.getResources().getString(R.string.delivery_message));
                    ScheduleForm.notice.setVisibility(View.GONE);


                    ScheduleForm.timeInput.setBackgroundResource(R.drawable.input_background);
                    ScheduleForm.dateInput.setBackgroundResource(R.drawable.input_background);
                    ScheduleForm.deliveryInput.setBackgroundResource(R.drawable.input_background);
                    ScheduleForm.nameInput.setBackgroundResource(R.drawable.input_background);
                    ScheduleForm.phoneInput.setBackgroundResource(R.drawable.input_background);
                    ScheduleForm.emailInput.setBackgroundResource(R.drawable.input_background);
                    ScheduleForm.notesInput.setBackgroundResource(R.drawable.input_background);

                    ScheduleForm.pickupSection.setVisibility(View.GONE);
                    ScheduleForm.deliverySection.setVisibility(View.VISIBLE);
                }


                // Padding scaled from the screen dimensions
                int width = (int) (screenWidth * 0.0153);
                int height = (int) (screenHeight * 0.0089);

                ScheduleForm.pickupInput.setPadding(width*2, height*2, 0, height*2);
                ScheduleForm.deliveryInput.setPadding(width*2, height*2, 0, height*2);
                ScheduleForm.dateInput.setPadding(width*2, height*2, 0, height*2);
                ScheduleForm.timeInput.setPadding(width*2, height*2, 0, height*2);
                ScheduleForm.nameInput.setPadding(width*2, height*2, 0, height*2);
                ScheduleForm.phoneInput.setPadding(width*2, height*2, 0, height*2);
                ScheduleForm.notesInput.setPadding(width*2, height*2, 0, height*2);
                ScheduleForm.emailInput.setPadding(width*2, height*2, 0, height*2);
                ScheduleForm.referenceInput.setPadding(width*2, height*2, 0, height*2);

            }
            // Clears the message block and every address error view, so errors from the other mode
            // do not stay visible after switching.
            private void hideMessages(){
                ScheduleForm.messageIcon.setVisibility(View.GONE);
                ScheduleForm.messageTitle.setVisibility(View.GONE);
                ScheduleForm.messageText.setVisibility(View.GONE);
                ScheduleForm.streetError.setVisibility(View.GONE);
                ScheduleForm.cityError.setVisibility(View.GONE);
                ScheduleForm.stateError.setVisibility(View.GONE);
                ScheduleForm.zipError.setVisibility(View.GONE);
            }
        });

    }

}
