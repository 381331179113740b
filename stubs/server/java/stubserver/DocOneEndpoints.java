/*
 * Part of the stand-in back-end server (see StubServer): stands in for the DocOne health
 * assistant (served under StubServer.DOCONE: "detect" and one path per agent) and for the app
 * backend's doctor searches of its booking chat (by date and time range, by the current slot, by
 * ids, the nearest dates with free slots). No language model runs here: the assistant classifies a
 * text by keywords (seed-docone.json) and leads a fixed screening interview whose questions,
 * report functions and emergency flag follow from the history and state it is sent.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The screening interview is kept in the request's "state": "screening/details" after the
 * complaints were named, "screening/history" after severity and onset, "zencey/zencey_choice" when
 * the user chooses between a doctor and the report, "finish" at the end. Agent requests other than
 * screening are kept as "docone_requests" rows. Doctors are "users" rows of loginType doctor with
 * their "doctor_profiles" row; their free times are "slots" rows (bookingStatus "0").
 */
final class DocOneEndpoints {

    private static final String CATEGORIES = "docone_categories";
    private static final String SYMPTOMS = "docone_symptoms";
    private static final String EMERGENCY_WORDS = "docone_emergency_words";
    private static final String AGENTS = "docone_agents";
    private static final String REQUESTS = "docone_requests";
    private static final String USERS = AccountEndpoints.USERS;
    private static final String PROFILES = "doctor_profiles";
    private static final String SPECIALITIES = "specialities";
    private static final String SLOTS = "slots";

    private static final String SEVERITY_QUESTION = "How severe is your %s on a scale of 1 to 10?";
    private static final String ONSET_QUESTION = "When did it start?";
    private static final String CONDITIONS_QUESTION = "Do you have any medical conditions?";
    private static final String ALLERGIES_QUESTION = "Do you have any allergies?";
    private static final String MEDICATIONS_QUESTION = "Are you taking any medications?";
    private static final Pattern NUMBER = Pattern.compile("\\d+(?:[.,]\\d+)?");

    private final Store store;

    DocOneEndpoints(Store store) {
        this.store = store;
    }

    void register(Router router) {
        router.add(StubServer.DOCONE, "detect", this::detect);
        router.add(StubServer.DOCONE, "{agent}", this::agent);
        router.add(StubServer.DOCONE, "zencey/screening", request -> screening(request));
        String app = StubServer.APP;
        router.add(app, "get_doctor_by_time_range", this::doctorsByTimeRange);
        router.add(app, "get_doctor_by_current_time", this::doctorsByCurrentTime);
        router.add(app, "get_multiple_doctors", this::multipleDoctors);
        router.add(app, "get_nearest_available_dates", this::nearestAvailableDates);
    }

    // ----- the assistant

    /**
     * The category whose keywords occur most often in the text ("Symptoms" when none does), the
     * problem type (medical when complaints are named) and the visit type (urgent when an emergency
     * word occurs).
     */
    Object detect(Request request) {
        String text = Json.text(request.jsonObject(), "input_text").toLowerCase(Locale.ROOT);
        if (text.isBlank()) {
            return Reply.json(422, Json.obj("detail", "input_text is empty"));
        }
        String best = "Symptoms";
        int bestHits = 0;
        for (JsonObject category : store.table(CATEGORIES)) {
            int hits = hits(text, category.getAsJsonArray("keywords"));
            if (hits > bestHits) {
                best = Json.text(category, "class");
                bestHits = hits;
            }
        }
        boolean medical = !symptomsIn(text).isEmpty();
        boolean urgent = emergency(text);
        double probability = bestHits == 0 ? 0.5 : Math.min(0.99, 0.6 + 0.1 * bestHits);
        return Json.obj("categories", Json.obj("class", best, "probability", probability),
                "problem_type", Json.obj("class", medical ? "medical" : "administrative", "probability", medical ? 0.9 : 0.6),
                "visit_type", Json.obj("class", urgent ? "urgent" : "routine", "probability", urgent ? 0.9 : 0.7));
    }

