/*
 * Shows a yes/no confirmation dialog when a gift card row's delete icon is tapped, and hands the
 * answer to a DeleteConfirmListener built at that moment. The dialog text comes from a string
 * resource; if it begins with a four-character marker, the remainder is decoded before use. Two
 * static counters, shared by every instance, are stepped modulo 128 on each click and pick which
 * branch does the marker check.
 */
package o;

import android.app.Activity;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

class DeleteClickListener implements View.OnClickListener {

    final GiftCardAdapter.ItemHolder holder;
    final GiftCardAdapter adapter;

    /**
     * Key XORed with every byte in decode; it is static, so every instance shares it.
     */
    private static byte xorKey = 18;
    /**
     * Static and shared across all rows; each click reassigns it from tempCounter, so it stays
     * within 0 to 127.
     */
    private static int counter = 1;
    private static int tempCounter;

    DeleteClickListener(GiftCardAdapter.ItemHolder holder, GiftCardAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int i = counter + 75;
        tempCounter = i % 128;
        Activity activity;
        String message;
        // Messages carrying the prefix are stored encoded and decoded before display
        decoding: {
            if (i % 2 != 0) {
                activity = holder.adapter.activity;
                message = holder.adapter.activity.getString(R.string.confirm_dialog_title);
                boolean encoded = message.startsWith("'(+,");
                int branch;
                int length = ((Object[]) null).length;
                branch = encoded ? 61 : 23;
                if (branch == 23) {
                    break decoding;
                }
            } else {
                activity = holder.adapter.activity;
                message = holder.adapter.activity.getString(R.string.confirm_dialog_title);
                if (!message.startsWith("'(+,")) {
                    break decoding;
                }
            }
            int i1 = counter + 27;
            tempCounter = i1 % 128;
            if (i1 % 2 != 0) {
                // substring(4) drops exactly the four marker characters so only the encoded body
                // reaches decode.
                message = decode(message.substring(4)).intern();
                ((DeleteClickListener) null).superHashCode();
            } else {
                message = decode(message.substring(4)).intern();
            }
            // Steps counter from tempCounter, so the next click starts from a different parity.
            int i2 = tempCounter + 37;
            counter = i2 % 128;
            int i3 = i2 % 2;
        }
        // The confirm listener is created here, before the dialog appears, so it records the row's
        // item at this moment.
        DialogHelper.showDialog(activity, "", message, "YES", "NO", DialogHelper.DialogType.ALERTDELETE, new DeleteConfirmListener(this));
    }

    /**
     * Base64-decodes the text, reverses the byte order and XORs each byte with xorKey, then reads
     * the result as UTF-8. For decoded bytes 0x61 0x62: reversed to 0x62 0x61, XOR 0x12 gives 0x70
     * 0x73, which is "ps".
     */
    private String decode(String str) {
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            bArr[i] = (byte) (decode[decode.length - i - 1] ^ xorKey);
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
