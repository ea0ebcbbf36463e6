/*
 * Public scanning entry point. Each method first requires that MainAction.getInstance() is
 * non-null and in LoginState.LOGINED, then builds and runs the matching scanner action. If the
 * check fails, it logs the instance and, when one exists, its state, then throws SdkException.
 * Failures inside the remote call surface as CallServiceException from the action. No order among
 * init, start and stop is enforced here.
 */
package com.dorsaza.upos.sdk.scanner;

import android.os.Bundle;
import android.util.Log;

import com.dorsaza.upos.sdk.action.main.LoginState;
import com.dorsaza.upos.sdk.action.main.MainAction;
import com.dorsaza.upos.sdk.action.scanner.InitScannerAction;
import com.dorsaza.upos.sdk.action.scanner.StartScanAction;
import com.dorsaza.upos.sdk.action.scanner.StopScanAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

public class ScannerManager {
    public void stopScan() throws SdkException, CallServiceException {
        if(MainAction.getInstance()!=null&&
                MainAction.getInstance().getState()==LoginState.LOGINED){
            new StopScanAction().execute(null);
        }else{
            // Logging the instance shows whether MainAction was never initialised (it prints null)
            // or was initialised but not logged in.
            Log.e("ScannerManager","main action is "+MainAction.getInstance()+" in ScannerManager stopScan");
            if(MainAction.getInstance()!=null){
                Log.e("ScannerManager","main action status is "+MainAction.getInstance().getState());
            }
            throw new SdkException();
        }
    }
    public void startScan(int scanType, ScanListener listener) throws SdkException, CallServiceException {
        if(MainAction.getInstance()!=null&&
                MainAction.getInstance().getState()==LoginState.LOGINED) {

            // The null-listener check runs only after the login check, so a caller that is not
            // logged in gets SdkException either way.
            if(listener==null) {
                throw new SdkException();
            }
            // Wrapping makes the caller's listener run on the main thread, whatever thread the
            // service callback arrives on.
            MainThreadScanListener threadSafeListener = new MainThreadScanListener(listener);
            new StartScanAction(scanType,threadSafeListener).execute(null);
        }else{
            Log.e("ScannerManager","main action is "+MainAction.getInstance()+" in ScannerManager startScan");
            if(MainAction.getInstance()!=null){
                Log.e("ScannerManager","main action status is "+MainAction.getInstance().getState());
            }
            throw new SdkException();
        }
    }
    /**
     * config is passed to InitScannerAction without any validation here.
     */
    public void initScanner(Bundle config) throws SdkException, CallServiceException {
        if(MainAction.getInstance()!=null&&
                MainAction.getInstance().getState()==LoginState.LOGINED) {
            new InitScannerAction(config).execute(null);
        }else{
            Log.e("ScannerManager","main action is "+MainAction.getInstance()+" in ScannerManager initScanner");
            if(MainAction.getInstance()!=null){
                Log.e("ScannerManager","main action status is "+MainAction.getInstance().getState());
            }
            throw new SdkException();
        }
    }
}
