/*
 * Binds a list of DistributionType rows to buttons in a RecyclerView and, on a tap, switches the
 * form of CateringDetailsActivity between pick-up and delivery mode. bindHolder labels each
 * button, either from the row's distribution type id or from its position, then highlights the row
 * whose position equals the int stored under "value" in PreferenceStore. The click listener writes
 * the tapped position there and calls notifyDataSetChanged, so the next bind pass moves the
 * highlight. It then reaches the activity's views through static fields, so those fields must
 * already hold views before any button is tapped, and each tap changes the same views for every
 * caller.
 */
package app;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import common.ResolvedMembers;
import o.PreferenceStore;

/**
 * Shows one button per distribution type (pick up or delivery). Tapping a button reconfigures the
 * static views of CateringDetailsActivity for that mode. The selected row is kept in PreferenceStore
 * under "value", not in a field.
 */
public class DeliveryTypeAdapter extends RecyclerView.Adapter {
    /**
     * Held as passed, not copied; the item count and every lookup by position read this list, so a
     * caller's later changes to it show up on the next bind or click.
     */
    private List<DistributionType> distributionTypes;

    private int selectedIndex = -1;

    private Context context;
    PreferenceStore preferenceStore;
    CateringDetailsActivity scheduleForm = new CateringDetailsActivity();
    /**
     * When true, labels come from position (0 is pick up, 1 is delivery); when false, they come
     * from matching the row's type id against the pickup and delivery id resources.
     */
    boolean usePositionLabels;
    /**
     * Screen dimensions as passed to the constructor; only the click handler reads them, to scale
     * field padding.
     */
    int screenWidth;
    int screenHeight;

    @Override
    public int getItemCount() {
        return distributionTypes.size();
    }

