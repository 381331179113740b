/*
 * Part of the stand-in back-end server (see StubServer): stands in for the app backend's wellness
 * endpoints, for the wellness host (questions, answers, prompts and meals; the app reaches it under
 * both /api/user/ and /index.php/api/user/, so both read one store), and for the AI chat API.
 * The AI chat stand-in is plain: no model runs here. It answers the app's two questions, a day's
 * meal plan and a meal's recipe, from the meal catalogue of seed-wellness.json, picking meals that
 * fit what the question says about the user (foods avoided, goal) and rotating them by date.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Endpoints of wellness. Paths and fields are
 * those of com.velsavan.zencey.Retrofit.ApiInterface (wellness_data, get_wellness_health_tips) and
 * com.Chat.GPT3.ApiInterFace (the wellness host and chat/completions under {@link #AI_CHAT}).
 */
final class WellnessEndpoints {

    /** The AI chat API (settings: base_url_ai_chat). */
    static final String AI_CHAT = "/aichat/";

    static final String SPECIALITIES = "specialities";
    static final String HEALTH_TIPS = "health_tips";
    static final String QUESTIONS = "chat_gpt_questions";
    static final String OPTIONS = "chat_gpt_options";
    static final String ANSWERS = "chat_gpt_answers";
    static final String PROMPTS = "chat_gpt_prompts";
    static final String MEALS = "meals";
    static final String MEAL_CATALOGUE = "meal_catalogue";

    /** The meal types a plan can ask for, in the order of a day. */
    private static final String[] MEAL_TYPES = {"breakfast", "lunch", "snack", "dinner"};
    private static final String[] MEAL_TYPES_FR = {"Petit-déjeuner", "Déjeuner", "Collation", "Dîner"};
    /** Words that, in a sentence about the user, mark the foods named there as left out. */
    private static final String[] AVOIDING = {"not eat", "don't eat", "avoid", "allergic", "without", "no "};
    private static final Pattern DATE = Pattern.compile("(\\d{4}-\\d{2}-\\d{2})");
    private static final Pattern MEAL_NAME = Pattern.compile("meal \"([^\"]+)\"");

    private final Store store;
    private int completions;

    WellnessEndpoints(Store store) {
        this.store = store;
    }

    void register(Router router) {
        String app = StubServer.APP;
        router.add(app, "wellness_data", this::wellnessData);
        router.add(app, "get_wellness_health_tips", this::wellnessHealthTips);
        router.add(app, "chat_gpt_questions", this::questions);
        router.add(app, "getUsersAnswers", this::usersAnswers);
        router.add(app, "addUsersAnswers", this::addUsersAnswers);
        router.add(app, "add_prompt", this::addPrompt);
        router.add(app, "get_meal", this::meals);
        router.add(app, "add_meal", this::addMeal);
        router.add(app, "edit_meal", this::editMeal);
        router.add(AI_CHAT, "chat/completions", this::completion);
    }

    /** The user's last saved prompt ("" when none): what get_my_packs tells of a meal plan. */
    static String latestPrompt(Store store, String userId) {
        List<JsonObject> prompts = store.findAll(PROMPTS, "user_id", userId);
        return prompts.isEmpty() ? "" : Json.text(prompts.get(prompts.size() - 1), "prompt");
    }

    // ----- wellness screen

    /** SpecialityListPojo: the specialities marked as wellness ones. */
    Object wellnessData(Request request) {
        List<JsonObject> wellness = store.findAll(SPECIALITIES, "is_wellness", "1");
        if (wellness.isEmpty()) {
            return Json.failure("No wellness specialities");
        }
        return Json.obj("success", "1", "message", "Wellness", "details", Json.array(wellness));
    }

    /** GetHealthTipsPojo: the health tips filed under a wellness speciality. */
    Object wellnessHealthTips(Request request) {
        List<JsonObject> tips = new ArrayList<>();
        for (JsonObject tip : store.table(HEALTH_TIPS)) {
            JsonObject speciality = store.byId(SPECIALITIES, Json.text(tip, "catId"));
            if (speciality != null && Json.text(speciality, "is_wellness").equals("1")) {
                tips.add(tip);
            }
        }
        if (tips.isEmpty()) {
            return Json.failure("No wellness health tips");
        }
        return Json.obj("success", "1", "message", "Health tips", "details", Json.array(tips));
    }

    // ----- questions, answers and prompts

