// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a node of the tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;

public class DatabaseReference {

    private final JsonElement node;

    DatabaseReference(JsonElement node) {
        this.node = node;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(node != null && node.isJsonObject() ? node.getAsJsonObject().get(pathString) : null);
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(new DataSnapshot(node)));
    }

}
