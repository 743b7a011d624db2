// Stands in for the code protector's runtime (outside code that can't be had):
// the kind of a check, named in its reports.
package common;

public enum TamperKind {
    SIGNATURE, RUNTIME, INSTALLER, DEBUG, PACKAGE, PRIMARY_CHECK, QUICK_CHECK, CONTEXT_CHECK, DEEP_CHECK, KEYED_CHECK, TAMPER, INTEGRITY_BASIC, INTEGRITY_CONTEXT, INTEGRITY_EXTENDED, ENVIRONMENT;
}
