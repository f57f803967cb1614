// Stand-in for the Facebook SDK: the login callback for all callback managers, which sets the user but tells
// no FacebookCallback.
package com.facebook.login;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public class LoginManager$3 implements CallbackManagerImpl.Callback {
    final LoginManager this$0;

    public LoginManager$3(LoginManager manager) {
        this$0 = manager;
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        return this$0.onActivityResult(resultCode, data, null);
    }
}