    /** The agents other than screening take one detail, then record the request. */
    Object agent(Request request) {
        String agentId = request.param("agent");
        if (agentId.equals("zencey/screening")) {
            return screening(request);
        }
        JsonObject agent = store.byId(AGENTS, agentId);
        if (agent == null) {
            return Reply.json(404, Json.obj("detail", "No agent " + agentId));
        }
        JsonObject body = request.jsonObject();
        List<String> state = state(body);
        List<JsonObject> history = history(body);
        if (!state.contains(agentId + "/details")) {
            return answer(Json.text(agent, "question"), new JsonArray(), agentId + "/details");
        }
        String detail = lastUser(history);
        JsonObject row = store.insert(REQUESTS, Json.obj("agent", agentId, "detail", detail, "history", Json.array(history),
                "created_at", CheckerEndpoints.now()));
        String reference = "REQ-" + Json.text(row, "id");
        row.addProperty("reference", reference);
        return answer(String.format(Json.text(agent, "done"), reference), new JsonArray(), "finish");
    }

    /**
     * The screening interview: the complaints, then their severity and onset, then the medical
     * history, allergies and medications, then the choice between a doctor and the report. Each
     * answer carries the functions the app builds its report from.
     */
    Object screening(Request request) {
        JsonObject body = request.jsonObject();
        List<String> state = state(body);
        List<JsonObject> history = history(body);
        String userText = allUserText(history);
        Set<String> symptoms = symptomsIn(userText);
        if (state.contains("zencey/zencey_choice")) {
            JsonArray functions = new JsonArray();
            functions.add(screenPatient(history, symptoms));
            functions.add(medicalHistory(history));
            if (emergency(history, symptoms)) {
                functions.add(Json.obj("name", "emergency"));
            }
            boolean wantsReport = lastUser(history).toLowerCase(Locale.ROOT).contains("report");
            functions.add(Json.obj("name", wantsReport ? "screening_report" : "consultation"));
            return answer(wantsReport
                    ? "Your screening report is ready. You can view it and share it with your doctor."
                    : "A doctor can now see you. Let us find a time that suits you.", functions, "finish");
        }
        if (state.contains("screening/history")) {
            JsonArray functions = new JsonArray();
            functions.add(screenPatient(history, symptoms));
            functions.add(medicalHistory(history));
            if (emergency(history, symptoms)) {
                functions.add(Json.obj("name", "emergency"));
                return answer("Based on what you describe, this may be an emergency. Please seek care at once.",
                        functions, "zencey/zencey_choice");
            }
            return answer("Thank you for providing that information.", functions, "zencey/zencey_choice");
        }
        if (state.contains("screening/details")) {
            JsonArray functions = new JsonArray();
            functions.add(screenPatient(history, symptoms));
            return answer("Thank you. 1. " + CONDITIONS_QUESTION + " 2. " + ALLERGIES_QUESTION + " 3. " + MEDICATIONS_QUESTION,
                    functions, "screening/history");
        }
        if (symptoms.isEmpty()) {
            return answer("I am here to help with your health. Could you describe what you feel, for example a headache, a fever or a cough?",
                    new JsonArray(), "screening/start");
        }
        JsonArray functions = new JsonArray();
        functions.add(screenPatient(history, symptoms));
        String main = symptoms.iterator().next();
        return answer("I understand. 1. " + String.format(SEVERITY_QUESTION, main) + " 2. " + ONSET_QUESTION,
                functions, "screening/details");
    }

    private static JsonObject answer(String text, JsonArray functions, String state) {
        JsonArray states = new JsonArray();
        states.add(state);
        return Json.obj("answer", Json.obj("function", functions, "text", text), "state", states);
    }

    /** screen_patient: each complaint named, with the severity, onset and temperature answered. */
    private JsonObject screenPatient(List<JsonObject> history, Set<String> symptoms) {
        String main = symptoms.isEmpty() ? "" : symptoms.iterator().next();
        String severityAnswer = answerTo(history, String.format(SEVERITY_QUESTION, main));
        String onset = answerTo(history, ONSET_QUESTION);
        JsonArray all = new JsonArray();
        for (String symptom : symptoms) {
            JsonObject entry = Json.obj("symptom", symptom, "body_part", Json.text(store.find(SYMPTOMS, "symptom", symptom), "body_part"));
            if (symptom.equals(main) && severityAnswer != null) {
                Matcher number = NUMBER.matcher(severityAnswer);
                if (number.find()) {
                    entry.addProperty("severity_level", (int) Math.round(Double.parseDouble(number.group().replace(',', '.'))));
                }
            }
            if (onset != null) {
                entry.addProperty("onset", onset);
            }
            if (symptom.equals("fever")) {
                Matcher degrees = Pattern.compile("(3\\d|4[0-2])(?:[.,]\\d)?").matcher(allUserText(history));
                if (degrees.find()) {
                    entry.addProperty("body_temperature", Double.parseDouble(degrees.group().replace(',', '.')));
                }
            }
            all.add(entry);
        }
        return Json.obj("name", "screen_patient", "arguments", Json.obj("all_symptoms", all));
    }

