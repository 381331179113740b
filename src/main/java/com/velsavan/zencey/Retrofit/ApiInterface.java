/*
 * Declares Retrofit request methods. Each returns a Call that sends nothing until the caller
 * executes or enqueues it, and ApiClient's Gson converter then turns the JSON answer into the
 * declared model or map. A request takes one of four shapes: form fields named one by one, a form
 * field map the caller builds, a raw JSON body the caller serialises itself, or multipart uploads.
 * No path starts with a slash, so Retrofit resolves each one under the whole base URL, including
 * any path segment that URL ends in. Header values that change per call, such as country code and
 * language, are parameters here, while fixed credentials come from ApiClient's interceptors.
 */
package com.velsavan.zencey.Retrofit;

import com.velsavan.zencey.Fragments.liveStreaming.models.GetProgramSchedulesPojo;
import com.velsavan.zencey.Fragments.liveStreaming.models.GetProgramsPojo;
import com.velsavan.zencey.Fragments.liveStreaming.models.ProgramBenefitsPojo;
import com.velsavan.zencey.Fragments.liveStreaming.models.UpComingLiveSessionPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.AddToCartPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.AddressPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.CartMedPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.CityPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.DevicesCategoriesPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.DevicesPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.MedCategoriesPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.MedicinePojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.OrdersPojo;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.DiagnosisModel;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.RecommandedSpecilistModel;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.SearchSymptomePojo;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.TriageModel;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.GetSymptomsPlansPojo;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.ImprintPojo;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.MySymptomPlanPojo;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.OverViewAddedModel;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.QuestionXundModel;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.ReportXundModel;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ModelChatGptPack;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ModelMyChatGptPlans;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.AppointmentImagesPojo;
import com.velsavan.zencey.ViewModel.BeneficieryDetailPojo;
import com.velsavan.zencey.ViewModel.BizaoCCPojo;
import com.velsavan.zencey.ViewModel.BizaoResponsePojo;
import com.velsavan.zencey.ViewModel.BookingPojo;
import com.velsavan.zencey.ViewModel.CheckPromoCodePojo;
import com.velsavan.zencey.ViewModel.CountryPojo;
import com.velsavan.zencey.ViewModel.DoctorAvailabiltySlotsPojo;
import com.velsavan.zencey.ViewModel.DoctorByTimeRangePojo;
import com.velsavan.zencey.ViewModel.DoctorDetailPojo;
import com.velsavan.zencey.ViewModel.DoctorList;
import com.velsavan.zencey.ViewModel.DoctorsNotesPojo;
import com.velsavan.zencey.ViewModel.GetAgoraTokenPojo;
import com.velsavan.zencey.ViewModel.GetAllergiesMedicalConditonPojo;
import com.velsavan.zencey.ViewModel.GetBizaoPaymentStatusPojo;
import com.velsavan.zencey.ViewModel.GetCitiesPojo;
import com.velsavan.zencey.ViewModel.GetClinicalNotesPojo;
import com.velsavan.zencey.ViewModel.GetCountryListPojo;
import com.velsavan.zencey.ViewModel.GetCovidDoctorPojo;
import com.velsavan.zencey.ViewModel.GetDiseasesListPojo;
import com.velsavan.zencey.ViewModel.GetDoctorSchedulePojo;
import com.velsavan.zencey.ViewModel.GetDoctorSignaturePojo;
import com.velsavan.zencey.ViewModel.GetEmployerListPojo;
import com.velsavan.zencey.ViewModel.GetFamilyMemberListPojo;
import com.velsavan.zencey.ViewModel.GetFormPojo;
import com.velsavan.zencey.ViewModel.GetFrequnencyPojo;
import com.velsavan.zencey.ViewModel.GetHealthTipsPojo;
import com.velsavan.zencey.ViewModel.GetHospitalListPojo;
import com.velsavan.zencey.ViewModel.GetLiveSessionPojo;
import com.velsavan.zencey.ViewModel.GetMedListNewPojo;
import com.velsavan.zencey.ViewModel.GetMedicineList;
import com.velsavan.zencey.ViewModel.GetMySubscribePlansPojo;
import com.velsavan.zencey.ViewModel.GetPacksComboPojo;
import com.velsavan.zencey.ViewModel.GetPromotionalOfferPojo;
import com.velsavan.zencey.ViewModel.GetRegionListPojo;
import com.velsavan.zencey.ViewModel.GetRelationShipListPojo;
import com.velsavan.zencey.ViewModel.GetSymptomReportsPojo;
import com.velsavan.zencey.ViewModel.GetSymptomsListPojo;
import com.velsavan.zencey.ViewModel.GetlabResultsPojo;
import com.velsavan.zencey.ViewModel.LiveCategoriesPojo;
import com.velsavan.zencey.ViewModel.MaxiCashCheckStatusPojo;
import com.velsavan.zencey.ViewModel.MyComboPlanPojo;
import com.velsavan.zencey.ViewModel.MyPlacesPojo;
import com.velsavan.zencey.ViewModel.NearAvailabilityPojo;
import com.velsavan.zencey.ViewModel.NearestAvailableDatesPojo;
import com.velsavan.zencey.ViewModel.NotificationLogPojo;
import com.velsavan.zencey.ViewModel.PaymentHistoryPojo;
import com.velsavan.zencey.ViewModel.PrescriptionReportPojo;
import com.velsavan.zencey.ViewModel.RateCommentPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;
import com.velsavan.zencey.ViewModel.SingleLiveDetailsPojo;
import com.velsavan.zencey.ViewModel.SpecialityListPojo;
import com.velsavan.zencey.ViewModel.SuscriptionPacksPojo;
import com.velsavan.zencey.ViewModel.UploadPojo;
import com.velsavan.zencey.ViewModel.VitalsPojo;
import com.velsavan.zencey.paymentMethod.paystack.PaystackInitializePojo;
import com.velsavan.zencey.paymentMethod.paystack.TransactionInfoPojo;

import org.json.JSONArray;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The HTTP calls of every API the app talks to, each path relative to the base URL of the
 * ApiClient factory that the caller builds it with: the app backend (apiClient), the two symptom
 * checkers, the payment gateways and the places service.
 */
public interface ApiInterface {

    @FormUrlEncoded
    @POST("add_live_program")
    Call<Map<String, String>> add_live_program(@FieldMap Map<String, String> fields);

    /**
     * schedules goes as one form field whose value is the JSONArray's toString, which is compact
     * JSON text. For example, two schedule objects become a single value of the form
     * [{...},{...}], and the server has to parse that text itself.
     */
    @FormUrlEncoded
    @POST("add_program_schedule")
    Call<Map<String, String>> add_program_schedule(@Field("programId") String programId, @Field("schedules") JSONArray schedules);

    /**
     * The declared header fixes the Content-Type that is sent, whatever media type the caller gave
     * the RequestBody. The body goes out byte for byte without passing through Gson, so the caller
     * must already hold valid JSON. In a raw Map answer Gson reads every number as a Double, so a
     * code of 1 comes back as 1.0 and a string comparison with "1" fails.
     */
    @Headers("Content-Type: application/json")
    @POST("add_answer")
    Call<Map> addAnswer(@Body RequestBody body);

