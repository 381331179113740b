/*
 * Gson reads the reply into a success flag and a details list of medicines. Each medicine carries
 * an id, a name and a French name, an image, an offer price and the packaging fields size, form,
 * unit value and unit. All are text and none has a setter, so the objects stay exactly as parsed.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Medicines of one pharmacy category.
 */
public class MedicinePojo {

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
        @SerializedName("name_frn")
        @Expose
        private String nameFrn;
        @SerializedName("image")
        @Expose
        private String image;
        /**
         * offer_price is the only price here; there is no retail_price key as in DevicesPojo, so
         * price code shared with the shop items cannot read the same field from both.
         */
        @SerializedName("offer_price")
        @Expose
        private String offerPrice;
        @SerializedName("size")
        @Expose
        private String size;
        @SerializedName("form")
        @Expose
        private String form;
        /**
         * unit_value and unit are separate strings; "500" and "mg" appear together only if the
         * caller joins them.
         */
        @SerializedName("unit_value")
        @Expose
        private String unitValue;
        @SerializedName("unit")
        @Expose
        private String unit;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNameFrn() {
            return nameFrn;
        }

        public String getImage() {
            return image;
        }

        public String getOfferPrice() {
            return offerPrice;
        }

        public String getSize() {
            return size;
        }

        public String getForm() {
            return form;
        }

        public String getUnitValue() {
            return unitValue;
        }

        public String getUnit() {
            return unit;
        }
    }
}
