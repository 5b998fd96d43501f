/*
 * Clears the search field when the clear icon is tapped, first hiding the soft keyboard through
 * the icon's window token so the input closes as the text empties.
 */
package app.clicks

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView

class ClearTextClickListener(val fragment: MainFragment, val clearText: ImageView, val searchInput :EditText) : View.OnClickListener {
    override fun onClick(v: View?) {
        val imm = fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(clearText.windowToken, 0)
        searchInput.text.clear()
    }
}
