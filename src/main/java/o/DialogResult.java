package o;

/**
 * The outcome o.DialogCallback is given with its dialog. No file reads a member of it, so it
 * declares none.
 */
public interface DialogResult {
}
