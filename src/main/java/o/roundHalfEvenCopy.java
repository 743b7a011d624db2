package o;

/**
 * Request body whose fields are serialized under the names given in the annotations and only
 * written through setters.
 */
public class roundHalfEvenCopy {


    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "paymentMethodType")
    @nUseX86
    private String paymentMethodType;
    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "token")
    @nUseX86
    private String token;
    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "nickname")
    @nUseX86
    private String nickname;
    /**
     * Boxed Boolean, so it can stay null and be left out or sent as null instead of defaulting to
     * false.
     */
    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "saveCard")
    @nUseX86
    private Boolean saveCard;
    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "tokenType")
    @nUseX86
    private String tokenType;

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSaveCard(Boolean saveCard) {
        this.saveCard = saveCard;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    @Override
    public String toString() {
        // Builds a fresh init instance on each call and delegates the string form to it.
        return new init().IconCompatParcelizer(this);
    }
}
