/*
 * Holds a named, identified group of GroupEntry items with an image. The four-argument constructor
 * fills these values and the empty constructor leaves them null. The getters return the stored
 * references as they are, not copies.
 */
package app;

import android.graphics.Bitmap;

import java.util.List;

public class EntryGroup {
    private String name;
    private String id;
    private Bitmap image;
    private List<GroupEntry> entries;
    private boolean selected = false;
    private String amount = "0";

    public EntryGroup() {
    }

    public EntryGroup(String name, String id, Bitmap image, List<GroupEntry> entries) {
        this.name = name;
        this.id = id;
        this.image = image;
        this.entries = entries;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public List<GroupEntry> getEntries() {
        return entries;
    }
}
