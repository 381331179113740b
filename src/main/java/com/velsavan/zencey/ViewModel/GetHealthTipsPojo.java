/*
 * Gson builds a status string and a list of Detail posts from the reply. Each post has ids, a
 * type, names and a date, then paired fields: title, description, image and video each come once
 * plain and once with an fr prefix. All values stay as text, dates included. Only the two image
 * fields have setters, so they are the fields other code can change after parsing, and every other
 * field keeps the value Gson gave it.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Health tips (articles, banners and videos). The app rewrites postImage and frPostImage to plain
 * http addresses.
 */
public class GetHealthTipsPojo {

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
        @SerializedName("catId")
        @Expose
        private String catId;
        @SerializedName("doctorId")
        @Expose
        private String doctorId;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("engTitle")
        @Expose
        private String engTitle;
        @SerializedName("frenchTitle")
        @Expose
        private String frenchTitle;
        /**
         * postDate stays as the server's text, so sorting or formatting needs the caller to parse
         * it.
         */
        @SerializedName("postDate")
        @Expose
        private String postDate;
        @SerializedName("postTitle")
        @Expose
        private String postTitle;
        @SerializedName("frPostTitle")
        @Expose
        private String frPostTitle;
        @SerializedName("postDesc")
        @Expose
        private String postDesc;
        @SerializedName("frPostDesc")
        @Expose
        private String frPostDesc;
        /**
         * Image and video each come in a plain and an fr variant. A post can carry a value in one
         * and null in the other when the reply omits a key.
         */
        @SerializedName("postImage")
        @Expose
        private String postImage;
        @SerializedName("frPostImage")
        @Expose
        private String frPostImage;
        @SerializedName("postVideo")
        @Expose
        private String postVideo;
        @SerializedName("frPostVideo")
        @Expose
        private String frPostVideo;

        public String getId() {
            return id;
        }

        public String getCatId() {
            return catId;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getEngTitle() {
            return engTitle;
        }

        public String getFrenchTitle() {
            return frenchTitle;
        }

        public String getPostDate() {
            return postDate;
        }

        public String getPostTitle() {
            return postTitle;
        }

        public String getFrPostTitle() {
            return frPostTitle;
        }

        public String getPostDesc() {
            return postDesc;
        }

        public String getFrPostDesc() {
            return frPostDesc;
        }

        public String getPostImage() {
            return postImage;
        }

        /**
         * Replaces the stored value outright. No check is made on the new string, so null is
         * accepted.
         */
        public void setPostImage(String postImage) {
            this.postImage = postImage;
        }

        public String getFrPostImage() {
            return frPostImage;
        }

        /**
         * Works like setPostImage for the fr variant; changing one leaves the other untouched.
         */
        public void setFrPostImage(String frPostImage) {
            this.frPostImage = frPostImage;
        }

        public String getPostVideo() {
            return postVideo;
        }

        public String getFrPostVideo() {
            return frPostVideo;
        }
    }
}
