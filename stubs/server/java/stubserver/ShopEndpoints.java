/*
 * Part of the stand-in back-end server (see StubServer): stands in for the app backend's shop:
 * delivery cities and their charges, the device catalogue (categories, products, search), the
 * medicine catalogue, the cart, delivery addresses and orders. Its catalogue is seed-shop.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Endpoints of the shop, served under
 * {@link StubServer#APP}; paths and field names are those of com.velsavan.zencey.Retrofit.ApiInterface.
 * Rows hold the members of the app's model classes (Fragments/shopping/pharmacy/model): a product
 * is DevicesPojo.Datum less the cart state, which is computed per user from the cart.
 */
final class ShopEndpoints {

    static final String CITIES = "shop_cities";
    static final String CATEGORIES = "shop_device_categories";
    static final String PRODUCTS = "shop_products";
    static final String MEDICINE_CATEGORIES = "shop_medicine_categories";
    static final String MEDICINES = "shop_medicines";
    static final String CART = "shop_cart";
    static final String ADDRESSES = "shop_addresses";
    static final String ORDERS = "shop_orders";

    /** add_to_cart's itemType: "1" a medicine of the pharmacy list, "2" a device of the shop. */
    private static final String MEDICINE = "1";

    private final Store store;
    private final Gateways gateways;

    ShopEndpoints(Store store) {
        this.store = store;
        this.gateways = new Gateways(store);
    }

    void register(Router router) {
        String app = StubServer.APP;
        router.add(app, "get_cities_by_country", this::citiesByCountry);
        router.add(app, "get_city_delivery_charges", this::cityDeliveryCharges);
        router.add(app, "get_device_categories", this::deviceCategories);
        router.add(app, "get_dashboard_devices", this::dashboardDevices);
        router.add(app, "get_device_items_by_category", this::devicesByCategory);
        router.add(app, "search_items", this::searchItems);
        router.add(app, "get_med_categories", this::medicineCategories);
        router.add(app, "get_med_by_category", this::medicinesByCategory);
        router.add(app, "get_cart", this::cart);
        router.add(app, "add_to_cart", this::addToCart);
        router.add(app, "update_to_cart", this::updateCart);
        router.add(app, "remove_from_cart", this::removeFromCart);
        router.add(app, "clear_cart", this::clearCart);
        router.add(app, "get_address", this::addresses);
        router.add(app, "add_address", this::addAddress);
        router.add(app, "add_order", this::addOrder);
        router.add(app, "show_orders", this::orders);
    }

    // ----- cities

    /** The delivery cities of a country (countryId is the two-letter country code). */
    Object citiesByCountry(Request request) {
        JsonArray cities = new JsonArray();
        for (JsonObject city : store.findAll(CITIES, "countryNameCode", request.param("countryId"))) {
            cities.add(Json.obj("id", Json.text(city, "id"), "name", Json.text(city, "name")));
        }
        if (cities.size() == 0) {
            return Json.failure("We do not deliver in this country yet");
        }
        return Json.obj("success", "1", "message", "Cities", "data", cities);
    }

    /** CityPojo: the city's name and its delivery charge (whole dollars). */
    Object cityDeliveryCharges(Request request) {
        JsonObject city = store.byId(CITIES, request.param("cityId"));
        if (city == null) {
            return Json.failure("Unknown city");
        }
        return Json.obj("success", "1", "message", "Delivery charges",
                "data", Json.obj("name", Json.text(city, "name"), "charges", Json.text(city, "charges")));
    }

    // ----- devices

    Object deviceCategories(Request request) {
        return Json.obj("success", "1", "message", "Categories", "data", store.rows(CATEGORIES));
    }

    /** Every product, for a known city (brandId), with the user's cart state. */
    Object dashboardDevices(Request request) {
        if (store.byId(CITIES, request.param("brandId")) == null) {
            return Json.failure("Select a delivery city");
        }
        return products(store.table(PRODUCTS), request.param("userId"), "No products");
    }

    /** The products of one category, for a known city (brandId). */
    Object devicesByCategory(Request request) {
        if (store.byId(CITIES, request.param("brandId")) == null) {
            return Json.failure("Select a delivery city");
        }
        return products(store.findAll(PRODUCTS, "categoryId", request.param("categoryId")), request.param("userId"),
                "No products in this category");
    }

    /** Products whose name or brand, in either language, holds the text; itemIds is the city. */
    Object searchItems(Request request) {
        String text = request.param("searchText").trim().toLowerCase(Locale.ROOT);
        if (text.isEmpty()) {
            return Json.failure("Type what you are looking for");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject product : store.table(PRODUCTS)) {
            String names = (Json.text(product, "name_en") + " " + Json.text(product, "name_fr") + " "
                    + Json.text(product, "brand_en") + " " + Json.text(product, "brand_fr")).toLowerCase(Locale.ROOT);
            if (names.contains(text)) {
                found.add(product);
            }
        }
        return products(found, request.param("userId"), "No product matches \"" + request.param("searchText") + "\"");
    }

