/*
 * Binds each combo choice in a list to a row showing its name, price text, description, sold-out
 * label, upcharge and image, then routes a tap on the row to the hosting ComboOptionsActivity.
 * Screen size passed to the constructor is turned into pixel sizes once, and each ItemViewHolder
 * reads those sizes while sizing its views. Binding builds the price text as HTML, picks the
 * description source, and passes text, views and values to static methods found through
 * ClassResolver by reflection. On a tap, the row reads and may change the shared CartStore.entries
 * and CartStore.currentGroupPosition, saves the chosen product as JSON in the PreferenceStore, and
 * may ask before replacing an earlier pick in the same group. Any checked exception raised along
 * the way is rethrown unchanged through sneakyThrow.
 */
package app;

import o.DialogHelper;
import shared.DialogButtonListener;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;
import common.ClassResolver;
import o.ComboItem;
import o.PreferenceStore;
import o.JsonMapper;
import o.CartItem;
import o.MenuItemEntry;

/**
 * Holds its row data, layout sizes and description choice per instance, while the cart it consults
 * on a tap is the static CartStore.
 */
public class ComboAdapter extends RecyclerView.Adapter<ComboAdapter.ItemViewHolder> {
    private Activity activity;
    /**
     * Pixel sizes filled by computeDimensions and read by ItemViewHolder's constructor; they stay
     * 0 until the constructor runs.
     */
    int imageWidth = 0;
    int imageHeight = 0;
    int horizontalMargin = 0;
    int smallMargin = 0;
    int verticalMargin = 0;
    int innerSpacing = 0;
    int indicatorWidth = 0;
    int indicatorHeight = 0;
    int upchargeIconHeight = 0;
    int upchargeIconWidth = 0;
    int outerSpacing = 0;
    int textTopMargin = 0;
    /**
     * Set on each tap that opens the item activity and passed to openItemActivity through
     * getSelectedDescription; a failed JSON read leaves the previous value in place.
     */
    private String selectedDescription;
    private boolean showFixedDescription;
    private String fixedDescription;
    private PreferenceStore preferences;
    private int screenHeight;
    private int screenWidth;
    private List<ComboItem> comboItems;
    /**
     * When above zero, this one price is shown on every row instead of a list of priced options.
     */
    double comboPrice;
    /**
     * XOR key applied by decode to every byte.
     */
    private static byte decodeKey = 18;
    private static int obfuscationSeed = 1;
    private static int obfuscationState = 0;

    /**
     * computeDimensions runs here, so the size fields are ready before RecyclerView creates any
     * holder.
     */
    public ComboAdapter(Activity activity, List<ComboItem> items, double price, int width, int height, PreferenceStore preferences, boolean showFixedDescription, String fixedDescription) {
        this.activity = activity;
        comboItems = items;
        comboPrice = price;
        screenWidth = width;
        screenHeight = height;
        this.preferences = preferences;
        this.showFixedDescription = showFixedDescription;
        this.fixedDescription = fixedDescription;
        computeDimensions();
    }

