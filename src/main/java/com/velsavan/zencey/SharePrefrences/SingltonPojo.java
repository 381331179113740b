/*
 * Keeps many unrelated values in one mutable object, so code holding an instance can store a value
 * in one place and read it back in another. Every value has its own instance field, read by a
 * getter that returns the field and replaced by a setter that assigns it. Neither does validation,
 * conversion, copying or any side effect, so setting one field never changes another. Fields start
 * at Java defaults (null, 0, false) unless they have an initializer such as an empty string, "en",
 * "Male", -1, 1, "0" or an empty list. No call order is enforced: a getter called before its
 * setter returns the starting value.
 */
package com.velsavan.zencey.SharePrefrences;

import com.velsavan.zencey.Fragments.liveStreaming.models.DetailProgram;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.AddressPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.DevicesPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.MedCategoriesPojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.MedicinePojo;
import com.velsavan.zencey.Fragments.shopping.pharmacy.model.OrdersPojo;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.DiagnosisModel;
import com.velsavan.zencey.Fragments.symptomate.ModelClass.SearchSymptomePojo;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.QuestionXundModel;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.SymptomCheckerQaModel;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.BeneficieryDetailPojo;
import com.velsavan.zencey.ViewModel.BizaoCCPojo;
import com.velsavan.zencey.ViewModel.BizaoResponsePojo;
import com.velsavan.zencey.ViewModel.CheckPromoCodePojo;
import com.velsavan.zencey.ViewModel.DetailLive;
import com.velsavan.zencey.ViewModel.DoctorList;
import com.velsavan.zencey.ViewModel.GetAllergiesMedicalConditonPojo;
import com.velsavan.zencey.ViewModel.GetClinicalNotesPojo;
import com.velsavan.zencey.ViewModel.GetDoctorSchedulePojo;
import com.velsavan.zencey.ViewModel.GetFamilyMemberListPojo;
import com.velsavan.zencey.ViewModel.GetHealthTipsPojo;
import com.velsavan.zencey.ViewModel.GetPacks;
import com.velsavan.zencey.ViewModel.GetSymptomReportsPojo;
import com.velsavan.zencey.ViewModel.MedProfileModel;
import com.velsavan.zencey.ViewModel.NearAvailabilityPojo;
import com.velsavan.zencey.ViewModel.PrescriptionReportPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;
import com.velsavan.zencey.ViewModel.SpecialityListPojo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

/**
 * The class has no static members and no declared constructor. Each new SingltonPojo() runs the
 * implicit no-argument constructor, applies every field initializer below wherever it sits, and
 * yields an independent set of values; values are shared only when callers pass the same instance
 * around. Fields without a modifier are package-private, so other classes in this package may read
 * or write them directly and bypass the accessors. The four private fields can only be reached
 * through their methods.
 */
