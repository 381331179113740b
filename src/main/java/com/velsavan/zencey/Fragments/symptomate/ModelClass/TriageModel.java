/*
 * Gson-mapped shape of a triage response: a triage level, a root cause and a list of serious
 * entries, each holding an id, a name, a common name and an emergency flag. The getters and
 * setters only read and write fields and run no checks on the values.
 */
package com.velsavan.zencey.Fragments.symptomate.ModelClass;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TriageModel {

    @SerializedName("triage_level")
    @Expose
    private String triageLevel;
    @SerializedName("serious")
    @Expose
    private List<Seriou> serious = null;
    @SerializedName("root_cause")
    @Expose
    private String rootCause;

    public String getTriageLevel() {
        return triageLevel;
    }

    public void setTriageLevel(String triageLevel) {
        this.triageLevel = triageLevel;
    }

    public List<Seriou> getSerious() {
        return serious;
    }

    public void setSerious(List<Seriou> serious) {
        this.serious = serious;
    }

    public String getRootCause() {
        return rootCause;
    }

    public void setRootCause(String rootCause) {
        this.rootCause = rootCause;
    }


    public class Seriou {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("common_name")
        @Expose
        private String commonName;
        @SerializedName("is_emergency")
        @Expose
        private Boolean isEmergency;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCommonName() {
            return commonName;
        }

        public void setCommonName(String commonName) {
            this.commonName = commonName;
        }

        public Boolean getIsEmergency() {
            return isEmergency;
        }

        public void setIsEmergency(Boolean isEmergency) {
            this.isEmergency = isEmergency;
        }

    }
}
