// Stands in for the code protector's runtime (outside code that can't be had):
// the kind of a check, named in its reports.
package common;

public enum TamperReason {
    CONFIGURED_CHECK, APP_CHECK, RUNTIME_CHECK, ENVIRONMENT_CHECK, DEVICE_CHECK, SIGNATURE, ID_CHECK, CONTEXT_CHECK, CONTEXT_VERIFY, CONFIG_CHECK;
}
