package o;

/**
 * One vendor extension reference as VendorExtRefCreator rebuilds it from a parcel: a version, a
 * name, a time stamp, and its value as a long, a float, a string or a double (the others null),
 * with its origin.
 */
public final class VendorExtRef {
    final int version;
    final String name;
    final long timestamp;
    /**
     * The constructor checks nothing: it stores the four value fields exactly as given, however
     * many are non-null.
     */
    final Long longValue;
    final Float floatValue;
    final String stringValue;
    final String origin;
    final Double doubleValue;

    /**
     * Arguments follow the parcel's read order, with origin before the double value.
     */
    VendorExtRef(int version, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.version = version;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        this.floatValue = floatValue;
        this.stringValue = stringValue;
        this.origin = origin;
        this.doubleValue = doubleValue;
    }
}
