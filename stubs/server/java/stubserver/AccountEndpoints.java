/*
 * Part of the stand-in back-end server (see StubServer): stands in for the app backend's start and
 * account endpoints (version check, device token, registration, one-time codes, login, password
 * reset and change, profile, logout) and its file upload. No SMS is sent: the one-time codes stay
 * in the store's "users" rows (member "otp").
 */
package stubserver;

import com.google.gson.JsonObject;

/**
 * Endpoints of the start and account screens, served under {@link StubServer#APP};
 * paths and field names are those of com.velsavan.zencey.Retrofit.ApiInterface. A "users" row
 * holds RegisterModel.Details' members (loginType "user" or "doctor") plus password and loginWith.
 */
final class AccountEndpoints {

    /** Members of RegisterModel.Details that the app reads as text, with their value in a new account. */
    private static final String[][] DETAIL_DEFAULTS = {
            {"id", ""}, {"loginType", "user"}, {"firstname", ""}, {"lastname", ""}, {"email", ""},
            {"phone", ""}, {"countryCode", ""}, {"countryNameCode", ""}, {"country", ""}, {"gender", ""},
            {"age", ""}, {"image", ""}, {"biography", ""}, {"clinicId", "0"}, {"covid", "0"},
            {"liveEnable", "0"}, {"phoneVerifyStatus", "0"}, {"otp", ""}, {"regId", ""},
    };

    static final String USERS = "users";
    private static final String DEVICES = "devices";
    private static final String PATIENT = "user";
    private static final String DOCTOR = "doctor";

    private final Store store;
    private final Uploads uploads;

    AccountEndpoints(Store store, Uploads uploads) {
        this.store = store;
        this.uploads = uploads;
    }

    void register(Router router) {
        String app = StubServer.APP;
        router.add(app, "get_version", this::version);
        router.add(app, "add_fcm_token", this::addFcmToken);
        router.add(app, "upload_over_s3", this::upload);
        router.add(app, "multi_upload_over_s3", this::multiUpload);
        router.add(app, "check_email_phone", this::checkEmailPhone);
        router.add(app, "register_new", this::registerNew);
        router.add(app, "match_otp", this::matchOtp);
        router.add(app, "resend_otp_new", this::resendOtp);
        router.add(app, "patient_login", request -> login(request, PATIENT));
        router.add(app, "doctor_login", request -> login(request, DOCTOR));
        router.add(app, "social_login_register", this::socialLoginRegister);
        router.add(app, "add_phone", this::addPhone);
        router.add(app, "doctor_register", this::doctorRegister);
        router.add(app, "patient_forgot_password", request ->
                forgotPassword(request.param("type").equals("2") ? DOCTOR : PATIENT, request.param("phone")));
        router.add(app, "doctor_forgot_password", request -> forgotPassword(DOCTOR, request.param("phone")));
        router.add(app, "patient_update_password", request -> updatePassword(request, PATIENT));
        router.add(app, "doctor_update_password", request -> updatePassword(request, DOCTOR));
        router.add(app, "patient_change_password", this::changePassword);
        router.add(app, "doctor_change_password", this::changePassword);
        router.add(app, "get_user_details", this::userDetails);
        router.add(app, "patient_edit_details", this::patientEditDetails);
        router.add(app, "doctor_edit_details", this::doctorEditDetails);
        router.add(app, "logout", this::logout);
    }

    // ----- start

    /** The splash goes on when its own version (78) is not lower than "version". */
    Object version(Request request) {
        return Json.obj("success", "1", "message", "Current version", "version", String.valueOf(store.getVersion()));
    }

    /** Keeps the device's push token, one row per device id. */
    Object addFcmToken(Request request) {
        String deviceId = request.param("device_id");
        JsonObject device = store.find(DEVICES, "device_id", deviceId);
        if (device == null) {
            device = store.insert(DEVICES, Json.obj("device_id", deviceId));
        }
        device.addProperty("fcm_token", request.param("fcm_token"));
        device.addProperty("device_type", request.param("device_type"));
        return Json.success("Token saved");
    }

    // ----- uploads

    /** One file → UploadPojo whose "data" is the URL the file is served at. */
    Object upload(Request request) {
        if (request.files().isEmpty()) {
            return Json.failure("No file received");
        }
        return Json.obj("success", "1", "message", "File uploaded", "data", uploads.put(request.files().get(0)));
    }

