package app;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of DeliveryTypeAdapter: the one button naming a distribution type (pick up or delivery).
 */
public class DeliveryTypeViewHolder extends RecyclerView.ViewHolder {
    Button typeButton;

    public DeliveryTypeViewHolder(View view) {
        super(view);
        // Looked up once when the holder is made, so binding a recycled row does not search the
        // view tree again.
        typeButton = (Button) view.findViewById(R.id.delivery_type_button);
    }
}
