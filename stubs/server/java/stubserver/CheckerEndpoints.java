/*
 * Part of the stand-in back-end server (see StubServer): stands in for the symptom checker of
 * Fragments/xundSymptomateChecker (served under StubServer.XUND) and for the app backend's
 * symptom-checker endpoints (whether the checker is offered in a country, saving a report and its
 * per-illness data, checker A's results). It is not the real medical service: it walks a small
 * question catalogue (seed-checkers.json) and scores each illness by the share of its typical
 * complaints that the answers gave.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * A check is a "xund_checks" row: its type (SYMPTOM or ILLNESS), the questions still to ask
 * ("queue", the first is the current one), the answers given ("answers": question id to the ids or
 * values answered), the complaints picked ("symptoms") and its state (IN_PROGRESS, REPORTING,
 * FINISHED). The app names the check in the "check-id" header and its language in "language".
 * Errors are answered as the app reads them: {customType, details: {description}}.
 */
final class CheckerEndpoints {

    static final String CHECKS = "xund_checks";
    private static final String QUESTIONS = "xund_questions";
    private static final String SYMPTOMS = "xund_symptoms";
    private static final String ILLNESSES = "xund_illnesses";
    private static final String CATEGORIES = "xund_categories";
    private static final String TREATMENTS = "xund_treatments";
    private static final String IMPRINT = "xund_imprint";
    private static final String COUNTRIES = "symptom_checker_countries";
    private static final String SYMPTOM_REPORTS = "symptom_reports";
    private static final String REPORT_DATA = "symptom_report_data";
    private static final String SYM_DATA = "symptomate_results";

    private static final String SYMPTOM_CHECK = "SYMPTOM";
    private static final String ILLNESS_CHECK = "ILLNESS";
    private static final String IN_PROGRESS = "IN_PROGRESS";
    private static final String REPORTING = "REPORTING";
    private static final String FINISHED = "FINISHED";
    /** How many of the chosen illness's complaints the illness check asks about. */
    private static final int ILLNESS_QUESTIONS = 2;

    private final Store store;

    CheckerEndpoints(Store store) {
        this.store = store;
    }

    void register(Router router) {
        String app = StubServer.APP;
        router.add(app, "check_enable_country", this::enabledCountry);
        router.add(app, "add_symptom", this::addSymptomReport);
        router.add(app, "add_symptoms_report_data", this::addReportData);
        router.add(app, "add_sym_data", this::addSymData);
        String xund = StubServer.XUND;
        router.add(xund, "init_xund_symptom", request -> init(request, SYMPTOM_CHECK));
        router.add(xund, "init_xund_illness", request -> init(request, ILLNESS_CHECK));
        router.add(xund, "get_question", this::question);
        router.add(xund, "add_answer", this::addAnswer);
        router.add(xund, "delete_answer", this::deleteAnswer);
        router.add(xund, "get_overview", this::overview);
        router.add(xund, "overview_confirm", this::overviewConfirm);
        router.add(xund, "get_report", this::report);
        router.add(xund, "xund_end_check", this::endCheck);
        router.add(xund, "get_imprint", this::imprint);
        router.add(xund, "icons/{name}", this::icon);
    }

    // ----- the app backend

    /** "details" is "1" where the checker is offered in the country, "0" where it is not. */
    Object enabledCountry(Request request) {
        JsonObject country = store.find(COUNTRIES, "countryNameCode", request.param("country"));
        if (country == null) {
            return Json.obj("success", "1", "message", "Country not listed", "details", "0");
        }
        return Json.obj("success", "1", "message", "Symptom checker availability", "details", Json.text(country, "enabled"));
    }

