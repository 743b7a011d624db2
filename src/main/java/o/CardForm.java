package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The card-entry form: a dialog over the screen that opens it (through the resolver's
 * read(Activity, int, int, int, boolean, CardInfo, String, ScannedCard, List, Boolean)), in the way
 * of {@link AddressDialog}. Its fields are static, so the listeners reach them through the class;
 * the cancel button closes the form and empties them. Holds only what its listeners and
 * CardFormPickerAdapter use: the card number with its show/hide buttons, the expiry with its month-year
 * picker, the CVV with its eye, the name and billing address with the state list, the two check
 * boxes, and an error label under each field that hides when its field is touched.
 */
public class CardForm extends DialogFragment {
    /** First name, last name, card number, CVV, address lines, city, zip and phone. */
    static EditText firstNameField, lastNameField, cardNumberField, cvvField, address1Field, address2Field,
            cityField, zipField, phoneField;
    /** The expiry (MM/yyyy, from the month-year picker) and the state (from the state list). */
    static TextView expiryField, stateField;

    private static CardForm instance;

    /** The billing addresses of the card being edited; with one, cancel leaves the check boxes as they are. */
    List items;
    CheckBox primaryCheckBox;
    private CheckBox secondaryCheckBox;
    /** Error labels under the state, expiry, zip and CVV. */
    TextView stateErrorLabel, expiryErrorLabel, zipErrorLabel, cvvErrorLabel;
    /** Error labels under the last name, first name, phone, city, address lines and card number. */
    private TextView lastNameErrorLabel, firstNameErrorLabel, phoneErrorLabel, cityErrorLabel, address1ErrorLabel,
            address2ErrorLabel, cardNumberErrorLabel;
    private ImageView eyeIcon;
    private String eyeState = "eyeclosed";
    private View showDigitsButton, hideDigitsButton;
    int expiryMonth, expiryYear;
    /** The row the state list highlights (CardFormPickerAdapter keeps it in step with the state field). */
    int selectedIndex = -1;
    boolean clearMonthSelection, clearYearSelection;
    InputStream fontStream;
    private int width, height;
    private ScannedCard scannedCard;

    /** Opens the form over the activity, sized to the given display, filled from a scanned card if any. */
    public static CardForm show(Activity activity, int displayWidth, int displayHeight, ScannedCard scannedCard,
            List items) {
        instance = new CardForm();
        instance.width = displayWidth;
        instance.height = displayHeight;
        instance.scannedCard = scannedCard;
        instance.items = items;
        instance.setCancelable(false);
        instance.show(activity.getFragmentManager(), "CardForm");
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.card_form, container, false);
        firstNameField = root.findViewById(R.id.card_first_name);
        lastNameField = root.findViewById(R.id.card_last_name);
        cardNumberField = root.findViewById(R.id.card_number);
        expiryField = root.findViewById(R.id.card_expiry);
        cvvField = root.findViewById(R.id.card_cvv);
        address1Field = root.findViewById(R.id.card_address1);
        address2Field = root.findViewById(R.id.card_address2);
        cityField = root.findViewById(R.id.card_city);
        stateField = root.findViewById(R.id.card_state);
        zipField = root.findViewById(R.id.card_zip);
        phoneField = root.findViewById(R.id.card_phone);
        firstNameErrorLabel = root.findViewById(R.id.card_first_name_error);
        lastNameErrorLabel = root.findViewById(R.id.card_last_name_error);
        cardNumberErrorLabel = root.findViewById(R.id.card_number_error);
        expiryErrorLabel = root.findViewById(R.id.card_expiry_error);
        cvvErrorLabel = root.findViewById(R.id.card_cvv_error);
        address1ErrorLabel = root.findViewById(R.id.card_address1_error);
        address2ErrorLabel = root.findViewById(R.id.card_address2_error);
        cityErrorLabel = root.findViewById(R.id.card_city_error);
        stateErrorLabel = root.findViewById(R.id.card_state_error);
        zipErrorLabel = root.findViewById(R.id.card_zip_error);
        phoneErrorLabel = root.findViewById(R.id.card_phone_error);
        primaryCheckBox = root.findViewById(R.id.card_primary_check);
        secondaryCheckBox = root.findViewById(R.id.card_secondary_check);
        eyeIcon = root.findViewById(R.id.card_cvv_eye);
        showDigitsButton = root.findViewById(R.id.card_show_digits);
        hideDigitsButton = root.findViewById(R.id.card_hide_digits);

