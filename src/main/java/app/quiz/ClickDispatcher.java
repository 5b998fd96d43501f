/*
 * One click listener serves three screens and picks its action by kind. Kind 0 relays the click to
 * an ad view holder's startAppContainer, kind 1 sends a GiveInfoActivity back, and every other
 * kind records option index 1 as the answer in a StockLearnhubActivity quiz. Each branch casts the
 * target, so the target must match the kind or a ClassCastException follows. The quiz branch reads
 * the activity's category model, questionIndex and binding, and writes selectedAnswer,
 * answerTextColor and correctCount. It then calls onWrongAnswer or onCorrectAnswer, so the
 * activity must have set its model and binding before the view can be clicked.
 */
package app.quiz;

import android.view.View;

import com.learn.stocktradinginfo.R;
import com.learn.stocktradinginfo.models.QuizCategoryModel;
import com.learn.stocktradinginfo.models.QuizQuestionModel;
import com.learn.stocktradinginfo.screen.GiveInfoActivity;
import com.learn.stocktradinginfo.screen.StockLearnhubActivity;

import java.util.ArrayList;

import app.databinding.LearnhubBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every value other than 0 and 1 takes the quiz branch.
     */
    public final int kind;
    /**
     * Held as Object so that one class can serve all kinds; its runtime type must suit kind.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TradingInfoAdapter.AdViewHolder adViewHolder = (TradingInfoAdapter.AdViewHolder) target;
                Intrinsics.checkNotNullParameter(adViewHolder, "this$0");
                // performClick runs whatever click listener the container has, so tapping this
                // view acts like tapping the container; a null container throws here instead.
                View startAppContainer = adViewHolder.startAppContainer;
                Intrinsics.checkNotNull(startAppContainer);
                startAppContainer.performClick();
                return;
            case 1:
                GiveInfoActivity giveInfoActivity = (GiveInfoActivity) target;
                Intrinsics.checkNotNullParameter(giveInfoActivity, "this$0");
                giveInfoActivity.onBackPressed();
                return;
            default:
                StockLearnhubActivity stockLearnhubActivity = (StockLearnhubActivity) target;
                Intrinsics.checkNotNullParameter(stockLearnhubActivity, "this$0");
                // Option 1 was picked: mark it, and on a wrong pick also highlight the right option.
                stockLearnhubActivity.selectedAnswer = 1;
                // The same color is later used for the picked option's text and, on a wrong pick,
                // for the right option's text.
                stockLearnhubActivity.answerTextColor = stockLearnhubActivity.getResources().getColor(R.color.quizqus);
                QuizCategoryModel quizCategoryModel = stockLearnhubActivity.tutsQuizCategoryModel;
                // An unset model makes the click throw UninitializedPropertyAccessException, so no
                // answer is checked or counted.
                if (quizCategoryModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tutsQuizCategoryModel");
                    throw null;
                }
                ArrayList<QuizQuestionModel> category = quizCategoryModel.getCategory();
                // get throws IndexOutOfBoundsException if questionIndex is outside the category
                // list. A null correctAnswer counts as a wrong pick.
                Integer correctAnswer = category.get(stockLearnhubActivity.questionIndex).getCorrectAnswer();
                if (correctAnswer == null || stockLearnhubActivity.selectedAnswer != correctAnswer.intValue()) {
                    LearnhubBinding learnhubBinding = stockLearnhubActivity.binding;
                    if (learnhubBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    learnhubBinding.secondAnswerLayout.setBackgroundResource(R.drawable.wrong_bg);
                    LearnhubBinding learnhubBinding2 = stockLearnhubActivity.binding;
                    if (learnhubBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    learnhubBinding2.secondAnswerText.setTextColor(stockLearnhubActivity.answerTextColor);
                    // onWrongAnswer runs after the picked option is marked wrong and before the
                    // right option is marked.
                    stockLearnhubActivity.onWrongAnswer();
                    // The right option is found by index: 0 marks the first, 2 the third and 3 the
                    // fourth. For example, a correctAnswer of 3 leaves the second option on
                    // wrong_bg and the fourth on right_bg. Index 1 cannot reach this point, and a
                    // null or any other value marks no right option.
                    Integer correctAnswer2 = category.get(stockLearnhubActivity.questionIndex).getCorrectAnswer();
                    if (correctAnswer2 != null && correctAnswer2.intValue() == 0) {
                        LearnhubBinding learnhubBinding3 = stockLearnhubActivity.binding;
                        if (learnhubBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        learnhubBinding3.firstAnswerLayout.setBackgroundResource(R.drawable.right_bg);
                        LearnhubBinding learnhubBinding4 = stockLearnhubActivity.binding;
                        if (learnhubBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        learnhubBinding4.firstAnswerText.setTextColor(stockLearnhubActivity.answerTextColor);
                        return;
                    }
                    Integer correctAnswer3 = category.get(stockLearnhubActivity.questionIndex).getCorrectAnswer();
                    if (correctAnswer3 != null && 2 == correctAnswer3.intValue()) {
                        LearnhubBinding learnhubBinding5 = stockLearnhubActivity.binding;
                        if (learnhubBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        learnhubBinding5.thirdAnswerLayout.setBackgroundResource(R.drawable.right_bg);
                        LearnhubBinding learnhubBinding6 = stockLearnhubActivity.binding;
                        if (learnhubBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        learnhubBinding6.thirdAnswerText.setTextColor(stockLearnhubActivity.answerTextColor);
                        return;
                    }
                    Integer correctAnswer4 = category.get(stockLearnhubActivity.questionIndex).getCorrectAnswer();
                    if (correctAnswer4 != null && 3 == correctAnswer4.intValue()) {
                        LearnhubBinding learnhubBinding7 = stockLearnhubActivity.binding;
                        if (learnhubBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        learnhubBinding7.fourthAnswerLayout.setBackgroundResource(R.drawable.right_bg);
                        LearnhubBinding learnhubBinding8 = stockLearnhubActivity.binding;
                        if (learnhubBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        learnhubBinding8.fourthAnswerText.setTextColor(stockLearnhubActivity.answerTextColor);
                        return;
                    }
                    return;
                }
                // On a right pick only the second option is restyled.
                LearnhubBinding learnhubBinding9 = stockLearnhubActivity.binding;
                if (learnhubBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                learnhubBinding9.secondAnswerLayout.setBackgroundResource(R.drawable.right_bg);
                LearnhubBinding learnhubBinding10 = stockLearnhubActivity.binding;
                if (learnhubBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                learnhubBinding10.secondAnswerText.setTextColor(stockLearnhubActivity.answerTextColor);
                // correctCount is raised after onCorrectAnswer, so that call still sees the count
                // from before this answer.
                stockLearnhubActivity.onCorrectAnswer();
                stockLearnhubActivity.correctCount++;
                return;
        }
    }
}
