/*
 * Part of the stand-in back-end server (see StubServer): stands in for the app backend's doctor
 * side and its calls: the appointments of a doctor or a patient, visit details, doctor notes and
 * prescriptions, availability slots, the signature, the covid online status, call tokens and the
 * call pushes. No push service is reached: each push the backend would send is kept in the
 * "pushes" table for the device of its user.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of the doctor's screens and the calls, served
 * under {@link StubServer#APP}; paths and field names are those of ApiInterface.
 * <ul>
 * <li>"appointments": rows with AppointmemtDetailPojo.Detail's members (doctorId, patientId, date
 * yyyy-MM-dd and time HH:mm:ss in UTC, status "1" upcoming, "4" rescheduled, "0" missed, "3"
 * consulted, ...); the doctor notes (subjective, objective, clinicalDiagnostic, treatmentPlan,
 * treatmentPlanAudioPath, labtests) and the prescription (medicines "%"-joined, dosage and
 * medicineDurations ","-joined, prescriptionCreated) are kept on the row. Names, photos and phones of both
 * sides are read from "users" when answered.</li>
 * <li>"slots": a doctor's availability, {doctorId, workingDays yyyy-MM-dd, workingTime HH:mm:ss
 * UTC, bookingStatus "1" when booked}.</li>
 * <li>"medicines": the medicine list, {title}; "countries": {name}.</li>
 * <li>"pushes": the pushes sent, {userId, regId, type, title, message, value..value7}.</li>
 * </ul>
 */
final class DoctorEndpoints {

    static final String APPOINTMENTS = "appointments";
    static final String SLOTS = "slots";
    static final String MEDICINES = "medicines";
    static final String PUSHES = "pushes";
    static final String COUNTRIES = "countries";
    /** The push service's send API (settings: fcm_send_url), by which the app pushes to other devices. */
    static final String PUSH_SERVICE = "/fcm/";

    /** Members of AppointmemtDetailPojo.Detail that the app reads as text (all present in answers). */
    private static final String[] APPOINTMENT_TEXT = {
            "id", "patientId", "doctorId", "relationId", "bookingFor", "date", "time", "oldDate", "oldTime",
            "created", "status", "chance", "appointStatusBrief", "frAppointStatusBrief", "isCovidAppointment",
            "covidDate", "covidTime", "address", "latitude", "longitude", "doctorName", "doctorImage",
            "docPhone", "patientName", "patientImage", "patientPhone", "speciality", "countrynameCode",
            "reason", "audioPath", "duration", "frDuration", "symptoms", "frSymptoms", "medicalCondition",
            "frMedicalCondition", "medication", "allergies", "ratingStatus",
    };

    /** An appointment stays open for its call this long after its start; later it is missed. */
    private static final long OPEN_MINUTES = 20;

    private final Store store;
    private final Uploads uploads;

    DoctorEndpoints(Store store, Uploads uploads) {
        this.store = store;
        this.uploads = uploads;
    }

    void register(Router router) {
        String app = StubServer.APP;
        router.add(app, "get_appointment_details", this::appointments);
        router.add(app, "get_appointment_full_details", this::appointmentFullDetails);
        router.add(app, "appointment_consulted", this::appointmentConsulted);
        router.add(app, "appointment_done_emergency", this::appointmentDoneEmergency);
        router.add(app, "get_appointment_images", this::appointmentImages);
        router.add(app, "add_appointment_images", this::addAppointmentImages);
        router.add(app, "check_doctor_wellness_type", this::doctorWellnessType);
        router.add(app, "get_covid_online_status", this::covidOnlineStatus);
        router.add(app, "update_covid_online_status", this::updateCovidOnlineStatus);
        router.add(app, "get_doctor_notes", this::doctorNotes);
        router.add(app, "doctor_notes", this::saveDoctorNotes);
        router.add(app, "get_medicine", this::medicines);
        router.add(app, "doctor_medication", this::doctorMedication);
        router.add(app, "get_prescription", this::prescriptions);
        router.add(app, "add_availability", this::addSlots);
        router.add(app, "get_doc_slots", this::doctorSlots);
        router.add(app, "delete_slot", this::deleteSlot);
        router.add(app, "get_schedule", this::schedule);
        router.add(app, "get_country_all_data", this::countries);
        router.add(app, "get_signature", this::signature);
        router.add(app, "set_doctor_signature", this::setSignature);
        router.add(app, "get_agora_token", this::agoraToken);
        router.add(app, "send_call_noti", this::sendCallPush);
        router.add(app, "reject_call", this::rejectCall);
        router.add(PUSH_SERVICE, "send", this::sendPush);
    }

