/*
 * Gson builds a two-level tree: Detail categories, each with an id, title and ftitle, and a list
 * of Symptom entries. Every Symptom also carries a selected flag. The flag is read from JSON if
 * present and can be changed afterwards, and it is the only mutable state in the tree. The reply's
 * message sits next to success.
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Symptom categories with their symptoms. selected is set by the app as the user ticks symptoms.
 */
public class GetSymptomsListPojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("details")
    @Expose
    private List<Detail> details;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public static class Detail {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("ftitle")
        @Expose
        private String ftitle;
        /**
         * Returns null when a category arrives without a "symptoms" array.
         */
        @SerializedName("symptoms")
        @Expose
        private List<Symptom> symptoms;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getFtitle() {
            return ftitle;
        }

        public List<Symptom> getSymptoms() {
            return symptoms;
        }

        public static class Symptom {

            @SerializedName("id")
            @Expose
            private String id;
            @SerializedName("title")
            @Expose
            private String title;
            @SerializedName("ftitle")
            @Expose
            private String ftitle;
            /**
             * selected is a primitive boolean, so a reply without "selected" leaves it false
             * rather than null.
             */
            @SerializedName("selected")
            @Expose
            private boolean selected;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getFtitle() {
                return ftitle;
            }

            public boolean getSelected() {
                return selected;
            }

            /**
             * Changes only this Symptom object. Parsing the reply again rebuilds every flag from
             * the JSON.
             */
            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