    private JsonObject products(List<JsonObject> rows, String userId, String noneMessage) {
        if (rows.isEmpty()) {
            return Json.failure(noneMessage);
        }
        JsonArray data = new JsonArray();
        for (JsonObject product : rows) {
            JsonObject item = product.deepCopy();
            JsonObject line = cartLine(userId, Json.text(product, "id"), "2");
            item.addProperty("in_cart", line != null);
            item.addProperty("cart_id", line == null ? "" : Json.text(line, "id"));
            item.addProperty("cart_quantity", line == null ? "0" : Json.text(line, "quantity"));
            data.add(item);
        }
        return Json.obj("success", "1", "message", "Products", "data", data);
    }

    // ----- medicines

    Object medicineCategories(Request request) {
        return Json.obj("success", "1", "message", "Categories", "details", store.rows(MEDICINE_CATEGORIES));
    }

    Object medicinesByCategory(Request request) {
        List<JsonObject> medicines = store.findAll(MEDICINES, "categoryId", request.param("categoryId"));
        if (medicines.isEmpty()) {
            return Json.failure("No medicines in this category");
        }
        return Json.obj("success", "1", "message", "Medicines", "details", Json.array(medicines));
    }

    // ----- cart

    /** CartMedPojo: the user's cart lines with their product; an empty cart answers "0". */
    Object cart(Request request) {
        JsonArray data = new JsonArray();
        for (JsonObject line : store.findAll(CART, "userId", request.param("userId"))) {
            JsonObject item = item(line);
            if (item != null) {
                data.add(Json.obj("id", Json.text(line, "id"), "quantity", Json.text(line, "quantity"),
                        "product", productOf(item)));
            }
        }
        if (data.size() == 0) {
            return Json.failure("Your cart is empty");
        }
        return Json.obj("success", "1", "message", "Cart", "data", data);
    }

    /** Puts the item in the cart, or sets its quantity when it is there already; data.id is the line. */
    Object addToCart(Request request) {
        String userId = request.param("userId");
        String itemType = request.param("itemType");
        String quantity = request.param("quantity");
        if (store.byId(AccountEndpoints.USERS, userId) == null) {
            return Json.failure("Unknown user");
        }
        if (store.byId(MEDICINE.equals(itemType) ? MEDICINES : PRODUCTS, request.param("itemId")) == null) {
            return Json.failure("Unknown item");
        }
        if (!isQuantity(quantity)) {
            return Json.failure("Invalid quantity");
        }
        JsonObject line = cartLine(userId, request.param("itemId"), itemType);
        if (line == null) {
            line = store.insert(CART, Json.obj("userId", userId, "itemId", request.param("itemId"),
                    "itemType", itemType, "quantity", quantity));
        } else {
            line.addProperty("quantity", quantity);
        }
        return Json.obj("success", "1", "message", "Added to cart", "data", Json.obj("id", Json.text(line, "id")));
    }

    Object updateCart(Request request) {
        JsonObject line = store.byId(CART, request.param("cartId"));
        if (line == null || !Json.text(line, "userId").equals(request.param("userId"))) {
            return Json.failure("This item is not in your cart");
        }
        if (!isQuantity(request.param("quantity"))) {
            return Json.failure("Invalid quantity");
        }
        line.addProperty("quantity", request.param("quantity"));
        return Json.success("Cart updated");
    }

    Object removeFromCart(Request request) {
        if (!store.delete(CART, request.param("cartId"))) {
            return Json.failure("This item is not in your cart");
        }
        return Json.success("Removed from cart");
    }

    Object clearCart(Request request) {
        List<JsonObject> lines = store.findAll(CART, "userId", request.param("userId"));
        for (JsonObject line : lines) {
            store.delete(CART, Json.text(line, "id"));
        }
        return Json.success(lines.isEmpty() ? "Your cart was empty" : "Your cart was emptied");
    }

    private JsonObject cartLine(String userId, String itemId, String itemType) {
        for (JsonObject line : store.findAll(CART, "userId", userId)) {
            if (Json.text(line, "itemId").equals(itemId) && Json.text(line, "itemType").equals(itemType)) {
                return line;
            }
        }
        return null;
    }

    /** The product or medicine a cart line holds, or null when it is gone from the catalogue. */
    private JsonObject item(JsonObject line) {
        return store.byId(MEDICINE.equals(Json.text(line, "itemType")) ? MEDICINES : PRODUCTS, Json.text(line, "itemId"));
    }

