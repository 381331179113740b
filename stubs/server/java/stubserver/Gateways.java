/*
 * Part of the stand-in back-end server (see StubServer): stands in for the payment gateways the app
 * calls: the card gateway of PayStackPaymentGateActivity (initialize, verify), the mobile-money and
 * card gateway of BizaoPaymentWebViewFragment and the MaxiCash gateway of paymentMethod.MainActivity.
 * These are billing services: no money moves here, so every payment stays unpaid or is declined.
 * Each payment the app starts is kept in the table "gateway_transactions" (reference, gateway,
 * amount, currency, status, used); only a test may mark one paid, by changing its row.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Served under {@link StubServer#PAYSTACK}, {@link StubServer#BIZAO} and {@link #MAXICASH}; paths
 * and members are those of ApiInterface and the app's gateway models. The app backend's endpoints
 * ({@link CareEndpoints}) accept a purchase only with a reference that {@link #isPaid} and that no
 * other purchase used.
 */
final class Gateways {

    static final String TRANSACTIONS = "gateway_transactions";
    /** The MaxiCash gateway (ApiClient.apiClientMaxiCash()). */
    static final String MAXICASH = "/maxicash/";

    /** Statuses a gateway gives a payment that went through (PayStack, Bizao, MaxiCash). */
    private static final String[] PAID = {"success", "Successful", "Success"};

    private final Store store;

    Gateways(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.add(StubServer.PAYSTACK, "initialize_paystack", this::paystackInitialize);
        router.add(StubServer.PAYSTACK, "verify_trans_info_trans_paystack/{reference}", this::paystackVerify);
        router.add(StubServer.PAYSTACK, "checkout/{reference}", request -> checkout("paystack", request.param("reference")));
        router.add(StubServer.BIZAO, "set_payment", this::bizaoMobileMoney);
        router.add(StubServer.BIZAO, "get_bizao_payment_status/{orderId}", this::bizaoStatus);
        router.add(StubServer.BIZAO, "set_cc_payment", this::bizaoCard);
        router.add(StubServer.BIZAO, "get_c_card_pay_status/{orderId}", this::bizaoStatus);
        router.add(StubServer.BIZAO, "checkout/{reference}", request -> checkout("bizao", request.param("reference")));
        router.add(MAXICASH, "pay_entry", this::maxiCashPayEntry);
        router.add(MAXICASH, "check_status/{reference}", this::maxiCashStatus);
        router.add(MAXICASH, "checkout/{reference}", request -> checkout("maxicash", request.param("reference")));
    }

    // ----- what the app backend asks

    /** Whether the gateway reported this payment as made. */
    boolean isPaid(String reference) {
        JsonObject transaction = transaction(reference);
        String status = Json.text(transaction, "status");
        for (String paid : PAID) {
            if (paid.equals(status)) {
                return true;
            }
        }
        return false;
    }

    boolean isUsed(String reference) {
        return Json.text(transaction(reference), "used").equals("1");
    }

    void markUsed(String reference) {
        JsonObject transaction = transaction(reference);
        if (transaction != null) {
            transaction.addProperty("used", "1");
        }
    }

    private JsonObject transaction(String reference) {
        return reference.isEmpty() ? null : store.find(TRANSACTIONS, "reference", reference);
    }

    private JsonObject start(String gateway, String reference, String amount, String currency, String status) {
        return store.insert(TRANSACTIONS, Json.obj("reference", reference, "gateway", gateway, "amount", amount,
                "currency", currency, "status", status, "used", "0"));
    }

    // ----- PayStack

    /** {"email", "amount" in the smallest unit} → a checkout page for a new reference. */
    Object paystackInitialize(Request request) {
        String email = request.param("email");
        if (email.isEmpty() || CareEndpoints.number(request.param("amount"), 0) <= 0) {
            return Json.obj("status", false, "message", "Invalid email or amount");
        }
        String reference = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        start("paystack", reference, request.param("amount"), "", "abandoned").addProperty("email", email);
        return Json.obj("status", true, "message", "Authorization URL created",
                "data", Json.obj("authorization_url", StubServer.baseUrl() + "paystack/checkout/" + reference,
                        "access_code", reference, "reference", reference));
    }