    private static JsonObject medicalHistory(List<JsonObject> history) {
        JsonObject arguments = new JsonObject();
        String conditions = answerTo(history, CONDITIONS_QUESTION);
        String allergies = answerTo(history, ALLERGIES_QUESTION);
        String medications = answerTo(history, MEDICATIONS_QUESTION);
        if (conditions != null) {
            arguments.addProperty("medical_history", conditions);
        }
        if (allergies != null) {
            arguments.addProperty("allergies", allergies);
        }
        if (medications != null) {
            arguments.addProperty("medications", medications);
        }
        return Json.obj("name", "medical_history", "arguments", arguments);
    }

    /** An emergency word in what the user wrote, or a severity of 8 or more. */
    private boolean emergency(List<JsonObject> history, Set<String> symptoms) {
        if (emergency(allUserText(history))) {
            return true;
        }
        String main = symptoms.isEmpty() ? "" : symptoms.iterator().next();
        String severity = answerTo(history, String.format(SEVERITY_QUESTION, main));
        if (severity != null) {
            Matcher number = NUMBER.matcher(severity);
            return number.find() && Double.parseDouble(number.group().replace(',', '.')) >= 8;
        }
        return false;
    }

    private boolean emergency(String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        for (JsonObject word : store.table(EMERGENCY_WORDS)) {
            if (lower.contains(Json.text(word, "word"))) {
                return true;
            }
        }
        return false;
    }

    private Set<String> symptomsIn(String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        Set<String> found = new LinkedHashSet<>();
        List<int[]> positions = new ArrayList<>();
        for (JsonObject symptom : store.table(SYMPTOMS)) {
            int first = -1;
            for (JsonElement keyword : symptom.getAsJsonArray("keywords")) {
                int at = lower.indexOf(keyword.getAsString());
                if (at >= 0 && (first < 0 || at < first)) {
                    first = at;
                }
            }
            if (first >= 0) {
                positions.add(new int[]{first, store.table(SYMPTOMS).indexOf(symptom)});
            }
        }
        positions.sort((a, b) -> Integer.compare(a[0], b[0]));
        for (int[] position : positions) {
            found.add(Json.text(store.table(SYMPTOMS).get(position[1]), "symptom"));
        }
        return found;
    }

    private static int hits(String text, JsonArray keywords) {
        int hits = 0;
        for (JsonElement keyword : keywords) {
            if (Pattern.compile("\\b" + Pattern.quote(keyword.getAsString()) + "\\b").matcher(text).find()) {
                hits++;
            }
        }
        return hits;
    }

    private static List<String> state(JsonObject body) {
        List<String> state = new ArrayList<>();
        if (body.has("state") && body.get("state").isJsonArray()) {
            for (JsonElement element : body.getAsJsonArray("state")) {
                state.add(element.isJsonPrimitive() ? element.getAsString() : element.toString());
            }
        }
        return state;
    }

    /** The history's entries; an entry's English text is "content_english" when the app sent one. */
    private static List<JsonObject> history(JsonObject body) {
        List<JsonObject> history = new ArrayList<>();
        if (body.has("history") && body.get("history").isJsonArray()) {
            for (JsonElement element : body.getAsJsonArray("history")) {
                history.add(element.getAsJsonObject());
            }
        }
        return history;
    }

    private static String english(JsonObject entry) {
        String english = Json.text(entry, "content_english");
        return english.isEmpty() ? Json.text(entry, "content") : english;
    }

    private static String allUserText(List<JsonObject> history) {
        StringBuilder text = new StringBuilder();
        for (JsonObject entry : history) {
            if (Json.text(entry, "role").equals("user")) {
                text.append(english(entry)).append('\n');
            }
        }
        return text.toString();
    }

