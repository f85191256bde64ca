/*
 * Holds the username, password and create-new flag for a forgot-PIN call, and getRequest turns the
 * whole object into JSON with Gson, using the field names as the JSON keys.
 */
package com.britebex.app.login.pin.request;

import com.google.gson.Gson;

public class ForgotPinRequest {
    String  username;
    String password;
    boolean createNew;

    public ForgotPinRequest(String username, String password, boolean createNew) {
        this.username = username;
        this.password = password;
        this.createNew = createNew;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public boolean isCreateNew() {
        return createNew;
    }

    public String getRequest() {
        return new Gson().toJson(this);
    }
}
