package app;

/**
 * The identity chosen as the default: the single row of DatabaseManager's default_identity table.
 */
public class DefaultIdentity {
    public int id;
    public String username;
    public String cardNum;

    /**
     * Values are kept as given; none is checked for null.
     */
    public DefaultIdentity(int id, String username, String cardNum) {
        this.id = id;
        this.username = username;
        this.cardNum = cardNum;
    }
}
