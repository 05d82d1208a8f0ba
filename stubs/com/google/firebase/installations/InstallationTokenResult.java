// Stand-in for Firebase Installations (com.google.firebase:firebase-installations): the token
// handed back by FirebaseInstallations.getToken.
package com.google.firebase.installations;

public class InstallationTokenResult {

    private final String token;

    InstallationTokenResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
