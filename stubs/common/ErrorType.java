// Stands in for the code protector's runtime (outside code that can't be had):
// the kind of a check, named in its reports.
package common;

public enum ErrorType {
    TAMPER, ENVIRONMENT_FIRST, ENVIRONMENT_SECOND, ENVIRONMENT_THIRD, CONFIG, INSTALL_MISMATCH, ENVIRONMENT_MISMATCH, CONTEXT_MISMATCH, STATE_MISMATCH, CONFIG_MISMATCH, BOTH_MISMATCH, LOAD, RESOLVE_MISMATCH, MIN_MISMATCH, MAX_MISMATCH;
}
