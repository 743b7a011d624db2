/*
 * Binds a list of cart line items to RecyclerView rows, building each row's title, price,
 * modifier, coupon and instruction text and wiring its icons to CartActivity callbacks. The
 * constructors store the inputs, read the collapsed and split-mode flags from static methods
 * reached by reflection, and derive every pixel size from the given width and height. createHolder
 * inflates a row and ItemHolder sizes, positions and styles its views once; bindHolder then fills
 * the row for a position. The adapter keeps one set of view fields shared by all rows, so
 * ItemHolder and attachViews re-point them before anything writes to them.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import common.ClassResolver;

/**
 * Extends the raw RecyclerView.Adapter type, so onCreateViewHolder and onBindViewHolder receive
 * the base ViewHolder and onBindViewHolder casts it to ItemHolder; that cast holds because
 * createHolder is the only place holders are built.
 */
public class CartItemAdapter extends RecyclerView.Adapter {

    /**
     * Width and height of the square icon buttons. computeDimensions sets both to 6.17% of
     * baseWidth, truncated by the int cast, so a width of 1080 gives (int) 66.636 = 66 pixels.
     * ItemHolder applies them to selectIcon, expandIcon and comboButton, and to moveIcon and
     * deleteIcon in the collapsed layout.
     */
    int buttonHeight;
    int buttonWidth;
    /**
     * Horizontal margin of 3.7% of baseWidth (1080 gives 39). It is the right-hand inset of combo
     * rows, modifier and instruction text, the coupon label and the collapsed actions row.
     */
    int edgeMargin;
    /**
     * The view fields from here on are shared by every row. ItemHolder's constructor and
     * attachViews both overwrite them, so at any moment they point at the row most recently
     * created or bound. bindHolder relies on attachViews running first; writing to them from
     * anywhere else would change whichever row happens to be current at that moment.
     */
    ImageView expandIcon;
    int cellGap;
    int cellGapCopy;
    /**
     * Same size as edgeMargin (3.7% of baseWidth), used around selectIcon, comboButton and
     * totalPrice, above the collapsed move and delete icons and below actionLabel.
     */
    int innerMargin;
    LinearLayout actionsRow;
    TextView titleText;
    TextView sizeText;
    TextView priceText;
    RelativeLayout stateLayout;
    private ImageView selectIcon;
    TextView totalPrice;
    TextView itemTitle;
    View comboButton;
    RelativeLayout footerLayout;
    ImageView moveIcon;
    RelativeLayout rowLayout;
    LinearLayout itemRow;
    /**
     * 1.7% of baseWidth (1080 gives (int) 18.36 = 18), used as the left and right margin of
     * expandIcon.
     */
    int sideMargin;
    TextView instructionsText;
    RelativeLayout contentLayout;
    TextView modifierText;
    TextView quantityLabel;
    ImageView deleteIcon;
    TextView couponLabel;
    View spacer;
    /**
     * Left indent of 16% of baseWidth (1080 gives (int) 172.8 = 172). It indents the title, size,
     * modifier, instruction, coupon and item rows whenever compact is false.
     */
    int leftIndent;
    /**
     * 2.7% of baseWidth (1080 gives (int) 29.16 = 29), used only as the right margin of
     * footerLayout.
     */
    int endMargin;
    /**
     * When true, most left margins that would otherwise be leftIndent become 0, both in ItemHolder
     * and in the split-mode combo layout chosen by bindHolder.
     */
    boolean compact;
    /**
     * Coupons matched against rows by menu item and item id. Only the constructor that takes a
     * coupon list assigns it. With the other constructor it stays null, both coupon loops in
     * bindHolder are skipped, and couponLabel's visibility is left as it was.
     */
    List<Coupon> discounts;
    /**
     * 1.49% of baseHeight, the only size derived from the height; a height of 1920 gives (int)
     * 28.608 = 28. It is used as vertical spacing and is halved or quartered for combo rows.
     */
    int topMargin;
    /**
     * Inputs to computeDimensions. Both constructors assign them before calling it, so the 0
     * defaults never reach the derived sizes.
     */
    int baseWidth = 0;
    int baseHeight = 0;
    /**
     * Held by reference and not copied, so getItemCount and the click listeners see later changes
     * the caller makes to the list.
     */
    private List<OrderItem> items;
    private LayoutInflater inflater = null;
    private Activity activity;
    /**
     * Set once in the constructor from a Boolean returned by a reflected static method. It
     * switches modifier formatting, the combo slot lookup and combo layout in bindHolder, the
     * per-unit total in the collapsed row, and which callback selectIcon fires.
     */
    private boolean splitMode;
    /**
     * Decides whether the expand, select, delete, move and combo controls are shown, and whether
     * bindHolder attaches click listeners at all.
     */
    private boolean clickable;
    /**
     * Set once in the constructor. ItemHolder uses it to choose between two layouts and bindHolder
     * uses it to choose between the detailed row and the plain-text row, so it must be set before
     * any holder is created.
     */
    private boolean collapsed;
    /**
     * Supplies the combo detail list searched in split mode. A null order skips that search.
     */
    Order order;


    /**
     * Index of the last row, kept as items.size() - 1 and recomputed on each bind. The row at this
     * index hides actionLabel. For an empty list it is -1, which no position equals.
     */
    private int lastIndex = 0;
    /**
     * Compared with CartParentScreen's simple name to decide whether the course name goes in front
     * of the modifier text. bindHolder calls equalsIgnoreCase on it, so it must not be null when a
     * row has modifiers.
     */
    private String parentType;
    /**
     * Copied from the show_choice_quantity boolean resource. It adds a count prefix to modifiers
     * and sends selectIcon clicks to onCartItemClicked.
     */
    private boolean showQuantity;


