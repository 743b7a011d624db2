package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import common.ConfigHolder;

@RunWith(RobolectricTestRunner.class)
public class TipActivityTest {

    /**
     * Each test is a fresh start of the app: the protector's check cache is static, and a check
     * another screen ran in this JVM within its time window would otherwise be taken as this
     * screen's.
     */
    @Before
    public void freshStart() {
        ConfigHolder.lastCheckTime = -1L;
    }

    /** The intent the check's payment screen sends when "add tip" is pressed. */
    private ActivityController<TipActivity> open() {
        ArrayList<String> cards = new ArrayList<>();
        cards.add("1111");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TipActivity.class);
        intent.putExtra("subTotal", "40.00");
        intent.putExtra("savedCardList", cards);
        intent.putExtra("paymentType", "creditcard");
        intent.putExtra("cardType", "VISA");
        intent.putExtra("tipValue", "");
        return Robolectric.buildActivity(TipActivity.class, intent).setup();
    }

    private static void layout(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
    }

    @Test
    public void pickedPercentageFillsTheTipAndSubmitSavesIt() {
        TipActivity activity = open().get();
        RecyclerView options = activity.findViewById(ResourceIds.id.tip_options);
        layout(options);
        assertEquals(3, options.getAdapter().getItemCount());
        TextView eighteen = (TextView) options.getLayoutManager().findViewByPosition(1);
        assertEquals("18%", eighteen.getText().toString());
        eighteen.performClick();

        EditText amount = activity.findViewById(ResourceIds.id.tip_amount);
        assertEquals("7.20", amount.getText().toString());

        RecyclerView cards = activity.findViewById(ResourceIds.id.card_list);
        layout(cards);
        TextView card = cards.getLayoutManager().findViewByPosition(0).findViewById(ResourceIds.id.label_text);
        assertTrue(card.getText().toString().endsWith("1111"));

        activity.findViewById(ResourceIds.id.submit_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals("7.20", PreferenceManager.getDefaultSharedPreferences(activity).getString("tip_final_value", null));
    }

    @Test
    public void tipAsLargeAsTheSubtotalIsRefused() {
        TipActivity activity = open().get();
        EditText amount = activity.findViewById(ResourceIds.id.tip_amount);
        amount.setText("40");
        activity.findViewById(ResourceIds.id.submit_button).performClick();

        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.findViewById(ResourceIds.id.dialog_positive_button).performClick();
        assertTrue(!activity.isFinishing());
        assertTrue(!alert.isShowing());
        assertEquals(null, PreferenceManager.getDefaultSharedPreferences(activity).getString("tip_final_value", null));
    }

    @Test
    public void aLoneDecimalPointGoesBackWithoutATip() {
        TipActivity activity = open().get();
        EditText amount = activity.findViewById(ResourceIds.id.tip_amount);
        amount.setText(".");
        activity.findViewById(ResourceIds.id.submit_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(null, PreferenceManager.getDefaultSharedPreferences(activity).getString("tip_final_value", null));
    }
}