    // ----- appointments

    /**
     * userType "1": the doctor's appointments, "2": the patient's; status "1" upcoming (booked or
     * rescheduled, not yet past its call window), "0" missed (marked so, or past that window without
     * a consultation), "3" consulted. Oldest first.
     */
    Object appointments(Request request) {
        String owner = request.param("userType").equals("1") ? "doctorId" : "patientId";
        String wanted = request.param("status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.findAll(APPOINTMENTS, owner, request.param("userId"))) {
            if (state(row).equals(wanted)) {
                found.add(row);
            }
        }
        if (found.isEmpty()) {
            return Json.obj("success", "0", "message", "No appointments", "details", new JsonArray());
        }
        found.sort(Comparator.comparing(DoctorEndpoints::start));
        return appointmentPojo(found);
    }

    /** The app marks an instant call's booking id with a leading "0" ("012"): the id is read as a number. */
    Object appointmentFullDetails(Request request) {
        JsonObject row = store.byId(APPOINTMENTS, request.param("appointmentId").replaceFirst("^0+(?=\\d)", ""));
        if (row == null) {
            return Json.obj("success", "0", "message", "No such appointment", "details", new JsonArray());
        }
        List<JsonObject> one = new ArrayList<>();
        one.add(row);
        return appointmentPojo(one);
    }

    /** The doctor marks the visit consulted; the patient is told ("consulted" push). */
    Object appointmentConsulted(Request request) {
        JsonObject row = store.byId(APPOINTMENTS, request.param("appointmentId"));
        if (row == null) {
            return Json.failure("No such appointment");
        }
        row.addProperty("status", "3");
        row.addProperty("appointStatusBrief", request.param("statusBrief").trim());
        row.addProperty("frAppointStatusBrief", request.param("frStatusBrief").trim());
        push(Json.text(row, "patientId"), "consulted", "Consultation completed",
                "Your consultation with " + name(Json.text(row, "doctorId")) + " is completed",
                Json.text(row, "id"), Json.text(row, "doctorId"), "");
        return Json.success("Appointment marked as consulted");
    }

    /** An instant call ends its booking: only the doctor of the booking may close it. */
    Object appointmentDoneEmergency(Request request) {
        JsonObject row = store.byId(APPOINTMENTS, request.param("appointmentId"));
        if (row == null || !Json.text(row, "doctorId").equals(request.param("userId"))) {
            return Json.failure("No such appointment");
        }
        row.addProperty("status", "3");
        return Json.success("Appointment completed");
    }

    Object appointmentImages(Request request) {
        JsonObject row = store.byId(APPOINTMENTS, request.param("appointmentId"));
        JsonArray details = new JsonArray();
        if (row != null && row.has("images")) {
            for (JsonElement image : row.getAsJsonArray("images")) {
                details.add(Json.obj("image", image.getAsString()));
            }
        }
        if (details.size() == 0) {
            return Json.obj("success", "0", "message", "No images", "details", details);
        }
        return Json.obj("success", "1", "message", "Images", "details", details);
    }

    /** Photos for an appointment: URLs ("image", comma separated) or files sent with the request. */
    Object addAppointmentImages(Request request) {
        JsonObject row = store.byId(APPOINTMENTS, request.param("appointmentId"));
        if (row == null) {
            return Json.failure("No such appointment");
        }
        List<String> added = new ArrayList<>();
        for (Request.Part part : request.files()) {
            added.add(uploads.put(part));
        }
        for (String url : request.param("image").split(",")) {
            if (!url.trim().isEmpty()) {
                added.add(url.trim());
            }
        }
        if (added.isEmpty()) {
            return Json.failure("No image received");
        }
        JsonArray images = row.has("images") ? row.getAsJsonArray("images") : new JsonArray();
        for (String url : added) {
            images.add(url);
        }
        row.add("images", images);
        return Json.success("Images added");
    }

    // ----- the doctor's account