    /**
     * Variant that also accepts the coupon list. Apart from assigning discounts it runs the same
     * steps as the constructor below. Every Throwable, checked ones from reflection included, is
     * rethrown unchanged through sneakyThrow, so the constructor declares nothing yet can still
     * fail with a checked exception.
     */
    public CartItemAdapter(Activity activity, List<OrderItem> items, Order order, boolean clickable, int width, int height, String parentType, List<Coupon> disc, boolean compact) {
        try {
            this.activity = activity;
            this.items = items;
            this.order = order;
            this.baseHeight = height;
            this.baseWidth = width;
            this.parentType = parentType;
            this.clickable = clickable;
            // The inflater is taken from the activity's system services; createHolder inflates
            // through the parent's context instead.
            inflater = (LayoutInflater) this.activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Throws a NullPointerException if items is null; an empty list yields -1.
            lastIndex = this.items.size() - 1;
            // Resolves a class through ClassResolver from three computed arguments and invokes its
            // static no-argument method IconCompatParcelizer, discarding the result. This call
            // runs before either flag below is read.
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), 17 - TextUtils.indexOf("", '0'), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 15)).getMethod("IconCompatParcelizer", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                // Reflection wraps an exception thrown inside the invoked method in an
                // InvocationTargetException, and rethrowing its cause surfaces the method's own
                // exception. A failure with no cause, such as a missing method, is rethrown as it
                // is. The same unwrapping follows every reflective call in this class.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // collapsed takes the value returned by the static method
                // MediaBrowserCompat$CustomActionResultReceiver. A null return fails on unboxing
                // and a non-Boolean result fails the cast; either way the constructor throws.
                this.collapsed = (Boolean) ((Class<?>) ClassResolver.resolve((char) View.getDefaultSize(0, 0), 18 - (KeyEvent.getMaxKeyCode() >> 16), TextUtils.getOffsetAfter("", 0) + 15)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class<?>) ClassResolver.resolve((char) (android.os.Process.getThreadPriority(0) + 20 >> 6), View.MeasureSpec.getMode(0) + 18, (ViewConfiguration.getJumpTapTimeout() >> 16) + 15)).getMethod("IconCompatParcelizer", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                float minVolume = AudioTrack.getMinVolume();
                // splitMode takes the Boolean returned by the static no-argument method read on
                // the resolved class, unboxed the same way.
                this.splitMode = (Boolean) ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 15)).getMethod("read", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Read after the reflective flags; the select listener and the modifier prefix depend
            // on it.
            this.showQuantity = this.activity.getResources().getBoolean(R.bool.show_choice_quantity);
            this.discounts = disc;
            this.compact = compact;
            // Runs last, once baseWidth and baseHeight are stored. Holders created afterwards read
            // the derived sizes.
            computeDimensions();
        } catch (Throwable undeclared) {
            // Rethrows without wrapping, so callers see the original exception type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Static accessor the selectIcon listener uses to read showQuantity.
     */
    static boolean isShowQuantity(CartItemAdapter adapter) {
        return adapter.showQuantity;
    }

    /**
     * Same steps as the constructor above except that discounts is never assigned and stays null,
     * so rows of this adapter never change the coupon label. The same four reflective calls run in
     * the same order, with different argument expressions.
     */
    public CartItemAdapter(Activity activity, List<OrderItem> items, Order order, boolean clickable, int width, int height, String parentType, boolean compact) {
        try {
            this.activity = activity;
            this.items = items;
            this.order = order;
            this.baseHeight = height;
            this.baseWidth = width;
            this.parentType = parentType;
            this.clickable = clickable;
            inflater = (LayoutInflater) this.activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            lastIndex = this.items.size() - 1;
            try {
                ((Class<?>) ClassResolver.resolve((char) Drawable.resolveOpacity(0, 0), View.resolveSize(0, 0) + 18, TextUtils.getTrimmedLength("") + 15)).getMethod("IconCompatParcelizer", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                float minVolume = AudioTrack.getMinVolume();
                this.collapsed = (Boolean) ((Class<?>) ClassResolver.resolve((char) Gravity.getAbsoluteGravity(0, 0), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18, TextUtils.indexOf("", '0') + 16)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                ((Class<?>) ClassResolver.resolve((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 17 - TextUtils.lastIndexOf("", '0', 0, 0), 15 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("IconCompatParcelizer", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                this.splitMode = (Boolean) ((Class<?>) ClassResolver.resolve((char) View.getDefaultSize(0, 0), 18 - View.MeasureSpec.getSize(0), 15 - View.getDefaultSize(0, 0))).getMethod("read", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.showQuantity = this.activity.getResources().getBoolean(R.bool.show_choice_quantity);
            this.compact = compact;
            computeDimensions();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Static accessor ItemHolder uses to read clickable.
     */
    static boolean isClickable(CartItemAdapter adapter) {
        return adapter.clickable;
    }

    /**
     * Derives every pixel size from baseWidth except topMargin, which comes from baseHeight. Each
     * product is truncated by the int cast, so fractions are dropped rather than rounded. With
     * width 1080 and height 1920: topMargin 28, edgeMargin and innerMargin 39, buttonWidth and
     * buttonHeight 66, sideMargin 18, leftIndent 172 and endMargin 29. A zero width or height
     * makes every size derived from it zero.
     */
    private void computeDimensions() {
        this.topMargin = (int) (((double) this.baseHeight) * 0.0149);
        this.edgeMargin = (int) (((double) this.baseWidth) * 0.037);
        this.cellGapCopy = (int) (((double) this.baseWidth) * 0.0988);
        this.cellGap = (int) (((double) this.baseWidth) * 0.0988);
        this.buttonWidth = (int) (((double) this.baseWidth) * 0.0617);
        this.buttonHeight = (int) (((double) this.baseWidth) * 0.0617);
        this.innerMargin = (int) (((double) this.baseWidth) * 0.037);
        this.sideMargin = (int) (((double) this.baseWidth) * 0.017);
        this.leftIndent = (int) (((double) this.baseWidth) * 0.16);
        this.endMargin = (int) (((double) this.baseWidth) * 0.027);
    }

    /**
     * The viewType equals the position (see getItemViewType) and is not used here; every row
     * inflates the same layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Inflates with attachToRoot false so RecyclerView attaches the row itself while the parent
     * still supplies layout parameters. Building the ItemHolder also re-points the adapter's
     * shared view fields at this new row.
     */
    public ItemHolder createHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cart_item_row, parent, false));
    }

    /**
     * The cast holds only because createHolder is the single source of holders.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        bindHolder((ItemHolder) holder, pos);
    }

    /**
     * Fills one row. Text and visibility are set on the view fields the adapter holds, which are
     * first pointed at the bound holder's views, while actionLabel is read from the holder itself.
     */
    public void bindHolder(ItemHolder holder, final int position) {
        // Any Throwable from parsing, reflection or callbacks leaves through sneakyThrow at the
        // end, so a bad item fails the whole bind.
        try {
            // Must run first: holders created since the last bind may have left the shared view
            // fields pointing at a different row.
            attachViews(holder);
            OrderItem item = this.items.get(position);
            // Recomputed on every bind so that items added or removed since construction still
            // hide actionLabel on the actual last row.
            this.lastIndex = this.items.size() - 1;
            if (item != null) {
                String itemName = item.getName();
                String itemTotalPrice = item.getTotalCost();
                // Parsed with Long.parseLong, so a null or non-numeric quantity throws
                // NumberFormatException out of the bind. The long is written into every title, for
                // example 2 gives '2 x Burger'.
                long quantity = Long.parseLong(item.getQuantity());
                String specialInstructions = item.getSpecialInstructions();
                String courseName = item.getRecipient();
                List<OrderItem> choices = item.getChoices();
                // Stays empty when the item has no combo name, so a combo heading then reads '2 x
                // : ' followed by the cost.
                String comboName = "";
                if (!TextUtils.isEmpty(item.getComboName())) {
                    comboName = item.getComboName();
                }
                boolean isComboParent = item.isComboParent();
                boolean isComboChild = item.isComboChild();
                boolean isComboLastChild = item.isComboLastChild();
                // A missing price counts as 0, which also skips the rounding of base_price further
                // down.
                double base_price = item.getPrice() != null ? Double.parseDouble(item.getPrice()) : 0;
                String item_size = item.getSize();
                String subItemCost = "";
                // The -1.0 values mark 'not found'. The item base cost and the slot lookup may
                // replace them, and later branches test >= 0.0 or > -1.0 to tell whether a value
                // was found.
                double whole_item_base_price = -1.0d;
                double selected_item_base_price = -1.0d;
                double combo_item_upcharge = -1.0d;
                // Locale.US keeps '.' as the decimal separator, so formatted text can be parsed
                // back with Double.parseDouble whatever the device locale; 7.5 formats as '7.50'.
                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                String editDescription = "Edit Menu item" + itemName;
                try {
                    // Passes selectIcon and a label built from the item name to the static method
                    // read(View, String) on the resolved class, before any layout work for the
                    // row.
                    Object[] args = new Object[2];
                    args[1] = editDescription;
                    args[0] = this.selectIcon;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class<?>) ClassResolver.resolve((char) (15616 - TextUtils.indexOf("", '0', 0)), 152 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), Color.alpha(0) + 24)).getMethod("read", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String itemType = item.getMenuitem();
                String combo_id = item.getCombo_id();
                // slot_index stays -1 when the item has no slot index. optJSONObject returns null
                // for a negative index, so the slot lookup below is then skipped.
                int slot_index = -1;
                if (!(item.getSlot_index() == null || item.getSlot_index().isEmpty() || item.getSlot_index().equalsIgnoreCase(""))) {
                    slot_index = Integer.parseInt(item.getSlot_index());
                }
                // A non-empty base cost must parse as a double or the bind throws; otherwise
                // whole_item_base_price keeps its -1.0 marker.
                if (!(item.getBaseCost() == null || item.getBaseCost().isEmpty() || item.getBaseCost().equalsIgnoreCase(""))) {
                    whole_item_base_price = Double.parseDouble(item.getBaseCost());
                }
                // Starts empty so that, when no menu entry matches, optJSONArray("item_slots")
                // returns null and no slot price is found.
                JSONObject json = new JSONObject();
                String itemId = "";
                // The combo slot lookup runs only in split mode with a non-empty combo detail
                // list; otherwise the slot base price and upcharge keep their -1.0 markers.
                if (this.splitMode && this.order != null && this.order.getComboDetail() != null && this.order.getComboDetail().size() > 0) {
                    // Takes the first ComboDetail whose id equals combo_id, ignoring case. A null
                    // combo_id never matches, and itemId then stays empty.
                    for (int i = 0; i < this.order.getComboDetail().size(); i++) {
                        ComboDetail combo = (ComboDetail) this.order.getComboDetail().get(i);
                        if (combo.getId().equalsIgnoreCase(combo_id)) {
                            itemId = combo.getComboItemId();
                            break;
                        }
                    }
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // Reads the static field MediaDescriptionCompat of a resolved class, casts it
                    // to MenuSource and checks both the object and its menu JSON for null. The
                    // field is read again below to fetch that JSON.
                    if (((Class<?>) ClassResolver.resolve((char) (38760 - TextUtils.indexOf("", "", 0)), 132 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (KeyEvent.getMaxKeyCode() >> 16) + 20)).getField("MediaDescriptionCompat").get(null) != null
                            && ((MenuSource) ((Class<?>) ClassResolver.resolve((char) (ExpandableListView.getPackedPositionType(0L) + 38760), 131 - View.resolveSize(0, 0), TextUtils.lastIndexOf("", '0', 0) + 21)).getField("MediaDescriptionCompat").get(null)).getMenuJson() != null) {
                        String base_json = ((MenuSource) ((Class<?>) ClassResolver.resolve((char) (Gravity.getAbsoluteGravity(0, 0) + 38760), (ViewConfiguration.getEdgeSlop() >> 16) + 131, 20 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getField("MediaDescriptionCompat").get(null)).getMenuJson();
                        if (!TextUtils.isEmpty(base_json)) {
                            // keeps the last menu entry whose id matches the combo item id
                            try {
                                // Expects an object whose "menu" array holds objects with an
                                // "items" array. A menu or item entry that is not a JSON object
                                // makes optJSONObject return null, and the next call on it throws
                                // a NullPointerException that the catch below prints.
                                JSONArray menuList = new JSONObject(base_json).optJSONArray("menu");
                                if (menuList != null && menuList.length() > 0) {
                                    for (int j = 0; j < menuList.length(); j++) {
                                        JSONArray menuItemslist = menuList.optJSONObject(j).optJSONArray("items");
                                        if (menuItemslist != null && menuItemslist.length() > 0) {
                                            for (int k = 0; k < menuItemslist.length(); k++) {
                                                JSONObject candidate = menuItemslist.optJSONObject(k);
                                                // optString returns an empty string for a missing
                                                // id, so while itemId is still empty an item without
                                                // an id counts as a match.
                                                if (itemId.equals(candidate.optString("id"))) {
                                                    json = candidate;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The slot at slot_index supplies the selected base price. With slot_index 1
                    // and item_slots [{...}, {"base_price": 5, "items": [...]}],
                    // selected_item_base_price becomes 5.0.
                    JSONArray item_list = json.optJSONArray("item_slots");
                    if (item_list != null && item_list.length() > 0 && item_list.optJSONObject(slot_index) != null) {
                        JSONObject slot_json = item_list.optJSONObject(slot_index);
                        // optDouble yields NaN for a missing or non-numeric base_price. NaN fails
                        // the later >= 0.0 test, so the item's own base cost is used instead.
                        selected_item_base_price = slot_json.optDouble("base_price");
                        JSONArray slot_items = slot_json.optJSONArray("items");
                        if (slot_items != null && slot_items.length() > 0) {
                            for (int i = 0; i < slot_items.length(); i++) {
                                JSONObject slot_item = slot_items.optJSONObject(i);
                                // Finds the slot entry whose "item" string equals the row's menu
                                // item; a null menu item never matches. A missing upcharge becomes
                                // NaN, which fails both the > 0.0 and the > -1.0 tests later.
                                if (slot_item.optString("item").equals(itemType)) {
                                    combo_item_upcharge = slot_item.optDouble("upcharge");
                                    break;
                                }
                            }
                        }
                    }
                }
                new ArrayList<>();
                // Joins the modifiers into one display string. In split mode a priced modifier
                // reads '+Cheese ($1.50)' and an unpriced one '+Cheese'. Otherwise ' +$1.50'
                // follows the name, giving 'Cheese +$1.50', and an unpriced name is kept as it is.
                // Each modifier price must be non-null, and a non-empty one must parse as a
                // double.
                if (choices != null && choices.size() > 0) {
                    for (int i = 0; i < choices.size(); i++) {
                        OrderItem modifier = choices.get(i);
                        String modifierName = modifier.getName();
                        String modifierQuantity = modifier.getQuantity();
                        String modifierPrice = modifier.getPrice();
                        modifier.getLevel();
                        modifier.getLevelGroup();
                        if (this.splitMode) {
                            if (modifierPrice.length() > 0) {
                                modifierName = "+" + modifier.getName() + " ($" + df.format(Double.parseDouble(modifierPrice)) + ")";
                            } else {
                                modifierName = "+" + modifier.getName();
                            }
                        } else if (modifierPrice.length() > 0) {
                            modifierName = modifier.getName() + " +$" + df.format(Double.parseDouble(modifierPrice));
                        }
                        // In collapsed mode a quantity above 1 is put in front. This parse is
                        // unguarded, so a non-numeric quantity throws, while the showQuantity
                        // parse below treats it as 0. With both flags on and quantity '2', 'Cheese
                        // +$1.50' becomes '2 x 2 Cheese +$1.50'.
                        if (this.collapsed && modifierQuantity != null && !modifierQuantity.isEmpty() && Integer.parseInt(modifierQuantity) > 1) {
                            modifierName = modifierQuantity + " " + modifierName;
                        }
                        if (this.showQuantity && modifierQuantity != null && modifierQuantity.length() > 0) {
                            int count = 0;
                            try {
                                count = Integer.parseInt(modifierQuantity);
                            } catch (NumberFormatException e) {
                            }
                            if (count > 1) {
                                modifierName = modifierQuantity + " x " + modifierName;
                            }
                        }
                        // Entries are separated by the platform line separator, with a comma
                        // before it outside split mode: 'A,' newline 'B' versus 'A' newline 'B'.
                        if (i == 0) {
                            subItemCost = subItemCost + modifierName;
                        } else if (this.splitMode) {
                            subItemCost = subItemCost + System.getProperty("line.separator") + modifierName;
                        } else {
                            subItemCost = subItemCost + "," + System.getProperty("line.separator") + modifierName;
                        }
                    }
                }
                // actionLabel is reached through the holder, not the shared fields. It is hidden
                // on the last row and in collapsed mode; combo rows may hide it again further
                // down.
                if (this.lastIndex == position) {
                    holder.actionLabel.setVisibility(View.GONE);
                } else if (!this.collapsed) {
                    holder.actionLabel.setVisibility(View.VISIBLE);
                } else {
                    holder.actionLabel.setVisibility(View.GONE);
                }
                // subItemCost starts empty and is never null, so this is true exactly when at
                // least one modifier was added.
                boolean hasSubItems = subItemCost != null && subItemCost.length() > 0;
                if (hasSubItems) {
                    // Outside CartParentScreen a non-empty course name goes in front, for example
                    // 'Starter,Cheese +$1.50'.
                    if (!this.parentType.equalsIgnoreCase(CartParentScreen.class.getSimpleName())) {
                        String modifierLine = !TextUtils.isEmpty(courseName) ? courseName + "," + subItemCost : subItemCost;
                        this.modifierText.setText(modifierLine);
                    } else {
                        this.modifierText.setText(subItemCost);
                    }
                    this.modifierText.setVisibility(View.VISIBLE);
                    // replaceAll takes ':' as a regular expression, which matches the literal
                    // colon, so 'Size: Large' becomes 'Size with Large'. The result is passed with
                    // modifierText to the static read(View, String).
                    String updatedSubItemCost = subItemCost.replaceAll(":", " with");
                    try {
                        Object[] args = new Object[2];
                        args[1] = updatedSubItemCost;
                        args[0] = this.modifierText;
                        ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 15617), (ViewConfiguration.getWindowTouchSlop() >> 8) + 151, 24 - ExpandableListView.getPackedPositionType(0L))).getMethod("read", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    this.modifierText.setVisibility(View.GONE);
                }
                // Rounds the total to two decimals by formatting and parsing back: '3.456' gives
                // 3.46. A null or empty total leaves 0.0, which later selects the branches without
                // a price.
                double itemCostDouble = 0.0d;
                if (itemTotalPrice != null && itemTotalPrice.length() > 0) {
                    itemCostDouble = Double.parseDouble(df.format(Double.parseDouble(itemTotalPrice)));
                }
                if (base_price > 0.0d) {
                    base_price = Double.parseDouble(df.format(base_price));
                }
                // Sets default icon visibility. The split-mode combo branch and the final
                // clickable check below overwrite it, so the order of these blocks matters.
                if (!this.collapsed) {
                    if (this.clickable) {
                        this.expandIcon.setVisibility(View.VISIBLE);
                        this.selectIcon.setVisibility(View.VISIBLE);
                    } else {
                        this.expandIcon.setVisibility(View.GONE);
                        this.selectIcon.setVisibility(View.GONE);
                        this.deleteIcon.setVisibility(View.GONE);
                    }
                }
                if (!this.collapsed) {
                    // Split-mode combo rows. Margins are chosen from clickable and compact, then
                    // the title is built from the slot price, the item's base cost or neither. The
                    // LayoutParams objects are changed in place and only handed back to their
                    // views after every case is decided.
                    if (this.splitMode && (isComboParent || isComboChild)) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.itemRow.getLayoutParams();
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.titleText.getLayoutParams();
                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) this.sizeText.getLayoutParams();
                        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) this.actionsRow.getLayoutParams();
                        RelativeLayout.LayoutParams instParams = (RelativeLayout.LayoutParams) this.instructionsText.getLayoutParams();
                        // Default instruction margins for combo rows; the branches below replace
                        // them.
                        instParams.setMargins(this.leftIndent, 0, this.edgeMargin, 0);
                        if (!this.compact) {
                            RelativeLayout.LayoutParams params12 = (RelativeLayout.LayoutParams) this.couponLabel.getLayoutParams();
                            params12.setMargins(this.leftIndent, 5, this.edgeMargin, 0);
                            this.couponLabel.setLayoutParams(params12);
                        }
                        // Non-clickable combo rows: content is indented by leftIndent unless
                        // compact, and the title and size are centred vertically.
                        if (!this.clickable) {
                            if (!this.compact) {
                                layoutParams.setMargins(this.leftIndent, this.topMargin, this.edgeMargin, this.topMargin / 4);
                                params.setMargins(this.leftIndent, 0, 0, 0);
                                params2.setMargins(this.leftIndent, 5, 0, 0);
                                RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) this.modifierText.getLayoutParams();
                                params4.setMargins(this.leftIndent, 0, this.edgeMargin, 0);
                                this.modifierText.setLayoutParams(params4);
                                if (item_size == null || item_size.length() <= 0) {
                                    instParams.setMargins(this.leftIndent, 0, 0, 0);
                                } else {
                                    instParams.setMargins(this.leftIndent, 0, 0, 0);
                                }
                            } else {
                                layoutParams.setMargins(0, this.topMargin, this.edgeMargin, this.topMargin / 4);
                                params.setMargins(0, 0, 0, 0);
                                params2.setMargins(0, 10, 0, 0);
                                if (item_size == null || item_size.length() <= 0) {
                                    instParams.setMargins(0, 0, 0, 0);
                                } else {
                                    instParams.setMargins(0, 0, 0, 0);
                                }
                                RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) this.modifierText.getLayoutParams();
                                params5.setMargins(0, 0, 0, this.topMargin);
                                this.modifierText.setLayoutParams(params5);
                            }
                            params.addRule(RelativeLayout.CENTER_VERTICAL);
                            params2.addRule(RelativeLayout.CENTER_VERTICAL);
                            // A combo child's actions row gets half the usual top spacing; with
                            // topMargin 28 that is 14 pixels.
                            if (isComboChild) {
                                params3.setMargins(0, this.topMargin / 2, this.edgeMargin, 0);
                            }
                        } else {
                            // Clickable combo rows. params2 receives several setMargins calls on
                            // this path; the one under the compact check further down runs last
                            // and is the one that stays.
                            if (!this.compact) {
                                layoutParams.setMargins(this.leftIndent, this.topMargin, this.edgeMargin, 0);
                                params2.setMargins(this.leftIndent, 5, 0, 0);
                                RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) this.modifierText.getLayoutParams();
                                params6.setMargins(this.leftIndent, 0, this.edgeMargin, 0);
                                this.modifierText.setLayoutParams(params6);
                                if (item_size == null || item_size.length() <= 0) {
                                    instParams.setMargins(this.leftIndent, 0, 0, 0);
                                } else {
                                    instParams.setMargins(this.leftIndent, 0, 0, 0);
                                }
                            } else {
                                layoutParams.setMargins(0, this.topMargin, this.edgeMargin, 0);
                                params2.setMargins(this.leftIndent, 5, 0, 0);
                                instParams.setMargins(0, 0, 0, 0);
                                RelativeLayout.LayoutParams params7 = (RelativeLayout.LayoutParams) this.modifierText.getLayoutParams();
                                params7.setMargins(0, 0, 0, this.topMargin);
                                this.modifierText.setLayoutParams(params7);
                            }
                            // Parent rows get a full topMargin above the actions row and children
                            // half of it, with edgeMargin on both sides.
                            if (isComboParent) {
                                params3.setMargins(this.edgeMargin, this.topMargin, this.edgeMargin, 0);
                                params2.setMargins(this.leftIndent, 5, 0, 0);
                            } else {
                                params3.setMargins(this.edgeMargin, this.topMargin / 2, this.edgeMargin, 0);
                                params2.setMargins(this.leftIndent, 5, 0, 0);
                            }
                            if (!this.compact) {
                                params.setMargins(this.leftIndent, 0, 0, 0);
                                params2.setMargins(this.leftIndent, 0, 0, 0);
                            } else {
                                params.setMargins(0, 0, 0, 0);
                                params2.setMargins(0, 0, 0, 0);
                            }
                            params.addRule(RelativeLayout.CENTER_VERTICAL);
                            params2.addRule(RelativeLayout.CENTER_VERTICAL);
                        }
                        // Handing the params back makes each view lay out again with the margins
                        // and rules set above.
                        this.instructionsText.setLayoutParams(instParams);
                        this.itemRow.setLayoutParams(layoutParams);
                        this.titleText.setLayoutParams(params);
                        this.sizeText.setLayoutParams(params2);
                        this.actionsRow.setLayoutParams(params3);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // Reads a static field of a resolved class as a font name and passes the
                        // activity, that name and the title view to the static method
                        // RemoteActionCompatParcelizer(Context, String, View[]).
                        Object fontName = ((Class<?>) ClassResolver.resolve((char) (38760 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), TextUtils.indexOf("", "", 0) + 131, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 19)).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                        View[] titleViews = {this.titleText};
                        try {
                            Object[] args = new Object[3];
                            args[2] = titleViews;
                            args[1] = fontName;
                            args[0] = this.activity;
                            ((Class<?>) ClassResolver.resolve((char) (38760 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 130 - TextUtils.indexOf("", '0', 0), ExpandableListView.getPackedPositionChild(0L) + 21)).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Combo parent rows show the combo heading in itemTitle. Quantity 2 and
                        // combo 'Meal' give '2 x Meal: ' followed by the string the static
                        // read(Object) returns for the rounded total.
                        if (isComboParent) {
                            String comboPrefix = quantity + " x " + comboName + ": ";
                            String comboCostText;
                            try {
                                Object[] args = {Double.valueOf(itemCostDouble)};
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                comboCostText = (String) ((Class<?>) ClassResolver.resolve((char) (38761 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 131, 20 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))).getMethod("read", Object.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            this.itemTitle.setText(comboPrefix + comboCostText);
                            // The rounded total from above is used, so an empty total reads as
                            // 0.00 here.
                            String comboDescription = quantity + " " + this.activity.getResources().getString(R.string.quantity_of_label) + " " + comboName + " is  $ " + df.format(itemCostDouble);
                            try {
                                Object[] args = new Object[2];
                                args[1] = comboDescription;
                                args[0] = this.itemTitle;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                ((Class<?>) ClassResolver.resolve((char) (15618 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), 151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 23 - ImageFormat.getBitsPerPixel(0))).getMethod("read", View.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Title price cascade: the slot's base price comes first, then the
                            // item's own base cost, and last no price. Within each, a zero base
                            // price shows only a positive upcharge, and a positive upcharge adds a
                            // second bracketed amount. Each amount is the string read(Object)
                            // returns for the double, inside a font tag whose color is the decimal
                            // text of the price_highlight color int.
                            if (selected_item_base_price >= 0.0d) {
                                if (selected_item_base_price != 0.0d) {
                                    if (combo_item_upcharge > 0.0d) {
                                        int fontColor = this.activity.getResources().getColor(R.color.price_highlight);
                                        String basePriceText;
                                        try {
                                            Object[] args = {Double.valueOf(selected_item_base_price)};
                                            basePriceText = (String) ((Class<?>) ClassResolver.resolve((char) (AndroidCharacter.getMirror('0') + 38712), Color.green(0) + 131, 19 - ExpandableListView.getPackedPositionChild(0L))).getMethod("read", Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String upchargeText;
                                        try {
                                            Object[] args = {Double.valueOf(combo_item_upcharge)};
                                            float minVolume = AudioTrack.getMinVolume();
                                            upchargeText = (String) ((Class<?>) ClassResolver.resolve((char) (38760 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), 131 - TextUtils.indexOf("", "", 0), 20 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("read", Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String priceHtml = "<font color=" + fontColor + "> (" + basePriceText + ") + (" + upchargeText + ")</font>";
                                        // The bold part here has no trailing space, so the
                                        // highlighted ' (base) + (upcharge)' directly follows, as
                                        // in '2 x Burger (A) + (B)'.
                                        String html = "<b>" + quantity + " x " + itemName + "</b>";
                                        this.titleText.setText(Html.fromHtml(html + priceHtml));
                                    } else {
                                        int fontColor = this.activity.getResources().getColor(R.color.price_highlight);
                                        String basePriceText;
                                        try {
                                            Object[] args = {Double.valueOf(selected_item_base_price)};
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            float complexToFloat = TypedValue.complexToFloat(0);
                                            basePriceText = (String) ((Class<?>) ClassResolver.resolve((char) ((byte) KeyEvent.getModifierMetaStateMask() + 38761), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 130, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20)).getMethod("read", Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String priceHtml = "<font color=" + fontColor + "> (" + basePriceText + ")</font>";
                                        String html2 = "<b>" + quantity + " x " + itemName + "</b> ";
                                        this.titleText.setText(Html.fromHtml(html2 + priceHtml));
                                    }
                                } else if (combo_item_upcharge > 0.0d) {
                                    int fontColor = this.activity.getResources().getColor(R.color.price_highlight);
                                    String upchargeText;
                                    try {
                                        Object[] args = {Double.valueOf(combo_item_upcharge)};
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        upchargeText = (String) ((Class<?>) ClassResolver.resolve((char) (38760 - TextUtils.getCapsMode("", 0, 0)), 131 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 20 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1))).getMethod("read", Object.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    String priceHtml = "<font color=" + fontColor + "> (" + upchargeText + ")</font>";
                                    String html3 = "<b>" + quantity + " x " + itemName + "</b> ";
                                    this.titleText.setText(Html.fromHtml(html3 + priceHtml));
                                } else {
                                    this.titleText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> "));
                                }
                            } else if (whole_item_base_price >= 0.0d) {
                                if (whole_item_base_price != 0.0d) {
                                    if (combo_item_upcharge > 0.0d) {
                                        int fontColor = this.activity.getResources().getColor(R.color.price_highlight);
                                        String basePriceText;
                                        try {
                                            Object[] args = {Double.valueOf(whole_item_base_price)};
                                            basePriceText = (String) ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 38760), 131 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 20 - TextUtils.indexOf("", "", 0, 0))).getMethod("read", Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String upchargeText;
                                        try {
                                            Object[] args = {Double.valueOf(combo_item_upcharge)};
                                            float minVolume = AudioTrack.getMinVolume();
                                            upchargeText = (String) ((Class<?>) ClassResolver.resolve((char) (38760 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), Drawable.resolveOpacity(0, 0) + 131, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20)).getMethod("read", Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String priceHtml = "<font color=" + fontColor + "> (" + basePriceText + ") + (" + upchargeText + ")</font>";
                                        String html4 = "<b>" + quantity + " x " + itemName + "</b>";
                                        this.titleText.setText(Html.fromHtml(html4 + priceHtml));
                                    } else {
                                        int fontColor = this.activity.getResources().getColor(R.color.price_highlight);
                                        String basePriceText;
                                        try {
                                            Object[] args = {Double.valueOf(whole_item_base_price)};
                                            float minVolume = AudioTrack.getMinVolume();
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            basePriceText = (String) ((Class<?>) ClassResolver.resolve((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 38760), 132 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 19 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("read", Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String priceHtml = "<font color=" + fontColor + "> (" + basePriceText + ")</font>";
                                        String html5 = "<b>" + quantity + " x " + itemName + "</b> ";
                                        this.titleText.setText(Html.fromHtml(html5 + priceHtml));
                                    }
                                } else if (combo_item_upcharge > 0.0d) {
                                    int fontColor = this.activity.getResources().getColor(R.color.price_highlight);
                                    String upchargeText;
                                    try {
                                        Object[] args = {Double.valueOf(combo_item_upcharge)};
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        upchargeText = (String) ((Class<?>) ClassResolver.resolve((char) (38761 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), 130 - (byte) KeyEvent.getModifierMetaStateMask(), KeyEvent.getDeadChar(0, 0) + 20)).getMethod("read", Object.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    String priceHtml = "<font color=" + fontColor + "> (" + upchargeText + ")</font>";
                                    String html6 = "<b>" + quantity + " x " + itemName + "</b> ";
                                    this.titleText.setText(Html.fromHtml(html6 + priceHtml));
                                } else {
                                    this.titleText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> "));
                                }
                            } else {
                                this.titleText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> "));
                            }
                            // The size line is shown only for a non-empty size and hidden
                            // otherwise, so no earlier text stays visible.
                            if (item_size != null && item_size.length() > 0) {
                                this.sizeText.setVisibility(View.VISIBLE);
                                this.sizeText.setText(item_size);
                            } else {
                                this.sizeText.setVisibility(View.GONE);
                            }
                            // Builds a sentence such as '2 <quantity_of_label> Burger is  $ '
                            // followed by the read(Object) text for the rounded base price, and
                            // passes it with titleText to the static read(View, String).
                            String titlePrefix = quantity + " " + this.activity.getResources().getString(R.string.quantity_of_label) + " " + itemName + " is  $ ";
                            String basePriceText;
                            try {
                                Object[] args = {Double.valueOf(base_price)};
                                basePriceText = (String) ((Class<?>) ClassResolver.resolve((char) (38760 - (android.os.Process.myPid() >> 22)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 131, TextUtils.indexOf("", '0', 0, 0) + 21)).getMethod("read", Object.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            String titleDescription = titlePrefix + basePriceText;
                            try {
                                Object[] args = new Object[2];
                                args[1] = titleDescription;
                                args[0] = this.titleText;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((Class<?>) ClassResolver.resolve((char) (15617 - View.MeasureSpec.getMode(0)), (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 151, (android.os.Process.myPid() >> 22) + 24)).getMethod("read", View.class, String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Passes selectIcon, a label ending in the combo name, 'button' and
                            // false to the static write(View, String, String, boolean).
                            String selectDescription = this.activity.getResources().getString(R.string.select_item_description) + comboName;
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = selectDescription;
                                args[0] = this.selectIcon;
                                ((Class<?>) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getScrollBarSize() >> 8)), 151 - View.getDefaultSize(0, 0), TextUtils.indexOf("", "") + 24)).getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // itemRow holds the combo heading, so it is shown on combo parent rows
                            // and hidden on child rows.
                            this.itemRow.setVisibility(View.VISIBLE);
                        } else {
                            // Combo child rows use the same price cascade as parents but get no
                            // combo heading.
                            if (selected_item_base_price >= 0.0d) {
                                if (selected_item_base_price != 0.0d) {
                                    if (combo_item_upcharge > 0.0d) {
                                        int fontColor = this.activity.getResources().getColor(R.color.price_highlight);
                                        String basePriceText;
                                        try {
                                            Object[] args = {Double.valueOf(selected_item_base_price)};
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            basePriceText = (String) ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 38760), (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 131, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20)).getMethod("read", Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String upchargeText;
                                        try {
                                            Object[] args = {Double.valueOf(combo_item_upcharge)};
                                            upchargeText = (String) ((Class<?>) ClassResolver.resolve((char) (38760 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), TextUtils.getOffsetAfter("", 0) + 131, 19 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("read", Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String priceHtml = "<font color=" + fontColor + "> (" + basePriceText + ") + (" + upchargeText + ")</font>";
                                        String html7 = "<b>" + quantity + " x " + itemName + "</b>";
                                        this.titleText.setText(Html.fromHtml(html7 + priceHtml));
                                    } else {
                                        int fontColor = this.activity.getResources().getColor(R.color.price_highlight);
                                        String basePriceText;
                                        try {
                                            Object[] args = {Double.valueOf(selected_item_base_price)};
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            basePriceText = (String) ((Class<?>) ClassResolver.resolve((char) (38759 - TextUtils.indexOf("", '0', 0, 0)), 132 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), View.getDefaultSize(0, 0) + 20)).getMethod("read", Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String priceHtml = "<font color=" + fontColor + "> (" + basePriceText + ")</font>";
                                        String html8 = "<b>" + quantity + " x " + itemName + "</b> ";
                                        this.titleText.setText(Html.fromHtml(html8 + priceHtml));
                                    }
                                } else if (combo_item_upcharge > 0.0d) {
                                    int fontColor = this.activity.getResources().getColor(R.color.price_highlight);
                                    String upchargeText;
                                    try {
                                        Object[] args = {Double.valueOf(combo_item_upcharge)};
                                        upchargeText = (String) ((Class<?>) ClassResolver.resolve((char) ((KeyEvent.getMaxKeyCode() >> 16) + 38760), 131 - ExpandableListView.getPackedPositionType(0L), Color.argb(0, 0, 0, 0) + 20)).getMethod("read", Object.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    String priceHtml = "<font color=" + fontColor + "> (" + upchargeText + ")</font>";
                                    String html9 = "<b>" + quantity + " x " + itemName + "</b> ";
                                    this.titleText.setText(Html.fromHtml(html9 + priceHtml));
                                } else {
                                    this.titleText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> "));
                                }
                            } else if (whole_item_base_price >= 0.0d) {
                                if (whole_item_base_price != 0.0d) {
                                    if (combo_item_upcharge > 0.0d) {
                                        int fontColor = this.activity.getResources().getColor(R.color.price_highlight);
                                        String basePriceText;
                                        try {
                                            Object[] args = {Double.valueOf(whole_item_base_price)};
                                            basePriceText = (String) ((Class<?>) ClassResolver.resolve((char) (Color.rgb(0, 0, 0) + 16815976), TextUtils.lastIndexOf("", '0', 0) + 132, KeyEvent.normalizeMetaState(0) + 20)).getMethod("read", Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String upchargeText;
                                        try {
                                            Object[] args = {Double.valueOf(combo_item_upcharge)};
                                            upchargeText = (String) ((Class<?>) ClassResolver.resolve((char) (View.combineMeasuredStates(0, 0) + 38760), ExpandableListView.getPackedPositionType(0L) + 131, (ViewConfiguration.getWindowTouchSlop() >> 8) + 20)).getMethod("read", Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String priceHtml = "<font color=" + fontColor + "> (" + basePriceText + ") + (" + upchargeText + ")</font>";
                                        String html10 = "<b>" + quantity + " x " + itemName + "</b>";
                                        this.titleText.setText(Html.fromHtml(html10 + priceHtml));
                                    } else {
                                        int fontColor = this.activity.getResources().getColor(R.color.price_highlight);
                                        String basePriceText;
                                        try {
                                            Object[] args = {Double.valueOf(whole_item_base_price)};
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            basePriceText = (String) ((Class<?>) ClassResolver.resolve((char) (38760 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), 131 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("read", Object.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        String priceHtml = "<font color=" + fontColor + "> (" + basePriceText + ")</font>";
                                        String html11 = "<b>" + quantity + " x " + itemName + "</b> ";
                                        this.titleText.setText(Html.fromHtml(html11 + priceHtml));
                                    }
                                } else if (combo_item_upcharge > 0.0d) {
                                    int fontColor = this.activity.getResources().getColor(R.color.price_highlight);
                                    String upchargeText;
                                    try {
                                        Object[] args = {Double.valueOf(combo_item_upcharge)};
                                        upchargeText = (String) ((Class<?>) ClassResolver.resolve((char) ((ViewConfiguration.getTapTimeout() >> 16) + 38760), (android.os.Process.myTid() >> 22) + 131, 19 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("read", Object.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    String priceHtml = "<font color=" + fontColor + "> (" + upchargeText + ")</font>";
                                    String html12 = "<b>" + quantity + " x " + itemName + "</b> ";
                                    this.titleText.setText(Html.fromHtml(html12 + priceHtml));
                                } else {
                                    this.titleText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> "));
                                }
                            } else {
                                this.titleText.setText(Html.fromHtml("<b>" + quantity + " x " + itemName + "</b> "));
                            }
                            // combo_item_upcharge is above -1.0 only when the slot entry was found
                            // with a numeric upcharge. The doubles are written with
                            // String.valueOf, so base 5.0 and upcharge 1.5 give '... is $5.0$1.5
                            // <price_suffix> '. Otherwise the sentence uses the read(Object) text
                            // for base_price.
                            if (combo_item_upcharge > -1.0d) {
                                String titleDescription = quantity + " " + this.activity.getResources().getString(R.string.quantity_of_label) + " " + itemName + " is $" + String.valueOf(selected_item_base_price) + "$" + String.valueOf(combo_item_upcharge) + " " + this.activity.getResources().getString(R.string.price_suffix) + " ";
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = titleDescription;
                                    args[0] = this.titleText;
                                    long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                                    ((Class<?>) ClassResolver.resolve((char) (15618 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1)), 151 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 24 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("read", View.class, String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                String titlePrefix = quantity + " " + this.activity.getResources().getString(R.string.quantity_of_label) + " " + itemName + " is ";
                                String basePriceText;
                                try {
                                    Object[] args = {Double.valueOf(base_price)};
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    basePriceText = (String) ((Class<?>) ClassResolver.resolve((char) (38760 - (ViewConfiguration.getEdgeSlop() >> 16)), Drawable.resolveOpacity(0, 0) + 131, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19)).getMethod("read", Object.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                String titleDescription = titlePrefix + basePriceText + " " + this.activity.getResources().getString(R.string.price_suffix) + " ";
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = titleDescription;
                                    args[0] = this.titleText;
                                    ((Class<?>) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), View.resolveSizeAndState(0, 0, 0) + 151, (ViewConfiguration.getWindowTouchSlop() >> 8) + 24)).getMethod("read", View.class, String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            if (item_size != null && item_size.length() > 0) {
                                this.sizeText.setVisibility(View.VISIBLE);
                                this.sizeText.setText(item_size);
                            } else {
                                this.sizeText.setVisibility(View.GONE);
                            }
                            // The label here ends in the item name, where the parent row used the
                            // combo name.
                            String selectDescription = this.activity.getResources().getString(R.string.select_item_description) + itemName;
                            try {
                                Object[] args = new Object[4];
                                args[3] = false;
                                args[2] = "button";
                                args[1] = selectDescription;
                                args[0] = this.selectIcon;
                                ((Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", "") + 15617), (android.os.Process.myTid() >> 22) + 151, 24 - Gravity.getAbsoluteGravity(0, 0))).getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            this.itemRow.setVisibility(View.GONE);
                        }
                        // After the combo branches expandIcon is hidden and selectIcon shown; the
                        // clickable check further down hides selectIcon again for non-clickable
                        // adapters.
                        this.expandIcon.setVisibility(View.GONE);
                        this.selectIcon.setVisibility(View.VISIBLE);
                        // Every combo row except the last child hides actionLabel, whatever was
                        // decided for it above.
                        if (!isComboLastChild) {
                            holder.actionLabel.setVisibility(View.GONE);
                        }
                        // Finds the first coupon whose menu item and id equal the row's menu item
                        // and item id, ignoring case. String.valueOf turns a null item field into
                        // 'null', and a coupon with a null menu item or id throws. When nothing
                        // matches, couponSave still holds the last coupon but isCoupon stays
                        // false, so it is not used.
                        if (this.discounts != null && this.discounts.size() > 0) {
                            boolean isCoupon = false;
                            Coupon couponSave = null;
                            for (int i = 0; i < this.discounts.size(); i++) {
                                couponSave = this.discounts.get(i);
                                if (couponSave.getMenuItem().equalsIgnoreCase(String.valueOf(item.getMenuitem())) && couponSave.getId().equalsIgnoreCase(String.valueOf(item.getItemId()))) {
                                    isCoupon = true;
                                    break;
                                }
                            }
                            if (isCoupon) {
                                this.couponLabel.setVisibility(View.VISIBLE);
                                DecimalFormat dfCoupon = new DecimalFormat("0.00");
                                // dfCoupon uses the device's default locale, unlike df; in a US
                                // locale a discount of 5 reads '<coupon_prefix> SAVE5 -$ 5.00'.
                                this.couponLabel.setText(this.activity.getResources().getString(R.string.coupon_prefix) + " " + couponSave.getCouponName() + " -$ " + dfCoupon.format(couponSave.getDiscount()));
                            } else {
                                this.couponLabel.setVisibility(View.GONE);
                            }
                        }
                        // selectIcon is pinned to the right edge with innerMargin on both sides.
                        // Adding the same rule on a later bind leaves the params unchanged.
                        RelativeLayout.LayoutParams selectParams = (RelativeLayout.LayoutParams) this.selectIcon.getLayoutParams();
                        selectParams.setMargins(this.innerMargin, 0, this.innerMargin, 0);
                        selectParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                        this.selectIcon.setLayoutParams(selectParams);
                    } else {
                        // Non-combo rows put the price in the title. Quantity 1, name 'Soup',
                        // total 4.5 and no size give '<b>1 x Soup</b> ' plus a highlighted ' : ($
                        // 4.50)'. The course name is added after a comma only when there are no
                        // modifiers, and a null course name throws in that check.
                        if (item_size == null || item_size.equals("")) {
                            if (itemCostDouble > 0.0d) {
                                int fontColor13 = this.activity.getResources().getColor(R.color.price_highlight);
                                String priceHtml = "<font color=" + fontColor13 + "> : ($ " + df.format(itemCostDouble) + ")" + (!hasSubItems && !courseName.isEmpty() && courseName.length() != 0 ? "," + courseName : "") + "</font>";
                                String html13 = "<b>" + quantity + " x " + itemName + "</b> ";
                                this.titleText.setText(Html.fromHtml(html13 + priceHtml));
                            } else {
                                String htmlText = "<b>" + quantity + " x " + itemName + "</b> ";
                                this.titleText.setText(Html.fromHtml(htmlText));
                            }
                        } else if (itemCostDouble > 0.0d) {
                            int fontColor14 = this.activity.getResources().getColor(R.color.price_highlight);
                            // With a size, the total is followed by a new line, the size with only
                            // its first letter upper-cased, and base_price: size 'LARGE' with base
                            // 2.0 gives '    Large +($2.00),'. The empty check above guarantees at
                            // least one character for substring.
                            String priceHtml = "<font color=" + fontColor14 + "> : $ " + df.format(itemCostDouble) + (!hasSubItems && !courseName.isEmpty() && courseName.length() != 0 ? "," + courseName : "") + System.getProperty("line.separator") + "    " + item_size.substring(0, 1).toUpperCase() + item_size.substring(1).toLowerCase() + " +($" + df.format(base_price) + "),</font>";
                            String html14 = "<b>" + quantity + " x " + itemName + "</b> ";
                            this.titleText.setText(Html.fromHtml(html14 + priceHtml));
                        } else {
                            // Without a positive total the re-cased size follows the bold title
                            // directly, as in '1 x Soup Large'.
                            String htmlText2 = "<b>" + quantity + " x " + itemName + "</b> " + item_size.substring(0, 1).toUpperCase() + item_size.substring(1).toLowerCase();
                            this.titleText.setText(Html.fromHtml(htmlText2));
                        }
                        // Non-combo rows never show the combo heading row.
                        this.itemRow.setVisibility(View.GONE);
                        if (this.clickable) {
                            this.expandIcon.setVisibility(View.VISIBLE);
                            this.selectIcon.setVisibility(View.VISIBLE);
                        }
                        if (this.discounts != null && this.discounts.size() > 0) {
                            boolean isCoupon2 = false;
                            Coupon couponSave2 = null;
                            for (int i = 0; i < this.discounts.size(); i++) {
                                couponSave2 = this.discounts.get(i);
                                if (couponSave2.getMenuItem().equalsIgnoreCase(String.valueOf(item.getMenuitem())) && couponSave2.getId().equalsIgnoreCase(String.valueOf(item.getItemId()))) {
                                    isCoupon2 = true;
                                    break;
                                }
                            }
                            if (isCoupon2) {
                                this.couponLabel.setVisibility(View.VISIBLE);
                                DecimalFormat dfCoupon2 = new DecimalFormat("0.00");
                                this.couponLabel.setText(this.activity.getResources().getString(R.string.coupon_prefix) + " " + couponSave2.getCouponName() + " -$ " + dfCoupon2.format(couponSave2.getDiscount()));
                            } else {
                                this.couponLabel.setVisibility(View.GONE);
                            }
                        }
                    }
                    // priceText ends hidden on every non-collapsed path, and totalPrice as well;
                    // only the collapsed branches below show them.
                    if (!this.splitMode || (!isComboParent && !isComboChild)) {
                        if (itemCostDouble > 0.0d) {
                            this.priceText.setVisibility(View.GONE);
                        } else {
                            this.priceText.setVisibility(View.GONE);
                        }
                    } else {
                        this.priceText.setVisibility(View.GONE);
                    }
                    this.totalPrice.setVisibility(View.GONE);
                } else if (!this.splitMode) {
                    this.titleText.setText(quantity + " x " + itemName);
                    if (itemCostDouble > 0.0d) {
                        this.priceText.setText("$" + df.format(Double.parseDouble(itemTotalPrice)) + (!hasSubItems ? "," + courseName : ""));
                        this.priceText.setVisibility(View.VISIBLE);
                    } else {
                        this.priceText.setVisibility(View.GONE);
                    }
                    // modifierText gets the joined modifiers as plain text even when empty; its
                    // visibility was already set from hasSubItems.
                    this.modifierText.setText(subItemCost);
                    if (specialInstructions != null && !specialInstructions.isEmpty()) {
                        this.instructionsText.setText(specialInstructions);
                    }
                } else {
                    // Collapsed split rows show the quantity in its own label and multiply the
                    // rounded unit total by it: quantity 3 at 2.50 gives '$7.50'.
                    this.quantityLabel.setText(quantity + " x ");
                    this.titleText.setText(itemName);
                    if (itemCostDouble > 0.0d) {
                        this.totalPrice.setText("$" + df.format(((double) quantity) * itemCostDouble));
                        this.totalPrice.setVisibility(View.VISIBLE);
                    } else {
                        this.totalPrice.setVisibility(View.GONE);
                    }
                    this.priceText.setVisibility(View.GONE);
                    // With no modifier text and a title under 100 characters, the modifier and
                    // instruction views become INVISIBLE so they still take up space; the
                    // instruction visibility is set again just below.
                    int titleLength = this.titleText.getText().length();
                    if (this.modifierText.getText().length() == 0 && titleLength < 100) {
                        this.modifierText.setVisibility(View.INVISIBLE);
                        this.instructionsText.setVisibility(View.INVISIBLE);
                    } else {
                        this.instructionsText.setVisibility(View.GONE);
                    }
                }
                // Runs after every branch so a non-clickable adapter never shows these icons,
                // whatever the branches set.
                if (!this.clickable) {
                    this.expandIcon.setVisibility(View.GONE);
                    this.selectIcon.setVisibility(View.GONE);
                }
                // The last word on the instruction view in every mode, based only on the item's
                // special instructions.
                if (specialInstructions != null && !specialInstructions.isEmpty()) {
                    this.instructionsText.setText(specialInstructions);
                    this.instructionsText.setVisibility(View.VISIBLE);
                } else {
                    this.instructionsText.setVisibility(View.GONE);
                }
                // Passes expandIcon, a label ending in the item name, 'button' and false to the
                // static write(View, String, String, boolean).
                String expandDescription = this.activity.getResources().getString(R.string.expand_item_description) + itemName;
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = expandDescription;
                    args[0] = this.expandIcon;
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class<?>) ClassResolver.resolve((char) (View.resolveSizeAndState(0, 0, 0) + 15617), 152 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), 25 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Listeners are attached only when clickable. The position is stored as each view's
            // tag and also captured through the final parameter; both are set on every bind, so
            // they agree until the row is bound again.
            if (this.clickable) {
                this.expandIcon.setTag(Integer.valueOf(position));
                // Opens the item: with open_item_by_id the activity receives the item's id,
                // otherwise the row position read from the tag. Nothing happens unless the
                // activity is a CartActivity.
                this.expandIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (Integer) v.getTag();
                        if (CartItemAdapter.this.activity instanceof CartActivity) {
                            if (CartItemAdapter.this.activity.getResources().getBoolean(R.bool.open_item_by_id)) {
                                ((CartActivity) CartItemAdapter.this.activity).onItemIdClicked(CartItemAdapter.this.items.get(pos).getItemId());
                            } else {
                                ((CartActivity) CartItemAdapter.this.activity).onItemClicked(pos);
                            }
                        }
                    }
                });
                // The combo button only reports the row's combo id, and only when open_item_by_id
                // is set.
                this.comboButton.setTag(Integer.valueOf(position));
                this.comboButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (Integer) v.getTag();
                        if ((CartItemAdapter.this.activity instanceof CartActivity) && CartItemAdapter.this.activity.getResources().getBoolean(R.bool.open_item_by_id)) {
                            ((CartActivity) CartItemAdapter.this.activity).onComboClicked(CartItemAdapter.this.items.get(pos).getCombo_id());
                        }
                    }
                });
                // Logs the delete event with the same string as type and reason, then passes the
                // captured position to onItemClicked. The event is logged even when the activity
                // is not a CartActivity.
                this.deleteIcon.setTag(Integer.valueOf(position));
                this.deleteIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CartItemAdapter.this.logEvent(CartItemAdapter.this.activity.getResources().getString(ResourceIds.string.delete_event), CartItemAdapter.this.activity.getResources().getString(ResourceIds.string.delete_event));
                        if (CartItemAdapter.this.activity instanceof CartActivity) {
                            ((CartActivity) CartItemAdapter.this.activity).onItemClicked(position);
                        }
                    }
                });
                // Logs a move event and passes the item's id, cast to int, together with the
                // captured position; unlike delete, nothing is logged outside a CartActivity.
                this.moveIcon.setTag(Integer.valueOf(position));
                this.moveIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CartItemAdapter.this.activity instanceof CartActivity) {
                            CartItemAdapter.this.logEvent(CartItemAdapter.this.activity.getResources().getString(ResourceIds.string.move_event_type), CartItemAdapter.this.activity.getResources().getString(ResourceIds.string.move_event_reason));
                            ((CartActivity) CartItemAdapter.this.activity).onItemMoveClicked((int) CartItemAdapter.this.items.get(position).getId(), position);
                        }
                    }
                });
                // With showQuantity the whole item goes to onCartItemClicked. Otherwise, in split
                // mode, onSplitItemClicked gets the item id at the tag position plus the captured
                // position and item. With neither flag set the click does nothing.
                this.selectIcon.setTag(Integer.valueOf(position));
                this.selectIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = (Integer) v.getTag();
                        if (!(CartItemAdapter.this.activity instanceof CartActivity)) {
                            return;
                        }
                        if (CartItemAdapter.isShowQuantity(CartItemAdapter.this)) {
                            ((CartActivity) CartItemAdapter.this.activity).onCartItemClicked(CartItemAdapter.this.items.get(position));
                        } else if (CartItemAdapter.this.splitMode) {
                            ((CartActivity) CartItemAdapter.this.activity).onSplitItemClicked(CartItemAdapter.this.items.get(pos).getItemId(), position, CartItemAdapter.this.items.get(position));
                        }
                    }
                });
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Null arguments default to 'clicked' and 'label'. The activity, the int 3, the type and the
     * reason are then passed in that order to the static write(Activity, int, String, String) on
     * the resolved class.
     */
    public void logEvent(String event_type, String event_reason) {
        try {
            if (event_type == null) {
                event_type = "clicked";
            }
            try {
                if (event_reason == null) {
                    event_reason = "label";
                }
                Object[] args = new Object[4];
                args[3] = event_reason;
                args[2] = event_type;
                args[1] = 3;
                args[0] = this.activity;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassResolver.resolve((char) (TextUtils.indexOf("", '0', 0) + 15618), 151 - (android.os.Process.myPid() >> 22), 25 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))).getMethod("write", Activity.class, int.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so the caller must notify the adapter after changing the list.
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each position its own view type, so RecyclerView reuses a
        // holder only for the same position and the layout ItemHolder set up once stays with that
        // position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when items shift.
        return position;
    }

    // points the adapter's view fields at the views of the given row
    private void attachViews(ItemHolder holder) {
        // Looks up the same views as ItemHolder's constructor except actionLabel, which stays on
        // the holder. No sizing is repeated; that was done once when the holder was created.
        View view = holder.itemView;
        this.actionsRow = view.findViewById(R.id.actions_row);
        this.contentLayout = view.findViewById(R.id.content_layout);
        this.quantityLabel = view.findViewById(R.id.quantity_label);
        this.rowLayout = view.findViewById(R.id.row_layout);
        this.stateLayout = view.findViewById(R.id.state_layout);
        this.deleteIcon = view.findViewById(R.id.delete_icon);
        this.spacer = view.findViewById(R.id.spacer);
        this.expandIcon = view.findViewById(R.id.expand_icon);
        this.titleText = view.findViewById(R.id.title_text);
        this.sizeText = view.findViewById(R.id.size_text);
        this.priceText = view.findViewById(R.id.price_text);
        this.modifierText = view.findViewById(R.id.modifier_text);
        this.couponLabel = view.findViewById(R.id.coupon_label);
        this.instructionsText = view.findViewById(R.id.instructions_text);
        this.totalPrice = view.findViewById(R.id.total_price);
        this.itemRow = view.findViewById(R.id.item_row);
        this.itemTitle = view.findViewById(R.id.item_title);
        this.comboButton = view.findViewById(R.id.combo_button);
        this.footerLayout = view.findViewById(R.id.footer_layout);
        this.moveIcon = view.findViewById(R.id.move_icon);
        this.selectIcon = view.findViewById(R.id.select_icon);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast lets any
        // Throwable leave without a throws clause. The declared return type lets callers write
        // 'throw sneakyThrow(e)' so the compiler sees the path end; the method never actually
        // returns.
        throw (T) thrown;
    }

    /**
     * Holder whose constructor finds the row's views, sizes and positions them, and applies fonts.
     * All views except actionLabel are stored on the adapter's fields, and bindHolder points those
     * fields at the bound row's views before writing to them.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {


        /**
         * The only view kept per holder, so bindHolder can set its visibility on the right row
         * while every other view is reached through the shared adapter fields.
         */
        TextView actionLabel;

        /**
         * Runs once for each created row, after the adapter's sizes and flags are set. Besides
         * finding views it applies sizes, default margins, the collapsed or expanded visibility
         * and fonts; bindHolder later adjusts some of these for combo rows.
         */
        public ItemHolder(View view) {
            super(view);
            try {
                CartItemAdapter.this.actionsRow = view.findViewById(R.id.actions_row);
                CartItemAdapter.this.contentLayout = view.findViewById(R.id.content_layout);
                CartItemAdapter.this.quantityLabel = view.findViewById(R.id.quantity_label);

                CartItemAdapter.this.rowLayout = view.findViewById(R.id.row_layout);
                CartItemAdapter.this.stateLayout = view.findViewById(R.id.state_layout);
                CartItemAdapter.this.deleteIcon = view.findViewById(R.id.delete_icon);
                CartItemAdapter.this.spacer = view.findViewById(R.id.spacer);
                CartItemAdapter.this.expandIcon = view.findViewById(R.id.expand_icon);
                CartItemAdapter.this.titleText = view.findViewById(R.id.title_text);
                CartItemAdapter.this.sizeText = view.findViewById(R.id.size_text);
                CartItemAdapter.this.priceText = view.findViewById(R.id.price_text);
                CartItemAdapter.this.modifierText = view.findViewById(R.id.modifier_text);
                CartItemAdapter.this.couponLabel = view.findViewById(R.id.coupon_label);
                CartItemAdapter.this.instructionsText = view.findViewById(R.id.instructions_text);
                CartItemAdapter.this.totalPrice = view.findViewById(R.id.total_price);
                this.actionLabel = view.findViewById(R.id.action_label);
                CartItemAdapter.this.itemRow = view.findViewById(R.id.item_row);
                CartItemAdapter.this.itemTitle = view.findViewById(R.id.item_title);
                CartItemAdapter.this.comboButton = view.findViewById(R.id.combo_button);
                CartItemAdapter.this.footerLayout = view.findViewById(R.id.footer_layout);
                // comboButton, and expandIcon below, are passed with the expand_item_description
                // text, 'button' and false to the static write(View, String, String, boolean).
                String comboDescription = CartItemAdapter.this.activity.getResources().getString(R.string.expand_item_description);
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = comboDescription;
                    args[0] = CartItemAdapter.this.comboButton;
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class<?>) ClassResolver.resolve((char) (15617 - KeyEvent.normalizeMetaState(0)), 151 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), android.os.Process.getGidForName("") + 25)).getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }


                CartItemAdapter.this.moveIcon = view.findViewById(R.id.move_icon);
                CartItemAdapter.this.selectIcon = view.findViewById(R.id.select_icon);
                // The casts assume selectIcon, expandIcon, comboButton and the coupon, modifier,
                // instruction and total views sit in a RelativeLayout, and actionLabel,
                // actionsRow, rowLayout and contentLayout in a LinearLayout; any other parent in
                // the row layout throws ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) CartItemAdapter.this.selectIcon.getLayoutParams();
                layoutParams.width = CartItemAdapter.this.buttonWidth;
                layoutParams.height = CartItemAdapter.this.buttonHeight;
                CartItemAdapter.this.selectIcon.setLayoutParams(layoutParams);
                RelativeLayout.LayoutParams margBut = (RelativeLayout.LayoutParams) CartItemAdapter.this.expandIcon.getLayoutParams();
                margBut.setMargins(CartItemAdapter.this.sideMargin, 0, CartItemAdapter.this.sideMargin, 0);
                margBut.width = CartItemAdapter.this.buttonWidth;
                margBut.height = CartItemAdapter.this.buttonHeight;
                CartItemAdapter.this.expandIcon.setLayoutParams(margBut);
                String expandDescription = CartItemAdapter.this.activity.getResources().getString(R.string.expand_item_description);
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = expandDescription;
                    args[0] = CartItemAdapter.this.expandIcon;
                    ((Class<?>) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), KeyEvent.getDeadChar(0, 0) + 151, 24 - (android.os.Process.myPid() >> 22))).getMethod("write", View.class, String.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // actionLabel gets edgeMargin and innerMargin unless compact; the expanded branch
                // below replaces these margins, so they only stay in the collapsed layout.
                if (!CartItemAdapter.this.compact) {
                    LinearLayout.LayoutParams paramsInd = (LinearLayout.LayoutParams) this.actionLabel.getLayoutParams();
                    paramsInd.setMargins(CartItemAdapter.this.edgeMargin, 0, CartItemAdapter.this.innerMargin, CartItemAdapter.this.innerMargin);
                    this.actionLabel.setLayoutParams(paramsInd);
                } else {
                    LinearLayout.LayoutParams paramsInd2 = (LinearLayout.LayoutParams) this.actionLabel.getLayoutParams();
                    paramsInd2.setMargins(0, 0, 0, CartItemAdapter.this.innerMargin);
                    this.actionLabel.setLayoutParams(paramsInd2);
                }
                // Default margins for the coupon, modifier, instruction and total views;
                // split-mode combo rows get others in bindHolder. The literal 5 is raw pixels and
                // does not scale with width.
                RelativeLayout.LayoutParams couponParams = (RelativeLayout.LayoutParams) CartItemAdapter.this.couponLabel.getLayoutParams();
                couponParams.setMargins(0, 5, CartItemAdapter.this.edgeMargin, 0);
                CartItemAdapter.this.couponLabel.setLayoutParams(couponParams);
                RelativeLayout.LayoutParams margins = (RelativeLayout.LayoutParams) CartItemAdapter.this.modifierText.getLayoutParams();
                margins.setMargins(CartItemAdapter.this.edgeMargin, 0, CartItemAdapter.this.edgeMargin, 0);
                CartItemAdapter.this.modifierText.setLayoutParams(margins);
                RelativeLayout.LayoutParams instParams = (RelativeLayout.LayoutParams) CartItemAdapter.this.instructionsText.getLayoutParams();
                instParams.setMargins(CartItemAdapter.this.edgeMargin, 0, 0, 0);
                CartItemAdapter.this.instructionsText.setLayoutParams(instParams);
                RelativeLayout.LayoutParams totalPriceParams = (RelativeLayout.LayoutParams) CartItemAdapter.this.totalPrice.getLayoutParams();
                totalPriceParams.setMargins(CartItemAdapter.this.innerMargin, 0, CartItemAdapter.this.innerMargin, 0);
                CartItemAdapter.this.totalPrice.setLayoutParams(totalPriceParams);
                LinearLayout.LayoutParams paramsRow = (LinearLayout.LayoutParams) CartItemAdapter.this.rowLayout.getLayoutParams();
                // rowLayout gets topMargin above and below; a height of 1920 gives 28 pixels each.
                paramsRow.setMargins(0, CartItemAdapter.this.topMargin, 0, CartItemAdapter.this.topMargin);
                CartItemAdapter.this.rowLayout.setLayoutParams(paramsRow);
                RelativeLayout.LayoutParams lpButton = (RelativeLayout.LayoutParams) CartItemAdapter.this.comboButton.getLayoutParams();
                lpButton.setMargins(CartItemAdapter.this.innerMargin, 0, CartItemAdapter.this.innerMargin, 0);
                lpButton.width = CartItemAdapter.this.buttonWidth;
                lpButton.height = CartItemAdapter.this.buttonHeight;
                CartItemAdapter.this.comboButton.setLayoutParams(lpButton);
                RelativeLayout.LayoutParams lpLayout = (RelativeLayout.LayoutParams) CartItemAdapter.this.footerLayout.getLayoutParams();
                lpLayout.setMargins(0, 0, CartItemAdapter.this.endMargin, 0);
                CartItemAdapter.this.footerLayout.setLayoutParams(lpLayout);
                // Collapsed layout: the actions row gets its background, the detail controls are
                // hidden, and stateLayout is shown, with its delete, move and combo controls only
                // for clickable adapters. comboButton is hidden first and shown again when
                // clickable.
                if (CartItemAdapter.this.collapsed) {
                    CartItemAdapter.this.actionsRow.setBackground(CartItemAdapter.this.activity.getResources().getDrawable(R.drawable.collapsed_actions_background));
                    CartItemAdapter.this.instructionsText.setVisibility(View.GONE);
                    this.actionLabel.setVisibility(View.GONE);
                    CartItemAdapter.this.expandIcon.setVisibility(View.GONE);
                    CartItemAdapter.this.comboButton.setVisibility(View.GONE);
                    CartItemAdapter.this.selectIcon.setVisibility(View.GONE);
                    CartItemAdapter.this.stateLayout.setVisibility(View.VISIBLE);
                    if (CartItemAdapter.isClickable(CartItemAdapter.this)) {
                        CartItemAdapter.this.deleteIcon.setVisibility(View.VISIBLE);
                        CartItemAdapter.this.moveIcon.setVisibility(View.VISIBLE);
                        CartItemAdapter.this.comboButton.setVisibility(View.VISIBLE);
                    } else {
                        CartItemAdapter.this.deleteIcon.setVisibility(View.GONE);
                        CartItemAdapter.this.moveIcon.setVisibility(View.GONE);
                        CartItemAdapter.this.comboButton.setVisibility(View.GONE);
                    }
                    LinearLayout.LayoutParams paramsContent = (LinearLayout.LayoutParams) CartItemAdapter.this.contentLayout.getLayoutParams();
                    // Content is indented by half a button; a 66-pixel button gives 33.
                    paramsContent.setMargins(CartItemAdapter.this.buttonWidth / 2, CartItemAdapter.this.topMargin, 0, CartItemAdapter.this.topMargin);
                    CartItemAdapter.this.contentLayout.setLayoutParams(paramsContent);
                    RelativeLayout.LayoutParams modifierTextParams = (RelativeLayout.LayoutParams) CartItemAdapter.this.modifierText.getLayoutParams();
                    modifierTextParams.setMargins(CartItemAdapter.this.edgeMargin, 0, CartItemAdapter.this.edgeMargin, 0);
                    CartItemAdapter.this.modifierText.setLayoutParams(modifierTextParams);
                    LinearLayout.LayoutParams actionsRowParams = (LinearLayout.LayoutParams) CartItemAdapter.this.actionsRow.getLayoutParams();
                    // Clickable rows inset the actions row by edgeMargin on both sides;
                    // non-clickable rows only get vertical spacing.
                    if (CartItemAdapter.isClickable(CartItemAdapter.this)) {
                        actionsRowParams.setMargins(CartItemAdapter.this.edgeMargin, CartItemAdapter.this.topMargin, CartItemAdapter.this.edgeMargin, CartItemAdapter.this.topMargin);
                    } else {
                        actionsRowParams.setMargins(0, CartItemAdapter.this.topMargin, 0, CartItemAdapter.this.topMargin);
                    }
                    CartItemAdapter.this.actionsRow.setLayoutParams(actionsRowParams);
                    RelativeLayout.LayoutParams marButton = (RelativeLayout.LayoutParams) CartItemAdapter.this.moveIcon.getLayoutParams();
                    marButton.setMargins(CartItemAdapter.this.innerMargin, CartItemAdapter.this.innerMargin, CartItemAdapter.this.innerMargin, 0);
                    marButton.width = CartItemAdapter.this.buttonWidth;
                    marButton.height = CartItemAdapter.this.buttonHeight;
                    CartItemAdapter.this.moveIcon.setLayoutParams(marButton);
                    RelativeLayout.LayoutParams marButton2 = (RelativeLayout.LayoutParams) CartItemAdapter.this.deleteIcon.getLayoutParams();
                    marButton2.setMargins(CartItemAdapter.this.innerMargin, CartItemAdapter.this.innerMargin, CartItemAdapter.this.innerMargin, 0);
                    marButton2.width = CartItemAdapter.this.buttonWidth;
                    marButton2.height = CartItemAdapter.this.buttonHeight;
                    CartItemAdapter.this.deleteIcon.setLayoutParams(marButton2);
                    Activity activity = CartItemAdapter.this.activity;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    float maxVolume = AudioTrack.getMaxVolume();
                    // A font name from the static field IconCompatParcelizer is applied to the
                    // quantity label and total price, the two views the collapsed split-mode bind
                    // fills.
                    Object fontName = ((Class<?>) ClassResolver.resolve((char) (38761 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 130, 20 - KeyEvent.getDeadChar(0, 0))).getField("IconCompatParcelizer").get(null);
                    View[] views = {CartItemAdapter.this.quantityLabel, CartItemAdapter.this.totalPrice};
                    try {
                        Object[] args = new Object[3];
                        args[2] = views;
                        args[1] = fontName;
                        args[0] = activity;
                        ((Class<?>) ClassResolver.resolve((char) (TextUtils.lastIndexOf("", '0', 0) + 38761), 131 - (ViewConfiguration.getScrollDefaultDelay() >> 16), 20 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Expanded layout: stateLayout is hidden and the actions row is indented by
                    // leftIndent unless compact. Clickable and non-clickable adapters get the same
                    // margins; only non-clickable ones also hide the expand, select and combo
                    // controls.
                    CartItemAdapter.this.stateLayout.setVisibility(View.GONE);
                    if (CartItemAdapter.isClickable(CartItemAdapter.this)) {
                        if (!CartItemAdapter.this.compact) {
                            LinearLayout.LayoutParams actionsRowParams = (LinearLayout.LayoutParams) CartItemAdapter.this.actionsRow.getLayoutParams();
                            actionsRowParams.setMargins(CartItemAdapter.this.leftIndent, CartItemAdapter.this.topMargin, CartItemAdapter.this.edgeMargin, CartItemAdapter.this.topMargin);
                            CartItemAdapter.this.actionsRow.setLayoutParams(actionsRowParams);
                        } else {
                            LinearLayout.LayoutParams actionsRowParams = (LinearLayout.LayoutParams) CartItemAdapter.this.actionsRow.getLayoutParams();
                            actionsRowParams.setMargins(0, CartItemAdapter.this.topMargin, CartItemAdapter.this.edgeMargin, CartItemAdapter.this.topMargin);
                            CartItemAdapter.this.actionsRow.setLayoutParams(actionsRowParams);
                        }
                    } else {
                        if (!CartItemAdapter.this.compact) {
                            LinearLayout.LayoutParams actionsRowParams = (LinearLayout.LayoutParams) CartItemAdapter.this.actionsRow.getLayoutParams();
                            actionsRowParams.setMargins(CartItemAdapter.this.leftIndent, CartItemAdapter.this.topMargin, CartItemAdapter.this.edgeMargin, CartItemAdapter.this.topMargin);
                            CartItemAdapter.this.actionsRow.setLayoutParams(actionsRowParams);
                        } else {
                            LinearLayout.LayoutParams actionsRowParams = (LinearLayout.LayoutParams) CartItemAdapter.this.actionsRow.getLayoutParams();
                            actionsRowParams.setMargins(0, CartItemAdapter.this.topMargin, CartItemAdapter.this.edgeMargin, CartItemAdapter.this.topMargin);
                            CartItemAdapter.this.actionsRow.setLayoutParams(actionsRowParams);
                        }
                        CartItemAdapter.this.expandIcon.setVisibility(View.GONE);
                        CartItemAdapter.this.selectIcon.setVisibility(View.GONE);
                        CartItemAdapter.this.comboButton.setVisibility(View.GONE);
                    }
                    if (!CartItemAdapter.this.compact) {
                        LinearLayout.LayoutParams paramsInd3 = (LinearLayout.LayoutParams) this.actionLabel.getLayoutParams();
                        paramsInd3.setMargins(CartItemAdapter.this.edgeMargin, 0, CartItemAdapter.this.edgeMargin, 0);
                        this.actionLabel.setLayoutParams(paramsInd3);
                    } else {
                        LinearLayout.LayoutParams paramsInd4 = (LinearLayout.LayoutParams) this.actionLabel.getLayoutParams();
                        paramsInd4.setMargins(0, 0, 0, 0);
                        this.actionLabel.setLayoutParams(paramsInd4);
                    }
                    // Clears any background and shows the instruction view; bindHolder later sets
                    // its final visibility from the item's special instructions.
                    CartItemAdapter.this.actionsRow.setBackground(null);
                    CartItemAdapter.this.instructionsText.setVisibility(View.VISIBLE);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // Applies the font from the static field
                    // MediaBrowserCompat$CustomActionResultReceiver to the size text through
                    // RemoteActionCompatParcelizer.
                    Object fontName2 = ((Class<?>) ClassResolver.resolve((char) (38759 - TextUtils.indexOf("", '0')), View.combineMeasuredStates(0, 0) + 131, (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 20)).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    View[] views2 = {CartItemAdapter.this.sizeText};
                    try {
                        Object[] args = new Object[3];
                        args[2] = views2;
                        args[1] = fontName2;
                        args[0] = CartItemAdapter.this.activity;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class<?>) ClassResolver.resolve((char) (38761 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), TextUtils.indexOf("", "", 0, 0) + 131, TextUtils.getCapsMode("", 0, 0) + 20)).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // In both layouts the price, modifier, instruction, combo heading and coupon views
                // get the font read from that field name on the class ClassResolver returns here.
                float minVolume = AudioTrack.getMinVolume();
                float maxVolume = AudioTrack.getMaxVolume();
                Object fontName3 = ((Class<?>) ClassResolver.resolve((char) (38760 - View.MeasureSpec.getMode(0)), 131 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views3 = {CartItemAdapter.this.priceText, CartItemAdapter.this.modifierText, CartItemAdapter.this.instructionsText, CartItemAdapter.this.itemTitle, CartItemAdapter.this.couponLabel};
                try {
                    Object[] args = new Object[3];
                    args[2] = views3;
                    args[1] = fontName3;
                    args[0] = CartItemAdapter.this.activity;
                    ((Class<?>) ClassResolver.resolve((char) (38760 - KeyEvent.keyCodeFromString("")), (ViewConfiguration.getLongPressTimeout() >> 16) + 131, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20)).getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                // Rethrows any failure from the lookups or reflection unchanged.
                throw sneakyThrow(undeclared);
            }
        }

        // rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Same helper as the adapter's, repeated on the inner class where it is called
            // unqualified.
            throw (T) thrown;
        }
    }

}
