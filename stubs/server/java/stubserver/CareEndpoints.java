/*
 * Part of the stand-in back-end server (see StubServer): stands in for the app backend's patient
 * care endpoints: the home screen's lookups, specialities and doctors with their filters, ratings
 * and favourites, a doctor's working days and slots, booking (with a pack or a paid transaction),
 * covid tests at home, the packs on offer and the packs a user bought, and payment history.
 * Catalogue rows come from seed-care.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Endpoints of the patient's care screens (find a doctor, booking, packs, payment, covid test),
 * served under {@link StubServer#APP};
 * paths and field names are those of com.velsavan.zencey.Retrofit.ApiInterface.
 * <p>
 * Tables (rows hold the members of the app's model classes):
 * "users" (doctors are users of loginType "doctor"), "doctor_profiles" (one per doctor: speciality,
 * fees, VIP flag, hospital, visit type, covid position), "specialities", "diseases", "hospitals",
 * "regions", "ratings" (doctorId, userId, bookingId, rating, review), "favourites" (doctorId,
 * userId), "slots" and "appointments" as {@link DoctorEndpoints} keeps them (a booking marks its
 * slot booked; the row also keeps slotId, planId, transactionNo, price), "packs" (GetPacks), "user_packs"
 * (MyPack), "beneficiaries" (phone without "+", type, doctorId, packId), "family_members"
 * (GetFamilyMemberListPojo.Detail plus userId), "payment_history" (userId, doctorId, paymentStatus,
 * transactionNo, amount, created).
 */
final class CareEndpoints {

    static final String APPOINTMENTS = DoctorEndpoints.APPOINTMENTS;
    static final String SLOTS = DoctorEndpoints.SLOTS;
    static final String PROFILES = "doctor_profiles";
    static final String USER_PACKS = "user_packs";
    static final String PAYMENT_HISTORY = "payment_history";

    /** Appointment status: missed, upcoming, completed, rescheduled. */
    static final String MISSED = "0";
    static final String UPCOMING = "1";
    static final String COMPLETED = "3";
    static final String RESCHEDULED = "4";

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** An upcoming visit stays open this long after its start; later it is missed (as DoctorEndpoints has it). */
    private static final long OPEN_MINUTES = 20;
    /** Members of an appointment row that the app reads as text. */
    private static final String[] APPOINTMENT_MEMBERS = {
            "id", "patientId", "doctorId", "relationId", "bookingFor", "date", "time", "oldDate", "oldTime",
            "created", "status", "chance", "appointStatusBrief", "frAppointStatusBrief", "isCovidAppointment",
            "covidDate", "covidTime", "address", "latitude", "longitude", "countrynameCode", "reason",
            "audioPath", "duration", "frDuration", "symptoms", "frSymptoms", "medicalCondition",
            "frMedicalCondition", "medication", "allergies", "ratingStatus", "speciality",
    };
    /** Members of MyPack copied from the pack bought. */
    private static final String[] PACK_MEMBERS = {
            "count_emergency", "count_normal", "country_id", "country_name_code", "discount", "expiry_type",
            "chat", "include_insurance", "insurace_price", "is_validated", "main_type", "meal_plan", "no_of_uses",
            "plan_desc_en", "plan_desc_fr", "plan_name_en", "plan_name_fr", "sub_pack_type", "subscription_plan",
            "symptom_sub_plan", "type",
    };

    private final Store store;
    private final Gateways gateways;

    CareEndpoints(Store store) {
        this.store = store;
        this.gateways = new Gateways(store);
    }

    /** Registers these endpoints and the payment gateways' ({@link Gateways}). */
    void register(Router router) {
        gateways.register(router);
        String app = StubServer.APP;
        // home
        router.add(app, "check_user_beneficiary_or_invited_user", this::beneficiary);
        router.add(app, "get_appointment_with_limit_details", this::appointmentsWithLimit);
        router.add(app, "get_my_packs", this::myPacks);
        // finding a doctor
        router.add(app, "get_speciality", this::specialities);
        router.add(app, "get_disease_list", this::diseases);
        router.add(app, "get_doctors_filter_based", this::doctorsFilterBased);
        router.add(app, "get_doctor_with_complete_filter", this::doctorsCompleteFilter);
        router.add(app, "get_region_by_client_type", this::regionsByClientType);
        router.add(app, "get_hospital_by_client_type", this::hospitalsByClientType);
        router.add(app, "get_countries", this::countries);
        router.add(app, "get_doc", this::doctor);
        router.add(app, "get_fav_doctors", this::favouriteDoctors);
        router.add(app, "add_fav_status", this::addFavouriteStatus);
        router.add(app, "get_rating_doctor", this::ratings);
        // slots and booking
        router.add(app, "nearest_date", this::nearestDate);
        router.add(app, "nearest_slot", this::nearestSlot);
        router.add(app, "book_appointment", this::bookAppointment);
        router.add(app, "book_appointment_with_pack", this::bookAppointmentWithPack);
        router.add(app, "appointment_booking_with_subscription_pack_emergency", this::bookEmergencyWithPack);
        router.add(app, "appointment_booking_emergency", this::bookEmergencyPaid);
        router.add(app, "check_emergency_booking_exist", this::emergencyBookingExists);
        router.add(app, "get_symptoms", this::symptoms);
        router.add(app, "add_booking_info", this::addBookingInfo);
        router.add(app, "add_payment_history", this::addPaymentHistory);
        // covid tests at home
        router.add(app, "get_covid_doctors", this::covidDoctors);
        router.add(app, "book_covid_appointment", this::bookCovidAppointment);
        router.add(app, "update_covid_appointment", this::updateCovidAppointment);
        // packs
        router.add(app, "get_packs_combo", this::packsCombo);
        router.add(app, "buy_package", this::buyPackage);
    }

