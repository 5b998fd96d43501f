// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the served JSON document; a listener
// gets the node's snapshot once, on the main thread, or onCancelled when the document cannot be read, unless
// it is removed before then.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class DatabaseReference {
    private static final Set<ValueEventListener> listening = Collections.newSetFromMap(new IdentityHashMap<>());
    private final String[] path;

    DatabaseReference(String[] path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        String[] more = pathString.split("/");
        String[] full = Arrays.copyOf(path, path.length + more.length);
        System.arraycopy(more, 0, full, path.length, more.length);
        return new DatabaseReference(full);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listening.add(listener);
        // Fires once; Firebase calls onDataChange again on each later change until the listener is
        // removed.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!listening.contains(listener)) return;
            DataSnapshot snapshot;
            try {
                snapshot = new DataSnapshot(readDocument());
                for (String key : path) snapshot = snapshot.child(key);
            } catch (Exception e) {
                // A missing or unparsable file ends here; Firebase cancels when the server refuses
                // the listen, as on denied permission.
                listener.onCancelled(new DatabaseError(String.valueOf(e)));
                return;
            }
            listener.onDataChange(snapshot);
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listening.remove(listener);
    }

    private static JsonElement readDocument() throws Exception {
        String file = FirebaseDatabase.documentFile;
        InputStream in = file != null ? new FileInputStream(file)
                : DatabaseReference.class.getResourceAsStream("/database.json");
        if (in == null) throw new java.io.FileNotFoundException("database.json");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }
}