public class SingltonPojo {
    /**
     * In a declaration with several variables, an initializer binds only to the variable it
     * follows. Here only Statusdraw starts as an empty string; email, phone, password and the rest
     * of this list start as null, and their getters return null until set.
     */
    String email, phone, password, status, register_type, uid, logintype, firstNameP, lastNameP, image,
            clinic_id, otp, Statusdraw = "", gender, yearOfBirth, clietType, bio, country;
    /**
     * None of these strings has an initializer, so getBookingId, getPatientId and the rest return
     * null until their setters run; callers calling equals on the returned value must allow for
     * that.
     */
    String weight, bookingId, dayName, convertedDate, patientId, appointmentReason, transationNo, userType;
    /**
     * Uses the Boolean wrapper with an initial false, so getAppointmentDone returns false rather
     * than null on a fresh instance. setAppointmentDone(null) is accepted, and after that,
     * unboxing the result in a condition throws NullPointerException.
     */
    Boolean appointmentDone = false;
    String agoraToken;
    RegisterModel registerModel;
    /**
     * Primitive int with no initializer, so getChaeckDate returns 0 until set; any int, including
     * a negative one, is stored unchanged.
     */
    int chaeckDate;
    /**
     * java.util.Date is mutable and is stored and returned by reference. Calling setTime on the
     * object passed to setDateSelect, or on the one returned by getDateSelect, changes the value
     * held here.
     */
    Date dateSelect;
    long dateInLong;
    /**
     * currentDate, dateSelect and dateInLong are three independent fields. Setting one does not
     * update the others, so a caller that needs them to agree must set each one.
     */
    String currentDate;
    /**
     * timeCheck, backPressCheck and OtpStatus start as empty strings, while userId, specialityName
     * and specialityId start as null. The capitalised OtpStatus is still reached through
     * getOtpStatus and setOtpStatus.
     */
    String timeCheck = "", backPressCheck = "", OtpStatus = "", userId, specialityName, specialityId;
    BeneficieryDetailPojo.Data.Plan planBeneficery;
    /**
     * invitedOrBeneficiary and assignedDoctorId start empty; diseaseID has no initializer and
     * starts null.
     */
    String invitedOrBeneficiary = "", assignedDoctorId = "", diseaseID;
    //NotificationInfo
    String agoraAppId = "", tokenId = "", videoChatId, bookingIdNoti;
    String articleId = "", typeDiseaseSpecialty = "", nearbyType, nearByHeading, diseaseName;
    //ChatInfo
    String myImage = "", opponetImage = "";
    /**
     * countyCode starts null while callType starts as an empty string, so on a fresh instance the
     * two getters return different kinds of "nothing" even though both are strings.
     */
    String countyCode, callType = "";
    /**
     * Same pattern as appointmentDone: a Boolean that begins as false, so getOutGoingCheck stays
     * non-null until someone stores null through setOutGoingCheck.
     */
    Boolean outGoingCheck = false;
    //VideoChatModel
    String sessionStartTime, sessionTime, qaTime;
    /**
     * The only int field with a non-zero start: getDuration returns 1 on a fresh instance.
     * setDuration stores any int, including 0 or a negative number, without checks.
     */
    private int duration = 1;
    String notiBookingId;
    String mnoName;
    /**
     * Private, unlike most of its neighbours, so other classes in the package must go through
     * getDrugAllgeriesStr and setDrugAllgeriesStr.
     */
    private String drugAllgeriesStr;
    List<GetAllergiesMedicalConditonPojo.Detail> medicalConditionsDetails;
    String patientIdToSendNoti = "";
    private String meConStr;
    /**
     * Starts at -1, so getQuestionId on a fresh instance returns -1 rather than the 0 a bare int
     * would give. As long as no caller stores -1 itself, that value tells an unset id apart from a
     * stored 0.
     */
    int questionId = -1;
    String answerToShow = "";
    String originalPriceInDollar, currencyName, appointmentId, hostName, hostImage;
    /**
     * sessioId, consultedStatus and lastCallStartTime start empty. doctorCallStatus starts as the
     * one-character string "0", which is text and not a number. The two appointStatus fields start
     * null.
     */
    String originalPrice, sessioId = "", consultedStatus = "", appointStatusBrief, appointStatusFrenchBrief, doctorCallStatus = "0", lastCallStartTime = "";
    String frSymptoms, articleIdNoti = "", oldAppDate, languageCheck = "";
    /**
     * Amounts and prices in this class are strings, so nothing here adds, rounds or converts them;
     * paymentAmount starts empty rather than null.
     */
    String paymentAmount = "";
    /**
     * List fields without an initializer, such as this one, start null. getListTimeSlots returns
     * null until setListTimeSlots is called, so callers that iterate it must check first.
     */
    List<String> listTimeSlots; //Slots
    /**
     * Private like drugAllgeriesStr and meConStr. setListMedCon keeps the caller's list object
     * itself, so later changes to that list show through getListMedCon.
     */
    private List<String> listMedCon;
    String relationId = "";
    String doctorId, doctorIdNoti = "", ratingCheck = "";
    /**
     * Only paymentStatus gets the empty-string initializer; convertedPrice, appTime, appDate,
     * symptoms, medicines, medicalConditions and allergies start null. The symptoms string and
     * listFinalSYmptomsName further down are unrelated fields, so a value set on one is not
     * reflected in the other.
     */
    String paymentStatus = "", convertedPrice, appTime, appDate, symptoms, medicines,
            medicalConditions, allergies;
    String bookingFor, appointmentConvertedTime = "";
    String backPress = "", checkScreen = "", fragCheck = "";
    String cityName = "";
    String roomId = "";
    String planId = "";
    String employeePhone = "";
    /**
     * Primitive flags with no initializer start false. Several of their getters use the is prefix
     * and share the field's identifier, which Java allows because fields and methods live in
     * separate namespaces.
     */
    boolean isNotFromAppointments;
    boolean isAlreadyOpen;
    boolean isUpdate;
    boolean fromBookingScreen;
    boolean isPackPurchased;
    /**
     * The explicit false matches the default a boolean field would get anyway.
     */
    boolean isEmergencyCall = false;
    boolean isFamilyMemberAdded;
    /**
     * Coordinates are held as strings, starting empty. Nothing converts or range-checks them, so a
     * latitude outside -90 to 90 is stored exactly as given.
     */
    String currentLatitude = "", currentLongitude = "";
    String currentAddress = "";
    /**
     * All four start empty, so getAppointmentAudioPath, for example, returns "" on a fresh
     * instance. Unless null has been stored, a caller testing for "no path" must use isEmpty, not
     * a null check.
     */
    String slotDeletCheck = "", slotId = "", appointmentAudioPath = "", xundYearOfBirth = "";
    String drcPriceValue = "";
    /**
     * Starts as an empty ArrayList, so getExtendingQuestion never returns null on a fresh
     * instance. Because the same list is returned each time, items a caller adds to the returned
     * list stay in this object.
     */
    List<String> extendingQuestion = new ArrayList<>();
    List<MedProfileModel> medProfileModels;

    String bizaoOrderId, appointmentConvertedPrice;
    DevicesPojo.Datum deviceDetails;

    String maxiCashTransId = "";
    BizaoCCPojo bizaoCCPojo;
    BizaoResponsePojo bizaoResponsePojo;
    /**
     * Starts as "Male" and is separate from gender, which starts null; setting one does not change
     * the other.
     */
    String genderXund = "Male";
    /**
     * Holds a whole AddressPojo.Datum object; getAddressId returns that object itself, not an
     * identifier taken from it.
     */
    AddressPojo.Datum addressId;
    GetHealthTipsPojo.Detail getHealthTipsDetails;
    /**
     * Like extendingQuestion, starts as an empty ArrayList, so getListHealthTips returns a usable
     * list until setListHealthTips replaces it, possibly with null.
     */
    List<GetHealthTipsPojo.Detail> listHealthTips = new ArrayList<>();
    String xundCheckId = "";
    List<QuestionXundModel.Options.Value> xundOptions;
    String answerValueFromXundSdk = "", docOneId = "";
    String loginGuest = "";
    List<String> listFinalSYmptomsName;
    /**
     * Primitive int starting at 0. setAgeSym stores any value unchecked, so a stored age of 0 and
     * an unset value look the same to getAgeSym.
     */
    int ageSym;
    /**
     * An org.json JSONArray is mutable, and the reference passed to setJsonArrayDiagnosis is kept
     * as is. put calls made through the caller's reference or through getJsonArrayDiagnosis affect
     * the same array.
     */
    JSONArray jsonArrayDiagnosis;
    AppointmemtDetailPojo.Detail detailAppointment;
    //syptomates
    DiagnosisModel diagnosisModel;
    List<SearchSymptomePojo> mainSymptomePojos;
    List<SearchSymptomePojo> searchSymptomePojos;
    DetailProgram detailProgram;
    DetailLive detailLive;
    GetPacks getPackSingle;

