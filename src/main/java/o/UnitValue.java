/*
 * Singleton with a private constructor whose instance prints as "kotlin.Unit".
 */
package o;

public final class UnitValue {

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }

    public static final UnitValue INSTANCE = new UnitValue();
}
