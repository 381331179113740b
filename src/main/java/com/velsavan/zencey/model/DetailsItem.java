/*
 * Holds one item of a JSON payload read with Gson, mapping each JSON key to a String field through
 * @SerializedName. Every field is a plain String with a getter and setter, including id, the
 * created and updated values and the wellness flag. Any parsing or comparison of these values is
 * left to callers. Nothing is validated or defaulted here, so a key absent from the JSON leaves
 * its field null.
 */
package com.velsavan.zencey.model;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class DetailsItem {

    /**
     * bgColor keeps whatever text the JSON sends; it is not turned into a color value in this
     * class.
     */
    @SerializedName("bg_color")
    private String bgColor;

    @SerializedName("image")
    private String image;

    @SerializedName("englishDiseasesTitle")
    private String englishDiseasesTitle;

    @SerializedName("created")
    private String created;

    /**
     * is_wellness arrives as a String, not a boolean, so any check on it has to compare text.
     */
    @SerializedName("is_wellness")
    private String isWellness;

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("updated")
    private String updated;

    /**
     * The English and French titles sit side by side in separate fields, and nothing here picks
     * one by locale.
     */
    @SerializedName("french_title")
    private String frenchTitle;

    @SerializedName("frenchDiseasesTitle")
    private String frenchDiseasesTitle;

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setEnglishDiseasesTitle(String englishDiseasesTitle) {
        this.englishDiseasesTitle = englishDiseasesTitle;
    }

    public String getEnglishDiseasesTitle() {
        return englishDiseasesTitle;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCreated() {
        return created;
    }

    public void setIsWellness(String isWellness) {
        this.isWellness = isWellness;
    }

    public String getIsWellness() {
        return isWellness;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getUpdated() {
        return updated;
    }

    public void setFrenchTitle(String frenchTitle) {
        this.frenchTitle = frenchTitle;
    }

    public String getFrenchTitle() {
        return frenchTitle;
    }

    public void setFrenchDiseasesTitle(String frenchDiseasesTitle) {
        this.frenchDiseasesTitle = frenchDiseasesTitle;
    }

    public String getFrenchDiseasesTitle() {
        return frenchDiseasesTitle;
    }

    /**
     * Labels each value with its JSON key rather than the Java field name and prints null for
     * unset fields, so logged objects line up with the raw response.
     */
    @Override
    public String toString() {
        return
                "DetailsItem{" +
                        "bg_color = '" + bgColor + '\'' +
                        ",image = '" + image + '\'' +
                        ",englishDiseasesTitle = '" + englishDiseasesTitle + '\'' +
                        ",created = '" + created + '\'' +
                        ",is_wellness = '" + isWellness + '\'' +
                        ",id = '" + id + '\'' +
                        ",title = '" + title + '\'' +
                        ",updated = '" + updated + '\'' +
                        ",french_title = '" + frenchTitle + '\'' +
                        ",frenchDiseasesTitle = '" + frenchDiseasesTitle + '\'' +
                        "}";
    }
}
