/*
 * Handles a tap on the first answer, index 0, of the current learn-hub quiz question. It records
 * the choice and sets the answer text color. It then compares index 0 with the correct answer of
 * the question at questionIndex in the loaded category. On a match, the first answer gets the
 * right-answer background and onCorrectAnswer runs. Otherwise the first answer is marked wrong,
 * the correct one among indices 1 to 3 is marked right, and onWrongAnswer runs.
 */
package app.listeners;

import android.view.View;

import app.databinding.LearnhubBinding;

import kotlin.jvm.internal.Intrinsics;

import com.learn.stocktradinginfo.R;
import com.learn.stocktradinginfo.models.QuizCategoryModel;
import com.learn.stocktradinginfo.models.QuizQuestionModel;
import com.learn.stocktradinginfo.screen.StockLearnhubActivity;

import java.util.ArrayList;

public final class QuizAnswerClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        StockLearnhubActivity stockLearnhubActivity = this.activity;
        Intrinsics.checkNotNullParameter(stockLearnhubActivity, "this$0");
        // The selection is written before the comparison, so the activity's selectedAnswer always
        // reads 0 after this tap.
        stockLearnhubActivity.selectedAnswer = 0;
        // The same color is applied to both the wrong and the right text below, so the two differ
        // only by their backgrounds.
        stockLearnhubActivity.answerTextColor = stockLearnhubActivity.getResources().getColor(R.color.quizqus);
        QuizCategoryModel tutsQuizCategoryModel = stockLearnhubActivity.tutsQuizCategoryModel;
        // Throws if the quiz category was never loaded, before any view changes.
        if (tutsQuizCategoryModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tutsQuizCategoryModel");
            throw null;
        }
        ArrayList<QuizQuestionModel> category = tutsQuizCategoryModel.getCategory();
        int selectedAnswer = stockLearnhubActivity.selectedAnswer;
        int questionIndex = stockLearnhubActivity.questionIndex;
        // Throws if questionIndex falls outside the category's question list.
        QuizQuestionModel quizQuestionModel = category.get(questionIndex);
        Integer correctAnswer = quizQuestionModel.getCorrectAnswer();
        // A null correct answer counts as wrong, so a question with no answer set always takes the
        // wrong path.
        if (correctAnswer == null || selectedAnswer != correctAnswer.intValue()) {
            LearnhubBinding binding3 = stockLearnhubActivity.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.firstAnswerLayout.setBackgroundResource(R.drawable.wrong_bg);
            LearnhubBinding binding4 = stockLearnhubActivity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.firstAnswerText.setTextColor(stockLearnhubActivity.answerTextColor);
            QuizQuestionModel quizQuestionModel2 = category.get(questionIndex);
            Integer correctAnswer2 = quizQuestionModel2.getCorrectAnswer();
            // Index 1 maps to the second answer; a correct answer of 2 skips this branch and is
            // checked next.
            if (correctAnswer2 != null && 1 == correctAnswer2.intValue()) {
                LearnhubBinding binding5 = stockLearnhubActivity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.secondAnswerLayout.setBackgroundResource(R.drawable.right_bg);
                LearnhubBinding binding6 = stockLearnhubActivity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.secondAnswerText.setTextColor(stockLearnhubActivity.answerTextColor);
            } else {
                QuizQuestionModel quizQuestionModel3 = category.get(questionIndex);
                Integer correctAnswer3 = quizQuestionModel3.getCorrectAnswer();
                if (correctAnswer3 != null && 2 == correctAnswer3.intValue()) {
                    LearnhubBinding binding7 = stockLearnhubActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.thirdAnswerLayout.setBackgroundResource(R.drawable.right_bg);
                    LearnhubBinding binding8 = stockLearnhubActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.thirdAnswerText.setTextColor(stockLearnhubActivity.answerTextColor);
                } else {
                    // If the correct answer is none of 1, 2 or 3 (for example 5, or null), no
                    // option is marked right and only the wrong mark shows.
                    QuizQuestionModel quizQuestionModel4 = category.get(questionIndex);
                    Integer correctAnswer4 = quizQuestionModel4.getCorrectAnswer();
                    if (correctAnswer4 != null && 3 == correctAnswer4.intValue()) {
                        LearnhubBinding binding9 = stockLearnhubActivity.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding9.fourthAnswerLayout.setBackgroundResource(R.drawable.right_bg);
                        LearnhubBinding binding10 = stockLearnhubActivity.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding10.fourthAnswerText.setTextColor(stockLearnhubActivity.answerTextColor);
                    }
                }
            }
            // onWrongAnswer runs after all highlighting, so the colors are in place before it
            // acts.
            stockLearnhubActivity.onWrongAnswer();
            return;
        }
        LearnhubBinding binding11 = stockLearnhubActivity.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // A correct pick marks only the first answer; the others stay unchanged.
        binding11.firstAnswerLayout.setBackgroundResource(R.drawable.right_bg);
        LearnhubBinding binding12 = stockLearnhubActivity.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding12.firstAnswerText.setTextColor(stockLearnhubActivity.answerTextColor);
        stockLearnhubActivity.onCorrectAnswer();
        // The count goes up after onCorrectAnswer runs, so that method still sees the old count.
        stockLearnhubActivity.correctCount++;
    }

    public QuizAnswerClickListener(StockLearnhubActivity stockLearnhubActivity) {
        this.activity = stockLearnhubActivity;
    }

    public final StockLearnhubActivity activity;
}
