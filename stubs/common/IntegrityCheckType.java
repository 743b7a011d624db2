// Stands in for the code protector's runtime (outside code that can't be had):
// the kind of a check, named in its reports.
package common;

public enum IntegrityCheckType {
    APP, FIRST_INTEGRITY, SECOND_INTEGRITY, THIRD_INTEGRITY, CONFIG, INSTALL, ENVIRONMENT_BASIC, ENVIRONMENT_CONTEXT, ENVIRONMENT_EXTENDED, ATTRIBUTE;
}
