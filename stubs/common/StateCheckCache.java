// Stands in for the code protector's runtime (outside code that can't be had):
// a check with its last result, kept for a short while.
package common;

public final class StateCheckCache {
    public static StateCheckResult firstResult;
    public static StateCheckResult secondResult;
    public static StateCheckResult thirdResult;
}
