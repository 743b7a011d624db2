package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.widget.CheckBox;

import common.ClassResolver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FingerprintChoiceClickListenerTest {

    @Test
    public void uncheckedFingerprintBoxSavesFalseThatReadsBackThroughTheResolver() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Class<?> resolved = (Class<?>) ClassResolver.resolve((char) 15617, 151, 24);
        resolved.getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                .invoke(null, activity, "isEnableFingerPrint", true);
        assertEquals(true, resolved.getMethod("IconCompatParcelizer", Context.class, String.class)
                .invoke(null, activity, "isEnableFingerPrint"));
        resolved.getField("RatingCompat").set(null, new CheckBox(activity));

        new FingerprintChoiceClickListener(activity, "Enable fingerprint").onClick(null);

        assertEquals(false, resolved.getMethod("IconCompatParcelizer", Context.class, String.class)
                .invoke(null, activity, "isEnableFingerPrint"));
    }
}