    // ----- home

    /** A phone a company or a doctor registered: type "1" beneficiary (with a plan) or "2" invited. */
    Object beneficiary(Request request) {
        String phone = request.param("phone").replace("+", "");
        JsonObject row = phone.isEmpty() ? null : store.find("beneficiaries", "phone", phone);
        if (row == null) {
            return Json.failure("Not a beneficiary or an invited user");
        }
        JsonObject pack = store.byId("packs", Json.text(row, "packId"));
        JsonObject data = Json.obj("doctorId", Json.text(row, "doctorId"));
        if (pack != null) {
            data.add("plan", pack.deepCopy());
        }
        return Json.obj("success", "1", "message", "Found", "type", Json.text(row, "type"), "data", data);
    }

    /** The user's latest appointments, newest first; userType "1" is a doctor, any other a patient. */
    Object appointmentsWithLimit(Request request) {
        List<JsonObject> rows = appointmentsOf(request.param("userId"), request.param("userType"));
        rows.sort(Comparator.comparing(CareEndpoints::dateTime).reversed());
        int limit = number(request.param("limit"), rows.size());
        return appointmentList(rows.subList(0, Math.min(limit, rows.size())));
    }

    /** The user's packs of a type that are still valid (not expired, consultations left). */
    Object myPacks(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject pack : store.findAll(USER_PACKS, "user_id", request.param("userId"))) {
            if (Json.text(pack, "type").equals(request.param("packType")) && isValid(pack)) {
                found.add(pack);
            }
        }
        if (found.isEmpty()) {
            return Json.obj("success", "0", "message", "No active pack", "details", new JsonArray(), "prompt", "");
        }
        // A meal-plan pack (type "4") comes back with the user's last meal-plan prompt.
        String prompt = "4".equals(request.param("packType"))
                ? WellnessEndpoints.latestPrompt(store, request.param("userId")) : "";
        return Json.obj("success", "1", "message", "Active packs", "details", Json.array(found), "prompt", prompt);
    }

    // ----- specialities and doctors

    Object specialities(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject speciality : store.table("specialities")) {
            if (!Json.text(speciality, "is_wellness").equals("1")) {
                found.add(speciality);
            }
        }
        return list(found, "No speciality found");
    }

    /** Diseases whose English or French name contains the keyword. */
    Object diseases(Request request) {
        String keyword = request.param("keyword").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject disease : store.table("diseases")) {
            if (Json.text(disease, "title").toLowerCase(Locale.ROOT).contains(keyword)
                    || Json.text(disease, "french_title").toLowerCase(Locale.ROOT).contains(keyword)) {
                found.add(disease);
            }
        }
        return list(found, "No disease found");
    }

    /**
     * The doctor list of a speciality (type "1") or of a disease (type "2": diseaseId is the name
     * the user picked), narrowed by visit type ("3" any), phone code and, with availabilityStatus
     * "1", a free slot on workingDate between startTime and endTime; one page of start/limit.
     */
    Object doctorsFilterBased(Request request) {
        List<JsonObject> found = new ArrayList<>();
        String specialityId = request.param("type").equals("2")
                ? specialityOfDisease(request.param("diseaseId")) : request.param("specialityId");
        for (JsonObject profile : store.table(PROFILES)) {
            JsonObject doctor = doctorUser(profile);
            if (doctor == null || isCovidOnly(profile)
                    || (!specialityId.isEmpty() && !Json.text(profile, "specialityId").equals(specialityId))
                    || !visitTypeMatches(profile, request.param("visitType"))
                    || (!request.param("countryCode").isEmpty()
                    && !Json.text(doctor, "countryCode").equals(request.param("countryCode")))
                    || (request.param("availabilityStatus").equals("1") && !freeBetween(profile, request))) {
                continue;
            }
            found.add(doctorDetail(doctor, request.param("userId")));
        }
        return page(found, request.param("start"), request.param("limit"));
    }

    /**
     * The doctors of a client type ("1" public, "2" private hospitals), region, hospital, speciality
     * and country (countryCode: the country's name code); with timeCheck "1" only those with a free
     * slot on workingDate in the window.
     */
    Object doctorsCompleteFilter(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject profile : store.table(PROFILES)) {
            JsonObject doctor = doctorUser(profile);
            JsonObject hospital = store.byId("hospitals", Json.text(profile, "hospitalId"));
            if (doctor == null || isCovidOnly(profile)
                    || !matches(request.param("specialityId"), Json.text(profile, "specialityId"))
                    || !matches(request.param("hospitalId"), Json.text(profile, "hospitalId"))
                    || !matches(request.param("regionId"), Json.text(hospital, "regionId"))
                    || !matches(request.param("clientType"), Json.text(hospital, "clientType"))
                    || !matches(request.param("countryCode"), Json.text(doctor, "countryNameCode"))
                    || (request.param("timeCheck").equals("1") && !freeBetween(profile, request))) {
                continue;
            }
            found.add(doctorDetail(doctor, request.param("userId")));
        }
        return page(found, request.param("start"), request.param("limit"));
    }

    /** Regions that hold a hospital of the client type, in the country (countryCode: its name code). */
    Object regionsByClientType(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject region : store.table("regions")) {
            if (!matches(request.param("countryCode"), Json.text(region, "countryNameCode"))) {
                continue;
            }
            for (JsonObject hospital : store.findAll("hospitals", "regionId", Json.text(region, "id"))) {
                if (matches(request.param("clientType"), Json.text(hospital, "clientType"))) {
                    found.add(region);
                    break;
                }
            }
        }
        return list(found, "No region found");
    }

    Object hospitalsByClientType(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject hospital : store.table("hospitals")) {
            if (matches(request.param("countryCode"), Json.text(hospital, "countryNameCode"))
                    && matches(request.param("clientType"), Json.text(hospital, "clientType"))) {
                found.add(hospital);
            }
        }
        return list(found, "No hospital found");
    }

    /** The countries the doctors practise in. */
    Object countries(Request request) {
        List<JsonObject> found = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (JsonObject profile : store.table(PROFILES)) {
            String name = Json.text(doctorUser(profile), "country");
            if (!name.isEmpty() && !names.contains(name)) {
                names.add(name);
                found.add(Json.obj("name", name));
            }
        }
        return list(found, "No country found");
    }

    /** One doctor, as a DoctorList of one, seen by userId. */
    Object doctor(Request request) {
        JsonObject doctor = store.byId(AccountEndpoints.USERS, request.param("doctorId"));
        if (doctor == null || profile(request.param("doctorId")) == null) {
            return Json.failure("Doctor not found");
        }
        return list(List.of(doctorDetail(doctor, request.param("userId"))), "");
    }

    Object favouriteDoctors(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject favourite : store.findAll("favourites", "userId", request.param("userId"))) {
            JsonObject doctor = store.byId(AccountEndpoints.USERS, Json.text(favourite, "doctorId"));
            if (doctor != null) {
                found.add(doctorDetail(doctor, request.param("userId")));
            }
        }
        return list(found, "No favourite doctor yet");
    }

    /** action "1" marks the doctor as the user's favourite, "0" removes the mark. */
    Object addFavouriteStatus(Request request) {
        String doctorId = request.param("doctorId");
        String userId = request.param("userId");
        if (profile(doctorId) == null || store.byId(AccountEndpoints.USERS, userId) == null) {
            return Json.failure("Unknown doctor or user");
        }
        JsonObject existing = favourite(doctorId, userId);
        if (request.param("action").equals("1")) {
            if (existing == null) {
                store.insert("favourites", Json.obj("doctorId", doctorId, "userId", userId));
            }
            return Json.success("Added to your favourites");
        }
        if (existing != null) {
            store.delete("favourites", Json.text(existing, "id"));
        }
        return Json.success("Removed from your favourites");
    }

    /** The doctor's ratings with the rater's name, newest first. */
    Object ratings(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject rating : store.findAll("ratings", "doctorId", request.param("doctorId"))) {
            JsonObject user = store.byId(AccountEndpoints.USERS, Json.text(rating, "userId"));
            found.add(0, Json.obj("username", fullName(user), "rating", Json.text(rating, "rating"),
                    "review", Json.text(rating, "review")));
        }
        return list(found, "No rating yet");
    }

    // ----- working days and slots

    /** The days on which the doctor still has a free slot to come, earliest first. */
    Object nearestDate(Request request) {
        List<String> days = new ArrayList<>();
        for (JsonObject slot : freeSlots(request.param("doctorId"))) {
            if (!days.contains(Json.text(slot, "workingDays"))) {
                days.add(Json.text(slot, "workingDays"));
            }
        }
        days.sort(Comparator.naturalOrder());
        List<JsonObject> details = new ArrayList<>();
        for (String day : days) {
            details.add(Json.obj("workingDays", day));
        }
        return list(details, "The doctor has no free slot");
    }

    /** Whether a free slot of the doctor is open now or begins within the hour (an emergency call). */
    Object nearestSlot(Request request) {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        for (JsonObject slot : store.findAll(SLOTS, "doctorId", request.param("doctorId"))) {
            LocalDateTime start = slotStart(slot);
            if (!Json.text(slot, "bookingStatus").equals("1") && start.plusMinutes(OPEN_MINUTES).isAfter(now)
                    && start.isBefore(now.plusHours(1))) {
                return list(List.of(Json.obj("workingDays", Json.text(slot, "workingDays"))), "");
            }
        }
        return Json.failure("The doctor is not available now");
    }

    /**
     * A booking paid through a gateway: the transaction must be a successful payment that no other
     * booking used. A doctor whose fee is 0 needs none.
     */
    Object bookAppointment(Request request) {
        JsonObject refusal = slotRefusal(request);
        if (refusal != null) {
            return refusal;
        }
        JsonObject profile = profile(request.param("doctorId"));
        String transactionNo = request.param("transactionNo");
        if (number(Json.text(profile, "doctorfee"), 0) > 0) {
            JsonObject unpaid = paymentRefusal(transactionNo);
            if (unpaid != null) {
                return unpaid;
            }
        }
        JsonObject appointment = newAppointment(request);
        appointment.addProperty("transactionNo", transactionNo);
        appointment.addProperty("price", request.param("price"));
        return book(appointment, "Appointment booked");
    }

    /** A booking that uses one consultation of a valid pack of the patient. */
    Object bookAppointmentWithPack(Request request) {
        JsonObject refusal = slotRefusal(request);
        if (refusal != null) {
            return refusal;
        }
        JsonObject pack = usablePack(request.param("planId"), request.param("patientId"), "used_normal", "count_normal");
        if (pack == null) {
            return Json.failure("Your pack has no consultation left. Please choose another pack.");
        }
        JsonObject appointment = newAppointment(request);
        appointment.addProperty("planId", request.param("planId"));
        use(pack, "used_normal");
        return book(appointment, "Appointment booked with your pack");
    }

    /** An emergency call now, using one emergency consultation of the patient's pack. */
    Object bookEmergencyWithPack(Request request) {
        JsonObject pack = usablePack(request.param("planId"), request.param("userId"), "used_emergency", "count_emergency");
        if (pack == null) {
            return Json.failure("Your pack has no emergency call left");
        }
        JsonObject appointment = newEmergency(request);
        appointment.addProperty("planId", request.param("planId"));
        use(pack, "used_emergency");
        store.insert(APPOINTMENTS, appointment);
        return booking(appointment, "Emergency call booked");
    }

    /** An emergency call now, paid through a gateway. */
    Object bookEmergencyPaid(Request request) {
        JsonObject unpaid = paymentRefusal(request.param("transactionNo"));
        if (unpaid != null) {
            return unpaid;
        }
        JsonObject appointment = newEmergency(request);
        appointment.addProperty("transactionNo", request.param("transactionNo"));
        appointment.addProperty("price", request.param("price"));
        store.insert(APPOINTMENTS, appointment);
        return booking(appointment, "Emergency call booked");
    }

    /** The patient's emergency call of today that has not been held yet, if any. */
    Object emergencyBookingExists(Request request) {
        String today = LocalDate.now(ZoneOffset.UTC).format(DAY);
        for (JsonObject appointment : store.findAll(APPOINTMENTS, "patientId", request.param("userId"))) {
            if (Json.text(appointment, "emergency").equals("1") && Json.text(appointment, "date").equals(today)
                    && Json.text(appointment, "status").equals(UPCOMING)) {
                return booking(appointment, "Emergency booking found");
            }
        }
        return Json.failure("No emergency booking");
    }

    /** The symptom categories with their symptoms. */
    Object symptoms(Request request) {
        JsonArray details = new JsonArray();
        for (JsonObject category : store.table("symptom_categories")) {
            JsonObject copy = category.deepCopy();
            copy.add("symptoms", Json.array(store.findAll("symptoms", "categoryId", Json.text(category, "id"))));
            details.add(copy);
        }
        if (details.size() == 0) {
            return Json.failure("No symptoms");
        }
        return Json.obj("success", "1", "message", "Symptoms", "details", details);
    }

    /** Symptoms and medications given after booking, kept on the appointment. */
    Object addBookingInfo(Request request) {
        JsonObject appointment = store.byId(APPOINTMENTS, request.param("bookingId"));
        if (appointment == null) {
            return Json.failure("Booking not found");
        }
        appointment.addProperty("symptoms", request.param("symptoms"));
        appointment.addProperty("frSymptoms", request.param("frSymptoms"));
        appointment.addProperty("medication", request.param("medications"));
        appointment.addProperty("allergies", request.param("allergies"));
        appointment.addProperty("medicalCondition", request.param("medicalConditions"));
        return Json.success("Booking information saved");
    }

    /** A payment attempt as the app saw it ("Success" or "Failed"), for the payment history. */
    Object addPaymentHistory(Request request) {
        if (store.byId(AccountEndpoints.USERS, request.param("userId")) == null) {
            return Json.failure("Unknown user");
        }
        store.insert(PAYMENT_HISTORY, Json.obj("userId", request.param("userId"), "doctorId", request.param("doctorId"),
                "paymentStatus", request.param("status"), "transactionNo", request.param("transactionNo"),
                "amount", request.param("amount"), "created", now()));
        return Json.success("Payment history saved");
    }

    // ----- covid tests at home

    /**
     * Doctors who test for covid at home and are on duty, in the country of countryNameCode;
     * "distance" is how far (km) each goes to test.
     */
    Object covidDoctors(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject profile : store.table(PROFILES)) {
            JsonObject doctor = doctorUser(profile);
            if (doctor != null && Json.text(doctor, "covid").equals("1")
                    && Json.text(profile, "covidonlineStatus").equals("1")
                    && matches(request.param("countryNameCode"), Json.text(doctor, "countryNameCode"))) {
                found.add(Json.obj("id", Json.text(doctor, "id"), "firstname", Json.text(doctor, "firstname"),
                        "lastname", Json.text(doctor, "lastname"), "image", Json.text(doctor, "image"),
                        "city", Json.text(profile, "city"), "doctorfee", Json.text(profile, "doctorfee"),
                        "covidonlineStatus", "1", "latitude", Json.text(profile, "latitude"),
                        "longitude", Json.text(profile, "longitude"), "distance", Json.text(profile, "distance"),
                        "distanceFromUser", ""));
            }
        }
        return list(found, "No covid professional is available");
    }

    /** A covid test at home, booked once paid; the address follows with update_covid_appointment. */
    Object bookCovidAppointment(Request request) {
        JsonObject doctor = store.byId(AccountEndpoints.USERS, request.param("doctorId"));
        if (doctor == null || !Json.text(doctor, "covid").equals("1")) {
            return Json.failure("This professional does not test for covid");
        }
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        JsonObject appointment = Json.obj("patientId", request.param("userId"), "doctorId", request.param("doctorId"),
                "date", now.toLocalDate().format(DAY), "time", now.toLocalTime().withNano(0).format(TIME),
                "status", UPCOMING, "isCovidAppointment", "1", "bookingFor", "1", "created", now.format(STAMP));
        store.insert(APPOINTMENTS, appointment);
        return booking(appointment, "Covid test booked");
    }

    Object updateCovidAppointment(Request request) {
        JsonObject appointment = store.byId(APPOINTMENTS, request.param("appointmentId"));
        if (appointment == null || !Json.text(appointment, "isCovidAppointment").equals("1")) {
            return Json.failure("Covid appointment not found");
        }
        appointment.addProperty("address", request.param("address"));
        appointment.addProperty("latitude", request.param("latitude"));
        appointment.addProperty("longitude", request.param("longitude"));
        appointment.addProperty("covidDate", request.param("date"));
        appointment.addProperty("covidTime", request.param("time"));
        return Json.success("Address saved");
    }

    // ----- packs

    /**
     * The packs of a type offered in the user's country; a free trial (main_type "1") the user
     * already had is not offered again.
     */
    Object packsCombo(Request request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject pack : store.table("packs")) {
            if (Json.text(pack, "type").equals(request.param("pack_type"))
                    && matches(request.param("countryNameCode"), Json.text(pack, "country_name_code"))
                    && !(Json.text(pack, "main_type").equals("1") && hadPack(request.param("user_id"), Json.text(pack, "id")))) {
                JsonObject copy = pack.deepCopy();
                fill(copy, "created_at", "updated_at");
                found.add(copy);
            }
        }
        return list(found, "No pack is offered in your country");
    }

    /**
     * A pack bought for duration months: a free trial once per user, any other pack with a
     * successful gateway payment that no other purchase used.
     */
    Object buyPackage(Request request) {
        JsonObject pack = store.byId("packs", request.param("pack_id"));
        String userId = request.param("user_id");
        if (pack == null || store.byId(AccountEndpoints.USERS, userId) == null) {
            return Json.failure("Unknown pack or user");
        }
        boolean freeTrial = Json.text(pack, "main_type").equals("1");
        if (freeTrial && hadPack(userId, Json.text(pack, "id"))) {
            return Json.failure("You already used this free trial");
        }
        String transactionNo = request.param("transactionNo");
        if (!freeTrial) {
            JsonObject unpaid = paymentRefusal(transactionNo);
            if (unpaid != null) {
                return unpaid;
            }
        }
        int months = Math.max(1, number(request.param("duration"), 1));
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        JsonObject bought = Json.obj("user_id", userId, "pack_id", Json.text(pack, "id"),
                "price", freeTrial ? "0" : request.param("price"), "promo_code", request.param("promocode"),
                "duration", String.valueOf(months), "pruchase_date", today.format(DAY),
                "expiry_date", (freeTrial ? today.plusDays(number(Json.text(pack, "duration"), 1) * 30L)
                        : today.plusMonths(months)).format(DAY) + " 23:59:59",
                "transactionNo", transactionNo, "used_normal", "0", "used_emergency", "0", "no_of_plan_used", "0",
                "employee_id", "", "created_at", now(), "updated_at", now());
        for (String member : PACK_MEMBERS) {
            bought.addProperty(member, Json.text(pack, member));
        }
        if (!freeTrial) {
            bought.addProperty("include_insurance", request.param("include_insurance"));
        }
        store.insert(USER_PACKS, bought);
        if (!transactionNo.isEmpty()) {
            gateways.markUsed(transactionNo);
        }
        return Json.success("Pack purchased");
    }

    // ----- appointments (shared with the areas that list and change them)

    /** A patient's ("2", or any type but "1") or a doctor's ("1") appointments. */
    List<JsonObject> appointmentsOf(String userId, String userType) {
        return store.findAll(APPOINTMENTS, userType.equals("1") ? "doctorId" : "patientId", userId);
    }

    /** An AppointmemtDetailPojo of these rows. */
    JsonObject appointmentList(List<JsonObject> rows) {
        JsonArray details = new JsonArray();
        for (JsonObject row : rows) {
            details.add(appointmentDetail(row));
        }
        if (details.size() == 0) {
            return Json.obj("success", "0", "message", "No appointment found", "details", details);
        }
        return Json.obj("success", "1", "message", "Appointments", "details", details);
    }

    /** The row as AppointmemtDetailPojo.Detail: its own members, the doctor's and patient's names. */
    JsonObject appointmentDetail(JsonObject row) {
        JsonObject detail = new JsonObject();
        for (String member : APPOINTMENT_MEMBERS) {
            detail.addProperty(member, Json.text(row, member));
        }
        String status = Json.text(row, "status");
        if ((status.equals(UPCOMING) || status.equals(RESCHEDULED))
                && dateTime(row).plusMinutes(OPEN_MINUTES).isBefore(LocalDateTime.now(ZoneOffset.UTC))) {
            detail.addProperty("status", MISSED);
        }
        if (detail.get("chance").getAsString().isEmpty()) {
            detail.addProperty("chance", "0");
        }
        if (detail.get("isCovidAppointment").getAsString().isEmpty()) {
            detail.addProperty("isCovidAppointment", "0");
        }
        if (detail.get("speciality").getAsString().isEmpty()) {
            JsonObject speciality = store.byId("specialities", Json.text(profile(Json.text(row, "doctorId")), "specialityId"));
            detail.addProperty("speciality", Json.text(speciality, "title"));
        }
        JsonObject doctor = store.byId(AccountEndpoints.USERS, Json.text(row, "doctorId"));
        JsonObject patient = store.byId(AccountEndpoints.USERS, Json.text(row, "patientId"));
        detail.addProperty("doctorName", fullName(doctor));
        detail.addProperty("doctorImage", Json.text(doctor, "image"));
        detail.addProperty("docPhone", Json.text(doctor, "phone"));
        detail.addProperty("patientName", fullName(patient));
        detail.addProperty("patientImage", Json.text(patient, "image"));
        detail.addProperty("patientPhone", Json.text(patient, "phone"));
        detail.add("relationDetails", row.has("relationDetails") ? row.get("relationDetails").deepCopy() : new JsonArray());
        return detail;
    }

    // ----- helpers

    private JsonObject newAppointment(Request request) {
        String day = request.param("date");
        String time = normalTime(request.param("time"));
        JsonObject appointment = Json.obj("patientId", request.param("patientId"), "doctorId", request.param("doctorId"),
                "date", day, "time", time, "oldDate", day, "oldTime", time, "created", now(), "status", UPCOMING,
                "chance", "0", "isCovidAppointment", "0", "reason", request.param("reason"),
                "duration", request.param("duration"), "frDuration", request.param("frDuration"),
                "relationId", request.param("relationId"), "bookingFor", request.param("bookingFor"),
                "countrynameCode", request.param("countryNameCode"), "audioPath", request.param("audioPath"),
                "promoCode", request.param("promoCode"), "isVip", request.param("isVip"),
                "slotId", request.param("slotId"), "ratingStatus", "0");
        JsonObject speciality = store.byId("specialities", Json.text(profile(request.param("doctorId")), "specialityId"));
        appointment.addProperty("speciality", Json.text(speciality, "title"));
        JsonArray relations = new JsonArray();
        JsonObject member = store.byId("family_members", request.param("relationId"));
        if (request.param("bookingFor").equals("2") && member != null) {
            relations.add(Json.obj("name", Json.text(member, "name"), "image", Json.text(member, "image")));
        }
        appointment.add("relationDetails", relations);
        return appointment;
    }

    /** Keeps the booking and marks its slot booked. */
    private JsonObject book(JsonObject appointment, String message) {
        store.byId(SLOTS, Json.text(appointment, "slotId")).addProperty("bookingStatus", "1");
        store.insert(APPOINTMENTS, appointment);
        return booking(appointment, message);
    }

    private JsonObject newEmergency(Request request) {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        String day = now.toLocalDate().format(DAY);
        String time = now.toLocalTime().withNano(0).format(TIME);
        return Json.obj("patientId", request.param("userId"), "doctorId", "", "date", day, "time", time,
                "oldDate", day, "oldTime", time, "created", now.format(STAMP), "status", UPCOMING, "chance", "0",
                "isCovidAppointment", "0", "emergency", "1", "reason", request.param("reason"),
                "countrynameCode", request.param("countryNameCode"), "audioPath", request.param("audioPath"),
                "isVip", request.param("isVip"), "bookingFor", "1");
    }

    /**
     * Why the requested slot can't be booked, or null: unknown doctor or patient, a slot (slotId)
     * that is not this doctor's at this date and time, already past, or already booked.
     */
    private JsonObject slotRefusal(Request request) {
        String doctorId = request.param("doctorId");
        if (profile(doctorId) == null || store.byId(AccountEndpoints.USERS, request.param("patientId")) == null) {
            return Json.failure("Unknown doctor or patient");
        }
        JsonObject slot = store.byId(SLOTS, request.param("slotId"));
        LocalTime time = parseTime(request.param("time"));
        if (slot == null || !Json.text(slot, "doctorId").equals(doctorId)
                || !Json.text(slot, "workingDays").equals(request.param("date"))
                || time == null || !time.equals(parseTime(Json.text(slot, "workingTime")))) {
            return Json.failure("The doctor does not work at this time");
        }
        if (slotStart(slot).isBefore(LocalDateTime.now(ZoneOffset.UTC))) {
            return Json.failure("This time has already passed");
        }
        if (Json.text(slot, "bookingStatus").equals("1")) {
            return Json.failure("This slot is already booked. Please choose another time.");
        }
        return null;
    }

    /** Why this transaction does not pay for a purchase, or null when it is a successful, unused payment. */
    private JsonObject paymentRefusal(String transactionNo) {
        if (!gateways.isPaid(transactionNo)) {
            return Json.failure("Payment not received");
        }
        if (gateways.isUsed(transactionNo)) {
            return Json.failure("This payment was already used");
        }
        gateways.markUsed(transactionNo);
        return null;
    }

    private JsonObject usablePack(String planId, String userId, String used, String count) {
        JsonObject pack = store.byId(USER_PACKS, planId);
        if (pack == null || !Json.text(pack, "user_id").equals(userId) || !isValid(pack)
                || number(Json.text(pack, used), 0) >= number(Json.text(pack, count), 0)) {
            return null;
        }
        return pack;
    }

    private static void use(JsonObject pack, String used) {
        pack.addProperty(used, String.valueOf(number(Json.text(pack, used), 0) + 1));
        pack.addProperty("no_of_plan_used", String.valueOf(number(Json.text(pack, "no_of_plan_used"), 0) + 1));
    }

    /**
     * Not expired (expiry_date "yyyy-MM-dd HH:mm:ss"); a consultation pack also needs a
     * consultation or an emergency call left.
     */
    private static boolean isValid(JsonObject pack) {
        String expiryDate = Json.text(pack, "expiry_date");
        LocalDate expiry = parseDay(expiryDate.length() >= 10 ? expiryDate.substring(0, 10) : expiryDate);
        if (expiry == null || expiry.isBefore(LocalDate.now(ZoneOffset.UTC))) {
            return false;
        }
        int normal = number(Json.text(pack, "count_normal"), 0);
        int emergency = number(Json.text(pack, "count_emergency"), 0);
        return (normal == 0 && emergency == 0)
                || number(Json.text(pack, "used_normal"), 0) < normal
                || number(Json.text(pack, "used_emergency"), 0) < emergency;
    }

    private boolean hadPack(String userId, String packId) {
        for (JsonObject bought : store.findAll(USER_PACKS, "user_id", userId)) {
            if (Json.text(bought, "pack_id").equals(packId)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject booking(JsonObject appointment, String message) {
        JsonObject profile = profile(Json.text(appointment, "doctorId"));
        String vip = profile == null ? Json.text(appointment, "isVip") : Json.text(profile, "isVip");
        return Json.obj("success", "1", "message", message,
                "details", Json.obj("id", Json.text(appointment, "id"), "isVIP", vip.isEmpty() ? "0" : vip));
    }

    JsonObject profile(String doctorId) {
        return doctorId.isEmpty() ? null : store.find(PROFILES, "doctorId", doctorId);
    }

    private JsonObject doctorUser(JsonObject profile) {
        return store.byId(AccountEndpoints.USERS, Json.text(profile, "doctorId"));
    }

    /** A covid professional (users "covid" "1") tests at home and gives no consultations. */
    private boolean isCovidOnly(JsonObject profile) {
        return Json.text(doctorUser(profile), "covid").equals("1");
    }

    /** The doctor as DoctorList.Detail, favourite status as seen by viewerId. */
    JsonObject doctorDetail(JsonObject doctor, String viewerId) {
        String id = Json.text(doctor, "id");
        JsonObject profile = profile(id);
        JsonObject speciality = store.byId("specialities", Json.text(profile, "specialityId"));
        JsonObject hospital = store.byId("hospitals", Json.text(profile, "hospitalId"));
        JsonObject detail = new JsonObject();
        for (String member : new String[]{"id", "firstname", "lastname", "image", "country", "countryCode",
                "countryNameCode", "biography", "regId"}) {
            detail.addProperty(member, Json.text(doctor, member));
        }
        for (String member : new String[]{"title", "specialityId", "language", "diseaseTreated",
                "diseaseTreatedFrench", "isVip", "onlineStatus", "doctorfee", "emergencyFees", "clientId"}) {
            detail.addProperty(member, Json.text(profile, member));
        }
        detail.addProperty("specialityTitle", Json.text(speciality, "title"));
        detail.addProperty("specialityFrenchTitle", Json.text(speciality, "french_title"));
        detail.addProperty("hosName", Json.text(hospital, "hosName"));
        detail.addProperty("rating", averageRating(id));
        detail.addProperty("favouriteStatus", favourite(id, viewerId) == null ? "0" : "1");
        return detail;
    }

    private String averageRating(String doctorId) {
        double total = 0;
        int count = 0;
        for (JsonObject rating : store.findAll("ratings", "doctorId", doctorId)) {
            try {
                total += Double.parseDouble(Json.text(rating, "rating"));
                count++;
            } catch (NumberFormatException ignored) {
                // a rating that is not a number does not count
            }
        }
        return count == 0 ? "0" : String.format(Locale.ROOT, "%.1f", total / count);
    }

    private JsonObject favourite(String doctorId, String userId) {
        for (JsonObject favourite : store.findAll("favourites", "doctorId", doctorId)) {
            if (Json.text(favourite, "userId").equals(userId)) {
                return favourite;
            }
        }
        return null;
    }

    private String specialityOfDisease(String name) {
        for (JsonObject disease : store.table("diseases")) {
            if (Json.text(disease, "title").equalsIgnoreCase(name) || Json.text(disease, "french_title").equalsIgnoreCase(name)
                    || Json.text(disease, "id").equals(name)) {
                return Json.text(disease, "specialityId");
            }
        }
        return "-";
    }

    /** Visit type "3" (or none) takes every doctor; a doctor of type "3" offers both "1" and "2". */
    private static boolean visitTypeMatches(JsonObject profile, String visitType) {
        String offered = Json.text(profile, "visitType");
        return visitType.isEmpty() || visitType.equals("3") || offered.equals("3") || offered.equals(visitType);
    }

    /** Whether the doctor has a free slot on workingDate between startTime and endTime (HH:mm). */
    private boolean freeBetween(JsonObject profile, Request request) {
        LocalTime start = parseTime(request.param("startTime"));
        LocalTime end = parseTime(request.param("endTime"));
        for (JsonObject slot : freeSlots(Json.text(profile, "doctorId"))) {
            LocalTime time = parseTime(Json.text(slot, "workingTime"));
            if (Json.text(slot, "workingDays").equals(request.param("workingDate")) && (start == null || end == null
                    || (start.isBefore(end) ? !time.isBefore(start) && time.isBefore(end)
                    : !time.isBefore(start) || time.isBefore(end)))) {
                return true;
            }
        }
        return false;
    }

    /** The doctor's slots not booked and not yet begun. */
    private List<JsonObject> freeSlots(String doctorId) {
        List<JsonObject> free = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        for (JsonObject slot : store.findAll(SLOTS, "doctorId", doctorId)) {
            if (!Json.text(slot, "bookingStatus").equals("1") && slotStart(slot).isAfter(now)) {
                free.add(slot);
            }
        }
        return free;
    }

    private static LocalDateTime slotStart(JsonObject slot) {
        LocalDate day = parseDay(Json.text(slot, "workingDays"));
        LocalTime time = parseTime(Json.text(slot, "workingTime"));
        return day == null || time == null ? LocalDateTime.MIN : day.atTime(time);
    }

    private static LocalDateTime dateTime(JsonObject appointment) {
        LocalDate day = parseDay(Json.text(appointment, "date"));
        LocalTime time = parseTime(Json.text(appointment, "time"));
        return (day == null ? LocalDate.MIN : day).atTime(time == null ? LocalTime.MIDNIGHT : time);
    }

    static LocalDate parseDay(String text) {
        try {
            return LocalDate.parse(text.trim(), DAY);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** "HH:mm" or "HH:mm:ss". */
    static LocalTime parseTime(String text) {
        try {
            return LocalTime.parse(text.trim().length() == 5 ? text.trim() + ":00" : text.trim(), TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String normalTime(String text) {
        LocalTime time = parseTime(text);
        return time == null ? text : time.format(TIME);
    }

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(STAMP);
    }

    private static String fullName(JsonObject user) {
        return (Json.text(user, "firstname") + " " + Json.text(user, "lastname")).trim();
    }

    /** An empty filter value takes everything. */
    private static boolean matches(String wanted, String value) {
        return wanted.isEmpty() || wanted.equals("0") && value.isEmpty() || wanted.equalsIgnoreCase(value);
    }

    static int number(String text, int otherwise) {
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static void fill(JsonObject row, String... members) {
        for (String member : members) {
            if (!row.has(member)) {
                row.addProperty(member, "");
            }
        }
    }

    private static JsonObject list(List<JsonObject> rows, String emptyMessage) {
        if (rows.isEmpty()) {
            return Json.obj("success", "0", "message", emptyMessage, "details", new JsonArray());
        }
        return Json.obj("success", "1", "message", "Found", "details", Json.array(rows));
    }

    private static JsonObject page(List<JsonObject> rows, String start, String limit) {
        int from = Math.max(0, number(start, 0));
        int size = number(limit, rows.size());
        List<JsonObject> page = from >= rows.size() ? new ArrayList<>()
                : rows.subList(from, Math.min(rows.size(), from + Math.max(0, size)));
        return list(page, "No doctor found");
    }
}
