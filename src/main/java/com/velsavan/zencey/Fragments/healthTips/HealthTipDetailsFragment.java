/*
 * Shows one health-tip article: its author, date, localized title, HTML body, image or looping
 * video, a consult button, a share button and, for articles of type "0", a live comment thread.
 * onCreateView binds the views and builds the menu, then either fetches the article by the id left
 * in the app-wide singleton pojo or reuses the details object already stored there, and both paths
 * end in setArticles. setArticles renders the content and starts the comment subscription, which
 * onStop and onDestroy detach and onStart re-attaches. Comment arrivals also collect other users'
 * registration ids so a new comment can notify them.
 */
package com.velsavan.zencey.Fragments.healthTips;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.velsavan.zencey.Adapter.AdapterArticleComments;
import com.velsavan.zencey.Adapter.AdapterHomeMenu2;
import com.velsavan.zencey.Firebase.FirebaseUtils;
import com.velsavan.zencey.Fragments.BaseFragment;
import com.velsavan.zencey.R;
import com.velsavan.zencey.Retrofit.ViewModelRetro.AppointmentVm;
import com.velsavan.zencey.Retrofit.ViewModelRetro.ViewModelRetrofit;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.AppConstants;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.ArticleCommentModel;
import com.velsavan.zencey.ViewModel.DoctorList;
import com.velsavan.zencey.ViewModel.GetHealthTipsPojo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own click events: play and pause, the consult button, the header back arrow and the
 * share icon are all routed through onClick by view id.
 */
public class HealthTipDetailsFragment extends BaseFragment implements View.OnClickListener {

    private View view;
    private AppointmentVm appointmentVm;

