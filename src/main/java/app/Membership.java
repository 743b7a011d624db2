package app;

import java.io.Serializable;

/**
 * The loyalty membership a reward belongs to, as the server sends it inside the reward.
 */
public class Membership implements Serializable {
    /**
     * It has no fields, so a serialized membership carries only its type.
     */
    private static final long serialVersionUID = 1L;
}
