package o;

import java.io.Serializable;

/** A card type a program accepts (ProgramInfo's cardtypeEntry list); no caller reads its fields. */
public class CardTypeEntry implements Serializable {
    /**
     * Kept at 1 so entries serialized earlier still read back after fields change.
     */
    private static final long serialVersionUID = 1L;
}