    /** The payment's status: "abandoned" while not paid (the stand-in's checkout page takes no card). */
    Object paystackVerify(Request request) {
        JsonObject transaction = transaction(request.param("reference"));
        if (transaction == null || !Json.text(transaction, "gateway").equals("paystack")) {
            return Json.obj("status", false, "message", "Transaction reference not found");
        }
        return Json.obj("status", true, "message", "Verification successful",
                "data", Json.obj("status", Json.text(transaction, "status"), "reference", Json.text(transaction, "reference"),
                        "amount", Json.text(transaction, "amount")));
    }

    // ----- Bizao

    /** A mobile-money request: kept "InProgress" until the subscriber confirms on the phone. */
    Object bizaoMobileMoney(Request request) {
        String orderId = request.param("order_id");
        if (orderId.isEmpty() || request.param("user_msisdn").isEmpty() || request.header("mno-name").isEmpty()) {
            return Reply.json(400, Json.obj("status", "Failed", "message", "order_id, user_msisdn and mno-name are required"));
        }
        start("bizao-mm", orderId, request.param("amount"), request.param("currency"), "InProgress")
                .addProperty("msisdn", request.param("user_msisdn"));
        return Json.obj("status", "InProgress", "order_id", orderId);
    }

    /** A card payment: its page on the stand-in, where no card is charged. */
    Object bizaoCard(Request request) {
        String orderId = request.param("order_id");
        if (orderId.isEmpty() || CareEndpoints.number(request.param("amount"), 0) <= 0) {
            return Json.obj("status", 400, "message", "order_id and amount are required");
        }
        start("bizao-card", orderId, request.param("amount"), request.param("currency"), "InProgress");
        return Json.obj("status", 201, "order_id", orderId,
                "payment_url", StubServer.baseUrl() + "bizao/checkout/" + orderId);
    }

    /**
     * The order's status. Nobody confirms a payment on the stand-in, so an order still in progress
     * is declined: "Failed".
     */
    Object bizaoStatus(Request request) {
        JsonObject transaction = transaction(request.param("orderId"));
        if (transaction == null) {
            return Reply.json(404, Json.obj("status", "Failed", "message", "Unknown order"));
        }
        if (Json.text(transaction, "status").equals("InProgress")) {
            transaction.addProperty("status", "Failed");
        }
        return Json.obj("status", Json.text(transaction, "status"), "order_id", Json.text(transaction, "reference"));
    }

    // ----- MaxiCash

    /** {"amount", "currency", "phone", "reference"} → a payment page for that reference. */
    Object maxiCashPayEntry(Request request) {
        String reference = request.param("reference");
        if (reference.isEmpty() || request.param("phone").isEmpty() || CareEndpoints.number(request.param("amount"), 0) <= 0) {
            return Json.obj("ResponseStatus", "Failed", "ResponseError", "Reference, phone and amount are required");
        }
        start("maxicash", reference, request.param("amount"), request.param("currency"), "Pending")
                .addProperty("phone", request.param("phone"));
        return Json.obj("ResponseStatus", "Success", "ResponseData", StubServer.baseUrl() + "maxicash/checkout/" + reference,
                "Reference", reference, "TransactionID", "");
    }

    /** The payment's status; a payment not made on the page is declined. */
    Object maxiCashStatus(Request request) {
        JsonObject transaction = transaction(request.param("reference"));
        if (transaction == null) {
            return Json.obj("ResponseStatus", "Failed", "ResponseError", "Unknown reference");
        }
        if (Json.text(transaction, "status").equals("Pending")) {
            transaction.addProperty("status", "Failed");
        }
        boolean paid = isPaid(Json.text(transaction, "reference"));
        return Json.obj("ResponseStatus", Json.text(transaction, "status"),
                "ResponseDesc", paid ? "Payment received" : "Payment declined",
                "TransactionID", paid ? Json.text(transaction, "id") : "", "Reference", Json.text(transaction, "reference"));
    }

    // ----- the checkout pages

    /** The page a gateway would show: here it says that the payment is declined. */
    private Object checkout(String gateway, String reference) {
        JsonObject transaction = transaction(reference);
        String text = transaction == null ? "Unknown payment." : "This stand-in takes no payment: payment "
                + reference + " of " + Json.text(transaction, "amount") + " is declined.";
        String page = "<html><body><h3>" + gateway + "</h3><p>" + text + "</p></body></html>";
        return Reply.bytes(transaction == null ? 404 : 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
