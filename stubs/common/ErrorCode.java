// Stands in for the code protector's runtime (outside code that can't be had):
// the kind of a check, named in its reports.
package common;

public enum ErrorCode {
    VERSION_CHECK, URL_CHECK, URL_CONTEXT_CHECK, URL_FETCH_CHECK, CONFIG_CHECK;
}
