/*
 * Gson target for the report of a finished check. checkedIllness is one object, and
 * illnessCategories is a list in which each category has an icon and its own illness list; legal
 * wraps the disclaimer. CheckedIllness and Illness share most fields, yet each declares its own
 * symptom and quick-solution types (Symptom__1 and QuickSolution__1 against Symptom and
 * QuickSolution), so those lists are not interchangeable. TreatmentShortInfo is the one type used
 * by both, and CheckedIllness also carries factorScores and category. Every getter returns what
 * Gson stored, or null for an absent key.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Report of a finished symptom check: the checked illness (illness check only), the possible
 * illnesses by category, and the legal disclaimer. score is a number such as 72.5.
 */
public class ReportXundModel {

    /**
     * Null when the reply has no checked illness object.
     */
    @SerializedName("checkedIllness")
    @Expose
    private CheckedIllness checkedIllness;
    /**
     * Categories keep the order of the JSON array, and the field is null when the key is absent.
     */
    @SerializedName("illnessCategories")
    @Expose
    private List<IllnessCategory> illnessCategories;
    @SerializedName("legal")
    @Expose
    private Legal legal;

    public CheckedIllness getCheckedIllness() {
        return checkedIllness;
    }

    public List<IllnessCategory> getIllnessCategories() {
        return illnessCategories;
    }

    public Legal getLegal() {
        return legal;
    }

    public static class CheckedIllness {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("alternativeName")
        @Expose
        private String alternativeName;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * Boxed Double: 72.5 in the JSON arrives as 72.5. A missing key leaves null, which throws
         * if unboxed into a double.
         */
        @SerializedName("score")
        @Expose
        private Double score;
        /**
         * Uses the shared TreatmentShortInfo type and is null when absent.
         */
        @SerializedName("treatmentShortInfo")
        @Expose
        private TreatmentShortInfo treatmentShortInfo;
        /**
         * The elements are Symptom__1, not Illness.Symptom, although both hold a name and a have
         * flag.
         */
        @SerializedName("symptoms")
        @Expose
        private List<Symptom__1> symptoms;
        @SerializedName("quickSolutions")
        @Expose
        private List<QuickSolution__1> quickSolutions;
        /**
         * Only title is mapped, and Gson drops any other keys of factorScores.
         */
        @SerializedName("factorScores")
        @Expose
        private FactorScores factorScores;
        /**
         * Only icon is mapped from the category object.
         */
        @SerializedName("category")
        @Expose
        private Category category;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAlternativeName() {
            return alternativeName;
        }

        public String getDescription() {
            return description;
        }

        public Double getScore() {
            return score;
        }

        public TreatmentShortInfo getTreatmentShortInfo() {
            return treatmentShortInfo;
        }

        public List<Symptom__1> getSymptoms() {
            return symptoms;
        }

        public List<QuickSolution__1> getQuickSolutions() {
            return quickSolutions;
        }

        public FactorScores getFactorScores() {
            return factorScores;
        }

        public Category getCategory() {
            return category;
        }

        public static class Symptom__1 {

            @SerializedName("name")
            @Expose
            private String name;
            /**
             * Has three states: true, false, or null when the key is absent.
             */
            @SerializedName("have")
            @Expose
            private Boolean have;

            public String getName() {
                return name;
            }

            public Boolean getHave() {
                return have;
            }
        }

        public static class QuickSolution__1 {

            @SerializedName("name")
            @Expose
            private String name;
            @SerializedName("description")
            @Expose
            private String description;
            /**
             * The icon is kept as the service's string, and nothing here loads or checks it.
             */
            @SerializedName("icon")
            @Expose
            private String icon;

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            public String getIcon() {
                return icon;
            }
        }

        public static class FactorScores {

            @SerializedName("title")
            @Expose
            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class Category {

            @SerializedName("icon")
            @Expose
            private String icon;

            public String getIcon() {
                return icon;
            }
        }
    }

    public static class IllnessCategory {

        @SerializedName("icon")
        @Expose
        private String icon;
        /**
         * Null when the key is absent. One category may hold several illnesses.
         */
        @SerializedName("illnesses")
        @Expose
        private List<Illness> illnesses;

        public String getIcon() {
            return icon;
        }

        public List<Illness> getIllnesses() {
            return illnesses;
        }

        /**
         * Carries the same keys as CheckedIllness, without factorScores and category.
         */
        public static class Illness {

            @SerializedName("id")
            @Expose
            private String id;
            @SerializedName("name")
            @Expose
            private String name;
            @SerializedName("alternativeName")
            @Expose
            private String alternativeName;
            @SerializedName("description")
            @Expose
            private String description;
            /**
             * Follows the same boxed rule as the checked illness: null when an illness comes
             * without a score, so check before unboxing.
             */
            @SerializedName("score")
            @Expose
            private Double score;
            @SerializedName("treatmentShortInfo")
            @Expose
            private TreatmentShortInfo treatmentShortInfo;
            @SerializedName("symptoms")
            @Expose
            private List<Symptom> symptoms;
            @SerializedName("quickSolutions")
            @Expose
            private List<QuickSolution> quickSolutions;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAlternativeName() {
                return alternativeName;
            }

            public String getDescription() {
                return description;
            }

            public Double getScore() {
                return score;
            }

            public TreatmentShortInfo getTreatmentShortInfo() {
                return treatmentShortInfo;
            }

            public List<Symptom> getSymptoms() {
                return symptoms;
            }

            public List<QuickSolution> getQuickSolutions() {
                return quickSolutions;
            }

            /**
             * A separate copy of CheckedIllness.Symptom__1, so a change in the JSON shape has to
             * be made in both.
             */
            public static class Symptom {

                @SerializedName("name")
                @Expose
                private String name;
                /**
                 * Has the same three states as Symptom__1.have.
                 */
                @SerializedName("have")
                @Expose
                private Boolean have;

                public String getName() {
                    return name;
                }

                public Boolean getHave() {
                    return have;
                }
            }

            /**
             * A separate copy of CheckedIllness.QuickSolution__1 that must be kept in step with
             * it.
             */
            public static class QuickSolution {

                @SerializedName("name")
                @Expose
                private String name;
                @SerializedName("description")
                @Expose
                private String description;
                @SerializedName("icon")
                @Expose
                private String icon;

                public String getName() {
                    return name;
                }

                public String getDescription() {
                    return description;
                }

                public String getIcon() {
                    return icon;
                }
            }
        }
    }

    /**
     * Shared by CheckedIllness and Illness. Both fields are text, textColor included, so any
     * colour parsing falls to the reader.
     */
    public static class TreatmentShortInfo {

        @SerializedName("text")
        @Expose
        private String text;
        @SerializedName("textColor")
        @Expose
        private String textColor;

        public String getText() {
            return text;
        }

        public String getTextColor() {
            return textColor;
        }
    }

    /**
     * Holds only the disclaimer string, and getLegal returns null when the reply has no legal
     * object.
     */
    public static class Legal {

        @SerializedName("disclaimer")
        @Expose
        private String disclaimer;

        public String getDisclaimer() {
            return disclaimer;
        }
    }
}
