// Stand-in for Firebase Auth's AuthCredential (com.google.firebase:firebase-auth).
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
