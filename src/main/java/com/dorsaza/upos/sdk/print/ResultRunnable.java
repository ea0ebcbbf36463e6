/*
 * Delivers one stored print result to the adapter's wrapped listener when the main looper runs it.
 */
package com.dorsaza.upos.sdk.print;

class ResultRunnable implements Runnable {
	final ListenerAdapter owner;
	private final int result;

	ResultRunnable(ListenerAdapter owner, int ret) {
		this.owner = owner;
		this.result = ret;
	}

	@Override
	public void run() {
		owner.listener.onPrintResult(this.result);
	}
}
