package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;

/**
 * The options sheet's handler (o.ProductOptionsSheet): its background work posts here, and each
 * message is handled on the sheet's looper. 257: an option's copy of the categories is to be
 * resolved; 258: an option's resolved categories (kept in the sheet's cache, one option fewer to
 * wait for); 259: every option is resolved, so those categories are marked as shown; 263: the
 * categories with option conditions (when sent with them) are marked as shown. The submit button
 * is checked again after each marking.
 */
public class OptionsHandler extends Handler {
    private final ProductOptionsSheet sheet;

    public OptionsHandler(ProductOptionsSheet sheet, Looper looper) {
        super(looper);
        this.sheet = sheet;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 257: {
                // message.obj must be an ItemSelection, or the cast throws on the sheet's looper
                // thread.
                ProductOptionsSheet.ItemSelection selection = (ProductOptionsSheet.ItemSelection) message.obj;
                sheet.resolveOptions(selection.name, selection.items);
                break;
            }
            case 258: {
                ProductOptionsSheet.ItemSelection selection = (ProductOptionsSheet.ItemSelection) message.obj;
                // The cache entry is written before the count-down, so anything released by the
                // latch already finds this option's categories.
                sheet.cache.put(selection.name, selection.items);
                sheet.latch.countDown();
                break;
            }
            case 259:
                // Marks every cached option's categories, not only the one from the last message.
                for (List<OptionItem> categories : sheet.cache.values()) {
                    sheet.markSelected(categories);
                }
                sheet.updateSubmitButton();
                break;
            case 263:
                // With no list attached, nothing is marked and the submit button is not checked
                // again.
                if (message.obj != null) {
                    // Unchecked cast: list elements that are not OptionItem fail only when
                    // markSelected reads them.
                    sheet.markSelected((List<OptionItem>) message.obj);
                    sheet.updateSubmitButton();
                }
                break;
            default:
                // Unknown codes go to Handler's default handling.
                super.handleMessage(message);
        }
    }
}
