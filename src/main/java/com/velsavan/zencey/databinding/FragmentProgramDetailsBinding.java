/*
 * Builds the view tree for the fragment_program_details layout and holds one field for each of its
 * sixteen required children, with a LinearLayoutCompat at the root. Callers either use inflate,
 * which inflates the layout resource and passes the result to bind, or call bind on a tree they
 * already have. bind looks up each child id in a fixed order. It returns a binding only when every
 * lookup succeeds, and otherwise throws with the name of the first id it could not find, so no
 * field of a returned binding is ever null. The object keeps references to views and holds no
 * other state.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.velsavan.zencey.R;

public final class FragmentProgramDetailsBinding implements ViewBinding {
  /**
   * Top view of the bound tree, reachable only through getRoot; bind casts the view it is given to
   * this type, so a root of any other class throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnScheduleSession;

  @NonNull
  public final AppCompatButton btnSubscribeLive;

  @NonNull
  public final AppCompatButton btnSubscribeLive1;

  @NonNull
  public final LinearLayout calDateLay;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView monthYear;

  @NonNull
  public final RecyclerView rcTime;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final RecyclerView rvHowItWorks;

  @NonNull
  public final RecyclerView rvLiveSessions;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final SwitchCompat switchEnableProgram;

  @NonNull
  public final TextView tvHowItWorks;

  @NonNull
  public final TextView tvResponse0;

  @NonNull
  public final TextView tvWhatYouGet;

  /**
   * Private, so each instance comes from bind, which has already null-checked every argument
   * before calling this.
   */
  private FragmentProgramDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnScheduleSession, @NonNull AppCompatButton btnSubscribeLive,
      @NonNull AppCompatButton btnSubscribeLive1, @NonNull LinearLayout calDateLay,
      @NonNull CalendarView calendarView, @NonNull TextView dayName, @NonNull TextView monthYear,
      @NonNull RecyclerView rcTime, @NonNull RecyclerView rvBenefits,
      @NonNull RecyclerView rvHowItWorks, @NonNull RecyclerView rvLiveSessions,
      @NonNull TextView selectDate, @NonNull SwitchCompat switchEnableProgram,
      @NonNull TextView tvHowItWorks, @NonNull TextView tvResponse0, @NonNull TextView tvWhatYouGet) {
    this.rootView = rootView;
    this.btnScheduleSession = btnScheduleSession;
    this.btnSubscribeLive = btnSubscribeLive;
    this.btnSubscribeLive1 = btnSubscribeLive1;
    this.calDateLay = calDateLay;
    this.calendarView = calendarView;
    this.dayName = dayName;
    this.monthYear = monthYear;
    this.rcTime = rcTime;
    this.rvBenefits = rvBenefits;
    this.rvHowItWorks = rvHowItWorks;
    this.rvLiveSessions = rvLiveSessions;
    this.selectDate = selectDate;
    this.switchEnableProgram = switchEnableProgram;
    this.tvHowItWorks = tvHowItWorks;
    this.tvResponse0 = tvResponse0;
    this.tvWhatYouGet = tvWhatYouGet;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container, and its own layout_ attributes
   * are not applied until something adds it to one.
   */
  @NonNull
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called on it.
   */
  @NonNull
  public static FragmentProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root and not
    // parent. parent still supplies the LayoutParams, and bind can cast the result.
    View root = inflater.inflate(R.layout.fragment_program_details, parent, false);
    // Attaching by hand after inflating gives the same placement as letting the inflater attach,
    // but keeps the returned view the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, whether it was inflated here or
   * elsewhere. The generic lookup result is cast to each declared widget type on assignment, so a
   * child of the wrong class throws ClassCastException rather than being skipped.
   */
  @NonNull
  public static FragmentProgramDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block replaces sixteen nested ifs. The return inside it leaves the method, so
    // falling out through a break is the only way to reach the throw below.
    missingId: {
      // Lookups run in this order and stop at the first null. If both btnSubscribeLive and rc_time
      // were absent, only btnSubscribeLive would be reported, and later ids would not be searched.
      id = R.id.btnScheduleSession;
      AppCompatButton btnScheduleSession = ViewBindings.findChildViewById(rootView, id);
      if (btnScheduleSession == null) {
        break missingId;
      }

      id = R.id.btnSubscribeLive;
      AppCompatButton btnSubscribeLive = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeLive == null) {
        break missingId;
      }

      id = R.id.btnSubscribeLive1;
      AppCompatButton btnSubscribeLive1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeLive1 == null) {
        break missingId;
      }

      id = R.id.cal_date_lay;
      LinearLayout calDateLay = ViewBindings.findChildViewById(rootView, id);
      if (calDateLay == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.dayName;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.monthYear;
      TextView monthYear = ViewBindings.findChildViewById(rootView, id);
      if (monthYear == null) {
        break missingId;
      }

      id = R.id.rc_time;
      RecyclerView rcTime = ViewBindings.findChildViewById(rootView, id);
      if (rcTime == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.rvHowItWorks;
      RecyclerView rvHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (rvHowItWorks == null) {
        break missingId;
      }

      id = R.id.rvLiveSessions;
      RecyclerView rvLiveSessions = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveSessions == null) {
        break missingId;
      }

      id = R.id.selectDate;
      TextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.switch_enable_program;
      SwitchCompat switchEnableProgram = ViewBindings.findChildViewById(rootView, id);
      if (switchEnableProgram == null) {
        break missingId;
      }

      id = R.id.tvHowItWorks;
      TextView tvHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorks == null) {
        break missingId;
      }

      id = R.id.tvResponse0;
      TextView tvResponse0 = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse0 == null) {
        break missingId;
      }

      id = R.id.tvWhatYouGet;
      TextView tvWhatYouGet = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatYouGet == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views, which lets the
      // constructor's @NonNull parameters hold.
      return new FragmentProgramDetailsBinding((LinearLayoutCompat) rootView, btnScheduleSession,
          btnSubscribeLive, btnSubscribeLive1, calDateLay, calendarView, dayName, monthYear, rcTime,
          rvBenefits, rvHowItWorks, rvLiveSessions, selectDate, switchEnableProgram, tvHowItWorks,
          tvResponse0, tvWhatYouGet);
    }
    // getResourceName turns the int id back into its full resource name. For example, a tree with
    // no rc_time child ends here with a message ending in "id/rc_time".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException rather than a checked exception, so
    // callers need no try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
