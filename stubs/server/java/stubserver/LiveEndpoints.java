/*
 * Part of the stand-in back-end server (see StubServer): stands in for the app backend's live
 * coaching endpoints (categories, programs, their benefits and scheduled sessions, joining or
 * buying a program, a doctor enabling a program and starting a session, and the sessions a
 * doctor schedules outside a program with their reminders). The video token of a session comes
 * from get_agora_token (DoctorEndpoints).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Endpoints of the live programmes and sessions, served under
 * {@link StubServer#APP}; paths and field names are those of
 * com.velsavan.zencey.Retrofit.ApiInterface. Seed rows are in seed-live.json. A program row holds
 * the stored members of DetailProgram; the doctor's name and picture, the category titles and the
 * participants are added when it is read. A session of a program ("program_schedules") is also
 * its video room: its id is the room id, and its token is set when the doctor starts it.
 */
final class LiveEndpoints {

    private static final String CATEGORIES = "live_categories";
    private static final String PROGRAMS = "live_programs";
    private static final String BENEFITS = "program_benefits";
    private static final String SCHEDULES = "program_schedules";
    private static final String MEMBERS = "live_program_members";
    /** Sessions a doctor schedules on their own, outside a program; their room id is "room_id". */
    private static final String SESSIONS = "live_sessions";
    private static final String REMINDERS = "live_session_reminders";

    private final Store store;
    private final Gateways gateways;

    LiveEndpoints(Store store) {
        this.store = store;
        this.gateways = new Gateways(store);
    }

    void register(Router router) {
        String app = StubServer.APP;
        router.add(app, "get_live_category", this::categories);
        router.add(app, "get_live_program_by_live_category", this::programsOfCategory);
        router.add(app, "get_live_program_by_doctor", this::programsOfDoctor);
        router.add(app, "get_my_live_program", this::myPrograms);
        router.add(app, "get_program_benefits", this::benefits);
        router.add(app, "get_program_schedule", this::schedules);
        router.add(app, "add_program_schedule", this::addSchedules);
        router.add(app, "enable_disable_program", this::enableDisableProgram);
        router.add(app, "check_live_program", this::checkMember);
        router.add(app, "buy_live_program", this::buyProgram);
        router.add(app, "my_upcoming_live_session", this::upcomingSession);
        router.add(app, "update_live_schedule", this::startSession);
        router.add(app, "get_live_session_details_room_id", this::sessionOfRoom);
        router.add(app, "schedule_doctor_live", this::scheduleOwnSession);
        router.add(app, "get_doctor_live_session", this::ownSessionsOfDoctor);
        router.add(app, "get_doctor_live", this::ownSessionsOfCategory);
        router.add(app, "enable_disable_notify_me", this::notifyMe);
    }

    /** The enabled categories. */
    private Object categories(Request request) {
        JsonArray details = Json.array(store.findAll(CATEGORIES, "enable", "1"));
        if (details.size() == 0) {
            return Json.obj("success", "0", "message", "No live categories", "details", details);
        }
        return Json.obj("success", "1", "message", "Live categories", "details", details);
    }

    /** A patient browses the enabled programs of one category. */
    private Object programsOfCategory(Request request) {
        List<JsonObject> programs = new ArrayList<>();
        for (JsonObject program : store.findAll(PROGRAMS, "live_category_id", request.param("live_category_id"))) {
            if (Json.text(program, "program_enable").equals("1")) {
                programs.add(program);
            }
        }
        return programList(programs, "No programs in this category");
    }

    /** A doctor sees all of their programs, enabled or not. */
    private Object programsOfDoctor(Request request) {
        return programList(store.findAll(PROGRAMS, "doctor_id", request.param("doctorId")), "No programs");
    }

    /** The programs the user has joined or bought. */
    private Object myPrograms(Request request) {
        List<JsonObject> programs = new ArrayList<>();
        for (JsonObject member : store.findAll(MEMBERS, "user_id", request.param("userId"))) {
            JsonObject program = store.byId(PROGRAMS, Json.text(member, "program_id"));
            if (program != null) {
                programs.add(program);
            }
        }
        return programList(programs, "You have not joined a program yet");
    }

