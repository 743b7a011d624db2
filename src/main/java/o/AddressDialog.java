/*
 * Shows an edit-address form as a non-cancelable dialog fragment and reports the result through a
 * static `EditAddressListener`. `show` stores the callback and activity in static fields and
 * passes the starting values as fragment arguments. `onCreateView` then binds views, reads the
 * arguments, applies asset fonts, fills the fields and wires listeners, in that order. Submit runs
 * resource-driven required-field checks and sends a filled `DeliveryAddress`; cancel sends an
 * empty one. The state is chosen from a popup list built from a typed-array resource, and the
 * picked value is kept in `stateName` for submission.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.DeliveryAddress;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AddressDialog extends DialogFragment implements View.OnClickListener {

    /**
     * View references filled by `bindViews`; every other step in `onCreateView` reads them, so
     * binding has to run first.
     */
    Button submitButton, cancelButton;
    String zipcode,specialInc;
    /**
     * Starting values read from the fragment arguments by `loadArguments` and copied into the
     * fields by `populateFields`.
     */
    String  id, address, addressLine, state, city;
    TextView headerText, cityLabel, zipLabel;
    EditText addressField, addressLine2Field, cityField, specialInstructionsField, zipField;
    TextView addressError, addressLine2Error, cityError, stateError, zipError, specialInstructionsError;
    RelativeLayout stateRow;
    TextView stateText;
    ImageView stateArrow;
    private View rootView;

    /**
     * `stateValue` is the incoming state argument, and `stateName` is what submit sends.
     * `stateName` starts as `stateValue` (or "" when it is null) and is replaced by the picked
     * entry's value.
     */
    String stateName,stateValue;
    /**
     * Row of the last state picked in the popup; it defaults to 0 until a pick is made.
     */
    int selectedStateIndex;
    /**
     * When true, the popup draws no highlighted row. It is set true while wiring listeners and
     * cleared after a state is picked.
     */
    boolean stateEdited;
    private Typeface fontTypeface;
    private InputStream fontStream;
    InputStream stateFontStream;
    private LinearLayout contentLayout;


    /**
     * These are static, so each call to `show` replaces the callback, activity and instance used
     * by every dialog of this class.
     */
    private static EditAddressListener callback;
    private static Activity activity;
    private static AddressDialog instance;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters: views must exist before the arguments are shown in them, fonts are set
        // and listeners attached.
        bindViews(inflater, container);
        loadArguments();
        applyFonts();
        populateFields();
        setClickListeners();
         setListeners();
        // A transparent window background leaves only the layout's own background visible, which
        // `populateFields` makes partly see-through.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        return rootView;
    }

    @Override
    public void onClick(View view) {
        // Submit goes ahead only with a callback present; because of short-circuiting, validation
        // and its error messages are skipped when the callback is null. The dialog is not
        // dismissed here; it is handed to the callback along with the view id so the caller can
        // tell submit from cancel.
        if (view.getId() == R.id.submit_button) {
            if (callback != null && validateForm()) {
                DeliveryAddress addressInfo = new DeliveryAddress();

                addressInfo.setAddress(addressField.getText().toString());
                addressInfo.setAddress_line_2(addressLine2Field.getText().toString());
                addressInfo.setCity(cityField.getText().toString());
                // Sends the stored state value rather than the visible `stateText` label, since
                // the popup shows labels but stores values.
                addressInfo.setState(stateName);
                addressInfo.setZip(zipField.getText().toString());
                addressInfo.setSpecial_instructions(specialInstructionsField.getText().toString());


                // Pass the data back to the callback
                callback.onAddressEdited(view.getId(), getDialog(), id, addressInfo);
            }
        } else if (view.getId() == R.id.cancel_button) {
            {
                // Cancel sends an empty DeliveryAddress, not the typed values.
                DeliveryAddress addressInfo = callback != null ? new DeliveryAddress() : null;
                // Cancel reports the same way as submit, but without validation.
                if (callback != null) {
                    callback.onAddressEdited(view.getId(), getDialog(), id, addressInfo);
                }
            }
        }
    }


    /**
     * Creates a new instance on each call and stores the listener and activity statically before
     * showing it. Any exception is printed, and the method then returns whatever `instance` holds
     * at that point.
     */
    public static AddressDialog show(Activity activity, String id,
                                     String address,
                                     String addressLine,
                                    String state,
                                     String city,
                                     String zipcode,
                                     String specialInc,

                                     EditAddressListener callback) {
        try {
            FragmentManager manager = activity.getFragmentManager();
            instance = new AddressDialog();
            AddressDialog.callback = callback;
            AddressDialog.activity = activity;

            Bundle args = new Bundle();
            args.putString("id", id);
            args.putString("address", address);
            args.putString("addressLine", addressLine);
            args.putString("state", state);
            args.putString("city", city);
            args.putString("zipcode", zipcode);
            args.putString("specialInc", specialInc);

            // Not cancelable, so back or outside taps do not close it; only the callback's
            // handling of submit or cancel can.
            instance.setCancelable(false);
            instance.setArguments(args);
            // Shown under the fixed tag "Modelpoup" through the activity's fragment manager.
            instance.show(manager, "Modelpoup");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    private void setClickListeners() {
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * Reads the keys written by `show`. A missing key yields null, and `populateFields` treats a
     * null state as "nothing selected".
     */
    private void loadArguments() {

        address = getArguments().getString("address");
        id = getArguments().getString("id");
        addressLine = getArguments().getString("addressLine");
        stateValue  = getArguments().getString("state");
        city = getArguments().getString("city");
        zipcode = getArguments().getString("zipcode");
        specialInc = getArguments().getString("specialInc");
    }

    private void populateFields() {
        // Called from `onCreateView`, before the fragment puts its view into the dialog, since
        // window features must be requested before content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        addressField.setText(address);
        addressLine2Field.setText(addressLine);
        cityField.setText(city);
        // With a state given, it is shown as selected text. Without one, a hint string in hint
        // color is shown and `stateName` becomes "", so submit sends an empty state rather than
        // null.
        if(stateValue != null){
            stateText.setText(stateValue);
            stateText.setTextColor(getResources().getColor(R.color.selected_text));
            stateName = stateValue;
        }else {
            stateText.setText(getResources().getString(R.string.select_state));
            stateText.setTextColor(getResources().getColor(R.color.hint_text));
               stateName = "";
        }

        zipField.setText(zipcode);
        specialInstructionsField.setText(specialInc);
        // Places the cursor after any prefilled address text.
        addressField.setSelection(addressField.getText().toString().length());

        // Alpha 220 of 255 keeps the form background mostly opaque over the dimmed screen.
        contentLayout.getBackground().setAlpha(220);

    }



    private void bindViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.address_dialog, container, false);
        submitButton = rootView.findViewById(R.id.submit_button);
        cancelButton = rootView.findViewById(R.id.cancel_button);
        headerText = rootView.findViewById(R.id.header_text);
        addressField = rootView.findViewById(R.id.address_field);
        addressLine2Field = rootView.findViewById(R.id.address_line2_field);
        cityField = rootView.findViewById(R.id.city_field);
        stateText = rootView.findViewById(R.id.state_text);
        stateRow = rootView.findViewById(R.id.state_row);
        stateArrow = rootView.findViewById(R.id.state_arrow);
        zipField = rootView.findViewById(R.id.zip_field);
        specialInstructionsField = rootView.findViewById(R.id.special_instructions_field);

        contentLayout = rootView.findViewById(R.id.content_layout);
        addressError = rootView.findViewById(R.id.address_error);
        addressLine2Error = rootView.findViewById(R.id.address_line2_error);
        cityError = rootView.findViewById(R.id.city_error);
        stateError = rootView.findViewById(R.id.state_error);
        zipError = rootView.findViewById(R.id.zip_error);
        specialInstructionsError = rootView.findViewById(R.id.special_instructions_error);
        cityLabel = rootView.findViewById(R.id.city_label);
        zipLabel = rootView.findViewById(R.id.zip_label);

        // City input, state row and their labels start hidden. Submit still reads `cityField` and
        // `stateName`, so their prefilled values are passed through unchanged.
        cityField.setVisibility(View.GONE);
        stateRow.setVisibility(View.GONE);
        cityLabel.setVisibility(View.GONE);
        zipLabel.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Keeps the soft keyboard closed when the dialog first appears, even though a text field
        // may take focus.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Width is the screen width times 0.0153, truncated to an int, then times 56. For a
            // 1080-pixel screen: 1080 * 0.0153 = 16.524, truncated to 16, times 56 = 896 pixels,
            // about 83% of the screen. Truncating before multiplying makes the result step in
            // multiples of 56.
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            int deviceWidth = displaymetrics.widthPixels;
            int requiredWidth = (int) (deviceWidth * 0.0153);

            dialog.getWindow().setLayout(requiredWidth * 56, height);
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Dims the content behind the dialog to 80%.
            lp.dimAmount = 0.8f;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(lp);
        }
    }


    @Override
    public void onAttach(Activity act) {
        super.onAttach(act);
        // Refreshes the static activity whenever the fragment attaches, so later resource lookups
        // use the current host.
        activity = act;
    }



    private void applyFonts() {
        AssetManager assetManager = getResources().getAssets();

        // Apply font for the input fields
        String addressFontPath = getResources().getString(R.string.input_font);
        if (!TextUtils.isEmpty(addressFontPath)) {
            try {
                // Opening the asset serves only as an existence check: a missing file throws, is
                // caught and printed, and no typeface is set. An empty font string skips the block
                // entirely.
                fontStream = assetManager.open(addressFontPath);
                if (fontStream != null) {
                    fontTypeface = Typeface.createFromAsset(activity.getAssets(), addressFontPath);
                    // The input font is applied to the address, second line, zip and instructions
                    // fields; the city field keeps its default.
                    addressField.setTypeface(fontTypeface);
                    addressLine2Field.setTypeface(fontTypeface);
                    zipField.setTypeface(fontTypeface);
                    specialInstructionsField.setTypeface(fontTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Apply font for headerText and buttons
        String headerButtonFontPath = getResources().getString(R.string.header_font);
        if (!TextUtils.isEmpty(headerButtonFontPath)) {
            try {
                // Reuses `fontStream` and `fontTypeface`, overwriting the input-font values that
                // were already applied.
                fontStream = assetManager.open(headerButtonFontPath);
                if (fontStream != null) {
                    fontTypeface = Typeface.createFromAsset(activity.getAssets(), headerButtonFontPath);
                    headerText.setTypeface(fontTypeface);
                    submitButton.setTypeface(fontTypeface);
                    cancelButton.setTypeface(fontTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }






    private void setListeners() {


        // Touch listeners return false so the touch still reaches the `EditText` for cursor
        // placement and keyboard. Their only job is to hide the field's error text.
        addressField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (addressError.getVisibility() == View.VISIBLE) {
                    addressError.setVisibility(View.GONE);
                }
                return false;
            }
        });

        addressLine2Field.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (addressLine2Error.getVisibility() == View.VISIBLE) {
                    addressLine2Error.setVisibility(View.GONE);
                }
                return false;
            }
        });

        cityField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (cityError.getVisibility() == View.VISIBLE) {
                    cityError.setVisibility(View.GONE);
                }
                return false;
            }
        });

        specialInstructionsField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (specialInstructionsError.getVisibility() == View.VISIBLE) {
                    specialInstructionsError.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // Focus listeners hide the error whether focus is gained or lost. The zip field gets only
        // this one, not a touch listener.
        addressField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (addressError.getVisibility() == View.VISIBLE) {
                    addressError.setVisibility(View.GONE);
                }
            }
        });

        addressLine2Field.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (addressLine2Error.getVisibility() == View.VISIBLE) {
                    addressLine2Error.setVisibility(View.GONE);
                }
            }
        });

        cityField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (cityError.getVisibility() == View.VISIBLE) {
                    cityError.setVisibility(View.GONE);
                }
            }
        });

        zipField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (zipError.getVisibility() == View.VISIBLE) {
                    zipError.setVisibility(View.GONE);
                }
            }
        });

        specialInstructionsField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (specialInstructionsError.getVisibility() == View.VISIBLE) {
                    specialInstructionsError.setVisibility(View.GONE);
                }
            }
        });

        // Starting true means the popup opened before any pick highlights nothing, instead of
        // marking row 0 (the default `selectedStateIndex`).
        stateEdited = true;
        // Each entry of the states array is the resource id of a two-item string array: item 0 is
        // the value that gets submitted, item 1 is the label that gets listed. The two lists are
        // built once and share indexes.
        TypedArray attributeMap = getResources().obtainTypedArray(R.array.states);
        final List<String> stateLabels = new ArrayList<>();
        final List<String> stateValues = new ArrayList<>();
        int len = attributeMap.length();
        for (int i = 0; i < len; i++) {
            int id = attributeMap.getResourceId(i, 0);
            stateValues.add(getResources().getStringArray(id)[0]);
            stateLabels.add(getResources().getStringArray(id)[1]);
        }
        // Returns the typed array to the system; it must not be read after this.
        attributeMap.recycle();
        stateRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker under the state row and clears any state error shown from an
                // earlier submit.
                showPicker(stateRow, stateText, "State", stateLabels, stateValues);
                if (stateError.getVisibility() == View.VISIBLE) {
                    stateError.setVisibility(View.GONE);
                }

            }
        });

    }
    /**
     * The three resource arrays are parallel. At index i: a field's view id name, the id name of
     * its error view, and the message to show in it.
     */
    private boolean validateForm() {
        // Get the string arrays
        String[] keysToFetch = activity.getResources().getStringArray(R.array.required_field_ids);
        String[] idsToFetch = activity.getResources().getStringArray(R.array.error_view_ids);
        String[] messages = activity.getResources().getStringArray(R.array.error_messages);
        boolean valid = false;
        try {
            // Any exception from validation is printed, and the form counts as invalid.
            valid = validateFields(rootView, activity, keysToFetch, idsToFetch, messages);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valid;
    }

    // Shows the matching error view for every empty required field; returns whether all were filled.
    public static boolean validateFields(View view, Activity activity, String[] keysToFetch, String[] idsToFetch, String[] messages) {
        // Each field is checked after trimming, so spaces alone count as empty. Every empty field
        // shows its error, rather than stopping at the first one. Names are resolved to view ids
        // through `getIdentifier` in the activity's package. Exceptions are swallowed, and the
        // method returns `valid` as it stood when the loop stopped.
        boolean valid = true;
        TextView fieldView;
        TextView textView;
        try {
            for (int i = 0; i < keysToFetch.length; i++) {
                String id = keysToFetch[i];
                int resId = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
                fieldView = view.findViewById(resId);
                String value = fieldView.getText().toString().trim(); // Trim to account for whitespace
                if (value.length() == 0) {
                    valid = false;
                    String id1 = idsToFetch[i];
                    int resId1 = activity.getResources().getIdentifier(id1, "id", activity.getPackageName());
                    textView = view.findViewById(resId1);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(messages[i]);
                }
            }
        } catch (Exception e) {
        }
        return valid;
    }


    private void showPicker(View view, final TextView tv, final String key, final List<String> labels, final List<String> values) {

        // The popup is 600 by 400 pixels for the state list and 600 wide with content height
        // otherwise.
        View popUpView = LayoutInflater.from(this.activity).inflate(R.layout.popup_window, null);
        final PopupWindow popUpWindow;
        if (key.equalsIgnoreCase("State"))
            popUpWindow = new PopupWindow(popUpView, 600, 400);
        else
            popUpWindow = new PopupWindow(popUpView, 600, ViewGroup.LayoutParams.WRAP_CONTENT);
        ListView listView = popUpView.findViewById(R.id.popup_list);


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this.activity, R.layout.popup_list_item, labels) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Passing null instead of `convertView` inflates a fresh row each time, so colors
                // set on one row never carry over to another.
                View view = super.getView(position, null, parent);
                TextView textView = (TextView) view;
                if (key.equalsIgnoreCase("State")) {
                    // The row at `selectedStateIndex` gets selected colors, but the `stateEdited`
                    // check below resets it to plain. As a result, a highlight appears only after
                    // a pick made in this dialog.
                    if (position == selectedStateIndex) {
                        view.setBackgroundColor(getResources().getColor(R.color.selected_background));
                        textView.setTextColor(getResources().getColor(R.color.selected_text));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.default_text));
                    }
                    if (stateEdited) { // Check if state is edited
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.default_text));
                    }
                }
                AssetManager am = getContext().getResources().getAssets();

                String fontPath = getContext().getResources().getString(R.string.list_font);
                if (!TextUtils.isEmpty(fontPath)) {
                    try {
                        // The list font is loaded from assets again for every row drawn; if the
                        // asset is missing, rows keep the default typeface.
                        stateFontStream = am.open(fontPath);
                        if (stateFontStream != null) {
                            Typeface myTypeface = Typeface.createFromAsset(getContext().getAssets(), fontPath);
                            textView.setTypeface(myTypeface);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return view;
            }
        };

        listView.setAdapter(adapter);

        if (key.equalsIgnoreCase("State")) {
            // Scrolls the list so the last picked state is in view.
            listView.setSelection(selectedStateIndex);
        }


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {


             final List itemValues = values;
             final String itemKey = key;

            @Override
            public void onItemClick(AdapterView<?> listView, View view, int position, long id) {

                popUpWindow.dismiss();
                String selectedLabel = labels.get(position);
                // The value is looked up by the first matching label. With duplicate labels, a
                // later duplicate would take the value at the first match, not at the clicked
                // position.
                int pos = labels.indexOf(selectedLabel);
                String selectedVal = (String) itemValues.get(pos);
                // The row shows the label, while `stateName` stores the value. After a pick, the
                // visible text and the submitted state can therefore differ.
                tv.setText(selectedLabel);
                tv.setTextColor(getResources().getColor(R.color.selected_text));

                // Update the selected index
                if (itemKey.equalsIgnoreCase("State")) {
                    stateName = selectedVal;
                    selectedStateIndex = position;
                    stateEdited = false;  // Highlight selected item.
                }


            }

        });


        // Gives the popup an opaque white background. Together with outside-touchable, a tap
        // outside the list closes it without a pick.
        popUpWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        popUpWindow.setOutsideTouchable(true);
        popUpWindow.showAsDropDown(view);

    }


}
