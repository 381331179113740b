/*
 * Renders a symptom-check conversation in a RecyclerView. Rows whose sender matches the current
 * user show what was sent, and every other row shows a question plus the input its type asks for.
 * getItemViewType records the sender test in the shared isSender field, onCreateViewHolder reads
 * that field to pick the layout, and onBindViewHolder branches on the same type. Answers go back
 * through the Select callback, and taps from nested option lists are forwarded only for the last
 * row, so only the newest question can be answered. Four detailed question kinds instead put their
 * options in a singleton and open XundSdkActivity.
 */
package com.velsavan.zencey.Fragments.xundSymptomateChecker.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.Fragments.xundSymptomateChecker.models.QuestionXundModel;
import com.velsavan.zencey.Fragments.xundSymptomateChecker.xundSdk.xundActivity.XundSdkActivity;
import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.App;
import com.velsavan.zencey.SharePrefrences.AppConstants;
import com.velsavan.zencey.SharePrefrences.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

public class AdapterXundChat extends RecyclerView.Adapter<AdapterXundChat.ViewHolder> {
    private Context context;
    private List<QuestionXundModel> list=new ArrayList<>();
    private Select select;

    /**
     * These three are shared by every row, so the latest search-box bind or keystroke overwrites
     * them, whichever row it came from.
     */
    TextWatcher textWatcher;
    AdapterSingleSelect adapterSingleSelect;
     List<QuestionXundModel.Options.Value> listFilter;
    /**
     * Holds 0 or 1. getItemViewType writes it and onCreateViewHolder reads it, and 1 means the
     * current user sent the row.
     */
    int isSender =0;
    /**
     * The width in pixels from which the left margins of the option lists are computed.
     */
    int widthPx;
    public AdapterXundChat(Context context, List<QuestionXundModel> list,Select select,int widthPx) {
        this.context = context;
        // Keeps the caller's list object itself, so rows the caller adds show up here, and the
        // list.size() checks in the tap handlers see the current length.
        this.list = list;
        this.select=select;
        this.widthPx=widthPx;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Chooses by the field getItemViewType last wrote, not by viewType, so the layout matches
        // only when the type was computed for this same row just before creation.
        if (isSender== 1) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_xund_chat_sender, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_xund_chat, parent, false);
        }
        return new ViewHolder(view);

    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A new full-width, wrap-height LayoutParams is made on each bind, and only option-list
        // rows get a left margin set on it below.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Type 1 is a row the current user sent.
        if (holder.getItemViewType()== 1) {
            // A comma means several answers, each shown on its own line, so "Headache,Fever"
            // becomes two lines, and the symptom lists stay hidden.
            if(list.get(position).getSentContent().contains(",")){
                holder.cardEditText.setVisibility(View.VISIBLE);
                holder.llNotAddedSymptoms.setVisibility(View.GONE);
                holder.tvSelectedSympHeading.setVisibility(View.GONE);
                holder.rvNotAddedSymtoms.setVisibility(View.GONE);

                holder.rvMySelection.setVisibility(View.GONE);
                holder.tvSentContent.setText(list.get(position).getSentContent().replace(",","\n"));
            }else {
                // A non-empty text with an added-symptoms list marks an overview answer.
                // Everything is hidden first, then the heading and each non-empty list are shown
                // again.
                if (!list.get(position).getSentContent().isEmpty() &&
                        list.get(position).getOverViewAddedModel().getAddedSymptoms() != null) {
                    holder.llNotAddedSymptoms.setVisibility(View.GONE);
                    holder.tvSelectedSympHeading.setVisibility(View.GONE);
                    holder.rvNotAddedSymtoms.setVisibility(View.GONE);
                    holder.rvMySelection.setVisibility(View.GONE);
                    holder.cardEditText.setVisibility(View.VISIBLE);
                    holder.tvSelectedSympHeading.setVisibility(View.VISIBLE);
                    holder.tvSelectedSympHeading.setText(context.getString(R.string.selected));
                    holder.tvSentContent.setText(list.get(position).getSentContent());
                    // Each list is filled inside its own try, so a failure in one, such as a null
                    // list, leaves the other in place. The nested adapters get empty tap handlers,
                    // so these lists are display only.
                    try {
                        if (list.get(position).getOverViewAddedModel().getAddedSymptoms().size() > 0) {
                            AdapterMySelectionOverview adapterRegularSymptoms = new AdapterMySelectionOverview(
                                    context, list.get(position).getOverViewAddedModel().getAddedSymptoms(),
                                    new AdapterMySelectionOverview.Select() {
                                        @Override
                                        public void onClick(int postn, String countryisl, String slug_name,
                                                            String name) {
                                        }
                                    });
                            holder.rvMySelection.setAdapter(adapterRegularSymptoms);
                            holder.rvMySelection.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (list.get(position).getOverViewAddedModel().getSuggestedNotAddedSymptoms().size() > 0) {
                            holder.llNotAddedSymptoms.setVisibility(View.VISIBLE);
                            holder.tvNotAddedContent.setText(context.getString(R.string.notSelected));
                            AdapterMySelectionOverview adapterRegularSymptoms = new AdapterMySelectionOverview(
                                    context, list.get(position).getOverViewAddedModel().getSuggestedNotAddedSymptoms(),
                                    new AdapterMySelectionOverview.Select() {
                                        @Override
                                        public void onClick(int postn, String countryisl, String slug_name,
                                                            String name) {
                                        }
                                    }, true);
                            holder.rvNotAddedSymtoms.setAdapter(adapterRegularSymptoms);
                            holder.rvNotAddedSymtoms.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else {
                    // A plain answer shows a single text bubble with the heading and both symptom
                    // lists hidden.
                    holder.rvMySelection.setVisibility(View.GONE);
                    holder.cardEditText.setVisibility(View.VISIBLE);
                    holder.tvSentContent.setText(list.get(position).getSentContent());
                    holder.llNotAddedSymptoms.setVisibility(View.GONE);
                    holder.tvSelectedSympHeading.setVisibility(View.GONE);
                    holder.rvNotAddedSymtoms.setVisibility(View.GONE);
                }
            }

        } else {
            // Any other row is a question, and its type string, compared without case, picks the
            // input. A type outside the five handled here leaves the holder's inputs as its
            // previous bind left them.
            String type =list.get(position).getType();
            holder.tvQuestionText.setText(Html.fromHtml(list.get(position).getText()));
            if(type.equalsIgnoreCase("TEXT")){
                holder.cardEditText.setVisibility(View.VISIBLE);
                holder.rvSingleSelect.setVisibility(View.GONE);
                holder.cardSearch.setVisibility(View.GONE);

                // Asks the input method to show the keyboard for the box's window and focuses the
                // box, so the answer can be typed at once.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInputFromInputMethod(holder.etEditText.getWindowToken(), 0);
                holder.etEditText.requestFocus();
                // A recycled holder may have been disabled by the question it answered before, and
                // still carries that question's watcher.
                holder.etEditText.setEnabled(true);
                holder.etEditText.removeTextChangedListener(holder.answerWatcher);
                // The new watcher is stored on the holder so that the next bind can remove it.
                holder.etEditText.addTextChangedListener(holder.answerWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Validation runs only when the text is exactly four characters long. The
                        // third character does nothing, the fourth checks the whole text, and a
                        // fifth is not checked again.
                        if (editable.length() == 4) {
                            Pattern pattern = Pattern
                                    .compile(list.get(position).getAnswerValidatorRegex());
                            // matches() needs the whole text to fit the question's regex. On a
                            // match the text goes back as both name and code with an empty id, and
                            // the box is disabled so the answer stays fixed. Otherwise a toast
                            // shows the pattern and the box stays editable.
                            if (pattern.matcher(editable.toString()).matches()) {
                                select.onClick(position, "", editable.toString(), editable.toString(),false);
                                holder.etEditText.setEnabled(false);
                            }else {
                                Toast.makeText(context, context.getString(R.string.input_value_should_contain_only)+" "+list.get(position).getAnswerValidatorRegex(),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });

                }else if (type.equalsIgnoreCase("SINGLE_SELECT")) {
                Log.i("TAG", "onBindViewHolder: "+ list.get(position).getText());
                    // These four detailed types are answered in XundSdkActivity. The row's
                    // position, detailed type and options are stored in shared singletons for it,
                    // and then it is started with the question text and skip flag. This runs each
                    // time the row is bound.
                    if(list.get(position).getDetailedType().equalsIgnoreCase("BODY_PART_SELECTOR") ||
                            list.get(position).getDetailedType().equalsIgnoreCase("ABDOMINAL_ZOOM")||
                            list.get(position).getDetailedType().equalsIgnoreCase("TEMPERATURE") ||
                            list.get(position).getDetailedType().equalsIgnoreCase("SCALE")){
                        App.getSinltonPojo().setQuestionId(position);
                        AppConstants.chatVuale=list.get(position).getDetailedType();
                        App.getSinltonPojo().setXundOptions(list.get(position).getOptions().getValues());
                        context.startActivity(new Intent(context, XundSdkActivity.class)
                                .putExtra("heading",list.get(position).getText())
                                .putExtra("isSkipAble",list.get(position).getIsSkippable()));
                    }else {
                        holder.cardEditText.setVisibility(View.GONE);
                        // More than ten options add a search box. Its hint is the "e.g." string
                        // plus a random option's text, drawn from 0 to count-1, which relies on
                        // getCount not exceeding the number of values.
                        if (list.get(position).getOptions().getCount() > 10) {
                            holder.cardSearch.setVisibility(View.VISIBLE);
                            holder.etSearch.setHint(context.getString(R.string.eg)+" "+list.get(position).getOptions().getValues()
                                    .get(new Random()
                                            .nextInt(list.get(position).getOptions().getCount())).getText());
                            // listFilter starts as the full option list, and the watcher below
                            // swaps it for the filtered one.
                            listFilter = list.get(position).getOptions().getValues();
                            double ll;
                            adapterSingleSelect = new AdapterSingleSelect(context,listFilter,
                                    new AdapterSingleSelect.Select() {
                                        @Override
                                        public void onClick(int postn, String countryisl, String slug_name,
                                                            String name) {
                                            // Only the last row forwards taps, so options under an
                                            // older question no longer answer anything.
                                            if (position != list.size() - 1) return;
                                            select.onClick(position, countryisl, slug_name, name,false);
                                        }
                                    },list.get(position).getLastAnwser());

                            textWatcher=new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    // An empty box restores the full option list, and any other
                                    // text filters by its lowercase form. A new adapter replaces
                                    // the old one on every keystroke.
                                    if (editable.toString().isEmpty()) {
                                        listFilter = list.get(position).getOptions().getValues();
                                    } else {
                                        listFilter = filterSingleQuestion(
                                                list.get(position).getOptions().getValues(),
                                                editable.toString().toLowerCase());
                                    }
                                    adapterSingleSelect = new AdapterSingleSelect(context, listFilter,
                                            new AdapterSingleSelect.Select() {
                                                @Override
                                                public void onClick(int postn, String countryisl,
                                                                    String slug_name, String name) {
                                                    if (position != list.size() - 1) return;
                                                    // Clearing the box runs this watcher once more with
                                                    // empty text, which restores the full list, before
                                                    // the watcher is detached and the answer is sent.
                                                    holder.etSearch.setText("");
                                                    holder.etSearch.removeTextChangedListener(holder.searchWatcher);
                                                    select.onClick(position, countryisl, slug_name,
                                                            name,false);
                                                }
                                            },list.get(position).getLastAnwser());
                                    holder.rvSingleSelect.setAdapter(adapterSingleSelect);
                                }
                            };
                            // The watcher of this holder's earlier bind goes first, so one runs per box.
                            holder.etSearch.removeTextChangedListener(holder.searchWatcher);
                            holder.etSearch.addTextChangedListener(holder.searchWatcher = textWatcher);

                            // The left margin is the width divided by 3.4, cut to its whole part
                            // through the string form. For widthPx 1080 this gives 317.6, so kk is
                            // 317.
                            ll = (double) widthPx / 3.4;
                            String px = ll + "";

                            int kk = 0;
                            Log.i("TAG", "onBindViewHolder: px " + px);
                            if (px.contains(".")) {
                                kk = Integer.parseInt(px.substring(0, px.indexOf(".")));
                            } else {
                                kk = Integer.parseInt(px + "");
                            }
                            Log.i("TAG", "onBindViewHolder: px " + px + " " + kk);
                            params.setMargins(kk, 0, 0, 0);
                            holder.rvSingleSelect.setLayoutParams(params);
                            // The search box gets the same params object, so it shares the list's
                            // indent.
                            holder.cardSearch.setLayoutParams(params);

                            // Shows the adapter built for the unfiltered list until the first
                            // keystroke replaces it.
                            holder.rvSingleSelect.setAdapter(adapterSingleSelect);
                        } else {

                            // With ten or fewer options there is no search, and this local adapter
                            // leaves the shared field untouched.
                            AdapterSingleSelect adapterSingleSelect = new AdapterSingleSelect(context,
                                    list.get(position).getOptions().getValues(),
                                    new AdapterSingleSelect.Select() {
                                        @Override
                                        public void onClick(int postn, String countryisl, String slug_name,
                                                            String name) {
                                            if (position != list.size() - 1) return;
                                            select.onClick(position, countryisl, slug_name, name,false);
                                        }
                                    },list.get(position).getLastAnwser());

                            holder.rvSingleSelect.setAdapter(adapterSingleSelect);

                            holder.cardSearch.setVisibility(View.GONE);
                            double ll;
                            // Three or more options are indented by a third of the width, and
                            // fewer by width / 2.7. For example, widthPx 1080 with four options
                            // gives 360.0, so kk is 360.
                            ll = list.get(position).getOptions().getCount() > 2 ? (double) widthPx / 3 : (double) widthPx / 2.7;
                            String px = ll + "";
                            int kk = 0;
                            if (px.contains(".")) {
                                kk = Integer.parseInt(px.substring(0, px.indexOf(".")));
                            } else {
                                kk = Integer.parseInt(px + "");
                            }
                            Log.i("TAG", "onBindViewHolder: px " + px + " " + kk);
                            params.setMargins(kk, 0, 0, 0);
                            holder.rvSingleSelect.setLayoutParams(params);

                        }
                        holder.rvSingleSelect.setVisibility(View.VISIBLE);
                    }

            }else if (type.equalsIgnoreCase("EXTENDING")) {
                holder.cardEditText.setVisibility(View.GONE);
                holder.cardSearch.setVisibility(View.GONE);
                double ll;
                // Extending options pass their own flag through as the callback's last argument,
                // where every other type sends false.
                AdapterExtendingOptions adapterSingleSelect = new AdapterExtendingOptions(context,
                        list.get(position).getOptions().getValues(), new AdapterExtendingOptions.Select() {
                    @Override
                    public void onClick(int postn, String countryisl, String slug_name, String name,boolean  selectAns) {
                        if (position != list.size() - 1) return;
                        Log.i("TAG", "onClickExtent: " + selectAns);
                        select.onClick(position, countryisl, slug_name, name,selectAns);
                    }
                });
                holder.rvSingleSelect.setAdapter(adapterSingleSelect);


                // widthPx / 7 is integer division done before widening, so the string always ends
                // in ".0". For 1080 the result is 154, so kk is 154.
                ll = widthPx / 7;
                String px = ll + "";
                int kk = 0;
                if (px.contains(".")) {
                    kk = Integer.parseInt(px.substring(0, px.indexOf(".")));
                } else {
                    kk = Integer.parseInt(px + "");
                }
                Log.i("TAG", "onBindViewHolder: px " + px + " " + kk);
                params.setMargins(kk, 0, 0, 0);
                holder.rvSingleSelect.setLayoutParams(params);

                holder.rvSingleSelect.setVisibility(View.VISIBLE);
            }else if(type.equalsIgnoreCase("INFO")){
                holder.cardEditText.setVisibility(View.GONE);

                holder.rvSingleSelect.setVisibility(View.GONE);
                holder.cardSearch.setVisibility(View.GONE);
            }else if(type.equalsIgnoreCase("FUNCTION")){
                holder.cardEditText.setVisibility(View.GONE);
                holder.rvSingleSelect.setVisibility(View.GONE);
                holder.cardSearch.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Keeps, in list order, the options whose text or code contains input, and callers pass input
     * already lowercased. If reading the code throws, for example on a null code, that option is
     * tested on its text alone. For example, "ab" keeps an option with text "Abdomen", and no
     * match gives an empty list.
     */
    private List<QuestionXundModel.Options.Value> filterSingleQuestion(List<QuestionXundModel.Options.Value> counrtyList, String input) {
        List<QuestionXundModel.Options.Value> filterList = new ArrayList<>();
        for (QuestionXundModel.Options.Value item : counrtyList) {
            try {
                if (item.getText().toLowerCase().contains(input) || item.getCode().toLowerCase().contains(input)) {
                    filterList.add(item);
                }
            }catch (Exception e){
                if (item.getText().toLowerCase().contains(input)) {
                    filterList.add(item);
                }
            }
        }
        return filterList;
    }

    @Override
    public int getItemCount() {
            return list.size();
    }



    /**
     * Caches the row's views together with the text watchers this adapter attached, so that a
     * rebind can detach them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvNotAddedContent;
        LinearLayout llNotAddedSymptoms;
        RecyclerView rvNotAddedSymtoms;
        RecyclerView rvMySelection;
        TextView tvSentContent;
        TextView tvSelectedSympHeading;
        RecyclerView rvSingleSelect;
        ImageView img;
        ImageView img1;
        ImageView img2;
        RelativeLayout cardEditText;
        TextView tvQuestionText;
        EditText etEditText;

        RelativeLayout cardSearch;
        EditText etSearch;
        /**
         * These are the listeners last added to etEditText and etSearch, kept so the next bind
         * removes them before adding its own.
         */
        TextWatcher answerWatcher;
        TextWatcher searchWatcher;
        public ViewHolder(View itemView) {
            super(itemView);
            tvSelectedSympHeading = (TextView) itemView.findViewById(R.id.tvSelectedSympHeading);
            tvNotAddedContent = (TextView) itemView.findViewById(R.id.tvNotAddedContent);
            llNotAddedSymptoms = (LinearLayout) itemView.findViewById(R.id.llNotAddedSymptoms);
            rvNotAddedSymtoms = (RecyclerView) itemView.findViewById(R.id.rvNotAddedSymtoms);
            rvMySelection = (RecyclerView) itemView.findViewById(R.id.rvMySelection);
            tvSentContent = (TextView) itemView.findViewById(R.id.tvSentContent);
            rvSingleSelect = (RecyclerView) itemView.findViewById(R.id.rvSingleSelect);
            cardEditText = (RelativeLayout) itemView.findViewById(R.id.cardEditText);
            tvQuestionText = (TextView) itemView.findViewById(R.id.tvQuestionText);
            etEditText = (EditText) itemView.findViewById(R.id.etEditText);

            cardSearch = (RelativeLayout) itemView.findViewById(R.id.cardSearch);
            etSearch = (EditText) itemView.findViewById(R.id.etSearch);

            img2 = itemView.findViewById(R.id.chatIMG2);
        }
    }

       @Override
    public int getItemViewType(int position) {
         // Rewrites isSender on every call. A row counts as the user's when its sender value
         // equals the current user id, ignoring case.
         isSender=0;
         if(list.get(position).getIsSender().equalsIgnoreCase(CommonUtils.getUserId())){
             isSender=1;
        }
        return isSender;
    }


    /**
     * Ids equal positions, so they change whenever rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface Select {
        /**
         * Receives the answered row's position, then the option fields in the order the nested
         * adapters give them. Typed TEXT answers arrive as an empty id with the text as both name
         * and code, and the flag is false except for EXTENDING rows.
         */
        void onClick(int position, String id, String name, String code,boolean showHide);
        void showHide(String s);
    }

}
