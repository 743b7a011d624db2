package o;

public interface AutofillProvider {

    /**
     * Produces a result from the details given in autofillInfo.
     */
    AutofillResult resolve(AutofillInfo autofillInfo);

    /**
     * The interface Autofill info.
     */
    interface AutofillInfo {

        AutofillType getType();

        int getSize();

        int getCount();

        int getIndex();

        /**
         * Get value.
         *
         * @param customTypeFactor the type
         * @return the result
         */
        AutofillResult getValue(AutofillType customTypeFactor);

    }

}
