package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.SystemClock;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import common.ClassResolver;

@RunWith(RobolectricTestRunner.class)
public class CardFormTest {

    /** Opens the form the way the payment review does: the resolver's read member. */
    private View open(CardForm.ScannedCard scanned, List items) throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24)).getMethod("read", Activity.class, int.class,
                int.class, int.class, boolean.class, CardInfo.class, String.class, CardForm.ScannedCard.class,
                List.class, Boolean.class).invoke(null, host, 0, 900, 1200, false, null, "EgiftReviewOrderActivity",
                scanned, items, false);
        ShadowLooper.idleMainLooper();
        return CardForm.getActiveDialog().findViewById(R.id.card_form_cancel).getRootView();
    }

    @Test
    public void aScannedCardFillsTheFormAndTheEyeShowsItsCode() throws Exception {
        View form = open(new CardForm.ScannedCard("4111 1111 1111 1111", 2031, 4, "123", "19001", false), null);
        assertEquals("4111 1111 1111 1111", CardForm.cardNumberField.getText().toString());
        assertEquals("04/2031", CardForm.expiryField.getText().toString());
        assertEquals("19001", CardForm.zipField.getText().toString());
        assertTrue(CardForm.cvvField.getTransformationMethod() instanceof PasswordTransformationMethod);

        form.findViewById(R.id.card_cvv_eye).performClick();
        assertFalse(CardForm.cvvField.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals("eyeopened", form.findViewById(R.id.card_cvv_eye).getTag());
        form.findViewById(R.id.card_show_digits).performClick();
        assertFalse(CardForm.cardNumberField.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(View.VISIBLE, form.findViewById(R.id.card_hide_digits).getVisibility());
    }

    @Test
    public void theExpiryAndStateArePickedFromTheirLists() throws Exception {
        View form = open(null, null);
        CardForm.expiryField.performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Calendar now = Calendar.getInstance();
        assertEquals(String.format("%02d/%d", now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR)),
                CardForm.expiryField.getText().toString());

        CardForm.stateField.performClick();
        ListView states = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popup_list);
        states.performItemClick(null, 4, 4);
        assertEquals("California", CardForm.stateField.getText().toString());
        // Reopened, the list highlights the picked state and reads it out as selected.
        CardForm.stateField.performClick();
        TextView row = (TextView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .<ListView>findViewById(R.id.popup_list).getAdapter().getView(4, null, states);
        assertEquals("California is selected", row.getContentDescription().toString());
    }

    @Test
    public void cancelEmptiesTheFieldsAndClosesTheForm() throws Exception {
        View form = open(new CardForm.ScannedCard("4111111111111111", 2031, 4, "123", "19001", false), null);
        CardForm.cityField.setText("Town");
        form.<android.widget.CheckBox>findViewById(R.id.card_primary_check).setChecked(true);
        android.app.Dialog dialog = CardForm.getActiveDialog();
        form.findViewById(R.id.card_form_cancel).performClick();
        assertEquals("", CardForm.cardNumberField.getText().toString());
        assertEquals("", CardForm.cityField.getText().toString());
        assertFalse(form.<android.widget.CheckBox>findViewById(R.id.card_primary_check).isChecked());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void editingACardWithAnAddressKeepsTheCheckBoxes() throws Exception {
        View form = open(null, Collections.singletonList("address"));
        form.<android.widget.CheckBox>findViewById(R.id.card_primary_check).setChecked(true);
        form.findViewById(R.id.card_form_cancel).performClick();
        assertTrue(form.<android.widget.CheckBox>findViewById(R.id.card_primary_check).isChecked());
    }

    @Test
    public void nextMovesOnAndTouchingAFieldHidesItsError() throws Exception {
        View form = open(null, null);
        CardForm.lastNameField.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertTrue(CardForm.cardNumberField.hasFocus());
        CardForm.address1Field.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertTrue(CardForm.address2Field.hasFocus());

        View error = form.findViewById(R.id.card_number_error);
        error.setVisibility(View.VISIBLE);
        long t = SystemClock.uptimeMillis();
        CardForm.cardNumberField.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(View.GONE, error.getVisibility());
    }
}