    GetFamilyMemberListPojo.Detail detailFamilyMember;
    List<NearAvailabilityPojo.Detail> detailAvailability;
    CheckPromoCodePojo checkPromoCodePojo;
    List<SymptomCheckerQaModel> listQa;
    OrdersPojo.Datum orderDetails;
    List<MedCategoriesPojo.Detail> medCategoriesList;
    MedicinePojo.Detail detailMedicine;
    List<AppointmemtDetailPojo.Detail> appointmentsList;
    List<GetClinicalNotesPojo.Datum> getClinicalNotesList;
    List<GetSymptomReportsPojo.Datum> getSymptomReportList;
    PrescriptionReportPojo.Detail detailPrescriptions;
    DoctorList.Detail detailDoctor;
    List<SpecialityListPojo.Detail> listSpeciality;
    String medicationTypeDest;
    boolean openRecentChats;
    String notiScreenCheck;

    /**
     * Starts null like the other list fields without an initializer.
     */
    List<GetDoctorSchedulePojo.Booking> bookingDetails;

    /**
     * Because the getter is named isEmergencyCall and the setter setEmergencyCall, the JavaBeans
     * property name derived from them is emergencyCall, not isEmergencyCall.
     */
    public boolean isEmergencyCall() {
        return isEmergencyCall;
    }

    /**
     * The parameter emergencyCall differs from the field isEmergencyCall, so the assignment needs
     * no this. Renaming the parameter to isEmergencyCall would assign the parameter to itself and
     * leave the field unchanged.
     */
    public void setEmergencyCall(boolean emergencyCall) {
        isEmergencyCall = emergencyCall;
    }

    public String getXundYearOfBirth() {
        return xundYearOfBirth;
    }

    public void setXundYearOfBirth(String xundYearOfBirth) {
        this.xundYearOfBirth = xundYearOfBirth;
    }

    /**
     * Returns the same GetPacks object last passed to setGetPackSingle, or null if none was.
     */
    public GetPacks getGetPackSingle() {
        return getPackSingle;
    }

    public void setGetPackSingle(GetPacks getPackSingle) {
        this.getPackSingle = getPackSingle;
    }

    public String getLoginGuest() {
        return loginGuest;
    }

    public void setLoginGuest(String loginGuest) {
        this.loginGuest = loginGuest;
    }

    public DetailProgram getDetailProgram() {
        return detailProgram;
    }

    public void setDetailProgram(DetailProgram detailProgram) {
        this.detailProgram = detailProgram;
    }

    public DetailLive getDetailLive() {
        return detailLive;
    }

    public void setDetailLive(DetailLive detailLive) {
        this.detailLive = detailLive;
    }

    public String getHostImage() {
        return hostImage;
    }