    /** Several files → "data": their URLs, comma separated, in the order sent. */
    Object multiUpload(Request request) {
        if (request.files().isEmpty()) {
            return Json.failure("No file received");
        }
        StringBuilder urls = new StringBuilder();
        for (Request.Part part : request.files()) {
            if (urls.length() > 0) {
                urls.append(',');
            }
            urls.append(uploads.put(part));
        }
        return Json.obj("success", "1", "message", "Files uploaded", "data", urls.toString());
    }

    // ----- registration

    /** Registration refuses a phone or an email that an account already has. */
    Object checkEmailPhone(Request request) {
        String email = request.param("email");
        String phone = request.param("phone");
        if (!phone.isEmpty() && store.find(USERS, "phone", phone) != null) {
            return Json.failure("This phone number is already registered");
        }
        if (!email.isEmpty() && store.find(USERS, "email", email) != null) {
            return Json.failure("This email is already registered");
        }
        return Json.success("Available");
    }

    /** A new account, not yet verified: the app then asks for the code sent by SMS. */
    Object registerNew(Request request) {
        String phone = request.param("phone");
        String email = request.param("email");
        if (phone.isEmpty() || request.param("password").isEmpty()) {
            return Json.failure("Phone number and password are required");
        }
        if (store.find(USERS, "phone", phone) != null) {
            return Json.failure("This phone number is already registered");
        }
        if (!email.isEmpty() && store.find(USERS, "email", email) != null) {
            return Json.failure("This email is already registered");
        }
        String userType = request.param("userType");
        JsonObject user = newUser(userType.isEmpty() ? PATIENT : userType, request);
        user.addProperty("countryCode", request.param("countryCode"));
        user.addProperty("countryNameCode", request.param("countryNameCode"));
        user.addProperty("phone", phone);
        user.addProperty("email", email);
        user.addProperty("gender", request.param("gender"));
        user.addProperty("age", request.param("yearOfBirth"));
        user.addProperty("weight", request.param("weight"));
        user.addProperty("password", request.param("password"));
        user.addProperty("otp", store.newOtp());
        store.insert(USERS, user);
        return registerModel("1", "Registered. Enter the code sent to " + phone, user);
    }

    /** The code the user typed against the one the account was sent. */
    Object matchOtp(Request request) {
        JsonObject user = store.byId(USERS, request.param("userId"));
        if (user == null) {
            return Json.failure("Unknown user");
        }
        String otp = request.param("otp");
        if (otp.isEmpty() || !otp.equals(Json.text(user, "otp"))) {
            return Json.failure("Invalid OTP");
        }
        user.addProperty("phoneVerifyStatus", "1");
        user.addProperty("otp", "");
        user.addProperty("deviceId", request.param("deviceId"));
        return registerModel("1", "Phone number verified", user);
    }

    /** A new code for the account. */
    Object resendOtp(Request request) {
        JsonObject user = store.byId(USERS, request.param("userId"));
        if (user == null) {
            return Json.failure("Unknown user");
        }
        user.addProperty("otp", store.newOtp());
        return Json.success("A new code was sent to " + Json.text(user, "phone"));
    }

    /** A new doctor account (the doctor then logs in). */
    Object doctorRegister(Request request) {
        String phone = request.param("phone");
        if (phone.isEmpty() || request.param("password").isEmpty()) {
            return Json.failure("Phone number and password are required");
        }
        if (account(DOCTOR, phone) != null) {
            return Json.failure("This phone number is already registered");
        }
        JsonObject user = newUser(DOCTOR, request);
        user.addProperty("phone", phone);
        user.addProperty("email", request.param("email"));
        user.addProperty("password", request.param("password"));
        user.addProperty("phoneVerifyStatus", "1");
        store.insert(USERS, user);
        return registerModel("1", "Registered", user);
    }

    // ----- login and logout

