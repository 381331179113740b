/*
 * Binds appointment records to cards in a RecyclerView. What each row shows depends on the user
 * type stored in the App singleton, the row's COVID flag and its status code. onBindViewHolder
 * first resets visibilities, then fills date and time. It then shows the patient when the user
 * type is "1" and the doctor otherwise, and ends with a status label and an optional reschedule
 * button or completion switch. User actions go back to the owner through the Select callback with
 * an action code: 0 for a card tap, 1 for reschedule and 2 after the completion dialog is
 * confirmed.
 */
package com.velsavan.zencey.Adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.model.LatLng;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.AppointmemtDetailPojo;
import com.velsavan.zencey.ViewModel.RegisterModel;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AdapterAppointment extends RecyclerView.Adapter<AdapterAppointment.ViewHolder> {

    /**
     * The list is held by reference, not copied, so every index used by the bind code and the
     * click handlers points into the owner's list.
     */
    private List<AppointmemtDetailPojo.Detail> list;
    private Context context;
    /**
     * Receives every user action on a row; the second argument of onClick says which action it
     * was.
     */
    private Select select;
    /**
     * Gates the status label and the reschedule button; when false, neither is ever shown.
     */
    private boolean showButton;
    /**
     * Parses the server's "yyyy-MM-dd" date strings; newFormat then renders the parsed date as "dd
     * MMM yy" for display. All binds of this adapter share these SimpleDateFormat instances.
     */
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat newFormat = new SimpleDateFormat("dd MMM yy");
    SimpleDateFormat newTimeFormatenew = new SimpleDateFormat("hh:mm aa");
    private final int REQUEST_PHONE_CALL = 1111;
    /**
     * Read once, when the adapter is constructed, from the login details stored under
     * "login_detail".
     */
    private String countryCodeName = App.getAppPreference().getUserDetails("login_detail", RegisterModel.class).getDetails().getCountryNameCode();

    /**
     * Action codes sent here are 0 for a tap on a non-COVID card, 1 for the reschedule button and
     * 2 once the completion dialog is confirmed.
     */
    public interface Select {
        void onClick(AppointmemtDetailPojo.Detail detail, int action);
    }

    /**
     * This constructor leaves showButton false, so status labels and reschedule buttons stay
     * hidden.
     */
    public AdapterAppointment(Context context, List<AppointmemtDetailPojo.Detail> list, Select select) {
        this.context = context;
        this.list = list;
        this.select = select;
        showButton = false;
    }

    public AdapterAppointment(Context context, List<AppointmemtDetailPojo.Detail> list, Select select, boolean showButton) {
        this.context = context;
        this.list = list;
        this.select = select;
        this.showButton = showButton;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_appointment_2, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Visibility is reset to its defaults on every bind, so the branches below only change
        // what differs for this row.
        holder.llDuration.setVisibility(View.VISIBLE);
        holder.time.setVisibility(View.VISIBLE);
        holder.date.setVisibility(View.VISIBLE);
        holder.rl_doctorCall.setVisibility(View.GONE);
        holder.tv_phone.setVisibility(View.GONE);
        holder.checkComplete.setVisibility(View.GONE);
        holder.btnReschedule.setVisibility(View.GONE);
        if (list.get(position).getIsCovidAppointment().equalsIgnoreCase("1")) { // 1 covid, 0 general
            holder.llDuration.setVisibility(View.GONE);
        }
        if (!CommonUtils.getTimeZone().equalsIgnoreCase("+0000")) // convert utc to local for date and time
        {
            // COVID rows hide both date and time in either time zone branch; only general rows
            // show them.
            if (list.get(position).getIsCovidAppointment().equalsIgnoreCase("1")) {
                holder.time.setVisibility(View.GONE);
                holder.date.setVisibility(View.GONE);
            } else {
                // Only the first five characters of the stored time go to the time conversion,
                // e.g. "14:30" from "14:30:00". The date conversion gets the full date and time
                // joined by a space.
                holder.time.setText(CommonUtils.utcTime(list.get(position).getTime().substring(0, 5)));
                holder.date.setText(CommonUtils.utcDate(list.get(position).getDate() + " " + list.get(position).getTime()));
            }
        } else {
            if (!list.get(position).getIsCovidAppointment().equalsIgnoreCase("1")) {
                // In UTC no conversion is done: the time is cut to "HH:mm" and the date is
                // re-rendered from "yyyy-MM-dd" to "dd MMM yy". A parse failure is only printed
                // and leaves the date text unchanged.
                holder.time.setText(list.get(position).getTime().substring(0, 5));
                try {
                    Date date = format.parse(list.get(position).getDate());
                    holder.date.setText(newFormat.format(date));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                holder.time.setVisibility(View.GONE);
                holder.date.setVisibility(View.GONE);
            }
        }

        // For user type "1" the card shows the patient, or the first relation entry when
        // bookingFor is "2". Every other user type sees the doctor instead.
        if (App.getSinltonPojo().getUserType().equalsIgnoreCase("1")) {

            if (list.get(position).getBookingFor().equalsIgnoreCase("2")) {
                // Any failure here, such as an empty relation list, is printed and skipped,
                // leaving the image and name as the layout or an earlier bind set them.
                try {
                    if (!list.get(position).getRelationDetails().get(0).getImage().equalsIgnoreCase("")) {
                        String image = list.get(position).getRelationDetails().get(0).getImage();
                        // Image paths are normalised: a leading slash is dropped, and if the path
                        // has no "http" the fixed server base is put in front. So "/files/p.png"
                        // becomes the base followed by "files/p.png". The same steps repeat below
                        // for patient and doctor images.
                        if (image.startsWith("/")) {
                            image = image.substring(1);
                        }
                        if (!image.contains("http")) {
                            image = "http://prod.clinicapp.example/" + image;
                        }
                        Glide.with(context).load(image).placeholder(R.drawable.zencey).into(holder.userImage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    holder.userName.setText(list.get(position).getRelationDetails().get(0).getName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (!list.get(position).getPatientImage().equalsIgnoreCase("")) {
                    String image = list.get(position).getPatientImage();
                    if (image.startsWith("/")) {
                        image = image.substring(1);
                    }
                    if (!image.contains("http")) {
                        image = "http://prod.clinicapp.example/" + image;
                    }
                    Glide.with(context).load(image).placeholder(R.drawable.zencey).into(holder.userImage);
                }
                // A null or empty patient name shows the n_a string instead.
                if (list.get(position).getPatientName() != null && !list.get(position).getPatientName().equalsIgnoreCase("")) {
                    holder.userName.setText(list.get(position).getPatientName());
                } else {
                    holder.userName.setText(context.getString(R.string.n_a));
                }
            }
            if (list.get(position).getIsCovidAppointment().equalsIgnoreCase("1")) { // 1 covid, 0 general
                // For COVID rows the call block and the patient's phone appear. The speciality
                // line becomes the home COVID test label, the address and the creation date.
                holder.rl_doctorCall.setVisibility(View.VISIBLE);
                holder.tv_phone.setText("TEL: " + list.get(position).getPatientPhone());
                holder.tv_phone.setVisibility(View.VISIBLE);
                String spec = "";
                try {
                    // The first ten characters of getCreated are read as "yyyy-MM-dd". If parsing
                    // fails, spec stays empty and the line ends with the address and a trailing
                    // space.
                    Date date = format.parse(list.get(position).getCreated().substring(0, 10));
                    spec = newFormat.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                holder.tv_docSpeciality.setVisibility(View.VISIBLE);
                holder.tv_docSpeciality.setText(context.getString(R.string.homeCovidTest) + "\n " + list.get(position).getAddress() + " " + spec);
                holder.ivHouseIcon.setVisibility(View.VISIBLE);
            }

        } else {
            // A null speciality leaves the view untouched, while an empty one shows n_a. For COVID
            // rows the block below overwrites this text anyway.
            try {
                if (list.get(position).getSpeciality() != null) {
                    if (!list.get(position).getSpeciality().equalsIgnoreCase("")) {
                        holder.tv_docSpeciality.setVisibility(View.VISIBLE);
                        holder.tv_docSpeciality.setText(list.get(position).getSpeciality());
                    } else {
                        holder.tv_docSpeciality.setText(context.getString(R.string.n_a));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (list.get(position).getIsCovidAppointment().equalsIgnoreCase("1")) { // 1 covid, 0 general
                String spec = "";
                try {
                    Date date = format.parse(list.get(position).getCreated().substring(0, 10));
                    spec = newFormat.format(date);
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                }

                holder.tv_docSpeciality.setVisibility(View.VISIBLE);
                holder.tv_docSpeciality.setText(context.getString(R.string.homeCovidTest) + "\n " + list.get(position).getAddress() + " " + spec);
                holder.ivHouseIcon.setVisibility(View.VISIBLE);
            }
            if (!list.get(position).getDoctorImage().equalsIgnoreCase("")) {
                String image = list.get(position).getDoctorImage();
                if (image.startsWith("/")) {
                    image = image.substring(1);
                }
                if (!image.contains("http")) {
                    image = "http://prod.clinicapp.example/" + image;
                }
                Glide.with(context).load(image).placeholder(R.drawable.zencey).into(holder.userImage);
            }
            // Null and empty doctor names both fall back to n_a.
            if (list.get(position).getDoctorName() != null) {
                if (!list.get(position).getDoctorName().equalsIgnoreCase("")) {
                    holder.userName.setText(list.get(position).getDoctorName());
                } else {
                    holder.userName.setText(context.getString(R.string.n_a));
                }
            } else {
                holder.userName.setText(context.getString(R.string.n_a));
            }
            holder.userName.setTextColor(context.getResources().getColor(R.color.black));
            // On this side, COVID rows show the doctor's phone rather than the patient's.
            if (list.get(position).getIsCovidAppointment().equalsIgnoreCase("1")) {
                holder.tv_phone.setText("TEL: " + list.get(position).getDocPhone());
                holder.tv_phone.setVisibility(View.VISIBLE);
            }
        }

        // Status codes handled are "1" upcoming, "0" missed, "3" completed and "4" rescheduled;
        // any other value gets no label.
        if (list.get(position).getStatus().equalsIgnoreCase("1")) {

            // Only upcoming COVID rows get the completion switch. Setting the listener here
            // replaces any listener the holder had before.
            if (list.get(position).getIsCovidAppointment().equalsIgnoreCase("1")) {
                holder.checkComplete.setVisibility(View.VISIBLE);
                holder.checkComplete.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton mView, boolean isChecked) {
                        // Only switching on opens the dialog. Switching off does nothing,
                        // including the reset done by the dialog's cancel button.
                        if (isChecked) {
                            // This is the position captured at bind time, not one read again when
                            // the switch flips.
                            dailog(position, holder.checkComplete);
                        }
                    }
                });
            }
            if (showButton) {
                holder.tv_status.setBackgroundResource(R.drawable.upcoming_drawable);
                holder.tv_status.setText(context.getString(R.string.upcoming1));
                holder.tv_status.setVisibility(View.VISIBLE);
            }
        } else if (list.get(position).getStatus().equalsIgnoreCase("0")) {
            // The reschedule button is offered only to users whose type is not "1", on rows whose
            // chance is not "2", and only when showButton is set.
            if (!App.getSinltonPojo().getUserType().equalsIgnoreCase("1")) {
                if (!list.get(position).getChance().equalsIgnoreCase("2")) {

                    Calendar cal = Calendar.getInstance(); // creates calendar
                    String currentDateTime = null;
                    SimpleDateFormat curformater = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // Now is formatted and parsed back with "yyyy-MM-dd HH:mm", so it has the same
                    // minute precision as the appointment time it is compared with. The local
                    // format shadows the field of the same name inside this block.
                    currentDateTime = curformater.format(cal.getTime());
                    try {
                        // The old date and the first five characters of the old time form the
                        // original appointment moment.
                        Date date = format.parse(list.get(position).getOldDate() + " " + list.get(position).getOldTime().substring(0, 5));
                        Date curDate = sdf.parse(currentDateTime);
                        // diff is now minus the old appointment time in milliseconds, and
                        // 604800000 is 7 × 24 × 3600 × 1000. So an appointment 6 days ago
                        // (518400000) passes and one 8 days ago does not. An old time in the
                        // future gives a negative diff, which also passes.
                        long diff = substractDates(curDate, date, new SimpleDateFormat("HH:mm:ss"));
                        // reschedule allowed within seven days
                        if (diff <= 604800000 && showButton) {
                            holder.btnReschedule.setVisibility(View.VISIBLE);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (showButton) {
                holder.tv_status.setBackgroundResource(R.drawable.missed_drawable);
                holder.tv_status.setText(context.getString(R.string.missed2));
                holder.tv_status.setVisibility(View.VISIBLE);
            }
        } else if (list.get(position).getStatus().equalsIgnoreCase("3")) {
            // Completed rows use the same seven-day reschedule check as missed rows.
            if (!App.getSinltonPojo().getUserType().equalsIgnoreCase("1")) {
                if (!list.get(position).getChance().equalsIgnoreCase("2")) {

                    Calendar cal = Calendar.getInstance(); // creates calendar
                    String currentDateTime = null;
                    SimpleDateFormat curformater = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    currentDateTime = curformater.format(cal.getTime());
                    try {
                        Date date = format.parse(list.get(position).getOldDate() + " " + list.get(position).getOldTime().substring(0, 5));
                        Date curDate = sdf.parse(currentDateTime);
                        long diff = substractDates(curDate, date, new SimpleDateFormat("HH:mm:ss"));
                        // reschedule allowed within seven days
                        if (diff <= 604800000 && showButton) {
                            holder.btnReschedule.setVisibility(View.VISIBLE);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (list.get(position).getIsCovidAppointment().equalsIgnoreCase("1")) { // 1 covid, 0 general
                holder.tvLocation.setVisibility(View.GONE);
            }
            if (showButton) {
                holder.tv_status.setBackgroundResource(R.drawable.completed_drawable);
                holder.tv_status.setText(context.getString(R.string.completed2));
                holder.tv_status.setVisibility(View.VISIBLE);
            }
        } else if (list.get(position).getStatus().equalsIgnoreCase("4")) {
            if (showButton) {
                holder.tv_status.setBackgroundResource(R.drawable.upcoming_drawable);
                holder.tv_status.setText(context.getString(R.string.rescheduled1));
                holder.tv_status.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns date1 minus date2 in milliseconds, positive when date1 is later; the format argument
     * does not change the result.
     */
    private long substractDates(Date date1, Date date2, SimpleDateFormat spf) {
        Date date3 = null;
        long diff = date1.getTime() - date2.getTime();
        date3 = new Date(diff);

        return diff;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView userImage;
        private TextView userName;
        private LinearLayout card_background, llDuration;
        private TextView time, date, tv_phone, tv_docSpeciality, mtv_appointment, tvREsche, tvLocation;
        private ImageView ivDateIcon, ivTime;
        private ImageView ivHouseIcon;

        private Button btnReschedule;
        RelativeLayout rl_doctorCall;
        SwitchCompat checkComplete;
        private TextView tv_status;
        private View viewLine;

        public ViewHolder(View itemView) {
            super(itemView);

            mtv_appointment = itemView.findViewById(R.id.mtv_appointment);
            tv_docSpeciality=itemView.findViewById(R.id.tv_docSpeciality);
            card_background = itemView.findViewById(R.id.card_background);
            userImage = itemView.findViewById(R.id.iv_userImage);
            userName = itemView.findViewById(R.id.tv_userName);
            time = itemView.findViewById(R.id.tv_time);
            date = itemView.findViewById(R.id.tv_date);
            viewLine = itemView.findViewById(R.id.viewLine);
            ivDateIcon = itemView.findViewById(R.id.ivDateIcon);
            ivTime = itemView.findViewById(R.id.ivTime);
            llDuration = itemView.findViewById(R.id.llDuration);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tvREsche = itemView.findViewById(R.id.tvREsche);
            ivHouseIcon = itemView.findViewById(R.id.ivHouseIcon);
            btnReschedule = itemView.findViewById(R.id.btnReschedule);
            tvLocation = itemView.findViewById(R.id.tvLocation);
            rl_doctorCall = itemView.findViewById(R.id.rl_doctorCall);
            checkComplete = itemView.findViewById(R.id.checkComplete);
            tv_status = itemView.findViewById(R.id.tv_status);


            btnReschedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time, so the item passed matches the row
                    // as it is laid out now.
                    select.onClick(list.get(getLayoutPosition()), 1);
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps on rows whose COVID flag is anything other than "0" are ignored.
                    if (list.get(getLayoutPosition()).getIsCovidAppointment().equalsIgnoreCase("0"))
                        select.onClick(list.get(getLayoutPosition()), 0);
                }
            });


        }
    }

    /**
     * Computes the haversine great-circle distance in kilometres from StartP to the COVID
     * coordinates, stored as strings in the App singleton, with an earth radius of 6378 km.
     * Double.parseDouble throws if those strings are not numbers. Two points one degree of
     * latitude apart give c = π/180, so the result is about 6378 × 0.01745 ≈ 111.3 km.
     */
    public double calculationByDistance(LatLng StartP) {
        LatLng EndP = new LatLng(Double.parseDouble(App.getSinltonPojo().getCovidLatitude()), Double.parseDouble(App.getSinltonPojo().getCovidLongitude()));
        int Radius = 6378;// radius of earth in Km
        double lat1 = StartP.latitude;
        double lat2 = EndP.latitude;
        double lon1 = StartP.longitude;
        double lon2 = EndP.longitude;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.asin(Math.sqrt(a));
        double valueResult = Radius * c;
        double km = valueResult / 1;
        // "####" rounds to a whole number. The rounded values only feed the log line, and the
        // method returns the unrounded distance.
        DecimalFormat newFormat = new DecimalFormat("####");
        int kmInDec = Integer.valueOf(newFormat.format(km));
        double meter = valueResult % 1000;
        int meterInDec = Integer.valueOf(newFormat.format(meter));
        Log.i("Radius Value", "" + valueResult + "   KM  " + kmInDec
                + " Meter   " + meterInDec);

        return Radius * c;
    }


    /**
     * The row position serves as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position has its own view type, so a holder created for one position is recycled only
     * for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Shows a confirmation dialog for the row at pos. The back button and outside taps do not
     * close it, so it ends only through one of its two buttons.
     */
    private void dailog(final int pos, SwitchCompat checkBox) {
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_consulted_successfully2, null);

        final AlertDialog dailogbox = new AlertDialog.Builder(context).create();
        dailogbox.setCancelable(false);
        dailogbox.setCanceledOnTouchOutside(false);
        dailogbox.setView(mView);

        Button continue_btn_dialog = mView.findViewById(R.id.continue_btn_dialog);

        continue_btn_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is stored in the shared singleton before the callback runs, and the
                // dialog closes after the callback returns.
                App.getSinltonPojo().setPositionList(pos);
                select.onClick(list.get(pos), 2);
                dailogbox.dismiss();

            }
        });

        mView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel turns the switch back off. The bind listener ignores a false state, so
                // this does not reopen the dialog.
                checkBox.setChecked(false);
                dailogbox.dismiss();
            }
        });


        dailogbox.show();
    }
}
