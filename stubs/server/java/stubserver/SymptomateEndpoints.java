/*
 * Part of the stand-in back-end server (see StubServer): stands in for the symptom checker of
 * Fragments/symptomate (served under StubServer.SYMPTOMATE): symptom search, the diagnosis with
 * its next question, the recommended specialist and the triage. It is not the real medical
 * service: each condition of a small catalogue (seed-checkers.json) is scored by the share of its
 * evidence (complaints and risk factors) reported present, less the share reported absent.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Requests carry the app's id and key in the App-Id and App-Key headers; the evidence is the
 * request body {"sex", "age": {"value"}, "evidence": [{"id", "choice_id", "source"}]}.
 */
final class SymptomateEndpoints {

    private static final String SYMPTOMS = "symptomate_symptoms";
    private static final String CONDITIONS = "symptomate_conditions";
    /** Questions asked after the initial evidence before the interview stops. */
    private static final int MAX_QUESTIONS = 6;
    private static final double CONFIDENT = 0.8;

    private final Store store;

    SymptomateEndpoints(Store store) {
        this.store = store;
    }

    void register(Router router) {
        String prefix = StubServer.SYMPTOMATE;
        router.add(prefix, "get_search_symptome", this::search);
        router.add(prefix, "diagnosis", this::diagnosis);
        router.add(prefix, "recommend_specialist", this::recommendSpecialist);
        router.add(prefix, "triage_model", this::triage);
    }

    /** Complaints whose name or another name contains the phrase, at most max_results. */
    Object search(Request request) {
        Reply refused = refuse(request);
        if (refused != null) {
            return refused;
        }
        String phrase = request.param("phrase").toLowerCase(Locale.ROOT).trim();
        int max = number(request.param("max_results"), 8);
        JsonArray found = new JsonArray();
        for (JsonObject symptom : store.table(SYMPTOMS)) {
            if (found.size() >= max || phrase.isEmpty()) {
                break;
            }
            boolean matches = Json.text(symptom, "name").toLowerCase(Locale.ROOT).contains(phrase);
            for (JsonElement synonym : symptom.getAsJsonArray("synonyms")) {
                matches |= synonym.getAsString().contains(phrase);
            }
            if (matches) {
                found.add(Json.obj("id", Json.text(symptom, "id"), "label", Json.text(symptom, "name")));
            }
        }
        return found;
    }

    /**
     * The conditions by probability and the next question: a complaint of the likeliest
     * conditions not asked yet (a group of two when the likeliest condition has two left).
     */
    Object diagnosis(Request request) {
        Reply refused = refuse(request);
        if (refused != null) {
            return refused;
        }
        Map<String, String> evidence = evidence(request.jsonObject());
        if (evidence.isEmpty()) {
            return Reply.json(400, Json.obj("message", "At least one piece of evidence is required"));
        }
        List<JsonObject> ranked = ranked(evidence);
        JsonArray conditions = new JsonArray();
        for (JsonObject condition : ranked) {
            conditions.add(Json.obj("id", Json.text(condition, "id"), "common_name", Json.text(condition, "common_name"),
                    "probability", condition.get("probability").getAsDouble()));
        }
        long asked = request.jsonObject().has("evidence") ? countAsked(request.jsonObject().getAsJsonArray("evidence")) : 0;
        List<String> open = new ArrayList<>();
        for (JsonObject condition : ranked.subList(0, Math.min(3, ranked.size()))) {
            for (JsonElement id : store.byId(CONDITIONS, Json.text(condition, "id")).getAsJsonArray("evidence")) {
                String evidenceId = id.getAsString();
                if (evidenceId.startsWith("s_") && !evidence.containsKey(evidenceId) && !open.contains(evidenceId)) {
                    open.add(evidenceId);
                }
            }
        }
        boolean confident = !ranked.isEmpty() && ranked.get(0).get("probability").getAsDouble() >= CONFIDENT;
        boolean stop = open.isEmpty() || confident || asked >= MAX_QUESTIONS;
        JsonObject answer = Json.obj("conditions", conditions, "should_stop", stop);
        if (!stop) {
            answer.add("question", question(open));
        }
        return answer;
    }

    /** The specialist and channel of the likeliest condition. */
    Object recommendSpecialist(Request request) {
        Reply refused = refuse(request);
        if (refused != null) {
            return refused;
        }
        List<JsonObject> ranked = ranked(evidence(request.jsonObject()));
        if (ranked.isEmpty()) {
            return Json.obj("recommended_specialist", Json.obj("id", "sp_1", "name", "General practitioner"),
                    "recommended_channel", "video_teleconsultation");
        }
        JsonObject top = store.byId(CONDITIONS, Json.text(ranked.get(0), "id"));
        return Json.obj("recommended_specialist", Json.obj("id", "sp_" + Json.text(top, "id"), "name", Json.text(top, "specialist")),
                "recommended_channel", Json.text(top, "channel"));
    }

