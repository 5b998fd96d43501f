// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): serves one JSON document.
// By default it is database.json on the class path (copied from stubs/database.json); the system property
// firebase.database.file or the field documentFile names another file, so a test can hand it other data.
package com.google.firebase.database;

public class FirebaseDatabase {
    public static String documentFile = System.getProperty("firebase.database.file");
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new String[0]);
    }
}
