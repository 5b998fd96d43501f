/*
 * Routes a click to one of two unrelated actions by kind. Kind 0 makes the first of
 * GiveInfoActivity's three option tabs the active one, and every other kind grades the fourth quiz
 * answer on StockLearnhubActivity. On a correct pick, only that option is coloured right and the
 * screen's correct-answer hook runs. On a wrong pick, the option is coloured wrong, the
 * wrong-answer hook runs and the true answer is highlighted. Each binding and model read is
 * null-checked separately, so an unset field throws Kotlin's uninitialized-property error partway
 * through and leaves earlier view changes applied.
 */
package app.listeners;

import android.view.View;

import com.learn.stocktradinginfo.R;
import com.learn.stocktradinginfo.models.QuizCategoryModel;
import com.learn.stocktradinginfo.models.QuizQuestionModel;
import com.learn.stocktradinginfo.screen.GiveInfoActivity;
import com.learn.stocktradinginfo.screen.StockLearnhubActivity;

import app.databinding.GiveInfoBinding;
import app.databinding.LearnhubBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Shared click handler for two screens. kind 0 expects a GiveInfoActivity host, and any other kind
 * expects a StockLearnhubActivity, cast at click time.
 */
public final class FirstTabOrFourthAnswerClickListener implements View.OnClickListener {
    /**
     * 0 selects the first info tab. Every other value handles quiz answer index 3.
     */
    public final int kind;
    /**
     * Stored as LoadingActivity and downcast inside onClick according to kind. The host passed in
     * must be the screen class that kind expects, or the click throws ClassCastException.
     */
    public final LoadingActivity host;

