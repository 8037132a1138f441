// Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): no errors here.
package com.google.firebase.database;

public class DatabaseError {
}
