// Stand-in for the Facebook SDK: the login callback for all callback managers, which sets the user but tells
// no FacebookCallback.
package com.facebook.login;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public class LoginManager$3 implements CallbackManagerImpl.Callback {
    final LoginManager manager;

    public LoginManager$3(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return manager.onActivityResult(resultCode, data, null);
    }
}
