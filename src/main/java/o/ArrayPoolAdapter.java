package o;

/**
 * What an array pool needs to know about one array type: how to make one, its length, the bytes
 * per element, and a tag for logs (IntegerArrayPool for int[]).
 */
public interface ArrayPoolAdapter<T> {
    int getArrayLength(T array);

    T newArray(int size);

    /**
     * An int[] adapter would give 4, the byte size of a Java int.
     */
    int getElementSizeInBytes();

    String getTag();
}
