/*
 * Holds the views of the login layout. inflate builds the layout with no parent and passes it to
 * bind, which casts the root to LinearLayout, and the constructor then looks up each child by id
 * once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.learn.stocktradinginfo.R;

/** View binding of R.layout.activity_user_login. */
public final class ActivityUserLoginBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText etEmail;
    public final EditText etPassword;
    public final TextView btnLogin;
    public final TextView btnGoogle;
    public final TextView txtCreateAccount;

    private ActivityUserLoginBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id that is not in this layout, and the field then stays
        // null, because nothing here checks it.
        etEmail = rootView.findViewById(R.id.et_email);
        etPassword = rootView.findViewById(R.id.et_password);
        btnLogin = rootView.findViewById(R.id.btn_login);
        btnGoogle = rootView.findViewById(R.id.btn_google);
        txtCreateAccount = rootView.findViewById(R.id.txt_create_account);
    }

    public static ActivityUserLoginBinding inflate(LayoutInflater inflater) {
        // With no parent, the caller must attach getRoot() itself, for example through
        // setContentView.
        return bind(inflater.inflate(R.layout.activity_user_login, null, false));
    }

    public static ActivityUserLoginBinding bind(View view) {
        // A root that is not a LinearLayout throws ClassCastException here.
        return new ActivityUserLoginBinding((LinearLayout) view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
