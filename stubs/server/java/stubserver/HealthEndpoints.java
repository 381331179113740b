/*
 * Part of the stand-in back-end server (see StubServer): stands in for the app backend's patient
 * health endpoints (rescheduling, rating a doctor, family members, vitals, allergies and
 * conditions, lab results, the prescription PDF, clinical notes, symptom reports, payment history,
 * health tips) and for the places web service's nearby search. Its catalogue is seed-health.json.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Endpoints that read or write a patient's own
 * records, served under {@link StubServer#APP}; paths and field names are those of
 * com.velsavan.zencey.Retrofit.ApiInterface. Rows name their members after the app's model classes.
 * The patient's vitals, allergies and conditions are kept on the "users" row; a visit's notes and
 * prescription on its "appointments" row (see DoctorEndpoints); "family_members" rows hold
 * GetFamilyMemberListPojo.Detail's members plus userId.
 */
final class HealthEndpoints {

    private static final String APPOINTMENTS = DoctorEndpoints.APPOINTMENTS;
    private static final String SLOTS = DoctorEndpoints.SLOTS;
    private static final String RATINGS = "ratings";
    private static final String PAYMENTS = CareEndpoints.PAYMENT_HISTORY;
    private static final String RELATIONS = "relation_ships";
    private static final String FAMILY = "family_members";
    private static final String LAB_RESULTS = "lab_results";
    private static final String SYMPTOM_REPORTS = "symptom_reports";
    private static final String HEALTH_TIPS = "health_tips";
    private static final String PLACES = "places";
    private static final String PROFILES = CareEndpoints.PROFILES;
    private static final String SPECIALITIES = "specialities";

    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT);

    private final Store store;
    private final Uploads uploads;

    HealthEndpoints(Store store, Uploads uploads) {
        this.store = store;
        this.uploads = uploads;
    }

    void register(Router router) {
        String app = StubServer.APP;
        router.add(app, "reschedule_appointment", this::reschedule);
        router.add(app, "get_relation_ship", this::relationShips);
        router.add(app, "get_family_members", this::familyMembers);
        router.add(app, "add_family_member", this::addFamilyMember);
        router.add(app, "update_family_member", this::updateFamilyMember);
        router.add(app, "get_vitals", this::vitals);
        router.add(app, "add_vitals", this::addVitals);
        router.add(app, "get_medical_records", this::medicalRecords);
        router.add(app, "patient_med_conditions", this::patientMedConditions);
        router.add(app, "get_lab_test", this::labTests);
        router.add(app, "add_lab_results", this::addLabResults);
        router.add(app, "getPrescriptionPDFNew", this::prescriptionPdf);
        router.add(app, "get_clinical_notes", this::clinicalNotes);
        router.add(app, "get_symptom_report", this::symptomReports);
        router.add(app, "get_pay_history", this::payHistory);
        router.add(app, "get_health_tips", request -> healthTips(false));
        router.add(app, "get_default_articles", request -> healthTips(true));
        router.add(app, "get_articles", this::article);
        router.add(app, "give_rating", this::giveRating);
        router.add(app, "get_doc_details", this::doctorDetails);
        router.add(StubServer.PLACES, "api/place/search/json", this::nearbyPlaces);
        router.add(StubServer.UPLOADS, "seed/{file}", this::seedImage);
    }

    // ----- rescheduling

    /**
     * Moves a visit to another slot of its doctor (date yyyy-MM-dd, time HH:mm:ss, UTC, still to
     * come). A slot of the doctor's schedule at that time must be free and becomes booked, the
     * visit's previous slot is freed; without schedule slots, no other open visit of the doctor
     * may start then. The visit keeps its former date and time as oldDate/oldTime, becomes
     * rescheduled ("4") and counts one more chance; a visit moved twice (chance "2") is not moved.
     */
    Object reschedule(Request request) {
        JsonObject appointment = store.byId(APPOINTMENTS, request.param("appointmentId"));
        if (appointment == null) {
            return Json.failure("No such appointment");
        }
        int chance = Json.text(appointment, "chance").matches("\\d+") ? Integer.parseInt(Json.text(appointment, "chance")) : 0;
        if (chance >= 2) {
            return Json.failure("This appointment cannot be rescheduled again, please book a new appointment");
        }
        String date = request.param("date");
        String time = request.param("time").length() == 5 ? request.param("time") + ":00" : request.param("time");
        LocalDateTime start;
        try {
            start = LocalDateTime.of(LocalDate.parse(date), LocalTime.parse(time));
        } catch (DateTimeParseException e) {
            return Json.failure("Please select a date and a time slot");
        }
        if (!start.isAfter(LocalDateTime.now(ZoneOffset.UTC))) {
            return Json.failure("Please select a future date and time");
        }
        String doctorId = Json.text(appointment, "doctorId");
        JsonObject slot = null;
        boolean hasSlots = false;
        for (JsonObject row : store.findAll(SLOTS, "doctorId", doctorId)) {
            hasSlots = true;
            if (Json.text(row, "workingDays").equals(date) && Json.text(row, "workingTime").equals(time)) {
                slot = row;
            }
        }
        if (hasSlots && (slot == null || Json.text(slot, "bookingStatus").equals("1"))) {
            return Json.failure("This slot is not available, please select another one");
        }
        for (JsonObject other : store.findAll(APPOINTMENTS, "doctorId", doctorId)) {
            String status = Json.text(other, "status");
            if (other != appointment && (status.equals("1") || status.equals("4"))
                    && Json.text(other, "date").equals(date) && Json.text(other, "time").equals(time)) {
                return Json.failure("This slot is already booked, please select another one");
            }
        }
        JsonObject oldSlot = store.byId(SLOTS, Json.text(appointment, "slotId"));
        if (oldSlot != null && Json.text(oldSlot, "doctorId").equals(doctorId)) {
            oldSlot.addProperty("bookingStatus", "0");
        }
        if (slot != null) {
            slot.addProperty("bookingStatus", "1");
            appointment.addProperty("slotId", Json.text(slot, "id"));
        }
        appointment.addProperty("oldDate", Json.text(appointment, "date"));
        appointment.addProperty("oldTime", Json.text(appointment, "time"));
        appointment.addProperty("date", date);
        appointment.addProperty("time", time);
        appointment.addProperty("status", "4");
        appointment.addProperty("chance", String.valueOf(chance + 1));
        String brief = request.param("statusBrief").trim();
        String frenchBrief = request.param("frStatusBrief").trim();
        appointment.addProperty("appointStatusBrief", brief.isEmpty() ? "Rescheduled" : brief);
        appointment.addProperty("frAppointStatusBrief", frenchBrief.isEmpty() ? "Reprogramme" : frenchBrief);
        return Json.success("Appointment rescheduled successfully");
    }

    // ----- family members

    Object relationShips(Request request) {
        return Json.obj("success", "1", "message", "Relationships", "details", store.rows(RELATIONS));
    }

    /** The user's family members, each with its relation's titles. */
    Object familyMembers(Request request) {
        JsonArray details = new JsonArray();
        for (JsonObject member : store.findAll(FAMILY, "userId", request.param("userId"))) {
            details.add(familyMember(member));
        }
        if (details.size() == 0) {
            return Json.failure("No family member added");
        }
        return Json.obj("success", "1", "message", "Family members", "details", details);
    }

    Object addFamilyMember(Request request) {
        if (store.byId(AccountEndpoints.USERS, request.param("userId")) == null) {
            return Json.failure("Unknown user");
        }
        String error = checkMember(request);
        if (error != null) {
            return Json.failure(error);
        }
        JsonObject member = Json.obj("userId", request.param("userId"));
        setMember(member, request);
        store.insert(FAMILY, member);
        return Json.success("Family member added successfully");
    }

    Object updateFamilyMember(Request request) {
        JsonObject member = store.byId(FAMILY, request.param("memberId"));
        if (member == null) {
            return Json.failure("Unknown family member");
        }
        String error = checkMember(request);
        if (error != null) {
            return Json.failure(error);
        }
        setMember(member, request);
        return Json.success("Family member updated successfully");
    }

    private String checkMember(Request request) {
        if (request.param("name").trim().isEmpty()) {
            return "Please enter the name";
        }
        if (store.byId(RELATIONS, request.param("relationId")) == null) {
            return "Please select a relationship";
        }
        return null;
    }

    private void setMember(JsonObject member, Request request) {
        for (String name : new String[]{"relationId", "name", "age", "gender", "image"}) {
            member.addProperty(name, request.param(name).trim());
        }
        JsonObject relation = store.byId(RELATIONS, request.param("relationId"));
        member.addProperty("relation", Json.text(relation, "title"));
        member.addProperty("relationFrench", Json.text(relation, "titleFrench"));
    }

    private static JsonObject familyMember(JsonObject member) {
        JsonObject detail = member.deepCopy();
        detail.remove("userId");
        return detail;
    }

    // ----- vitals, allergies, conditions, lab results

    /** Height, weight, blood group and year of birth ("age") of the user's row. */
    Object vitals(Request request) {
        JsonObject user = store.byId(AccountEndpoints.USERS, request.param("userId"));
        if (user == null) {
            return Json.failure("Unknown user");
        }
        return vitalsAnswer("Vitals", user);
    }

    /** The app sends all three values each time (the ones it shows, one of them changed). */
    Object addVitals(Request request) {
        JsonObject user = store.byId(AccountEndpoints.USERS, request.param("userId"));
        if (user == null) {
            return Json.failure("Unknown user");
        }
        for (String value : new String[]{request.param("weight"), request.param("height")}) {
            if (!value.isEmpty() && !value.matches("\\d{1,3}(\\.\\d+)?")) {
                return Json.failure("Please enter a valid value");
            }
        }
        user.addProperty("weight", request.param("weight"));
        user.addProperty("height", request.param("height"));
        user.addProperty("bloodGroup", request.param("bloodGroup"));
        return vitalsAnswer("Vitals saved", user);
    }

    private static JsonObject vitalsAnswer(String message, JsonObject user) {
        JsonObject data = Json.obj("height", Json.text(user, "height"), "weight", Json.text(user, "weight"),
                "bloodGroup", Json.text(user, "bloodGroup"), "age", Json.text(user, "age"));
        return Json.obj("success", "1", "message", message, "data", data);
    }

    /** One detail with the comma lists of allergies and (English and French) conditions. */
    Object medicalRecords(Request request) {
        JsonObject user = store.byId(AccountEndpoints.USERS, request.param("userId"));
        if (user == null) {
            return Json.failure("Unknown user");
        }
        JsonObject detail = Json.obj("allergies", Json.text(user, "allergies"),
                "medicalCondition", Json.text(user, "medicalCondition"),
                "frMedicalCondition", Json.text(user, "frMedicalCondition"));
        JsonArray details = new JsonArray();
        details.add(detail);
        return Json.obj("success", "1", "message", "Medical records", "details", details);
    }

    /**
     * The allergies screen sends its list with the conditions empty; the conditions screen, which
     * requires one condition at least, sends its lists with the allergies empty. So a request
     * with conditions sets the conditions (and the allergies when it sends some), and a request
     * without sets the allergies, which may become empty.
     */
    Object patientMedConditions(Request request) {
        JsonObject user = store.byId(AccountEndpoints.USERS, request.param("userId"));
        if (user == null) {
            return Json.failure("Unknown user");
        }
        String conditions = request.param("medicalConditions");
        String allergies = request.param("allergies");
        if (conditions.isEmpty()) {
            user.addProperty("allergies", allergies);
        } else {
            user.addProperty("medicalCondition", conditions);
            user.addProperty("frMedicalCondition", request.param("frMedicalConditions"));
            if (!allergies.isEmpty()) {
                user.addProperty("allergies", allergies);
            }
        }
        return Json.success("Medical records updated successfully");
    }

    /** The user's lab results, newest first. */
    Object labTests(Request request) {
        List<JsonObject> results = new ArrayList<>(store.findAll(LAB_RESULTS, "userId", request.param("userId")));
        if (results.isEmpty()) {
            return Json.failure("No lab result found");
        }
        results.sort(Comparator.comparing((JsonObject row) -> Json.text(row, "created")).reversed());
        return Json.obj("success", "1", "message", "Lab results", "details", Json.array(results));
    }

    Object addLabResults(Request request) {
        if (store.byId(AccountEndpoints.USERS, request.param("userId")) == null) {
            return Json.failure("Unknown user");
        }
        if (request.param("testName").trim().isEmpty()) {
            return Json.failure("Please enter the name of the test");
        }
        if (request.param("image").isEmpty()) {
            return Json.failure("Please upload the result's photo");
        }
        store.insert(LAB_RESULTS, Json.obj("userId", request.param("userId"), "title", request.param("testName").trim(),
                "picture", request.param("image"), "created", now()));
        return Json.success("Lab result added successfully");
    }

    /** The prescription of one booking as a PDF document (404 when it has none). */
    Object prescriptionPdf(Request request) {
        String bookingId = request.param("bookingId");
        JsonObject appointment = store.byId(APPOINTMENTS, bookingId);
        if (appointment == null || Json.text(appointment, "medicines").isEmpty()) {
            return Reply.json(404, Json.failure("No prescription for this booking"));
        }
        boolean french = request.param("lang").equalsIgnoreCase("fr");
        JsonObject doctor = new JsonObject();
        addDoctor(doctor, Json.text(appointment, "doctorId"), "name", "speciality", "image");
        JsonObject patient = store.byId(AccountEndpoints.USERS, Json.text(appointment, "patientId"));
        List<String> lines = new ArrayList<>();
        lines.add((french ? "Ordonnance n. " : "Prescription no. ") + bookingId);
        lines.add((french ? "Date : " : "Date: ") + Json.text(appointment, "prescriptionCreated"));
        lines.add((french ? "Medecin : Dr " : "Doctor: Dr ") + Json.text(doctor, "name") + " ("
                + Json.text(doctor, "speciality") + ")");
        lines.add((french ? "Patient : " : "Patient: ") + Json.text(patient, "firstname") + " "
                + Json.text(patient, "lastname"));
        lines.add((french ? "Diagnostic : " : "Diagnosis: ") + Json.text(appointment, "clinicalDiagnostic"));
        String[] medicines = Json.text(appointment, "medicines").split("%");
        String[] dosages = Json.text(appointment, "dosage").split(",");
        String[] durations = Json.text(appointment, "medicineDurations").split(",");
        for (int i = 0; i < medicines.length; i++) {
            lines.add((i + 1) + ". " + medicines[i] + " - " + (i < dosages.length ? dosages[i] : "") + " - "
                    + (i < durations.length ? durations[i] + (french ? " jours" : " days") : ""));
        }
        return Reply.bytes(200, "application/pdf", pdf(lines));
    }

    /** A one-page PDF with the lines in Helvetica, with a valid cross-reference table. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)"))
                    .append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n"
                        + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** The clinical diagnosis of each of the user's appointments with doctor notes, newest first. */
    Object clinicalNotes(Request request) {
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject appointment : store.findAll(APPOINTMENTS, "patientId", request.param("userId"))) {
            if (!appointment.has("notesCreated") || Json.text(appointment, "clinicalDiagnostic").isEmpty()) {
                continue;
            }
            JsonObject datum = Json.obj("created", Json.text(appointment, "notesCreated"),
                    "clinicalDiagnostic", Json.text(appointment, "clinicalDiagnostic"));
            addDoctor(datum, Json.text(appointment, "doctorId"), "doctorName", "doctorSpecialityEng", "doctorImage");
            datum.addProperty("doctorSpecialityFr", Json.text(speciality(Json.text(appointment, "doctorId")), "french_title"));
            data.add(datum);
        }
        if (data.isEmpty()) {
            return Json.failure("No clinical notes found");
        }
        data.sort(Comparator.comparing((JsonObject row) -> Json.text(row, "created")).reversed());
        return Json.obj("success", "1", "message", "Clinical notes", "data", Json.array(data));
    }

    /** The user's symptom-checker reports, newest first. */
    Object symptomReports(Request request) {
        List<JsonObject> data = new ArrayList<>();
        for (JsonObject report : store.findAll(SYMPTOM_REPORTS, "userId", request.param("userId"))) {
            data.add(Json.obj("isIllness", Json.text(report, "isIllness"), "reportValue", Json.text(report, "reportValue"),
                    "created_at", Json.text(report, "created_at")));
        }
        if (data.isEmpty()) {
            return Json.failure("No symptom report found");
        }
        data.sort(Comparator.comparing((JsonObject row) -> Json.text(row, "created_at")).reversed());
        return Json.obj("success", "1", "message", "Symptom reports", "data", Json.array(data));
    }

    // ----- payments

    /** Every payment recorded for the user (failed ones too), newest first, with its doctor. */
    Object payHistory(Request request) {
        List<JsonObject> details = new ArrayList<>();
        for (JsonObject payment : store.findAll(PAYMENTS, "userId", request.param("userId"))) {
            JsonObject detail = Json.obj("created", Json.text(payment, "created"), "amount", Json.text(payment, "amount"),
                    "transactionNo", Json.text(payment, "transactionNo"), "paymentStatus", Json.text(payment, "paymentStatus"));
            addDoctor(detail, Json.text(payment, "doctorId"), "dname", "title", "image");
            details.add(detail);
        }
        if (details.isEmpty()) {
            return Json.failure("No payment found");
        }
        details.sort(Comparator.comparing((JsonObject row) -> Json.text(row, "created")).reversed());
        return Json.obj("success", "1", "message", "Payment history", "details", Json.array(details));
    }

    // ----- health tips

    /** The library (every article) or the default articles ("isDefault" "1"), newest first. */
    Object healthTips(boolean defaultOnly) {
        List<JsonObject> details = new ArrayList<>();
        for (JsonObject tip : store.table(HEALTH_TIPS)) {
            if (!defaultOnly || Json.text(tip, "isDefault").equals("1")) {
                details.add(healthTip(tip));
            }
        }
        if (details.isEmpty()) {
            return Json.failure("No article found");
        }
        details.sort(Comparator.comparing((JsonObject row) -> Json.text(row, "postDate")).reversed());
        return Json.obj("success", "1", "message", "Articles", "details", Json.array(details));
    }

    Object article(Request request) {
        JsonObject tip = store.byId(HEALTH_TIPS, request.param("articleId"));
        if (tip == null) {
            return Json.failure("No article found");
        }
        JsonArray details = new JsonArray();
        details.add(healthTip(tip));
        return Json.obj("success", "1", "message", "Article", "details", details);
    }

    /**
     * The stored article with its author's name (the team's when no doctor wrote it) and its
     * category's titles, unless the row names them itself.
     */
    private JsonObject healthTip(JsonObject tip) {
        JsonObject detail = tip.deepCopy();
        detail.remove("isDefault");
        JsonObject author = store.byId(AccountEndpoints.USERS, Json.text(tip, "doctorId"));
        JsonObject category = store.byId(SPECIALITIES, Json.text(tip, "catId"));
        if (Json.text(tip, "name").isEmpty()) {
            detail.addProperty("name", author == null ? "Zencey" : "Dr " + Json.text(author, "firstname") + " " + Json.text(author, "lastname"));
        }
        if (Json.text(tip, "engTitle").isEmpty()) {
            detail.addProperty("engTitle", Json.text(category, "title"));
            detail.addProperty("frenchTitle", Json.text(category, "french_title"));
        }
        for (String image : new String[]{"postImage", "frPostImage"}) {
            detail.addProperty(image, fileUrl(Json.text(tip, image)));
        }
        return detail;
    }

    /** A seed file's path ("seed/name.png") as the URL it is served at; other values as they are. */
    private static String fileUrl(String path) {
        return path.startsWith("seed/") ? StubServer.baseUrl() + StubServer.UPLOADS.substring(1) + path : path;
    }

    /** The seed's pictures (stubs/server/resources/stubserver/images), served under /uploads/seed/. */
    Object seedImage(Request request) throws IOException {
        String name = request.param("file");
        try (InputStream in = name.matches("[A-Za-z0-9_-]+\\.png") ? HealthEndpoints.class.getResourceAsStream("/stubserver/images/" + name) : null) {
            if (in == null) {
                return Reply.json(404, Json.failure("No such file"));
            }
            return Reply.bytes(200, "image/png", in.readAllBytes());
        }
    }

    // ----- rating a doctor

    /** One rating per booking; the booking is then marked rated. */
    Object giveRating(Request request) {
        String doctorId = request.param("doctorId");
        JsonObject doctor = store.byId(AccountEndpoints.USERS, doctorId);
        if (doctor == null || !Json.text(doctor, "loginType").equals("doctor")) {
            return Json.failure("Unknown doctor");
        }
        double rating;
        try {
            rating = Double.parseDouble(request.param("rating"));
        } catch (NumberFormatException e) {
            return Json.failure("Please add a rating");
        }
        if (rating <= 0 || rating > 5) {
            return Json.failure("Please add a rating");
        }
        String bookingId = request.param("bookingId");
        JsonObject appointment = bookingId.isEmpty() ? null : store.byId(APPOINTMENTS, bookingId);
        if (appointment != null && Json.text(appointment, "ratingStatus").equals("1")) {
            return Json.failure("You have already rated this consultation");
        }
        store.insert(RATINGS, Json.obj("doctorId", doctorId, "userId", request.param("userId"), "bookingId", bookingId,
                "rating", request.param("rating"), "review", request.param("comment").trim(), "created", now()));
        if (appointment != null) {
            appointment.addProperty("ratingStatus", "1");
        }
        return Json.success("Thank you for rating the doctor");
    }

    /** A doctor's name and photo. */
    Object doctorDetails(Request request) {
        JsonObject doctor = store.byId(AccountEndpoints.USERS, request.param("doctorId"));
        if (doctor == null || !Json.text(doctor, "loginType").equals("doctor")) {
            return Json.failure("Unknown doctor");
        }
        JsonObject details = Json.obj("id", Json.text(doctor, "id"), "firstname", Json.text(doctor, "firstname"),
                "lastname", Json.text(doctor, "lastname"), "image", Json.text(doctor, "image"));
        return Json.obj("success", "1", "message", "Doctor details", "details", details);
    }

    // ----- places web service

    /**
     * Nearby search: "location=lat,lng", "radius" in metres and "types" (pharmacy, hospital, ...)
     * give the places of that type within the radius, nearest first, in the service's format.
     */
    Object nearbyPlaces(Request request) {
        String[] location = request.param("location").split(",");
        double latitude;
        double longitude;
        double radius;
        try {
            latitude = Double.parseDouble(location[0]);
            longitude = Double.parseDouble(location[1]);
            radius = request.param("radius").isEmpty() ? 50000 : Double.parseDouble(request.param("radius"));
        } catch (RuntimeException e) {
            return Json.obj("status", "INVALID_REQUEST", "results", new JsonArray());
        }
        String type = request.param("types").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject place : store.table(PLACES)) {
            double distance = distanceMetres(latitude, longitude, Double.parseDouble(Json.text(place, "lat")),
                    Double.parseDouble(Json.text(place, "lng")));
            if ((type.isEmpty() || Json.text(place, "types").contains(type)) && distance <= radius) {
                JsonObject result = Json.obj("name", Json.text(place, "name"), "vicinity", Json.text(place, "vicinity"),
                        "geometry", Json.obj("location", Json.obj("lat", Json.text(place, "lat"), "lng", Json.text(place, "lng"))),
                        "distance", distance);
                found.add(result);
            }
        }
        found.sort(Comparator.comparingDouble((JsonObject row) -> row.get("distance").getAsDouble()));
        for (JsonObject result : found) {
            result.remove("distance");
        }
        return Json.obj("status", found.isEmpty() ? "ZERO_RESULTS" : "OK", "results", Json.array(found));
    }

    static double distanceMetres(double latitude1, double longitude1, double latitude2, double longitude2) {
        double dLatitude = Math.toRadians(latitude2 - latitude1);
        double dLongitude = Math.toRadians(longitude2 - longitude1);
        double a = Math.sin(dLatitude / 2) * Math.sin(dLatitude / 2) + Math.cos(Math.toRadians(latitude1))
                * Math.cos(Math.toRadians(latitude2)) * Math.sin(dLongitude / 2) * Math.sin(dLongitude / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ----- helpers

    /** The doctor's speciality row (doctor_profiles.specialityId), or null. */
    JsonObject speciality(String doctorId) {
        JsonObject profile = store.find(PROFILES, "doctorId", doctorId);
        return profile == null ? null : store.byId(SPECIALITIES, Json.text(profile, "specialityId"));
    }

    /** Adds the doctor's full name, English speciality title and photo under the given names. */
    void addDoctor(JsonObject row, String doctorId, String nameField, String specialityField, String imageField) {
        JsonObject doctor = store.byId(AccountEndpoints.USERS, doctorId);
        row.addProperty(nameField, doctor == null ? "" : (Json.text(doctor, "firstname") + " " + Json.text(doctor, "lastname")).trim());
        row.addProperty(specialityField, Json.text(speciality(doctorId), "title"));
        row.addProperty(imageField, Json.text(doctor, "image"));
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(DATE_TIME);
    }
}
