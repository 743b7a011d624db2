/*
 * Callback interface that delivers a single true-or-false result.
 */
package o;

public interface BooleanCallback
{
    void onResult(boolean b);
}
