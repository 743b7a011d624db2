/*
 * Renders a list of order lines as RecyclerView rows, each showing a name and price plus
 * multi-line modifier and discount text. RecyclerView calls onCreateViewHolder, which inflates the
 * row layout through inflateViewHolder; the ItemViewHolder constructor then looks up six TextViews
 * and sets pixel margins scaled from the width and height given to the adapter's constructor.
 * onBindViewHolder hands each holder to bindItem, which applies the shared typeface and fills the
 * views from the first non-null entry of the OrderLine at that position, checked as menu item,
 * combo, discount, tender, then service charge. Every amount is a string parsed as a double and
 * shown as the currency prefix resource followed by two decimals. The items list, context,
 * typeface and dimensions are set once in the constructor and read by every holder and bind.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

/**
 * Extends the raw Adapter type, so RecyclerView hands the callbacks a plain ViewHolder and the
 * adapter casts it itself.
 */
public class MenuItemAdapter extends RecyclerView.Adapter {

    /**
     * Order lines, one per row, indexed directly by adapter position. The constructor stores the
     * caller's list itself, so the caller's later changes to that list are what getItemCount and
     * bindItem see.
     */
    private List<OrderLine> items;
    /**
     * Used for the currency prefix string and for resolving color resources through ContextCompat
     * on every bind.
     */
    private Context context;
    /**
     * Applied to all six text views at the start of every bind, whatever kind of order line the
     * row shows.
     */
    private Typeface typeface;

    /**
     * Reference dimensions that ItemViewHolder multiplies into pixel margins; read from the
     * enclosing adapter when each holder is built.
     */
    private int height, width;

    /**
     * The viewType argument equals the row position, because getItemViewType returns the position;
     * inflateViewHolder ignores it and inflates the same layout for every type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    /**
     * The cast holds because inflateViewHolder, the only holder factory in this class, always
     * returns an ItemViewHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ItemViewHolder) viewHolder, i);
    }

    /**
     * Stores every argument as given; width and height must be in place here because
     * ItemViewHolder reads them in its own constructor, which runs only once the adapter exists.
     */
    public MenuItemAdapter(Context context, List<OrderLine> items, Typeface typeface, int width, int height) {
        this.context = context;
        this.items = items;
        this.typeface = typeface;
        this.width = width;
        this.height = height;
    }

