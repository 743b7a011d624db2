// Stands in for the code protector's runtime (outside code that can't be had):
// the kind of a check, named in its reports.
package o;

public enum ReportType {
    TYPE_WRITE, TYPE_ICON, TYPE_READ, TYPE_DESCRIPTION, TYPE_REMOTE, VERSION, FIRST_CHECK, SECOND_CHECK, THIRD_CHECK, CONFIG, TYPE_B, TYPE_A, TYPE_C, TYPE_D, TYPE_E, URL, DISCOUNT, TAX, TIP;
}
