/*
 * Sends a print script text and its option string to the service's display and keeps the returned
 * code as result.
 */
package com.dorsaza.upos.sdk.action.print;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.main.MainAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;

public class SetScriptAction extends Action {
    private String text;
    private String option;

    public SetScriptAction(String text, String option) {
        this.text = text;
        this.option = option;
    }

    @Override
    public void execute(String param) throws CallServiceException {
        try {
            // PrinterManager casts this result to Integer and returns it to its caller unchanged.
            this.result = MainAction.getInstance().getService().getDisplay().setPrnScript(this.text, this.option);
            Log.e("SetPrnScriptAction", "SetPrnScriptAction to service mRet :" + this.result);
        } catch (RemoteException e) {
            Log.e("SetPrnScriptAction", "SetPrnScriptAction with remote exception", e);
            // The RemoteException is only logged here, and the caller receives a
            // CallServiceException instead.
            throw new CallServiceException();
        }
    }
}
