/*
 * Binds the user-creation layout in the same way as the login binding. inflate parses the layout
 * without a parent, bind casts its root to LinearLayout, and the constructor fetches each field's
 * view by id once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.learn.stocktradinginfo.R;

/** View binding of R.layout.activity_create_user. */
public final class CreateUserBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View icBack;
    public final EditText etFirstName;
    public final EditText etLastName;
    public final EditText etEmail;
    public final EditText etPassword;
    public final TextView btnLogin;

    private CreateUserBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // icBack is typed as a plain View, so any view class with that id fits without a cast.
        icBack = rootView.findViewById(R.id.ic_back);
        etFirstName = rootView.findViewById(R.id.et_first_name);
        etLastName = rootView.findViewById(R.id.et_last_name);
        etEmail = rootView.findViewById(R.id.et_email);
        etPassword = rootView.findViewById(R.id.et_password);
        btnLogin = rootView.findViewById(R.id.btn_login);
    }

    public static CreateUserBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_create_user, null, false));
    }

    public static CreateUserBinding bind(View view) {
        // This throws ClassCastException if the view is not a LinearLayout. No id is checked here.
        return new CreateUserBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
