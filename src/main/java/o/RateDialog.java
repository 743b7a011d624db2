/*
 * Builds and shows a non-cancelable dialog from the dialog_rate layout. Its rate button opens the
 * store page through PlayStoreListener. Its dismiss button closes the dialog, then passes the
 * context, the key "shouldShowAlert" and the value "false" to a reflectively resolved helper.
 */
package o;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.ImageFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import common.ClassResolver;

public class RateDialog {

    /**
     * Shared with PlayStoreListener, which reads it when building the store URL. It is overwritten
     * on every call to show.
     */
    static String packageName;

    public static void show(final Context context) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(context, 5);

        LayoutInflater inflater = LayoutInflater.from(context);

        View v = inflater.inflate(ResourceIds.layout.dialog_rate, null);

        Button btnRate = (Button) v.findViewById(ResourceIds.id.rate_button);
        Button btnDismiss = (Button) v.findViewById(ResourceIds.id.dismiss_button);

        // The dialog used below comes from the second create(); both are built from the builder
        // settings chained here.
        builder1.setCancelable(false).setView(v).create();

        final AlertDialog dialog = builder1.create();

        // get the package name of your app
        packageName = context.getApplicationContext().getPackageName();

        btnRate.setOnClickListener(new PlayStoreListener(context));

        btnDismiss.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // The dialog closes before the helper runs, so a failing helper still leaves
                    // the dialog dismissed.
                    dialog.dismiss();
                    // Stores the setting through a helper class that is resolved by reflection.
                    try {
                        // The array follows the parameter order of IconCompatParcelizer(Context,
                        // String, String); the value is passed as a String, not a boolean.
                        Object[] args = new Object[3];
                        args[2] = "false";
                        args[1] = "shouldShowAlert";
                        args[0] = context;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class) ClassResolver.resolve((char) (15618
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                151 - View.MeasureSpec.getSize(0), ImageFormat.getBitsPerPixel(0) + 25))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        dialog.show();
    }


}