    /** "success" "1" for a wellness doctor. */
    Object doctorWellnessType(Request request) {
        JsonObject user = store.byId(AccountEndpoints.USERS, request.param("userId"));
        if (user == null) {
            return Json.failure("Unknown user");
        }
        boolean wellness = Json.text(user, "wellnessType").equals("1");
        return Json.obj("success", wellness ? "1" : "0", "message", wellness ? "Wellness doctor" : "Medical doctor");
    }

    /** "success" "1" while the covid doctor is online. */
    Object covidOnlineStatus(Request request) {
        JsonObject user = store.byId(AccountEndpoints.USERS, request.param("userId"));
        if (user == null) {
            return Json.failure("Unknown user");
        }
        boolean online = Json.text(user, "covidOnline").equals("1");
        return Json.obj("success", online ? "1" : "0", "message", online ? "Online" : "Offline");
    }

    Object updateCovidOnlineStatus(Request request) {
        JsonObject user = store.byId(AccountEndpoints.USERS, request.param("userId"));
        String status = request.param("status");
        if (user == null || !Json.text(user, "covid").equals("1")) {
            return Json.failure("Not a covid doctor");
        }
        if (!status.equals("1") && !status.equals("0")) {
            return Json.failure("Unknown status");
        }
        user.addProperty("covidOnline", status);
        return Json.success(status.equals("1") ? "You are online" : "You are offline");
    }

    // ----- notes and prescriptions

    Object doctorNotes(Request request) {
        JsonObject row = store.byId(APPOINTMENTS, request.param("appointmentId"));
        if (row == null || !row.has("notesCreated")) {
            return Json.failure("No notes yet");
        }
        JsonObject details = new JsonObject();
        for (String name : new String[]{"clinicalDiagnostic", "subjective", "objective", "treatmentPlan",
                "treatmentPlanAudioPath", "labtests", "medicines", "dosage"}) {
            details.addProperty(name, Json.text(row, name));
        }
        details.addProperty("duration", Json.text(row, "medicineDurations"));
        return Json.obj("success", "1", "message", "Doctor notes", "details", details);
    }

    /** The doctor's notes of a visit, written again on each save. */
    Object saveDoctorNotes(Request request) {
        JsonObject row = store.byId(APPOINTMENTS, request.param("appointmentId"));
        if (row == null) {
            return Json.failure("No such appointment");
        }
        row.addProperty("subjective", request.param("subjective"));
        row.addProperty("objective", request.param("objective"));
        row.addProperty("treatmentPlan", request.param("treatmentPlans"));
        row.addProperty("labtests", request.param("labTests"));
        row.addProperty("clinicalDiagnostic", request.param("clinicalDiagnostics"));
        row.addProperty("treatmentPlanAudioPath", request.param("treatmentPlanAudio"));
        row.addProperty("notesCreated", now());
        return Json.success("Notes saved");
    }

    /** Medicine titles that contain the keyword (all of them for an empty keyword). */
    Object medicines(Request request) {
        String keyword = request.param("keyword").trim().toLowerCase();
        JsonArray details = new JsonArray();
        for (JsonObject medicine : store.table(MEDICINES)) {
            if (Json.text(medicine, "title").toLowerCase().contains(keyword)) {
                details.add(Json.obj("title", Json.text(medicine, "title")));
            }
        }
        if (details.size() == 0) {
            return Json.obj("success", "0", "message", "No medicine found", "details", details);
        }
        return Json.obj("success", "1", "message", "Medicines", "details", details);
    }

    /** The prescription of a visit: names "%"-joined, dosages and durations ","-joined, one each. */
    Object doctorMedication(Request request) {
        JsonObject row = store.byId(APPOINTMENTS, request.param("appointmentId"));
        if (row == null) {
            return Json.failure("No such appointment");
        }
        String medicines = request.param("medicineIds");
        if (medicines.trim().isEmpty()) {
            return Json.failure("Add a medicine first");
        }
        int count = medicines.split("%", -1).length;
        if (request.param("dosages").split(",", -1).length != count
                || request.param("durations").split(",", -1).length != count) {
            return Json.failure("Each medicine needs its dosage and duration");
        }
        row.addProperty("medicines", medicines);
        row.addProperty("dosage", request.param("dosages"));
        row.addProperty("medicineDurations", request.param("durations"));
        row.addProperty("prescriptionCreated", now());
        push(Json.text(row, "patientId"), "pushNotification", "New prescription",
                name(Json.text(row, "doctorId")) + " sent you a prescription", Json.text(row, "id"), "", "");
        return Json.success("Prescription sent");
    }

