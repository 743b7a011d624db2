package o;

import java.io.Serializable;

/**
 * The level setting of an option group (as the group holds it).
 */
public class OptionLevel implements Serializable {
}
