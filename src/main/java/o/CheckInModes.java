package o;

/** The check-in modes the store screen saves (through the resolver's write) before it opens a check-in. */
public final class CheckInModes {
    public enum Mode {
        /**
         * Renaming a constant changes its name() and any text saved from it.
         */
        OlO, MM, OPENDINING
    }

    private CheckInModes() {
    }
}
