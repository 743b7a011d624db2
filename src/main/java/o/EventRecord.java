/*
 * Mutable holder for one event: a description, a timestamp, four int fields and a tag list, each
 * reached through plain accessors. description has a setter but no getter, and tags has a getter
 * but no setter.
 */
package o;

import java.util.List;

public class EventRecord {

    private String description;

    private Long timestamp;

    private int fourth;

    private int second;

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public int getFourth() {
        return fourth;
    }

    public void setFourth(int fourth) {
        this.fourth = fourth;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getThird() {
        return third;
    }

    public void setThird(int third) {
        this.third = third;
    }

    private int third;

    private List<String> tags;

    private int first;

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public List<String> getTags() {
        return tags;
    }

}
