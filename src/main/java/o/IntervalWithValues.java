/*
 * A Span that also carries an array of Value objects, kept by the copy constructor when the source
 * is itself an IntervalWithValues.
 */
package o;

import java.io.Serializable;

public class IntervalWithValues extends Span implements Serializable {

    private static final long serialVersionUID = 1L;
    private Value[] values;

    public IntervalWithValues() {
        super();
    }

    public IntervalWithValues(final Span syntax) {
        super(syntax);
        if (syntax instanceof IntervalWithValues) {
            // Shares the source's array reference rather than copying it; a plain Span source
            // leaves values null.
            this.setValues(((IntervalWithValues) syntax).getValues());
        }
    }

    public Value[] getValues() {
        return this.values;
    }

    public void setValues(final Value[] values) {
        this.values = values;
    }

}