    /** ChatGptQstResponse: the category's active questions with their options, the newest first. */
    Object questions(Request request) {
        JsonArray data = new JsonArray();
        List<JsonObject> questions = store.findAll(QUESTIONS, "category_id", request.param("category_id"));
        for (int i = questions.size() - 1; i >= 0; i--) {
            JsonObject question = questions.get(i);
            if (!Json.text(question, "is_active").equals("1") || Json.text(question, "is_deleted").equals("1")) {
                continue;
            }
            JsonObject item = question.deepCopy();
            item.add("options", Json.array(store.findAll(OPTIONS, "question_id", Json.text(question, "id"))));
            data.add(item);
        }
        if (data.size() == 0) {
            return Json.obj("success", "0", "message", "No questions in this category", "data", data);
        }
        return Json.obj("success", "1", "message", "Questions", "data", data);
    }

    /**
     * GetChatGptUserAnswerPojo: each saved answer with its question and the options chosen
     * ("ans" holds the chosen option ids, comma separated; a typed answer is ansValue).
     */
    Object usersAnswers(Request request) {
        JsonArray details = new JsonArray();
        for (JsonObject answer : store.findAll(ANSWERS, "userId", request.param("userId"))) {
            JsonObject question = store.byId(QUESTIONS, Json.text(answer, "ques_id"));
            if (question == null) {
                continue;
            }
            JsonArray chosen = new JsonArray();
            for (String optionId : Json.text(answer, "ans").split(",")) {
                JsonObject option = store.byId(OPTIONS, optionId.trim());
                if (option != null && Json.text(option, "question_id").equals(Json.text(question, "id"))) {
                    chosen.add(Json.obj("options", Json.text(option, "options"), "options_fr", Json.text(option, "options_fr"),
                            "prompt", Json.text(option, "prompt"), "prompt_fr", Json.text(option, "prompt_fr")));
                }
            }
            details.add(Json.obj("queId", Json.text(question, "id"), "ques_type", Json.text(answer, "ques_type"),
                    "ansValue", Json.text(answer, "ans"), "ans", chosen,
                    "ques", Json.obj("title", Json.text(question, "title"), "title_fr", Json.text(question, "title_fr"),
                            "prompt", Json.text(question, "prompt"), "prompt_fr", Json.text(question, "prompt_fr"))));
        }
        if (details.size() == 0) {
            return Json.obj("success", "0", "message", "No wellness profile yet", "details", details);
        }
        return Json.obj("success", "1", "message", "Answers", "details", details);
    }

