/*
 * Checked exception that the scanner actions throw when a binder call fails.
 */
package com.dorsaza.upos.sdk.exception;

public class CallServiceException extends Exception {
}