    private Object benefits(Request request) {
        JsonObject program = store.byId(PROGRAMS, request.param("programId"));
        if (program == null) {
            return Json.failure("Program not found");
        }
        JsonArray details = new JsonArray();
        for (JsonObject benefit : store.findAll(BENEFITS, "program_id", Json.text(program, "id"))) {
            JsonObject row = withProgram(benefit.deepCopy(), program);
            details.add(row);
        }
        if (details.size() == 0) {
            return Json.obj("success", "0", "message", "No benefits", "details", details);
        }
        return Json.obj("success", "1", "message", "Program benefits", "details", details);
    }

    /** The sessions of a program that have not ended yet, the soonest first. */
    private Object schedules(Request request) {
        JsonObject program = store.byId(PROGRAMS, request.param("programId"));
        if (program == null) {
            return Json.failure("Program not found");
        }
        long now = System.currentTimeMillis();
        List<JsonObject> sessions = new ArrayList<>();
        for (JsonObject session : store.findAll(SCHEDULES, "program_id", Json.text(program, "id"))) {
            if (number(session, "end_timestamp") > now) {
                sessions.add(session);
            }
        }
        sessions.sort((first, second) -> Long.compare(number(first, "start_timestamp"), number(second, "start_timestamp")));
        JsonArray details = new JsonArray();
        for (JsonObject session : sessions) {
            details.add(withProgram(session.deepCopy(), program));
        }
        if (details.size() == 0) {
            return Json.obj("success", "0", "message", "No sessions scheduled", "details", details);
        }
        return Json.obj("success", "1", "message", "Program sessions", "details", details);
    }

    /**
     * "schedules" is the JSON array the doctor's dialog sends: allow_qa, session_time, qa_time,
     * timestamp (the start in ms), title and title_fr of each session.
     */
    private Object addSchedules(Request request) {
        JsonObject program = store.byId(PROGRAMS, request.param("programId"));
        if (program == null) {
            return Json.failure("Program not found");
        }
        JsonElement sent;
        try {
            sent = JsonParser.parseString(request.param("schedules"));
        } catch (RuntimeException e) {
            return Json.failure("The sessions could not be read");
        }
        if (!sent.isJsonArray() || sent.getAsJsonArray().size() == 0) {
            return Json.failure("No session to schedule");
        }
        List<JsonObject> sessions = new ArrayList<>();
        for (JsonElement element : sent.getAsJsonArray()) {
            JsonObject item = element.getAsJsonObject();
            long start = number(item, "timestamp");
            long minutes = number(item, "session_time");
            if (start <= System.currentTimeMillis() || minutes <= 0) {
                return Json.failure("Please choose a future date and time");
            }
            String qaTime = Json.text(item, "qa_time");
            sessions.add(Json.obj("program_id", Json.text(program, "id"),
                    "allow_qa", Json.text(item, "allow_qa"),
                    "session_time", String.valueOf(minutes),
                    "qa_time", qaTime.isEmpty() ? "0" : qaTime,
                    "start_timestamp", String.valueOf(start),
                    "end_timestamp", String.valueOf(start + minutes * 60_000),
                    "title", Json.text(item, "title"),
                    "title_fr", Json.text(item, "title_fr"),
                    "token", "",
                    "created_at", now()));
        }
        for (JsonObject session : sessions) {
            store.insert(SCHEDULES, session);
        }
        return Json.success(sessions.size() == 1 ? "Session scheduled successfully" : "Sessions scheduled successfully");
    }

    /** Switches a program of this doctor on or off; a disabled program is hidden from patients. */
    private Object enableDisableProgram(Request request) {
        JsonObject program = store.byId(PROGRAMS, request.param("program_id"));
        if (program == null || !Json.text(program, "doctor_id").equals(request.param("doctor_id"))) {
            return Json.failure("Program not found");
        }
        boolean enable = !Json.text(program, "program_enable").equals("1");
        program.addProperty("program_enable", enable ? "1" : "0");
        program.addProperty("updated_at", now());
        return Json.obj("success", "1", "message", enable ? "Program enabled" : "Program disabled",
                "program_enable", enable ? "1" : "0");
    }

    /** "1" when the user has joined or bought the program, "0" when not. */
    private Object checkMember(Request request) {
        if (member(request.param("program_id"), request.param("user_id")) != null) {
            return Json.success("You have joined this program");
        }
        return Json.failure("You have not joined this program");
    }

