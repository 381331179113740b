/*
 * Gson reads the reply into a success string and a list of Detail records, one per family member.
 * Each record carries the member's id, name, age, gender and image as text. It also carries the
 * relation as an id plus two labels, so both labels arrive with the record and need no second
 * lookup.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The patient's family members.
 */
public class GetFamilyMemberListPojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("details")
    @Expose
    private List<Detail> details;

    public String getSuccess() {
        return success;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public static class Detail {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * Age arrives as text, so any arithmetic needs parsing first, and a missing key leaves it
         * null.
         */
        @SerializedName("age")
        @Expose
        private String age;
        @SerializedName("gender")
        @Expose
        private String gender;
        @SerializedName("image")
        @Expose
        private String image;
        /**
         * The relation comes as an id and two labels, relation and relationFrench. Gson reads each
         * one on its own, so one can be null while the others are set.
         */
        @SerializedName("relationId")
        @Expose
        private String relationId;
        @SerializedName("relation")
        @Expose
        private String relation;
        @SerializedName("relationFrench")
        @Expose
        private String relationFrench;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAge() {
            return age;
        }

        public String getGender() {
            return gender;
        }

        public String getImage() {
            return image;
        }

        public String getRelationId() {
            return relationId;
        }

        public String getRelation() {
            return relation;
        }

        public String getRelationFrench() {
            return relationFrench;
        }
    }
}
