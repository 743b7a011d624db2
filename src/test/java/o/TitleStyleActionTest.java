package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TitleStyleActionTest {

    /** A view is read out by its title and role, as a heading, instead of its widget type. */
    @Test
    public void viewIsDescribedByTitleRoleAndHeading() {
        Button view = new Button(RuntimeEnvironment.getApplication());
        // The widget text differs from the title, which shows the delegate's text is read and not
        // the button's.
        view.setText("widget text");
        ViewCompat.setAccessibilityDelegate(view, new TitleStyleAction("Order ahead", "button", true));

        AccessibilityNodeInfoCompat info = AccessibilityNodeInfoCompat.wrap(view.createAccessibilityNodeInfo());

        assertEquals("Order ahead", info.getContentDescription().toString());
        assertEquals("button", info.getRoleDescription().toString());
        assertTrue(info.isHeading());
        // The class name is cleared so the widget type is not announced as well.
        assertNull(info.getClassName());
    }
}