    /** Replaces the user's answers with ques_list: [{ques_id, ques_type, ans}]. */
    Object addUsersAnswers(Request request) {
        String userId = request.param("userId");
        if (store.byId(AccountEndpoints.USERS, userId) == null) {
            return Json.failure("Unknown user");
        }
        JsonArray list;
        try {
            list = JsonParser.parseString(request.param("ques_list")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Json.failure("ques_list is not a list of answers");
        }
        List<JsonObject> answers = new ArrayList<>();
        for (JsonElement element : list) {
            JsonObject answer = element.getAsJsonObject();
            if (store.byId(QUESTIONS, Json.text(answer, "ques_id")) == null) {
                return Json.failure("Unknown question " + Json.text(answer, "ques_id"));
            }
            answers.add(Json.obj("userId", userId, "ques_id", Json.text(answer, "ques_id"),
                    "ques_type", Json.text(answer, "ques_type"), "ans", Json.text(answer, "ans")));
        }
        for (JsonObject old : store.findAll(ANSWERS, "userId", userId)) {
            store.delete(ANSWERS, Json.text(old, "id"));
        }
        for (JsonObject answer : answers) {
            store.insert(ANSWERS, answer);
        }
        return Json.success("Answers saved");
    }

    Object addPrompt(Request request) {
        if (store.byId(AccountEndpoints.USERS, request.param("user_id")) == null) {
            return Json.failure("Unknown user");
        }
        if (request.param("prompt").trim().isEmpty()) {
            return Json.failure("The prompt is empty");
        }
        store.insert(PROMPTS, Json.obj("user_id", request.param("user_id"), "prompt", request.param("prompt"),
                "category_id", request.param("category_id"), "days", request.param("days"), "created_at", now()));
        return Json.success("Prompt saved");
    }

    // ----- meals

    /** GetMealResponse: the user's meals of one day of one plan. */
    Object meals(Request request) {
        return dayMeals(request.param("userId"), request.param("date"), request.param("planId"));
    }

    /** Keeps meal_list (ChatGptPlanModel entries) as the day's meals, and answers them as get_meal does. */
    Object addMeal(Request request) {
        String userId = request.param("userId");
        String date = request.param("meal_date");
        String planId = request.param("planId");
        if (store.byId(AccountEndpoints.USERS, userId) == null) {
            return Json.failure("Unknown user");
        }
        JsonArray list;
        try {
            list = JsonParser.parseString(request.param("meal_list")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Json.failure("meal_list is not a list of meals");
        }
        if (list.size() == 0 || !DATE.matcher(date).matches()) {
            return Json.failure("A date and at least one meal are needed");
        }
        for (JsonObject old : dayRows(userId, date, planId)) {
            store.delete(MEALS, Json.text(old, "id"));
        }
        for (JsonElement element : list) {
            JsonObject meal = element.getAsJsonObject();
            JsonObject row = Json.obj("userId", userId, "planId", planId, "meal_date", date, "created_at", now());
            for (String name : new String[]{"meal_name", "meal_recipe", "meal_details", "meal_image", "cooking_time",
                    "otherLang", "otherLangMealName", "otherLangMealRecipe", "otherLangMealDetails"}) {
                row.addProperty(name, Json.text(meal, name));
            }
            store.insert(MEALS, row);
        }
        return dayMeals(userId, date, planId);
    }

    Object editMeal(Request request) {
        JsonObject meal = store.byId(MEALS, request.param("mealId"));
        if (meal == null) {
            return Json.failure("Unknown meal");
        }
        for (String name : new String[]{"meal_name", "cooking_time", "meal_image", "meal_date", "meal_recipe", "meal_details",
                "otherLang", "otherLangMealName", "otherLangMealRecipe", "otherLangMealDetails"}) {
            if (request.has(name)) {
                meal.addProperty(name, request.param(name));
            }
        }
        return Json.success("Meal updated");
    }

    private JsonObject dayMeals(String userId, String date, String planId) {
        List<JsonObject> rows = dayRows(userId, date, planId);
        JsonArray details = Json.array(rows);
        if (rows.isEmpty()) {
            return Json.obj("success", "0", "message", "No meals for this day", "details", details);
        }
        return Json.obj("success", "1", "message", "Meals", "details", details);
    }

    private List<JsonObject> dayRows(String userId, String date, String planId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject meal : store.findAll(MEALS, "userId", userId)) {
            if (Json.text(meal, "meal_date").equals(date) && Json.text(meal, "planId").equals(planId)) {
                rows.add(meal);
            }
        }
        return rows;
    }

    // ----- AI chat

    /**
     * chat/completions: the answer to the last user message. A question naming a meal in quotes
     * gets that meal's ingredients and steps; a question asking for a JSON array gets the day's
     * meals (the date in it picks them) as a JSON array.
     */
    Object completion(Request request) {
        JsonObject body = request.jsonObject();
        String question = "";
        if (body.has("messages") && body.get("messages").isJsonArray()) {
            // Only the content of the last message whose role is user is kept; system messages and
            // earlier turns are dropped, whereas the chat completions API this imitates answers
            // from the whole list of messages.
            for (JsonElement message : body.getAsJsonArray("messages")) {
                if (message.isJsonObject() && Json.text(message.getAsJsonObject(), "role").equals("user")) {
                    question = Json.text(message.getAsJsonObject(), "content");
                }
            }
        }
        if (question.trim().isEmpty()) {
            return Reply.json(400, Json.obj("error", Json.obj("message", "No user message", "type", "invalid_request_error")));
        }
        boolean french = question.toLowerCase(Locale.ROOT).contains("in french");
        String content;
        Matcher mealName = MEAL_NAME.matcher(question);
        if (question.contains("JSON array")) {
            content = dayPlan(question, french).toString();
        } else if (mealName.find()) {
            content = recipe(mealName.group(1), french);
        } else {
            content = french ? "Je peux écrire un plan de repas ou la recette d'un repas." : "I can write a meal plan or the recipe of a meal.";
        }
        // Token counts here are whitespace-separated words, so "Give me a JSON array" counts as 5
        // prompt tokens; the imitated API counts tokenizer tokens, so its usage figures differ
        // from these.
        int promptWords = question.split("\\s+").length;
        int answerWords = content.split("\\s+").length;
        // finish_reason is always "stop", and body fields such as max_tokens or temperature are
        // never read, unlike the imitated API, which honours max_tokens and reports "length" when
        // it cuts an answer short.
        return Json.obj("id", "chatcmpl-" + (++completions), "object", "chat.completion",
                "created", System.currentTimeMillis() / 1000, "model", Json.text(body, "model"),
                "choices", jsonArrayOf(Json.obj("index", 0, "finish_reason", "stop",
                        "message", Json.obj("role", "assistant", "content", content))),
                "usage", Json.obj("prompt_tokens", promptWords, "completion_tokens", answerWords,
                        "total_tokens", promptWords + answerWords));
    }

    /** The meals of the types the question names, among those that fit what it says of the user. */
    private JsonArray dayPlan(String question, boolean french) {
        String lower = question.toLowerCase(Locale.ROOT);
        Set<String> avoided = avoidedFoods(lower);
        boolean light = lower.contains("lose weight") || lower.contains("perdre du poids");
        Matcher date = DATE.matcher(question);
        long day = date.find() ? LocalDate.parse(date.group(1)).toEpochDay() : 0;
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < MEAL_TYPES.length; i++) {
            if (lower.contains(MEAL_TYPES[i])) {
                types.add(i);
            }
        }
        if (types.isEmpty()) {
            for (int i = 0; i < MEAL_TYPES.length; i++) {
                types.add(i);
            }
        }
        JsonArray plan = new JsonArray();
        for (int type : types) {
            List<JsonObject> fitting = new ArrayList<>();
            List<JsonObject> lightOnes = new ArrayList<>();
            for (JsonObject meal : store.findAll(MEAL_CATALOGUE, "meal_type", MEAL_TYPES[type])) {
                if (!containsAny(meal, avoided)) {
                    fitting.add(meal);
                    if (Json.text(meal, "light").equals("true")) {
                        lightOnes.add(meal);
                    }
                }
            }
            List<JsonObject> choice = light && !lightOnes.isEmpty() ? lightOnes : fitting;
            if (choice.isEmpty()) {
                continue;
            }
            JsonObject meal = choice.get((int) Math.floorMod(day + type, (long) choice.size()));
            String typeName = french ? MEAL_TYPES_FR[type]
                    : Character.toUpperCase(MEAL_TYPES[type].charAt(0)) + MEAL_TYPES[type].substring(1);
            plan.add(Json.obj("meal_name", Json.text(meal, french ? "name_fr" : "name_en"),
                    "meal_recipe", typeName + ": " + Json.text(meal, french ? "recipe_fr" : "recipe_en"),
                    "cooking_time", Json.text(meal, "cooking_time"), "meal_image", ""));
        }
        return plan;
    }

