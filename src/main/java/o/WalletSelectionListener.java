package o;

/**
 * A screen listing wallets with o.WalletAdapter: told when a wallet's radio button is tapped
 * (the adapter has already marked the tapped wallet selected).
 */
public interface WalletSelectionListener {
    void onWalletSelected();
}
