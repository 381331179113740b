/*
 * Inflates or binds the fragment_home layout and exposes each of its 45 required child views as a
 * public final field, with the LinearLayout root available from getRoot. Both inflate overloads
 * build the view tree from R.layout.fragment_home and pass its root to bind. bind looks up every
 * id in a fixed order and, when all are found, hands the views to the private constructor. The
 * first id that is not found ends the lookup and is reported by name in a NullPointerException. A
 * binding's references never change, so a newly inflated tree needs a new binding.
 */
package com.velsavan.zencey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.velsavan.zencey.R;

import de.hdodenhof.circleimageview.CircleImageView;

import me.relex.circleindicator.CircleIndicator;

/**
 * The constructor is private, so instances come only from bind; the class is final and every field
 * is final, so a binding's view references are fixed once it is created.
 */
@SuppressWarnings({"unused", "UnusedAssignment"})
public final class FragmentHomeBinding implements ViewBinding {
  // The root is kept private and exposed through getRoot; it is the same view object passed to
  // bind, cast to LinearLayout.
  @NonNull
  private final LinearLayout rootView;

  // Each public view field is non-null by construction: bind creates a binding only after every
  // lookup has returned a view, and the constructor assigns each field exactly once.
  @NonNull
  public final TextView articelViewAllTv;

  @NonNull
  public final AppCompatButton btnConsult;

  @NonNull
  public final AppCompatButton btnCovid;

  @NonNull
  public final AppCompatButton btnDocOne;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatButton btnSymptom;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final ImageView ivBellIcon;

  @NonNull
  public final ImageView ivDemoImage;

  @NonNull
  public final CircleImageView ivHostimage;

  @NonNull
  public final LinearLayout ivLiveCoachingSessions;

  @NonNull
  public final CircleImageView ivNext;

  @NonNull
  public final CircleImageView ivPrevious;

  @NonNull
  public final CircleImageView ivProfileImage;

  @NonNull
  public final ImageView ivProfileImage2;

  @NonNull
  public final CardView ivProfileImageL;

  @NonNull
  public final LinearLayout latestArticel;

  @NonNull
  public final RelativeLayout layCaht;

  @NonNull
  public final LinearLayout llAppointmentLayout;

  @NonNull
  public final LinearLayoutCompat llHealthPlans;

  @NonNull
  public final LinearLayout llUpcomingLiveSession;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView notification;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlZendesk;

  // Both RecyclerViews are only looked up here; this class sets no adapter or layout manager on
  // them.
  @NonNull
  public final RecyclerView rvHomeMenu;

  @NonNull
  public final RecyclerView rvListAppointments;

  @NonNull
  public final AppCompatButton startAsSymptom;

  @NonNull
  public final RelativeLayout symptomCardHome;

  @NonNull
  public final TextView titleArticelDis;

  @NonNull
  public final ImageView titleArticelImage;

  @NonNull
  public final TextView titleArticelTitle;

  @NonNull
  public final TextView tvAppointmStatus;

  @NonNull
  public final TextView tvDateTimeLiveSession;

  @NonNull
  public final TextView tvHostName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgramTitle;

  @NonNull
  public final TextView tvUpcoming;

  @NonNull
  public final LinearLayout tvUpcomingHome;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final TextView tvZenceyGuid;

  @NonNull
  public final TextView tvZendeskCount;

  @NonNull
  public final ViewPager viewPager;