    /**
     * Amounts and ids go exactly as the caller formats them as strings. A null argument, for
     * example a missing addressId, removes that key from the form instead of sending it empty, so
     * the server sees no key at all.
     */
    @FormUrlEncoded
    @POST("add_order")
    Call<Map> addOrder(@Field("userId") String userId, @Field("subTotal") String subTotal, @Field("total") String total, @Field("email") String email, @Field("address") String address, @Field("transactionNo") String transactionNo, @Field("addressId") String addressId, @Field("deliveryCharges") String deliveryCharges);

    /**
     * extras and lists are each sent as the JSON text of their array, as in add_program_schedule.
     * age is a plain string here, while getSearchSymptome sends age as an int query parameter.
     */
    @FormUrlEncoded
    @POST("add_sym_data")
    Call<Map> addSymData(@Field("userId") String userId, @Field("sex") String sex, @Field("age") String age, @Field("appModelId") String appModelId, @Field("extras") JSONArray extras, @Field("lists") JSONArray lists);

    /**
     * Built from a caller's map under the same null rules as add_live_program, and decoded the
     * same way into string values.
     */
    @FormUrlEncoded
    @POST("buy_live_program")
    Call<Map<String, String>> buy_live_program(@FieldMap Map<String, String> fields);

    /**
     * The answer uses the same model as getMyChatGptPlans, so one parser reads both the plan just
     * bought and the list of owned plans. A null promoCode or discount leaves that field out of
     * the form.
     */
    @FormUrlEncoded
    @POST("buy_chat_gpt_plan")
    Call<ModelMyChatGptPlans> buyChatGptPlan(@Field("userId") String userId, @Field("planId") String planId, @Field("promoCode") String promoCode, @Field("discount") String discount, @Field("price") String price);

    /**
     * The single country field goes in the form body. Because the answer is a raw Map, any JSON
     * number in it comes back as a Double.
     */
    @FormUrlEncoded
    @POST("check_enable_country")
    Call<Map> check_enable_country(@Field("country") String country);

    @FormUrlEncoded
    @POST("check_live_program")
    Call<Map<String, String>> check_live_program(@FieldMap Map<String, String> fields);

    /**
     * Same shape as addAnswer: a JSON body under the same declared content type, and a raw Map
     * answer with Double numbers.
     */
    @Headers("Content-Type: application/json")
    @POST("delete_answer")
    Call<Map> deleteAnswer(@Body RequestBody body);

    /**
     * The caller supplies the complete JSON body. Only the answer goes through Gson, into
     * DiagnosisModel.
     */
    @Headers("Content-Type: application/json")
    @POST("diagnosis")
    Call<DiagnosisModel> diagnosis(@Body RequestBody body);

