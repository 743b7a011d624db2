/*
 * Serializable bean for a service channel with an id, a name and a list of distribution types,
 * each of which lists items. The nested static classes hold those levels and do nothing beyond
 * field access.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class ServiceChannel implements Serializable {

    /**
     * Fields are package-private, so code in package o can read and write them without the
     * accessors.
     */
    String serviceChannelId;
    String serviceChannelName;
    /**
     * The list is stored as given, without copying, and may be null.
     */
    List<DistributionType> distributionTypes;

    public String getServiceChannelId() {
        return serviceChannelId;
    }

    public void setServiceChannelId(String serviceChannelId) {
        this.serviceChannelId = serviceChannelId;
    }

    public String getServiceChannelName() {
        return serviceChannelName;
    }

    public void setServiceChannelName(String serviceChannelName) {
        this.serviceChannelName = serviceChannelName;
    }

    public List<DistributionType> getDistributionTypes() {
        return distributionTypes;
    }

    public void setDistributionTypes(List<DistributionType> distributionTypes) {
        this.distributionTypes = distributionTypes;
    }

    /**
     * DistributionType has no getter for description, so code outside the package can set it but
     * not read it.
     */
    public static class DistributionType implements Serializable {

        List<Item> items;
        String id;
        String name;
        String description;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<Item> getItems() {
            return items;
        }

        public void setItems(List<Item> items) {
            this.items = items;
        }

    }

    /**
     * Item exposes only getId, while name, description and effectiveDate have setters only, and
     * effectiveDate is kept as raw text without parsing.
     */
    public static class Item implements Serializable {
        String id;
        String name;
        String description;
        String effectiveDate;


        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setEffectiveDate(String effectiveDate) {
            this.effectiveDate = effectiveDate;
        }
    }

}
