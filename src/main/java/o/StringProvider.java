package o;

/**
 * Gives a string when read (o.ContextStringProvider); app.StringProvider, read by get(), is
 * another type.
 */
public interface StringProvider {
    String read();
}
