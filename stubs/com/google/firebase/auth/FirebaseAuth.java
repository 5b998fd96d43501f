// Stand-in for Firebase Auth (com.google.firebase:firebase-auth): accounts created in this run are kept in
// memory; each call completes its Task on the main thread.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, FirebaseUser> users = new HashMap<>();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        if (users.containsKey(email)) {
            return complete(null, "The email address is already in use by another account.");
        }
        // Accepts any password, unlike Firebase, which rejects weak ones; the uid counts accounts,
        // so the second is uid2.
        passwords.put(email, password);
        users.put(email, new FirebaseUser("uid" + (users.size() + 1), email, null));
        return complete(users.get(email), null);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (!users.containsKey(email)) {
            return complete(null, "There is no user record corresponding to this identifier.");
        }
        if (!passwords.get(email).equals(password)) {
            return complete(null, "The password is invalid or the user does not have a password.");
        }
        return complete(users.get(email), null);
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Never fails; the token becomes the uid.
        return complete(new FirebaseUser(credential.idToken, null, null), null);
    }

    private Task<AuthResult> complete(final FirebaseUser user, final String error) {
        final TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                // A plain Exception, where Firebase fails with FirebaseAuthException subclasses.
                source.setException(new Exception(error));
                return;
            }
            source.setResult(() -> user);
        });
        return source.getTask();
    }
}
