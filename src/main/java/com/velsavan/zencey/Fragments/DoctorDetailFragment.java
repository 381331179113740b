/*
 * Shows one doctor's profile, taken from the app singleton, and runs favouriting, sharing, chat,
 * scheduling and the emergency-call flow from it. onCreateView binds the views and fills them. It
 * also converts the fee into the user's currency, starts a Firebase read of the doctor's call
 * status, and requests ratings and the nearest available dates through view models. An emergency
 * call runs through callEmergency, the status listener, the nearest-slot check and the
 * existing-booking check. From there it reaches an existing booking, a consult pack or a payment
 * dialog, and then callToDoctor. Prices, plan, booking and payment state pass to and from other
 * screens through the singleton, and onResume finishes a booking when the user comes back from the
 * packs or payment screens.
 */
package com.velsavan.zencey.Fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.velsavan.zencey.Adapter.AdapterRatingComments;
import com.velsavan.zencey.Firebase.FirebaseUtils;
import com.velsavan.zencey.Fragments.conversation.MsgQoutaModel;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.DoctorVm;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.AppConstants;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.BookingPojo;
import com.velsavan.zencey.ViewModel.DoctorEmergencyStatusModel;
import com.velsavan.zencey.ViewModel.DoctorList;
import com.velsavan.zencey.ViewModel.NearAvailabilityPojo;
import com.velsavan.zencey.paymentMethod.BizaoPaymentWebViewFragment;
import com.velsavan.zencey.paymentMethod.MainActivity;
import com.velsavan.zencey.paymentMethod.paystack.PayStackPaymentGateActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick dispatches by view id for the back, share, favourite, schedule, chat, ratings and
 * emergency controls, all registered in finids.
 */