    /**
     * Saves a report for the user's records (read back by get_symptom_report): reportType 1 is an
     * illness check, 2 a symptom check, 3 and 4 a DocOne screening (4 an emergency).
     */
    Object addSymptomReport(Request request) {
        String userId = request.param("userId");
        if (userId.isEmpty() || store.byId(AccountEndpoints.USERS, userId) == null) {
            return Json.failure("Unknown user");
        }
        if (request.param("report").isEmpty()) {
            return Json.failure("The report is empty");
        }
        JsonObject row = store.insert(SYMPTOM_REPORTS, Json.obj("userId", userId, "checkId", request.param("checkId"),
                "isIllness", request.param("reportType"), "reportValue", request.param("report"),
                "isPaymentDone", request.param("isPaymentDone"), "questionAnswers", request.param("questionAnswers"),
                "planId", request.param("planId"), "created_at", now()));
        return Json.obj("success", "1", "message", "Report saved", "reportId", Json.text(row, "id"));
    }

    /** Keeps the per-illness list of a report, one row per illness. */
    Object addReportData(Request request) {
        String userId = request.param("userId");
        if (userId.isEmpty() || store.byId(AccountEndpoints.USERS, userId) == null) {
            return Json.failure("Unknown user");
        }
        JsonElement list = parse(request.param("symptom_list"));
        int saved = 0;
        if (list != null && list.isJsonArray()) {
            for (JsonElement item : list.getAsJsonArray()) {
                JsonObject row = item.getAsJsonObject().deepCopy();
                row.remove("id");
                row.addProperty("illnessId", Json.text(item.getAsJsonObject(), "id"));
                row.addProperty("userId", userId);
                row.addProperty("reportId", request.param("reportId"));
                row.addProperty("reportType", request.param("reportType"));
                row.addProperty("yearOfbirth", request.param("yearOfbirth"));
                row.addProperty("gender", request.param("gender"));
                store.insert(REPORT_DATA, row);
                saved++;
            }
        }
        return Json.obj("success", "1", "message", saved + " illnesses saved");
    }

    /** Keeps the result of a check of the first symptom checker. */
    Object addSymData(Request request) {
        store.insert(SYM_DATA, Json.obj("userId", request.param("userId"), "sex", request.param("sex"),
                "age", request.param("age"), "appModelId", request.param("appModelId"),
                "extras", request.param("extras"), "lists", request.param("lists"), "created_at", now()));
        return Json.success("Results saved");
    }

    // ----- the checker: a check and its questions

    Object init(Request request, String type) {
        JsonArray queue = new JsonArray();
        queue.add("q-birth");
        queue.add("q-sex");
        queue.add(type.equals(SYMPTOM_CHECK) ? "q-main" : "q-illness");
        JsonObject check = store.insert(CHECKS, Json.obj("type", type, "state", IN_PROGRESS, "queue", queue,
                "answers", new JsonObject(), "symptoms", new JsonArray(), "absent", new JsonArray()));
        check.addProperty("checkId", "check-" + Json.text(check, "id"));
        return Json.obj("checkId", Json.text(check, "checkId"), "checkStatus", IN_PROGRESS);
    }

    /** The current question of the check, in the app's language. */
    Object question(Request request) {
        JsonObject check = check(request);
        if (check == null) {
            return noCheck();
        }
        JsonArray queue = check.getAsJsonArray("queue");
        if (queue.isEmpty()) {
            return error(409, "CHECK_FINISHED", "This check has no more questions");
        }
        return render(check, queue.get(0).getAsString(), french(request));
    }

