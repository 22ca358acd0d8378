package ixbezo.bananaone.data.model;

/** One house ("Dude") ad: an app of the publisher with its store link. */
public class DudeModel {
    /**
     * Fields are public and may be null. The getters add no checks.
     */
    public String packageName;
    public String title;
    public String description;
    public String link;
    public String iconUrl;
    public String imageUrl;
    public float rating;
    public String ctaText;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
