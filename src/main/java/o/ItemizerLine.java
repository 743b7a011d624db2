/*
 * Serializable holder for one itemizer line: an id, a type and a total, each a string stored and
 * returned as given with no checks.
 */
package o;

import java.io.Serializable;

public class ItemizerLine implements Serializable {
    private static final long serialVersionUID = 7568984390585913124L;
    private String id;
    private String itemizerType;
    /**
     * The total is kept as text, so any numeric parsing or rounding is left to the reader.
     */
    private String total;

    public void setItemizerType(String itemizerType) {
        this.itemizerType = itemizerType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal() {
        return this.total;
    }

    public String getId() {
        return this.id;
    }

    public String getItemizerType() {
        return this.itemizerType;
    }
}