    /**
     * Answers the current question. An EXTENDING question takes one pick per call and stays
     * current; the body without an answer goes on (a skip, or the end of the picks). The answer
     * to the last question of an illness check asks for the report.
     */
    Object addAnswer(Request request) {
        JsonObject check = check(request);
        if (check == null) {
            return noCheck();
        }
        JsonObject body = request.jsonObject();
        String questionId = Json.text(body, "questionId");
        JsonArray queue = check.getAsJsonArray("queue");
        if (queue.isEmpty() || !queue.get(0).getAsString().equals(questionId)) {
            return error(400, "WRONG_QUESTION", "The question " + questionId + " is not the current question");
        }
        JsonObject question = render(check, questionId, false);
        String type = Json.text(question, "type");
        JsonObject answer = body.has("answer") && body.get("answer").isJsonObject() ? body.getAsJsonObject("answer") : null;
        JsonObject answers = check.getAsJsonObject("answers");
        if (answer == null) {
            if (!question.get("isSkippable").getAsBoolean() && !type.equals("EXTENDING") && !type.equals("INFO")) {
                return error(400, "NOT_SKIPPABLE", "This question must be answered");
            }
            if (!answers.has(questionId)) {
                answers.add(questionId, new JsonArray());
            }
            return advance(check);
        }
        String optionId = Json.text(answer, "id");
        String value = Json.text(answer, "value");
        if (type.equals("TEXT")) {
            String regex = Json.text(question, "answerValidatorRegex");
            if (!regex.isEmpty() && !value.matches(regex)) {
                return error(400, "VALIDATION_FAILED", "The answer " + value + " does not match " + regex);
            }
            answers.add(questionId, single(value));
            return advance(check);
        }
        JsonObject option = option(question, optionId);
        if (option == null) {
            return error(400, "UNKNOWN_OPTION", "The question " + questionId + " has no option " + optionId);
        }
        if (type.equals("EXTENDING")) {
            JsonArray picks = answers.has(questionId) ? answers.getAsJsonArray(questionId) : new JsonArray();
            if (!contains(picks, optionId)) {
                picks.add(optionId);
            }
            answers.add(questionId, picks);
            return Json.obj("checkStatus", IN_PROGRESS, "mandatoryFunction", "NONE");
        }
        answers.add(questionId, single(optionId));
        onAnswered(check, questionId, optionId);
        return advance(check);
    }

    /** Takes back one pick of the current EXTENDING question. */
    Object deleteAnswer(Request request) {
        JsonObject check = check(request);
        if (check == null) {
            return noCheck();
        }
        JsonObject body = request.jsonObject();
        String questionId = Json.text(body, "questionId");
        JsonObject answers = check.getAsJsonObject("answers");
        String optionId = body.has("answer") && body.get("answer").isJsonObject()
                ? Json.text(body.getAsJsonObject("answer"), "id") : "";
        if (!answers.has(questionId) || !contains(answers.getAsJsonArray(questionId), optionId)) {
            return error(400, "UNKNOWN_ANSWER", "No answer " + optionId + " to remove");
        }
        JsonArray kept = new JsonArray();
        for (JsonElement pick : answers.getAsJsonArray(questionId)) {
            if (!pick.getAsString().equals(optionId)) {
                kept.add(pick);
            }
        }
        answers.add(questionId, kept);
        return Json.obj("checkStatus", IN_PROGRESS, "mandatoryFunction", "NONE");
    }

    /** The complaints the check has, and those related to them that were not added. */
    Object overview(Request request) {
        JsonObject check = check(request);
        if (check == null) {
            return noCheck();
        }
        boolean french = french(request);
        Set<String> has = present(check);
        Set<String> suggested = new LinkedHashSet<>();
        for (String symptomId : has) {
            JsonObject symptom = store.byId(SYMPTOMS, symptomId);
            if (symptom != null) {
                for (JsonElement related : symptom.getAsJsonArray("related")) {
                    if (!has.contains(related.getAsString())) {
                        suggested.add(related.getAsString());
                    }
                }
            }
        }
        JsonArray added = new JsonArray();
        for (String symptomId : has) {
            added.add(Json.obj("name", symptomName(symptomId, french)));
        }
        JsonArray notAdded = new JsonArray();
        for (String symptomId : suggested) {
            notAdded.add(Json.obj("name", symptomName(symptomId, french)));
        }
        return Json.obj("addedSymptoms", added, "suggestedNotAddedSymptoms", notAdded);
    }

