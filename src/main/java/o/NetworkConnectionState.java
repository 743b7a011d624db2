/*
 * Snapshot of four network flags (connected, validated, metered, not roaming), set in the
 * constructor and only read afterwards, with value-based equality and hashing.
 */
package o;

public class NetworkConnectionState {

    private boolean validated;
    private boolean connected;
    private boolean metered;
    private boolean notRoaming;

    /**
     * Arguments come as connected, validated, metered, notRoaming, which is not the field
     * declaration order.
     */
    public NetworkConnectionState(boolean connected, boolean validated, boolean metered, boolean notRoaming){
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isValidated() {
        return validated;
    }

    public boolean isMetered() {
        return metered;
    }

    public boolean isNotRoaming() {
        return notRoaming;
    }



    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkConnectionState)) return false;
        NetworkConnectionState that = (NetworkConnectionState) o;
        // Compares all four flags, the same ones hashCode encodes, so equal states hash equally.
        return connected == that.connected &&
                validated == that.validated &&
                metered == that.metered &&
                notRoaming == that.notRoaming;
    }

    @Override
    public int hashCode() {
        // Each flag sets its own hex digit, giving 16 distinct hashes; connected and metered alone
        // give 0x101.
        int value = 0X0;
        if (connected) value += 0x1;
        if (validated) value += 0x10;
        if (metered) value += 0x100;
        if (notRoaming) value += 0x1000;
        return value;
    }

    @Override
    public String toString() {
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]",
                connected, validated, metered, notRoaming);
    }
}
