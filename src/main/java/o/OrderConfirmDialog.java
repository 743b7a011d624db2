package o;

import android.app.Dialog;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

/**
 * The checkout's question before the order goes: the amount to pay and the payment method
 * picked, with a confirm button whose click (o.ReflectiveClickListener) closes this dialog and
 * submits the order.
 */
class OrderConfirmDialog extends Dialog {
    /**
     * The screen is the dialog's context, so the dialog belongs to that activity's window.
     */
    OrderConfirmDialog(CheckoutScreen screen) {
        super(screen);
        // The layout has to be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.order_confirm_dialog);
        ((TextView) findViewById(R.id.order_confirm_message)).setText(screen.getString(R.string.order_confirm_message,
                screen.balancePayable, screen.getPaymentMethod()));
        // The listener gets both the screen and this dialog so that one click can close the dialog
        // and submit.
        findViewById(R.id.order_confirm_button).setOnClickListener(new ReflectiveClickListener(screen, this));
    }
}
