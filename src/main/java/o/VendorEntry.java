package o;

/**
 * One vendor entry as ResultParser reads it: its own id and name, its vendor's id and name, and
 * whether it is disabled and online.
 */
public class VendorEntry {
    /**
     * Ids are boxed, so they stay null until set.
     */
    private Long id;
    private String name;
    private Long vendorId;
    private String vendorName;
    /**
     * Boxed Booleans, so disabled and online can be null, not just true or false.
     */
    private Boolean disabled;
    private Boolean online;

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVendorId(Long vendorId) {
        this.vendorId = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public void setOnline(Boolean online) {
        this.online = online;
    }
}
