/*
 * Binds a list of OrderLine rows to a RecyclerView, inflating one row layout per line that shows a
 * name and price plus optional stacked modifier and discount lines. onBindViewHolder uses the
 * first non-null part of each OrderLine, checked in the order menu item, combo, discount, tender,
 * service charge, and fills the six TextViews of ItemViewHolder from it. Prices arrive as strings:
 * they are parsed with Double.parseDouble to choose visibility and colours, then shown as the
 * currencySymbol resource followed by the raw string. Multi-line modifier and discount blocks are
 * built by joining names and prices with newlines, so line n of each column belongs to the same
 * entry. Row margins are scaled once per holder from the width and height given to the
 * constructor.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Every row inflates the same layout; rows differ only in the text, visibility, colours and layout
 * rules that onBindViewHolder sets.
 */
public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.ItemViewHolder> {

    private Context context;
    private Typeface boldTypeface;
    private Typeface typeface;
    /**
     * Sizes used only by ItemViewHolder to scale margins. setMargins takes pixels, so these act as
     * pixel sizes.
     */
    private int width, height;
    /**
     * Public and read directly on each bind. onBindViewHolder tolerates a null list, but
     * getItemCount does not.
     */
    public List<OrderLine> items;

    /**
     * Keeps the given list reference rather than a copy, so later changes to that list appear on
     * the next bind.
     */
    public OrderItemAdapter(Context context, List<OrderLine> items, Typeface boldTypeFace, Typeface typeFace, int width, int height){
        this.context = context;
        this.items = items;
        this.boldTypeface = boldTypeFace;
        this.typeface = typeFace;
        this.width = width;
        this.height = height;

    }

    /**
     * viewType equals the position (see getItemViewType) but is not used, because every row has
     * the same layout.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
     * lets the root's layout attributes be resolved against the RecyclerView.
     */
    public ItemViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.layout.menuItemLayout, parent, false);

        // Constructing the holder runs its margin setup, so margins are fixed once per holder
        // rather than on each bind.
        ItemViewHolder vh = new ItemViewHolder(v);
        return vh;
    }

    /**
     * Applies the typefaces first, then fills the row from the first non-null part of the
     * OrderLine and ignores any later parts of that line. Views that the chosen branch does not
     * touch keep whatever the layout or an earlier bind of this holder left.
     */
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        holder.nameView.setTypeface(typeface);
        holder.modifierNameView.setTypeface(typeface);
        holder.priceView.setTypeface(typeface);
        holder.modifierPriceView.setTypeface(typeface);
        holder.discountNameView.setTypeface(typeface);
        holder.discountPriceView.setTypeface(typeface);

        // With a null list, only the typefaces are applied.
        if (items != null) {

            // A menu item row shows its name and price, then its modifiers and discounts as
            // stacked blocks beneath.
            if (items.get(position).getMenuItem() != null) {

                MenuItemParams menuItem = items.get(position).getMenuItem();

                String modifierPriceText;
                String modifierNameText;

                // A non-numeric price throws NumberFormatException and ends the bind. Non-negative
                // prices go through the loyalty check; negative ones are shown the same way
                // without it.
                if(Double.parseDouble(menuItem.getMenuItemParams().getPrice()) >= 0) {
                    holder.priceView.setVisibility(View.VISIBLE);
                    holder.nameView.setVisibility(View.VISIBLE);

                    holder.nameView.setText(menuItem.getMenuItemParams().getName());
                    // The price string is shown exactly as given after the symbol, e.g. "5.00"
                    // appears as the symbol then 5.00; it is not reformatted.
                    holder.priceView.setText(context.getResources().getString(ResourceIds.string.currencySymbol) + menuItem.getMenuItemParams().getPrice());

                    // loyalty accrual items get their own color
                    if(menuItem.getMenuItemParams().getName().contains("Px Loyalty Accr")) {
                        // The colour applies to the whole name view and is not set back by the
                        // other branches, so it stays on this holder.
                        holder.nameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.loyaltyColor));

                        // hide the price when it is zero
                        if (Double.parseDouble(menuItem.getMenuItemParams().getPrice()) == 0.0){
                            // INVISIBLE keeps the price view's space in the layout, whereas GONE
                            // would remove it.
                            holder.priceView.setVisibility(View.INVISIBLE);
                        }
                    }else{
                        holder.priceView.setVisibility(View.VISIBLE);
                    }

                }else {
                    holder.nameView.setVisibility(View.VISIBLE);
                    holder.priceView.setVisibility(View.VISIBLE);

                    holder.nameView.setText(menuItem.getMenuItemParams().getName());
                    holder.priceView.setText(context.getResources().getString(ResourceIds.string.currencySymbol) + menuItem.getMenuItemParams().getPrice());
                }

                // A null list hides and clears the modifier views. An empty list runs no
                // iterations and leaves them as they were.
                if (menuItem.getMenuItemParams().getItemModifiers() != null) {

                    List<ItemModifier> modifierLineItem = menuItem.getMenuItemParams().getItemModifiers();

                    // Both texts start empty for the row and gain one line per modifier, name and
                    // price in step.
                    modifierNameText = "";
                    modifierPriceText = "";

                    for (int i = 0; i < modifierLineItem.size(); i++) {

                        // Prices are text and are parsed on every comparison. A non-numeric price
                        // throws NumberFormatException, and a null price throws
                        // NullPointerException, either of which aborts the bind. Modifiers with a
                        // negative price take this branch too, so they are listed with their price.
                        if (Double.parseDouble(modifierLineItem.get(i).getPrice()) != 0) {

                            // NaN != 0 is true, so a price that parses to NaN is listed here as if
                            // priced. Trace for modifiers A at 1.00 then B at 0: after A, names
                            // are "A" and prices are the symbol plus "1.00"; after B, names are
                            // "A\nB" and prices gain "\n  ".
                            if (modifierNameText.equals("")) {
                                modifierNameText = modifierLineItem.get(i).getName();
                            } else {
                                modifierNameText = modifierNameText + "\n" + modifierLineItem.get(i).getName();
                            }
                            if (modifierPriceText.equals("")) {
                                modifierPriceText = context.getResources().getString(ResourceIds.string.currencySymbol) + modifierLineItem.get(i).getPrice();
                            } else {
                                modifierPriceText = modifierPriceText + "\n" + context.getResources().getString(ResourceIds.string.currencySymbol) + modifierLineItem.get(i).getPrice();
                            }

                            // The views are rewritten after every modifier, so the texts from the
                            // last iteration are what stay on screen.
                            holder.modifierNameView.setText(modifierNameText);
                            holder.modifierPriceView.setText(modifierPriceText);

                            holder.modifierNameView.setVisibility(View.VISIBLE);
                            holder.modifierPriceView.setVisibility(View.VISIBLE);


                            // "PI-" modifiers ending in "**" get the loyalty color and no price
                            if(modifierLineItem.get(i).getName().startsWith("PI-") && modifierLineItem.get(i).getName().endsWith("**")
                            ) {
                                // Replaces the price line just appended with two spaces. For
                                // example, symbol+"1.00\n"+symbol+"0.50" becomes symbol+"1.00\n
                                // ". When this is the first line, lastIndexOf returns -1, +1 gives
                                // 0, and the text becomes just "  ".
                                modifierPriceText = modifierPriceText.substring(0, modifierPriceText.lastIndexOf('\n') + 1) + "  ";
                                holder.modifierPriceView.setText(modifierPriceText);
                                // trim() gives an empty string only when every price line is
                                // blank, e.g. when this is the first modifier; the view is then
                                // INVISIBLE so it keeps its space.
                                holder.modifierPriceView.setVisibility(modifierPriceText.trim().isEmpty() ? View.INVISIBLE : View.VISIBLE);
                                // The loyalty colour covers every line of the modifier name view,
                                // not just this modifier's. A later non-PI zero-price modifier
                                // resets it to modifierTextColor; a later priced non-PI modifier
                                // does not.
                                holder.modifierNameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.loyaltyColor));
                                holder.modifierNameView.setText(modifierNameText);
                            }else{
                                holder.modifierNameView.setText(modifierNameText);
                                holder.modifierNameView.setVisibility(View.VISIBLE);
                                holder.modifierPriceView.setText(modifierPriceText);
                                holder.modifierPriceView.setVisibility(View.VISIBLE);
                            }

                        } else if (Double.parseDouble(modifierLineItem.get(i).getPrice()) == 0) {

                            holder.modifierNameView.setVisibility(View.VISIBLE);
                            // GONE here is provisional: both the PI- path and the non-PI path
                            // below set the price visibility again.
                            holder.modifierPriceView.setVisibility(View.GONE);

                            if (modifierNameText.equals("")) {
                                modifierNameText = modifierLineItem.get(i).getName();
                            } else {
                                modifierNameText = modifierNameText + "\n" + modifierLineItem.get(i).getName();
                            }
                            if (modifierPriceText.equals("")) {
                                // TextUtils.concat("", " ", "", " ") yields two spaces, the same
                                // filler the PI- branch above uses.
                                modifierPriceText = TextUtils.concat("", " ", "", " ").toString();
                            } else {
                                // Appends a newline and two spaces, e.g. symbol+"1.00" becomes
                                // symbol+"1.00\n  ".
                                modifierPriceText = TextUtils.concat(modifierPriceText, "\n", " ", " ").toString();
                            }

                            holder.modifierNameView.setText(modifierNameText);
                            holder.modifierPriceView.setText(modifierPriceText);

                            // "PI-" modifiers ending in "**" get the loyalty color and no price
                            if(modifierLineItem.get(i).getName().startsWith("PI-") && modifierLineItem.get(i).getName().endsWith("**")) {
                                // VISIBLE when an earlier modifier has a shown price; INVISIBLE
                                // when every line so far is blank.
                                holder.modifierPriceView.setVisibility(modifierPriceText.trim().isEmpty() ? View.INVISIBLE : View.VISIBLE);
                                holder.modifierNameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.loyaltyColor));
                                holder.modifierNameView.setText(modifierNameText);
                            }else{
                                holder.modifierPriceView.setText(modifierPriceText);

                                holder.modifierNameView.setText(modifierNameText);
                                holder.modifierPriceView.setVisibility(View.VISIBLE);
                                holder.modifierNameView.setVisibility(View.VISIBLE);
                                // Sets the normal modifier colour, which also undoes a loyalty
                                // colour set by an earlier PI- modifier in this row.
                                holder.modifierNameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.modifierTextColor));

                            }



                        }


                    }
                } else {
                    // Clearing the texts as well as hiding the views keeps old lines out if the
                    // views are made visible again later.
                    holder.modifierNameView.setVisibility(View.GONE);
                    holder.modifierPriceView.setVisibility(View.GONE);
                    holder.modifierNameView.setText("");
                    holder.modifierPriceView.setText("");
                }

                // Discounts are stacked like modifiers, in the discount colour.
                if (menuItem.getMenuItemParams().getDiscount() != null) {

                    List<ItemDiscount> modifierDiscount = menuItem.getMenuItemParams().getDiscount();

                    // Unlike menu-item modifier prices, the symbol is added once in front of the
                    // whole joined price text, so only its first line carries it. For example,
                    // discounts of 2.00 and 1.00 show as the symbol then "2.00\n1.00".
                    String tempName = "";
                    CharSequence tempPrice = "";

                    // A price that parses to NaN matches none of the three tests below and adds no
                    // line, so that discount is not shown.
                    for (int y = 0; y < modifierDiscount.size(); y++) {

                        // A positive discount makes both views visible and adds a name line and a
                        // price line.
                        if (Double.parseDouble(modifierDiscount.get(y).getPrice()) > 0) {

                            holder.discountNameView.setVisibility(View.VISIBLE);
                            holder.discountPriceView.setVisibility(View.VISIBLE);

                            if (tempName.equals("")) {
                                tempName = modifierDiscount.get(y).getName();
                            } else {
                                tempName = tempName + "\n" + modifierDiscount.get(y).getName();
                            }
                            if (tempPrice.equals("")) {
                                tempPrice = modifierDiscount.get(y).getPrice();
                            } else {
                                tempPrice = tempPrice + "\n" + modifierDiscount.get(y).getPrice();
                            }

                            holder.discountNameView.setText(tempName);
                            holder.discountPriceView.setText(context.getResources().getString(ResourceIds.string.currencySymbol) + tempPrice);

                            holder.discountPriceView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discountColor));
                            holder.discountNameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discountColor));

                        } else if (Double.parseDouble(modifierDiscount.get(y).getPrice()) == 0) {

                            holder.discountNameView.setVisibility(View.VISIBLE);
                            // Checked before this discount's filler is added, so the price view is
                            // GONE unless an earlier discount added a non-blank price line.
                            holder.discountPriceView.setVisibility(tempPrice.toString().trim().isEmpty() ? View.GONE : View.VISIBLE);

                            if (tempName.equals("")) {
                                tempName = modifierDiscount.get(y).getName();
                            } else {
                                tempName = tempName + "\n" + modifierDiscount.get(y).getName();
                            }
                            if (tempPrice.equals("")) {
                                // Zero-price discounts add a two-space line to keep the price
                                // column aligned with the names, even when the price view is set
                                // GONE here because no earlier discount has a price.
                                tempPrice = TextUtils.concat("", " ", "", " ");
                            } else {
                                tempPrice = TextUtils.concat(tempPrice, "\n", " ", " ");
                            }

                            holder.discountNameView.setText(tempName);
                            // The symbol is still prepended, so a lone zero-price discount's text
                            // is the symbol plus two spaces, even though the view is GONE.
                            holder.discountPriceView.setText(context.getResources().getString(ResourceIds.string.currencySymbol) + tempPrice);

                            holder.discountNameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discountColor));
                            holder.discountPriceView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discountColor));

                        } else if (Double.parseDouble(modifierDiscount.get(y).getPrice()) < 0) {

                            // Negative discounts are handled exactly like positive ones and are
                            // shown with the minus sign from the string.
                            holder.discountNameView.setVisibility(View.VISIBLE);
                            holder.discountPriceView.setVisibility(View.VISIBLE);

                            if (tempName.equals("")) {
                                tempName = modifierDiscount.get(y).getName();
                            } else {
                                tempName = tempName + "\n" + modifierDiscount.get(y).getName();
                            }
                            if (tempPrice.equals("")) {
                                tempPrice = modifierDiscount.get(y).getPrice();
                            } else {
                                tempPrice = tempPrice + "\n" + modifierDiscount.get(y).getPrice();
                            }

                            holder.discountNameView.setText(tempName);
                            holder.discountPriceView.setText(context.getResources().getString(ResourceIds.string.currencySymbol) + tempPrice);

                            holder.discountPriceView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discountColor));
                            holder.discountNameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discountColor));
                        }
                    }
                } else {

                    // Hiding and clearing both views keeps a menu item without discounts from
                    // showing an empty discount block.
                    holder.discountNameView.setVisibility(View.GONE);
                    holder.discountPriceView.setVisibility(View.GONE);

                    holder.discountNameView.setText("");
                    holder.discountPriceView.setText("");
                }

            }else if (items.get(position).getComboItem() != null) {

                // A combo row shows the combo's name and price, then sub-items' prices, and
                // modifiers taken from its menu items.
                ComboMenu comboItem = items.get(position).getComboItem();

                // The combo's own name and price are written first. A negative-price sub-item
                // below may then overwrite them.
                if(comboItem.getComboItemParams()!=null){

                    holder.nameView.setText(comboItem.getComboItemParams().getName());
                    holder.priceView.setText(context.getResources().getString(ResourceIds.string.currencySymbol) + comboItem.getComboItemParams().getPrice());

                    holder.nameView.setVisibility(View.VISIBLE);
                    holder.priceView.setVisibility(View.VISIBLE);

                }

                // Sub-items are processed in order, and each can overwrite the row's main views
                // and modifier views, so the last sub-item's effects win.
                if(comboItem.getComboMenuItem()!=null){

                    List<MenuItemParams> comboMenuItem = comboItem.getComboMenuItem();

                    for(int x = 0; x < comboMenuItem.size(); x++) {

                        MenuItemParams menuItem = comboMenuItem.get(x);

                        String modifierPriceText;
                        String modifierNameText;

                        // A sub-item with a non-negative price leaves the row on the combo's price
                        // (its own only when the combo has no params). A negative-price sub-item
                        // replaces the name and price.
                        if(Double.parseDouble(menuItem.getMenuItemParams().getPrice()) >= 0){

                            // The name view is not set on this path, so a combo without params
                            // keeps whatever name the layout or an earlier bind left.
                            holder.priceView.setText(context.getResources().getString(ResourceIds.string.currencySymbol) + (comboItem.getComboItemParams() != null ? comboItem.getComboItemParams() : menuItem.getMenuItemParams()).getPrice());
                            holder.priceView.setVisibility(View.VISIBLE);

                        }else{

                            // Name and price move to this sub-item. A later non-negative sub-item
                            // rewrites only the price, so this name can remain beside another
                            // price.
                            holder.nameView.setText(menuItem.getMenuItemParams().getName());
                            holder.priceView.setText(context.getResources().getString(ResourceIds.string.currencySymbol) + menuItem.getMenuItemParams().getPrice());

                            holder.nameView.setVisibility(View.VISIBLE);
                            holder.priceView.setVisibility(View.VISIBLE);
                        }

                        // The modifier texts restart for each sub-item. The views therefore end up
                        // showing the last sub-item whose list is non-empty, unless a later
                        // sub-item with a null list hides and clears them.
                        if (menuItem.getMenuItemParams().getItemModifiers() != null) {

                            List<ItemModifier> modifierLineItem = menuItem.getMenuItemParams().getItemModifiers();

                            modifierNameText = "";
                            modifierPriceText = "";

                            for (int i = 0; i < modifierLineItem.size(); i++) {

                                if (Double.parseDouble(modifierLineItem.get(i).getPrice()) > 0) {

                                    holder.modifierNameView.setVisibility(View.VISIBLE);
                                    holder.modifierPriceView.setVisibility(View.VISIBLE);

                                    if (modifierNameText.equals("")) {
                                        modifierNameText = modifierLineItem.get(i).getName();
                                    } else {
                                        modifierNameText = modifierNameText + "\n" + modifierLineItem.get(i).getName();
                                    }
                                    if (modifierPriceText.equals("")) {
                                        // Priced lines are stored without the symbol, which is
                                        // prefixed once at setText. Only the first line of the
                                        // combo's modifier prices shows it, whereas menu-item
                                        // modifiers prefix every line.
                                        modifierPriceText = modifierLineItem.get(i).getPrice();
                                    } else {
                                        modifierPriceText = modifierPriceText + "\n" + modifierLineItem.get(i).getPrice();
                                    }

                                    holder.modifierNameView.setText(modifierNameText);
                                    holder.modifierPriceView.setText(context.getResources().getString(ResourceIds.string.currencySymbol) + modifierPriceText);

                                } else if (Double.parseDouble(modifierLineItem.get(i).getPrice()) == 0) {

                                    holder.modifierNameView.setVisibility(View.VISIBLE);
                                    // Evaluated before this modifier's filler is added, so the
                                    // price view is GONE while no earlier line has a price.
                                    holder.modifierPriceView.setVisibility(modifierPriceText.trim().isEmpty() ? View.GONE : View.VISIBLE);

                                    // Zero-price combo modifiers add a name line and a blank price
                                    // line, so the two columns still line up line for line.
                                    if (modifierNameText.equals("")) {
                                        modifierNameText = modifierLineItem.get(i).getName();
                                    } else {
                                        modifierNameText = modifierNameText + "\n" + modifierLineItem.get(i).getName();
                                    }
                                    if (modifierPriceText.equals("")) {
                                        modifierPriceText = TextUtils.concat("", " ", "", " ").toString();
                                    } else {
                                        modifierPriceText = TextUtils.concat(modifierPriceText, "\n", " ", " ").toString();
                                    }

                                    // Only the name view is updated here. The blank price line
                                    // reaches the view only if a later priced modifier rewrites
                                    // the price text.
                                    holder.modifierNameView.setText(modifierNameText);

                                } else if (Double.parseDouble(modifierLineItem.get(i).getPrice()) < 0) {

                                    // Negative prices take the same path as positive ones, keeping
                                    // their minus sign.
                                    holder.modifierNameView.setVisibility(View.VISIBLE);
                                    holder.modifierPriceView.setVisibility(View.VISIBLE);

                                    if (modifierNameText.equals("")) {
                                        modifierNameText = modifierLineItem.get(i).getName();
                                    } else {
                                        modifierNameText = modifierNameText + "\n" + modifierLineItem.get(i).getName();
                                    }
                                    if (modifierPriceText.equals("")) {
                                        modifierPriceText = modifierLineItem.get(i).getPrice();
                                    } else {
                                        modifierPriceText = modifierPriceText + "\n" + modifierLineItem.get(i).getPrice();
                                    }

                                    holder.modifierNameView.setText(modifierNameText);
                                    holder.modifierPriceView.setText(context.getResources().getString(ResourceIds.string.currencySymbol) + modifierPriceText);

                                }
                            }
                        } else {
                            // A sub-item with a null list hides and clears the modifier block,
                            // including text left by an earlier sub-item.
                            holder.modifierNameView.setVisibility(View.GONE);
                            holder.modifierPriceView.setVisibility(View.GONE);
                            holder.modifierNameView.setText("");
                            holder.modifierPriceView.setText("");
                        }

                    }

                }

            }else if (items.get(position).getDiscountItem() !=null) {

                // Discount, tender and service-charge rows clear the modifier block first so it
                // shows nothing for them. The discount views are left as they are.
                holder.modifierNameView.setVisibility(View.GONE);
                holder.modifierPriceView.setVisibility(View.GONE);
                holder.modifierNameView.setText("");
                holder.modifierPriceView.setText("");

                DiscountEntry discountItem =  items.get(position).getDiscountItem();

                holder.nameView.setText(discountItem.getDiscountItem().getName());
                // The discount colour is set on the main name and price views, and on this holder
                // it remains for later binds.
                holder.nameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discountColor));
                holder.priceView.setText(context.getResources().getString(ResourceIds.string.currencySymbol) + discountItem.getDiscountItem().getPrice());
                holder.priceView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discountColor));

                holder.nameView.setVisibility(View.VISIBLE);
                holder.priceView.setVisibility(View.VISIBLE);

            }else if (items.get(position).getTenderItem() !=null) {

                holder.modifierNameView.setVisibility(View.GONE);
                holder.modifierPriceView.setVisibility(View.GONE);
                holder.modifierNameView.setText("");
                holder.modifierPriceView.setText("");

                holder.nameView.setVisibility(View.VISIBLE);
                holder.priceView.setVisibility(View.VISIBLE);

                // A tender row shows the tender's name and amount in the discount colour, centred
                // vertically and pinned to the row's two sides.
                TenderEntry tenderItem =  items.get(position).getTenderItem();
                holder.nameView.setText(tenderItem.getName());
                holder.priceView.setText(context.getResources().getString(ResourceIds.string.currencySymbol) + tenderItem.getAmount());

                holder.nameView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discountColor));
                holder.priceView.setTextColor(ContextCompat.getColor(context,ResourceIds.color.discountColor));

                // The cast assumes the row's parent is a RelativeLayout and throws
                // ClassCastException otherwise. addRule changes the params object in place, and
                // setLayoutParams makes the view lay out again.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.nameView.getLayoutParams();
                // These rules are never removed, so they stay on this holder. Because each
                // position has its own view type, this holder is only ever rebound to this same
                // position.
                params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

                params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                holder.nameView.setLayoutParams(params);

                RelativeLayout.LayoutParams paramPrice = (RelativeLayout.LayoutParams) holder.priceView.getLayoutParams();
                paramPrice.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

                paramPrice.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                holder.priceView.setLayoutParams(paramPrice);


            }else if (items.get(position).getServiceChargeItem() !=null) {

                // Service-charge rows set no text colour, so they keep the colours the holder
                // already has.
                holder.modifierNameView.setVisibility(View.GONE);
                holder.modifierPriceView.setVisibility(View.GONE);
                holder.modifierNameView.setText("");
                holder.modifierPriceView.setText("");

                ServiceChargeEntry serviceChargeItem =  items.get(position).getServiceChargeItem();

                holder.nameView.setText(serviceChargeItem.getServiceChargeItem().getName());
                holder.priceView.setText(context.getResources().getString(ResourceIds.string.currencySymbol) + serviceChargeItem.getServiceChargeItem().getPrice());

                holder.nameView.setVisibility(View.VISIBLE);
                holder.priceView.setVisibility(View.VISIBLE);

            }

        }

    }

    @Override
    public int getItemCount() {
        // Reads items without the null test used in onBindViewHolder, so items must be non-null by
        // the time RecyclerView asks for the count.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. RecyclerView pools holders by
        // type, so a holder is never reused for a different position, and per-row colours and
        // layout rules do not leak between rows.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // An id follows the position rather than the OrderLine, so inserting a line changes the
        // ids of every row after it.
        return position;
    }

    /**
     * An inner class, so it can read the adapter's width and height when computing margins.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView, modifierNameView, priceView, modifierPriceView, discountNameView, discountPriceView;
        public ItemViewHolder(View itemView) {
            super(itemView);

            // Initialize Views
            nameView = (TextView) itemView.findViewById(ResourceIds.id.itemName);
            modifierNameView = (TextView) itemView.findViewById(ResourceIds.id.modifierName);
            priceView = (TextView) itemView.findViewById(ResourceIds.id.itemPrice);
            modifierPriceView = (TextView) itemView.findViewById(ResourceIds.id.modifierPrice);
            discountNameView = (TextView) itemView.findViewById(ResourceIds.id.discountName);
            discountPriceView = (TextView) itemView.findViewById(ResourceIds.id.discountPrice);

            // Margin for Menu Items
            int horizontalMargin = (int) (width * 0.0153);
            // Margins scale with the sizes given to the adapter, and the int cast truncates them.
            // For example, width 1080 gives 1080 × 0.0153 = 16.524, so 16, and height 1920 gives
            // 17.088, so 17.
            int verticalMargin = (int) (height * 0.0089);

            // Name View Margins (Parent)
            RelativeLayout.LayoutParams parentMargin = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
            // The main name gets doubled vertical margins on top and bottom, e.g. 34 with the
            // sizes above.
            parentMargin.setMargins(horizontalMargin, verticalMargin * 2, horizontalMargin, verticalMargin * 2);
            nameView.setLayoutParams(parentMargin);

            // Modifier View Margins
            parentMargin = (RelativeLayout.LayoutParams) modifierNameView.getLayoutParams();
            // The modifier and discount names are indented by twice the horizontal margin and have
            // no top margin, so they sit directly under the line above.
            parentMargin.setMargins(horizontalMargin * 2, 0, horizontalMargin, verticalMargin * 2);
            modifierNameView.setLayoutParams(parentMargin);

            // Price View Margins
            parentMargin = (RelativeLayout.LayoutParams) priceView.getLayoutParams();
            // Every price view keeps four times the horizontal margin on its right, 64 in the
            // example, so all price columns share one right edge.
            parentMargin.setMargins(horizontalMargin, verticalMargin * 2, horizontalMargin * 4, verticalMargin * 2);
            priceView.setLayoutParams(parentMargin);

            // Modifier Price View Margins
            parentMargin = (RelativeLayout.LayoutParams) modifierPriceView.getLayoutParams();
            parentMargin.setMargins(horizontalMargin, 0, horizontalMargin * 4, verticalMargin * 2);
            modifierPriceView.setLayoutParams(parentMargin);

            // Discount Name View Margins
            parentMargin = (RelativeLayout.LayoutParams) discountNameView.getLayoutParams();
            parentMargin.setMargins(horizontalMargin * 2, 0, horizontalMargin, verticalMargin * 2);
            discountNameView.setLayoutParams(parentMargin);

            // Discount Price View Margins
            parentMargin = (RelativeLayout.LayoutParams) discountPriceView.getLayoutParams();
            parentMargin.setMargins(horizontalMargin, 0, horizontalMargin * 4, verticalMargin * 2);
            discountPriceView.setLayoutParams(parentMargin);

            if((modifierNameView == null && TextUtils.isEmpty((CharSequence) modifierNameView)) || (modifierPriceView == null && TextUtils.isEmpty((CharSequence) modifierNameView))) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) nameView.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

                params.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE);
                nameView.setLayoutParams(params);

                RelativeLayout.LayoutParams paramPriceView = (RelativeLayout.LayoutParams) priceView.getLayoutParams();
                paramPriceView.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

                paramPriceView.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
                priceView.setLayoutParams(paramPriceView);
            }

        }
    }
}
