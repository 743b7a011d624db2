package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;


import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ApiService;
import server.BackendServer;
import server.TestBackend;

/** Completed orders and their receipt, the e-mailed receipt and the transaction history, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptsAndHistoryTest {
    private BackendServer server;
    private ApiService api;
    private Context context;

    @Before
    public void signIn() throws Exception {
        server = new BackendServer();
        context = RuntimeEnvironment.getApplication();
        // Signs in as "eve" against this server; stop in @After is its counterpart.
        api = TestBackend.signIn(server, "eve", "eve@example.org", "secret1");
    }

    @After
    public void stop() {
        TestBackend.stop(server);
    }

    /** A check of two coffees (4.00 each), paid in full with a 1.00 tip: a completed order. */
    private String paidCheck() throws Exception {
        // Two coffees at 4.00 each give a subtotal of 8.00.
        JSONArray items = new JSONArray().put(new JSONObject().put("name", "Coffee").put("price", "4.00").put("quantity", "2"));
        JSONObject check = api.submitItems(context, "", "S1", api.getCardNumber(), items);
        String checkId = check.getString("checkId");
        // The total is taken from the server's answer, and the tip is 1.00; the check id is passed
        // in two places.
        api.payCheck(context, checkId, checkId, "S1", null, check.getDouble("totalAmount"), 1.0);
        return checkId;
    }

    /** The paid orders list of the screen, loaded from the back end and laid out. */
    private static RecyclerView paidOrders(PaymentCodeActivity orders) throws Exception {
        // The paid orders list has the id buttonId.
        RecyclerView list = (RecyclerView) orders.findViewById(R.id.buttonId);
        // The adapter is set only after the orders have loaded, so the test waits for it.
        TestBackend.waitFor(() -> list.getAdapter() != null);
        // Measure and layout make the RecyclerView create its rows, so getChildAt(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    @Test
    public void completedOrderOpensItsCheckDetails() throws Exception {
        String checkId = paidCheck();
        final PaymentCodeActivity orders = Robolectric.buildActivity(PaymentCodeActivity.class).setup().get();
        RecyclerView list = paidOrders(orders);
        // One paid check gives exactly one row.
        assertEquals(1, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        TestBackend.waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        Intent details = shadowOf(orders).getNextStartedActivity();
        assertEquals(ReceiptActivity.class.getName(), details.getComponent().getClassName());
        // The check id travels to the receipt as "mobilePaymentCode".
        assertEquals(checkId, details.getStringExtra("mobilePaymentCode"));

        ReceiptActivity receipt = Robolectric.buildActivity(ReceiptActivity.class, details).setup().get();
        assertEquals("$8.00", ((TextView) receipt.findViewById(R.id.subtotal_value)).getText().toString());
        assertEquals("$1.00", ((TextView) receipt.findViewById(R.id.tip_value)).getText().toString());
        String tax = ((TextView) receipt.findViewById(R.id.tax_value)).getText().toString();
        // The tax is read from the screen and its leading "$" is dropped; a shown tax of $0.64
        // would require a total of $9.64.
        double total = 8.0 + 1.0 + Double.parseDouble(tax.substring(1));
        // Two decimals with a "$" prefix, matching how the receipt formats amounts.
        assertEquals(String.format("$%.02f", total), ((TextView) receipt.findViewById(R.id.total_value)).getText().toString());
    }

    @Test
    public void emailedReceiptGoesToAValidAddressOnly() throws Exception {
        String checkId = paidCheck();
        Intent intent = new Intent(context, EmailReceiptActivity.class).putExtra("mobilePaymentCode", checkId);
        EmailReceiptActivity screen = Robolectric.buildActivity(EmailReceiptActivity.class, intent).setup().get();

        screen.findViewById(R.id.submit_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText address = (EditText) dialog.findViewById(R.id.email_input);
        TextView error = (TextView) dialog.findViewById(R.id.email_error_text);
        Button send = (Button) dialog.findViewById(R.id.dialog_send_button);

        // An empty address gives the empty-address error; an address without "@" gives the invalid
        // error, and the dialog stays open.
        address.setText("");
        send.performClick();
        assertEquals(screen.getString(R.string.email_empty_error), error.getText().toString());
        address.setText("eve.example.org");
        send.performClick();
        assertEquals(screen.getString(R.string.email_invalid_error), error.getText().toString());
        assertTrue(dialog.isShowing());

        address.setText("eve@example.org");
        send.performClick();
        // The send is asynchronous, so the test waits for the confirmation toast.
        TestBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.email_receipt_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyListsTheCardsTransactionsWithTheirWallet() throws Exception {
        // A single recharge of 25.0 is the card's only transaction.
        api.recharge(context, 25.0, null, null);
        Intent intent = new Intent(context, TransactionHistoryActivity.class).putExtra("title", "History");
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) history.findViewById(R.id.list);
        TestBackend.waitFor(() -> list.getAdapter() != null);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);

        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        // The label is the transaction type and the wallet name on two lines.
        assertEquals("recharge\nStored value", ((TextView) row.findViewById(R.id.label_text)).getText().toString());
        // The amount is shown with two decimals and no currency sign.
        assertEquals("25.00", ((TextView) row.findViewById(R.id.amount_text)).getText().toString());
    }

    @Test
    public void historyWithoutTransactionsShowsTheEmptyState() throws Exception {
        // Started without the "title" extra, and with no transactions on the card.
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        final View empty = history.findViewById(R.id.noDataLayout);
        // The empty state becomes visible only after loading finds nothing, so the test waits for
        // it.
        TestBackend.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertNotNull(((RecyclerView) history.findViewById(R.id.list)));
    }

    @Test
    public void aReceiptIsEmailedFromItsLinkToAValidAddress() throws Exception {
        String checkId = paidCheck();
        final PaymentCodeActivity orders = Robolectric.buildActivity(PaymentCodeActivity.class).setup().get();
        RecyclerView list = paidOrders(orders);
        list.getChildAt(0).performClick();
        TestBackend.waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        ReceiptActivity receipt = Robolectric.buildActivity(ReceiptActivity.class,
                shadowOf(orders).getNextStartedActivity()).setup().get();
        receipt.findViewById(R.id.email_link).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The receipt's own e-mail dialog uses different view ids and strings from
        // EmailReceiptActivity's dialog.
        TextView error = (TextView) dialog.findViewById(R.id.email_error);
        ((EditText) dialog.findViewById(R.id.email_input)).setText("eve.example.org");
        dialog.findViewById(R.id.email_submit).performClick();
        assertEquals(receipt.getString(R.string.email_invalid), error.getText().toString());

        ((EditText) dialog.findViewById(R.id.email_input)).setText("eve@example.org");
        dialog.findViewById(R.id.email_submit).performClick();
        // Waits past the input dialog and any progress dialog; the dialog left is the alert that
        // carries the result.
        TestBackend.waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog) && ShadowDialog.getLatestDialog() != dialog);
        assertEquals(receipt.getString(R.string.email_sent),
                shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
    }
}
