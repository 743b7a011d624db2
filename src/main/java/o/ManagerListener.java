package o;

/**
 * The listener o.ManagerRegistry hands each of its managers. No file calls a member of it, so it
 * declares none.
 */
public interface ManagerListener {
}
