/*
 * Holds a JSON response parsed by Gson. The top level has success, message and type strings plus a
 * data object, and data carries a doctor id and one plan record. Gson fills each field from the
 * key named in its @SerializedName, so a Java field name can differ from its wire key, and a key
 * missing from the JSON leaves its field null. Every scalar is typed as String, so callers must
 * parse prices, counts, flags and dates themselves. Data and Plan are non-static inner classes, so
 * building one by hand needs an enclosing instance, as in outer.new Data().
 */
package com.velsavan.zencey.ViewModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Top-level envelope. success is a String, not a boolean, so callers compare its text; a JSON true
 * arrives as "true" because Gson's String adapter converts booleans and numbers to text.
 */
public class BeneficieryDetailPojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Separate from Plan.type: this key sits at the top level of the response, the other inside
     * data.plan, and Gson keeps them apart by nesting.
     */
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Null when the response has no data key or sends JSON null, so callers of getData() must
     * check it before calling getPlan().
     */
    @SerializedName("data")
    @Expose
    private Data data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Pairs a doctor id with a single plan. plan is mapped as one object, so if the JSON sends an
     * array under that key, Gson fails the whole parse with a syntax exception.
     */
    public class Data {

        /**
         * Kept as a String even when the server sends a number; a JSON 42 is stored as "42".
         */
        @SerializedName("doctorId")
        @Expose
        private String doctorId;
        @SerializedName("plan")
        @Expose
        private Plan plan;

        public String getDoctorId() {
            return doctorId;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public Plan getPlan() {
            return plan;
        }

        public void setPlan(Plan plan) {
            this.plan = plan;
        }

        /**
         * Plan record mapped field by field from data.plan. All values are Strings, so numeric and
         * flag values need parsing before any arithmetic or test.
         */
        public class Plan {
            @SerializedName("id")
            @Expose
            private String id;
            @SerializedName("main_type")
            @Expose
            private String mainType;
            @SerializedName("type")
            @Expose
            private String type;
            @SerializedName("subscription_plan")
            @Expose
            private String subscriptionPlan;
            @SerializedName("symptom_sub_plan")
            @Expose
            private String symptomSubPlan;
            /**
             * subscription_plan, symptom_sub_plan, meal_plan and chat are stored as raw text; this
             * class gives their values no meaning and never checks them.
             */
            @SerializedName("meal_plan")
            @Expose
            private String mealPlan;
            @SerializedName("chat")
            @Expose
            private String chat;
            @SerializedName("ios_applicable")
            @Expose
            private String iosApplicable;
            @SerializedName("sub_pack_type")
            @Expose
            private String subPackType;
            @SerializedName("country_id")
            @Expose
            private String countryId;
            @SerializedName("country_name_code")
            @Expose
            private String countryNameCode;
            /**
             * English and French name and description come as separate fields. Nothing here picks
             * one by locale, so the caller chooses which pair to show.
             */
            @SerializedName("plan_name_en")
            @Expose
            private String planNameEn;
            @SerializedName("plan_name_fr")
            @Expose
            private String planNameFr;
            @SerializedName("plan_desc_en")
            @Expose
            private String planDescEn;
            @SerializedName("plan_desc_fr")
            @Expose
            private String planDescFr;
            /**
             * price, duration, no_of_uses and discount stay as text. For example, a JSON price of
             * 12.5 is stored as "12.5", and Double.parseDouble is needed before any sum; it throws
             * NumberFormatException on an empty or non-numeric value.
             */
            @SerializedName("price")
            @Expose
            private String price;
            @SerializedName("duration")
            @Expose
            private String duration;
            @SerializedName("no_of_uses")
            @Expose
            private String noOfUses;
            /**
             * Flag-like keys such as is_validated, is_promo_code_applicable and include_insurance
             * are also Strings, so a JSON true arrives as "true" and must be compared as text.
             */
            @SerializedName("is_validated")
            @Expose
            private String isValidated;
            @SerializedName("count_normal")
            @Expose
            private String countNormal;
            @SerializedName("count_emergency")
            @Expose
            private String countEmergency;
            @SerializedName("is_promo_code_applicable")
            @Expose
            private String isPromoCodeApplicable;
            @SerializedName("discount")
            @Expose
            private String discount;
            @SerializedName("include_insurance")
            @Expose
            private String includeInsurance;
            @SerializedName("insurace_price")
            @Expose
            private String insuracePrice;
            /**
             * Timestamps are kept as the raw strings the server sends; no date format is parsed or
             * enforced here.
             */
            @SerializedName("created_at")
            @Expose
            private String createdAt;
            @SerializedName("updated_at")
            @Expose
            private String updatedAt;

            /**
             * Each accessor below only reads or replaces one field. None of them validates, trims
             * or converts, so a setter accepts null or any text.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMainType() {
                return mainType;
            }

            public void setMainType(String mainType) {
                this.mainType = mainType;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getSubscriptionPlan() {
                return subscriptionPlan;
            }

            public void setSubscriptionPlan(String subscriptionPlan) {
                this.subscriptionPlan = subscriptionPlan;
            }

            public String getSymptomSubPlan() {
                return symptomSubPlan;
            }

            public void setSymptomSubPlan(String symptomSubPlan) {
                this.symptomSubPlan = symptomSubPlan;
            }

            public String getMealPlan() {
                return mealPlan;
            }

            public void setMealPlan(String mealPlan) {
                this.mealPlan = mealPlan;
            }

            public String getChat() {
                return chat;
            }

            public void setChat(String chat) {
                this.chat = chat;
            }

            public String getIosApplicable() {
                return iosApplicable;
            }

            public void setIosApplicable(String iosApplicable) {
                this.iosApplicable = iosApplicable;
            }

            public String getSubPackType() {
                return subPackType;
            }

            public void setSubPackType(String subPackType) {
                this.subPackType = subPackType;
            }

            public String getCountryId() {
                return countryId;
            }

            public void setCountryId(String countryId) {
                this.countryId = countryId;
            }

            public String getCountryNameCode() {
                return countryNameCode;
            }

            public void setCountryNameCode(String countryNameCode) {
                this.countryNameCode = countryNameCode;
            }

            public String getPlanNameEn() {
                return planNameEn;
            }

            public void setPlanNameEn(String planNameEn) {
                this.planNameEn = planNameEn;
            }

            public String getPlanNameFr() {
                return planNameFr;
            }

            public void setPlanNameFr(String planNameFr) {
                this.planNameFr = planNameFr;
            }

            public String getPlanDescEn() {
                return planDescEn;
            }

            public void setPlanDescEn(String planDescEn) {
                this.planDescEn = planDescEn;
            }

            public String getPlanDescFr() {
                return planDescFr;
            }

            public void setPlanDescFr(String planDescFr) {
                this.planDescFr = planDescFr;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getNoOfUses() {
                return noOfUses;
            }

            public void setNoOfUses(String noOfUses) {
                this.noOfUses = noOfUses;
            }

            public String getIsValidated() {
                return isValidated;
            }

            public void setIsValidated(String isValidated) {
                this.isValidated = isValidated;
            }

            public String getCountNormal() {
                return countNormal;
            }

            public void setCountNormal(String countNormal) {
                this.countNormal = countNormal;
            }

            public String getCountEmergency() {
                return countEmergency;
            }

            public void setCountEmergency(String countEmergency) {
                this.countEmergency = countEmergency;
            }

            public String getIsPromoCodeApplicable() {
                return isPromoCodeApplicable;
            }

            public void setIsPromoCodeApplicable(String isPromoCodeApplicable) {
                this.isPromoCodeApplicable = isPromoCodeApplicable;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getIncludeInsurance() {
                return includeInsurance;
            }

            public void setIncludeInsurance(String includeInsurance) {
                this.includeInsurance = includeInsurance;
            }

            public String getInsuracePrice() {
                return insuracePrice;
            }

            public void setInsuracePrice(String insuracePrice) {
                this.insuracePrice = insuracePrice;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }
        }
    }
}
