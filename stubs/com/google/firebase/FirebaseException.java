// Stand-in for Firebase's FirebaseException; Firebase's SDK isn't served.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
