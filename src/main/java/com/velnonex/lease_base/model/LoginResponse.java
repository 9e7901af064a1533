/*
 * Login reply from api/login and api/login/refresh: a token and a phone.
 */
package com.velnonex.lease_base.model;

public class LoginResponse {
    public String token;
    public String phone;

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }
}
