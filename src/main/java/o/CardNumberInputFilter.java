/*
 * Formats and validates a card number typed into an Android text field. On each edit, filter
 * rejects input that would exceed the length of the card type detected from the digits, and
 * inserts group spaces into the incoming text. afterTextChanged then stores the digits alone and
 * normalises the spaces in the field. pendingDelete carries a deleted-space position from filter
 * to afterTextChanged, and hasFullLength and isValid judge the stored digits.
 */
package o;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import io.card.payment.CardType;

public class CardNumberInputFilter implements Validator {
    /**
     * Space indexes in the formatted text: 15 digits group as 4-6-5, the others as 4-4-4-4.
     */
    static final int[] SPACES_15 = new int[]{4, 11};
    static final int[] SPACES_16 = new int[]{4, 9, 14};
    /**
     * Set by filter when a backspace removes a space; zero means nothing is pending.
     */
    private int pendingDelete;
    private String cardNumber;

    public CardNumberInputFilter() {
    }

    public CardNumberInputFilter(String new_value) {
        cardNumber = new_value;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        cardNumber = DigitUtils.digitsOnly(editable.toString());
        CardType cardType = CardType.fromCardNumber(cardNumber);

        // A removed separator also takes the digit in front of it
        int spacePos = pendingDelete;
        // Example: backspacing the space at index 4 of "1234 5678" leaves pendingDelete at 4, so
        // index 3, the "4", is deleted as well.
        if (spacePos > 1) {
            int c1 = spacePos - 1;
            pendingDelete = 0;
            if (spacePos > c1) {
                editable.delete(c1, spacePos);
            }
        }
        // Spaces go at 4 and 11 for 15-digit types and at 4, 9 and 14 for 14- or 16-digit types;
        // any other space is removed, and i steps back after a removal so the shifted character is
        // checked.
        for (int i = 0; i < editable.length(); i++) {
            char c = editable.charAt(i);


            if ((cardType.numberLength() == 15 && (i == 4 || i == 11))
                    || ((cardType.numberLength() == 16 || cardType.numberLength() == 14) && (i == 4 || i == 9 || i == 14))) {
                if (c != ' ') {
                    editable.insert(i, " ");
                }
            } else {
                if (c == ' ') {
                    editable.delete(i, i + 1);
                    i--;
                }
            }
        }
    }

    @Override
    public boolean hasFullLength() {
        if (TextUtils.isEmpty(cardNumber)) {
            return false;
        }
        CardType cardType = CardType.fromCardNumber(cardNumber);
        // Counts digits only; for example, 15 digits for a 16-digit type is not full.
        return cardNumber.length() == cardType.numberLength();
    }

    @Override
    public boolean isValid() {
        if (!hasFullLength()) {
            return false;
        }
        if (!CardNumberUtils.passesLuhnCheck(cardNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public String getValue() {
        return cardNumber;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd) {
        SpannableStringBuilder wholeNumber = new SpannableStringBuilder(dest);
        wholeNumber.replace(dStart, dEnd, source, start, end);
        String wholeNumberString = DigitUtils.digitsOnly(wholeNumber.toString());
        CardType cardType = CardType.fromCardNumber(wholeNumberString);
        int possibleTotalLength = cardType.numberLength();
        // Returning an empty string rejects the whole edit.
        if (wholeNumberString.length() > possibleTotalLength)
            return "";
        // Spaces in destination position don't matter
        SpannableStringBuilder filteredSource = new SpannableStringBuilder(source);

        int[] whereSpaces;
        if (possibleTotalLength == 15)
            whereSpaces = SPACES_15;
        else
            whereSpaces = SPACES_16;
        int lengthToOriginalSpaceFromStart = dEnd - dStart;
        for (int i = 0; i < whereSpaces.length; i++) {
            // An empty source over a space at a group index is the deletion of that space.
            if (source.length() == 0 && dStart == whereSpaces[i] && dest.charAt(dStart) == ' ')
                pendingDelete = whereSpaces[i];
            // Example: with dest "1234", typing "5" at 4 turns the source into " 5", giving "1234
            // 5"; end grows with each inserted space so later positions are measured correctly.
            if (dStart - lengthToOriginalSpaceFromStart <= whereSpaces[i] && dStart + end - lengthToOriginalSpaceFromStart >= whereSpaces[i]) {
                int lengthToNewSpaceFromStart = whereSpaces[i] - dStart;
                if (lengthToNewSpaceFromStart == end ||
                        (lengthToNewSpaceFromStart >= 0 && lengthToNewSpaceFromStart < end && filteredSource.charAt(lengthToNewSpaceFromStart) != ' ')) {
                    filteredSource.insert(lengthToNewSpaceFromStart, " ");
                    end++;
                }
            }
        }
        return filteredSource;
    }
}
