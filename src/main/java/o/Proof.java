/*
 * Holds four JsonKey-tagged strings with no accessors; toString is the only member that reads
 * them.
 */
package o;

public class Proof {


    @JsonKey(value = "created")
    private String created;
    @JsonKey(value = "jwe")
    private String jwe;
    @JsonKey(value = "type")
    private String type;
    @JsonKey(value = "verificationMethod")
    private String verificationMethod;

    @Override
    public String toString() {
        // Unset fields print literally inside the quotes, for example created = 'null'.
        return "Proof{" +
                "created = '" + created + '\'' +
                ",jwe = '" + jwe + '\'' +
                ",type = '" + type + '\'' +
                ",verificationMethod = '" + verificationMethod + '\'' +
                "}";
    }
}
