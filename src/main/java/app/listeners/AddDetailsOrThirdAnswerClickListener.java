/*
 * Handles two unrelated clicks, picked by the kind given to the constructor. Kind 0 treats the
 * host as a GiveInfoActivity and checks the inputs of the selected option, then saves them. Every
 * other kind treats the host as a StockLearnhubActivity and grades the third quiz answer. On the
 * info path, the first empty input shows a toast and stops. A full set shows addedDetailsLayout
 * and writes isPpDetailsAdd and ppInfo through the activity's editor. On the quiz path,
 * selectedAnswer becomes 2 and is compared with the current question's correct answer; the result
 * colors the options and calls onCorrectAnswer or onWrongAnswer.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.learn.stocktradinginfo.R;
import com.learn.stocktradinginfo.models.QuizCategoryModel;
import com.learn.stocktradinginfo.models.QuizQuestionModel;
import com.learn.stocktradinginfo.screen.GiveInfoActivity;
import com.learn.stocktradinginfo.screen.StockLearnhubActivity;

import app.databinding.GiveInfoBinding;
import app.databinding.LearnhubBinding;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AddDetailsOrThirdAnswerClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 runs the info-screen save, and any other value runs the quiz
     * third-answer grading.
     */
    public final int kind;
    /**
     * Cast in onClick to GiveInfoActivity or StockLearnhubActivity, depending on kind. If the kind
     * and host types do not match, the click fails with a ClassCastException.
     */
    public final LoadingActivity host;

    public AddDetailsOrThirdAnswerClickListener(final LoadingActivity loadingActivity, final int kind) {
        this.kind = kind;
        this.host = loadingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Add-details button of the info screen: validates the selected option's inputs and saves them
            case 0: {
                final GiveInfoActivity activity = (GiveInfoActivity) this.host;
                // Fails at once with an exception if host is null, before any view is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final GiveInfoBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Never reached, because the call before it always throws; it only ends the
                    // branch for the Java compiler. The same pattern follows every binding and
                    // editor read below.
                    throw null;
                }
                final TextView btnAddDetails = binding.btnAddDetails;
                Intrinsics.checkNotNullExpressionValue(btnAddDetails, "binding.btnAddDetails");
                // The keyboard is hidden before any check, so it closes even when the check fails
                // or details were already added.
                activity.hideKeyboard(activity, btnAddDetails);
                final GiveInfoBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // This layout is made visible only after a successful save
                // below, so once it shows, further saves are refused.
                if (binding2.addedDetailsLayout.getVisibility() == View.VISIBLE) {
                    final byte[] bytes = "RGV0YWlscyBhbHJlYWR5IGFkZGVkIA==".getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                    // Every message in this file is produced by
                    // decodeBase64 from bytes taken in Charsets.UTF_8.
                    Toast.makeText(activity, activity.decodeBase64(bytes), Toast.LENGTH_SHORT).show();
                    // Returns before reading any input or writing preferences, so a second click
                    // after a successful save changes nothing.
                    return;
                }
                // GiveInfoSelectListener sets this to 2. Values 1, 2 and 3 each have a branch
                // below, and any other value reaches the final return with no toast and no save.
                final int option = activity.selectedOption;
                // Option 1 needs four inputs, checked from first to fourth, and the first empty
                // one shows its toast and returns. For example, if the first two are filled and
                // the third is empty, only the third input's message appears.
                if (option == 1) {
                    final GiveInfoBinding binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only a zero-length text fails, since the length is not trimmed, so input
                    // made only of spaces passes. String.valueOf turns a null getText() result
                    // into the four-character string "null", which also passes.
                    if (String.valueOf(binding3.firstOptionFirstInput.getText()).length() == 0) {
                        final byte[] bytes3 = "UGxlYXNlIGVudGVyIGhvbGRlciBuYW1l".getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes3, "this as java.lang.String).getBytes(charset)");
                        Toast.makeText(activity, activity.decodeBase64(bytes3), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    final GiveInfoBinding binding4 = activity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (String.valueOf(binding4.firstOptionSecondInput.getText()).length() == 0) {
                        final byte[] bytes8 = "UGxlYXNlIGVudGVyIGFjY291bnQgbnVtYmVy".getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes8, "this as java.lang.String).getBytes(charset)");
                        Toast.makeText(activity, activity.decodeBase64(bytes8), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    final GiveInfoBinding binding5 = activity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (String.valueOf(binding5.firstOptionThirdInput.getText()).length() == 0) {
                        final byte[] bytes9 = "UGxlYXNlIGVudGVyIHN3aWZ0IGNvZGU=".getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes9, "this as java.lang.String).getBytes(charset)");
                        Toast.makeText(activity, activity.decodeBase64(bytes9), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    final GiveInfoBinding binding6 = activity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (String.valueOf(binding6.firstOptionFourthInput.getText()).length() == 0) {
                        final byte[] bytes10 = "UGxlYXNlIGVudGVyIGNvdW50cnk=".getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes10, "this as java.lang.String).getBytes(charset)");
                        Toast.makeText(activity, activity.decodeBase64(bytes10), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    final GiveInfoBinding binding7 = activity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only the first input is shown and stored; the other three are only required
                    // to be non-empty.
                    final String details = String.valueOf(binding7.firstOptionFirstInput.getText());
                    final GiveInfoBinding binding8 = activity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Showing this layout is what turns on the already-added guard at the top of
                    // this case.
                    binding8.addedDetailsLayout.setVisibility(View.VISIBLE);
                    final GiveInfoBinding binding9 = activity.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding9.addedDetailsText.setText(details);
                    final SharedPreferences.Editor editor = activity.editor;
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    // All three options write the same two keys: isPpDetailsAdd set to true, and
                    // ppInfo holding the text just shown.
                    editor.putBoolean("isPpDetailsAdd", true);
                    final SharedPreferences.Editor editor2 = activity.editor;
                    if (editor2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor2.putString("ppInfo", details);
                    final SharedPreferences.Editor editor3 = activity.editor;
                    if (editor3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    // The editor's puts are not persisted until apply(), which writes both values
                    // together without blocking the click.
                    editor3.apply();
                    final byte[] bytes2 = "UGF5bWVudCBEZXRhaWxzIGFkZGVkIHN1Y2Nlc3NmdWxseQ==".getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                    Toast.makeText(activity, "" + activity.decodeBase64(bytes2), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Options 2 and 3 each have one input. They test for non-empty text first and
                // save; the toast is shown only when that block is skipped.
                if (option == 2) {
                    final GiveInfoBinding binding10 = activity.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (String.valueOf(binding10.secondOptionInput.getText()).length() != 0) {
                        final GiveInfoBinding binding11 = activity.binding;
                        if (binding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final String details2 = String.valueOf(binding11.secondOptionInput.getText());
                        final GiveInfoBinding binding12 = activity.binding;
                        if (binding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding12.addedDetailsLayout.setVisibility(View.VISIBLE);
                        final GiveInfoBinding binding13 = activity.binding;
                        if (binding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding13.addedDetailsText.setText(details2);
                        final SharedPreferences.Editor editor4 = activity.editor;
                        if (editor4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        editor4.putBoolean("isPpDetailsAdd", true);
                        final SharedPreferences.Editor editor5 = activity.editor;
                        if (editor5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        editor5.putString("ppInfo", details2);
                        final SharedPreferences.Editor editor6 = activity.editor;
                        if (editor6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        editor6.apply();
                        final byte[] bytes4 = "UGF5bWVudCBEZXRhaWxzIGFkZGVkIHN1Y2Nlc3NmdWxseQ==".getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes4, "this as java.lang.String).getBytes(charset)");
                        Toast.makeText(activity, "" + activity.decodeBase64(bytes4), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Reached only when secondOptionInput is empty; nothing is shown or saved.
                    final byte[] bytes5 = "UGxlYXNlIGVudGVyIHBheXBhbCBpZA==".getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes5, "this as java.lang.String).getBytes(charset)");
                    Toast.makeText(activity, activity.decodeBase64(bytes5), Toast.LENGTH_SHORT).show();
                    return;
                }
                else if (option == 3) {
                    final GiveInfoBinding binding14 = activity.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (String.valueOf(binding14.thirdOptionInput.getText()).length() != 0) {
                        final GiveInfoBinding binding15 = activity.binding;
                        if (binding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        final String details3 = String.valueOf(binding15.thirdOptionInput.getText());
                        final GiveInfoBinding binding16 = activity.binding;
                        if (binding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding16.addedDetailsLayout.setVisibility(View.VISIBLE);
                        final GiveInfoBinding binding17 = activity.binding;
                        if (binding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding17.addedDetailsText.setText(details3);
                        final SharedPreferences.Editor editor7 = activity.editor;
                        if (editor7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        editor7.putBoolean("isPpDetailsAdd", true);
                        final SharedPreferences.Editor editor8 = activity.editor;
                        if (editor8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        editor8.putString("ppInfo", details3);
                        final SharedPreferences.Editor editor9 = activity.editor;
                        if (editor9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        editor9.apply();
                        final byte[] bytes6 = "UGF5bWVudCBEZXRhaWxzIGFkZGVkIHN1Y2Nlc3NmdWxseQ==".getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes6, "this as java.lang.String).getBytes(charset)");
                        Toast.makeText(activity, "" + activity.decodeBase64(bytes6), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The empty prefix adds nothing, so the toast text is just the decoded
                    // message, as in the other branches.
                    final StringBuilder sb = new StringBuilder();
                    sb.append("");
                    final byte[] bytes7 = "UGxlYXNlIGVudGVyIFVQSSBpZA==".getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes7, "this as java.lang.String).getBytes(charset)");
                    sb.append(activity.decodeBase64(bytes7));
                    Toast.makeText(activity, sb.toString(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached for any selectedOption other than 1, 2 or 3.
                return;
            }
            // Third answer option (index 2) of the quiz screen
            default: {
                // Reached for every kind other than 0.
                final StockLearnhubActivity quizActivity = (StockLearnhubActivity) this.host;
                Intrinsics.checkNotNullParameter(quizActivity, "this$0");
                // Answers are compared as zero-based indexes, so 2 stands for the third option,
                // which matches the thirdAnswer views used below.
                quizActivity.selectedAnswer = 2;
                // The same text color is used whether the answer is right or wrong; only the
                // background drawable shows the result.
                quizActivity.answerTextColor = quizActivity.getResources().getColor(R.color.quizqus);
                final QuizCategoryModel multi = quizActivity.tutsQuizCategoryModel;
                if (multi == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tutsQuizCategoryModel");
                    throw null;
                }
                final ArrayList<QuizQuestionModel> category = multi.getCategory();
                final int i = quizActivity.selectedAnswer;
                final int index = quizActivity.questionIndex;
                // category.get throws IndexOutOfBoundsException if questionIndex is outside the
                // list.
                final Integer correctAnswer2 = category.get(index).getCorrectAnswer();
                // A null correct answer never matches, so that question is graded wrong. For
                // example, a correct answer of 2 takes this branch, while a correct answer of 1
                // takes the wrong path and highlights the second option.
                if (correctAnswer2 != null && i == correctAnswer2) {
                    final LearnhubBinding binding18 = quizActivity.binding;
                    if (binding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding18.thirdAnswerLayout.setBackgroundResource(R.drawable.right_bg);
                    final LearnhubBinding binding19 = quizActivity.binding;
                    if (binding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding19.thirdAnswerText.setTextColor(quizActivity.answerTextColor);
                    // onCorrectAnswer runs before correctCount is incremented, so during that call
                    // it still holds the previous count.
                    quizActivity.onCorrectAnswer();
                    ++quizActivity.correctCount;
                    return;
                }
                final LearnhubBinding binding20 = quizActivity.binding;
                if (binding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding20.thirdAnswerLayout.setBackgroundResource(R.drawable.wrong_bg);
                final LearnhubBinding binding21 = quizActivity.binding;
                if (binding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding21.thirdAnswerText.setTextColor(quizActivity.answerTextColor);
                // The wrong-answer callback runs before the correct option is highlighted.
                quizActivity.onWrongAnswer();
                // Highlight the option that was actually correct
                final Integer correctAnswer3 = category.get(quizActivity.questionIndex).getCorrectAnswer();
                // The correct answer is read again for each test. Values 0, 1 and 3 map to the
                // first, second and fourth layouts; 2 cannot occur here because it matched above.
                if (correctAnswer3 != null && correctAnswer3 == 0) {
                    final LearnhubBinding binding22 = quizActivity.binding;
                    if (binding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding22.firstAnswerLayout.setBackgroundResource(R.drawable.right_bg);
                    final LearnhubBinding binding23 = quizActivity.binding;
                    if (binding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding23.firstAnswerText.setTextColor(quizActivity.answerTextColor);
                    return;
                }
                else {
                    final Integer correctAnswer4 = category.get(quizActivity.questionIndex).getCorrectAnswer();
                    if (correctAnswer4 != null && 1 == correctAnswer4) {
                        final LearnhubBinding binding24 = quizActivity.binding;
                        if (binding24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding24.secondAnswerLayout.setBackgroundResource(R.drawable.right_bg);
                        final LearnhubBinding binding25 = quizActivity.binding;
                        if (binding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding25.secondAnswerText.setTextColor(quizActivity.answerTextColor);
                        return;
                    }
                    else {
                        final Integer correctAnswer5 = category.get(quizActivity.questionIndex).getCorrectAnswer();
                        if (correctAnswer5 != null && 3 == correctAnswer5) {
                            final LearnhubBinding binding26 = quizActivity.binding;
                            if (binding26 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding26.fourthAnswerLayout.setBackgroundResource(R.drawable.right_bg);
                            final LearnhubBinding binding27 = quizActivity.binding;
                            if (binding27 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding27.fourthAnswerText.setTextColor(quizActivity.answerTextColor);
                            return;
                        }
                        // A null correct answer, or one outside 0 to 3, leaves no option
                        // highlighted.
                        return;
                    }
                }
            }
        }
    }
}
