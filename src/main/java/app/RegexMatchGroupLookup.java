/*
 * Function mapping a group index to that group of a RegexMatchGroups; the Object overload takes
 * any Number and uses its int value.
 */
package app;

final class RegexMatchGroupLookup extends LambdaBase implements SingleArgFunction {
    final RegexMatchGroups groups;

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    RegexMatchGroupLookup(RegexMatchGroups groups) {
        super(1);
        this.groups = groups;
    }

    public final MatchedGroup invoke(int i) {
        return this.groups.getGroup(i);
    }
}