    /**
     * Nothing here checks that kind and the host's class agree, so a mismatch only shows up on the
     * first click.
     */
    public FirstTabOrFourthAnswerClickListener(final LoadingActivity loadingActivity, final int kind) {
        this.kind = kind;
        this.host = loadingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 has its own case, so negative kinds take the quiz path just as 1 does.
        switch (this.kind) {
            // Selects the first option tab of the info screen
            case 0: {
                // The cast comes first, so kind 0 with a quiz-screen host throws
                // ClassCastException before anything changes.
                final GiveInfoActivity activity = (GiveInfoActivity) this.host;
                // A null host passes the cast above and is rejected by this check before any field
                // is written.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The save listener reads this value to decide which inputs to validate and store.
                activity.selectedOption = 1;
                // Both colours are looked up again on every click, and the title colours below
                // depend on them being set first.
                activity.selectedColor = activity.getResources().getColor(R.color.colorPrimary);
                activity.unselectedColor = activity.getResources().getColor(R.color.colorGray);
                // If binding is unset, the throw comes after selectedOption and both colours have
                // already been written, so option 1 is recorded even though the tabs have not
                // changed.
                final GiveInfoBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both other tabs are reset before the first is marked, so whichever tab was
                // active before, only the first shows the selected background afterwards.
                binding.secondOptionTab.setBackgroundResource(R.drawable.bg_unselect);
                final GiveInfoBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.thirdOptionTab.setBackgroundResource(R.drawable.bg_unselect);
                final GiveInfoBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.firstOptionTab.setBackgroundResource(R.drawable.bg_select);
                final GiveInfoBinding binding4 = activity.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Exactly one option form stays on screen.
                binding4.firstOptionForm.setVisibility(View.VISIBLE);
                final GiveInfoBinding binding5 = activity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding5.secondOptionForm.setVisibility(View.GONE);
                final GiveInfoBinding binding6 = activity.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding6.thirdOptionForm.setVisibility(View.GONE);
                final GiveInfoBinding binding7 = activity.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Titles follow the same pattern as the backgrounds: the first uses the selected
                // colour, and the second and third the unselected one.
                binding7.firstOptionTitle.setTextColor(activity.selectedColor);
                final GiveInfoBinding binding8 = activity.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding8.secondOptionTitle.setTextColor(activity.unselectedColor);
                final GiveInfoBinding binding9 = activity.binding;
                if (binding9 != null) {
                    // The last binding read returns on success. A null falls through to the
                    // uninitialized-property error below.
                    binding9.thirdOptionTitle.setTextColor(activity.unselectedColor);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Fourth answer option (index 3) of the quiz screen
            default: {
                // Reached for every kind other than 0. A host that is not the quiz screen fails
                // this cast with ClassCastException.
                final StockLearnhubActivity quizActivity = (StockLearnhubActivity) this.host;
                Intrinsics.checkNotNullParameter(quizActivity, "this$0");
                // Written before the comparison, so i is always 3 here.
                quizActivity.selectedAnswer = 3;
                // This colour is used for the picked option's text in both outcomes. On a wrong
                // pick, it is also used for the text of the option revealed as correct.
                quizActivity.answerTextColor = quizActivity.getResources().getColor(R.color.quizqus);
                // An unset category model throws here, after selectedAnswer is written but before
                // any view changes.
                final QuizCategoryModel multi = quizActivity.tutsQuizCategoryModel;
                if (multi == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tutsQuizCategoryModel");
                    throw null;
                }
                final ArrayList<QuizQuestionModel> category = multi.getCategory();
                final int i = quizActivity.selectedAnswer;
                final int index = quizActivity.questionIndex;
                // This throws IndexOutOfBoundsException for a questionIndex outside the list. A
                // null correctAnswer is treated as wrong.
                final Integer correctAnswer2 = category.get(index).getCorrectAnswer();
                // The null test comes first because comparing an int with a null Integer would
                // throw when unboxing. Example: correctAnswer 3 equals i and takes the right
                // branch, while correctAnswer 1 fails and falls to the wrong branch, which later
                // marks the second option.
                if (correctAnswer2 != null && i == correctAnswer2) {
                    final LearnhubBinding binding10 = quizActivity.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // On a right pick only the fourth option changes, and the other three keep
                    // their current look.
                    binding10.fourthAnswerLayout.setBackgroundResource(R.drawable.right_bg);
                    final LearnhubBinding binding11 = quizActivity.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding11.fourthAnswerText.setTextColor(quizActivity.answerTextColor);
                    // onCorrectAnswer runs before correctCount is incremented, so it sees the
                    // count from before this answer.
                    quizActivity.onCorrectAnswer();
                    ++quizActivity.correctCount;
                    // Returning here skips all of the wrong-answer highlighting below.
                    return;
                }
                final LearnhubBinding binding12 = quizActivity.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The picked option gets wrong_bg, while its text takes the same colour as it
                // would on a right pick.
                binding12.fourthAnswerLayout.setBackgroundResource(R.drawable.wrong_bg);
                final LearnhubBinding binding13 = quizActivity.binding;
                if (binding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding13.fourthAnswerText.setTextColor(quizActivity.answerTextColor);
                // The picked option is marked wrong first. The correct option is then revealed by
                // testing 1, 2 and 0.
                quizActivity.onWrongAnswer();
                // Highlight the option that was actually correct
                final Integer correctAnswer3 = category.get(quizActivity.questionIndex).getCorrectAnswer();
                // Each test re-reads questionIndex, so it follows any change onWrongAnswer makes
                // to it.
                if (correctAnswer3 != null && 1 == correctAnswer3) {
                    // Answer values are zero-based: 1 reveals the second option, 2 the third and 0
                    // the first, each with right_bg and answerTextColor.
                    final LearnhubBinding binding14 = quizActivity.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding14.secondAnswerLayout.setBackgroundResource(R.drawable.right_bg);
                    final LearnhubBinding binding15 = quizActivity.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding15.secondAnswerText.setTextColor(quizActivity.answerTextColor);
                    return;
                }
                else {
                    // Reached when correctAnswer is null or not 1. The value is looked up again
                    // rather than reused from the test above.
                    final Integer correctAnswer4 = category.get(quizActivity.questionIndex).getCorrectAnswer();
                    if (correctAnswer4 != null && 2 == correctAnswer4) {
                        final LearnhubBinding binding16 = quizActivity.binding;
                        if (binding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding16.thirdAnswerLayout.setBackgroundResource(R.drawable.right_bg);
                        final LearnhubBinding binding17 = quizActivity.binding;
                        if (binding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding17.thirdAnswerText.setTextColor(quizActivity.answerTextColor);
                        return;
                    }
                    else {
                        final Integer correctAnswer5 = category.get(quizActivity.questionIndex).getCorrectAnswer();
                        // Example: correctAnswer 0 fails the tests for 1 and 2, lands here and
                        // marks the first option right. Every reveal branch returns after
                        // colouring one option.
                        if (correctAnswer5 != null && correctAnswer5 == 0) {
                            final LearnhubBinding binding18 = quizActivity.binding;
                            if (binding18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding18.firstAnswerLayout.setBackgroundResource(R.drawable.right_bg);
                            final LearnhubBinding binding19 = quizActivity.binding;
                            if (binding19 != null) {
                                binding19.firstAnswerText.setTextColor(quizActivity.answerTextColor);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Reached when correctAnswer is null or outside 0 to 3. No option is
                        // revealed as correct.
                        return;
                    }
                }
            }
        }
    }
}
