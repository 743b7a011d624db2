package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DetailsScreenTest {

    /** A long description is cut to three lines with "More..", which shows it whole; one group opens at a time. */
    @Test
    public void longDescriptionGetsMoreLinkAndOneGroupStaysOpen() {
        // Five lines, more than the three that are shown before "More..".
        String longText = "Fresh dough.\nHand stretched.\nStone baked.\nTopped to order.\nServed hot.";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsScreen.class)
                .putExtra("description", longText)
                .putStringArrayListExtra("groups", new ArrayList<>(Arrays.asList("Allergens", "Nutrition")))
                .putStringArrayListExtra("details", new ArrayList<>(Arrays.asList("Nuts", "300 kcal")));
        DetailsScreen screen = Robolectric.buildActivity(DetailsScreen.class, intent).setup().get();
        // Runs what the screen posted to the main looper before the shown text is read.
        ShadowLooper.idleMainLooper();
        TextView description = screen.findViewById(R.id.description_text);
        String shown = description.getText().toString();
        assertTrue(shown, shown.endsWith(" More..") && shown.length() < longText.length());
        Spanned spanned = (Spanned) description.getText();
        // The only clickable span is the "More.." link.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(description);
        assertEquals(longText, description.getText().toString());

        ExpandableListView list = screen.findViewById(R.id.details_list);
        list.expandGroup(0);
        // Opening group 1 must close group 0.
        list.expandGroup(1);
        assertFalse(list.isGroupExpanded(0));
        assertTrue(list.isGroupExpanded(1));
    }
}