    /**
     * A free program is joined with transaction "0"; a paid one needs a payment of its full price
     * that the gateway reported as made and that no other purchase used.
     */
    private Object buyProgram(Request request) {
        JsonObject program = store.byId(PROGRAMS, request.param("program_id"));
        String userId = request.param("user_id");
        if (program == null || store.byId(AccountEndpoints.USERS, userId) == null) {
            return Json.failure("Program not found");
        }
        if (member(Json.text(program, "id"), userId) != null) {
            return Json.success("You have already joined this program");
        }
        String transaction = request.param("transactionNo");
        if (!isFree(program)) {
            boolean fullPrice;
            try {
                fullPrice = Double.parseDouble(request.param("amount")) >= Double.parseDouble(Json.text(program, "price"));
            } catch (NumberFormatException e) {
                fullPrice = false;
            }
            if (!fullPrice || !gateways.isPaid(transaction) || gateways.isUsed(transaction)) {
                return Json.failure("Payment not received");
            }
            gateways.markUsed(transaction);
        }
        store.insert(MEMBERS, Json.obj("program_id", Json.text(program, "id"), "user_id", userId,
                "amount", request.param("amount"), "promo_code", request.param("promo_code"),
                "discount_amount", request.param("discount_amount"), "transactionNo", transaction,
                "created_at", now()));
        return Json.success(isFree(program) ? "You have joined the program" : "Program bought successfully");
    }

    /**
     * The running or next session of the enabled programs the user has joined: the home card
     * shows it, and offers to join while it runs.
     */
    private Object upcomingSession(Request request) {
        long now = System.currentTimeMillis();
        JsonObject next = null;
        JsonObject nextProgram = null;
        for (JsonObject member : store.findAll(MEMBERS, "user_id", request.param("userId"))) {
            JsonObject program = store.byId(PROGRAMS, Json.text(member, "program_id"));
            if (program == null || !Json.text(program, "program_enable").equals("1")) {
                continue;
            }
            for (JsonObject session : store.findAll(SCHEDULES, "program_id", Json.text(program, "id"))) {
                if (number(session, "end_timestamp") > now
                        && (next == null || number(session, "start_timestamp") < number(next, "start_timestamp"))) {
                    next = session;
                    nextProgram = program;
                }
            }
        }
        if (next == null) {
            return Json.failure("No upcoming live session");
        }
        JsonObject doctor = store.byId(AccountEndpoints.USERS, Json.text(nextProgram, "doctor_id"));
        JsonObject category = store.byId(CATEGORIES, Json.text(nextProgram, "live_category_id"));
        JsonObject details = Json.obj("id", Json.text(next, "id"),
                "program_id", Json.text(nextProgram, "id"),
                "allow_qa", Json.text(next, "allow_qa"),
                "qa_time", Json.text(next, "qa_time"),
                "session_time", Json.text(next, "session_time"),
                "start_timestamp", Json.text(next, "start_timestamp"),
                "end_timestamp", Json.text(next, "end_timestamp"),
                "token", Json.text(next, "token"),
                "title", Json.text(next, "title"),
                "title_en", Json.text(nextProgram, "title_en"),
                "title_fr", Json.text(nextProgram, "title_fr"),
                "desc_en", Json.text(nextProgram, "desc_en"),
                "desc_fr", Json.text(nextProgram, "desc_fr"),
                "duration", Json.text(nextProgram, "duration"),
                "image", Json.text(nextProgram, "image"),
                "video", Json.text(nextProgram, "video"),
                "live_category_id", Json.text(nextProgram, "live_category_id"),
                "category_title_en", Json.text(category, "title_eng"),
                "category_title_fr", Json.text(category, "title_frn"),
                "program_enable", Json.text(nextProgram, "program_enable"),
                "restrict_program", "0",
                "doctor_id", Json.text(nextProgram, "doctor_id"),
                "doctor_firstname", Json.text(doctor, "firstname"),
                "doctor_lastname", Json.text(doctor, "lastname"),
                "doctor_image", Json.text(doctor, "image"),
                "created_at", Json.text(next, "created_at"),
                "updated_at", Json.text(next, "created_at"));
        return Json.obj("success", "1", "message", "Upcoming live session", "details", details);
    }

    /** The doctor starts a session: its token lets the audience join. */
    private Object startSession(Request request) {
        JsonObject session = store.byId(SCHEDULES, request.param("room_id"));
        if (session == null) {
            session = store.find(SESSIONS, "room_id", request.param("room_id"));
        }
        if (session == null) {
            return Json.failure("Live session not found");
        }
        if (request.param("token").isEmpty()) {
            return Json.failure("Token missing");
        }
        session.addProperty("token", request.param("token"));
        return Json.success("Live session started");
    }

