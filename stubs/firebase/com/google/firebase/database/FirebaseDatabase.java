// Stand-in for the Firebase Realtime Database client: its tree is stubs/firebase-database.json.
package com.google.firebase.database;

import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    /**
     * Reads the file at each call; Firebase fetches nothing before a listener.
     */
    public DatabaseReference getReference() {
        try (Reader reader = new FileReader("stubs/firebase-database.json", StandardCharsets.UTF_8)) {
            return new DatabaseReference(new JsonParser().parse(reader));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

}