    private static String lastUser(List<JsonObject> history) {
        for (int i = history.size() - 1; i >= 0; i--) {
            if (Json.text(history.get(i), "role").equals("user")) {
                return english(history.get(i));
            }
        }
        return "";
    }

    /** What the user wrote right after the assistant asked this question, or null. */
    private static String answerTo(List<JsonObject> history, String question) {
        for (int i = history.size() - 2; i >= 0; i--) {
            JsonObject entry = history.get(i);
            if (Json.text(entry, "role").equals("assistant") && english(entry).contains(question)) {
                for (int j = i + 1; j < history.size(); j++) {
                    if (Json.text(history.get(j), "role").equals("user")) {
                        return english(history.get(j));
                    }
                }
            }
        }
        return null;
    }

    // ----- the booking chat's doctor searches

    /**
     * Doctors of the country (and speciality) with free times that day: "1" with the times inside
     * the range, "2" with that day's other times when none falls inside, "0" when the day has none.
     */
    Object doctorsByTimeRange(Request request) {
        LocalDate date;
        try {
            date = LocalDate.parse(request.param("date"));
        } catch (DateTimeParseException e) {
            return Json.obj("success", "0", "message", "Invalid date", "details", new JsonArray());
        }
        LocalTime[] range = range(request.param("timeRange"));
        List<JsonObject> doctors = doctors(request.param("doctorCountryCode"), request.param("specialityId"));
        JsonArray inRange = doctorsWithSlots(doctors, date, range);
        if (!inRange.isEmpty()) {
            return Json.obj("success", "1", "message", "Doctors available", "details", inRange);
        }
        JsonArray sameDay = doctorsWithSlots(doctors, date, null);
        if (!sameDay.isEmpty()) {
            return Json.obj("success", "2", "message", "Doctors available at other times that day", "details", sameDay);
        }
        return Json.obj("success", "0", "message", "No doctor available that day", "details", new JsonArray());
    }

    /**
     * Doctors of the country with a free time in the current 20-minute slot ("1"), else with free
     * times later today ("2"), else "0".
     */
    Object doctorsByCurrentTime(Request request) {
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
        LocalTime slot = parseTime(request.param("slot"));
        if (slot == null) {
            slot = now.toLocalTime();
        }
        List<JsonObject> doctors = doctors(request.param("doctorCountryCode"), request.param("specialityId"));
        JsonArray current = doctorsWithSlots(doctors, now.toLocalDate(), new LocalTime[]{slot, slot.plusMinutes(19)});
        if (!current.isEmpty()) {
            return Json.obj("success", "1", "message", "Doctors available now", "details", current);
        }
        JsonArray later = doctorsWithSlots(doctors, now.toLocalDate(), new LocalTime[]{slot, LocalTime.MAX});
        if (!later.isEmpty()) {
            return Json.obj("success", "2", "message", "Doctors available later today", "details", later);
        }
        return Json.obj("success", "0", "message", "No doctor available today", "details", new JsonArray());
    }

    /** The doctors named in "doctor_ids" (comma separated), with their free times today. */
    Object multipleDoctors(Request request) {
        JsonArray details = new JsonArray();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (String id : request.param("doctor_ids").split(",")) {
            JsonObject doctor = id.isBlank() ? null : store.byId(USERS, id.trim());
            if (doctor != null && Json.text(doctor, "loginType").equals("doctor")) {
                details.add(doctorDetail(doctor, freeSlots(Json.text(doctor, "id"), today, null)));
            }
        }
        if (details.isEmpty()) {
            return Json.obj("success", "0", "message", "No such doctor", "details", details);
        }
        return Json.obj("success", "1", "message", "Doctors online", "details", details);
    }

    /** The dates from today on, within as many days as sent (the app sends them as "doctorId"), that have a free time. */
    Object nearestAvailableDates(Request request) {
        int days;
        try {
            days = Integer.parseInt(request.param("doctorId").trim());
        } catch (NumberFormatException e) {
            return Json.obj("success", "0", "message", "Invalid number of days", "working_days", new JsonArray());
        }
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        Set<String> dates = new TreeSet<>();
        for (JsonObject slot : store.table(SLOTS)) {
            try {
                LocalDate date = LocalDate.parse(Json.text(slot, "workingDays"));
                if (Json.text(slot, "bookingStatus").equals("0") && !date.isBefore(today) && !date.isAfter(today.plusDays(days))) {
                    dates.add(date.toString());
                }
            } catch (DateTimeParseException ignored) {
                // a slot without a date is never free
            }
        }
        JsonArray workingDays = new JsonArray();
        dates.forEach(workingDays::add);
        if (dates.isEmpty()) {
            return Json.obj("success", "0", "message", "No free date in the next " + days + " days", "working_days", workingDays);
        }
        return Json.obj("success", "1", "message", "Nearest dates", "working_days", workingDays);
    }

