package o;

import android.text.InputFilter;
import android.text.TextWatcher;

/**
 * A card-form field's rule: it filters and watches the field's text, and says whether the text
 * is complete and valid, and what value it holds.
 */
public interface Validator extends TextWatcher, InputFilter {
    String getValue();

    /**
     * Full length alone says nothing of validity; isValid answers that.
     */
    boolean hasFullLength();

    boolean isValid();
}