    /** Phone + password of an account of this type; a patient whose phone is not verified gets "2". */
    Object login(Request request, String loginType) {
        JsonObject user = account(loginType, request.param("phone"));
        if (user == null) {
            return Json.failure("This phone number is not registered");
        }
        if (!Json.text(user, "password").equals(request.param("password"))) {
            return Json.failure("Incorrect password");
        }
        user.addProperty("regId", request.param("regId"));
        user.addProperty("deviceType", request.param("deviceType"));
        user.addProperty("deviceId", request.param("deviceId"));
        if (PATIENT.equals(loginType) && !Json.text(user, "phoneVerifyStatus").equals("1")) {
            user.addProperty("otp", store.newOtp());
            return registerModel("2", "Please verify your phone number", user);
        }
        return registerModel("1", "Login successful", user);
    }

    /**
     * Sign in with a social account (loginType: 3 com.facebook, 4 gms-auth, 2 openid): the account
     * of that social id or email, else a new one. Its phone may still be empty or unverified.
     */
    Object socialLoginRegister(Request request) {
        String socialId = request.param("socialId");
        String email = request.param("email");
        String phone = request.param("phone");
        JsonObject user = socialId.isEmpty() ? null : store.find(USERS, "socialId", socialId);
        if (user == null && !email.isEmpty()) {
            user = account(PATIENT, email, "email");
        }
        if (user == null && !phone.isEmpty()) {
            user = account(PATIENT, phone);
        }
        boolean created = user == null;
        if (created) {
            String userType = request.param("userType");
            user = newUser(userType.isEmpty() ? PATIENT : userType, request);
            user.addProperty("email", email);
            user.addProperty("image", request.param("image"));
            store.insert(USERS, user);
        }
        user.addProperty("socialId", socialId);
        user.addProperty("loginWith", request.param("loginType"));
        user.addProperty("regId", request.param("regId"));
        user.addProperty("deviceId", request.param("deviceId"));
        if (!phone.isEmpty()) {
            user.addProperty("phone", phone);
            user.addProperty("countryCode", request.param("countryCode"));
            user.addProperty("countryNameCode", request.param("countryNameCode"));
            if (request.param("phoneVerified").equals("1")) {
                user.addProperty("phoneVerifyStatus", "1");
            }
        }
        if (!Json.text(user, "phone").isEmpty() && !Json.text(user, "phoneVerifyStatus").equals("1")) {
            user.addProperty("otp", store.newOtp());
        }
        return registerModel("1", created ? "Registered" : "Login successful", user);
    }

    /** A social account gets its phone; the phone is verified by code next. */
    Object addPhone(Request request) {
        JsonObject user = store.byId(USERS, request.param("userId"));
        if (user == null) {
            return Json.failure("Unknown user");
        }
        String phone = request.param("phone");
        JsonObject other = account(Json.text(user, "loginType"), phone);
        if (phone.isEmpty() || (other != null && other != user)) {
            return Json.failure(phone.isEmpty() ? "Phone number is required" : "This phone number is already registered");
        }
        user.addProperty("phone", phone);
        user.addProperty("countryCode", request.param("countryCode"));
        user.addProperty("countryNameCode", request.param("countryNameCode"));
        user.addProperty("phoneVerifyStatus", "0");
        user.addProperty("otp", store.newOtp());
        return Json.success("A code was sent to " + phone);
    }

    /** userType "1" patient, "2" doctor: the device no longer gets the account's pushes. */
    Object logout(Request request) {
        JsonObject user = store.byId(USERS, request.param("userId"));
        if (user == null) {
            return Json.failure("Unknown user");
        }
        user.addProperty("regId", "");
        return Json.success("Logged out");
    }

    // ----- passwords

    /** Forgot password: a code for the account of that phone, answered under "otp". */
    Object forgotPassword(String loginType, String phone) {
        JsonObject user = account(loginType, phone);
        if (user == null) {
            return Json.failure("This phone number is not registered");
        }
        String otp = store.newOtp();
        user.addProperty("otp", otp);
        return Json.obj("success", "1", "message", "A code was sent to " + phone, "otp", otp);
    }

    /** Forgot password, last step: the code sent before and the new password. */
    Object updatePassword(Request request, String loginType) {
        JsonObject user = account(loginType, request.param("phone"));
        if (user == null) {
            return Json.failure("This phone number is not registered");
        }
        String otp = request.param("otp");
        if (otp.isEmpty() || !otp.equals(Json.text(user, "otp"))) {
            return Json.failure("Invalid OTP");
        }
        if (request.param("password").isEmpty()) {
            return Json.failure("Password is required");
        }
        user.addProperty("password", request.param("password"));
        user.addProperty("otp", "");
        return registerModel("1", "Password changed", user);
    }