    /**
     * The prescriptions of a patient (bookingFor "2": of the relative relationId), newest first:
     * each visit that has a prescription or doctor notes, with its doctor.
     */
    Object prescriptions(Request request) {
        String bookingFor = request.param("bookingFor");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : store.findAll(APPOINTMENTS, "patientId", request.param("userId"))) {
            if (!row.has("prescriptionCreated") && !row.has("notesCreated")) {
                continue;
            }
            boolean forRelative = Json.text(row, "bookingFor").equals("2");
            if (bookingFor.equals("2") ? forRelative && Json.text(row, "relationId").equals(request.param("relationId"))
                    : !forRelative) {
                found.add(row);
            }
        }
        if (found.isEmpty()) {
            return Json.obj("success", "0", "message", "No prescriptions", "details", new JsonArray());
        }
        found.sort(Comparator.comparing(DoctorEndpoints::prescribed).reversed());
        JsonArray details = new JsonArray();
        for (JsonObject row : found) {
            JsonObject doctor = store.byId(AccountEndpoints.USERS, Json.text(row, "doctorId"));
            JsonObject detail = Json.obj("userId", Json.text(row, "patientId"), "doctorId", Json.text(row, "doctorId"),
                    "bookingId", Json.text(row, "id"), "created", prescribed(row),
                    "dname", name(Json.text(row, "doctorId")), "title", Json.text(doctor, "speciality"),
                    "image", Json.text(doctor, "image"), "reason", Json.text(row, "reason"));
            for (String name : new String[]{"medicines", "dosage", "subjective", "objective",
                    "clinicalDiagnostic", "treatmentPlan", "labtests"}) {
                detail.addProperty(name, Json.text(row, name));
            }
            detail.addProperty("duration", Json.text(row, "medicineDurations"));
            JsonArray images = new JsonArray();
            if (row.has("images")) {
                for (JsonElement image : row.getAsJsonArray("images")) {
                    images.add(Json.obj("image", image.getAsString()));
                }
            }
            detail.add("consultationImage", images);
            details.add(detail);
        }
        return Json.obj("success", "1", "message", "Prescriptions", "details", details);
    }

    // ----- availability

    /**
     * New free slots of a doctor: every date of "dates" at every time of "times" (both comma
     * separated, UTC); a slot the doctor already has is not added twice, nor one in the past.
     */
    Object addSlots(Request request) {
        String doctorId = request.param("doctorId");
        JsonObject doctor = store.byId(AccountEndpoints.USERS, doctorId);
        if (doctor == null || !Json.text(doctor, "loginType").equals("doctor")) {
            return Json.failure("Unknown doctor");
        }
        List<String> dates = list(request.param("dates"));
        List<String> times = list(request.param("times"));
        if (dates.isEmpty() || times.isEmpty()) {
            return Json.failure("Choose dates and times");
        }
        int added = 0;
        for (String date : dates) {
            for (String time : times) {
                String fullTime = time.length() == 5 ? time + ":00" : time;
                LocalDateTime start;
                try {
                    start = LocalDateTime.of(LocalDate.parse(date), LocalTime.parse(fullTime));
                } catch (DateTimeParseException e) {
                    return Json.failure("Wrong date or time: " + date + " " + time);
                }
                if (start.isBefore(LocalDateTime.now(ZoneOffset.UTC)) || slot(doctorId, date, fullTime) != null) {
                    continue;
                }
                store.insert(SLOTS, Json.obj("doctorId", doctorId, "workingDays", date, "workingTime", fullTime,
                        "bookingStatus", "0"));
                added++;
            }
        }
        if (added == 0) {
            return Json.failure("These slots are already in your schedule");
        }
        return Json.success(added + " slots added");
    }

    /** The doctor's slots from today on, by month ("1".."12"), then day, then time. */
    Object doctorSlots(Request request) {
        String today = LocalDate.now(ZoneOffset.UTC).toString();
        List<JsonObject> slots = new ArrayList<>();
        for (JsonObject slot : store.findAll(SLOTS, "doctorId", request.param("userId"))) {
            if (Json.text(slot, "workingDays").compareTo(today) >= 0) {
                slots.add(slot);
            }
        }
        if (slots.isEmpty()) {
            return Json.obj("success", "0", "message", "No slots", "details", new JsonArray());
        }
        slots.sort(Comparator.comparing((JsonObject slot) -> Json.text(slot, "workingDays"))
                .thenComparing(slot -> Json.text(slot, "workingTime")));
        Map<String, Map<String, JsonArray>> months = new LinkedHashMap<>();
        for (JsonObject slot : slots) {
            String day = Json.text(slot, "workingDays");
            String month = String.valueOf(Integer.parseInt(day.substring(5, 7)));
            months.computeIfAbsent(month, key -> new LinkedHashMap<>())
                    .computeIfAbsent(day, key -> new JsonArray())
                    .add(Json.obj("id", Json.text(slot, "id"), "workingTime", Json.text(slot, "workingTime"),
                            "bookingStatus", Json.text(slot, "bookingStatus")));
        }
        JsonArray details = new JsonArray();
        for (Map.Entry<String, Map<String, JsonArray>> month : months.entrySet()) {
            JsonArray days = new JsonArray();
            for (Map.Entry<String, JsonArray> day : month.getValue().entrySet()) {
                days.add(Json.obj("workingDays", day.getKey(), "schedules", day.getValue()));
            }
            details.add(Json.obj("month", month.getKey(), "days", days));
        }
        return Json.obj("success", "1", "message", "Slots", "details", details);
    }

    /** A free slot is deleted; a booked one stays. */
    Object deleteSlot(Request request) {
        JsonObject slot = store.byId(SLOTS, request.param("slotId"));
        if (slot == null) {
            return Json.failure("No such slot");
        }
        if (Json.text(slot, "bookingStatus").equals("1")) {
            return Json.failure("This slot is booked and cannot be deleted");
        }
        store.delete(SLOTS, request.param("slotId"));
        return Json.success("Slot deleted");
    }

    /**
     * The free slots of a doctor on a date (UTC), still to come, earliest first; "bookings" holds
     * the ids of that date's booked slots.
     */
    Object schedule(Request request) {
        String date = request.param("date");
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        List<JsonObject> free = new ArrayList<>();
        JsonArray bookings = new JsonArray();
        for (JsonObject slot : store.findAll(SLOTS, "doctorId", request.param("doctorId"))) {
            if (!Json.text(slot, "workingDays").equals(date)) {
                continue;
            }
            if (Json.text(slot, "bookingStatus").equals("1")) {
                bookings.add(Json.obj("id", Json.text(slot, "id")));
            } else if (slotStart(slot).isAfter(now)) {
                free.add(slot);
            }
        }
        if (free.isEmpty()) {
            return Json.obj("success", "0", "message", "No slots available", "details", new JsonArray(),
                    "bookings", bookings);
        }
        free.sort(Comparator.comparing(slot -> Json.text(slot, "workingTime")));
        JsonArray details = new JsonArray();
        for (JsonObject slot : free) {
            String time = Json.text(slot, "workingTime");
            details.add(Json.obj("id", Json.text(slot, "id"), "workingDays", date, "workingTime", time,
                    "convertedDate", date, "convertedTime", time.substring(0, 5)));
        }
        return Json.obj("success", "1", "message", "Slots", "details", details, "bookings", bookings);
    }

    // ----- profile

    /** The countries a doctor may give as residence ("countries": {name}), by name. */
    Object countries(Request request) {
        List<JsonObject> countries = new ArrayList<>(store.table(COUNTRIES));
        countries.sort(Comparator.comparing(country -> Json.text(country, "name")));
        JsonArray details = new JsonArray();
        for (JsonObject country : countries) {
            details.add(Json.obj("name", Json.text(country, "name")));
        }
        if (details.size() == 0) {
            return Json.obj("success", "0", "message", "No countries", "details", details);
        }
        return Json.obj("success", "1", "message", "Countries", "details", details);
    }

    // ----- signature

    Object signature(Request request) {
        JsonObject user = store.byId(AccountEndpoints.USERS, request.param("userId"));
        if (user == null || Json.text(user, "signatureImage").isEmpty()) {
            return Json.failure("No signature yet");
        }
        return Json.obj("success", "1", "message", "Signature", "details",
                Json.obj("signatureImage", Json.text(user, "signatureImage")));
    }

    Object setSignature(Request request) {
        JsonObject user = store.byId(AccountEndpoints.USERS, request.param("userId"));
        if (user == null || !Json.text(user, "loginType").equals("doctor")) {
            return Json.failure("Unknown doctor");
        }
        if (request.param("signature").isEmpty()) {
            return Json.failure("No signature received");
        }
        user.addProperty("signatureImage", request.param("signature"));
        return Json.success("Signature saved");
    }

    // ----- calls

    /**
     * A token for one user in one channel: the channel, the user and the expiry (one day), signed
     * with the app certificate of the settings, as the video service's token builder does.
     */
    Object agoraToken(Request request) {
        String user = request.param("userId");
        String channel = request.param("channelName");
        if (user.isEmpty() || channel.isEmpty() || store.byId(AccountEndpoints.USERS, user) == null) {
            return Json.obj("success", "0", "message", "Unknown user or channel", "token", "", "appID", "");
        }
        long expires = System.currentTimeMillis() / 1000 + 24 * 3600;
        String payload = channel + ":" + user + ":" + expires;
        String signature = Integer.toHexString((payload + store.setting("agoraCertificate")).hashCode());
        String token = Base64.getEncoder().encodeToString((payload + ":" + signature).getBytes(StandardCharsets.UTF_8));
        return Json.obj("success", "1", "message", "Token", "token", token, "appID", store.setting("agoraAppId"));
    }

    /**
     * The caller's side (accountType: "1" a patient calls its doctor, else the doctor calls the
     * patient) rings the other side with a "call" push carrying what the call screen needs.
     */
    Object sendCallPush(Request request) {
        boolean fromPatient = request.param("accountType").equals("1");
        String to = fromPatient ? request.param("doctorId") : request.param("patientId");
        String from = fromPatient ? request.param("patientId") : request.param("doctorId");
        if (store.byId(AccountEndpoints.USERS, to) == null) {
            return Json.failure("Unknown user to call");
        }
        JsonObject pushed = push(to, "call", "Incoming call", name(from) + " is calling you",
                request.param("channelName"), request.param("doctorId"), request.param("patientId"));
        pushed.addProperty("value4", request.param("bookingId"));
        pushed.addProperty("value5", request.param("token"));
        pushed.addProperty("value6", request.param("appId"));
        pushed.addProperty("value7", request.param("duration"));
        return Json.success("Call notification sent");
    }

    /** The other side ("doctorId": the user to tell) learns that the call was rejected or ended. */
    Object rejectCall(Request request) {
        String to = request.param("doctorId");
        if (store.byId(AccountEndpoints.USERS, to) == null) {
            return Json.failure("Unknown user");
        }
        String by = request.param("status").equals("2") ? "The doctor" : "The patient";
        push(to, "rejectCall", "Call ended", by + " ended the call", "", "", "");
        return Json.success("Call rejected");
    }

    /**
     * A push the app sends itself ({"registration_ids" or "to", "data"}): each device token that an
     * account holds gets it; "success" and "failure" count the tokens, as the push service answers.
     */
    Object sendPush(Request request) {
        JsonObject body = request.jsonObject();
        List<String> tokens = new ArrayList<>();
        if (body.has("registration_ids") && body.get("registration_ids").isJsonArray()) {
            for (JsonElement token : body.getAsJsonArray("registration_ids")) {
                tokens.add(token.isJsonPrimitive() ? token.getAsString() : "");
            }
        } else {
            tokens.add(Json.text(body, "to"));
        }
        JsonObject data = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
        int success = 0;
        JsonArray results = new JsonArray();
        for (String token : tokens) {
            List<JsonObject> devices = token.isEmpty() ? new ArrayList<>() : store.findAll(AccountEndpoints.USERS, "regId", token);
            if (devices.isEmpty()) {
                results.add(Json.obj("error", "NotRegistered"));
                continue;
            }
            for (JsonObject user : devices) {
                JsonObject pushed = Json.obj("userId", Json.text(user, "id"), "regId", token, "created", now());
                for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
                    pushed.add(entry.getKey(), entry.getValue().isJsonPrimitive()
                            ? Json.value(entry.getValue().getAsString()) : entry.getValue().deepCopy());
                }
                store.insert(PUSHES, pushed);
            }
            success++;
            results.add(Json.obj("message_id", "0:" + System.nanoTime()));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("multicast_id", System.currentTimeMillis());
        answer.addProperty("success", success);
        answer.addProperty("failure", tokens.size() - success);
        answer.add("results", results);
        return answer;
    }

    // ----- helpers

    /** Keeps the push the backend would send to the user's device, and returns it. */
    private JsonObject push(String userId, String type, String title, String message,
                            String value, String value2, String value3) {
        JsonObject user = store.byId(AccountEndpoints.USERS, userId);
        return store.insert(PUSHES, Json.obj("userId", userId, "regId", Json.text(user, "regId"), "type", type,
                "title", title, "message", message, "subtitle", "", "value", value, "value2", value2,
                "value3", value3, "created", now()));
    }

    /** The state a list asks for: "1" upcoming, "0" missed, "3" consulted. */
    private static String state(JsonObject row) {
        String status = Json.text(row, "status");
        if (status.equals("1") || status.equals("4")) {
            LocalDateTime closes = start(row).plusMinutes(OPEN_MINUTES);
            return closes.isBefore(LocalDateTime.now(ZoneOffset.UTC)) ? "0" : "1";
        }
        return status;
    }

    private static LocalDateTime start(JsonObject row) {
        try {
            return LocalDateTime.of(LocalDate.parse(Json.text(row, "date")), LocalTime.parse(Json.text(row, "time")));
        } catch (DateTimeParseException e) {
            return LocalDateTime.MIN;
        }
    }

    private static LocalDateTime slotStart(JsonObject slot) {
        return LocalDateTime.of(LocalDate.parse(Json.text(slot, "workingDays")),
                LocalTime.parse(Json.text(slot, "workingTime")));
    }

    private static String prescribed(JsonObject row) {
        String created = Json.text(row, "prescriptionCreated");
        return created.isEmpty() ? Json.text(row, "notesCreated") : created;
    }

    private JsonObject slot(String doctorId, String date, String time) {
        for (JsonObject slot : store.findAll(SLOTS, "doctorId", doctorId)) {
            if (Json.text(slot, "workingDays").equals(date) && Json.text(slot, "workingTime").equals(time)) {
                return slot;
            }
        }
        return null;
    }

    /** AppointmemtDetailPojo: the rows with every text member, the two sides read from "users". */
    private JsonObject appointmentPojo(List<JsonObject> rows) {
        JsonArray details = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject detail = new JsonObject();
            for (String name : APPOINTMENT_TEXT) {
                detail.addProperty(name, Json.text(row, name));
            }
            detail.addProperty("status", state(row));
            JsonObject doctor = store.byId(AccountEndpoints.USERS, Json.text(row, "doctorId"));
            JsonObject patient = store.byId(AccountEndpoints.USERS, Json.text(row, "patientId"));
            if (doctor != null) {
                detail.addProperty("doctorName", name(Json.text(row, "doctorId")));
                detail.addProperty("doctorImage", Json.text(doctor, "image"));
                detail.addProperty("docPhone", Json.text(doctor, "phone"));
                if (detail.get("speciality").getAsString().isEmpty()) {
                    JsonObject profile = store.find(CareEndpoints.PROFILES, "doctorId", Json.text(row, "doctorId"));
                    detail.addProperty("speciality", Json.text(store.byId("specialities", Json.text(profile, "specialityId")), "title"));
                }
            }
            if (patient != null) {
                detail.addProperty("patientName", name(Json.text(row, "patientId")));
                detail.addProperty("patientImage", Json.text(patient, "image"));
                detail.addProperty("patientPhone", Json.text(patient, "phone"));
            }
            detail.add("relationDetails", row.has("relationDetails") ? row.get("relationDetails").deepCopy() : new JsonArray());
            details.add(detail);
        }
        return Json.obj("success", "1", "message", "Appointments", "details", details);
    }

    private String name(String userId) {
        JsonObject user = store.byId(AccountEndpoints.USERS, userId);
        return user == null ? "" : (Json.text(user, "firstname") + " " + Json.text(user, "lastname")).trim();
    }

    private static List<String> list(String commaSeparated) {
        List<String> values = new ArrayList<>();
        for (String value : commaSeparated.split(",")) {
            if (!value.trim().isEmpty()) {
                values.add(value.trim());
            }
        }
        return values;
    }

    private static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString().replace('T', ' ');
    }
}
