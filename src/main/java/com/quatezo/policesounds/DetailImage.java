/*
 * Holds one grid item: a display title, a category label and a drawable resource id used as its
 * thumbnail. Detail fills it through the three-argument constructor; the empty constructor and
 * setters let fields be set later.
 */
package com.quatezo.policesounds;

public class DetailImage {
    private String Title;
    private String imgCategory;
    private int  Thumbnail;

    public DetailImage() {
    }

    public DetailImage(String title, String imgCategory, int thumbnail) {
        Title = title;
        this.imgCategory = imgCategory;
        Thumbnail = thumbnail;
    }

    public String getTitle() {
        return Title;
    }

    public String getImgCategory() {
        return imgCategory;
    }

    public int getThumbnail() {
        return Thumbnail;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setImgCategory(String imgCategory) {
        this.imgCategory = imgCategory;
    }

    public void setThumbnail(int thumbnail) {
        Thumbnail = thumbnail;
    }
}
