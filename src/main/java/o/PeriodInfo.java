/*
 * Holds six strings describing one item (name, id, title, summary, subtitle and url) with plain
 * getters and setters. The fields are also public, so callers may read or write them directly
 * without using the accessors.
 */
package o;

public class PeriodInfo {
    public String name;
    public String id;
    public String title;
    public String summary;
    public String subtitle;
    public String url;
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
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getSummary() {
        return summary;
    }
    public void setSummary(String summary) {
        this.summary = summary;
    }
    public String getSubtitle() {
        return subtitle;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
}
