package o;

import java.io.Serializable;

/**
 * One result of a location search, as ResultListAdapter is handed them beside its rows' text
 * maps. The adapter keeps the list and reads none of its parts, so it declares none.
 */
public class ResultItem implements Serializable {
}
