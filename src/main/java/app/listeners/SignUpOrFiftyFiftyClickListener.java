/*
 * Serves two click paths, chosen by the kind given at construction. With kind 0 it checks the
 * sign-up form on CreateUserActivity. If every field passes, it shows the progress dialog, stores
 * the first name and asks FirebaseAuth to create the account; CreateUserCompleteListener handles
 * the result. With any other kind it works on StockLearnhubActivity's current quiz question. It
 * hides the answer options that are not the correct one, then shows one option again, so that two
 * options stay visible. Both paths read the activity's binding and throw if it has not been set.
 */
package app.listeners;

import android.util.Patterns;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.databinding.CreateUserBinding;
import com.google.android.gms.common.internal.Preconditions;
import app.databinding.LearnhubBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.learn.stocktradinginfo.models.QuizCategoryModel;
import com.learn.stocktradinginfo.models.QuizQuestionModel;
import com.learn.stocktradinginfo.screen.CreateUserActivity;
import com.learn.stocktradinginfo.screen.StockLearnhubActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SignUpOrFiftyFiftyClickListener implements View.OnClickListener {

    /**
     * The host is cast to CreateUserActivity or StockLearnhubActivity according to kind, so the
     * two values must be given in matching pairs.
     */
    public final LoadingActivity host;
    public final int kind;

    public SignUpOrFiftyFiftyClickListener(LoadingActivity loadingActivity, int i) {
        this.kind = i;
        this.host = loadingActivity;
    }

    @Override
    public final void onClick(View view) {
        // valid works as a flag: it starts at 1 and any failed check sets it to 0, which stops the
        // request from being sent.
        int selectedKind = kind;
        int valid = 1;
        switch (selectedKind) {
            case 0:
                CreateUserActivity createUserActivity = (CreateUserActivity) this.host;
                Intrinsics.checkNotNullParameter(createUserActivity, "this$0");
                // Each field is read through a fresh read of binding, and each read throws an
                // uninitialized-property exception if binding is null.
                CreateUserBinding firstNameBinding = createUserActivity.binding;
                if (firstNameBinding != null) {
                    // Every field is trimmed before it is checked. A value made only of spaces
                    // becomes empty and counts as missing, and the password is sent without its
                    // leading and trailing spaces.
                    String firstName = StringsKt.trim(String.valueOf(firstNameBinding.etFirstName.getText())).toString();
                    CreateUserBinding lastNameBinding = createUserActivity.binding;
                    if (lastNameBinding != null) {
                        String lastName = StringsKt.trim(String.valueOf(lastNameBinding.etLastName.getText())).toString();
                        CreateUserBinding emailBinding = createUserActivity.binding;
                        if (emailBinding != null) {
                            String email = StringsKt.trim(String.valueOf(emailBinding.etEmail.getText())).toString();
                            CreateUserBinding passwordBinding = createUserActivity.binding;
                            if (passwordBinding != null) {
                                String password = StringsKt.trim(String.valueOf(passwordBinding.etPassword.getText())).toString();
                                CreateUserBinding buttonBinding = createUserActivity.binding;
                                if (buttonBinding != null) {
                                    TextView textView = buttonBinding.btnLogin;
                                    Intrinsics.checkNotNullExpressionValue(textView, "binding.btnLogin");
                                    // The keyboard is hidden before validation, so it is already
                                    // gone when a message toast appears.
                                    createUserActivity.hideKeyboard(createUserActivity, textView);
                                    // The checks run in a fixed order: first name, last name,
                                    // email, email format, password, password length. Only the
                                    // first failure shows a toast, because the later checks sit in
                                    // the success branches of the earlier ones.
                                    if (!(firstName.length() == 0)) {
                                        if (!(lastName.length() == 0)) {
                                            if (!(email.length() == 0)) {
                                                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                                                    Toast.makeText(createUserActivity, "Please enter valid email", Toast.LENGTH_SHORT).show();
                                                    valid = 0;
                                                } else {
                                                    if (!(password.length() == 0)) {
                                                        // The length is measured after trimming. A
                                                        // 5-character password such as "abcde" is rejected,
                                                        // while "abcdef" passes and leaves valid at 1.
                                                        if (password.length() < 6) {
                                                            Toast.makeText(createUserActivity, "Please enter 6 character long password", Toast.LENGTH_SHORT).show();
                                                            valid = 0;
                                                        }
                                                    } else {
                                                        Toast.makeText(createUserActivity, "Please enter password", Toast.LENGTH_SHORT).show();
                                                        valid = 0;
                                                    }
                                                }
                                            } else {
                                                Toast.makeText(createUserActivity, "Please enter email", Toast.LENGTH_SHORT).show();
                                                valid = 0;
                                            }
                                        } else {
                                            Toast.makeText(createUserActivity, "Please enter lastname", Toast.LENGTH_SHORT).show();
                                            valid = 0;
                                        }
                                    } else {
                                        Toast.makeText(createUserActivity, "Please enter firstname", Toast.LENGTH_SHORT).show();
                                        valid = 0;
                                    }
                                    // The network is checked only after all fields pass, so the
                                    // offline message never hides a field error.
                                    if (valid != 0) {
                                        if (createUserActivity.isNetworkAvailable(createUserActivity)) {
                                            // The progress dialog is shown before the request
                                            // starts; the completion listener dismisses it.
                                            createUserActivity.dialog.show();
                                            // firstName is stored on the activity before the
                                            // request starts, so that the first name typed is
                                            // available to the sign-up result handling.
                                            createUserActivity.firstName = firstName;
                                            FirebaseAuth firebaseAuth = createUserActivity.firebaseAuth;
                                            if (firebaseAuth != null) {
                                                // These checks cannot fail here, because validation
                                                // has already rejected an empty email or password.
                                                Preconditions.checkNotEmpty(email);
                                                Preconditions.checkNotEmpty(password);
                                                // Because the completion listener is registered with
                                                // the activity, the Tasks API ties the callback to
                                                // that activity's lifecycle.
                                                firebaseAuth.createUserWithEmailAndPassword(email, password)
                                                        .addOnCompleteListener(createUserActivity, new CreateUserCompleteListener(createUserActivity));
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                                                throw null;
                                            }
                                        }
                                        // Offline, no dialog is shown and no request is made; only
                                        // this toast appears.
                                        Toast.makeText(createUserActivity, "Please start your Internet", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    // This return is reached only after validation failed and its
                                    // toast was shown.
                                    return;
                                }
                                // The throws from here down match the nested binding checks from
                                // the innermost to the outermost: button, password, email, last
                                // name, first name.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Any kind other than 0 lands here, so the host must be a StockLearnhubActivity.
                StockLearnhubActivity stockLearnhubActivity = (StockLearnhubActivity) this.host;
                Intrinsics.checkNotNullParameter(stockLearnhubActivity, "this$0");
                // tutsQuizCategoryModel must be set before this button works; if it is null,
                // control falls to the throw at the end of this case.
                QuizCategoryModel quizCategoryModel = stockLearnhubActivity.tutsQuizCategoryModel;
                if (quizCategoryModel != null) {
                    // questionIndex must be a valid index into category, because ArrayList.get throws
                    // for anything out of range.
                    ArrayList<QuizQuestionModel> category = quizCategoryModel.getCategory();
                    // Hide every option that is not the correct answer, then show one of them again
                    Integer correctAnswer = category.get(stockLearnhubActivity.questionIndex).getCorrectAnswer();
                    // A null correct answer matches no option, so all four are hidden and none is
                    // shown afterwards. The same holds for values outside 0 to 3.
                    if (correctAnswer == null || correctAnswer.intValue() != 0) {
                        LearnhubBinding binding = stockLearnhubActivity.binding;
                        if (binding != null) {
                            binding.firstAnswerLayout.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // The correct answer is read again from the list before each check rather than
                    // once. Each read looks up the same questionIndex, so all eight checks see one
                    // question.
                    Integer correctAnswer2 = category.get(stockLearnhubActivity.questionIndex).getCorrectAnswer();
                    if (correctAnswer2 == null || 1 != correctAnswer2.intValue()) {
                        LearnhubBinding binding = stockLearnhubActivity.binding;
                        if (binding != null) {
                            binding.secondAnswerLayout.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Integer correctAnswer3 = category.get(stockLearnhubActivity.questionIndex).getCorrectAnswer();
                    if (correctAnswer3 == null || 2 != correctAnswer3.intValue()) {
                        LearnhubBinding binding = stockLearnhubActivity.binding;
                        if (binding != null) {
                            binding.thirdAnswerLayout.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Integer correctAnswer4 = category.get(stockLearnhubActivity.questionIndex).getCorrectAnswer();
                    if (correctAnswer4 == null || 3 != correctAnswer4.intValue()) {
                        LearnhubBinding binding = stockLearnhubActivity.binding;
                        if (binding != null) {
                            binding.fourthAnswerLayout.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // This show pass must come after the hide pass, because in the reverse order
                    // the shown option would be hidden again. Answers map 0 to C, 1 to D, 2 to B
                    // and 3 to A. For example, answer 1 hides A, C and D, then shows D, leaving B
                    // and D shown.
                    Integer correctAnswer5 = category.get(stockLearnhubActivity.questionIndex).getCorrectAnswer();
                    // The show pass reveals at most one layout, since each branch tests a
                    // different value of the same answer.
                    if (correctAnswer5 != null && correctAnswer5.intValue() == 0) {
                        LearnhubBinding binding = stockLearnhubActivity.binding;
                        if (binding != null) {
                            binding.thirdAnswerLayout.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Integer correctAnswer6 = category.get(stockLearnhubActivity.questionIndex).getCorrectAnswer();
                    if (correctAnswer6 != null && 1 == correctAnswer6.intValue()) {
                        LearnhubBinding binding = stockLearnhubActivity.binding;
                        if (binding != null) {
                            binding.fourthAnswerLayout.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Integer correctAnswer7 = category.get(stockLearnhubActivity.questionIndex).getCorrectAnswer();
                    if (correctAnswer7 != null && 2 == correctAnswer7.intValue()) {
                        LearnhubBinding binding = stockLearnhubActivity.binding;
                        if (binding != null) {
                            binding.secondAnswerLayout.setVisibility(View.VISIBLE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Integer correctAnswer8 = category.get(stockLearnhubActivity.questionIndex).getCorrectAnswer();
                    if (correctAnswer8 != null && 3 == correctAnswer8.intValue()) {
                        LearnhubBinding binding = stockLearnhubActivity.binding;
                        if (binding != null) {
                            binding.firstAnswerLayout.setVisibility(View.VISIBLE);
                            // The last show branch returns at once; when it is not taken, control
                            // reaches the return below, so every path ends the same way.
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                // This is reached only when tutsQuizCategoryModel is null, before any option has
                // been hidden.
                Intrinsics.throwUninitializedPropertyAccessException("tutsQuizCategoryModel");
                throw null;
        }
    }
}
