package common;

import java.io.Serializable;

/**
 * A saved favourite order ("faves" of the favourites reply): its id, used to rebuild a basket from
 * it or delete it, and the name the user gave it.
 */
public class Favorite implements Serializable {
    /**
     * Fixed at 1 so saved or passed copies stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;
    private long id;
    private String name;

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