    public void setHostImage(String hostImage) {
        this.hostImage = hostImage;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getSessionStartTime() {
        return sessionStartTime;
    }

    public void setSessionStartTime(String sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    public String getSessionTime() {
        return sessionTime;
    }

    public void setSessionTime(String sessionTime) {
        this.sessionTime = sessionTime;
    }

    public String getQaTime() {
        return qaTime;
    }

    public void setQaTime(String qaTime) {
        this.qaTime = qaTime;
    }

    public String getVideoChatId() {
        return videoChatId;
    }

    public void setVideoChatId(String videoChatId) {
        this.videoChatId = videoChatId;
    }


    public String getAgoraToken() {
        return agoraToken;
    }

    public void setAgoraToken(String agoraToken) {
        this.agoraToken = agoraToken;
    }

    /**
     * Returns the list reference itself, so changes made through the result alter what later
     * callers of getXundOptions see.
     */
    public List<QuestionXundModel.Options.Value> getXundOptions() {
        return xundOptions;
    }

    public void setXundOptions(List<QuestionXundModel.Options.Value> xundOptions) {
        this.xundOptions = xundOptions;
    }

    /**
     * Hands back the stored OrdersPojo.Datum object itself; changes a caller makes to its fields
     * are seen by every later caller of getOrderDetails.
     */
    public OrdersPojo.Datum getOrderDetails() {
        return orderDetails;
    }

    public void setOrderDetails(OrdersPojo.Datum orderDetails) {
        this.orderDetails = orderDetails;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getAnswerToShow() {
        return answerToShow;
    }

    public void setAnswerToShow(String answerToShow) {
        this.answerToShow = answerToShow;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public AddressPojo.Datum getAddressId() {
        return addressId;
    }

    public void setAddressId(AddressPojo.Datum addressId) {
        this.addressId = addressId;
    }

    public String getAnswerValueFromXundSdk() {
        return answerValueFromXundSdk;
    }

    public void setAnswerValueFromXundSdk(String answerValueFromXundSdk) {
        this.answerValueFromXundSdk = answerValueFromXundSdk;
    }

    public String getGenderXund() {
        return genderXund;
    }

    public void setGenderXund(String genderXund) {
        this.genderXund = genderXund;
    }

    public DevicesPojo.Datum getDeviceDetails() {
        return deviceDetails;
    }

    public void setDeviceDetails(DevicesPojo.Datum deviceDetails) {
        this.deviceDetails = deviceDetails;
    }

    public CheckPromoCodePojo getCheckPromoCodePojo() {
        return checkPromoCodePojo;
    }

    public void setCheckPromoCodePojo(CheckPromoCodePojo checkPromoCodePojo) {
        this.checkPromoCodePojo = checkPromoCodePojo;
    }

    public String getAppointmentAudioPath() {
        return appointmentAudioPath;
    }

    public void setAppointmentAudioPath(String appointmentAudioPath) {
        this.appointmentAudioPath = appointmentAudioPath;
    }

    public boolean isFamilyMemberAdded() {
        return isFamilyMemberAdded;
    }

    /**
     * Writes isFamilyMemberAdded without this, for the same reason as setEmergencyCall: the
     * parameter name differs from the field name.
     */
    public void setFamilyMemberAdded(boolean familyMemberAdded) {
        isFamilyMemberAdded = familyMemberAdded;
    }

    public boolean isOpenRecentChats() {
        return openRecentChats;
    }

    public void setOpenRecentChats(boolean openRecentChats) {
        this.openRecentChats = openRecentChats;
    }

    public String getMedicationTypeDest() {
        return medicationTypeDest;
    }

    public void setMedicationTypeDest(String medicationTypeDest) {
        this.medicationTypeDest = medicationTypeDest;
    }

    public List<MedProfileModel> getMedProfileModels() {
        return medProfileModels;
    }

    public void setMedProfileModels(List<MedProfileModel> medProfileModels) {
        this.medProfileModels = medProfileModels;
    }

    public List<GetClinicalNotesPojo.Datum> getGetClinicalNotesList() {
        return getClinicalNotesList;
    }

    public void setGetClinicalNotesList(List<GetClinicalNotesPojo.Datum> getClinicalNotesList) {
        this.getClinicalNotesList = getClinicalNotesList;
    }

    public List<GetSymptomReportsPojo.Datum> getGetSymptomReportList() {
        return getSymptomReportList;
    }

    public void setGetSymptomReportList(List<GetSymptomReportsPojo.Datum> getSymptomReportList) {
        this.getSymptomReportList = getSymptomReportList;
    }

    public boolean isNotFromAppointments() {
        return isNotFromAppointments;
    }

    public void setNotFromAppointments(boolean notFromAppointments) {
        isNotFromAppointments = notFromAppointments;
    }

    public List<AppointmemtDetailPojo.Detail> getAppointmentsList() {
        return appointmentsList;
    }

    public void setAppointmentsList(List<AppointmemtDetailPojo.Detail> appointmentsList) {
        this.appointmentsList = appointmentsList;
    }

    public MedicinePojo.Detail getDetailMedicine() {
        return detailMedicine;
    }

    public void setDetailMedicine(MedicinePojo.Detail detailMedicine) {
        this.detailMedicine = detailMedicine;
    }

    public List<MedCategoriesPojo.Detail> getMedCategoriesList() {
        return medCategoriesList;
    }

    public void setMedCategoriesList(List<MedCategoriesPojo.Detail> medCategoriesList) {
        this.medCategoriesList = medCategoriesList;
    }

    public List<SymptomCheckerQaModel> getListQa() {
        return listQa;
    }

    public void setListQa(List<SymptomCheckerQaModel> listQa) {
        this.listQa = listQa;
    }

    public List<String> getExtendingQuestion() {
        return extendingQuestion;
    }

    /**
     * Replaces the starting empty list. Passing null is accepted, and from then on
     * getExtendingQuestion returns null.
     */
    public void setExtendingQuestion(List<String> extendingQuestion) {
        this.extendingQuestion = extendingQuestion;
    }

    public String getXundCheckId() {
        return xundCheckId;
    }

    public void setXundCheckId(String xundCheckId) {
        this.xundCheckId = xundCheckId;
    }

    public String getDocOneId() {
        return docOneId;
    }

    public void setDocOneId(String docOneId) {
        this.docOneId = docOneId;
    }

    /**
     * getPositionList and its setter come before the positionList field, which is declared further
     * down; Java lets methods refer to fields declared later in the class body.
     */
    public int getPositionList() {
        return positionList;
    }

    public void setPositionList(int positionList) {
        this.positionList = positionList;
    }

    /**
     * The three covid fields read here and below are declared further down and start as empty
     * strings.
     */
    public String getCovidAppointmentAddress() {
        return covidAppointmentAddress;
    }

    public void setCovidAppointmentAddress(String covidAppointmentAddress) {
        this.covidAppointmentAddress = covidAppointmentAddress;
    }

    public String getCovidLatitude() {
        return covidLatitude;
    }

    public void setCovidLatitude(String covidLatitude) {
        this.covidLatitude = covidLatitude;
    }

    public String getCovidLongitude() {
        return covidLongitude;
    }

    public void setCovidLongitude(String covidLongitude) {
        this.covidLongitude = covidLongitude;
    }

    public String getCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(String currentAddress) {
        this.currentAddress = currentAddress;
    }

    public String getCurrentLatitude() {
        return currentLatitude;
    }

    public void setCurrentLatitude(String currentLatitude) {
        this.currentLatitude = currentLatitude;
    }

    public String getCurrentLongitude() {
        return currentLongitude;
    }

    public void setCurrentLongitude(String currentLongitude) {
        this.currentLongitude = currentLongitude;
    }

    public String getDrcPriceValue() {
        return drcPriceValue;
    }

    public void setDrcPriceValue(String drcPriceValue) {
        this.drcPriceValue = drcPriceValue;
    }

    public String getMaxiCashTransId() {
        return maxiCashTransId;
    }

    public void setMaxiCashTransId(String maxiCashTransId) {
        this.maxiCashTransId = maxiCashTransId;
    }

    public String getMnoName() {
        return mnoName;
    }

    public void setMnoName(String mnoName) {
        this.mnoName = mnoName;
    }

    /**
     * Declared after their accessors, yet their initializers still run when an instance is
     * constructed, so the covid getters return "" on a fresh instance.
     */
    String covidAppointmentAddress = "", covidLatitude = "", covidLongitude = "";
    /**
     * positionList has no initializer and starts at 0.
     */
    int positionList;

    public String getBizaoOrderId() {
        return bizaoOrderId;
    }

    public void setBizaoOrderId(String bizaoOrderId) {
        this.bizaoOrderId = bizaoOrderId;
    }

    public BizaoResponsePojo getBizaoResponsePojo() {
        return bizaoResponsePojo;
    }

    public void setBizaoResponsePojo(BizaoResponsePojo bizaoResponsePojo) {
        this.bizaoResponsePojo = bizaoResponsePojo;
    }

    public BizaoCCPojo getBizaoCCPojo() {
        return bizaoCCPojo;
    }

    public void setBizaoCCPojo(BizaoCCPojo bizaoCCPojo) {
        this.bizaoCCPojo = bizaoCCPojo;
    }

    public List<GetHealthTipsPojo.Detail> getListHealthTips() {
        return listHealthTips;
    }

    public void setListHealthTips(List<GetHealthTipsPojo.Detail> listHealthTips) {
        // Stores the caller's list object. A later add or remove on that list changes what
        // getListHealthTips returns, because no copy is made.
        this.listHealthTips = listHealthTips;
    }

    public GetHealthTipsPojo.Detail getGetHealthTipsDetails() {
        return getHealthTipsDetails;
    }

    public void setGetHealthTipsDetails(GetHealthTipsPojo.Detail getHealthTipsDetails) {
        this.getHealthTipsDetails = getHealthTipsDetails;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getAppointmentConvertedTime() {
        return appointmentConvertedTime;
    }

    public void setAppointmentConvertedTime(String appointmentConvertedTime) {
        this.appointmentConvertedTime = appointmentConvertedTime;
    }

    public boolean isAlreadyOpen() {
        return isAlreadyOpen;
    }

    /**
     * Assigns to the field isAlreadyOpen; the parameter alreadyOpen has a different name and does
     * not shadow it.
     */
    public void setAlreadyOpen(boolean alreadyOpen) {
        isAlreadyOpen = alreadyOpen;
    }

    public List<NearAvailabilityPojo.Detail> getDetailAvailability() {
        return detailAvailability;
    }

    public void setDetailAvailability(List<NearAvailabilityPojo.Detail> detailAvailability) {
        this.detailAvailability = detailAvailability;
    }

    public GetFamilyMemberListPojo.Detail getDetailFamilyMember() {
        return detailFamilyMember;
    }

    public void setDetailFamilyMember(GetFamilyMemberListPojo.Detail detailFamilyMember) {
        this.detailFamilyMember = detailFamilyMember;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    public String getBookingFor() {
        return bookingFor;
    }

    public void setBookingFor(String bookingFor) {
        this.bookingFor = bookingFor;
    }

    public String getAppointStatusBrief() {
        return appointStatusBrief;
    }

    public void setAppointStatusBrief(String appointStatusBrief) {
        this.appointStatusBrief = appointStatusBrief;
    }

    public String getAppointStatusFrenchBrief() {
        return appointStatusFrenchBrief;
    }

    public void setAppointStatusFrenchBrief(String appointStatusFrenchBrief) {
        this.appointStatusFrenchBrief = appointStatusFrenchBrief;
    }

    /**
     * Returns "en" on a fresh instance because of the initializer declared just below. setLang
     * stores any string, including null, unchanged.
     */
    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * Initialised at construction even though it appears after getLang and setLang in the class
     * body.
     */
    String lang = "en";

    public String getSlotId() {
        return slotId;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public String getDayName() {
        return dayName;
    }

    public void setDayName(String dayName) {
        this.dayName = dayName;
    }

    public String getConvertedDate() {
        return convertedDate;
    }

    public void setConvertedDate(String convertedDate) {
        this.convertedDate = convertedDate;
    }

    public String getOriginalPriceInDollar() {
        return originalPriceInDollar;
    }

    public void setOriginalPriceInDollar(String originalPriceInDollar) {
        this.originalPriceInDollar = originalPriceInDollar;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public List<String> getListFinalSYmptomsName() {
        return listFinalSYmptomsName;
    }

    /**
     * Keeps the caller's list object. listFinalSYmptomsName is independent of mainSymptomePojos
     * and searchSymptomePojos, and nothing here keeps them in step.
     */
    public void setListFinalSYmptomsName(List<String> listFinalSYmptomsName) {
        this.listFinalSYmptomsName = listFinalSYmptomsName;
    }

    public DiagnosisModel getDiagnosisModel() {
        return diagnosisModel;
    }

    public void setDiagnosisModel(DiagnosisModel diagnosisModel) {
        this.diagnosisModel = diagnosisModel;
    }

    public List<SearchSymptomePojo> getMainSymptomePojos() {
        return mainSymptomePojos;
    }

    public void setMainSymptomePojos(List<SearchSymptomePojo> mainSymptomePojos) {
        this.mainSymptomePojos = mainSymptomePojos;
    }

    public List<SearchSymptomePojo> getSearchSymptomePojos() {
        return searchSymptomePojos;
    }

    public void setSearchSymptomePojos(List<SearchSymptomePojo> searchSymptomePojos) {
        this.searchSymptomePojos = searchSymptomePojos;
    }

    public JSONArray getJsonArrayDiagnosis() {
        return jsonArrayDiagnosis;
    }

    public void setJsonArrayDiagnosis(JSONArray jsonArrayDiagnosis) {
        this.jsonArrayDiagnosis = jsonArrayDiagnosis;
    }

    public int getAgeSym() {
        return ageSym;
    }

    public void setAgeSym(int ageSym) {
        this.ageSym = ageSym;
    }

    public boolean isFromBookingScreen() {
        return fromBookingScreen;
    }

    public void setFromBookingScreen(boolean fromBookingScreen) {
        this.fromBookingScreen = fromBookingScreen;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getEmployeePhone() {
        return employeePhone;
    }

    public void setEmployeePhone(String employeePhone) {
        this.employeePhone = employeePhone;
    }

    public boolean isPackPurchased() {
        return isPackPurchased;
    }

    public void setPackPurchased(boolean packPurchased) {
        isPackPurchased = packPurchased;
    }

    public String getNearbyType() {
        return nearbyType;
    }

    public void setNearbyType(String nearbyType) {
        this.nearbyType = nearbyType;
    }

    public String getNearByHeading() {
        return nearByHeading;
    }

    public void setNearByHeading(String nearByHeading) {
        this.nearByHeading = nearByHeading;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public List<SpecialityListPojo.Detail> getListSpeciality() {
        return listSpeciality;
    }

    public void setListSpeciality(List<SpecialityListPojo.Detail> listSpeciality) {
        this.listSpeciality = listSpeciality;
    }

    public String getTypeDiseaseSpecialty() {
        return typeDiseaseSpecialty;
    }

    public void setTypeDiseaseSpecialty(String typeDiseaseSpecialty) {
        this.typeDiseaseSpecialty = typeDiseaseSpecialty;
    }

    public String getDiseaseID() {
        return diseaseID;
    }

    public void setDiseaseID(String diseaseID) {
        this.diseaseID = diseaseID;
    }

    public String getAssignedDoctorId() {
        return assignedDoctorId;
    }

    public void setAssignedDoctorId(String assignedDoctorId) {
        this.assignedDoctorId = assignedDoctorId;
    }

    public String getInvitedOrBeneficiary() {
        return invitedOrBeneficiary;
    }

    public void setInvitedOrBeneficiary(String invitedOrBeneficiary) {
        this.invitedOrBeneficiary = invitedOrBeneficiary;
    }

    public BeneficieryDetailPojo.Data.Plan getPlanBeneficery() {
        return planBeneficery;
    }

    public void setPlanBeneficery(BeneficieryDetailPojo.Data.Plan planBeneficery) {
        this.planBeneficery = planBeneficery;
    }

    public String getSpecialityName() {
        return specialityName;
    }

    public void setSpecialityName(String specialityName) {
        this.specialityName = specialityName;
    }

    public String getSpecialityId() {
        return specialityId;
    }

    public void setSpecialityId(String specialityId) {
        this.specialityId = specialityId;
    }

    /**
     * The result is null only if setAppointmentDone(null) was called.
     * Boolean.TRUE.equals(getAppointmentDone()) reads it without risking an unboxing exception.
     */
    public Boolean getAppointmentDone() {
        return appointmentDone;
    }

    public void setAppointmentDone(Boolean appointmentDone) {
        this.appointmentDone = appointmentDone;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getYearOfBirth() {
        return yearOfBirth;
    }

    public void setYearOfBirth(String yearOfBirth) {
        this.yearOfBirth = yearOfBirth;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMyImage() {
        return myImage;
    }

    public void setMyImage(String myImage) {
        this.myImage = myImage;
    }

    public String getOpponetImage() {
        return opponetImage;
    }

    public void setOpponetImage(String opponetImage) {
        this.opponetImage = opponetImage;
    }

    /**
     * Same rule as getAppointmentDone: null is possible only after setOutGoingCheck(null), and
     * Boolean.TRUE.equals reads it without unboxing.
     */
    public Boolean getOutGoingCheck() {
        return outGoingCheck;
    }

    public void setOutGoingCheck(Boolean outGoingCheck) {
        this.outGoingCheck = outGoingCheck;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getAgoraAppId() {
        return agoraAppId;
    }

    public void setAgoraAppId(String agoraAppId) {
        this.agoraAppId = agoraAppId;
    }

    public String getSlotDeletCheck() {
        return slotDeletCheck;
    }

    public void setSlotDeletCheck(String slotDeletCheck) {
        this.slotDeletCheck = slotDeletCheck;
    }

    public String getFrSymptoms() {
        return frSymptoms;
    }

    public void setFrSymptoms(String frSymptoms) {
        this.frSymptoms = frSymptoms;
    }

    public String getArticleIdNoti() {
        return articleIdNoti;
    }

    public void setArticleIdNoti(String articleIdNoti) {
        this.articleIdNoti = articleIdNoti;
    }

    public String getOldAppDate() {
        return oldAppDate;
    }

    public void setOldAppDate(String oldAppDate) {
        this.oldAppDate = oldAppDate;
    }

    public String getLanguageCheck() {
        return languageCheck;
    }

    public void setLanguageCheck(String languageCheck) {
        this.languageCheck = languageCheck;
    }

    public List<String> getListTimeSlots() {
        return listTimeSlots;
    }

    /**
     * Keeps the caller's list itself. If the caller later clears it, getListTimeSlots returns that
     * now-empty list, not the earlier contents.
     */
    public void setListTimeSlots(List<String> listTimeSlots) {
        this.listTimeSlots = listTimeSlots;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public List<String> getListMedCon() {
        return listMedCon;
    }

    public void setListMedCon(List<String> listMedCon) {
        this.listMedCon = listMedCon;
    }

    public String getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    /**
     * Returns the stored PrescriptionReportPojo.Detail by reference, or null if nothing has been
     * set.
     */
    public PrescriptionReportPojo.Detail getDetailPrescriptions() {
        return detailPrescriptions;
    }

    public void setDetailPrescriptions(PrescriptionReportPojo.Detail detailPrescriptions) {
        this.detailPrescriptions = detailPrescriptions;
    }

    public String getMeConStr() {
        return meConStr;
    }

    public void setMeConStr(String meConStr) {
        this.meConStr = meConStr;
    }

    /**
     * drugAllgeriesStr and the allergies string are separate fields, and neither is derived from
     * the other here.
     */
    public String getDrugAllgeriesStr() {
        return drugAllgeriesStr;
    }

    public void setDrugAllgeriesStr(String drugAllgeriesStr) {
        this.drugAllgeriesStr = drugAllgeriesStr;
    }

    public List<GetAllergiesMedicalConditonPojo.Detail> getMedicalConditionsDetails() {
        return medicalConditionsDetails;
    }

    /**
     * medicalConditionsDetails, the medicalConditions string, listMedCon and meConStr are four
     * separate fields; none is computed from another in this class.
     */
    public void setMedicalConditionsDetails(List<GetAllergiesMedicalConditonPojo.Detail> medicalConditionsDetails) {
        this.medicalConditionsDetails = medicalConditionsDetails;
    }

    public String getRatingCheck() {
        return ratingCheck;
    }

    public void setRatingCheck(String ratingCheck) {
        this.ratingCheck = ratingCheck;
    }

    public String getBookingIdNoti() {
        return bookingIdNoti;
    }

    public void setBookingIdNoti(String bookingIdNoti) {
        this.bookingIdNoti = bookingIdNoti;
    }

    public String getDoctorIdNoti() {
        return doctorIdNoti;
    }

    public void setDoctorIdNoti(String doctorIdNoti) {
        this.doctorIdNoti = doctorIdNoti;
    }

    public String getCallType() {
        return callType;
    }

    public void setCallType(String callType) {
        this.callType = callType;
    }

    public String getConsultedStatus() {
        return consultedStatus;
    }

    public void setConsultedStatus(String consultedStatus) {
        this.consultedStatus = consultedStatus;
    }

    public String getNotiBookingId() {
        return notiBookingId;
    }

    public void setNotiBookingId(String notiBookingId) {
        this.notiBookingId = notiBookingId;
    }

    public String getNotiScreenCheck() {
        return notiScreenCheck;
    }

    public void setNotiScreenCheck(String notiScreenCheck) {
        this.notiScreenCheck = notiScreenCheck;
    }

    public String getDoctorCallStatus() {
        return doctorCallStatus;
    }

    /**
     * Replaces the starting "0". A caller that later resets it to "" leaves a value different from
     * the one a fresh instance reports.
     */
    public void setDoctorCallStatus(String doctorCallStatus) {
        this.doctorCallStatus = doctorCallStatus;
    }

    public String getLastCallStartTime() {
        return lastCallStartTime;
    }

    public void setLastCallStartTime(String lastCallStartTime) {
        this.lastCallStartTime = lastCallStartTime;
    }

    public String getPatientIdToSendNoti() {
        return patientIdToSendNoti;
    }

    public void setPatientIdToSendNoti(String patientIdToSendNoti) {
        this.patientIdToSendNoti = patientIdToSendNoti;
    }

    public String getSessioId() {
        return sessioId;
    }

    public void setSessioId(String sessioId) {
        this.sessioId = sessioId;
    }

    public String getFragCheck() {
        return fragCheck;
    }

    public void setFragCheck(String fragCheck) {
        this.fragCheck = fragCheck;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(String appointmentId) {
        this.appointmentId = appointmentId;
    }

    public String getBackPress() {
        return backPress;
    }

    public void setBackPress(String backPress) {
        this.backPress = backPress;
    }

    public String getCheckScreen() {
        return checkScreen;
    }

    public void setCheckScreen(String checkScreen) {
        this.checkScreen = checkScreen;
    }

    /**
     * The single Detail held here is independent of appointmentsList. Storing an item from that
     * list here keeps a reference to the same object, so edits through either path show up in
     * both.
     */
    public AppointmemtDetailPojo.Detail getDetailAppointment() {
        return detailAppointment;
    }

    public void setDetailAppointment(AppointmemtDetailPojo.Detail detailAppointment) {
        this.detailAppointment = detailAppointment;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getSymptoms() {
        return symptoms;
    }

    public void setSymptoms(String symptoms) {
        this.symptoms = symptoms;
    }

    public String getMedicines() {
        return medicines;
    }

    public void setMedicines(String medicines) {
        this.medicines = medicines;
    }

    public String getMedicalConditions() {
        return medicalConditions;
    }

    public void setMedicalConditions(String medicalConditions) {
        this.medicalConditions = medicalConditions;
    }

    public String getAllergies() {
        return allergies;
    }

    public void setAllergies(String allergies) {
        this.allergies = allergies;
    }

    public String getBookingId() {
        return bookingId;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    /**
     * Returns the stored list of GetDoctorSchedulePojo.Booking by reference, or null until
     * setBookingDetails is called.
     */
    public List<GetDoctorSchedulePojo.Booking> getBookingDetails() {
        return bookingDetails;
    }

    public void setBookingDetails(List<GetDoctorSchedulePojo.Booking> bookingDetails) {
        this.bookingDetails = bookingDetails;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public String getBackPressCheck() {
        return backPressCheck;
    }

    public void setBackPressCheck(String backPressCheck) {
        this.backPressCheck = backPressCheck;
    }

    public String getAppointmentReason() {
        return appointmentReason;
    }

    public void setAppointmentReason(String appointmentReason) {
        this.appointmentReason = appointmentReason;
    }

    public String getTransationNo() {
        return transationNo;
    }

    public void setTransationNo(String transationNo) {
        this.transationNo = transationNo;
    }

    public String getAppointmentConvertedPrice() {
        return appointmentConvertedPrice;
    }

    public void setAppointmentConvertedPrice(String appointmentConvertedPrice) {
        this.appointmentConvertedPrice = appointmentConvertedPrice;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getConvertedPrice() {
        return convertedPrice;
    }

    public void setConvertedPrice(String convertedPrice) {
        this.convertedPrice = convertedPrice;
    }

    public String getClietType() {
        return clietType;
    }

    public void setClietType(String clietType) {
        this.clietType = clietType;
    }

    /**
     * Returns the RegisterModel object last stored, shared by reference with whoever passed it in.
     */
    public RegisterModel getRegisterModel() {
        return registerModel;
    }

    public void setRegisterModel(RegisterModel registerModel) {
        this.registerModel = registerModel;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getOtpStatus() {
        return OtpStatus;
    }

    /**
     * Writes the capitalised field OtpStatus. The lower-case parameter otpStatus is a different
     * identifier, so no this is needed.
     */
    public void setOtpStatus(String otpStatus) {
        OtpStatus = otpStatus;
    }

    public String getFirstNameP() {
        return firstNameP;
    }

    public void setFirstNameP(String firstNameP) {
        this.firstNameP = firstNameP;
    }

    public String getLastNameP() {
        return lastNameP;
    }

    public void setLastNameP(String lastNameP) {
        this.lastNameP = lastNameP;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLogintype() {
        return logintype;
    }

    public void setLogintype(String logintype) {
        this.logintype = logintype;
    }

    public String getClinic_id() {
        return clinic_id;
    }

    public void setClinic_id(String clinic_id) {
        this.clinic_id = clinic_id;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getStatusdraw() {
        return Statusdraw;
    }

    /**
     * Statusdraw, like OtpStatus, is capitalised. The parameter statusdraw differs only in case,
     * which Java treats as a different name.
     */
    public void setStatusdraw(String statusdraw) {
        Statusdraw = statusdraw;
    }

    public String getRegister_type() {
        return register_type;
    }

    public void setRegister_type(String register_type) {
        this.register_type = register_type;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getAppTime() {
        return appTime;
    }

    public void setAppTime(String appTime) {
        this.appTime = appTime;
    }

    public String getAppDate() {
        return appDate;
    }

    public void setAppDate(String appDate) {
        this.appDate = appDate;
    }

    public DoctorList.Detail getDetailDoctor() {
        return detailDoctor;
    }

    public void setDetailDoctor(DoctorList.Detail detailDoctor) {
        this.detailDoctor = detailDoctor;
    }

    /**
     * Hands back the stored Date object. A caller wanting a snapshot must copy it, for example new
     * Date(getDateSelect().getTime()), which throws NullPointerException if nothing was set.
     */
    public Date getDateSelect() {
        return dateSelect;
    }

    public void setDateSelect(Date dateSelect) {
        this.dateSelect = dateSelect;
    }

    public int getChaeckDate() {
        return chaeckDate;
    }

    public void setChaeckDate(int chaeckDate) {
        this.chaeckDate = chaeckDate;
    }

    /**
     * Returns 0 until setDateInLong is called; that setter does not touch dateSelect or
     * currentDate.
     */
    public long getDateInLong() {
        return dateInLong;
    }

    public void setDateInLong(long dateInLong) {
        this.dateInLong = dateInLong;
    }

    public String getTimeCheck() {
        return timeCheck;
    }

    public void setTimeCheck(String timeCheck) {
        this.timeCheck = timeCheck;
    }

    /**
     * status is separate from paymentStatus, consultedStatus, doctorCallStatus, OtpStatus and
     * Statusdraw, and each has its own accessor pair.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * phone is separate from countyCode and employeePhone; setting one leaves the others as they
     * were.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }
}
