/*
 * Gson reads a listing reply: a success flag and a data list of items, each with a bilingual name,
 * description and brand, a retail price, an image and three cart fields. Every value except
 * in_cart arrives as text. Only in_cart and cart_id have setters, so they are the only fields that
 * can change after parsing; the rest stay as received.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Devices (shop items) of a listing. in_cart and cart_id tell whether, and under which cart entry,
 * the item is in the user's cart; the screens update them after adding or removing it.
 */
public class DevicesPojo {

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
        @SerializedName("name_en")
        @Expose
        private String nameEn;
        @SerializedName("name_fr")
        @Expose
        private String nameFr;
        @SerializedName("description_en")
        @Expose
        private String descriptionEn;
        @SerializedName("description_fr")
        @Expose
        private String descriptionFr;
        @SerializedName("brand_en")
        @Expose
        private String brandEn;
        @SerializedName("brand_fr")
        @Expose
        private String brandFr;
        @SerializedName("retail_price")
        @Expose
        private String retailPrice;
        @SerializedName("image")
        @Expose
        private String image;
        /**
         * No setter, so after an add or a removal this keeps the count from the last fetch while
         * in_cart and cart_id change.
         */
        @SerializedName("cart_quantity")
        @Expose
        private String cartQuantity;
        /**
         * A primitive boolean, so a reply without in_cart reads as false, not null, and the item
         * counts as not in the cart.
         */
        @SerializedName("in_cart")
        @Expose
        private boolean in_cart;
        /**
         * Null when the key is absent from the reply.
         */
        @SerializedName("cart_id")
        @Expose
        private String cart_id;

        public String getId() {
            return id;
        }

        public String getNameEn() {
            return nameEn;
        }

        public String getNameFr() {
            return nameFr;
        }

        public String getDescriptionEn() {
            return descriptionEn;
        }

        public String getDescriptionFr() {
            return descriptionFr;
        }

        public String getBrandEn() {
            return brandEn;
        }

        public String getBrandFr() {
            return brandFr;
        }

        public String getRetailPrice() {
            return retailPrice;
        }

        public String getImage() {
            return image;
        }

        public String getCartQuantity() {
            return cartQuantity;
        }

        public boolean isIn_cart() {
            return in_cart;
        }

        public void setIn_cart(boolean in_cart) {
            this.in_cart = in_cart;
        }

        public String getCart_id() {
            return cart_id;
        }

        /**
         * Takes any text, including null; nothing ties it to in_cart, so the caller keeps the two
         * in step, for example in_cart true together with the new entry id after an add.
         */
        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }
    }
}