        firstNameField.setOnTouchListener(new HideFirstNameErrorOnTouchListener(this));
        lastNameField.setOnTouchListener(new HideLastNameErrorOnTouchListener(this));
        cardNumberField.setOnTouchListener(new HideCardNumberErrorOnTouchListener(this));
        expiryField.setOnTouchListener(new HideExpiryErrorOnTouchListener(this));
        cvvField.setOnTouchListener(new HideCvvErrorOnTouchListener(this));
        address1Field.setOnTouchListener(new HideAddressLine1ErrorOnTouchListener(this));
        address2Field.setOnTouchListener(new HideAddressLine2ErrorOnTouchListener(this));
        cityField.setOnTouchListener(new HideCityErrorOnTouchListener(this));
        stateField.setOnTouchListener(new HideStateErrorOnTouchListener(this));
        zipField.setOnTouchListener(new HideZipErrorOnTouchListener(this));
        phoneField.setOnTouchListener(new HidePhoneErrorOnTouchListener(this));

        // "Next" on the keyboard: first name, last name, card number, CVV, address line 1, then
        // address line 2 when shown, else the city.
        firstNameField.setOnEditorActionListener(new NextToLastNameEditorListener(this));
        lastNameField.setOnEditorActionListener(new NextToCardNumberEditorListener(this));
        cardNumberField.setOnEditorActionListener(new NextToCvvEditorListener(this));
        cvvField.setOnEditorActionListener(new NextToAddressLine1EditorListener(this));
        address1Field.setOnEditorActionListener(new NextToAddressLine2OrCityEditorListener(this));

        expiryField.setOnClickListener(new OpenDatePickerClickListener(this));
        stateField.setOnClickListener(new ForwardClickListener(this));
        eyeIcon.setOnClickListener(new PasswordToggleClickListener(this));
        showDigitsButton.setOnClickListener(new DigitsVisibilityClickListener(this, cardNumberField));
        hideDigitsButton.setOnClickListener(new ClickHideFlagListener(this, cardNumberField));
        root.findViewById(R.id.card_form_close).setOnClickListener(new CardFormDismissClickListener(this));
        root.findViewById(R.id.card_form_cancel).setOnClickListener(new ClearFieldsClickListener(this));
        root.findViewById(R.id.card_form_submit).setOnClickListener(v -> submit());