    /**
     * Creates its own PreferenceStore from the context, so the selected row is read and written
     * through that store rather than held in the adapter; the flag and sizes are stored unchanged.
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
        // Delegates to createHolder and ignores viewType, so every row uses the same layout.
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because this adapter creates its holders only through createHolder.
        bindHolder((DeliveryTypeViewHolder)holder, position);
    }

    public DeliveryTypeViewHolder createHolder(ViewGroup parent, int viewType) {

        // Each holder wraps a freshly inflated item_delivery_type view, whose button the holder
        // exposes as typeButton.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_type, null);
        DeliveryTypeViewHolder viewHolder = new DeliveryTypeViewHolder(view);

        return viewHolder;

    }


    public void bindHolder(DeliveryTypeViewHolder holder, int position) {
        String typeId = this.distributionTypes.get(position).getDistributionTypeId();
        ResolvedMembers.MediaBrowserCompat$SearchResultReceiver(context, "Pick Up");
        // A row whose id matches neither resource, or a position past 1 in position mode, gets no
        // text here and keeps whatever the layout or a recycled holder already showed.
        if(!this.usePositionLabels) {
            if (typeId.equals(context.getResources().getString(R.string.pickup_type_id))) {
                holder.typeButton.setText(this.context.getResources().getString(R.string.pick_up));
            }
            else if(typeId.equals(context.getResources().getString(R.string.delivery_type_id))) {
                holder.typeButton.setText(this.context.getResources().getString(R.string.delivery));
            }
        }
        else{
            if(position == 0) {
                holder.typeButton.setText(this.context.getResources().getString(R.string.pick_up));
            }
            else if(position == 1) {
                holder.typeButton.setText(this.context.getResources().getString(R.string.delivery));
            }
        }
        String setDefaultPickuptime = ResolvedMembers.MediaBrowserCompat$SearchResultReceiver(context,"Pick Up");
        if(setDefaultPickuptime.equals("Pick Up")) {

                holder.typeButton.setBackgroundResource(R.drawable.button_selected);
            }

        ResolvedMembers.RemoteActionCompatParcelizer(context, (String) ResolvedMembers.MediaBrowserCompat$CustomActionResultReceiver, new View[]{holder.typeButton});

        // Every bind first resets the button to the default background and black text, because
        // holders are recycled and may still show an earlier selection; only then is the stored
        // row highlighted.
        holder.typeButton.setBackgroundResource(R.drawable.button_default);
        holder.typeButton.setTextColor(Color.BLACK);

        preferenceStore.getInt("value");

        // Only the row whose position equals the stored "value" is drawn selected with white text.
        // Example: after a tap on row 1, putInt stores 1, notifyDataSetChanged rebinds both rows,
        // row 0 stays default and row 1 turns selected.
        if(position == preferenceStore.getInt("value")) {
                    holder.typeButton.setBackgroundResource(R.drawable.button_selected);
                    holder.typeButton.setTextColor(Color.WHITE);
                }


        holder.typeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                view.getTag();
                holder.getAdapterPosition();

                // Stores the position captured when this listener was made; rebinding every row
                // afterwards redraws all highlights from the stored value.
                preferenceStore.putInt("value",position);

                notifyDataSetChanged();


                // The mode is chosen by comparing the button's visible text, ignoring case, with
                // the pick_up and delivery strings, so the label set at bind time decides which
                // branch runs; text matching neither runs no branch.
                if(holder.typeButton.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.pick_up))) {
                    ResolvedMembers.IconCompatParcelizer(context,"changePickupTimeTime","changePickupTimeTime");
                    // selectedOption is static, so every CateringDetailsActivity sees the last choice.
                    CateringDetailsActivity.selectedOption = holder.typeButton.getText().toString();
                    ResolvedMembers.IconCompatParcelizer(context ,"pickuptimevalue", 0);
                    ResolvedMembers.IconCompatParcelizer(context ,"Pick Up", "Pick Up");
                    String pickUpDate = distributionTypes.get(position).getDistributionTypeId();
                    ResolvedMembers.IconCompatParcelizer(context ,"PickUpDate_Title", "PickUpDate_Title");
                    // The order guide id comes from the tapped row, here and in the delivery
                    // branch.
                    String orderGuide = distributionTypes.get(position).getOrderGuideId();
                    ResolvedMembers.IconCompatParcelizer(context ,"OrderGuideID", orderGuide);

                    // Pick-up mode hides the delivery time input and every address row, shows the
                    // pickup time input, clears error texts and resets the input backgrounds to
                    // input_background.
                    CateringDetailsActivity.dateErrorText.setVisibility(View.GONE);
                    CateringDetailsActivity.guestCountErrorText.setVisibility(View.GONE);
                    CateringDetailsActivity.deliveryTimeErrorText.setVisibility(View.GONE);
                    CateringDetailsActivity.deliveryTimeErrorText.setVisibility(View.GONE);
                    CateringDetailsActivity.deliveryTimeInput.setVisibility(View.GONE);
                    CateringDetailsActivity.pickupTimeInput.setVisibility(View.VISIBLE);
                    hideMessages();
                    CateringDetailsActivity.dateInput.setHint(
                            context.getString(R.string.pickup_date_hint));
                    CateringDetailsActivity.sectionTitleText.setText(context.getResources().getString(R.string.pickup_date_title));
                    CateringDetailsActivity.addressSection.setVisibility(View.GONE);
                    CateringDetailsActivity.addressLine1Row.setVisibility(View.GONE);
                    CateringDetailsActivity.cityRow.setVisibility(View.GONE);
                    CateringDetailsActivity.stateRow.setVisibility(View.GONE);
                    CateringDetailsActivity.zipCodeRow.setVisibility(View.GONE);
                    CateringDetailsActivity.addressLine2Row.setVisibility(View.GONE);
                    CateringDetailsActivity.dateErrorText.setText(context.getString(R.string.pickup_message));
                    CateringDetailsActivity.pickupTimeInput.setHint(context.getResources().getString(R.string.pickup_hint));
                    CateringDetailsActivity.pickupTimeErrorText.setVisibility(View.GONE);
                    CateringDetailsActivity.guestCountInput.setBackgroundResource(R.drawable.input_background);
                    CateringDetailsActivity.dateInput.setBackgroundResource(R.drawable.input_background);
                    CateringDetailsActivity.pickupTimeInput.setBackgroundResource(R.drawable.input_background);
                    CateringDetailsActivity.addressLine1Input.setBackgroundResource(R.drawable.input_background);
                    CateringDetailsActivity.addressLine2Input.setBackgroundResource(R.drawable.input_background);
                    CateringDetailsActivity.zipCodeInput.setBackgroundResource(R.drawable.input_background);
                    CateringDetailsActivity.cityInput.setBackgroundResource(R.drawable.input_background);

                    // One continue button is visible per mode; the delivery branch swaps them
                    // back.
                    CateringDetailsActivity.pickupContinueButton.setVisibility(View.VISIBLE);
                    CateringDetailsActivity.deliveryContinueButton.setVisibility(View.GONE);

                }
                else if(holder.typeButton.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.delivery))) {

                    // Mirrors the pick-up branch: passes 1 under "pickuptimevalue" where pick-up
                    // passes 0, shows the address rows and delivery time input, and hides the
                    // pickup time input.
                    ResolvedMembers.IconCompatParcelizer(context ,"pickuptimevalue", 1);
                    CateringDetailsActivity.selectedOption = holder.typeButton.getText().toString();
                    int getPickValue = ResolvedMembers.write(context ,"pickuptimevalue");
                    ResolvedMembers.IconCompatParcelizer(context ,"changeDeliveryTimeTime","changeDeliveryTimeTime");
                    ResolvedMembers.IconCompatParcelizer(context ,"DeliveryDate_Title", "PickUpDate_Title");
                    ResolvedMembers.IconCompatParcelizer(context ,"Pick Up", "Delivery");
                    String deliveryDate = distributionTypes.get(position).getDistributionTypeId();
                    // The order guide id comes from the tapped row.
                    String orderGuide = distributionTypes.get(position).getOrderGuideId();
                    ResolvedMembers.IconCompatParcelizer(context ,"OrderGuideID", orderGuide);

                    CateringDetailsActivity.dateErrorText.setVisibility(View.GONE);
                    CateringDetailsActivity.guestCountErrorText.setVisibility(View.GONE);
                    CateringDetailsActivity.deliveryTimeErrorText.setVisibility(View.GONE);
                    CateringDetailsActivity.dateInput.setHint(
                            context.getResources().getString(R.string.delivery_date_hint));
                    CateringDetailsActivity.sectionTitleText.setText(context.getString(R.string.delivery_date_title));
                    CateringDetailsActivity.addressLine1ErrorText.setVisibility(View.GONE);
                    CateringDetailsActivity.cityErrorText.setVisibility(View.GONE);
                    CateringDetailsActivity.stateErrorText.setVisibility(View.GONE);
                    CateringDetailsActivity.zipCodeErrorText.setVisibility(View.GONE);
                    CateringDetailsActivity.pickupTimeInput.setVisibility(View.GONE);

                    // The hint is replaced only while the field is empty, so a time already
                    // entered is left as is.
                    if(CateringDetailsActivity.deliveryTimeInput.getText().toString().length()==0)
                        CateringDetailsActivity.deliveryTimeInput.setHint(context.getResources().getString(R.string.delivery_hint));
                    CateringDetailsActivity.deliveryTimeInput.setVisibility(View.VISIBLE);
                    hideMessages();
                    CateringDetailsActivity.addressSection.setVisibility(View.VISIBLE);
                    CateringDetailsActivity.addressLine1Row.setVisibility(View.VISIBLE);
                    CateringDetailsActivity.cityRow.setVisibility(View.VISIBLE);
                    CateringDetailsActivity.stateRow.setVisibility(View.VISIBLE);
                    CateringDetailsActivity.zipCodeRow.setVisibility(View.VISIBLE);
                    CateringDetailsActivity.addressLine2Row.setVisibility(View.VISIBLE);
                    CateringDetailsActivity.dateErrorText.setText(context.getResources().getString(R.string.delivery_message));
                    CateringDetailsActivity.pickupTimeErrorText.setVisibility(View.GONE);


                    CateringDetailsActivity.guestCountInput.setBackgroundResource(R.drawable.input_background);
                    CateringDetailsActivity.dateInput.setBackgroundResource(R.drawable.input_background);
                    CateringDetailsActivity.deliveryTimeInput.setBackgroundResource(R.drawable.input_background);
                    CateringDetailsActivity.addressLine1Input.setBackgroundResource(R.drawable.input_background);
                    CateringDetailsActivity.addressLine2Input.setBackgroundResource(R.drawable.input_background);
                    CateringDetailsActivity.zipCodeInput.setBackgroundResource(R.drawable.input_background);
                    CateringDetailsActivity.cityInput.setBackgroundResource(R.drawable.input_background);

                    CateringDetailsActivity.pickupContinueButton.setVisibility(View.GONE);
                    CateringDetailsActivity.deliveryContinueButton.setVisibility(View.VISIBLE);
                }


                // Padding scaled from the screen dimensions
                int width = (int) (screenWidth * 0.0153);
                int height = (int) (screenHeight * 0.0089);

                // Runs after either branch, and also when neither matched, so padding is reapplied
                // on every tap. Both sizes are truncated to int before doubling; for example
                // screenWidth 1080 gives 16 and screenHeight 1920 gives 17, so each field gets
                // left padding 32, top and bottom 34, right 0.
                CateringDetailsActivity.pickupTimeInput.setPadding(width*2, height*2, 0, height*2);
                CateringDetailsActivity.deliveryTimeInput.setPadding(width*2, height*2, 0, height*2);
                CateringDetailsActivity.dateInput.setPadding(width*2, height*2, 0, height*2);
                CateringDetailsActivity.guestCountInput.setPadding(width*2, height*2, 0, height*2);
                CateringDetailsActivity.addressLine1Input.setPadding(width*2, height*2, 0, height*2);
                CateringDetailsActivity.addressLine2Input.setPadding(width*2, height*2, 0, height*2);
                CateringDetailsActivity.cityInput.setPadding(width*2, height*2, 0, height*2);
                CateringDetailsActivity.zipCodeInput.setPadding(width*2, height*2, 0, height*2);
                CateringDetailsActivity.stateInput.setPadding(width*2, height*2, 0, height*2);

            }
            // Hides the error texts both branches need cleared, including the address errors that
            // the pick-up branch does not hide itself; it changes visibility only and leaves the
            // error text as set.
            private void hideMessages(){
                CateringDetailsActivity.deliveryTimeErrorText.setVisibility(View.GONE);
                CateringDetailsActivity.dateErrorText.setVisibility(View.GONE);
                CateringDetailsActivity.guestCountErrorText.setVisibility(View.GONE);
                CateringDetailsActivity.addressLine1ErrorText.setVisibility(View.GONE);
                CateringDetailsActivity.cityErrorText.setVisibility(View.GONE);
                CateringDetailsActivity.stateErrorText.setVisibility(View.GONE);
                CateringDetailsActivity.zipCodeErrorText.setVisibility(View.GONE);
            }
        });

    }

}
