package o;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.R;

import app.Store;

/**
 * A menu category's products, opened from o.ProductAdapter with the category, the menu's image
 * base address and the store: the category's name, and its products in o.MenuRowAdapter's rows
 * (calories shown where the store shows them). A product row opens the options sheet
 * (o.ProductOptionsSheet) over this screen, the sheet's product screen (ProductActivity), which
 * adds the product to the basket when the sheet is submitted.
 */
public class CategoryActivity extends ProductActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        // The extra keys are "category" and "Store" with a capital S. If either extra is absent,
        // the lines below throw NullPointerException.
        Product category = (Product) getIntent().getSerializableExtra("category");
        Store store = (Store) getIntent().getSerializableExtra("Store");
        ((TextView) findViewById(R.id.category_name)).setText(category.getName());
        RecyclerView productList = findViewById(R.id.category_products);
        productList.setLayoutManager(new LinearLayoutManager(this));
        // Boolean.TRUE.equals treats a null setting as false, so calories show only when the store
        // says true.
        productList.setAdapter(new MenuRowAdapter(this, category.getProducts(),
                Boolean.TRUE.equals(store.getShowCalories()), getScreenWidth(), getScreenHeight(),
                getIntent().getStringExtra("baseImageUrl")));
    }
}
