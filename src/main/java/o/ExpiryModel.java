package o;

import android.graphics.Bitmap;

import java.util.List;

/**
 * One row of ExpiryAdapter: its image, title and subtitle, and the amounts that expire with
 * their dates.
 */
public class ExpiryModel {
    /**
     * The bitmap is held as given; this model neither copies nor recycles it.
     */
    private Bitmap image;
    private String title;
    private String subtitle;
    /**
     * Null until setExpiryNotices runs; the list is stored as given, so later changes to it show
     * here.
     */
    private List<ExpiryNotice> expiryNotices;

    public Bitmap getImage() {
        return image;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public List<ExpiryNotice> getExpiryNotices() {
        return expiryNotices;
    }

    public void setExpiryNotices(List<ExpiryNotice> expiryNotices) {
        this.expiryNotices = expiryNotices;
    }
}