    /**
     * Inflates with attachToRoot false, so the parent's layout params are applied to the row while
     * RecyclerView itself adds the view, as it requires. The new ItemViewHolder finds the text
     * views and sets their margins before the holder is returned.
     */
    public ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.layout.menu_item_row, parent, false);
        ItemViewHolder itemViewHolder = new ItemViewHolder(v);
        return itemViewHolder;
    }

    /**
     * Fills one row. The typeface goes on first; then the first non-null entry of the OrderLine
     * decides the branch and later entries are ignored. Each branch sets only some views, so
     * properties it skips keep whatever an earlier bind of the same holder left. Prices arrive as
     * strings and go through Double.parseDouble, so a null price throws NullPointerException and a
     * non-numeric one NumberFormatException.
     */
    public void bindItem(ItemViewHolder holder, int position) {
        holder.priceView.setTypeface(typeface);
        holder.modifierNameView.setTypeface(typeface);
        holder.nameView.setTypeface(typeface);
        holder.modifierPriceView.setTypeface(typeface);
        holder.discountNameView.setTypeface(typeface);
        holder.discountPriceView.setTypeface(typeface);

        // With a null list the row gets only the typeface.
        if (items != null) {
            //Menu item
            // name, price, modifier name, modifier price
            if (items.get(position).getMenuItem() != null) {
                // The menu item entry wraps its data one level down, so every field below is read
                // through getMenuItemParams().
                MenuItemParams menuItem = items.get(position).getMenuItem();

                //item name, price display
                if (Double.parseDouble(menuItem.getMenuItemParams().getPrice()) >= 0) {
                    holder.priceView.setVisibility(View.VISIBLE);
                    holder.nameView.setVisibility(View.VISIBLE);
                    holder.nameView.setText(menuItem.getMenuItemParams().getName());
                    // Locale.ENGLISH fixes the decimal separator as a dot on any device locale. A
                    // price string of "4.5" shows as the prefix followed by 4.50, and "3.456" as
                    // the prefix followed by 3.46.
                    String price = (context.getResources().getString(ResourceIds.string.currency_prefix) +
                            String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(menuItem.getMenuItemParams()
                                    .getPrice())));
                    holder.priceView.setText(price);
                    // A name containing that text is drawn in the highlight color; when its price
                    // is exactly zero the price view goes INVISIBLE, which hides the amount but
                    // keeps the space it takes in the layout.
                    if (menuItem.getMenuItemParams().getName().contains("Px Loyalty Accr")) {
                        holder.nameView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.highlight_text));
                        if (Double.parseDouble(menuItem.getMenuItemParams().getPrice()) == 0) {
                            holder.priceView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Every other name gets the default color and a visible price, so a holder
                        // last bound as a highlighted line shows normally again.
                        holder.priceView.setVisibility(View.VISIBLE);
                        holder.nameView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.default_text));
                    }
                } else {
                    // Negative prices still display with their minus sign, e.g. "-2" as the prefix
                    // followed by -2.00.
                    holder.priceView.setVisibility(View.VISIBLE);
                    holder.nameView.setText(menuItem.getMenuItemParams().getName());
                    String price = (context.getResources().getString(ResourceIds.string.currency_prefix) +
                            String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(menuItem.getMenuItemParams()
                                    .getPrice())));
                    holder.priceView.setText(price);
                }

                // modifiers display
                if (menuItem.getMenuItemParams().getItemModifiers() != null) {

                    // Modifier names and prices build up in two strings joined by newlines, one
                    // line per modifier, and both views are rewritten with the running text after
                    // each accepted modifier, so what stays on screen is the text after the last
                    // one. Visibility and color end as the last accepted modifier set them.
                    List<ItemModifier> modifiers = menuItem.getMenuItemParams().getItemModifiers();

                    String modifierName = "";
                    String modifierPrice = "";

                    for (int i = 0; i < modifiers.size(); i++) {
                        // Only prices of zero or more are handled; a negative-priced modifier
                        // matches neither branch and adds nothing to either text. With Cheese at
                        // 1.5 and Bacon at 2, the name view shows Cheese over Bacon and the price
                        // view the prefix with 1.50 over the prefix with 2.00.
                        if (Double.parseDouble(modifiers.get(i).getPrice()) > 0) {
                            holder.modifierNameView.setVisibility(View.VISIBLE);
                            holder.modifierPriceView.setVisibility(View.VISIBLE);

                            // An empty string marks that no line has been added yet, so the first
                            // name gets no leading newline.
                            if (modifierName.equals("")) {
                                modifierName = modifiers.get(i).getName();
                            } else {
                                modifierName = modifierName + "\n" + modifiers.get(i).getName();
                            }

                            if (modifierPrice.equals("")) {
                                modifierPrice = (context.getResources()
                                        .getString(ResourceIds.string.currency_prefix) +
                                        String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(modifiers.get(i).getPrice())));
                            } else {
                                modifierPrice = modifierPrice + "\n" + context.getResources()
                                        .getString(ResourceIds.string.currency_prefix) +
                                        String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(modifiers.get(i).getPrice()));
                            }

                            holder.modifierNameView.setText(modifierName);
                            holder.modifierPriceView.setText(modifierPrice);

                            // A name that starts with "PI-" and ends with "**" hides the whole
                            // price view with INVISIBLE and highlights the whole name view, not
                            // just its own line, because each view holds every modifier's text.
                            if (modifiers.get(i).getName().startsWith("PI-") &&
                                    modifiers.get(i).getName().endsWith("**")) {
                                holder.modifierPriceView.setVisibility(View.INVISIBLE);
                                holder.modifierNameView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.highlight_text));
                                holder.modifierNameView.setText(modifierName);
                            } else {
                                holder.modifierPriceView.setVisibility(View.VISIBLE);
                                holder.modifierNameView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.default_text));
                            }

                        } else if (Double.parseDouble(modifiers.get(i).getPrice()) == 0) {
                            // The GONE set here lasts only if the name fits the PI- pattern;
                            // otherwise the else branch below makes the price view visible again.
                            holder.modifierNameView.setVisibility(View.VISIBLE);
                            holder.modifierPriceView.setVisibility(View.GONE);

                            if (modifierName.equals("")) {
                                modifierName = modifiers.get(i).getName();
                            } else {
                                modifierName = modifierName + "\n" + modifiers.get(i).getName();
                            }

                            // A zero-price modifier adds a blank line (" " after "\n") to the
                            // price text when earlier prices exist. This keeps later prices
                            // level with their names. When it comes first, a single blank is added
                            // so later prices still start on the matching line.
                            if (modifierPrice.equals("")) {
                                modifierPrice = " ";
                            } else {
                                modifierPrice = modifierPrice + "\n ";
                            }

                            holder.modifierNameView.setText(modifierName);
                            holder.modifierPriceView.setText(modifierPrice);

                            if (modifiers.get(i).getName().startsWith("PI-") &&
                                    modifiers.get(i).getName().endsWith("**")) {
                                holder.modifierPriceView.setVisibility(View.INVISIBLE);
                                holder.modifierNameView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.highlight_text));
                                holder.modifierNameView.setText(modifierName);
                                // setTextSize with a bare float uses scaled pixels, so this is
                                // 12sp.
                                holder.modifierNameView.setTextSize(12f);
                            } else {
                                holder.modifierPriceView.setVisibility(View.VISIBLE);
                                holder.modifierNameView.setText(modifierName);
                                holder.modifierNameView.setTextColor(ContextCompat.getColor(context, ResourceIds.color.default_text));
                            }
                        }
                    }

                } else {
                    // With no modifier list both modifier views are hidden and emptied, so the row
                    // shows none of the holder's earlier modifier text.
                    holder.modifierNameView.setVisibility(View.GONE);
                    holder.modifierPriceView.setVisibility(View.GONE);

                    holder.modifierNameView.setText("");
                    holder.modifierPriceView.setText("");
                }

                //discount display when bill
                if (menuItem.getMenuItemParams().getDiscount() != null) {
                    // Discounts build up the same way as modifiers, one name line and one price
                    // line each, all in the secondary color. Unlike the modifier loop, every sign
                    // of price is handled and each adds a price line, so names and prices keep the
                    // same line count; a price string of "NaN" parses but fails all three
                    // comparisons and is left out.
                    List<ItemDiscount> discount = menuItem.getMenuItemParams().getDiscount();
                    String discountName = "";
                    String discountPrice = "";
                    for (int i = 0; i < discount.size(); i++) {

                        if (Double.parseDouble(discount.get(i).getPrice()) > 0) {
                            holder.discountNameView.setVisibility(View.VISIBLE);
                            holder.discountPriceView.setVisibility(View.VISIBLE);
                            if (discountName.equals("")) {
                                discountName = discount.get(i).getName();
                            } else {
                                discountName = discountName + "\n" + discount.get(i).getName();
                            }
                            if (discountPrice.equals("")) {
                                discountPrice = (context.getResources()
                                        .getString(ResourceIds.string.currency_prefix) +
                                        String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discount.get(i).getPrice())));
                            } else {
                                discountPrice = discountPrice + "\n" + context.getResources()
                                        .getString(ResourceIds.string.currency_prefix) +
                                        String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discount.get(i).getPrice()));
                            }
                            holder.discountNameView.setText(discountName);
                            holder.discountPriceView.setText(discountPrice);
                            holder.discountPriceView.setTextColor(ContextCompat.getColor(context,
                                    ResourceIds.color.secondary_text));
                            holder.discountNameView.setTextColor(ContextCompat.getColor(context,
                                    ResourceIds.color.secondary_text));
                        } else if (Double.parseDouble(discount.get(i).getPrice()) == 0) {
                            // A zero discount still adds the prefix followed by 0.00 to the price
                            // text while hiding the view with GONE; if a later discount is nonzero
                            // the view turns visible again and shows that 0.00 line too.
                            // Visibility follows the last discount.
                            holder.discountNameView.setVisibility(View.VISIBLE);
                            holder.discountPriceView.setVisibility(View.GONE);
                            if (discountName.equals("")) {
                                discountName = discount.get(i).getName();
                            } else {
                                discountName = discountName + "\n" + discount.get(i).getName();
                            }
                            if (discountPrice.equals("")) {
                                discountPrice = (context.getResources()
                                        .getString(ResourceIds.string.currency_prefix) +
                                        String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discount.get(i).getPrice())));
                            } else {
                                discountPrice = discountPrice + "\n" + context.getResources()
                                        .getString(ResourceIds.string.currency_prefix) +
                                        String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discount.get(i).getPrice()));
                            }
                            holder.discountNameView.setText(discountName);
                            holder.discountPriceView.setText(discountPrice);
                            holder.discountNameView.setTextColor(ContextCompat.getColor(context,
                                    ResourceIds.color.secondary_text));
                            holder.discountPriceView.setTextColor(ContextCompat.getColor(context,
                                    ResourceIds.color.secondary_text));
                        } else if (Double.parseDouble(discount.get(i).getPrice()) < 0) {
                            // Negative discounts keep their sign, e.g. "-1" becomes the prefix
                            // followed by -1.00.
                            holder.discountNameView.setVisibility(View.VISIBLE);
                            holder.discountPriceView.setVisibility(View.VISIBLE);
                            if (discountName.equals("")) {
                                discountName = discount.get(i).getName();
                            } else {
                                discountName = discountName + "\n" + discount.get(i).getName();
                            }
                            if (discountPrice.equals("")) {
                                discountPrice = (context.getResources()
                                        .getString(ResourceIds.string.currency_prefix) +
                                        String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discount.get(i).getPrice())));
                            } else {
                                discountPrice = discountPrice + "\n" + context.getResources()
                                        .getString(ResourceIds.string.currency_prefix) +
                                        String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discount.get(i).getPrice()));
                            }
                            holder.discountNameView.setText(discountName);
                            holder.discountPriceView.setText(discountPrice);
                            holder.discountPriceView.setTextColor(ContextCompat.getColor(context,
                                    ResourceIds.color.secondary_text));
                            holder.discountNameView.setTextColor(ContextCompat.getColor(context,
                                    ResourceIds.color.secondary_text));
                        }
                    }
                } else {
                    // Without a discount list the discount views are hidden and emptied.
                    holder.discountNameView.setVisibility(View.GONE);
                    holder.discountPriceView.setVisibility(View.GONE);

                    holder.discountNameView.setText("");
                    holder.discountPriceView.setText("");
                }

            }
            //combo item
            else if (items.get(position).getComboItem() != null) {

                // The combo branch writes the name, price and modifier views but sets no discount
                // view and no visibility or color on the name and price.
                ComboMenu comboItem = items.get(position).getComboItem();

                //display menuitem details in combo-item
                if (comboItem.getComboItemParams() != null) {
                    holder.nameView.setText(comboItem.getComboItemParams().getName());
                    String price = (context.getResources()
                            .getString(ResourceIds.string.currency_prefix) +
                            String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(comboItem.getComboItemParams().getPrice())));
                    holder.priceView.setText(price);
                }

                // Example: a combo named Meal priced 9 with inner items Burger and Fries ends with
                // the name view reading Meal, Burger and Fries on three lines and the price view
                // showing the prefix followed by 9.00.
                if (comboItem.getComboMenuItem() != null) {
                    List<MenuItemParams> menuItems = comboItem.getComboMenuItem();
                    for (int k = 0; k < menuItems.size(); k++) {
                        MenuItemParams menuItem = menuItems.get(k);

                        // Each inner item adds its name on a line of its own under the combo's,
                        // and both branches show the combo's price, not the price of the inner
                        // menu item. If the combo params are null, getComboItemParams() here
                        // throws NullPointerException.
                        if (Double.parseDouble(menuItem.getMenuItemParams().getPrice()) >= 0) {
                            holder.nameView.append("\n" + menuItem.getMenuItemParams().getName());
                            String price = (context.getResources()
                                    .getString(ResourceIds.string.currency_prefix) +
                                    String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(comboItem.getComboItemParams()
                                            .getPrice())));
                            holder.priceView.setText(price);
                        } else {
                            holder.nameView.append("\n" + menuItem.getMenuItemParams().getName());
                            String price = (context.getResources()
                                    .getString(ResourceIds.string.currency_prefix) +
                                    String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(comboItem.getComboItemParams()
                                            .getPrice())));
                            holder.priceView.setText(price);
                        }

                        //display options(modifiers,) in combo
                        if (menuItem.getMenuItemParams().getItemModifiers() != null) {

                            // The modifier strings start empty for each inner item, so each inner
                            // item's modifiers replace the previous item's text in the modifier
                            // views rather than adding to it; an inner item with no list hides and
                            // clears them in the else branch below.
                            List<ItemModifier> modifiers = menuItem.getMenuItemParams().getItemModifiers();

                            String modifierName = "";
                            String modifierPrice = "";

                            for (int i = 0; i < modifiers.size(); i++) {
                                if (Double.parseDouble(modifiers.get(i).getPrice()) > 0) {
                                    holder.modifierNameView.setVisibility(View.VISIBLE);
                                    holder.modifierPriceView.setVisibility(View.VISIBLE);

                                    if (modifierName.equals("")) {
                                        modifierName = modifiers.get(i).getName();
                                    } else {
                                        modifierName = modifierName + "\n" + modifiers.get(i).getName();
                                    }

                                    if (modifierPrice.equals("")) {
                                        modifierPrice = (context.getResources()
                                                .getString(ResourceIds.string.currency_prefix) +
                                                String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(modifiers.get(i).getPrice())));
                                    } else {
                                        modifierPrice = modifierPrice + "\n" + context.getResources()
                                                .getString(ResourceIds.string.currency_prefix) +
                                                String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(modifiers.get(i).getPrice()));
                                    }

                                    // Inside a combo, the modifier text goes into the modifier
                                    // views, so the combo's name, items and price stay.
                                    holder.modifierNameView.setText(modifierName);
                                    holder.modifierPriceView.setText(modifierPrice);

                                } else if (Double.parseDouble(modifiers.get(i).getPrice()) == 0) {
                                    holder.modifierNameView.setVisibility(View.VISIBLE);
                                    holder.modifierPriceView.setVisibility(View.GONE);

                                    if (modifierName.equals("")) {
                                        modifierName = modifiers.get(i).getName();
                                    } else {
                                        modifierName = modifierName + "\n" + modifiers.get(i).getName();
                                    }
                                    holder.modifierNameView.setText(modifierName);

                                } else if (Double.parseDouble(modifiers.get(i).getPrice()) < 0) {
                                    holder.modifierNameView.setVisibility(View.VISIBLE);
                                    holder.modifierPriceView.setVisibility(View.VISIBLE);

                                    if (modifierName.equals("")) {
                                        modifierName = modifiers.get(i).getName();
                                    } else {
                                        modifierName = modifierName + "\n" + modifiers.get(i).getName();
                                    }

                                    if (modifierPrice.equals("")) {
                                        modifierPrice = (context.getResources()
                                                .getString(ResourceIds.string.currency_prefix) +
                                                String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(modifiers.get(i).getPrice())));
                                    } else {
                                        modifierPrice = modifierPrice + "\n" + context.getResources()
                                                .getString(ResourceIds.string.currency_prefix) +
                                                String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(modifiers.get(i).getPrice()));
                                    }

                                    holder.modifierNameView.setText(modifierName);
                                    holder.modifierPriceView.setText(modifierPrice);
                                    holder.modifierNameView.setTextColor(ContextCompat.getColor(context,
                                            ResourceIds.color.secondary_text));
                                    holder.modifierPriceView.setTextColor(ContextCompat.getColor(context,
                                            ResourceIds.color.secondary_text));
                                }

                            }

                        } else {
                            holder.modifierNameView.setVisibility(View.GONE);
                            holder.modifierPriceView.setVisibility(View.GONE);

                            holder.modifierNameView.setText("");
                            holder.modifierPriceView.setText("");
                        }
                    }
                }
            } else if (items.get(position).getDiscountItem() != null) {

                // A discount line shows only a name and price, both in the secondary color; the
                // modifier views are hidden and cleared, and the discount views are not touched.
                holder.modifierNameView.setVisibility(View.GONE);
                holder.modifierPriceView.setVisibility(View.GONE);
                holder.modifierNameView.setText("");
                holder.modifierPriceView.setText("");

                // The entry wraps its data one level down in getDiscountItem().
                DiscountEntry discountItemDetail = items.get(position).getDiscountItem();
                holder.nameView.setText(discountItemDetail.getDiscountItem().getName());
                holder.nameView.setTextColor(ContextCompat.getColor(context,
                        ResourceIds.color.secondary_text));
                String price = (context.getResources()
                        .getString(ResourceIds.string.currency_prefix) +
                        String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(discountItemDetail.getDiscountItem().getPrice())));
                holder.priceView.setText(price);
                holder.priceView.setTextColor(ContextCompat.getColor(context,
                        ResourceIds.color.secondary_text));
            } else if (items.get(position).getTenderItem() != null) {

                // A tender line hides and clears the modifier views and, unlike the discount and
                // service charge branches, also forces the name and price visible.
                holder.modifierNameView.setVisibility(View.GONE);
                holder.modifierPriceView.setVisibility(View.GONE);
                holder.modifierNameView.setText("");
                holder.modifierPriceView.setText("");

                holder.nameView.setVisibility(View.VISIBLE);
                holder.priceView.setVisibility(View.VISIBLE);
                // Name and amount are read straight from the tender entry, with no inner params
                // object; the amount goes through the same two-decimal format.
                TenderEntry tenderItemDetail = items.get(position).getTenderItem();
                holder.nameView.setText(tenderItemDetail.getName());
                String price = (context.getResources()
                        .getString(ResourceIds.string.currency_prefix) +
                        String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(tenderItemDetail.getAmount())));
                holder.priceView.setText(price);
                holder.nameView.setTextColor(ContextCompat.getColor(context,
                        ResourceIds.color.secondary_text));
                holder.priceView.setTextColor(ContextCompat.getColor(context,
                        ResourceIds.color.secondary_text));

            } else if (items.get(position).getServiceChargeItem() != null) {

                // A service charge line shows its name and price and sets no color, so the text
                // keeps whatever color the layout or an earlier bind of this holder gave it.
                holder.modifierNameView.setVisibility(View.GONE);
                holder.modifierPriceView.setVisibility(View.GONE);
                holder.modifierNameView.setText("");
                holder.modifierPriceView.setText("");

                ServiceChargeEntry serviceChargeDetail = items.get(position).getServiceChargeItem();
                holder.nameView.setText(serviceChargeDetail.getServiceChargeItem().getName());
                String price = (context.getResources()
                        .getString(ResourceIds.string.currency_prefix) +
                        String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(serviceChargeDetail.getServiceChargeItem().getPrice())));
                holder.priceView.setText(price);
            }
        }


    }

    /**
     * Row count equals the list size; RecyclerView binds each index below it through bindItem.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView keeps a separate
     * pool per row: a holder built for one position is bound again only at that position, and
     * onCreateViewHolder runs for each position as it is first shown.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The id is the row index, so it follows the position, not the order line stored there.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * An inner, non-static class, so each holder can read width and height from the adapter that
     * created it.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        final MenuItemAdapter adapter;

        private TextView priceView;
        private TextView modifierPriceView;
        private TextView nameView;
        private TextView modifierNameView;

        //discount name and price when billing
        private TextView discountNameView;
        private TextView discountPriceView;

        /**
         * Looks up the six text views and sets their margins once, at creation. The row layout
         * must hold all six ids as TextViews whose parent is a RelativeLayout, since each view's
         * layout params are cast to RelativeLayout.LayoutParams.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            adapter = MenuItemAdapter.this;
            nameView = (TextView) itemView.findViewById(ResourceIds.id.item_name);
            modifierNameView = (TextView) itemView.findViewById(ResourceIds.id.modifier_name);

            priceView = (TextView) itemView.findViewById(ResourceIds.id.item_price);
            modifierPriceView = (TextView) itemView.findViewById(ResourceIds.id.modifier_price);

            discountNameView = (TextView) itemView.findViewById(ResourceIds.id.discount_name);
            discountPriceView = (TextView) itemView.findViewById(ResourceIds.id.discount_price);

            // Both values are cut toward zero by the int cast. With a width of 1080 and a height
            // of 1920, gap is 16 (from 16.52) and marginVer is 17 (from 17.09).
            int gap = (int) (width * 0.0153);
            int marginVer = (int) (height * 0.0089); //device adaptive

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
            // setMargins takes pixels in the order left, top, right, bottom; with the numbers
            // above the name gets 16, 34, 64 and 34.
            params.setMargins(gap, marginVer * 2, gap * 4, marginVer * 2);
            nameView.setLayoutParams(params);

            RelativeLayout.LayoutParams modifierNameParam = (RelativeLayout.LayoutParams) modifierNameView.getLayoutParams();
            // The modifier, price and discount views get twice the gap on the left, 32 in the
            // example; the modifier view has no top margin, while the price view below keeps 34
            // above it like the name.
            modifierNameParam.setMargins(gap * 2, 0, gap * 4, marginVer * 2);
            modifierNameView.setLayoutParams(modifierNameParam);

            RelativeLayout.LayoutParams priceParam = (RelativeLayout.LayoutParams) priceView.getLayoutParams();
            priceParam.setMargins(gap * 2, marginVer * 2, gap * 4, marginVer * 2);
            priceView.setLayoutParams(priceParam);

            RelativeLayout.LayoutParams modifierPriceParam = (RelativeLayout.LayoutParams) modifierPriceView.getLayoutParams();
            modifierPriceParam.setMargins(gap * 2, 0, gap * 4, marginVer * 2);
            modifierPriceView.setLayoutParams(modifierPriceParam);

            // Discount views share the modifier margins: 32 left, 0 top, 64 right and 34 bottom
            // with the example numbers.
            RelativeLayout.LayoutParams discountNameParam = (RelativeLayout.LayoutParams) discountNameView.getLayoutParams();
            discountNameParam.setMargins(gap * 2, 0, gap * 4, marginVer * 2);
            discountNameView.setLayoutParams(discountNameParam);
            RelativeLayout.LayoutParams discountPriceParam = (RelativeLayout.LayoutParams) discountPriceView.getLayoutParams();
            discountPriceParam.setMargins(gap * 2, 0, gap * 4, marginVer * 2);
            discountPriceView.setLayoutParams(discountPriceParam);
        }
    }
}
