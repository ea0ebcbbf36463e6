/*
 * Posts each print result to the main looper, where ResultRunnable delivers it to the wrapped
 * PrintListener.
 */
package com.dorsaza.upos.sdk.print;

import android.os.Handler;
import android.os.Looper;

class ListenerAdapter implements PrintListener {
	PrintListener listener;
	private Handler handler;
	
	public ListenerAdapter(PrintListener listener) {
		this.listener = listener;
		handler = new Handler(Looper.getMainLooper());
	}

	@Override
	public void onPrintResult(int ret) {
		handler.post(new ResultRunnable(this, ret));
	}

}
