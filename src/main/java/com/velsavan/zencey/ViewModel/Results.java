/*
 * Holds one place that Gson decodes, filling each field from the JSON key in its @SerializedName.
 * A key that the reply lacks leaves its field null.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One place of the nearby places search.
 */
public class Results {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("vicinity")
    @Expose
    private String vicinity;
    @SerializedName("geometry")
    @Expose
    private Geometry geometry;

    public String getName() {
        return name;
    }

    public String getVicinity() {
        return vicinity;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    /**
     * Wraps only the location object, so a caller reaches the coordinates through
     * getGeometry().getLocation(), and either step can return null.
     */
    public static class Geometry {

        @SerializedName("location")
        @Expose
        private Location location;

        public Location getLocation() {
            return location;
        }
    }
}