    private List<JsonObject> doctors(String countryNameCode, String specialityId) {
        List<JsonObject> doctors = new ArrayList<>();
        for (JsonObject user : store.findAll(USERS, "loginType", "doctor")) {
            if (!countryNameCode.isEmpty() && !Json.text(user, "countryNameCode").equalsIgnoreCase(countryNameCode)) {
                continue;
            }
            JsonObject profile = store.find(PROFILES, "doctorId", Json.text(user, "id"));
            if (!specialityId.isEmpty() && (profile == null || !Json.text(profile, "specialityId").equals(specialityId))) {
                continue;
            }
            doctors.add(user);
        }
        return doctors;
    }

    private JsonArray doctorsWithSlots(List<JsonObject> doctors, LocalDate date, LocalTime[] range) {
        JsonArray details = new JsonArray();
        for (JsonObject doctor : doctors) {
            JsonArray slots = freeSlots(Json.text(doctor, "id"), date, range);
            if (!slots.isEmpty()) {
                details.add(doctorDetail(doctor, slots));
            }
        }
        return details;
    }

    private JsonArray freeSlots(String doctorId, LocalDate date, LocalTime[] range) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject slot : store.findAll(SLOTS, "doctorId", doctorId)) {
            LocalTime time = parseTime(Json.text(slot, "workingTime"));
            if (!Json.text(slot, "bookingStatus").equals("0") || !Json.text(slot, "workingDays").equals(date.toString())
                    || time == null || (range != null && (time.isBefore(range[0]) || time.isAfter(range[1])))) {
                continue;
            }
            found.add(slot);
        }
        found.sort((a, b) -> Json.text(a, "workingTime").compareTo(Json.text(b, "workingTime")));
        JsonArray slots = new JsonArray();
        for (JsonObject slot : found) {
            slots.add(Json.obj("id", Json.text(slot, "id"), "week", date.getDayOfWeek().getValue() % 7 + "",
                    "workingDays", date.toString(), "workingTime", Json.text(slot, "workingTime"),
                    "convertedDate", date.toString(), "convertedTime", Json.text(slot, "workingTime")));
        }
        return slots;
    }

    private JsonObject doctorDetail(JsonObject doctor, JsonArray slots) {
        String id = Json.text(doctor, "id");
        JsonObject profile = store.find(PROFILES, "doctorId", id);
        JsonObject speciality = profile == null ? null : store.byId(SPECIALITIES, Json.text(profile, "specialityId"));
        return Json.obj("doctorId", id, "id", id, "firstname", Json.text(doctor, "firstname"),
                "lastname", Json.text(doctor, "lastname"), "image", Json.text(doctor, "image"),
                "countryNameCode", Json.text(doctor, "countryNameCode"),
                "isVip", profile == null ? "0" : Json.text(profile, "isVip"),
                "doctorfee", profile == null ? "" : Json.text(profile, "doctorfee"),
                "emergencyFees", profile == null ? "" : Json.text(profile, "emergencyFees"),
                "speciality", speciality == null ? "" : Json.text(speciality, "title"), "slots", slots);
    }

    /** "HH:mm - HH:mm"; "00:00 - 23:59" (any time) when it cannot be read. */
    private static LocalTime[] range(String text) {
        String[] ends = text.split("-");
        if (ends.length == 2) {
            LocalTime start = parseTime(ends[0].trim());
            LocalTime end = parseTime(ends[1].trim());
            if (start != null && end != null) {
                return new LocalTime[]{start, end};
            }
        }
        return new LocalTime[]{LocalTime.MIN, LocalTime.MAX};
    }

    private static LocalTime parseTime(String text) {
        try {
            return LocalTime.parse(text.length() == 5 ? text + ":00" : text);
        } catch (DateTimeParseException e) {
            return null;
        }
    }
}
