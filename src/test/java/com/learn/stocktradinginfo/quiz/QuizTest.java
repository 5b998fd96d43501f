/*
 * Covers the quiz. HomeActivity's quiz tab lists categories, filters them by search text and opens
 * StockLearnhubActivity. The other tests feed the first category from the question_set.json asset
 * straight into that activity as a JSON extra. They then check answer colouring, the correct
 * count, the timeout, the fifty-fifty helper and the final score. Each test advances the main
 * looper's clock to reach the delayed steps.
 */
package com.learn.stocktradinginfo.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.learn.stocktradinginfo.R;
import com.learn.stocktradinginfo.models.StockQuizDataModel;
import com.learn.stocktradinginfo.screen.HomeActivity;
import com.learn.stocktradinginfo.screen.StockLearnhubActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.time.Duration;

import app.databinding.LearnhubBinding;
import app.quiz.FragmentListPagerAdapter;

// The first category, "Stock Basics", has the right answers 1, 0 and 2.
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Loads the asset with Gson, serializes only the first questionnaire back to JSON and passes
     * it under EXTRA_QUIZ. Each test therefore starts on a new activity at question 0 of "Stock
     * Basics".
     */
    static StockLearnhubActivity start() throws Exception {
        StockQuizDataModel data = new Gson().fromJson(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("question_set.json")), StockQuizDataModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockLearnhubActivity.class)
                .putExtra(StockLearnhubActivity.EXTRA_QUIZ, new Gson().toJson(data.getQuestionnaires().get(0)));
        return Robolectric.buildActivity(StockLearnhubActivity.class, intent).setup().get();
    }

    /**
     * idleFor moves the paused main looper's clock forward and runs the delayed tasks that fall
     * due. This is how the tests reach the one-second move to the next question and the 15-second
     * timeout.
     */
    static void after(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Reads the solid colour of the answer's GradientDrawable background. A background of another
     * drawable type would throw ClassCastException here.
     */
    static int color(View option) {
        return ((GradientDrawable) option.getBackground()).getColor().getDefaultColor();
    }

    /**
     * These are the exact ARGB values expected on a right or a wrong answer's background.
     */
    static final int RIGHT = 0xFF2E7D32;
    static final int WRONG = 0xFFC62828;

    @Test
    public void quizTabListsCategoriesAndTapOpensFirstQuestion() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        home.viewPager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment quiz = ((FragmentListPagerAdapter) home.viewPager.getAdapter()).getFragments().get(3);
        RecyclerView grid = quiz.requireView().findViewById(R.id.rv_dataquiz);
        // The grid is laid out at a fixed size so that the view holder at position 1 exists before
        // it is read.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertEquals(3, grid.getAdapter().getItemCount());
        View trading = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Trading", ((TextView) trading.findViewById(R.id.txt_data)).getText().toString());

        trading.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        LearnhubBinding screen = Robolectric.buildActivity(StockLearnhubActivity.class, intent).setup().get().binding;
        assertEquals("Which order trades only at your price or better?", screen.txtQuestion.getText().toString());
        assertEquals("Limit order", screen.thirdAnswerText.getText().toString());
    }

    @Test
    public void quizTabSearchLeavesMatchingCategories() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        // The fragment reference is taken before the pager moves to tab 3. Its view is only used
        // after the looper has idled.
        Fragment quiz = ((FragmentListPagerAdapter) home.viewPager.getAdapter()).getFragments().get(3);
        home.viewPager.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = quiz.requireView().findViewById(R.id.rv_dataquiz);
        android.widget.EditText search = quiz.requireView().findViewById(R.id.et_search);
        // "trad" leaves one of the three categories. Clearing the text brings back all three, so
        // each filter runs against the full list.
        search.setText("trad");
        assertEquals(1, grid.getAdapter().getItemCount());
        search.setText("");
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    @Test
    public void rightAnswerCountsAndMovesOn() throws Exception {
        StockLearnhubActivity quiz = start();
        // The first question's right answer is index 1, which is the second layout. Picking it
        // colours it RIGHT and raises correctCount to 1.
        quiz.binding.secondAnswerLayout.performClick();
        assertEquals(RIGHT, color(quiz.binding.secondAnswerLayout));
        assertEquals(1, quiz.correctCount);
        // One second later the activity has moved to question 1.
        after(1000);
        assertEquals(1, quiz.questionIndex);
        assertEquals("Where are listed shares traded?", quiz.binding.txtQuestion.getText().toString());
    }

    @Test
    public void wrongAnswerMarksItAndTheRightOne() throws Exception {
        StockLearnhubActivity quiz = start();
        // Picking index 3 colours it WRONG and also marks the right answer at index 1.
        // correctCount stays 0.
        quiz.binding.fourthAnswerLayout.performClick();
        assertEquals(WRONG, color(quiz.binding.fourthAnswerLayout));
        assertEquals(RIGHT, color(quiz.binding.secondAnswerLayout));
        assertEquals(0, quiz.correctCount);
    }

    @Test
    public void timeoutShowsRightAnswerThenMovesOn() throws Exception {
        StockLearnhubActivity quiz = start();
        // At 15 seconds the right answer is shown, but the index has not moved yet. One further
        // second advances to question 1.
        after(15000);
        assertEquals(RIGHT, color(quiz.binding.secondAnswerLayout));
        assertEquals(0, quiz.questionIndex);
        after(1000);
        assertEquals(1, quiz.questionIndex);
    }

    @Test
    public void fiftyFiftyLeavesRightAndOneOther() throws Exception {
        LearnhubBinding screen = start().binding;
        // For this question the test expects exactly the first and third answers to be hidden,
        // leaving the right answer and the fourth.
        screen.btnFiftyFifty.performClick();
        assertEquals(View.GONE, screen.firstAnswerLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.secondAnswerLayout.getVisibility());
        assertEquals(View.GONE, screen.thirdAnswerLayout.getVisibility());
        assertEquals(View.VISIBLE, screen.fourthAnswerLayout.getVisibility());
    }

    @Test
    public void scoreShowsAfterLastQuestion() throws Exception {
        StockLearnhubActivity quiz = start();
        // The answers given are 1, 1 and 2, against right answers of 1, 0 and 2. The first and
        // third are right, which gives "Score: 2 / 3" once the quiz layout is hidden.
        quiz.binding.secondAnswerLayout.performClick();
        after(1000);
        quiz.binding.secondAnswerLayout.performClick();
        after(1000);
        quiz.binding.thirdAnswerLayout.performClick();
        after(1000);
        assertEquals(View.GONE, quiz.binding.quizLayout.getVisibility());
        assertEquals("Score: 2 / 3", quiz.binding.txtScore.getText().toString());
        assertTrue(quiz.binding.txtScore.isShown());
    }
}