    /** SingleLiveDetailsPojo of the session whose room this is; an empty token: not started yet. */
    private Object sessionOfRoom(Request request) {
        JsonObject own = store.find(SESSIONS, "room_id", request.param("room_id"));
        if (own != null) {
            return Json.obj("success", "1", "message", "Live session details", "details", own.deepCopy());
        }
        JsonObject session = store.byId(SCHEDULES, request.param("room_id"));
        if (session == null) {
            return Json.failure("Live session not found");
        }
        JsonObject program = store.byId(PROGRAMS, Json.text(session, "program_id"));
        JsonObject details = Json.obj("id", Json.text(session, "id"),
                "room_id", Json.text(session, "id"),
                "doctor_id", Json.text(program, "doctor_id"),
                "token", Json.text(session, "token"),
                "start_timestamp", Json.text(session, "start_timestamp"),
                "end_timestamp", Json.text(session, "end_timestamp"),
                "session_time", Json.text(session, "session_time"),
                "qa_time", Json.text(session, "qa_time"),
                "allow_live_qa", Json.text(session, "allow_qa"),
                "can_add_topics", "0",
                "topic_en", Json.text(program, "title_en"),
                "topic_fr", Json.text(program, "title_fr"),
                "desc_en", Json.text(program, "desc_en"),
                "desc_fr", Json.text(program, "desc_fr"),
                "session_image", Json.text(program, "image"),
                "teaser_path", Json.text(program, "video"),
                "created_at", Json.text(session, "created_at"),
                "updated_at", Json.text(session, "created_at"));
        return Json.obj("success", "1", "message", "Live session details", "details", details);
    }

    // ----- sessions outside programs

    /** The doctor's own session: topic, description, teaser or picture, start (ms) and length. */
    private Object scheduleOwnSession(Request request) {
        String doctorId = request.param("doctor_id");
        String roomId = request.param("room_id");
        long start = number(request.param("start_time"));
        long minutes = number(request.param("session_time"));
        if (store.byId(AccountEndpoints.USERS, doctorId) == null || roomId.isEmpty()
                || store.find(SESSIONS, "room_id", roomId) != null) {
            return Json.failure("The session could not be scheduled");
        }
        if (start <= System.currentTimeMillis() || minutes <= 0) {
            return Json.failure("Please choose a future date and time");
        }
        JsonObject session = Json.obj("doctor_id", doctorId, "room_id", roomId,
                "start_timestamp", String.valueOf(start), "end_timestamp", String.valueOf(start + minutes * 60_000),
                "session_time", String.valueOf(minutes), "token", "", "created_at", now(), "updated_at", now());
        for (String name : new String[] {"qa_time", "topic_en", "topic_fr", "desc_en", "desc_fr", "teaser_path",
                "session_image", "session_type", "allow_live_qa", "can_add_topics"}) {
            session.addProperty(name, request.param(name));
        }
        store.insert(SESSIONS, session);
        return Json.success("Session scheduled successfully");
    }

    private Object ownSessionsOfDoctor(Request request) {
        String doctorId = request.param("doctor_id");
        return sessionList(store.findAll(SESSIONS, "doctor_id", doctorId), null, doctorId);
    }

    /** The sessions of the doctors who coach in this category, with the user's reminders. */
    private Object ownSessionsOfCategory(Request request) {
        String categoryId = request.param("category_id");
        List<JsonObject> sessions = new ArrayList<>();
        for (JsonObject session : store.table(SESSIONS)) {
            for (JsonObject program : store.findAll(PROGRAMS, "doctor_id", Json.text(session, "doctor_id"))) {
                if (Json.text(program, "live_category_id").equals(categoryId)) {
                    sessions.add(session);
                    break;
                }
            }
        }
        return sessionList(sessions, categoryId, request.param("user_id"));
    }

    /** Turns the user's reminder for a session on, or off when it was on. */
    private Object notifyMe(Request request) {
        String sessionId = request.param("session_id");
        String userId = request.param("user_id");
        if (store.byId(SESSIONS, sessionId) == null) {
            return Json.failure("Live session not found");
        }
        for (JsonObject reminder : store.findAll(REMINDERS, "session_id", sessionId)) {
            if (Json.text(reminder, "user_id").equals(userId)) {
                store.delete(REMINDERS, Json.text(reminder, "id"));
                return Json.success("notify me disable");
            }
        }
        store.insert(REMINDERS, Json.obj("session_id", sessionId, "user_id", userId, "created_at", now()));
        return Json.success("notify me enable");
    }

