package o;

/**
 * Holds four proof values read only through toString; no setters exist, so values come from
 * annotation-based mapping.
 */
public class roundHalfFloor {


    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "created")
    private String created;
    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "jwe")
    private String jwe;
    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "type")
    private String type;
    @usesSupportedProcessorArch(MediaBrowserCompat$CustomActionResultReceiver = "verificationMethod")
    private String verificationMethod;

    @Override
    public String toString() {
        // Wraps each value in quotes; a null field prints as 'null'.
        return "Proof{" +
                "created = '" + created + '\'' +
                ",jwe = '" + jwe + '\'' +
                ",type = '" + type + '\'' +
                ",verificationMethod = '" + verificationMethod + '\'' +
                "}";
    }
}
