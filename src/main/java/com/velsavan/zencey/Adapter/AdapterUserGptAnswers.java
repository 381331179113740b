/*
 * Turns each question-and-answer record into one line of text on a button, so a user can review
 * their answers. onBindViewHolder reads the record's question type and builds the text differently
 * for each case: type "3" is a typed value with a unit, type "2" is a single chosen answer, and
 * type "1" is one or more chosen options. Records of any other type get no text set. The app
 * language from CommonUtils picks the English fields for "en" and the French fields otherwise,
 * usually falling back to English when the French prompt is null or empty.
 */
package com.velsavan.zencey.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavan.zencey.R;
import com.velsavan.zencey.SharePrefrences.CommonUtils;
import com.velsavan.zencey.ViewModel.Detail;

import java.util.List;

public class AdapterUserGptAnswers extends RecyclerView.Adapter<AdapterUserGptAnswers.ViewHolder> {
    private Context context;
    private List<Detail> list;
    private boolean showQuestions;

    public AdapterUserGptAnswers(Context Var_Context, List<Detail> list, boolean var_showQuestions) {
        this.context = Var_Context;
        this.list = list;
        this.showQuestions = var_showQuestions;

    }


    @Override
    public AdapterUserGptAnswers.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_chatgpt_answers, parent, false);
        return new AdapterUserGptAnswers.ViewHolder(layoutView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AppCompatButton btnAnswerValue;


        public ViewHolder(View v) {
            super(v);
            btnAnswerValue = v.findViewById(R.id.btnAnswerValue);

        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Type "3" takes the unit suffix from the English or French question title, checking "cm"
        // before "kg", so a title containing both gets "cm". For example, prompt "Height", answer
        // 170 and a title containing "cm" give "Height 170 cm". With no unit, the text ends in a
        // trailing space.
        if (list.get(position).getQues_type().equalsIgnoreCase("3")) {
            String strQues = "";
            if (list.get(position).getQues().getTitle().contains("cm") || list.get(position).getQues().getTitle_fr().contains("cm")) {
                strQues = "cm";
            } else if (list.get(position).getQues().getTitle().contains("kg") || list.get(position).getQues().getTitle_fr().contains("kg")) {
                strQues = "kg";
            } else {
                strQues = "";
            }
            if (CommonUtils.getLanguage().equalsIgnoreCase("en")) {
                holder.btnAnswerValue.setText(list.get(position).getQues().getPrompt() + " " + list.get(position).getAnsValue() + " " + strQues);
            } else {
                // The French prompt is used only when it is non-null and non-empty; otherwise the
                // English prompt stands in.
                if (list.get(position).getQues().getPrompt_fr() != null && !list.get(position).getQues().getPrompt_fr().isEmpty()) {
                    holder.btnAnswerValue.setText(list.get(position).getQues().getPrompt_fr() + " " + list.get(position).getAnsValue() + " " + strQues);

                } else {
                    holder.btnAnswerValue.setText(list.get(position).getQues().getPrompt() + " " + list.get(position).getAnsValue() + " " + strQues);
                }
            }
        } else if (list.get(position).getQues_type().equalsIgnoreCase("2")) {
            // An empty answer list returns without setting any text, so the button keeps whatever
            // text it already had.
            if (list.get(position).getAns().size() == 0)
                return;
            if (CommonUtils.getLanguage().equalsIgnoreCase("en")) {
                // Any exception thrown while reading the first answer's prompt shows the n_a
                // string instead.
                try {
                    holder.btnAnswerValue.setText(list.get(position).getAns().get(0).getPrompt());
                } catch (Exception e) {
                    holder.btnAnswerValue.setText(context.getString(R.string.n_a));
                }
            } else {
                // In French, the first answer's French prompt is used if it is non-null and not
                // empty, else its English prompt. An exception at either level falls back to the
                // n_a string.
                try {
                    if (list.get(position).getAns().get(0).getPrompt_fr() != null && !list.get(position).getAns().get(0).getPrompt_fr().equalsIgnoreCase("")) {
                        holder.btnAnswerValue.setText(list.get(position).getAns().get(0).getPrompt_fr());
                    } else {
                        try {
                            holder.btnAnswerValue.setText(list.get(position).getAns().get(0).getPrompt());
                        } catch (Exception e) {
                            holder.btnAnswerValue.setText(context.getString(R.string.n_a));
                        }

                    }
                } catch (Exception e) {
                    holder.btnAnswerValue.setText(context.getString(R.string.n_a));

                }


            }


        } else if (list.get(position).getQues_type().equalsIgnoreCase("1")) {
            // As with type "2", an empty answer list leaves the button text untouched.
            if (list.get(position).getAns().size() == 0)
                return;
            StringBuilder strBuilder = new StringBuilder();

            String strQues = "";
            // With several answers, the options are joined with ", " and no trailing separator, so
            // options A, B and C give "A, B, C". The question prompt leads, chosen by the
            // French-with-English-fallback rule, but in non-English mode the options use the
            // French option text with no fallback.
            if (list.get(position).getAns().size() > 1) {

                if (CommonUtils.getLanguage().equalsIgnoreCase("en")) {
                    strQues = list.get(position).getQues().getPrompt();
                } else {
                    if (list.get(position).getQues().getPrompt_fr() != null && !list.get(position).getQues().getPrompt_fr().equalsIgnoreCase("")) {
                        strQues = list.get(position).getQues().getPrompt_fr();
                    } else {
                        strQues = list.get(position).getQues().getPrompt();
                    }

                }
                for (int i = 0; i < list.get(position).getAns().size(); i++) {
                    if (CommonUtils.getLanguage().equalsIgnoreCase("en")) {
                        strBuilder.append(list.get(position).getAns().get(i).getOptions());

                    } else {
                        strBuilder.append(list.get(position).getAns().get(i).getOptions_fr());

                    }
                    if (i < (list.get(position).getAns().size() - 1)) {
                        strBuilder.append(", ");

                    }


                }

            } else {
                // A single answer appends only its own option. In non-English mode the French
                // option is appended in both branches, and only the prompt falls back to English.
                if (CommonUtils.getLanguage().equalsIgnoreCase("en")) {
                    strBuilder.append(list.get(position).getAns().get(0).getOptions());
                    strQues = list.get(position).getQues().getPrompt();

                } else {
                    if (list.get(position).getQues().getPrompt_fr() != null && !list.get(position).getQues().getPrompt_fr().equalsIgnoreCase("")) {
                        strBuilder.append(list.get(position).getAns().get(0).getOptions_fr());
                        strQues = list.get(position).getQues().getPrompt_fr();
                    } else {
                        strQues = list.get(position).getQues().getPrompt();
                        strBuilder.append(list.get(position).getAns().get(0).getOptions_fr());
                    }

                }


            }
            // Prompt and options are joined by one space, so prompt "Symptoms" with options "A, B"
            // gives "Symptoms A, B".
            holder.btnAnswerValue.setText(strQues + " " + strBuilder.toString());
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position, and text from one row is not carried into another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


}