public class DoctorDetailFragment extends BaseFragment implements View.OnClickListener {
    private View viewLine;
    private LinearLayoutCompat schedule_lay_id;
    private TextView tv_docName, tv_language, tv_region, tv_speicality, tv_disease, tv_hospital, tv_bio, tv_favText, tv_checkRating, tvTotalRating;
    private RecyclerView rv_comments;
    private ImageView iv_docImage;
    private RatingBar ratingBar;
    DoctorVm doctorVm;
    /**
     * Read once when the fragment is constructed, so the screen shows whichever doctor was in the
     * singleton before navigation here. Every method reads this same object, and its text getters
     * are compared without null checks, so fields must hold empty strings rather than nulls.
     */
    private DoctorList.Detail detailDoctor = App.getSinltonPojo().getDetailDoctor();
    /**
     * userid is also fixed at construction. availStatus starts as the doctor's online status and
     * is replaced by getDate: "1" once nearest dates arrive, "0" on failure. The schedule and
     * nearest-slot paths accept only "1".
     */
    private String userid = CommonUtils.getUserId(), availStatus;
    private LinearLayout ll_addFavourite;
    /**
     * 0 while the comments list is hidden, 1 while it is shown; tv_checkRating toggles it.
     */
    int checkComment = 0;
    private Date date;
    /**
     * Parses availability working days in year-month-day form inside getDate.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private long dateInLong;
    private int paymentGatewayNo;
    /**
     * docImagePath holds the resolved image address. roomId joins the user and doctor ids with a
     * dash, e.g. user 34 and doctor 12 give "34-12"; it identifies the chat and is written into
     * the quota model.
     */
    String docImagePath = "", roomId;
    private LinearLayoutCompat btnEmergencyCall;
    /**
     * Filled by msgQoutaValueEventListener. sendBookRequest needs the model, lastRequestSet and
     * oldLimit filled first, since it adds to oldLimit and writes this model back.
     */
    private MsgQoutaModel msgQoutaModel;
    String lastRequestSet, oldLimit;
    private AppointmentVm appointmentVm;
    /**
     * Marks that the next status-listener delivery answers a user tap rather than the initial
     * check. The listener clears it at the end of every delivery.
     */
    private boolean isEmergencyCall = false;
    /**
     * True for doctors flagged VIP or from a country other than the user's. Their emergency calls
     * need a fee other than empty or "0" and go to payment instead of a consult pack.
     */
    private boolean isVipDoctor = false;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_doctor_detail, container, false);
        doctorVm = ViewModelProviders.of(this).get(DoctorVm.class);
        appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        // Built before any click can open chat, from the user id and doctor id.
        roomId = CommonUtils.getUserId() + "-" + detailDoctor.getId();
        // Holds the online status only until getDate's result replaces it.
        availStatus = detailDoctor.getOnlineStatus();
        // Runs first because setData and setups write to, and wire, the views it looks up.
        finids();
        // setData decides isVipDoctor, which setups reads.
        setData();
        setups();
        // Both requests report through observers tied to the view lifecycle owner, so their
        // results arrive after the view is returned.
        getRating();
        getDate();
        return view;
    }

    /**
     * Fills every profile section from detailDoctor, wires the expand/collapse arrows and decides
     * isVipDoctor. Flags arrive as text and are compared as strings such as "1" and "0".
     */
    private void setData() {

        // Records a "Doctor Details" event that carries the doctor id.
        Bundle b = new Bundle();
        b.putString("doctorId", detailDoctor.getId());
        facebookEvent("Doctor Details", b);
        // The rating must be numeric text: "4" shows four stars and "(4.0)", because the float is
        // printed back with its decimal.
        ratingBar.setRating(Float.parseFloat(detailDoctor.getRating()));
        tvTotalRating.setText("(" + String.valueOf(Float.parseFloat(detailDoctor.getRating())) + ")");
        docImagePath = detailDoctor.getImage();
        // An empty path loads nothing and keeps the layout's image. A path containing "http" is
        // used as is. Otherwise a leading slash is dropped and the backend host is prefixed, so
        // "/img/a.png" and "img/a.png" resolve alike.
        if (!docImagePath.equalsIgnoreCase("")) {
            if (!docImagePath.contains("http")) {
                if (docImagePath.startsWith("/")) {
                    docImagePath = docImagePath.substring(1);
                }
                docImagePath = "http://prod.backend.example/"+ docImagePath;
            }

            Log.i("TAG", "onBindViewHolder: "+docImagePath + " ");
            Glide.with(getActivity()).load(docImagePath).placeholder(R.drawable.zencey).into(iv_docImage);
        }
        tv_docName.setText(detailDoctor.getFirstname() + " " + detailDoctor.getLastname());
        // With French chosen, the French disease list is preferred and the default list is the
        // fallback. For any other language the order is reversed. Each comma starts a new bullet:
        // "Asthma,Flu" becomes "- Asthma" and "- Flu" on two lines.
        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
            tv_speicality.setText(detailDoctor.getSpecialityFrenchTitle());

            if (!detailDoctor.getDiseaseTreatedFrench().equalsIgnoreCase("")) {
                String disease = detailDoctor.getDiseaseTreatedFrench();
                disease = "- " + disease.replace(",", "\n- ");
                tv_disease.setText(disease);

            } else {
                if (!detailDoctor.getDiseaseTreated().equalsIgnoreCase("")) {
                    String disease = detailDoctor.getDiseaseTreated();
                    disease = "- " + disease.replace(",", "\n- ");
                    tv_disease.setText(disease);
                }
            }

        } else {
            if (!detailDoctor.getDiseaseTreated().equalsIgnoreCase("")) {
                String disease = detailDoctor.getDiseaseTreated();
                disease = "- " + disease.replace(",", "\n- ");
                tv_disease.setText(disease);
            } else {
                if (!detailDoctor.getDiseaseTreatedFrench().equalsIgnoreCase("")) {
                    String disease = detailDoctor.getDiseaseTreatedFrench();
                    disease = "- " + disease.replace(",", "\n- ");
                    tv_disease.setText(disease);
                }
            }
            tv_speicality.setText(detailDoctor.getSpecialityTitle());
        }
        // Languages use the same comma-to-bullet layout; an empty value leaves the layout text in
        // place.
        if (!detailDoctor.getLanguage().equalsIgnoreCase("")) {
            tv_language.setText("- "+detailDoctor.getLanguage().replace(",", "\n- "));
        }
        if (!detailDoctor.getCountry().equalsIgnoreCase("")) {
            tv_region.setVisibility(View.VISIBLE);
            tv_region.setText(detailDoctor.getCountry());
        }
        if (!detailDoctor.getBiography().equalsIgnoreCase("")) {
            tv_bio.setText(detailDoctor.getBiography());
        }
        // Status "1" offers removal, and any other non-empty value offers adding. addFavStatus
        // later reads this label to choose its action, so the label carries the favourite state.
        if (!detailDoctor.getFavouriteStatus().equalsIgnoreCase("")) {
            if (detailDoctor.getFavouriteStatus().equalsIgnoreCase("1")) {
                tv_favText.setText(getString(R.string.remove_from_fv));
            } else {
                tv_favText.setText(getString(R.string.add_as_favorite));
            }
        }
        // Converting here fills the singleton's display price, currency and payable amount before
        // any booking screen reads them.
        if (!detailDoctor.getDoctorfee().equalsIgnoreCase("")) {

            getPriceConversion(detailDoctor.getDoctorfee());

        }
        // Each arrow toggles its section between visible and gone and flips its icon to match.
        ImageView ivDiseasesExp = view.findViewById(R.id.ivDiseasesExp);
        ivDiseasesExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_disease.getVisibility() == View.VISIBLE) {
                    tv_disease.setVisibility(View.GONE);
                    ivDiseasesExp.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                } else {
                    tv_disease.setVisibility(View.VISIBLE);
                    ivDiseasesExp.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                }

            }
        });
        ImageView ivLanguageExp = view.findViewById(R.id.ivLanguageExp);
        ivLanguageExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_language.getVisibility() == View.VISIBLE) {
                    tv_language.setVisibility(View.GONE);
                    ivLanguageExp.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                } else {
                    tv_language.setVisibility(View.VISIBLE);
                    ivLanguageExp.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                }

            }
        });
        ImageView ivBioExp = view.findViewById(R.id.ivBioExp);
        ivBioExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_bio.getVisibility() == View.VISIBLE) {
                    tv_bio.setVisibility(View.GONE);
                    ivBioExp.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                } else {
                    tv_bio.setVisibility(View.VISIBLE);
                    ivBioExp.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                }

            }
        });
        // A client id of "0" hides the whole hospital block. Otherwise the toggle and name are set
        // only when a hospital name exists.
        if (!detailDoctor.getClientId().equalsIgnoreCase("0")) {
            if (!detailDoctor.getHosName().equalsIgnoreCase("")) {
                ImageView ivHospitalExp = view.findViewById(R.id.ivHospitalExp);
                ivHospitalExp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (tv_hospital.getVisibility() == View.VISIBLE) {
                            tv_hospital.setVisibility(View.GONE);
                            ivHospitalExp.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                        } else {
                            tv_hospital.setVisibility(View.VISIBLE);
                            ivHospitalExp.setImageResource(R.drawable.ic_baseline_keyboard_arrow_up_24);
                        }

                    }
                });
                tv_hospital.setText(detailDoctor.getHosName());
            }
        } else {
            view.findViewById(R.id.ll_hospitaFiled).setVisibility(View.GONE);
        }

        // A doctor whose country name code differs from the user's is treated like a VIP: the
        // badge shows and emergency calls are routed to payment.
        if (detailDoctor.getIsVip().equalsIgnoreCase("1") ||
                !detailDoctor.getCountryNameCode().equalsIgnoreCase(CommonUtils.getCountryNameCode())) {
            view.findViewById(R.id.iv_vip).setVisibility(View.VISIBLE);
            isVipDoctor = true;
        }
    }

    /**
     * Converts a fee into the user's currency by dialling code and stores the display price,
     * converted amount, currency name and payable amount in the singleton. It returns the amount
     * cut before its last dot. For example, "10" with code 234 gives 3850.0, shown as "3850.0 N"
     * and returned as "3850". A code not listed keeps dollars, "$10.0" and "10". The price must be
     * numeric text or parseDouble throws.
     */
    private String getPriceConversion(String price) {
        String countryName = CommonUtils.getCountryCode();
        Double withoutPay = Double.parseDouble(price) * 1;
        String paymentAmount = "";
        String currencyName = "$";
        String updatePayment = "$" + withoutPay;
        // Rates: 233 is ×5 Cedis, 234 is ×385 N, and 243 is unchanged with a trailing $. The franc
        // group is ×650 FCFA. currencyName is XAF for 235, 236, 237, 241 and 242, and CFA for the
        // rest of that group.
        switch (countryName) {
            case "233":
                withoutPay = withoutPay * 5;
                updatePayment = withoutPay + " Cedis";
                currencyName = "Cedis";
                break;
            case "234":
                withoutPay = withoutPay * 385;
                updatePayment = withoutPay + " N";
                currencyName = "N";
                break;
            case "243":
                updatePayment = +withoutPay + " $";
                break;
            case "221":
            case "225":
            case "226":
            case "227":
            case "228":
            case "229":
            case "224":
            case "223":
            case "235":
            case "236":
            case "237":
            case "241":
            case "242":
                Log.i("withoutPay", withoutPay + "");
                withoutPay = withoutPay * 650;
                Log.i("withoutPay1", withoutPay + "");
                updatePayment = withoutPay + " FCFA";
                switch (countryName) {
                    case "235":
                    case "236":
                    case "237":
                    case "241":
                    case "242":
                        currencyName = "XAF";
                        break;
                    default:
                        currencyName = "CFA";
                        break;
                }
                break;
        }
        App.getSinltonPojo().setConvertedPrice(updatePayment);
        // The unformatted double, e.g. "3250.0" for a fee of 5 in the franc group, is what the
        // payable amount below is cut from.
        App.getSinltonPojo().setAppointmentConvertedPrice(String.valueOf(withoutPay));
        App.getSinltonPojo().setCurrencyName(currencyName);
        paymentAmount = updatePayment;
        if (paymentAmount.contains(".")) {
            int cur = -1;
            int last = 0;
            while (true) {
                int index = paymentAmount.indexOf('.', cur + 1);
                if (index == -1) break;
                cur = index + 1;
                last = index;
            }
            paymentAmount = paymentAmount.substring(0, last);
        }
        // the payable amount keeps only the part before the last dot
        paymentAmount = App.getSinltonPojo().getAppointmentConvertedPrice();
        int cur = -1;
        // last starts at the length, so a value without a dot is kept whole. With dots it ends at
        // the last one: "3250.0" gives "3250".
        int last = paymentAmount.length();
        if (paymentAmount.contains(".")) {
            while (true) {
                int index = paymentAmount.indexOf('.', cur + 1);
                if (index == -1) break;
                cur = index + 1;
                last = index;
            }
        }
        paymentAmount = paymentAmount.substring(0, last);
        App.getSinltonPojo().setPaymentAmount(paymentAmount);
        Log.i("payableAmount", paymentAmount);
        switch (countryName) {
            case "221":
            case "225":
            case "226":
            case "237":
                paymentGatewayNo = 1;
                break;

            default:
                paymentGatewayNo = 1;
                break;
        }


        return paymentAmount;
    }

    /**
     * Starts the doctor status read that decides whether the emergency button appears. A VIP or
     * foreign doctor without a usable emergency fee (null, empty or "0") gets no read, so nothing
     * here reveals the button for them.
     */
    private void setups() {
        schedule_lay_id.setOnClickListener(this);
        if(isVipDoctor){
            if(detailDoctor.getEmergencyFees()!=null && !detailDoctor.getEmergencyFees().equalsIgnoreCase("")
                    && !detailDoctor.getEmergencyFees().equalsIgnoreCase("0")){
                FirebaseUtils.getDoctorCallStatus(detailDoctor.getId(), doctorEmergencyValueEvent, true);
            }
        }else {
            FirebaseUtils.getDoctorCallStatus(detailDoctor.getId(), doctorEmergencyValueEvent, true);
        }
    }

    /**
     * Looks up the views, registers this fragment as click listener for the controls and turns the
     * top-right image into a share button.
     */
    private void finids() {
        schedule_lay_id = view.findViewById(R.id.schedule_lay_id);
        iv_docImage = view.findViewById(R.id.iv_docImage);
        tv_speicality = view.findViewById(R.id.tv_speicality);
        tv_docName = view.findViewById(R.id.tv_docName);
        tv_language = view.findViewById(R.id.tv_language);
        tv_region = view.findViewById(R.id.tv_region);
        tv_disease = view.findViewById(R.id.tv_disease);
        tv_hospital = view.findViewById(R.id.tv_hospital);
        tv_bio = view.findViewById(R.id.tv_bio);
        btnEmergencyCall = view.findViewById(R.id.btnEmergencyCall);
        ll_addFavourite = view.findViewById(R.id.ll_addFavourite);
        tv_favText = view.findViewById(R.id.tv_favText);
        ll_addFavourite.setOnClickListener(this);
        btnEmergencyCall.setOnClickListener(this);
        view.findViewById(R.id.bac_img).setOnClickListener(this);
        view.findViewById(R.id.tv_chat).setOnClickListener(this);
        ratingBar = view.findViewById(R.id.ratingBar);
        tvTotalRating = view.findViewById(R.id.tvTotalRating);
        viewLine = view.findViewById(R.id.viewLine);
        rv_comments = view.findViewById(R.id.rv_comments);
        tv_checkRating = view.findViewById(R.id.tv_checkRating);
        tv_checkRating.setOnClickListener(this);
        view.findViewById(R.id.right_top_img).setOnClickListener(this);
        view.findViewById(R.id.right_top_img).setVisibility(View.VISIBLE);
        ((ImageView) view.findViewById(R.id.right_top_img)).setImageResource(R.drawable.share_ic);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnEmergencyCall:
                callEmergency();
                break;
            case R.id.bac_img:
                getActivity().onBackPressed();
                break;
            case R.id.right_top_img:
                shareItem(getString(R.string.thanks_to_the_zencey_application_you_can_now_consult_doctors_online_without_having_to_travel_click_on_this_link_to_download_the_application_and_create_your_free_account), AppConstants.doctorSharingLink, "doctorShare");
                break;
            case R.id.ll_addFavourite:
                addFavStatus();
                break;
            case R.id.schedule_lay_id:
                if (isProfileCompleted()) {
                    // Converts the fee again because other conversions, such as the chat dialog's,
                    // overwrite the same singleton price fields.
                    if (!detailDoctor.getDoctorfee().equalsIgnoreCase("")) {
                        getPriceConversion(detailDoctor.getDoctorfee());

                    }
                    // availStatus is "1" here once getDate found dates. Before that answer arrives
                    // it holds the online status.
                    if (availStatus.equalsIgnoreCase("1")) {
                        Navigation.findNavController(v).navigate(R.id.selectDateSelctedFragment);
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.noUpdateAvail), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Users whose profile is not complete get a prompt instead of navigation.
                    dialogCompleteProfile(getString(R.string.loginorsignup) + " " + getString(R.string.to_consult_our_health_professionals), false);
                }
                break;
            case R.id.tv_chat:
                if (isProfileCompleted()) {
                    // Passes the room id, the doctor's ids, name and image, and the current UTC
                    // time text from CommonUtils to the chat screen.
                    Bundle b = new Bundle();
                    b.putString("roomId", roomId);
                    b.putString("receiverId", detailDoctor.getId());
                    b.putString("regId", detailDoctor.getRegId());
                    b.putString("recipientName", detailDoctor.getFirstname());
                    b.putString("image", detailDoctor.getImage());
                    b.putString("lastMsgTime",CommonUtils.currentDateTimeUtcToLong());
                    Navigation.findNavController(v).navigate(R.id.chatFragment, b);
                } else {
                    dialogCompleteProfile(getString(R.string.loginorsignup) + " " + getString(R.string.to_chat_with_health_professionals), false);
                }
                break;
            case R.id.tv_checkRating:
                // Toggles the comments list and its divider together and keeps checkComment in
                // step.
                if (checkComment == 0) {
                    checkComment = 1;
                    rv_comments.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                } else {
                    checkComment = 0;
                    rv_comments.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                }
                break;


        }
    }

    /**
     * Starts an emergency call by setting isEmergencyCall and re-reading the doctor's status, so
     * the listener carries the flow on. A null fee shows an error for any doctor. A VIP or foreign
     * doctor also needs a fee other than empty or "0".
     */
    private void callEmergency() {
        if (isProfileCompleted()) {
            {
                if (detailDoctor.getEmergencyFees() != null) {
                    if (isVipDoctor && !detailDoctor.getEmergencyFees().equalsIgnoreCase("")
                            && !detailDoctor.getEmergencyFees().equalsIgnoreCase("0")) {
                        isEmergencyCall = true;
                        FirebaseUtils.getDoctorCallStatus(detailDoctor.getId(), doctorEmergencyValueEvent, true);
                    } else if (!isVipDoctor) {
                        isEmergencyCall = true;
                        FirebaseUtils.getDoctorCallStatus(detailDoctor.getId(), doctorEmergencyValueEvent, true);
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        }else {
            dialogCompleteProfile(getString(R.string.loginorsignup) + " " + getString(R.string.to_consult_our_health_professionals), false);
        }
    }

    /**
     * If the user already holds an emergency booking, it is used only when its VIP flag equals
     * this doctor's, compared as text. With none, VIP or foreign doctors get the payment dialog
     * and others go through their consult packs.
     */
    private void checkEmergencyBookingExists() {
        appointmentVm.checkEmergencyBookingExistResults(getActivity(), CommonUtils.getUserId()).observe(getViewLifecycleOwner(), model -> {
            if (model.getSuccess().equalsIgnoreCase("1")) {
                if (detailDoctor.getIsVip().equalsIgnoreCase(model.getDetails().getIsVIP())) {
                    callToDoctor(model);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.you_can_t_call_this_doctor), Toast.LENGTH_SHORT).show();
                }

            } else {
                if (isVipDoctor) {
                    vipOrForeignDocPlanDailog(false);
                } else {
                    getMyPlans();
                }

            }
        });
    }

    /**
     * Adds 10 to the last known quota, so "20" becomes "30". It clears the booking request and
     * auto-send, stamps both the last request time and the doctor-sent count with lastRequestSet,
     * and writes the model through FirebaseUtils. oldLimit must be numeric text.
     */
    private void sendBookRequest() {
        msgQoutaModel.setRoomId(roomId);
        msgQoutaModel.setBookingRequest("0");
        msgQoutaModel.setMsgQouta("" + (Integer.parseInt(oldLimit) + Integer.parseInt("10")));
        msgQoutaModel.setAutoSend("false");
        msgQoutaModel.setLastRequestAt(lastRequestSet);
        msgQoutaModel.setMsgSentByDoc(lastRequestSet);

        FirebaseUtils.updateMsgQouta(msgQoutaModel);
    }

    /**
     * Builds the pay-for-chat dialog. The cost comes from getPriceConversion on a fixed base
     * price, which also overwrites the singleton's price fields. The doctor header views are
     * filled and then hidden, and the offer line names 10 doctor messages.
     */
    private void chatPlandailog() {
        View input = LayoutInflater.from(getActivity()).inflate(R.layout.daiog_pay_for_chat, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailogbox.setView(input);
        Button Pay = input.findViewById(2131362193);
        ImageView iv_docImage = input.findViewById(R.id.iv_docImage);
        RatingBar ratingBar = input.findViewById(R.id.ratingBar);
        Pay.setText(getString(R.string.Pay));
        TextView tv_docName = input.findViewById(R.id.tv_docName);
        TextView tv_speicality = input.findViewById(R.id.tv_speicality);
        TextView tv_language = input.findViewById(R.id.tv_language);
        TextView tv_region = input.findViewById(R.id.tv_region);
        TextView tvUptoMsg = input.findViewById(R.id.tvUptoMsg);
        TextView tvCost = input.findViewById(R.id.tvCost);
        String payableAmt = getPriceConversion("3.07777892");
        tvCost.setText(getString(R.string.cost) + " " + payableAmt +
                " " + App.getSinltonPojo().getCurrencyName());
        ratingBar.setRating(Float.parseFloat(detailDoctor.getRating()));

        tv_docName.setText(detailDoctor.getFirstname() + " " + detailDoctor.getLastname());
        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
            tv_speicality.setText(detailDoctor.getSpecialityFrenchTitle());
        } else {
            tv_speicality.setText(detailDoctor.getSpecialityTitle());
        }
        if (!detailDoctor.getLanguage().equalsIgnoreCase("")) {
            tv_language.setVisibility(View.VISIBLE);
            tv_language.setText(detailDoctor.getLanguage());
        }
        if (!detailDoctor.getCountry().equalsIgnoreCase("")) {
            tv_region.setVisibility(View.VISIBLE);
            tv_region.setText(detailDoctor.getCountry());
        }
        iv_docImage.setVisibility(View.GONE);
        tv_docName.setVisibility(View.GONE);
        tv_speicality.setVisibility(View.GONE);
        ratingBar.setVisibility(View.GONE);
        tv_language.setVisibility(View.GONE);
        tv_region.setVisibility(View.GONE);
        tvUptoMsg.setText("- " + getString(R.string.upTo) + " 10 " + getString(R.string.messageFromDoctor));

        // The analytics record holds doctor id, first name and speciality id, and marks that the
        // chat payment prompt opened.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("doctorId", detailDoctor.getId());
            jsonObject.put("doctorName", detailDoctor.getFirstname());
            jsonObject.put("doctorSpeciality", detailDoctor.getSpecialityId());
            jsonObject.put("chatPaymentOpen", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CommonUtils.mixPanel("chatPaymentPromptOpen", jsonObject);
        input.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailogbox.dismiss();
            }
        });
        Pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paymentGatewayNo = 1;
                // Gateway flows 1, 2 and 3 each start a different payment screen. Any other value
                // starts none, and the dialog closes either way.
                switch (CommonUtils.getPaymentGatewayFlow()) {
                    case 1:
                        startActivity(new Intent(getActivity(), MainActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), BizaoPaymentWebViewFragment.class));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), PayStackPaymentGateActivity.class));
                        break;
                }
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }

    /**
     * The current label picks the action: showing the remove text sends "0", anything else sends
     * "1". The label swaps only when the server answers success "1", and the server message is
     * toasted in both cases.
     */
    private void addFavStatus() {
        String favText = "";
        String action = "";
        if (tv_favText.getText().toString().equalsIgnoreCase(getString(R.string.remove_from_fv))) {
            favText = getString(R.string.add_as_favorite);
            action = "0";
        } else {
            favText = getString(R.string.remove_from_fv);
            action = "1";
        }

        // Copied into an effectively final local so the observer lambda can capture it.
        String finalFavText = favText;
        doctorVm.addfavStatusResults(getActivity(), detailDoctor.getId(), userid, action).observe(getViewLifecycleOwner(), stringStringMap -> {
            if (stringStringMap.get("success").toString().equalsIgnoreCase("1")) {
                tv_favText.setText(finalFavText);

                Toast.makeText(getActivity(), stringStringMap.get("message").toString(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getActivity(), stringStringMap.get("message").toString(), Toast.LENGTH_SHORT).show();
            }

        });


    }

    /**
     * Sets the comments adapter only on success "1"; otherwise the list stays without an adapter.
     */
    private void getRating() {
        doctorVm.getratingDoctorResults(getActivity(), detailDoctor.getId()).observe(getViewLifecycleOwner(), rateCommentPojo -> {
            if (rateCommentPojo.getSuccess().equalsIgnoreCase("1")) {
                AdapterRatingComments adapterRatingComments = new AdapterRatingComments(getActivity(), rateCommentPojo.getDetails());
                rv_comments.setAdapter(adapterRatingComments);
            }
        });
    }

    /**
     * On success, sorts the availability entries by working day, earliest first, and stores the
     * sorted list in the singleton. Then, if now is before the earliest day, the first entry whose
     * date parses becomes the preselected date. On failure, availStatus becomes "0", the check
     * flag 0, and the schedule button is hidden.
     */
    private void getDate() {
        doctorVm.nearestDateResults(getActivity(), detailDoctor.getId()).observe(getViewLifecycleOwner(), nearAvailabilityPojo -> {
            if (nearAvailabilityPojo.getSuccess().equalsIgnoreCase("1")) {
                availStatus = "1";
                for (int i = 0; i < nearAvailabilityPojo.getDetails().size(); i++) {
                    // Each i is compared with every later j and swapped when j is earlier, so slot
                    // i ends with the smallest remaining date. Days at 30, 10 and 20 become 10, 20
                    // and 30.
                    for (int j = i + 1; j < nearAvailabilityPojo.getDetails().size(); j++) {
                        if (CommonUtils.dateToLong(nearAvailabilityPojo.getDetails().get(i).getWorkingDays()) > CommonUtils.dateToLong(nearAvailabilityPojo.getDetails().get(j).getWorkingDays())) {
                            NearAvailabilityPojo.Detail temp = nearAvailabilityPojo.getDetails().get(i);
                            nearAvailabilityPojo.getDetails().set(i, nearAvailabilityPojo.getDetails().get(j));
                            nearAvailabilityPojo.getDetails().set(j, temp);
                        }
                    }
                }
                App.getSinltonPojo().setDetailAvailability(nearAvailabilityPojo.getDetails());
                for (int i = 0; i < nearAvailabilityPojo.getDetails().size(); i++) {
                    // The time test reads entry 0, the earliest after sorting, on every pass. The
                    // break keeps the first entry that parses, and a ParseException moves on to
                    // the next entry.
                    if (Long.parseLong(CommonUtils.currentDateTimeUtcToLong()) < CommonUtils.dateToLong(nearAvailabilityPojo.getDetails().get(0).getWorkingDays())) {
                        try {
                            date = sdf.parse(nearAvailabilityPojo.getDetails().get(i).getWorkingDays());
                            dateInLong = date.getTime();
                            // Check flag 1 tells the singleton a date was preselected; onResume
                            // resets it to 0.
                            App.getSinltonPojo().setChaeckDate(1);
                            App.getSinltonPojo().setDateSelect(date);
                            Log.i("dateAvail", nearAvailabilityPojo.getDetails().get(i).getWorkingDays());
                            App.getSinltonPojo().setAppDate(nearAvailabilityPojo.getDetails().get(i).getWorkingDays());
                            App.getSinltonPojo().setDateInLong(dateInLong);

                            break;
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }


            } else {
                availStatus = "0";
                App.getSinltonPojo().setChaeckDate(0);
                schedule_lay_id.setVisibility(View.GONE);
            }

        });
    }


    /**
     * Returning to this screen clears the date check. When the singleton's emergency flag is set,
     * the emergency booking is made with the stored plan; after a successful payment, with that
     * payment. The flag and payment status are then
     * cleared, so this happens only once per return.
     */
    @Override
    public void onResume() {
        super.onResume();
        App.getSinltonPojo().setChaeckDate(0);
        // The pack branch is checked first, so when both the emergency flag and the payment status
        // are set, only the pack booking runs.
        if (App.getSinltonPojo().isEmergencyCall()) {
            bookEmergencyAppointmentWithPack(true);
        } else if (App.getSinltonPojo().getPaymentStatus().equalsIgnoreCase("1")) {
            // Back from the gateway of a paid emergency call (VIP or foreign doctor): the call
            // is booked with that payment.
            bookEmergencyAppointmentWithPack(false);
        }
        App.getSinltonPojo().setPaymentStatus("");
        App.getSinltonPojo().setEmergencyCall(false);

    }

    /**
     * Shows a confirmation that cannot be cancelled by back or an outside touch. Its text is the
     * payment-success string cut before its first dot, so that string must contain a dot.
     */
    private void dailog(String msg) {
        View detailInput = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_payment_successfully, null);
        AlertDialog dailogDetail = new AlertDialog.Builder(getActivity()).create();
        dailogDetail.setCancelable(false);
        dailogDetail.setCanceledOnTouchOutside(false);
        Button btn = detailInput.findViewById(R.id.continue_btn_dialog);
        TextView tv_text = detailInput.findViewById(R.id.tv_text);
        ImageView image = detailInput.findViewById(R.id.image);
        btn.setText(getString(R.string.okay));

        tv_text.setText(getString(R.string.your_payment_successful_please_don_t_go_back).substring(0, getString(R.string.your_payment_successful_please_don_t_go_back).indexOf(".")));

        dailogDetail.setView(detailInput);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                msg.equalsIgnoreCase("Failed");
                dailogDetail.dismiss();
            }
        });
        dailogDetail.show();
    }

    /**
     * Posts a chat payment record for this user and doctor with the given status, plus the
     * singleton's transaction number and payable amount.
     */
    private void addPaymentHistory(String sucess) {
        AppointmentVm vm = ViewModelProviders.of(this).get(AppointmentVm.class);
        vm.addChatPaymentHistoryResults(getActivity(), CommonUtils.getUserId(), detailDoctor.getId(), sucess,
                App.getSinltonPojo().getTransationNo(), App.getSinltonPojo().getPaymentAmount()).observe(getViewLifecycleOwner(), stringStringMap -> {
                    stringStringMap.get("success").toString().equalsIgnoreCase("1");
                }
        );


    }


    /**
     * Books the emergency consultation either against the singleton's plan id (pack) or against a
     * payment's transaction number and original price. Both send the user's country name code and
     * the doctor's VIP flag, and success hands the booking to callToDoctor.
     */
    private void bookEmergencyAppointmentWithPack(boolean isPack) {
        if (isPack) {
            appointmentVm.appointmentBookingWithSubscriptionPackEmergencyResults(getActivity(), CommonUtils.getUserId(),
                    "", "", "0", App.getSinltonPojo().getPlanId(), CommonUtils.getCountryNameCode(), "", "",
                    detailDoctor.getIsVip(), "").observe(getViewLifecycleOwner(), bookingPojo -> {
                if (bookingPojo.getSuccess().equalsIgnoreCase("1")) {
                    callToDoctor(bookingPojo);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            appointmentVm.appointmentBookingEmergencyResults(getActivity(), CommonUtils.getUserId(), "",
                    App.getSinltonPojo().getTransationNo(), App.getSinltonPojo().getOriginalPrice(),
                    CommonUtils.getCountryNameCode(), "", "", detailDoctor.getIsVip(), "").observe(getViewLifecycleOwner(), bookingPojo -> {
                if (bookingPojo.getSuccess().equalsIgnoreCase("1")) {
                    callToDoctor(bookingPojo);
                } else {
                    Toast.makeText(getActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Records the call and stores the booking id, the doctor id and a duration of 15 in the
     * singleton. It then calls getAgoraToken with a name built from app name, doctor, user and
     * booking ids. Doctor 12, user 34 and booking 56 give the app name followed by "12_34-56",
     * with "056" as the last argument.
     */
    private void callToDoctor(BookingPojo bookingPojo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("emergency", true);
            jsonObject.put("doctorId", detailDoctor.getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addMixPanelEntry("emergencyCall", jsonObject);
        App.getSinltonPojo().setBookingId(bookingPojo.getDetails().getId());
        App.getSinltonPojo().setDoctorIdNoti(detailDoctor.getId());
        App.getSinltonPojo().setDuration(15);
        getAgoraToken(getString(R.string.app_name) + detailDoctor.getId() + "_" + CommonUtils.getUserId() + "-" + bookingPojo.getDetails().getId(),
                detailDoctor.getId(), CommonUtils.getUserId(), "0" + bookingPojo.getDetails().getId());
    }

    /**
     * If the user has a consult pack, the first one's id becomes the plan and the call is booked
     * on it. With none, isEmergencyCall is cleared and the user goes to the packs screen in
     * emergency mode without its dialog, flagged as coming from booking.
     */
    private void getMyPlans() {
        appointmentVm.get_my_packsResults(getActivity(), CommonUtils.getUserId(), AppConstants.CONSULT_PACK_TYPE)
                .observe(getViewLifecycleOwner(), pojo -> {
                    if (pojo.getSuccess().equalsIgnoreCase("1")) {
                        App.getSinltonPojo().setPlanId(pojo.getDetails().get(0).getId());
                        bookEmergencyAppointmentWithPack(true);
                    } else {
                        isEmergencyCall = false;
                        App.getSinltonPojo().setFromBookingScreen(true);
                        Bundle b = new Bundle();
                        b.putString("packType", AppConstants.CONSULT_PACK_TYPE);
                        b.putBoolean("showDialog", false);
                        b.putBoolean("isEmergency", true);
                        Navigation.findNavController(view).navigate(R.id.packsComboFragment, b);
                    }
                });
    }

    /**
     * A found slot reveals the emergency button. isCall is captured before the status listener
     * clears isEmergencyCall, and it decides whether to continue to the booking check or show "not
     * available".
     */
    private void getNearestSlot(boolean isCall) {
        doctorVm.nearestSlotResults(getActivity(), detailDoctor.getId()).observe(getViewLifecycleOwner(), nearestSlotPojo -> {
            if (nearestSlotPojo.getSuccess().equalsIgnoreCase("1")) {
                btnEmergencyCall.setVisibility(View.VISIBLE);
                if (isCall) {
                    checkEmergencyBookingExists();
                }
            } else {
                if (isCall) {
                    Toast.makeText(getActivity(), getString(R.string.doctor_not_available), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Payment dialog for VIP or foreign emergency calls. It logs that the page opened with the
     * fee, and shows the fee converted by CommonUtils.getPriceConversion with the singleton's
     * currency name. It also shows fixed plan figures: 1, 2 and 7 days. Pay opens the gateway
     * screen chosen by the flow number.
     */
    private void vipOrForeignDocPlanDailog(boolean isPack) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("doctorId", detailDoctor.getId());
            jsonObject.put("paymentAmount", detailDoctor.getEmergencyFees());
            jsonObject.put("paymentPageOpen", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CommonUtils.mixPanel("EmergencyCallingPaymentPage", jsonObject);

        String payableAmt = CommonUtils.getPriceConversion(detailDoctor.getEmergencyFees());
        View tagQuestionInput = LayoutInflater.from(getActivity()).inflate(R.layout.daiog_my_plan_details, null);
        AlertDialog dailogbox = new AlertDialog.Builder(getActivity()).create();
        dailogbox.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dailogbox.setView(tagQuestionInput);
        Button Pay = tagQuestionInput.findViewById(2131362193);
        Pay.setText(getString(R.string.Pay));
        TextView planName = tagQuestionInput.findViewById(R.id.planName);
        TextView tvCost = tagQuestionInput.findViewById(R.id.tvCost);
        TextView tv_planDetails = tagQuestionInput.findViewById(R.id.tv_planDetails);
        TextView tv_EmergAccount = tagQuestionInput.findViewById(R.id.tv_EmergAccount);
        TextView tv_normalAccount = tagQuestionInput.findViewById(R.id.normalAccount);
        TextView tv_duration = tagQuestionInput.findViewById(R.id.tv_duration);
        ((TextView) tagQuestionInput.findViewById(R.id.tv_planDesc)).setVisibility(View.GONE);
        TextView tv_normalCountsCal = tagQuestionInput.findViewById(R.id.tv_normalCountsCal);
        TextView tv_emergencyCountsCal = tagQuestionInput.findViewById(R.id.tv_emergencyCountsCal);
        TextView tv_vipPlan = tagQuestionInput.findViewById(R.id.tv_vipPlan);


        // The pack header reads as not applicable, and the VIP title is styled and then hidden,
        // leaving the VIP description as the plan text.
        planName.setText(getString(R.string.packNotApplicable));
        planName.setTextColor(getActivity().getResources().getColor(R.color.black));
        planName.setTextSize(15);

        tv_vipPlan.setTextSize(20);
        tv_vipPlan.setText(getString(R.string.doctorVip));
        tv_vipPlan.setTextColor(getActivity().getResources().getColor(R.color.appColor2));

        tv_vipPlan.setVisibility(View.GONE);
        tv_planDetails.setText(getString(R.string.vipPlanDesc));

        tv_normalAccount.setText("1");
        tv_EmergAccount.setText("2");
        tvCost.setText(payableAmt + " " + App.getSinltonPojo().getCurrencyName());

        tv_duration.setText("7 " + getString(R.string.days2));
        Pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (CommonUtils.getPaymentGatewayFlow()) {
                    case 1:
                        startActivity(new Intent(getActivity(), MainActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), BizaoPaymentWebViewFragment.class));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), PayStackPaymentGateActivity.class));
                        break;
                }
                dailogbox.dismiss();
            }
        });
        dailogbox.show();
    }

    private void addMixPanelEntry(String eventName, JSONObject jsonObject) {
        CommonUtils.mixPanel(eventName, jsonObject);
    }

    /**
     * Decides whether the patient may chat. It opens the chat when the doctor has sent fewer
     * messages than the quota. Otherwise, or when either count is not a number, it shows the
     * pay-for-chat dialog. A missing record starts a fresh model with "0" as request time and
     * limit.
     */
    ValueEventListener msgQoutaValueEventListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot snapshot) {
            com.omninos.util_data.CommonUtils.dismissProgress();
            if (snapshot.exists()) {
                msgQoutaModel = snapshot.getValue(MsgQoutaModel.class);
                // Kept for sendBookRequest, which builds the next quota from oldLimit.
                lastRequestSet = msgQoutaModel.getLastRequestAt();
                oldLimit = msgQoutaModel.getMsgQouta();
                try {
                    if (Long.parseLong(msgQoutaModel.getMsgSentByDoc())
                            < Long.parseLong(msgQoutaModel.getMsgQouta())
                    ) {
                        Bundle b = new Bundle();
                        b.putString("roomId", roomId);
                        b.putString("receiverId", detailDoctor.getId());
                        b.putString("regId", detailDoctor.getRegId());
                        b.putString("recipientName", detailDoctor.getFirstname());
                        b.putString("image", detailDoctor.getImage());
                        Navigation.findNavController(view).navigate(R.id.chatFragment, b);
                    } else {
                        chatPlandailog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    chatPlandailog();
                }
            } else {
                msgQoutaModel = new MsgQoutaModel();
                lastRequestSet = "0";
                oldLimit = "0";
                chatPlandailog();
            }
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    };


    /**
     * Reacts to the doctor's call status record. The doctor counts as live when status is not "0"
     * and lastTime trails the current UTC value by less than 10 * 1000. Then the button shows. For
     * a tap, status "1" continues to the booking check, while any other live status registers the
     * patient for a notification and reports the doctor busy. Every other case falls back to the
     * nearest slot when dates exist.
     */
    private ValueEventListener doctorEmergencyValueEvent = new ValueEventListener() {
        @Override
        public void onDataChange(@NonNull DataSnapshot snapshot) {
            if (snapshot.exists()) {
                DoctorEmergencyStatusModel doctorEmergencyStatusModel = snapshot.getValue(DoctorEmergencyStatusModel.class);
                if (!doctorEmergencyStatusModel.getStatus().equalsIgnoreCase("0")) {

                    // A gap of 9000 counts as live and 10000 does not; both values must be numeric
                    // text or parseLong throws.
                    if (Long.parseLong(CommonUtils.currentDateTimeUtcToLong()) -
                            Long.parseLong(doctorEmergencyStatusModel.getLastTime()) < 10 * 1000) {
                        btnEmergencyCall.setVisibility(View.VISIBLE);
                        if (isEmergencyCall) {
                            if (doctorEmergencyStatusModel.getStatus().equalsIgnoreCase("1")) {
                                checkEmergencyBookingExists();

                            } else {
                                // Logs that the doctor was unavailable for an emergency call
                                // before passing this patient and the device token to
                                // FirebaseUtils.
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("emergencyCallDoctorAvailable", false);
                                    jsonObject.put("doctorId", detailDoctor.getId());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                addMixPanelEntry("emergencyCall", jsonObject);
                                FirebaseUtils.setPatientIdToSendNoti(detailDoctor.getId(),
                                        CommonUtils.getUserId(),
                                        FirebaseInstanceId.getInstance().getToken());
                                Toast.makeText(getActivity(), "Doctor is busy, We will notify you once doctor is free", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // Stale status, status "0" and a missing record all take this same
                        // fallback: the nearest slot when dates exist, otherwise a message, but
                        // only for a tap.
                        if (availStatus.equalsIgnoreCase("1")) {
                            getNearestSlot(isEmergencyCall);
                        } else if (isEmergencyCall) {
                            Toast.makeText(getActivity(), getString(R.string.doctor_not_available), Toast.LENGTH_SHORT).show();

                        }
                    }
                } else {
                    if (availStatus.equalsIgnoreCase("1")) {
                        getNearestSlot(isEmergencyCall);
                    } else if (isEmergencyCall) {
                        Toast.makeText(getActivity(), getString(R.string.doctor_not_available), Toast.LENGTH_SHORT).show();

                    }
                }
            } else {
                if (availStatus.equalsIgnoreCase("1")) {
                    getNearestSlot(isEmergencyCall);
                } else if (isEmergencyCall) {
                    Toast.makeText(getActivity(), getString(R.string.doctor_not_available), Toast.LENGTH_SHORT).show();

                }
            }
            // Cleared after every delivery so a tap is acted on once; getNearestSlot has already
            // received the value as its parameter.
            isEmergencyCall = false;
        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {

        }
    };
}