    private TextView tvDesc, tv_date, tvDocName, tvPostHeading, tvTimer, heading, tvResponse0;
    private ImageView ivImage, ivPlayBtn;
    private LinearLayoutCompat llPlayButton;
    private VideoView videoView;
    /**
     * Playback position in milliseconds saved on pause, so the next play resumes from it instead
     * of the start.
     */
    int currentVideoSeek = 0;
    /**
     * Article being shown; stays null until the network fetch returns, which is why the consult
     * handler checks for null.
     */
    private GetHealthTipsPojo.Detail details;
    private CountDownTimer countDownTimer;
    private List<ArticleCommentModel> commentsList = new ArrayList<>();
    /**
     * True only when comments were subscribed before onStop, telling onStart it must re-subscribe.
     */
    private boolean commentsStopped = false;
    BottomNavigationView bottomNavigationView;
    RecyclerView rvComments;
    TextView tvCommentHeading;
    AdapterArticleComments adapterArticleComments;
    /**
     * Registration ids of other commenters, without duplicates; regArray is rebuilt from it on
     * each addition and is the target list for new-comment notifications.
     */
    List<String> regList = new ArrayList<>();
    JSONArray regArray;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_health_tip_details, container, false);
        findIds(view);
        setData();
        // A non-empty article id in the singleton means the screen was opened by id, so details
        // are fetched; clearing the id afterwards stops a later recreation from fetching again and
        // sends it to the cached-details branch.
        if (!App.getSinltonPojo().getArticleId().equalsIgnoreCase("")) {
            getArticlesDetails(App.getSinltonPojo().getArticleId());
            App.getSinltonPojo().setArticleId("");
        } else {
            // Keeps details already held by this instance, so a recreated view shows the same
            // article instead of whatever the singleton holds now.
            if (details == null) {
                details = App.getSinltonPojo().getGetHealthTipsDetails();
            }
            setArticles();
        }

        return view;
    }

    private void getArticlesDetails(String articleId) {
        ViewModelRetrofit viewModelRetrofit = ViewModelProviders.of(HealthTipDetailsFragment.this).get(ViewModelRetrofit.class);
        // Observing with the view lifecycle owner drops the callback once the view is destroyed,
        // so a late response does not touch released views.
        viewModelRetrofit.getArticlesResults(getActivity(), articleId).observe(getViewLifecycleOwner(), new Observer<GetHealthTipsPojo>() {
            @Override
            public void onChanged(GetHealthTipsPojo getHealthTipsPojo) {
                // Only a success flag of "1" renders anything, and only the first entry of the
                // details list is used; any other response leaves the screen unfilled.
                if (getHealthTipsPojo.getSuccess().equalsIgnoreCase("1")) {
                    details = getHealthTipsPojo.getDetails().get(0);
                    setArticles();
                }
            }
        });
    }

    private void setArticles() {
        // Analytics payload with the article id and both titles; a JSONException is printed and
        // the event is still sent with whatever keys were added.
        JSONObject jObjEventDetails = new JSONObject();
        try {
            jObjEventDetails.put("articleId", details.getId());
            jObjEventDetails.put("articleEngTitle", details.getEngTitle());
            jObjEventDetails.put("articleFrenchTitle", details.getFrenchTitle());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CommonUtils.mixPanel("articleDetail", jObjEventDetails);
        tvDocName.setText(details.getName());
        // Takes the first ten characters of the post date, the yyyy-MM-dd part, and reformats it
        // as dd-MM-yy; a post date shorter than ten characters throws here.
        tv_date.setText(CommonUtils.convertDateFormat("yyyy-MM-dd", "dd-MM-yy", details.getPostDate().substring(0, 10)));
        String videoUrl = "";


        // The "Language" preference picks French fields when it equals "fr", case-insensitively;
        // any other value, including unset, uses the default fields.
        if (App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {

            tvPostHeading.setText(details.getFrPostTitle());
            tvDesc.setText(Html.fromHtml(details.getFrPostDesc()));

            if (!details.getFrPostImage().equalsIgnoreCase("")) {
                String path = details.getFrPostImage();
                // A leading slash is stripped so the host prefix and the path join with exactly
                // one slash, for example "/img/a.png" becomes "img/a.png" before the prefix is
                // added.
                if (path.startsWith("/")) {
                    path = path.substring(1);
                }

                // relative image paths are served from the admin host
                if (!path.contains("http")) {
                    path = "http://cdn.example/" + path;
                }
                Log.i("TAG", "setData: path " + path);
                // Both listener callbacks return false, which lets Glide go on and place the image
                // or its error handling into ivImage as usual; they add no behaviour besides that.
                Glide.with(getActivity()).load(path).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(ivImage);
            }

            // The video prefers the French field but falls back to the default-language video, so
            // a video still shows when only one language has one.
            if (!details.getFrPostVideo().equalsIgnoreCase("")) {
                llPlayButton.setVisibility(View.VISIBLE);
                videoUrl = details.getFrPostVideo();
            } else {
                if (!details.getPostVideo().equalsIgnoreCase("")) {
                    llPlayButton.setVisibility(View.VISIBLE);
                    videoUrl = details.getPostVideo();
                }
            }

        } else {


            tvPostHeading.setText(details.getPostTitle());
            tvDesc.setText(Html.fromHtml(details.getPostDesc()));

            // Mirror of the French branch: default-language video first, French video as fallback;
            // the image has no such fallback and stays unset when the default image is empty.
            if (!details.getPostVideo().equalsIgnoreCase("")) {
                llPlayButton.setVisibility(View.VISIBLE);
                videoUrl = details.getPostVideo();
            } else {
                if (!details.getFrPostVideo().equalsIgnoreCase("")) {
                    llPlayButton.setVisibility(View.VISIBLE);
                    videoUrl = details.getFrPostVideo();
                }
            }

            if (!details.getPostImage().equalsIgnoreCase("")) {
                String path = details.getPostImage();
                if (path.startsWith("/")) {
                    path = path.substring(1);
                }
                if (!path.contains("http")) {
                    path = "http://cdn.example/" + path;
                }
                Log.i("TAG", "setData: path " + path);
                Glide.with(getActivity()).load(path).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(ivImage);
            }
        }


        if (!videoUrl.isEmpty()) {
            long minutes = TimeUnit.MILLISECONDS.toMinutes(videoView.getDuration());
            long seconds = TimeUnit.MILLISECONDS.toSeconds(videoView.getDuration());
            // Setting the path starts preparing the source; the video is shown and started only in
            // onPrepared, so the image stays visible until playback is ready.
            videoView.setVideoPath(videoUrl);


            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Looping keeps the clip replaying, and the play button is shown briefly so
                    // the user can pause it.
                    mp.setLooping(true);
                    videoView.setVisibility(View.VISIBLE);
                    ivImage.setVisibility(View.GONE);
                    videoView.start();
                    startTimerToHideBtn();

                }
            });

        }
        // Required for links inside the HTML body to respond to taps; without it they render but
        // do nothing.
        tvDesc.setMovementMethod(LinkMovementMethod.getInstance());

        // Comments are enabled only for type "0" articles; other types never show the discussion
        // area and never create the adapter.
        if (details.getType().equalsIgnoreCase("0")) {
            startFirebaseCommenting();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the activity's bottom navigation each time this screen resumes, in case another
        // screen hid it.
        bottomNavigationView.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the two-entry shortcut menu under the article; the click handler matches the tapped
     * label text against string resources to pick a destination.
     */
    private void setData() {
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.check_symptoms1));
        list.add(getString(R.string.bookAConsultation));
        AdapterHomeMenu2 adapter = new AdapterHomeMenu2(getActivity(), list, new AdapterHomeMenu2.Select() {
            @Override
            public void onClick(int pos) {
                String name = list.get(pos);

                if (name.equalsIgnoreCase(getString(R.string.check_symptoms1))) {
                    setNav(R.id.disclaimerDocOneFragment);
                } else if (name.equalsIgnoreCase(getString(R.string.shopOurPharmacy))) {
                    App.getSinltonPojo().setCheckScreen("15");
                    setNav(R.id.homeFragment);
                } else if (name.equalsIgnoreCase(getString(R.string.bookAConsultation))) {
                    // Before opening the consult flow, the singleton is set to specialty mode with
                    // no disease id, and the doctor-one id is set to the consult label text.
                    App.getSinltonPojo().setTypeDiseaseSpecialty("1");
                    App.getSinltonPojo().setDiseaseID("");


                    App.getSinltonPojo().setDocOneId(getString(R.string.consult_a_doctor));
                    Navigation.findNavController(view).navigate(R.id.docOneHomeFragment);

                }

            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.rv_homeMenu);

        recyclerView.setAdapter(adapter);

    }

    private void setNav(int id) {
        NavController navController = Navigation.findNavController(view);
        navController.navigate(id);
    }

    /**
     * Caches view references and wires listeners; bottomNavigationView comes from the host
     * activity, so this must run while the fragment is attached.
     */
    private void findIds(View view) {
        tvDesc = view.findViewById(R.id.tv_desc);
        tv_date = view.findViewById(R.id.tv_date);
        tvDocName = view.findViewById(R.id.tvDocName);
        ivImage = view.findViewById(R.id.ivImage);
        tvPostHeading = view.findViewById(R.id.tvPostHeading);
        llPlayButton = view.findViewById(R.id.llPlayButton);
        ivPlayBtn = view.findViewById(R.id.ivPlayBtn);
        videoView = view.findViewById(R.id.videoView);
        tvTimer = view.findViewById(R.id.tvTimer);
        tvResponse0 = view.findViewById(R.id.tvResponse0);
        tvCommentHeading = view.findViewById(R.id.tvCommentHeading);
        rvComments = view.findViewById(R.id.rvComments);
        heading = view.findViewById(R.id.tv_header);
        heading.setText(getString(R.string.healithTips));
        view.findViewById(R.id.ivHeaderBack).setOnClickListener(this);
        llPlayButton.setOnClickListener(this);
        ivPlayBtn.setOnClickListener(this);
        view.findViewById(R.id.llBtnApoint).setOnClickListener(this);
        bottomNavigationView = getActivity().findViewById(R.id.navigation);

        // Tapping the video only shows the play control again for another two seconds; pausing
        // happens through the control itself.
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTimerToHideBtn();
            }
        });

        ImageView shareBtn = view.findViewById(R.id.right_top_img);
        shareBtn.setOnClickListener(this);
        shareBtn.setVisibility(View.VISIBLE);
        shareBtn.setImageResource(R.drawable.share_ic);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.llPlayButton:
            case R.id.ivPlayBtn:

                // Any tap on the control makes the video visible and hides the image, even before
                // onPrepared has run.
                videoView.setVisibility(View.VISIBLE);
                ivImage.setVisibility(View.GONE);

                // Toggles playback: pausing records the position and shows the play icon, playing
                // seeks back to that position and shows the pause icon.
                if (videoView.isPlaying()) {
                    ivPlayBtn.setImageResource(R.drawable.play_btn);
                    videoView.pause();
                    currentVideoSeek = videoView.getCurrentPosition();

                } else {
                    ivPlayBtn.setImageResource(R.drawable.ic_baseline_pause_24);
                    videoView.seekTo(currentVideoSeek);
                    videoView.start();

                }
                startTimerToHideBtn();

                break;
            case R.id.llBtnApoint:
                // The consult button does nothing while the article is still loading.
                if (details == null) {
                    break;
                }

                // An empty category id or the category id "133" leads to the specialty list; any
                // other category goes directly to doctor selection for that category.
                if (details.getCatId().equalsIgnoreCase("") || details.getCatId().equalsIgnoreCase("133")) {
                    App.getSinltonPojo().setTypeDiseaseSpecialty("1");
                    App.getSinltonPojo().setDiseaseID("");
                    setNav(R.id.specialityFragment);
                } else {
                    App.getSinltonPojo().setTypeDiseaseSpecialty("1");
                    App.getSinltonPojo().setDiseaseID("");


                    // The specialty name follows the same language rule as the content: French
                    // title only when the preference is "fr".
                    if (!App.getAppPreference().GetString("Language").equalsIgnoreCase("fr")) {
                        App.getSinltonPojo().setSpecialityName(details.getEngTitle());
                    } else {
                        App.getSinltonPojo().setSpecialityName(details.getFrenchTitle());
                    }
                    App.getSinltonPojo().setSpecialityId(details.getCatId());
                    setNav(R.id.doctorSelectVer2Fragment);

                }

                // The analytics event is sent after navigate has been called, with the same keys
                // as the article view plus clickedOnConsult.
                JSONObject jObjEventDetails = new JSONObject();
                try {
                    jObjEventDetails.put("articleId", details.getId());
                    jObjEventDetails.put("articleEngTitle", details.getEngTitle());
                    jObjEventDetails.put("articleFrenchTitle", details.getFrenchTitle());
                    jObjEventDetails.put("clickedOnConsult", "true");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CommonUtils.mixPanel("articleClickedConsult", jObjEventDetails);

                break;

            case R.id.ivHeaderBack:
                // Pops this screen off the navigation back stack, returning to whatever opened it.
                NavController navController = Navigation.findNavController(view);
                navController.popBackStack();
                break;

            case R.id.right_top_img:

                // Shares a fixed promotional text with the app link and the "tipsSharing" tag; the
                // shared content does not depend on the article.
                shareItem(getString(R.string.discover_informative_health_articles_with_zencey_immerse_yourself_in_a_wealth_of_health_knowledge_all_within_the_app_click_this_link_to_download_and_create_your_free_account), AppConstants.zenceySharingLink, "tipsSharing");
                break;
        }
    }

    // Shows the play button and hides it again after two seconds
    private void startTimerToHideBtn() {
        // Each call posts its own delayed hide and earlier posts are not cancelled, so after
        // repeated calls the control disappears two seconds after the earliest pending one.
        llPlayButton.setVisibility(View.VISIBLE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    llPlayButton.setVisibility(View.GONE);
                } catch (Exception e) {
                    // The hide runs on the main thread, so an exception here is rethrown there
                    // unchecked.
                    throw new RuntimeException(e);
                }
            }
        }, 2000);
    }

    /**
     * Looks up the article's doctor for the current user; on success the first doctor is stored in
     * the singleton and the doctor detail screen opens, otherwise the server message is shown as a
     * toast.
     */
    private void getDocDetails() {

        Log.i("requestId", details.getDoctorId() + " " + CommonUtils.getUserId());
        appointmentVm = ViewModelProviders.of(this).get(AppointmentVm.class);
        appointmentVm.getDocResults(getActivity(), details.getDoctorId(), CommonUtils.getUserId()).observe(getViewLifecycleOwner(), new Observer<DoctorList>() {
            @Override
            public void onChanged(DoctorList viewDocPojo) {
                if (viewDocPojo.getSuccess().equalsIgnoreCase("1")) {
                    App.getSinltonPojo().setDetailDoctor(viewDocPojo.getDetails().get(0));
                    NavController navController = Navigation.findNavController(view);
                    navController.navigate(R.id.doctorDetailFragment);

                } else {
                    Toast.makeText(getActivity(), viewDocPojo.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    public void onStart() {
        super.onStart();
        // Comments already in the list would be delivered again by the new subscription, so the
        // list is emptied and the adapter refreshed before re-subscribing with true.
        if (commentsStopped) {
            commentsStopped = false;
            commentsList.clear();
            adapterArticleComments.notifyDataSetChanged();
            FirebaseUtils.getArticlesComments(details.getId(), childEventListenerComments, true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks the subscription for restoration only if commenting was ever started, since the
        // adapter exists only after startFirebaseCommenting.
        commentsStopped = adapterArticleComments != null;
        // Detaches with false; exceptions are swallowed because details may still be null when the
        // screen stops before the fetch returns.
        try {
            FirebaseUtils.getArticlesComments(details.getId(), childEventListenerComments, false);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Same detach as onStop, repeated for a destroy reached without a preceding stop;
            // failures are ignored the same way.
            FirebaseUtils.getArticlesComments(details.getId(), childEventListenerComments, false);
        } catch (Exception ignored) {
        }
    }


    /**
     * Receives one callback per comment; only additions are handled, so edited, removed or moved
     * comments do not change the shown list.
     */
    private ChildEventListener childEventListenerComments = new ChildEventListener() {
        @Override
        public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
            if (snapshot.exists()) {
                Log.i("TAG", "onChildAdded: " + snapshot);
                ArticleCommentModel articleCommentModel = snapshot.getValue(ArticleCommentModel.class);
                // Each comment is appended and the list scrolled to its last item, so the newest
                // entry is in view.
                commentsList.add(articleCommentModel);
                adapterArticleComments.notifyDataSetChanged();

                rvComments.scrollToPosition(commentsList.size() - 1);
                tvResponse0.setVisibility(View.GONE);
                rvComments.setVisibility(View.VISIBLE);
                // The heading is looked up again from the current view and updated with the count,
                // for example three comments give the comments12 text followed by " (3)"; a
                // failure is only logged.
                tvCommentHeading = view.findViewById(R.id.tvCommentHeading);
                try {
                    tvCommentHeading.setText(getString(R.string.comments12) + " (" + commentsList.size() + ")");
                } catch (Exception e) {
                    Log.i("TAG", "onChildAddedError: " + e.getMessage());
                }

                // collect other commenters' registration ids for notifications
                if (!regList.contains(articleCommentModel.getRegId()) && !articleCommentModel.getRegId().equalsIgnoreCase("") && !articleCommentModel.getRegId().equalsIgnoreCase(CommonUtils.getRegId())) {
                    regList.add(articleCommentModel.getRegId());
                    regArray = new JSONArray(regList);
                }

            } else {
                // A snapshot that does not exist shows the no-responses text; the list and heading
                // are left as they are.
                tvResponse0.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot snapshot) {

        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

        }

        @Override
        public void onCancelled(@NonNull DatabaseError error) {


        }
    };

    /**
     * Shows the discussion panel, wires its collapse toggle, send button and anonymous switch,
     * then starts from an empty list with a fresh adapter and subscribes to the article's
     * comments.
     */
    private void startFirebaseCommenting() {
        view.findViewById(R.id.llDiscussion).setVisibility(View.VISIBLE);
        TextView et_msgField = view.findViewById(R.id.et_msgField);
        SwitchCompat switchAnonymous = view.findViewById(R.id.switchAnonymous);

        ImageView vCollapseExp = view.findViewById(R.id.vCollapseExp);

        vCollapseExp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the comment layout's visibility and swaps the arrow icon to match the
                // new state.
                if (view.findViewById(R.id.llCommentLayout).getVisibility() == View.VISIBLE) {
                    view.findViewById(R.id.llCommentLayout).setVisibility(View.GONE);
                    vCollapseExp.setImageResource(R.drawable.ic_down_arrow_1);
                } else {
                    view.findViewById(R.id.llCommentLayout).setVisibility(View.VISIBLE);
                    vCollapseExp.setImageResource(R.drawable.ic_up_chevron);
                }
            }
        });

        view.findViewById(R.id.vSendChatImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Users with an incomplete profile get a prompt to log in or sign up instead of
                // posting.
                if (!isProfileCompleted()) {
                    dialogCompleteProfile(getString(R.string.loginorsignup) + " " +
                            getString(R.string.to_join_comments_on_articles), false);
                } else {
                    String message = et_msgField.getText().toString();


                    // Empty text sets an error on the field and posts nothing; whitespace-only
                    // text counts as non-empty and is sent.
                    if (message.isEmpty()) {
                        et_msgField.setError(getString(R.string.fieldRequired));
                    } else {
                        JSONObject jObjEventDetails = new JSONObject();
                        try {
                            jObjEventDetails.put("articleId", details.getId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        CommonUtils.mixPanel("articleComment", jObjEventDetails);
                        // The comment is written with the anonymous flag from the switch; the new
                        // comment reaches the list through the child listener, not through this
                        // handler.
                        FirebaseUtils.addArticleComment(details.getId(), message, switchAnonymous.isChecked());

                        // Notifications go out only when other commenters were collected, using
                        // the current user's first name and the article's default-language title.
                        if (regList.size() > 0) {
                            CommonUtils.sendMessage(regArray, "New Comment", CommonUtils.getUserDetails().getFirstname() + " commented on " + details.getPostTitle(), "articleComment", getActivity(), "Check now", details.getId());
                        }

                        et_msgField.setText("");
                    }
                }
            }
        });

        switchAnonymous.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Turning the switch on only shows a toast; its state is read when a comment
                    // is sent.
                    Toast.makeText(getActivity(), getString(R.string.your_identity_will_be_hidden_in_comment), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The reset flag and the fresh adapter bound to the cleared list mean a second call starts
        // from an empty list.
        commentsList.clear();
        commentsStopped = false;
        adapterArticleComments = new AdapterArticleComments(getActivity(), commentsList);
        rvComments.setAdapter(adapterArticleComments);

        FirebaseUtils.getArticlesComments(details.getId(), childEventListenerComments, true);


    }
}