    /**
     * Passing the parent with attachToRoot false gives the row the parent's layout params while
     * RecyclerView attaches it itself.
     */
    public ItemViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_combo, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, final int i) {
        // Every Throwable, checked or not, is caught at the end and rethrown through sneakyThrow,
        // so reflection failures reach the caller as they are.
        try {
            // With a null list nothing is bound and the holder keeps whatever an earlier bind set.
            List<ComboItem> items = comboItems;
            if (items != null) {
                String format;
                boolean pricedOptions = false;
                String name = items.get(i).getComboProduct().getName();
                double upCharge = comboItems.get(i).getUpCharge();
                // Read once and copied into soldOut below so the click listener uses the value
                // from bind time.
                final boolean isSoldOut = comboItems.get(i).getComboProduct().isSoldOut;
                // Example: comboPrice 12.5 gives "$ 12.50", and the option loop is skipped.
                if (comboPrice > 0.0d) {
                    format = "$ " + String.format("%.2f", comboPrice);
                } else {
                    format = "";
                    // Becomes pricedOptions and decides whether the price view gets the smaller
                    // option text size.
                    boolean pricedOptionFound = false;
                    // Only options priced above zero add text; options at zero, or at NaN, where
                    // the comparison is false, add nothing.
                    for (MenuItemEntry option : comboItems.get(i).getComboProduct().getArrayList()) {
                        if (option.getPrice() > 0.0d) {
                            // A String.valueOf result is never null or empty, so this test is
                            // decided by the option's name alone.
                            if (option.getName() == null || TextUtils.isEmpty(option.getName()) || String.valueOf(option.getPrice()) == null || TextUtils.isEmpty(String.valueOf(option.getPrice()))) {
                                if (option.getName() == null || TextUtils.isEmpty(option.getName())) {
                                    // A nameless option adds only its price, e.g. 1.5 gives " $
                                    // 1.50 - ".
                                    format = Double.isNaN(option.getPrice()) ? format + " $ " + String.format("%.2f", 0.0d) + " - " : format + " $ " + String.format("%.2f", option.getPrice()) + " - ";
                                } else if (String.valueOf(option.getPrice()) == null || TextUtils.isEmpty(String.valueOf(option.getPrice()))) {
                                    format = format + option.getName() + " - ";
                                }
                            } else {
                                // Named options after the first start on a new line in the HTML.
                                if (!format.isEmpty()) {
                                    format = format + "<br>";
                                }
                                // Example: an option "Large" at 1.5 adds the name and " $ 1.50" in
                                // two colored font tags, followed by " , ".
                                format = format + colorText(option.getName() + " - ", activity.getResources().getColor(R.color.combo_option_name)) + colorText(" $ " + String.format("%.2f", option.getPrice()), activity.getResources().getColor(R.color.combo_option_price)) + " , ";
                                pricedOptionFound = true;
                            }
                            // Runs once per priced option and cuts the last two characters of what
                            // was just added, so " , " leaves a single trailing space and " - "
                            // leaves " $ 1.50 ".
                            if (format.length() > 0) {
                                format = format.substring(0, format.length() - 2);
                            }
                        }
                    }
                    pricedOptions = pricedOptionFound;
                }
                // If nothing was built, the price view is left exactly as the layout or an earlier
                // bind set it.
                if (!TextUtils.isEmpty(format)) {
                    // Only lists that contain a named option switch to combo_option_text_size,
                    // given in pixels.
                    if (pricedOptions) {
                        itemViewHolder.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.combo_option_text_size));
                    }
                    // Html.fromHtml turns the font tags and <br> breaks into styled text.
                    itemViewHolder.priceText.setText(Html.fromHtml(format));
                    itemViewHolder.priceText.setVisibility(View.VISIBLE);
                }
                // Only the first image is used; a null or empty list gives an empty URL and no
                // image call below.
                String imageUrl = (comboItems.get(i).getComboProduct().getImages() == null || comboItems.get(i).getComboProduct().getImages().isEmpty()) ? "" : comboItems.get(i).getComboProduct().getImages().get(0);
                // Only makes the description visible; the text itself is set in one of the
                // branches below.
                if (comboItems.get(i).getComboProduct().getDescription() != null && !comboItems.get(i).getComboProduct().getDescription().isEmpty()) {
                    itemViewHolder.descriptionText.setVisibility(View.VISIBLE);
                }
                // In fixed mode every row shows the same fixedDescription, whatever the product's
                // own description is.
                if (showFixedDescription) {
                    ItemViewHolder.getNameText(itemViewHolder).setText(name);
                    itemViewHolder.descriptionText.setText(fixedDescription);
                    itemViewHolder.descriptionText.setVisibility(View.VISIBLE);
                    TextView nameView = ItemViewHolder.getNameText(itemViewHolder);
                    // Invokes a static write(View, String, String, boolean) found through
                    // ClassResolver, with the name view and the name; an InvocationTargetException
                    // is unwrapped so its cause is rethrown, and any other failure is rethrown as
                    // it is.
                    try {
                        ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), android.text.AndroidCharacter.getMirror('0') + 103, 24 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("write", new Class[]{View.class, String.class, String.class, boolean.class}).invoke(null, new Object[]{nameView, name, "", Boolean.valueOf(false)});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    ItemViewHolder.getNameText(itemViewHolder).setText(name);
                    TextView nameView = ItemViewHolder.getNameText(itemViewHolder);
                    try {
                        ((Class) ClassResolver.resolve((char) (15617 - TextUtils.indexOf("", "", 0)), TextUtils.getCapsMode("", 0, 0) + 151, TextUtils.indexOf("", "", 0) + 24)).getMethod("write", new Class[]{View.class, String.class, String.class, boolean.class}).invoke(null, new Object[]{nameView, name, "", Boolean.valueOf(false)});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // TextUtils.isEmpty is also true for null, so the view is hidden only for a
                    // null description; an empty string is set as the text and visibility stays as
                    // it was.
                    if (TextUtils.isEmpty(comboItems.get(i).getComboProduct().getDescription()) && comboItems.get(i).getComboProduct().getDescription() == null) {
                        itemViewHolder.descriptionText.setVisibility(View.GONE);
                    } else {
                        itemViewHolder.descriptionText.setText(comboItems.get(i).getComboProduct().getDescription());
                    }
                }
                // The sold-out label appears only for sold-out products.
                itemViewHolder.soldOutText.setVisibility(isSoldOut ? View.VISIBLE : View.GONE);
                // The label view gets name plus the sold-out string when sold out, otherwise only
                // the name, through the same write call.
                if (isSoldOut) {
                    TextView soldOutView = itemViewHolder.soldOutText;
                    String soldOutDescription = name + " " + activity.getResources().getString(R.string.sold_out);
                    try {
                        ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 15617), TextUtils.getTrimmedLength("") + 151, (android.os.Process.myPid() >> 22) + 24)).getMethod("write", new Class[]{View.class, String.class, String.class, boolean.class}).invoke(null, new Object[]{soldOutView, soldOutDescription, "", Boolean.valueOf(false)});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    TextView soldOutView = itemViewHolder.soldOutText;
                    try {
                        ((Class) ClassResolver.resolve((char) (15617 - Drawable.resolveOpacity(0, 0)), (ViewConfiguration.getScrollBarSize() >> 8) + 151, android.os.Process.getGidForName("") + 25)).getMethod("write", new Class[]{View.class, String.class, String.class, boolean.class}).invoke(null, new Object[]{soldOutView, name, "", Boolean.valueOf(false)});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // With no upcharge the whole upcharge block is hidden, so a recycled holder never
                // keeps an earlier row's amount.
                if (upCharge > 0.0d) {
                    itemViewHolder.upchargeLayout.setVisibility(View.VISIBLE);
                    TextView upchargeView = ItemViewHolder.getUpchargeText(itemViewHolder);
                    StringBuilder append = new StringBuilder().append("(");
                    Double upChargeValue = upCharge;
                    String formattedUpCharge;
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // A static read(Object) found through ClassResolver turns the boxed
                        // upcharge into the text placed inside the parentheses.
                        formattedUpCharge = (String) ((Class) ClassResolver.resolve((char) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) + 38759), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 131, 20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("read", new Class[]{Object.class}).invoke(null, new Object[]{upChargeValue});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    upchargeView.setText(append.append(formattedUpCharge).append(")").toString());
                    TextView nameView = ItemViewHolder.getNameText(itemViewHolder);
                    // Example: name "Fries", price 2.0, upcharge 0.5 gives "Fries", the price
                    // string, then "2.0dollars & upcharge 0.5dollar".
                    String priceDescription = name + " " + activity.getResources().getString(R.string.price) + " " + comboItems.get(i).getComboProduct().getPrice() + "dollars & upcharge " + upCharge + "dollar";
                    // This write call gets the name view and the longer price text, following the
                    // earlier write of the name alone.
                    try {
                        char c = (char) (15616 - TextUtils.lastIndexOf("", '0', 0));
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((Class) ClassResolver.resolve(c, (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 150, 24 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("write", new Class[]{View.class, String.class, String.class, boolean.class}).invoke(null, new Object[]{nameView, priceDescription, "", Boolean.valueOf(false)});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    itemViewHolder.upchargeLayout.setVisibility(View.GONE);
                }
                // Hands the activity, URL and image view to a static IconCompatParcelizer method;
                // an empty URL leaves the image view as it was.
                if (!TextUtils.isEmpty(imageUrl)) {
                    Activity host = activity;
                    ImageView imageView = itemViewHolder.comboImage;
                    try {
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        ((Class) ClassResolver.resolve((char) ((currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 38759), View.resolveSize(0, 0) + 131, MotionEvent.axisFromString("") + 21)).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, ImageView.class}).invoke(null, new Object[]{host, imageUrl, imageView});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                final boolean soldOut = isSoldOut;
                // The listener keeps the bind position i and reads comboItems at that index when
                // tapped, not when bound.
                itemViewHolder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<OptionGroup> optiongroup = comboItems.get(i).getComboProduct().getOptiongroup();
                        // Products with option groups, or with more than one entry in
                        // getArrayList, go to the item activity; all others go to the option
                        // dialog or the sold-out alert.
                        if ((optiongroup != null && !comboItems.get(i).getComboProduct().getOptiongroup().isEmpty()) || (comboItems.get(i).getComboProduct().getArrayList() != null && !comboItems.get(i).getComboProduct().getArrayList().isEmpty() && comboItems.get(i).getComboProduct().getArrayList().size() > 1)) {
                            // The whole product is stored as JSON under "SelectedItem" before
                            // anything opens.
                            String selectedJson = new JsonMapper().toJson(comboItems.get(i).getComboProduct());
                            preferences.save("SelectedItem", selectedJson);
                            if (showsFixedDescription(ComboAdapter.this)) {
                                selectedDescription = fixedDescription;
                            } else {
                                // A missing "description" key or bad JSON is printed and leaves
                                // selectedDescription as it was.
                                try {
                                    selectedDescription = new JSONObject(selectedJson).getString("description");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            String itemId = comboItems.get(i).getItemId();
                            // An empty or null cart needs no conflict check, so the item activity
                            // opens at once.
                            if (CartStore.entries == null || CartStore.entries.size() <= 0) {
                                if (activity instanceof ComboOptionsActivity) {
                                    ((ComboOptionsActivity) activity).openItemActivity(comboPrice, comboItems.get(i), i, getSelectedDescription(ComboAdapter.this));
                                }
                            } else {
                                // True when any cart entry belongs to the group at
                                // CartStore.currentGroupPosition.
                                boolean groupSelected = false;
                                for (int index = 0; index < CartStore.entries.size(); index++) {
                                    if (CartStore.currentGroupPosition == CartStore.entries.get(index).getGroupPosition()) {
                                        groupSelected = true;
                                        break;
                                    }
                                }
                                // If the group has no entry yet, the item activity opens without a
                                // prompt.
                                if (groupSelected) {
                                    // Item IDs are compared ignoring case, and only within the
                                    // current group.
                                    boolean sameItemSelected = false;
                                    for (int index = 0; index < CartStore.entries.size(); index++) {
                                        if (itemId.equalsIgnoreCase(CartStore.entries.get(index).getItemId()) && CartStore.currentGroupPosition == CartStore.entries.get(index).getGroupPosition()) {
                                            sameItemSelected = true;
                                            break;
                                        }
                                    }
                                    if (sameItemSelected) {
                                        if (activity instanceof ComboOptionsActivity) {
                                            ((ComboOptionsActivity) activity).openItemActivity(comboPrice, comboItems.get(i), i, getSelectedDescription(ComboAdapter.this));
                                        }
                                    } else {
                                        // Another item of this group is already selected: ask before replacing it
                                        DialogHelper.showDialog(activity, activity.getResources().getString(R.string.replace_selection_title), activity.getResources().getString(R.string.replace_selection_message), "YES", "NO", DialogHelper.DialogType.ALERTCONFIRMATION, new DialogButtonListener() {
                                            // The dialog's YES and NO buttons are told apart by
                                            // their view IDs.
                                            @Override
                                            public void onButtonClick(int buttonId, Dialog dialog, String text) {
                                                if (buttonId == ResourceIds.id.dialog_positive_button) {
                                                    dialog.dismiss();
                                                    // Stops right after the removal, so only the first
                                                    // entry of the current group is dropped and the loop
                                                    // never moves on over the changed list.
                                                    for (CartItem selectedItem : CartStore.entries) {
                                                        if (selectedItem.getGroupPosition() == CartStore.currentGroupPosition) {
                                                            CartStore.entries.remove(selectedItem);
                                                            break;
                                                        }
                                                    }
                                                    if (activity instanceof ComboOptionsActivity) {
                                                        ((ComboOptionsActivity) activity).openItemActivity(comboPrice, comboItems.get(i), i, getSelectedDescription(ComboAdapter.this));
                                                    }
                                                } else if (buttonId == ResourceIds.id.dialog_negative_button) {
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                                    }
                                } else if (activity instanceof ComboOptionsActivity) {
                                    ((ComboOptionsActivity) activity).openItemActivity(comboPrice, comboItems.get(i), i, getSelectedDescription(ComboAdapter.this));
                                }
                            }
                        } else {
                            // Same cart checks as above, but the target is showOptionDialog, and
                            // sold-out products get an alert instead.
                            String itemId = comboItems.get(i).getItemId();
                            if (CartStore.entries == null || CartStore.entries.size() <= 0) {
                                if (activity instanceof ComboOptionsActivity) {
                                    if (soldOut) {
                                        showAlert(activity.getResources().getString(R.string.sold_out_title), activity.getResources().getString(R.string.sold_out_message));
                                    } else {
                                        ((ComboOptionsActivity) activity).showOptionDialog(comboPrice, comboItems.get(i), i);
                                    }
                                }
                                // Returning here keeps the group checks below from running on an
                                // empty or null cart.
                                return;
                            }
                            boolean groupSelected = false;
                            for (int index = 0; index < CartStore.entries.size(); index++) {
                                if (CartStore.currentGroupPosition == CartStore.entries.get(index).getGroupPosition()) {
                                    groupSelected = true;
                                    break;
                                }
                            }
                            if (groupSelected) {
                                boolean sameItemSelected = false;
                                for (int index = 0; index < CartStore.entries.size(); index++) {
                                    if (itemId.equalsIgnoreCase(CartStore.entries.get(index).getItemId()) && CartStore.currentGroupPosition == CartStore.entries.get(index).getGroupPosition()) {
                                        sameItemSelected = true;
                                        break;
                                    }
                                }
                                if (sameItemSelected) {
                                    if (activity instanceof ComboOptionsActivity) {
                                        if (soldOut) {
                                            showAlert(activity.getResources().getString(R.string.sold_out_title), activity.getResources().getString(R.string.sold_out_message));
                                        } else {
                                            ((ComboOptionsActivity) activity).showOptionDialog(comboPrice, comboItems.get(i), i);
                                        }
                                    }
                                } else {
                                    // Another item of this group is already selected: ask before replacing it
                                    DialogHelper.showDialog(activity, activity.getResources().getString(R.string.replace_selection_title), activity.getResources().getString(R.string.replace_selection_message), "YES", "NO", DialogHelper.DialogType.ALERTCONFIRMATION, new DialogButtonListener() {
                                        @Override
                                        public void onButtonClick(int buttonId, Dialog dialog, String text) {
                                            if (buttonId == ResourceIds.id.dialog_positive_button) {
                                                dialog.dismiss();
                                                // The old selection is removed before the sold-out
                                                // check, so confirming on a sold-out item drops the
                                                // earlier pick and then shows the alert.
                                                for (CartItem selectedItem : CartStore.entries) {
                                                    if (selectedItem.getGroupPosition() == CartStore.currentGroupPosition) {
                                                        CartStore.entries.remove(selectedItem);
                                                        break;
                                                    }
                                                }
                                                if (activity instanceof ComboOptionsActivity) {
                                                    if (soldOut) {
                                                        showAlert(activity.getResources().getString(R.string.sold_out_title), activity.getResources().getString(R.string.sold_out_message));
                                                    } else {
                                                        ((ComboOptionsActivity) activity).showOptionDialog(comboPrice, comboItems.get(i), i);
                                                    }
                                                }
                                            } else if (buttonId == ResourceIds.id.dialog_negative_button) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                                }
                            } else if (activity instanceof ComboOptionsActivity) {
                                if (soldOut) {
                                    showAlert(activity.getResources().getString(R.string.sold_out_title), activity.getResources().getString(R.string.sold_out_message));
                                } else {
                                    ((ComboOptionsActivity) activity).showOptionDialog(comboPrice, comboItems.get(i), i);
                                }
                            }
                        }
                    }
                });
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw statement exists only so the compiler treats
            // this path as ending.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Shows a one-button dialog whose button dismisses it.
     */
    public void showAlert(String title, String message) {
        int i = obfuscationSeed + 55;
        obfuscationState = i % 128;
        int parity = i % 2;
        Activity host = activity;
        String buttonText = host.getString(R.string.alert_button);
        // The check passes when the button text starts with the four-character marker; the text
        // after the marker is run through decode and interned.
        if ((buttonText.startsWith("'(+,") ? 0 : 1) != 1) {
            int next = obfuscationSeed + 51;
            obfuscationState = next % 128;
            int nextParity = next % 2;
            buttonText = decode(buttonText.substring(4)).intern();
        }
        // The dialog type ALERTTITLE is used with the given title and message.
        DialogHelper.showDialog(host, title, message, buttonText, DialogHelper.DialogType.ALERTTITLE, new DialogButtonListener() {
            @Override
            public void onButtonClick(int buttonId, Dialog dialog, String text) {
                if (buttonId == R.id.dialog_positive_button) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * A null list would throw here, although onBindViewHolder allows for null.
     */
    @Override
    public int getItemCount() {
        return comboItems.size();
    }

    /**
     * Every position is its own view type, so a holder is reused only for the same position, and
     * onCreateViewHolder gets the position as i.
     */
    @Override
    public int getItemViewType(int i) {
        return i;
    }

    // Sizes are fractions of the screen width and height
    private void computeDimensions() {
        // Example for 1080×1920: imageWidth 1080×0.2963 = 320.004, truncated to 320, and
        // imageHeight 1920×0.1374 = 263.808, truncated to 263.
        imageWidth = (int) (((double) screenWidth) * 0.2963d);
        imageHeight = (int) (((double) screenHeight) * 0.1374d);
        // Example for 1080×1920: horizontalMargin 39.96 becomes 39 and verticalMargin 43.008
        // becomes 43, since the int cast truncates.
        horizontalMargin = (int) (((double) screenWidth) * 0.037d);
        smallMargin = (int) (((double) screenWidth) * 0.02d);
        verticalMargin = (int) (((double) screenHeight) * 0.0224d);
        innerSpacing = (int) (((double) screenHeight) * 0.0075d);
        // For a width of 1080 the indicator is 66 by 66 pixels, since 1080×0.0617 = 66.636.
        indicatorHeight = (int) (((double) screenWidth) * 0.0617d);
        // The upcharge icon is square; for a width of 1080 it is 53 pixels before ItemViewHolder
        // subtracts 15.
        upchargeIconHeight = (int) (((double) screenWidth) * 0.0494d);
        upchargeIconWidth = upchargeIconHeight;
        indicatorWidth = (int) (((double) screenWidth) * 0.0617d);
        outerSpacing = innerSpacing;
        // For a height of 1920 this is 1 pixel, from 1.92, and it is 0 for heights below 1000.
        textTopMargin = (int) (((double) screenHeight) * 0.001d);
    }

    /**
     * The color int is written in decimal inside the font tag, and Html.fromHtml reads it when
     * rendering.
     */
    private String colorText(String str, int i) {
        return "<font color=" + i + ">" + str + "</font>";
    }

    // Base64-decodes, reverses the bytes and XORs each with the key
    private String decode(String str) {
        byte[] decoded = Base64.decode(str, 0);
        byte[] result = new byte[decoded.length];
        // For four decoded bytes, result[0] comes from decoded[3] and result[3] from decoded[0].
        for (int i = 0; i < decoded.length; i++) {
            result[i] = (byte) (decoded[(decoded.length - i) - 1] ^ decodeKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * Lets the tap listener read the description chosen on that tap.
     */
    static String getSelectedDescription(ComboAdapter comboAdapter) {
        return comboAdapter.selectedDescription;
    }

    /**
     * Lets the tap listener choose between fixedDescription and the product JSON's description.
     */
    static boolean showsFixedDescription(ComboAdapter comboAdapter) {
        return comboAdapter.showFixedDescription;
    }

    /**
     * The view type passed in is the row position, from getItemViewType.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    /**
     * The unchecked cast to T, inferred as RuntimeException, lets a checked Throwable leave a
     * method that declares none; the cast is never checked at run time.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An inner class, so its constructor reads the outer adapter's size fields and activity.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private LinearLayout contentLayout;
        private LinearLayout detailsLayout;
        private LinearLayout textLayout;
        private TextView priceText;
        private TextView descriptionText;
        private RelativeLayout upchargeLayout;
        private TextView soldOutText;
        private TextView upchargeText;
        private TextView nameText;
        private ImageView comboImage;
        private ImageView upchargeIcon;
        private ImageView indicatorImage;

        static TextView getNameText(ItemViewHolder itemViewHolder) {
            return itemViewHolder.nameText;
        }

        static TextView getUpchargeText(ItemViewHolder itemViewHolder) {
            return itemViewHolder.upchargeText;
        }

        /**
         * The layout-param casts require combo_content, combo_image and combo_text_layout to sit
         * in LinearLayouts and the price, description, upcharge and indicator views in
         * RelativeLayouts; otherwise a ClassCastException is thrown and rethrown.
         */
        public ItemViewHolder(View view) {
            super(view);
            try {
                container = (LinearLayout) view.findViewById(R.id.combo_container);
                contentLayout = (LinearLayout) view.findViewById(R.id.combo_content);
                detailsLayout = (LinearLayout) view.findViewById(R.id.combo_details);
                comboImage = (ImageView) view.findViewById(R.id.combo_image);
                textLayout = (LinearLayout) view.findViewById(R.id.combo_text_layout);
                nameText = (TextView) view.findViewById(R.id.combo_name);
                priceText = (TextView) view.findViewById(R.id.combo_price);
                descriptionText = (TextView) view.findViewById(R.id.combo_description);
                upchargeLayout = (RelativeLayout) view.findViewById(R.id.upcharge_layout);
                upchargeIcon = (ImageView) view.findViewById(R.id.upcharge_icon);
                upchargeText = (TextView) view.findViewById(R.id.upcharge_text);
                indicatorImage = (ImageView) view.findViewById(R.id.combo_indicator);
                soldOutText = (TextView) view.findViewById(R.id.sold_out_label);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
                // For a height of 1920 the content gets 86-pixel top and bottom margins, from
                // 43×2.
                layoutParams.setMargins(0, verticalMargin * 2, 0, verticalMargin * 2);
                contentLayout.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) comboImage.getLayoutParams();
                imageParams.width = imageWidth;
                imageParams.height = imageHeight;
                comboImage.setLayoutParams(imageParams);
                LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) textLayout.getLayoutParams();
                textParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                textLayout.setLayoutParams(textParams);
                RelativeLayout.LayoutParams priceParams = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
                priceParams.setMargins(0, textTopMargin, smallMargin, 0);
                priceText.setLayoutParams(priceParams);
                RelativeLayout.LayoutParams descriptionParams = (RelativeLayout.LayoutParams) descriptionText.getLayoutParams();
                descriptionParams.setMargins(0, textTopMargin, smallMargin, 0);
                descriptionText.setLayoutParams(descriptionParams);
                RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) upchargeIcon.getLayoutParams();
                iconParams.setMargins(0, textTopMargin, 0, smallMargin);
                // The icon is 15 pixels smaller than the computed size, e.g. 38 for a width of
                // 1080; a size below 15 gives a negative value.
                iconParams.height = upchargeIconHeight - 15;
                iconParams.width = upchargeIconWidth - 15;
                upchargeIcon.setLayoutParams(iconParams);
                RelativeLayout.LayoutParams upchargeTextParams = (RelativeLayout.LayoutParams) upchargeText.getLayoutParams();
                // The upcharge text sits half a horizontal margin from the icon, e.g. 19 pixels
                // for a width of 1080.
                upchargeTextParams.setMargins(horizontalMargin / 2, textTopMargin, 0, smallMargin);
                upchargeText.setLayoutParams(upchargeTextParams);
                RelativeLayout.LayoutParams indicatorParams = (RelativeLayout.LayoutParams) indicatorImage.getLayoutParams();
                indicatorParams.height = indicatorHeight;
                indicatorParams.width = indicatorWidth;
                indicatorImage.setLayoutParams(indicatorParams);
                Activity host = activity;
                // Reads the static field IconCompatParcelizer from a class found through
                // ClassResolver, for use with the name and sold-out views.
                Object firstStyle = ((Class) ClassResolver.resolve((char) (38760 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 131 - (android.os.Process.myPid() >> 22), (ViewConfiguration.getScrollBarSize() >> 8) + 20)).getField("IconCompatParcelizer").get(null);
                View[] firstViews = new View[]{nameText, soldOutText};
                // Calls a static RemoteActionCompatParcelizer(Context, String, View[]) with the
                // activity, the field value and the two views; the field value must be a String or
                // invoke fails.
                try {
                    char c = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 38760);
                    int offset = 131 - View.getDefaultSize(0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.resolve(c, offset, 20 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)))).getMethod("RemoteActionCompatParcelizer", new Class[]{Context.class, String.class, View[].class}).invoke(null, new Object[]{host, firstStyle, firstViews});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Activity secondHost = activity;
                char c = (char) (Color.rgb(0, 0, 0) + 16815976);
                float length = PointF.length(0.0f, 0.0f);
                // A second static field, MediaBrowserCompat$CustomActionResultReceiver, is read
                // the same way for the description, price and upcharge views.
                Object secondStyle = ((Class) ClassResolver.resolve(c, 131 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)), TextUtils.indexOf("", "", 0, 0) + 20)).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] viewArr = new View[]{descriptionText, priceText, upchargeText};
                // Same call as above, with the second field value and the three text views.
                try {
                    ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", "", 0) + 38760), 131 - (ViewConfiguration.getJumpTapTimeout() >> 16), 19 - ImageFormat.getBitsPerPixel(0))).getMethod("RemoteActionCompatParcelizer", new Class[]{Context.class, String.class, View[].class}).invoke(null, new Object[]{secondHost, secondStyle, viewArr});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                // This catch also rethrows any null-pointer or class-cast failure from the lookups
                // and casts above.
                throw sneakyThrow(undeclared);
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
