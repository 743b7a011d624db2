/*
 * Describes int arrays to a pool: their length, new arrays of a given size, four bytes per element
 * (32 bits / 8), and a tag.
 */
package o;

public final class IntegerArrayPool implements ArrayPoolAdapter<int[]> {
    @Override
    public int getArrayLength(int[] array) {
        return array.length;
    }

    @Override
    public int[] newArray(int size) {
        return new int[size];
    }

    @Override
    public int getElementSizeInBytes() {
        return Integer.SIZE / Byte.SIZE;
    }

    @Override
    public String getTag() {
        return "IntegerArrayPool";
    }
}
