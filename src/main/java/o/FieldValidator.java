/*
 * Combines Android InputFilter and TextWatcher with text, validity and emptiness queries.
 */
package o;

import android.text.InputFilter;
import android.text.TextWatcher;

public interface FieldValidator extends InputFilter, TextWatcher {

    String getText();

    boolean isValid();

    boolean isEmpty();
}
