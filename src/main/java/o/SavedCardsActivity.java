package o;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.jalvivio.client.android.app.R;

import app.ApiService;
import app.BaseActivity;
import app.CardActionListener;
import app.CardsChangedListener;
import app.SavedCardDetails;
import app.SavedCardListAdapter;
import common.ClassResolver;

/**
 * The saved cards screen the check payment screen opens to change the card ("from": "PBM", for a
 * result). It lists the account's saved cards through app.SavedCardListAdapter, whose delete
 * confirms and deletes a card at the back end and tells this screen to list them again; a card's
 * action button hands that card back to the caller.
 */
public class SavedCardsActivity extends BaseActivity implements CardActionListener, CardsChangedListener {
    String from;
    RecyclerView cardList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        from = getIntent().getStringExtra("from");
        setContentView(R.layout.activity_saved_cards);
        cardList = findViewById(R.id.saved_cards_list);
        cardList.setLayoutManager(new LinearLayoutManager(this));
        // The first load takes the same path as the reload after a delete.
        onCardsChanged();
    }

    /** Lists the account's saved cards again. */
    @Override
    public void onCardsChanged() {
        // Each call starts a new background load; nothing here cancels an earlier one.
        new LoadCardsTask().execute();
    }

    @Override
    public void onCardAction(int position, SavedCardDetails card) {
        // The chosen card goes back in the "card" extra, and the screen closes at once.
        setResult(RESULT_OK, new Intent().putExtra("card", card));
        finish();
    }

    /**
     * Loads off the main thread; when the list arrives, the adapter is replaced rather than
     * updated.
     */
    class LoadCardsTask extends AsyncTask<Void, Void, List<SavedCardDetails>> {
        @Override
        protected List<SavedCardDetails> doInBackground(Void... params) {
            try {
                // The back-end service is read from a static field by reflection; any reflective
                // failure is rethrown unchecked.
                return ((ApiService) ((Class<?>) ClassResolver.resolve((char) 15617, 151, 24))
                        .getField("setHideOnContentScrollEnabled").get(null)).getSavedCardDetails(SavedCardsActivity.this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        protected void onPostExecute(List<SavedCardDetails> cards) {
            // A new adapter on every load, so the list's scroll position starts again.
            cardList.setAdapter(new SavedCardListAdapter(SavedCardsActivity.this, SavedCardsActivity.this, cards,
                    getScreenWidth(), getScreenHeight(), Typeface.DEFAULT, Typeface.DEFAULT_BOLD));
        }
    }
}
