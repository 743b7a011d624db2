/*
 * Declares three void operations and two int-and-Class methods returning a typed object.
 */
package o;

public interface ArrayPool {
    void IconCompatParcelizer();

    <T> void IconCompatParcelizer(T t);

    <T> T RemoteActionCompatParcelizer(int i, Class<T> cls);

    void read(int i);

    <T> T write(int i, Class<T> cls);
}
