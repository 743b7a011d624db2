/*
 * Accepts a reactive-streams Subscriber that will receive items of type T.
 */
package o;

public interface Source<T> {
    void subscribe(org.reactivestreams.Subscriber<? super T> sink);
}