    /** A cart line's product as the app reads it (a medicine's name and offer price under the product names). */
    private static JsonObject productOf(JsonObject item) {
        if (item.has("name_en")) {
            return Json.obj("name_en", Json.text(item, "name_en"), "name_fr", Json.text(item, "name_fr"),
                    "retail_price", Json.text(item, "retail_price"), "image", Json.text(item, "image"));
        }
        return Json.obj("name_en", Json.text(item, "name"), "name_fr", Json.text(item, "name_frn"),
                "retail_price", Json.text(item, "offer_price"), "image", Json.text(item, "image"));
    }

    private static boolean isQuantity(String quantity) {
        return quantity.matches("\\d{1,4}") && Integer.parseInt(quantity) > 0;
    }

    // ----- addresses

    /** AddressPojo: the user's addresses in the city. */
    Object addresses(Request request) {
        JsonArray data = new JsonArray();
        for (JsonObject address : store.findAll(ADDRESSES, "userId", request.param("userId"))) {
            if (Json.text(address, "cityId").equals(request.param("cityId"))) {
                data.add(address.deepCopy());
            }
        }
        if (data.size() == 0) {
            return Json.failure("No address in this city yet");
        }
        return Json.obj("success", "1", "message", "Addresses", "data", data);
    }

    Object addAddress(Request request) {
        if (store.byId(AccountEndpoints.USERS, request.param("userId")) == null) {
            return Json.failure("Unknown user");
        }
        if (request.param("address").trim().isEmpty() || request.param("phone").trim().isEmpty()) {
            return Json.failure("Address and phone number are required");
        }
        if (store.byId(CITIES, request.param("cityId")) == null) {
            return Json.failure("Select a delivery city");
        }
        store.insert(ADDRESSES, Json.obj("userId", request.param("userId"), "address", request.param("address"),
                "street", request.param("street"), "pinCode", request.param("pinCode"),
                "phone_no", request.param("phone"), "alternatePhone", request.param("alternatePhone"),
                "cityId", request.param("cityId"), "latitude", request.param("latitude"),
                "longitude", request.param("longitude")));
        return Json.success("Address added");
    }

    // ----- orders

    /**
     * Places the order of the user's cart, delivered to one of the user's addresses, for a payment
     * that the gateway reported paid and that no other purchase used. The cart is emptied. The
     * amounts are worked out here from the cart and the address's city, in dollars.
     */
    Object addOrder(Request request) {
        String userId = request.param("userId");
        JsonObject address = store.byId(ADDRESSES, request.param("addressId"));
        if (address == null || !Json.text(address, "userId").equals(userId)) {
            return Json.failure("Choose a delivery address");
        }
        String transactionNo = request.param("transactionNo");
        if (!gateways.isPaid(transactionNo)) {
            return Json.failure("Payment not received");
        }
        if (gateways.isUsed(transactionNo)) {
            return Json.failure("This payment was already used");
        }
        List<JsonObject> lines = store.findAll(CART, "userId", userId);
        JsonArray products = new JsonArray();
        BigDecimal subTotal = BigDecimal.ZERO;
        for (JsonObject line : lines) {
            JsonObject item = item(line);
            if (item == null) {
                continue;
            }
            JsonObject product = productOf(item);
            product.addProperty("quantity", Json.text(line, "quantity"));
            products.add(product);
            subTotal = subTotal.add(new BigDecimal(Json.text(product, "retail_price"))
                    .multiply(new BigDecimal(Json.text(line, "quantity"))));
        }
        if (products.size() == 0) {
            return Json.failure("Your cart is empty");
        }
        JsonObject city = store.byId(CITIES, Json.text(address, "cityId"));
        BigDecimal charges = new BigDecimal(city == null || Json.text(city, "charges").isEmpty() ? "0" : Json.text(city, "charges"));
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject order = store.insert(ORDERS, Json.obj("userId", userId, "addressId", Json.text(address, "id"),
                "transactionNo", transactionNo, "order_status", "0",
                "sub_total", subTotal.stripTrailingZeros().toPlainString(),
                "delivery_charges", charges.stripTrailingZeros().toPlainString(),
                "total", subTotal.add(charges).stripTrailingZeros().toPlainString(),
                "created_at", utc.format(new Date()), "products", products));
        for (JsonObject line : lines) {
            store.delete(CART, Json.text(line, "id"));
        }
        gateways.markUsed(transactionNo);
        return Json.obj("success", "1", "message", "Order placed", "orderId", Json.text(order, "id"));
    }

    /** OrdersPojo: the user's orders, the newest first. */
    Object orders(Request request) {
        List<JsonObject> mine = store.findAll(ORDERS, "userId", request.param("userId"));
        if (mine.isEmpty()) {
            return Json.failure("No orders yet");
        }
        JsonArray data = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            data.add(mine.get(i).deepCopy());
        }
        return Json.obj("success", "1", "message", "Orders", "data", data);
    }
}
