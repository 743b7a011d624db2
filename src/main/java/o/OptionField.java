package o;

import java.io.Serializable;

/**
 * A field of a menu option (as listed in the option's fields).
 */
public class OptionField implements Serializable {
}
