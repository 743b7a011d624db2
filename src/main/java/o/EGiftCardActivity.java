package o;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalvivio.client.android.app.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import app.BaseActivity;

/**
 * The e-gift card catalogue, which the home grid's e-gift tile (o.DashboardAdapter) opens while no
 * card is chosen: it lists the designs the back end offers, each with its picture and name, and
 * hands the one picked to the entry form (o.GiftCardActivity) as its "EGiftCard" extra.
 */
public class EGiftCardActivity extends BaseActivity {
    final List<GiftCard> designs = new ArrayList<>();
    RecyclerView designList;
    private AsyncTask<Void, Void, Object> designTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_egift_cards);
        titleView.setText(getString(R.string.egift_catalogue_title));
        designList = (RecyclerView) findViewById(R.id.egift_design_list);
        designList.setLayoutManager(new LinearLayoutManager(this));
        designList.setAdapter(new DesignAdapter());
        // The task is kept so onDestroy can cancel it; onPostExecute clears it once it has run.
        designTask = new DesignTask().execute();
    }

    @Override
    public void onDestroy() {
        if (designTask != null) {
            // A cancelled AsyncTask runs onCancelled instead of onPostExecute, so no result
            // reaches a destroyed screen.
            designTask.cancel(true);
        }
        super.onDestroy();
    }

    /** Opens the entry form with the design picked. */
    void pick(GiftCard design) {
        startActivity(new Intent(this, GiftCardActivity.class).putExtra("EGiftCard", design));
    }

    /** Loads the designs on offer; a failure is told in a toast. */
    class DesignTask extends AsyncTask<Void, Void, Object> {
        @Override
        protected Object doInBackground(Void... params) {
            try {
                // A RuntimeException is returned, not thrown, so onPostExecute can show its
                // message on the main thread.
                return session().getEGiftDesigns(EGiftCardActivity.this);
            } catch (RuntimeException e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            designTask = null;
            // Only a JSONObject holding "designs" counts as success; null, any other object or a
            // caught exception goes to the toast.
            if (result instanceof JSONObject && ((JSONObject) result).has("designs")) {
                // Designs are appended and never cleared; the list starts empty and the task runs
                // once per onCreate.
                designs.addAll(Arrays.asList(new JsonMapper().fromJson(
                        ((JSONObject) result).optJSONArray("designs").toString(), GiftCard[].class)));
                designList.getAdapter().notifyDataSetChanged();
            } else {
                // An exception shows its own message; anything else shows the
                // catalogue-unavailable string.
                Toast.makeText(EGiftCardActivity.this, result instanceof Exception
                        ? ((Exception) result).getMessage() : getString(R.string.egift_catalogue_unavailable),
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /** One row a design: its picture and its name; a tap picks it. */
    class DesignAdapter extends RecyclerView.Adapter<DesignAdapter.Row> {
        class Row extends RecyclerView.ViewHolder {
            final ImageView image;
            final TextView label;

            Row(View view) {
                super(view);
                image = (ImageView) view.findViewById(R.id.egift_design_image);
                label = (TextView) view.findViewById(R.id.egift_design_label);
            }
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.egift_design_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Row row, int position) {
            final GiftCard design = designs.get(position);
            // Each design needs at least one item; its first item gives the label and picture, and
            // an empty list throws.
            GiftCardItem item = design.getItems().get(0);
            row.label.setText(item.getLabel());
            // The placeholder shows until Glide has loaded the picture.
            Glide.with(EGiftCardActivity.this).load(item.getImageUrl()).placeholder(R.drawable.card_placeholder)
                    .into(row.image);
            // design is final, so a tap picks the design bound to this row.
            row.itemView.setOnClickListener(view -> pick(design));
        }

        @Override
        public int getItemCount() {
            return designs.size();
        }
    }
}
