package o;

import java.io.Serializable;

/**
 * One of the ranges of o.LabeledRanges, carried through a Parcel's list (so Serializable); no
 * file reads a member of it.
 */
public class LabeledRange implements Serializable {
    private static final long serialVersionUID = 1L;
}
