package o;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import app.BaseActivity;

/**
 * Asks for the order type in a dialog of two checkable options, the first two types the
 * "order_types" setting enables (label to enabled); its confirm button is OrderTypeClickListener,
 * which keeps the checked type as the order's type.
 */
public class OrderTypeActivity extends BaseActivity {
    View firstOptionView;
    View secondOptionView;
    PreferenceStore preferences;
    String orderType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new PreferenceStore(this);
        // With fewer than two enabled types the missing options are hidden, and an empty list
        // hides both.
        List<String> names = preferences.getEnabledOrderTypes();
        // Inflated with a null parent, so layout params on the root of the layout file are
        // ignored.
        View choice = getLayoutInflater().inflate(com.jalvivio.client.android.app.R.layout.order_type_choice, null);
        firstOptionView = choice.findViewById(com.jalvivio.client.android.app.R.id.order_type_first);
        secondOptionView = choice.findViewById(com.jalvivio.client.android.app.R.id.order_type_second);
        CheckBox firstBox = choice.findViewById(com.jalvivio.client.android.app.R.id.order_type_first_check);
        CheckBox secondBox = choice.findViewById(com.jalvivio.client.android.app.R.id.order_type_second_check);
        showOption(firstOptionView, firstBox, names.size() > 0 ? names.get(0) : null);
        showOption(secondOptionView, secondBox, names.size() > 1 ? names.get(1) : null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(choice).create();
        choice.findViewById(com.jalvivio.client.android.app.R.id.order_type_confirm)
                .setOnClickListener(new OrderTypeClickListener(this, dialog, firstBox, secondBox));
        dialog.show();
    }

    /** Labels an option with its type and tags it with it; with no type the option is hidden. */
    private void showOption(View optionView, CheckBox box, String name) {
        if (name == null) {
            ((View) optionView.getParent()).setVisibility(View.GONE);
            return;
        }
        // The tag keeps the raw type name for whoever reads the option later. The text shows the
        // same name.
        optionView.setTag(name);
        ((TextView) optionView).setText(name);
    }

    /** A delivery order was chosen (its type already kept): the choice is done. */
    void onOrderTypeSelected(String orderType) {
        finish();
    }

    /** A pick-up order (takeout or curbside) was chosen (its type already kept): the choice is done. */
    static void onPickupSelected(OrderTypeActivity activity) {
        activity.finish();
    }
}
