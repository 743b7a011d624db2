package o;

import java.io.Serializable;

/**
 * A condition attached to an option group (as listed in the group's conditions).
 */
public class OptionCondition implements Serializable {
}
