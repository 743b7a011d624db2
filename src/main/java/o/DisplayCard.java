package o;

import java.io.Serializable;

/**
 * The card a loyalty-card reply gives to display (its "DisplayCard" object). No file reads any of
 * its parts, so it declares none.
 */
public class DisplayCard implements Serializable {
}
