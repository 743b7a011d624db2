package o;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.BaseActivity;

/**
 * A details screen: the item's description, cut to three lines with a "More.." link, over an
 * expandable list of groups, one open at a time, each holding its detail text. A tapped detail
 * replaces the description; closing its group brings the item's text back. Its caller sends the
 * description ("description") and the groups' titles and texts ("groups", "details").
 */
public class DetailsScreen extends BaseActivity {
    static TextView descriptionText;
    ExpandableListView expandableList;
    String selectedText;
    private String itemText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_screen);
        descriptionText = findViewById(R.id.description_text);
        expandableList = findViewById(R.id.details_list);
        itemText = getIntent().getStringExtra("description");
        descriptionText.setText(itemText);
        descriptionText.post(new ReadMoreWithText(this, itemText));

        ArrayList<String> groups = getIntent().getStringArrayListExtra("groups");
        ArrayList<String> details = getIntent().getStringArrayListExtra("details");
        List<Map<String, String>> groupRows = new ArrayList<>();
        List<List<Map<String, String>>> childRows = new ArrayList<>();
        for (int i = 0; groups != null && i < groups.size(); i++) {
            groupRows.add(Collections.singletonMap("text", groups.get(i)));
            childRows.add(Collections.singletonList(Collections.singletonMap("text", details.get(i))));
        }
        expandableList.setAdapter(new SimpleExpandableListAdapter(this,
                groupRows, android.R.layout.simple_expandable_list_item_1, new String[]{"text"}, new int[]{android.R.id.text1},
                childRows, android.R.layout.simple_list_item_1, new String[]{"text"}, new int[]{android.R.id.text1}));
        expandableList.setOnGroupClickListener(new GroupClickToggle(this));
        expandableList.setOnGroupExpandListener(new GroupExpandTracker(this));
        expandableList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                descriptionText.setText(itemText);
                descriptionText.post(new ReadMoreFromItem(DetailsScreen.this));
            }
        });
        expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int group, int child, long id) {
                selectedText = ((TextView) v.findViewById(android.R.id.text1)).getText().toString();
                descriptionText.setText(selectedText);
                descriptionText.post(new ReadMoreFromSelected(DetailsScreen.this));
                return true;
            }
        });
    }

    static String getItemText(DetailsScreen screen) {
        return screen.itemText;
    }

    /**
     * Cuts the view's text to its first maxLines lines and ends it with the link text; with
     * viewMore, tapping the link shows the whole text.
     */
    static void addReadMore(DetailsScreen screen, final TextView view, int maxLines, String linkText,
            final boolean viewMore) {
        final CharSequence full = view.getText();
        int end = view.getLayout().getLineEnd(maxLines - 1);
        SpannableStringBuilder cut = new SpannableStringBuilder(TextUtils.substring(full, 0,
                Math.max(0, end - linkText.length() - 1))).append(' ');
        int start = cut.length();
        cut.append(linkText);
        cut.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (viewMore) {
                    view.setText(full);
                }
            }
        }, start, cut.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(cut, TextView.BufferType.SPANNABLE);
    }
}
