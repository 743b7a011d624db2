/*
 * getReason subclass with fixed constructor arguments: IconCompatParcelizer returns 10,
 * RemoteActionCompatParcelizer 156 for arguments up to 8 and 155 above.
 */
package o;

final class VariantRule extends getReason {
    VariantRule() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override // o.getReason
    public int IconCompatParcelizer() {
        return 10;
    }

    @Override // o.getReason
    public int RemoteActionCompatParcelizer(int i) {
        return i <= 8 ? 156 : 155;
    }
}
