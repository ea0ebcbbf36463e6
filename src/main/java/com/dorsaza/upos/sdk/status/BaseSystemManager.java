/*
 * Lazily created single instance that opens and closes the SDK session. login validates its
 * arguments, sets up MainAction with a main-thread status listener, and runs the "login" action.
 * logout runs "logout" only while the state is LOGINED; otherwise it logs and throws SdkException.
 */
package com.dorsaza.upos.sdk.status;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.dorsaza.upos.sdk.action.main.LoginState;
import com.dorsaza.upos.sdk.action.main.MainAction;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.util.check.AppKeyChecker;

public class BaseSystemManager {
    private static BaseSystemManager instance;

    private BaseSystemManager(){}
    /**
     * synchronized, so two threads racing on the first call cannot create two instances.
     */
    public static synchronized BaseSystemManager getInstance(){
        if(instance==null){
            instance = new BaseSystemManager();
        }
        return instance;
    }

    public  void login(Context context, Bundle param, String app_key,StatusListener listener) throws SdkException {
        // app_key must be exactly 8 characters and also pass AppKeyChecker.isValid. The length
        // test runs first, so a 7-character key fails before the checker runs.
        if(listener==null||context==null||app_key.length()!=8|| !AppKeyChecker.isValid(app_key)){
            Log.e("BaseSystemManager","listener & context can not be null:"+listener+", "+context+", "+app_key);
            throw new SdkException();
        }
        // The caller's listener is wrapped so that status updates are posted to the main thread.
        MainAction.init(context,param,app_key,new MainThreadStatusListener(listener));
        MainAction.getInstance().execute("login");
    }
    public  void logout() throws SdkException {
        if(MainAction.getInstance()!=null&&
                MainAction.getInstance().getState()== LoginState.LOGINED){
            // Only a logged-in session reaches the logout action; any other state falls through to
            // the error branch.
            MainAction.getInstance().execute("logout");
        }else{
            Log.e("BaseSystemManager","main action is "+MainAction.getInstance()+" in device logout");
            if(MainAction.getInstance()!=null){
                Log.e("BaseSystemManager","main action status is "+MainAction.getInstance().getState());
            }
            throw new SdkException();
        }

    }
}
