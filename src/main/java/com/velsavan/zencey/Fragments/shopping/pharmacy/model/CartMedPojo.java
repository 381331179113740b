/*
 * Gson fills this from the cart reply: a success flag and a list of entries, each pairing a cart
 * entry id and a quantity with a nested Product that carries bilingual names, a retail price and
 * an image. The id lives on the entry, not on Product, which has no id of its own here.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Contents of the user's cart. quantity is text and is changed locally as the user adds or removes
 * items.
 */
public class CartMedPojo {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("data")
    @Expose
    private List<Datum> data;

    public String getSuccess() {
        return success;
    }

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("quantity")
        @Expose
        private String quantity;
        @SerializedName("product")
        @Expose
        private Product product;

        public String getId() {
            return id;
        }

        public String getQuantity() {
            return quantity;
        }

        /**
         * Stores any text given; nothing checks that it is a number or above zero, so raising "2"
         * by one means the caller parses it, adds 1 and passes back "3".
         */
        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public Product getProduct() {
            return product;
        }

        public static class Product {

            /**
             * English and French names come under separate keys and are both kept, with no
             * fallback when one is missing.
             */
            @SerializedName("name_en")
            @Expose
            private String nameEn;
            @SerializedName("name_fr")
            @Expose
            private String nameFr;
            /**
             * The price stays text as received, so a line total such as "12.50" times quantity "2"
             * is only possible after both are parsed.
             */
            @SerializedName("retail_price")
            @Expose
            private String retailPrice;
            @SerializedName("image")
            @Expose
            private String image;

            public String getNameEn() {
                return nameEn;
            }

            public String getNameFr() {
                return nameFr;
            }

            public String getRetailPrice() {
                return retailPrice;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
