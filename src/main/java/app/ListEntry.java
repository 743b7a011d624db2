package app;

/** An entry of the rewards screen's extra views list (kept, not filled). */
public class ListEntry {
}
