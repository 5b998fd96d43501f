/*
 * Forwards a click on a QuizCategoryAdapter item to the adapter's clickListener, passing the
 * QuizCategoryModel captured at construction rather than an index.
 */
package app.quiz;

import android.view.View;

import com.learn.stocktradinginfo.models.QuizCategoryModel;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements View.OnClickListener {
    public final QuizCategoryAdapter adapter;
    public final QuizCategoryModel item;

    public CategoryClickListener(QuizCategoryAdapter quizCategoryAdapter, QuizCategoryModel quizCategoryModel) {
        this.adapter = quizCategoryAdapter;
        this.item = quizCategoryModel;
    }

    @Override
    public final void onClick(View view) {
        QuizCategoryAdapter quizCategoryAdapter = this.adapter;
        QuizCategoryModel quizCategoryModel = this.item;
        // Both captured references are checked first, so a null adapter or item makes the click
        // throw before the listener is reached.
        Intrinsics.checkNotNullParameter(quizCategoryAdapter, "this$0");
        Intrinsics.checkNotNullParameter(quizCategoryModel, "$item");
        quizCategoryAdapter.clickListener.onCategorySelected(quizCategoryModel);
    }
}
