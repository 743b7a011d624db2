package o;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExpiryAdapterTest {

    private static ExpiryNotice notice(int amount, Date date) {
        ExpiryNotice notice = new ExpiryNotice();
        notice.setAmount(new BigDecimal(amount));
        notice.setExpirationDate(date);
        return notice;
    }

    @Test
    public void eachExpiringAmountGetsItsOwnLine() {
        // Both notices share one date. The expected text uses the same Date.toString(), so the
        // time zone does not matter.
        Date date = new Date(0);
        ExpiryModel points = new ExpiryModel();
        points.setTitle("Points");
        points.setExpiryNotices(Arrays.asList(notice(3, date), notice(1, date)));
        ArrayList<ExpiryModel> rows = new ArrayList<>(Arrays.asList(points));

        View row = new ExpiryAdapter(RuntimeEnvironment.getApplication(), rows).getView(0, null, null);
        assertEquals("Points", ((TextView) row.findViewById(ResourceIds.id.expiryTitle)).getText().toString());
        // An amount of 1 takes "expires", others "expire". Lines are joined by "\n" in list order.
        assertEquals("3 expire on " + date + "\n1 expires on " + date,
                ((TextView) row.findViewById(ResourceIds.id.expiryDetails)).getText().toString());
    }
}