        // The CVV and the card number start masked.
        eyeIcon.setTag(eyeState);
        cvvField.setTransformationMethod(PasswordTransformationMethod.getInstance());
        setDigitsVisible(this, false, cardNumberField);
        if (scannedCard != null) {
            cardNumberField.setText(scannedCard.cardNumber);
            cvvField.setText(scannedCard.cvv);
            zipField.setText(scannedCard.postalCode);
            if (scannedCard.expiryMonth > 0 && scannedCard.expiryYear > 0) {
                expiryMonth = scannedCard.expiryMonth;
                expiryYear = scannedCard.expiryYear;
                expiryField.setText(String.format("%02d", expiryMonth) + "/" + expiryYear);
            }
        }
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && width > 0) {
            dialog.getWindow().setLayout(width, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Hands the card entered to the screen that opened the form when that screen takes one (a
     * CardSelectionListener, as the e-gift order review), then closes; an empty field shows its error
     * label instead. The state list holds the US's states, so the region is the US and the state's code.
     */
    private void submit() {
        TextView[][] required = {{firstNameField, firstNameErrorLabel}, {lastNameField, lastNameErrorLabel}, {cardNumberField, cardNumberErrorLabel},
                {expiryField, expiryErrorLabel}, {cvvField, cvvErrorLabel}, {address1Field, address1ErrorLabel},
                {cityField, cityErrorLabel}, {stateField, stateErrorLabel}, {zipField, zipErrorLabel},
                {phoneField, phoneErrorLabel}};
        boolean complete = true;
        for (TextView[] field : required) {
            if (field[0].getText().toString().trim().isEmpty()) {
                field[1].setText("Required");
                field[1].setVisibility(View.VISIBLE);
                complete = false;
            }
        }
        if (!complete || !(getActivity() instanceof CardSelectionListener)) {
            return;
        }
        String stateCode = stateField.getText().toString();
        if (selectedIndex >= 0) {
            TypedArray states = getResources().obtainTypedArray(R.array.states);
            stateCode = getResources().getStringArray(states.getResourceId(selectedIndex, 0))[0];
            states.recycle();
        }
        // The expiry reads MM/yyyy, as the month-year picker and a scanned card write it.
        String[] expiry = expiryField.getText().toString().split("/");
        BillingCardDetails card = new BillingCardDetails(firstNameField.getText().toString().trim(),
                lastNameField.getText().toString().trim(), cardNumberField.getText().toString().replace(" ", ""),
                Integer.parseInt(expiry[0]), Integer.parseInt(expiry[1]), cvvField.getText().toString(), phoneField.getText().toString().trim(),
                new BillingCardDetails.Address(address1Field.getText().toString().trim(),
                        address2Field.getText().toString().trim(), cityField.getText().toString().trim(),
                        zipField.getText().toString().trim(), new BillingCardDetails.Region("US", stateCode)));
        dismiss();
        ((CardSelectionListener) getActivity()).onCardSelected(card, 0);
    }

    FragmentManager getDialogManager() {
        return getFragmentManager();
    }

    static Dialog getActiveDialog() {
        return instance.getDialog();
    }

    static CheckBox getSecondaryCheckBox(CardForm form) {
        return form.secondaryCheckBox;
    }

    static TextView getLastNameErrorLabel(CardForm form) {
        return form.lastNameErrorLabel;
    }

    static TextView getFirstNameErrorLabel(CardForm form) {
        return form.firstNameErrorLabel;
    }

    static TextView getPhoneErrorLabel(CardForm form) {
        return form.phoneErrorLabel;
    }

    static TextView getCityErrorLabel(CardForm form) {
        return form.cityErrorLabel;
    }

    static TextView getAddress1ErrorLabel(CardForm form) {
        return form.address1ErrorLabel;
    }

    static TextView getAddress2ErrorLabel(CardForm form) {
        return form.address2ErrorLabel;
    }

    static TextView getCardNumberErrorLabel(CardForm form) {
        return form.cardNumberErrorLabel;
    }

    static ImageView getEyeIcon(CardForm form) {
        return form.eyeIcon;
    }

    static String getEyeState(CardForm form) {
        return form.eyeState;
    }

    static void setEyeState(CardForm form, String state) {
        form.eyeState = state;
    }

    /** Shows or masks the digits of the anchor field, and offers the other button. */
    static void setDigitsVisible(CardForm form, boolean visible, View anchor) {
        TextView field = (TextView) anchor;
        field.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        form.showDigitsButton.setVisibility(visible ? View.GONE : View.VISIBLE);
        form.hideDigitsButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    static void handleFieldClick(CardForm form, View view) {
        form.onFieldClick(view);
    }

    /** The state field opens the list of states under it. */
    private void onFieldClick(View view) {
        if (view == stateField) {
            TypedArray states = getResources().obtainTypedArray(R.array.states);
            List<String> labels = new ArrayList<>();
            for (int i = 0; i < states.length(); i++) {
                labels.add(getResources().getStringArray(states.getResourceId(i, 0))[1]);
            }
            states.recycle();
            showList(stateField, "State", labels);
        }
    }

    private void showList(View anchor, String type, final List<String> labels) {
        View popUpView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_window, null);
        final PopupWindow popUpWindow = new PopupWindow(popUpView, 600, 400);
        ListView listView = popUpView.findViewById(R.id.popup_list);
        listView.setAdapter(new CardFormPickerAdapter(this, getActivity(), R.layout.popup_list_item, labels, labels, type,
                stateField));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popUpWindow.dismiss();
                stateField.setText(labels.get(position));
                selectedIndex = position;
            }
        });
        popUpWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popUpWindow.setOutsideTouchable(true);
        popUpWindow.showAsDropDown(anchor);
    }

    /** A card read by the card scanner, to fill the form with. */
    public static class ScannedCard implements Serializable {
        final String cardNumber;
        final int expiryYear;
        final int expiryMonth;
        final String cvv;
        final String postalCode;

        /** The last argument is passed false by the scan result; nothing reads it. */
        public ScannedCard(String cardNumber, int expiryYear, int expiryMonth, String cvv, String postalCode,
                boolean flag) {
            this.cardNumber = cardNumber;
            this.expiryYear = expiryYear;
            this.expiryMonth = expiryMonth;
            this.cvv = cvv;
            this.postalCode = postalCode;
        }
    }
}
