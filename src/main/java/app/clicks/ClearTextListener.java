/*
 * Click handler that empties the text of the EditText it was built with, each time it is clicked.
 */
package app.clicks;

import android.view.View;
import android.widget.EditText;

public final class ClearTextListener implements View.OnClickListener {

    public final EditText editText;

    public ClearTextListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onClick(View v) {
        editText.getText().clear();
    }
}
