/*
 * Handles a tap on a card row's delete icon by opening a delete confirmation dialog. onClick reads
 * the message from resources and runs it through decode when it starts with a fixed four-character
 * prefix. It then passes the message to DialogHelper with YES and NO buttons and a
 * CardDeleteConfirmListener. That confirm listener keeps a reference back to this instance, so the
 * confirm step can reach the holder and its adapter.
 */
package o;

import android.app.Activity;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

class CardDeleteClickListener implements View.OnClickListener {
    final CardListAdapter.CardViewHolder holder;
    /**
     * XOR key that decode applies to every byte; it is static, so all instances share it.
     */
    private static byte key = 18;
    private static int counter = 1;
    final CardListAdapter adapter;
    private static int sequence;

    CardDeleteClickListener(CardListAdapter.CardViewHolder holder, CardListAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The activity comes from the holder's owning adapter, which keeps this listener usable
        // only while that adapter holds a valid activity.
        Activity activity = CardListAdapter.getActivity(holder.owner);
        String encodedText = CardListAdapter.getActivity(holder.owner).getString(R.string.delete_card_message);
        // Only text that begins with the prefix is decoded, and the prefix is cut off first; any
        // other text reaches the dialog exactly as stored.
        boolean condition = encodedText.startsWith("'(+,") ? true : false;

        // Texts with this prefix are stored encoded
        if (condition) {
            int j = sequence + 51;
            counter = j % 128;
            boolean b = (j % 2) == 0;
            encodedText = decode(encodedText.substring(4)).intern();
            int k = counter + 83;
            sequence = k % 128;
            boolean m = (k % 2) == 0;
        }

        String topMessage = "";
        String encodedMessage = encodedText;
        String positiveButton = "YES";
        String negativeButton = "NO";
        DialogHelper.DialogType dialogType = DialogHelper.DialogType.ALERTDELETE;
        // The confirm listener reaches the row through this instance's holder field, so it has to
        // be built from this and not shared across rows.
        CardDeleteConfirmListener confirmListener = new CardDeleteConfirmListener(this);

        DialogHelper.showDialog(
                activity,
                topMessage,
                encodedMessage,
                positiveButton,
                negativeButton,
                dialogType,
                confirmListener
        );

        int next = counter + 9;
        sequence = next % 128;
        if ((next % 2 != 0 ? 22 : 80) != 22) {
            return;
        }
        try {
            ((CardDeleteClickListener) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with the key
    private String decode(String input) {
        // Flag 0 is Base64.DEFAULT; malformed input makes Base64.decode throw
        // IllegalArgumentException, which leaves onClick before any dialog appears.
        byte[] encodedBytes = Base64.decode(input, 0);
        byte[] xoredBytes = new byte[encodedBytes.length];

        // Output index i takes input index length-1-i, so for three bytes output[0] = input[2] ^
        // 18 and output[2] = input[0] ^ 18; an empty input yields an empty string.
        for (int i = 0; i < encodedBytes.length; i++) {
            xoredBytes[i] = (byte) (encodedBytes[encodedBytes.length - i - 1] ^ key);
        }

        return new String(xoredBytes, StandardCharsets.UTF_8);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