  // The constructor checks nothing and relies on bind having found every view. The argument order
  // must match the call in bind exactly, because many neighbouring parameters share a type, such
  // as the TextViews titleArticelTitle, tvAppointmStatus and tvDateTimeLiveSession, and swapping
  // two of them would still compile.
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articelViewAllTv, @NonNull AppCompatButton btnConsult,
      @NonNull AppCompatButton btnCovid, @NonNull AppCompatButton btnDocOne,
      @NonNull AppCompatButton btnStart, @NonNull AppCompatButton btnSymptom,
      @NonNull CircleIndicator circleIndicator, @NonNull ImageView ivBellIcon,
      @NonNull ImageView ivDemoImage, @NonNull CircleImageView ivHostimage,
      @NonNull LinearLayout ivLiveCoachingSessions, @NonNull CircleImageView ivNext,
      @NonNull CircleImageView ivPrevious, @NonNull CircleImageView ivProfileImage,
      @NonNull ImageView ivProfileImage2, @NonNull CardView ivProfileImageL,
      @NonNull LinearLayout latestArticel, @NonNull RelativeLayout layCaht,
      @NonNull LinearLayout llAppointmentLayout, @NonNull LinearLayoutCompat llHealthPlans,
      @NonNull LinearLayout llUpcomingLiveSession, @NonNull ImageView more,
      @NonNull ImageView notification, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlZendesk,
      @NonNull RecyclerView rvHomeMenu, @NonNull RecyclerView rvListAppointments,
      @NonNull AppCompatButton startAsSymptom, @NonNull RelativeLayout symptomCardHome,
      @NonNull TextView titleArticelDis, @NonNull ImageView titleArticelImage,
      @NonNull TextView titleArticelTitle, @NonNull TextView tvAppointmStatus,
      @NonNull TextView tvDateTimeLiveSession, @NonNull TextView tvHostName,
      @NonNull TextView tvName, @NonNull TextView tvProgramTitle, @NonNull TextView tvUpcoming,
      @NonNull LinearLayout tvUpcomingHome, @NonNull TextView tvUserName,
      @NonNull TextView tvViewAll, @NonNull TextView tvZenceyGuid,
      @NonNull TextView tvZendeskCount, @NonNull ViewPager viewPager) {
    // Each parameter is copied one to one into the field of the same name, with no validation.
    this.rootView = rootView;
    this.articelViewAllTv = articelViewAllTv;
    this.btnConsult = btnConsult;
    this.btnCovid = btnCovid;
    this.btnDocOne = btnDocOne;
    this.btnStart = btnStart;
    this.btnSymptom = btnSymptom;
    this.circleIndicator = circleIndicator;
    this.ivBellIcon = ivBellIcon;
    this.ivDemoImage = ivDemoImage;
    this.ivHostimage = ivHostimage;
    this.ivLiveCoachingSessions = ivLiveCoachingSessions;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivProfileImage = ivProfileImage;
    this.ivProfileImage2 = ivProfileImage2;
    this.ivProfileImageL = ivProfileImageL;
    this.latestArticel = latestArticel;
    this.layCaht = layCaht;
    this.llAppointmentLayout = llAppointmentLayout;
    this.llHealthPlans = llHealthPlans;
    this.llUpcomingLiveSession = llUpcomingLiveSession;
    this.more = more;
    this.notification = notification;
    this.progressBar = progressBar;
    this.rlAll = rlAll;
    this.rlZendesk = rlZendesk;
    this.rvHomeMenu = rvHomeMenu;
    this.rvListAppointments = rvListAppointments;
    this.startAsSymptom = startAsSymptom;
    this.symptomCardHome = symptomCardHome;
    this.titleArticelDis = titleArticelDis;
    this.titleArticelImage = titleArticelImage;
    this.titleArticelTitle = titleArticelTitle;
    this.tvAppointmStatus = tvAppointmStatus;
    this.tvDateTimeLiveSession = tvDateTimeLiveSession;
    this.tvHostName = tvHostName;
    this.tvName = tvName;
    this.tvProgramTitle = tvProgramTitle;
    this.tvUpcoming = tvUpcoming;
    this.tvUpcomingHome = tvUpcomingHome;
    this.tvUserName = tvUserName;
    this.tvViewAll = tvViewAll;
    this.tvZenceyGuid = tvZenceyGuid;
    this.tvZendeskCount = tvZendeskCount;
    this.viewPager = viewPager;
  }

  // The return type narrows ViewBinding's View to LinearLayout, so callers can use LinearLayout
  // methods on the root without a cast.
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so this form never attaches the view.
    // With no parent, the root's layout_* attributes get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent build the root's LayoutParams, but it makes inflate return
    // the layout's own root instead of parent, and bind must receive that root. Attaching, when
    // requested, is left to the addView call below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must supply a parent; the root is added after its
      // existing children, keeping the LayoutParams built during inflation.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  // bind accepts any view tree that is already inflated, provided its root is a LinearLayout and
  // all 45 ids can be found under rootView.
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // Lookups run one id at a time in this fixed order and stop at the first miss, so later ids
      // are never checked. If both btnConsult and tvName were absent, the error would name
      // btnConsult, because it is looked up earlier.
      id = R.id.articelViewAllTv;
      // findChildViewById is generic, and its result is cast to the declared type at this
      // assignment. A view with the right id but an incompatible class therefore fails here with
      // ClassCastException instead of taking the missing-view path.
      TextView articelViewAllTv = ViewBindings.findChildViewById(rootView, id);
      if (articelViewAllTv == null) {
        break missingId;
      }

      id = R.id.btnConsult;
      AppCompatButton btnConsult = ViewBindings.findChildViewById(rootView, id);
      if (btnConsult == null) {
        break missingId;
      }

      id = R.id.btnCovid;
      AppCompatButton btnCovid = ViewBindings.findChildViewById(rootView, id);
      if (btnCovid == null) {
        break missingId;
      }

      id = R.id.btnDocOne;
      AppCompatButton btnDocOne = ViewBindings.findChildViewById(rootView, id);
      if (btnDocOne == null) {
        break missingId;
      }

      id = R.id.btnStart;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnSymptom;
      AppCompatButton btnSymptom = ViewBindings.findChildViewById(rootView, id);
      if (btnSymptom == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      // Field and local names come from the id with each underscore dropped and the following
      // letter upper-cased, so iv_bellIcon becomes ivBellIcon. Ids already in camel case, such as
      // ivDemoImage, keep their name.
      id = R.id.iv_bellIcon;
      ImageView ivBellIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBellIcon == null) {
        break missingId;
      }

      id = R.id.ivDemoImage;
      ImageView ivDemoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDemoImage == null) {
        break missingId;
      }

      id = R.id.ivHostimage;
      CircleImageView ivHostimage = ViewBindings.findChildViewById(rootView, id);
      if (ivHostimage == null) {
        break missingId;
      }

      // The types are the ones this code declares, whatever the name prefix:
      // ivLiveCoachingSessions is looked up as a LinearLayout and ivProfileImageL as a CardView,
      // so code using these fields gets those types.
      id = R.id.ivLiveCoachingSessions;
      LinearLayout ivLiveCoachingSessions = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveCoachingSessions == null) {
        break missingId;
      }

      id = R.id.ivNext;
      CircleImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      CircleImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_profileImage;
      CircleImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.iv_profileImage2;
      ImageView ivProfileImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage2 == null) {
        break missingId;
      }

      id = R.id.iv_profileImageL;
      CardView ivProfileImageL = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImageL == null) {
        break missingId;
      }

      id = R.id.latestArticel;
      LinearLayout latestArticel = ViewBindings.findChildViewById(rootView, id);
      if (latestArticel == null) {
        break missingId;
      }

      id = R.id.layCaht;
      RelativeLayout layCaht = ViewBindings.findChildViewById(rootView, id);
      if (layCaht == null) {
        break missingId;
      }

      id = R.id.llAppointmentLayout;
      LinearLayout llAppointmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAppointmentLayout == null) {
        break missingId;
      }

      id = R.id.llHealthPlans;
      LinearLayoutCompat llHealthPlans = ViewBindings.findChildViewById(rootView, id);
      if (llHealthPlans == null) {
        break missingId;
      }

      id = R.id.llUpcomingLiveSession;
      LinearLayout llUpcomingLiveSession = ViewBindings.findChildViewById(rootView, id);
      if (llUpcomingLiveSession == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.notification;
      ImageView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlAll;
      RelativeLayout rlAll = ViewBindings.findChildViewById(rootView, id);
      if (rlAll == null) {
        break missingId;
      }

      id = R.id.rlZendesk;
      RelativeLayout rlZendesk = ViewBindings.findChildViewById(rootView, id);
      if (rlZendesk == null) {
        break missingId;
      }

      id = R.id.rv_homeMenu;
      RecyclerView rvHomeMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeMenu == null) {
        break missingId;
      }

      id = R.id.rvListAppointments;
      RecyclerView rvListAppointments = ViewBindings.findChildViewById(rootView, id);
      if (rvListAppointments == null) {
        break missingId;
      }

      id = R.id.start_as_symptom;
      AppCompatButton startAsSymptom = ViewBindings.findChildViewById(rootView, id);
      if (startAsSymptom == null) {
        break missingId;
      }

      id = R.id.symptomCardHome;
      RelativeLayout symptomCardHome = ViewBindings.findChildViewById(rootView, id);
      if (symptomCardHome == null) {
        break missingId;
      }

      id = R.id.titleArticelDis;
      TextView titleArticelDis = ViewBindings.findChildViewById(rootView, id);
      if (titleArticelDis == null) {
        break missingId;
      }

      id = R.id.titleArticelImage;
      ImageView titleArticelImage = ViewBindings.findChildViewById(rootView, id);
      if (titleArticelImage == null) {
        break missingId;
      }

      id = R.id.titleArticelTitle;
      TextView titleArticelTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleArticelTitle == null) {
        break missingId;
      }

      id = R.id.tvAppointmStatus;
      TextView tvAppointmStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmStatus == null) {
        break missingId;
      }

      id = R.id.tvDateTimeLiveSession;
      TextView tvDateTimeLiveSession = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeLiveSession == null) {
        break missingId;
      }

      id = R.id.tvHostName;
      TextView tvHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostName == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgramTitle;
      TextView tvProgramTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramTitle == null) {
        break missingId;
      }

      id = R.id.tv_upcoming;
      TextView tvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcoming == null) {
        break missingId;
      }

      // An id with two underscores converts the same way: tv_upcoming_home gives tvUpcomingHome,
      // which is held as a LinearLayout.
      id = R.id.tv_upcoming_home;
      LinearLayout tvUpcomingHome = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingHome == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_viewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.tvZenceyGuid;
      TextView tvZenceyGuid = ViewBindings.findChildViewById(rootView, id);
      if (tvZenceyGuid == null) {
        break missingId;
      }

      id = R.id.tvZendeskCount;
      TextView tvZendeskCount = ViewBindings.findChildViewById(rootView, id);
      if (tvZendeskCount == null) {
        break missingId;
      }

      // viewPager is the last of the 45 lookups; control reaches the constructor call only when it
      // too is non-null.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout. Any other root class throws
      // ClassCastException here, after every lookup has already succeeded.
      return new FragmentHomeBinding((LinearLayout) rootView, articelViewAllTv, btnConsult, btnCovid,
          btnDocOne, btnStart, btnSymptom, circleIndicator, ivBellIcon, ivDemoImage, ivHostimage,
          ivLiveCoachingSessions, ivNext, ivPrevious, ivProfileImage, ivProfileImage2,
          ivProfileImageL, latestArticel, layCaht, llAppointmentLayout, llHealthPlans,
          llUpcomingLiveSession, more, notification, progressBar, rlAll, rlZendesk, rvHomeMenu,
          rvListAppointments, startAsSymptom, symptomCardHome, titleArticelDis, titleArticelImage,
          titleArticelTitle, tvAppointmStatus, tvDateTimeLiveSession, tvHostName, tvName,
          tvProgramTitle, tvUpcoming, tvUpcomingHome, tvUserName, tvViewAll, tvZenceyGuid,
          tvZendeskCount, viewPager);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns that id into package:type/entry form, so the message reads like "Missing required view
    // with ID: <package>:id/btnCovid".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps the rule that no binding exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
