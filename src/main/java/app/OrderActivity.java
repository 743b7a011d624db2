package app;

import android.content.res.TypedArray;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * An order's screen as the options sheet (o.ProductOptionsSheet) names its host: the sheet tells
 * it when it is closed, and when its options are submitted, with the special instructions typed
 * and whether every category's quantity rules hold. Its menu entries (MenuAdapter) are listed on
 * its screen; the order it shows comes in under "OrderIdArg", the key the menu hands it on under.
 */
public class OrderActivity extends BaseActivity {
    /** Set by the sheet when its options are submitted. */
    public static boolean optionsSubmitted;
    String specialInstructions;
    boolean optionsValid;

    public void onOptionsClosed() {
        // Static, so this reset is seen by every OrderActivity instance, not only this one.
        optionsSubmitted = false;
    }

    public void onOptionsSubmitted(String instructions, boolean valid) {
        // Kept for when the screen acts on the submission; valid is false when any category's
        // quantity rule fails.
        specialInstructions = instructions;
        optionsValid = valid;
    }

    /** On a wide layout, the order's menu entry shows the restricted message instead. */
    public static boolean isRestricted;
    List<MenuEntry> menuEntries;

    /** One entry of the order's menu: its title, the name of its icon drawable and its type. */
    public static class MenuEntry {
        private final String title;
        private final String iconName;
        private final int type;

        public MenuEntry(String title, String iconName, int type) {
            this.title = title;
            this.iconName = iconName;
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public String getIconName() {
            return iconName;
        }

        public int getType() {
            return type;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        menuEntries = new ArrayList<>();
        // Each entry of order_menu_entries names a string array of title, icon name and type. A
        // type that is not an integer throws NumberFormatException, and fewer than three strings
        // throw ArrayIndexOutOfBoundsException.
        TypedArray entries = getResources().obtainTypedArray(R.array.order_menu_entries);
        for (int i = 0; i < entries.length(); i++) {
            String[] entry = getResources().getStringArray(entries.getResourceId(i, 0));
            menuEntries.add(new MenuEntry(entry[0], entry[1], Integer.parseInt(entry[2])));
        }
        // The typed array must be recycled once read; nothing uses it after this.
        entries.recycle();
        RecyclerView menu = (RecyclerView) findViewById(R.id.order_menu_list);
        menu.setLayoutManager(new LinearLayoutManager(this));
        menu.setAdapter(new MenuAdapter(this, menuEntries, screenWidth, screenHeight));
    }

    public int getOrderId() {
        // With no "OrderIdArg" extra the id is 0.
        return getIntent().getIntExtra("OrderIdArg", 0);
    }

    // What the menu's entries of types 0, 1 and 4 do is in no file; the menu lists none of them.
    public void onMenuType0() {
    }

    public void onMenuType1() {
    }

    public void onMenuType4() {
    }
}