    /**
     * A toggle whose form is built from a map. A null key or value throws before the request
     * leaves, so the caller has to fill every entry.
     */
    @FormUrlEncoded
    @POST("enable_disable_notify_me")
    Call<Map<String, String>> enable_disable_notify_me(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("enable_disable_program")
    Call<Map<String, String>> enable_disable_program(@FieldMap Map<String, String> fields);

    /**
     * get_doctor_live and get_doctor_live_session both decode into GetLiveSessionPojo, so one
     * parser serves both answers.
     */
    @FormUrlEncoded
    @POST("get_doctor_live")
    Call<GetLiveSessionPojo> get_doctor_live(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("get_doctor_live_session")
    Call<GetLiveSessionPojo> get_doctor_live_session(@FieldMap Map<String, String> fields);

    /**
     * This lookup takes a single doctorId field, while get_live_program_by_live_category builds
     * its form from a map. Both decode into GetProgramsPojo.
     */
    @FormUrlEncoded
    @POST("get_live_program_by_doctor")
    Call<GetProgramsPojo> get_live_program_by_doctor(@Field("doctorId") String doctorId);

    @FormUrlEncoded
    @POST("get_live_program_by_live_category")
    Call<GetProgramsPojo> get_live_program_by_live_category(@FieldMap Map<String, String> fields);

    /**
     * The room id and any other keys come from the caller's map, and the answer decodes into a
     * single-session model.
     */
    @FormUrlEncoded
    @POST("get_live_session_details_room_id")
    Call<SingleLiveDetailsPojo> get_live_session_details_roomId(@FieldMap Map<String, String> fields);

    /**
     * The user's own programmes decode into the same GetProgramsPojo as the doctor and category
     * lookups above.
     */
    @FormUrlEncoded
    @POST("get_my_live_program")
    Call<GetProgramsPojo> get_my_live_program(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("get_program_benefits")
    Call<ProgramBenefitsPojo> get_program_benefits(@Field("programId") String programId);

    /**
     * Benefits and schedules are fetched one programme at a time, each by its programId form
     * field.
     */
    @FormUrlEncoded
    @POST("get_program_schedule")
    Call<GetProgramSchedulesPojo> get_program_schedule(@Field("programId") String programId);

    /**
     * orderId is percent-encoded into the URL path, and a null orderId throws when the request is
     * built. A null countryCode or mnoName only leaves that header out. setPayment takes the same
     * two headers as this status check.
     */
    @GET("get_bizao_payment_status/{orderId}")
    Call<GetBizaoPaymentStatusPojo> getBizaoPaymentStatus(@Path("orderId") String orderId, @Header("country-code") String countryCode, @Header("mno-name") String mnoName);

    /**
     * The card status check takes country-code but no mno-name header, which matches setCCPayment
     * and sets it apart from the mobile-money calls.
     */
    @GET("get_c_card_pay_status/{orderId}")
    Call<GetBizaoPaymentStatusPojo> getCCardPayStatus(@Path("orderId") String orderId, @Header("country-code") String countryCode);

    /**
     * Packs are listed per country through the countryNameCode form field.
     */
    @FormUrlEncoded
    @POST("get_chat_gpt_pack")
    Call<ModelChatGptPack> getChatGptPack(@Field("countryNameCode") String countryNameCode);

    @FormUrlEncoded
    @POST("get_cities_by_country")
    Call<GetCitiesPojo> getCitiesByCountry(@Field("countryId") String countryId);

    /**
     * The charge is looked up per cityId. getAddress also takes cityId, so an address list and its
     * delivery charge can use the same city key.
     */
    @FormUrlEncoded
    @POST("get_city_delivery_charges")
    Call<CityPojo> getCityDeliveryCharges(@Field("cityId") String cityId);

    /**
     * A null brandId drops that field, so the server receives only userId.
     */
    @FormUrlEncoded
    @POST("get_dashboard_devices")
    Call<DevicesPojo> getDashboardDevices(@Field("userId") String userId, @Field("brandId") String brandId);

    @GET("get_device_categories")
    Call<DevicesCategoriesPojo> getDeviceCategories();

    /**
     * Category browsing takes the same userId and brandId as getDashboardDevices, plus categoryId,
     * and decodes into the same DevicesPojo.
     */
    @FormUrlEncoded
    @POST("get_device_items_by_category")
    Call<DevicesPojo> getDeviceItemsByCategory(@Field("userId") String userId, @Field("categoryId") String categoryId, @Field("brandId") String brandId);

    /**
     * A GET with no parameters. Anything that identifies the user can only come from headers that
     * the client's interceptor adds.
     */
    @GET("get_imprint")
    Call<ImprintPojo> getImprint();

    @GET("get_live_category")
    Call<LiveCategoriesPojo> getLive_category();

    @FormUrlEncoded
    @POST("get_my_chat_gpt_plans")
    Call<ModelMyChatGptPlans> getMyChatGptPlans(@Field("userId") String userId);

    /**
     * The argument takes the place of a relative path. A full URL with its own scheme and host
     * overrides the base URL completely, while a relative string such as "path?query" is resolved
     * under the base URL of the Retrofit this call is built with.
     */
    @GET
    Call<MyPlacesPojo> getMyNearByPlaces(@Url String url);

    /**
     * getOverview, getQuestion and getReport take no parameters. When built through
     * apiClientXundSymptomate, the check they refer to is named only by the check-id header its
     * interceptor adds. A Retrofit from another factory sends them without that header.
     */
    @GET("get_overview")
    Call<OverViewAddedModel> getOverview();

    @GET("get_question")
    Call<QuestionXundModel> getQuestion();

    @GET("get_report")
    Call<ReportXundModel> getReport();

    /**
     * Each argument becomes a query parameter. For example, ("cough", "male", 30, 8, "year")
     * requests get_search_symptome?phrase=cough&sex=male&age=30&max_results=8&age_unit=year. A
     * null phrase, sex or ageUnit drops that parameter, while the two ints are always sent. The
     * answer is a top-level JSON array, read into a List.
     */
    @GET("get_search_symptome")
    Call<List<SearchSymptomePojo>> getSearchSymptome(@Query("phrase") String phrase, @Query("sex") String sex, @Query("age") int age, @Query("max_results") int maxResults, @Query("age_unit") String ageUnit);

    /**
     * The gateway initialisation takes a JSON body that the caller has already serialised. Only
     * the answer passes through Gson.
     */
    @Headers("Content-Type: application/json")
    @POST("initialize_paystack")
    Call<PaystackInitializePojo> initializePaystack(@Body RequestBody body);

    /**
     * A form request with amount, currency, phone and reference. The payment entry and
     * maxiCashCheckStatus both decode into MaxiCashCheckStatusPojo, so the first answer and later
     * status polls share one parser.
     */
    @FormUrlEncoded
    @POST("pay_entry")
    Call<MaxiCashCheckStatusPojo> maxiCashPayEntry(@Field("amount") String amount, @Field("currency") String currency, @Field("phone") String phone, @Field("reference") String reference);

    /**
     * reference is percent-encoded into the path, and a null reference throws when the request is
     * built.
     */
    @GET("check_status/{reference}")
    Call<MaxiCashCheckStatusPojo> maxiCashCheckStatus(@Path("reference") String reference);

    /**
     * A POST with no parameters goes out with an empty body and no Content-Type. initXundIllness
     * and initXundSymptom differ only in their paths, and both answer with a raw Map.
     */
    @POST("init_xund_illness")
    Call<Map> initXundIllness();

    @POST("init_xund_symptom")
    Call<Map> initXundSymptom();

    @FormUrlEncoded
    @POST("my_upcoming_live_session")
    Call<UpComingLiveSessionPojo> myUpcomingLiveSession(@Field("userId") String userId);

    /**
     * Another parameterless POST, sent with an empty body. With the xund client, it confirms
     * whatever check the check-id header names.
     */
    @POST("overview_confirm")
    Call<Map> overviewConfirm();

    /**
     * JSON body sent unchanged. The answer decodes into RecommandedSpecilistModel, under that
     * model name as it stands.
     */
    @Headers("Content-Type: application/json")
    @POST("recommend_specialist")
    Call<RecommandedSpecilistModel> recommend_specialist(@Body RequestBody body);

    /**
     * Scheduling, like update_live_schedule further down, takes a caller-built map, so the keys
     * the server reads are set by the caller.
     */
    @FormUrlEncoded
    @POST("schedule_doctor_live")
    Call<Map<String, String>> schedule_doctor_live(@FieldMap Map<String, String> fields);

    /**
     * itemIds is a single form value, so any set of ids has to fit into one string. A null
     * searchText leaves that field out.
     */
    @FormUrlEncoded
    @POST("search_items")
    Call<DevicesPojo> searchItems(@Field("itemIds") String itemIds, @Field("searchText") String searchText, @Field("userId") String userId);

    /**
     * The declared JSON content type holds for the body. country-code and lang are per-call
     * headers, and a null argument for either only omits that header. This header is named "lang",
     * not the "language" header that the xund interceptor sets.
     */
    @Headers("Content-Type: application/json")
    @POST("set_cc_payment")
    Call<BizaoCCPojo> setCCPayment(@Body RequestBody body, @Header("country-code") String countryCode, @Header("lang") String language);

    /**
     * The mobile-money variant adds the mno-name header to the card payment's country-code and
     * lang. getBizaoPaymentStatus takes that same pair of country-code and mno-name.
     */
    @Headers("Content-Type: application/json")
    @POST("set_payment")
    Call<BizaoResponsePojo> setPayment(@Body RequestBody body, @Header("country-code") String countryCode, @Header("mno-name") String mnoName, @Header("lang") String language);

    /**
     * Orders are listed by userId alone and decode into OrdersPojo.
     */
    @FormUrlEncoded
    @POST("show_orders")
    Call<OrdersPojo> showOrders(@Field("userId") String userId);

    /**
     * JSON body passed through unchanged, with a typed TriageModel answer.
     */
    @Headers("Content-Type: application/json")
    @POST("triage_model")
    Call<TriageModel> triageModel(@Body RequestBody body);

    @FormUrlEncoded
    @POST("update_live_schedule")
    Call<Map<String, String>> update_live_schedule(@FieldMap Map<String, String> fields);

    /**
     * reference goes into the path and must not be null. The answer decodes into
     * TransactionInfoPojo.
     */
    @GET("verify_trans_info_trans_paystack/{reference}")
    Call<TransactionInfoPojo> verifyTransInfoTransPaystack(@Path("reference") String reference);

    /**
     * A POST with an empty body. With the xund client, the check it ends is identified only by the
     * check-id header.
     */
    @POST("xund_end_check")
    Call<Map> xundEndCheck();

    @FormUrlEncoded
    @POST("add_fcm_token")
    Call<Map> add_fcm_token(@FieldMap Map<String, String> fields);

    /**
     * With a Map<String, Object> answer, Gson turns JSON numbers into Double, objects into nested
     * maps and arrays into lists. Callers must cast each value to match.
     */
    @FormUrlEncoded
    @POST("add_phone")
    Call<Map<String, Object>> add_phone(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("add_unique_code")
    Call<Map> add_unique_code(@Field("itemId") String itemId, @Field("type") String type);

    /**
     * latitude and longitude go as strings in whatever format the caller produces. A null
     * alternatePhone drops that key.
     */
    @FormUrlEncoded
    @POST("add_address")
    Call<Map> addAddress(@Field("userId") String userId, @Field("address") String address, @Field("street") String street, @Field("pinCode") String pinCode, @Field("phone") String phone, @Field("alternatePhone") String alternatePhone, @Field("cityId") String cityId, @Field("latitude") String latitude, @Field("longitude") String longitude);

    /**
     * This path also exists as addAppointmentImagesWithFiles. This version posts one image value
     * as a form string, and that version posts the files themselves as multipart parts.
     */
    @FormUrlEncoded
    @POST("add_appointment_images")
    Call<Map> addAppointmentImages(@Field("appointmentId") String appointmentId, @Field("image") String image);

    @Multipart
    @POST("add_appointment_images")
    Call<Map> addAppointmentImagesWithFiles(@Part("appointmentId") RequestBody appointmentId, @Part MultipartBody.Part[] images);

    /**
     * symptoms and frSymptoms go in the same request, as separate fields tied to one bookingId.
     */
    @FormUrlEncoded
    @POST("add_booking_info")
    Call<Map> addBookingInfo(@Field("symptoms") String symptoms, @Field("medications") String medications, @Field("allergies") String allergies, @Field("medicalConditions") String medicalConditions, @Field("bookingId") String bookingId, @Field("frSymptoms") String frSymptoms);

    @FormUrlEncoded
    @POST("add_chat_payment_history")
    Call<Map> addChatPaymentHistory(@Field("userId") String userId, @Field("doctorId") String doctorId, @Field("status") String status, @Field("transactionNo") String transactionNo, @Field("amount") String amount);

    /**
     * age goes as a string. updateFamilyMember sends the same member fields but is keyed by
     * memberId instead of userId.
     */
    @FormUrlEncoded
    @POST("add_family_member")
    Call<Map> addFamilyMember(@Field("userId") String userId, @Field("relationId") String relationId, @Field("name") String name, @Field("age") String age, @Field("gender") String gender, @Field("image") String image);

    /**
     * action is a free string that the server reads. The interface does not restrict its values.
     */
    @FormUrlEncoded
    @POST("add_fav_status")
    Call<Map> addFavStatus(@Field("doctorId") String doctorId, @Field("userId") String userId, @Field("action") String action);

    @FormUrlEncoded
    @POST("add_lab_results")
    Call<Map> addLabResults(@Field("userId") String userId, @Field("testName") String testName, @Field("image") String image);

    /**
     * Eleven separate fields. Any left null are dropped from the form rather than sent empty.
     */
    @FormUrlEncoded
    @POST("add_medicines")
    Call<Map> addMedicines(@Field("patientId") String patientId, @Field("doctorId") String doctorId, @Field("drugId") String drugId, @Field("dosage") String dosage, @Field("form") String form, @Field("strength") String strength, @Field("frequency") String frequency, @Field("duration") String duration, @Field("instructions") String instructions, @Field("bookingId") String bookingId, @Field("image") String image);

    /**
     * data is one form string, so structured data has to be serialised by the caller before this
     * call.
     */
    @FormUrlEncoded
    @POST("add_notification_log")
    Call<Map> addNotificationLog(@Field("userId") String userId, @Field("message") String message, @Field("data") String data);

    @FormUrlEncoded
    @POST("add_payment_history")
    Call<Map> addPaymentHistory(@Field("userId") String userId, @Field("doctorId") String doctorId, @Field("status") String status, @Field("transactionNo") String transactionNo, @Field("amount") String amount);

    @FormUrlEncoded
    @POST("add_symptom")
    Call<Map> addSymptom(@Field("userId") String userId, @Field("checkId") String checkId, @Field("report") String report, @Field("reportType") String reportType, @Field("isPaymentDone") String isPaymentDone, @Field("questionAnswers") String questionAnswers, @Field("planId") String planId);

    /**
     * Each map value is sent as its toString, not as JSON. For example, a List holding "a" and "b"
     * goes as "[a, b]". Null keys or values throw before sending.
     */
    @FormUrlEncoded
    @POST("add_symptoms_report_data")
    Call<Map> addSymptomsReportData(@FieldMap Map<String, Object> fields);

    /**
     * quantity is a string here and in updateToCart, so the caller formats the number.
     */
    @FormUrlEncoded
    @POST("add_to_cart")
    Call<AddToCartPojo> addToCart(@Field("userId") String userId, @Field("itemId") String itemId, @Field("itemType") String itemType, @Field("quantity") String quantity);

    /**
     * All settings travel in one settings string. getUserSettings reads them back by the same
     * userId and userType pair.
     */
    @FormUrlEncoded
    @POST("add_user_settings")
    Call<Map> addUserSettings(@Field("userId") String userId, @Field("userType") String userType, @Field("settings") String settings);

    /**
     * addVitals and getVitals both decode into VitalsPojo, so the answer to a save can be read
     * like a fetch.
     */
    @FormUrlEncoded
    @POST("add_vitals")
    Call<VitalsPojo> addVitals(@Field("userId") String userId, @Field("weight") String weight, @Field("height") String height, @Field("bloodGroup") String bloodGroup);

    /**
     * The paid emergency booking sends transactionNo and price. The pack variant below keeps both
     * fields and adds planId. A null promoCode or employeePhone simply drops out of the form.
     */
    @FormUrlEncoded
    @POST("appointment_booking_emergency")
    Call<BookingPojo> appointmentBookingEmergency(@Field("userId") String userId, @Field("reason") String reason, @Field("transactionNo") String transactionNo, @Field("price") String price, @Field("countryNameCode") String countryNameCode, @Field("audioPath") String audioPath, @Field("promoCode") String promoCode, @Field("isVip") String isVip, @Field("employeePhone") String employeePhone);

    @FormUrlEncoded
    @POST("appointment_booking_with_subscription_pack_emergency")
    Call<BookingPojo> appointmentBookingWithSubscriptionPackEmergency(@Field("userId") String userId, @Field("reason") String reason, @Field("transactionNo") String transactionNo, @Field("price") String price, @Field("planId") String planId, @Field("countryNameCode") String countryNameCode, @Field("audioPath") String audioPath, @Field("promoCode") String promoCode, @Field("isVip") String isVip, @Field("employeePhone") String employeePhone);

    /**
     * appointmentConsulted and rescheduleAppointment both carry statusBrief together with
     * frStatusBrief.
     */
    @FormUrlEncoded
    @POST("appointment_consulted")
    Call<Map> appointmentConsulted(@Field("appointmentId") String appointmentId, @Field("statusBrief") String statusBrief, @Field("frStatusBrief") String frStatusBrief);

    @FormUrlEncoded
    @POST("appointment_done_emergency")
    Call<Map> appointmentDoneEmergency(@Field("appointmentId") String appointmentId, @Field("userId") String userId);

    /**
     * Sixteen form fields, added in parameter order. bookAppointmentWithPack swaps transactionNo
     * and price for planId and adds employeePhone. All booking calls decode into BookingPojo.
     */
    @FormUrlEncoded
    @POST("book_appointment")
    Call<BookingPojo> bookAppointment(@Field("doctorId") String doctorId, @Field("patientId") String patientId, @Field("date") String date, @Field("time") String time, @Field("reason") String reason, @Field("duration") String duration, @Field("transactionNo") String transactionNo, @Field("price") String price, @Field("frDuration") String frDuration, @Field("relationId") String relationId, @Field("bookingFor") String bookingFor, @Field("countryNameCode") String countryNameCode, @Field("audioPath") String audioPath, @Field("promoCode") String promoCode, @Field("isVip") String isVip, @Field("slotId") String slotId);

    @FormUrlEncoded
    @POST("book_appointment_with_pack")
    Call<BookingPojo> bookAppointmentWithPack(@Field("doctorId") String doctorId, @Field("patientId") String patientId, @Field("date") String date, @Field("time") String time, @Field("reason") String reason, @Field("duration") String duration, @Field("planId") String planId, @Field("frDuration") String frDuration, @Field("relationId") String relationId, @Field("bookingFor") String bookingFor, @Field("countryNameCode") String countryNameCode, @Field("audioPath") String audioPath, @Field("promoCode") String promoCode, @Field("isVip") String isVip, @Field("slotId") String slotId, @Field("employeePhone") String employeePhone);

    @FormUrlEncoded
    @POST("book_covid_appointment")
    Call<BookingPojo> bookCovidAppointment(@Field("doctorId") String doctorId, @Field("userId") String userId);

    /**
     * The form comes from a String map, but the answer is Map<String, Object>, so numbers in it
     * arrive as Double.
     */
    @FormUrlEncoded
    @POST("buy_package")
    Call<Map<String, Object>> buy_package(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("buy_subscription_packs")
    Call<Map> buySubscriptionPacks(@Field("userId") String userId, @Field("packId") String packId, @Field("price") String price, @Field("promoCode") String promoCode);

    @FormUrlEncoded
    @POST("buy_symptom_plans")
    Call<MySymptomPlanPojo> buySymptomPlans(@Field("userId") String userId, @Field("planId") String planId);

    /**
     * A single clinicId field with a raw Map answer. patientRegisterNewData sends the same
     * clinicId key.
     */
    @FormUrlEncoded
    @POST("check_clinic_id")
    Call<Map> checkClinicId(@Field("clinicId") String clinicId);

    @FormUrlEncoded
    @POST("check_doctor_wellness_type")
    Call<Map> checkDoctorWellnessType(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("check_email_phone")
    Call<Map> checkEmailPhone(@Field("email") String email, @Field("phone") String phone);

    /**
     * Decodes into the same BookingPojo as the booking calls, so an existing emergency booking
     * reads like a new one.
     */
    @FormUrlEncoded
    @POST("check_emergency_booking_exist")
    Call<BookingPojo> checkEmergencyBookingExist(@Field("userId") String userId);

    /**
     * Here language is a form field, unlike the lang header of the payment calls.
     */
    @FormUrlEncoded
    @POST("check_promo_code")
    Call<CheckPromoCodePojo> checkPromoCode(@Field("userId") String userId, @Field("promoCode") String promoCode, @Field("language") String language, @Field("countryNameCode") String countryNameCode);

    @FormUrlEncoded
    @POST("check_user_beneficiary_or_invited_user")
    Call<BeneficieryDetailPojo> checkUserBeneficiaryOrInvitedUser(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("clear_cart")
    Call<Map> clearCart(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("contact_us")
    Call<Map> contactUs(@Field("userId") String userId, @Field("userType") String userType, @Field("name") String name, @Field("email") String email, @Field("reason") String reason, @Field("description") String description, @Field("image") String image);

    /**
     * dates and times are each one string, so several values have to be packed into them by the
     * caller.
     */
    @FormUrlEncoded
    @POST("add_availability")
    Call<Map> addAvailability(@Field("doctorId") String doctorId, @Field("dates") String dates, @Field("times") String times);

    @FormUrlEncoded
    @POST("delete_slot")
    Call<Map> deleteSlot(@Field("slotId") String slotId);

    /**
     * doctorChangePassword and patientChangePassword send the same three fields to different paths
     * and both answer with RegisterModel.
     */
    @FormUrlEncoded
    @POST("doctor_change_password")
    Call<RegisterModel> doctorChangePassword(@Field("userId") String userId, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    @FormUrlEncoded
    @POST("doctor_edit_details")
    Call<RegisterModel> doctorEditDetails(@Field("firstName") String firstName, @Field("lastName") String lastName, @Field("email") String email, @Field("image") String image, @Field("language") String language, @Field("bio") String bio, @Field("residence") String residence, @Field("doctorId") String doctorId);

    @FormUrlEncoded
    @POST("doctor_forgot_password")
    Call<Map> doctorForgotPassword(@Field("phone") String phone);

    /**
     * Credentials travel in the form body. At the HEADERS logging level that ApiClient sets,
     * bodies are not logged. patientLogin sends the same five fields to its own path.
     */
    @FormUrlEncoded
    @POST("doctor_login")
    Call<RegisterModel> doctorLogin(@Field("phone") String phone, @Field("password") String password, @Field("regId") String regId, @Field("deviceType") String deviceType, @Field("deviceId") String deviceId);

    /**
     * medicineIds, dosages, durations and medicationIds are four separate strings. The server has
     * to line them up entry by entry.
     */
    @FormUrlEncoded
    @POST("doctor_medication")
    Call<Map> doctorMedication(@Field("appointmentId") String appointmentId, @Field("medicineIds") String medicineIds, @Field("dosages") String dosages, @Field("durations") String durations, @Field("medicationIds") String medicationIds);

    /**
     * treatmentPlanAudio goes as a string beside the text notes, so any audio has to be referenced
     * by a string value.
     */
    @FormUrlEncoded
    @POST("doctor_notes")
    Call<Map> doctorNotes(@Field("appointmentId") String appointmentId, @Field("subjective") String subjective, @Field("objective") String objective, @Field("treatmentPlans") String treatmentPlans, @Field("labTests") String labTests, @Field("clinicalDiagnostics") String clinicalDiagnostics, @Field("treatmentPlanAudio") String treatmentPlanAudio);

    /**
     * Doctor registration answers with the same RegisterModel as login and the profile edits.
     */
    @FormUrlEncoded
    @POST("doctor_register")
    Call<RegisterModel> doctorRegister(@Field("firstName") String firstName, @Field("lastName") String lastName, @Field("password") String password, @Field("email") String email, @Field("phone") String phone, @Field("regId") String regId, @Field("type") String type, @Field("deviceType") String deviceType);

    /**
     * The password reset is checked by otp together with phone. patientUpdatePassword sends the
     * same three fields in a different order, which makes no difference because each field is sent
     * under its name.
     */
    @FormUrlEncoded
    @POST("doctor_update_password")
    Call<RegisterModel> doctorUpdatePassword(@Field("otp") String otp, @Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("get_my_packs")
    Call<MyComboPlanPojo> get_my_packs(@Field("userId") String userId, @Field("packType") String packType);

    @FormUrlEncoded
    @POST("get_packs_combo")
    Call<GetPacksComboPojo> get_packsCombo(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("get_address")
    Call<AddressPojo> getAddress(@Field("userId") String userId, @Field("cityId") String cityId);

    /**
     * A token is requested for one channelName. sendCallNoti later carries a token and channelName
     * to the other side.
     */
    @FormUrlEncoded
    @POST("get_agora_token")
    Call<GetAgoraTokenPojo> getAgoraToken(@Field("userId") String userId, @Field("channelName") String channelName);

    /**
     * The appointment lists and getAppointmentFullDetails all decode into AppointmemtDetailPojo.
     * Each differs only in what it filters by: status, limit, or one appointmentId.
     */
    @FormUrlEncoded
    @POST("get_appointment_details")
    Call<AppointmemtDetailPojo> getAppointmentDetails(@Field("userId") String userId, @Field("userType") String userType, @Field("status") String status);

    @FormUrlEncoded
    @POST("get_appointment_full_details")
    Call<AppointmemtDetailPojo> getAppointmentFullDetails(@Field("appointmentId") String appointmentId);

    @FormUrlEncoded
    @POST("get_appointment_images")
    Call<AppointmentImagesPojo> getAppointmentImages(@Field("appointmentId") String appointmentId);

    /**
     * limit is a string, formatted by the caller.
     */
    @FormUrlEncoded
    @POST("get_appointment_with_limit_details")
    Call<AppointmemtDetailPojo> getAppointmentWithLimitDetails(@Field("userId") String userId, @Field("userType") String userType, @Field("limit") String limit);

    /**
     * Articles are fetched by articleId. getDefaultArticles, getHealthTips and
     * getWellnessHealthTips share the GetHealthTipsPojo answer but take userId.
     */
    @FormUrlEncoded
    @POST("get_articles")
    Call<GetHealthTipsPojo> getArticles(@Field("articleId") String articleId);

    @FormUrlEncoded
    @POST("get_cart")
    Call<CartMedPojo> getCart(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("get_clinical_notes")
    Call<GetClinicalNotesPojo> getClinicalNotes(@Field("userId") String userId);

    /**
     * Parameterless GETs like this one return whole lists, and any filtering happens on the
     * client.
     */
    @GET("get_countries")
    Call<GetCountryListPojo> getCountries();

    @GET("get_country_all_data")
    Call<CountryPojo> getCountryAllData();

    @FormUrlEncoded
    @POST("get_covid_doctors")
    Call<GetCovidDoctorPojo> getCovidDoctors(@Field("countryNameCode") String countryNameCode);

    /**
     * The covid online status is read here and written by updateCovidOnlineStatus, both keyed by
     * userId.
     */
    @FormUrlEncoded
    @POST("get_covid_online_status")
    Call<Map> getCovidOnlineStatus(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("get_default_articles")
    Call<GetHealthTipsPojo> getDefaultArticles(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("get_disease_list")
    Call<GetDiseasesListPojo> getDiseaseList(@Field("keyword") String keyword);

    /**
     * This call and the other doctor lookups further down decode into DoctorList, so one parser
     * serves them all.
     */
    @FormUrlEncoded
    @POST("get_doc")
    Call<DoctorList> getDoc(@Field("doctorId") String doctorId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("get_doc_details")
    Call<DoctorDetailPojo> getDocDetails(@Field("doctorId") String doctorId, @Field("type") String type);

    @FormUrlEncoded
    @POST("get_doc_slots")
    Call<DoctorAvailabiltySlotsPojo> getDocSlots(@Field("userId") String userId);

    /**
     * get_doctor_by_current_time, get_doctor_by_time_range and get_multiple_doctors take
     * caller-built maps and decode into DoctorByTimeRangePojo.
     */
    @FormUrlEncoded
    @POST("get_doctor_by_current_time")
    Call<DoctorByTimeRangePojo> getDoctorByCurrentTime(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("get_doctor_by_hospital")
    Call<DoctorList> getDoctorByHospital(@Field("hospitalId") String hospitalId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("get_doctor_by_region")
    Call<DoctorList> getDoctorByRegion(@Field("regionId") String regionId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("get_doctor_by_region_and_client_id")
    Call<DoctorList> getDoctorByRegionAndClientId(@Field("clinicId") String clinicId, @Field("regionId") String regionId, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("get_doctor_by_time_range")
    Call<DoctorByTimeRangePojo> getDoctorByTimeRange(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("get_doctor_list_by_speciality")
    Call<DoctorList> getDoctorListBySpeciality(@Field("specialityId") String specialityId, @Field("userId") String userId, @Field("countryName") String countryName);

    @FormUrlEncoded
    @POST("get_doctor_notes")
    Call<DoctorsNotesPojo> getDoctorNotes(@Field("appointmentId") String appointmentId);

    /**
     * start and limit are strings here and are dropped when null. getDoctorWithCompleteFilter
     * sends them as ints, which are always present, for example start=0&limit=10.
     */
    @FormUrlEncoded
    @POST("get_doctors_filter_based")
    Call<DoctorList> getDoctorsFilterBased(@Field("userId") String userId, @Field("specialityId") String specialityId, @Field("regionId") String regionId, @Field("hospitalId") String hospitalId, @Field("clientType") String clientType, @Field("workingDate") String workingDate, @Field("startTime") String startTime, @Field("endTime") String endTime, @Field("availabilityStatus") String availabilityStatus, @Field("countryCode") String countryCode, @Field("start") String start, @Field("limit") String limit, @Field("type") String type, @Field("diseaseId") String diseaseId, @Field("visitType") String visitType);

    @FormUrlEncoded
    @POST("get_doctors_list")
    Call<DoctorList> getDoctorsList(@Field("clinicId") String clinicId, @Field("specialityId") String specialityId, @Field("userId") String userId, @Field("hospitalId") String hospitalId, @Field("regionId") String regionId);

    /**
     * The int paging fields are converted with toString. A page size of 0 is still sent as
     * limit=0.
     */
    @FormUrlEncoded
    @POST("get_doctor_with_complete_filter")
    Call<DoctorList> getDoctorWithCompleteFilter(@Field("userId") String userId, @Field("specialityId") String specialityId, @Field("regionId") String regionId, @Field("hospitalId") String hospitalId, @Field("clientType") String clientType, @Field("workingDate") String workingDate, @Field("startTime") String startTime, @Field("endTime") String endTime, @Field("timeCheck") String timeCheck, @Field("countryCode") String countryCode, @Field("start") int start, @Field("limit") int limit);

    @GET("get_employer_list")
    Call<GetEmployerListPojo> getEmployerList();

    /**
     * The employer offer is looked up by employerId, phone and userId together, and decodes into
     * the same model as getPromotionalOffer.
     */
    @FormUrlEncoded
    @POST("get_employer_offer_pack")
    Call<GetPromotionalOfferPojo> getEmployerOfferPack(@Field("employerId") String employerId, @Field("phone") String phone, @Field("userId") String userId);

    @FormUrlEncoded
    @POST("get_family_members")
    Call<GetFamilyMemberListPojo> getFamilyMembers(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("get_fav_doctors")
    Call<DoctorList> getFavDoctors(@Field("userId") String userId);

    @GET("get_forms")
    Call<GetFormPojo> getForms();

    @GET("get_frequency")
    Call<GetFrequnencyPojo> getFrequency();

    @FormUrlEncoded
    @POST("get_health_tips")
    Call<GetHealthTipsPojo> getHealthTips(@Field("userId") String userId);

    @GET("get_hospital")
    Call<GetHospitalListPojo> getHospital();

    /**
     * getHospitalByClientType and getRegionByClientType filter by the same countryCode and
     * clientType pair.
     */
    @FormUrlEncoded
    @POST("get_hospital_by_client_type")
    Call<GetHospitalListPojo> getHospitalByClientType(@Field("countryCode") String countryCode, @Field("clientType") String clientType);

    @FormUrlEncoded
    @POST("get_hospital_by_clinic")
    Call<GetHospitalListPojo> getHospitalByClinic(@Field("clinicId") String clinicId);

    @FormUrlEncoded
    @POST("get_lab_test")
    Call<GetlabResultsPojo> getLabTest(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("get_med_by_category")
    Call<MedicinePojo> getMedByCategory(@Field("categoryId") String categoryId, @Field("userId") String userId);

    @GET("get_med_categories")
    Call<MedCategoriesPojo> getMedCategories();

    @FormUrlEncoded
    @POST("get_medical_records")
    Call<GetAllergiesMedicalConditonPojo> getMedicalRecords(@Field("userId") String userId);

    /**
     * getMedicine and getNewMedicine both search by keyword but decode into different models,
     * GetMedicineList and GetMedListNewPojo.
     */
    @FormUrlEncoded
    @POST("get_medicine")
    Call<GetMedicineList> getMedicine(@Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("get_multiple_doctors")
    Call<DoctorByTimeRangePojo> getMultipleDoctors(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("get_my_plans")
    Call<GetMySubscribePlansPojo> getMyPlans(@Field("userId") String userId);

    /**
     * getNearestAvailableDates, nearestDate and nearestSlot all take only doctorId. The last two
     * share NearAvailabilityPojo.
     */
    @FormUrlEncoded
    @POST("get_nearest_available_dates")
    Call<NearestAvailableDatesPojo> getNearestAvailableDates(@Field("doctorId") String doctorId);

    @FormUrlEncoded
    @POST("get_new_medicine")
    Call<GetMedListNewPojo> getNewMedicine(@Field("keyword") String keyword);

    /**
     * limit is a string, as in getAppointmentWithLimitDetails.
     */
    @FormUrlEncoded
    @POST("get_notification_log")
    Call<NotificationLogPojo> getNotificationLog(@Field("userId") String userId, @Field("limit") String limit);

    @FormUrlEncoded
    @POST("get_pay_history")
    Call<PaymentHistoryPojo> getPayHistory(@Field("userId") String userId);

    /**
     * A null bookingFor or relationId drops that field, so the server receives only the fields
     * that were given.
     */
    @FormUrlEncoded
    @POST("get_prescription")
    Call<PrescriptionReportPojo> getPrescription(@Field("userId") String userId, @Field("bookingFor") String bookingFor, @Field("relationId") String relationId);

    @FormUrlEncoded
    @POST("get_promotional_offer")
    Call<GetPromotionalOfferPojo> getPromotionalOffer(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("get_rating_doctor")
    Call<RateCommentPojo> getRatingDoctor(@Field("doctorId") String doctorId);

    @FormUrlEncoded
    @POST("get_region_by_client_type")
    Call<GetRegionListPojo> getRegionByClientType(@Field("countryCode") String countryCode, @Field("clientType") String clientType);

    @FormUrlEncoded
    @POST("get_region_by_clinic_id")
    Call<GetRegionListPojo> getRegionByClinicId(@Field("clinicId") String clinicId);

    @GET("get_region_list")
    Call<GetRegionListPojo> getRegionList();

    @GET("get_relation_ship")
    Call<GetRelationShipListPojo> getRelationShip();

    /**
     * A doctor's schedule is read one date at a time, and the date string is in whatever format
     * the caller builds.
     */
    @FormUrlEncoded
    @POST("get_schedule")
    Call<GetDoctorSchedulePojo> getSchedule(@Field("doctorId") String doctorId, @Field("date") String date);

    @FormUrlEncoded
    @POST("get_signature")
    Call<GetDoctorSignaturePojo> getSignature(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("get_speciality")
    Call<SpecialityListPojo> getSpeciality(@Field("countryCode") String countryCode);

    /**
     * type picks the packs listed for the user and country, and the answer decodes into
     * SuscriptionPacksPojo under that name as it stands.
     */
    @FormUrlEncoded
    @POST("get_subscription_packs")
    Call<SuscriptionPacksPojo> getSubscriptionPacks(@Field("type") String type, @Field("userId") String userId, @Field("countryCode") String countryCode);

    @FormUrlEncoded
    @POST("get_symptom_report")
    Call<GetSymptomReportsPojo> getSymptomReport(@Field("userId") String userId);

    @GET("get_symptoms")
    Call<GetSymptomsListPojo> getSymptoms();

    /**
     * getUserDetails shares RegisterModel with login and registration, so a refreshed profile
     * reads the same way.
     */
    @FormUrlEncoded
    @POST("get_user_details")
    Call<RegisterModel> getUserDetails(@Field("userId") String userId, @Field("userType") String userType);

    @FormUrlEncoded
    @POST("get_user_settings")
    Call<Map> getUserSettings(@Field("userId") String userId, @Field("userType") String userType);

    /**
     * In the raw Map answer, a version number such as 12 comes back as the Double 12.0, so compare
     * it as a number.
     */
    @GET("get_version")
    Call<Map> getVersion();

    @FormUrlEncoded
    @POST("get_vitals")
    Call<VitalsPojo> getVitals(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("get_wellness_health_tips")
    Call<GetHealthTipsPojo> getWellnessHealthTips(@Field("userId") String userId);

    @GET("get_zencey_doctors")
    Call<DoctorList> getZenceyDoctors();

    @FormUrlEncoded
    @POST("give_rating")
    Call<Map> giveRating(@Field("doctorId") String doctorId, @Field("rating") String rating, @Field("comment") String comment, @Field("userId") String userId, @Field("bookingId") String bookingId);

    /**
     * logout sends only userId and userType. Anything the app keeps on the device is outside this
     * call.
     */
    @FormUrlEncoded
    @POST("logout")
    Call<Map> logout(@Field("userId") String userId, @Field("userType") String userType);

    /**
     * The otp is matched together with deviceId. matchVerificationToken takes a token instead,
     * with no device.
     */
    @FormUrlEncoded
    @POST("match_otp")
    Call<RegisterModel> matchOtp(@Field("userId") String userId, @Field("otp") String otp, @Field("deviceId") String deviceId);

    @FormUrlEncoded
    @POST("match_verification_token")
    Call<RegisterModel> matchVerificationToken(@Field("userId") String userId, @Field("token") String token);

    /**
     * Each Part in files carries its own name and filename. The answer decodes into the same
     * UploadPojo as the single-file uploadOverS3.
     */
    @Multipart
    @POST("multi_upload_over_s3")
    Call<UploadPojo> multiUploadOverS3(@Part MultipartBody.Part[] files);

    @FormUrlEncoded
    @POST("my_symptom_plans")
    Call<MySymptomPlanPojo> mySymptomPlans(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("nearest_date")
    Call<NearAvailabilityPojo> nearestDate(@Field("doctorId") String doctorId);

    @FormUrlEncoded
    @POST("nearest_slot")
    Call<NearAvailabilityPojo> nearestSlot(@Field("doctorId") String doctorId);

    @FormUrlEncoded
    @POST("other_profile_info")
    Call<Map> otherProfileInfo(@Field("userId") String userId, @Field("gender") String gender, @Field("yearOfBirth") String yearOfBirth, @Field("weight") String weight);

    @FormUrlEncoded
    @POST("patient_change_password")
    Call<RegisterModel> patientChangePassword(@Field("userId") String userId, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    /**
     * The form version sends image as a string together with age and gender. The multipart version
     * below sends the image as a file and has no age or gender fields.
     */
    @FormUrlEncoded
    @POST("patient_edit_details")
    Call<RegisterModel> patientEditDetails(@Field("email") String email, @Field("firstName") String firstName, @Field("lastName") String lastName, @Field("image") String image, @Field("userId") String userId, @Field("age") String age, @Field("gender") String gender);

    /**
     * Text values go as named RequestBody parts. A null image part is left out of the body, so the
     * same call can update text alone.
     */
    @Multipart
    @POST("patient_edit_details")
    Call<RegisterModel> patientEditDetailsWithImage(@Part("email") RequestBody email, @Part("firstName") RequestBody firstName, @Part("lastName") RequestBody lastName, @Part MultipartBody.Part image, @Part("userId") RequestBody userId);

    /**
     * The patient version adds a type field, while doctorForgotPassword sends phone alone.
     */
    @FormUrlEncoded
    @POST("patient_forgot_password")
    Call<Map> patientForgotPassword(@Field("phone") String phone, @Field("type") String type);

    @FormUrlEncoded
    @POST("patient_login")
    Call<RegisterModel> patientLogin(@Field("phone") String phone, @Field("password") String password, @Field("regId") String regId, @Field("deviceType") String deviceType, @Field("deviceId") String deviceId);

    @FormUrlEncoded
    @POST("patient_med_conditions")
    Call<Map> patientMedConditions(@Field("userId") String userId, @Field("allergies") String allergies, @Field("medicalConditions") String medicalConditions, @Field("frMedicalConditions") String frMedicalConditions);

    /**
     * Eleven fields, including registerType and clinicId. A null clinicId simply drops that key.
     */
    @FormUrlEncoded
    @POST("patient_register_new_data")
    Call<RegisterModel> patientRegisterNewData(@Field("firstName") String firstName, @Field("lastName") String lastName, @Field("email") String email, @Field("phone") String phone, @Field("password") String password, @Field("loginType") String loginType, @Field("regId") String regId, @Field("deviceType") String deviceType, @Field("registerType") String registerType, @Field("clinicId") String clinicId, @Field("countryCode") String countryCode);

    @FormUrlEncoded
    @POST("patient_update_password")
    Call<RegisterModel> patientUpdatePassword(@Field("phone") String phone, @Field("password") String password, @Field("otp") String otp);

    /**
     * registerNew sends a password. socialLoginRegister swaps password for socialId and adds
     * image, deviceId and phoneVerified.
     */
    @FormUrlEncoded
    @POST("register_new")
    Call<RegisterModel> registerNew(@Field("firstName") String firstName, @Field("lastName") String lastName, @Field("countryCode") String countryCode, @Field("phone") String phone, @Field("email") String email, @Field("regId") String regId, @Field("loginType") String loginType, @Field("deviceType") String deviceType, @Field("userType") String userType, @Field("gender") String gender, @Field("yearOfBirth") String yearOfBirth, @Field("weight") String weight, @Field("password") String password, @Field("countryNameCode") String countryNameCode);

    @FormUrlEncoded
    @POST("reject_call")
    Call<Map> rejectCall(@Field("doctorId") String doctorId, @Field("status") String status);

    @FormUrlEncoded
    @POST("remove_from_cart")
    Call<Map> removeFromCart(@Field("cartId") String cartId);

    @FormUrlEncoded
    @POST("reschedule_appointment")
    Call<Map> rescheduleAppointment(@Field("appointmentId") String appointmentId, @Field("date") String date, @Field("time") String time, @Field("statusBrief") String statusBrief, @Field("frStatusBrief") String frStatusBrief);

    @FormUrlEncoded
    @POST("resend_otp_new")
    Call<Map> resendOtpNew(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("resend_verification_token")
    Call<Map> resendVerificationToken(@Field("userId") String userId);

    /**
     * token and appId travel as form fields in the request body, not as headers.
     */
    @FormUrlEncoded
    @POST("send_call_noti")
    Call<Map> sendCallNoti(@Field("doctorId") String doctorId, @Field("patientId") String patientId, @Field("accountType") String accountType, @Field("channelName") String channelName, @Field("bookingId") String bookingId, @Field("token") String token, @Field("appId") String appId, @Field("duration") String duration);

    /**
     * The signature goes as one string, and getSignature reads it back by userId.
     */
    @FormUrlEncoded
    @POST("set_doctor_signature")
    Call<Map> setDoctorSignature(@Field("userId") String userId, @Field("signature") String signature);

    @FormUrlEncoded
    @POST("social_login_register")
    Call<RegisterModel> socialLoginRegister(@Field("firstName") String firstName, @Field("lastName") String lastName, @Field("countryCode") String countryCode, @Field("phone") String phone, @Field("email") String email, @Field("regId") String regId, @Field("loginType") String loginType, @Field("deviceType") String deviceType, @Field("userType") String userType, @Field("gender") String gender, @Field("yearOfBirth") String yearOfBirth, @Field("weight") String weight, @Field("socialId") String socialId, @Field("countryNameCode") String countryNameCode, @Field("image") String image, @Field("deviceId") String deviceId, @Field("phoneVerified") String phoneVerified);

    @FormUrlEncoded
    @POST("symptoms_plans_details")
    Call<GetSymptomsPlansPojo> symptomsPlansDetails(@Field("countryCode") String countryCode);

    /**
     * Address, coordinates, date and time all go as strings formatted by the caller.
     */
    @FormUrlEncoded
    @POST("update_covid_appointment")
    Call<Map> updateCovidAppointment(@Field("appointmentId") String appointmentId, @Field("address") String address, @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("date") String date, @Field("time") String time);

    @FormUrlEncoded
    @POST("update_covid_online_status")
    Call<Map> updateCovidOnlineStatus(@Field("userId") String userId, @Field("status") String status);

    @FormUrlEncoded
    @POST("update_family_member")
    Call<Map> updateFamilyMember(@Field("memberId") String memberId, @Field("relationId") String relationId, @Field("name") String name, @Field("age") String age, @Field("gender") String gender, @Field("image") String image);

    /**
     * The cart entry is named by cartId, and quantity is a string as in addToCart.
     */
    @FormUrlEncoded
    @POST("update_to_cart")
    Call<Map> updateToCart(@Field("userId") String userId, @Field("cartId") String cartId, @Field("quantity") String quantity);

    @Multipart
    @POST("upload_over_s3")
    Call<UploadPojo> uploadOverS3(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("user_symptom_plan")
    Call<Map> userSymptomPlan(@Field("planId") String planId, @Field("userId") String userId);

    /**
     * Answers with the same SpecialityListPojo as getSpeciality and takes the same single
     * countryCode field.
     */
    @FormUrlEncoded
    @POST("wellness_data")
    Call<SpecialityListPojo> wellnessData(@Field("countryCode") String countryCode);
}
