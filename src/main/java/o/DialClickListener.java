/*
 * Handles a tap on one row of an address list by dialling that row's phone number. It reads the
 * number of the item at its fixed position in the adapter's list. When the adapter has calls
 * enabled and the number is not empty, it starts a view activity for a "tel:" Uri from the
 * adapter's context. The Uri comes from a static method looked up by reflection, with names
 * produced by decode.
 */
package o;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

class DialClickListener implements View.OnClickListener {

    public static final byte[] STRING_TABLE = {98, -10, -43, 124, -16, 7, -17, 0, 3, 2, 51, -67, 6, -18, 67, -42, -32, 6, 12, -20, -4, 11};
    public static final int STRING_SEED = 191;
    final AddressListAdapter adapter;
    final int position;

    DialClickListener(AddressListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            try {
                // The position was fixed when this listener was built, so a list that has since
                // shrunk throws IndexOutOfBoundsException here, which is only logged below.
                String phone = ((AddressItem) this.adapter.items.get(this.position)).getAddress().getPhone();
                if (this.adapter.callsEnabled && !TextUtils.isEmpty(phone) && phone.length() > 0) {
                    String telUri = "tel:" + phone;
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri uri;
                    // The class and method names are stored encoded in STRING_TABLE
                    try {
                        byte start = STRING_TABLE[7];
                        // Both decode calls take their arguments from STRING_TABLE entry 7, and
                        // the method-name call also uses the low bit of STRING_SEED, so editing
                        // either changes the names produced.
                        Class<?> target = Class.forName(decode(start, (byte) (start + 1), STRING_TABLE[7]));
                        byte variant = (byte) (STRING_SEED & 1);
                        byte offset = STRING_TABLE[7];
                        uri = (Uri) target.getMethod(decode(variant, offset, (byte) (offset + 1)), String.class).invoke(null, telUri);
                    } catch (Throwable th) {
                        // Method.invoke wraps an exception from the target in
                        // InvocationTargetException, so throwing its cause surfaces the real
                        // error; a lookup failure with no cause is thrown as is.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    intent.setData(uri);
                    this.adapter.context.startActivity(intent);
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        } catch (Throwable thrown) {
            // Lets checked throwables leave onClick, which cannot declare them, without wrapping.
            throw rethrow(thrown);
        }
    }

    /**
     * Produces 15 - lengthFactor*10 bytes, starting from start*15 + 97. Each next byte is the
     * previous one minus table[index] minus 3, with index starting at 18 - tableStart*14 and
     * rising by one per byte.
     */
    private static String decode(byte start, int tableStart, short lengthFactor) {
        int length = 15 - lengthFactor * 10;
        int value = start * 15 + 97;
        int index = 18 - tableStart * 14;
        byte[] table = STRING_TABLE;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            value = index + -value - 3;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            out[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // With hibyte 0, this String constructor maps each byte to the char with the same
                // low 8 bits.
                return new String(out, 0);
            }
            value = value + -table[index] - 3;
            index++;
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
