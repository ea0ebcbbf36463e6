/*
 * Public entry point for printing. Every call first requires a MainAction instance in the LOGINED
 * state and throws SdkException otherwise. setPrnScript and startPrint also require an earlier
 * initPrinter on this same manager that returned 0, tracked by the inited flag, which nothing here
 * clears. Each call builds a new action and runs it synchronously. startPrint's result comes back
 * later on the main thread through ListenerAdapter.
 */
package com.dorsaza.upos.sdk.print;

import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.main.LoginState;
import com.dorsaza.upos.sdk.action.main.MainAction;
import com.dorsaza.upos.sdk.action.print.InitPrinterAction;
import com.dorsaza.upos.sdk.action.print.SetScriptAction;
import com.dorsaza.upos.sdk.action.print.StartPrintAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

public class PrinterManager {
    private boolean inited = false;

    /**
     * 初始化设备
     * @return 初始化结果
     */
    public int initPrinter() throws SdkException, CallServiceException{
        if(MainAction.getInstance() != null && MainAction.getInstance().getState() == LoginState.LOGINED){
            Action action = new InitPrinterAction();
            action.execute(null);
            // Unboxes the service return value. A nonzero value is returned to the caller but
            // leaves inited false, so initPrinter can be called again.
            final int ret = (Integer) action.getResult();
            if(ret == 0){
                inited = true;
            }
            return ret;
        } else {
            // Logs whether the instance is missing, and its state if it exists, before rejecting
            // the call.
            Log.e("PrinterManager", "main action is " + MainAction.getInstance() + " in PrinterManager initPrinter");
            if(MainAction.getInstance() != null){
                Log.e("PrinterManager", "main action status is " + MainAction.getInstance().getState());
            }
            throw new SdkException();
        }
    }

    /**
     * 设置打印脚本信息
     * @param szScript 打印脚本
     * @return 打印脚本设置结果
     */
    public int setPrnScript(String szScript, String szPath) throws CallServiceException, SdkException{
        if(MainAction.getInstance() != null && MainAction.getInstance().getState() == LoginState.LOGINED){
            // Requires an earlier initPrinter on this same manager that returned 0.
            if (!inited) {
                Log.e("PrinterManager",	"Printer is not inited");
                throw new SdkException();
            }
            // Only the script is null-checked; szPath is passed on as the option as it is.
            if (szScript == null) {
                Log.e("PrinterManager",	"text is null in setPrnScript");
                throw new SdkException();
            }
            Action action = new SetScriptAction(szScript, szPath);
            action.execute(null);
            return (Integer) action.getResult();
        } else {
            Log.e("PrinterManager", "main action is " + MainAction.getInstance() + " in PrinterManager setPrnScript");
            if(MainAction.getInstance() != null){
                Log.e("PrinterManager", "main action status is " + MainAction.getInstance().getState());
            }
            throw new SdkException();
        }
    }

    /**
     * 开始打印
     * @param listener 打印结果监听器
     */
    public void startPrint(PrintListener listener) throws SdkException, CallServiceException{
        if(MainAction.getInstance() != null && MainAction.getInstance().getState() == LoginState.LOGINED){
            if (!inited) {
                Log.e("PrinterManager",	"Printer is not inited");
                throw new SdkException();
            }
            if (listener == null) {
                Log.e("PrinterManager",	"Printer listener is null");
                throw new SdkException();
            }
            // The adapter moves the listener call onto the main thread.
            StartPrintAction action = new StartPrintAction(new ListenerAdapter(listener));
            // Returns once the print request is sent; the result code reaches the listener later.
            action.execute(null);
        } else {
            Log.e("PrinterManager", "main action is " + MainAction.getInstance() + " in PrinterManager startPrint");
            if(MainAction.getInstance() != null){
                Log.e("PrinterManager", "main action status is " + MainAction.getInstance().getState());
            }
            throw new SdkException();
        }
    }
}
