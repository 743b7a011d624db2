/*
 * Serializable pair of region type and store code strings with plain getters and setters and no
 * validation.
 */
package o;

import java.io.Serializable;

public class StoreLocation implements  Serializable
{
	/**
	 * Java checks this serialVersionUID on deserialization. Changing it makes objects serialized
	 * under the old value fail to load.
	 */
	private static final long serialVersionUID = -918936095069764101L;

	private String regionType;
    private String storeCode;

    /**
     *
     * @return
     *     The regionType
     */
    public String getRegionType() {
        return regionType;
    }

    /**
     *
     * @param regionType
     *     The regionType
     */
    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    /**
     *
     * @return
     *     The storeCode
     */
    public String getStoreCode() {
        return storeCode;
    }

    /**
     *
     * @param storeCode
     *     The storeCode
     */
    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