    /** Foods of the catalogue named in a sentence of the question that leaves them out. */
    private Set<String> avoidedFoods(String lower) {
        Set<String> foods = new LinkedHashSet<>();
        for (JsonObject meal : store.table(MEAL_CATALOGUE)) {
            for (JsonElement food : meal.getAsJsonArray("contains")) {
                foods.add(food.getAsString());
            }
        }
        Set<String> avoided = new LinkedHashSet<>();
        for (String sentence : lower.split("[.!?\\n]")) {
            boolean leavesOut = false;
            for (String word : AVOIDING) {
                leavesOut |= sentence.contains(word);
            }
            if (sentence.contains("vegetarian") || sentence.contains("végétarien")) {
                avoided.add("meat");
                avoided.add("fish");
            }
            if (!leavesOut) {
                continue;
            }
            for (String food : foods) {
                if (sentence.contains(food)) {
                    avoided.add(food);
                }
            }
        }
        return avoided;
    }

    private static boolean containsAny(JsonObject meal, Set<String> foods) {
        for (JsonElement food : meal.getAsJsonArray("contains")) {
            if (foods.contains(food.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** The ingredients and steps of the catalogue's meal of that name (in either language). */
    private String recipe(String name, boolean french) {
        for (JsonObject meal : store.table(MEAL_CATALOGUE)) {
            if (Json.text(meal, "name_en").equalsIgnoreCase(name) || Json.text(meal, "name_fr").equalsIgnoreCase(name)) {
                return french
                        ? "Ingrédients : " + Json.text(meal, "ingredients_fr") + "\n\nPréparation : " + Json.text(meal, "steps_fr")
                        : "Ingredients: " + Json.text(meal, "ingredients_en") + "\n\nSteps: " + Json.text(meal, "steps_en");
            }
        }
        return french ? "Je ne connais pas le repas \"" + name + "\"." : "I do not know the meal \"" + name + "\".";
    }

    private static JsonArray jsonArrayOf(JsonObject element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static String now() {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return utc.format(new Date());
    }
}
