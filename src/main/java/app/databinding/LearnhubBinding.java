/*
 * Binds the quiz screen's views by id, once, in the constructor. Each of the four answer rows
 * pairs a LinearLayout, which gets the right or wrong background, with a TextView, which gets the
 * answer colour. AddDetailsOrThirdAnswerClickListener marks the third pair for answer index 2 and
 * uses the other pairs to reveal the correct answer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.learn.stocktradinginfo.R;

/**
 * View binding of R.layout.activity_stock_learnhub, the quiz screen.
 */
public final class LearnhubBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btnBack;
    public final TextView txtTitle;
    /**
     * The layout must use this same indicator class for the id, or the assignment throws
     * ClassCastException.
     */
    public final CircularProgressIndicator progressIndicator;
    public final LinearLayout quizLayout;
    public final TextView txtQuestion;
    /**
     * Answer rows first to fourth match correctAnswer values 0 to 3 in the quiz listener.
     */
    public final LinearLayout firstAnswerLayout;
    public final LinearLayout secondAnswerLayout;
    public final LinearLayout thirdAnswerLayout;
    public final LinearLayout fourthAnswerLayout;
    public final TextView firstAnswerText;
    public final TextView secondAnswerText;
    public final TextView thirdAnswerText;
    public final TextView fourthAnswerText;
    public final TextView btnFiftyFifty;
    public final TextView txtScore;

    private LearnhubBinding(View root) {
        // The cast is done here rather than in bind, so a root of the wrong type fails inside the
        // constructor.
        rootView = (LinearLayout) root;
        btnBack = root.findViewById(R.id.btn_back);
        txtTitle = root.findViewById(R.id.txt_title);
        progressIndicator = root.findViewById(R.id.progress_indicator);
        quizLayout = root.findViewById(R.id.quiz_layout);
        txtQuestion = root.findViewById(R.id.txt_question);
        firstAnswerLayout = root.findViewById(R.id.first_answer_layout);
        secondAnswerLayout = root.findViewById(R.id.second_answer_layout);
        thirdAnswerLayout = root.findViewById(R.id.third_answer_layout);
        fourthAnswerLayout = root.findViewById(R.id.fourth_answer_layout);
        firstAnswerText = root.findViewById(R.id.first_answer_text);
        secondAnswerText = root.findViewById(R.id.second_answer_text);
        thirdAnswerText = root.findViewById(R.id.third_answer_text);
        fourthAnswerText = root.findViewById(R.id.fourth_answer_text);
        btnFiftyFifty = root.findViewById(R.id.btn_fifty_fifty);
        txtScore = root.findViewById(R.id.txt_score);
    }

    public static LearnhubBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_stock_learnhub, null, false));
    }

    public static LearnhubBinding bind(View root) {
        return new LearnhubBinding(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
