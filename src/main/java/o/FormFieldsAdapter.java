/*
 * Renders a vertical form in a RecyclerView in which each FormField becomes a text, textarea or
 * select row, chosen from its type string without regard to case. Binding fills each row first
 * from the field's own value and then from per-position values kept in static collections on
 * BasketFieldsActivity. It then attaches watchers that write edits back to the field, to those
 * collections and to the shared submit button's label. Select rows get their picker dialog only
 * when setListener was called before the row was bound. Each holder constructor sizes its margins
 * from screen dimensions kept in a PreferenceStore, then styles its views through a helper class
 * looked up at runtime.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import common.ClassResolver;
import app.BasketFieldsActivity;

/**
 * Adapter that shows one row per form field, picking a text, textarea or select layout from the
 * field's type. Edits are written back into the FormField objects and into BasketFieldsActivity's shared
 * sets, and they update the submit button's label.
 */
public class FormFieldsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the same list the caller passed in, so edits made through the rows land in these
     * FormField objects.
     */
    private ArrayList<FormField> fields;
    /**
     * The submit button; its label switches between the filled and empty strings whenever a row's
     * text changes.
     */
    private Button button;
    Context context;
    /**
     * The size is captured once in the constructor, so fields added to or removed from the list
     * later do not change getItemCount.
     */
    private int itemCount;
    /**
     * Each of these three points at the value object of the most recently bound row of its kind
     * and is replaced on every bind.
     */
    public TextAreaValue textAreaValue;
    public TextValue textValue;
    public SelectValue selectValue;
    public FormListener listener;

    private FormField placeholderField;
    /**
     * Holds the dialog built by the most recent tap on a select row.
     */
    PickerDialog optionDialog;

    public FormFieldsAdapter(Context context, ArrayList<FormField> fields, Button button) {
        this.context = context;
        this.fields = fields;
        this.button = button;
        itemCount = fields.size();
        placeholderField = new FormField();
    }

    /**
     * Must be called before rows are bound, because select rows get their click handler and
     * watcher only when this is non-null at bind time.
     */
    public void setListener(FormListener listener) {
        this.listener = listener;
    }

    // Creates the holder for the given view type.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The codes match getItemViewType: 0 is text, 1 is textarea and 2 is select. Any other
        // code gets an empty plain View, which onBindViewHolder leaves alone because none of its
        // type checks match.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_form_text, viewGroup, false);
                return new FormFieldsAdapter.TextViewHolder(view);
            case 1:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_form_textarea, viewGroup, false);
                return new FormFieldsAdapter.TextAreaViewHolder(view);
            case 2:
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_form_select, viewGroup, false);
                return new FormFieldsAdapter.SelectViewHolder(view);
            default:
                return new RecyclerView.ViewHolder(new View(viewGroup.getContext())) {
                };
        }
    }

    // View type of the field at the given position.
    @Override
    public int getItemViewType(int position) {
        // Lower-casing with Locale.ROOT makes "TEXT" or "Select" map the same way on any device
        // locale. A null type throws NullPointerException here.
        switch (fields.get(position).type.toLowerCase(Locale.ROOT)) {
            case "text":
                return 0;
            case "textarea":
                return 1;
            case "select":
                return 2;
            default:
                return -1;
        }
    }

    // Item id of the field at the given position.
    @Override
    public long getItemId(int position) {
        // This comparison is case-sensitive, unlike getItemViewType, so "Text" yields -1 here
        // while its view type is 0. Every row of one type shares the same id.
        switch (fields.get(position).type) {
            case "text":
                return 0;
            case "textarea":
                return 1;
            case "select":
                return 2;
            default:
                return -1;
        }
    }

    /**
     * Copies the set into a new list in the set's iteration order, and onBindViewHolder indexes
     * that list by adapter position.
     */
    public static <T> List<T> toList(Set<T> set) {
        List<T> _list = new ArrayList<>();
        for (T t : set) {
            _list.add(t);
        }
        return _list;
    }

    // Binds the field at the given position to its holder.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final FormField field = fields.get(position);
        if (field != null && field.type.equalsIgnoreCase("text")) {
            final FormFieldsAdapter.TextViewHolder textViewHolder = (FormFieldsAdapter.TextViewHolder) holder;
            // Required fields get a trailing asterisk, so a field named "Email" is shown as
            // "Email*".
            if (field.isRequired()) {
                textViewHolder.labelView.setText(field.getName() + "*");
            } else {
                textViewHolder.labelView.setText(field.getName());
            }

            textViewHolder.helpView.setText(field.getHelp_text());
            // A fresh value object is made on each bind and captured by the watcher below, so this
            // row always writes its own object into the shared map.
            final TextValue rowTextValue = new TextValue(null);
            textValue = rowTextValue;
            // Keeps the holder out of the recycle pool. Its EditText gains one more watcher on
            // every bind, so reusing it for another position would leave stale listeners tied to
            // the old position.
            textViewHolder.setIsRecyclable(false);
            int characterLimit = field.getCharacter_limit();
            // A limit of zero or less leaves the input unrestricted.
            if (characterLimit > 0) {
                textViewHolder.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(characterLimit)});
            }
            // A saved activity value, when present, overrides the field's value because it is
            // applied second. Both setText calls run before the watcher is attached, so neither of
            // them fires it.
            if (field.getValue() != null) {
                textViewHolder.editText.setText(field.getValue());
            }
            TextValue stored = BasketFieldsActivity.textValues.get(position);
            if (stored != null) {
                textViewHolder.editText.setText(stored.value);
            }
            textViewHolder.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // Moves the caret to the end of the text after each change.
                    textViewHolder.editText.setSelection(textViewHolder.editText.getText().length());
                    rowTextValue.value = s.toString();
                    // The value is stored under the adapter position, which is the key the lookup
                    // above reads on the next bind.
                    BasketFieldsActivity.textValues.put(position, rowTextValue);
                    field.setValue(s.toString());
                    // The filled label shows if this box has text, if this field is required, or
                    // if hasFilledField finds any field that is required, defaulted or non-empty.
                    // For example, clearing an optional box still shows the filled label when
                    // another field in the form is required.
                    if (textViewHolder.editText.length() > 0 || field.isRequired() || hasFilledField()) {
                        button.setText(context.getResources().getString(R.string.form_button_filled));
                    } else {
                        button.setText(context.getResources().getString(R.string.form_button_empty));
                    }
                }
            });
        } else if (field != null && field.type.equalsIgnoreCase("textarea")) {
            // Follows the same flow as the text branch, except that the help line is hidden when
            // the field has no help text.
            final TextAreaValue rowTextAreaValue = new TextAreaValue();
            textAreaValue = rowTextAreaValue;
            final FormFieldsAdapter.TextAreaViewHolder textAreaViewHolder = (FormFieldsAdapter.TextAreaViewHolder) holder;
            if (field.isRequired()) {
                textAreaViewHolder.labelView.setText(field.getName() + "*");
            } else {
                textAreaViewHolder.labelView.setText(field.getName());
            }
            textAreaViewHolder.setIsRecyclable(false);
            int characterLimit = field.getCharacter_limit();
            if (characterLimit > 0) {
                textAreaViewHolder.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(characterLimit)});
            }

            if (field.getValue() != null) {
                textAreaViewHolder.editText.setText(field.getValue());
            }

            // A value saved in the activity's textarea map for this position replaces the field's
            // value, and this happens before the watcher is attached.
            TextAreaValue stored = BasketFieldsActivity.textAreaValues.get(position);
            if (stored != null) {
                textAreaViewHolder.editText.setText(stored.value);
            }

            if (field.getHelp_text() != null) {
                textAreaViewHolder.helpView.setVisibility(View.VISIBLE);
                textAreaViewHolder.helpView.setText(field.getHelp_text());
            } else {
                textAreaViewHolder.helpView.setVisibility(View.GONE);
            }
            textAreaViewHolder.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    textAreaViewHolder.editText.setSelection(textAreaViewHolder.editText.getText().length());
                    rowTextAreaValue.value = s.toString();
                    BasketFieldsActivity.textAreaValues.put(position, rowTextAreaValue);
                    field.setValue(s.toString());
                    if (textAreaViewHolder.editText.length() > 0 || field.isRequired() || hasFilledField()) {
                        button.setText(context.getResources().getString(R.string.form_button_filled));
                    } else {
                        button.setText(context.getResources().getString(R.string.form_button_empty));
                    }
                }
            });
        } else if (field != null && field.type.equalsIgnoreCase("select")) {
            // Replaces the shared selectValue. The watcher below reads that field when it fires,
            // so it adds whichever SelectValue was bound last, not necessarily this row's.
            selectValue = new SelectValue();
            final FormFieldsAdapter.SelectViewHolder selectFieldViewHolder = (FormFieldsAdapter.SelectViewHolder) holder;
            if (field.isRequired()) {
                // Select rows use the field's label, whereas text and textarea rows use its name.
                selectFieldViewHolder.labelView.setText(field.getLabel() + "*");
            } else {
                selectFieldViewHolder.labelView.setText(field.getLabel());
            }
            if (field.getHelp_text() != null) {
                selectFieldViewHolder.helpView.setVisibility(View.VISIBLE);
                selectFieldViewHolder.helpView.setText(field.getHelp_text());
            } else {
                selectFieldViewHolder.helpView.setVisibility(View.GONE);
            }

            // Takes a snapshot of the shared set so it can be indexed by position further down.
            List<SelectValue> _list = FormFieldsAdapter.toList(BasketFieldsActivity.selectValues);
            String defaultOption = field.getDefault_option();
            // An unchecked field starts with the hint text. A default option is treated as a
            // zero-based index into the options, and a match marks the field as chosen.
            if (!field.isChecked()) {
                String text = context.getResources().getString(R.string.select_hint);
                if (!TextUtils.isEmpty(defaultOption) && field.getOptions() != null) {
                    // A non-numeric default option throws NumberFormatException. For example,
                    // default "1" with options ["Red","Blue"] shows "Blue", checks the field and
                    // stores "1" as its value, while an index outside the list keeps the hint.
                    int selectedIndex = Integer.parseInt(field.getDefault_option());
                    for (int i = 0; i < field.getOptions().size(); i++) {
                        if (selectedIndex == i) {
                            text = field.getOptions().get(i);
                            field.setChecked(true);
                            field.setValue(field.getDefault_option());
                        }
                    }
                }
                selectFieldViewHolder.editText.setText(text);
            }else{
                // The field is already chosen, so its stored value is shown as it is.
                selectFieldViewHolder.editText.setText(field.getValue());
            }
            // If the snapshot has an entry at this position and that entry has a value, it
            // overrides the text set above.
            if (_list.size() > position && _list.get(position).value != null) {
                selectFieldViewHolder.editText.setText(_list.get(position).value);
            }

            // The listener is only tested for null. FormListener declares no methods, so nothing
            // is ever called on it.
            if (listener != null) {
                selectFieldViewHolder.editText.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        // Missing options become an empty list. The cast requires an ArrayList,
                        // and the context must be an Activity.
                        List<String> options = field.getOptions() != null ? field.getOptions() : new ArrayList<String>();
                        WheelPickerFactory optionPicker = new WheelPickerFactory();
                        optionDialog = optionPicker.buildDialog((Activity) context, (ArrayList<String>) options, "odCustomQuestions");
                        // The wheel always opens at the first option, whatever was picked before.
                        optionPicker.setSelectedIndex(0);
                        optionPicker.setOnSelectionListener(new WheelPickerFactory.OnSelectionListener() {
                            @Override
                            public void onSelected(WheelView sender, int type, int index, String option) {
                                // Setting the text fires the watcher added below, which updates
                                // the button label. The value is stored as the index string, in
                                // the same form as a default option.
                                selectFieldViewHolder.editText.setText(option);
                                field.setChecked(true);
                                field.setValue(String.valueOf(index));
                            }
                        });
                        optionDialog.show();
                    }
                });
                selectFieldViewHolder.editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        selectFieldViewHolder.editText.setSelection(selectFieldViewHolder.editText.getText().length());
                        // Every text change adds the current selectValue to the shared set again.
                        BasketFieldsActivity.selectValues.add(selectValue);
                        // Uses the same button-label rule as the text rows.
                        if (selectFieldViewHolder.editText.length() > 0 || field.isRequired() || hasFilledField()) {
                            button.setText(context.getResources().getString(R.string.form_button_filled));
                        } else {
                            button.setText(context.getResources().getString(R.string.form_button_empty));
                        }
                    }
                });
            }
        }
    }

    /**
     * Returns true as soon as one field is required, has a non-empty default option or has a
     * non-empty value, and returns false for an empty list. Since a required field alone makes it
     * true, any form that contains a required field always shows the filled label.
     */
    private boolean hasFilledField() {
        boolean hasValue = false;
        for (FormField field : fields) {
            if (field.isRequired() || !TextUtils.isEmpty(field.getDefault_option()) || (field.getValue() != null && field.getValue().length() > 0)) {
                hasValue = true;
                break;
            }
        }
        return hasValue;
    }

    // Number of items.
    @Override
    public int getItemCount() {
        // Returns the count captured at construction, not the list's current size.
        return itemCount;
    }

    /**
     * Declares no methods; setListener uses it only as an on/off switch for select rows.
     */
    public interface FormListener {
    }

    /**
     * An inner, non-static class so that its constructor can read the adapter's context. It finds
     * the text row's views, sets the label's margins, and styles the label, help and input views
     * through the runtime-resolved helper.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {

        TextView labelView, helpView;
        EditText editText;
        PreferenceStore screenSize;
        RelativeLayout container;
        int screenWidth, screenHeight;

        public TextViewHolder(View labelView) {
            super(labelView);
            try {
                this.labelView = labelView.findViewById(R.id.text_label);
                helpView = labelView.findViewById(R.id.help_text);
                editText = labelView.findViewById(R.id.text_input);
                container = labelView.findViewById(R.id.text_container);
                screenSize = new PreferenceStore(context);
                // The screen size comes from values stored in the PreferenceStore under these two
                // keys.
                screenWidth = screenSize.getInt("ScreenWidth");
                screenHeight = screenSize.getInt("ScreenHeight");

                // Margins scale with the stored screen size. For 1080x1920, 1080*0.049 truncates
                // to 52 and 1920*0.0224 truncates to 43, used for the left/right and top/bottom
                // margins respectively.
                int _margin = (int) (screenWidth * 0.049);
                int _heightMargin = (int) (screenHeight * 0.0224);
                // This cast requires the label's parent in the text layout to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.labelView.getLayoutParams();
                layoutParams.setMargins(_margin, _heightMargin, _margin, _heightMargin);
                this.labelView.setLayoutParams(layoutParams);

                // A class resolved at runtime supplies a static value that its helper method applies to the views.
                Object labelStyle = ((Class) ClassResolver.resolve((char) (38760 - View.resolveSizeAndState(0, 0, 0)),
                        131 - (ViewConfiguration.getScrollBarSize() >> 8),
                        20 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getField("IconCompatParcelizer").get(null);
                // Method.invoke wraps anything the helper throws, so unwrapping the cause rethrows
                // the helper's own exception. Lookup failures that have no cause are rethrown
                // unchanged.
                try {
                    ((Class) ClassResolver.resolve((char) (KeyEvent.keyCodeFromString("") + 38760),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 131,
                            android.text.AndroidCharacter.getMirror('0') - 28))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, context, labelStyle, new View[]{this.labelView});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // A second static value is looked up the same way and applied to the help and
                // input views in a single call.
                char key = (char) (38760 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                int offset = ExpandableListView.getPackedPositionGroup(0L) + 131;
                float maxVolume = AudioTrack.getMaxVolume();
                Object inputStyle = ((Class) ClassResolver.resolve(key, offset,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // Uses the same unwrapping rule as the label call above.
                try {
                    ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 38760),
                            131 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            19 - TextUtils.indexOf("", '0', 0)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, context, inputStyle, new View[]{helpView, editText});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable e) {
                // Any failure, checked or not, leaves the constructor as it is, so a failed style
                // lookup makes view holder creation fail.
                throw rethrow(e);
            }
        }

        /**
         * The unchecked generic cast is erased at runtime, so the Throwable is thrown unwrapped
         * without the constructor having to declare it. The RuntimeException return type lets
         * callers write throw rethrow(e).
         */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Works like TextViewHolder but for select rows, and it also sizes the input box from the same
     * screen-based margins.
     */
    public class SelectViewHolder extends RecyclerView.ViewHolder {

        TextView labelView, helpView;
        EditText editText;
        PreferenceStore screenSize;
        int screenWidth, screenHeight;

        public SelectViewHolder(View labelView) {
            super(labelView);
            try {
                this.labelView = labelView.findViewById(R.id.select_label);
                editText = labelView.findViewById(R.id.select_input);
                helpView = labelView.findViewById(R.id.help_text);
                screenSize = new PreferenceStore(context);
                screenWidth = screenSize.getInt("ScreenWidth");
                screenHeight = screenSize.getInt("ScreenHeight");

                int _margin = (int) (screenWidth * 0.049);
                int _heightMargin = (int) (screenHeight * 0.0224);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.labelView.getLayoutParams();
                layoutParams.setMargins(_margin, _heightMargin, _margin, _heightMargin);
                this.labelView.setLayoutParams(layoutParams);

                RelativeLayout.LayoutParams editTextParams = (RelativeLayout.LayoutParams) editText.getLayoutParams();
                // The input sits twice the side margin in, with a height of three vertical
                // margins. For a 1080x1920 screen that gives 104 px on each side, a height of 129
                // px and 52 px of left padding.
                editTextParams.setMargins(_margin * 2, _heightMargin, _margin * 2, 0);
                editTextParams.height = _heightMargin * 3;
                editText.setPadding(_margin, 0, 0, 0);
                editText.setLayoutParams(editTextParams);

                // A class resolved at runtime supplies a static value that its helper method applies to the views.
                char key = (char) (38760 - TextUtils.getOffsetBefore("", 0));
                int offset = TextUtils.indexOf("", "", 0, 0) + 131;
                float minVolume = AudioTrack.getMinVolume();
                Object labelStyle = ((Class) ClassResolver.resolve(key, offset,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20))
                        .getField("IconCompatParcelizer").get(null);
                // Helper exceptions are unwrapped from the invoke wrapper in the same way as in
                // TextViewHolder.
                try {
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 38759),
                            131 - View.MeasureSpec.getMode(0),
                            20 - (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, context, labelStyle, new View[]{this.labelView});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The second looked-up value styles the input and help views together, listed with
                // the input first.
                Object inputStyle = ((Class) ClassResolver.resolve((char) (38760 - TextUtils.indexOf("", "", 0)),
                        android.os.Process.getGidForName("") + 132,
                        20 - (android.os.Process.myPid() >> 22)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    ((Class) ClassResolver.resolve((char) (38760 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                            TextUtils.getOffsetAfter("", 0) + 131,
                            20 - TextUtils.indexOf("", "", 0, 0)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, context, inputStyle, new View[]{editText, helpView});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable e) {
                // Any failure propagates unwrapped out of the constructor.
                throw rethrow(e);
            }
        }

        /**
         * Uses the same erased-cast rethrow as in TextViewHolder.
         */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Sets up textarea rows the same way TextViewHolder does, but without a container view and
     * without resizing the input.
     */
    public class TextAreaViewHolder extends RecyclerView.ViewHolder {

        TextView labelView, helpView;
        EditText editText;
        PreferenceStore screenSize;
        int screenWidth, screenHeight;

        public TextAreaViewHolder(View labelView) {
            super(labelView);
            try {
                this.labelView = labelView.findViewById(R.id.textarea_label);
                editText = labelView.findViewById(R.id.textarea_input);
                helpView = labelView.findViewById(R.id.help_text);
                screenSize = new PreferenceStore(context);
                screenWidth = screenSize.getInt("ScreenWidth");
                screenHeight = screenSize.getInt("ScreenHeight");

                // Uses the same screen-proportional margins as the other holders; for example,
                // 1080 wide gives 52.
                int _margin = (int) (screenWidth * 0.049);
                int _heightMargin = (int) (screenHeight * 0.0224);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.labelView.getLayoutParams();
                layoutParams.setMargins(_margin, _heightMargin, _margin, _heightMargin);
                this.labelView.setLayoutParams(layoutParams);

                // A class resolved at runtime supplies a static value that its helper method applies to the views.
                Object labelStyle = ((Class) ClassResolver.resolve((char) (Color.blue(0) + 38760),
                        130 - ImageFormat.getBitsPerPixel(0),
                        Color.rgb(0, 0, 0) + 16777236))
                        .getField("IconCompatParcelizer").get(null);
                // The label styling call unwraps invoke failures in the same way.
                try {
                    char key = (char) (38759 - TextUtils.lastIndexOf("", '0', 0));
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassResolver.resolve(key,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 130,
                            (ViewConfiguration.getTouchSlop() >> 8) + 20))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, context, labelStyle, new View[]{this.labelView});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Looks up the second value and applies it to the input and help views.
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object inputStyle = ((Class) ClassResolver.resolve((char) (38760
                                - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)),
                        ImageFormat.getBitsPerPixel(0) + 132,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 20))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    char key = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 38761);
                    int offset = 131 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassResolver.resolve(key, offset,
                            21 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, context, inputStyle, new View[]{editText, helpView});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable e) {
                // Any failure propagates unwrapped out of the constructor.
                throw rethrow(e);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

}
