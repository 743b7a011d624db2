package o;

/**
 * The group an o.Sequence belongs to (getGroup); no file reads a member of it.
 */
public class Group {
}