    /** Change password while logged in: the old one must match. */
    Object changePassword(Request request) {
        JsonObject user = store.byId(USERS, request.param("userId"));
        if (user == null) {
            return Json.failure("Unknown user");
        }
        if (!Json.text(user, "password").equals(request.param("oldPassword"))) {
            return Json.failure("Old password is incorrect");
        }
        if (request.param("newPassword").isEmpty()) {
            return Json.failure("Password is required");
        }
        user.addProperty("password", request.param("newPassword"));
        return registerModel("1", "Password changed", user);
    }

    // ----- profile

    Object userDetails(Request request) {
        JsonObject user = store.byId(USERS, request.param("userId"));
        return user == null ? Json.failure("Unknown user") : registerModel("1", "User details", user);
    }

    /** Name, email, year of birth, gender and photo (a URL, or a file sent with the request). */
    Object patientEditDetails(Request request) {
        JsonObject user = store.byId(USERS, request.param("userId"));
        if (user == null) {
            return Json.failure("Unknown user");
        }
        String email = request.param("email");
        JsonObject other = email.isEmpty() ? null : account(Json.text(user, "loginType"), email, "email");
        if (other != null && other != user) {
            return Json.failure("This email is already registered");
        }
        String image = request.files().isEmpty() ? request.param("image") : uploads.put(request.files().get(0));
        setIfGiven(user, "email", email);
        setIfGiven(user, "firstname", request.param("firstName"));
        setIfGiven(user, "lastname", request.param("lastName"));
        setIfGiven(user, "image", image);
        setIfGiven(user, "age", request.param("age"));
        setIfGiven(user, "gender", request.param("gender"));
        return registerModel("1", "Profile updated", user);
    }

    Object doctorEditDetails(Request request) {
        JsonObject user = store.byId(USERS, request.param("doctorId"));
        if (user == null || !Json.text(user, "loginType").equals(DOCTOR)) {
            return Json.failure("Unknown doctor");
        }
        setIfGiven(user, "firstname", request.param("firstName"));
        setIfGiven(user, "lastname", request.param("lastName"));
        setIfGiven(user, "email", request.param("email"));
        setIfGiven(user, "image", request.param("image"));
        setIfGiven(user, "language", request.param("language"));
        setIfGiven(user, "biography", request.param("bio"));
        setIfGiven(user, "country", request.param("residence"));
        return registerModel("1", "Profile updated", user);
    }

    // ----- helpers

    /** The account of this type whose phone is {@code phone}, or null. */
    private JsonObject account(String loginType, String phone) {
        return account(loginType, phone, "phone");
    }

    private JsonObject account(String loginType, String value, String field) {
        if (value.isEmpty()) {
            return null;
        }
        for (JsonObject user : store.findAll(USERS, field, value)) {
            if (Json.text(user, "loginType").equals(loginType)) {
                return user;
            }
        }
        return null;
    }

    /** A row with every detail member at its default, the names and device of the request. */
    private static JsonObject newUser(String loginType, Request request) {
        JsonObject user = new JsonObject();
        for (String[] member : DETAIL_DEFAULTS) {
            if (!member[0].equals("id")) {
                user.addProperty(member[0], member[1]);
            }
        }
        user.addProperty("loginType", loginType);
        user.addProperty("firstname", request.param("firstName"));
        user.addProperty("lastname", request.param("lastName"));
        user.addProperty("regId", request.param("regId"));
        user.addProperty("deviceType", request.param("deviceType"));
        user.addProperty("loginWith", request.param("loginType"));
        return user;
    }

    /** An empty value keeps the stored one (the app sends "" for what it did not change). */
    private static void setIfGiven(JsonObject user, String name, String value) {
        if (!value.isEmpty()) {
            user.addProperty(name, value);
        }
    }

    /** RegisterModel: success, message and the account's details, every text member present, no password. */
    static JsonObject registerModel(String success, String message, JsonObject user) {
        JsonObject details = new JsonObject();
        for (String[] member : DETAIL_DEFAULTS) {
            details.addProperty(member[0], user.has(member[0]) ? Json.text(user, member[0]) : member[1]);
        }
        return Json.obj("success", success, "message", message, "details", details);
    }
}
