/*
 * Gson reads the orders reply into a success flag and a data list of orders. Each order carries
 * its creation time and status as the server gives them, a subtotal, delivery charges and a total,
 * plus a nested list of products with bilingual names, retail price, quantity and image. Nothing
 * here computes or checks the amounts, and every field is read only through its getter.
 */
package com.velsavan.zencey.Fragments.shopping.pharmacy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's shop orders with their products. Amounts are text.
 */
public class OrdersPojo {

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

        /**
         * Raw text; showing it as a date means parsing it in whatever format the server sends.
         */
        @SerializedName("created_at")
        @Expose
        private String createdAt;
        @SerializedName("order_status")
        @Expose
        private String orderStatus;
        /**
         * The subtotal, delivery charges and total come as separate strings, and nothing here
         * checks that "20" plus "5" matches a total of "25".
         */
        @SerializedName("sub_total")
        @Expose
        private String subTotal;
        @SerializedName("delivery_charges")
        @Expose
        private String deliveryCharges;
        @SerializedName("total")
        @Expose
        private String total;
        /**
         * Null when the key is missing; an empty array gives an empty list.
         */
        @SerializedName("products")
        @Expose
        private List<Product> products;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getSubTotal() {
            return subTotal;
        }

        public String getDeliveryCharges() {
            return deliveryCharges;
        }

        public String getTotal() {
            return total;
        }

        public List<Product> getProducts() {
            return products;
        }

        /**
         * This Product carries its own quantity per order, unlike CartMedPojo's Product, where the
         * quantity sits on the cart entry.
         */
        public static class Product {

            @SerializedName("name_en")
            @Expose
            private String nameEn;
            @SerializedName("name_fr")
            @Expose
            private String nameFr;
            @SerializedName("retail_price")
            @Expose
            private String retailPrice;
            @SerializedName("quantity")
            @Expose
            private String quantity;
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

            public String getQuantity() {
                return quantity;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