    /**
     * emergency_ambulance when a present complaint is an emergency, emergency when another serious
     * complaint is present, else the triage of the likeliest condition.
     */
    Object triage(Request request) {
        Reply refused = refuse(request);
        if (refused != null) {
            return refused;
        }
        Map<String, String> evidence = evidence(request.jsonObject());
        JsonArray serious = new JsonArray();
        boolean emergency = false;
        for (Map.Entry<String, String> entry : evidence.entrySet()) {
            JsonObject symptom = store.byId(SYMPTOMS, entry.getKey());
            if (symptom != null && entry.getValue().equals("present") && Json.text(symptom, "serious").equals("1")) {
                boolean isEmergency = Json.text(symptom, "emergency").equals("1");
                emergency |= isEmergency;
                serious.add(Json.obj("id", entry.getKey(), "name", Json.text(symptom, "name"),
                        "common_name", Json.text(symptom, "name"), "is_emergency", isEmergency));
            }
        }
        List<JsonObject> ranked = ranked(evidence);
        String level = emergency ? "emergency_ambulance" : !serious.isEmpty() ? "emergency"
                : ranked.isEmpty() ? "self_care" : Json.text(store.byId(CONDITIONS, Json.text(ranked.get(0), "id")), "triage");
        return Json.obj("triage_level", level, "serious", serious, "root_cause", emergency ? "serious_symptom" : "conditions");
    }

    // ----- helpers

    private static Reply refuse(Request request) {
        if (request.header("App-Id").isEmpty() || request.header("App-Key").isEmpty()) {
            return Reply.json(401, Json.obj("message", "App-Id and App-Key are required"));
        }
        return null;
    }

    /**
     * Only the body's evidence list is read here, so its sex and age never change a score, a
     * question or a triage level; the real symptom checker requires both and weighs them into its
     * results.
     */
    private static Map<String, String> evidence(JsonObject body) {
        Map<String, String> evidence = new LinkedHashMap<>();
        if (body.has("evidence") && body.get("evidence").isJsonArray()) {
            for (JsonElement element : body.getAsJsonArray("evidence")) {
                JsonObject item = element.getAsJsonObject();
                evidence.put(Json.text(item, "id"), Json.text(item, "choice_id"));
            }
        }
        return evidence;
    }

    private static long countAsked(JsonArray evidence) {
        long asked = 0;
        for (JsonElement element : evidence) {
            if (!Json.text(element.getAsJsonObject(), "source").equals("initial")
                    && Json.text(element.getAsJsonObject(), "id").startsWith("s_")) {
                asked++;
            }
        }
        return asked;
    }

    /** The conditions with a probability above 0, likeliest first. */
    private List<JsonObject> ranked(Map<String, String> evidence) {
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonObject condition : store.table(CONDITIONS)) {
            JsonArray linked = condition.getAsJsonArray("evidence");
            int present = 0;
            int absent = 0;
            for (JsonElement id : linked) {
                String choice = evidence.getOrDefault(id.getAsString(), "");
                if (choice.equals("present")) {
                    present++;
                } else if (choice.equals("absent")) {
                    absent++;
                }
            }
            double probability = Math.max(0, (present - 0.5 * absent) / linked.size());
            if (present > 0 && probability > 0) {
                ranked.add(Json.obj("id", Json.text(condition, "id"), "common_name", Json.text(condition, "common_name"),
                        "probability", Math.round(probability * 1000) / 1000.0));
            }
        }
        ranked.sort(Comparator.comparingDouble((JsonObject row) -> row.get("probability").getAsDouble()).reversed());
        return ranked;
    }

    private JsonObject question(List<String> open) {
        JsonArray yesNo = new JsonArray();
        yesNo.add(Json.obj("id", "present", "label", "Yes"));
        yesNo.add(Json.obj("id", "absent", "label", "No"));
        yesNo.add(Json.obj("id", "unknown", "label", "Don't know"));
        if (open.size() >= 2) {
            JsonArray items = new JsonArray();
            for (String id : open.subList(0, 2)) {
                items.add(Json.obj("id", id, "name", name(id), "choices", yesNo));
            }
            return Json.obj("type", "group_multiple", "text", "Do you have any of the following?", "items", items);
        }
        JsonArray items = new JsonArray();
        items.add(Json.obj("id", open.get(0), "name", name(open.get(0)), "choices", yesNo));
        return Json.obj("type", "single", "text", "Do you have " + name(open.get(0)).toLowerCase(Locale.ROOT) + "?", "items", items);
    }

    private String name(String symptomId) {
        JsonObject symptom = store.byId(SYMPTOMS, symptomId);
        return symptom == null ? symptomId : Json.text(symptom, "name");
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