    /** The user confirmed the overview: the analysis is done and the report can be fetched. */
    Object overviewConfirm(Request request) {
        JsonObject check = check(request);
        if (check == null) {
            return noCheck();
        }
        if (present(check).isEmpty()) {
            return error(400, "NO_SYMPTOMS", "Add at least one complaint before the analysis");
        }
        JsonArray queue = new JsonArray();
        queue.add("q-report");
        check.add("queue", queue);
        check.addProperty("state", REPORTING);
        return Json.obj("checkStatus", REPORTING, "mandatoryFunction", "REPORT");
    }

    /**
     * The illnesses that share a complaint with the check, by category, scored 0-100: the share
     * of the illness's typical complaints present (a complaint answered "no" counts against it),
     * raised by 10 when the answers give a severe intensity or a high temperature. An illness
     * check also reports the chosen illness on its own.
     */
    Object report(Request request) {
        JsonObject check = check(request);
        if (check == null) {
            return noCheck();
        }
        if (!Json.text(check, "state").equals(REPORTING) && !Json.text(check, "state").equals(FINISHED)) {
            return error(409, "REPORT_NOT_READY", "The check is not finished yet");
        }
        boolean french = french(request);
        Set<String> has = present(check);
        Set<String> absent = new LinkedHashSet<>();
        for (JsonElement symptom : check.getAsJsonArray("absent")) {
            absent.add(symptom.getAsString());
        }
        int boost = severity(check) >= 3 ? 10 : 0;
        Map<String, List<JsonObject>> byCategory = new LinkedHashMap<>();
        for (JsonObject illness : store.table(ILLNESSES)) {
            JsonObject scored = scoredIllness(illness, has, absent, boost, french);
            if (scored.get("score").getAsInt() > 0) {
                byCategory.computeIfAbsent(Json.text(illness, "category"), key -> new ArrayList<>()).add(scored);
            }
        }
        List<JsonObject> categories = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> entry : byCategory.entrySet()) {
            entry.getValue().sort(Comparator.comparingInt((JsonObject row) -> row.get("score").getAsInt()).reversed());
            JsonArray illnesses = new JsonArray();
            entry.getValue().forEach(illnesses::add);
            categories.add(Json.obj("icon", iconUrl(entry.getKey()), "illnesses", illnesses,
                    "topScore", entry.getValue().get(0).get("score").getAsInt()));
        }
        categories.sort(Comparator.comparingInt((JsonObject row) -> row.get("topScore").getAsInt()).reversed());
        JsonArray categoryArray = new JsonArray();
        for (JsonObject category : categories) {
            category.remove("topScore");
            categoryArray.add(category);
        }
        JsonObject report = Json.obj("illnessCategories", categoryArray, "legal", Json.obj("disclaimer", french
                ? "Ce rapport ne remplace pas l'avis d'un médecin. En cas d'urgence, appelez les secours."
                : "This report does not replace a doctor's advice. In an emergency, call for help."));
        String checked = checkedIllnessId(check);
        if (checked != null) {
            JsonObject illness = store.byId(ILLNESSES, checked);
            JsonObject scored = scoredIllness(illness, has, absent, boost, french);
            int typical = illness.getAsJsonArray("symptoms").size();
            int matched = 0;
            for (JsonElement symptom : illness.getAsJsonArray("symptoms")) {
                if (has.contains(symptom.getAsString())) {
                    matched++;
                }
            }
            scored.add("factorScores", Json.obj("title", french
                    ? "Vos réponses correspondent à <b>" + matched + " sur " + typical + "</b> plaintes typiques"
                    : "Your answers match <b>" + matched + " of " + typical + "</b> typical complaints"));
            scored.add("category", Json.obj("icon", iconUrl(Json.text(illness, "category"))));
            report.add("checkedIllness", scored);
        }
        return report;
    }

    Object endCheck(Request request) {
        JsonObject check = check(request);
        if (check == null) {
            return noCheck();
        }
        check.addProperty("state", FINISHED);
        check.add("queue", new JsonArray());
        return Json.obj("checkStatus", FINISHED);
    }

    /** Who makes the checker and where its terms, privacy policy and manual are. */
    Object imprint(Request request) {
        JsonObject info = store.table(IMPRINT).get(0);
        return Json.obj("impressum", Json.obj("userManual", Json.text(info, "userManual"),
                        "companyName", Json.text(info, "companyName"), "contactAddress", Json.text(info, "contactAddress"),
                        "contactEmail", Json.text(info, "contactEmail"), "bugReportEmail", Json.text(info, "bugReportEmail"),
                        "companyWebsite", Json.text(info, "companyWebsite"),
                        "termsAndConditions", Json.text(info, "termsAndConditions"),
                        "privacyPolicy", Json.text(info, "privacyPolicy")),
                "medicalProductInfo", Json.obj("CEMark", StubServer.baseUrl() + "xund/icons/ce-mark.png",
                        "productName", Json.text(info, "productName"),
                        "UDIPISoftwareVersion", Json.text(info, "softwareVersion"),
                        "interface", Json.text(info, "interface"), "basicUDIDI", Json.text(info, "basicUdiDi"),
                        "udiDi", Json.text(info, "udiDi"), "UDIPIDateOfManufacture", Json.text(info, "dateOfManufacture")));
    }

    /** A category icon: a square of the category's colour (grey for others). */
    Object icon(Request request) throws IOException {
        String name = request.param("name").replace(".png", "");
        JsonObject category = store.byId(CATEGORIES, name);
        Color color = category == null ? Color.GRAY : Color.decode(Json.text(category, "color"));
        BufferedImage image = new BufferedImage(24, 24, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 24; x++) {
            for (int y = 0; y < 24; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Reply.bytes(200, "image/png", out.toByteArray());
    }

    // ----- helpers

    private JsonObject check(Request request) {
        String checkId = request.header("check-id");
        return checkId.isEmpty() ? null : store.find(CHECKS, "checkId", checkId);
    }

    private static Reply noCheck() {
        return error(404, "CHECK_NOT_FOUND", "No check is running: start a new check");
    }

    private static Reply error(int status, String customType, String description) {
        return Reply.json(status, Json.obj("customType", customType, "details", Json.obj("description", description)));
    }

    private static boolean french(Request request) {
        return request.header("language").equalsIgnoreCase("fr");
    }

    private static JsonArray single(String value) {
        JsonArray array = new JsonArray();
        array.add(value);
        return array;
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement element : array) {
            if (element.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject option(JsonObject question, String optionId) {
        if (!question.has("options")) {
            return null;
        }
        for (JsonElement option : question.getAsJsonObject("options").getAsJsonArray("values")) {
            if (Json.text(option.getAsJsonObject(), "id").equals(optionId)) {
                return option.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The question as the app reads it (QuestionXundModel). The complaint, illness, extending and
     * yes/no questions take their options from the catalogue and the answers so far.
     */
    private JsonObject render(JsonObject check, String questionId, boolean french) {
        String baseId = questionId.startsWith("q-has-") ? "q-has" : questionId;
        JsonObject source = store.byId(QUESTIONS, baseId);
        String text = Json.text(source, french ? "textFr" : "text");
        JsonArray values = new JsonArray();
        if (baseId.equals("q-main")) {
            for (JsonObject symptom : store.table(SYMPTOMS)) {
                values.add(Json.obj("id", Json.text(symptom, "id"), "code", Json.text(symptom, "id").substring(2),
                        "text", Json.text(symptom, french ? "nameFr" : "name")));
            }
        } else if (baseId.equals("q-illness")) {
            for (JsonObject illness : store.table(ILLNESSES)) {
                values.add(Json.obj("id", Json.text(illness, "id"), "code", Json.text(illness, "id").substring(2),
                        "text", Json.text(illness, "name"), "shortDescription", Json.text(illness, "description")));
            }
        } else if (baseId.equals("q-more")) {
            for (String symptomId : relatedNotPicked(check)) {
                values.add(Json.obj("id", symptomId, "code", symptomId.substring(2), "text", symptomName(symptomId, french)));
            }
        } else if (source.has("options")) {
            for (JsonElement element : source.getAsJsonArray("options")) {
                JsonObject option = element.getAsJsonObject();
                values.add(Json.obj("id", Json.text(option, "id"), "code", Json.text(option, "code"),
                        "text", Json.text(option, french ? "textFr" : "text")));
            }
        }
        if (baseId.equals("q-has")) {
            text = String.format(text, symptomName(questionId.substring("q-has-".length()), french));
        }
        JsonObject question = Json.obj("id", questionId, "type", Json.text(source, "type"),
                "detailedType", Json.text(source, "detailedType"), "text", text,
                "isSkippable", source.get("isSkippable").getAsBoolean(),
                "answerValidatorRegex", Json.text(source, "answerValidatorRegex"),
                "checkStateInfo", Json.obj("state", source.has("state") ? Json.text(source, "state") : Json.text(check, "state")));
        if (!values.isEmpty() || source.has("options") || Json.text(source, "type").equals("EXTENDING")) {
            question.add("options", Json.obj("values", values, "count", values.size()));
        }
        if (source.has("sendAnswerButtonText")) {
            question.add("detailedTypeData", Json.obj("sendAnswerButtonText",
                    Json.text(source, french ? "sendAnswerButtonTextFr" : "sendAnswerButtonText")));
        }
        return question;
    }

    /** The picked complaint brings its own questions; the picked illness brings yes/no questions. */
    private void onAnswered(JsonObject check, String questionId, String optionId) {
        JsonArray queue = check.getAsJsonArray("queue");
        if (questionId.equals("q-main")) {
            check.getAsJsonArray("symptoms").add(optionId);
            JsonArray next = new JsonArray();
            next.add(queue.get(0));
            for (JsonElement follow : store.byId(SYMPTOMS, optionId).getAsJsonArray("questions")) {
                next.add(follow);
            }
            next.add("q-more");
            next.add("q-overview");
            for (int i = 1; i < queue.size(); i++) {
                next.add(queue.get(i));
            }
            check.add("queue", next);
        } else if (questionId.equals("q-illness")) {
            JsonArray symptoms = store.byId(ILLNESSES, optionId).getAsJsonArray("symptoms");
            for (int i = 0; i < Math.min(ILLNESS_QUESTIONS, symptoms.size()); i++) {
                queue.add("q-has-" + symptoms.get(i).getAsString());
            }
        } else if (questionId.startsWith("q-has-")) {
            String symptomId = questionId.substring("q-has-".length());
            if (optionId.equals("o-yes")) {
                check.getAsJsonArray("symptoms").add(symptomId);
            } else if (optionId.equals("o-no")) {
                check.getAsJsonArray("absent").add(symptomId);
            }
        }
    }

    /** Drops the current question. An illness check with no question left asks for its report. */
    private Object advance(JsonObject check) {
        JsonArray queue = check.getAsJsonArray("queue");
        String answered = queue.remove(0).getAsString();
        if (answered.equals("q-more")) {
            JsonArray picks = check.getAsJsonObject("answers").getAsJsonArray("q-more");
            if (picks != null) {
                for (JsonElement pick : picks) {
                    check.getAsJsonArray("symptoms").add(pick);
                }
            }
        }
        if (queue.isEmpty() && Json.text(check, "type").equals(ILLNESS_CHECK)) {
            check.addProperty("state", REPORTING);
            return Json.obj("checkStatus", REPORTING, "mandatoryFunction", "REPORT");
        }
        return Json.obj("checkStatus", IN_PROGRESS, "mandatoryFunction", "NONE");
    }

    private Set<String> present(JsonObject check) {
        Set<String> has = new LinkedHashSet<>();
        for (JsonElement symptom : check.getAsJsonArray("symptoms")) {
            has.add(symptom.getAsString());
        }
        return has;
    }

    private List<String> relatedNotPicked(JsonObject check) {
        Set<String> has = present(check);
        List<String> related = new ArrayList<>();
        for (String symptomId : has) {
            for (JsonElement other : store.byId(SYMPTOMS, symptomId).getAsJsonArray("related")) {
                if (!has.contains(other.getAsString()) && !related.contains(other.getAsString())) {
                    related.add(other.getAsString());
                }
            }
        }
        return related;
    }

    /** The highest severity (1-3) among the intensity and temperature answers, 0 when none. */
    private int severity(JsonObject check) {
        int highest = 0;
        JsonObject answers = check.getAsJsonObject("answers");
        for (String questionId : new String[]{"q-intensity", "q-temperature"}) {
            if (!answers.has(questionId) || answers.getAsJsonArray(questionId).isEmpty()) {
                continue;
            }
            String optionId = answers.getAsJsonArray(questionId).get(0).getAsString();
            for (JsonElement option : store.byId(QUESTIONS, questionId).getAsJsonArray("options")) {
                if (Json.text(option.getAsJsonObject(), "id").equals(optionId)) {
                    highest = Math.max(highest, option.getAsJsonObject().get("severity").getAsInt());
                }
            }
        }
        return highest;
    }

    private String checkedIllnessId(JsonObject check) {
        JsonObject answers = check.getAsJsonObject("answers");
        if (!Json.text(check, "type").equals(ILLNESS_CHECK) || !answers.has("q-illness")
                || answers.getAsJsonArray("q-illness").isEmpty()) {
            return null;
        }
        return answers.getAsJsonArray("q-illness").get(0).getAsString();
    }

    private JsonObject scoredIllness(JsonObject illness, Set<String> has, Set<String> absent, int boost, boolean french) {
        JsonArray typical = illness.getAsJsonArray("symptoms");
        JsonArray symptoms = new JsonArray();
        int matched = 0;
        int against = 0;
        for (JsonElement element : typical) {
            String symptomId = element.getAsString();
            boolean present = has.contains(symptomId);
            if (present) {
                matched++;
            } else if (absent.contains(symptomId)) {
                against++;
            }
            symptoms.add(Json.obj("name", symptomName(symptomId, french), "have", present));
        }
        int score = matched == 0 ? 0 : Math.max(0, Math.min(100, (matched - against) * 100 / typical.size() + boost));
        JsonObject treatment = store.byId(TREATMENTS, Json.text(illness, "treatment"));
        return Json.obj("id", Json.text(illness, "id"), "name", Json.text(illness, "name"),
                "alternativeName", Json.text(illness, "alternativeName"), "description", Json.text(illness, "description"),
                "score", score, "symptoms", symptoms,
                "treatmentShortInfo", Json.obj("text", Json.text(treatment, french ? "textFr" : "text"),
                        "textColor", Json.text(treatment, "textColor")),
                "quickSolutions", quickSolutions(illness));
    }

    private JsonArray quickSolutions(JsonObject illness) {
        JsonArray solutions = new JsonArray();
        for (JsonElement element : illness.getAsJsonArray("quickSolutions")) {
            JsonObject solution = element.getAsJsonObject().deepCopy();
            solution.addProperty("icon", iconUrl(Json.text(illness, "category")));
            solutions.add(solution);
        }
        return solutions;
    }

    private String symptomName(String symptomId, boolean french) {
        JsonObject symptom = store.byId(SYMPTOMS, symptomId);
        return symptom == null ? symptomId : Json.text(symptom, french ? "nameFr" : "name");
    }

    private static String iconUrl(String categoryId) {
        return StubServer.baseUrl() + "xund/icons/" + categoryId + ".png";
    }

    private static JsonElement parse(String text) {
        try {
            return text.isEmpty() ? null : com.google.gson.JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(HealthEndpoints.DATE_TIME);
    }
}
