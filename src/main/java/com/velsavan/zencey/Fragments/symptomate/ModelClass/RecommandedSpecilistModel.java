/*
 * Gson reads the reply into a nested object holding the specialist's name and a separate
 * recommended_channel string. Only name is mapped inside the specialist object, so any other keys
 * there are skipped.
 */
package com.velsavan.zencey.Fragments.symptomate.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the symptom checker's specialist recommendation.
 */
public class RecommandedSpecilistModel {

    @SerializedName("recommended_specialist")
    @Expose
    private RecommendedSpecialist recommendedSpecialist;
    /**
     * The channel is plain text at the top level, beside the specialist object rather than inside
     * it.
     */
    @SerializedName("recommended_channel")
    @Expose
    private String recommendedChannel;

    public RecommendedSpecialist getRecommendedSpecialist() {
        return recommendedSpecialist;
    }

    public String getRecommendedChannel() {
        return recommendedChannel;
    }

    public static class RecommendedSpecialist {

        @SerializedName("name")
        @Expose
        private String name;

        public String getName() {
            return name;
        }
    }
}
