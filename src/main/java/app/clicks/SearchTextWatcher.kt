/*
 * Filters KnowledgeFragment's categories on every text change. The trimmed query is matched,
 * ignoring case, as a substring of each categoryName, and the matches are rebuilt into
 * filteredCategories. The adapter is then pointed at that list and fully redrawn.
 */
package app.clicks

import android.text.Editable
import android.text.TextWatcher
import com.learn.stocktradinginfo.models.QuizCategoryModel

class SearchTextWatcher(private val fragment: KnowledgeFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val query = s.toString().trim()
        fragment.filteredCategories.clear()
        // A blank query, for example three spaces trimmed to nothing, shows every category again.
        if (query.isEmpty()) {
            fragment.filteredCategories.addAll(fragment.allCategories)
        } else {
            for (model in fragment.allCategories) {
                if (model is QuizCategoryModel && model.categoryName!!.contains(query, true)) {
                    fragment.filteredCategories.add(model)
                }
            }
        }
        with(fragment.quizCategoryAdapter) {
            items = fragment.filteredCategories
            notifyDataSetChanged()
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