    /** GetLiveSessionPojo: the sessions that have not ended, the soonest first, as DetailLive. */
    private Object sessionList(List<JsonObject> sessions, String categoryId, String userId) {
        long now = System.currentTimeMillis();
        List<JsonObject> open = new ArrayList<>();
        for (JsonObject session : sessions) {
            if (number(session, "end_timestamp") > now) {
                open.add(session);
            }
        }
        open.sort((first, second) -> Long.compare(number(first, "start_timestamp"), number(second, "start_timestamp")));
        JsonArray details = new JsonArray();
        for (JsonObject session : open) {
            JsonObject row = session.deepCopy();
            JsonObject doctor = store.byId(AccountEndpoints.USERS, Json.text(session, "doctor_id"));
            row.addProperty("doctor_first_name", Json.text(doctor, "firstname"));
            row.addProperty("doctor_last_name", Json.text(doctor, "lastname"));
            row.addProperty("doctor_image", Json.text(doctor, "image"));
            JsonObject category = categoryId == null ? null : store.byId(CATEGORIES, categoryId);
            row.addProperty("live_category_title_en", Json.text(category, "title_eng"));
            row.addProperty("live_category_title_fr", Json.text(category, "title_frn"));
            row.addProperty("live_category_image", Json.text(category, "image"));
            List<JsonObject> reminders = store.findAll(REMINDERS, "session_id", Json.text(session, "id"));
            boolean reminded = false;
            for (JsonObject reminder : reminders) {
                reminded |= Json.text(reminder, "user_id").equals(userId);
            }
            row.addProperty("notify_me", reminded ? "1" : "0");
            row.addProperty("attendee_count", String.valueOf(reminders.size()));
            details.add(row);
        }
        if (details.size() == 0) {
            return Json.obj("success", "0", "message", "No live sessions", "details", details);
        }
        return Json.obj("success", "1", "message", "Live sessions", "details", details);
    }

    // ----- helpers

    /** GetProgramsPojo of these programs, each as the app reads it. */
    private Object programList(List<JsonObject> programs, String noneMessage) {
        JsonArray details = new JsonArray();
        for (JsonObject program : programs) {
            details.add(programAsRead(program));
        }
        if (details.size() == 0) {
            return Json.obj("success", "0", "message", noneMessage, "details", details);
        }
        return Json.obj("success", "1", "message", "Programs", "details", details);
    }

    private JsonObject programAsRead(JsonObject program) {
        JsonObject row = program.deepCopy();
        JsonObject doctor = store.byId(AccountEndpoints.USERS, Json.text(program, "doctor_id"));
        JsonObject category = store.byId(CATEGORIES, Json.text(program, "live_category_id"));
        row.addProperty("firstname", Json.text(doctor, "firstname"));
        row.addProperty("lastname", Json.text(doctor, "lastname"));
        row.addProperty("doctor_image", Json.text(doctor, "image"));
        row.addProperty("live_cate_en", Json.text(category, "title_eng"));
        row.addProperty("live_cate_fr", Json.text(category, "title_frn"));
        row.addProperty("program_title_en", Json.text(program, "title_en"));
        row.addProperty("program_title_fr", Json.text(program, "title_fr"));
        row.addProperty("participents", String.valueOf(store.findAll(MEMBERS, "program_id", Json.text(program, "id")).size()));
        return row;
    }

    /** The program_* members that a benefit or a session carries about its program. */
    private static JsonObject withProgram(JsonObject row, JsonObject program) {
        row.addProperty("program_title_en", Json.text(program, "title_en"));
        row.addProperty("program_title_fr", Json.text(program, "title_fr"));
        row.addProperty("program_desc_en", Json.text(program, "desc_en"));
        row.addProperty("program_desc_fr", Json.text(program, "desc_fr"));
        row.addProperty("program_image", Json.text(program, "image"));
        row.addProperty("program_video", Json.text(program, "video"));
        return row;
    }

    private JsonObject member(String programId, String userId) {
        for (JsonObject member : store.findAll(MEMBERS, "program_id", programId)) {
            if (Json.text(member, "user_id").equals(userId)) {
                return member;
            }
        }
        return null;
    }

    private static boolean isFree(JsonObject program) {
        String price = Json.text(program, "price");
        return Json.text(program, "program_type").equals("free") || price.isEmpty() || price.equals("0");
    }

    private static long number(JsonObject row, String name) {
        return number(Json.text(row, name));
    }

    private static long number(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
