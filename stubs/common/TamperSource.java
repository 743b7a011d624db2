// Stands in for the code protector's runtime (outside code that can't be had):
// the kind of a check, named in its reports.
package common;

public enum TamperSource {
    PACKAGE, ENVIRONMENT, CONTEXT, EXTENDED, CONFIG, PRIMARY, BASIC, write, standalone, read, withContext, keyed;
}
